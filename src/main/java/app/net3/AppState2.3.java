/*
 * Handles the commands of a list screen and an entry form that together maintain the static items
 * vector of strings. Text typed into the form's field is added to items, the list's selected row
 * is removed from both the menu and items, and buildScreen is called after an add or a back. On
 * cancelCommand the class deletes a store, joins every item with a separator into one string,
 * saves it with saveRecord, shows GameCanvas.instance and prints a message through
 * GameLoop.printMessage. Every displayed text, the store name and the separator are built from
 * byte arrays filled from the constants table, turned into strings by Build.pairsToString and
 * passed with a key string to Build.decryptBlowfish. The constants table has to be filled before
 * commandAction runs, because every array length, index and stored value is read from it.
 */
package app.net3;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * commandAction tells the events apart only by which Command object arrived, so one instance can
 * serve both the list and the form built in the backCommand1 branch.
 */
public final class AppState2 implements CommandListener {

	/**
	 * All five commands are compared by reference, so the objects added to the screens must be
	 * these same field values for any branch to run.
	 */
	private Command cancelCommand;
	private Command backCommand1;
	private Command commandThird;
	private Command helpCommand;
	private Command backCommand2;
	/**
	 * The commandThird branch deletes the selected row from this list and then looks for the same
	 * text in items.
	 */
	private List menuList;
	/**
	 * A new Form is stored here every time backCommand1 arrives, replacing the earlier one.
	 */
	private Form editForm;
	/**
	 * Assigned together with editForm in the backCommand1 branch; the helpCommand branch reads its
	 * text.
	 */
	private TextField addressField;
	/**
	 * Static, so all instances share one vector; it holds the strings that are written out as a
	 * single record on cancelCommand.
	 */
	private static Vector items;
	public static AppState2 instance;
	public static boolean ready;
	// Table of integer constants used throughout the class
	private static int[] constants;

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		int index;
		// Steps run in a fixed order: delete the named store, save the joined items, show the game
		// canvas, then print the message.
		if (refEquals(command, cancelCommand)) {
			byte[] storeKeyBytes = new byte[constants[0]];
			storeKeyBytes[constants[1]] = (byte) constants[1];
			storeKeyBytes[constants[2]] = (byte) constants[6];
			storeKeyBytes[constants[4]] = (byte) constants[1];
			storeKeyBytes[constants[5]] = (byte) constants[15];
			storeKeyBytes[constants[7]] = (byte) constants[1];
			storeKeyBytes[constants[8]] = (byte) constants[44];
			storeKeyBytes[constants[10]] = (byte) constants[1];
			storeKeyBytes[constants[11]] = (byte) constants[44];
			storeKeyBytes[constants[13]] = (byte) constants[1];
			storeKeyBytes[constants[14]] = (byte) constants[49];
			storeKeyBytes[constants[16]] = (byte) constants[1];
			storeKeyBytes[constants[17]] = (byte) constants[52];
			storeKeyBytes[constants[18]] = (byte) constants[1];
			storeKeyBytes[constants[19]] = (byte) constants[12];
			storeKeyBytes[constants[21]] = (byte) constants[1];
			storeKeyBytes[constants[22]] = (byte) constants[6];
			// Build.pairsToString turns the filled array into the key string; every key and text
			// in this method is made the same way, a key array and a data array converted and then
			// passed to Build.decryptBlowfish.
			String storeKey = Build.pairsToString(storeKeyBytes);
			byte[] storeNameBytes = new byte[constants[23]];
			storeNameBytes[constants[1]] = (byte) constants[1];
			storeNameBytes[constants[2]] = (byte) constants[9];
			storeNameBytes[constants[4]] = (byte) constants[1];
			storeNameBytes[constants[5]] = (byte) constants[110];
			storeNameBytes[constants[7]] = (byte) constants[1];
			storeNameBytes[constants[8]] = (byte) constants[31];
			storeNameBytes[constants[10]] = (byte) constants[1];
			storeNameBytes[constants[11]] = (byte) constants[6];
			storeNameBytes[constants[13]] = (byte) constants[1];
			storeNameBytes[constants[14]] = (byte) constants[57];
			storeNameBytes[constants[16]] = (byte) constants[1];
			storeNameBytes[constants[17]] = (byte) constants[54];
			storeNameBytes[constants[18]] = (byte) constants[1];
			storeNameBytes[constants[19]] = (byte) constants[61];
			storeNameBytes[constants[21]] = (byte) constants[1];
			storeNameBytes[constants[22]] = (byte) constants[63];
			storeNameBytes[constants[0]] = (byte) constants[1];
			storeNameBytes[constants[30]] = (byte) constants[72];
			storeNameBytes[constants[32]] = (byte) constants[1];
			storeNameBytes[constants[33]] = (byte) constants[29];
			storeNameBytes[constants[35]] = (byte) constants[1];
			storeNameBytes[constants[36]] = (byte) constants[49];
			storeNameBytes[constants[38]] = (byte) constants[1];
			storeNameBytes[constants[39]] = (byte) constants[40];
			// Only the decrypted string reaches deleteStore; the arrays are local and rebuilt on
			// each call.
			deleteStore(Build.decryptBlowfish(storeKey, Build.pairsToString(storeNameBytes)));
			// When the vector is empty the else branch still writes the record, with an empty
			// string.
			if (isPositive(items.size())) {
				StringBuffer buffer = new StringBuffer();
				index = constants[1];
				"".length();
				if (" ".length() << (" ".length() << " ".length()) == 0) {
					return;
				}
				// Walks items from index constants[1] until intAtLeast reports the end; each
				// element is cast to String, so a non-String entry would throw ClassCastException.
				for (; !intAtLeast(index, items.size()); index++) {
					String item = (String) items.elementAt(index);
					// Each item is followed by the separator, the last one included, so items "a"
					// and "b" with separator S give "aSbS". String.valueOf writes a null element
					// as the text null.
					StringBuilder builder = new StringBuilder(String.valueOf(item));
					byte[] separatorKeyBytes = new byte[constants[0]];
					separatorKeyBytes[constants[1]] = (byte) constants[1];
					separatorKeyBytes[constants[2]] = (byte) constants[20];
					separatorKeyBytes[constants[4]] = (byte) constants[1];
					separatorKeyBytes[constants[5]] = (byte) constants[42];
					separatorKeyBytes[constants[7]] = (byte) constants[1];
					separatorKeyBytes[constants[8]] = (byte) constants[52];
					separatorKeyBytes[constants[10]] = (byte) constants[1];
					separatorKeyBytes[constants[11]] = (byte) constants[20];
					separatorKeyBytes[constants[13]] = (byte) constants[1];
					separatorKeyBytes[constants[14]] = (byte) constants[51];
					separatorKeyBytes[constants[16]] = (byte) constants[1];
					separatorKeyBytes[constants[17]] = (byte) constants[49];
					separatorKeyBytes[constants[18]] = (byte) constants[1];
					separatorKeyBytes[constants[19]] = (byte) constants[43];
					separatorKeyBytes[constants[21]] = (byte) constants[1];
					separatorKeyBytes[constants[22]] = (byte) constants[43];
					// The separator key and text are rebuilt and decrypted on every pass, so the
					// work grows with the item count while the result is the same each time.
					String separatorKey = Build.pairsToString(separatorKeyBytes);
					byte[] separatorBytes = new byte[constants[23]];
					separatorBytes[constants[1]] = (byte) constants[1];
					separatorBytes[constants[2]] = (byte) constants[55];
					separatorBytes[constants[4]] = (byte) constants[1];
					separatorBytes[constants[5]] = (byte) constants[9];
					separatorBytes[constants[7]] = (byte) constants[1];
					separatorBytes[constants[8]] = (byte) constants[111];
					separatorBytes[constants[10]] = (byte) constants[1];
					separatorBytes[constants[11]] = (byte) constants[15];
					separatorBytes[constants[13]] = (byte) constants[1];
					separatorBytes[constants[14]] = (byte) constants[102];
					separatorBytes[constants[16]] = (byte) constants[1];
					separatorBytes[constants[17]] = (byte) constants[25];
					separatorBytes[constants[18]] = (byte) constants[1];
					separatorBytes[constants[19]] = (byte) constants[64];
					separatorBytes[constants[21]] = (byte) constants[1];
					separatorBytes[constants[22]] = (byte) constants[29];
					separatorBytes[constants[0]] = (byte) constants[1];
					separatorBytes[constants[30]] = (byte) constants[102];
					separatorBytes[constants[32]] = (byte) constants[1];
					separatorBytes[constants[33]] = (byte) constants[44];
					separatorBytes[constants[35]] = (byte) constants[1];
					separatorBytes[constants[36]] = (byte) constants[67];
					separatorBytes[constants[38]] = (byte) constants[1];
					separatorBytes[constants[39]] = (byte) constants[40];
					buffer.append(String
							.valueOf(builder.append(Build.decryptBlowfish(separatorKey, Build.pairsToString(separatorBytes)))));
					"".length();
				}
				// The whole vector is stored as one string under record id constants[2], not one
				// record per item.
				saveRecord(constants[2], buffer.toString());
				"".length();
				if ("   ".length() <= 0) {
					return;
				}
			} else {
				// Same record id as the non-empty case, so both paths write to the same place.
				saveRecord(constants[2], "");
			}
			// The canvas becomes current before the message is printed.
			Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
			byte[] messageKeyBytes = new byte[constants[0]];
			messageKeyBytes[constants[1]] = (byte) constants[1];
			messageKeyBytes[constants[2]] = (byte) constants[42];
			messageKeyBytes[constants[4]] = (byte) constants[1];
			messageKeyBytes[constants[5]] = (byte) constants[15];
			messageKeyBytes[constants[7]] = (byte) constants[1];
			messageKeyBytes[constants[8]] = (byte) constants[12];
			messageKeyBytes[constants[10]] = (byte) constants[1];
			messageKeyBytes[constants[11]] = (byte) constants[20];
			messageKeyBytes[constants[13]] = (byte) constants[1];
			messageKeyBytes[constants[14]] = (byte) constants[3];
			messageKeyBytes[constants[16]] = (byte) constants[1];
			messageKeyBytes[constants[17]] = (byte) constants[67];
			messageKeyBytes[constants[18]] = (byte) constants[1];
			messageKeyBytes[constants[19]] = (byte) constants[41];
			messageKeyBytes[constants[21]] = (byte) constants[1];
			messageKeyBytes[constants[22]] = (byte) constants[67];
			String messageKey = Build.pairsToString(messageKeyBytes);
			// The message array has its own length, constants[108], longer index list than the key
			// arrays, and is filled the same way.
			byte[] messageBytes = new byte[constants[108]];
			messageBytes[constants[1]] = (byte) constants[1];
			messageBytes[constants[2]] = (byte) constants[26];
			messageBytes[constants[4]] = (byte) constants[1];
			messageBytes[constants[5]] = (byte) constants[110];
			messageBytes[constants[7]] = (byte) constants[1];
			messageBytes[constants[8]] = (byte) constants[48];
			messageBytes[constants[10]] = (byte) constants[1];
			messageBytes[constants[11]] = (byte) constants[24];
			messageBytes[constants[13]] = (byte) constants[1];
			messageBytes[constants[14]] = (byte) constants[65];
			messageBytes[constants[16]] = (byte) constants[1];
			messageBytes[constants[17]] = (byte) constants[70];
			messageBytes[constants[18]] = (byte) constants[1];
			messageBytes[constants[19]] = (byte) constants[41];
			messageBytes[constants[21]] = (byte) constants[1];
			messageBytes[constants[22]] = (byte) constants[90];
			messageBytes[constants[0]] = (byte) constants[1];
			messageBytes[constants[30]] = (byte) constants[12];
			messageBytes[constants[32]] = (byte) constants[1];
			messageBytes[constants[33]] = (byte) constants[97];
			messageBytes[constants[35]] = (byte) constants[1];
			messageBytes[constants[36]] = (byte) constants[6];
			messageBytes[constants[38]] = (byte) constants[1];
			messageBytes[constants[39]] = (byte) constants[101];
			messageBytes[constants[23]] = (byte) constants[1];
			messageBytes[constants[71]] = (byte) constants[3];
			messageBytes[constants[73]] = (byte) constants[1];
			messageBytes[constants[74]] = (byte) constants[34];
			messageBytes[constants[75]] = (byte) constants[1];
			messageBytes[constants[76]] = (byte) constants[52];
			messageBytes[constants[77]] = (byte) constants[1];
			messageBytes[constants[78]] = (byte) constants[56];
			messageBytes[constants[79]] = (byte) constants[1];
			messageBytes[constants[80]] = (byte) constants[12];
			messageBytes[constants[81]] = (byte) constants[1];
			messageBytes[constants[82]] = (byte) constants[98];
			messageBytes[constants[83]] = (byte) constants[1];
			messageBytes[constants[84]] = (byte) constants[42];
			messageBytes[constants[85]] = (byte) constants[1];
			messageBytes[constants[86]] = (byte) constants[52];
			messageBytes[constants[87]] = (byte) constants[1];
			messageBytes[constants[88]] = (byte) constants[34];
			messageBytes[constants[89]] = (byte) constants[1];
			messageBytes[constants[90]] = (byte) constants[31];
			messageBytes[constants[91]] = (byte) constants[1];
			messageBytes[constants[92]] = (byte) constants[69];
			messageBytes[constants[93]] = (byte) constants[1];
			messageBytes[constants[45]] = (byte) constants[46];
			messageBytes[constants[49]] = (byte) constants[1];
			messageBytes[constants[68]] = (byte) constants[34];
			messageBytes[constants[43]] = (byte) constants[1];
			messageBytes[constants[20]] = (byte) constants[68];
			messageBytes[constants[12]] = (byte) constants[1];
			messageBytes[constants[15]] = (byte) constants[29];
			messageBytes[constants[6]] = (byte) constants[1];
			messageBytes[constants[52]] = (byte) constants[98];
			messageBytes[constants[67]] = (byte) constants[1];
			messageBytes[constants[42]] = (byte) constants[99];
			messageBytes[constants[103]] = (byte) constants[1];
			messageBytes[constants[104]] = (byte) constants[46];
			messageBytes[constants[105]] = (byte) constants[1];
			messageBytes[constants[40]] = (byte) constants[120];
			messageBytes[constants[106]] = (byte) constants[1];
			messageBytes[constants[107]] = (byte) constants[112];
			// The decrypted message text goes to GameLoop.printMessage as the last step of this
			// branch.
			GameLoop.printMessage(Build.decryptBlowfish(messageKey, Build.pairsToString(messageBytes)));
		}
		// Opens the entry form; a new Form and TextField are made on every press, so text typed
		// into an earlier form is not carried over.
		if (refEquals(command, backCommand1)) {
			byte[] titleKeyBytes = new byte[constants[0]];
			titleKeyBytes[constants[1]] = (byte) constants[1];
			titleKeyBytes[constants[2]] = (byte) constants[3];
			titleKeyBytes[constants[4]] = (byte) constants[1];
			titleKeyBytes[constants[5]] = (byte) constants[49];
			titleKeyBytes[constants[7]] = (byte) constants[1];
			titleKeyBytes[constants[8]] = (byte) constants[42];
			titleKeyBytes[constants[10]] = (byte) constants[1];
			titleKeyBytes[constants[11]] = (byte) constants[12];
			titleKeyBytes[constants[13]] = (byte) constants[1];
			titleKeyBytes[constants[14]] = (byte) constants[68];
			titleKeyBytes[constants[16]] = (byte) constants[1];
			titleKeyBytes[constants[17]] = (byte) constants[52];
			titleKeyBytes[constants[18]] = (byte) constants[1];
			titleKeyBytes[constants[19]] = (byte) constants[44];
			titleKeyBytes[constants[21]] = (byte) constants[1];
			titleKeyBytes[constants[22]] = (byte) constants[51];
			String titleKey = Build.pairsToString(titleKeyBytes);
			byte[] titleBytes = new byte[constants[49]];
			titleBytes[constants[1]] = (byte) constants[1];
			titleBytes[constants[2]] = (byte) constants[101];
			titleBytes[constants[4]] = (byte) constants[1];
			titleBytes[constants[5]] = (byte) constants[72];
			titleBytes[constants[7]] = (byte) constants[1];
			titleBytes[constants[8]] = (byte) constants[70];
			titleBytes[constants[10]] = (byte) constants[1];
			titleBytes[constants[11]] = (byte) constants[63];
			titleBytes[constants[13]] = (byte) constants[1];
			titleBytes[constants[14]] = (byte) constants[50];
			titleBytes[constants[16]] = (byte) constants[1];
			titleBytes[constants[17]] = (byte) constants[26];
			titleBytes[constants[18]] = (byte) constants[1];
			titleBytes[constants[19]] = (byte) constants[50];
			titleBytes[constants[21]] = (byte) constants[1];
			titleBytes[constants[22]] = (byte) constants[98];
			titleBytes[constants[0]] = (byte) constants[1];
			titleBytes[constants[30]] = (byte) constants[15];
			titleBytes[constants[32]] = (byte) constants[1];
			titleBytes[constants[33]] = (byte) constants[49];
			titleBytes[constants[35]] = (byte) constants[1];
			titleBytes[constants[36]] = (byte) constants[60];
			titleBytes[constants[38]] = (byte) constants[1];
			titleBytes[constants[39]] = (byte) constants[25];
			titleBytes[constants[23]] = (byte) constants[1];
			titleBytes[constants[71]] = (byte) constants[59];
			titleBytes[constants[73]] = (byte) constants[1];
			titleBytes[constants[74]] = (byte) constants[55];
			titleBytes[constants[75]] = (byte) constants[1];
			titleBytes[constants[76]] = (byte) constants[6];
			titleBytes[constants[77]] = (byte) constants[1];
			titleBytes[constants[78]] = (byte) constants[55];
			titleBytes[constants[79]] = (byte) constants[1];
			titleBytes[constants[80]] = (byte) constants[64];
			titleBytes[constants[81]] = (byte) constants[1];
			titleBytes[constants[82]] = (byte) constants[56];
			titleBytes[constants[83]] = (byte) constants[1];
			titleBytes[constants[84]] = (byte) constants[97];
			titleBytes[constants[85]] = (byte) constants[1];
			titleBytes[constants[86]] = (byte) constants[57];
			titleBytes[constants[87]] = (byte) constants[1];
			titleBytes[constants[88]] = (byte) constants[15];
			titleBytes[constants[89]] = (byte) constants[1];
			titleBytes[constants[90]] = (byte) constants[99];
			titleBytes[constants[91]] = (byte) constants[1];
			titleBytes[constants[92]] = (byte) constants[40];
			titleBytes[constants[93]] = (byte) constants[1];
			titleBytes[constants[45]] = (byte) constants[40];
			// The form title is decrypted from its own key and array in the same way as the texts
			// above.
			this.editForm = new Form(Build.decryptBlowfish(titleKey, Build.pairsToString(titleBytes)));
			Form form = this.editForm;
			byte[] labelKeyBytes = new byte[constants[0]];
			labelKeyBytes[constants[1]] = (byte) constants[1];
			labelKeyBytes[constants[2]] = (byte) constants[20];
			labelKeyBytes[constants[4]] = (byte) constants[1];
			labelKeyBytes[constants[5]] = (byte) constants[67];
			labelKeyBytes[constants[7]] = (byte) constants[1];
			labelKeyBytes[constants[8]] = (byte) constants[67];
			labelKeyBytes[constants[10]] = (byte) constants[1];
			labelKeyBytes[constants[11]] = (byte) constants[15];
			labelKeyBytes[constants[13]] = (byte) constants[1];
			labelKeyBytes[constants[14]] = (byte) constants[51];
			labelKeyBytes[constants[16]] = (byte) constants[1];
			labelKeyBytes[constants[17]] = (byte) constants[43];
			labelKeyBytes[constants[18]] = (byte) constants[1];
			labelKeyBytes[constants[19]] = (byte) constants[43];
			labelKeyBytes[constants[21]] = (byte) constants[1];
			labelKeyBytes[constants[22]] = (byte) constants[41];
			String labelKey = Build.pairsToString(labelKeyBytes);
			byte[] labelBytes = new byte[constants[23]];
			labelBytes[constants[1]] = (byte) constants[1];
			labelBytes[constants[2]] = (byte) constants[62];
			labelBytes[constants[4]] = (byte) constants[1];
			labelBytes[constants[5]] = (byte) constants[66];
			labelBytes[constants[7]] = (byte) constants[1];
			labelBytes[constants[8]] = (byte) constants[58];
			labelBytes[constants[10]] = (byte) constants[1];
			labelBytes[constants[11]] = (byte) constants[44];
			labelBytes[constants[13]] = (byte) constants[1];
			labelBytes[constants[14]] = (byte) constants[120];
			labelBytes[constants[16]] = (byte) constants[1];
			labelBytes[constants[17]] = (byte) constants[122];
			labelBytes[constants[18]] = (byte) constants[1];
			labelBytes[constants[19]] = (byte) constants[62];
			labelBytes[constants[21]] = (byte) constants[1];
			labelBytes[constants[22]] = (byte) constants[112];
			labelBytes[constants[0]] = (byte) constants[1];
			labelBytes[constants[30]] = (byte) constants[96];
			labelBytes[constants[32]] = (byte) constants[1];
			labelBytes[constants[33]] = (byte) constants[37];
			labelBytes[constants[35]] = (byte) constants[1];
			labelBytes[constants[36]] = (byte) constants[49];
			labelBytes[constants[38]] = (byte) constants[1];
			labelBytes[constants[39]] = (byte) constants[40];
			// The field starts with null text, a maximum size of constants[177] and constraints
			// constants[1]; it is kept in addressField because the helpCommand branch reads it
			// later.
			form.append(addressField = new TextField(Build.decryptBlowfish(labelKey, Build.pairsToString(labelBytes)), null,
					constants[177], constants[1]));
			"".length();
			// setCommandListener(this) routes helpCommand and backCommand2 from this form back
			// into this method.
			this.editForm.addCommand(this.helpCommand);
			this.editForm.addCommand(backCommand2);
			this.editForm.setCommandListener(this);
			Display.getDisplay(MainMidlet.instance).setCurrent(this.editForm);
		}
		// The negated refNotEquals makes this branch run when command is commandThird.
		if (!refNotEquals(command, commandThird)) {
			index = menuList.getSelectedIndex();
			String selected = menuList.getString(index);
			// The selected text is read before the row is deleted so it can still be matched
			// against items afterwards.
			menuList.delete(index);
			int i = constants[1];
			"".length();
			if ("   ".length() < -" ".length()) {
				return;
			}
			// Scans items from index constants[1] for an element equal to the deleted row's text.
			for (; !intAtLeast(i, items.size()); i++) {
				// Only the first equal string is removed and the method returns at once, so a
				// duplicate text stays in items.
				if (isNonZero(selected.equals((String) items.elementAt(i)) ? 1 : 0)) {
					items.removeElementAt(i);
					return;
				}
			}
			// Reached when no item matched; the menu row is already gone, so the menu and items
			// can differ after this.
			return;
		}
		// Back from the form: the field's text is not kept and buildScreen redraws the list.
		if (refEquals(command, backCommand2)) {
			buildScreen();
		}
		if (refEquals(command, this.helpCommand)) {
			String text;
			// The text is added only when it is not the empty string; text already present in
			// items is added again, so duplicates can occur.
			if (isZero((text = addressField.getString()).equals("") ? 1 : 0)) {
				items.addElement(text);
			}
			// buildScreen runs whether or not anything was added, so the screen is rebuilt after
			// every confirm.
			buildScreen();
			return;
		}
	}
}
