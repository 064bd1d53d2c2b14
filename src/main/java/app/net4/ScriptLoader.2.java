/*
 * Holds process-wide static state, namely three public flags and a public ItemList reference, plus
 * a private table of 124 int constants that initTable computes from string-literal lengths, shifts
 * and XORs. The clears method resets the flags to false and sets both the list and the table to
 * null, so initTable has to run again before any table slot is read. The private predicates each
 * wrap one comparison on ints or references. The rethrow method lets a throwable, checked or not,
 * leave a method that declares no throws clause.
 */
package app.net4;

/**
 * Declared final, and every member is static, so all callers share one copy of each field rather
 * than holding per-instance state.
 */
public final class ScriptLoader {
   /**
    * Public and mutable, so any class can set it; it starts false and clears sets it back to
    * false.
    */
   public static boolean loaded;
   /**
    * Starts false like the other flags and is reset to false by clears.
    */
   public static boolean authenticated;
   /**
    * Null until something assigns it, and null again after clears, so readers need a null check
    * after a reset.
    */
   public static ItemList entries;
   /**
    * Starts false and is reset to false by clears together with the other flags.
    */
   public static boolean active;

   /**
    * Null until initTable runs and again after clears; indexing it while null throws
    * NullPointerException.
    */
   private static int[] codeTable;


   // Fills the constant table read by the rest of the class.
   private static void initTable() {
      // Allocates a new array on each call, replacing any earlier one; valid indices run from 0 to
      // 123, and each of them is assigned exactly once below, in order.
      codeTable = new int[124];
      // Each operand here is the length of a string literal, so the expressions are evaluated at
      // run time each time initTable is called.
      codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Shift binds tighter than &, and & binds tighter than ^, so both parenthesized groups are
      // shifted first and then masked together.
      codeTable[1] = ((0xe ^ 0x57) << " ".length() ^ 24 + 38 - 61 + 180) << (" ".length() << " ".length())
            & ((0x69 ^ 0x78 ^ (0x15 ^ 0x1e) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
      codeTable[2] = " ".length();
      codeTable[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      codeTable[4] = " ".length() << " ".length();
      codeTable[5] = "   ".length();
      codeTable[6] = 0x13 ^ 0x22;
      codeTable[7] = " ".length() << (" ".length() << " ".length());
      // Shift binds tighter than ^, so only the final operand is shifted before the three-way XOR.
      codeTable[8] = 0xc0 ^ 0xc7 ^ " ".length() << " ".length();
      codeTable[9] = (1 ^ 0x30) << " ".length();
      codeTable[10] = "   ".length() << " ".length();
      codeTable[11] = (0x84 ^ 0xaf) << " ".length() ^ (0x15 ^ 0x44);
      codeTable[12] = 0xa7 ^ 0x80 ^ (0x43 ^ 0x60) << " ".length();
      codeTable[13] = " ".length() << "   ".length();
      // Additive operators bind tighter than shift, and shift binds tighter than ^, so the sum
      // chain is evaluated first and then XORed with the shifted group.
      codeTable[14] = 0 + 135 - 60 + 76 ^ (0xd1 ^ 0x9e) << " ".length();
      codeTable[15] = (12 + 69 - -30 + 26 ^ (0x4b ^ 0x6a) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      codeTable[16] = ((0xf2 ^ 0xb3) << " ".length() ^ 127 + 34 - 53 + 27) << " ".length();
      codeTable[17] = 50 + 87 - 130 + 164 ^ (0x4c ^ 0x49) << (0x35 ^ 0x30);
      codeTable[18] = 0xbe ^ 0x89;
      codeTable[19] = "   ".length() << (" ".length() << " ".length());
      codeTable[20] = 0x36 ^ 0x3b;
      codeTable[21] = (0x4d ^ 0x4a) << " ".length();
      codeTable[22] = (0xf ^ 6) << (" ".length() << " ".length()) ^ (0x17 ^ 0x3c);
      codeTable[23] = (0x18 ^ 0xd) << " ".length() ^ (0x4a ^ 0x59);
      codeTable[24] = "   ".length() << "   ".length();
      codeTable[25] = ((0x12 ^ 0x3d) << " ".length() ^ (0xf1 ^ 0xa2)) << "   ".length();
      codeTable[26] = (0xbf ^ 0x94) << " ".length();
      codeTable[27] = ((0x87 ^ 0xae) << (" ".length() << " ".length()) ^ 121 + 130 - 182 + 120)
            << (" ".length() << " ".length());
      codeTable[28] = (0x34 ^ 0x3f) << " ".length() ^ (0xfc ^ 0x93);
      codeTable[29] = 0x19 ^ 0x76;
      codeTable[30] = 0x2e ^ 0x43;
      codeTable[31] = (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
      codeTable[32] = 0x28 ^ 0x39;
      codeTable[33] = ((0x73 ^ 0x74) << (0x81 ^ 0x84) ^ 114 + 160 - 137 + 62) << " ".length();
      codeTable[34] = (0x58 ^ 0x1d ^ (0x58 ^ 0x4b) << (" ".length() << " ".length())) << " ".length();
      codeTable[35] = 0xd2 ^ 0xc1;
      codeTable[36] = ("   ".length() << " ".length() ^ (0x6e ^ 0x71)) << " ".length();
      codeTable[37] = (0x52 ^ 0x7b ^ (0x3e ^ 0x35) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      codeTable[38] = 0x6b ^ 0x7e;
      codeTable[39] = (0xc9 ^ 0xc6) << "   ".length() ^ (0x42 ^ 0x6f);
      codeTable[40] = (0x5a ^ 0x51) << " ".length();
      codeTable[41] = (0x33 ^ 0x22) << "   ".length() ^ 127 + 20 - 29 + 41;
      codeTable[42] = (0x3f ^ 0x32) << (" ".length() << " ".length()) ^ (0x32 ^ 0x3b);
      codeTable[43] = 0x9e ^ 0xad;
      codeTable[44] = 0x92 ^ 0xa7;
      codeTable[45] = 0x2e ^ 0x3d ^ (3 ^ 4) << (" ".length() << (" ".length() << " ".length()));
      codeTable[46] = (0x33 ^ 0x78 ^ (0x8b ^ 0x8e) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      codeTable[47] = (0x43 ^ 0x7a) << " ".length();
      codeTable[48] = ((0xa6 ^ 0xb5) << "   ".length() ^ 121 + 135 - 215 + 100) << (" ".length() << " ".length());
      codeTable[49] = (0x9b ^ 0x92) << (" ".length() << " ".length()) ^ (0x2b ^ 0x5c);
      codeTable[50] = (0x82 ^ 0xb7) << " ".length();
      codeTable[51] = 0xfa ^ 0x9d;
      codeTable[52] = (0xc8 ^ 0x93 ^ (9 ^ 0) << "   ".length()) << (" ".length() << " ".length());
      codeTable[53] = 0xf3 ^ 0xb6;
      codeTable[54] = (0x6c ^ 0x5b ^ (0x95 ^ 0x98) << " ".length()) << " ".length();
      codeTable[55] = (7 ^ 0x12) << (" ".length() << " ".length()) ^ "   ".length();
      codeTable[56] = ((0xa1 ^ 0xbc) << (" ".length() << " ".length()) ^ (0x16 ^ 0x43)) << " ".length();
      codeTable[57] = (0x16 ^ 0x33) << " ".length();
      codeTable[58] = 1 ^ 0x76;
      codeTable[59] = (59 + 97 - 105 + 94 ^ (0xf0 ^ 0xb5) << " ".length()) << " ".length();
      codeTable[60] = 0x29 ^ 0x4c;
      codeTable[61] = (0x6a ^ 0x59) << " ".length();
      codeTable[62] = (161 + 72 - 166 + 106 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      codeTable[63] = (172 + 129 - 237 + 139 ^ (0x69 ^ 0x58) << (" ".length() << " ".length())) << "   ".length();
      codeTable[64] = 0x60 ^ 0x27;
      codeTable[65] = 0xf ^ 0x3a ^ (0xbf ^ 0xa4) << (" ".length() << " ".length());
      codeTable[66] = 0x4e ^ 5;
      codeTable[67] = (0x96 ^ 0xbf) << " ".length() ^ (0x7e ^ 0x47);
      codeTable[68] = (" ".length() << " ".length() ^ (0x42 ^ 0x4b)) << "   ".length();
      codeTable[69] = 0x51 ^ 0x10;
      codeTable[70] = (0x16 ^ 0x2d) << " ".length();
      codeTable[71] = 0xd6 ^ 0x99;
      codeTable[72] = 0x19 ^ 4 ^ (0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length()));
      codeTable[73] = (0xb0 ^ 0x83) << " ".length() ^ (0x5e ^ 0x71);
      codeTable[74] = ("   ".length() ^ (0x63 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
      codeTable[75] = 7 ^ 0x20 ^ (0x58 ^ 0x47) << " ".length();
      codeTable[76] = (0x13 ^ 0x1e) << " ".length();
      codeTable[77] = 0x2c ^ 0x37;
      codeTable[78] = (0xa6 ^ 0x8f ^ (8 ^ 5) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      codeTable[79] = (0x27 ^ 0x38 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      codeTable[80] = 116 + 120 - 48 + 1 ^ (0x90 ^ 0x95) << (0x98 ^ 0x9d);
      codeTable[81] = (2 ^ 0x11 ^ (0x45 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
      codeTable[82] = (0x1c ^ 0x2d) << " ".length() ^ (0xf4 ^ 0x89);
      codeTable[83] = " ".length() << (0x1e ^ 0x1b);
      codeTable[84] = 0x32 ^ 0x57 ^ (0x12 ^ 3) << (" ".length() << " ".length());
      codeTable[85] = (0x84 ^ 0x95) << " ".length();
      codeTable[86] = (0x20 ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ 15 + 99 - 89 + 154;
      codeTable[87] = (0x40 ^ 0x49) << (" ".length() << " ".length());
      // The sequence "- -9" subtracts a negative literal and so adds nine; the whole sum chain is
      // worked out before the XOR.
      codeTable[88] = (0x49 ^ 0) << " ".length() ^ 107 + 58 - -9 + 9;
      codeTable[89] = (35 + 42 - -61 + 31 ^ (0x27 ^ 0x7a) << " ".length()) << " ".length();
      codeTable[90] = 49 + 120 - 122 + 136 ^ (0x83 ^ 0x8a) << (" ".length() << (" ".length() << " ".length()));
      codeTable[91] = (65 + 128 - 101 + 45 ^ (0x8e ^ 0xad) << (" ".length() << " ".length())) << "   ".length();
      codeTable[92] = (0x9f ^ 0xbc) << " ".length() ^ (0x36 ^ 0x59);
      codeTable[93] = ((0x92 ^ 0x97) << (0x8c ^ 0x89) ^ 153 + 47 - 121 + 88) << "   ".length();
      codeTable[94] = ((0xdf ^ 0x9a) << " ".length() ^ 130 + 68 - 134 + 95) << " ".length();
      codeTable[95] = 0x1a ^ 0x31;
      codeTable[96] = (0x59 ^ 0x36 ^ (0x1e ^ 7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      codeTable[97] = 9 ^ 0x24;
      codeTable[98] = (0x3a ^ 0x2d) << " ".length();
      codeTable[99] = (0x29 ^ 0x74) << " ".length() ^ 86 + 118 - 201 + 146;
      // Addition binds tighter than shift, so the four-term sum is formed first and then shifted
      // as one value.
      codeTable[100] = 3046 + 1679 - 2391 + 999 << " ".length();
      codeTable[101] = (0xa9 ^ 0xa0) << "   ".length();
      codeTable[102] = 0x74 ^ 7;
      codeTable[103] = (0x5c ^ 0x57) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 188 - 61 + 68;
      codeTable[104] = 0xd8 ^ 0x89;
      codeTable[105] = (0x3e ^ 0x59) << " ".length() ^ 39 + 24 - -52 + 26;
      codeTable[106] = 59 + 209 - 105 + 56 ^ (0x7e ^ 0x2b) << " ".length();
      codeTable[107] = 0x6c ^ 0x27 ^ (0x18 ^ 9) << " ".length();
      codeTable[108] = (0x30 ^ 0x6b ^ (0xf6 ^ 0xc5) << " ".length()) << " ".length();
      codeTable[109] = (0x80 ^ 0x9d) << " ".length();
      codeTable[110] = 0x67 ^ 0x5c;
      codeTable[111] = (0x46 ^ 0x49) << (" ".length() << " ".length());
      codeTable[112] = ((0x53 ^ 2) << " ".length() ^ 120 + 36 - 79 + 112) << " ".length();
      codeTable[113] = 0xaf ^ 0x90;
      codeTable[114] = " ".length() << ("   ".length() << " ".length());
      codeTable[115] = ((0x1c ^ 0x33) << " ".length() ^ (0x1d ^ 0x60)) << " ".length();
      codeTable[116] = (0x33 ^ 0x3e ^ (0xa2 ^ 0xab) << (" ".length() << " ".length())) << " ".length();
      codeTable[117] = (0xbf ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
      codeTable[118] = 0xf9 ^ 0xa2;
      codeTable[119] = (0x9a ^ 0x8d) << (" ".length() << " ".length());
      codeTable[120] = (0x55 ^ 0x24) << " ".length() ^ 23 + 63 - -94 + 11;
      codeTable[121] = (0x8c ^ 0xc5 ^ (0x11 ^ 0x22) << " ".length()) << " ".length();
      codeTable[122] = (0xc6 ^ 0xa9) << " ".length() ^ 34 + 52 - 77 + 120;
      codeTable[123] = "   ".length() << (0x2b ^ 0x2e);
   }

   private static boolean intsEqual(int a, int b) {
      // Compares primitive values, so no boxing or equals call is involved.
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      // Inclusive bound: returns true when both arguments are equal as well as when a is larger.
      return a >= b;
   }

   private static boolean differs(Object a, Object b) {
      // Compares references by identity with !=, not by equals, so two distinct objects with equal
      // contents still count as different.
      return a != b;
   }

   private static boolean isNonNull(Object a) {
      // Complement of isNull for every argument.
      return a != null;
   }

   private static boolean isNull(Object a) {
      // Only a null reference gives true; any object, even an empty one, gives false.
      return a == null;
   }

   private static boolean isNonZero(int a) {
      // Complement of isZero, so negative values also return true.
      return a != 0;
   }

   private static boolean isZero(int a) {
      // Matches only the value zero itself.
      return a == 0;
   }


   /**
    * Returns every static field to its default, which drops the list reference and the constant
    * table. After this call, any code that reads codeTable before initTable runs again fails with
    * NullPointerException.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      active = false;
      codeTable = null;
   }

   // Throws any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is never checked, so the original throwable propagates
      // unchanged. The declared RuntimeException return lets a caller write throw rethrow(e) so
      // the compiler sees that path end, even though the method never returns normally.
      throw (T) thrown;
   }
}
