/*
 * Keeps a list of display lines per instance and runs a static loop that fetches data from a
 * server into shared state. addLines and addTaggedLines wrap incoming text with Fonts.main, append
 * it to lines, cap the list with trimLines, and refresh the mouse view only if it was showing the
 * last line. pollServer connects, sends Protocol.greeting, checks the reply against a string
 * decoded from a byte pair, then reads a title, body, footer, item line and catalog line into
 * Results, items and Catalog. The static fields and the constants table are shared by every
 * caller; the static initializer fills them, and clears empties them again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Setting {
	/**
	 * Set only by the two-argument constructor; it stays 0 when the no-argument constructor is
	 * used.
	 */
	public int port;
	/**
	 * Table of ints filled by initCons and read by every method, as loop bounds, indices, flags,
	 * array sizes and byte values. It must be filled before any other member runs, and it is null
	 * after clears until cinitclone runs again.
	 */
	private static int[] constants;
	/**
	 * pollServer keeps looping while this is true; a pass that loads the catalog sets it false,
	 * and so does clears.
	 */
	public static boolean running;
	/**
	 * Shared list of trimmed entries split from one server line. cinitclone replaces it with an
	 * empty list and clears sets it to null, so pollServer fails on items.size() until cinitclone
	 * runs again.
	 */
	public static ItemList items;
	/**
	 * Cleared at the start of each connection and set true only when the server's first reply line
	 * equals the decoded expected string.
	 */
	public static boolean authorized;
	/**
	 * Once true, pollServer stops calling Session.refresh at the start of each pass.
	 */
	public static boolean sent;
	public String host;
	/**
	 * Lines of text owned by this instance; both add methods append to it and trimLines removes
	 * from it.
	 */
	public ItemList lines = new ItemList();
	static {
		// Runs once when the class loads: it registers the class, then fills constants and items,
		// so the table is ready before any static or instance member reads it.
		Static.regClass(43);
		cinitclone();
	}
	/**
	 * Refills the constants table first and then replaces items with a new empty list, dropping
	 * any items gathered earlier. Calling it after clears restores the state that clears removed.
	 */
	public static void cinitclone() {
		initCons();
		Setting.items = new ItemList();
	}

	/**
	 * The list of lines starts empty no matter which constructor is used.
	 */
	public Setting(final String server, final int port) {
		this.host = server;
		this.port = port;
	}

	/**
	 * Leaves host null and port 0.
	 */
	public Setting() {
	}

	/**
	 * Appends a header line made of a decoded prefix followed by line. It then wraps pre to width
	 * constants[41] and appends each wrapped piece after a second decoded prefix. Finally it trims
	 * the list and may refresh the view. Note that line is the unwrapped header and pre is the
	 * wrapped body.
	 */
	public final void addTaggedLines(final String line, final String pre) {
		// Stays constants[0] unless all three checks pass, and only then does the mouse view
		// refresh. The checks run before any line is added, so they describe the view as it was.
		// With 10 lines, World.limit 9 means the view showed the last line, so it refreshes;
		// World.limit 7 means it was scrolled up, so it does not.
		int complete = constants[0];
		if (isNonZero(World.active ? 1 : 0) && isSame(Context2.getInstance().current(), this)
				&& intsEqual(World.limit, this.lines.size() - constants[1])) {
			complete = constants[1];
		}
		// Local alias for the list that the header line goes into.
		final ItemList lines = this.lines;
		// array is unpacked to the first argument of Codec.decryptBlowfish and array2 to the
		// second. Their result is the header prefix, so changing any size or value here changes
		// the text shown.
		final byte[] array = new byte[constants[2]];
		array[constants[0]] = (byte) constants[0];
		array[constants[1]] = (byte) constants[3];
		array[constants[4]] = (byte) constants[0];
		array[constants[5]] = (byte) constants[3];
		array[constants[6]] = (byte) constants[0];
		array[constants[7]] = (byte) constants[8];
		array[constants[9]] = (byte) constants[0];
		array[constants[10]] = (byte) constants[11];
		array[constants[12]] = (byte) constants[0];
		array[constants[13]] = (byte) constants[14];
		array[constants[15]] = (byte) constants[0];
		array[constants[16]] = (byte) constants[17];
		array[constants[18]] = (byte) constants[0];
		array[constants[19]] = (byte) constants[11];
		array[constants[20]] = (byte) constants[0];
		array[constants[21]] = (byte) constants[3];
		final String unpackBytes = Codec.unpackBytes(array);
		final byte[] array2 = new byte[constants[22]];
		array2[constants[0]] = (byte) constants[0];
		array2[constants[1]] = (byte) constants[3];
		array2[constants[4]] = (byte) constants[0];
		array2[constants[5]] = (byte) constants[23];
		array2[constants[6]] = (byte) constants[0];
		array2[constants[7]] = (byte) constants[24];
		array2[constants[9]] = (byte) constants[0];
		array2[constants[10]] = (byte) constants[25];
		array2[constants[12]] = (byte) constants[0];
		array2[constants[13]] = (byte) constants[26];
		array2[constants[15]] = (byte) constants[0];
		array2[constants[16]] = (byte) constants[27];
		array2[constants[18]] = (byte) constants[0];
		array2[constants[19]] = (byte) constants[28];
		array2[constants[20]] = (byte) constants[0];
		array2[constants[21]] = (byte) constants[29];
		array2[constants[2]] = (byte) constants[0];
		array2[constants[30]] = (byte) constants[31];
		array2[constants[32]] = (byte) constants[0];
		array2[constants[33]] = (byte) constants[34];
		array2[constants[35]] = (byte) constants[0];
		array2[constants[36]] = (byte) constants[37];
		array2[constants[38]] = (byte) constants[0];
		array2[constants[39]] = (byte) constants[40];
		// The prefix is put first and line is appended after it, and the result is added as one
		// entry without wrapping, however long it is.
		lines.addElement(String.valueOf(new StringBuilder(Codec.decryptBlowfish(unpackBytes,
				Codec.unpackBytes(array2))).append(line)));
		// Wraps pre to width constants[41]. If the result is empty, no body lines are added, but
		// the header line has already been added.
		final ItemList wrapped = Fonts.main.wrap(pre, constants[41]);
		for (int n4 = constants[0]; !isAtLeast(n4, wrapped.size()); n4++) {
			// array3 and array4 are rebuilt and decoded again on every pass, and they give the
			// same prefix each time, so every wrapped piece gets the same leading text.
			final ItemList lines2 = this.lines;
			final byte[] array3 = new byte[constants[2]];
			array3[constants[0]] = (byte) constants[0];
			array3[constants[1]] = (byte) constants[3];
			array3[constants[4]] = (byte) constants[0];
			array3[constants[5]] = (byte) constants[29];
			array3[constants[6]] = (byte) constants[0];
			array3[constants[7]] = (byte) constants[29];
			array3[constants[9]] = (byte) constants[0];
			array3[constants[10]] = (byte) constants[8];
			array3[constants[12]] = (byte) constants[0];
			array3[constants[13]] = (byte) constants[42];
			array3[constants[15]] = (byte) constants[0];
			array3[constants[16]] = (byte) constants[14];
			array3[constants[18]] = (byte) constants[0];
			array3[constants[19]] = (byte) constants[43];
			array3[constants[20]] = (byte) constants[0];
			array3[constants[21]] = (byte) constants[44];
			final String unpackBytes2 = Codec.unpackBytes(array3);
			final byte[] array4 = new byte[constants[22]];
			array4[constants[0]] = (byte) constants[0];
			array4[constants[1]] = (byte) constants[34];
			array4[constants[4]] = (byte) constants[0];
			array4[constants[5]] = (byte) constants[37];
			array4[constants[6]] = (byte) constants[0];
			array4[constants[7]] = (byte) constants[45];
			array4[constants[9]] = (byte) constants[0];
			array4[constants[10]] = (byte) constants[31];
			array4[constants[12]] = (byte) constants[0];
			array4[constants[13]] = (byte) constants[46];
			array4[constants[15]] = (byte) constants[0];
			array4[constants[16]] = (byte) constants[28];
			array4[constants[18]] = (byte) constants[0];
			array4[constants[19]] = (byte) constants[27];
			array4[constants[20]] = (byte) constants[0];
			array4[constants[21]] = (byte) constants[47];
			array4[constants[2]] = (byte) constants[0];
			array4[constants[30]] = (byte) constants[25];
			array4[constants[32]] = (byte) constants[0];
			array4[constants[33]] = (byte) constants[48];
			array4[constants[35]] = (byte) constants[0];
			array4[constants[36]] = (byte) constants[23];
			array4[constants[38]] = (byte) constants[0];
			array4[constants[39]] = (byte) constants[40];
			lines2.addElement(String.valueOf(new StringBuilder(Codec.decryptBlowfish(unpackBytes2,
					Codec.unpackBytes(array4))).append(wrapped.elementAt(n4))));
		}
		// The refresh runs after trimLines, so it follows the last entry that is kept.
		this.trimLines();
		// complete was fixed before any lines were added, so the refresh choice does not depend on
		// how many lines were added or trimmed.
		if (isNonZero(complete)) {
			World.selectMouse().refresh();
		}
	}

	/**
	 * Caps lines at constants[29] entries by removing index constants[1], which is 1. Entry 0 is
	 * kept for good, and the oldest entries after it go first. With a cap of N and N+2 lines,
	 * index 1 is removed twice and the first line stays.
	 */
	private void trimLines() {
		while (!isAtMost(this.lines.size(), constants[29])) {
			this.lines.removeElementAt(constants[1]);
		}
	}

	/**
	 * Works like addTaggedLines but without the header or prefixes. Each wrapped piece of line is
	 * appended as it is, then the list is trimmed and the view may refresh.
	 */
	public final void addLines(final String line) {
		// Decided before appending, in the same way as addTaggedLines: it is set only when the
		// world is active, this instance is the current one in Context2, and World.limit points at
		// the last index.
		int complete = constants[0];
		if (isNonZero(World.active ? 1 : 0) && isSame(Context2.getInstance().current(), this)
				&& intsEqual(World.limit, this.lines.size() - constants[1])) {
			complete = constants[1];
		}
		// If the wrap returns no pieces, nothing is appended, but trimLines and the refresh check
		// still run.
		final ItemList wrapped = Fonts.main.wrap(line, constants[41]);
		for (int n4 = constants[0]; !isAtLeast(n4, wrapped.size()); n4++) {
			this.lines.addElement(wrapped.elementAt(n4));
		}
		this.trimLines();
		if (isNonZero(complete)) {
			World.selectMouse().refresh();
		}
	}

	/**
	 * Each pass of the loop waits, connects, exchanges lines with the server and either loads the
	 * data or shows an error. Only a pass that loads the catalog sets running false, so failed
	 * passes are retried after the next sleep. An interrupt during the sleep ends the method.
	 */
	public static void pollServer() {
		// running is read again on every pass, so clears or a successful load on an earlier pass
		// stops the loop.
		while (!isZero(Setting.running ? 1 : 0)) {
			try {
				// Calls Session.refresh only until a greeting has been sent; after that sent stays
				// true and this call is skipped.
				if (isZero(Setting.sent ? 1 : 0)) {
					Session.refresh();
				}
				// Waits 3120 ms before every connection attempt, the first one included. Only this
				// sleep can raise the InterruptedException caught at the bottom of the loop.
				Thread.sleep(3120L);
				// array and array2 decode to the host name given to Connections.openSocket; array2
				// is longer than the other key arrays in this method.
				final byte[] array = new byte[constants[2]];
				array[constants[0]] = (byte) constants[0];
				array[constants[1]] = (byte) constants[43];
				array[constants[4]] = (byte) constants[0];
				array[constants[5]] = (byte) constants[29];
				array[constants[6]] = (byte) constants[0];
				array[constants[7]] = (byte) constants[43];
				array[constants[9]] = (byte) constants[0];
				array[constants[10]] = (byte) constants[49];
				array[constants[12]] = (byte) constants[0];
				array[constants[13]] = (byte) constants[50];
				array[constants[15]] = (byte) constants[0];
				array[constants[16]] = (byte) constants[51];
				array[constants[18]] = (byte) constants[0];
				array[constants[19]] = (byte) constants[52];
				array[constants[20]] = (byte) constants[0];
				array[constants[21]] = (byte) constants[29];
				final String unpackBytes = Codec.unpackBytes(array);
				final byte[] array2 = new byte[constants[44]];
				array2[constants[0]] = (byte) constants[0];
				array2[constants[1]] = (byte) constants[53];
				array2[constants[4]] = (byte) constants[0];
				array2[constants[5]] = (byte) constants[54];
				array2[constants[6]] = (byte) constants[0];
				array2[constants[7]] = (byte) constants[55];
				array2[constants[9]] = (byte) constants[0];
				array2[constants[10]] = (byte) constants[23];
				array2[constants[12]] = (byte) constants[0];
				array2[constants[13]] = (byte) constants[56];
				array2[constants[15]] = (byte) constants[0];
				array2[constants[16]] = (byte) constants[53];
				array2[constants[18]] = (byte) constants[0];
				array2[constants[19]] = (byte) constants[57];
				array2[constants[20]] = (byte) constants[0];
				array2[constants[21]] = (byte) constants[46];
				array2[constants[2]] = (byte) constants[0];
				array2[constants[30]] = (byte) constants[58];
				array2[constants[32]] = (byte) constants[0];
				array2[constants[33]] = (byte) constants[59];
				array2[constants[35]] = (byte) constants[0];
				array2[constants[36]] = (byte) constants[23];
				array2[constants[38]] = (byte) constants[0];
				array2[constants[39]] = (byte) constants[43];
				array2[constants[22]] = (byte) constants[0];
				array2[constants[60]] = (byte) constants[61];
				array2[constants[62]] = (byte) constants[0];
				array2[constants[63]] = (byte) constants[64];
				array2[constants[65]] = (byte) constants[0];
				array2[constants[66]] = (byte) constants[45];
				array2[constants[67]] = (byte) constants[0];
				array2[constants[68]] = (byte) constants[69];
				array2[constants[70]] = (byte) constants[0];
				array2[constants[71]] = (byte) constants[23];
				array2[constants[72]] = (byte) constants[0];
				array2[constants[73]] = (byte) constants[74];
				array2[constants[75]] = (byte) constants[0];
				array2[constants[76]] = (byte) constants[77];
				array2[constants[78]] = (byte) constants[0];
				array2[constants[79]] = (byte) constants[80];
				array2[constants[81]] = (byte) constants[0];
				array2[constants[82]] = (byte) constants[83];
				array2[constants[84]] = (byte) constants[0];
				array2[constants[85]] = (byte) constants[23];
				array2[constants[86]] = (byte) constants[0];
				array2[constants[87]] = (byte) constants[40];
				array2[constants[88]] = (byte) constants[0];
				array2[constants[89]] = (byte) constants[40];
				final String server = Codec.decryptBlowfish(unpackBytes, Codec.unpackBytes(array2));
				// The port comes from constants[90] and not from the port field of any instance.
				final int serverPort = constants[90];
				// try-with-resources closes the socket at the end of every pass, whether the pass
				// loads data, shows an error or throws.
				try (Socket openSocket = Connections.openSocket(server, serverPort)) {
					// The second argument is true because constants[1] is 1, so the writer flushes
					// on each println and the greeting goes out at once.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(
							openSocket.getOutputStream(), StandardCharsets.UTF_8), constants[1] != 0);
					// The reader and writer both use UTF-8, so the lines exchanged with the server
					// are read and written in that encoding.
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
							openSocket.getInputStream(), StandardCharsets.UTF_8));
					// Each new socket starts unauthorized, so the greeting is sent on every pass.
					// sent stays true once set; only clears() resets it, and after that
					// Session.refresh is skipped.
					Setting.authorized = constants[0] != 0;
					if (isZero(Setting.authorized ? 1 : 0)) {
						printWriter.println(Protocol.greeting);
						Setting.sent = constants[1] != 0;
					}
					// If the server closes the socket at once, readLine returns null and trim
					// throws; the catch at the end of the pass then shows its error message.
					final String trim = bufferedReader.readLine().trim();
					// array3 and array4 decode to the reply the server must send. Only an exact
					// match after trimming sets authorized.
					final byte[] array3 = new byte[constants[2]];
					array3[constants[0]] = (byte) constants[0];
					array3[constants[1]] = (byte) constants[52];
					array3[constants[4]] = (byte) constants[0];
					array3[constants[5]] = (byte) constants[11];
					array3[constants[6]] = (byte) constants[0];
					array3[constants[7]] = (byte) constants[83];
					array3[constants[9]] = (byte) constants[0];
					array3[constants[10]] = (byte) constants[52];
					array3[constants[12]] = (byte) constants[0];
					array3[constants[13]] = (byte) constants[11];
					array3[constants[15]] = (byte) constants[0];
					array3[constants[16]] = (byte) constants[29];
					array3[constants[18]] = (byte) constants[0];
					array3[constants[19]] = (byte) constants[43];
					array3[constants[20]] = (byte) constants[0];
					array3[constants[21]] = (byte) constants[51];
					final String unpackBytes2 = Codec.unpackBytes(array3);
					final byte[] array4 = new byte[constants[22]];
					array4[constants[0]] = (byte) constants[0];
					array4[constants[1]] = (byte) constants[61];
					array4[constants[4]] = (byte) constants[0];
					array4[constants[5]] = (byte) constants[91];
					array4[constants[6]] = (byte) constants[0];
					array4[constants[7]] = (byte) constants[92];
					array4[constants[9]] = (byte) constants[0];
					array4[constants[10]] = (byte) constants[26];
					array4[constants[12]] = (byte) constants[0];
					array4[constants[13]] = (byte) constants[92];
					array4[constants[15]] = (byte) constants[0];
					array4[constants[16]] = (byte) constants[93];
					array4[constants[18]] = (byte) constants[0];
					array4[constants[19]] = (byte) constants[28];
					array4[constants[20]] = (byte) constants[0];
					array4[constants[21]] = (byte) constants[94];
					array4[constants[2]] = (byte) constants[0];
					array4[constants[30]] = (byte) constants[95];
					array4[constants[32]] = (byte) constants[0];
					array4[constants[33]] = (byte) constants[23];
					array4[constants[35]] = (byte) constants[0];
					array4[constants[36]] = (byte) constants[80];
					array4[constants[38]] = (byte) constants[0];
					array4[constants[39]] = (byte) constants[40];
					Setting.authorized = trim.equals(Codec.decryptBlowfish(unpackBytes2, Codec.unpackBytes(array4)));
					if (isNonZero(Setting.authorized ? 1 : 0)) {
						// The reply lines must arrive in this order: title, body line count, that
						// many body lines, footer, catalog line, item line. Any change on the
						// server side must keep this order.
						final String title = bufferedReader.readLine();
						// A count that is not a number throws NumberFormatException and goes to
						// the catch at the end of the pass. A count of zero or less skips the loop
						// and leaves the body empty.
						final int count = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer buffer = new StringBuffer();
						// A decoded separator is appended after every body line, the last one
						// included, so a body with three lines holds three separators.
						for (int i = constants[0]; !isAtLeast(i, count); i++) {
							final StringBuffer appended = buffer.append(bufferedReader.readLine());
							final byte[] array5 = new byte[constants[2]];
							array5[constants[0]] = (byte) constants[0];
							array5[constants[1]] = (byte) constants[44];
							array5[constants[4]] = (byte) constants[0];
							array5[constants[5]] = (byte) constants[3];
							array5[constants[6]] = (byte) constants[0];
							array5[constants[7]] = (byte) constants[11];
							array5[constants[9]] = (byte) constants[0];
							array5[constants[10]] = (byte) constants[96];
							array5[constants[12]] = (byte) constants[0];
							array5[constants[13]] = (byte) constants[69];
							array5[constants[15]] = (byte) constants[0];
							array5[constants[16]] = (byte) constants[43];
							array5[constants[18]] = (byte) constants[0];
							array5[constants[19]] = (byte) constants[3];
							array5[constants[20]] = (byte) constants[0];
							array5[constants[21]] = (byte) constants[14];
							final String unpackBytes3 = Codec.unpackBytes(array5);
							final byte[] array6 = new byte[constants[22]];
							array6[constants[0]] = (byte) constants[0];
							array6[constants[1]] = (byte) constants[97];
							array6[constants[4]] = (byte) constants[0];
							array6[constants[5]] = (byte) constants[98];
							array6[constants[6]] = (byte) constants[0];
							array6[constants[7]] = (byte) constants[50];
							array6[constants[9]] = (byte) constants[0];
							array6[constants[10]] = (byte) constants[99];
							array6[constants[12]] = (byte) constants[0];
							array6[constants[13]] = (byte) constants[43];
							array6[constants[15]] = (byte) constants[0];
							array6[constants[16]] = (byte) constants[74];
							array6[constants[18]] = (byte) constants[0];
							array6[constants[19]] = (byte) constants[45];
							array6[constants[20]] = (byte) constants[0];
							array6[constants[21]] = (byte) constants[56];
							array6[constants[2]] = (byte) constants[0];
							array6[constants[30]] = (byte) constants[47];
							array6[constants[32]] = (byte) constants[0];
							array6[constants[33]] = (byte) constants[29];
							array6[constants[35]] = (byte) constants[0];
							array6[constants[36]] = (byte) constants[100];
							array6[constants[38]] = (byte) constants[0];
							array6[constants[39]] = (byte) constants[40];
							appended.append(Codec.decryptBlowfish(unpackBytes3, Codec.unpackBytes(array6)));
						}
						final String footer = bufferedReader.readLine();
						// Records the sizes of Results.results and items before anything is added,
						// so the inner catch can remove exactly what this pass added.
						final int resultsMark = Results.results.size();
						final int itemsMark = Setting.items.size();
						// Three entries are added in a fixed order: title, joined body and footer.
						Results.results.addElement(title);
						Results.results.addElement(buffer.toString());
						Results.results.addElement(footer);
						// line3 holds the catalog entries and line4 the items. They are read here,
						// before any parsing, so the socket is fully read even if parsing later
						// fails.
						final String line3 = bufferedReader.readLine();
						final String line4 = bufferedReader.readLine();
						// These bytes are the same as array7 and array8 below, so items and
						// catalog entries are split on the same separator.
						final byte[] array5 = new byte[constants[2]];
						array5[constants[0]] = (byte) constants[0];
						array5[constants[1]] = (byte) constants[50];
						array5[constants[4]] = (byte) constants[0];
						array5[constants[5]] = (byte) constants[44];
						array5[constants[6]] = (byte) constants[0];
						array5[constants[7]] = (byte) constants[51];
						array5[constants[9]] = (byte) constants[0];
						array5[constants[10]] = (byte) constants[42];
						array5[constants[12]] = (byte) constants[0];
						array5[constants[13]] = (byte) constants[44];
						array5[constants[15]] = (byte) constants[0];
						array5[constants[16]] = (byte) constants[29];
						array5[constants[18]] = (byte) constants[0];
						array5[constants[19]] = (byte) constants[8];
						array5[constants[20]] = (byte) constants[0];
						array5[constants[21]] = (byte) constants[69];
						final String unpackBytes4 = Codec.unpackBytes(array5);
						final byte[] array6 = new byte[constants[22]];
						array6[constants[0]] = (byte) constants[0];
						array6[constants[1]] = (byte) constants[51];
						array6[constants[4]] = (byte) constants[0];
						array6[constants[5]] = (byte) constants[61];
						array6[constants[6]] = (byte) constants[0];
						array6[constants[7]] = (byte) constants[31];
						array6[constants[9]] = (byte) constants[0];
						array6[constants[10]] = (byte) constants[56];
						array6[constants[12]] = (byte) constants[0];
						array6[constants[13]] = (byte) constants[58];
						array6[constants[15]] = (byte) constants[0];
						array6[constants[16]] = (byte) constants[51];
						array6[constants[18]] = (byte) constants[0];
						array6[constants[19]] = (byte) constants[53];
						array6[constants[20]] = (byte) constants[0];
						array6[constants[21]] = (byte) constants[46];
						array6[constants[2]] = (byte) constants[0];
						array6[constants[30]] = (byte) constants[42];
						array6[constants[32]] = (byte) constants[0];
						array6[constants[33]] = (byte) constants[97];
						array6[constants[35]] = (byte) constants[0];
						array6[constants[36]] = (byte) constants[80];
						array6[constants[38]] = (byte) constants[0];
						array6[constants[39]] = (byte) constants[40];
						final String[] split = Splitter.split(line4, Codec.decryptBlowfish(unpackBytes4,
								Codec.unpackBytes(array6)));
						// Every piece from line4 is trimmed and appended, empty or repeated pieces
						// included. These additions are removed again if catalog parsing fails.
						for (int i = constants[0]; !isAtLeast(i, split.length); i++) {
							Setting.items.addElement(split[i].trim());
						}
						// Cleared before the catalog is parsed, and not restored if parsing fails.
						Session.pendingDialog = null;
						try {
							final byte[] array7 = new byte[constants[2]];
							array7[constants[0]] = (byte) constants[0];
							array7[constants[1]] = (byte) constants[50];
							array7[constants[4]] = (byte) constants[0];
							array7[constants[5]] = (byte) constants[44];
							array7[constants[6]] = (byte) constants[0];
							array7[constants[7]] = (byte) constants[51];
							array7[constants[9]] = (byte) constants[0];
							array7[constants[10]] = (byte) constants[42];
							array7[constants[12]] = (byte) constants[0];
							array7[constants[13]] = (byte) constants[44];
							array7[constants[15]] = (byte) constants[0];
							array7[constants[16]] = (byte) constants[29];
							array7[constants[18]] = (byte) constants[0];
							array7[constants[19]] = (byte) constants[8];
							array7[constants[20]] = (byte) constants[0];
							array7[constants[21]] = (byte) constants[69];
							final String unpackBytes5 = Codec.unpackBytes(array7);
							final byte[] array8 = new byte[constants[22]];
							array8[constants[0]] = (byte) constants[0];
							array8[constants[1]] = (byte) constants[51];
							array8[constants[4]] = (byte) constants[0];
							array8[constants[5]] = (byte) constants[61];
							array8[constants[6]] = (byte) constants[0];
							array8[constants[7]] = (byte) constants[31];
							array8[constants[9]] = (byte) constants[0];
							array8[constants[10]] = (byte) constants[56];
							array8[constants[12]] = (byte) constants[0];
							array8[constants[13]] = (byte) constants[58];
							array8[constants[15]] = (byte) constants[0];
							array8[constants[16]] = (byte) constants[51];
							array8[constants[18]] = (byte) constants[0];
							array8[constants[19]] = (byte) constants[53];
							array8[constants[20]] = (byte) constants[0];
							array8[constants[21]] = (byte) constants[46];
							array8[constants[2]] = (byte) constants[0];
							array8[constants[30]] = (byte) constants[42];
							array8[constants[32]] = (byte) constants[0];
							array8[constants[33]] = (byte) constants[97];
							array8[constants[35]] = (byte) constants[0];
							array8[constants[36]] = (byte) constants[80];
							array8[constants[38]] = (byte) constants[0];
							array8[constants[39]] = (byte) constants[40];
							final String[] entries = Splitter.split(line3, Codec.decryptBlowfish(unpackBytes5,
									Codec.unpackBytes(array8)));
							// All five Catalog arrays are replaced with new ones the same length
							// as entries before any entry is parsed, so a slot index i refers to
							// the same entry in each array.
							Catalog.names = new String[entries.length];
							Catalog.labels = new String[entries.length];
							Catalog.values = new short[entries.length];
							Catalog.kinds = new byte[entries.length];
							Catalog.order = new int[entries.length];
							// Each entry is trimmed and split on a second decoded separator into
							// at least four fields, in this order: name, label, short value, byte
							// kind. For parts {"x", "L", "300", "2"}, names[i] is "x", labels[i]
							// is "L", values[i] is 300 and kinds[i] is 2. A kind of "200" would
							// throw, because a byte holds only -128 to 127.
							for (int i = constants[0]; !isAtLeast(i, entries.length); i++) {
								final String entry = entries[i].trim();
								final byte[] array9 = new byte[constants[2]];
								array9[constants[0]] = (byte) constants[0];
								array9[constants[1]] = (byte) constants[17];
								array9[constants[4]] = (byte) constants[0];
								array9[constants[5]] = (byte) constants[43];
								array9[constants[6]] = (byte) constants[0];
								array9[constants[7]] = (byte) constants[96];
								array9[constants[9]] = (byte) constants[0];
								array9[constants[10]] = (byte) constants[8];
								array9[constants[12]] = (byte) constants[0];
								array9[constants[13]] = (byte) constants[44];
								array9[constants[15]] = (byte) constants[0];
								array9[constants[16]] = (byte) constants[43];
								array9[constants[18]] = (byte) constants[0];
								array9[constants[19]] = (byte) constants[83];
								array9[constants[20]] = (byte) constants[0];
								array9[constants[21]] = (byte) constants[52];
								final String unpackBytes6 = Codec.unpackBytes(array9);
								final byte[] array10 = new byte[constants[22]];
								array10[constants[0]] = (byte) constants[0];
								array10[constants[1]] = (byte) constants[69];
								array10[constants[4]] = (byte) constants[0];
								array10[constants[5]] = (byte) constants[101];
								array10[constants[6]] = (byte) constants[0];
								array10[constants[7]] = (byte) constants[91];
								array10[constants[9]] = (byte) constants[0];
								array10[constants[10]] = (byte) constants[52];
								array10[constants[12]] = (byte) constants[0];
								array10[constants[13]] = (byte) constants[44];
								array10[constants[15]] = (byte) constants[0];
								array10[constants[16]] = (byte) constants[51];
								array10[constants[18]] = (byte) constants[0];
								array10[constants[19]] = (byte) constants[102];
								array10[constants[20]] = (byte) constants[0];
								array10[constants[21]] = (byte) constants[103];
								array10[constants[2]] = (byte) constants[0];
								array10[constants[30]] = (byte) constants[104];
								array10[constants[32]] = (byte) constants[0];
								array10[constants[33]] = (byte) constants[95];
								array10[constants[35]] = (byte) constants[0];
								array10[constants[36]] = (byte) constants[44];
								array10[constants[38]] = (byte) constants[0];
								array10[constants[39]] = (byte) constants[40];
								final String[] parts = Splitter.split(entry, Codec.decryptBlowfish(unpackBytes6,
										Codec.unpackBytes(array10)));
								Catalog.names[i] = parts[constants[0]];
								Catalog.labels[i] = parts[constants[1]];
								Catalog.values[i] = Short.parseShort(parts[constants[4]]);
								Catalog.kinds[i] = Byte.parseByte(parts[constants[5]]);
								// order starts as the identity, so slot i holds i until
								// Catalog.rebuild or other code changes it.
								Catalog.order[i] = i;
							}
							// These calls run only after every entry has parsed, so they always
							// see complete arrays.
							Catalog.rebuild();
							Store.reload();
							Session.update();
							Session.display.redraw();
							// Ends the polling loop after this pass; the socket is then closed by
							// try-with-resources.
							Setting.running = constants[0] != 0;
						} catch (Exception ex) {
							// Removes entries at the recorded mark until the list is back to its
							// old size. With a mark of 4 and a size of 7, index 4 is removed three
							// times.
							while (!isAtMost(Results.results.size(), resultsMark)) {
								Results.results.removeElementAt(resultsMark);
							}
							// Undoes the items added from line4 on this pass in the same way.
							while (!isAtMost(Setting.items.size(), itemsMark)) {
								Setting.items.removeElementAt(itemsMark);
							}
							final byte[] array7 = new byte[constants[2]];
							array7[constants[0]] = (byte) constants[0];
							array7[constants[1]] = (byte) constants[42];
							array7[constants[4]] = (byte) constants[0];
							array7[constants[5]] = (byte) constants[14];
							array7[constants[6]] = (byte) constants[0];
							array7[constants[7]] = (byte) constants[83];
							array7[constants[9]] = (byte) constants[0];
							array7[constants[10]] = (byte) constants[14];
							array7[constants[12]] = (byte) constants[0];
							array7[constants[13]] = (byte) constants[42];
							array7[constants[15]] = (byte) constants[0];
							array7[constants[16]] = (byte) constants[83];
							array7[constants[18]] = (byte) constants[0];
							array7[constants[19]] = (byte) constants[8];
							array7[constants[20]] = (byte) constants[0];
							array7[constants[21]] = (byte) constants[50];
							final String unpackBytes5 = Codec.unpackBytes(array7);
							// array8 is built to its own length, constants[105], and decodes with
							// unpackBytes5 into the error message shown below.
							final byte[] array8 = new byte[constants[105]];
							array8[constants[0]] = (byte) constants[0];
							array8[constants[1]] = (byte) constants[24];
							array8[constants[4]] = (byte) constants[0];
							array8[constants[5]] = (byte) constants[59];
							array8[constants[6]] = (byte) constants[0];
							array8[constants[7]] = (byte) constants[8];
							array8[constants[9]] = (byte) constants[0];
							array8[constants[10]] = (byte) constants[3];
							array8[constants[12]] = (byte) constants[0];
							array8[constants[13]] = (byte) constants[106];
							array8[constants[15]] = (byte) constants[0];
							array8[constants[16]] = (byte) constants[85];
							array8[constants[18]] = (byte) constants[0];
							array8[constants[19]] = (byte) constants[64];
							array8[constants[20]] = (byte) constants[0];
							array8[constants[21]] = (byte) constants[27];
							array8[constants[2]] = (byte) constants[0];
							array8[constants[30]] = (byte) constants[45];
							array8[constants[32]] = (byte) constants[0];
							array8[constants[33]] = (byte) constants[107];
							array8[constants[35]] = (byte) constants[0];
							array8[constants[36]] = (byte) constants[8];
							array8[constants[38]] = (byte) constants[0];
							array8[constants[39]] = (byte) constants[26];
							array8[constants[22]] = (byte) constants[0];
							array8[constants[60]] = (byte) constants[25];
							array8[constants[62]] = (byte) constants[0];
							array8[constants[63]] = (byte) constants[29];
							array8[constants[65]] = (byte) constants[0];
							array8[constants[66]] = (byte) constants[29];
							array8[constants[67]] = (byte) constants[0];
							array8[constants[68]] = (byte) constants[69];
							array8[constants[70]] = (byte) constants[0];
							array8[constants[71]] = (byte) constants[29];
							array8[constants[72]] = (byte) constants[0];
							array8[constants[73]] = (byte) constants[80];
							array8[constants[75]] = (byte) constants[0];
							array8[constants[76]] = (byte) constants[85];
							array8[constants[78]] = (byte) constants[0];
							array8[constants[79]] = (byte) constants[92];
							array8[constants[81]] = (byte) constants[0];
							array8[constants[82]] = (byte) constants[108];
							array8[constants[84]] = (byte) constants[0];
							array8[constants[85]] = (byte) constants[97];
							array8[constants[86]] = (byte) constants[0];
							array8[constants[87]] = (byte) constants[58];
							array8[constants[88]] = (byte) constants[0];
							array8[constants[89]] = (byte) constants[106];
							array8[constants[44]] = (byte) constants[0];
							array8[constants[3]] = (byte) constants[46];
							array8[constants[29]] = (byte) constants[0];
							array8[constants[51]] = (byte) constants[93];
							array8[constants[69]] = (byte) constants[0];
							array8[constants[42]] = (byte) constants[44];
							array8[constants[52]] = (byte) constants[0];
							array8[constants[43]] = (byte) constants[17];
							array8[constants[83]] = (byte) constants[0];
							array8[constants[14]] = (byte) constants[61];
							array8[constants[109]] = (byte) constants[0];
							array8[constants[110]] = (byte) constants[102];
							array8[constants[111]] = (byte) constants[0];
							array8[constants[40]] = (byte) constants[45];
							array8[constants[112]] = (byte) constants[0];
							array8[constants[113]] = (byte) constants[58];
							array8[constants[114]] = (byte) constants[0];
							array8[constants[103]] = (byte) constants[27];
							array8[constants[25]] = (byte) constants[0];
							array8[constants[101]] = (byte) constants[107];
							array8[constants[115]] = (byte) constants[0];
							array8[constants[37]] = (byte) constants[29];
							array8[constants[116]] = (byte) constants[0];
							array8[constants[59]] = (byte) constants[94];
							array8[constants[91]] = (byte) constants[0];
							array8[constants[54]] = (byte) constants[64];
							array8[constants[48]] = (byte) constants[0];
							array8[constants[55]] = (byte) constants[3];
							array8[constants[34]] = (byte) constants[0];
							array8[constants[26]] = (byte) constants[64];
							array8[constants[47]] = (byte) constants[0];
							array8[constants[95]] = (byte) constants[106];
							array8[constants[56]] = (byte) constants[0];
							array8[constants[94]] = (byte) constants[108];
							array8[constants[117]] = (byte) constants[0];
							array8[constants[53]] = (byte) constants[55];
							array8[constants[58]] = (byte) constants[0];
							array8[constants[100]] = (byte) constants[26];
							array8[constants[98]] = (byte) constants[0];
							array8[constants[27]] = (byte) constants[40];
							Session.showError(Codec.decryptBlowfish(unpackBytes5, Codec.unpackBytes(array8)));
						}
					} else {
						// When the reply does not match, the next line the server sends is shown
						// as the error. The loop then continues, and the next pass greets again.
						Session.showError(bufferedReader.readLine());
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
					final byte[] array5 = new byte[constants[2]];
					array5[constants[0]] = (byte) constants[0];
					array5[constants[1]] = (byte) constants[44];
					array5[constants[4]] = (byte) constants[0];
					array5[constants[5]] = (byte) constants[50];
					array5[constants[6]] = (byte) constants[0];
					array5[constants[7]] = (byte) constants[8];
					array5[constants[9]] = (byte) constants[0];
					array5[constants[10]] = (byte) constants[49];
					array5[constants[12]] = (byte) constants[0];
					array5[constants[13]] = (byte) constants[3];
					array5[constants[15]] = (byte) constants[0];
					array5[constants[16]] = (byte) constants[52];
					array5[constants[18]] = (byte) constants[0];
					array5[constants[19]] = (byte) constants[43];
					array5[constants[20]] = (byte) constants[0];
					array5[constants[21]] = (byte) constants[50];
					final String unpackBytes5 = Codec.unpackBytes(array5);
					final byte[] array6 = new byte[constants[118]];
					array6[constants[0]] = (byte) constants[0];
					array6[constants[1]] = (byte) constants[53];
					array6[constants[4]] = (byte) constants[0];
					array6[constants[5]] = (byte) constants[107];
					array6[constants[6]] = (byte) constants[0];
					array6[constants[7]] = (byte) constants[103];
					array6[constants[9]] = (byte) constants[0];
					array6[constants[10]] = (byte) constants[118];
					array6[constants[12]] = (byte) constants[0];
					array6[constants[13]] = (byte) constants[59];
					array6[constants[15]] = (byte) constants[0];
					array6[constants[16]] = (byte) constants[103];
					array6[constants[18]] = (byte) constants[0];
					array6[constants[19]] = (byte) constants[31];
					array6[constants[20]] = (byte) constants[0];
					array6[constants[21]] = (byte) constants[17];
					array6[constants[2]] = (byte) constants[0];
					array6[constants[30]] = (byte) constants[95];
					array6[constants[32]] = (byte) constants[0];
					array6[constants[33]] = (byte) constants[24];
					array6[constants[35]] = (byte) constants[0];
					array6[constants[36]] = (byte) constants[42];
					array6[constants[38]] = (byte) constants[0];
					array6[constants[39]] = (byte) constants[23];
					array6[constants[22]] = (byte) constants[0];
					array6[constants[60]] = (byte) constants[50];
					array6[constants[62]] = (byte) constants[0];
					array6[constants[63]] = (byte) constants[8];
					array6[constants[65]] = (byte) constants[0];
					array6[constants[66]] = (byte) constants[117];
					array6[constants[67]] = (byte) constants[0];
					array6[constants[68]] = (byte) constants[23];
					array6[constants[70]] = (byte) constants[0];
					array6[constants[71]] = (byte) constants[3];
					array6[constants[72]] = (byte) constants[0];
					array6[constants[73]] = (byte) constants[49];
					array6[constants[75]] = (byte) constants[0];
					array6[constants[76]] = (byte) constants[27];
					array6[constants[78]] = (byte) constants[0];
					array6[constants[79]] = (byte) constants[100];
					array6[constants[81]] = (byte) constants[0];
					array6[constants[82]] = (byte) constants[116];
					array6[constants[84]] = (byte) constants[0];
					array6[constants[85]] = (byte) constants[25];
					array6[constants[86]] = (byte) constants[0];
					array6[constants[87]] = (byte) constants[47];
					array6[constants[88]] = (byte) constants[0];
					array6[constants[89]] = (byte) constants[85];
					array6[constants[44]] = (byte) constants[0];
					array6[constants[3]] = (byte) constants[99];
					array6[constants[29]] = (byte) constants[0];
					array6[constants[51]] = (byte) constants[47];
					array6[constants[69]] = (byte) constants[0];
					array6[constants[42]] = (byte) constants[92];
					array6[constants[52]] = (byte) constants[0];
					array6[constants[43]] = (byte) constants[116];
					array6[constants[83]] = (byte) constants[0];
					array6[constants[14]] = (byte) constants[14];
					array6[constants[109]] = (byte) constants[0];
					array6[constants[110]] = (byte) constants[64];
					array6[constants[111]] = (byte) constants[0];
					array6[constants[40]] = (byte) constants[116];
					array6[constants[112]] = (byte) constants[0];
					array6[constants[113]] = (byte) constants[95];
					array6[constants[114]] = (byte) constants[0];
					array6[constants[103]] = (byte) constants[69];
					array6[constants[25]] = (byte) constants[0];
					array6[constants[101]] = (byte) constants[56];
					array6[constants[115]] = (byte) constants[0];
					array6[constants[37]] = (byte) constants[89];
					array6[constants[116]] = (byte) constants[0];
					array6[constants[59]] = (byte) constants[46];
					array6[constants[91]] = (byte) constants[0];
					array6[constants[54]] = (byte) constants[27];
					array6[constants[48]] = (byte) constants[0];
					array6[constants[55]] = (byte) constants[69];
					array6[constants[34]] = (byte) constants[0];
					array6[constants[26]] = (byte) constants[51];
					array6[constants[47]] = (byte) constants[0];
					array6[constants[95]] = (byte) constants[93];
					array6[constants[56]] = (byte) constants[0];
					array6[constants[94]] = (byte) constants[56];
					array6[constants[117]] = (byte) constants[0];
					array6[constants[53]] = (byte) constants[24];
					array6[constants[58]] = (byte) constants[0];
					array6[constants[100]] = (byte) constants[29];
					array6[constants[98]] = (byte) constants[0];
					array6[constants[27]] = (byte) constants[58];
					array6[constants[105]] = (byte) constants[0];
					array6[constants[106]] = (byte) constants[48];
					array6[constants[28]] = (byte) constants[0];
					array6[constants[119]] = (byte) constants[45];
					array6[constants[120]] = (byte) constants[0];
					array6[constants[121]] = (byte) constants[80];
					array6[constants[122]] = (byte) constants[0];
					array6[constants[123]] = (byte) constants[94];
					array6[constants[124]] = (byte) constants[0];
					array6[constants[96]] = (byte) constants[11];
					array6[constants[11]] = (byte) constants[0];
					array6[constants[8]] = (byte) constants[117];
					array6[constants[50]] = (byte) constants[0];
					array6[constants[17]] = (byte) constants[17];
					array6[constants[49]] = (byte) constants[0];
					array6[constants[80]] = (byte) constants[47];
					array6[constants[97]] = (byte) constants[0];
					array6[constants[24]] = (byte) constants[50];
					array6[constants[46]] = (byte) constants[0];
					array6[constants[77]] = (byte) constants[80];
					array6[constants[61]] = (byte) constants[0];
					array6[constants[45]] = (byte) constants[40];
					array6[constants[57]] = (byte) constants[0];
					array6[constants[74]] = (byte) constants[40];
					Session.showError(Codec.decryptBlowfish(unpackBytes5, Codec.unpackBytes(array6)));
				}
			} catch (InterruptedException ex3) {
				Thread.currentThread().interrupt();
				return;
			} catch (Exception ex3) {
				continue;
			}
		}
	}

	/**
	 * Allocates 125 slots, one for each index from 0 to 124, and fills each from a fixed
	 * expression. The results are the same on every call, which is why cinitclone can safely
	 * refill the table after clears.
	 */
	private static void initCons() {
		constants = new int[125];
		// constants[0] is the start index of every loop and the false value given to flags such as
		// authorized.
		constants[0] = (0x61 ^ 2) & ~(0x3f ^ 0x5c);
		// constants[1] is 1. It is used as the true value, the refresh flag and the index
		// trimLines removes.
		constants[1] = " ".length();
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[3] = 0x82 ^ 0xb3;
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = " ".length() << (" ".length() << " ".length());
		constants[7] = 0xa3 ^ 0xa6;
		constants[8] = 0x22 ^ 0x41 ^ " ".length() & ~" ".length();
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x94 ^ 0x93;
		constants[11] = (0xb7 ^ 0x86) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = 0x8b ^ 0xc0 ^ (0x47 ^ 0x66) << " ".length();
		constants[14] = 0x5d ^ 0x64;
		constants[15] = (0x95 ^ 0x90) << " ".length();
		constants[16] = 0x7a ^ 0x71;
		constants[17] = 0x42 ^ 0x27;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0xce ^ 0xc3;
		constants[20] = ((0xe7 ^ 0xae) << " ".length() ^ 53 + 51 - -33 + 12) << " ".length();
		constants[21] = (0x1b ^ 0x14) << " ".length() ^ (0x53 ^ 0x42);
		constants[22] = "   ".length() << "   ".length();
		constants[23] = 0xd1 ^ 0xa6;
		constants[24] = 0xe7 ^ 0x8e;
		constants[25] = ((0x37 ^ 0x14) << " ".length() ^ (0x1f ^ 0x78)) << " ".length();
		constants[26] = 0x71 ^ 0x3c;
		constants[27] = 134 + 6 - 18 + 23 ^ (0x45 ^ 0x26) << " ".length();
		constants[28] = (0x93 ^ 0xbe) << " ".length();
		// constants[29] is both the line cap in trimLines and a byte value in several arrays, so
		// changing it changes both uses.
		constants[29] = (0x48 ^ 0x51) << " ".length();
		constants[30] = " ".length() << (0x96 ^ 0x91) ^ 42 + 126 - 149 + 126;
		constants[31] = (0xe ^ 0x37) << " ".length();
		constants[32] = (0x2b ^ 0x22) << " ".length();
		constants[33] = 152 + 79 - 158 + 88 ^ (0x24 ^ 0x7d) << " ".length();
		constants[34] = ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())) ^ 63 + 100 - 143 + 111)
				<< (" ".length() << " ".length());
		constants[35] = (0x88 ^ 0x8d) << (" ".length() << " ".length());
		constants[36] = 4 ^ 0x11;
		constants[37] = (0x99 ^ 0x84) << (" ".length() << " ".length()) ^ (0x54 ^ 0x65);
		constants[38] = (4 + 91 - -35 + 37 ^ (0x9d ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
		constants[39] = 0xb5 ^ 0xa2;
		constants[40] = 8 ^ 0x35;
		// constants[41] is the wrap width that addLines and addTaggedLines pass to
		// Fonts.main.wrap.
		constants[41] = (0x63 ^ 0x66) << (0x27 ^ 0x22);
		constants[42] = 0x54 ^ 0x61;
		constants[43] = 7 ^ 0x50 ^ "   ".length() << (2 ^ 7);
		constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[45] = 0xab ^ 0xc6;
		constants[46] = (0xc ^ 0x39) << " ".length();
		constants[47] = ((0x1f ^ 0x1a) << "   ".length() ^ (0x90 ^ 0x9f)) << " ".length();
		constants[48] = (0xa1 ^ 0x84) << " ".length();
		constants[49] = (0xa5 ^ 0x96) << " ".length();
		constants[50] = (0x1c ^ 5) << (" ".length() << " ".length());
		constants[51] = 0x8d ^ 0xbe;
		constants[52] = (0x29 ^ 0x32 ^ (0x15 ^ 0x36) << " ".length() & ~((0x64 ^ 0x47) << " ".length())) << " ".length();
		constants[53] = 0x4f ^ 0x1c;
		constants[54] = 0x35 ^ 0x7c;
		constants[55] = (0x35 ^ 6) << " ".length() ^ (0x71 ^ 0x5c);
		constants[56] = (0x9f ^ 0x9a) << (" ".length() << (" ".length() << " ".length()));
		constants[57] = (0x46 ^ 0xf ^ (0x17 ^ 0x28) << " ".length()) << " ".length();
		constants[58] = ((0xbd ^ 0xa4) << " ".length() ^ (0xad ^ 0x8a)) << (" ".length() << " ".length());
		constants[59] = (0x47 ^ 0x76) << (" ".length() << " ".length()) ^ 86 + 17 - 22 + 50;
		constants[60] = 0x29 ^ 0x30;
		constants[61] = (0x80 ^ 0x9b) << (" ".length() << " ".length());
		constants[62] = ((0x55 ^ 0x50) << "   ".length() ^ (0xa4 ^ 0x81)) << " ".length();
		constants[63] = 0x6a ^ 0x71;
		constants[64] = ((0x66 ^ 0x7d) << (" ".length() << " ".length()) ^ (0xed ^ 0x9c)) << (" ".length() << " ".length());
		constants[65] = ((0xfe ^ 0xbf) << " ".length() ^ 25 + 124 - 143 + 127) << (" ".length() << " ".length());
		constants[66] = 0x60 ^ 0x7d;
		constants[67] = (0xa9 ^ 0x9e ^ (0x72 ^ 0x75) << "   ".length()) << " ".length();
		constants[68] = 0x35 ^ 0x2a;
		constants[69] = ((0x57 ^ 0xe) << " ".length() ^ 98 + 84 - 111 + 120) << (" ".length() << " ".length());
		constants[70] = " ".length() << (0x41 ^ 0x44);
		constants[71] = 0x70 ^ 0x75 ^ (0x6e ^ 0x67) << (" ".length() << " ".length());
		constants[72] = ((0x24 ^ 0x4f) << " ".length() ^ 188 + 81 - 80 + 10) << " ".length();
		constants[73] = 0x22 ^ 0x29 ^ (0x9b ^ 0x9e) << "   ".length();
		constants[74] = 0xc2 ^ 0xad;
		constants[75] = (0x4a ^ 0x43) << (" ".length() << " ".length());
		constants[76] = 0x95 ^ 0xb0;
		constants[77] = 0xfe ^ 0x95;
		constants[78] = (" ".length() << (" ".length() << " ".length()) ^ (0x6e ^ 0x79)) << " ".length();
		constants[79] = 0x5d ^ 0x7a;
		constants[80] = 0xc5 ^ 0xa2;
		constants[81] = (0x67 ^ 0x62) << "   ".length();
		constants[82] = " ".length() << " ".length() ^ (0x8c ^ 0xa7);
		constants[83] = ((0x4d ^ 8) << " ".length() ^ 136 + 96 - 182 + 91) << "   ".length();
		constants[84] = (0x6f ^ 0x7a) << " ".length();
		constants[85] = 0x95 ^ 0xbe;
		constants[86] = (0x59 ^ 0x52) << (" ".length() << " ".length());
		constants[87] = (0x16 ^ 9) << " ".length() ^ (0x8c ^ 0x9f);
		constants[88] = (0xa6 ^ 0xb1) << " ".length();
		constants[89] = 11 + 37 - -92 + 23 ^ (0x97 ^ 0xb4) << (" ".length() << " ".length());
		// constants[90] is the port pollServer connects to, so changing this expression changes
		// where the socket goes.
		constants[90] = 3164 + 1052 - 2118 + 1235 << " ".length();
		constants[91] = (7 ^ 0xe) << "   ".length();
		constants[92] = (0xb3 ^ 0xb6) << " ".length() ^ (0xf7 ^ 0x8e);
		constants[93] = (0xc5 ^ 0xb2) << " ".length() ^ 41 + 31 - -4 + 79;
		constants[94] = 0x77 ^ 0x26;
		constants[95] = 0xf9 ^ 0xa0 ^ (0xa ^ 1) << " ".length();
		constants[96] = (0xaf ^ 0x96) << (" ".length() << " ".length()) ^ 78 + 33 - 48 + 70;
		constants[97] = (9 ^ 4) << "   ".length();
		constants[98] = (0xfe ^ 0x8b ^ (0x68 ^ 0x47) << " ".length()) << " ".length();
		constants[99] = 0x54 ^ 9 ^ (0x5e ^ 0x57) << (" ".length() << " ".length());
		constants[100] = " ".length() << " ".length() ^ (0xdd ^ 0x8a);
		constants[101] = (0x1d ^ 0x18) << (" ".length() << (" ".length() << " ".length())) ^ (0x60 ^ 0x73);
		constants[102] = (0xcf ^ 0xb4) << " ".length() ^ 112 + 4 - 9 + 28;
		constants[103] = 0x65 ^ 0x24;
		constants[104] = (0x5f ^ 0x78 ^ (0x7a ^ 0x7f) << "   ".length()) << "   ".length();
		constants[105] = (0x81 ^ 0x8a) << "   ".length();
		constants[106] = 0x1e ^ 0x47;
		constants[107] = (58 + 85 - -4 + 6 ^ (0xe8 ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
		constants[108] = (0x6e ^ 0x55) << " ".length();
		constants[109] = (9 ^ 0x14) << " ".length();
		constants[110] = 0x32 ^ 9;
		constants[111] = (6 ^ 9) << (" ".length() << " ".length());
		constants[112] = (0x17 ^ 8) << " ".length();
		constants[113] = 0x22 ^ 0x1d;
		constants[114] = " ".length() << ("   ".length() << " ".length());
		constants[115] = ((0x2f ^ 0x26) << "   ".length() ^ (0xa ^ 0x53)) << (" ".length() << " ".length());
		constants[116] = ((0x17 ^ 0x1c) << "   ".length() ^ (0x1e ^ 0x65)) << " ".length();
		constants[117] = (3 + 40 - 17 + 111 ^ (0x4e ^ 0x4b) << (0xf ^ 0xa)) << " ".length();
		constants[118] = ((0x4c ^ 0x6f) << (" ".length() << " ".length()) ^ 50 + 82 - 104 + 111)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[119] = (0x97 ^ 0xae) << " ".length() ^ (0xf ^ 0x26);
		constants[120] = ((0x68 ^ 0x45) << " ".length() ^ (0xc1 ^ 0x8c)) << (" ".length() << " ".length());
		constants[121] = 0x98 ^ 0xc5;
		constants[122] = (0x4d ^ 0x62) << " ".length();
		constants[123] = 0x65 ^ 0x3a;
		constants[124] = "   ".length() << (128 + 114 - 209 + 118 ^ (0x62 ^ 0x2b) << " ".length());
	}

	/**
	 * This helper and the ones below each wrap a single comparison. isNonZero(flag ? 1 : 0) has
	 * the same value as the flag itself.
	 */
	private static boolean intsEqual(int i, int i1) {
		return i == i1;
	}

	/**
	 * Loops are written as !isAtLeast(i, n), which is the same as i < n.
	 */
	private static boolean isAtLeast(int i, int i1) {
		return i >= i1;
	}

	/**
	 * trimLines and the rollback loops are written as !isAtMost(size, k), which is the same as
	 * size > k.
	 */
	private static boolean isAtMost(int i, int i1) {
		return i <= i1;
	}

	/**
	 * Compares references, not equals, so another Setting with the same host and port is not
	 * counted as current.
	 */
	private static boolean isSame(Object o, Object o1) {
		return o == o1;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Resets every flag and drops both items and constants. After this, any method that reads
	 * constants or items throws NullPointerException until cinitclone runs. Instance lines lists
	 * are not touched.
	 */
	public static void clears() {
		Setting.running = false;
		Setting.authorized = false;
		Setting.items = null;
		Setting.sent = false;
		Setting.constants = null;
	}
}
