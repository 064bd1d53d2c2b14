/*
 * Polls a server for data and loads the reply into shared state. It also returns the display to
 * the canvas when a text-entry command fires. pollServer loops while polling is set: each round it
 * may refresh the status, pauses, connects, writes GameScreen.statusText, and checks the first
 * reply line against an expected token. On a match it reads a header, a counted body, a footer, a
 * record line and a line-parts line, then parses the records into five parallel arrays that
 * replace MainMidlet's. It then queues the texts, saves, and stops polling. All state is static,
 * and clears() drops it until cinitclone rebuilds it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Handles commands from the text box. An OK command hands the entered text to the selector, and
 * every command then switches back to the full-screen canvas. The static half drives the server
 * poll.
 */
public final class ConnectionListener implements CommandListener {

	/**
	 * Loop condition of pollServer, read at the start of every round. pollServer resets it after a
	 * successful load, and clears() resets it too; nothing else in this class raises it.
	 */
	public static boolean polling;
	/**
	 * Set fresh for each connection, then from whether the first reply line matched the expected
	 * token. It decides between loading data and showing the server's refusal line.
	 */
	public static boolean accepted;
	/**
	 * Receives the trimmed line parts of a successful load, in server order. cinitclone creates it
	 * empty and clears() sets it to null.
	 */
	public static MessageQueue lines;
	/**
	 * Becomes true once the status text has been written to a connection. Until then, every round
	 * calls GameView.updateStatus before sleeping. Only clears() turns it back off.
	 */
	public static boolean requestSent;

	/**
	 * Table of ints read by index all through this class: as byte values for encoded strings, as
	 * boolean flags, as array indexes and as the port. initConstants fills it, and after clears()
	 * any read throws NullPointerException until cinitclone runs again.
	 */
	private static int[] consts;
	static {
		// Runs once, when the class is first initialized. It passes 99 to Static.regClass and then
		// builds the static state.
		Static.regClass(99);
		cinitclone();
	}
	/**
	 * Rebuilds the constant table and installs a new empty queue. Calling it after clears()
	 * restores what clears() dropped; calling it at any other time discards lines not yet taken
	 * from the queue.
	 */
	public static void cinitclone() {
		initConstants();
		lines = new MessageQueue();
	}

	/**
	 * Allocates exactly 124 entries and fills each from a fixed expression, with no input and no
	 * dependence on other state. The result is the same on every call, so rebuilding is harmless.
	 * Callers reach entries only by index, so reordering or removing assignments changes every
	 * place that reads them.
	 */
	private static void initConstants() {
		consts = new int[124];
		consts[0] = " ".length();
		consts[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		consts[2] = (0x56 ^ 0x43) << " ".length() & ~((0x7c ^ 0x69) << " ".length());
		consts[3] = 0x81 ^ 0xb6;
		consts[4] = " ".length() << " ".length();
		consts[5] = "   ".length();
		consts[6] = (0x97 ^ 0x8e) << " ".length();
		consts[7] = " ".length() << (" ".length() << " ".length());
		consts[8] = 5 ^ 0;
		consts[9] = "   ".length() << " ".length();
		consts[10] = 0x38 ^ 0x3f;
		consts[11] = (0xbc ^ 0x81 ^ (0xad ^ 0xaa) << " ".length()) << " ".length();
		consts[12] = " ".length() << "   ".length();
		consts[13] = 0x2d ^ 0x24;
		consts[14] = (0xb0 ^ 0xa9) << (" ".length() << " ".length());
		consts[15] = (0x98 ^ 0xbf ^ (0x79 ^ 0x68) << " ".length()) << " ".length();
		consts[16] = 0x56 ^ 0x5d;
		consts[17] = (0x6c ^ 0x61) << "   ".length() ^ (0x33 ^ 0x68);
		consts[18] = "   ".length() << (" ".length() << " ".length());
		consts[19] = 0xa ^ 7;
		consts[20] = (0x6d ^ 0x76) << " ".length();
		consts[21] = (55 + 107 - 81 + 74 ^ (0x77 ^ 0x50) << (" ".length() << " ".length())) << " ".length();
		consts[22] = 8 ^ 7;
		consts[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		consts[24] = 0xf3 ^ 0xa0;
		consts[25] = (0x6c ^ 0x61) << "   ".length() ^ (0x65 ^ 0x44);
		consts[26] = (0xa7 ^ 0xb6) << (" ".length() << " ".length()) ^ (0x14 ^ 0x1b);
		consts[27] = (0x9f ^ 0x9a) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xba);
		consts[28] = (0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()));
		consts[29] = (0x86 ^ 0xb1) << " ".length();
		consts[30] = (0xbd ^ 0x88) << " ".length();
		consts[31] = 28 + 130 - 99 + 90 ^ (0xab ^ 0x8a) << (" ".length() << " ".length());
		consts[32] = (0x22 ^ 0x37) << (" ".length() << " ".length());
		consts[33] = (0x26 ^ 0x2f) << " ".length();
		consts[34] = 0x1e ^ 0xd;
		consts[35] = 0x7b ^ 0x3c;
		consts[36] = (0x45 ^ 0x24 ^ (0x2f ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		consts[37] = 29 + 76 - 49 + 135 ^ (6 ^ 0x53) << " ".length();
		consts[38] = (0xb1 ^ 0xba) << " ".length();
		consts[39] = " ".length() << (0xc1 ^ 0xc4) ^ (0x8d ^ 0xba);
		consts[40] = "   ".length() << "   ".length();
		consts[41] = 0x4b ^ 0x52;
		consts[42] = (0x7b ^ 0x60) << (" ".length() << " ".length());
		consts[43] = (0x17 ^ 0x18 ^ " ".length() << " ".length()) << " ".length();
		consts[44] = (0xa9 ^ 0xa2) << (" ".length() << (" ".length() << " ".length())) ^ 7 + 16 - -133 + 15;
		consts[45] = (0x5e ^ 0x43) << (" ".length() << " ".length());
		consts[46] = ("   ".length() << ("   ".length() << " ".length()) ^ 192 + 17 - 61 + 51)
				<< (" ".length() << " ".length());
		consts[47] = (0x1f ^ 0x18) << " ".length() ^ (0x1e ^ 0xd);
		consts[48] = 0x2c ^ 0x39 ^ (0x51 ^ 0x5e) << "   ".length();
		consts[49] = ((0xe7 ^ 0xc0) << " ".length() ^ (8 ^ 0x49)) << " ".length();
		consts[50] = (0x4b ^ 0x68) << (" ".length() << " ".length()) ^ 127 + 62 - 169 + 127;
		consts[51] = (0x29 ^ 0x24) << (" ".length() << " ".length());
		consts[52] = " ".length() << (0x48 ^ 7 ^ (0xe6 ^ 0xc3) << " ".length());
		consts[53] = 0x66 ^ 0x47;
		consts[54] = (0x60 ^ 0x71) << " ".length();
		consts[55] = 86 + 137 - 110 + 30 ^ (0x8c ^ 0xa7) << (" ".length() << " ".length());
		consts[56] = 0xd2 ^ 0xbd;
		consts[57] = (0x4b ^ 0x42) << (" ".length() << " ".length());
		consts[58] = 0x74 ^ 0x51;
		consts[59] = 0x72 ^ 0x19;
		consts[60] = (0xa4 ^ 0xb7) << " ".length();
		consts[61] = 82 + 152 - 89 + 38 ^ (0x8e ^ 0x87) << (" ".length() << (" ".length() << " ".length()));
		consts[62] = 0x67 ^ 0;
		consts[63] = (6 ^ 3) << "   ".length();
		consts[64] = 0xb5 ^ 0x9c;
		consts[65] = (0x46 ^ 0x41) << "   ".length();
		consts[66] = (0x27 ^ 0x32) << " ".length();
		consts[67] = 0x91 ^ 0xba;
		consts[68] = (0x2c ^ 0x27) << (" ".length() << " ".length());
		consts[69] = 111 + 150 - 170 + 64 ^ (0xd5 ^ 0x8e) << " ".length();
		consts[70] = 0xb9 ^ 0x84;
		consts[71] = (0x35 ^ 0 ^ (0xa8 ^ 0xb9) << " ".length()) << " ".length();
		consts[72] = 0x1c ^ 0x33;
		// Unlike the entries that are cast to byte for encoded strings, this one is used whole, as
		// the port pollServer connects to.
		consts[73] = 956 + 1778 - 761 + 1360 << " ".length();
		consts[74] = (0x31 ^ 0x4c ^ (0x4c ^ 0x5f) << (" ".length() << " ".length())) << " ".length();
		consts[75] = (0xbf ^ 0xb6) << "   ".length();
		consts[76] = 0x90 ^ 0x8d ^ (0x47 ^ 0x70) << " ".length();
		consts[77] = 0x25 ^ 0x68;
		consts[78] = "   ".length() << " ".length() ^ (0x79 ^ 0xa);
		consts[79] = (0x9d ^ 0xb0) << " ".length();
		consts[80] = (0x1f ^ 0x30) << " ".length() ^ (0x90 ^ 0x9f);
		consts[81] = 0xb ^ 0x44;
		consts[82] = 94 + 59 - 94 + 104 ^ (0x11 ^ 0x58) << " ".length();
		consts[83] = 8 ^ 0x79 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		consts[84] = 0xd ^ 0x34;
		consts[85] = ("   ".length() << " ".length() ^ (0x51 ^ 0x5a)) << "   ".length();
		consts[86] = (4 ^ 0x2f) << " ".length();
		consts[87] = 0xc7 ^ 0xbe;
		consts[88] = (0x18 ^ 0x7b ^ (0x70 ^ 0x61) << (" ".length() << " ".length())) << " ".length();
		consts[89] = 0x49 ^ 0x1c;
		consts[90] = 0x2c ^ 0x19;
		consts[91] = (0xb9 ^ 0xb4) << " ".length() ^ (0x4f ^ 0x36);
		consts[92] = (0x67 ^ 0x5e) << " ".length();
		consts[93] = 0xec ^ 0x89;
		consts[94] = 0xf6 ^ 0xb5;
		consts[95] = 0x25 ^ 0x4e ^ (0x51 ^ 0x5c) << " ".length();
		consts[96] = (0x42 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x34 ^ 0x11);
		consts[97] = (0xdb ^ 0xaa ^ (0x80 ^ 0xbf) << " ".length()) << "   ".length();
		consts[98] = (0x2f ^ 0x24) << "   ".length();
		consts[99] = 0x38 ^ 0x51;
		consts[100] = 0x48 ^ 0x11;
		consts[101] = 0x5c ^ 0xb;
		consts[102] = (0x77 ^ 0x4a) << " ".length();
		consts[103] = (50 + 123 - 72 + 28 ^ (0x40 ^ 0x45) << (0xb5 ^ 0xb0)) << " ".length();
		consts[104] = (7 + 211 - 149 + 186 ^ (0x8b ^ 0xba) << (" ".length() << " ".length())) << " ".length();
		consts[105] = (0x75 ^ 0x68) << " ".length();
		consts[106] = 134 + 11 - 122 + 126 ^ (0x4c ^ 0x1b) << " ".length();
		consts[107] = (0xb4 ^ 0xbb) << (" ".length() << " ".length());
		consts[108] = (71 + 113 - 80 + 65 ^ (0x54 ^ 0xf) << " ".length()) << " ".length();
		consts[109] = 0x6b ^ 0x54;
		consts[110] = " ".length() << ("   ".length() << " ".length());
		consts[111] = (0xa6 ^ 0xb7) << (" ".length() << " ".length());
		consts[112] = 49 + 117 - 127 + 90 ^ (0x7a ^ 0x4b) << (" ".length() << " ".length());
		consts[113] = (0x3d ^ 0x1e) << " ".length();
		consts[114] = (0x72 ^ 0x57) << " ".length();
		consts[115] = ((0x2f ^ 0x7e) << " ".length() ^ 88 + 68 - 123 + 144) << (" ".length() << " ".length());
		consts[116] = (0xb5 ^ 0x9c) << " ".length();
		consts[117] = (0xf ^ 8) << (" ".length() << (" ".length() << " ".length()));
		consts[118] = (0x72 ^ 0x7f) << "   ".length() ^ (0x17 ^ 0x24);
		consts[119] = (79 + 1 - 14 + 117 ^ (0x24 ^ 0x21) << (0x75 ^ 0x70)) << (" ".length() << " ".length());
		consts[120] = 48 + 57 - 50 + 176 ^ (0x4f ^ 0x12) << " ".length();
		consts[121] = (0x79 ^ 0x44 ^ (0x60 ^ 0x69) << " ".length()) << " ".length();
		consts[122] = 0x38 ^ 0x67;
		consts[123] = "   ".length()
				<< ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ 83 + 132 - 185 + 119);
	}

	/**
	 * Target of submitted text; its fullScreen flag is kept in step with the canvas after every
	 * command.
	 */
	private QuickSelector selector;
	/**
	 * Source of the text handed to the selector on OK.
	 */
	private final TextBox textBox;

	/**
	 * Stores both collaborators as given. No null check is made, so a null here fails only when a
	 * command arrives.
	 */
	ConnectionListener(QuickSelector quickSelector, TextBox textBox) {
		this.selector = quickSelector;
		this.textBox = textBox;
	}

	/**
	 * Chooses the action by comparing the command's label with Strings.okLabel, not by command
	 * identity. Any command carrying that label submits, and every other label only leaves the
	 * text box. The label comparison throws if the command has no label.
	 */
	@Override
	public final void commandAction(final Command command, final Displayable displayable) {
		if (isNonZero(command.getLabel().equals(Strings.okLabel) ? 1 : 0)) {
			// The text is read at the moment of the command, so the submitted string is the box's
			// current contents.
			selector.submitText(textBox.getString());
		}
		// Runs for every command, OK or not, so leaving the text box always lands on the shared
		// canvas.
		Display.getDisplay(QuickSelector.midlet).setCurrent(QuickSelector.canvas);
		// The canvas mode and the selector's flag come from the same table entry, so the two
		// always agree after a command.
		QuickSelector.canvas.setFullScreenMode(consts[0] != 0);
		selector.fullScreen = consts[0] != 0;
	}

	/**
	 * Blocks the calling thread for as long as polling stays set, sleeping and doing socket I/O
	 * each round, so it belongs on its own thread. A round ends in one of three ways: a load that
	 * stops the loop, a server refusal shown to the user, or a failure message; the latter two
	 * lead to another round.
	 */
	public static void pollServer() {
		// Re-read before every round, so clearing polling elsewhere stops the loop after the
		// current round finishes.
		while (!isZero(polling ? 1 : 0)) {
			try {
				// Status is refreshed only until the first request has gone out; after that,
				// rounds skip straight to the pause.
				if (isZero(requestSent ? 1 : 0)) {
					GameView.updateStatus();
				}
				// Pauses 0xc30 (3120) milliseconds before every connection attempt, the first
				// included, so even a successful load starts at least that long after the call.
				Thread.sleep(0xc30L);
				// The host name is produced by turning a byte-pair array into a string and
				// decrypting it with a key built the same way. Both are rebuilt every round from
				// the constant table.
				final String sealedHost = StringDecoder.fromBytePairs(new byte[] {
						(byte) consts[2], (byte) consts[3], (byte) consts[2], (byte) consts[6],
						(byte) consts[2], (byte) consts[3], (byte) consts[2], (byte) consts[11],
						(byte) consts[2], (byte) consts[14], (byte) consts[2], (byte) consts[17],
						(byte) consts[2], (byte) consts[20], (byte) consts[2], (byte) consts[6]
				});
				final String host = StringDecoder.decryptBlowfish(sealedHost,
						StringDecoder.fromBytePairs(new byte[] {
								(byte) consts[2], (byte) consts[24], (byte) consts[2], (byte) consts[25],
								(byte) consts[2], (byte) consts[26], (byte) consts[2], (byte) consts[27],
								(byte) consts[2], (byte) consts[28], (byte) consts[2], (byte) consts[24],
								(byte) consts[2], (byte) consts[29], (byte) consts[2], (byte) consts[30],
								(byte) consts[2], (byte) consts[32], (byte) consts[2], (byte) consts[35],
								(byte) consts[2], (byte) consts[27], (byte) consts[2], (byte) consts[3],
								(byte) consts[2], (byte) consts[42], (byte) consts[2], (byte) consts[45],
								(byte) consts[2], (byte) consts[48], (byte) consts[2], (byte) consts[51],
								(byte) consts[2], (byte) consts[27], (byte) consts[2], (byte) consts[56],
								(byte) consts[2], (byte) consts[59], (byte) consts[2], (byte) consts[62],
								(byte) consts[2], (byte) consts[65], (byte) consts[2], (byte) consts[27],
								(byte) consts[2], (byte) consts[70], (byte) consts[2], (byte) consts[70]
						}));
				final int port = consts[73];
				// try-with-resources closes the socket at the end of every round, whatever the
				// outcome. Each round therefore opens a brand-new connection, and nothing carries
				// over between rounds except the static fields.
				try (final Socket socket = ClientMain.openSocket(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// The second argument is the autoflush flag. println pushes the status to the
					// server immediately only when it is true, and the readLine below waits on the
					// server's answer to that status.
					final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
							consts[0] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each new connection starts unaccepted, so the status is written on every
					// round, a retry after a failed load included.
					accepted = consts[2] != 0;
					if (isZero(accepted ? 1 : 0)) {
						writer.println(GameScreen.statusText);
						requestSent = consts[0] != 0;
					}
					// readLine returns null when the server closes without sending a line, and
					// trim then throws NullPointerException. The outer catch handles that and
					// shows its failure message.
					final String reply = reader.readLine().trim();
					// The reply must equal the decrypted token exactly, with case and inner
					// spacing significant; only leading and trailing whitespace is ignored.
					accepted = reply.equals(StringDecoder.decryptBlowfish(
							StringDecoder.fromBytePairs(new byte[] {
									(byte) consts[2], (byte) consts[20], (byte) consts[2], (byte) consts[74],
									(byte) consts[2], (byte) consts[65], (byte) consts[2], (byte) consts[20],
									(byte) consts[2], (byte) consts[74], (byte) consts[2], (byte) consts[6],
									(byte) consts[2], (byte) consts[3], (byte) consts[2], (byte) consts[17]
							}),
							StringDecoder.fromBytePairs(new byte[] {
									(byte) consts[2], (byte) consts[42], (byte) consts[2], (byte) consts[75],
									(byte) consts[2], (byte) consts[76], (byte) consts[2], (byte) consts[77],
									(byte) consts[2], (byte) consts[76], (byte) consts[2], (byte) consts[78],
									(byte) consts[2], (byte) consts[79], (byte) consts[2], (byte) consts[80],
									(byte) consts[2], (byte) consts[81], (byte) consts[2], (byte) consts[27],
									(byte) consts[2], (byte) consts[62], (byte) consts[2], (byte) consts[70]
							})));
					if (isNonZero(accepted ? 1 : 0)) {
						// Kept aside and queued as a message only after the records parse.
						final String header = reader.readLine();
						// A count that is not a plain integer throws NumberFormatException outside
						// the inner try, so it reaches the outer failure message. A count of zero
						// or less reads no body lines and leaves the body empty.
						final int lineCount = Integer.parseInt(reader.readLine());
						final StringBuffer text = new StringBuffer();
						int lineIndex = consts[2];
						// Reads exactly lineCount lines and appends a decoded separator after each
						// one. With a count of 3, for example, the body becomes line, separator,
						// line, separator, line, separator. A missing line is appended as the text
						// "null" rather than failing.
						while (!isAtLeast(lineIndex, lineCount)) {
							text.append(reader.readLine());
							text.append(StringDecoder.decryptBlowfish(
									StringDecoder.fromBytePairs(new byte[] {
											(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[82],
											(byte) consts[2], (byte) consts[74], (byte) consts[2], (byte) consts[83],
											(byte) consts[2], (byte) consts[51], (byte) consts[2], (byte) consts[3],
											(byte) consts[2], (byte) consts[82], (byte) consts[2], (byte) consts[84]
									}),
									StringDecoder.fromBytePairs(new byte[] {
											(byte) consts[2], (byte) consts[85], (byte) consts[2], (byte) consts[86],
											(byte) consts[2], (byte) consts[14], (byte) consts[2], (byte) consts[87],
											(byte) consts[2], (byte) consts[3], (byte) consts[2], (byte) consts[56],
											(byte) consts[2], (byte) consts[48], (byte) consts[2], (byte) consts[28],
											(byte) consts[2], (byte) consts[88], (byte) consts[2], (byte) consts[6],
											(byte) consts[2], (byte) consts[89], (byte) consts[2], (byte) consts[70]
									})));
							lineIndex++;
						}
						// These three reads sit outside the inner try, so a failure while reading
						// them is handled by the outer catch and no shared state has changed yet.
						final String footer = reader.readLine();
						final String recordsLine = reader.readLine();
						final String linesLine = reader.readLine();
						// The byte arrays decoded here match those used for the record separator
						// below, so line parts and records are split on the same string.
						final String[] lineParts = Splitter.splitString(linesLine,
								StringDecoder.decryptBlowfish(
										StringDecoder.fromBytePairs(new byte[] {
												(byte) consts[2], (byte) consts[14], (byte) consts[2], (byte) consts[23],
												(byte) consts[2], (byte) consts[17], (byte) consts[2], (byte) consts[90],
												(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[6],
												(byte) consts[2], (byte) consts[91], (byte) consts[2], (byte) consts[51]
										}),
										StringDecoder.fromBytePairs(new byte[] {
												(byte) consts[2], (byte) consts[17], (byte) consts[2], (byte) consts[42],
												(byte) consts[2], (byte) consts[92], (byte) consts[2], (byte) consts[28],
												(byte) consts[2], (byte) consts[32], (byte) consts[2], (byte) consts[17],
												(byte) consts[2], (byte) consts[24], (byte) consts[2], (byte) consts[30],
												(byte) consts[2], (byte) consts[90], (byte) consts[2], (byte) consts[85],
												(byte) consts[2], (byte) consts[62], (byte) consts[2], (byte) consts[70]
										})));
						// Index into lineParts; it is used only after every record has parsed.
						int partIndex = consts[2];
						// Cleared before parsing, so the current screen is dropped even when the
						// records later fail to parse.
						GameView.currentScreen = null;
						try {
							final String sealedRecords = StringDecoder.fromBytePairs(new byte[] {
									(byte) consts[2], (byte) consts[14], (byte) consts[2], (byte) consts[23],
									(byte) consts[2], (byte) consts[17], (byte) consts[2], (byte) consts[90],
									(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[6],
									(byte) consts[2], (byte) consts[91], (byte) consts[2], (byte) consts[51]
							});
							final String recordSeparator = StringDecoder.decryptBlowfish(sealedRecords,
									StringDecoder.fromBytePairs(new byte[] {
											(byte) consts[2], (byte) consts[17], (byte) consts[2], (byte) consts[42],
											(byte) consts[2], (byte) consts[92], (byte) consts[2], (byte) consts[28],
											(byte) consts[2], (byte) consts[32], (byte) consts[2], (byte) consts[17],
											(byte) consts[2], (byte) consts[24], (byte) consts[2], (byte) consts[30],
											(byte) consts[2], (byte) consts[90], (byte) consts[2], (byte) consts[85],
											(byte) consts[2], (byte) consts[62], (byte) consts[2], (byte) consts[70]
									}));
							// One entry per record. The array's length sizes all five output
							// arrays below.
							final String[] records = Splitter.splitString(recordsLine, recordSeparator);
							// All five arrays are built at the record count's length and replace
							// the shared ones only after every record has parsed. A failure partway
							// leaves the previous arrays in place.
							final String[] newNames = new String[records.length];
							// Parallel to newNames: entry i of every array describes record i.
							final String[] newValues = new String[records.length];
							final short[] newPriorities = new short[records.length];
							final byte[] newLevels = new byte[records.length];
							final int[] newIds = new int[records.length];
							int recordIndex = consts[2];
							while (!isAtLeast(recordIndex, records.length)) {
								// Leading and trailing whitespace is removed before splitting, so
								// padding around a record does not end up in its first or last
								// field.
								final String record = records[recordIndex].trim();
								// Decoded again for every record, although the inputs never change
								// between records.
								final String fieldSeparator = StringDecoder.decryptBlowfish(
										StringDecoder.fromBytePairs(new byte[] {
												(byte) consts[2], (byte) consts[93], (byte) consts[2], (byte) consts[3],
												(byte) consts[2], (byte) consts[83], (byte) consts[2], (byte) consts[91],
												(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[3],
												(byte) consts[2], (byte) consts[65], (byte) consts[2], (byte) consts[20]
										}),
										StringDecoder.fromBytePairs(new byte[] {
												(byte) consts[2], (byte) consts[51], (byte) consts[2], (byte) consts[94],
												(byte) consts[2], (byte) consts[75], (byte) consts[2], (byte) consts[20],
												(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[17],
												(byte) consts[2], (byte) consts[95], (byte) consts[2], (byte) consts[96],
												(byte) consts[2], (byte) consts[97], (byte) consts[2], (byte) consts[81],
												(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[70]
										}));
								// Each record carries name, value, priority and level
								final String[] fields = Splitter.splitString(record, fieldSeparator);
								// A record with fewer than four fields throws
								// ArrayIndexOutOfBoundsException here or on the next lines; extra
								// fields are ignored.
								newNames[recordIndex] = fields[consts[2]];
								newValues[recordIndex] = fields[consts[0]];
								// Priority must fit a short and level must fit a byte. A level of
								// "200", for example, fails Byte.parseByte, since a byte holds at
								// most 127, and the whole batch is rejected.
								newPriorities[recordIndex] = Short.parseShort(fields[consts[4]]);
								newLevels[recordIndex] = Byte.parseByte(fields[consts[5]]);
								// Ids are simply record positions (0, 1, 2, …), so they match the
								// index into the other arrays.
								newIds[recordIndex] = recordIndex;
								recordIndex++;
							}
							// All five are published together only after the loop finished, so the
							// arrays always share one length.
							MainMidlet.names = newNames;
							MainMidlet.values = newValues;
							MainMidlet.priorities = newPriorities;
							MainMidlet.levels = newLevels;
							MainMidlet.ids = newIds;
							// The messages and the trimmed line parts are added only once every
							// record has parsed, so a failed round adds none of them twice.
							ServerMessages.entries.addElement(header);
							ServerMessages.entries.addElement(text.toString());
							ServerMessages.entries.addElement(footer);
							while (!isAtLeast(partIndex, lineParts.length)) {
								lines.addElement(lineParts[partIndex].trim());
								partIndex++;
							}
							// Saving comes before NetSync.clearRecords and the view restart, so
							// the new records are stored before those steps run.
							MainMidlet.saveRecords();
							NetSync.clearRecords();
							GameView.start16();
							GameView.display.refreshMetrics();
							// Takes the value from the same table entry that starts each
							// connection unaccepted, so a successful load ends the loop.
							polling = consts[2] != 0;
						} catch (Exception ex) {
							GameView.showMessage(
									StringDecoder.decryptBlowfish(
											StringDecoder.fromBytePairs(new byte[] {
													(byte) consts[2], (byte) consts[90], (byte) consts[2], (byte) consts[84],
													(byte) consts[2], (byte) consts[65], (byte) consts[2], (byte) consts[84],
													(byte) consts[2], (byte) consts[90], (byte) consts[2], (byte) consts[65],
													(byte) consts[2], (byte) consts[91], (byte) consts[2], (byte) consts[14]
											}),
											StringDecoder.fromBytePairs(new byte[] {
													(byte) consts[2], (byte) consts[99], (byte) consts[2], (byte) consts[35],
													(byte) consts[2], (byte) consts[91], (byte) consts[2], (byte) consts[82],
													(byte) consts[2], (byte) consts[100], (byte) consts[2], (byte) consts[67],
													(byte) consts[2], (byte) consts[45], (byte) consts[2], (byte) consts[101],
													(byte) consts[2], (byte) consts[48], (byte) consts[2], (byte) consts[102],
													(byte) consts[2], (byte) consts[91], (byte) consts[2], (byte) consts[77],
													(byte) consts[2], (byte) consts[103], (byte) consts[2], (byte) consts[6],
													(byte) consts[2], (byte) consts[6], (byte) consts[2], (byte) consts[51],
													(byte) consts[2], (byte) consts[6], (byte) consts[2], (byte) consts[62],
													(byte) consts[2], (byte) consts[67], (byte) consts[2], (byte) consts[76],
													(byte) consts[2], (byte) consts[104], (byte) consts[2], (byte) consts[85],
													(byte) consts[2], (byte) consts[32], (byte) consts[2], (byte) consts[100],
													(byte) consts[2], (byte) consts[30], (byte) consts[2], (byte) consts[78],
													(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[93],
													(byte) consts[2], (byte) consts[42], (byte) consts[2], (byte) consts[95],
													(byte) consts[2], (byte) consts[48], (byte) consts[2], (byte) consts[32],
													(byte) consts[2], (byte) consts[101], (byte) consts[2], (byte) consts[102],
													(byte) consts[2], (byte) consts[6], (byte) consts[2], (byte) consts[80],
													(byte) consts[2], (byte) consts[45], (byte) consts[2], (byte) consts[82],
													(byte) consts[2], (byte) consts[45], (byte) consts[2], (byte) consts[100],
													(byte) consts[2], (byte) consts[104], (byte) consts[2], (byte) consts[26],
													(byte) consts[2], (byte) consts[77], (byte) consts[2], (byte) consts[70]
											})));
						}
					} else {
						// On a token mismatch the server's next line is shown as the message.
						// polling stays set, so the loop tries again after the pause.
						GameView.showMessage(reader.readLine());
					}
				} catch (Exception ex2) {
					ex2.printStackTrace();
					GameView.showMessage(
							StringDecoder.decryptBlowfish(
									StringDecoder.fromBytePairs(new byte[] {
											(byte) consts[2], (byte) consts[23], (byte) consts[2], (byte) consts[14],
											(byte) consts[2], (byte) consts[91], (byte) consts[2], (byte) consts[11],
											(byte) consts[2], (byte) consts[82], (byte) consts[2], (byte) consts[20],
											(byte) consts[2], (byte) consts[3], (byte) consts[2], (byte) consts[14]
									}),
									StringDecoder.fromBytePairs(new byte[] {
											(byte) consts[2], (byte) consts[24], (byte) consts[2], (byte) consts[102],
											(byte) consts[2], (byte) consts[96], (byte) consts[2], (byte) consts[117],
											(byte) consts[2], (byte) consts[35], (byte) consts[2], (byte) consts[96],
											(byte) consts[2], (byte) consts[92], (byte) consts[2], (byte) consts[93],
											(byte) consts[2], (byte) consts[81], (byte) consts[2], (byte) consts[99],
											(byte) consts[2], (byte) consts[90], (byte) consts[2], (byte) consts[27],
											(byte) consts[2], (byte) consts[14], (byte) consts[2], (byte) consts[91],
											(byte) consts[2], (byte) consts[116], (byte) consts[2], (byte) consts[27],
											(byte) consts[2], (byte) consts[82], (byte) consts[2], (byte) consts[11],
											(byte) consts[2], (byte) consts[101], (byte) consts[2], (byte) consts[89],
											(byte) consts[2], (byte) consts[113], (byte) consts[2], (byte) consts[103],
											(byte) consts[2], (byte) consts[88], (byte) consts[2], (byte) consts[67],
											(byte) consts[2], (byte) consts[87], (byte) consts[2], (byte) consts[88],
											(byte) consts[2], (byte) consts[76], (byte) consts[2], (byte) consts[113],
											(byte) consts[2], (byte) consts[84], (byte) consts[2], (byte) consts[45],
											(byte) consts[2], (byte) consts[113], (byte) consts[2], (byte) consts[81],
											(byte) consts[2], (byte) consts[51], (byte) consts[2], (byte) consts[28],
											(byte) consts[2], (byte) consts[72], (byte) consts[2], (byte) consts[30],
											(byte) consts[2], (byte) consts[101], (byte) consts[2], (byte) consts[51],
											(byte) consts[2], (byte) consts[17], (byte) consts[2], (byte) consts[78],
											(byte) consts[2], (byte) consts[28], (byte) consts[2], (byte) consts[99],
											(byte) consts[2], (byte) consts[6], (byte) consts[2], (byte) consts[32],
											(byte) consts[2], (byte) consts[114], (byte) consts[2], (byte) consts[48],
											(byte) consts[2], (byte) consts[62], (byte) consts[2], (byte) consts[80],
											(byte) consts[2], (byte) consts[74], (byte) consts[2], (byte) consts[116],
											(byte) consts[2], (byte) consts[93], (byte) consts[2], (byte) consts[88],
											(byte) consts[2], (byte) consts[14], (byte) consts[2], (byte) consts[62],
											(byte) consts[2], (byte) consts[70], (byte) consts[2], (byte) consts[70]
									})));
				}
			} catch (Exception ex3) {
				continue;
			}
		}
		return;
	}

	/**
	 * Turns the int-encoded booleans used in the conditions above back into a boolean.
	 */
	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	/**
	 * Loop-exit test for the counted loops: true once the index n has reached the limit n2.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Puts every static back to its default and drops both the constant table and the queue. Use
	 * of this class that touches consts or lines then fails with NullPointerException until
	 * cinitclone runs.
	 */
	public static void clears() {
		polling = false;
		accepted = false;
		lines = null;
		requestSent = false;
		consts = null;
	}

	/**
	 * True only for zero, the int form of false used by the loop and status checks.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}
}
