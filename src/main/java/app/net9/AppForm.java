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
    public static boolean flagH;
    public static boolean flagI;
    /**
     * Replaced with a new `StringList` every time `cinitclone` runs, so any reference held
     * elsewhere goes stale after a re-run.
     */
    public static StringList cursor;
    public static boolean debugMode;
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

}
