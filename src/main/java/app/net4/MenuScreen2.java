package app.net4;

import runtime.StringDecoder;import app.common.Static;
import app.ItemTable;
import app.common.PacketDispatcher;
import app.common.Task;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.GameCanvas;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

// Menu screen holding the entry list, its forms and the menu commands.
public final class MenuScreen2 implements CommandListener {
    /**
     * Built in the constructor with Command type codes[11] = 7, which MIDP defines as EXIT, and
     * priority codes[2] = 1. It goes on both the entry List and the empty-state Form. Its handler
     * writes items to the record store and hands the display to GameCanvas.instance.
     */
    private Command backCommand;
    /**
     * Type and priority are both codes[2] = 1, and type 1 is SCREEN in MIDP. It is added to both
     * screens built by show(), so the user can add an entry whether or not the list is empty. The
     * handler builds a fresh editForm each time.
     */
    private Command addEntryCommand;
    /**
     * Type 1 (SCREEN) with priority codes[4] = 2. MIDP treats a lower priority number as more
     * important, so this ranks after addEntryCommand. show() adds it only to entryList, so
     * whenever it fires, entryList has been built and the delete handler can read its selection.
     */
    private Command deleteCommand;
    /**
     * Type codes[7] = 4, which is OK in MIDP, with priority 1. It is attached only to editForm,
     * and its handler commits the text of inputField to items before calling show().
     */
    private Command exitCommand;
    /**
     * Same type (7, EXIT) and priority as backCommand. It only ever sits on editForm, which never
     * carries backCommand, so the two never compete on one screen. Its handler drops the typed
     * text by calling show() without reading inputField.
     */
    private Command cancelCommand;
    /**
     * Rebuilt on every show() call while items is non-empty. Rows are appended in Vector order, so
     * at build time row k shows items.elementAt(k). Later deletes keep the two aligned by removing
     * the row and the first equal Vector element.
     */
    private List entryList;
    /**
     * Built by show() only when items holds no entries. It carries backCommand and addEntryCommand
     * but not deleteCommand.
     */
    private Form form;
    /**
     * Replaced with a new Form each time addEntryCommand fires. The previous one is simply
     * dropped, so no input survives between two add actions.
     */
    private Form editForm;
    /**
     * Reassigned whenever addEntryCommand builds editForm. The exitCommand handler reads it, so
     * that handler relies on an add action having happened first on this instance.
     */
    private TextField inputField;
    /**
     * Set from an image resource in show() on the non-empty path. If loading throws, the field
     * keeps its earlier value (null on first use), and List.append accepts a null image, so rows
     * then show text only.
     */
    private Image icon;
    /**
     * Holds Strings, is static and so is shared by every instance. loadSettings appends stored
     * entries, the exit and delete handlers add and remove, the back handler joins and stores it,
     * and isListed searches it.
     */
    private static Vector items;
    /**
     * Set by initStatics and again by getInstance whenever it is null, which is the state clears
     * leaves behind.
     */
    public static MenuScreen2 instance;
    /**
     * Loop condition of pollServer. A pass checks it only at the top of the loop, and pollServer
     * sets it false after a matched reply has been fully parsed and applied, which ends polling.
     */
    public static boolean opened;
    /**
     * Holds whether the last server reply equalled the expected greeting. While it is true, a poll
     * pass skips sending Protocol.title and only reads.
     */
    public static boolean modified;
    /**
     * Receives each trimmed line of the server's item list in pollServer. Nothing here clears it,
     * so successive successful polls keep appending.
     */
    public static StringList screen;
    /**
     * Set true in pollServer right after Protocol.title is sent. While it is false, each poll pass
     * calls Session.showHelp first. loadSettings declares a local variable with the same name,
     * which does not touch this field.
     */
    public static boolean loaded;
    /**
     * 126 integers filled by initDecodeTable. Every array length, array index, command type,
     * priority and loop bound in the class reads from it, so it must be filled before any other
     * member runs. clears sets it to null.
     */
    private static int[] codes;

    static {
        Static.regClass(148);
        // Runs once when the class is first initialized, right after the registration call.
        // Because of this, the shared instance, its stored entries and the codes table all exist
        // before any other code of the class can run.
        MenuScreen2.initStatics();
    }

    /**
     * The order is required. codes comes first because the constructor and loadSettings index into
     * it. items comes before instance because the constructor's loadSettings appends to items.
     * Calling this again replaces items and screen with empty objects before building the new
     * instance, so afterwards items holds only what is stored.
     */
    public static void initStatics() {
        MenuScreen2.initDecodeTable();
        MenuScreen2.items = new Vector<>();
        MenuScreen2.instance = new MenuScreen2();
        MenuScreen2.screen = new StringList();
    }

    /**
     * Returns the shared instance, constructing one when the field is null. Each construction runs
     * loadSettings, which appends the stored entries to the static items without emptying it
     * first, so building a second instance while items is populated adds the stored entries again.
     */
    public static MenuScreen2 getInstance() {
        if (isNull((Object)MenuScreen2.instance)) {
            MenuScreen2.instance = new MenuScreen2();
        }
        return MenuScreen2.instance;
    }

    /**
     * loadSettings runs first so items is populated before any screen is built. The five Commands
     * are then created, each with a label decoded from a 16-byte and a 24-byte array. No screen is
     * shown here; show() has to be called for that.
     */
    public MenuScreen2() {
        MenuScreen2.loadSettings();
        // Command labels are stored encoded and decrypted at runtime.
        final byte[] backLabelBytes = new byte[codes[0]];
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
        // packBytes turns the filled array into the String that is passed as the first argument of
        // decryptBlowfish below.
        final String backLabel = StringDecoder.packBytes(backLabelBytes);
        // Second array of the pair, length codes[23] = 3 << 3 = 24. Its indexes run on past 15
        // through codes[0] = 16, codes[30] = 17, codes[32] = 18 and so on up to codes[39] = 23,
        // again with zero in every even slot.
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
        backKeyBytes[codes[0]] = (byte)codes[1];
        backKeyBytes[codes[30]] = (byte)codes[31];
        backKeyBytes[codes[32]] = (byte)codes[1];
        backKeyBytes[codes[33]] = (byte)codes[34];
        backKeyBytes[codes[35]] = (byte)codes[1];
        backKeyBytes[codes[36]] = (byte)codes[37];
        backKeyBytes[codes[38]] = (byte)codes[1];
        backKeyBytes[codes[39]] = (byte)codes[40];
        final String backKey = StringDecoder.packBytes(backKeyBytes);
        // The label comes from decryptBlowfish applied to the two packed strings. Worked value for
        // the type: codes[11] = ((0xd7 ^ 0x96) << 1) ^ (81 + 56 - 58 + 54) = (65 << 1) ^ 133 = 130
        // ^ 133 = 7.
        this.backCommand = new Command(StringDecoder.decryptBlowfish(backLabel, backKey), codes[11], codes[2]);
        // The label of the add command follows the same 16-byte plus 24-byte layout as the back
        // label, with different values in the odd slots.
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
        // Type and priority are both codes[2] = 1. The command is added to both screens built by
        // show() and handled by the second branch of commandAction.
        this.addEntryCommand = new Command(StringDecoder.decryptBlowfish(addEntryLabel, addEntryKey), codes[2], codes[2]);
        // The label pair for the delete command follows the same layout, with its own values.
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
        // Priority codes[4] = 2, one step less important than the other two commands on entryList.
        this.deleteCommand = new Command(StringDecoder.decryptBlowfish(deleteLabel, deleteKey), codes[2], codes[4]);
        // The label pair for the command that confirms a new entry on editForm.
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
        // Type codes[7] = 1 << (1 << 1) = 4, which MIDP defines as OK. The handler in
        // commandAction appends the typed text to items.
        this.exitCommand = new Command(StringDecoder.decryptBlowfish(exitLabel, exitKey), codes[7], codes[2]);
        // The label pair for the command that leaves editForm without saving.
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
        // Same type (7) and priority (1) as backCommand. The two are told apart only by object
        // identity in commandAction.
        this.cancelCommand = new Command(StringDecoder.decryptBlowfish(cancelLabel, cancelKey), codes[11], codes[2]);
    }

    /**
     * Puts either the entry List or the empty-state Form on the MIDlet's Display and registers
     * this object as listener. The choice is made on items.size() at call time. Both the cancel
     * and exit handlers call this again, so the screen is always rebuilt from items rather than
     * updated in place.
     */
    public final void show() {
        // size() is never negative, so this branch runs exactly when items has at least one entry.
        if (!MenuScreen2.isNotPositive(items.size())) {
            try {
                // Packed strings for the icon's resource name: a 16-byte array and a 48-byte array
                // (codes[49] = 3 << 4 = 48), filled in the same even-zero, odd-value pattern.
                byte[] keyBytes = new byte[codes[0]];
                keyBytes[codes[1]] = (byte) codes[1];
                keyBytes[codes[2]] = (byte) codes[20];
                keyBytes[codes[4]] = (byte) codes[1];
                keyBytes[codes[5]] = (byte) codes[44];
                keyBytes[codes[7]] = (byte) codes[1];
                keyBytes[codes[8]] = (byte) codes[60];
                keyBytes[codes[10]] = (byte) codes[1];
                keyBytes[codes[11]] = (byte) codes[60];
                keyBytes[codes[13]] = (byte) codes[1];
                keyBytes[codes[14]] = (byte) codes[6];
                keyBytes[codes[16]] = (byte) codes[1];
                keyBytes[codes[17]] = (byte) codes[49];
                keyBytes[codes[18]] = (byte) codes[1];
                keyBytes[codes[19]] = (byte) codes[60];
                keyBytes[codes[21]] = (byte) codes[1];
                keyBytes[codes[22]] = (byte) codes[42];
                String key = StringDecoder.packBytes(keyBytes);
                byte[] valueBytes = new byte[codes[49]];
                valueBytes[codes[1]] = (byte) codes[1];
                valueBytes[codes[2]] = (byte) codes[47];
                valueBytes[codes[4]] = (byte) codes[1];
                valueBytes[codes[5]] = (byte) codes[74];
                valueBytes[codes[7]] = (byte) codes[1];
                valueBytes[codes[8]] = (byte) codes[72];
                valueBytes[codes[10]] = (byte) codes[1];
                valueBytes[codes[11]] = (byte) codes[12];
                valueBytes[codes[13]] = (byte) codes[1];
                valueBytes[codes[14]] = (byte) codes[99];
                valueBytes[codes[16]] = (byte) codes[1];
                valueBytes[codes[17]] = (byte) codes[76];
                valueBytes[codes[18]] = (byte) codes[1];
                valueBytes[codes[19]] = (byte) codes[45];
                valueBytes[codes[21]] = (byte) codes[1];
                valueBytes[codes[22]] = (byte) codes[121];
                valueBytes[codes[0]] = (byte) codes[1];
                valueBytes[codes[30]] = (byte) codes[47];
                valueBytes[codes[32]] = (byte) codes[1];
                valueBytes[codes[33]] = (byte) codes[54];
                valueBytes[codes[35]] = (byte) codes[1];
                valueBytes[codes[36]] = (byte) codes[48];
                valueBytes[codes[38]] = (byte) codes[1];
                valueBytes[codes[39]] = (byte) codes[68];
                valueBytes[codes[23]] = (byte) codes[1];
                valueBytes[codes[75]] = (byte) codes[119];
                valueBytes[codes[77]] = (byte) codes[1];
                valueBytes[codes[78]] = (byte) codes[122];
                valueBytes[codes[79]] = (byte) codes[1];
                valueBytes[codes[80]] = (byte) codes[50];
                valueBytes[codes[81]] = (byte) codes[1];
                valueBytes[codes[82]] = (byte) codes[60];
                valueBytes[codes[83]] = (byte) codes[1];
                valueBytes[codes[84]] = (byte) codes[121];
                valueBytes[codes[85]] = (byte) codes[1];
                valueBytes[codes[86]] = (byte) codes[72];
                valueBytes[codes[87]] = (byte) codes[1];
                valueBytes[codes[88]] = (byte) codes[106];
                valueBytes[codes[89]] = (byte) codes[1];
                valueBytes[codes[90]] = (byte) codes[99];
                valueBytes[codes[91]] = (byte) codes[1];
                valueBytes[codes[92]] = (byte) codes[58];
                valueBytes[codes[94]] = (byte) codes[1];
                valueBytes[codes[70]] = (byte) codes[74];
                valueBytes[codes[95]] = (byte) codes[1];
                valueBytes[codes[96]] = (byte) codes[40];
                valueBytes[codes[97]] = (byte) codes[1];
                valueBytes[codes[45]] = (byte) codes[40];
                // Image.createImage(String) loads a resource image by name and throws IOException
                // when it is missing or unreadable. The catch below leaves icon unchanged, so the
                // list is still shown.
                this.icon = Image.createImage(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(valueBytes)));
            }
            catch (Exception ex) {
                // the icon is optional; the list is shown without it
            }
            // Title pair for the List. The 16-byte key and 64-byte value arrays (codes[69] = 1 <<
            // 6 = 64) hold exactly the same values as the Form title built on the empty path
            // below, so both screens carry the same title.
            byte[] keyBytes = new byte[codes[0]];
            keyBytes[codes[1]] = (byte) codes[1];
            keyBytes[codes[2]] = (byte) codes[12];
            keyBytes[codes[4]] = (byte) codes[1];
            keyBytes[codes[5]] = (byte) codes[20];
            keyBytes[codes[7]] = (byte) codes[1];
            keyBytes[codes[8]] = (byte) codes[41];
            keyBytes[codes[10]] = (byte) codes[1];
            keyBytes[codes[11]] = (byte) codes[68];
            keyBytes[codes[13]] = (byte) codes[1];
            keyBytes[codes[14]] = (byte) codes[6];
            keyBytes[codes[16]] = (byte) codes[1];
            keyBytes[codes[17]] = (byte) codes[12];
            keyBytes[codes[18]] = (byte) codes[1];
            keyBytes[codes[19]] = (byte) codes[15];
            keyBytes[codes[21]] = (byte) codes[1];
            keyBytes[codes[22]] = (byte) codes[68];
            String key = StringDecoder.packBytes(keyBytes);
            byte[] valueBytes = new byte[codes[69]];
            valueBytes[codes[1]] = (byte) codes[1];
            valueBytes[codes[2]] = (byte) codes[56];
            valueBytes[codes[4]] = (byte) codes[1];
            valueBytes[codes[5]] = (byte) codes[20];
            valueBytes[codes[7]] = (byte) codes[1];
            valueBytes[codes[8]] = (byte) codes[70];
            valueBytes[codes[10]] = (byte) codes[1];
            valueBytes[codes[11]] = (byte) codes[71];
            valueBytes[codes[13]] = (byte) codes[1];
            valueBytes[codes[14]] = (byte) codes[31];
            valueBytes[codes[16]] = (byte) codes[1];
            valueBytes[codes[17]] = (byte) codes[54];
            valueBytes[codes[18]] = (byte) codes[1];
            valueBytes[codes[19]] = (byte) codes[72];
            valueBytes[codes[21]] = (byte) codes[1];
            valueBytes[codes[22]] = (byte) codes[73];
            valueBytes[codes[0]] = (byte) codes[1];
            valueBytes[codes[30]] = (byte) codes[42];
            valueBytes[codes[32]] = (byte) codes[1];
            valueBytes[codes[33]] = (byte) codes[28];
            valueBytes[codes[35]] = (byte) codes[1];
            valueBytes[codes[36]] = (byte) codes[74];
            valueBytes[codes[38]] = (byte) codes[1];
            valueBytes[codes[39]] = (byte) codes[27];
            valueBytes[codes[23]] = (byte) codes[1];
            valueBytes[codes[75]] = (byte) codes[76];
            valueBytes[codes[77]] = (byte) codes[1];
            valueBytes[codes[78]] = (byte) codes[60];
            valueBytes[codes[79]] = (byte) codes[1];
            valueBytes[codes[80]] = (byte) codes[65];
            valueBytes[codes[81]] = (byte) codes[1];
            valueBytes[codes[82]] = (byte) codes[50];
            valueBytes[codes[83]] = (byte) codes[1];
            valueBytes[codes[84]] = (byte) codes[63];
            valueBytes[codes[85]] = (byte) codes[1];
            valueBytes[codes[86]] = (byte) codes[73];
            valueBytes[codes[87]] = (byte) codes[1];
            valueBytes[codes[88]] = (byte) codes[50];
            valueBytes[codes[89]] = (byte) codes[1];
            valueBytes[codes[90]] = (byte) codes[64];
            valueBytes[codes[91]] = (byte) codes[1];
            valueBytes[codes[92]] = (byte) codes[93];
            valueBytes[codes[94]] = (byte) codes[1];
            valueBytes[codes[70]] = (byte) codes[57];
            valueBytes[codes[95]] = (byte) codes[1];
            valueBytes[codes[96]] = (byte) codes[46];
            valueBytes[codes[97]] = (byte) codes[1];
            valueBytes[codes[45]] = (byte) codes[31];
            valueBytes[codes[49]] = (byte) codes[1];
            valueBytes[codes[68]] = (byte) codes[98];
            valueBytes[codes[43]] = (byte) codes[1];
            valueBytes[codes[20]] = (byte) codes[52];
            valueBytes[codes[12]] = (byte) codes[1];
            valueBytes[codes[15]] = (byte) codes[74];
            valueBytes[codes[6]] = (byte) codes[1];
            valueBytes[codes[52]] = (byte) codes[99];
            valueBytes[codes[67]] = (byte) codes[1];
            valueBytes[codes[42]] = (byte) codes[100];
            valueBytes[codes[101]] = (byte) codes[1];
            valueBytes[codes[102]] = (byte) codes[41];
            valueBytes[codes[103]] = (byte) codes[1];
            valueBytes[codes[40]] = (byte) codes[98];
            valueBytes[codes[104]] = (byte) codes[1];
            valueBytes[codes[105]] = (byte) codes[47];
            // The second argument is codes[5] = 3, which is List.IMPLICIT. Selecting a row on an
            // implicit list delivers List.SELECT_COMMAND, which matches no branch of
            // commandAction, so selection alone does nothing.
            this.entryList = new List(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(valueBytes)), codes[5]);
            // The loop runs while i < items.size(), appending each entry with the current icon.
            // With three entries it appends rows 0, 1 and 2 in Vector order.
            int i = codes[1];
            while (!MenuScreen2.isAtLeast(i, items.size())) {
                String entry = (String)items.elementAt(i);
                this.entryList.append(entry, this.icon);
                ++i;
            }
            // deleteCommand is added only here, which keeps it on a screen where getSelectedIndex
            // has a list to read from.
            this.entryList.addCommand(this.backCommand);
            this.entryList.addCommand(this.addEntryCommand);
            this.entryList.addCommand(this.deleteCommand);
            // Routes all three commands to commandAction on this instance.
            this.entryList.setCommandListener(this);
            // ItemTable.instance must already be set for getDisplay to find this MIDlet's Display.
            Display.getDisplay(ItemTable.instance).setCurrent(this.entryList);
            // Returning here stops the empty-state Form below from also being built.
            return;
        }
        // Empty-list path. These title arrays match the List title arrays, value for value.
        byte[] keyBytes = new byte[codes[0]];
        keyBytes[codes[1]] = (byte) codes[1];
        keyBytes[codes[2]] = (byte) codes[12];
        keyBytes[codes[4]] = (byte) codes[1];
        keyBytes[codes[5]] = (byte) codes[20];
        keyBytes[codes[7]] = (byte) codes[1];
        keyBytes[codes[8]] = (byte) codes[41];
        keyBytes[codes[10]] = (byte) codes[1];
        keyBytes[codes[11]] = (byte) codes[68];
        keyBytes[codes[13]] = (byte) codes[1];
        keyBytes[codes[14]] = (byte) codes[6];
        keyBytes[codes[16]] = (byte) codes[1];
        keyBytes[codes[17]] = (byte) codes[12];
        keyBytes[codes[18]] = (byte) codes[1];
        keyBytes[codes[19]] = (byte) codes[15];
        keyBytes[codes[21]] = (byte) codes[1];
        keyBytes[codes[22]] = (byte) codes[68];
        String key = StringDecoder.packBytes(keyBytes);
        byte[] valueBytes = new byte[codes[69]];
        valueBytes[codes[1]] = (byte) codes[1];
        valueBytes[codes[2]] = (byte) codes[56];
        valueBytes[codes[4]] = (byte) codes[1];
        valueBytes[codes[5]] = (byte) codes[20];
        valueBytes[codes[7]] = (byte) codes[1];
        valueBytes[codes[8]] = (byte) codes[70];
        valueBytes[codes[10]] = (byte) codes[1];
        valueBytes[codes[11]] = (byte) codes[71];
        valueBytes[codes[13]] = (byte) codes[1];
        valueBytes[codes[14]] = (byte) codes[31];
        valueBytes[codes[16]] = (byte) codes[1];
        valueBytes[codes[17]] = (byte) codes[54];
        valueBytes[codes[18]] = (byte) codes[1];
        valueBytes[codes[19]] = (byte) codes[72];
        valueBytes[codes[21]] = (byte) codes[1];
        valueBytes[codes[22]] = (byte) codes[73];
        valueBytes[codes[0]] = (byte) codes[1];
        valueBytes[codes[30]] = (byte) codes[42];
        valueBytes[codes[32]] = (byte) codes[1];
        valueBytes[codes[33]] = (byte) codes[28];
        valueBytes[codes[35]] = (byte) codes[1];
        valueBytes[codes[36]] = (byte) codes[74];
        valueBytes[codes[38]] = (byte) codes[1];
        valueBytes[codes[39]] = (byte) codes[27];
        valueBytes[codes[23]] = (byte) codes[1];
        valueBytes[codes[75]] = (byte) codes[76];
        valueBytes[codes[77]] = (byte) codes[1];
        valueBytes[codes[78]] = (byte) codes[60];
        valueBytes[codes[79]] = (byte) codes[1];
        valueBytes[codes[80]] = (byte) codes[65];
        valueBytes[codes[81]] = (byte) codes[1];
        valueBytes[codes[82]] = (byte) codes[50];
        valueBytes[codes[83]] = (byte) codes[1];
        valueBytes[codes[84]] = (byte) codes[63];
        valueBytes[codes[85]] = (byte) codes[1];
        valueBytes[codes[86]] = (byte) codes[73];
        valueBytes[codes[87]] = (byte) codes[1];
        valueBytes[codes[88]] = (byte) codes[50];
        valueBytes[codes[89]] = (byte) codes[1];
        valueBytes[codes[90]] = (byte) codes[64];
        valueBytes[codes[91]] = (byte) codes[1];
        valueBytes[codes[92]] = (byte) codes[93];
        valueBytes[codes[94]] = (byte) codes[1];
        valueBytes[codes[70]] = (byte) codes[57];
        valueBytes[codes[95]] = (byte) codes[1];
        valueBytes[codes[96]] = (byte) codes[46];
        valueBytes[codes[97]] = (byte) codes[1];
        valueBytes[codes[45]] = (byte) codes[31];
        valueBytes[codes[49]] = (byte) codes[1];
        valueBytes[codes[68]] = (byte) codes[98];
        valueBytes[codes[43]] = (byte) codes[1];
        valueBytes[codes[20]] = (byte) codes[52];
        valueBytes[codes[12]] = (byte) codes[1];
        valueBytes[codes[15]] = (byte) codes[74];
        valueBytes[codes[6]] = (byte) codes[1];
        valueBytes[codes[52]] = (byte) codes[99];
        valueBytes[codes[67]] = (byte) codes[1];
        valueBytes[codes[42]] = (byte) codes[100];
        valueBytes[codes[101]] = (byte) codes[1];
        valueBytes[codes[102]] = (byte) codes[41];
        valueBytes[codes[103]] = (byte) codes[1];
        valueBytes[codes[40]] = (byte) codes[98];
        valueBytes[codes[104]] = (byte) codes[1];
        valueBytes[codes[105]] = (byte) codes[47];
        // A new Form is created on every call, so an older one from a previous call is dropped.
        this.form = new Form(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(valueBytes)));
        // Packed strings for the text shown on the empty Form. The second array has length
        // codes[106] = ((5 << 5) ^ 167) << 4 = 7 << 4 = 112.
        byte[] messageKeyBytes = new byte[codes[0]];
        messageKeyBytes[codes[1]] = (byte) codes[1];
        messageKeyBytes[codes[2]] = (byte) codes[15];
        messageKeyBytes[codes[4]] = (byte) codes[1];
        messageKeyBytes[codes[5]] = (byte) codes[52];
        messageKeyBytes[codes[7]] = (byte) codes[1];
        messageKeyBytes[codes[8]] = (byte) codes[20];
        messageKeyBytes[codes[10]] = (byte) codes[1];
        messageKeyBytes[codes[11]] = (byte) codes[43];
        messageKeyBytes[codes[13]] = (byte) codes[1];
        messageKeyBytes[codes[14]] = (byte) codes[15];
        messageKeyBytes[codes[16]] = (byte) codes[1];
        messageKeyBytes[codes[17]] = (byte) codes[49];
        messageKeyBytes[codes[18]] = (byte) codes[1];
        messageKeyBytes[codes[19]] = (byte) codes[42];
        messageKeyBytes[codes[21]] = (byte) codes[1];
        messageKeyBytes[codes[22]] = (byte) codes[9];
        String messageKey = StringDecoder.packBytes(messageKeyBytes);
        byte[] messageBytes = new byte[codes[106]];
        messageBytes[codes[1]] = (byte) codes[1];
        messageBytes[codes[2]] = (byte) codes[58];
        messageBytes[codes[4]] = (byte) codes[1];
        messageBytes[codes[5]] = (byte) codes[98];
        messageBytes[codes[7]] = (byte) codes[1];
        messageBytes[codes[8]] = (byte) codes[25];
        messageBytes[codes[10]] = (byte) codes[1];
        messageBytes[codes[11]] = (byte) codes[74];
        messageBytes[codes[13]] = (byte) codes[1];
        messageBytes[codes[14]] = (byte) codes[107];
        messageBytes[codes[16]] = (byte) codes[1];
        messageBytes[codes[17]] = (byte) codes[24];
        messageBytes[codes[18]] = (byte) codes[1];
        messageBytes[codes[19]] = (byte) codes[66];
        messageBytes[codes[21]] = (byte) codes[1];
        messageBytes[codes[22]] = (byte) codes[37];
        messageBytes[codes[0]] = (byte) codes[1];
        messageBytes[codes[30]] = (byte) codes[62];
        messageBytes[codes[32]] = (byte) codes[1];
        messageBytes[codes[33]] = (byte) codes[41];
        messageBytes[codes[35]] = (byte) codes[1];
        messageBytes[codes[36]] = (byte) codes[44];
        messageBytes[codes[38]] = (byte) codes[1];
        messageBytes[codes[39]] = (byte) codes[28];
        messageBytes[codes[23]] = (byte) codes[1];
        messageBytes[codes[75]] = (byte) codes[56];
        messageBytes[codes[77]] = (byte) codes[1];
        messageBytes[codes[78]] = (byte) codes[31];
        messageBytes[codes[79]] = (byte) codes[1];
        messageBytes[codes[80]] = (byte) codes[41];
        messageBytes[codes[81]] = (byte) codes[1];
        messageBytes[codes[82]] = (byte) codes[100];
        messageBytes[codes[83]] = (byte) codes[1];
        messageBytes[codes[84]] = (byte) codes[48];
        messageBytes[codes[85]] = (byte) codes[1];
        messageBytes[codes[86]] = (byte) codes[51];
        messageBytes[codes[87]] = (byte) codes[1];
        messageBytes[codes[88]] = (byte) codes[46];
        messageBytes[codes[89]] = (byte) codes[1];
        messageBytes[codes[90]] = (byte) codes[55];
        messageBytes[codes[91]] = (byte) codes[1];
        messageBytes[codes[92]] = (byte) codes[41];
        messageBytes[codes[94]] = (byte) codes[1];
        messageBytes[codes[70]] = (byte) codes[27];
        messageBytes[codes[95]] = (byte) codes[1];
        messageBytes[codes[96]] = (byte) codes[6];
        messageBytes[codes[97]] = (byte) codes[1];
        messageBytes[codes[45]] = (byte) codes[108];
        messageBytes[codes[49]] = (byte) codes[1];
        messageBytes[codes[68]] = (byte) codes[93];
        messageBytes[codes[43]] = (byte) codes[1];
        messageBytes[codes[20]] = (byte) codes[68];
        messageBytes[codes[12]] = (byte) codes[1];
        messageBytes[codes[15]] = (byte) codes[50];
        messageBytes[codes[6]] = (byte) codes[1];
        messageBytes[codes[52]] = (byte) codes[70];
        messageBytes[codes[67]] = (byte) codes[1];
        messageBytes[codes[42]] = (byte) codes[27];
        messageBytes[codes[101]] = (byte) codes[1];
        messageBytes[codes[102]] = (byte) codes[29];
        messageBytes[codes[103]] = (byte) codes[1];
        messageBytes[codes[40]] = (byte) codes[12];
        messageBytes[codes[104]] = (byte) codes[1];
        messageBytes[codes[105]] = (byte) codes[29];
        messageBytes[codes[69]] = (byte) codes[1];
        messageBytes[codes[53]] = (byte) codes[109];
        messageBytes[codes[54]] = (byte) codes[1];
        messageBytes[codes[58]] = (byte) codes[46];
        messageBytes[codes[62]] = (byte) codes[1];
        messageBytes[codes[59]] = (byte) codes[24];
        messageBytes[codes[100]] = (byte) codes[1];
        messageBytes[codes[34]] = (byte) codes[15];
        messageBytes[codes[76]] = (byte) codes[1];
        messageBytes[codes[108]] = (byte) codes[31];
        messageBytes[codes[107]] = (byte) codes[1];
        messageBytes[codes[110]] = (byte) codes[76];
        messageBytes[codes[24]] = (byte) codes[1];
        messageBytes[codes[57]] = (byte) codes[49];
        messageBytes[codes[27]] = (byte) codes[1];
        messageBytes[codes[109]] = (byte) codes[15];
        messageBytes[codes[61]] = (byte) codes[1];
        messageBytes[codes[56]] = (byte) codes[62];
        messageBytes[codes[93]] = (byte) codes[1];
        messageBytes[codes[111]] = (byte) codes[63];
        messageBytes[codes[47]] = (byte) codes[1];
        messageBytes[codes[50]] = (byte) codes[49];
        messageBytes[codes[46]] = (byte) codes[1];
        messageBytes[codes[48]] = (byte) codes[100];
        messageBytes[codes[72]] = (byte) codes[1];
        messageBytes[codes[31]] = (byte) codes[3];
        messageBytes[codes[26]] = (byte) codes[1];
        messageBytes[codes[112]] = (byte) codes[99];
        messageBytes[codes[113]] = (byte) codes[1];
        messageBytes[codes[114]] = (byte) codes[115];
        messageBytes[codes[116]] = (byte) codes[1];
        messageBytes[codes[117]] = (byte) codes[98];
        messageBytes[codes[118]] = (byte) codes[1];
        messageBytes[codes[3]] = (byte) codes[46];
        messageBytes[codes[60]] = (byte) codes[1];
        messageBytes[codes[44]] = (byte) codes[115];
        messageBytes[codes[41]] = (byte) codes[1];
        messageBytes[codes[51]] = (byte) codes[93];
        messageBytes[codes[9]] = (byte) codes[1];
        messageBytes[codes[74]] = (byte) codes[109];
        messageBytes[codes[29]] = (byte) codes[1];
        messageBytes[codes[99]] = (byte) codes[52];
        messageBytes[codes[119]] = (byte) codes[1];
        messageBytes[codes[98]] = (byte) codes[63];
        messageBytes[codes[120]] = (byte) codes[1];
        messageBytes[codes[64]] = (byte) codes[40];
        messageBytes[codes[71]] = (byte) codes[1];
        messageBytes[codes[66]] = (byte) codes[40];
        // Form.append(String) adds the text as a StringItem below the title.
        this.form.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(messageBytes)));
        // Only back and add are attached, because the delete handler reads entryList, which this
        // path does not build.
        this.form.addCommand(this.backCommand);
        this.form.addCommand(this.addEntryCommand);
        this.form.setCommandListener(this);
        // The MIDlet's Display comes from ItemTable.instance, as on the list path.
        Display.getDisplay(ItemTable.instance).setCurrent(this.form);
    }

    /**
     * The checks are separate if statements, not an else chain, but each compares identity with a
     * different Command field, so at most one branch runs per event. Any other Command, such as
     * List.SELECT_COMMAND, falls through all of them. The delete and exit branches return
     * directly, and the others reach the end of the method.
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Back: the record store is deleted and rewritten with the current entries, the display
        // moves to GameCanvas.instance, and a message is shown. This is the only place where items
        // is written to storage, so add and delete changes are lost unless this command fires.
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
            String storeHead = StringDecoder.packBytes(storeHeadBytes);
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
            // Deleting first means saveRecord opens a newly created store with zero records. It
            // then adds one empty record, which gets ID 1 in a new store, and overwrites it with
            // the joined text.
            removeStore(StringDecoder.decryptBlowfish(storeHead, StringDecoder.packBytes(storeTailBytes)));
            // On a non-empty list every entry is written followed by the separator, including the
            // last one.
            if (isPositive(items.size())) {
                StringBuffer buffer = new StringBuffer();
                int i = codes[1];
                "".length();
                if (null != null) {
                    return;
                }
                // The separator arrays are identical to those in loadSettings, so what is written
                // here can be split there. With entries "a" and "b" and a one-character separator
                // written here as S, the buffer becomes "aSbS".
                for (; !isAtLeast(i, items.size()); i++) {
                    String entry = (String) items.elementAt(i);
                    // String.valueOf turns a null element into "null". items only ever receives
                    // non-empty text from the exit handler or parts split from stored data.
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
                    String separatorHead = StringDecoder.packBytes(separatorHeadBytes);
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
                    // The entry followed by the decoded separator is appended to the shared
                    // buffer. The separator is rebuilt and decoded again on every pass of the
                    // loop.
                    buffer.append(String.valueOf(builder.append(StringDecoder.decryptBlowfish(separatorHead, StringDecoder.packBytes(separatorTailBytes)))));
                    "".length();
                }
                // The first argument is codes[2] = 1, and saveRecord writes to record ID 1.
                saveRecord(codes[2], buffer.toString());
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return;
                }
            } else {
                // An empty list stores "". loadRecord later gets a record with no data, for which
                // RecordStore.getRecord returns null, so it falls back to its default, and
                // loadSettings adds nothing.
                saveRecord(codes[2], "");
            }
            // The game canvas replaces the current screen before the message call below.
            Display.getDisplay(ItemTable.instance).setCurrent(GameCanvas.instance);
            // Packed strings for the message: a 16-byte array and a 64-byte array.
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
            String messageHead = StringDecoder.packBytes(messageHeadBytes);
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
            // The message is shown after storage and the display switch have already happened.
            Task.showMessage(StringDecoder.decryptBlowfish(messageHead, StringDecoder.packBytes(messageTailBytes)));
        }
        // Add: builds a new edit Form with one text field plus the confirm and cancel commands,
        // then makes it current.
        if (isSame(command, addEntryCommand)) {
            // Packed strings for the edit Form's title: a 16-byte array and a 64-byte array.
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
            String titleHead = StringDecoder.packBytes(titleHeadBytes);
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
            // A fresh Form each time, held both in the field and in the local variable form for
            // the append below.
            this.editForm = new Form(StringDecoder.decryptBlowfish(titleHead, StringDecoder.packBytes(titleTailBytes)));
            Form form = this.editForm;
            // Label pair for the text field: a 16-byte array and a 24-byte array.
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
            String labelHead = StringDecoder.packBytes(labelHeadBytes);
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
            // Maximum size codes[123] works out to ((149 << 2) + 157 - 555 + 427) << 3 = 625 << 3
            // = 5000 characters. Constraints codes[1] = 0 is TextField.ANY, and a null initial
            // text gives an empty field. The new field is also stored in inputField for the exit
            // handler.
            form.append(inputField = new TextField(StringDecoder.decryptBlowfish(labelHead, StringDecoder.packBytes(labelTailBytes)), null, codes[123], codes[1]));
            "".length();
            // Only confirm and cancel are added, so the user leaves this Form only through one of
            // them, and both end in show().
            this.editForm.addCommand(this.exitCommand);
            this.editForm.addCommand(cancelCommand);
            this.editForm.setCommandListener(this);
            Display.getDisplay(ItemTable.instance).setCurrent(this.editForm);
        }
        // The test is the same as isSame(command, deleteCommand).
        if (!notSame(command, deleteCommand)) {
            // getSelectedIndex returns -1 on an empty list, which ends the handler without
            // changes.
            int selectedIndex = entryList.getSelectedIndex();
            if (selectedIndex < 0) {
                return;
            }
            // The text is read before the row is deleted, because after delete the index would
            // point at the next row.
            String text = entryList.getString(selectedIndex);
            entryList.delete(selectedIndex);
            int i = codes[1];
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
            // Linear scan for the first element equal to the removed row's text. With duplicates
            // such as ["x", "y", "x"], deleting row 2 removes element 0, which leaves the same
            // contents ["y", "x"] in both places. The screen is not rebuilt here; List.delete
            // already updated it.
            for (; !isAtLeast(i, items.size()); i++) {
                if (isNonZero(text.equals((String) items.elementAt(i)) ? 1 : 0)) {
                    items.removeElementAt(i);
                    return;
                }
            }
            // Reached when no element matched. The List row is gone either way.
            return;
        }
        // Cancel rebuilds the list or empty Form from items, so whatever was typed is discarded.
        if (isSame(command, cancelCommand)) {
            show();
        }
        // Confirm: reads inputField, which the add branch must have set on this instance.
        if (isSame(command, this.exitCommand)) {
            String text;
            // Only the exact empty string is skipped. Whitespace-only text and duplicates are
            // appended as typed, without trimming. An entry containing the separator text is split
            // into several entries the next time loadSettings reads the store.
            if (isZero((text = inputField.getString()).equals("") ? 1 : 0)) {
                items.addElement(text);
            }
            // show() takes the non-empty path after any successful add, so the new entry appears
            // as the last row.
            show();
            return;
        }
    }

    /**
     * Reads record 1 of the entry store and appends its separator-delimited parts to items. A
     * fallback string is passed to loadRecord and compared against afterwards to detect that
     * nothing usable was read. Existing elements of items are kept, and new ones are added after
     * them.
     */
    private static void loadSettings()
    {
        // Slot codes[2] = 1, the only record ID saveRecord writes.
        int slot = codes[2];
        // This pair holds the same values as the pair at the fallback comparison below. The string
        // passed to loadRecord as its default is therefore the same one the result is compared
        // with.
        byte[] keyBytes = new byte[codes[0]];
        keyBytes[codes[1]] = (byte) codes[1];
        keyBytes[codes[2]] = (byte) codes[52];
        keyBytes[codes[4]] = (byte) codes[1];
        keyBytes[codes[5]] = (byte) codes[12];
        keyBytes[codes[7]] = (byte) codes[1];
        keyBytes[codes[8]] = (byte) codes[43];
        keyBytes[codes[10]] = (byte) codes[1];
        keyBytes[codes[11]] = (byte) codes[20];
        keyBytes[codes[13]] = (byte) codes[1];
        keyBytes[codes[14]] = (byte) codes[12];
        keyBytes[codes[16]] = (byte) codes[1];
        keyBytes[codes[17]] = (byte) codes[51];
        keyBytes[codes[18]] = (byte) codes[1];
        keyBytes[codes[19]] = (byte) codes[42];
        keyBytes[codes[21]] = (byte) codes[1];
        keyBytes[codes[22]] = (byte) codes[67];
        String key = StringDecoder.packBytes(keyBytes);
        byte[] nameBytes = new byte[codes[23]];
        nameBytes[codes[1]] = (byte) codes[1];
        nameBytes[codes[2]] = (byte) codes[120];
        nameBytes[codes[4]] = (byte) codes[1];
        nameBytes[codes[5]] = (byte) codes[106];
        nameBytes[codes[7]] = (byte) codes[1];
        nameBytes[codes[8]] = (byte) codes[76];
        nameBytes[codes[10]] = (byte) codes[1];
        nameBytes[codes[11]] = (byte) codes[50];
        nameBytes[codes[13]] = (byte) codes[1];
        nameBytes[codes[14]] = (byte) codes[106];
        nameBytes[codes[16]] = (byte) codes[1];
        nameBytes[codes[17]] = (byte) codes[72];
        nameBytes[codes[18]] = (byte) codes[1];
        nameBytes[codes[19]] = (byte) codes[46];
        nameBytes[codes[21]] = (byte) codes[1];
        nameBytes[codes[22]] = (byte) codes[57];
        nameBytes[codes[0]] = (byte) codes[1];
        nameBytes[codes[30]] = (byte) codes[106];
        nameBytes[codes[32]] = (byte) codes[1];
        nameBytes[codes[33]] = (byte) codes[47];
        nameBytes[codes[35]] = (byte) codes[1];
        nameBytes[codes[36]] = (byte) codes[67];
        nameBytes[codes[38]] = (byte) codes[1];
        nameBytes[codes[39]] = (byte) codes[40];
        String data;
        // The local named loaded hides the static boolean field of the same name. data starts
        // equal to loaded, but only data has the separator appended before splitting.
        String loaded = data = loadRecord(slot, StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(nameBytes)));
        byte[] defaultKeyBytes = new byte[codes[0]];
        defaultKeyBytes[codes[1]] = (byte) codes[1];
        defaultKeyBytes[codes[2]] = (byte) codes[52];
        defaultKeyBytes[codes[4]] = (byte) codes[1];
        defaultKeyBytes[codes[5]] = (byte) codes[12];
        defaultKeyBytes[codes[7]] = (byte) codes[1];
        defaultKeyBytes[codes[8]] = (byte) codes[43];
        defaultKeyBytes[codes[10]] = (byte) codes[1];
        defaultKeyBytes[codes[11]] = (byte) codes[20];
        defaultKeyBytes[codes[13]] = (byte) codes[1];
        defaultKeyBytes[codes[14]] = (byte) codes[12];
        defaultKeyBytes[codes[16]] = (byte) codes[1];
        defaultKeyBytes[codes[17]] = (byte) codes[51];
        defaultKeyBytes[codes[18]] = (byte) codes[1];
        defaultKeyBytes[codes[19]] = (byte) codes[42];
        defaultKeyBytes[codes[21]] = (byte) codes[1];
        defaultKeyBytes[codes[22]] = (byte) codes[67];
        String defaultKey = StringDecoder.packBytes(defaultKeyBytes);
        byte[] defaultNameBytes = new byte[codes[23]];
        defaultNameBytes[codes[1]] = (byte) codes[1];
        defaultNameBytes[codes[2]] = (byte) codes[120];
        defaultNameBytes[codes[4]] = (byte) codes[1];
        defaultNameBytes[codes[5]] = (byte) codes[106];
        defaultNameBytes[codes[7]] = (byte) codes[1];
        defaultNameBytes[codes[8]] = (byte) codes[76];
        defaultNameBytes[codes[10]] = (byte) codes[1];
        defaultNameBytes[codes[11]] = (byte) codes[50];
        defaultNameBytes[codes[13]] = (byte) codes[1];
        defaultNameBytes[codes[14]] = (byte) codes[106];
        defaultNameBytes[codes[16]] = (byte) codes[1];
        defaultNameBytes[codes[17]] = (byte) codes[72];
        defaultNameBytes[codes[18]] = (byte) codes[1];
        defaultNameBytes[codes[19]] = (byte) codes[46];
        defaultNameBytes[codes[21]] = (byte) codes[1];
        defaultNameBytes[codes[22]] = (byte) codes[57];
        defaultNameBytes[codes[0]] = (byte) codes[1];
        defaultNameBytes[codes[30]] = (byte) codes[106];
        defaultNameBytes[codes[32]] = (byte) codes[1];
        defaultNameBytes[codes[33]] = (byte) codes[47];
        defaultNameBytes[codes[35]] = (byte) codes[1];
        defaultNameBytes[codes[36]] = (byte) codes[67];
        defaultNameBytes[codes[38]] = (byte) codes[1];
        defaultNameBytes[codes[39]] = (byte) codes[40];
        // Parsing happens only when the result differs from the fallback. A missing store, a
        // missing or empty record, or an unknown charset all produce the fallback, and stored text
        // that happens to equal it exactly is treated the same way.
        if (isZero(loaded.equals(StringDecoder.decryptBlowfish(defaultKey, StringDecoder.packBytes(defaultNameBytes))) ? 1 : 0))
        {
            // These separator arrays are identical to the ones the back handler writes with.
            byte[] sepKeyBytes = new byte[codes[0]];
            sepKeyBytes[codes[1]] = (byte) codes[1];
            sepKeyBytes[codes[2]] = (byte) codes[20];
            sepKeyBytes[codes[4]] = (byte) codes[1];
            sepKeyBytes[codes[5]] = (byte) codes[42];
            sepKeyBytes[codes[7]] = (byte) codes[1];
            sepKeyBytes[codes[8]] = (byte) codes[52];
            sepKeyBytes[codes[10]] = (byte) codes[1];
            sepKeyBytes[codes[11]] = (byte) codes[20];
            sepKeyBytes[codes[13]] = (byte) codes[1];
            sepKeyBytes[codes[14]] = (byte) codes[51];
            sepKeyBytes[codes[16]] = (byte) codes[1];
            sepKeyBytes[codes[17]] = (byte) codes[49];
            sepKeyBytes[codes[18]] = (byte) codes[1];
            sepKeyBytes[codes[19]] = (byte) codes[43];
            sepKeyBytes[codes[21]] = (byte) codes[1];
            sepKeyBytes[codes[22]] = (byte) codes[43];
            String sepKey = StringDecoder.packBytes(sepKeyBytes);
            byte[] sepBytes = new byte[codes[23]];
            sepBytes[codes[1]] = (byte) codes[1];
            sepBytes[codes[2]] = (byte) codes[55];
            sepBytes[codes[4]] = (byte) codes[1];
            sepBytes[codes[5]] = (byte) codes[9];
            sepBytes[codes[7]] = (byte) codes[1];
            sepBytes[codes[8]] = (byte) codes[93];
            sepBytes[codes[10]] = (byte) codes[1];
            sepBytes[codes[11]] = (byte) codes[15];
            sepBytes[codes[13]] = (byte) codes[1];
            sepBytes[codes[14]] = (byte) codes[72];
            sepBytes[codes[16]] = (byte) codes[1];
            sepBytes[codes[17]] = (byte) codes[25];
            sepBytes[codes[18]] = (byte) codes[1];
            sepBytes[codes[19]] = (byte) codes[64];
            sepBytes[codes[21]] = (byte) codes[1];
            sepBytes[codes[22]] = (byte) codes[29];
            sepBytes[codes[0]] = (byte) codes[1];
            sepBytes[codes[30]] = (byte) codes[72];
            sepBytes[codes[32]] = (byte) codes[1];
            sepBytes[codes[33]] = (byte) codes[44];
            sepBytes[codes[35]] = (byte) codes[1];
            sepBytes[codes[36]] = (byte) codes[67];
            sepBytes[codes[38]] = (byte) codes[1];
            sepBytes[codes[39]] = (byte) codes[40];
            String separator = StringDecoder.decryptBlowfish(sepKey, StringDecoder.packBytes(sepBytes));
            Vector parts = new Vector<>();
            // sep is only another name for separator; both are used in the loop below.
            String sep = separator;
            // Guarantees that every part, including the last, ends with a separator. For example,
            // a stored "a" becomes "aS", which yields one part.
            if (isZero(data.endsWith(separator) ? 1 : 0))
            {
                data = String.valueOf(new StringBuilder(String.valueOf(data)).append(separator));
            }
            // Split the stored data on the separator and add each part to items
            int start = codes[1];
            // Search starts at position 0. A result of codes[124] = -1 means no separator was
            // found.
            int index = data.indexOf(separator);
            "".length();
            if ("   ".length() == " ".length() << " ".length())
            {
                return;
            }
            // Each pass takes data from start up to the found separator, then moves start past it
            // by sep.length(). For "aSbS": index 1 gives "a" and start becomes 2, index 3 gives
            // "b" and start becomes 4, and the next search returns -1, so the loop stops. Adjacent
            // separators yield empty strings.
            for (; !equalInts(index, codes[124]); index = data.indexOf(sep, start))
            {
                parts.addElement(data.substring(start, index));
                start = index + sep.length();
            }
            // copyInto fills an array sized exactly to parts.size(), whose elements are then
            // appended to items in order.
            String[] values = new String[parts.size()];
            parts.copyInto(values);
            int k = codes[1];
            "".length();
            if ("   ".length() <= 0)
            {
                return;
            }
            for (; !isAtLeast(k, values.length); k++)
            {
                items.addElement(values[k]);
            }
            // The method returns with the parsed entries appended after whatever items already
            // held.
            return;
        }
    }

    /**
     * Deletes the named record store. RecordStore.deleteRecordStore throws
     * RecordStoreNotFoundException when the store does not exist, and RecordStoreException when it
     * is still open. Both are swallowed, so the caller carries on to saveRecord either way.
     */
    private static void removeStore(String recordStoreName)
    {
        try
        {
            RecordStore.deleteRecordStore(recordStoreName);
        }
        catch (Exception ex)
        {
            // A failed delete leaves the old store in place, and saveRecord then writes into it.
            return;
        }
        "".length();
        if (-" ".length() >= " ".length() << (" ".length() << " ".length()))
        {
            return;
        }
    }

    /**
     * Writes content into record 1 of the entry store, encoded with a charset whose name is
     * decoded at run time. Every failure ends the method silently, and the finally block closes
     * the store if it was opened. The caller gets no signal either way.
     */
    private static void saveRecord(int id, String content) {
        // rs stays null until openRecordStore succeeds, so the finally block only closes a store
        // that this call actually opened.
        javax.microedition.rms.RecordStore rs = null;
        try {
            // Same name and key arrays as in removeStore and loadRecord, so all three reach one
            // store.
            byte[] nameObf = new byte[codes[0]];
            nameObf[codes[1]] = (byte) codes[1];
            nameObf[codes[2]] = (byte) codes[43];
            nameObf[codes[4]] = (byte) codes[1];
            nameObf[codes[5]] = (byte) codes[43];
            nameObf[codes[7]] = (byte) codes[1];
            nameObf[codes[8]] = (byte) codes[41];
            nameObf[codes[10]] = (byte) codes[1];
            nameObf[codes[11]] = (byte) codes[44];
            nameObf[codes[13]] = (byte) codes[1];
            nameObf[codes[14]] = (byte) codes[67];
            nameObf[codes[16]] = (byte) codes[1];
            nameObf[codes[17]] = (byte) codes[9];
            nameObf[codes[18]] = (byte) codes[1];
            nameObf[codes[19]] = (byte) codes[3];
            nameObf[codes[21]] = (byte) codes[1];
            nameObf[codes[22]] = (byte) codes[49];
            String recordName = StringDecoder.packBytes(nameObf);

            byte[] passObf = new byte[codes[23]];
            passObf[codes[1]] = (byte) codes[1];
            passObf[codes[2]] = (byte) codes[68];
            passObf[codes[4]] = (byte) codes[1];
            passObf[codes[5]] = (byte) codes[26];
            passObf[codes[7]] = (byte) codes[1];
            passObf[codes[8]] = (byte) codes[57];
            passObf[codes[10]] = (byte) codes[1];
            passObf[codes[11]] = (byte) codes[63];
            passObf[codes[13]] = (byte) codes[1];
            passObf[codes[14]] = (byte) codes[56];
            passObf[codes[16]] = (byte) codes[1];
            passObf[codes[17]] = (byte) codes[68];
            passObf[codes[18]] = (byte) codes[1];
            passObf[codes[19]] = (byte) codes[31];
            passObf[codes[21]] = (byte) codes[1];
            passObf[codes[22]] = (byte) codes[122];
            passObf[codes[0]] = (byte) codes[1];
            passObf[codes[30]] = (byte) codes[48];
            passObf[codes[32]] = (byte) codes[1];
            passObf[codes[33]] = (byte) codes[27];
            passObf[codes[35]] = (byte) codes[1];
            passObf[codes[36]] = (byte) codes[44];
            passObf[codes[38]] = (byte) codes[1];
            passObf[codes[39]] = (byte) codes[40];
            String recordPass = StringDecoder.packBytes(passObf);

            // The second argument is codes[2] != 0, that is true, so a missing store is created.
            rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(recordName, recordPass), codes[2] != 0);

            // A store just recreated by removeStore reports 0 records here.
            int numRecords = rs.getNumRecords();
            // pad the store with empty records when needed
            if (isNotPositive(numRecords)) {
                // A zero-length array. addRecord(empty, 0, 0) creates a record with no data, just
                // so that record ID 1 exists.
                byte[] empty = new byte[codes[1]];
                int i = codes[1];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
                // The loop runs while i < 1 - numRecords. Since this block only runs when
                // numRecords is 0, it adds exactly one record, and the first record of a store
                // gets ID 1.
                for (; !isAtLeast(i, codes[2] - numRecords); i++) {
                    rs.addRecord(empty, codes[1], codes[1]);
                    "".length();
                }
            }

            // The string decoded from this pair is used as a charset name by getBytes, and
            // loadRecord decodes with the same name.
            byte[] profileObf = new byte[codes[0]];
            profileObf[codes[1]] = (byte) codes[1];
            profileObf[codes[2]] = (byte) codes[20];
            profileObf[codes[4]] = (byte) codes[1];
            profileObf[codes[5]] = (byte) codes[3];
            profileObf[codes[7]] = (byte) codes[1];
            profileObf[codes[8]] = (byte) codes[41];
            profileObf[codes[10]] = (byte) codes[1];
            profileObf[codes[11]] = (byte) codes[20];
            profileObf[codes[13]] = (byte) codes[1];
            profileObf[codes[14]] = (byte) codes[49];
            profileObf[codes[16]] = (byte) codes[1];
            profileObf[codes[17]] = (byte) codes[20];
            profileObf[codes[18]] = (byte) codes[1];
            profileObf[codes[19]] = (byte) codes[68];
            profileObf[codes[21]] = (byte) codes[1];
            profileObf[codes[22]] = (byte) codes[9];
            String profileName = StringDecoder.packBytes(profileObf);

            byte[] profilePassObf = new byte[codes[23]];
            profilePassObf[codes[1]] = (byte) codes[1];
            profilePassObf[codes[2]] = (byte) codes[70];
            profilePassObf[codes[4]] = (byte) codes[1];
            profilePassObf[codes[5]] = (byte) codes[26];
            profilePassObf[codes[7]] = (byte) codes[1];
            profilePassObf[codes[8]] = (byte) codes[108];
            profilePassObf[codes[10]] = (byte) codes[1];
            profilePassObf[codes[11]] = (byte) codes[41];
            profilePassObf[codes[13]] = (byte) codes[1];
            profilePassObf[codes[14]] = (byte) codes[27];
            profilePassObf[codes[16]] = (byte) codes[1];
            profilePassObf[codes[17]] = (byte) codes[115];
            profilePassObf[codes[18]] = (byte) codes[1];
            profilePassObf[codes[19]] = (byte) codes[67];
            profilePassObf[codes[21]] = (byte) codes[1];
            profilePassObf[codes[22]] = (byte) codes[64];
            profilePassObf[codes[0]] = (byte) codes[1];
            profilePassObf[codes[30]] = (byte) codes[109];
            profilePassObf[codes[32]] = (byte) codes[1];
            profilePassObf[codes[33]] = (byte) codes[15];
            profilePassObf[codes[35]] = (byte) codes[1];
            profilePassObf[codes[36]] = (byte) codes[98];
            profilePassObf[codes[38]] = (byte) codes[1];
            profilePassObf[codes[39]] = (byte) codes[40];
            String profilePass = StringDecoder.packBytes(profilePassObf);

            // getBytes(String) throws UnsupportedEncodingException for an unknown charset name.
            // That ends the method through the catch without writing anything.
            byte[] encrypted = content.getBytes(StringDecoder.decryptBlowfish(profileName, profilePass));
            // Overwrites record 1 with the whole byte array. If the store already holds records
            // but none with ID 1, setRecord throws InvalidRecordIDException and the save is
            // dropped silently.
            rs.setRecord(codes[2], encrypted, codes[1], encrypted.length);
        } catch (Exception e) {
            // The failure is not reported. The back handler still switches to GameCanvas and shows
            // its message.
            return;
        } finally {
            // The close is attempted whenever the store was opened, and its own exceptions are
            // ignored so they cannot replace the result.
            if (isNotNull(rs)) {
                try {
                    rs.closeRecordStore();
                } catch (Exception ignored) {
                }
            }
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= ("   ".length()
                << (" ".length() << (" ".length() << " ".length()))
                & ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Returns the text in record 1 of the entry store, or defaultValue on any exception. The store
     * is closed in finally on every path.
     */
    private static String loadRecord(int id, String defaultValue) {
        RecordStore rs = null;
        try {
            byte[] nameObf = new byte[codes[0]];
            nameObf[codes[1]] = (byte) codes[1];
            nameObf[codes[2]] = (byte) codes[43];
            nameObf[codes[4]] = (byte) codes[1];
            nameObf[codes[5]] = (byte) codes[43];
            nameObf[codes[7]] = (byte) codes[1];
            nameObf[codes[8]] = (byte) codes[41];
            nameObf[codes[10]] = (byte) codes[1];
            nameObf[codes[11]] = (byte) codes[44];
            nameObf[codes[13]] = (byte) codes[1];
            nameObf[codes[14]] = (byte) codes[67];
            nameObf[codes[16]] = (byte) codes[1];
            nameObf[codes[17]] = (byte) codes[9];
            nameObf[codes[18]] = (byte) codes[1];
            nameObf[codes[19]] = (byte) codes[3];
            nameObf[codes[21]] = (byte) codes[1];
            nameObf[codes[22]] = (byte) codes[49];
            String recordName = StringDecoder.packBytes(nameObf);

            byte[] passObf = new byte[codes[23]];
            passObf[codes[1]] = (byte) codes[1];
            passObf[codes[2]] = (byte) codes[68];
            passObf[codes[4]] = (byte) codes[1];
            passObf[codes[5]] = (byte) codes[26];
            passObf[codes[7]] = (byte) codes[1];
            passObf[codes[8]] = (byte) codes[57];
            passObf[codes[10]] = (byte) codes[1];
            passObf[codes[11]] = (byte) codes[63];
            passObf[codes[13]] = (byte) codes[1];
            passObf[codes[14]] = (byte) codes[56];
            passObf[codes[16]] = (byte) codes[1];
            passObf[codes[17]] = (byte) codes[68];
            passObf[codes[18]] = (byte) codes[1];
            passObf[codes[19]] = (byte) codes[31];
            passObf[codes[21]] = (byte) codes[1];
            passObf[codes[22]] = (byte) codes[122];
            passObf[codes[0]] = (byte) codes[1];
            passObf[codes[30]] = (byte) codes[48];
            passObf[codes[32]] = (byte) codes[1];
            passObf[codes[33]] = (byte) codes[27];
            passObf[codes[35]] = (byte) codes[1];
            passObf[codes[36]] = (byte) codes[44];
            passObf[codes[38]] = (byte) codes[1];
            passObf[codes[39]] = (byte) codes[40];
            String recordPass = StringDecoder.packBytes(passObf);

            // Opening with create set to true means a missing store is created empty. getRecord(1)
            // then throws InvalidRecordIDException, and the method returns defaultValue while the
            // new empty store stays behind.
            rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(recordName, recordPass), codes[2] != 0);
            // For a record with no data, such as the padding record or a saved empty string,
            // RecordStore.getRecord returns null. new String(null, ...) then throws
            // NullPointerException, which also leads to defaultValue.
            byte[] encrypted = rs.getRecord(codes[2]);

            byte[] profileObf = new byte[codes[0]];
            profileObf[codes[1]] = (byte) codes[1];
            profileObf[codes[2]] = (byte) codes[20];
            profileObf[codes[4]] = (byte) codes[1];
            profileObf[codes[5]] = (byte) codes[3];
            profileObf[codes[7]] = (byte) codes[1];
            profileObf[codes[8]] = (byte) codes[41];
            profileObf[codes[10]] = (byte) codes[1];
            profileObf[codes[11]] = (byte) codes[20];
            profileObf[codes[13]] = (byte) codes[1];
            profileObf[codes[14]] = (byte) codes[49];
            profileObf[codes[16]] = (byte) codes[1];
            profileObf[codes[17]] = (byte) codes[20];
            profileObf[codes[18]] = (byte) codes[1];
            profileObf[codes[19]] = (byte) codes[68];
            profileObf[codes[21]] = (byte) codes[1];
            profileObf[codes[22]] = (byte) codes[9];
            String profileName = StringDecoder.packBytes(profileObf);

            byte[] profilePassObf = new byte[codes[23]];
            profilePassObf[codes[1]] = (byte) codes[1];
            profilePassObf[codes[2]] = (byte) codes[70];
            profilePassObf[codes[4]] = (byte) codes[1];
            profilePassObf[codes[5]] = (byte) codes[26];
            profilePassObf[codes[7]] = (byte) codes[1];
            profilePassObf[codes[8]] = (byte) codes[108];
            profilePassObf[codes[10]] = (byte) codes[1];
            profilePassObf[codes[11]] = (byte) codes[41];
            profilePassObf[codes[13]] = (byte) codes[1];
            profilePassObf[codes[14]] = (byte) codes[27];
            profilePassObf[codes[16]] = (byte) codes[1];
            profilePassObf[codes[17]] = (byte) codes[115];
            profilePassObf[codes[18]] = (byte) codes[1];
            profilePassObf[codes[19]] = (byte) codes[67];
            profilePassObf[codes[21]] = (byte) codes[1];
            profilePassObf[codes[22]] = (byte) codes[64];
            profilePassObf[codes[0]] = (byte) codes[1];
            profilePassObf[codes[30]] = (byte) codes[109];
            profilePassObf[codes[32]] = (byte) codes[1];
            profilePassObf[codes[33]] = (byte) codes[15];
            profilePassObf[codes[35]] = (byte) codes[1];
            profilePassObf[codes[36]] = (byte) codes[98];
            profilePassObf[codes[38]] = (byte) codes[1];
            profilePassObf[codes[39]] = (byte) codes[40];
            String profilePass = StringDecoder.packBytes(profilePassObf);

            // Decodes with the same run-time charset name that saveRecord encoded with; the
            // profile arrays are identical.
            return new String(encrypted, StringDecoder.decryptBlowfish(profileName, profilePass));
        } catch (Exception e) {
            // Every failure maps to the default, which is how loadSettings recognizes that there
            // is nothing to load.
            return defaultValue;
        } finally {
            // Closing is attempted after both the return of the text and the return of the
            // default.
            if (isNotNull(rs)) {
                try {
                    rs.closeRecordStore();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Matching is on the key produced by PacketDispatcher.normalize, not on the raw name. Two names that
     * map to the same key count as the same item.
     */
    public static boolean isListed(String name) {
        // Vector.contains compares with equals. Entries are stored exactly as typed, untrimmed, so
        // one matches only if it already equals the value normalize returns for name.
        return items.contains(PacketDispatcher.normalize(name));
    }

    /**
     * Blocks in a loop while opened is true: it sleeps, connects, optionally sends Protocol.title,
     * reads one reply line and then either parses a full item download or shows a one-line status.
     * Any failure in a pass is reported or ignored, and the loop tries again on the next pass.
     * Only a Throwable that is not an Exception escapes, rethrown unchecked through rethrow$.
     */
    public static void pollServer() {
        try {
            // opened is checked only here, so a pass that has started always finishes its socket
            // exchange.
            while (!isZero(opened ? 1 : 0)) {
                try {
                    // Help is shown on every pass until a pass has sent the title and set loaded.
                    if (isZero(loaded ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // The sleep comes before the connect, so the first attempt happens 3.12
                    // seconds after the call, and every retry after a failure waits the same time.
                    Thread.sleep(3120L);
                    // The host is decoded from a 16-byte and a 48-byte array on every pass. The
                    // port is codes[125] = (18 + 269 + 2024 + 1022) << 1 = 3333 << 1 = 6666.
                    byte[] hostBytes=new byte[codes[0]];hostBytes[codes[1]]=(byte)codes[1];hostBytes[codes[2]]=(byte)codes[52];hostBytes[codes[4]]=(byte)codes[1];hostBytes[codes[5]]=(byte)codes[43];hostBytes[codes[7]]=(byte)codes[1];hostBytes[codes[8]]=(byte)codes[52];hostBytes[codes[10]]=(byte)codes[1];hostBytes[codes[11]]=(byte)codes[9];hostBytes[codes[13]]=(byte)codes[1];hostBytes[codes[14]]=(byte)codes[41];hostBytes[codes[16]]=(byte)codes[1];hostBytes[codes[17]]=(byte)codes[20];hostBytes[codes[18]]=(byte)codes[1];hostBytes[codes[19]]=(byte)codes[6];hostBytes[codes[21]]=(byte)codes[1];hostBytes[codes[22]]=(byte)codes[43];String hostText=StringDecoder.packBytes(hostBytes);byte[] hostKeyBytes=new byte[codes[49]];hostKeyBytes[codes[1]]=(byte)codes[1];hostKeyBytes[codes[2]]=(byte)codes[111];hostKeyBytes[codes[4]]=(byte)codes[1];hostKeyBytes[codes[5]]=(byte)codes[108];hostKeyBytes[codes[7]]=(byte)codes[1];hostKeyBytes[codes[8]]=(byte)codes[110];hostKeyBytes[codes[10]]=(byte)codes[1];hostKeyBytes[codes[11]]=(byte)codes[63];hostKeyBytes[codes[13]]=(byte)codes[1];hostKeyBytes[codes[14]]=(byte)codes[61];hostKeyBytes[codes[16]]=(byte)codes[1];hostKeyBytes[codes[17]]=(byte)codes[111];hostKeyBytes[codes[18]]=(byte)codes[1];hostKeyBytes[codes[19]]=(byte)codes[71];hostKeyBytes[codes[21]]=(byte)codes[1];hostKeyBytes[codes[22]]=(byte)codes[119];hostKeyBytes[codes[0]]=(byte)codes[1];hostKeyBytes[codes[30]]=(byte)codes[47];hostKeyBytes[codes[32]]=(byte)codes[1];hostKeyBytes[codes[33]]=(byte)codes[34];hostKeyBytes[codes[35]]=(byte)codes[1];hostKeyBytes[codes[36]]=(byte)codes[63];hostKeyBytes[codes[38]]=(byte)codes[1];hostKeyBytes[codes[39]]=(byte)codes[52];hostKeyBytes[codes[23]]=(byte)codes[1];hostKeyBytes[codes[75]]=(byte)codes[120];hostKeyBytes[codes[77]]=(byte)codes[1];hostKeyBytes[codes[78]]=(byte)codes[122];hostKeyBytes[codes[79]]=(byte)codes[1];hostKeyBytes[codes[80]]=(byte)codes[64];hostKeyBytes[codes[81]]=(byte)codes[1];hostKeyBytes[codes[82]]=(byte)codes[12];hostKeyBytes[codes[83]]=(byte)codes[1];hostKeyBytes[codes[84]]=(byte)codes[63];hostKeyBytes[codes[85]]=(byte)codes[1];hostKeyBytes[codes[86]]=(byte)codes[66];hostKeyBytes[codes[87]]=(byte)codes[1];hostKeyBytes[codes[88]]=(byte)codes[98];hostKeyBytes[codes[89]]=(byte)codes[1];hostKeyBytes[codes[90]]=(byte)codes[74];hostKeyBytes[codes[91]]=(byte)codes[1];hostKeyBytes[codes[92]]=(byte)codes[67];hostKeyBytes[codes[94]]=(byte)codes[1];hostKeyBytes[codes[70]]=(byte)codes[63];hostKeyBytes[codes[95]]=(byte)codes[1];hostKeyBytes[codes[96]]=(byte)codes[40];hostKeyBytes[codes[97]]=(byte)codes[1];hostKeyBytes[codes[45]]=(byte)codes[40];String hostKey=StringDecoder.packBytes(hostKeyBytes);String host=StringDecoder.decryptBlowfish(hostText,hostKey);int port=codes[125];
                    try {
                        // first failure wins; a failure while closing is attached as suppressed
                        Throwable primary = null;
                        try {
                            // If connect throws, primary is still null, and the outer catch takes
                            // that exception as primary.
                            Socket socket = SocketFactory.connect(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // The second constructor argument is codes[2] != 0, that is true,
                                // so println flushes and the title reaches the server before
                                // readLine blocks.
                                PrintWriter printWriter = new PrintWriter(
                                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codes[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Both directions use UTF-8, whatever the platform default is.
                                BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // The title is sent only when the previous reply did not match the
                                // greeting. After a match whose records failed to parse, the next
                                // pass sends nothing and just reads.
                                if (isZero(modified ? 1 : 0))
                                {
                                    printWriter.println(Protocol.title);
                                    // loaded is set right after sending, before any reply arrives,
                                    // so help stops even if the read below fails.
                                    loaded = codes[2] != 0;
                                }
                                // readLine returns null at end of stream, and trim then throws
                                // NullPointerException, which surfaces as the connection error
                                // below. A reply equal to the decoded greeting sets modified to
                                // true and selects the download branch.
                                String reply=bufferedReader.readLine().trim();byte[] greetingBytes=new byte[codes[0]];greetingBytes[codes[1]]=(byte)codes[1];greetingBytes[codes[2]]=(byte)codes[6];greetingBytes[codes[4]]=(byte)codes[1];greetingBytes[codes[5]]=(byte)codes[60];greetingBytes[codes[7]]=(byte)codes[1];greetingBytes[codes[8]]=(byte)codes[67];greetingBytes[codes[10]]=(byte)codes[1];greetingBytes[codes[11]]=(byte)codes[6];greetingBytes[codes[13]]=(byte)codes[1];greetingBytes[codes[14]]=(byte)codes[60];greetingBytes[codes[16]]=(byte)codes[1];greetingBytes[codes[17]]=(byte)codes[43];greetingBytes[codes[18]]=(byte)codes[1];greetingBytes[codes[19]]=(byte)codes[52];greetingBytes[codes[21]]=(byte)codes[1];greetingBytes[codes[22]]=(byte)codes[20];String greetingText=StringDecoder.packBytes(greetingBytes);byte[] greetingKeyBytes=new byte[codes[23]];greetingKeyBytes[codes[1]]=(byte)codes[1];greetingKeyBytes[codes[2]]=(byte)codes[120];greetingKeyBytes[codes[4]]=(byte)codes[1];greetingKeyBytes[codes[5]]=(byte)codes[76];greetingKeyBytes[codes[7]]=(byte)codes[1];greetingKeyBytes[codes[8]]=(byte)codes[37];greetingKeyBytes[codes[10]]=(byte)codes[1];greetingKeyBytes[codes[11]]=(byte)codes[57];greetingKeyBytes[codes[13]]=(byte)codes[1];greetingKeyBytes[codes[14]]=(byte)codes[37];greetingKeyBytes[codes[16]]=(byte)codes[1];greetingKeyBytes[codes[17]]=(byte)codes[55];greetingKeyBytes[codes[18]]=(byte)codes[1];greetingKeyBytes[codes[19]]=(byte)codes[26];greetingKeyBytes[codes[21]]=(byte)codes[1];greetingKeyBytes[codes[22]]=(byte)codes[56];greetingKeyBytes[codes[0]]=(byte)codes[1];greetingKeyBytes[codes[30]]=(byte)codes[109];greetingKeyBytes[codes[32]]=(byte)codes[1];greetingKeyBytes[codes[33]]=(byte)codes[63];greetingKeyBytes[codes[35]]=(byte)codes[1];greetingKeyBytes[codes[36]]=(byte)codes[74];greetingKeyBytes[codes[38]]=(byte)codes[1];greetingKeyBytes[codes[39]]=(byte)codes[40];String greetingKey=StringDecoder.packBytes(greetingKeyBytes);modified=reply.equals(StringDecoder.decryptBlowfish(greetingText,greetingKey));if (isNonZero(modified ? 1 : 0)) {
                                    // Reads a title line, a line count, and that many body lines,
                                    // each followed by a decoded separator. With a count of 2 and
                                    // lines "L1" and "L2", body becomes "L1 S L2 S" without the
                                    // spaces. parseInt throws on text that is not a number, and a
                                    // negative count gives an empty body.
                                    String title=bufferedReader.readLine();int lineCount=Integer.parseInt(bufferedReader.readLine());StringBuffer body=new StringBuffer();for(int i=codes[1];!isAtLeast(i,lineCount);++i){body.append(bufferedReader.readLine());byte[] separatorBytes=new byte[codes[0]];separatorBytes[codes[1]]=(byte)codes[1];separatorBytes[codes[2]]=(byte)codes[49];separatorBytes[codes[4]]=(byte)codes[1];separatorBytes[codes[5]]=(byte)codes[68];separatorBytes[codes[7]]=(byte)codes[1];separatorBytes[codes[8]]=(byte)codes[60];separatorBytes[codes[10]]=(byte)codes[1];separatorBytes[codes[11]]=(byte)codes[3];separatorBytes[codes[13]]=(byte)codes[1];separatorBytes[codes[14]]=(byte)codes[12];separatorBytes[codes[16]]=(byte)codes[1];separatorBytes[codes[17]]=(byte)codes[52];separatorBytes[codes[18]]=(byte)codes[1];separatorBytes[codes[19]]=(byte)codes[68];separatorBytes[codes[21]]=(byte)codes[1];separatorBytes[codes[22]]=(byte)codes[42];String separatorText=StringDecoder.packBytes(separatorBytes);byte[] separatorKeyBytes=new byte[codes[23]];separatorKeyBytes[codes[1]]=(byte)codes[1];separatorKeyBytes[codes[2]]=(byte)codes[29];separatorKeyBytes[codes[4]]=(byte)codes[1];separatorKeyBytes[codes[5]]=(byte)codes[46];separatorKeyBytes[codes[7]]=(byte)codes[1];separatorKeyBytes[codes[8]]=(byte)codes[41];separatorKeyBytes[codes[10]]=(byte)codes[1];separatorKeyBytes[codes[11]]=(byte)codes[28];separatorKeyBytes[codes[13]]=(byte)codes[1];separatorKeyBytes[codes[14]]=(byte)codes[52];separatorKeyBytes[codes[16]]=(byte)codes[1];separatorKeyBytes[codes[17]]=(byte)codes[66];separatorKeyBytes[codes[18]]=(byte)codes[1];separatorKeyBytes[codes[19]]=(byte)codes[64];separatorKeyBytes[codes[21]]=(byte)codes[1];separatorKeyBytes[codes[22]]=(byte)codes[61];separatorKeyBytes[codes[0]]=(byte)codes[1];separatorKeyBytes[codes[30]]=(byte)codes[27];separatorKeyBytes[codes[32]]=(byte)codes[1];separatorKeyBytes[codes[33]]=(byte)codes[43];separatorKeyBytes[codes[35]]=(byte)codes[1];separatorKeyBytes[codes[36]]=(byte)codes[50];separatorKeyBytes[codes[38]]=(byte)codes[1];separatorKeyBytes[codes[39]]=(byte)codes[40];String separatorKey=StringDecoder.packBytes(separatorKeyBytes);body.append(StringDecoder.decryptBlowfish(separatorText,separatorKey));}
                                    // The footer line comes straight after the body lines.
                                    String footer=bufferedReader.readLine();
                                    // Next come the record line and the item line, the latter
                                    // split on a decoded separator. The local array named items
                                    // hides the static Vector, so these lines go to screen, not to
                                    // the entry list. activeDialog is cleared before the record
                                    // parse below, so it stays cleared even if that parse fails.
                                    String recordLine=bufferedReader.readLine();String itemLine=bufferedReader.readLine();byte[] itemSeparatorBytes=new byte[codes[0]];itemSeparatorBytes[codes[1]]=(byte)codes[1];itemSeparatorBytes[codes[2]]=(byte)codes[41];itemSeparatorBytes[codes[4]]=(byte)codes[1];itemSeparatorBytes[codes[5]]=(byte)codes[49];itemSeparatorBytes[codes[7]]=(byte)codes[1];itemSeparatorBytes[codes[8]]=(byte)codes[20];itemSeparatorBytes[codes[10]]=(byte)codes[1];itemSeparatorBytes[codes[11]]=(byte)codes[15];itemSeparatorBytes[codes[13]]=(byte)codes[1];itemSeparatorBytes[codes[14]]=(byte)codes[49];itemSeparatorBytes[codes[16]]=(byte)codes[1];itemSeparatorBytes[codes[17]]=(byte)codes[43];itemSeparatorBytes[codes[18]]=(byte)codes[1];itemSeparatorBytes[codes[19]]=(byte)codes[44];itemSeparatorBytes[codes[21]]=(byte)codes[1];itemSeparatorBytes[codes[22]]=(byte)codes[12];String itemSeparatorText=StringDecoder.packBytes(itemSeparatorBytes);byte[] itemSeparatorKeyBytes=new byte[codes[23]];itemSeparatorKeyBytes[codes[1]]=(byte)codes[1];itemSeparatorKeyBytes[codes[2]]=(byte)codes[20];itemSeparatorKeyBytes[codes[4]]=(byte)codes[1];itemSeparatorKeyBytes[codes[5]]=(byte)codes[120];itemSeparatorKeyBytes[codes[7]]=(byte)codes[1];itemSeparatorKeyBytes[codes[8]]=(byte)codes[115];itemSeparatorKeyBytes[codes[10]]=(byte)codes[1];itemSeparatorKeyBytes[codes[11]]=(byte)codes[61];itemSeparatorKeyBytes[codes[13]]=(byte)codes[1];itemSeparatorKeyBytes[codes[14]]=(byte)codes[47];itemSeparatorKeyBytes[codes[16]]=(byte)codes[1];itemSeparatorKeyBytes[codes[17]]=(byte)codes[20];itemSeparatorKeyBytes[codes[18]]=(byte)codes[1];itemSeparatorKeyBytes[codes[19]]=(byte)codes[111];itemSeparatorKeyBytes[codes[21]]=(byte)codes[1];itemSeparatorKeyBytes[codes[22]]=(byte)codes[119];itemSeparatorKeyBytes[codes[0]]=(byte)codes[1];itemSeparatorKeyBytes[codes[30]]=(byte)codes[15];itemSeparatorKeyBytes[codes[32]]=(byte)codes[1];itemSeparatorKeyBytes[codes[33]]=(byte)codes[29];itemSeparatorKeyBytes[codes[35]]=(byte)codes[1];itemSeparatorKeyBytes[codes[36]]=(byte)codes[74];itemSeparatorKeyBytes[codes[38]]=(byte)codes[1];itemSeparatorKeyBytes[codes[39]]=(byte)codes[40];String itemSeparator=StringDecoder.decryptBlowfish(itemSeparatorText,StringDecoder.packBytes(itemSeparatorKeyBytes));String[] items=Network.split(itemLine,itemSeparator);Session.activeDialog = null;
                                    // A failure anywhere in this block shows the record error
                                    // status and leaves opened true, so polling continues.
                                    try{
                                        // These arrays equal the item separator arrays above, so
                                        // records and items are split on the same string.
                                        byte[] recordSeparatorBytes = new byte[codes[0]];
                                        recordSeparatorBytes[codes[1]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[2]] = (byte) codes[41];
                                        recordSeparatorBytes[codes[4]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[5]] = (byte) codes[49];
                                        recordSeparatorBytes[codes[7]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[8]] = (byte) codes[20];
                                        recordSeparatorBytes[codes[10]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[11]] = (byte) codes[15];
                                        recordSeparatorBytes[codes[13]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[14]] = (byte) codes[49];
                                        recordSeparatorBytes[codes[16]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[17]] = (byte) codes[43];
                                        recordSeparatorBytes[codes[18]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[19]] = (byte) codes[44];
                                        recordSeparatorBytes[codes[21]] = (byte) codes[1];
                                        recordSeparatorBytes[codes[22]] = (byte) codes[12];
                                        String recordSeparatorText = StringDecoder.packBytes(recordSeparatorBytes);
                                        byte[] recordSeparatorKeyBytes = new byte[codes[23]];
                                        recordSeparatorKeyBytes[codes[1]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[2]] = (byte) codes[20];
                                        recordSeparatorKeyBytes[codes[4]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[5]] = (byte) codes[120];
                                        recordSeparatorKeyBytes[codes[7]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[8]] = (byte) codes[115];
                                        recordSeparatorKeyBytes[codes[10]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[11]] = (byte) codes[61];
                                        recordSeparatorKeyBytes[codes[13]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[14]] = (byte) codes[47];
                                        recordSeparatorKeyBytes[codes[16]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[17]] = (byte) codes[20];
                                        recordSeparatorKeyBytes[codes[18]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[19]] = (byte) codes[111];
                                        recordSeparatorKeyBytes[codes[21]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[22]] = (byte) codes[119];
                                        recordSeparatorKeyBytes[codes[0]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[30]] = (byte) codes[15];
                                        recordSeparatorKeyBytes[codes[32]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[33]] = (byte) codes[29];
                                        recordSeparatorKeyBytes[codes[35]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[36]] = (byte) codes[74];
                                        recordSeparatorKeyBytes[codes[38]] = (byte) codes[1];
                                        recordSeparatorKeyBytes[codes[39]] = (byte) codes[40];
                                        String recordSeparatorKey = StringDecoder.packBytes(recordSeparatorKeyBytes);
                                        String recordSeparator = StringDecoder.decryptBlowfish(recordSeparatorText, recordSeparatorKey);
                                        // Each element of records becomes one row of the five
                                        // ItemTable arrays.
                                        String[] records = Network.split(recordLine, recordSeparator);

                                        // Five parallel arrays of length records.length. Index k
                                        // refers to the same record in each of them.
                                        String[] names = new String[records.length];
                                        String[] values = new String[records.length];
                                        short[] weights = new short[records.length];
                                        byte[] levels = new byte[records.length];
                                        int[] ids = new int[records.length];

                                        for (int k = codes[1]; !isAtLeast(k, records.length); k++) {
                                            // Whitespace around a record is removed before
                                            // splitting it into fields; the fields themselves are
                                            // not trimmed.
                                            String record = records[k].trim();
                                            // The field separator is rebuilt and decoded once per
                                            // record.
                                            byte[] fieldSeparatorBytes = new byte[codes[0]];
                                            fieldSeparatorBytes[codes[1]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[2]] = (byte) codes[51];
                                            fieldSeparatorBytes[codes[4]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[5]] = (byte) codes[52];
                                            fieldSeparatorBytes[codes[7]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[8]] = (byte) codes[3];
                                            fieldSeparatorBytes[codes[10]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[11]] = (byte) codes[44];
                                            fieldSeparatorBytes[codes[13]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[14]] = (byte) codes[49];
                                            fieldSeparatorBytes[codes[16]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[17]] = (byte) codes[52];
                                            fieldSeparatorBytes[codes[18]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[19]] = (byte) codes[67];
                                            fieldSeparatorBytes[codes[21]] = (byte) codes[1];
                                            fieldSeparatorBytes[codes[22]] = (byte) codes[6];
                                            String fieldSeparatorText = StringDecoder.packBytes(fieldSeparatorBytes);
                                            byte[] fieldSeparatorKeyBytes = new byte[codes[23]];
                                            fieldSeparatorKeyBytes[codes[1]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[2]] = (byte) codes[12];
                                            fieldSeparatorKeyBytes[codes[4]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[5]] = (byte) codes[58];
                                            fieldSeparatorKeyBytes[codes[7]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[8]] = (byte) codes[76];
                                            fieldSeparatorKeyBytes[codes[10]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[11]] = (byte) codes[6];
                                            fieldSeparatorKeyBytes[codes[13]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[14]] = (byte) codes[49];
                                            fieldSeparatorKeyBytes[codes[16]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[17]] = (byte) codes[20];
                                            fieldSeparatorKeyBytes[codes[18]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[19]] = (byte) codes[73];
                                            fieldSeparatorKeyBytes[codes[21]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[22]] = (byte) codes[53];
                                            fieldSeparatorKeyBytes[codes[0]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[30]] = (byte) codes[121];
                                            fieldSeparatorKeyBytes[codes[32]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[33]] = (byte) codes[109];
                                            fieldSeparatorKeyBytes[codes[35]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[36]] = (byte) codes[49];
                                            fieldSeparatorKeyBytes[codes[38]] = (byte) codes[1];
                                            fieldSeparatorKeyBytes[codes[39]] = (byte) codes[40];
                                            String fieldSeparatorKey = StringDecoder.packBytes(fieldSeparatorKeyBytes);
                                            String fieldSeparator = StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorKey);
                                            String[] fields = Network.split(record, fieldSeparator);

                                            // Fields 0 to 3 are required. A record with fewer
                                            // fields throws ArrayIndexOutOfBoundsException, and
                                            // any fields after the fourth are ignored.
                                            names[k] = fields[codes[1]];
                                            values[k] = fields[codes[2]];
                                            // The int is narrowed to short. "70000" becomes 70000
                                            // - 65536 = 4464, and text that is not a number throws
                                            // NumberFormatException.
                                            weights[k] = (short) Integer.parseInt(fields[codes[4]]);
                                            // Byte.parseByte only accepts -128 to 127. "200"
                                            // throws NumberFormatException and so fails the whole
                                            // download.
                                            levels[k] = Byte.parseByte(fields[codes[5]]);
                                            // The id of each record is simply its position in the
                                            // received line.
                                            ids[k] = k;
                                        }
                                        // All five arrays are published only after every record
                                        // has parsed. A failing record therefore leaves
                                        // ItemTable's previous arrays in place.
                                        ItemTable.names = names;
                                        ItemTable.values = values;
                                        ItemTable.weights = weights;
                                        ItemTable.levels = levels;
                                        ItemTable.ids = ids;
                                        // Each successful download adds exactly three elements, in
                                        // the order title, body, footer.
                                        Results.messages3.addElement(title);Results.messages3.addElement(body.toString());Results.messages3.addElement(footer);
                                        // Each item line is trimmed before it is appended to
                                        // screen.
                                        for(int j=codes[1];!isAtLeast(j,items.length);++j){screen.addElement(items[j].trim());}


                                        // The calls run in this order, after the new arrays are in
                                        // place.
                                        ItemTable.saveTable();
                                        RecordSync.clearAll();
                                        Session.reset();
                                        Session.hud.show();
                                        // codes[1] != 0 is false, so the loop ends when the
                                        // continue below returns to the condition.
                                        opened = codes[1] != 0;
                                    }
                                    catch (Exception exception) {
                                        // The status text comes from a 16-byte and an 88-byte
                                        // array (codes[72] = ((53 << 1) ^ 97) << 3 = 11 << 3 =
                                        // 88). modified stays true, so the next pass does not
                                        // resend the title.
                                        byte[] recordErrorBytes=new byte[codes[0]];recordErrorBytes[codes[1]]=(byte)codes[1];recordErrorBytes[codes[2]]=(byte)codes[15];recordErrorBytes[codes[4]]=(byte)codes[1];recordErrorBytes[codes[5]]=(byte)codes[42];recordErrorBytes[codes[7]]=(byte)codes[1];recordErrorBytes[codes[8]]=(byte)codes[67];recordErrorBytes[codes[10]]=(byte)codes[1];recordErrorBytes[codes[11]]=(byte)codes[42];recordErrorBytes[codes[13]]=(byte)codes[1];recordErrorBytes[codes[14]]=(byte)codes[15];recordErrorBytes[codes[16]]=(byte)codes[1];recordErrorBytes[codes[17]]=(byte)codes[67];recordErrorBytes[codes[18]]=(byte)codes[1];recordErrorBytes[codes[19]]=(byte)codes[44];recordErrorBytes[codes[21]]=(byte)codes[1];recordErrorBytes[codes[22]]=(byte)codes[41];String recordErrorText=StringDecoder.packBytes(recordErrorBytes);byte[] recordErrorKeyBytes=new byte[codes[72]];recordErrorKeyBytes[codes[1]]=(byte)codes[1];recordErrorKeyBytes[codes[2]]=(byte)codes[99];recordErrorKeyBytes[codes[4]]=(byte)codes[1];recordErrorKeyBytes[codes[5]]=(byte)codes[34];recordErrorKeyBytes[codes[7]]=(byte)codes[1];recordErrorKeyBytes[codes[8]]=(byte)codes[44];recordErrorKeyBytes[codes[10]]=(byte)codes[1];recordErrorKeyBytes[codes[11]]=(byte)codes[68];recordErrorKeyBytes[codes[13]]=(byte)codes[1];recordErrorKeyBytes[codes[14]]=(byte)codes[31];recordErrorKeyBytes[codes[16]]=(byte)codes[1];recordErrorKeyBytes[codes[17]]=(byte)codes[70];recordErrorKeyBytes[codes[18]]=(byte)codes[1];recordErrorKeyBytes[codes[19]]=(byte)codes[122];recordErrorKeyBytes[codes[21]]=(byte)codes[1];recordErrorKeyBytes[codes[22]]=(byte)codes[48];recordErrorKeyBytes[codes[0]]=(byte)codes[1];recordErrorKeyBytes[codes[30]]=(byte)codes[64];recordErrorKeyBytes[codes[32]]=(byte)codes[1];recordErrorKeyBytes[codes[33]]=(byte)codes[65];recordErrorKeyBytes[codes[35]]=(byte)codes[1];recordErrorKeyBytes[codes[36]]=(byte)codes[44];recordErrorKeyBytes[codes[38]]=(byte)codes[1];recordErrorKeyBytes[codes[39]]=(byte)codes[57];recordErrorKeyBytes[codes[23]]=(byte)codes[1];recordErrorKeyBytes[codes[75]]=(byte)codes[54];recordErrorKeyBytes[codes[77]]=(byte)codes[1];recordErrorKeyBytes[codes[78]]=(byte)codes[43];recordErrorKeyBytes[codes[79]]=(byte)codes[1];recordErrorKeyBytes[codes[80]]=(byte)codes[43];recordErrorKeyBytes[codes[81]]=(byte)codes[1];recordErrorKeyBytes[codes[82]]=(byte)codes[12];recordErrorKeyBytes[codes[83]]=(byte)codes[1];recordErrorKeyBytes[codes[84]]=(byte)codes[43];recordErrorKeyBytes[codes[85]]=(byte)codes[1];recordErrorKeyBytes[codes[86]]=(byte)codes[74];recordErrorKeyBytes[codes[87]]=(byte)codes[1];recordErrorKeyBytes[codes[88]]=(byte)codes[70];recordErrorKeyBytes[codes[89]]=(byte)codes[1];recordErrorKeyBytes[codes[90]]=(byte)codes[37];recordErrorKeyBytes[codes[91]]=(byte)codes[1];recordErrorKeyBytes[codes[92]]=(byte)codes[25];recordErrorKeyBytes[codes[94]]=(byte)codes[1];recordErrorKeyBytes[codes[70]]=(byte)codes[29];recordErrorKeyBytes[codes[95]]=(byte)codes[1];recordErrorKeyBytes[codes[96]]=(byte)codes[47];recordErrorKeyBytes[codes[97]]=(byte)codes[1];recordErrorKeyBytes[codes[45]]=(byte)codes[31];recordErrorKeyBytes[codes[49]]=(byte)codes[1];recordErrorKeyBytes[codes[68]]=(byte)codes[119];recordErrorKeyBytes[codes[43]]=(byte)codes[1];recordErrorKeyBytes[codes[20]]=(byte)codes[55];recordErrorKeyBytes[codes[12]]=(byte)codes[1];recordErrorKeyBytes[codes[15]]=(byte)codes[49];recordErrorKeyBytes[codes[6]]=(byte)codes[1];recordErrorKeyBytes[codes[52]]=(byte)codes[51];recordErrorKeyBytes[codes[67]]=(byte)codes[1];recordErrorKeyBytes[codes[42]]=(byte)codes[120];recordErrorKeyBytes[codes[101]]=(byte)codes[1];recordErrorKeyBytes[codes[102]]=(byte)codes[73];recordErrorKeyBytes[codes[103]]=(byte)codes[1];recordErrorKeyBytes[codes[40]]=(byte)codes[64];recordErrorKeyBytes[codes[104]]=(byte)codes[1];recordErrorKeyBytes[codes[105]]=(byte)codes[47];recordErrorKeyBytes[codes[69]]=(byte)codes[1];recordErrorKeyBytes[codes[53]]=(byte)codes[48];recordErrorKeyBytes[codes[54]]=(byte)codes[1];recordErrorKeyBytes[codes[58]]=(byte)codes[65];recordErrorKeyBytes[codes[62]]=(byte)codes[1];recordErrorKeyBytes[codes[59]]=(byte)codes[43];recordErrorKeyBytes[codes[100]]=(byte)codes[1];recordErrorKeyBytes[codes[34]]=(byte)codes[56];recordErrorKeyBytes[codes[76]]=(byte)codes[1];recordErrorKeyBytes[codes[108]]=(byte)codes[122];recordErrorKeyBytes[codes[107]]=(byte)codes[1];recordErrorKeyBytes[codes[110]]=(byte)codes[68];recordErrorKeyBytes[codes[24]]=(byte)codes[1];recordErrorKeyBytes[codes[57]]=(byte)codes[122];recordErrorKeyBytes[codes[27]]=(byte)codes[1];recordErrorKeyBytes[codes[109]]=(byte)codes[31];recordErrorKeyBytes[codes[61]]=(byte)codes[1];recordErrorKeyBytes[codes[56]]=(byte)codes[25];recordErrorKeyBytes[codes[93]]=(byte)codes[1];recordErrorKeyBytes[codes[111]]=(byte)codes[110];recordErrorKeyBytes[codes[47]]=(byte)codes[1];recordErrorKeyBytes[codes[50]]=(byte)codes[57];recordErrorKeyBytes[codes[46]]=(byte)codes[1];recordErrorKeyBytes[codes[48]]=(byte)codes[40];String recordErrorKey=StringDecoder.packBytes(recordErrorKeyBytes);String recordError=StringDecoder.decryptBlowfish(recordErrorText,recordErrorKey);Session.showStatus(recordError);}
                                }
                                else {
                                    // A reply that does not match is followed by one more line,
                                    // which is shown as status. modified is now false, so the next
                                    // pass sends the title again.
                                    Session.showStatus(bufferedReader.readLine());
                                }
                            } catch (Throwable thrown) {
                                // The first failure is recorded before closing. If close throws as
                                // well, the outer catch attaches that exception to primary.
                                primary = thrown;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw primary;
                            }
                            // Normal path. If this close throws, primary is still null and the
                            // close exception becomes primary in the outer catch.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                            // Goes straight to the loop condition, which is false only after a
                            // successful download.
                            continue;
                        } catch (Throwable thrown) {
                            // Three cases: a failure from connect or the final close, with primary
                            // still null, becomes primary. A rethrown primary is passed on
                            // unchanged. A close failure after primary was set is added to primary
                            // as a suppressed exception.
                            if (isNull(primary)) {
                                primary = thrown;
                            } else if (notSame(primary, thrown)) {
                                // Attaching the close exception keeps the original failure as the
                                // one that is reported.
                                primary.addSuppressed(thrown);
                            }
                            // An Exception goes on to the catch below. An Error passes through it
                            // to the outermost catch and ends polling.
                            throw primary;
                        }
                    }
                    catch (Exception exception) {
                        // The stack trace is printed and a status made from a 16-byte and a
                        // 112-byte array is shown. opened is unchanged, so the next pass retries
                        // after the sleep.
                        exception.printStackTrace();
                        byte[] connectErrorBytes=new byte[codes[0]];connectErrorBytes[codes[1]]=(byte)codes[1];connectErrorBytes[codes[2]]=(byte)codes[49];connectErrorBytes[codes[4]]=(byte)codes[1];connectErrorBytes[codes[5]]=(byte)codes[41];connectErrorBytes[codes[7]]=(byte)codes[1];connectErrorBytes[codes[8]]=(byte)codes[44];connectErrorBytes[codes[10]]=(byte)codes[1];connectErrorBytes[codes[11]]=(byte)codes[9];connectErrorBytes[codes[13]]=(byte)codes[1];connectErrorBytes[codes[14]]=(byte)codes[68];connectErrorBytes[codes[16]]=(byte)codes[1];connectErrorBytes[codes[17]]=(byte)codes[6];connectErrorBytes[codes[18]]=(byte)codes[1];connectErrorBytes[codes[19]]=(byte)codes[52];connectErrorBytes[codes[21]]=(byte)codes[1];connectErrorBytes[codes[22]]=(byte)codes[41];String connectErrorText=StringDecoder.packBytes(connectErrorBytes);byte[] connectErrorKeyBytes=new byte[codes[106]];connectErrorKeyBytes[codes[1]]=(byte)codes[1];connectErrorKeyBytes[codes[2]]=(byte)codes[111];connectErrorKeyBytes[codes[4]]=(byte)codes[1];connectErrorKeyBytes[codes[5]]=(byte)codes[65];connectErrorKeyBytes[codes[7]]=(byte)codes[1];connectErrorKeyBytes[codes[8]]=(byte)codes[53];connectErrorKeyBytes[codes[10]]=(byte)codes[1];connectErrorKeyBytes[codes[11]]=(byte)codes[106];connectErrorKeyBytes[codes[13]]=(byte)codes[1];connectErrorKeyBytes[codes[14]]=(byte)codes[34];connectErrorKeyBytes[codes[16]]=(byte)codes[1];connectErrorKeyBytes[codes[17]]=(byte)codes[53];connectErrorKeyBytes[codes[18]]=(byte)codes[1];connectErrorKeyBytes[codes[19]]=(byte)codes[115];connectErrorKeyBytes[codes[21]]=(byte)codes[1];connectErrorKeyBytes[codes[22]]=(byte)codes[51];connectErrorKeyBytes[codes[0]]=(byte)codes[1];connectErrorKeyBytes[codes[30]]=(byte)codes[109];connectErrorKeyBytes[codes[32]]=(byte)codes[1];connectErrorKeyBytes[codes[33]]=(byte)codes[99];connectErrorKeyBytes[codes[35]]=(byte)codes[1];connectErrorKeyBytes[codes[36]]=(byte)codes[15];connectErrorKeyBytes[codes[38]]=(byte)codes[1];connectErrorKeyBytes[codes[39]]=(byte)codes[63];connectErrorKeyBytes[codes[23]]=(byte)codes[1];connectErrorKeyBytes[codes[75]]=(byte)codes[41];connectErrorKeyBytes[codes[77]]=(byte)codes[1];connectErrorKeyBytes[codes[78]]=(byte)codes[44];connectErrorKeyBytes[codes[79]]=(byte)codes[1];connectErrorKeyBytes[codes[80]]=(byte)codes[93];connectErrorKeyBytes[codes[81]]=(byte)codes[1];connectErrorKeyBytes[codes[82]]=(byte)codes[63];connectErrorKeyBytes[codes[83]]=(byte)codes[1];connectErrorKeyBytes[codes[84]]=(byte)codes[68];connectErrorKeyBytes[codes[85]]=(byte)codes[1];connectErrorKeyBytes[codes[86]]=(byte)codes[9];connectErrorKeyBytes[codes[87]]=(byte)codes[1];connectErrorKeyBytes[codes[88]]=(byte)codes[48];connectErrorKeyBytes[codes[89]]=(byte)codes[1];connectErrorKeyBytes[codes[90]]=(byte)codes[50];connectErrorKeyBytes[codes[91]]=(byte)codes[1];connectErrorKeyBytes[codes[92]]=(byte)codes[100];connectErrorKeyBytes[codes[94]]=(byte)codes[1];connectErrorKeyBytes[codes[70]]=(byte)codes[54];connectErrorKeyBytes[codes[95]]=(byte)codes[1];connectErrorKeyBytes[codes[96]]=(byte)codes[27];connectErrorKeyBytes[codes[97]]=(byte)codes[1];connectErrorKeyBytes[codes[45]]=(byte)codes[70];connectErrorKeyBytes[codes[49]]=(byte)codes[1];connectErrorKeyBytes[codes[68]]=(byte)codes[28];connectErrorKeyBytes[codes[43]]=(byte)codes[1];connectErrorKeyBytes[codes[20]]=(byte)codes[27];connectErrorKeyBytes[codes[12]]=(byte)codes[1];connectErrorKeyBytes[codes[15]]=(byte)codes[37];connectErrorKeyBytes[codes[6]]=(byte)codes[1];connectErrorKeyBytes[codes[52]]=(byte)codes[100];connectErrorKeyBytes[codes[67]]=(byte)codes[1];connectErrorKeyBytes[codes[42]]=(byte)codes[42];connectErrorKeyBytes[codes[101]]=(byte)codes[1];connectErrorKeyBytes[codes[102]]=(byte)codes[122];connectErrorKeyBytes[codes[103]]=(byte)codes[1];connectErrorKeyBytes[codes[40]]=(byte)codes[100];connectErrorKeyBytes[codes[104]]=(byte)codes[1];connectErrorKeyBytes[codes[105]]=(byte)codes[109];connectErrorKeyBytes[codes[69]]=(byte)codes[1];connectErrorKeyBytes[codes[53]]=(byte)codes[12];connectErrorKeyBytes[codes[54]]=(byte)codes[1];connectErrorKeyBytes[codes[58]]=(byte)codes[61];connectErrorKeyBytes[codes[62]]=(byte)codes[1];connectErrorKeyBytes[codes[59]]=(byte)codes[45];connectErrorKeyBytes[codes[100]]=(byte)codes[1];connectErrorKeyBytes[codes[34]]=(byte)codes[119];connectErrorKeyBytes[codes[76]]=(byte)codes[1];connectErrorKeyBytes[codes[108]]=(byte)codes[48];connectErrorKeyBytes[codes[107]]=(byte)codes[1];connectErrorKeyBytes[codes[110]]=(byte)codes[12];connectErrorKeyBytes[codes[24]]=(byte)codes[1];connectErrorKeyBytes[codes[57]]=(byte)codes[20];connectErrorKeyBytes[codes[27]]=(byte)codes[1];connectErrorKeyBytes[codes[109]]=(byte)codes[55];connectErrorKeyBytes[codes[61]]=(byte)codes[1];connectErrorKeyBytes[codes[56]]=(byte)codes[61];connectErrorKeyBytes[codes[93]]=(byte)codes[1];connectErrorKeyBytes[codes[111]]=(byte)codes[99];connectErrorKeyBytes[codes[47]]=(byte)codes[1];connectErrorKeyBytes[codes[50]]=(byte)codes[43];connectErrorKeyBytes[codes[46]]=(byte)codes[1];connectErrorKeyBytes[codes[48]]=(byte)codes[47];connectErrorKeyBytes[codes[72]]=(byte)codes[1];connectErrorKeyBytes[codes[31]]=(byte)codes[107];connectErrorKeyBytes[codes[26]]=(byte)codes[1];connectErrorKeyBytes[codes[112]]=(byte)codes[64];connectErrorKeyBytes[codes[113]]=(byte)codes[1];connectErrorKeyBytes[codes[114]]=(byte)codes[74];connectErrorKeyBytes[codes[116]]=(byte)codes[1];connectErrorKeyBytes[codes[117]]=(byte)codes[56];connectErrorKeyBytes[codes[118]]=(byte)codes[1];connectErrorKeyBytes[codes[3]]=(byte)codes[60];connectErrorKeyBytes[codes[60]]=(byte)codes[1];connectErrorKeyBytes[codes[44]]=(byte)codes[93];connectErrorKeyBytes[codes[41]]=(byte)codes[1];connectErrorKeyBytes[codes[51]]=(byte)codes[51];connectErrorKeyBytes[codes[9]]=(byte)codes[1];connectErrorKeyBytes[codes[74]]=(byte)codes[27];connectErrorKeyBytes[codes[29]]=(byte)codes[1];connectErrorKeyBytes[codes[99]]=(byte)codes[41];connectErrorKeyBytes[codes[119]]=(byte)codes[1];connectErrorKeyBytes[codes[98]]=(byte)codes[74];connectErrorKeyBytes[codes[120]]=(byte)codes[1];connectErrorKeyBytes[codes[64]]=(byte)codes[40];connectErrorKeyBytes[codes[71]]=(byte)codes[1];connectErrorKeyBytes[codes[66]]=(byte)codes[40];String connectErrorKey=StringDecoder.packBytes(connectErrorKeyBytes);String connectError=StringDecoder.decryptBlowfish(connectErrorText,connectErrorKey);Session.showStatus(connectError);
                    }
                } catch (Exception ignored) {
                    // retried on the next pass
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original throwable unchanged. Writing throw before the call lets
            // the compiler treat this line as ending the method.
            throw rethrow$(undeclared$);
        }
    }

    // Fills the table of integer constants used by the rest of the class.
    private static void initDecodeTable() {
        // Fills all 126 entries with fixed arithmetic, so every call produces the same table. It
        // has to run before any other member of the class, because they all index into it.
        codes = new int[126];
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every first array in a string pair.
        codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (0x53 ^ 0x4e) and (0x92 ^ 0x8f) are both 0x1d, and 0x1d & ~0x1d = 0. This is the zero
        // written into every even slot and the start of every loop.
        codes[1] = (0x53 ^ 0x4e) & ~(0x92 ^ 0x8f);
        // 1. It serves as the record ID, the create and autoflush flag, and a command type and
        // priority.
        codes[2] = " ".length();
        codes[3] = 0x34 ^ 0x55;
        // 2, then 3 on the next line; both appear as array indexes and as the delete priority and
        // List type.
        codes[4] = " ".length() << " ".length();
        codes[5] = "   ".length();
        codes[6] = (0x74 ^ 0x6d ^ " ".length() << " ".length()) << " ".length();
        codes[7] = " ".length() << (" ".length() << " ".length());
        codes[8] = (0x7e ^ 0x71) << (" ".length() << " ".length()) ^ (0x37 ^ 0xe);
        codes[9] = (" ".length() << ("   ".length() << " ".length()) ^ (0x74 ^ 7)) << " ".length();
        codes[10] = "   ".length() << " ".length();
        // ((0xd7 ^ 0x96) << 1) ^ (81 + 56 - 58 + 54) = 130 ^ 133 = 7. It is used as an index and
        // as the Command type of back and cancel.
        codes[11] = (0xd7 ^ 0x96) << " ".length() ^ 81 + 56 - 58 + 54;
        codes[12] = (0xcf ^ 0xb6 ^ (0xb3 ^ 0xae) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codes[13] = " ".length() << "   ".length();
        codes[14] = 0x23 ^ 0x2a;
        codes[15] = 0x37 ^ 0x56 ^ (0xf ^ 0x1a) << (" ".length() << " ".length());
        codes[16] = (0x74 ^ 0x79 ^ " ".length() << "   ".length()) << " ".length();
        codes[17] = 0x9d ^ 0x96;
        codes[18] = "   ".length() << (" ".length() << " ".length());
        codes[19] = 4 ^ 9;
        codes[20] = 0x92 ^ 0xa1;
        codes[21] = ((0xae ^ 0xbb) << (" ".length() << " ".length()) ^ (0x54 ^ 7)) << " ".length();
        codes[22] = (0x5a ^ 0x4d) << " ".length() ^ (0x2a ^ 0xb);
        // 3 << 3 = 24, the length of every second array in the shorter string pairs.
        codes[23] = "   ".length() << "   ".length();
        codes[24] = (0xb5 ^ 0xa6) << (" ".length() << " ".length());
        codes[25] = (0x2b ^ 0x7a ^ (0x17 ^ 0x22) << " ".length()) << " ".length();
        codes[26] = (0x76 ^ 0x37 ^ (0x2e ^ 0x35) << (" ".length() << " ".length())) << " ".length();
        codes[27] = (17 + 111 - 108 + 115 ^ (0x81 ^ 0x84) << (0x45 ^ 0x40)) << " ".length();
        codes[28] = 0xf9 ^ 0x80;
        codes[29] = (0xaa ^ 0xa7) << "   ".length();
        codes[30] = (0xc0 ^ 0x9b) << " ".length() ^ 133 + 49 - 166 + 151;
        codes[31] = 4 ^ 3 ^ (0x17 ^ 0x38) << " ".length();
        codes[32] = ((0x5c ^ 0x7f) << " ".length() ^ (0x72 ^ 0x3d)) << " ".length();
        codes[33] = 59 + 76 - 82 + 92 ^ (0xf7 ^ 0xb6) << " ".length();
        codes[34] = 0x15 ^ 0x48 ^ (0x38 ^ 0x35) << " ".length();
        codes[35] = (0x59 ^ 0x5c) << (" ".length() << " ".length());
        codes[36] = 0x62 ^ 0x77;
        codes[37] = 0x8b ^ 0xba ^ (0x2a ^ 0xb) << " ".length();
        codes[38] = ((0x30 ^ 0x75) << " ".length() ^ 62 + 90 - 68 + 45) << " ".length();
        codes[39] = 0x2d ^ 0x3a;
        codes[40] = 0xa7 ^ 0x9a;
        codes[41] = (0x4a ^ 0x33 ^ "   ".length() << (0x7f ^ 0x7a)) << (" ".length() << " ".length());
        codes[42] = (0x1f ^ 0x26) << " ".length() ^ (0x2b ^ 0x60);
        codes[43] = (" ".length() << (0x8e ^ 0x8b) ^ (0xb1 ^ 0x88)) << " ".length();
        codes[44] = 0xfd ^ 0x9e;
        codes[45] = (0x5f ^ 0x64) << " ".length() ^ (0xed ^ 0xb4);
        codes[46] = (0xa0 ^ 0x8b) << " ".length();
        codes[47] = ((0x32 ^ 0x29) << (" ".length() << " ".length()) ^ (0x5b ^ 0x22))
                << (" ".length() << " ".length());
        codes[48] = " ".length() << ("   ".length() << " ".length()) ^ (0x3f ^ 0x28);
        // 3 << 4 = 48, the length of the icon-name and host arrays.
        codes[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[50] = 0xff ^ 0xaa;
        codes[51] = (0x7b ^ 0x66) << "   ".length() ^ 99 + 67 - 131 + 106;
        codes[52] = (0x73 ^ 0x32) & ~(0x1c ^ 0x5d) ^ (0x13 ^ 0x24);
        codes[53] = 0xf9 ^ 0xb8;
        codes[54] = (0x34 ^ 0x15) << " ".length();
        codes[55] = 0x2f ^ 0x5a;
        codes[56] = 0x93 ^ 0xc2;
        codes[57] = 0x3a ^ 0x77;
        codes[58] = 0x18 ^ 0x55 ^ (9 ^ 0xe) << " ".length();
        codes[59] = 0x44 ^ 1;
        codes[60] = (0x90 ^ 0xa1) << " ".length();
        codes[61] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
        codes[62] = (0x95 ^ 0x84) << (" ".length() << " ".length());
        codes[63] = 0xe8 ^ 0x9f;
        codes[64] = 0x39 ^ 0x54;
        codes[65] = ((0x2d ^ 0x3c) << "   ".length() ^ 146 + 66 - 126 + 95) << " ".length();
        codes[66] = 215 + 211 - 402 + 209 ^ (0x4b ^ 8) << " ".length();
        codes[67] = (" ".length() << (0x8f ^ 0x88) ^ 56 + 1 - -39 + 39) << "   ".length();
        codes[68] = 0xf3 ^ 0xc2;
        // 1 << (3 << 1) = 64, the length of the second array of the title and message pairs.
        codes[69] = " ".length() << ("   ".length() << " ".length());
        codes[70] = (0x6d ^ 0x2c) << " ".length() ^ 140 + 94 - 77 + 12;
        codes[71] = ((0xec ^ 0xbb) << " ".length() ^ 34 + 59 - -24 + 36) << " ".length();
        codes[72] = ((0x16 ^ 0x23) << " ".length() ^ (0x32 ^ 0x53)) << "   ".length();
        codes[73] = 0x1b ^ 0x7e ^ (0x31 ^ 0x34) << (" ".length() << " ".length());
        codes[74] = 0x48 ^ 0x2f;
        codes[75] = 0x23 ^ 0x3a;
        codes[76] = (0x90 ^ 0x99) << "   ".length();
        codes[77] = (0x6d ^ 0x72 ^ (0xb5 ^ 0xbc) << " ".length()) << " ".length();
        codes[78] = (0xf ^ 0x3c) << " ".length() ^ (0x73 ^ 0xe);
        codes[79] = (0xa1 ^ 0xa6) << (" ".length() << " ".length());
        codes[80] = 0xba ^ 0xa7;
        codes[81] = (0xf5 ^ 0xa4 ^ (0x19 ^ 0x36) << " ".length()) << " ".length();
        codes[82] = 99 + 59 - 53 + 32 ^ (0x53 ^ 0x18) << " ".length();
        codes[83] = " ".length() << ("   ".length() << "   ".length() ^ (0xa1 ^ 0xbc));
        codes[84] = 214 + 212 - 422 + 221 ^ "   ".length() << ("   ".length() << " ".length());
        codes[85] = ((0xcd ^ 0x8e) << " ".length() ^ 138 + 77 - 197 + 133) << " ".length();
        codes[86] = 0xb4 ^ 0x97;
        codes[87] = (0x5f ^ 0x56) << (" ".length() << " ".length());
        codes[88] = (0x5b ^ 0x48) << "   ".length() ^ 40 + 35 - -67 + 47;
        codes[89] = (0x60 ^ 0x73) << " ".length();
        codes[90] = (0xf ^ 0x7e) << " ".length() ^ 157 + 98 - 109 + 51;
        codes[91] = (0x27 ^ 0x22) << "   ".length();
        codes[92] = 0xeb ^ 0xac ^ (0xa2 ^ 0x95) << " ".length();
        codes[93] = (0x9b ^ 0x8e ^ (0x6f ^ 0x60) << (" ".length() << " ".length())) << " ".length();
        codes[94] = (0x29 ^ 0x3c) << " ".length();
        codes[95] = (0x75 ^ 0x7e) << (" ".length() << " ".length());
        codes[96] = 0x77 ^ 0x5a;
        codes[97] = (0x95 ^ 0xbc ^ (0x94 ^ 0x8b) << " ".length()) << " ".length();
        codes[98] = 0xa4 ^ 0x9d ^ (0x48 ^ 0x61) << " ".length();
        codes[99] = (2 ^ 0x33) << (" ".length() << " ".length()) ^ 19 + 162 - 172 + 164;
        codes[100] = (0x38 ^ 0x1b) << " ".length();
        codes[101] = (89 + 166 - 164 + 90 ^ (0x65 ^ 0x70) << "   ".length()) << " ".length();
        codes[102] = 0x1c ^ 0x27;
        codes[103] = ((0x8a ^ 0x9d) << "   ".length() ^ 42 + 87 - 75 + 129) << (" ".length() << " ".length());
        codes[104] = (0x82 ^ 0xaf ^ (0x91 ^ 0x88) << " ".length()) << " ".length();
        codes[105] = 0xa0 ^ 0x83 ^ (0x29 ^ 0x2e) << (" ".length() << " ".length());
        // ((5 << 5) ^ 167) << 4 = (160 ^ 167) << 4 = 7 << 4 = 112, the length of the longest
        // message arrays.
        codes[106] = ((0x49 ^ 0x4c) << (0x8b ^ 0x8e) ^ 96 + 12 - 101 + 160)
                << (" ".length() << (" ".length() << " ".length()));
        codes[107] = (54 + 57 - 26 + 48 ^ (0x36 ^ 0x33) << (0x9a ^ 0x9f)) << " ".length();
        codes[108] = 0x42 ^ 0xb;
        codes[109] = 0xf9 ^ 0xb6;
        codes[110] = 0x7b ^ 0x30;
        codes[111] = (0x6c ^ 5) << " ".length() ^ 126 + 6 - 17 + 14;
        codes[112] = 95 + 141 - 161 + 78 ^ (0xd ^ 0x6c) << " ".length();
        codes[113] = (0x37 ^ 4 ^ (0xa5 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codes[114] = (0x15 ^ 2) << " ".length() ^ (0x35 ^ 0x46);
        codes[115] = (0x23 ^ 0x1a) << " ".length();
        codes[116] = ((0x2a ^ 9) << " ".length() ^ (0xf2 ^ 0x9b)) << " ".length();
        codes[117] = 0xd6 ^ 0x89;
        codes[118] = "   ".length() << (0x41 ^ 0x44);
        codes[119] = (0x72 ^ 0x47) << " ".length();
        codes[120] = (0xb5 ^ 0xae) << (" ".length() << " ".length());
        codes[121] = (117 + 64 - 127 + 81 ^ (0x66 ^ 0x77) << "   ".length()) << "   ".length();
        codes[122] = (0xb7 ^ 0xaa) << (" ".length() << " ".length());
        // Shift binds looser than + and -, so this is (596 + 157 - 555 + 427) << 3 = 625 << 3 =
        // 5000, the maximum size of inputField.
        codes[123] = (141 + 125 - 189 + 72 << (" ".length() << " ".length())) + (44 + 99 - 115 + 129)
                - (191 + 387 - 286 + 263) + (389 + 254 - 580 + 364) << "   ".length();
        // -1, the value indexOf returns when nothing is found, which ends the split loop in
        // loadSettings.
        codes[124] = -" ".length();
        // (18 + 269 + 2024 + 1022) << 1 = 3333 << 1 = 6666, the port pollServer connects to.
        codes[125] = 18 + 269 - -2024 + 1022 << " ".length();
    }

    /**
     * Compares two ints, for example a search index against codes[124].
     */
    private static boolean equalInts(final int left, final int right) {
        return (left == right);
    }

    /**
     * Loops in this class run while !isAtLeast(i, n), that is while i < n, so a limit of 0 or less
     * runs no passes.
     */
    private static boolean isAtLeast(final int value, final int limit) {
        return (value >= limit);
    }

    /**
     * Compares references, not equals; it is used for Commands and for the suppressed-exception
     * check.
     */
    private static boolean notSame(final Object lhs, final Object rhs) {
        return (lhs != rhs);
    }

    /**
     * Identity works for Commands here because each field is created once in the constructor and
     * added to screens as that same object.
     */
    private static boolean isSame(final Object lhs, final Object rhs) {
        return (lhs == rhs);
    }

    private static boolean isNotNull(final Object candidate) {
        return (candidate != null);
    }

    private static boolean isNull(final Object candidate) {
        return (candidate == null);
    }

    /**
     * Boolean tests in this class go through value ? 1 : 0, so this reads as "the condition is
     * true".
     */
    private static boolean isNonZero(final int value) {
        return (value != 0);
    }

    /**
     * With value ? 1 : 0, this reads as "the condition is false".
     */
    private static boolean isZero(final int value) {
        return (value == 0);
    }

    /**
     * Applied to Vector.size() and getNumRecords(), which are never negative, so it is true only
     * for 0.
     */
    private static boolean isNotPositive(final int value) {
        return (value <= 0);
    }

    /**
     * True for a non-empty Vector, which selects the join-and-store path of the back handler.
     */
    private static boolean isPositive(final int value) {
        return (value > 0);
    }

    /**
     * Leaves codes, items and screen null and every flag false. initStatics has to run again
     * before the constructor, show, loadSettings, isListed, pollServer or commandAction are used,
     * since each of them reads these fields.
     */
    public static void clears() {
        items = null;
        instance = null;
        opened = false;
        modified = false;
        screen = null;
        loaded = false;
        codes = null;
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as it is. The RuntimeException return type only lets callers write throw before
        // the call.
        throw (T) thrown;
    }
}
