package app.net;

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
 * Settings form. On OK it copies the form's selections into the static fields and stores them as
 * one record. loadSettings reads that record back into the same fields, so the two methods must
 * agree on the record name and on the field order.
 */
public class SplashScreen extends Form implements CommandListener {

    private ChoiceGroup choices;
    private ChoiceGroup levelChoice;
    private ChoiceGroup choiceGroup;
    private ChoiceGroup optionsChoice;
    private ChoiceGroup fourthChoice;
    private TextField limitField;
    private Command okCommand;
    // Settings read by loadSettings and stored by commandAction
    public static int count;
    public static int level;
    public static int count2;
    public static int fourthSelection;
    /**
     * Taken from the text in limitField, so it holds whatever integer the user typed, including
     * negative values.
     */
    public static int defaultValue;
    public static boolean connecting;
    public static boolean closing;

    /**
     * Every array length, index and byte value in this class comes from this table. It must be
     * non-null and long enough before loadSettings or commandAction runs, otherwise the first
     * access throws.
     */
    private static int[] constantTable;

    /**
     * Loads the stored settings into the static fields.
     * Does nothing if no data is stored; stops at the first read error.
     */
    static void loadSettings() {
        // Must match the array built at the start of commandAction entry for entry. If either copy
        // changes alone, the two methods decode to different record names and saved settings stop
        // loading.
        byte[] keyBytes = new byte[constantTable[2]];
        keyBytes[constantTable[1]] = (byte) constantTable[1];
        keyBytes[constantTable[3]] = (byte) constantTable[76];
        keyBytes[constantTable[5]] = (byte) constantTable[1];
        keyBytes[constantTable[6]] = (byte) constantTable[87];
        keyBytes[constantTable[8]] = (byte) constantTable[1];
        keyBytes[constantTable[0]] = (byte) constantTable[29];
        keyBytes[constantTable[10]] = (byte) constantTable[1];
        keyBytes[constantTable[11]] = (byte) constantTable[32];
        keyBytes[constantTable[13]] = (byte) constantTable[1];
        keyBytes[constantTable[14]] = (byte) constantTable[78];
        keyBytes[constantTable[15]] = (byte) constantTable[1];
        keyBytes[constantTable[16]] = (byte) constantTable[71];
        keyBytes[constantTable[18]] = (byte) constantTable[1];
        keyBytes[constantTable[19]] = (byte) constantTable[17];
        keyBytes[constantTable[21]] = (byte) constantTable[1];
        keyBytes[constantTable[22]] = (byte) constantTable[78];
        String recordName = StringDecoder.unpackBytes(keyBytes);
        // Must stay identical to keyBytes2 in commandAction. Each index must be below
        // constantTable[71], or the store throws ArrayIndexOutOfBoundsException. Here that is
        // outside the try, so it escapes loadSettings.
        byte[] keyBytes2 = new byte[constantTable[71]];
        keyBytes2[constantTable[1]] = (byte) constantTable[1];
        keyBytes2[constantTable[3]] = (byte) constantTable[9];
        keyBytes2[constantTable[5]] = (byte) constantTable[1];
        keyBytes2[constantTable[6]] = (byte) constantTable[25];
        keyBytes2[constantTable[8]] = (byte) constantTable[1];
        keyBytes2[constantTable[0]] = (byte) constantTable[88];
        keyBytes2[constantTable[10]] = (byte) constantTable[1];
        keyBytes2[constantTable[11]] = (byte) constantTable[106];
        keyBytes2[constantTable[13]] = (byte) constantTable[1];
        keyBytes2[constantTable[14]] = (byte) constantTable[77];
        keyBytes2[constantTable[15]] = (byte) constantTable[1];
        keyBytes2[constantTable[16]] = (byte) constantTable[87];
        keyBytes2[constantTable[18]] = (byte) constantTable[1];
        keyBytes2[constantTable[19]] = (byte) constantTable[17];
        keyBytes2[constantTable[21]] = (byte) constantTable[1];
        keyBytes2[constantTable[22]] = (byte) constantTable[70];
        keyBytes2[constantTable[2]] = (byte) constantTable[1];
        keyBytes2[constantTable[31]] = (byte) constantTable[94];
        keyBytes2[constantTable[33]] = (byte) constantTable[1];
        keyBytes2[constantTable[34]] = (byte) constantTable[109];
        keyBytes2[constantTable[36]] = (byte) constantTable[1];
        keyBytes2[constantTable[37]] = (byte) constantTable[78];
        keyBytes2[constantTable[38]] = (byte) constantTable[1];
        keyBytes2[constantTable[39]] = (byte) constantTable[75];
        keyBytes2[constantTable[41]] = (byte) constantTable[1];
        keyBytes2[constantTable[42]] = (byte) constantTable[119];
        keyBytes2[constantTable[44]] = (byte) constantTable[1];
        keyBytes2[constantTable[45]] = (byte) constantTable[105];
        keyBytes2[constantTable[46]] = (byte) constantTable[1];
        keyBytes2[constantTable[47]] = (byte) constantTable[96];
        keyBytes2[constantTable[49]] = (byte) constantTable[1];
        keyBytes2[constantTable[50]] = (byte) constantTable[56];
        keyBytes2[constantTable[51]] = (byte) constantTable[1];
        keyBytes2[constantTable[52]] = (byte) constantTable[48];
        keyBytes2[constantTable[54]] = (byte) constantTable[1];
        keyBytes2[constantTable[55]] = (byte) constantTable[91];
        keyBytes2[constantTable[57]] = (byte) constantTable[1];
        keyBytes2[constantTable[58]] = (byte) constantTable[87];
        keyBytes2[constantTable[59]] = (byte) constantTable[1];
        keyBytes2[constantTable[60]] = (byte) constantTable[25];
        keyBytes2[constantTable[62]] = (byte) constantTable[1];
        keyBytes2[constantTable[63]] = (byte) constantTable[89];
        keyBytes2[constantTable[64]] = (byte) constantTable[1];
        keyBytes2[constantTable[65]] = (byte) constantTable[91];
        keyBytes2[constantTable[67]] = (byte) constantTable[1];
        keyBytes2[constantTable[68]] = (byte) constantTable[84];
        keyBytes2[constantTable[69]] = (byte) constantTable[1];
        keyBytes2[constantTable[61]] = (byte) constantTable[84];
        String prefix = StringDecoder.unpackBytes(keyBytes2);

        // The two decoded strings are passed to decryptBlowfish in the order (recordName, prefix).
        // commandAction uses the same order when it writes.
        byte[] data = GameLoop.readRecord(StringDecoder.decryptBlowfish(recordName, prefix));
        // If no data is stored, all static fields keep their current values.
        if (isNotNull(data)) {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            // Fields are assigned one by one, so a short or older record leaves the fields read
            // before the failure updated and the rest unchanged. The streams are not closed on
            // that path.
            try {
                // Same order as written by commandAction
                SplashScreen.count = dis.readInt();
                SplashScreen.level = dis.readInt();
                SplashScreen.count2 = dis.readInt();
                SplashScreen.defaultValue = dis.readInt();
                // closing comes before connecting here and in commandAction. Swapping only one
                // side swaps the two flags on every load.
                SplashScreen.closing = dis.readBoolean();
                SplashScreen.connecting = dis.readBoolean();
                SplashScreen.fourthSelection = dis.readInt();
                dis.close();
                bais.close();
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * CommandListener callback. When the OK command is chosen, reads the settings from the form,
     * stores them and passes a decoded string to Splitter.log. Always ends by showing GameCanvas.
     */
    @Override
    public void commandAction(Command cmd, Displayable disp) {
        // Any other command returns to GameCanvas without touching the stored settings or the
        // static fields.
        if (!isSame(cmd, okCommand)) {
            Display.getDisplay(MidletMain.instance).setCurrent(GameCanvas.instance);
            return;
        }
        OutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // ChoiceGroup.getSelectedIndex returns -1 when no element is selected, and -1 is then
            // stored and saved as it is.
            SplashScreen.count = choices.getSelectedIndex();
            SplashScreen.level = levelChoice.getSelectedIndex();
            SplashScreen.count2 = choiceGroup.getSelectedIndex();
            // An empty or non-numeric limit makes parseInt throw NumberFormatException. The outer
            // catch then skips the record write and the log call. count, level and count2 have
            // already been updated by then, and the screen still switches.
            SplashScreen.defaultValue = Integer.parseInt(limitField.getString());
            // Element constantTable[1] of optionsChoice sets closing, and element constantTable[3]
            // sets connecting.
            SplashScreen.closing = optionsChoice.isSelected(constantTable[1]);
            SplashScreen.connecting = optionsChoice.isSelected(constantTable[3]);
            SplashScreen.fourthSelection = fourthChoice.getSelectedIndex();
            // The write order must match the read order in loadSettings exactly. Adding a field
            // means appending it on both sides, or older records will fail part way through the
            // read.
            dos.writeInt(SplashScreen.count);
            dos.writeInt(SplashScreen.level);
            dos.writeInt(SplashScreen.count2);
            dos.writeInt(SplashScreen.defaultValue);
            dos.writeBoolean(SplashScreen.closing);
            dos.writeBoolean(SplashScreen.connecting);
            dos.writeInt(SplashScreen.fourthSelection);
            // Same record-name bytes as in loadSettings. Keep both copies in step.
            byte[] keyBytes = new byte[constantTable[2]];
            keyBytes[constantTable[1]] = (byte) constantTable[1];
            keyBytes[constantTable[3]] = (byte) constantTable[76];
            keyBytes[constantTable[5]] = (byte) constantTable[1];
            keyBytes[constantTable[6]] = (byte) constantTable[87];
            keyBytes[constantTable[8]] = (byte) constantTable[1];
            keyBytes[constantTable[0]] = (byte) constantTable[29];
            keyBytes[constantTable[10]] = (byte) constantTable[1];
            keyBytes[constantTable[11]] = (byte) constantTable[32];
            keyBytes[constantTable[13]] = (byte) constantTable[1];
            keyBytes[constantTable[14]] = (byte) constantTable[78];
            keyBytes[constantTable[15]] = (byte) constantTable[1];
            keyBytes[constantTable[16]] = (byte) constantTable[71];
            keyBytes[constantTable[18]] = (byte) constantTable[1];
            keyBytes[constantTable[19]] = (byte) constantTable[17];
            keyBytes[constantTable[21]] = (byte) constantTable[1];
            keyBytes[constantTable[22]] = (byte) constantTable[78];
            String recordName = StringDecoder.unpackBytes(keyBytes);
            // Same bytes as keyBytes2 in loadSettings. Here an index error is caught, so nothing
            // is written and nothing is logged.
            byte[] keyBytes2 = new byte[constantTable[71]];
            keyBytes2[constantTable[1]] = (byte) constantTable[1];
            keyBytes2[constantTable[3]] = (byte) constantTable[9];
            keyBytes2[constantTable[5]] = (byte) constantTable[1];
            keyBytes2[constantTable[6]] = (byte) constantTable[25];
            keyBytes2[constantTable[8]] = (byte) constantTable[1];
            keyBytes2[constantTable[0]] = (byte) constantTable[88];
            keyBytes2[constantTable[10]] = (byte) constantTable[1];
            keyBytes2[constantTable[11]] = (byte) constantTable[106];
            keyBytes2[constantTable[13]] = (byte) constantTable[1];
            keyBytes2[constantTable[14]] = (byte) constantTable[77];
            keyBytes2[constantTable[15]] = (byte) constantTable[1];
            keyBytes2[constantTable[16]] = (byte) constantTable[87];
            keyBytes2[constantTable[18]] = (byte) constantTable[1];
            keyBytes2[constantTable[19]] = (byte) constantTable[17];
            keyBytes2[constantTable[21]] = (byte) constantTable[1];
            keyBytes2[constantTable[22]] = (byte) constantTable[70];
            keyBytes2[constantTable[2]] = (byte) constantTable[1];
            keyBytes2[constantTable[31]] = (byte) constantTable[94];
            keyBytes2[constantTable[33]] = (byte) constantTable[1];
            keyBytes2[constantTable[34]] = (byte) constantTable[109];
            keyBytes2[constantTable[36]] = (byte) constantTable[1];
            keyBytes2[constantTable[37]] = (byte) constantTable[78];
            keyBytes2[constantTable[38]] = (byte) constantTable[1];
            keyBytes2[constantTable[39]] = (byte) constantTable[75];
            keyBytes2[constantTable[41]] = (byte) constantTable[1];
            keyBytes2[constantTable[42]] = (byte) constantTable[119];
            keyBytes2[constantTable[44]] = (byte) constantTable[1];
            keyBytes2[constantTable[45]] = (byte) constantTable[105];
            keyBytes2[constantTable[46]] = (byte) constantTable[1];
            keyBytes2[constantTable[47]] = (byte) constantTable[96];
            keyBytes2[constantTable[49]] = (byte) constantTable[1];
            keyBytes2[constantTable[50]] = (byte) constantTable[56];
            keyBytes2[constantTable[51]] = (byte) constantTable[1];
            keyBytes2[constantTable[52]] = (byte) constantTable[48];
            keyBytes2[constantTable[54]] = (byte) constantTable[1];
            keyBytes2[constantTable[55]] = (byte) constantTable[91];
            keyBytes2[constantTable[57]] = (byte) constantTable[1];
            keyBytes2[constantTable[58]] = (byte) constantTable[87];
            keyBytes2[constantTable[59]] = (byte) constantTable[1];
            keyBytes2[constantTable[60]] = (byte) constantTable[25];
            keyBytes2[constantTable[62]] = (byte) constantTable[1];
            keyBytes2[constantTable[63]] = (byte) constantTable[89];
            keyBytes2[constantTable[64]] = (byte) constantTable[1];
            keyBytes2[constantTable[65]] = (byte) constantTable[91];
            keyBytes2[constantTable[67]] = (byte) constantTable[1];
            keyBytes2[constantTable[68]] = (byte) constantTable[84];
            keyBytes2[constantTable[69]] = (byte) constantTable[1];
            keyBytes2[constantTable[61]] = (byte) constantTable[84];
            String prefix = StringDecoder.unpackBytes(keyBytes2);
            // DataOutputStream passes each write straight to baos, so the array taken here already
            // holds all 22 bytes even though flush comes after it.
            GameLoop.writeRecord(
                    StringDecoder.decryptBlowfish(recordName, prefix),
                    ((ByteArrayOutputStream) baos).toByteArray());
            dos.flush();
            baos.flush();
            // The third and fourth arrays build a separate pair of strings, used only for the log
            // call below. keyBytes4 has length constantTable[48], and all of its indices must stay
            // below that.
            byte[] keyBytes3 = new byte[constantTable[2]];
            keyBytes3[constantTable[1]] = (byte) constantTable[1];
            keyBytes3[constantTable[3]] = (byte) constantTable[53];
            keyBytes3[constantTable[5]] = (byte) constantTable[1];
            keyBytes3[constantTable[6]] = (byte) constantTable[9];
            keyBytes3[constantTable[8]] = (byte) constantTable[1];
            keyBytes3[constantTable[0]] = (byte) constantTable[78];
            keyBytes3[constantTable[10]] = (byte) constantTable[1];
            keyBytes3[constantTable[11]] = (byte) constantTable[9];
            keyBytes3[constantTable[13]] = (byte) constantTable[1];
            keyBytes3[constantTable[14]] = (byte) constantTable[73];
            keyBytes3[constantTable[15]] = (byte) constantTable[1];
            keyBytes3[constantTable[16]] = (byte) constantTable[20];
            keyBytes3[constantTable[18]] = (byte) constantTable[1];
            keyBytes3[constantTable[19]] = (byte) constantTable[74];
            keyBytes3[constantTable[21]] = (byte) constantTable[1];
            keyBytes3[constantTable[22]] = (byte) constantTable[12];
            String recordName2 = StringDecoder.unpackBytes(keyBytes3);
            byte[] keyBytes4 = new byte[constantTable[48]];
            keyBytes4[constantTable[1]] = (byte) constantTable[1];
            keyBytes4[constantTable[3]] = (byte) constantTable[74];
            keyBytes4[constantTable[5]] = (byte) constantTable[1];
            keyBytes4[constantTable[6]] = (byte) constantTable[56];
            keyBytes4[constantTable[8]] = (byte) constantTable[1];
            keyBytes4[constantTable[0]] = (byte) constantTable[43];
            keyBytes4[constantTable[10]] = (byte) constantTable[1];
            keyBytes4[constantTable[11]] = (byte) constantTable[95];
            keyBytes4[constantTable[13]] = (byte) constantTable[1];
            keyBytes4[constantTable[14]] = (byte) constantTable[70];
            keyBytes4[constantTable[15]] = (byte) constantTable[1];
            keyBytes4[constantTable[16]] = (byte) constantTable[107];
            keyBytes4[constantTable[18]] = (byte) constantTable[1];
            keyBytes4[constantTable[19]] = (byte) constantTable[87];
            keyBytes4[constantTable[21]] = (byte) constantTable[1];
            keyBytes4[constantTable[22]] = (byte) constantTable[71];
            keyBytes4[constantTable[2]] = (byte) constantTable[1];
            keyBytes4[constantTable[31]] = (byte) constantTable[17];
            keyBytes4[constantTable[33]] = (byte) constantTable[1];
            keyBytes4[constantTable[34]] = (byte) constantTable[92];
            keyBytes4[constantTable[36]] = (byte) constantTable[1];
            keyBytes4[constantTable[37]] = (byte) constantTable[25];
            keyBytes4[constantTable[38]] = (byte) constantTable[1];
            keyBytes4[constantTable[39]] = (byte) constantTable[95];
            keyBytes4[constantTable[41]] = (byte) constantTable[1];
            keyBytes4[constantTable[42]] = (byte) constantTable[32];
            keyBytes4[constantTable[44]] = (byte) constantTable[1];
            keyBytes4[constantTable[45]] = (byte) constantTable[110];
            keyBytes4[constantTable[46]] = (byte) constantTable[1];
            keyBytes4[constantTable[47]] = (byte) constantTable[35];
            keyBytes4[constantTable[49]] = (byte) constantTable[1];
            keyBytes4[constantTable[50]] = (byte) constantTable[96];
            keyBytes4[constantTable[51]] = (byte) constantTable[1];
            keyBytes4[constantTable[52]] = (byte) constantTable[102];
            keyBytes4[constantTable[54]] = (byte) constantTable[1];
            keyBytes4[constantTable[55]] = (byte) constantTable[71];
            keyBytes4[constantTable[57]] = (byte) constantTable[1];
            keyBytes4[constantTable[58]] = (byte) constantTable[72];
            keyBytes4[constantTable[59]] = (byte) constantTable[1];
            keyBytes4[constantTable[60]] = (byte) constantTable[75];
            keyBytes4[constantTable[62]] = (byte) constantTable[1];
            keyBytes4[constantTable[63]] = (byte) constantTable[109];
            keyBytes4[constantTable[64]] = (byte) constantTable[1];
            keyBytes4[constantTable[65]] = (byte) constantTable[79];
            keyBytes4[constantTable[67]] = (byte) constantTable[1];
            keyBytes4[constantTable[68]] = (byte) constantTable[103];
            keyBytes4[constantTable[69]] = (byte) constantTable[1];
            keyBytes4[constantTable[61]] = (byte) constantTable[103];
            keyBytes4[constantTable[71]] = (byte) constantTable[1];
            keyBytes4[constantTable[7]] = (byte) constantTable[109];
            keyBytes4[constantTable[73]] = (byte) constantTable[1];
            keyBytes4[constantTable[74]] = (byte) constantTable[73];
            keyBytes4[constantTable[75]] = (byte) constantTable[1];
            keyBytes4[constantTable[76]] = (byte) constantTable[90];
            keyBytes4[constantTable[29]] = (byte) constantTable[1];
            keyBytes4[constantTable[4]] = (byte) constantTable[102];
            keyBytes4[constantTable[78]] = (byte) constantTable[1];
            keyBytes4[constantTable[12]] = (byte) constantTable[122];
            keyBytes4[constantTable[80]] = (byte) constantTable[1];
            keyBytes4[constantTable[81]] = (byte) constantTable[27];
            keyBytes4[constantTable[83]] = (byte) constantTable[1];
            keyBytes4[constantTable[84]] = (byte) constantTable[43];
            keyBytes4[constantTable[85]] = (byte) constantTable[1];
            keyBytes4[constantTable[86]] = (byte) constantTable[104];
            keyBytes4[constantTable[23]] = (byte) constantTable[1];
            keyBytes4[constantTable[66]] = (byte) constantTable[90];
            keyBytes4[constantTable[90]] = (byte) constantTable[1];
            keyBytes4[constantTable[99]] = (byte) constantTable[94];
            keyBytes4[constantTable[35]] = (byte) constantTable[1];
            keyBytes4[constantTable[96]] = (byte) constantTable[77];
            keyBytes4[constantTable[97]] = (byte) constantTable[1];
            keyBytes4[constantTable[95]] = (byte) constantTable[77];
            keyBytes4[constantTable[106]] = (byte) constantTable[1];
            keyBytes4[constantTable[94]] = (byte) constantTable[107];
            keyBytes4[constantTable[104]] = (byte) constantTable[1];
            keyBytes4[constantTable[107]] = (byte) constantTable[65];
            keyBytes4[constantTable[100]] = (byte) constantTable[1];
            keyBytes4[constantTable[108]] = (byte) constantTable[78];
            keyBytes4[constantTable[109]] = (byte) constantTable[1];
            keyBytes4[constantTable[70]] = (byte) constantTable[4];
            keyBytes4[constantTable[102]] = (byte) constantTable[1];
            keyBytes4[constantTable[91]] = (byte) constantTable[9];
            keyBytes4[constantTable[24]] = (byte) constantTable[1];
            keyBytes4[constantTable[110]] = (byte) constantTable[7];
            keyBytes4[constantTable[103]] = (byte) constantTable[1];
            keyBytes4[constantTable[111]] = (byte) constantTable[91];
            keyBytes4[constantTable[93]] = (byte) constantTable[1];
            keyBytes4[constantTable[28]] = (byte) constantTable[84];
            String prefix2 = StringDecoder.unpackBytes(keyBytes4);
            // Reached only when parsing the limit and writing the record both succeed, so a failed
            // save never logs.
            Splitter.log(StringDecoder.decryptBlowfish(recordName2, prefix2));
        } catch (Exception e) {
        }
        // Runs on both the success path and the exception path, so OK always returns to
        // GameCanvas.
        Display.getDisplay(MidletMain.instance).setCurrent(GameCanvas.instance);
    }
}
