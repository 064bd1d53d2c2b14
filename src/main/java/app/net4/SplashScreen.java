/*
 * Holds a set of public static counters, flags and a ServerLink7 reference at class level, next to
 * a private table of 154 integers that initConstantTable fills and clears wipes. Because every
 * member is static, the values live with the class rather than with any SplashScreen instance
 * built on the Form base, and there is one shared copy for the whole program. clears returns all
 * of them to their Java defaults, including dropping the table, so initConstantTable has to run
 * again before any table entry is read. Small private predicates each wrap one comparison, and
 * rethrow lets a checked throwable leave a method that declares none.
 */
package app.net4;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * Every member shown is static, so none of it depends on a particular screen instance; the
 * instance side comes from Form and the CommandListener contract.
 */
public class SplashScreen extends Form implements CommandListener {

    /**
     * The int fields start at 0 by Java default and clears sets them back to 0; being public and
     * static, any class may change them at any time, so a reader sees whatever the last writer
     * stored.
     */
    public static int counterA;
    public static int colorIndex;
    public static int counterC;
    public static int counterD;
    public static int amount;
    /**
     * The boolean fields start false and clears sets each of them back to false, so false is also
     * the state seen right after a reset.
     */
    public static boolean flagF;
    public static boolean connected;
    public static boolean flagH;
    public static boolean authenticated;
    /**
     * Starts null and clears sets it back to null, so code reading it must handle null both before
     * the first assignment and after every reset.
     */
    public static ServerLink7 defaults;
    public static boolean debugFlag;

    /**
     * Stays null until initConstantTable runs; indexing it before that, or after clears, throws
     * NullPointerException. Once filled, valid indexes run from 0 to 153.
     */
    private static int[] codeTable;

    // Fills the table of integer constants used by the class.
    private static void initConstantTable() {
        // Allocates a fresh array on each call, so calling this twice replaces the old table, and
        // any reference to the old array still held keeps the old values.
        codeTable = new int[154];
        // Each entry is an expression evaluated at run time from string lengths, XOR, shifts and
        // sums. Java precedence decides the grouping: + and - bind tighter than <<, which binds
        // tighter than &, which binds tighter than ^, so a ^ b << c means a ^ (b << c).
        codeTable[0] = (0x58 ^ 0x43 ^ (0 ^ 0xF) << " ".length());
        // Spans three lines; both shifted XOR groups are formed first and the & is applied last.
        // The unary minus negates a length, so the right-hand group can be negative, and the &
        // keeps only the bits set in both groups.
        codeTable[1] = (3 ^ 0x3A ^ (0x9C ^ 0xAB) << " ".length())
                & ((0xE ^ 3) << (" ".length() << " ".length())
                ^ (0xDD ^ 0xBE) ^ -" ".length());
        codeTable[2] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        codeTable[3] = " ".length();
        codeTable[4] = (0xA4 ^ 0x93);
        codeTable[5] = " ".length() << " ".length();
        codeTable[6] = "   ".length();
        codeTable[7] = (0xD7 ^ 0x94 ^ (0x27 ^ 0x1E) << " ".length());
        codeTable[8] = " ".length() << (" ".length() << " ".length());
        codeTable[9] = (0x9B ^ 0xB0 ^ "   ".length() << "   ".length()) << " ".length();
        codeTable[10] = "   ".length() << " ".length();
        codeTable[11] = (0x6A ^ 0x6D);
        codeTable[12] = (0x20 ^ 0x19);
        codeTable[13] = " ".length() << "   ".length();
        // Here the chain 192 + 88 - 174 + 93 is summed in full before the ^ combines it with the
        // shifted group, because additive operators bind tighter than both << and ^.
        codeTable[14] = (0x3F ^ 0x58) << " ".length() ^ 192 + 88 - 174 + 93;
        codeTable[15] = (0x35 ^ 0x30) << " ".length();
        codeTable[16] = (0x9A ^ 0x91);
        codeTable[17] = (0x4B ^ 0x28);
        codeTable[18] = "   ".length() << (" ".length() << " ".length());
        codeTable[19] = 31 + 76 - 91 + 125 ^ " ".length() << (0x2E ^ 0x29);
        codeTable[20] = (0xB ^ 0x6E);
        codeTable[21] = (0x34 ^ 0x67 ^ (0x97 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        codeTable[22] = (0x9F ^ 0xAE) << " ".length() ^ (0x38 ^ 0x55);
        codeTable[23] = " ".length() << ("   ".length() << " ".length());
        codeTable[24] = (0x86 ^ 0xAF) << " ".length();
        codeTable[25] = (0x35 ^ 0x5E);
        codeTable[26] = (0x32 ^ 0x2F) << (" ".length() << " ".length());
        codeTable[27] = (0x13 ^ 0x60);
        codeTable[28] = 52 + 189 - 41 + 25 ^ (0xDF ^ 0x84) << " ".length();
        codeTable[29] = (0xDC ^ 0xC7) << " ".length();
        codeTable[30] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
        codeTable[31] = (0x68 ^ 0x57 ^ (0x6B ^ 0x7C) << " ".length());
        codeTable[32] = ((0x6A ^ 0x23) << " ".length() ^ 67 + 24 - 1 + 49) << (" ".length() << " ".length());
        codeTable[33] = (0x26 ^ 0x7 ^ (0x6A ^ 0x6F) << "   ".length()) << " ".length();
        codeTable[34] = (0x80 ^ 0x93);
        codeTable[35] = (0xB9 ^ 0xA8) << (" ".length() << " ".length());
        codeTable[36] = (0x5E ^ 0x5B) << (" ".length() << " ".length());
        codeTable[37] = (0xA8 ^ 0x97 ^ (0x2C ^ 0x39) << " ".length());
        codeTable[38] = ((0x28 ^ 0x4D) << " ".length() ^ 19 + 19 - -14 + 141) << " ".length();
        codeTable[39] = (0x2C ^ 0x7 ^ (0x18 ^ 0x17) << (" ".length() << " ".length()));
        codeTable[40] = (0xAE ^ 0x83) << " ".length();
        codeTable[41] = "   ".length() << "   ".length();
        codeTable[42] = (0x34 ^ 0x2D);
        codeTable[43] = (0xC4 ^ 0xBD) << " ".length() ^ 115 + 81 - 185 + 124;
        codeTable[44] = (0x3C ^ 0x31) << " ".length();
        codeTable[45] = (0xAF ^ 0xB4);
        codeTable[46] = ((0x13 ^ 0x58) << " ".length() ^ 13 + 112 - 36 + 56) << (" ".length() << " ".length());
        codeTable[47] = 103 + 101 - 195 + 122 ^ (0x44 ^ 0xB) << " ".length();
        codeTable[48] = (0x44 ^ 0x2D ^ (0x18 ^ 0x29) << " ".length()) << "   ".length();
        codeTable[49] = (0xA ^ 0x45 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        codeTable[50] = (0x9A ^ 0x85);
        codeTable[51] = (" ".length() << (0x6F ^ 0x6A));
        codeTable[52] = (0x65 ^ 0x24 ^ "   ".length() << (0x11 ^ 0x14));
        codeTable[53] = (0x84 ^ 0xBD ^ " ".length() << "   ".length()) << " ".length();
        codeTable[54] = (0x9 ^ 0x18) << " ".length();
        codeTable[55] = (0x51 ^ 0x72);
        codeTable[56] = (0xFA ^ 0x9D);
        codeTable[57] = (0x49 ^ 0x40) << (" ".length() << " ".length());
        codeTable[58] = (0xE4 ^ 0xC7 ^ "   ".length() << " ".length());
        codeTable[59] = (0x46 ^ 0x55) << " ".length();
        codeTable[60] = (90 + 97 - 37 + 77 ^ (0x36 ^ 0x7) << (" ".length() << " ".length()));
        codeTable[61] = ((0x64 ^ 0x45) << " ".length() ^ (0x23 ^ 0x4E));
        codeTable[62] = (0x93 ^ 0x96) << "   ".length();
        codeTable[63] = ((0x7E ^ 0x6B) << "   ".length() ^ 102 + 37 - 27 + 17);
        codeTable[64] = (0x81 ^ 0x94) << " ".length();
        codeTable[65] = (0x13 ^ 0x38);
        codeTable[66] = (6 + 39 - -5 + 167 ^ (0x27 ^ 0x34) << "   ".length());
        codeTable[67] = (0xB7 ^ 0xBC) << (" ".length() << " ".length());
        codeTable[68] = (0x20 ^ 0xD);
        codeTable[69] = (0x1F ^ 0x30 ^ (0xB ^ 0xC) << "   ".length()) << " ".length();
        codeTable[70] = (0xBD ^ 0x96) << " ".length() & ~(0x69 ^ 0x42) << " ".length() ^ (0xF2 ^ 0xBD);
        codeTable[71] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[72] = (197 + 105 - 73 + 26 ^ (0x7 ^ 0x4E) << " ".length());
        codeTable[73] = (0x22 ^ 0x3B) << " ".length();
        codeTable[74] = (72 + 35 - 26 + 86 ^ (0x68 ^ 0x4D) << (" ".length() << " ".length()));
        codeTable[75] = (4 ^ 1 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        codeTable[76] = (0x18 ^ 0x2D);
        codeTable[77] = (0xFD ^ 0xB2 ^ (0x9C ^ 0xA5) << " ".length()) << " ".length();
        codeTable[78] = ((0xDC ^ 0x87) << " ".length() ^ 18 + 58 - -59 + 42) << "   ".length();
        codeTable[79] = (0x69 ^ 0x5C) << " ".length();
        codeTable[80] = (64 + 136 - 84 + 25 ^ (0xB3 ^ 0xBA) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        codeTable[81] = (0x5A ^ 0x61);
        codeTable[82] = ((0x4E ^ 0x6B) << (" ".length() << " ".length()) ^ 39 + 22 - -92 + 0) << "   ".length();
        codeTable[83] = (0x1F ^ 0x52 ^ (0x5F ^ 0x7E) << " ".length()) << (" ".length() << " ".length());
        codeTable[84] = (0xB9 ^ 0xB4) << "   ".length() ^ (0x65 ^ 0x30);
        codeTable[85] = (0x79 ^ 0x66) << " ".length();
        codeTable[86] = (96 + 131 - 154 + 86 ^ (0x65 ^ 0x60) << (0x81 ^ 0x84));
        codeTable[87] = (0x52 ^ 0x33);
        codeTable[88] = ((52 + 98 - 43 + 64 ^ (0xC ^ 0x45) << " ".length())) << " ".length();
        codeTable[89] = (0x72 ^ 0x2B);
        codeTable[90] = (0x42 ^ 0x63) << " ".length();
        codeTable[91] = (0x2F ^ 0x7E);
        codeTable[92] = (0xE0 ^ 0x99);
        codeTable[93] = (0xED ^ 0xC6) << " ".length();
        codeTable[94] = (0x51 ^ 0x18);
        codeTable[95] = (162 + 75 - 191 + 159 ^ (0xC7 ^ 0x82) << " ".length());
        codeTable[96] = (30 + 155 - -25 + 39 ^ (0x3E ^ 0x11) << (" ".length() << " ".length()));
        codeTable[97] = ((168 + 110 - 168 + 69 ^ (0x6A ^ 0x63) << (" ".length() << (" ".length() << " ".length()))) << " ".length());
        codeTable[98] = ((0x1E ^ 0x7D ^ (0xAC ^ 0xAB) << (" ".length() << (" ".length() << " ".length()))) << "   ".length());
        codeTable[99] = (0x5B ^ 0x18);
        codeTable[100] = ((0x94 ^ 0xB9) << (" ".length() << " ".length()) ^ 56 + 130 - 62 + 43) << (" ".length() << " ".length());
        codeTable[101] = (0xA1 ^ 0xAE) << " ".length() ^ (0x26 ^ 0x57);
        codeTable[102] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
        // Unlike most entries, this one mixes + and - between parenthesised XOR terms, so the
        // terms are combined left to right by ordinary arithmetic rather than bitwise.
        codeTable[103] = ((0x20 ^ 3) & ~(0x46 ^ 0x65) ^ (0x6A ^ 0x7F)) << (" ".length() << " ".length());
        codeTable[104] = ((0x2A ^ 0xB ^ " ".length() << (" ".length() << " ".length())) << " ".length());
        codeTable[105] = ("   ".length() << (" ".length() << " ".length()) ^ (0xFF ^ 0x9A));
        codeTable[106] = ((0xA2 ^ 0x83) << (" ".length() << " ".length()) ^ 122 + 69 - 142 + 92) << "   ".length();
        codeTable[107] = (0xD5 ^ 0x9E);
        codeTable[108] = (0x63 ^ 0x1E ^ "   ".length() << (" ".length() << (" ".length() << " ".length())));
        codeTable[109] = ((0x3C ^ 0x3B) << (" ".length() << " ".length()) ^ ((1 ^ 0x3A))) << " ".length();
        codeTable[110] = (0x27 ^ 0x12 ^ (0x33 ^ 0x0) << " ".length());
        codeTable[111] = (0x51 ^ 0x4);
        codeTable[112] = ((0x10 ^ 0x25) << (" ".length() << " ".length()) ^ 36 + 64 - -12 + 31);
        codeTable[113] = (0x2F ^ 0x38) << (" ".length() << " ".length());
        codeTable[114] = ((0xE9 ^ 0xA8 ^ (0x32 ^ 0x35) << (" ".length() << " ".length())));
        codeTable[115] = ((0x93 ^ 0xBC) << " ".length());
        codeTable[116] = ((0x35 ^ 0x6A));
        codeTable[117] = ("   ".length() << ((0xA2 ^ 0xB9) << " ".length() ^ (0xAD ^ 0x9E)));
        codeTable[118] = ((35 + 68 - -20 + 6 ^ (0x7C ^ 0x31) << " ".length())) << (" ".length() << " ".length());
        codeTable[119] = ((0xB5 ^ 0x94) << " ".length() ^ (0x2F ^ 0x5A)) << " ".length();
        codeTable[120] = ((0x84 ^ 0xAB ^ (0x8B ^ 0xA4) << " ".length()));
        codeTable[121] = (0x2F ^ 0x14) << " ".length();
        codeTable[122] = (40 + 184 - 201 + 180 ^ (0x9A ^ 0xB5) << (" ".length() << " ".length()));
        codeTable[123] = ((161 + 108 - 203 + 103 ^ (0x6B ^ 0x38) << " ".length())) << "   ".length();
        codeTable[124] = (0x3C ^ 0x47);
        codeTable[125] = (0x7F ^ 0x60) << (" ".length() << " ".length());
        codeTable[126] = ((0xA3 ^ 0x9C) << " ".length() ^ "   ".length());
        codeTable[127] = (0x91 ^ 0xAE) << " ".length();
        codeTable[128] = (77 + 72 - 99 + 77);
        codeTable[129] = (" ".length() << (0x2F ^ 0x28));
        codeTable[130] = (0xDC ^ 0x91) + (0x4C ^ 0x69) - ((0xB6 ^ 0xBB) << (" ".length() << " ".length())) + (0x66 ^ 0x25);
        codeTable[131] = ((0xAA ^ 0xBD) << (" ".length() << " ".length()) ^ (0xA6 ^ 0xBB)) << " ".length();
        codeTable[132] = (20 + 84 - 53 + 80);
        codeTable[133] = (0xE7 ^ 0xC6) << (" ".length() << " ".length());
        codeTable[134] = (89 + 53 - 20 + 11);
        codeTable[135] = ((0xBA ^ 0xB1) << (" ".length() << " ".length()) ^ (0x31 ^ 0x5E)) << " ".length();
        codeTable[136] = (33 + 9 - 28 + 121);
        codeTable[137] = (126 + 47 - 77 + 33 ^ (0x25 ^ 0x2C) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        codeTable[138] = (125 + 67 - 77 + 22);
        codeTable[139] = (0x42 ^ 0xF ^ " ".length() << "   ".length()) << " ".length();
        codeTable[140] = (44 + 77 - 25 + 43);
        codeTable[141] = (0x34 ^ 0x17) << (" ".length() << " ".length());
        codeTable[142] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
                + (" ".length() << (0x15 ^ 0x10)) - -(0xBF ^ 0x9F) + (0x1C ^ 0x1);
        codeTable[143] = (0x6D ^ 0x2 ^ (0x94 ^ 0x91) << "   ".length()) << " ".length();
        codeTable[144] = (41 + 38 - 74 + 138);
        codeTable[145] = (0x91 ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        codeTable[146] = (127 + 94 - 174 + 98);
        codeTable[147] = (0xE6 ^ 0xAF) << " ".length();
        codeTable[148] = ((0xAD ^ 0xBC) << "   ".length()) + ((0xBE ^ 0xB9) << " ".length()) - ((83 + 10 - 68 + 122)) + ((0x25 ^ 0x2C) << (" ".length() << (" ".length() << " ".length())));
        codeTable[149] = (("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47)) << (" ".length() << " ".length()));
        codeTable[150] = (44 + 74 - -30 + 1);
        codeTable[151] = ((0xE ^ 0x39 ^ (0xA6 ^ 0xB9) << (" ".length() << " ".length())) << " ".length());
        codeTable[152] = ((0x22 ^ 0xF) << " ".length()) + (0x53 ^ 0x30) - ((0x95 ^ 0x86) << "   ".length()) + ((0x34 ^ 0xD) << " ".length());
        // Last slot of the array; the parenthesised sum is computed before the shift. Adding an
        // entry past index 153 needs the array size of 154 raised to match.
        codeTable[153] = (1830 + 343 - 230 + 1390 << " ".length());
    }

    /**
     * Like the predicates below, this wraps a single comparison so a condition reads as a method
     * call; for example isGreaterOrEqual(5, 5) is true and isGreaterOrEqual(4, 5) is false.
     */
    private static boolean isGreaterOrEqual(int arg0, int arg1) {
        return arg0 >= arg1;
    }

    /**
     * Compares references, not contents: two distinct String objects with equal text count as not
     * the same, and two nulls count as the same.
     */
    private static boolean isNotSame(Object o1, Object o2) {
        return o1 != o2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isSame(Object o1, Object o2) {
        return o1 == o2;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Only exactly 0 counts as zero, so isNonZero(-3) is true, as is any negative value.
     */
    private static boolean isNonZero(int arg0) {
        return arg0 != 0;
    }

    private static boolean isZero(int arg0) {
        return arg0 == 0;
    }

    /**
     * Resets every static field to its Java default. After this call, defaults must be assigned
     * again before use, and codeTable must be rebuilt by initConstantTable before any entry is
     * read.
     */
    public static void clears() {
        counterA = 0;
        colorIndex = 0;
        counterC = 0;
        counterD = 0;
        amount = 0;
        flagF = false;
        connected = false;
        flagH = false;
        authenticated = false;
        defaults = null;
        debugFlag = false;
        // Dropping the reference lets the 154-int array be collected, unless another reference to
        // it is still held.
        codeTable = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. At a typical call site T is inferred as RuntimeException, so callers need no
        // throws clause. The method never returns normally, and its RuntimeException return type
        // lets a call be written as throw rethrow(e).
        throw (T) thrown;
    }

}
