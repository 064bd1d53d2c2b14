/*
 * Provides integer-degree trigonometry from lookup tables, plus small math, random and string
 * helpers, all static. Loading the class registers it and runs initTables. That fills
 * primaryShorts from the constants array (loaded first by initConstantTable) and creates the
 * shared Random and the entries list. buildTables must be called afterwards and before cos or
 * atan2: it derives cosineTable by reading primaryShorts in reverse, and intBuffer as fixed-point
 * ratios of the two. sin and cos wrap the angle with normalizeDegrees and fold it into the
 * tabulated range by quadrant, while atan2 inverts the ratio table by a linear search.
 */
package app.net5;

import java.util.Random;

final public class ConnectionLoop {
	static {
		Static.regClass(102);
		initTables();
	}

	static private short primaryShorts[];
	static private short cosineTable[];
	static private int intBuffer[];
	static private Random random;

	static public boolean closed;
	static public boolean active;
	static public ItemList entries;
	static public boolean enabled;

	static private int[] constants;

	/**
	 * Every index and every value here comes from constants, so initConstantTable has to run
	 * first. The array length is constants[0], and any slot not named below stays zero.
	 */
	static public void initTables() {
		initConstantTable();
		short[] array = new short[constants[0]];
		array[constants[1]] = (short) constants[2];
		array[constants[3]] = (short) constants[4];
		array[constants[5]] = (short) constants[6];
		array[constants[7]] = (short) constants[8];
		array[constants[9]] = (short) constants[10];
		array[constants[11]] = (short) constants[12];
		array[constants[13]] = (short) constants[14];
		array[constants[15]] = (short) constants[16];
		array[constants[17]] = (short) constants[18];
		array[constants[19]] = (short) constants[20];
		array[constants[21]] = (short) constants[22];
		array[constants[23]] = (short) constants[24];
		array[constants[25]] = (short) constants[26];
		array[constants[27]] = (short) constants[28];
		array[constants[29]] = (short) constants[30];
		array[constants[31]] = (short) constants[32];
		array[constants[33]] = (short) constants[34];
		array[constants[2]] = (short) constants[35];
		array[constants[36]] = (short) constants[37];
		array[constants[38]] = (short) constants[39];
		array[constants[40]] = (short) constants[41];
		array[constants[42]] = (short) constants[43];
		array[constants[44]] = (short) constants[45];
		array[constants[46]] = (short) constants[47];
		array[constants[48]] = (short) constants[49];
		array[constants[50]] = (short) constants[51];
		array[constants[52]] = (short) constants[53];
		array[constants[54]] = (short) constants[55];
		array[constants[56]] = (short) constants[57];
		array[constants[58]] = (short) constants[59];
		array[constants[60]] = (short) constants[61];
		array[constants[62]] = (short) constants[63];
		array[constants[64]] = (short) constants[65];
		array[constants[66]] = (short) constants[67];
		array[constants[68]] = (short) constants[69];
		array[constants[4]] = (short) constants[70];
		array[constants[71]] = (short) constants[72];
		array[constants[73]] = (short) constants[74];
		array[constants[75]] = (short) constants[76];
		array[constants[77]] = (short) constants[78];
		array[constants[79]] = (short) constants[80];
		array[constants[81]] = (short) constants[82];
		array[constants[83]] = (short) constants[84];
		array[constants[85]] = (short) constants[86];
		array[constants[87]] = (short) constants[88];
		array[constants[89]] = (short) constants[90];
		array[constants[91]] = (short) constants[92];
		array[constants[93]] = (short) constants[94];
		array[constants[95]] = (short) constants[96];
		array[constants[97]] = (short) constants[98];
		array[constants[99]] = (short) constants[100];
		array[constants[101]] = (short) constants[102];
		array[constants[103]] = (short) constants[104];
		array[constants[6]] = (short) constants[105];
		array[constants[106]] = (short) constants[107];
		array[constants[108]] = (short) constants[109];
		array[constants[110]] = (short) constants[111];
		array[constants[112]] = (short) constants[113];
		array[constants[114]] = (short) constants[115];
		array[constants[116]] = (short) constants[117];
		array[constants[118]] = (short) constants[119];
		array[constants[120]] = (short) constants[121];
		array[constants[122]] = (short) constants[123];
		array[constants[124]] = (short) constants[125];
		array[constants[126]] = (short) constants[127];
		array[constants[128]] = (short) constants[129];
		array[constants[130]] = (short) constants[131];
		array[constants[132]] = (short) constants[133];
		array[constants[134]] = (short) constants[135];
		array[constants[136]] = (short) constants[137];
		array[constants[8]] = (short) constants[138];
		array[constants[139]] = (short) constants[140];
		array[constants[141]] = (short) constants[142];
		array[constants[143]] = (short) constants[144];
		array[constants[145]] = (short) constants[146];
		array[constants[147]] = (short) constants[148];
		array[constants[149]] = (short) constants[150];
		array[constants[151]] = (short) constants[152];
		array[constants[153]] = (short) constants[154];
		array[constants[155]] = (short) constants[156];
		array[constants[157]] = (short) constants[158];
		array[constants[159]] = (short) constants[160];
		array[constants[161]] = (short) constants[162];
		array[constants[163]] = (short) constants[164];
		array[constants[165]] = (short) constants[166];
		array[constants[167]] = (short) constants[168];
		array[constants[169]] = (short) constants[170];
		array[constants[171]] = (short) constants[170];
		array[constants[10]] = (short) constants[172];
		array[constants[173]] = (short) constants[172];
		primaryShorts = array;
		random = new Random();
		entries = new ItemList();
	}

	/**
	 * Not run by the static block, so cosineTable and intBuffer stay null until a caller invokes
	 * this. cos and atan2 would throw NullPointerException before then.
	 */
	static public void buildTables() {
		cosineTable = new short[constants[0]];
		intBuffer = new int[constants[0]];

		int i = constants[174];
		do {
			// The loop covers indices from constants[174] up to and including constants[173], then
			// returns.
			if (isGreater(i, constants[173]))
				return;
			// Reads primaryShorts from the far end of the range, so index i here matches index
			// constants[173] - i there.
			cosineTable[i] = primaryShorts[constants[173] - i];
			// A zero denominator gets the fixed value constants[175] instead of dividing, which
			// would throw ArithmeticException.
			if (isZero(cosineTable[i])) {
				intBuffer[i] = constants[175];
			} else {
				// The numerator is shifted left by constants[19] before dividing, so the stored
				// ratio keeps fractional bits as a fixed-point integer.
				intBuffer[i] = (primaryShorts[i] << constants[19]) / cosineTable[i];
			}

			i++;
		} while (true);
	}

	/**
	 * Uses only primaryShorts, so it works right after class loading. The four branches split the
	 * normalized angle at constants[173], constants[176] and constants[177], mirroring or negating
	 * the tabulated range for each.
	 */
	static final public int sin(int angle) {
		int idx = normalizeDegrees(angle);
		if (isNonNegative(idx) && isLess(idx, constants[173])) {
			return primaryShorts[idx];
		} else if (isGreaterOrEqual(idx, constants[173])
				&& isLess(idx, constants[176])) {
			return primaryShorts[constants[176] - idx];
		} else if (isGreaterOrEqual(idx, constants[176]) && isLess(idx, constants[177])) {
			return -primaryShorts[idx - constants[176]];
		} else {
			return -primaryShorts[constants[178] - idx];
		}
	}

	/**
	 * Same range split as sin, but it reads cosineTable and applies the opposite signs in the
	 * middle two branches.
	 */
	static final public int cos(int angle) {
		int idx = normalizeDegrees(angle);
		int s;
		if (isNonNegative(idx) && isLess(idx, constants[173])) {
			s = cosineTable[idx];
		} else if (isGreaterOrEqual(idx, constants[173])
				&& isLess(idx, constants[176])) {
			s = -cosineTable[constants[176] - idx];
		} else if (isGreaterOrEqual(idx, constants[176]) && isLess(idx, constants[177])) {
			s = -cosineTable[idx - constants[176]];
		} else {
			s = cosineTable[constants[178] - idx];
		}
		return s;
	}

	/**
	 * x is the divisor and y the numerator. With x zero there is no ratio, so the result is
	 * constants[173] for positive y and constants[177] otherwise.
	 */
	static final public int atan2(int x, int y) {
		int s;
		if (isNonZero(x)) {
			// Taking the absolute value limits the search to the tabulated range; the signs of x
			// and y pick the quadrant afterwards.
			int t = Math.abs((y << constants[19]) / x);
			int k;
			int i = constants[174];
			// find the first table entry whose ratio reaches t
			search: do {
				for (;; i++) {
					// If no ratio reaches t, the index falls back to constants[174] rather than
					// the end of the table.
					if (isGreater(i, constants[173])) {
						i = constants[174];
						break search;
					}
					if (isGreaterOrEqual(intBuffer[i], t)) {
						break search;
					}
				}
			} while (false);
			k = i;
			// These checks are exclusive by the signs of x and y, so at most one adjustment
			// applies. With both non-negative, k stays the raw table index.
			if (isNonNegative(y) && isNegative(x)) {
				k = constants[176] - k;
			}
			if (isNegative(y) && isNegative(x)) {
				k += 180;
			}
			if (isNegative(y) && !isNegative(x)) {
				k = constants[178] - k;
			}

			s = k;
		} else if (isPositive(y)) {
			s = constants[173];
		} else {
			s = constants[177];
		}
		return s;
	}

	/**
	 * Each branch shifts by 360 at most once, so the result lands in range only for inputs within
	 * one turn of it.
	 */
	static public final int normalizeDegrees(int degrees) {
		if (isGreaterOrEqual(degrees, constants[178])) {
			degrees -= 360;
		}
		if (isNegative(degrees)) {
			degrees += 360;
		}
		return degrees;
	}

	/**
	 * The result runs from min inclusive to max exclusive. max must exceed min, or Random.nextInt
	 * throws IllegalArgumentException.
	 */
	static public int randomInRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	static public int scaledCos(int angle, int radius) {
		// By Java precedence the multiply happens before the shift, so radius is scaled by the
		// fixed-point table value and then the fraction bits are dropped.
		return cos(normalizeDegrees(angle)) * radius >> constants[19];
	}

	static public int scaledSin(int angle, int radius) {
		return sin(normalizeDegrees(angle)) * radius >> constants[19];
	}

	static public int distance(int x1, int y1, int x2, int y2) {
		int squared;
		// A non-positive sum means equal points, or a square that overflowed int. Either way the
		// result is constants[174].
		if (isNonPositive(squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
			return constants[174];
		} else {
			// integer square root by Newton's iteration
			int estimate = (squared + constants[1]) / constants[3];

			do {
				int previous = estimate;
				// Averages the estimate with squared divided by the estimate, using constants[3]
				// as the divisor for both halves.
				estimate = estimate / constants[3] + squared / (estimate * constants[3]);
				// Stops once two successive estimates differ by no more than constants[1].
				if (isLessOrEqual(Math.abs((previous - estimate)), constants[1])) {
					return estimate;
				}
			} while (true);
		}
	}

	static public int randomInt(int bound) {
		// bound must be positive, or Random.nextInt throws IllegalArgumentException.
		return random.nextInt(bound);
	}

	static public int absValue(int value) {
		// Zero takes the negation branch and stays zero. Integer.MIN_VALUE negates back to itself,
		// so it is returned negative.
		return isPositive(value) ? value : -value;
	}

	static public void negatePoint(Graphics2 graphics) {
		// Translating by the negated current scaled offset cancels it. The clip is then reset to
		// the full GameScreen size, so drawing is no longer confined to an earlier region.
		graphics.translateScaled(-graphics.getScaledTranslateX(), -graphics.getScaledTranslateY());
		graphics.setScaledClip(constants[174], constants[174], GameScreen.screenWidth, GameScreen.screenHeight);
	}

	/**
	 * Recurses once per delimiter found, so the array can only be allocated at the deepest call,
	 * once the piece count is known. An empty delimiter matches at index 0 and leaves the line
	 * unchanged, so the recursion never ends and throws StackOverflowError.
	 */
	static public String[] split(String line, String delimiter, int level) {
		String[] ret;
		int targetIndex = line.indexOf(delimiter);
		if (isNonNegative(targetIndex)) {
			String remaining = line.substring(targetIndex + delimiter.length());
			ret = split(remaining, delimiter, level + constants[1]);
		} else {
			ret = new String[level + constants[1]];
			targetIndex = line.length();
		}
		// Each frame fills its own slot while unwinding, so the pieces land in input order. The
		// last frame takes the whole remaining line, because targetIndex was set to its length.
		ret[level] = line.substring(constants[174], targetIndex);
		return ret;
	}

}
