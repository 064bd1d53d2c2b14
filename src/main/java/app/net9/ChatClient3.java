/*
 * Keeps per-chat line buffers and runs a login, news and catalog exchange with a server over a
 * socket. Each ChatClient3 instance owns a pending list that sendMessage and appendLines extend
 * with lines from Fonts.chat.wrap and cap with trimPending. When the chat is the selected tab and
 * its view sits at the end, both methods then move the view to the end. The static side is shared
 * by all instances: connectLoop reads the flags stopped, authenticated and helloSent, fills
 * serverLines, News.entries and the Catalog arrays from one reply, and retries after a fixed
 * delay. Most sizes, indexes and texts come from codeTable, so cinitclone must have filled it, as
 * the static initializer does, before other members run; clears empties it again.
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

public final class ChatClient3 {
	/**
	 * Set only by the two-argument constructor; the no-argument constructor leaves host null and
	 * port zero, as Java defaults give.
	 */
	public String host;
	public int port;
	/**
	 * Lines of this chat in display order, each one a String. Both sendMessage and appendLines add
	 * to the end and call trimPending, so its size stays within the limit trimPending checks.
	 */
	public StringList pending = new StringList();
	/**
	 * Shared by every instance. connectLoop keeps making attempts only while this is true, and a
	 * fully parsed catalog is the only place in this class that assigns it besides clears.
	 */
	public static boolean stopped;
	/**
	 * Reset on every socket attempt, then set from whether the first reply line matches the
	 * expected greeting; it chooses between reading the full reply and reading one error line.
	 */
	public static boolean authenticated;
	/**
	 * Replaced with a new list on each successful greeting, so entries from an earlier attempt
	 * never remain mixed with the new ones.
	 */
	public static StringList serverLines;
	/**
	 * Becomes true once a login line has been written, and from then on connectLoop no longer
	 * calls Launcher.showConnecting before its wait.
	 */
	public static boolean helloSent;
	// numeric constants used for sizes, indices and encoded byte values below
	private static int[] codeTable;

	/**
	 * Stores both values as given, with no check on either one.
	 */
	public ChatClient3(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public ChatClient3() {
	}

	/**
	 * Fills a fresh array of 125 entries, so cinitclone can call it again after clears set the
	 * field to null. Each entry is computed only from literals and string lengths, and no entry
	 * depends on any other, so the order of the assignments has no effect.
	 */
	private static void initCodeTable() {
		codeTable = new int[125];
		codeTable[0] = (0x61 ^ 2) & ~(0x3f ^ 0x5c);
		codeTable[1] = " ".length();
		codeTable[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[3] = 0x82 ^ 0xb3;
		codeTable[4] = " ".length() << " ".length();
		codeTable[5] = "   ".length();
		codeTable[6] = " ".length() << (" ".length() << " ".length());
		codeTable[7] = 0xa3 ^ 0xa6;
		codeTable[8] = 0x22 ^ 0x41 ^ " ".length() & ~" ".length();
		codeTable[9] = "   ".length() << " ".length();
		codeTable[10] = 0x94 ^ 0x93;
		codeTable[11] = (0xb7 ^ 0x86) << " ".length();
		codeTable[12] = " ".length() << "   ".length();
		codeTable[13] = 0x8b ^ 0xc0 ^ (0x47 ^ 0x66) << " ".length();
		codeTable[14] = 0x5d ^ 0x64;
		codeTable[15] = (0x95 ^ 0x90) << " ".length();
		codeTable[16] = 0x7a ^ 0x71;
		codeTable[17] = 0x42 ^ 0x27;
		codeTable[18] = "   ".length() << (" ".length() << " ".length());
		codeTable[19] = 0xce ^ 0xc3;
		codeTable[20] = ((0xe7 ^ 0xae) << " ".length() ^ 53 + 51 - -33 + 12) << " ".length();
		codeTable[21] = (0x1b ^ 0x14) << " ".length() ^ (0x53 ^ 0x42);
		codeTable[22] = "   ".length() << "   ".length();
		codeTable[23] = 0xd1 ^ 0xa6;
		codeTable[24] = 0xe7 ^ 0x8e;
		codeTable[25] = ((0x37 ^ 0x14) << " ".length() ^ (0x1f ^ 0x78)) << " ".length();
		codeTable[26] = 0x71 ^ 0x3c;
		codeTable[27] = 134 + 6 - 18 + 23 ^ (0x45 ^ 0x26) << " ".length();
		codeTable[28] = (0x93 ^ 0xbe) << " ".length();
		codeTable[29] = (0x48 ^ 0x51) << " ".length();
		codeTable[30] = " ".length() << (0x96 ^ 0x91) ^ 42 + 126 - 149 + 126;
		codeTable[31] = (0xe ^ 0x37) << " ".length();
		codeTable[32] = (0x2b ^ 0x22) << " ".length();
		codeTable[33] = 152 + 79 - 158 + 88 ^ (0x24 ^ 0x7d) << " ".length();
		codeTable[34] = ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())) ^ 63 + 100 - 143 + 111)
				<< (" ".length() << " ".length());
		codeTable[35] = (0x88 ^ 0x8d) << (" ".length() << " ".length());
		codeTable[36] = 4 ^ 0x11;
		codeTable[37] = (0x99 ^ 0x84) << (" ".length() << " ".length()) ^ (0x54 ^ 0x65);
		codeTable[38] = (4 + 91 - -35 + 37 ^ (0x9d ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
		codeTable[39] = 0xb5 ^ 0xa2;
		codeTable[40] = 8 ^ 0x35;
		codeTable[41] = (0x63 ^ 0x66) << (0x27 ^ 0x22);
		codeTable[42] = 0x54 ^ 0x61;
		codeTable[43] = 7 ^ 0x50 ^ "   ".length() << (2 ^ 7);
		codeTable[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[45] = 0xab ^ 0xc6;
		codeTable[46] = (0xc ^ 0x39) << " ".length();
		codeTable[47] = ((0x1f ^ 0x1a) << "   ".length() ^ (0x90 ^ 0x9f)) << " ".length();
		codeTable[48] = (0xa1 ^ 0x84) << " ".length();
		codeTable[49] = (0xa5 ^ 0x96) << " ".length();
		codeTable[50] = (0x1c ^ 5) << (" ".length() << " ".length());
		codeTable[51] = 0x8d ^ 0xbe;
		codeTable[52] = (0x29 ^ 0x32 ^ (0x15 ^ 0x36) << " ".length() & ~((0x64 ^ 0x47) << " ".length())) << " ".length();
		codeTable[53] = 0x4f ^ 0x1c;
		codeTable[54] = 0x35 ^ 0x7c;
		codeTable[55] = (0x35 ^ 6) << " ".length() ^ (0x71 ^ 0x5c);
		codeTable[56] = (0x9f ^ 0x9a) << (" ".length() << (" ".length() << " ".length()));
		codeTable[57] = (0x46 ^ 0xf ^ (0x17 ^ 0x28) << " ".length()) << " ".length();
		codeTable[58] = ((0xbd ^ 0xa4) << " ".length() ^ (0xad ^ 0x8a)) << (" ".length() << " ".length());
		codeTable[59] = (0x47 ^ 0x76) << (" ".length() << " ".length()) ^ 86 + 17 - 22 + 50;
		codeTable[60] = 0x29 ^ 0x30;
		codeTable[61] = (0x80 ^ 0x9b) << (" ".length() << " ".length());
		codeTable[62] = ((0x55 ^ 0x50) << "   ".length() ^ (0xa4 ^ 0x81)) << " ".length();
		codeTable[63] = 0x6a ^ 0x71;
		codeTable[64] = ((0x66 ^ 0x7d) << (" ".length() << " ".length()) ^ (0xed ^ 0x9c)) << (" ".length() << " ".length());
		codeTable[65] = ((0xfe ^ 0xbf) << " ".length() ^ 25 + 124 - 143 + 127) << (" ".length() << " ".length());
		codeTable[66] = 0x60 ^ 0x7d;
		codeTable[67] = (0xa9 ^ 0x9e ^ (0x72 ^ 0x75) << "   ".length()) << " ".length();
		codeTable[68] = 0x35 ^ 0x2a;
		codeTable[69] = ((0x57 ^ 0xe) << " ".length() ^ 98 + 84 - 111 + 120) << (" ".length() << " ".length());
		codeTable[70] = " ".length() << (0x41 ^ 0x44);
		codeTable[71] = 0x70 ^ 0x75 ^ (0x6e ^ 0x67) << (" ".length() << " ".length());
		codeTable[72] = ((0x24 ^ 0x4f) << " ".length() ^ 188 + 81 - 80 + 10) << " ".length();
		codeTable[73] = 0x22 ^ 0x29 ^ (0x9b ^ 0x9e) << "   ".length();
		codeTable[74] = 0xc2 ^ 0xad;
		codeTable[75] = (0x4a ^ 0x43) << (" ".length() << " ".length());
		codeTable[76] = 0x95 ^ 0xb0;
		codeTable[77] = 0xfe ^ 0x95;
		codeTable[78] = (" ".length() << (" ".length() << " ".length()) ^ (0x6e ^ 0x79)) << " ".length();
		codeTable[79] = 0x5d ^ 0x7a;
		codeTable[80] = 0xc5 ^ 0xa2;
		codeTable[81] = (0x67 ^ 0x62) << "   ".length();
		codeTable[82] = " ".length() << " ".length() ^ (0x8c ^ 0xa7);
		codeTable[83] = ((0x4d ^ 8) << " ".length() ^ 136 + 96 - 182 + 91) << "   ".length();
		codeTable[84] = (0x6f ^ 0x7a) << " ".length();
		codeTable[85] = 0x95 ^ 0xbe;
		codeTable[86] = (0x59 ^ 0x52) << (" ".length() << " ".length());
		codeTable[87] = (0x16 ^ 9) << " ".length() ^ (0x8c ^ 0x9f);
		codeTable[88] = (0xa6 ^ 0xb1) << " ".length();
		codeTable[89] = 11 + 37 - -92 + 23 ^ (0x97 ^ 0xb4) << (" ".length() << " ".length());
		codeTable[90] = 3164 + 1052 - 2118 + 1235 << " ".length();
		codeTable[91] = (7 ^ 0xe) << "   ".length();
		codeTable[92] = (0xb3 ^ 0xb6) << " ".length() ^ (0xf7 ^ 0x8e);
		codeTable[93] = (0xc5 ^ 0xb2) << " ".length() ^ 41 + 31 - -4 + 79;
		codeTable[94] = 0x77 ^ 0x26;
		codeTable[95] = 0xf9 ^ 0xa0 ^ (0xa ^ 1) << " ".length();
		codeTable[96] = (0xaf ^ 0x96) << (" ".length() << " ".length()) ^ 78 + 33 - 48 + 70;
		codeTable[97] = (9 ^ 4) << "   ".length();
		codeTable[98] = (0xfe ^ 0x8b ^ (0x68 ^ 0x47) << " ".length()) << " ".length();
		codeTable[99] = 0x54 ^ 9 ^ (0x5e ^ 0x57) << (" ".length() << " ".length());
		codeTable[100] = " ".length() << " ".length() ^ (0xdd ^ 0x8a);
		codeTable[101] = (0x1d ^ 0x18) << (" ".length() << (" ".length() << " ".length())) ^ (0x60 ^ 0x73);
		codeTable[102] = (0xcf ^ 0xb4) << " ".length() ^ 112 + 4 - 9 + 28;
		codeTable[103] = 0x65 ^ 0x24;
		codeTable[104] = (0x5f ^ 0x78 ^ (0x7a ^ 0x7f) << "   ".length()) << "   ".length();
		codeTable[105] = (0x81 ^ 0x8a) << "   ".length();
		codeTable[106] = 0x1e ^ 0x47;
		codeTable[107] = (58 + 85 - -4 + 6 ^ (0xe8 ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
		codeTable[108] = (0x6e ^ 0x55) << " ".length();
		codeTable[109] = (9 ^ 0x14) << " ".length();
		codeTable[110] = 0x32 ^ 9;
		codeTable[111] = (6 ^ 9) << (" ".length() << " ".length());
		codeTable[112] = (0x17 ^ 8) << " ".length();
		codeTable[113] = 0x22 ^ 0x1d;
		codeTable[114] = " ".length() << ("   ".length() << " ".length());
		codeTable[115] = ((0x2f ^ 0x26) << "   ".length() ^ (0xa ^ 0x53)) << (" ".length() << " ".length());
		codeTable[116] = ((0x17 ^ 0x1c) << "   ".length() ^ (0x1e ^ 0x65)) << " ".length();
		codeTable[117] = (3 + 40 - 17 + 111 ^ (0x4e ^ 0x4b) << (0xf ^ 0xa)) << " ".length();
		codeTable[118] = ((0x4c ^ 0x6f) << (" ".length() << " ".length()) ^ 50 + 82 - 104 + 111)
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[119] = (0x97 ^ 0xae) << " ".length() ^ (0xf ^ 0x26);
		codeTable[120] = ((0x68 ^ 0x45) << " ".length() ^ (0xc1 ^ 0x8c)) << (" ".length() << " ".length());
		codeTable[121] = 0x98 ^ 0xc5;
		codeTable[122] = (0x4d ^ 0x62) << " ".length();
		codeTable[123] = 0x65 ^ 0x3a;
		codeTable[124] = "   ".length() << (128 + 114 - 209 + 118 ^ (0x62 ^ 0x2b) << " ".length());
	}

	/**
	 * Adds a header line made of a prefix string and the author, then one prefixed line for each
	 * element the wrapper returns for the text. The scroll decision is taken before anything is
	 * added, because the added lines change pending.size(), which the test compares against.
	 */
	public final void sendMessage(String author, String text) {
		// Acts as a flag: a nonzero value after the test below means the view should move to the
		// end once the new lines are in.
		int scroll = codeTable[0];
		// keep following the newest line when this chat is shown and already at its last line
		if (ChatView.autoScroll && ChatTabs.getInstance().getSelected() == this && ChatView.scrollLine == this.pending.size() - codeTable[1]) {
			scroll = codeTable[1];
		}
		// The prefix is the string decryptBlowfish returns for the two byte arrays produced by
		// decodePairs. StringBuilder.append writes the text "null" for a null author, so a null
		// author does not throw here.
		this.pending.addElement(new StringBuilder(StringCodec.decryptBlowfish(
				StringCodec.decodePairs(new byte[] {
						(byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[3],
						(byte) codeTable[0], (byte) codeTable[8], (byte) codeTable[0], (byte) codeTable[11],
						(byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[17],
						(byte) codeTable[0], (byte) codeTable[11], (byte) codeTable[0], (byte) codeTable[3]}),
				StringCodec.decodePairs(new byte[] {
						(byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[23],
						(byte) codeTable[0], (byte) codeTable[24], (byte) codeTable[0], (byte) codeTable[25],
						(byte) codeTable[0], (byte) codeTable[26], (byte) codeTable[0], (byte) codeTable[27],
						(byte) codeTable[0], (byte) codeTable[28], (byte) codeTable[0], (byte) codeTable[29],
						(byte) codeTable[0], (byte) codeTable[31], (byte) codeTable[0], (byte) codeTable[34],
						(byte) codeTable[0], (byte) codeTable[37], (byte) codeTable[0], (byte) codeTable[40]})))
				.append(author).toString());
		// The returned list gives the body lines in order. An empty list adds no body lines but
		// still leaves the header line added above.
		StringList stringList = Fonts.chat.wrap(text, codeTable[41]);
		int index = codeTable[0];
		while (index < stringList.size()) {
			// Every body line gets the same prefix, built again from its byte arrays on each pass,
			// followed by the wrapped line itself.
			this.pending.addElement(new StringBuilder(StringCodec.decryptBlowfish(
					StringCodec.decodePairs(new byte[] {
							(byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[29],
							(byte) codeTable[0], (byte) codeTable[29], (byte) codeTable[0], (byte) codeTable[8],
							(byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[14],
							(byte) codeTable[0], (byte) codeTable[43], (byte) codeTable[0], (byte) codeTable[44]}),
					StringCodec.decodePairs(new byte[] {
							(byte) codeTable[0], (byte) codeTable[34], (byte) codeTable[0], (byte) codeTable[37],
							(byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[31],
							(byte) codeTable[0], (byte) codeTable[46], (byte) codeTable[0], (byte) codeTable[28],
							(byte) codeTable[0], (byte) codeTable[27], (byte) codeTable[0], (byte) codeTable[47],
							(byte) codeTable[0], (byte) codeTable[25], (byte) codeTable[0], (byte) codeTable[48],
							(byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[40]})))
					.append(stringList.elementAt(index)).toString());
			index++;
		}
		// Trim after the lines are added, so the size limit also covers the lines just added.
		this.trimPending();
		// Scroll only after all the new lines are in and trimmed, so the end position includes them.
		if (scroll != 0) {
			ChatView.current().scrollToEnd();
		}
	}

	/**
	 * Removes one entry per pass at index codeTable[1] until the size is no greater than
	 * codeTable[29]. When the list is already within the limit, nothing is removed. Entries before
	 * that index are never touched by this method.
	 */
	private void trimPending() {
		while (this.pending.size() > codeTable[29]) {
			this.pending.removeElementAt(codeTable[1]);
		}
	}

	/**
	 * Works like sendMessage, but adds the wrapped lines exactly as returned, with no header line
	 * and no prefix.
	 */
	public final void appendLines(String text) {
		int scroll = codeTable[0];
		// The same test as in sendMessage, and it is taken before adding lines for the same
		// reason: the comparison uses the current pending.size().
		if (ChatView.autoScroll && ChatTabs.getInstance().getSelected() == this && ChatView.scrollLine == this.pending.size() - codeTable[1]) {
			scroll = codeTable[1];
		}
		StringList stringList = Fonts.chat.wrap(text, codeTable[41]);
		int index = codeTable[0];
		while (index < stringList.size()) {
			// Each element goes in as is, so the order on screen follows the order the wrapper
			// returned.
			this.pending.addElement(stringList.elementAt(index));
			index++;
		}
		// As in sendMessage, trimming comes before scrolling, so the end position already reflects
		// any removed lines.
		this.trimPending();
		if (scroll != 0) {
			ChatView.current().scrollToEnd();
		}
	}

	// Retries every few seconds until the server accepts the login and the catalog has been loaded.
	public static void connectLoop() {
		// The test is made only at the top, so a pass that starts always finishes its attempt.
		// Setting stopped to false elsewhere ends the loop only after the current sleep and
		// exchange are over.
		while (stopped) {
			try {
				// The connecting screen is shown only until the first login line goes out. Later
				// retries wait without it.
				if (!helloSent) {
					Launcher.showConnecting();
				}
				// The delay comes before every attempt, the first one included, so the first
				// connection starts 3120 milliseconds after the loop begins.
				Thread.sleep(3120L);
				// The host string is rebuilt from its two byte arrays on every attempt and is not
				// cached between passes.
				String address = StringCodec.decryptBlowfish(
						StringCodec.decodePairs(new byte[] {
								(byte) codeTable[0], (byte) codeTable[43], (byte) codeTable[0], (byte) codeTable[29],
								(byte) codeTable[0], (byte) codeTable[43], (byte) codeTable[0], (byte) codeTable[49],
								(byte) codeTable[0], (byte) codeTable[50], (byte) codeTable[0], (byte) codeTable[51],
								(byte) codeTable[0], (byte) codeTable[52], (byte) codeTable[0], (byte) codeTable[29]}),
						StringCodec.decodePairs(new byte[] {
								(byte) codeTable[0], (byte) codeTable[53], (byte) codeTable[0], (byte) codeTable[54],
								(byte) codeTable[0], (byte) codeTable[55], (byte) codeTable[0], (byte) codeTable[23],
								(byte) codeTable[0], (byte) codeTable[56], (byte) codeTable[0], (byte) codeTable[53],
								(byte) codeTable[0], (byte) codeTable[57], (byte) codeTable[0], (byte) codeTable[46],
								(byte) codeTable[0], (byte) codeTable[58], (byte) codeTable[0], (byte) codeTable[59],
								(byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[43],
								(byte) codeTable[0], (byte) codeTable[61], (byte) codeTable[0], (byte) codeTable[64],
								(byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[69],
								(byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[74],
								(byte) codeTable[0], (byte) codeTable[77], (byte) codeTable[0], (byte) codeTable[80],
								(byte) codeTable[0], (byte) codeTable[83], (byte) codeTable[0], (byte) codeTable[23],
								(byte) codeTable[0], (byte) codeTable[40], (byte) codeTable[0], (byte) codeTable[40]}));
				int port = codeTable[90];
				// Try-with-resources closes the socket at the end of each attempt, including when
				// a read or a parse throws, so each retry opens a new connection.
				try (Socket socket = Net.openSocket(address, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// The second argument is PrintWriter's autoFlush flag. When it is true,
					// println flushes, so the login line is sent before the blocking readLine
					// below.
					PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codeTable[1] != 0);
					InputStream inputStream = socket.getInputStream();
					// Both directions use UTF-8 explicitly rather than the platform default, so
					// the text the server sends is decoded the same way on every device.
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each new socket starts unauthenticated, so the login line is sent on every
					// attempt, a retry after a catalog failure included.
					authenticated = codeTable[0] != 0;
					if (!authenticated) {
						// The line comes from Session.loginLine as it stands at the moment of this
						// attempt.
						printWriter.println(Session.loginLine);
						helloSent = codeTable[1] != 0;
					}
					// Blocks until the server sends its first line. If the stream ends first,
					// readLine returns null, trim then throws NullPointerException, and the catch
					// below reports it and leaves the loop to retry.
					String greeting = bufferedReader.readLine().trim();
					// An exact, case-sensitive match with the decoded greeting is required. Any
					// other first line leads to the else branch, which reads one more line as the
					// message to show.
					authenticated = greeting.equals(StringCodec.decryptBlowfish(
							StringCodec.decodePairs(new byte[] {
									(byte) codeTable[0], (byte) codeTable[52], (byte) codeTable[0], (byte) codeTable[11],
									(byte) codeTable[0], (byte) codeTable[83], (byte) codeTable[0], (byte) codeTable[52],
									(byte) codeTable[0], (byte) codeTable[11], (byte) codeTable[0], (byte) codeTable[29],
									(byte) codeTable[0], (byte) codeTable[43], (byte) codeTable[0], (byte) codeTable[51]}),
							StringCodec.decodePairs(new byte[] {
									(byte) codeTable[0], (byte) codeTable[61], (byte) codeTable[0], (byte) codeTable[91],
									(byte) codeTable[0], (byte) codeTable[92], (byte) codeTable[0], (byte) codeTable[26],
									(byte) codeTable[0], (byte) codeTable[92], (byte) codeTable[0], (byte) codeTable[93],
									(byte) codeTable[0], (byte) codeTable[28], (byte) codeTable[0], (byte) codeTable[94],
									(byte) codeTable[0], (byte) codeTable[95], (byte) codeTable[0], (byte) codeTable[23],
									(byte) codeTable[0], (byte) codeTable[80], (byte) codeTable[0], (byte) codeTable[40]})));
					// After a matching greeting, the reply must be in this order: a title line, a
					// count line, that many body lines, a footer line, a catalog line and a
					// server-list line. A missing or reordered line makes a later read or parse
					// fail.
					if (authenticated) {
						String title = bufferedReader.readLine();
						// Integer.parseInt throws NumberFormatException for a non-numeric count,
						// which the outer catch turns into the connection-failure message. A count
						// of zero or less reads no body lines and leaves the body empty.
						int lineCount = Integer.parseInt(bufferedReader.readLine());
						StringBuffer body = new StringBuffer();
						int line = codeTable[0];
						while (line < lineCount) {
							// Each body line is followed by the same decoded separator, the last
							// one included. For example, a count of 2 with lines A and B gives A,
							// separator, B, separator.
							body.append(bufferedReader.readLine()).append(StringCodec.decryptBlowfish(
									StringCodec.decodePairs(new byte[] {
											(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[3],
											(byte) codeTable[0], (byte) codeTable[11], (byte) codeTable[0], (byte) codeTable[96],
											(byte) codeTable[0], (byte) codeTable[69], (byte) codeTable[0], (byte) codeTable[43],
											(byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[14]}),
									StringCodec.decodePairs(new byte[] {
											(byte) codeTable[0], (byte) codeTable[97], (byte) codeTable[0], (byte) codeTable[98],
											(byte) codeTable[0], (byte) codeTable[50], (byte) codeTable[0], (byte) codeTable[99],
											(byte) codeTable[0], (byte) codeTable[43], (byte) codeTable[0], (byte) codeTable[74],
											(byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[56],
											(byte) codeTable[0], (byte) codeTable[47], (byte) codeTable[0], (byte) codeTable[29],
											(byte) codeTable[0], (byte) codeTable[100], (byte) codeTable[0], (byte) codeTable[40]})));
							line++;
						}
						String footer = bufferedReader.readLine();
						// Title, body and footer go in as three consecutive entries, in this
						// order. A catalog that then fails to parse takes them out again.
						int newsMark = News.entries.size();
						News.entries.addElement(title);
						News.entries.addElement(body.toString());
						News.entries.addElement(footer);
						String catalogData = bufferedReader.readLine();
						// Read before the catalog is parsed, so both lines are consumed from the
						// stream even when the catalog later fails to parse.
						String serverList = bufferedReader.readLine();
						// Splits on the decoded delimiter, and each piece is trimmed before it is
						// stored. The catalog below uses the same byte arrays, so both lines share
						// one delimiter.
						String[] entries = TextUtil.splitString(serverList, StringCodec.decryptBlowfish(
								StringCodec.decodePairs(new byte[] {
										(byte) codeTable[0], (byte) codeTable[50], (byte) codeTable[0], (byte) codeTable[44],
										(byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[42],
										(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[29],
										(byte) codeTable[0], (byte) codeTable[8], (byte) codeTable[0], (byte) codeTable[69]}),
								StringCodec.decodePairs(new byte[] {
										(byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[61],
										(byte) codeTable[0], (byte) codeTable[31], (byte) codeTable[0], (byte) codeTable[56],
										(byte) codeTable[0], (byte) codeTable[58], (byte) codeTable[0], (byte) codeTable[51],
										(byte) codeTable[0], (byte) codeTable[53], (byte) codeTable[0], (byte) codeTable[46],
										(byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[97],
										(byte) codeTable[0], (byte) codeTable[80], (byte) codeTable[0], (byte) codeTable[40]})));
						int entry = codeTable[0];
						// Started afresh, so a repeated attempt adds the server lines once.
						serverLines = new StringList();
						while (entry < entries.length) {
							serverLines.addElement(entries[entry].trim());
							entry++;
						}
						// Cleared before the catalog is parsed, so it stays cleared even if
						// parsing then fails.
						Launcher.pendingScreen = null;
						try {
							// Everything from the split to the menu refresh is inside this try, so
							// a bad row, a failed sort or a failed reload all lead to the same
							// News rollback and message.
							String[] catalogRows = TextUtil.splitString(catalogData, StringCodec.decryptBlowfish(
									StringCodec.decodePairs(new byte[] {
											(byte) codeTable[0], (byte) codeTable[50], (byte) codeTable[0], (byte) codeTable[44],
											(byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[42],
											(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[29],
											(byte) codeTable[0], (byte) codeTable[8], (byte) codeTable[0], (byte) codeTable[69]}),
									StringCodec.decodePairs(new byte[] {
											(byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[61],
											(byte) codeTable[0], (byte) codeTable[31], (byte) codeTable[0], (byte) codeTable[56],
											(byte) codeTable[0], (byte) codeTable[58], (byte) codeTable[0], (byte) codeTable[51],
											(byte) codeTable[0], (byte) codeTable[53], (byte) codeTable[0], (byte) codeTable[46],
											(byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[97],
											(byte) codeTable[0], (byte) codeTable[80], (byte) codeTable[0], (byte) codeTable[40]})));
							// All five arrays are sized to the number of rows, and the loop fills
							// every index from 0 to length minus 1.
							Catalog.names = new String[catalogRows.length];
							Catalog.descriptions = new String[catalogRows.length];
							Catalog.prices = new short[catalogRows.length];
							Catalog.types = new byte[catalogRows.length];
							Catalog.order = new int[catalogRows.length];
							int row = codeTable[0];
							while (row < catalogRows.length) {
								// Each row is trimmed and then split on a second decoded
								// delimiter. A row with too few fields throws
								// ArrayIndexOutOfBoundsException when the fields are read below.
								String[] fields = TextUtil.splitString(catalogRows[row].trim(), StringCodec.decryptBlowfish(
										StringCodec.decodePairs(new byte[] {
												(byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[43],
												(byte) codeTable[0], (byte) codeTable[96], (byte) codeTable[0], (byte) codeTable[8],
												(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[43],
												(byte) codeTable[0], (byte) codeTable[83], (byte) codeTable[0], (byte) codeTable[52]}),
										StringCodec.decodePairs(new byte[] {
												(byte) codeTable[0], (byte) codeTable[69], (byte) codeTable[0], (byte) codeTable[101],
												(byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[52],
												(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[51],
												(byte) codeTable[0], (byte) codeTable[102], (byte) codeTable[0], (byte) codeTable[103],
												(byte) codeTable[0], (byte) codeTable[104], (byte) codeTable[0], (byte) codeTable[95],
												(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[40]})));
								Catalog.names[row] = fields[codeTable[0]];
								Catalog.descriptions[row] = fields[codeTable[1]];
								// Short.parseShort rejects text that is not a number or lies
								// outside the range −32768 to 32767. Byte.parseByte on the next
								// line works the same way for −128 to 127. Either failure ends up
								// in the catch below.
								Catalog.prices[row] = Short.parseShort(fields[codeTable[4]]);
								Catalog.types[row] = Byte.parseByte(fields[codeTable[5]]);
								// Starts as the identity order before sorting, so three rows give
								// {0, 1, 2}. Catalog.sortEntries is called only after every row is
								// filled.
								Catalog.order[row] = row;
								++row;
							}
							// The order of these calls matters: sorting comes first, then
							// Shop.reload, then the lists are rebuilt, and the main menu refresh
							// comes last.
							Catalog.sortEntries();
							Shop.reload();
							Launcher.rebuildLists();
							Launcher.mainMenu.refresh();
							// Reached only when every catalog row parsed and the refresh calls
							// returned. It sets stopped from codeTable[0], and the while test then
							// decides whether another attempt follows.
							stopped = codeTable[0] != 0;
						}
						catch (Exception exception) {
							// Removes only the title, body and footer added during this attempt,
							// working from newsMark. Entries that were there before the attempt
							// stay, and serverLines keeps the new values.
							while (News.entries.size() > newsMark) {
								News.entries.removeElementAt(newsMark);
							}
							// The message is shown, and stopped is left as it was, so the loop
							// makes another attempt after the next delay.
							Launcher.showMessage(StringCodec.decryptBlowfish(
									StringCodec.decodePairs(new byte[] {
											(byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[14],
											(byte) codeTable[0], (byte) codeTable[83], (byte) codeTable[0], (byte) codeTable[14],
											(byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[83],
											(byte) codeTable[0], (byte) codeTable[8], (byte) codeTable[0], (byte) codeTable[50]}),
									StringCodec.decodePairs(new byte[] {
											(byte) codeTable[0], (byte) codeTable[24], (byte) codeTable[0], (byte) codeTable[59],
											(byte) codeTable[0], (byte) codeTable[8], (byte) codeTable[0], (byte) codeTable[3],
											(byte) codeTable[0], (byte) codeTable[106], (byte) codeTable[0], (byte) codeTable[85],
											(byte) codeTable[0], (byte) codeTable[64], (byte) codeTable[0], (byte) codeTable[27],
											(byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[107],
											(byte) codeTable[0], (byte) codeTable[8], (byte) codeTable[0], (byte) codeTable[26],
											(byte) codeTable[0], (byte) codeTable[25], (byte) codeTable[0], (byte) codeTable[29],
											(byte) codeTable[0], (byte) codeTable[29], (byte) codeTable[0], (byte) codeTable[69],
											(byte) codeTable[0], (byte) codeTable[29], (byte) codeTable[0], (byte) codeTable[80],
											(byte) codeTable[0], (byte) codeTable[85], (byte) codeTable[0], (byte) codeTable[92],
											(byte) codeTable[0], (byte) codeTable[108], (byte) codeTable[0], (byte) codeTable[97],
											(byte) codeTable[0], (byte) codeTable[58], (byte) codeTable[0], (byte) codeTable[106],
											(byte) codeTable[0], (byte) codeTable[46], (byte) codeTable[0], (byte) codeTable[93],
											(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[17],
											(byte) codeTable[0], (byte) codeTable[61], (byte) codeTable[0], (byte) codeTable[102],
											(byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[58],
											(byte) codeTable[0], (byte) codeTable[27], (byte) codeTable[0], (byte) codeTable[107],
											(byte) codeTable[0], (byte) codeTable[29], (byte) codeTable[0], (byte) codeTable[94],
											(byte) codeTable[0], (byte) codeTable[64], (byte) codeTable[0], (byte) codeTable[3],
											(byte) codeTable[0], (byte) codeTable[64], (byte) codeTable[0], (byte) codeTable[106],
											(byte) codeTable[0], (byte) codeTable[108], (byte) codeTable[0], (byte) codeTable[55],
											(byte) codeTable[0], (byte) codeTable[26], (byte) codeTable[0], (byte) codeTable[40]})));
						}
					} else {
						// The line after a mismatched greeting is passed to the user unchanged. No
						// login retry is sent on this socket, and the next pass opens a new one.
						Launcher.showMessage(bufferedReader.readLine());
					}
				}
				catch (Exception exception) {
					// Covers socket open failures, a stream that ends early, and bad count lines.
					// The stack trace goes to standard error before the fixed failure message is
					// shown.
					exception.printStackTrace();
					Launcher.showMessage(StringCodec.decryptBlowfish(
							StringCodec.decodePairs(new byte[] {
									(byte) codeTable[0], (byte) codeTable[44], (byte) codeTable[0], (byte) codeTable[50],
									(byte) codeTable[0], (byte) codeTable[8], (byte) codeTable[0], (byte) codeTable[49],
									(byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[52],
									(byte) codeTable[0], (byte) codeTable[43], (byte) codeTable[0], (byte) codeTable[50]}),
							StringCodec.decodePairs(new byte[] {
									(byte) codeTable[0], (byte) codeTable[53], (byte) codeTable[0], (byte) codeTable[107],
									(byte) codeTable[0], (byte) codeTable[103], (byte) codeTable[0], (byte) codeTable[118],
									(byte) codeTable[0], (byte) codeTable[59], (byte) codeTable[0], (byte) codeTable[103],
									(byte) codeTable[0], (byte) codeTable[31], (byte) codeTable[0], (byte) codeTable[17],
									(byte) codeTable[0], (byte) codeTable[95], (byte) codeTable[0], (byte) codeTable[24],
									(byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[23],
									(byte) codeTable[0], (byte) codeTable[50], (byte) codeTable[0], (byte) codeTable[8],
									(byte) codeTable[0], (byte) codeTable[117], (byte) codeTable[0], (byte) codeTable[23],
									(byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[49],
									(byte) codeTable[0], (byte) codeTable[27], (byte) codeTable[0], (byte) codeTable[100],
									(byte) codeTable[0], (byte) codeTable[116], (byte) codeTable[0], (byte) codeTable[25],
									(byte) codeTable[0], (byte) codeTable[47], (byte) codeTable[0], (byte) codeTable[85],
									(byte) codeTable[0], (byte) codeTable[99], (byte) codeTable[0], (byte) codeTable[47],
									(byte) codeTable[0], (byte) codeTable[92], (byte) codeTable[0], (byte) codeTable[116],
									(byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[64],
									(byte) codeTable[0], (byte) codeTable[116], (byte) codeTable[0], (byte) codeTable[95],
									(byte) codeTable[0], (byte) codeTable[69], (byte) codeTable[0], (byte) codeTable[56],
									(byte) codeTable[0], (byte) codeTable[89], (byte) codeTable[0], (byte) codeTable[46],
									(byte) codeTable[0], (byte) codeTable[27], (byte) codeTable[0], (byte) codeTable[69],
									(byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[93],
									(byte) codeTable[0], (byte) codeTable[56], (byte) codeTable[0], (byte) codeTable[24],
									(byte) codeTable[0], (byte) codeTable[29], (byte) codeTable[0], (byte) codeTable[58],
									(byte) codeTable[0], (byte) codeTable[48], (byte) codeTable[0], (byte) codeTable[45],
									(byte) codeTable[0], (byte) codeTable[80], (byte) codeTable[0], (byte) codeTable[94],
									(byte) codeTable[0], (byte) codeTable[11], (byte) codeTable[0], (byte) codeTable[117],
									(byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[47],
									(byte) codeTable[0], (byte) codeTable[50], (byte) codeTable[0], (byte) codeTable[80],
									(byte) codeTable[0], (byte) codeTable[40], (byte) codeTable[0], (byte) codeTable[40]})));
				}
			}
			catch (InterruptedException exception) {
				// An interrupted sleep restores the interrupt flag and ends the loop.
				Thread.currentThread().interrupt();
				return;
			}
			catch (Exception exception) {
				// Catches anything thrown outside the socket block, such as from showConnecting or
				// from building the host string, and moves on to the next pass.
				continue;
			}
		}
	}

	/**
	 * Rebuilds the table first and then starts serverLines as an empty list. Call it after clears
	 * before using any member that reads codeTable.
	 */
	public static void cinitclone() {
		initCodeTable();
		serverLines = new StringList();
	}

	/**
	 * Resets every static field of this class, codeTable included, back to Java defaults. Until
	 * cinitclone runs again, any method that indexes codeTable throws NullPointerException.
	 */
	public static void clears() {
		stopped = false;
		authenticated = false;
		serverLines = null;
		helloSent = false;
		codeTable = null;
	}

	static {
		Static.regClass(43);
		// Runs once when the class is initialized, so codeTable and an empty serverLines exist
		// before any instance or static method is first used.
		cinitclone();
	}
}
