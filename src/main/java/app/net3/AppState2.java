/*
 * Builds one shared screen-state object. A static initializer registers the class, fills the
 * constants table, creates the item vector, the instance and an ItemList, and the constructor then
 * assembles five labeled commands. Each label comes from two byte arrays, a text and a key, which
 * StringDecoder.pairsToString turns into strings and StringDecoder.decryptBlowfish combines before
 * the result goes to a Command. Every index, size, byte value, command type and priority is looked
 * up in the static constants array, so initConstants must run before any instance is made. Other
 * classes reach the state through instance or getInstance and the public static flags.
 */
package app.net3;

import runtime.StringDecoder;import app.Static;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

/**
 * Holds five commands built at construction. The list, forms, text field and icon fields are
 * declared here, but the constructor never sets them.
 */
public final class AppState2 implements CommandListener {
    private Command cancelCommand;
    private Command backCommand;
    private Command commandThird;
    private Command helpCommand;
    private Command backCommand2;
    private List menuList;
    private Form editForm;
    private Form infoForm;
    private TextField addressField;
    private Image icon;
    /**
     * Shared by all instances and replaced with an empty Vector on every cinitclone call, which
     * drops any earlier contents.
     */
    private static Vector items;
    /**
     * Set by cinitclone and lazily by getInstance. It is public and non-final, so any class can
     * replace or clear it.
     */
    public static AppState2 instance;
    public static boolean ready;
    public static boolean active;
    public static ItemList display;
    public static boolean paused;
    /**
     * Lookup table for every array size, slot index, byte value, command type and priority that
     * the constructor uses. initConstants fills it, and the shown code only reads it.
     */
    private static int[] constants;
    static {
        // Registration runs before cinitclone, so it happens before the constants table or the
        // instance exist.
        Static.regClass(120);
        cinitclone();
    }
    /**
     * Public, so callers can run it again to rebuild the static state. Each call replaces items,
     * instance and display with new objects.
     */
    public static void cinitclone() {
        // Must come first: the constructor two lines below indexes constants on nearly every line
        // and would throw a NullPointerException if the table were not built yet.
        initConstants();
        // Assigned before the instance is created, so anything the constructor reaches sees a
        // vector rather than null.
        items = new Vector();
        instance = new AppState2();
        // Created after the instance, so on the first run display is still null while the
        // constructor executes.
        AppState2.display = new ItemList();
    }

    public static AppState2 getInstance() {
        // The static initializer already sets instance, so a new object is made here only after a
        // caller has set the field back to null. That replacement also rebuilds all five commands.
        if (isNull(instance)) instance = new AppState2();
        return instance;
    }

    // Command labels are stored encoded and decoded when the commands are built.
    public AppState2() {
        // Runs before any command exists, so loadEntries cannot rely on the command fields being
        // set.
        loadEntries();

        // Every text array has constants[0] slots and gets sixteen writes, one pair at a time. The
        // first slot of each pair always receives constants[1], and the second gets a value that
        // differs per label. For example, this label sets slot constants[1] to constants[1] and
        // then slot constants[2] to constants[3].
        byte[] textBytes1 = new byte[constants[0]];
        textBytes1[constants[1]] = (byte)constants[1];
        textBytes1[constants[2]] = (byte)constants[3];
        textBytes1[constants[4]] = (byte)constants[1];
        textBytes1[constants[5]] = (byte)constants[6];
        textBytes1[constants[7]] = (byte)constants[1];
        textBytes1[constants[8]] = (byte)constants[9];
        textBytes1[constants[10]] = (byte)constants[1];
        textBytes1[constants[11]] = (byte)constants[12];
        textBytes1[constants[13]] = (byte)constants[1];
        textBytes1[constants[14]] = (byte)constants[15];
        textBytes1[constants[16]] = (byte)constants[1];
        textBytes1[constants[17]] = (byte)constants[12];
        textBytes1[constants[18]] = (byte)constants[1];
        textBytes1[constants[19]] = (byte)constants[20];
        textBytes1[constants[21]] = (byte)constants[1];
        textBytes1[constants[22]] = (byte)constants[3];
        // The text must be fully written before this call. A slot left unwritten keeps its default
        // value and would change the resulting string.
        String text1 = StringDecoder.packBytes(textBytes1);

        // Key arrays have constants[23] slots and get twenty-four writes, eight more than a text
        // array. The writes continue past index constants[0] and end at constants[39]. Because
        // index constants[0] is written here, constants[23] must exceed constants[0].
        byte[] keyBytes1 = new byte[constants[23]];
        keyBytes1[constants[1]] = (byte)constants[1];
        keyBytes1[constants[2]] = (byte)constants[24];
        keyBytes1[constants[4]] = (byte)constants[1];
        keyBytes1[constants[5]] = (byte)constants[24];
        keyBytes1[constants[7]] = (byte)constants[1];
        keyBytes1[constants[8]] = (byte)constants[3];
        keyBytes1[constants[10]] = (byte)constants[1];
        keyBytes1[constants[11]] = (byte)constants[25];
        keyBytes1[constants[13]] = (byte)constants[1];
        keyBytes1[constants[14]] = (byte)constants[26];
        keyBytes1[constants[16]] = (byte)constants[1];
        keyBytes1[constants[17]] = (byte)constants[27];
        keyBytes1[constants[18]] = (byte)constants[1];
        keyBytes1[constants[19]] = (byte)constants[28];
        keyBytes1[constants[21]] = (byte)constants[1];
        keyBytes1[constants[22]] = (byte)constants[29];
        keyBytes1[constants[0]] = (byte)constants[1];
        keyBytes1[constants[30]] = (byte)constants[31];
        keyBytes1[constants[32]] = (byte)constants[1];
        keyBytes1[constants[33]] = (byte)constants[34];
        keyBytes1[constants[35]] = (byte)constants[1];
        keyBytes1[constants[36]] = (byte)constants[37];
        keyBytes1[constants[38]] = (byte)constants[1];
        keyBytes1[constants[39]] = (byte)constants[40];
        String key1 = StringDecoder.packBytes(keyBytes1);

        // The label comes from the text and key built above. The Command type is constants[11] and
        // the priority constants[2], the same pair that backCommand2 uses.
        this.cancelCommand = new Command(StringDecoder.decryptBlowfish(text1, key1), constants[11], constants[2]);

        // Same slot layout as textBytes1. Only the second value of each pair differs, so the label
        // changes while the array length stays the same.
        byte[] textBytes2 = new byte[constants[0]];
        textBytes2[constants[1]] = (byte)constants[1];
        textBytes2[constants[2]] = (byte)constants[41];
        textBytes2[constants[4]] = (byte)constants[1];
        textBytes2[constants[5]] = (byte)constants[41];
        textBytes2[constants[7]] = (byte)constants[1];
        textBytes2[constants[8]] = (byte)constants[42];
        textBytes2[constants[10]] = (byte)constants[1];
        textBytes2[constants[11]] = (byte)constants[43];
        textBytes2[constants[13]] = (byte)constants[1];
        textBytes2[constants[14]] = (byte)constants[6];
        textBytes2[constants[16]] = (byte)constants[1];
        textBytes2[constants[17]] = (byte)constants[43];
        textBytes2[constants[18]] = (byte)constants[1];
        textBytes2[constants[19]] = (byte)constants[6];
        textBytes2[constants[21]] = (byte)constants[1];
        textBytes2[constants[22]] = (byte)constants[9];
        String text2 = StringDecoder.packBytes(textBytes2);

        // Every key ends by writing constants[40] into slot constants[39], so all five keys share
        // their final value.
        byte[] keyBytes2 = new byte[constants[23]];
        keyBytes2[constants[1]] = (byte)constants[1];
        keyBytes2[constants[2]] = (byte)constants[44];
        keyBytes2[constants[4]] = (byte)constants[1];
        keyBytes2[constants[5]] = (byte)constants[45];
        keyBytes2[constants[7]] = (byte)constants[1];
        keyBytes2[constants[8]] = (byte)constants[46];
        keyBytes2[constants[10]] = (byte)constants[1];
        keyBytes2[constants[11]] = (byte)constants[47];
        keyBytes2[constants[13]] = (byte)constants[1];
        keyBytes2[constants[14]] = (byte)constants[48];
        keyBytes2[constants[16]] = (byte)constants[1];
        keyBytes2[constants[17]] = (byte)constants[49];
        keyBytes2[constants[18]] = (byte)constants[1];
        keyBytes2[constants[19]] = (byte)constants[50];
        keyBytes2[constants[21]] = (byte)constants[1];
        keyBytes2[constants[22]] = (byte)constants[51];
        keyBytes2[constants[0]] = (byte)constants[1];
        keyBytes2[constants[30]] = (byte)constants[37];
        keyBytes2[constants[32]] = (byte)constants[1];
        keyBytes2[constants[33]] = (byte)constants[47];
        keyBytes2[constants[35]] = (byte)constants[1];
        keyBytes2[constants[36]] = (byte)constants[50];
        keyBytes2[constants[38]] = (byte)constants[1];
        keyBytes2[constants[39]] = (byte)constants[40];
        String key2 = StringDecoder.packBytes(keyBytes2);

        // Type and priority are both constants[2]. commandThird shares this type but uses priority
        // constants[4], so the two commands differ in label and ordering rank.
        this.backCommand = new Command(StringDecoder.decryptBlowfish(text2, key2), constants[2], constants[2]);

        // Third label's text, with the same pair layout. Some of its values, such as
        // constants[52], also appear in textBytes5.
        byte[] textBytes3 = new byte[constants[0]];
        textBytes3[constants[1]] = (byte)constants[1];
        textBytes3[constants[2]] = (byte)constants[15];
        textBytes3[constants[4]] = (byte)constants[1];
        textBytes3[constants[5]] = (byte)constants[52];
        textBytes3[constants[7]] = (byte)constants[1];
        textBytes3[constants[8]] = (byte)constants[12];
        textBytes3[constants[10]] = (byte)constants[1];
        textBytes3[constants[11]] = (byte)constants[20];
        textBytes3[constants[13]] = (byte)constants[1];
        textBytes3[constants[14]] = (byte)constants[15];
        textBytes3[constants[16]] = (byte)constants[1];
        textBytes3[constants[17]] = (byte)constants[3];
        textBytes3[constants[18]] = (byte)constants[1];
        textBytes3[constants[19]] = (byte)constants[15];
        textBytes3[constants[21]] = (byte)constants[1];
        textBytes3[constants[22]] = (byte)constants[44];
        String text3 = StringDecoder.packBytes(textBytes3);

        // Its first varying value is constants[44], the same as keyBytes2, but the two keys differ
        // from the next pair on.
        byte[] keyBytes3 = new byte[constants[23]];
        keyBytes3[constants[1]] = (byte)constants[1];
        keyBytes3[constants[2]] = (byte)constants[44];
        keyBytes3[constants[4]] = (byte)constants[1];
        keyBytes3[constants[5]] = (byte)constants[53];
        keyBytes3[constants[7]] = (byte)constants[1];
        keyBytes3[constants[8]] = (byte)constants[54];
        keyBytes3[constants[10]] = (byte)constants[1];
        keyBytes3[constants[11]] = (byte)constants[55];
        keyBytes3[constants[13]] = (byte)constants[1];
        keyBytes3[constants[14]] = (byte)constants[56];
        keyBytes3[constants[16]] = (byte)constants[1];
        keyBytes3[constants[17]] = (byte)constants[47];
        keyBytes3[constants[18]] = (byte)constants[1];
        keyBytes3[constants[19]] = (byte)constants[57];
        keyBytes3[constants[21]] = (byte)constants[1];
        keyBytes3[constants[22]] = (byte)constants[56];
        keyBytes3[constants[0]] = (byte)constants[1];
        keyBytes3[constants[30]] = (byte)constants[58];
        keyBytes3[constants[32]] = (byte)constants[1];
        keyBytes3[constants[33]] = (byte)constants[25];
        keyBytes3[constants[35]] = (byte)constants[1];
        keyBytes3[constants[36]] = (byte)constants[59];
        keyBytes3[constants[38]] = (byte)constants[1];
        keyBytes3[constants[39]] = (byte)constants[40];
        String key3 = StringDecoder.packBytes(keyBytes3);

        // Built with type constants[2] and priority constants[4], the only command in the
        // constructor whose priority is not constants[2].
        this.commandThird = new Command(StringDecoder.decryptBlowfish(text3, key3), constants[2], constants[4]);

        byte[] textBytes4 = new byte[constants[0]];
        textBytes4[constants[1]] = (byte)constants[1];
        textBytes4[constants[2]] = (byte)constants[15];
        textBytes4[constants[4]] = (byte)constants[1];
        textBytes4[constants[5]] = (byte)constants[6];
        textBytes4[constants[7]] = (byte)constants[1];
        textBytes4[constants[8]] = (byte)constants[15];
        textBytes4[constants[10]] = (byte)constants[1];
        textBytes4[constants[11]] = (byte)constants[20];
        textBytes4[constants[13]] = (byte)constants[1];
        textBytes4[constants[14]] = (byte)constants[20];
        textBytes4[constants[16]] = (byte)constants[1];
        textBytes4[constants[17]] = (byte)constants[42];
        textBytes4[constants[18]] = (byte)constants[1];
        textBytes4[constants[19]] = (byte)constants[60];
        textBytes4[constants[21]] = (byte)constants[1];
        textBytes4[constants[22]] = (byte)constants[44];
        // Like every other text here, this string is a local and is discarded once its command is
        // built. Only the resulting Command objects are kept in fields.
        String text4 = StringDecoder.packBytes(textBytes4);

        byte[] keyBytes4 = new byte[constants[23]];
        keyBytes4[constants[1]] = (byte)constants[1];
        keyBytes4[constants[2]] = (byte)constants[20];
        keyBytes4[constants[4]] = (byte)constants[1];
        keyBytes4[constants[5]] = (byte)constants[61];
        keyBytes4[constants[7]] = (byte)constants[1];
        keyBytes4[constants[8]] = (byte)constants[58];
        keyBytes4[constants[10]] = (byte)constants[1];
        keyBytes4[constants[11]] = (byte)constants[62];
        keyBytes4[constants[13]] = (byte)constants[1];
        keyBytes4[constants[14]] = (byte)constants[25];
        keyBytes4[constants[16]] = (byte)constants[1];
        keyBytes4[constants[17]] = (byte)constants[61];
        keyBytes4[constants[18]] = (byte)constants[1];
        keyBytes4[constants[19]] = (byte)constants[20];
        keyBytes4[constants[21]] = (byte)constants[1];
        keyBytes4[constants[22]] = (byte)constants[31];
        keyBytes4[constants[0]] = (byte)constants[1];
        keyBytes4[constants[30]] = (byte)constants[58];
        keyBytes4[constants[32]] = (byte)constants[1];
        keyBytes4[constants[33]] = (byte)constants[63];
        keyBytes4[constants[35]] = (byte)constants[1];
        keyBytes4[constants[36]] = (byte)constants[31];
        keyBytes4[constants[38]] = (byte)constants[1];
        keyBytes4[constants[39]] = (byte)constants[40];
        String key4 = StringDecoder.packBytes(keyBytes4);

        // The only command built with type constants[7]. Its priority matches most of the others
        // at constants[2].
        this.helpCommand = new Command(StringDecoder.decryptBlowfish(text4, key4), constants[7], constants[2]);

        // Fifth and last label text, again sixteen writes into an array of constants[0] slots.
        byte[] textBytes5 = new byte[constants[0]];
        textBytes5[constants[1]] = (byte)constants[1];
        textBytes5[constants[2]] = (byte)constants[52];
        textBytes5[constants[4]] = (byte)constants[1];
        textBytes5[constants[5]] = (byte)constants[12];
        textBytes5[constants[7]] = (byte)constants[1];
        textBytes5[constants[8]] = (byte)constants[9];
        textBytes5[constants[10]] = (byte)constants[1];
        textBytes5[constants[11]] = (byte)constants[44];
        textBytes5[constants[13]] = (byte)constants[1];
        textBytes5[constants[14]] = (byte)constants[41];
        textBytes5[constants[16]] = (byte)constants[1];
        textBytes5[constants[17]] = (byte)constants[20];
        textBytes5[constants[18]] = (byte)constants[1];
        textBytes5[constants[19]] = (byte)constants[15];
        textBytes5[constants[21]] = (byte)constants[1];
        textBytes5[constants[22]] = (byte)constants[43];
        String text5 = StringDecoder.packBytes(textBytes5);

        byte[] keyBytes5 = new byte[constants[23]];
        keyBytes5[constants[1]] = (byte)constants[1];
        keyBytes5[constants[2]] = (byte)constants[56];
        keyBytes5[constants[4]] = (byte)constants[1];
        keyBytes5[constants[5]] = (byte)constants[64];
        keyBytes5[constants[7]] = (byte)constants[1];
        keyBytes5[constants[8]] = (byte)constants[53];
        keyBytes5[constants[10]] = (byte)constants[1];
        keyBytes5[constants[11]] = (byte)constants[49];
        keyBytes5[constants[13]] = (byte)constants[1];
        keyBytes5[constants[14]] = (byte)constants[63];
        keyBytes5[constants[16]] = (byte)constants[1];
        keyBytes5[constants[17]] = (byte)constants[56];
        keyBytes5[constants[18]] = (byte)constants[1];
        keyBytes5[constants[19]] = (byte)constants[65];
        keyBytes5[constants[21]] = (byte)constants[1];
        keyBytes5[constants[22]] = (byte)constants[25];
        keyBytes5[constants[0]] = (byte)constants[1];
        keyBytes5[constants[30]] = (byte)constants[31];
        keyBytes5[constants[32]] = (byte)constants[1];
        keyBytes5[constants[33]] = (byte)constants[66];
        keyBytes5[constants[35]] = (byte)constants[1];
        keyBytes5[constants[36]] = (byte)constants[67];
        keyBytes5[constants[38]] = (byte)constants[1];
        keyBytes5[constants[39]] = (byte)constants[40];
        // The key must be built before the decryptBlowfish call below, which takes it as its
        // second argument.
        String key5 = StringDecoder.packBytes(keyBytes5);

        // Final step of construction. backCommand2 repeats cancelCommand's type constants[11] and
        // priority constants[2], so the two differ only in label. None of the commands is attached
        // to a screen or listener in this constructor.
        this.backCommand2 = new Command(StringDecoder.decryptBlowfish(text5, key5), constants[11], constants[2]);
    }
}
