/*
 * Shows boxed popups of wrapped text above a Target, and separately runs a blocking loop that
 * fetches item tables from a server and installs them. open splits a message into pages and create
 * builds one popup per page. Each popup is added to NetworkClient.outgoingQueue and set as the
 * owner's popup; onStart then updates it on every tick, and dispatch draws it. Paging state lives
 * in the static current: when onEvent receives the page code, the pages array, index and animator
 * pass from one popup to the next. runLoop reconnects on every pass until the reply's token
 * matches and every item record parses, then publishes the tables and clears running. Sizes, codes
 * and encoded string bytes all come from the constants table, so initConstants must run before any
 * other member uses it.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is one page of popup text tied to one owner. The static fields hold the paging
 * state and the server loop's state, and all instances share them.
 */
public final class TextPopup extends NetworkClient implements EventHandler {
	/**
	 * Box width before centring. The constructor sets 100, create sets 64 for text shorter than 10
	 * characters, and create sets 128 when the screen is 128 wide. Text is wrapped at this width
	 * minus 10.
	 */
	private int width;
	/**
	 * Ticks left before onStart removes the popup. It is only decremented while positive, so a
	 * delay of 0 removes the popup on its first tick, and a delay of 1 removes it after one
	 * decrement in the same tick.
	 */
	private int delay;
	/**
	 * Vertical offset added to every drawn y. create sets it to 7 and onStart lowers it by 1 per
	 * tick while it is above 1, so the popup moves up 6 pixels over its first 6 ticks and then
	 * stays still.
	 */
	private int scrollY;
	/**
	 * Lookup table built by initConstants. The class reads its sizes, colours, codes and encoded
	 * string bytes from it.
	 */
	private static int[] constants;
	/**
	 * Wrapped text from Renderer.font.wrapText. Its length sets the box height and the starting y
	 * of the text in dispatch.
	 */
	private String[] lines;
	/**
	 * Whether the first line of the last reply matched the decoded token. runLoop resets it to
	 * false on each new socket before checking.
	 */
	public static boolean authenticated;
	/**
	 * The anchor is copied from the owner's position in create and again on every onStart, so a
	 * moving owner carries its popup along.
	 */
	private int originX;
	private int originY;
	/**
	 * Distance between the anchor and the popup's base, owner.height + 10. Only onStart sets it,
	 * so it is 0 for any draw that comes before the first tick.
	 */
	private int yOffset;
	/**
	 * Target this popup belongs to. The popup unregisters itself once the owner's popup field
	 * points elsewhere or is null.
	 */
	private Target owner;
	private boolean visible;
	/**
	 * Position of this popup's page within pages. It is set only on popups from a multi-page open
	 * and on the popups onEvent creates.
	 */
	private int index;
	/**
	 * Every page of the message. All popups of one multi-page open share the same array.
	 */
	private String[] pages;
	/**
	 * Built once in open with event code 8000 and the first popup. Each later page takes the same
	 * object over from current.
	 */
	public MenuItem animator;
	/**
	 * Set true once the handshake line has been written. Until then, every runLoop pass calls
	 * GameCanvas.showBusy first.
	 */
	public static boolean helloSent;
	/**
	 * runLoop keeps going only while this is true. The loop sets it false itself after a reply has
	 * been fully applied.
	 */
	public static boolean running;
	/**
	 * Collects the trimmed entries of the reply's item list. Entries are appended, never replaced,
	 * on each successful apply.
	 */
	public static ServerLink items;
	/**
	 * Popup showing the current page of a multi-page message, or null. onEvent reads and replaces
	 * it.
	 */
	public static TextPopup current;

	static {
		// The table is filled here, so it is ready before the first constructor, open or runLoop
		// call reads it.
		Static.regClass(144);
		cinitclone();
	}

	/**
	 * Reads constants[0] and constants[1], so it needs the table to be built. A new popup starts
	 * with width 100 and visible false.
	 */
	public TextPopup() {
		this.width = TextPopup.constants[0];
		this.visible = TextPopup.constants[1] != 0;
	}

	/**
	 * Builds the table and then a new items list. The static initializer calls it, and it must run
	 * again after clears has nulled both.
	 */
	public static void cinitclone() {
		// Must come first: the rest of the class reads constants.
		initConstants();
		TextPopup.items = new ServerLink();
	}

	/**
	 * Splits s into pages with a decoded separator, passing 0 as the third argument of
	 * ClientThread.splitString. A single page becomes a plain popup with delay 1000 and leaves
	 * current untouched. Several pages make the first popup the current one at index 0, keep the
	 * whole array for paging, and build a MenuItem that is given current and code 8000.
	 */
	public static void open(final String s, final int n, final Target target) {
		final String encoded = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[10], (byte) TextPopup.constants[1], (byte) TextPopup.constants[13], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[24] });
		final String[] splitString = ClientThread.splitString(s, StringDecoder.decrypt(encoded, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[26], (byte) TextPopup.constants[1], (byte) TextPopup.constants[27], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[28], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[29], (byte) TextPopup.constants[1], (byte) TextPopup.constants[30], (byte) TextPopup.constants[1], (byte) TextPopup.constants[31], (byte) TextPopup.constants[1], (byte) TextPopup.constants[33], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[39], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })), TextPopup.constants[1]);
		// constants[3] is 1, so this branch handles exactly one page.
		if (splitString.length == TextPopup.constants[3]) {
			create(splitString[TextPopup.constants[1]], TextPopup.constants[43], target);
			return;
		}
		(TextPopup.current = create(splitString[TextPopup.constants[1]], TextPopup.constants[43], target)).index = TextPopup.constants[1];
		TextPopup.current.pages = splitString;
		// The MenuItem is given current itself, so events with code 8000 reach onEvent of this
		// class.
		TextPopup.current.animator = new MenuItem(Strings.defaultTitle, TextPopup.current, TextPopup.constants[44], null);
	}

	/**
	 * Sizes, wraps and registers one popup. It overwrites the owner's popup field, so any earlier
	 * popup of that owner removes itself on its next onStart. Example: 6 characters on a 240-wide
	 * screen give width 64, wrapped at 54. On a 128-wide screen the width is 128 whatever the text
	 * length, because the screen check runs second.
	 */
	public static TextPopup create(String substring, final int delay, final Target owner) {
		final TextPopup textPopup = new TextPopup();
		// constants[17] is 10: text shorter than 10 characters gets the narrow width of 64.
		if (isLess(substring.length(), TextPopup.constants[17])) {
			textPopup.width = TextPopup.constants[45];
		}
		// constants[46] is 128. This check overrides the short-text width.
		if (isEqual(GameCanvas.screenWidth, TextPopup.constants[46])) {
			textPopup.width = TextPopup.constants[46];
		}
		textPopup.lines = Renderer.font.wrapText(substring, textPopup.width - TextPopup.constants[17]);
		textPopup.delay = delay;
		textPopup.owner = owner;
		// The anchor is taken at creation, so the first draw has a position even before onStart
		// runs.
		textPopup.originX = owner.posX;
		textPopup.originY = owner.posY;
		// This is the link onStart checks. Replacing it retires the previous popup of this owner.
		owner.popup = textPopup;
		// Starts 7 pixels low; onStart slides it up.
		textPopup.scrollY = TextPopup.constants[12];
		// onStart later removes the popup from this queue and from sessionList.
		NetworkClient.outgoingQueue.addElement(textPopup);
		return textPopup;
	}

	@Override
	public final void onStart() {
		if (isNotNull(this.owner)) {
			this.originX = this.owner.posX;
			this.originY = this.owner.posY;
			// constants[17] is 10, so the popup's base sits 10 above the owner's height.
			this.yOffset = this.owner.height + TextPopup.constants[17];
		}
		if (isPositive(this.delay)) {
			--this.delay;
		}
		// Stops at 1, not 0, because the test is greater than constants[3], which is 1.
		if (isGreater(this.scrollY, TextPopup.constants[3])) {
			this.scrollY -= TextPopup.constants[3];
		}
		// Removal happens when the owner holds a different popup, when the owner's popup was
		// cleared (as onEvent does after the last page), or when delay has reached zero. With a
		// null owner only the delay test applies. The object is only taken out of both lists; its
		// fields stay unchanged.
		if ((isNotNull(this.owner) && isNotNull(this.owner.popup) && !isSame(this.owner.popup, this)) || (isNotNull(this.owner) && !isNotNull(this.owner.popup)) || isZero(this.delay)) {
			NetworkClient.sessionList.removeElement(this);
			NetworkClient.outgoingQueue.removeElement(this);
		}
	}

	@Override
	public final void dispatch(final ScaledGraphics scaledGraphics) {
		final int originX = this.originX;
		final int n = this.originY;
		scaledGraphics.setColor(TextPopup.constants[47]);
		// The fill is 2 wider and 1 taller than the outline drawn next, on the same top-left
		// corner. Both use 12-pixel corner arcs, and the height allows one spare 12-pixel row
		// beyond the lines.
		scaledGraphics.fillRoundRect(originX - this.width / TextPopup.constants[5] - TextPopup.constants[3], n - this.yOffset - TextPopup.constants[23] + this.scrollY - this.lines.length * TextPopup.constants[20] - TextPopup.constants[17], this.width + TextPopup.constants[5], (this.lines.length + TextPopup.constants[3]) * TextPopup.constants[20] + TextPopup.constants[3], TextPopup.constants[20], TextPopup.constants[20]);
		// The outline is drawn in colour 0 over the fill colour 0xFFFFFF.
		scaledGraphics.setColor(TextPopup.constants[1]);
		scaledGraphics.drawRoundRect(originX - this.width / TextPopup.constants[5] - TextPopup.constants[3], n - this.yOffset - TextPopup.constants[23] + this.scrollY - this.lines.length * TextPopup.constants[20] - TextPopup.constants[17], this.width + TextPopup.constants[3], (this.lines.length + TextPopup.constants[3]) * TextPopup.constants[20], TextPopup.constants[20], TextPopup.constants[20]);
		// Frame 941 is drawn 3 pixels left of the anchor at base + 2, just inside the fill's
		// bottom edge at base + 3. Its last two arguments are 0 and 17.
		SpriteCache.drawFrame(scaledGraphics, TextPopup.constants[48], originX - TextPopup.constants[6], n - this.yOffset - TextPopup.constants[23] + this.scrollY + TextPopup.constants[5], TextPopup.constants[1], TextPopup.constants[32]);
		// Lines stack upward from the base. Line i of n is drawn at base + 12i - 12n - 4, so the
		// last line lands at base - 16, inside a box whose top is at base - 12n - 10.
		for (int i = TextPopup.constants[1]; !isAtLeast(i, this.lines.length); ++i) {
			Renderer.textRenderer.drawString(scaledGraphics, this.lines[i], originX, n - this.yOffset - TextPopup.constants[23] + this.scrollY + i * TextPopup.constants[20] - this.lines.length * TextPopup.constants[20] - TextPopup.constants[8], TextPopup.constants[5]);
		}
	}

	@Override
	public final void onEvent(final int n, final Object o) {
		if (isEqual(n, TextPopup.constants[44])) {
			// Works on a local copy, so current's own index never changes; the new popup gets the
			// advanced value.
			int index = TextPopup.current.index;
			++index;
			if (isAtLeast(index, TextPopup.current.pages.length)) {
				// Clearing the owner's popup is what makes the shown popup unregister itself on
				// its next tick.
				TextPopup.current.owner.popup = null;
				TextPopup.current = null;
				return;
			}
			final TextPopup next;
			(next = create(TextPopup.current.pages[index], TextPopup.current.delay, TextPopup.current.owner)).index = index;
			next.pages = TextPopup.current.pages;
			next.animator = TextPopup.current.animator;
			// The old popup needs no explicit removal: create has pointed the owner at the new
			// one.
			TextPopup.current = next;
		}
	}

	// Polls the server until the item data has been received and applied.
	public static void runLoop() {
		// running going false is the only way out of the loop. Each failed pass waits another 3120
		// ms and then reconnects from scratch.
		while (!isZero(TextPopup.running ? 1 : 0)) {
			try {
				if (isZero(TextPopup.helloSent ? 1 : 0)) {
					GameCanvas.showBusy();
				}
				// Sleeps before every attempt, including the first, so even a fetch that succeeds
				// starts about 3.1 seconds after the call.
				Thread.sleep(3120L);
				final String encoded = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[49], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[51], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36] });
				final String host = StringDecoder.decrypt(encoded, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[52], (byte) TextPopup.constants[1], (byte) TextPopup.constants[53], (byte) TextPopup.constants[1], (byte) TextPopup.constants[54], (byte) TextPopup.constants[1], (byte) TextPopup.constants[55], (byte) TextPopup.constants[1], (byte) TextPopup.constants[31], (byte) TextPopup.constants[1], (byte) TextPopup.constants[52], (byte) TextPopup.constants[1], (byte) TextPopup.constants[56], (byte) TextPopup.constants[1], (byte) TextPopup.constants[57], (byte) TextPopup.constants[1], (byte) TextPopup.constants[58], (byte) TextPopup.constants[1], (byte) TextPopup.constants[59], (byte) TextPopup.constants[1], (byte) TextPopup.constants[55], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[61], (byte) TextPopup.constants[1], (byte) TextPopup.constants[64], (byte) TextPopup.constants[1], (byte) TextPopup.constants[30], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16], (byte) TextPopup.constants[1], (byte) TextPopup.constants[55], (byte) TextPopup.constants[1], (byte) TextPopup.constants[29], (byte) TextPopup.constants[1], (byte) TextPopup.constants[75], (byte) TextPopup.constants[1], (byte) TextPopup.constants[78], (byte) TextPopup.constants[1], (byte) TextPopup.constants[81], (byte) TextPopup.constants[1], (byte) TextPopup.constants[55], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] }));
				// The port is a fixed table entry; only the host goes through the string decoder.
				final int port = TextPopup.constants[88];
				// The socket closes through try-with-resources on every path. Errors while opening
				// it reach the catch of this try, not the outer one.
				try (final Socket socket = NetworkClientFactory.openSocket(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// Autoflush is on because constants[3] is 1, so println sends the handshake at
					// once, before the blocking readLine below.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), TextPopup.constants[3] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each new socket starts unauthenticated, so the handshake is sent on every
					// pass, a retry after a failed parse included; authenticated is then
					// recomputed from the reply.
					TextPopup.authenticated = (TextPopup.constants[1] != 0);
					if (isZero(TextPopup.authenticated ? 1 : 0)) {
						printWriter.println(MainScreen.handshake);
						TextPopup.helloSent = (TextPopup.constants[3] != 0);
					}
					// If the server closes the stream first, readLine returns null and trim throws
					// NullPointerException. The catch of this try then handles it like any other
					// failed pass.
					final String trim = bufferedReader.readLine().trim();
					final String expected = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[51], (byte) TextPopup.constants[1], (byte) TextPopup.constants[10], (byte) TextPopup.constants[1], (byte) TextPopup.constants[81], (byte) TextPopup.constants[1], (byte) TextPopup.constants[51], (byte) TextPopup.constants[1], (byte) TextPopup.constants[10], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50] });
					TextPopup.authenticated = trim.equals(StringDecoder.decrypt(expected, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[61], (byte) TextPopup.constants[1], (byte) TextPopup.constants[89], (byte) TextPopup.constants[1], (byte) TextPopup.constants[90], (byte) TextPopup.constants[1], (byte) TextPopup.constants[91], (byte) TextPopup.constants[1], (byte) TextPopup.constants[90], (byte) TextPopup.constants[1], (byte) TextPopup.constants[92], (byte) TextPopup.constants[1], (byte) TextPopup.constants[93], (byte) TextPopup.constants[1], (byte) TextPopup.constants[94], (byte) TextPopup.constants[1], (byte) TextPopup.constants[95], (byte) TextPopup.constants[1], (byte) TextPopup.constants[55], (byte) TextPopup.constants[1], (byte) TextPopup.constants[78], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })));
					if (isNonZero(TextPopup.authenticated ? 1 : 0)) {
						// After the token, the reply holds a line that becomes the first entry, a
						// count, that many chunk lines, and then three more lines. Of those three,
						// the second holds the records and the third holds the item list.
						final String line = bufferedReader.readLine();
						// A count that is not an integer throws NumberFormatException, and the
						// whole pass fails before any table is touched.
						final int int1 = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer sb = new StringBuffer();
						// Each chunk is followed by a decoded separator, so n chunks give n
						// separators. A count of 0 or less reads no chunks, and a null line ends
						// the loop early but keeps what was read.
						for (int i = TextPopup.constants[1]; !isAtLeast(i, int1); ++i) {
							final String chunk = bufferedReader.readLine();
							if (!isNotNull(chunk)) {
								break;
							}
							sb.append(chunk);
							final String part = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[10], (byte) TextPopup.constants[1], (byte) TextPopup.constants[13], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[24] });
							sb.append(StringDecoder.decrypt(part, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[26], (byte) TextPopup.constants[1], (byte) TextPopup.constants[27], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[28], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[29], (byte) TextPopup.constants[1], (byte) TextPopup.constants[30], (byte) TextPopup.constants[1], (byte) TextPopup.constants[31], (byte) TextPopup.constants[1], (byte) TextPopup.constants[33], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[39], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })));
						}
						final String line2 = bufferedReader.readLine();
						final String line3 = bufferedReader.readLine();
						final String line4 = bufferedReader.readLine();
						final String listPart = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[96], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16] });
						// The item list is split here, before any record parses, but is applied
						// only after all records succeed.
						final String[] splitString2 = TextSplitter.split(line4, StringDecoder.decrypt(listPart, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[61], (byte) TextPopup.constants[1], (byte) TextPopup.constants[98], (byte) TextPopup.constants[1], (byte) TextPopup.constants[31], (byte) TextPopup.constants[1], (byte) TextPopup.constants[58], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[52], (byte) TextPopup.constants[1], (byte) TextPopup.constants[57], (byte) TextPopup.constants[1], (byte) TextPopup.constants[96], (byte) TextPopup.constants[1], (byte) TextPopup.constants[26], (byte) TextPopup.constants[1], (byte) TextPopup.constants[78], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })));
						// The active dialog is cleared before parsing, so it stays cleared even
						// when the parse then fails.
						GameCanvas.activeDialog = null;
						try {
							final String recordPart = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[96], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16] });
							final String[] records = TextSplitter.split(line3, StringDecoder.decrypt(recordPart, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[61], (byte) TextPopup.constants[1], (byte) TextPopup.constants[98], (byte) TextPopup.constants[1], (byte) TextPopup.constants[31], (byte) TextPopup.constants[1], (byte) TextPopup.constants[58], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[52], (byte) TextPopup.constants[1], (byte) TextPopup.constants[57], (byte) TextPopup.constants[1], (byte) TextPopup.constants[96], (byte) TextPopup.constants[1], (byte) TextPopup.constants[26], (byte) TextPopup.constants[1], (byte) TextPopup.constants[78], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })));
							// The records fill five new arrays, which replace the tables only once
							// every record has parsed. If one record fails, the old arrays stay.
							final String[] itemNames = new String[records.length];
							final String[] itemDescriptions = new String[records.length];
							final short[] itemPrices = new short[records.length];
							final byte[] itemTypes = new byte[records.length];
							final int[] itemIds = new int[records.length];
							for (int k = TextPopup.constants[1]; !isAtLeast(k, records.length); ++k) {
								// Records are trimmed before splitting. A record with fewer than
								// four fields throws ArrayIndexOutOfBoundsException, and the inner
								// catch turns that into a status message.
								final String record = records[k].trim();
								final String fieldPart = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[99], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[13], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[81], (byte) TextPopup.constants[1], (byte) TextPopup.constants[51] });
								final String[] splitString3 = TextSplitter.split(record, StringDecoder.decrypt(fieldPart, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[16], (byte) TextPopup.constants[1], (byte) TextPopup.constants[100], (byte) TextPopup.constants[1], (byte) TextPopup.constants[89], (byte) TextPopup.constants[1], (byte) TextPopup.constants[51], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[101], (byte) TextPopup.constants[1], (byte) TextPopup.constants[102], (byte) TextPopup.constants[1], (byte) TextPopup.constants[103], (byte) TextPopup.constants[1], (byte) TextPopup.constants[95], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })));
								itemNames[k] = splitString3[TextPopup.constants[1]];
								itemDescriptions[k] = splitString3[TextPopup.constants[3]];
								// The price is kept as its low 16 bits and the type must fit in a
								// byte (-128..127). A type outside that range throws
								// NumberFormatException.
								itemPrices[k] = (short) Integer.parseInt(splitString3[TextPopup.constants[5]]);
								itemTypes[k] = Byte.parseByte(splitString3[TextPopup.constants[6]]);
								// Ids are the record positions: the third record gets id 2.
								itemIds[k] = k;
							}
							MainMidlet.itemNames = itemNames;
							MainMidlet.itemDescriptions = itemDescriptions;
							MainMidlet.itemPrices = itemPrices;
							MainMidlet.itemTypes = itemTypes;
							MainMidlet.itemIds = itemIds;
							// The three entries are appended once every record has parsed, so a
							// pass that fails and is retried appends them only once.
							GameScreen.entries.addElement(line);
							GameScreen.entries.addElement(sb.toString());
							GameScreen.entries.addElement(line2);
							for (int j = TextPopup.constants[1]; !isAtLeast(j, splitString2.length); ++j) {
								// Items are appended, not replaced, once every record has parsed.
								TextPopup.items.addElement(splitString2[j].trim());
							}
							// Saving, RecordSync.clearAll, rebuilding the screens and refreshing
							// the list run in this order, after all tables and lists hold the new
							// data.
							MainMidlet.saveRecords();
							RecordSync.clearAll();
							GameCanvas.initScreens();
							GameCanvas.listScreen.refresh();
							// Reached only when every step above has succeeded, and it ends the
							// loop after this pass.
							TextPopup.running = (TextPopup.constants[1] != 0);
						} catch (Exception ex2) {
							// A parse failure shows a decoded status and leaves running true. The
							// next pass reconnects and reads the whole reply again.
							final String errorPart = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[96], (byte) TextPopup.constants[1], (byte) TextPopup.constants[24], (byte) TextPopup.constants[1], (byte) TextPopup.constants[81], (byte) TextPopup.constants[1], (byte) TextPopup.constants[24], (byte) TextPopup.constants[1], (byte) TextPopup.constants[96], (byte) TextPopup.constants[1], (byte) TextPopup.constants[81], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0] });
							GameCanvas.showStatus(StringDecoder.decrypt(errorPart, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[105], (byte) TextPopup.constants[1], (byte) TextPopup.constants[59], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[106], (byte) TextPopup.constants[1], (byte) TextPopup.constants[83], (byte) TextPopup.constants[1], (byte) TextPopup.constants[64], (byte) TextPopup.constants[1], (byte) TextPopup.constants[107], (byte) TextPopup.constants[1], (byte) TextPopup.constants[30], (byte) TextPopup.constants[1], (byte) TextPopup.constants[108], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[91], (byte) TextPopup.constants[1], (byte) TextPopup.constants[109], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[78], (byte) TextPopup.constants[1], (byte) TextPopup.constants[83], (byte) TextPopup.constants[1], (byte) TextPopup.constants[90], (byte) TextPopup.constants[1], (byte) TextPopup.constants[110], (byte) TextPopup.constants[1], (byte) TextPopup.constants[26], (byte) TextPopup.constants[1], (byte) TextPopup.constants[58], (byte) TextPopup.constants[1], (byte) TextPopup.constants[106], (byte) TextPopup.constants[1], (byte) TextPopup.constants[57], (byte) TextPopup.constants[1], (byte) TextPopup.constants[92], (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[99], (byte) TextPopup.constants[1], (byte) TextPopup.constants[61], (byte) TextPopup.constants[1], (byte) TextPopup.constants[101], (byte) TextPopup.constants[1], (byte) TextPopup.constants[30], (byte) TextPopup.constants[1], (byte) TextPopup.constants[58], (byte) TextPopup.constants[1], (byte) TextPopup.constants[107], (byte) TextPopup.constants[1], (byte) TextPopup.constants[108], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[94], (byte) TextPopup.constants[1], (byte) TextPopup.constants[64], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[64], (byte) TextPopup.constants[1], (byte) TextPopup.constants[106], (byte) TextPopup.constants[1], (byte) TextPopup.constants[110], (byte) TextPopup.constants[1], (byte) TextPopup.constants[54], (byte) TextPopup.constants[1], (byte) TextPopup.constants[91], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })));
						}
					} else {
						// When the token does not match, the server's next line is shown as the
						// status and the loop tries again after the usual sleep.
						GameCanvas.showStatus(bufferedReader.readLine());
					}
				} catch (Exception ex3) {
					// Covers socket, read and count errors. The stack trace is printed and a
					// decoded status is shown; running is untouched, so the loop retries.
					ex3.printStackTrace();
					final String failPart = StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[4], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[49], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[51], (byte) TextPopup.constants[1], (byte) TextPopup.constants[19], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0] });
					GameCanvas.showStatus(StringDecoder.decrypt(failPart, StringDecoder.resolveResource(new byte[] { (byte) TextPopup.constants[1], (byte) TextPopup.constants[52], (byte) TextPopup.constants[1], (byte) TextPopup.constants[108], (byte) TextPopup.constants[1], (byte) TextPopup.constants[102], (byte) TextPopup.constants[1], (byte) TextPopup.constants[122], (byte) TextPopup.constants[1], (byte) TextPopup.constants[59], (byte) TextPopup.constants[1], (byte) TextPopup.constants[102], (byte) TextPopup.constants[1], (byte) TextPopup.constants[98], (byte) TextPopup.constants[1], (byte) TextPopup.constants[99], (byte) TextPopup.constants[1], (byte) TextPopup.constants[95], (byte) TextPopup.constants[1], (byte) TextPopup.constants[105], (byte) TextPopup.constants[1], (byte) TextPopup.constants[96], (byte) TextPopup.constants[1], (byte) TextPopup.constants[55], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[97], (byte) TextPopup.constants[1], (byte) TextPopup.constants[121], (byte) TextPopup.constants[1], (byte) TextPopup.constants[55], (byte) TextPopup.constants[1], (byte) TextPopup.constants[7], (byte) TextPopup.constants[1], (byte) TextPopup.constants[49], (byte) TextPopup.constants[1], (byte) TextPopup.constants[107], (byte) TextPopup.constants[1], (byte) TextPopup.constants[39], (byte) TextPopup.constants[1], (byte) TextPopup.constants[118], (byte) TextPopup.constants[1], (byte) TextPopup.constants[109], (byte) TextPopup.constants[1], (byte) TextPopup.constants[33], (byte) TextPopup.constants[1], (byte) TextPopup.constants[83], (byte) TextPopup.constants[1], (byte) TextPopup.constants[28], (byte) TextPopup.constants[1], (byte) TextPopup.constants[33], (byte) TextPopup.constants[1], (byte) TextPopup.constants[90], (byte) TextPopup.constants[1], (byte) TextPopup.constants[118], (byte) TextPopup.constants[1], (byte) TextPopup.constants[24], (byte) TextPopup.constants[1], (byte) TextPopup.constants[64], (byte) TextPopup.constants[1], (byte) TextPopup.constants[118], (byte) TextPopup.constants[1], (byte) TextPopup.constants[95], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16], (byte) TextPopup.constants[1], (byte) TextPopup.constants[31], (byte) TextPopup.constants[1], (byte) TextPopup.constants[87], (byte) TextPopup.constants[1], (byte) TextPopup.constants[57], (byte) TextPopup.constants[1], (byte) TextPopup.constants[107], (byte) TextPopup.constants[1], (byte) TextPopup.constants[16], (byte) TextPopup.constants[1], (byte) TextPopup.constants[50], (byte) TextPopup.constants[1], (byte) TextPopup.constants[92], (byte) TextPopup.constants[1], (byte) TextPopup.constants[31], (byte) TextPopup.constants[1], (byte) TextPopup.constants[105], (byte) TextPopup.constants[1], (byte) TextPopup.constants[36], (byte) TextPopup.constants[1], (byte) TextPopup.constants[58], (byte) TextPopup.constants[1], (byte) TextPopup.constants[119], (byte) TextPopup.constants[1], (byte) TextPopup.constants[30], (byte) TextPopup.constants[1], (byte) TextPopup.constants[78], (byte) TextPopup.constants[1], (byte) TextPopup.constants[94], (byte) TextPopup.constants[1], (byte) TextPopup.constants[10], (byte) TextPopup.constants[1], (byte) TextPopup.constants[121], (byte) TextPopup.constants[1], (byte) TextPopup.constants[99], (byte) TextPopup.constants[1], (byte) TextPopup.constants[33], (byte) TextPopup.constants[1], (byte) TextPopup.constants[0], (byte) TextPopup.constants[1], (byte) TextPopup.constants[78], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42], (byte) TextPopup.constants[1], (byte) TextPopup.constants[42] })));
				}
			} catch (Exception ignored) {
				// retried on the next pass
			}
		}
	}

	// Fills the lookup table used for sizes, offsets and the encoded string bytes.
	private static void initConstants() {
		// 129 entries; each index from 0 to 128 is set exactly once below.
		TextPopup.constants = new int[129];
		// 25 << 2 = 100, the default popup width.
		TextPopup.constants[0] = (0x3b ^ 0x22) << (1 << 1);
		// 0x57 & ~0x57 = 0. It serves as zero, false and the first index throughout.
		TextPopup.constants[1] = (4 ^ 0x53) & ~(0x94 ^ 0xc3);
		TextPopup.constants[2] = 1 << (1 << (1 << 1));
		// 1: true, a single step and a single page.
		TextPopup.constants[3] = 1;
		TextPopup.constants[4] = 3 << (1 << (1 << 1));
		// 2, used to halve the width for centring and as the text-drawing argument.
		TextPopup.constants[5] = 1 << 1;
		TextPopup.constants[6] = 3;
		// Apart from the layout values noted here, most entries only supply bytes for the encoded
		// strings.
		TextPopup.constants[7] = 0x9a ^ 0xab;
		TextPopup.constants[8] = 1 << (1 << 1);
		TextPopup.constants[9] = (0x21 ^ 0x2a) << (1 << 1) ^ (6 ^ 0x2f);
		TextPopup.constants[10] = ((0x99 ^ 0xa6) << 1 ^ (0x5f ^ 0x10)) << 1;
		TextPopup.constants[11] = 3 << 1;
		// (5 << 2) ^ 0x13 = 20 ^ 19 = 7, the starting scrollY.
		TextPopup.constants[12] = (0x82 ^ 0x87) << (1 << 1) ^ (0x10 ^ 3);
		TextPopup.constants[13] = (0x3b ^ 0x3c) << (1 << 1) ^ (0xbc ^ 0xc1);
		TextPopup.constants[14] = 1 << 3;
		TextPopup.constants[15] = 0x7b ^ 0x72;
		TextPopup.constants[16] = (0x9d ^ 0x90) << (1 << 1);
		// 5 << 1 = 10, the wrap margin, the short-text limit and the gap above the owner.
		TextPopup.constants[17] = (0x9f ^ 0x9a) << 1;
		TextPopup.constants[18] = (0xac ^ 0x87) << 1 ^ (0xc8 ^ 0x95);
		TextPopup.constants[19] = 110 + 23 - -14 + 16 ^ (0x99 ^ 0xbc) << (1 << 1);
		// 3 << 2 = 12, the line height and the corner arc size.
		TextPopup.constants[20] = 3 << (1 << 1);
		TextPopup.constants[21] = 0x8d ^ 0xbc ^ (0x6d ^ 0x62) << (1 << 1);
		TextPopup.constants[22] = (2 ^ 0x25 ^ 1 << (0x99 ^ 0x9c)) << 1;
		// 0x0f = 15, the fixed lift of the base above the owner.
		TextPopup.constants[23] = 0x9f ^ 0x90;
		TextPopup.constants[24] = 0x1c ^ 0x25;
		TextPopup.constants[25] = 3 << 3;
		TextPopup.constants[26] = (0xca ^ 0xc7) << 3;
		TextPopup.constants[27] = (0x26 ^ 0xd) << 1;
		TextPopup.constants[28] = 0xf8 ^ 0x81;
		TextPopup.constants[29] = 0x58 ^ 0x6d ^ (0x2d ^ 0) << 1;
		TextPopup.constants[30] = 0xdc ^ 0xb1;
		TextPopup.constants[31] = ((0x51 ^ 0xc) << 1 ^ 164 + 96 - 252 + 183) << (1 << (1 << 1));
		// 0x11 = 17, the last argument of drawFrame.
		TextPopup.constants[32] = 0xb8 ^ 0xa9;
		TextPopup.constants[33] = ((0 ^ 0xb) << 3 ^ 89 + 67 - 61 + 32) << 1;
		TextPopup.constants[34] = ((0x25 ^ 0x3e) << (1 << 1) ^ (0xe6 ^ 0x83)) << 1;
		TextPopup.constants[35] = 3 ^ 1 << (1 << (1 << 1));
		TextPopup.constants[36] = (0x66 ^ 0x7f) << 1;
		TextPopup.constants[37] = (0xc3 ^ 0xc6) << (1 << 1);
		TextPopup.constants[38] = 0x19 ^ 0xc;
		TextPopup.constants[39] = 0xf2 ^ 0xa7;
		TextPopup.constants[40] = (0xad ^ 0xa6) << 1;
		TextPopup.constants[41] = (0x13 ^ 0) << 1 ^ (0xa1 ^ 0x90);
		TextPopup.constants[42] = (0x73 ^ 0x76) << (1 << (1 << 1)) ^ (0x67 ^ 0xa);
		// 0x7d << 3 = 1000, the delay open gives a popup.
		TextPopup.constants[43] = (0xc0 ^ 0xbd) << 3;
		// ((13 << 4) ^ 173) << 6 = 125 << 6 = 8000, the event code used by both open's MenuItem
		// and onEvent.
		TextPopup.constants[44] = ((0x23 ^ 0x2e) << (1 << (1 << 1)) ^ 22 + 91 - 11 + 71) << (3 << 1);
		// 1 << 6 = 64, the width for short text.
		TextPopup.constants[45] = 1 << (3 << 1);
		// 1 << (142 ^ 137) = 1 << 7 = 128, the screen width that forces a full-width popup.
		TextPopup.constants[46] = 1 << ((1 ^ 0x46) << 1 ^ 96 + 47 - 86 + 80);
		// Sums to 16777215, which is 0xFFFFFF, the box fill colour.
		TextPopup.constants[47] = 7328793 + 14628796 - 8442375 + 3262001;
		// 941, the frame number passed to SpriteCache.drawFrame.
		TextPopup.constants[48] = 254 + 406 - 312 + 593;
		TextPopup.constants[49] = (0x4b ^ 0x78) << 1;
		TextPopup.constants[50] = 0xa0 ^ 0x93;
		TextPopup.constants[51] = (57 + 42 - 66 + 148 ^ (0x34 ^ 0x63) << 1) << 1;
		TextPopup.constants[52] = 0x65 ^ 0x42 ^ (0x5b ^ 0x46) << (1 << 1);
		TextPopup.constants[53] = 0x54 ^ 0x1d;
		TextPopup.constants[54] = 0xc2 ^ 0x89;
		TextPopup.constants[55] = 0xb2 ^ 0xc5;
		TextPopup.constants[56] = (0x54 ^ 0x63) << 1;
		TextPopup.constants[57] = (0x44 ^ 0x71) << 1;
		TextPopup.constants[58] = (0x3b ^ 0x2e) << (1 << 1);
		TextPopup.constants[59] = 0x15 ^ 0x52;
		TextPopup.constants[60] = (0xa7 ^ 0xa0) << 1 ^ (0x94 ^ 0x83);
		TextPopup.constants[61] = ((0x1a ^ 0x29) & ~(0x91 ^ 0xa2) ^ (0xbd ^ 0xa6)) << (1 << 1);
		TextPopup.constants[62] = (0x2d ^ 0x20) << 1;
		TextPopup.constants[63] = 0xdc ^ 0xc7;
		TextPopup.constants[64] = (0xcd ^ 0xba ^ (0x8d ^ 0xb8) << 1) << (1 << 1);
		TextPopup.constants[65] = (0x8d ^ 0x8a) << (1 << 1);
		TextPopup.constants[66] = 120 + 157 - 253 + 135 ^ (0xc ^ 0x4d) << 1;
		TextPopup.constants[67] = (57 + 61 - 7 + 28 ^ (0x65 ^ 0x44) << (1 << 1)) << 1;
		TextPopup.constants[68] = 0x88 ^ 0x97;
		TextPopup.constants[69] = 1 << (0xbe ^ 0xbb);
		TextPopup.constants[70] = 4 + 21 - -151 + 11 ^ (0x56 ^ 0x1b) << 1;
		TextPopup.constants[71] = (0xc ^ 0x1d) << 1;
		TextPopup.constants[72] = 0x7a ^ 0x59;
		TextPopup.constants[73] = (1 ^ 1 << 3) << (1 << 1);
		TextPopup.constants[74] = 105 + 36 - 48 + 80 ^ (0x89 ^ 0x98) << 3;
		TextPopup.constants[75] = 0x54 ^ 0x5d ^ (0x6c ^ 0x5d) << 1;
		TextPopup.constants[76] = (0x9e ^ 0x8d) << 1;
		TextPopup.constants[77] = 0x65 ^ 0x42;
		TextPopup.constants[78] = 0x33 ^ 0x14 ^ 1 << (3 << 1);
		TextPopup.constants[79] = (1 << 3 ^ (0x44 ^ 0x49)) << 3;
		TextPopup.constants[80] = (0x67 ^ 0x62) << 3 ^ 1;
		TextPopup.constants[81] = (0x84 ^ 0x83) << 3;
		TextPopup.constants[82] = (0xbb ^ 0xae) << 1;
		TextPopup.constants[83] = 142 + 109 - 178 + 106 ^ (0xd2 ^ 0xc1) << 3;
		TextPopup.constants[84] = (0x46 ^ 0x4d) << (1 << 1);
		TextPopup.constants[85] = (0x94 ^ 0x91) << 1 ^ (0x34 ^ 0x13);
		TextPopup.constants[86] = (0xa1 ^ 0xb6) << 1;
		TextPopup.constants[87] = 0x1f ^ 0x30;
		// The port runLoop connects to.
		TextPopup.constants[88] = 3154 + 2757 - 5437 + 2859 << 1;
		TextPopup.constants[89] = (0x15 ^ 0x1a ^ 3 << 1) << 3;
		TextPopup.constants[90] = 0x50 ^ 0x23;
		TextPopup.constants[91] = 0xc7 ^ 0xbe ^ (0x2c ^ 0x21) << (1 << 1);
		TextPopup.constants[92] = 86 + 46 - -39 + 28 ^ (0x52 ^ 0xb) << 1;
		TextPopup.constants[93] = (0xfa ^ 0xc1 ^ (0x14 ^ 0x1f) << 1) << 1;
		TextPopup.constants[94] = 36 + 38 - 18 + 193 ^ (0x29 ^ 0x3c) << 3;
		TextPopup.constants[95] = 0x2d ^ 0x62;
		TextPopup.constants[96] = 0x32 ^ 7;
		TextPopup.constants[97] = (0x77 ^ 0x72) << (1 << (1 << 1)) ^ (0xac ^ 0x9f);
		TextPopup.constants[98] = (0xa5 ^ 0x9c) << 1;
		TextPopup.constants[99] = 0xfe ^ 0x9b;
		TextPopup.constants[100] = 0x7d ^ 0x3e ^ (0xac ^ 0xab) << (1 << 1) & ~((0xa3 ^ 0xa4) << (1 << 1));
		TextPopup.constants[101] = 0x12 ^ 0x63;
		TextPopup.constants[102] = 0x6d ^ 0x2c;
		TextPopup.constants[103] = (0x42 ^ 0x4d) << 3;
		TextPopup.constants[104] = ((0x56 ^ 0x7f) << (1 << 1) ^ 51 + 16 - -26 + 82) << 3;
		TextPopup.constants[105] = 0x4a ^ 0x23;
		TextPopup.constants[106] = 0xc7 ^ 0x9e;
		TextPopup.constants[107] = 0x4f ^ 0x18;
		TextPopup.constants[108] = (1 << (0x20 ^ 0x27) ^ 107 + 90 - 99 + 91) << 1;
		TextPopup.constants[109] = ((0xb6 ^ 0x99) << (1 << 1) ^ 101 + 32 - 73 + 97) << 1;
		TextPopup.constants[110] = (0xb8 ^ 0x83) << 1;
		TextPopup.constants[111] = (0x7a ^ 0x67) << 1;
		TextPopup.constants[112] = 30 + 225 - 54 + 48 ^ (0x25 ^ 0x44) << 1;
		TextPopup.constants[113] = ((0xa6 ^ 0xb5) << 3 ^ 100 + 68 - 98 + 81) << (1 << 1);
		TextPopup.constants[114] = (0x8b ^ 0xa4 ^ 3 << (1 << (1 << 1))) << 1;
		TextPopup.constants[115] = (0x20 ^ 0x3f) << 1 ^ 1;
		TextPopup.constants[116] = (61 + 27 - 11 + 50 ^ (0x50 ^ 0x67) << 1) << (1 << 1);
		TextPopup.constants[117] = 21 + 236 - 228 + 222 ^ (0xd ^ 0x52) << 1;
		TextPopup.constants[118] = ((0x37 ^ 0x30) << (1 << (1 << 1)) ^ (0x52 ^ 1)) << 1;
		TextPopup.constants[119] = (75 + 158 - 226 + 158 ^ 1 << (0x29 ^ 0x2e)) << 1;
		TextPopup.constants[120] = (3 ^ 1 << (1 << (1 << 1))) << (1 << 1);
		TextPopup.constants[121] = (0x29 ^ 0) << 1;
		TextPopup.constants[122] = ((0x73 ^ 0x5e) << 1 ^ (0x1c ^ 0x41)) << (1 << (1 << 1));
		TextPopup.constants[123] = 0x4f ^ 0x14;
		TextPopup.constants[124] = (14 + 81 - -106 + 12 ^ (0x5a ^ 0x3b) << 1) << (1 << 1);
		TextPopup.constants[125] = 0xc4 ^ 0x99;
		TextPopup.constants[126] = ((0xce ^ 0xc1) << (1 << 1) ^ (0x8d ^ 0x9e)) << 1;
		TextPopup.constants[127] = (0x73 ^ 0x44) << (1 << 1) ^ 113 + 4 - 78 + 92;
		TextPopup.constants[128] = 3 << (0x6d ^ 0x68);
	}

	/**
	 * These helpers each return exactly their single comparison. runLoop passes booleans to them
	 * as 1 or 0.
	 */
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Resets all static state, including the table and the items list. cinitclone must rebuild
	 * both before the constructor, open or runLoop are used again.
	 */
	public static void clears() {
		TextPopup.current = null;
		TextPopup.running = false;
		TextPopup.authenticated = false;
		TextPopup.items = null;
		TextPopup.helloSent = false;
		TextPopup.constants = null;
	}

}
