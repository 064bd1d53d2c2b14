/*
 * Turns the time left until a deadline into short display text made of counts and decoded text
 * pieces. formatRemaining reads the clock once, reduces the span to whole seconds, and splits it
 * into days, hours, minutes and seconds. It then picks one fixed shape based on the largest unit
 * that is positive. Each text piece comes from filling two byte tables from the shared static
 * array constants, packing them with TextCodec.packBytesToString and passing both to
 * TextCodec.decryptBlowfish. constants is the only state this code reads, so it must be filled
 * before the method is called with a deadline still ahead.
 */
package app.net5;

// This file holds part of the ConnectionLoop class: the code that turns a remaining time span
// into display text. The members it uses but does not declare here are listed below.
// Used here, declared in other parts:
//   private static boolean isNonNegative(int value)
//   private static boolean isNegative(int value)
//   private static boolean isPositive(int value)
//   private static boolean isNonPositive(int value)
//   private static int compareLongs(long first, long second)
public final class ConnectionLoop {
    public static boolean enabled;
    /**
     * Supplies every table length, slot index and byte value that formatRemaining writes when it
     * builds text pieces. The highest entry read is constants[196], so the array must have at
     * least 197 entries and be filled before any call whose span is still positive; otherwise the
     * first table build throws. Calls that end at the early empty-string return never read it.
     * Entries used as slot indices must also lie inside the table lengths taken from constants[31]
     * and constants[46].
     */
    private static int[] constants;

    // Returns the time left until endTimeMs + bonusSeconds as text, or "" once it has passed.
    public static String formatRemaining(long endTimeMs, int bonusSeconds) {
        String empty = "";
        long totalSeconds;
        // The deadline is endTimeMs plus bonusSeconds, with bonusSeconds added to the millisecond
        // value as a plain number. The clock is read only here, so every later unit comes from the
        // same instant. Long division by 1000 truncates toward zero: a gap of 5003 ms gives 5
        // seconds, a gap of 1999 ms gives 1, and a gap of 999 ms gives 0. The total is assigned
        // inside the condition, so it is ready for the breakdown that follows.
        if (isNonPositive(compareLongs(totalSeconds = (endTimeMs + bonusSeconds - System.currentTimeMillis()) / 1000L, 0L))) {
            // A span of zero or less ends here. That covers a deadline already passed and any gap
            // under one full second, since truncation turns it into 0. This is the only exit that
            // happens before constants is read, so such calls work even if the table array is not
            // set up.
            return "";
        }
        // days and hours stay zero unless the span reaches a full day or hour. The output stage
        // tests days first and then hours, so these zeros route shorter spans to the minute or
        // seconds shapes.
        long days = 0L;
        long hours = 0L;
        // minutes starts as the total count of whole minutes and seconds as the total count of
        // seconds. Each tier below overwrites only the units its own shapes print. In the day tier
        // neither value is changed, because the day shapes never show minutes or seconds.
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds;
        // Day tier: spans of 86400 seconds or more. days is the whole-day count with no upper cap.
        // hours is the leftover, 0 to 23. Minutes and seconds are left as totals because the day
        // shapes show only days and hours.
        if (isNonNegative(compareLongs(totalSeconds, 86400L))) {
            days = totalSeconds / 86400L;
            // Example: 90061 seconds gives days = 90061 / 86400 = 1 and hours = (90061 % 86400) /
            // 3600 = 3661 / 3600 = 1. Exactly 86400 gives days = 1 and hours = 0. 200000 seconds
            // gives days = 2 and hours = 27200 / 3600 = 7.
            hours = totalSeconds % 86400L / 3600L;
            "".length();
            if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                return null;
            }
        } else if (isNonNegative(compareLongs(totalSeconds, 3600L))) {
            // Hour tier: 3600 up to 86399 seconds. Because the span is under a day, dividing by
            // 3600 already gives 1 to 23 with no modulo. minutes becomes the leftover, 0 to 59.
            // seconds keeps the full total, which the hour shapes never print.
            hours = totalSeconds / 3600L;
            // Example: 7384 seconds gives hours = 2 and minutes = (7384 % 3600) / 60 = 184 / 60 =
            // 3. The remaining 4 seconds are dropped from the output. 86399 seconds gives hours =
            // 23 and minutes = 3599 / 60 = 59.
            minutes = totalSeconds % 3600L / 60L;
            "".length();
            if (" ".length() << " ".length() <= (((0x89 ^ 0x82) << (" ".length() << " ".length()) ^ (0x36 ^ 0x3f))
                    & ((0x9d ^ 0x88) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb3) ^ -" ".length()))) {
                return null;
            }
        } else if (isNonNegative(compareLongs(totalSeconds, 60L))) {
            // Minute tier: 60 up to 3599 seconds. minutes is 1 to 59 and seconds is the leftover,
            // 0 to 59. Example: 754 seconds gives minutes = 12 and seconds = 34. Exactly 60 gives
            // minutes = 1 and seconds = 0.
            minutes = totalSeconds / 60L;
            seconds = totalSeconds % 60L;
            "".length();
            if ("   ".length() == 0) {
                return null;
            }
        } else {
            // Under a minute the span stays whole: seconds is 1 to 59 here, since zero was
            // returned earlier. minutes keeps the 0 it got from the division at its declaration,
            // which sends the output stage to the seconds-only shapes.
            seconds = totalSeconds;
        }
        // Every shape below ends by assigning result, so the single return at the end hands back
        // whichever text the chosen branch built.
        String result;
        // days is positive only in the day tier, so any span of a day or more takes this path and
        // prints days and maybe hours, never minutes or seconds. For 200000 seconds the text holds
        // 2 and 7 with their pieces; the leftover 3200 seconds are not shown.
        if (isPositive(compareLongs(days, 0L))) {
            // The split at ten days does not change the output. Both halves build the same pieces
            // in the same order from the same tables, so a change to the day format must be made
            // in both.
            if (isNonNegative(compareLongs(days, 10L))) {
                String text;
                // Whole days with no leftover hour print only the day count and the piece that
                // follows it. Example: 900000 seconds gives days = 10 and hours = 10, so it does
                // not land here, but 864100 seconds gives days = 10 and hours = 100 / 3600 = 0 and
                // does.
                if (isNegative(compareLongs(hours, 1L))) {
                    // The builder starts from the decimal day count. String.valueOf on a long
                    // gives plain digits with no padding, so ten days begin the text with the two
                    // digits of 10.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    // Builds the first table for the piece that follows the day count. Its length
                    // comes from constants[31], and each of the sixteen writes takes both its slot
                    // index and its byte from constants, with every other write storing
                    // constants[174]. The same index and value pairs appear at every place this
                    // piece is built. All copies therefore decode to the same text as long as
                    // constants is unchanged, and an edit to one copy must be repeated in all of
                    // them.
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[95];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[108];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[180];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[99];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[181];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[99];
                    // The packed form of this sixteen-write table becomes the first argument of
                    // the decode call below. Any slot the writes do not touch keeps the Java
                    // default for a new byte array.
                    String part = TextCodec.packBytesToString(bytes);
                    // Second table for the day piece, sized by constants[46] and filled by
                    // twenty-four writes that again alternate constants[174] with other entries.
                    // Its packed string is the second argument of the decode call, next to the
                    // first table's packed string, so the two tables only work as a matched pair.
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[169];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[182];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[183];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[184];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[99];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[130];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[132];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[110];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[159];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[185];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[93];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // Decodes the day piece and appends it after the count. String.valueOf on the
                    // builder gives the finished text, so this shape is just the day count
                    // followed by that piece, built with a single decode call.
                    text = String.valueOf(builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))));
                    "".length();
                    if ((46 + 4 - 29 + 114 ^ (0x27 ^ 0x66) << " ".length()) <= 0) {
                        return null;
                    }
                } else if (isNegative(compareLongs(hours, 10L))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[95];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[108];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[180];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[99];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[181];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[99];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[169];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[182];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[183];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[184];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[99];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[130];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[132];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[110];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[159];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[185];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[93];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // StringBuilder.append returns the same builder, so builder1 and builder are
                    // one object; the new names only mark how far the text has grown.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1)));
                    // Table for the piece placed in front of a single-digit value. It uses the
                    // same sixteen-write pattern as the day table, with length from constants[31]
                    // and index and byte both read from constants. Its pairs match every other
                    // copy of this piece, including the one that opens the under-ten-seconds text.
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[103];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[186];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[181];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[180];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[181];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[187];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[6];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    // Second table for the single-digit piece, paired with the one above the same
                    // way the day tables are paired. Both packed strings go into one decode call,
                    // so changing one table without the other changes what that call returns.
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[108];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[188];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[167];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[134];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[189];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[190];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[161];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[134];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[110];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[184];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[141];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Appends the decoded single-digit piece and then the hour count as a plain
                    // long. For 2 hours this adds the single digit 2, and any leading character
                    // has to come from the piece itself.
                    StringBuilder builder2 = builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))).append(hours);
                    // First table for the piece that follows the hour count. This exact set of
                    // index and value pairs is used wherever hours are printed, in the day shapes
                    // and in the hour shapes alike.
                    byte[] bytes4 = new byte[constants[31]];
                    bytes4[constants[174]] = (byte) constants[174];
                    bytes4[constants[1]] = (byte) constants[179];
                    bytes4[constants[3]] = (byte) constants[174];
                    bytes4[constants[5]] = (byte) constants[179];
                    bytes4[constants[7]] = (byte) constants[174];
                    bytes4[constants[9]] = (byte) constants[179];
                    bytes4[constants[11]] = (byte) constants[174];
                    bytes4[constants[13]] = (byte) constants[110];
                    bytes4[constants[15]] = (byte) constants[174];
                    bytes4[constants[17]] = (byte) constants[101];
                    bytes4[constants[19]] = (byte) constants[174];
                    bytes4[constants[21]] = (byte) constants[93];
                    bytes4[constants[23]] = (byte) constants[174];
                    bytes4[constants[25]] = (byte) constants[97];
                    bytes4[constants[27]] = (byte) constants[174];
                    bytes4[constants[29]] = (byte) constants[6];
                    String part3 = TextCodec.packBytesToString(bytes4);
                    // Pairs with the hour table for its decode call. Like the other second tables,
                    // it has twenty-four writes and a length taken from constants[46].
                    byte[] bytes5 = new byte[constants[46]];
                    bytes5[constants[174]] = (byte) constants[174];
                    bytes5[constants[1]] = (byte) constants[155];
                    bytes5[constants[3]] = (byte) constants[174];
                    bytes5[constants[5]] = (byte) constants[180];
                    bytes5[constants[7]] = (byte) constants[174];
                    bytes5[constants[9]] = (byte) constants[132];
                    bytes5[constants[11]] = (byte) constants[174];
                    bytes5[constants[13]] = (byte) constants[190];
                    bytes5[constants[15]] = (byte) constants[174];
                    bytes5[constants[17]] = (byte) constants[106];
                    bytes5[constants[19]] = (byte) constants[174];
                    bytes5[constants[21]] = (byte) constants[187];
                    bytes5[constants[23]] = (byte) constants[174];
                    bytes5[constants[25]] = (byte) constants[97];
                    bytes5[constants[27]] = (byte) constants[174];
                    bytes5[constants[29]] = (byte) constants[99];
                    bytes5[constants[31]] = (byte) constants[174];
                    bytes5[constants[33]] = (byte) constants[191];
                    bytes5[constants[2]] = (byte) constants[174];
                    bytes5[constants[36]] = (byte) constants[12];
                    bytes5[constants[38]] = (byte) constants[174];
                    bytes5[constants[40]] = (byte) constants[192];
                    bytes5[constants[42]] = (byte) constants[174];
                    bytes5[constants[44]] = (byte) constants[118];
                    // Finishes the longest day-tier text: count, day piece, single-digit piece,
                    // hours, hour piece. This path needs three decode calls and six freshly filled
                    // tables.
                    text = String.valueOf(builder2.append(TextCodec.decryptBlowfish(part3, TextCodec.packBytesToString(bytes5))));
                    "".length();
                    if (-" ".length() > 0) {
                        return null;
                    }
                } else {
                    // Ten to twenty-three hours are printed without the single-digit piece.
                    // Example: 900000 seconds gives days = 10 and hours = (900000 % 86400) / 3600
                    // = 36000 / 3600 = 10, so the text is 10, the day piece, 10 and the hour
                    // piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[95];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[108];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[180];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[99];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[181];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[99];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[169];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[182];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[183];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[184];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[99];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[130];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[132];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[110];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[159];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[185];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[93];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The chained appends place the day piece and then the hour count right after
                    // the day count. The number follows the decoded text directly, with no
                    // separator added by this code.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))).append(hours);
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[179];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[179];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[179];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[110];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[101];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[93];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[97];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[155];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[180];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[132];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[190];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[106];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[187];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[97];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[99];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[191];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[12];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[192];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Appends the hour piece. This shape makes two decode calls: one for the day
                    // piece and one for the hour piece.
                    text = String.valueOf(builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))));
                }
                // The chosen sub-shape's text becomes the method result; nothing more is added in
                // the day tier.
                result = text;
                "".length();
                if (" ".length() << " ".length() < 0) {
                    return null;
                }
            } else {
                if (isNonNegative(compareLongs(days, 10L))) {
                    return empty;
                }
                String text;
                // The text for one to nine days is built from here. The three sub-shapes use the
                // same hour limits of 1 and 10 as the ten-days-and-more half. Example: 259200
                // seconds gives days = 3 and hours = 0, so only 3 and the day piece are printed.
                if (isNegative(compareLongs(hours, 1L))) {
                    // The day count leads the text, so three days start with the digit 3. Nothing
                    // comes before the count in any day shape.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[95];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[108];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[180];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[99];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[181];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[99];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[169];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[182];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[183];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[184];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[99];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[130];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[132];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[110];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[159];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[185];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[93];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // One decode call gives the whole-days text for fewer than ten days.
                    text = String.valueOf(builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))));
                    "".length();
                    if (-(0x88 ^ 0x8c) >= 0) {
                        return null;
                    }
                } else if (isNegative(compareLongs(hours, 10L))) {
                    // Example: 266400 seconds gives days = 3 and hours = (266400 - 259200) / 3600
                    // = 2, so this sub-shape puts the single-digit piece before the 2.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[95];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[108];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[180];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[99];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[181];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[99];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[169];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[182];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[183];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[184];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[99];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[130];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[132];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[110];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[159];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[185];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[93];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // Each piece is decoded from freshly packed tables. Nothing is kept between
                    // pieces or between calls, so this path repeats all three decodes on every
                    // call.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1)));
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[103];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[186];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[181];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[180];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[181];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[187];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[6];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[108];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[188];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[167];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[134];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[189];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[190];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[161];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[134];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[110];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[184];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[141];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // The hour count goes in after the single-digit piece, in the same order as in
                    // the ten-days-and-more half.
                    StringBuilder builder2 = builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))).append(hours);
                    byte[] bytes4 = new byte[constants[31]];
                    bytes4[constants[174]] = (byte) constants[174];
                    bytes4[constants[1]] = (byte) constants[179];
                    bytes4[constants[3]] = (byte) constants[174];
                    bytes4[constants[5]] = (byte) constants[179];
                    bytes4[constants[7]] = (byte) constants[174];
                    bytes4[constants[9]] = (byte) constants[179];
                    bytes4[constants[11]] = (byte) constants[174];
                    bytes4[constants[13]] = (byte) constants[110];
                    bytes4[constants[15]] = (byte) constants[174];
                    bytes4[constants[17]] = (byte) constants[101];
                    bytes4[constants[19]] = (byte) constants[174];
                    bytes4[constants[21]] = (byte) constants[93];
                    bytes4[constants[23]] = (byte) constants[174];
                    bytes4[constants[25]] = (byte) constants[97];
                    bytes4[constants[27]] = (byte) constants[174];
                    bytes4[constants[29]] = (byte) constants[6];
                    String part3 = TextCodec.packBytesToString(bytes4);
                    byte[] bytes5 = new byte[constants[46]];
                    bytes5[constants[174]] = (byte) constants[174];
                    bytes5[constants[1]] = (byte) constants[155];
                    bytes5[constants[3]] = (byte) constants[174];
                    bytes5[constants[5]] = (byte) constants[180];
                    bytes5[constants[7]] = (byte) constants[174];
                    bytes5[constants[9]] = (byte) constants[132];
                    bytes5[constants[11]] = (byte) constants[174];
                    bytes5[constants[13]] = (byte) constants[190];
                    bytes5[constants[15]] = (byte) constants[174];
                    bytes5[constants[17]] = (byte) constants[106];
                    bytes5[constants[19]] = (byte) constants[174];
                    bytes5[constants[21]] = (byte) constants[187];
                    bytes5[constants[23]] = (byte) constants[174];
                    bytes5[constants[25]] = (byte) constants[97];
                    bytes5[constants[27]] = (byte) constants[174];
                    bytes5[constants[29]] = (byte) constants[99];
                    bytes5[constants[31]] = (byte) constants[174];
                    bytes5[constants[33]] = (byte) constants[191];
                    bytes5[constants[2]] = (byte) constants[174];
                    bytes5[constants[36]] = (byte) constants[12];
                    bytes5[constants[38]] = (byte) constants[174];
                    bytes5[constants[40]] = (byte) constants[192];
                    bytes5[constants[42]] = (byte) constants[174];
                    bytes5[constants[44]] = (byte) constants[118];
                    // Ends with the hour piece. For 266400 seconds the text is 3, day piece,
                    // single-digit piece, 2, hour piece.
                    text = String.valueOf(builder2.append(TextCodec.decryptBlowfish(part3, TextCodec.packBytesToString(bytes5))));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    // Ten or more leftover hours, up to 23. Example: 302400 seconds gives days = 3
                    // and hours = 43200 / 3600 = 12, so no single-digit piece is added.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[95];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[108];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[180];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[99];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[181];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[99];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[169];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[182];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[183];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[184];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[99];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[130];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[132];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[110];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[159];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[185];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[93];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The day piece and the two-digit hour count are appended in one chain on the
                    // same builder.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))).append(hours);
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[179];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[179];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[179];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[110];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[101];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[93];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[97];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[155];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[180];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[132];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[190];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[106];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[187];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[97];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[99];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[191];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[12];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[192];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Closes with the hour piece, giving two decode calls for this shape.
                    text = String.valueOf(builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))));
                }
                // Hands the sub-shape's text to result, as in the ten-days-and-more half.
                result = text;
                "".length();
                if (-"  ".length() > 0) {
                    return null;
                }
            }
        } else if (isPositive(compareLongs(hours, 0L))) {
            // As with days, the split at ten hours leads to the same three sub-shapes built from
            // the same tables, so any format change must be made in both halves.
            if (isNonNegative(compareLongs(hours, 10L))) {
                String text;
                // Whole hours with no leftover minute print just the hour count and the hour
                // piece. Example: 36000 seconds gives hours = 10 and minutes = 0. 36059 seconds
                // also gives minutes = 59 / 60 = 0, so those extra seconds are not shown.
                if (isNegative(compareLongs(minutes, 1L))) {
                    // Starts from the hour count, the largest unit in this tier, as plain digits.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    // Hour-piece table, identical in indices and values to the one used after
                    // hours in the day shapes, so both tiers print the same text after the hour
                    // count.
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[179];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[179];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[110];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[101];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[93];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[97];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[6];
                    // Packed first argument for the hour-piece decode.
                    String part = TextCodec.packBytesToString(bytes);
                    // Second table of the hour pair. It must stay in step with the table above,
                    // since the decode call takes both together.
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[155];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[180];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[132];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[190];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[106];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[187];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[97];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[99];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[191];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[12];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[192];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // A single decode call gives the count plus the hour piece.
                    text = String.valueOf(builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))));
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                        return null;
                    }
                } else if (isNegative(compareLongs(minutes, 10L))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[179];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[179];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[110];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[101];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[93];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[97];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[6];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[155];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[180];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[132];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[190];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[106];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[187];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[97];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[99];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[191];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[12];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[192];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The hour piece is appended before the minute part starts.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1)));
                    // Single-digit piece table again, with the same pairs as the one placed before
                    // single-digit hours in the day shapes.
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[103];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[186];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[181];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[180];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[181];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[187];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[6];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    // Its pair table; together with the table above it feeds one decode call.
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[108];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[188];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[167];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[134];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[189];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[190];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[161];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[134];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[110];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[184];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[141];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // minutes here is the remainder within the hour, 0 to 59, set in the hour tier
                    // of the breakdown. It is not the total minute count from the declaration.
                    StringBuilder builder2 = builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))).append(minutes);
                    // First table for the piece that follows the minute count. These index and
                    // value pairs recur wherever minutes are printed, in the hour shapes and the
                    // minute shapes.
                    byte[] bytes4 = new byte[constants[31]];
                    bytes4[constants[174]] = (byte) constants[174];
                    bytes4[constants[1]] = (byte) constants[6];
                    bytes4[constants[3]] = (byte) constants[174];
                    bytes4[constants[5]] = (byte) constants[97];
                    bytes4[constants[7]] = (byte) constants[174];
                    bytes4[constants[9]] = (byte) constants[180];
                    bytes4[constants[11]] = (byte) constants[174];
                    bytes4[constants[13]] = (byte) constants[6];
                    bytes4[constants[15]] = (byte) constants[174];
                    bytes4[constants[17]] = (byte) constants[6];
                    bytes4[constants[19]] = (byte) constants[174];
                    bytes4[constants[21]] = (byte) constants[179];
                    bytes4[constants[23]] = (byte) constants[174];
                    bytes4[constants[25]] = (byte) constants[106];
                    bytes4[constants[27]] = (byte) constants[174];
                    bytes4[constants[29]] = (byte) constants[179];
                    String part3 = TextCodec.packBytesToString(bytes4);
                    // Second table of the minute pair, with twenty-four writes and length
                    // constants[46], used only together with the table above.
                    byte[] bytes5 = new byte[constants[46]];
                    bytes5[constants[174]] = (byte) constants[174];
                    bytes5[constants[1]] = (byte) constants[161];
                    bytes5[constants[3]] = (byte) constants[174];
                    bytes5[constants[5]] = (byte) constants[193];
                    bytes5[constants[7]] = (byte) constants[174];
                    bytes5[constants[9]] = (byte) constants[6];
                    bytes5[constants[11]] = (byte) constants[174];
                    bytes5[constants[13]] = (byte) constants[192];
                    bytes5[constants[15]] = (byte) constants[174];
                    bytes5[constants[17]] = (byte) constants[188];
                    bytes5[constants[19]] = (byte) constants[174];
                    bytes5[constants[21]] = (byte) constants[108];
                    bytes5[constants[23]] = (byte) constants[174];
                    bytes5[constants[25]] = (byte) constants[171];
                    bytes5[constants[27]] = (byte) constants[174];
                    bytes5[constants[29]] = (byte) constants[191];
                    bytes5[constants[31]] = (byte) constants[174];
                    bytes5[constants[33]] = (byte) constants[10];
                    bytes5[constants[2]] = (byte) constants[174];
                    bytes5[constants[36]] = (byte) constants[101];
                    bytes5[constants[38]] = (byte) constants[174];
                    bytes5[constants[40]] = (byte) constants[194];
                    bytes5[constants[42]] = (byte) constants[174];
                    bytes5[constants[44]] = (byte) constants[118];
                    // Completes the hour shape with both units, using three decode calls in all.
                    text = String.valueOf(builder2.append(TextCodec.decryptBlowfish(part3, TextCodec.packBytesToString(bytes5))));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    // Ten to fifty-nine leftover minutes go in without the single-digit piece.
                    // Example: 45000 seconds gives hours = 12 and minutes = (45000 % 3600) / 60 =
                    // 1800 / 60 = 30, so the text is 12, hour piece, 30, minute piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[179];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[179];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[110];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[101];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[93];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[97];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[6];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[155];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[180];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[132];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[190];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[106];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[187];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[97];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[99];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[191];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[12];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[192];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The minute count follows the decoded hour piece directly.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))).append(minutes);
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[6];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[97];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[180];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[6];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[6];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[179];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[106];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[179];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[161];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[193];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[6];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[192];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[188];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[108];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[171];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[191];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[10];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[101];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[194];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Appends the minute piece; this shape makes two decode calls.
                    text = String.valueOf(builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))));
                }
                // Stores the sub-shape's text as the result for the ten-to-twenty-three-hours
                // half.
                result = text;
                "".length();
                if (null != null) {
                    return null;
                }
            } else {
                if (isNonNegative(compareLongs(hours, 10L))) {
                    return empty;
                }
                String text;
                // Start of the one-to-nine-hours half, whose sub-shapes use the same minute limits
                // of 1 and 10. Example: 7200 seconds gives hours = 2 and minutes = 0, so only 2
                // and the hour piece are printed.
                if (isNegative(compareLongs(minutes, 1L))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[179];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[179];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[110];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[101];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[93];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[97];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[6];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[155];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[180];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[132];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[190];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[106];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[187];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[97];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[99];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[191];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[12];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[192];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // A single decode call builds the whole-hours text.
                    text = String.valueOf(builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))));
                    "".length();
                    if ((((0xa5 ^ 0x9c) << " ".length() ^ (9 ^ 0x7c)) << " ".length()
                            & ((0xa7 ^ 0xc2 ^ (0x8e ^ 0xbf) << " ".length()) << " ".length() ^ -" ".length())) < 0) {
                        return null;
                    }
                } else if (isNegative(compareLongs(minutes, 10L))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[179];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[179];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[110];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[101];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[93];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[97];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[6];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[155];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[180];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[132];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[190];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[106];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[187];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[97];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[99];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[191];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[12];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[192];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The hour piece is decoded again from freshly packed tables; no text is
                    // reused from the half above.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1)));
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[103];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[186];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[181];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[180];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[181];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[187];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[6];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[108];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[188];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[167];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[134];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[189];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[190];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[161];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[134];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[110];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[184];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[141];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Appends the single-digit piece and then the leftover minutes.
                    StringBuilder builder2 = builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))).append(minutes);
                    byte[] bytes4 = new byte[constants[31]];
                    bytes4[constants[174]] = (byte) constants[174];
                    bytes4[constants[1]] = (byte) constants[6];
                    bytes4[constants[3]] = (byte) constants[174];
                    bytes4[constants[5]] = (byte) constants[97];
                    bytes4[constants[7]] = (byte) constants[174];
                    bytes4[constants[9]] = (byte) constants[180];
                    bytes4[constants[11]] = (byte) constants[174];
                    bytes4[constants[13]] = (byte) constants[6];
                    bytes4[constants[15]] = (byte) constants[174];
                    bytes4[constants[17]] = (byte) constants[6];
                    bytes4[constants[19]] = (byte) constants[174];
                    bytes4[constants[21]] = (byte) constants[179];
                    bytes4[constants[23]] = (byte) constants[174];
                    bytes4[constants[25]] = (byte) constants[106];
                    bytes4[constants[27]] = (byte) constants[174];
                    bytes4[constants[29]] = (byte) constants[179];
                    String part3 = TextCodec.packBytesToString(bytes4);
                    byte[] bytes5 = new byte[constants[46]];
                    bytes5[constants[174]] = (byte) constants[174];
                    bytes5[constants[1]] = (byte) constants[161];
                    bytes5[constants[3]] = (byte) constants[174];
                    bytes5[constants[5]] = (byte) constants[193];
                    bytes5[constants[7]] = (byte) constants[174];
                    bytes5[constants[9]] = (byte) constants[6];
                    bytes5[constants[11]] = (byte) constants[174];
                    bytes5[constants[13]] = (byte) constants[192];
                    bytes5[constants[15]] = (byte) constants[174];
                    bytes5[constants[17]] = (byte) constants[188];
                    bytes5[constants[19]] = (byte) constants[174];
                    bytes5[constants[21]] = (byte) constants[108];
                    bytes5[constants[23]] = (byte) constants[174];
                    bytes5[constants[25]] = (byte) constants[171];
                    bytes5[constants[27]] = (byte) constants[174];
                    bytes5[constants[29]] = (byte) constants[191];
                    bytes5[constants[31]] = (byte) constants[174];
                    bytes5[constants[33]] = (byte) constants[10];
                    bytes5[constants[2]] = (byte) constants[174];
                    bytes5[constants[36]] = (byte) constants[101];
                    bytes5[constants[38]] = (byte) constants[174];
                    bytes5[constants[40]] = (byte) constants[194];
                    bytes5[constants[42]] = (byte) constants[174];
                    bytes5[constants[44]] = (byte) constants[118];
                    // Full text for a single-digit hour with a single-digit minute, from three
                    // decode calls.
                    text = String.valueOf(builder2.append(TextCodec.decryptBlowfish(part3, TextCodec.packBytesToString(bytes5))));
                    "".length();
                    if ("   ".length() <= 0) {
                        return null;
                    }
                } else {
                    // Example: 9000 seconds gives hours = 2 and minutes = (9000 - 7200) / 60 = 30,
                    // so no single-digit piece is used.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[179];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[179];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[179];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[110];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[101];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[93];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[97];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[6];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[155];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[180];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[132];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[190];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[106];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[187];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[97];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[99];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[191];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[12];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[192];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The hour piece and the minute count are appended in one chain.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))).append(minutes);
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[6];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[97];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[180];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[6];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[6];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[179];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[106];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[179];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[161];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[193];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[6];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[192];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[188];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[108];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[171];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[191];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[10];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[101];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[194];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Ends with the minute piece, for two decode calls.
                    text = String.valueOf(builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))));
                }
                // Result for the one-to-nine-hours half of the hour tier.
                result = text;
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < 0) {
                    return null;
                }
            }
        } else if (isPositive(compareLongs(minutes, 0L))) {
            // The ten-minute split again yields the same sub-shapes in both halves. Within each
            // half, the choice depends only on whether seconds is below 10.
            if (isNonNegative(compareLongs(minutes, 10L))) {
                // Two-digit seconds: minute count, minute piece, seconds, seconds piece. Example:
                // 754 seconds gives 12, the minute piece, 34 and the seconds piece.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    // Starts from the minute count, 10 to 59 in this half.
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    // Minute-piece table, with the same pairs as the one after minutes in the hour
                    // shapes.
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[6];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[97];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[180];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[6];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[6];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[179];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[179];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[161];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[193];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[6];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[192];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[188];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[108];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[171];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[191];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[10];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[101];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[194];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // seconds here is the leftover 0 to 59 from the minute tier of the breakdown.
                    // It is appended as a plain number right after the decoded minute piece.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))).append(seconds);
                    // First table for the piece that follows the seconds count. The same pairs are
                    // used in every shape that prints seconds, including the under-a-minute ones.
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[93];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[101];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[99];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[179];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[106];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[95];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[108];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[106];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    // Second table of the seconds pair, with the same size source and write count
                    // as the other second tables.
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[139];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[190];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[128];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[192];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[195];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[97];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[91];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[143];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[130];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[196];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[189];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // This shape assigns result directly instead of going through text, after two
                    // decode calls.
                    result = String.valueOf(builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))));
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < 0) {
                        return null;
                    }
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return empty;
                    }
                    // Seconds from 0 to 9, zero included. Example: 605 seconds gives minutes = 10
                    // and seconds = 5. 600 seconds gives seconds = 0, which is still printed after
                    // the single-digit piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[6];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[97];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[180];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[6];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[6];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[179];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[179];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[161];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[193];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[6];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[192];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[188];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[108];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[171];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[191];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[10];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[101];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[194];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The minute piece is appended before the seconds part.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1)));
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[103];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[186];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[181];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[180];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[181];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[187];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[6];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[108];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[188];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[167];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[134];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[189];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[190];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[161];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[134];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[110];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[184];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[141];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Appends the single-digit piece and then the leftover seconds, so 605 seconds
                    // continues with that piece and the digit 5.
                    StringBuilder builder2 = builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))).append(seconds);
                    byte[] bytes4 = new byte[constants[31]];
                    bytes4[constants[174]] = (byte) constants[174];
                    bytes4[constants[1]] = (byte) constants[93];
                    bytes4[constants[3]] = (byte) constants[174];
                    bytes4[constants[5]] = (byte) constants[101];
                    bytes4[constants[7]] = (byte) constants[174];
                    bytes4[constants[9]] = (byte) constants[99];
                    bytes4[constants[11]] = (byte) constants[174];
                    bytes4[constants[13]] = (byte) constants[179];
                    bytes4[constants[15]] = (byte) constants[174];
                    bytes4[constants[17]] = (byte) constants[106];
                    bytes4[constants[19]] = (byte) constants[174];
                    bytes4[constants[21]] = (byte) constants[95];
                    bytes4[constants[23]] = (byte) constants[174];
                    bytes4[constants[25]] = (byte) constants[108];
                    bytes4[constants[27]] = (byte) constants[174];
                    bytes4[constants[29]] = (byte) constants[106];
                    String part3 = TextCodec.packBytesToString(bytes4);
                    byte[] bytes5 = new byte[constants[46]];
                    bytes5[constants[174]] = (byte) constants[174];
                    bytes5[constants[1]] = (byte) constants[139];
                    bytes5[constants[3]] = (byte) constants[174];
                    bytes5[constants[5]] = (byte) constants[190];
                    bytes5[constants[7]] = (byte) constants[174];
                    bytes5[constants[9]] = (byte) constants[128];
                    bytes5[constants[11]] = (byte) constants[174];
                    bytes5[constants[13]] = (byte) constants[192];
                    bytes5[constants[15]] = (byte) constants[174];
                    bytes5[constants[17]] = (byte) constants[195];
                    bytes5[constants[19]] = (byte) constants[174];
                    bytes5[constants[21]] = (byte) constants[97];
                    bytes5[constants[23]] = (byte) constants[174];
                    bytes5[constants[25]] = (byte) constants[91];
                    bytes5[constants[27]] = (byte) constants[174];
                    bytes5[constants[29]] = (byte) constants[143];
                    bytes5[constants[31]] = (byte) constants[174];
                    bytes5[constants[33]] = (byte) constants[130];
                    bytes5[constants[2]] = (byte) constants[174];
                    bytes5[constants[36]] = (byte) constants[196];
                    bytes5[constants[38]] = (byte) constants[174];
                    bytes5[constants[40]] = (byte) constants[189];
                    bytes5[constants[42]] = (byte) constants[174];
                    bytes5[constants[44]] = (byte) constants[118];
                    // Three decode calls build this shape's result.
                    result = String.valueOf(builder2.append(TextCodec.decryptBlowfish(part3, TextCodec.packBytesToString(bytes5))));
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return null;
                    }
                }
            } else {
                if (isNonNegative(compareLongs(minutes, 10L))) {
                    return empty;
                }
                // Start of the one-to-nine-minutes half. Example: 154 seconds gives minutes = 2
                // and seconds = 34, so this sub-shape prints 2, the minute piece, 34 and the
                // seconds piece.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    // The count is a single digit here, because minutes is below 10 in this half.
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[6];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[97];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[180];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[6];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[6];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[179];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[179];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[161];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[193];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[6];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[192];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[188];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[108];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[171];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[191];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[10];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[101];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[194];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // Seconds, 10 to 59 here, follow the minute piece with no padding.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))).append(seconds);
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[93];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[101];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[99];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[179];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[106];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[95];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[108];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[106];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[139];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[190];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[128];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[192];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[195];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[97];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[91];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[143];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[130];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[196];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[189];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // Two decode calls give the minute piece and the seconds piece.
                    result = String.valueOf(builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))));
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                        return null;
                    }
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return empty;
                    }
                    // Example: 60 seconds, the shortest span in this tier, gives minutes = 1 and
                    // seconds = 0. It prints 1, the minute piece, the single-digit piece, 0 and
                    // the seconds piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    byte[] bytes = new byte[constants[31]];
                    bytes[constants[174]] = (byte) constants[174];
                    bytes[constants[1]] = (byte) constants[6];
                    bytes[constants[3]] = (byte) constants[174];
                    bytes[constants[5]] = (byte) constants[97];
                    bytes[constants[7]] = (byte) constants[174];
                    bytes[constants[9]] = (byte) constants[180];
                    bytes[constants[11]] = (byte) constants[174];
                    bytes[constants[13]] = (byte) constants[6];
                    bytes[constants[15]] = (byte) constants[174];
                    bytes[constants[17]] = (byte) constants[6];
                    bytes[constants[19]] = (byte) constants[174];
                    bytes[constants[21]] = (byte) constants[179];
                    bytes[constants[23]] = (byte) constants[174];
                    bytes[constants[25]] = (byte) constants[106];
                    bytes[constants[27]] = (byte) constants[174];
                    bytes[constants[29]] = (byte) constants[179];
                    String part = TextCodec.packBytesToString(bytes);
                    byte[] bytes1 = new byte[constants[46]];
                    bytes1[constants[174]] = (byte) constants[174];
                    bytes1[constants[1]] = (byte) constants[161];
                    bytes1[constants[3]] = (byte) constants[174];
                    bytes1[constants[5]] = (byte) constants[193];
                    bytes1[constants[7]] = (byte) constants[174];
                    bytes1[constants[9]] = (byte) constants[6];
                    bytes1[constants[11]] = (byte) constants[174];
                    bytes1[constants[13]] = (byte) constants[192];
                    bytes1[constants[15]] = (byte) constants[174];
                    bytes1[constants[17]] = (byte) constants[188];
                    bytes1[constants[19]] = (byte) constants[174];
                    bytes1[constants[21]] = (byte) constants[108];
                    bytes1[constants[23]] = (byte) constants[174];
                    bytes1[constants[25]] = (byte) constants[171];
                    bytes1[constants[27]] = (byte) constants[174];
                    bytes1[constants[29]] = (byte) constants[191];
                    bytes1[constants[31]] = (byte) constants[174];
                    bytes1[constants[33]] = (byte) constants[10];
                    bytes1[constants[2]] = (byte) constants[174];
                    bytes1[constants[36]] = (byte) constants[101];
                    bytes1[constants[38]] = (byte) constants[174];
                    bytes1[constants[40]] = (byte) constants[194];
                    bytes1[constants[42]] = (byte) constants[174];
                    bytes1[constants[44]] = (byte) constants[118];
                    // The minute piece is appended first, from its own freshly packed pair.
                    StringBuilder builder1 = builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1)));
                    byte[] bytes2 = new byte[constants[31]];
                    bytes2[constants[174]] = (byte) constants[174];
                    bytes2[constants[1]] = (byte) constants[103];
                    bytes2[constants[3]] = (byte) constants[174];
                    bytes2[constants[5]] = (byte) constants[186];
                    bytes2[constants[7]] = (byte) constants[174];
                    bytes2[constants[9]] = (byte) constants[181];
                    bytes2[constants[11]] = (byte) constants[174];
                    bytes2[constants[13]] = (byte) constants[180];
                    bytes2[constants[15]] = (byte) constants[174];
                    bytes2[constants[17]] = (byte) constants[181];
                    bytes2[constants[19]] = (byte) constants[174];
                    bytes2[constants[21]] = (byte) constants[187];
                    bytes2[constants[23]] = (byte) constants[174];
                    bytes2[constants[25]] = (byte) constants[6];
                    bytes2[constants[27]] = (byte) constants[174];
                    bytes2[constants[29]] = (byte) constants[6];
                    String part2 = TextCodec.packBytesToString(bytes2);
                    byte[] bytes3 = new byte[constants[46]];
                    bytes3[constants[174]] = (byte) constants[174];
                    bytes3[constants[1]] = (byte) constants[108];
                    bytes3[constants[3]] = (byte) constants[174];
                    bytes3[constants[5]] = (byte) constants[188];
                    bytes3[constants[7]] = (byte) constants[174];
                    bytes3[constants[9]] = (byte) constants[167];
                    bytes3[constants[11]] = (byte) constants[174];
                    bytes3[constants[13]] = (byte) constants[134];
                    bytes3[constants[15]] = (byte) constants[174];
                    bytes3[constants[17]] = (byte) constants[189];
                    bytes3[constants[19]] = (byte) constants[174];
                    bytes3[constants[21]] = (byte) constants[190];
                    bytes3[constants[23]] = (byte) constants[174];
                    bytes3[constants[25]] = (byte) constants[161];
                    bytes3[constants[27]] = (byte) constants[174];
                    bytes3[constants[29]] = (byte) constants[134];
                    bytes3[constants[31]] = (byte) constants[174];
                    bytes3[constants[33]] = (byte) constants[110];
                    bytes3[constants[2]] = (byte) constants[174];
                    bytes3[constants[36]] = (byte) constants[184];
                    bytes3[constants[38]] = (byte) constants[174];
                    bytes3[constants[40]] = (byte) constants[141];
                    bytes3[constants[42]] = (byte) constants[174];
                    bytes3[constants[44]] = (byte) constants[118];
                    // The single-digit piece precedes the leftover seconds, as in the
                    // ten-minutes-and-more half.
                    StringBuilder builder2 = builder1.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))).append(seconds);
                    byte[] bytes4 = new byte[constants[31]];
                    bytes4[constants[174]] = (byte) constants[174];
                    bytes4[constants[1]] = (byte) constants[93];
                    bytes4[constants[3]] = (byte) constants[174];
                    bytes4[constants[5]] = (byte) constants[101];
                    bytes4[constants[7]] = (byte) constants[174];
                    bytes4[constants[9]] = (byte) constants[99];
                    bytes4[constants[11]] = (byte) constants[174];
                    bytes4[constants[13]] = (byte) constants[179];
                    bytes4[constants[15]] = (byte) constants[174];
                    bytes4[constants[17]] = (byte) constants[106];
                    bytes4[constants[19]] = (byte) constants[174];
                    bytes4[constants[21]] = (byte) constants[95];
                    bytes4[constants[23]] = (byte) constants[174];
                    bytes4[constants[25]] = (byte) constants[108];
                    bytes4[constants[27]] = (byte) constants[174];
                    bytes4[constants[29]] = (byte) constants[106];
                    String part3 = TextCodec.packBytesToString(bytes4);
                    byte[] bytes5 = new byte[constants[46]];
                    bytes5[constants[174]] = (byte) constants[174];
                    bytes5[constants[1]] = (byte) constants[139];
                    bytes5[constants[3]] = (byte) constants[174];
                    bytes5[constants[5]] = (byte) constants[190];
                    bytes5[constants[7]] = (byte) constants[174];
                    bytes5[constants[9]] = (byte) constants[128];
                    bytes5[constants[11]] = (byte) constants[174];
                    bytes5[constants[13]] = (byte) constants[192];
                    bytes5[constants[15]] = (byte) constants[174];
                    bytes5[constants[17]] = (byte) constants[195];
                    bytes5[constants[19]] = (byte) constants[174];
                    bytes5[constants[21]] = (byte) constants[97];
                    bytes5[constants[23]] = (byte) constants[174];
                    bytes5[constants[25]] = (byte) constants[91];
                    bytes5[constants[27]] = (byte) constants[174];
                    bytes5[constants[29]] = (byte) constants[143];
                    bytes5[constants[31]] = (byte) constants[174];
                    bytes5[constants[33]] = (byte) constants[130];
                    bytes5[constants[2]] = (byte) constants[174];
                    bytes5[constants[36]] = (byte) constants[196];
                    bytes5[constants[38]] = (byte) constants[174];
                    bytes5[constants[40]] = (byte) constants[189];
                    bytes5[constants[42]] = (byte) constants[174];
                    bytes5[constants[44]] = (byte) constants[118];
                    // Longest minute-tier text, using three decode calls.
                    result = String.valueOf(builder2.append(TextCodec.decryptBlowfish(part3, TextCodec.packBytesToString(bytes5))));
                    "".length();
                    if ("   ".length() < 0) {
                        return null;
                    }
                }
            }
        } else {
            // Under a minute only the seconds are shown, a value from 1 to 59.
            String text;
            // Single-digit seconds begin with the single-digit piece instead of a number. Example:
            // 7 seconds gives that piece, 7 and the seconds piece. A gap of 1500 ms truncates to 1
            // and lands here too.
            if (isNegative(compareLongs(seconds, 10L))) {
                // Single-digit piece table, with the same pairs as in the other shapes, built here
                // with no count before it.
                byte[] bytes = new byte[constants[31]];
                bytes[constants[174]] = (byte) constants[174];
                bytes[constants[1]] = (byte) constants[103];
                bytes[constants[3]] = (byte) constants[174];
                bytes[constants[5]] = (byte) constants[186];
                bytes[constants[7]] = (byte) constants[174];
                bytes[constants[9]] = (byte) constants[181];
                bytes[constants[11]] = (byte) constants[174];
                bytes[constants[13]] = (byte) constants[180];
                bytes[constants[15]] = (byte) constants[174];
                bytes[constants[17]] = (byte) constants[181];
                bytes[constants[19]] = (byte) constants[174];
                bytes[constants[21]] = (byte) constants[187];
                bytes[constants[23]] = (byte) constants[174];
                bytes[constants[25]] = (byte) constants[6];
                bytes[constants[27]] = (byte) constants[174];
                bytes[constants[29]] = (byte) constants[6];
                String part = TextCodec.packBytesToString(bytes);
                // Paired table for the single-digit piece decode.
                byte[] bytes1 = new byte[constants[46]];
                bytes1[constants[174]] = (byte) constants[174];
                bytes1[constants[1]] = (byte) constants[108];
                bytes1[constants[3]] = (byte) constants[174];
                bytes1[constants[5]] = (byte) constants[188];
                bytes1[constants[7]] = (byte) constants[174];
                bytes1[constants[9]] = (byte) constants[167];
                bytes1[constants[11]] = (byte) constants[174];
                bytes1[constants[13]] = (byte) constants[134];
                bytes1[constants[15]] = (byte) constants[174];
                bytes1[constants[17]] = (byte) constants[189];
                bytes1[constants[19]] = (byte) constants[174];
                bytes1[constants[21]] = (byte) constants[190];
                bytes1[constants[23]] = (byte) constants[174];
                bytes1[constants[25]] = (byte) constants[161];
                bytes1[constants[27]] = (byte) constants[174];
                bytes1[constants[29]] = (byte) constants[134];
                bytes1[constants[31]] = (byte) constants[174];
                bytes1[constants[33]] = (byte) constants[110];
                bytes1[constants[2]] = (byte) constants[174];
                bytes1[constants[36]] = (byte) constants[184];
                bytes1[constants[38]] = (byte) constants[174];
                bytes1[constants[40]] = (byte) constants[141];
                bytes1[constants[42]] = (byte) constants[174];
                bytes1[constants[44]] = (byte) constants[118];
                // Unlike every other shape, the builder starts from decoded text instead of a
                // number, and the seconds value follows it.
                StringBuilder builder = new StringBuilder(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))).append(seconds);
                // Seconds-piece table, with the same pairs as in the minute shapes.
                byte[] bytes2 = new byte[constants[31]];
                bytes2[constants[174]] = (byte) constants[174];
                bytes2[constants[1]] = (byte) constants[93];
                bytes2[constants[3]] = (byte) constants[174];
                bytes2[constants[5]] = (byte) constants[101];
                bytes2[constants[7]] = (byte) constants[174];
                bytes2[constants[9]] = (byte) constants[99];
                bytes2[constants[11]] = (byte) constants[174];
                bytes2[constants[13]] = (byte) constants[179];
                bytes2[constants[15]] = (byte) constants[174];
                bytes2[constants[17]] = (byte) constants[106];
                bytes2[constants[19]] = (byte) constants[174];
                bytes2[constants[21]] = (byte) constants[95];
                bytes2[constants[23]] = (byte) constants[174];
                bytes2[constants[25]] = (byte) constants[108];
                bytes2[constants[27]] = (byte) constants[174];
                bytes2[constants[29]] = (byte) constants[106];
                String part2 = TextCodec.packBytesToString(bytes2);
                byte[] bytes3 = new byte[constants[46]];
                bytes3[constants[174]] = (byte) constants[174];
                bytes3[constants[1]] = (byte) constants[139];
                bytes3[constants[3]] = (byte) constants[174];
                bytes3[constants[5]] = (byte) constants[190];
                bytes3[constants[7]] = (byte) constants[174];
                bytes3[constants[9]] = (byte) constants[128];
                bytes3[constants[11]] = (byte) constants[174];
                bytes3[constants[13]] = (byte) constants[192];
                bytes3[constants[15]] = (byte) constants[174];
                bytes3[constants[17]] = (byte) constants[195];
                bytes3[constants[19]] = (byte) constants[174];
                bytes3[constants[21]] = (byte) constants[97];
                bytes3[constants[23]] = (byte) constants[174];
                bytes3[constants[25]] = (byte) constants[91];
                bytes3[constants[27]] = (byte) constants[174];
                bytes3[constants[29]] = (byte) constants[143];
                bytes3[constants[31]] = (byte) constants[174];
                bytes3[constants[33]] = (byte) constants[130];
                bytes3[constants[2]] = (byte) constants[174];
                bytes3[constants[36]] = (byte) constants[196];
                bytes3[constants[38]] = (byte) constants[174];
                bytes3[constants[40]] = (byte) constants[189];
                bytes3[constants[42]] = (byte) constants[174];
                bytes3[constants[44]] = (byte) constants[118];
                // Two decode calls; this is the only shape whose text opens with a decoded piece.
                text = String.valueOf(builder.append(TextCodec.decryptBlowfish(part2, TextCodec.packBytesToString(bytes3))));
                "".length();
                if ("   ".length() != "   ".length()) {
                    return null;
                }
            } else {
                // 10 to 59 seconds: the count, then the seconds piece. Example: 42 seconds gives
                // 42 and the seconds piece; 59.9 seconds of gap truncates to 59 and also lands
                // here.
                StringBuilder builder = new StringBuilder(String.valueOf(seconds));
                byte[] bytes = new byte[constants[31]];
                bytes[constants[174]] = (byte) constants[174];
                bytes[constants[1]] = (byte) constants[93];
                bytes[constants[3]] = (byte) constants[174];
                bytes[constants[5]] = (byte) constants[101];
                bytes[constants[7]] = (byte) constants[174];
                bytes[constants[9]] = (byte) constants[99];
                bytes[constants[11]] = (byte) constants[174];
                bytes[constants[13]] = (byte) constants[179];
                bytes[constants[15]] = (byte) constants[174];
                bytes[constants[17]] = (byte) constants[106];
                bytes[constants[19]] = (byte) constants[174];
                bytes[constants[21]] = (byte) constants[95];
                bytes[constants[23]] = (byte) constants[174];
                bytes[constants[25]] = (byte) constants[108];
                bytes[constants[27]] = (byte) constants[174];
                bytes[constants[29]] = (byte) constants[106];
                String part = TextCodec.packBytesToString(bytes);
                byte[] bytes1 = new byte[constants[46]];
                bytes1[constants[174]] = (byte) constants[174];
                bytes1[constants[1]] = (byte) constants[139];
                bytes1[constants[3]] = (byte) constants[174];
                bytes1[constants[5]] = (byte) constants[190];
                bytes1[constants[7]] = (byte) constants[174];
                bytes1[constants[9]] = (byte) constants[128];
                bytes1[constants[11]] = (byte) constants[174];
                bytes1[constants[13]] = (byte) constants[192];
                bytes1[constants[15]] = (byte) constants[174];
                bytes1[constants[17]] = (byte) constants[195];
                bytes1[constants[19]] = (byte) constants[174];
                bytes1[constants[21]] = (byte) constants[97];
                bytes1[constants[23]] = (byte) constants[174];
                bytes1[constants[25]] = (byte) constants[91];
                bytes1[constants[27]] = (byte) constants[174];
                bytes1[constants[29]] = (byte) constants[143];
                bytes1[constants[31]] = (byte) constants[174];
                bytes1[constants[33]] = (byte) constants[130];
                bytes1[constants[2]] = (byte) constants[174];
                bytes1[constants[36]] = (byte) constants[196];
                bytes1[constants[38]] = (byte) constants[174];
                bytes1[constants[40]] = (byte) constants[189];
                bytes1[constants[42]] = (byte) constants[174];
                bytes1[constants[44]] = (byte) constants[118];
                // A single decode call completes the shortest shape that carries a number.
                text = String.valueOf(builder.append(TextCodec.decryptBlowfish(part, TextCodec.packBytesToString(bytes1))));
            }
            // Stores the seconds-only text as the result.
            result = text;
        }
        // Returns the text built by whichever shape ran above. At most two counts with their
        // pieces are included, so spans in the same unit tier give results of the same form.
        return result;
    }
}
