/*
 * Handles the commands of a two-screen item editor: a list of items and a form for typing a new
 * one. The list and the static cachedItems vector are kept in step: deletions remove the selected
 * list row and its first equal entry in the vector, and a non-empty form entry is appended to the
 * vector before buildScreen redraws. Leaving with backCommand deletes a store, writes all cached
 * items as one joined record, shows MainScreen.mainScreen and passes a decoded string to
 * TextSplitter.split. Every piece of text is assembled at run time from byteTable entries and
 * turned into a string by StringDecoder.
 */
package app.net7;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;

public final class MenuScreen2 implements CommandListener {
	/**
	 * Commands tested by identity in commandAction; fourthCommand and backCommand3 are attached
	 * only to the form built in the backCommand2 branch.
	 */
	private Command backCommand, backCommand2, deleteCommand, fourthCommand, backCommand3;
	private List itemList;
	private Form editForm;
	private TextField inputField;
	/**
	 * Static, so the items outlive this screen object and are shared by every MenuScreen2; each
	 * add, delete and save in commandAction reads or changes this one vector.
	 */
	private static Vector cachedItems;
	public static MenuScreen2 instance;
	public static boolean active;
	/**
	 * Supplies every array length, index and byte value used when building strings, plus the
	 * TextField size and constraints; commandAction only reads it, so it must hold enough entries
	 * before any command arrives.
	 */
	private static int[] byteTable;

	/**
	 * Runs for commands from both the list and the form. The branches are separate if statements,
	 * not else-if, so one command can pass through several checks; only the delete branch returns
	 * early.
	 */
	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Leaving the list: persist the items, return to the main screen, then hand text on to
		// TextSplitter.
		if (isSame(command, backCommand)) {
			// Each string is made the same way: a byte array sized by one table entry gets table
			// values at table-given indices, bytesToChars turns it into a string, and
			// StringDecoder.decode combines that with a key string built the same way.
			byte[] nameBytes = new byte[byteTable[0]];
			nameBytes[byteTable[1]] = (byte) byteTable[1];
			nameBytes[byteTable[2]] = (byte) byteTable[6];
			nameBytes[byteTable[4]] = (byte) byteTable[1];
			nameBytes[byteTable[5]] = (byte) byteTable[15];
			nameBytes[byteTable[7]] = (byte) byteTable[1];
			nameBytes[byteTable[8]] = (byte) byteTable[44];
			nameBytes[byteTable[10]] = (byte) byteTable[1];
			nameBytes[byteTable[11]] = (byte) byteTable[44];
			nameBytes[byteTable[13]] = (byte) byteTable[1];
			nameBytes[byteTable[14]] = (byte) byteTable[49];
			nameBytes[byteTable[16]] = (byte) byteTable[1];
			nameBytes[byteTable[17]] = (byte) byteTable[52];
			nameBytes[byteTable[18]] = (byte) byteTable[1];
			nameBytes[byteTable[19]] = (byte) byteTable[12];
			nameBytes[byteTable[21]] = (byte) byteTable[1];
			nameBytes[byteTable[22]] = (byte) byteTable[6];
			// Encoded form of the store name; it only becomes usable after decode with the key
			// built next.
			String name = StringDecoder.bytesToChars(nameBytes);
			byte[] nameKeyBytes = new byte[byteTable[23]];
			nameKeyBytes[byteTable[1]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[2]] = (byte) byteTable[9];
			nameKeyBytes[byteTable[4]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[5]] = (byte) byteTable[110];
			nameKeyBytes[byteTable[7]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[8]] = (byte) byteTable[31];
			nameKeyBytes[byteTable[10]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[11]] = (byte) byteTable[6];
			nameKeyBytes[byteTable[13]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[14]] = (byte) byteTable[57];
			nameKeyBytes[byteTable[16]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[17]] = (byte) byteTable[54];
			nameKeyBytes[byteTable[18]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[19]] = (byte) byteTable[61];
			nameKeyBytes[byteTable[21]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[22]] = (byte) byteTable[63];
			nameKeyBytes[byteTable[0]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[30]] = (byte) byteTable[72];
			nameKeyBytes[byteTable[32]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[33]] = (byte) byteTable[29];
			nameKeyBytes[byteTable[35]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[36]] = (byte) byteTable[49];
			nameKeyBytes[byteTable[38]] = (byte) byteTable[1];
			nameKeyBytes[byteTable[39]] = (byte) byteTable[40];
			// The named store is deleted before saveRecord runs below, so the delete comes first
			// in this order.
			deleteStore(StringDecoder.decode(name, StringDecoder.bytesToChars(nameKeyBytes)));

			// With no cached items, the else branch still calls saveRecord with an empty string
			// for the same slot, byteTable[2].
			if (isPositive(cachedItems.size())) {
				// Join all cached items, each followed by the decoded suffix, into one record
				StringBuffer stringbuffer = new StringBuffer();

				// Walks the vector from the table-given start until intGreaterOrEqual reports that
				// the index has reached the current size.
				for (int index = byteTable[1]; !intGreaterOrEqual(index, cachedItems.size()); index++) {
					String item = (String) cachedItems.elementAt(index);
					// String.valueOf lets the item be appended to in a fresh builder, so the
					// cached string itself is left unchanged.
					StringBuilder builder = new StringBuilder(String.valueOf(item));
					byte[] suffixBytes = new byte[byteTable[0]];
					suffixBytes[byteTable[1]] = (byte) byteTable[1];
					suffixBytes[byteTable[2]] = (byte) byteTable[20];
					suffixBytes[byteTable[4]] = (byte) byteTable[1];
					suffixBytes[byteTable[5]] = (byte) byteTable[42];
					suffixBytes[byteTable[7]] = (byte) byteTable[1];
					suffixBytes[byteTable[8]] = (byte) byteTable[52];
					suffixBytes[byteTable[10]] = (byte) byteTable[1];
					suffixBytes[byteTable[11]] = (byte) byteTable[20];
					suffixBytes[byteTable[13]] = (byte) byteTable[1];
					suffixBytes[byteTable[14]] = (byte) byteTable[51];
					suffixBytes[byteTable[16]] = (byte) byteTable[1];
					suffixBytes[byteTable[17]] = (byte) byteTable[49];
					suffixBytes[byteTable[18]] = (byte) byteTable[1];
					suffixBytes[byteTable[19]] = (byte) byteTable[43];
					suffixBytes[byteTable[21]] = (byte) byteTable[1];
					suffixBytes[byteTable[22]] = (byte) byteTable[43];
					// The suffix and its key are rebuilt from the same table entries on every
					// pass, so each item gets the same decoded suffix appended.
					String suffix = StringDecoder.bytesToChars(suffixBytes);
					byte[] suffixKeyBytes = new byte[byteTable[23]];
					suffixKeyBytes[byteTable[1]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[2]] = (byte) byteTable[55];
					suffixKeyBytes[byteTable[4]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[5]] = (byte) byteTable[9];
					suffixKeyBytes[byteTable[7]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[8]] = (byte) byteTable[111];
					suffixKeyBytes[byteTable[10]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[11]] = (byte) byteTable[15];
					suffixKeyBytes[byteTable[13]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[14]] = (byte) byteTable[102];
					suffixKeyBytes[byteTable[16]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[17]] = (byte) byteTable[25];
					suffixKeyBytes[byteTable[18]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[19]] = (byte) byteTable[64];
					suffixKeyBytes[byteTable[21]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[22]] = (byte) byteTable[29];
					suffixKeyBytes[byteTable[0]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[30]] = (byte) byteTable[102];
					suffixKeyBytes[byteTable[32]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[33]] = (byte) byteTable[44];
					suffixKeyBytes[byteTable[35]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[36]] = (byte) byteTable[67];
					suffixKeyBytes[byteTable[38]] = (byte) byteTable[1];
					suffixKeyBytes[byteTable[39]] = (byte) byteTable[40];
					// Each item plus its suffix is added in vector order. For items "a" and "b"
					// the record is a, suffix, b, suffix, so a suffix also follows the last item.
					stringbuffer.append(String.valueOf(builder.append(StringDecoder.decode(suffix, StringDecoder.bytesToChars(suffixKeyBytes)))));
				}

				// The whole joined text goes into one record in slot byteTable[2], not one record
				// per item.
				saveRecord(byteTable[2], stringbuffer.toString());
			} else {
				saveRecord(byteTable[2], "");
			}

			// The main screen is set current before the text below is decoded and split, so
			// TextSplitter.split runs after the switch is requested.
			Display.getDisplay(MainMidlet.midlet).setCurrent(MainScreen.mainScreen);
			byte[] textBytes = new byte[byteTable[0]];
			textBytes[byteTable[1]] = (byte) byteTable[1];
			textBytes[byteTable[2]] = (byte) byteTable[42];
			textBytes[byteTable[4]] = (byte) byteTable[1];
			textBytes[byteTable[5]] = (byte) byteTable[15];
			textBytes[byteTable[7]] = (byte) byteTable[1];
			textBytes[byteTable[8]] = (byte) byteTable[12];
			textBytes[byteTable[10]] = (byte) byteTable[1];
			textBytes[byteTable[11]] = (byte) byteTable[20];
			textBytes[byteTable[13]] = (byte) byteTable[1];
			textBytes[byteTable[14]] = (byte) byteTable[3];
			textBytes[byteTable[16]] = (byte) byteTable[1];
			textBytes[byteTable[17]] = (byte) byteTable[67];
			textBytes[byteTable[18]] = (byte) byteTable[1];
			textBytes[byteTable[19]] = (byte) byteTable[41];
			textBytes[byteTable[21]] = (byte) byteTable[1];
			textBytes[byteTable[22]] = (byte) byteTable[67];
			String text = StringDecoder.bytesToChars(textBytes);
			// The key for this text takes its length from byteTable[108] rather than
			// byteTable[23], the length used for the name and suffix keys.
			byte[] textKeyBytes = new byte[byteTable[108]];
			textKeyBytes[byteTable[1]] = (byte) byteTable[1];
			textKeyBytes[byteTable[2]] = (byte) byteTable[26];
			textKeyBytes[byteTable[4]] = (byte) byteTable[1];
			textKeyBytes[byteTable[5]] = (byte) byteTable[110];
			textKeyBytes[byteTable[7]] = (byte) byteTable[1];
			textKeyBytes[byteTable[8]] = (byte) byteTable[48];
			textKeyBytes[byteTable[10]] = (byte) byteTable[1];
			textKeyBytes[byteTable[11]] = (byte) byteTable[24];
			textKeyBytes[byteTable[13]] = (byte) byteTable[1];
			textKeyBytes[byteTable[14]] = (byte) byteTable[65];
			textKeyBytes[byteTable[16]] = (byte) byteTable[1];
			textKeyBytes[byteTable[17]] = (byte) byteTable[70];
			textKeyBytes[byteTable[18]] = (byte) byteTable[1];
			textKeyBytes[byteTable[19]] = (byte) byteTable[41];
			textKeyBytes[byteTable[21]] = (byte) byteTable[1];
			textKeyBytes[byteTable[22]] = (byte) byteTable[90];
			textKeyBytes[byteTable[0]] = (byte) byteTable[1];
			textKeyBytes[byteTable[30]] = (byte) byteTable[12];
			textKeyBytes[byteTable[32]] = (byte) byteTable[1];
			textKeyBytes[byteTable[33]] = (byte) byteTable[97];
			textKeyBytes[byteTable[35]] = (byte) byteTable[1];
			textKeyBytes[byteTable[36]] = (byte) byteTable[6];
			textKeyBytes[byteTable[38]] = (byte) byteTable[1];
			textKeyBytes[byteTable[39]] = (byte) byteTable[101];
			textKeyBytes[byteTable[23]] = (byte) byteTable[1];
			textKeyBytes[byteTable[71]] = (byte) byteTable[3];
			textKeyBytes[byteTable[73]] = (byte) byteTable[1];
			textKeyBytes[byteTable[74]] = (byte) byteTable[34];
			textKeyBytes[byteTable[75]] = (byte) byteTable[1];
			textKeyBytes[byteTable[76]] = (byte) byteTable[52];
			textKeyBytes[byteTable[77]] = (byte) byteTable[1];
			textKeyBytes[byteTable[78]] = (byte) byteTable[56];
			textKeyBytes[byteTable[79]] = (byte) byteTable[1];
			textKeyBytes[byteTable[80]] = (byte) byteTable[12];
			textKeyBytes[byteTable[81]] = (byte) byteTable[1];
			textKeyBytes[byteTable[82]] = (byte) byteTable[98];
			textKeyBytes[byteTable[83]] = (byte) byteTable[1];
			textKeyBytes[byteTable[84]] = (byte) byteTable[42];
			textKeyBytes[byteTable[85]] = (byte) byteTable[1];
			textKeyBytes[byteTable[86]] = (byte) byteTable[52];
			textKeyBytes[byteTable[87]] = (byte) byteTable[1];
			textKeyBytes[byteTable[88]] = (byte) byteTable[34];
			textKeyBytes[byteTable[89]] = (byte) byteTable[1];
			textKeyBytes[byteTable[90]] = (byte) byteTable[31];
			textKeyBytes[byteTable[91]] = (byte) byteTable[1];
			textKeyBytes[byteTable[92]] = (byte) byteTable[69];
			textKeyBytes[byteTable[93]] = (byte) byteTable[1];
			textKeyBytes[byteTable[45]] = (byte) byteTable[46];
			textKeyBytes[byteTable[49]] = (byte) byteTable[1];
			textKeyBytes[byteTable[68]] = (byte) byteTable[34];
			textKeyBytes[byteTable[43]] = (byte) byteTable[1];
			textKeyBytes[byteTable[20]] = (byte) byteTable[68];
			textKeyBytes[byteTable[12]] = (byte) byteTable[1];
			textKeyBytes[byteTable[15]] = (byte) byteTable[29];
			textKeyBytes[byteTable[6]] = (byte) byteTable[1];
			textKeyBytes[byteTable[52]] = (byte) byteTable[98];
			textKeyBytes[byteTable[67]] = (byte) byteTable[1];
			textKeyBytes[byteTable[42]] = (byte) byteTable[99];
			textKeyBytes[byteTable[103]] = (byte) byteTable[1];
			textKeyBytes[byteTable[104]] = (byte) byteTable[46];
			textKeyBytes[byteTable[105]] = (byte) byteTable[1];
			textKeyBytes[byteTable[40]] = (byte) byteTable[120];
			textKeyBytes[byteTable[106]] = (byte) byteTable[1];
			textKeyBytes[byteTable[107]] = (byte) byteTable[112];
			// The decoded text goes to TextSplitter.split; no result is kept here.
			TextSplitter.split(StringDecoder.decode(text, StringDecoder.bytesToChars(textKeyBytes)));
		}

		// Opening the editor: a new Form is built on every press, so text typed into an earlier
		// form is not carried over.
		if (isSame(command, backCommand2)) {
			// The form title is assembled and decoded in the same way as the strings in the back
			// branch.
			byte[] titleBytes = new byte[byteTable[0]];
			titleBytes[byteTable[1]] = (byte) byteTable[1];
			titleBytes[byteTable[2]] = (byte) byteTable[3];
			titleBytes[byteTable[4]] = (byte) byteTable[1];
			titleBytes[byteTable[5]] = (byte) byteTable[49];
			titleBytes[byteTable[7]] = (byte) byteTable[1];
			titleBytes[byteTable[8]] = (byte) byteTable[42];
			titleBytes[byteTable[10]] = (byte) byteTable[1];
			titleBytes[byteTable[11]] = (byte) byteTable[12];
			titleBytes[byteTable[13]] = (byte) byteTable[1];
			titleBytes[byteTable[14]] = (byte) byteTable[68];
			titleBytes[byteTable[16]] = (byte) byteTable[1];
			titleBytes[byteTable[17]] = (byte) byteTable[52];
			titleBytes[byteTable[18]] = (byte) byteTable[1];
			titleBytes[byteTable[19]] = (byte) byteTable[44];
			titleBytes[byteTable[21]] = (byte) byteTable[1];
			titleBytes[byteTable[22]] = (byte) byteTable[51];
			String title = StringDecoder.bytesToChars(titleBytes);
			byte[] titleKeyBytes = new byte[byteTable[49]];
			titleKeyBytes[byteTable[1]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[2]] = (byte) byteTable[101];
			titleKeyBytes[byteTable[4]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[5]] = (byte) byteTable[72];
			titleKeyBytes[byteTable[7]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[8]] = (byte) byteTable[70];
			titleKeyBytes[byteTable[10]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[11]] = (byte) byteTable[63];
			titleKeyBytes[byteTable[13]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[14]] = (byte) byteTable[50];
			titleKeyBytes[byteTable[16]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[17]] = (byte) byteTable[26];
			titleKeyBytes[byteTable[18]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[19]] = (byte) byteTable[50];
			titleKeyBytes[byteTable[21]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[22]] = (byte) byteTable[98];
			titleKeyBytes[byteTable[0]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[30]] = (byte) byteTable[15];
			titleKeyBytes[byteTable[32]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[33]] = (byte) byteTable[49];
			titleKeyBytes[byteTable[35]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[36]] = (byte) byteTable[60];
			titleKeyBytes[byteTable[38]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[39]] = (byte) byteTable[25];
			titleKeyBytes[byteTable[23]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[71]] = (byte) byteTable[59];
			titleKeyBytes[byteTable[73]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[74]] = (byte) byteTable[55];
			titleKeyBytes[byteTable[75]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[76]] = (byte) byteTable[6];
			titleKeyBytes[byteTable[77]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[78]] = (byte) byteTable[55];
			titleKeyBytes[byteTable[79]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[80]] = (byte) byteTable[64];
			titleKeyBytes[byteTable[81]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[82]] = (byte) byteTable[56];
			titleKeyBytes[byteTable[83]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[84]] = (byte) byteTable[97];
			titleKeyBytes[byteTable[85]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[86]] = (byte) byteTable[57];
			titleKeyBytes[byteTable[87]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[88]] = (byte) byteTable[15];
			titleKeyBytes[byteTable[89]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[90]] = (byte) byteTable[99];
			titleKeyBytes[byteTable[91]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[92]] = (byte) byteTable[40];
			titleKeyBytes[byteTable[93]] = (byte) byteTable[1];
			titleKeyBytes[byteTable[45]] = (byte) byteTable[40];
			// editForm is replaced on each press, and the old form is no longer referenced from
			// this object.
			editForm = new Form(StringDecoder.decode(title, StringDecoder.bytesToChars(titleKeyBytes)));
			// Encoded label for the text field, paired with its key in labelKeyBytes.
			byte[] labelBytes = new byte[byteTable[0]];
			labelBytes[byteTable[1]] = (byte) byteTable[1];
			labelBytes[byteTable[2]] = (byte) byteTable[20];
			labelBytes[byteTable[4]] = (byte) byteTable[1];
			labelBytes[byteTable[5]] = (byte) byteTable[67];
			labelBytes[byteTable[7]] = (byte) byteTable[1];
			labelBytes[byteTable[8]] = (byte) byteTable[67];
			labelBytes[byteTable[10]] = (byte) byteTable[1];
			labelBytes[byteTable[11]] = (byte) byteTable[15];
			labelBytes[byteTable[13]] = (byte) byteTable[1];
			labelBytes[byteTable[14]] = (byte) byteTable[51];
			labelBytes[byteTable[16]] = (byte) byteTable[1];
			labelBytes[byteTable[17]] = (byte) byteTable[43];
			labelBytes[byteTable[18]] = (byte) byteTable[1];
			labelBytes[byteTable[19]] = (byte) byteTable[43];
			labelBytes[byteTable[21]] = (byte) byteTable[1];
			labelBytes[byteTable[22]] = (byte) byteTable[41];
			String label = StringDecoder.bytesToChars(labelBytes);
			byte[] labelKeyBytes = new byte[byteTable[23]];
			labelKeyBytes[byteTable[1]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[2]] = (byte) byteTable[62];
			labelKeyBytes[byteTable[4]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[5]] = (byte) byteTable[66];
			labelKeyBytes[byteTable[7]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[8]] = (byte) byteTable[58];
			labelKeyBytes[byteTable[10]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[11]] = (byte) byteTable[44];
			labelKeyBytes[byteTable[13]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[14]] = (byte) byteTable[120];
			labelKeyBytes[byteTable[16]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[17]] = (byte) byteTable[122];
			labelKeyBytes[byteTable[18]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[19]] = (byte) byteTable[62];
			labelKeyBytes[byteTable[21]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[22]] = (byte) byteTable[112];
			labelKeyBytes[byteTable[0]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[30]] = (byte) byteTable[96];
			labelKeyBytes[byteTable[32]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[33]] = (byte) byteTable[37];
			labelKeyBytes[byteTable[35]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[36]] = (byte) byteTable[49];
			labelKeyBytes[byteTable[38]] = (byte) byteTable[1];
			labelKeyBytes[byteTable[39]] = (byte) byteTable[40];
			// inputField is assigned here as the field is appended, and the fourthCommand branch
			// reads it later; the field starts with no text, its maximum size is byteTable[177]
			// and its constraints are byteTable[1].
			editForm.append(inputField = new TextField(StringDecoder.decode(label, StringDecoder.bytesToChars(labelKeyBytes)), null,
				byteTable[177], byteTable[1]));
			// These two commands exist only on this form, which is why their branches below can
			// rely on inputField and editForm being set.
			editForm.addCommand(fourthCommand);
			editForm.addCommand(backCommand3);
			// This object listens to the form too, so form commands come back into commandAction.
			editForm.setCommandListener(this);
			Display.getDisplay(MainMidlet.midlet).setCurrent(editForm);
		}

		// A double negation of notSame: the branch runs when the command is deleteCommand.
		if (!notSame(command, deleteCommand)) {
			// The selected text is read before the row is deleted, because after delete the index
			// may point at a different row.
			int selectedIndex = itemList.getSelectedIndex();
			if (selectedIndex < 0) {
				return;
			}
			String string = itemList.getString(selectedIndex);
			// The row leaves the list at once; the matching entry in cachedItems is removed in the
			// loop below.
			itemList.delete(selectedIndex);

			// Search the vector for the deleted text so the next save no longer includes it.
			for (int position = byteTable[1]; !intGreaterOrEqual(position, cachedItems.size()); position++) {
				// The boolean from equals becomes 1 or 0 for isNonZero. Matching is by content,
				// not identity.
				if (isNonZero(string.equals((String) cachedItems.elementAt(position)) ? 1 : 0)) {
					cachedItems.removeElementAt(position);
					// Only the first equal entry goes. With cachedItems ["a","b","a"] and "a"
					// deleted, position 0 matches and is removed, giving ["b","a"], and the loop
					// stops there.
					return;
				}
			}
			// Also returns when nothing matched, so the later command checks never run for a
			// delete.
			return;
		}

		// Cancel on the form: rebuild the list without touching cachedItems.
		if (isSame(command, backCommand3)) {
			buildScreen();
		}

		// Confirm on the form: keep the typed text and go back to the list.
		if (isSame(command, fourthCommand)) {
			String string = inputField.getString();
			// Empty input gives equals true, which becomes 1, so isZero is false and nothing is
			// added; any other text, even whitespace, is appended, and duplicates are allowed.
			if (isZero(string.equals("") ? 1 : 0)) {
				cachedItems.addElement(string);
			}
			// buildScreen runs whether or not an item was added, so empty input simply returns to
			// the list.
			buildScreen();
		}
	}

}
