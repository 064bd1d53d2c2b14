/*
 * Holds per-player session records and runs a background loop that connects to a server and loads
 * shared item data. Each Session2 gets a code chosen from the constants table by a selector byte
 * and a label, plus either a level and count or a slot, flag and resolved source player.
 * reloadSources and clearSource walk World.links to refresh or clear those sources. runConnection
 * repeats while done is set: each pass waits, connects, sends Protocol.title, checks the greeting,
 * and on a match reads a text block, an item table and a name list into Results.messages3,
 * ItemTable and messages. Every integer is read from the constants array, so initState must have
 * run, and after clears it must run again.
 */
package app.net3;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Player;
import app.common.Static;
import app.common.World;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are records with public, mutable fields that callers read and write directly. The
 * static fields are one set of state shared by every instance and every caller of runConnection.
 */
public final class Session2 {

    /**
     * Player id this record belongs to. The second constructor and reloadSources compare it with
     * Player.current().id, clearSource compares it with its argument, and World.findPlayer
     * resolves it to a Player.
     */
    public int      slot;
    /**
     * Set only by the first constructor, from its int argument. Records built by the second
     * constructor keep the default 0.
     */
    public int     level;
    /**
     * Copied from constants[0] through constants[6] by the selector byte and narrowed to short,
     * which keeps only the low 16 bits of the int entry. A selector outside 0 to 6 matches no case
     * and leaves it 0.
     */
    public short    code;
    /**
     * Stored exactly as either constructor receives it, null included.
     */
    public String   label;
    /**
     * Set only by the second constructor. The first leaves it false.
     */
    public boolean  flag;
    /**
     * Set by the second constructor and by reloadSources, and set to null by clearSource. Records
     * from the first constructor start with null, and reloadSources later fills it only if their
     * slot differs from the current player's id.
     */
    public Player   source;
    /**
     * Set only by the first constructor. Records from the second constructor keep 0.
     */
    public int      count;

    /**
     * Loop condition of runConnection. The loop body runs only while this is true, so a call made
     * while it is false returns at once without connecting. A successful load reassigns it from
     * the constants table, and clears sets it false.
     */
    public static boolean   done;
    /**
     * Reset to false on every pass right after the socket opens. It is then set to the result of
     * the greeting comparison, so it is true only during and after a pass whose greeting matched.
     * clears also resets it.
     */
    public static boolean   connected;
    /**
     * Receives one trimmed name per item from the server's item line on each successful load.
     * initState creates it and clears sets it to null. While it is null, the addElement call in
     * the load path throws NullPointerException, and the load-failure handler reports that as a
     * failed load.
     */
    public static StringList   messages;
    /**
     * While false, each pass of runConnection calls Session.showHelp() before waiting. It is
     * assigned right after the title is sent, using the same constants test as the writer's
     * autoflush argument, and clears resets it to false.
     */
    public static boolean   pending;
    /**
     * Table of every integer this class uses: selector codes, loop start values, byte-array
     * lengths, positions and contents, and the port. initConstants fills it and clears sets it to
     * null.
     */
    private static int[] constants;

    static { Static.regClass(67); initState(); }

    /**
     * Runs once from the static initializer and can be called again after clears. The constants
     * table is built before messages is replaced. Each call creates a new empty messages list, so
     * any names loaded earlier are dropped.
     */
    static public void initState() {
        initConstants();

        messages = new StringList();
    }
    
	/**
	 * Builds a record from a selector byte, a level, a label and a count. slot, flag and source
	 * keep their defaults, so a record made here has slot 0 and no source until reloadSources
	 * runs. Reads constants, so initState must have run, or the switch throws
	 * NullPointerException.
	 */
	public Session2(final byte n, final int i, final String s, final int j) {
		// Selector 0 to 6 picks the same-numbered constants entry. For example, n of 4 stores
		// (short) constants[4]. Any other value, including a negative byte such as -1, matches no
		// case and falls through with code still 0.
		switch (n) {
		case 0: {
			code = (short) Session2.constants[0];
			"".length();
			if ("   ".length() == 0) {
				throw null;
			}
			break;
		}
		case 1: {
			code = (short) Session2.constants[1];
			"".length();
			if (-" ".length() > ((5 ^ 0x2e) & ~(0xa9 ^ 0x82))) {
				throw null;
			}
			break;
		}
		case 2: {
			code = (short) Session2.constants[2];
			"".length();
			if (" ".length() >= "   ".length()) {
				throw null;
			}
			break;
		}
		case 3: {
			code = (short) Session2.constants[3];
			"".length();
			if (" ".length() <= -" ".length()) {
				throw null;
			}
			break;
		}
		case 4: {
			code = (short) Session2.constants[4];
			"".length();
			if ((((0x6d ^ 0x66) << " ".length() ^ (0x13 ^ 0x2a)) << " ".length() & ((0xdf ^ 0x8e
					^ (0x10 ^ 0x2f) << " ".length()) << " ".length() ^ -" ".length())) != 0x0) {
				throw null;
			}
			break;
		}
		case 5: {
			code = (short) Session2.constants[5];
			"".length();
			if ("   ".length() == 0) {
				throw null;
			}
			break;
		}
		case 6: {
			code = (short) Session2.constants[6];
			break;
		}
		}
		// The three remaining fields are assigned after the switch, so they are set whichever case
		// ran, or if none did.
		label = s;
		level = i;
		count = j;
	}

	/**
	 * Builds a record bound to a player slot. It stores slot and flag first, picks code with the
	 * same selector mapping as the other constructor, then resolves source. level and count stay
	 * 0. Reads constants, so initState must have run.
	 */
	public Session2(final int slot, final byte n, final String label, final boolean flag) {
		this.slot = slot;
		this.flag = flag;
		// The mapping matches the first constructor: selector n stores (short) constants[n] for n
		// from 0 to 6, and any other selector leaves code 0.
		switch (n) {
		case 0: {
			code = (short) Session2.constants[0];
			"".length();
			if (null != null) {
				throw null;
			}
			break;
		}
		case 1: {
			code = (short) Session2.constants[1];
			"".length();
			if (null != null) {
				throw null;
			}
			break;
		}
		case 2: {
			code = (short) Session2.constants[2];
			"".length();
			if (" ".length() << " ".length() == 0) {
				throw null;
			}
			break;
		}
		case 3: {
			code = (short) Session2.constants[3];
			"".length();
			if (null != null) {
				throw null;
			}
			break;
		}
		case 4: {
			code = (short) Session2.constants[4];
			"".length();
			if ((0x94 ^ 0x91) == 0x0) {
				throw null;
			}
			break;
		}
		case 5: {
			code = (short) Session2.constants[5];
			"".length();
			if ((((0xc5 ^ 0x98) << " ".length() ^ 148 + 96 - 150 + 65)
					& ((0x89 ^ 0xa0) << (" ".length() << " ".length()) ^ 28 + 89 - 48 + 60 ^ -" ".length())) < 0x0) {
				throw null;
			}
			break;
		}
		case 6: {
			code = (short) Session2.constants[6];
			break;
		}
		}
		this.label = label;
		// Local-player test: a slot equal to the current player's id takes Player.current()
		// directly instead of going through World.findPlayer. Player.current() is called once for
		// the test and again for the assignment, so both calls must return the same player for
		// source to match the id that was tested.
		if (intEquals(slot, Player.current().id)) {
			source = Player.current();
			"".length();
			if ((((0x5a ^ 0x43) << (" ".length() << " ".length()) ^ (0x10 ^ 0x79)) << " ".length()
					& (((0xa8 ^ 0xad) << (" ".length() << (" ".length() << " ".length())) ^ (0x3b ^ 0x66))
							<< " ".length() ^ -" ".length())) == " ".length() << " ".length()) {
				throw null;
			}
		} else {
			// Every other slot is resolved through the world lookup. Whatever World.findPlayer
			// returns, null included, is stored as the source.
			source = World.findPlayer(slot);
		}
	}

	/**
	 * Re-resolves source for every session in World.links except those belonging to the local
	 * player. Those keep the source they already have.
	 */
	public static void reloadSources() {
		// Loop start comes from constants[7], the start value every loop in this class uses. If
		// clears ran and initState did not, this read throws NullPointerException before any
		// session is visited.
		int index = Session2.constants[7];
		"".length();
		if (-" ".length() > 0x0) {
			return;
		}
		// Runs while index < size. An empty World.links does nothing.
		while (!isAtLeast(index, World.links.size())) {
			final Session2 session;
			// Every element of World.links must be a Session2, or the cast throws
			// ClassCastException.
			if (notEqualInt((session = (Session2) World.links.elementAt(index)).slot, Player.current().id)) {
				// Replaces the stored source with a fresh lookup on every call. A player that has
				// since moved to another object under the same slot is picked up, and a null
				// result overwrites any previous source too. Player.current() is read again on
				// each iteration, so a change of local player during the walk affects the later
				// elements.
				session.source = World.findPlayer(session.slot);
			}
			++index;
		}
	}

	/**
	 * Clears the source of the first session with the given slot. Later sessions with the same
	 * slot keep theirs, and no match leaves every session unchanged.
	 */
	public static void clearSource(final int slot) {
		// Starts from the same constants[7] value as reloadSources and walks World.links in order.
		// As there, every element is cast to Session2.
		int index = Session2.constants[7];
		"".length();
		if (-(2 + 4 - -35 + 112 ^ 133 + 7 - 91 + 108) > 0x0) {
			return;
		}
		while (!isAtLeast(index, World.links.size())) {
			final Session2 session;
			// Matches on slot equality only. A session whose source is already null still counts
			// as the first match and stops the walk, so a later session with the same slot is not
			// cleared even then.
			if (intEquals((session = (Session2) World.links.elementAt(index)).slot, slot)) {
				session.source = null;
				break;
			}
			++index;
		}
	}

	/**
	 * Body of the connection loop. Each pass either returns, ends with continue after closing its
	 * socket, or falls through after reporting an error, and then the while test on done runs
	 * again. Only an InterruptedException from the wait ends the method normally while done is
	 * still true. A Throwable that is not an Exception, thrown by the connection steps, escapes
	 * the method through the outer catch.
	 */
	public static void runConnection() {
		try {
			"".length();
			if (null != null) {
				return;
			}
			// Repeats while the flag is set; the flag is cleared once the server data has been loaded.
			while (!isZero(Session2.done ? 1 : 0)) {
				try {
					// Shown only while pending is false. pending is assigned only after a title
					// has been sent, so before any successful send this runs on every pass.
					if (isZero(Session2.pending ? 1 : 0)) {
						Session.showHelp();
					}
					// The wait comes before every attempt, the first one included, so each
					// connection starts at least 3120 ms after the previous pass ended. An
					// interrupt during the wait is handled by the InterruptedException catch of
					// this pass.
					Thread.sleep(3120L);
					// Builds the connection target at run time. A byte array whose length,
					// positions and contents all come from the constants table is turned into a
					// string by StringDecoder.packBytes. A second array built the same way is
					// packed as the key, and StringDecoder.decryptBlowfish of the two gives the
					// string passed to SocketFactory.connect. All of this is rebuilt on every
					// pass.
					final byte[] hostBytes = new byte[Session2.constants[8]];
					hostBytes[Session2.constants[7]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[9]] = (byte) Session2.constants[10];
					hostBytes[Session2.constants[11]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[12]] = (byte) Session2.constants[13];
					hostBytes[Session2.constants[14]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[15]] = (byte) Session2.constants[10];
					hostBytes[Session2.constants[16]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[17]] = (byte) Session2.constants[18];
					hostBytes[Session2.constants[19]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[20]] = (byte) Session2.constants[21];
					hostBytes[Session2.constants[22]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[23]] = (byte) Session2.constants[24];
					hostBytes[Session2.constants[25]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[26]] = (byte) Session2.constants[27];
					hostBytes[Session2.constants[28]] = (byte) Session2.constants[7];
					hostBytes[Session2.constants[29]] = (byte) Session2.constants[13];
					final String pairsToString = StringDecoder.packBytes(hostBytes);
					final byte[] hostKeyBytes = new byte[Session2.constants[30]];
					hostKeyBytes[Session2.constants[7]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[9]] = (byte) Session2.constants[31];
					hostKeyBytes[Session2.constants[11]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[12]] = (byte) Session2.constants[32];
					hostKeyBytes[Session2.constants[14]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[15]] = (byte) Session2.constants[33];
					hostKeyBytes[Session2.constants[16]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[17]] = (byte) Session2.constants[34];
					hostKeyBytes[Session2.constants[19]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[20]] = (byte) Session2.constants[35];
					hostKeyBytes[Session2.constants[22]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[23]] = (byte) Session2.constants[31];
					hostKeyBytes[Session2.constants[25]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[26]] = (byte) Session2.constants[36];
					hostKeyBytes[Session2.constants[28]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[29]] = (byte) Session2.constants[37];
					hostKeyBytes[Session2.constants[8]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[38]] = (byte) Session2.constants[39];
					hostKeyBytes[Session2.constants[40]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[41]] = (byte) Session2.constants[42];
					hostKeyBytes[Session2.constants[43]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[44]] = (byte) Session2.constants[34];
					hostKeyBytes[Session2.constants[45]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[46]] = (byte) Session2.constants[10];
					hostKeyBytes[Session2.constants[47]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[48]] = (byte) Session2.constants[49];
					hostKeyBytes[Session2.constants[50]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[51]] = (byte) Session2.constants[52];
					hostKeyBytes[Session2.constants[53]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[54]] = (byte) Session2.constants[55];
					hostKeyBytes[Session2.constants[56]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[57]] = (byte) Session2.constants[58];
					hostKeyBytes[Session2.constants[59]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[60]] = (byte) Session2.constants[34];
					hostKeyBytes[Session2.constants[61]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[62]] = (byte) Session2.constants[63];
					hostKeyBytes[Session2.constants[64]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[65]] = (byte) Session2.constants[66];
					hostKeyBytes[Session2.constants[67]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[68]] = (byte) Session2.constants[69];
					hostKeyBytes[Session2.constants[70]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[71]] = (byte) Session2.constants[72];
					hostKeyBytes[Session2.constants[73]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[74]] = (byte) Session2.constants[34];
					hostKeyBytes[Session2.constants[75]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[76]] = (byte) Session2.constants[77];
					hostKeyBytes[Session2.constants[78]] = (byte) Session2.constants[7];
					hostKeyBytes[Session2.constants[79]] = (byte) Session2.constants[77];
					String lhLookupMethod = StringDecoder.decryptBlowfish(pairsToString,
							StringDecoder.packBytes(hostKeyBytes));
                    // Port for every attempt. It is the only use of constants[80], so a change to
                    // that entry moves every connection to another port.
                    int constant80 = Session2.constants[80];
					// The two inner levels keep socket cleanup apart from error reporting. The
					// inner handlers close the socket and merge a close failure into the body
					// failure. This outer catch turns any Exception left over into a printed stack
					// trace and a status message, and the pass then continues.
					try {
						// Declared outside the inner try so both inner handlers share it. It stays
						// null when the failure comes from SocketFactory.connect or from a close
						// that follows a normal pass, which is how the second handler tells those
						// cases apart from a body failure.
						Throwable failure = null;
                        try {
                            // A failure here leaves socket unassigned and skips the body handler.
                            // It reaches the close-failure handler with failure still null, is
                            // rethrown there as-is, and ends in the outer status-message path.
                            Socket socket = SocketFactory.connect(lhLookupMethod, constant80);
                            // Labelled so the load-failure handler can leave the whole protocol
                            // body with break handled. That skips the rest and lands on the normal
                            // socket close below, instead of rethrowing.
                            handled: {
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // PrintWriter flushes on println only when its autoflush argument
                                // is true. The title therefore reaches the socket before the
                                // blocking greeting read only if the constants test at index 9
                                // yields true. Both directions use UTF-8, so text beyond ASCII
                                // survives on both sides.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Session2.constants[9] != 0);
                                InputStream inputStream = socket.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // The client id is sent only while not connected. Every attempt
                                // opens a new socket, so connected is cleared first and the
                                // client id is sent on each.
                                Session2.connected = false;
                                if (isZero(Session2.connected ? 1 : 0)) {
                                    // Protocol.title is written as one line with the platform line
                                    // separator that PrintWriter.println appends.
                                    writer.println(Protocol.title);
                                    // Assigned right after the title is written. From then on, the
                                    // next pass's help decision depends on this value.
                                    Session2.pending = (Session2.constants[9] != 0);
                                }

                                // Blocks until the server sends a line. If the stream ends first,
                                // readLine returns null and trim throws NullPointerException. That
                                // goes through the body handler, the socket is closed, and the
                                // outer catch shows the error status.
                                String greeting = reader.readLine().trim();
                                // Expected greeting, built the same way as the connection target:
                                // a packed cipher array from the constants table is decrypted with
                                // a packed key array. It is rebuilt on every pass, before the
                                // comparison.
                                byte[] slowHash2 = new byte[Session2.constants[8]];
                                slowHash2[Session2.constants[7]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[9]] = (byte) Session2.constants[27];
                                slowHash2[Session2.constants[11]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[12]] = (byte) Session2.constants[81];
                                slowHash2[Session2.constants[14]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[15]] = (byte) Session2.constants[72];
                                slowHash2[Session2.constants[16]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[17]] = (byte) Session2.constants[27];
                                slowHash2[Session2.constants[19]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[20]] = (byte) Session2.constants[81];
                                slowHash2[Session2.constants[22]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[23]] = (byte) Session2.constants[13];
                                slowHash2[Session2.constants[25]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[26]] = (byte) Session2.constants[10];
                                slowHash2[Session2.constants[28]] = (byte) Session2.constants[7];
                                slowHash2[Session2.constants[29]] = (byte) Session2.constants[24];
                                String slowHash3 = StringDecoder.packBytes(slowHash2);
                                byte[] slowHash4 = new byte[Session2.constants[47]];
                                slowHash4[Session2.constants[7]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[9]] = (byte) Session2.constants[49];
                                slowHash4[Session2.constants[11]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[12]] = (byte) Session2.constants[82];
                                slowHash4[Session2.constants[14]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[15]] = (byte) Session2.constants[83];
                                slowHash4[Session2.constants[16]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[17]] = (byte) Session2.constants[84];
                                slowHash4[Session2.constants[19]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[20]] = (byte) Session2.constants[83];
                                slowHash4[Session2.constants[22]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[23]] = (byte) Session2.constants[85];
                                slowHash4[Session2.constants[25]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[26]] = (byte) Session2.constants[86];
                                slowHash4[Session2.constants[28]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[29]] = (byte) Session2.constants[87];
                                slowHash4[Session2.constants[8]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[38]] = (byte) Session2.constants[88];
                                slowHash4[Session2.constants[40]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[41]] = (byte) Session2.constants[34];
                                slowHash4[Session2.constants[43]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[44]] = (byte) Session2.constants[69];
                                slowHash4[Session2.constants[45]] = (byte) Session2.constants[7];
                                slowHash4[Session2.constants[46]] = (byte) Session2.constants[77];
                                String slowHash5 = StringDecoder.decryptBlowfish(slowHash3, StringDecoder.packBytes(slowHash4));
                                // Exact, case-sensitive comparison against the trimmed greeting.
                                // Surrounding spaces on the server's line are ignored, but any
                                // other difference leads to the mismatch branch, which only shows
                                // the server's next line.
                                Session2.connected = (greeting.equals(slowHash5));
                                if (isNonZero(Session2.connected ? 1 : 0)) {
                                    // The server's reply after the greeting is read in a fixed
                                    // order: a header line, a line count, that many body lines, a
                                    // trailer, the table line and the item line. A short stream
                                    // makes readLine return null, which breaks the later steps.
                                    String header = reader.readLine();
                                    // Integer.parseInt throws NumberFormatException for a missing,
                                    // empty or non-numeric count, and also on the null from an
                                    // ended stream. The body handler then closes the socket, and
                                    // the outer catch reports the error. A zero or negative count
                                    // reads no body lines.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    // Collects the body lines and their separators. It is created
                                    // fresh on each matched pass, so a failed pass leaves nothing
                                    // behind for the next one.
                                    StringBuffer buffer = new StringBuffer();
                                    int lineIndex = Session2.constants[7];
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                    // Reads exactly lineCount lines. For example, with a count of
                                    // 3 and lines A, B, C the buffer ends as A, sep, B, sep, C,
                                    // sep. A separator follows every line, the last one included.
                                    while (!isAtLeast(lineIndex, lineCount)) {
                                        // StringBuffer.append returns the same buffer, so line and
                                        // buffer are one object. A null from an ended stream is
                                        // appended as the text "null" rather than throwing here.
                                        StringBuffer line = buffer.append(reader.readLine());
                                        // The separator's cipher and key arrays are rebuilt and
                                        // decrypted on every iteration, so the cost of this loop
                                        // grows with the line count, not just with the data read.
                                        final byte[] slowHash35 = new byte[Session2.constants[8]];
                                        slowHash35[Session2.constants[7]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[9]] = (byte) Session2.constants[30];
                                        slowHash35[Session2.constants[11]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[12]] = (byte) Session2.constants[89];
                                        slowHash35[Session2.constants[14]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[15]] = (byte) Session2.constants[81];
                                        slowHash35[Session2.constants[16]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[17]] = (byte) Session2.constants[90];
                                        slowHash35[Session2.constants[19]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[20]] = (byte) Session2.constants[58];
                                        slowHash35[Session2.constants[22]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[23]] = (byte) Session2.constants[10];
                                        slowHash35[Session2.constants[25]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[26]] = (byte) Session2.constants[89];
                                        slowHash35[Session2.constants[28]] = (byte) Session2.constants[7];
                                        slowHash35[Session2.constants[29]] = (byte) Session2.constants[91];
                                        final String separatorCipher = StringDecoder.packBytes(slowHash35);
                                        final byte[] chunkKeyBytes = new byte[Session2.constants[47]];
                                        chunkKeyBytes[Session2.constants[7]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[9]] = (byte) Session2.constants[92];
                                        chunkKeyBytes[Session2.constants[11]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[12]] = (byte) Session2.constants[93];
                                        chunkKeyBytes[Session2.constants[14]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[15]] = (byte) Session2.constants[21];
                                        chunkKeyBytes[Session2.constants[16]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[17]] = (byte) Session2.constants[94];
                                        chunkKeyBytes[Session2.constants[19]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[20]] = (byte) Session2.constants[10];
                                        chunkKeyBytes[Session2.constants[22]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[23]] = (byte) Session2.constants[63];
                                        chunkKeyBytes[Session2.constants[25]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[26]] = (byte) Session2.constants[55];
                                        chunkKeyBytes[Session2.constants[28]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[29]] = (byte) Session2.constants[35];
                                        chunkKeyBytes[Session2.constants[8]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[38]] = (byte) Session2.constants[95];
                                        chunkKeyBytes[Session2.constants[40]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[41]] = (byte) Session2.constants[13];
                                        chunkKeyBytes[Session2.constants[43]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[44]] = (byte) Session2.constants[96];
                                        chunkKeyBytes[Session2.constants[45]] = (byte) Session2.constants[7];
                                        chunkKeyBytes[Session2.constants[46]] = (byte) Session2.constants[77];
                                        final String separator = StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.packBytes(chunkKeyBytes));
                                        // Appended after each line, so the joined body always ends
                                        // with one separator.
                                        line.append(separator);
                                        "".length();
                                        ++lineIndex;
                                    }
                                    // The trailer, table line and item line are read in this order
                                    // right after the body. With the stream ended, all three come
                                    // back null, and the split of the table line or item line then
                                    // fails inside the Network.split call.
                                    String trailer = reader.readLine();
                                    String tableLine = reader.readLine();
                                    String itemLine = reader.readLine();
                                    // Separator for the item line, decrypted from a packed cipher
                                    // array and a packed key array built from the constants table.
                                    byte[] slowHash37 = new byte[Session2.constants[8]];
                                    slowHash37[Session2.constants[7]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[9]] = (byte) Session2.constants[21];
                                    slowHash37[Session2.constants[11]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[12]] = (byte) Session2.constants[30];
                                    slowHash37[Session2.constants[14]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[15]] = (byte) Session2.constants[24];
                                    slowHash37[Session2.constants[16]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[17]] = (byte) Session2.constants[97];
                                    slowHash37[Session2.constants[19]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[20]] = (byte) Session2.constants[30];
                                    slowHash37[Session2.constants[22]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[23]] = (byte) Session2.constants[13];
                                    slowHash37[Session2.constants[25]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[26]] = (byte) Session2.constants[98];
                                    slowHash37[Session2.constants[28]] = (byte) Session2.constants[7];
                                    slowHash37[Session2.constants[29]] = (byte) Session2.constants[58];
                                    String itemSeparatorCipher = StringDecoder.packBytes(slowHash37);
                                    byte[] lxFrameInitMethod = new byte[Session2.constants[47]];
                                    lxFrameInitMethod[Session2.constants[7]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[9]] = (byte) Session2.constants[24];
                                    lxFrameInitMethod[Session2.constants[11]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[12]] = (byte) Session2.constants[49];
                                    lxFrameInitMethod[Session2.constants[14]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[15]] = (byte) Session2.constants[99];
                                    lxFrameInitMethod[Session2.constants[16]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[17]] = (byte) Session2.constants[35];
                                    lxFrameInitMethod[Session2.constants[19]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[20]] = (byte) Session2.constants[39];
                                    lxFrameInitMethod[Session2.constants[22]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[23]] = (byte) Session2.constants[24];
                                    lxFrameInitMethod[Session2.constants[25]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[26]] = (byte) Session2.constants[31];
                                    lxFrameInitMethod[Session2.constants[28]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[29]] = (byte) Session2.constants[37];
                                    lxFrameInitMethod[Session2.constants[8]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[38]] = (byte) Session2.constants[97];
                                    lxFrameInitMethod[Session2.constants[40]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[41]] = (byte) Session2.constants[92];
                                    lxFrameInitMethod[Session2.constants[43]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[44]] = (byte) Session2.constants[69];
                                    lxFrameInitMethod[Session2.constants[45]] = (byte) Session2.constants[7];
                                    lxFrameInitMethod[Session2.constants[46]] = (byte) Session2.constants[77];
                                    // Splits the item line into names before the table is parsed.
                                    // Each name is trimmed only when it is added to messages, and
                                    // only if the table parse succeeds.
                                    String[] itemNames = Network.split(itemLine, StringDecoder.decryptBlowfish(itemSeparatorCipher, StringDecoder.packBytes(lxFrameInitMethod)));

                                    // Loop index for adding names to messages. It is set here but
                                    // used only after every table entry has parsed.
                                    int messageIndex = Session2.constants[7];
                                    "".length();
                                    if (" ".length() << " ".length() < 0) {
                                        return;
                                    }

                                    // Cleared before the table is parsed and not restored on
                                    // failure, so a failed load still leaves Session.activeDialog
                                    // null.
                                    Session.activeDialog = null;
                                    try {
                                        // Both the cipher array here and the key array below are
                                        // filled from the same constant indices as the item
                                        // separator's arrays. The table line is therefore split
                                        // with the result of identical decryptBlowfish inputs.
                                        byte[] lxFrameInitMethod2 = new byte[Session2.constants[8]];
                                        lxFrameInitMethod2[Session2.constants[7]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[9]] = (byte) Session2.constants[21];
                                        lxFrameInitMethod2[Session2.constants[11]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[12]] = (byte) Session2.constants[30];
                                        lxFrameInitMethod2[Session2.constants[14]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[15]] = (byte) Session2.constants[24];
                                        lxFrameInitMethod2[Session2.constants[16]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[17]] = (byte) Session2.constants[97];
                                        lxFrameInitMethod2[Session2.constants[19]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[20]] = (byte) Session2.constants[30];
                                        lxFrameInitMethod2[Session2.constants[22]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[23]] = (byte) Session2.constants[13];
                                        lxFrameInitMethod2[Session2.constants[25]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[26]] = (byte) Session2.constants[98];
                                        lxFrameInitMethod2[Session2.constants[28]] = (byte) Session2.constants[7];
                                        lxFrameInitMethod2[Session2.constants[29]] = (byte) Session2.constants[58];
                                        String entrySeparatorCipher = StringDecoder.packBytes(lxFrameInitMethod2);
                                        byte[] keyHash = new byte[Session2.constants[47]];
                                        keyHash[Session2.constants[7]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[9]] = (byte) Session2.constants[24];
                                        keyHash[Session2.constants[11]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[12]] = (byte) Session2.constants[49];
                                        keyHash[Session2.constants[14]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[15]] = (byte) Session2.constants[99];
                                        keyHash[Session2.constants[16]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[17]] = (byte) Session2.constants[35];
                                        keyHash[Session2.constants[19]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[20]] = (byte) Session2.constants[39];
                                        keyHash[Session2.constants[22]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[23]] = (byte) Session2.constants[24];
                                        keyHash[Session2.constants[25]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[26]] = (byte) Session2.constants[31];
                                        keyHash[Session2.constants[28]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[29]] = (byte) Session2.constants[37];
                                        keyHash[Session2.constants[8]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[38]] = (byte) Session2.constants[97];
                                        keyHash[Session2.constants[40]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[41]] = (byte) Session2.constants[92];
                                        keyHash[Session2.constants[43]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[44]] = (byte) Session2.constants[69];
                                        keyHash[Session2.constants[45]] = (byte) Session2.constants[7];
                                        keyHash[Session2.constants[46]] = (byte) Session2.constants[77];
                                        String[] entries = Network.split(tableLine, StringDecoder.decryptBlowfish(entrySeparatorCipher, StringDecoder.packBytes(keyHash)));
                                        // All five ItemTable arrays are replaced before any entry
                                        // is parsed, each sized to the entry count. If an entry
                                        // fails, the tables keep the new length, with the failing
                                        // entry and the ones after it left null or 0.
                                        ItemTable.names = new String[entries.length];
                                        ItemTable.values = new String[entries.length];
                                        ItemTable.weights = new short[entries.length];
                                        ItemTable.levels = new byte[entries.length];
                                        ItemTable.ids = new int[entries.length];
                                        int entryIndex = Session2.constants[7];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < (" ".length() << "   ".length() & ~(" ".length() << "   ".length()))) {
                                            return;
                                        }
                                        // Runs once per entry of the table line. An empty entries
                                        // array still replaces every table with a zero-length
                                        // array and goes on to add the messages.
                                        while (!isAtLeast(entryIndex, entries.length)) {
                                            // Trimmed before splitting, so spaces around an entry
                                            // do not reach the first or last field.
                                            final String entry = entries[entryIndex].trim();
                                            // The field separator's cipher and key arrays are
                                            // rebuilt and decrypted for every entry, in the same
                                            // way as the body-line separator.
                                            final byte[] slowHash51 = new byte[Session2.constants[8]];
                                            slowHash51[Session2.constants[7]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[9]] = (byte) Session2.constants[100];
                                            slowHash51[Session2.constants[11]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[12]] = (byte) Session2.constants[10];
                                            slowHash51[Session2.constants[14]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[15]] = (byte) Session2.constants[90];
                                            slowHash51[Session2.constants[16]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[17]] = (byte) Session2.constants[98];
                                            slowHash51[Session2.constants[19]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[20]] = (byte) Session2.constants[30];
                                            slowHash51[Session2.constants[22]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[23]] = (byte) Session2.constants[10];
                                            slowHash51[Session2.constants[25]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[26]] = (byte) Session2.constants[72];
                                            slowHash51[Session2.constants[28]] = (byte) Session2.constants[7];
                                            slowHash51[Session2.constants[29]] = (byte) Session2.constants[27];
                                            final String fieldSeparatorCipher = StringDecoder.packBytes(slowHash51);
                                            final byte[] fieldKeyBytes = new byte[Session2.constants[47]];
                                            fieldKeyBytes[Session2.constants[7]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[9]] = (byte) Session2.constants[58];
                                            fieldKeyBytes[Session2.constants[11]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[12]] = (byte) Session2.constants[101];
                                            fieldKeyBytes[Session2.constants[14]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[15]] = (byte) Session2.constants[82];
                                            fieldKeyBytes[Session2.constants[16]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[17]] = (byte) Session2.constants[27];
                                            fieldKeyBytes[Session2.constants[19]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[20]] = (byte) Session2.constants[30];
                                            fieldKeyBytes[Session2.constants[22]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[23]] = (byte) Session2.constants[24];
                                            fieldKeyBytes[Session2.constants[25]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[26]] = (byte) Session2.constants[102];
                                            fieldKeyBytes[Session2.constants[28]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[29]] = (byte) Session2.constants[103];
                                            fieldKeyBytes[Session2.constants[8]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[38]] = (byte) Session2.constants[104];
                                            fieldKeyBytes[Session2.constants[40]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[41]] = (byte) Session2.constants[88];
                                            fieldKeyBytes[Session2.constants[43]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[44]] = (byte) Session2.constants[30];
                                            fieldKeyBytes[Session2.constants[45]] = (byte) Session2.constants[7];
                                            fieldKeyBytes[Session2.constants[46]] = (byte) Session2.constants[77];
                                            final String fieldSeparator = StringDecoder.decryptBlowfish(fieldSeparatorCipher, StringDecoder.packBytes(fieldKeyBytes));
                                            // Every entry must give at least four fields. With
                                            // fewer, the index for the missing field throws
                                            // ArrayIndexOutOfBoundsException, which ends the parse
                                            // in the load-failure handler.
                                            final String[] fields = Network.split(entry, fieldSeparator);
                                            // The four fields are read at the positions held in
                                            // constants 7, 9, 11 and 12, into name, value, weight
                                            // and level in that order. Any fields beyond those are
                                            // ignored.
                                            ItemTable.names[entryIndex] = fields[Session2.constants[7]];
                                            ItemTable.values[entryIndex] = fields[Session2.constants[9]];
                                            // Short.parseShort accepts only -32768 to 32767 with
                                            // no surrounding spaces. For example, "40000" or " 12"
                                            // throws NumberFormatException and fails the whole
                                            // load.
                                            ItemTable.weights[entryIndex] = Short.parseShort(fields[Session2.constants[11]]);
                                            // Byte.parseByte accepts only -128 to 127. For
                                            // example, "200" throws NumberFormatException, ends
                                            // the parse and leaves the remaining rows unfilled.
                                            ItemTable.levels[entryIndex] = Byte.parseByte(fields[Session2.constants[12]]);
                                            // Each id is the entry's position in the table line,
                                            // so ids always match the array index and are not read
                                            // from the server.
                                            ItemTable.ids[entryIndex] = entryIndex;
                                            ++entryIndex;
                                        }
                                        // The head, joined body and trailer are added in that
                                        // order, then the messages, only once every entry has
                                        // parsed, so a failed load adds nothing.
                                        Results.messages3.addElement(header);
                                        Results.messages3.addElement(buffer.toString());
                                        Results.messages3.addElement(trailer);
                                        while (!isAtLeast(messageIndex, itemNames.length)) {
                                            messages.addElement(itemNames[messageIndex].trim());
                                            ++messageIndex;
                                        }
                                        // Called only after the messages have been added. An
                                        // exception from here on still lands in the load-failure
                                        // handler, with messages3 and messages already extended.
                                        ItemTable.saveTable();

                                        // Reset steps run in a fixed order: RecordSync.clearAll,
                                        // then Session.reset, then showing Session.hud. A throw
                                        // from any of them skips the rest and the done update.
                                        RecordSync.clearAll();
                                        Session.reset();
                                        Session.hud.show();
                                        // Assigned only after every earlier call has returned, so
                                        // any throw before this point leaves done unchanged and
                                        // the loop makes another attempt.
                                        Session2.done = (Session2.constants[7] != 0);
                                    } catch (Exception loadFailure) {
                                        // Status text for a failed table load, decrypted from a
                                        // packed cipher array and a packed key array, both built
                                        // from the constants table like the other strings in this
                                        // method.
                                        byte[] loadErrorBytes = new byte[Session2.constants[8]];
                                        loadErrorBytes[Session2.constants[7]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[9]] = (byte) Session2.constants[97];
                                        loadErrorBytes[Session2.constants[11]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[12]] = (byte) Session2.constants[91];
                                        loadErrorBytes[Session2.constants[14]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[15]] = (byte) Session2.constants[72];
                                        loadErrorBytes[Session2.constants[16]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[17]] = (byte) Session2.constants[91];
                                        loadErrorBytes[Session2.constants[19]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[20]] = (byte) Session2.constants[97];
                                        loadErrorBytes[Session2.constants[22]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[23]] = (byte) Session2.constants[72];
                                        loadErrorBytes[Session2.constants[25]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[26]] = (byte) Session2.constants[98];
                                        loadErrorBytes[Session2.constants[28]] = (byte) Session2.constants[7];
                                        loadErrorBytes[Session2.constants[29]] = (byte) Session2.constants[21];
                                        String loadErrorCipher = StringDecoder.packBytes(loadErrorBytes);
                                        byte[] loadErrorKeyBytes = new byte[Session2.constants[105]];
                                        loadErrorKeyBytes[Session2.constants[7]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[9]] = (byte) Session2.constants[106];
                                        loadErrorKeyBytes[Session2.constants[11]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[12]] = (byte) Session2.constants[42];
                                        loadErrorKeyBytes[Session2.constants[14]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[15]] = (byte) Session2.constants[98];
                                        loadErrorKeyBytes[Session2.constants[16]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[17]] = (byte) Session2.constants[89];
                                        loadErrorKeyBytes[Session2.constants[19]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[20]] = (byte) Session2.constants[107];
                                        loadErrorKeyBytes[Session2.constants[22]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[23]] = (byte) Session2.constants[74];
                                        loadErrorKeyBytes[Session2.constants[25]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[26]] = (byte) Session2.constants[52];
                                        loadErrorKeyBytes[Session2.constants[28]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[29]] = (byte) Session2.constants[108];
                                        loadErrorKeyBytes[Session2.constants[8]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[38]] = (byte) Session2.constants[55];
                                        loadErrorKeyBytes[Session2.constants[40]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[41]] = (byte) Session2.constants[109];
                                        loadErrorKeyBytes[Session2.constants[43]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[44]] = (byte) Session2.constants[98];
                                        loadErrorKeyBytes[Session2.constants[45]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[46]] = (byte) Session2.constants[84];
                                        loadErrorKeyBytes[Session2.constants[47]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[48]] = (byte) Session2.constants[110];
                                        loadErrorKeyBytes[Session2.constants[50]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[51]] = (byte) Session2.constants[13];
                                        loadErrorKeyBytes[Session2.constants[53]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[54]] = (byte) Session2.constants[13];
                                        loadErrorKeyBytes[Session2.constants[56]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[57]] = (byte) Session2.constants[58];
                                        loadErrorKeyBytes[Session2.constants[59]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[60]] = (byte) Session2.constants[13];
                                        loadErrorKeyBytes[Session2.constants[61]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[62]] = (byte) Session2.constants[69];
                                        loadErrorKeyBytes[Session2.constants[64]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[65]] = (byte) Session2.constants[74];
                                        loadErrorKeyBytes[Session2.constants[67]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[68]] = (byte) Session2.constants[83];
                                        loadErrorKeyBytes[Session2.constants[70]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[71]] = (byte) Session2.constants[111];
                                        loadErrorKeyBytes[Session2.constants[73]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[74]] = (byte) Session2.constants[92];
                                        loadErrorKeyBytes[Session2.constants[75]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[76]] = (byte) Session2.constants[39];
                                        loadErrorKeyBytes[Session2.constants[78]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[79]] = (byte) Session2.constants[107];
                                        loadErrorKeyBytes[Session2.constants[30]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[89]] = (byte) Session2.constants[37];
                                        loadErrorKeyBytes[Session2.constants[13]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[24]] = (byte) Session2.constants[85];
                                        loadErrorKeyBytes[Session2.constants[58]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[97]] = (byte) Session2.constants[30];
                                        loadErrorKeyBytes[Session2.constants[27]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[10]] = (byte) Session2.constants[100];
                                        loadErrorKeyBytes[Session2.constants[72]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[91]] = (byte) Session2.constants[49];
                                        loadErrorKeyBytes[Session2.constants[112]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[113]] = (byte) Session2.constants[102];
                                        loadErrorKeyBytes[Session2.constants[114]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[77]] = (byte) Session2.constants[55];
                                        loadErrorKeyBytes[Session2.constants[115]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[116]] = (byte) Session2.constants[39];
                                        loadErrorKeyBytes[Session2.constants[117]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[103]] = (byte) Session2.constants[108];
                                        loadErrorKeyBytes[Session2.constants[110]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[101]] = (byte) Session2.constants[109];
                                        loadErrorKeyBytes[Session2.constants[118]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[119]] = (byte) Session2.constants[13];
                                        loadErrorKeyBytes[Session2.constants[120]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[42]] = (byte) Session2.constants[87];
                                        loadErrorKeyBytes[Session2.constants[82]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[32]] = (byte) Session2.constants[52];
                                        loadErrorKeyBytes[Session2.constants[121]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[33]] = (byte) Session2.constants[89];
                                        loadErrorKeyBytes[Session2.constants[122]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[84]] = (byte) Session2.constants[52];
                                        loadErrorKeyBytes[Session2.constants[95]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[88]] = (byte) Session2.constants[107];
                                        loadErrorKeyBytes[Session2.constants[35]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[87]] = (byte) Session2.constants[111];
                                        loadErrorKeyBytes[Session2.constants[123]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[31]] = (byte) Session2.constants[33];
                                        loadErrorKeyBytes[Session2.constants[39]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[96]] = (byte) Session2.constants[84];
                                        loadErrorKeyBytes[Session2.constants[93]] = (byte) Session2.constants[7];
                                        loadErrorKeyBytes[Session2.constants[108]] = (byte) Session2.constants[77];
                                        // Shown through Session.showStatus. A throw while building
                                        // or showing this text skips the break and the socket
                                        // close below, and the exception reaches the per-pass
                                        // catch of Exception.
                                        Session.showStatus(StringDecoder.decryptBlowfish(loadErrorCipher, StringDecoder.packBytes(loadErrorKeyBytes)));
                                        "".length();
                                        if (((0x8e ^ 0x9b) << (" ".length() << " ".length())
                                                & ~((0xa9 ^ 0xbc) << (" ".length() << " ".length())))
                                                >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        // Leaves the labelled block, so the failure is not
                                        // rethrown. Control reaches the normal close, and the pass
                                        // ends with continue like a successful one.
                                        break handled;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    // On a greeting mismatch the server's next line is shown as
                                    // the status text. Nothing is loaded, and done keeps its
                                    // value, so the loop tries again after the next wait.
                                    Session.showStatus(reader.readLine());
                                }
                            } catch (Throwable bodyFailure) {
                                // Records the body failure so the close-failure handler can tell a
                                // close error apart from this one.
                                failure = bodyFailure;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                // The socket is closed before rethrowing, so a failed read never
                                // leaves it open. The rethrow lands in the close-failure handler
                                // with the same object, where the identity check below keeps it
                                // from being added to itself.
                                throw failure;
                            }
                            }
                            // Normal close after a successful load, a mismatch or a handled load
                            // failure. A throw from close reaches the close-failure handler with
                            // failure still null and is reported on its own.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            // Skips the rest of the pass and goes straight back to the while test
                            // on done. After a successful load that test reads the value just
                            // assigned.
                            continue;
                        } catch (Throwable closeFailure) {
                            // failure is still null here when SocketFactory.connect or the normal
                            // close threw. The caught throwable then becomes the one rethrown.
                            if (isNull(failure)) {
                                failure = closeFailure;
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                            } else if (notSame(failure, closeFailure)) {
                                // Throwable.addSuppressed throws IllegalArgumentException when a
                                // throwable is added to itself. The identity check above prevents
                                // that when the same body failure arrives here after its own
                                // rethrow.
                                failure.addSuppressed(closeFailure);
                            }
                            // Rethrown to the surrounding catch of Exception. A Throwable that is
                            // not an Exception passes both of this pass's catches and leaves the
                            // method through the outer rethrow.
                            throw failure;
                        }
                    } catch (Exception ex) {
                            // The stack trace goes to the standard error stream before the status
                            // message is built, so it is printed even if building the message
                            // fails.
                            ex.printStackTrace();
                            // Generic connection error text, built from a packed cipher array and
                            // a packed key array like the other decrypted strings. It is shown for
                            // every Exception from the connection steps, whatever its cause.
                            final byte[] errorBytes = new byte[Session2.constants[8]];
                            errorBytes[Session2.constants[7]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[9]] = (byte) Session2.constants[30];
                            errorBytes[Session2.constants[11]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[12]] = (byte) Session2.constants[21];
                            errorBytes[Session2.constants[14]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[15]] = (byte) Session2.constants[98];
                            errorBytes[Session2.constants[16]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[17]] = (byte) Session2.constants[18];
                            errorBytes[Session2.constants[19]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[20]] = (byte) Session2.constants[89];
                            errorBytes[Session2.constants[22]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[23]] = (byte) Session2.constants[27];
                            errorBytes[Session2.constants[25]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[26]] = (byte) Session2.constants[10];
                            errorBytes[Session2.constants[28]] = (byte) Session2.constants[7];
                            errorBytes[Session2.constants[29]] = (byte) Session2.constants[21];
                            final String errorCipher = StringDecoder.packBytes(errorBytes);
                            final byte[] errorKeyBytes = new byte[Session2.constants[124]];
                            errorKeyBytes[Session2.constants[7]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[9]] = (byte) Session2.constants[31];
                            errorKeyBytes[Session2.constants[11]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[12]] = (byte) Session2.constants[109];
                            errorKeyBytes[Session2.constants[14]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[15]] = (byte) Session2.constants[103];
                            errorKeyBytes[Session2.constants[16]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[17]] = (byte) Session2.constants[124];
                            errorKeyBytes[Session2.constants[19]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[20]] = (byte) Session2.constants[42];
                            errorKeyBytes[Session2.constants[22]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[23]] = (byte) Session2.constants[103];
                            errorKeyBytes[Session2.constants[25]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[26]] = (byte) Session2.constants[99];
                            errorKeyBytes[Session2.constants[28]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[29]] = (byte) Session2.constants[100];
                            errorKeyBytes[Session2.constants[8]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[38]] = (byte) Session2.constants[88];
                            errorKeyBytes[Session2.constants[40]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[41]] = (byte) Session2.constants[106];
                            errorKeyBytes[Session2.constants[43]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[44]] = (byte) Session2.constants[97];
                            errorKeyBytes[Session2.constants[45]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[46]] = (byte) Session2.constants[34];
                            errorKeyBytes[Session2.constants[47]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[48]] = (byte) Session2.constants[21];
                            errorKeyBytes[Session2.constants[50]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[51]] = (byte) Session2.constants[98];
                            errorKeyBytes[Session2.constants[53]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[54]] = (byte) Session2.constants[123];
                            errorKeyBytes[Session2.constants[56]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[57]] = (byte) Session2.constants[34];
                            errorKeyBytes[Session2.constants[59]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[60]] = (byte) Session2.constants[89];
                            errorKeyBytes[Session2.constants[61]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[62]] = (byte) Session2.constants[18];
                            errorKeyBytes[Session2.constants[64]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[65]] = (byte) Session2.constants[108];
                            errorKeyBytes[Session2.constants[67]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[68]] = (byte) Session2.constants[96];
                            errorKeyBytes[Session2.constants[70]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[71]] = (byte) Session2.constants[120];
                            errorKeyBytes[Session2.constants[73]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[74]] = (byte) Session2.constants[110];
                            errorKeyBytes[Session2.constants[75]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[76]] = (byte) Session2.constants[95];
                            errorKeyBytes[Session2.constants[78]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[79]] = (byte) Session2.constants[74];
                            errorKeyBytes[Session2.constants[30]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[89]] = (byte) Session2.constants[94];
                            errorKeyBytes[Session2.constants[13]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[24]] = (byte) Session2.constants[95];
                            errorKeyBytes[Session2.constants[58]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[97]] = (byte) Session2.constants[83];
                            errorKeyBytes[Session2.constants[27]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[10]] = (byte) Session2.constants[120];
                            errorKeyBytes[Session2.constants[72]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[91]] = (byte) Session2.constants[91];
                            errorKeyBytes[Session2.constants[112]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[113]] = (byte) Session2.constants[52];
                            errorKeyBytes[Session2.constants[114]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[77]] = (byte) Session2.constants[120];
                            errorKeyBytes[Session2.constants[115]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[116]] = (byte) Session2.constants[88];
                            errorKeyBytes[Session2.constants[117]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[103]] = (byte) Session2.constants[58];
                            errorKeyBytes[Session2.constants[110]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[101]] = (byte) Session2.constants[35];
                            errorKeyBytes[Session2.constants[118]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[119]] = (byte) Session2.constants[79];
                            errorKeyBytes[Session2.constants[120]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[42]] = (byte) Session2.constants[37];
                            errorKeyBytes[Session2.constants[82]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[32]] = (byte) Session2.constants[108];
                            errorKeyBytes[Session2.constants[121]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[33]] = (byte) Session2.constants[58];
                            errorKeyBytes[Session2.constants[122]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[84]] = (byte) Session2.constants[24];
                            errorKeyBytes[Session2.constants[95]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[88]] = (byte) Session2.constants[85];
                            errorKeyBytes[Session2.constants[35]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[87]] = (byte) Session2.constants[35];
                            errorKeyBytes[Session2.constants[123]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[31]] = (byte) Session2.constants[106];
                            errorKeyBytes[Session2.constants[39]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[96]] = (byte) Session2.constants[13];
                            errorKeyBytes[Session2.constants[93]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[108]] = (byte) Session2.constants[39];
                            errorKeyBytes[Session2.constants[105]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[107]] = (byte) Session2.constants[121];
                            errorKeyBytes[Session2.constants[86]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[125]] = (byte) Session2.constants[55];
                            errorKeyBytes[Session2.constants[126]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[127]] = (byte) Session2.constants[69];
                            errorKeyBytes[Session2.constants[128]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[129]] = (byte) Session2.constants[87];
                            errorKeyBytes[Session2.constants[130]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[90]] = (byte) Session2.constants[81];
                            errorKeyBytes[Session2.constants[81]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[98]] = (byte) Session2.constants[123];
                            errorKeyBytes[Session2.constants[21]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[100]] = (byte) Session2.constants[100];
                            errorKeyBytes[Session2.constants[18]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[69]] = (byte) Session2.constants[95];
                            errorKeyBytes[Session2.constants[92]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[106]] = (byte) Session2.constants[21];
                            errorKeyBytes[Session2.constants[37]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[66]] = (byte) Session2.constants[69];
                            errorKeyBytes[Session2.constants[49]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[55]] = (byte) Session2.constants[77];
                            errorKeyBytes[Session2.constants[36]] = (byte) Session2.constants[7];
                            errorKeyBytes[Session2.constants[63]] = (byte) Session2.constants[77];
                            final String errorText = StringDecoder.decryptBlowfish(errorCipher, StringDecoder.packBytes(errorKeyBytes));
                            // After this status update the pass falls through to the loop test, so
                            // the loop makes another attempt after the next wait.
                            Session.showStatus(errorText);
                    }
                } catch (InterruptedException interrupted) {
                    // An interrupted wait ends the loop with the interrupt status restored.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ignored) {
                    // Catches exceptions from the notice and from the error handler itself, and
                    // moves to the next pass.
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Passes every Throwable from the loop on unchanged, checked exceptions included,
            // through the generic rethrow. The method declares none.
            throw rethrow(thrown);
        }
    }

	// Fills the lookup table of integer constants used throughout this class.
	private static void initConstants() {
		// 131 entries, indices 0 to 130, which covers every index read in this class. Each entry
		// is a constant expression of literals, xor, shifts, additions and String.length() calls
		// on fixed literals. Java gives shifts lower precedence than + and - but higher than ^, so
		// 1 + 1 << 2 is (1 + 1) << 2 = 8, while 1 << 2 ^ 3 is (1 << 2) ^ 3 = 7.
		Session2.constants = new int[131];
		Session2.constants[0] = ((0x1a ^ 0x3f) << "   ".length()) + (362 + 456 - 738 + 405) - (27 + 41 - 55 + 128)
				+ (0xad ^ 0xaa);
		// The additions bind before the shift, so the whole sum is shifted.
		Session2.constants[1] = 247 + 131 - 210 + 423 << " ".length();
		Session2.constants[2] = ((0x45 ^ 0x4) << (" ".length() << " ".length())) + ((0x7e ^ 0x2f) << "   ".length())
				- (400 + 462 - 797 + 444) + (263 + 241 - 323 + 210 << " ".length());
		Session2.constants[3] = 111 + 260 - 325 + 453 + (289 + 263 - 314 + 123) - (182 + 30 - -77 + 22 << " ".length())
				+ (185 + 279 - 420 + 361);
		Session2.constants[4] = 54 + 210 - 188 + 159 + (0 + 287 - 73 + 273) - (0x2a ^ 0x7d)
				+ ((0x19 ^ 0x1c) << " ".length());
		Session2.constants[5] = ((0xb7 ^ 0xae) << (" ".length() << " ".length())) + (0x3c ^ 0x5) - (0x4a ^ 0x31)
				+ (116 + 78 - 76 + 17) << (" ".length() << " ".length());
		Session2.constants[6] = (0xdb ^ 0x80) + (510 + 473 - 820 + 382 << " ".length()) - (222 + 75 - 223 + 255)
				+ (138 + 173 - 68 + 24);
		// Used as the start of every loop in this class and as the first position in every byte
		// array. It also appears on the right of the assignments to done and in many array
		// positions, so changing it affects all of these at once.
		Session2.constants[7] = (0 ^ 0x0 ^ (102 + 0 - -23 + 26 ^ (0xa6 ^ 0x87) << (" ".length() << " ".length()))
				<< " ".length()) & ((0xd6 ^ 0x8f ^ (0x9b ^ 0xbe) << " ".length()) << " ".length() ^ -" ".length());
		// Length of most cipher arrays. Every index used to fill an array must stay below its
		// length, or the assignment throws ArrayIndexOutOfBoundsException.
		Session2.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Used as the writer's autoflush test, the value assigned to pending, and a byte-array
		// position.
		Session2.constants[9] = " ".length();
		Session2.constants[10] = 0x63 ^ 0x54;
		Session2.constants[11] = " ".length() << " ".length();
		Session2.constants[12] = "   ".length();
		Session2.constants[13] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x70 ^ 0x59))
				<< " ".length();
		Session2.constants[14] = " ".length() << (" ".length() << " ".length());
		Session2.constants[15] = 0x9f ^ 0x9a;
		Session2.constants[16] = "   ".length() << " ".length();
		Session2.constants[17] = (0x3a ^ 0x1f) << " ".length() ^ (0xdc ^ 0x91);
		Session2.constants[18] = (0x80 ^ 0xb3) << " ".length();
		Session2.constants[19] = " ".length() << "   ".length();
		Session2.constants[20] = 0x60 ^ 0x69;
		Session2.constants[21] = ((0x89 ^ 0x80) << (" ".length() << " ".length()) ^ (0x93 ^ 0xae))
				<< (" ".length() << " ".length());
		Session2.constants[22] = (0x91 ^ 0x94) << " ".length();
		Session2.constants[23] = 0x17 ^ 0x1c;
		Session2.constants[24] = 0x50 ^ 0x63;
		Session2.constants[25] = "   ".length() << (" ".length() << " ".length());
		Session2.constants[26] = (0x2f ^ 0x3a) << " ".length() ^ (0x2c ^ 0xb);
		Session2.constants[27] = (0x52 ^ 0x49) << " ".length();
		Session2.constants[28] = (0x48 ^ 0x4f) << " ".length();
		Session2.constants[29] = 0xcf ^ 0xc0;
		Session2.constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Session2.constants[31] = 0x17 ^ 0x44;
		Session2.constants[32] = 0x2b ^ 0x62;
		Session2.constants[33] = 0x47 ^ 0xc;
		Session2.constants[34] = (0x6e ^ 0x49) << " ".length() ^ (0x4e ^ 0x77);
		Session2.constants[35] = (0x40 ^ 0x45) << (" ".length() << (" ".length() << " ".length()));
		Session2.constants[36] = (0x16 ^ 0x21) << " ".length();
		Session2.constants[37] = ((0x1c ^ 0x55) << " ".length() ^ 3 + 146 - 53 + 71) << " ".length();
		Session2.constants[38] = (0x76 ^ 0x7b) << " ".length() ^ (0x99 ^ 0x92);
		Session2.constants[39] = ((0x13 ^ 0x36) << (" ".length() << " ".length()) ^ 27 + 125 - 115 + 92)
				<< (" ".length() << " ".length());
		Session2.constants[40] = ((0x9e ^ 0x8f) << (" ".length() << " ".length()) ^ (0xec ^ 0xa1)) << " ".length();
		Session2.constants[41] = 0xb6 ^ 0xa5;
		Session2.constants[42] = 0xce ^ 0xbd ^ (0xc ^ 0x1) << (" ".length() << " ".length());
		Session2.constants[43] = (0x96 ^ 0x93) << (" ".length() << " ".length());
		Session2.constants[44] = 130 + 93 - 173 + 115 ^ (0x9d ^ 0x96) << (" ".length() << (" ".length() << " ".length()));
		Session2.constants[45] = (155 + 95 - 186 + 113 ^ (0x4d ^ 0x10) << " ".length()) << " ".length();
		Session2.constants[46] = (0x6b ^ 0x48) << " ".length() ^ (0x36 ^ 0x67);
		Session2.constants[47] = "   ".length() << "   ".length();
		Session2.constants[48] = 0 ^ 0x19;
		Session2.constants[49] = (3 ^ 6 ^ (0x22 ^ 0x2d) << " ".length()) << (" ".length() << " ".length());
		Session2.constants[50] = (0 ^ 0xd) << " ".length();
		Session2.constants[51] = 0x44 ^ 0x5f;
		Session2.constants[52] = (0x62 ^ 0x1f ^ "   ".length() << (0x57 ^ 0x52)) << (" ".length() << " ".length());
		Session2.constants[53] = (0x5b ^ 0x5c) << (" ".length() << " ".length());
		Session2.constants[54] = 0x5d ^ 0x40;
		Session2.constants[55] = (0xc ^ 0x7b) << " ".length() ^ 46 + 56 - -16 + 13;
		Session2.constants[56] = (0x55 ^ 0x66 ^ (0x55 ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
		Session2.constants[57] = 0x71 ^ 0x6e;
		Session2.constants[58] = ((0x17 ^ 0x18) << " ".length() ^ (0x5b ^ 0x48)) << (" ".length() << " ".length());
		Session2.constants[59] = " ".length() << (0x40 ^ 0x45);
		Session2.constants[60] = (0x95 ^ 0xb2) << (" ".length() << " ".length()) ^ 24 + 56 - -23 + 86;
		Session2.constants[61] = (0x9a ^ 0x8b) << " ".length();
		Session2.constants[62] = 0x45 ^ 0x66;
		Session2.constants[63] = 0x3d ^ 0x44 ^ (0xc8 ^ 0xc3) << " ".length();
		Session2.constants[64] = (0x46 ^ 0x4f) << (" ".length() << " ".length());
		Session2.constants[65] = 0xab ^ 0x8e;
		Session2.constants[66] = (0x33 ^ 0x34) << "   ".length() ^ (0xe7 ^ 0xb4);
		Session2.constants[67] = ((0x7a ^ 0x77) << " ".length() ^ (0x64 ^ 0x6d)) << " ".length();
		Session2.constants[68] = 0x1d ^ 0x3a;
		Session2.constants[69] = 0xdf ^ 0xb8;
		Session2.constants[70] = (0x8e ^ 0x8b) << "   ".length();
		Session2.constants[71] = 0xa3 ^ 0x8a;
		Session2.constants[72] = (0x5a ^ 0x5d) << "   ".length();
		Session2.constants[73] = ((0x55 ^ 0x58) << "   ".length() ^ (0xe2 ^ 0x9f)) << " ".length();
		Session2.constants[74] = 0xb5 ^ 0x9e;
		Session2.constants[75] = (0x89 ^ 0x82) << (" ".length() << " ".length());
		Session2.constants[76] = " ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 0x9);
		Session2.constants[77] = (0xc5 ^ 0x96) << " ".length() ^ 141 + 116 - 240 + 138;
		Session2.constants[78] = (0xac ^ 0x9b ^ " ".length() << (0x9e ^ 0x9b)) << " ".length();
		Session2.constants[79] = (0x1e ^ 0xb) << "   ".length() ^ 127 + 8 - 114 + 114;
		// Port argument for SocketFactory.connect. Four grouped sums are added and subtracted, and
		// the result is shifted last, because << binds more loosely than + and -.
		Session2.constants[80] = (43 + 207 - 104 + 173 << (" ".length() << " ".length())) + (41 + 574 - 427 + 2141)
				- (449 + 1238 - 16 + 302) + (1541 + 603 - 549 + 106) << " ".length();
		Session2.constants[81] = (0x9b ^ 0xaa) << " ".length();
		Session2.constants[82] = (0xa ^ 0x3) << "   ".length();
		Session2.constants[83] = " ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0x88);
		Session2.constants[84] = 0x28 ^ 0x65;
		Session2.constants[85] = (0x38 ^ 0x25) << " ".length() ^ (0x4f ^ 0x0);
		Session2.constants[86] = (0xb9 ^ 0x94) << " ".length();
		Session2.constants[87] = (0x60 ^ 0x45) << (" ".length() << " ".length()) ^ 157 + 26 - 105 + 119;
		Session2.constants[88] = 63 + 61 - 22 + 25 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Session2.constants[89] = 30 + 40 - 30 + 133 ^ (0xb2 ^ 0x95) << (" ".length() << " ".length());
		Session2.constants[90] = 0x45 ^ 0x22 ^ "   ".length() << " ".length();
		Session2.constants[91] = 0x74 ^ 0x4d;
		Session2.constants[92] = (0x20 ^ 0x4d ^ "   ".length() << (0x12 ^ 0x17)) << "   ".length();
		Session2.constants[93] = ((0xab ^ 0x8e) << " ".length() ^ (0x30 ^ 0x51)) << " ".length();
		Session2.constants[94] = 0xbc ^ 0xc5;
		Session2.constants[95] = ((0xa1 ^ 0x84) << " ".length() ^ (0x23 ^ 0x4e)) << " ".length();
		Session2.constants[96] = 0x3b ^ 0x1a ^ (0xaa ^ 0xb7) << (" ".length() << " ".length());
		Session2.constants[97] = (0x83 ^ 0x94) << " ".length() ^ (0x4e ^ 0x55);
		Session2.constants[98] = 0x77 ^ 0x14;
		Session2.constants[99] = (0x4f ^ 0x76) << " ".length();
		Session2.constants[100] = 0x6c ^ 0x9;
		Session2.constants[101] = (0xe ^ 0x75) << " ".length() ^ 94 + 35 - 83 + 135;
		Session2.constants[102] = 176 + 122 - 260 + 177 ^ (0xfd ^ 0xae) << " ".length();
		Session2.constants[103] = 0xf6 ^ 0xb7;
		Session2.constants[104] = (0x34 ^ 0x3b) << "   ".length();
		Session2.constants[105] = (0x2e ^ 0x39 ^ (0xb2 ^ 0xb5) << (" ".length() << " ".length())) << "   ".length();
		Session2.constants[106] = (0x3d ^ 0x26) << (" ".length() << " ".length()) ^ (0x95 ^ 0x90);
		Session2.constants[107] = 0x55 ^ 0xc;
		Session2.constants[108] = 0x77 ^ 0x20;
		Session2.constants[109] = (0x89 ^ 0xb4) << " ".length();
		Session2.constants[110] = (0x26 ^ 0x7) << " ".length();
		Session2.constants[111] = (0xf ^ 0x34) << " ".length();
		Session2.constants[112] = (0x17 ^ 0xa) << " ".length();
		Session2.constants[113] = 0x11 ^ 0x2a;
		Session2.constants[114] = (0x1a ^ 0x15) << (" ".length() << " ".length());
		Session2.constants[115] = (0x47 ^ 0x58) << " ".length();
		Session2.constants[116] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x2e);
		Session2.constants[117] = " ".length() << ("   ".length() << " ".length());
		Session2.constants[118] = (0x58 ^ 0x45 ^ "   ".length() << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		Session2.constants[119] = 0xd9 ^ 0x9c;
		Session2.constants[120] = (0x70 ^ 0x4f ^ (0x56 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
		Session2.constants[121] = ((0x4f ^ 0x5c) << " ".length() ^ "   ".length()) << " ".length();
		Session2.constants[122] = (0xf7 ^ 0xa4 ^ " ".length() << ("   ".length() << " ".length()))
				<< (" ".length() << " ".length());
		Session2.constants[123] = (0x6d ^ 0x4 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		Session2.constants[124] = (0x7b ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
		Session2.constants[125] = (0x4 ^ 0x39) << (" ".length() << " ".length()) ^ 110 + 10 - -43 + 12;
		Session2.constants[126] = (0xc2 ^ 0xb5 ^ "   ".length() << (0x76 ^ 0x73)) << (" ".length() << " ".length());
		Session2.constants[127] = 0xeb ^ 0xb6;
		Session2.constants[128] = (0x46 ^ 0x69) << " ".length();
		Session2.constants[129] = 0x33 ^ 0x6c;
		Session2.constants[130] = "   ".length() << (0x85 ^ 0x80);
	}

	/**
	 * Loops and tests in this class call these small predicates instead of writing the operators
	 * inline, so each one must keep exactly the comparison it performs.
	 */
	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Loops use it negated, so while (!isAtLeast(i, n)) continues while i < n. With n at or below
	 * the start value the body never runs.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Compares identity, not equals. The close-failure handler relies on this to skip adding a
	 * throwable to itself.
	 */
	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * Boolean fields are passed in as 1 or 0, so isZero means the flag is false and isNonZero
	 * means it is true.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean notEqualInt(final int n, final int n2) {
		return n != n2;
	}

    /**
     * Resets the shared static state. It does not touch ItemTable, Results.messages3 or
     * World.links, and it does not rerun the static initializer. Until initState is called again,
     * the constructors, reloadSources, clearSource and runConnection all throw
     * NullPointerException on their first read of constants.
     */
    public static void clears() {
    	done =	false;
    	connected =	false;
    	messages =	null;
    	pending =	false;
		constants = null;
    }

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
