/*
 * Holds process-wide static state: three boolean flags, an ItemList reference and a 124-slot int
 * array, plus private predicates over ints and references. The array is filled only by initTable,
 * which builds each slot from constant integer expressions. clears() sets every one of the five
 * static fields back to false or null, including the array, so initTable has to run again before
 * the array is read. All members are static and the class is final, so every caller in the process
 * shares this one copy of the state.
 */
package app.net8;

/*
 * Shared flags and an entry list, plus a table of integer codes with small
 * comparison helpers; clears() resets all of them.
 */
public final class ConstantTable2
{
    /**
     * Null until initTable runs and null again after clears(). Once built it has exactly 124
     * slots, indexed 0 to 123, so any other index throws ArrayIndexOutOfBoundsException.
     */
    private static int[] codeTable;
    /**
     * Like active and active2 below, this public flag starts false by Java's default for static
     * booleans and is set back to false by clears(). Any code can change it directly.
     */
    public static boolean enabled;
    public static boolean active;
    public static boolean active2;

    /**
     * Starts null and is set back to null by clears(), so code reading it must handle null.
     */
    public static ItemList entries;

    /**
     * Allocates a new array on each call, replacing any earlier one, then assigns every slot from
     * 0 to 123 exactly once, in index order.
     */
    private static void initTable() {
        // The allocation must come before the assignments below, because they index into this
        // array and the field is null at first and after clears().
        ConstantTable2.codeTable = new int[124];
        // Each expression uses only int literals and String.length(). Here " " has length 1 and "
        // " has length 3. The parentheses make the nested shifts group right to left, so the
        // innermost shift is computed first.
        ConstantTable2.codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Java precedence decides the grouping on these lines. + and - bind before <<, << binds
        // before &, and & binds before ^. So a ^ b << c means a ^ (b << c), and a + b ^ c means (a
        // + b) ^ c. The -" ".length() term is a unary minus applied to the length.
        ConstantTable2.codeTable[1] = ((0xe ^ 0x57) << " ".length() ^ 24 + 38 - 61 + 180) << (" ".length() << " ".length())
                & ((0x69 ^ 0x78 ^ (0x15 ^ 0x1e) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        ConstantTable2.codeTable[2] = " ".length();
        ConstantTable2.codeTable[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConstantTable2.codeTable[4] = " ".length() << " ".length();
        ConstantTable2.codeTable[5] = "   ".length();
        ConstantTable2.codeTable[6] = 0x13 ^ 0x22;
        ConstantTable2.codeTable[7] = " ".length() << (" ".length() << " ".length());
        // Only the last operand is shifted here, not the XOR of the two hex literals. The XOR
        // chain is then evaluated left to right.
        ConstantTable2.codeTable[8] = 0xc0 ^ 0xc7 ^ " ".length() << " ".length();
        ConstantTable2.codeTable[9] = (1 ^ 0x30) << " ".length();
        ConstantTable2.codeTable[10] = "   ".length() << " ".length();
        ConstantTable2.codeTable[11] = (0x84 ^ 0xaf) << " ".length() ^ (0x15 ^ 0x44);
        ConstantTable2.codeTable[12] = 0xa7 ^ 0x80 ^ (0x43 ^ 0x60) << " ".length();
        ConstantTable2.codeTable[13] = " ".length() << "   ".length();
        // The whole additive chain is summed before the XOR. The operand on the right is XORed
        // first and then shifted by its own shift count.
        ConstantTable2.codeTable[14] = 0 + 135 - 60 + 76 ^ (0xd1 ^ 0x9e) << " ".length();
        ConstantTable2.codeTable[15] = (12 + 69 - -30 + 26 ^ (0x4b ^ 0x6a) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ConstantTable2.codeTable[16] = ((0xf2 ^ 0xb3) << " ".length() ^ 127 + 34 - 53 + 27) << " ".length();
        // The shift count is itself computed by an XOR. Java uses only the low five bits of an int
        // shift count, so any count above 31 would wrap.
        ConstantTable2.codeTable[17] = 50 + 87 - 130 + 164 ^ (0x4c ^ 0x49) << (0x35 ^ 0x30);
        ConstantTable2.codeTable[18] = 0xbe ^ 0x89;
        ConstantTable2.codeTable[19] = "   ".length() << (" ".length() << " ".length());
        ConstantTable2.codeTable[20] = 0x36 ^ 0x3b;
        ConstantTable2.codeTable[21] = (0x4d ^ 0x4a) << " ".length();
        ConstantTable2.codeTable[22] = (0xf ^ 6) << (" ".length() << " ".length()) ^ (0x17 ^ 0x3c);
        ConstantTable2.codeTable[23] = (0x18 ^ 0xd) << " ".length() ^ (0x4a ^ 0x59);
        ConstantTable2.codeTable[24] = "   ".length() << "   ".length();
        ConstantTable2.codeTable[25] = ((0x12 ^ 0x3d) << " ".length() ^ (0xf1 ^ 0xa2)) << "   ".length();
        ConstantTable2.codeTable[26] = (0xbf ^ 0x94) << " ".length();
        ConstantTable2.codeTable[27] = ((0x87 ^ 0xae) << (" ".length() << " ".length()) ^ 121 + 130 - 182 + 120)
                << (" ".length() << " ".length());
        ConstantTable2.codeTable[28] = (0x34 ^ 0x3f) << " ".length() ^ (0xfc ^ 0x93);
        ConstantTable2.codeTable[29] = 0x19 ^ 0x76;
        ConstantTable2.codeTable[30] = 0x2e ^ 0x43;
        ConstantTable2.codeTable[31] = (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
        ConstantTable2.codeTable[32] = 0x28 ^ 0x39;
        ConstantTable2.codeTable[33] = ((0x73 ^ 0x74) << (0x81 ^ 0x84) ^ 114 + 160 - 137 + 62) << " ".length();
        ConstantTable2.codeTable[34] = (0x58 ^ 0x1d ^ (0x58 ^ 0x4b) << (" ".length() << " ".length())) << " ".length();
        ConstantTable2.codeTable[35] = 0xd2 ^ 0xc1;
        ConstantTable2.codeTable[36] = ("   ".length() << " ".length() ^ (0x6e ^ 0x71)) << " ".length();
        ConstantTable2.codeTable[37] = (0x52 ^ 0x7b ^ (0x3e ^ 0x35) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConstantTable2.codeTable[38] = 0x6b ^ 0x7e;
        ConstantTable2.codeTable[39] = (0xc9 ^ 0xc6) << "   ".length() ^ (0x42 ^ 0x6f);
        ConstantTable2.codeTable[40] = (0x5a ^ 0x51) << " ".length();
        ConstantTable2.codeTable[41] = (0x33 ^ 0x22) << "   ".length() ^ 127 + 20 - 29 + 41;
        ConstantTable2.codeTable[42] = (0x3f ^ 0x32) << (" ".length() << " ".length()) ^ (0x32 ^ 0x3b);
        ConstantTable2.codeTable[43] = 0x9e ^ 0xad;
        ConstantTable2.codeTable[44] = 0x92 ^ 0xa7;
        ConstantTable2.codeTable[45] = 0x2e ^ 0x3d ^ (3 ^ 4) << (" ".length() << (" ".length() << " ".length()));
        ConstantTable2.codeTable[46] = (0x33 ^ 0x78 ^ (0x8b ^ 0x8e) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ConstantTable2.codeTable[47] = (0x43 ^ 0x7a) << " ".length();
        ConstantTable2.codeTable[48] = ((0xa6 ^ 0xb5) << "   ".length() ^ 121 + 135 - 215 + 100) << (" ".length() << " ".length());
        ConstantTable2.codeTable[49] = (0x9b ^ 0x92) << (" ".length() << " ".length()) ^ (0x2b ^ 0x5c);
        ConstantTable2.codeTable[50] = (0x82 ^ 0xb7) << " ".length();
        ConstantTable2.codeTable[51] = 0xfa ^ 0x9d;
        ConstantTable2.codeTable[52] = (0xc8 ^ 0x93 ^ (9 ^ 0) << "   ".length()) << (" ".length() << " ".length());
        ConstantTable2.codeTable[53] = 0xf3 ^ 0xb6;
        ConstantTable2.codeTable[54] = (0x6c ^ 0x5b ^ (0x95 ^ 0x98) << " ".length()) << " ".length();
        ConstantTable2.codeTable[55] = (7 ^ 0x12) << (" ".length() << " ".length()) ^ "   ".length();
        ConstantTable2.codeTable[56] = ((0xa1 ^ 0xbc) << (" ".length() << " ".length()) ^ (0x16 ^ 0x43)) << " ".length();
        ConstantTable2.codeTable[57] = (0x16 ^ 0x33) << " ".length();
        ConstantTable2.codeTable[58] = 1 ^ 0x76;
        ConstantTable2.codeTable[59] = (59 + 97 - 105 + 94 ^ (0xf0 ^ 0xb5) << " ".length()) << " ".length();
        ConstantTable2.codeTable[60] = 0x29 ^ 0x4c;
        ConstantTable2.codeTable[61] = (0x6a ^ 0x59) << " ".length();
        ConstantTable2.codeTable[62] = (161 + 72 - 166 + 106 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ConstantTable2.codeTable[63] = (172 + 129 - 237 + 139 ^ (0x69 ^ 0x58) << (" ".length() << " ".length())) << "   ".length();
        ConstantTable2.codeTable[64] = 0x60 ^ 0x27;
        ConstantTable2.codeTable[65] = 0xf ^ 0x3a ^ (0xbf ^ 0xa4) << (" ".length() << " ".length());
        ConstantTable2.codeTable[66] = 0x4e ^ 5;
        ConstantTable2.codeTable[67] = (0x96 ^ 0xbf) << " ".length() ^ (0x7e ^ 0x47);
        ConstantTable2.codeTable[68] = (" ".length() << " ".length() ^ (0x42 ^ 0x4b)) << "   ".length();
        ConstantTable2.codeTable[69] = 0x51 ^ 0x10;
        ConstantTable2.codeTable[70] = (0x16 ^ 0x2d) << " ".length();
        ConstantTable2.codeTable[71] = 0xd6 ^ 0x99;
        ConstantTable2.codeTable[72] = 0x19 ^ 4 ^ (0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length()));
        ConstantTable2.codeTable[73] = (0xb0 ^ 0x83) << " ".length() ^ (0x5e ^ 0x71);
        ConstantTable2.codeTable[74] = ("   ".length() ^ (0x63 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
        ConstantTable2.codeTable[75] = 7 ^ 0x20 ^ (0x58 ^ 0x47) << " ".length();
        // Because + binds tighter than <<, the entire sum is shifted, not just its last term.
        ConstantTable2.codeTable[76] = (0x13 ^ 0x1e) << " ".length();
        ConstantTable2.codeTable[77] = 0x2c ^ 0x37;
        ConstantTable2.codeTable[78] = (0xa6 ^ 0x8f ^ (8 ^ 5) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConstantTable2.codeTable[79] = (0x27 ^ 0x38 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ConstantTable2.codeTable[80] = 116 + 120 - 48 + 1 ^ (0x90 ^ 0x95) << (0x98 ^ 0x9d);
        ConstantTable2.codeTable[81] = (2 ^ 0x11 ^ (0x45 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
        ConstantTable2.codeTable[82] = (0x1c ^ 0x2d) << " ".length() ^ (0xf4 ^ 0x89);
        ConstantTable2.codeTable[83] = " ".length() << (0x1e ^ 0x1b);
        ConstantTable2.codeTable[84] = 0x32 ^ 0x57 ^ (0x12 ^ 3) << (" ".length() << " ".length());
        ConstantTable2.codeTable[85] = (0x84 ^ 0x95) << " ".length();
        ConstantTable2.codeTable[86] = (0x20 ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ 15 + 99 - 89 + 154;
        ConstantTable2.codeTable[87] = (0x40 ^ 0x49) << (" ".length() << " ".length());
        // "- -9" subtracts a negative literal, which adds 9 to the running sum before the XOR.
        ConstantTable2.codeTable[88] = (0x49 ^ 0) << " ".length() ^ 107 + 58 - -9 + 9;
        ConstantTable2.codeTable[89] = (35 + 42 - -61 + 31 ^ (0x27 ^ 0x7a) << " ".length()) << " ".length();
        ConstantTable2.codeTable[90] = 49 + 120 - 122 + 136 ^ (0x83 ^ 0x8a) << (" ".length() << (" ".length() << " ".length()));
        ConstantTable2.codeTable[91] = (65 + 128 - 101 + 45 ^ (0x8e ^ 0xad) << (" ".length() << " ".length())) << "   ".length();
        ConstantTable2.codeTable[92] = (0x9f ^ 0xbc) << " ".length() ^ (0x36 ^ 0x59);
        ConstantTable2.codeTable[93] = ((0x92 ^ 0x97) << (0x8c ^ 0x89) ^ 153 + 47 - 121 + 88) << "   ".length();
        ConstantTable2.codeTable[94] = ((0xdf ^ 0x9a) << " ".length() ^ 130 + 68 - 134 + 95) << " ".length();
        ConstantTable2.codeTable[95] = 0x1a ^ 0x31;
        ConstantTable2.codeTable[96] = (0x59 ^ 0x36 ^ (0x1e ^ 7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ConstantTable2.codeTable[97] = 9 ^ 0x24;
        ConstantTable2.codeTable[98] = (0x3a ^ 0x2d) << " ".length();
        ConstantTable2.codeTable[99] = (0x29 ^ 0x74) << " ".length() ^ 86 + 118 - 201 + 146;
        ConstantTable2.codeTable[100] = 3046 + 1679 - 2391 + 999 << " ".length();
        ConstantTable2.codeTable[101] = (0xa9 ^ 0xa0) << "   ".length();
        ConstantTable2.codeTable[102] = 0x74 ^ 7;
        ConstantTable2.codeTable[103] = (0x5c ^ 0x57) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 188 - 61 + 68;
        ConstantTable2.codeTable[104] = 0xd8 ^ 0x89;
        ConstantTable2.codeTable[105] = (0x3e ^ 0x59) << " ".length() ^ 39 + 24 - -52 + 26;
        ConstantTable2.codeTable[106] = 59 + 209 - 105 + 56 ^ (0x7e ^ 0x2b) << " ".length();
        ConstantTable2.codeTable[107] = 0x6c ^ 0x27 ^ (0x18 ^ 9) << " ".length();
        ConstantTable2.codeTable[108] = (0x30 ^ 0x6b ^ (0xf6 ^ 0xc5) << " ".length()) << " ".length();
        ConstantTable2.codeTable[109] = (0x80 ^ 0x9d) << " ".length();
        ConstantTable2.codeTable[110] = 0x67 ^ 0x5c;
        ConstantTable2.codeTable[111] = (0x46 ^ 0x49) << (" ".length() << " ".length());
        ConstantTable2.codeTable[112] = ((0x53 ^ 2) << " ".length() ^ 120 + 36 - 79 + 112) << " ".length();
        ConstantTable2.codeTable[113] = 0xaf ^ 0x90;
        ConstantTable2.codeTable[114] = " ".length() << ("   ".length() << " ".length());
        ConstantTable2.codeTable[115] = ((0x1c ^ 0x33) << " ".length() ^ (0x1d ^ 0x60)) << " ".length();
        ConstantTable2.codeTable[116] = (0x33 ^ 0x3e ^ (0xa2 ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        ConstantTable2.codeTable[117] = (0xbf ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        ConstantTable2.codeTable[118] = 0xf9 ^ 0xa2;
        ConstantTable2.codeTable[119] = (0x9a ^ 0x8d) << (" ".length() << " ".length());
        ConstantTable2.codeTable[120] = (0x55 ^ 0x24) << " ".length() ^ 23 + 63 - -94 + 11;
        ConstantTable2.codeTable[121] = (0x8c ^ 0xc5 ^ (0x11 ^ 0x22) << " ".length()) << " ".length();
        ConstantTable2.codeTable[122] = (0xc6 ^ 0xa9) << " ".length() ^ 34 + 52 - 77 + 120;
        // A new slot past index 123 would also need a larger array size in the allocation;
        // otherwise its assignment throws ArrayIndexOutOfBoundsException.
        ConstantTable2.codeTable[123] = "   ".length() << (0x2b ^ 0x2e);
    }

    /**
     * Plain primitive equality, with no widening or boxing involved.
     */
    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Inclusive comparison, so (5, 5) gives true and (4, 5) gives false.
     */
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares identities, not equals(). Two distinct objects with equal contents give true, and
     * only the same instance, or two nulls, gives false.
     */
    private static boolean refNotEqual(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Tests the reference only. It calls no method on o, so it never throws for null.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * The exact negation of isNotNull for every input.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Any non-zero int counts, including negative values, so -1 gives true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * True only for 0; every other int, negative or positive, gives false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets shared state in place without creating new objects. Afterwards the class looks as it
     * does before initTable first runs.
     */
    public static void clears() {
        ConstantTable2.enabled = false;
        ConstantTable2.active = false;
        // Drops this class's reference to the list. Any other code still holding the same list
        // keeps it.
        ConstantTable2.entries = null;
        ConstantTable2.active2 = false;
        // From here on, reading codeTable throws NullPointerException until initTable allocates a
        // new array.
        ConstantTable2.codeTable = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the object is thrown with its real class.
        // Because T is inferred at each call site, a caller can throw a checked exception without
        // declaring it. The method never returns normally. Callers can write throw rethrow$(e) so
        // that the compiler treats that path as ending.
        throw (T) thrown;
    }
}
