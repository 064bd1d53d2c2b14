package app.net7;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Final class that keeps all of its state in static fields, so every reference to the class sees
 * the same values until clears resets them. Implementing the MIDP CommandListener interface lets
 * an instance be registered on a Displayable to receive command events.
 */
public final class MenuScreen2 implements CommandListener {
    /**
     * Vector of items kept at class level; clears sets it to null, so code reading it afterwards
     * must handle null or build a new one.
     */
    private static Vector cachedItems;
    /**
     * Publicly writable single slot for a MenuScreen2 object; the only assignment shown here is
     * clears setting it back to null.
     */
    public static MenuScreen2 instance;
    /**
     * Static flag that any class can read and write; it starts false and clears returns it to
     * false.
     */
    public static boolean active;
    /**
     * Another public static flag with the same default and reset behaviour as active.
     */
    public static boolean flagC;
    /**
     * Public static reference to an ItemList; it is null by default and again after clears.
     */
    public static ItemList configHolder;
    /**
     * Public static boolean, false by default and after clears, shared by every caller of the
     * class.
     */
    public static boolean busy;
    /**
     * Holds the integer constants built by initConstantTable; it is null until that method runs
     * and becomes null again after clears, and indexing it while null throws NullPointerException.
     */
    private static int[] byteTable;

    // Fills the table of integer constants used throughout the class.
    private static void initConstantTable() {
        // A fresh 180-slot array replaces any previous table on each call, so valid indexes run
        // from 0 to 179, and every slot below is written exactly once.
        byteTable = new int[180];
        // Every entry is computed at run time from the lengths of literal strings and from
        // hexadecimal literals, with no input, so the table holds the same values on every call.
        // Nested shifts are evaluated from the innermost parentheses outward: each inner shift
        // becomes the shift distance for the one around it.
        byteTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Combines XOR with AND-NOT: ~ flips every bit of the second XOR result, so & keeps only
        // the bits that are set in the first result and clear in the second.
        byteTable[1] = (0xF8 ^ 0xB5) & ~(0xC1 ^ 0x8C);
        byteTable[2] = " ".length();
        byteTable[3] = 0x2C ^ 0x4D;
        byteTable[4] = " ".length() << " ".length();
        byteTable[5] = "   ".length();
        // Java precedence matters throughout the table. Additive operators bind tighter than
        // shifts, shifts bind tighter than &, and & binds tighter than ^. Here the sum and
        // difference are computed first, then the shifted XOR term, then the two are XORed and the
        // whole result is shifted.
        byteTable[6] = (134 + 50 - 120 + 115 ^ (0x45 ^ 0x50) << "   ".length()) << " ".length();
        byteTable[7] = " ".length() << (" ".length() << " ".length());
        byteTable[8] = 124 + 148 - 189 + 80 ^ (0x1E ^ 0x4D) << " ".length();
        byteTable[9] = ((0xF3 ^ 0xC0) << " ".length() ^ (0x15 ^ 0x40)) << " ".length();
        byteTable[10] = "   ".length() << " ".length();
        // Without explicit parentheses, the arithmetic chain on the left is not shifted. Only the
        // parenthesised XOR on the right of ^ is shifted before the two values are combined.
        byteTable[11] = 28 + 93 - 114 + 176 ^ (0xAB ^ 0xA0) << (" ".length() << (" ".length() << " ".length()));
        byteTable[12] = (0x7A ^ 0x77) << (" ".length() << " ".length());
        byteTable[13] = " ".length() << "   ".length();
        byteTable[14] = 0xA1 ^ 0xA8;
        byteTable[15] = " ".length() << " ".length() ^ (0xB3 ^ 0x84);
        byteTable[16] = (0x74 ^ 0x71) << " ".length();
        byteTable[17] = (0x76 ^ 0x29) << " ".length() ^ 166 + 118 - 186 + 83;
        byteTable[18] = "   ".length() << (" ".length() << " ".length());
        byteTable[19] = (0x49 ^ 0x7A) << " ".length() ^ (0xE6 ^ 0x8D);
        byteTable[20] = (0x33 ^ 0x34) << "   ".length() ^ (0x46 ^ 0x4D);
        byteTable[21] = ((0x31 ^ 0x3C) << (" ".length() << " ".length()) ^ (0xF3 ^ 0xC0)) << " ".length();
        byteTable[22] = (0x9E ^ 0x95) << " ".length() ^ (0x42 ^ 0x5B);
        byteTable[23] = "   ".length() << "   ".length();
        byteTable[24] = (0xCF ^ 0xAA ^ (1 ^ 0x3A) << " ".length()) << (" ".length() << " ".length());
        byteTable[25] = ((0x76 ^ 0x79) << "   ".length() ^ (0x2A ^ 0x69)) << " ".length();
        byteTable[26] = ((0xE3 ^ 0xAA) << " ".length() ^ 114 + 14 - 117 + 180) << " ".length();
        byteTable[27] = ((0xC ^ 0x53) << " ".length() ^ 82 + 29 - 68 + 110) << " ".length();
        byteTable[28] = 0xE2 ^ 0x9B;
        byteTable[29] = (0x2C ^ 0x21) << "   ".length();
        byteTable[30] = (0x63 ^ 0x66) << "   ".length() ^ (0x12 ^ 0x2B);
        byteTable[31] = 0x6D ^ 0x56 ^ (0x9B ^ 0xAA) << " ".length();
        byteTable[32] = (0x30 ^ 0x39) << " ".length();
        byteTable[33] = (0xA6 ^ 0x93) << " ".length() ^ (0x66 ^ 0x1F);
        byteTable[34] = 0x29 ^ 0x6E;
        byteTable[35] = (0x88 ^ 0x8D) << (" ".length() << " ".length());
        byteTable[36] = (0xA2 ^ 0xA9) << " ".length() ^ "   ".length();
        byteTable[37] = 0x4D ^ 0x3E;
        byteTable[38] = ((0xDB ^ 0xBE) << " ".length() ^ 103 + 79 - 57 + 68) << " ".length();
        byteTable[39] = 0x50 ^ 0x47;
        byteTable[40] = (0x5C ^ 0x75) << " ".length() ^ (0x12 ^ 0x7D);
        byteTable[41] = (36 + 138 - 99 + 78 ^ " ".length() << (0x99 ^ 0x9E)) << (" ".length() << " ".length());
        byteTable[42] = 0x67 ^ 0x1E ^ " ".length() << ("   ".length() << " ".length());
        byteTable[43] = (30 + 210 - 111 + 94 ^ (0xA7 ^ 0xC4) << " ".length()) << " ".length();
        byteTable[44] = (0xB8 ^ 0x89) << " ".length() ^ " ".length();
        byteTable[45] = 0x32 ^ 0x1D;
        byteTable[46] = (0x42 ^ 0x69) << " ".length();
        byteTable[47] = (136 + 87 - 167 + 121 ^ (0xA5 ^ 0x8C) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        byteTable[48] = 0x78 ^ 0x2F;
        byteTable[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        byteTable[50] = 0x40 ^ 0x15;
        byteTable[51] = 0x30 ^ 0x4D ^ "   ".length() << "   ".length();
        byteTable[52] = 0x9F ^ 0xA8;
        byteTable[53] = 0x85 ^ 0xC4;
        byteTable[54] = (142 + 99 - 132 + 52 ^ " ".length() << (0x3C ^ 0x3B)) << " ".length();
        byteTable[55] = 0x33 ^ 0x7E ^ (0x40 ^ 0x47) << "   ".length();
        byteTable[56] = 0x28 ^ 0x79;
        byteTable[57] = 0x2D ^ 0x60;
        byteTable[58] = " ".length() << " ".length() ^ (0x4A ^ 0xB);
        byteTable[59] = 0xC5 ^ 0xB0 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        byteTable[60] = (0xC6 ^ 0x89 ^ (0x2C ^ 0x13) << " ".length()) << " ".length();
        byteTable[61] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
        byteTable[62] = ((0x2E ^ 0x25) << "   ".length() ^ (0x72 ^ 0x3B)) << (" ".length() << " ".length());
        byteTable[63] = (0x2A ^ 0x31) << (" ".length() << " ".length()) ^ (0x31 ^ 0x2A);
        byteTable[64] = 0x2F ^ 0x42;
        byteTable[65] = (0xA1 ^ 0x9C) << " ".length();
        byteTable[66] = 0x7C ^ 0x13;
        byteTable[67] = (0x88 ^ 0x8F) << "   ".length();
        byteTable[68] = 4 ^ 0x35;
        byteTable[69] = (0x5D ^ 0x78) << " ".length();
        byteTable[70] = (0xAC ^ 0xA3) << "   ".length();
        byteTable[71] = 0xAA ^ 0xB3;
        byteTable[72] = (0x1A ^ 0x2D) << " ".length();
        byteTable[73] = ((0x9D ^ 0xB8) << (" ".length() << " ".length()) ^ 0 + 88 - -42 + 23) << " ".length();
        byteTable[74] = 0x44 ^ 0x5F;
        byteTable[75] = (51 + 162 - 83 + 43 ^ (0x15 ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        byteTable[76] = 0xB ^ 0x6C ^ (0xC ^ 0x31) << " ".length();
        byteTable[77] = (0x61 ^ 0x6E) << " ".length();
        byteTable[78] = 0x33 ^ 0x2C;
        // The shift distance here is itself an expression. Java uses only the low five bits of an
        // int shift distance, so any distance outside 0 to 31 wraps around rather than failing.
        byteTable[79] = " ".length() << (18 + 77 - -17 + 19 ^ (0x7C ^ 0x3F) << " ".length());
        byteTable[80] = 0xC ^ 0x2D;
        byteTable[81] = (17 + 5 - -125 + 22 ^ (0x65 ^ 0x72) << "   ".length()) << " ".length();
        byteTable[82] = 5 ^ 0x3E ^ "   ".length() << "   ".length();
        byteTable[83] = ((0x58 ^ 1) << " ".length() ^ 119 + 77 - 165 + 156) << (" ".length() << " ".length());
        byteTable[84] = (0xEA ^ 0xC1) << " ".length() ^ (0x49 ^ 0x3A);
        byteTable[85] = (0x88 ^ 0x9B) << " ".length();
        byteTable[86] = (0x6F ^ 0x6A) << " ".length() ^ (0x95 ^ 0xB8);
        byteTable[87] = (0xA ^ 0xF) << "   ".length();
        byteTable[88] = 0x91 ^ 0xB8;
        byteTable[89] = (0xA4 ^ 0xB1) << " ".length();
        byteTable[90] = 0xA3 ^ 0x88;
        byteTable[91] = ((0xF7 ^ 0xC6) << " ".length() ^ (0xC7 ^ 0xAE)) << (" ".length() << " ".length());
        byteTable[92] = 157 + 147 - 226 + 95 ^ " ".length() << (0x90 ^ 0x97);
        byteTable[93] = (0x56 ^ 0x41) << " ".length();
        byteTable[94] = ((0xBF ^ 0x92) << (" ".length() << " ".length()) ^ 6 + 142 - 91 + 134) << (" ".length() << (" ".length() << " ".length()));
        byteTable[95] = (0x1F ^ 0x3C ^ (3 ^ 0x16) & ~(0x7F ^ 0x6A)) << " ".length();
        byteTable[96] = 0x97 ^ 0x9C ^ (0x1E ^ 0x23) << " ".length();
        byteTable[97] = (0x10 ^ 0xD ^ (0x86 ^ 0x8B) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        byteTable[98] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        byteTable[99] = 0x4A ^ 0x31 ^ (0xA5 ^ 0xA2) << (" ".length() << " ".length());
        byteTable[100] = (0xB8 ^ 0xB3) << "   ".length() ^ (0xA6 ^ 0xB7);
        byteTable[101] = 0xCE ^ 0xA1 ^ " ".length() << (0xF ^ 0xA);
        byteTable[102] = (0xCE ^ 0xC5) << "   ".length();
        byteTable[103] = (0xB ^ 0x16) << " ".length();
        byteTable[104] = (0x73 ^ 0x20) << " ".length() ^ 81 + 128 - 171 + 119;
        byteTable[105] = ((0x5E ^ 0x6D) << (" ".length() << " ".length()) ^ 178 + 40 - 107 + 84) << (" ".length() << " ".length());
        byteTable[106] = (0x8E ^ 0x91) << " ".length();
        byteTable[107] = 0xBD ^ 0x98 ^ (0xA0 ^ 0xAD) << " ".length();
        byteTable[108] = " ".length() << ("   ".length() << " ".length());
        byteTable[109] = (0x44 ^ 0x4D) << "   ".length();
        byteTable[110] = 107 + 185 - 221 + 168 ^ (0x85 ^ 0xAC) << (" ".length() << " ".length());
        byteTable[111] = (0x17 ^ 0x3E) << " ".length();
        // From this entry on, some slots mix + and - with shifted terms. Each parenthesised shift
        // is evaluated before the additions, which then run left to right.
        byteTable[112] = 0x81 ^ 0xBC ^ (0xA6 ^ 0x91) << " ".length();
        byteTable[113] = 0x55 ^ 0x78 ^ (0x2E ^ 0x3F) << (" ".length() << " ".length());
        byteTable[114] = "   ".length() << ("   ".length() << " ".length()) ^ 26 + 36 - -48 + 45;
        byteTable[115] = (0x50 ^ 0x27 ^ "   ".length() << (0xBD ^ 0xB8)) << (" ".length() << " ".length());
        byteTable[116] = 0x27 ^ 0x7A;
        byteTable[117] = (0x61 ^ 0x1A ^ (0x9C ^ 0x89) << (" ".length() << " ".length())) << " ".length();
        byteTable[118] = "   ".length() << "   ".length() ^ (3 ^ 0x44);
        byteTable[119] = "   ".length() << (0xA1 ^ 0xA4);
        byteTable[120] = ((0xAB ^ 0x88) << " ".length() ^ (0x24 ^ 0x57)) << " ".length();
        byteTable[121] = (0x18 ^ 3) << " ".length() ^ (0x3E ^ 0x63);
        byteTable[122] = (0x55 ^ 0x6C) << " ".length();
        byteTable[123] = (121 + 84 - 186 + 110 ^ (0xBC ^ 0x9B) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        byteTable[124] = 0xB ^ 0x70;
        byteTable[125] = ((0x73 ^ 0x6A) << " ".length() ^ (0x17 ^ 0x3A)) << (" ".length() << " ".length());
        byteTable[126] = 0xB ^ 0x76;
        byteTable[127] = (0x55 ^ 0x6A) << " ".length();
        byteTable[128] = 121 + 40 - 78 + 44;
        byteTable[129] = " ".length() << (0x30 ^ 0x37);
        byteTable[130] = ((0x34 ^ 3) << " ".length()) + ((0x34 ^ 0x3F) << " ".length()) - ((0x50 ^ 0x65) << " ".length()) + (0x14 ^ 0x73);
        byteTable[131] = (0xDC ^ 0x9D) << " ".length();
        byteTable[132] = 8 + 113 - 111 + 121;
        byteTable[133] = (0x63 ^ 0x42) << (" ".length() << " ".length());
        byteTable[134] = (" ".length() << (0xBB ^ 0xBC)) + ((0x13 ^ 0xC) << " ".length()) - ((0xA9 ^ 0xAC) << (" ".length() << (" ".length() << " ".length()))) + (0x31 ^ 0x26);
        byteTable[135] = (0x76 ^ 0x35) << " ".length();
        byteTable[136] = 70 + 59 - 111 + 117;
        byteTable[137] = (0x84 ^ 0xBF ^ (0x1E ^ 0xB) << " ".length()) << "   ".length();
        byteTable[138] = (0xC9 ^ 0x90) + ((0xAA ^ 0xA3) << (" ".length() << " ".length())) - (0x77 ^ 0xE) + (61 + 33 - -17 + 22);
        byteTable[139] = ((0x1A ^ 0x17) << "   ".length() ^ (0x57 ^ 0x7A)) << " ".length();
        byteTable[140] = ((0xB3 ^ 0xAA) << " ".length()) + (0x5C ^ 0x4F) - ((0x40 ^ 0x57) << " ".length()) + ((0x7D ^ 0x60) << (" ".length() << " ".length()));
        byteTable[141] = (0x16 ^ 0x35) << (" ".length() << " ".length());
        // The minus-minus form subtracts a negated sum, which is the same as adding that sum.
        byteTable[142] = (" ".length() << (" ".length() << " ".length())) + (" ".length() << "   ".length()) - -(37 + 128 - 143 + 107) + ((0xBB ^ 0x98) & ~(0x76 ^ 0x55));
        byteTable[143] = (0x28 ^ 0x6F) << " ".length();
        byteTable[144] = ((0x25 ^ 6) << " ".length()) + ((0x1E ^ 0x23) << " ".length()) - (110 + 125 - 159 + 67) + ((0x6E ^ 0x41) << " ".length());
        byteTable[145] = (0xDB ^ 0x80 ^ (0x29 ^ 0) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        byteTable[146] = ((0x16 ^ 9) << (" ".length() << " ".length())) + ((0x43 ^ 0x78) << " ".length()) - ((0xE8 ^ 0xAF) << " ".length()) + (0x8C ^ 0xA1);
        byteTable[147] = (0 ^ 0x49) << " ".length();
        byteTable[148] = 75 + 92 - 149 + 121 + ((0xBA ^ 0xA5) << (" ".length() << " ".length())) - ((0xBD ^ 0xAE) << "   ".length()) + ((0x96 ^ 0x9F) << (" ".length() << " ".length()));
        byteTable[149] = (0xD ^ 0x28) << (" ".length() << " ".length());
        byteTable[150] = 24 + 28 - -10 + 87;
        byteTable[151] = (0x5A ^ 0x11) << " ".length();
        byteTable[152] = 77 + 128 - 167 + 101 + ((0x43 ^ 0x66) << " ".length()) - (89 + 83 - 139 + 148) + (3 ^ 0x74);
        byteTable[153] = (0x61 ^ 0x72) << "   ".length();
        byteTable[154] = 24 + 70 - -11 + 48;
        byteTable[155] = ((0x32 ^ 0xD) << (" ".length() << " ".length()) ^ 170 + 78 - 246 + 175) << " ".length();
        byteTable[156] = 19 + 154 - 151 + 133;
        byteTable[157] = (0x94 ^ 0xB3) << (" ".length() << " ".length());
        byteTable[158] = ((0x34 ^ 0x3F) << (" ".length() << " ".length())) + (0xFE ^ 0x8D) - (120 + 108 - 219 + 142) + (106 + 30 - 47 + 60);
        // Here the whole additive expression, including the last parenthesised shift term, is
        // summed before the final shift applies, because << has lower precedence than + and -.
        byteTable[159] = (235 + 49 - 95 + 58 ^ (0xD7 ^ 0xC0) << "   ".length()) << " ".length();
        byteTable[160] = 108 + 39 - 115 + 127;
        byteTable[161] = (0x9C ^ 0x99) << (0x2B ^ 0x2E);
        byteTable[162] = 42 + 145 - 112 + 84 + ((0xA5 ^ 0xAE) << " ".length()) - (7 + 31 - -65 + 44) + (75 + 102 - 108 + 58);
        byteTable[163] = ((0x31 ^ 0xA) << " ".length() ^ (0x98 ^ 0xBF)) << " ".length();
        byteTable[164] = ((0x99 ^ 0x82) << " ".length()) + ((0x3F ^ 0x7C) << " ".length()) - (0xB6 ^ 0xC3) + ((0x4F ^ 0x58) << (" ".length() << " ".length()));
        byteTable[165] = ((0x23 ^ 0x2C) << "   ".length() ^ (0x36 ^ 0x67)) << (" ".length() << " ".length());
        byteTable[166] = ((0x27 ^ 0x16) << " ".length()) + ((0x82 ^ 0x93) << (" ".length() << " ".length())) - (0xC2 ^ 0x81) + ((0xA3 ^ 0x82) << " ".length());
        byteTable[167] = (0xF7 ^ 0xA4) << " ".length();
        byteTable[168] = 17 + 60 - -6 + 84;
        byteTable[169] = ((0xB3 ^ 0xBA) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 1 - 46 + 126) << "   ".length();
        byteTable[170] = ((0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length()))) + (0xA6 ^ 0x83) - (0x92 ^ 0xBF) + (0xA2 ^ 0xC3);
        byteTable[171] = (0xEE ^ 0xBB) << " ".length();
        byteTable[172] = 151 + 124 - 262 + 158;
        byteTable[173] = (0xA2 ^ 0x93 ^ (0x97 ^ 0x9A) << " ".length()) << (" ".length() << " ".length());
        byteTable[174] = 11 + 172 - 132 + 122;
        byteTable[175] = (0xF5 ^ 0xA2) << " ".length();
        byteTable[176] = 50 + 157 - 183 + 151;
        byteTable[177] = 389 + 69 - 113 + 236 + (210 + 137 - 231 + 233) - (694 + 350 - 690 + 451) + ((0xE4 ^ 0x99) << (" ".length() << " ".length())) << "   ".length();
        // The only entry built by applying unary minus to a string length, which gives a negative
        // value rather than a count or a mask.
        byteTable[178] = -" ".length();
        // As in the entry two slots up, the large sum is built first and then shifted once as a
        // whole. Int arithmetic wraps silently on overflow rather than throwing.
        byteTable[179] = 602 + 576 - 588 + 331 + (333 + 161 - 71 + 146) - -(1125 + 1146 - 1441 + 409) + (83 + 29 - -2 + 37 << (" ".length() << " ".length())) << " ".length();
    }

    /**
     * Plain int comparison wrapper. The first parameter is not final but is never reassigned, so
     * the result is simply whether the two values match.
     */
    private static boolean intEquals(int n, final int n2) {
        return n == n2;
    }

    /**
     * True when n is larger than n2 and also when the two are equal, so equal values count as
     * passing.
     */
    private static boolean intGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    /**
     * Reference comparison with !=, not equals(). Two distinct objects with equal contents still
     * count as different, and two nulls count as the same.
     */
    private static boolean notSame(final Object comparand, final Object obj) {
        return comparand != obj;
    }

    /**
     * Identity test with ==. It returns true for two nulls and false for equal but separate
     * objects.
     */
    private static boolean isSame(final Object comparand, final Object obj) {
        return comparand == obj;
    }

    /**
     * Null check as a method. It pairs with isNull below, and the two give opposite results for
     * any argument.
     */
    private static boolean isNotNull(final Object comparand) {
        return comparand != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * True for any nonzero value, negative ones included.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Exact complement of isNonZero for every int.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Zero counts as not positive. This method and isPositive split every int into two disjoint
     * groups, with zero on this side.
     */
    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    /**
     * Strictly greater than zero, so zero returns false.
     */
    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Returns every static field to its default and drops the references, so the objects they
     * pointed to can be garbage collected. Afterwards byteTable must be rebuilt by
     * initConstantTable before any lookup, and instance, configHolder and cachedItems are null.
     */
    public static void clears() {
        cachedItems = null;
        instance = null;
        active = false;
        flagC = false;
        configHolder = null;
        busy = false;
        byteTable = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased at compile time, so no check happens and the
        // given throwable leaves unchanged, whether it is checked or not. The method never returns
        // normally; its RuntimeException return type lets a caller write throw before the call so
        // the compiler treats that path as ending. Passing null makes the throw statement raise
        // NullPointerException instead.
        throw (T) thrown;
    }
}
