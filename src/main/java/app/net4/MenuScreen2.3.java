package app.net4;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;

/**
 * Screen that keeps a list of text entries, lets the user add and delete them, and writes them all
 * to a record when the user leaves.
 */
public final class MenuScreen2 implements CommandListener {
    private Command backCommand;
    private Command addEntryCommand;
    private Command deleteCommand;
    private Command exitCommand;
    private Command cancelCommand;
    private List entryList;
    private Form editForm;
    /**
     * Assigned only in the add-entry handler; the exit handler reads it, so exit must only be
     * reachable from the form built there.
     */
    private TextField inputField;
    /**
     * Static, so every instance shares one set of entries. Every element is a String, because the
     * handlers cast on read.
     */
    private static Vector items;
    public static MenuScreen2 instance;
    public static boolean enabled;

    /**
     * Shared table of ints used for array lengths, indices, byte values and field settings. Every
     * entry read here must stay in range, or the handlers fail with an index error.
     */
    private static int[] codes;

    /**
     * The checks are separate ifs, not an else chain. Delete and exit return at once; back,
     * add-entry and cancel carry on to the later checks.
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        if (isSame(command, backCommand)) {
            // Store the entries joined by a separator, then return to the main screen
            byte[] storeHeadBytes = new byte[codes[0]];
            storeHeadBytes[codes[1]] = (byte) codes[1];
            storeHeadBytes[codes[2]] = (byte) codes[43];
            storeHeadBytes[codes[4]] = (byte) codes[1];
            storeHeadBytes[codes[5]] = (byte) codes[43];
            storeHeadBytes[codes[7]] = (byte) codes[1];
            storeHeadBytes[codes[8]] = (byte) codes[41];
            storeHeadBytes[codes[10]] = (byte) codes[1];
            storeHeadBytes[codes[11]] = (byte) codes[44];
            storeHeadBytes[codes[13]] = (byte) codes[1];
            storeHeadBytes[codes[14]] = (byte) codes[67];
            storeHeadBytes[codes[16]] = (byte) codes[1];
            storeHeadBytes[codes[17]] = (byte) codes[9];
            storeHeadBytes[codes[18]] = (byte) codes[1];
            storeHeadBytes[codes[19]] = (byte) codes[3];
            storeHeadBytes[codes[21]] = (byte) codes[1];
            storeHeadBytes[codes[22]] = (byte) codes[49];
            String storeHead = StringDecoder.decodePairs(storeHeadBytes);
            byte[] storeTailBytes = new byte[codes[23]];
            storeTailBytes[codes[1]] = (byte) codes[1];
            storeTailBytes[codes[2]] = (byte) codes[68];
            storeTailBytes[codes[4]] = (byte) codes[1];
            storeTailBytes[codes[5]] = (byte) codes[26];
            storeTailBytes[codes[7]] = (byte) codes[1];
            storeTailBytes[codes[8]] = (byte) codes[57];
            storeTailBytes[codes[10]] = (byte) codes[1];
            storeTailBytes[codes[11]] = (byte) codes[63];
            storeTailBytes[codes[13]] = (byte) codes[1];
            storeTailBytes[codes[14]] = (byte) codes[56];
            storeTailBytes[codes[16]] = (byte) codes[1];
            storeTailBytes[codes[17]] = (byte) codes[68];
            storeTailBytes[codes[18]] = (byte) codes[1];
            storeTailBytes[codes[19]] = (byte) codes[31];
            storeTailBytes[codes[21]] = (byte) codes[1];
            storeTailBytes[codes[22]] = (byte) codes[122];
            storeTailBytes[codes[0]] = (byte) codes[1];
            storeTailBytes[codes[30]] = (byte) codes[48];
            storeTailBytes[codes[32]] = (byte) codes[1];
            storeTailBytes[codes[33]] = (byte) codes[27];
            storeTailBytes[codes[35]] = (byte) codes[1];
            storeTailBytes[codes[36]] = (byte) codes[44];
            storeTailBytes[codes[38]] = (byte) codes[1];
            storeTailBytes[codes[39]] = (byte) codes[40];
            // Runs before either writeRecord call below, on every back press, including when there
            // are no entries.
            removeStore(StringDecoder.decryptBlowfish(storeHead, StringDecoder.decodePairs(storeTailBytes)));
            // Only a non-empty list builds the joined text; an empty list writes an empty string
            // under the same record index.
            if (isPositive(items.size())) {
                StringBuffer buffer = new StringBuffer();
                int i = codes[1];
                "".length();
                if (null != null) {
                    return;
                }
                // Every entry is followed by the separator, including the last one. For entries
                // "a" and "b" the result is "a", separator, "b", separator, so the text always
                // ends with a separator.
                for (; !isAtLeast(i, items.size()); i++) {
                    String entry = (String) items.elementAt(i);
                    // A null element would be appended as the text "null" by String.valueOf.
                    StringBuilder builder = new StringBuilder(String.valueOf(entry));
                    byte[] separatorHeadBytes = new byte[codes[0]];
                    separatorHeadBytes[codes[1]] = (byte) codes[1];
                    separatorHeadBytes[codes[2]] = (byte) codes[20];
                    separatorHeadBytes[codes[4]] = (byte) codes[1];
                    separatorHeadBytes[codes[5]] = (byte) codes[42];
                    separatorHeadBytes[codes[7]] = (byte) codes[1];
                    separatorHeadBytes[codes[8]] = (byte) codes[52];
                    separatorHeadBytes[codes[10]] = (byte) codes[1];
                    separatorHeadBytes[codes[11]] = (byte) codes[20];
                    separatorHeadBytes[codes[13]] = (byte) codes[1];
                    separatorHeadBytes[codes[14]] = (byte) codes[51];
                    separatorHeadBytes[codes[16]] = (byte) codes[1];
                    separatorHeadBytes[codes[17]] = (byte) codes[49];
                    separatorHeadBytes[codes[18]] = (byte) codes[1];
                    separatorHeadBytes[codes[19]] = (byte) codes[43];
                    separatorHeadBytes[codes[21]] = (byte) codes[1];
                    separatorHeadBytes[codes[22]] = (byte) codes[43];
                    String separatorHead = StringDecoder.decodePairs(separatorHeadBytes);
                    byte[] separatorTailBytes = new byte[codes[23]];
                    separatorTailBytes[codes[1]] = (byte) codes[1];
                    separatorTailBytes[codes[2]] = (byte) codes[55];
                    separatorTailBytes[codes[4]] = (byte) codes[1];
                    separatorTailBytes[codes[5]] = (byte) codes[9];
                    separatorTailBytes[codes[7]] = (byte) codes[1];
                    separatorTailBytes[codes[8]] = (byte) codes[93];
                    separatorTailBytes[codes[10]] = (byte) codes[1];
                    separatorTailBytes[codes[11]] = (byte) codes[15];
                    separatorTailBytes[codes[13]] = (byte) codes[1];
                    separatorTailBytes[codes[14]] = (byte) codes[72];
                    separatorTailBytes[codes[16]] = (byte) codes[1];
                    separatorTailBytes[codes[17]] = (byte) codes[25];
                    separatorTailBytes[codes[18]] = (byte) codes[1];
                    separatorTailBytes[codes[19]] = (byte) codes[64];
                    separatorTailBytes[codes[21]] = (byte) codes[1];
                    separatorTailBytes[codes[22]] = (byte) codes[29];
                    separatorTailBytes[codes[0]] = (byte) codes[1];
                    separatorTailBytes[codes[30]] = (byte) codes[72];
                    separatorTailBytes[codes[32]] = (byte) codes[1];
                    separatorTailBytes[codes[33]] = (byte) codes[44];
                    separatorTailBytes[codes[35]] = (byte) codes[1];
                    separatorTailBytes[codes[36]] = (byte) codes[67];
                    separatorTailBytes[codes[38]] = (byte) codes[1];
                    separatorTailBytes[codes[39]] = (byte) codes[40];
                    buffer.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(separatorHead, StringDecoder.decodePairs(separatorTailBytes)))));
                    "".length();
                }
                // Same record index as the empty-list branch, so both cases write to one place.
                writeRecord(codes[2], buffer.toString());
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return;
                }
            } else {
                writeRecord(codes[2], "");
            }
            // Switches to the main screen first, then raises the notice.
            Display.getDisplay(ItemTable.app).setCurrent(MainMenu.screen);
            byte[] messageHeadBytes = new byte[codes[0]];
            messageHeadBytes[codes[1]] = (byte) codes[1];
            messageHeadBytes[codes[2]] = (byte) codes[42];
            messageHeadBytes[codes[4]] = (byte) codes[1];
            messageHeadBytes[codes[5]] = (byte) codes[15];
            messageHeadBytes[codes[7]] = (byte) codes[1];
            messageHeadBytes[codes[8]] = (byte) codes[12];
            messageHeadBytes[codes[10]] = (byte) codes[1];
            messageHeadBytes[codes[11]] = (byte) codes[20];
            messageHeadBytes[codes[13]] = (byte) codes[1];
            messageHeadBytes[codes[14]] = (byte) codes[3];
            messageHeadBytes[codes[16]] = (byte) codes[1];
            messageHeadBytes[codes[17]] = (byte) codes[67];
            messageHeadBytes[codes[18]] = (byte) codes[1];
            messageHeadBytes[codes[19]] = (byte) codes[41];
            messageHeadBytes[codes[21]] = (byte) codes[1];
            messageHeadBytes[codes[22]] = (byte) codes[67];
            String messageHead = StringDecoder.decodePairs(messageHeadBytes);
            byte[] messageTailBytes = new byte[codes[69]];
            messageTailBytes[codes[1]] = (byte) codes[1];
            messageTailBytes[codes[2]] = (byte) codes[26];
            messageTailBytes[codes[4]] = (byte) codes[1];
            messageTailBytes[codes[5]] = (byte) codes[110];
            messageTailBytes[codes[7]] = (byte) codes[1];
            messageTailBytes[codes[8]] = (byte) codes[48];
            messageTailBytes[codes[10]] = (byte) codes[1];
            messageTailBytes[codes[11]] = (byte) codes[24];
            messageTailBytes[codes[13]] = (byte) codes[1];
            messageTailBytes[codes[14]] = (byte) codes[65];
            messageTailBytes[codes[16]] = (byte) codes[1];
            messageTailBytes[codes[17]] = (byte) codes[121];
            messageTailBytes[codes[18]] = (byte) codes[1];
            messageTailBytes[codes[19]] = (byte) codes[41];
            messageTailBytes[codes[21]] = (byte) codes[1];
            messageTailBytes[codes[22]] = (byte) codes[70];
            messageTailBytes[codes[0]] = (byte) codes[1];
            messageTailBytes[codes[30]] = (byte) codes[12];
            messageTailBytes[codes[32]] = (byte) codes[1];
            messageTailBytes[codes[33]] = (byte) codes[106];
            messageTailBytes[codes[35]] = (byte) codes[1];
            messageTailBytes[codes[36]] = (byte) codes[6];
            messageTailBytes[codes[38]] = (byte) codes[1];
            messageTailBytes[codes[39]] = (byte) codes[109];
            messageTailBytes[codes[23]] = (byte) codes[1];
            messageTailBytes[codes[75]] = (byte) codes[3];
            messageTailBytes[codes[77]] = (byte) codes[1];
            messageTailBytes[codes[78]] = (byte) codes[34];
            messageTailBytes[codes[79]] = (byte) codes[1];
            messageTailBytes[codes[80]] = (byte) codes[52];
            messageTailBytes[codes[81]] = (byte) codes[1];
            messageTailBytes[codes[82]] = (byte) codes[56];
            messageTailBytes[codes[83]] = (byte) codes[1];
            messageTailBytes[codes[84]] = (byte) codes[12];
            messageTailBytes[codes[85]] = (byte) codes[1];
            messageTailBytes[codes[86]] = (byte) codes[120];
            messageTailBytes[codes[87]] = (byte) codes[1];
            messageTailBytes[codes[88]] = (byte) codes[42];
            messageTailBytes[codes[89]] = (byte) codes[1];
            messageTailBytes[codes[90]] = (byte) codes[52];
            messageTailBytes[codes[91]] = (byte) codes[1];
            messageTailBytes[codes[92]] = (byte) codes[34];
            messageTailBytes[codes[94]] = (byte) codes[1];
            messageTailBytes[codes[70]] = (byte) codes[31];
            messageTailBytes[codes[95]] = (byte) codes[1];
            messageTailBytes[codes[96]] = (byte) codes[107];
            messageTailBytes[codes[97]] = (byte) codes[1];
            messageTailBytes[codes[45]] = (byte) codes[46];
            messageTailBytes[codes[49]] = (byte) codes[1];
            messageTailBytes[codes[68]] = (byte) codes[34];
            messageTailBytes[codes[43]] = (byte) codes[1];
            messageTailBytes[codes[20]] = (byte) codes[68];
            messageTailBytes[codes[12]] = (byte) codes[1];
            messageTailBytes[codes[15]] = (byte) codes[29];
            messageTailBytes[codes[6]] = (byte) codes[1];
            messageTailBytes[codes[52]] = (byte) codes[120];
            messageTailBytes[codes[67]] = (byte) codes[1];
            messageTailBytes[codes[42]] = (byte) codes[74];
            messageTailBytes[codes[101]] = (byte) codes[1];
            messageTailBytes[codes[102]] = (byte) codes[46];
            messageTailBytes[codes[103]] = (byte) codes[1];
            messageTailBytes[codes[40]] = (byte) codes[119];
            messageTailBytes[codes[104]] = (byte) codes[1];
            messageTailBytes[codes[105]] = (byte) codes[111];
            Notice.show(StringDecoder.decryptBlowfish(messageHead, StringDecoder.decodePairs(messageTailBytes)));
        }
        if (isSame(command, addEntryCommand)) {
            byte[] titleHeadBytes = new byte[codes[0]];
            titleHeadBytes[codes[1]] = (byte) codes[1];
            titleHeadBytes[codes[2]] = (byte) codes[20];
            titleHeadBytes[codes[4]] = (byte) codes[1];
            titleHeadBytes[codes[5]] = (byte) codes[49];
            titleHeadBytes[codes[7]] = (byte) codes[1];
            titleHeadBytes[codes[8]] = (byte) codes[60];
            titleHeadBytes[codes[10]] = (byte) codes[1];
            titleHeadBytes[codes[11]] = (byte) codes[60];
            titleHeadBytes[codes[13]] = (byte) codes[1];
            titleHeadBytes[codes[14]] = (byte) codes[12];
            titleHeadBytes[codes[16]] = (byte) codes[1];
            titleHeadBytes[codes[17]] = (byte) codes[68];
            titleHeadBytes[codes[18]] = (byte) codes[1];
            titleHeadBytes[codes[19]] = (byte) codes[44];
            titleHeadBytes[codes[21]] = (byte) codes[1];
            titleHeadBytes[codes[22]] = (byte) codes[6];
            String titleHead = StringDecoder.decodePairs(titleHeadBytes);
            byte[] titleTailBytes = new byte[codes[69]];
            titleTailBytes[codes[1]] = (byte) codes[1];
            titleTailBytes[codes[2]] = (byte) codes[46];
            titleTailBytes[codes[4]] = (byte) codes[1];
            titleTailBytes[codes[5]] = (byte) codes[25];
            titleTailBytes[codes[7]] = (byte) codes[1];
            titleTailBytes[codes[8]] = (byte) codes[70];
            titleTailBytes[codes[10]] = (byte) codes[1];
            titleTailBytes[codes[11]] = (byte) codes[34];
            titleTailBytes[codes[13]] = (byte) codes[1];
            titleTailBytes[codes[14]] = (byte) codes[119];
            titleTailBytes[codes[16]] = (byte) codes[1];
            titleTailBytes[codes[17]] = (byte) codes[106];
            titleTailBytes[codes[18]] = (byte) codes[1];
            titleTailBytes[codes[19]] = (byte) codes[72];
            titleTailBytes[codes[21]] = (byte) codes[1];
            titleTailBytes[codes[22]] = (byte) codes[47];
            titleTailBytes[codes[0]] = (byte) codes[1];
            titleTailBytes[codes[30]] = (byte) codes[3];
            titleTailBytes[codes[32]] = (byte) codes[1];
            titleTailBytes[codes[33]] = (byte) codes[41];
            titleTailBytes[codes[35]] = (byte) codes[1];
            titleTailBytes[codes[36]] = (byte) codes[53];
            titleTailBytes[codes[38]] = (byte) codes[1];
            titleTailBytes[codes[39]] = (byte) codes[111];
            titleTailBytes[codes[23]] = (byte) codes[1];
            titleTailBytes[codes[75]] = (byte) codes[93];
            titleTailBytes[codes[77]] = (byte) codes[1];
            titleTailBytes[codes[78]] = (byte) codes[71];
            titleTailBytes[codes[79]] = (byte) codes[1];
            titleTailBytes[codes[80]] = (byte) codes[99];
            titleTailBytes[codes[81]] = (byte) codes[1];
            titleTailBytes[codes[82]] = (byte) codes[45];
            titleTailBytes[codes[83]] = (byte) codes[1];
            titleTailBytes[codes[84]] = (byte) codes[46];
            titleTailBytes[codes[85]] = (byte) codes[1];
            titleTailBytes[codes[86]] = (byte) codes[65];
            titleTailBytes[codes[87]] = (byte) codes[1];
            titleTailBytes[codes[88]] = (byte) codes[68];
            titleTailBytes[codes[89]] = (byte) codes[1];
            titleTailBytes[codes[90]] = (byte) codes[71];
            titleTailBytes[codes[91]] = (byte) codes[1];
            titleTailBytes[codes[92]] = (byte) codes[9];
            titleTailBytes[codes[94]] = (byte) codes[1];
            titleTailBytes[codes[70]] = (byte) codes[107];
            titleTailBytes[codes[95]] = (byte) codes[1];
            titleTailBytes[codes[96]] = (byte) codes[34];
            titleTailBytes[codes[97]] = (byte) codes[1];
            titleTailBytes[codes[45]] = (byte) codes[107];
            titleTailBytes[codes[49]] = (byte) codes[1];
            titleTailBytes[codes[68]] = (byte) codes[109];
            titleTailBytes[codes[43]] = (byte) codes[1];
            titleTailBytes[codes[20]] = (byte) codes[42];
            titleTailBytes[codes[12]] = (byte) codes[1];
            titleTailBytes[codes[15]] = (byte) codes[9];
            titleTailBytes[codes[6]] = (byte) codes[1];
            titleTailBytes[codes[52]] = (byte) codes[58];
            titleTailBytes[codes[67]] = (byte) codes[1];
            titleTailBytes[codes[42]] = (byte) codes[65];
            titleTailBytes[codes[101]] = (byte) codes[1];
            titleTailBytes[codes[102]] = (byte) codes[51];
            titleTailBytes[codes[103]] = (byte) codes[1];
            titleTailBytes[codes[40]] = (byte) codes[27];
            titleTailBytes[codes[104]] = (byte) codes[1];
            titleTailBytes[codes[105]] = (byte) codes[121];
            // A new form is created on every add; the previous form and its field are dropped, and
            // inputField is rebound at the next step.
            this.editForm = new Form(StringDecoder.decryptBlowfish(titleHead, StringDecoder.decodePairs(titleTailBytes)));
            Form form = this.editForm;
            byte[] labelHeadBytes = new byte[codes[0]];
            labelHeadBytes[codes[1]] = (byte) codes[1];
            labelHeadBytes[codes[2]] = (byte) codes[20];
            labelHeadBytes[codes[4]] = (byte) codes[1];
            labelHeadBytes[codes[5]] = (byte) codes[67];
            labelHeadBytes[codes[7]] = (byte) codes[1];
            labelHeadBytes[codes[8]] = (byte) codes[67];
            labelHeadBytes[codes[10]] = (byte) codes[1];
            labelHeadBytes[codes[11]] = (byte) codes[15];
            labelHeadBytes[codes[13]] = (byte) codes[1];
            labelHeadBytes[codes[14]] = (byte) codes[51];
            labelHeadBytes[codes[16]] = (byte) codes[1];
            labelHeadBytes[codes[17]] = (byte) codes[43];
            labelHeadBytes[codes[18]] = (byte) codes[1];
            labelHeadBytes[codes[19]] = (byte) codes[43];
            labelHeadBytes[codes[21]] = (byte) codes[1];
            labelHeadBytes[codes[22]] = (byte) codes[41];
            String labelHead = StringDecoder.decodePairs(labelHeadBytes);
            byte[] labelTailBytes = new byte[codes[23]];
            labelTailBytes[codes[1]] = (byte) codes[1];
            labelTailBytes[codes[2]] = (byte) codes[62];
            labelTailBytes[codes[4]] = (byte) codes[1];
            labelTailBytes[codes[5]] = (byte) codes[66];
            labelTailBytes[codes[7]] = (byte) codes[1];
            labelTailBytes[codes[8]] = (byte) codes[58];
            labelTailBytes[codes[10]] = (byte) codes[1];
            labelTailBytes[codes[11]] = (byte) codes[44];
            labelTailBytes[codes[13]] = (byte) codes[1];
            labelTailBytes[codes[14]] = (byte) codes[119];
            labelTailBytes[codes[16]] = (byte) codes[1];
            labelTailBytes[codes[17]] = (byte) codes[115];
            labelTailBytes[codes[18]] = (byte) codes[1];
            labelTailBytes[codes[19]] = (byte) codes[62];
            labelTailBytes[codes[21]] = (byte) codes[1];
            labelTailBytes[codes[22]] = (byte) codes[111];
            labelTailBytes[codes[0]] = (byte) codes[1];
            labelTailBytes[codes[30]] = (byte) codes[73];
            labelTailBytes[codes[32]] = (byte) codes[1];
            labelTailBytes[codes[33]] = (byte) codes[37];
            labelTailBytes[codes[35]] = (byte) codes[1];
            labelTailBytes[codes[36]] = (byte) codes[49];
            labelTailBytes[codes[38]] = (byte) codes[1];
            labelTailBytes[codes[39]] = (byte) codes[40];
            // The field starts with no text, its length is capped at codes[123] characters, and
            // its constraints are codes[1]. The assignment inside the call is what the exit
            // handler later reads.
            form.append(inputField = new TextField(StringDecoder.decryptBlowfish(labelHead, StringDecoder.decodePairs(labelTailBytes)), null, codes[123], codes[1]));
            "".length();
            // Both commands on this form come back to this same listener, which handles them in
            // the cancel and exit branches.
            this.editForm.addCommand(this.exitCommand);
            this.editForm.addCommand(cancelCommand);
            this.editForm.setCommandListener(this);
            Display.getDisplay(ItemTable.app).setCurrent(this.editForm);
        }
        if (!isDifferent(command, deleteCommand)) {
            int selectedIndex = entryList.getSelectedIndex();
            // The text must be read before the delete, because after the delete the index no
            // longer points at this entry.
            String string = entryList.getString(selectedIndex);
            entryList.delete(selectedIndex);
            int i = codes[1];
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
            // Matching uses equals, so the list and the vector must hold identical text. If
            // nothing matches, the list row is still gone while the vector keeps its entries.
            for (; !isAtLeast(i, items.size()); i++) {
                // Only the first equal entry is removed; duplicates with the same text stay in the
                // vector.
                if (isNonZero(string.equals((String) items.elementAt(i)) ? 1 : 0)) {
                    items.removeElementAt(i);
                    // Returning right after the removal avoids going on with indices that have
                    // shifted down by one.
                    return;
                }
            }
            return;
        }
        // Leaves the form without reading the field, so any text typed there is discarded.
        if (isSame(command, cancelCommand)) {
            show();
        }
        if (isSame(command, this.exitCommand)) {
            String string;
            // Only the exact empty string is rejected; text made of spaces and repeats of an
            // existing entry are still added.
            if (isZero((string = inputField.getString()).equals("") ? 1 : 0)) {
                items.addElement(string);
            }
            // Runs whether or not an entry was added.
            show();
            return;
        }
    }
}
