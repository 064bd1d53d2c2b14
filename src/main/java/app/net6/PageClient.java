/*
 * Builds display strings for numbered pages and runs a loop that fetches data from a server and
 * installs it in the rest of the program. Each instance pairs a Registry entry with a page index:
 * getText fills the entry's template with the index, either as plain digits or in formatIndex's
 * grouped form. getDetails does the same but, for several groups of entry types, appends a second
 * number derived from the index. The static side holds the connection state that pollLoop shares
 * with the rest of the program, plus the integer table every method reads for sizes, indices and
 * byte values. initStatics must fill that table before any other method runs, and clears empties
 * it again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry only per-page state: the index, the entry and a mode byte. Every static field is
 * shared by all instances and by whichever thread runs pollLoop, so the connection flags and the
 * pages collection are global to the program, not per page.
 */
public final class PageClient {
	/**
	 * The number shown for this page. getText inserts it directly or through formatIndex, and
	 * getDetails also subtracts a per-type offset from it. Any int is accepted. Negative values
	 * pass through String.valueOf and the remainder arithmetic unchanged, so minus signs appear in
	 * the output.
	 */
	public int pageIndex;

	public byte mode;

	/**
	 * Supplies the template, format and type that both text methods read. Only the two-argument
	 * constructor sets it. With the no-argument constructor it stays null, so it must be assigned
	 * before getText or getDetails is called, or they throw NullPointerException on their first
	 * read of it.
	 */
	public SyncClient4 entry;

	/**
	 * Loop condition for pollLoop: the loop continues while this is true and exits at the next
	 * check once it is false. The shown code only ever sets it to false, after a complete
	 * successful load and in clears. Whoever starts pollLoop must set it to true first, or the
	 * loop returns at once without connecting.
	 */
	public static boolean stopped;

	/**
	 * True once the server's first reply line matched the expected string. While it is true, new
	 * connections skip sending the handshake. It is set again from each reply's first line,
	 * cleared when record parsing fails, and cleared by clears.
	 */
	public static boolean authenticated;

	/**
	 * Receives, through addElement, the trimmed page strings from a successful load. initStatics
	 * creates it and clears sets it to null, so a load after clears without a new initStatics
	 * fails at addElement, inside the parsing try, and is reported as a parse failure.
	 */
	public static ServerLink7 pages;

	/**
	 * Set to true the first time a handshake line is written and never set back to false inside
	 * pollLoop; only clears resets it. While it is false, every pass of the loop calls
	 * GameCanvas.showBusy before sleeping.
	 */
	public static boolean handshakeSent;

	static {
		// Runs once, when the class is initialized, before any static method or constructor can
		// take effect. Static.regClass is called with the tag first; then initStatics builds the
		// constant table and the page collection.
		Static.regClass(0x6a);
		initStatics();
	}

	/**
	 * Can be called again after clears to restore the state that method nulled. initConstants has
	 * to run before anything reads the table. A second call also replaces pages with a new, empty
	 * collection, so pages already loaded are no longer reachable through this class.
	 */
	public static void initStatics() {
		initConstants();
		pages = new ServerLink7();
	}

	public PageClient() {

	}

	/**
	 * n picks the entry from Registry.items and n2 becomes the page index. n must be a valid index
	 * into that array, or ArrayIndexOutOfBoundsException is thrown. The field refers to the same
	 * object as the array element, so later changes to that entry's template, format or type show
	 * up in this page's text.
	 */
	public PageClient(int n, int n2) {
		this.pageIndex = n2;
		this.entry = Registry.items[n];
	}

	/**
	 * Returns the entry's template with a placeholder replaced by the page number.
	 * StringDecoder.decryptBlowfish produces the placeholder from two strings built below, and
	 * NetUtil.replaceAll makes the substitution. When entry.format equals constants[0], which is
	 * 9, formatIndex formats the number; any other format value gets the plain decimal form.
	 * Example: pageIndex 253 puts formatIndex(253) into the template when format is 9, and the
	 * text 253 when format is 0.
	 */
	public final String getText() {
		// Both branches build identical arrays, so they look up the same placeholder; only the
		// replacement text differs.
		if (isEqual(this.entry.format, constants[0])) {
			final String formatIndex = formatIndex(this.pageIndex);
			final String template = this.entry.template;
			// The first argument comes from a 16-byte array (constants[1]). Every even index
			// receives constants[2], which is 0, and every odd index receives a value read from
			// the table. StringDecoder.bytesToChars turns the array into the string passed first.
			final byte[] array = new byte[constants[1]];
			array[constants[2]] = (byte)constants[2];
			array[constants[3]] = (byte)constants[4];
			array[constants[5]] = (byte)constants[2];
			array[constants[6]] = (byte)constants[4];
			array[constants[7]] = (byte)constants[2];
			array[constants[8]] = (byte)constants[9];
			array[constants[10]] = (byte)constants[2];
			array[constants[11]] = (byte)constants[4];
			array[constants[12]] = (byte)constants[2];
			array[constants[0]] = (byte)constants[13];
			array[constants[14]] = (byte)constants[2];
			array[constants[15]] = (byte)constants[16];
			array[constants[17]] = (byte)constants[2];
			array[constants[18]] = (byte)constants[19];
			array[constants[20]] = (byte)constants[2];
			array[constants[21]] = (byte)constants[16];
			final String charsString = StringDecoder.bytesToChars(array);
			// The second argument is built the same way in a 24-byte array (constants[22]), again
			// with zero in each even slot and table values in the odd ones.
			final byte[] array2 = new byte[constants[22]];
			array2[constants[2]] = (byte)constants[2];
			array2[constants[3]] = (byte)constants[23];
			array2[constants[5]] = (byte)constants[2];
			array2[constants[6]] = (byte)constants[24];
			array2[constants[7]] = (byte)constants[2];
			array2[constants[8]] = (byte)constants[25];
			array2[constants[10]] = (byte)constants[2];
			array2[constants[11]] = (byte)constants[26];
			array2[constants[12]] = (byte)constants[2];
			array2[constants[0]] = (byte)constants[27];
			array2[constants[14]] = (byte)constants[2];
			array2[constants[15]] = (byte)constants[28];
			array2[constants[17]] = (byte)constants[2];
			array2[constants[18]] = (byte)constants[29];
			array2[constants[20]] = (byte)constants[2];
			array2[constants[21]] = (byte)constants[30];
			array2[constants[1]] = (byte)constants[2];
			array2[constants[31]] = (byte)constants[32];
			array2[constants[33]] = (byte)constants[2];
			array2[constants[34]] = (byte)constants[13];
			array2[constants[35]] = (byte)constants[2];
			array2[constants[36]] = (byte)constants[37];
			array2[constants[38]] = (byte)constants[2];
			array2[constants[39]] = (byte)constants[40];
			// replaceAll receives, in this order, the template, the decoded placeholder and the
			// replacement text.
			return NetUtil.replaceAll(template, StringDecoder.decryptBlowfish(charsString, StringDecoder.bytesToChars(array2)), formatIndex);
		}
		// Reached for every format other than 9, including a format left at its default of 0.
		final String template = this.entry.template;
		final byte[] array = new byte[constants[1]];
		array[constants[2]] = (byte)constants[2];
		array[constants[3]] = (byte)constants[4];
		array[constants[5]] = (byte)constants[2];
		array[constants[6]] = (byte)constants[4];
		array[constants[7]] = (byte)constants[2];
		array[constants[8]] = (byte)constants[9];
		array[constants[10]] = (byte)constants[2];
		array[constants[11]] = (byte)constants[4];
		array[constants[12]] = (byte)constants[2];
		array[constants[0]] = (byte)constants[13];
		array[constants[14]] = (byte)constants[2];
		array[constants[15]] = (byte)constants[16];
		array[constants[17]] = (byte)constants[2];
		array[constants[18]] = (byte)constants[19];
		array[constants[20]] = (byte)constants[2];
		array[constants[21]] = (byte)constants[16];
		final String charsString = StringDecoder.bytesToChars(array);
		final byte[] array2 = new byte[constants[22]];
		array2[constants[2]] = (byte)constants[2];
		array2[constants[3]] = (byte)constants[23];
		array2[constants[5]] = (byte)constants[2];
		array2[constants[6]] = (byte)constants[24];
		array2[constants[7]] = (byte)constants[2];
		array2[constants[8]] = (byte)constants[25];
		array2[constants[10]] = (byte)constants[2];
		array2[constants[11]] = (byte)constants[26];
		array2[constants[12]] = (byte)constants[2];
		array2[constants[0]] = (byte)constants[27];
		array2[constants[14]] = (byte)constants[2];
		array2[constants[15]] = (byte)constants[28];
		array2[constants[17]] = (byte)constants[2];
		array2[constants[18]] = (byte)constants[29];
		array2[constants[20]] = (byte)constants[2];
		array2[constants[21]] = (byte)constants[30];
		array2[constants[1]] = (byte)constants[2];
		array2[constants[31]] = (byte)constants[32];
		array2[constants[33]] = (byte)constants[2];
		array2[constants[34]] = (byte)constants[13];
		array2[constants[35]] = (byte)constants[2];
		array2[constants[36]] = (byte)constants[37];
		array2[constants[38]] = (byte)constants[2];
		array2[constants[39]] = (byte)constants[40];
		// String.valueOf keeps the sign, so pageIndex -3 puts -3 into the template, and 0 puts 0.
		return NetUtil.replaceAll(template, StringDecoder.decryptBlowfish(charsString, StringDecoder.bytesToChars(array2)), String.valueOf(this.pageIndex));
	}

	// Formats n as its hundreds, followed by a separator and the remaining digits when they are not zero.
	private static String formatIndex(final int n) {
		// constants[41] is 100. A multiple of 100 yields just the quotient: 300 gives 3, 1200
		// gives 12, and 0 gives 0, because 0 % 100 is 0.
		if (isZero(n % constants[41])) {
			return String.valueOf(n / constants[41]);
		}
		// constants[14] is 10. Here n is not a multiple of 100 but is a multiple of 10, so the
		// units digit is left out: 250 gives the hundreds 2, then the decoded separator, then (250
		// % 100) / 10 = 5.
		if (isZero(n % constants[14])) {
			final StringBuilder sb = new StringBuilder(String.valueOf(n / constants[41]));
			// The separator has its own pair of arrays, different from getText's placeholder pair.
			// Both branches below build the same pair, so both use the same separator.
			final byte[] array = new byte[constants[1]];
			array[constants[2]] = (byte)constants[2];
			array[constants[3]] = (byte)constants[42];
			array[constants[5]] = (byte)constants[2];
			array[constants[6]] = (byte)constants[41];
			array[constants[7]] = (byte)constants[2];
			array[constants[8]] = (byte)constants[19];
			array[constants[10]] = (byte)constants[2];
			array[constants[11]] = (byte)constants[9];
			array[constants[12]] = (byte)constants[2];
			array[constants[0]] = (byte)constants[43];
			array[constants[14]] = (byte)constants[2];
			array[constants[15]] = (byte)constants[43];
			array[constants[17]] = (byte)constants[2];
			array[constants[18]] = (byte)constants[25];
			array[constants[20]] = (byte)constants[2];
			array[constants[21]] = (byte)constants[44];
			final String charsString = StringDecoder.bytesToChars(array);
			final byte[] array2 = new byte[constants[22]];
			array2[constants[2]] = (byte)constants[2];
			array2[constants[3]] = (byte)constants[45];
			array2[constants[5]] = (byte)constants[2];
			array2[constants[6]] = (byte)constants[46];
			array2[constants[7]] = (byte)constants[2];
			array2[constants[8]] = (byte)constants[32];
			array2[constants[10]] = (byte)constants[2];
			array2[constants[11]] = (byte)constants[37];
			array2[constants[12]] = (byte)constants[2];
			array2[constants[0]] = (byte)constants[47];
			array2[constants[14]] = (byte)constants[2];
			array2[constants[15]] = (byte)constants[48];
			array2[constants[17]] = (byte)constants[2];
			array2[constants[18]] = (byte)constants[49];
			array2[constants[20]] = (byte)constants[2];
			array2[constants[21]] = (byte)constants[50];
			array2[constants[1]] = (byte)constants[2];
			array2[constants[31]] = (byte)constants[51];
			array2[constants[33]] = (byte)constants[2];
			array2[constants[34]] = (byte)constants[26];
			array2[constants[35]] = (byte)constants[2];
			array2[constants[36]] = (byte)constants[52];
			array2[constants[38]] = (byte)constants[2];
			array2[constants[39]] = (byte)constants[40];
			// The builder starts with n / 100 and then receives the separator and the tens digit,
			// in that order.
			return String.valueOf(sb.append(StringDecoder.decryptBlowfish(charsString, StringDecoder.bytesToChars(array2))).append(n % constants[41] / constants[14]));
		} else {
			// Covers any n that is not a multiple of 10. 253 yields 2, the separator, 5 from (253
			// % 100) / 10, then 3 from 253 % 10. A value below 100 has a hundreds part of 0, so 7
			// yields 0, the separator, 0 and 7. Java's remainder keeps the dividend's sign, so
			// -253 yields -2, the separator, -5 and -3.
			final StringBuilder sb2 = new StringBuilder(String.valueOf(n / constants[41]));
			final byte[] array3 = new byte[constants[1]];
			array3[constants[2]] = (byte)constants[2];
			array3[constants[3]] = (byte)constants[42];
			array3[constants[5]] = (byte)constants[2];
			array3[constants[6]] = (byte)constants[41];
			array3[constants[7]] = (byte)constants[2];
			array3[constants[8]] = (byte)constants[19];
			array3[constants[10]] = (byte)constants[2];
			array3[constants[11]] = (byte)constants[9];
			array3[constants[12]] = (byte)constants[2];
			array3[constants[0]] = (byte)constants[43];
			array3[constants[14]] = (byte)constants[2];
			array3[constants[15]] = (byte)constants[43];
			array3[constants[17]] = (byte)constants[2];
			array3[constants[18]] = (byte)constants[25];
			array3[constants[20]] = (byte)constants[2];
			array3[constants[21]] = (byte)constants[44];
			final String charsString2 = StringDecoder.bytesToChars(array3);
			final byte[] array4 = new byte[constants[22]];
			array4[constants[2]] = (byte)constants[2];
			array4[constants[3]] = (byte)constants[45];
			array4[constants[5]] = (byte)constants[2];
			array4[constants[6]] = (byte)constants[46];
			array4[constants[7]] = (byte)constants[2];
			array4[constants[8]] = (byte)constants[32];
			array4[constants[10]] = (byte)constants[2];
			array4[constants[11]] = (byte)constants[37];
			array4[constants[12]] = (byte)constants[2];
			array4[constants[0]] = (byte)constants[47];
			array4[constants[14]] = (byte)constants[2];
			array4[constants[15]] = (byte)constants[48];
			array4[constants[17]] = (byte)constants[2];
			array4[constants[18]] = (byte)constants[49];
			array4[constants[20]] = (byte)constants[2];
			array4[constants[21]] = (byte)constants[50];
			array4[constants[1]] = (byte)constants[2];
			array4[constants[31]] = (byte)constants[51];
			array4[constants[33]] = (byte)constants[2];
			array4[constants[34]] = (byte)constants[26];
			array4[constants[35]] = (byte)constants[2];
			array4[constants[36]] = (byte)constants[52];
			array4[constants[38]] = (byte)constants[2];
			array4[constants[39]] = (byte)constants[40];
			// Each append writes an int in decimal, so for non-negative n the tens and units come
			// out as single digits, and the hundreds part has as many digits as it needs (12345
			// gives 123, the separator, 4 and 5).
			return String.valueOf(sb2.append(StringDecoder.decryptBlowfish(charsString2, StringDecoder.bytesToChars(array4))).append(n % constants[41] / constants[14]).append(n % constants[14]));
		}
	}

	/**
	 * Chooses the output by entry.type through four nested tests. Types 0, 1 and 21 to 26 take the
	 * outermost else with offset 49. Types 6 to 9 and 19 take offset 9. Types 2 to 5, 10 to 15,
	 * 17, 18 and 20 take offset 4, and type 16 takes offset 2. Those four branches return the
	 * filled template followed by three decoded pieces interleaved with pageIndex minus the offset
	 * and pageIndex itself. Every other type returns what getText would return.
	 */
	public final String getDetails() {
		// constants[3], [36], [38], [39], [22], [53] and [54] are 1, 21, 22, 23, 24, 25 and 26.
		// The test needs a nonzero type outside that set; type 0 fails isNonZero and so lands in
		// the outermost else branch together with them.
		if (isNonZero(this.entry.type) && isNotEqual(this.entry.type, constants[3]) && isNotEqual(this.entry.type, constants[36]) && isNotEqual(this.entry.type, constants[38]) && isNotEqual(this.entry.type, constants[39]) && isNotEqual(this.entry.type, constants[22]) && isNotEqual(this.entry.type, constants[53]) && isNotEqual(this.entry.type, constants[54])) {
			// constants[10], [11], [12], [0] and [34] are 6, 7, 8, 9 and 19. A type equal to any
			// of them fails this test and goes to the offset-9 else branch further down.
			if (isNotEqual(this.entry.type, constants[10]) && isNotEqual(this.entry.type, constants[11]) && isNotEqual(this.entry.type, constants[12]) && isNotEqual(this.entry.type, constants[0]) && isNotEqual(this.entry.type, constants[34])) {
				// Thirteen more exclusions: constants[5] to constants[35] as listed hold 2, 3, 4,
				// 5, 10, 11, 12, 13, 14, 15, 17, 18 and 20. A type equal to any of them goes to
				// the offset-4 else branch.
				if (isNotEqual(this.entry.type, constants[5]) && isNotEqual(this.entry.type, constants[6]) && isNotEqual(this.entry.type, constants[7]) && isNotEqual(this.entry.type, constants[8]) && isNotEqual(this.entry.type, constants[14]) && isNotEqual(this.entry.type, constants[15]) && isNotEqual(this.entry.type, constants[17]) && isNotEqual(this.entry.type, constants[18]) && isNotEqual(this.entry.type, constants[20]) && isNotEqual(this.entry.type, constants[21]) && isNotEqual(this.entry.type, constants[31]) && isNotEqual(this.entry.type, constants[33]) && isNotEqual(this.entry.type, constants[35])) {
					// constants[1] is 16. It is the only type reaching this test that gets the
					// appended form.
					if (isEqual(this.entry.type, constants[1])) {
						// constants[6] is 3 and constants[3] is 1, so n is pageIndex minus 2:
						// pageIndex 3 gives 1 and pageIndex 10 gives 8.
						final int n = this.pageIndex - constants[6] + constants[3];
						final String template = this.entry.template;
						final byte[] array = new byte[constants[1]];
						array[constants[2]] = (byte)constants[2];
						array[constants[3]] = (byte)constants[4];
						array[constants[5]] = (byte)constants[2];
						array[constants[6]] = (byte)constants[4];
						array[constants[7]] = (byte)constants[2];
						array[constants[8]] = (byte)constants[9];
						array[constants[10]] = (byte)constants[2];
						array[constants[11]] = (byte)constants[4];
						array[constants[12]] = (byte)constants[2];
						array[constants[0]] = (byte)constants[13];
						array[constants[14]] = (byte)constants[2];
						array[constants[15]] = (byte)constants[16];
						array[constants[17]] = (byte)constants[2];
						array[constants[18]] = (byte)constants[19];
						array[constants[20]] = (byte)constants[2];
						array[constants[21]] = (byte)constants[16];
						final String charsString = StringDecoder.bytesToChars(array);
						final byte[] array2 = new byte[constants[22]];
						array2[constants[2]] = (byte)constants[2];
						array2[constants[3]] = (byte)constants[23];
						array2[constants[5]] = (byte)constants[2];
						array2[constants[6]] = (byte)constants[24];
						array2[constants[7]] = (byte)constants[2];
						array2[constants[8]] = (byte)constants[25];
						array2[constants[10]] = (byte)constants[2];
						array2[constants[11]] = (byte)constants[26];
						array2[constants[12]] = (byte)constants[2];
						array2[constants[0]] = (byte)constants[27];
						array2[constants[14]] = (byte)constants[2];
						array2[constants[15]] = (byte)constants[28];
						array2[constants[17]] = (byte)constants[2];
						array2[constants[18]] = (byte)constants[29];
						array2[constants[20]] = (byte)constants[2];
						array2[constants[21]] = (byte)constants[30];
						array2[constants[1]] = (byte)constants[2];
						array2[constants[31]] = (byte)constants[32];
						array2[constants[33]] = (byte)constants[2];
						array2[constants[34]] = (byte)constants[13];
						array2[constants[35]] = (byte)constants[2];
						array2[constants[36]] = (byte)constants[37];
						array2[constants[38]] = (byte)constants[2];
						array2[constants[39]] = (byte)constants[40];
						// Unlike getText, the template step here always uses the plain pageIndex,
						// even when entry.format is 9; none of the four appended branches applies
						// formatIndex.
						final StringBuilder sb = new StringBuilder(String.valueOf(NetUtil.replaceAll(template, StringDecoder.decryptBlowfish(charsString, StringDecoder.bytesToChars(array2)), String.valueOf(this.pageIndex))));
						final byte[] array3 = new byte[constants[1]];
						array3[constants[2]] = (byte)constants[2];
						array3[constants[3]] = (byte)constants[9];
						array3[constants[5]] = (byte)constants[2];
						array3[constants[6]] = (byte)constants[47];
						array3[constants[7]] = (byte)constants[2];
						array3[constants[8]] = (byte)constants[13];
						array3[constants[10]] = (byte)constants[2];
						array3[constants[11]] = (byte)constants[44];
						array3[constants[12]] = (byte)constants[2];
						array3[constants[0]] = (byte)constants[25];
						array3[constants[14]] = (byte)constants[2];
						array3[constants[15]] = (byte)constants[44];
						array3[constants[17]] = (byte)constants[2];
						array3[constants[18]] = (byte)constants[41];
						array3[constants[20]] = (byte)constants[2];
						array3[constants[21]] = (byte)constants[44];
						final String charsString2 = StringDecoder.bytesToChars(array3);
						final byte[] array4 = new byte[constants[22]];
						array4[constants[2]] = (byte)constants[2];
						array4[constants[3]] = (byte)constants[55];
						array4[constants[5]] = (byte)constants[2];
						array4[constants[6]] = (byte)constants[32];
						array4[constants[7]] = (byte)constants[2];
						array4[constants[8]] = (byte)constants[32];
						array4[constants[10]] = (byte)constants[2];
						array4[constants[11]] = (byte)constants[56];
						array4[constants[12]] = (byte)constants[2];
						array4[constants[0]] = (byte)constants[51];
						array4[constants[14]] = (byte)constants[2];
						array4[constants[15]] = (byte)constants[32];
						array4[constants[17]] = (byte)constants[2];
						array4[constants[18]] = (byte)constants[23];
						array4[constants[20]] = (byte)constants[2];
						array4[constants[21]] = (byte)constants[57];
						array4[constants[1]] = (byte)constants[2];
						array4[constants[31]] = (byte)constants[58];
						array4[constants[33]] = (byte)constants[2];
						array4[constants[34]] = (byte)constants[57];
						array4[constants[35]] = (byte)constants[2];
						array4[constants[36]] = (byte)constants[59];
						array4[constants[38]] = (byte)constants[2];
						array4[constants[39]] = (byte)constants[40];
						// Appends the first decoded piece and then n. sb2 is the same builder as
						// sb, because append returns the builder itself. This pair of arrays is
						// the same as the pair at the same step in the other three appended
						// branches, so all four join with the same text.
						final StringBuilder sb2 = sb.append(StringDecoder.decryptBlowfish(charsString2, StringDecoder.bytesToChars(array4))).append(n);
						final byte[] array5 = new byte[constants[1]];
						array5[constants[2]] = (byte)constants[2];
						array5[constants[3]] = (byte)constants[4];
						array5[constants[5]] = (byte)constants[2];
						array5[constants[6]] = (byte)constants[16];
						array5[constants[7]] = (byte)constants[2];
						array5[constants[8]] = (byte)constants[60];
						array5[constants[10]] = (byte)constants[2];
						array5[constants[11]] = (byte)constants[4];
						array5[constants[12]] = (byte)constants[2];
						array5[constants[0]] = (byte)constants[43];
						array5[constants[14]] = (byte)constants[2];
						array5[constants[15]] = (byte)constants[29];
						array5[constants[17]] = (byte)constants[2];
						array5[constants[18]] = (byte)constants[25];
						array5[constants[20]] = (byte)constants[2];
						array5[constants[21]] = (byte)constants[25];
						final String charsString3 = StringDecoder.bytesToChars(array5);
						final byte[] array6 = new byte[constants[22]];
						array6[constants[2]] = (byte)constants[2];
						array6[constants[3]] = (byte)constants[61];
						array6[constants[5]] = (byte)constants[2];
						array6[constants[6]] = (byte)constants[47];
						array6[constants[7]] = (byte)constants[2];
						array6[constants[8]] = (byte)constants[62];
						array6[constants[10]] = (byte)constants[2];
						array6[constants[11]] = (byte)constants[13];
						array6[constants[12]] = (byte)constants[2];
						array6[constants[0]] = (byte)constants[63];
						array6[constants[14]] = (byte)constants[2];
						array6[constants[15]] = (byte)constants[30];
						array6[constants[17]] = (byte)constants[2];
						array6[constants[18]] = (byte)constants[64];
						array6[constants[20]] = (byte)constants[2];
						array6[constants[21]] = (byte)constants[65];
						array6[constants[1]] = (byte)constants[2];
						array6[constants[31]] = (byte)constants[63];
						array6[constants[33]] = (byte)constants[2];
						array6[constants[34]] = (byte)constants[42];
						array6[constants[35]] = (byte)constants[2];
						array6[constants[36]] = (byte)constants[66];
						array6[constants[38]] = (byte)constants[2];
						array6[constants[39]] = (byte)constants[40];
						// Then comes a second decoded piece and the unmodified pageIndex, so the
						// number appears twice: once with the offset taken off and once without.
						final StringBuilder sb3 = sb2.append(StringDecoder.decryptBlowfish(charsString3, StringDecoder.bytesToChars(array6))).append(this.pageIndex);
						final byte[] array7 = new byte[constants[1]];
						array7[constants[2]] = (byte)constants[2];
						array7[constants[3]] = (byte)constants[19];
						array7[constants[5]] = (byte)constants[2];
						array7[constants[6]] = (byte)constants[44];
						array7[constants[7]] = (byte)constants[2];
						array7[constants[8]] = (byte)constants[13];
						array7[constants[10]] = (byte)constants[2];
						array7[constants[11]] = (byte)constants[43];
						array7[constants[12]] = (byte)constants[2];
						array7[constants[0]] = (byte)constants[42];
						array7[constants[14]] = (byte)constants[2];
						array7[constants[15]] = (byte)constants[13];
						array7[constants[17]] = (byte)constants[2];
						array7[constants[18]] = (byte)constants[67];
						array7[constants[20]] = (byte)constants[2];
						array7[constants[21]] = (byte)constants[41];
						final String charsString4 = StringDecoder.bytesToChars(array7);
						final byte[] array8 = new byte[constants[22]];
						array8[constants[2]] = (byte)constants[2];
						array8[constants[3]] = (byte)constants[49];
						array8[constants[5]] = (byte)constants[2];
						array8[constants[6]] = (byte)constants[51];
						array8[constants[7]] = (byte)constants[2];
						array8[constants[8]] = (byte)constants[9];
						array8[constants[10]] = (byte)constants[2];
						array8[constants[11]] = (byte)constants[68];
						array8[constants[12]] = (byte)constants[2];
						array8[constants[0]] = (byte)constants[44];
						array8[constants[14]] = (byte)constants[2];
						array8[constants[15]] = (byte)constants[43];
						array8[constants[17]] = (byte)constants[2];
						array8[constants[18]] = (byte)constants[30];
						array8[constants[20]] = (byte)constants[2];
						array8[constants[21]] = (byte)constants[69];
						array8[constants[1]] = (byte)constants[2];
						array8[constants[31]] = (byte)constants[64];
						array8[constants[33]] = (byte)constants[2];
						array8[constants[34]] = (byte)constants[13];
						array8[constants[35]] = (byte)constants[2];
						array8[constants[36]] = (byte)constants[66];
						array8[constants[38]] = (byte)constants[2];
						array8[constants[39]] = (byte)constants[40];
						// A third decoded piece closes the string. For type 16 and pageIndex 7 the
						// result is the filled template, piece one, 5, piece two, 7, piece three.
						return String.valueOf(sb3.append(StringDecoder.decryptBlowfish(charsString4, StringDecoder.bytesToChars(array8))));
					}
					// Types that passed every exclusion and are not 16 end here, for example 27,
					// 100 or any negative type. They get getText's result: formatted when format
					// is 9, plain otherwise.
					if (isEqual(this.entry.format, constants[0])) {
						final String formatIndex = formatIndex(this.pageIndex);
						final String template2 = this.entry.template;
						final byte[] array9 = new byte[constants[1]];
						array9[constants[2]] = (byte)constants[2];
						array9[constants[3]] = (byte)constants[4];
						array9[constants[5]] = (byte)constants[2];
						array9[constants[6]] = (byte)constants[4];
						array9[constants[7]] = (byte)constants[2];
						array9[constants[8]] = (byte)constants[9];
						array9[constants[10]] = (byte)constants[2];
						array9[constants[11]] = (byte)constants[4];
						array9[constants[12]] = (byte)constants[2];
						array9[constants[0]] = (byte)constants[13];
						array9[constants[14]] = (byte)constants[2];
						array9[constants[15]] = (byte)constants[16];
						array9[constants[17]] = (byte)constants[2];
						array9[constants[18]] = (byte)constants[19];
						array9[constants[20]] = (byte)constants[2];
						array9[constants[21]] = (byte)constants[16];
						final String charsString5 = StringDecoder.bytesToChars(array9);
						final byte[] array10 = new byte[constants[22]];
						array10[constants[2]] = (byte)constants[2];
						array10[constants[3]] = (byte)constants[23];
						array10[constants[5]] = (byte)constants[2];
						array10[constants[6]] = (byte)constants[24];
						array10[constants[7]] = (byte)constants[2];
						array10[constants[8]] = (byte)constants[25];
						array10[constants[10]] = (byte)constants[2];
						array10[constants[11]] = (byte)constants[26];
						array10[constants[12]] = (byte)constants[2];
						array10[constants[0]] = (byte)constants[27];
						array10[constants[14]] = (byte)constants[2];
						array10[constants[15]] = (byte)constants[28];
						array10[constants[17]] = (byte)constants[2];
						array10[constants[18]] = (byte)constants[29];
						array10[constants[20]] = (byte)constants[2];
						array10[constants[21]] = (byte)constants[30];
						array10[constants[1]] = (byte)constants[2];
						array10[constants[31]] = (byte)constants[32];
						array10[constants[33]] = (byte)constants[2];
						array10[constants[34]] = (byte)constants[13];
						array10[constants[35]] = (byte)constants[2];
						array10[constants[36]] = (byte)constants[37];
						array10[constants[38]] = (byte)constants[2];
						array10[constants[39]] = (byte)constants[40];
						// Uses the same placeholder and the same replaceAll call as getText's
						// format-9 branch.
						return NetUtil.replaceAll(template2, StringDecoder.decryptBlowfish(charsString5, StringDecoder.bytesToChars(array10)), formatIndex);
					}
					final String template3 = this.entry.template;
					final byte[] array11 = new byte[constants[1]];
					array11[constants[2]] = (byte)constants[2];
					array11[constants[3]] = (byte)constants[4];
					array11[constants[5]] = (byte)constants[2];
					array11[constants[6]] = (byte)constants[4];
					array11[constants[7]] = (byte)constants[2];
					array11[constants[8]] = (byte)constants[9];
					array11[constants[10]] = (byte)constants[2];
					array11[constants[11]] = (byte)constants[4];
					array11[constants[12]] = (byte)constants[2];
					array11[constants[0]] = (byte)constants[13];
					array11[constants[14]] = (byte)constants[2];
					array11[constants[15]] = (byte)constants[16];
					array11[constants[17]] = (byte)constants[2];
					array11[constants[18]] = (byte)constants[19];
					array11[constants[20]] = (byte)constants[2];
					array11[constants[21]] = (byte)constants[16];
					final String charsString6 = StringDecoder.bytesToChars(array11);
					final byte[] array12 = new byte[constants[22]];
					array12[constants[2]] = (byte)constants[2];
					array12[constants[3]] = (byte)constants[23];
					array12[constants[5]] = (byte)constants[2];
					array12[constants[6]] = (byte)constants[24];
					array12[constants[7]] = (byte)constants[2];
					array12[constants[8]] = (byte)constants[25];
					array12[constants[10]] = (byte)constants[2];
					array12[constants[11]] = (byte)constants[26];
					array12[constants[12]] = (byte)constants[2];
					array12[constants[0]] = (byte)constants[27];
					array12[constants[14]] = (byte)constants[2];
					array12[constants[15]] = (byte)constants[28];
					array12[constants[17]] = (byte)constants[2];
					array12[constants[18]] = (byte)constants[29];
					array12[constants[20]] = (byte)constants[2];
					array12[constants[21]] = (byte)constants[30];
					array12[constants[1]] = (byte)constants[2];
					array12[constants[31]] = (byte)constants[32];
					array12[constants[33]] = (byte)constants[2];
					array12[constants[34]] = (byte)constants[13];
					array12[constants[35]] = (byte)constants[2];
					array12[constants[36]] = (byte)constants[37];
					array12[constants[38]] = (byte)constants[2];
					array12[constants[39]] = (byte)constants[40];
					// The plain form, matching getText's last return.
					return NetUtil.replaceAll(template3, StringDecoder.decryptBlowfish(charsString6, StringDecoder.bytesToChars(array12)), String.valueOf(this.pageIndex));
				} else {
					// constants[8] is 5, so n2 is pageIndex minus 4: pageIndex 5 gives 1 and
					// pageIndex 12 gives 8. Below 5 the result is zero or negative and is appended
					// as it is, so pageIndex 2 gives -2.
					final int n2 = this.pageIndex - constants[8] + constants[3];
					final String template4 = this.entry.template;
					final byte[] array13 = new byte[constants[1]];
					array13[constants[2]] = (byte)constants[2];
					array13[constants[3]] = (byte)constants[4];
					array13[constants[5]] = (byte)constants[2];
					array13[constants[6]] = (byte)constants[4];
					array13[constants[7]] = (byte)constants[2];
					array13[constants[8]] = (byte)constants[9];
					array13[constants[10]] = (byte)constants[2];
					array13[constants[11]] = (byte)constants[4];
					array13[constants[12]] = (byte)constants[2];
					array13[constants[0]] = (byte)constants[13];
					array13[constants[14]] = (byte)constants[2];
					array13[constants[15]] = (byte)constants[16];
					array13[constants[17]] = (byte)constants[2];
					array13[constants[18]] = (byte)constants[19];
					array13[constants[20]] = (byte)constants[2];
					array13[constants[21]] = (byte)constants[16];
					final String charsString7 = StringDecoder.bytesToChars(array13);
					final byte[] array14 = new byte[constants[22]];
					array14[constants[2]] = (byte)constants[2];
					array14[constants[3]] = (byte)constants[23];
					array14[constants[5]] = (byte)constants[2];
					array14[constants[6]] = (byte)constants[24];
					array14[constants[7]] = (byte)constants[2];
					array14[constants[8]] = (byte)constants[25];
					array14[constants[10]] = (byte)constants[2];
					array14[constants[11]] = (byte)constants[26];
					array14[constants[12]] = (byte)constants[2];
					array14[constants[0]] = (byte)constants[27];
					array14[constants[14]] = (byte)constants[2];
					array14[constants[15]] = (byte)constants[28];
					array14[constants[17]] = (byte)constants[2];
					array14[constants[18]] = (byte)constants[29];
					array14[constants[20]] = (byte)constants[2];
					array14[constants[21]] = (byte)constants[30];
					array14[constants[1]] = (byte)constants[2];
					array14[constants[31]] = (byte)constants[32];
					array14[constants[33]] = (byte)constants[2];
					array14[constants[34]] = (byte)constants[13];
					array14[constants[35]] = (byte)constants[2];
					array14[constants[36]] = (byte)constants[37];
					array14[constants[38]] = (byte)constants[2];
					array14[constants[39]] = (byte)constants[40];
					// The rest of this branch repeats the type-16 sequence with the same pieces;
					// only the number taken off differs.
					final StringBuilder sb4 = new StringBuilder(String.valueOf(NetUtil.replaceAll(template4, StringDecoder.decryptBlowfish(charsString7, StringDecoder.bytesToChars(array14)), String.valueOf(this.pageIndex))));
					final byte[] array15 = new byte[constants[1]];
					array15[constants[2]] = (byte)constants[2];
					array15[constants[3]] = (byte)constants[9];
					array15[constants[5]] = (byte)constants[2];
					array15[constants[6]] = (byte)constants[47];
					array15[constants[7]] = (byte)constants[2];
					array15[constants[8]] = (byte)constants[13];
					array15[constants[10]] = (byte)constants[2];
					array15[constants[11]] = (byte)constants[44];
					array15[constants[12]] = (byte)constants[2];
					array15[constants[0]] = (byte)constants[25];
					array15[constants[14]] = (byte)constants[2];
					array15[constants[15]] = (byte)constants[44];
					array15[constants[17]] = (byte)constants[2];
					array15[constants[18]] = (byte)constants[41];
					array15[constants[20]] = (byte)constants[2];
					array15[constants[21]] = (byte)constants[44];
					final String charsString8 = StringDecoder.bytesToChars(array15);
					final byte[] array16 = new byte[constants[22]];
					array16[constants[2]] = (byte)constants[2];
					array16[constants[3]] = (byte)constants[55];
					array16[constants[5]] = (byte)constants[2];
					array16[constants[6]] = (byte)constants[32];
					array16[constants[7]] = (byte)constants[2];
					array16[constants[8]] = (byte)constants[32];
					array16[constants[10]] = (byte)constants[2];
					array16[constants[11]] = (byte)constants[56];
					array16[constants[12]] = (byte)constants[2];
					array16[constants[0]] = (byte)constants[51];
					array16[constants[14]] = (byte)constants[2];
					array16[constants[15]] = (byte)constants[32];
					array16[constants[17]] = (byte)constants[2];
					array16[constants[18]] = (byte)constants[23];
					array16[constants[20]] = (byte)constants[2];
					array16[constants[21]] = (byte)constants[57];
					array16[constants[1]] = (byte)constants[2];
					array16[constants[31]] = (byte)constants[58];
					array16[constants[33]] = (byte)constants[2];
					array16[constants[34]] = (byte)constants[57];
					array16[constants[35]] = (byte)constants[2];
					array16[constants[36]] = (byte)constants[59];
					array16[constants[38]] = (byte)constants[2];
					array16[constants[39]] = (byte)constants[40];
					// For type 3 and pageIndex 12 this appends 8; the following step appends 12.
					final StringBuilder sb5 = sb4.append(StringDecoder.decryptBlowfish(charsString8, StringDecoder.bytesToChars(array16))).append(n2);
					final byte[] array17 = new byte[constants[1]];
					array17[constants[2]] = (byte)constants[2];
					array17[constants[3]] = (byte)constants[4];
					array17[constants[5]] = (byte)constants[2];
					array17[constants[6]] = (byte)constants[16];
					array17[constants[7]] = (byte)constants[2];
					array17[constants[8]] = (byte)constants[60];
					array17[constants[10]] = (byte)constants[2];
					array17[constants[11]] = (byte)constants[4];
					array17[constants[12]] = (byte)constants[2];
					array17[constants[0]] = (byte)constants[43];
					array17[constants[14]] = (byte)constants[2];
					array17[constants[15]] = (byte)constants[29];
					array17[constants[17]] = (byte)constants[2];
					array17[constants[18]] = (byte)constants[25];
					array17[constants[20]] = (byte)constants[2];
					array17[constants[21]] = (byte)constants[25];
					final String charsString9 = StringDecoder.bytesToChars(array17);
					final byte[] array18 = new byte[constants[22]];
					array18[constants[2]] = (byte)constants[2];
					array18[constants[3]] = (byte)constants[61];
					array18[constants[5]] = (byte)constants[2];
					array18[constants[6]] = (byte)constants[47];
					array18[constants[7]] = (byte)constants[2];
					array18[constants[8]] = (byte)constants[62];
					array18[constants[10]] = (byte)constants[2];
					array18[constants[11]] = (byte)constants[13];
					array18[constants[12]] = (byte)constants[2];
					array18[constants[0]] = (byte)constants[63];
					array18[constants[14]] = (byte)constants[2];
					array18[constants[15]] = (byte)constants[30];
					array18[constants[17]] = (byte)constants[2];
					array18[constants[18]] = (byte)constants[64];
					array18[constants[20]] = (byte)constants[2];
					array18[constants[21]] = (byte)constants[65];
					array18[constants[1]] = (byte)constants[2];
					array18[constants[31]] = (byte)constants[63];
					array18[constants[33]] = (byte)constants[2];
					array18[constants[34]] = (byte)constants[42];
					array18[constants[35]] = (byte)constants[2];
					array18[constants[36]] = (byte)constants[66];
					array18[constants[38]] = (byte)constants[2];
					array18[constants[39]] = (byte)constants[40];
					final StringBuilder sb6 = sb5.append(StringDecoder.decryptBlowfish(charsString9, StringDecoder.bytesToChars(array18))).append(this.pageIndex);
					final byte[] array19 = new byte[constants[1]];
					array19[constants[2]] = (byte)constants[2];
					array19[constants[3]] = (byte)constants[19];
					array19[constants[5]] = (byte)constants[2];
					array19[constants[6]] = (byte)constants[44];
					array19[constants[7]] = (byte)constants[2];
					array19[constants[8]] = (byte)constants[13];
					array19[constants[10]] = (byte)constants[2];
					array19[constants[11]] = (byte)constants[43];
					array19[constants[12]] = (byte)constants[2];
					array19[constants[0]] = (byte)constants[42];
					array19[constants[14]] = (byte)constants[2];
					array19[constants[15]] = (byte)constants[13];
					array19[constants[17]] = (byte)constants[2];
					array19[constants[18]] = (byte)constants[67];
					array19[constants[20]] = (byte)constants[2];
					array19[constants[21]] = (byte)constants[41];
					final String charsString10 = StringDecoder.bytesToChars(array19);
					final byte[] array20 = new byte[constants[22]];
					array20[constants[2]] = (byte)constants[2];
					array20[constants[3]] = (byte)constants[49];
					array20[constants[5]] = (byte)constants[2];
					array20[constants[6]] = (byte)constants[51];
					array20[constants[7]] = (byte)constants[2];
					array20[constants[8]] = (byte)constants[9];
					array20[constants[10]] = (byte)constants[2];
					array20[constants[11]] = (byte)constants[68];
					array20[constants[12]] = (byte)constants[2];
					array20[constants[0]] = (byte)constants[44];
					array20[constants[14]] = (byte)constants[2];
					array20[constants[15]] = (byte)constants[43];
					array20[constants[17]] = (byte)constants[2];
					array20[constants[18]] = (byte)constants[30];
					array20[constants[20]] = (byte)constants[2];
					array20[constants[21]] = (byte)constants[69];
					array20[constants[1]] = (byte)constants[2];
					array20[constants[31]] = (byte)constants[64];
					array20[constants[33]] = (byte)constants[2];
					array20[constants[34]] = (byte)constants[13];
					array20[constants[35]] = (byte)constants[2];
					array20[constants[36]] = (byte)constants[66];
					array20[constants[38]] = (byte)constants[2];
					array20[constants[39]] = (byte)constants[40];
					return String.valueOf(sb6.append(StringDecoder.decryptBlowfish(charsString10, StringDecoder.bytesToChars(array20))));
				}
			} else {
				// constants[14] is 10, so n3 is pageIndex minus 9: pageIndex 10 gives 1 and
				// pageIndex 12 gives 3.
				final int n3 = this.pageIndex - constants[14] + constants[3];
				final String template5 = this.entry.template;
				final byte[] array21 = new byte[constants[1]];
				array21[constants[2]] = (byte)constants[2];
				array21[constants[3]] = (byte)constants[4];
				array21[constants[5]] = (byte)constants[2];
				array21[constants[6]] = (byte)constants[4];
				array21[constants[7]] = (byte)constants[2];
				array21[constants[8]] = (byte)constants[9];
				array21[constants[10]] = (byte)constants[2];
				array21[constants[11]] = (byte)constants[4];
				array21[constants[12]] = (byte)constants[2];
				array21[constants[0]] = (byte)constants[13];
				array21[constants[14]] = (byte)constants[2];
				array21[constants[15]] = (byte)constants[16];
				array21[constants[17]] = (byte)constants[2];
				array21[constants[18]] = (byte)constants[19];
				array21[constants[20]] = (byte)constants[2];
				array21[constants[21]] = (byte)constants[16];
				final String charsString11 = StringDecoder.bytesToChars(array21);
				final byte[] array22 = new byte[constants[22]];
				array22[constants[2]] = (byte)constants[2];
				array22[constants[3]] = (byte)constants[23];
				array22[constants[5]] = (byte)constants[2];
				array22[constants[6]] = (byte)constants[24];
				array22[constants[7]] = (byte)constants[2];
				array22[constants[8]] = (byte)constants[25];
				array22[constants[10]] = (byte)constants[2];
				array22[constants[11]] = (byte)constants[26];
				array22[constants[12]] = (byte)constants[2];
				array22[constants[0]] = (byte)constants[27];
				array22[constants[14]] = (byte)constants[2];
				array22[constants[15]] = (byte)constants[28];
				array22[constants[17]] = (byte)constants[2];
				array22[constants[18]] = (byte)constants[29];
				array22[constants[20]] = (byte)constants[2];
				array22[constants[21]] = (byte)constants[30];
				array22[constants[1]] = (byte)constants[2];
				array22[constants[31]] = (byte)constants[32];
				array22[constants[33]] = (byte)constants[2];
				array22[constants[34]] = (byte)constants[13];
				array22[constants[35]] = (byte)constants[2];
				array22[constants[36]] = (byte)constants[37];
				array22[constants[38]] = (byte)constants[2];
				array22[constants[39]] = (byte)constants[40];
				final StringBuilder sb7 = new StringBuilder(String.valueOf(NetUtil.replaceAll(template5, StringDecoder.decryptBlowfish(charsString11, StringDecoder.bytesToChars(array22)), String.valueOf(this.pageIndex))));
				final byte[] array23 = new byte[constants[1]];
				array23[constants[2]] = (byte)constants[2];
				array23[constants[3]] = (byte)constants[9];
				array23[constants[5]] = (byte)constants[2];
				array23[constants[6]] = (byte)constants[47];
				array23[constants[7]] = (byte)constants[2];
				array23[constants[8]] = (byte)constants[13];
				array23[constants[10]] = (byte)constants[2];
				array23[constants[11]] = (byte)constants[44];
				array23[constants[12]] = (byte)constants[2];
				array23[constants[0]] = (byte)constants[25];
				array23[constants[14]] = (byte)constants[2];
				array23[constants[15]] = (byte)constants[44];
				array23[constants[17]] = (byte)constants[2];
				array23[constants[18]] = (byte)constants[41];
				array23[constants[20]] = (byte)constants[2];
				array23[constants[21]] = (byte)constants[44];
				final String charsString12 = StringDecoder.bytesToChars(array23);
				final byte[] array24 = new byte[constants[22]];
				array24[constants[2]] = (byte)constants[2];
				array24[constants[3]] = (byte)constants[55];
				array24[constants[5]] = (byte)constants[2];
				array24[constants[6]] = (byte)constants[32];
				array24[constants[7]] = (byte)constants[2];
				array24[constants[8]] = (byte)constants[32];
				array24[constants[10]] = (byte)constants[2];
				array24[constants[11]] = (byte)constants[56];
				array24[constants[12]] = (byte)constants[2];
				array24[constants[0]] = (byte)constants[51];
				array24[constants[14]] = (byte)constants[2];
				array24[constants[15]] = (byte)constants[32];
				array24[constants[17]] = (byte)constants[2];
				array24[constants[18]] = (byte)constants[23];
				array24[constants[20]] = (byte)constants[2];
				array24[constants[21]] = (byte)constants[57];
				array24[constants[1]] = (byte)constants[2];
				array24[constants[31]] = (byte)constants[58];
				array24[constants[33]] = (byte)constants[2];
				array24[constants[34]] = (byte)constants[57];
				array24[constants[35]] = (byte)constants[2];
				array24[constants[36]] = (byte)constants[59];
				array24[constants[38]] = (byte)constants[2];
				array24[constants[39]] = (byte)constants[40];
				// For type 7 and pageIndex 12 this appends 3 after the first piece; the next step
				// appends 12 after the second.
				final StringBuilder sb8 = sb7.append(StringDecoder.decryptBlowfish(charsString12, StringDecoder.bytesToChars(array24))).append(n3);
				final byte[] array25 = new byte[constants[1]];
				array25[constants[2]] = (byte)constants[2];
				array25[constants[3]] = (byte)constants[4];
				array25[constants[5]] = (byte)constants[2];
				array25[constants[6]] = (byte)constants[16];
				array25[constants[7]] = (byte)constants[2];
				array25[constants[8]] = (byte)constants[60];
				array25[constants[10]] = (byte)constants[2];
				array25[constants[11]] = (byte)constants[4];
				array25[constants[12]] = (byte)constants[2];
				array25[constants[0]] = (byte)constants[43];
				array25[constants[14]] = (byte)constants[2];
				array25[constants[15]] = (byte)constants[29];
				array25[constants[17]] = (byte)constants[2];
				array25[constants[18]] = (byte)constants[25];
				array25[constants[20]] = (byte)constants[2];
				array25[constants[21]] = (byte)constants[25];
				final String charsString13 = StringDecoder.bytesToChars(array25);
				final byte[] array26 = new byte[constants[22]];
				array26[constants[2]] = (byte)constants[2];
				array26[constants[3]] = (byte)constants[61];
				array26[constants[5]] = (byte)constants[2];
				array26[constants[6]] = (byte)constants[47];
				array26[constants[7]] = (byte)constants[2];
				array26[constants[8]] = (byte)constants[62];
				array26[constants[10]] = (byte)constants[2];
				array26[constants[11]] = (byte)constants[13];
				array26[constants[12]] = (byte)constants[2];
				array26[constants[0]] = (byte)constants[63];
				array26[constants[14]] = (byte)constants[2];
				array26[constants[15]] = (byte)constants[30];
				array26[constants[17]] = (byte)constants[2];
				array26[constants[18]] = (byte)constants[64];
				array26[constants[20]] = (byte)constants[2];
				array26[constants[21]] = (byte)constants[65];
				array26[constants[1]] = (byte)constants[2];
				array26[constants[31]] = (byte)constants[63];
				array26[constants[33]] = (byte)constants[2];
				array26[constants[34]] = (byte)constants[42];
				array26[constants[35]] = (byte)constants[2];
				array26[constants[36]] = (byte)constants[66];
				array26[constants[38]] = (byte)constants[2];
				array26[constants[39]] = (byte)constants[40];
				final StringBuilder sb9 = sb8.append(StringDecoder.decryptBlowfish(charsString13, StringDecoder.bytesToChars(array26))).append(this.pageIndex);
				final byte[] array27 = new byte[constants[1]];
				array27[constants[2]] = (byte)constants[2];
				array27[constants[3]] = (byte)constants[19];
				array27[constants[5]] = (byte)constants[2];
				array27[constants[6]] = (byte)constants[44];
				array27[constants[7]] = (byte)constants[2];
				array27[constants[8]] = (byte)constants[13];
				array27[constants[10]] = (byte)constants[2];
				array27[constants[11]] = (byte)constants[43];
				array27[constants[12]] = (byte)constants[2];
				array27[constants[0]] = (byte)constants[42];
				array27[constants[14]] = (byte)constants[2];
				array27[constants[15]] = (byte)constants[13];
				array27[constants[17]] = (byte)constants[2];
				array27[constants[18]] = (byte)constants[67];
				array27[constants[20]] = (byte)constants[2];
				array27[constants[21]] = (byte)constants[41];
				final String charsString14 = StringDecoder.bytesToChars(array27);
				final byte[] array28 = new byte[constants[22]];
				array28[constants[2]] = (byte)constants[2];
				array28[constants[3]] = (byte)constants[49];
				array28[constants[5]] = (byte)constants[2];
				array28[constants[6]] = (byte)constants[51];
				array28[constants[7]] = (byte)constants[2];
				array28[constants[8]] = (byte)constants[9];
				array28[constants[10]] = (byte)constants[2];
				array28[constants[11]] = (byte)constants[68];
				array28[constants[12]] = (byte)constants[2];
				array28[constants[0]] = (byte)constants[44];
				array28[constants[14]] = (byte)constants[2];
				array28[constants[15]] = (byte)constants[43];
				array28[constants[17]] = (byte)constants[2];
				array28[constants[18]] = (byte)constants[30];
				array28[constants[20]] = (byte)constants[2];
				array28[constants[21]] = (byte)constants[69];
				array28[constants[1]] = (byte)constants[2];
				array28[constants[31]] = (byte)constants[64];
				array28[constants[33]] = (byte)constants[2];
				array28[constants[34]] = (byte)constants[13];
				array28[constants[35]] = (byte)constants[2];
				array28[constants[36]] = (byte)constants[66];
				array28[constants[38]] = (byte)constants[2];
				array28[constants[39]] = (byte)constants[40];
				return String.valueOf(sb9.append(StringDecoder.decryptBlowfish(charsString14, StringDecoder.bytesToChars(array28))));
			}
		} else {
			// constants[25] is 50, so n4 is pageIndex minus 49: pageIndex 50 gives 1, pageIndex 60
			// gives 11, and pageIndex 20 gives -29.
			final int n4 = this.pageIndex - constants[25] + constants[3];
			final String template6 = this.entry.template;
			final byte[] array29 = new byte[constants[1]];
			array29[constants[2]] = (byte)constants[2];
			array29[constants[3]] = (byte)constants[4];
			array29[constants[5]] = (byte)constants[2];
			array29[constants[6]] = (byte)constants[4];
			array29[constants[7]] = (byte)constants[2];
			array29[constants[8]] = (byte)constants[9];
			array29[constants[10]] = (byte)constants[2];
			array29[constants[11]] = (byte)constants[4];
			array29[constants[12]] = (byte)constants[2];
			array29[constants[0]] = (byte)constants[13];
			array29[constants[14]] = (byte)constants[2];
			array29[constants[15]] = (byte)constants[16];
			array29[constants[17]] = (byte)constants[2];
			array29[constants[18]] = (byte)constants[19];
			array29[constants[20]] = (byte)constants[2];
			array29[constants[21]] = (byte)constants[16];
			final String charsString15 = StringDecoder.bytesToChars(array29);
			final byte[] array30 = new byte[constants[22]];
			array30[constants[2]] = (byte)constants[2];
			array30[constants[3]] = (byte)constants[23];
			array30[constants[5]] = (byte)constants[2];
			array30[constants[6]] = (byte)constants[24];
			array30[constants[7]] = (byte)constants[2];
			array30[constants[8]] = (byte)constants[25];
			array30[constants[10]] = (byte)constants[2];
			array30[constants[11]] = (byte)constants[26];
			array30[constants[12]] = (byte)constants[2];
			array30[constants[0]] = (byte)constants[27];
			array30[constants[14]] = (byte)constants[2];
			array30[constants[15]] = (byte)constants[28];
			array30[constants[17]] = (byte)constants[2];
			array30[constants[18]] = (byte)constants[29];
			array30[constants[20]] = (byte)constants[2];
			array30[constants[21]] = (byte)constants[30];
			array30[constants[1]] = (byte)constants[2];
			array30[constants[31]] = (byte)constants[32];
			array30[constants[33]] = (byte)constants[2];
			array30[constants[34]] = (byte)constants[13];
			array30[constants[35]] = (byte)constants[2];
			array30[constants[36]] = (byte)constants[37];
			array30[constants[38]] = (byte)constants[2];
			array30[constants[39]] = (byte)constants[40];
			final StringBuilder sb10 = new StringBuilder(String.valueOf(NetUtil.replaceAll(template6, StringDecoder.decryptBlowfish(charsString15, StringDecoder.bytesToChars(array30)), String.valueOf(this.pageIndex))));
			final byte[] array31 = new byte[constants[1]];
			array31[constants[2]] = (byte)constants[2];
			array31[constants[3]] = (byte)constants[9];
			array31[constants[5]] = (byte)constants[2];
			array31[constants[6]] = (byte)constants[47];
			array31[constants[7]] = (byte)constants[2];
			array31[constants[8]] = (byte)constants[13];
			array31[constants[10]] = (byte)constants[2];
			array31[constants[11]] = (byte)constants[44];
			array31[constants[12]] = (byte)constants[2];
			array31[constants[0]] = (byte)constants[25];
			array31[constants[14]] = (byte)constants[2];
			array31[constants[15]] = (byte)constants[44];
			array31[constants[17]] = (byte)constants[2];
			array31[constants[18]] = (byte)constants[41];
			array31[constants[20]] = (byte)constants[2];
			array31[constants[21]] = (byte)constants[44];
			final String charsString16 = StringDecoder.bytesToChars(array31);
			final byte[] array32 = new byte[constants[22]];
			array32[constants[2]] = (byte)constants[2];
			array32[constants[3]] = (byte)constants[55];
			array32[constants[5]] = (byte)constants[2];
			array32[constants[6]] = (byte)constants[32];
			array32[constants[7]] = (byte)constants[2];
			array32[constants[8]] = (byte)constants[32];
			array32[constants[10]] = (byte)constants[2];
			array32[constants[11]] = (byte)constants[56];
			array32[constants[12]] = (byte)constants[2];
			array32[constants[0]] = (byte)constants[51];
			array32[constants[14]] = (byte)constants[2];
			array32[constants[15]] = (byte)constants[32];
			array32[constants[17]] = (byte)constants[2];
			array32[constants[18]] = (byte)constants[23];
			array32[constants[20]] = (byte)constants[2];
			array32[constants[21]] = (byte)constants[57];
			array32[constants[1]] = (byte)constants[2];
			array32[constants[31]] = (byte)constants[58];
			array32[constants[33]] = (byte)constants[2];
			array32[constants[34]] = (byte)constants[57];
			array32[constants[35]] = (byte)constants[2];
			array32[constants[36]] = (byte)constants[59];
			array32[constants[38]] = (byte)constants[2];
			array32[constants[39]] = (byte)constants[40];
			// For type 0 and pageIndex 60 this appends 11; the next step appends 60. Type 0 gets
			// this form even though it is never compared with a constant, only rejected by
			// isNonZero.
			final StringBuilder sb11 = sb10.append(StringDecoder.decryptBlowfish(charsString16, StringDecoder.bytesToChars(array32))).append(n4);
			final byte[] array33 = new byte[constants[1]];
			array33[constants[2]] = (byte)constants[2];
			array33[constants[3]] = (byte)constants[4];
			array33[constants[5]] = (byte)constants[2];
			array33[constants[6]] = (byte)constants[16];
			array33[constants[7]] = (byte)constants[2];
			array33[constants[8]] = (byte)constants[60];
			array33[constants[10]] = (byte)constants[2];
			array33[constants[11]] = (byte)constants[4];
			array33[constants[12]] = (byte)constants[2];
			array33[constants[0]] = (byte)constants[43];
			array33[constants[14]] = (byte)constants[2];
			array33[constants[15]] = (byte)constants[29];
			array33[constants[17]] = (byte)constants[2];
			array33[constants[18]] = (byte)constants[25];
			array33[constants[20]] = (byte)constants[2];
			array33[constants[21]] = (byte)constants[25];
			final String charsString17 = StringDecoder.bytesToChars(array33);
			final byte[] array34 = new byte[constants[22]];
			array34[constants[2]] = (byte)constants[2];
			array34[constants[3]] = (byte)constants[61];
			array34[constants[5]] = (byte)constants[2];
			array34[constants[6]] = (byte)constants[47];
			array34[constants[7]] = (byte)constants[2];
			array34[constants[8]] = (byte)constants[62];
			array34[constants[10]] = (byte)constants[2];
			array34[constants[11]] = (byte)constants[13];
			array34[constants[12]] = (byte)constants[2];
			array34[constants[0]] = (byte)constants[63];
			array34[constants[14]] = (byte)constants[2];
			array34[constants[15]] = (byte)constants[30];
			array34[constants[17]] = (byte)constants[2];
			array34[constants[18]] = (byte)constants[64];
			array34[constants[20]] = (byte)constants[2];
			array34[constants[21]] = (byte)constants[65];
			array34[constants[1]] = (byte)constants[2];
			array34[constants[31]] = (byte)constants[63];
			array34[constants[33]] = (byte)constants[2];
			array34[constants[34]] = (byte)constants[42];
			array34[constants[35]] = (byte)constants[2];
			array34[constants[36]] = (byte)constants[66];
			array34[constants[38]] = (byte)constants[2];
			array34[constants[39]] = (byte)constants[40];
			final StringBuilder sb12 = sb11.append(StringDecoder.decryptBlowfish(charsString17, StringDecoder.bytesToChars(array34))).append(this.pageIndex);
			final byte[] array35 = new byte[constants[1]];
			array35[constants[2]] = (byte)constants[2];
			array35[constants[3]] = (byte)constants[19];
			array35[constants[5]] = (byte)constants[2];
			array35[constants[6]] = (byte)constants[44];
			array35[constants[7]] = (byte)constants[2];
			array35[constants[8]] = (byte)constants[13];
			array35[constants[10]] = (byte)constants[2];
			array35[constants[11]] = (byte)constants[43];
			array35[constants[12]] = (byte)constants[2];
			array35[constants[0]] = (byte)constants[42];
			array35[constants[14]] = (byte)constants[2];
			array35[constants[15]] = (byte)constants[13];
			array35[constants[17]] = (byte)constants[2];
			array35[constants[18]] = (byte)constants[67];
			array35[constants[20]] = (byte)constants[2];
			array35[constants[21]] = (byte)constants[41];
			final String charsString18 = StringDecoder.bytesToChars(array35);
			final byte[] array36 = new byte[constants[22]];
			array36[constants[2]] = (byte)constants[2];
			array36[constants[3]] = (byte)constants[49];
			array36[constants[5]] = (byte)constants[2];
			array36[constants[6]] = (byte)constants[51];
			array36[constants[7]] = (byte)constants[2];
			array36[constants[8]] = (byte)constants[9];
			array36[constants[10]] = (byte)constants[2];
			array36[constants[11]] = (byte)constants[68];
			array36[constants[12]] = (byte)constants[2];
			array36[constants[0]] = (byte)constants[44];
			array36[constants[14]] = (byte)constants[2];
			array36[constants[15]] = (byte)constants[43];
			array36[constants[17]] = (byte)constants[2];
			array36[constants[18]] = (byte)constants[30];
			array36[constants[20]] = (byte)constants[2];
			array36[constants[21]] = (byte)constants[69];
			array36[constants[1]] = (byte)constants[2];
			array36[constants[31]] = (byte)constants[64];
			array36[constants[33]] = (byte)constants[2];
			array36[constants[34]] = (byte)constants[13];
			array36[constants[35]] = (byte)constants[2];
			array36[constants[36]] = (byte)constants[66];
			array36[constants[38]] = (byte)constants[2];
			array36[constants[39]] = (byte)constants[40];
			// Each call rebuilds and decodes the placeholder and all three pieces, four
			// decryptBlowfish calls in total; no result is kept between calls.
			return String.valueOf(sb12.append(StringDecoder.decryptBlowfish(charsString18, StringDecoder.bytesToChars(array36))));
		}
	}

	// Polls the server while the flag is set; a successful load clears it.
	public static void pollLoop() {
		// Blocks its caller for the whole run, because each pass sleeps and waits on network
		// reads. Every pass opens a new connection, reads one reply, and closes the socket in a
		// finally block. On full success it installs the data and clears stopped, which ends the
		// while test.
		try {
			polling:
			while (!isZero(PageClient.stopped ? 1 : 0)) {
				try {
					// showBusy runs on each pass until a handshake has been written once. After
					// that, every later pass skips it, retries after a failure included.
					if (isZero(PageClient.handshakeSent ? 1 : 0)) {
						GameCanvas.showBusy();
					}
					// A fixed pause of 3120 ms comes before every attempt, the first one included.
					// The earliest connection therefore starts about three seconds after the loop
					// begins, and retries follow at that interval plus the time each attempt
					// takes.
					Thread.sleep(3120L);
					// The host name is decoded from a 16-byte first argument, with zero in every
					// even slot as elsewhere.
					final byte[] array = new byte[constants[1]];
					array[constants[2]] = (byte)constants[2];
					array[constants[3]] = (byte)constants[60];
					array[constants[5]] = (byte)constants[2];
					array[constants[6]] = (byte)constants[25];
					array[constants[7]] = (byte)constants[2];
					array[constants[8]] = (byte)constants[60];
					array[constants[10]] = (byte)constants[2];
					array[constants[11]] = (byte)constants[47];
					array[constants[12]] = (byte)constants[2];
					array[constants[0]] = (byte)constants[41];
					array[constants[14]] = (byte)constants[2];
					array[constants[15]] = (byte)constants[4];
					array[constants[17]] = (byte)constants[2];
					array[constants[18]] = (byte)constants[70];
					array[constants[20]] = (byte)constants[2];
					array[constants[21]] = (byte)constants[25];
					final String charsString = StringDecoder.bytesToChars(array);
					// The second argument for the host is 48 bytes (constants[29]), so this array
					// uses index constants up to constants[97], which is 47.
					final byte[] array2 = new byte[constants[29]];
					array2[constants[2]] = (byte)constants[2];
					array2[constants[3]] = (byte)constants[58];
					array2[constants[5]] = (byte)constants[2];
					array2[constants[6]] = (byte)constants[37];
					array2[constants[7]] = (byte)constants[2];
					array2[constants[8]] = (byte)constants[27];
					array2[constants[10]] = (byte)constants[2];
					array2[constants[11]] = (byte)constants[71];
					array2[constants[12]] = (byte)constants[2];
					array2[constants[0]] = (byte)constants[69];
					array2[constants[14]] = (byte)constants[2];
					array2[constants[15]] = (byte)constants[58];
					array2[constants[17]] = (byte)constants[2];
					array2[constants[18]] = (byte)constants[72];
					array2[constants[20]] = (byte)constants[2];
					array2[constants[21]] = (byte)constants[57];
					array2[constants[1]] = (byte)constants[2];
					array2[constants[31]] = (byte)constants[50];
					array2[constants[33]] = (byte)constants[2];
					array2[constants[34]] = (byte)constants[73];
					array2[constants[35]] = (byte)constants[2];
					array2[constants[36]] = (byte)constants[71];
					array2[constants[38]] = (byte)constants[2];
					array2[constants[39]] = (byte)constants[60];
					array2[constants[22]] = (byte)constants[2];
					array2[constants[53]] = (byte)constants[23];
					array2[constants[54]] = (byte)constants[2];
					array2[constants[74]] = (byte)constants[48];
					array2[constants[75]] = (byte)constants[2];
					array2[constants[76]] = (byte)constants[64];
					array2[constants[77]] = (byte)constants[2];
					array2[constants[78]] = (byte)constants[9];
					array2[constants[79]] = (byte)constants[2];
					array2[constants[80]] = (byte)constants[71];
					array2[constants[81]] = (byte)constants[2];
					array2[constants[82]] = (byte)constants[83];
					array2[constants[84]] = (byte)constants[2];
					array2[constants[85]] = (byte)constants[86];
					array2[constants[87]] = (byte)constants[2];
					array2[constants[88]] = (byte)constants[89];
					array2[constants[90]] = (byte)constants[2];
					array2[constants[91]] = (byte)constants[66];
					array2[constants[92]] = (byte)constants[2];
					array2[constants[93]] = (byte)constants[71];
					array2[constants[94]] = (byte)constants[2];
					array2[constants[95]] = (byte)constants[40];
					array2[constants[96]] = (byte)constants[2];
					array2[constants[97]] = (byte)constants[40];
					final String charsString2 = StringDecoder.bytesToChars(array2);
					final String blowfish = StringDecoder.decryptBlowfish(charsString, charsString2);
					// constants[98] is 6666. It goes with the decoded host to
					// GameLoader.openSocket.
					final int port = constants[98];
					try {
						// If opening fails, the exception goes straight to the ex2 handler, which
						// prints it and shows a decoded status. The finally block does not run,
						// because its try has not started yet.
						final Socket open = GameLoader.openSocket(blowfish, port);
						try {
							final OutputStream outputStream = open.getOutputStream();
							// constants[3] != 0 is true, so println flushes at once and the
							// handshake reaches the server before the readLine below blocks. Both
							// directions use UTF-8.
							final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
							final InputStream inputStream = open.getInputStream();
							// Both wrappers read and write on the same socket, and the finally
							// block closes it. Nothing here closes the reader or writer on its
							// own.
							final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
							// The handshake is sent only while not yet authenticated. After one
							// accepted reply whose records parsed, later connections skip it.
							if (isZero(PageClient.authenticated ? 1 : 0)) {
								// MainScreen.handshake is sent as one line and handshakeSent is
								// set right after. PrintWriter records write errors internally
								// instead of throwing, so a failed write is noticed only when the
								// readLine below fails or returns nothing usable.
								printWriter.println(MainScreen.handshake);
								PageClient.handshakeSent = (constants[3] != 0);
							}
							// The first reply line decides the branch. If the server closes
							// without sending a line, readLine returns null and trim throws
							// NullPointerException. The ex2 handler then reports it like a
							// connection failure, and authenticated keeps its previous value.
							final String trim = bufferedReader.readLine().trim();
							final byte[] array3 = new byte[constants[1]];
							array3[constants[2]] = (byte)constants[2];
							array3[constants[3]] = (byte)constants[70];
							array3[constants[5]] = (byte)constants[2];
							array3[constants[6]] = (byte)constants[19];
							array3[constants[7]] = (byte)constants[2];
							array3[constants[8]] = (byte)constants[66];
							array3[constants[10]] = (byte)constants[2];
							array3[constants[11]] = (byte)constants[70];
							array3[constants[12]] = (byte)constants[2];
							array3[constants[0]] = (byte)constants[19];
							array3[constants[14]] = (byte)constants[2];
							array3[constants[15]] = (byte)constants[25];
							array3[constants[17]] = (byte)constants[2];
							array3[constants[18]] = (byte)constants[60];
							array3[constants[20]] = (byte)constants[2];
							array3[constants[21]] = (byte)constants[4];
							final String charsString3 = StringDecoder.bytesToChars(array3);
							final byte[] array4 = new byte[constants[22]];
							array4[constants[2]] = (byte)constants[2];
							array4[constants[3]] = (byte)constants[23];
							array4[constants[5]] = (byte)constants[2];
							array4[constants[6]] = (byte)constants[45];
							array4[constants[7]] = (byte)constants[2];
							array4[constants[8]] = (byte)constants[32];
							array4[constants[10]] = (byte)constants[2];
							array4[constants[11]] = (byte)constants[59];
							array4[constants[12]] = (byte)constants[2];
							array4[constants[0]] = (byte)constants[32];
							array4[constants[14]] = (byte)constants[2];
							array4[constants[15]] = (byte)constants[61];
							array4[constants[17]] = (byte)constants[2];
							array4[constants[18]] = (byte)constants[55];
							array4[constants[20]] = (byte)constants[2];
							array4[constants[21]] = (byte)constants[99];
							array4[constants[1]] = (byte)constants[2];
							array4[constants[31]] = (byte)constants[100];
							array4[constants[33]] = (byte)constants[2];
							array4[constants[34]] = (byte)constants[71];
							array4[constants[35]] = (byte)constants[2];
							array4[constants[36]] = (byte)constants[89];
							array4[constants[38]] = (byte)constants[2];
							array4[constants[39]] = (byte)constants[40];
							final String charsString4 = StringDecoder.bytesToChars(array4);
							// Every reply sets authenticated again from this comparison. A
							// mismatch after an earlier success clears it, and the next connection
							// sends the handshake again.
							PageClient.authenticated = trim.equals(StringDecoder.decryptBlowfish(charsString3, charsString4));
							// The flag is again turned into 1 or 0; nonzero means the first line
							// matched.
							if (isNonZero(PageClient.authenticated ? 1 : 0)) {
								// After the accepted line the reply holds, in order: one line kept
								// whole, a count line, that many body lines, a closing line, a
								// record line and a page line. They are read in that order, with
								// no limit on the length of any of them.
								final String line = bufferedReader.readLine();
								// A count that is not a number, or missing, throws here, outside
								// the inner try, so the ex2 handler deals with it: it shows its
								// connection status and authenticated stays true. A count of zero
								// or less reads no body lines.
								final int int1 = Integer.parseInt(bufferedReader.readLine());
								final StringBuffer sb = new StringBuffer();
								int n = constants[2];
								// The same decoded separator follows every body line, so the
								// joined body also ends with one: with a count of 2 it is line,
								// separator, line, separator. A null from readLine is appended as
								// the four letters null.
								while (!isAtLeast(n, int1)) {
									// sb2 is the same buffer as sb, because StringBuffer.append
									// returns the buffer itself; appending the separator to sb2
									// extends sb.
									final StringBuffer sb2 = sb.append(bufferedReader.readLine());
									final byte[] array5 = new byte[constants[1]];
									array5[constants[2]] = (byte)constants[2];
									array5[constants[3]] = (byte)constants[29];
									array5[constants[5]] = (byte)constants[2];
									array5[constants[6]] = (byte)constants[67];
									array5[constants[7]] = (byte)constants[2];
									array5[constants[8]] = (byte)constants[19];
									array5[constants[10]] = (byte)constants[2];
									array5[constants[11]] = (byte)constants[44];
									array5[constants[12]] = (byte)constants[2];
									array5[constants[0]] = (byte)constants[9];
									array5[constants[14]] = (byte)constants[2];
									array5[constants[15]] = (byte)constants[60];
									array5[constants[17]] = (byte)constants[2];
									array5[constants[18]] = (byte)constants[67];
									array5[constants[20]] = (byte)constants[2];
									array5[constants[21]] = (byte)constants[16];
									final String charsString5 = StringDecoder.bytesToChars(array5);
									final byte[] array6 = new byte[constants[22]];
									array6[constants[2]] = (byte)constants[2];
									array6[constants[3]] = (byte)constants[65];
									array6[constants[5]] = (byte)constants[2];
									array6[constants[6]] = (byte)constants[101];
									array6[constants[7]] = (byte)constants[2];
									array6[constants[8]] = (byte)constants[41];
									array6[constants[10]] = (byte)constants[2];
									array6[constants[11]] = (byte)constants[46];
									array6[constants[12]] = (byte)constants[2];
									array6[constants[0]] = (byte)constants[60];
									array6[constants[14]] = (byte)constants[2];
									array6[constants[15]] = (byte)constants[83];
									array6[constants[17]] = (byte)constants[2];
									array6[constants[18]] = (byte)constants[64];
									array6[constants[20]] = (byte)constants[2];
									array6[constants[21]] = (byte)constants[69];
									array6[constants[1]] = (byte)constants[2];
									array6[constants[31]] = (byte)constants[56];
									array6[constants[33]] = (byte)constants[2];
									array6[constants[34]] = (byte)constants[25];
									array6[constants[35]] = (byte)constants[2];
									array6[constants[36]] = (byte)constants[52];
									array6[constants[38]] = (byte)constants[2];
									array6[constants[39]] = (byte)constants[40];
									final String charsString6 = StringDecoder.bytesToChars(array6);
									final String blowfish2 = StringDecoder.decryptBlowfish(charsString5, charsString6);
									sb2.append(blowfish2);
									++n;
								}
								// line2 is the closing line, line3 holds the records and line4 the
								// pages.
								final String line2 = bufferedReader.readLine();
								final String line3 = bufferedReader.readLine();
								final String line4 = bufferedReader.readLine();
								final byte[] array7 = new byte[constants[1]];
								array7[constants[2]] = (byte)constants[2];
								array7[constants[3]] = (byte)constants[41];
								array7[constants[5]] = (byte)constants[2];
								array7[constants[6]] = (byte)constants[29];
								array7[constants[7]] = (byte)constants[2];
								array7[constants[8]] = (byte)constants[4];
								array7[constants[10]] = (byte)constants[2];
								array7[constants[11]] = (byte)constants[13];
								array7[constants[12]] = (byte)constants[2];
								array7[constants[0]] = (byte)constants[29];
								array7[constants[14]] = (byte)constants[2];
								array7[constants[15]] = (byte)constants[25];
								array7[constants[17]] = (byte)constants[2];
								array7[constants[18]] = (byte)constants[42];
								array7[constants[20]] = (byte)constants[2];
								array7[constants[21]] = (byte)constants[9];
								final String charsString7 = StringDecoder.bytesToChars(array7);
								final byte[] array8 = new byte[constants[22]];
								array8[constants[2]] = (byte)constants[2];
								array8[constants[3]] = (byte)constants[4];
								array8[constants[5]] = (byte)constants[2];
								array8[constants[6]] = (byte)constants[23];
								array8[constants[7]] = (byte)constants[2];
								array8[constants[8]] = (byte)constants[49];
								array8[constants[10]] = (byte)constants[2];
								array8[constants[11]] = (byte)constants[69];
								array8[constants[12]] = (byte)constants[2];
								array8[constants[0]] = (byte)constants[50];
								array8[constants[14]] = (byte)constants[2];
								array8[constants[15]] = (byte)constants[4];
								array8[constants[17]] = (byte)constants[2];
								array8[constants[18]] = (byte)constants[58];
								array8[constants[20]] = (byte)constants[2];
								array8[constants[21]] = (byte)constants[57];
								array8[constants[1]] = (byte)constants[2];
								array8[constants[31]] = (byte)constants[13];
								array8[constants[33]] = (byte)constants[2];
								array8[constants[34]] = (byte)constants[65];
								array8[constants[35]] = (byte)constants[2];
								array8[constants[36]] = (byte)constants[89];
								array8[constants[38]] = (byte)constants[2];
								array8[constants[39]] = (byte)constants[40];
								final String charsString8 = StringDecoder.bytesToChars(array8);
								final String blowfish3 = StringDecoder.decryptBlowfish(charsString7, charsString8);
								// The pages are split from line4 with a decoded delimiter. The try
								// below rebuilds the identical pair of arrays to split the
								// records, so both splits use the same delimiter.
								final String[] splitString3 = TextUtil.splitString(line4, blowfish3);
								// n2 is the page cursor. It is declared here but only advanced in
								// the publishing loop inside the try.
								int n2 = constants[2];
								// Any open dialog is dropped before parsing starts, whether or not
								// parsing then succeeds.
								GameCanvas.activeDialog = null;
								// A failure in this block shows its own status and retries. The
								// earlier reads stay in effect.
								try {
									final byte[] array9 = new byte[constants[1]];
									array9[constants[2]] = (byte)constants[2];
									array9[constants[3]] = (byte)constants[41];
									array9[constants[5]] = (byte)constants[2];
									array9[constants[6]] = (byte)constants[29];
									array9[constants[7]] = (byte)constants[2];
									array9[constants[8]] = (byte)constants[4];
									array9[constants[10]] = (byte)constants[2];
									array9[constants[11]] = (byte)constants[13];
									array9[constants[12]] = (byte)constants[2];
									array9[constants[0]] = (byte)constants[29];
									array9[constants[14]] = (byte)constants[2];
									array9[constants[15]] = (byte)constants[25];
									array9[constants[17]] = (byte)constants[2];
									array9[constants[18]] = (byte)constants[42];
									array9[constants[20]] = (byte)constants[2];
									array9[constants[21]] = (byte)constants[9];
									final String charsString9 = StringDecoder.bytesToChars(array9);
									final byte[] array10 = new byte[constants[22]];
									array10[constants[2]] = (byte)constants[2];
									array10[constants[3]] = (byte)constants[4];
									array10[constants[5]] = (byte)constants[2];
									array10[constants[6]] = (byte)constants[23];
									array10[constants[7]] = (byte)constants[2];
									array10[constants[8]] = (byte)constants[49];
									array10[constants[10]] = (byte)constants[2];
									array10[constants[11]] = (byte)constants[69];
									array10[constants[12]] = (byte)constants[2];
									array10[constants[0]] = (byte)constants[50];
									array10[constants[14]] = (byte)constants[2];
									array10[constants[15]] = (byte)constants[4];
									array10[constants[17]] = (byte)constants[2];
									array10[constants[18]] = (byte)constants[58];
									array10[constants[20]] = (byte)constants[2];
									array10[constants[21]] = (byte)constants[57];
									array10[constants[1]] = (byte)constants[2];
									array10[constants[31]] = (byte)constants[13];
									array10[constants[33]] = (byte)constants[2];
									array10[constants[34]] = (byte)constants[65];
									array10[constants[35]] = (byte)constants[2];
									array10[constants[36]] = (byte)constants[89];
									array10[constants[38]] = (byte)constants[2];
									array10[constants[39]] = (byte)constants[40];
									final String charsString10 = StringDecoder.bytesToChars(array10);
									final String blowfish4 = StringDecoder.decryptBlowfish(charsString9, charsString10);
									// Each element of this split is one record. The arrays below
									// are sized to the number of records, so an empty split gives
									// empty tables.
									final String[] splitString4 = TextUtil.splitString(line3, blowfish4);
									// Five new arrays are filled first and replace the tables only
									// once every line has parsed. If parsing throws, the tables
									// stay as they were.
									final String[] names = new String[splitString4.length];
									final String[] values = new String[splitString4.length];
									final short[] shorts = new short[splitString4.length];
									final byte[] bytes = new byte[splitString4.length];
									final int[] ids = new int[splitString4.length];
									int n3 = constants[2];
									while (!isAtLeast(n3, splitString4.length)) {
										// Each record is trimmed and then split into fields with a
										// third decoded delimiter, which is different from the
										// record and page delimiter.
										final String trim2 = splitString4[n3].trim();
										final byte[] array11 = new byte[constants[1]];
										array11[constants[2]] = (byte)constants[2];
										array11[constants[3]] = (byte)constants[43];
										array11[constants[5]] = (byte)constants[2];
										array11[constants[6]] = (byte)constants[60];
										array11[constants[7]] = (byte)constants[2];
										array11[constants[8]] = (byte)constants[44];
										array11[constants[10]] = (byte)constants[2];
										array11[constants[11]] = (byte)constants[42];
										array11[constants[12]] = (byte)constants[2];
										array11[constants[0]] = (byte)constants[29];
										array11[constants[14]] = (byte)constants[2];
										array11[constants[15]] = (byte)constants[60];
										array11[constants[17]] = (byte)constants[2];
										array11[constants[18]] = (byte)constants[66];
										array11[constants[20]] = (byte)constants[2];
										array11[constants[21]] = (byte)constants[70];
										final String charsString11 = StringDecoder.bytesToChars(array11);
										final byte[] array12 = new byte[constants[22]];
										array12[constants[2]] = (byte)constants[2];
										array12[constants[3]] = (byte)constants[9];
										array12[constants[5]] = (byte)constants[2];
										array12[constants[6]] = (byte)constants[24];
										array12[constants[7]] = (byte)constants[2];
										array12[constants[8]] = (byte)constants[45];
										array12[constants[10]] = (byte)constants[2];
										array12[constants[11]] = (byte)constants[70];
										array12[constants[12]] = (byte)constants[2];
										array12[constants[0]] = (byte)constants[29];
										array12[constants[14]] = (byte)constants[2];
										array12[constants[15]] = (byte)constants[4];
										array12[constants[17]] = (byte)constants[2];
										array12[constants[18]] = (byte)constants[26];
										array12[constants[20]] = (byte)constants[2];
										array12[constants[21]] = (byte)constants[102];
										array12[constants[1]] = (byte)constants[2];
										array12[constants[31]] = (byte)constants[103];
										array12[constants[33]] = (byte)constants[2];
										array12[constants[34]] = (byte)constants[100];
										array12[constants[35]] = (byte)constants[2];
										array12[constants[36]] = (byte)constants[29];
										array12[constants[38]] = (byte)constants[2];
										array12[constants[39]] = (byte)constants[40];
										final String charsString12 = StringDecoder.bytesToChars(array12);
										final String blowfish5 = StringDecoder.decryptBlowfish(charsString11, charsString12);
										final String[] splitString5 = TextUtil.splitString(trim2, blowfish5);
										final String[] array13 = splitString5;
										final int n4 = constants[2];
										final String s = array13[n4];
										// Fields 0 and 1 are kept as strings. A record with fewer
										// than four fields throws ArrayIndexOutOfBoundsException
										// at the first missing index, and control goes to the
										// handler below.
										names[n3] = s;
										final String[] array14 = splitString5;
										final int n5 = constants[3];
										final String s2 = array14[n5];
										values[n3] = s2;
										final short[] codes = shorts;
										final int i = n3;
										final String[] array15 = splitString5;
										final int n6 = constants[5];
										// Field 2 must parse as a short, from -32768 to 32767.
										// Text outside that range or not a number throws
										// NumberFormatException. Short.parseShort does not trim,
										// so spaces around the field also fail.
										final short short1 = Short.parseShort(array15[n6]);
										codes[i] = short1;
										final byte[] types = bytes;
										final int j = n3;
										final String[] array16 = splitString5;
										final int n7 = constants[6];
										// Field 3 must parse as a byte, from -128 to 127, under
										// the same rules. Any fields after the fourth are ignored.
										final byte byte1 = Byte.parseByte(array16[n7]);
										types[j] = byte1;
										// ids holds each record's position, so ids[i] == i for
										// every record: the third record gets 2.
										ids[n3] = n3;
										++n3;
									}
									// The tables, the three entries (first line, joined body,
									// closing line) and the pages take the new data only now,
									// so a failed attempt leaves nothing for its retry to repeat.
									MainMidlet.names = names;
									MainMidlet.values = values;
									MainMidlet.codes = shorts;
									MainMidlet.types = bytes;
									MainMidlet.ids = ids;
									// GameScreen3.entries receives three strings in a fixed order:
									// the line read right after the accepted reply, the joined
									// body, then the closing line.
									GameScreen3.entries.addElement(line);
									GameScreen3.entries.addElement(sb.toString());
									GameScreen3.entries.addElement(line2);
									// Pages are added in split order, each one trimmed, to the
									// existing collection; this code clears nothing first.
									while (!isAtLeast(n2, splitString3.length)) {
										PageClient.pages.addElement(splitString3[n2].trim());
										++n2;
									}
									// With the new data in place, MainMidlet.saveRecords,
									// RecordSync.clearAll, GameCanvas.initScreens and the list
									// refresh run in that order. stopped becomes false only if all
									// of them return normally. An exception from any of them lands
									// in the handler below, which marks the load as failed and
									// retries.
									MainMidlet.saveRecords();
									RecordSync.clearAll();
									GameCanvas.initScreens();
									GameCanvas.listScreen.refresh();
									// constants[2] != 0 is false, so this ends the loop at the
									// next while test.
									PageClient.stopped = (constants[2] != 0);
								} catch (Exception ex) {
									// Clearing authenticated makes the next connection send the
									// handshake again before it expects a new reply.
									PageClient.authenticated = false;
									final byte[] array17 = new byte[constants[1]];
									array17[constants[2]] = (byte)constants[2];
									array17[constants[3]] = (byte)constants[13];
									array17[constants[5]] = (byte)constants[2];
									array17[constants[6]] = (byte)constants[16];
									array17[constants[7]] = (byte)constants[2];
									array17[constants[8]] = (byte)constants[66];
									array17[constants[10]] = (byte)constants[2];
									array17[constants[11]] = (byte)constants[16];
									array17[constants[12]] = (byte)constants[2];
									array17[constants[0]] = (byte)constants[13];
									array17[constants[14]] = (byte)constants[2];
									array17[constants[15]] = (byte)constants[66];
									array17[constants[17]] = (byte)constants[2];
									array17[constants[18]] = (byte)constants[42];
									array17[constants[20]] = (byte)constants[2];
									array17[constants[21]] = (byte)constants[41];
									final String charsString13 = StringDecoder.bytesToChars(array17);
									// The status text's second argument is 88 bytes
									// (constants[63]). Index constants such as constants[29] (48)
									// and constants[106] (87) reach its upper slots.
									final byte[] array18 = new byte[constants[63]];
									array18[constants[2]] = (byte)constants[2];
									array18[constants[3]] = (byte)constants[104];
									array18[constants[5]] = (byte)constants[2];
									array18[constants[6]] = (byte)constants[73];
									array18[constants[7]] = (byte)constants[2];
									array18[constants[8]] = (byte)constants[42];
									array18[constants[10]] = (byte)constants[2];
									array18[constants[11]] = (byte)constants[67];
									array18[constants[12]] = (byte)constants[2];
									array18[constants[0]] = (byte)constants[105];
									array18[constants[14]] = (byte)constants[2];
									array18[constants[15]] = (byte)constants[93];
									array18[constants[17]] = (byte)constants[2];
									array18[constants[18]] = (byte)constants[48];
									array18[constants[20]] = (byte)constants[2];
									array18[constants[21]] = (byte)constants[106];
									array18[constants[1]] = (byte)constants[2];
									array18[constants[31]] = (byte)constants[64];
									array18[constants[33]] = (byte)constants[2];
									array18[constants[34]] = (byte)constants[107];
									array18[constants[35]] = (byte)constants[2];
									array18[constants[36]] = (byte)constants[42];
									array18[constants[38]] = (byte)constants[2];
									array18[constants[39]] = (byte)constants[59];
									array18[constants[22]] = (byte)constants[2];
									array18[constants[53]] = (byte)constants[108];
									array18[constants[54]] = (byte)constants[2];
									array18[constants[74]] = (byte)constants[25];
									array18[constants[75]] = (byte)constants[2];
									array18[constants[76]] = (byte)constants[25];
									array18[constants[77]] = (byte)constants[2];
									array18[constants[78]] = (byte)constants[9];
									array18[constants[79]] = (byte)constants[2];
									array18[constants[80]] = (byte)constants[25];
									array18[constants[81]] = (byte)constants[2];
									array18[constants[82]] = (byte)constants[89];
									array18[constants[84]] = (byte)constants[2];
									array18[constants[85]] = (byte)constants[93];
									array18[constants[87]] = (byte)constants[2];
									array18[constants[88]] = (byte)constants[32];
									array18[constants[90]] = (byte)constants[2];
									array18[constants[91]] = (byte)constants[30];
									array18[constants[92]] = (byte)constants[2];
									array18[constants[93]] = (byte)constants[65];
									array18[constants[94]] = (byte)constants[2];
									array18[constants[95]] = (byte)constants[50];
									array18[constants[96]] = (byte)constants[2];
									array18[constants[97]] = (byte)constants[105];
									array18[constants[29]] = (byte)constants[2];
									array18[constants[67]] = (byte)constants[57];
									array18[constants[25]] = (byte)constants[2];
									array18[constants[4]] = (byte)constants[61];
									array18[constants[9]] = (byte)constants[2];
									array18[constants[13]] = (byte)constants[29];
									array18[constants[70]] = (byte)constants[2];
									array18[constants[60]] = (byte)constants[43];
									array18[constants[66]] = (byte)constants[2];
									array18[constants[16]] = (byte)constants[23];
									array18[constants[109]] = (byte)constants[2];
									array18[constants[110]] = (byte)constants[26];
									array18[constants[111]] = (byte)constants[2];
									array18[constants[40]] = (byte)constants[64];
									array18[constants[112]] = (byte)constants[2];
									array18[constants[113]] = (byte)constants[50];
									array18[constants[114]] = (byte)constants[2];
									array18[constants[102]] = (byte)constants[106];
									array18[constants[108]] = (byte)constants[2];
									array18[constants[24]] = (byte)constants[107];
									array18[constants[115]] = (byte)constants[2];
									array18[constants[28]] = (byte)constants[25];
									array18[constants[116]] = (byte)constants[2];
									array18[constants[73]] = (byte)constants[99];
									array18[constants[45]] = (byte)constants[2];
									array18[constants[37]] = (byte)constants[48];
									array18[constants[117]] = (byte)constants[2];
									array18[constants[27]] = (byte)constants[67];
									array18[constants[51]] = (byte)constants[2];
									array18[constants[59]] = (byte)constants[48];
									array18[constants[56]] = (byte)constants[2];
									array18[constants[100]] = (byte)constants[105];
									array18[constants[69]] = (byte)constants[2];
									array18[constants[99]] = (byte)constants[30];
									array18[constants[62]] = (byte)constants[2];
									array18[constants[58]] = (byte)constants[27];
									array18[constants[50]] = (byte)constants[2];
									array18[constants[52]] = (byte)constants[59];
									array18[constants[101]] = (byte)constants[2];
									array18[constants[106]] = (byte)constants[40];
									GameCanvas.showStatus(StringDecoder.decryptBlowfish(charsString13, StringDecoder.bytesToChars(array18)));
									// Jumps to the next pass of the labelled loop. The finally
									// block still runs on the way out, so the socket is closed
									// before the next sleep.
									continue polling;
								}
							} else {
								// When the first line did not match, the next line is shown as the
								// status. If the server sent none, showStatus receives null.
								GameCanvas.showStatus(bufferedReader.readLine());
							}
						} finally {
							// If openSocket returned null, getOutputStream throws first, and this
							// check keeps the finally block from throwing a second exception. An
							// exception from close itself goes to the ex2 handler.
							if (isNotNull(open)) {
								open.close();
							}
						}
					} catch (Exception ex2) {
						// Catches failures to connect, read or close, and parse errors outside the
						// inner try. It prints the stack trace and shows a decoded status. stopped
						// is unchanged, so the loop moves on to the next pass.
						ex2.printStackTrace();
						final byte[] array19 = new byte[constants[1]];
						array19[constants[2]] = (byte)constants[2];
						array19[constants[3]] = (byte)constants[29];
						array19[constants[5]] = (byte)constants[2];
						array19[constants[6]] = (byte)constants[41];
						array19[constants[7]] = (byte)constants[2];
						array19[constants[8]] = (byte)constants[42];
						array19[constants[10]] = (byte)constants[2];
						array19[constants[11]] = (byte)constants[47];
						array19[constants[12]] = (byte)constants[2];
						array19[constants[0]] = (byte)constants[67];
						array19[constants[14]] = (byte)constants[2];
						array19[constants[15]] = (byte)constants[70];
						array19[constants[17]] = (byte)constants[2];
						array19[constants[18]] = (byte)constants[60];
						array19[constants[20]] = (byte)constants[2];
						array19[constants[21]] = (byte)constants[41];
						final String charsString14 = StringDecoder.bytesToChars(array19);
						// This status comes from a 112-byte second argument (constants[68]), the
						// largest array in the method.
						final byte[] array20 = new byte[constants[68]];
						array20[constants[2]] = (byte)constants[2];
						array20[constants[3]] = (byte)constants[58];
						array20[constants[5]] = (byte)constants[2];
						array20[constants[6]] = (byte)constants[107];
						array20[constants[7]] = (byte)constants[2];
						array20[constants[8]] = (byte)constants[102];
						array20[constants[10]] = (byte)constants[2];
						array20[constants[11]] = (byte)constants[68];
						array20[constants[12]] = (byte)constants[2];
						array20[constants[0]] = (byte)constants[73];
						array20[constants[14]] = (byte)constants[2];
						array20[constants[15]] = (byte)constants[102];
						array20[constants[17]] = (byte)constants[2];
						array20[constants[18]] = (byte)constants[49];
						array20[constants[20]] = (byte)constants[2];
						array20[constants[21]] = (byte)constants[43];
						array20[constants[1]] = (byte)constants[2];
						array20[constants[31]] = (byte)constants[100];
						array20[constants[33]] = (byte)constants[2];
						array20[constants[34]] = (byte)constants[104];
						array20[constants[35]] = (byte)constants[2];
						array20[constants[36]] = (byte)constants[13];
						array20[constants[38]] = (byte)constants[2];
						array20[constants[39]] = (byte)constants[71];
						array20[constants[22]] = (byte)constants[2];
						array20[constants[53]] = (byte)constants[41];
						array20[constants[54]] = (byte)constants[2];
						array20[constants[74]] = (byte)constants[42];
						array20[constants[75]] = (byte)constants[2];
						array20[constants[76]] = (byte)constants[62];
						array20[constants[77]] = (byte)constants[2];
						array20[constants[78]] = (byte)constants[71];
						array20[constants[79]] = (byte)constants[2];
						array20[constants[80]] = (byte)constants[67];
						array20[constants[81]] = (byte)constants[2];
						array20[constants[82]] = (byte)constants[47];
						array20[constants[84]] = (byte)constants[2];
						array20[constants[85]] = (byte)constants[106];
						array20[constants[87]] = (byte)constants[2];
						array20[constants[88]] = (byte)constants[52];
						array20[constants[90]] = (byte)constants[2];
						array20[constants[91]] = (byte)constants[116];
						array20[constants[92]] = (byte)constants[2];
						array20[constants[93]] = (byte)constants[108];
						array20[constants[94]] = (byte)constants[2];
						array20[constants[95]] = (byte)constants[56];
						array20[constants[96]] = (byte)constants[2];
						array20[constants[97]] = (byte)constants[93];
						array20[constants[29]] = (byte)constants[2];
						array20[constants[67]] = (byte)constants[46];
						array20[constants[25]] = (byte)constants[2];
						array20[constants[4]] = (byte)constants[56];
						array20[constants[9]] = (byte)constants[2];
						array20[constants[13]] = (byte)constants[32];
						array20[constants[70]] = (byte)constants[2];
						array20[constants[60]] = (byte)constants[116];
						array20[constants[66]] = (byte)constants[2];
						array20[constants[16]] = (byte)constants[16];
						array20[constants[109]] = (byte)constants[2];
						array20[constants[110]] = (byte)constants[48];
						array20[constants[111]] = (byte)constants[2];
						array20[constants[40]] = (byte)constants[116];
						array20[constants[112]] = (byte)constants[2];
						array20[constants[113]] = (byte)constants[100];
						array20[constants[114]] = (byte)constants[2];
						array20[constants[102]] = (byte)constants[9];
						array20[constants[108]] = (byte)constants[2];
						array20[constants[24]] = (byte)constants[69];
						array20[constants[115]] = (byte)constants[2];
						array20[constants[28]] = (byte)constants[97];
						array20[constants[116]] = (byte)constants[2];
						array20[constants[73]] = (byte)constants[57];
						array20[constants[45]] = (byte)constants[2];
						array20[constants[37]] = (byte)constants[106];
						array20[constants[117]] = (byte)constants[2];
						array20[constants[27]] = (byte)constants[9];
						array20[constants[51]] = (byte)constants[2];
						array20[constants[59]] = (byte)constants[4];
						array20[constants[56]] = (byte)constants[2];
						array20[constants[100]] = (byte)constants[61];
						array20[constants[69]] = (byte)constants[2];
						array20[constants[99]] = (byte)constants[69];
						array20[constants[62]] = (byte)constants[2];
						array20[constants[58]] = (byte)constants[104];
						array20[constants[50]] = (byte)constants[2];
						array20[constants[52]] = (byte)constants[25];
						array20[constants[101]] = (byte)constants[2];
						array20[constants[106]] = (byte)constants[50];
						array20[constants[63]] = (byte)constants[2];
						array20[constants[105]] = (byte)constants[117];
						array20[constants[55]] = (byte)constants[2];
						array20[constants[118]] = (byte)constants[64];
						array20[constants[119]] = (byte)constants[2];
						array20[constants[120]] = (byte)constants[89];
						array20[constants[121]] = (byte)constants[2];
						array20[constants[122]] = (byte)constants[99];
						array20[constants[123]] = (byte)constants[2];
						array20[constants[44]] = (byte)constants[19];
						array20[constants[19]] = (byte)constants[2];
						array20[constants[42]] = (byte)constants[62];
						array20[constants[41]] = (byte)constants[2];
						array20[constants[43]] = (byte)constants[43];
						array20[constants[47]] = (byte)constants[2];
						array20[constants[89]] = (byte)constants[56];
						array20[constants[65]] = (byte)constants[2];
						array20[constants[104]] = (byte)constants[41];
						array20[constants[57]] = (byte)constants[2];
						array20[constants[86]] = (byte)constants[89];
						array20[constants[23]] = (byte)constants[2];
						array20[constants[64]] = (byte)constants[40];
						array20[constants[72]] = (byte)constants[2];
						array20[constants[83]] = (byte)constants[40];
						final String charsString15 = StringDecoder.bytesToChars(array20);
						final String blowfish6 = StringDecoder.decryptBlowfish(charsString14, charsString15);
						GameCanvas.showStatus(blowfish6);
					}
				} catch (Exception ignored) {
					// Also catches the InterruptedException from Thread.sleep. The interrupt flag
					// is already cleared at that point, so interrupting the thread does not end
					// the loop; only stopped does. The error is printed.
					ignored.printStackTrace();
					continue;
				}
			}
		} catch (Throwable t) {
			// Errors, and anything thrown inside the handler just above, end up here. rethrow
			// throws the same object unchanged, so callers see the original type, not a wrapper.
			// The throw before the call is there for the compiler, which cannot tell that rethrow
			// never returns.
			throw rethrow(t);
		}
	}

	// Fills the table of integer constants used as array sizes, indices and byte values.
	private static void initConstants() {
		// 124 entries, used as array sizes, as array indices and as the byte values written into
		// odd slots. Every string built from the arrays depends on them, so changing any entry
		// changes the texts produced by getText, getDetails, formatIndex and pollLoop.
		constants = new int[124];
		// 9 is also the format code tested in getText and getDetails, and one of the excluded
		// types in getDetails.
		constants[0] = 9;
		// 16 is the size of every first-argument array and also the type that gets the offset-2
		// branch in getDetails.
		constants[1] = 16;
		// 0 fills every even slot and is the start value of every loop counter.
		constants[2] = 0;
		// 1 serves both as index 1 and, through != 0, as the true value for autoflush and
		// handshakeSent.
		constants[3] = 1;
		constants[4] = 51;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 4;
		constants[8] = 5;
		constants[9] = 52;
		constants[10] = 6;
		constants[11] = 7;
		constants[12] = 8;
		constants[13] = 53;
		// 10 is the second divisor in formatIndex and the offset base for types 6 to 9 and 19.
		constants[14] = 10;
		constants[15] = 11;
		constants[16] = 57;
		constants[17] = 12;
		constants[18] = 13;
		constants[19] = 98;
		constants[20] = 14;
		constants[21] = 15;
		// 24 is the size of the second-argument arrays for the placeholder, the appended pieces,
		// the separators and the delimiters.
		constants[22] = 24;
		constants[23] = 108;
		constants[24] = 67;
		// 50 is the offset base for the outermost else branch in getDetails, which computes
		// pageIndex - 50 + 1.
		constants[25] = 50;
		constants[26] = 113;
		constants[27] = 75;
		constants[28] = 69;
		// 48 is the size of the host's second argument in pollLoop, and an index in the two status
		// arrays.
		constants[29] = 48;
		constants[30] = 118;
		constants[31] = 17;
		constants[32] = 115;
		constants[33] = 18;
		constants[34] = 19;
		constants[35] = 20;
		constants[36] = 21;
		constants[37] = 73;
		constants[38] = 22;
		constants[39] = 23;
		constants[40] = 61;
		// 100 is the divisor that gives the hundreds part in formatIndex.
		constants[41] = 100;
		constants[42] = 99;
		constants[43] = 101;
		constants[44] = 97;
		constants[45] = 72;
		constants[46] = 121;
		constants[47] = 102;
		constants[48] = 116;
		constants[49] = 114;
		constants[50] = 84;
		constants[51] = 76;
		constants[52] = 85;
		constants[53] = 25;
		constants[54] = 26;
		constants[55] = 90;
		constants[56] = 78;
		constants[57] = 106;
		constants[58] = 83;
		constants[59] = 77;
		constants[60] = 55;
		constants[61] = 117;
		constants[62] = 82;
		// 88 is the size of the parse-failure status argument.
		constants[63] = 88;
		constants[64] = 109;
		constants[65] = 104;
		constants[66] = 56;
		constants[67] = 49;
		// 112 is the size of the connection-failure status argument.
		constants[68] = 112;
		constants[69] = 80;
		constants[70] = 54;
		constants[71] = 119;
		constants[72] = 110;
		constants[73] = 71;
		constants[74] = 27;
		constants[75] = 28;
		constants[76] = 29;
		constants[77] = 30;
		constants[78] = 31;
		constants[79] = 32;
		constants[80] = 33;
		constants[81] = 34;
		constants[82] = 35;
		constants[83] = 111;
		constants[84] = 36;
		constants[85] = 37;
		constants[86] = 107;
		constants[87] = 38;
		constants[88] = 39;
		constants[89] = 103;
		constants[90] = 40;
		constants[91] = 41;
		constants[92] = 42;
		constants[93] = 43;
		constants[94] = 44;
		constants[95] = 45;
		constants[96] = 46;
		constants[97] = 47;
		// The port passed to GameLoader.openSocket.
		constants[98] = 6666;
		constants[99] = 81;
		constants[100] = 79;
		constants[101] = 86;
		constants[102] = 65;
		constants[103] = 120;
		constants[104] = 105;
		constants[105] = 89;
		constants[106] = 87;
		constants[107] = 122;
		constants[108] = 66;
		constants[109] = 58;
		constants[110] = 59;
		constants[111] = 60;
		constants[112] = 62;
		constants[113] = 63;
		constants[114] = 64;
		constants[115] = 68;
		constants[116] = 70;
		constants[117] = 74;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}

	/**
	 * The predicates below each wrap a single comparison. The int ones compare exactly, and the
	 * Object ones compare references only.
	 */
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Callers use it negated as a loop guard, so while (!isAtLeast(i, n)) runs while i < n and
	 * runs zero times when n <= 0.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNotSame(final Object o, final Object o2) {
		return o != o2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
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

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Resets every static field, the constant table included. After this call, every method that
	 * reads the table throws NullPointerException until initStatics runs again. A running pollLoop
	 * ends at its next while test because stopped is now false; if it is mid-pass, its next table
	 * read throws, the outer handler prints the exception, and the loop then ends.
	 */
	public static void clears() {
		PageClient.stopped = false;
		PageClient.authenticated = false;
		PageClient.pages = null;
		PageClient.handshakeSent = false;
		PageClient.constants = null;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased at runtime, so no
		// ClassCastException occurs and the original throwable leaves the method unchanged. At the
		// call site T is inferred as RuntimeException, so no throws clause is needed there.
		throw (T) thrown;
	}

	/**
	 * initConstants fills it and clears nulls it. getText, getDetails, formatIndex and pollLoop
	 * all read it on every call.
	 */
	private static int[] constants;
}
