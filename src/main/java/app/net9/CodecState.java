package app.net9;
import app.common.Static;
import java.util.Random;

/**
 * Static helpers: fixed-point trigonometry tables, random numbers,
 * integer distance, graphics reset and string splitting.
 * No instance fields — the class is used as a namespace with static methods.
 */
public final class CodecState {

    // -------------------------------------------------------------------------
    // Static state
    // -------------------------------------------------------------------------

    // Trigonometry lookup tables.
    private static short[] primaryShorts;
    private static short[] cosTable;
    private static int[]   intTable;

    // Random number generator.
    private static Random random;

    public  static boolean        ready;

    public  static boolean        active;

    public  static ItemList        entries;

    public  static boolean        helloSent;

    // Constant pool used in place of literal numbers throughout the class.
    private static int[]          codeTable;

    static {
        Static.regClass(102);
        cinitclone();
    }

    // -------------------------------------------------------------------------
    // Static initialisation
    // -------------------------------------------------------------------------

    public static void cinitclone() {
        // Fill the constant pool first.
        initConstants();

        // Build the primary table from codeTable values.
        short[] tbl = new short[codeTable[0]];
        // The values at codeTable[2], [4], [6], [8] and [10] are written here and also used below
        // as indices, so changing one of them moves both a stored value and a slot.
        tbl[codeTable[ 1]] = (short) codeTable[ 2];
        tbl[codeTable[ 3]] = (short) codeTable[ 4];
        tbl[codeTable[ 5]] = (short) codeTable[ 6];
        tbl[codeTable[ 7]] = (short) codeTable[ 8];
        tbl[codeTable[ 9]] = (short) codeTable[10];
        tbl[codeTable[11]] = (short) codeTable[12];
        tbl[codeTable[13]] = (short) codeTable[14];
        tbl[codeTable[15]] = (short) codeTable[16];
        tbl[codeTable[17]] = (short) codeTable[18];
        tbl[codeTable[19]] = (short) codeTable[20];
        tbl[codeTable[21]] = (short) codeTable[22];
        tbl[codeTable[23]] = (short) codeTable[24];
        tbl[codeTable[25]] = (short) codeTable[26];
        tbl[codeTable[27]] = (short) codeTable[28];
        tbl[codeTable[29]] = (short) codeTable[30];
        tbl[codeTable[31]] = (short) codeTable[32];
        tbl[codeTable[33]] = (short) codeTable[34];
        tbl[codeTable[ 2]] = (short) codeTable[35];
        tbl[codeTable[36]] = (short) codeTable[37];
        tbl[codeTable[38]] = (short) codeTable[39];
        tbl[codeTable[40]] = (short) codeTable[41];
        tbl[codeTable[42]] = (short) codeTable[43];
        tbl[codeTable[44]] = (short) codeTable[45];
        tbl[codeTable[46]] = (short) codeTable[47];
        tbl[codeTable[48]] = (short) codeTable[49];
        tbl[codeTable[50]] = (short) codeTable[51];
        tbl[codeTable[52]] = (short) codeTable[53];
        tbl[codeTable[54]] = (short) codeTable[55];
        tbl[codeTable[56]] = (short) codeTable[57];
        tbl[codeTable[58]] = (short) codeTable[59];
        tbl[codeTable[60]] = (short) codeTable[61];
        tbl[codeTable[62]] = (short) codeTable[63];
        tbl[codeTable[64]] = (short) codeTable[65];
        tbl[codeTable[66]] = (short) codeTable[67];
        tbl[codeTable[68]] = (short) codeTable[69];
        tbl[codeTable[ 4]] = (short) codeTable[70];
        tbl[codeTable[71]] = (short) codeTable[72];
        tbl[codeTable[73]] = (short) codeTable[74];
        tbl[codeTable[75]] = (short) codeTable[76];
        tbl[codeTable[77]] = (short) codeTable[78];
        tbl[codeTable[79]] = (short) codeTable[80];
        tbl[codeTable[81]] = (short) codeTable[82];
        tbl[codeTable[83]] = (short) codeTable[84];
        tbl[codeTable[85]] = (short) codeTable[86];
        tbl[codeTable[87]] = (short) codeTable[88];
        tbl[codeTable[89]] = (short) codeTable[90];
        tbl[codeTable[91]] = (short) codeTable[92];
        tbl[codeTable[93]] = (short) codeTable[94];
        tbl[codeTable[95]] = (short) codeTable[96];
        tbl[codeTable[97]] = (short) codeTable[98];
        tbl[codeTable[99]] = (short) codeTable[100];
        tbl[codeTable[101]] = (short) codeTable[102];
        tbl[codeTable[103]] = (short) codeTable[104];
        tbl[codeTable[ 6]] = (short) codeTable[105];
        tbl[codeTable[106]] = (short) codeTable[107];
        tbl[codeTable[108]] = (short) codeTable[109];
        tbl[codeTable[110]] = (short) codeTable[111];
        tbl[codeTable[112]] = (short) codeTable[113];
        tbl[codeTable[114]] = (short) codeTable[115];
        tbl[codeTable[116]] = (short) codeTable[117];
        tbl[codeTable[118]] = (short) codeTable[119];
        tbl[codeTable[120]] = (short) codeTable[121];
        tbl[codeTable[122]] = (short) codeTable[123];
        tbl[codeTable[124]] = (short) codeTable[125];
        tbl[codeTable[126]] = (short) codeTable[127];
        tbl[codeTable[128]] = (short) codeTable[129];
        tbl[codeTable[130]] = (short) codeTable[131];
        tbl[codeTable[132]] = (short) codeTable[133];
        tbl[codeTable[134]] = (short) codeTable[135];
        tbl[codeTable[136]] = (short) codeTable[137];
        tbl[codeTable[  8]] = (short) codeTable[138];
        tbl[codeTable[139]] = (short) codeTable[140];
        tbl[codeTable[141]] = (short) codeTable[142];
        tbl[codeTable[143]] = (short) codeTable[144];
        tbl[codeTable[145]] = (short) codeTable[146];
        tbl[codeTable[147]] = (short) codeTable[148];
        tbl[codeTable[149]] = (short) codeTable[150];
        tbl[codeTable[151]] = (short) codeTable[152];
        tbl[codeTable[153]] = (short) codeTable[154];
        tbl[codeTable[155]] = (short) codeTable[156];
        tbl[codeTable[157]] = (short) codeTable[158];
        tbl[codeTable[159]] = (short) codeTable[160];
        tbl[codeTable[161]] = (short) codeTable[162];
        tbl[codeTable[163]] = (short) codeTable[164];
        tbl[codeTable[165]] = (short) codeTable[166];
        tbl[codeTable[167]] = (short) codeTable[168];
        tbl[codeTable[169]] = (short) codeTable[170];
        // This slot gets the same value as the previous one. Line 139 repeats that pattern with
        // codeTable[172].
        tbl[codeTable[171]] = (short) codeTable[170];
        tbl[codeTable[ 10]] = (short) codeTable[172];
        tbl[codeTable[173]] = (short) codeTable[172];
        primaryShorts = tbl;

        // Calling cinitclone again replaces random and entries, so every item already in entries
        // is dropped. cosTable and intTable keep their old contents until initTables runs again.
        random = new Random();
        entries = new ItemList();
    }

    // =========================================================================
    // Trigonometry helpers
    // =========================================================================

    public static void initTables() {
        // Must run after cinitclone, because it reads primaryShorts. Both atan2 and cos need it
        // first, otherwise their tables are still null.
        cosTable = new short[codeTable[0]];
        intTable = new int[codeTable[0]];
        for (int i = codeTable[174]; !isGreater(i, codeTable[173]); i++) {
            // mirrored lookup into the primary table
            cosTable[i] = primaryShorts[codeTable[173] - i];
            // A zero entry would make the division below fail, so codeTable[175] is stored in its
            // place.
            if (isZero(cosTable[i])) {
                intTable[i] = codeTable[175];
            } else {
                // Holds the fixed-point ratio for this index, shifted by codeTable[19] like every
                // other fixed-point value in this class.
                intTable[i] = (primaryShorts[i] << codeTable[19]) / cosTable[i];
            }
        }
    }

    public static final int sin(int angle) {
        angle = normalizeAngle(angle);
        // Folds the angle into the first range and reads primaryShorts there, flipping the index
        // or the sign by quadrant.
        if (isNonNegative(angle) && isLess(angle, codeTable[173])) {
            return primaryShorts[angle];
        } else if (isGreaterOrEqual(angle, codeTable[173]) && isLess(angle, codeTable[176])) {
            return primaryShorts[codeTable[176] - angle];
        } else if (isGreaterOrEqual(angle, codeTable[176]) && isLess(angle, codeTable[177])) {
            return -primaryShorts[angle - codeTable[176]];
        } else {
            return -primaryShorts[codeTable[178] - angle];
        }
    }

    public static final int cos(int angle) {
        angle = normalizeAngle(angle);
        if (isNonNegative(angle) && isLess(angle, codeTable[173])) {
            return cosTable[angle];
        } else if (isGreaterOrEqual(angle, codeTable[173]) && isLess(angle, codeTable[176])) {
            return -cosTable[codeTable[176] - angle];
        } else if (isGreaterOrEqual(angle, codeTable[176]) && isLess(angle, codeTable[177])) {
            return -cosTable[angle - codeTable[176]];
        } else {
            return cosTable[codeTable[178] - angle];
        }
    }

    public static final int atan2(int x, int y) {
        if (isNonZero(x)) {
            // The shift comes before the division so that the ratio keeps its fraction bits. A
            // large y can overflow here.
            int absRatio = Math.abs((y << codeTable[19]) / x);
            int angle = codeTable[174];
            // Takes the first index whose ratio reaches absRatio. The result is only right if
            // intTable does not decrease as the index grows.
            for (int i = codeTable[174]; !isGreater(i, codeTable[173]); i++) {
                if (isGreaterOrEqual(intTable[i], absRatio)) {
                    angle = i;
                    break;
                }
            }
            if (isNonNegative(y) && isNegative(x)) {
                angle = codeTable[176] - angle;
            }
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            if (isNegative(y) && !isNegative(x)) {
                angle = codeTable[178] - angle;
            }
            return angle;
        } else if (isPositive(y)) {
            return codeTable[173];
        } else {
            return codeTable[177];
        }
    }

    // =========================================================================
    // Geometry helpers
    // =========================================================================

    public static final int normalizeAngle(int angle) {
        // Only one correction is made in each direction. An angle more than one turn outside the
        // range is not fully folded back.
        if (isGreaterOrEqual(angle, codeTable[178])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    public static int scaledCos(int angle, int scale) {
        // The product is computed before the shift, so a large scale can overflow. For negative
        // products the arithmetic shift rounds toward negative infinity.
        return (scale * cos(normalizeAngle(angle))) >> codeTable[19];
    }

    public static int scaledSin(int angle, int scale) {
        return (scale * sin(normalizeAngle(angle))) >> codeTable[19];
    }

    public static int randomInRange(int lo, int hi) {
        // Returns a value from lo inclusive to hi exclusive. Random.nextInt throws
        // IllegalArgumentException when hi is not greater than lo.
        return random.nextInt(hi - lo) + lo;
    }

    // Integer distance via Newton iteration on the squared length.
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Points that coincide give zero here. A sum large enough to overflow to a negative value
        // also takes this early return.
        if (isNotPositive(dx)) {
            return codeTable[174];
        }
        int guess = (dx + codeTable[1]) / codeTable[3];
        int delta;
        do {
            delta = guess;
            // Each step combines the old guess with dx divided by it. The loop stops once two
            // successive guesses differ by no more than codeTable[1].
            guess = guess / codeTable[3] + dx / (delta * codeTable[3]);
        } while (!isLessOrEqual(Math.abs(delta - guess), codeTable[1]));
        return guess;
    }

    public static int randomBelow(int hi) {
        // hi must be positive, or Random.nextInt throws.
        return random.nextInt(hi);
    }

    // =========================================================================
    // Utility helpers
    // =========================================================================

    public static int abs(int value) {
        // Integer.MIN_VALUE has no positive counterpart, so it comes back negative.
        return isPositive(value) ? value : -value;
    }

    public static void negatePoint(ScaledGraphics g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(codeTable[174], codeTable[174], Screen.width, Screen.height);
    }

    /**
     * The array is allocated at the deepest call, once the number of pieces is known, and filled
     * as the recursion unwinds. delim must not be empty, because indexOf would then match at index
     * 0 every time and the recursion would never end. Slots below the starting count stay null.
     */
    public static String[] splitString(String s, String delim, int count) {
        String[] result;
        int idx = s.indexOf(delim);
        if (isNonNegative(idx)) {
            result = splitString(s.substring(idx + delim.length()), delim, count + codeTable[1]);
        } else {
            result = new String[count + codeTable[1]];
            idx = s.length();
        }
        result[count] = s.substring(codeTable[174], idx);
        return result;
    }

}
