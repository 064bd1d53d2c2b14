package app.net9;

/**
 * Builds countdown text from pieces that are decrypted at run time instead of written as literals.
 * Each piece is a text byte array and a key byte array, both filled from codeTable. Every piece is
 * run through TextCodec.decodePairs and then TextCodec.decryptBlowfish. Editing the wording
 * therefore means editing byte tables, never string constants in this file.
 */
public final class CodecState {
	public static boolean ready;
	/**
	 * Every slot index and byte value used in formatRemaining is read from this table. The highest
	 * index read is 196, so the table must be non-null and hold at least 197 entries before any
	 * call. Otherwise the first piece throws NullPointerException or
	 * ArrayIndexOutOfBoundsException. A change to one entry changes every piece that uses it,
	 * across all branches at once.
	 */
	private static int[] codeTable;

	// Formats the time left until the given end time.
	public static String formatRemaining(final long endtimeMs, final int sid) {
		final String empty = "";
		// sid is added as a millisecond offset before dividing. Integer division truncates toward
		// zero, so the sub-second remainder is dropped. Example: end = now + 90 061 500 ms and sid
		// = 0 gives 90061 seconds. An endtimeMs close to Long.MAX_VALUE wraps negative in the sum
		// and ends up in the empty-string case.
		final long timeLeftSeconds = (endtimeMs + sid - System.currentTimeMillis()) / 1000L;
		// Zero or negative seconds return an empty string. Because of truncation this includes up
		// to 999 ms still left (999 / 1000 = 0) and up to 999 ms overdue (-999 / 1000 = 0).
		if (isNotPositive(compareLongs(timeLeftSeconds, 0L))) {
			return "";
		}
		long days = 0L;
		long hours = 0L;
		// These start values matter only for the under-a-minute path. Minutes is then already 0,
		// and seconds is the full count below 60. The other threshold branches overwrite only the
		// pair of units they use.
		long minutes = timeLeftSeconds / 60L;
		long seconds = timeLeftSeconds;
		// One day or more. Example: 90061 s gives days = 90061 / 86400 = 1 and hours = 90061 %
		// 86400 / 3600 = 3661 / 3600 = 1. Hours ranges over 0..23. Minutes and seconds keep their
		// whole-total start values here, so code reached from this branch may read only days and
		// hours.
		if (isNonNegative(compareLongs(timeLeftSeconds, 86400L))) {
			days = timeLeftSeconds / 86400L;
			hours = timeLeftSeconds % 86400L / 3600L;
			"".length();
			if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
				return null;
			}
		}
		else if (isNonNegative(compareLongs(timeLeftSeconds, 3600L))) {
			hours = timeLeftSeconds / 3600L;
			minutes = timeLeftSeconds % 3600L / 60L;
			"".length();
			if (" ".length() << " ".length() <= (((0x89 ^ 0x82) << (" ".length() << " ".length()) ^ (0x36 ^ 0x3f))
					& ((0x9d ^ 0x88) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb3) ^ -" ".length()))) {
				return null;
			}
		}
		else if (isNonNegative(compareLongs(timeLeftSeconds, 60L))) {
			minutes = timeLeftSeconds / 60L;
			seconds = timeLeftSeconds % 60L;
			"".length();
			if ("   ".length() == 0) {
				return null;
			}
		}
		else {
			seconds = timeLeftSeconds;
		}
		String res;
		// The largest nonzero unit picks the branch. Days and hours are set only by the threshold
		// branches above, so exactly one of the four groups below runs. Every path that reaches
		// the final return assigns res.
		if (isPositive(compareLongs(days, 0L))) {
			// Ten days or more. The fewer-than-ten-days side below builds the same three shapes
			// with the same byte tables. A change to the output has to be made on both sides to
			// stay consistent.
			if (isNonNegative(compareLongs(days, 10L))) {
				String formatted;
				// A whole number of days with no hours, for example 12 days and 0 hours. The
				// result is the day count plus the piece that follows days. The hours value is
				// left out entirely.
				if (isNegative(compareLongs(hours, 1L))) {
					// StringBuilder.append returns the same builder. So builder, withFirst and
					// withSecond in these branches are one object, and the pieces collect in the
					// order they are appended.
					StringBuilder builder = new StringBuilder(String.valueOf(days));
					// The text array is sized by codeTable[31] and filled at slots codeTable[174],
					// codeTable[1], codeTable[3] and onward through codeTable[29]. Slots not named
					// keep their default zero. If the table changes so two slot indexes become
					// equal, the later assignment silently overwrites the earlier one.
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
					String text = TextCodec.decodePairs(textBytes);
					// The key array is sized by codeTable[46] and goes through more slots than the
					// text array, ending at codeTable[44]. Every slot index must stay below the
					// length given by codeTable[46], or the assignment throws.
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
					// This text and key pair is the piece that follows the day count. The same
					// bytes appear in all six day branches.
					formatted = String.valueOf(builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))));
					"".length();
					if ((46 + 4 - 29 + 114 ^ (0x27 ^ 0x66) << " ".length()) <= 0) {
						return null;
					}
				}
				else if (isNegative(compareLongs(hours, 10L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					// This pair is the piece placed before a single-digit value. The identical
					// bytes come before single-digit hours, minutes and seconds elsewhere in this
					// method.
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes)));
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					// The hours value is appended after the single-digit piece and before the
					// piece that follows hours.
					StringBuilder withSecond = withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))).append(hours);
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
					// This pair is the piece that follows hours. It is identical to the one used
					// after hours in the hours-only branches.
					String lastText = TextCodec.decodePairs(lastTextBytes);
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
					formatted = String.valueOf(withSecond.append(TextCodec.decryptBlowfish(lastText, TextCodec.decodePairs(lastKeyBytes))));
					"".length();
					if (-" ".length() > 0) {
						return null;
					}
				}
				else {
					// Hours 10..23. The layout is days, day piece, hours, hour piece, with no
					// single-digit piece.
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
					String text = TextCodec.decodePairs(textBytes);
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
					// The hours value follows the day piece directly in this branch.
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))).append(hours);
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					formatted = String.valueOf(withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))));
				}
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
				// A whole number of days with no hours. Only the day count and its piece are
				// produced, as on the ten-day side.
				if (isNegative(compareLongs(hours, 1L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					formatted = String.valueOf(builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))));
					"".length();
					if (-(0x88 ^ 0x8c) >= 0) {
						return null;
					}
				}
				else if (isNegative(compareLongs(hours, 10L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes)));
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					StringBuilder withSecond = withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))).append(hours);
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
					String lastText = TextCodec.decodePairs(lastTextBytes);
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
					formatted = String.valueOf(withSecond.append(TextCodec.decryptBlowfish(lastText, TextCodec.decodePairs(lastKeyBytes))));
					"".length();
					if (null != null) {
						return null;
					}
				}
				else {
					// Hours 10..23. No single-digit piece is inserted.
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))).append(hours);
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					formatted = String.valueOf(withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))));
				}
				res = formatted;
				"".length();
				if (-"  ".length() > 0) {
					return null;
				}
			}
		}
		else if (isPositive(compareLongs(hours, 0L))) {
			// Ten to twenty-three hours, with days zero. Minutes is 0..59 from the remainder
			// computed above.
			if (isNonNegative(compareLongs(hours, 10L))) {
				String formatted;
				// A whole number of hours with no minutes. The result is the hour count and the
				// piece after hours. Minutes is omitted.
				if (isNegative(compareLongs(minutes, 1L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					// The text and key match the piece after hours in the day branches.
					formatted = String.valueOf(builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))));
					"".length();
					if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
						return null;
					}
				}
				else if (isNegative(compareLongs(minutes, 10L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes)));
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					// The minutes value is appended here. The piece that follows minutes is
					// decrypted next.
					StringBuilder withSecond = withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))).append(minutes);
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
					// This pair is the piece that follows minutes. It is reused after minutes in
					// every hours and minutes branch.
					String lastText = TextCodec.decodePairs(lastTextBytes);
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
					formatted = String.valueOf(withSecond.append(TextCodec.decryptBlowfish(lastText, TextCodec.decodePairs(lastKeyBytes))));
					"".length();
					if (null != null) {
						return null;
					}
				}
				else {
					// Minutes 10..59. The layout is hours, hour piece, minutes, minute piece.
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))).append(minutes);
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					formatted = String.valueOf(withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))));
				}
				res = formatted;
				"".length();
				if (null != null) {
					return null;
				}
			}
			else {
				// One to nine hours. The same three shapes follow as for ten hours or more.
				if (isNonNegative(compareLongs(hours, 10L))) {
					return empty;
				}
				String formatted;
				// A whole number of hours with no minutes. Only the hour count and its piece
				// appear.
				if (isNegative(compareLongs(minutes, 1L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					formatted = String.valueOf(builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))));
					"".length();
					if ((((0xa5 ^ 0x9c) << " ".length() ^ (9 ^ 0x7c)) << " ".length()
							& ((0xa7 ^ 0xc2 ^ (0x8e ^ 0xbf) << " ".length()) << " ".length() ^ -" ".length())) < 0) {
						return null;
					}
				}
				else if (isNegative(compareLongs(minutes, 10L))) {
					// Minutes 1..9. The single-digit piece comes before the minutes value.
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes)));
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					StringBuilder withSecond = withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))).append(minutes);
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
					String lastText = TextCodec.decodePairs(lastTextBytes);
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
					formatted = String.valueOf(withSecond.append(TextCodec.decryptBlowfish(lastText, TextCodec.decodePairs(lastKeyBytes))));
					"".length();
					if ("   ".length() <= 0) {
						return null;
					}
				}
				else {
					// Minutes 10..59. No single-digit piece is inserted.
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))).append(minutes);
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					formatted = String.valueOf(withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))));
				}
				res = formatted;
				"".length();
				if (" ".length() << (" ".length() << " ".length()) < 0) {
					return null;
				}
			}
		}
		else if (isPositive(compareLongs(minutes, 0L))) {
			// Minutes at least 10, with no days or hours. Unlike the day and hour groups, a zero
			// seconds value is still shown. The check below sends 0..9 seconds to the single-digit
			// layout.
			if (isNonNegative(compareLongs(minutes, 10L))) {
				// Seconds 10..59. The layout is minutes, minute piece, seconds, then the piece
				// that follows seconds.
				if (isNonNegative(compareLongs(seconds, 10L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					// Seconds is appended directly after the minute piece.
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))).append(seconds);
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
					// This pair is the piece that follows seconds. It is reused after seconds in
					// every minutes and seconds-only branch.
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					res = String.valueOf(withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))));
					"".length();
					if (" ".length() << (" ".length() << " ".length()) < 0) {
						return null;
					}
				}
				else {
					if (isNonNegative(compareLongs(seconds, 10L))) {
						return empty;
					}
					// Seconds 0..9, including zero. For example, 10 minutes 0 seconds yields
					// minutes, minute piece, single-digit piece, "0", second piece.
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes)));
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					// The seconds value follows the single-digit piece here.
					StringBuilder withSecond = withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))).append(seconds);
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
					String lastText = TextCodec.decodePairs(lastTextBytes);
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
					res = String.valueOf(withSecond.append(TextCodec.decryptBlowfish(lastText, TextCodec.decodePairs(lastKeyBytes))));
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
				// Minutes 1..9 with seconds 10..59. The layout matches the ten-minutes-or-more
				// case.
				if (isNonNegative(compareLongs(seconds, 10L))) {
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))).append(seconds);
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					res = String.valueOf(withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))));
					"".length();
					if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
						return null;
					}
				}
				else {
					if (isNonNegative(compareLongs(seconds, 10L))) {
						return empty;
					}
					// Minutes 1..9 with seconds 0..9. Zero seconds is still printed after the
					// single-digit piece.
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
					String text = TextCodec.decodePairs(textBytes);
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
					StringBuilder withFirst = builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes)));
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
					String nextText = TextCodec.decodePairs(nextTextBytes);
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
					StringBuilder withSecond = withFirst.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))).append(seconds);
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
					String lastText = TextCodec.decodePairs(lastTextBytes);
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
					res = String.valueOf(withSecond.append(TextCodec.decryptBlowfish(lastText, TextCodec.decodePairs(lastKeyBytes))));
					"".length();
					if ("   ".length() < 0) {
						return null;
					}
				}
			}
		}
		else {
			// Under one minute, so seconds is 1..59. Only one numeric value appears.
			String formatted;
			// Seconds 1..9. The result starts with the single-digit piece rather than a number, so
			// the builder is seeded with decrypted text.
			if (isNegative(compareLongs(seconds, 10L))) {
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
				String text = TextCodec.decodePairs(textBytes);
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
				// The builder is created from the decrypted single-digit piece, and seconds is
				// appended to it.
				StringBuilder builder = new StringBuilder(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))).append(seconds);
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
				String nextText = TextCodec.decodePairs(nextTextBytes);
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
				// The text and key match the piece after seconds used in the minutes branches.
				formatted = String.valueOf(builder.append(TextCodec.decryptBlowfish(nextText, TextCodec.decodePairs(nextKeyBytes))));
				"".length();
				if ("   ".length() != "   ".length()) {
					return null;
				}
			}
			else {
				// Seconds 10..59. The result is the seconds value followed by the piece after
				// seconds, with no single-digit piece.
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
				String text = TextCodec.decodePairs(textBytes);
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
				formatted = String.valueOf(builder.append(TextCodec.decryptBlowfish(text, TextCodec.decodePairs(keyBytes))));
			}
			res = formatted;
		}
		// On every path that reaches here, res holds a branch result. The only other exits are the
		// empty string for no time left and the early returns inside the branches.
		return res;
	}
}
