package app.net4;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Holds all of its state in static fields, so every use of the class shares one set of values
 * until clears() resets them.
 */
public final class MenuScreen2 implements CommandListener {

    private static Vector items;

    public static MenuScreen2 instance;

    public static boolean enabled;

    public static boolean active;
    public static ServerLink7 screen;

    public static boolean awaitingReply;

    private static int[] codes;

    // Fills the table of integer constants used by the rest of the class.
    private static void initDecodeTable() {
        // The length must stay at 126 to match the indices below. Every slot from 0 to 125 is
        // written exactly once, and an index past 125 would throw ArrayIndexOutOfBoundsException.
        codes = new int[126];
        // Each parenthesised shift is evaluated before the outer shift uses it as a distance. Java
        // masks int shift distances to their low five bits.
        codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The unary ~ binds tighter than &, so it inverts only the right-hand operand before the
        // mask is applied.
        codes[1] = (0x53 ^ 0x4e) & ~(0x92 ^ 0x8f);
        codes[2] = " ".length();
        codes[3] = 0x34 ^ 0x55;
        codes[4] = " ".length() << " ".length();
        codes[5] = "   ".length();
        codes[6] = (0x74 ^ 0x6d ^ " ".length() << " ".length()) << " ".length();
        codes[7] = " ".length() << (" ".length() << " ".length());
        codes[8] = (0x7e ^ 0x71) << (" ".length() << " ".length()) ^ (0x37 ^ 0xe);
        codes[9] = (" ".length() << ("   ".length() << " ".length()) ^ (0x74 ^ 7)) << " ".length();
        codes[10] = "   ".length() << " ".length();
        // Java ranks + and - above <<, and << above ^. This parses as (left << 1-length) ^ (whole
        // sum), not as a sum applied after the XOR.
        codes[11] = (0xd7 ^ 0x96) << " ".length() ^ 81 + 56 - 58 + 54;
        codes[12] = (0xcf ^ 0xb6 ^ (0xb3 ^ 0xae) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codes[13] = " ".length() << "   ".length();
        codes[14] = 0x23 ^ 0x2a;
        codes[15] = 0x37 ^ 0x56 ^ (0xf ^ 0x1a) << (" ".length() << " ".length());
        codes[16] = (0x74 ^ 0x79 ^ " ".length() << "   ".length()) << " ".length();
        codes[17] = 0x9d ^ 0x96;
        codes[18] = "   ".length() << (" ".length() << " ".length());
        codes[19] = 4 ^ 9;
        codes[20] = 0x92 ^ 0xa1;
        codes[21] = ((0xae ^ 0xbb) << (" ".length() << " ".length()) ^ (0x54 ^ 7)) << " ".length();
        codes[22] = (0x5a ^ 0x4d) << " ".length() ^ (0x2a ^ 0xb);
        codes[23] = "   ".length() << "   ".length();
        codes[24] = (0xb5 ^ 0xa6) << (" ".length() << " ".length());
        codes[25] = (0x2b ^ 0x7a ^ (0x17 ^ 0x22) << " ".length()) << " ".length();
        codes[26] = (0x76 ^ 0x37 ^ (0x2e ^ 0x35) << (" ".length() << " ".length())) << " ".length();
        codes[27] = (17 + 111 - 108 + 115 ^ (0x81 ^ 0x84) << (0x45 ^ 0x40)) << " ".length();
        codes[28] = 0xf9 ^ 0x80;
        codes[29] = (0xaa ^ 0xa7) << "   ".length();
        codes[30] = (0xc0 ^ 0x9b) << " ".length() ^ 133 + 49 - 166 + 151;
        codes[31] = 4 ^ 3 ^ (0x17 ^ 0x38) << " ".length();
        codes[32] = ((0x5c ^ 0x7f) << " ".length() ^ (0x72 ^ 0x3d)) << " ".length();
        codes[33] = 59 + 76 - 82 + 92 ^ (0xf7 ^ 0xb6) << " ".length();
        codes[34] = 0x15 ^ 0x48 ^ (0x38 ^ 0x35) << " ".length();
        codes[35] = (0x59 ^ 0x5c) << (" ".length() << " ".length());
        codes[36] = 0x62 ^ 0x77;
        codes[37] = 0x8b ^ 0xba ^ (0x2a ^ 0xb) << " ".length();
        codes[38] = ((0x30 ^ 0x75) << " ".length() ^ 62 + 90 - 68 + 45) << " ".length();
        codes[39] = 0x2d ^ 0x3a;
        codes[40] = 0xa7 ^ 0x9a;
        codes[41] = (0x4a ^ 0x33 ^ "   ".length() << (0x7f ^ 0x7a)) << (" ".length() << " ".length());
        codes[42] = (0x1f ^ 0x26) << " ".length() ^ (0x2b ^ 0x60);
        codes[43] = (" ".length() << (0x8e ^ 0x8b) ^ (0xb1 ^ 0x88)) << " ".length();
        codes[44] = 0xfd ^ 0x9e;
        codes[45] = (0x5f ^ 0x64) << " ".length() ^ (0xed ^ 0xb4);
        codes[46] = (0xa0 ^ 0x8b) << " ".length();
        codes[47] = ((0x32 ^ 0x29) << (" ".length() << " ".length()) ^ (0x5b ^ 0x22))
                << (" ".length() << " ".length());
        codes[48] = " ".length() << ("   ".length() << " ".length()) ^ (0x3f ^ 0x28);
        codes[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[50] = 0xff ^ 0xaa;
        codes[51] = (0x7b ^ 0x66) << "   ".length() ^ 99 + 67 - 131 + 106;
        codes[52] = (0x73 ^ 0x32) & ~(0x1c ^ 0x5d) ^ (0x13 ^ 0x24);
        codes[53] = 0xf9 ^ 0xb8;
        codes[54] = (0x34 ^ 0x15) << " ".length();
        codes[55] = 0x2f ^ 0x5a;
        codes[56] = 0x93 ^ 0xc2;
        codes[57] = 0x3a ^ 0x77;
        codes[58] = 0x18 ^ 0x55 ^ (9 ^ 0xe) << " ".length();
        codes[59] = 0x44 ^ 1;
        codes[60] = (0x90 ^ 0xa1) << " ".length();
        codes[61] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
        codes[62] = (0x95 ^ 0x84) << (" ".length() << " ".length());
        codes[63] = 0xe8 ^ 0x9f;
        codes[64] = 0x39 ^ 0x54;
        codes[65] = ((0x2d ^ 0x3c) << "   ".length() ^ 146 + 66 - 126 + 95) << " ".length();
        codes[66] = 215 + 211 - 402 + 209 ^ (0x4b ^ 8) << " ".length();
        codes[67] = (" ".length() << (0x8f ^ 0x88) ^ 56 + 1 - -39 + 39) << "   ".length();
        codes[68] = 0xf3 ^ 0xc2;
        codes[69] = " ".length() << ("   ".length() << " ".length());
        codes[70] = (0x6d ^ 0x2c) << " ".length() ^ 140 + 94 - 77 + 12;
        codes[71] = ((0xec ^ 0xbb) << " ".length() ^ 34 + 59 - -24 + 36) << " ".length();
        codes[72] = ((0x16 ^ 0x23) << " ".length() ^ (0x32 ^ 0x53)) << "   ".length();
        codes[73] = 0x1b ^ 0x7e ^ (0x31 ^ 0x34) << (" ".length() << " ".length());
        codes[74] = 0x48 ^ 0x2f;
        codes[75] = 0x23 ^ 0x3a;
        codes[76] = (0x90 ^ 0x99) << "   ".length();
        codes[77] = (0x6d ^ 0x72 ^ (0xb5 ^ 0xbc) << " ".length()) << " ".length();
        codes[78] = (0xf ^ 0x3c) << " ".length() ^ (0x73 ^ 0xe);
        codes[79] = (0xa1 ^ 0xa6) << (" ".length() << " ".length());
        codes[80] = 0xba ^ 0xa7;
        codes[81] = (0xf5 ^ 0xa4 ^ (0x19 ^ 0x36) << " ".length()) << " ".length();
        codes[82] = 99 + 59 - 53 + 32 ^ (0x53 ^ 0x18) << " ".length();
        codes[83] = " ".length() << ("   ".length() << "   ".length() ^ (0xa1 ^ 0xbc));
        codes[84] = 214 + 212 - 422 + 221 ^ "   ".length() << ("   ".length() << " ".length());
        codes[85] = ((0xcd ^ 0x8e) << " ".length() ^ 138 + 77 - 197 + 133) << " ".length();
        codes[86] = 0xb4 ^ 0x97;
        codes[87] = (0x5f ^ 0x56) << (" ".length() << " ".length());
        codes[88] = (0x5b ^ 0x48) << "   ".length() ^ 40 + 35 - -67 + 47;
        codes[89] = (0x60 ^ 0x73) << " ".length();
        codes[90] = (0xf ^ 0x7e) << " ".length() ^ 157 + 98 - 109 + 51;
        codes[91] = (0x27 ^ 0x22) << "   ".length();
        codes[92] = 0xeb ^ 0xac ^ (0xa2 ^ 0x95) << " ".length();
        codes[93] = (0x9b ^ 0x8e ^ (0x6f ^ 0x60) << (" ".length() << " ".length())) << " ".length();
        codes[94] = (0x29 ^ 0x3c) << " ".length();
        codes[95] = (0x75 ^ 0x7e) << (" ".length() << " ".length());
        codes[96] = 0x77 ^ 0x5a;
        codes[97] = (0x95 ^ 0xbc ^ (0x94 ^ 0x8b) << " ".length()) << " ".length();
        codes[98] = 0xa4 ^ 0x9d ^ (0x48 ^ 0x61) << " ".length();
        codes[99] = (2 ^ 0x33) << (" ".length() << " ".length()) ^ 19 + 162 - 172 + 164;
        codes[100] = (0x38 ^ 0x1b) << " ".length();
        codes[101] = (89 + 166 - 164 + 90 ^ (0x65 ^ 0x70) << "   ".length()) << " ".length();
        codes[102] = 0x1c ^ 0x27;
        codes[103] = ((0x8a ^ 0x9d) << "   ".length() ^ 42 + 87 - 75 + 129) << (" ".length() << " ".length());
        codes[104] = (0x82 ^ 0xaf ^ (0x91 ^ 0x88) << " ".length()) << " ".length();
        codes[105] = 0xa0 ^ 0x83 ^ (0x29 ^ 0x2e) << (" ".length() << " ".length());
        codes[106] = ((0x49 ^ 0x4c) << (0x8b ^ 0x8e) ^ 96 + 12 - 101 + 160)
                << (" ".length() << (" ".length() << " ".length()));
        codes[107] = (54 + 57 - 26 + 48 ^ (0x36 ^ 0x33) << (0x9a ^ 0x9f)) << " ".length();
        codes[108] = 0x42 ^ 0xb;
        codes[109] = 0xf9 ^ 0xb6;
        codes[110] = 0x7b ^ 0x30;
        codes[111] = (0x6c ^ 5) << " ".length() ^ 126 + 6 - 17 + 14;
        codes[112] = 95 + 141 - 161 + 78 ^ (0xd ^ 0x6c) << " ".length();
        codes[113] = (0x37 ^ 4 ^ (0xa5 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codes[114] = (0x15 ^ 2) << " ".length() ^ (0x35 ^ 0x46);
        codes[115] = (0x23 ^ 0x1a) << " ".length();
        codes[116] = ((0x2a ^ 9) << " ".length() ^ (0xf2 ^ 0x9b)) << " ".length();
        codes[117] = 0xd6 ^ 0x89;
        codes[118] = "   ".length() << (0x41 ^ 0x44);
        codes[119] = (0x72 ^ 0x47) << " ".length();
        codes[120] = (0xb5 ^ 0xae) << (" ".length() << " ".length());
        codes[121] = (117 + 64 - 127 + 81 ^ (0x66 ^ 0x77) << "   ".length()) << "   ".length();
        codes[122] = (0xb7 ^ 0xaa) << (" ".length() << " ".length());
        // The additions and subtractions all finish before the trailing shift, so the shift
        // applies to the whole sum and not only to its last term.
        codes[123] = (141 + 125 - 189 + 72 << (" ".length() << " ".length())) + (44 + 99 - 115 + 129)
                - (191 + 387 - 286 + 263) + (389 + 254 - 580 + 364) << "   ".length();
        // This is the only slot built with unary minus, so the table does not hold only
        // non-negative values.
        codes[124] = -" ".length();
        codes[125] = 18 + 269 - -2024 + 1022 << " ".length();
    }

    private static boolean equalInts(final int left, final int right) {
        return (left == right);
    }

    /**
     * The bound is inclusive: a value equal to the limit passes.
     */
    private static boolean isAtLeast(final int value, final int limit) {
        return (value >= limit);
    }

    /**
     * Compares references, not equals(), so two distinct but equal objects count as not the same.
     */
    private static boolean notSame(final Object lhs, final Object rhs) {
        return (lhs != rhs);
    }

    private static boolean isSame(final Object lhs, final Object rhs) {
        return (lhs == rhs);
    }

    private static boolean isNotNull(final Object candidate) {
        return (candidate != null);
    }

    private static boolean isNull(final Object candidate) {
        return (candidate == null);
    }

    private static boolean isNonZero(final int value) {
        return (value != 0);
    }

    private static boolean isZero(final int value) {
        return (value == 0);
    }

    /**
     * Zero counts as not positive here, so this is not the negation of isZero or isNonZero.
     */
    private static boolean isNotPositive(final int value) {
        return (value <= 0);
    }

    private static boolean isPositive(final int value) {
        return (value > 0);
    }

    /**
     * Returns every static field to its default value. After this call, codes is null, so any read
     * of the table before initDecodeTable runs again throws NullPointerException.
     */
    public static void clears() {
        items = null;
        instance = null;
        enabled = false;
        active = false;
        screen = null;
        awaitingReply = false;
        codes = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // This line always throws, so the method never returns normally. The RuntimeException
        // return type only lets callers write "throw rethrow$(e)" to end a code path. A null
        // argument makes the throw statement raise NullPointerException instead.
        throw (T) thrown;
    }

}
