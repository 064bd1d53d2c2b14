/*
 * Keeps static settings and flags that every AppForm shares, plus a private table of 154 integers
 * whose values are computed at run time from small arithmetic expressions. initConstTable builds
 * the table. clears sets every static field back to its default and drops the table, so after a
 * reset the table must be built again before it is read. A few one-line predicates wrap plain int
 * and reference comparisons. rethrow lets any throwable, checked ones included, escape without a
 * throws clause.
 */
package app.net9;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * All the state below is static, so every instance of this form reads and writes the same values,
 * and they outlive any single instance until clears() runs.
 */
public class AppForm extends Form implements CommandListener {
	/**
	 * These int settings start at Java's default of 0 and clears() returns them to 0, so 0 is both
	 * the initial and the reset state.
	 */
	public static int difficulty;
	public static int sizeIndex;
	public static int color;
	public static int modeIndex;
	public static int defaultValue;
	/**
	 * Like the other booleans here, this starts false and clears() sets it back to false.
	 */
	public static boolean connected;
	public static boolean flagBeta;
	public static boolean flagH;
	public static boolean flagI;
	/**
	 * Starts null and clears() sets it to null again, so code that reads it must cope with null
	 * until something assigns it.
	 */
	public static StringList cursor;
	public static boolean debugMode;

	/**
	 * Null until initConstTable runs and null again after clears(); indexing it in either state
	 * throws NullPointerException.
	 */
	private static int[] constants;

	// Fills the table of integer constants used by the form.
	private static void initConstTable() {
		// Indices run from 0 to 153, and each is assigned exactly once below. Each call allocates
		// a fresh array, so calling this again rebuilds the whole table instead of patching the
		// old one.
		constants = new int[154];
		// The string lengths are fixed by the language: " ".length() is 1 and "   ".length() is 3.
		// So (" ".length() << " ".length()) is 2, and one more level of nesting gives a shift of
		// 4. In Java, << binds tighter than ^, so this line XORs the first two literals with the
		// shifted group.
		constants[0] = 0x58 ^ 0x43 ^ (0 ^ 0xf) << " ".length();
		// The parentheses form two groups that are combined with &. XORing with -" ".length(),
		// which is -1 with every bit set, inverts all bits of the value to its left inside the
		// second group.
		constants[1] = (3 ^ 0x3a ^ (0x9c ^ 0xab) << " ".length())
				& ((0xe ^ 3) << (" ".length() << " ".length()) ^ (0xdd ^ 0xbe) ^ -" ".length());
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[3] = " ".length();
		constants[4] = 0xa4 ^ 0x93;
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = 0xd7 ^ 0x94 ^ (0x27 ^ 0x1e) << " ".length();
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = (0x9b ^ 0xb0 ^ "   ".length() << "   ".length()) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x6a ^ 0x6d;
		constants[12] = 0x20 ^ 0x19;
		constants[13] = " ".length() << "   ".length();
		// Additive operators bind tighter than << and ^. So the sum 192 + 88 - 174 + 93 is worked
		// out first, the XOR group is shifted left by one, and the two results are XORed.
		constants[14] = (0x3f ^ 0x58) << " ".length() ^ 192 + 88 - 174 + 93;
		constants[15] = (0x35 ^ 0x30) << " ".length();
		constants[16] = 0x9a ^ 0x91;
		constants[17] = 0x4b ^ 0x28;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 31 + 76 - 91 + 125 ^ " ".length() << (0xad ^ 0xaa);
		constants[20] = 0xb ^ 0x6e;
		constants[21] = (0x34 ^ 0x67 ^ (0x97 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
		constants[22] = (0x9f ^ 0xae) << " ".length() ^ (0x38 ^ 0x55);
		constants[23] = " ".length() << ("   ".length() << " ".length());
		constants[24] = (0x86 ^ 0xaf) << " ".length();
		constants[25] = 0x35 ^ 0x5e;
		constants[26] = (0x32 ^ 0x2f) << (" ".length() << " ".length());
		constants[27] = 0x13 ^ 0x60;
		constants[28] = 52 + 189 - 41 + 25 ^ (0xdf ^ 0x84) << " ".length();
		constants[29] = (0xdc ^ 0xc7) << " ".length();
		constants[30] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
		constants[31] = 0x68 ^ 0x57 ^ (0x6b ^ 0x7c) << " ".length();
		constants[32] = ((0x6a ^ 0x23) << " ".length() ^ 67 + 24 - 1 + 49) << (" ".length() << " ".length());
		constants[33] = (0x26 ^ 7 ^ (0x6a ^ 0x6f) << "   ".length()) << " ".length();
		constants[34] = 0x80 ^ 0x93;
		constants[35] = (0xb9 ^ 0xa8) << (" ".length() << " ".length());
		constants[36] = (0x5e ^ 0x5b) << (" ".length() << " ".length());
		constants[37] = 0xa8 ^ 0x97 ^ (0x2c ^ 0x39) << " ".length();
		constants[38] = ((0x28 ^ 0x4d) << " ".length() ^ 19 + 19 - -14 + 141) << " ".length();
		constants[39] = 0x2c ^ 7 ^ (0x18 ^ 0x17) << (" ".length() << " ".length());
		constants[40] = (0xae ^ 0x83) << " ".length();
		constants[41] = "   ".length() << "   ".length();
		constants[42] = 0x34 ^ 0x2d;
		constants[43] = (0xc4 ^ 0xbd) << " ".length() ^ 115 + 81 - 185 + 124;
		constants[44] = (0x3c ^ 0x31) << " ".length();
		constants[45] = 0xaf ^ 0xb4;
		constants[46] = ((0x13 ^ 0x58) << " ".length() ^ 13 + 112 - 36 + 56) << (" ".length() << " ".length());
		constants[47] = 103 + 101 - 195 + 122 ^ (0x44 ^ 0xb) << " ".length();
		constants[48] = (0x44 ^ 0x2d ^ (0x18 ^ 0x29) << " ".length()) << "   ".length();
		constants[49] = (0xa ^ 0x45 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		constants[50] = 0x9a ^ 0x85;
		constants[51] = " ".length() << (0x6f ^ 0x6a);
		constants[52] = 0x65 ^ 0x24 ^ "   ".length() << (0x11 ^ 0x14);
		constants[53] = (0x84 ^ 0xbd ^ " ".length() << "   ".length()) << " ".length();
		constants[54] = (9 ^ 0x18) << " ".length();
		constants[55] = 0x51 ^ 0x72;
		constants[56] = 0xfa ^ 0x9d;
		constants[57] = (0x49 ^ 0x40) << (" ".length() << " ".length());
		constants[58] = 0xe4 ^ 0xc7 ^ "   ".length() << " ".length();
		constants[59] = (0x46 ^ 0x55) << " ".length();
		constants[60] = 90 + 97 - 37 + 77 ^ (0x36 ^ 7) << (" ".length() << " ".length());
		constants[61] = (0x64 ^ 0x45) << " ".length() ^ (0x23 ^ 0x4e);
		constants[62] = (0x93 ^ 0x96) << "   ".length();
		constants[63] = (0x7e ^ 0x6b) << "   ".length() ^ 102 + 37 - 27 + 17;
		constants[64] = (0x81 ^ 0x94) << " ".length();
		constants[65] = 0x13 ^ 0x38;
		constants[66] = 6 + 39 - -5 + 167 ^ (0x27 ^ 0x34) << "   ".length();
		constants[67] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
		constants[68] = 0x20 ^ 0xd;
		constants[69] = (0x1f ^ 0x30 ^ (0xb ^ 0xc) << "   ".length()) << " ".length();
		// Precedence here is << first, then &, then ^. The first shifted group is masked with the
		// bitwise complement of the second shifted group, which clears the bits set in the second.
		// Only then is the last parenthesised term XORed in.
		constants[70] = (0xbd ^ 0x96) << " ".length() & ~((0x69 ^ 0x42) << " ".length()) ^ (0xf2 ^ 0xbd);
		constants[71] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[72] = 197 + 105 - 73 + 26 ^ (7 ^ 0x4e) << " ".length();
		constants[73] = (0x22 ^ 0x3b) << " ".length();
		constants[74] = 72 + 35 - 26 + 86 ^ (0x68 ^ 0x4d) << (" ".length() << " ".length());
		constants[75] = (4 ^ 1 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
		constants[76] = 0x18 ^ 0x2d;
		constants[77] = (0xfd ^ 0xb2 ^ (0x9c ^ 0xa5) << " ".length()) << " ".length();
		constants[78] = ((0xdc ^ 0x87) << " ".length() ^ 18 + 58 - -59 + 42) << "   ".length();
		constants[79] = (0x69 ^ 0x5c) << " ".length();
		constants[80] = (64 + 136 - 84 + 25 ^ (0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[81] = 0x5a ^ 0x61;
		constants[82] = ((0x4e ^ 0x6b) << (" ".length() << " ".length()) ^ 39 + 22 - -92 + 0) << "   ".length();
		constants[83] = (0x1f ^ 0x52 ^ (0x5f ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
		constants[84] = (0xb9 ^ 0xb4) << "   ".length() ^ (0x65 ^ 0x30);
		constants[85] = (0x79 ^ 0x66) << " ".length();
		constants[86] = 96 + 131 - 154 + 86 ^ (0x65 ^ 0x60) << (0x81 ^ 0x84);
		constants[87] = 0x52 ^ 0x33;
		constants[88] = (52 + 98 - 43 + 64 ^ (0xc ^ 0x45) << " ".length()) << " ".length();
		constants[89] = 0x72 ^ 0x2b;
		constants[90] = (0x42 ^ 0x63) << " ".length();
		constants[91] = 0x2f ^ 0x7e;
		constants[92] = 0xe0 ^ 0x99;
		constants[93] = (0xed ^ 0xc6) << " ".length();
		constants[94] = 0x51 ^ 0x18;
		constants[95] = 162 + 75 - 191 + 159 ^ (0xc7 ^ 0x82) << " ".length();
		constants[96] = 30 + 155 - -25 + 39 ^ (0x3e ^ 0x11) << (" ".length() << " ".length());
		constants[97] = (168 + 110 - 168 + 69 ^ (0x6a ^ 0x63) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[98] = (0x1e ^ 0x7d ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())))
				<< "   ".length();
		constants[99] = 0x5b ^ 0x18;
		constants[100] = ((0x94 ^ 0xb9) << (" ".length() << " ".length()) ^ 56 + 130 - 62 + 43)
				<< (" ".length() << " ".length());
		// Each parenthesised XOR is evaluated on its own, and the results are then added and
		// subtracted from left to right as ordinary int arithmetic.
		constants[101] = (0xa1 ^ 0xae) << " ".length() ^ (0x26 ^ 0x57);
		constants[102] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
		constants[103] = ((0x20 ^ 3) & ~(0x46 ^ 0x65) ^ (0x6a ^ 0x7f)) << (" ".length() << " ".length());
		constants[104] = (0x2a ^ 0xb ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants[105] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0x9a);
		constants[106] = ((0xa2 ^ 0x83) << (" ".length() << " ".length()) ^ 122 + 69 - 142 + 92) << "   ".length();
		constants[107] = 0xd5 ^ 0x9e;
		constants[108] = 0x63 ^ 0x1e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[109] = ((0x3c ^ 0x3b) << (" ".length() << " ".length()) ^ (1 ^ 0x3a)) << " ".length();
		constants[110] = 0x27 ^ 0x12 ^ (0x33 ^ 0) << " ".length();
		constants[111] = 0x51 ^ 4;
		constants[112] = (0x10 ^ 0x25) << (" ".length() << " ".length()) ^ 36 + 64 - -12 + 31;
		// The - -( ... ) term subtracts a negation, which adds the parenthesised value.
		constants[113] = (0x2f ^ 0x38) << (" ".length() << " ".length());
		constants[114] = 0xe9 ^ 0xa8 ^ (0x32 ^ 0x35) << (" ".length() << " ".length());
		constants[115] = (0x93 ^ 0xbc) << " ".length();
		constants[116] = 0x35 ^ 0x6a;
		constants[117] = "   ".length() << ((0xa2 ^ 0xb9) << " ".length() ^ (0xad ^ 0x9e));
		constants[118] = (35 + 68 - -20 + 6 ^ (0x7c ^ 0x31) << " ".length()) << (" ".length() << " ".length());
		// A mix of shifted and plain terms summed left to right. The middle 83 + 10 - 68 + 122
		// group is worked out in full before it is subtracted.
		constants[119] = ((0xb5 ^ 0x94) << " ".length() ^ (0x2f ^ 0x5a)) << " ".length();
		constants[120] = 0x84 ^ 0xab ^ (0x8b ^ 0xa4) << " ".length();
		constants[121] = (0x2f ^ 0x14) << " ".length();
		constants[122] = 40 + 184 - 201 + 180 ^ (0x9a ^ 0xb5) << (" ".length() << " ".length());
		constants[123] = (161 + 108 - 203 + 103 ^ (0x6b ^ 0x38) << " ".length()) << "   ".length();
		constants[124] = 0x3c ^ 0x47;
		constants[125] = (0x7f ^ 0x60) << (" ".length() << " ".length());
		constants[126] = (0xa3 ^ 0x9c) << " ".length() ^ "   ".length();
		constants[127] = (0x91 ^ 0xae) << " ".length();
		constants[128] = 77 + 72 - 99 + 77;
		constants[129] = " ".length() << (0x2f ^ 0x28);
		constants[130] = (0xdc ^ 0x91) + (0x4c ^ 0x69) - ((0xb6 ^ 0xbb) << (" ".length() << " ".length())) + (0x66 ^ 0x25);
		constants[131] = ((0xaa ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa6 ^ 0xbb)) << " ".length();
		constants[132] = 20 + 84 - 53 + 80;
		constants[133] = (0xe7 ^ 0xc6) << (" ".length() << " ".length());
		constants[134] = 89 + 53 - 20 + 11;
		constants[135] = ((0xba ^ 0xb1) << (" ".length() << " ".length()) ^ (0x31 ^ 0x5e)) << " ".length();
		constants[136] = 33 + 9 - 28 + 121;
		constants[137] = (126 + 47 - 77 + 33 ^ (0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())))
				<< "   ".length();
		constants[138] = 125 + 67 - 77 + 22;
		constants[139] = (0x42 ^ 0xf ^ " ".length() << "   ".length()) << " ".length();
		constants[140] = 44 + 77 - 25 + 43;
		constants[141] = (0x34 ^ 0x17) << (" ".length() << " ".length());
		constants[142] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
				+ (" ".length() << (0x15 ^ 0x10)) - -(0xbf ^ 0x9f) + (0x1c ^ 1);
		constants[143] = (0x6d ^ 2 ^ (0x94 ^ 0x91) << "   ".length()) << " ".length();
		constants[144] = 41 + 38 - 74 + 138;
		constants[145] = (0x91 ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
		constants[146] = 127 + 94 - 174 + 98;
		constants[147] = (0xe6 ^ 0xaf) << " ".length();
		constants[148] = ((0xad ^ 0xbc) << "   ".length()) + ((0xbe ^ 0xb9) << " ".length()) - (83 + 10 - 68 + 122)
				+ ((0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())));
		constants[149] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47))
				<< (" ".length() << " ".length());
		constants[150] = 44 + 74 - -30 + 1;
		constants[151] = (0xe ^ 0x39 ^ (0xa6 ^ 0xb9) << (" ".length() << " ".length())) << " ".length();
		constants[152] = ((0x22 ^ 0xf) << " ".length()) + (0x53 ^ 0x30) - ((0x95 ^ 0x86) << "   ".length())
				+ ((0x34 ^ 0xd) << " ".length());
		// Because + and - bind tighter than <<, the entire sum is worked out first and then
		// shifted left by one, which doubles it.
		constants[153] = 1830 + 343 - 230 + 1390 << " ".length();
	}

	/**
	 * Inclusive comparison: isAtLeast(5, 5) is true and isAtLeast(4, 5) is false.
	 */
	private static boolean isAtLeast(final int value, final int bound) {
		return value >= bound;
	}

	/**
	 * Compares references with !=, not equals(), so two distinct objects with equal contents still
	 * count as not the same.
	 */
	private static boolean isNotSame(final Object value, final Object other) {
		return value != other;
	}

	/**
	 * Returns true for any non-null reference, whatever its type.
	 */
	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	/**
	 * Reference identity only: two distinct strings with the same characters give false.
	 */
	private static boolean isSame(final Object value, final Object other) {
		return value == other;
	}

	private static boolean isNull(final Object value) {
		return value == null;
	}

	/**
	 * Any value other than 0 gives true, negatives included.
	 */
	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	/**
	 * Puts the shared state back to the values a fresh class load would give. Because the table
	 * reference becomes null, initConstTable must run again before any code indexes the table.
	 */
	public static void clears() {
		difficulty = 0;
		sizeIndex = 0;
		color = 0;
		modeIndex = 0;
		defaultValue = 0;
		// (1 != 1) is a constant false expression, so this is the same as assigning false.
		connected = (1 != 1);
		flagBeta = false;
		flagH = false;
		flagI = false;
		cursor = null;
		debugMode = (1 != 1);
		// Drops the reference to the whole array; nothing in this class rebuilds it automatically.
		constants = null;
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// With generic erasure this cast is unchecked and does nothing at run time, so the
		// original throwable propagates unchanged, checked exceptions included. The method never
		// returns normally. Its RuntimeException return type only lets a caller write "throw
		// rethrow(e)" so the compiler treats that path as ending. If the argument is null, the
		// throw statement raises NullPointerException instead.
		throw (T) thrown;
	}
}
