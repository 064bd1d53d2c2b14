/*
 * Shows one of two screens depending on whether the static cachedItems vector holds entries. With
 * entries, it builds a List whose title and shared row icon come from strings assembled byte by
 * byte from the static constants table and passed through StringCodec, appends every cached string
 * as a row, adds three commands and makes the list current. Without entries, it builds a Form with
 * the same title plus one message string produced the same way, adds two commands and shows that
 * instead. This object is registered as listener on whichever screen is shown, and cachedItems and
 * constants must be filled before the call.
 */
package app.net7;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * The commands and the two possible screens are per-instance state, while the item source and the
 * lookup table are static and shared by every instance.
 */
public final class MenuScreen2 implements CommandListener {
	/**
	 * Added to both the list and the form, so it is offered whichever screen buildStaticScreen
	 * chooses.
	 */
	private Command backCommand;
	/**
	 * Like backCommand, attached to both screens.
	 */
	private Command backCommand2;
	/**
	 * Added only to the list, so the form shown for an empty cachedItems has no delete command.
	 */
	private Command deleteCommand;
	private Command fourthCommand;
	/**
	 * Replaced by a new List on every call that finds items; the previous list is simply dropped
	 * from this field.
	 */
	private List itemList;
	/**
	 * Replaced by a new Form on every call that finds no items; the form holds exactly one
	 * appended string.
	 */
	private Form contentForm;
	/**
	 * Shared image for every row. It is assigned only when the whole icon step succeeds; on
	 * failure it keeps its previous value, which is null on the first call, and rows are appended
	 * with that value.
	 */
	private Image icon;
	/**
	 * Static source of row labels. Each element is cast to String when appended, so any other
	 * element type ends buildStaticScreen with ClassCastException, and a null vector fails at the
	 * first size call.
	 */
	private static Vector cachedItems;
	public static boolean active;
	/**
	 * Static lookup table supplying every array length, every index and every byte value used
	 * below, so the sizes and contents of the built arrays depend entirely on it; an index outside
	 * an array's bounds throws ArrayIndexOutOfBoundsException.
	 */
	private static int[] constants;

	/**
	 * Chooses and displays a screen and returns nothing; the effect is a new current screen and
	 * reassigned fields. cachedItems.size is read for the branch and again on every loop test, so
	 * the vector must not change size from another thread during the call.
	 */
	public final void buildStaticScreen() {
		// The list branch runs when isZero reports false for the item count; otherwise control
		// skips this block and reaches the form code after it.
		if (!isZero(cachedItems.size())) {
			// Every step of the icon work sits inside this try, so a bad table entry, a failing
			// codec call or an image that cannot be created only leaves the icon unchanged instead
			// of stopping the screen.
			try {
				// Length comes from constants[0]. The writes that follow fill slots in pairs: the
				// first slot of each pair always gets constants[1] and the second a varying table
				// entry, and each int is cast to byte, keeping only its low eight bits.
				byte[] iconBytes = new byte[constants[0]];
				iconBytes[constants[1]] = (byte) constants[1];
				iconBytes[constants[2]] = (byte) constants[20];
				iconBytes[constants[4]] = (byte) constants[1];
				iconBytes[constants[5]] = (byte) constants[44];
				iconBytes[constants[7]] = (byte) constants[1];
				iconBytes[constants[8]] = (byte) constants[60];
				iconBytes[constants[10]] = (byte) constants[1];
				iconBytes[constants[11]] = (byte) constants[60];
				iconBytes[constants[13]] = (byte) constants[1];
				iconBytes[constants[14]] = (byte) constants[6];
				iconBytes[constants[16]] = (byte) constants[1];
				iconBytes[constants[17]] = (byte) constants[49];
				iconBytes[constants[18]] = (byte) constants[1];
				iconBytes[constants[19]] = (byte) constants[60];
				iconBytes[constants[21]] = (byte) constants[1];
				iconBytes[constants[22]] = (byte) constants[42];
				// The filled bytes become the first string argument; any slot never written keeps
				// Java's default of zero and is converted with the rest.
				String iconText = StringCodec.bytesToChars(iconBytes);
				// Later writes use constants[0], the length of the array above, as an index, so
				// constants[49] must be larger than constants[0] or this step throws into the
				// catch.
				byte[] iconArgBytes = new byte[constants[49]];
				iconArgBytes[constants[1]] = (byte) constants[1];
				iconArgBytes[constants[2]] = (byte) constants[47];
				iconArgBytes[constants[4]] = (byte) constants[1];
				iconArgBytes[constants[5]] = (byte) constants[99];
				iconArgBytes[constants[7]] = (byte) constants[1];
				iconArgBytes[constants[8]] = (byte) constants[102];
				iconArgBytes[constants[10]] = (byte) constants[1];
				iconArgBytes[constants[11]] = (byte) constants[12];
				iconArgBytes[constants[13]] = (byte) constants[1];
				iconArgBytes[constants[14]] = (byte) constants[113];
				iconArgBytes[constants[16]] = (byte) constants[1];
				iconArgBytes[constants[17]] = (byte) constants[109];
				iconArgBytes[constants[18]] = (byte) constants[1];
				iconArgBytes[constants[19]] = (byte) constants[45];
				iconArgBytes[constants[21]] = (byte) constants[1];
				iconArgBytes[constants[22]] = (byte) constants[70];
				// From here the pairs continue past the length of the first array, using indices
				// read from further into the table.
				iconArgBytes[constants[0]] = (byte) constants[1];
				iconArgBytes[constants[30]] = (byte) constants[47];
				iconArgBytes[constants[32]] = (byte) constants[1];
				iconArgBytes[constants[33]] = (byte) constants[54];
				iconArgBytes[constants[35]] = (byte) constants[1];
				iconArgBytes[constants[36]] = (byte) constants[48];
				iconArgBytes[constants[38]] = (byte) constants[1];
				iconArgBytes[constants[39]] = (byte) constants[68];
				iconArgBytes[constants[23]] = (byte) constants[1];
				iconArgBytes[constants[71]] = (byte) constants[120];
				iconArgBytes[constants[73]] = (byte) constants[1];
				iconArgBytes[constants[74]] = (byte) constants[123];
				iconArgBytes[constants[75]] = (byte) constants[1];
				iconArgBytes[constants[76]] = (byte) constants[50];
				iconArgBytes[constants[77]] = (byte) constants[1];
				iconArgBytes[constants[78]] = (byte) constants[60];
				iconArgBytes[constants[79]] = (byte) constants[1];
				iconArgBytes[constants[80]] = (byte) constants[70];
				iconArgBytes[constants[81]] = (byte) constants[1];
				iconArgBytes[constants[82]] = (byte) constants[102];
				iconArgBytes[constants[83]] = (byte) constants[1];
				iconArgBytes[constants[84]] = (byte) constants[97];
				iconArgBytes[constants[85]] = (byte) constants[1];
				iconArgBytes[constants[86]] = (byte) constants[113];
				iconArgBytes[constants[87]] = (byte) constants[1];
				iconArgBytes[constants[88]] = (byte) constants[58];
				iconArgBytes[constants[89]] = (byte) constants[1];
				iconArgBytes[constants[90]] = (byte) constants[99];
				iconArgBytes[constants[91]] = (byte) constants[1];
				iconArgBytes[constants[92]] = (byte) constants[40];
				iconArgBytes[constants[93]] = (byte) constants[1];
				iconArgBytes[constants[45]] = (byte) constants[40];
				// The first built string goes first and the second built string second; whatever
				// decryptBlowfish returns is handed to Image.createImage, which throws if those
				// bytes are not a usable image, and the catch below absorbs that.
				this.icon = Image.createImage(StringCodec.decryptBlowfish(iconText, StringCodec.bytesToChars(iconArgBytes)));
			} catch (Exception e) {
				// without an icon the list is still shown
			}
			// Unlike the icon, the title is built outside any try, so an out-of-range table entry
			// here propagates to the caller and no screen is shown.
			byte[] titleBytes = new byte[constants[0]];
			titleBytes[constants[1]] = (byte) constants[1];
			titleBytes[constants[2]] = (byte) constants[44];
			titleBytes[constants[4]] = (byte) constants[1];
			titleBytes[constants[5]] = (byte) constants[12];
			titleBytes[constants[7]] = (byte) constants[1];
			titleBytes[constants[8]] = (byte) constants[68];
			titleBytes[constants[10]] = (byte) constants[1];
			titleBytes[constants[11]] = (byte) constants[43];
			titleBytes[constants[13]] = (byte) constants[1];
			titleBytes[constants[14]] = (byte) constants[44];
			titleBytes[constants[16]] = (byte) constants[1];
			titleBytes[constants[17]] = (byte) constants[68];
			titleBytes[constants[18]] = (byte) constants[1];
			titleBytes[constants[19]] = (byte) constants[67];
			titleBytes[constants[21]] = (byte) constants[1];
			titleBytes[constants[22]] = (byte) constants[9];
			// Converted the same way as the icon text; this value is the first argument of the
			// title call below.
			String titleText = StringCodec.bytesToChars(titleBytes);
			// Same length, same indices and same values as the title argument built in the empty
			// branch, so the list and the form get identical titles.
			byte[] titleArgBytes = new byte[constants[49]];
			titleArgBytes[constants[1]] = (byte) constants[1];
			titleArgBytes[constants[2]] = (byte) constants[66];
			titleArgBytes[constants[4]] = (byte) constants[1];
			titleArgBytes[constants[5]] = (byte) constants[43];
			titleArgBytes[constants[7]] = (byte) constants[1];
			titleArgBytes[constants[8]] = (byte) constants[28];
			titleArgBytes[constants[10]] = (byte) constants[1];
			titleArgBytes[constants[11]] = (byte) constants[56];
			titleArgBytes[constants[13]] = (byte) constants[1];
			titleArgBytes[constants[14]] = (byte) constants[44];
			titleArgBytes[constants[16]] = (byte) constants[1];
			titleArgBytes[constants[17]] = (byte) constants[49];
			titleArgBytes[constants[18]] = (byte) constants[1];
			titleArgBytes[constants[19]] = (byte) constants[44];
			titleArgBytes[constants[21]] = (byte) constants[1];
			titleArgBytes[constants[22]] = (byte) constants[69];
			titleArgBytes[constants[0]] = (byte) constants[1];
			titleArgBytes[constants[30]] = (byte) constants[66];
			titleArgBytes[constants[32]] = (byte) constants[1];
			titleArgBytes[constants[33]] = (byte) constants[70];
			titleArgBytes[constants[35]] = (byte) constants[1];
			titleArgBytes[constants[36]] = (byte) constants[42];
			titleArgBytes[constants[38]] = (byte) constants[1];
			titleArgBytes[constants[39]] = (byte) constants[61];
			titleArgBytes[constants[23]] = (byte) constants[1];
			titleArgBytes[constants[71]] = (byte) constants[72];
			titleArgBytes[constants[73]] = (byte) constants[1];
			titleArgBytes[constants[74]] = (byte) constants[63];
			titleArgBytes[constants[75]] = (byte) constants[1];
			titleArgBytes[constants[76]] = (byte) constants[53];
			titleArgBytes[constants[77]] = (byte) constants[1];
			titleArgBytes[constants[78]] = (byte) constants[43];
			titleArgBytes[constants[79]] = (byte) constants[1];
			titleArgBytes[constants[80]] = (byte) constants[24];
			titleArgBytes[constants[81]] = (byte) constants[1];
			titleArgBytes[constants[82]] = (byte) constants[48];
			titleArgBytes[constants[83]] = (byte) constants[1];
			titleArgBytes[constants[84]] = (byte) constants[42];
			titleArgBytes[constants[85]] = (byte) constants[1];
			titleArgBytes[constants[86]] = (byte) constants[27];
			titleArgBytes[constants[87]] = (byte) constants[1];
			titleArgBytes[constants[88]] = (byte) constants[44];
			titleArgBytes[constants[89]] = (byte) constants[1];
			titleArgBytes[constants[90]] = (byte) constants[63];
			titleArgBytes[constants[91]] = (byte) constants[1];
			titleArgBytes[constants[92]] = (byte) constants[40];
			titleArgBytes[constants[93]] = (byte) constants[1];
			titleArgBytes[constants[45]] = (byte) constants[40];
			// The title comes from the two title strings, and constants[5] is passed unchanged as
			// the second constructor argument; the same entry also serves as an index in the byte
			// fills above.
			this.itemList = new List(StringCodec.decryptBlowfish(titleText, StringCodec.bytesToChars(titleArgBytes)), constants[5]);
			// Counting starts at index constants[1] and stops once intGreaterOrEqual reports true
			// for the index and the current size; with a start of 0 and three items, elements 0, 1
			// and 2 are appended. A start taken from the table that is above 0 skips the leading
			// items.
			for (int i = constants[1]; !intGreaterOrEqual(i, cachedItems.size()); i++) {
				// The cast assumes every element is a String; any other element type throws here
				// and leaves the list unshown.
				String item = (String) cachedItems.elementAt(i);
				// Every row gets the same icon reference, which is null if the try block failed on
				// the first call.
				this.itemList.append(item, this.icon);
			}
			// Three commands go on the list; deleteCommand is attached only in this branch.
			this.itemList.addCommand(this.backCommand);
			this.itemList.addCommand(this.backCommand2);
			this.itemList.addCommand(this.deleteCommand);
			// Command presses on the list are delivered to this object.
			this.itemList.setCommandListener(this);
			// ItemTable.midlet must already be set; the list replaces whatever screen was current.
			Display.getDisplay(ItemTable.midlet).setCurrent(this.itemList);
			// Returning here stops the form code below from also running and replacing the list
			// that was just shown.
			return;
		}

		// Reached only when isZero reported true for the item count; the title arrays are rebuilt
		// here with the same entries as in the list branch.
		byte[] titleBytes = new byte[constants[0]];
		titleBytes[constants[1]] = (byte) constants[1];
		titleBytes[constants[2]] = (byte) constants[44];
		titleBytes[constants[4]] = (byte) constants[1];
		titleBytes[constants[5]] = (byte) constants[12];
		titleBytes[constants[7]] = (byte) constants[1];
		titleBytes[constants[8]] = (byte) constants[68];
		titleBytes[constants[10]] = (byte) constants[1];
		titleBytes[constants[11]] = (byte) constants[43];
		titleBytes[constants[13]] = (byte) constants[1];
		titleBytes[constants[14]] = (byte) constants[44];
		titleBytes[constants[16]] = (byte) constants[1];
		titleBytes[constants[17]] = (byte) constants[68];
		titleBytes[constants[18]] = (byte) constants[1];
		titleBytes[constants[19]] = (byte) constants[67];
		titleBytes[constants[21]] = (byte) constants[1];
		titleBytes[constants[22]] = (byte) constants[9];
		String titleText = StringCodec.bytesToChars(titleBytes);
		byte[] titleArgBytes = new byte[constants[49]];
		titleArgBytes[constants[1]] = (byte) constants[1];
		titleArgBytes[constants[2]] = (byte) constants[66];
		titleArgBytes[constants[4]] = (byte) constants[1];
		titleArgBytes[constants[5]] = (byte) constants[43];
		titleArgBytes[constants[7]] = (byte) constants[1];
		titleArgBytes[constants[8]] = (byte) constants[28];
		titleArgBytes[constants[10]] = (byte) constants[1];
		titleArgBytes[constants[11]] = (byte) constants[56];
		titleArgBytes[constants[13]] = (byte) constants[1];
		titleArgBytes[constants[14]] = (byte) constants[44];
		titleArgBytes[constants[16]] = (byte) constants[1];
		titleArgBytes[constants[17]] = (byte) constants[49];
		titleArgBytes[constants[18]] = (byte) constants[1];
		titleArgBytes[constants[19]] = (byte) constants[44];
		titleArgBytes[constants[21]] = (byte) constants[1];
		titleArgBytes[constants[22]] = (byte) constants[69];
		titleArgBytes[constants[0]] = (byte) constants[1];
		titleArgBytes[constants[30]] = (byte) constants[66];
		titleArgBytes[constants[32]] = (byte) constants[1];
		titleArgBytes[constants[33]] = (byte) constants[70];
		titleArgBytes[constants[35]] = (byte) constants[1];
		titleArgBytes[constants[36]] = (byte) constants[42];
		titleArgBytes[constants[38]] = (byte) constants[1];
		titleArgBytes[constants[39]] = (byte) constants[61];
		titleArgBytes[constants[23]] = (byte) constants[1];
		titleArgBytes[constants[71]] = (byte) constants[72];
		titleArgBytes[constants[73]] = (byte) constants[1];
		titleArgBytes[constants[74]] = (byte) constants[63];
		titleArgBytes[constants[75]] = (byte) constants[1];
		titleArgBytes[constants[76]] = (byte) constants[53];
		titleArgBytes[constants[77]] = (byte) constants[1];
		titleArgBytes[constants[78]] = (byte) constants[43];
		titleArgBytes[constants[79]] = (byte) constants[1];
		titleArgBytes[constants[80]] = (byte) constants[24];
		titleArgBytes[constants[81]] = (byte) constants[1];
		titleArgBytes[constants[82]] = (byte) constants[48];
		titleArgBytes[constants[83]] = (byte) constants[1];
		titleArgBytes[constants[84]] = (byte) constants[42];
		titleArgBytes[constants[85]] = (byte) constants[1];
		titleArgBytes[constants[86]] = (byte) constants[27];
		titleArgBytes[constants[87]] = (byte) constants[1];
		titleArgBytes[constants[88]] = (byte) constants[44];
		titleArgBytes[constants[89]] = (byte) constants[1];
		titleArgBytes[constants[90]] = (byte) constants[63];
		titleArgBytes[constants[91]] = (byte) constants[1];
		titleArgBytes[constants[92]] = (byte) constants[40];
		titleArgBytes[constants[93]] = (byte) constants[1];
		titleArgBytes[constants[45]] = (byte) constants[40];
		// The form carries the same title string as the list would have.
		this.contentForm = new Form(StringCodec.decryptBlowfish(titleText, StringCodec.bytesToChars(titleArgBytes)));
		// The local alias is used only to append the message.
		Form form = this.contentForm;
		// Same length as the title text array and filled in the same paired pattern, with
		// different value entries.
		byte[] messageBytes = new byte[constants[0]];
		messageBytes[constants[1]] = (byte) constants[1];
		messageBytes[constants[2]] = (byte) constants[43];
		messageBytes[constants[4]] = (byte) constants[1];
		messageBytes[constants[5]] = (byte) constants[44];
		messageBytes[constants[7]] = (byte) constants[1];
		messageBytes[constants[8]] = (byte) constants[60];
		messageBytes[constants[10]] = (byte) constants[1];
		messageBytes[constants[11]] = (byte) constants[52];
		messageBytes[constants[13]] = (byte) constants[1];
		messageBytes[constants[14]] = (byte) constants[51];
		messageBytes[constants[16]] = (byte) constants[1];
		messageBytes[constants[17]] = (byte) constants[44];
		messageBytes[constants[18]] = (byte) constants[1];
		messageBytes[constants[19]] = (byte) constants[12];
		messageBytes[constants[21]] = (byte) constants[1];
		messageBytes[constants[22]] = (byte) constants[15];
		// This value is the first argument of the message call below.
		String messageText = StringCodec.bytesToChars(messageBytes);
		// Writes below use constants[49], the length of the other argument arrays, as an index, so
		// constants[94] must be larger than constants[49]; unlike the icon step, a shortfall here
		// is not caught.
		byte[] messageArgBytes = new byte[constants[94]];
		messageArgBytes[constants[1]] = (byte) constants[1];
		messageArgBytes[constants[2]] = (byte) constants[9];
		messageArgBytes[constants[4]] = (byte) constants[1];
		messageArgBytes[constants[5]] = (byte) constants[58];
		messageArgBytes[constants[7]] = (byte) constants[1];
		messageArgBytes[constants[8]] = (byte) constants[95];
		messageArgBytes[constants[10]] = (byte) constants[1];
		messageArgBytes[constants[11]] = (byte) constants[96];
		messageArgBytes[constants[13]] = (byte) constants[1];
		messageArgBytes[constants[14]] = (byte) constants[6];
		messageArgBytes[constants[16]] = (byte) constants[1];
		messageArgBytes[constants[17]] = (byte) constants[47];
		messageArgBytes[constants[18]] = (byte) constants[1];
		messageArgBytes[constants[19]] = (byte) constants[43];
		messageArgBytes[constants[21]] = (byte) constants[1];
		messageArgBytes[constants[22]] = (byte) constants[12];
		messageArgBytes[constants[0]] = (byte) constants[1];
		messageArgBytes[constants[30]] = (byte) constants[6];
		messageArgBytes[constants[32]] = (byte) constants[1];
		messageArgBytes[constants[33]] = (byte) constants[70];
		messageArgBytes[constants[35]] = (byte) constants[1];
		messageArgBytes[constants[36]] = (byte) constants[97];
		messageArgBytes[constants[38]] = (byte) constants[1];
		messageArgBytes[constants[39]] = (byte) constants[31];
		messageArgBytes[constants[23]] = (byte) constants[1];
		messageArgBytes[constants[71]] = (byte) constants[50];
		messageArgBytes[constants[73]] = (byte) constants[1];
		messageArgBytes[constants[74]] = (byte) constants[98];
		messageArgBytes[constants[75]] = (byte) constants[1];
		messageArgBytes[constants[76]] = (byte) constants[63];
		messageArgBytes[constants[77]] = (byte) constants[1];
		messageArgBytes[constants[78]] = (byte) constants[99];
		messageArgBytes[constants[79]] = (byte) constants[1];
		messageArgBytes[constants[80]] = (byte) constants[100];
		messageArgBytes[constants[81]] = (byte) constants[1];
		messageArgBytes[constants[82]] = (byte) constants[65];
		messageArgBytes[constants[83]] = (byte) constants[1];
		messageArgBytes[constants[84]] = (byte) constants[24];
		messageArgBytes[constants[85]] = (byte) constants[1];
		messageArgBytes[constants[86]] = (byte) constants[90];
		messageArgBytes[constants[87]] = (byte) constants[1];
		messageArgBytes[constants[88]] = (byte) constants[101];
		messageArgBytes[constants[89]] = (byte) constants[1];
		messageArgBytes[constants[90]] = (byte) constants[56];
		messageArgBytes[constants[91]] = (byte) constants[1];
		messageArgBytes[constants[92]] = (byte) constants[46];
		messageArgBytes[constants[93]] = (byte) constants[1];
		messageArgBytes[constants[45]] = (byte) constants[63];
		// From here the pairs reach beyond the length of the title argument array, using indices
		// drawn from much further into the table.
		messageArgBytes[constants[49]] = (byte) constants[1];
		messageArgBytes[constants[68]] = (byte) constants[42];
		messageArgBytes[constants[43]] = (byte) constants[1];
		messageArgBytes[constants[20]] = (byte) constants[102];
		messageArgBytes[constants[12]] = (byte) constants[1];
		messageArgBytes[constants[15]] = (byte) constants[56];
		messageArgBytes[constants[6]] = (byte) constants[1];
		messageArgBytes[constants[52]] = (byte) constants[63];
		messageArgBytes[constants[67]] = (byte) constants[1];
		messageArgBytes[constants[42]] = (byte) constants[49];
		messageArgBytes[constants[103]] = (byte) constants[1];
		messageArgBytes[constants[104]] = (byte) constants[26];
		messageArgBytes[constants[105]] = (byte) constants[1];
		messageArgBytes[constants[40]] = (byte) constants[31];
		messageArgBytes[constants[106]] = (byte) constants[1];
		messageArgBytes[constants[107]] = (byte) constants[70];
		messageArgBytes[constants[108]] = (byte) constants[1];
		messageArgBytes[constants[53]] = (byte) constants[65];
		messageArgBytes[constants[54]] = (byte) constants[1];
		messageArgBytes[constants[58]] = (byte) constants[102];
		messageArgBytes[constants[62]] = (byte) constants[1];
		messageArgBytes[constants[59]] = (byte) constants[27];
		messageArgBytes[constants[95]] = (byte) constants[1];
		messageArgBytes[constants[34]] = (byte) constants[57];
		messageArgBytes[constants[109]] = (byte) constants[1];
		messageArgBytes[constants[100]] = (byte) constants[54];
		messageArgBytes[constants[69]] = (byte) constants[1];
		messageArgBytes[constants[110]] = (byte) constants[61];
		messageArgBytes[constants[24]] = (byte) constants[1];
		messageArgBytes[constants[57]] = (byte) constants[51];
		messageArgBytes[constants[27]] = (byte) constants[1];
		messageArgBytes[constants[101]] = (byte) constants[100];
		messageArgBytes[constants[61]] = (byte) constants[1];
		messageArgBytes[constants[56]] = (byte) constants[29];
		messageArgBytes[constants[111]] = (byte) constants[1];
		messageArgBytes[constants[112]] = (byte) constants[56];
		messageArgBytes[constants[47]] = (byte) constants[1];
		messageArgBytes[constants[50]] = (byte) constants[41];
		messageArgBytes[constants[46]] = (byte) constants[1];
		messageArgBytes[constants[48]] = (byte) constants[113];
		messageArgBytes[constants[102]] = (byte) constants[1];
		messageArgBytes[constants[31]] = (byte) constants[67];
		messageArgBytes[constants[26]] = (byte) constants[1];
		messageArgBytes[constants[114]] = (byte) constants[72];
		messageArgBytes[constants[115]] = (byte) constants[1];
		messageArgBytes[constants[116]] = (byte) constants[45];
		messageArgBytes[constants[117]] = (byte) constants[1];
		messageArgBytes[constants[118]] = (byte) constants[60];
		messageArgBytes[constants[119]] = (byte) constants[1];
		messageArgBytes[constants[3]] = (byte) constants[25];
		messageArgBytes[constants[60]] = (byte) constants[1];
		messageArgBytes[constants[44]] = (byte) constants[66];
		messageArgBytes[constants[41]] = (byte) constants[1];
		messageArgBytes[constants[51]] = (byte) constants[37];
		messageArgBytes[constants[9]] = (byte) constants[1];
		messageArgBytes[constants[99]] = (byte) constants[61];
		messageArgBytes[constants[29]] = (byte) constants[1];
		messageArgBytes[constants[113]] = (byte) constants[26];
		messageArgBytes[constants[120]] = (byte) constants[1];
		messageArgBytes[constants[121]] = (byte) constants[61];
		messageArgBytes[constants[98]] = (byte) constants[1];
		messageArgBytes[constants[64]] = (byte) constants[20];
		messageArgBytes[constants[72]] = (byte) constants[1];
		messageArgBytes[constants[66]] = (byte) constants[113];
		messageArgBytes[constants[97]] = (byte) constants[1];
		messageArgBytes[constants[96]] = (byte) constants[25];
		messageArgBytes[constants[122]] = (byte) constants[1];
		messageArgBytes[constants[37]] = (byte) constants[110];
		messageArgBytes[constants[123]] = (byte) constants[1];
		messageArgBytes[constants[55]] = (byte) constants[122];
		messageArgBytes[constants[25]] = (byte) constants[1];
		messageArgBytes[constants[63]] = (byte) constants[109];
		messageArgBytes[constants[70]] = (byte) constants[1];
		messageArgBytes[constants[28]] = (byte) constants[97];
		messageArgBytes[constants[65]] = (byte) constants[1];
		messageArgBytes[constants[124]] = (byte) constants[37];
		messageArgBytes[constants[125]] = (byte) constants[1];
		messageArgBytes[constants[126]] = (byte) constants[15];
		messageArgBytes[constants[127]] = (byte) constants[1];
		messageArgBytes[constants[128]] = (byte) constants[53];
		messageArgBytes[constants[129]] = (byte) constants[1];
		messageArgBytes[constants[130]] = (byte) constants[96];
		messageArgBytes[constants[131]] = (byte) constants[1];
		messageArgBytes[constants[132]] = (byte) constants[96];
		messageArgBytes[constants[133]] = (byte) constants[1];
		messageArgBytes[constants[134]] = (byte) constants[110];
		messageArgBytes[constants[135]] = (byte) constants[1];
		messageArgBytes[constants[136]] = (byte) constants[6];
		messageArgBytes[constants[137]] = (byte) constants[1];
		messageArgBytes[constants[138]] = (byte) constants[58];
		messageArgBytes[constants[139]] = (byte) constants[1];
		messageArgBytes[constants[140]] = (byte) constants[27];
		messageArgBytes[constants[141]] = (byte) constants[1];
		messageArgBytes[constants[142]] = (byte) constants[20];
		messageArgBytes[constants[143]] = (byte) constants[1];
		messageArgBytes[constants[144]] = (byte) constants[15];
		messageArgBytes[constants[145]] = (byte) constants[1];
		messageArgBytes[constants[146]] = (byte) constants[6];
		messageArgBytes[constants[147]] = (byte) constants[1];
		messageArgBytes[constants[148]] = (byte) constants[68];
		messageArgBytes[constants[149]] = (byte) constants[1];
		messageArgBytes[constants[150]] = (byte) constants[41];
		messageArgBytes[constants[151]] = (byte) constants[1];
		messageArgBytes[constants[152]] = (byte) constants[49];
		messageArgBytes[constants[153]] = (byte) constants[1];
		messageArgBytes[constants[154]] = (byte) constants[57];
		messageArgBytes[constants[155]] = (byte) constants[1];
		messageArgBytes[constants[156]] = (byte) constants[42];
		messageArgBytes[constants[157]] = (byte) constants[1];
		messageArgBytes[constants[158]] = (byte) constants[122];
		messageArgBytes[constants[159]] = (byte) constants[1];
		messageArgBytes[constants[160]] = (byte) constants[69];
		messageArgBytes[constants[161]] = (byte) constants[1];
		messageArgBytes[constants[162]] = (byte) constants[67];
		messageArgBytes[constants[163]] = (byte) constants[1];
		messageArgBytes[constants[164]] = (byte) constants[46];
		messageArgBytes[constants[165]] = (byte) constants[1];
		messageArgBytes[constants[166]] = (byte) constants[99];
		messageArgBytes[constants[167]] = (byte) constants[1];
		messageArgBytes[constants[168]] = (byte) constants[24];
		messageArgBytes[constants[169]] = (byte) constants[1];
		messageArgBytes[constants[170]] = (byte) constants[37];
		messageArgBytes[constants[171]] = (byte) constants[1];
		messageArgBytes[constants[172]] = (byte) constants[53];
		messageArgBytes[constants[173]] = (byte) constants[1];
		messageArgBytes[constants[174]] = (byte) constants[40];
		messageArgBytes[constants[175]] = (byte) constants[1];
		messageArgBytes[constants[176]] = (byte) constants[40];
		// The returned message is appended as the form's only item.
		form.append(StringCodec.decryptBlowfish(messageText, StringCodec.bytesToChars(messageArgBytes)));
		// Only the two back commands are added; deleteCommand is not attached to the form.
		this.contentForm.addCommand(this.backCommand);
		this.contentForm.addCommand(this.backCommand2);
		// Command presses on the form are delivered to this object, the same as on the list.
		this.contentForm.setCommandListener(this);
		// The form replaces whatever screen was current on the display of ItemTable.midlet.
		Display.getDisplay(ItemTable.midlet).setCurrent(this.contentForm);
	}
}
