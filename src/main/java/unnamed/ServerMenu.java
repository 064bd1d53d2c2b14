/*
 * Keeps a list of names in a device record store and shows it as an LCDUI list, or as an
 * explanatory form when there are none. Users can add, delete and save names. A separate polling
 * loop exchanges lines with a server over a socket. Most text the class uses, such as command
 * labels, the store name, separators, the charset name and the server host, is rebuilt at run
 * time: byte tables indexed through the constants table pass through StringDecoder.fromBytes into
 * a key and a payload, which StringDecoder.decrypt combines. The static items Vector is filled by
 * loadItems when an instance is built, is changed in memory by commandAction, and is written back
 * only by the upload command. runSync shares the static flags synced, handshakeOk and announced
 * with other code, and initConstants must run before anything else here because every method
 * indexes the constants table.
 */
package unnamed;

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
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;
import lib.List;
import lib.RecordStore;

/**
 * Acts as its own CommandListener. Every Displayable built here registers this instance, so
 * commandAction receives the commands from the list, the info form and the add form alike.
 * Instance fields hold the screens, the text field and the five commands. The names and the sync
 * flags are static, so they outlive any one instance and are shared with runSync, which never
 * touches an instance.
 */
public final class ServerMenu implements CommandListener {

    /**
     * Saves items to the record store; it is added to both the list and the info form.
     * commandAction tells commands apart by object identity, never by label, so these five fields
     * must keep the very objects that were added to the screens. initCommands runs only from the
     * constructor, so each instance has its own five objects.
     */
    private Command uploadCommand;
    /**
     * Opens a fresh add form with one text field. It is added to the list and to the info form, so
     * a name can be added whether or not any exist yet.
     */
    private Command infoCommand;
    /**
     * Removes the selected row and the matching name from items. It is added only to the list,
     * because the info form appears only when there is nothing to delete and the delete branch
     * reads itemList.
     */
    private Command deleteCommand;
    /**
     * Confirms the add form. A non-empty field text is appended to items and the list is rebuilt.
     * It appears only on the add form.
     */
    private Command okCommand;
    /**
     * Leaves the add form through showList without changing items. It also appears only on the add
     * form.
     */
    private Command cancelCommand;
    /**
     * Rebuilt by each showList call that finds at least one name. The delete branch reads its
     * selection and removes its row, so its rows must start out in the same order as items. An
     * empty-case showList leaves it pointing at the previous list.
     */
    private List itemList;
    /**
     * Replaced by a new form on every info command, and nameField is replaced together with it, so
     * only the newest form's field is ever read.
     */
    private Form addForm;
    /**
     * Built when showList finds no names. It carries a single message item plus the upload and
     * info commands, and it is replaced on every empty-case call.
     */
    private Form infoForm;
    /**
     * Text field of the most recent add form. The OK branch reads it, so OK only has a meaning
     * when it comes from that form, which is the only screen carrying the OK command.
     */
    private TextField nameField;
    /**
     * Image shown next to every list row. A failed load leaves the value from the previous
     * successful load, or null before any load succeeded. The rows are appended with whatever
     * value it holds.
     */
    private Image icon;
    /**
     * Names as plain Strings, in display order. Every new instance runs loadItems, which appends
     * the stored names without clearing first, so the Vector must exist before the constructor
     * runs, as initStatics arranges. Changes made here stay in memory until the upload command
     * saves them.
     */
    private static Vector items;
    /**
     * Shared instance. initStatics creates it, and getInstance creates it again after clears has
     * set it to null.
     */
    public static ServerMenu instance;
    // The sync loop in runSync() keeps running while this is set.
    public static boolean synced;
    /**
     * Result of comparing the server's first reply with the expected greeting on the most recent
     * connection. While it is false, each new connection first sends GameScreen.statusText. Once
     * it is true, later connections skip that line and go straight to reading. Every connection
     * that gets a reply overwrites it.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed names from each successful sync. Nothing in this class removes entries,
     * so it grows across syncs until clears sets it to null and initStatics makes a new one.
     */
    public static MessageQueue remoteNames;
    /**
     * Set once the status line has been written to a socket. While it is false, runSync calls
     * GameView.prepareSync at the start of every pass. Only runSync and clears assign it here.
     */
    public static boolean announced;
    /**
     * Integer table filled by initConstants. Every other method reads it as array lengths,
     * indices, table entries, command types and priorities, the text field size, the end marker
     * for a search and the socket port. Nothing here writes it after initConstants except clears,
     * which sets it to null.
     */
    private static int[] constants;
    /**
     * Outcome of the last saveRecord call. It is reset to false on entry and set to true in its
     * catch block. The upload branch reads it right after saving to decide whether to show the
     * notice.
     */
    private static boolean saveFailed;

    static {
        Static.regClass(1);
        // Runs once when the class is loaded, so the table, the Vector, the shared instance and
        // remoteNames all exist before any caller reaches the public static members.
        initStatics();
    }

    /**
     * The order matters. initConstants goes first, because the constructor's loadItems and
     * initCommands index the table. items comes next, because loadItems appends into it. The
     * instance follows, and remoteNames comes last, since nothing before it reads it. Calling this
     * again after clears rebuilds all four, and the new instance reloads the stored names into the
     * fresh Vector.
     */
    public static void initStatics() {
        initConstants();
        items = new Vector<>();
        instance = new ServerMenu();
        remoteNames = new MessageQueue();
    }

    /**
     * Returns the shared instance, building one only when the field is null, as it is after
     * clears. Building one runs the constructor, which opens the record store, reads the saved
     * names and appends them to items.
     */
    public static ServerMenu getInstance() {
        if (isNull(instance)) {
            instance = new ServerMenu();
        }
        return instance;
    }

    /**
     * loadItems is static and works on the shared items Vector, not on this object. initCommands
     * then builds the five Command objects that showList attaches and that commandAction compares
     * against.
     */
    public ServerMenu() {
        loadItems();
        initCommands();
    }

    /**
     * Builds each of the five commands the same way. A key table and a label table, both sized and
     * filled from constants, are turned into Strings by StringDecoder.fromBytes and passed to
     * StringDecoder.decrypt, whose result becomes the label. Type and priority also come from
     * constants. Upload and cancel use the same pair. Info and delete share a type, but delete
     * alone takes its priority from constants[4]. OK is the only command whose type comes from
     * constants[7].
     */
    private void initCommands() {
        // Each key table in this class is allocated with length constants[0] and then filled entry
        // by entry. An entry whose index reaches that length would throw
        // ArrayIndexOutOfBoundsException while the constructor runs, before any screen exists.
        byte[] uploadKeyBytes = new byte[constants[0]];
        uploadKeyBytes[constants[1]] = (byte) constants[1];
        uploadKeyBytes[constants[2]] = (byte) constants[3];
        uploadKeyBytes[constants[4]] = (byte) constants[1];
        uploadKeyBytes[constants[5]] = (byte) constants[6];
        uploadKeyBytes[constants[7]] = (byte) constants[1];
        uploadKeyBytes[constants[8]] = (byte) constants[9];
        uploadKeyBytes[constants[10]] = (byte) constants[1];
        uploadKeyBytes[constants[11]] = (byte) constants[12];
        uploadKeyBytes[constants[13]] = (byte) constants[1];
        uploadKeyBytes[constants[14]] = (byte) constants[15];
        uploadKeyBytes[constants[16]] = (byte) constants[1];
        uploadKeyBytes[constants[17]] = (byte) constants[12];
        uploadKeyBytes[constants[18]] = (byte) constants[1];
        uploadKeyBytes[constants[19]] = (byte) constants[20];
        uploadKeyBytes[constants[21]] = (byte) constants[1];
        uploadKeyBytes[constants[22]] = (byte) constants[3];
        // fromBytes turns the filled table into the key String. decrypt needs the key, so it is
        // built before the label payload it is used with.
        String uploadKey = StringDecoder.fromBytes(uploadKeyBytes);
        // Command label tables are sized by constants[23], the same size used for the separators,
        // the store name and the charset name elsewhere in the class.
        byte[] uploadLabelBytes = new byte[constants[23]];
        uploadLabelBytes[constants[1]] = (byte) constants[1];
        uploadLabelBytes[constants[2]] = (byte) constants[24];
        uploadLabelBytes[constants[4]] = (byte) constants[1];
        uploadLabelBytes[constants[5]] = (byte) constants[24];
        uploadLabelBytes[constants[7]] = (byte) constants[1];
        uploadLabelBytes[constants[8]] = (byte) constants[3];
        uploadLabelBytes[constants[10]] = (byte) constants[1];
        uploadLabelBytes[constants[11]] = (byte) constants[25];
        uploadLabelBytes[constants[13]] = (byte) constants[1];
        uploadLabelBytes[constants[14]] = (byte) constants[26];
        uploadLabelBytes[constants[16]] = (byte) constants[1];
        uploadLabelBytes[constants[17]] = (byte) constants[27];
        uploadLabelBytes[constants[18]] = (byte) constants[1];
        uploadLabelBytes[constants[19]] = (byte) constants[28];
        uploadLabelBytes[constants[21]] = (byte) constants[1];
        uploadLabelBytes[constants[22]] = (byte) constants[29];
        uploadLabelBytes[constants[0]] = (byte) constants[1];
        uploadLabelBytes[constants[30]] = (byte) constants[31];
        uploadLabelBytes[constants[32]] = (byte) constants[1];
        uploadLabelBytes[constants[33]] = (byte) constants[34];
        uploadLabelBytes[constants[35]] = (byte) constants[1];
        uploadLabelBytes[constants[36]] = (byte) constants[37];
        uploadLabelBytes[constants[38]] = (byte) constants[1];
        uploadLabelBytes[constants[39]] = (byte) constants[40];
        // The decrypted label is only what the user sees on the soft key or menu. commandAction
        // never reads it, so relabelling a command cannot change which branch runs.
        uploadCommand = new Command(StringDecoder.decrypt(uploadKey, StringDecoder.fromBytes(uploadLabelBytes)),
                constants[11], constants[2]);
        // Info command, built from its own key and label tables in the same order: key first, then
        // label.
        byte[] infoKeyBytes = new byte[constants[0]];
        infoKeyBytes[constants[1]] = (byte) constants[1];
        infoKeyBytes[constants[2]] = (byte) constants[41];
        infoKeyBytes[constants[4]] = (byte) constants[1];
        infoKeyBytes[constants[5]] = (byte) constants[41];
        infoKeyBytes[constants[7]] = (byte) constants[1];
        infoKeyBytes[constants[8]] = (byte) constants[42];
        infoKeyBytes[constants[10]] = (byte) constants[1];
        infoKeyBytes[constants[11]] = (byte) constants[43];
        infoKeyBytes[constants[13]] = (byte) constants[1];
        infoKeyBytes[constants[14]] = (byte) constants[6];
        infoKeyBytes[constants[16]] = (byte) constants[1];
        infoKeyBytes[constants[17]] = (byte) constants[43];
        infoKeyBytes[constants[18]] = (byte) constants[1];
        infoKeyBytes[constants[19]] = (byte) constants[6];
        infoKeyBytes[constants[21]] = (byte) constants[1];
        infoKeyBytes[constants[22]] = (byte) constants[9];
        String infoKey = StringDecoder.fromBytes(infoKeyBytes);
        byte[] infoLabelBytes = new byte[constants[23]];
        infoLabelBytes[constants[1]] = (byte) constants[1];
        infoLabelBytes[constants[2]] = (byte) constants[44];
        infoLabelBytes[constants[4]] = (byte) constants[1];
        infoLabelBytes[constants[5]] = (byte) constants[45];
        infoLabelBytes[constants[7]] = (byte) constants[1];
        infoLabelBytes[constants[8]] = (byte) constants[46];
        infoLabelBytes[constants[10]] = (byte) constants[1];
        infoLabelBytes[constants[11]] = (byte) constants[47];
        infoLabelBytes[constants[13]] = (byte) constants[1];
        infoLabelBytes[constants[14]] = (byte) constants[48];
        infoLabelBytes[constants[16]] = (byte) constants[1];
        infoLabelBytes[constants[17]] = (byte) constants[49];
        infoLabelBytes[constants[18]] = (byte) constants[1];
        infoLabelBytes[constants[19]] = (byte) constants[50];
        infoLabelBytes[constants[21]] = (byte) constants[1];
        infoLabelBytes[constants[22]] = (byte) constants[51];
        infoLabelBytes[constants[0]] = (byte) constants[1];
        infoLabelBytes[constants[30]] = (byte) constants[37];
        infoLabelBytes[constants[32]] = (byte) constants[1];
        infoLabelBytes[constants[33]] = (byte) constants[47];
        infoLabelBytes[constants[35]] = (byte) constants[1];
        infoLabelBytes[constants[36]] = (byte) constants[50];
        infoLabelBytes[constants[38]] = (byte) constants[1];
        infoLabelBytes[constants[39]] = (byte) constants[40];
        // Type and priority both come from constants[2]. Delete below shares this type but not
        // this priority.
        infoCommand = new Command(StringDecoder.decrypt(infoKey, StringDecoder.fromBytes(infoLabelBytes)),
                constants[2], constants[2]);
        // Delete command tables, built from their own key and label entries.
        byte[] deleteKeyBytes = new byte[constants[0]];
        deleteKeyBytes[constants[1]] = (byte) constants[1];
        deleteKeyBytes[constants[2]] = (byte) constants[15];
        deleteKeyBytes[constants[4]] = (byte) constants[1];
        deleteKeyBytes[constants[5]] = (byte) constants[52];
        deleteKeyBytes[constants[7]] = (byte) constants[1];
        deleteKeyBytes[constants[8]] = (byte) constants[12];
        deleteKeyBytes[constants[10]] = (byte) constants[1];
        deleteKeyBytes[constants[11]] = (byte) constants[20];
        deleteKeyBytes[constants[13]] = (byte) constants[1];
        deleteKeyBytes[constants[14]] = (byte) constants[15];
        deleteKeyBytes[constants[16]] = (byte) constants[1];
        deleteKeyBytes[constants[17]] = (byte) constants[3];
        deleteKeyBytes[constants[18]] = (byte) constants[1];
        deleteKeyBytes[constants[19]] = (byte) constants[15];
        deleteKeyBytes[constants[21]] = (byte) constants[1];
        deleteKeyBytes[constants[22]] = (byte) constants[44];
        String deleteKey = StringDecoder.fromBytes(deleteKeyBytes);
        byte[] deleteLabelBytes = new byte[constants[23]];
        deleteLabelBytes[constants[1]] = (byte) constants[1];
        deleteLabelBytes[constants[2]] = (byte) constants[44];
        deleteLabelBytes[constants[4]] = (byte) constants[1];
        deleteLabelBytes[constants[5]] = (byte) constants[53];
        deleteLabelBytes[constants[7]] = (byte) constants[1];
        deleteLabelBytes[constants[8]] = (byte) constants[54];
        deleteLabelBytes[constants[10]] = (byte) constants[1];
        deleteLabelBytes[constants[11]] = (byte) constants[55];
        deleteLabelBytes[constants[13]] = (byte) constants[1];
        deleteLabelBytes[constants[14]] = (byte) constants[56];
        deleteLabelBytes[constants[16]] = (byte) constants[1];
        deleteLabelBytes[constants[17]] = (byte) constants[47];
        deleteLabelBytes[constants[18]] = (byte) constants[1];
        deleteLabelBytes[constants[19]] = (byte) constants[57];
        deleteLabelBytes[constants[21]] = (byte) constants[1];
        deleteLabelBytes[constants[22]] = (byte) constants[56];
        deleteLabelBytes[constants[0]] = (byte) constants[1];
        deleteLabelBytes[constants[30]] = (byte) constants[58];
        deleteLabelBytes[constants[32]] = (byte) constants[1];
        deleteLabelBytes[constants[33]] = (byte) constants[25];
        deleteLabelBytes[constants[35]] = (byte) constants[1];
        deleteLabelBytes[constants[36]] = (byte) constants[59];
        deleteLabelBytes[constants[38]] = (byte) constants[1];
        deleteLabelBytes[constants[39]] = (byte) constants[40];
        // Priority comes from constants[4], which no other command uses as a priority here. The
        // type matches that of the info command.
        deleteCommand = new Command(StringDecoder.decrypt(deleteKey, StringDecoder.fromBytes(deleteLabelBytes)),
                constants[2], constants[4]);
        // OK command tables. The command is added only to the add form, next to cancel.
        byte[] okKeyBytes = new byte[constants[0]];
        okKeyBytes[constants[1]] = (byte) constants[1];
        okKeyBytes[constants[2]] = (byte) constants[15];
        okKeyBytes[constants[4]] = (byte) constants[1];
        okKeyBytes[constants[5]] = (byte) constants[6];
        okKeyBytes[constants[7]] = (byte) constants[1];
        okKeyBytes[constants[8]] = (byte) constants[15];
        okKeyBytes[constants[10]] = (byte) constants[1];
        okKeyBytes[constants[11]] = (byte) constants[20];
        okKeyBytes[constants[13]] = (byte) constants[1];
        okKeyBytes[constants[14]] = (byte) constants[20];
        okKeyBytes[constants[16]] = (byte) constants[1];
        okKeyBytes[constants[17]] = (byte) constants[42];
        okKeyBytes[constants[18]] = (byte) constants[1];
        okKeyBytes[constants[19]] = (byte) constants[60];
        okKeyBytes[constants[21]] = (byte) constants[1];
        okKeyBytes[constants[22]] = (byte) constants[44];
        String okKey = StringDecoder.fromBytes(okKeyBytes);
        byte[] okLabelBytes = new byte[constants[23]];
        okLabelBytes[constants[1]] = (byte) constants[1];
        okLabelBytes[constants[2]] = (byte) constants[20];
        okLabelBytes[constants[4]] = (byte) constants[1];
        okLabelBytes[constants[5]] = (byte) constants[61];
        okLabelBytes[constants[7]] = (byte) constants[1];
        okLabelBytes[constants[8]] = (byte) constants[58];
        okLabelBytes[constants[10]] = (byte) constants[1];
        okLabelBytes[constants[11]] = (byte) constants[62];
        okLabelBytes[constants[13]] = (byte) constants[1];
        okLabelBytes[constants[14]] = (byte) constants[25];
        okLabelBytes[constants[16]] = (byte) constants[1];
        okLabelBytes[constants[17]] = (byte) constants[61];
        okLabelBytes[constants[18]] = (byte) constants[1];
        okLabelBytes[constants[19]] = (byte) constants[20];
        okLabelBytes[constants[21]] = (byte) constants[1];
        okLabelBytes[constants[22]] = (byte) constants[31];
        okLabelBytes[constants[0]] = (byte) constants[1];
        okLabelBytes[constants[30]] = (byte) constants[58];
        okLabelBytes[constants[32]] = (byte) constants[1];
        okLabelBytes[constants[33]] = (byte) constants[63];
        okLabelBytes[constants[35]] = (byte) constants[1];
        okLabelBytes[constants[36]] = (byte) constants[31];
        okLabelBytes[constants[38]] = (byte) constants[1];
        okLabelBytes[constants[39]] = (byte) constants[40];
        // Type constants[7] is used by no other command here, which sets OK apart from cancel on
        // the add form.
        okCommand = new Command(StringDecoder.decrypt(okKey, StringDecoder.fromBytes(okLabelBytes)),
                constants[7], constants[2]);
        // Cancel command tables. Like OK, this command appears only on the add form.
        byte[] cancelKeyBytes = new byte[constants[0]];
        cancelKeyBytes[constants[1]] = (byte) constants[1];
        cancelKeyBytes[constants[2]] = (byte) constants[52];
        cancelKeyBytes[constants[4]] = (byte) constants[1];
        cancelKeyBytes[constants[5]] = (byte) constants[12];
        cancelKeyBytes[constants[7]] = (byte) constants[1];
        cancelKeyBytes[constants[8]] = (byte) constants[9];
        cancelKeyBytes[constants[10]] = (byte) constants[1];
        cancelKeyBytes[constants[11]] = (byte) constants[44];
        cancelKeyBytes[constants[13]] = (byte) constants[1];
        cancelKeyBytes[constants[14]] = (byte) constants[41];
        cancelKeyBytes[constants[16]] = (byte) constants[1];
        cancelKeyBytes[constants[17]] = (byte) constants[20];
        cancelKeyBytes[constants[18]] = (byte) constants[1];
        cancelKeyBytes[constants[19]] = (byte) constants[15];
        cancelKeyBytes[constants[21]] = (byte) constants[1];
        cancelKeyBytes[constants[22]] = (byte) constants[43];
        String cancelKey = StringDecoder.fromBytes(cancelKeyBytes);
        byte[] cancelLabelBytes = new byte[constants[23]];
        cancelLabelBytes[constants[1]] = (byte) constants[1];
        cancelLabelBytes[constants[2]] = (byte) constants[56];
        cancelLabelBytes[constants[4]] = (byte) constants[1];
        cancelLabelBytes[constants[5]] = (byte) constants[64];
        cancelLabelBytes[constants[7]] = (byte) constants[1];
        cancelLabelBytes[constants[8]] = (byte) constants[53];
        cancelLabelBytes[constants[10]] = (byte) constants[1];
        cancelLabelBytes[constants[11]] = (byte) constants[49];
        cancelLabelBytes[constants[13]] = (byte) constants[1];
        cancelLabelBytes[constants[14]] = (byte) constants[63];
        cancelLabelBytes[constants[16]] = (byte) constants[1];
        cancelLabelBytes[constants[17]] = (byte) constants[56];
        cancelLabelBytes[constants[18]] = (byte) constants[1];
        cancelLabelBytes[constants[19]] = (byte) constants[65];
        cancelLabelBytes[constants[21]] = (byte) constants[1];
        cancelLabelBytes[constants[22]] = (byte) constants[25];
        cancelLabelBytes[constants[0]] = (byte) constants[1];
        cancelLabelBytes[constants[30]] = (byte) constants[31];
        cancelLabelBytes[constants[32]] = (byte) constants[1];
        cancelLabelBytes[constants[33]] = (byte) constants[66];
        cancelLabelBytes[constants[35]] = (byte) constants[1];
        cancelLabelBytes[constants[36]] = (byte) constants[67];
        cancelLabelBytes[constants[38]] = (byte) constants[1];
        cancelLabelBytes[constants[39]] = (byte) constants[40];
        // Shares type and priority with the upload command. The two never sit on the same screen,
        // since upload is on the list and info form and cancel is only on the add form.
        cancelCommand = new Command(StringDecoder.decrypt(cancelKey, StringDecoder.fromBytes(cancelLabelBytes)),
                constants[11], constants[2]);
    }

    /**
     * Shows the current names. With at least one name it builds a new List with a title from a
     * byte table, the icon on every row, and the upload, info and delete commands. With none it
     * builds infoForm with the same title, a message, and only upload and info. Either screen
     * registers this instance as listener and becomes current on the display of
     * MainMidlet.instance. A new List replaces itemList only in the non-empty case; the empty case
     * leaves itemList holding the previous list.
     */
    public final void showList() {
        // isNotPositive(size) is false exactly when items holds one or more names, so the negation
        // selects the non-empty branch.
        if (!isNotPositive(items.size())) {
            // Labelled block, so that a failed image load can jump out of it and still reach the
            // title code that follows.
            iconLoad: {
                try {
                    // Icon key table. The resource path follows in a table sized by constants[49],
                    // the same size used for the server host in runSync.
                    byte[] iconKeyBytes = new byte[constants[0]];
                    iconKeyBytes[constants[1]] = (byte) constants[1];
                    iconKeyBytes[constants[2]] = (byte) constants[20];
                    iconKeyBytes[constants[4]] = (byte) constants[1];
                    iconKeyBytes[constants[5]] = (byte) constants[44];
                    iconKeyBytes[constants[7]] = (byte) constants[1];
                    iconKeyBytes[constants[8]] = (byte) constants[60];
                    iconKeyBytes[constants[10]] = (byte) constants[1];
                    iconKeyBytes[constants[11]] = (byte) constants[60];
                    iconKeyBytes[constants[13]] = (byte) constants[1];
                    iconKeyBytes[constants[14]] = (byte) constants[6];
                    iconKeyBytes[constants[16]] = (byte) constants[1];
                    iconKeyBytes[constants[17]] = (byte) constants[49];
                    iconKeyBytes[constants[18]] = (byte) constants[1];
                    iconKeyBytes[constants[19]] = (byte) constants[60];
                    iconKeyBytes[constants[21]] = (byte) constants[1];
                    iconKeyBytes[constants[22]] = (byte) constants[42];
                    String iconKey = StringDecoder.fromBytes(iconKeyBytes);
                    byte[] iconPathBytes = new byte[constants[49]];
                    iconPathBytes[constants[1]] = (byte) constants[1];
                    iconPathBytes[constants[2]] = (byte) constants[47];
                    iconPathBytes[constants[4]] = (byte) constants[1];
                    iconPathBytes[constants[5]] = (byte) constants[119];
                    iconPathBytes[constants[7]] = (byte) constants[1];
                    iconPathBytes[constants[8]] = (byte) constants[108];
                    iconPathBytes[constants[10]] = (byte) constants[1];
                    iconPathBytes[constants[11]] = (byte) constants[12];
                    iconPathBytes[constants[13]] = (byte) constants[1];
                    iconPathBytes[constants[14]] = (byte) constants[104];
                    iconPathBytes[constants[16]] = (byte) constants[1];
                    iconPathBytes[constants[17]] = (byte) constants[109];
                    iconPathBytes[constants[18]] = (byte) constants[1];
                    iconPathBytes[constants[19]] = (byte) constants[45];
                    iconPathBytes[constants[21]] = (byte) constants[1];
                    iconPathBytes[constants[22]] = (byte) constants[123];
                    iconPathBytes[constants[0]] = (byte) constants[1];
                    iconPathBytes[constants[30]] = (byte) constants[47];
                    iconPathBytes[constants[32]] = (byte) constants[1];
                    iconPathBytes[constants[33]] = (byte) constants[54];
                    iconPathBytes[constants[35]] = (byte) constants[1];
                    iconPathBytes[constants[36]] = (byte) constants[48];
                    iconPathBytes[constants[38]] = (byte) constants[1];
                    iconPathBytes[constants[39]] = (byte) constants[68];
                    iconPathBytes[constants[23]] = (byte) constants[1];
                    iconPathBytes[constants[72]] = (byte) constants[120];
                    iconPathBytes[constants[74]] = (byte) constants[1];
                    iconPathBytes[constants[75]] = (byte) constants[96];
                    iconPathBytes[constants[76]] = (byte) constants[1];
                    iconPathBytes[constants[77]] = (byte) constants[50];
                    iconPathBytes[constants[78]] = (byte) constants[1];
                    iconPathBytes[constants[79]] = (byte) constants[60];
                    iconPathBytes[constants[80]] = (byte) constants[1];
                    iconPathBytes[constants[81]] = (byte) constants[123];
                    iconPathBytes[constants[82]] = (byte) constants[1];
                    iconPathBytes[constants[83]] = (byte) constants[108];
                    iconPathBytes[constants[84]] = (byte) constants[1];
                    iconPathBytes[constants[85]] = (byte) constants[107];
                    iconPathBytes[constants[86]] = (byte) constants[1];
                    iconPathBytes[constants[87]] = (byte) constants[104];
                    iconPathBytes[constants[88]] = (byte) constants[1];
                    iconPathBytes[constants[89]] = (byte) constants[58];
                    iconPathBytes[constants[90]] = (byte) constants[1];
                    iconPathBytes[constants[91]] = (byte) constants[119];
                    iconPathBytes[constants[92]] = (byte) constants[1];
                    iconPathBytes[constants[93]] = (byte) constants[40];
                    iconPathBytes[constants[95]] = (byte) constants[1];
                    iconPathBytes[constants[45]] = (byte) constants[40];
                    // Image.createImage with a String loads a resource bundled with the
                    // application. If it is missing or cannot be decoded, the exception is caught
                    // below and icon keeps its earlier value, which is reloaded again on every
                    // non-empty showList.
                    icon = Image.createImage(StringDecoder.decrypt(iconKey, StringDecoder.fromBytes(iconPathBytes)));
                } catch (Exception e) {
                    // The failure is swallowed so that the list is still built, only without a new
                    // image. The break leaves the labelled block and goes straight on to the
                    // title.
                    break iconLoad;
                }
                "".length();
                if (((0x6c ^ 0x67) << " ".length() & ~((0x52 ^ 0x59) << " ".length())) != 0) {
                    return;
                }
            }
            // Title tables. They are repeated entry for entry in the empty branch below, so the
            // list and the info form carry the same title text.
            byte[] titleKeyBytes = new byte[constants[0]];
            titleKeyBytes[constants[1]] = (byte) constants[1];
            titleKeyBytes[constants[2]] = (byte) constants[68];
            titleKeyBytes[constants[4]] = (byte) constants[1];
            titleKeyBytes[constants[5]] = (byte) constants[6];
            titleKeyBytes[constants[7]] = (byte) constants[1];
            titleKeyBytes[constants[8]] = (byte) constants[41];
            titleKeyBytes[constants[10]] = (byte) constants[1];
            titleKeyBytes[constants[11]] = (byte) constants[41];
            titleKeyBytes[constants[13]] = (byte) constants[1];
            titleKeyBytes[constants[14]] = (byte) constants[67];
            titleKeyBytes[constants[16]] = (byte) constants[1];
            titleKeyBytes[constants[17]] = (byte) constants[3];
            titleKeyBytes[constants[18]] = (byte) constants[1];
            titleKeyBytes[constants[19]] = (byte) constants[43];
            titleKeyBytes[constants[21]] = (byte) constants[1];
            titleKeyBytes[constants[22]] = (byte) constants[49];
            String titleKey = StringDecoder.fromBytes(titleKeyBytes);
            // Title payload table, sized by constants[69]. The add form's title and the success
            // notice use the same size.
            byte[] titleBytes = new byte[constants[69]];
            titleBytes[constants[1]] = (byte) constants[1];
            titleBytes[constants[2]] = (byte) constants[46];
            titleBytes[constants[4]] = (byte) constants[1];
            titleBytes[constants[5]] = (byte) constants[29];
            titleBytes[constants[7]] = (byte) constants[1];
            titleBytes[constants[8]] = (byte) constants[61];
            titleBytes[constants[10]] = (byte) constants[1];
            titleBytes[constants[11]] = (byte) constants[53];
            titleBytes[constants[13]] = (byte) constants[1];
            titleBytes[constants[14]] = (byte) constants[61];
            titleBytes[constants[16]] = (byte) constants[1];
            titleBytes[constants[17]] = (byte) constants[55];
            titleBytes[constants[18]] = (byte) constants[1];
            titleBytes[constants[19]] = (byte) constants[28];
            titleBytes[constants[21]] = (byte) constants[1];
            titleBytes[constants[22]] = (byte) constants[70];
            titleBytes[constants[0]] = (byte) constants[1];
            titleBytes[constants[30]] = (byte) constants[25];
            titleBytes[constants[32]] = (byte) constants[1];
            titleBytes[constants[33]] = (byte) constants[71];
            titleBytes[constants[35]] = (byte) constants[1];
            titleBytes[constants[36]] = (byte) constants[54];
            titleBytes[constants[38]] = (byte) constants[1];
            titleBytes[constants[39]] = (byte) constants[51];
            titleBytes[constants[23]] = (byte) constants[1];
            titleBytes[constants[72]] = (byte) constants[73];
            titleBytes[constants[74]] = (byte) constants[1];
            titleBytes[constants[75]] = (byte) constants[54];
            titleBytes[constants[76]] = (byte) constants[1];
            titleBytes[constants[77]] = (byte) constants[15];
            titleBytes[constants[78]] = (byte) constants[1];
            titleBytes[constants[79]] = (byte) constants[20];
            titleBytes[constants[80]] = (byte) constants[1];
            titleBytes[constants[81]] = (byte) constants[25];
            titleBytes[constants[82]] = (byte) constants[1];
            titleBytes[constants[83]] = (byte) constants[43];
            titleBytes[constants[84]] = (byte) constants[1];
            titleBytes[constants[85]] = (byte) constants[54];
            titleBytes[constants[86]] = (byte) constants[1];
            titleBytes[constants[87]] = (byte) constants[68];
            titleBytes[constants[88]] = (byte) constants[1];
            titleBytes[constants[89]] = (byte) constants[20];
            titleBytes[constants[90]] = (byte) constants[1];
            titleBytes[constants[91]] = (byte) constants[25];
            titleBytes[constants[92]] = (byte) constants[1];
            titleBytes[constants[93]] = (byte) constants[94];
            titleBytes[constants[95]] = (byte) constants[1];
            titleBytes[constants[45]] = (byte) constants[47];
            titleBytes[constants[49]] = (byte) constants[1];
            titleBytes[constants[68]] = (byte) constants[67];
            titleBytes[constants[43]] = (byte) constants[1];
            titleBytes[constants[20]] = (byte) constants[96];
            titleBytes[constants[12]] = (byte) constants[1];
            titleBytes[constants[15]] = (byte) constants[26];
            titleBytes[constants[6]] = (byte) constants[1];
            titleBytes[constants[52]] = (byte) constants[6];
            titleBytes[constants[67]] = (byte) constants[1];
            titleBytes[constants[42]] = (byte) constants[66];
            titleBytes[constants[97]] = (byte) constants[1];
            titleBytes[constants[98]] = (byte) constants[99];
            titleBytes[constants[100]] = (byte) constants[1];
            titleBytes[constants[40]] = (byte) constants[99];
            titleBytes[constants[101]] = (byte) constants[1];
            titleBytes[constants[102]] = (byte) constants[99];
            // A new List replaces the previous one, which stays reachable only from the display
            // until this list is made current. Its list type is constants[5].
            itemList = new List(StringDecoder.decrypt(titleKey, StringDecoder.fromBytes(titleBytes)), constants[5]);
            // index walks items from constants[1] up to its size, appending rows in Vector order,
            // so row positions start out matching element positions.
            int index = constants[1];
            "".length();
            if ((((0x5b ^ 0x54) << " ".length() ^ (0x7e ^ 0x6f))
                    & (0xa8 ^ 0xa3 ^ " ".length() << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                return;
            }
            // isAtLeast(index, size) ends the loop once index reaches the size. With three names,
            // three rows are appended, in the order of their Vector positions.
            for (; !isAtLeast(index, items.size()); index++) {
                String item = (String) items.elementAt(index);
                // Every row gets the same icon, which is null if no load has ever succeeded.
                itemList.append(item, icon);
                "".length();
            }
            // Commands are added after the rows. Delete is added here and nowhere else, so it can
            // only act on this list.
            itemList.addCommand(uploadCommand);
            itemList.addCommand(infoCommand);
            itemList.addCommand(deleteCommand);
            // Without a listener the commands would show but do nothing. This instance routes them
            // to commandAction.
            itemList.setCommandListener(this);
            // lib.Display is looked up with the MIDlet instance. The list replaces whatever screen
            // was current, including an add form that was just confirmed or cancelled.
            Display.getDisplay(MainMidlet.instance).setCurrent(itemList);
            // Returns so that the empty-case code below does not also run.
            return;
        }
        // Empty case, reached only when items has no names. It builds the same title tables as the
        // list branch.
        byte[] titleKeyBytes = new byte[constants[0]];
        titleKeyBytes[constants[1]] = (byte) constants[1];
        titleKeyBytes[constants[2]] = (byte) constants[68];
        titleKeyBytes[constants[4]] = (byte) constants[1];
        titleKeyBytes[constants[5]] = (byte) constants[6];
        titleKeyBytes[constants[7]] = (byte) constants[1];
        titleKeyBytes[constants[8]] = (byte) constants[41];
        titleKeyBytes[constants[10]] = (byte) constants[1];
        titleKeyBytes[constants[11]] = (byte) constants[41];
        titleKeyBytes[constants[13]] = (byte) constants[1];
        titleKeyBytes[constants[14]] = (byte) constants[67];
        titleKeyBytes[constants[16]] = (byte) constants[1];
        titleKeyBytes[constants[17]] = (byte) constants[3];
        titleKeyBytes[constants[18]] = (byte) constants[1];
        titleKeyBytes[constants[19]] = (byte) constants[43];
        titleKeyBytes[constants[21]] = (byte) constants[1];
        titleKeyBytes[constants[22]] = (byte) constants[49];
        String titleKey = StringDecoder.fromBytes(titleKeyBytes);
        byte[] titleBytes = new byte[constants[69]];
        titleBytes[constants[1]] = (byte) constants[1];
        titleBytes[constants[2]] = (byte) constants[46];
        titleBytes[constants[4]] = (byte) constants[1];
        titleBytes[constants[5]] = (byte) constants[29];
        titleBytes[constants[7]] = (byte) constants[1];
        titleBytes[constants[8]] = (byte) constants[61];
        titleBytes[constants[10]] = (byte) constants[1];
        titleBytes[constants[11]] = (byte) constants[53];
        titleBytes[constants[13]] = (byte) constants[1];
        titleBytes[constants[14]] = (byte) constants[61];
        titleBytes[constants[16]] = (byte) constants[1];
        titleBytes[constants[17]] = (byte) constants[55];
        titleBytes[constants[18]] = (byte) constants[1];
        titleBytes[constants[19]] = (byte) constants[28];
        titleBytes[constants[21]] = (byte) constants[1];
        titleBytes[constants[22]] = (byte) constants[70];
        titleBytes[constants[0]] = (byte) constants[1];
        titleBytes[constants[30]] = (byte) constants[25];
        titleBytes[constants[32]] = (byte) constants[1];
        titleBytes[constants[33]] = (byte) constants[71];
        titleBytes[constants[35]] = (byte) constants[1];
        titleBytes[constants[36]] = (byte) constants[54];
        titleBytes[constants[38]] = (byte) constants[1];
        titleBytes[constants[39]] = (byte) constants[51];
        titleBytes[constants[23]] = (byte) constants[1];
        titleBytes[constants[72]] = (byte) constants[73];
        titleBytes[constants[74]] = (byte) constants[1];
        titleBytes[constants[75]] = (byte) constants[54];
        titleBytes[constants[76]] = (byte) constants[1];
        titleBytes[constants[77]] = (byte) constants[15];
        titleBytes[constants[78]] = (byte) constants[1];
        titleBytes[constants[79]] = (byte) constants[20];
        titleBytes[constants[80]] = (byte) constants[1];
        titleBytes[constants[81]] = (byte) constants[25];
        titleBytes[constants[82]] = (byte) constants[1];
        titleBytes[constants[83]] = (byte) constants[43];
        titleBytes[constants[84]] = (byte) constants[1];
        titleBytes[constants[85]] = (byte) constants[54];
        titleBytes[constants[86]] = (byte) constants[1];
        titleBytes[constants[87]] = (byte) constants[68];
        titleBytes[constants[88]] = (byte) constants[1];
        titleBytes[constants[89]] = (byte) constants[20];
        titleBytes[constants[90]] = (byte) constants[1];
        titleBytes[constants[91]] = (byte) constants[25];
        titleBytes[constants[92]] = (byte) constants[1];
        titleBytes[constants[93]] = (byte) constants[94];
        titleBytes[constants[95]] = (byte) constants[1];
        titleBytes[constants[45]] = (byte) constants[47];
        titleBytes[constants[49]] = (byte) constants[1];
        titleBytes[constants[68]] = (byte) constants[67];
        titleBytes[constants[43]] = (byte) constants[1];
        titleBytes[constants[20]] = (byte) constants[96];
        titleBytes[constants[12]] = (byte) constants[1];
        titleBytes[constants[15]] = (byte) constants[26];
        titleBytes[constants[6]] = (byte) constants[1];
        titleBytes[constants[52]] = (byte) constants[6];
        titleBytes[constants[67]] = (byte) constants[1];
        titleBytes[constants[42]] = (byte) constants[66];
        titleBytes[constants[97]] = (byte) constants[1];
        titleBytes[constants[98]] = (byte) constants[99];
        titleBytes[constants[100]] = (byte) constants[1];
        titleBytes[constants[40]] = (byte) constants[99];
        titleBytes[constants[101]] = (byte) constants[1];
        titleBytes[constants[102]] = (byte) constants[99];
        // infoForm is replaced on every empty-case call. The local form is the same object, so
        // appending to either changes the shown form.
        this.infoForm = new Form(StringDecoder.decrypt(titleKey, StringDecoder.fromBytes(titleBytes)));
        Form form = this.infoForm;
        // Message key table. The message payload that follows is sized by constants[103], an
        // allocation used nowhere else in the class.
        byte[] messageKeyBytes = new byte[constants[0]];
        messageKeyBytes[constants[1]] = (byte) constants[1];
        messageKeyBytes[constants[2]] = (byte) constants[6];
        messageKeyBytes[constants[4]] = (byte) constants[1];
        messageKeyBytes[constants[5]] = (byte) constants[9];
        messageKeyBytes[constants[7]] = (byte) constants[1];
        messageKeyBytes[constants[8]] = (byte) constants[41];
        messageKeyBytes[constants[10]] = (byte) constants[1];
        messageKeyBytes[constants[11]] = (byte) constants[9];
        messageKeyBytes[constants[13]] = (byte) constants[1];
        messageKeyBytes[constants[14]] = (byte) constants[44];
        messageKeyBytes[constants[16]] = (byte) constants[1];
        messageKeyBytes[constants[17]] = (byte) constants[20];
        messageKeyBytes[constants[18]] = (byte) constants[1];
        messageKeyBytes[constants[19]] = (byte) constants[6];
        messageKeyBytes[constants[21]] = (byte) constants[1];
        messageKeyBytes[constants[22]] = (byte) constants[3];
        String messageKey = StringDecoder.fromBytes(messageKeyBytes);
        byte[] messageBytes = new byte[constants[103]];
        messageBytes[constants[1]] = (byte) constants[1];
        messageBytes[constants[2]] = (byte) constants[71];
        messageBytes[constants[4]] = (byte) constants[1];
        messageBytes[constants[5]] = (byte) constants[37];
        messageBytes[constants[7]] = (byte) constants[1];
        messageBytes[constants[8]] = (byte) constants[12];
        messageBytes[constants[10]] = (byte) constants[1];
        messageBytes[constants[11]] = (byte) constants[28];
        messageBytes[constants[13]] = (byte) constants[1];
        messageBytes[constants[14]] = (byte) constants[104];
        messageBytes[constants[16]] = (byte) constants[1];
        messageBytes[constants[17]] = (byte) constants[62];
        messageBytes[constants[18]] = (byte) constants[1];
        messageBytes[constants[19]] = (byte) constants[55];
        messageBytes[constants[21]] = (byte) constants[1];
        messageBytes[constants[22]] = (byte) constants[105];
        messageBytes[constants[0]] = (byte) constants[1];
        messageBytes[constants[30]] = (byte) constants[55];
        messageBytes[constants[32]] = (byte) constants[1];
        messageBytes[constants[33]] = (byte) constants[104];
        messageBytes[constants[35]] = (byte) constants[1];
        messageBytes[constants[36]] = (byte) constants[99];
        messageBytes[constants[38]] = (byte) constants[1];
        messageBytes[constants[39]] = (byte) constants[15];
        messageBytes[constants[23]] = (byte) constants[1];
        messageBytes[constants[72]] = (byte) constants[24];
        messageBytes[constants[74]] = (byte) constants[1];
        messageBytes[constants[75]] = (byte) constants[61];
        messageBytes[constants[76]] = (byte) constants[1];
        messageBytes[constants[77]] = (byte) constants[51];
        messageBytes[constants[78]] = (byte) constants[1];
        messageBytes[constants[79]] = (byte) constants[68];
        messageBytes[constants[80]] = (byte) constants[1];
        messageBytes[constants[81]] = (byte) constants[37];
        messageBytes[constants[82]] = (byte) constants[1];
        messageBytes[constants[83]] = (byte) constants[55];
        messageBytes[constants[84]] = (byte) constants[1];
        messageBytes[constants[85]] = (byte) constants[61];
        messageBytes[constants[86]] = (byte) constants[1];
        messageBytes[constants[87]] = (byte) constants[106];
        messageBytes[constants[88]] = (byte) constants[1];
        messageBytes[constants[89]] = (byte) constants[60];
        messageBytes[constants[90]] = (byte) constants[1];
        messageBytes[constants[91]] = (byte) constants[71];
        messageBytes[constants[92]] = (byte) constants[1];
        messageBytes[constants[93]] = (byte) constants[57];
        messageBytes[constants[95]] = (byte) constants[1];
        messageBytes[constants[45]] = (byte) constants[52];
        messageBytes[constants[49]] = (byte) constants[1];
        messageBytes[constants[68]] = (byte) constants[63];
        messageBytes[constants[43]] = (byte) constants[1];
        messageBytes[constants[20]] = (byte) constants[46];
        messageBytes[constants[12]] = (byte) constants[1];
        messageBytes[constants[15]] = (byte) constants[107];
        messageBytes[constants[6]] = (byte) constants[1];
        messageBytes[constants[52]] = (byte) constants[108];
        messageBytes[constants[67]] = (byte) constants[1];
        messageBytes[constants[42]] = (byte) constants[15];
        messageBytes[constants[97]] = (byte) constants[1];
        messageBytes[constants[98]] = (byte) constants[26];
        messageBytes[constants[100]] = (byte) constants[1];
        messageBytes[constants[40]] = (byte) constants[62];
        messageBytes[constants[101]] = (byte) constants[1];
        messageBytes[constants[102]] = (byte) constants[57];
        messageBytes[constants[69]] = (byte) constants[1];
        messageBytes[constants[53]] = (byte) constants[105];
        messageBytes[constants[54]] = (byte) constants[1];
        messageBytes[constants[58]] = (byte) constants[52];
        messageBytes[constants[62]] = (byte) constants[1];
        messageBytes[constants[59]] = (byte) constants[41];
        messageBytes[constants[106]] = (byte) constants[1];
        messageBytes[constants[34]] = (byte) constants[27];
        messageBytes[constants[109]] = (byte) constants[1];
        messageBytes[constants[110]] = (byte) constants[31];
        messageBytes[constants[111]] = (byte) constants[1];
        messageBytes[constants[70]] = (byte) constants[68];
        messageBytes[constants[24]] = (byte) constants[1];
        messageBytes[constants[57]] = (byte) constants[44];
        messageBytes[constants[27]] = (byte) constants[1];
        messageBytes[constants[71]] = (byte) constants[37];
        messageBytes[constants[61]] = (byte) constants[1];
        messageBytes[constants[56]] = (byte) constants[53];
        messageBytes[constants[73]] = (byte) constants[1];
        messageBytes[constants[112]] = (byte) constants[61];
        messageBytes[constants[47]] = (byte) constants[1];
        messageBytes[constants[50]] = (byte) constants[110];
        messageBytes[constants[46]] = (byte) constants[1];
        messageBytes[constants[48]] = (byte) constants[53];
        messageBytes[constants[108]] = (byte) constants[1];
        messageBytes[constants[31]] = (byte) constants[63];
        messageBytes[constants[26]] = (byte) constants[1];
        messageBytes[constants[113]] = (byte) constants[15];
        messageBytes[constants[114]] = (byte) constants[1];
        messageBytes[constants[115]] = (byte) constants[66];
        messageBytes[constants[116]] = (byte) constants[1];
        messageBytes[constants[117]] = (byte) constants[55];
        messageBytes[constants[118]] = (byte) constants[1];
        messageBytes[constants[3]] = (byte) constants[47];
        messageBytes[constants[60]] = (byte) constants[1];
        messageBytes[constants[44]] = (byte) constants[29];
        messageBytes[constants[41]] = (byte) constants[1];
        messageBytes[constants[51]] = (byte) constants[105];
        messageBytes[constants[9]] = (byte) constants[1];
        messageBytes[constants[119]] = (byte) constants[64];
        messageBytes[constants[29]] = (byte) constants[1];
        messageBytes[constants[104]] = (byte) constants[24];
        messageBytes[constants[120]] = (byte) constants[1];
        messageBytes[constants[121]] = (byte) constants[20];
        messageBytes[constants[122]] = (byte) constants[1];
        messageBytes[constants[64]] = (byte) constants[41];
        messageBytes[constants[94]] = (byte) constants[1];
        messageBytes[constants[66]] = (byte) constants[25];
        messageBytes[constants[107]] = (byte) constants[1];
        messageBytes[constants[99]] = (byte) constants[54];
        messageBytes[constants[105]] = (byte) constants[1];
        messageBytes[constants[37]] = (byte) constants[99];
        messageBytes[constants[96]] = (byte) constants[1];
        messageBytes[constants[55]] = (byte) constants[54];
        messageBytes[constants[25]] = (byte) constants[1];
        messageBytes[constants[63]] = (byte) constants[91];
        messageBytes[constants[123]] = (byte) constants[1];
        messageBytes[constants[28]] = (byte) constants[94];
        messageBytes[constants[65]] = (byte) constants[1];
        messageBytes[constants[124]] = (byte) constants[47];
        messageBytes[constants[125]] = (byte) constants[1];
        messageBytes[constants[126]] = (byte) constants[42];
        messageBytes[constants[127]] = (byte) constants[1];
        messageBytes[constants[128]] = (byte) constants[61];
        messageBytes[constants[129]] = (byte) constants[1];
        messageBytes[constants[130]] = (byte) constants[12];
        messageBytes[constants[131]] = (byte) constants[1];
        messageBytes[constants[132]] = (byte) constants[6];
        messageBytes[constants[133]] = (byte) constants[1];
        messageBytes[constants[134]] = (byte) constants[44];
        messageBytes[constants[135]] = (byte) constants[1];
        messageBytes[constants[136]] = (byte) constants[28];
        messageBytes[constants[137]] = (byte) constants[1];
        messageBytes[constants[138]] = (byte) constants[112];
        messageBytes[constants[139]] = (byte) constants[1];
        messageBytes[constants[140]] = (byte) constants[9];
        messageBytes[constants[141]] = (byte) constants[1];
        messageBytes[constants[142]] = (byte) constants[42];
        messageBytes[constants[143]] = (byte) constants[1];
        messageBytes[constants[144]] = (byte) constants[48];
        messageBytes[constants[145]] = (byte) constants[1];
        messageBytes[constants[146]] = (byte) constants[99];
        messageBytes[constants[147]] = (byte) constants[1];
        messageBytes[constants[148]] = (byte) constants[64];
        messageBytes[constants[149]] = (byte) constants[1];
        messageBytes[constants[150]] = (byte) constants[91];
        messageBytes[constants[151]] = (byte) constants[1];
        messageBytes[constants[152]] = (byte) constants[24];
        messageBytes[constants[153]] = (byte) constants[1];
        messageBytes[constants[154]] = (byte) constants[96];
        messageBytes[constants[155]] = (byte) constants[1];
        messageBytes[constants[156]] = (byte) constants[45];
        messageBytes[constants[157]] = (byte) constants[1];
        messageBytes[constants[158]] = (byte) constants[3];
        messageBytes[constants[159]] = (byte) constants[1];
        messageBytes[constants[160]] = (byte) constants[53];
        messageBytes[constants[161]] = (byte) constants[1];
        messageBytes[constants[162]] = (byte) constants[52];
        messageBytes[constants[163]] = (byte) constants[1];
        messageBytes[constants[164]] = (byte) constants[53];
        messageBytes[constants[165]] = (byte) constants[1];
        messageBytes[constants[166]] = (byte) constants[34];
        messageBytes[constants[167]] = (byte) constants[1];
        messageBytes[constants[168]] = (byte) constants[49];
        messageBytes[constants[169]] = (byte) constants[1];
        messageBytes[constants[170]] = (byte) constants[47];
        messageBytes[constants[171]] = (byte) constants[1];
        messageBytes[constants[172]] = (byte) constants[121];
        messageBytes[constants[173]] = (byte) constants[1];
        messageBytes[constants[174]] = (byte) constants[15];
        messageBytes[constants[175]] = (byte) constants[1];
        messageBytes[constants[176]] = (byte) constants[73];
        messageBytes[constants[177]] = (byte) constants[1];
        messageBytes[constants[178]] = (byte) constants[59];
        messageBytes[constants[179]] = (byte) constants[1];
        messageBytes[constants[180]] = (byte) constants[105];
        messageBytes[constants[181]] = (byte) constants[1];
        messageBytes[constants[182]] = (byte) constants[25];
        messageBytes[constants[183]] = (byte) constants[1];
        messageBytes[constants[184]] = (byte) constants[121];
        messageBytes[constants[185]] = (byte) constants[1];
        messageBytes[constants[186]] = (byte) constants[20];
        messageBytes[constants[187]] = (byte) constants[1];
        messageBytes[constants[188]] = (byte) constants[42];
        messageBytes[constants[189]] = (byte) constants[1];
        messageBytes[constants[190]] = (byte) constants[37];
        messageBytes[constants[191]] = (byte) constants[1];
        messageBytes[constants[192]] = (byte) constants[63];
        // The decrypted message becomes a text item on the form, shown under the title.
        form.append(StringDecoder.decrypt(messageKey, StringDecoder.fromBytes(messageBytes)));
        "".length();
        // No delete command here. With no names there is no row to select, and the delete branch
        // would read a list that is not on screen.
        this.infoForm.addCommand(uploadCommand);
        this.infoForm.addCommand(infoCommand);
        this.infoForm.setCommandListener(this);
        // Shown on the same display as the list, so from here the user can still upload an empty
        // set or open the add form.
        Display.getDisplay(MainMidlet.instance).setCurrent(this.infoForm);
        "".length();
        if (" ".length() << " ".length() <= 0) {
            return;
        }
    }

    /**
     * Every branch compares against a different command object, so at most one branch acts per
     * call. After a successful save the upload branch does not return; it falls through the
     * remaining checks, which all fail.
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Writes the current names to the store, switches to MainCanvas.instance and, when the
        // save succeeded, shows a notice. Adding and deleting only change items in memory; this is
        // the only path that saves them.
        if (isSame(command, uploadCommand)) {
            // Store key. saveRecord and readRecord build the same key and name tables entry for
            // entry, so all three calls reach one and the same record store.
            byte[] storeKeyBytes = new byte[constants[0]];
            storeKeyBytes[constants[1]] = (byte) constants[1];
            storeKeyBytes[constants[2]] = (byte) constants[52];
            storeKeyBytes[constants[4]] = (byte) constants[1];
            storeKeyBytes[constants[5]] = (byte) constants[43];
            storeKeyBytes[constants[7]] = (byte) constants[1];
            storeKeyBytes[constants[8]] = (byte) constants[67];
            storeKeyBytes[constants[10]] = (byte) constants[1];
            storeKeyBytes[constants[11]] = (byte) constants[3];
            storeKeyBytes[constants[13]] = (byte) constants[1];
            storeKeyBytes[constants[14]] = (byte) constants[52];
            storeKeyBytes[constants[16]] = (byte) constants[1];
            storeKeyBytes[constants[17]] = (byte) constants[12];
            storeKeyBytes[constants[18]] = (byte) constants[1];
            storeKeyBytes[constants[19]] = (byte) constants[6];
            storeKeyBytes[constants[21]] = (byte) constants[1];
            storeKeyBytes[constants[22]] = (byte) constants[12];
            String storeKey = StringDecoder.fromBytes(storeKeyBytes);
            byte[] storeNameBytes = new byte[constants[23]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[29];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[105];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[106];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[94];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[34];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[73];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[122];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[99];
            storeNameBytes[constants[0]] = (byte) constants[1];
            storeNameBytes[constants[30]] = (byte) constants[99];
            storeNameBytes[constants[32]] = (byte) constants[1];
            storeNameBytes[constants[33]] = (byte) constants[104];
            storeNameBytes[constants[35]] = (byte) constants[1];
            storeNameBytes[constants[36]] = (byte) constants[66];
            storeNameBytes[constants[38]] = (byte) constants[1];
            storeNameBytes[constants[39]] = (byte) constants[40];
            // Deleting the whole store first means saveRecord opens a newly created, empty store
            // and pads it before writing. A failed delete, for instance for a store that does not
            // yet exist, is ignored inside deleteStore, and saving goes ahead regardless.
            deleteStore(StringDecoder.decrypt(storeKey, StringDecoder.fromBytes(storeNameBytes)));
            // Non-empty names are joined with every name followed by the separator, the last one
            // included. Names a and b with separator S give aSbS. loadItems reads this form and
            // also adds a missing final separator, so both forms read back to the same names.
            if (isPositive(items.size())) {
                // The StringBuffer collects the joined text in items order, so names load back in
                // the order they were shown.
                StringBuffer buffer = new StringBuffer();
                int index = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
                for (; !isAtLeast(index, items.size()); index++) {
                    String item = (String) items.elementAt(index);
                    // String.valueOf turns the element into a builder so that the separator can be
                    // appended to it. Each pass starts from one name.
                    StringBuilder builder = new StringBuilder(String.valueOf(item));
                    // Separator tables. loadItems repeats them entry for entry, so saving and
                    // loading split on the same text.
                    byte[] separatorKeyBytes = new byte[constants[0]];
                    separatorKeyBytes[constants[1]] = (byte) constants[1];
                    separatorKeyBytes[constants[2]] = (byte) constants[20];
                    separatorKeyBytes[constants[4]] = (byte) constants[1];
                    separatorKeyBytes[constants[5]] = (byte) constants[42];
                    separatorKeyBytes[constants[7]] = (byte) constants[1];
                    separatorKeyBytes[constants[8]] = (byte) constants[52];
                    separatorKeyBytes[constants[10]] = (byte) constants[1];
                    separatorKeyBytes[constants[11]] = (byte) constants[20];
                    separatorKeyBytes[constants[13]] = (byte) constants[1];
                    separatorKeyBytes[constants[14]] = (byte) constants[51];
                    separatorKeyBytes[constants[16]] = (byte) constants[1];
                    separatorKeyBytes[constants[17]] = (byte) constants[49];
                    separatorKeyBytes[constants[18]] = (byte) constants[1];
                    separatorKeyBytes[constants[19]] = (byte) constants[43];
                    separatorKeyBytes[constants[21]] = (byte) constants[1];
                    separatorKeyBytes[constants[22]] = (byte) constants[43];
                    String separatorKey = StringDecoder.fromBytes(separatorKeyBytes);
                    byte[] separatorBytes = new byte[constants[23]];
                    separatorBytes[constants[1]] = (byte) constants[1];
                    separatorBytes[constants[2]] = (byte) constants[55];
                    separatorBytes[constants[4]] = (byte) constants[1];
                    separatorBytes[constants[5]] = (byte) constants[9];
                    separatorBytes[constants[7]] = (byte) constants[1];
                    separatorBytes[constants[8]] = (byte) constants[73];
                    separatorBytes[constants[10]] = (byte) constants[1];
                    separatorBytes[constants[11]] = (byte) constants[15];
                    separatorBytes[constants[13]] = (byte) constants[1];
                    separatorBytes[constants[14]] = (byte) constants[108];
                    separatorBytes[constants[16]] = (byte) constants[1];
                    separatorBytes[constants[17]] = (byte) constants[25];
                    separatorBytes[constants[18]] = (byte) constants[1];
                    separatorBytes[constants[19]] = (byte) constants[64];
                    separatorBytes[constants[21]] = (byte) constants[1];
                    separatorBytes[constants[22]] = (byte) constants[29];
                    separatorBytes[constants[0]] = (byte) constants[1];
                    separatorBytes[constants[30]] = (byte) constants[108];
                    separatorBytes[constants[32]] = (byte) constants[1];
                    separatorBytes[constants[33]] = (byte) constants[44];
                    separatorBytes[constants[35]] = (byte) constants[1];
                    separatorBytes[constants[36]] = (byte) constants[67];
                    separatorBytes[constants[38]] = (byte) constants[1];
                    separatorBytes[constants[39]] = (byte) constants[40];
                    // Appends name plus separator to the buffer. The key and separator are rebuilt
                    // on every pass, so the work grows with the number of names, but the text
                    // produced does not change.
                    buffer.append(String.valueOf(builder.append(
                            StringDecoder.decrypt(separatorKey, StringDecoder.fromBytes(separatorBytes)))));
                    "".length();
                }
                // Writes the joined text as the record with id constants[2], which is the same id
                // loadItems reads. saveFailed then reports whether the write got through.
                saveRecord(constants[2], buffer.toString());
                "".length();
                if (" ".length() << " ".length() <= " ".length()) {
                    return;
                }
            } else {
                // No names: an empty string is written so that the store still holds a record
                // instead of staying deleted.
                saveRecord(constants[2], "");
            }
            // The display switches to MainCanvas.instance whether or not the save worked. Only the
            // notice depends on saveFailed.
            Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
            // A failed save returns quietly right after the switch. No notice is shown, and items
            // stays as it is in memory, so a later upload can try again.
            if (saveFailed) {
                return;
            }
            // Notice tables, built only after a save that did not fail.
            byte[] noticeKeyBytes = new byte[constants[0]];
            noticeKeyBytes[constants[1]] = (byte) constants[1];
            noticeKeyBytes[constants[2]] = (byte) constants[42];
            noticeKeyBytes[constants[4]] = (byte) constants[1];
            noticeKeyBytes[constants[5]] = (byte) constants[15];
            noticeKeyBytes[constants[7]] = (byte) constants[1];
            noticeKeyBytes[constants[8]] = (byte) constants[12];
            noticeKeyBytes[constants[10]] = (byte) constants[1];
            noticeKeyBytes[constants[11]] = (byte) constants[20];
            noticeKeyBytes[constants[13]] = (byte) constants[1];
            noticeKeyBytes[constants[14]] = (byte) constants[3];
            noticeKeyBytes[constants[16]] = (byte) constants[1];
            noticeKeyBytes[constants[17]] = (byte) constants[67];
            noticeKeyBytes[constants[18]] = (byte) constants[1];
            noticeKeyBytes[constants[19]] = (byte) constants[41];
            noticeKeyBytes[constants[21]] = (byte) constants[1];
            noticeKeyBytes[constants[22]] = (byte) constants[67];
            String noticeKey = StringDecoder.fromBytes(noticeKeyBytes);
            byte[] noticeBytes = new byte[constants[69]];
            noticeBytes[constants[1]] = (byte) constants[1];
            noticeBytes[constants[2]] = (byte) constants[26];
            noticeBytes[constants[4]] = (byte) constants[1];
            noticeBytes[constants[5]] = (byte) constants[70];
            noticeBytes[constants[7]] = (byte) constants[1];
            noticeBytes[constants[8]] = (byte) constants[48];
            noticeBytes[constants[10]] = (byte) constants[1];
            noticeBytes[constants[11]] = (byte) constants[24];
            noticeBytes[constants[13]] = (byte) constants[1];
            noticeBytes[constants[14]] = (byte) constants[65];
            noticeBytes[constants[16]] = (byte) constants[1];
            noticeBytes[constants[17]] = (byte) constants[123];
            noticeBytes[constants[18]] = (byte) constants[1];
            noticeBytes[constants[19]] = (byte) constants[41];
            noticeBytes[constants[21]] = (byte) constants[1];
            noticeBytes[constants[22]] = (byte) constants[91];
            noticeBytes[constants[0]] = (byte) constants[1];
            noticeBytes[constants[30]] = (byte) constants[12];
            noticeBytes[constants[32]] = (byte) constants[1];
            noticeBytes[constants[33]] = (byte) constants[107];
            noticeBytes[constants[35]] = (byte) constants[1];
            noticeBytes[constants[36]] = (byte) constants[6];
            noticeBytes[constants[38]] = (byte) constants[1];
            noticeBytes[constants[39]] = (byte) constants[71];
            noticeBytes[constants[23]] = (byte) constants[1];
            noticeBytes[constants[72]] = (byte) constants[3];
            noticeBytes[constants[74]] = (byte) constants[1];
            noticeBytes[constants[75]] = (byte) constants[34];
            noticeBytes[constants[76]] = (byte) constants[1];
            noticeBytes[constants[77]] = (byte) constants[52];
            noticeBytes[constants[78]] = (byte) constants[1];
            noticeBytes[constants[79]] = (byte) constants[56];
            noticeBytes[constants[80]] = (byte) constants[1];
            noticeBytes[constants[81]] = (byte) constants[12];
            noticeBytes[constants[82]] = (byte) constants[1];
            noticeBytes[constants[83]] = (byte) constants[122];
            noticeBytes[constants[84]] = (byte) constants[1];
            noticeBytes[constants[85]] = (byte) constants[42];
            noticeBytes[constants[86]] = (byte) constants[1];
            noticeBytes[constants[87]] = (byte) constants[52];
            noticeBytes[constants[88]] = (byte) constants[1];
            noticeBytes[constants[89]] = (byte) constants[34];
            noticeBytes[constants[90]] = (byte) constants[1];
            noticeBytes[constants[91]] = (byte) constants[31];
            noticeBytes[constants[92]] = (byte) constants[1];
            noticeBytes[constants[93]] = (byte) constants[111];
            noticeBytes[constants[95]] = (byte) constants[1];
            noticeBytes[constants[45]] = (byte) constants[46];
            noticeBytes[constants[49]] = (byte) constants[1];
            noticeBytes[constants[68]] = (byte) constants[34];
            noticeBytes[constants[43]] = (byte) constants[1];
            noticeBytes[constants[20]] = (byte) constants[68];
            noticeBytes[constants[12]] = (byte) constants[1];
            noticeBytes[constants[15]] = (byte) constants[29];
            noticeBytes[constants[6]] = (byte) constants[1];
            noticeBytes[constants[52]] = (byte) constants[122];
            noticeBytes[constants[67]] = (byte) constants[1];
            noticeBytes[constants[42]] = (byte) constants[119];
            noticeBytes[constants[97]] = (byte) constants[1];
            noticeBytes[constants[98]] = (byte) constants[46];
            noticeBytes[constants[100]] = (byte) constants[1];
            noticeBytes[constants[40]] = (byte) constants[120];
            noticeBytes[constants[101]] = (byte) constants[1];
            noticeBytes[constants[102]] = (byte) constants[112];
            // TextUtil.showNotice receives the decrypted notice text. The method then goes on to
            // the remaining branch checks, none of which match.
            TextUtil.showNotice(StringDecoder.decrypt(noticeKey, StringDecoder.fromBytes(noticeBytes)));
        }
        // Builds a fresh add form on every press. Text typed in an earlier form is lost, and OK
        // reads only the field of this new one.
        if (isSame(command, infoCommand)) {
            // Add form title tables. The payload is sized by constants[69], like the list title.
            byte[] formKeyBytes = new byte[constants[0]];
            formKeyBytes[constants[1]] = (byte) constants[1];
            formKeyBytes[constants[2]] = (byte) constants[49];
            formKeyBytes[constants[4]] = (byte) constants[1];
            formKeyBytes[constants[5]] = (byte) constants[6];
            formKeyBytes[constants[7]] = (byte) constants[1];
            formKeyBytes[constants[8]] = (byte) constants[43];
            formKeyBytes[constants[10]] = (byte) constants[1];
            formKeyBytes[constants[11]] = (byte) constants[51];
            formKeyBytes[constants[13]] = (byte) constants[1];
            formKeyBytes[constants[14]] = (byte) constants[42];
            formKeyBytes[constants[16]] = (byte) constants[1];
            formKeyBytes[constants[17]] = (byte) constants[49];
            formKeyBytes[constants[18]] = (byte) constants[1];
            formKeyBytes[constants[19]] = (byte) constants[3];
            formKeyBytes[constants[21]] = (byte) constants[1];
            formKeyBytes[constants[22]] = (byte) constants[15];
            String formKey = StringDecoder.fromBytes(formKeyBytes);
            byte[] formTitleBytes = new byte[constants[69]];
            formTitleBytes[constants[1]] = (byte) constants[1];
            formTitleBytes[constants[2]] = (byte) constants[42];
            formTitleBytes[constants[4]] = (byte) constants[1];
            formTitleBytes[constants[5]] = (byte) constants[20];
            formTitleBytes[constants[7]] = (byte) constants[1];
            formTitleBytes[constants[8]] = (byte) constants[67];
            formTitleBytes[constants[10]] = (byte) constants[1];
            formTitleBytes[constants[11]] = (byte) constants[109];
            formTitleBytes[constants[13]] = (byte) constants[1];
            formTitleBytes[constants[14]] = (byte) constants[41];
            formTitleBytes[constants[16]] = (byte) constants[1];
            formTitleBytes[constants[17]] = (byte) constants[108];
            formTitleBytes[constants[18]] = (byte) constants[1];
            formTitleBytes[constants[19]] = (byte) constants[58];
            formTitleBytes[constants[21]] = (byte) constants[1];
            formTitleBytes[constants[22]] = (byte) constants[37];
            formTitleBytes[constants[0]] = (byte) constants[1];
            formTitleBytes[constants[30]] = (byte) constants[121];
            formTitleBytes[constants[32]] = (byte) constants[1];
            formTitleBytes[constants[33]] = (byte) constants[57];
            formTitleBytes[constants[35]] = (byte) constants[1];
            formTitleBytes[constants[36]] = (byte) constants[12];
            formTitleBytes[constants[38]] = (byte) constants[1];
            formTitleBytes[constants[39]] = (byte) constants[58];
            formTitleBytes[constants[23]] = (byte) constants[1];
            formTitleBytes[constants[72]] = (byte) constants[121];
            formTitleBytes[constants[74]] = (byte) constants[1];
            formTitleBytes[constants[75]] = (byte) constants[34];
            formTitleBytes[constants[76]] = (byte) constants[1];
            formTitleBytes[constants[77]] = (byte) constants[60];
            formTitleBytes[constants[78]] = (byte) constants[1];
            formTitleBytes[constants[79]] = (byte) constants[24];
            formTitleBytes[constants[80]] = (byte) constants[1];
            formTitleBytes[constants[81]] = (byte) constants[106];
            formTitleBytes[constants[82]] = (byte) constants[1];
            formTitleBytes[constants[83]] = (byte) constants[31];
            formTitleBytes[constants[84]] = (byte) constants[1];
            formTitleBytes[constants[85]] = (byte) constants[60];
            formTitleBytes[constants[86]] = (byte) constants[1];
            formTitleBytes[constants[87]] = (byte) constants[70];
            formTitleBytes[constants[88]] = (byte) constants[1];
            formTitleBytes[constants[89]] = (byte) constants[46];
            formTitleBytes[constants[90]] = (byte) constants[1];
            formTitleBytes[constants[91]] = (byte) constants[57];
            formTitleBytes[constants[92]] = (byte) constants[1];
            formTitleBytes[constants[93]] = (byte) constants[34];
            formTitleBytes[constants[95]] = (byte) constants[1];
            formTitleBytes[constants[45]] = (byte) constants[109];
            formTitleBytes[constants[49]] = (byte) constants[1];
            formTitleBytes[constants[68]] = (byte) constants[121];
            formTitleBytes[constants[43]] = (byte) constants[1];
            formTitleBytes[constants[20]] = (byte) constants[20];
            formTitleBytes[constants[12]] = (byte) constants[1];
            formTitleBytes[constants[15]] = (byte) constants[63];
            formTitleBytes[constants[6]] = (byte) constants[1];
            formTitleBytes[constants[52]] = (byte) constants[60];
            formTitleBytes[constants[67]] = (byte) constants[1];
            formTitleBytes[constants[42]] = (byte) constants[121];
            formTitleBytes[constants[97]] = (byte) constants[1];
            formTitleBytes[constants[98]] = (byte) constants[120];
            formTitleBytes[constants[100]] = (byte) constants[1];
            formTitleBytes[constants[40]] = (byte) constants[27];
            formTitleBytes[constants[101]] = (byte) constants[1];
            formTitleBytes[constants[102]] = (byte) constants[68];
            // addForm now refers to the new form. The local form is that same object and is used
            // for the append.
            this.addForm = new Form(StringDecoder.decrypt(formKey, StringDecoder.fromBytes(formTitleBytes)));
            Form form = this.addForm;
            // Field label tables for the single text field.
            byte[] fieldKeyBytes = new byte[constants[0]];
            fieldKeyBytes[constants[1]] = (byte) constants[1];
            fieldKeyBytes[constants[2]] = (byte) constants[20];
            fieldKeyBytes[constants[4]] = (byte) constants[1];
            fieldKeyBytes[constants[5]] = (byte) constants[67];
            fieldKeyBytes[constants[7]] = (byte) constants[1];
            fieldKeyBytes[constants[8]] = (byte) constants[67];
            fieldKeyBytes[constants[10]] = (byte) constants[1];
            fieldKeyBytes[constants[11]] = (byte) constants[15];
            fieldKeyBytes[constants[13]] = (byte) constants[1];
            fieldKeyBytes[constants[14]] = (byte) constants[51];
            fieldKeyBytes[constants[16]] = (byte) constants[1];
            fieldKeyBytes[constants[17]] = (byte) constants[43];
            fieldKeyBytes[constants[18]] = (byte) constants[1];
            fieldKeyBytes[constants[19]] = (byte) constants[43];
            fieldKeyBytes[constants[21]] = (byte) constants[1];
            fieldKeyBytes[constants[22]] = (byte) constants[41];
            String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
            byte[] fieldLabelBytes = new byte[constants[23]];
            fieldLabelBytes[constants[1]] = (byte) constants[1];
            fieldLabelBytes[constants[2]] = (byte) constants[62];
            fieldLabelBytes[constants[4]] = (byte) constants[1];
            fieldLabelBytes[constants[5]] = (byte) constants[66];
            fieldLabelBytes[constants[7]] = (byte) constants[1];
            fieldLabelBytes[constants[8]] = (byte) constants[58];
            fieldLabelBytes[constants[10]] = (byte) constants[1];
            fieldLabelBytes[constants[11]] = (byte) constants[44];
            fieldLabelBytes[constants[13]] = (byte) constants[1];
            fieldLabelBytes[constants[14]] = (byte) constants[120];
            fieldLabelBytes[constants[16]] = (byte) constants[1];
            fieldLabelBytes[constants[17]] = (byte) constants[105];
            fieldLabelBytes[constants[18]] = (byte) constants[1];
            fieldLabelBytes[constants[19]] = (byte) constants[62];
            fieldLabelBytes[constants[21]] = (byte) constants[1];
            fieldLabelBytes[constants[22]] = (byte) constants[112];
            fieldLabelBytes[constants[0]] = (byte) constants[1];
            fieldLabelBytes[constants[30]] = (byte) constants[99];
            fieldLabelBytes[constants[32]] = (byte) constants[1];
            fieldLabelBytes[constants[33]] = (byte) constants[37];
            fieldLabelBytes[constants[35]] = (byte) constants[1];
            fieldLabelBytes[constants[36]] = (byte) constants[49];
            fieldLabelBytes[constants[38]] = (byte) constants[1];
            fieldLabelBytes[constants[39]] = (byte) constants[40];
            // TextField arguments are label, initial text, maximum size and constraints. The field
            // starts with no text, is limited to constants[193] characters, and takes constraints
            // constants[1]. The new field is stored in nameField in the same expression that adds
            // it to the form.
            form.append(nameField = new TextField(StringDecoder.decrypt(fieldKey, StringDecoder.fromBytes(fieldLabelBytes)),
                    null, constants[193], constants[1]));
            "".length();
            // OK and cancel are the only commands on this form, so while it is shown, upload, info
            // and delete cannot arrive from it.
            this.addForm.addCommand(okCommand);
            this.addForm.addCommand(cancelCommand);
            this.addForm.setCommandListener(this);
            // The add form replaces the list or info form on screen. Both exits, OK and cancel, go
            // back through showList.
            Display.getDisplay(MainMidlet.instance).setCurrent(this.addForm);
        }
        // Negating isDifferent gives an identity match, the same test that isSame performs for the
        // other branches.
        if (!isDifferent(command, deleteCommand)) {
            // Reads the selection from the most recent list. The delete command exists only on
            // that list, so it is the list the user is looking at.
            int selectedIndex = itemList.getSelectedIndex();
            // A negative index means that nothing is selected. Returning here leaves both the list
            // and items untouched.
            if (selectedIndex < 0) {
                return;
            }
            // The row text is read before the row is removed, because that text is the only link
            // back to the element in items.
            String selectedItem = itemList.getString(selectedIndex);
            // The row disappears at once. The matching name is removed below, by its text and not
            // by its position.
            itemList.delete(selectedIndex);
            // Searches items from constants[1] upward for the first element whose text equals the
            // removed row.
            int index = constants[1];
            "".length();
            if (" ".length() << " ".length() <= -" ".length()) {
                return;
            }
            for (; !isAtLeast(index, items.size()); index++) {
                // equals compares text, so with duplicates the first equal name is removed, not
                // necessarily the one at the selected position. Take items a, b, a. Deleting the
                // third row removes the element at position 0, so items becomes b, a while the
                // list shows a, b. The contents still match, but the order differs until showList
                // rebuilds the list.
                if (isNonZero(selectedItem.equals((String) items.elementAt(index)) ? 1 : 0)) {
                    // Only one element is removed per delete, then the method returns. Nothing is
                    // saved; the change reaches the store only through the upload command.
                    items.removeElementAt(index);
                    return;
                }
            }
            // Reached when no element matched. The row is already gone from the list either way.
            return;
        }
        // Cancel rebuilds the screen from items and drops the add form together with any text
        // typed into it.
        if (isSame(command, cancelCommand)) {
            showList();
        }
        // OK appends the field text as a new name unless it is empty, then shows the list again.
        if (isSame(command, okCommand)) {
            String itemName;
            // isZero on equals("") is true for any non-empty text. The text is not trimmed and
            // duplicates are not checked, so a single space or a repeat of an existing name is
            // accepted.
            if (isZero((itemName = nameField.getString()).equals("") ? 1 : 0)) {
                // Appended at the end, so the new name becomes the last row once showList rebuilds
                // the list.
                items.addElement(itemName);
            }
            // Rebuilds the screen even when nothing was added, so confirming an empty field
            // behaves like cancel.
            showList();
            return;
        }
    }

    /**
     * Reads the saved record and treats the fallback value as no data. Otherwise it splits the
     * text on the separator and appends each piece to items. It never clears items and never
     * checks for duplicates, so calling it twice doubles the names.
     */
    private static void loadItems() {
        // Record id constants[2], the same id that the upload branch passes to saveRecord.
        int recordId = constants[2];
        // Fallback key. The fallback payload follows, and both are built again further down as the
        // comparison value.
        byte[] storeKeyBytes = new byte[constants[0]];
        storeKeyBytes[constants[1]] = (byte) constants[1];
        storeKeyBytes[constants[2]] = (byte) constants[52];
        storeKeyBytes[constants[4]] = (byte) constants[1];
        storeKeyBytes[constants[5]] = (byte) constants[12];
        storeKeyBytes[constants[7]] = (byte) constants[1];
        storeKeyBytes[constants[8]] = (byte) constants[43];
        storeKeyBytes[constants[10]] = (byte) constants[1];
        storeKeyBytes[constants[11]] = (byte) constants[20];
        storeKeyBytes[constants[13]] = (byte) constants[1];
        storeKeyBytes[constants[14]] = (byte) constants[12];
        storeKeyBytes[constants[16]] = (byte) constants[1];
        storeKeyBytes[constants[17]] = (byte) constants[51];
        storeKeyBytes[constants[18]] = (byte) constants[1];
        storeKeyBytes[constants[19]] = (byte) constants[42];
        storeKeyBytes[constants[21]] = (byte) constants[1];
        storeKeyBytes[constants[22]] = (byte) constants[67];
        String fallbackKey = StringDecoder.fromBytes(storeKeyBytes);
        byte[] fallbackBytes = new byte[constants[23]];
        fallbackBytes[constants[1]] = (byte) constants[1];
        fallbackBytes[constants[2]] = (byte) constants[122];
        fallbackBytes[constants[4]] = (byte) constants[1];
        fallbackBytes[constants[5]] = (byte) constants[107];
        fallbackBytes[constants[7]] = (byte) constants[1];
        fallbackBytes[constants[8]] = (byte) constants[109];
        fallbackBytes[constants[10]] = (byte) constants[1];
        fallbackBytes[constants[11]] = (byte) constants[50];
        fallbackBytes[constants[13]] = (byte) constants[1];
        fallbackBytes[constants[14]] = (byte) constants[107];
        fallbackBytes[constants[16]] = (byte) constants[1];
        fallbackBytes[constants[17]] = (byte) constants[108];
        fallbackBytes[constants[18]] = (byte) constants[1];
        fallbackBytes[constants[19]] = (byte) constants[46];
        fallbackBytes[constants[21]] = (byte) constants[1];
        fallbackBytes[constants[22]] = (byte) constants[57];
        fallbackBytes[constants[0]] = (byte) constants[1];
        fallbackBytes[constants[30]] = (byte) constants[107];
        fallbackBytes[constants[32]] = (byte) constants[1];
        fallbackBytes[constants[33]] = (byte) constants[47];
        fallbackBytes[constants[35]] = (byte) constants[1];
        fallbackBytes[constants[36]] = (byte) constants[67];
        fallbackBytes[constants[38]] = (byte) constants[1];
        fallbackBytes[constants[39]] = (byte) constants[40];
        String stored;
        // readRecord returns the decoded record or, on any failure, the fallback string. stored
        // and storedCopy both start as that result.
        String storedCopy = stored = readRecord(recordId,
                StringDecoder.decrypt(fallbackKey, StringDecoder.fromBytes(fallbackBytes)));
        // The comparison tables match the fallback tables entry for entry. The test below
        // therefore passes only when stored differs from the fallback, which means a record was
        // read and holds some other text.
        byte[] compareKeyBytes = new byte[constants[0]];
        compareKeyBytes[constants[1]] = (byte) constants[1];
        compareKeyBytes[constants[2]] = (byte) constants[52];
        compareKeyBytes[constants[4]] = (byte) constants[1];
        compareKeyBytes[constants[5]] = (byte) constants[12];
        compareKeyBytes[constants[7]] = (byte) constants[1];
        compareKeyBytes[constants[8]] = (byte) constants[43];
        compareKeyBytes[constants[10]] = (byte) constants[1];
        compareKeyBytes[constants[11]] = (byte) constants[20];
        compareKeyBytes[constants[13]] = (byte) constants[1];
        compareKeyBytes[constants[14]] = (byte) constants[12];
        compareKeyBytes[constants[16]] = (byte) constants[1];
        compareKeyBytes[constants[17]] = (byte) constants[51];
        compareKeyBytes[constants[18]] = (byte) constants[1];
        compareKeyBytes[constants[19]] = (byte) constants[42];
        compareKeyBytes[constants[21]] = (byte) constants[1];
        compareKeyBytes[constants[22]] = (byte) constants[67];
        String compareKey = StringDecoder.fromBytes(compareKeyBytes);
        byte[] compareBytes = new byte[constants[23]];
        compareBytes[constants[1]] = (byte) constants[1];
        compareBytes[constants[2]] = (byte) constants[122];
        compareBytes[constants[4]] = (byte) constants[1];
        compareBytes[constants[5]] = (byte) constants[107];
        compareBytes[constants[7]] = (byte) constants[1];
        compareBytes[constants[8]] = (byte) constants[109];
        compareBytes[constants[10]] = (byte) constants[1];
        compareBytes[constants[11]] = (byte) constants[50];
        compareBytes[constants[13]] = (byte) constants[1];
        compareBytes[constants[14]] = (byte) constants[107];
        compareBytes[constants[16]] = (byte) constants[1];
        compareBytes[constants[17]] = (byte) constants[108];
        compareBytes[constants[18]] = (byte) constants[1];
        compareBytes[constants[19]] = (byte) constants[46];
        compareBytes[constants[21]] = (byte) constants[1];
        compareBytes[constants[22]] = (byte) constants[57];
        compareBytes[constants[0]] = (byte) constants[1];
        compareBytes[constants[30]] = (byte) constants[107];
        compareBytes[constants[32]] = (byte) constants[1];
        compareBytes[constants[33]] = (byte) constants[47];
        compareBytes[constants[35]] = (byte) constants[1];
        compareBytes[constants[36]] = (byte) constants[67];
        compareBytes[constants[38]] = (byte) constants[1];
        compareBytes[constants[39]] = (byte) constants[40];
        // isZero(equals ? 1 : 0) inverts the comparison. When stored equals the fallback, the
        // method ends with items unchanged.
        if (isZero(storedCopy.equals(StringDecoder.decrypt(compareKey, StringDecoder.fromBytes(compareBytes))) ? 1 : 0)) {
            // Separator tables matching those used by the upload branch, so text saved there
            // splits back into the same names.
            byte[] separatorKeyBytes = new byte[constants[0]];
            separatorKeyBytes[constants[1]] = (byte) constants[1];
            separatorKeyBytes[constants[2]] = (byte) constants[20];
            separatorKeyBytes[constants[4]] = (byte) constants[1];
            separatorKeyBytes[constants[5]] = (byte) constants[42];
            separatorKeyBytes[constants[7]] = (byte) constants[1];
            separatorKeyBytes[constants[8]] = (byte) constants[52];
            separatorKeyBytes[constants[10]] = (byte) constants[1];
            separatorKeyBytes[constants[11]] = (byte) constants[20];
            separatorKeyBytes[constants[13]] = (byte) constants[1];
            separatorKeyBytes[constants[14]] = (byte) constants[51];
            separatorKeyBytes[constants[16]] = (byte) constants[1];
            separatorKeyBytes[constants[17]] = (byte) constants[49];
            separatorKeyBytes[constants[18]] = (byte) constants[1];
            separatorKeyBytes[constants[19]] = (byte) constants[43];
            separatorKeyBytes[constants[21]] = (byte) constants[1];
            separatorKeyBytes[constants[22]] = (byte) constants[43];
            String separatorKey = StringDecoder.fromBytes(separatorKeyBytes);
            byte[] separatorBytes = new byte[constants[23]];
            separatorBytes[constants[1]] = (byte) constants[1];
            separatorBytes[constants[2]] = (byte) constants[55];
            separatorBytes[constants[4]] = (byte) constants[1];
            separatorBytes[constants[5]] = (byte) constants[9];
            separatorBytes[constants[7]] = (byte) constants[1];
            separatorBytes[constants[8]] = (byte) constants[73];
            separatorBytes[constants[10]] = (byte) constants[1];
            separatorBytes[constants[11]] = (byte) constants[15];
            separatorBytes[constants[13]] = (byte) constants[1];
            separatorBytes[constants[14]] = (byte) constants[108];
            separatorBytes[constants[16]] = (byte) constants[1];
            separatorBytes[constants[17]] = (byte) constants[25];
            separatorBytes[constants[18]] = (byte) constants[1];
            separatorBytes[constants[19]] = (byte) constants[64];
            separatorBytes[constants[21]] = (byte) constants[1];
            separatorBytes[constants[22]] = (byte) constants[29];
            separatorBytes[constants[0]] = (byte) constants[1];
            separatorBytes[constants[30]] = (byte) constants[108];
            separatorBytes[constants[32]] = (byte) constants[1];
            separatorBytes[constants[33]] = (byte) constants[44];
            separatorBytes[constants[35]] = (byte) constants[1];
            separatorBytes[constants[36]] = (byte) constants[67];
            separatorBytes[constants[38]] = (byte) constants[1];
            separatorBytes[constants[39]] = (byte) constants[40];
            // Pieces are collected here, copied into an array, and only then appended to items.
            String separator = StringDecoder.decrypt(separatorKey, StringDecoder.fromBytes(separatorBytes));
            Vector parts = new Vector<>();
            // trailingSeparator is the same String as separator. The loop searches with it and
            // skips over it.
            String trailingSeparator = separator;
            // Adds a final separator when the text lacks one, so that the last name is closed like
            // the others: aSb becomes aSbS.
            if (isZero(stored.endsWith(separator) ? 1 : 0)) {
                stored = String.valueOf(new StringBuilder(String.valueOf(stored)).append(separator));
            }
            // start marks where the current piece begins. The first search runs from the beginning
            // of the text.
            int start = constants[1];
            int separatorIndex = stored.indexOf(separator);
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
                return;
            }
            // Each pass takes the text from start up to the separator found, then searches again
            // from just after it. constants[194] holds the negative of a one-character length,
            // which is the value indexOf returns when no separator remains. For aSbS, the first
            // search finds S after a and adds a; the second finds the last S and adds b; the third
            // finds nothing and the loop ends. Two separators in a row yield an empty piece.
            for (; !isEqual(separatorIndex, constants[194]); separatorIndex = stored.indexOf(trailingSeparator, start)) {
                parts.addElement(stored.substring(start, separatorIndex));
                // start skips the whole separator length, so a separator of more than one
                // character is stepped over completely.
                start = separatorIndex + trailingSeparator.length();
            }
            // Vector.copyInto fills an array of exactly parts.size() entries, in the order the
            // pieces were found.
            String[] names = new String[parts.size()];
            parts.copyInto(names);
            int index = constants[1];
            "".length();
            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
            // Appends each piece, in order, after whatever items already holds.
            for (; !isAtLeast(index, names.length); index++) {
                items.addElement(names[index]);
            }
            return;
        }
    }

    /**
     * Deletes the named record store through the lib RecordStore helper. Every exception, such as
     * for a store that does not exist or cannot be deleted, is swallowed, so callers cannot tell
     * whether anything was removed.
     */
    private static void deleteStore(String storeName) {
        try {
            RecordStore.aeleteRecordStore(storeName);
        } catch (Exception e) {
            return;
        }
        "".length();
        if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Opens the store, creating it if needed, makes sure it has records, and overwrites record
     * constants[2] with the text encoded in the charset named by a byte table. Errors are never
     * thrown to the caller; they set saveFailed instead, and the store is closed in every case
     * through closeStore.
     */
    private static void saveRecord(int recordId, String data) {
        // Cleared first, so that a failure from an earlier call does not carry over to this one.
        saveFailed = false;
        // Declared outside the try so that the finally block can close it. It stays null if
        // opening fails.
        javax.microedition.rms.RecordStore store = null;
        try {
            byte[] storeKeyBytes = new byte[constants[0]];
            storeKeyBytes[constants[1]] = (byte) constants[1];
            storeKeyBytes[constants[2]] = (byte) constants[52];
            storeKeyBytes[constants[4]] = (byte) constants[1];
            storeKeyBytes[constants[5]] = (byte) constants[43];
            storeKeyBytes[constants[7]] = (byte) constants[1];
            storeKeyBytes[constants[8]] = (byte) constants[67];
            storeKeyBytes[constants[10]] = (byte) constants[1];
            storeKeyBytes[constants[11]] = (byte) constants[3];
            storeKeyBytes[constants[13]] = (byte) constants[1];
            storeKeyBytes[constants[14]] = (byte) constants[52];
            storeKeyBytes[constants[16]] = (byte) constants[1];
            storeKeyBytes[constants[17]] = (byte) constants[12];
            storeKeyBytes[constants[18]] = (byte) constants[1];
            storeKeyBytes[constants[19]] = (byte) constants[6];
            storeKeyBytes[constants[21]] = (byte) constants[1];
            storeKeyBytes[constants[22]] = (byte) constants[12];
            String storeKey = StringDecoder.fromBytes(storeKeyBytes);
            byte[] storeNameBytes = new byte[constants[23]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[29];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[105];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[106];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[94];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[34];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[73];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[122];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[99];
            storeNameBytes[constants[0]] = (byte) constants[1];
            storeNameBytes[constants[30]] = (byte) constants[99];
            storeNameBytes[constants[32]] = (byte) constants[1];
            storeNameBytes[constants[33]] = (byte) constants[104];
            storeNameBytes[constants[35]] = (byte) constants[1];
            storeNameBytes[constants[36]] = (byte) constants[66];
            storeNameBytes[constants[38]] = (byte) constants[1];
            storeNameBytes[constants[39]] = (byte) constants[40];
            int numRecords;
            // Opens the store with the create flag taken from constants[2] != 0, keeps the handle
            // in store for the finally block, and reads its record count. Only a store with no
            // records, such as the one left right after deleteStore, is padded.
            if (isNotPositive(numRecords = (store = RecordStore.apenRecordStore(
                    StringDecoder.decrypt(storeKey, StringDecoder.fromBytes(storeNameBytes)), constants[2] != 0))
                    .getNumRecords())) {
                // Padding record sized by constants[1]. addRecord takes constants[1] as both the
                // offset and the byte count.
                byte[] emptyRecord = new byte[constants[1]];
                int index = constants[1];
                "".length();
                if ((((0x27 ^ 0x2a) << " ".length() ^ (0xbc ^ 0xa1))
                        & ((0x1c ^ 1) << " ".length() ^ (0x41 ^ 0x7c) ^ -" ".length())) >= " ".length() << " ".length()) {
                    return;
                }
                // Pad the store so that the record to overwrite exists.
                for (; !isAtLeast(index, constants[2] - numRecords); index++) {
                    // Adds constants[2] minus the current count records, so that a record with id
                    // constants[2] exists before setRecord runs. In this branch the current count
                    // is zero.
                    store.addRecord(emptyRecord, constants[1], constants[1]);
                    "".length();
                }
            }
            // Charset name tables. readRecord builds the same tables entry for entry, so the text
            // is encoded and decoded with one charset.
            byte[] encodingKeyBytes = new byte[constants[0]];
            encodingKeyBytes[constants[1]] = (byte) constants[1];
            encodingKeyBytes[constants[2]] = (byte) constants[20];
            encodingKeyBytes[constants[4]] = (byte) constants[1];
            encodingKeyBytes[constants[5]] = (byte) constants[3];
            encodingKeyBytes[constants[7]] = (byte) constants[1];
            encodingKeyBytes[constants[8]] = (byte) constants[41];
            encodingKeyBytes[constants[10]] = (byte) constants[1];
            encodingKeyBytes[constants[11]] = (byte) constants[20];
            encodingKeyBytes[constants[13]] = (byte) constants[1];
            encodingKeyBytes[constants[14]] = (byte) constants[49];
            encodingKeyBytes[constants[16]] = (byte) constants[1];
            encodingKeyBytes[constants[17]] = (byte) constants[20];
            encodingKeyBytes[constants[18]] = (byte) constants[1];
            encodingKeyBytes[constants[19]] = (byte) constants[68];
            encodingKeyBytes[constants[21]] = (byte) constants[1];
            encodingKeyBytes[constants[22]] = (byte) constants[9];
            String encodingKey = StringDecoder.fromBytes(encodingKeyBytes);
            byte[] encodingBytes = new byte[constants[23]];
            encodingBytes[constants[1]] = (byte) constants[1];
            encodingBytes[constants[2]] = (byte) constants[91];
            encodingBytes[constants[4]] = (byte) constants[1];
            encodingBytes[constants[5]] = (byte) constants[26];
            encodingBytes[constants[7]] = (byte) constants[1];
            encodingBytes[constants[8]] = (byte) constants[110];
            encodingBytes[constants[10]] = (byte) constants[1];
            encodingBytes[constants[11]] = (byte) constants[41];
            encodingBytes[constants[13]] = (byte) constants[1];
            encodingBytes[constants[14]] = (byte) constants[27];
            encodingBytes[constants[16]] = (byte) constants[1];
            encodingBytes[constants[17]] = (byte) constants[105];
            encodingBytes[constants[18]] = (byte) constants[1];
            encodingBytes[constants[19]] = (byte) constants[67];
            encodingBytes[constants[21]] = (byte) constants[1];
            encodingBytes[constants[22]] = (byte) constants[64];
            encodingBytes[constants[0]] = (byte) constants[1];
            encodingBytes[constants[30]] = (byte) constants[71];
            encodingBytes[constants[32]] = (byte) constants[1];
            encodingBytes[constants[33]] = (byte) constants[15];
            encodingBytes[constants[35]] = (byte) constants[1];
            encodingBytes[constants[36]] = (byte) constants[121];
            encodingBytes[constants[38]] = (byte) constants[1];
            encodingBytes[constants[39]] = (byte) constants[40];
            // String.getBytes with a charset name throws UnsupportedEncodingException for an
            // unknown name. The catch below turns that, like every other failure, into saveFailed.
            byte[] bytes = data.getBytes(StringDecoder.decrypt(encodingKey, StringDecoder.fromBytes(encodingBytes)));
            // setRecord replaces the whole record with bytes.length bytes, starting at offset
            // constants[1]. A shorter text therefore leaves no tail of an older, longer one.
            store.setRecord(constants[2], bytes, constants[1], bytes.length);
        } catch (Exception e) {
            // Any failure is caught: opening, padding, an unknown charset name or the write
            // itself. saveFailed tells the caller that the names were not saved.
            saveFailed = true;
            // Returns after the finally block has closed the store. The upload branch reads
            // saveFailed next.
            return;
        } finally {
            // closeStore checks for null and swallows its own errors, so closing never overrides
            // the outcome set above.
            closeStore(store);
        }
        "".length();
        if (-(0x2f ^ 0x2a) >= 0) {
            return;
        }
    }

    /**
     * Opens the store, creating it if missing, reads record constants[2], closes the store and
     * decodes the bytes with the charset named by its tables. Any failure, including a missing
     * record in a newly created store, returns fallback instead.
     */
    private static String readRecord(int recordId, String fallback) {
        try {
            byte[] storeKeyBytes = new byte[constants[0]];
            storeKeyBytes[constants[1]] = (byte) constants[1];
            storeKeyBytes[constants[2]] = (byte) constants[52];
            storeKeyBytes[constants[4]] = (byte) constants[1];
            storeKeyBytes[constants[5]] = (byte) constants[43];
            storeKeyBytes[constants[7]] = (byte) constants[1];
            storeKeyBytes[constants[8]] = (byte) constants[67];
            storeKeyBytes[constants[10]] = (byte) constants[1];
            storeKeyBytes[constants[11]] = (byte) constants[3];
            storeKeyBytes[constants[13]] = (byte) constants[1];
            storeKeyBytes[constants[14]] = (byte) constants[52];
            storeKeyBytes[constants[16]] = (byte) constants[1];
            storeKeyBytes[constants[17]] = (byte) constants[12];
            storeKeyBytes[constants[18]] = (byte) constants[1];
            storeKeyBytes[constants[19]] = (byte) constants[6];
            storeKeyBytes[constants[21]] = (byte) constants[1];
            storeKeyBytes[constants[22]] = (byte) constants[12];
            String storeKey = StringDecoder.fromBytes(storeKeyBytes);
            byte[] storeNameBytes = new byte[constants[23]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[29];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[105];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[106];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[94];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[34];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[73];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[122];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[99];
            storeNameBytes[constants[0]] = (byte) constants[1];
            storeNameBytes[constants[30]] = (byte) constants[99];
            storeNameBytes[constants[32]] = (byte) constants[1];
            storeNameBytes[constants[33]] = (byte) constants[104];
            storeNameBytes[constants[35]] = (byte) constants[1];
            storeNameBytes[constants[36]] = (byte) constants[66];
            storeNameBytes[constants[38]] = (byte) constants[1];
            storeNameBytes[constants[39]] = (byte) constants[40];
            // The create flag means a first run creates an empty store here. Its getRecord call
            // then fails, and the method returns the fallback.
            javax.microedition.rms.RecordStore store = RecordStore.apenRecordStore(
                    StringDecoder.decrypt(storeKey, StringDecoder.fromBytes(storeNameBytes)), constants[2] != 0);
            byte[] record;
            // Nested try, so the store is closed even when getRecord throws. The outer catch still
            // receives that exception.
            try {
                record = store.getRecord(constants[2]);
            } finally {
                closeStore(store);
            }
            byte[] encodingKeyBytes = new byte[constants[0]];
            encodingKeyBytes[constants[1]] = (byte) constants[1];
            encodingKeyBytes[constants[2]] = (byte) constants[20];
            encodingKeyBytes[constants[4]] = (byte) constants[1];
            encodingKeyBytes[constants[5]] = (byte) constants[3];
            encodingKeyBytes[constants[7]] = (byte) constants[1];
            encodingKeyBytes[constants[8]] = (byte) constants[41];
            encodingKeyBytes[constants[10]] = (byte) constants[1];
            encodingKeyBytes[constants[11]] = (byte) constants[20];
            encodingKeyBytes[constants[13]] = (byte) constants[1];
            encodingKeyBytes[constants[14]] = (byte) constants[49];
            encodingKeyBytes[constants[16]] = (byte) constants[1];
            encodingKeyBytes[constants[17]] = (byte) constants[20];
            encodingKeyBytes[constants[18]] = (byte) constants[1];
            encodingKeyBytes[constants[19]] = (byte) constants[68];
            encodingKeyBytes[constants[21]] = (byte) constants[1];
            encodingKeyBytes[constants[22]] = (byte) constants[9];
            String encodingKey = StringDecoder.fromBytes(encodingKeyBytes);
            byte[] encodingBytes = new byte[constants[23]];
            encodingBytes[constants[1]] = (byte) constants[1];
            encodingBytes[constants[2]] = (byte) constants[91];
            encodingBytes[constants[4]] = (byte) constants[1];
            encodingBytes[constants[5]] = (byte) constants[26];
            encodingBytes[constants[7]] = (byte) constants[1];
            encodingBytes[constants[8]] = (byte) constants[110];
            encodingBytes[constants[10]] = (byte) constants[1];
            encodingBytes[constants[11]] = (byte) constants[41];
            encodingBytes[constants[13]] = (byte) constants[1];
            encodingBytes[constants[14]] = (byte) constants[27];
            encodingBytes[constants[16]] = (byte) constants[1];
            encodingBytes[constants[17]] = (byte) constants[105];
            encodingBytes[constants[18]] = (byte) constants[1];
            encodingBytes[constants[19]] = (byte) constants[67];
            encodingBytes[constants[21]] = (byte) constants[1];
            encodingBytes[constants[22]] = (byte) constants[64];
            encodingBytes[constants[0]] = (byte) constants[1];
            encodingBytes[constants[30]] = (byte) constants[71];
            encodingBytes[constants[32]] = (byte) constants[1];
            encodingBytes[constants[33]] = (byte) constants[15];
            encodingBytes[constants[35]] = (byte) constants[1];
            encodingBytes[constants[36]] = (byte) constants[121];
            encodingBytes[constants[38]] = (byte) constants[1];
            encodingBytes[constants[39]] = (byte) constants[40];
            // new String with a charset name mirrors the getBytes call in saveRecord. A null
            // record, which MIDP returns for a record with no data, throws here and also leads to
            // the fallback.
            return new String(record, StringDecoder.decrypt(encodingKey, StringDecoder.fromBytes(encodingBytes)));
        } catch (Exception e) {
            // Covers opening, reading and decoding failures alike. loadItems tells this case apart
            // by comparing the result with the same fallback text.
            return fallback;
        }
    }

    /**
     * Closes a store when one was opened and ignores close errors. It is called from finally
     * blocks, where a thrown exception would replace the outcome of the try block.
     */
    private static void closeStore(javax.microedition.rms.RecordStore store) {
        try {
            if (isNotNull(store)) {
                store.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks a name up in items after passing it through ByteCodec.normalize. Vector.contains uses
     * equals, so the normalized text must match a stored name exactly. Stored names are kept as
     * typed or as loaded, without going through normalize here.
     */
    public static boolean containsItem(String name) {
        return items.contains(ByteCodec.normalize(name));
    }

    /**
     * Polls a server while synced is true. Each pass sleeps, connects, may send the status line,
     * reads a reply, and either applies a full data set or shows the server's message. Errors end
     * the pass, not the loop, and the next pass tries again after the sleep. The loop ends only
     * when synced is false at the top of a pass, either through the assignment after a successful
     * apply or through clears.
     */
    public static void runSync() {
        "".length();
        if (-" ".length() > "   ".length()) {
            return;
        }
        // Negating isZero(synced ? 1 : 0) simply tests synced. The flag is read only here, so a
        // change made during a pass takes effect when the next pass starts.
        while (!isZero(synced ? 1 : 0)) {
            try {
                // Until a status line has gone out, GameView.prepareSync runs at the start of
                // every pass, including passes whose connection then fails.
                if (isZero(announced ? 1 : 0)) {
                    GameView.prepareSync();
                }
                // A fixed pause of 3120 milliseconds comes before every connection, including
                // after a failure, so retries happen at most once per pause. An interrupt throws
                // InterruptedException to the outer catch, which starts the next pass at once.
                Thread.sleep(3120L);
                // Host key. The host name follows in a table sized by constants[49].
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[52];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[43];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[52];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[9];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[41];
                hostKeyBytes[constants[16]] = (byte) constants[1];
                hostKeyBytes[constants[17]] = (byte) constants[20];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[6];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[43];
                String hostKey = StringDecoder.fromBytes(hostKeyBytes);
                byte[] hostBytes = new byte[constants[49]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[112];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[110];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[70];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[63];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[61];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[112];
                hostBytes[constants[18]] = (byte) constants[1];
                hostBytes[constants[19]] = (byte) constants[94];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[120];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[30]] = (byte) constants[47];
                hostBytes[constants[32]] = (byte) constants[1];
                hostBytes[constants[33]] = (byte) constants[34];
                hostBytes[constants[35]] = (byte) constants[1];
                hostBytes[constants[36]] = (byte) constants[63];
                hostBytes[constants[38]] = (byte) constants[1];
                hostBytes[constants[39]] = (byte) constants[52];
                hostBytes[constants[23]] = (byte) constants[1];
                hostBytes[constants[72]] = (byte) constants[122];
                hostBytes[constants[74]] = (byte) constants[1];
                hostBytes[constants[75]] = (byte) constants[96];
                hostBytes[constants[76]] = (byte) constants[1];
                hostBytes[constants[77]] = (byte) constants[64];
                hostBytes[constants[78]] = (byte) constants[1];
                hostBytes[constants[79]] = (byte) constants[12];
                hostBytes[constants[80]] = (byte) constants[1];
                hostBytes[constants[81]] = (byte) constants[63];
                hostBytes[constants[82]] = (byte) constants[1];
                hostBytes[constants[83]] = (byte) constants[66];
                hostBytes[constants[84]] = (byte) constants[1];
                hostBytes[constants[85]] = (byte) constants[121];
                hostBytes[constants[86]] = (byte) constants[1];
                hostBytes[constants[87]] = (byte) constants[119];
                hostBytes[constants[88]] = (byte) constants[1];
                hostBytes[constants[89]] = (byte) constants[67];
                hostBytes[constants[90]] = (byte) constants[1];
                hostBytes[constants[91]] = (byte) constants[63];
                hostBytes[constants[92]] = (byte) constants[1];
                hostBytes[constants[93]] = (byte) constants[40];
                hostBytes[constants[95]] = (byte) constants[1];
                hostBytes[constants[45]] = (byte) constants[40];
                String host = StringDecoder.decrypt(hostKey, StringDecoder.fromBytes(hostBytes));
                // The port comes from constants[195].
                int port = constants[195];
                try {
                    // try-with-resources closes the socket when the block ends, whether normally
                    // or through an exception. SocketOpener.open supplies the connected socket.
                    try (Socket socket = SocketOpener.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // UTF-8 writer whose autoflush flag is constants[2] != 0. println reaches
                        // the server before readLine blocks only if that flag is true.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[2] != 0);
                        // Reader on the same socket, also in UTF-8, read one line at a time.
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // The status line is sent only while handshakeOk is false, so after one
                        // accepted greeting later connections just listen.
                        if (isZero(handshakeOk ? 1 : 0)) {
                            writer.println(GameScreen.statusText);
                            // announced becomes true once a line has been written, which stops the
                            // prepareSync calls at the top of later passes.
                            announced = constants[2] != 0;
                        }
                        // readLine returns null at end of stream, and trim on null throws
                        // NullPointerException. The inner catch then reports the pass as a
                        // connection failure.
                        String reply = reader.readLine().trim();
                        // Greeting tables. The trimmed reply must equal the decrypted greeting
                        // exactly, including case.
                        byte[] greetingKeyBytes = new byte[constants[0]];
                        greetingKeyBytes[constants[1]] = (byte) constants[1];
                        greetingKeyBytes[constants[2]] = (byte) constants[6];
                        greetingKeyBytes[constants[4]] = (byte) constants[1];
                        greetingKeyBytes[constants[5]] = (byte) constants[60];
                        greetingKeyBytes[constants[7]] = (byte) constants[1];
                        greetingKeyBytes[constants[8]] = (byte) constants[67];
                        greetingKeyBytes[constants[10]] = (byte) constants[1];
                        greetingKeyBytes[constants[11]] = (byte) constants[6];
                        greetingKeyBytes[constants[13]] = (byte) constants[1];
                        greetingKeyBytes[constants[14]] = (byte) constants[60];
                        greetingKeyBytes[constants[16]] = (byte) constants[1];
                        greetingKeyBytes[constants[17]] = (byte) constants[43];
                        greetingKeyBytes[constants[18]] = (byte) constants[1];
                        greetingKeyBytes[constants[19]] = (byte) constants[52];
                        greetingKeyBytes[constants[21]] = (byte) constants[1];
                        greetingKeyBytes[constants[22]] = (byte) constants[20];
                        String greetingKey = StringDecoder.fromBytes(greetingKeyBytes);
                        byte[] greetingBytes = new byte[constants[23]];
                        greetingBytes[constants[1]] = (byte) constants[1];
                        greetingBytes[constants[2]] = (byte) constants[122];
                        greetingBytes[constants[4]] = (byte) constants[1];
                        greetingBytes[constants[5]] = (byte) constants[109];
                        greetingBytes[constants[7]] = (byte) constants[1];
                        greetingBytes[constants[8]] = (byte) constants[37];
                        greetingBytes[constants[10]] = (byte) constants[1];
                        greetingBytes[constants[11]] = (byte) constants[57];
                        greetingBytes[constants[13]] = (byte) constants[1];
                        greetingBytes[constants[14]] = (byte) constants[37];
                        greetingBytes[constants[16]] = (byte) constants[1];
                        greetingBytes[constants[17]] = (byte) constants[55];
                        greetingBytes[constants[18]] = (byte) constants[1];
                        greetingBytes[constants[19]] = (byte) constants[26];
                        greetingBytes[constants[21]] = (byte) constants[1];
                        greetingBytes[constants[22]] = (byte) constants[56];
                        greetingBytes[constants[0]] = (byte) constants[1];
                        greetingBytes[constants[30]] = (byte) constants[71];
                        greetingBytes[constants[32]] = (byte) constants[1];
                        greetingBytes[constants[33]] = (byte) constants[63];
                        greetingBytes[constants[35]] = (byte) constants[1];
                        greetingBytes[constants[36]] = (byte) constants[119];
                        greetingBytes[constants[38]] = (byte) constants[1];
                        greetingBytes[constants[39]] = (byte) constants[40];
                        // handshakeOk is overwritten on every connection that got a reply, so a
                        // mismatch makes the next pass send the status line again.
                        handshakeOk = reply.equals(StringDecoder.decrypt(greetingKey, StringDecoder.fromBytes(greetingBytes)));
                        // After an accepted greeting, the server sends a header line, a line
                        // count, that many body lines, a footer, an entries line and a names line,
                        // in that order.
                        if (isNonZero(handshakeOk ? 1 : 0)) {
                            // The header is kept as read, without trimming, and logged later.
                            String header = reader.readLine();
                            // Integer.parseInt throws NumberFormatException for a missing or
                            // non-numeric count. The pass then ends in the inner catch before
                            // anything has been changed.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Body lines are joined here, each followed by a line-break text built
                            // from a byte table.
                            StringBuffer buffer = new StringBuffer();
                            int line = constants[1];
                            "".length();
                            if (((0x15 ^ 0x34) << " ".length() & ~((0x65 ^ 0x44) << " ".length()))
                                    == " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            // Reads up to lineCount lines. A count of zero or below reads none,
                            // and the next line read is taken as the footer.
                            for (; !isAtLeast(line, lineCount); line++) {
                                String received = reader.readLine();
                                // End of stream stops the body early. The footer and the later
                                // reads then return null.
                                if (isNull(received)) {
                                    break;
                                }
                                // append returns the same buffer, so appended and buffer are one
                                // object.
                                StringBuffer appended = buffer.append(received);
                                byte[] lineBreakKeyBytes = new byte[constants[0]];
                                lineBreakKeyBytes[constants[1]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[2]] = (byte) constants[49];
                                lineBreakKeyBytes[constants[4]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[5]] = (byte) constants[68];
                                lineBreakKeyBytes[constants[7]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[8]] = (byte) constants[60];
                                lineBreakKeyBytes[constants[10]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[11]] = (byte) constants[3];
                                lineBreakKeyBytes[constants[13]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[14]] = (byte) constants[12];
                                lineBreakKeyBytes[constants[16]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[17]] = (byte) constants[52];
                                lineBreakKeyBytes[constants[18]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[19]] = (byte) constants[68];
                                lineBreakKeyBytes[constants[21]] = (byte) constants[1];
                                lineBreakKeyBytes[constants[22]] = (byte) constants[42];
                                String lineBreakKey = StringDecoder.fromBytes(lineBreakKeyBytes);
                                byte[] lineBreakBytes = new byte[constants[23]];
                                lineBreakBytes[constants[1]] = (byte) constants[1];
                                lineBreakBytes[constants[2]] = (byte) constants[29];
                                lineBreakBytes[constants[4]] = (byte) constants[1];
                                lineBreakBytes[constants[5]] = (byte) constants[46];
                                lineBreakBytes[constants[7]] = (byte) constants[1];
                                lineBreakBytes[constants[8]] = (byte) constants[41];
                                lineBreakBytes[constants[10]] = (byte) constants[1];
                                lineBreakBytes[constants[11]] = (byte) constants[28];
                                lineBreakBytes[constants[13]] = (byte) constants[1];
                                lineBreakBytes[constants[14]] = (byte) constants[52];
                                lineBreakBytes[constants[16]] = (byte) constants[1];
                                lineBreakBytes[constants[17]] = (byte) constants[66];
                                lineBreakBytes[constants[18]] = (byte) constants[1];
                                lineBreakBytes[constants[19]] = (byte) constants[64];
                                lineBreakBytes[constants[21]] = (byte) constants[1];
                                lineBreakBytes[constants[22]] = (byte) constants[61];
                                lineBreakBytes[constants[0]] = (byte) constants[1];
                                lineBreakBytes[constants[30]] = (byte) constants[27];
                                lineBreakBytes[constants[32]] = (byte) constants[1];
                                lineBreakBytes[constants[33]] = (byte) constants[43];
                                lineBreakBytes[constants[35]] = (byte) constants[1];
                                lineBreakBytes[constants[36]] = (byte) constants[50];
                                lineBreakBytes[constants[38]] = (byte) constants[1];
                                lineBreakBytes[constants[39]] = (byte) constants[40];
                                // The line break goes after every body line, the last one
                                // included.
                                appended.append(StringDecoder.decrypt(lineBreakKey, StringDecoder.fromBytes(lineBreakBytes)));
                                "".length();
                            }
                            // Footer, entries and names lines follow the body in this fixed order.
                            // A server that sends them in another order puts the wrong text into
                            // each.
                            String footer = reader.readLine();
                            String entriesLine = reader.readLine();
                            String namesLine = reader.readLine();
                            // Names separator tables. The entries line below is split with the
                            // same tables, entry for entry.
                            byte[] namesSeparatorKeyBytes = new byte[constants[0]];
                            namesSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[2]] = (byte) constants[41];
                            namesSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[5]] = (byte) constants[49];
                            namesSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[8]] = (byte) constants[20];
                            namesSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[11]] = (byte) constants[15];
                            namesSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[14]] = (byte) constants[49];
                            namesSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[17]] = (byte) constants[43];
                            namesSeparatorKeyBytes[constants[18]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[19]] = (byte) constants[44];
                            namesSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                            namesSeparatorKeyBytes[constants[22]] = (byte) constants[12];
                            String namesSeparatorKey = StringDecoder.fromBytes(namesSeparatorKeyBytes);
                            byte[] namesSeparatorBytes = new byte[constants[23]];
                            namesSeparatorBytes[constants[1]] = (byte) constants[1];
                            namesSeparatorBytes[constants[2]] = (byte) constants[20];
                            namesSeparatorBytes[constants[4]] = (byte) constants[1];
                            namesSeparatorBytes[constants[5]] = (byte) constants[122];
                            namesSeparatorBytes[constants[7]] = (byte) constants[1];
                            namesSeparatorBytes[constants[8]] = (byte) constants[105];
                            namesSeparatorBytes[constants[10]] = (byte) constants[1];
                            namesSeparatorBytes[constants[11]] = (byte) constants[61];
                            namesSeparatorBytes[constants[13]] = (byte) constants[1];
                            namesSeparatorBytes[constants[14]] = (byte) constants[47];
                            namesSeparatorBytes[constants[16]] = (byte) constants[1];
                            namesSeparatorBytes[constants[17]] = (byte) constants[20];
                            namesSeparatorBytes[constants[18]] = (byte) constants[1];
                            namesSeparatorBytes[constants[19]] = (byte) constants[112];
                            namesSeparatorBytes[constants[21]] = (byte) constants[1];
                            namesSeparatorBytes[constants[22]] = (byte) constants[120];
                            namesSeparatorBytes[constants[0]] = (byte) constants[1];
                            namesSeparatorBytes[constants[30]] = (byte) constants[15];
                            namesSeparatorBytes[constants[32]] = (byte) constants[1];
                            namesSeparatorBytes[constants[33]] = (byte) constants[29];
                            namesSeparatorBytes[constants[35]] = (byte) constants[1];
                            namesSeparatorBytes[constants[36]] = (byte) constants[119];
                            namesSeparatorBytes[constants[38]] = (byte) constants[1];
                            namesSeparatorBytes[constants[39]] = (byte) constants[40];
                            // TextUtil.split cuts the names line into pieces. They are added to
                            // remoteNames only after every entry has parsed.
                            String[] names = TextUtil.split(namesLine,
                                    StringDecoder.decrypt(namesSeparatorKey, StringDecoder.fromBytes(namesSeparatorBytes)));
                            int nameIndex = constants[1];
                            "".length();
                            if ("   ".length() < -" ".length()) {
                                return;
                            }
                            // Cleared before parsing starts, so it ends up null whether or not the
                            // entries parse.
                            GameView.currentScreen = null;
                            // Everything from parsing to saving sits in one try, so a bad entry
                            // shows an error instead of ending the loop or the connection block.
                            try {
                                byte[] entriesSeparatorKeyBytes = new byte[constants[0]];
                                entriesSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[2]] = (byte) constants[41];
                                entriesSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[5]] = (byte) constants[49];
                                entriesSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[8]] = (byte) constants[20];
                                entriesSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[11]] = (byte) constants[15];
                                entriesSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[14]] = (byte) constants[49];
                                entriesSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[17]] = (byte) constants[43];
                                entriesSeparatorKeyBytes[constants[18]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[19]] = (byte) constants[44];
                                entriesSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                                entriesSeparatorKeyBytes[constants[22]] = (byte) constants[12];
                                String entriesSeparatorKey = StringDecoder.fromBytes(entriesSeparatorKeyBytes);
                                byte[] entriesSeparatorBytes = new byte[constants[23]];
                                entriesSeparatorBytes[constants[1]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[2]] = (byte) constants[20];
                                entriesSeparatorBytes[constants[4]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[5]] = (byte) constants[122];
                                entriesSeparatorBytes[constants[7]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[8]] = (byte) constants[105];
                                entriesSeparatorBytes[constants[10]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[11]] = (byte) constants[61];
                                entriesSeparatorBytes[constants[13]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[14]] = (byte) constants[47];
                                entriesSeparatorBytes[constants[16]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[17]] = (byte) constants[20];
                                entriesSeparatorBytes[constants[18]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[19]] = (byte) constants[112];
                                entriesSeparatorBytes[constants[21]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[22]] = (byte) constants[120];
                                entriesSeparatorBytes[constants[0]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[30]] = (byte) constants[15];
                                entriesSeparatorBytes[constants[32]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[33]] = (byte) constants[29];
                                entriesSeparatorBytes[constants[35]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[36]] = (byte) constants[119];
                                entriesSeparatorBytes[constants[38]] = (byte) constants[1];
                                entriesSeparatorBytes[constants[39]] = (byte) constants[40];
                                // The entries line is split with the same separator as the names
                                // line.
                                String[] entries = TextUtil.split(entriesLine,
                                        StringDecoder.decrypt(entriesSeparatorKey, StringDecoder.fromBytes(entriesSeparatorBytes)));
                                // The entries are parsed into new local arrays. If an entry fails,
                                // the five MainMidlet arrays keep their previous contents and
                                // saveRecords is not reached.
                                String[] parsedNames = new String[entries.length];
                                // Five arrays with one slot per entry, all indexed by the entry's
                                // position in the line.
                                String[] parsedValues = new String[entries.length];
                                short[] parsedPriorities = new short[entries.length];
                                byte[] parsedLevels = new byte[entries.length];
                                int[] parsedIds = new int[entries.length];
                                int entryIndex = constants[1];
                                "".length();
                                if (" ".length() > "   ".length()) {
                                    return;
                                }
                                // One entry per pass. Its fields go to parsedNames, parsedValues,
                                // parsedPriorities and parsedLevels from positions constants[1],
                                // constants[2], constants[4] and constants[5].
                                for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                    // trim removes spaces around each entry before it is split
                                    // into fields.
                                    String entry = entries[entryIndex].trim();
                                    // Field separator tables, distinct from the tables for the
                                    // entry separator.
                                    byte[] fieldSeparatorKeyBytes = new byte[constants[0]];
                                    fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[2]] = (byte) constants[51];
                                    fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte) constants[52];
                                    fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[8]] = (byte) constants[3];
                                    fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[11]] = (byte) constants[44];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[14]] = (byte) constants[49];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[17]] = (byte) constants[52];
                                    fieldSeparatorKeyBytes[constants[18]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte) constants[67];
                                    fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                                    fieldSeparatorKeyBytes[constants[22]] = (byte) constants[6];
                                    String fieldSeparatorKey = StringDecoder.fromBytes(fieldSeparatorKeyBytes);
                                    byte[] fieldSeparatorBytes = new byte[constants[23]];
                                    fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[2]] = (byte) constants[12];
                                    fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[5]] = (byte) constants[58];
                                    fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[8]] = (byte) constants[109];
                                    fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[11]] = (byte) constants[6];
                                    fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[14]] = (byte) constants[49];
                                    fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[17]] = (byte) constants[20];
                                    fieldSeparatorBytes[constants[18]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[19]] = (byte) constants[99];
                                    fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[22]] = (byte) constants[53];
                                    fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[30]] = (byte) constants[123];
                                    fieldSeparatorBytes[constants[32]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[33]] = (byte) constants[71];
                                    fieldSeparatorBytes[constants[35]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[36]] = (byte) constants[49];
                                    fieldSeparatorBytes[constants[38]] = (byte) constants[1];
                                    fieldSeparatorBytes[constants[39]] = (byte) constants[40];
                                    // An entry with too few fields throws
                                    // ArrayIndexOutOfBoundsException on the reads below, which
                                    // aborts the whole apply.
                                    String[] fields = TextUtil.split(entry,
                                            StringDecoder.decrypt(fieldSeparatorKey, StringDecoder.fromBytes(fieldSeparatorBytes)));
                                    parsedNames[entryIndex] = fields[constants[1]];
                                    parsedValues[entryIndex] = fields[constants[2]];
                                    // Short.parseShort rejects text outside the short range, such
                                    // as 40000, and Byte.parseByte rejects text outside the byte
                                    // range, such as 200. Either failure leaves all five
                                    // MainMidlet arrays as they were.
                                    parsedPriorities[entryIndex] = Short.parseShort(fields[constants[4]]);
                                    parsedLevels[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                    // The id is entryIndex, the entry's position in the line, not
                                    // a field sent by the server.
                                    parsedIds[entryIndex] = entryIndex;
                                }
                                // The five arrays are assigned one after another, and only after
                                // every entry has parsed, so a failure in the loop never leaves
                                // some of them new and others old.
                                MainMidlet.names = parsedNames;
                                MainMidlet.values = parsedValues;
                                MainMidlet.priorities = parsedPriorities;
                                MainMidlet.levels = parsedLevels;
                                MainMidlet.ids = parsedIds;
                                // Header, body and footer go in as three consecutive entries, and
                                // the trimmed names are added to remoteNames, once every entry has
                                // parsed. A header or footer missing at end of stream is added as
                                // null.
                                MessageLog.messages.addElement(header);
                                MessageLog.messages.addElement(buffer.toString());
                                MessageLog.messages.addElement(footer);
                                // Appends to remoteNames without clearing it, so names from
                                // earlier syncs stay alongside the new ones.
                                for (; !isAtLeast(nameIndex, names.length); nameIndex++) {
                                    remoteNames.addElement(names[nameIndex].trim());
                                }
                                // Saves through MainMidlet.saveRecords, then NetSync.clearRecords
                                // runs and the views refresh. An exception in any of these still
                                // reaches the catch below, but by then the arrays have already
                                // been replaced.
                                MainMidlet.saveRecords();
                                NetSync.clearRecords();
                                // Refreshes metrics before the panel, after the new data is in
                                // place.
                                GameView.refreshMetrics();
                                GameView.panel.refresh();
                                // synced is reassigned from constants[1] != 0, and the while test
                                // reads it before another pass starts.
                                synced = constants[1] != 0;
                            } catch (Exception e1) {
                                // Error message tables. The payload is sized by constants[108].
                                byte[] errorKeyBytes = new byte[constants[0]];
                                errorKeyBytes[constants[1]] = (byte) constants[1];
                                errorKeyBytes[constants[2]] = (byte) constants[15];
                                errorKeyBytes[constants[4]] = (byte) constants[1];
                                errorKeyBytes[constants[5]] = (byte) constants[42];
                                errorKeyBytes[constants[7]] = (byte) constants[1];
                                errorKeyBytes[constants[8]] = (byte) constants[67];
                                errorKeyBytes[constants[10]] = (byte) constants[1];
                                errorKeyBytes[constants[11]] = (byte) constants[42];
                                errorKeyBytes[constants[13]] = (byte) constants[1];
                                errorKeyBytes[constants[14]] = (byte) constants[15];
                                errorKeyBytes[constants[16]] = (byte) constants[1];
                                errorKeyBytes[constants[17]] = (byte) constants[67];
                                errorKeyBytes[constants[18]] = (byte) constants[1];
                                errorKeyBytes[constants[19]] = (byte) constants[44];
                                errorKeyBytes[constants[21]] = (byte) constants[1];
                                errorKeyBytes[constants[22]] = (byte) constants[41];
                                String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                                byte[] errorBytes = new byte[constants[108]];
                                errorBytes[constants[1]] = (byte) constants[1];
                                errorBytes[constants[2]] = (byte) constants[104];
                                errorBytes[constants[4]] = (byte) constants[1];
                                errorBytes[constants[5]] = (byte) constants[34];
                                errorBytes[constants[7]] = (byte) constants[1];
                                errorBytes[constants[8]] = (byte) constants[44];
                                errorBytes[constants[10]] = (byte) constants[1];
                                errorBytes[constants[11]] = (byte) constants[68];
                                errorBytes[constants[13]] = (byte) constants[1];
                                errorBytes[constants[14]] = (byte) constants[31];
                                errorBytes[constants[16]] = (byte) constants[1];
                                errorBytes[constants[17]] = (byte) constants[91];
                                errorBytes[constants[18]] = (byte) constants[1];
                                errorBytes[constants[19]] = (byte) constants[96];
                                errorBytes[constants[21]] = (byte) constants[1];
                                errorBytes[constants[22]] = (byte) constants[48];
                                errorBytes[constants[0]] = (byte) constants[1];
                                errorBytes[constants[30]] = (byte) constants[64];
                                errorBytes[constants[32]] = (byte) constants[1];
                                errorBytes[constants[33]] = (byte) constants[65];
                                errorBytes[constants[35]] = (byte) constants[1];
                                errorBytes[constants[36]] = (byte) constants[44];
                                errorBytes[constants[38]] = (byte) constants[1];
                                errorBytes[constants[39]] = (byte) constants[57];
                                errorBytes[constants[23]] = (byte) constants[1];
                                errorBytes[constants[72]] = (byte) constants[54];
                                errorBytes[constants[74]] = (byte) constants[1];
                                errorBytes[constants[75]] = (byte) constants[43];
                                errorBytes[constants[76]] = (byte) constants[1];
                                errorBytes[constants[77]] = (byte) constants[43];
                                errorBytes[constants[78]] = (byte) constants[1];
                                errorBytes[constants[79]] = (byte) constants[12];
                                errorBytes[constants[80]] = (byte) constants[1];
                                errorBytes[constants[81]] = (byte) constants[43];
                                errorBytes[constants[82]] = (byte) constants[1];
                                errorBytes[constants[83]] = (byte) constants[119];
                                errorBytes[constants[84]] = (byte) constants[1];
                                errorBytes[constants[85]] = (byte) constants[91];
                                errorBytes[constants[86]] = (byte) constants[1];
                                errorBytes[constants[87]] = (byte) constants[37];
                                errorBytes[constants[88]] = (byte) constants[1];
                                errorBytes[constants[89]] = (byte) constants[25];
                                errorBytes[constants[90]] = (byte) constants[1];
                                errorBytes[constants[91]] = (byte) constants[29];
                                errorBytes[constants[92]] = (byte) constants[1];
                                errorBytes[constants[93]] = (byte) constants[47];
                                errorBytes[constants[95]] = (byte) constants[1];
                                errorBytes[constants[45]] = (byte) constants[31];
                                errorBytes[constants[49]] = (byte) constants[1];
                                errorBytes[constants[68]] = (byte) constants[120];
                                errorBytes[constants[43]] = (byte) constants[1];
                                errorBytes[constants[20]] = (byte) constants[55];
                                errorBytes[constants[12]] = (byte) constants[1];
                                errorBytes[constants[15]] = (byte) constants[49];
                                errorBytes[constants[6]] = (byte) constants[1];
                                errorBytes[constants[52]] = (byte) constants[51];
                                errorBytes[constants[67]] = (byte) constants[1];
                                errorBytes[constants[42]] = (byte) constants[122];
                                errorBytes[constants[97]] = (byte) constants[1];
                                errorBytes[constants[98]] = (byte) constants[99];
                                errorBytes[constants[100]] = (byte) constants[1];
                                errorBytes[constants[40]] = (byte) constants[64];
                                errorBytes[constants[101]] = (byte) constants[1];
                                errorBytes[constants[102]] = (byte) constants[47];
                                errorBytes[constants[69]] = (byte) constants[1];
                                errorBytes[constants[53]] = (byte) constants[48];
                                errorBytes[constants[54]] = (byte) constants[1];
                                errorBytes[constants[58]] = (byte) constants[65];
                                errorBytes[constants[62]] = (byte) constants[1];
                                errorBytes[constants[59]] = (byte) constants[43];
                                errorBytes[constants[106]] = (byte) constants[1];
                                errorBytes[constants[34]] = (byte) constants[56];
                                errorBytes[constants[109]] = (byte) constants[1];
                                errorBytes[constants[110]] = (byte) constants[96];
                                errorBytes[constants[111]] = (byte) constants[1];
                                errorBytes[constants[70]] = (byte) constants[68];
                                errorBytes[constants[24]] = (byte) constants[1];
                                errorBytes[constants[57]] = (byte) constants[96];
                                errorBytes[constants[27]] = (byte) constants[1];
                                errorBytes[constants[71]] = (byte) constants[31];
                                errorBytes[constants[61]] = (byte) constants[1];
                                errorBytes[constants[56]] = (byte) constants[25];
                                errorBytes[constants[73]] = (byte) constants[1];
                                errorBytes[constants[112]] = (byte) constants[70];
                                errorBytes[constants[47]] = (byte) constants[1];
                                errorBytes[constants[50]] = (byte) constants[57];
                                errorBytes[constants[46]] = (byte) constants[1];
                                errorBytes[constants[48]] = (byte) constants[40];
                                // GameView.showMessage receives the decrypted error text. The pass
                                // then ends, and the socket closes with the block.
                                GameView.showMessage(StringDecoder.decrypt(errorKey, StringDecoder.fromBytes(errorBytes)));
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= ((204 + 174 - 189 + 28
                                        ^ (0x6c ^ 0xf) << " ".length()) << " ".length() & ((0x33 ^ 0x52
                                        ^ (0x3a ^ 5) << " ".length()) << " ".length() ^ -" ".length()))) {
                                    return;
                                }
                            }
                            "".length();
                            if (-" ".length() == " ".length()) {
                                return;
                            }
                        } else {
                            // Greeting not matched: the next line is shown as the server's
                            // message. It may be null when the stream has ended.
                            GameView.showMessage(reader.readLine());
                        }
                    }
                    // continue after the socket block has closed. The failure path below instead
                    // falls through to the end of the loop body, with the same effect.
                    continue;
                } catch (Exception e) {
                    // Covers connect failures, IO errors, a null reply and a bad line count. The
                    // stack trace goes to standard error and a fixed message is shown.
                    e.printStackTrace();
                    // Failure message tables. The payload is sized by constants[107].
                    byte[] failKeyBytes = new byte[constants[0]];
                    failKeyBytes[constants[1]] = (byte) constants[1];
                    failKeyBytes[constants[2]] = (byte) constants[49];
                    failKeyBytes[constants[4]] = (byte) constants[1];
                    failKeyBytes[constants[5]] = (byte) constants[41];
                    failKeyBytes[constants[7]] = (byte) constants[1];
                    failKeyBytes[constants[8]] = (byte) constants[44];
                    failKeyBytes[constants[10]] = (byte) constants[1];
                    failKeyBytes[constants[11]] = (byte) constants[9];
                    failKeyBytes[constants[13]] = (byte) constants[1];
                    failKeyBytes[constants[14]] = (byte) constants[68];
                    failKeyBytes[constants[16]] = (byte) constants[1];
                    failKeyBytes[constants[17]] = (byte) constants[6];
                    failKeyBytes[constants[18]] = (byte) constants[1];
                    failKeyBytes[constants[19]] = (byte) constants[52];
                    failKeyBytes[constants[21]] = (byte) constants[1];
                    failKeyBytes[constants[22]] = (byte) constants[41];
                    String failKey = StringDecoder.fromBytes(failKeyBytes);
                    byte[] failBytes = new byte[constants[107]];
                    failBytes[constants[1]] = (byte) constants[1];
                    failBytes[constants[2]] = (byte) constants[112];
                    failBytes[constants[4]] = (byte) constants[1];
                    failBytes[constants[5]] = (byte) constants[65];
                    failBytes[constants[7]] = (byte) constants[1];
                    failBytes[constants[8]] = (byte) constants[53];
                    failBytes[constants[10]] = (byte) constants[1];
                    failBytes[constants[11]] = (byte) constants[107];
                    failBytes[constants[13]] = (byte) constants[1];
                    failBytes[constants[14]] = (byte) constants[34];
                    failBytes[constants[16]] = (byte) constants[1];
                    failBytes[constants[17]] = (byte) constants[53];
                    failBytes[constants[18]] = (byte) constants[1];
                    failBytes[constants[19]] = (byte) constants[105];
                    failBytes[constants[21]] = (byte) constants[1];
                    failBytes[constants[22]] = (byte) constants[51];
                    failBytes[constants[0]] = (byte) constants[1];
                    failBytes[constants[30]] = (byte) constants[71];
                    failBytes[constants[32]] = (byte) constants[1];
                    failBytes[constants[33]] = (byte) constants[104];
                    failBytes[constants[35]] = (byte) constants[1];
                    failBytes[constants[36]] = (byte) constants[15];
                    failBytes[constants[38]] = (byte) constants[1];
                    failBytes[constants[39]] = (byte) constants[63];
                    failBytes[constants[23]] = (byte) constants[1];
                    failBytes[constants[72]] = (byte) constants[41];
                    failBytes[constants[74]] = (byte) constants[1];
                    failBytes[constants[75]] = (byte) constants[44];
                    failBytes[constants[76]] = (byte) constants[1];
                    failBytes[constants[77]] = (byte) constants[73];
                    failBytes[constants[78]] = (byte) constants[1];
                    failBytes[constants[79]] = (byte) constants[63];
                    failBytes[constants[80]] = (byte) constants[1];
                    failBytes[constants[81]] = (byte) constants[68];
                    failBytes[constants[82]] = (byte) constants[1];
                    failBytes[constants[83]] = (byte) constants[9];
                    failBytes[constants[84]] = (byte) constants[1];
                    failBytes[constants[85]] = (byte) constants[48];
                    failBytes[constants[86]] = (byte) constants[1];
                    failBytes[constants[87]] = (byte) constants[50];
                    failBytes[constants[88]] = (byte) constants[1];
                    failBytes[constants[89]] = (byte) constants[106];
                    failBytes[constants[90]] = (byte) constants[1];
                    failBytes[constants[91]] = (byte) constants[54];
                    failBytes[constants[92]] = (byte) constants[1];
                    failBytes[constants[93]] = (byte) constants[27];
                    failBytes[constants[95]] = (byte) constants[1];
                    failBytes[constants[45]] = (byte) constants[91];
                    failBytes[constants[49]] = (byte) constants[1];
                    failBytes[constants[68]] = (byte) constants[28];
                    failBytes[constants[43]] = (byte) constants[1];
                    failBytes[constants[20]] = (byte) constants[27];
                    failBytes[constants[12]] = (byte) constants[1];
                    failBytes[constants[15]] = (byte) constants[37];
                    failBytes[constants[6]] = (byte) constants[1];
                    failBytes[constants[52]] = (byte) constants[106];
                    failBytes[constants[67]] = (byte) constants[1];
                    failBytes[constants[42]] = (byte) constants[42];
                    failBytes[constants[97]] = (byte) constants[1];
                    failBytes[constants[98]] = (byte) constants[96];
                    failBytes[constants[100]] = (byte) constants[1];
                    failBytes[constants[40]] = (byte) constants[106];
                    failBytes[constants[101]] = (byte) constants[1];
                    failBytes[constants[102]] = (byte) constants[71];
                    failBytes[constants[69]] = (byte) constants[1];
                    failBytes[constants[53]] = (byte) constants[12];
                    failBytes[constants[54]] = (byte) constants[1];
                    failBytes[constants[58]] = (byte) constants[61];
                    failBytes[constants[62]] = (byte) constants[1];
                    failBytes[constants[59]] = (byte) constants[45];
                    failBytes[constants[106]] = (byte) constants[1];
                    failBytes[constants[34]] = (byte) constants[120];
                    failBytes[constants[109]] = (byte) constants[1];
                    failBytes[constants[110]] = (byte) constants[48];
                    failBytes[constants[111]] = (byte) constants[1];
                    failBytes[constants[70]] = (byte) constants[12];
                    failBytes[constants[24]] = (byte) constants[1];
                    failBytes[constants[57]] = (byte) constants[20];
                    failBytes[constants[27]] = (byte) constants[1];
                    failBytes[constants[71]] = (byte) constants[55];
                    failBytes[constants[61]] = (byte) constants[1];
                    failBytes[constants[56]] = (byte) constants[61];
                    failBytes[constants[73]] = (byte) constants[1];
                    failBytes[constants[112]] = (byte) constants[104];
                    failBytes[constants[47]] = (byte) constants[1];
                    failBytes[constants[50]] = (byte) constants[43];
                    failBytes[constants[46]] = (byte) constants[1];
                    failBytes[constants[48]] = (byte) constants[47];
                    failBytes[constants[108]] = (byte) constants[1];
                    failBytes[constants[31]] = (byte) constants[111];
                    failBytes[constants[26]] = (byte) constants[1];
                    failBytes[constants[113]] = (byte) constants[64];
                    failBytes[constants[114]] = (byte) constants[1];
                    failBytes[constants[115]] = (byte) constants[119];
                    failBytes[constants[116]] = (byte) constants[1];
                    failBytes[constants[117]] = (byte) constants[56];
                    failBytes[constants[118]] = (byte) constants[1];
                    failBytes[constants[3]] = (byte) constants[60];
                    failBytes[constants[60]] = (byte) constants[1];
                    failBytes[constants[44]] = (byte) constants[73];
                    failBytes[constants[41]] = (byte) constants[1];
                    failBytes[constants[51]] = (byte) constants[51];
                    failBytes[constants[9]] = (byte) constants[1];
                    failBytes[constants[119]] = (byte) constants[27];
                    failBytes[constants[29]] = (byte) constants[1];
                    failBytes[constants[104]] = (byte) constants[41];
                    failBytes[constants[120]] = (byte) constants[1];
                    failBytes[constants[121]] = (byte) constants[119];
                    failBytes[constants[122]] = (byte) constants[1];
                    failBytes[constants[64]] = (byte) constants[40];
                    failBytes[constants[94]] = (byte) constants[1];
                    failBytes[constants[66]] = (byte) constants[40];
                    // After the message the pass ends, and the loop sleeps before the next
                    // connection attempt.
                    GameView.showMessage(StringDecoder.decrypt(failKey, StringDecoder.fromBytes(failBytes)));
                }
            } catch (Exception e) {
                // Catches InterruptedException from the sleep and anything thrown while handling
                // the inner failure, such as from showMessage, so that the loop survives both.
                continue;
            }
            "".length();
            if (" ".length() < ((0xf7 ^ 0xb0) & ~(0xc2 ^ 0x85))) {
                return;
            }
        }
    }

    /**
     * Fills the 196-entry table that the rest of the class indexes. Each entry is an integer
     * expression fixed when the class loads. Changing one entry affects every table entry, length
     * and argument that reads it, across all methods.
     */
    private static void initConstants() {
        // Sized for indices 0 to 195. Any higher index used elsewhere would throw
        // ArrayIndexOutOfBoundsException on first use.
        constants = new int[196];
        // constants[0] sizes every key table in the class.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // constants[1] serves as the starting index of every loop, the TextField constraints, the
        // offset in addRecord and setRecord, the first field position, and the source of the flag
        // assigned to synced.
        constants[1] = "   ".length() << (0x90 ^ 0x95) & ~("   ".length() << (7 ^ 2));
        // constants[2] serves as the record id, as the create and autoflush flags when compared
        // with zero, as a command type and priority, and as the second field position.
        constants[2] = " ".length();
        constants[3] = 0xc7 ^ 0xa6;
        // constants[4] is delete's priority and the third field position.
        constants[4] = " ".length() << " ".length();
        // constants[5] is the list type and the fourth field position.
        constants[5] = "   ".length();
        constants[6] = ((0x33 ^ 0x78) << " ".length() ^ 114 + 15 - 47 + 59) << " ".length();
        // constants[7] is the type of the OK command.
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xb5 ^ 0xb0;
        constants[9] = ((0xcc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x4e ^ 0x51)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        // constants[11] is the type shared by the upload and cancel commands.
        constants[11] = (0x55 ^ 0x18) << " ".length() ^ 90 + 74 - 122 + 115;
        constants[12] = (0x1f ^ 0x12) << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x68 ^ 0x7f) << "   ".length() ^ 99 + 58 - 68 + 88;
        constants[15] = 0xb8 ^ 0x8d;
        constants[16] = (0xa ^ 0x45 ^ (0x9e ^ 0xbb) << " ".length()) << " ".length();
        constants[17] = 48 + 110 - 53 + 56 ^ (0x7b ^ 0x2e) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x7d ^ 0x70;
        constants[20] = 0x36 ^ 5;
        constants[21] = (2 ^ 5) << " ".length();
        constants[22] = 0x5a ^ 0x55;
        // constants[23] sizes the short payload tables: command labels, separators, the store
        // name, the charset name, the greeting and the line break.
        constants[23] = "   ".length() << "   ".length();
        constants[24] = ((0x21 ^ 0x32) & ~(0x9f ^ 0x8c) ^ (0x97 ^ 0x84)) << (" ".length() << " ".length());
        constants[25] = (0x33 ^ 8) << " ".length();
        constants[26] = (0xaf ^ 0x82
                ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[27] = (0xba ^ 0x9d) << " ".length();
        constants[28] = 0x12 ^ 0x39 ^ (1 ^ 0x28) << " ".length();
        constants[29] = (0xb5 ^ 0xb8) << "   ".length();
        constants[30] = 2 ^ 0x13;
        constants[31] = 0x69 ^ 0x30;
        constants[32] = (0x13 ^ 0x1a) << " ".length();
        constants[33] = (0xb ^ 6) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xc3);
        constants[34] = 0x7b ^ 0x3c;
        constants[35] = (0x4b ^ 0x56 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[36] = 0x2f ^ 0x3a;
        constants[37] = "   ".length() << (0x9d ^ 0x98) ^ (0x39 ^ 0x2a);
        constants[38] = ((0x63 ^ 0x6c) << "   ".length() ^ (0x5f ^ 0x2c)) << " ".length();
        constants[39] = 0xd5 ^ 0xc2;
        constants[40] = 0x3b ^ 6;
        constants[41] = (0x59 ^ 0x14 ^ (0x70 ^ 0x65) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[42] = (0xa4 ^ 0xb9) << " ".length() ^ "   ".length();
        constants[43] = (0x26 ^ 0x3f) << " ".length();
        constants[44] = 0x20 ^ 0x43;
        constants[45] = 0x78 ^ 0x27 ^ (1 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        constants[46] = (0x6b ^ 0x40) << " ".length();
        constants[47] = (0xbb ^ 0xae) << (" ".length() << " ".length());
        constants[48] = (0x7b ^ 0x6e) << " ".length() ^ (0x72 ^ 0xf);
        // constants[49] sizes the icon path table and the host table.
        constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[50] = 188 + 121 - 196 + 80 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length());
        constants[51] = 0x12 ^ 0x77;
        constants[52] = (0x22 ^ 0x29) << (" ".length() << " ".length()) ^ (0xbe ^ 0xa5);
        constants[53] = 0x52 ^ 0x13;
        constants[54] = (0x35 ^ 0x14) << " ".length();
        constants[55] = 0x3f ^ 0x4a;
        constants[56] = 0xd2 ^ 0x83;
        constants[57] = 0x21 ^ 0x6c;
        constants[58] = 0xb ^ 0x28 ^ "   ".length() << (0x3e ^ 0x3b);
        constants[59] = 0xc6 ^ 0x83;
        constants[60] = (0xb5 ^ 0x84) << " ".length();
        constants[61] = ((7 ^ 0x16) << " ".length() ^ (0xf ^ 0x28)) << (" ".length() << (" ".length() << " ".length()));
        constants[62] = (0xaa ^ 0xbb) << (" ".length() << " ".length());
        constants[63] = 110 + 60 - 7 + 30 ^ (0xe5 ^ 0xbe) << " ".length();
        constants[64] = (0x36 ^ 0x25) << (" ".length() << " ".length()) ^ (0x19 ^ 0x38);
        constants[65] = (0xfb ^ 0xc6) << " ".length();
        constants[66] = 0x1d ^ 0x72;
        constants[67] = (0x59 ^ 0x5e) << "   ".length();
        constants[68] = 9 ^ 0x38;
        // constants[69] sizes the title, the add form title and the notice tables.
        constants[69] = " ".length() << ("   ".length() << " ".length());
        constants[70] = (0x1d ^ 6) << "   ".length() ^ 73 + 20 - 91 + 145;
        constants[71] = 0x94 ^ 0x83 ^ (0x7d ^ 0x76) << "   ".length();
        constants[72] = 8 + 149 - 104 + 170 ^ (0x15 ^ 0x76) << " ".length();
        constants[73] = (68 + 141 - 160 + 98 ^ (0xfe ^ 0xa3) << " ".length()) << " ".length();
        constants[74] = (0x92 ^ 0x9f) << " ".length();
        constants[75] = 0x7f ^ 0x64;
        constants[76] = (0xd ^ 0x1a ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[77] = 0x29 ^ 0xa ^ (8 ^ 0x17) << " ".length();
        constants[78] = ("   ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        constants[79] = 0x24 ^ 0x3b;
        constants[80] = " ".length() << (110 + 54 - 44 + 39 ^ (0x39 ^ 0x74) << " ".length());
        constants[81] = 0x7b ^ 0x1e ^ (0x12 ^ 3) << (" ".length() << " ".length());
        constants[82] = ((0x65 ^ 0x38) << " ".length() ^ 157 + 33 - 39 + 20) << " ".length();
        constants[83] = 0x72 ^ 0x51;
        constants[84] = (0x42 ^ 0x4b) << (" ".length() << " ".length());
        constants[85] = 0x3f ^ 0x50 ^ (0xe ^ 0x2b) << " ".length();
        constants[86] = (0x51 ^ 0x42) << " ".length();
        constants[87] = (0x2e ^ 0x25) << (" ".length() << (" ".length() << " ".length())) ^ 55 + 23 - 60 + 133;
        constants[88] = (0x3c ^ 0x39) << "   ".length();
        constants[89] = (0x32 ^ 0x21) << "   ".length() ^ 74 + 147 - 169 + 125;
        constants[90] = (89 + 119 - 180 + 105 ^ (3 ^ 0xa) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[91] = (0x4f ^ 0x58) << "   ".length() ^ 110 + 28 - -3 + 6;
        constants[92] = (0x91 ^ 0x9a) << (" ".length() << " ".length());
        constants[93] = 0x30 ^ 0x1d;
        constants[94] = (0x9a ^ 0x85 ^ (0xae ^ 0xab) << "   ".length()) << " ".length();
        constants[95] = (0xa2 ^ 0xb5) << " ".length();
        constants[96] = (0x17 ^ 0xa) << (" ".length() << " ".length());
        constants[97] = (0x26 ^ 0x3b) << " ".length();
        constants[98] = 0x67 ^ 0x5c;
        constants[99] = (0x47 ^ 0x50) << (" ".length() << " ".length()) ^ (0xbd ^ 0x90);
        constants[100] = (26 + 89 - 7 + 83 ^ (0x64 ^ 0x6f) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[101] = (0x89 ^ 0x96) << " ".length();
        constants[102] = 41 + 116 - 11 + 23 ^ (0xc3 ^ 0x88) << " ".length();
        // constants[103] sizes the info form's message table.
        constants[103] = "   ".length() << ("   ".length() << " ".length());
        constants[104] = 0x83 ^ 0xa4 ^ (0xac ^ 0x8b) << " ".length();
        constants[105] = (0xb5 ^ 0x92 ^ (0xb8 ^ 0xb7) << " ".length()) << " ".length();
        constants[106] = (0x61 ^ 0x42) << " ".length();
        // constants[107] sizes the failure message shown by runSync's inner catch.
        constants[107] = (1 ^ 6) << (" ".length() << (" ".length() << " ".length()));
        // constants[108] sizes the error message shown when parsing or applying fails.
        constants[108] = (0x3c ^ 0x37) << "   ".length();
        constants[109] = (50 + 115 - 41 + 15 ^ (0x7b ^ 0x3a) << " ".length()) << "   ".length();
        constants[110] = 15 + 21 - -8 + 99 ^ (0xe5 ^ 0x86) << " ".length();
        constants[111] = (0x20 ^ 0x19 ^ (0x7f ^ 0x78) << (" ".length() << " ".length())) << " ".length();
        constants[112] = 0x73 ^ 0x20;
        constants[113] = 0x38 ^ 0x63;
        constants[114] = (0xb9 ^ 0xae) << (" ".length() << " ".length());
        constants[115] = 0x65 ^ 0x38;
        constants[116] = (0x12 ^ 0x3d) << " ".length();
        constants[117] = 6 ^ 0x59;
        constants[118] = "   ".length() << (0x8f ^ 0x8a);
        constants[119] = 0x70 ^ 0x17;
        constants[120] = ((0x73 ^ 0x78) << (" ".length() << (" ".length() << " ".length())) ^ 116 + 126 - 155 + 46)
                << " ".length();
        constants[121] = " ".length() << ("   ".length() << " ".length()) ^ (0x5d ^ 0x76);
        constants[122] = ((0x26 ^ 9) << (" ".length() << " ".length()) ^ 111 + 72 - 125 + 109)
                << (" ".length() << " ".length());
        constants[123] = (0x67 ^ 0xc ^ (0x46 ^ 0x5f) << (" ".length() << " ".length())) << "   ".length();
        constants[124] = 0x76 ^ 0x4b ^ (0xe2 ^ 0xc1) << " ".length();
        constants[125] = ((0x89 ^ 0x82) << "   ".length() ^ (0x14 ^ 0x53)) << (" ".length() << " ".length());
        constants[126] = (0xff ^ 0x8c) << " ".length() ^ 88 + 58 - 114 + 123;
        constants[127] = (0x39 ^ 0x6e ^ (0x77 ^ 0x7a) << "   ".length()) << " ".length();
        constants[128] = (0xe0 ^ 0xa9) + (0x1a ^ 0x3d) - (0x45 ^ 0x54) + (" ".length() << (0x4d ^ 0x48));
        constants[129] = " ".length() << (0xba ^ 0xbd);
        constants[130] = ((0x41 ^ 0x54) << (" ".length() << " ".length())) + ((0xb ^ 0x24) << " ".length())
                - ((0xae ^ 0xbd) << "   ".length()) + (0xf5 ^ 0x92);
        constants[131] = (216 + 131 - 213 + 91 ^ (0x3f ^ 0x3a) << (0x95 ^ 0x90)) << " ".length();
        constants[132] = (0x84 ^ 0xa3) + (0xb8 ^ 0x8b) - (0x54 ^ 0x4b) + ((0x2d ^ 0x24) << "   ".length());
        constants[133] = ("   ".length() ^ (0x89 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
        constants[134] = (0x24 ^ 0x4f) + (0xce ^ 0x89) - (0x58 ^ 0x19) + ((0xc2 ^ 0xc7) << (" ".length() << " ".length()));
        constants[135] = (0x16 ^ 0x55) << " ".length();
        constants[136] = 41 + 105 - 137 + 122 + (0xe9 ^ 0x88) - ((0xea ^ 0xb9) << " ".length()) + (0xee ^ 0xa7);
        constants[137] = ((0x9a ^ 0x8b) << " ".length() ^ (0xb8 ^ 0x8b)) << "   ".length();
        constants[138] = 60 + 54 - 97 + 120;
        constants[139] = (2 ^ 0x47) << " ".length();
        constants[140] = (0xa6 ^ 0x83) + (0x44 ^ 0x63) - -(0x55 ^ 0x78) + ((0x6b ^ 0x62) << " ".length());
        constants[141] = (0xaf ^ 0x8c) << (" ".length() << " ".length());
        constants[142] = 122 + 39 - 87 + 67;
        constants[143] = (0x31 ^ 0x76) << " ".length();
        constants[144] = (0xc1 ^ 0xb8) + (0x50 ^ 0x7f) - (0x71 ^ 0x40) + ("   ".length() << "   ".length());
        constants[145] = ((0xae ^ 0x8f) << (" ".length() << " ".length()) ^ 33 + 5 - -22 + 81)
                << (" ".length() << (" ".length() << " ".length()));
        constants[146] = 93 + 61 - 125 + 98 + ((0x3c ^ 0x1f) << " ".length()) - (0x32 ^ 0x47) + (0xef ^ 0xae);
        constants[147] = ((0x56 ^ 0x47) << " ".length() ^ (0xd5 ^ 0xbe)) << " ".length();
        constants[148] = (8 ^ 0x67) + (0x93 ^ 0xb8) - (42 + 119 - 129 + 119)
                + ((0xb4 ^ 0xbd) << (" ".length() << (" ".length() << " ".length())));
        constants[149] = (0x9c ^ 0xad ^ (5 ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[150] = (0x80 ^ 0xb5) + (0x86 ^ 0x8d) - -(0x14 ^ 3) + ((0x95 ^ 0x8a) << " ".length());
        constants[151] = (0xd ^ 0x46) << " ".length();
        constants[152] = 38 + 121 - 40 + 32;
        constants[153] = (0x6d ^ 0x3c ^ (0x7d ^ 0x5c) << " ".length()) << "   ".length();
        constants[154] = 131 + 127 - 216 + 111;
        constants[155] = (0x4a ^ 0x53 ^ (0x6b ^ 0x7e) << (" ".length() << " ".length())) << " ".length();
        constants[156] = 18 + 34 - -18 + 85;
        constants[157] = (0x46 ^ 0x71 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[158] = 144 + 103 - 102 + 12;
        constants[159] = (0x7d ^ 0x32) << " ".length();
        constants[160] = (0x3f ^ 0x7a) + (" ".length() << (" ".length() << " ".length())) - -(0x79 ^ 0x2c) + " ".length();
        constants[161] = (" ".length() << (0x6b ^ 0x6e) ^ (1 ^ 0x24)) << (0x69 ^ 0x4c ^ " ".length() << (0x43 ^ 0x46));
        constants[162] = (0x17 ^ 0x34) + ("   ".length() << " ".length()) - (0x22 ^ 7) + (88 + 109 - 133 + 93);
        constants[163] = (0xc8 ^ 0x99) << " ".length();
        constants[164] = ((0x6f ^ 0x4e) << " ".length()) + ((0x63 ^ 0x66) << (" ".length() << " ".length()))
                - ((0x7d ^ 0x74) << " ".length()) + (0xdb ^ 0x84);
        constants[165] = (0x89 ^ 0x84 ^ (0xcf ^ 0xc6) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[166] = 81 + 63 - 92 + 113;
        constants[167] = ((0x49 ^ 0x7c) << " ".length() ^ (0x58 ^ 0x61)) << " ".length();
        constants[168] = (0x49 ^ 0x52) + ((0xb6 ^ 0xaf) << (" ".length() << " ".length())) - (0x54 ^ 0x6b) + (0xdd ^ 0xba);
        constants[169] = ((0x40 ^ 0x6d) << " ".length() ^ (0 ^ 0x4f)) << "   ".length();
        constants[170] = 24 + 113 - 105 + 137;
        constants[171] = (0xd6 ^ 0x83) << " ".length();
        constants[172] = (7 ^ 0xe) + (" ".length() << ("   ".length() << " ".length())) - -(0x75 ^ 0x53)
                + ((0x90 ^ 0x9f) << (" ".length() << " ".length()));
        constants[173] = (0x68 ^ 0x39 ^ (0x12 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
        constants[174] = 44 + 75 - -47 + 7;
        constants[175] = (0x5e ^ 0x13 ^ (0x10 ^ 0x1d) << " ".length()) << " ".length();
        constants[176] = 22 + 136 - 126 + 143;
        constants[177] = ((0xa9 ^ 0xbe) << "   ".length() ^ 5 + 23 - -88 + 63)
                << (" ".length() << (" ".length() << " ".length()));
        constants[178] = 81 + 152 - 81 + 25;
        constants[179] = (0x79 ^ 0x20) << " ".length();
        constants[180] = (0x38 ^ 7) + ((0x87 ^ 0x8a) << (" ".length() << " ".length())) - -(0x90 ^ 0x8f) + (0x80 ^ 0xa1);
        constants[181] = (0x3d ^ 0x10) << (" ".length() << " ".length());
        constants[182] = (0x9e ^ 0xc7) + (0x38 ^ 0x77) - (0x79 ^ 0x4e) + ((0x99 ^ 0x88) << (" ".length() << " ".length()));
        constants[183] = (0xe3 ^ 0xb8) << " ".length();
        constants[184] = (0xd4 ^ 0x97) + (50 + 42 - -24 + 13) - ((0xa2 ^ 0xb9) << " ".length()) + (0x71 ^ 0x58);
        constants[185] = (0x75 ^ 0x62) << "   ".length();
        constants[186] = 159 + 19 - 101 + 108;
        constants[187] = (103 + 21 - -20 + 91 ^ (0x27 ^ 0x7c) << " ".length()) << " ".length();
        constants[188] = ((0x6b ^ 0x3c) << " ".length()) + (0x70 ^ 0x65) - ((0xba ^ 0x91) << " ".length())
                + ((0x1f ^ 0x38) << " ".length());
        constants[189] = (33 + 20 - 41 + 149 ^ (0xe6 ^ 0xa1) << " ".length()) << (" ".length() << " ".length());
        constants[190] = 62 + 137 - 82 + 72;
        constants[191] = ((0x19 ^ 0x3e) << (" ".length() << " ".length()) ^ 142 + 9 - 88 + 132) << " ".length();
        constants[192] = (0x84 ^ 0xb1) + ((9 ^ 0x1c) << " ".length()) - -(0x7c ^ 0x6f) + (0x35 ^ 0x78);
        // Maximum size of the add form's text field.
        constants[193] = 332 + 3 - -26 + 264 << "   ".length();
        // The negative of a one-character length, compared with indexOf results in loadItems to
        // end the split.
        constants[194] = -" ".length();
        // Port for the runSync socket.
        constants[195] = 278 + 2337 - 925 + 1643 << " ".length();
    }

    /**
     * Plain int equality. loadItems uses it to detect the end of the separator search.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Tests a >= b. Every loop here runs while this is false, that is, while the index is below
     * its bound.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Reference inequality. commandAction negates it for the delete check.
     */
    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }

    /**
     * Reference equality, not equals. A command matches only if it is the very object created in
     * initCommands.
     */
    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Used by closeStore, so that a store that never opened is skipped.
     */
    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Used by getInstance, and by runSync to stop reading body lines at end of stream.
     */
    private static boolean isNull(Object a) {
        return a == null;
    }

    /**
     * Paired with a boolean turned into 1 or 0, so a true value passes the test.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Turns a 1-or-0 boolean into its negation: isZero(b ? 1 : 0) is the same as !b.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * showList uses it to pick the empty branch when items has no names.
     */
    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    /**
     * The upload branch uses it to choose between joining the names and writing an empty record.
     */
    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Drops the shared state. items, the instance, remoteNames and the table become null, and the
     * three flags become false. A running runSync loop stops at its next check. saveFailed and the
     * instance fields are not touched. initStatics must run again before any method that reads
     * items or constants.
     */
    public static void clears() {
        items = null;
        instance = null;
        synced = false;
        handshakeOk = false;
        remoteNames = null;
        announced = false;
        constants = null;
    }
}
