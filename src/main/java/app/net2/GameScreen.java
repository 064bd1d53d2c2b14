/*
 * Runs a loading screen and a background network fetch that share static state. randomType
 * decrypts three images from a bundled resource, starts a worker thread and returns one reused
 * screen. enter, render and onStep then lay out, draw and animate that screen. runNetworkLoop
 * connects to a server again and again, checks its reply against a decrypted token and, on a
 * match, replaces the item arrays held by SyncMidlet and fills messageQueue and lineBuffer. The
 * host, separators, caption and status texts all come from byte arrays whose positions and values
 * are cObj entries, so initStatics must run before any of them are built, and clears drops this
 * state until cinitclone rebuilds it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * randomType hands out the one instance kept in a static field. Apart from the panel geometry, all
 * state is static, so the worker thread shares it and it outlives any single screen.
 */
public class GameScreen extends GameClient2 {
	/**
	 * randomType creates this on its first call and reuses it after that. clears sets it back to
	 * null, so the next randomType call builds a new object.
	 */
	private static GameScreen instance;
	/**
	 * Stays null when loadImage fails, and render then skips the background instead of drawing it.
	 */
	private static Image backgroundImage;
	/**
	 * Public so other classes can draw it. Like backgroundImage, it is null when image creation
	 * fails.
	 */
	public static Image titleImage;
	/**
	 * Every enter call recomputes the panel geometry. render reads only panelX and panelY; the
	 * frame size it draws comes straight from table entries.
	 */
	private int panelWidth;
	private int panelHeight;
	private int panelX;
	private int panelY;

	/**
	 * The worker appends three strings per successful load, always in the same order. randomType
	 * replaces the queue with an empty one, so items queued before that call can no longer be
	 * reached through this field.
	 */
	public static SessionQueue messageQueue;
	/**
	 * enter decrypts this only while it is null, so the text is computed once and reused until
	 * clears or cinitclone resets it.
	 */
	private static String caption;
	/**
	 * Volatile because different threads write and read it. The network loop runs only while it is
	 * true; clears sets it false, which stops the loop at its next check.
	 */
	public static volatile boolean loaded;
	/**
	 * Reset on each connection, then set by whether the server's first reply equals the expected
	 * token. Only that outcome leads into the data-parsing branch.
	 */
	public static boolean authorized;
	/**
	 * Receives the trimmed tokens of the last data line after a successful load. cinitclone
	 * replaces it with a new queue and clears sets it to null.
	 */
	public static SessionQueue lineBuffer;
	/**
	 * Set right after the hello is sent. On the next pass it is compared with a table flag to
	 * decide whether GameView.reconnect runs before the pause.
	 */
	public static boolean pendingSend;
	/**
	 * Lookup table for every index, length and byte value used to build strings, and for several
	 * layout numbers. clears sets it to null; after that, any method here that reads it throws
	 * NullPointerException until cinitclone rebuilds it.
	 */
	private static int[] cObj;

	static {
		// Runs before cinitclone, so at this moment cObj, messageQueue and lineBuffer are still
		// null.
		Static.regClass(157);
		// Because the table is built in the static initializer, it exists before any static method
		// of this class is first called.
		cinitclone();
	}

	/**
	 * Can be called again after clears to restore the table, both queues and the caption. It does
	 * not reload images or recreate instance, so randomType is still needed for those.
	 */
	public static void cinitclone() {
		initStatics();
		messageQueue = new SessionQueue();
		caption = null;
		lineBuffer = new SessionQueue();
	}

	// Fills the table of indices and byte values the encoded strings are built from.
	private static void initStatics() {
		// Holds one slot for each index from 0 to 123, each fixed at class setup. Many strings
		// share entries, so changing one value changes every string and layout number built from
		// it.
		cObj = new int[124];
		cObj[0] = 1 << (1 << (1 << 1));
		cObj[1] = (0xec ^ 0xc3) & ~(0xb3 ^ 0x9c);
		cObj[2] = 1;
		cObj[3] = ((0xa4 ^ 0xb1) << 1 ^ (4 ^ 0x23)) << (1 << 1);
		cObj[4] = 1 << 1;
		cObj[5] = 3;
		cObj[6] = (0x8d ^ 0x82) << (1 << 1) ^ (0x75 ^ 0x28);
		cObj[7] = 1 << (1 << 1);
		cObj[8] = 57 + 53 - 35 + 54 ^ (0xa0 ^ 0x81) << (1 << 1);
		cObj[9] = ((0x55 ^ 0x48) << 1 ^ (0x40 ^ 0x49)) << 1;
		cObj[10] = 3 << 1;
		cObj[11] = 1 << (1 << (1 << 1)) ^ (0x98 ^ 0x8f);
		cObj[12] = ((0x25 ^ 0xe) << 1 ^ (0xd3 ^ 0x9c)) << 1;
		cObj[13] = 1 << 3;
		cObj[14] = (0xa8 ^ 0xa3) << 3 ^ (0x6a ^ 0x3b);
		cObj[15] = (0x10 ^ 9) << (1 << 1);
		cObj[16] = (0x9a ^ 0x9f) << 1;
		cObj[17] = (0xb9 ^ 0x86) << 1 ^ (0x6d ^ 0x18);
		cObj[18] = (0xfc ^ 0x93 ^ (0x4e ^ 0x53) << (1 << 1)) << 1;
		cObj[19] = 3 << (1 << 1);
		cObj[20] = 0x3f ^ 0x32;
		cObj[21] = (0x81 ^ 0x86) << 1;
		cObj[22] = (0x2f ^ 0x7a) << 1 ^ 121 + 50 - 144 + 138;
		cObj[23] = 62 + 2 - 46 + 207 ^ (0x6a ^ 0x2b) << 1;
		cObj[24] = 3 << (1 << (1 << 1));
		cObj[25] = (0x72 ^ 0x47) << 1 ^ 1;
		cObj[26] = (0xaf ^ 0x86) << 1 ^ (0x99 ^ 0xa4);
		cObj[27] = 0xe4 ^ 0x91;
		cObj[28] = (0x42 ^ 0x6b) << 1;
		cObj[29] = 0x66 ^ 0x25;
		cObj[30] = (0x42 ^ 0x5f) << (1 << 1);
		cObj[31] = 0x56 ^ 0x47;
		cObj[32] = (0x8f ^ 0x94) << (1 << 1);
		cObj[33] = ((0x2c ^ 0x17) << 1 ^ 88 + 103 - 108 + 44) << 1;
		cObj[34] = 0x58 ^ 0x4b;
		cObj[35] = (0x21 ^ 4) << (1 << 1) ^ 169 + 105 - 146 + 69;
		cObj[36] = ((0x1e ^ 0x1b) << 3 ^ (0x9f ^ 0xb2)) << (1 << 1);
		cObj[37] = 0xa1 ^ 0xb4;
		cObj[38] = (1 << (3 << 1) ^ (0xed ^ 0x8a)) << 1;
		cObj[39] = (112 + 102 - 99 + 30 ^ (0x64 ^ 0x29) << 1) << 1;
		cObj[40] = 0x53 ^ 0x44;
		cObj[41] = 0x3d ^ 0x7c ^ (0x77 ^ 0x4c) << 1;
		cObj[42] = 3 << 3;
		cObj[43] = 145 + 128 - 168 + 62 ^ (0xe4 ^ 0xbb) << 1;
		cObj[44] = (0x61 ^ 0x66) << 1 ^ (0x11 ^ 0x6c);
		cObj[45] = (0xbc ^ 0xb1) << 1;
		cObj[46] = 0xa7 ^ 0xbc;
		cObj[47] = (0xe ^ 0x7b ^ (0x67 ^ 0x5e) << 1) << (1 << 1);
		cObj[48] = 0xa0 ^ 0xbd;
		cObj[49] = (0x73 ^ 0x66) << (1 << 1);
		cObj[50] = ((0xb ^ 0x3a) << 1 ^ (0xea ^ 0x87)) << 1;
		cObj[51] = 0xae ^ 0xb1;
		cObj[52] = ((0x6c ^ 0x5d) << 1 ^ (0x43 ^ 0x32)) << (1 << 1);
		cObj[53] = 1 << (0xc1 ^ 0xc4);
		cObj[54] = 0x7f ^ 0x5e;
		cObj[55] = (0x94 ^ 0xad) << 1;
		cObj[56] = (0x4f ^ 0x5e) << 1;
		cObj[57] = 0xe7 ^ 0xc4;
		cObj[58] = 0x4e ^ 0x51 ^ (7 ^ 8) << 3;
		cObj[59] = (0x7b ^ 0x72) << (1 << 1);
		cObj[60] = 0x92 ^ 0xb7;
		cObj[61] = (52 + 139 - 161 + 137 ^ (0x5d ^ 0x70) << (1 << 1)) << 1;
		cObj[62] = 143 + 53 - 166 + 135 ^ (0x59 ^ 0x18) << 1;
		cObj[63] = (0x5b ^ 0x70) << 1 ^ (0x82 ^ 0x87);
		cObj[64] = (0x3c ^ 0x39) << 3;
		cObj[65] = 0xa1 ^ 0x88;
		cObj[66] = 0xb9 ^ 0x80;
		cObj[67] = ((0x39 ^ 0) << 1 ^ (0xc1 ^ 0xa6)) << 1;
		cObj[68] = (0x38 ^ 0x7f) << 1 ^ 53 + 43 - -12 + 57;
		cObj[69] = (0xbc ^ 0xa1) << 1 ^ (0x53 ^ 0x1e);
		cObj[70] = (0x1a ^ 0x59 ^ (0x8d ^ 0x84) << 3) << (1 << 1);
		cObj[71] = 0x2c ^ 0x4f ^ (0x63 ^ 0x44) << 1;
		cObj[72] = 0x83 ^ 0xbe;
		cObj[73] = (0xad ^ 0xba) << 1;
		cObj[74] = 91 + 43 - 121 + 150 ^ (0x9f ^ 0xbc) << (1 << 1);

		cObj[75] = (0x3d ^ 0x3a) << 3;
		cObj[76] = 92 + 170 - 185 + 106 ^ (0xe4 ^ 0xa5) << 1;
		cObj[77] = (0x45 ^ 0x62) << (1 << 1) ^ 35 + 66 - 26 + 98;
		cObj[78] = (135 + 67 - 59 + 4 ^ (0xae ^ 0x89) << (1 << 1)) << 3;
		cObj[79] = 0x7e ^ 0x31;
		cObj[80] = (0x80 ^ 0xb7) << 1 ^ (0x76 ^ 0x61);
		cObj[81] = ((0x81 ^ 0x9e) << (1 << 1) ^ (0x63 ^ 0xe)) << (1 << 1);
		cObj[82] = 0x1e ^ 0x5f;
		cObj[83] = (0xb8 ^ 0xa7) << 3 ^ 34 + 150 - 175 + 172;
		cObj[84] = (0xf4 ^ 0xa3) << 1 ^ 135 + 27 - 70 + 65;
		cObj[85] = (0xa4 ^ 0xa1) << (1 << (1 << 1));
		cObj[86] = (99 + 168 - 164 + 76 ^ (0x7d ^ 0x3e) << 1) << 1;
		cObj[87] = ((0x76 ^ 0x35) << 1 ^ 25 + 60 - 20 + 74) << 3;
		cObj[88] = (0x2a ^ 0x79 ^ (0x6d ^ 0x54) << 1) << 1;
		cObj[89] = (0x2a ^ 0x37 ^ (0x2b ^ 0x26) << 1) << (1 << (1 << 1));
		cObj[90] = 0x2d ^ 2 ^ (0x86 ^ 0xa5) << 1;
		cObj[91] = (0xa7 ^ 0x84) << 1 ^ (9 ^ 6);
		cObj[92] = 103 + 132 - 95 + 97 ^ (0xc ^ 0x2b) << (1 << 1);
		cObj[93] = 0x28 ^ 0x6b ^ 1 << 3;
		cObj[94] = (0x20 ^ 0x17) << 1;
		cObj[95] = 0x21 ^ 0x66;
		cObj[96] = 0xf8 ^ 0x95;
		// The network loop uses this entry as the socket port, so it must stay within the valid
		// TCP port range.
		cObj[97] = 438 + 1168 - 231 + 1958 << 1;
		cObj[98] = (0xb ^ 0x3a) << 1;
		cObj[99] = (0xbd ^ 0xb4) << 3;
		cObj[100] = (117 + 9 - 108 + 151 ^ (8 ^ 0x29) << (1 << 1)) << 1;
		cObj[101] = (0x1b ^ 0x34 ^ 1 << (1 << 1)) << 1;
		cObj[102] = 7 ^ 0x52;
		cObj[103] = 0x96 ^ 0xab ^ (0xb5 ^ 0xbe) << 3;
		cObj[104] = ((0x31 ^ 0x18) << 1 ^ (0xf0 ^ 0xa9)) << 3;
		cObj[105] = 0x4b ^ 0x12;
		cObj[106] = 0xe8 ^ 0xbf;
		cObj[107] = ((0xd9 ^ 0x86) << 1 ^ 84 + 85 - 48 + 10) << 1;
		cObj[108] = ((0x65 ^ 0x78) << 1 ^ 1) << 1;
		cObj[109] = (0x54 ^ 0x49) << 1;
		cObj[110] = 0x6d ^ 0x56;
		cObj[111] = (4 ^ 0x77 ^ (0x97 ^ 0x88) << (1 << 1)) << (1 << 1);
		cObj[112] = (0x3a ^ 0x25) << 1;
		cObj[113] = 0xb7 ^ 0x88 ^ (0x62 ^ 0x3b) & ~(0xd8 ^ 0x81);
		cObj[114] = 1 << (3 << 1);
		cObj[115] = 0xda ^ 0x9f;
		cObj[116] = (0x2c ^ 0xf) << 1;
		cObj[117] = (22 + 90 - 100 + 119 ^ (0xc ^ 0x5f) << 1) << 1;
		cObj[118] = (0x7d ^ 0x7a) << 1 ^ (0xd8 ^ 0x8d);
		cObj[119] = (0x46 ^ 0x51) << (1 << 1);
		cObj[120] = 0xfd ^ 0xa0;
		cObj[121] = (0x21 ^ 0x56 ^ (0x67 ^ 0x6c) << 3) << 1;
		cObj[122] = 0x14 ^ 0x4b ^ 1 << 3 & ~(1 << 3);
		cObj[123] = 3 << ((0x6e ^ 0x59) << 1 ^ (0x64 ^ 0xf));
	}

	/**
	 * Decrypts and loads the background, logo and title images, starts a network worker, then
	 * returns the shared screen. The screen object is reused, every call replaces messageQueue, and
	 * a worker thread is started only when none is still running.
	 */
	public static GameScreen randomType() {
		// Builds the first argument to decryptBlowfish. Every other slot is written with cObj[1]
		// and the rest with assorted entries, then the array is packed into a String.
		byte tok[] = new byte[cObj[0]];
		tok[cObj[1]] = (byte) cObj[1];
		tok[cObj[2]] = (byte) cObj[3];
		tok[cObj[4]] = (byte) cObj[1];
		tok[cObj[5]] = (byte) cObj[6];
		tok[cObj[7]] = (byte) cObj[1];
		tok[cObj[8]] = (byte) cObj[9];
		tok[cObj[10]] = (byte) cObj[1];
		tok[cObj[11]] = (byte) cObj[12];
		tok[cObj[13]] = (byte) cObj[1];
		tok[cObj[14]] = (byte) cObj[15];
		tok[cObj[16]] = (byte) cObj[1];
		tok[cObj[17]] = (byte) cObj[18];
		tok[cObj[19]] = (byte) cObj[1];
		tok[cObj[20]] = (byte) cObj[12];
		tok[cObj[21]] = (byte) cObj[1];
		tok[cObj[22]] = (byte) cObj[23];
		String pBef = StringCodec.packBytesToString(tok);

		// The second array is filled in the same alternating way. Its length entry must exceed
		// every index written into it, or the assignment throws ArrayIndexOutOfBoundsException.
		byte sBef[] = new byte[cObj[24]];
		sBef[cObj[1]] = (byte) cObj[1];
		sBef[cObj[2]] = (byte) cObj[25];
		sBef[cObj[4]] = (byte) cObj[1];
		sBef[cObj[5]] = (byte) cObj[26];
		sBef[cObj[7]] = (byte) cObj[1];
		sBef[cObj[8]] = (byte) cObj[27];
		sBef[cObj[10]] = (byte) cObj[1];
		sBef[cObj[11]] = (byte) cObj[28];
		sBef[cObj[13]] = (byte) cObj[1];
		sBef[cObj[14]] = (byte) cObj[29];
		sBef[cObj[16]] = (byte) cObj[1];
		sBef[cObj[17]] = (byte) cObj[26];
		sBef[cObj[19]] = (byte) cObj[1];
		sBef[cObj[20]] = (byte) cObj[9];
		sBef[cObj[21]] = (byte) cObj[1];
		sBef[cObj[22]] = (byte) cObj[30];

		sBef[cObj[0]] = (byte) cObj[1];
		sBef[cObj[31]] = (byte) cObj[32];
		sBef[cObj[33]] = (byte) cObj[1];
		sBef[cObj[34]] = (byte) cObj[35];
		sBef[cObj[36]] = (byte) cObj[1];
		sBef[cObj[37]] = (byte) cObj[38];
		sBef[cObj[39]] = (byte) cObj[1];
		sBef[cObj[40]] = (byte) cObj[41];
		sBef[cObj[42]] = (byte) cObj[1];
		sBef[cObj[43]] = (byte) cObj[44];
		sBef[cObj[45]] = (byte) cObj[1];
		sBef[cObj[46]] = (byte) cObj[38];
		sBef[cObj[47]] = (byte) cObj[1];
		sBef[cObj[48]] = (byte) cObj[49];
		sBef[cObj[50]] = (byte) cObj[1];
		sBef[cObj[51]] = (byte) cObj[52];
		sBef[cObj[53]] = (byte) cObj[1];
		sBef[cObj[54]] = (byte) cObj[55];
		sBef[cObj[56]] = (byte) cObj[1];
		sBef[cObj[57]] = (byte) cObj[58];
		sBef[cObj[59]] = (byte) cObj[1];
		sBef[cObj[60]] = (byte) cObj[29];

		sBef[cObj[61]] = (byte) cObj[1];
		sBef[cObj[62]] = (byte) cObj[63];

		sBef[cObj[64]] = (byte) cObj[1];
		sBef[cObj[65]] = (byte) cObj[66];
		sBef[cObj[67]] = (byte) cObj[1];
		sBef[cObj[68]] = (byte) cObj[69];
		sBef[cObj[70]] = (byte) cObj[1];
		sBef[cObj[71]] = (byte) cObj[72];
		sBef[cObj[73]] = (byte) cObj[1];
		sBef[cObj[74]] = (byte) cObj[72];
		String bef = StringCodec.packBytesToString(sBef);
		// The decrypted string names the resource that decodeBytes reads, and field cObj[1] of it
		// becomes the image bytes. A rejected image leaves null, but errors inside decodeBytes
		// propagate out of randomType.
		backgroundImage = loadImage(decodeBytes(StringCodec.decryptBlowfish(pBef, bef), cObj[1]));

		// tok1 and sBef1 repeat tok and sBef entry for entry, so this pair decrypts to the same
		// resource name as the background.
		byte tok1[] = new byte[cObj[0]];
		tok1[cObj[1]] = (byte) cObj[1];
		tok1[cObj[2]] = (byte) cObj[3];
		tok1[cObj[4]] = (byte) cObj[1];
		tok1[cObj[5]] = (byte) cObj[6];
		tok1[cObj[7]] = (byte) cObj[1];
		tok1[cObj[8]] = (byte) cObj[9];
		tok1[cObj[10]] = (byte) cObj[1];
		tok1[cObj[11]] = (byte) cObj[12];
		tok1[cObj[13]] = (byte) cObj[1];
		tok1[cObj[14]] = (byte) cObj[15];
		tok1[cObj[16]] = (byte) cObj[1];
		tok1[cObj[17]] = (byte) cObj[18];
		tok1[cObj[19]] = (byte) cObj[1];
		tok1[cObj[20]] = (byte) cObj[12];
		tok1[cObj[21]] = (byte) cObj[1];
		tok1[cObj[22]] = (byte) cObj[23];
		String pPNG = StringCodec.packBytesToString(tok1);

		byte sBef1[] = new byte[cObj[24]];
		sBef1[cObj[1]] = (byte) cObj[1];
		sBef1[cObj[2]] = (byte) cObj[25];
		sBef1[cObj[4]] = (byte) cObj[1];
		sBef1[cObj[5]] = (byte) cObj[26];
		sBef1[cObj[7]] = (byte) cObj[1];
		sBef1[cObj[8]] = (byte) cObj[27];
		sBef1[cObj[10]] = (byte) cObj[1];
		sBef1[cObj[11]] = (byte) cObj[28];
		sBef1[cObj[13]] = (byte) cObj[1];
		sBef1[cObj[14]] = (byte) cObj[29];
		sBef1[cObj[16]] = (byte) cObj[1];
		sBef1[cObj[17]] = (byte) cObj[26];
		sBef1[cObj[19]] = (byte) cObj[1];
		sBef1[cObj[20]] = (byte) cObj[9];
		sBef1[cObj[21]] = (byte) cObj[1];
		sBef1[cObj[22]] = (byte) cObj[30];

		sBef1[cObj[0]] = (byte) cObj[1];
		sBef1[cObj[31]] = (byte) cObj[32];
		sBef1[cObj[33]] = (byte) cObj[1];
		sBef1[cObj[34]] = (byte) cObj[35];
		sBef1[cObj[36]] = (byte) cObj[1];
		sBef1[cObj[37]] = (byte) cObj[38];
		sBef1[cObj[39]] = (byte) cObj[1];
		sBef1[cObj[40]] = (byte) cObj[41];
		sBef1[cObj[42]] = (byte) cObj[1];
		sBef1[cObj[43]] = (byte) cObj[44];
		sBef1[cObj[45]] = (byte) cObj[1];
		sBef1[cObj[46]] = (byte) cObj[38];
		sBef1[cObj[47]] = (byte) cObj[1];
		sBef1[cObj[48]] = (byte) cObj[49];
		sBef1[cObj[50]] = (byte) cObj[1];
		sBef1[cObj[51]] = (byte) cObj[52];
		sBef1[cObj[53]] = (byte) cObj[1];
		sBef1[cObj[54]] = (byte) cObj[55];
		sBef1[cObj[56]] = (byte) cObj[1];
		sBef1[cObj[57]] = (byte) cObj[58];
		sBef1[cObj[59]] = (byte) cObj[1];
		sBef1[cObj[60]] = (byte) cObj[29];

		sBef1[cObj[61]] = (byte) cObj[1];
		sBef1[cObj[62]] = (byte) cObj[63];

		sBef1[cObj[64]] = (byte) cObj[1];
		sBef1[cObj[65]] = (byte) cObj[66];
		sBef1[cObj[67]] = (byte) cObj[1];
		sBef1[cObj[68]] = (byte) cObj[69];
		sBef1[cObj[70]] = (byte) cObj[1];
		sBef1[cObj[71]] = (byte) cObj[72];
		sBef1[cObj[73]] = (byte) cObj[1];
		sBef1[cObj[74]] = (byte) cObj[72];
		String bef1 = StringCodec.packBytesToString(sBef1);
		// The result is stored on MenuCanvas rather than in this class.
		MenuCanvas.logoImage = loadImage(decodeBytes(StringCodec.decryptBlowfish(pPNG, bef1), cObj[1]));
		// Third copy of the same pair. Only the field index later passed to decodeBytes differs.
		byte tok2[] = new byte[cObj[0]];

		tok2[cObj[1]] = (byte) cObj[1];
		tok2[cObj[2]] = (byte) cObj[3];
		tok2[cObj[4]] = (byte) cObj[1];
		tok2[cObj[5]] = (byte) cObj[6];
		tok2[cObj[7]] = (byte) cObj[1];
		tok2[cObj[8]] = (byte) cObj[9];
		tok2[cObj[10]] = (byte) cObj[1];
		tok2[cObj[11]] = (byte) cObj[12];
		tok2[cObj[13]] = (byte) cObj[1];
		tok2[cObj[14]] = (byte) cObj[15];
		tok2[cObj[16]] = (byte) cObj[1];
		tok2[cObj[17]] = (byte) cObj[18];
		tok2[cObj[19]] = (byte) cObj[1];
		tok2[cObj[20]] = (byte) cObj[12];
		tok2[cObj[21]] = (byte) cObj[1];
		tok2[cObj[22]] = (byte) cObj[23];
		String pPPG = StringCodec.packBytesToString(tok2);

		byte sBef2[] = new byte[cObj[24]];
		sBef2[cObj[1]] = (byte) cObj[1];
		sBef2[cObj[2]] = (byte) cObj[25];
		sBef2[cObj[4]] = (byte) cObj[1];
		sBef2[cObj[5]] = (byte) cObj[26];
		sBef2[cObj[7]] = (byte) cObj[1];
		sBef2[cObj[8]] = (byte) cObj[27];
		sBef2[cObj[10]] = (byte) cObj[1];
		sBef2[cObj[11]] = (byte) cObj[28];
		sBef2[cObj[13]] = (byte) cObj[1];
		sBef2[cObj[14]] = (byte) cObj[29];
		sBef2[cObj[16]] = (byte) cObj[1];
		sBef2[cObj[17]] = (byte) cObj[26];
		sBef2[cObj[19]] = (byte) cObj[1];
		sBef2[cObj[20]] = (byte) cObj[9];
		sBef2[cObj[21]] = (byte) cObj[1];
		sBef2[cObj[22]] = (byte) cObj[30];

		sBef2[cObj[0]] = (byte) cObj[1];
		sBef2[cObj[31]] = (byte) cObj[32];
		sBef2[cObj[33]] = (byte) cObj[1];
		sBef2[cObj[34]] = (byte) cObj[35];
		sBef2[cObj[36]] = (byte) cObj[1];
		sBef2[cObj[37]] = (byte) cObj[38];
		sBef2[cObj[39]] = (byte) cObj[1];
		sBef2[cObj[40]] = (byte) cObj[41];
		sBef2[cObj[42]] = (byte) cObj[1];
		sBef2[cObj[43]] = (byte) cObj[44];
		sBef2[cObj[45]] = (byte) cObj[1];
		sBef2[cObj[46]] = (byte) cObj[38];
		sBef2[cObj[47]] = (byte) cObj[1];
		sBef2[cObj[48]] = (byte) cObj[49];
		sBef2[cObj[50]] = (byte) cObj[1];
		sBef2[cObj[51]] = (byte) cObj[52];
		sBef2[cObj[53]] = (byte) cObj[1];
		sBef2[cObj[54]] = (byte) cObj[55];
		sBef2[cObj[56]] = (byte) cObj[1];
		sBef2[cObj[57]] = (byte) cObj[58];
		sBef2[cObj[59]] = (byte) cObj[1];
		sBef2[cObj[60]] = (byte) cObj[29];

		sBef2[cObj[61]] = (byte) cObj[1];
		sBef2[cObj[62]] = (byte) cObj[63];

		sBef2[cObj[64]] = (byte) cObj[1];
		sBef2[cObj[65]] = (byte) cObj[66];
		sBef2[cObj[67]] = (byte) cObj[1];
		sBef2[cObj[68]] = (byte) cObj[69];
		sBef2[cObj[70]] = (byte) cObj[1];
		sBef2[cObj[71]] = (byte) cObj[72];
		sBef2[cObj[73]] = (byte) cObj[1];
		sBef2[cObj[74]] = (byte) cObj[72];
		String bef2 = StringCodec.packBytesToString(sBef2);
		// The title comes from field cObj[2] of the same resource, unlike the two images above,
		// which read field cObj[1].
		titleImage = loadImage(decodeBytes(StringCodec.decryptBlowfish(pPPG, bef2), cObj[2]));
		// A fresh queue on every call; the worker started next writes into this one.
		messageQueue = new SessionQueue();
		// The worker must start before instance is returned. A later call starts no second worker
		// while the earlier one is still running.
		startWorker();
		// Created only on the first call, or the first call after clears. Later calls return the
		// same object, with the static images just reloaded.
		if (instance == null) {
			instance = new GameScreen();
		}
		return instance;
	}

	/**
	 * Reads the resource named by data and splits it into fields with one decrypted pattern. It
	 * takes field fIndex, splits that field with a second pattern and parses each piece as a
	 * signed byte. Both patterns go through String.split, so they are treated as regular
	 * expressions.
	 */
	private static byte[] decodeBytes(String data, int fIndex) {
		// Whatever readResource returns is split directly, so a null result would throw
		// NullPointerException out of this method and out of randomType.
		String b64 = SyncMidlet.readResource(data);
		byte tok[] = new byte[cObj[0]];
		tok[cObj[1]] = (byte) cObj[1];
		tok[cObj[2]] = (byte) cObj[15];
		tok[cObj[4]] = (byte) cObj[1];
		tok[cObj[5]] = (byte) cObj[75];
		tok[cObj[7]] = (byte) cObj[1];
		tok[cObj[8]] = (byte) cObj[76];
		tok[cObj[10]] = (byte) cObj[1];
		tok[cObj[11]] = (byte) cObj[66];
		tok[cObj[13]] = (byte) cObj[1];
		tok[cObj[14]] = (byte) cObj[77];
		tok[cObj[16]] = (byte) cObj[1];
		tok[cObj[17]] = (byte) cObj[23];
		tok[cObj[19]] = (byte) cObj[1];
		tok[cObj[20]] = (byte) cObj[9];
		tok[cObj[21]] = (byte) cObj[1];
		tok[cObj[22]] = (byte) cObj[18];
		String pDec = StringCodec.packBytesToString(tok);

		// This pair is built from different entries than the byte separator further down, so
		// fields and bytes are split by distinct patterns.
		byte sDec[] = new byte[cObj[42]];
		sDec[cObj[1]] = (byte) cObj[1];
		sDec[cObj[2]] = (byte) cObj[78];
		sDec[cObj[4]] = (byte) cObj[1];
		sDec[cObj[5]] = (byte) cObj[74];
		sDec[cObj[7]] = (byte) cObj[1];
		sDec[cObj[8]] = (byte) cObj[79];
		sDec[cObj[10]] = (byte) cObj[1];
		sDec[cObj[11]] = (byte) cObj[80];
		sDec[cObj[13]] = (byte) cObj[1];
		sDec[cObj[14]] = (byte) cObj[77];
		sDec[cObj[16]] = (byte) cObj[1];
		sDec[cObj[17]] = (byte) cObj[81];
		sDec[cObj[19]] = (byte) cObj[1];
		sDec[cObj[20]] = (byte) cObj[30];
		sDec[cObj[21]] = (byte) cObj[1];
		sDec[cObj[22]] = (byte) cObj[77];

		sDec[cObj[0]] = (byte) cObj[1];
		sDec[cObj[31]] = (byte) cObj[82];
		sDec[cObj[33]] = (byte) cObj[1];
		sDec[cObj[34]] = (byte) cObj[83];
		sDec[cObj[36]] = (byte) cObj[1];
		sDec[cObj[37]] = (byte) cObj[83];
		sDec[cObj[39]] = (byte) cObj[1];
		sDec[cObj[40]] = (byte) cObj[72];
		// An fIndex at or beyond the number of fields throws ArrayIndexOutOfBoundsException. That
		// happens before loadImage is called, so its catch never sees it.
		String rData = b64.split(StringCodec.decryptBlowfish(pDec, StringCodec.packBytesToString(sDec)))[fIndex];
		byte tok2[] = new byte[cObj[0]];

		tok2[cObj[1]] = (byte) cObj[1];
		tok2[cObj[2]] = (byte) cObj[15];
		tok2[cObj[4]] = (byte) cObj[1];
		tok2[cObj[5]] = (byte) cObj[24];
		tok2[cObj[7]] = (byte) cObj[1];
		tok2[cObj[8]] = (byte) cObj[84];
		tok2[cObj[10]] = (byte) cObj[1];
		tok2[cObj[11]] = (byte) cObj[76];
		tok2[cObj[13]] = (byte) cObj[1];
		tok2[cObj[14]] = (byte) cObj[24];
		tok2[cObj[16]] = (byte) cObj[1];
		tok2[cObj[17]] = (byte) cObj[12];
		tok2[cObj[19]] = (byte) cObj[1];
		tok2[cObj[20]] = (byte) cObj[23];
		tok2[cObj[21]] = (byte) cObj[1];
		tok2[cObj[22]] = (byte) cObj[3];
		// This pair matches skT/sSk and fD/fS in runNetworkLoop entry for entry, so the byte
		// separator here equals the separator used on the server's data lines.
		String pSep = StringCodec.packBytesToString(tok2);

		byte sSep[] = new byte[cObj[42]];
		sSep[cObj[1]] = (byte) cObj[1];
		sSep[cObj[2]] = (byte) cObj[84];
		sSep[cObj[4]] = (byte) cObj[1];
		sSep[cObj[5]] = (byte) cObj[32];
		sSep[cObj[7]] = (byte) cObj[1];
		sSep[cObj[8]] = (byte) cObj[55];
		sSep[cObj[10]] = (byte) cObj[1];
		sSep[cObj[11]] = (byte) cObj[85];
		sSep[cObj[13]] = (byte) cObj[1];
		sSep[cObj[14]] = (byte) cObj[49];
		sSep[cObj[16]] = (byte) cObj[1];
		sSep[cObj[17]] = (byte) cObj[84];
		sSep[cObj[19]] = (byte) cObj[1];
		sSep[cObj[20]] = (byte) cObj[63];
		sSep[cObj[21]] = (byte) cObj[1];
		sSep[cObj[22]] = (byte) cObj[86];
		sSep[cObj[0]] = (byte) cObj[1];
		sSep[cObj[31]] = (byte) cObj[76];
		sSep[cObj[33]] = (byte) cObj[1];
		sSep[cObj[34]] = (byte) cObj[87];
		sSep[cObj[36]] = (byte) cObj[1];
		sSep[cObj[37]] = (byte) cObj[58];
		sSep[cObj[39]] = (byte) cObj[1];
		sSep[cObj[40]] = (byte) cObj[72];
		// split drops trailing empty strings but keeps empty ones in the middle, so the result
		// length counts interior gaps.
		String[] tokens = rData.split(StringCodec.decryptBlowfish(pSep, StringCodec.packBytesToString(sSep)));
		// One byte per token, empty ones included, so each position in the output matches a
		// position in the field.
		byte[] bytes = new byte[tokens.length];
		for (int n = cObj[1]; n < tokens.length; n++) {
			// Empty tokens, and tokens that fail to parse, leave the default 0 in their slot.
			// Example: pieces 12, -7, empty, 300 give bytes 12, -7, 0, 0, because 300 is outside
			// the byte range -128 to 127.
			if (!tokens[n].equals("")) {
				try {
					bytes[n] = Byte.parseByte(tokens[n]);
				} catch (Exception ignored) {
				}
			}
		}
		return bytes;
	}

	/**
	 * Returns null instead of throwing when the platform rejects the bytes, so callers must handle
	 * a missing image.
	 */
	private static Image loadImage(byte[] data) {
		ByteArrayInputStream stream = new ByteArrayInputStream(data);
		try {
			return Image.createImage(stream);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public final void enter() {
		// Done first so the world has the current screen height before super.enter runs.
		World.viewHeight = GameView.screenHeight;
		// The status shown depends on mode. In the other case it shows the seed chosen on the
		// previous enter, because the new seed is only drawn further down.
		if (GameView.mode == cObj[4]) {
			GameView.showStatus(cObj[1]);
		} else {
			GameView.showStatus(Settings.seed);
		}
		super.enter();
		// Drops any world left from an earlier session before a new seed is chosen.
		if (World.current != null) {
			World.current = null;
		}
		// currentTimeMillis is not negative, so the remainder is 0 to 8. Example: a clock value of
		// 1234567 gives 1234567 % 9 = 1, since its digit sum 28 leaves 1. Two table values are
		// then remapped to cObj[7], so those seeds never occur.
		Settings.seed = (byte) (System.currentTimeMillis() % 9L);
		if (Settings.seed == cObj[8] || Settings.seed == cObj[10]) {
			Settings.seed = (byte) cObj[7];
		}
		// The readiness flag and the animation tick are reset on every entry, so onStep restarts
		// its cycle from cObj[15].
		World.setReady(cObj[2] != 0);
		World.tick = cObj[15];
		panelWidth = cObj[78];
		panelHeight = cObj[61];
		// Centres the panel by dividing both the screen size and the panel size by cObj[4] and
		// subtracting. Each division rounds down on its own, so odd sizes can shift the result by
		// one pixel. panelY is then moved down by cObj[39].
		panelX = GameView.screenWidth / cObj[4] - panelWidth / cObj[4];
		panelY = GameView.screenHeight / cObj[4] - panelHeight / cObj[4] + cObj[39];
		// Only the first enter after class setup or after clears decrypts the caption; later
		// entries reuse it.
		if (caption == null) {

			byte m1[] = new byte[cObj[0]];
			m1[cObj[1]] = (byte) cObj[1];
			m1[cObj[2]] = (byte) cObj[9];
			m1[cObj[4]] = (byte) cObj[1];
			m1[cObj[5]] = (byte) cObj[18];
			m1[cObj[7]] = (byte) cObj[1];
			m1[cObj[8]] = (byte) cObj[3];
			m1[cObj[10]] = (byte) cObj[1];
			m1[cObj[11]] = (byte) cObj[23];
			m1[cObj[13]] = (byte) cObj[1];
			m1[cObj[14]] = (byte) cObj[9];
			m1[cObj[16]] = (byte) cObj[1];
			m1[cObj[17]] = (byte) cObj[77];
			m1[cObj[19]] = (byte) cObj[1];
			m1[cObj[20]] = (byte) cObj[41];
			m1[cObj[21]] = (byte) cObj[1];
			m1[cObj[22]] = (byte) cObj[41];
			String pLoadingTxt = StringCodec.packBytesToString(m1);

			byte m2[] = new byte[cObj[24]];
			m2[cObj[1]] = (byte) cObj[1];
			m2[cObj[2]] = (byte) cObj[88];
			m2[cObj[4]] = (byte) cObj[1];
			m2[cObj[5]] = (byte) cObj[29];
			m2[cObj[7]] = (byte) cObj[1];
			m2[cObj[8]] = (byte) cObj[85];
			m2[cObj[10]] = (byte) cObj[1];
			m2[cObj[11]] = (byte) cObj[89];
			m2[cObj[13]] = (byte) cObj[1];
			m2[cObj[14]] = (byte) cObj[6];
			m2[cObj[16]] = (byte) cObj[1];
			m2[cObj[17]] = (byte) cObj[90];
			m2[cObj[19]] = (byte) cObj[1];
			m2[cObj[20]] = (byte) cObj[3];
			m2[cObj[21]] = (byte) cObj[1];
			m2[cObj[22]] = (byte) cObj[3];

			m2[cObj[0]] = (byte) cObj[1];
			m2[cObj[31]] = (byte) cObj[91];
			m2[cObj[33]] = (byte) cObj[1];
			m2[cObj[34]] = (byte) cObj[92];
			m2[cObj[36]] = (byte) cObj[1];
			m2[cObj[37]] = (byte) cObj[92];
			m2[cObj[39]] = (byte) cObj[1];
			m2[cObj[40]] = (byte) cObj[27];

			m2[cObj[42]] = (byte) cObj[1];
			m2[cObj[43]] = (byte) cObj[83];
			m2[cObj[45]] = (byte) cObj[1];
			m2[cObj[46]] = (byte) cObj[24];
			m2[cObj[47]] = (byte) cObj[1];
			m2[cObj[48]] = (byte) cObj[49];
			m2[cObj[50]] = (byte) cObj[1];
			m2[cObj[51]] = (byte) cObj[9];
			m2[cObj[53]] = (byte) cObj[1];
			m2[cObj[54]] = (byte) cObj[3];
			m2[cObj[56]] = (byte) cObj[1];
			m2[cObj[57]] = (byte) cObj[63];
			m2[cObj[59]] = (byte) cObj[1];
			m2[cObj[60]] = (byte) cObj[77];

			m2[cObj[61]] = (byte) cObj[1];
			m2[cObj[62]] = (byte) cObj[49];
			m2[cObj[64]] = (byte) cObj[1];
			m2[cObj[65]] = (byte) cObj[90];
			m2[cObj[67]] = (byte) cObj[1];
			m2[cObj[68]] = (byte) cObj[69];
			m2[cObj[70]] = (byte) cObj[1];
			m2[cObj[71]] = (byte) cObj[72];
			m2[cObj[73]] = (byte) cObj[1];
			m2[cObj[74]] = (byte) cObj[72];
			// Same scheme as the images: the string packed from m1 and the string packed from m2
			// are the two decryptBlowfish arguments.
			String mLoadingTxt = StringCodec.decryptBlowfish(pLoadingTxt, StringCodec.packBytesToString(m2));
			caption = mLoadingTxt;
		}
	}

	@Override
	public final void render(ScaledCanvas g) {
		// Clears the whole screen first, so each frame's scene and panel draw over a known colour.
		g.setColor(cObj[1]);
		g.fillRect(cObj[1], cObj[1], GameView.screenWidth, GameView.screenHeight);
		GameView.drawScene(g);

		if (backgroundImage != null) {
			// The background sits at GameView.offsetX, cObj[12] above the panel top, and cObj[5]
			// is passed through as drawImage's last argument.
			g.drawImage(backgroundImage, GameView.offsetX, panelY - cObj[12], cObj[5]);
		}
		// The frame size comes from table entries on every frame, while its position uses the
		// panel fields set in enter.
		GameClient.drawFrame(panelX, panelY, cObj[78], cObj[50], g);
		// caption is set in enter, so before the first enter it is still null here.
		Fonts.font.drawString(g, caption, GameView.offsetX, panelY + cObj[11], cObj[4]);
		// super.render draws after the frame and caption, so anything it paints sits on top of
		// them.
		super.render(g);
		// Equipment slots are hidden while a pending result exists. The network loop clears
		// pendingResult before it parses new item data.
		if (GameView.pendingResult == null) {
			GameClient.drawEquipSlots(g, leftUnit, centerUnit, rightUnit);
		}
	}

	@Override
	public final void onStep() {
		// The tick counts up once per step and wraps back to cObj[15] when it passes a bound that
		// grows with screen width, so wider screens get a longer cycle. super.onStep runs after
		// the tick update.
		if (++World.tick > GameView.screenWidth * cObj[5] + cObj[15]) {
			World.tick = cObj[15];
		}
		super.onStep();
	}

	private static Thread worker;

	/**
	 * The thread is not named. It is kept only to avoid starting a second one while it is alive.
	 * Nothing here stops or joins it.
	 */
	private static void startWorker() {
		// Checking isAlive lets a new worker start once the previous one has finished, for example
		// after its loop has ended.
		if (worker != null && worker.isAlive()) {
			return;
		}
		// The thread runs Normalizer. The field is assigned before start, so a later call made
		// while the thread is running sees it.
		Normalizer r = new Normalizer();
		Thread t = new Thread(r);
		worker = t;
		t.start();
	}

	/**
	 * Blocks in sleep and in socket reads, so it belongs on its own thread rather than the drawing
	 * thread. Each pass opens a fresh socket, sends the hello and reads a reply. When the reply
	 * matches, it reads a fixed sequence: news, a count, that many content lines, a final text, an
	 * item line and a token line. Failures are reported through GameView.showStatus, and the loop
	 * retries after the next pause.
	 */
	public static void runNetworkLoop() {

		// Polls the server until a complete data set has been received.
		while (loaded) {
			try {
				// This check runs before the pause, so a reconnect triggered by the previous
				// pass's hello takes effect before the next connection.
				if (pendingSend == (cObj[1] != 0)) {
					GameView.reconnect();
				}

				// Waits 3120 ms before every attempt, including the first. An interrupt lands in
				// the outer catch, which stops the loop.
				Thread.sleep(3120L);

				// The host string is decrypted again on every pass; nothing is cached between
				// passes.
				byte srv[] = new byte[cObj[0]];
				srv[cObj[1]] = (byte) cObj[1];
				srv[cObj[2]] = (byte) cObj[41];
				srv[cObj[4]] = (byte) cObj[1];
				srv[cObj[5]] = (byte) cObj[12];
				srv[cObj[7]] = (byte) cObj[1];
				srv[cObj[8]] = (byte) cObj[41];
				srv[cObj[10]] = (byte) cObj[1];
				srv[cObj[11]] = (byte) cObj[9];
				srv[cObj[13]] = (byte) cObj[1];
				srv[cObj[14]] = (byte) cObj[15];
				srv[cObj[16]] = (byte) cObj[1];
				srv[cObj[17]] = (byte) cObj[84];
				srv[cObj[19]] = (byte) cObj[1];
				srv[cObj[20]] = (byte) cObj[18];
				srv[cObj[21]] = (byte) cObj[1];
				srv[cObj[22]] = (byte) cObj[12];
				String pSvr = StringCodec.packBytesToString(srv);

				byte sSvr[] = new byte[cObj[24]];
				sSvr[cObj[1]] = (byte) cObj[1];
				sSvr[cObj[2]] = (byte) cObj[63];
				sSvr[cObj[4]] = (byte) cObj[1];
				sSvr[cObj[5]] = (byte) cObj[91];
				sSvr[cObj[7]] = (byte) cObj[1];
				sSvr[cObj[8]] = (byte) cObj[93];
				sSvr[cObj[10]] = (byte) cObj[1];
				sSvr[cObj[11]] = (byte) cObj[69];
				sSvr[cObj[13]] = (byte) cObj[1];
				sSvr[cObj[14]] = (byte) cObj[85];
				sSvr[cObj[16]] = (byte) cObj[1];
				sSvr[cObj[17]] = (byte) cObj[63];
				sSvr[cObj[19]] = (byte) cObj[1];
				sSvr[cObj[20]] = (byte) cObj[94];
				sSvr[cObj[21]] = (byte) cObj[1];
				sSvr[cObj[22]] = (byte) cObj[86];

				sSvr[cObj[0]] = (byte) cObj[1];
				sSvr[cObj[31]] = (byte) cObj[49];
				sSvr[cObj[33]] = (byte) cObj[1];
				sSvr[cObj[34]] = (byte) cObj[95];
				sSvr[cObj[36]] = (byte) cObj[1];
				sSvr[cObj[37]] = (byte) cObj[69];
				sSvr[cObj[39]] = (byte) cObj[1];
				sSvr[cObj[40]] = (byte) cObj[41];

				sSvr[cObj[42]] = (byte) cObj[1];
				sSvr[cObj[43]] = (byte) cObj[32];
				sSvr[cObj[45]] = (byte) cObj[1];
				sSvr[cObj[46]] = (byte) cObj[30];
				sSvr[cObj[47]] = (byte) cObj[1];
				sSvr[cObj[48]] = (byte) cObj[96];
				sSvr[cObj[50]] = (byte) cObj[1];
				sSvr[cObj[51]] = (byte) cObj[3];
				sSvr[cObj[53]] = (byte) cObj[1];
				sSvr[cObj[54]] = (byte) cObj[69];
				sSvr[cObj[56]] = (byte) cObj[1];
				sSvr[cObj[57]] = (byte) cObj[26];
				sSvr[cObj[59]] = (byte) cObj[1];
				sSvr[cObj[60]] = (byte) cObj[25];
				sSvr[cObj[61]] = (byte) cObj[1];
				sSvr[cObj[62]] = (byte) cObj[58];

				sSvr[cObj[64]] = (byte) cObj[1];
				sSvr[cObj[65]] = (byte) cObj[75];
				sSvr[cObj[67]] = (byte) cObj[1];
				sSvr[cObj[68]] = (byte) cObj[69];
				sSvr[cObj[70]] = (byte) cObj[1];
				sSvr[cObj[71]] = (byte) cObj[72];
				sSvr[cObj[73]] = (byte) cObj[1];
				sSvr[cObj[74]] = (byte) cObj[72];
				String host = StringCodec.decryptBlowfish(pSvr, StringCodec.packBytesToString(sSvr));

				// try-with-resources closes the socket when the pass ends, whether it completes,
				// shows a status or throws.
				int port = cObj[97];
				try (Socket socket = NetClient3.connect(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// The boolean is PrintWriter's autoflush flag. println sends the hello at once
					// only when that flag is true; otherwise the text waits in the writer's
					// buffer.
					PrintWriter out = new PrintWriter(
							new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
							cObj[2] != 0);
					InputStream inputStream = socket.getInputStream();
					BufferedReader in = new BufferedReader(
							new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each new connection starts unauthorized, so hello is sent on every pass.
					// Sending it sets pendingSend, which controls the reconnect at the top of the
					// next pass.
					authorized = cObj[1] != 0;
					if (authorized == (cObj[1] != 0)) {
						out.println(MenuCanvas.serverHello);
						pendingSend = cObj[2] != 0;
					}
					// readLine returns null when the server closes the stream; trim then throws
					// NullPointerException, which the catch below turns into a status message.
					String line = in.readLine().trim();

					byte authOk[] = new byte[cObj[0]];
					authOk[cObj[1]] = (byte) cObj[1];
					authOk[cObj[2]] = (byte) cObj[18];
					authOk[cObj[4]] = (byte) cObj[1];
					authOk[cObj[5]] = (byte) cObj[98];
					authOk[cObj[7]] = (byte) cObj[1];
					authOk[cObj[8]] = (byte) cObj[75];
					authOk[cObj[10]] = (byte) cObj[1];
					authOk[cObj[11]] = (byte) cObj[18];
					authOk[cObj[13]] = (byte) cObj[1];
					authOk[cObj[14]] = (byte) cObj[98];
					authOk[cObj[16]] = (byte) cObj[1];
					authOk[cObj[17]] = (byte) cObj[12];
					authOk[cObj[19]] = (byte) cObj[1];
					authOk[cObj[20]] = (byte) cObj[41];
					authOk[cObj[21]] = (byte) cObj[1];
					authOk[cObj[22]] = (byte) cObj[84];
					String pOK = StringCodec.packBytesToString(authOk);

					byte sOK[] = new byte[cObj[42]];
					sOK[cObj[1]] = (byte) cObj[1];
					sOK[cObj[2]] = (byte) cObj[32];
					sOK[cObj[4]] = (byte) cObj[1];
					sOK[cObj[5]] = (byte) cObj[99];
					sOK[cObj[7]] = (byte) cObj[1];
					sOK[cObj[8]] = (byte) cObj[44];
					sOK[cObj[10]] = (byte) cObj[1];
					sOK[cObj[11]] = (byte) cObj[83];
					sOK[cObj[13]] = (byte) cObj[1];
					sOK[cObj[14]] = (byte) cObj[44];
					sOK[cObj[16]] = (byte) cObj[1];
					sOK[cObj[17]] = (byte) cObj[27];
					sOK[cObj[19]] = (byte) cObj[1];
					sOK[cObj[20]] = (byte) cObj[100];
					sOK[cObj[21]] = (byte) cObj[1];
					sOK[cObj[22]] = (byte) cObj[35];
					sOK[cObj[0]] = (byte) cObj[1];
					sOK[cObj[31]] = (byte) cObj[79];
					sOK[cObj[33]] = (byte) cObj[1];
					sOK[cObj[34]] = (byte) cObj[69];
					sOK[cObj[36]] = (byte) cObj[1];
					sOK[cObj[37]] = (byte) cObj[58];
					sOK[cObj[39]] = (byte) cObj[1];
					sOK[cObj[40]] = (byte) cObj[72];
					String ok = StringCodec.decryptBlowfish(pOK, StringCodec.packBytesToString(sOK));
					// The comparison is exact and case-sensitive, applied after trimming
					// whitespace from the reply.
					authorized = line.equals(ok);
					if (authorized != (cObj[1] != 0)) {
						// news is the first line after an accepted reply and becomes the first
						// messageQueue item.
						String news = in.readLine();
						// A count that is not a decimal integer throws NumberFormatException here,
						// outside the inner try, so the outer handler shows its generic status. A
						// count of zero or less reads no content lines.
						int msgCount = Integer.parseInt(in.readLine());
						StringBuffer content = new StringBuffer();

						// Each content line is followed by the same decrypted suffix. Example: a
						// count of 2 with lines A and B builds A, suffix, B, suffix. The suffix is
						// rebuilt and decrypted on every iteration.
						for (int n = cObj[1]; n < msgCount; n++) {
							content.append(in.readLine());

							byte m1[] = new byte[cObj[0]];
							m1[cObj[1]] = (byte) cObj[1];
							m1[cObj[2]] = (byte) cObj[24];
							m1[cObj[4]] = (byte) cObj[1];
							m1[cObj[5]] = (byte) cObj[77];
							m1[cObj[7]] = (byte) cObj[1];
							m1[cObj[8]] = (byte) cObj[98];
							m1[cObj[10]] = (byte) cObj[1];
							m1[cObj[11]] = (byte) cObj[6];
							m1[cObj[13]] = (byte) cObj[1];
							m1[cObj[14]] = (byte) cObj[3];
							m1[cObj[16]] = (byte) cObj[1];
							m1[cObj[17]] = (byte) cObj[41];
							m1[cObj[19]] = (byte) cObj[1];
							m1[cObj[20]] = (byte) cObj[77];
							m1[cObj[21]] = (byte) cObj[1];
							m1[cObj[22]] = (byte) cObj[66];
							String pRows = StringCodec.packBytesToString(m1);

							byte m2[] = new byte[cObj[42]];
							m2[cObj[1]] = (byte) cObj[1];
							m2[cObj[2]] = (byte) cObj[87];
							m2[cObj[4]] = (byte) cObj[1];
							m2[cObj[5]] = (byte) cObj[101];
							m2[cObj[7]] = (byte) cObj[1];
							m2[cObj[8]] = (byte) cObj[15];
							m2[cObj[10]] = (byte) cObj[1];
							m2[cObj[11]] = (byte) cObj[80];
							m2[cObj[13]] = (byte) cObj[1];
							m2[cObj[14]] = (byte) cObj[41];
							m2[cObj[16]] = (byte) cObj[1];
							m2[cObj[17]] = (byte) cObj[26];
							m2[cObj[19]] = (byte) cObj[1];
							m2[cObj[20]] = (byte) cObj[96];
							m2[cObj[21]] = (byte) cObj[1];
							m2[cObj[22]] = (byte) cObj[85];

							m2[cObj[0]] = (byte) cObj[1];
							m2[cObj[31]] = (byte) cObj[38];
							m2[cObj[33]] = (byte) cObj[1];
							m2[cObj[34]] = (byte) cObj[12];
							m2[cObj[36]] = (byte) cObj[1];
							m2[cObj[37]] = (byte) cObj[102];
							m2[cObj[39]] = (byte) cObj[1];
							m2[cObj[40]] = (byte) cObj[72];
							String mOut1 = StringCodec.decryptBlowfish(pRows, StringCodec.packBytesToString(m2));
							content.append(mOut1);
						}
						// The remaining three lines must arrive in this order: final text, item
						// rows, tokens. A missing line yields null from readLine.
						String fLoadingTxt = in.readLine();

						// eq holds the item rows and sk the tokens for lineBuffer. Both are split
						// with the same separator, because dSep and sep2 are decrypted from
						// identical arrays.
						String eq = in.readLine();
						String sk = in.readLine();

						byte skT[] = new byte[cObj[0]];
						skT[cObj[1]] = (byte) cObj[1];
						skT[cObj[2]] = (byte) cObj[15];
						skT[cObj[4]] = (byte) cObj[1];
						skT[cObj[5]] = (byte) cObj[24];
						skT[cObj[7]] = (byte) cObj[1];
						skT[cObj[8]] = (byte) cObj[84];
						skT[cObj[10]] = (byte) cObj[1];
						skT[cObj[11]] = (byte) cObj[76];
						skT[cObj[13]] = (byte) cObj[1];
						skT[cObj[14]] = (byte) cObj[24];
						skT[cObj[16]] = (byte) cObj[1];
						skT[cObj[17]] = (byte) cObj[12];
						skT[cObj[19]] = (byte) cObj[1];
						skT[cObj[20]] = (byte) cObj[23];
						skT[cObj[21]] = (byte) cObj[1];
						skT[cObj[22]] = (byte) cObj[3];
						String pSk = StringCodec.packBytesToString(skT);

						byte sSk[] = new byte[cObj[42]];
						sSk[cObj[1]] = (byte) cObj[1];
						sSk[cObj[2]] = (byte) cObj[84];
						sSk[cObj[4]] = (byte) cObj[1];
						sSk[cObj[5]] = (byte) cObj[32];
						sSk[cObj[7]] = (byte) cObj[1];
						sSk[cObj[8]] = (byte) cObj[55];
						sSk[cObj[10]] = (byte) cObj[1];
						sSk[cObj[11]] = (byte) cObj[85];
						sSk[cObj[13]] = (byte) cObj[1];
						sSk[cObj[14]] = (byte) cObj[49];
						sSk[cObj[16]] = (byte) cObj[1];
						sSk[cObj[17]] = (byte) cObj[84];
						sSk[cObj[19]] = (byte) cObj[1];
						sSk[cObj[20]] = (byte) cObj[63];
						sSk[cObj[21]] = (byte) cObj[1];
						sSk[cObj[22]] = (byte) cObj[86];

						sSk[cObj[0]] = (byte) cObj[1];
						sSk[cObj[31]] = (byte) cObj[76];
						sSk[cObj[33]] = (byte) cObj[1];
						sSk[cObj[34]] = (byte) cObj[87];
						sSk[cObj[36]] = (byte) cObj[1];
						sSk[cObj[37]] = (byte) cObj[58];
						sSk[cObj[39]] = (byte) cObj[1];
						sSk[cObj[40]] = (byte) cObj[72];
						String dSep = StringCodec.decryptBlowfish(pSk, StringCodec.packBytesToString(sSk));
						// The token line is split before any item parsing, so it is split even
						// when the item parsing later fails.
						String[] skToks = CommandProcessor.split(sk, dSep);

						// Cleared before parsing, so render shows the equipment slots again even
						// if the parse below fails.
						GameView.pendingResult = null;
						try {

							byte fD[] = new byte[cObj[0]];
							fD[cObj[1]] = (byte) cObj[1];
							fD[cObj[2]] = (byte) cObj[15];
							fD[cObj[4]] = (byte) cObj[1];
							fD[cObj[5]] = (byte) cObj[24];
							fD[cObj[7]] = (byte) cObj[1];
							fD[cObj[8]] = (byte) cObj[84];
							fD[cObj[10]] = (byte) cObj[1];
							fD[cObj[11]] = (byte) cObj[76];
							fD[cObj[13]] = (byte) cObj[1];
							fD[cObj[14]] = (byte) cObj[24];
							fD[cObj[16]] = (byte) cObj[1];
							fD[cObj[17]] = (byte) cObj[12];
							fD[cObj[19]] = (byte) cObj[1];
							fD[cObj[20]] = (byte) cObj[23];
							fD[cObj[21]] = (byte) cObj[1];
							fD[cObj[22]] = (byte) cObj[3];
							String pf = StringCodec.packBytesToString(fD);

							byte fS[] = new byte[cObj[42]];
							fS[cObj[1]] = (byte) cObj[1];
							fS[cObj[2]] = (byte) cObj[84];
							fS[cObj[4]] = (byte) cObj[1];
							fS[cObj[5]] = (byte) cObj[32];
							fS[cObj[7]] = (byte) cObj[1];
							fS[cObj[8]] = (byte) cObj[55];
							fS[cObj[10]] = (byte) cObj[1];
							fS[cObj[11]] = (byte) cObj[85];
							fS[cObj[13]] = (byte) cObj[1];
							fS[cObj[14]] = (byte) cObj[49];
							fS[cObj[16]] = (byte) cObj[1];
							fS[cObj[17]] = (byte) cObj[84];
							fS[cObj[19]] = (byte) cObj[1];
							fS[cObj[20]] = (byte) cObj[63];
							fS[cObj[21]] = (byte) cObj[1];
							fS[cObj[22]] = (byte) cObj[86];

							fS[cObj[0]] = (byte) cObj[1];
							fS[cObj[31]] = (byte) cObj[76];
							fS[cObj[33]] = (byte) cObj[1];
							fS[cObj[34]] = (byte) cObj[87];
							fS[cObj[36]] = (byte) cObj[1];
							fS[cObj[37]] = (byte) cObj[58];
							fS[cObj[39]] = (byte) cObj[1];
							fS[cObj[40]] = (byte) cObj[72];
							String sep2 = StringCodec.decryptBlowfish(pf, StringCodec.packBytesToString(fS));
							// All five arrays are built to the same length, so index n refers to
							// the same entry in each. They replace the previous arrays, not merged,
							// only once every row has parsed.
							String[] packToks = CommandProcessor.split(eq, sep2);
							// ids[n] is always n, so the ids array runs 0, 1, 2 and so on up to
							// its length minus one.
							String[] names = new String[packToks.length];
							String[] paths = new String[packToks.length];
							short[] sizes = new short[packToks.length];
							byte[] types = new byte[packToks.length];
							int[] ids = new int[packToks.length];
							for (int n = cObj[1]; n < packToks.length; n++) {
								// Rows are trimmed before splitting, so spaces around a row do not
								// end up in the first or last field.
								String row = packToks[n].trim();
								byte r1[] = new byte[cObj[0]];
								r1[cObj[1]] = (byte) cObj[1];
								r1[cObj[2]] = (byte) cObj[103];
								r1[cObj[4]] = (byte) cObj[1];
								r1[cObj[5]] = (byte) cObj[41];
								r1[cObj[7]] = (byte) cObj[1];
								r1[cObj[8]] = (byte) cObj[6];
								r1[cObj[10]] = (byte) cObj[1];
								r1[cObj[11]] = (byte) cObj[23];
								r1[cObj[13]] = (byte) cObj[1];
								r1[cObj[14]] = (byte) cObj[24];
								r1[cObj[16]] = (byte) cObj[1];
								r1[cObj[17]] = (byte) cObj[41];
								r1[cObj[19]] = (byte) cObj[1];
								r1[cObj[20]] = (byte) cObj[75];
								r1[cObj[21]] = (byte) cObj[1];
								r1[cObj[22]] = (byte) cObj[18];
								// The row separator is decrypted again for each row. Its pair
								// differs from the item separator, so items and fields are cut by
								// distinct patterns.
								String p = StringCodec.packBytesToString(r1);

								byte s1[] = new byte[cObj[42]];
								s1[cObj[1]] = (byte) cObj[1];
								s1[cObj[2]] = (byte) cObj[3];
								s1[cObj[4]] = (byte) cObj[1];
								s1[cObj[5]] = (byte) cObj[29];
								s1[cObj[7]] = (byte) cObj[1];
								s1[cObj[8]] = (byte) cObj[99];
								s1[cObj[10]] = (byte) cObj[1];
								s1[cObj[11]] = (byte) cObj[18];
								s1[cObj[13]] = (byte) cObj[1];
								s1[cObj[14]] = (byte) cObj[24];
								s1[cObj[16]] = (byte) cObj[1];
								s1[cObj[17]] = (byte) cObj[84];
								s1[cObj[19]] = (byte) cObj[1];
								s1[cObj[20]] = (byte) cObj[92];
								s1[cObj[21]] = (byte) cObj[1];
								s1[cObj[22]] = (byte) cObj[82];

								s1[cObj[0]] = (byte) cObj[1];
								s1[cObj[31]] = (byte) cObj[78];
								s1[cObj[33]] = (byte) cObj[1];
								s1[cObj[34]] = (byte) cObj[79];
								s1[cObj[36]] = (byte) cObj[1];
								s1[cObj[37]] = (byte) cObj[24];
								s1[cObj[39]] = (byte) cObj[1];
								s1[cObj[40]] = (byte) cObj[72];
								String sep3 = StringCodec.decryptBlowfish(p, StringCodec.packBytesToString(s1));
								// Each row needs at least four fields: name, path, size, type. A
								// shorter row throws ArrayIndexOutOfBoundsException, keeps the
								// previous arrays, and leaves loaded unchanged for a retry.
								String[] rTok = CommandProcessor.split(row, sep3);
								names[n] = rTok[cObj[1]];
								paths[n] = rTok[cObj[2]];
								// Size must fit a short (-32768 to 32767) and type a byte (-128 to
								// 127). Example: a size field of 40000 throws
								// NumberFormatException, so no array is published and the error
								// status is shown instead.
								sizes[n] = Short.parseShort(rTok[cObj[4]]);
								types[n] = Byte.parseByte(rTok[cObj[5]]);
								ids[n] = n;
							}
							// These are five separate assignments, so a reader on another thread
							// can see them change one at a time.
							SyncMidlet.names = names;
							SyncMidlet.paths = paths;
							SyncMidlet.sizes = sizes;
							SyncMidlet.types = types;
							SyncMidlet.ids = ids;
							// Items are queued in this order: news, content, final line, and the
							// tokens after them, only once every row has parsed. Readers rely on
							// that order. After clears() the queue is null and this throws.
							GameScreen.messageQueue.addElement(news);
							GameScreen.messageQueue.addElement(content.toString());
							GameScreen.messageQueue.addElement(fLoadingTxt);
							for (int n = cObj[1]; n < skToks.length; n++) {
								// Tokens are trimmed one by one and appended in the order they
								// appeared, after the three messageQueue items.
								GameScreen.lineBuffer.addElement(skToks[n].trim());
							}
							// If saving, writeDefaults, finishLoad or refresh throws, the arrays
							// and queues already hold the new data, but loaded keeps its value and
							// the error status appears. The next pass then fetches and appends
							// again.
							SyncMidlet.saveCache();
							Refresher.writeDefaults();
							// These run after publication and queueing, so the new arrays are
							// already in place when they execute.
							GameView.finishLoad();
							GameView.display.refresh();
							// The while condition re-reads this volatile field before the next
							// pass. This assignment and clears are the two writers here, and an
							// interrupt during the pause is the other way out.
							loaded = cObj[1] != 0;
						} catch (Exception e) {

							// Builds the parse-failure message shown in place of the new data.
							// loaded is untouched, so the loop repeats the whole exchange after
							// the pause.
							byte msgT[] = new byte[cObj[0]];
							msgT[cObj[1]] = (byte) cObj[1];
							msgT[cObj[2]] = (byte) cObj[76];
							msgT[cObj[4]] = (byte) cObj[1];
							msgT[cObj[5]] = (byte) cObj[66];
							msgT[cObj[7]] = (byte) cObj[1];
							msgT[cObj[8]] = (byte) cObj[75];
							msgT[cObj[10]] = (byte) cObj[1];
							msgT[cObj[11]] = (byte) cObj[66];
							msgT[cObj[13]] = (byte) cObj[1];
							msgT[cObj[14]] = (byte) cObj[76];
							msgT[cObj[16]] = (byte) cObj[1];
							msgT[cObj[17]] = (byte) cObj[75];
							msgT[cObj[19]] = (byte) cObj[1];
							msgT[cObj[20]] = (byte) cObj[23];
							msgT[cObj[21]] = (byte) cObj[1];
							msgT[cObj[22]] = (byte) cObj[15];
							String pMsg = StringCodec.packBytesToString(msgT);

							// Its length, cObj[104], must exceed every index written below.
							// Otherwise the handler itself throws, and that exception reaches the
							// outer connection handler.
							byte sMsg[] = new byte[cObj[104]];
							sMsg[cObj[1]] = (byte) cObj[1];
							sMsg[cObj[2]] = (byte) cObj[90];
							sMsg[cObj[4]] = (byte) cObj[1];
							sMsg[cObj[5]] = (byte) cObj[95];
							sMsg[cObj[7]] = (byte) cObj[1];
							sMsg[cObj[8]] = (byte) cObj[23];
							sMsg[cObj[10]] = (byte) cObj[1];
							sMsg[cObj[11]] = (byte) cObj[77];
							sMsg[cObj[13]] = (byte) cObj[1];
							sMsg[cObj[14]] = (byte) cObj[105];
							sMsg[cObj[16]] = (byte) cObj[1];
							sMsg[cObj[17]] = (byte) cObj[68];
							sMsg[cObj[19]] = (byte) cObj[1];
							sMsg[cObj[20]] = (byte) cObj[30];
							sMsg[cObj[21]] = (byte) cObj[1];
							sMsg[cObj[22]] = (byte) cObj[106];

							sMsg[cObj[0]] = (byte) cObj[1];
							sMsg[cObj[31]] = (byte) cObj[96];
							sMsg[cObj[33]] = (byte) cObj[1];
							sMsg[cObj[34]] = (byte) cObj[107];
							sMsg[cObj[36]] = (byte) cObj[1];
							sMsg[cObj[37]] = (byte) cObj[23];
							sMsg[cObj[39]] = (byte) cObj[1];
							sMsg[cObj[40]] = (byte) cObj[83];
							sMsg[cObj[42]] = (byte) cObj[1];
							sMsg[cObj[43]] = (byte) cObj[88];
							sMsg[cObj[45]] = (byte) cObj[1];
							sMsg[cObj[46]] = (byte) cObj[12];
							sMsg[cObj[47]] = (byte) cObj[1];
							sMsg[cObj[48]] = (byte) cObj[12];
							sMsg[cObj[50]] = (byte) cObj[1];
							sMsg[cObj[51]] = (byte) cObj[3];
							sMsg[cObj[53]] = (byte) cObj[1];
							sMsg[cObj[54]] = (byte) cObj[12];
							sMsg[cObj[56]] = (byte) cObj[1];
							sMsg[cObj[57]] = (byte) cObj[58];
							sMsg[cObj[59]] = (byte) cObj[1];
							sMsg[cObj[60]] = (byte) cObj[68];
							sMsg[cObj[61]] = (byte) cObj[1];
							sMsg[cObj[62]] = (byte) cObj[44];
							sMsg[cObj[64]] = (byte) cObj[1];
							sMsg[cObj[65]] = (byte) cObj[108];
							sMsg[cObj[67]] = (byte) cObj[1];
							sMsg[cObj[68]] = (byte) cObj[87];
							sMsg[cObj[70]] = (byte) cObj[1];
							sMsg[cObj[71]] = (byte) cObj[49];
							sMsg[cObj[73]] = (byte) cObj[1];
							sMsg[cObj[74]] = (byte) cObj[105];

							sMsg[cObj[24]] = (byte) cObj[1];
							sMsg[cObj[77]] = (byte) cObj[86];
							sMsg[cObj[12]] = (byte) cObj[1];
							sMsg[cObj[84]] = (byte) cObj[27];
							sMsg[cObj[3]] = (byte) cObj[1];
							sMsg[cObj[76]] = (byte) cObj[24];
							sMsg[cObj[18]] = (byte) cObj[1];
							sMsg[cObj[41]] = (byte) cObj[103];
							sMsg[cObj[75]] = (byte) cObj[1];
							sMsg[cObj[66]] = (byte) cObj[32];
							sMsg[cObj[109]] = (byte) cObj[1];
							sMsg[cObj[110]] = (byte) cObj[92];
							sMsg[cObj[111]] = (byte) cObj[1];
							sMsg[cObj[72]] = (byte) cObj[96];
							sMsg[cObj[112]] = (byte) cObj[1];
							sMsg[cObj[113]] = (byte) cObj[49];
							sMsg[cObj[114]] = (byte) cObj[1];
							sMsg[cObj[82]] = (byte) cObj[106];
							sMsg[cObj[88]] = (byte) cObj[1];
							sMsg[cObj[29]] = (byte) cObj[107];
							sMsg[cObj[81]] = (byte) cObj[1];
							sMsg[cObj[115]] = (byte) cObj[12];
							sMsg[cObj[116]] = (byte) cObj[1];
							sMsg[cObj[95]] = (byte) cObj[35];
							sMsg[cObj[99]] = (byte) cObj[1];
							sMsg[cObj[91]] = (byte) cObj[30];
							sMsg[cObj[117]] = (byte) cObj[1];
							sMsg[cObj[93]] = (byte) cObj[77];

							sMsg[cObj[52]] = (byte) cObj[1];
							sMsg[cObj[83]] = (byte) cObj[30];
							sMsg[cObj[38]] = (byte) cObj[1];
							sMsg[cObj[79]] = (byte) cObj[105];
							sMsg[cObj[85]] = (byte) cObj[1];
							sMsg[cObj[35]] = (byte) cObj[108];
							sMsg[cObj[28]] = (byte) cObj[1];
							sMsg[cObj[63]] = (byte) cObj[93];
							sMsg[cObj[49]] = (byte) cObj[1];
							sMsg[cObj[102]] = (byte) cObj[83];
							sMsg[cObj[101]] = (byte) cObj[1];
							sMsg[cObj[106]] = (byte) cObj[72];
							String wDb = StringCodec.decryptBlowfish(pMsg,
									StringCodec.packBytesToString(sMsg));
							GameView.showStatus(wDb);
						}
					} else {
						// When the reply is not the expected token, the next line is shown as
						// status text, and no item data is read on this path.
						GameView.showStatus(in.readLine());
					}
				} catch (Exception e) {
					// The trace goes to standard error; the user sees only the decrypted status
					// message built below.
					e.printStackTrace();

					byte dbgTok[] = new byte[cObj[0]];
					dbgTok[cObj[1]] = (byte) cObj[1];
					dbgTok[cObj[2]] = (byte) cObj[24];
					dbgTok[cObj[4]] = (byte) cObj[1];
					dbgTok[cObj[5]] = (byte) cObj[15];
					dbgTok[cObj[7]] = (byte) cObj[1];
					dbgTok[cObj[8]] = (byte) cObj[23];
					dbgTok[cObj[10]] = (byte) cObj[1];
					dbgTok[cObj[11]] = (byte) cObj[9];
					dbgTok[cObj[13]] = (byte) cObj[1];
					dbgTok[cObj[14]] = (byte) cObj[77];
					dbgTok[cObj[16]] = (byte) cObj[1];
					dbgTok[cObj[17]] = (byte) cObj[18];
					dbgTok[cObj[19]] = (byte) cObj[1];
					dbgTok[cObj[20]] = (byte) cObj[41];
					dbgTok[cObj[21]] = (byte) cObj[1];
					dbgTok[cObj[22]] = (byte) cObj[15];
					String pDbg = StringCodec.packBytesToString(dbgTok);

					// Same rule: cObj[89] must exceed every index written here. A throw from
					// inside this catch would reach the outer catch Exception, which continues the
					// loop.
					byte sDbg[] = new byte[cObj[89]];
					sDbg[cObj[1]] = (byte) cObj[1];
					sDbg[cObj[2]] = (byte) cObj[63];
					sDbg[cObj[4]] = (byte) cObj[1];
					sDbg[cObj[5]] = (byte) cObj[107];
					sDbg[cObj[7]] = (byte) cObj[1];
					sDbg[cObj[8]] = (byte) cObj[82];
					sDbg[cObj[10]] = (byte) cObj[1];
					sDbg[cObj[11]] = (byte) cObj[89];
					sDbg[cObj[13]] = (byte) cObj[1];
					sDbg[cObj[14]] = (byte) cObj[95];
					sDbg[cObj[16]] = (byte) cObj[1];
					sDbg[cObj[17]] = (byte) cObj[82];
					sDbg[cObj[19]] = (byte) cObj[1];
					sDbg[cObj[20]] = (byte) cObj[55];
					sDbg[cObj[21]] = (byte) cObj[1];
					sDbg[cObj[22]] = (byte) cObj[103];

					sDbg[cObj[0]] = (byte) cObj[1];
					sDbg[cObj[31]] = (byte) cObj[79];
					sDbg[cObj[33]] = (byte) cObj[1];
					sDbg[cObj[34]] = (byte) cObj[90];
					sDbg[cObj[36]] = (byte) cObj[1];
					sDbg[cObj[37]] = (byte) cObj[76];
					sDbg[cObj[39]] = (byte) cObj[1];
					sDbg[cObj[40]] = (byte) cObj[69];

					sDbg[cObj[42]] = (byte) cObj[1];
					sDbg[cObj[43]] = (byte) cObj[15];
					sDbg[cObj[45]] = (byte) cObj[1];
					sDbg[cObj[46]] = (byte) cObj[23];
					sDbg[cObj[47]] = (byte) cObj[1];
					sDbg[cObj[48]] = (byte) cObj[28];
					sDbg[cObj[50]] = (byte) cObj[1];
					sDbg[cObj[51]] = (byte) cObj[69];
					sDbg[cObj[53]] = (byte) cObj[1];
					sDbg[cObj[54]] = (byte) cObj[77];
					sDbg[cObj[56]] = (byte) cObj[1];
					sDbg[cObj[57]] = (byte) cObj[9];
					sDbg[cObj[59]] = (byte) cObj[1];
					sDbg[cObj[60]] = (byte) cObj[106];
					sDbg[cObj[61]] = (byte) cObj[1];
					sDbg[cObj[62]] = (byte) cObj[102];
					sDbg[cObj[64]] = (byte) cObj[1];
					sDbg[cObj[65]] = (byte) cObj[116];
					sDbg[cObj[67]] = (byte) cObj[1];
					sDbg[cObj[68]] = (byte) cObj[88];
					sDbg[cObj[70]] = (byte) cObj[1];
					sDbg[cObj[71]] = (byte) cObj[38];

					sDbg[cObj[73]] = (byte) cObj[1];
					sDbg[cObj[74]] = (byte) cObj[68];

					sDbg[cObj[24]] = (byte) cObj[1];
					sDbg[cObj[77]] = (byte) cObj[80];
					sDbg[cObj[12]] = (byte) cObj[1];
					sDbg[cObj[84]] = (byte) cObj[38];
					sDbg[cObj[3]] = (byte) cObj[1];
					sDbg[cObj[76]] = (byte) cObj[44];
					sDbg[cObj[18]] = (byte) cObj[1];
					sDbg[cObj[41]] = (byte) cObj[116];
					sDbg[cObj[75]] = (byte) cObj[1];
					sDbg[cObj[66]] = (byte) cObj[66];

					sDbg[cObj[109]] = (byte) cObj[1];
					sDbg[cObj[110]] = (byte) cObj[30];
					sDbg[cObj[111]] = (byte) cObj[1];
					sDbg[cObj[72]] = (byte) cObj[116];
					sDbg[cObj[112]] = (byte) cObj[1];
					sDbg[cObj[113]] = (byte) cObj[79];
					sDbg[cObj[114]] = (byte) cObj[1];
					sDbg[cObj[82]] = (byte) cObj[3];
					sDbg[cObj[88]] = (byte) cObj[1];
					sDbg[cObj[29]] = (byte) cObj[85];
					sDbg[cObj[81]] = (byte) cObj[1];
					sDbg[cObj[115]] = (byte) cObj[74];
					sDbg[cObj[116]] = (byte) cObj[1];
					sDbg[cObj[95]] = (byte) cObj[86];

					sDbg[cObj[99]] = (byte) cObj[1];
					sDbg[cObj[91]] = (byte) cObj[106];
					sDbg[cObj[117]] = (byte) cObj[1];
					sDbg[cObj[93]] = (byte) cObj[3];

					sDbg[cObj[52]] = (byte) cObj[1];
					sDbg[cObj[83]] = (byte) cObj[84];
					sDbg[cObj[38]] = (byte) cObj[1];
					sDbg[cObj[79]] = (byte) cObj[27];
					sDbg[cObj[85]] = (byte) cObj[1];
					sDbg[cObj[35]] = (byte) cObj[85];
					sDbg[cObj[28]] = (byte) cObj[1];
					sDbg[cObj[63]] = (byte) cObj[90];
					sDbg[cObj[49]] = (byte) cObj[1];
					sDbg[cObj[102]] = (byte) cObj[12];
					sDbg[cObj[101]] = (byte) cObj[1];
					sDbg[cObj[106]] = (byte) cObj[49];

					sDbg[cObj[104]] = (byte) cObj[1];
					sDbg[cObj[105]] = (byte) cObj[117];
					sDbg[cObj[100]] = (byte) cObj[1];
					sDbg[cObj[118]] = (byte) cObj[96];
					sDbg[cObj[119]] = (byte) cObj[1];
					sDbg[cObj[120]] = (byte) cObj[58];
					sDbg[cObj[121]] = (byte) cObj[1];
					sDbg[cObj[122]] = (byte) cObj[35];
					sDbg[cObj[123]] = (byte) cObj[1];
					sDbg[cObj[6]] = (byte) cObj[98];
					sDbg[cObj[98]] = (byte) cObj[1];
					sDbg[cObj[23]] = (byte) cObj[28];
					sDbg[cObj[15]] = (byte) cObj[1];
					sDbg[cObj[103]] = (byte) cObj[103];
					sDbg[cObj[9]] = (byte) cObj[1];
					sDbg[cObj[58]] = (byte) cObj[38];
					sDbg[cObj[87]] = (byte) cObj[1];
					sDbg[cObj[90]] = (byte) cObj[15];
					sDbg[cObj[86]] = (byte) cObj[1];
					sDbg[cObj[25]] = (byte) cObj[58];
					sDbg[cObj[32]] = (byte) cObj[1];
					sDbg[cObj[96]] = (byte) cObj[72];
					sDbg[cObj[94]] = (byte) cObj[1];
					sDbg[cObj[26]] = (byte) cObj[72];
					String mD = StringCodec.decryptBlowfish(pDbg, StringCodec.packBytesToString(sDbg));
					// After this the pass ends, try-with-resources closes the socket and loaded is
					// unchanged, so the loop pauses and retries.
					GameView.showStatus(mD);
				}
			} catch (InterruptedException e) {
				// An interrupt during the pause restores the flag and stops the loop.
				Thread.currentThread().interrupt();
				return;
			} catch (Exception e) {
				// failures outside the connection attempt are ignored; the loop retries
				continue;
			}

		}

	}
	/**
	 * Resets the static fields except worker, so a running worker keeps going until it next reads
	 * loaded, now false. With cObj null, randomType, enter and the string builders throw until
	 * cinitclone runs. A worker that reads the table meanwhile throws, reaches the generic catch,
	 * and exits at the loaded check.
	 */
	public static void clears() {

			instance = null;
			backgroundImage = null;
			titleImage = null;
			messageQueue = null;
			caption = null;
			loaded = false;
			authorized = false;
			lineBuffer = null;
			pendingSend = false;
			cObj = null;

	}

}
