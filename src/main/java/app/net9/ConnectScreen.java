/*
 * Runs a connect screen with two labelled text fields above a wrapped message panel, and a static
 * connect loop that loads the game from a server reply. setMessages lays out the fields from the
 * label widths and must run before setup, because setup wraps the message to a width taken from
 * the offset that setMessages sets; setup then installs the screen as Session.screen. Each frame,
 * update picks the active field from keys or pointer, render draws it, and handleInput sends typed
 * characters to it. connect keeps polling the server while loaded is true and shares loaded,
 * verified, greeted and messages with clears.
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

public final class ConnectScreen extends Component
	implements Listener
{
	/**
	 * Message lines wrapped by setup to Session.width - 3 * offset; render passes them to the
	 * panel.
	 */
	private String[] wrappedLines;

	public TextField2 topBox;
	public TextField2 bottomBox;

	private int offset;
	/**
	 * 0 selects topBox and 1 selects bottomBox; handleInput and update both branch on it.
	 */
	private int activeBox;
	private int lineCount;
	private int textWidth;

	public static boolean loaded;
	public static boolean verified;
	public static StringList messages;
	public static boolean greeted;

	static
	{
		Static.regClass(129);
		cinitclone();
	}

	public static void cinitclone()
	{
		messages = new StringList();
	}

	public ConnectScreen()
	{
		new Widget("", 1000, null);

		topBox = new TextField2();
		bottomBox = new TextField2();
	}

	/**
	 * textWidth becomes the wider label width, and the bottom label's width on a tie. Both boxes
	 * start at offset + textWidth + 10 and end at Session.width - offset - 10. For example, with
	 * width 240, offset 40 and textWidth 50, left is 100 and width is 240 - 80 - 50 - 20 = 90.
	 */
	public final void setMessages(final String topLabel, final String bottomLabel)
	{
		if (isGreater(Fonts.font.measure(topLabel), Fonts.font.measure(bottomLabel)))
		{
			textWidth = Fonts.font.measure(topLabel);
		}

		else
		{
			textWidth = Fonts.font.measure(bottomLabel);
		}

		offset = 40;
		activeBox = 0;

		// Screens at most 176 pixels wide shrink the side margin from 40 to 10.
		if (isAtMost(Session.width, 176))
		{
			offset = 10;
		}

		topBox.left = offset + textWidth + 10;
		topBox.top = Session.height - 2 * Screen2.margin - 50;
		topBox.width = Session.width - 2 * offset - textWidth - 20;
		topBox.height = Screen2.margin + 2;
		topBox.focused = true;
		topBox.label = topLabel;

		bottomBox.left = offset + textWidth + 10;
		// This sits margin + 7 below topBox.top, and the boxes are margin + 2 high, which leaves a
		// 5-pixel gap between them.
		bottomBox.top = Session.height - Screen2.margin - 43;
		bottomBox.width = Session.width - 2 * offset - textWidth - 20;
		bottomBox.height = Screen2.margin + 2;
		bottomBox.label = bottomLabel;

		rightWidget = topBox.menu;
	}

	/**
	 * Clears both fields and sets their input modes. lineCount comes from a second wrap of the
	 * same text at the same width, so it matches the rows in wrappedLines. The two widgets become
	 * the left and middle buttons, and rightWidget stays the active box's menu.
	 */
	public final void setup(final String message, final Widget first, final Widget second, final int topMode, final int bottomMode)
	{
		topBox.setText("");
		topBox.setInputMode(topMode);
		bottomBox.setText("");
		bottomBox.setInputMode(bottomMode);

		wrappedLines = Fonts.font.wrap(message, Session.width - offset * 3);
		lineCount = Fonts.font.wrapLines(message, Session.width - offset * 3).size();

		this.leftWidget = first;
		this.middleWidget = second;

		Session.screen = this;
	}

	@Override
	public final void render(final Graphics2 screen)
	{
		// The panel is 80 + 13 pixels per wrapped line high and its top is placed so that its
		// bottom edge stays at Session.height - 5 - Screen2.padding, whatever the line count.
		Session.panel.draw(screen, offset, Session.height - 85 - Screen2.padding - lineCount * 13, Session.width - (offset << 1), 80 + lineCount * 13, wrappedLines, null);

		// The x coordinate left - textWidth - 5 works out to offset + 5, so both labels start in
		// the same column left of their boxes.
		Fonts.font.drawText(screen, topBox.label + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61})), topBox.left - textWidth - 5, topBox.top + 5, 0);
		topBox.paint(screen);

		// The clip is reset to the whole screen before the bottom label, so any clip left by
		// topBox.paint cannot cut off the bottom label or box.
		screen.setClip(0, 0, Session.width, Session.height);
		Fonts.font.drawText(screen, bottomBox.label + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61})), bottomBox.left - textWidth - 5, bottomBox.top + 5, 0);

		bottomBox.paint(screen);
		super.render(screen);
	}

	@Override
	public final void handleInput(final int unicode)
	{
		// Each typed character goes to exactly one field, the one chosen by activeBox.
		if (isZero(activeBox))
		{
			topBox.handleKey(unicode);
		}

		else
		{
			bottomBox.handleKey(unicode);
		}

		super.handleInput(unicode);
	}

	@Override
	public final void update()
	{
		// The two key checks run in order, so if both keys are down, the second one wins and the
		// bottom box becomes active.
		if (isNonZero(Session.keysDown[2] ? 1 : 0))
		{
			activeBox = 0;
		}

		if (isNonZero(Session.keysDown[8] ? 1 : 0))
		{
			activeBox = 1;
		}

		if (isZero(activeBox))
		{
			topBox.focused = true;
			bottomBox.focused = false;
			rightWidget = topBox.menu;

			topBox.tick();
		}

		else
		{
			topBox.focused = false;
			bottomBox.focused = true;
			rightWidget = bottomBox.menu;

			bottomBox.tick();
		}

		// A press needs all three pointer flags. If the point lies inside both boxes, the later
		// test wins and selects the bottom box.
		if (isNonZero(Session.pointerDown ? 1 : 0) && isNonZero(Session.pointerReady ? 1 : 0) && isNonZero(Session.pointerActive ? 1 : 0))
		{
			if (isNonZero(Session.contains(topBox.left, topBox.top, topBox.width, topBox.height) ? 1 : 0))
			{
				activeBox = 0;
			}

			if (isNonZero(Session.contains(bottomBox.left, bottomBox.top, bottomBox.width, bottomBox.height) ? 1 : 0))
			{
				activeBox = 1;
			}
		}

		if (isNotNull(leftWidget))
		{
			// The buttons are fixed offsets from the screen centre, 160 to the left, 35 to the
			// left and 88 to the right, all 26 pixels above the bottom edge.
			leftWidget.x = Session.width / 2 - 160;
			leftWidget.y = Session.height - 26;
		}

		if (isNotNull(middleWidget))
		{
			middleWidget.x = Session.width / 2 - 35;
			middleWidget.y = Session.height - 26;
		}

		if (isNotNull(rightWidget))
		{
			rightWidget.x = Session.width / 2 + 88;
			rightWidget.y = Session.height - 26;
		}

		super.update();
	}

	@Override
	public final void onEvent(final int event, final Object data)
	{
	}

	/**
	 * Loops until loaded is false. Each pass sleeps 3120 ms and then opens one socket to port
	 * 6666. Greeting is sent only while verified is false, so once a reply has verified, later
	 * passes only read. Any exception in the outer try, including an interrupted sleep, is
	 * swallowed and the loop tries again.
	 */
	public static void connect()
	{
		while (!isZero(loaded ? 1 : 0))
		{
			try
			{
				// Session.flush runs on every pass until a greeting has been sent.
				if (isZero(greeted ? 1 : 0))
				{
					Session.flush();
				}

				Thread.sleep(3120L);

				final String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
				final int port = 6666;

				try
				{
					try (final Socket socket = SessionManager.openSocket(host, port))
					{
						final OutputStream outputStream = socket.getOutputStream();
						final PrintWriter output = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);

						final InputStream inputStream = socket.getInputStream();
						final BufferedReader input = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

						if (isZero(verified ? 1 : 0))
						{
							output.println(Protocol.hello);
							greeted = true;
						}

						// If the server closes the socket, readLine returns null and trim throws.
						// The catch below then prints the trace and sets the failure status.
						final String response = input.readLine().trim();
						verified = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.decodePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));

						if (isNonZero(verified ? 1 : 0))
						{
							final String title = input.readLine();
							// A non-number here throws into the outer status catch. A count of
							// zero or less leaves the body empty.
							final int bodyLines = Integer.parseInt(input.readLine());

							final StringBuffer buffer = new StringBuffer();

							// Each body line is followed by the same fixed separator string,
							// including the last line.
							for (int line = 0; !isAtLeast(line, bodyLines); ++line)
							{
								buffer.append(input.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
							}

							final String footer = input.readLine();

							final String itemData = input.readLine();
							final String messageData = input.readLine();

							final String[] messageParts = Splitter.splitString(messageData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

							// The screen is removed before parsing, so it is already gone when the
							// parse fails and the status is shown.
							Session.screen = null;

							try
							{
								final String[] entries = Splitter.splitString(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

								// Five new arrays are sized to the entry count, so position j
								// means the same item in each. They replace the tables together
								// once every entry has parsed.
								final String[] names = new String[entries.length];
								final String[] labels = new String[entries.length];
								final short[] codes = new short[entries.length];
								final byte[] kinds = new byte[entries.length];
								final int[] indexes = new int[entries.length];

								for (int j = 0; !isAtLeast(j, entries.length); ++j)
								{
									final String entry = entries[j].trim();

									final String[] fields = Splitter.splitString(entry, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));

									// Each entry needs at least four fields. The third is kept as
									// its low 16 bits and the fourth must fit a byte, otherwise the
									// status below is set and loaded stays true.
									names[j] = fields[0];
									labels[j] = fields[1];
									codes[j] = (short) Integer.parseInt(fields[2]);
									kinds[j] = Byte.parseByte(fields[3]);
									indexes[j] = j;
								}
								ItemTable.names = names;
								ItemTable.labels = labels;
								ItemTable.codes = codes;
								ItemTable.kinds = kinds;
								ItemTable.indexes = indexes;
								// Each verified reply whose items all parse adds exactly three
								// elements: title, joined body, then footer.
								Results.results.addElement(title);
								Results.results.addElement(buffer.toString());
								Results.results.addElement(footer);

								for (int i = 0; !isAtLeast(i, messageParts.length); ++i)
								{
									messages.addElement(messageParts[i].trim());
								}

								// After the tables are swapped and results and messages are
								// appended, build, refresh, startGame and the display refresh run
								// in this order. Only then does loaded become false, which ends
								// the loop.
								ItemTable.build();

								Refresher.refresh();
								Session.startGame();

								Session.display.refresh();
								loaded = false;
							}

							catch (final Exception ex)
							{
								Session.setStatus(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.decodePairs(new byte[]{
										0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77,
										0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
										0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81,
										0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
							}
						}

						else
						{
							// When the first reply line does not match, the next line the server
							// sends is shown as the status.
							Session.setStatus(input.readLine());
						}
					}
				}

				catch (final Exception ex)
				{
					ex.printStackTrace();

					Session.setStatus(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.decodePairs(new byte[]{
							0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119,
							0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
							0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106,
							0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
							0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
				}
			}

			catch (final Exception ex)
			{
				// try again on the next pass
			}
		}
	}

	/**
	 * These helpers compare ints, and boolean flags are passed to them as 1 or 0.
	 */
	private static boolean isAtLeast(final int value, final int limit)
	{
		return value >= limit;
	}

	private static boolean isAtMost(final int value, final int limit)
	{
		return value <= limit;
	}

	private static boolean isGreater(final int value, final int other)
	{
		return value > other;
	}

	private static boolean isNotNull(final Object value)
	{
		return value != null;
	}

	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}

	private static boolean isZero(final int value)
	{
		return value == 0;
	}

	/**
	 * This resets every connect flag. It also sets messages to null, so cinitclone must run before
	 * the next successful load, or messages.addElement throws into the parse catch after results
	 * have already been appended.
	 */
	public static void clears()
	{
		ConnectScreen.loaded = false;
		ConnectScreen.verified = false;
		ConnectScreen.messages = null;
		ConnectScreen.greeted = false;
	}
}
