package app;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * This is a Form that also acts as its own CommandListener. Every field is static, so all
 * instances share one set of state, and clears() resets all of it at once.
 */
public class SplashScreen extends Form implements CommandListener
{
    public static int count;
    public static int level;
    public static int count2;
    public static int fourthSelection;
    public static int defaultValue;
    public static boolean connecting;
    public static boolean closing;
    public static boolean dirty;
    public static boolean authenticated;
    public static ItemList current;
    public static boolean enabled;
    /**
     * This is null until initConstantTable() runs and null again after clears(). Indexing it in
     * either state throws NullPointerException.
     */
    private static int[] constantTable;
    
    
    // Fills the table of integer constants; each value is computed at runtime from masked expressions.
    private static void initConstantTable() {
        (SplashScreen.constantTable = new int[0x9A])[0] = 0x58 ^ 0x43 ^ (0 ^ 0xf) << " ".length();
        // In these initializers, + and - bind tighter than <<, which binds tighter than &, which
        // binds tighter than ^. So "a ^ b << c" means a ^ (b << c). Adding or moving parentheses
        // changes the stored value. The array was created with 0x9A slots in the same expression
        // that filled slot 0, so the valid indices run from 0 to 153.
        SplashScreen.constantTable[1] = (3 ^ 0x3a ^ (0x9c ^ 0xab) << " ".length())
                & ((0xe ^ 3) << (" ".length() << " ".length()) ^ (0xdd ^ 0xbe) ^ -" ".length());
        SplashScreen.constantTable[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SplashScreen.constantTable[3] = " ".length();
        SplashScreen.constantTable[4] = 0xa4 ^ 0x93;
        SplashScreen.constantTable[5] = " ".length() << " ".length();
        SplashScreen.constantTable[6] = "   ".length();
        SplashScreen.constantTable[7] = 0xd7 ^ 0x94 ^ (0x27 ^ 0x1e) << " ".length();
        SplashScreen.constantTable[8] = " ".length() << (" ".length() << " ".length());
        SplashScreen.constantTable[9] = (0x9b ^ 0xb0 ^ "   ".length() << "   ".length()) << " ".length();
        SplashScreen.constantTable[10] = "   ".length() << " ".length();
        SplashScreen.constantTable[11] = 0x6a ^ 0x6d;
        SplashScreen.constantTable[12] = 0x20 ^ 0x19;
        SplashScreen.constantTable[13] = " ".length() << "   ".length();
        SplashScreen.constantTable[14] = (0x3f ^ 0x58) << " ".length() ^ 192 + 88 - 174 + 93;
        SplashScreen.constantTable[15] = (0x35 ^ 0x30) << " ".length();
        SplashScreen.constantTable[16] = 0x9a ^ 0x91;
        SplashScreen.constantTable[17] = 0x4b ^ 0x28;
        SplashScreen.constantTable[18] = "   ".length() << (" ".length() << " ".length());
        SplashScreen.constantTable[19] = 31 + 76 - 91 + 125 ^ " ".length() << (0xad ^ 0xaa);
        SplashScreen.constantTable[20] = 0xb ^ 0x6e;
        SplashScreen.constantTable[21] = (0x34 ^ 0x67 ^ (0x97 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        SplashScreen.constantTable[22] = (0x9f ^ 0xae) << " ".length() ^ (0x38 ^ 0x55);
        SplashScreen.constantTable[23] = " ".length() << ("   ".length() << " ".length());
        SplashScreen.constantTable[24] = (0x86 ^ 0xaf) << " ".length();
        SplashScreen.constantTable[25] = 0x35 ^ 0x5e;
        SplashScreen.constantTable[26] = (0x32 ^ 0x2f) << (" ".length() << " ".length());
        SplashScreen.constantTable[27] = 0x13 ^ 0x60;
        SplashScreen.constantTable[28] = 52 + 189 - 41 + 25 ^ (0xdf ^ 0x84) << " ".length();
        SplashScreen.constantTable[29] = (0xdc ^ 0xc7) << " ".length();
        SplashScreen.constantTable[30] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
        SplashScreen.constantTable[31] = 0x68 ^ 0x57 ^ (0x6b ^ 0x7c) << " ".length();
        SplashScreen.constantTable[32] = ((0x6a ^ 0x23) << " ".length() ^ 67 + 24 - 1 + 49) << (" ".length() << " ".length());
        SplashScreen.constantTable[33] = (0x26 ^ 7 ^ (0x6a ^ 0x6f) << "   ".length()) << " ".length();
        SplashScreen.constantTable[34] = 0x80 ^ 0x93;
        SplashScreen.constantTable[35] = (0xb9 ^ 0xa8) << (" ".length() << " ".length());
        SplashScreen.constantTable[36] = (0x5e ^ 0x5b) << (" ".length() << " ".length());
        SplashScreen.constantTable[37] = 0xa8 ^ 0x97 ^ (0x2c ^ 0x39) << " ".length();
        SplashScreen.constantTable[38] = ((0x28 ^ 0x4d) << " ".length() ^ 19 + 19 - -14 + 141) << " ".length();
        SplashScreen.constantTable[39] = 0x2c ^ 7 ^ (0x18 ^ 0x17) << (" ".length() << " ".length());
        SplashScreen.constantTable[40] = (0xae ^ 0x83) << " ".length();
        SplashScreen.constantTable[41] = "   ".length() << "   ".length();
        SplashScreen.constantTable[42] = 0x34 ^ 0x2d;
        SplashScreen.constantTable[43] = (0xc4 ^ 0xbd) << " ".length() ^ 115 + 81 - 185 + 124;
        SplashScreen.constantTable[44] = (0x3c ^ 0x31) << " ".length();
        SplashScreen.constantTable[45] = 0xaf ^ 0xb4;
        SplashScreen.constantTable[46] = ((0x13 ^ 0x58) << " ".length() ^ 13 + 112 - 36 + 56) << (" ".length() << " ".length());
        SplashScreen.constantTable[47] = 103 + 101 - 195 + 122 ^ (0x44 ^ 0xb) << " ".length();
        SplashScreen.constantTable[48] = (0x44 ^ 0x2d ^ (0x18 ^ 0x29) << " ".length()) << "   ".length();
        SplashScreen.constantTable[49] = (0xa ^ 0x45 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        SplashScreen.constantTable[50] = 0x9a ^ 0x85;
        SplashScreen.constantTable[51] = " ".length() << (0x6f ^ 0x6a);
        SplashScreen.constantTable[52] = 0x65 ^ 0x24 ^ "   ".length() << (0x11 ^ 0x14);
        SplashScreen.constantTable[53] = (0x84 ^ 0xbd ^ " ".length() << "   ".length()) << " ".length();
        SplashScreen.constantTable[54] = (9 ^ 0x18) << " ".length();
        SplashScreen.constantTable[55] = 0x51 ^ 0x72;
        SplashScreen.constantTable[56] = 0xfa ^ 0x9d;
        SplashScreen.constantTable[57] = (0x49 ^ 0x40) << (" ".length() << " ".length());
        SplashScreen.constantTable[58] = 0xe4 ^ 0xc7 ^ "   ".length() << " ".length();
        SplashScreen.constantTable[59] = (0x46 ^ 0x55) << " ".length();
        SplashScreen.constantTable[60] = 90 + 97 - 37 + 77 ^ (0x36 ^ 7) << (" ".length() << " ".length());
        SplashScreen.constantTable[61] = (0x64 ^ 0x45) << " ".length() ^ (0x23 ^ 0x4e);
        SplashScreen.constantTable[62] = (0x93 ^ 0x96) << "   ".length();
        SplashScreen.constantTable[63] = (0x7e ^ 0x6b) << "   ".length() ^ 102 + 37 - 27 + 17;
        SplashScreen.constantTable[64] = (0x81 ^ 0x94) << " ".length();
        SplashScreen.constantTable[65] = 0x13 ^ 0x38;
        SplashScreen.constantTable[66] = 6 + 39 - -5 + 167 ^ (0x27 ^ 0x34) << "   ".length();
        SplashScreen.constantTable[67] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
        SplashScreen.constantTable[68] = 0x20 ^ 0xd;
        SplashScreen.constantTable[69] = (0x1f ^ 0x30 ^ (0xb ^ 0xc) << "   ".length()) << " ".length();
        // Here & is applied before the trailing ^, so the mask only affects the shifted left-hand
        // term, not the final XOR.
        SplashScreen.constantTable[70] = (0xbd ^ 0x96) << " ".length() & ~((0x69 ^ 0x42) << " ".length()) ^ (0xf2 ^ 0xbd);
        SplashScreen.constantTable[71] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SplashScreen.constantTable[72] = 197 + 105 - 73 + 26 ^ (7 ^ 0x4e) << " ".length();
        SplashScreen.constantTable[73] = (0x22 ^ 0x3b) << " ".length();
        SplashScreen.constantTable[74] = 72 + 35 - 26 + 86 ^ (0x68 ^ 0x4d) << (" ".length() << " ".length());
        SplashScreen.constantTable[75] = (4 ^ 1 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        SplashScreen.constantTable[76] = 0x18 ^ 0x2d;
        SplashScreen.constantTable[77] = (0xfd ^ 0xb2 ^ (0x9c ^ 0xa5) << " ".length()) << " ".length();
        SplashScreen.constantTable[78] = ((0xdc ^ 0x87) << " ".length() ^ 18 + 58 - -59 + 42) << "   ".length();
        SplashScreen.constantTable[79] = (0x69 ^ 0x5c) << " ".length();
        SplashScreen.constantTable[80] = (64 + 136 - 84 + 25 ^ (0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        SplashScreen.constantTable[81] = 0x5a ^ 0x61;
        SplashScreen.constantTable[82] = ((0x4e ^ 0x6b) << (" ".length() << " ".length()) ^ 39 + 22 - -92 + 0) << "   ".length();
        SplashScreen.constantTable[83] = (0x1f ^ 0x52 ^ (0x5f ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
        SplashScreen.constantTable[84] = (0xb9 ^ 0xb4) << "   ".length() ^ (0x65 ^ 0x30);
        SplashScreen.constantTable[85] = (0x79 ^ 0x66) << " ".length();
        SplashScreen.constantTable[86] = 96 + 131 - 154 + 86 ^ (0x65 ^ 0x60) << (0x81 ^ 0x84);
        SplashScreen.constantTable[87] = 0x52 ^ 0x33;
        SplashScreen.constantTable[88] = (52 + 98 - 43 + 64 ^ (0xc ^ 0x45) << " ".length()) << " ".length();
        SplashScreen.constantTable[89] = 0x72 ^ 0x2b;
        SplashScreen.constantTable[90] = (0x42 ^ 0x63) << " ".length();
        SplashScreen.constantTable[91] = 0x2f ^ 0x7e;
        SplashScreen.constantTable[92] = 0xe0 ^ 0x99;
        SplashScreen.constantTable[93] = (0xed ^ 0xc6) << " ".length();
        SplashScreen.constantTable[94] = 0x51 ^ 0x18;
        SplashScreen.constantTable[95] = 162 + 75 - 191 + 159 ^ (0xc7 ^ 0x82) << " ".length();
        SplashScreen.constantTable[96] = 30 + 155 - -25 + 39 ^ (0x3e ^ 0x11) << (" ".length() << " ".length());
        SplashScreen.constantTable[97] = (168 + 110 - 168 + 69 ^ (0x6a ^ 0x63) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        SplashScreen.constantTable[98] = (0x1e ^ 0x7d ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        SplashScreen.constantTable[99] = 0x5b ^ 0x18;
        SplashScreen.constantTable[100] = ((0x94 ^ 0xb9) << (" ".length() << " ".length()) ^ 56 + 130 - 62 + 43)
                << (" ".length() << " ".length());
        // Shifts inside parentheses are done before the surrounding + and -. The other operators
        // in this sum are plain left-to-right integer arithmetic.
        SplashScreen.constantTable[101] = (0xa1 ^ 0xae) << " ".length() ^ (0x26 ^ 0x57);
        SplashScreen.constantTable[102] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
        SplashScreen.constantTable[103] = ((0x20 ^ 3) & ~(0x46 ^ 0x65) ^ (0x6a ^ 0x7f)) << (" ".length() << " ".length());
        SplashScreen.constantTable[104] = (0x2a ^ 0xb ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        SplashScreen.constantTable[105] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0x9a);
        SplashScreen.constantTable[106] = ((0xa2 ^ 0x83) << (" ".length() << " ".length()) ^ 122 + 69 - 142 + 92) << "   ".length();
        SplashScreen.constantTable[107] = 0xd5 ^ 0x9e;
        SplashScreen.constantTable[108] = 0x63 ^ 0x1e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SplashScreen.constantTable[109] = ((0x3c ^ 0x3b) << (" ".length() << " ".length()) ^ (1 ^ 0x3a)) << " ".length();
        SplashScreen.constantTable[110] = 0x27 ^ 0x12 ^ (0x33 ^ 0) << " ".length();
        SplashScreen.constantTable[111] = 0x51 ^ 4;
        SplashScreen.constantTable[112] = (0x10 ^ 0x25) << (" ".length() << " ".length()) ^ 36 + 64 - -12 + 31;
        // "- -(...)" subtracts a negated value, which is the same as adding it. Removing one minus
        // sign changes the result.
        SplashScreen.constantTable[113] = (0x2f ^ 0x38) << (" ".length() << " ".length());
        SplashScreen.constantTable[114] = 0xe9 ^ 0xa8 ^ (0x32 ^ 0x35) << (" ".length() << " ".length());
        SplashScreen.constantTable[115] = (0x93 ^ 0xbc) << " ".length();
        SplashScreen.constantTable[116] = 0x35 ^ 0x6a;
        SplashScreen.constantTable[117] = "   ".length() << ((0xa2 ^ 0xb9) << " ".length() ^ (0xad ^ 0x9e));
        SplashScreen.constantTable[118] = (35 + 68 - -20 + 6 ^ (0x7c ^ 0x31) << " ".length()) << (" ".length() << " ".length());
        SplashScreen.constantTable[119] = ((0xb5 ^ 0x94) << " ".length() ^ (0x2f ^ 0x5a)) << " ".length();
        SplashScreen.constantTable[120] = 0x84 ^ 0xab ^ (0x8b ^ 0xa4) << " ".length();
        SplashScreen.constantTable[121] = (0x2f ^ 0x14) << " ".length();
        SplashScreen.constantTable[122] = 40 + 184 - 201 + 180 ^ (0x9a ^ 0xb5) << (" ".length() << " ".length());
        SplashScreen.constantTable[123] = (161 + 108 - 203 + 103 ^ (0x6b ^ 0x38) << " ".length()) << "   ".length();
        // The whole sum is computed first and then shifted, because additive operators bind
        // tighter than <<.
        SplashScreen.constantTable[124] = 0x3c ^ 0x47;
        SplashScreen.constantTable[125] = (0x7f ^ 0x60) << (" ".length() << " ".length());
        SplashScreen.constantTable[126] = (0xa3 ^ 0x9c) << " ".length() ^ "   ".length();
        SplashScreen.constantTable[127] = (0x91 ^ 0xae) << " ".length();
        SplashScreen.constantTable[128] = 77 + 72 - 99 + 77;
        SplashScreen.constantTable[129] = " ".length() << (0x2f ^ 0x28);
        SplashScreen.constantTable[130] = (0xdc ^ 0x91) + (0x4c ^ 0x69) - ((0xb6 ^ 0xbb) << (" ".length() << " ".length())) + (0x66 ^ 0x25);
        SplashScreen.constantTable[131] = ((0xaa ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa6 ^ 0xbb)) << " ".length();
        SplashScreen.constantTable[132] = 20 + 84 - 53 + 80;
        SplashScreen.constantTable[133] = (0xe7 ^ 0xc6) << (" ".length() << " ".length());
        SplashScreen.constantTable[134] = 89 + 53 - 20 + 11;
        SplashScreen.constantTable[135] = ((0xba ^ 0xb1) << (" ".length() << " ".length()) ^ (0x31 ^ 0x5e)) << " ".length();
        SplashScreen.constantTable[136] = 33 + 9 - 28 + 121;
        SplashScreen.constantTable[137] = (126 + 47 - 77 + 33 ^ (0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        SplashScreen.constantTable[138] = 125 + 67 - 77 + 22;
        SplashScreen.constantTable[139] = (0x42 ^ 0xf ^ " ".length() << "   ".length()) << " ".length();
        SplashScreen.constantTable[140] = 44 + 77 - 25 + 43;
        SplashScreen.constantTable[141] = (0x34 ^ 0x17) << (" ".length() << " ".length());
        SplashScreen.constantTable[142] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
                + (" ".length() << (0x15 ^ 0x10)) - -(0xbf ^ 0x9f) + (0x1c ^ 1);
        SplashScreen.constantTable[143] = (0x6d ^ 2 ^ (0x94 ^ 0x91) << "   ".length()) << " ".length();
        SplashScreen.constantTable[144] = 41 + 38 - 74 + 138;
        SplashScreen.constantTable[145] = (0x91 ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        SplashScreen.constantTable[146] = 127 + 94 - 174 + 98;
        SplashScreen.constantTable[147] = (0xe6 ^ 0xaf) << " ".length();
        SplashScreen.constantTable[148] = ((0xad ^ 0xbc) << "   ".length()) + ((0xbe ^ 0xb9) << " ".length()) - (83 + 10 - 68 + 122)
                + ((0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())));
        SplashScreen.constantTable[149] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47))
                << (" ".length() << " ".length());
        SplashScreen.constantTable[150] = 44 + 74 - -30 + 1;
        SplashScreen.constantTable[151] = (0xe ^ 0x39 ^ (0xa6 ^ 0xb9) << (" ".length() << " ".length())) << " ".length();
        SplashScreen.constantTable[152] = ((0x22 ^ 0xf) << " ".length()) + (0x53 ^ 0x30) - ((0x95 ^ 0x86) << "   ".length())
                + ((0x34 ^ 0xd) << " ".length());
        // This is the last slot the 0x9A-element array can hold. Adding an entry means enlarging
        // the array at the top of this method, or the store throws ArrayIndexOutOfBoundsException.
        SplashScreen.constantTable[153] = 1830 + 343 - 230 + 1390 << " ".length();
    }
    
    private static boolean isAtLeast(final int length, final int n) {
        return length >= n;
    }
    
    /**
     * Compares references, not equals(). Two distinct objects with equal contents still count as
     * not the same.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Reference identity only. Two nulls are the same, and a null and a non-null are not.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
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
     * Resets every static field to the Java default for its type: 0, false or null. The constant
     * table is dropped too, so initConstantTable() must run again before any lookup. Calling this
     * twice in a row has the same effect as calling it once.
     */
    public static void clears() {
        SplashScreen.count = 0;
        SplashScreen.level = 0;
        SplashScreen.count2 = 0;
        SplashScreen.fourthSelection = 0;
        SplashScreen.defaultValue = 0;
        SplashScreen.connecting = false;
        SplashScreen.closing = false;
        SplashScreen.dirty = false;
        SplashScreen.authenticated = false;
        SplashScreen.current = null;
        SplashScreen.enabled = false;
        SplashScreen.constantTable = null;
    }
    
    // Throws any throwable without declaring it, by erasing the checked type.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never throws ClassCastException, and a checked
        // exception escapes without a throws clause at the call site. The RuntimeException return
        // type lets a caller write "throw rethrow(e);", which satisfies the compiler's
        // reachability checks, but the method never returns normally. Passing null throws
        // NullPointerException instead.
        throw (T) thrown;
    }
    
}
