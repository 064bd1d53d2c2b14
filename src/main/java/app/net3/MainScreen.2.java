package app.net3;

import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * Every field is static, so all instances of this screen share one set of values, and clears()
 * resets them for all of them at once.
 */
public class MainScreen extends Form implements CommandListener
{
	public static int firstSelected;
	public static int lives;
	public static int inputValue;
	public static int fourthSelected;
	public static int errorCount;
	public static boolean authenticated;
	public static boolean paused;
	public static boolean loaded;
	public static boolean connecting;
	public static ItemList controller;
	public static boolean dirty;
	/**
	 * Holds indices 0 to 153. It is null until initLookupTable() runs, and null again after
	 * clears(), so any read in between throws NullPointerException.
	 */
	private static int[] codeTable;
	
	// Fills the table of integer constants used by the rest of the class.
	private static void initLookupTable()
	{
		// A new array is made on every call, so code still holding the previous array keeps seeing
		// the old one. The size 0x9A allows indices 0 to 153, and the last assignment uses 153.
		// Adding an entry past it needs a bigger size, or it throws
		// ArrayIndexOutOfBoundsException.
		codeTable = new int[0x9A];
		// Java precedence decides these values: + and - bind before <<, << before &, and & before
		// ^. Here the shift runs before the XOR, so moving or dropping parentheses in any entry
		// changes its value.
		codeTable[0] = 0x58 ^ 0x43 ^ (0 ^ 0xf) << " ".length();
		// -" ".length() is -1. XOR with -1 flips every bit of the left operand before the & is
		// applied.
		codeTable[1] = (3 ^ 0x3a ^ (0x9c ^ 0xab) << " ".length())
				& ((0xe ^ 3) << (" ".length() << " ".length()) ^ (0xdd ^ 0xbe) ^ -" ".length());
		codeTable[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[3] = " ".length();
		codeTable[4] = 0xa4 ^ 0x93;
		codeTable[5] = " ".length() << " ".length();
		codeTable[6] = "   ".length();
		codeTable[7] = 0xd7 ^ 0x94 ^ (0x27 ^ 0x1e) << " ".length();
		codeTable[8] = " ".length() << (" ".length() << " ".length());
		codeTable[9] = (0x9b ^ 0xb0 ^ "   ".length() << "   ".length()) << " ".length();
		codeTable[10] = "   ".length() << " ".length();
		codeTable[11] = 0x6a ^ 0x6d;
		codeTable[12] = 0x20 ^ 0x19;
		codeTable[13] = " ".length() << "   ".length();
		// The additive chain after ^ is summed first and then XORed, because + and - bind tighter
		// than ^.
		codeTable[14] = (0x3f ^ 0x58) << " ".length() ^ 192 + 88 - 174 + 93;
		codeTable[15] = (0x35 ^ 0x30) << " ".length();
		codeTable[16] = 0x9a ^ 0x91;
		codeTable[17] = 0x4b ^ 0x28;
		codeTable[18] = "   ".length() << (" ".length() << " ".length());
		codeTable[19] = 31 + 76 - 91 + 125 ^ " ".length() << (0xad ^ 0xaa);
		codeTable[20] = 0xb ^ 0x6e;
		codeTable[21] = (0x34 ^ 0x67 ^ (0x97 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
		codeTable[22] = (0x9f ^ 0xae) << " ".length() ^ (0x38 ^ 0x55);
		codeTable[23] = " ".length() << ("   ".length() << " ".length());
		codeTable[24] = (0x86 ^ 0xaf) << " ".length();
		codeTable[25] = 0x35 ^ 0x5e;
		codeTable[26] = (0x32 ^ 0x2f) << (" ".length() << " ".length());
		codeTable[27] = 0x13 ^ 0x60;
		codeTable[28] = 52 + 189 - 41 + 25 ^ (0xdf ^ 0x84) << " ".length();
		codeTable[29] = (0xdc ^ 0xc7) << " ".length();
		codeTable[30] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
		codeTable[31] = 0x68 ^ 0x57 ^ (0x6b ^ 0x7c) << " ".length();
		codeTable[32] = ((0x6a ^ 0x23) << " ".length() ^ 67 + 24 - 1 + 49) << (" ".length() << " ".length());
		codeTable[33] = (0x26 ^ 7 ^ (0x6a ^ 0x6f) << "   ".length()) << " ".length();
		codeTable[34] = 0x80 ^ 0x93;
		codeTable[35] = (0xb9 ^ 0xa8) << (" ".length() << " ".length());
		codeTable[36] = (0x5e ^ 0x5b) << (" ".length() << " ".length());
		codeTable[37] = 0xa8 ^ 0x97 ^ (0x2c ^ 0x39) << " ".length();
		codeTable[38] = ((0x28 ^ 0x4d) << " ".length() ^ 19 + 19 - -14 + 141) << " ".length();
		codeTable[39] = 0x2c ^ 7 ^ (0x18 ^ 0x17) << (" ".length() << " ".length());
		codeTable[40] = (0xae ^ 0x83) << " ".length();
		codeTable[41] = "   ".length() << "   ".length();
		codeTable[42] = 0x34 ^ 0x2d;
		codeTable[43] = (0xc4 ^ 0xbd) << " ".length() ^ 115 + 81 - 185 + 124;
		codeTable[44] = (0x3c ^ 0x31) << " ".length();
		codeTable[45] = 0xaf ^ 0xb4;
		codeTable[46] = ((0x13 ^ 0x58) << " ".length() ^ 13 + 112 - 36 + 56) << (" ".length() << " ".length());
		codeTable[47] = 103 + 101 - 195 + 122 ^ (0x44 ^ 0xb) << " ".length();
		codeTable[48] = (0x44 ^ 0x2d ^ (0x18 ^ 0x29) << " ".length()) << "   ".length();
		codeTable[49] = (0xa ^ 0x45 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		codeTable[50] = 0x9a ^ 0x85;
		codeTable[51] = " ".length() << (0x6f ^ 0x6a);
		codeTable[52] = 0x65 ^ 0x24 ^ "   ".length() << (0x11 ^ 0x14);
		codeTable[53] = (0x84 ^ 0xbd ^ " ".length() << "   ".length()) << " ".length();
		codeTable[54] = (9 ^ 0x18) << " ".length();
		codeTable[55] = 0x51 ^ 0x72;
		codeTable[56] = 0xfa ^ 0x9d;
		codeTable[57] = (0x49 ^ 0x40) << (" ".length() << " ".length());
		codeTable[58] = 0xe4 ^ 0xc7 ^ "   ".length() << " ".length();
		codeTable[59] = (0x46 ^ 0x55) << " ".length();
		codeTable[60] = 90 + 97 - 37 + 77 ^ (0x36 ^ 7) << (" ".length() << " ".length());
		codeTable[61] = (0x64 ^ 0x45) << " ".length() ^ (0x23 ^ 0x4e);
		codeTable[62] = (0x93 ^ 0x96) << "   ".length();
		codeTable[63] = (0x7e ^ 0x6b) << "   ".length() ^ 102 + 37 - 27 + 17;
		codeTable[64] = (0x81 ^ 0x94) << " ".length();
		codeTable[65] = 0x13 ^ 0x38;
		codeTable[66] = 6 + 39 - -5 + 167 ^ (0x27 ^ 0x34) << "   ".length();
		codeTable[67] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
		codeTable[68] = 0x20 ^ 0xd;
		codeTable[69] = (0x1f ^ 0x30 ^ (0xb ^ 0xc) << "   ".length()) << " ".length();
		codeTable[70] = (0xbd ^ 0x96) << " ".length() & ~((0x69 ^ 0x42) << " ".length()) ^ (0xf2 ^ 0xbd);
		codeTable[71] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[72] = 197 + 105 - 73 + 26 ^ (7 ^ 0x4e) << " ".length();
		codeTable[73] = (0x22 ^ 0x3b) << " ".length();
		codeTable[74] = 72 + 35 - 26 + 86 ^ (0x68 ^ 0x4d) << (" ".length() << " ".length());
		codeTable[75] = (4 ^ 1 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
		codeTable[76] = 0x18 ^ 0x2d;
		codeTable[77] = (0xfd ^ 0xb2 ^ (0x9c ^ 0xa5) << " ".length()) << " ".length();
		codeTable[78] = ((0xdc ^ 0x87) << " ".length() ^ 18 + 58 - -59 + 42) << "   ".length();
		codeTable[79] = (0x69 ^ 0x5c) << " ".length();
		codeTable[80] = (64 + 136 - 84 + 25 ^ (0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		codeTable[81] = 0x5a ^ 0x61;
		codeTable[82] = ((0x4e ^ 0x6b) << (" ".length() << " ".length()) ^ 39 + 22 - -92 + 0) << "   ".length();
		codeTable[83] = (0x1f ^ 0x52 ^ (0x5f ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
		codeTable[84] = (0xb9 ^ 0xb4) << "   ".length() ^ (0x65 ^ 0x30);
		codeTable[85] = (0x79 ^ 0x66) << " ".length();
		codeTable[86] = 96 + 131 - 154 + 86 ^ (0x65 ^ 0x60) << (0x81 ^ 0x84);
		codeTable[87] = 0x52 ^ 0x33;
		codeTable[88] = (52 + 98 - 43 + 64 ^ (0xc ^ 0x45) << " ".length()) << " ".length();
		codeTable[89] = 0x72 ^ 0x2b;
		codeTable[90] = (0x42 ^ 0x63) << " ".length();
		codeTable[91] = 0x2f ^ 0x7e;
		codeTable[92] = 0xe0 ^ 0x99;
		codeTable[93] = (0xed ^ 0xc6) << " ".length();
		codeTable[94] = 0x51 ^ 0x18;
		codeTable[95] = 162 + 75 - 191 + 159 ^ (0xc7 ^ 0x82) << " ".length();
		codeTable[96] = 30 + 155 - -25 + 39 ^ (0x3e ^ 0x11) << (" ".length() << " ".length());
		codeTable[97] = (168 + 110 - 168 + 69 ^ (0x6a ^ 0x63) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		codeTable[98] = (0x1e ^ 0x7d ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())))
				<< "   ".length();
		codeTable[99] = 0x5b ^ 0x18;
		codeTable[100] = ((0x94 ^ 0xb9) << (" ".length() << " ".length()) ^ 56 + 130 - 62 + 43)
				<< (" ".length() << " ".length());
		codeTable[101] = (0xa1 ^ 0xae) << " ".length() ^ (0x26 ^ 0x57);
		codeTable[102] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
		codeTable[103] = ((0x20 ^ 3) & ~(0x46 ^ 0x65) ^ (0x6a ^ 0x7f)) << (" ".length() << " ".length());
		codeTable[104] = (0x2a ^ 0xb ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		codeTable[105] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0x9a);
		codeTable[106] = ((0xa2 ^ 0x83) << (" ".length() << " ".length()) ^ 122 + 69 - 142 + 92) << "   ".length();
		codeTable[107] = 0xd5 ^ 0x9e;
		codeTable[108] = 0x63 ^ 0x1e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[109] = ((0x3c ^ 0x3b) << (" ".length() << " ".length()) ^ (1 ^ 0x3a)) << " ".length();
		codeTable[110] = 0x27 ^ 0x12 ^ (0x33 ^ 0) << " ".length();
		codeTable[111] = 0x51 ^ 4;
		codeTable[112] = (0x10 ^ 0x25) << (" ".length() << " ".length()) ^ 36 + 64 - -12 + 31;
		codeTable[113] = (0x2f ^ 0x38) << (" ".length() << " ".length());
		codeTable[114] = 0xe9 ^ 0xa8 ^ (0x32 ^ 0x35) << (" ".length() << " ".length());
		codeTable[115] = (0x93 ^ 0xbc) << " ".length();
		codeTable[116] = 0x35 ^ 0x6a;
		codeTable[117] = "   ".length() << ((0xa2 ^ 0xb9) << " ".length() ^ (0xad ^ 0x9e));
		codeTable[118] = (35 + 68 - -20 + 6 ^ (0x7c ^ 0x31) << " ".length()) << (" ".length() << " ".length());
		codeTable[119] = ((0xb5 ^ 0x94) << " ".length() ^ (0x2f ^ 0x5a)) << " ".length();
		codeTable[120] = 0x84 ^ 0xab ^ (0x8b ^ 0xa4) << " ".length();
		codeTable[121] = (0x2f ^ 0x14) << " ".length();
		codeTable[122] = 40 + 184 - 201 + 180 ^ (0x9a ^ 0xb5) << (" ".length() << " ".length());
		codeTable[123] = (161 + 108 - 203 + 103 ^ (0x6b ^ 0x38) << " ".length()) << "   ".length();
		codeTable[124] = 0x3c ^ 0x47;
		codeTable[125] = (0x7f ^ 0x60) << (" ".length() << " ".length());
		codeTable[126] = (0xa3 ^ 0x9c) << " ".length() ^ "   ".length();
		codeTable[127] = (0x91 ^ 0xae) << " ".length();
		codeTable[128] = 77 + 72 - 99 + 77;
		codeTable[129] = " ".length() << (0x2f ^ 0x28);
		codeTable[130] = (0xdc ^ 0x91) + (0x4c ^ 0x69) - ((0xb6 ^ 0xbb) << (" ".length() << " ".length())) + (0x66 ^ 0x25);
		codeTable[131] = ((0xaa ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa6 ^ 0xbb)) << " ".length();
		codeTable[132] = 20 + 84 - 53 + 80;
		codeTable[133] = (0xe7 ^ 0xc6) << (" ".length() << " ".length());
		codeTable[134] = 89 + 53 - 20 + 11;
		codeTable[135] = ((0xba ^ 0xb1) << (" ".length() << " ".length()) ^ (0x31 ^ 0x5e)) << " ".length();
		codeTable[136] = 33 + 9 - 28 + 121;
		codeTable[137] = (126 + 47 - 77 + 33 ^ (0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())))
				<< "   ".length();
		codeTable[138] = 125 + 67 - 77 + 22;
		codeTable[139] = (0x42 ^ 0xf ^ " ".length() << "   ".length()) << " ".length();
		codeTable[140] = 44 + 77 - 25 + 43;
		codeTable[141] = (0x34 ^ 0x17) << (" ".length() << " ".length());
		codeTable[142] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
				+ (" ".length() << (0x15 ^ 0x10)) - -(0xbf ^ 0x9f) + (0x1c ^ 1);
		codeTable[143] = (0x6d ^ 2 ^ (0x94 ^ 0x91) << "   ".length()) << " ".length();
		codeTable[144] = 41 + 38 - 74 + 138;
		codeTable[145] = (0x91 ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
		codeTable[146] = 127 + 94 - 174 + 98;
		codeTable[147] = (0xe6 ^ 0xaf) << " ".length();
		codeTable[148] = ((0xad ^ 0xbc) << "   ".length()) + ((0xbe ^ 0xb9) << " ".length()) - (83 + 10 - 68 + 122)
				+ ((0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())));
		codeTable[149] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47))
				<< (" ".length() << " ".length());
		codeTable[150] = 44 + 74 - -30 + 1;
		codeTable[151] = (0xe ^ 0x39 ^ (0xa6 ^ 0xb9) << (" ".length() << " ".length())) << " ".length();
		codeTable[152] = ((0x22 ^ 0xf) << " ".length()) + (0x53 ^ 0x30) - ((0x95 ^ 0x86) << "   ".length())
				+ ((0x34 ^ 0xd) << " ".length());
		// The whole sum is shifted, since addition binds tighter than <<.
		codeTable[153] = 1830 + 343 - 230 + 1390 << " ".length();
	}
	
	/**
	 * Returns true when the first value is greater than or equal to the second, so equal values
	 * count.
	 */
	@SuppressWarnings("all")
	private static boolean isAtLeast(int paramInt1, int paramInt2)
	{
		if (paramInt1 >= paramInt2)
		{
			// " ".length() is always 1, so this line always yields true, and the line below always
			// yields false.
			return " ".length() != 0;
		}
		return 0 != 0;
	}
	
	/**
	 * Compares references, not equals(). Two distinct but equal objects return true.
	 */
	@SuppressWarnings("all")
	private static boolean isNotSame(Object paramObject1, Object paramObject2)
	{
		if (paramObject1 != paramObject2)
		{
			return " ".length() != 0;
		}
		return 0 != 0;
	}
	
	/**
	 * True for any non-null reference and false only for null.
	 */
	@SuppressWarnings("all")
	private static boolean isNotNull(Object paramObject)
	{
		if (paramObject != null)
		{
			return " ".length() != 0;
		}
		return 0 != 0;
	}
	
	/**
	 * Reference identity. Two nulls compare as the same and return true.
	 */
	@SuppressWarnings("all")
	private static boolean isSame(Object paramObject1, Object paramObject2)
	{
		if (paramObject1 == paramObject2)
		{
			return " ".length() != 0;
		}
		return 0 != 0;
	}
	
	@SuppressWarnings("all")
	private static boolean isNull(Object paramObject)
	{
		if (paramObject == null)
		{
			return " ".length() != 0;
		}
		return 0 != 0;
	}
	
	/**
	 * Any non-zero value, negative ones included, returns true.
	 */
	@SuppressWarnings("all")
	private static boolean isNonZero(int paramInt)
	{
		if (paramInt != 0)
		{
			return " ".length() != 0;
		}
		return 0 != 0;
	}
	
	@SuppressWarnings("all")
	private static boolean isZero(int paramInt)
	{
		if (paramInt == 0)
		{
			return " ".length() != 0;
		}
		return 0 != 0;
	}
	
	/**
	 * Puts every static field back to its default. No assignment reads another field, so their
	 * order does not matter. Because codeTable becomes null, entries must not be read again until
	 * the table is refilled.
	 */
	public static void clears()
	{
		MainScreen.authenticated = false;
	      MainScreen.loaded = false;
	      MainScreen.connecting = false;
	      MainScreen.paused = false;
	      MainScreen.errorCount = 0;
	      MainScreen.lives = 0;
	      MainScreen.firstSelected = 0;
	      MainScreen.fourthSelected = 0;
	      MainScreen.inputValue = 0;
	      MainScreen.controller = null;
	      MainScreen.dirty = false;
	      MainScreen.codeTable = null;
	}
	
	/**
	 * Throws the given Throwable without declaring it. Checked exceptions can pass through callers
	 * that have no throws clause for them. The cast to T is unchecked and erased, so no
	 * ClassCastException occurs. The method never returns normally, so the RuntimeException return
	 * type only lets a caller write throw rethrow(e). A null argument makes the throw raise
	 * NullPointerException instead.
	 */
	@SuppressWarnings("all")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}
}
