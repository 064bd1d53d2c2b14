/*
 * Builds a settings screen from the current values of this class's public static fields and
 * registers itself to receive the screen's commands. Every label, item text and command name comes
 * from the same two-step routine: a key array and a data array are filled from the `constants`
 * table, each goes through `StringDecoder.decodePairs`, and `StringDecoder.decryptBlowfish(key,
 * data)` yields the visible text. The static initializer must finish first, because `constants` is
 * read by the title, by every label and by the initial selections. The constructor builds six
 * groups in a fixed order: mode, difficulty, size, list, options and then a numeric text field. It
 * then adds two commands, makes the form its own listener and copies the static fields into the
 * new items as their initial selections.
 */
package app.net9;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.GameCanvas;
import app.net6.RecordSync;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;

/**
 * A form that is also its own `CommandListener`. The constructor passes `this` to
 * `setCommandListener`, so command events for this form reach this same instance rather than a
 * separate handler object.
 */
public class AppForm
extends Form
implements CommandListener {
    /**
     * Built with the type from `constants[3]` and four items. The constructor selects the item at
     * index `difficulty`, so that static field must stay below the item count.
     */
    private ChoiceGroup difficultyChoice;
    /**
     * Two-item group whose initial selection comes from `sizeIndex`. It is created third, after
     * the mode and difficulty groups.
     */
    private ChoiceGroup sizeGroup;
    /**
     * Two-item group whose initial selection comes from the static `color` field. An out-of-range
     * `color` makes the selection call in the constructor fail.
     */
    private ChoiceGroup choiceList;
    /**
     * The only group built with the type from `constants[5]` rather than `constants[3]`. The
     * constructor sets each of its two items on its own, from `flagBeta` and `connected`, instead
     * of picking a single index.
     */
    private ChoiceGroup optionsChoice;
    /**
     * Created and appended before every other item, although it is declared last. Its selection is
     * applied last, from `modeIndex`.
     */
    private ChoiceGroup modeGroup;
    /**
     * Text field whose initial text is `String.valueOf(defaultValue)`. It is appended after all
     * five choice groups.
     */
    private TextField levelField;
    /**
     * Kept in a field so the first command can be compared by reference later. The second command
     * the constructor adds is never stored.
     */
    private Command okCommand;
    /**
     * Index into the four-item difficulty group that the constructor preselects. Valid range is 0
     * to 3; anything else makes `ChoiceGroup.setSelectedIndex` throw `IndexOutOfBoundsException`
     * while the form is built.
     */
    public static int difficulty;
    /**
     * Index preselected in the two-item size group, so only 0 and 1 are accepted at construction
     * time.
     */
    public static int sizeIndex;
    /**
     * Used as an item index, not a color value: the constructor passes it to `setSelectedIndex` on
     * the two-item `choiceList`, so it must be 0 or 1 when a form is created.
     */
    public static int color;
    /**
     * Index preselected in the two-item mode group, applied as the constructor's last step.
     */
    public static int modeIndex;
    /**
     * Assigned from `constants[0]` in `cinitclone` and turned into the text field's starting text.
     * For example, a value of 250 would show as "250", three characters.
     */
    public static int defaultValue;
    /**
     * Drives the selected state of the options group's second item, the one at index
     * `constants[3]`. `cinitclone` gives it the same initial value as `flagBeta`.
     */
    public static boolean connected;
    /**
     * Drives the selected state of the options group's item at index `constants[1]`. It starts
     * from the same `constants[1] != 0` test as `connected`, so the two flags start equal until
     * something changes one of them.
     */
    public static boolean flagBeta;
    public static boolean updating;
    public static boolean flagI;
    /**
     * Replaced with a new `StringList` every time `cinitclone` runs, so any reference held
     * elsewhere goes stale after a re-run.
     */
    public static StringList cursor;
    public static boolean helloSent;
    /**
     * Lookup table behind every numeric literal in this class: array lengths, array indices, byte
     * values, item counts, choice types, command types and priorities. It is null until
     * `initConstTable` runs, and every later read depends on that call having happened.
     */
    private static int[] constants;

    static {
        // Runs before `cinitclone` inside the static initializer, so it happens before `constants`
        // is filled and before any field default is assigned.
        Static.regClass(118);
        // Running here means the table and the static defaults exist before the first `AppForm` is
        // constructed. The constructor's `super(...)` argument already reads `constants`, so this
        // order matters.
        cinitclone();
    }

    /**
     * Public, so it can be called again after class loading. Each call rebuilds the table and
     * resets `defaultValue`, `connected`, `flagBeta` and `cursor`. It leaves `difficulty`,
     * `sizeIndex`, `color` and `modeIndex` as they are.
     */
    public static void cinitclone() {
        // Has to come first: the three assignments after it index `constants`, which would still
        // be null without this call and throw `NullPointerException`.
        AppForm.initConstTable();
        // Only the text field's initial text depends on this value. Changing it after a form is
        // built has no effect on that existing form.
        defaultValue = constants[0];
        // Converts the table entry to a boolean by testing against zero. Any nonzero value,
        // including negative ones, counts as true.
        connected = constants[1] != 0;
        // Uses the very same test as the line above, so `flagBeta` and `connected` always leave
        // `cinitclone` with equal values.
        flagBeta = constants[1] != 0;
        // A new instance per call, so a re-run of `cinitclone` drops whatever the previous list
        // held.
        cursor = new StringList();
    }

    // Decodes the form title; it has to be ready before the superclass constructor runs.
    private static String buildTitle() {
        // Key array for the title. It has `constants[2]` slots and receives sixteen writes, at the
        // table positions that every key array in this class also uses. Slots that are never
        // written keep Java's default of zero.
        byte[] bytes0 = new byte[constants[2]];
        // Writes come in pairs. The first of each pair always stores `constants[1]` and the second
        // stores a varying entry. Every `(byte)` cast keeps only the low eight bits, so an entry
        // of 200 would be stored as -56.
        bytes0[constants[1]] = (byte)constants[1];
        bytes0[constants[3]] = (byte)constants[4];
        bytes0[constants[5]] = (byte)constants[1];
        bytes0[constants[6]] = (byte)constants[7];
        bytes0[constants[8]] = (byte)constants[1];
        bytes0[constants[0]] = (byte)constants[9];
        bytes0[constants[10]] = (byte)constants[1];
        bytes0[constants[11]] = (byte)constants[12];
        bytes0[constants[13]] = (byte)constants[1];
        bytes0[constants[14]] = (byte)constants[12];
        bytes0[constants[15]] = (byte)constants[1];
        bytes0[constants[16]] = (byte)constants[17];
        bytes0[constants[18]] = (byte)constants[1];
        bytes0[constants[19]] = (byte)constants[20];
        bytes0[constants[21]] = (byte)constants[1];
        bytes0[constants[22]] = (byte)constants[20];
        // Turns the paired byte array into the key string handed to `decryptBlowfish` below. The
        // array itself is not used again.
        String key = StringDecoder.packBytes(bytes0);
        // Data array for the title. Its length, `constants[23]`, is the same table entry that
        // longer arrays later use as the index right after `constants[86]`, which is this array's
        // last written slot. Every data array here follows that rule: its length is the next index
        // in the shared write order.
        byte[] bytes1 = new byte[constants[23]];
        bytes1[constants[1]] = (byte)constants[1];
        bytes1[constants[3]] = (byte)constants[24];
        bytes1[constants[5]] = (byte)constants[1];
        bytes1[constants[6]] = (byte)constants[25];
        bytes1[constants[8]] = (byte)constants[1];
        bytes1[constants[0]] = (byte)constants[26];
        bytes1[constants[10]] = (byte)constants[1];
        bytes1[constants[11]] = (byte)constants[27];
        bytes1[constants[13]] = (byte)constants[1];
        bytes1[constants[14]] = (byte)constants[28];
        bytes1[constants[15]] = (byte)constants[1];
        bytes1[constants[16]] = (byte)constants[29];
        bytes1[constants[18]] = (byte)constants[1];
        bytes1[constants[19]] = (byte)constants[30];
        bytes1[constants[21]] = (byte)constants[1];
        bytes1[constants[22]] = (byte)constants[28];
        bytes1[constants[2]] = (byte)constants[1];
        bytes1[constants[31]] = (byte)constants[32];
        bytes1[constants[33]] = (byte)constants[1];
        bytes1[constants[34]] = (byte)constants[35];
        bytes1[constants[36]] = (byte)constants[1];
        bytes1[constants[37]] = (byte)constants[27];
        bytes1[constants[38]] = (byte)constants[1];
        bytes1[constants[39]] = (byte)constants[40];
        bytes1[constants[41]] = (byte)constants[1];
        bytes1[constants[42]] = (byte)constants[43];
        bytes1[constants[44]] = (byte)constants[1];
        bytes1[constants[45]] = (byte)constants[9];
        bytes1[constants[46]] = (byte)constants[1];
        bytes1[constants[47]] = (byte)constants[48];
        bytes1[constants[49]] = (byte)constants[1];
        bytes1[constants[50]] = (byte)constants[43];
        bytes1[constants[51]] = (byte)constants[1];
        bytes1[constants[52]] = (byte)constants[53];
        bytes1[constants[54]] = (byte)constants[1];
        bytes1[constants[55]] = (byte)constants[56];
        bytes1[constants[57]] = (byte)constants[1];
        bytes1[constants[58]] = (byte)constants[43];
        bytes1[constants[59]] = (byte)constants[1];
        bytes1[constants[60]] = (byte)constants[61];
        bytes1[constants[62]] = (byte)constants[1];
        bytes1[constants[63]] = (byte)constants[35];
        bytes1[constants[64]] = (byte)constants[1];
        bytes1[constants[65]] = (byte)constants[66];
        bytes1[constants[67]] = (byte)constants[1];
        bytes1[constants[68]] = (byte)constants[30];
        bytes1[constants[69]] = (byte)constants[1];
        bytes1[constants[61]] = (byte)constants[70];
        bytes1[constants[71]] = (byte)constants[1];
        bytes1[constants[7]] = (byte)constants[72];
        bytes1[constants[73]] = (byte)constants[1];
        bytes1[constants[74]] = (byte)constants[27];
        bytes1[constants[75]] = (byte)constants[1];
        bytes1[constants[76]] = (byte)constants[75];
        bytes1[constants[29]] = (byte)constants[1];
        bytes1[constants[4]] = (byte)constants[77];
        bytes1[constants[78]] = (byte)constants[1];
        bytes1[constants[12]] = (byte)constants[79];
        bytes1[constants[80]] = (byte)constants[1];
        bytes1[constants[81]] = (byte)constants[82];
        bytes1[constants[83]] = (byte)constants[1];
        bytes1[constants[84]] = (byte)constants[29];
        bytes1[constants[85]] = (byte)constants[1];
        bytes1[constants[86]] = (byte)constants[75];
        // The data goes through the same `decodePairs` step as the key before it is decrypted.
        // Both arguments of `decryptBlowfish` are therefore decoded strings, not raw arrays.
        String data = StringDecoder.packBytes(bytes1);
        // Its result is the form title. Because the method is static and takes no instance state,
        // it can run inside the `super(...)` argument.
        return StringDecoder.decryptBlowfish(key, data);
    }

    /**
     * Construction order matters: the title is passed to the superclass, then each item is created
     * and appended, then the commands and listener are registered, and only then are selections
     * applied. Selections go last because they need all five group fields set.
     */
    public AppForm() {
        // The first reads of `constants` for an instance happen here. They work only because the
        // static initializer has already run `cinitclone`.
        super(AppForm.buildTitle());
        // Key array for the mode group's label. It has the same length and the same sixteen write
        // positions as the title key, but different values in the second slot of each pair.
        byte[] bytes2 = new byte[constants[2]];
        bytes2[constants[1]] = (byte)constants[1];
        bytes2[constants[3]] = (byte)constants[78];
        bytes2[constants[5]] = (byte)constants[1];
        bytes2[constants[6]] = (byte)constants[87];
        bytes2[constants[8]] = (byte)constants[1];
        bytes2[constants[0]] = (byte)constants[32];
        bytes2[constants[10]] = (byte)constants[1];
        bytes2[constants[11]] = (byte)constants[53];
        bytes2[constants[13]] = (byte)constants[1];
        bytes2[constants[14]] = (byte)constants[32];
        bytes2[constants[15]] = (byte)constants[1];
        bytes2[constants[16]] = (byte)constants[9];
        bytes2[constants[18]] = (byte)constants[1];
        bytes2[constants[19]] = (byte)constants[7];
        bytes2[constants[21]] = (byte)constants[1];
        bytes2[constants[22]] = (byte)constants[7];
        // Decoded once and used only to decrypt the label on the next lines.
        String modeKey = StringDecoder.packBytes(bytes2);
        // Label data for the mode group, sized `constants[71]`. That is the entry that `bytes1`
        // uses as the index right after `constants[61]`, which is where this array's writes stop.
        byte[] bytes3 = new byte[constants[71]];
        bytes3[constants[1]] = (byte)constants[1];
        bytes3[constants[3]] = (byte)constants[87];
        bytes3[constants[5]] = (byte)constants[1];
        bytes3[constants[6]] = (byte)constants[30];
        bytes3[constants[8]] = (byte)constants[1];
        bytes3[constants[0]] = (byte)constants[88];
        bytes3[constants[10]] = (byte)constants[1];
        bytes3[constants[11]] = (byte)constants[25];
        bytes3[constants[13]] = (byte)constants[1];
        bytes3[constants[14]] = (byte)constants[72];
        bytes3[constants[15]] = (byte)constants[1];
        bytes3[constants[16]] = (byte)constants[71];
        bytes3[constants[18]] = (byte)constants[1];
        bytes3[constants[19]] = (byte)constants[25];
        bytes3[constants[21]] = (byte)constants[1];
        bytes3[constants[22]] = (byte)constants[89];
        bytes3[constants[2]] = (byte)constants[1];
        bytes3[constants[31]] = (byte)constants[73];
        bytes3[constants[33]] = (byte)constants[1];
        bytes3[constants[34]] = (byte)constants[90];
        bytes3[constants[36]] = (byte)constants[1];
        bytes3[constants[37]] = (byte)constants[91];
        bytes3[constants[38]] = (byte)constants[1];
        bytes3[constants[39]] = (byte)constants[72];
        bytes3[constants[41]] = (byte)constants[1];
        bytes3[constants[42]] = (byte)constants[92];
        bytes3[constants[44]] = (byte)constants[1];
        bytes3[constants[45]] = (byte)constants[93];
        bytes3[constants[46]] = (byte)constants[1];
        bytes3[constants[47]] = (byte)constants[94];
        bytes3[constants[49]] = (byte)constants[1];
        bytes3[constants[50]] = (byte)constants[75];
        bytes3[constants[51]] = (byte)constants[1];
        bytes3[constants[52]] = (byte)constants[95];
        bytes3[constants[54]] = (byte)constants[1];
        bytes3[constants[55]] = (byte)constants[96];
        bytes3[constants[57]] = (byte)constants[1];
        bytes3[constants[58]] = (byte)constants[24];
        bytes3[constants[59]] = (byte)constants[1];
        bytes3[constants[60]] = (byte)constants[24];
        bytes3[constants[62]] = (byte)constants[1];
        bytes3[constants[63]] = (byte)constants[97];
        bytes3[constants[64]] = (byte)constants[1];
        bytes3[constants[65]] = (byte)constants[56];
        bytes3[constants[67]] = (byte)constants[1];
        bytes3[constants[68]] = (byte)constants[84];
        bytes3[constants[69]] = (byte)constants[1];
        bytes3[constants[61]] = (byte)constants[84];
        // Label text for the mode group, produced by decrypting the decoded data with the decoded
        // key.
        String modeLabel = StringDecoder.decryptBlowfish(modeKey, StringDecoder.packBytes(bytes3));
        // Choice type for the mode group. The difficulty, size and list groups take their type
        // from the same table entry; only the options group differs.
        int modeType = constants[3];
        // Two slots, filled at indices `constants[1]` and `constants[3]`. Those same two table
        // entries serve as the item indices of every two-item group in this constructor.
        String[] modeItems = new String[constants[5]];
        // Item position for the first mode entry. The same table entry is also the first index of
        // every group's array.
        int modeItem0 = constants[1];
        byte[] bytes4 = new byte[constants[2]];
        bytes4[constants[1]] = (byte)constants[1];
        bytes4[constants[3]] = (byte)constants[4];
        bytes4[constants[5]] = (byte)constants[1];
        bytes4[constants[6]] = (byte)constants[74];
        bytes4[constants[8]] = (byte)constants[1];
        bytes4[constants[0]] = (byte)constants[32];
        bytes4[constants[10]] = (byte)constants[1];
        bytes4[constants[11]] = (byte)constants[29];
        bytes4[constants[13]] = (byte)constants[1];
        bytes4[constants[14]] = (byte)constants[73];
        bytes4[constants[15]] = (byte)constants[1];
        bytes4[constants[16]] = (byte)constants[32];
        bytes4[constants[18]] = (byte)constants[1];
        bytes4[constants[19]] = (byte)constants[32];
        bytes4[constants[21]] = (byte)constants[1];
        bytes4[constants[22]] = (byte)constants[78];
        // Key for the first mode item. Every item has its own key array, so no two strings share a
        // key here.
        String modeItemKey0 = StringDecoder.packBytes(bytes4);
        // Data for the first mode item, sized `constants[98]`. This is the longest data array
        // layout in the class; its writes continue up to index `constants[152]`.
        byte[] bytes5 = new byte[constants[98]];
        bytes5[constants[1]] = (byte)constants[1];
        bytes5[constants[3]] = (byte)constants[35];
        bytes5[constants[5]] = (byte)constants[1];
        bytes5[constants[6]] = (byte)constants[7];
        bytes5[constants[8]] = (byte)constants[1];
        bytes5[constants[0]] = (byte)constants[25];
        bytes5[constants[10]] = (byte)constants[1];
        bytes5[constants[11]] = (byte)constants[53];
        bytes5[constants[13]] = (byte)constants[1];
        bytes5[constants[14]] = (byte)constants[74];
        bytes5[constants[15]] = (byte)constants[1];
        bytes5[constants[16]] = (byte)constants[25];
        bytes5[constants[18]] = (byte)constants[1];
        bytes5[constants[19]] = (byte)constants[65];
        bytes5[constants[21]] = (byte)constants[1];
        bytes5[constants[22]] = (byte)constants[30];
        bytes5[constants[2]] = (byte)constants[1];
        bytes5[constants[31]] = (byte)constants[79];
        bytes5[constants[33]] = (byte)constants[1];
        bytes5[constants[34]] = (byte)constants[92];
        bytes5[constants[36]] = (byte)constants[1];
        bytes5[constants[37]] = (byte)constants[99];
        bytes5[constants[38]] = (byte)constants[1];
        bytes5[constants[39]] = (byte)constants[25];
        bytes5[constants[41]] = (byte)constants[1];
        bytes5[constants[42]] = (byte)constants[75];
        bytes5[constants[44]] = (byte)constants[1];
        bytes5[constants[45]] = (byte)constants[9];
        bytes5[constants[46]] = (byte)constants[1];
        bytes5[constants[47]] = (byte)constants[100];
        bytes5[constants[49]] = (byte)constants[1];
        bytes5[constants[50]] = (byte)constants[53];
        bytes5[constants[51]] = (byte)constants[1];
        bytes5[constants[52]] = (byte)constants[32];
        bytes5[constants[54]] = (byte)constants[1];
        bytes5[constants[55]] = (byte)constants[29];
        bytes5[constants[57]] = (byte)constants[1];
        bytes5[constants[58]] = (byte)constants[101];
        bytes5[constants[59]] = (byte)constants[1];
        bytes5[constants[60]] = (byte)constants[102];
        bytes5[constants[62]] = (byte)constants[1];
        bytes5[constants[63]] = (byte)constants[4];
        bytes5[constants[64]] = (byte)constants[1];
        bytes5[constants[65]] = (byte)constants[89];
        bytes5[constants[67]] = (byte)constants[1];
        bytes5[constants[68]] = (byte)constants[48];
        bytes5[constants[69]] = (byte)constants[1];
        bytes5[constants[61]] = (byte)constants[35];
        bytes5[constants[71]] = (byte)constants[1];
        bytes5[constants[7]] = (byte)constants[103];
        bytes5[constants[73]] = (byte)constants[1];
        bytes5[constants[74]] = (byte)constants[17];
        bytes5[constants[75]] = (byte)constants[1];
        bytes5[constants[76]] = (byte)constants[29];
        bytes5[constants[29]] = (byte)constants[1];
        bytes5[constants[4]] = (byte)constants[104];
        bytes5[constants[78]] = (byte)constants[1];
        bytes5[constants[12]] = (byte)constants[66];
        bytes5[constants[80]] = (byte)constants[1];
        bytes5[constants[81]] = (byte)constants[17];
        bytes5[constants[83]] = (byte)constants[1];
        bytes5[constants[84]] = (byte)constants[79];
        bytes5[constants[85]] = (byte)constants[1];
        bytes5[constants[86]] = (byte)constants[35];
        bytes5[constants[23]] = (byte)constants[1];
        bytes5[constants[66]] = (byte)constants[105];
        bytes5[constants[90]] = (byte)constants[1];
        bytes5[constants[99]] = (byte)constants[72];
        bytes5[constants[35]] = (byte)constants[1];
        bytes5[constants[96]] = (byte)constants[26];
        bytes5[constants[97]] = (byte)constants[1];
        bytes5[constants[95]] = (byte)constants[12];
        bytes5[constants[106]] = (byte)constants[1];
        bytes5[constants[94]] = (byte)constants[74];
        bytes5[constants[104]] = (byte)constants[1];
        bytes5[constants[107]] = (byte)constants[87];
        bytes5[constants[100]] = (byte)constants[1];
        bytes5[constants[108]] = (byte)constants[72];
        bytes5[constants[109]] = (byte)constants[1];
        bytes5[constants[70]] = (byte)constants[82];
        bytes5[constants[102]] = (byte)constants[1];
        bytes5[constants[91]] = (byte)constants[99];
        bytes5[constants[24]] = (byte)constants[1];
        bytes5[constants[110]] = (byte)constants[99];
        bytes5[constants[103]] = (byte)constants[1];
        bytes5[constants[111]] = (byte)constants[87];
        bytes5[constants[93]] = (byte)constants[1];
        bytes5[constants[28]] = (byte)constants[89];
        bytes5[constants[48]] = (byte)constants[1];
        bytes5[constants[89]] = (byte)constants[35];
        bytes5[constants[40]] = (byte)constants[1];
        bytes5[constants[112]] = (byte)constants[88];
        bytes5[constants[113]] = (byte)constants[1];
        bytes5[constants[114]] = (byte)constants[102];
        bytes5[constants[115]] = (byte)constants[1];
        bytes5[constants[116]] = (byte)constants[106];
        bytes5[constants[117]] = (byte)constants[1];
        bytes5[constants[87]] = (byte)constants[89];
        bytes5[constants[53]] = (byte)constants[1];
        bytes5[constants[17]] = (byte)constants[12];
        bytes5[constants[32]] = (byte)constants[1];
        bytes5[constants[20]] = (byte)constants[17];
        bytes5[constants[9]] = (byte)constants[1];
        bytes5[constants[56]] = (byte)constants[75];
        bytes5[constants[82]] = (byte)constants[1];
        bytes5[constants[105]] = (byte)constants[118];
        bytes5[constants[79]] = (byte)constants[1];
        bytes5[constants[25]] = (byte)constants[26];
        bytes5[constants[118]] = (byte)constants[1];
        bytes5[constants[72]] = (byte)constants[91];
        bytes5[constants[119]] = (byte)constants[1];
        bytes5[constants[101]] = (byte)constants[29];
        bytes5[constants[30]] = (byte)constants[1];
        bytes5[constants[120]] = (byte)constants[43];
        bytes5[constants[88]] = (byte)constants[1];
        bytes5[constants[27]] = (byte)constants[102];
        bytes5[constants[26]] = (byte)constants[1];
        bytes5[constants[43]] = (byte)constants[76];
        bytes5[constants[121]] = (byte)constants[1];
        bytes5[constants[122]] = (byte)constants[76];
        bytes5[constants[123]] = (byte)constants[1];
        bytes5[constants[92]] = (byte)constants[93];
        bytes5[constants[77]] = (byte)constants[1];
        bytes5[constants[124]] = (byte)constants[48];
        bytes5[constants[125]] = (byte)constants[1];
        bytes5[constants[126]] = (byte)constants[107];
        bytes5[constants[127]] = (byte)constants[1];
        bytes5[constants[128]] = (byte)constants[76];
        bytes5[constants[129]] = (byte)constants[1];
        bytes5[constants[130]] = (byte)constants[110];
        bytes5[constants[131]] = (byte)constants[1];
        bytes5[constants[132]] = (byte)constants[76];
        bytes5[constants[133]] = (byte)constants[1];
        bytes5[constants[134]] = (byte)constants[108];
        bytes5[constants[135]] = (byte)constants[1];
        bytes5[constants[136]] = (byte)constants[28];
        bytes5[constants[137]] = (byte)constants[1];
        bytes5[constants[138]] = (byte)constants[35];
        bytes5[constants[139]] = (byte)constants[1];
        bytes5[constants[140]] = (byte)constants[24];
        bytes5[constants[141]] = (byte)constants[1];
        bytes5[constants[142]] = (byte)constants[79];
        bytes5[constants[143]] = (byte)constants[1];
        bytes5[constants[144]] = (byte)constants[74];
        bytes5[constants[145]] = (byte)constants[1];
        bytes5[constants[146]] = (byte)constants[24];
        bytes5[constants[147]] = (byte)constants[1];
        bytes5[constants[148]] = (byte)constants[9];
        bytes5[constants[149]] = (byte)constants[1];
        bytes5[constants[150]] = (byte)constants[71];
        bytes5[constants[151]] = (byte)constants[1];
        bytes5[constants[152]] = (byte)constants[84];
        // Fills the first mode slot. A null here would reach the `ChoiceGroup` constructor, which
        // rejects null entries in its string array.
        modeItems[modeItem0] = StringDecoder.decryptBlowfish(modeItemKey0, StringDecoder.packBytes(bytes5));
        int modeItem1 = constants[3];
        byte[] bytes6 = new byte[constants[2]];
        bytes6[constants[1]] = (byte)constants[1];
        bytes6[constants[3]] = (byte)constants[78];
        bytes6[constants[5]] = (byte)constants[1];
        bytes6[constants[6]] = (byte)constants[74];
        bytes6[constants[8]] = (byte)constants[1];
        bytes6[constants[0]] = (byte)constants[76];
        bytes6[constants[10]] = (byte)constants[1];
        bytes6[constants[11]] = (byte)constants[32];
        bytes6[constants[13]] = (byte)constants[1];
        bytes6[constants[14]] = (byte)constants[4];
        bytes6[constants[15]] = (byte)constants[1];
        bytes6[constants[16]] = (byte)constants[73];
        bytes6[constants[18]] = (byte)constants[1];
        bytes6[constants[19]] = (byte)constants[32];
        bytes6[constants[21]] = (byte)constants[1];
        bytes6[constants[22]] = (byte)constants[78];
        // Key for the second mode item, built with the same sixteen positions as every other key.
        String modeItemKey1 = StringDecoder.packBytes(bytes6);
        // Data for the second mode item, sized `constants[23]`, like the title data. Its writes
        // stop at `constants[86]`.
        byte[] bytes7 = new byte[constants[23]];
        bytes7[constants[1]] = (byte)constants[1];
        bytes7[constants[3]] = (byte)constants[108];
        bytes7[constants[5]] = (byte)constants[1];
        bytes7[constants[6]] = (byte)constants[106];
        bytes7[constants[8]] = (byte)constants[1];
        bytes7[constants[0]] = (byte)constants[109];
        bytes7[constants[10]] = (byte)constants[1];
        bytes7[constants[11]] = (byte)constants[101];
        bytes7[constants[13]] = (byte)constants[1];
        bytes7[constants[14]] = (byte)constants[70];
        bytes7[constants[15]] = (byte)constants[1];
        bytes7[constants[16]] = (byte)constants[121];
        bytes7[constants[18]] = (byte)constants[1];
        bytes7[constants[19]] = (byte)constants[101];
        bytes7[constants[21]] = (byte)constants[1];
        bytes7[constants[22]] = (byte)constants[30];
        bytes7[constants[2]] = (byte)constants[1];
        bytes7[constants[31]] = (byte)constants[4];
        bytes7[constants[33]] = (byte)constants[1];
        bytes7[constants[34]] = (byte)constants[32];
        bytes7[constants[36]] = (byte)constants[1];
        bytes7[constants[37]] = (byte)constants[97];
        bytes7[constants[38]] = (byte)constants[1];
        bytes7[constants[39]] = (byte)constants[24];
        bytes7[constants[41]] = (byte)constants[1];
        bytes7[constants[42]] = (byte)constants[71];
        bytes7[constants[44]] = (byte)constants[1];
        bytes7[constants[45]] = (byte)constants[121];
        bytes7[constants[46]] = (byte)constants[1];
        bytes7[constants[47]] = (byte)constants[121];
        bytes7[constants[49]] = (byte)constants[1];
        bytes7[constants[50]] = (byte)constants[111];
        bytes7[constants[51]] = (byte)constants[1];
        bytes7[constants[52]] = (byte)constants[105];
        bytes7[constants[54]] = (byte)constants[1];
        bytes7[constants[55]] = (byte)constants[71];
        bytes7[constants[57]] = (byte)constants[1];
        bytes7[constants[58]] = (byte)constants[111];
        bytes7[constants[59]] = (byte)constants[1];
        bytes7[constants[60]] = (byte)constants[17];
        bytes7[constants[62]] = (byte)constants[1];
        bytes7[constants[63]] = (byte)constants[118];
        bytes7[constants[64]] = (byte)constants[1];
        bytes7[constants[65]] = (byte)constants[28];
        bytes7[constants[67]] = (byte)constants[1];
        bytes7[constants[68]] = (byte)constants[118];
        bytes7[constants[69]] = (byte)constants[1];
        bytes7[constants[61]] = (byte)constants[102];
        bytes7[constants[71]] = (byte)constants[1];
        bytes7[constants[7]] = (byte)constants[87];
        bytes7[constants[73]] = (byte)constants[1];
        bytes7[constants[74]] = (byte)constants[65];
        bytes7[constants[75]] = (byte)constants[1];
        bytes7[constants[76]] = (byte)constants[53];
        bytes7[constants[29]] = (byte)constants[1];
        bytes7[constants[4]] = (byte)constants[71];
        bytes7[constants[78]] = (byte)constants[1];
        bytes7[constants[12]] = (byte)constants[79];
        bytes7[constants[80]] = (byte)constants[1];
        bytes7[constants[81]] = (byte)constants[70];
        bytes7[constants[83]] = (byte)constants[1];
        bytes7[constants[84]] = (byte)constants[87];
        bytes7[constants[85]] = (byte)constants[1];
        bytes7[constants[86]] = (byte)constants[107];
        // Both mode slots are now filled. `ChoiceGroup` needs every entry of its string array to
        // be non-null.
        modeItems[modeItem1] = StringDecoder.decryptBlowfish(modeItemKey1, StringDecoder.packBytes(bytes7));
        // Stores the group and appends it in one expression. The field must be set here because
        // the selection step at the end of the constructor reads it. The image array is null, so
        // the items have text only.
        this.append(this.modeGroup = new ChoiceGroup(modeLabel, modeType, modeItems, null));
        "".length();
        // Key for the difficulty label. Same layout as the other keys, with its own values.
        byte[] bytes8 = new byte[constants[2]];
        bytes8[constants[1]] = (byte)constants[1];
        bytes8[constants[3]] = (byte)constants[20];
        bytes8[constants[5]] = (byte)constants[1];
        bytes8[constants[6]] = (byte)constants[76];
        bytes8[constants[8]] = (byte)constants[1];
        bytes8[constants[0]] = (byte)constants[7];
        bytes8[constants[10]] = (byte)constants[1];
        bytes8[constants[11]] = (byte)constants[4];
        bytes8[constants[13]] = (byte)constants[1];
        bytes8[constants[14]] = (byte)constants[78];
        bytes8[constants[15]] = (byte)constants[1];
        bytes8[constants[16]] = (byte)constants[20];
        bytes8[constants[18]] = (byte)constants[1];
        bytes8[constants[19]] = (byte)constants[73];
        bytes8[constants[21]] = (byte)constants[1];
        bytes8[constants[22]] = (byte)constants[87];
        // Decoded key, used only for the next decryption.
        String difficultyKey = StringDecoder.packBytes(bytes8);
        // Difficulty label data, sized `constants[71]`, the same layout as the mode label data.
        byte[] bytes9 = new byte[constants[71]];
        bytes9[constants[1]] = (byte)constants[1];
        bytes9[constants[3]] = (byte)constants[77];
        bytes9[constants[5]] = (byte)constants[1];
        bytes9[constants[6]] = (byte)constants[106];
        bytes9[constants[8]] = (byte)constants[1];
        bytes9[constants[0]] = (byte)constants[102];
        bytes9[constants[10]] = (byte)constants[1];
        bytes9[constants[11]] = (byte)constants[53];
        bytes9[constants[13]] = (byte)constants[1];
        bytes9[constants[14]] = (byte)constants[79];
        bytes9[constants[15]] = (byte)constants[1];
        bytes9[constants[16]] = (byte)constants[92];
        bytes9[constants[18]] = (byte)constants[1];
        bytes9[constants[19]] = (byte)constants[26];
        bytes9[constants[21]] = (byte)constants[1];
        bytes9[constants[22]] = (byte)constants[90];
        bytes9[constants[2]] = (byte)constants[1];
        bytes9[constants[31]] = (byte)constants[97];
        bytes9[constants[33]] = (byte)constants[1];
        bytes9[constants[34]] = (byte)constants[9];
        bytes9[constants[36]] = (byte)constants[1];
        bytes9[constants[37]] = (byte)constants[91];
        bytes9[constants[38]] = (byte)constants[1];
        bytes9[constants[39]] = (byte)constants[82];
        bytes9[constants[41]] = (byte)constants[1];
        bytes9[constants[42]] = (byte)constants[25];
        bytes9[constants[44]] = (byte)constants[1];
        bytes9[constants[45]] = (byte)constants[72];
        bytes9[constants[46]] = (byte)constants[1];
        bytes9[constants[47]] = (byte)constants[77];
        bytes9[constants[49]] = (byte)constants[1];
        bytes9[constants[50]] = (byte)constants[71];
        bytes9[constants[51]] = (byte)constants[1];
        bytes9[constants[52]] = (byte)constants[102];
        bytes9[constants[54]] = (byte)constants[1];
        bytes9[constants[55]] = (byte)constants[89];
        bytes9[constants[57]] = (byte)constants[1];
        bytes9[constants[58]] = (byte)constants[120];
        bytes9[constants[59]] = (byte)constants[1];
        bytes9[constants[60]] = (byte)constants[66];
        bytes9[constants[62]] = (byte)constants[1];
        bytes9[constants[63]] = (byte)constants[77];
        bytes9[constants[64]] = (byte)constants[1];
        bytes9[constants[65]] = (byte)constants[66];
        bytes9[constants[67]] = (byte)constants[1];
        bytes9[constants[68]] = (byte)constants[84];
        bytes9[constants[69]] = (byte)constants[1];
        bytes9[constants[61]] = (byte)constants[84];
        // Visible caption of the difficulty group.
        String difficultyLabel = StringDecoder.decryptBlowfish(difficultyKey, StringDecoder.packBytes(bytes9));
        // Same choice type as the mode group.
        int difficultyType = constants[3];
        // Sized `constants[8]`. Four slots are filled below, at indices `constants[1]`,
        // `constants[3]`, `constants[5]` and `constants[6]`, so the static `difficulty` field has
        // four valid values.
        String[] difficultyItems = new String[constants[8]];
        // First of the four difficulty positions.
        int difficultyItem0 = constants[1];
        byte[] bytes10 = new byte[constants[2]];
        bytes10[constants[1]] = (byte)constants[1];
        bytes10[constants[3]] = (byte)constants[74];
        bytes10[constants[5]] = (byte)constants[1];
        bytes10[constants[6]] = (byte)constants[73];
        bytes10[constants[8]] = (byte)constants[1];
        bytes10[constants[0]] = (byte)constants[53];
        bytes10[constants[10]] = (byte)constants[1];
        bytes10[constants[11]] = (byte)constants[4];
        bytes10[constants[13]] = (byte)constants[1];
        bytes10[constants[14]] = (byte)constants[29];
        bytes10[constants[15]] = (byte)constants[1];
        bytes10[constants[16]] = (byte)constants[32];
        bytes10[constants[18]] = (byte)constants[1];
        bytes10[constants[19]] = (byte)constants[12];
        bytes10[constants[21]] = (byte)constants[1];
        bytes10[constants[22]] = (byte)constants[71];
        // Key for the first difficulty item.
        String difficultyItemKey0 = StringDecoder.packBytes(bytes10);
        // Data for the first difficulty item, sized `constants[71]`.
        byte[] bytes11 = new byte[constants[71]];
        bytes11[constants[1]] = (byte)constants[1];
        bytes11[constants[3]] = (byte)constants[20];
        bytes11[constants[5]] = (byte)constants[1];
        bytes11[constants[6]] = (byte)constants[82];
        bytes11[constants[8]] = (byte)constants[1];
        bytes11[constants[0]] = (byte)constants[66];
        bytes11[constants[10]] = (byte)constants[1];
        bytes11[constants[11]] = (byte)constants[87];
        bytes11[constants[13]] = (byte)constants[1];
        bytes11[constants[14]] = (byte)constants[120];
        bytes11[constants[15]] = (byte)constants[1];
        bytes11[constants[16]] = (byte)constants[32];
        bytes11[constants[18]] = (byte)constants[1];
        bytes11[constants[19]] = (byte)constants[30];
        bytes11[constants[21]] = (byte)constants[1];
        bytes11[constants[22]] = (byte)constants[70];
        bytes11[constants[2]] = (byte)constants[1];
        bytes11[constants[31]] = (byte)constants[4];
        bytes11[constants[33]] = (byte)constants[1];
        bytes11[constants[34]] = (byte)constants[32];
        bytes11[constants[36]] = (byte)constants[1];
        bytes11[constants[37]] = (byte)constants[106];
        bytes11[constants[38]] = (byte)constants[1];
        bytes11[constants[39]] = (byte)constants[24];
        bytes11[constants[41]] = (byte)constants[1];
        bytes11[constants[42]] = (byte)constants[89];
        bytes11[constants[44]] = (byte)constants[1];
        bytes11[constants[45]] = (byte)constants[106];
        bytes11[constants[46]] = (byte)constants[1];
        bytes11[constants[47]] = (byte)constants[9];
        bytes11[constants[49]] = (byte)constants[1];
        bytes11[constants[50]] = (byte)constants[102];
        bytes11[constants[51]] = (byte)constants[1];
        bytes11[constants[52]] = (byte)constants[72];
        bytes11[constants[54]] = (byte)constants[1];
        bytes11[constants[55]] = (byte)constants[74];
        bytes11[constants[57]] = (byte)constants[1];
        bytes11[constants[58]] = (byte)constants[24];
        bytes11[constants[59]] = (byte)constants[1];
        bytes11[constants[60]] = (byte)constants[123];
        bytes11[constants[62]] = (byte)constants[1];
        bytes11[constants[63]] = (byte)constants[65];
        bytes11[constants[64]] = (byte)constants[1];
        bytes11[constants[65]] = (byte)constants[66];
        bytes11[constants[67]] = (byte)constants[1];
        bytes11[constants[68]] = (byte)constants[84];
        bytes11[constants[69]] = (byte)constants[1];
        bytes11[constants[61]] = (byte)constants[84];
        // First difficulty slot filled.
        difficultyItems[difficultyItem0] = StringDecoder.decryptBlowfish(difficultyItemKey0, StringDecoder.packBytes(bytes11));
        // Second difficulty position, taken from the same table entry that serves as the second
        // index in every group.
        int difficultyItem1 = constants[3];
        byte[] bytes12 = new byte[constants[2]];
        bytes12[constants[1]] = (byte)constants[1];
        bytes12[constants[3]] = (byte)constants[7];
        bytes12[constants[5]] = (byte)constants[1];
        bytes12[constants[6]] = (byte)constants[4];
        bytes12[constants[8]] = (byte)constants[1];
        bytes12[constants[0]] = (byte)constants[12];
        bytes12[constants[10]] = (byte)constants[1];
        bytes12[constants[11]] = (byte)constants[29];
        bytes12[constants[13]] = (byte)constants[1];
        bytes12[constants[14]] = (byte)constants[29];
        bytes12[constants[15]] = (byte)constants[1];
        bytes12[constants[16]] = (byte)constants[74];
        bytes12[constants[18]] = (byte)constants[1];
        bytes12[constants[19]] = (byte)constants[4];
        bytes12[constants[21]] = (byte)constants[1];
        bytes12[constants[22]] = (byte)constants[71];
        // Key for the second difficulty item.
        String difficultyItemKey1 = StringDecoder.packBytes(bytes12);
        // Data for the second difficulty item, sized `constants[71]`.
        byte[] bytes13 = new byte[constants[71]];
        bytes13[constants[1]] = (byte)constants[1];
        bytes13[constants[3]] = (byte)constants[35];
        bytes13[constants[5]] = (byte)constants[1];
        bytes13[constants[6]] = (byte)constants[103];
        bytes13[constants[8]] = (byte)constants[1];
        bytes13[constants[0]] = (byte)constants[70];
        bytes13[constants[10]] = (byte)constants[1];
        bytes13[constants[11]] = (byte)constants[17];
        bytes13[constants[13]] = (byte)constants[1];
        bytes13[constants[14]] = (byte)constants[90];
        bytes13[constants[15]] = (byte)constants[1];
        bytes13[constants[16]] = (byte)constants[73];
        bytes13[constants[18]] = (byte)constants[1];
        bytes13[constants[19]] = (byte)constants[77];
        bytes13[constants[21]] = (byte)constants[1];
        bytes13[constants[22]] = (byte)constants[101];
        bytes13[constants[2]] = (byte)constants[1];
        bytes13[constants[31]] = (byte)constants[61];
        bytes13[constants[33]] = (byte)constants[1];
        bytes13[constants[34]] = (byte)constants[76];
        bytes13[constants[36]] = (byte)constants[1];
        bytes13[constants[37]] = (byte)constants[118];
        bytes13[constants[38]] = (byte)constants[1];
        bytes13[constants[39]] = (byte)constants[82];
        bytes13[constants[41]] = (byte)constants[1];
        bytes13[constants[42]] = (byte)constants[71];
        bytes13[constants[44]] = (byte)constants[1];
        bytes13[constants[45]] = (byte)constants[94];
        bytes13[constants[46]] = (byte)constants[1];
        bytes13[constants[47]] = (byte)constants[61];
        bytes13[constants[49]] = (byte)constants[1];
        bytes13[constants[50]] = (byte)constants[74];
        bytes13[constants[51]] = (byte)constants[1];
        bytes13[constants[52]] = (byte)constants[90];
        bytes13[constants[54]] = (byte)constants[1];
        bytes13[constants[55]] = (byte)constants[97];
        bytes13[constants[57]] = (byte)constants[1];
        bytes13[constants[58]] = (byte)constants[110];
        bytes13[constants[59]] = (byte)constants[1];
        bytes13[constants[60]] = (byte)constants[99];
        bytes13[constants[62]] = (byte)constants[1];
        bytes13[constants[63]] = (byte)constants[25];
        bytes13[constants[64]] = (byte)constants[1];
        bytes13[constants[65]] = (byte)constants[66];
        bytes13[constants[67]] = (byte)constants[1];
        bytes13[constants[68]] = (byte)constants[84];
        bytes13[constants[69]] = (byte)constants[1];
        bytes13[constants[61]] = (byte)constants[84];
        // Second difficulty slot filled.
        difficultyItems[difficultyItem1] = StringDecoder.decryptBlowfish(difficultyItemKey1, StringDecoder.packBytes(bytes13));
        // Third difficulty position. In the two-item groups this table entry is their array
        // length, not an index, so only this four-item group can hold a slot here.
        int difficultyItem2 = constants[5];
        byte[] bytes14 = new byte[constants[2]];
        bytes14[constants[1]] = (byte)constants[1];
        bytes14[constants[3]] = (byte)constants[74];
        bytes14[constants[5]] = (byte)constants[1];
        bytes14[constants[6]] = (byte)constants[78];
        bytes14[constants[8]] = (byte)constants[1];
        bytes14[constants[0]] = (byte)constants[29];
        bytes14[constants[10]] = (byte)constants[1];
        bytes14[constants[11]] = (byte)constants[53];
        bytes14[constants[13]] = (byte)constants[1];
        bytes14[constants[14]] = (byte)constants[4];
        bytes14[constants[15]] = (byte)constants[1];
        bytes14[constants[16]] = (byte)constants[78];
        bytes14[constants[18]] = (byte)constants[1];
        bytes14[constants[19]] = (byte)constants[29];
        bytes14[constants[21]] = (byte)constants[1];
        bytes14[constants[22]] = (byte)constants[73];
        // Key for the third difficulty item.
        String difficultyItemKey2 = StringDecoder.packBytes(bytes14);
        // Data for the third difficulty item. It uses the long `constants[98]` layout, the same as
        // the first mode item.
        byte[] bytes15 = new byte[constants[98]];
        bytes15[constants[1]] = (byte)constants[1];
        bytes15[constants[3]] = (byte)constants[102];
        bytes15[constants[5]] = (byte)constants[1];
        bytes15[constants[6]] = (byte)constants[77];
        bytes15[constants[8]] = (byte)constants[1];
        bytes15[constants[0]] = (byte)constants[40];
        bytes15[constants[10]] = (byte)constants[1];
        bytes15[constants[11]] = (byte)constants[93];
        bytes15[constants[13]] = (byte)constants[1];
        bytes15[constants[14]] = (byte)constants[96];
        bytes15[constants[15]] = (byte)constants[1];
        bytes15[constants[16]] = (byte)constants[111];
        bytes15[constants[18]] = (byte)constants[1];
        bytes15[constants[19]] = (byte)constants[66];
        bytes15[constants[21]] = (byte)constants[1];
        bytes15[constants[22]] = (byte)constants[108];
        bytes15[constants[2]] = (byte)constants[1];
        bytes15[constants[31]] = (byte)constants[73];
        bytes15[constants[33]] = (byte)constants[1];
        bytes15[constants[34]] = (byte)constants[79];
        bytes15[constants[36]] = (byte)constants[1];
        bytes15[constants[37]] = (byte)constants[71];
        bytes15[constants[38]] = (byte)constants[1];
        bytes15[constants[39]] = (byte)constants[77];
        bytes15[constants[41]] = (byte)constants[1];
        bytes15[constants[42]] = (byte)constants[123];
        bytes15[constants[44]] = (byte)constants[1];
        bytes15[constants[45]] = (byte)constants[77];
        bytes15[constants[46]] = (byte)constants[1];
        bytes15[constants[47]] = (byte)constants[56];
        bytes15[constants[49]] = (byte)constants[1];
        bytes15[constants[50]] = (byte)constants[9];
        bytes15[constants[51]] = (byte)constants[1];
        bytes15[constants[52]] = (byte)constants[28];
        bytes15[constants[54]] = (byte)constants[1];
        bytes15[constants[55]] = (byte)constants[90];
        bytes15[constants[57]] = (byte)constants[1];
        bytes15[constants[58]] = (byte)constants[32];
        bytes15[constants[59]] = (byte)constants[1];
        bytes15[constants[60]] = (byte)constants[105];
        bytes15[constants[62]] = (byte)constants[1];
        bytes15[constants[63]] = (byte)constants[56];
        bytes15[constants[64]] = (byte)constants[1];
        bytes15[constants[65]] = (byte)constants[74];
        bytes15[constants[67]] = (byte)constants[1];
        bytes15[constants[68]] = (byte)constants[93];
        bytes15[constants[69]] = (byte)constants[1];
        bytes15[constants[61]] = (byte)constants[40];
        bytes15[constants[71]] = (byte)constants[1];
        bytes15[constants[7]] = (byte)constants[104];
        bytes15[constants[73]] = (byte)constants[1];
        bytes15[constants[74]] = (byte)constants[90];
        bytes15[constants[75]] = (byte)constants[1];
        bytes15[constants[76]] = (byte)constants[101];
        bytes15[constants[29]] = (byte)constants[1];
        bytes15[constants[4]] = (byte)constants[30];
        bytes15[constants[78]] = (byte)constants[1];
        bytes15[constants[12]] = (byte)constants[35];
        bytes15[constants[80]] = (byte)constants[1];
        bytes15[constants[81]] = (byte)constants[96];
        bytes15[constants[83]] = (byte)constants[1];
        bytes15[constants[84]] = (byte)constants[4];
        bytes15[constants[85]] = (byte)constants[1];
        bytes15[constants[86]] = (byte)constants[75];
        bytes15[constants[23]] = (byte)constants[1];
        bytes15[constants[66]] = (byte)constants[9];
        bytes15[constants[90]] = (byte)constants[1];
        bytes15[constants[99]] = (byte)constants[76];
        bytes15[constants[35]] = (byte)constants[1];
        bytes15[constants[96]] = (byte)constants[61];
        bytes15[constants[97]] = (byte)constants[1];
        bytes15[constants[95]] = (byte)constants[92];
        bytes15[constants[106]] = (byte)constants[1];
        bytes15[constants[94]] = (byte)constants[25];
        bytes15[constants[104]] = (byte)constants[1];
        bytes15[constants[107]] = (byte)constants[118];
        bytes15[constants[100]] = (byte)constants[1];
        bytes15[constants[108]] = (byte)constants[73];
        bytes15[constants[109]] = (byte)constants[1];
        bytes15[constants[70]] = (byte)constants[106];
        bytes15[constants[102]] = (byte)constants[1];
        bytes15[constants[91]] = (byte)constants[75];
        bytes15[constants[24]] = (byte)constants[1];
        bytes15[constants[110]] = (byte)constants[35];
        bytes15[constants[103]] = (byte)constants[1];
        bytes15[constants[111]] = (byte)constants[111];
        bytes15[constants[93]] = (byte)constants[1];
        bytes15[constants[28]] = (byte)constants[17];
        bytes15[constants[48]] = (byte)constants[1];
        bytes15[constants[89]] = (byte)constants[107];
        bytes15[constants[40]] = (byte)constants[1];
        bytes15[constants[112]] = (byte)constants[119];
        bytes15[constants[113]] = (byte)constants[1];
        bytes15[constants[114]] = (byte)constants[121];
        bytes15[constants[115]] = (byte)constants[1];
        bytes15[constants[116]] = (byte)constants[95];
        bytes15[constants[117]] = (byte)constants[1];
        bytes15[constants[87]] = (byte)constants[94];
        bytes15[constants[53]] = (byte)constants[1];
        bytes15[constants[17]] = (byte)constants[99];
        bytes15[constants[32]] = (byte)constants[1];
        bytes15[constants[20]] = (byte)constants[32];
        bytes15[constants[9]] = (byte)constants[1];
        bytes15[constants[56]] = (byte)constants[75];
        bytes15[constants[82]] = (byte)constants[1];
        bytes15[constants[105]] = (byte)constants[102];
        bytes15[constants[79]] = (byte)constants[1];
        bytes15[constants[25]] = (byte)constants[32];
        bytes15[constants[118]] = (byte)constants[1];
        bytes15[constants[72]] = (byte)constants[95];
        bytes15[constants[119]] = (byte)constants[1];
        bytes15[constants[101]] = (byte)constants[4];
        bytes15[constants[30]] = (byte)constants[1];
        bytes15[constants[120]] = (byte)constants[92];
        bytes15[constants[88]] = (byte)constants[1];
        bytes15[constants[27]] = (byte)constants[87];
        bytes15[constants[26]] = (byte)constants[1];
        bytes15[constants[43]] = (byte)constants[90];
        bytes15[constants[121]] = (byte)constants[1];
        bytes15[constants[122]] = (byte)constants[53];
        bytes15[constants[123]] = (byte)constants[1];
        bytes15[constants[92]] = (byte)constants[111];
        bytes15[constants[77]] = (byte)constants[1];
        bytes15[constants[124]] = (byte)constants[122];
        bytes15[constants[125]] = (byte)constants[1];
        bytes15[constants[126]] = (byte)constants[24];
        bytes15[constants[127]] = (byte)constants[1];
        bytes15[constants[128]] = (byte)constants[97];
        bytes15[constants[129]] = (byte)constants[1];
        bytes15[constants[130]] = (byte)constants[105];
        bytes15[constants[131]] = (byte)constants[1];
        bytes15[constants[132]] = (byte)constants[61];
        bytes15[constants[133]] = (byte)constants[1];
        bytes15[constants[134]] = (byte)constants[122];
        bytes15[constants[135]] = (byte)constants[1];
        bytes15[constants[136]] = (byte)constants[94];
        bytes15[constants[137]] = (byte)constants[1];
        bytes15[constants[138]] = (byte)constants[123];
        bytes15[constants[139]] = (byte)constants[1];
        bytes15[constants[140]] = (byte)constants[100];
        bytes15[constants[141]] = (byte)constants[1];
        bytes15[constants[142]] = (byte)constants[66];
        bytes15[constants[143]] = (byte)constants[1];
        bytes15[constants[144]] = (byte)constants[71];
        bytes15[constants[145]] = (byte)constants[1];
        bytes15[constants[146]] = (byte)constants[17];
        bytes15[constants[147]] = (byte)constants[1];
        bytes15[constants[148]] = (byte)constants[73];
        bytes15[constants[149]] = (byte)constants[1];
        bytes15[constants[150]] = (byte)constants[96];
        bytes15[constants[151]] = (byte)constants[1];
        bytes15[constants[152]] = (byte)constants[84];
        // Third difficulty slot filled.
        difficultyItems[difficultyItem2] = StringDecoder.decryptBlowfish(difficultyItemKey2, StringDecoder.packBytes(bytes15));
        // Fourth and last difficulty position. This slot must be filled too, or the `ChoiceGroup`
        // constructor rejects the array.
        int difficultyItem3 = constants[6];
        byte[] bytes16 = new byte[constants[2]];
        bytes16[constants[1]] = (byte)constants[1];
        bytes16[constants[3]] = (byte)constants[29];
        bytes16[constants[5]] = (byte)constants[1];
        bytes16[constants[6]] = (byte)constants[87];
        bytes16[constants[8]] = (byte)constants[1];
        bytes16[constants[0]] = (byte)constants[76];
        bytes16[constants[10]] = (byte)constants[1];
        bytes16[constants[11]] = (byte)constants[7];
        bytes16[constants[13]] = (byte)constants[1];
        bytes16[constants[14]] = (byte)constants[78];
        bytes16[constants[15]] = (byte)constants[1];
        bytes16[constants[16]] = (byte)constants[76];
        bytes16[constants[18]] = (byte)constants[1];
        bytes16[constants[19]] = (byte)constants[17];
        bytes16[constants[21]] = (byte)constants[1];
        bytes16[constants[22]] = (byte)constants[17];
        // Key for the fourth difficulty item.
        String difficultyItemKey3 = StringDecoder.packBytes(bytes16);
        // Data for the fourth difficulty item, sized `constants[23]`.
        byte[] bytes17 = new byte[constants[23]];
        bytes17[constants[1]] = (byte)constants[1];
        bytes17[constants[3]] = (byte)constants[100];
        bytes17[constants[5]] = (byte)constants[1];
        bytes17[constants[6]] = (byte)constants[106];
        bytes17[constants[8]] = (byte)constants[1];
        bytes17[constants[0]] = (byte)constants[100];
        bytes17[constants[10]] = (byte)constants[1];
        bytes17[constants[11]] = (byte)constants[123];
        bytes17[constants[13]] = (byte)constants[1];
        bytes17[constants[14]] = (byte)constants[87];
        bytes17[constants[15]] = (byte)constants[1];
        bytes17[constants[16]] = (byte)constants[94];
        bytes17[constants[18]] = (byte)constants[1];
        bytes17[constants[19]] = (byte)constants[77];
        bytes17[constants[21]] = (byte)constants[1];
        bytes17[constants[22]] = (byte)constants[97];
        bytes17[constants[2]] = (byte)constants[1];
        bytes17[constants[31]] = (byte)constants[119];
        bytes17[constants[33]] = (byte)constants[1];
        bytes17[constants[34]] = (byte)constants[119];
        bytes17[constants[36]] = (byte)constants[1];
        bytes17[constants[37]] = (byte)constants[32];
        bytes17[constants[38]] = (byte)constants[1];
        bytes17[constants[39]] = (byte)constants[70];
        bytes17[constants[41]] = (byte)constants[1];
        bytes17[constants[42]] = (byte)constants[95];
        bytes17[constants[44]] = (byte)constants[1];
        bytes17[constants[45]] = (byte)constants[28];
        bytes17[constants[46]] = (byte)constants[1];
        bytes17[constants[47]] = (byte)constants[119];
        bytes17[constants[49]] = (byte)constants[1];
        bytes17[constants[50]] = (byte)constants[120];
        bytes17[constants[51]] = (byte)constants[1];
        bytes17[constants[52]] = (byte)constants[102];
        bytes17[constants[54]] = (byte)constants[1];
        bytes17[constants[55]] = (byte)constants[110];
        bytes17[constants[57]] = (byte)constants[1];
        bytes17[constants[58]] = (byte)constants[105];
        bytes17[constants[59]] = (byte)constants[1];
        bytes17[constants[60]] = (byte)constants[70];
        bytes17[constants[62]] = (byte)constants[1];
        bytes17[constants[63]] = (byte)constants[120];
        bytes17[constants[64]] = (byte)constants[1];
        bytes17[constants[65]] = (byte)constants[110];
        bytes17[constants[67]] = (byte)constants[1];
        bytes17[constants[68]] = (byte)constants[92];
        bytes17[constants[69]] = (byte)constants[1];
        bytes17[constants[61]] = (byte)constants[97];
        bytes17[constants[71]] = (byte)constants[1];
        bytes17[constants[7]] = (byte)constants[121];
        bytes17[constants[73]] = (byte)constants[1];
        bytes17[constants[74]] = (byte)constants[97];
        bytes17[constants[75]] = (byte)constants[1];
        bytes17[constants[76]] = (byte)constants[87];
        bytes17[constants[29]] = (byte)constants[1];
        bytes17[constants[4]] = (byte)constants[71];
        bytes17[constants[78]] = (byte)constants[1];
        bytes17[constants[12]] = (byte)constants[20];
        bytes17[constants[80]] = (byte)constants[1];
        bytes17[constants[81]] = (byte)constants[119];
        bytes17[constants[83]] = (byte)constants[1];
        bytes17[constants[84]] = (byte)constants[76];
        bytes17[constants[85]] = (byte)constants[1];
        bytes17[constants[86]] = (byte)constants[109];
        // All four difficulty slots are now set.
        difficultyItems[difficultyItem3] = StringDecoder.decryptBlowfish(difficultyItemKey3, StringDecoder.packBytes(bytes17));
        // Creates and appends the difficulty group as the second item. The field is assigned here
        // because the selection step reads it after both commands exist.
        this.append(this.difficultyChoice = new ChoiceGroup(difficultyLabel, difficultyType, difficultyItems, null));
        "".length();
        // Key for the size label.
        byte[] bytes18 = new byte[constants[2]];
        bytes18[constants[1]] = (byte)constants[1];
        bytes18[constants[3]] = (byte)constants[53];
        bytes18[constants[5]] = (byte)constants[1];
        bytes18[constants[6]] = (byte)constants[17];
        bytes18[constants[8]] = (byte)constants[1];
        bytes18[constants[0]] = (byte)constants[20];
        bytes18[constants[10]] = (byte)constants[1];
        bytes18[constants[11]] = (byte)constants[87];
        bytes18[constants[13]] = (byte)constants[1];
        bytes18[constants[14]] = (byte)constants[4];
        bytes18[constants[15]] = (byte)constants[1];
        bytes18[constants[16]] = (byte)constants[53];
        bytes18[constants[18]] = (byte)constants[1];
        bytes18[constants[19]] = (byte)constants[4];
        bytes18[constants[21]] = (byte)constants[1];
        bytes18[constants[22]] = (byte)constants[20];
        // Decoded size-label key.
        String sizeKey = StringDecoder.packBytes(bytes18);
        // Size label data, sized `constants[23]`.
        byte[] bytes19 = new byte[constants[23]];
        bytes19[constants[1]] = (byte)constants[1];
        bytes19[constants[3]] = (byte)constants[119];
        bytes19[constants[5]] = (byte)constants[1];
        bytes19[constants[6]] = (byte)constants[111];
        bytes19[constants[8]] = (byte)constants[1];
        bytes19[constants[0]] = (byte)constants[99];
        bytes19[constants[10]] = (byte)constants[1];
        bytes19[constants[11]] = (byte)constants[30];
        bytes19[constants[13]] = (byte)constants[1];
        bytes19[constants[14]] = (byte)constants[24];
        bytes19[constants[15]] = (byte)constants[1];
        bytes19[constants[16]] = (byte)constants[28];
        bytes19[constants[18]] = (byte)constants[1];
        bytes19[constants[19]] = (byte)constants[102];
        bytes19[constants[21]] = (byte)constants[1];
        bytes19[constants[22]] = (byte)constants[12];
        bytes19[constants[2]] = (byte)constants[1];
        bytes19[constants[31]] = (byte)constants[53];
        bytes19[constants[33]] = (byte)constants[1];
        bytes19[constants[34]] = (byte)constants[123];
        bytes19[constants[36]] = (byte)constants[1];
        bytes19[constants[37]] = (byte)constants[24];
        bytes19[constants[38]] = (byte)constants[1];
        bytes19[constants[39]] = (byte)constants[29];
        bytes19[constants[41]] = (byte)constants[1];
        bytes19[constants[42]] = (byte)constants[87];
        bytes19[constants[44]] = (byte)constants[1];
        bytes19[constants[45]] = (byte)constants[94];
        bytes19[constants[46]] = (byte)constants[1];
        bytes19[constants[47]] = (byte)constants[82];
        bytes19[constants[49]] = (byte)constants[1];
        bytes19[constants[50]] = (byte)constants[7];
        bytes19[constants[51]] = (byte)constants[1];
        bytes19[constants[52]] = (byte)constants[65];
        bytes19[constants[54]] = (byte)constants[1];
        bytes19[constants[55]] = (byte)constants[65];
        bytes19[constants[57]] = (byte)constants[1];
        bytes19[constants[58]] = (byte)constants[88];
        bytes19[constants[59]] = (byte)constants[1];
        bytes19[constants[60]] = (byte)constants[9];
        bytes19[constants[62]] = (byte)constants[1];
        bytes19[constants[63]] = (byte)constants[123];
        bytes19[constants[64]] = (byte)constants[1];
        bytes19[constants[65]] = (byte)constants[74];
        bytes19[constants[67]] = (byte)constants[1];
        bytes19[constants[68]] = (byte)constants[71];
        bytes19[constants[69]] = (byte)constants[1];
        bytes19[constants[61]] = (byte)constants[65];
        bytes19[constants[71]] = (byte)constants[1];
        bytes19[constants[7]] = (byte)constants[79];
        bytes19[constants[73]] = (byte)constants[1];
        bytes19[constants[74]] = (byte)constants[32];
        bytes19[constants[75]] = (byte)constants[1];
        bytes19[constants[76]] = (byte)constants[106];
        bytes19[constants[29]] = (byte)constants[1];
        bytes19[constants[4]] = (byte)constants[107];
        bytes19[constants[78]] = (byte)constants[1];
        bytes19[constants[12]] = (byte)constants[30];
        bytes19[constants[80]] = (byte)constants[1];
        bytes19[constants[81]] = (byte)constants[93];
        bytes19[constants[83]] = (byte)constants[1];
        bytes19[constants[84]] = (byte)constants[109];
        bytes19[constants[85]] = (byte)constants[1];
        bytes19[constants[86]] = (byte)constants[9];
        // Visible caption of the size group.
        String sizeLabel = StringDecoder.decryptBlowfish(sizeKey, StringDecoder.packBytes(bytes19));
        // Same choice type as the mode and difficulty groups.
        int sizeType = constants[3];
        // Two slots, the same count as the mode group. `sizeIndex` must therefore be one of the
        // two indices filled below.
        String[] sizeItems = new String[constants[5]];
        // First size position.
        int sizeItem0 = constants[1];
        byte[] bytes20 = new byte[constants[2]];
        bytes20[constants[1]] = (byte)constants[1];
        bytes20[constants[3]] = (byte)constants[75];
        bytes20[constants[5]] = (byte)constants[1];
        bytes20[constants[6]] = (byte)constants[9];
        bytes20[constants[8]] = (byte)constants[1];
        bytes20[constants[0]] = (byte)constants[87];
        bytes20[constants[10]] = (byte)constants[1];
        bytes20[constants[11]] = (byte)constants[78];
        bytes20[constants[13]] = (byte)constants[1];
        bytes20[constants[14]] = (byte)constants[17];
        bytes20[constants[15]] = (byte)constants[1];
        bytes20[constants[16]] = (byte)constants[7];
        bytes20[constants[18]] = (byte)constants[1];
        bytes20[constants[19]] = (byte)constants[12];
        bytes20[constants[21]] = (byte)constants[1];
        bytes20[constants[22]] = (byte)constants[87];
        // Key for the first size item.
        String sizeItemKey0 = StringDecoder.packBytes(bytes20);
        // Data for the first size item, sized `constants[30]`. That is the entry the long layout
        // uses as the index right after `constants[101]`, which is where this array's writes end.
        byte[] bytes21 = new byte[constants[30]];
        bytes21[constants[1]] = (byte)constants[1];
        bytes21[constants[3]] = (byte)constants[20];
        bytes21[constants[5]] = (byte)constants[1];
        bytes21[constants[6]] = (byte)constants[96];
        bytes21[constants[8]] = (byte)constants[1];
        bytes21[constants[0]] = (byte)constants[95];
        bytes21[constants[10]] = (byte)constants[1];
        bytes21[constants[11]] = (byte)constants[72];
        bytes21[constants[13]] = (byte)constants[1];
        bytes21[constants[14]] = (byte)constants[118];
        bytes21[constants[15]] = (byte)constants[1];
        bytes21[constants[16]] = (byte)constants[92];
        bytes21[constants[18]] = (byte)constants[1];
        bytes21[constants[19]] = (byte)constants[96];
        bytes21[constants[21]] = (byte)constants[1];
        bytes21[constants[22]] = (byte)constants[24];
        bytes21[constants[2]] = (byte)constants[1];
        bytes21[constants[31]] = (byte)constants[43];
        bytes21[constants[33]] = (byte)constants[1];
        bytes21[constants[34]] = (byte)constants[107];
        bytes21[constants[36]] = (byte)constants[1];
        bytes21[constants[37]] = (byte)constants[122];
        bytes21[constants[38]] = (byte)constants[1];
        bytes21[constants[39]] = (byte)constants[61];
        bytes21[constants[41]] = (byte)constants[1];
        bytes21[constants[42]] = (byte)constants[109];
        bytes21[constants[44]] = (byte)constants[1];
        bytes21[constants[45]] = (byte)constants[101];
        bytes21[constants[46]] = (byte)constants[1];
        bytes21[constants[47]] = (byte)constants[30];
        bytes21[constants[49]] = (byte)constants[1];
        bytes21[constants[50]] = (byte)constants[91];
        bytes21[constants[51]] = (byte)constants[1];
        bytes21[constants[52]] = (byte)constants[93];
        bytes21[constants[54]] = (byte)constants[1];
        bytes21[constants[55]] = (byte)constants[25];
        bytes21[constants[57]] = (byte)constants[1];
        bytes21[constants[58]] = (byte)constants[35];
        bytes21[constants[59]] = (byte)constants[1];
        bytes21[constants[60]] = (byte)constants[108];
        bytes21[constants[62]] = (byte)constants[1];
        bytes21[constants[63]] = (byte)constants[95];
        bytes21[constants[64]] = (byte)constants[1];
        bytes21[constants[65]] = (byte)constants[93];
        bytes21[constants[67]] = (byte)constants[1];
        bytes21[constants[68]] = (byte)constants[24];
        bytes21[constants[69]] = (byte)constants[1];
        bytes21[constants[61]] = (byte)constants[70];
        bytes21[constants[71]] = (byte)constants[1];
        bytes21[constants[7]] = (byte)constants[76];
        bytes21[constants[73]] = (byte)constants[1];
        bytes21[constants[74]] = (byte)constants[105];
        bytes21[constants[75]] = (byte)constants[1];
        bytes21[constants[76]] = (byte)constants[105];
        bytes21[constants[29]] = (byte)constants[1];
        bytes21[constants[4]] = (byte)constants[123];
        bytes21[constants[78]] = (byte)constants[1];
        bytes21[constants[12]] = (byte)constants[75];
        bytes21[constants[80]] = (byte)constants[1];
        bytes21[constants[81]] = (byte)constants[119];
        bytes21[constants[83]] = (byte)constants[1];
        bytes21[constants[84]] = (byte)constants[78];
        bytes21[constants[85]] = (byte)constants[1];
        bytes21[constants[86]] = (byte)constants[9];
        bytes21[constants[23]] = (byte)constants[1];
        bytes21[constants[66]] = (byte)constants[90];
        bytes21[constants[90]] = (byte)constants[1];
        bytes21[constants[99]] = (byte)constants[72];
        bytes21[constants[35]] = (byte)constants[1];
        bytes21[constants[96]] = (byte)constants[35];
        bytes21[constants[97]] = (byte)constants[1];
        bytes21[constants[95]] = (byte)constants[56];
        bytes21[constants[106]] = (byte)constants[1];
        bytes21[constants[94]] = (byte)constants[9];
        bytes21[constants[104]] = (byte)constants[1];
        bytes21[constants[107]] = (byte)constants[107];
        bytes21[constants[100]] = (byte)constants[1];
        bytes21[constants[108]] = (byte)constants[107];
        bytes21[constants[109]] = (byte)constants[1];
        bytes21[constants[70]] = (byte)constants[73];
        bytes21[constants[102]] = (byte)constants[1];
        bytes21[constants[91]] = (byte)constants[90];
        bytes21[constants[24]] = (byte)constants[1];
        bytes21[constants[110]] = (byte)constants[56];
        bytes21[constants[103]] = (byte)constants[1];
        bytes21[constants[111]] = (byte)constants[89];
        bytes21[constants[93]] = (byte)constants[1];
        bytes21[constants[28]] = (byte)constants[102];
        bytes21[constants[48]] = (byte)constants[1];
        bytes21[constants[89]] = (byte)constants[77];
        bytes21[constants[40]] = (byte)constants[1];
        bytes21[constants[112]] = (byte)constants[88];
        bytes21[constants[113]] = (byte)constants[1];
        bytes21[constants[114]] = (byte)constants[111];
        bytes21[constants[115]] = (byte)constants[1];
        bytes21[constants[116]] = (byte)constants[74];
        bytes21[constants[117]] = (byte)constants[1];
        bytes21[constants[87]] = (byte)constants[78];
        bytes21[constants[53]] = (byte)constants[1];
        bytes21[constants[17]] = (byte)constants[74];
        bytes21[constants[32]] = (byte)constants[1];
        bytes21[constants[20]] = (byte)constants[20];
        bytes21[constants[9]] = (byte)constants[1];
        bytes21[constants[56]] = (byte)constants[89];
        bytes21[constants[82]] = (byte)constants[1];
        bytes21[constants[105]] = (byte)constants[109];
        bytes21[constants[79]] = (byte)constants[1];
        bytes21[constants[25]] = (byte)constants[56];
        bytes21[constants[118]] = (byte)constants[1];
        bytes21[constants[72]] = (byte)constants[84];
        bytes21[constants[119]] = (byte)constants[1];
        bytes21[constants[101]] = (byte)constants[84];
        // First size slot filled.
        sizeItems[sizeItem0] = StringDecoder.decryptBlowfish(sizeItemKey0, StringDecoder.packBytes(bytes21));
        // Second size position.
        int sizeItem1 = constants[3];
        byte[] bytes22 = new byte[constants[2]];
        bytes22[constants[1]] = (byte)constants[1];
        bytes22[constants[3]] = (byte)constants[73];
        bytes22[constants[5]] = (byte)constants[1];
        bytes22[constants[6]] = (byte)constants[87];
        bytes22[constants[8]] = (byte)constants[1];
        bytes22[constants[0]] = (byte)constants[73];
        bytes22[constants[10]] = (byte)constants[1];
        bytes22[constants[11]] = (byte)constants[73];
        bytes22[constants[13]] = (byte)constants[1];
        bytes22[constants[14]] = (byte)constants[12];
        bytes22[constants[15]] = (byte)constants[1];
        bytes22[constants[16]] = (byte)constants[9];
        bytes22[constants[18]] = (byte)constants[1];
        bytes22[constants[19]] = (byte)constants[29];
        bytes22[constants[21]] = (byte)constants[1];
        bytes22[constants[22]] = (byte)constants[87];
        // Key for the second size item.
        String sizeItemKey1 = StringDecoder.packBytes(bytes22);
        // Data for the second size item. It has the same `constants[30]` size and the same write
        // positions as the first.
        byte[] bytes23 = new byte[constants[30]];
        bytes23[constants[1]] = (byte)constants[1];
        bytes23[constants[3]] = (byte)constants[91];
        bytes23[constants[5]] = (byte)constants[1];
        bytes23[constants[6]] = (byte)constants[122];
        bytes23[constants[8]] = (byte)constants[1];
        bytes23[constants[0]] = (byte)constants[61];
        bytes23[constants[10]] = (byte)constants[1];
        bytes23[constants[11]] = (byte)constants[78];
        bytes23[constants[13]] = (byte)constants[1];
        bytes23[constants[14]] = (byte)constants[100];
        bytes23[constants[15]] = (byte)constants[1];
        bytes23[constants[16]] = (byte)constants[122];
        bytes23[constants[18]] = (byte)constants[1];
        bytes23[constants[19]] = (byte)constants[119];
        bytes23[constants[21]] = (byte)constants[1];
        bytes23[constants[22]] = (byte)constants[123];
        bytes23[constants[2]] = (byte)constants[1];
        bytes23[constants[31]] = (byte)constants[110];
        bytes23[constants[33]] = (byte)constants[1];
        bytes23[constants[34]] = (byte)constants[101];
        bytes23[constants[36]] = (byte)constants[1];
        bytes23[constants[37]] = (byte)constants[123];
        bytes23[constants[38]] = (byte)constants[1];
        bytes23[constants[39]] = (byte)constants[66];
        bytes23[constants[41]] = (byte)constants[1];
        bytes23[constants[42]] = (byte)constants[96];
        bytes23[constants[44]] = (byte)constants[1];
        bytes23[constants[45]] = (byte)constants[30];
        bytes23[constants[46]] = (byte)constants[1];
        bytes23[constants[47]] = (byte)constants[76];
        bytes23[constants[49]] = (byte)constants[1];
        bytes23[constants[50]] = (byte)constants[26];
        bytes23[constants[51]] = (byte)constants[1];
        bytes23[constants[52]] = (byte)constants[72];
        bytes23[constants[54]] = (byte)constants[1];
        bytes23[constants[55]] = (byte)constants[26];
        bytes23[constants[57]] = (byte)constants[1];
        bytes23[constants[58]] = (byte)constants[120];
        bytes23[constants[59]] = (byte)constants[1];
        bytes23[constants[60]] = (byte)constants[107];
        bytes23[constants[62]] = (byte)constants[1];
        bytes23[constants[63]] = (byte)constants[4];
        bytes23[constants[64]] = (byte)constants[1];
        bytes23[constants[65]] = (byte)constants[109];
        bytes23[constants[67]] = (byte)constants[1];
        bytes23[constants[68]] = (byte)constants[77];
        bytes23[constants[69]] = (byte)constants[1];
        bytes23[constants[61]] = (byte)constants[92];
        bytes23[constants[71]] = (byte)constants[1];
        bytes23[constants[7]] = (byte)constants[102];
        bytes23[constants[73]] = (byte)constants[1];
        bytes23[constants[74]] = (byte)constants[97];
        bytes23[constants[75]] = (byte)constants[1];
        bytes23[constants[76]] = (byte)constants[94];
        bytes23[constants[29]] = (byte)constants[1];
        bytes23[constants[4]] = (byte)constants[40];
        bytes23[constants[78]] = (byte)constants[1];
        bytes23[constants[12]] = (byte)constants[87];
        bytes23[constants[80]] = (byte)constants[1];
        bytes23[constants[81]] = (byte)constants[103];
        bytes23[constants[83]] = (byte)constants[1];
        bytes23[constants[84]] = (byte)constants[110];
        bytes23[constants[85]] = (byte)constants[1];
        bytes23[constants[86]] = (byte)constants[99];
        bytes23[constants[23]] = (byte)constants[1];
        bytes23[constants[66]] = (byte)constants[100];
        bytes23[constants[90]] = (byte)constants[1];
        bytes23[constants[99]] = (byte)constants[24];
        bytes23[constants[35]] = (byte)constants[1];
        bytes23[constants[96]] = (byte)constants[91];
        bytes23[constants[97]] = (byte)constants[1];
        bytes23[constants[95]] = (byte)constants[88];
        bytes23[constants[106]] = (byte)constants[1];
        bytes23[constants[94]] = (byte)constants[92];
        bytes23[constants[104]] = (byte)constants[1];
        bytes23[constants[107]] = (byte)constants[56];
        bytes23[constants[100]] = (byte)constants[1];
        bytes23[constants[108]] = (byte)constants[99];
        bytes23[constants[109]] = (byte)constants[1];
        bytes23[constants[70]] = (byte)constants[26];
        bytes23[constants[102]] = (byte)constants[1];
        bytes23[constants[91]] = (byte)constants[29];
        bytes23[constants[24]] = (byte)constants[1];
        bytes23[constants[110]] = (byte)constants[27];
        bytes23[constants[103]] = (byte)constants[1];
        bytes23[constants[111]] = (byte)constants[122];
        bytes23[constants[93]] = (byte)constants[1];
        bytes23[constants[28]] = (byte)constants[71];
        bytes23[constants[48]] = (byte)constants[1];
        bytes23[constants[89]] = (byte)constants[101];
        bytes23[constants[40]] = (byte)constants[1];
        bytes23[constants[112]] = (byte)constants[123];
        bytes23[constants[113]] = (byte)constants[1];
        bytes23[constants[114]] = (byte)constants[76];
        bytes23[constants[115]] = (byte)constants[1];
        bytes23[constants[116]] = (byte)constants[119];
        bytes23[constants[117]] = (byte)constants[1];
        bytes23[constants[87]] = (byte)constants[71];
        bytes23[constants[53]] = (byte)constants[1];
        bytes23[constants[17]] = (byte)constants[73];
        bytes23[constants[32]] = (byte)constants[1];
        bytes23[constants[20]] = (byte)constants[75];
        bytes23[constants[9]] = (byte)constants[1];
        bytes23[constants[56]] = (byte)constants[103];
        bytes23[constants[82]] = (byte)constants[1];
        bytes23[constants[105]] = (byte)constants[95];
        bytes23[constants[79]] = (byte)constants[1];
        bytes23[constants[25]] = (byte)constants[56];
        bytes23[constants[118]] = (byte)constants[1];
        bytes23[constants[72]] = (byte)constants[84];
        bytes23[constants[119]] = (byte)constants[1];
        bytes23[constants[101]] = (byte)constants[84];
        // Both size slots are filled.
        sizeItems[sizeItem1] = StringDecoder.decryptBlowfish(sizeItemKey1, StringDecoder.packBytes(bytes23));
        // Creates and appends the size group as the third item and keeps it in `sizeGroup` for the
        // selection step.
        this.append(this.sizeGroup = new ChoiceGroup(sizeLabel, sizeType, sizeItems, null));
        "".length();
        // Key for the list group's label.
        byte[] bytes24 = new byte[constants[2]];
        bytes24[constants[1]] = (byte)constants[1];
        bytes24[constants[3]] = (byte)constants[74];
        bytes24[constants[5]] = (byte)constants[1];
        bytes24[constants[6]] = (byte)constants[78];
        bytes24[constants[8]] = (byte)constants[1];
        bytes24[constants[0]] = (byte)constants[73];
        bytes24[constants[10]] = (byte)constants[1];
        bytes24[constants[11]] = (byte)constants[29];
        bytes24[constants[13]] = (byte)constants[1];
        bytes24[constants[14]] = (byte)constants[17];
        bytes24[constants[15]] = (byte)constants[1];
        bytes24[constants[16]] = (byte)constants[32];
        bytes24[constants[18]] = (byte)constants[1];
        bytes24[constants[19]] = (byte)constants[4];
        bytes24[constants[21]] = (byte)constants[1];
        bytes24[constants[22]] = (byte)constants[53];
        // Decoded list-label key.
        String listKey = StringDecoder.packBytes(bytes24);
        // List label data, sized `constants[71]`.
        byte[] bytes25 = new byte[constants[71]];
        bytes25[constants[1]] = (byte)constants[1];
        bytes25[constants[3]] = (byte)constants[104];
        bytes25[constants[5]] = (byte)constants[1];
        bytes25[constants[6]] = (byte)constants[90];
        bytes25[constants[8]] = (byte)constants[1];
        bytes25[constants[0]] = (byte)constants[119];
        bytes25[constants[10]] = (byte)constants[1];
        bytes25[constants[11]] = (byte)constants[71];
        bytes25[constants[13]] = (byte)constants[1];
        bytes25[constants[14]] = (byte)constants[95];
        bytes25[constants[15]] = (byte)constants[1];
        bytes25[constants[16]] = (byte)constants[29];
        bytes25[constants[18]] = (byte)constants[1];
        bytes25[constants[19]] = (byte)constants[56];
        bytes25[constants[21]] = (byte)constants[1];
        bytes25[constants[22]] = (byte)constants[12];
        bytes25[constants[2]] = (byte)constants[1];
        bytes25[constants[31]] = (byte)constants[121];
        bytes25[constants[33]] = (byte)constants[1];
        bytes25[constants[34]] = (byte)constants[32];
        bytes25[constants[36]] = (byte)constants[1];
        bytes25[constants[37]] = (byte)constants[48];
        bytes25[constants[38]] = (byte)constants[1];
        bytes25[constants[39]] = (byte)constants[92];
        bytes25[constants[41]] = (byte)constants[1];
        bytes25[constants[42]] = (byte)constants[103];
        bytes25[constants[44]] = (byte)constants[1];
        bytes25[constants[45]] = (byte)constants[53];
        bytes25[constants[46]] = (byte)constants[1];
        bytes25[constants[47]] = (byte)constants[29];
        bytes25[constants[49]] = (byte)constants[1];
        bytes25[constants[50]] = (byte)constants[111];
        bytes25[constants[51]] = (byte)constants[1];
        bytes25[constants[52]] = (byte)constants[75];
        bytes25[constants[54]] = (byte)constants[1];
        bytes25[constants[55]] = (byte)constants[97];
        bytes25[constants[57]] = (byte)constants[1];
        bytes25[constants[58]] = (byte)constants[40];
        bytes25[constants[59]] = (byte)constants[1];
        bytes25[constants[60]] = (byte)constants[71];
        bytes25[constants[62]] = (byte)constants[1];
        bytes25[constants[63]] = (byte)constants[9];
        bytes25[constants[64]] = (byte)constants[1];
        bytes25[constants[65]] = (byte)constants[66];
        bytes25[constants[67]] = (byte)constants[1];
        bytes25[constants[68]] = (byte)constants[84];
        bytes25[constants[69]] = (byte)constants[1];
        bytes25[constants[61]] = (byte)constants[84];
        // Visible caption of the list group.
        String listLabel = StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(bytes25));
        // Single-selection style shared with the mode, difficulty and size groups.
        int listType = constants[3];
        // Two entries, so `color` has only two valid values at construction time.
        String[] listItems = new String[constants[5]];
        // First list position.
        int listItem0 = constants[1];
        byte[] bytes26 = new byte[constants[2]];
        bytes26[constants[1]] = (byte)constants[1];
        bytes26[constants[3]] = (byte)constants[71];
        bytes26[constants[5]] = (byte)constants[1];
        bytes26[constants[6]] = (byte)constants[75];
        bytes26[constants[8]] = (byte)constants[1];
        bytes26[constants[0]] = (byte)constants[17];
        bytes26[constants[10]] = (byte)constants[1];
        bytes26[constants[11]] = (byte)constants[75];
        bytes26[constants[13]] = (byte)constants[1];
        bytes26[constants[14]] = (byte)constants[17];
        bytes26[constants[15]] = (byte)constants[1];
        bytes26[constants[16]] = (byte)constants[7];
        bytes26[constants[18]] = (byte)constants[1];
        bytes26[constants[19]] = (byte)constants[76];
        bytes26[constants[21]] = (byte)constants[1];
        bytes26[constants[22]] = (byte)constants[74];
        // Key for the first list item.
        String listItemKey0 = StringDecoder.packBytes(bytes26);
        // Data for the first list item, sized `constants[23]`.
        byte[] bytes27 = new byte[constants[23]];
        bytes27[constants[1]] = (byte)constants[1];
        bytes27[constants[3]] = (byte)constants[79];
        bytes27[constants[5]] = (byte)constants[1];
        bytes27[constants[6]] = (byte)constants[94];
        bytes27[constants[8]] = (byte)constants[1];
        bytes27[constants[0]] = (byte)constants[61];
        bytes27[constants[10]] = (byte)constants[1];
        bytes27[constants[11]] = (byte)constants[104];
        bytes27[constants[13]] = (byte)constants[1];
        bytes27[constants[14]] = (byte)constants[91];
        bytes27[constants[15]] = (byte)constants[1];
        bytes27[constants[16]] = (byte)constants[97];
        bytes27[constants[18]] = (byte)constants[1];
        bytes27[constants[19]] = (byte)constants[105];
        bytes27[constants[21]] = (byte)constants[1];
        bytes27[constants[22]] = (byte)constants[118];
        bytes27[constants[2]] = (byte)constants[1];
        bytes27[constants[31]] = (byte)constants[77];
        bytes27[constants[33]] = (byte)constants[1];
        bytes27[constants[34]] = (byte)constants[93];
        bytes27[constants[36]] = (byte)constants[1];
        bytes27[constants[37]] = (byte)constants[79];
        bytes27[constants[38]] = (byte)constants[1];
        bytes27[constants[39]] = (byte)constants[76];
        bytes27[constants[41]] = (byte)constants[1];
        bytes27[constants[42]] = (byte)constants[74];
        bytes27[constants[44]] = (byte)constants[1];
        bytes27[constants[45]] = (byte)constants[24];
        bytes27[constants[46]] = (byte)constants[1];
        bytes27[constants[47]] = (byte)constants[32];
        bytes27[constants[49]] = (byte)constants[1];
        bytes27[constants[50]] = (byte)constants[65];
        bytes27[constants[51]] = (byte)constants[1];
        bytes27[constants[52]] = (byte)constants[25];
        bytes27[constants[54]] = (byte)constants[1];
        bytes27[constants[55]] = (byte)constants[122];
        bytes27[constants[57]] = (byte)constants[1];
        bytes27[constants[58]] = (byte)constants[109];
        bytes27[constants[59]] = (byte)constants[1];
        bytes27[constants[60]] = (byte)constants[82];
        bytes27[constants[62]] = (byte)constants[1];
        bytes27[constants[63]] = (byte)constants[88];
        bytes27[constants[64]] = (byte)constants[1];
        bytes27[constants[65]] = (byte)constants[4];
        bytes27[constants[67]] = (byte)constants[1];
        bytes27[constants[68]] = (byte)constants[120];
        bytes27[constants[69]] = (byte)constants[1];
        bytes27[constants[61]] = (byte)constants[7];
        bytes27[constants[71]] = (byte)constants[1];
        bytes27[constants[7]] = (byte)constants[88];
        bytes27[constants[73]] = (byte)constants[1];
        bytes27[constants[74]] = (byte)constants[110];
        bytes27[constants[75]] = (byte)constants[1];
        bytes27[constants[76]] = (byte)constants[89];
        bytes27[constants[29]] = (byte)constants[1];
        bytes27[constants[4]] = (byte)constants[32];
        bytes27[constants[78]] = (byte)constants[1];
        bytes27[constants[12]] = (byte)constants[82];
        bytes27[constants[80]] = (byte)constants[1];
        bytes27[constants[81]] = (byte)constants[66];
        bytes27[constants[83]] = (byte)constants[1];
        bytes27[constants[84]] = (byte)constants[118];
        bytes27[constants[85]] = (byte)constants[1];
        bytes27[constants[86]] = (byte)constants[89];
        // First list slot filled.
        listItems[listItem0] = StringDecoder.decryptBlowfish(listItemKey0, StringDecoder.packBytes(bytes27));
        // Second list position.
        int listItem1 = constants[3];
        byte[] bytes28 = new byte[constants[2]];
        bytes28[constants[1]] = (byte)constants[1];
        bytes28[constants[3]] = (byte)constants[29];
        bytes28[constants[5]] = (byte)constants[1];
        bytes28[constants[6]] = (byte)constants[78];
        bytes28[constants[8]] = (byte)constants[1];
        bytes28[constants[0]] = (byte)constants[4];
        bytes28[constants[10]] = (byte)constants[1];
        bytes28[constants[11]] = (byte)constants[17];
        bytes28[constants[13]] = (byte)constants[1];
        bytes28[constants[14]] = (byte)constants[20];
        bytes28[constants[15]] = (byte)constants[1];
        bytes28[constants[16]] = (byte)constants[29];
        bytes28[constants[18]] = (byte)constants[1];
        bytes28[constants[19]] = (byte)constants[87];
        bytes28[constants[21]] = (byte)constants[1];
        bytes28[constants[22]] = (byte)constants[74];
        // Key for the second list item.
        String listItemKey1 = StringDecoder.packBytes(bytes28);
        // Data for the second list item, sized `constants[48]`. The long layout uses that entry as
        // the index right after `constants[28]`, which is where this array's writes stop.
        byte[] bytes29 = new byte[constants[48]];
        bytes29[constants[1]] = (byte)constants[1];
        bytes29[constants[3]] = (byte)constants[95];
        bytes29[constants[5]] = (byte)constants[1];
        bytes29[constants[6]] = (byte)constants[119];
        bytes29[constants[8]] = (byte)constants[1];
        bytes29[constants[0]] = (byte)constants[91];
        bytes29[constants[10]] = (byte)constants[1];
        bytes29[constants[11]] = (byte)constants[71];
        bytes29[constants[13]] = (byte)constants[1];
        bytes29[constants[14]] = (byte)constants[95];
        bytes29[constants[15]] = (byte)constants[1];
        bytes29[constants[16]] = (byte)constants[28];
        bytes29[constants[18]] = (byte)constants[1];
        bytes29[constants[19]] = (byte)constants[102];
        bytes29[constants[21]] = (byte)constants[1];
        bytes29[constants[22]] = (byte)constants[65];
        bytes29[constants[2]] = (byte)constants[1];
        bytes29[constants[31]] = (byte)constants[106];
        bytes29[constants[33]] = (byte)constants[1];
        bytes29[constants[34]] = (byte)constants[29];
        bytes29[constants[36]] = (byte)constants[1];
        bytes29[constants[37]] = (byte)constants[48];
        bytes29[constants[38]] = (byte)constants[1];
        bytes29[constants[39]] = (byte)constants[93];
        bytes29[constants[41]] = (byte)constants[1];
        bytes29[constants[42]] = (byte)constants[72];
        bytes29[constants[44]] = (byte)constants[1];
        bytes29[constants[45]] = (byte)constants[27];
        bytes29[constants[46]] = (byte)constants[1];
        bytes29[constants[47]] = (byte)constants[66];
        bytes29[constants[49]] = (byte)constants[1];
        bytes29[constants[50]] = (byte)constants[89];
        bytes29[constants[51]] = (byte)constants[1];
        bytes29[constants[52]] = (byte)constants[76];
        bytes29[constants[54]] = (byte)constants[1];
        bytes29[constants[55]] = (byte)constants[104];
        bytes29[constants[57]] = (byte)constants[1];
        bytes29[constants[58]] = (byte)constants[61];
        bytes29[constants[59]] = (byte)constants[1];
        bytes29[constants[60]] = (byte)constants[103];
        bytes29[constants[62]] = (byte)constants[1];
        bytes29[constants[63]] = (byte)constants[119];
        bytes29[constants[64]] = (byte)constants[1];
        bytes29[constants[65]] = (byte)constants[109];
        bytes29[constants[67]] = (byte)constants[1];
        bytes29[constants[68]] = (byte)constants[110];
        bytes29[constants[69]] = (byte)constants[1];
        bytes29[constants[61]] = (byte)constants[110];
        bytes29[constants[71]] = (byte)constants[1];
        bytes29[constants[7]] = (byte)constants[111];
        bytes29[constants[73]] = (byte)constants[1];
        bytes29[constants[74]] = (byte)constants[35];
        bytes29[constants[75]] = (byte)constants[1];
        bytes29[constants[76]] = (byte)constants[27];
        bytes29[constants[29]] = (byte)constants[1];
        bytes29[constants[4]] = (byte)constants[79];
        bytes29[constants[78]] = (byte)constants[1];
        bytes29[constants[12]] = (byte)constants[120];
        bytes29[constants[80]] = (byte)constants[1];
        bytes29[constants[81]] = (byte)constants[101];
        bytes29[constants[83]] = (byte)constants[1];
        bytes29[constants[84]] = (byte)constants[123];
        bytes29[constants[85]] = (byte)constants[1];
        bytes29[constants[86]] = (byte)constants[66];
        bytes29[constants[23]] = (byte)constants[1];
        bytes29[constants[66]] = (byte)constants[79];
        bytes29[constants[90]] = (byte)constants[1];
        bytes29[constants[99]] = (byte)constants[17];
        bytes29[constants[35]] = (byte)constants[1];
        bytes29[constants[96]] = (byte)constants[71];
        bytes29[constants[97]] = (byte)constants[1];
        bytes29[constants[95]] = (byte)constants[24];
        bytes29[constants[106]] = (byte)constants[1];
        bytes29[constants[94]] = (byte)constants[66];
        bytes29[constants[104]] = (byte)constants[1];
        bytes29[constants[107]] = (byte)constants[105];
        bytes29[constants[100]] = (byte)constants[1];
        bytes29[constants[108]] = (byte)constants[40];
        bytes29[constants[109]] = (byte)constants[1];
        bytes29[constants[70]] = (byte)constants[72];
        bytes29[constants[102]] = (byte)constants[1];
        bytes29[constants[91]] = (byte)constants[104];
        bytes29[constants[24]] = (byte)constants[1];
        bytes29[constants[110]] = (byte)constants[99];
        bytes29[constants[103]] = (byte)constants[1];
        bytes29[constants[111]] = (byte)constants[111];
        bytes29[constants[93]] = (byte)constants[1];
        bytes29[constants[28]] = (byte)constants[84];
        // Both list slots are filled.
        listItems[listItem1] = StringDecoder.decryptBlowfish(listItemKey1, StringDecoder.packBytes(bytes29));
        // Creates and appends the list group as the fourth item, stored in `choiceList` and later
        // preselected from `color`.
        this.append(this.choiceList = new ChoiceGroup(listLabel, listType, listItems, null));
        "".length();
        // Key for the options group's label.
        byte[] bytes30 = new byte[constants[2]];
        bytes30[constants[1]] = (byte)constants[1];
        bytes30[constants[3]] = (byte)constants[71];
        bytes30[constants[5]] = (byte)constants[1];
        bytes30[constants[6]] = (byte)constants[17];
        bytes30[constants[8]] = (byte)constants[1];
        bytes30[constants[0]] = (byte)constants[74];
        bytes30[constants[10]] = (byte)constants[1];
        bytes30[constants[11]] = (byte)constants[29];
        bytes30[constants[13]] = (byte)constants[1];
        bytes30[constants[14]] = (byte)constants[7];
        bytes30[constants[15]] = (byte)constants[1];
        bytes30[constants[16]] = (byte)constants[32];
        bytes30[constants[18]] = (byte)constants[1];
        bytes30[constants[19]] = (byte)constants[73];
        bytes30[constants[21]] = (byte)constants[1];
        bytes30[constants[22]] = (byte)constants[78];
        // Decoded options-label key.
        String optionsKey = StringDecoder.packBytes(bytes30);
        // Options label data, sized `constants[71]`.
        byte[] bytes31 = new byte[constants[71]];
        bytes31[constants[1]] = (byte)constants[1];
        bytes31[constants[3]] = (byte)constants[53];
        bytes31[constants[5]] = (byte)constants[1];
        bytes31[constants[6]] = (byte)constants[95];
        bytes31[constants[8]] = (byte)constants[1];
        bytes31[constants[0]] = (byte)constants[92];
        bytes31[constants[10]] = (byte)constants[1];
        bytes31[constants[11]] = (byte)constants[56];
        bytes31[constants[13]] = (byte)constants[1];
        bytes31[constants[14]] = (byte)constants[89];
        bytes31[constants[15]] = (byte)constants[1];
        bytes31[constants[16]] = (byte)constants[97];
        bytes31[constants[18]] = (byte)constants[1];
        bytes31[constants[19]] = (byte)constants[102];
        bytes31[constants[21]] = (byte)constants[1];
        bytes31[constants[22]] = (byte)constants[122];
        bytes31[constants[2]] = (byte)constants[1];
        bytes31[constants[31]] = (byte)constants[65];
        bytes31[constants[33]] = (byte)constants[1];
        bytes31[constants[34]] = (byte)constants[94];
        bytes31[constants[36]] = (byte)constants[1];
        bytes31[constants[37]] = (byte)constants[89];
        bytes31[constants[38]] = (byte)constants[1];
        bytes31[constants[39]] = (byte)constants[111];
        bytes31[constants[41]] = (byte)constants[1];
        bytes31[constants[42]] = (byte)constants[61];
        bytes31[constants[44]] = (byte)constants[1];
        bytes31[constants[45]] = (byte)constants[121];
        bytes31[constants[46]] = (byte)constants[1];
        bytes31[constants[47]] = (byte)constants[105];
        bytes31[constants[49]] = (byte)constants[1];
        bytes31[constants[50]] = (byte)constants[35];
        bytes31[constants[51]] = (byte)constants[1];
        bytes31[constants[52]] = (byte)constants[43];
        bytes31[constants[54]] = (byte)constants[1];
        bytes31[constants[55]] = (byte)constants[65];
        bytes31[constants[57]] = (byte)constants[1];
        bytes31[constants[58]] = (byte)constants[101];
        bytes31[constants[59]] = (byte)constants[1];
        bytes31[constants[60]] = (byte)constants[71];
        bytes31[constants[62]] = (byte)constants[1];
        bytes31[constants[63]] = (byte)constants[121];
        bytes31[constants[64]] = (byte)constants[1];
        bytes31[constants[65]] = (byte)constants[122];
        bytes31[constants[67]] = (byte)constants[1];
        bytes31[constants[68]] = (byte)constants[84];
        bytes31[constants[69]] = (byte)constants[1];
        bytes31[constants[61]] = (byte)constants[84];
        // Visible caption of the options group.
        String optionsLabel = StringDecoder.decryptBlowfish(optionsKey, StringDecoder.packBytes(bytes31));
        // The only group whose type comes from `constants[5]`. The selection step sets its two
        // items separately from two booleans, instead of choosing one index as it does for the
        // other groups.
        int optionsType = constants[5];
        // Two entries, one for each boolean flag applied at the end of the constructor.
        String[] optionsItems = new String[constants[5]];
        // Position later tied to `flagBeta`.
        int optionsItem0 = constants[1];
        byte[] bytes32 = new byte[constants[2]];
        bytes32[constants[1]] = (byte)constants[1];
        bytes32[constants[3]] = (byte)constants[71];
        bytes32[constants[5]] = (byte)constants[1];
        bytes32[constants[6]] = (byte)constants[74];
        bytes32[constants[8]] = (byte)constants[1];
        bytes32[constants[0]] = (byte)constants[17];
        bytes32[constants[10]] = (byte)constants[1];
        bytes32[constants[11]] = (byte)constants[29];
        bytes32[constants[13]] = (byte)constants[1];
        bytes32[constants[14]] = (byte)constants[75];
        bytes32[constants[15]] = (byte)constants[1];
        bytes32[constants[16]] = (byte)constants[76];
        bytes32[constants[18]] = (byte)constants[1];
        bytes32[constants[19]] = (byte)constants[32];
        bytes32[constants[21]] = (byte)constants[1];
        bytes32[constants[22]] = (byte)constants[74];
        // Key for the first options item.
        String optionsItemKey0 = StringDecoder.packBytes(bytes32);
        // Data for the first options item, sized `constants[23]`.
        byte[] bytes33 = new byte[constants[23]];
        bytes33[constants[1]] = (byte)constants[1];
        bytes33[constants[3]] = (byte)constants[40];
        bytes33[constants[5]] = (byte)constants[1];
        bytes33[constants[6]] = (byte)constants[96];
        bytes33[constants[8]] = (byte)constants[1];
        bytes33[constants[0]] = (byte)constants[95];
        bytes33[constants[10]] = (byte)constants[1];
        bytes33[constants[11]] = (byte)constants[28];
        bytes33[constants[13]] = (byte)constants[1];
        bytes33[constants[14]] = (byte)constants[107];
        bytes33[constants[15]] = (byte)constants[1];
        bytes33[constants[16]] = (byte)constants[75];
        bytes33[constants[18]] = (byte)constants[1];
        bytes33[constants[19]] = (byte)constants[79];
        bytes33[constants[21]] = (byte)constants[1];
        bytes33[constants[22]] = (byte)constants[108];
        bytes33[constants[2]] = (byte)constants[1];
        bytes33[constants[31]] = (byte)constants[108];
        bytes33[constants[33]] = (byte)constants[1];
        bytes33[constants[34]] = (byte)constants[71];
        bytes33[constants[36]] = (byte)constants[1];
        bytes33[constants[37]] = (byte)constants[7];
        bytes33[constants[38]] = (byte)constants[1];
        bytes33[constants[39]] = (byte)constants[25];
        bytes33[constants[41]] = (byte)constants[1];
        bytes33[constants[42]] = (byte)constants[97];
        bytes33[constants[44]] = (byte)constants[1];
        bytes33[constants[45]] = (byte)constants[61];
        bytes33[constants[46]] = (byte)constants[1];
        bytes33[constants[47]] = (byte)constants[88];
        bytes33[constants[49]] = (byte)constants[1];
        bytes33[constants[50]] = (byte)constants[27];
        bytes33[constants[51]] = (byte)constants[1];
        bytes33[constants[52]] = (byte)constants[103];
        bytes33[constants[54]] = (byte)constants[1];
        bytes33[constants[55]] = (byte)constants[107];
        bytes33[constants[57]] = (byte)constants[1];
        bytes33[constants[58]] = (byte)constants[94];
        bytes33[constants[59]] = (byte)constants[1];
        bytes33[constants[60]] = (byte)constants[40];
        bytes33[constants[62]] = (byte)constants[1];
        bytes33[constants[63]] = (byte)constants[104];
        bytes33[constants[64]] = (byte)constants[1];
        bytes33[constants[65]] = (byte)constants[66];
        bytes33[constants[67]] = (byte)constants[1];
        bytes33[constants[68]] = (byte)constants[110];
        bytes33[constants[69]] = (byte)constants[1];
        bytes33[constants[61]] = (byte)constants[111];
        bytes33[constants[71]] = (byte)constants[1];
        bytes33[constants[7]] = (byte)constants[101];
        bytes33[constants[73]] = (byte)constants[1];
        bytes33[constants[74]] = (byte)constants[48];
        bytes33[constants[75]] = (byte)constants[1];
        bytes33[constants[76]] = (byte)constants[40];
        bytes33[constants[29]] = (byte)constants[1];
        bytes33[constants[4]] = (byte)constants[94];
        bytes33[constants[78]] = (byte)constants[1];
        bytes33[constants[12]] = (byte)constants[24];
        bytes33[constants[80]] = (byte)constants[1];
        bytes33[constants[81]] = (byte)constants[90];
        bytes33[constants[83]] = (byte)constants[1];
        bytes33[constants[84]] = (byte)constants[12];
        bytes33[constants[85]] = (byte)constants[1];
        bytes33[constants[86]] = (byte)constants[123];
        // First options slot filled.
        optionsItems[optionsItem0] = StringDecoder.decryptBlowfish(optionsItemKey0, StringDecoder.packBytes(bytes33));
        // Position later tied to `connected`.
        int optionsItem1 = constants[3];
        byte[] bytes34 = new byte[constants[2]];
        bytes34[constants[1]] = (byte)constants[1];
        bytes34[constants[3]] = (byte)constants[78];
        bytes34[constants[5]] = (byte)constants[1];
        bytes34[constants[6]] = (byte)constants[76];
        bytes34[constants[8]] = (byte)constants[1];
        bytes34[constants[0]] = (byte)constants[17];
        bytes34[constants[10]] = (byte)constants[1];
        bytes34[constants[11]] = (byte)constants[4];
        bytes34[constants[13]] = (byte)constants[1];
        bytes34[constants[14]] = (byte)constants[12];
        bytes34[constants[15]] = (byte)constants[1];
        bytes34[constants[16]] = (byte)constants[4];
        bytes34[constants[18]] = (byte)constants[1];
        bytes34[constants[19]] = (byte)constants[78];
        bytes34[constants[21]] = (byte)constants[1];
        bytes34[constants[22]] = (byte)constants[71];
        // Key for the second options item.
        String optionsItemKey1 = StringDecoder.packBytes(bytes34);
        // Data for the second options item, sized `constants[48]`, the same layout as the second
        // list item.
        byte[] bytes35 = new byte[constants[48]];
        bytes35[constants[1]] = (byte)constants[1];
        bytes35[constants[3]] = (byte)constants[121];
        bytes35[constants[5]] = (byte)constants[1];
        bytes35[constants[6]] = (byte)constants[96];
        bytes35[constants[8]] = (byte)constants[1];
        bytes35[constants[0]] = (byte)constants[35];
        bytes35[constants[10]] = (byte)constants[1];
        bytes35[constants[11]] = (byte)constants[76];
        bytes35[constants[13]] = (byte)constants[1];
        bytes35[constants[14]] = (byte)constants[12];
        bytes35[constants[15]] = (byte)constants[1];
        bytes35[constants[16]] = (byte)constants[66];
        bytes35[constants[18]] = (byte)constants[1];
        bytes35[constants[19]] = (byte)constants[122];
        bytes35[constants[21]] = (byte)constants[1];
        bytes35[constants[22]] = (byte)constants[82];
        bytes35[constants[2]] = (byte)constants[1];
        bytes35[constants[31]] = (byte)constants[106];
        bytes35[constants[33]] = (byte)constants[1];
        bytes35[constants[34]] = (byte)constants[70];
        bytes35[constants[36]] = (byte)constants[1];
        bytes35[constants[37]] = (byte)constants[92];
        bytes35[constants[38]] = (byte)constants[1];
        bytes35[constants[39]] = (byte)constants[119];
        bytes35[constants[41]] = (byte)constants[1];
        bytes35[constants[42]] = (byte)constants[121];
        bytes35[constants[44]] = (byte)constants[1];
        bytes35[constants[45]] = (byte)constants[65];
        bytes35[constants[46]] = (byte)constants[1];
        bytes35[constants[47]] = (byte)constants[97];
        bytes35[constants[49]] = (byte)constants[1];
        bytes35[constants[50]] = (byte)constants[94];
        bytes35[constants[51]] = (byte)constants[1];
        bytes35[constants[52]] = (byte)constants[91];
        bytes35[constants[54]] = (byte)constants[1];
        bytes35[constants[55]] = (byte)constants[72];
        bytes35[constants[57]] = (byte)constants[1];
        bytes35[constants[58]] = (byte)constants[109];
        bytes35[constants[59]] = (byte)constants[1];
        bytes35[constants[60]] = (byte)constants[12];
        bytes35[constants[62]] = (byte)constants[1];
        bytes35[constants[63]] = (byte)constants[119];
        bytes35[constants[64]] = (byte)constants[1];
        bytes35[constants[65]] = (byte)constants[28];
        bytes35[constants[67]] = (byte)constants[1];
        bytes35[constants[68]] = (byte)constants[72];
        bytes35[constants[69]] = (byte)constants[1];
        bytes35[constants[61]] = (byte)constants[105];
        bytes35[constants[71]] = (byte)constants[1];
        bytes35[constants[7]] = (byte)constants[120];
        bytes35[constants[73]] = (byte)constants[1];
        bytes35[constants[74]] = (byte)constants[92];
        bytes35[constants[75]] = (byte)constants[1];
        bytes35[constants[76]] = (byte)constants[90];
        bytes35[constants[29]] = (byte)constants[1];
        bytes35[constants[4]] = (byte)constants[92];
        bytes35[constants[78]] = (byte)constants[1];
        bytes35[constants[12]] = (byte)constants[104];
        bytes35[constants[80]] = (byte)constants[1];
        bytes35[constants[81]] = (byte)constants[96];
        bytes35[constants[83]] = (byte)constants[1];
        bytes35[constants[84]] = (byte)constants[20];
        bytes35[constants[85]] = (byte)constants[1];
        bytes35[constants[86]] = (byte)constants[87];
        bytes35[constants[23]] = (byte)constants[1];
        bytes35[constants[66]] = (byte)constants[88];
        bytes35[constants[90]] = (byte)constants[1];
        bytes35[constants[99]] = (byte)constants[48];
        bytes35[constants[35]] = (byte)constants[1];
        bytes35[constants[96]] = (byte)constants[71];
        bytes35[constants[97]] = (byte)constants[1];
        bytes35[constants[95]] = (byte)constants[28];
        bytes35[constants[106]] = (byte)constants[1];
        bytes35[constants[94]] = (byte)constants[24];
        bytes35[constants[104]] = (byte)constants[1];
        bytes35[constants[107]] = (byte)constants[108];
        bytes35[constants[100]] = (byte)constants[1];
        bytes35[constants[108]] = (byte)constants[75];
        bytes35[constants[109]] = (byte)constants[1];
        bytes35[constants[70]] = (byte)constants[77];
        bytes35[constants[102]] = (byte)constants[1];
        bytes35[constants[91]] = (byte)constants[77];
        bytes35[constants[24]] = (byte)constants[1];
        bytes35[constants[110]] = (byte)constants[93];
        bytes35[constants[103]] = (byte)constants[1];
        bytes35[constants[111]] = (byte)constants[89];
        bytes35[constants[93]] = (byte)constants[1];
        bytes35[constants[28]] = (byte)constants[84];
        // Both options slots are filled.
        optionsItems[optionsItem1] = StringDecoder.decryptBlowfish(optionsItemKey1, StringDecoder.packBytes(bytes35));
        // Creates and appends the options group as the fifth item. Its field has to be set now
        // because the two selection calls at the end use it.
        this.append(this.optionsChoice = new ChoiceGroup(optionsLabel, optionsType, optionsItems, null));
        "".length();
        // Key for the text field's label.
        byte[] bytes36 = new byte[constants[2]];
        bytes36[constants[1]] = (byte)constants[1];
        bytes36[constants[3]] = (byte)constants[29];
        bytes36[constants[5]] = (byte)constants[1];
        bytes36[constants[6]] = (byte)constants[9];
        bytes36[constants[8]] = (byte)constants[1];
        bytes36[constants[0]] = (byte)constants[74];
        bytes36[constants[10]] = (byte)constants[1];
        bytes36[constants[11]] = (byte)constants[32];
        bytes36[constants[13]] = (byte)constants[1];
        bytes36[constants[14]] = (byte)constants[17];
        bytes36[constants[15]] = (byte)constants[1];
        bytes36[constants[16]] = (byte)constants[4];
        bytes36[constants[18]] = (byte)constants[1];
        bytes36[constants[19]] = (byte)constants[17];
        bytes36[constants[21]] = (byte)constants[1];
        bytes36[constants[22]] = (byte)constants[74];
        // Decoded text-field key.
        String levelKey = StringDecoder.packBytes(bytes36);
        // Label data for the text field, sized `constants[30]`, the same layout as the size items.
        byte[] bytes37 = new byte[constants[30]];
        bytes37[constants[1]] = (byte)constants[1];
        bytes37[constants[3]] = (byte)constants[87];
        bytes37[constants[5]] = (byte)constants[1];
        bytes37[constants[6]] = (byte)constants[56];
        bytes37[constants[8]] = (byte)constants[1];
        bytes37[constants[0]] = (byte)constants[29];
        bytes37[constants[10]] = (byte)constants[1];
        bytes37[constants[11]] = (byte)constants[74];
        bytes37[constants[13]] = (byte)constants[1];
        bytes37[constants[14]] = (byte)constants[35];
        bytes37[constants[15]] = (byte)constants[1];
        bytes37[constants[16]] = (byte)constants[65];
        bytes37[constants[18]] = (byte)constants[1];
        bytes37[constants[19]] = (byte)constants[103];
        bytes37[constants[21]] = (byte)constants[1];
        bytes37[constants[22]] = (byte)constants[102];
        bytes37[constants[2]] = (byte)constants[1];
        bytes37[constants[31]] = (byte)constants[56];
        bytes37[constants[33]] = (byte)constants[1];
        bytes37[constants[34]] = (byte)constants[92];
        bytes37[constants[36]] = (byte)constants[1];
        bytes37[constants[37]] = (byte)constants[73];
        bytes37[constants[38]] = (byte)constants[1];
        bytes37[constants[39]] = (byte)constants[48];
        bytes37[constants[41]] = (byte)constants[1];
        bytes37[constants[42]] = (byte)constants[120];
        bytes37[constants[44]] = (byte)constants[1];
        bytes37[constants[45]] = (byte)constants[76];
        bytes37[constants[46]] = (byte)constants[1];
        bytes37[constants[47]] = (byte)constants[118];
        bytes37[constants[49]] = (byte)constants[1];
        bytes37[constants[50]] = (byte)constants[48];
        bytes37[constants[51]] = (byte)constants[1];
        bytes37[constants[52]] = (byte)constants[92];
        bytes37[constants[54]] = (byte)constants[1];
        bytes37[constants[55]] = (byte)constants[48];
        bytes37[constants[57]] = (byte)constants[1];
        bytes37[constants[58]] = (byte)constants[12];
        bytes37[constants[59]] = (byte)constants[1];
        bytes37[constants[60]] = (byte)constants[93];
        bytes37[constants[62]] = (byte)constants[1];
        bytes37[constants[63]] = (byte)constants[74];
        bytes37[constants[64]] = (byte)constants[1];
        bytes37[constants[65]] = (byte)constants[120];
        bytes37[constants[67]] = (byte)constants[1];
        bytes37[constants[68]] = (byte)constants[24];
        bytes37[constants[69]] = (byte)constants[1];
        bytes37[constants[61]] = (byte)constants[99];
        bytes37[constants[71]] = (byte)constants[1];
        bytes37[constants[7]] = (byte)constants[17];
        bytes37[constants[73]] = (byte)constants[1];
        bytes37[constants[74]] = (byte)constants[104];
        bytes37[constants[75]] = (byte)constants[1];
        bytes37[constants[76]] = (byte)constants[119];
        bytes37[constants[29]] = (byte)constants[1];
        bytes37[constants[4]] = (byte)constants[90];
        bytes37[constants[78]] = (byte)constants[1];
        bytes37[constants[12]] = (byte)constants[107];
        bytes37[constants[80]] = (byte)constants[1];
        bytes37[constants[81]] = (byte)constants[20];
        bytes37[constants[83]] = (byte)constants[1];
        bytes37[constants[84]] = (byte)constants[82];
        bytes37[constants[85]] = (byte)constants[1];
        bytes37[constants[86]] = (byte)constants[89];
        bytes37[constants[23]] = (byte)constants[1];
        bytes37[constants[66]] = (byte)constants[87];
        bytes37[constants[90]] = (byte)constants[1];
        bytes37[constants[99]] = (byte)constants[90];
        bytes37[constants[35]] = (byte)constants[1];
        bytes37[constants[96]] = (byte)constants[9];
        bytes37[constants[97]] = (byte)constants[1];
        bytes37[constants[95]] = (byte)constants[99];
        bytes37[constants[106]] = (byte)constants[1];
        bytes37[constants[94]] = (byte)constants[106];
        bytes37[constants[104]] = (byte)constants[1];
        bytes37[constants[107]] = (byte)constants[111];
        bytes37[constants[100]] = (byte)constants[1];
        bytes37[constants[108]] = (byte)constants[78];
        bytes37[constants[109]] = (byte)constants[1];
        bytes37[constants[70]] = (byte)constants[61];
        bytes37[constants[102]] = (byte)constants[1];
        bytes37[constants[91]] = (byte)constants[25];
        bytes37[constants[24]] = (byte)constants[1];
        bytes37[constants[110]] = (byte)constants[20];
        bytes37[constants[103]] = (byte)constants[1];
        bytes37[constants[111]] = (byte)constants[61];
        bytes37[constants[93]] = (byte)constants[1];
        bytes37[constants[28]] = (byte)constants[95];
        bytes37[constants[48]] = (byte)constants[1];
        bytes37[constants[89]] = (byte)constants[27];
        bytes37[constants[40]] = (byte)constants[1];
        bytes37[constants[112]] = (byte)constants[105];
        bytes37[constants[113]] = (byte)constants[1];
        bytes37[constants[114]] = (byte)constants[71];
        bytes37[constants[115]] = (byte)constants[1];
        bytes37[constants[116]] = (byte)constants[108];
        bytes37[constants[117]] = (byte)constants[1];
        bytes37[constants[87]] = (byte)constants[78];
        bytes37[constants[53]] = (byte)constants[1];
        bytes37[constants[17]] = (byte)constants[94];
        bytes37[constants[32]] = (byte)constants[1];
        bytes37[constants[20]] = (byte)constants[65];
        bytes37[constants[9]] = (byte)constants[1];
        bytes37[constants[56]] = (byte)constants[88];
        bytes37[constants[82]] = (byte)constants[1];
        bytes37[constants[105]] = (byte)constants[75];
        bytes37[constants[79]] = (byte)constants[1];
        bytes37[constants[25]] = (byte)constants[66];
        bytes37[constants[118]] = (byte)constants[1];
        bytes37[constants[72]] = (byte)constants[84];
        bytes37[constants[119]] = (byte)constants[1];
        bytes37[constants[101]] = (byte)constants[84];
        // Adds the text field as the last item. Its arguments are the decrypted label,
        // `defaultValue` as text, a maximum size of `constants[14]` and constraints
        // `constants[5]`. The lcdui `TextField` constructor throws `IllegalArgumentException` if
        // the initial text is longer than that maximum or breaks the constraints. For example,
        // `defaultValue` -5 gives "-5", two characters. The field is kept so its text can be read
        // later.
        this.append(this.levelField = new TextField(StringDecoder.decryptBlowfish(levelKey, StringDecoder.packBytes(bytes37)), String.valueOf(defaultValue), constants[14], constants[5]));
        "".length();
        // Key for the first command's label.
        byte[] bytes38 = new byte[constants[2]];
        bytes38[constants[1]] = (byte)constants[1];
        bytes38[constants[3]] = (byte)constants[20];
        bytes38[constants[5]] = (byte)constants[1];
        bytes38[constants[6]] = (byte)constants[12];
        bytes38[constants[8]] = (byte)constants[1];
        bytes38[constants[0]] = (byte)constants[7];
        bytes38[constants[10]] = (byte)constants[1];
        bytes38[constants[11]] = (byte)constants[9];
        bytes38[constants[13]] = (byte)constants[1];
        bytes38[constants[14]] = (byte)constants[73];
        bytes38[constants[15]] = (byte)constants[1];
        bytes38[constants[16]] = (byte)constants[29];
        bytes38[constants[18]] = (byte)constants[1];
        bytes38[constants[19]] = (byte)constants[17];
        bytes38[constants[21]] = (byte)constants[1];
        bytes38[constants[22]] = (byte)constants[71];
        // Decoded key for the first command.
        String okKey = StringDecoder.packBytes(bytes38);
        // Label data for the first command, sized `constants[41]`. This is the shortest data
        // layout here; its writes stop at `constants[39]`.
        byte[] bytes39 = new byte[constants[41]];
        bytes39[constants[1]] = (byte)constants[1];
        bytes39[constants[3]] = (byte)constants[7];
        bytes39[constants[5]] = (byte)constants[1];
        bytes39[constants[6]] = (byte)constants[32];
        bytes39[constants[8]] = (byte)constants[1];
        bytes39[constants[0]] = (byte)constants[99];
        bytes39[constants[10]] = (byte)constants[1];
        bytes39[constants[11]] = (byte)constants[73];
        bytes39[constants[13]] = (byte)constants[1];
        bytes39[constants[14]] = (byte)constants[78];
        bytes39[constants[15]] = (byte)constants[1];
        bytes39[constants[16]] = (byte)constants[40];
        bytes39[constants[18]] = (byte)constants[1];
        bytes39[constants[19]] = (byte)constants[7];
        bytes39[constants[21]] = (byte)constants[1];
        bytes39[constants[22]] = (byte)constants[93];
        bytes39[constants[2]] = (byte)constants[1];
        bytes39[constants[31]] = (byte)constants[79];
        bytes39[constants[33]] = (byte)constants[1];
        bytes39[constants[34]] = (byte)constants[90];
        bytes39[constants[36]] = (byte)constants[1];
        bytes39[constants[37]] = (byte)constants[56];
        bytes39[constants[38]] = (byte)constants[1];
        bytes39[constants[39]] = (byte)constants[84];
        // Adds the first command with type `constants[8]` and priority `constants[1]`, and keeps
        // it in `okCommand`. It is the only command that can later be recognised by reference.
        this.addCommand(this.okCommand = new Command(StringDecoder.decryptBlowfish(okKey, StringDecoder.packBytes(bytes39)), constants[8], constants[1]));
        // Key for the second command's label.
        byte[] bytes40 = new byte[constants[2]];
        bytes40[constants[1]] = (byte)constants[1];
        bytes40[constants[3]] = (byte)constants[78];
        bytes40[constants[5]] = (byte)constants[1];
        bytes40[constants[6]] = (byte)constants[32];
        bytes40[constants[8]] = (byte)constants[1];
        bytes40[constants[0]] = (byte)constants[78];
        bytes40[constants[10]] = (byte)constants[1];
        bytes40[constants[11]] = (byte)constants[73];
        bytes40[constants[13]] = (byte)constants[1];
        bytes40[constants[14]] = (byte)constants[87];
        bytes40[constants[15]] = (byte)constants[1];
        bytes40[constants[16]] = (byte)constants[87];
        bytes40[constants[18]] = (byte)constants[1];
        bytes40[constants[19]] = (byte)constants[73];
        bytes40[constants[21]] = (byte)constants[1];
        bytes40[constants[22]] = (byte)constants[20];
        // Decoded key for the second command.
        String closeKey = StringDecoder.packBytes(bytes40);
        // Label data for the second command. It uses the same short `constants[41]` layout as the
        // first command's label.
        byte[] bytes41 = new byte[constants[41]];
        bytes41[constants[1]] = (byte)constants[1];
        bytes41[constants[3]] = (byte)constants[91];
        bytes41[constants[5]] = (byte)constants[1];
        bytes41[constants[6]] = (byte)constants[70];
        bytes41[constants[8]] = (byte)constants[1];
        bytes41[constants[0]] = (byte)constants[7];
        bytes41[constants[10]] = (byte)constants[1];
        bytes41[constants[11]] = (byte)constants[111];
        bytes41[constants[13]] = (byte)constants[1];
        bytes41[constants[14]] = (byte)constants[30];
        bytes41[constants[15]] = (byte)constants[1];
        bytes41[constants[16]] = (byte)constants[25];
        bytes41[constants[18]] = (byte)constants[1];
        bytes41[constants[19]] = (byte)constants[27];
        bytes41[constants[21]] = (byte)constants[1];
        bytes41[constants[22]] = (byte)constants[40];
        bytes41[constants[2]] = (byte)constants[1];
        bytes41[constants[31]] = (byte)constants[104];
        bytes41[constants[33]] = (byte)constants[1];
        bytes41[constants[34]] = (byte)constants[29];
        bytes41[constants[36]] = (byte)constants[1];
        bytes41[constants[37]] = (byte)constants[17];
        bytes41[constants[38]] = (byte)constants[1];
        bytes41[constants[39]] = (byte)constants[84];
        // Adds the second command with type `constants[11]` and the same priority as the first.
        // The object is created inline and not stored, so code holding only this class's fields
        // cannot compare against it.
        this.addCommand(new Command(StringDecoder.decryptBlowfish(closeKey, StringDecoder.packBytes(bytes41)), constants[11], constants[1]));
        // Registers this instance to receive the form's command events. It is done after both
        // commands are added and before the selections are applied.
        this.setCommandListener(this);
        // Preselects `difficulty` in the four-item group. The flag is the same `constants[3] != 0`
        // test used for every single-value group, so all four are set the same way. An index
        // outside 0 to 3 throws `IndexOutOfBoundsException` here and aborts construction.
        this.difficultyChoice.setSelectedIndex(difficulty, constants[3] != 0);
        // Preselects `sizeIndex`. Only the two indices filled at `constants[1]` and `constants[3]`
        // exist, so any other value throws.
        this.sizeGroup.setSelectedIndex(sizeIndex, constants[3] != 0);
        // `color` is used purely as an item index in the two-item list group. A value outside its
        // two indices makes this call throw.
        this.choiceList.setSelectedIndex(color, constants[3] != 0);
        // Sets the state of the first options item directly from `flagBeta`. The value is passed
        // as the selected flag rather than being used to choose an index.
        this.optionsChoice.setSelectedIndex(constants[1], flagBeta);
        // Sets the second options item from `connected`, independently of the first. After a fresh
        // `cinitclone` both items start with the same state, because the two flags start equal.
        this.optionsChoice.setSelectedIndex(constants[3], connected);
        // Applied last even though the mode group was appended first. Only `modeGroup`'s two
        // indices are valid for `modeIndex`.
        this.modeGroup.setSelectedIndex(modeIndex, constants[3] != 0);
    }

    /**
     * Restores the static settings from the stored record. If the inherited isNotNull check
     * rejects the result, every field keeps its current value. It is static and touches no
     * instance field, so it can run before any form is built.
     */
    public static void loadSettings() {
        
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
        String temp1 = StringDecoder.packBytes(packedString);
        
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
        if (isNotNull(record = RecordSync.loadRecord(StringDecoder.decryptBlowfish(temp1, StringDecoder.packBytes(packedString1)))))
        {
            // read the data
            ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
            // Reads must follow the write order in commandAction exactly; swapping two readInt
            // calls would silently place one setting in another's field.
            DataInputStream dataInput = new DataInputStream(byteInput);
            // A short record throws partway through. For example, 10 bytes satisfy the first two
            // readInt calls and then fail on color, so difficulty and sizeIndex take the new values while
            // the rest keep the old ones.
            try {
                AppForm.difficulty = dataInput.readInt();
                AppForm.sizeIndex= dataInput.readInt();
                AppForm.color = dataInput.readInt();
                AppForm.defaultValue = dataInput.readInt();
                AppForm.flagBeta = dataInput.readBoolean();
                AppForm.connected = dataInput.readBoolean();
                AppForm.modeIndex = dataInput.readInt();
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
                // For example, "3" gives 3. Empty text or "x" throws NumberFormatException, which
                // is caught below before any static field changes, so every field keeps its old value.
                int level = Integer.parseInt(levelField.getString());

                // The static fields are updated before anything is written.
                AppForm.difficulty = difficultyChoice.getSelectedIndex();
                AppForm.sizeIndex = sizeGroup.getSelectedIndex();
                AppForm.color = choiceList.getSelectedIndex();
                
                AppForm.defaultValue = level;
                
                // Whether each option is checked is copied straight into the two boolean settings.
                AppForm.flagBeta = optionsChoice.isSelected(constants[1]);
                AppForm.connected = optionsChoice.isSelected(constants[3]);
                AppForm.modeIndex = modeGroup.getSelectedIndex();
            
                // The order of these writes sets the record layout read by loadSettings: ints at
                // offsets 0, 4, 8 and 12, the booleans at 16 and 17, and the last int at 18.
                dataOutput.writeInt(AppForm.difficulty);
                dataOutput.writeInt(AppForm.sizeIndex);
                dataOutput.writeInt(AppForm.color);
                dataOutput.writeInt(AppForm.defaultValue);
                dataOutput.writeBoolean(AppForm.flagBeta);
                dataOutput.writeBoolean(AppForm.connected);
                dataOutput.writeInt(AppForm.modeIndex);
                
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
                String tempU = StringDecoder.packBytes(packedString);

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
                RecordSync.storeRecord(StringDecoder.decryptBlowfish(tempU, StringDecoder.packBytes(packedString1)), ((ByteArrayOutputStream) byteOutput).toByteArray());
                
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
                
                String firstText = StringDecoder.packBytes(packedString2);
                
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

                String secondText = StringDecoder.packBytes(packedString3);
                
                // Runs only after the record has been stored. If decoding or logging throws,
                // control still reaches the catch, but the settings are already saved.
                Task.showMessage(StringDecoder.decryptBlowfish(firstText, secondText));
            }
            catch(Exception ex){
                // Any exception during the save shows the game canvas with a notice and returns,
                // which is the same final screen as the normal path.
                GameCanvas gc = GameCanvas.instance;
                Display display = Display.getDisplay(ItemTable.instance);
                display.setCurrent(gc);
                Session.showStatus(String.valueOf(ex));
                return;
            }
             
    }       
    // Reached after a successful save and for every command other than okCommand.
    GameCanvas gc = GameCanvas.instance;
    Display display = Display.getDisplay(ItemTable.instance);
    // Hands the screen to the game canvas. No caller ever sees this form stay current after a
    // command.
    display.setCurrent(gc);
     
}

    // Fills the table of integer constants used by the form.
    private static void initConstTable() {
        // Indices run from 0 to 153, and each is assigned exactly once below. Each call allocates
        // a fresh array, so calling this again rebuilds the whole table instead of patching the
        // old one.
        constants = new int[154];
        // The string lengths are fixed by the language: " ".length() is 1 and "   ".length() is 3.
        // So (" ".length() << " ".length()) is 2, and one more level of nesting gives a shift of
        // 4. In Java, << binds tighter than ^, so this line XORs the first two literals with the
        // shifted group.
        constants[0] = 0x58 ^ 0x43 ^ (0 ^ 0xf) << " ".length();
        // The parentheses form two groups that are combined with &. XORing with -" ".length(),
        // which is -1 with every bit set, inverts all bits of the value to its left inside the
        // second group.
        constants[1] = (3 ^ 0x3a ^ (0x9c ^ 0xab) << " ".length())
                & ((0xe ^ 3) << (" ".length() << " ".length()) ^ (0xdd ^ 0xbe) ^ -" ".length());
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = 0xa4 ^ 0x93;
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = 0xd7 ^ 0x94 ^ (0x27 ^ 0x1e) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = (0x9b ^ 0xb0 ^ "   ".length() << "   ".length()) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x6a ^ 0x6d;
        constants[12] = 0x20 ^ 0x19;
        constants[13] = " ".length() << "   ".length();
        // Additive operators bind tighter than << and ^. So the sum 192 + 88 - 174 + 93 is worked
        // out first, the XOR group is shifted left by one, and the two results are XORed.
        constants[14] = (0x3f ^ 0x58) << " ".length() ^ 192 + 88 - 174 + 93;
        constants[15] = (0x35 ^ 0x30) << " ".length();
        constants[16] = 0x9a ^ 0x91;
        constants[17] = 0x4b ^ 0x28;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 31 + 76 - 91 + 125 ^ " ".length() << (0xad ^ 0xaa);
        constants[20] = 0xb ^ 0x6e;
        constants[21] = (0x34 ^ 0x67 ^ (0x97 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        constants[22] = (0x9f ^ 0xae) << " ".length() ^ (0x38 ^ 0x55);
        constants[23] = " ".length() << ("   ".length() << " ".length());
        constants[24] = (0x86 ^ 0xaf) << " ".length();
        constants[25] = 0x35 ^ 0x5e;
        constants[26] = (0x32 ^ 0x2f) << (" ".length() << " ".length());
        constants[27] = 0x13 ^ 0x60;
        constants[28] = 52 + 189 - 41 + 25 ^ (0xdf ^ 0x84) << " ".length();
        constants[29] = (0xdc ^ 0xc7) << " ".length();
        constants[30] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
        constants[31] = 0x68 ^ 0x57 ^ (0x6b ^ 0x7c) << " ".length();
        constants[32] = ((0x6a ^ 0x23) << " ".length() ^ 67 + 24 - 1 + 49) << (" ".length() << " ".length());
        constants[33] = (0x26 ^ 7 ^ (0x6a ^ 0x6f) << "   ".length()) << " ".length();
        constants[34] = 0x80 ^ 0x93;
        constants[35] = (0xb9 ^ 0xa8) << (" ".length() << " ".length());
        constants[36] = (0x5e ^ 0x5b) << (" ".length() << " ".length());
        constants[37] = 0xa8 ^ 0x97 ^ (0x2c ^ 0x39) << " ".length();
        constants[38] = ((0x28 ^ 0x4d) << " ".length() ^ 19 + 19 - -14 + 141) << " ".length();
        constants[39] = 0x2c ^ 7 ^ (0x18 ^ 0x17) << (" ".length() << " ".length());
        constants[40] = (0xae ^ 0x83) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x34 ^ 0x2d;
        constants[43] = (0xc4 ^ 0xbd) << " ".length() ^ 115 + 81 - 185 + 124;
        constants[44] = (0x3c ^ 0x31) << " ".length();
        constants[45] = 0xaf ^ 0xb4;
        constants[46] = ((0x13 ^ 0x58) << " ".length() ^ 13 + 112 - 36 + 56) << (" ".length() << " ".length());
        constants[47] = 103 + 101 - 195 + 122 ^ (0x44 ^ 0xb) << " ".length();
        constants[48] = (0x44 ^ 0x2d ^ (0x18 ^ 0x29) << " ".length()) << "   ".length();
        constants[49] = (0xa ^ 0x45 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[50] = 0x9a ^ 0x85;
        constants[51] = " ".length() << (0x6f ^ 0x6a);
        constants[52] = 0x65 ^ 0x24 ^ "   ".length() << (0x11 ^ 0x14);
        constants[53] = (0x84 ^ 0xbd ^ " ".length() << "   ".length()) << " ".length();
        constants[54] = (9 ^ 0x18) << " ".length();
        constants[55] = 0x51 ^ 0x72;
        constants[56] = 0xfa ^ 0x9d;
        constants[57] = (0x49 ^ 0x40) << (" ".length() << " ".length());
        constants[58] = 0xe4 ^ 0xc7 ^ "   ".length() << " ".length();
        constants[59] = (0x46 ^ 0x55) << " ".length();
        constants[60] = 90 + 97 - 37 + 77 ^ (0x36 ^ 7) << (" ".length() << " ".length());
        constants[61] = (0x64 ^ 0x45) << " ".length() ^ (0x23 ^ 0x4e);
        constants[62] = (0x93 ^ 0x96) << "   ".length();
        constants[63] = (0x7e ^ 0x6b) << "   ".length() ^ 102 + 37 - 27 + 17;
        constants[64] = (0x81 ^ 0x94) << " ".length();
        constants[65] = 0x13 ^ 0x38;
        constants[66] = 6 + 39 - -5 + 167 ^ (0x27 ^ 0x34) << "   ".length();
        constants[67] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
        constants[68] = 0x20 ^ 0xd;
        constants[69] = (0x1f ^ 0x30 ^ (0xb ^ 0xc) << "   ".length()) << " ".length();
        // Precedence here is << first, then &, then ^. The first shifted group is masked with the
        // bitwise complement of the second shifted group, which clears the bits set in the second.
        // Only then is the last parenthesised term XORed in.
        constants[70] = (0xbd ^ 0x96) << " ".length() & ~((0x69 ^ 0x42) << " ".length()) ^ (0xf2 ^ 0xbd);
        constants[71] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[72] = 197 + 105 - 73 + 26 ^ (7 ^ 0x4e) << " ".length();
        constants[73] = (0x22 ^ 0x3b) << " ".length();
        constants[74] = 72 + 35 - 26 + 86 ^ (0x68 ^ 0x4d) << (" ".length() << " ".length());
        constants[75] = (4 ^ 1 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[76] = 0x18 ^ 0x2d;
        constants[77] = (0xfd ^ 0xb2 ^ (0x9c ^ 0xa5) << " ".length()) << " ".length();
        constants[78] = ((0xdc ^ 0x87) << " ".length() ^ 18 + 58 - -59 + 42) << "   ".length();
        constants[79] = (0x69 ^ 0x5c) << " ".length();
        constants[80] = (64 + 136 - 84 + 25 ^ (0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[81] = 0x5a ^ 0x61;
        constants[82] = ((0x4e ^ 0x6b) << (" ".length() << " ".length()) ^ 39 + 22 - -92 + 0) << "   ".length();
        constants[83] = (0x1f ^ 0x52 ^ (0x5f ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
        constants[84] = (0xb9 ^ 0xb4) << "   ".length() ^ (0x65 ^ 0x30);
        constants[85] = (0x79 ^ 0x66) << " ".length();
        constants[86] = 96 + 131 - 154 + 86 ^ (0x65 ^ 0x60) << (0x81 ^ 0x84);
        constants[87] = 0x52 ^ 0x33;
        constants[88] = (52 + 98 - 43 + 64 ^ (0xc ^ 0x45) << " ".length()) << " ".length();
        constants[89] = 0x72 ^ 0x2b;
        constants[90] = (0x42 ^ 0x63) << " ".length();
        constants[91] = 0x2f ^ 0x7e;
        constants[92] = 0xe0 ^ 0x99;
        constants[93] = (0xed ^ 0xc6) << " ".length();
        constants[94] = 0x51 ^ 0x18;
        constants[95] = 162 + 75 - 191 + 159 ^ (0xc7 ^ 0x82) << " ".length();
        constants[96] = 30 + 155 - -25 + 39 ^ (0x3e ^ 0x11) << (" ".length() << " ".length());
        constants[97] = (168 + 110 - 168 + 69 ^ (0x6a ^ 0x63) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[98] = (0x1e ^ 0x7d ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[99] = 0x5b ^ 0x18;
        constants[100] = ((0x94 ^ 0xb9) << (" ".length() << " ".length()) ^ 56 + 130 - 62 + 43)
                << (" ".length() << " ".length());
        // Each parenthesised XOR is evaluated on its own, and the results are then added and
        // subtracted from left to right as ordinary int arithmetic.
        constants[101] = (0xa1 ^ 0xae) << " ".length() ^ (0x26 ^ 0x57);
        constants[102] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = ((0x20 ^ 3) & ~(0x46 ^ 0x65) ^ (0x6a ^ 0x7f)) << (" ".length() << " ".length());
        constants[104] = (0x2a ^ 0xb ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[105] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0x9a);
        constants[106] = ((0xa2 ^ 0x83) << (" ".length() << " ".length()) ^ 122 + 69 - 142 + 92) << "   ".length();
        constants[107] = 0xd5 ^ 0x9e;
        constants[108] = 0x63 ^ 0x1e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[109] = ((0x3c ^ 0x3b) << (" ".length() << " ".length()) ^ (1 ^ 0x3a)) << " ".length();
        constants[110] = 0x27 ^ 0x12 ^ (0x33 ^ 0) << " ".length();
        constants[111] = 0x51 ^ 4;
        constants[112] = (0x10 ^ 0x25) << (" ".length() << " ".length()) ^ 36 + 64 - -12 + 31;
        // The - -( ... ) term subtracts a negation, which adds the parenthesised value.
        constants[113] = (0x2f ^ 0x38) << (" ".length() << " ".length());
        constants[114] = 0xe9 ^ 0xa8 ^ (0x32 ^ 0x35) << (" ".length() << " ".length());
        constants[115] = (0x93 ^ 0xbc) << " ".length();
        constants[116] = 0x35 ^ 0x6a;
        constants[117] = "   ".length() << ((0xa2 ^ 0xb9) << " ".length() ^ (0xad ^ 0x9e));
        constants[118] = (35 + 68 - -20 + 6 ^ (0x7c ^ 0x31) << " ".length()) << (" ".length() << " ".length());
        // A mix of shifted and plain terms summed left to right. The middle 83 + 10 - 68 + 122
        // group is worked out in full before it is subtracted.
        constants[119] = ((0xb5 ^ 0x94) << " ".length() ^ (0x2f ^ 0x5a)) << " ".length();
        constants[120] = 0x84 ^ 0xab ^ (0x8b ^ 0xa4) << " ".length();
        constants[121] = (0x2f ^ 0x14) << " ".length();
        constants[122] = 40 + 184 - 201 + 180 ^ (0x9a ^ 0xb5) << (" ".length() << " ".length());
        constants[123] = (161 + 108 - 203 + 103 ^ (0x6b ^ 0x38) << " ".length()) << "   ".length();
        constants[124] = 0x3c ^ 0x47;
        constants[125] = (0x7f ^ 0x60) << (" ".length() << " ".length());
        constants[126] = (0xa3 ^ 0x9c) << " ".length() ^ "   ".length();
        constants[127] = (0x91 ^ 0xae) << " ".length();
        constants[128] = 77 + 72 - 99 + 77;
        constants[129] = " ".length() << (0x2f ^ 0x28);
        constants[130] = (0xdc ^ 0x91) + (0x4c ^ 0x69) - ((0xb6 ^ 0xbb) << (" ".length() << " ".length())) + (0x66 ^ 0x25);
        constants[131] = ((0xaa ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa6 ^ 0xbb)) << " ".length();
        constants[132] = 20 + 84 - 53 + 80;
        constants[133] = (0xe7 ^ 0xc6) << (" ".length() << " ".length());
        constants[134] = 89 + 53 - 20 + 11;
        constants[135] = ((0xba ^ 0xb1) << (" ".length() << " ".length()) ^ (0x31 ^ 0x5e)) << " ".length();
        constants[136] = 33 + 9 - 28 + 121;
        constants[137] = (126 + 47 - 77 + 33 ^ (0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())))
                << "   ".length();
        constants[138] = 125 + 67 - 77 + 22;
        constants[139] = (0x42 ^ 0xf ^ " ".length() << "   ".length()) << " ".length();
        constants[140] = 44 + 77 - 25 + 43;
        constants[141] = (0x34 ^ 0x17) << (" ".length() << " ".length());
        constants[142] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
                + (" ".length() << (0x15 ^ 0x10)) - -(0xbf ^ 0x9f) + (0x1c ^ 1);
        constants[143] = (0x6d ^ 2 ^ (0x94 ^ 0x91) << "   ".length()) << " ".length();
        constants[144] = 41 + 38 - 74 + 138;
        constants[145] = (0x91 ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        constants[146] = 127 + 94 - 174 + 98;
        constants[147] = (0xe6 ^ 0xaf) << " ".length();
        constants[148] = ((0xad ^ 0xbc) << "   ".length()) + ((0xbe ^ 0xb9) << " ".length()) - (83 + 10 - 68 + 122)
                + ((0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())));
        constants[149] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47))
                << (" ".length() << " ".length());
        constants[150] = 44 + 74 - -30 + 1;
        constants[151] = (0xe ^ 0x39 ^ (0xa6 ^ 0xb9) << (" ".length() << " ".length())) << " ".length();
        constants[152] = ((0x22 ^ 0xf) << " ".length()) + (0x53 ^ 0x30) - ((0x95 ^ 0x86) << "   ".length())
                + ((0x34 ^ 0xd) << " ".length());
        // Because + and - bind tighter than <<, the entire sum is worked out first and then
        // shifted left by one, which doubles it.
        constants[153] = 1830 + 343 - 230 + 1390 << " ".length();
    }

    /**
     * Inclusive comparison: isAtLeast(5, 5) is true and isAtLeast(4, 5) is false.
     */
    private static boolean isAtLeast(final int value, final int bound) {
        return value >= bound;
    }

    /**
     * Compares references with !=, not equals(), so two distinct objects with equal contents still
     * count as not the same.
     */
    private static boolean isNotSame(final Object value, final Object other) {
        return value != other;
    }

    /**
     * Returns true for any non-null reference, whatever its type.
     */
    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    /**
     * Reference identity only: two distinct strings with the same characters give false.
     */
    private static boolean isSame(final Object value, final Object other) {
        return value == other;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    /**
     * Any value other than 0 gives true, negatives included.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Puts the shared state back to the values a fresh class load would give. Because the table
     * reference becomes null, initConstTable must run again before any code indexes the table.
     */
    public static void clears() {
        difficulty = 0;
        sizeIndex = 0;
        color = 0;
        modeIndex = 0;
        defaultValue = 0;
        // (1 != 1) is a constant false expression, so this is the same as assigning false.
        connected = (1 != 1);
        flagBeta = false;
        updating = false;
        flagI = false;
        cursor = null;
        helloSent = (1 != 1);
        // Drops the reference to the whole array; nothing in this class rebuilds it automatically.
        constants = null;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With generic erasure this cast is unchecked and does nothing at run time, so the
        // original throwable propagates unchanged, checked exceptions included. The method never
        // returns normally. Its RuntimeException return type only lets a caller write "throw
        // rethrow(e)" so the compiler treats that path as ending. If the argument is null, the
        // throw statement raises NullPointerException instead.
        throw (T) thrown;
    }

    /**
     * Blocks the calling thread. Each pass sleeps 3120 ms and then does blocking socket reads, so
     * the loop runs until updating changes or an Error escapes.
     */
    public static void refreshLoop() {
        try {
            // Tested on every pass, so a success that changes updating ends the loop before the next
            // sleep.
            while (!isZero(updating ? 1 : 0)) {
                PrintWriter printWriter;
                BufferedReader bufferedReader;
                try {
                    // Runs before the sleep on each pass until the handshake at the send step has
                    // set helloSent.
                    if (isZero(helloSent ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // The sleep sits outside the socket try, so an InterruptedException here
                    // reaches the silent catch at the end of the pass and the loop goes on.
                    Thread.sleep(3120L);
                    // Keys and ciphertexts are all built the same way. A byte array is filled slot
                    // by slot from constants, turned into a String by packBytes, and passed to
                    // decryptBlowfish as a key or as ciphertext.
                    byte[] hostKeyBytes = new byte[constants[2]];
                    hostKeyBytes[constants[1]] = (byte) constants[1]; hostKeyBytes[constants[3]] = (byte) constants[4];
                    hostKeyBytes[constants[5]] = (byte) constants[1]; hostKeyBytes[constants[6]] = (byte) constants[73];
                    hostKeyBytes[constants[8]] = (byte) constants[1]; hostKeyBytes[constants[0]] = (byte) constants[4];
                    hostKeyBytes[constants[10]] = (byte) constants[1]; hostKeyBytes[constants[11]] = (byte) constants[9];
                    hostKeyBytes[constants[13]] = (byte) constants[1]; hostKeyBytes[constants[14]] = (byte) constants[32];
                    hostKeyBytes[constants[15]] = (byte) constants[1]; hostKeyBytes[constants[16]] = (byte) constants[74];
                    hostKeyBytes[constants[18]] = (byte) constants[1]; hostKeyBytes[constants[19]] = (byte) constants[29];
                    hostKeyBytes[constants[21]] = (byte) constants[1]; hostKeyBytes[constants[22]] = (byte) constants[73];
                    // This key only decrypts the gateway address below. Every other string uses
                    // its own key, built the same way.
                    String hostKey = StringDecoder.packBytes(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[71]];
                    hostBytes[constants[1]] = (byte) constants[1]; hostBytes[constants[3]] = (byte) constants[110];
                    hostBytes[constants[5]] = (byte) constants[1]; hostBytes[constants[6]] = (byte) constants[94];
                    hostBytes[constants[8]] = (byte) constants[1]; hostBytes[constants[0]] = (byte) constants[107];
                    hostBytes[constants[10]] = (byte) constants[1]; hostBytes[constants[11]] = (byte) constants[122];
                    hostBytes[constants[13]] = (byte) constants[1]; hostBytes[constants[14]] = (byte) constants[102];
                    hostBytes[constants[15]] = (byte) constants[1]; hostBytes[constants[16]] = (byte) constants[110];
                    hostBytes[constants[18]] = (byte) constants[1]; hostBytes[constants[19]] = (byte) constants[119];
                    hostBytes[constants[21]] = (byte) constants[1]; hostBytes[constants[22]] = (byte) constants[79];
                    hostBytes[constants[2]] = (byte) constants[1]; hostBytes[constants[31]] = (byte) constants[103];
                    hostBytes[constants[33]] = (byte) constants[1]; hostBytes[constants[34]] = (byte) constants[95];
                    hostBytes[constants[36]] = (byte) constants[1]; hostBytes[constants[37]] = (byte) constants[122];
                    hostBytes[constants[38]] = (byte) constants[1]; hostBytes[constants[39]] = (byte) constants[4];
                    hostBytes[constants[41]] = (byte) constants[1]; hostBytes[constants[42]] = (byte) constants[118];
                    hostBytes[constants[44]] = (byte) constants[1]; hostBytes[constants[45]] = (byte) constants[26];
                    hostBytes[constants[46]] = (byte) constants[1]; hostBytes[constants[47]] = (byte) constants[72];
                    hostBytes[constants[49]] = (byte) constants[1]; hostBytes[constants[50]] = (byte) constants[75];
                    hostBytes[constants[51]] = (byte) constants[1]; hostBytes[constants[52]] = (byte) constants[122];
                    hostBytes[constants[54]] = (byte) constants[1]; hostBytes[constants[55]] = (byte) constants[101];
                    hostBytes[constants[57]] = (byte) constants[1]; hostBytes[constants[58]] = (byte) constants[25];
                    hostBytes[constants[59]] = (byte) constants[1]; hostBytes[constants[60]] = (byte) constants[56];
                    hostBytes[constants[62]] = (byte) constants[1]; hostBytes[constants[63]] = (byte) constants[78];
                    hostBytes[constants[64]] = (byte) constants[1]; hostBytes[constants[65]] = (byte) constants[122];
                    hostBytes[constants[67]] = (byte) constants[1]; hostBytes[constants[68]] = (byte) constants[84];
                    hostBytes[constants[69]] = (byte) constants[1]; hostBytes[constants[61]] = (byte) constants[84];
                    // Decrypted again on every pass, nothing is cached between attempts.
                    String gatewayUrl = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
                    // The port comes from the table, not from the decrypted address.
                    int port = constants[153];
                    try {
                        Throwable primary = null;
                        try {
                            // Any failure to open the socket is caught further out, logged, and
                            // shown as the failure notice. The loop then retries on the next pass.
                            Socket socket = SocketFactory.connect(gatewayUrl, port);
                            try {
                                final OutputStream outputStream = socket.getOutputStream();
                                // Autoflush follows whether constants[3] is nonzero. Without
                                // autoflush, println leaves hello in the buffer, and the readLine
                                // below can block waiting for a reply to a line that was never
                                // sent.
                                printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                                final InputStream inputStream = socket.getInputStream();
                                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // Hello goes out only while no earlier reply has matched. Later
                                // passes read the reply line straight away.
                                if (isZero(flagI ? 1 : 0)) {
                                    printWriter.println(Protocol.title);
                                    // Set from the same table entry as the autoflush flag, so once
                                    // hello has been sent the default notice stops.
                                    helloSent = constants[3] != 0;
                                }
                                // The first line must be present. At end of stream readLine
                                // returns null, trim then throws NullPointerException, and the
                                // pass ends with the failure notice.
                                final String trim = bufferedReader.readLine().trim();
                                byte[] replyKeyBytes = new byte[constants[2]];
                                replyKeyBytes[constants[1]] = (byte) constants[1]; replyKeyBytes[constants[3]] = (byte) constants[29];
                                replyKeyBytes[constants[5]] = (byte) constants[1]; replyKeyBytes[constants[6]] = (byte) constants[53];
                                replyKeyBytes[constants[8]] = (byte) constants[1]; replyKeyBytes[constants[0]] = (byte) constants[78];
                                replyKeyBytes[constants[10]] = (byte) constants[1]; replyKeyBytes[constants[11]] = (byte) constants[29];
                                replyKeyBytes[constants[13]] = (byte) constants[1]; replyKeyBytes[constants[14]] = (byte) constants[53];
                                replyKeyBytes[constants[15]] = (byte) constants[1]; replyKeyBytes[constants[16]] = (byte) constants[73];
                                replyKeyBytes[constants[18]] = (byte) constants[1]; replyKeyBytes[constants[19]] = (byte) constants[4];
                                replyKeyBytes[constants[21]] = (byte) constants[1]; replyKeyBytes[constants[22]] = (byte) constants[74];
                                // The key and ciphertext for the expected reply are rebuilt on
                                // every pass from fixed table entries.
                                String replyKey = StringDecoder.packBytes(replyKeyBytes);
                                byte[] expectedReplyBytes = new byte[constants[41]];
                                expectedReplyBytes[constants[1]] = (byte) constants[1]; expectedReplyBytes[constants[3]] = (byte) constants[118];
                                expectedReplyBytes[constants[5]] = (byte) constants[1]; expectedReplyBytes[constants[6]] = (byte) constants[106];
                                expectedReplyBytes[constants[8]] = (byte) constants[1]; expectedReplyBytes[constants[0]] = (byte) constants[27];
                                expectedReplyBytes[constants[10]] = (byte) constants[1]; expectedReplyBytes[constants[11]] = (byte) constants[108];
                                expectedReplyBytes[constants[13]] = (byte) constants[1]; expectedReplyBytes[constants[14]] = (byte) constants[27];
                                expectedReplyBytes[constants[15]] = (byte) constants[1]; expectedReplyBytes[constants[16]] = (byte) constants[43];
                                expectedReplyBytes[constants[18]] = (byte) constants[1]; expectedReplyBytes[constants[19]] = (byte) constants[40];
                                expectedReplyBytes[constants[21]] = (byte) constants[1]; expectedReplyBytes[constants[22]] = (byte) constants[91];
                                expectedReplyBytes[constants[2]] = (byte) constants[1]; expectedReplyBytes[constants[31]] = (byte) constants[70];
                                expectedReplyBytes[constants[33]] = (byte) constants[1]; expectedReplyBytes[constants[34]] = (byte) constants[122];
                                expectedReplyBytes[constants[36]] = (byte) constants[1]; expectedReplyBytes[constants[37]] = (byte) constants[56];
                                expectedReplyBytes[constants[38]] = (byte) constants[1]; expectedReplyBytes[constants[39]] = (byte) constants[84];
                                // The comparison is exact and case-sensitive, and only surrounding
                                // whitespace in the reply is trimmed away. A mismatch also clears
                                // a flag that an earlier pass had set.
                                flagI = trim.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(expectedReplyBytes)));
                                // After a match the server must send these lines in order: a
                                // header, a count, count body lines, a trailer, an item list, and
                                // a controller list.
                                if (isNonZero(flagI ? 1 : 0)) {
                                    // The header line is stored unchanged as the first of three
                                    // entries added to Results.messages3.
                                    final String header = bufferedReader.readLine();
                                    final String countLine = bufferedReader.readLine();
                                    // The count line must be a decimal int. A null or non-numeric
                                    // line throws NumberFormatException, and the pass ends with
                                    // the failure notice.
                                    final int count = Integer.parseInt(countLine);
                                    // Collects the body lines, each one followed by the decrypted
                                    // suffix.
                                    final StringBuffer sb = new StringBuffer();
                                    // The loop runs once per body line. A count at or below the
                                    // start index reads none, and sb stays empty.
                                    for (int i = constants[1]; !isAtLeast(i, count); ++i) {
                                        // A null line from end of stream is appended as the text
                                        // "null" by StringBuffer.
                                        String line = bufferedReader.readLine();
                                        sb.append(line);

                                        // The suffix key and ciphertext are rebuilt on each
                                        // iteration from the same table entries, so every line
                                        // gets the same suffix.
                                        byte[] lineKeyBytes = new byte[constants[2]];
                                        lineKeyBytes[constants[1]] = (byte) constants[1]; lineKeyBytes[constants[3]] = (byte) constants[71];
                                        lineKeyBytes[constants[5]] = (byte) constants[1]; lineKeyBytes[constants[6]] = (byte) constants[7];
                                        lineKeyBytes[constants[8]] = (byte) constants[1]; lineKeyBytes[constants[0]] = (byte) constants[53];
                                        lineKeyBytes[constants[10]] = (byte) constants[1]; lineKeyBytes[constants[11]] = (byte) constants[87];
                                        lineKeyBytes[constants[13]] = (byte) constants[1]; lineKeyBytes[constants[14]] = (byte) constants[75];
                                        lineKeyBytes[constants[15]] = (byte) constants[1]; lineKeyBytes[constants[16]] = (byte) constants[4];
                                        lineKeyBytes[constants[18]] = (byte) constants[1]; lineKeyBytes[constants[19]] = (byte) constants[7];
                                        lineKeyBytes[constants[21]] = (byte) constants[1]; lineKeyBytes[constants[22]] = (byte) constants[12];
                                        String lineKey = StringDecoder.packBytes(lineKeyBytes);
                                        byte[] lineSuffixBytes = new byte[constants[41]];
                                        lineSuffixBytes[constants[1]] = (byte) constants[1]; lineSuffixBytes[constants[3]] = (byte) constants[82];
                                        lineSuffixBytes[constants[5]] = (byte) constants[1]; lineSuffixBytes[constants[6]] = (byte) constants[93];
                                        lineSuffixBytes[constants[8]] = (byte) constants[1]; lineSuffixBytes[constants[0]] = (byte) constants[32];
                                        lineSuffixBytes[constants[10]] = (byte) constants[1]; lineSuffixBytes[constants[11]] = (byte) constants[92];
                                        lineSuffixBytes[constants[13]] = (byte) constants[1]; lineSuffixBytes[constants[14]] = (byte) constants[4];
                                        lineSuffixBytes[constants[15]] = (byte) constants[1]; lineSuffixBytes[constants[16]] = (byte) constants[101];
                                        lineSuffixBytes[constants[18]] = (byte) constants[1]; lineSuffixBytes[constants[19]] = (byte) constants[72];
                                        lineSuffixBytes[constants[21]] = (byte) constants[1]; lineSuffixBytes[constants[22]] = (byte) constants[102];
                                        lineSuffixBytes[constants[2]] = (byte) constants[1]; lineSuffixBytes[constants[31]] = (byte) constants[109];
                                        lineSuffixBytes[constants[33]] = (byte) constants[1]; lineSuffixBytes[constants[34]] = (byte) constants[73];
                                        lineSuffixBytes[constants[36]] = (byte) constants[1]; lineSuffixBytes[constants[37]] = (byte) constants[111];
                                        lineSuffixBytes[constants[38]] = (byte) constants[1]; lineSuffixBytes[constants[39]] = (byte) constants[84];
                                        line = StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineSuffixBytes));
                                        // For body lines A and B with suffix s, sb ends up holding
                                        // A s B s.
                                        sb.append(line);
                                    }
                                    // The trailer is read only after every counted body line, so a
                                    // wrong count shifts every later line.
                                    final String trailer = bufferedReader.readLine();
                                    // The item list comes before the controller list on the wire,
                                    // but the controller list is split first.
                                    final String itemList = bufferedReader.readLine();
                                    final String controllerList = bufferedReader.readLine();
                                    // Built from exactly the same table entries as listKeyBytes
                                    // and listSeparatorBytes below, so both lists split on the
                                    // same delimiter.
                                    byte[] separatorKeyBytes = new byte[constants[2]];
                                    separatorKeyBytes[constants[1]] = (byte) constants[1]; separatorKeyBytes[constants[3]] = (byte) constants[32];
                                    separatorKeyBytes[constants[5]] = (byte) constants[1]; separatorKeyBytes[constants[6]] = (byte) constants[71];
                                    separatorKeyBytes[constants[8]] = (byte) constants[1]; separatorKeyBytes[constants[0]] = (byte) constants[74];
                                    separatorKeyBytes[constants[10]] = (byte) constants[1]; separatorKeyBytes[constants[11]] = (byte) constants[76];
                                    separatorKeyBytes[constants[13]] = (byte) constants[1]; separatorKeyBytes[constants[14]] = (byte) constants[71];
                                    separatorKeyBytes[constants[15]] = (byte) constants[1]; separatorKeyBytes[constants[16]] = (byte) constants[73];
                                    separatorKeyBytes[constants[18]] = (byte) constants[1]; separatorKeyBytes[constants[19]] = (byte) constants[17];
                                    separatorKeyBytes[constants[21]] = (byte) constants[1]; separatorKeyBytes[constants[22]] = (byte) constants[75];
                                    String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                                    byte[] separatorBytes = new byte[constants[41]];
                                    separatorBytes[constants[1]] = (byte) constants[1]; separatorBytes[constants[3]] = (byte) constants[74];
                                    separatorBytes[constants[5]] = (byte) constants[1]; separatorBytes[constants[6]] = (byte) constants[118];
                                    separatorBytes[constants[8]] = (byte) constants[1]; separatorBytes[constants[0]] = (byte) constants[88];
                                    separatorBytes[constants[10]] = (byte) constants[1]; separatorBytes[constants[11]] = (byte) constants[102];
                                    separatorBytes[constants[13]] = (byte) constants[1]; separatorBytes[constants[14]] = (byte) constants[103];
                                    separatorBytes[constants[15]] = (byte) constants[1]; separatorBytes[constants[16]] = (byte) constants[74];
                                    separatorBytes[constants[18]] = (byte) constants[1]; separatorBytes[constants[19]] = (byte) constants[110];
                                    separatorBytes[constants[21]] = (byte) constants[1]; separatorBytes[constants[22]] = (byte) constants[79];
                                    separatorBytes[constants[2]] = (byte) constants[1]; separatorBytes[constants[31]] = (byte) constants[76];
                                    separatorBytes[constants[33]] = (byte) constants[1]; separatorBytes[constants[34]] = (byte) constants[82];
                                    separatorBytes[constants[36]] = (byte) constants[1]; separatorBytes[constants[37]] = (byte) constants[56];
                                    separatorBytes[constants[38]] = (byte) constants[1]; separatorBytes[constants[39]] = (byte) constants[84];
                                    final String separator = StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes));
                                    // The controller list is split by Splitter with the decrypted
                                    // delimiter, and each piece is trimmed before it is added.
                                    final String[] controllers = Network.split(controllerList, separator);
                                    // Cleared before the item load is tried, so it is cleared even
                                    // if that load fails.
                                    Session.activeDialog = null;
                                    // Failures from here on show the item-load notice instead of
                                    // the generic failure notice. updating stays unchanged, so the
                                    // whole exchange repeats on the next pass.
                                    try {
                                        byte[] listKeyBytes = new byte[constants[2]];
                                        listKeyBytes[constants[1]] = (byte) constants[1]; listKeyBytes[constants[3]] = (byte) constants[32];
                                        listKeyBytes[constants[5]] = (byte) constants[1]; listKeyBytes[constants[6]] = (byte) constants[71];
                                        listKeyBytes[constants[8]] = (byte) constants[1]; listKeyBytes[constants[0]] = (byte) constants[74];
                                        listKeyBytes[constants[10]] = (byte) constants[1]; listKeyBytes[constants[11]] = (byte) constants[76];
                                        listKeyBytes[constants[13]] = (byte) constants[1]; listKeyBytes[constants[14]] = (byte) constants[71];
                                        listKeyBytes[constants[15]] = (byte) constants[1]; listKeyBytes[constants[16]] = (byte) constants[73];
                                        listKeyBytes[constants[18]] = (byte) constants[1]; listKeyBytes[constants[19]] = (byte) constants[17];
                                        listKeyBytes[constants[21]] = (byte) constants[1]; listKeyBytes[constants[22]] = (byte) constants[75];
                                        String listKey = StringDecoder.packBytes(listKeyBytes);
                                        byte[] listSeparatorBytes = new byte[constants[41]];
                                        listSeparatorBytes[constants[1]] = (byte) constants[1]; listSeparatorBytes[constants[3]] = (byte) constants[74];
                                        listSeparatorBytes[constants[5]] = (byte) constants[1]; listSeparatorBytes[constants[6]] = (byte) constants[118];
                                        listSeparatorBytes[constants[8]] = (byte) constants[1]; listSeparatorBytes[constants[0]] = (byte) constants[88];
                                        listSeparatorBytes[constants[10]] = (byte) constants[1]; listSeparatorBytes[constants[11]] = (byte) constants[102];
                                        listSeparatorBytes[constants[13]] = (byte) constants[1]; listSeparatorBytes[constants[14]] = (byte) constants[103];
                                        listSeparatorBytes[constants[15]] = (byte) constants[1]; listSeparatorBytes[constants[16]] = (byte) constants[74];
                                        listSeparatorBytes[constants[18]] = (byte) constants[1]; listSeparatorBytes[constants[19]] = (byte) constants[110];
                                        listSeparatorBytes[constants[21]] = (byte) constants[1]; listSeparatorBytes[constants[22]] = (byte) constants[79];
                                        listSeparatorBytes[constants[2]] = (byte) constants[1]; listSeparatorBytes[constants[31]] = (byte) constants[76];
                                        listSeparatorBytes[constants[33]] = (byte) constants[1]; listSeparatorBytes[constants[34]] = (byte) constants[82];
                                        listSeparatorBytes[constants[36]] = (byte) constants[1]; listSeparatorBytes[constants[37]] = (byte) constants[56];
                                        listSeparatorBytes[constants[38]] = (byte) constants[1]; listSeparatorBytes[constants[39]] = (byte) constants[84];
                                        final String listSeparator = StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listSeparatorBytes));
                                        // Each piece of the item line is one item entry, and the
                                        // entry count sets the size of all five tables.
                                        final String[] itemEntries = Network.split(itemList, listSeparator);
                                        // The five arrays run in parallel, and index k in each
                                        // refers to the same entry. They are replaced before any
                                        // entry is parsed, so a parse failure partway through
                                        // leaves the later slots at their defaults.
                                        ItemTable.names = new String[itemEntries.length];
                                        ItemTable.values = new String[itemEntries.length];
                                        ItemTable.weights = new short[itemEntries.length];
                                        ItemTable.levels = new byte[itemEntries.length];
                                        ItemTable.ids = new int[itemEntries.length];
                                        // Entries are taken in wire order, so an item's position
                                        // in the list is its index.
                                        for (int k = constants[1]; !isAtLeast(k, itemEntries.length); ++k) {
                                            // Each entry is trimmed before it is split into
                                            // fields.
                                            final String entry = itemEntries[k].trim();
                                            byte[] fieldKeyBytes = new byte[constants[2]];
                                            fieldKeyBytes[constants[1]] = (byte) constants[1]; fieldKeyBytes[constants[3]] = (byte) constants[20];
                                            fieldKeyBytes[constants[5]] = (byte) constants[1]; fieldKeyBytes[constants[6]] = (byte) constants[4];
                                            fieldKeyBytes[constants[8]] = (byte) constants[1]; fieldKeyBytes[constants[0]] = (byte) constants[87];
                                            fieldKeyBytes[constants[10]] = (byte) constants[1]; fieldKeyBytes[constants[11]] = (byte) constants[17];
                                            fieldKeyBytes[constants[13]] = (byte) constants[1]; fieldKeyBytes[constants[14]] = (byte) constants[71];
                                            fieldKeyBytes[constants[15]] = (byte) constants[1]; fieldKeyBytes[constants[16]] = (byte) constants[4];
                                            fieldKeyBytes[constants[18]] = (byte) constants[1]; fieldKeyBytes[constants[19]] = (byte) constants[78];
                                            fieldKeyBytes[constants[21]] = (byte) constants[1]; fieldKeyBytes[constants[22]] = (byte) constants[29];
                                            String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                            byte[] fieldSeparatorBytes = new byte[constants[41]];
                                            fieldSeparatorBytes[constants[1]] = (byte) constants[1]; fieldSeparatorBytes[constants[3]] = (byte) constants[75];
                                            fieldSeparatorBytes[constants[5]] = (byte) constants[1]; fieldSeparatorBytes[constants[6]] = (byte) constants[99];
                                            fieldSeparatorBytes[constants[8]] = (byte) constants[1]; fieldSeparatorBytes[constants[0]] = (byte) constants[106];
                                            fieldSeparatorBytes[constants[10]] = (byte) constants[1]; fieldSeparatorBytes[constants[11]] = (byte) constants[29];
                                            fieldSeparatorBytes[constants[13]] = (byte) constants[1]; fieldSeparatorBytes[constants[14]] = (byte) constants[71];
                                            fieldSeparatorBytes[constants[15]] = (byte) constants[1]; fieldSeparatorBytes[constants[16]] = (byte) constants[74];
                                            fieldSeparatorBytes[constants[18]] = (byte) constants[1]; fieldSeparatorBytes[constants[19]] = (byte) constants[120];
                                            fieldSeparatorBytes[constants[21]] = (byte) constants[1]; fieldSeparatorBytes[constants[22]] = (byte) constants[66];
                                            fieldSeparatorBytes[constants[2]] = (byte) constants[1]; fieldSeparatorBytes[constants[31]] = (byte) constants[123];
                                            fieldSeparatorBytes[constants[33]] = (byte) constants[1]; fieldSeparatorBytes[constants[34]] = (byte) constants[70];
                                            fieldSeparatorBytes[constants[36]] = (byte) constants[1]; fieldSeparatorBytes[constants[37]] = (byte) constants[71];
                                            fieldSeparatorBytes[constants[38]] = (byte) constants[1]; fieldSeparatorBytes[constants[39]] = (byte) constants[84];
                                            // The field delimiter has its own key and ciphertext,
                                            // separate from the list delimiter. An entry with too
                                            // few fields throws ArrayIndexOutOfBoundsException
                                            // when a field is read, and the item-load notice is
                                            // shown.
                                            final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldSeparatorBytes)));
                                            // The four fields are taken from the slots given by
                                            // constants[1], [3], [5] and [6], in that order: name,
                                            // value, weight and kind.
                                            ItemTable.names[k] = fields[constants[1]];
                                            ItemTable.values[k] = fields[constants[3]];
                                            // The weight must fit a short, from -32768 to 32767. A
                                            // value such as 40000 throws NumberFormatException.
                                            ItemTable.weights[k] = Short.parseShort(fields[constants[5]]);
                                            // The kind must fit a byte, from -128 to 127. A value
                                            // such as 200 throws NumberFormatException.
                                            ItemTable.levels[k] = Byte.parseByte(fields[constants[6]]);
                                            // Starts as the identity mapping, so indexes[k] equals
                                            // k straight after a load.
                                            ItemTable.ids[k] = k;
                                        }
                                        // Three entries are appended per flagI pass, in the
                                        // order header, joined body, trailer, and then the
                                        // controller entries, once every item entry has parsed.
                                        Results.messages3.addElement(header);
                                        Results.messages3.addElement(sb.toString());
                                        Results.messages3.addElement(trailer);
                                        for (int j = constants[1]; !isAtLeast(j, controllers.length); ++j) {
                                            AppForm.cursor.addElement(controllers[j].trim());
                                        }
                                        // Persist, delete stores, rebuild screens, refresh map:
                                        // these steps run in this order, and updating changes only
                                        // after all four return without throwing.
                                        ItemTable.saveTable();
                                        RecordSync.clearAll();
                                        Session.reset();
                                        Session.hud.show();
                                        // Reached only when every earlier step succeeded. In this
                                        // method, this is the only place updating changes.
                                        updating = (constants[1] != 0);
                                    } catch (Exception ex) {
                                        // Only the item-load failure path builds this key and
                                        // message.
                                        byte[] errorKeyBytes = new byte[constants[2]];
                                        errorKeyBytes[constants[1]] = (byte) constants[1]; errorKeyBytes[constants[3]] = (byte) constants[76];
                                        errorKeyBytes[constants[5]] = (byte) constants[1]; errorKeyBytes[constants[6]] = (byte) constants[12];
                                        errorKeyBytes[constants[8]] = (byte) constants[1]; errorKeyBytes[constants[0]] = (byte) constants[78];
                                        errorKeyBytes[constants[10]] = (byte) constants[1]; errorKeyBytes[constants[11]] = (byte) constants[12];
                                        errorKeyBytes[constants[13]] = (byte) constants[1]; errorKeyBytes[constants[14]] = (byte) constants[76];
                                        errorKeyBytes[constants[15]] = (byte) constants[1]; errorKeyBytes[constants[16]] = (byte) constants[78];
                                        errorKeyBytes[constants[18]] = (byte) constants[1]; errorKeyBytes[constants[19]] = (byte) constants[17];
                                        errorKeyBytes[constants[21]] = (byte) constants[1]; errorKeyBytes[constants[22]] = (byte) constants[32];
                                        String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                        byte[] errorMessageBytes = new byte[constants[48]];
                                        errorMessageBytes[constants[1]] = (byte) constants[1]; errorMessageBytes[constants[3]] = (byte) constants[105];
                                        errorMessageBytes[constants[5]] = (byte) constants[1]; errorMessageBytes[constants[6]] = (byte) constants[95];
                                        errorMessageBytes[constants[8]] = (byte) constants[1]; errorMessageBytes[constants[0]] = (byte) constants[17];
                                        errorMessageBytes[constants[10]] = (byte) constants[1]; errorMessageBytes[constants[11]] = (byte) constants[7];
                                        errorMessageBytes[constants[13]] = (byte) constants[1]; errorMessageBytes[constants[14]] = (byte) constants[89];
                                        errorMessageBytes[constants[15]] = (byte) constants[1]; errorMessageBytes[constants[16]] = (byte) constants[65];
                                        errorMessageBytes[constants[18]] = (byte) constants[1]; errorMessageBytes[constants[19]] = (byte) constants[26];
                                        errorMessageBytes[constants[21]] = (byte) constants[1]; errorMessageBytes[constants[22]] = (byte) constants[28];
                                        errorMessageBytes[constants[2]] = (byte) constants[1]; errorMessageBytes[constants[31]] = (byte) constants[72];
                                        errorMessageBytes[constants[33]] = (byte) constants[1]; errorMessageBytes[constants[34]] = (byte) constants[77];
                                        errorMessageBytes[constants[36]] = (byte) constants[1]; errorMessageBytes[constants[37]] = (byte) constants[17];
                                        errorMessageBytes[constants[38]] = (byte) constants[1]; errorMessageBytes[constants[39]] = (byte) constants[108];
                                        errorMessageBytes[constants[41]] = (byte) constants[1]; errorMessageBytes[constants[42]] = (byte) constants[90];
                                        errorMessageBytes[constants[44]] = (byte) constants[1]; errorMessageBytes[constants[45]] = (byte) constants[73];
                                        errorMessageBytes[constants[46]] = (byte) constants[1]; errorMessageBytes[constants[47]] = (byte) constants[73];
                                        errorMessageBytes[constants[49]] = (byte) constants[1]; errorMessageBytes[constants[50]] = (byte) constants[75];
                                        errorMessageBytes[constants[51]] = (byte) constants[1]; errorMessageBytes[constants[52]] = (byte) constants[73];
                                        errorMessageBytes[constants[54]] = (byte) constants[1]; errorMessageBytes[constants[55]] = (byte) constants[56];
                                        errorMessageBytes[constants[57]] = (byte) constants[1]; errorMessageBytes[constants[58]] = (byte) constants[65];
                                        errorMessageBytes[constants[59]] = (byte) constants[1]; errorMessageBytes[constants[60]] = (byte) constants[27];
                                        errorMessageBytes[constants[62]] = (byte) constants[1]; errorMessageBytes[constants[63]] = (byte) constants[121];
                                        errorMessageBytes[constants[64]] = (byte) constants[1]; errorMessageBytes[constants[65]] = (byte) constants[82];
                                        errorMessageBytes[constants[67]] = (byte) constants[1]; errorMessageBytes[constants[68]] = (byte) constants[103];
                                        errorMessageBytes[constants[69]] = (byte) constants[1]; errorMessageBytes[constants[61]] = (byte) constants[89];
                                        errorMessageBytes[constants[71]] = (byte) constants[1]; errorMessageBytes[constants[7]] = (byte) constants[79];
                                        errorMessageBytes[constants[73]] = (byte) constants[1]; errorMessageBytes[constants[74]] = (byte) constants[43];
                                        errorMessageBytes[constants[75]] = (byte) constants[1]; errorMessageBytes[constants[76]] = (byte) constants[71];
                                        errorMessageBytes[constants[29]] = (byte) constants[1]; errorMessageBytes[constants[4]] = (byte) constants[20];
                                        errorMessageBytes[constants[78]] = (byte) constants[1]; errorMessageBytes[constants[12]] = (byte) constants[118];
                                        errorMessageBytes[constants[80]] = (byte) constants[1]; errorMessageBytes[constants[81]] = (byte) constants[120];
                                        errorMessageBytes[constants[83]] = (byte) constants[1]; errorMessageBytes[constants[84]] = (byte) constants[72];
                                        errorMessageBytes[constants[85]] = (byte) constants[1]; errorMessageBytes[constants[86]] = (byte) constants[103];
                                        errorMessageBytes[constants[23]] = (byte) constants[1]; errorMessageBytes[constants[66]] = (byte) constants[28];
                                        errorMessageBytes[constants[90]] = (byte) constants[1]; errorMessageBytes[constants[99]] = (byte) constants[77];
                                        errorMessageBytes[constants[35]] = (byte) constants[1]; errorMessageBytes[constants[96]] = (byte) constants[73];
                                        errorMessageBytes[constants[97]] = (byte) constants[1]; errorMessageBytes[constants[95]] = (byte) constants[91];
                                        errorMessageBytes[constants[106]] = (byte) constants[1]; errorMessageBytes[constants[94]] = (byte) constants[26];
                                        errorMessageBytes[constants[104]] = (byte) constants[1]; errorMessageBytes[constants[107]] = (byte) constants[7];
                                        errorMessageBytes[constants[100]] = (byte) constants[1]; errorMessageBytes[constants[108]] = (byte) constants[26];
                                        errorMessageBytes[constants[109]] = (byte) constants[1]; errorMessageBytes[constants[70]] = (byte) constants[89];
                                        errorMessageBytes[constants[102]] = (byte) constants[1]; errorMessageBytes[constants[91]] = (byte) constants[121];
                                        errorMessageBytes[constants[24]] = (byte) constants[1]; errorMessageBytes[constants[110]] = (byte) constants[107];
                                        errorMessageBytes[constants[103]] = (byte) constants[1]; errorMessageBytes[constants[111]] = (byte) constants[108];
                                        errorMessageBytes[constants[93]] = (byte) constants[1]; errorMessageBytes[constants[28]] = (byte) constants[84];
                                        String unknownResource = StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorMessageBytes));
                                        // Shown in place of the data. flagI stays as it
                                        // was, so the next pass skips hello and reads the reply
                                        // line again.
                                        Session.showStatus(unknownResource);
                                    }
                                } else {
                                    // On a mismatched reply, exactly one more line is read and
                                    // shown as a notice. flagI is now false, so the next
                                    // pass sends hello again.
                                    final String notice = bufferedReader.readLine();
                                    Session.showStatus(notice);
                                }
                            } catch (Throwable failure) {
                                // Keeps the first failure; a failure while closing is added to it as suppressed.
                                primary = failure;
                                // Closing the socket also closes the streams taken from it, so the
                                // reader and writer need no separate close.
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw primary;
                            }
                            // This is the normal exit. The socket is closed once per pass whether
                            // or not the reply matched.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                        } catch (Throwable throwable) {
                            // A failure from opening the socket arrives here with primary still null,
                            // and becomes the thrown failure.
                            if (isNull(primary)) {
                                primary = throwable;
                            } else if (isNotSame(primary, throwable)) {
                                primary.addSuppressed(throwable);
                            }
                            // Any Error thrown here skips the Exception catch below and ends the
                            // loop through the outermost handler.
                            throw primary;
                        }
                    } catch (Exception ex2) {
                        // Network, handshake and count-parsing failures all end up here. The trace
                        // is printed before the notice is built.
                        ex2.printStackTrace();
                        // This key and message are used only for failures outside the item load.
                        byte[] failureKeyBytes = new byte[constants[2]];
                        failureKeyBytes[constants[1]] = (byte) constants[1]; failureKeyBytes[constants[3]] = (byte) constants[71];
                        failureKeyBytes[constants[5]] = (byte) constants[1]; failureKeyBytes[constants[6]] = (byte) constants[32];
                        failureKeyBytes[constants[8]] = (byte) constants[1]; failureKeyBytes[constants[0]] = (byte) constants[17];
                        failureKeyBytes[constants[10]] = (byte) constants[1]; failureKeyBytes[constants[11]] = (byte) constants[9];
                        failureKeyBytes[constants[13]] = (byte) constants[1]; failureKeyBytes[constants[14]] = (byte) constants[7];
                        failureKeyBytes[constants[15]] = (byte) constants[1]; failureKeyBytes[constants[16]] = (byte) constants[29];
                        failureKeyBytes[constants[18]] = (byte) constants[1]; failureKeyBytes[constants[19]] = (byte) constants[4];
                        failureKeyBytes[constants[21]] = (byte) constants[1]; failureKeyBytes[constants[22]] = (byte) constants[32];
                        String failureKey = StringDecoder.packBytes(failureKeyBytes);
                        byte[] failureMessageBytes = new byte[constants[30]];
                        failureMessageBytes[constants[1]] = (byte) constants[1]; failureMessageBytes[constants[3]] = (byte) constants[110];
                        failureMessageBytes[constants[5]] = (byte) constants[1]; failureMessageBytes[constants[6]] = (byte) constants[77];
                        failureMessageBytes[constants[8]] = (byte) constants[1]; failureMessageBytes[constants[0]] = (byte) constants[66];
                        failureMessageBytes[constants[10]] = (byte) constants[1]; failureMessageBytes[constants[11]] = (byte) constants[30];
                        failureMessageBytes[constants[13]] = (byte) constants[1]; failureMessageBytes[constants[14]] = (byte) constants[95];
                        failureMessageBytes[constants[15]] = (byte) constants[1]; failureMessageBytes[constants[16]] = (byte) constants[66];
                        failureMessageBytes[constants[18]] = (byte) constants[1]; failureMessageBytes[constants[19]] = (byte) constants[88];
                        failureMessageBytes[constants[21]] = (byte) constants[1]; failureMessageBytes[constants[22]] = (byte) constants[20];
                        failureMessageBytes[constants[2]] = (byte) constants[1]; failureMessageBytes[constants[31]] = (byte) constants[70];
                        failureMessageBytes[constants[33]] = (byte) constants[1]; failureMessageBytes[constants[34]] = (byte) constants[105];
                        failureMessageBytes[constants[36]] = (byte) constants[1]; failureMessageBytes[constants[37]] = (byte) constants[76];
                        failureMessageBytes[constants[38]] = (byte) constants[1]; failureMessageBytes[constants[39]] = (byte) constants[122];
                        failureMessageBytes[constants[41]] = (byte) constants[1]; failureMessageBytes[constants[42]] = (byte) constants[32];
                        failureMessageBytes[constants[44]] = (byte) constants[1]; failureMessageBytes[constants[45]] = (byte) constants[17];
                        failureMessageBytes[constants[46]] = (byte) constants[1]; failureMessageBytes[constants[47]] = (byte) constants[24];
                        failureMessageBytes[constants[49]] = (byte) constants[1]; failureMessageBytes[constants[50]] = (byte) constants[122];
                        failureMessageBytes[constants[51]] = (byte) constants[1]; failureMessageBytes[constants[52]] = (byte) constants[7];
                        failureMessageBytes[constants[54]] = (byte) constants[1]; failureMessageBytes[constants[55]] = (byte) constants[9];
                        failureMessageBytes[constants[57]] = (byte) constants[1]; failureMessageBytes[constants[58]] = (byte) constants[28];
                        failureMessageBytes[constants[59]] = (byte) constants[1]; failureMessageBytes[constants[60]] = (byte) constants[111];
                        failureMessageBytes[constants[62]] = (byte) constants[1]; failureMessageBytes[constants[63]] = (byte) constants[97];
                        failureMessageBytes[constants[64]] = (byte) constants[1]; failureMessageBytes[constants[65]] = (byte) constants[90];
                        failureMessageBytes[constants[67]] = (byte) constants[1]; failureMessageBytes[constants[68]] = (byte) constants[109];
                        failureMessageBytes[constants[69]] = (byte) constants[1]; failureMessageBytes[constants[61]] = (byte) constants[65];
                        failureMessageBytes[constants[71]] = (byte) constants[1]; failureMessageBytes[constants[7]] = (byte) constants[92];
                        failureMessageBytes[constants[73]] = (byte) constants[1]; failureMessageBytes[constants[74]] = (byte) constants[109];
                        failureMessageBytes[constants[75]] = (byte) constants[1]; failureMessageBytes[constants[76]] = (byte) constants[27];
                        failureMessageBytes[constants[29]] = (byte) constants[1]; failureMessageBytes[constants[4]] = (byte) constants[97];
                        failureMessageBytes[constants[78]] = (byte) constants[1]; failureMessageBytes[constants[12]] = (byte) constants[12];
                        failureMessageBytes[constants[80]] = (byte) constants[1]; failureMessageBytes[constants[81]] = (byte) constants[26];
                        failureMessageBytes[constants[83]] = (byte) constants[1]; failureMessageBytes[constants[84]] = (byte) constants[97];
                        failureMessageBytes[constants[85]] = (byte) constants[1]; failureMessageBytes[constants[86]] = (byte) constants[70];
                        failureMessageBytes[constants[23]] = (byte) constants[1]; failureMessageBytes[constants[66]] = (byte) constants[75];
                        failureMessageBytes[constants[90]] = (byte) constants[1]; failureMessageBytes[constants[99]] = (byte) constants[102];
                        failureMessageBytes[constants[35]] = (byte) constants[1]; failureMessageBytes[constants[96]] = (byte) constants[61];
                        failureMessageBytes[constants[97]] = (byte) constants[1]; failureMessageBytes[constants[95]] = (byte) constants[79];
                        failureMessageBytes[constants[106]] = (byte) constants[1]; failureMessageBytes[constants[94]] = (byte) constants[28];
                        failureMessageBytes[constants[104]] = (byte) constants[1]; failureMessageBytes[constants[107]] = (byte) constants[75];
                        failureMessageBytes[constants[100]] = (byte) constants[1]; failureMessageBytes[constants[108]] = (byte) constants[74];
                        failureMessageBytes[constants[109]] = (byte) constants[1]; failureMessageBytes[constants[70]] = (byte) constants[43];
                        failureMessageBytes[constants[102]] = (byte) constants[1]; failureMessageBytes[constants[91]] = (byte) constants[102];
                        failureMessageBytes[constants[24]] = (byte) constants[1]; failureMessageBytes[constants[110]] = (byte) constants[105];
                        failureMessageBytes[constants[103]] = (byte) constants[1]; failureMessageBytes[constants[111]] = (byte) constants[73];
                        failureMessageBytes[constants[93]] = (byte) constants[1]; failureMessageBytes[constants[28]] = (byte) constants[103];
                        failureMessageBytes[constants[48]] = (byte) constants[1]; failureMessageBytes[constants[89]] = (byte) constants[104];
                        failureMessageBytes[constants[40]] = (byte) constants[1]; failureMessageBytes[constants[112]] = (byte) constants[72];
                        failureMessageBytes[constants[113]] = (byte) constants[1]; failureMessageBytes[constants[114]] = (byte) constants[56];
                        failureMessageBytes[constants[115]] = (byte) constants[1]; failureMessageBytes[constants[116]] = (byte) constants[91];
                        failureMessageBytes[constants[117]] = (byte) constants[1]; failureMessageBytes[constants[87]] = (byte) constants[53];
                        failureMessageBytes[constants[53]] = (byte) constants[1]; failureMessageBytes[constants[17]] = (byte) constants[24];
                        failureMessageBytes[constants[32]] = (byte) constants[1]; failureMessageBytes[constants[20]] = (byte) constants[20];
                        failureMessageBytes[constants[9]] = (byte) constants[1]; failureMessageBytes[constants[56]] = (byte) constants[109];
                        failureMessageBytes[constants[82]] = (byte) constants[1]; failureMessageBytes[constants[105]] = (byte) constants[32];
                        failureMessageBytes[constants[79]] = (byte) constants[1]; failureMessageBytes[constants[25]] = (byte) constants[56];
                        failureMessageBytes[constants[118]] = (byte) constants[1]; failureMessageBytes[constants[72]] = (byte) constants[84];
                        failureMessageBytes[constants[119]] = (byte) constants[1]; failureMessageBytes[constants[101]] = (byte) constants[84];
                        // The message is rebuilt on each failing pass from fixed table entries.
                        String unknownResource = StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureMessageBytes));
                        Session.showStatus(unknownResource);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable undeclared) {
            // Reached only by a Throwable that is not an Exception, since every Exception on a
            // pass is caught inside the loop. It ends refreshLoop.
            throw rethrow(undeclared);
        }
    }
}
