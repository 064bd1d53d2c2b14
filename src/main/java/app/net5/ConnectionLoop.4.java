/*
 * Keeps one set of static state shared by every caller: arrays of shorts and ints, a random
 * generator, boolean flags, a SyncList reference and a 210-entry integer table. initConstantTable
 * fills the table and must run before any entry of Simplex is read. clears returns every field to
 * null or false, so the table has to be filled again before it is read. Small predicate helpers
 * compare ints and object references, compareLongs orders two longs, and rethrow throws any
 * throwable without a checked declaration.
 */
package app.net5;
import java.util.Random;

/**
 * Declared final, so it cannot be subclassed; every member is static, so all of its state is
 * shared by the whole class rather than held per instance.
 */
public final class ConnectionLoop {
    
    /**
     * Static array with no per-caller copy; clears sets it to null, so code that reads it after a
     * reset must handle null.
     */
    private static short[] FoodEaterFatty;
    
    private static short[] BindItem;
    
    /**
     * Reset to null by clears along with the two short arrays above it.
     */
    private static int[] StrafeZone;
    
    /**
     * Shared generator held in a static field; clears drops it, so any use after a reset needs a
     * new instance assigned first.
     */
    private static Random Bundle;
    
    /**
     * Public and writable from any class; starts false by default and clears sets it back to
     * false.
     */
    public static boolean MouthOfRivers;
    
    /**
     * Public mutable flag; clears sets it to false together with the other two boolean fields.
     */
    public static boolean debug;
    
    /**
     * Public static reference of type SyncList; it is null until assigned and null again after
     * clears, so readers should test it with isNull or isNotNull before use.
     */
    public static SyncList PrepPlatform;
    
    public static boolean MiddleOfCookie;
    
    /**
     * Stays null until initConstantTable runs and becomes null again after clears; valid indexes
     * are 0 to 209 once it is filled.
     */
    private static int[] Simplex;
    
    // Fills the table of integer constants used throughout the class.
    private static void initConstantTable() {
        // A new array replaces the field on each call, so calling this again discards any entries
        // changed since the last fill and restores the listed values. An index of 210 or more
        // throws ArrayIndexOutOfBoundsException.
        ConnectionLoop.Simplex = new int[210];
        // Each value sits at a fixed position and is read back by that index, not by search, so
        // moving an entry changes what every reader of that index gets.
        ConnectionLoop.Simplex[0] = 91;
        ConnectionLoop.Simplex[1] = 1;
        ConnectionLoop.Simplex[2] = 18;
        ConnectionLoop.Simplex[3] = 2;
        ConnectionLoop.Simplex[4] = 36;
        ConnectionLoop.Simplex[5] = 3;
        ConnectionLoop.Simplex[6] = 54;
        ConnectionLoop.Simplex[7] = 4;
        ConnectionLoop.Simplex[8] = 71;
        ConnectionLoop.Simplex[9] = 5;
        ConnectionLoop.Simplex[10] = 89;
        ConnectionLoop.Simplex[11] = 6;
        ConnectionLoop.Simplex[12] = 107;
        ConnectionLoop.Simplex[13] = 7;
        ConnectionLoop.Simplex[14] = 125;
        ConnectionLoop.Simplex[15] = 8;
        ConnectionLoop.Simplex[16] = 143;
        ConnectionLoop.Simplex[17] = 9;
        ConnectionLoop.Simplex[18] = 655360;
        ConnectionLoop.Simplex[19] = 10;
        ConnectionLoop.Simplex[20] = 178;
        ConnectionLoop.Simplex[21] = 11;
        ConnectionLoop.Simplex[22] = 195;
        ConnectionLoop.Simplex[23] = 12;
        ConnectionLoop.Simplex[24] = 213;
        ConnectionLoop.Simplex[25] = 13;
        ConnectionLoop.Simplex[26] = 230;
        ConnectionLoop.Simplex[27] = 14;
        ConnectionLoop.Simplex[28] = 248;
        ConnectionLoop.Simplex[29] = 15;
        ConnectionLoop.Simplex[30] = 265;
        ConnectionLoop.Simplex[31] = 16;
        ConnectionLoop.Simplex[32] = 282;
        ConnectionLoop.Simplex[33] = 17;
        ConnectionLoop.Simplex[34] = 299;
        ConnectionLoop.Simplex[35] = 316;
        ConnectionLoop.Simplex[36] = 19;
        ConnectionLoop.Simplex[37] = 333;
        ConnectionLoop.Simplex[38] = 20;
        ConnectionLoop.Simplex[39] = 350;
        ConnectionLoop.Simplex[40] = 21;
        ConnectionLoop.Simplex[41] = 367;
        ConnectionLoop.Simplex[42] = 22;
        ConnectionLoop.Simplex[43] = 384;
        ConnectionLoop.Simplex[44] = 23;
        ConnectionLoop.Simplex[45] = 400;
        ConnectionLoop.Simplex[46] = 24;
        ConnectionLoop.Simplex[47] = 416;
        ConnectionLoop.Simplex[48] = 25;
        ConnectionLoop.Simplex[49] = 433;
        ConnectionLoop.Simplex[50] = 26;
        ConnectionLoop.Simplex[51] = 449;
        ConnectionLoop.Simplex[52] = 27;
        ConnectionLoop.Simplex[53] = 465;
        ConnectionLoop.Simplex[54] = 28;
        ConnectionLoop.Simplex[55] = 481;
        ConnectionLoop.Simplex[56] = 29;
        ConnectionLoop.Simplex[57] = 496;
        ConnectionLoop.Simplex[58] = 30;
        ConnectionLoop.Simplex[59] = 512;
        ConnectionLoop.Simplex[60] = 31;
        ConnectionLoop.Simplex[61] = 527;
        ConnectionLoop.Simplex[62] = 32;
        ConnectionLoop.Simplex[63] = 543;
        ConnectionLoop.Simplex[64] = 33;
        ConnectionLoop.Simplex[65] = 558;
        ConnectionLoop.Simplex[66] = 34;
        ConnectionLoop.Simplex[67] = 573;
        ConnectionLoop.Simplex[68] = 35;
        ConnectionLoop.Simplex[69] = 587;
        ConnectionLoop.Simplex[70] = 602;
        ConnectionLoop.Simplex[71] = 37;
        ConnectionLoop.Simplex[72] = 616;
        ConnectionLoop.Simplex[73] = 38;
        ConnectionLoop.Simplex[74] = 630;
        ConnectionLoop.Simplex[75] = 39;
        ConnectionLoop.Simplex[76] = 644;
        ConnectionLoop.Simplex[77] = 40;
        ConnectionLoop.Simplex[78] = 658;
        ConnectionLoop.Simplex[79] = 41;
        ConnectionLoop.Simplex[80] = 672;
        ConnectionLoop.Simplex[81] = 42;
        ConnectionLoop.Simplex[82] = 685;
        ConnectionLoop.Simplex[83] = 43;
        ConnectionLoop.Simplex[84] = 698;
        ConnectionLoop.Simplex[85] = 44;
        ConnectionLoop.Simplex[86] = 711;
        ConnectionLoop.Simplex[87] = 45;
        ConnectionLoop.Simplex[88] = 724;
        ConnectionLoop.Simplex[89] = 46;
        ConnectionLoop.Simplex[90] = 737;
        ConnectionLoop.Simplex[91] = 47;
        ConnectionLoop.Simplex[92] = 749;
        ConnectionLoop.Simplex[93] = 48;
        ConnectionLoop.Simplex[94] = 761;
        ConnectionLoop.Simplex[95] = 49;
        ConnectionLoop.Simplex[96] = 773;
        ConnectionLoop.Simplex[97] = 50;
        ConnectionLoop.Simplex[98] = 784;
        ConnectionLoop.Simplex[99] = 51;
        ConnectionLoop.Simplex[100] = 796;
        ConnectionLoop.Simplex[101] = 52;
        ConnectionLoop.Simplex[102] = 807;
        ConnectionLoop.Simplex[103] = 53;
        ConnectionLoop.Simplex[104] = 818;
        ConnectionLoop.Simplex[105] = 828;
        ConnectionLoop.Simplex[106] = 55;
        ConnectionLoop.Simplex[107] = 839;
        ConnectionLoop.Simplex[108] = 56;
        ConnectionLoop.Simplex[109] = 849;
        ConnectionLoop.Simplex[110] = 57;
        ConnectionLoop.Simplex[111] = 859;
        ConnectionLoop.Simplex[112] = 58;
        ConnectionLoop.Simplex[113] = 868;
        ConnectionLoop.Simplex[114] = 59;
        ConnectionLoop.Simplex[115] = 878;
        ConnectionLoop.Simplex[116] = 60;
        ConnectionLoop.Simplex[117] = 887;
        ConnectionLoop.Simplex[118] = 61;
        ConnectionLoop.Simplex[119] = 896;
        ConnectionLoop.Simplex[120] = 62;
        ConnectionLoop.Simplex[121] = 904;
        ConnectionLoop.Simplex[122] = 63;
        ConnectionLoop.Simplex[123] = 912;
        ConnectionLoop.Simplex[124] = 64;
        ConnectionLoop.Simplex[125] = 920;
        ConnectionLoop.Simplex[126] = 65;
        ConnectionLoop.Simplex[127] = 928;
        ConnectionLoop.Simplex[128] = 66;
        ConnectionLoop.Simplex[129] = 935;
        ConnectionLoop.Simplex[130] = 67;
        ConnectionLoop.Simplex[131] = 943;
        ConnectionLoop.Simplex[132] = 68;
        ConnectionLoop.Simplex[133] = 949;
        ConnectionLoop.Simplex[134] = 69;
        ConnectionLoop.Simplex[135] = 956;
        ConnectionLoop.Simplex[136] = 70;
        ConnectionLoop.Simplex[137] = 962;
        ConnectionLoop.Simplex[138] = 968;
        ConnectionLoop.Simplex[139] = 72;
        ConnectionLoop.Simplex[140] = 974;
        ConnectionLoop.Simplex[141] = 73;
        ConnectionLoop.Simplex[142] = 979;
        ConnectionLoop.Simplex[143] = 74;
        ConnectionLoop.Simplex[144] = 984;
        ConnectionLoop.Simplex[145] = 75;
        ConnectionLoop.Simplex[146] = 989;
        ConnectionLoop.Simplex[147] = 76;
        ConnectionLoop.Simplex[148] = 994;
        ConnectionLoop.Simplex[149] = 77;
        ConnectionLoop.Simplex[150] = 998;
        ConnectionLoop.Simplex[151] = 78;
        ConnectionLoop.Simplex[152] = 1002;
        ConnectionLoop.Simplex[153] = 79;
        ConnectionLoop.Simplex[154] = 1005;
        ConnectionLoop.Simplex[155] = 80;
        ConnectionLoop.Simplex[156] = 1008;
        ConnectionLoop.Simplex[157] = 81;
        ConnectionLoop.Simplex[158] = 1011;
        ConnectionLoop.Simplex[159] = 82;
        ConnectionLoop.Simplex[160] = 1014;
        ConnectionLoop.Simplex[161] = 83;
        ConnectionLoop.Simplex[162] = 1016;
        ConnectionLoop.Simplex[163] = 84;
        ConnectionLoop.Simplex[164] = 1018;
        ConnectionLoop.Simplex[165] = 85;
        ConnectionLoop.Simplex[166] = 1020;
        ConnectionLoop.Simplex[167] = 86;
        ConnectionLoop.Simplex[168] = 1022;
        ConnectionLoop.Simplex[169] = 87;
        ConnectionLoop.Simplex[170] = 1023;
        ConnectionLoop.Simplex[171] = 88;
        ConnectionLoop.Simplex[172] = 1024;
        ConnectionLoop.Simplex[173] = 90;
        // A new int array already holds 0 in every slot, and this entry keeps that value after the
        // fill.
        ConnectionLoop.Simplex[174] = 0;
        ConnectionLoop.Simplex[175] = 2147483647;
        ConnectionLoop.Simplex[176] = 180;
        ConnectionLoop.Simplex[177] = 270;
        ConnectionLoop.Simplex[178] = 360;
        ConnectionLoop.Simplex[179] = 97;
        ConnectionLoop.Simplex[180] = 99;
        ConnectionLoop.Simplex[181] = 101;
        ConnectionLoop.Simplex[182] = 116;
        ConnectionLoop.Simplex[183] = 113;
        ConnectionLoop.Simplex[184] = 104;
        ConnectionLoop.Simplex[185] = 109;
        ConnectionLoop.Simplex[186] = 102;
        ConnectionLoop.Simplex[187] = 98;
        ConnectionLoop.Simplex[188] = 110;
        ConnectionLoop.Simplex[189] = 111;
        ConnectionLoop.Simplex[190] = 105;
        ConnectionLoop.Simplex[191] = 117;
        ConnectionLoop.Simplex[192] = 115;
        ConnectionLoop.Simplex[193] = 103;
        ConnectionLoop.Simplex[194] = 119;
        ConnectionLoop.Simplex[195] = 100;
        ConnectionLoop.Simplex[196] = 120;
        ConnectionLoop.Simplex[197] = 106;
        ConnectionLoop.Simplex[198] = 108;
        ConnectionLoop.Simplex[199] = 6666;
        ConnectionLoop.Simplex[200] = 121;
        ConnectionLoop.Simplex[201] = 114;
        ConnectionLoop.Simplex[202] = 122;
        ConnectionLoop.Simplex[203] = 118;
        ConnectionLoop.Simplex[204] = 112;
        ConnectionLoop.Simplex[205] = 92;
        ConnectionLoop.Simplex[206] = 93;
        ConnectionLoop.Simplex[207] = 94;
        ConnectionLoop.Simplex[208] = 95;
        ConnectionLoop.Simplex[209] = 96;
    }
    
    /**
     * Inclusive comparison: isGreaterOrEqual(5, 5) is true, while isGreater(5, 5) below is false.
     */
    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    /**
     * Strict comparison: isLess(4, 5) is true and isLess(5, 5) is false; isLessOrEqual differs
     * only when the two are equal.
     */
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isLessOrEqual(final int a, final int b) {
        return a <= b;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    /**
     * Compares references, not equals: two distinct String objects holding the same text give true
     * here.
     */
    private static boolean isNotSame(final Object a, final Object b) {
        return a != b;
    }
    
    /**
     * Only a null reference fails this test; isNull below returns the exact opposite for every
     * input.
     */
    private static boolean isNotNull(final Object a) {
        return a != null;
    }
    
    private static boolean isNull(final Object a) {
        return a == null;
    }
    
    /**
     * Zero is the only int for which this returns false, and isZero returns true for zero alone.
     */
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    /**
     * Zero counts as non-negative, so isNonNegative(0) is true while isPositive(0) is false and
     * isNonPositive(0) is true.
     */
    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }
    
    private static boolean isNegative(final int a) {
        return a < 0;
    }
    
    private static boolean isNonPositive(final int a) {
        return a <= 0;
    }
    
    private static boolean isPositive(final int a) {
        return a > 0;
    }
    
    /**
     * Returns -1, 0 or 1 from direct comparisons, for example (3, 5) gives -1, (5, 5) gives 0 and
     * (7, 5) gives 1. Using comparisons rather than a - b avoids overflow: Long.MIN_VALUE minus 1
     * would wrap to a large positive value.
     */
    private static int compareLongs(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    /**
     * Sets all nine static fields back to Java defaults, with references set to null and flags set
     * to false. It drops this class's references to the arrays and the generator, so afterwards
     * any read of Simplex entries throws NullPointerException until initConstantTable runs again.
     */
    public static void clears() {
        ConnectionLoop.FoodEaterFatty = null;
        ConnectionLoop.BindItem = null;
        ConnectionLoop.StrafeZone = null;
        ConnectionLoop.Bundle = null;
        ConnectionLoop.MouthOfRivers = false;
        ConnectionLoop.debug = false;
        ConnectionLoop.PrepPlatform = null;
        ConnectionLoop.MiddleOfCookie = false;
        ConnectionLoop.Simplex = null;
    }
    
    // Throws any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves with its own
        // class and the stack trace it already has. At call sites T is inferred as an unchecked
        // type, so no throws clause is required. The RuntimeException return type lets a caller
        // write throw rethrow(t) so the compiler treats that path as ended, though this method
        // never returns normally. Passing null makes the throw statement raise
        // NullPointerException instead.
        throw (T) thrown;
    }
}
