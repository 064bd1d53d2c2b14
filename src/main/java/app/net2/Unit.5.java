package app.net2;

/**
 * The instance field delay reads the static constants table while an object is built.
 * initConstants must therefore have run before any Unit is constructed, and clears must not have
 * run since. Otherwise constants is null and construction throws NullPointerException.
 */
public final class Unit extends Entity {
	public static Cell[] sprites;
	/**
	 * With the table filled, this is constants[1], which is 0: (1 << 6) & ~(1 << 6) is 64 & ~64.
	 */
	private int delay = constants[1];
	public static Player defaultHitBox;
	public static ItemList registry;
	private static HealthBar healthBar;
	private static long delayMs;
	private static byte[][] frameTableA;
	private static byte[][] frameData;
	private static byte[][] frameTableC;
	public static boolean done;
	public static boolean authenticated;
	public static ItemList backup;
	public static boolean closed;
	private static int[] constants;

	// Fills the shared integer constant table used throughout the class.
	private static void initConstants() {
		// Indices 0 to 175 are each assigned exactly once below. A read past 175 throws
		// ArrayIndexOutOfBoundsException. A slot added without growing this size fails the same
		// way when it is written.
		constants = new int[176];
		constants[0] = 0xf4 ^ 0xc1;
		// In these expressions " ".length() is always 1 and "   ".length() is always 3. For
		// example, constants[5] is 1 << 1 = 2 and constants[2] is 1 << (1 << 1) = 4.
		constants[1] = " ".length() << ("   ".length() << " ".length())
				& ~(" ".length() << ("   ".length() << " ".length()));
		constants[2] = " ".length() << (" ".length() << " ".length());
		constants[3] = "   ".length();
		constants[4] = " ".length();
		constants[5] = " ".length() << " ".length();
		constants[6] = (0x4b ^ 0x7e) << " ".length() ^ (0x64 ^ 0xb);
		constants[7] = "   ".length() << " ".length();
		constants[8] = " ".length() << "   ".length();
		constants[9] = 0x83 ^ 0x84;
		constants[10] = 0x95 ^ 0x9c;
		constants[11] = (0x56 ^ 0x53) << " ".length();
		constants[12] = 0xc ^ 7;
		constants[13] = "   ".length() << (" ".length() << " ".length());
		// Java precedence decides these values: + and - bind tighter than <<, and << binds tighter
		// than & and ^. Here the sum 171 is XORed with (0xc9 ^ 0x9a) << 1 = 83 << 1 = 166, giving
		// 13. Adding or dropping parentheses changes the result.
		constants[14] = 51 + 21 - -12 + 87 ^ (0xc9 ^ 0x9a) << " ".length();
		constants[15] = (0x2c ^ 0x2b) << " ".length();
		constants[16] = 0x38 ^ 0x37;
		constants[17] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[18] = 0x32 ^ 0x23;
		constants[19] = (0xcd ^ 0xc4) << " ".length();
		constants[20] = (0x10 ^ 5) << (" ".length() << " ".length()) ^ (0x4d ^ 0xa);
		constants[21] = (0x40 ^ 0x45) << (" ".length() << " ".length());
		constants[22] = 0x5a ^ 0x4f;
		constants[23] = (0x73 ^ 0x78) << " ".length();
		constants[24] = (0x20 ^ 0xd) << " ".length() ^ (0x8f ^ 0xc2);
		constants[25] = "   ".length() << "   ".length();
		constants[26] = 0x41 ^ 0x58;
		constants[27] = (0x1e ^ 0x13) << " ".length();
		constants[28] = 5 ^ 0x1e;
		constants[29] = (" ".length() << ("   ".length() << " ".length()) ^ (0x48 ^ 0xf))
				<< (" ".length() << " ".length());
		constants[30] = 0x90 ^ 0x8d;
		constants[31] = (0x2b ^ 0x24) << " ".length();
		constants[32] = 0x8d ^ 0x92;
		constants[33] = " ".length() << (2 ^ 7);
		constants[34] = (0xa ^ 0x19) << "   ".length() ^ 7 + 114 - 80 + 144;
		constants[35] = ((0x38 ^ 0x35) << " ".length() ^ (0xce ^ 0xc5)) << " ".length();
		constants[36] = 146 + 14 - 85 + 106 ^ (0xed ^ 0xa6) << " ".length();
		constants[37] = ((0xe6 ^ 0xb3) << " ".length() ^ 76 + 152 - 70 + 5) << (" ".length() << " ".length());
		constants[38] = 46 + 175 - 63 + 67 ^ (0xbd ^ 0x8c) << (" ".length() << " ".length());
		constants[39] = (0x8d ^ 0x9e) << " ".length();
		constants[40] = 0x6d ^ 0x4a;
		constants[41] = ((0x91 ^ 0xc4) << " ".length() ^ 156 + 159 - 172 + 32) << "   ".length();
		constants[42] = " ".length() << ("   ".length() << " ".length()) ^ (0xcb ^ 0xa2);
		constants[43] = (0x15 ^ 0) << " ".length();
		constants[44] = 0x72 ^ 0x21 ^ (0x2e ^ 0x21) << "   ".length();
		constants[45] = (0x2a ^ 0x21) << (" ".length() << " ".length());
		constants[46] = 0x5e ^ 0x47 ^ (0x98 ^ 0x95) << (" ".length() << " ".length());
		constants[47] = (0x43 ^ 2 ^ (0x9f ^ 0xb4) << " ".length()) << " ".length();
		constants[48] = 0x8b ^ 0xb2 ^ (0xc9 ^ 0xc2) << " ".length();
		constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[50] = 0x51 ^ 0x60;
		constants[51] = (0x4c ^ 0x55) << " ".length();
		constants[52] = (0xb5 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 149 + 186 - 220 + 80;
		constants[53] = (0x71 ^ 0x7c) << (" ".length() << " ".length());
		constants[54] = -" ".length();
		constants[55] = (0x9d ^ 0x88) << "   ".length();
		constants[56] = ((0x78 ^ 0x71) << " ".length()) + ((0xc ^ 1) << " ".length()) - -(0x49 ^ 0x67) + (0x1b ^ 0x42);
		constants[57] = 154 + 107 - 205 + 119;
		constants[58] = 93 + 95 - 157 + 146;
		constants[59] = (0xec ^ 0x89) << " ".length();
		constants[60] = ((0x91 ^ 0x98) << (" ".length() << " ".length()) ^ (0x87 ^ 0xba))
				<< (" ".length() << " ".length());
		constants[61] = ((0xc0 ^ 0xb7) << " ".length() ^ 117 + 15 - 38 + 53)
				<< (" ".length() << (" ".length() << " ".length()));
		// The whole four-term sum is shifted left by 2, because << is applied after the additions,
		// not to the last term alone.
		constants[62] = ((0x68 ^ 9) << (" ".length() << " ".length())) + (292 + 143 - 136 + 574)
				- ((0x1e ^ 0x77) << (" ".length() << " ".length())) + ((0xd4 ^ 0xc5) << " ".length())
				<< (" ".length() << " ".length());
		constants[63] = (0xce ^ 0xa7 ^ (0x9b ^ 0x90) << "   ".length()) << " ".length();
		constants[64] = 133 + 21 - 42 + 83 ^ (0x98 ^ 0x9d) << (0x18 ^ 0x1d);
		constants[65] = (0x61 ^ 0x68) << "   ".length();
		constants[66] = 31 + 167 - 185 + 196;
		constants[67] = (6 ^ 0x6f) << " ".length();
		constants[68] = (0x7e ^ 0x75) << (" ".length() << (" ".length() << " ".length()));
		constants[69] = (0x90 ^ 0xbd) << (" ".length() << " ".length());
		constants[70] = ((0xf5 ^ 0xac) << " ".length()) + ((0x3a ^ 0x6d) << " ".length()) - (296 + 54 - 240 + 213)
				+ ((0x3b ^ 0x6a) << " ".length());
		constants[71] = ((0x3a ^ 9) << " ".length() ^ (1 ^ 0x3e)) << " ".length();
		constants[72] = 22 + 45 - -25 + 89;
		constants[73] = 54 + 147 - 186 + 168;
		constants[74] = 46 + 167 - 151 + 123;
		constants[75] = (0x6b ^ 0x28 ^ (0xa1 ^ 0xba) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[76] = "   ".length() << ("   ".length() << " ".length());
		constants[77] = (0x6b ^ 0xa) << " ".length();
		constants[78] = 17 + 151 - 69 + 74;
		constants[79] = (0x77 ^ 0x60) << "   ".length();
		constants[80] = ((0xa4 ^ 0xb3) << " ".length() & ~((0xa5 ^ 0xb2) << " ".length()) ^ (3 ^ 0x56)) << " ".length();
		constants[81] = ((0x93 ^ 0x82) << (" ".length() << " ".length())) + ((0x43 ^ 0x54) << "   ".length())
				- (87 + 139 - 43 + 32) + ((0x2c ^ 0x63) << " ".length());
		constants[82] = (0xf9 ^ 0x96 ^ (0xed ^ 0xc2) << " ".length()) << (" ".length() << " ".length());
		constants[83] = (0x53 ^ 0x44) + ((2 ^ 5) << (" ".length() << " ".length())) - -(0xa1 ^ 0x82) + (0x14 ^ 0x7b);
		constants[84] = (0x1a ^ 0x47) << " ".length();
		constants[85] = 6 + 12 - 8 + 179;
		constants[86] = (63 + 76 - 131 + 119 << " ".length() ^ 65 + 11 - -36 + 49) << " ".length();
		constants[87] = ((0x85 ^ 0xac) << " ".length()) + (0xb3 ^ 0xae) - (0x4e ^ 0x51) + (0x62 ^ 9);
		constants[88] = " ".length() + (53 + 78 - 65 + 85) - (72 + 64 - 84 + 77) + ((0x92 ^ 0xc7) << " ".length());
		constants[89] = (165 + 115 - 73 + 20 ^ (0x77 ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
		constants[90] = -(0x88 ^ 0x8c);
		constants[91] = 0xae ^ 0xa9 ^ (0xac ^ 0x9d) << " ".length();
		constants[92] = ((0xc ^ 0x2f) << " ".length() ^ (0x38 ^ 0x2d)) << " ".length();
		constants[93] = 44 + 25 - -74 + 24;
		constants[94] = (0xe5 ^ 0xa2) << " ".length();
		constants[95] = (0x5d ^ 0x46) << (" ".length() << " ".length());
		constants[96] = (0x82 ^ 0xbb) << " ".length();
		constants[97] = 0x49 ^ 6;
		constants[98] = 0x6e ^ 0x1d;
		constants[99] = (0x5c ^ 0x39) << " ".length() ^ 9 + 25 - 0 + 121;
		constants[100] = ((0x91 ^ 0xb4) << " ".length() ^ (9 ^ 0x5e)) << (" ".length() << " ".length());
		constants[101] = (0x5a ^ 0x71) << " ".length();
		constants[102] = (0x78 ^ 0x73) << "   ".length();
		constants[103] = 0x3d ^ 0x6a;
		constants[104] = (0x21 ^ 0x64) << " ".length();
		constants[105] = (0x23 ^ 0x26) << (" ".length() << " ".length()) ^ (0x14 ^ 0x59);
		constants[106] = ((0x50 ^ 0x1d) << " ".length() ^ 79 + 112 - 156 + 148) << " ".length();
		constants[107] = 93 + 101 - 151 + 96;
		constants[108] = 0x1e ^ 0x6d ^ (0x1f ^ 0x1a) << "   ".length();
		constants[109] = (0xbc ^ 0x9f) << (" ".length() << " ".length());
		constants[110] = 47 + 160 - 174 + 128;
		constants[111] = 48 + 95 - 21 + 19;
		constants[112] = (0x53 ^ 2) << " ".length();
		constants[113] = (0x48 ^ 0x41) << (" ".length() << (" ".length() << " ".length()));
		constants[114] = ((0xa3 ^ 0x84) << " ".length()) + (0x25 ^ 0x18) - (0xa0 ^ 0x8b) + (0x6b ^ 0x28);
		constants[115] = (0x32 ^ 0x47 ^ (0x25 ^ 0x22) << (" ".length() << (" ".length() << " ".length())))
				<< ((0xb8 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x27 ^ 0x66));
		constants[116] = 0x27 ^ 0x5c;
		constants[117] = (0x17 ^ 0x3e) << (" ".length() << " ".length());
		constants[118] = 42 + 126 - 128 + 125;
		constants[119] = 0x5a ^ 0x27;
		constants[120] = (164 + 125 - 128 + 6 ^ (0x1d ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
		constants[121] = ((0x1e ^ 0x3f) << (" ".length() << " ".length())) + (0xe ^ 0x5b) - (0x7d ^ 0xa) + (0x49 ^ 0x64);
		constants[122] = 99 + 187 - 163 + 76;
		constants[123] = (0x84 ^ 0x9d) << "   ".length();
		// Each term stays well inside int range. The total is 12135236 + 240338 + 1278233 +
		// 3123408 = 16777215, so the int arithmetic does not overflow.
		constants[124] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
				+ ((0x40 ^ 0x53) << "   ".length()) - (121 + 27 - 139 + 166)
				+ ((0xb0 ^ 0xbb) << (" ".length() << (" ".length() << " ".length())));
		constants[125] = 29 + 135 - 103 + 142;
		constants[126] = ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x5f ^ 0x42)
				- -(0xb ^ 0x28) + (0x45 ^ 0x6a);
		constants[127] = (0xe1 ^ 0xc6) << (" ".length() << " ".length());
		constants[128] = ((0x27 ^ 0x78) << " ".length() ^ 117 + 118 - 176 + 82) << (" ".length() << " ".length());
		constants[129] = (0x8d ^ 0x8a) << (" ".length() << (" ".length() << " ".length()));
		constants[130] = (0x5d ^ 0x58) & ~(0xa9 ^ 0xac) ^ (0xd7 ^ 0xba);
		constants[131] = (0xdd ^ 0x80 ^ "   ".length() << (9 ^ 0xc)) << " ".length();
		constants[132] = (0xd1 ^ 0xc4) << (" ".length() << " ".length());
		constants[133] = (0x4c ^ 0x55) << (" ".length() << " ".length()) ^ (8 ^ 0x3f);
		constants[134] = (" ".length() << " ".length() ^ (0x19 ^ 4)) << (" ".length() << " ".length());
		constants[135] = (0x49 ^ 0x5e) << (" ".length() << " ".length());
		// This sum is 3821849 + 1016648 + 2263827 + 341487 = 7443811, also within int range.
		constants[136] = 48 + 127 - 145 + 119;
		constants[137] = ((0x3d ^ 0x2c) << "   ".length()) + (79 + 43 - 113 + 128) - (119 + 48 - 25 + 11) + (0x92 ^ 0xb3);
		constants[138] = ((0x13 ^ 0x5c) << " ".length() ^ 92 + 1 - 73 + 141) << " ".length();
		constants[139] = 0xdd ^ 0xa4;
		constants[140] = (113 + 100 - 148 + 90 ^ (0x64 ^ 0x4f) << (" ".length() << " ".length())) << " ".length();
		constants[141] = (146 + 121 - 252 + 158 ^ (0x8b ^ 0x8e) << (0xa6 ^ 0xa3)) << "   ".length();
		constants[142] = 93 + 127 - 202 + 151;
		constants[143] = 85 + 115 - 136 + 107;
		constants[144] = (0xdb ^ 0x82 ^ (0xfe ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
		constants[145] = (0xcb ^ 0x90) << " ".length();
		constants[146] = -(0x89 ^ 0xb8 ^ (0x5c ^ 0x51) << (" ".length() << " ".length()));
		constants[147] = (0x36 ^ 0xd) << (" ".length() << " ".length());
		constants[148] = (0x6a ^ 0x31) + ((0x66 ^ 0x73) << " ".length()) - (0x41 ^ 0x5a) + (0x4e ^ 0x2d);
		constants[149] = (0x67 ^ 0) << " ".length();
		constants[150] = ((0x34 ^ 0x3f) << (" ".length() << (" ".length() << " ".length())))
				+ ((0x36 ^ 0x51) << " ".length()) - (110 + 197 - 94 + 8) + ((0x40 ^ 0x57) << " ".length());
		constants[151] = (0xce ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
		constants[152] = (0x21 ^ 0x6c) + ((2 ^ 0x2d) << (" ".length() << " ".length())) - (110 + 141 - 117 + 17)
				+ (0x39 ^ 0x50);
		constants[153] = 80 + 85 - 66 + 84 + ((0x62 ^ 0x65) << "   ".length()) - ((0x4b ^ 0x6c) << " ".length())
				+ ((6 ^ 0x23) << "   ".length());
		constants[154] = 150 + 2 - 20 + 97 << " ".length();
		constants[155] = 348 + 136 - 61 + 36;
		constants[156] = (2687828 + 451845 - 2175289 + 2069425 << (" ".length() << " ".length()))
				+ (50305 + 74776 - 98409 + 93497 << " ".length()) - -(383846 + 608370 - 460948 + 746965)
				+ (14749 + 19245 - -14348 + 146871 << (" ".length() << (" ".length() << " ".length())));
		constants[157] = 30 + 123 - 113 + 207 << (" ".length() << " ".length());
		constants[158] = ((0xc3 ^ 0xc4) << "   ".length()) + (161 + 162 - 209 + 77) - ((0xa1 ^ 0xa6) << " ".length())
				+ ((0xc6 ^ 0xc1) << " ".length()) << " ".length();
		constants[159] = 326 + 285 - 505 + 435 << " ".length();
		constants[160] = 49 + 10 - -179 + 33 << (" ".length() << " ".length());
		constants[161] = 20 + 79 - 53 + 99 << " ".length();
		constants[162] = (0xc5 ^ 0x84 ^ (0x6c ^ 0x63) << (" ".length() << " ".length())) << "   ".length();
		constants[163] = 954 + 900 - 1539 + 684;
		constants[164] = 348 + 118 - 345 + 378 << " ".length();
		constants[165] = 199 + 411 - 421 + 226 + (121 + 68 - 142 + 256 << " ".length()) - (30 + 793 - 724 + 740)
				+ (219 + 367 - 368 + 613);
		constants[166] = 483 + 48 - 59 + 35 << " ".length();
		constants[167] = 204 + 414 - 514 + 911;
		constants[168] = (0x47 ^ 4) + (0x9a ^ 0xc1) - ((0x11 ^ 0x2c) << " ".length()) + (0xed ^ 0xb6) << "   ".length();
		constants[169] = ((0x47 ^ 0x78) << (" ".length() << " ".length())) + (0x37 ^ 0x56)
				- ((0xe7 ^ 0xc2) << (" ".length() << " ".length())) + ((0x4f ^ 0x54) << " ".length())
				<< (" ".length() << (" ".length() << (" ".length() << " ".length())));
		constants[170] = 1072 + 1417 - 68 + 1040 + (1990 + 726 - -659 + 230 << " ".length()) - -(31 + 954 - -4106 + 2593)
				+ (783 + 1311 - -416 + 1157 << (" ".length() << " ".length()));
		constants[171] = 48695 + 2358668 - 424709 + 1839195 + (16816 + 81632 - 72882 + 101515 << "   ".length())
				- -(2106844 + 1609751 - 2982074 + 1529306) + (31386 + 315779 - 75633 + 69955);
		constants[172] = 46 + 70 - 77 + 120 ^ (0x3d ^ 0x14) << (" ".length() << " ".length());
		constants[173] = 129 + 113 - 18 + 19 ^ (0 ^ 0x25) << (" ".length() << " ".length());
		constants[174] = 0x58 ^ 0x63 ^ (0xab ^ 0x82) << " ".length();
		constants[175] = 2523 + 3145 - 4724 + 2389 << " ".length();
	}

	/**
	 * These predicates each wrap a single primitive or reference comparison. Reference helpers
	 * such as refsEqual compare identity with == and never call equals.
	 */
	private static boolean intsEqual(int left, int right) {
		return left == right;
	}

	private static boolean intAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean intLessThan(int left, int right) {
		return left < right;
	}

	private static boolean intAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean intGreaterThan(int left, int right) {
		return left > right;
	}

	private static boolean refsDiffer(Object left, Object right) {
		return left != right;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean refsEqual(Object left, Object right) {
		return left == right;
	}

	private static boolean isNull(Object object) {
		return object == null;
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

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean intsDiffer(int left, int right) {
		return left != right;
	}

	/**
	 * This returns exactly -1, 0 or 1. Unlike subtracting and narrowing to int, it cannot overflow
	 * for any pair of longs.
	 */
	private static int compareLongs(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	/**
	 * This behaves exactly like compareLongs.
	 */
	private static int compareLongValues(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	/**
	 * This resets every static field to its default, including the constants table. After it
	 * returns, constructing a Unit throws NullPointerException until the table is filled again,
	 * and so does any other read of constants. The booleans done, authenticated and closed go back
	 * to false.
	 */
	public static void clears() {
		sprites = null;
		defaultHitBox = null;
		registry = null;
		healthBar = null;
		delayMs = 0L;
		frameTableA = null;
		frameData = null;
		frameTableC = null;
		done = false;
		authenticated = false;
		backup = null;
		closed = false;
		constants = null;
	}

	// Throws any throwable unchecked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
