/*
 * Keeps a block of game settings in public static fields, reads them from a stored record and
 * writes them back when the user confirms the form. loadSettings builds two strings from byte
 * arrays and turns them into a record key through StringDecoder. It then fetches the record
 * through RecordStorage and reads seven values in a fixed order. commandAction, on the save
 * command, copies the widget states into the same static fields and writes them in that same
 * order. It then rebuilds the identical key, stores the bytes and logs a second built string.
 * Whatever command arrives, control ends by showing GameCanvas2.instance.
 */
package app.net4;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

/**
 * The widgets and the command are instance fields, while the values they produce are public
 * statics that can be read without holding a form instance.
 */
public class SettingsForm2 extends Form implements CommandListener {
    /**
     * Single-choice groups whose selected index is stored directly as counterA, colorIndex and
     * counterC; an empty group reports -1 from getSelectedIndex, and that value would be stored as
     * is.
     */
    private ChoiceGroup firstChoice, colorGroup, choices;
    /**
     * optionGroup supplies two booleans by item position, and fourthChoice supplies counterD by
     * selected index.
     */
    private ChoiceGroup optionGroup, fourthChoice;
    /**
     * Holds the text parsed into amount; text that Integer.parseInt rejects aborts the whole save.
     */
    private TextField valueField;
    /**
     * The only command that triggers persistence; any other command just returns to the game
     * canvas.
     */
    private Command saveCommand;
    /**
     * Persisted settings that stay zero until loadSettings or a save assigns them; the order in
     * which they are written defines the record layout.
     */
    public static int counterA, colorIndex, counterC, counterD;
    /**
     * Stored as the fourth int of the record, between counterC and connected.
     */
    public static int amount;
    /**
     * Stored as single bytes after amount, with connected before flagF.
     */
    public static boolean flagF, connected;
    /**
     * Every array length, array index and byte value used to build the strings comes from this
     * table, so it must be filled before either method runs, or the first lookup throws
     * NullPointerException.
     */
    private static int[] codeTable;

    // Loads saved settings from record storage.
    static void loadSettings() {
        // dataA has length codeTable[2] and is filled slot by slot, alternating writes of
        // codeTable[1] with other entries; the sequence must stay identical to dataC in
        // commandAction, since both produce the first input for the record key.
        byte[] dataA = new byte[codeTable[2]];
        dataA[codeTable[1]] = (byte) codeTable[1];
        dataA[codeTable[3]] = (byte) codeTable[76];
        dataA[codeTable[5]] = (byte) codeTable[1];
        dataA[codeTable[6]] = (byte) codeTable[87];
        dataA[codeTable[8]] = (byte) codeTable[1];
        dataA[codeTable[0]] = (byte) codeTable[29];
        dataA[codeTable[10]] = (byte) codeTable[1];
        dataA[codeTable[11]] = (byte) codeTable[32];
        dataA[codeTable[13]] = (byte) codeTable[1];
        dataA[codeTable[14]] = (byte) codeTable[78];
        dataA[codeTable[15]] = (byte) codeTable[1];
        dataA[codeTable[16]] = (byte) codeTable[71];
        dataA[codeTable[18]] = (byte) codeTable[1];
        dataA[codeTable[19]] = (byte) codeTable[17];
        dataA[codeTable[21]] = (byte) codeTable[1];
        dataA[codeTable[22]] = (byte) codeTable[78];
        // decodePairs turns the filled array into the first input for the key.
        String keyA = StringDecoder.decodePairs(dataA);
        // dataB, of length codeTable[71], must match dataD byte for byte; changing one but not the
        // other makes load and save address different records, so saved settings would never be
        // read back.
        byte[] dataB = new byte[codeTable[71]];
        dataB[codeTable[1]] = (byte) codeTable[1];
        dataB[codeTable[3]] = (byte) codeTable[9];
        dataB[codeTable[5]] = (byte) codeTable[1];
        dataB[codeTable[6]] = (byte) codeTable[25];
        dataB[codeTable[8]] = (byte) codeTable[1];
        dataB[codeTable[0]] = (byte) codeTable[88];
        dataB[codeTable[10]] = (byte) codeTable[1];
        dataB[codeTable[11]] = (byte) codeTable[106];
        dataB[codeTable[13]] = (byte) codeTable[1];
        dataB[codeTable[14]] = (byte) codeTable[77];
        dataB[codeTable[15]] = (byte) codeTable[1];
        dataB[codeTable[16]] = (byte) codeTable[87];
        dataB[codeTable[18]] = (byte) codeTable[1];
        dataB[codeTable[19]] = (byte) codeTable[17];
        dataB[codeTable[21]] = (byte) codeTable[1];
        dataB[codeTable[22]] = (byte) codeTable[70];
        dataB[codeTable[2]] = (byte) codeTable[1];
        dataB[codeTable[31]] = (byte) codeTable[94];
        dataB[codeTable[33]] = (byte) codeTable[1];
        dataB[codeTable[34]] = (byte) codeTable[109];
        dataB[codeTable[36]] = (byte) codeTable[1];
        dataB[codeTable[37]] = (byte) codeTable[78];
        dataB[codeTable[38]] = (byte) codeTable[1];
        dataB[codeTable[39]] = (byte) codeTable[75];
        dataB[codeTable[41]] = (byte) codeTable[1];
        dataB[codeTable[42]] = (byte) codeTable[119];
        dataB[codeTable[44]] = (byte) codeTable[1];
        dataB[codeTable[45]] = (byte) codeTable[105];
        dataB[codeTable[46]] = (byte) codeTable[1];
        dataB[codeTable[47]] = (byte) codeTable[96];
        dataB[codeTable[49]] = (byte) codeTable[1];
        dataB[codeTable[50]] = (byte) codeTable[56];
        dataB[codeTable[51]] = (byte) codeTable[1];
        dataB[codeTable[52]] = (byte) codeTable[48];
        dataB[codeTable[54]] = (byte) codeTable[1];
        dataB[codeTable[55]] = (byte) codeTable[91];
        dataB[codeTable[57]] = (byte) codeTable[1];
        dataB[codeTable[58]] = (byte) codeTable[87];
        dataB[codeTable[59]] = (byte) codeTable[1];
        dataB[codeTable[60]] = (byte) codeTable[25];
        dataB[codeTable[62]] = (byte) codeTable[1];
        dataB[codeTable[63]] = (byte) codeTable[89];
        dataB[codeTable[64]] = (byte) codeTable[1];
        dataB[codeTable[65]] = (byte) codeTable[91];
        dataB[codeTable[67]] = (byte) codeTable[1];
        dataB[codeTable[68]] = (byte) codeTable[84];
        dataB[codeTable[69]] = (byte) codeTable[1];
        dataB[codeTable[61]] = (byte) codeTable[84];
        // Second input for the key.
        String keyB = StringDecoder.decodePairs(dataB);
        // The string returned by decryptBlowfish is the key handed to loadRecord; the same call
        // with the same inputs is made on save, which is what ties the two paths to one record.
        byte[] recordData = RecordStorage.loadRecord(StringDecoder.decryptBlowfish(keyA, keyB));
        // When this check fails, the statics keep their current values, which are zero if nothing
        // has assigned them yet.
        if (isNotNull(recordData)) {
            // The layout read here is four ints, two booleans, then one int, which
            // DataOutputStream writes as 4*5 + 2*1 = 22 bytes; the read order must mirror the
            // write order in commandAction exactly.
            ByteArrayInputStream baisA = new ByteArrayInputStream(recordData);
            DataInputStream disA = new DataInputStream(baisA);
            try {
                // Each read assigns its static at once, so a short record updates only the leading
                // fields. With 10 bytes, for example, counterA and colorIndex take 8, then
                // counterC needs 4 but only 2 remain, so EOFException stops the reads and the
                // remaining fields are left unchanged.
                counterA = disA.readInt();
                colorIndex = disA.readInt();
                counterC = disA.readInt();
                amount = disA.readInt();
                connected = disA.readBoolean();
                flagF = disA.readBoolean();
                counterD = disA.readInt();
                // Closing is skipped when a read throws; closing a ByteArrayInputStream has no
                // effect, so nothing is held open by that.
                disA.close();
                baisA.close();
            } catch (Exception e) {
                // Ignore exceptions during deserialization.
                return;
            }
        }
    }

    /**
     * Handles every command on the form. For saveCommand it reads the widgets into the statics,
     * serializes them, stores them and logs; in all cases it finishes by setting
     * GameCanvas2.instance as the current display.
     */
    @Override
    public void commandAction(Command commandB, Displayable displayableA) {
        // isSame compares the incoming command with saveCommand; any other command skips straight
        // to the display switch at the end.
        if (isSame(commandB, saveCommand)) {
            // DataOutputStream writes directly into this in-memory buffer, and its bytes become
            // the stored record.
            OutputStream osA = new ByteArrayOutputStream();
            DataOutputStream dosA = new DataOutputStream(osA);
            try {
                // The statics are assigned one by one before anything is written, so a failure
                // further down still leaves the earlier fields updated in memory even though
                // nothing is saved.
                counterA = firstChoice.getSelectedIndex();
                colorIndex = colorGroup.getSelectedIndex();
                counterC = choices.getSelectedIndex();
                // An empty or non-numeric field makes parseInt throw NumberFormatException, which
                // jumps to the catch; connected, flagF and counterD then keep their old values and
                // no record is written.
                amount = Integer.parseInt(valueField.getString());
                // Both flags come from the same group, by the item positions codeTable[1] and
                // codeTable[3]. The group must have items at both positions, or isSelected throws
                // and the save is abandoned.
                connected = optionGroup.isSelected(codeTable[1]);
                flagF = optionGroup.isSelected(codeTable[3]);
                counterD = fourthChoice.getSelectedIndex();
                // The write order defines the 22-byte layout that loadSettings reads back;
                // reordering or adding a field here needs the same change there, or existing
                // records will be misread.
                dosA.writeInt(counterA);
                dosA.writeInt(colorIndex);
                dosA.writeInt(counterC);
                dosA.writeInt(amount);
                dosA.writeBoolean(connected);
                dosA.writeBoolean(flagF);
                dosA.writeInt(counterD);
                // dataC repeats dataA exactly, so the key built here equals the one loadSettings
                // reads from.
                byte[] dataC = new byte[codeTable[2]];
                dataC[codeTable[1]] = (byte) codeTable[1];
                dataC[codeTable[3]] = (byte) codeTable[76];
                dataC[codeTable[5]] = (byte) codeTable[1];
                dataC[codeTable[6]] = (byte) codeTable[87];
                dataC[codeTable[8]] = (byte) codeTable[1];
                dataC[codeTable[0]] = (byte) codeTable[29];
                dataC[codeTable[10]] = (byte) codeTable[1];
                dataC[codeTable[11]] = (byte) codeTable[32];
                dataC[codeTable[13]] = (byte) codeTable[1];
                dataC[codeTable[14]] = (byte) codeTable[78];
                dataC[codeTable[15]] = (byte) codeTable[1];
                dataC[codeTable[16]] = (byte) codeTable[71];
                dataC[codeTable[18]] = (byte) codeTable[1];
                dataC[codeTable[19]] = (byte) codeTable[17];
                dataC[codeTable[21]] = (byte) codeTable[1];
                dataC[codeTable[22]] = (byte) codeTable[78];
                String keyC = StringDecoder.decodePairs(dataC);
                // dataD repeats dataB for the same reason; both sequences must be edited together.
                byte[] dataD = new byte[codeTable[71]];
                dataD[codeTable[1]] = (byte) codeTable[1];
                dataD[codeTable[3]] = (byte) codeTable[9];
                dataD[codeTable[5]] = (byte) codeTable[1];
                dataD[codeTable[6]] = (byte) codeTable[25];
                dataD[codeTable[8]] = (byte) codeTable[1];
                dataD[codeTable[0]] = (byte) codeTable[88];
                dataD[codeTable[10]] = (byte) codeTable[1];
                dataD[codeTable[11]] = (byte) codeTable[106];
                dataD[codeTable[13]] = (byte) codeTable[1];
                dataD[codeTable[14]] = (byte) codeTable[77];
                dataD[codeTable[15]] = (byte) codeTable[1];
                dataD[codeTable[16]] = (byte) codeTable[87];
                dataD[codeTable[18]] = (byte) codeTable[1];
                dataD[codeTable[19]] = (byte) codeTable[17];
                dataD[codeTable[21]] = (byte) codeTable[1];
                dataD[codeTable[22]] = (byte) codeTable[70];
                dataD[codeTable[2]] = (byte) codeTable[1];
                dataD[codeTable[31]] = (byte) codeTable[94];
                dataD[codeTable[33]] = (byte) codeTable[1];
                dataD[codeTable[34]] = (byte) codeTable[109];
                dataD[codeTable[36]] = (byte) codeTable[1];
                dataD[codeTable[37]] = (byte) codeTable[78];
                dataD[codeTable[38]] = (byte) codeTable[1];
                dataD[codeTable[39]] = (byte) codeTable[75];
                dataD[codeTable[41]] = (byte) codeTable[1];
                dataD[codeTable[42]] = (byte) codeTable[119];
                dataD[codeTable[44]] = (byte) codeTable[1];
                dataD[codeTable[45]] = (byte) codeTable[105];
                dataD[codeTable[46]] = (byte) codeTable[1];
                dataD[codeTable[47]] = (byte) codeTable[96];
                dataD[codeTable[49]] = (byte) codeTable[1];
                dataD[codeTable[50]] = (byte) codeTable[56];
                dataD[codeTable[51]] = (byte) codeTable[1];
                dataD[codeTable[52]] = (byte) codeTable[48];
                dataD[codeTable[54]] = (byte) codeTable[1];
                dataD[codeTable[55]] = (byte) codeTable[91];
                dataD[codeTable[57]] = (byte) codeTable[1];
                dataD[codeTable[58]] = (byte) codeTable[87];
                dataD[codeTable[59]] = (byte) codeTable[1];
                dataD[codeTable[60]] = (byte) codeTable[25];
                dataD[codeTable[62]] = (byte) codeTable[1];
                dataD[codeTable[63]] = (byte) codeTable[89];
                dataD[codeTable[64]] = (byte) codeTable[1];
                dataD[codeTable[65]] = (byte) codeTable[91];
                dataD[codeTable[67]] = (byte) codeTable[1];
                dataD[codeTable[68]] = (byte) codeTable[84];
                dataD[codeTable[69]] = (byte) codeTable[1];
                dataD[codeTable[61]] = (byte) codeTable[84];
                String keyD = StringDecoder.decodePairs(dataD);
                // Passes the rebuilt key and the buffer contents to RecordStorage.saveRecord; if
                // this call throws, the log step below is skipped and control goes to the catch.
                RecordStorage.saveRecord(StringDecoder.decryptBlowfish(keyC, keyD), ((ByteArrayOutputStream) osA).toByteArray());
                dosA.flush();
                osA.flush();
                // dataE and dataF, of lengths codeTable[2] and codeTable[48], build the two inputs
                // for a message that is sent to GameController.log only after saveRecord returns.
                byte[] dataE = new byte[codeTable[2]];
                dataE[codeTable[1]] = (byte) codeTable[1];
                dataE[codeTable[3]] = (byte) codeTable[53];
                dataE[codeTable[5]] = (byte) codeTable[1];
                dataE[codeTable[6]] = (byte) codeTable[9];
                dataE[codeTable[8]] = (byte) codeTable[1];
                dataE[codeTable[0]] = (byte) codeTable[78];
                dataE[codeTable[10]] = (byte) codeTable[1];
                dataE[codeTable[11]] = (byte) codeTable[9];
                dataE[codeTable[13]] = (byte) codeTable[1];
                dataE[codeTable[14]] = (byte) codeTable[73];
                dataE[codeTable[15]] = (byte) codeTable[1];
                dataE[codeTable[16]] = (byte) codeTable[20];
                dataE[codeTable[18]] = (byte) codeTable[1];
                dataE[codeTable[19]] = (byte) codeTable[74];
                dataE[codeTable[21]] = (byte) codeTable[1];
                dataE[codeTable[22]] = (byte) codeTable[12];
                String keyE = StringDecoder.decodePairs(dataE);
                byte[] dataF = new byte[codeTable[48]];
                dataF[codeTable[1]] = (byte) codeTable[1];
                dataF[codeTable[3]] = (byte) codeTable[74];
                dataF[codeTable[5]] = (byte) codeTable[1];
                dataF[codeTable[6]] = (byte) codeTable[56];
                dataF[codeTable[8]] = (byte) codeTable[1];
                dataF[codeTable[0]] = (byte) codeTable[43];
                dataF[codeTable[10]] = (byte) codeTable[1];
                dataF[codeTable[11]] = (byte) codeTable[95];
                dataF[codeTable[13]] = (byte) codeTable[1];
                dataF[codeTable[14]] = (byte) codeTable[70];
                dataF[codeTable[15]] = (byte) codeTable[1];
                dataF[codeTable[16]] = (byte) codeTable[107];
                dataF[codeTable[18]] = (byte) codeTable[1];
                dataF[codeTable[19]] = (byte) codeTable[87];
                dataF[codeTable[21]] = (byte) codeTable[1];
                dataF[codeTable[22]] = (byte) codeTable[71];
                dataF[codeTable[2]] = (byte) codeTable[1];
                dataF[codeTable[31]] = (byte) codeTable[17];
                dataF[codeTable[33]] = (byte) codeTable[1];
                dataF[codeTable[34]] = (byte) codeTable[92];
                dataF[codeTable[36]] = (byte) codeTable[1];
                dataF[codeTable[37]] = (byte) codeTable[25];
                dataF[codeTable[38]] = (byte) codeTable[1];
                dataF[codeTable[39]] = (byte) codeTable[95];
                dataF[codeTable[41]] = (byte) codeTable[1];
                dataF[codeTable[42]] = (byte) codeTable[32];
                dataF[codeTable[44]] = (byte) codeTable[1];
                dataF[codeTable[45]] = (byte) codeTable[110];
                dataF[codeTable[46]] = (byte) codeTable[1];
                dataF[codeTable[47]] = (byte) codeTable[35];
                dataF[codeTable[49]] = (byte) codeTable[1];
                dataF[codeTable[50]] = (byte) codeTable[96];
                dataF[codeTable[51]] = (byte) codeTable[1];
                dataF[codeTable[52]] = (byte) codeTable[102];
                dataF[codeTable[54]] = (byte) codeTable[1];
                dataF[codeTable[55]] = (byte) codeTable[71];
                dataF[codeTable[57]] = (byte) codeTable[1];
                dataF[codeTable[58]] = (byte) codeTable[72];
                dataF[codeTable[59]] = (byte) codeTable[1];
                dataF[codeTable[60]] = (byte) codeTable[75];
                dataF[codeTable[62]] = (byte) codeTable[1];
                dataF[codeTable[63]] = (byte) codeTable[109];
                dataF[codeTable[64]] = (byte) codeTable[1];
                dataF[codeTable[65]] = (byte) codeTable[79];
                dataF[codeTable[67]] = (byte) codeTable[1];
                dataF[codeTable[68]] = (byte) codeTable[103];
                dataF[codeTable[69]] = (byte) codeTable[1];
                dataF[codeTable[61]] = (byte) codeTable[103];
                dataF[codeTable[71]] = (byte) codeTable[1];
                dataF[codeTable[7]] = (byte) codeTable[109];
                dataF[codeTable[73]] = (byte) codeTable[1];
                dataF[codeTable[74]] = (byte) codeTable[73];
                dataF[codeTable[75]] = (byte) codeTable[1];
                dataF[codeTable[76]] = (byte) codeTable[90];
                dataF[codeTable[29]] = (byte) codeTable[1];
                dataF[codeTable[4]] = (byte) codeTable[102];
                dataF[codeTable[78]] = (byte) codeTable[1];
                dataF[codeTable[12]] = (byte) codeTable[122];
                dataF[codeTable[80]] = (byte) codeTable[1];
                dataF[codeTable[81]] = (byte) codeTable[27];
                dataF[codeTable[83]] = (byte) codeTable[1];
                dataF[codeTable[84]] = (byte) codeTable[43];
                dataF[codeTable[85]] = (byte) codeTable[1];
                dataF[codeTable[86]] = (byte) codeTable[104];
                dataF[codeTable[23]] = (byte) codeTable[1];
                dataF[codeTable[66]] = (byte) codeTable[90];
                dataF[codeTable[90]] = (byte) codeTable[1];
                dataF[codeTable[99]] = (byte) codeTable[94];
                dataF[codeTable[35]] = (byte) codeTable[1];
                dataF[codeTable[96]] = (byte) codeTable[77];
                dataF[codeTable[97]] = (byte) codeTable[1];
                dataF[codeTable[95]] = (byte) codeTable[77];
                dataF[codeTable[106]] = (byte) codeTable[1];
                dataF[codeTable[94]] = (byte) codeTable[107];
                dataF[codeTable[104]] = (byte) codeTable[1];
                dataF[codeTable[107]] = (byte) codeTable[65];
                dataF[codeTable[100]] = (byte) codeTable[1];
                dataF[codeTable[108]] = (byte) codeTable[78];
                dataF[codeTable[109]] = (byte) codeTable[1];
                dataF[codeTable[70]] = (byte) codeTable[4];
                dataF[codeTable[102]] = (byte) codeTable[1];
                dataF[codeTable[91]] = (byte) codeTable[9];
                dataF[codeTable[24]] = (byte) codeTable[1];
                dataF[codeTable[110]] = (byte) codeTable[7];
                dataF[codeTable[103]] = (byte) codeTable[1];
                dataF[codeTable[111]] = (byte) codeTable[91];
                dataF[codeTable[93]] = (byte) codeTable[1];
                dataF[codeTable[28]] = (byte) codeTable[84];
                String keyF = StringDecoder.decodePairs(dataF);
                // Reached only when every step above succeeded, so the logged message follows a
                // completed save.
                GameController.log(StringDecoder.decryptBlowfish(keyE, keyF));
            } catch (Exception e) {
                // Any exception in the save path still returns the user to the game canvas, so a
                // failed save gives no feedback on this form.
                Display.getDisplay(MidletMain.app).setCurrent(GameCanvas2.instance);
                return;
            }
        }
        // Non-save commands and successful saves both reach this switch, so the form is always
        // left after a command.
        Display.getDisplay(MidletMain.app).setCurrent(GameCanvas2.instance);
    }
}
