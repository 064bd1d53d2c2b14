/*
 * Builds a screen object whose constructor creates five MIDP Command objects whose labels are
 * produced at run time rather than written as literals. Class initialization first calls
 * Static.regClass, then cinitclone fills the shared constants table, creates the page vector, the
 * shared instance and the ItemList, in that order. Every array length, index, byte, command type
 * and priority used by the constructor is read from that table, so initConstants must finish
 * before any instance is built. Each label comes from two byte arrays that
 * StringDecoder.bytesToChars turns into strings, which StringDecoder.decryptBlowfish then
 * combines, and loadList runs before any command is created.
 */
package app.net6;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import lib.Form;
import lib.List;

/**
 * Holds static state shared through the class (the instance in main, the page vector, gateList and
 * three flags) plus per-instance form, list and command fields. Every constructor call builds its
 * own five Command objects, so a second instance never shares commands with the first.
 */
public final class PageListScreen implements CommandListener {
	private Form openPageForm;
	private TextField urlTextField;
	private Image handleStaticData;
	/**
	 * Static, so all instances share one vector; each cinitclone call replaces it with a new empty
	 * Vector and drops whatever the old one held.
	 */
	private static Vector openPageVector;

	/**
	 * Public and writable: cinitclone assigns it during class initialization, and getInstance
	 * rebuilds it only if it has been cleared since.
	 */
	public static PageListScreen main;
	/**
	 * These three public static flags start false by Java default and are shared by every class
	 * that reads or writes them.
	 */
	public static boolean pause;
	public static boolean exit;
	/**
	 * Replaced by a new ItemList on each cinitclone call, so references taken before a rerun keep
	 * pointing at the old list.
	 */
	public static ItemList gateList;
	public static boolean enabled;

	/**
	 * The five Command fields stay null until the constructor assigns them, which happens only
	 * after loadList has returned.
	 */
	private Command sSCmd;
	private Command oCmd;
	private Command hCmd;

	private Form pListForm;
	private List pageList;
	private Command exitCmd;
	private Command oNSCmd;

	/**
	 * Lookup table read by every step of the constructor; it is null until initConstants fills it,
	 * and the constructor fails on its first read while it is null.
	 */
	private static int[] constants;
	static {
		// Runs before cinitclone because both calls sit in one static block in this order, so
		// registration happens before the shared instance is constructed.
		Static.regClass(120);
		// Building the shared instance here means the constructor, including loadList and all five
		// label computations, runs during class initialization.
		cinitclone();
	}

	/**
	 * Public, so it can be called again after class initialization; each call refills the
	 * constants table and replaces openPageVector, main and gateList with new objects, so earlier
	 * references no longer match the static fields.
	 */
	public static void cinitclone() {
		// Must come first: the constructor called two steps later indexes the constants table on
		// every line, and with the table still null it would throw NullPointerException.
		initConstants();
		PageListScreen.openPageVector = new Vector<>();
		// Only this assignment and getInstance set main, and both use the public no-argument
		// constructor.
		PageListScreen.main = new PageListScreen();
		PageListScreen.gateList = new ItemList();
	}

	/**
	 * Lazily creates the shared instance when main has been cleared, otherwise returns the
	 * existing one, so callers get the same object until main is reassigned or cinitclone runs
	 * again.
	 */
	public static PageListScreen getInstance() {
		if(isNull(PageListScreen.main)) {
			PageListScreen.main = new PageListScreen();
		}
		return PageListScreen.main;
	}

	/**
	 * Runs loadList first and then five blocks with the same layout, each ending by assigning one
	 * Command field: hCmd, sSCmd, oNSCmd, oCmd and exitCmd in that order.
	 */
	public PageListScreen() {
		// Called before any Command field is set, so code reached from loadList that reads hCmd,
		// sSCmd, oNSCmd, oCmd or exitCmd sees null.
		this.loadList();

		// command labels are stored encoded and decoded with a per-label key
		{
			// Length comes from constants[0]; Java zero-fills new arrays, so any slot not written
			// by the sixteen stores below stays zero.
			byte[] textBytes = new byte[PageListScreen.constants[0]];
			// Stores come in pairs: the first slot of each pair receives the value of constants[1]
			// (which also serves as the first index), and the second slot receives a constant that
			// varies from block to block. The byte cast keeps only the low eight bits of each int.
			textBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[3];
			textBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[6];
			textBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[9];
			textBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[12];
			textBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[15];
			textBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[12];
			textBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[20];
			textBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[3];
			// The string built from these sixteen stores is passed to decryptBlowfish as its first
			// argument.
			String encryptedText = StringDecoder.bytesToChars(textBytes);
			// Token array length is constants[23]; it receives twenty-four stores, including one
			// at index constants[0], which is the text array's length, so constants[23] must
			// exceed that and every other index used or the store throws
			// ArrayIndexOutOfBoundsException.
			byte[] tokenBytes = new byte[PageListScreen.constants[23]];
			tokenBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[24];
			tokenBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[24];
			tokenBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[3];
			tokenBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[25];
			tokenBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[26];
			tokenBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[27];
			tokenBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[28];
			tokenBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[29];
			// Index constants[0] is valid here only because this array was created with length
			// constants[23], not constants[0] like the text array.
			tokenBytes[PageListScreen.constants[0]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[30]] = (byte) PageListScreen.constants[31];
			tokenBytes[PageListScreen.constants[32]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[33]] = (byte) PageListScreen.constants[34];
			tokenBytes[PageListScreen.constants[35]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[36]] = (byte) PageListScreen.constants[37];
			tokenBytes[PageListScreen.constants[38]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[39]] = (byte) PageListScreen.constants[40];
			// Becomes the second argument of decryptBlowfish; text and token are rebuilt from
			// scratch in each block, so every label is paired with its own token.
			String token = StringDecoder.bytesToChars(tokenBytes);
			// The result is used directly as the Command label; MIDP's Command constructor throws
			// NullPointerException on a null label, so a null result here would abort
			// construction.
			String decryptedText = StringDecoder.decryptBlowfish(encryptedText, token);
			// MIDP's Command(label, commandType, priority) form: type constants[11] and priority
			// constants[2], the same pair that exitCmd receives at the end of the constructor.
			this.hCmd = new Command(decryptedText, PageListScreen.constants[11], PageListScreen.constants[2]);
		}

		{
			// Same sixteen-store layout as the block above; only the varying values differ, while
			// the positions and the repeated constants[1] fill match exactly.
			byte[] textBytes = new byte[PageListScreen.constants[0]];
			textBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[41];
			textBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[41];
			textBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[42];
			textBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[43];
			textBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[6];
			textBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[43];
			textBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[6];
			textBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[9];
			String encryptedText = StringDecoder.bytesToChars(textBytes);
			// Same twenty-four-store token layout as the block above, with its own varying values.
			byte[] tokenBytes = new byte[PageListScreen.constants[23]];
			tokenBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[44];
			tokenBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[45];
			tokenBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[46];
			tokenBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[47];
			tokenBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[48];
			tokenBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[49];
			tokenBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[50];
			tokenBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[51];
			tokenBytes[PageListScreen.constants[0]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[30]] = (byte) PageListScreen.constants[37];
			tokenBytes[PageListScreen.constants[32]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[33]] = (byte) PageListScreen.constants[47];
			tokenBytes[PageListScreen.constants[35]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[36]] = (byte) PageListScreen.constants[50];
			tokenBytes[PageListScreen.constants[38]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[39]] = (byte) PageListScreen.constants[40];
			String token = StringDecoder.bytesToChars(tokenBytes);
			String decryptedText = StringDecoder.decryptBlowfish(encryptedText, token);
			// Type constants[2] and priority constants[2]; oNSCmd below uses the same type but
			// priority constants[4], so the two commands differ only in priority and label.
			this.sSCmd = new Command(decryptedText, PageListScreen.constants[2], PageListScreen.constants[2]);
		}

		{
			// Third label, built with the same positions and fill as the blocks above.
			byte[] textBytes = new byte[PageListScreen.constants[0]];
			textBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[15];
			textBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[52];
			textBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[12];
			textBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[20];
			textBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[15];
			textBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[3];
			textBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[15];
			textBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[44];
			String encryptedText = StringDecoder.bytesToChars(textBytes);
			// Token for the third label, again built with the same twenty-four positions.
			byte[] tokenBytes = new byte[PageListScreen.constants[23]];
			tokenBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[44];
			tokenBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[53];
			tokenBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[54];
			tokenBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[55];
			tokenBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[56];
			tokenBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[47];
			tokenBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[57];
			tokenBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[56];
			tokenBytes[PageListScreen.constants[0]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[30]] = (byte) PageListScreen.constants[58];
			tokenBytes[PageListScreen.constants[32]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[33]] = (byte) PageListScreen.constants[25];
			tokenBytes[PageListScreen.constants[35]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[36]] = (byte) PageListScreen.constants[59];
			tokenBytes[PageListScreen.constants[38]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[39]] = (byte) PageListScreen.constants[40];
			String token = StringDecoder.bytesToChars(tokenBytes);
			String decryptedText = StringDecoder.decryptBlowfish(encryptedText, token);
			// Type constants[2] matches sSCmd, while priority constants[4] is the only priority in
			// this constructor that is not constants[2].
			this.oNSCmd = new Command(decryptedText, PageListScreen.constants[2], PageListScreen.constants[4]);
		}

		{
			// Fourth label, with the same layout as the earlier blocks.
			byte[] textBytes = new byte[PageListScreen.constants[0]];
			textBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[15];
			textBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[6];
			textBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[15];
			textBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[20];
			textBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[20];
			textBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[42];
			textBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[60];
			textBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[44];
			String encryptedText = StringDecoder.bytesToChars(textBytes);
			// Token for the fourth label; its last pair repeats constants[40], the value every
			// block places at index constants[39].
			byte[] tokenBytes = new byte[PageListScreen.constants[23]];
			tokenBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[20];
			tokenBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[61];
			tokenBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[58];
			tokenBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[62];
			tokenBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[25];
			tokenBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[61];
			tokenBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[20];
			tokenBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[31];
			tokenBytes[PageListScreen.constants[0]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[30]] = (byte) PageListScreen.constants[58];
			tokenBytes[PageListScreen.constants[32]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[33]] = (byte) PageListScreen.constants[63];
			tokenBytes[PageListScreen.constants[35]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[36]] = (byte) PageListScreen.constants[31];
			tokenBytes[PageListScreen.constants[38]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[39]] = (byte) PageListScreen.constants[40];
			String token = StringDecoder.bytesToChars(tokenBytes);
			String decryptedText = StringDecoder.decryptBlowfish(encryptedText, token);
			// The only command built with type constants[7]; its priority constants[2] matches
			// hCmd, sSCmd, oCmd's neighbours and exitCmd.
			this.oCmd = new Command(decryptedText, PageListScreen.constants[7], PageListScreen.constants[2]);
		}

		{
			// Fifth and last label, with the same layout; after this block every Command field of
			// the instance is set.
			byte[] textBytes = new byte[PageListScreen.constants[0]];
			textBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[52];
			textBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[12];
			textBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[9];
			textBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[44];
			textBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[41];
			textBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[20];
			textBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[15];
			textBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			textBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[43];
			String encryptedText = StringDecoder.bytesToChars(textBytes);
			// Token for the fifth label; like the others, it must fit index constants[39], which
			// is why its array has length constants[23].
			byte[] tokenBytes = new byte[PageListScreen.constants[23]];
			tokenBytes[PageListScreen.constants[1]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[2]] = (byte) PageListScreen.constants[56];
			tokenBytes[PageListScreen.constants[4]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[5]] = (byte) PageListScreen.constants[64];
			tokenBytes[PageListScreen.constants[7]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[8]] = (byte) PageListScreen.constants[53];
			tokenBytes[PageListScreen.constants[10]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[11]] = (byte) PageListScreen.constants[49];
			tokenBytes[PageListScreen.constants[13]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[14]] = (byte) PageListScreen.constants[63];
			tokenBytes[PageListScreen.constants[16]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[17]] = (byte) PageListScreen.constants[56];
			tokenBytes[PageListScreen.constants[18]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[19]] = (byte) PageListScreen.constants[65];
			tokenBytes[PageListScreen.constants[21]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[22]] = (byte) PageListScreen.constants[25];
			tokenBytes[PageListScreen.constants[0]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[30]] = (byte) PageListScreen.constants[31];
			tokenBytes[PageListScreen.constants[32]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[33]] = (byte) PageListScreen.constants[66];
			tokenBytes[PageListScreen.constants[35]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[36]] = (byte) PageListScreen.constants[67];
			tokenBytes[PageListScreen.constants[38]] = (byte) PageListScreen.constants[1];
			tokenBytes[PageListScreen.constants[39]] = (byte) PageListScreen.constants[40];
			String token = StringDecoder.bytesToChars(tokenBytes);
			String decryptedText = StringDecoder.decryptBlowfish(encryptedText, token);
			// Same type and priority constants as hCmd, so exitCmd and hCmd differ only in their
			// labels.
			this.exitCmd = new Command(decryptedText, PageListScreen.constants[11], PageListScreen.constants[2]);
		}

	}

}
