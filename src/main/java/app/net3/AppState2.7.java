/*
 * Holds shared static application state: one object reference, three boolean status flags, a
 * Vector of items, an ItemList display and a table of 180 int constants. The constant table is
 * null until initConstants fills it, so that method must run before any entry is read. clears
 * drops every reference and sets every flag back to false, returning the class to its freshly
 * loaded state, so the table has to be built again before further use. Small private predicates
 * each wrap one comparison of ints or references, and rethrow lets any throwable escape a method
 * that does not declare it.
 */
package app.net3;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Every field is static, so all code shares one copy of this state; the public instance field can
 * hold one object, and because the class implements CommandListener that object can be registered
 * to receive command events.
 */
public final class AppState2
        implements CommandListener {

    /**
     * Vector methods are synchronized, so a call arriving on the command event thread and one on
     * another thread do not corrupt its internal array; clears sets it to null, so a reader after
     * a reset must check for null first.
     */
    private static Vector items;
    /**
     * Public and writable by any code; null both before assignment and after clears, so callers
     * cannot assume an object is present.
     */
    public static AppState2 instance;
    /**
     * This flag and the two below start false by Java default and clears puts them back to false,
     * so after a reset the class reads as not ready, not active and not paused.
     */
    public static boolean ready;
    public static boolean active;
    /**
     * Public and reset to null by clears, like instance, so it must be set again after every reset
     * before it is used.
     */
    public static ItemList display;
    public static boolean paused;
    /**
     * Null until initConstants runs and null again after clears; once filled, indexes 0 to 179 are
     * valid and any other index throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // A new array is allocated on every call, so running initConstants again replaces the
        // whole table instead of adding to it, and every slot below is then assigned.
        constants = new int[180];
        // Each entry is built only from literal string lengths, numeric literals and xor, shift,
        // and, add and subtract, so the table comes out the same on every call whatever the
        // program state; " ".length() is 1 and "   ".length() is 3, so for example constants[2] is
        // 1, constants[4] is 1 << 1 = 2 and constants[5] is 3.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0xF8 ^ 0xB5) & ~(0xC1 ^ 0x8C);
        constants[2] = " ".length();
        constants[3] = 0x2C ^ 0x4D;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (134 + 50 - 120 + 115 ^ (0x45 ^ 0x50) << "   ".length()) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        // Java gives + and - higher precedence than <<, and << higher precedence than ^ and &, so
        // here the four-term sum is computed first, the parenthesised xor is then shifted, and the
        // final ^ joins the two; adding parentheses elsewhere would change the result.
        constants[8] = 124 + 148 - 189 + 80 ^ (0x1E ^ 0x4D) << " ".length();
        constants[9] = ((0xF3 ^ 0xC0) << " ".length() ^ (0x15 ^ 0x40)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 28 + 93 - 114 + 176 ^ (0xAB ^ 0xA0) << (" ".length() << (" ".length() << " ".length()));
        constants[12] = (0x7A ^ 0x77) << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xA1 ^ 0xA8;
        constants[15] = " ".length() << " ".length() ^ (0xB3 ^ 0x84);
        constants[16] = (0x74 ^ 0x71) << " ".length();
        constants[17] = (0x76 ^ 0x29) << " ".length() ^ 166 + 118 - 186 + 83;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0x49 ^ 0x7A) << " ".length() ^ (0xE6 ^ 0x8D);
        constants[20] = (0x33 ^ 0x34) << "   ".length() ^ (0x46 ^ 0x4D);
        constants[21] = ((0x31 ^ 0x3C) << (" ".length() << " ".length()) ^ (0xF3 ^ 0xC0)) << " ".length();
        constants[22] = (0x9E ^ 0x95) << " ".length() ^ (0x42 ^ 0x5B);
        constants[23] = "   ".length() << "   ".length();
        constants[24] = (0xCF ^ 0xAA ^ (1 ^ 0x3A) << " ".length()) << (" ".length() << " ".length());
        constants[25] = ((0x76 ^ 0x79) << "   ".length() ^ (0x2A ^ 0x69)) << " ".length();
        constants[26] = ((0xE3 ^ 0xAA) << " ".length() ^ 114 + 14 - 117 + 180) << " ".length();
        constants[27] = ((0xC ^ 0x53) << " ".length() ^ 82 + 29 - 68 + 110) << " ".length();
        constants[28] = 0xE2 ^ 0x9B;
        constants[29] = (0x2C ^ 0x21) << "   ".length();
        constants[30] = (0x63 ^ 0x66) << "   ".length() ^ (0x12 ^ 0x2B);
        constants[31] = 0x6D ^ 0x56 ^ (0x9B ^ 0xAA) << " ".length();
        constants[32] = (0x30 ^ 0x39) << " ".length();
        constants[33] = (0xA6 ^ 0x93) << " ".length() ^ (0x66 ^ 0x1F);
        constants[34] = 0x29 ^ 0x6E;
        constants[35] = (0x88 ^ 0x8D) << (" ".length() << " ".length());
        constants[36] = (0xA2 ^ 0xA9) << " ".length() ^ "   ".length();
        constants[37] = 0x4D ^ 0x3E;
        constants[38] = ((0xDB ^ 0xBE) << " ".length() ^ 103 + 79 - 57 + 68) << " ".length();
        constants[39] = 0x50 ^ 0x47;
        constants[40] = (0x5C ^ 0x75) << " ".length() ^ (0x12 ^ 0x7D);
        constants[41] = (36 + 138 - 99 + 78 ^ " ".length() << (0x99 ^ 0x9E)) << (" ".length() << " ".length());
        // Without parentheses the shift binds only to the last operand: " ".length() << ("
        // ".length() << " ".length()) is 1 << (3 << 1) = 1 << 6 = 64, and only that 64 is xored
        // with the first two literals.
        constants[42] = 0x67 ^ 0x1E ^ " ".length() << ("   ".length() << " ".length());
        constants[43] = (30 + 210 - 111 + 94 ^ (0xA7 ^ 0xC4) << " ".length()) << " ".length();
        constants[44] = (0xB8 ^ 0x89) << " ".length() ^ " ".length();
        constants[45] = 0x32 ^ 0x1D;
        constants[46] = (0x42 ^ 0x69) << " ".length();
        constants[47] = (136 + 87 - 167 + 121 ^ (0xA5 ^ 0x8C) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[48] = 0x78 ^ 0x2F;
        constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[50] = 0x40 ^ 0x15;
        constants[51] = 0x30 ^ 0x4D ^ "   ".length() << "   ".length();
        constants[52] = 0x9F ^ 0xA8;
        constants[53] = 0x85 ^ 0xC4;
        constants[54] = (142 + 99 - 132 + 52 ^ " ".length() << (0x3C ^ 0x3B)) << " ".length();
        constants[55] = 0x33 ^ 0x7E ^ (0x40 ^ 0x47) << "   ".length();
        constants[56] = 0x28 ^ 0x79;
        constants[57] = 0x2D ^ 0x60;
        constants[58] = " ".length() << " ".length() ^ (0x4A ^ 0xB);
        constants[59] = 0xC5 ^ 0xB0 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[60] = (0xC6 ^ 0x89 ^ (0x2C ^ 0x13) << " ".length()) << " ".length();
        constants[61] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
        constants[62] = ((0x2E ^ 0x25) << "   ".length() ^ (0x72 ^ 0x3B)) << (" ".length() << " ".length());
        constants[63] = (0x2A ^ 0x31) << (" ".length() << " ".length()) ^ (0x31 ^ 0x2A);
        constants[64] = 0x2F ^ 0x42;
        constants[65] = (0xA1 ^ 0x9C) << " ".length();
        constants[66] = 0x7C ^ 0x13;
        constants[67] = (0x88 ^ 0x8F) << "   ".length();
        constants[68] = 4 ^ 0x35;
        constants[69] = (0x5D ^ 0x78) << " ".length();
        constants[70] = (0xAC ^ 0xA3) << "   ".length();
        constants[71] = 0xAA ^ 0xB3;
        constants[72] = (0x1A ^ 0x2D) << " ".length();
        constants[73] = ((0x9D ^ 0xB8) << (" ".length() << " ".length()) ^ 0 + 88 - -42 + 23) << " ".length();
        constants[74] = 0x44 ^ 0x5F;
        constants[75] = (51 + 162 - 83 + 43 ^ (0x15 ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        constants[76] = 0xB ^ 0x6C ^ (0xC ^ 0x31) << " ".length();
        constants[77] = (0x61 ^ 0x6E) << " ".length();
        constants[78] = 0x33 ^ 0x2C;
        constants[79] = " ".length() << (18 + 77 - -17 + 19 ^ (0x7C ^ 0x3F) << " ".length());
        constants[80] = 0xC ^ 0x2D;
        constants[81] = (17 + 5 - -125 + 22 ^ (0x65 ^ 0x72) << "   ".length()) << " ".length();
        constants[82] = 5 ^ 0x3E ^ "   ".length() << "   ".length();
        constants[83] = ((0x58 ^ 1) << " ".length() ^ 119 + 77 - 165 + 156) << (" ".length() << " ".length());
        constants[84] = (0xEA ^ 0xC1) << " ".length() ^ (0x49 ^ 0x3A);
        constants[85] = (0x88 ^ 0x9B) << " ".length();
        constants[86] = (0x6F ^ 0x6A) << " ".length() ^ (0x95 ^ 0xB8);
        constants[87] = (0xA ^ 0xF) << "   ".length();
        constants[88] = 0x91 ^ 0xB8;
        constants[89] = (0xA4 ^ 0xB1) << " ".length();
        constants[90] = 0xA3 ^ 0x88;
        constants[91] = ((0xF7 ^ 0xC6) << " ".length() ^ (0xC7 ^ 0xAE)) << (" ".length() << " ".length());
        constants[92] = 157 + 147 - 226 + 95 ^ " ".length() << (0x90 ^ 0x97);
        constants[93] = (0x56 ^ 0x41) << " ".length();
        constants[94] = ((0xBF ^ 0x92) << (" ".length() << " ".length()) ^ 6 + 142 - 91 + 134) << (" ".length() << (" ".length() << " ".length()));
        // Here & ~ clears from the left value every bit set in the right one before the xor and
        // the final doubling, and the inner parentheses keep the mask from reaching the xor on its
        // left.
        constants[95] = (0x1F ^ 0x3C ^ (3 ^ 0x16) & ~(0x7F ^ 0x6A)) << " ".length();
        constants[96] = 0x97 ^ 0x9C ^ (0x1E ^ 0x23) << " ".length();
        constants[97] = (0x10 ^ 0xD ^ (0x86 ^ 0x8B) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[98] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        constants[99] = 0x4A ^ 0x31 ^ (0xA5 ^ 0xA2) << (" ".length() << " ".length());
        constants[100] = (0xB8 ^ 0xB3) << "   ".length() ^ (0xA6 ^ 0xB7);
        constants[101] = 0xCE ^ 0xA1 ^ " ".length() << (0xF ^ 0xA);
        constants[102] = (0xCE ^ 0xC5) << "   ".length();
        constants[103] = (0xB ^ 0x16) << " ".length();
        constants[104] = (0x73 ^ 0x20) << " ".length() ^ 81 + 128 - 171 + 119;
        constants[105] = ((0x5E ^ 0x6D) << (" ".length() << " ".length()) ^ 178 + 40 - 107 + 84) << (" ".length() << " ".length());
        constants[106] = (0x8E ^ 0x91) << " ".length();
        constants[107] = 0xBD ^ 0x98 ^ (0xA0 ^ 0xAD) << " ".length();
        constants[108] = " ".length() << ("   ".length() << " ".length());
        constants[109] = (0x44 ^ 0x4D) << "   ".length();
        constants[110] = 107 + 185 - 221 + 168 ^ (0x85 ^ 0xAC) << (" ".length() << " ".length());
        constants[111] = (0x17 ^ 0x3E) << " ".length();
        constants[112] = 0x81 ^ 0xBC ^ (0xA6 ^ 0x91) << " ".length();
        constants[113] = 0x55 ^ 0x78 ^ (0x2E ^ 0x3F) << (" ".length() << " ".length());
        constants[114] = "   ".length() << ("   ".length() << " ".length()) ^ 26 + 36 - -48 + 45;
        constants[115] = (0x50 ^ 0x27 ^ "   ".length() << (0xBD ^ 0xB8)) << (" ".length() << " ".length());
        constants[116] = 0x27 ^ 0x7A;
        constants[117] = (0x61 ^ 0x1A ^ (0x9C ^ 0x89) << (" ".length() << " ".length())) << " ".length();
        constants[118] = "   ".length() << "   ".length() ^ (3 ^ 0x44);
        constants[119] = "   ".length() << (0xA1 ^ 0xA4);
        constants[120] = ((0xAB ^ 0x88) << " ".length() ^ (0x24 ^ 0x57)) << " ".length();
        constants[121] = (0x18 ^ 3) << " ".length() ^ (0x3E ^ 0x63);
        constants[122] = (0x55 ^ 0x6C) << " ".length();
        constants[123] = (121 + 84 - 186 + 110 ^ (0xBC ^ 0x9B) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[124] = 0xB ^ 0x70;
        constants[125] = ((0x73 ^ 0x6A) << " ".length() ^ (0x17 ^ 0x3A)) << (" ".length() << " ".length());
        constants[126] = 0xB ^ 0x76;
        constants[127] = (0x55 ^ 0x6A) << " ".length();
        constants[128] = 121 + 40 - 78 + 44;
        constants[129] = " ".length() << (0x30 ^ 0x37);
        // From this entry on, several values are sums and differences of shifted terms; each shift
        // sits in its own parentheses because + and - would otherwise bind first and change the
        // shift count.
        constants[130] = ((0x34 ^ 3) << " ".length()) + ((0x34 ^ 0x3F) << " ".length()) - ((0x50 ^ 0x65) << " ".length()) + (0x14 ^ 0x73);
        constants[131] = (0xDC ^ 0x9D) << " ".length();
        constants[132] = 8 + 113 - 111 + 121;
        constants[133] = (0x63 ^ 0x42) << (" ".length() << " ".length());
        constants[134] = (" ".length() << (0xBB ^ 0xBC)) + ((0x13 ^ 0xC) << " ".length()) - ((0xA9 ^ 0xAC) << (" ".length() << (" ".length() << " ".length()))) + (0x31 ^ 0x26);
        constants[135] = (0x76 ^ 0x35) << " ".length();
        constants[136] = 70 + 59 - 111 + 117;
        constants[137] = (0x84 ^ 0xBF ^ (0x1E ^ 0xB) << " ".length()) << "   ".length();
        constants[138] = (0xC9 ^ 0x90) + ((0xAA ^ 0xA3) << (" ".length() << " ".length())) - (0x77 ^ 0xE) + (61 + 33 - -17 + 22);
        constants[139] = ((0x1A ^ 0x17) << "   ".length() ^ (0x57 ^ 0x7A)) << " ".length();
        constants[140] = ((0xB3 ^ 0xAA) << " ".length()) + (0x5C ^ 0x4F) - ((0x40 ^ 0x57) << " ".length()) + ((0x7D ^ 0x60) << (" ".length() << " ".length()));
        constants[141] = (0x16 ^ 0x35) << (" ".length() << " ".length());
        // Subtracting a negated value, written - -( ... ), adds it, so this entry is the sum of
        // all four bracketed terms.
        constants[142] = (" ".length() << (" ".length() << " ".length())) + (" ".length() << "   ".length()) - -(37 + 128 - 143 + 107) + ((0xBB ^ 0x98) & ~(0x76 ^ 0x55));
        constants[143] = (0x28 ^ 0x6F) << " ".length();
        constants[144] = ((0x25 ^ 6) << " ".length()) + ((0x1E ^ 0x23) << " ".length()) - (110 + 125 - 159 + 67) + ((0x6E ^ 0x41) << " ".length());
        constants[145] = (0xDB ^ 0x80 ^ (0x29 ^ 0) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[146] = ((0x16 ^ 9) << (" ".length() << " ".length())) + ((0x43 ^ 0x78) << " ".length()) - ((0xE8 ^ 0xAF) << " ".length()) + (0x8C ^ 0xA1);
        constants[147] = (0 ^ 0x49) << " ".length();
        constants[148] = 75 + 92 - 149 + 121 + ((0xBA ^ 0xA5) << (" ".length() << " ".length())) - ((0xBD ^ 0xAE) << "   ".length()) + ((0x96 ^ 0x9F) << (" ".length() << " ".length()));
        constants[149] = (0xD ^ 0x28) << (" ".length() << " ".length());
        constants[150] = 24 + 28 - -10 + 87;
        constants[151] = (0x5A ^ 0x11) << " ".length();
        constants[152] = 77 + 128 - 167 + 101 + ((0x43 ^ 0x66) << " ".length()) - (89 + 83 - 139 + 148) + (3 ^ 0x74);
        constants[153] = (0x61 ^ 0x72) << "   ".length();
        constants[154] = 24 + 70 - -11 + 48;
        constants[155] = ((0x32 ^ 0xD) << (" ".length() << " ".length()) ^ 170 + 78 - 246 + 175) << " ".length();
        constants[156] = 19 + 154 - 151 + 133;
        constants[157] = (0x94 ^ 0xB3) << (" ".length() << " ".length());
        // Negating the length of a one-character string makes this entry -1; it is assigned
        // without any shift, so it stays negative.
        constants[158] = ((0x34 ^ 0x3F) << (" ".length() << " ".length())) + (0xFE ^ 0x8D) - (120 + 108 - 219 + 142) + (106 + 30 - 47 + 60);
        constants[159] = (235 + 49 - 95 + 58 ^ (0xD7 ^ 0xC0) << "   ".length()) << " ".length();
        constants[160] = 108 + 39 - 115 + 127;
        constants[161] = (0x9C ^ 0x99) << (0x2B ^ 0x2E);
        constants[162] = 42 + 145 - 112 + 84 + ((0xA5 ^ 0xAE) << " ".length()) - (7 + 31 - -65 + 44) + (75 + 102 - 108 + 58);
        constants[163] = ((0x31 ^ 0xA) << " ".length() ^ (0x98 ^ 0xBF)) << " ".length();
        constants[164] = ((0x99 ^ 0x82) << " ".length()) + ((0x3F ^ 0x7C) << " ".length()) - (0xB6 ^ 0xC3) + ((0x4F ^ 0x58) << (" ".length() << " ".length()));
        constants[165] = ((0x23 ^ 0x2C) << "   ".length() ^ (0x36 ^ 0x67)) << (" ".length() << " ".length());
        constants[166] = ((0x27 ^ 0x16) << " ".length()) + ((0x82 ^ 0x93) << (" ".length() << " ".length())) - (0xC2 ^ 0x81) + ((0xA3 ^ 0x82) << " ".length());
        constants[167] = (0xF7 ^ 0xA4) << " ".length();
        constants[168] = 17 + 60 - -6 + 84;
        constants[169] = ((0xB3 ^ 0xBA) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 1 - 46 + 126) << "   ".length();
        constants[170] = ((0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length()))) + (0xA6 ^ 0x83) - (0x92 ^ 0xBF) + (0xA2 ^ 0xC3);
        constants[171] = (0xEE ^ 0xBB) << " ".length();
        constants[172] = 151 + 124 - 262 + 158;
        constants[173] = (0xA2 ^ 0x93 ^ (0x97 ^ 0x9A) << " ".length()) << (" ".length() << " ".length());
        constants[174] = 11 + 172 - 132 + 122;
        constants[175] = (0xF5 ^ 0xA2) << " ".length();
        constants[176] = 50 + 157 - 183 + 151;
        // The trailing << "   ".length() binds looser than every + and - before it, so the whole
        // sum is shifted left by 3, which multiplies it by 8.
        constants[177] = 389 + 69 - 113 + 236 + (210 + 137 - 231 + 233) - (694 + 350 - 690 + 451) + ((0xE4 ^ 0x99) << (" ".length() << " ".length())) << "   ".length();
        constants[178] = -" ".length();
        // As above, the final << " ".length() applies to the entire sum and doubles it, and - -(
        // ... ) adds the middle term instead of subtracting it.
        constants[179] = 602 + 576 - 588 + 331 + (333 + 161 - 71 + 146) - -(1125 + 1146 - 1441 + 409) + (83 + 29 - -2 + 37 << (" ".length() << " ".length())) << " ".length();
    }

    /**
     * Returns n == n2, so intEquals(7, 7) is true and intEquals(7, 8) is false.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }

    /**
     * The comparison includes equality, so intAtLeast(5, 5) is true and intAtLeast(4, 5) is false.
     */
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares identity, not equals(), so two distinct objects with equal contents still count as
     * not equal here.
     */
    private static boolean refNotEquals(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Identity comparison: true only when both arguments are the same object or both are null.
     */
    private static boolean refEquals(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * True for any non-null reference, including an empty Vector, so it tells nothing about an
     * object's contents.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Exactly the negation of isNotNull for every argument, so the two never agree.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Any value except 0 gives true, including negatives such as -1.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Opposite of isNonZero: only 0 returns true.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Zero counts as not positive, so isNotPositive(0) is true while isPositive(0) is false, and
     * every int falls on exactly one side.
     */
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    /**
     * Strict comparison, so 1 is the smallest int for which this returns true.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * No step reads another field, so the assignments can run in any order; afterwards the class
     * is as it was before any setup, and initConstants must run again before the constants array
     * is indexed, or the read throws NullPointerException.
     */
    public static void clears() {
        items = null;
        instance = null;
        ready = false;
        active = false;
        display = null;
        paused = false;
        constants = null;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased at runtime, so t is thrown unchanged whatever its
        // checked type; the method never returns normally, and its RuntimeException return type
        // lets a caller write throw rethrow(t) so the compiler sees the branch end.
        throw (T) t;
    }
}
