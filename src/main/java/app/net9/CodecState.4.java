package app.net9;

import java.util.Random;

/*
 * Static state: a table of constant codes, a set of small comparison and test
 * helpers, a reset method that clears the static state, and a rethrow helper.
 */
public final class CodecState {
	/**
	 * Nothing in this class assigns primaryShorts, cosTable, intTable or random. They are only
	 * cleared, in clears().
	 */
	private static short[] primaryShorts;
	private static short[] cosTable;
	private static int[] intTable;

	private static Random random;

	public static boolean ready;

	public static boolean active;

	public static StringList entries;

	public static boolean helloSent;

	/**
	 * Null until initConstants() runs, and null again after clears(). Any read outside that window
	 * throws NullPointerException.
	 */
	private static int[] codeTable;

	/**
	 * Fills all 210 slots, indices 0 to 209, and each index is assigned exactly once. A slot left
	 * out would keep Java's default of 0.
	 */
	private static void initConstants() {
		// Allocates a new array on every call, so calling this again drops the earlier table
		// rather than editing it in place.
		codeTable = new int[210];
		// Java operator precedence decides every entry below. Additive operators bind before
		// shifts, shifts before &, and & before ^. For example, 0x62 ^ 0x39 is 0x5B, which is 91.
		codeTable[0] = 0x62 ^ 0x39;
		// " ".length() always evaluates to 1, and "   ".length() with three spaces evaluates to 3.
		// The string length is the only thing these calls contribute.
		codeTable[1] = " ".length();
		// The inner shift runs before either XOR. 0x67 ^ 0x78 is 31, and 31 << 1 is 62. 0x33 ^ 4
		// is 55, and 55 ^ 62 is 9. The outer shift then gives 9 << 1 = 18.
		codeTable[2] = (0x33 ^ 4 ^ (0x67 ^ 0x78) << " ".length()) << " ".length();
		codeTable[3] = " ".length() << " ".length();
		codeTable[4] = (0x3c ^ 0xd ^ (0x57 ^ 0x50) << "   ".length()) << (" ".length() << " ".length());
		codeTable[5] = "   ".length();
		codeTable[6] = (55 + 35 - -14 + 45 ^ (6 ^ 0x41) << " ".length()) << " ".length();
		codeTable[7] = " ".length() << (" ".length() << " ".length());
		// The sum is evaluated first: 66 + 77 - 94 + 172 = 221. Then 0x29 ^ 0x64 = 77, shifted
		// left by 1, gives 154. Finally 221 ^ 154 = 71.
		codeTable[8] = 66 + 77 - 94 + 172 ^ (0x29 ^ 0x64) << " ".length();
		codeTable[9] = 0x46 ^ 0x43;
		codeTable[10] = 0xa7 ^ 0x8a ^ (0x59 ^ 0x44) << (" ".length() << " ".length());
		codeTable[11] = "   ".length() << " ".length();
		codeTable[12] = 0x16 ^ 0x7d;
		codeTable[13] = (0x81 ^ 0x8e) << "   ".length() ^ 10 + 48 - 49 + 118;
		codeTable[14] = 0x53 ^ 0x2e;
		codeTable[15] = " ".length() << "   ".length();
		codeTable[16] = 92 + 2 - 12 + 45 + ((0x1e ^ 0x15) << " ".length()) - ((0x48 ^ 0x45) << " ".length())
				+ ((0x9d ^ 0x98) << (" ".length() << " ".length()));
		codeTable[17] = 0x41 ^ 0x76 ^ (0x7f ^ 0x60) << " ".length();
		// Java keeps only the low five bits of an int shift count, so a count that drifts outside
		// 0 to 31 wraps rather than failing. Here the base is 31 ^ 26 = 5, and the count is 149 ^
		// 144 = 5, giving 5 << 5 = 160.
		codeTable[18] = (0x48 ^ 0x57 ^ (0x28 ^ 0x25) << " ".length())
				<< (19 + 101 - 58 + 87 ^ (0x1a ^ 0x13) << (" ".length() << (" ".length() << " ".length())));
		codeTable[19] = (0xbf ^ 0xba) << " ".length();
		codeTable[20] = (0x4b ^ 0x12) << " ".length();
		codeTable[21] = 0x3f ^ 0x34;
		codeTable[22] = ((0xe ^ 0x23) << (" ".length() << " ".length()))
				+ (" ".length() << (" ".length() << " ".length())) - (82 + 91 - 117 + 117)
				+ ((0x7d ^ 0x6a) << "   ".length());
		codeTable[23] = "   ".length() << (" ".length() << " ".length());
		codeTable[24] = 64 + 182 - 218 + 185;
		codeTable[25] = 0x4b ^ 0x46;
		// The shift count is 108 ^ 101 = 9, so this entry is 1 << 9 = 512.
		codeTable[26] = (0xee ^ 0x9d) << " ".length();
		codeTable[27] = ((0x57 ^ 0x46) << "   ".length() ^ 101 + 72 - 85 + 55) << " ".length();
		codeTable[28] = ((0x5d ^ 0xc) << " ".length() ^ 123 + 135 - 248 + 179) << "   ".length();
		codeTable[29] = (0x73 ^ 0x68) << " ".length() ^ (0x20 ^ 0x19);
		codeTable[30] = 5 + 117 - 66 + 75 + ((0x4b ^ 0x7e) << " ".length()) - (0x61 ^ 0x4a) + (0xd4 ^ 0x93);
		// The shifts nest from the inside out: 1 << (1 << (1 << 1)) becomes 1 << (1 << 2), which
		// is 1 << 4 = 16.
		codeTable[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The shift at the end applies to the whole sum, because + binds tighter than <<. The sum
		// is 30 + 76 - 50 + 85 = 141, and 141 << 1 = 282.
		codeTable[32] = ((0x97 ^ 0x98) << " ".length()) + ((0xbc ^ 0xaf) << (" ".length() << " ".length()))
				- ((0x22 ^ 0x3b) << " ".length()) + (0x48 ^ 0x1d) << " ".length();
		codeTable[33] = 104 + 31 - 119 + 141 ^ (0x67 ^ 0x44) << (" ".length() << " ".length());
		codeTable[34] = 15 + 198 - 47 + 133;
		codeTable[35] = (" ".length() << "   ".length() ^ (0x1e ^ 0x59)) << (" ".length() << " ".length());
		codeTable[36] = 123 + 94 - 184 + 104 ^ (0x89 ^ 0xc4) << " ".length();
		codeTable[37] = 157 + 86 - 232 + 226 + ((0xf5 ^ 0x9e) << " ".length()) - (97 + 281 - 133 + 156)
				+ (191 + 80 - 218 + 230);
		codeTable[38] = (0x85 ^ 0x80) << (" ".length() << " ".length());
		codeTable[39] = 170 + 42 - 100 + 63 << " ".length();
		codeTable[40] = (0xb8 ^ 0xa9) << (" ".length() << " ".length()) ^ (0xde ^ 0x8f);
		codeTable[41] = 221 + 58 - -53 + 35;
		codeTable[42] = ((0x90 ^ 0x9b) << "   ".length() ^ (0x60 ^ 0x33)) << " ".length();
		codeTable[43] = "   ".length() << (0x52 ^ 0x55);
		codeTable[44] = 9 ^ 0x1e;
		codeTable[45] = (0x9f ^ 0x8c ^ (0xa8 ^ 0xad) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		codeTable[46] = "   ".length() << "   ".length();
		codeTable[47] = (0xd1 ^ 0x9c ^ " ".length() << ("   ".length() << " ".length()))
				<< ((0x99 ^ 0x94) << " ".length() ^ (0xbe ^ 0xa1));
		codeTable[48] = 0x6b ^ 0x72;
		codeTable[49] = 275 + 325 - 397 + 128 + (51 + 200 - 102 + 182) - (88 + 25 - -358 + 16)
				+ (35 + 97 - 47 + 44 << " ".length());
		codeTable[50] = (0x75 ^ 0x78) << " ".length();
		codeTable[51] = 12 + 443 - 342 + 336;
		codeTable[52] = (0x4a ^ 0x71) << " ".length() ^ (0x78 ^ 0x15);
		codeTable[53] = 10 + 72 - -157 + 226;
		codeTable[54] = (0x2c ^ 0x2b) << (" ".length() << " ".length());
		codeTable[55] = ((0x75 ^ 0x34) << " ".length()) + (18 + 217 - -208 + 18) - (166 + 0 - 131 + 140 << " ".length())
				+ ((0xb5 ^ 0xba) << (" ".length() << (" ".length() << " ".length())));
		codeTable[56] = (0x48 ^ 0x55) << (" ".length() << " ".length()) ^ (0x39 ^ 0x50);
		codeTable[57] = (0x83 ^ 0x9c) << (" ".length() << (" ".length() << " ".length()));
		codeTable[58] = (0x99 ^ 0x96) << " ".length();
		codeTable[59] = " ".length() << ((7 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x1e ^ 0x7b));
		codeTable[60] = 0x99 ^ 0x86;
		codeTable[61] = 278 + 452 - 295 + 92;
		codeTable[62] = " ".length() << (141 + 110 - 113 + 35 ^ (0xbd ^ 0xa8) << "   ".length());
		codeTable[63] = 311 + 209 - 141 + 164;
		codeTable[64] = 114 + 102 - 89 + 16 ^ (0x92 ^ 0xc5) << " ".length();
		codeTable[65] = 212 + 235 - 187 + 19 << " ".length();
		codeTable[66] = ((0x1c ^ 0x37) << " ".length() ^ (0x86 ^ 0xc1)) << " ".length();
		codeTable[67] = 4 + 417 - 209 + 361;
		codeTable[68] = (0xac ^ 0x9d) << " ".length() ^ (0x4d ^ 0xc);
		codeTable[69] = 546 + 274 - 818 + 585;
		codeTable[70] = 122 + 2 - -61 + 116 << " ".length();
		codeTable[71] = (0xba ^ 0x9b) << (" ".length() << " ".length()) ^ 118 + 71 - 46 + 18;
		codeTable[72] = (0x18 ^ 0x55) << "   ".length();
		codeTable[73] = (0x7d ^ 0x6e) << " ".length();
		codeTable[74] = 84 + 213 - 248 + 266 << " ".length();
		codeTable[75] = (4 ^ 0x53) << " ".length() ^ 16 + 2 - -78 + 41;
		codeTable[76] = 1 + 96 - 46 + 110 << (" ".length() << " ".length());
		codeTable[77] = (0x47 ^ 0x42) << "   ".length();
		codeTable[78] = 260 + 194 - 235 + 110 << " ".length();
		codeTable[79] = 0x42 ^ 0x6b;
		codeTable[80] = (0xe6 ^ 0x95 ^ (0x6b ^ 0x58) << " ".length())
				<< (74 + 13 - -81 + 9 ^ (0x57 ^ 0x7a) << (" ".length() << " ".length()));
		codeTable[81] = (0xef ^ 0xba ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		codeTable[82] = (96 + 8 - -110 + 79 << " ".length()) + (296 + 294 - 228 + 49)
				- (126 + 133 - 154 + 90 << " ".length()) + ((0x39 ^ 0x1e) << " ".length());
		codeTable[83] = (0x97 ^ 0xa0) << " ".length() ^ (0x70 ^ 0x35);
		codeTable[84] = ((0x56 ^ 0x47) << (" ".length() << (" ".length() << " ".length()))) + (162 + 106 - 202 + 165)
				- (412 + 311 - 329 + 23) + (45 + 55 - 8 + 171) << " ".length();
		codeTable[85] = (0xf9 ^ 0x84 ^ (0xa4 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
		codeTable[86] = 375 + 98 - -153 + 85;
		codeTable[87] = 0xac ^ 0x81;
		codeTable[88] = 106 + 23 - 33 + 65 + ((0x26 ^ 0x29) << (" ".length() << " ".length()))
				- ((0x79 ^ 0x48) << " ".length()) + ((0x9a ^ 0x87) << " ".length()) << (" ".length() << " ".length());
		codeTable[89] = (0x1c ^ 9 ^ " ".length() << " ".length()) << " ".length();
		codeTable[90] = 347 + 159 - 435 + 666;
		codeTable[91] = 0x6f ^ 0x40;
		// The & here binds looser than either shift. Both operands equal 62, and 62 & ~62 is 0, so
		// this last term adds nothing to the entry.
		codeTable[92] = 249 + 169 - 327 + 344 + (265 + 276 - 208 + 328) - (202 + 311 - 175 + 9)
				+ ((0x1e ^ 1) << " ".length() & ~((0x33 ^ 0x2c) << " ".length()));
		codeTable[93] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[94] = (75 + 284 - 97 + 107 << " ".length()) + (207 + 289 - 284 + 147)
				- (172 + 78 - 156 + 95 << (" ".length() << " ".length()))
				+ ((0x7e ^ 0x17) << (" ".length() << " ".length()));
		codeTable[95] = (0x5d ^ 0x48) << " ".length() ^ (0x66 ^ 0x7d);
		codeTable[96] = ((4 ^ 0x37) << (" ".length() << " ".length())) + (272 + 598 - 576 + 353) - (21 + 154 - 164 + 234)
				+ (120 + 73 - 162 + 136);
		codeTable[97] = (84 + 83 - 138 + 100 ^ (0x46 ^ 0x55) << "   ".length()) << " ".length();
		codeTable[98] = (20 + 48 - -24 + 73 ^ (0xad ^ 0x88) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[99] = 105 + 34 - 137 + 133 ^ (0x73 ^ 0x5e) << (" ".length() << " ".length());
		codeTable[100] = ((0x14 ^ 0xf) << " ".length()) + (0x65 ^ 0x58) - (0x49 ^ 0x68) + (0x66 ^ 0x13)
				<< (" ".length() << " ".length());
		codeTable[101] = ((0xd2 ^ 0x87) << " ".length() ^ 88 + 77 - 128 + 130) << (" ".length() << " ".length());
		codeTable[102] = ((0x39 ^ 0x48) << (" ".length() << " ".length())) + (247 + 260 - 364 + 166 << " ".length())
				- (52 + 99 - 35 + 11 << "   ".length()) + (476 + 532 - 331 + 76);
		codeTable[103] = 0x2f ^ 0x1a;
		codeTable[104] = 177 + 73 - 201 + 360 << " ".length();
		codeTable[105] = 56 + 9 - -19 + 123 << (" ".length() << " ".length());
		codeTable[106] = (0x64 ^ 0x5d) << " ".length() ^ (0x4c ^ 9);
		codeTable[107] = (249 + 121 - 28 + 47 << " ".length()) + (207 + 224 - 213 + 9) - (88 + 365 - 405 + 687)
				+ (511 + 141 - 327 + 244);
		codeTable[108] = (0xc9 ^ 0xc0 ^ (0xc1 ^ 0xc6) << " ".length()) << "   ".length();
		codeTable[109] = 744 + 765 - 939 + 279;
		codeTable[110] = 73 + 101 - 125 + 90 ^ (0x11 ^ 0x48) << " ".length();
		codeTable[111] = 271 + 90 - 283 + 369 + (90 + 242 - 324 + 319) - (135 + 217 - 80 + 111)
				+ ((0x2e ^ 0x5b) << (" ".length() << " ".length()));
		codeTable[112] = ((0xee ^ 0xc1) << (" ".length() << " ".length()) ^ 146 + 128 - 146 + 33) << " ".length();
		codeTable[113] = ((0x9f ^ 0xb0) << (" ".length() << " ".length())) + (0x30 ^ 0x11)
				- ((0xa2 ^ 0xb1) << " ".length()) + ((0x87 ^ 0x96) << " ".length()) << (" ".length() << " ".length());
		codeTable[114] = 0x6b ^ 0x50;
		codeTable[115] = 436 + 199 - 587 + 391 << " ".length();
		codeTable[116] = (0x77 ^ 0x1a ^ (0x29 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
		codeTable[117] = (212 + 103 - 110 + 16 << (" ".length() << " ".length())) + (855 + 808 - 859 + 53)
				- (278 + 329 - 543 + 405 << " ".length()) + ((0xa0 ^ 0xb5) << (" ".length() << " ".length()));
		codeTable[118] = 0x46 ^ 0x21 ^ (0x74 ^ 0x59) << " ".length();
		codeTable[119] = (0x38 ^ 0x3f) << (0x6b ^ 0x6c);
		codeTable[120] = ((0x57 ^ 0x60) << " ".length() ^ (0xf2 ^ 0x83)) << " ".length();
		codeTable[121] = (0x41 ^ 0x30) << "   ".length();
		codeTable[122] = 0x47 ^ 0x78;
		codeTable[123] = ((0xab ^ 0x8a) << " ".length() ^ (0x7d ^ 6)) << (" ".length() << (" ".length() << " ".length()));
		codeTable[124] = " ".length() << ("   ".length() << " ".length());
		codeTable[125] = (0xe6 ^ 0xc7 ^ (0x98 ^ 0xb1) << " ".length()) << "   ".length();
		codeTable[126] = 7 + 88 - -76 + 50 ^ (0x27 ^ 0) << (" ".length() << " ".length());
		codeTable[127] = (0x3b ^ 0x7a ^ (0x7f ^ 0x68) << (" ".length() << " ".length()))
				<< ((0x27 ^ 0x36) << (" ".length() << " ".length()) ^ (0xc2 ^ 0x83));
		codeTable[128] = (88 + 137 - 191 + 135 ^ (0x61 ^ 0x70) << "   ".length()) << " ".length();
		// Subtracting a negated value adds it, so - -(0xad ^ 0xc0) adds 0x6D.
		codeTable[129] = 104 + 119 - -15 + 193 + (176 + 283 - 142 + 56) - -(0xad ^ 0xc0) + ((0x84 ^ 0x8f) << " ".length());
		codeTable[130] = 0x7c ^ 0x3f;
		codeTable[131] = ((0x93 ^ 0x8e) << (" ".length() << " ".length()))
				+ ((0x1b ^ 0x24) << (" ".length() << " ".length())) - ((0x2e ^ 0x6b) << " ".length())
				+ (508 + 446 - 304 + 63);
		codeTable[132] = (0xb6 ^ 0xa7) << (" ".length() << " ".length());
		codeTable[133] = ((0x8b ^ 0x9e) << (0x83 ^ 0x86)) + (100 + 107 - 112 + 36 << (" ".length() << " ".length()))
				- (31 + 259 - 25 + 210 << " ".length()) + (334 + 399 - 537 + 507);
		codeTable[134] = 0x39 ^ 0x7c;
		codeTable[135] = 89 + 200 - 153 + 103 << (" ".length() << " ".length());
		codeTable[136] = (1 ^ 0x22) << " ".length();
		codeTable[137] = 236 + 368 - 345 + 222 << " ".length();
		codeTable[138] = (0x1b ^ 0x62) << "   ".length();
		codeTable[139] = (0x75 ^ 0x7c) << "   ".length();
		codeTable[140] = ((0x38 ^ 0x2b) << "   ".length()) + (40 + 40 - -108 + 243)
				- ((0x47 ^ 0x24) << (" ".length() << " ".length())) + ((0x7c ^ 0x37) << (" ".length() << " ".length()))
				<< " ".length();
		codeTable[141] = 0x36 ^ 0x7f;
		codeTable[142] = 39 + 81 - 110 + 199 + (289 + 299 - 446 + 289) - -(27 + 13 - -131 + 24)
				+ ((0x26 ^ 0x2f) << (" ".length() << (" ".length() << " ".length())));
		codeTable[143] = ((0x42 ^ 0xf) << " ".length() ^ 169 + 144 - 199 + 77) << " ".length();
		codeTable[144] = (0xeb ^ 0x90) << "   ".length();
		codeTable[145] = 0xd6 ^ 0x9d;
		codeTable[146] = 408 + 65 - -363 + 153;
		codeTable[147] = ("   ".length() << "   ".length() ^ (0xaf ^ 0xa4)) << (" ".length() << " ".length());
		codeTable[148] = ((0xb ^ 0x7e) << " ".length()) + ((0x78 ^ 0x69) << " ".length()) - -(146 + 118 - 142 + 59)
				+ ("   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		codeTable[149] = 0xd7 ^ 0x9a;
		codeTable[150] = 395 + 488 - 732 + 348 << " ".length();
		codeTable[151] = (0x7b ^ 0x5c) << " ".length();
		codeTable[152] = 210 + 308 - 344 + 327 << " ".length();
		codeTable[153] = 0x54 ^ 0x1b;
		codeTable[154] = 102 + 63 - 58 + 108 + (693 + 506 - 524 + 326) - ((0x4f ^ 0x1c) << (" ".length() << " ".length()))
				+ (0x74 ^ 0xd);
		codeTable[155] = ((0xca ^ 0x8f) << " ".length() ^ 55 + 106 - 57 + 39)
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[156] = (0x7f ^ 0x64 ^ (0xb7 ^ 0xbe) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[157] = 0x51 ^ 0x5a ^ (0x75 ^ 0x58) << " ".length();
		codeTable[158] = ((0x1a ^ 0x13) << (0x8d ^ 0x88)) + ((0x48 ^ 3) << " ".length()) - -(126 + 61 - 151 + 153)
				+ ("   ".length() << (0x5a ^ 0x5d));
		codeTable[159] = (0x9a ^ 0xa1 ^ (0x98 ^ 0x91) << " ".length()) << " ".length();
		codeTable[160] = 90 + 23 - 77 + 403 + ((0x93 ^ 0x96) << (0x5a ^ 0x5f)) - (72 + 58 - 18 + 41 << " ".length())
				+ ((0xc0 ^ 0xab) << " ".length()) << " ".length();
		codeTable[161] = (0x1a ^ 0x29) << (" ".length() << " ".length()) ^ 152 + 66 - 76 + 17;
		codeTable[162] = (6 ^ 3) + (2 ^ 0x3f) - -(0x8b ^ 0x9f) + (0x8a ^ 0xa3) << "   ".length();
		codeTable[163] = (0xd1 ^ 0xc4) << (" ".length() << " ".length());
		codeTable[164] = 3 + 459 - 155 + 202 << " ".length();
		codeTable[165] = 0x62 ^ 0x37;
		codeTable[166] = (0xdc ^ 0x8f) + ((0xaf ^ 0xaa) << (" ".length() << " ".length()))
				- ((0x63 ^ 0x76) << (" ".length() << " ".length())) + ((0x83 ^ 0xb8) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		codeTable[167] = (0x4e ^ 0x65) << " ".length();
		codeTable[168] = ((0xd ^ 0x52) << (" ".length() << " ".length())) + (0x8b ^ 0xa8)
				- (108 + 175 - 172 + 72 << " ".length()) + (211 + 124 - 268 + 164 << " ".length()) << " ".length();
		codeTable[169] = 210 + 245 - 280 + 76 ^ (0x9c ^ 0xb7) << (" ".length() << " ".length());
		codeTable[170] = 15 + 573 - 556 + 991;
		codeTable[171] = ((0x3d ^ 0x10) << (" ".length() << " ".length()) ^ 31 + 137 - 159 + 182) << "   ".length();
		codeTable[172] = " ".length() << ((0x11 ^ 0x14) << " ".length());
		codeTable[173] = (0x3e ^ 0x13) << " ".length();
		// Both XORs give 0x57, and 0x57 & ~0x57 is 0, so this entry is 0.
		codeTable[174] = (0x49 ^ 0x1e) & ~(0xfb ^ 0xac);
		// The partial sums are 1764002062 and then 1306352124, and the final total is 2147483647,
		// which is Integer.MAX_VALUE. Every step fits in an int. Raising any addend would wrap to
		// a negative value without warning.
		codeTable[175] = 853178312 + 910823750 - 457649938 + 841131523;
		codeTable[176] = ((0x48 ^ 5) << " ".length() ^ 44 + 62 - -30 + 47) << (" ".length() << " ".length());
		codeTable[177] = (0x6c ^ 0x11) + ((0x3c ^ 0x25) << (" ".length() << " ".length())) - (0x26 ^ 0x4b) + (0xa0 ^ 0xb3)
				<< " ".length();
		codeTable[178] = (0x52 ^ 0x7f) << "   ".length();
		codeTable[179] = 0x58 ^ 0x39;
		codeTable[180] = 0xd2 ^ 0xb1;
		codeTable[181] = (6 ^ 0x3f) << " ".length() ^ (0xf ^ 0x18);
		codeTable[182] = ((0x64 ^ 0x4d) << (" ".length() << " ".length()) ^ 90 + 7 - -76 + 12)
				<< (" ".length() << " ".length());
		codeTable[183] = (0xe ^ 0x65) << " ".length() ^ 68 + 120 - 85 + 64;
		codeTable[184] = (6 ^ 0xb) << "   ".length();
		codeTable[185] = 0x36 ^ 0x6b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[186] = (0x6b ^ 0x58) << " ".length();
		codeTable[187] = (0xf3 ^ 0xc2) << " ".length();
		codeTable[188] = (0xac ^ 0x9b) << " ".length();
		codeTable[189] = 0x75 ^ 0x1a;
		codeTable[190] = 0xa8 ^ 0xc1;
		codeTable[191] = (0x43 ^ 0x5a) << (" ".length() << " ".length()) ^ (0xbd ^ 0xac);
		codeTable[192] = 0xdb ^ 0xa8;
		codeTable[193] = 0x9a ^ 0x85 ^ (0x4a ^ 0x45) << "   ".length();
		codeTable[194] = 0x3a ^ 0x59 ^ (0x67 ^ 0x62) << (" ".length() << " ".length());
		codeTable[195] = ("   ".length() ^ (0x28 ^ 0x25) << " ".length()) << (" ".length() << " ".length());
		codeTable[196] = (116 + 150 - 96 + 1 ^ (0x70 ^ 0x59) << (" ".length() << " ".length())) << "   ".length();
		codeTable[197] = (0x57 ^ 0x74 ^ (0x80 ^ 0x8b) << " ".length()) << " ".length();
		codeTable[198] = ((0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length())) ^ 22 + 94 - 68 + 91)
				<< (" ".length() << " ".length());
		codeTable[199] = 2387 + 2837 - 1925 + 34 << " ".length();
		codeTable[200] = 0x33 ^ 0x4a;
		codeTable[201] = ((0xe9 ^ 0xb0) << " ".length() ^ 83 + 26 - 35 + 65) << " ".length();
		codeTable[202] = ((0x3f ^ 0x32) << " ".length() ^ (0xe1 ^ 0xc6)) << " ".length();
		codeTable[203] = (0x66 ^ 0x5d) << " ".length();
		codeTable[204] = ((0x8a ^ 0xb3) << " ".length() ^ (0xe2 ^ 0x97))
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[205] = ((0x2b ^ 0x78) << " ".length() ^ 73 + 18 - 81 + 167) << (" ".length() << " ".length());
		codeTable[206] = 0xc2 ^ 0x9f;
		codeTable[207] = ((1 ^ 0x50) << " ".length() ^ 65 + 140 - 155 + 91) << " ".length();
		codeTable[208] = 0xc8 ^ 0x97;
		codeTable[209] = "   ".length() << (0x2d ^ 0x28);
	}

	private static boolean isGreaterOrEqual(int value,
			int other) {
		return value >= other;
	}

	private static boolean isLess(int value,
			int other) {
		return value < other;
	}

	private static boolean isLessOrEqual(int value,
			int other) {
		return value <= other;
	}

	private static boolean isGreater(int value,
			int other) {
		return value > other;
	}

	/**
	 * Compares references with !=, not equals(). Two distinct objects with equal contents count as
	 * not the same.
	 */
	private static boolean isNotSame(Object value,
			Object other) {
		return value != other;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Returns exactly -1, 0 or 1, the same result as Long.compare. It compares the values directly
	 * instead of subtracting them, so extreme values such as Long.MIN_VALUE against 1 cannot
	 * overflow into the wrong sign.
	 */
	private static int compareLongs(long leftValue,
			long rightValue) {
		return (leftValue < rightValue) ? -1
						: ((leftValue == rightValue)
								? 0
								: 1);
	}

	/**
	 * Returns every static field to the value it held at class load: null arrays, Random and list,
	 * and false flags. Any code that reads codeTable after this call has to run initConstants()
	 * again first.
	 */
	public static void clears() {
		primaryShorts = null;
		cosTable = null;
		intTable = null;
		random = null;

		ready = false;
		active = false;
		entries = null;
		helloSent = false;

		codeTable = null;
	}

	// Throws any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
			throws T {
		throw (T) throwable;
	}
}
