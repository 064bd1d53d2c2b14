/*
 * Lets the user choose settings on a form, saves them to a record, restores them later and then
 * shows the game canvas. loadSettings builds two strings from byte arrays indexed through the
 * constants table and turns them into a key with StringDecoder. It asks RecordSync.loadRecord for
 * that key and reads seven values into the public static fields. commandAction does the reverse
 * when okCommand fires: it copies the form controls into the same static fields, writes them out
 * in the same order, stores the bytes under the same key and logs one more decoded string. The
 * static fields are the state shared with the rest of the program, and the read order in
 * loadSettings must match the write order in commandAction.
 */
package app.net9;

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
 * Implements CommandListener so that commandAction receives this form's commands. The controls
 * declared below are read only in commandAction.
 */
public class AppForm extends Form implements CommandListener {

    /**
     * Shared lookup table. Every array length, index and byte value in the string-building code
     * comes from it, so changing any entry changes every decoded string, including the record key.
     */
    private static int[] constants;

    /**
     * Its selected index is stored in mode.
     */
    private ChoiceGroup difficultyChoice;
    /**
     * Its selected index is stored in pattern.
     */
    private ChoiceGroup  sizeGroup;
    /**
     * Its selected index is stored in color.
     */
    private ChoiceGroup choiceList;
    /**
     * The entries at positions constants[1] and constants[3] set flagBeta and connected, in that
     * order.
     */
    private ChoiceGroup optionsChoice;
    /**
     * Its selected index is stored in defaultValue.
     */
    private ChoiceGroup modeGroup;
    
    /**
     * Its text is parsed with Integer.parseInt into locale. Any text that is not a decimal int
     * stops the save before anything is written.
     */
    private TextField levelField;
    
    /**
     * Only this command writes the settings; every command, this one included, ends on the game
     * canvas.
     */
    private Command okCommand;
    
    /**
     * The record stores these fields in order: mode, pattern, color and locale as 4-byte ints,
     * flagBeta and connected as 1-byte booleans, and defaultValue as an int, for 4*4+1+1+4 = 22
     * bytes.
     */
    public static int mode;
    public static int pattern;
    public static int color;
    /**
     * Comes from the text field rather than a choice index, so it can hold any int value, negative
     * ones included.
     */
    public static int locale;
    public static int defaultValue;
    public static boolean connected;
    public static boolean flagBeta;
    
    /**
     * Restores the static settings from the stored record. If the inherited isNotNull check
     * rejects the result, every field keeps its current value. It is static and touches no
     * instance field, so it can run before any form is built.
     */
    static void loadSettings() {
        
        byte[] record;
        // The assignments come in pairs whose first byte is always constants[1]. The same sixteen
        // assignments appear again in commandAction, and both copies must stay identical or
        // loading and saving will use different keys.
        byte[] packedString = new byte[constants[2]];
        
        packedString[constants[1]] = (byte) constants[1];
        packedString[constants[3]] = (byte) constants[76];
        packedString[constants[5]] = (byte) constants[1];
        packedString[constants[6]] = (byte) constants[87];
        packedString[constants[8]] = (byte) constants[1];
        packedString[constants[0]] = (byte) constants[29];
        packedString[constants[10]] = (byte) constants[1];
        packedString[constants[11]] = (byte) constants[32];
        packedString[constants[13]] = (byte) constants[1];
        packedString[constants[14]] = (byte) constants[78];
        packedString[constants[15]] = (byte) constants[1];
        packedString[constants[16]] = (byte) constants[71];
        packedString[constants[18]] = (byte) constants[1];
        packedString[constants[19]] = (byte) constants[17];
        packedString[constants[21]] = (byte) constants[1];
        packedString[constants[22]] = (byte) constants[78];
        
        // First decoded string; it is combined with the second one below.
        String temp1 = StringDecoder.decodePairs(packedString);
        
        // Second array, 48 assignments, with length constants[71]. It is repeated unchanged in
        // commandAction and must stay in step with that copy.
        byte[] packedString1 = new byte[constants[71]];
        packedString1[constants[1]] = (byte) constants[1];
        packedString1[constants[3]] = (byte) constants[9];
        packedString1[constants[5]] = (byte) constants[1];
        packedString1[constants[6]] = (byte) constants[25];
        packedString1[constants[8]] = (byte) constants[1];
        packedString1[constants[0]] = (byte) constants[88];
        packedString1[constants[10]] = (byte) constants[1];
        packedString1[constants[11]] = (byte) constants[106];
        packedString1[constants[13]] = (byte) constants[1];
        packedString1[constants[14]] = (byte) constants[77];
        packedString1[constants[15]] = (byte) constants[1];
        packedString1[constants[16]] = (byte) constants[87];
        packedString1[constants[18]] = (byte) constants[1];
        packedString1[constants[19]] = (byte) constants[17];
        packedString1[constants[21]] = (byte) constants[1];
        packedString1[constants[22]] = (byte) constants[70];
        packedString1[constants[2]] = (byte) constants[1];
        packedString1[constants[31]] = (byte) constants[94];
        packedString1[constants[33]] = (byte) constants[1];
        packedString1[constants[34]] = (byte) constants[109];
        packedString1[constants[36]] = (byte) constants[1];
        packedString1[constants[37]] = (byte) constants[78];
        packedString1[constants[38]] = (byte) constants[1];
        packedString1[constants[39]] = (byte) constants[75];
        packedString1[constants[41]] = (byte) constants[1];
        packedString1[constants[42]] = (byte) constants[119];
        packedString1[constants[44]] = (byte) constants[1];
        packedString1[constants[45]] = (byte) constants[105];
        packedString1[constants[46]] = (byte) constants[1];
        packedString1[constants[47]] = (byte) constants[96];
        packedString1[constants[49]] = (byte) constants[1];
        packedString1[constants[50]] = (byte) constants[56];
        packedString1[constants[51]] = (byte) constants[1];
        packedString1[constants[52]] = (byte) constants[48];
        packedString1[constants[54]] = (byte) constants[1];
        packedString1[constants[55]] = (byte) constants[91];
        packedString1[constants[57]] = (byte) constants[1];
        packedString1[constants[58]] = (byte) constants[87];
        packedString1[constants[59]] = (byte) constants[1];
        packedString1[constants[60]] = (byte) constants[25];
        packedString1[constants[62]] = (byte) constants[1];
        packedString1[constants[63]] = (byte) constants[89];
        packedString1[constants[64]] = (byte) constants[1];
        packedString1[constants[65]] = (byte) constants[91];
        packedString1[constants[67]] = (byte) constants[1];
        packedString1[constants[68]] = (byte) constants[84];
        packedString1[constants[69]] = (byte) constants[1];
        packedString1[constants[61]] = (byte) constants[84];
        
        // Both decoded strings go through decryptBlowfish to form the key for
        // RecordSync.loadRecord. The assignment inside the condition keeps the returned bytes in
        // record for the reads below.
        if (isNotNull(record = RecordSync.loadRecord(StringDecoder.decryptBlowfish(temp1, StringDecoder.decodePairs(packedString1)))))
        {
            // read the data
            ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
            // Reads must follow the write order in commandAction exactly; swapping two readInt
            // calls would silently place one setting in another's field.
            DataInputStream dataInput = new DataInputStream(byteInput);
            // A short record throws partway through. For example, 10 bytes satisfy the first two
            // readInt calls and then fail on color, so mode and pattern take the new values while
            // the rest keep the old ones.
            try {
                AppForm.mode = dataInput.readInt();
                AppForm.pattern= dataInput.readInt();
                AppForm.color = dataInput.readInt();
                AppForm.locale = dataInput.readInt();
                AppForm.flagBeta = dataInput.readBoolean();
                AppForm.connected = dataInput.readBoolean();
                AppForm.defaultValue = dataInput.readInt();
                // The streams are closed only when every read succeeds.
                dataInput.close();
                byteInput.close();
            } catch (Exception e) {
                // Any read failure ends the load without a report and without applying a default.
                return;
            }
        }

    }

    /**
     * For okCommand this saves the form's values. Every command, including one whose save fails,
     * ends with GameCanvas.instance as the current screen.
     */
    @Override
    public void commandAction(Command command, Displayable displayable) {

        // Uses the inherited isSame check against okCommand; any other command skips straight to
        // showing the canvas.
        if (isSame(command, okCommand)) {
        
            // save the settings
            OutputStream byteOutput = new ByteArrayOutputStream();
            // DataOutputStream passes each value straight to the byte array stream, so after the
            // seven writes below it holds all 22 bytes.
            DataOutputStream dataOutput = new DataOutputStream(byteOutput);
            
            try
            {
                // The static fields are updated before anything is written. If parsing the level
                // text fails below, mode, pattern and color already hold the new choices, yet
                // nothing is stored.
                AppForm.mode = difficultyChoice.getSelectedIndex();
                AppForm.pattern = sizeGroup.getSelectedIndex();
                AppForm.color = choiceList.getSelectedIndex();
                
                // For example, "3" gives 3. Empty text or "x" throws NumberFormatException, which
                // is caught below, so locale and every field after it keep their old values.
                AppForm.locale = Integer.parseInt(levelField.getString());
                
                // Whether each option is checked is copied straight into the two boolean settings.
                AppForm.flagBeta = optionsChoice.isSelected(constants[1]);
                AppForm.connected = optionsChoice.isSelected(constants[3]);
                AppForm.defaultValue = modeGroup.getSelectedIndex();
            
                // The order of these writes sets the record layout read by loadSettings: ints at
                // offsets 0, 4, 8 and 12, the booleans at 16 and 17, and the last int at 18.
                dataOutput.writeInt(AppForm.mode);
                dataOutput.writeInt(AppForm.pattern);
                dataOutput.writeInt(AppForm.color);
                dataOutput.writeInt(AppForm.locale);
                dataOutput.writeBoolean(AppForm.flagBeta);
                dataOutput.writeBoolean(AppForm.connected);
                dataOutput.writeInt(AppForm.defaultValue);
                
                // Rebuilds the same two strings as loadSettings so the record is stored under the
                // key that loadSettings later asks for.
                byte[] packedString = new byte[constants[2]];
                packedString[constants[1]] = (byte) constants[1];
                packedString[constants[3]] = (byte) constants[76];
                packedString[constants[5]] = (byte) constants[1];
                packedString[constants[6]] = (byte) constants[87];
                packedString[constants[8]] = (byte) constants[1];
                packedString[constants[0]] = (byte) constants[29];
                packedString[constants[10]] = (byte) constants[1];
                packedString[constants[11]] = (byte) constants[32];
                packedString[constants[13]] = (byte) constants[1];
                packedString[constants[14]] = (byte) constants[78];
                packedString[constants[15]] = (byte) constants[1];
                packedString[constants[16]] = (byte) constants[71];
                packedString[constants[18]] = (byte) constants[1];
                packedString[constants[19]] = (byte) constants[17];
                packedString[constants[21]] = (byte) constants[1];
                packedString[constants[22]] = (byte) constants[78];

                // Matches temp1 in loadSettings.
                String tempU = StringDecoder.decodePairs(packedString);

                // Must match packedString1 in loadSettings entry for entry.
                byte[] packedString1 = new byte[constants[71]];
                packedString1[constants[1]] = (byte) constants[1];
                packedString1[constants[3]] = (byte) constants[9];
                packedString1[constants[5]] = (byte) constants[1];
                packedString1[constants[6]] = (byte) constants[25];
                packedString1[constants[8]] = (byte) constants[1];
                packedString1[constants[0]] = (byte) constants[88];
                packedString1[constants[10]] = (byte) constants[1];
                packedString1[constants[11]] = (byte) constants[106];
                packedString1[constants[13]] = (byte) constants[1];
                packedString1[constants[14]] = (byte) constants[77];
                packedString1[constants[15]] = (byte) constants[1];
                packedString1[constants[16]] = (byte) constants[87];
                packedString1[constants[18]] = (byte) constants[1];
                packedString1[constants[19]] = (byte) constants[17];
                packedString1[constants[21]] = (byte) constants[1];
                packedString1[constants[22]] = (byte) constants[70];
                packedString1[constants[2]] = (byte) constants[1];
                packedString1[constants[31]] = (byte) constants[94];
                packedString1[constants[33]] = (byte) constants[1];
                packedString1[constants[34]] = (byte) constants[109];
                packedString1[constants[36]] = (byte) constants[1];
                packedString1[constants[37]] = (byte) constants[78];
                packedString1[constants[38]] = (byte) constants[1];
                packedString1[constants[39]] = (byte) constants[75];
                packedString1[constants[41]] = (byte) constants[1];
                packedString1[constants[42]] = (byte) constants[119];
                packedString1[constants[44]] = (byte) constants[1];
                packedString1[constants[45]] = (byte) constants[105];
                packedString1[constants[46]] = (byte) constants[1];
                packedString1[constants[47]] = (byte) constants[96];
                packedString1[constants[49]] = (byte) constants[1];
                packedString1[constants[50]] = (byte) constants[56];
                packedString1[constants[51]] = (byte) constants[1];
                packedString1[constants[52]] = (byte) constants[48];
                packedString1[constants[54]] = (byte) constants[1];
                packedString1[constants[55]] = (byte) constants[91];
                packedString1[constants[57]] = (byte) constants[1];
                packedString1[constants[58]] = (byte) constants[87];
                packedString1[constants[59]] = (byte) constants[1];
                packedString1[constants[60]] = (byte) constants[25];
                packedString1[constants[62]] = (byte) constants[1];
                packedString1[constants[63]] = (byte) constants[89];
                packedString1[constants[64]] = (byte) constants[1];
                packedString1[constants[65]] = (byte) constants[91];
                packedString1[constants[67]] = (byte) constants[1];
                packedString1[constants[68]] = (byte) constants[84];
                packedString1[constants[69]] = (byte) constants[1];
                packedString1[constants[61]] = (byte) constants[84];

                // Casts back to ByteArrayOutputStream because the variable is typed as
                // OutputStream. toByteArray already holds all 22 bytes here, since no buffering
                // sits between the two streams.
                RecordSync.storeRecord(StringDecoder.decryptBlowfish(tempU, StringDecoder.decodePairs(packedString1)), ((ByteArrayOutputStream) byteOutput).toByteArray());
                
                // These flushes run after the bytes have already been copied out, so they do not
                // change what was stored.
                dataOutput.flush();
                byteOutput.flush();
                
                // Third array, with the same paired layout and sixteen assignments. Its decoded
                // text is the first argument to decryptBlowfish below.
                byte[] packedString2 = new byte[constants[2]];
                
                packedString2[constants[1]] = (byte) constants[1];
                packedString2[constants[3]] = (byte) constants[53];
                packedString2[constants[5]] = (byte) constants[1];
                packedString2[constants[6]] = (byte) constants[9];
                packedString2[constants[8]] = (byte) constants[1];
                packedString2[constants[0]] = (byte) constants[78];
                packedString2[constants[10]] = (byte) constants[1];
                packedString2[constants[11]] = (byte) constants[9];
                packedString2[constants[13]] = (byte) constants[1];
                packedString2[constants[14]] = (byte) constants[73];
                packedString2[constants[15]] = (byte) constants[1];
                packedString2[constants[16]] = (byte) constants[20];
                packedString2[constants[18]] = (byte) constants[1];
                packedString2[constants[19]] = (byte) constants[74];
                packedString2[constants[21]] = (byte) constants[1];
                packedString2[constants[22]] = (byte) constants[12];
                
                String firstText = StringDecoder.decodePairs(packedString2);
                
                // Fourth array, 88 assignments, with length constants[48]. Its decoded text is the
                // second argument to decryptBlowfish below.
                byte[] packedString3 = new byte[constants[48]];
                packedString3[constants[1]] = (byte) constants[1];
                packedString3[constants[3]] = (byte) constants[74];
                packedString3[constants[5]] = (byte) constants[1];
                packedString3[constants[6]] = (byte) constants[56];
                packedString3[constants[8]] = (byte) constants[1];
                packedString3[constants[0]] = (byte) constants[43];
                packedString3[constants[10]] = (byte) constants[1];
                packedString3[constants[11]] = (byte) constants[95];
                packedString3[constants[13]] = (byte) constants[1];
                packedString3[constants[14]] = (byte) constants[70];
                packedString3[constants[15]] = (byte) constants[1];
                packedString3[constants[16]] = (byte) constants[107];
                packedString3[constants[18]] = (byte) constants[1];
                packedString3[constants[19]] = (byte) constants[87];
                packedString3[constants[21]] = (byte) constants[1];
                packedString3[constants[22]] = (byte) constants[71];
                packedString3[constants[2]] = (byte) constants[1];
                packedString3[constants[31]] = (byte) constants[17];
                packedString3[constants[33]] = (byte) constants[1];
                packedString3[constants[34]] = (byte) constants[92];
                packedString3[constants[36]] = (byte) constants[1];
                packedString3[constants[37]] = (byte) constants[25];
                packedString3[constants[38]] = (byte) constants[1];
                packedString3[constants[39]] = (byte) constants[95];
                packedString3[constants[41]] = (byte) constants[1];
                packedString3[constants[42]] = (byte) constants[32];
                packedString3[constants[44]] = (byte) constants[1];
                packedString3[constants[45]] = (byte) constants[110];
                packedString3[constants[46]] = (byte) constants[1];
                packedString3[constants[47]] = (byte) constants[35];
                packedString3[constants[49]] = (byte) constants[1];
                packedString3[constants[50]] = (byte) constants[96];
                packedString3[constants[51]] = (byte) constants[1];
                packedString3[constants[52]] = (byte) constants[102];
                packedString3[constants[54]] = (byte) constants[1];
                packedString3[constants[55]] = (byte) constants[71];
                packedString3[constants[57]] = (byte) constants[1];
                packedString3[constants[58]] = (byte) constants[72];
                packedString3[constants[59]] = (byte) constants[1];
                packedString3[constants[60]] = (byte) constants[75];
                packedString3[constants[62]] = (byte) constants[1];
                packedString3[constants[63]] = (byte) constants[109];
                packedString3[constants[64]] = (byte) constants[1];
                packedString3[constants[65]] = (byte) constants[79];
                packedString3[constants[67]] = (byte) constants[1];
                packedString3[constants[68]] = (byte) constants[103];
                packedString3[constants[69]] = (byte) constants[1];
                packedString3[constants[61]] = (byte) constants[103];
                packedString3[constants[71]] = (byte) constants[1];
                packedString3[constants[7]] = (byte) constants[109];
                packedString3[constants[73]] = (byte) constants[1];
                packedString3[constants[74]] = (byte) constants[73];
                packedString3[constants[75]] = (byte) constants[1];
                packedString3[constants[76]] = (byte) constants[90];
                packedString3[constants[29]] = (byte) constants[1];
                packedString3[constants[4]] = (byte) constants[102];
                packedString3[constants[78]] = (byte) constants[1];
                packedString3[constants[12]] = (byte) constants[122];
                packedString3[constants[80]] = (byte) constants[1];
                packedString3[constants[81]] = (byte) constants[27];
                packedString3[constants[83]] = (byte) constants[1];
                packedString3[constants[84]] = (byte) constants[43];
                packedString3[constants[85]] = (byte) constants[1];
                packedString3[constants[86]] = (byte) constants[104];
                packedString3[constants[23]] = (byte) constants[1];
                packedString3[constants[66]] = (byte) constants[90];
                packedString3[constants[90]] = (byte) constants[1];
                packedString3[constants[99]] = (byte) constants[94];
                packedString3[constants[35]] = (byte) constants[1];
                packedString3[constants[96]] = (byte) constants[77];
                packedString3[constants[97]] = (byte) constants[1];
                packedString3[constants[95]] = (byte) constants[77];
                packedString3[constants[106]] = (byte) constants[1];
                packedString3[constants[94]] = (byte) constants[107];
                packedString3[constants[104]] = (byte) constants[1];
                packedString3[constants[107]] = (byte) constants[65];
                packedString3[constants[100]] = (byte) constants[1];
                packedString3[constants[108]] = (byte) constants[78];
                packedString3[constants[109]] = (byte) constants[1];
                packedString3[constants[70]] = (byte) constants[4];
                packedString3[constants[102]] = (byte) constants[1];
                packedString3[constants[91]] = (byte) constants[9];
                packedString3[constants[24]] = (byte) constants[1];
                packedString3[constants[110]] = (byte) constants[7];
                packedString3[constants[103]] = (byte) constants[1];
                packedString3[constants[111]] = (byte) constants[91];
                packedString3[constants[93]] = (byte) constants[1];
                packedString3[constants[28]] = (byte) constants[84];

                String secondText = StringDecoder.decodePairs(packedString3);
                
                // Runs only after the record has been stored. If decoding or logging throws,
                // control still reaches the catch, but the settings are already saved.
                Bot.log(StringDecoder.decryptBlowfish(firstText, secondText));
            }
            catch(Exception ex){
                // Any exception during the save shows the game canvas and returns, which is the
                // same final screen as the normal path.
                GameCanvas gc = GameCanvas.instance;
                Display display = Display.getDisplay(AppMidlet.midlet);
                display.setCurrent(gc);
                return;
            }
             
    }       
    // Reached after a successful save and for every command other than okCommand.
    GameCanvas gc = GameCanvas.instance;
    Display display = Display.getDisplay(AppMidlet.midlet);
    // Hands the screen to the game canvas. No caller ever sees this form stay current after a
    // command.
    display.setCurrent(gc);
     
}}
