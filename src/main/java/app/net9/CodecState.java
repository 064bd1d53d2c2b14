/*
 * Static helpers that share one constant pool, codeTable, which the rest of the class reads only
 * by index: fixed-point sine and cosine lookups, a table-search arctangent, integer distance by
 * Newton iteration, random ranges, a recursive string splitter, a countdown formatter and a
 * polling routine that loads item data from a server. The static initializer runs cinitclone,
 * which fills codeTable through initConstants and builds the first-quadrant table, then
 * initTables, which mirrors that table and derives the ratio table atan2 searches. Every method
 * depends on that order, and clears leaves the class unusable until both run again.
 * formatRemaining assembles counts with text pieces from StringDecoder.decryptBlowfish.
 * connectAndSync loops while ready is set, opening a socket each pass and, on a matching reply,
 * filling ItemTable, entries and Results.messages3.
 */
package app.net9;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net4.ScaledGraphics;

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
    /**
     * Mirror of primaryShorts built by initTables: slot i holds primaryShorts[codeTable[173] - i],
     * so reading it at a low index gives the primary value near the far end of the first-quadrant
     * range. cos reads only this array and adds signs per quadrant, so it must be rebuilt whenever
     * primaryShorts changes.
     */
    private static short[] cosTable;
    /**
     * Per-index fixed-point ratio of primaryShorts[i] to cosTable[i], scaled up by a left shift of
     * codeTable[19]. atan2 scans it from the lowest index for the first entry at least as large as
     * its query ratio, so the search gives a useful answer only while entries grow with the index.
     */
    private static int[]   intTable;

    // Random number generator.
    private static Random random;

    /**
     * Loop flag for connectAndSync: its while loop runs only while this is true, so a caller must
     * set it before calling. A successful item load stores codeTable[174] != 0, which is false,
     * and that ends the loop; clears also resets it to false.
     */
    public  static boolean        ready;

    /**
     * Holds whether the last first reply line matched the expected text. While it is true,
     * connectAndSync skips sending Protocol.title at the start of a pass, so the title goes out
     * again only after a pass whose reply did not match.
     */
    public  static boolean        active;

    /**
     * List filled from the trimmed, split field line on the first successful pass of a
     * connectAndSync call. cinitclone replaces it with a new empty list and clears sets it to
     * null, so an add after clears throws and lands in connectAndSync's failure handler.
     */
    public  static StringList      entries;

    /**
     * Set once Protocol.title has been written to the socket. While it stays false, every pass of
     * connectAndSync calls Session.showHelp before sleeping, so the help is shown repeatedly until
     * the first title line has gone out.
     */
    public  static boolean        helloSent;

    // Constant pool used in place of literal numbers throughout the class.
    private static int[]          codeTable;

    static {
        // Passes 102 to Static.regClass before any table is built. The two calls after it must
        // keep this order: initTables reads both codeTable and primaryShorts, which exist only
        // after cinitclone has run, and calling it first would throw NullPointerException.
        Static.regClass(102);
        cinitclone();
        // Builds cosTable and intTable from the primary table; sin, cos and atan2 all depend on
        // these, and the static initializer runs only once per class load.
        initTables();
    }

    // -------------------------------------------------------------------------
    // Static initialisation
    // -------------------------------------------------------------------------

    public static void cinitclone() {
        // Fill the constant pool first.
        initConstants();

        // Build the primary table from codeTable values.
        short[] tbl = new short[codeTable[0]];
        // Each statement stores one pool value, narrowed to short, at a slot whose index also
        // comes from the pool. The table has codeTable[0] slots, and any slot not named here keeps
        // the default 0. The cast keeps only the low 16 bits, so a pool value outside the short
        // range would be stored changed.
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
        tbl[codeTable[171]] = (short) codeTable[170];
        tbl[codeTable[ 10]] = (short) codeTable[172];
        tbl[codeTable[173]] = (short) codeTable[172];
        // The finished table is published only after every write, so readers of primaryShorts
        // never see the freshly allocated array half-filled within this thread.
        primaryShorts = tbl;

        // A new Random with the platform's default seed; randomInRange and randomBelow share it,
        // and each run of cinitclone replaces it, so any sequence drawn before is not continued.
        random = new Random();
        // Replaces entries with a new empty list, so calling cinitclone again discards anything
        // connectAndSync added earlier.
        entries = new StringList();
    }

    // =========================================================================
    // Trigonometry helpers
    // =========================================================================

    public static void initTables() {
        // Both derived tables get codeTable[0] slots, the same size as primaryShorts, so index i
        // means the same position in all three arrays.
        cosTable = new short[codeTable[0]];
        intTable = new int[codeTable[0]];
        // Runs i from codeTable[174] up to and including codeTable[173], because the test is "not
        // greater". Slots beyond codeTable[173] stay 0 in both derived tables, and codeTable[173]
        // must be below codeTable[0] to keep every index in bounds.
        for (int i = codeTable[174]; !isGreater(i, codeTable[173]); i++) {
            // mirrored lookup into the primary table
            cosTable[i] = primaryShorts[codeTable[173] - i];
            // A zero cosine entry would make the division below throw ArithmeticException, so that
            // slot gets the pool sentinel codeTable[175] instead. Because atan2 looks for the
            // first entry at least as large as its ratio, a large sentinel lets the search end
            // there for very steep ratios.
            if (isZero(cosTable[i])) {
                intTable[i] = codeTable[175];
            } else {
                // The numerator is shifted left by codeTable[19] before dividing, so the quotient
                // keeps a fixed-point fraction in integer form. For example, a primary value of 3
                // over a cosine entry of 4 gives (3 << s) / 4, three quarters of 1 << s, where s
                // is codeTable[19]. The shift must leave the short value inside int range.
                intTable[i] = (primaryShorts[i] << codeTable[19]) / cosTable[i];
            }
        }
    }

    /**
     * Returns a fixed-point sine by folding the angle into the first-quadrant range of
     * primaryShorts, using codeTable[173], [176], [177] and [178] as the range bounds and
     * mirroring or negating the looked-up value as needed.
     */
    public static final int sin(int angle) {
        // normalizeAngle adjusts by at most one turn in each direction. Inputs further outside the
        // range than that keep an out-of-range value, and the final branch would then index
        // outside the table.
        angle = normalizeAngle(angle);
        // First range, from 0 up to codeTable[173]: the table is read directly at the angle.
        if (isNonNegative(angle) && isLess(angle, codeTable[173])) {
            return primaryShorts[angle];
        } else if (isGreaterOrEqual(angle, codeTable[173]) && isLess(angle, codeTable[176])) {
            // Second range: reads the table mirrored around codeTable[176], so an angle just below
            // codeTable[176] reads an entry near the start of the table.
            return primaryShorts[codeTable[176] - angle];
        } else if (isGreaterOrEqual(angle, codeTable[176]) && isLess(angle, codeTable[177])) {
            // Third range: the same shape as the first range shifted by codeTable[176], with the
            // sign flipped.
            return -primaryShorts[angle - codeTable[176]];
        } else {
            // Remaining angles, from codeTable[177] on: mirrored from codeTable[178] and negated.
            // Any angle normalizeAngle left above codeTable[178] makes this index negative and
            // throws.
            return -primaryShorts[codeTable[178] - angle];
        }
    }

    /**
     * Fixed-point cosine built the same way as sin but from cosTable, with a different sign
     * pattern: positive in the first and last ranges and negative in the middle two.
     */
    public static final int cos(int angle) {
        // Same single-step folding as sin, with the same limit on how far outside the range an
        // input may be.
        angle = normalizeAngle(angle);
        if (isNonNegative(angle) && isLess(angle, codeTable[173])) {
            // First range: cosTable is read directly, which equals primaryShorts read from the
            // mirrored end.
            return cosTable[angle];
        } else if (isGreaterOrEqual(angle, codeTable[173]) && isLess(angle, codeTable[176])) {
            // Second range: mirrored around codeTable[176] and negated.
            return -cosTable[codeTable[176] - angle];
        } else if (isGreaterOrEqual(angle, codeTable[176]) && isLess(angle, codeTable[177])) {
            // Third range: shifted by codeTable[176] and negated, so this range and the second are
            // both negative.
            return -cosTable[angle - codeTable[176]];
        } else {
            // Last range: mirrored from codeTable[178] with a positive sign, bringing the result
            // back toward the first-range values as the angle nears a full turn.
            return cosTable[codeTable[178] - angle];
        }
    }

    /**
     * Returns an integer angle for the point (x, y) by searching intTable for the first-quadrant
     * angle whose stored ratio reaches |y / x|, then mapping it into the right quadrant from the
     * signs of x and y. Note the parameter order is x first, then y.
     */
    public static final int atan2(int x, int y) {
        // A nonzero x is required for the division below; the vertical cases are handled by the
        // two branches at the end.
        if (isNonZero(x)) {
            // Scales y by the same left shift initTables used, so the quotient is comparable with
            // intTable entries. The absolute value folds every quadrant onto the first one. A y
            // large enough to overflow on the shift gives a wrong ratio.
            int absRatio = Math.abs((y << codeTable[19]) / x);
            // Default result if no table entry reaches the ratio.
            int angle = codeTable[174];
            // Linear scan over at most codeTable[173] - codeTable[174] + 1 slots; it stops at the
            // first index whose stored ratio is at least absRatio, so the result is the smallest
            // matching table angle, not the nearest one.
            for (int i = codeTable[174]; !isGreater(i, codeTable[173]); i++) {
                if (isGreaterOrEqual(intTable[i], absRatio)) {
                    angle = i;
                    break;
                }
            }
            // Point left of the axis with y not negative: mirror the first-quadrant angle from
            // codeTable[176].
            if (isNonNegative(y) && isNegative(x)) {
                angle = codeTable[176] - angle;
            }
            // Both coordinates negative: add the literal 180 to the first-quadrant angle to reach
            // the opposite quadrant.
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            // y negative with x positive (x cannot be zero here): subtract from codeTable[178],
            // placing the result in the last range.
            if (isNegative(y) && !isNegative(x)) {
                angle = codeTable[178] - angle;
            }
            // Only one of the three adjustments applies, since their sign conditions do not
            // overlap.
            return angle;
        } else if (isPositive(y)) {
            // x is zero and y positive: returns the first range bound codeTable[173] directly,
            // with no table search.
            return codeTable[173];
        } else {
            // x is zero and y is zero or negative, so atan2(0, 0) also lands here and returns
            // codeTable[177].
            return codeTable[177];
        }
    }

    // =========================================================================
    // Geometry helpers
    // =========================================================================

    public static final int normalizeAngle(int angle) {
        // Values at or above codeTable[178] are reduced by one literal 360, once only; an input
        // above that by more than one turn stays out of range.
        if (isGreaterOrEqual(angle, codeTable[178])) {
            angle -= 360;
        }
        // Negative values are raised by 360 once, so an input below -360 stays negative and the
        // lookups in sin and cos then index outside their tables.
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    public static int scaledCos(int angle, int scale) {
        // Multiplies the scale by the fixed-point cosine, then shifts right by the same
        // codeTable[19] used to build the tables, giving scale times the cosine fraction in whole
        // units. The product must fit an int. The arithmetic shift rounds negative results toward
        // negative infinity, so -3 >> 1 is -2, not -1.
        return (scale * cos(normalizeAngle(angle))) >> codeTable[19];
    }

    public static int scaledSin(int angle, int scale) {
        // Same as scaledCos but with sin; the angle is normalized here and again inside sin, which
        // is harmless for angles already in range.
        return (scale * sin(normalizeAngle(angle))) >> codeTable[19];
    }

    public static int randomInRange(int lo, int hi) {
        // Random.nextInt(hi - lo) gives 0 to hi - lo - 1, so adding lo yields lo inclusive to hi
        // exclusive: lo = 5, hi = 8 gives 5, 6 or 7. hi must exceed lo, otherwise nextInt throws
        // IllegalArgumentException; a difference that overflows int also ends up non-positive and
        // throws.
        return random.nextInt(hi - lo) + lo;
    }

    // Integer distance via Newton iteration on the squared length.
    public static int distance(int x1, int y1, int x2, int y2) {
        // Squared distance in int arithmetic; coordinate differences above about 46340 overflow
        // and can make this value negative.
        int dx = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Coincident points (or an overflowed sum) return codeTable[174], which is 0. This early
        // exit also prevents the division by zero the loop would hit: with dx = 0 the first guess
        // would be 0 and delta * codeTable[3] would be 0.
        if (isNotPositive(dx)) {
            return codeTable[174];
        }
        // Starting guess: codeTable[1] is 1 and codeTable[3] is 2 (the length of a one-space
        // string and that length shifted left once), so this is (dx + 1) / 2, which is at least
        // the square root for every positive dx.
        int guess = (dx + codeTable[1]) / codeTable[3];
        int delta;
        // Each pass replaces the guess with guess / 2 + dx / (2 * guess), an integer Newton step
        // toward sqrt(dx). For distance(0, 0, 3, 4), dx = 25: the guess goes 13, then 6 + 0 = 6,
        // then 3 + 2 = 5; the change from 6 to 5 is 1, so the loop stops and returns 5.
        do {
            delta = guess;
            guess = guess / codeTable[3] + dx / (delta * codeTable[3]);
        } while (!isLessOrEqual(Math.abs(delta - guess), codeTable[1]));
        return guess;
    }

    public static int randomBelow(int hi) {
        // Uniform value from 0 to hi - 1 drawn from the shared Random; hi must be positive, or
        // nextInt throws IllegalArgumentException.
        return random.nextInt(hi);
    }

    // =========================================================================
    // Utility helpers
    // =========================================================================

    public static int abs(int value) {
        // Zero takes the negate branch and stays 0. Integer.MIN_VALUE has no positive counterpart
        // in int, so negating it returns Integer.MIN_VALUE unchanged.
        return isPositive(value) ? value : -value;
    }

    public static void negatePoint(ScaledGraphics g) {
        // Translates by the negated current origin as read from the same graphics object, so the
        // translation depends on the origin before the call.
        g.translateScaled(-g.getOriginX(), -g.getOriginY());
        // Resets the scaled clip to start at codeTable[174], which is 0, on both axes and span
        // Session.screenWidth by Session.screenHeight, read at the moment of the call.
        g.setScaledClip(codeTable[174], codeTable[174], Session.screenWidth, Session.screenHeight);
    }

    /**
     * Splits s on every occurrence of delim and returns the pieces in order, with count as the
     * index where the first piece goes. Callers pass 0 for a full array; a larger start leaves
     * that many leading null slots.
     */
    public static String[] splitString(String s, String delim, int count) {
        String[] result;
        // The delimiter must be non-empty: indexOf("") returns 0, so the recursion below would
        // never shorten the string and would end in StackOverflowError.
        int idx = s.indexOf(delim);
        if (isNonNegative(idx)) {
            // Recurses on the text after the delimiter with the next slot index. The deepest call
            // allocates the array, so its size is known only once every delimiter has been found,
            // and each call fills its own slot on the way back.
            result = splitString(s.substring(idx + delim.length()), delim, count + codeTable[1]);
        } else {
            // No delimiter left: this call makes the array with count + 1 slots, sized for every
            // piece already seen plus this last one, and takes the whole remaining text as its
            // piece.
            result = new String[count + codeTable[1]];
            idx = s.length();
        }
        // Fills this call's slot with the text before the delimiter, or the whole text in the last
        // call. splitString("a,b,c", ",", 0) recurses twice, allocates three slots at count 2,
        // then fills "c", "b" and "a" in that order. A trailing delimiter yields an empty last
        // piece, and empty s yields a single empty string.
        result[count] = s.substring(codeTable[174], idx);
        return result;
    }

	/**
	 * Fills the 210-entry constant pool that every other method reads by index. It must run before
	 * anything else in the class, which is why cinitclone calls it first.
	 */
	private static void initConstants() {
		codeTable = new int[210];
		// Each entry is a constant expression that depends on no other entry, so the fill order
		// does not matter. Other methods use entries only by index, so changing an index or an
		// expression here changes behaviour at every place that reads it.
		codeTable[0] = 0x62 ^ 0x39;
		// Entry 1 is the length of a one-space string, 1. It is used as the step when splitting
		// and in distance, and as the true value behind the boolean assignments in connectAndSync.
		codeTable[1] = " ".length();
		codeTable[2] = (0x33 ^ 4 ^ (0x67 ^ 0x78) << " ".length()) << " ".length();
		// Entry 3 is 1 shifted left by 1, so 2; distance uses it as the divisor of each Newton
		// step.
		codeTable[3] = " ".length() << " ".length();
		codeTable[4] = (0x3c ^ 0xd ^ (0x57 ^ 0x50) << "   ".length()) << (" ".length() << " ".length());
		codeTable[5] = "   ".length();
		codeTable[6] = (55 + 35 - -14 + 45 ^ (6 ^ 0x41) << " ".length()) << " ".length();
		codeTable[7] = " ".length() << (" ".length() << " ".length());
		codeTable[8] = 66 + 77 - 94 + 172 ^ (0x29 ^ 0x64) << " ".length();
		codeTable[9] = 0x46 ^ 0x43;
		codeTable[10] = 0xa7 ^ 0x8a ^ (0x59 ^ 0x44) << (" ".length() << " ".length());
		codeTable[11] = "   ".length() << " ".length();
		codeTable[12] = 0x16 ^ 0x7d;
		codeTable[13] = (0x81 ^ 0x8e) << "   ".length() ^ 10 + 48 - 49 + 118;
		codeTable[14] = 0x53 ^ 0x2e;
		codeTable[15] = " ".length() << "   ".length();
		codeTable[16] = 92 + 2 - 12 + 45 + ((0x1e ^ 0x15) << " ".length()) - ((0x48 ^ 0x45) << " ".length())
				+ ((0x9d ^ 0x98) << (" ".length() << " ".length()));
		codeTable[17] = 0x41 ^ 0x76 ^ (0x7f ^ 0x60) << " ".length();
		codeTable[18] = (0x48 ^ 0x57 ^ (0x28 ^ 0x25) << " ".length())
				<< (19 + 101 - 58 + 87 ^ (0x1a ^ 0x13) << (" ".length() << (" ".length() << " ".length())));
		// Entry 19 is the fixed-point shift shared by initTables, atan2, scaledCos and scaledSin;
		// the tables and their readers stay consistent only while they all use this same entry.
		codeTable[19] = (0xbf ^ 0xba) << " ".length();
		codeTable[20] = (0x4b ^ 0x12) << " ".length();
		codeTable[21] = 0x3f ^ 0x34;
		codeTable[22] = ((0xe ^ 0x23) << (" ".length() << " ".length()))
				+ (" ".length() << (" ".length() << " ".length())) - (82 + 91 - 117 + 117)
				+ ((0x7d ^ 0x6a) << "   ".length());
		codeTable[23] = "   ".length() << (" ".length() << " ".length());
		codeTable[24] = 64 + 182 - 218 + 185;
		codeTable[25] = 0x4b ^ 0x46;
		codeTable[26] = (0xee ^ 0x9d) << " ".length();
		codeTable[27] = ((0x57 ^ 0x46) << "   ".length() ^ 101 + 72 - 85 + 55) << " ".length();
		codeTable[28] = ((0x5d ^ 0xc) << " ".length() ^ 123 + 135 - 248 + 179) << "   ".length();
		codeTable[29] = (0x73 ^ 0x68) << " ".length() ^ (0x20 ^ 0x19);
		codeTable[30] = 5 + 117 - 66 + 75 + ((0x4b ^ 0x7e) << " ".length()) - (0x61 ^ 0x4a) + (0xd4 ^ 0x93);
		codeTable[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[32] = ((0x97 ^ 0x98) << " ".length()) + ((0xbc ^ 0xaf) << (" ".length() << " ".length()))
				- ((0x22 ^ 0x3b) << " ".length()) + (0x48 ^ 0x1d) << " ".length();
		codeTable[33] = 104 + 31 - 119 + 141 ^ (0x67 ^ 0x44) << (" ".length() << " ".length());
		codeTable[34] = 15 + 198 - 47 + 133;
		codeTable[35] = (" ".length() << "   ".length() ^ (0x1e ^ 0x59)) << (" ".length() << " ".length());
		codeTable[36] = 123 + 94 - 184 + 104 ^ (0x89 ^ 0xc4) << " ".length();
		codeTable[37] = 157 + 86 - 232 + 226 + ((0xf5 ^ 0x9e) << " ".length()) - (97 + 281 - 133 + 156)
				+ (191 + 80 - 218 + 230);
		codeTable[38] = (0x85 ^ 0x80) << (" ".length() << " ".length());
		codeTable[39] = 170 + 42 - 100 + 63 << " ".length();
		codeTable[40] = (0xb8 ^ 0xa9) << (" ".length() << " ".length()) ^ (0xde ^ 0x8f);
		codeTable[41] = 221 + 58 - -53 + 35;
		codeTable[42] = ((0x90 ^ 0x9b) << "   ".length() ^ (0x60 ^ 0x33)) << " ".length();
		codeTable[43] = "   ".length() << (0x52 ^ 0x55);
		codeTable[44] = 9 ^ 0x1e;
		codeTable[45] = (0x9f ^ 0x8c ^ (0xa8 ^ 0xad) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		codeTable[46] = "   ".length() << "   ".length();
		codeTable[47] = (0xd1 ^ 0x9c ^ " ".length() << ("   ".length() << " ".length()))
				<< ((0x99 ^ 0x94) << " ".length() ^ (0xbe ^ 0xa1));
		codeTable[48] = 0x6b ^ 0x72;
		codeTable[49] = 275 + 325 - 397 + 128 + (51 + 200 - 102 + 182) - (88 + 25 - -358 + 16)
				+ (35 + 97 - 47 + 44 << " ".length());
		codeTable[50] = (0x75 ^ 0x78) << " ".length();
		codeTable[51] = 12 + 443 - 342 + 336;
		codeTable[52] = (0x4a ^ 0x71) << " ".length() ^ (0x78 ^ 0x15);
		codeTable[53] = 10 + 72 - -157 + 226;
		codeTable[54] = (0x2c ^ 0x2b) << (" ".length() << " ".length());
		codeTable[55] = ((0x75 ^ 0x34) << " ".length()) + (18 + 217 - -208 + 18) - (166 + 0 - 131 + 140 << " ".length())
				+ ((0xb5 ^ 0xba) << (" ".length() << (" ".length() << " ".length())));
		codeTable[56] = (0x48 ^ 0x55) << (" ".length() << " ".length()) ^ (0x39 ^ 0x50);
		codeTable[57] = (0x83 ^ 0x9c) << (" ".length() << (" ".length() << " ".length()));
		codeTable[58] = (0x99 ^ 0x96) << " ".length();
		codeTable[59] = " ".length() << ((7 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x1e ^ 0x7b));
		codeTable[60] = 0x99 ^ 0x86;
		codeTable[61] = 278 + 452 - 295 + 92;
		codeTable[62] = " ".length() << (141 + 110 - 113 + 35 ^ (0xbd ^ 0xa8) << "   ".length());
		codeTable[63] = 311 + 209 - 141 + 164;
		codeTable[64] = 114 + 102 - 89 + 16 ^ (0x92 ^ 0xc5) << " ".length();
		codeTable[65] = 212 + 235 - 187 + 19 << " ".length();
		codeTable[66] = ((0x1c ^ 0x37) << " ".length() ^ (0x86 ^ 0xc1)) << " ".length();
		codeTable[67] = 4 + 417 - 209 + 361;
		codeTable[68] = (0xac ^ 0x9d) << " ".length() ^ (0x4d ^ 0xc);
		codeTable[69] = 546 + 274 - 818 + 585;
		codeTable[70] = 122 + 2 - -61 + 116 << " ".length();
		codeTable[71] = (0xba ^ 0x9b) << (" ".length() << " ".length()) ^ 118 + 71 - 46 + 18;
		codeTable[72] = (0x18 ^ 0x55) << "   ".length();
		codeTable[73] = (0x7d ^ 0x6e) << " ".length();
		codeTable[74] = 84 + 213 - 248 + 266 << " ".length();
		codeTable[75] = (4 ^ 0x53) << " ".length() ^ 16 + 2 - -78 + 41;
		codeTable[76] = 1 + 96 - 46 + 110 << (" ".length() << " ".length());
		codeTable[77] = (0x47 ^ 0x42) << "   ".length();
		codeTable[78] = 260 + 194 - 235 + 110 << " ".length();
		codeTable[79] = 0x42 ^ 0x6b;
		codeTable[80] = (0xe6 ^ 0x95 ^ (0x6b ^ 0x58) << " ".length())
				<< (74 + 13 - -81 + 9 ^ (0x57 ^ 0x7a) << (" ".length() << " ".length()));
		codeTable[81] = (0xef ^ 0xba ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		codeTable[82] = (96 + 8 - -110 + 79 << " ".length()) + (296 + 294 - 228 + 49)
				- (126 + 133 - 154 + 90 << " ".length()) + ((0x39 ^ 0x1e) << " ".length());
		codeTable[83] = (0x97 ^ 0xa0) << " ".length() ^ (0x70 ^ 0x35);
		codeTable[84] = ((0x56 ^ 0x47) << (" ".length() << (" ".length() << " ".length()))) + (162 + 106 - 202 + 165)
				- (412 + 311 - 329 + 23) + (45 + 55 - 8 + 171) << " ".length();
		codeTable[85] = (0xf9 ^ 0x84 ^ (0xa4 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
		codeTable[86] = 375 + 98 - -153 + 85;
		codeTable[87] = 0xac ^ 0x81;
		codeTable[88] = 106 + 23 - 33 + 65 + ((0x26 ^ 0x29) << (" ".length() << " ".length()))
				- ((0x79 ^ 0x48) << " ".length()) + ((0x9a ^ 0x87) << " ".length()) << (" ".length() << " ".length());
		codeTable[89] = (0x1c ^ 9 ^ " ".length() << " ".length()) << " ".length();
		codeTable[90] = 347 + 159 - 435 + 666;
		codeTable[91] = 0x6f ^ 0x40;
		codeTable[92] = 249 + 169 - 327 + 344 + (265 + 276 - 208 + 328) - (202 + 311 - 175 + 9)
				+ ((0x1e ^ 1) << " ".length() & ~((0x33 ^ 0x2c) << " ".length()));
		codeTable[93] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[94] = (75 + 284 - 97 + 107 << " ".length()) + (207 + 289 - 284 + 147)
				- (172 + 78 - 156 + 95 << (" ".length() << " ".length()))
				+ ((0x7e ^ 0x17) << (" ".length() << " ".length()));
		codeTable[95] = (0x5d ^ 0x48) << " ".length() ^ (0x66 ^ 0x7d);
		codeTable[96] = ((4 ^ 0x37) << (" ".length() << " ".length())) + (272 + 598 - 576 + 353) - (21 + 154 - 164 + 234)
				+ (120 + 73 - 162 + 136);
		codeTable[97] = (84 + 83 - 138 + 100 ^ (0x46 ^ 0x55) << "   ".length()) << " ".length();
		codeTable[98] = (20 + 48 - -24 + 73 ^ (0xad ^ 0x88) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[99] = 105 + 34 - 137 + 133 ^ (0x73 ^ 0x5e) << (" ".length() << " ".length());
		codeTable[100] = ((0x14 ^ 0xf) << " ".length()) + (0x65 ^ 0x58) - (0x49 ^ 0x68) + (0x66 ^ 0x13)
				<< (" ".length() << " ".length());
		codeTable[101] = ((0xd2 ^ 0x87) << " ".length() ^ 88 + 77 - 128 + 130) << (" ".length() << " ".length());
		codeTable[102] = ((0x39 ^ 0x48) << (" ".length() << " ".length())) + (247 + 260 - 364 + 166 << " ".length())
				- (52 + 99 - 35 + 11 << "   ".length()) + (476 + 532 - 331 + 76);
		codeTable[103] = 0x2f ^ 0x1a;
		codeTable[104] = 177 + 73 - 201 + 360 << " ".length();
		codeTable[105] = 56 + 9 - -19 + 123 << (" ".length() << " ".length());
		codeTable[106] = (0x64 ^ 0x5d) << " ".length() ^ (0x4c ^ 9);
		codeTable[107] = (249 + 121 - 28 + 47 << " ".length()) + (207 + 224 - 213 + 9) - (88 + 365 - 405 + 687)
				+ (511 + 141 - 327 + 244);
		codeTable[108] = (0xc9 ^ 0xc0 ^ (0xc1 ^ 0xc6) << " ".length()) << "   ".length();
		codeTable[109] = 744 + 765 - 939 + 279;
		codeTable[110] = 73 + 101 - 125 + 90 ^ (0x11 ^ 0x48) << " ".length();
		codeTable[111] = 271 + 90 - 283 + 369 + (90 + 242 - 324 + 319) - (135 + 217 - 80 + 111)
				+ ((0x2e ^ 0x5b) << (" ".length() << " ".length()));
		codeTable[112] = ((0xee ^ 0xc1) << (" ".length() << " ".length()) ^ 146 + 128 - 146 + 33) << " ".length();
		codeTable[113] = ((0x9f ^ 0xb0) << (" ".length() << " ".length())) + (0x30 ^ 0x11)
				- ((0xa2 ^ 0xb1) << " ".length()) + ((0x87 ^ 0x96) << " ".length()) << (" ".length() << " ".length());
		codeTable[114] = 0x6b ^ 0x50;
		codeTable[115] = 436 + 199 - 587 + 391 << " ".length();
		codeTable[116] = (0x77 ^ 0x1a ^ (0x29 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
		codeTable[117] = (212 + 103 - 110 + 16 << (" ".length() << " ".length())) + (855 + 808 - 859 + 53)
				- (278 + 329 - 543 + 405 << " ".length()) + ((0xa0 ^ 0xb5) << (" ".length() << " ".length()));
		codeTable[118] = 0x46 ^ 0x21 ^ (0x74 ^ 0x59) << " ".length();
		codeTable[119] = (0x38 ^ 0x3f) << (0x6b ^ 0x6c);
		codeTable[120] = ((0x57 ^ 0x60) << " ".length() ^ (0xf2 ^ 0x83)) << " ".length();
		codeTable[121] = (0x41 ^ 0x30) << "   ".length();
		codeTable[122] = 0x47 ^ 0x78;
		codeTable[123] = ((0xab ^ 0x8a) << " ".length() ^ (0x7d ^ 6)) << (" ".length() << (" ".length() << " ".length()));
		codeTable[124] = " ".length() << ("   ".length() << " ".length());
		codeTable[125] = (0xe6 ^ 0xc7 ^ (0x98 ^ 0xb1) << " ".length()) << "   ".length();
		codeTable[126] = 7 + 88 - -76 + 50 ^ (0x27 ^ 0) << (" ".length() << " ".length());
		codeTable[127] = (0x3b ^ 0x7a ^ (0x7f ^ 0x68) << (" ".length() << " ".length()))
				<< ((0x27 ^ 0x36) << (" ".length() << " ".length()) ^ (0xc2 ^ 0x83));
		codeTable[128] = (88 + 137 - 191 + 135 ^ (0x61 ^ 0x70) << "   ".length()) << " ".length();
		codeTable[129] = 104 + 119 - -15 + 193 + (176 + 283 - 142 + 56) - -(0xad ^ 0xc0) + ((0x84 ^ 0x8f) << " ".length());
		codeTable[130] = 0x7c ^ 0x3f;
		codeTable[131] = ((0x93 ^ 0x8e) << (" ".length() << " ".length()))
				+ ((0x1b ^ 0x24) << (" ".length() << " ".length())) - ((0x2e ^ 0x6b) << " ".length())
				+ (508 + 446 - 304 + 63);
		codeTable[132] = (0xb6 ^ 0xa7) << (" ".length() << " ".length());
		codeTable[133] = ((0x8b ^ 0x9e) << (0x83 ^ 0x86)) + (100 + 107 - 112 + 36 << (" ".length() << " ".length()))
				- (31 + 259 - 25 + 210 << " ".length()) + (334 + 399 - 537 + 507);
		codeTable[134] = 0x39 ^ 0x7c;
		codeTable[135] = 89 + 200 - 153 + 103 << (" ".length() << " ".length());
		codeTable[136] = (1 ^ 0x22) << " ".length();
		codeTable[137] = 236 + 368 - 345 + 222 << " ".length();
		codeTable[138] = (0x1b ^ 0x62) << "   ".length();
		codeTable[139] = (0x75 ^ 0x7c) << "   ".length();
		codeTable[140] = ((0x38 ^ 0x2b) << "   ".length()) + (40 + 40 - -108 + 243)
				- ((0x47 ^ 0x24) << (" ".length() << " ".length())) + ((0x7c ^ 0x37) << (" ".length() << " ".length()))
				<< " ".length();
		codeTable[141] = 0x36 ^ 0x7f;
		codeTable[142] = 39 + 81 - 110 + 199 + (289 + 299 - 446 + 289) - -(27 + 13 - -131 + 24)
				+ ((0x26 ^ 0x2f) << (" ".length() << (" ".length() << " ".length())));
		codeTable[143] = ((0x42 ^ 0xf) << " ".length() ^ 169 + 144 - 199 + 77) << " ".length();
		codeTable[144] = (0xeb ^ 0x90) << "   ".length();
		codeTable[145] = 0xd6 ^ 0x9d;
		codeTable[146] = 408 + 65 - -363 + 153;
		codeTable[147] = ("   ".length() << "   ".length() ^ (0xaf ^ 0xa4)) << (" ".length() << " ".length());
		codeTable[148] = ((0xb ^ 0x7e) << " ".length()) + ((0x78 ^ 0x69) << " ".length()) - -(146 + 118 - 142 + 59)
				+ ("   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		codeTable[149] = 0xd7 ^ 0x9a;
		codeTable[150] = 395 + 488 - 732 + 348 << " ".length();
		codeTable[151] = (0x7b ^ 0x5c) << " ".length();
		codeTable[152] = 210 + 308 - 344 + 327 << " ".length();
		codeTable[153] = 0x54 ^ 0x1b;
		codeTable[154] = 102 + 63 - 58 + 108 + (693 + 506 - 524 + 326) - ((0x4f ^ 0x1c) << (" ".length() << " ".length()))
				+ (0x74 ^ 0xd);
		codeTable[155] = ((0xca ^ 0x8f) << " ".length() ^ 55 + 106 - 57 + 39)
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[156] = (0x7f ^ 0x64 ^ (0xb7 ^ 0xbe) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[157] = 0x51 ^ 0x5a ^ (0x75 ^ 0x58) << " ".length();
		codeTable[158] = ((0x1a ^ 0x13) << (0x8d ^ 0x88)) + ((0x48 ^ 3) << " ".length()) - -(126 + 61 - 151 + 153)
				+ ("   ".length() << (0x5a ^ 0x5d));
		codeTable[159] = (0x9a ^ 0xa1 ^ (0x98 ^ 0x91) << " ".length()) << " ".length();
		codeTable[160] = 90 + 23 - 77 + 403 + ((0x93 ^ 0x96) << (0x5a ^ 0x5f)) - (72 + 58 - 18 + 41 << " ".length())
				+ ((0xc0 ^ 0xab) << " ".length()) << " ".length();
		codeTable[161] = (0x1a ^ 0x29) << (" ".length() << " ".length()) ^ 152 + 66 - 76 + 17;
		codeTable[162] = (6 ^ 3) + (2 ^ 0x3f) - -(0x8b ^ 0x9f) + (0x8a ^ 0xa3) << "   ".length();
		codeTable[163] = (0xd1 ^ 0xc4) << (" ".length() << " ".length());
		codeTable[164] = 3 + 459 - 155 + 202 << " ".length();
		codeTable[165] = 0x62 ^ 0x37;
		codeTable[166] = (0xdc ^ 0x8f) + ((0xaf ^ 0xaa) << (" ".length() << " ".length()))
				- ((0x63 ^ 0x76) << (" ".length() << " ".length())) + ((0x83 ^ 0xb8) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		codeTable[167] = (0x4e ^ 0x65) << " ".length();
		codeTable[168] = ((0xd ^ 0x52) << (" ".length() << " ".length())) + (0x8b ^ 0xa8)
				- (108 + 175 - 172 + 72 << " ".length()) + (211 + 124 - 268 + 164 << " ".length()) << " ".length();
		codeTable[169] = 210 + 245 - 280 + 76 ^ (0x9c ^ 0xb7) << (" ".length() << " ".length());
		codeTable[170] = 15 + 573 - 556 + 991;
		codeTable[171] = ((0x3d ^ 0x10) << (" ".length() << " ".length()) ^ 31 + 137 - 159 + 182) << "   ".length();
		codeTable[172] = " ".length() << ((0x11 ^ 0x14) << " ".length());
		// Entry 173 is the end of the first range in sin and cos, the inclusive upper bound of the
		// initTables and atan2 loops, and the mirror point for cosTable.
		codeTable[173] = (0x3e ^ 0x13) << " ".length();
		// Entry 174 is a value masked with the complement of that same value, which is 0; it
		// serves as the starting index of every loop and the first slot of every array in this
		// class, and as the false value stored into ready.
		codeTable[174] = (0x49 ^ 0x1e) & ~(0xfb ^ 0xac);
		// Entry 175 is the sentinel initTables stores in place of a ratio wherever the cosine
		// entry is zero.
		codeTable[175] = 853178312 + 910823750 - 457649938 + 841131523;
		// Entry 176 is the bound between the second and third ranges in sin and cos, and the
		// mirror point atan2 uses for points left of the axis.
		codeTable[176] = ((0x48 ^ 5) << " ".length() ^ 44 + 62 - -30 + 47) << (" ".length() << " ".length());
		// Entry 177 starts the last range in sin and cos, and is also what atan2 returns when x is
		// zero and y is not positive.
		codeTable[177] = (0x6c ^ 0x11) + ((0x3c ^ 0x25) << (" ".length() << " ".length())) - (0x26 ^ 0x4b) + (0xa0 ^ 0xb3)
				<< " ".length();
		// Entry 178 is the threshold normalizeAngle compares against and the mirror point for the
		// last range in sin, cos and atan2.
		codeTable[178] = (0x52 ^ 0x7f) << "   ".length();
		codeTable[179] = 0x58 ^ 0x39;
		codeTable[180] = 0xd2 ^ 0xb1;
		codeTable[181] = (6 ^ 0x3f) << " ".length() ^ (0xf ^ 0x18);
		codeTable[182] = ((0x64 ^ 0x4d) << (" ".length() << " ".length()) ^ 90 + 7 - -76 + 12)
				<< (" ".length() << " ".length());
		codeTable[183] = (0xe ^ 0x65) << " ".length() ^ 68 + 120 - 85 + 64;
		codeTable[184] = (6 ^ 0xb) << "   ".length();
		codeTable[185] = 0x36 ^ 0x6b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[186] = (0x6b ^ 0x58) << " ".length();
		codeTable[187] = (0xf3 ^ 0xc2) << " ".length();
		codeTable[188] = (0xac ^ 0x9b) << " ".length();
		codeTable[189] = 0x75 ^ 0x1a;
		codeTable[190] = 0xa8 ^ 0xc1;
		codeTable[191] = (0x43 ^ 0x5a) << (" ".length() << " ".length()) ^ (0xbd ^ 0xac);
		codeTable[192] = 0xdb ^ 0xa8;
		codeTable[193] = 0x9a ^ 0x85 ^ (0x4a ^ 0x45) << "   ".length();
		codeTable[194] = 0x3a ^ 0x59 ^ (0x67 ^ 0x62) << (" ".length() << " ".length());
		codeTable[195] = ("   ".length() ^ (0x28 ^ 0x25) << " ".length()) << (" ".length() << " ".length());
		codeTable[196] = (116 + 150 - 96 + 1 ^ (0x70 ^ 0x59) << (" ".length() << " ".length())) << "   ".length();
		codeTable[197] = (0x57 ^ 0x74 ^ (0x80 ^ 0x8b) << " ".length()) << " ".length();
		codeTable[198] = ((0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length())) ^ 22 + 94 - 68 + 91)
				<< (" ".length() << " ".length());
		// Entry 199 is the port connectAndSync opens on every pass.
		codeTable[199] = 2387 + 2837 - 1925 + 34 << " ".length();
		codeTable[200] = 0x33 ^ 0x4a;
		codeTable[201] = ((0xe9 ^ 0xb0) << " ".length() ^ 83 + 26 - 35 + 65) << " ".length();
		codeTable[202] = ((0x3f ^ 0x32) << " ".length() ^ (0xe1 ^ 0xc6)) << " ".length();
		codeTable[203] = (0x66 ^ 0x5d) << " ".length();
		codeTable[204] = ((0x8a ^ 0xb3) << " ".length() ^ (0xe2 ^ 0x97))
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[205] = ((0x2b ^ 0x78) << " ".length() ^ 73 + 18 - 81 + 167) << (" ".length() << " ".length());
		codeTable[206] = 0xc2 ^ 0x9f;
		codeTable[207] = ((1 ^ 0x50) << " ".length() ^ 65 + 140 - 155 + 91) << " ".length();
		codeTable[208] = 0xc8 ^ 0x97;
		codeTable[209] = "   ".length() << (0x2d ^ 0x28);
	}

	/**
	 * True when value is at least other; used for the range tests in sin, cos and the loop ends in
	 * connectAndSync.
	 */
	private static boolean isGreaterOrEqual(int value,
			int other) {
		return value >= other;
	}

	/**
	 * Strict less-than; with isGreaterOrEqual it gives the half-open ranges sin and cos use, so a
	 * boundary angle belongs to the range that starts there.
	 */
	private static boolean isLess(int value,
			int other) {
		return value < other;
	}

	/**
	 * Inclusive less-than; distance uses it so a change of exactly codeTable[1] between guesses
	 * already ends the iteration.
	 */
	private static boolean isLessOrEqual(int value,
			int other) {
		return value <= other;
	}

	/**
	 * Strict greater-than; loops written as "while not greater" therefore include their upper
	 * bound, as in initTables and atan2.
	 */
	private static boolean isGreater(int value,
			int other) {
		return value > other;
	}

	/**
	 * Compares references, not contents: two equal strings held in different objects count as not
	 * the same.
	 */
	private static boolean isNotSame(Object value,
			Object other) {
		return value != other;
	}

	/**
	 * True for any non-null reference, regardless of its contents.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * True only for the null reference.
	 */
	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * Nonzero test; connectAndSync turns its boolean flags into 1 or 0 and tests them with this
	 * and isZero.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Zero test; initTables uses it to catch a zero cosine entry before dividing.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Zero counts as non-negative, so after compareLongs an equal pair also passes, which makes
	 * "compare then isNonNegative" mean at least.
	 */
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Strictly below zero; after compareLongs this means the left value is smaller.
	 */
	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Zero or below; formatRemaining uses it on a compare result to return early when no time is
	 * left, including exactly zero.
	 */
	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	/**
	 * Strictly above zero; abs relies on this, so zero goes through its negate branch.
	 */
	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Three-way comparison returning -1, 0 or 1. formatRemaining passes the result to the sign
	 * helpers, so compareLongs(5, 86400) gives -1 and isNonNegative rejects it, meaning "less than
	 * a day".
	 */
	private static int compareLongs(long leftValue,
			long rightValue) {
		return (leftValue < rightValue) ? -1
						: ((leftValue == rightValue)
								? 0
								: 1);
	}

	/**
	 * Drops every static reference and resets the flags. Afterwards any method that reads
	 * codeTable or the tables throws NullPointerException; the static initializer does not run
	 * again, so cinitclone and then initTables must be called to restore the class.
	 */
	public static void clears() {
		primaryShorts = null;
		cosTable = null;
		intTable = null;
		random = null;

		ready = false;
		active = false;
		entries = null;
		helloSent = false;

		// codeTable is cleared last; the other fields hold no reference to it, so the order within
		// this method does not affect the result.
		codeTable = null;
	}

	// Throws any throwable without declaring it as a checked exception.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
			throws T {
		// The cast to the type parameter is unchecked, so the throwable passes through unchanged
		// whatever its type, checked or not. Declaring a RuntimeException return type lets callers
		// write "throw rethrow$(x)", so the method they are in ends in a throw without declaring
		// the checked type.
		throw (T) throwable;
	}

	// Formats the time left until the given end time.
	public static String formatRemaining(final long endtimeMs, final int sid) {
		// Returned by the range guards that can never hold inside their branch; the real no-time
		// case returns a fresh literal instead.
		final String empty = "";
		// Adds sid as milliseconds to the end time, subtracts the current time and truncates to
		// whole seconds toward zero. For example, an end time 90,061,500 ms ahead with sid 0 gives
		// 90061 seconds, while 999 ms ahead gives 0.
		final long timeLeftSeconds = (endtimeMs + sid - System.currentTimeMillis()) / 1000L;
		// Zero or negative time left returns an empty string, so an expired end time and one less
		// than a second away both show nothing.
		if (isNotPositive(compareLongs(timeLeftSeconds, 0L))) {
			return "";
		}
		// Defaults before splitting. minutes starts as total minutes and seconds as total seconds;
		// only the branch that matches overwrites the parts it later prints.
		long days = 0L;
		long hours = 0L;
		long minutes = timeLeftSeconds / 60L;
		long seconds = timeLeftSeconds;
		// At least one day left: days is the whole-day count and hours the hours within the last
		// partial day. minutes and seconds keep their totals here, but the day path below never
		// prints them.
		if (isNonNegative(compareLongs(timeLeftSeconds, 86400L))) {
			days = timeLeftSeconds / 86400L;
			hours = timeLeftSeconds % 86400L / 3600L;
			"".length();
			if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
				return null;
			}
		}
		else if (isNonNegative(compareLongs(timeLeftSeconds, 3600L))) {
			// One hour up to one day: hours is the whole-hour count and minutes the minutes within
			// the current hour, so 3725 seconds gives 1 and 2.
			hours = timeLeftSeconds / 3600L;
			minutes = timeLeftSeconds % 3600L / 60L;
			"".length();
			if (" ".length() << " ".length() <= (((0x89 ^ 0x82) << (" ".length() << " ".length()) ^ (0x36 ^ 0x3f))
					& ((0x9d ^ 0x88) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb3) ^ -" ".length()))) {
				return null;
			}
		}
		else if (isNonNegative(compareLongs(timeLeftSeconds, 60L))) {
			// One minute up to one hour: split into whole minutes and leftover seconds, so 125
			// seconds gives 2 and 5.
			minutes = timeLeftSeconds / 60L;
			seconds = timeLeftSeconds % 60L;
			"".length();
			if ("   ".length() == 0) {
				return null;
			}
		}
		else {
			// Under a minute: only seconds are set, and minutes stays 0 from the division at its
			// declaration.
			seconds = timeLeftSeconds;
		}
		String res;
		// Day path: the output is the day count, the day piece and, when hours is at least 1, the
		// hour count and hour piece; a joining piece goes before a single-digit hour count.
		if (isPositive(compareLongs(days, 0L))) {
			// Ten days or more; the branches inside build the same three shapes as the under-ten
			// branch below.
			if (isNonNegative(compareLongs(days, 10L))) {
				String formatted;
				// Under one hour past the whole days: only the day count and day piece. 864,000
				// seconds gives days 10 and hours 0, so this branch runs.
				if (isNegative(compareLongs(hours, 1L))) {
					// The builder starts from the decimal day count, so the pieces follow it
					// directly with no separator added here.
					StringBuilder builder = new StringBuilder(String.valueOf(days));
					// Cipher text for the day piece: a codeTable[31]-byte array filled slot by
					// slot from the pool, then turned into a string by StringDecoder.packBytes.
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[95];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[108];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[180];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[99];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[181];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[99];
					// Packs the filled bytes into the cipher string that decryptBlowfish takes as
					// its first argument.
					String text = StringDecoder.packBytes(textBytes);
					// Key bytes for the day piece: codeTable[46] slots filled the same way, then
					// packed and passed as the second argument of decryptBlowfish.
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[169];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[182];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[183];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[184];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[99];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[130];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[132];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[110];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[159];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[185];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[93];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Decrypts the day piece, appends it after the count and copies the builder
					// into an immutable string.
					formatted = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))));
					"".length();
					if ((46 + 4 - 29 + 114 ^ (0x27 ^ 0x66) << " ".length()) <= 0) {
						return null;
					}
				}
				else if (isNegative(compareLongs(hours, 10L))) {
					// Starts again from the day count; this branch rebuilds the same day piece
					// bytes as the branch above.
					StringBuilder builder = new StringBuilder(String.valueOf(days));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[95];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[108];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[180];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[99];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[181];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[99];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[169];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[182];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[183];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[184];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[99];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[130];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[132];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[110];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[159];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[185];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[93];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Appends the day piece and keeps the builder to chain the next parts.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes)));
					// Cipher text for the joining piece, the same bytes that appear before every
					// single-digit hour, minute or second count in this method.
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[103];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[186];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[181];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[180];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[181];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[187];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[6];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					// Packs the joining piece's cipher bytes; the key is built next from different
					// pool entries.
					String nextText = StringDecoder.packBytes(nextTextBytes);
					// Key for the joining piece; the same key bytes occur wherever that piece is
					// decrypted.
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[167];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[110];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[184];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[141];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Appends the joining piece, then the hour count as a decimal long.
					StringBuilder withSecond = withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))).append(hours);
					// Cipher text for the hour piece, used after every hour count in this method.
					byte[] lastTextBytes = new byte[codeTable[31]];
					lastTextBytes[codeTable[174]] = (byte) codeTable[174];
					lastTextBytes[codeTable[1]] = (byte) codeTable[179];
					lastTextBytes[codeTable[3]] = (byte) codeTable[174];
					lastTextBytes[codeTable[5]] = (byte) codeTable[179];
					lastTextBytes[codeTable[7]] = (byte) codeTable[174];
					lastTextBytes[codeTable[9]] = (byte) codeTable[179];
					lastTextBytes[codeTable[11]] = (byte) codeTable[174];
					lastTextBytes[codeTable[13]] = (byte) codeTable[110];
					lastTextBytes[codeTable[15]] = (byte) codeTable[174];
					lastTextBytes[codeTable[17]] = (byte) codeTable[101];
					lastTextBytes[codeTable[19]] = (byte) codeTable[174];
					lastTextBytes[codeTable[21]] = (byte) codeTable[93];
					lastTextBytes[codeTable[23]] = (byte) codeTable[174];
					lastTextBytes[codeTable[25]] = (byte) codeTable[97];
					lastTextBytes[codeTable[27]] = (byte) codeTable[174];
					lastTextBytes[codeTable[29]] = (byte) codeTable[6];
					// Packs the hour piece's cipher bytes.
					String lastText = StringDecoder.packBytes(lastTextBytes);
					// Key bytes for the hour piece.
					byte[] lastKeyBytes = new byte[codeTable[46]];
					lastKeyBytes[codeTable[174]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[1]] = (byte) codeTable[155];
					lastKeyBytes[codeTable[3]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[5]] = (byte) codeTable[180];
					lastKeyBytes[codeTable[7]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[9]] = (byte) codeTable[132];
					lastKeyBytes[codeTable[11]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[13]] = (byte) codeTable[190];
					lastKeyBytes[codeTable[15]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[17]] = (byte) codeTable[106];
					lastKeyBytes[codeTable[19]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[21]] = (byte) codeTable[187];
					lastKeyBytes[codeTable[23]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[25]] = (byte) codeTable[97];
					lastKeyBytes[codeTable[27]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[29]] = (byte) codeTable[99];
					lastKeyBytes[codeTable[31]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[33]] = (byte) codeTable[191];
					lastKeyBytes[codeTable[2]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[36]] = (byte) codeTable[12];
					lastKeyBytes[codeTable[38]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[40]] = (byte) codeTable[192];
					lastKeyBytes[codeTable[42]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Adds the hour piece and produces this branch's result.
					formatted = String.valueOf(withSecond.append(StringDecoder.decryptBlowfish(lastText, StringDecoder.packBytes(lastKeyBytes))));
					"".length();
					if (-" ".length() > 0) {
						return null;
					}
				}
				else {
					// Ten or more hours past the whole days (at most 23): the hour count follows
					// the day piece with no joining piece.
					StringBuilder builder = new StringBuilder(String.valueOf(days));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[95];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[108];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[180];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[99];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[181];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[99];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[169];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[182];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[183];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[184];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[99];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[130];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[132];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[110];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[159];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[185];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[93];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Appends the day piece and then the two-digit hour count in one chain.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))).append(hours);
					// Same hour piece cipher bytes as in the branch above.
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[179];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[179];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[179];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[110];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[101];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[93];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[97];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[155];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[180];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[132];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[106];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[187];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[97];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[99];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[191];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[12];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[192];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Adds the hour piece to finish the string.
					formatted = String.valueOf(withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))));
				}
				// The inner if-else chain assigns formatted on every path, so res is always set
				// here.
				res = formatted;
				"".length();
				if (" ".length() << " ".length() < 0) {
					return null;
				}
			}
			else {
				if (isNonNegative(compareLongs(days, 10L))) {
					return empty;
				}
				String formatted;
				// Days under ten: the same three shapes as the ten-or-more branch. For 90,061
				// seconds, days 1 and hours 1 select the middle branch below.
				if (isNegative(compareLongs(hours, 1L))) {
					// Day count plus day piece only, for under an hour past the whole days.
					StringBuilder builder = new StringBuilder(String.valueOf(days));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[95];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[108];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[180];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[99];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[181];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[99];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[169];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[182];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[183];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[184];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[99];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[130];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[132];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[110];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[159];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[185];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[93];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Single-piece result for whole days with no extra hours.
					formatted = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))));
					"".length();
					if (-(0x88 ^ 0x8c) >= 0) {
						return null;
					}
				}
				else if (isNegative(compareLongs(hours, 10L))) {
					// One to nine hours: day count, day piece, joining piece, hour count, hour
					// piece. For 90,061 seconds the day count and the hour count are both 1.
					StringBuilder builder = new StringBuilder(String.valueOf(days));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[95];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[108];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[180];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[99];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[181];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[99];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[169];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[182];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[183];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[184];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[99];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[130];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[132];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[110];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[159];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[185];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[93];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Day piece appended; the joining piece follows.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes)));
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[103];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[186];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[181];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[180];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[181];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[187];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[6];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[167];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[110];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[184];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[141];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Joining piece and hour count appended.
					StringBuilder withSecond = withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))).append(hours);
					byte[] lastTextBytes = new byte[codeTable[31]];
					lastTextBytes[codeTable[174]] = (byte) codeTable[174];
					lastTextBytes[codeTable[1]] = (byte) codeTable[179];
					lastTextBytes[codeTable[3]] = (byte) codeTable[174];
					lastTextBytes[codeTable[5]] = (byte) codeTable[179];
					lastTextBytes[codeTable[7]] = (byte) codeTable[174];
					lastTextBytes[codeTable[9]] = (byte) codeTable[179];
					lastTextBytes[codeTable[11]] = (byte) codeTable[174];
					lastTextBytes[codeTable[13]] = (byte) codeTable[110];
					lastTextBytes[codeTable[15]] = (byte) codeTable[174];
					lastTextBytes[codeTable[17]] = (byte) codeTable[101];
					lastTextBytes[codeTable[19]] = (byte) codeTable[174];
					lastTextBytes[codeTable[21]] = (byte) codeTable[93];
					lastTextBytes[codeTable[23]] = (byte) codeTable[174];
					lastTextBytes[codeTable[25]] = (byte) codeTable[97];
					lastTextBytes[codeTable[27]] = (byte) codeTable[174];
					lastTextBytes[codeTable[29]] = (byte) codeTable[6];
					String lastText = StringDecoder.packBytes(lastTextBytes);
					byte[] lastKeyBytes = new byte[codeTable[46]];
					lastKeyBytes[codeTable[174]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[1]] = (byte) codeTable[155];
					lastKeyBytes[codeTable[3]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[5]] = (byte) codeTable[180];
					lastKeyBytes[codeTable[7]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[9]] = (byte) codeTable[132];
					lastKeyBytes[codeTable[11]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[13]] = (byte) codeTable[190];
					lastKeyBytes[codeTable[15]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[17]] = (byte) codeTable[106];
					lastKeyBytes[codeTable[19]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[21]] = (byte) codeTable[187];
					lastKeyBytes[codeTable[23]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[25]] = (byte) codeTable[97];
					lastKeyBytes[codeTable[27]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[29]] = (byte) codeTable[99];
					lastKeyBytes[codeTable[31]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[33]] = (byte) codeTable[191];
					lastKeyBytes[codeTable[2]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[36]] = (byte) codeTable[12];
					lastKeyBytes[codeTable[38]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[40]] = (byte) codeTable[192];
					lastKeyBytes[codeTable[42]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Hour piece closes the string.
					formatted = String.valueOf(withSecond.append(StringDecoder.decryptBlowfish(lastText, StringDecoder.packBytes(lastKeyBytes))));
					"".length();
					if (null != null) {
						return null;
					}
				}
				else {
					// Ten or more hours: day count, day piece, hour count, hour piece.
					StringBuilder builder = new StringBuilder(String.valueOf(days));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[95];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[108];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[180];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[99];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[181];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[99];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[169];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[182];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[183];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[184];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[99];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[130];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[132];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[110];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[159];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[185];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[93];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Day piece and hour count appended together.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))).append(hours);
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[179];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[179];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[179];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[110];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[101];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[93];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[97];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[155];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[180];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[132];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[106];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[187];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[97];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[99];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[191];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[12];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[192];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Hour piece added last.
					formatted = String.valueOf(withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))));
				}
				// Every path above sets formatted before this point.
				res = formatted;
				"".length();
				if (-"  ".length() > 0) {
					return null;
				}
			}
		}
		else if (isPositive(compareLongs(hours, 0L))) {
			// Hour path: days is 0 here and hours at least 1, so total time is between one hour
			// and one day. The output follows the day path's pattern one unit lower, with the
			// minute count and minute piece in place of hours.
			if (isNonNegative(compareLongs(hours, 10L))) {
				String formatted;
				// Exactly whole hours, with no minutes within the hour: hour count and hour piece
				// only. 36,000 seconds gives hours 10 and minutes 0, so this branch runs.
				if (isNegative(compareLongs(minutes, 1L))) {
					// The builder starts from the decimal hour count.
					StringBuilder builder = new StringBuilder(String.valueOf(hours));
					// Hour piece cipher bytes, identical to the ones used after hour counts on the
					// day path.
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[179];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[179];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[110];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[101];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[93];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[97];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[6];
					// Packs the cipher bytes; the key follows from its own pool entries.
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[155];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[180];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[132];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[190];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[106];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[187];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[97];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[99];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[191];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[12];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[192];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Hour piece appended and result taken.
					formatted = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))));
					"".length();
					if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
						return null;
					}
				}
				else if (isNegative(compareLongs(minutes, 10L))) {
					// One to nine minutes within the hour: hour count, hour piece, joining piece,
					// minute count, minute piece.
					StringBuilder builder = new StringBuilder(String.valueOf(hours));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[179];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[179];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[110];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[101];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[93];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[97];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[6];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[155];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[180];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[132];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[190];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[106];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[187];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[97];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[99];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[191];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[12];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[192];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Keeps the builder after the hour piece for the next appends.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes)));
					// Joining piece cipher bytes, the same as before single-digit hours on the day
					// path.
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[103];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[186];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[181];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[180];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[181];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[187];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[6];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[167];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[110];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[184];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[141];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Joining piece followed by the minute count as a decimal long.
					StringBuilder withSecond = withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))).append(minutes);
					// Cipher text for the minute piece, used after every minute count in this
					// method.
					byte[] lastTextBytes = new byte[codeTable[31]];
					lastTextBytes[codeTable[174]] = (byte) codeTable[174];
					lastTextBytes[codeTable[1]] = (byte) codeTable[6];
					lastTextBytes[codeTable[3]] = (byte) codeTable[174];
					lastTextBytes[codeTable[5]] = (byte) codeTable[97];
					lastTextBytes[codeTable[7]] = (byte) codeTable[174];
					lastTextBytes[codeTable[9]] = (byte) codeTable[180];
					lastTextBytes[codeTable[11]] = (byte) codeTable[174];
					lastTextBytes[codeTable[13]] = (byte) codeTable[6];
					lastTextBytes[codeTable[15]] = (byte) codeTable[174];
					lastTextBytes[codeTable[17]] = (byte) codeTable[6];
					lastTextBytes[codeTable[19]] = (byte) codeTable[174];
					lastTextBytes[codeTable[21]] = (byte) codeTable[179];
					lastTextBytes[codeTable[23]] = (byte) codeTable[174];
					lastTextBytes[codeTable[25]] = (byte) codeTable[106];
					lastTextBytes[codeTable[27]] = (byte) codeTable[174];
					lastTextBytes[codeTable[29]] = (byte) codeTable[179];
					String lastText = StringDecoder.packBytes(lastTextBytes);
					// Key bytes for the minute piece.
					byte[] lastKeyBytes = new byte[codeTable[46]];
					lastKeyBytes[codeTable[174]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[1]] = (byte) codeTable[161];
					lastKeyBytes[codeTable[3]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[5]] = (byte) codeTable[193];
					lastKeyBytes[codeTable[7]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[9]] = (byte) codeTable[6];
					lastKeyBytes[codeTable[11]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[13]] = (byte) codeTable[192];
					lastKeyBytes[codeTable[15]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[17]] = (byte) codeTable[188];
					lastKeyBytes[codeTable[19]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[21]] = (byte) codeTable[108];
					lastKeyBytes[codeTable[23]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[25]] = (byte) codeTable[171];
					lastKeyBytes[codeTable[27]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[29]] = (byte) codeTable[191];
					lastKeyBytes[codeTable[31]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[33]] = (byte) codeTable[10];
					lastKeyBytes[codeTable[2]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[36]] = (byte) codeTable[101];
					lastKeyBytes[codeTable[38]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[40]] = (byte) codeTable[194];
					lastKeyBytes[codeTable[42]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece appended to finish the string.
					formatted = String.valueOf(withSecond.append(StringDecoder.decryptBlowfish(lastText, StringDecoder.packBytes(lastKeyBytes))));
					"".length();
					if (null != null) {
						return null;
					}
				}
				else {
					// Ten or more minutes: hour count, hour piece, minute count, minute piece,
					// with no joining piece.
					StringBuilder builder = new StringBuilder(String.valueOf(hours));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[179];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[179];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[110];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[101];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[93];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[97];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[6];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[155];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[180];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[132];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[190];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[106];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[187];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[97];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[99];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[191];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[12];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[192];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Hour piece then minute count appended in one chain.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))).append(minutes);
					// Minute piece cipher bytes, as in the branch above.
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[6];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[97];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[180];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[6];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[6];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[179];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[106];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[179];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[193];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[6];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[192];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[171];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[191];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[10];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[101];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[194];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece closes the string.
					formatted = String.valueOf(withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))));
				}
				// All three inner branches assign formatted, so res is set.
				res = formatted;
				"".length();
				if (null != null) {
					return null;
				}
			}
			else {
				if (isNonNegative(compareLongs(hours, 10L))) {
					return empty;
				}
				String formatted;
				// Under ten hours, whole hours only: hour count and hour piece. 3600 seconds gives
				// hours 1 and minutes 0, so this branch runs.
				if (isNegative(compareLongs(minutes, 1L))) {
					// Builder starts from the hour count.
					StringBuilder builder = new StringBuilder(String.valueOf(hours));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[179];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[179];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[110];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[101];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[93];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[97];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[6];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[155];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[180];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[132];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[190];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[106];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[187];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[97];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[99];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[191];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[12];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[192];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Single-piece result for whole hours.
					formatted = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))));
					"".length();
					if ((((0xa5 ^ 0x9c) << " ".length() ^ (9 ^ 0x7c)) << " ".length()
							& ((0xa7 ^ 0xc2 ^ (0x8e ^ 0xbf) << " ".length()) << " ".length() ^ -" ".length())) < 0) {
						return null;
					}
				}
				else if (isNegative(compareLongs(minutes, 10L))) {
					// One to nine minutes with one to nine hours: hour count, hour piece, joining
					// piece, minute count, minute piece. For 3725 seconds this gives hours 1 and
					// minutes 2 in that order.
					StringBuilder builder = new StringBuilder(String.valueOf(hours));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[179];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[179];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[110];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[101];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[93];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[97];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[6];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[155];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[180];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[132];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[190];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[106];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[187];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[97];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[99];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[191];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[12];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[192];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Hour piece appended; joining piece next.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes)));
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[103];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[186];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[181];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[180];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[181];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[187];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[6];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[167];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[110];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[184];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[141];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Joining piece then minute count.
					StringBuilder withSecond = withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))).append(minutes);
					byte[] lastTextBytes = new byte[codeTable[31]];
					lastTextBytes[codeTable[174]] = (byte) codeTable[174];
					lastTextBytes[codeTable[1]] = (byte) codeTable[6];
					lastTextBytes[codeTable[3]] = (byte) codeTable[174];
					lastTextBytes[codeTable[5]] = (byte) codeTable[97];
					lastTextBytes[codeTable[7]] = (byte) codeTable[174];
					lastTextBytes[codeTable[9]] = (byte) codeTable[180];
					lastTextBytes[codeTable[11]] = (byte) codeTable[174];
					lastTextBytes[codeTable[13]] = (byte) codeTable[6];
					lastTextBytes[codeTable[15]] = (byte) codeTable[174];
					lastTextBytes[codeTable[17]] = (byte) codeTable[6];
					lastTextBytes[codeTable[19]] = (byte) codeTable[174];
					lastTextBytes[codeTable[21]] = (byte) codeTable[179];
					lastTextBytes[codeTable[23]] = (byte) codeTable[174];
					lastTextBytes[codeTable[25]] = (byte) codeTable[106];
					lastTextBytes[codeTable[27]] = (byte) codeTable[174];
					lastTextBytes[codeTable[29]] = (byte) codeTable[179];
					String lastText = StringDecoder.packBytes(lastTextBytes);
					byte[] lastKeyBytes = new byte[codeTable[46]];
					lastKeyBytes[codeTable[174]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[1]] = (byte) codeTable[161];
					lastKeyBytes[codeTable[3]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[5]] = (byte) codeTable[193];
					lastKeyBytes[codeTable[7]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[9]] = (byte) codeTable[6];
					lastKeyBytes[codeTable[11]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[13]] = (byte) codeTable[192];
					lastKeyBytes[codeTable[15]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[17]] = (byte) codeTable[188];
					lastKeyBytes[codeTable[19]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[21]] = (byte) codeTable[108];
					lastKeyBytes[codeTable[23]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[25]] = (byte) codeTable[171];
					lastKeyBytes[codeTable[27]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[29]] = (byte) codeTable[191];
					lastKeyBytes[codeTable[31]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[33]] = (byte) codeTable[10];
					lastKeyBytes[codeTable[2]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[36]] = (byte) codeTable[101];
					lastKeyBytes[codeTable[38]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[40]] = (byte) codeTable[194];
					lastKeyBytes[codeTable[42]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece ends the string.
					formatted = String.valueOf(withSecond.append(StringDecoder.decryptBlowfish(lastText, StringDecoder.packBytes(lastKeyBytes))));
					"".length();
					if ("   ".length() <= 0) {
						return null;
					}
				}
				else {
					// Ten or more minutes: hour count, hour piece, minute count, minute piece.
					StringBuilder builder = new StringBuilder(String.valueOf(hours));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[179];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[179];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[179];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[110];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[101];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[93];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[97];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[6];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[155];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[180];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[132];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[190];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[106];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[187];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[97];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[99];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[191];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[12];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[192];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Hour piece and minute count appended together.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))).append(minutes);
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[6];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[97];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[180];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[6];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[6];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[179];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[106];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[179];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[193];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[6];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[192];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[171];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[191];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[10];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[101];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[194];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece added last.
					formatted = String.valueOf(withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))));
				}
				// Each branch above set formatted before reaching this assignment.
				res = formatted;
				"".length();
				if (" ".length() << (" ".length() << " ".length()) < 0) {
					return null;
				}
			}
		}
		else if (isPositive(compareLongs(minutes, 0L))) {
			// Minute path: days and hours are 0, total time is at least a minute and under an
			// hour, and the output pairs the minute count with the seconds within that minute.
			// Every sub-branch here prints the seconds, even when they are 0.
			if (isNonNegative(compareLongs(minutes, 10L))) {
				// Ten or more seconds: minute count, minute piece, second count, second piece.
				if (isNonNegative(compareLongs(seconds, 10L))) {
					// Builder starts from the minute count.
					StringBuilder builder = new StringBuilder(String.valueOf(minutes));
					// Minute piece cipher bytes, identical to the hour path's.
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[6];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[97];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[180];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[6];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[6];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[179];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[179];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[161];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[193];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[6];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[192];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[188];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[108];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[171];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[191];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[10];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[101];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[194];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece followed directly by the two-digit second count.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))).append(seconds);
					// Cipher text for the second piece, used after every seconds count in this
					// method.
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[93];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[101];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[99];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[179];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[106];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[95];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[108];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[106];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					// Key bytes for the second piece.
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[139];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[128];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[192];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[195];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[97];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[91];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[143];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[130];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[196];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// This branch assigns res directly instead of going through formatted.
					res = String.valueOf(withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))));
					"".length();
					if (" ".length() << (" ".length() << " ".length()) < 0) {
						return null;
					}
				}
				else {
					if (isNonNegative(compareLongs(seconds, 10L))) {
						return empty;
					}
					// Under ten seconds: minute count, minute piece, joining piece, second count,
					// second piece; 600 seconds gives minutes 10 and seconds 0, so the output ends
					// with the joining piece, 0 and the second piece.
					StringBuilder builder = new StringBuilder(String.valueOf(minutes));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[6];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[97];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[180];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[6];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[6];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[179];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[179];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[161];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[193];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[6];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[192];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[188];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[108];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[171];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[191];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[10];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[101];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[194];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece appended; the joining piece comes next.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes)));
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[103];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[186];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[181];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[180];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[181];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[187];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[6];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[167];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[110];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[184];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[141];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Joining piece then the single-digit second count.
					StringBuilder withSecond = withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))).append(seconds);
					byte[] lastTextBytes = new byte[codeTable[31]];
					lastTextBytes[codeTable[174]] = (byte) codeTable[174];
					lastTextBytes[codeTable[1]] = (byte) codeTable[93];
					lastTextBytes[codeTable[3]] = (byte) codeTable[174];
					lastTextBytes[codeTable[5]] = (byte) codeTable[101];
					lastTextBytes[codeTable[7]] = (byte) codeTable[174];
					lastTextBytes[codeTable[9]] = (byte) codeTable[99];
					lastTextBytes[codeTable[11]] = (byte) codeTable[174];
					lastTextBytes[codeTable[13]] = (byte) codeTable[179];
					lastTextBytes[codeTable[15]] = (byte) codeTable[174];
					lastTextBytes[codeTable[17]] = (byte) codeTable[106];
					lastTextBytes[codeTable[19]] = (byte) codeTable[174];
					lastTextBytes[codeTable[21]] = (byte) codeTable[95];
					lastTextBytes[codeTable[23]] = (byte) codeTable[174];
					lastTextBytes[codeTable[25]] = (byte) codeTable[108];
					lastTextBytes[codeTable[27]] = (byte) codeTable[174];
					lastTextBytes[codeTable[29]] = (byte) codeTable[106];
					String lastText = StringDecoder.packBytes(lastTextBytes);
					byte[] lastKeyBytes = new byte[codeTable[46]];
					lastKeyBytes[codeTable[174]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[1]] = (byte) codeTable[139];
					lastKeyBytes[codeTable[3]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[5]] = (byte) codeTable[190];
					lastKeyBytes[codeTable[7]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[9]] = (byte) codeTable[128];
					lastKeyBytes[codeTable[11]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[13]] = (byte) codeTable[192];
					lastKeyBytes[codeTable[15]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[17]] = (byte) codeTable[195];
					lastKeyBytes[codeTable[19]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[21]] = (byte) codeTable[97];
					lastKeyBytes[codeTable[23]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[25]] = (byte) codeTable[91];
					lastKeyBytes[codeTable[27]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[29]] = (byte) codeTable[143];
					lastKeyBytes[codeTable[31]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[33]] = (byte) codeTable[130];
					lastKeyBytes[codeTable[2]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[36]] = (byte) codeTable[196];
					lastKeyBytes[codeTable[38]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[40]] = (byte) codeTable[189];
					lastKeyBytes[codeTable[42]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Second piece closes the string.
					res = String.valueOf(withSecond.append(StringDecoder.decryptBlowfish(lastText, StringDecoder.packBytes(lastKeyBytes))));
					"".length();
					if (" ".length() << (" ".length() << " ".length()) <= 0) {
						return null;
					}
				}
			}
			else {
				if (isNonNegative(compareLongs(minutes, 10L))) {
					return empty;
				}
				// Under ten minutes with ten or more seconds: minute count, minute piece, second
				// count, second piece. 75 seconds gives minutes 1 and seconds 15.
				if (isNonNegative(compareLongs(seconds, 10L))) {
					// Builder starts from the minute count.
					StringBuilder builder = new StringBuilder(String.valueOf(minutes));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[6];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[97];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[180];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[6];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[6];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[179];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[179];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[161];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[193];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[6];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[192];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[188];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[108];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[171];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[191];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[10];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[101];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[194];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece and two-digit second count appended together.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))).append(seconds);
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[93];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[101];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[99];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[179];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[106];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[95];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[108];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[106];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[139];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[128];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[192];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[195];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[97];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[91];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[143];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[130];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[196];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Second piece ends the string.
					res = String.valueOf(withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))));
					"".length();
					if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
						return null;
					}
				}
				else {
					if (isNonNegative(compareLongs(seconds, 10L))) {
						return empty;
					}
					// Under ten minutes and under ten seconds: minute count, minute piece, joining
					// piece, second count, second piece. 125 seconds gives minutes 2 and seconds
					// 5.
					StringBuilder builder = new StringBuilder(String.valueOf(minutes));
					byte[] textBytes = new byte[codeTable[31]];
					textBytes[codeTable[174]] = (byte) codeTable[174];
					textBytes[codeTable[1]] = (byte) codeTable[6];
					textBytes[codeTable[3]] = (byte) codeTable[174];
					textBytes[codeTable[5]] = (byte) codeTable[97];
					textBytes[codeTable[7]] = (byte) codeTable[174];
					textBytes[codeTable[9]] = (byte) codeTable[180];
					textBytes[codeTable[11]] = (byte) codeTable[174];
					textBytes[codeTable[13]] = (byte) codeTable[6];
					textBytes[codeTable[15]] = (byte) codeTable[174];
					textBytes[codeTable[17]] = (byte) codeTable[6];
					textBytes[codeTable[19]] = (byte) codeTable[174];
					textBytes[codeTable[21]] = (byte) codeTable[179];
					textBytes[codeTable[23]] = (byte) codeTable[174];
					textBytes[codeTable[25]] = (byte) codeTable[106];
					textBytes[codeTable[27]] = (byte) codeTable[174];
					textBytes[codeTable[29]] = (byte) codeTable[179];
					String text = StringDecoder.packBytes(textBytes);
					byte[] keyBytes = new byte[codeTable[46]];
					keyBytes[codeTable[174]] = (byte) codeTable[174];
					keyBytes[codeTable[1]] = (byte) codeTable[161];
					keyBytes[codeTable[3]] = (byte) codeTable[174];
					keyBytes[codeTable[5]] = (byte) codeTable[193];
					keyBytes[codeTable[7]] = (byte) codeTable[174];
					keyBytes[codeTable[9]] = (byte) codeTable[6];
					keyBytes[codeTable[11]] = (byte) codeTable[174];
					keyBytes[codeTable[13]] = (byte) codeTable[192];
					keyBytes[codeTable[15]] = (byte) codeTable[174];
					keyBytes[codeTable[17]] = (byte) codeTable[188];
					keyBytes[codeTable[19]] = (byte) codeTable[174];
					keyBytes[codeTable[21]] = (byte) codeTable[108];
					keyBytes[codeTable[23]] = (byte) codeTable[174];
					keyBytes[codeTable[25]] = (byte) codeTable[171];
					keyBytes[codeTable[27]] = (byte) codeTable[174];
					keyBytes[codeTable[29]] = (byte) codeTable[191];
					keyBytes[codeTable[31]] = (byte) codeTable[174];
					keyBytes[codeTable[33]] = (byte) codeTable[10];
					keyBytes[codeTable[2]] = (byte) codeTable[174];
					keyBytes[codeTable[36]] = (byte) codeTable[101];
					keyBytes[codeTable[38]] = (byte) codeTable[174];
					keyBytes[codeTable[40]] = (byte) codeTable[194];
					keyBytes[codeTable[42]] = (byte) codeTable[174];
					keyBytes[codeTable[44]] = (byte) codeTable[118];
					// Minute piece appended before the joining piece.
					StringBuilder withFirst = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes)));
					byte[] nextTextBytes = new byte[codeTable[31]];
					nextTextBytes[codeTable[174]] = (byte) codeTable[174];
					nextTextBytes[codeTable[1]] = (byte) codeTable[103];
					nextTextBytes[codeTable[3]] = (byte) codeTable[174];
					nextTextBytes[codeTable[5]] = (byte) codeTable[186];
					nextTextBytes[codeTable[7]] = (byte) codeTable[174];
					nextTextBytes[codeTable[9]] = (byte) codeTable[181];
					nextTextBytes[codeTable[11]] = (byte) codeTable[174];
					nextTextBytes[codeTable[13]] = (byte) codeTable[180];
					nextTextBytes[codeTable[15]] = (byte) codeTable[174];
					nextTextBytes[codeTable[17]] = (byte) codeTable[181];
					nextTextBytes[codeTable[19]] = (byte) codeTable[174];
					nextTextBytes[codeTable[21]] = (byte) codeTable[187];
					nextTextBytes[codeTable[23]] = (byte) codeTable[174];
					nextTextBytes[codeTable[25]] = (byte) codeTable[6];
					nextTextBytes[codeTable[27]] = (byte) codeTable[174];
					nextTextBytes[codeTable[29]] = (byte) codeTable[6];
					String nextText = StringDecoder.packBytes(nextTextBytes);
					byte[] nextKeyBytes = new byte[codeTable[46]];
					nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[1]] = (byte) codeTable[108];
					nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[5]] = (byte) codeTable[188];
					nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[9]] = (byte) codeTable[167];
					nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[13]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[17]] = (byte) codeTable[189];
					nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[21]] = (byte) codeTable[190];
					nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[25]] = (byte) codeTable[161];
					nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[29]] = (byte) codeTable[134];
					nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[33]] = (byte) codeTable[110];
					nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[36]] = (byte) codeTable[184];
					nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[40]] = (byte) codeTable[141];
					nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
					nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Joining piece then the second count.
					StringBuilder withSecond = withFirst.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))).append(seconds);
					byte[] lastTextBytes = new byte[codeTable[31]];
					lastTextBytes[codeTable[174]] = (byte) codeTable[174];
					lastTextBytes[codeTable[1]] = (byte) codeTable[93];
					lastTextBytes[codeTable[3]] = (byte) codeTable[174];
					lastTextBytes[codeTable[5]] = (byte) codeTable[101];
					lastTextBytes[codeTable[7]] = (byte) codeTable[174];
					lastTextBytes[codeTable[9]] = (byte) codeTable[99];
					lastTextBytes[codeTable[11]] = (byte) codeTable[174];
					lastTextBytes[codeTable[13]] = (byte) codeTable[179];
					lastTextBytes[codeTable[15]] = (byte) codeTable[174];
					lastTextBytes[codeTable[17]] = (byte) codeTable[106];
					lastTextBytes[codeTable[19]] = (byte) codeTable[174];
					lastTextBytes[codeTable[21]] = (byte) codeTable[95];
					lastTextBytes[codeTable[23]] = (byte) codeTable[174];
					lastTextBytes[codeTable[25]] = (byte) codeTable[108];
					lastTextBytes[codeTable[27]] = (byte) codeTable[174];
					lastTextBytes[codeTable[29]] = (byte) codeTable[106];
					String lastText = StringDecoder.packBytes(lastTextBytes);
					byte[] lastKeyBytes = new byte[codeTable[46]];
					lastKeyBytes[codeTable[174]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[1]] = (byte) codeTable[139];
					lastKeyBytes[codeTable[3]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[5]] = (byte) codeTable[190];
					lastKeyBytes[codeTable[7]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[9]] = (byte) codeTable[128];
					lastKeyBytes[codeTable[11]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[13]] = (byte) codeTable[192];
					lastKeyBytes[codeTable[15]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[17]] = (byte) codeTable[195];
					lastKeyBytes[codeTable[19]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[21]] = (byte) codeTable[97];
					lastKeyBytes[codeTable[23]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[25]] = (byte) codeTable[91];
					lastKeyBytes[codeTable[27]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[29]] = (byte) codeTable[143];
					lastKeyBytes[codeTable[31]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[33]] = (byte) codeTable[130];
					lastKeyBytes[codeTable[2]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[36]] = (byte) codeTable[196];
					lastKeyBytes[codeTable[38]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[40]] = (byte) codeTable[189];
					lastKeyBytes[codeTable[42]] = (byte) codeTable[174];
					lastKeyBytes[codeTable[44]] = (byte) codeTable[118];
					// Second piece closes the string and becomes res.
					res = String.valueOf(withSecond.append(StringDecoder.decryptBlowfish(lastText, StringDecoder.packBytes(lastKeyBytes))));
					"".length();
					if ("   ".length() < 0) {
						return null;
					}
				}
			}
		}
		else {
			// Seconds-only path: total time is 1 to 59 seconds, since zero returned early and
			// anything larger took an earlier branch.
			String formatted;
			// One to nine seconds: the string starts with the joining piece rather than a number,
			// then the count and the second piece.
			if (isNegative(compareLongs(seconds, 10L))) {
				// Joining piece cipher bytes, the same ones used before single-digit counts
				// elsewhere.
				byte[] textBytes = new byte[codeTable[31]];
				textBytes[codeTable[174]] = (byte) codeTable[174];
				textBytes[codeTable[1]] = (byte) codeTable[103];
				textBytes[codeTable[3]] = (byte) codeTable[174];
				textBytes[codeTable[5]] = (byte) codeTable[186];
				textBytes[codeTable[7]] = (byte) codeTable[174];
				textBytes[codeTable[9]] = (byte) codeTable[181];
				textBytes[codeTable[11]] = (byte) codeTable[174];
				textBytes[codeTable[13]] = (byte) codeTable[180];
				textBytes[codeTable[15]] = (byte) codeTable[174];
				textBytes[codeTable[17]] = (byte) codeTable[181];
				textBytes[codeTable[19]] = (byte) codeTable[174];
				textBytes[codeTable[21]] = (byte) codeTable[187];
				textBytes[codeTable[23]] = (byte) codeTable[174];
				textBytes[codeTable[25]] = (byte) codeTable[6];
				textBytes[codeTable[27]] = (byte) codeTable[174];
				textBytes[codeTable[29]] = (byte) codeTable[6];
				String text = StringDecoder.packBytes(textBytes);
				byte[] keyBytes = new byte[codeTable[46]];
				keyBytes[codeTable[174]] = (byte) codeTable[174];
				keyBytes[codeTable[1]] = (byte) codeTable[108];
				keyBytes[codeTable[3]] = (byte) codeTable[174];
				keyBytes[codeTable[5]] = (byte) codeTable[188];
				keyBytes[codeTable[7]] = (byte) codeTable[174];
				keyBytes[codeTable[9]] = (byte) codeTable[167];
				keyBytes[codeTable[11]] = (byte) codeTable[174];
				keyBytes[codeTable[13]] = (byte) codeTable[134];
				keyBytes[codeTable[15]] = (byte) codeTable[174];
				keyBytes[codeTable[17]] = (byte) codeTable[189];
				keyBytes[codeTable[19]] = (byte) codeTable[174];
				keyBytes[codeTable[21]] = (byte) codeTable[190];
				keyBytes[codeTable[23]] = (byte) codeTable[174];
				keyBytes[codeTable[25]] = (byte) codeTable[161];
				keyBytes[codeTable[27]] = (byte) codeTable[174];
				keyBytes[codeTable[29]] = (byte) codeTable[134];
				keyBytes[codeTable[31]] = (byte) codeTable[174];
				keyBytes[codeTable[33]] = (byte) codeTable[110];
				keyBytes[codeTable[2]] = (byte) codeTable[174];
				keyBytes[codeTable[36]] = (byte) codeTable[184];
				keyBytes[codeTable[38]] = (byte) codeTable[174];
				keyBytes[codeTable[40]] = (byte) codeTable[141];
				keyBytes[codeTable[42]] = (byte) codeTable[174];
				keyBytes[codeTable[44]] = (byte) codeTable[118];
				// Unlike the other branches, the builder starts from the decrypted joining piece,
				// and the second count comes after it.
				StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))).append(seconds);
				// Second piece cipher bytes.
				byte[] nextTextBytes = new byte[codeTable[31]];
				nextTextBytes[codeTable[174]] = (byte) codeTable[174];
				nextTextBytes[codeTable[1]] = (byte) codeTable[93];
				nextTextBytes[codeTable[3]] = (byte) codeTable[174];
				nextTextBytes[codeTable[5]] = (byte) codeTable[101];
				nextTextBytes[codeTable[7]] = (byte) codeTable[174];
				nextTextBytes[codeTable[9]] = (byte) codeTable[99];
				nextTextBytes[codeTable[11]] = (byte) codeTable[174];
				nextTextBytes[codeTable[13]] = (byte) codeTable[179];
				nextTextBytes[codeTable[15]] = (byte) codeTable[174];
				nextTextBytes[codeTable[17]] = (byte) codeTable[106];
				nextTextBytes[codeTable[19]] = (byte) codeTable[174];
				nextTextBytes[codeTable[21]] = (byte) codeTable[95];
				nextTextBytes[codeTable[23]] = (byte) codeTable[174];
				nextTextBytes[codeTable[25]] = (byte) codeTable[108];
				nextTextBytes[codeTable[27]] = (byte) codeTable[174];
				nextTextBytes[codeTable[29]] = (byte) codeTable[106];
				String nextText = StringDecoder.packBytes(nextTextBytes);
				byte[] nextKeyBytes = new byte[codeTable[46]];
				nextKeyBytes[codeTable[174]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[1]] = (byte) codeTable[139];
				nextKeyBytes[codeTable[3]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[5]] = (byte) codeTable[190];
				nextKeyBytes[codeTable[7]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[9]] = (byte) codeTable[128];
				nextKeyBytes[codeTable[11]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[13]] = (byte) codeTable[192];
				nextKeyBytes[codeTable[15]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[17]] = (byte) codeTable[195];
				nextKeyBytes[codeTable[19]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[21]] = (byte) codeTable[97];
				nextKeyBytes[codeTable[23]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[25]] = (byte) codeTable[91];
				nextKeyBytes[codeTable[27]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[29]] = (byte) codeTable[143];
				nextKeyBytes[codeTable[31]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[33]] = (byte) codeTable[130];
				nextKeyBytes[codeTable[2]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[36]] = (byte) codeTable[196];
				nextKeyBytes[codeTable[38]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[40]] = (byte) codeTable[189];
				nextKeyBytes[codeTable[42]] = (byte) codeTable[174];
				nextKeyBytes[codeTable[44]] = (byte) codeTable[118];
				// Second piece appended to finish.
				formatted = String.valueOf(builder.append(StringDecoder.decryptBlowfish(nextText, StringDecoder.packBytes(nextKeyBytes))));
				"".length();
				if ("   ".length() != "   ".length()) {
					return null;
				}
			}
			else {
				// Ten to fifty-nine seconds: second count followed by the second piece.
				StringBuilder builder = new StringBuilder(String.valueOf(seconds));
				byte[] textBytes = new byte[codeTable[31]];
				textBytes[codeTable[174]] = (byte) codeTable[174];
				textBytes[codeTable[1]] = (byte) codeTable[93];
				textBytes[codeTable[3]] = (byte) codeTable[174];
				textBytes[codeTable[5]] = (byte) codeTable[101];
				textBytes[codeTable[7]] = (byte) codeTable[174];
				textBytes[codeTable[9]] = (byte) codeTable[99];
				textBytes[codeTable[11]] = (byte) codeTable[174];
				textBytes[codeTable[13]] = (byte) codeTable[179];
				textBytes[codeTable[15]] = (byte) codeTable[174];
				textBytes[codeTable[17]] = (byte) codeTable[106];
				textBytes[codeTable[19]] = (byte) codeTable[174];
				textBytes[codeTable[21]] = (byte) codeTable[95];
				textBytes[codeTable[23]] = (byte) codeTable[174];
				textBytes[codeTable[25]] = (byte) codeTable[108];
				textBytes[codeTable[27]] = (byte) codeTable[174];
				textBytes[codeTable[29]] = (byte) codeTable[106];
				String text = StringDecoder.packBytes(textBytes);
				byte[] keyBytes = new byte[codeTable[46]];
				keyBytes[codeTable[174]] = (byte) codeTable[174];
				keyBytes[codeTable[1]] = (byte) codeTable[139];
				keyBytes[codeTable[3]] = (byte) codeTable[174];
				keyBytes[codeTable[5]] = (byte) codeTable[190];
				keyBytes[codeTable[7]] = (byte) codeTable[174];
				keyBytes[codeTable[9]] = (byte) codeTable[128];
				keyBytes[codeTable[11]] = (byte) codeTable[174];
				keyBytes[codeTable[13]] = (byte) codeTable[192];
				keyBytes[codeTable[15]] = (byte) codeTable[174];
				keyBytes[codeTable[17]] = (byte) codeTable[195];
				keyBytes[codeTable[19]] = (byte) codeTable[174];
				keyBytes[codeTable[21]] = (byte) codeTable[97];
				keyBytes[codeTable[23]] = (byte) codeTable[174];
				keyBytes[codeTable[25]] = (byte) codeTable[91];
				keyBytes[codeTable[27]] = (byte) codeTable[174];
				keyBytes[codeTable[29]] = (byte) codeTable[143];
				keyBytes[codeTable[31]] = (byte) codeTable[174];
				keyBytes[codeTable[33]] = (byte) codeTable[130];
				keyBytes[codeTable[2]] = (byte) codeTable[174];
				keyBytes[codeTable[36]] = (byte) codeTable[196];
				keyBytes[codeTable[38]] = (byte) codeTable[174];
				keyBytes[codeTable[40]] = (byte) codeTable[189];
				keyBytes[codeTable[42]] = (byte) codeTable[174];
				keyBytes[codeTable[44]] = (byte) codeTable[118];
				// Second piece appended after the count.
				formatted = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.packBytes(keyBytes))));
			}
			// Both inner branches set formatted, so res is set on this path too.
			res = formatted;
		}
		// Reached with res set by whichever of the four top-level branches matched.
		return res;
	}

  // Polls the server until the data has been received and loaded
  public static void connectAndSync() {
    // The catch at the end rethrows unchanged whatever escapes the loop. Every Exception is
    // already caught inside the loop, so in practice only Errors reach it.
    try {
      // Local to this call: it marks that the first successful pass has added its lines and
      // entries, so later passes in the same call do not add them again. A new call starts over
      // and will add them again.
      boolean listed = false;
      // The loop runs while ready is true. A successful item load sets ready to false and ends it;
      // if ready is already false on entry, the method returns without connecting.
      while (!isZero(ready ? 1 : 0)) {
        // Inner guard: any Exception in a pass, including interruption of the sleep or a failure
        // in Session.showHelp, skips to the next pass instead of leaving the method.
        try {
          if (isZero(helloSent ? 1 : 0)) {
            // Help is shown on every pass until the title line has been sent once.
            Session.showHelp();
          }
          // Waits 3120 ms before each attempt, including the first, which also spaces out retries
          // after failures.
          Thread.sleep(3120L);
          String keyPart = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[186], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[97] });
          // Host text for SocketFactory.connect, produced by decryptBlowfish from two packed byte
          // arrays: cipher bytes and key bytes.
          String address = StringDecoder.decryptBlowfish(keyPart, StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[141], (byte) codeTable[174], (byte) codeTable[145], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[188], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[8], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[189], (byte) codeTable[174], (byte) codeTable[12], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[118], (byte) codeTable[174], (byte) codeTable[118] }));
          // The port is fixed in the pool and the same on every pass.
          int port = codeTable[199];
          // A new socket each pass; try-with-resources closes it when the pass ends, normally or
          // by exception.
          try (Socket socket = SocketFactory.connect(address, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // UTF-8 output with automatic flushing, since codeTable[1] != 0 is true, so each
            // println is sent at once without an explicit flush.
            PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codeTable[1] != 0);
            InputStream inputStream = socket.getInputStream();
            // UTF-8 line reader over the same socket; all reads below are line by line in the
            // order the server sends them.
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The title line is sent only while active is false, so after a pass whose reply
            // matched, the next pass reads without sending it.
            if (isZero(active ? 1 : 0)) {
              out.println(Protocol.title);
              // Stores true, which stops the repeated Session.showHelp calls on later passes.
              helloSent = codeTable[1] != 0;
            }
            // readLine returns null at end of stream, and trim on null throws
            // NullPointerException, which the catch below reports as a connection failure.
            String response = in.readLine().trim();
            String expectedPrefix = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[99] });
            // The reply the first line must equal, produced by decryptBlowfish from packed cipher
            // and key bytes.
            String expected = StringDecoder.decryptBlowfish(expectedPrefix, StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[139], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[149], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[191], (byte) codeTable[174], (byte) codeTable[173], (byte) codeTable[174], (byte) codeTable[157], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118] }));
            // Exact, case-sensitive match after trimming the reply; the result is kept in active
            // for the next pass.
            active = response.equals(expected);
            if (isNonZero(active ? 1 : 0)) {
              // First line of the block that goes into Results.messages3.
              String header = in.readLine();
              // Line count for the block body. A line that is not a plain integer throws
              // NumberFormatException, handled as a failed pass; zero or a negative count skips
              // the loop and leaves the body empty.
              int count = Integer.parseInt(in.readLine());
              // Collects the body lines; each is followed by the same decrypted suffix, so the
              // body ends with that suffix too.
              StringBuffer buffer = new StringBuffer();
              // Reads count lines, appending a decoded suffix after each
              for (int i = codeTable[174]; !isGreaterOrEqual(i, count); i++) {
                // A null line is appended as the text "null" rather than throwing, so a short
                // stream shows up only at the following reads.
                buffer.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[179], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[110] }), StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[167], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[200], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[189], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[165], (byte) codeTable[174], (byte) codeTable[118] })));
              }
              // Last line of the block, stored after the header and the joined body.
              String footer = in.readLine();
              // These three elements are appended once per run, not replacing what is already
              // there, so a retried pass does not add them again.
              if (!listed) {
                // Header, body and footer go in as three separate elements, in that order, and
                // only on the first successful pass of this call.
                Results.messages3.addElement(header);
                Results.messages3.addElement(buffer.toString());
                Results.messages3.addElement(footer);
              }
              // Line holding all item rows, parsed after the entry list is filled.
              String tag = in.readLine();
              // Line holding the entry names, split with the same decrypted delimiter used for
              // item rows.
              String fieldsText = in.readLine();
              // Uses Network.split, not this class's splitString, with the delimiter produced by
              // decryptBlowfish.
              String[] parts = Network.split(fieldsText, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[101] }), StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[201], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118] })));
              // entries is also only appended to, on that same first pass.
              for (int i = codeTable[174]; !listed && !isGreaterOrEqual(i, parts.length); i++) {
                // Each piece is trimmed before it is added; on later passes the listed test keeps
                // the loop body from running.
                entries.addElement(parts[i].trim());
              }
              // Set before the items are parsed, so even if parsing fails below, later passes in
              // this call will not add the block or the entries again.
              listed = true;
              // Clears Session's active dialog before the item table is rebuilt.
              Session.activeDialog = null;
              // Item parsing has its own catch, so a malformed row shows a status message and the
              // outer loop retries without treating the connection as failed.
              try {
                String nameKey = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[101] });
                String nameKeyInner = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[201], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118] });
                // Splits the item line into rows with the decrypted row delimiter.
                String[] nameRows = Network.split(tag, StringDecoder.decryptBlowfish(nameKey, nameKeyInner));
                // All five arrays are replaced before any row is parsed, so a failure partway
                // leaves ItemTable holding new arrays with only the earlier rows filled.
                ItemTable.names = new String[nameRows.length];
                ItemTable.values = new String[nameRows.length];
                ItemTable.weights = new short[nameRows.length];
                ItemTable.levels = new byte[nameRows.length];
                ItemTable.ids = new int[nameRows.length];
                // One row per index; the index is also stored as the row's id.
                for (int i = codeTable[174]; !isGreaterOrEqual(i, nameRows.length); i++) {
                  // Rows are trimmed before their fields are split.
                  String row = nameRows[i].trim();
                  String rowKey = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[179], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[6] });
                  String rowKeyInner = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[130], (byte) codeTable[174], (byte) codeTable[139], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[183], (byte) codeTable[174], (byte) codeTable[126], (byte) codeTable[174], (byte) codeTable[196], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[118] });
                  // Each row must yield at least four fields, or the reads below throw
                  // ArrayIndexOutOfBoundsException and the status message path runs.
                  String[] fields = Network.split(row, StringDecoder.decryptBlowfish(rowKey, rowKeyInner));
                  // Field 0 is stored as the name and field 1 as the value, both as raw strings.
                  ItemTable.names[i] = fields[codeTable[174]];
                  ItemTable.values[i] = fields[codeTable[1]];
                  // Field 2 must parse as a short, -32768 to 32767, or NumberFormatException ends
                  // the load.
                  ItemTable.weights[i] = Short.parseShort(fields[codeTable[3]]);
                  // Field 3 must parse as a byte, -128 to 127, with the same failure handling.
                  ItemTable.levels[i] = Byte.parseByte(fields[codeTable[5]]);
                  // The id is the row's position, so ids run 0 to n - 1 in the order the server
                  // sent the rows.
                  ItemTable.ids[i] = i;
                }
                // Saves the table only after every row parsed; a failure earlier skips the save
                // and the steps after it.
                ItemTable.saveTable();
                // After saving, RecordSync is cleared, Session is reset and the HUD is shown, in
                // that order.
                RecordSync.clearAll();
                Session.reset();
                Session.hud.show();
                // codeTable[174] is 0, so this stores false, and the while loop ends after this
                // pass.
                ready = codeTable[174] != 0;
              } catch (Exception e) {
                String errKey1 = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[110], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[110], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[195] });
                String errKey1Inner = StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[190], (byte) codeTable[174], (byte) codeTable[8], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[10], (byte) codeTable[174], (byte) codeTable[83], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[202], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[149], (byte) codeTable[174], (byte) codeTable[128], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[83], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[203], (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[10], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[191], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[183], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[202], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[157], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[10], (byte) codeTable[174], (byte) codeTable[203], (byte) codeTable[174], (byte) codeTable[145], (byte) codeTable[174], (byte) codeTable[149], (byte) codeTable[174], (byte) codeTable[118] });
                // Shows a decrypted error message; ready stays unchanged, so the whole exchange
                // repeats after the next sleep, without the first-pass additions.
                Session.showStatus(StringDecoder.decryptBlowfish(errKey1, errKey1Inner));
              }
            } else {
              // Reply did not match: the server's next line is shown as the status text and the
              // loop tries again, this time sending the title line because active is now false.
              Session.showStatus(in.readLine());
            }
          } catch (Exception error) {
            // Prints the stack trace of any failure in the connection or read sequence, then shows
            // a fixed decrypted message.
            error.printStackTrace();
            String failureMessage = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[186], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[195] }), StringDecoder.packBytes(new byte[] { (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[202], (byte) codeTable[174], (byte) codeTable[126], (byte) codeTable[174], (byte) codeTable[204], (byte) codeTable[174], (byte) codeTable[8], (byte) codeTable[174], (byte) codeTable[126], (byte) codeTable[174], (byte) codeTable[201], (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[190], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[159], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[186], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[165], (byte) codeTable[174], (byte) codeTable[136], (byte) codeTable[174], (byte) codeTable[128], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[83], (byte) codeTable[174], (byte) codeTable[200], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[136], (byte) codeTable[174], (byte) codeTable[110], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[136], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[91], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[191], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[190], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[143], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[157], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[159], (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118], (byte) codeTable[174], (byte) codeTable[118] }));
            // The socket is already closed by the time this runs; the loop then sleeps and
            // reconnects.
            Session.showStatus(failureMessage);
          }
        } catch (Exception ignored) {
          // Any other failure is retried on the next pass
          continue;
        }
      }
    } catch (Throwable undeclared) {
      // Rethrows anything that escaped the loop as-is through rethrow$, so connectAndSync declares
      // no checked exceptions.
      throw rethrow$(undeclared);
    }
  }
}
