/*
 * Shows a timed overlay on a drawn frame and keeps a background loop that fetches an item table
 * and message list from a server until a sync completes. Instances carry per-view timing: draw and
 * isActive both compare the time since startTime with period, and draw shrinks a filled box over
 * the frame while that window lasts. The static part holds the loop's shared flags (finished,
 * authorized, pending), the messages list and a table of integers built at class load, which
 * nearly every line reads by index. cinitclone must have built that table before any member runs,
 * and clears drops it again.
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

import app.net9.StringList;
import app.net4.ScaledGraphics;
import app.common.Player;
import app.common.Frame;
import app.net4.Renderer2;
import app.common.Overrides;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
/**
 * Instance fields serve the overlay and the score and level getters. Static fields are shared by
 * every instance and by the connection loop.
 */
public final class ConnectionTask {
	/**
	 * draw passes its code to Renderer2.drawFrame, so view must be set before draw is called.
	 */
	public Player.Info  view;
	public short    speed;
	public int      count;
	public int      delay;
	/**
	 * Length of the overlay window in milliseconds. draw divides by it inside the window, so it
	 * should be positive.
	 */
	public int      period;
	/**
	 * A value from System.currentTimeMillis. Elapsed time is measured from here on every draw and
	 * isActive call.
	 */
	public long     startTime;
	public int      baseScore;
	public int      baseLevel;
	public int      index;
	public int      offset;
	public Frame.Part[] items;

	/**
	 * The field initializer reads the constant table, so it relies on the static initializer
	 * having run cinitclone first. draw sets it back to this same value once the window has ended.
	 */
	public boolean flashing = constants[0] != 0;
	/**
	 * connectAndSync keeps looping while this is true. Because the field is volatile, a change
	 * made on another thread is seen at the loop's next test.
	 */
	public static volatile boolean finished;
	/**
	 * Recomputed for each connection. It holds true only when the server's first reply line, after
	 * trimming, equals the decoded expected string.
	 */
	public static boolean authorized;
	/**
	 * Created empty by cinitclone, appended to on each successful sync and never cleared here.
	 * clears sets it to null.
	 */
	public static StringList        messages;
	/**
	 * Set once the client id has been sent. While it is set, the loop skips Session.showHelp
	 * before its pause.
	 */
	public static             boolean      pending;
	/**
	 * Holds 126 integers built by initConstants. Colours, sizes, array indices, the port and the
	 * bytes for every decoded string are all read from it by position.
	 */
	private static int[] constants;

	static { Static.regClass(151); cinitclone(); }

	/**
	 * Rebuilds the constant table and installs a new, empty messages list. It leaves finished,
	 * authorized and pending as they are. After clears, this must run before any member that reads
	 * constants or messages, including the constructor.
	 */
	public static void cinitclone()  {
		initConstants();
		messages = new StringList();
	}

	/**
	 * Every field starts at its default except flashing, which the initializer sets from the
	 * constant table.
	 */
	public ConnectionTask() {
	}

	/**
	 * Draws the frame first and then, only while fewer than period milliseconds have passed since
	 * startTime, fills a box over it. That box shrinks from its top edge as time passes. Once the
	 * window is over, no box is drawn and flashing is reset.
	 */
	public final void draw(final int x, final int y, final ScaledGraphics sg) {
		// The frame is drawn on every call, and it is drawn first so that the box painted below it
		// sits on top.
		Renderer2.drawFrame(sg, this.view.code, x, y, ConnectionTask.constants[0], Palette.valueG);
		// If startTime is later than the current time, elapsed is negative. That still counts as
		// inside the window, and it makes shrink zero or negative, so the box is at least full
		// height.
		final long elapsed = System.currentTimeMillis() - this.startTime;
		// compareTimes returns -1 only when elapsed < period, so the box is drawn only strictly
		// before the window ends. For example, with startTime 1000, period 500 and a current time
		// of 1500, elapsed is 500, the result is 0 and the branch is skipped.
		if (isNegative(compareTimes(elapsed, this.period))) {
			// The base fill colour is set first, so the alternate colour on the next lines only
			// takes effect when both conditions hold.
			sg.setColor(ConnectionTask.constants[1]);
			// When flashing is set, the colour switches on only part of each cycle of
			// Session.cooldown. This makes the box blink instead of holding one colour.
			if (isNonZero(this.flashing ? 1 : 0) && isGreater(Session.cooldown % ConnectionTask.constants[2], ConnectionTask.constants[3])) {
				// This replaces the base colour for this call only. The next call starts again
				// from the base colour.
				sg.setColor(ConnectionTask.constants[4]);
			}
			// Multiplying before dividing keeps precision, and the long math keeps elapsed * 18 from
			// overflowing. Since elapsed is below period here, a non-negative elapsed gives 0..17. For
			// example, with period 1000 and 500 ms elapsed, shrink = 500 * 18 / 1000 = 9.
			final int shrink = (int)(elapsed * 18L / this.period);
			// The top edge moves down by shrink and the height drops by the same shrink, so the bottom
			// edge stays fixed while the box shrinks from the top.
			sg.fillScaledRect(x - ConnectionTask.constants[5], y - ConnectionTask.constants[5] + shrink, ConnectionTask.constants[6], ConnectionTask.constants[6] - shrink);
			// Returning here skips the reset below, so flashing keeps whatever value it has for
			// the whole window.
			return;
		}
		// Reached on every call after the window ends, not just the first one, so flashing keeps
		// being set back to its initial value.
		this.flashing = (ConnectionTask.constants[0] != 0);
	}

	/**
	 * Uses the same test as draw: inside the window it returns whether constants[7] is nonzero,
	 * and afterwards whether constants[0] is nonzero. For example, with startTime 1000, period 500
	 * and a current time of 1200, elapsed is 200, which is below 500, so the first branch is
	 * taken.
	 */
	public final boolean isActive() {
		if (isNegative(compareValues(System.currentTimeMillis() - this.startTime, this.period))) {
			return ConnectionTask.constants[7] != 0;
		}
		return ConnectionTask.constants[0] != 0;
	}

	/**
	 * Overrides.debug is read on every call, so toggling it changes the result at once, without
	 * touching the stored field.
	 */
	public final int getBaseScore() {
		int n;
		// When Overrides.debug is set, Overrides.height replaces the stored baseScore.
		if (isNonZero(Overrides.debug ? 1 : 0)) {
			n = Overrides.height;
		} else {
			n = this.baseScore;
		}
		return n;
	}

	/**
	 * Works the same way as getBaseScore, but uses the scroll-offset override pair.
	 */
	public final int getBaseLevel() {
		int n;
		// When Overrides.useScrollOffset is set, Overrides.scrollOffset replaces the stored
		// baseLevel.
		if (isNonZero(Overrides.useScrollOffset ? 1 : 0)) {
			n = Overrides.scrollOffset;
		} else {
			n = this.baseLevel;
		}
		return n;
	}

	// Keeps polling the server while the flag is set; a complete sync clears it.
	public static void connectAndSync() {
		// Each pass is one full attempt: pause, connect, handshake, then read. The flag is tested
		// only between attempts, so an attempt that has started runs to its end even if the flag
		// is changed meanwhile.
		while (isNonZero(ConnectionTask.finished ? 1 : 0)) {
			// This outer try separates two cases. An interrupt stops the method, while any other
			// exception that escapes the inner handlers just moves on to the next pass.
			try {
				// Help is shown before each pause only until the client id has been sent on some
				// connection. After that, pending keeps it hidden.
				if (isZero(ConnectionTask.pending ? 1 : 0)) {
					Session.showHelp();
				}
				// The pause comes before each attempt, including the first, so the first
				// connection starts about 3.1 seconds after entry. An interrupt here ends the
				// loop (see the outer catch).
				Thread.sleep(3120L);
				// The host name is produced on every pass by StringDecoder.decryptBlowfish, from
				// two byte arrays built with StringDecoder.packBytes. All of their bytes are taken
				// from the constant table.
				final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
						(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[11],
						(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15],
						(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20],
						(byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[11] }),
						StringDecoder.packBytes(new byte[] {
						(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
						(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
						(byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[27],
						(byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[33],
						(byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[37],
						(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[9],
						(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[47],
						(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[53],
						(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[58],
						(byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[64],
						(byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[30],
						(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72] }));
				// The port is taken from the table as well, so host and port both depend on
				// initConstants having run.
				final int port = ConnectionTask.constants[75];
				// try-with-resources closes the socket at the end of each attempt, whether it
				// succeeds or fails, so every pass opens a new connection.
				try (Socket socket = SocketFactory.connect(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// The second argument is PrintWriter's auto-flush flag, taken from
					// constants[7]. When it is true, println sends the id at once, before readLine
					// below waits for the reply.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ConnectionTask.constants[7] != 0);
					final InputStream inputStream = socket.getInputStream();
					// Both directions use UTF-8 and are read and written line by line, so the
					// reply is parsed as a fixed sequence of lines.
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each new connection starts unauthorized, so the client id is sent on every
					// pass before the reply is read.
					ConnectionTask.authorized = (ConnectionTask.constants[0] != 0);
					if (isZero(ConnectionTask.authorized ? 1 : 0)) {
						// Protocol.title is the first line sent on the new connection.
						printWriter.println(Protocol.title);
						ConnectionTask.pending = (ConnectionTask.constants[7] != 0);
					}
					// If the server closes the connection before sending a line, readLine returns
					// null and trim throws. The handler around the socket then shows its status,
					// and the loop tries again.
					final String trim = bufferedReader.readLine().trim();
					// The comparison is exact and case-sensitive. Any other first line sends
					// control to the branch that shows the server's next line as a status.
					ConnectionTask.authorized = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
							(byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[76],
							(byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[23],
							(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[11],
							(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[20] }),
							StringDecoder.packBytes(new byte[] {
							(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[77],
							(byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[79],
							(byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[80],
							(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[82],
							(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[30],
							(byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[72] })));
					// After a match, the reply must follow this layout: one line, a line count,
					// that many lines, one more line, an entry line and a message line.
					if (isNonZero(ConnectionTask.authorized ? 1 : 0)) {
						final String firstLine = bufferedReader.readLine();
						// The count must be a decimal integer, or parseInt throws and the socket
						// handler reports the error. A count of zero or less reads no lines, so
						// the buffer stays empty.
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						// Collects the counted lines into one string, which is later stored as the
						// second of the three Results entries.
						final StringBuffer stringBuffer = new StringBuffer();
						for (int i = constants[0]; !isAtLeast(i, lineCount); i++) {
							// Each line is followed by a decoded separator, so the text ends with
							// one separator after the last line. A null line is appended as the
							// text "null".
							stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
									(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[84],
									(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[85],
									(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[9],
									(byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[86] }),
									StringDecoder.packBytes(new byte[] {
									(byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88],
									(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[89],
									(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[58],
									(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[31],
									(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[11],
									(byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[72] })));
						}
						// These three lines are read in a fixed order straight after the counted
						// block. A short reply leaves later ones null.
						final String lastLine = bufferedReader.readLine();
						final String entryLine = bufferedReader.readLine();
						final String messageLine = bufferedReader.readLine();
						// The message line is split outside the parsing try below, so any error
						// here is reported by the outer socket handler and not by the
						// parse-failure status.
						final String[] messageParts = Network.split(messageLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
								(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[26],
								(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[92],
								(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[11],
								(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[53] }),
								StringDecoder.packBytes(new byte[] {
								(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[44],
								(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[31],
								(byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[20],
								(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[33],
								(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[87],
								(byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[72] })));
						// The active dialog is cleared before parsing starts, so it stays cleared
						// even if the parse fails.
						Session.activeDialog = null;
						// Any exception from here to the end of the updates shows the
						// parse-failure status, leaves finished unchanged and lets the loop retry
						// after the next pause.
						try {
							// Entries are split with the same decoded delimiter as the message
							// line.
							final String[] entries = Network.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
									(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[26],
									(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[92],
									(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[11],
									(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[53] }),
									StringDecoder.packBytes(new byte[] {
									(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[44],
									(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[31],
									(byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[20],
									(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[33],
									(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[87],
									(byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[72] })));
							// All five arrays are built in locals and replace the table only after
							// every entry has parsed, so a parse failure keeps the previous table.
							final String[] itemNames = new String[entries.length];
							final String[] itemValues = new String[entries.length];
							final short[] itemWeights = new short[entries.length];
							final byte[] itemLevels = new byte[entries.length];
							final int[] itemIds = new int[entries.length];
							// Each entry gives one row, and the arrays have exactly as many rows
							// as there are entries.
							for (int i = constants[0]; !isAtLeast(i, entries.length); i++) {
								// Trimming comes before the field split, so spaces around the
								// entry delimiter do not end up in the first or last field.
								final String entry = entries[i].trim();
								// Fields are split with their own decoded delimiter, which is
								// separate from the one used between entries.
								final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
										(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[9],
										(byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[93],
										(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[9],
										(byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[23] }),
										StringDecoder.packBytes(new byte[] {
										(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[96],
										(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[23],
										(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[20],
										(byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[98],
										(byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[83],
										(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[72] })));
								// Field positions come from the table. An entry with too few
								// fields throws an index exception and aborts the whole parse.
								itemNames[i] = fields[constants[0]];
								itemValues[i] = fields[constants[7]];
								// Short.parseShort rejects text that is not a whole number or lies
								// outside -32768..32767. Byte.parseByte on the next line does the
								// same for -128..127. Either failure aborts the parse.
								itemWeights[i] = Short.parseShort(fields[constants[3]]);
								itemLevels[i] = Byte.parseByte(fields[constants[10]]);
								// Ids are just positions in this reply, so they can change from
								// one sync to the next.
								itemIds[i] = i;
							}
							// The tables are replaced, not merged, so rows from an earlier sync
							// that are missing from this reply are dropped.
							ItemTable.names = itemNames;
							ItemTable.values = itemValues;
							ItemTable.weights = itemWeights;
							ItemTable.levels = itemLevels;
							ItemTable.ids = itemIds;
							// Three replies are appended in a fixed order, only after the entries
							// have parsed, so a failed parse does not append them again on retry.
							Results.messages3.addElement(firstLine);
							Results.messages3.addElement(stringBuffer.toString());
							Results.messages3.addElement(lastLine);
							// Messages are appended to the existing list and trimmed one by one.
							for (int i = constants[0]; !isAtLeast(i, messageParts.length); i++) {
								ConnectionTask.messages.addElement(messageParts[i].trim());
							}
							// The new arrays are already in place when the table is saved, so the
							// save covers this reply. The sync and session resets follow in this
							// order.
							ItemTable.saveTable();
							RecordSync.clearAll();
							Session.reset();
							Session.hud.show();
							// This is the only assignment to finished inside this method. The
							// while test reads it before the next pass.
							ConnectionTask.finished = (ConnectionTask.constants[0] != 0);
						} catch (final Exception ex) {
							// The same decoded status is shown for every parse or update failure,
							// whatever the cause.
							Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
									(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[86],
									(byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[86],
									(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[67],
									(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[17] }),
									StringDecoder.packBytes(new byte[] {
									(byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[37],
									(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[84],
									(byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[69],
									(byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[103],
									(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[104],
									(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[79],
									(byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[11],
									(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[53],
									(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[64],
									(byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[78],
									(byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[87],
									(byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[80],
									(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[95],
									(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[97],
									(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[35],
									(byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[104],
									(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[82],
									(byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[84],
									(byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[29],
									(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[72] })));
						}
					} else {
						// When the handshake does not match, the server's next line is shown as
						// the status. That line can be null if the server has closed the
						// connection.
						Session.showStatus(bufferedReader.readLine());
					}
				} catch (final Exception ex) {
					// This handler covers failures to connect, I/O errors and bad counts. It
					// prints the trace and then shows a generic decoded status before the loop
					// pauses again.
					ex.printStackTrace();
					Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
							(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[17],
							(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[15],
							(byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[23],
							(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[17] }),
							StringDecoder.packBytes(new byte[] {
							(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[104],
							(byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[119],
							(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[98],
							(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
							(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[101],
							(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[30],
							(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[93],
							(byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[30],
							(byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[15],
							(byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[91],
							(byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[105],
							(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[69],
							(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[90],
							(byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[115],
							(byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[47],
							(byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[83],
							(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[31],
							(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[33],
							(byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[53],
							(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[80],
							(byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[101],
							(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[35],
							(byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[50],
							(byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[82],
							(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[118],
							(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[90],
							(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[64],
							(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72] })));
				}
			}
			catch (final InterruptedException ex2) {
				// An interrupt during the pause restores the flag and stops the loop.
				Thread.currentThread().interrupt();
				// Returning leaves finished as it is, so calling the method again would start a
				// new loop.
				return;
			}
			catch (final Exception ex2) {
				// This catches exceptions raised inside the handlers above, such as from decoding
				// or showing a status, and goes on to the next pass.
				continue;
			}
		}
	}

	/**
	 * Fills the table by computing each entry from literals and string lengths. Later code depends
	 * only on the position of each entry, so the order of entries must be kept.
	 */
	private static void initConstants() {
		ConnectionTask.constants = new int[126];
		// A local alias, so the assignments below write to the same array that the field now
		// refers to.
		final int[] constants = ConnectionTask.constants;
		constants[0] = ((0x40 ^ 0x61) << (" ".length() << " ".length()) ^ 83 + 13 - 90 + 123) << "   ".length() & (("   ".length() << "   ".length() ^ (0x3b ^ 0x26)) << "   ".length() ^ -" ".length());
		constants[1] = 726816 + 572830 - -1965366 + 90431;
		constants[2] = "   ".length() << " ".length();
		constants[3] = " ".length() << " ".length();
		constants[4] = 61601 + 158095 - -881061 + 17724 << (" ".length() << " ".length());
		constants[5] = (0x94 ^ 0xb5) << " ".length() ^ (0x1f ^ 0x54);
		constants[6] = ((0xba ^ 0x81) << " ".length() ^ 45 + 12 - -56 + 14) << " ".length();
		constants[7] = " ".length();
		constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[9] = 0x9f ^ 0xa8;
		constants[10] = "   ".length();
		constants[11] = (" ".length() << " ".length() ^ (0x83 ^ 0x98)) << " ".length();
		constants[12] = " ".length() << (" ".length() << " ".length());
		constants[13] = 0x53 ^ 0x46 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[14] = (0x93 ^ 0x9e) << " ".length() ^ (0x3d ^ 0x20);
		constants[15] = (0x8d ^ 0xbe) << " ".length();
		constants[16] = " ".length() << "   ".length();
		constants[17] = (0x6b ^ 0x72) << (" ".length() << " ".length());
		constants[18] = (0xa4 ^ 0xa1) << " ".length();
		constants[19] = 83 + 24 - 21 + 47 ^ (0x43 ^ 4) << " ".length();
		constants[20] = 0x3d ^ 0xe;
		constants[21] = "   ".length() << (" ".length() << " ".length());
		constants[22] = (0x54 ^ 0x7b) << (" ".length() << " ".length()) ^ 166 + 58 - 71 + 24;
		constants[23] = (0xc ^ 0x17) << " ".length();
		constants[24] = (0x4b ^ 0x4c) << " ".length();
		constants[25] = " ".length() << (" ".length() << " ".length()) ^ (0x87 ^ 0x8c);
		constants[26] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[27] = 3 ^ 0x50;
		constants[28] = (0x3d ^ 0x58) << " ".length() ^ 94 + 7 - 67 + 97;
		constants[29] = 0x38 ^ 0x73;
		constants[30] = (0xa1 ^ 0x90) << (" ".length() << " ".length()) ^ 45 + 157 - 201 + 178;
		constants[31] = (0xc5 ^ 0x96 ^ (0x52 ^ 0x79) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[32] = (0x3f ^ 0x2c ^ (0x9c ^ 0x95) << (" ".length() << " ".length())) << " ".length();
		constants[33] = (0x31 ^ 4) << " ".length();
		constants[34] = (0x70 ^ 0x75) << (" ".length() << " ".length()) ^ (0x8f ^ 0x8a);
		constants[35] = ((0x51 ^ 0x7a) << (" ".length() << " ".length()) ^ 15 + 142 - 136 + 164) << (" ".length() << " ".length());
		constants[36] = 0xaa ^ 0xb9;
		constants[37] = 3 + 55 - -133 + 18 ^ (0x7e ^ 0x35) << " ".length();
		constants[38] = (0x55 ^ 0x50) << (" ".length() << " ".length());
		constants[39] = 0x82 ^ 0x9f ^ " ".length() << "   ".length();
		constants[40] = (0xb8 ^ 0xb3) << " ".length();
		constants[41] = 0x5e ^ 0x49;
		constants[42] = "   ".length() << "   ".length();
		constants[43] = 0xa8 ^ 0x8f ^ (0x6e ^ 0x71) << " ".length();
		constants[44] = (0xfd ^ 0x9e ^ (0x32 ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
		constants[45] = (0x56 ^ 0x5b ^ (0x15 ^ 0xe) << " ".length() & ~((0x1c ^ 7) << " ".length())) << " ".length();
		constants[46] = 0x78 ^ 0x63;
		constants[47] = (0xbb ^ 0xb4 ^ (0x77 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
		constants[48] = (0x4c ^ 0x4b) << (" ".length() << " ".length());
		constants[49] = 0x99 ^ 0x84;
		constants[50] = 0x73 ^ 0x1e;
		constants[51] = (0x80 ^ 0x8f) << " ".length();
		constants[52] = 0x3e ^ 0x21;
		constants[53] = (0x95 ^ 0x98) << (" ".length() << " ".length());
		constants[54] = " ".length() << ((0x5b ^ 0x62) & ~(0xb5 ^ 0x8c) ^ (0x6f ^ 0x6a));
		constants[55] = 0xba ^ 0x9b;
		constants[56] = (0x72 ^ 0x1d ^ (0x9c ^ 0xa3) << " ".length()) << " ".length();
		constants[57] = 65 + 71 - 6 + 19 ^ (0xd6 ^ 0x8d) << " ".length();
		constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ 54 + 40 - 51 + 84;
		constants[59] = (0x70 ^ 0x79) << (" ".length() << " ".length());
		constants[60] = (0xb8 ^ 0x8d) << " ".length() ^ (0xca ^ 0x85);
		constants[61] = 0x3a ^ 0x51;
		constants[62] = (0x1f ^ 0xc) << " ".length();
		constants[63] = 0x36 ^ 0x11;
		constants[64] = 71 + 2 - -17 + 129 ^ (0x49 ^ 0x66) << (" ".length() << " ".length());
		constants[65] = (0xbe ^ 0xbb) << "   ".length();
		constants[66] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x3f);
		constants[67] = (0x16 ^ 0x11) << "   ".length();
		constants[68] = (0x99 ^ 0x8c) << " ".length();
		constants[69] = 0x8f ^ 0xa4;
		constants[70] = (0x90 ^ 0x9b) << (" ".length() << " ".length());
		constants[71] = (0x9d ^ 0xbc) << (" ".length() << " ".length()) ^ 130 + 16 - 139 + 162;
		constants[72] = 0x98 ^ 0xa5;
		constants[73] = (0x95 ^ 0xc4 ^ (0x1f ^ 0x3c) << " ".length()) << " ".length();
		constants[74] = 0x4f ^ 0x14 ^ (0x4b ^ 0x56) << (" ".length() << " ".length());
		constants[75] = (1158 + 1616 - 2624 + 1487 << " ".length()) + (382 + 608 - 13 + 330) - (99 + 185 - 124 + 39 << "   ".length()) + ((0x54 ^ 0x7f) << "   ".length()) << " ".length();
		constants[76] = (0x1d ^ 0x2c) << " ".length();
		constants[77] = (0x72 ^ 0x7b) << "   ".length();
		constants[78] = 0xf0 ^ 0xaf ^ (0x5b ^ 0x50) << (" ".length() << " ".length());
		constants[79] = 0x36 ^ 0x7b;
		constants[80] = 0x14 ^ 0x61;
		constants[81] = ((0x10 ^ 7) << " ".length() ^ "   ".length()) << " ".length();
		constants[82] = 0x73 ^ 0x22;
		constants[83] = 0xb ^ 0x4a ^ (0x32 ^ 0x35) << " ".length();
		constants[84] = (0x60 ^ 0x6f) << "   ".length() ^ (0x3c ^ 0x75);
		constants[85] = 94 + 51 - 91 + 163 ^ (0x73 ^ 0x64) << "   ".length();
		constants[86] = 0x5b ^ 0x62;
		constants[87] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
		constants[88] = (0x4e ^ 0x5d ^ (0x15 ^ 0x12) << "   ".length()) << " ".length();
		constants[89] = 175 + 54 - 191 + 157 ^ (0x15 ^ 0x48) << " ".length();
		constants[90] = (0xe2 ^ 0xc1 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants[91] = (0x95 ^ 0x8e) << " ".length() ^ (0xf ^ 0x6c);
		constants[92] = 0xf7 ^ 0xba ^ (0x5b ^ 0x54) << "   ".length();
		constants[93] = 0x3e ^ 0x5d;
		constants[94] = (0x9f ^ 0xa6) << " ".length();
		constants[95] = 210 + 212 - 260 + 81 ^ (0x1b ^ 0x50) << " ".length();
		constants[96] = (0xcc ^ 0xb1) << " ".length() ^ 67 + 158 - 77 + 37;
		constants[97] = 0xf0 ^ 0x81;
		constants[98] = 0x84 ^ 0xc5;
		constants[99] = ("   ".length() << "   ".length() ^ (0x3e ^ 0x29)) << "   ".length();
		constants[100] = (0x4f ^ 0x44) << "   ".length();
		constants[101] = 0xc2 ^ 0xab;
		constants[102] = 0x9a ^ 0xc3;
		constants[103] = 0x50 ^ 7;
		constants[104] = (0x9b ^ 0xa6) << " ".length();
		constants[105] = (0x59 ^ 0x78) << " ".length();
		constants[106] = ((0x8f ^ 0x9a) << " ".length() ^ (0x7b ^ 0x6a)) << " ".length();
		constants[107] = ((0x7b ^ 0x72) << " ".length() ^ (0x24 ^ 0x2b)) << " ".length();
		constants[108] = " ".length() << ("   ".length() << " ".length()) ^ (0xf8 ^ 0x83);
		constants[109] = ((0x62 ^ 0x41) << (" ".length() << " ".length()) ^ 35 + 34 - 6 + 68) << (" ".length() << " ".length());
		constants[110] = (3 ^ 0x30 ^ (2 ^ 9) << (" ".length() << " ".length())) << " ".length();
		constants[111] = 0x76 ^ 0x51 ^ "   ".length() << "   ".length();
		constants[112] = " ".length() << ("   ".length() << " ".length());
		constants[113] = (47 + 144 - 81 + 39 ^ (0x51 ^ 0x70) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[114] = (0xe2 ^ 0x9b) << " ".length() ^ 4 + 159 - 5 + 25;
		constants[115] = (0x4f ^ 0x6c) << " ".length();
		constants[116] = (0x39 ^ 0x1c) << " ".length();
		constants[117] = (0xd2 ^ 0xc1) << (" ".length() << " ".length());
		constants[118] = (0x1a ^ 0x4f ^ (0x3c ^ 0x23) << (" ".length() << " ".length())) << " ".length();
		constants[119] = ((0x47 ^ 0x5c) << " ".length() ^ (0x88 ^ 0xb9)) << (" ".length() << (" ".length() << " ".length()));
		constants[120] = (0xb ^ 0x7c) << " ".length() ^ 49 + 161 - 169 + 140;
		constants[121] = (34 + 18 - -113 + 18 ^ (0x2a ^ 0x2f) << (0xc6 ^ 0xc3)) << (" ".length() << " ".length());
		constants[122] = (0xa ^ 0x37) << (" ".length() << " ".length()) ^ 148 + 167 - 146 + 0;
		constants[123] = (0xa8 ^ 0x87) << " ".length();
		constants[124] = 0x1b ^ 0x44;
		constants[125] = "   ".length() << (38 + 52 - 33 + 100 ^ (0x21 ^ 0x32) << "   ".length());
	}

	/**
	 * A plain comparison of ints. The loops use its negation as their "still below the bound"
	 * test.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	/**
	 * The boolean flags are turned into ints so that they can go through this test and isZero.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	/**
	 * A three-way comparison of longs that returns -1, 0 or 1. The int period widens to long here.
	 * For example, compareTimes(200, 500) returns -1.
	 */
	private static int compareTimes(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * This has the same body as compareTimes and is used by isActive.
	 */
	private static int compareValues(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Resets every static flag and drops the messages list and constant table. After this,
	 * cinitclone must run before any member that reads them, including constructing an instance.
	 */
	public static void clears() {
		// Setting this to false stops connectAndSync at its next loop test.
		ConnectionTask.finished = false;
		ConnectionTask.authorized = false;
		ConnectionTask.messages = null;
		ConnectionTask.pending = false;
		ConnectionTask.constants = null;
	}
}
