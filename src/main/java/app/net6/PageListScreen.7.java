/*
 * Holds one shared set of static values for a class that implements the LCDUI CommandListener
 * interface: a Vector, a slot for an instance of the class itself, three boolean flags, a
 * ServerLink7 link and an int table. Every field is static, so all callers in the process see the
 * same copy. The key table starts as null, so initKeyTable must run before any entry is read, and
 * clears later sets it back to null along with every other field. The small predicates each wrap
 * one int or reference comparison. rethrow$ lets a checked throwable leave a method that declares
 * no throws clause.
 */
package app.net6;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Declared final, so it cannot be subclassed. CommandListener is the MIDP callback interface for
 * command events raised on a Displayable.
 */
public final class PageListScreen
implements CommandListener {
    /**
     * Starts as null and clears sets it back to null without emptying it, so any code that already
     * holds this Vector keeps it and its elements.
     */
    private static Vector items;
    /**
     * A single static slot for an instance of this class, shared by all code that reads it; clears
     * resets it to null.
     */
    public static PageListScreen app;
    /**
     * Defaults to false and is reset to false by clears.
     */
    public static boolean bbSet;
    /**
     * Defaults to false and is reset to false by clears.
     */
    public static boolean active;
    /**
     * Shared ServerLink7 reference; clears only drops this field's reference and does not call
     * anything on the object.
     */
    public static ServerLink7 serverLink;
    /**
     * Defaults to false and is reset to false by clears.
     */
    public static boolean connected;
    /**
     * Null until initKeyTable allocates it. Indexing it before then, or after clears, throws
     * NullPointerException. Valid indices run from 0 to 179.
     */
    private static int[] key;

    // Fills the table of integer constants used by the rest of the class.
    private static void initKeyTable() {
        // Each call allocates a fresh 180-slot array and fills every slot. Repeated calls
        // therefore replace the table rather than change it in place, and any reference to the old
        // array still sees the old array.
        key = new int[180];
        // Every value is built from plain arithmetic. " ".length() evaluates to 1 and "
        // ".length() evaluates to 3. These are combined with XOR, AND, NOT, shifts, sums and
        // differences. Java precedence decides the grouping: + and - bind tighter than shifts, and
        // shifts bind tighter than & and ^. For example, entry 23 is 3 << 3 = 24.
        PageListScreen.key[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & ~ clears from the left operand every bit that is set in the right operand.
        PageListScreen.key[1] = (0xf8 ^ 0xb5) & ~(0xc1 ^ 0x8c);
        // The simplest case: this entry is 1. Entry 4 below is 1 << 1 = 2, and entry 5 is 3.
        PageListScreen.key[2] = " ".length();
        PageListScreen.key[3] = 0x2c ^ 0x4d;
        PageListScreen.key[4] = " ".length() << " ".length();
        PageListScreen.key[5] = "   ".length();
        // The sum 134 + 50 - 120 + 115 is formed first. It is then XORed with (0x45 ^ 0x50)
        // shifted left by 3. The outer parentheses make the final << 1 apply to the whole XOR
        // result.
        PageListScreen.key[6] = (134 + 50 - 120 + 115 ^ (0x45 ^ 0x50) << "   ".length()) << " ".length();
        PageListScreen.key[7] = " ".length() << (" ".length() << " ".length());
        PageListScreen.key[8] = 124 + 148 - 189 + 80 ^ (0x1e ^ 0x4d) << " ".length();
        PageListScreen.key[9] = ((0xf3 ^ 0xc0) << " ".length() ^ (0x15 ^ 0x40)) << " ".length();
        PageListScreen.key[10] = "   ".length() << " ".length();
        // The shift amount here is itself (1 << 1) = 2, so the right-hand XOR operand is shifted
        // left by 2 before the XOR.
        PageListScreen.key[11] = 28 + 93 - 114 + 176 ^ (0xab ^ 0xa0) << (" ".length() << (" ".length() << " ".length()));
        PageListScreen.key[12] = (0x7a ^ 0x77) << (" ".length() << " ".length());
        PageListScreen.key[13] = " ".length() << "   ".length();
        PageListScreen.key[14] = 0xa1 ^ 0xa8;
        PageListScreen.key[15] = " ".length() << " ".length() ^ (0xb3 ^ 0x84);
        PageListScreen.key[16] = (0x74 ^ 0x71) << " ".length();
        PageListScreen.key[17] = (0x76 ^ 0x29) << " ".length() ^ 166 + 118 - 186 + 83;
        PageListScreen.key[18] = "   ".length() << (" ".length() << " ".length());
        PageListScreen.key[19] = (0x49 ^ 0x7a) << " ".length() ^ (0xe6 ^ 0x8d);
        PageListScreen.key[20] = (0x33 ^ 0x34) << "   ".length() ^ (0x46 ^ 0x4d);
        PageListScreen.key[21] = ((0x31 ^ 0x3c) << (" ".length() << " ".length()) ^ (0xf3 ^ 0xc0)) << " ".length();
        PageListScreen.key[22] = (0x9e ^ 0x95) << " ".length() ^ (0x42 ^ 0x5b);
        PageListScreen.key[23] = "   ".length() << "   ".length();
        PageListScreen.key[24] = (0xcf ^ 0xaa ^ (1 ^ 0x3a) << " ".length()) << (" ".length() << " ".length());
        PageListScreen.key[25] = ((0x76 ^ 0x79) << "   ".length() ^ (0x2a ^ 0x69)) << " ".length();
        PageListScreen.key[26] = ((0xe3 ^ 0xaa) << " ".length() ^ 114 + 14 - 117 + 180) << " ".length();
        PageListScreen.key[27] = ((0xc ^ 0x53) << " ".length() ^ 82 + 29 - 68 + 110) << " ".length();
        PageListScreen.key[28] = 0xe2 ^ 0x9b;
        PageListScreen.key[29] = (0x2c ^ 0x21) << "   ".length();
        PageListScreen.key[30] = (0x63 ^ 0x66) << "   ".length() ^ (0x12 ^ 0x2b);
        PageListScreen.key[31] = 0x6d ^ 0x56 ^ (0x9b ^ 0xaa) << " ".length();
        PageListScreen.key[32] = (0x30 ^ 0x39) << " ".length();
        PageListScreen.key[33] = (0xa6 ^ 0x93) << " ".length() ^ (0x66 ^ 0x1f);
        PageListScreen.key[34] = 0x29 ^ 0x6e;
        PageListScreen.key[35] = (0x88 ^ 0x8d) << (" ".length() << " ".length());
        PageListScreen.key[36] = (0xa2 ^ 0xa9) << " ".length() ^ "   ".length();
        PageListScreen.key[37] = 0x4d ^ 0x3e;
        PageListScreen.key[38] = ((0xdb ^ 0xbe) << " ".length() ^ 103 + 79 - 57 + 68) << " ".length();
        PageListScreen.key[39] = 0x50 ^ 0x47;
        PageListScreen.key[40] = (0x5c ^ 0x75) << " ".length() ^ (0x12 ^ 0x7d);
        // The inner " ".length() << (0x99 ^ 0x9e) is a shift of 1 by a computed amount. Because
        // shifts bind tighter than ^, that power of two is XORed with the sum, and the result is
        // then shifted by 2.
        PageListScreen.key[41] = (36 + 138 - 99 + 78 ^ " ".length() << (0x99 ^ 0x9e)) << (" ".length() << " ".length());
        PageListScreen.key[42] = 0x67 ^ 0x1e ^ " ".length() << ("   ".length() << " ".length());
        PageListScreen.key[43] = (30 + 210 - 111 + 94 ^ (0xa7 ^ 0xc4) << " ".length()) << " ".length();
        PageListScreen.key[44] = (0xb8 ^ 0x89) << " ".length() ^ " ".length();
        PageListScreen.key[45] = 0x32 ^ 0x1d;
        PageListScreen.key[46] = (0x42 ^ 0x69) << " ".length();
        PageListScreen.key[47] = (136 + 87 - 167 + 121 ^ (0xa5 ^ 0x8c) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        PageListScreen.key[48] = 0x78 ^ 0x2f;
        PageListScreen.key[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        PageListScreen.key[50] = 0x40 ^ 0x15;
        PageListScreen.key[51] = 0x30 ^ 0x4d ^ "   ".length() << "   ".length();
        PageListScreen.key[52] = 0x9f ^ 0xa8;
        PageListScreen.key[53] = 0x85 ^ 0xc4;
        PageListScreen.key[54] = (142 + 99 - 132 + 52 ^ " ".length() << (0x3c ^ 0x3b)) << " ".length();
        PageListScreen.key[55] = 0x33 ^ 0x7e ^ (0x40 ^ 0x47) << "   ".length();
        PageListScreen.key[56] = 0x28 ^ 0x79;
        PageListScreen.key[57] = 0x2d ^ 0x60;
        PageListScreen.key[58] = " ".length() << " ".length() ^ (0x4a ^ 0xb);
        PageListScreen.key[59] = 0xc5 ^ 0xb0 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        PageListScreen.key[60] = (0xc6 ^ 0x89 ^ (0x2c ^ 0x13) << " ".length()) << " ".length();
        PageListScreen.key[61] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
        PageListScreen.key[62] = ((0x2e ^ 0x25) << "   ".length() ^ (0x72 ^ 0x3b)) << (" ".length() << " ".length());
        PageListScreen.key[63] = (0x2a ^ 0x31) << (" ".length() << " ".length()) ^ (0x31 ^ 0x2a);
        PageListScreen.key[64] = 0x2f ^ 0x42;
        PageListScreen.key[65] = (0xa1 ^ 0x9c) << " ".length();
        PageListScreen.key[66] = 0x7c ^ 0x13;
        PageListScreen.key[67] = (0x88 ^ 0x8f) << "   ".length();
        PageListScreen.key[68] = 4 ^ 0x35;
        PageListScreen.key[69] = (0x5d ^ 0x78) << " ".length();
        PageListScreen.key[70] = (0xac ^ 0xa3) << "   ".length();
        PageListScreen.key[71] = 0xaa ^ 0xb3;
        PageListScreen.key[72] = (0x1a ^ 0x2d) << " ".length();
        PageListScreen.key[73] = ((0x9d ^ 0xb8) << (" ".length() << " ".length()) ^ 0 + 88 - -42 + 23) << " ".length();
        PageListScreen.key[74] = 0x44 ^ 0x5f;
        PageListScreen.key[75] = (51 + 162 - 83 + 43 ^ (0x15 ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        PageListScreen.key[76] = 0xb ^ 0x6c ^ (0xc ^ 0x31) << " ".length();
        PageListScreen.key[77] = (0x61 ^ 0x6e) << " ".length();
        PageListScreen.key[78] = 0x33 ^ 0x2c;
        PageListScreen.key[79] = " ".length() << (18 + 77 - -17 + 19 ^ (0x7c ^ 0x3f) << " ".length());
        PageListScreen.key[80] = 0xc ^ 0x2d;
        PageListScreen.key[81] = (17 + 5 - -125 + 22 ^ (0x65 ^ 0x72) << "   ".length()) << " ".length();
        PageListScreen.key[82] = 5 ^ 0x3e ^ "   ".length() << "   ".length();
        PageListScreen.key[83] = ((0x58 ^ 1) << " ".length() ^ 119 + 77 - 165 + 156) << (" ".length() << " ".length());
        PageListScreen.key[84] = (0xea ^ 0xc1) << " ".length() ^ (0x49 ^ 0x3a);
        PageListScreen.key[85] = (0x88 ^ 0x9b) << " ".length();
        PageListScreen.key[86] = (0x6f ^ 0x6a) << " ".length() ^ (0x95 ^ 0xb8);
        PageListScreen.key[87] = (0xa ^ 0xf) << "   ".length();
        PageListScreen.key[88] = 0x91 ^ 0xb8;
        PageListScreen.key[89] = (0xa4 ^ 0xb1) << " ".length();
        PageListScreen.key[90] = 0xa3 ^ 0x88;
        PageListScreen.key[91] = ((0xf7 ^ 0xc6) << " ".length() ^ (0xc7 ^ 0xae)) << (" ".length() << " ".length());
        PageListScreen.key[92] = 157 + 147 - 226 + 95 ^ " ".length() << (0x90 ^ 0x97);
        PageListScreen.key[93] = (0x56 ^ 0x41) << " ".length();
        PageListScreen.key[94] = ((0xbf ^ 0x92) << (" ".length() << " ".length()) ^ 6 + 142 - 91 + 134)
                << (" ".length() << (" ".length() << " ".length()));
        // & ~ binds tighter than ^, so the masking happens first and its result is XORed with
        // (0x1f ^ 0x3c). The result is then shifted left by 1.
        PageListScreen.key[95] = (0x1f ^ 0x3c ^ (3 ^ 0x16) & ~(0x7f ^ 0x6a)) << " ".length();
        PageListScreen.key[96] = 0x97 ^ 0x9c ^ (0x1e ^ 0x23) << " ".length();
        PageListScreen.key[97] = (0x10 ^ 0xd ^ (0x86 ^ 0x8b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        PageListScreen.key[98] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        PageListScreen.key[99] = 0x4a ^ 0x31 ^ (0xa5 ^ 0xa2) << (" ".length() << " ".length());
        PageListScreen.key[100] = (0xb8 ^ 0xb3) << "   ".length() ^ (0xa6 ^ 0xb7);
        PageListScreen.key[101] = 0xce ^ 0xa1 ^ " ".length() << (0xf ^ 0xa);
        PageListScreen.key[102] = (0xce ^ 0xc5) << "   ".length();
        PageListScreen.key[103] = (0xb ^ 0x16) << " ".length();
        PageListScreen.key[104] = (0x73 ^ 0x20) << " ".length() ^ 81 + 128 - 171 + 119;
        PageListScreen.key[105] = ((0x5e ^ 0x6d) << (" ".length() << " ".length()) ^ 178 + 40 - 107 + 84)
                << (" ".length() << " ".length());
        PageListScreen.key[106] = (0x8e ^ 0x91) << " ".length();
        PageListScreen.key[107] = 0xbd ^ 0x98 ^ (0xa0 ^ 0xad) << " ".length();
        // From here on, some entries are additive chains. Each parenthesized shift is evaluated as
        // one term, and then the + and - operations run left to right.
        PageListScreen.key[108] = " ".length() << ("   ".length() << " ".length());
        PageListScreen.key[109] = (0x44 ^ 0x4d) << "   ".length();
        PageListScreen.key[110] = 107 + 185 - 221 + 168 ^ (0x85 ^ 0xac) << (" ".length() << " ".length());
        PageListScreen.key[111] = (0x17 ^ 0x3e) << " ".length();
        PageListScreen.key[112] = 0x81 ^ 0xbc ^ (0xa6 ^ 0x91) << " ".length();
        PageListScreen.key[113] = 0x55 ^ 0x78 ^ (0x2e ^ 0x3f) << (" ".length() << " ".length());
        PageListScreen.key[114] = "   ".length() << ("   ".length() << " ".length()) ^ 26 + 36 - -48 + 45;
        PageListScreen.key[115] = (0x50 ^ 0x27 ^ "   ".length() << (0xbd ^ 0xb8)) << (" ".length() << " ".length());
        PageListScreen.key[116] = 0x27 ^ 0x7a;
        PageListScreen.key[117] = (0x61 ^ 0x1a ^ (0x9c ^ 0x89) << (" ".length() << " ".length())) << " ".length();
        PageListScreen.key[118] = "   ".length() << "   ".length() ^ (3 ^ 0x44);
        PageListScreen.key[119] = "   ".length() << (0xa1 ^ 0xa4);
        // The - -(...) form negates twice, so the bracketed sum is added to the running total.
        PageListScreen.key[120] = ((0xab ^ 0x88) << " ".length() ^ (0x24 ^ 0x57)) << " ".length();
        PageListScreen.key[121] = (0x18 ^ 3) << " ".length() ^ (0x3e ^ 0x63);
        PageListScreen.key[122] = (0x55 ^ 0x6c) << " ".length();
        PageListScreen.key[123] = (121 + 84 - 186 + 110 ^ (0xbc ^ 0x9b) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        PageListScreen.key[124] = 0xb ^ 0x70;
        PageListScreen.key[125] = ((0x73 ^ 0x6a) << " ".length() ^ (0x17 ^ 0x3a)) << (" ".length() << " ".length());
        PageListScreen.key[126] = 0xb ^ 0x76;
        PageListScreen.key[127] = (0x55 ^ 0x6a) << " ".length();
        PageListScreen.key[128] = 121 + 40 - 78 + 44;
        PageListScreen.key[129] = " ".length() << (0x30 ^ 0x37);
        PageListScreen.key[130] = ((0x34 ^ 3) << " ".length()) + ((0x34 ^ 0x3f) << " ".length()) - ((0x50 ^ 0x65) << " ".length())
                + (0x14 ^ 0x73);
        PageListScreen.key[131] = (0xdc ^ 0x9d) << " ".length();
        PageListScreen.key[132] = 8 + 113 - 111 + 121;
        PageListScreen.key[133] = (0x63 ^ 0x42) << (" ".length() << " ".length());
        PageListScreen.key[134] = (" ".length() << (0xbb ^ 0xbc)) + ((0x13 ^ 0xc) << " ".length())
                - ((0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length()))) + (0x31 ^ 0x26);
        PageListScreen.key[135] = (0x76 ^ 0x35) << " ".length();
        PageListScreen.key[136] = 70 + 59 - 111 + 117;
        PageListScreen.key[137] = (0x84 ^ 0xbf ^ (0x1e ^ 0xb) << " ".length()) << "   ".length();
        PageListScreen.key[138] = (0xc9 ^ 0x90) + ((0xaa ^ 0xa3) << (" ".length() << " ".length())) - (0x77 ^ 0xe)
                + (61 + 33 - -17 + 22);
        PageListScreen.key[139] = ((0x1a ^ 0x17) << "   ".length() ^ (0x57 ^ 0x7a)) << " ".length();
        PageListScreen.key[140] = ((0xb3 ^ 0xaa) << " ".length()) + (0x5c ^ 0x4f) - ((0x40 ^ 0x57) << " ".length())
                + ((0x7d ^ 0x60) << (" ".length() << " ".length()));
        PageListScreen.key[141] = (0x16 ^ 0x35) << (" ".length() << " ".length());
        PageListScreen.key[142] = (" ".length() << (" ".length() << " ".length())) + (" ".length() << "   ".length())
                - -(37 + 128 - 143 + 107) + ((0xbb ^ 0x98) & ~(0x76 ^ 0x55));
        PageListScreen.key[143] = (0x28 ^ 0x6f) << " ".length();
        PageListScreen.key[144] = ((0x25 ^ 6) << " ".length()) + ((0x1e ^ 0x23) << " ".length()) - (110 + 125 - 159 + 67)
                + ((0x6e ^ 0x41) << " ".length());
        PageListScreen.key[145] = (0xdb ^ 0x80 ^ (0x29 ^ 0) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        PageListScreen.key[146] = ((0x16 ^ 9) << (" ".length() << " ".length())) + ((0x43 ^ 0x78) << " ".length())
                - ((0xe8 ^ 0xaf) << " ".length()) + (0x8c ^ 0xa1);
        // No parentheses surround the sum before << 3. Because + and - bind tighter than <<, the
        // entire sum is computed first and then shifted left by 3. The term (0xe4 ^ 0x99) << 2 is
        // inside its own parentheses, so it is added as one value.
        PageListScreen.key[147] = (0 ^ 0x49) << " ".length();
        // The only entry written with a unary minus; it evaluates to -1.
        PageListScreen.key[148] = 75 + 92 - 149 + 121 + ((0xba ^ 0xa5) << (" ".length() << " ".length()))
                - ((0xbd ^ 0xae) << "   ".length()) + ((0x96 ^ 0x9f) << (" ".length() << " ".length()));
        PageListScreen.key[149] = (0xd ^ 0x28) << (" ".length() << " ".length());
        PageListScreen.key[150] = 24 + 28 - -10 + 87;
        PageListScreen.key[151] = (0x5a ^ 0x11) << " ".length();
        PageListScreen.key[152] = 77 + 128 - 167 + 101 + ((0x43 ^ 0x66) << " ".length()) - (89 + 83 - 139 + 148) + (3 ^ 0x74);
        PageListScreen.key[153] = (0x61 ^ 0x72) << "   ".length();
        PageListScreen.key[154] = 24 + 70 - -11 + 48;
        PageListScreen.key[155] = ((0x32 ^ 0xd) << (" ".length() << " ".length()) ^ 170 + 78 - 246 + 175) << " ".length();
        PageListScreen.key[156] = 19 + 154 - 151 + 133;
        PageListScreen.key[157] = (0x94 ^ 0xb3) << (" ".length() << " ".length());
        PageListScreen.key[158] = ((0x34 ^ 0x3f) << (" ".length() << " ".length())) + (0xfe ^ 0x8d) - (120 + 108 - 219 + 142)
                + (106 + 30 - 47 + 60);
        PageListScreen.key[159] = (235 + 49 - 95 + 58 ^ (0xd7 ^ 0xc0) << "   ".length()) << " ".length();
        PageListScreen.key[160] = 108 + 39 - 115 + 127;
        PageListScreen.key[161] = (0x9c ^ 0x99) << (0x2b ^ 0x2e);
        PageListScreen.key[162] = 42 + 145 - 112 + 84 + ((0xa5 ^ 0xae) << " ".length()) - (7 + 31 - -65 + 44)
                + (75 + 102 - 108 + 58);
        PageListScreen.key[163] = ((0x31 ^ 0xa) << " ".length() ^ (0x98 ^ 0xbf)) << " ".length();
        PageListScreen.key[164] = ((0x99 ^ 0x82) << " ".length()) + ((0x3f ^ 0x7c) << " ".length()) - (0xb6 ^ 0xc3)
                + ((0x4f ^ 0x58) << (" ".length() << " ".length()));
        PageListScreen.key[165] = ((0x23 ^ 0x2c) << "   ".length() ^ (0x36 ^ 0x67)) << (" ".length() << " ".length());
        PageListScreen.key[166] = ((0x27 ^ 0x16) << " ".length()) + ((0x82 ^ 0x93) << (" ".length() << " ".length()))
                - (0xc2 ^ 0x81) + ((0xa3 ^ 0x82) << " ".length());
        PageListScreen.key[167] = (0xf7 ^ 0xa4) << " ".length();
        PageListScreen.key[168] = 17 + 60 - -6 + 84;
        PageListScreen.key[169] = ((0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 1 - 46 + 126)
                << "   ".length();
        PageListScreen.key[170] = ((0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length()))) + (0xa6 ^ 0x83)
                - (0x92 ^ 0xbf) + (0xa2 ^ 0xc3);
        PageListScreen.key[171] = (0xee ^ 0xbb) << " ".length();
        PageListScreen.key[172] = 151 + 124 - 262 + 158;
        PageListScreen.key[173] = (0xa2 ^ 0x93 ^ (0x97 ^ 0x9a) << " ".length()) << (" ".length() << " ".length());
        PageListScreen.key[174] = 11 + 172 - 132 + 122;
        PageListScreen.key[175] = (0xf5 ^ 0xa2) << " ".length();
        PageListScreen.key[176] = 50 + 157 - 183 + 151;
        PageListScreen.key[177] = 389 + 69 - 113 + 236 + (210 + 137 - 231 + 233) - (694 + 350 - 690 + 451)
                + ((0xe4 ^ 0x99) << (" ".length() << " ".length())) << "   ".length();
        PageListScreen.key[178] = -" ".length();
        PageListScreen.key[179] = 602 + 576 - 588 + 331 + (333 + 161 - 71 + 146) - -(1125 + 1146 - 1441 + 409)
                + (83 + 29 - -2 + 37 << (" ".length() << " ".length())) << " ".length();
    }

    /**
     * Compares two ints by value; a wrapper like this adds no conversion or tolerance.
     */
    private static boolean isEqual(int cond1, int cond2) {
        return cond1 == cond2;
    }

    /**
     * The bound is inclusive: isAtLeast(5, 5) is true and isAtLeast(4, 5) is false.
     */
    private static boolean isAtLeast(int cond1, int cond2) {
        return cond1 >= cond2;
    }

    /**
     * Compares references, not equals(). Two distinct String objects with the same text make this
     * return true.
     */
    private static boolean isNotSame(Object cond1, Object cond2) {
        return cond1 != cond2;
    }

    /**
     * This is an identity test, so isSame(null, null) is true and two equal but separate objects
     * give false.
     */
    private static boolean isSame(Object cond1, Object cond2) {
        return cond1 == cond2;
    }

    /**
     * Accepts any reference type, including arrays.
     */
    private static boolean isNotNull(Object cond) {
        return cond != null;
    }

    /**
     * The exact complement of isNotNull for every argument.
     */
    private static boolean isNull(Object cond) {
        return cond == null;
    }

    /**
     * Negative values count as nonzero, so isNonZero(-1) is true.
     */
    private static boolean isNonZero(int theBytes) {
        return theBytes != 0;
    }

    /**
     * The exact complement of isNonZero for every int.
     */
    private static boolean isZero(int theBytes) {
        return theBytes == 0;
    }

    /**
     * Zero counts as not positive: isNotPositive(0) and isNotPositive(-3) are both true.
     */
    private static boolean isNotPositive(int cond) {
        return cond <= 0;
    }

    /**
     * Strictly greater than zero, so isPositive(0) is false and isPositive(1) is true.
     */
    private static boolean isPositive(int cond) {
        return cond > 0;
    }

    /**
     * Returns every static field to its default of null or false, including the key table. After
     * this call, code that indexes key before initKeyTable runs again throws NullPointerException.
     * Referenced objects are only released from these fields; this method does not close or empty
     * them.
     */
    public static void clears() {
        items = null;
        app = null;
        bbSet = false;
        active = false;
        serverLink = null;
        connected = false;
        key = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throw statement throws the
        // original object unchanged, checked or not. The RuntimeException return type is never
        // produced. It lets a caller write throw rethrow$(e), so the compiler treats that path as
        // ending. Passing null makes the throw statement raise a NullPointerException instead.
        throw (T) thrown;
    }
}
