/*
 * Builds a javax.microedition.lcdui form with five choice groups, one text field and two commands,
 * and makes itself the listener for those commands. Array lengths, write positions, stored byte
 * values, choice types, text field limits and command types are all read from codeTable. The
 * static initializer fills codeTable through initStatics, and this has to happen before
 * headerTitle or the constructor can run. Each visible string comes from two byte buffers:
 * StringDecoder.pairsToString turns one into a key string and the other into an input string, and
 * StringDecoder.decryptBlowfish combines the pair into the text. Public static fields hold the
 * starting selections and text, and the constructor applies them only after every item exists.
 */
package app.net3;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;
import lib.Form;

public class MainScreen extends Form implements CommandListener {
    /**
     * Group with four option slots, appended second, right after fourthChoice. Its starting
     * selection comes from firstSelected.
     */
    private ChoiceGroup firstChoice;
    /**
     * Group with two option slots, appended third. Its starting selection index is read from
     * errorCount.
     */
    private ChoiceGroup levelGroup;
    /**
     * Group with two option slots, appended fourth. The constructor selects the entry whose index
     * is held in lives.
     */
    private ChoiceGroup choices;
    /**
     * The only group created with codeTable[5] as its choice type instead of codeTable[3]. Its two
     * entries get separate selection states from connecting and paused rather than a single
     * selected index.
     */
    private ChoiceGroup flagChoice;
    /**
     * Created and appended before every other item, even though its fields are named "fourth". Its
     * starting selection comes from fourthSelected.
     */
    private ChoiceGroup fourthChoice;
    /**
     * Text entry whose starting content is String.valueOf(inputValue). It is appended after all
     * five choice groups, so it is the last item passed to append.
     */
    private TextField valueField;
    /**
     * Kept in a field, unlike the second command, which goes straight to addCommand and is not
     * stored anywhere in this class.
     */
    private Command okCommand;
    /**
     * Starting selection index for firstChoice. As a static int it is 0 until something assigns
     * it. A value outside that group's four option slots makes setSelectedIndex throw
     * IndexOutOfBoundsException inside the constructor.
     */
    public static int firstSelected;
    /**
     * In this class it is used only as the selection index for levelGroup, so it must stay within
     * that group's two options. It is 0 until assigned.
     */
    public static int errorCount;
    /**
     * Selection index applied to the choices group. Like the other index fields it defaults to 0
     * and must stay below that group's option count, or the constructor fails.
     */
    public static int lives;
    /**
     * Selection index applied to fourthChoice. An out-of-range value makes the final
     * setSelectedIndex call of the constructor throw.
     */
    public static int fourthSelected;
    /**
     * Seed for the valueField text. initStatics sets it to codeTable[0]. The TextField constructor
     * throws IllegalArgumentException if the decimal text is longer than the field's maximum size
     * or breaks the field's input constraints.
     */
    public static int inputValue;
    /**
     * Selection state for the flagChoice entry stored at slot codeTable[3]. initStatics always
     * starts it equal to connecting.
     */
    public static boolean paused;
    /**
     * Selection state for the flagChoice entry stored at slot codeTable[1]. The constructor
     * applies it before paused.
     */
    public static boolean connecting;
    public static boolean loaded;
    public static boolean authenticated;
    /**
     * Static, so every MainScreen instance sees the same object. Each run of initStatics replaces
     * it with a new ServerList, and this field then no longer holds the earlier one.
     */
    public static ServerList controller;
    public static boolean dirty;
    /**
     * Null until initLookupTable fills it. Every read here uses a constant index, and the largest
     * is 152, so the table must be longer than that or the first out-of-range read throws
     * ArrayIndexOutOfBoundsException. Entries serve several roles at once: codeTable[1], for
     * example, is a write position, a stored byte, an option slot, a command priority and the
     * source of paused and connecting. Editing one entry therefore changes every place it is used.
     */
    private static int[] codeTable;

    static {
        // Runs once, when the class is first initialized, and Static.regClass is called before
        // initStatics. If either step throws, the class cannot be used: the first attempt reports
        // ExceptionInInitializerError and later attempts get NoClassDefFoundError.
        Static.regClass(118);
        // This has to happen here and not in the constructor. headerTitle is evaluated for the
        // superclass call before any constructor body code runs, and it reads codeTable.
        MainScreen.initStatics();
    }

    /**
     * Public, so it can be called again after class initialization. A repeat call refills
     * codeTable through initLookupTable, resets inputValue, paused and connecting, and installs a
     * new controller. It does not touch the selection index fields or loaded, authenticated and
     * dirty.
     */
    public static void initStatics() {
        // Must come first, because each following line reads codeTable and indexing it while it is
        // still null throws NullPointerException.
        MainScreen.initLookupTable();
        // inputValue is the only int field given a table value here. firstSelected, errorCount,
        // lives and fourthSelected keep what they hold, which is 0 after first class
        // initialization.
        MainScreen.inputValue = MainScreen.codeTable[0];
        // The flag is true exactly when codeTable[1] is non-zero.
        MainScreen.paused = (MainScreen.codeTable[1] != 0);
        // This repeats the test from the line above, so paused and connecting always leave this
        // method equal. The two flagChoice entries therefore start both selected or both cleared
        // unless other code changes one of the flags first.
        MainScreen.connecting = (MainScreen.codeTable[1] != 0);
        // A fresh object on every call, so calling initStatics again resets the shared controller
        // as well as the flags.
        MainScreen.controller = new ServerList();
    }

    /**
     * Items are built in this order: fourthChoice, firstChoice, levelGroup, choices, flagChoice,
     * valueField, then the two commands, then the listener, and finally the selections. Selections
     * come last because setSelectedIndex needs every group to exist. Nothing is cached between
     * instances, so each new MainScreen rebuilds all of its strings and byte buffers.
     */
    public MainScreen() {
        // Java requires the superclass constructor call to come first, so the title comes from a
        // static helper that runs before this object exists. That helper depends on codeTable
        // already being filled by the static initializer.
        super(headerTitle());
        // Key buffer for the fourthChoice label. Every key buffer in this class has length
        // codeTable[2] and is written at the same 16 positions, which are the opening steps of one
        // ordered list of table entries shared by all buffers. The length entry is always the
        // position that list would use next: the key writes stop after codeTable[22], and the
        // longer buffers go on to codeTable[2].
        byte[] fourthLabelKeyBytes = new byte[MainScreen.codeTable[2]];
        // Writes alternate. The first, third, fifth and every later odd-numbered write stores
        // codeTable[1], and each write after one of those stores a value that differs from string
        // to string. The (byte) cast keeps only the low eight bits, so a table entry above 127
        // becomes a negative byte. Any position never written stays 0, because Java zero-fills new
        // arrays.
        fourthLabelKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[78]);
        fourthLabelKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[87]);
        fourthLabelKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[32]);
        fourthLabelKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[53]);
        fourthLabelKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[32]);
        fourthLabelKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[9]);
        fourthLabelKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[7]);
        fourthLabelKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[7]);
        // pairsToString turns the filled key buffer into a String. The same call converts the
        // input buffer below, so both arguments of decryptBlowfish go through the same conversion.
        String fourthLabelKey = StringDecoder.pairsToString(fourthLabelKeyBytes);
        // Input buffer of length codeTable[71]. Its first 16 writes use the same positions as the
        // key buffer, and the writes continue to codeTable[61]. The next entry in the shared list
        // is codeTable[71], the length used here. The firstChoice, choices and flagChoice label
        // buffers and the first two firstChoice option buffers have the same length and positions
        // and differ only in stored values.
        byte[] fourthLabelBytes = new byte[MainScreen.codeTable[71]];
        fourthLabelBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[87]);
        fourthLabelBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[30]);
        fourthLabelBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[88]);
        fourthLabelBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[25]);
        fourthLabelBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[72]);
        fourthLabelBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[71]);
        fourthLabelBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[25]);
        fourthLabelBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[89]);
        fourthLabelBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[73]);
        fourthLabelBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[90]);
        fourthLabelBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[91]);
        fourthLabelBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[72]);
        fourthLabelBytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[92]);
        fourthLabelBytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[93]);
        fourthLabelBytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[94]);
        fourthLabelBytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[75]);
        fourthLabelBytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[95]);
        fourthLabelBytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[96]);
        fourthLabelBytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[24]);
        fourthLabelBytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[24]);
        fourthLabelBytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[97]);
        fourthLabelBytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[56]);
        fourthLabelBytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[84]);
        fourthLabelBytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        fourthLabelBytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[84]);
        // decryptBlowfish receives the converted key first and the converted input second. Its
        // result becomes the label of fourthChoice.
        String fourthLabel = StringDecoder.decryptBlowfish(fourthLabelKey, StringDecoder.pairsToString(fourthLabelBytes));
        // codeTable[3] is the choice type here and also for firstChoice, levelGroup and choices,
        // while flagChoice uses codeTable[5]. The same entry is a write position, an option slot
        // and the source of the selection boolean, so changing it affects all of those roles
        // together.
        int fourthType = MainScreen.codeTable[3];
        // ChoiceGroup throws NullPointerException when any element of its string array is null.
        // This length must therefore match the slots filled below (codeTable[1] and codeTable[3]):
        // a longer array leaves a null, and a shorter one makes a store go out of bounds.
        String[] fourthOptions = new String[MainScreen.codeTable[5]];
        // Option slots follow the same order as the byte positions. The first slot is
        // codeTable[1], the second codeTable[3], and the four-slot group continues with
        // codeTable[5] and codeTable[6].
        int fourthOption0Index = MainScreen.codeTable[1];
        // Each option gets its own key buffer, with the same length and write positions as the
        // label key and different stored values.
        byte[] fourthOption0KeyBytes = new byte[MainScreen.codeTable[2]];
        fourthOption0KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[4]);
        fourthOption0KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[74]);
        fourthOption0KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[32]);
        fourthOption0KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[29]);
        fourthOption0KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[73]);
        fourthOption0KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[32]);
        fourthOption0KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[32]);
        fourthOption0KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[78]);
        // This converted key is used only for the decryptBlowfish call that fills slot
        // codeTable[1] of fourthOptions.
        String fourthOption0Key = StringDecoder.pairsToString(fourthOption0KeyBytes);
        // One of the two longest buffers in the class, with length codeTable[98]. Its writes cover
        // the shared list all the way to codeTable[152], the highest table index read anywhere
        // here. Only the third firstChoice option buffer matches this length and set of positions.
        byte[] fourthOption0Bytes = new byte[MainScreen.codeTable[98]];
        fourthOption0Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[35]);
        fourthOption0Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[7]);
        fourthOption0Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[25]);
        fourthOption0Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[53]);
        fourthOption0Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[74]);
        fourthOption0Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[25]);
        fourthOption0Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[65]);
        fourthOption0Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[30]);
        fourthOption0Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[79]);
        fourthOption0Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[92]);
        fourthOption0Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[99]);
        fourthOption0Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[25]);
        fourthOption0Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[75]);
        fourthOption0Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[9]);
        fourthOption0Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[100]);
        fourthOption0Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[53]);
        fourthOption0Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[32]);
        fourthOption0Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[29]);
        fourthOption0Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[101]);
        fourthOption0Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[102]);
        fourthOption0Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[4]);
        fourthOption0Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[89]);
        fourthOption0Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[48]);
        fourthOption0Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[35]);
        fourthOption0Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[103]);
        fourthOption0Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[17]);
        fourthOption0Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[29]);
        fourthOption0Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[104]);
        fourthOption0Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[66]);
        fourthOption0Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[17]);
        fourthOption0Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[79]);
        fourthOption0Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[35]);
        fourthOption0Bytes[MainScreen.codeTable[23]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[66]] = ((byte) MainScreen.codeTable[105]);
        fourthOption0Bytes[MainScreen.codeTable[90]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[99]] = ((byte) MainScreen.codeTable[72]);
        fourthOption0Bytes[MainScreen.codeTable[35]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[96]] = ((byte) MainScreen.codeTable[26]);
        fourthOption0Bytes[MainScreen.codeTable[97]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[95]] = ((byte) MainScreen.codeTable[12]);
        fourthOption0Bytes[MainScreen.codeTable[106]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[94]] = ((byte) MainScreen.codeTable[74]);
        fourthOption0Bytes[MainScreen.codeTable[104]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[107]] = ((byte) MainScreen.codeTable[87]);
        fourthOption0Bytes[MainScreen.codeTable[100]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[108]] = ((byte) MainScreen.codeTable[72]);
        fourthOption0Bytes[MainScreen.codeTable[109]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[70]] = ((byte) MainScreen.codeTable[82]);
        fourthOption0Bytes[MainScreen.codeTable[102]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[91]] = ((byte) MainScreen.codeTable[99]);
        fourthOption0Bytes[MainScreen.codeTable[24]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[110]] = ((byte) MainScreen.codeTable[99]);
        fourthOption0Bytes[MainScreen.codeTable[103]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[111]] = ((byte) MainScreen.codeTable[87]);
        fourthOption0Bytes[MainScreen.codeTable[93]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[28]] = ((byte) MainScreen.codeTable[89]);
        fourthOption0Bytes[MainScreen.codeTable[48]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[89]] = ((byte) MainScreen.codeTable[35]);
        fourthOption0Bytes[MainScreen.codeTable[40]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[112]] = ((byte) MainScreen.codeTable[88]);
        fourthOption0Bytes[MainScreen.codeTable[113]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[114]] = ((byte) MainScreen.codeTable[102]);
        fourthOption0Bytes[MainScreen.codeTable[115]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[116]] = ((byte) MainScreen.codeTable[106]);
        fourthOption0Bytes[MainScreen.codeTable[117]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[87]] = ((byte) MainScreen.codeTable[89]);
        fourthOption0Bytes[MainScreen.codeTable[53]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[17]] = ((byte) MainScreen.codeTable[12]);
        fourthOption0Bytes[MainScreen.codeTable[32]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[20]] = ((byte) MainScreen.codeTable[17]);
        fourthOption0Bytes[MainScreen.codeTable[9]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[56]] = ((byte) MainScreen.codeTable[75]);
        fourthOption0Bytes[MainScreen.codeTable[82]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[105]] = ((byte) MainScreen.codeTable[118]);
        fourthOption0Bytes[MainScreen.codeTable[79]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[25]] = ((byte) MainScreen.codeTable[26]);
        fourthOption0Bytes[MainScreen.codeTable[118]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[72]] = ((byte) MainScreen.codeTable[91]);
        fourthOption0Bytes[MainScreen.codeTable[119]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[101]] = ((byte) MainScreen.codeTable[29]);
        fourthOption0Bytes[MainScreen.codeTable[30]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[120]] = ((byte) MainScreen.codeTable[43]);
        fourthOption0Bytes[MainScreen.codeTable[88]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[27]] = ((byte) MainScreen.codeTable[102]);
        fourthOption0Bytes[MainScreen.codeTable[26]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[43]] = ((byte) MainScreen.codeTable[76]);
        fourthOption0Bytes[MainScreen.codeTable[121]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[122]] = ((byte) MainScreen.codeTable[76]);
        fourthOption0Bytes[MainScreen.codeTable[123]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[92]] = ((byte) MainScreen.codeTable[93]);
        fourthOption0Bytes[MainScreen.codeTable[77]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[124]] = ((byte) MainScreen.codeTable[48]);
        fourthOption0Bytes[MainScreen.codeTable[125]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[126]] = ((byte) MainScreen.codeTable[107]);
        fourthOption0Bytes[MainScreen.codeTable[127]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[128]] = ((byte) MainScreen.codeTable[76]);
        fourthOption0Bytes[MainScreen.codeTable[129]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[130]] = ((byte) MainScreen.codeTable[110]);
        fourthOption0Bytes[MainScreen.codeTable[131]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[132]] = ((byte) MainScreen.codeTable[76]);
        fourthOption0Bytes[MainScreen.codeTable[133]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[134]] = ((byte) MainScreen.codeTable[108]);
        fourthOption0Bytes[MainScreen.codeTable[135]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[136]] = ((byte) MainScreen.codeTable[28]);
        fourthOption0Bytes[MainScreen.codeTable[137]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[138]] = ((byte) MainScreen.codeTable[35]);
        fourthOption0Bytes[MainScreen.codeTable[139]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[140]] = ((byte) MainScreen.codeTable[24]);
        fourthOption0Bytes[MainScreen.codeTable[141]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[142]] = ((byte) MainScreen.codeTable[79]);
        fourthOption0Bytes[MainScreen.codeTable[143]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[144]] = ((byte) MainScreen.codeTable[74]);
        fourthOption0Bytes[MainScreen.codeTable[145]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[146]] = ((byte) MainScreen.codeTable[24]);
        fourthOption0Bytes[MainScreen.codeTable[147]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[148]] = ((byte) MainScreen.codeTable[9]);
        fourthOption0Bytes[MainScreen.codeTable[149]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[150]] = ((byte) MainScreen.codeTable[71]);
        fourthOption0Bytes[MainScreen.codeTable[151]] = ((byte) MainScreen.codeTable[1]);
        fourthOption0Bytes[MainScreen.codeTable[152]] = ((byte) MainScreen.codeTable[84]);
        // The option text goes into slot codeTable[1]. A slot at or beyond the array length would
        // throw ArrayIndexOutOfBoundsException before the group is built.
        fourthOptions[fourthOption0Index] = StringDecoder.decryptBlowfish(fourthOption0Key, StringDecoder.pairsToString(fourthOption0Bytes));
        // The second slot index must differ from the first. If it did not, this string would
        // overwrite option 0 and leave a null element for ChoiceGroup to reject.
        int fourthOption1Index = MainScreen.codeTable[3];
        // Key buffer for the second fourthChoice option. Its positions and length match every
        // other key buffer, and only the stored values set it apart.
        byte[] fourthOption1KeyBytes = new byte[MainScreen.codeTable[2]];
        fourthOption1KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[78]);
        fourthOption1KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[74]);
        fourthOption1KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[76]);
        fourthOption1KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[32]);
        fourthOption1KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[4]);
        fourthOption1KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[73]);
        fourthOption1KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[32]);
        fourthOption1KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[78]);
        // Converted key for the second option, paired below with the converted input buffer.
        String fourthOption1Key = StringDecoder.pairsToString(fourthOption1KeyBytes);
        // Buffer of length codeTable[23], written up to position codeTable[86]. The shared list
        // continues with codeTable[23], which is why that entry is the length. The title, the
        // levelGroup label, the fourth firstChoice option and option 0 of choices and flagChoice
        // all use this length.
        byte[] fourthOption1Bytes = new byte[MainScreen.codeTable[23]];
        fourthOption1Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[108]);
        fourthOption1Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[106]);
        fourthOption1Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[109]);
        fourthOption1Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[101]);
        fourthOption1Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[70]);
        fourthOption1Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[121]);
        fourthOption1Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[101]);
        fourthOption1Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[30]);
        fourthOption1Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[4]);
        fourthOption1Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[32]);
        fourthOption1Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[97]);
        fourthOption1Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[24]);
        fourthOption1Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[71]);
        fourthOption1Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[121]);
        fourthOption1Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[121]);
        fourthOption1Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[111]);
        fourthOption1Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[105]);
        fourthOption1Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[71]);
        fourthOption1Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[111]);
        fourthOption1Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[17]);
        fourthOption1Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[118]);
        fourthOption1Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[28]);
        fourthOption1Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[118]);
        fourthOption1Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[102]);
        fourthOption1Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[87]);
        fourthOption1Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[65]);
        fourthOption1Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[53]);
        fourthOption1Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[71]);
        fourthOption1Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[79]);
        fourthOption1Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[70]);
        fourthOption1Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[87]);
        fourthOption1Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        fourthOption1Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[107]);
        // The second option fills slot codeTable[3], which completes fourthOptions before the
        // array reaches the ChoiceGroup constructor.
        fourthOptions[fourthOption1Index] = StringDecoder.decryptBlowfish(fourthOption1Key, StringDecoder.pairsToString(fourthOption1Bytes));
        // Passing null for the image array gives text-only entries. The group is kept in a field
        // so the selection step at the end of the constructor can reach it.
        this.fourthChoice = new ChoiceGroup(fourthLabel, fourthType, fourthOptions, null);
        // This is the first item passed to append, ahead of every other group and the text field.
        append(this.fourthChoice);
        "".length();
        // Key buffer for the firstChoice label, with the standard key length codeTable[2] and the
        // same 16 positions as the other keys.
        byte[] firstLabelKeyBytes = new byte[MainScreen.codeTable[2]];
        firstLabelKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[20]);
        firstLabelKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[76]);
        firstLabelKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[7]);
        firstLabelKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[4]);
        firstLabelKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[78]);
        firstLabelKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[20]);
        firstLabelKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[73]);
        firstLabelKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstLabelKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[87]);
        // Converted label key for firstChoice.
        String firstLabelKey = StringDecoder.pairsToString(firstLabelKeyBytes);
        // Label input buffer of length codeTable[71], matching fourthLabelBytes in size and write
        // positions.
        byte[] firstLabelBytes = new byte[MainScreen.codeTable[71]];
        firstLabelBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[77]);
        firstLabelBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[106]);
        firstLabelBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[102]);
        firstLabelBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[53]);
        firstLabelBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[79]);
        firstLabelBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[92]);
        firstLabelBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[26]);
        firstLabelBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[90]);
        firstLabelBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[97]);
        firstLabelBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[9]);
        firstLabelBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[91]);
        firstLabelBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[82]);
        firstLabelBytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[25]);
        firstLabelBytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[72]);
        firstLabelBytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[77]);
        firstLabelBytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[71]);
        firstLabelBytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[102]);
        firstLabelBytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[89]);
        firstLabelBytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[120]);
        firstLabelBytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[66]);
        firstLabelBytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[77]);
        firstLabelBytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[66]);
        firstLabelBytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[84]);
        firstLabelBytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        firstLabelBytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[84]);
        // The result becomes the label of firstChoice.
        String firstLabel = StringDecoder.decryptBlowfish(firstLabelKey, StringDecoder.pairsToString(firstLabelBytes));
        // Same type entry as fourthChoice, levelGroup and choices.
        int firstType = MainScreen.codeTable[3];
        // Array length is codeTable[8]. Four slots are filled below, at codeTable[1],
        // codeTable[3], codeTable[5] and codeTable[6], and all four must be set before the
        // ChoiceGroup constructor sees the array. codeTable[8] is also a write position and the
        // command type of okCommand.
        String[] firstOptions = new String[MainScreen.codeTable[8]];
        // First slot of the four-option array.
        int firstOption0Index = MainScreen.codeTable[1];
        // Key buffer for firstChoice option 0, with the same shape as every key buffer in this
        // class.
        byte[] firstOption0KeyBytes = new byte[MainScreen.codeTable[2]];
        firstOption0KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[74]);
        firstOption0KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[73]);
        firstOption0KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[53]);
        firstOption0KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[4]);
        firstOption0KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[29]);
        firstOption0KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[32]);
        firstOption0KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[12]);
        firstOption0KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption0KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[71]);
        // Converted key for firstChoice option 0.
        String firstOption0Key = StringDecoder.pairsToString(firstOption0KeyBytes);
        // Input buffer of length codeTable[71], written at the same positions as the label buffers
        // of that length.
        byte[] firstOption0Bytes = new byte[MainScreen.codeTable[71]];
        firstOption0Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[20]);
        firstOption0Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[82]);
        firstOption0Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[66]);
        firstOption0Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[87]);
        firstOption0Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[120]);
        firstOption0Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[32]);
        firstOption0Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[30]);
        firstOption0Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[70]);
        firstOption0Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[4]);
        firstOption0Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[32]);
        firstOption0Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[106]);
        firstOption0Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[24]);
        firstOption0Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[89]);
        firstOption0Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[106]);
        firstOption0Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[9]);
        firstOption0Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[102]);
        firstOption0Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[72]);
        firstOption0Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[74]);
        firstOption0Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[24]);
        firstOption0Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[123]);
        firstOption0Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[65]);
        firstOption0Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[66]);
        firstOption0Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[84]);
        firstOption0Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        firstOption0Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[84]);
        // Stores option 0 at slot codeTable[1].
        firstOptions[firstOption0Index] = StringDecoder.decryptBlowfish(firstOption0Key, StringDecoder.pairsToString(firstOption0Bytes));
        // Second slot, codeTable[3], the same index used for the second slot of the two-option
        // groups.
        int firstOption1Index = MainScreen.codeTable[3];
        // Key buffer for firstChoice option 1.
        byte[] firstOption1KeyBytes = new byte[MainScreen.codeTable[2]];
        firstOption1KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[7]);
        firstOption1KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[4]);
        firstOption1KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[12]);
        firstOption1KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[29]);
        firstOption1KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[29]);
        firstOption1KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[74]);
        firstOption1KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[4]);
        firstOption1KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption1KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[71]);
        // Converted key for firstChoice option 1.
        String firstOption1Key = StringDecoder.pairsToString(firstOption1KeyBytes);
        // Another codeTable[71]-length input buffer. Its positions end at codeTable[61], like the
        // other buffers of that length.
        byte[] firstOption1Bytes = new byte[MainScreen.codeTable[71]];
        firstOption1Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[35]);
        firstOption1Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[103]);
        firstOption1Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[70]);
        firstOption1Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[17]);
        firstOption1Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[90]);
        firstOption1Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[73]);
        firstOption1Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[77]);
        firstOption1Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[101]);
        firstOption1Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[61]);
        firstOption1Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[76]);
        firstOption1Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[118]);
        firstOption1Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[82]);
        firstOption1Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[71]);
        firstOption1Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[94]);
        firstOption1Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[61]);
        firstOption1Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[74]);
        firstOption1Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[90]);
        firstOption1Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[97]);
        firstOption1Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[110]);
        firstOption1Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[99]);
        firstOption1Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[25]);
        firstOption1Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[66]);
        firstOption1Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[84]);
        firstOption1Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        firstOption1Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[84]);
        // Stores option 1 at slot codeTable[3].
        firstOptions[firstOption1Index] = StringDecoder.decryptBlowfish(firstOption1Key, StringDecoder.pairsToString(firstOption1Bytes));
        // Third slot, codeTable[5]. The same entry is the array length of the two-option groups,
        // the flagChoice type and the TextField constraints, so it cannot be changed for this
        // index alone.
        int firstOption2Index = MainScreen.codeTable[5];
        // Key buffer for firstChoice option 2.
        byte[] firstOption2KeyBytes = new byte[MainScreen.codeTable[2]];
        firstOption2KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[74]);
        firstOption2KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[78]);
        firstOption2KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[29]);
        firstOption2KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[53]);
        firstOption2KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[4]);
        firstOption2KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[78]);
        firstOption2KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[29]);
        firstOption2KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption2KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[73]);
        // Converted key for firstChoice option 2.
        String firstOption2Key = StringDecoder.pairsToString(firstOption2KeyBytes);
        // Length codeTable[98], the same as fourthOption0Bytes. Its writes run through
        // codeTable[152], so the table must reach at least that index.
        byte[] firstOption2Bytes = new byte[MainScreen.codeTable[98]];
        firstOption2Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[102]);
        firstOption2Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[77]);
        firstOption2Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[40]);
        firstOption2Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[93]);
        firstOption2Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[96]);
        firstOption2Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[111]);
        firstOption2Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[66]);
        firstOption2Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[108]);
        firstOption2Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[73]);
        firstOption2Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[79]);
        firstOption2Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[71]);
        firstOption2Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[77]);
        firstOption2Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[123]);
        firstOption2Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[77]);
        firstOption2Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[56]);
        firstOption2Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[9]);
        firstOption2Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[28]);
        firstOption2Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[90]);
        firstOption2Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[32]);
        firstOption2Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[105]);
        firstOption2Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[56]);
        firstOption2Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[74]);
        firstOption2Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[93]);
        firstOption2Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[40]);
        firstOption2Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[104]);
        firstOption2Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[90]);
        firstOption2Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[101]);
        firstOption2Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[30]);
        firstOption2Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[35]);
        firstOption2Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[96]);
        firstOption2Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[4]);
        firstOption2Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[75]);
        firstOption2Bytes[MainScreen.codeTable[23]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[66]] = ((byte) MainScreen.codeTable[9]);
        firstOption2Bytes[MainScreen.codeTable[90]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[99]] = ((byte) MainScreen.codeTable[76]);
        firstOption2Bytes[MainScreen.codeTable[35]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[96]] = ((byte) MainScreen.codeTable[61]);
        firstOption2Bytes[MainScreen.codeTable[97]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[95]] = ((byte) MainScreen.codeTable[92]);
        firstOption2Bytes[MainScreen.codeTable[106]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[94]] = ((byte) MainScreen.codeTable[25]);
        firstOption2Bytes[MainScreen.codeTable[104]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[107]] = ((byte) MainScreen.codeTable[118]);
        firstOption2Bytes[MainScreen.codeTable[100]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[108]] = ((byte) MainScreen.codeTable[73]);
        firstOption2Bytes[MainScreen.codeTable[109]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[70]] = ((byte) MainScreen.codeTable[106]);
        firstOption2Bytes[MainScreen.codeTable[102]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[91]] = ((byte) MainScreen.codeTable[75]);
        firstOption2Bytes[MainScreen.codeTable[24]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[110]] = ((byte) MainScreen.codeTable[35]);
        firstOption2Bytes[MainScreen.codeTable[103]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[111]] = ((byte) MainScreen.codeTable[111]);
        firstOption2Bytes[MainScreen.codeTable[93]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[28]] = ((byte) MainScreen.codeTable[17]);
        firstOption2Bytes[MainScreen.codeTable[48]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[89]] = ((byte) MainScreen.codeTable[107]);
        firstOption2Bytes[MainScreen.codeTable[40]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[112]] = ((byte) MainScreen.codeTable[119]);
        firstOption2Bytes[MainScreen.codeTable[113]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[114]] = ((byte) MainScreen.codeTable[121]);
        firstOption2Bytes[MainScreen.codeTable[115]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[116]] = ((byte) MainScreen.codeTable[95]);
        firstOption2Bytes[MainScreen.codeTable[117]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[87]] = ((byte) MainScreen.codeTable[94]);
        firstOption2Bytes[MainScreen.codeTable[53]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[17]] = ((byte) MainScreen.codeTable[99]);
        firstOption2Bytes[MainScreen.codeTable[32]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[20]] = ((byte) MainScreen.codeTable[32]);
        firstOption2Bytes[MainScreen.codeTable[9]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[56]] = ((byte) MainScreen.codeTable[75]);
        firstOption2Bytes[MainScreen.codeTable[82]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[105]] = ((byte) MainScreen.codeTable[102]);
        firstOption2Bytes[MainScreen.codeTable[79]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[25]] = ((byte) MainScreen.codeTable[32]);
        firstOption2Bytes[MainScreen.codeTable[118]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[72]] = ((byte) MainScreen.codeTable[95]);
        firstOption2Bytes[MainScreen.codeTable[119]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[101]] = ((byte) MainScreen.codeTable[4]);
        firstOption2Bytes[MainScreen.codeTable[30]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[120]] = ((byte) MainScreen.codeTable[92]);
        firstOption2Bytes[MainScreen.codeTable[88]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[27]] = ((byte) MainScreen.codeTable[87]);
        firstOption2Bytes[MainScreen.codeTable[26]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[43]] = ((byte) MainScreen.codeTable[90]);
        firstOption2Bytes[MainScreen.codeTable[121]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[122]] = ((byte) MainScreen.codeTable[53]);
        firstOption2Bytes[MainScreen.codeTable[123]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[92]] = ((byte) MainScreen.codeTable[111]);
        firstOption2Bytes[MainScreen.codeTable[77]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[124]] = ((byte) MainScreen.codeTable[122]);
        firstOption2Bytes[MainScreen.codeTable[125]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[126]] = ((byte) MainScreen.codeTable[24]);
        firstOption2Bytes[MainScreen.codeTable[127]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[128]] = ((byte) MainScreen.codeTable[97]);
        firstOption2Bytes[MainScreen.codeTable[129]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[130]] = ((byte) MainScreen.codeTable[105]);
        firstOption2Bytes[MainScreen.codeTable[131]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[132]] = ((byte) MainScreen.codeTable[61]);
        firstOption2Bytes[MainScreen.codeTable[133]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[134]] = ((byte) MainScreen.codeTable[122]);
        firstOption2Bytes[MainScreen.codeTable[135]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[136]] = ((byte) MainScreen.codeTable[94]);
        firstOption2Bytes[MainScreen.codeTable[137]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[138]] = ((byte) MainScreen.codeTable[123]);
        firstOption2Bytes[MainScreen.codeTable[139]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[140]] = ((byte) MainScreen.codeTable[100]);
        firstOption2Bytes[MainScreen.codeTable[141]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[142]] = ((byte) MainScreen.codeTable[66]);
        firstOption2Bytes[MainScreen.codeTable[143]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[144]] = ((byte) MainScreen.codeTable[71]);
        firstOption2Bytes[MainScreen.codeTable[145]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[146]] = ((byte) MainScreen.codeTable[17]);
        firstOption2Bytes[MainScreen.codeTable[147]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[148]] = ((byte) MainScreen.codeTable[73]);
        firstOption2Bytes[MainScreen.codeTable[149]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[150]] = ((byte) MainScreen.codeTable[96]);
        firstOption2Bytes[MainScreen.codeTable[151]] = ((byte) MainScreen.codeTable[1]);
        firstOption2Bytes[MainScreen.codeTable[152]] = ((byte) MainScreen.codeTable[84]);
        // Stores option 2 at slot codeTable[5].
        firstOptions[firstOption2Index] = StringDecoder.decryptBlowfish(firstOption2Key, StringDecoder.pairsToString(firstOption2Bytes));
        // Fourth slot, codeTable[6], the fourth entry in the position order. It must stay below
        // the array length codeTable[8].
        int firstOption3Index = MainScreen.codeTable[6];
        // Key buffer for firstChoice option 3.
        byte[] firstOption3KeyBytes = new byte[MainScreen.codeTable[2]];
        firstOption3KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[29]);
        firstOption3KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[87]);
        firstOption3KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[76]);
        firstOption3KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[7]);
        firstOption3KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[78]);
        firstOption3KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[76]);
        firstOption3KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[17]);
        firstOption3KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption3KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[17]);
        // Converted key for firstChoice option 3.
        String firstOption3Key = StringDecoder.pairsToString(firstOption3KeyBytes);
        // Length codeTable[23]; its writes stop at codeTable[86], like the other buffers of that
        // length.
        byte[] firstOption3Bytes = new byte[MainScreen.codeTable[23]];
        firstOption3Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[100]);
        firstOption3Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[106]);
        firstOption3Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[100]);
        firstOption3Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[123]);
        firstOption3Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[87]);
        firstOption3Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[94]);
        firstOption3Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[77]);
        firstOption3Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[97]);
        firstOption3Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[119]);
        firstOption3Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[119]);
        firstOption3Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[32]);
        firstOption3Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[70]);
        firstOption3Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[95]);
        firstOption3Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[28]);
        firstOption3Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[119]);
        firstOption3Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[120]);
        firstOption3Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[102]);
        firstOption3Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[110]);
        firstOption3Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[105]);
        firstOption3Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[70]);
        firstOption3Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[120]);
        firstOption3Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[110]);
        firstOption3Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[92]);
        firstOption3Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[97]);
        firstOption3Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[121]);
        firstOption3Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[97]);
        firstOption3Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[87]);
        firstOption3Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[71]);
        firstOption3Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[20]);
        firstOption3Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[119]);
        firstOption3Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[76]);
        firstOption3Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        firstOption3Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[109]);
        // Stores the last option. After this line firstOptions has no null slot, provided the four
        // slot indices are distinct and all below codeTable[8].
        firstOptions[firstOption3Index] = StringDecoder.decryptBlowfish(firstOption3Key, StringDecoder.pairsToString(firstOption3Bytes));
        // Uses the same type entry as fourthChoice and is kept in a field for the selection step
        // at the end.
        this.firstChoice = new ChoiceGroup(firstLabel, firstType, firstOptions, null);
        // Second item passed to append.
        append(this.firstChoice);
        "".length();
        // Key buffer for the levelGroup label.
        byte[] levelLabelKeyBytes = new byte[MainScreen.codeTable[2]];
        levelLabelKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[53]);
        levelLabelKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[17]);
        levelLabelKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[20]);
        levelLabelKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[87]);
        levelLabelKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[4]);
        levelLabelKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[53]);
        levelLabelKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[4]);
        levelLabelKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        levelLabelKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[20]);
        // Converted label key for levelGroup.
        String levelLabelKey = StringDecoder.pairsToString(levelLabelKeyBytes);
        // Label input buffer of length codeTable[23], the same size as the title buffer in
        // headerTitle.
        byte[] levelLabelBytes = new byte[MainScreen.codeTable[23]];
        levelLabelBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[119]);
        levelLabelBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[111]);
        levelLabelBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[99]);
        levelLabelBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[30]);
        levelLabelBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[24]);
        levelLabelBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[28]);
        levelLabelBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[102]);
        levelLabelBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[12]);
        levelLabelBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[53]);
        levelLabelBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[123]);
        levelLabelBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[24]);
        levelLabelBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[29]);
        levelLabelBytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[87]);
        levelLabelBytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[94]);
        levelLabelBytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[82]);
        levelLabelBytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[7]);
        levelLabelBytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[65]);
        levelLabelBytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[65]);
        levelLabelBytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[88]);
        levelLabelBytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[9]);
        levelLabelBytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[123]);
        levelLabelBytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[74]);
        levelLabelBytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[71]);
        levelLabelBytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[65]);
        levelLabelBytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[79]);
        levelLabelBytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[32]);
        levelLabelBytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[106]);
        levelLabelBytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[107]);
        levelLabelBytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[30]);
        levelLabelBytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[93]);
        levelLabelBytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[109]);
        levelLabelBytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        levelLabelBytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[9]);
        // The result becomes the label of levelGroup.
        String levelLabel = StringDecoder.decryptBlowfish(levelLabelKey, StringDecoder.pairsToString(levelLabelBytes));
        // Choice type codeTable[3], shared with the earlier groups.
        int levelType = MainScreen.codeTable[3];
        // Two slots, sized by codeTable[5] as in fourthChoice, choices and flagChoice.
        String[] levelOptions = new String[MainScreen.codeTable[5]];
        // First slot index.
        int levelOption0Index = MainScreen.codeTable[1];
        // Key buffer for levelGroup option 0.
        byte[] levelOption0KeyBytes = new byte[MainScreen.codeTable[2]];
        levelOption0KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[75]);
        levelOption0KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[9]);
        levelOption0KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[87]);
        levelOption0KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[78]);
        levelOption0KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[17]);
        levelOption0KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[7]);
        levelOption0KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[12]);
        levelOption0KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        levelOption0KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[87]);
        // Converted key for levelGroup option 0.
        String levelOption0Key = StringDecoder.pairsToString(levelOption0KeyBytes);
        // Buffer of length codeTable[30], written up to position codeTable[101]. The shared list's
        // next entry is codeTable[30]. The second levelGroup option and the valueField label use
        // the same length.
        byte[] levelOption0Bytes = new byte[MainScreen.codeTable[30]];
        levelOption0Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[20]);
        levelOption0Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[96]);
        levelOption0Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[95]);
        levelOption0Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[72]);
        levelOption0Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[118]);
        levelOption0Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[92]);
        levelOption0Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[96]);
        levelOption0Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[24]);
        levelOption0Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[43]);
        levelOption0Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[107]);
        levelOption0Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[122]);
        levelOption0Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[61]);
        levelOption0Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[109]);
        levelOption0Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[101]);
        levelOption0Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[30]);
        levelOption0Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[91]);
        levelOption0Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[93]);
        levelOption0Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[25]);
        levelOption0Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[35]);
        levelOption0Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[108]);
        levelOption0Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[95]);
        levelOption0Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[93]);
        levelOption0Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[24]);
        levelOption0Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[70]);
        levelOption0Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[76]);
        levelOption0Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[105]);
        levelOption0Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[105]);
        levelOption0Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[123]);
        levelOption0Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[75]);
        levelOption0Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[119]);
        levelOption0Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[78]);
        levelOption0Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[9]);
        levelOption0Bytes[MainScreen.codeTable[23]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[66]] = ((byte) MainScreen.codeTable[90]);
        levelOption0Bytes[MainScreen.codeTable[90]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[99]] = ((byte) MainScreen.codeTable[72]);
        levelOption0Bytes[MainScreen.codeTable[35]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[96]] = ((byte) MainScreen.codeTable[35]);
        levelOption0Bytes[MainScreen.codeTable[97]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[95]] = ((byte) MainScreen.codeTable[56]);
        levelOption0Bytes[MainScreen.codeTable[106]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[94]] = ((byte) MainScreen.codeTable[9]);
        levelOption0Bytes[MainScreen.codeTable[104]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[107]] = ((byte) MainScreen.codeTable[107]);
        levelOption0Bytes[MainScreen.codeTable[100]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[108]] = ((byte) MainScreen.codeTable[107]);
        levelOption0Bytes[MainScreen.codeTable[109]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[70]] = ((byte) MainScreen.codeTable[73]);
        levelOption0Bytes[MainScreen.codeTable[102]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[91]] = ((byte) MainScreen.codeTable[90]);
        levelOption0Bytes[MainScreen.codeTable[24]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[110]] = ((byte) MainScreen.codeTable[56]);
        levelOption0Bytes[MainScreen.codeTable[103]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[111]] = ((byte) MainScreen.codeTable[89]);
        levelOption0Bytes[MainScreen.codeTable[93]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[28]] = ((byte) MainScreen.codeTable[102]);
        levelOption0Bytes[MainScreen.codeTable[48]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[89]] = ((byte) MainScreen.codeTable[77]);
        levelOption0Bytes[MainScreen.codeTable[40]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[112]] = ((byte) MainScreen.codeTable[88]);
        levelOption0Bytes[MainScreen.codeTable[113]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[114]] = ((byte) MainScreen.codeTable[111]);
        levelOption0Bytes[MainScreen.codeTable[115]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[116]] = ((byte) MainScreen.codeTable[74]);
        levelOption0Bytes[MainScreen.codeTable[117]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[87]] = ((byte) MainScreen.codeTable[78]);
        levelOption0Bytes[MainScreen.codeTable[53]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[17]] = ((byte) MainScreen.codeTable[74]);
        levelOption0Bytes[MainScreen.codeTable[32]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[20]] = ((byte) MainScreen.codeTable[20]);
        levelOption0Bytes[MainScreen.codeTable[9]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[56]] = ((byte) MainScreen.codeTable[89]);
        levelOption0Bytes[MainScreen.codeTable[82]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[105]] = ((byte) MainScreen.codeTable[109]);
        levelOption0Bytes[MainScreen.codeTable[79]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[25]] = ((byte) MainScreen.codeTable[56]);
        levelOption0Bytes[MainScreen.codeTable[118]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[72]] = ((byte) MainScreen.codeTable[84]);
        levelOption0Bytes[MainScreen.codeTable[119]] = ((byte) MainScreen.codeTable[1]);
        levelOption0Bytes[MainScreen.codeTable[101]] = ((byte) MainScreen.codeTable[84]);
        // Stores option 0 at slot codeTable[1].
        levelOptions[levelOption0Index] = StringDecoder.decryptBlowfish(levelOption0Key, StringDecoder.pairsToString(levelOption0Bytes));
        // Second slot index, codeTable[3].
        int levelOption1Index = MainScreen.codeTable[3];
        // Key buffer for levelGroup option 1.
        byte[] levelOption1KeyBytes = new byte[MainScreen.codeTable[2]];
        levelOption1KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[73]);
        levelOption1KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[87]);
        levelOption1KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[73]);
        levelOption1KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[73]);
        levelOption1KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[12]);
        levelOption1KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[9]);
        levelOption1KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[29]);
        levelOption1KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        levelOption1KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[87]);
        // Converted key for levelGroup option 1.
        String levelOption1Key = StringDecoder.pairsToString(levelOption1KeyBytes);
        // Also codeTable[30] long, with the same positions as levelOption0Bytes and different
        // stored values.
        byte[] levelOption1Bytes = new byte[MainScreen.codeTable[30]];
        levelOption1Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[91]);
        levelOption1Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[122]);
        levelOption1Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[61]);
        levelOption1Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[78]);
        levelOption1Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[100]);
        levelOption1Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[122]);
        levelOption1Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[119]);
        levelOption1Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[123]);
        levelOption1Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[110]);
        levelOption1Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[101]);
        levelOption1Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[123]);
        levelOption1Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[66]);
        levelOption1Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[96]);
        levelOption1Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[30]);
        levelOption1Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[76]);
        levelOption1Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[26]);
        levelOption1Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[72]);
        levelOption1Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[26]);
        levelOption1Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[120]);
        levelOption1Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[107]);
        levelOption1Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[4]);
        levelOption1Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[109]);
        levelOption1Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[77]);
        levelOption1Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[92]);
        levelOption1Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[102]);
        levelOption1Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[97]);
        levelOption1Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[94]);
        levelOption1Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[40]);
        levelOption1Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[87]);
        levelOption1Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[103]);
        levelOption1Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[110]);
        levelOption1Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[99]);
        levelOption1Bytes[MainScreen.codeTable[23]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[66]] = ((byte) MainScreen.codeTable[100]);
        levelOption1Bytes[MainScreen.codeTable[90]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[99]] = ((byte) MainScreen.codeTable[24]);
        levelOption1Bytes[MainScreen.codeTable[35]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[96]] = ((byte) MainScreen.codeTable[91]);
        levelOption1Bytes[MainScreen.codeTable[97]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[95]] = ((byte) MainScreen.codeTable[88]);
        levelOption1Bytes[MainScreen.codeTable[106]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[94]] = ((byte) MainScreen.codeTable[92]);
        levelOption1Bytes[MainScreen.codeTable[104]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[107]] = ((byte) MainScreen.codeTable[56]);
        levelOption1Bytes[MainScreen.codeTable[100]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[108]] = ((byte) MainScreen.codeTable[99]);
        levelOption1Bytes[MainScreen.codeTable[109]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[70]] = ((byte) MainScreen.codeTable[26]);
        levelOption1Bytes[MainScreen.codeTable[102]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[91]] = ((byte) MainScreen.codeTable[29]);
        levelOption1Bytes[MainScreen.codeTable[24]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[110]] = ((byte) MainScreen.codeTable[27]);
        levelOption1Bytes[MainScreen.codeTable[103]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[111]] = ((byte) MainScreen.codeTable[122]);
        levelOption1Bytes[MainScreen.codeTable[93]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[28]] = ((byte) MainScreen.codeTable[71]);
        levelOption1Bytes[MainScreen.codeTable[48]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[89]] = ((byte) MainScreen.codeTable[101]);
        levelOption1Bytes[MainScreen.codeTable[40]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[112]] = ((byte) MainScreen.codeTable[123]);
        levelOption1Bytes[MainScreen.codeTable[113]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[114]] = ((byte) MainScreen.codeTable[76]);
        levelOption1Bytes[MainScreen.codeTable[115]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[116]] = ((byte) MainScreen.codeTable[119]);
        levelOption1Bytes[MainScreen.codeTable[117]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[87]] = ((byte) MainScreen.codeTable[71]);
        levelOption1Bytes[MainScreen.codeTable[53]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[17]] = ((byte) MainScreen.codeTable[73]);
        levelOption1Bytes[MainScreen.codeTable[32]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[20]] = ((byte) MainScreen.codeTable[75]);
        levelOption1Bytes[MainScreen.codeTable[9]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[56]] = ((byte) MainScreen.codeTable[103]);
        levelOption1Bytes[MainScreen.codeTable[82]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[105]] = ((byte) MainScreen.codeTable[95]);
        levelOption1Bytes[MainScreen.codeTable[79]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[25]] = ((byte) MainScreen.codeTable[56]);
        levelOption1Bytes[MainScreen.codeTable[118]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[72]] = ((byte) MainScreen.codeTable[84]);
        levelOption1Bytes[MainScreen.codeTable[119]] = ((byte) MainScreen.codeTable[1]);
        levelOption1Bytes[MainScreen.codeTable[101]] = ((byte) MainScreen.codeTable[84]);
        // Stores option 1, which completes levelOptions.
        levelOptions[levelOption1Index] = StringDecoder.decryptBlowfish(levelOption1Key, StringDecoder.pairsToString(levelOption1Bytes));
        // Kept in a field so errorCount can be applied to it at the end of the constructor.
        this.levelGroup = new ChoiceGroup(levelLabel, levelType, levelOptions, null);
        // Third item passed to append.
        append(this.levelGroup);
        "".length();
        // Key buffer for the label of the choices group.
        byte[] choiceLabelKeyBytes = new byte[MainScreen.codeTable[2]];
        choiceLabelKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[74]);
        choiceLabelKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[78]);
        choiceLabelKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[73]);
        choiceLabelKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[29]);
        choiceLabelKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[17]);
        choiceLabelKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[32]);
        choiceLabelKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[4]);
        choiceLabelKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[53]);
        // Converted label key for the choices group.
        String choiceLabelKey = StringDecoder.pairsToString(choiceLabelKeyBytes);
        // Label input buffer of length codeTable[71].
        byte[] choiceLabelBytes = new byte[MainScreen.codeTable[71]];
        choiceLabelBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[104]);
        choiceLabelBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[90]);
        choiceLabelBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[119]);
        choiceLabelBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[71]);
        choiceLabelBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[95]);
        choiceLabelBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[29]);
        choiceLabelBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[56]);
        choiceLabelBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[12]);
        choiceLabelBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[121]);
        choiceLabelBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[32]);
        choiceLabelBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[48]);
        choiceLabelBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[92]);
        choiceLabelBytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[103]);
        choiceLabelBytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[53]);
        choiceLabelBytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[29]);
        choiceLabelBytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[111]);
        choiceLabelBytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[75]);
        choiceLabelBytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[97]);
        choiceLabelBytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[40]);
        choiceLabelBytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[71]);
        choiceLabelBytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[9]);
        choiceLabelBytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[66]);
        choiceLabelBytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[84]);
        choiceLabelBytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        choiceLabelBytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[84]);
        // The result becomes the label of the choices group.
        String choiceLabel = StringDecoder.decryptBlowfish(choiceLabelKey, StringDecoder.pairsToString(choiceLabelBytes));
        // Type entry codeTable[3], the same as the three groups before it.
        int choiceType = MainScreen.codeTable[3];
        // Two slots sized by codeTable[5]. ChoiceGroup rejects the array if either slot is left
        // null.
        String[] choiceOptions = new String[MainScreen.codeTable[5]];
        // First slot index.
        int choiceOption0Index = MainScreen.codeTable[1];
        // Key buffer for choices option 0.
        byte[] choiceOption0KeyBytes = new byte[MainScreen.codeTable[2]];
        choiceOption0KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[71]);
        choiceOption0KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[75]);
        choiceOption0KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[17]);
        choiceOption0KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[75]);
        choiceOption0KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[17]);
        choiceOption0KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[7]);
        choiceOption0KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[76]);
        choiceOption0KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[74]);
        // Converted key for choices option 0.
        String choiceOption0Key = StringDecoder.pairsToString(choiceOption0KeyBytes);
        // Buffer of length codeTable[23], ending at position codeTable[86].
        byte[] choiceOption0Bytes = new byte[MainScreen.codeTable[23]];
        choiceOption0Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[79]);
        choiceOption0Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[94]);
        choiceOption0Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[61]);
        choiceOption0Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[104]);
        choiceOption0Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[91]);
        choiceOption0Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[97]);
        choiceOption0Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[105]);
        choiceOption0Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[118]);
        choiceOption0Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[77]);
        choiceOption0Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[93]);
        choiceOption0Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[79]);
        choiceOption0Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[76]);
        choiceOption0Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[74]);
        choiceOption0Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[24]);
        choiceOption0Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[32]);
        choiceOption0Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[65]);
        choiceOption0Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[25]);
        choiceOption0Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[122]);
        choiceOption0Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[109]);
        choiceOption0Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[82]);
        choiceOption0Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[88]);
        choiceOption0Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[4]);
        choiceOption0Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[120]);
        choiceOption0Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[7]);
        choiceOption0Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[88]);
        choiceOption0Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[110]);
        choiceOption0Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[89]);
        choiceOption0Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[32]);
        choiceOption0Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[82]);
        choiceOption0Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[66]);
        choiceOption0Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[118]);
        choiceOption0Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        choiceOption0Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[89]);
        // Stores option 0 at slot codeTable[1].
        choiceOptions[choiceOption0Index] = StringDecoder.decryptBlowfish(choiceOption0Key, StringDecoder.pairsToString(choiceOption0Bytes));
        // Second slot index, codeTable[3].
        int choiceOption1Index = MainScreen.codeTable[3];
        // Key buffer for choices option 1.
        byte[] choiceOption1KeyBytes = new byte[MainScreen.codeTable[2]];
        choiceOption1KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[29]);
        choiceOption1KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[78]);
        choiceOption1KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[4]);
        choiceOption1KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[17]);
        choiceOption1KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[20]);
        choiceOption1KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[29]);
        choiceOption1KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[87]);
        choiceOption1KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[74]);
        // Converted key for choices option 1.
        String choiceOption1Key = StringDecoder.pairsToString(choiceOption1KeyBytes);
        // Buffer of length codeTable[48], written up to position codeTable[28]. The shared list's
        // next entry is codeTable[48]. flagOption1Bytes has the same length and positions.
        byte[] choiceOption1Bytes = new byte[MainScreen.codeTable[48]];
        choiceOption1Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[95]);
        choiceOption1Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[119]);
        choiceOption1Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[91]);
        choiceOption1Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[71]);
        choiceOption1Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[95]);
        choiceOption1Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[28]);
        choiceOption1Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[102]);
        choiceOption1Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[65]);
        choiceOption1Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[106]);
        choiceOption1Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[29]);
        choiceOption1Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[48]);
        choiceOption1Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[93]);
        choiceOption1Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[72]);
        choiceOption1Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[27]);
        choiceOption1Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[66]);
        choiceOption1Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[89]);
        choiceOption1Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[76]);
        choiceOption1Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[104]);
        choiceOption1Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[61]);
        choiceOption1Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[103]);
        choiceOption1Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[119]);
        choiceOption1Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[109]);
        choiceOption1Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[110]);
        choiceOption1Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[110]);
        choiceOption1Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[111]);
        choiceOption1Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[35]);
        choiceOption1Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[27]);
        choiceOption1Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[79]);
        choiceOption1Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[120]);
        choiceOption1Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[101]);
        choiceOption1Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[123]);
        choiceOption1Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[66]);
        choiceOption1Bytes[MainScreen.codeTable[23]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[66]] = ((byte) MainScreen.codeTable[79]);
        choiceOption1Bytes[MainScreen.codeTable[90]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[99]] = ((byte) MainScreen.codeTable[17]);
        choiceOption1Bytes[MainScreen.codeTable[35]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[96]] = ((byte) MainScreen.codeTable[71]);
        choiceOption1Bytes[MainScreen.codeTable[97]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[95]] = ((byte) MainScreen.codeTable[24]);
        choiceOption1Bytes[MainScreen.codeTable[106]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[94]] = ((byte) MainScreen.codeTable[66]);
        choiceOption1Bytes[MainScreen.codeTable[104]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[107]] = ((byte) MainScreen.codeTable[105]);
        choiceOption1Bytes[MainScreen.codeTable[100]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[108]] = ((byte) MainScreen.codeTable[40]);
        choiceOption1Bytes[MainScreen.codeTable[109]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[70]] = ((byte) MainScreen.codeTable[72]);
        choiceOption1Bytes[MainScreen.codeTable[102]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[91]] = ((byte) MainScreen.codeTable[104]);
        choiceOption1Bytes[MainScreen.codeTable[24]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[110]] = ((byte) MainScreen.codeTable[99]);
        choiceOption1Bytes[MainScreen.codeTable[103]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[111]] = ((byte) MainScreen.codeTable[111]);
        choiceOption1Bytes[MainScreen.codeTable[93]] = ((byte) MainScreen.codeTable[1]);
        choiceOption1Bytes[MainScreen.codeTable[28]] = ((byte) MainScreen.codeTable[84]);
        // Stores option 1, which completes choiceOptions.
        choiceOptions[choiceOption1Index] = StringDecoder.decryptBlowfish(choiceOption1Key, StringDecoder.pairsToString(choiceOption1Bytes));
        // Kept in a field so lives can be applied as its selection at the end.
        this.choices = new ChoiceGroup(choiceLabel, choiceType, choiceOptions, null);
        // Fourth item passed to append.
        append(this.choices);
        "".length();
        // Key buffer for the flagChoice label.
        byte[] flagLabelKeyBytes = new byte[MainScreen.codeTable[2]];
        flagLabelKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[71]);
        flagLabelKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[17]);
        flagLabelKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[74]);
        flagLabelKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[29]);
        flagLabelKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[7]);
        flagLabelKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[32]);
        flagLabelKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[73]);
        flagLabelKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        flagLabelKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[78]);
        // Converted label key for flagChoice.
        String flagLabelKey = StringDecoder.pairsToString(flagLabelKeyBytes);
        // Label input buffer of length codeTable[71].
        byte[] flagLabelBytes = new byte[MainScreen.codeTable[71]];
        flagLabelBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[53]);
        flagLabelBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[95]);
        flagLabelBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[92]);
        flagLabelBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[56]);
        flagLabelBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[89]);
        flagLabelBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[97]);
        flagLabelBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[102]);
        flagLabelBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[122]);
        flagLabelBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[65]);
        flagLabelBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[94]);
        flagLabelBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[89]);
        flagLabelBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[111]);
        flagLabelBytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[61]);
        flagLabelBytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[121]);
        flagLabelBytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[105]);
        flagLabelBytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[35]);
        flagLabelBytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[43]);
        flagLabelBytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[65]);
        flagLabelBytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[101]);
        flagLabelBytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[71]);
        flagLabelBytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[121]);
        flagLabelBytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[122]);
        flagLabelBytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[84]);
        flagLabelBytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        flagLabelBytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[84]);
        // The result becomes the label of flagChoice.
        String flagLabel = StringDecoder.decryptBlowfish(flagLabelKey, StringDecoder.pairsToString(flagLabelBytes));
        // Unlike every other group, the type here is codeTable[5]. This is the group whose entries
        // later get independent selection states from connecting and paused.
        int flagType = MainScreen.codeTable[5];
        // Two slots, sized by the same entry that serves as this group's type.
        String[] flagOptions = new String[MainScreen.codeTable[5]];
        // Slot codeTable[1]; the entry stored here is the one whose selection comes from
        // connecting.
        int flagOption0Index = MainScreen.codeTable[1];
        // Key buffer for flagChoice option 0.
        byte[] flagOption0KeyBytes = new byte[MainScreen.codeTable[2]];
        flagOption0KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[71]);
        flagOption0KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[74]);
        flagOption0KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[17]);
        flagOption0KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[29]);
        flagOption0KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[75]);
        flagOption0KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[76]);
        flagOption0KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[32]);
        flagOption0KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        flagOption0KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[74]);
        // Converted key for flagChoice option 0.
        String flagOption0Key = StringDecoder.pairsToString(flagOption0KeyBytes);
        // Buffer of length codeTable[23], ending at position codeTable[86].
        byte[] flagOption0Bytes = new byte[MainScreen.codeTable[23]];
        flagOption0Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[40]);
        flagOption0Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[96]);
        flagOption0Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[95]);
        flagOption0Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[28]);
        flagOption0Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[107]);
        flagOption0Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[75]);
        flagOption0Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[79]);
        flagOption0Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[108]);
        flagOption0Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[108]);
        flagOption0Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[71]);
        flagOption0Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[7]);
        flagOption0Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[25]);
        flagOption0Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[97]);
        flagOption0Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[61]);
        flagOption0Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[88]);
        flagOption0Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[27]);
        flagOption0Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[103]);
        flagOption0Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[107]);
        flagOption0Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[94]);
        flagOption0Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[40]);
        flagOption0Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[104]);
        flagOption0Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[66]);
        flagOption0Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[110]);
        flagOption0Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[111]);
        flagOption0Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[101]);
        flagOption0Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[48]);
        flagOption0Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[40]);
        flagOption0Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[94]);
        flagOption0Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[24]);
        flagOption0Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[90]);
        flagOption0Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[12]);
        flagOption0Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        flagOption0Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[123]);
        // Stores option 0 at slot codeTable[1].
        flagOptions[flagOption0Index] = StringDecoder.decryptBlowfish(flagOption0Key, StringDecoder.pairsToString(flagOption0Bytes));
        // Slot codeTable[3]; the entry stored here is the one whose selection comes from paused.
        int flagOption1Index = MainScreen.codeTable[3];
        // Key buffer for flagChoice option 1.
        byte[] flagOption1KeyBytes = new byte[MainScreen.codeTable[2]];
        flagOption1KeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[78]);
        flagOption1KeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[76]);
        flagOption1KeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[17]);
        flagOption1KeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[4]);
        flagOption1KeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[12]);
        flagOption1KeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[4]);
        flagOption1KeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[78]);
        flagOption1KeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        flagOption1KeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[71]);
        // Converted key for flagChoice option 1.
        String flagOption1Key = StringDecoder.pairsToString(flagOption1KeyBytes);
        // Buffer of length codeTable[48], matching choiceOption1Bytes.
        byte[] flagOption1Bytes = new byte[MainScreen.codeTable[48]];
        flagOption1Bytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[121]);
        flagOption1Bytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[96]);
        flagOption1Bytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[35]);
        flagOption1Bytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[76]);
        flagOption1Bytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[12]);
        flagOption1Bytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[66]);
        flagOption1Bytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[122]);
        flagOption1Bytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[82]);
        flagOption1Bytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[106]);
        flagOption1Bytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[70]);
        flagOption1Bytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[92]);
        flagOption1Bytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[119]);
        flagOption1Bytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[121]);
        flagOption1Bytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[65]);
        flagOption1Bytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[97]);
        flagOption1Bytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[94]);
        flagOption1Bytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[91]);
        flagOption1Bytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[72]);
        flagOption1Bytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[109]);
        flagOption1Bytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[12]);
        flagOption1Bytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[119]);
        flagOption1Bytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[28]);
        flagOption1Bytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[72]);
        flagOption1Bytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[105]);
        flagOption1Bytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[120]);
        flagOption1Bytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[92]);
        flagOption1Bytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[90]);
        flagOption1Bytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[92]);
        flagOption1Bytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[104]);
        flagOption1Bytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[96]);
        flagOption1Bytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[20]);
        flagOption1Bytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[87]);
        flagOption1Bytes[MainScreen.codeTable[23]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[66]] = ((byte) MainScreen.codeTable[88]);
        flagOption1Bytes[MainScreen.codeTable[90]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[99]] = ((byte) MainScreen.codeTable[48]);
        flagOption1Bytes[MainScreen.codeTable[35]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[96]] = ((byte) MainScreen.codeTable[71]);
        flagOption1Bytes[MainScreen.codeTable[97]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[95]] = ((byte) MainScreen.codeTable[28]);
        flagOption1Bytes[MainScreen.codeTable[106]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[94]] = ((byte) MainScreen.codeTable[24]);
        flagOption1Bytes[MainScreen.codeTable[104]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[107]] = ((byte) MainScreen.codeTable[108]);
        flagOption1Bytes[MainScreen.codeTable[100]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[108]] = ((byte) MainScreen.codeTable[75]);
        flagOption1Bytes[MainScreen.codeTable[109]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[70]] = ((byte) MainScreen.codeTable[77]);
        flagOption1Bytes[MainScreen.codeTable[102]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[91]] = ((byte) MainScreen.codeTable[77]);
        flagOption1Bytes[MainScreen.codeTable[24]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[110]] = ((byte) MainScreen.codeTable[93]);
        flagOption1Bytes[MainScreen.codeTable[103]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[111]] = ((byte) MainScreen.codeTable[89]);
        flagOption1Bytes[MainScreen.codeTable[93]] = ((byte) MainScreen.codeTable[1]);
        flagOption1Bytes[MainScreen.codeTable[28]] = ((byte) MainScreen.codeTable[84]);
        // Stores option 1, which completes flagOptions.
        flagOptions[flagOption1Index] = StringDecoder.decryptBlowfish(flagOption1Key, StringDecoder.pairsToString(flagOption1Bytes));
        // Kept in a field because two separate selection calls are made on it later.
        this.flagChoice = new ChoiceGroup(flagLabel, flagType, flagOptions, null);
        // Last choice group passed to append.
        append(this.flagChoice);
        "".length();
        // Key buffer for the valueField label.
        byte[] valueLabelKeyBytes = new byte[MainScreen.codeTable[2]];
        valueLabelKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[29]);
        valueLabelKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[9]);
        valueLabelKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[74]);
        valueLabelKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[32]);
        valueLabelKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[17]);
        valueLabelKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[4]);
        valueLabelKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[17]);
        valueLabelKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        valueLabelKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[74]);
        // Converted key for the valueField label.
        String valueLabelKey = StringDecoder.pairsToString(valueLabelKeyBytes);
        // Label input buffer of length codeTable[30], sized and positioned like the two levelGroup
        // option buffers.
        byte[] valueLabelBytes = new byte[MainScreen.codeTable[30]];
        valueLabelBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[87]);
        valueLabelBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[56]);
        valueLabelBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[29]);
        valueLabelBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[74]);
        valueLabelBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[35]);
        valueLabelBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[65]);
        valueLabelBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[103]);
        valueLabelBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[102]);
        valueLabelBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[56]);
        valueLabelBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[92]);
        valueLabelBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[73]);
        valueLabelBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[48]);
        valueLabelBytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[120]);
        valueLabelBytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[76]);
        valueLabelBytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[118]);
        valueLabelBytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[48]);
        valueLabelBytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[92]);
        valueLabelBytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[48]);
        valueLabelBytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[12]);
        valueLabelBytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[93]);
        valueLabelBytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[74]);
        valueLabelBytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[120]);
        valueLabelBytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[24]);
        valueLabelBytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[99]);
        valueLabelBytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[17]);
        valueLabelBytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[104]);
        valueLabelBytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[119]);
        valueLabelBytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[90]);
        valueLabelBytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[107]);
        valueLabelBytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[20]);
        valueLabelBytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[82]);
        valueLabelBytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[89]);
        valueLabelBytes[MainScreen.codeTable[23]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[66]] = ((byte) MainScreen.codeTable[87]);
        valueLabelBytes[MainScreen.codeTable[90]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[99]] = ((byte) MainScreen.codeTable[90]);
        valueLabelBytes[MainScreen.codeTable[35]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[96]] = ((byte) MainScreen.codeTable[9]);
        valueLabelBytes[MainScreen.codeTable[97]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[95]] = ((byte) MainScreen.codeTable[99]);
        valueLabelBytes[MainScreen.codeTable[106]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[94]] = ((byte) MainScreen.codeTable[106]);
        valueLabelBytes[MainScreen.codeTable[104]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[107]] = ((byte) MainScreen.codeTable[111]);
        valueLabelBytes[MainScreen.codeTable[100]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[108]] = ((byte) MainScreen.codeTable[78]);
        valueLabelBytes[MainScreen.codeTable[109]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[70]] = ((byte) MainScreen.codeTable[61]);
        valueLabelBytes[MainScreen.codeTable[102]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[91]] = ((byte) MainScreen.codeTable[25]);
        valueLabelBytes[MainScreen.codeTable[24]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[110]] = ((byte) MainScreen.codeTable[20]);
        valueLabelBytes[MainScreen.codeTable[103]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[111]] = ((byte) MainScreen.codeTable[61]);
        valueLabelBytes[MainScreen.codeTable[93]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[28]] = ((byte) MainScreen.codeTable[95]);
        valueLabelBytes[MainScreen.codeTable[48]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[89]] = ((byte) MainScreen.codeTable[27]);
        valueLabelBytes[MainScreen.codeTable[40]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[112]] = ((byte) MainScreen.codeTable[105]);
        valueLabelBytes[MainScreen.codeTable[113]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[114]] = ((byte) MainScreen.codeTable[71]);
        valueLabelBytes[MainScreen.codeTable[115]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[116]] = ((byte) MainScreen.codeTable[108]);
        valueLabelBytes[MainScreen.codeTable[117]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[87]] = ((byte) MainScreen.codeTable[78]);
        valueLabelBytes[MainScreen.codeTable[53]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[17]] = ((byte) MainScreen.codeTable[94]);
        valueLabelBytes[MainScreen.codeTable[32]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[20]] = ((byte) MainScreen.codeTable[65]);
        valueLabelBytes[MainScreen.codeTable[9]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[56]] = ((byte) MainScreen.codeTable[88]);
        valueLabelBytes[MainScreen.codeTable[82]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[105]] = ((byte) MainScreen.codeTable[75]);
        valueLabelBytes[MainScreen.codeTable[79]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[25]] = ((byte) MainScreen.codeTable[66]);
        valueLabelBytes[MainScreen.codeTable[118]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[72]] = ((byte) MainScreen.codeTable[84]);
        valueLabelBytes[MainScreen.codeTable[119]] = ((byte) MainScreen.codeTable[1]);
        valueLabelBytes[MainScreen.codeTable[101]] = ((byte) MainScreen.codeTable[84]);
        // The TextField arguments are the label, the starting text String.valueOf(inputValue),
        // maximum size codeTable[14] and constraints codeTable[5]. The starting text must fit that
        // size and pass those constraints, or the constructor throws IllegalArgumentException.
        // Both numbers also act as write positions elsewhere, so they cannot be tuned for the
        // field alone.
        this.valueField = new TextField(StringDecoder.decryptBlowfish(valueLabelKey, StringDecoder.pairsToString(valueLabelBytes)), String.valueOf(MainScreen.inputValue), MainScreen.codeTable[14], MainScreen.codeTable[5]);
        // The text field is appended after all five groups.
        append(this.valueField);
        "".length();
        // Key buffer for the okCommand label.
        byte[] okCommandKeyBytes = new byte[MainScreen.codeTable[2]];
        okCommandKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[20]);
        okCommandKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[12]);
        okCommandKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[7]);
        okCommandKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[9]);
        okCommandKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[73]);
        okCommandKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[29]);
        okCommandKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[17]);
        okCommandKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        okCommandKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[71]);
        // Converted key for the okCommand label.
        String okCommandKey = StringDecoder.pairsToString(okCommandKeyBytes);
        // Shortest input buffer in the class, length codeTable[41], written up to codeTable[39].
        // The shared list's next entry is codeTable[41]. The second command's buffer has the same
        // length.
        byte[] okCommandBytes = new byte[MainScreen.codeTable[41]];
        okCommandBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[7]);
        okCommandBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[32]);
        okCommandBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[99]);
        okCommandBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[73]);
        okCommandBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[78]);
        okCommandBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[40]);
        okCommandBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[7]);
        okCommandBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[93]);
        okCommandBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[79]);
        okCommandBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[90]);
        okCommandBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[56]);
        okCommandBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        okCommandBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[84]);
        // Command takes a label, a command type of codeTable[8] and a priority of codeTable[1].
        // MIDP treats lower priority numbers as more important. Both commands here have the same
        // priority, so their types and the device decide placement.
        this.okCommand = new Command(StringDecoder.decryptBlowfish(okCommandKey, StringDecoder.pairsToString(okCommandBytes)), MainScreen.codeTable[8], MainScreen.codeTable[1]);
        // Adds okCommand to the form's command set.
        addCommand(this.okCommand);
        // Key buffer for the second command's label.
        byte[] secondCommandKeyBytes = new byte[MainScreen.codeTable[2]];
        secondCommandKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[78]);
        secondCommandKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[32]);
        secondCommandKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[78]);
        secondCommandKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[73]);
        secondCommandKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[87]);
        secondCommandKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[87]);
        secondCommandKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[73]);
        secondCommandKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        secondCommandKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[20]);
        // Converted key for the second command.
        String secondCommandKey = StringDecoder.pairsToString(secondCommandKeyBytes);
        // Input buffer of length codeTable[41], with the same positions as okCommandBytes.
        byte[] secondCommandBytes = new byte[MainScreen.codeTable[41]];
        secondCommandBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[91]);
        secondCommandBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[70]);
        secondCommandBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[7]);
        secondCommandBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[111]);
        secondCommandBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[30]);
        secondCommandBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[25]);
        secondCommandBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[27]);
        secondCommandBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[40]);
        secondCommandBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[104]);
        secondCommandBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[29]);
        secondCommandBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[17]);
        secondCommandBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        secondCommandBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[84]);
        // Command type codeTable[11] and the same priority as okCommand. No field keeps this
        // object, so this class has no reference to it for later comparison.
        addCommand(new Command(StringDecoder.decryptBlowfish(secondCommandKey, StringDecoder.pairsToString(secondCommandBytes)), MainScreen.codeTable[11], MainScreen.codeTable[1]));
        // Registers this object, which implements CommandListener, as the listener for both
        // commands. It is called after both commands are added.
        setCommandListener(this);
        // The boolean comes from codeTable[3], not from a field. On an exclusive or pop-up group,
        // true selects the element and deselects the others, while false is ignored. The index
        // must lie within firstChoice's four options.
        this.firstChoice.setSelectedIndex(MainScreen.firstSelected, MainScreen.codeTable[3] != 0);
        // errorCount is applied as the selected index of levelGroup and must be 0 or 1 relative to
        // its two slots.
        this.levelGroup.setSelectedIndex(MainScreen.errorCount, MainScreen.codeTable[3] != 0);
        // lives is applied as the selected index of the choices group, under the same range rule.
        this.choices.setSelectedIndex(MainScreen.lives, MainScreen.codeTable[3] != 0);
        // The entry at slot codeTable[1] takes its state from connecting. If the group's type
        // permits several selections, this call leaves the other entry untouched.
        this.flagChoice.setSelectedIndex(MainScreen.codeTable[1], MainScreen.connecting);
        // The entry at slot codeTable[3] takes its state from paused. If the group were exclusive
        // instead, this later call would win whenever paused is true, and a false value would be
        // ignored.
        this.flagChoice.setSelectedIndex(MainScreen.codeTable[3], MainScreen.paused);
        // fourthChoice is created first but selected last. Each call affects only its own group,
        // so the order of these six calls has no effect across groups.
        this.fourthChoice.setSelectedIndex(MainScreen.fourthSelected, MainScreen.codeTable[3] != 0);
    }

    // Builds the form title, which has to be ready before the superclass constructor runs.
    private static String headerTitle() {
        // Key buffer for the title, with the same length codeTable[2] and 16 positions as every
        // key buffer built in the constructor.
        byte[] titleKeyBytes = new byte[MainScreen.codeTable[2]];
        titleKeyBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[4]);
        titleKeyBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[7]);
        titleKeyBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[9]);
        titleKeyBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[12]);
        titleKeyBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[12]);
        titleKeyBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[17]);
        titleKeyBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[20]);
        titleKeyBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        titleKeyBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[20]);
        // Converted title key.
        String titleKey = StringDecoder.pairsToString(titleKeyBytes);
        // Title input buffer of length codeTable[23], ending at position codeTable[86] like the
        // other buffers of that length.
        byte[] titleBytes = new byte[MainScreen.codeTable[23]];
        titleBytes[MainScreen.codeTable[1]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[3]] = ((byte) MainScreen.codeTable[24]);
        titleBytes[MainScreen.codeTable[5]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[6]] = ((byte) MainScreen.codeTable[25]);
        titleBytes[MainScreen.codeTable[8]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[0]] = ((byte) MainScreen.codeTable[26]);
        titleBytes[MainScreen.codeTable[10]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[11]] = ((byte) MainScreen.codeTable[27]);
        titleBytes[MainScreen.codeTable[13]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[14]] = ((byte) MainScreen.codeTable[28]);
        titleBytes[MainScreen.codeTable[15]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[16]] = ((byte) MainScreen.codeTable[29]);
        titleBytes[MainScreen.codeTable[18]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[19]] = ((byte) MainScreen.codeTable[30]);
        titleBytes[MainScreen.codeTable[21]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[22]] = ((byte) MainScreen.codeTable[28]);
        titleBytes[MainScreen.codeTable[2]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[31]] = ((byte) MainScreen.codeTable[32]);
        titleBytes[MainScreen.codeTable[33]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[34]] = ((byte) MainScreen.codeTable[35]);
        titleBytes[MainScreen.codeTable[36]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[37]] = ((byte) MainScreen.codeTable[27]);
        titleBytes[MainScreen.codeTable[38]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[39]] = ((byte) MainScreen.codeTable[40]);
        titleBytes[MainScreen.codeTable[41]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[42]] = ((byte) MainScreen.codeTable[43]);
        titleBytes[MainScreen.codeTable[44]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[45]] = ((byte) MainScreen.codeTable[9]);
        titleBytes[MainScreen.codeTable[46]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[47]] = ((byte) MainScreen.codeTable[48]);
        titleBytes[MainScreen.codeTable[49]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[50]] = ((byte) MainScreen.codeTable[43]);
        titleBytes[MainScreen.codeTable[51]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[52]] = ((byte) MainScreen.codeTable[53]);
        titleBytes[MainScreen.codeTable[54]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[55]] = ((byte) MainScreen.codeTable[56]);
        titleBytes[MainScreen.codeTable[57]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[58]] = ((byte) MainScreen.codeTable[43]);
        titleBytes[MainScreen.codeTable[59]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[60]] = ((byte) MainScreen.codeTable[61]);
        titleBytes[MainScreen.codeTable[62]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[63]] = ((byte) MainScreen.codeTable[35]);
        titleBytes[MainScreen.codeTable[64]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[65]] = ((byte) MainScreen.codeTable[66]);
        titleBytes[MainScreen.codeTable[67]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[68]] = ((byte) MainScreen.codeTable[30]);
        titleBytes[MainScreen.codeTable[69]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[61]] = ((byte) MainScreen.codeTable[70]);
        titleBytes[MainScreen.codeTable[71]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[7]] = ((byte) MainScreen.codeTable[72]);
        titleBytes[MainScreen.codeTable[73]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[74]] = ((byte) MainScreen.codeTable[27]);
        titleBytes[MainScreen.codeTable[75]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[76]] = ((byte) MainScreen.codeTable[75]);
        titleBytes[MainScreen.codeTable[29]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[4]] = ((byte) MainScreen.codeTable[77]);
        titleBytes[MainScreen.codeTable[78]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[12]] = ((byte) MainScreen.codeTable[79]);
        titleBytes[MainScreen.codeTable[80]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[81]] = ((byte) MainScreen.codeTable[82]);
        titleBytes[MainScreen.codeTable[83]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[84]] = ((byte) MainScreen.codeTable[29]);
        titleBytes[MainScreen.codeTable[85]] = ((byte) MainScreen.codeTable[1]);
        titleBytes[MainScreen.codeTable[86]] = ((byte) MainScreen.codeTable[75]);
        // The result is handed back to the super call in the constructor as the form's title, so
        // any exception here stops construction before any item is built.
        return StringDecoder.decryptBlowfish(titleKey, StringDecoder.pairsToString(titleBytes));
    }
}
