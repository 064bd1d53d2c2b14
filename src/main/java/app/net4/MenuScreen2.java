package app.net4;

import runtime.StringDecoder;import app.Static;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

// Menu screen holding the entry list, its forms and the menu commands.
public final class MenuScreen2 implements CommandListener {
    private Command backCommand;
    private Command addEntryCommand;
    private Command deleteCommand;
    private Command exitCommand;
    private Command cancelCommand;
    private List entryList;
    private Form form;
    private Form editForm;
    private TextField inputField;
    private Image icon;
    /**
     * Static and shared by every instance. It is replaced by a new empty Vector whenever
     * initStatics runs.
     */
    private static Vector items;
    public static MenuScreen2 instance;
    public static boolean opened;
    public static boolean modified;
    public static ServerLink7 screen;
    public static boolean loaded;
    /**
     * Lookup table read by the constructor for every array length, index, byte value, command type
     * and priority. It must be filled before the first instance is built, or the constructor
     * throws NullPointerException.
     */
    private static int[] codes;

    static {
        // This runs before initStatics, so registration has already happened if building the
        // instance below throws.
        Static.regClass(148);
        MenuScreen2.initStatics();
    }

    /**
     * Order matters: initDecodeTable runs first because the MenuScreen2 constructor reads codes.
     * items is created before the instance is built. Calling this again replaces items, instance
     * and screen with new objects and drops whatever items held.
     */
    public static void initStatics() {
        MenuScreen2.initDecodeTable();
        MenuScreen2.items = new Vector<>();
        MenuScreen2.instance = new MenuScreen2();
        MenuScreen2.screen = new ServerLink7();
    }

    /**
     * initStatics already creates the instance. A new one is built here only if the public
     * instance field has been set back to null.
     */
    public static MenuScreen2 getInstance() {
        if (isNull((Object)MenuScreen2.instance)) {
            MenuScreen2.instance = new MenuScreen2();
        }
        return MenuScreen2.instance;
    }

    public MenuScreen2() {
        // This runs before any command is built, so none of this object's command fields are set
        // while loadSettings runs.
        MenuScreen2.loadSettings();
        // Command labels are stored encoded and decrypted at runtime.
        final byte[] backLabelBytes = new byte[codes[0]];
        // In each pair the first write always stores codes[1] and only the second write varies.
        // decodePairs receives the whole array, pairs included.
        backLabelBytes[codes[1]] = (byte)codes[1];
        backLabelBytes[codes[2]] = (byte)codes[3];
        backLabelBytes[codes[4]] = (byte)codes[1];
        backLabelBytes[codes[5]] = (byte)codes[6];
        backLabelBytes[codes[7]] = (byte)codes[1];
        backLabelBytes[codes[8]] = (byte)codes[9];
        backLabelBytes[codes[10]] = (byte)codes[1];
        backLabelBytes[codes[11]] = (byte)codes[12];
        backLabelBytes[codes[13]] = (byte)codes[1];
        backLabelBytes[codes[14]] = (byte)codes[15];
        backLabelBytes[codes[16]] = (byte)codes[1];
        backLabelBytes[codes[17]] = (byte)codes[12];
        backLabelBytes[codes[18]] = (byte)codes[1];
        backLabelBytes[codes[19]] = (byte)codes[20];
        backLabelBytes[codes[21]] = (byte)codes[1];
        backLabelBytes[codes[22]] = (byte)codes[3];
        // The decoded label is not shown as is. It is only the ciphertext passed to
        // decryptBlowfish together with the key decoded below.
        final String backLabel = StringDecoder.packBytes(backLabelBytes);
        // Key arrays are longer than label arrays. Besides the label indices they also write at
        // codes[0] and codes[30] through codes[39], so codes[23] must exceed all of these.
        final byte[] backKeyBytes = new byte[codes[23]];
        backKeyBytes[codes[1]] = (byte)codes[1];
        backKeyBytes[codes[2]] = (byte)codes[24];
        backKeyBytes[codes[4]] = (byte)codes[1];
        backKeyBytes[codes[5]] = (byte)codes[24];
        backKeyBytes[codes[7]] = (byte)codes[1];
        backKeyBytes[codes[8]] = (byte)codes[3];
        backKeyBytes[codes[10]] = (byte)codes[1];
        backKeyBytes[codes[11]] = (byte)codes[25];
        backKeyBytes[codes[13]] = (byte)codes[1];
        backKeyBytes[codes[14]] = (byte)codes[26];
        backKeyBytes[codes[16]] = (byte)codes[1];
        backKeyBytes[codes[17]] = (byte)codes[27];
        backKeyBytes[codes[18]] = (byte)codes[1];
        backKeyBytes[codes[19]] = (byte)codes[28];
        backKeyBytes[codes[21]] = (byte)codes[1];
        backKeyBytes[codes[22]] = (byte)codes[29];
        // From here on the key writes use indices beyond the label length. All five keys end with
        // the same last pair, codes[1] then codes[40].
        backKeyBytes[codes[0]] = (byte)codes[1];
        backKeyBytes[codes[30]] = (byte)codes[31];
        backKeyBytes[codes[32]] = (byte)codes[1];
        backKeyBytes[codes[33]] = (byte)codes[34];
        backKeyBytes[codes[35]] = (byte)codes[1];
        backKeyBytes[codes[36]] = (byte)codes[37];
        backKeyBytes[codes[38]] = (byte)codes[1];
        backKeyBytes[codes[39]] = (byte)codes[40];
        final String backKey = StringDecoder.packBytes(backKeyBytes);
        // The arguments are label, command type and priority. Back and cancel both use type
        // codes[11] and priority codes[2]. Changing one table entry changes every command that
        // reads it, so entries cannot be edited for a single command.
        this.backCommand = new Command(StringDecoder.decryptBlowfish(backLabel, backKey), codes[11], codes[2]);
        final byte[] addEntryLabelBytes = new byte[codes[0]];
        addEntryLabelBytes[codes[1]] = (byte)codes[1];
        addEntryLabelBytes[codes[2]] = (byte)codes[41];
        addEntryLabelBytes[codes[4]] = (byte)codes[1];
        addEntryLabelBytes[codes[5]] = (byte)codes[41];
        addEntryLabelBytes[codes[7]] = (byte)codes[1];
        addEntryLabelBytes[codes[8]] = (byte)codes[42];
        addEntryLabelBytes[codes[10]] = (byte)codes[1];
        addEntryLabelBytes[codes[11]] = (byte)codes[43];
        addEntryLabelBytes[codes[13]] = (byte)codes[1];
        addEntryLabelBytes[codes[14]] = (byte)codes[6];
        addEntryLabelBytes[codes[16]] = (byte)codes[1];
        addEntryLabelBytes[codes[17]] = (byte)codes[43];
        addEntryLabelBytes[codes[18]] = (byte)codes[1];
        addEntryLabelBytes[codes[19]] = (byte)codes[6];
        addEntryLabelBytes[codes[21]] = (byte)codes[1];
        addEntryLabelBytes[codes[22]] = (byte)codes[9];
        final String addEntryLabel = StringDecoder.packBytes(addEntryLabelBytes);
        final byte[] addEntryKeyBytes = new byte[codes[23]];
        addEntryKeyBytes[codes[1]] = (byte)codes[1];
        addEntryKeyBytes[codes[2]] = (byte)codes[44];
        addEntryKeyBytes[codes[4]] = (byte)codes[1];
        addEntryKeyBytes[codes[5]] = (byte)codes[45];
        addEntryKeyBytes[codes[7]] = (byte)codes[1];
        addEntryKeyBytes[codes[8]] = (byte)codes[46];
        addEntryKeyBytes[codes[10]] = (byte)codes[1];
        addEntryKeyBytes[codes[11]] = (byte)codes[47];
        addEntryKeyBytes[codes[13]] = (byte)codes[1];
        addEntryKeyBytes[codes[14]] = (byte)codes[48];
        addEntryKeyBytes[codes[16]] = (byte)codes[1];
        addEntryKeyBytes[codes[17]] = (byte)codes[49];
        addEntryKeyBytes[codes[18]] = (byte)codes[1];
        addEntryKeyBytes[codes[19]] = (byte)codes[50];
        addEntryKeyBytes[codes[21]] = (byte)codes[1];
        addEntryKeyBytes[codes[22]] = (byte)codes[51];
        addEntryKeyBytes[codes[0]] = (byte)codes[1];
        addEntryKeyBytes[codes[30]] = (byte)codes[37];
        addEntryKeyBytes[codes[32]] = (byte)codes[1];
        addEntryKeyBytes[codes[33]] = (byte)codes[47];
        addEntryKeyBytes[codes[35]] = (byte)codes[1];
        addEntryKeyBytes[codes[36]] = (byte)codes[50];
        addEntryKeyBytes[codes[38]] = (byte)codes[1];
        addEntryKeyBytes[codes[39]] = (byte)codes[40];
        final String addEntryKey = StringDecoder.packBytes(addEntryKeyBytes);
        // Add and delete share type codes[2] and differ only in priority, codes[2] against
        // codes[4]. Priority orders commands of the same type in the menu.
        this.addEntryCommand = new Command(StringDecoder.decryptBlowfish(addEntryLabel, addEntryKey), codes[2], codes[2]);
        final byte[] deleteLabelBytes = new byte[codes[0]];
        deleteLabelBytes[codes[1]] = (byte)codes[1];
        deleteLabelBytes[codes[2]] = (byte)codes[15];
        deleteLabelBytes[codes[4]] = (byte)codes[1];
        deleteLabelBytes[codes[5]] = (byte)codes[52];
        deleteLabelBytes[codes[7]] = (byte)codes[1];
        deleteLabelBytes[codes[8]] = (byte)codes[12];
        deleteLabelBytes[codes[10]] = (byte)codes[1];
        deleteLabelBytes[codes[11]] = (byte)codes[20];
        deleteLabelBytes[codes[13]] = (byte)codes[1];
        deleteLabelBytes[codes[14]] = (byte)codes[15];
        deleteLabelBytes[codes[16]] = (byte)codes[1];
        deleteLabelBytes[codes[17]] = (byte)codes[3];
        deleteLabelBytes[codes[18]] = (byte)codes[1];
        deleteLabelBytes[codes[19]] = (byte)codes[15];
        deleteLabelBytes[codes[21]] = (byte)codes[1];
        deleteLabelBytes[codes[22]] = (byte)codes[44];
        final String deleteLabel = StringDecoder.packBytes(deleteLabelBytes);
        final byte[] deleteKeyBytes = new byte[codes[23]];
        deleteKeyBytes[codes[1]] = (byte)codes[1];
        deleteKeyBytes[codes[2]] = (byte)codes[44];
        deleteKeyBytes[codes[4]] = (byte)codes[1];
        deleteKeyBytes[codes[5]] = (byte)codes[53];
        deleteKeyBytes[codes[7]] = (byte)codes[1];
        deleteKeyBytes[codes[8]] = (byte)codes[54];
        deleteKeyBytes[codes[10]] = (byte)codes[1];
        deleteKeyBytes[codes[11]] = (byte)codes[55];
        deleteKeyBytes[codes[13]] = (byte)codes[1];
        deleteKeyBytes[codes[14]] = (byte)codes[56];
        deleteKeyBytes[codes[16]] = (byte)codes[1];
        deleteKeyBytes[codes[17]] = (byte)codes[47];
        deleteKeyBytes[codes[18]] = (byte)codes[1];
        deleteKeyBytes[codes[19]] = (byte)codes[57];
        deleteKeyBytes[codes[21]] = (byte)codes[1];
        deleteKeyBytes[codes[22]] = (byte)codes[56];
        deleteKeyBytes[codes[0]] = (byte)codes[1];
        deleteKeyBytes[codes[30]] = (byte)codes[58];
        deleteKeyBytes[codes[32]] = (byte)codes[1];
        deleteKeyBytes[codes[33]] = (byte)codes[25];
        deleteKeyBytes[codes[35]] = (byte)codes[1];
        deleteKeyBytes[codes[36]] = (byte)codes[59];
        deleteKeyBytes[codes[38]] = (byte)codes[1];
        deleteKeyBytes[codes[39]] = (byte)codes[40];
        final String deleteKey = StringDecoder.packBytes(deleteKeyBytes);
        // Delete's label and key arrays are built the same way as the others, so the length rules
        // for codes[0] and codes[23] apply here too.
        this.deleteCommand = new Command(StringDecoder.decryptBlowfish(deleteLabel, deleteKey), codes[2], codes[4]);
        final byte[] exitLabelBytes = new byte[codes[0]];
        exitLabelBytes[codes[1]] = (byte)codes[1];
        exitLabelBytes[codes[2]] = (byte)codes[15];
        exitLabelBytes[codes[4]] = (byte)codes[1];
        exitLabelBytes[codes[5]] = (byte)codes[6];
        exitLabelBytes[codes[7]] = (byte)codes[1];
        exitLabelBytes[codes[8]] = (byte)codes[15];
        exitLabelBytes[codes[10]] = (byte)codes[1];
        exitLabelBytes[codes[11]] = (byte)codes[20];
        exitLabelBytes[codes[13]] = (byte)codes[1];
        exitLabelBytes[codes[14]] = (byte)codes[20];
        exitLabelBytes[codes[16]] = (byte)codes[1];
        exitLabelBytes[codes[17]] = (byte)codes[42];
        exitLabelBytes[codes[18]] = (byte)codes[1];
        exitLabelBytes[codes[19]] = (byte)codes[60];
        exitLabelBytes[codes[21]] = (byte)codes[1];
        exitLabelBytes[codes[22]] = (byte)codes[44];
        final String exitLabel = StringDecoder.packBytes(exitLabelBytes);
        final byte[] exitKeyBytes = new byte[codes[23]];
        exitKeyBytes[codes[1]] = (byte)codes[1];
        exitKeyBytes[codes[2]] = (byte)codes[20];
        exitKeyBytes[codes[4]] = (byte)codes[1];
        exitKeyBytes[codes[5]] = (byte)codes[61];
        exitKeyBytes[codes[7]] = (byte)codes[1];
        exitKeyBytes[codes[8]] = (byte)codes[58];
        exitKeyBytes[codes[10]] = (byte)codes[1];
        exitKeyBytes[codes[11]] = (byte)codes[62];
        exitKeyBytes[codes[13]] = (byte)codes[1];
        exitKeyBytes[codes[14]] = (byte)codes[25];
        exitKeyBytes[codes[16]] = (byte)codes[1];
        exitKeyBytes[codes[17]] = (byte)codes[61];
        exitKeyBytes[codes[18]] = (byte)codes[1];
        exitKeyBytes[codes[19]] = (byte)codes[20];
        exitKeyBytes[codes[21]] = (byte)codes[1];
        exitKeyBytes[codes[22]] = (byte)codes[31];
        exitKeyBytes[codes[0]] = (byte)codes[1];
        exitKeyBytes[codes[30]] = (byte)codes[58];
        exitKeyBytes[codes[32]] = (byte)codes[1];
        exitKeyBytes[codes[33]] = (byte)codes[63];
        exitKeyBytes[codes[35]] = (byte)codes[1];
        exitKeyBytes[codes[36]] = (byte)codes[31];
        exitKeyBytes[codes[38]] = (byte)codes[1];
        exitKeyBytes[codes[39]] = (byte)codes[40];
        final String exitKey = StringDecoder.packBytes(exitKeyBytes);
        // Exit is the only command with type codes[7]. Its priority codes[2] matches back and
        // cancel.
        this.exitCommand = new Command(StringDecoder.decryptBlowfish(exitLabel, exitKey), codes[7], codes[2]);
        final byte[] cancelLabelBytes = new byte[codes[0]];
        cancelLabelBytes[codes[1]] = (byte)codes[1];
        cancelLabelBytes[codes[2]] = (byte)codes[52];
        cancelLabelBytes[codes[4]] = (byte)codes[1];
        cancelLabelBytes[codes[5]] = (byte)codes[12];
        cancelLabelBytes[codes[7]] = (byte)codes[1];
        cancelLabelBytes[codes[8]] = (byte)codes[9];
        cancelLabelBytes[codes[10]] = (byte)codes[1];
        cancelLabelBytes[codes[11]] = (byte)codes[44];
        cancelLabelBytes[codes[13]] = (byte)codes[1];
        cancelLabelBytes[codes[14]] = (byte)codes[41];
        cancelLabelBytes[codes[16]] = (byte)codes[1];
        cancelLabelBytes[codes[17]] = (byte)codes[20];
        cancelLabelBytes[codes[18]] = (byte)codes[1];
        cancelLabelBytes[codes[19]] = (byte)codes[15];
        cancelLabelBytes[codes[21]] = (byte)codes[1];
        cancelLabelBytes[codes[22]] = (byte)codes[43];
        final String cancelLabel = StringDecoder.packBytes(cancelLabelBytes);
        final byte[] cancelKeyBytes = new byte[codes[23]];
        cancelKeyBytes[codes[1]] = (byte)codes[1];
        cancelKeyBytes[codes[2]] = (byte)codes[56];
        cancelKeyBytes[codes[4]] = (byte)codes[1];
        cancelKeyBytes[codes[5]] = (byte)codes[64];
        cancelKeyBytes[codes[7]] = (byte)codes[1];
        cancelKeyBytes[codes[8]] = (byte)codes[53];
        cancelKeyBytes[codes[10]] = (byte)codes[1];
        cancelKeyBytes[codes[11]] = (byte)codes[49];
        cancelKeyBytes[codes[13]] = (byte)codes[1];
        cancelKeyBytes[codes[14]] = (byte)codes[63];
        cancelKeyBytes[codes[16]] = (byte)codes[1];
        cancelKeyBytes[codes[17]] = (byte)codes[56];
        cancelKeyBytes[codes[18]] = (byte)codes[1];
        cancelKeyBytes[codes[19]] = (byte)codes[65];
        cancelKeyBytes[codes[21]] = (byte)codes[1];
        cancelKeyBytes[codes[22]] = (byte)codes[25];
        cancelKeyBytes[codes[0]] = (byte)codes[1];
        cancelKeyBytes[codes[30]] = (byte)codes[31];
        cancelKeyBytes[codes[32]] = (byte)codes[1];
        cancelKeyBytes[codes[33]] = (byte)codes[66];
        cancelKeyBytes[codes[35]] = (byte)codes[1];
        cancelKeyBytes[codes[36]] = (byte)codes[67];
        cancelKeyBytes[codes[38]] = (byte)codes[1];
        cancelKeyBytes[codes[39]] = (byte)codes[40];
        final String cancelKey = StringDecoder.packBytes(cancelKeyBytes);
        // Cancel is built last. None of the five commands is attached to a screen or listener in
        // this constructor.
        this.cancelCommand = new Command(StringDecoder.decryptBlowfish(cancelLabel, cancelKey), codes[11], codes[2]);
    }

}
