/*
 * Builds a settings form of five choice groups, a numeric text field and two commands, with every
 * visible string produced at runtime by StringDecoder from byte arrays filled out of codeTable.
 * Class initialisation fills codeTable and seeds the shared static settings (amount, flagF,
 * connected, defaults) before any instance exists. The constructor then reads those statics,
 * together with counterA, colorIndex, counterC and counterD, to preselect entries and prefill the
 * text field. Form events go to this same object, because it registers itself as the command
 * listener. Since the statics are read only while the form is built, later changes show up only in
 * a newly constructed form.
 */
package app;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;
import lib.Form;

/**
 * A Form that is also its own CommandListener, so building it and handling its commands happen in
 * one object that shares the static settings below.
 */
public class SplashScreen extends Form implements CommandListener {

    static {
        // Runs before cinitclone in the same static initialiser, so anything regClass does is
        // finished before codeTable is filled or read.
        Static.regClass(118);
        // Must run during class initialisation, because buildTitle is called from the
        // constructor's super call, which reads codeTable before any instance field exists.
        cinitclone();
    }

    /**
     * Set when its group is appended, second in form order; its selection is restored from
     * counterA at the end of the constructor.
     */
    private ChoiceGroup firstChoice;
    /**
     * Third group in form order; its preselected entry comes from colorIndex.
     */
    private ChoiceGroup colorGroup;
    /**
     * Fourth group in form order; its preselected entry comes from counterC.
     */
    private ChoiceGroup choices;
    /**
     * Fifth group, the only one built with the type entry codeTable[5], and the only one that
     * takes two independent selection flags, one from connected and one from flagF.
     */
    private ChoiceGroup optionGroup;
    /**
     * Despite its name it is appended first, so it is the topmost group; its preselection comes
     * from counterD.
     */
    private ChoiceGroup fourthChoice;
    /**
     * Prefilled with the text form of amount when the form is built; later edits are not written
     * back by anything in the constructor.
     */
    private TextField valueField;
    /**
     * Kept in a field so it can later be compared by identity against the Command that a command
     * event passes in; the second command added by the constructor is not kept.
     */
    private Command saveCommand;

    /**
     * Index preselected in firstChoice; it is never set in cinitclone, so it starts at the Java
     * default of 0, and it must stay below that group's entry count or setSelectedIndex throws
     * IndexOutOfBoundsException.
     */
    public static int counterA;
    /**
     * Index preselected in colorGroup; same range rule as counterA, checked against that group's
     * size.
     */
    public static int colorIndex;
    /**
     * Index preselected in choices, with the same range rule.
     */
    public static int counterC;
    /**
     * Index preselected in fourthChoice, with the same range rule.
     */
    public static int counterD;
    /**
     * Initial value shown in valueField; its decimal text must fit the field's maximum size, or
     * the TextField constructor throws IllegalArgumentException. For example, 250 becomes "250",
     * which needs room for three characters.
     */
    public static int amount;
    /**
     * Drives the selection state of the entry at codeTable[3] in optionGroup.
     */
    public static boolean flagF;
    /**
     * Drives the selection state of the entry at codeTable[1] in optionGroup; it starts from the
     * same table entry as flagF, so the two begin equal.
     */
    public static boolean connected;
    public static boolean flagH;
    public static boolean authenticated;
    /**
     * Created once during class initialisation and shared by every user of the class, not once per
     * form.
     */
    public static ServerLink7 defaults;
    public static boolean debugFlag;
    /**
     * Every size, index, byte value and constant this form uses is read from this table, so it
     * must be filled before any other static or instance code touches it.
     */
    private static int[] codeTable;

    /**
     * Seeds the shared static settings from the table; it is public, so calling it again would
     * overwrite flagF, connected and amount and replace defaults with a new object.
     */
    public static void cinitclone() {
        // Has to come first, because each of the following assignments reads codeTable.
        SplashScreen.initConstantTable();
        // amount is copied from the table once; later changes to codeTable do not update it.
        SplashScreen.amount = SplashScreen.codeTable[0];
        // A nonzero table value gives true; both this flag and the next test the same entry, so
        // they always start with the same value.
        SplashScreen.flagF = SplashScreen.codeTable[1] != 0;
        SplashScreen.connected = SplashScreen.codeTable[1] != 0;
        // A fresh instance on every call, which discards any state the previous defaults object
        // held.
        SplashScreen.defaults = new ServerLink7();
    }

    // The form title is decoded from two obfuscated byte tables.
    private static String buildTitle() {
        // Static because it runs inside super(...), before the instance exists. The array length
        // codeTable[2] must be larger than every index written below, or a store throws
        // ArrayIndexOutOfBoundsException.
        byte[] a1 = new byte[SplashScreen.codeTable[2]];
        // The fill alternates: one slot receives the value at codeTable[1], then another receives
        // a varying entry. The slot indexes themselves come from the table in a fixed order that
        // every array in this class repeats.
        a1[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a1[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[4];
        a1[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a1[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[7];
        a1[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        // Indexes are not ascending in table order (codeTable[0] comes after codeTable[8]), so
        // each write goes to the slot whose index the table supplies, not to the next free
        // position.
        a1[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[9];
        a1[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a1[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[12];
        a1[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a1[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[12];
        a1[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a1[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[17];
        a1[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a1[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[20];
        a1[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a1[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[20];
        // The first of the two strings handed to decryptBlowfish; it comes from the shorter array.
        String s1 = StringDecoder.decodePairs(a1);
        // The second array has length codeTable[23], which must exceed every index used in its
        // writes, the last being codeTable[86].
        byte[] a2 = new byte[SplashScreen.codeTable[23]];
        a2[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[24];
        a2[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[25];
        a2[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[26];
        a2[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[27];
        a2[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[28];
        a2[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[29];
        a2[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[30];
        a2[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[28];
        // From here on, the writes use index entries beyond those in the shorter array, so this
        // array holds more data than the first.
        a2[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[32];
        a2[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[35];
        a2[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[27];
        a2[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[40];
        a2[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[43];
        a2[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[9];
        a2[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[48];
        a2[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[43];
        a2[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[53];
        a2[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[56];
        a2[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[43];
        a2[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[61];
        a2[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[35];
        a2[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[66];
        a2[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[30];
        a2[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[70];
        a2[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[72];
        a2[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[27];
        a2[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[75];
        a2[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[77];
        a2[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[79];
        a2[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[82];
        a2[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[29];
        a2[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a2[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[75];
        // Produced the same way as s1, but from the longer array.
        String s2 = StringDecoder.decodePairs(a2);
        // The decrypted result becomes the form title; decryptBlowfish receives s1 first and s2
        // second, in that order.
        return StringDecoder.decryptBlowfish(s1, s2);
    }

    // All labels are decoded at runtime from obfuscated byte tables.
    public SplashScreen() {
        // The title must be ready before Form's constructor runs, which is why it comes from a
        // static helper rather than from instance code.
        super(buildTitle());
        // Same length and index sequence as the title's first array, but with different byte
        // values, so it produces a different string.
        byte[] a3 = new byte[SplashScreen.codeTable[2]];
        a3[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[78];
        a3[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[87];
        a3[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[32];
        a3[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[53];
        a3[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[32];
        a3[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[9];
        a3[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[7];
        a3[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a3[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[7];
        // The first argument for decryptBlowfish, which yields the label of the group appended
        // first.
        String s3 = StringDecoder.decodePairs(a3);
        // The length here is codeTable[71], a different table entry from the title's longer array,
        // so each label's data can have its own size.
        byte[] a4 = new byte[SplashScreen.codeTable[71]];
        a4[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[87];
        a4[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[30];
        a4[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[88];
        a4[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[25];
        a4[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[72];
        a4[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[71];
        a4[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[25];
        a4[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[89];
        a4[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[73];
        a4[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[90];
        a4[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[91];
        a4[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[72];
        a4[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[92];
        a4[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[93];
        a4[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[94];
        a4[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[75];
        a4[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[95];
        a4[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[96];
        a4[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[24];
        a4[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[24];
        a4[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[97];
        a4[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[56];
        a4[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[84];
        a4[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a4[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[84];
        String s4 = StringDecoder.decodePairs(a4);
        // Label of fourthChoice, built only from s3 and s4.
        String qcode = StringDecoder.decryptBlowfish(s3, s4);
        // Choice type shared by four of the five groups; optionGroup alone uses codeTable[5]
        // instead.
        int qt = SplashScreen.codeTable[3];
        // Holds this group's entries. Its length is codeTable[5], and two slots are filled, at
        // indexes codeTable[1] and codeTable[3]. Both indexes must be in range, and any slot left
        // null makes the ChoiceGroup constructor throw NullPointerException.
        String[] a5 = new String[SplashScreen.codeTable[5]];
        // Slot index for the first entry label; it is reassigned before the second label is
        // stored.
        int qx = SplashScreen.codeTable[1];
        // Starts the first entry label's short input, which uses the same length as every other
        // short input in this class.
        byte[] a6 = new byte[SplashScreen.codeTable[2]];
        a6[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[4];
        a6[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[74];
        a6[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[32];
        a6[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[29];
        a6[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[73];
        a6[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[32];
        a6[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[32];
        a6[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a6[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[78];
        // First argument for the decryption that produces entry one of fourthChoice.
        String s6 = StringDecoder.decodePairs(a6);
        // This longer input uses the length entry codeTable[98], so the range rule applies to
        // indexes up to codeTable[152].
        byte[] a7 = new byte[SplashScreen.codeTable[98]];
        a7[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[35];
        a7[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[7];
        a7[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[25];
        a7[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[53];
        a7[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[74];
        a7[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[25];
        a7[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[65];
        a7[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[30];
        a7[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[79];
        a7[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[92];
        a7[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[99];
        a7[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[25];
        a7[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[75];
        a7[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[9];
        a7[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[100];
        a7[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[53];
        a7[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[32];
        a7[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[29];
        a7[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[101];
        a7[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[102];
        a7[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[4];
        a7[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[89];
        a7[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[48];
        a7[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[35];
        a7[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[103];
        a7[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[17];
        a7[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[29];
        a7[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[104];
        a7[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[66];
        a7[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[17];
        a7[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[79];
        a7[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[35];
        a7[SplashScreen.codeTable[23]] = (byte) SplashScreen.codeTable[1];
        // The index order continues with entries such as codeTable[66], [90] and [99], which are
        // also used as values elsewhere; each entry's role depends only on whether it appears
        // inside the brackets or on the right of the assignment.
        a7[SplashScreen.codeTable[66]] = (byte) SplashScreen.codeTable[105];
        a7[SplashScreen.codeTable[90]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[99]] = (byte) SplashScreen.codeTable[72];
        a7[SplashScreen.codeTable[35]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[96]] = (byte) SplashScreen.codeTable[26];
        a7[SplashScreen.codeTable[97]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[95]] = (byte) SplashScreen.codeTable[12];
        a7[SplashScreen.codeTable[106]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[94]] = (byte) SplashScreen.codeTable[74];
        a7[SplashScreen.codeTable[104]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[107]] = (byte) SplashScreen.codeTable[87];
        a7[SplashScreen.codeTable[100]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[108]] = (byte) SplashScreen.codeTable[72];
        a7[SplashScreen.codeTable[109]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[70]] = (byte) SplashScreen.codeTable[82];
        a7[SplashScreen.codeTable[102]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[91]] = (byte) SplashScreen.codeTable[99];
        a7[SplashScreen.codeTable[24]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[110]] = (byte) SplashScreen.codeTable[99];
        a7[SplashScreen.codeTable[103]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[111]] = (byte) SplashScreen.codeTable[87];
        a7[SplashScreen.codeTable[93]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[28]] = (byte) SplashScreen.codeTable[89];
        a7[SplashScreen.codeTable[48]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[89]] = (byte) SplashScreen.codeTable[35];
        a7[SplashScreen.codeTable[40]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[112]] = (byte) SplashScreen.codeTable[88];
        a7[SplashScreen.codeTable[113]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[114]] = (byte) SplashScreen.codeTable[102];
        a7[SplashScreen.codeTable[115]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[116]] = (byte) SplashScreen.codeTable[106];
        a7[SplashScreen.codeTable[117]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[87]] = (byte) SplashScreen.codeTable[89];
        a7[SplashScreen.codeTable[53]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[17]] = (byte) SplashScreen.codeTable[12];
        a7[SplashScreen.codeTable[32]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[20]] = (byte) SplashScreen.codeTable[17];
        a7[SplashScreen.codeTable[9]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[56]] = (byte) SplashScreen.codeTable[75];
        a7[SplashScreen.codeTable[82]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[105]] = (byte) SplashScreen.codeTable[118];
        a7[SplashScreen.codeTable[79]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[25]] = (byte) SplashScreen.codeTable[26];
        a7[SplashScreen.codeTable[118]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[72]] = (byte) SplashScreen.codeTable[91];
        a7[SplashScreen.codeTable[119]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[101]] = (byte) SplashScreen.codeTable[29];
        a7[SplashScreen.codeTable[30]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[120]] = (byte) SplashScreen.codeTable[43];
        a7[SplashScreen.codeTable[88]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[27]] = (byte) SplashScreen.codeTable[102];
        a7[SplashScreen.codeTable[26]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[43]] = (byte) SplashScreen.codeTable[76];
        a7[SplashScreen.codeTable[121]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[122]] = (byte) SplashScreen.codeTable[76];
        a7[SplashScreen.codeTable[123]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[92]] = (byte) SplashScreen.codeTable[93];
        a7[SplashScreen.codeTable[77]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[124]] = (byte) SplashScreen.codeTable[48];
        a7[SplashScreen.codeTable[125]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[126]] = (byte) SplashScreen.codeTable[107];
        a7[SplashScreen.codeTable[127]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[128]] = (byte) SplashScreen.codeTable[76];
        a7[SplashScreen.codeTable[129]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[130]] = (byte) SplashScreen.codeTable[110];
        a7[SplashScreen.codeTable[131]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[132]] = (byte) SplashScreen.codeTable[76];
        a7[SplashScreen.codeTable[133]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[134]] = (byte) SplashScreen.codeTable[108];
        a7[SplashScreen.codeTable[135]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[136]] = (byte) SplashScreen.codeTable[28];
        a7[SplashScreen.codeTable[137]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[138]] = (byte) SplashScreen.codeTable[35];
        a7[SplashScreen.codeTable[139]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[140]] = (byte) SplashScreen.codeTable[24];
        a7[SplashScreen.codeTable[141]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[142]] = (byte) SplashScreen.codeTable[79];
        a7[SplashScreen.codeTable[143]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[144]] = (byte) SplashScreen.codeTable[74];
        a7[SplashScreen.codeTable[145]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[146]] = (byte) SplashScreen.codeTable[24];
        a7[SplashScreen.codeTable[147]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[148]] = (byte) SplashScreen.codeTable[9];
        a7[SplashScreen.codeTable[149]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[150]] = (byte) SplashScreen.codeTable[71];
        a7[SplashScreen.codeTable[151]] = (byte) SplashScreen.codeTable[1];
        a7[SplashScreen.codeTable[152]] = (byte) SplashScreen.codeTable[84];
        // The decoded long string is passed straight to decryptBlowfish without a local variable;
        // the order of the arguments is the same as for the title.
        String s7 = StringDecoder.decryptBlowfish(s6, StringDecoder.decodePairs(a7));
        // Stored at slot codeTable[1]; that is the entry that setSelectedIndex picks when counterD
        // has the same value as codeTable[1].
        a5[qx] = s7;

        // Moves to the second slot; the same index sequence (codeTable[1], then [3], then [5],
        // then [6]) is used for every group's entries.
        qx = SplashScreen.codeTable[3];
        byte[] a8 = new byte[SplashScreen.codeTable[2]];
        a8[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[78];
        a8[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[74];
        a8[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[76];
        a8[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[32];
        a8[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[4];
        a8[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[73];
        a8[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[32];
        a8[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a8[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[78];
        // Short input for the second entry label, with the usual length and index pattern.
        String s8 = StringDecoder.decodePairs(a8);
        // This longer input uses codeTable[23] for its length, the same entry as the title's
        // longer input.
        byte[] a9 = new byte[SplashScreen.codeTable[23]];
        a9[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[108];
        a9[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[106];
        a9[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[109];
        a9[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[101];
        a9[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[70];
        a9[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[121];
        a9[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[101];
        a9[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[30];
        a9[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[4];
        a9[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[32];
        a9[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[97];
        a9[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[24];
        a9[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[71];
        a9[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[121];
        a9[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[121];
        a9[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[111];
        a9[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[105];
        a9[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[71];
        a9[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[111];
        a9[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[17];
        a9[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[118];
        a9[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[28];
        a9[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[118];
        a9[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[102];
        a9[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[87];
        a9[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[65];
        a9[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[53];
        a9[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[71];
        a9[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[79];
        a9[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[70];
        a9[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[87];
        a9[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a9[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[107];
        String s9 = StringDecoder.decodePairs(a9);
        // Fills the second slot; with both slots set, the array is ready for ChoiceGroup.
        a5[qx] = StringDecoder.decryptBlowfish(s8, s9);
        // The form shows items in append order, so this group appears above every item added
        // later; the field is set in the same expression, so it is non-null when the constructor
        // restores selections.
        append(fourthChoice = new ChoiceGroup(qcode, qt, a5, null));
        "".length();

        // Builds the label for firstChoice, the second item on the form.
        byte[] a11 = new byte[SplashScreen.codeTable[2]];
        a11[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[20];
        a11[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[76];
        a11[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[7];
        a11[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[4];
        a11[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[78];
        a11[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[20];
        a11[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[73];
        a11[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a11[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[87];
        String s11 = StringDecoder.decodePairs(a11);
        byte[] a12 = new byte[SplashScreen.codeTable[71]];
        a12[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[77];
        a12[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[106];
        a12[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[102];
        a12[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[53];
        a12[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[79];
        a12[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[92];
        a12[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[26];
        a12[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[90];
        a12[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[97];
        a12[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[9];
        a12[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[91];
        a12[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[82];
        a12[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[25];
        a12[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[72];
        a12[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[77];
        a12[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[71];
        a12[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[102];
        a12[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[89];
        a12[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[120];
        a12[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[66];
        a12[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[77];
        a12[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[66];
        a12[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[84];
        a12[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a12[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[84];
        String s12 = StringDecoder.decodePairs(a12);
        // Becomes firstChoice's label.
        String qcode1 = StringDecoder.decryptBlowfish(s11, s12);
        // Same type entry as fourthChoice.
        int qt1 = SplashScreen.codeTable[3];
        // This group's array is sized by codeTable[8]. Four slots are filled, at codeTable[1],
        // [3], [5] and [6], so the length must cover all four indexes, and any slot left unfilled
        // would be null and rejected by ChoiceGroup.
        String[] a13 = new String[SplashScreen.codeTable[8]];
        // First of four slot indexes for firstChoice.
        int qx1 = SplashScreen.codeTable[1];
        byte[] a14 = new byte[SplashScreen.codeTable[2]];
        a14[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[74];
        a14[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[73];
        a14[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[53];
        a14[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[4];
        a14[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[29];
        a14[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[32];
        a14[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[12];
        a14[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a14[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[71];
        String s14 = StringDecoder.decodePairs(a14);
        // The longer input again uses codeTable[71] as its length, the same entry used for the
        // group label's longer input.
        byte[] a15 = new byte[SplashScreen.codeTable[71]];
        a15[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[20];
        a15[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[82];
        a15[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[66];
        a15[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[87];
        a15[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[120];
        a15[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[32];
        a15[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[30];
        a15[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[70];
        a15[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[4];
        a15[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[32];
        a15[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[106];
        a15[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[24];
        a15[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[89];
        a15[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[106];
        a15[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[9];
        a15[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[102];
        a15[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[72];
        a15[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[74];
        a15[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[24];
        a15[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[123];
        a15[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[65];
        a15[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[66];
        a15[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[84];
        a15[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a15[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[84];
        String s15 = StringDecoder.decodePairs(a15);
        // First entry of firstChoice.
        a13[qx1] = StringDecoder.decryptBlowfish(s14, s15);

        // Second slot.
        qx1 = SplashScreen.codeTable[3];
        byte[] a16 = new byte[SplashScreen.codeTable[2]];
        a16[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[7];
        a16[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[4];
        a16[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[12];
        a16[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[29];
        a16[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[29];
        a16[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[74];
        a16[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[4];
        a16[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a16[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[71];
        String s16 = StringDecoder.decodePairs(a16);
        byte[] a17 = new byte[SplashScreen.codeTable[71]];
        a17[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[35];
        a17[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[103];
        a17[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[70];
        a17[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[17];
        a17[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[90];
        a17[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[73];
        a17[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[77];
        a17[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[101];
        a17[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[61];
        a17[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[76];
        a17[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[118];
        a17[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[82];
        a17[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[71];
        a17[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[94];
        a17[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[61];
        a17[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[74];
        a17[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[90];
        a17[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[97];
        a17[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[110];
        a17[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[99];
        a17[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[25];
        a17[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[66];
        a17[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[84];
        a17[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a17[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[84];
        String s17 = StringDecoder.decodePairs(a17);
        // Second entry of firstChoice.
        a13[qx1] = StringDecoder.decryptBlowfish(s16, s17);

        // Third slot, codeTable[5]; the groups with only two entries never reach this index.
        qx1 = SplashScreen.codeTable[5];
        byte[] a18 = new byte[SplashScreen.codeTable[2]];
        a18[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[74];
        a18[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[78];
        a18[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[29];
        a18[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[53];
        a18[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[4];
        a18[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[78];
        a18[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[29];
        a18[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a18[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[73];
        String s18 = StringDecoder.decodePairs(a18);
        // Uses the codeTable[98] length, the largest input kind in this class, whose writes run up
        // to index codeTable[152].
        byte[] a19 = new byte[SplashScreen.codeTable[98]];
        a19[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[102];
        a19[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[77];
        a19[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[40];
        a19[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[93];
        a19[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[96];
        a19[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[111];
        a19[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[66];
        a19[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[108];
        a19[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[73];
        a19[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[79];
        a19[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[71];
        a19[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[77];
        a19[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[123];
        a19[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[77];
        a19[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[56];
        a19[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[9];
        a19[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[28];
        a19[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[90];
        a19[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[32];
        a19[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[105];
        a19[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[56];
        a19[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[74];
        a19[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[93];
        a19[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[40];
        a19[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[104];
        a19[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[90];
        a19[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[101];
        a19[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[30];
        a19[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[35];
        a19[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[96];
        a19[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[4];
        a19[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[75];
        a19[SplashScreen.codeTable[23]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[66]] = (byte) SplashScreen.codeTable[9];
        a19[SplashScreen.codeTable[90]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[99]] = (byte) SplashScreen.codeTable[76];
        a19[SplashScreen.codeTable[35]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[96]] = (byte) SplashScreen.codeTable[61];
        a19[SplashScreen.codeTable[97]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[95]] = (byte) SplashScreen.codeTable[92];
        a19[SplashScreen.codeTable[106]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[94]] = (byte) SplashScreen.codeTable[25];
        a19[SplashScreen.codeTable[104]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[107]] = (byte) SplashScreen.codeTable[118];
        a19[SplashScreen.codeTable[100]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[108]] = (byte) SplashScreen.codeTable[73];
        a19[SplashScreen.codeTable[109]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[70]] = (byte) SplashScreen.codeTable[106];
        a19[SplashScreen.codeTable[102]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[91]] = (byte) SplashScreen.codeTable[75];
        a19[SplashScreen.codeTable[24]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[110]] = (byte) SplashScreen.codeTable[35];
        a19[SplashScreen.codeTable[103]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[111]] = (byte) SplashScreen.codeTable[111];
        a19[SplashScreen.codeTable[93]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[28]] = (byte) SplashScreen.codeTable[17];
        a19[SplashScreen.codeTable[48]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[89]] = (byte) SplashScreen.codeTable[107];
        a19[SplashScreen.codeTable[40]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[112]] = (byte) SplashScreen.codeTable[119];
        a19[SplashScreen.codeTable[113]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[114]] = (byte) SplashScreen.codeTable[121];
        a19[SplashScreen.codeTable[115]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[116]] = (byte) SplashScreen.codeTable[95];
        a19[SplashScreen.codeTable[117]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[87]] = (byte) SplashScreen.codeTable[94];
        a19[SplashScreen.codeTable[53]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[17]] = (byte) SplashScreen.codeTable[99];
        a19[SplashScreen.codeTable[32]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[20]] = (byte) SplashScreen.codeTable[32];
        a19[SplashScreen.codeTable[9]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[56]] = (byte) SplashScreen.codeTable[75];
        a19[SplashScreen.codeTable[82]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[105]] = (byte) SplashScreen.codeTable[102];
        a19[SplashScreen.codeTable[79]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[25]] = (byte) SplashScreen.codeTable[32];
        a19[SplashScreen.codeTable[118]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[72]] = (byte) SplashScreen.codeTable[95];
        a19[SplashScreen.codeTable[119]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[101]] = (byte) SplashScreen.codeTable[4];
        a19[SplashScreen.codeTable[30]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[120]] = (byte) SplashScreen.codeTable[92];
        a19[SplashScreen.codeTable[88]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[27]] = (byte) SplashScreen.codeTable[87];
        a19[SplashScreen.codeTable[26]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[43]] = (byte) SplashScreen.codeTable[90];
        a19[SplashScreen.codeTable[121]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[122]] = (byte) SplashScreen.codeTable[53];
        a19[SplashScreen.codeTable[123]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[92]] = (byte) SplashScreen.codeTable[111];
        a19[SplashScreen.codeTable[77]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[124]] = (byte) SplashScreen.codeTable[122];
        a19[SplashScreen.codeTable[125]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[126]] = (byte) SplashScreen.codeTable[24];
        a19[SplashScreen.codeTable[127]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[128]] = (byte) SplashScreen.codeTable[97];
        a19[SplashScreen.codeTable[129]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[130]] = (byte) SplashScreen.codeTable[105];
        a19[SplashScreen.codeTable[131]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[132]] = (byte) SplashScreen.codeTable[61];
        a19[SplashScreen.codeTable[133]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[134]] = (byte) SplashScreen.codeTable[122];
        a19[SplashScreen.codeTable[135]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[136]] = (byte) SplashScreen.codeTable[94];
        a19[SplashScreen.codeTable[137]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[138]] = (byte) SplashScreen.codeTable[123];
        a19[SplashScreen.codeTable[139]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[140]] = (byte) SplashScreen.codeTable[100];
        a19[SplashScreen.codeTable[141]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[142]] = (byte) SplashScreen.codeTable[66];
        a19[SplashScreen.codeTable[143]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[144]] = (byte) SplashScreen.codeTable[71];
        a19[SplashScreen.codeTable[145]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[146]] = (byte) SplashScreen.codeTable[17];
        a19[SplashScreen.codeTable[147]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[148]] = (byte) SplashScreen.codeTable[73];
        a19[SplashScreen.codeTable[149]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[150]] = (byte) SplashScreen.codeTable[96];
        a19[SplashScreen.codeTable[151]] = (byte) SplashScreen.codeTable[1];
        a19[SplashScreen.codeTable[152]] = (byte) SplashScreen.codeTable[84];
        String s19 = StringDecoder.decodePairs(a19);
        // Third entry of firstChoice.
        a13[qx1] = StringDecoder.decryptBlowfish(s18, s19);

        // Fourth and last slot for this group.
        qx1 = SplashScreen.codeTable[6];
        byte[] a20 = new byte[SplashScreen.codeTable[2]];
        a20[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[29];
        a20[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[87];
        a20[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[76];
        a20[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[7];
        a20[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[78];
        a20[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[76];
        a20[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[17];
        a20[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a20[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[17];
        String s20 = StringDecoder.decodePairs(a20);
        // Uses length codeTable[23], so its writes stop at index codeTable[86].
        byte[] a21 = new byte[SplashScreen.codeTable[23]];
        a21[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[100];
        a21[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[106];
        a21[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[100];
        a21[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[123];
        a21[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[87];
        a21[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[94];
        a21[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[77];
        a21[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[97];
        a21[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[119];
        a21[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[119];
        a21[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[32];
        a21[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[70];
        a21[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[95];
        a21[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[28];
        a21[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[119];
        a21[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[120];
        a21[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[102];
        a21[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[110];
        a21[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[105];
        a21[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[70];
        a21[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[120];
        a21[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[110];
        a21[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[92];
        a21[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[97];
        a21[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[121];
        a21[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[97];
        a21[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[87];
        a21[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[71];
        a21[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[20];
        a21[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[119];
        a21[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[76];
        a21[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a21[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[109];
        String s21 = StringDecoder.decodePairs(a21);
        // Fourth entry; all four slots are now set before the array is handed over.
        a13[qx1] = StringDecoder.decryptBlowfish(s20, s21);
        // Appended second. counterA must be below four, assuming codeTable[8] equals the four
        // filled slots, or the final setSelectedIndex fails.
        append(firstChoice = new ChoiceGroup(qcode1, qt1, a13, null));
        "".length();

        // Builds the label for colorGroup, the third item.
        byte[] a22 = new byte[SplashScreen.codeTable[2]];
        a22[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[53];
        a22[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[17];
        a22[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[20];
        a22[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[87];
        a22[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[4];
        a22[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[53];
        a22[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[4];
        a22[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a22[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[20];
        String s22 = StringDecoder.decodePairs(a22);
        byte[] a23 = new byte[SplashScreen.codeTable[23]];
        a23[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[119];
        a23[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[111];
        a23[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[99];
        a23[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[30];
        a23[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[24];
        a23[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[28];
        a23[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[102];
        a23[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[12];
        a23[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[53];
        a23[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[123];
        a23[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[24];
        a23[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[29];
        a23[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[87];
        a23[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[94];
        a23[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[82];
        a23[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[7];
        a23[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[65];
        a23[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[65];
        a23[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[88];
        a23[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[9];
        a23[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[123];
        a23[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[74];
        a23[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[71];
        a23[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[65];
        a23[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[79];
        a23[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[32];
        a23[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[106];
        a23[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[107];
        a23[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[30];
        a23[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[93];
        a23[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[109];
        a23[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a23[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[9];
        String s23 = StringDecoder.decodePairs(a23);
        // Becomes colorGroup's label.
        String qcode2 = StringDecoder.decryptBlowfish(s22, s23);
        // Same choice type as the other single-selection groups built so far.
        int qt2 = SplashScreen.codeTable[3];
        // Two entries, in an array of length codeTable[5], as for fourthChoice.
        String[] a24 = new String[SplashScreen.codeTable[5]];
        // First slot index for colorGroup.
        int qx2 = SplashScreen.codeTable[1];
        byte[] a25 = new byte[SplashScreen.codeTable[2]];
        a25[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[75];
        a25[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[9];
        a25[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[87];
        a25[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[78];
        a25[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[17];
        a25[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[7];
        a25[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[12];
        a25[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a25[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[87];
        String s25 = StringDecoder.decodePairs(a25);
        // This input's length is codeTable[30], and its writes run up to index codeTable[101],
        // which must be below that length.
        byte[] a26 = new byte[SplashScreen.codeTable[30]];
        a26[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[20];
        a26[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[96];
        a26[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[95];
        a26[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[72];
        a26[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[118];
        a26[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[92];
        a26[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[96];
        a26[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[24];
        a26[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[43];
        a26[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[107];
        a26[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[122];
        a26[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[61];
        a26[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[109];
        a26[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[101];
        a26[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[30];
        a26[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[91];
        a26[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[93];
        a26[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[25];
        a26[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[35];
        a26[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[108];
        a26[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[95];
        a26[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[93];
        a26[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[24];
        a26[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[70];
        a26[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[76];
        a26[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[105];
        a26[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[105];
        a26[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[123];
        a26[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[75];
        a26[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[119];
        a26[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[78];
        a26[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[9];
        a26[SplashScreen.codeTable[23]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[66]] = (byte) SplashScreen.codeTable[90];
        a26[SplashScreen.codeTable[90]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[99]] = (byte) SplashScreen.codeTable[72];
        a26[SplashScreen.codeTable[35]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[96]] = (byte) SplashScreen.codeTable[35];
        a26[SplashScreen.codeTable[97]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[95]] = (byte) SplashScreen.codeTable[56];
        a26[SplashScreen.codeTable[106]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[94]] = (byte) SplashScreen.codeTable[9];
        a26[SplashScreen.codeTable[104]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[107]] = (byte) SplashScreen.codeTable[107];
        a26[SplashScreen.codeTable[100]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[108]] = (byte) SplashScreen.codeTable[107];
        a26[SplashScreen.codeTable[109]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[70]] = (byte) SplashScreen.codeTable[73];
        a26[SplashScreen.codeTable[102]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[91]] = (byte) SplashScreen.codeTable[90];
        a26[SplashScreen.codeTable[24]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[110]] = (byte) SplashScreen.codeTable[56];
        a26[SplashScreen.codeTable[103]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[111]] = (byte) SplashScreen.codeTable[89];
        a26[SplashScreen.codeTable[93]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[28]] = (byte) SplashScreen.codeTable[102];
        a26[SplashScreen.codeTable[48]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[89]] = (byte) SplashScreen.codeTable[77];
        a26[SplashScreen.codeTable[40]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[112]] = (byte) SplashScreen.codeTable[88];
        a26[SplashScreen.codeTable[113]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[114]] = (byte) SplashScreen.codeTable[111];
        a26[SplashScreen.codeTable[115]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[116]] = (byte) SplashScreen.codeTable[74];
        a26[SplashScreen.codeTable[117]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[87]] = (byte) SplashScreen.codeTable[78];
        a26[SplashScreen.codeTable[53]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[17]] = (byte) SplashScreen.codeTable[74];
        a26[SplashScreen.codeTable[32]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[20]] = (byte) SplashScreen.codeTable[20];
        a26[SplashScreen.codeTable[9]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[56]] = (byte) SplashScreen.codeTable[89];
        a26[SplashScreen.codeTable[82]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[105]] = (byte) SplashScreen.codeTable[109];
        a26[SplashScreen.codeTable[79]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[25]] = (byte) SplashScreen.codeTable[56];
        a26[SplashScreen.codeTable[118]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[72]] = (byte) SplashScreen.codeTable[84];
        a26[SplashScreen.codeTable[119]] = (byte) SplashScreen.codeTable[1];
        a26[SplashScreen.codeTable[101]] = (byte) SplashScreen.codeTable[84];
        String s26 = StringDecoder.decodePairs(a26);
        // First entry of colorGroup.
        a24[qx2] = StringDecoder.decryptBlowfish(s25, s26);

        // Second slot.
        qx2 = SplashScreen.codeTable[3];
        byte[] a27 = new byte[SplashScreen.codeTable[2]];
        a27[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[73];
        a27[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[87];
        a27[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[73];
        a27[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[73];
        a27[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[12];
        a27[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[9];
        a27[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[29];
        a27[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a27[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[87];
        String s27 = StringDecoder.decodePairs(a27);
        // Also sized by codeTable[30], with the same last write index, codeTable[101].
        byte[] a28 = new byte[SplashScreen.codeTable[30]];
        a28[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[91];
        a28[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[122];
        a28[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[61];
        a28[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[78];
        a28[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[100];
        a28[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[122];
        a28[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[119];
        a28[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[123];
        a28[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[110];
        a28[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[101];
        a28[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[123];
        a28[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[66];
        a28[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[96];
        a28[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[30];
        a28[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[76];
        a28[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[26];
        a28[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[72];
        a28[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[26];
        a28[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[120];
        a28[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[107];
        a28[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[4];
        a28[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[109];
        a28[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[77];
        a28[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[92];
        a28[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[102];
        a28[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[97];
        a28[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[94];
        a28[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[40];
        a28[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[87];
        a28[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[103];
        a28[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[110];
        a28[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[99];
        a28[SplashScreen.codeTable[23]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[66]] = (byte) SplashScreen.codeTable[100];
        a28[SplashScreen.codeTable[90]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[99]] = (byte) SplashScreen.codeTable[24];
        a28[SplashScreen.codeTable[35]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[96]] = (byte) SplashScreen.codeTable[91];
        a28[SplashScreen.codeTable[97]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[95]] = (byte) SplashScreen.codeTable[88];
        a28[SplashScreen.codeTable[106]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[94]] = (byte) SplashScreen.codeTable[92];
        a28[SplashScreen.codeTable[104]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[107]] = (byte) SplashScreen.codeTable[56];
        a28[SplashScreen.codeTable[100]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[108]] = (byte) SplashScreen.codeTable[99];
        a28[SplashScreen.codeTable[109]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[70]] = (byte) SplashScreen.codeTable[26];
        a28[SplashScreen.codeTable[102]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[91]] = (byte) SplashScreen.codeTable[29];
        a28[SplashScreen.codeTable[24]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[110]] = (byte) SplashScreen.codeTable[27];
        a28[SplashScreen.codeTable[103]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[111]] = (byte) SplashScreen.codeTable[122];
        a28[SplashScreen.codeTable[93]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[28]] = (byte) SplashScreen.codeTable[71];
        a28[SplashScreen.codeTable[48]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[89]] = (byte) SplashScreen.codeTable[101];
        a28[SplashScreen.codeTable[40]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[112]] = (byte) SplashScreen.codeTable[123];
        a28[SplashScreen.codeTable[113]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[114]] = (byte) SplashScreen.codeTable[76];
        a28[SplashScreen.codeTable[115]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[116]] = (byte) SplashScreen.codeTable[119];
        a28[SplashScreen.codeTable[117]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[87]] = (byte) SplashScreen.codeTable[71];
        a28[SplashScreen.codeTable[53]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[17]] = (byte) SplashScreen.codeTable[73];
        a28[SplashScreen.codeTable[32]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[20]] = (byte) SplashScreen.codeTable[75];
        a28[SplashScreen.codeTable[9]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[56]] = (byte) SplashScreen.codeTable[103];
        a28[SplashScreen.codeTable[82]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[105]] = (byte) SplashScreen.codeTable[95];
        a28[SplashScreen.codeTable[79]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[25]] = (byte) SplashScreen.codeTable[56];
        a28[SplashScreen.codeTable[118]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[72]] = (byte) SplashScreen.codeTable[84];
        a28[SplashScreen.codeTable[119]] = (byte) SplashScreen.codeTable[1];
        a28[SplashScreen.codeTable[101]] = (byte) SplashScreen.codeTable[84];
        String s28 = StringDecoder.decodePairs(a28);
        // Second entry of colorGroup.
        a24[qx2] = StringDecoder.decryptBlowfish(s27, s28);
        // Appended third; colorIndex selects its preselected entry.
        append(colorGroup = new ChoiceGroup(qcode2, qt2, a24, null));
        "".length();

        // Builds the label for the group stored in choices, the fourth item.
        byte[] a29 = new byte[SplashScreen.codeTable[2]];
        a29[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[74];
        a29[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[78];
        a29[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[73];
        a29[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[29];
        a29[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[17];
        a29[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[32];
        a29[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[4];
        a29[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a29[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[53];
        String s29 = StringDecoder.decodePairs(a29);
        byte[] a30 = new byte[SplashScreen.codeTable[71]];
        a30[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[104];
        a30[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[90];
        a30[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[119];
        a30[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[71];
        a30[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[95];
        a30[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[29];
        a30[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[56];
        a30[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[12];
        a30[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[121];
        a30[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[32];
        a30[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[48];
        a30[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[92];
        a30[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[103];
        a30[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[53];
        a30[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[29];
        a30[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[111];
        a30[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[75];
        a30[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[97];
        a30[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[40];
        a30[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[71];
        a30[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[9];
        a30[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[66];
        a30[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[84];
        a30[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a30[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[84];
        String s30 = StringDecoder.decodePairs(a30);
        // Becomes the label of choices.
        String qcode3 = StringDecoder.decryptBlowfish(s29, s30);
        // Same type entry, codeTable[3].
        int qt3 = SplashScreen.codeTable[3];
        // Two entries, with the same slot rule as the other two-entry groups.
        String[] a31 = new String[SplashScreen.codeTable[5]];
        // First slot index for choices.
        int qx3 = SplashScreen.codeTable[1];
        byte[] a32 = new byte[SplashScreen.codeTable[2]];
        a32[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[71];
        a32[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[75];
        a32[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[17];
        a32[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[75];
        a32[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[17];
        a32[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[7];
        a32[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[76];
        a32[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a32[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[74];
        String s32 = StringDecoder.decodePairs(a32);
        byte[] a33 = new byte[SplashScreen.codeTable[23]];
        a33[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[79];
        a33[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[94];
        a33[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[61];
        a33[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[104];
        a33[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[91];
        a33[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[97];
        a33[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[105];
        a33[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[118];
        a33[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[77];
        a33[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[93];
        a33[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[79];
        a33[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[76];
        a33[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[74];
        a33[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[24];
        a33[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[32];
        a33[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[65];
        a33[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[25];
        a33[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[122];
        a33[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[109];
        a33[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[82];
        a33[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[88];
        a33[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[4];
        a33[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[120];
        a33[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[7];
        a33[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[88];
        a33[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[110];
        a33[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[89];
        a33[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[32];
        a33[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[82];
        a33[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[66];
        a33[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[118];
        a33[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a33[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[89];
        String s33 = StringDecoder.decodePairs(a33);
        // First entry of choices.
        a31[qx3] = StringDecoder.decryptBlowfish(s32, s33);

        // Second slot.
        qx3 = SplashScreen.codeTable[3];
        byte[] a34 = new byte[SplashScreen.codeTable[2]];
        a34[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[29];
        a34[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[78];
        a34[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[4];
        a34[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[17];
        a34[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[20];
        a34[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[29];
        a34[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[87];
        a34[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a34[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[74];
        String s34 = StringDecoder.decodePairs(a34);
        // Sized by codeTable[48]; the writes end at index codeTable[28], so every index used must
        // stay below that length.
        byte[] a35 = new byte[SplashScreen.codeTable[48]];
        a35[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[95];
        a35[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[119];
        a35[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[91];
        a35[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[71];
        a35[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[95];
        a35[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[28];
        a35[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[102];
        a35[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[65];
        a35[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[106];
        a35[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[29];
        a35[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[48];
        a35[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[93];
        a35[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[72];
        a35[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[27];
        a35[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[66];
        a35[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[89];
        a35[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[76];
        a35[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[104];
        a35[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[61];
        a35[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[103];
        a35[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[119];
        a35[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[109];
        a35[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[110];
        a35[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[110];
        a35[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[111];
        a35[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[35];
        a35[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[27];
        a35[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[79];
        a35[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[120];
        a35[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[101];
        a35[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[123];
        a35[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[66];
        a35[SplashScreen.codeTable[23]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[66]] = (byte) SplashScreen.codeTable[79];
        a35[SplashScreen.codeTable[90]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[99]] = (byte) SplashScreen.codeTable[17];
        a35[SplashScreen.codeTable[35]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[96]] = (byte) SplashScreen.codeTable[71];
        a35[SplashScreen.codeTable[97]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[95]] = (byte) SplashScreen.codeTable[24];
        a35[SplashScreen.codeTable[106]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[94]] = (byte) SplashScreen.codeTable[66];
        a35[SplashScreen.codeTable[104]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[107]] = (byte) SplashScreen.codeTable[105];
        a35[SplashScreen.codeTable[100]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[108]] = (byte) SplashScreen.codeTable[40];
        a35[SplashScreen.codeTable[109]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[70]] = (byte) SplashScreen.codeTable[72];
        a35[SplashScreen.codeTable[102]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[91]] = (byte) SplashScreen.codeTable[104];
        a35[SplashScreen.codeTable[24]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[110]] = (byte) SplashScreen.codeTable[99];
        a35[SplashScreen.codeTable[103]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[111]] = (byte) SplashScreen.codeTable[111];
        a35[SplashScreen.codeTable[93]] = (byte) SplashScreen.codeTable[1];
        a35[SplashScreen.codeTable[28]] = (byte) SplashScreen.codeTable[84];
        String s35 = StringDecoder.decodePairs(a35);
        // Second entry of choices.
        a31[qx3] = StringDecoder.decryptBlowfish(s34, s35);
        // Appended fourth; counterC selects its preselected entry.
        append(choices = new ChoiceGroup(qcode3, qt3, a31, null));
        "".length();

        // Builds the label for optionGroup, the fifth item.
        byte[] a36 = new byte[SplashScreen.codeTable[2]];
        a36[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[71];
        a36[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[17];
        a36[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[74];
        a36[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[29];
        a36[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[7];
        a36[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[32];
        a36[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[73];
        a36[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a36[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[78];
        String s36 = StringDecoder.decodePairs(a36);
        byte[] a37 = new byte[SplashScreen.codeTable[71]];
        a37[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[53];
        a37[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[95];
        a37[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[92];
        a37[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[56];
        a37[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[89];
        a37[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[97];
        a37[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[102];
        a37[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[122];
        a37[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[65];
        a37[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[94];
        a37[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[89];
        a37[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[111];
        a37[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[61];
        a37[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[121];
        a37[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[105];
        a37[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[35];
        a37[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[43];
        a37[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[65];
        a37[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[101];
        a37[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[71];
        a37[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[121];
        a37[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[122];
        a37[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[84];
        a37[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a37[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[84];
        String s37 = StringDecoder.decodePairs(a37);
        // Becomes optionGroup's label.
        String qcode4 = StringDecoder.decryptBlowfish(s36, s37);
        // This group alone takes its type from codeTable[5]. The constructor later sets both of
        // its entries separately, from connected and flagF, and does not pick a single index as it
        // does for the other groups.
        int qt4 = SplashScreen.codeTable[5];
        // Two entries, in an array of length codeTable[5].
        String[] a38 = new String[SplashScreen.codeTable[5]];
        // First slot index, codeTable[1]; the entry stored here is the one whose state later
        // follows connected.
        int qx4 = SplashScreen.codeTable[1];
        byte[] a39 = new byte[SplashScreen.codeTable[2]];
        a39[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[71];
        a39[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[74];
        a39[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[17];
        a39[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[29];
        a39[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[75];
        a39[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[76];
        a39[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[32];
        a39[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a39[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[74];
        String s39 = StringDecoder.decodePairs(a39);
        byte[] a40 = new byte[SplashScreen.codeTable[23]];
        a40[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[40];
        a40[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[96];
        a40[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[95];
        a40[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[28];
        a40[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[107];
        a40[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[75];
        a40[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[79];
        a40[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[108];
        a40[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[108];
        a40[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[71];
        a40[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[7];
        a40[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[25];
        a40[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[97];
        a40[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[61];
        a40[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[88];
        a40[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[27];
        a40[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[103];
        a40[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[107];
        a40[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[94];
        a40[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[40];
        a40[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[104];
        a40[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[66];
        a40[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[110];
        a40[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[111];
        a40[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[101];
        a40[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[48];
        a40[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[40];
        a40[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[94];
        a40[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[24];
        a40[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[90];
        a40[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[12];
        a40[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a40[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[123];
        String s40 = StringDecoder.decodePairs(a40);
        // First entry of optionGroup.
        a38[qx4] = StringDecoder.decryptBlowfish(s39, s40);

        // Second slot, codeTable[3]; the entry stored here later follows flagF.
        qx4 = SplashScreen.codeTable[3];
        byte[] a41 = new byte[SplashScreen.codeTable[2]];
        a41[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[78];
        a41[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[76];
        a41[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[17];
        a41[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[4];
        a41[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[12];
        a41[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[4];
        a41[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[78];
        a41[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a41[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[71];
        String s41 = StringDecoder.decodePairs(a41);
        // Sized by codeTable[48], with the same last write index as the matching input for
        // choices.
        byte[] a42 = new byte[SplashScreen.codeTable[48]];
        a42[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[121];
        a42[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[96];
        a42[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[35];
        a42[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[76];
        a42[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[12];
        a42[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[66];
        a42[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[122];
        a42[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[82];
        a42[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[106];
        a42[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[70];
        a42[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[92];
        a42[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[119];
        a42[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[121];
        a42[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[65];
        a42[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[97];
        a42[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[94];
        a42[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[91];
        a42[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[72];
        a42[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[109];
        a42[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[12];
        a42[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[119];
        a42[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[28];
        a42[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[72];
        a42[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[105];
        a42[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[120];
        a42[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[92];
        a42[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[90];
        a42[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[92];
        a42[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[104];
        a42[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[96];
        a42[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[20];
        a42[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[87];
        a42[SplashScreen.codeTable[23]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[66]] = (byte) SplashScreen.codeTable[88];
        a42[SplashScreen.codeTable[90]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[99]] = (byte) SplashScreen.codeTable[48];
        a42[SplashScreen.codeTable[35]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[96]] = (byte) SplashScreen.codeTable[71];
        a42[SplashScreen.codeTable[97]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[95]] = (byte) SplashScreen.codeTable[28];
        a42[SplashScreen.codeTable[106]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[94]] = (byte) SplashScreen.codeTable[24];
        a42[SplashScreen.codeTable[104]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[107]] = (byte) SplashScreen.codeTable[108];
        a42[SplashScreen.codeTable[100]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[108]] = (byte) SplashScreen.codeTable[75];
        a42[SplashScreen.codeTable[109]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[70]] = (byte) SplashScreen.codeTable[77];
        a42[SplashScreen.codeTable[102]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[91]] = (byte) SplashScreen.codeTable[77];
        a42[SplashScreen.codeTable[24]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[110]] = (byte) SplashScreen.codeTable[93];
        a42[SplashScreen.codeTable[103]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[111]] = (byte) SplashScreen.codeTable[89];
        a42[SplashScreen.codeTable[93]] = (byte) SplashScreen.codeTable[1];
        a42[SplashScreen.codeTable[28]] = (byte) SplashScreen.codeTable[84];
        String s42 = StringDecoder.decodePairs(a42);
        // Second entry of optionGroup.
        a38[qx4] = StringDecoder.decryptBlowfish(s41, s42);
        // Appended fifth, after all the groups that hold a single selected index.
        append(optionGroup = new ChoiceGroup(qcode4, qt4, a38, null));
        "".length();

        // Builds the label for valueField.
        byte[] a43 = new byte[SplashScreen.codeTable[2]];
        a43[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[29];
        a43[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[9];
        a43[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[74];
        a43[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[32];
        a43[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[17];
        a43[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[4];
        a43[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[17];
        a43[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a43[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[74];
        String s43 = StringDecoder.decodePairs(a43);
        // Sized by codeTable[30], with writes up to index codeTable[101].
        byte[] a44 = new byte[SplashScreen.codeTable[30]];
        a44[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[87];
        a44[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[56];
        a44[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[29];
        a44[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[74];
        a44[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[35];
        a44[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[65];
        a44[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[103];
        a44[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[102];
        a44[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[56];
        a44[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[92];
        a44[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[73];
        a44[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[48];
        a44[SplashScreen.codeTable[41]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[42]] = (byte) SplashScreen.codeTable[120];
        a44[SplashScreen.codeTable[44]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[45]] = (byte) SplashScreen.codeTable[76];
        a44[SplashScreen.codeTable[46]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[47]] = (byte) SplashScreen.codeTable[118];
        a44[SplashScreen.codeTable[49]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[50]] = (byte) SplashScreen.codeTable[48];
        a44[SplashScreen.codeTable[51]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[52]] = (byte) SplashScreen.codeTable[92];
        a44[SplashScreen.codeTable[54]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[55]] = (byte) SplashScreen.codeTable[48];
        a44[SplashScreen.codeTable[57]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[58]] = (byte) SplashScreen.codeTable[12];
        a44[SplashScreen.codeTable[59]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[60]] = (byte) SplashScreen.codeTable[93];
        a44[SplashScreen.codeTable[62]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[63]] = (byte) SplashScreen.codeTable[74];
        a44[SplashScreen.codeTable[64]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[65]] = (byte) SplashScreen.codeTable[120];
        a44[SplashScreen.codeTable[67]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[68]] = (byte) SplashScreen.codeTable[24];
        a44[SplashScreen.codeTable[69]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[61]] = (byte) SplashScreen.codeTable[99];
        a44[SplashScreen.codeTable[71]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[7]] = (byte) SplashScreen.codeTable[17];
        a44[SplashScreen.codeTable[73]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[74]] = (byte) SplashScreen.codeTable[104];
        a44[SplashScreen.codeTable[75]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[76]] = (byte) SplashScreen.codeTable[119];
        a44[SplashScreen.codeTable[29]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[4]] = (byte) SplashScreen.codeTable[90];
        a44[SplashScreen.codeTable[78]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[12]] = (byte) SplashScreen.codeTable[107];
        a44[SplashScreen.codeTable[80]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[81]] = (byte) SplashScreen.codeTable[20];
        a44[SplashScreen.codeTable[83]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[84]] = (byte) SplashScreen.codeTable[82];
        a44[SplashScreen.codeTable[85]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[86]] = (byte) SplashScreen.codeTable[89];
        a44[SplashScreen.codeTable[23]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[66]] = (byte) SplashScreen.codeTable[87];
        a44[SplashScreen.codeTable[90]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[99]] = (byte) SplashScreen.codeTable[90];
        a44[SplashScreen.codeTable[35]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[96]] = (byte) SplashScreen.codeTable[9];
        a44[SplashScreen.codeTable[97]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[95]] = (byte) SplashScreen.codeTable[99];
        a44[SplashScreen.codeTable[106]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[94]] = (byte) SplashScreen.codeTable[106];
        a44[SplashScreen.codeTable[104]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[107]] = (byte) SplashScreen.codeTable[111];
        a44[SplashScreen.codeTable[100]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[108]] = (byte) SplashScreen.codeTable[78];
        a44[SplashScreen.codeTable[109]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[70]] = (byte) SplashScreen.codeTable[61];
        a44[SplashScreen.codeTable[102]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[91]] = (byte) SplashScreen.codeTable[25];
        a44[SplashScreen.codeTable[24]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[110]] = (byte) SplashScreen.codeTable[20];
        a44[SplashScreen.codeTable[103]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[111]] = (byte) SplashScreen.codeTable[61];
        a44[SplashScreen.codeTable[93]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[28]] = (byte) SplashScreen.codeTable[95];
        a44[SplashScreen.codeTable[48]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[89]] = (byte) SplashScreen.codeTable[27];
        a44[SplashScreen.codeTable[40]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[112]] = (byte) SplashScreen.codeTable[105];
        a44[SplashScreen.codeTable[113]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[114]] = (byte) SplashScreen.codeTable[71];
        a44[SplashScreen.codeTable[115]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[116]] = (byte) SplashScreen.codeTable[108];
        a44[SplashScreen.codeTable[117]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[87]] = (byte) SplashScreen.codeTable[78];
        a44[SplashScreen.codeTable[53]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[17]] = (byte) SplashScreen.codeTable[94];
        a44[SplashScreen.codeTable[32]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[20]] = (byte) SplashScreen.codeTable[65];
        a44[SplashScreen.codeTable[9]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[56]] = (byte) SplashScreen.codeTable[88];
        a44[SplashScreen.codeTable[82]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[105]] = (byte) SplashScreen.codeTable[75];
        a44[SplashScreen.codeTable[79]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[25]] = (byte) SplashScreen.codeTable[66];
        a44[SplashScreen.codeTable[118]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[72]] = (byte) SplashScreen.codeTable[84];
        a44[SplashScreen.codeTable[119]] = (byte) SplashScreen.codeTable[1];
        a44[SplashScreen.codeTable[101]] = (byte) SplashScreen.codeTable[84];
        // The label is decrypted inline and the text is amount in decimal. Maximum size is
        // codeTable[14] and constraints are codeTable[5]. If the digits of amount exceed that size
        // or break the constraints, the TextField constructor throws IllegalArgumentException, and
        // construction stops before any command is added.
        append(valueField = new TextField(StringDecoder.decryptBlowfish(s43, StringDecoder.decodePairs(a44)), String.valueOf(SplashScreen.amount), SplashScreen.codeTable[14], SplashScreen.codeTable[5]));
        "".length();

        // Builds the label for the command kept in saveCommand.
        byte[] a45 = new byte[SplashScreen.codeTable[2]];
        a45[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[20];
        a45[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[12];
        a45[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[7];
        a45[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[9];
        a45[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[73];
        a45[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[29];
        a45[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[17];
        a45[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a45[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[71];
        String s45 = StringDecoder.decodePairs(a45);
        // A shorter longer input, sized by codeTable[41], whose writes stop at index
        // codeTable[39].
        byte[] a46 = new byte[SplashScreen.codeTable[41]];
        a46[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[7];
        a46[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[32];
        a46[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[99];
        a46[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[73];
        a46[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[78];
        a46[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[40];
        a46[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[7];
        a46[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[93];
        a46[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[79];
        a46[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[90];
        a46[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[56];
        a46[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a46[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[84];
        // The type comes from codeTable[8] and the priority from codeTable[1]. The command is kept
        // in a field, so a handler can recognise it by reference.
        addCommand(saveCommand = new Command(StringDecoder.decryptBlowfish(s45, StringDecoder.decodePairs(a46)), SplashScreen.codeTable[8], SplashScreen.codeTable[1]));

        // Builds the label for the second command.
        byte[] a47 = new byte[SplashScreen.codeTable[2]];
        a47[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[78];
        a47[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[32];
        a47[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[78];
        a47[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[73];
        a47[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[87];
        a47[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[87];
        a47[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[73];
        a47[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a47[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[20];
        String s47 = StringDecoder.decodePairs(a47);
        // Same length entry, codeTable[41], as the first command's longer input.
        byte[] a48 = new byte[SplashScreen.codeTable[41]];
        a48[SplashScreen.codeTable[1]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[3]] = (byte) SplashScreen.codeTable[91];
        a48[SplashScreen.codeTable[5]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[6]] = (byte) SplashScreen.codeTable[70];
        a48[SplashScreen.codeTable[8]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[0]] = (byte) SplashScreen.codeTable[7];
        a48[SplashScreen.codeTable[10]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[11]] = (byte) SplashScreen.codeTable[111];
        a48[SplashScreen.codeTable[13]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[14]] = (byte) SplashScreen.codeTable[30];
        a48[SplashScreen.codeTable[15]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[16]] = (byte) SplashScreen.codeTable[25];
        a48[SplashScreen.codeTable[18]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[19]] = (byte) SplashScreen.codeTable[27];
        a48[SplashScreen.codeTable[21]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[22]] = (byte) SplashScreen.codeTable[40];
        a48[SplashScreen.codeTable[2]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[31]] = (byte) SplashScreen.codeTable[104];
        a48[SplashScreen.codeTable[33]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[34]] = (byte) SplashScreen.codeTable[29];
        a48[SplashScreen.codeTable[36]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[37]] = (byte) SplashScreen.codeTable[17];
        a48[SplashScreen.codeTable[38]] = (byte) SplashScreen.codeTable[1];
        a48[SplashScreen.codeTable[39]] = (byte) SplashScreen.codeTable[84];
        String s48 = StringDecoder.decodePairs(a48);
        // Uses type codeTable[11] and the same priority entry as saveCommand. No reference is
        // kept, so it can only be told apart from saveCommand by its label or type.
        addCommand(new Command(StringDecoder.decryptBlowfish(s47, s48), SplashScreen.codeTable[11], SplashScreen.codeTable[1]));
        // Registers this form for its own command events. It comes after both addCommand calls,
        // but the order does not matter to the listener.
        this.setCommandListener(this);
        // Must come after every append, because each call goes through a field assigned during an
        // append. The selected flag is the constant codeTable[3] != 0, not a stored setting.
        firstChoice.setSelectedIndex(SplashScreen.counterA, SplashScreen.codeTable[3] != 0);
        // Restores colorGroup from colorIndex, with the same range rule and the same constant
        // flag.
        colorGroup.setSelectedIndex(SplashScreen.colorIndex, SplashScreen.codeTable[3] != 0);
        // Restores choices from counterC.
        choices.setSelectedIndex(SplashScreen.counterC, SplashScreen.codeTable[3] != 0);
        // Sets the entry at slot codeTable[1] to the current value of connected, and not a fixed
        // table value.
        optionGroup.setSelectedIndex(SplashScreen.codeTable[1], SplashScreen.connected);
        // Sets the entry at slot codeTable[3] to flagF. Both flags start from the same table
        // entry, so unless other code changes one of them, both entries begin in the same state.
        optionGroup.setSelectedIndex(SplashScreen.codeTable[3], SplashScreen.flagF);
        // Restores fourthChoice last. Its index is counterD, which must be below that group's two
        // entries, or IndexOutOfBoundsException is thrown after the rest of the form is already
        // built.
        fourthChoice.setSelectedIndex(SplashScreen.counterD, SplashScreen.codeTable[3] != 0);

    }

}
