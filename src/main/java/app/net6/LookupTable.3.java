package app.net6;

/**
 * All state here is static and shared by every caller, and no access is synchronized in this
 * class.
 */
public final class LookupTable {
    public static boolean ready;
    public static boolean active;
    public static ServerLink7 defaults;
    public static boolean dirty;
    /**
     * Written only by initLookupTable and reset to null by clears(), so reads are valid only
     * between those two calls.
     */
    private static int[] constants;

    // Fills the shared table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        // Index 123 is the last slot, so the array length must stay 124; each index from 0 to 123
        // is assigned exactly once below. This is the only place the table is allocated, so after
        // clears() it stays null until this method runs again.
        constants = new int[124];
        // " ".length() is always 1 and "   ".length() is always 3. Every entry is plain int
        // arithmetic on those lengths and literals, evaluated when this method runs.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds looser than both ^ and <<, so each side is fully evaluated before they are
        // ANDed.
        constants[1] = ((0xe ^ 0x57) << " ".length() ^ 24 + 38 - 61 + 180) << (" ".length() << " ".length()) & (((0x69 ^ 0x78) ^ ((0x15 ^ 0x1e) << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x13 ^ 0x22);
        constants[7] = " ".length() << (" ".length() << " ".length());
        // The shift applies only to the trailing " ".length() terms, and its result is then XORed
        // with the two hex literals. Adding parentheses around the left part would change the
        // value.
        constants[8] = 0xc0 ^ 0xc7 ^ " ".length() << " ".length();
        constants[9] = (1 ^ 0x30) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = ((0x84 ^ 0xaf) << " ".length()) ^ (0x15 ^ 0x44);
        constants[12] = 0xa7 ^ 0x80 ^ ((0x43 ^ 0x60) << " ".length());
        constants[13] = " ".length() << "   ".length();
        // Java binds + and - tighter than <<, and << tighter than ^. So the whole sum on the left
        // is one operand of ^, and only the parenthesised term is shifted before the XOR.
        constants[14] = 0 + 135 - 60 + 76 ^ (0xd1 ^ 0x9e) << " ".length();
        constants[15] = (12 + 69 - -30 + 26 ^ (0x4b ^ 0x6a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[16] = (((0xf2 ^ 0xb3) << " ".length()) ^ 127 + 34 - 53 + 27) << " ".length();
        constants[17] = 50 + 87 - 130 + 164 ^ (0x4c ^ 0x49) << (0x35 ^ 0x30);
        constants[18] = (0xbe ^ 0x89);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x36 ^ 0x3b);
        constants[21] = (0x4d ^ 0x4a) << " ".length();
        constants[22] = ((0xf ^ 6) << (" ".length() << " ".length())) ^ (0x17 ^ 0x3c);
        constants[23] = ((0x18 ^ 0xd) << " ".length()) ^ (0x4a ^ 0x59);
        constants[24] = "   ".length() << "   ".length();
        constants[25] = (((0x12 ^ 0x3d) << " ".length()) ^ (0xf1 ^ 0xa2)) << "   ".length();
        constants[26] = (0xbf ^ 0x94) << " ".length();
        constants[27] = (((0x87 ^ 0xae) << (" ".length() << " ".length())) ^ 121 + 130 - 182 + 120) << (" ".length() << " ".length());
        constants[28] = ((0x34 ^ 0x3f) << " ".length()) ^ (0xfc ^ 0x93);
        constants[29] = (0x19 ^ 0x76);
        constants[30] = (0x2e ^ 0x43);
        constants[31] = (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
        constants[32] = (0x28 ^ 0x39);
        constants[33] = (((0x73 ^ 0x74) << (0x81 ^ 0x84)) ^ 114 + 160 - 137 + 62) << " ".length();
        constants[34] = ((0x58 ^ 0x1d ^ ((0x58 ^ 0x4b) << (" ".length() << " ".length()))) << " ".length());
        constants[35] = (0xd2 ^ 0xc1);
        constants[36] = ((("   ".length() << " ".length()) ^ (0x6e ^ 0x71)) << " ".length());
        constants[37] = ((0x52 ^ 0x7b ^ ((0x3e ^ 0x35) << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[38] = (0x6b ^ 0x7e);
        constants[39] = ((0xc9 ^ 0xc6) << "   ".length()) ^ (0x42 ^ 0x6f);
        constants[40] = (0x5a ^ 0x51) << " ".length();
        constants[41] = (((0x33 ^ 0x22) << "   ".length()) ^ 127 + 20 - 29 + 41);
        constants[42] = (((0x3f ^ 0x32) << (" ".length() << " ".length())) ^ (0x32 ^ 0x3b));
        constants[43] = (0x9e ^ 0xad);
        constants[44] = (0x92 ^ 0xa7);
        constants[45] = 0x2e ^ 0x3d ^ ((3 ^ 4) << (" ".length() << (" ".length() << " ".length())));
        constants[46] = (((0x33 ^ 0x78) ^ ((0x8b ^ 0x8e) << (" ".length() << (" ".length() << " ".length())))) << (" ".length() << " ".length()));
        constants[47] = (0x43 ^ 0x7a) << " ".length();
        constants[48] = ((((0xa6 ^ 0xb5) << "   ".length()) ^ 121 + 135 - 215 + 100) << (" ".length() << " ".length()));
        constants[49] = (((0x9b ^ 0x92) << (" ".length() << " ".length())) ^ (0x2b ^ 0x5c));
        constants[50] = ((0x82 ^ 0xb7) << " ".length());
        constants[51] = (0xfa ^ 0x9d);
        constants[52] = (0xc8 ^ 0x93 ^ ((9 ^ 0) << "   ".length())) << (" ".length() << " ".length());
        constants[53] = (0xf3 ^ 0xb6);
        constants[54] = ((0x6c ^ 0x5b ^ ((0x95 ^ 0x98) << " ".length())) << " ".length());
        constants[55] = ((7 ^ 0x12) << (" ".length() << " ".length())) ^ "   ".length();
        constants[56] = (((0xa1 ^ 0xbc) << (" ".length() << " ".length())) ^ (0x16 ^ 0x43)) << " ".length();
        constants[57] = (0x16 ^ 0x33) << " ".length();
        constants[58] = (1 ^ 0x76);
        constants[59] = (59 + 97 - 105 + 94 ^ (0xf0 ^ 0xb5) << " ".length()) << " ".length();
        constants[60] = (0x29 ^ 0x4c);
        constants[61] = (0x6a ^ 0x59) << " ".length();
        constants[62] = (161 + 72 - 166 + 106 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[63] = (172 + 129 - 237 + 139 ^ (0x69 ^ 0x58) << (" ".length() << " ".length())) << "   ".length();
        constants[64] = (0x60 ^ 0x27);
        constants[65] = 0xf ^ 0x3a ^ (0xbf ^ 0xa4) << (" ".length() << " ".length());
        constants[66] = (0x4e ^ 5);
        constants[67] = ((0x96 ^ 0xbf) << " ".length()) ^ (0x7e ^ 0x47);
        constants[68] = (" ".length() << " ".length() ^ (0x42 ^ 0x4b)) << "   ".length();
        constants[69] = (0x51 ^ 0x10);
        constants[70] = (0x16 ^ 0x2d) << " ".length();
        constants[71] = (0xd6 ^ 0x99);
        constants[72] = 0x19 ^ 4 ^ ((0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length())));
        constants[73] = ((0xb0 ^ 0x83) << " ".length()) ^ (0x5e ^ 0x71);
        constants[74] = (("   ".length() ^ (0x63 ^ 0x6e) << (" ".length() << " ".length())) << " ".length());
        constants[75] = 7 ^ 0x20 ^ ((0x58 ^ 0x47) << " ".length());
        constants[76] = (0x13 ^ 0x1e) << " ".length();
        constants[77] = (0x2c ^ 0x37);
        constants[78] = ((0xa6 ^ 0x8f ^ ((8 ^ 5) << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[79] = ((0x27 ^ 0x38 ^ ("   ".length() << "   ".length())) << (" ".length() << " ".length()));
        constants[80] = (116 + 120 - 48 + 1 ^ (0x90 ^ 0x95) << (0x98 ^ 0x9d));
        constants[81] = (2 ^ 0x11 ^ ((0x45 ^ 0x42) << (" ".length() << " ".length()))) << " ".length();
        constants[82] = ((0x1c ^ 0x2d) << " ".length()) ^ (0xf4 ^ 0x89);
        constants[83] = " ".length() << (0x1e ^ 0x1b);
        constants[84] = (0x32 ^ 0x57) ^ ((0x12 ^ 3) << (" ".length() << " ".length()));
        constants[85] = (0x84 ^ 0x95) << " ".length();
        constants[86] = (((0x20 ^ 0x29) << (" ".length() << (" ".length() << " ".length()))) ^ 15 + 99 - 89 + 154);
        constants[87] = (0x40 ^ 0x49) << (" ".length() << " ".length());
        constants[88] = (((0x49 ^ 0) << " ".length()) ^ 107 + 58 - -9 + 9);
        constants[89] = (35 + 42 - -61 + 31 ^ (0x27 ^ 0x7a) << " ".length()) << " ".length();
        constants[90] = (49 + 120 - 122 + 136 ^ (0x83 ^ 0x8a) << (" ".length() << (" ".length() << " ".length())));
        constants[91] = (65 + 128 - 101 + 45 ^ (0x8e ^ 0xad) << (" ".length() << " ".length())) << "   ".length();
        constants[92] = ((0x9f ^ 0xbc) << " ".length()) ^ (0x36 ^ 0x59);
        constants[93] = (((0x92 ^ 0x97) << (0x8c ^ 0x89)) ^ 153 + 47 - 121 + 88) << "   ".length();
        constants[94] = (((0xdf ^ 0x9a) << " ".length()) ^ 130 + 68 - 134 + 95) << " ".length();
        constants[95] = (0x1a ^ 0x31);
        constants[96] = ((0x59 ^ 0x36 ^ ((0x1e ^ 7) << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[97] = (9 ^ 0x24);
        constants[98] = (0x3a ^ 0x2d) << " ".length();
        constants[99] = (((0x29 ^ 0x74) << " ".length()) ^ 86 + 118 - 201 + 146);
        constants[100] = (((3046 + 1679 - 2391 + 999) << " ".length()));
        constants[101] = (0xa9 ^ 0xa0) << "   ".length();
        constants[102] = 0x74 ^ 7;
        constants[103] = ((0x5c ^ 0x57) << (" ".length() << (" ".length() << " ".length()))) ^ 2 + 188 - 61 + 68;
        constants[104] = (0xd8 ^ 0x89);
        constants[105] = (((0x3e ^ 0x59) << " ".length()) ^ 39 + 24 - -52 + 26);
        constants[106] = 59 + 209 - 105 + 56 ^ (0x7e ^ 0x2b) << " ".length();
        constants[107] = 0x6c ^ 0x27 ^ ((0x18 ^ 9) << " ".length());
        constants[108] = ((0x30 ^ 0x6b) ^ ((0xf6 ^ 0xc5) << " ".length())) << " ".length();
        constants[109] = (0x80 ^ 0x9d) << " ".length();
        constants[110] = (0x67 ^ 0x5c);
        constants[111] = (0x46 ^ 0x49) << (" ".length() << " ".length());
        constants[112] = (((0x53 ^ 2) << " ".length()) ^ 120 + 36 - 79 + 112) << " ".length();
        constants[113] = (0xaf ^ 0x90);
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0x1c ^ 0x33) << " ".length() ^ (0x1d ^ 0x60)) << " ".length();
        constants[116] = (0x33 ^ 0x3e ^ ((0xa2 ^ 0xab) << (" ".length() << " ".length()))) << " ".length();
        constants[117] = (0xbf ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0xf9 ^ 0xa2);
        constants[119] = (0x9a ^ 0x8d) << (" ".length() << " ".length());
        constants[120] = (((0x55 ^ 0x24) << " ".length()) ^ 23 + 63 - -94 + 11);
        constants[121] = ((0x8c ^ 0xc5 ^ ((0x11 ^ 0x22) << " ".length())) << " ".length());
        constants[122] = ((0xc6 ^ 0xa9) << " ".length()) ^ 34 + 52 - 77 + 120;
        constants[123] = "   ".length() << (0x2b ^ 0x2e);
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Inclusive: equal values return true.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares references, not equals(), so two distinct but equal objects count as not the same.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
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

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Each field returns to its Java default and the defaults reference is dropped. The table is
     * not rebuilt here, so a read of constants after this call and before initLookupTable fails
     * with a NullPointerException. The assignments are independent, so their order does not
     * matter.
     */
    public static void clears() {
        LookupTable.ready = false;
        LookupTable.active = false;
        LookupTable.defaults = null;
        LookupTable.dirty = false;
        LookupTable.constants = null;
    }

    // Throws any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so the same throwable object leaves unchanged with no
        // ClassCastException. The RuntimeException return type is never produced. It lets a caller
        // write "throw rethrow$(e)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
