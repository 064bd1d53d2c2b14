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

import runtime.StringDecoder;import app.common.Static;
import app.ItemTable;
import app.common.PacketDispatcher;
import app.common.Task;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.EOFException;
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
    public static StringList display;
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
        AppState2.display = new StringList();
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

    /**
     * Picks a screen from the current contents of vector, builds it from decoded strings and makes
     * it current on the display; nothing is returned. If vector or constants is still null, a
     * NullPointerException is thrown at the first access, before any screen is created or shown.
     */
    public final void buildScreen()
    {
        String t1;
        String t2;

        // The result of isNotPositive for vector.size() chooses the branch: when it returns true
        // the info form is built, otherwise the item list is built. The size is read again later
        // inside the list loop.
        if (isNotPositive(items.size()))
        {
            /* EMPTY LIST: INFO FORM
             * 
             */
            byte[] Arri1 = new byte[constants[0]];
            // Each encoded array is filled in pairs. Every slot named by constants[1],
            // constants[4], constants[7] and so on receives the value constants[1], while the
            // slots named by constants[2], constants[5], constants[8] and so on receive varying
            // table entries. Each value is cast to byte, so a table entry outside -128..127 wraps.
            // Because both indices and values come from the table, changing one entry can alter
            // several arrays at once.
            Arri1[constants[1]] = (byte) constants[1];
            Arri1[constants[2]] = (byte) constants[44];
            Arri1[constants[4]] = (byte) constants[1];
            Arri1[constants[5]] = (byte) constants[12];
            Arri1[constants[7]] = (byte) constants[1];
            Arri1[constants[8]] = (byte) constants[68];
            Arri1[constants[10]] = (byte) constants[1];
            Arri1[constants[11]] = (byte) constants[43];
            Arri1[constants[13]] = (byte) constants[1];
            Arri1[constants[14]] = (byte) constants[44];
            Arri1[constants[16]] = (byte) constants[1];
            Arri1[constants[17]] = (byte) constants[68];
            Arri1[constants[18]] = (byte) constants[1];
            Arri1[constants[19]] = (byte) constants[67];
            Arri1[constants[21]] = (byte) constants[1];
            Arri1[constants[22]] = (byte) constants[9];
            // t1 is the first of the two strings passed to decryptBlowfish for the form title.
            // Each branch assigns t1 before reading it, which is what lets the same local be
            // reused for the icon name and the list title.
            t1 = StringDecoder.packBytes(Arri1);
            // Sized by constants[49]. Further down, constants[0], which is the length of Arri1, is
            // used as an index into this array, so constants[49] must be larger than constants[0]
            // or that store throws ArrayIndexOutOfBoundsException.
            byte[] Arri2 = new byte[constants[49]];
            Arri2[constants[1]] = (byte) constants[1];
            Arri2[constants[2]] = (byte) constants[66];
            Arri2[constants[4]] = (byte) constants[1];
            Arri2[constants[5]] = (byte) constants[43];
            Arri2[constants[7]] = (byte) constants[1];
            Arri2[constants[8]] = (byte) constants[28];
            Arri2[constants[10]] = (byte) constants[1];
            Arri2[constants[11]] = (byte) constants[56];
            Arri2[constants[13]] = (byte) constants[1];
            Arri2[constants[14]] = (byte) constants[44];
            Arri2[constants[16]] = (byte) constants[1];
            Arri2[constants[17]] = (byte) constants[49];
            Arri2[constants[18]] = (byte) constants[1];
            Arri2[constants[19]] = (byte) constants[44];
            Arri2[constants[21]] = (byte) constants[1];
            Arri2[constants[22]] = (byte) constants[69];
            Arri2[constants[0]] = (byte) constants[1];
            Arri2[constants[30]] = (byte) constants[66];
            Arri2[constants[32]] = (byte) constants[1];
            Arri2[constants[33]] = (byte) constants[70];
            Arri2[constants[35]] = (byte) constants[1];
            Arri2[constants[36]] = (byte) constants[42];
            Arri2[constants[38]] = (byte) constants[1];
            Arri2[constants[39]] = (byte) constants[61];
            Arri2[constants[23]] = (byte) constants[1];
            Arri2[constants[71]] = (byte) constants[72];
            Arri2[constants[73]] = (byte) constants[1];
            Arri2[constants[74]] = (byte) constants[63];
            Arri2[constants[75]] = (byte) constants[1];
            Arri2[constants[76]] = (byte) constants[53];
            Arri2[constants[77]] = (byte) constants[1];
            Arri2[constants[78]] = (byte) constants[43];
            Arri2[constants[79]] = (byte) constants[1];
            Arri2[constants[80]] = (byte) constants[24];
            Arri2[constants[81]] = (byte) constants[1];
            Arri2[constants[82]] = (byte) constants[48];
            Arri2[constants[83]] = (byte) constants[1];
            Arri2[constants[84]] = (byte) constants[42];
            Arri2[constants[85]] = (byte) constants[1];
            Arri2[constants[86]] = (byte) constants[27];
            Arri2[constants[87]] = (byte) constants[1];
            Arri2[constants[88]] = (byte) constants[44];
            Arri2[constants[89]] = (byte) constants[1];
            Arri2[constants[90]] = (byte) constants[63];
            Arri2[constants[91]] = (byte) constants[1];
            Arri2[constants[92]] = (byte) constants[40];
            Arri2[constants[93]] = (byte) constants[1];
            Arri2[constants[45]] = (byte) constants[40];
            // The decoded title goes straight into the Form constructor. If decoding throws here,
            // the exception leaves buildScreen before setCurrent, so no screen changes and the
            // form field keeps its earlier value.
            infoForm = new Form(StringDecoder.decryptBlowfish(t1, StringDecoder.packBytes(Arri2)));

            // Arri3 and Arri4 repeat the same paired layout for the text line appended to the
            // form. Arri3 has the same length, constants[0], as Arri1, but its bytes differ.
            byte[] Arri3 = new byte[constants[0]];
            Arri3[constants[1]] = (byte) constants[1];
            Arri3[constants[2]] = (byte) constants[43];
            Arri3[constants[4]] = (byte) constants[1];
            Arri3[constants[5]] = (byte) constants[44];
            Arri3[constants[7]] = (byte) constants[1];
            Arri3[constants[8]] = (byte) constants[60];
            Arri3[constants[10]] = (byte) constants[1];
            Arri3[constants[11]] = (byte) constants[52];
            Arri3[constants[13]] = (byte) constants[1];
            Arri3[constants[14]] = (byte) constants[51];
            Arri3[constants[16]] = (byte) constants[1];
            Arri3[constants[17]] = (byte) constants[44];
            Arri3[constants[18]] = (byte) constants[1];
            Arri3[constants[19]] = (byte) constants[12];
            Arri3[constants[21]] = (byte) constants[1];
            Arri3[constants[22]] = (byte) constants[15];
            // t2 is assigned only on this branch; the list branch never reads it.
            t2 = StringDecoder.packBytes(Arri3);
            // Sized by constants[94]. Since constants[49], the length of Arri2, is used as an
            // index into this array below, constants[94] must exceed constants[49], which makes
            // this the longest array in the method.
            byte[] Arri4 = new byte[constants[94]];
            Arri4[constants[1]] = (byte) constants[1];
            Arri4[constants[2]] = (byte) constants[9];
            Arri4[constants[4]] = (byte) constants[1];
            Arri4[constants[5]] = (byte) constants[58];
            Arri4[constants[7]] = (byte) constants[1];
            Arri4[constants[8]] = (byte) constants[95];
            Arri4[constants[10]] = (byte) constants[1];
            Arri4[constants[11]] = (byte) constants[96];
            Arri4[constants[13]] = (byte) constants[1];
            Arri4[constants[14]] = (byte) constants[6];
            Arri4[constants[16]] = (byte) constants[1];
            Arri4[constants[17]] = (byte) constants[47];
            Arri4[constants[18]] = (byte) constants[1];
            Arri4[constants[19]] = (byte) constants[43];
            Arri4[constants[21]] = (byte) constants[1];
            Arri4[constants[22]] = (byte) constants[12];
            Arri4[constants[0]] = (byte) constants[1];
            Arri4[constants[30]] = (byte) constants[6];
            Arri4[constants[32]] = (byte) constants[1];
            Arri4[constants[33]] = (byte) constants[70];
            Arri4[constants[35]] = (byte) constants[1];
            Arri4[constants[36]] = (byte) constants[97];
            Arri4[constants[38]] = (byte) constants[1];
            Arri4[constants[39]] = (byte) constants[31];
            Arri4[constants[23]] = (byte) constants[1];
            Arri4[constants[71]] = (byte) constants[50];
            Arri4[constants[73]] = (byte) constants[1];
            Arri4[constants[74]] = (byte) constants[98];
            Arri4[constants[75]] = (byte) constants[1];
            Arri4[constants[76]] = (byte) constants[63];
            Arri4[constants[77]] = (byte) constants[1];
            Arri4[constants[78]] = (byte) constants[99];
            Arri4[constants[79]] = (byte) constants[1];
            Arri4[constants[80]] = (byte) constants[100];
            Arri4[constants[81]] = (byte) constants[1];
            Arri4[constants[82]] = (byte) constants[65];
            Arri4[constants[83]] = (byte) constants[1];
            Arri4[constants[84]] = (byte) constants[24];
            Arri4[constants[85]] = (byte) constants[1];
            Arri4[constants[86]] = (byte) constants[90];
            Arri4[constants[87]] = (byte) constants[1];
            Arri4[constants[88]] = (byte) constants[101];
            Arri4[constants[89]] = (byte) constants[1];
            Arri4[constants[90]] = (byte) constants[56];
            Arri4[constants[91]] = (byte) constants[1];
            Arri4[constants[92]] = (byte) constants[46];
            Arri4[constants[93]] = (byte) constants[1];
            Arri4[constants[45]] = (byte) constants[63];
            // From here the indices are drawn from the table out of their listed order. The
            // pairing still holds, though: each store of constants[1] is followed by one store of
            // another table entry.
            Arri4[constants[49]] = (byte) constants[1];
            Arri4[constants[68]] = (byte) constants[42];
            Arri4[constants[43]] = (byte) constants[1];
            Arri4[constants[20]] = (byte) constants[102];
            Arri4[constants[12]] = (byte) constants[1];
            Arri4[constants[15]] = (byte) constants[56];
            Arri4[constants[6]] = (byte) constants[1];
            Arri4[constants[52]] = (byte) constants[63];
            Arri4[constants[67]] = (byte) constants[1];
            Arri4[constants[42]] = (byte) constants[49];
            Arri4[constants[103]] = (byte) constants[1];
            Arri4[constants[104]] = (byte) constants[26];
            Arri4[constants[105]] = (byte) constants[1];
            Arri4[constants[40]] = (byte) constants[31];
            Arri4[constants[106]] = (byte) constants[1];
            Arri4[constants[107]] = (byte) constants[70];
            Arri4[constants[108]] = (byte) constants[1];
            Arri4[constants[53]] = (byte) constants[65];
            Arri4[constants[54]] = (byte) constants[1];
            Arri4[constants[58]] = (byte) constants[102];
            Arri4[constants[62]] = (byte) constants[1];
            Arri4[constants[59]] = (byte) constants[27];
            Arri4[constants[95]] = (byte) constants[1];
            Arri4[constants[34]] = (byte) constants[57];
            Arri4[constants[109]] = (byte) constants[1];
            Arri4[constants[100]] = (byte) constants[54];
            Arri4[constants[69]] = (byte) constants[1];
            Arri4[constants[110]] = (byte) constants[61];
            Arri4[constants[24]] = (byte) constants[1];
            Arri4[constants[57]] = (byte) constants[51];
            Arri4[constants[27]] = (byte) constants[1];
            Arri4[constants[101]] = (byte) constants[100];
            Arri4[constants[61]] = (byte) constants[1];
            Arri4[constants[56]] = (byte) constants[29];
            Arri4[constants[111]] = (byte) constants[1];
            Arri4[constants[112]] = (byte) constants[56];
            Arri4[constants[47]] = (byte) constants[1];
            Arri4[constants[50]] = (byte) constants[41];
            Arri4[constants[46]] = (byte) constants[1];
            Arri4[constants[48]] = (byte) constants[113];
            Arri4[constants[102]] = (byte) constants[1];
            Arri4[constants[31]] = (byte) constants[67];
            Arri4[constants[26]] = (byte) constants[1];
            Arri4[constants[114]] = (byte) constants[72];
            Arri4[constants[115]] = (byte) constants[1];
            Arri4[constants[116]] = (byte) constants[45];
            Arri4[constants[117]] = (byte) constants[1];
            Arri4[constants[118]] = (byte) constants[60];
            Arri4[constants[119]] = (byte) constants[1];
            Arri4[constants[3]] = (byte) constants[25];
            Arri4[constants[60]] = (byte) constants[1];
            Arri4[constants[44]] = (byte) constants[66];
            Arri4[constants[41]] = (byte) constants[1];
            Arri4[constants[51]] = (byte) constants[37];
            Arri4[constants[9]] = (byte) constants[1];
            Arri4[constants[99]] = (byte) constants[61];
            Arri4[constants[29]] = (byte) constants[1];
            Arri4[constants[113]] = (byte) constants[26];
            Arri4[constants[120]] = (byte) constants[1];
            Arri4[constants[121]] = (byte) constants[61];
            Arri4[constants[98]] = (byte) constants[1];
            Arri4[constants[64]] = (byte) constants[20];
            Arri4[constants[72]] = (byte) constants[1];
            Arri4[constants[66]] = (byte) constants[113];
            Arri4[constants[97]] = (byte) constants[1];
            Arri4[constants[96]] = (byte) constants[25];
            Arri4[constants[122]] = (byte) constants[1];
            Arri4[constants[37]] = (byte) constants[110];
            Arri4[constants[123]] = (byte) constants[1];
            Arri4[constants[55]] = (byte) constants[122];
            Arri4[constants[25]] = (byte) constants[1];
            Arri4[constants[63]] = (byte) constants[109];
            Arri4[constants[70]] = (byte) constants[1];
            Arri4[constants[28]] = (byte) constants[97];
            Arri4[constants[65]] = (byte) constants[1];
            Arri4[constants[124]] = (byte) constants[37];
            Arri4[constants[125]] = (byte) constants[1];
            Arri4[constants[126]] = (byte) constants[15];
            Arri4[constants[127]] = (byte) constants[1];
            Arri4[constants[128]] = (byte) constants[53];
            Arri4[constants[129]] = (byte) constants[1];
            Arri4[constants[130]] = (byte) constants[96];
            Arri4[constants[131]] = (byte) constants[1];
            Arri4[constants[132]] = (byte) constants[96];
            Arri4[constants[133]] = (byte) constants[1];
            Arri4[constants[134]] = (byte) constants[110];
            Arri4[constants[135]] = (byte) constants[1];
            Arri4[constants[136]] = (byte) constants[6];
            Arri4[constants[137]] = (byte) constants[1];
            Arri4[constants[138]] = (byte) constants[58];
            Arri4[constants[139]] = (byte) constants[1];
            Arri4[constants[140]] = (byte) constants[27];
            Arri4[constants[141]] = (byte) constants[1];
            Arri4[constants[142]] = (byte) constants[20];
            Arri4[constants[143]] = (byte) constants[1];
            Arri4[constants[144]] = (byte) constants[15];
            Arri4[constants[145]] = (byte) constants[1];
            Arri4[constants[146]] = (byte) constants[6];
            Arri4[constants[147]] = (byte) constants[1];
            Arri4[constants[148]] = (byte) constants[68];
            Arri4[constants[149]] = (byte) constants[1];
            Arri4[constants[150]] = (byte) constants[41];
            Arri4[constants[151]] = (byte) constants[1];
            Arri4[constants[152]] = (byte) constants[49];
            Arri4[constants[153]] = (byte) constants[1];
            Arri4[constants[154]] = (byte) constants[57];
            Arri4[constants[155]] = (byte) constants[1];
            Arri4[constants[156]] = (byte) constants[42];
            Arri4[constants[157]] = (byte) constants[1];
            Arri4[constants[158]] = (byte) constants[122];
            Arri4[constants[159]] = (byte) constants[1];
            Arri4[constants[160]] = (byte) constants[69];
            Arri4[constants[161]] = (byte) constants[1];
            Arri4[constants[162]] = (byte) constants[67];
            Arri4[constants[163]] = (byte) constants[1];
            Arri4[constants[164]] = (byte) constants[46];
            Arri4[constants[165]] = (byte) constants[1];
            Arri4[constants[166]] = (byte) constants[99];
            Arri4[constants[167]] = (byte) constants[1];
            Arri4[constants[168]] = (byte) constants[24];
            Arri4[constants[169]] = (byte) constants[1];
            Arri4[constants[170]] = (byte) constants[37];
            Arri4[constants[171]] = (byte) constants[1];
            Arri4[constants[172]] = (byte) constants[53];
            Arri4[constants[173]] = (byte) constants[1];
            Arri4[constants[174]] = (byte) constants[40];
            Arri4[constants[175]] = (byte) constants[1];
            Arri4[constants[176]] = (byte) constants[40];
            // The decoded body text is appended as the form's only content, after the title given
            // in the constructor.
            infoForm.append(StringDecoder.decryptBlowfish(t2, StringDecoder.packBytes(Arri4)));
            // The form carries only cancel and back; okCommand is left off because the form has no
            // entry to confirm.
            infoForm.addCommand(cancelCommand);
            infoForm.addCommand(backCommand);
            // The listener is registered before setCurrent, so the first command press on the form
            // already reaches this instance.
            infoForm.setCommandListener(this);
            // Replaces the current screen on the display obtained for ItemTable.instance; that
            // static must already be set when buildScreen runs.
            Display.getDisplay(ItemTable.instance).setCurrent(infoForm);
        }
        else
        {
            /* BUILD LIST SCREEN
             * 
             */
            try
            {
                // the list icon; without it the list is shown with no images
                byte[] Arri1 = new byte[constants[0]];
                // Same paired layout as the title arrays but with different bytes. The decoded
                // result is used as the resource name passed to Image.createImage.
                Arri1[constants[1]] = (byte) constants[1];
                Arri1[constants[2]] = (byte) constants[20];
                Arri1[constants[4]] = (byte) constants[1];
                Arri1[constants[5]] = (byte) constants[44];
                Arri1[constants[7]] = (byte) constants[1];
                Arri1[constants[8]] = (byte) constants[60];
                Arri1[constants[10]] = (byte) constants[1];
                Arri1[constants[11]] = (byte) constants[60];
                Arri1[constants[13]] = (byte) constants[1];
                Arri1[constants[14]] = (byte) constants[6];
                Arri1[constants[16]] = (byte) constants[1];
                Arri1[constants[17]] = (byte) constants[49];
                Arri1[constants[18]] = (byte) constants[1];
                Arri1[constants[19]] = (byte) constants[60];
                Arri1[constants[21]] = (byte) constants[1];
                Arri1[constants[22]] = (byte) constants[42];
                t1 = StringDecoder.packBytes(Arri1);
                // Same length as the title's second array, constants[49], so the same length rule
                // applies: its indices include constants[0], the length of Arri1.
                byte[] Arri2 = new byte[constants[49]];
                Arri2[constants[1]] = (byte) constants[1];
                Arri2[constants[2]] = (byte) constants[47];
                Arri2[constants[4]] = (byte) constants[1];
                Arri2[constants[5]] = (byte) constants[99];
                Arri2[constants[7]] = (byte) constants[1];
                Arri2[constants[8]] = (byte) constants[102];
                Arri2[constants[10]] = (byte) constants[1];
                Arri2[constants[11]] = (byte) constants[12];
                Arri2[constants[13]] = (byte) constants[1];
                Arri2[constants[14]] = (byte) constants[113];
                Arri2[constants[16]] = (byte) constants[1];
                Arri2[constants[17]] = (byte) constants[109];
                Arri2[constants[18]] = (byte) constants[1];
                Arri2[constants[19]] = (byte) constants[45];
                Arri2[constants[21]] = (byte) constants[1];
                Arri2[constants[22]] = (byte) constants[70];
                Arri2[constants[0]] = (byte) constants[1];
                Arri2[constants[30]] = (byte) constants[47];
                Arri2[constants[32]] = (byte) constants[1];
                Arri2[constants[33]] = (byte) constants[54];
                Arri2[constants[35]] = (byte) constants[1];
                Arri2[constants[36]] = (byte) constants[48];
                Arri2[constants[38]] = (byte) constants[1];
                Arri2[constants[39]] = (byte) constants[68];
                Arri2[constants[23]] = (byte) constants[1];
                Arri2[constants[71]] = (byte) constants[120];
                Arri2[constants[73]] = (byte) constants[1];
                Arri2[constants[74]] = (byte) constants[123];
                Arri2[constants[75]] = (byte) constants[1];
                Arri2[constants[76]] = (byte) constants[50];
                Arri2[constants[77]] = (byte) constants[1];
                Arri2[constants[78]] = (byte) constants[60];
                Arri2[constants[79]] = (byte) constants[1];
                Arri2[constants[80]] = (byte) constants[70];
                Arri2[constants[81]] = (byte) constants[1];
                Arri2[constants[82]] = (byte) constants[102];
                Arri2[constants[83]] = (byte) constants[1];
                Arri2[constants[84]] = (byte) constants[97];
                Arri2[constants[85]] = (byte) constants[1];
                Arri2[constants[86]] = (byte) constants[113];
                Arri2[constants[87]] = (byte) constants[1];
                Arri2[constants[88]] = (byte) constants[58];
                Arri2[constants[89]] = (byte) constants[1];
                Arri2[constants[90]] = (byte) constants[99];
                Arri2[constants[91]] = (byte) constants[1];
                Arri2[constants[92]] = (byte) constants[40];
                Arri2[constants[93]] = (byte) constants[1];
                Arri2[constants[45]] = (byte) constants[40];
                // Image.createImage with a String argument loads an image resource by that name
                // and throws IOException when it cannot be read. The empty catch takes that and
                // any other exception from decoding, and imglogo is left unchanged.
                icon = Image.createImage(StringDecoder.decryptBlowfish(t1, StringDecoder.packBytes(Arri2)));
            }
            catch (Exception e)
            {
            }

            // These arrays hold exactly the same bytes as the ones built for the info form's
            // title, so the list title comes from the same inputs to decryptBlowfish as the form
            // title.
            byte[] Arri1 = new byte[constants[0]];
            Arri1[constants[1]] = (byte) constants[1];
            Arri1[constants[2]] = (byte) constants[44];
            Arri1[constants[4]] = (byte) constants[1];
            Arri1[constants[5]] = (byte) constants[12];
            Arri1[constants[7]] = (byte) constants[1];
            Arri1[constants[8]] = (byte) constants[68];
            Arri1[constants[10]] = (byte) constants[1];
            Arri1[constants[11]] = (byte) constants[43];
            Arri1[constants[13]] = (byte) constants[1];
            Arri1[constants[14]] = (byte) constants[44];
            Arri1[constants[16]] = (byte) constants[1];
            Arri1[constants[17]] = (byte) constants[68];
            Arri1[constants[18]] = (byte) constants[1];
            Arri1[constants[19]] = (byte) constants[67];
            Arri1[constants[21]] = (byte) constants[1];
            Arri1[constants[22]] = (byte) constants[9];
            t1 = StringDecoder.packBytes(Arri1);
            byte[] Arri2 = new byte[constants[49]];
            Arri2[constants[1]] = (byte) constants[1];
            Arri2[constants[2]] = (byte) constants[66];
            Arri2[constants[4]] = (byte) constants[1];
            Arri2[constants[5]] = (byte) constants[43];
            Arri2[constants[7]] = (byte) constants[1];
            Arri2[constants[8]] = (byte) constants[28];
            Arri2[constants[10]] = (byte) constants[1];
            Arri2[constants[11]] = (byte) constants[56];
            Arri2[constants[13]] = (byte) constants[1];
            Arri2[constants[14]] = (byte) constants[44];
            Arri2[constants[16]] = (byte) constants[1];
            Arri2[constants[17]] = (byte) constants[49];
            Arri2[constants[18]] = (byte) constants[1];
            Arri2[constants[19]] = (byte) constants[44];
            Arri2[constants[21]] = (byte) constants[1];
            Arri2[constants[22]] = (byte) constants[69];
            Arri2[constants[0]] = (byte) constants[1];
            Arri2[constants[30]] = (byte) constants[66];
            Arri2[constants[32]] = (byte) constants[1];
            Arri2[constants[33]] = (byte) constants[70];
            Arri2[constants[35]] = (byte) constants[1];
            Arri2[constants[36]] = (byte) constants[42];
            Arri2[constants[38]] = (byte) constants[1];
            Arri2[constants[39]] = (byte) constants[61];
            Arri2[constants[23]] = (byte) constants[1];
            Arri2[constants[71]] = (byte) constants[72];
            Arri2[constants[73]] = (byte) constants[1];
            Arri2[constants[74]] = (byte) constants[63];
            Arri2[constants[75]] = (byte) constants[1];
            Arri2[constants[76]] = (byte) constants[53];
            Arri2[constants[77]] = (byte) constants[1];
            Arri2[constants[78]] = (byte) constants[43];
            Arri2[constants[79]] = (byte) constants[1];
            Arri2[constants[80]] = (byte) constants[24];
            Arri2[constants[81]] = (byte) constants[1];
            Arri2[constants[82]] = (byte) constants[48];
            Arri2[constants[83]] = (byte) constants[1];
            Arri2[constants[84]] = (byte) constants[42];
            Arri2[constants[85]] = (byte) constants[1];
            Arri2[constants[86]] = (byte) constants[27];
            Arri2[constants[87]] = (byte) constants[1];
            Arri2[constants[88]] = (byte) constants[44];
            Arri2[constants[89]] = (byte) constants[1];
            Arri2[constants[90]] = (byte) constants[63];
            Arri2[constants[91]] = (byte) constants[1];
            Arri2[constants[92]] = (byte) constants[40];
            Arri2[constants[93]] = (byte) constants[1];
            Arri2[constants[45]] = (byte) constants[40];
            // constants[5] is passed as the List's second argument. The same table entry also
            // serves as an array index in every encoded array above, so changing it affects both
            // uses.
            menuList = new List(StringDecoder.decryptBlowfish(t1, StringDecoder.packBytes(Arri2)), constants[5]);

            // Iteration starts at index constants[1] and ends once intAtLeast returns true for i
            // against vector.size(). size() is read again on every pass, so the loop follows the
            // vector's length at that moment rather than a saved count.
            for (int i = constants[1]; !intAtLeast(i, items.size()); i++)
            {
                String listItem;
                // Items are read in the vector's index order, so the list shows them in that
                // order. An element that is not a String throws ClassCastException here, after the
                // list has been created but before it is shown.
                listItem= (String) items.elementAt(i);
                // Every entry receives the same imglogo object, loaded once per call before the
                // list is built.
                menuList.append(listItem, icon);

            }
            
            // The list carries three commands, one more than the form: cancelCommand, backCommand
            // and okCommand.
            menuList.addCommand(cancelCommand);
            menuList.addCommand(backCommand);
            menuList.addCommand(commandThird);
            menuList.setCommandListener(this);
            // Shows the finished list on the display obtained for ItemTable.instance, replacing
            // the form or whatever other screen was current before.
            Display.getDisplay(ItemTable.instance).setCurrent(menuList);
        }
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        int index;
        // Steps run in a fixed order: delete the named store, save the joined items, show the game
        // canvas, then print the message.
        if (refEquals(command, cancelCommand)) {
            byte[] storeKeyBytes = new byte[constants[0]];
            storeKeyBytes[constants[1]] = (byte) constants[1];
            storeKeyBytes[constants[2]] = (byte) constants[6];
            storeKeyBytes[constants[4]] = (byte) constants[1];
            storeKeyBytes[constants[5]] = (byte) constants[15];
            storeKeyBytes[constants[7]] = (byte) constants[1];
            storeKeyBytes[constants[8]] = (byte) constants[44];
            storeKeyBytes[constants[10]] = (byte) constants[1];
            storeKeyBytes[constants[11]] = (byte) constants[44];
            storeKeyBytes[constants[13]] = (byte) constants[1];
            storeKeyBytes[constants[14]] = (byte) constants[49];
            storeKeyBytes[constants[16]] = (byte) constants[1];
            storeKeyBytes[constants[17]] = (byte) constants[52];
            storeKeyBytes[constants[18]] = (byte) constants[1];
            storeKeyBytes[constants[19]] = (byte) constants[12];
            storeKeyBytes[constants[21]] = (byte) constants[1];
            storeKeyBytes[constants[22]] = (byte) constants[6];
            // StringDecoder.packBytes turns the filled array into the key string; every key and text
            // in this method is made the same way, a key array and a data array converted and then
            // passed to StringDecoder.decryptBlowfish.
            String storeKey = StringDecoder.packBytes(storeKeyBytes);
            byte[] storeNameBytes = new byte[constants[23]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[9];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[110];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[31];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[6];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[57];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[54];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[61];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[63];
            storeNameBytes[constants[0]] = (byte) constants[1];
            storeNameBytes[constants[30]] = (byte) constants[72];
            storeNameBytes[constants[32]] = (byte) constants[1];
            storeNameBytes[constants[33]] = (byte) constants[29];
            storeNameBytes[constants[35]] = (byte) constants[1];
            storeNameBytes[constants[36]] = (byte) constants[49];
            storeNameBytes[constants[38]] = (byte) constants[1];
            storeNameBytes[constants[39]] = (byte) constants[40];
            // Only the decrypted string reaches deleteStore; the arrays are local and rebuilt on
            // each call.
            deleteStore(StringDecoder.decryptBlowfish(storeKey, StringDecoder.packBytes(storeNameBytes)));
            // When the vector is empty the else branch still writes the record, with an empty
            // string.
            if (isPositive(items.size())) {
                StringBuffer buffer = new StringBuffer();
                index = constants[1];
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
                // Walks items from index constants[1] until intAtLeast reports the end; each
                // element is cast to String, so a non-String entry would throw ClassCastException.
                for (; !intAtLeast(index, items.size()); index++) {
                    String item = (String) items.elementAt(index);
                    // Each item is followed by the separator, the last one included, so items "a"
                    // and "b" with separator S give "aSbS". String.valueOf writes a null element
                    // as the text null.
                    StringBuilder builder = new StringBuilder(String.valueOf(item));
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
                    // The separator key and text are rebuilt and decrypted on every pass, so the
                    // work grows with the item count while the result is the same each time.
                    String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                    byte[] separatorBytes = new byte[constants[23]];
                    separatorBytes[constants[1]] = (byte) constants[1];
                    separatorBytes[constants[2]] = (byte) constants[55];
                    separatorBytes[constants[4]] = (byte) constants[1];
                    separatorBytes[constants[5]] = (byte) constants[9];
                    separatorBytes[constants[7]] = (byte) constants[1];
                    separatorBytes[constants[8]] = (byte) constants[111];
                    separatorBytes[constants[10]] = (byte) constants[1];
                    separatorBytes[constants[11]] = (byte) constants[15];
                    separatorBytes[constants[13]] = (byte) constants[1];
                    separatorBytes[constants[14]] = (byte) constants[102];
                    separatorBytes[constants[16]] = (byte) constants[1];
                    separatorBytes[constants[17]] = (byte) constants[25];
                    separatorBytes[constants[18]] = (byte) constants[1];
                    separatorBytes[constants[19]] = (byte) constants[64];
                    separatorBytes[constants[21]] = (byte) constants[1];
                    separatorBytes[constants[22]] = (byte) constants[29];
                    separatorBytes[constants[0]] = (byte) constants[1];
                    separatorBytes[constants[30]] = (byte) constants[102];
                    separatorBytes[constants[32]] = (byte) constants[1];
                    separatorBytes[constants[33]] = (byte) constants[44];
                    separatorBytes[constants[35]] = (byte) constants[1];
                    separatorBytes[constants[36]] = (byte) constants[67];
                    separatorBytes[constants[38]] = (byte) constants[1];
                    separatorBytes[constants[39]] = (byte) constants[40];
                    buffer.append(String
                            .valueOf(builder.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes)))));
                    "".length();
                }
                // The whole vector is stored as one string under record id constants[2], not one
                // record per item.
                saveRecord(constants[2], buffer.toString());
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            } else {
                // Same record id as the non-empty case, so both paths write to the same place.
                saveRecord(constants[2], "");
            }
            // The canvas becomes current before the message is printed.
            Display.getDisplay(ItemTable.instance).setCurrent(GameCanvas.instance);
            byte[] messageKeyBytes = new byte[constants[0]];
            messageKeyBytes[constants[1]] = (byte) constants[1];
            messageKeyBytes[constants[2]] = (byte) constants[42];
            messageKeyBytes[constants[4]] = (byte) constants[1];
            messageKeyBytes[constants[5]] = (byte) constants[15];
            messageKeyBytes[constants[7]] = (byte) constants[1];
            messageKeyBytes[constants[8]] = (byte) constants[12];
            messageKeyBytes[constants[10]] = (byte) constants[1];
            messageKeyBytes[constants[11]] = (byte) constants[20];
            messageKeyBytes[constants[13]] = (byte) constants[1];
            messageKeyBytes[constants[14]] = (byte) constants[3];
            messageKeyBytes[constants[16]] = (byte) constants[1];
            messageKeyBytes[constants[17]] = (byte) constants[67];
            messageKeyBytes[constants[18]] = (byte) constants[1];
            messageKeyBytes[constants[19]] = (byte) constants[41];
            messageKeyBytes[constants[21]] = (byte) constants[1];
            messageKeyBytes[constants[22]] = (byte) constants[67];
            String messageKey = StringDecoder.packBytes(messageKeyBytes);
            // The message array has its own length, constants[108], longer index list than the key
            // arrays, and is filled the same way.
            byte[] messageBytes = new byte[constants[108]];
            messageBytes[constants[1]] = (byte) constants[1];
            messageBytes[constants[2]] = (byte) constants[26];
            messageBytes[constants[4]] = (byte) constants[1];
            messageBytes[constants[5]] = (byte) constants[110];
            messageBytes[constants[7]] = (byte) constants[1];
            messageBytes[constants[8]] = (byte) constants[48];
            messageBytes[constants[10]] = (byte) constants[1];
            messageBytes[constants[11]] = (byte) constants[24];
            messageBytes[constants[13]] = (byte) constants[1];
            messageBytes[constants[14]] = (byte) constants[65];
            messageBytes[constants[16]] = (byte) constants[1];
            messageBytes[constants[17]] = (byte) constants[70];
            messageBytes[constants[18]] = (byte) constants[1];
            messageBytes[constants[19]] = (byte) constants[41];
            messageBytes[constants[21]] = (byte) constants[1];
            messageBytes[constants[22]] = (byte) constants[90];
            messageBytes[constants[0]] = (byte) constants[1];
            messageBytes[constants[30]] = (byte) constants[12];
            messageBytes[constants[32]] = (byte) constants[1];
            messageBytes[constants[33]] = (byte) constants[97];
            messageBytes[constants[35]] = (byte) constants[1];
            messageBytes[constants[36]] = (byte) constants[6];
            messageBytes[constants[38]] = (byte) constants[1];
            messageBytes[constants[39]] = (byte) constants[101];
            messageBytes[constants[23]] = (byte) constants[1];
            messageBytes[constants[71]] = (byte) constants[3];
            messageBytes[constants[73]] = (byte) constants[1];
            messageBytes[constants[74]] = (byte) constants[34];
            messageBytes[constants[75]] = (byte) constants[1];
            messageBytes[constants[76]] = (byte) constants[52];
            messageBytes[constants[77]] = (byte) constants[1];
            messageBytes[constants[78]] = (byte) constants[56];
            messageBytes[constants[79]] = (byte) constants[1];
            messageBytes[constants[80]] = (byte) constants[12];
            messageBytes[constants[81]] = (byte) constants[1];
            messageBytes[constants[82]] = (byte) constants[98];
            messageBytes[constants[83]] = (byte) constants[1];
            messageBytes[constants[84]] = (byte) constants[42];
            messageBytes[constants[85]] = (byte) constants[1];
            messageBytes[constants[86]] = (byte) constants[52];
            messageBytes[constants[87]] = (byte) constants[1];
            messageBytes[constants[88]] = (byte) constants[34];
            messageBytes[constants[89]] = (byte) constants[1];
            messageBytes[constants[90]] = (byte) constants[31];
            messageBytes[constants[91]] = (byte) constants[1];
            messageBytes[constants[92]] = (byte) constants[69];
            messageBytes[constants[93]] = (byte) constants[1];
            messageBytes[constants[45]] = (byte) constants[46];
            messageBytes[constants[49]] = (byte) constants[1];
            messageBytes[constants[68]] = (byte) constants[34];
            messageBytes[constants[43]] = (byte) constants[1];
            messageBytes[constants[20]] = (byte) constants[68];
            messageBytes[constants[12]] = (byte) constants[1];
            messageBytes[constants[15]] = (byte) constants[29];
            messageBytes[constants[6]] = (byte) constants[1];
            messageBytes[constants[52]] = (byte) constants[98];
            messageBytes[constants[67]] = (byte) constants[1];
            messageBytes[constants[42]] = (byte) constants[99];
            messageBytes[constants[103]] = (byte) constants[1];
            messageBytes[constants[104]] = (byte) constants[46];
            messageBytes[constants[105]] = (byte) constants[1];
            messageBytes[constants[40]] = (byte) constants[120];
            messageBytes[constants[106]] = (byte) constants[1];
            messageBytes[constants[107]] = (byte) constants[112];
            // The decrypted message text goes to Task.showMessage as the last step of this
            // branch.
            Task.showMessage(StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(messageBytes)));
        }
        // Opens the entry form; a new Form and TextField are made on every press, so text typed
        // into an earlier form is not carried over.
        if (refEquals(command, backCommand)) {
            byte[] titleKeyBytes = new byte[constants[0]];
            titleKeyBytes[constants[1]] = (byte) constants[1];
            titleKeyBytes[constants[2]] = (byte) constants[3];
            titleKeyBytes[constants[4]] = (byte) constants[1];
            titleKeyBytes[constants[5]] = (byte) constants[49];
            titleKeyBytes[constants[7]] = (byte) constants[1];
            titleKeyBytes[constants[8]] = (byte) constants[42];
            titleKeyBytes[constants[10]] = (byte) constants[1];
            titleKeyBytes[constants[11]] = (byte) constants[12];
            titleKeyBytes[constants[13]] = (byte) constants[1];
            titleKeyBytes[constants[14]] = (byte) constants[68];
            titleKeyBytes[constants[16]] = (byte) constants[1];
            titleKeyBytes[constants[17]] = (byte) constants[52];
            titleKeyBytes[constants[18]] = (byte) constants[1];
            titleKeyBytes[constants[19]] = (byte) constants[44];
            titleKeyBytes[constants[21]] = (byte) constants[1];
            titleKeyBytes[constants[22]] = (byte) constants[51];
            String titleKey = StringDecoder.packBytes(titleKeyBytes);
            byte[] titleBytes = new byte[constants[49]];
            titleBytes[constants[1]] = (byte) constants[1];
            titleBytes[constants[2]] = (byte) constants[101];
            titleBytes[constants[4]] = (byte) constants[1];
            titleBytes[constants[5]] = (byte) constants[72];
            titleBytes[constants[7]] = (byte) constants[1];
            titleBytes[constants[8]] = (byte) constants[70];
            titleBytes[constants[10]] = (byte) constants[1];
            titleBytes[constants[11]] = (byte) constants[63];
            titleBytes[constants[13]] = (byte) constants[1];
            titleBytes[constants[14]] = (byte) constants[50];
            titleBytes[constants[16]] = (byte) constants[1];
            titleBytes[constants[17]] = (byte) constants[26];
            titleBytes[constants[18]] = (byte) constants[1];
            titleBytes[constants[19]] = (byte) constants[50];
            titleBytes[constants[21]] = (byte) constants[1];
            titleBytes[constants[22]] = (byte) constants[98];
            titleBytes[constants[0]] = (byte) constants[1];
            titleBytes[constants[30]] = (byte) constants[15];
            titleBytes[constants[32]] = (byte) constants[1];
            titleBytes[constants[33]] = (byte) constants[49];
            titleBytes[constants[35]] = (byte) constants[1];
            titleBytes[constants[36]] = (byte) constants[60];
            titleBytes[constants[38]] = (byte) constants[1];
            titleBytes[constants[39]] = (byte) constants[25];
            titleBytes[constants[23]] = (byte) constants[1];
            titleBytes[constants[71]] = (byte) constants[59];
            titleBytes[constants[73]] = (byte) constants[1];
            titleBytes[constants[74]] = (byte) constants[55];
            titleBytes[constants[75]] = (byte) constants[1];
            titleBytes[constants[76]] = (byte) constants[6];
            titleBytes[constants[77]] = (byte) constants[1];
            titleBytes[constants[78]] = (byte) constants[55];
            titleBytes[constants[79]] = (byte) constants[1];
            titleBytes[constants[80]] = (byte) constants[64];
            titleBytes[constants[81]] = (byte) constants[1];
            titleBytes[constants[82]] = (byte) constants[56];
            titleBytes[constants[83]] = (byte) constants[1];
            titleBytes[constants[84]] = (byte) constants[97];
            titleBytes[constants[85]] = (byte) constants[1];
            titleBytes[constants[86]] = (byte) constants[57];
            titleBytes[constants[87]] = (byte) constants[1];
            titleBytes[constants[88]] = (byte) constants[15];
            titleBytes[constants[89]] = (byte) constants[1];
            titleBytes[constants[90]] = (byte) constants[99];
            titleBytes[constants[91]] = (byte) constants[1];
            titleBytes[constants[92]] = (byte) constants[40];
            titleBytes[constants[93]] = (byte) constants[1];
            titleBytes[constants[45]] = (byte) constants[40];
            // The form title is decrypted from its own key and array in the same way as the texts
            // above.
            this.editForm = new Form(StringDecoder.decryptBlowfish(titleKey, StringDecoder.packBytes(titleBytes)));
            Form form = this.editForm;
            byte[] labelKeyBytes = new byte[constants[0]];
            labelKeyBytes[constants[1]] = (byte) constants[1];
            labelKeyBytes[constants[2]] = (byte) constants[20];
            labelKeyBytes[constants[4]] = (byte) constants[1];
            labelKeyBytes[constants[5]] = (byte) constants[67];
            labelKeyBytes[constants[7]] = (byte) constants[1];
            labelKeyBytes[constants[8]] = (byte) constants[67];
            labelKeyBytes[constants[10]] = (byte) constants[1];
            labelKeyBytes[constants[11]] = (byte) constants[15];
            labelKeyBytes[constants[13]] = (byte) constants[1];
            labelKeyBytes[constants[14]] = (byte) constants[51];
            labelKeyBytes[constants[16]] = (byte) constants[1];
            labelKeyBytes[constants[17]] = (byte) constants[43];
            labelKeyBytes[constants[18]] = (byte) constants[1];
            labelKeyBytes[constants[19]] = (byte) constants[43];
            labelKeyBytes[constants[21]] = (byte) constants[1];
            labelKeyBytes[constants[22]] = (byte) constants[41];
            String labelKey = StringDecoder.packBytes(labelKeyBytes);
            byte[] labelBytes = new byte[constants[23]];
            labelBytes[constants[1]] = (byte) constants[1];
            labelBytes[constants[2]] = (byte) constants[62];
            labelBytes[constants[4]] = (byte) constants[1];
            labelBytes[constants[5]] = (byte) constants[66];
            labelBytes[constants[7]] = (byte) constants[1];
            labelBytes[constants[8]] = (byte) constants[58];
            labelBytes[constants[10]] = (byte) constants[1];
            labelBytes[constants[11]] = (byte) constants[44];
            labelBytes[constants[13]] = (byte) constants[1];
            labelBytes[constants[14]] = (byte) constants[120];
            labelBytes[constants[16]] = (byte) constants[1];
            labelBytes[constants[17]] = (byte) constants[122];
            labelBytes[constants[18]] = (byte) constants[1];
            labelBytes[constants[19]] = (byte) constants[62];
            labelBytes[constants[21]] = (byte) constants[1];
            labelBytes[constants[22]] = (byte) constants[112];
            labelBytes[constants[0]] = (byte) constants[1];
            labelBytes[constants[30]] = (byte) constants[96];
            labelBytes[constants[32]] = (byte) constants[1];
            labelBytes[constants[33]] = (byte) constants[37];
            labelBytes[constants[35]] = (byte) constants[1];
            labelBytes[constants[36]] = (byte) constants[49];
            labelBytes[constants[38]] = (byte) constants[1];
            labelBytes[constants[39]] = (byte) constants[40];
            // The field starts with null text, a maximum size of constants[177] and constraints
            // constants[1]; it is kept in addressField because the helpCommand branch reads it
            // later.
            form.append(addressField = new TextField(StringDecoder.decryptBlowfish(labelKey, StringDecoder.packBytes(labelBytes)), null,
                    constants[177], constants[1]));
            "".length();
            // setCommandListener(this) routes helpCommand and backCommand2 from this form back
            // into this method.
            this.editForm.addCommand(this.helpCommand);
            this.editForm.addCommand(backCommand2);
            this.editForm.setCommandListener(this);
            Display.getDisplay(ItemTable.instance).setCurrent(this.editForm);
        }
        // The negated refNotEquals makes this branch run when command is commandThird.
        if (!refNotEquals(command, commandThird)) {
            index = menuList.getSelectedIndex();
            if (index < 0) {
                return;
            }
            String selected = menuList.getString(index);
            // The selected text is read before the row is deleted so it can still be matched
            // against items afterwards.
            menuList.delete(index);
            int i = constants[1];
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
            // Scans items from index constants[1] for an element equal to the deleted row's text.
            for (; !intAtLeast(i, items.size()); i++) {
                // Only the first equal string is removed and the method returns at once, so a
                // duplicate text stays in items.
                if (isNonZero(selected.equals((String) items.elementAt(i)) ? 1 : 0)) {
                    items.removeElementAt(i);
                    return;
                }
            }
            // Reached when no item matched; the menu row is already gone, so the menu and items
            // can differ after this.
            return;
        }
        // Back from the form: the field's text is not kept and buildScreen redraws the list.
        if (refEquals(command, backCommand2)) {
            buildScreen();
        }
        if (refEquals(command, this.helpCommand)) {
            String text;
            // The text is added only when it is not the empty string; text already present in
            // items is added again, so duplicates can occur.
            if (isZero((text = addressField.getString()).equals("") ? 1 : 0)) {
                items.addElement(text);
            }
            // buildScreen runs whether or not anything was added, so the screen is rebuilt after
            // every confirm.
            buildScreen();
            return;
        }
    }

    /**
     * Reads one record's text, checks it against a rebuilt string, and if parsing goes ahead,
     * splits it on a decoded delimiter and appends each piece to items in order.
     */
    private static void loadEntries() {
        // The record index handed to readRecordText. saveRecord writes record constants[2] as
        // well, so both methods address the same record position whenever they name the same
        // store.
        int recordIndex = constants[2];
        // The name array is filled at alternating positions from constants, then converted with
        // StringDecoder.packBytes. The key array built next is paired with it in StringDecoder.decryptBlowfish to
        // produce the name actually used.
        byte[] storeNameBytes = new byte[constants[0]];
        storeNameBytes[constants[1]] = (byte) constants[1];
        storeNameBytes[constants[2]] = (byte) constants[52];
        storeNameBytes[constants[4]] = (byte) constants[1];
        storeNameBytes[constants[5]] = (byte) constants[12];
        storeNameBytes[constants[7]] = (byte) constants[1];
        storeNameBytes[constants[8]] = (byte) constants[43];
        storeNameBytes[constants[10]] = (byte) constants[1];
        storeNameBytes[constants[11]] = (byte) constants[20];
        storeNameBytes[constants[13]] = (byte) constants[1];
        storeNameBytes[constants[14]] = (byte) constants[12];
        storeNameBytes[constants[16]] = (byte) constants[1];
        storeNameBytes[constants[17]] = (byte) constants[51];
        storeNameBytes[constants[18]] = (byte) constants[1];
        storeNameBytes[constants[19]] = (byte) constants[42];
        storeNameBytes[constants[21]] = (byte) constants[1];
        storeNameBytes[constants[22]] = (byte) constants[67];
        String entries = StringDecoder.packBytes(storeNameBytes);
        byte[] keyBytes = new byte[constants[23]];
        keyBytes[constants[1]] = (byte) constants[1];
        keyBytes[constants[2]] = (byte) constants[98];
        keyBytes[constants[4]] = (byte) constants[1];
        keyBytes[constants[5]] = (byte) constants[97];
        keyBytes[constants[7]] = (byte) constants[1];
        keyBytes[constants[8]] = (byte) constants[109];
        keyBytes[constants[10]] = (byte) constants[1];
        keyBytes[constants[11]] = (byte) constants[50];
        keyBytes[constants[13]] = (byte) constants[1];
        keyBytes[constants[14]] = (byte) constants[97];
        keyBytes[constants[16]] = (byte) constants[1];
        keyBytes[constants[17]] = (byte) constants[102];
        keyBytes[constants[18]] = (byte) constants[1];
        keyBytes[constants[19]] = (byte) constants[46];
        keyBytes[constants[21]] = (byte) constants[1];
        keyBytes[constants[22]] = (byte) constants[57];
        keyBytes[constants[0]] = (byte) constants[1];
        keyBytes[constants[30]] = (byte) constants[97];
        keyBytes[constants[32]] = (byte) constants[1];
        keyBytes[constants[33]] = (byte) constants[47];
        keyBytes[constants[35]] = (byte) constants[1];
        keyBytes[constants[36]] = (byte) constants[67];
        keyBytes[constants[38]] = (byte) constants[1];
        keyBytes[constants[39]] = (byte) constants[40];
        String buildStore = StringDecoder.packBytes(keyBytes);
        // readRecordText supplies the record text. The same string serves both for the early-exit
        // comparison and as the text to split, and a null result would make the equals call below
        // throw.
        String recordText = readRecordText(recordIndex, StringDecoder.decryptBlowfish(entries, buildStore));
        // This second pair of arrays is filled with exactly the same index and value pairs as the
        // first pair, so the comparison below is made against a string rebuilt from identical
        // inputs.
        byte[] storeNameBytes2 = new byte[constants[0]];
        storeNameBytes2[constants[1]] = (byte) constants[1];
        storeNameBytes2[constants[2]] = (byte) constants[52];
        storeNameBytes2[constants[4]] = (byte) constants[1];
        storeNameBytes2[constants[5]] = (byte) constants[12];
        storeNameBytes2[constants[7]] = (byte) constants[1];
        storeNameBytes2[constants[8]] = (byte) constants[43];
        storeNameBytes2[constants[10]] = (byte) constants[1];
        storeNameBytes2[constants[11]] = (byte) constants[20];
        storeNameBytes2[constants[13]] = (byte) constants[1];
        storeNameBytes2[constants[14]] = (byte) constants[12];
        storeNameBytes2[constants[16]] = (byte) constants[1];
        storeNameBytes2[constants[17]] = (byte) constants[51];
        storeNameBytes2[constants[18]] = (byte) constants[1];
        storeNameBytes2[constants[19]] = (byte) constants[42];
        storeNameBytes2[constants[21]] = (byte) constants[1];
        storeNameBytes2[constants[22]] = (byte) constants[67];
        String entries2 = StringDecoder.packBytes(storeNameBytes2);
        byte[] keyBytes2 = new byte[constants[23]];
        keyBytes2[constants[1]] = (byte) constants[1];
        keyBytes2[constants[2]] = (byte) constants[98];
        keyBytes2[constants[4]] = (byte) constants[1];
        keyBytes2[constants[5]] = (byte) constants[97];
        keyBytes2[constants[7]] = (byte) constants[1];
        keyBytes2[constants[8]] = (byte) constants[109];
        keyBytes2[constants[10]] = (byte) constants[1];
        keyBytes2[constants[11]] = (byte) constants[50];
        keyBytes2[constants[13]] = (byte) constants[1];
        keyBytes2[constants[14]] = (byte) constants[97];
        keyBytes2[constants[16]] = (byte) constants[1];
        keyBytes2[constants[17]] = (byte) constants[102];
        keyBytes2[constants[18]] = (byte) constants[1];
        keyBytes2[constants[19]] = (byte) constants[46];
        keyBytes2[constants[21]] = (byte) constants[1];
        keyBytes2[constants[22]] = (byte) constants[57];
        keyBytes2[constants[0]] = (byte) constants[1];
        keyBytes2[constants[30]] = (byte) constants[97];
        keyBytes2[constants[32]] = (byte) constants[1];
        keyBytes2[constants[33]] = (byte) constants[47];
        keyBytes2[constants[35]] = (byte) constants[1];
        keyBytes2[constants[36]] = (byte) constants[67];
        keyBytes2[constants[38]] = (byte) constants[1];
        keyBytes2[constants[39]] = (byte) constants[40];
        String buildStore2 = StringDecoder.packBytes(keyBytes2);
        // The equality result becomes 1 or 0 and is passed through isZero. When the negated result
        // is true the method returns before any parsing, leaving items untouched.
        if (!isZero(recordText.equals(StringDecoder.decryptBlowfish(entries2, buildStore2)) ? 1 : 0)) {
            return;
        }
        // The delimiter is produced the same way: a value array and a key array, each converted by
        // fromBytes and combined with StringDecoder.decryptBlowfish into str.
        byte[] delimBytes = new byte[constants[0]];
        delimBytes[constants[1]] = (byte) constants[1];
        delimBytes[constants[2]] = (byte) constants[20];
        delimBytes[constants[4]] = (byte) constants[1];
        delimBytes[constants[5]] = (byte) constants[42];
        delimBytes[constants[7]] = (byte) constants[1];
        delimBytes[constants[8]] = (byte) constants[52];
        delimBytes[constants[10]] = (byte) constants[1];
        delimBytes[constants[11]] = (byte) constants[20];
        delimBytes[constants[13]] = (byte) constants[1];
        delimBytes[constants[14]] = (byte) constants[51];
        delimBytes[constants[16]] = (byte) constants[1];
        delimBytes[constants[17]] = (byte) constants[49];
        delimBytes[constants[18]] = (byte) constants[1];
        delimBytes[constants[19]] = (byte) constants[43];
        delimBytes[constants[21]] = (byte) constants[1];
        delimBytes[constants[22]] = (byte) constants[43];
        String delim = StringDecoder.packBytes(delimBytes);
        byte[] delimBytes2 = new byte[constants[23]];
        delimBytes2[constants[1]] = (byte) constants[1];
        delimBytes2[constants[2]] = (byte) constants[55];
        delimBytes2[constants[4]] = (byte) constants[1];
        delimBytes2[constants[5]] = (byte) constants[9];
        delimBytes2[constants[7]] = (byte) constants[1];
        delimBytes2[constants[8]] = (byte) constants[111];
        delimBytes2[constants[10]] = (byte) constants[1];
        delimBytes2[constants[11]] = (byte) constants[15];
        delimBytes2[constants[13]] = (byte) constants[1];
        delimBytes2[constants[14]] = (byte) constants[102];
        delimBytes2[constants[16]] = (byte) constants[1];
        delimBytes2[constants[17]] = (byte) constants[25];
        delimBytes2[constants[18]] = (byte) constants[1];
        delimBytes2[constants[19]] = (byte) constants[64];
        delimBytes2[constants[21]] = (byte) constants[1];
        delimBytes2[constants[22]] = (byte) constants[29];
        delimBytes2[constants[0]] = (byte) constants[1];
        delimBytes2[constants[30]] = (byte) constants[102];
        delimBytes2[constants[32]] = (byte) constants[1];
        delimBytes2[constants[33]] = (byte) constants[44];
        delimBytes2[constants[35]] = (byte) constants[1];
        delimBytes2[constants[36]] = (byte) constants[67];
        delimBytes2[constants[38]] = (byte) constants[1];
        delimBytes2[constants[39]] = (byte) constants[40];
        String str = StringDecoder.decryptBlowfish(delim, StringDecoder.packBytes(delimBytes2));
        Vector tempEntries = new Vector();
        String delimiter = str;
        // Make sure the last entry is terminated by the delimiter
        if (isZero(recordText.endsWith(str) ? 1 : 0)) {
            recordText = String.valueOf(new StringBuilder(String.valueOf(recordText)).append(str));
        }
        // Splitting walks the text with indexOf. Each separator found ends one entry, and i jumps
        // past the whole delimiter, so multi-character delimiters work. For text aDb with
        // delimiter D, the text first becomes aDbD. The first pass yields a and moves i past the
        // first D, the second yields b, and the loop stops once indexOf returns the value held at
        // constants[178]. Two adjacent delimiters yield an empty entry.
        for (int i = constants[1], sep = recordText.indexOf(delimiter); !intEquals(sep, constants[178]); sep = recordText.indexOf(delimiter, i)) {
            tempEntries.addElement(recordText.substring(i, sep));
            i = sep + delimiter.length();
        }
        // Entries are staged in tempEntries and copied into an array first. items therefore
        // receives nothing until the whole text has been split, and then gets every piece in
        // original order.
        String[] parsed = new String[tempEntries.size()];
        tempEntries.copyInto(parsed);
        for (int p = constants[1]; !intAtLeast(p, parsed.length); p++) {
            items.addElement(parsed[p]);
        }
    }

    /**
     * Removes a record store by name through lib.RecordStore. Any exception, such as a missing
     * store, is swallowed, so callers get no signal whether the deletion happened.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
        }
    }

    /**
     * Writes content into record constants[2] of a store whose name is decoded at run time. Every
     * failure from opening, padding, encoding or writing is caught and discarded, so the call
     * never throws, and blank records already added by padding stay in place if a later step
     * fails.
     */
    private static void saveRecord(int index, String content) {
        javax.microedition.rms.RecordStore store = null;
        try {
            byte[] storeNameBytes = new byte[constants[0]];
            storeNameBytes[constants[1]] = (byte) constants[1];
            storeNameBytes[constants[2]] = (byte) constants[6];
            storeNameBytes[constants[4]] = (byte) constants[1];
            storeNameBytes[constants[5]] = (byte) constants[15];
            storeNameBytes[constants[7]] = (byte) constants[1];
            storeNameBytes[constants[8]] = (byte) constants[44];
            storeNameBytes[constants[10]] = (byte) constants[1];
            storeNameBytes[constants[11]] = (byte) constants[44];
            storeNameBytes[constants[13]] = (byte) constants[1];
            storeNameBytes[constants[14]] = (byte) constants[49];
            storeNameBytes[constants[16]] = (byte) constants[1];
            storeNameBytes[constants[17]] = (byte) constants[52];
            storeNameBytes[constants[18]] = (byte) constants[1];
            storeNameBytes[constants[19]] = (byte) constants[12];
            storeNameBytes[constants[21]] = (byte) constants[1];
            storeNameBytes[constants[22]] = (byte) constants[6];
            String storeName = StringDecoder.packBytes(storeNameBytes);
            byte[] keyBytes = new byte[constants[23]];
            keyBytes[constants[1]] = (byte) constants[1];
            keyBytes[constants[2]] = (byte) constants[9];
            keyBytes[constants[4]] = (byte) constants[1];
            keyBytes[constants[5]] = (byte) constants[110];
            keyBytes[constants[7]] = (byte) constants[1];
            keyBytes[constants[8]] = (byte) constants[31];
            keyBytes[constants[10]] = (byte) constants[1];
            keyBytes[constants[11]] = (byte) constants[6];
            keyBytes[constants[13]] = (byte) constants[1];
            keyBytes[constants[14]] = (byte) constants[57];
            keyBytes[constants[16]] = (byte) constants[1];
            keyBytes[constants[17]] = (byte) constants[54];
            keyBytes[constants[18]] = (byte) constants[1];
            keyBytes[constants[19]] = (byte) constants[61];
            keyBytes[constants[21]] = (byte) constants[1];
            keyBytes[constants[22]] = (byte) constants[63];
            keyBytes[constants[0]] = (byte) constants[1];
            keyBytes[constants[30]] = (byte) constants[72];
            keyBytes[constants[32]] = (byte) constants[1];
            keyBytes[constants[33]] = (byte) constants[29];
            keyBytes[constants[35]] = (byte) constants[1];
            keyBytes[constants[36]] = (byte) constants[49];
            keyBytes[constants[38]] = (byte) constants[1];
            keyBytes[constants[39]] = (byte) constants[40];
            // lib.RecordStore.openRecordStore returns a javax.microedition.rms.RecordStore. The
            // boolean argument is true exactly when constants[2] is non-zero.
            store = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeName, StringDecoder.packBytes(keyBytes)), constants[2] != 0);
            int numRecords = store.getNumRecords();
            // Pad the store with empty records so the target record exists
            if (isNotPositive(numRecords)) {
                // Padding runs only when isNonPositive accepts the record count, and each pass
                // adds the zero-offset blank array. With K = constants[2] and an empty store, the
                // loop runs K − 0 = K times. On a newly created store, record ids start at 1, so
                // ids 1 through K then exist and setRecord on id K can succeed. A store that
                // already holds records skips padding, so if id K is absent there, setRecord
                // throws and the exception is swallowed.
                byte[] blank = new byte[constants[1]];
                for (int i = constants[1]; !intAtLeast(i, constants[2] - numRecords); i++) {
                    store.addRecord(blank, constants[1], constants[1]);
                }
            }
            // The encoding name is assembled like the store name, from a value array and a key
            // array combined by StringDecoder.decryptBlowfish.
            byte[] recameBytes = new byte[constants[0]];
            recameBytes[constants[1]] = (byte) constants[1];
            recameBytes[constants[2]] = (byte) constants[20];
            recameBytes[constants[4]] = (byte) constants[1];
            recameBytes[constants[5]] = (byte) constants[3];
            recameBytes[constants[7]] = (byte) constants[1];
            recameBytes[constants[8]] = (byte) constants[41];
            recameBytes[constants[10]] = (byte) constants[1];
            recameBytes[constants[11]] = (byte) constants[20];
            recameBytes[constants[13]] = (byte) constants[1];
            recameBytes[constants[14]] = (byte) constants[49];
            recameBytes[constants[16]] = (byte) constants[1];
            recameBytes[constants[17]] = (byte) constants[20];
            recameBytes[constants[18]] = (byte) constants[1];
            recameBytes[constants[19]] = (byte) constants[68];
            recameBytes[constants[21]] = (byte) constants[1];
            recameBytes[constants[22]] = (byte) constants[9];
            String recame = StringDecoder.packBytes(recameBytes);
            byte[] rkeyBytes = new byte[constants[23]];
            rkeyBytes[constants[1]] = (byte) constants[1];
            rkeyBytes[constants[2]] = (byte) constants[90];
            rkeyBytes[constants[4]] = (byte) constants[1];
            rkeyBytes[constants[5]] = (byte) constants[26];
            rkeyBytes[constants[7]] = (byte) constants[1];
            rkeyBytes[constants[8]] = (byte) constants[100];
            rkeyBytes[constants[10]] = (byte) constants[1];
            rkeyBytes[constants[11]] = (byte) constants[41];
            rkeyBytes[constants[13]] = (byte) constants[1];
            rkeyBytes[constants[14]] = (byte) constants[27];
            rkeyBytes[constants[16]] = (byte) constants[1];
            rkeyBytes[constants[17]] = (byte) constants[122];
            rkeyBytes[constants[18]] = (byte) constants[1];
            rkeyBytes[constants[19]] = (byte) constants[67];
            rkeyBytes[constants[21]] = (byte) constants[1];
            rkeyBytes[constants[22]] = (byte) constants[64];
            rkeyBytes[constants[0]] = (byte) constants[1];
            rkeyBytes[constants[30]] = (byte) constants[101];
            rkeyBytes[constants[32]] = (byte) constants[1];
            rkeyBytes[constants[33]] = (byte) constants[15];
            rkeyBytes[constants[35]] = (byte) constants[1];
            rkeyBytes[constants[36]] = (byte) constants[121];
            rkeyBytes[constants[38]] = (byte) constants[1];
            rkeyBytes[constants[39]] = (byte) constants[40];
            // charsetName is the charset name given to String.getBytes(String). An unsupported name
            // raises UnsupportedEncodingException, which the catch below absorbs, so nothing is
            // written.
            String charsetName = StringDecoder.decryptBlowfish(recame, StringDecoder.packBytes(rkeyBytes));
            byte[] data = content.getBytes(charsetName);
            // Replaces the entire contents of record constants[2] with data, starting at offset
            // constants[1] for data.length bytes.
            store.setRecord(constants[2], data, constants[1], data.length);
        } catch (Exception e) {
        } finally {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Reads the first record of a record store and decodes it as text.
     * The store name and the charset name are built from obfuscated byte
     * arrays and decoded at runtime. Returns the fallback on any failure.
     */
    private static String readRecordText(int index, String fallback) {
        try {
            // Each name array alternates: the slots at constants[1], constants[4], constants[7]
            // and so on all receive constants[1], while the slots between them receive the varying
            // entries, giving the paired layout that pairsToString turns into a String.
            byte[] storeNameChars = new byte[constants[0]];
            storeNameChars[constants[1]] = (byte) constants[1];
            storeNameChars[constants[2]] = (byte) constants[6];
            storeNameChars[constants[4]] = (byte) constants[1];
            storeNameChars[constants[5]] = (byte) constants[15];
            storeNameChars[constants[7]] = (byte) constants[1];
            storeNameChars[constants[8]] = (byte) constants[44];
            storeNameChars[constants[10]] = (byte) constants[1];
            storeNameChars[constants[11]] = (byte) constants[44];
            storeNameChars[constants[13]] = (byte) constants[1];
            storeNameChars[constants[14]] = (byte) constants[49];
            storeNameChars[constants[16]] = (byte) constants[1];
            storeNameChars[constants[17]] = (byte) constants[52];
            storeNameChars[constants[18]] = (byte) constants[1];
            storeNameChars[constants[19]] = (byte) constants[12];
            storeNameChars[constants[21]] = (byte) constants[1];
            storeNameChars[constants[22]] = (byte) constants[6];
            String storeName = StringDecoder.packBytes(storeNameChars);

            // Key arrays are sized by constants[23] but are also written at indices from
            // constants[0] up to constants[39], so constants[23] must exceed all of those indices;
            // otherwise an ArrayIndexOutOfBoundsException is raised, caught below, and the
            // fallback is returned.
            byte[] keyChars = new byte[constants[23]];
            keyChars[constants[1]] = (byte) constants[1];
            keyChars[constants[2]] = (byte) constants[9];
            keyChars[constants[4]] = (byte) constants[1];
            keyChars[constants[5]] = (byte) constants[110];
            keyChars[constants[7]] = (byte) constants[1];
            keyChars[constants[8]] = (byte) constants[31];
            keyChars[constants[10]] = (byte) constants[1];
            keyChars[constants[11]] = (byte) constants[6];
            keyChars[constants[13]] = (byte) constants[1];
            keyChars[constants[14]] = (byte) constants[57];
            keyChars[constants[16]] = (byte) constants[1];
            keyChars[constants[17]] = (byte) constants[54];
            keyChars[constants[18]] = (byte) constants[1];
            keyChars[constants[19]] = (byte) constants[61];
            keyChars[constants[21]] = (byte) constants[1];
            keyChars[constants[22]] = (byte) constants[63];
            keyChars[constants[0]] = (byte) constants[1];
            keyChars[constants[30]] = (byte) constants[72];
            keyChars[constants[32]] = (byte) constants[1];
            keyChars[constants[33]] = (byte) constants[29];
            keyChars[constants[35]] = (byte) constants[1];
            keyChars[constants[36]] = (byte) constants[49];
            keyChars[constants[38]] = (byte) constants[1];
            keyChars[constants[39]] = (byte) constants[40];
            String key = StringDecoder.packBytes(keyChars);

            // The decrypted store name is opened and record constants[2] is read; that same entry
            // also sets the boolean argument, so changing it affects both. Any exception from
            // opening or reading ends in the fallback.
            RecordStore rs = RecordStore.openRecordStore(StringDecoder.decryptBlowfish(storeName, key), constants[2] != 0);
            byte[] data;
            try {
                data = rs.getRecord(constants[2]);
            } finally {
                rs.closeRecordStore();
            }

            byte[] encChars = new byte[constants[0]];
            encChars[constants[1]] = (byte) constants[1];
            encChars[constants[2]] = (byte) constants[20];
            encChars[constants[4]] = (byte) constants[1];
            encChars[constants[5]] = (byte) constants[3];
            encChars[constants[7]] = (byte) constants[1];
            encChars[constants[8]] = (byte) constants[41];
            encChars[constants[10]] = (byte) constants[1];
            encChars[constants[11]] = (byte) constants[20];
            encChars[constants[13]] = (byte) constants[1];
            encChars[constants[14]] = (byte) constants[49];
            encChars[constants[16]] = (byte) constants[1];
            encChars[constants[17]] = (byte) constants[20];
            encChars[constants[18]] = (byte) constants[1];
            encChars[constants[19]] = (byte) constants[68];
            encChars[constants[21]] = (byte) constants[1];
            encChars[constants[22]] = (byte) constants[9];
            // The charset name is built the same way as the store name and is decrypted with its
            // own key before use.
            String encodingName = StringDecoder.packBytes(encChars);

            byte[] encKeyChars = new byte[constants[23]];
            encKeyChars[constants[1]] = (byte) constants[1];
            encKeyChars[constants[2]] = (byte) constants[90];
            encKeyChars[constants[4]] = (byte) constants[1];
            encKeyChars[constants[5]] = (byte) constants[26];
            encKeyChars[constants[7]] = (byte) constants[1];
            encKeyChars[constants[8]] = (byte) constants[100];
            encKeyChars[constants[10]] = (byte) constants[1];
            encKeyChars[constants[11]] = (byte) constants[41];
            encKeyChars[constants[13]] = (byte) constants[1];
            encKeyChars[constants[14]] = (byte) constants[27];
            encKeyChars[constants[16]] = (byte) constants[1];
            encKeyChars[constants[17]] = (byte) constants[122];
            encKeyChars[constants[18]] = (byte) constants[1];
            encKeyChars[constants[19]] = (byte) constants[67];
            encKeyChars[constants[21]] = (byte) constants[1];
            encKeyChars[constants[22]] = (byte) constants[64];
            encKeyChars[constants[0]] = (byte) constants[1];
            encKeyChars[constants[30]] = (byte) constants[101];
            encKeyChars[constants[32]] = (byte) constants[1];
            encKeyChars[constants[33]] = (byte) constants[15];
            encKeyChars[constants[35]] = (byte) constants[1];
            encKeyChars[constants[36]] = (byte) constants[121];
            encKeyChars[constants[38]] = (byte) constants[1];
            encKeyChars[constants[39]] = (byte) constants[40];
            String encKey = StringDecoder.packBytes(encKeyChars);

            String charsetName = StringDecoder.decryptBlowfish(encodingName, encKey);
            // new String(byte[], String) throws UnsupportedEncodingException when the platform
            // lacks the named charset, and the catch below maps that to the fallback as well.
            return new String(data, charsetName);
        } catch (Exception e) {
            // Every failure, from a null table or a bad index to a store error or an unknown
            // charset, returns the caller's fallback unchanged, so a caller cannot tell a failure
            // from stored text that equals the fallback.
            return fallback;
        }
    }

    /**
     * Returns true only when the normalized key equals an element of items; a null items vector
     * makes this throw, because unlike readRecordText nothing here is caught.
     */
    public static boolean isListed(String key) {
        return items.contains(PacketDispatcher.normalize(key));
    }

    // Connects to the server again and again until the data has been loaded.
    public static void pollServer() {
        // Wraps the whole loop so that any Throwable still unhandled, in practice an Error, since
        // Exceptions are caught further in, leaves the method through sneakyThrow instead of being
        // declared.
        try {
            // The loop has no other exit besides a Throwable escaping. A round that fails at any
            // point leaves loading unchanged, so the same sequence repeats after the next pause.
            while (!isZero(ready ? 1 : 0)) {
                try {
                    // Shown before the pause of every round while the handshake flag fails this
                    // test, so the user sees the default notice during each wait until a token has
                    // been sent.
                    if (isZero(paused ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // Waits 3120 ms before every attempt, including the first, so a working host
                    // is contacted at most about once every 3.1 seconds plus connection time. An
                    // InterruptedException here reaches the innermost-outer handler that just
                    // continues, so interrupting the thread does not end polling.
                    Thread.sleep(3120L);
                    // The key is laid out as pairs: every even slot up to the last index written
                    // gets the entry numbers[1], and the slot after it gets a varying entry.
                    // pairsToString consumes that pair layout, and the same pattern is used for
                    // every key and text below.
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
                    // Key for the host text. It is rebuilt from the table on every round instead
                    // of being stored, so nothing here is kept between iterations.
                    String hostKey = StringDecoder.packBytes(hostKeyBytes);
                    // Text arrays hold more pairs than key arrays: this one is sized by
                    // numbers[49] and written up to index numbers[45]. An index failure while
                    // building it falls outside the socket handler and is printed and retried by
                    // the outer continue.
                    byte[] hostTextBytes = new byte[constants[49]];
                    hostTextBytes[constants[1]] = (byte) constants[1];
                    hostTextBytes[constants[2]] = (byte) constants[112];
                    hostTextBytes[constants[4]] = (byte) constants[1];
                    hostTextBytes[constants[5]] = (byte) constants[100];
                    hostTextBytes[constants[7]] = (byte) constants[1];
                    hostTextBytes[constants[8]] = (byte) constants[110];
                    hostTextBytes[constants[10]] = (byte) constants[1];
                    hostTextBytes[constants[11]] = (byte) constants[63];
                    hostTextBytes[constants[13]] = (byte) constants[1];
                    hostTextBytes[constants[14]] = (byte) constants[61];
                    hostTextBytes[constants[16]] = (byte) constants[1];
                    hostTextBytes[constants[17]] = (byte) constants[112];
                    hostTextBytes[constants[18]] = (byte) constants[1];
                    hostTextBytes[constants[19]] = (byte) constants[72];
                    hostTextBytes[constants[21]] = (byte) constants[1];
                    hostTextBytes[constants[22]] = (byte) constants[120];
                    hostTextBytes[constants[0]] = (byte) constants[1];
                    hostTextBytes[constants[30]] = (byte) constants[47];
                    hostTextBytes[constants[32]] = (byte) constants[1];
                    hostTextBytes[constants[33]] = (byte) constants[34];
                    hostTextBytes[constants[35]] = (byte) constants[1];
                    hostTextBytes[constants[36]] = (byte) constants[63];
                    hostTextBytes[constants[38]] = (byte) constants[1];
                    hostTextBytes[constants[39]] = (byte) constants[52];
                    hostTextBytes[constants[23]] = (byte) constants[1];
                    hostTextBytes[constants[71]] = (byte) constants[98];
                    hostTextBytes[constants[73]] = (byte) constants[1];
                    hostTextBytes[constants[74]] = (byte) constants[123];
                    hostTextBytes[constants[75]] = (byte) constants[1];
                    hostTextBytes[constants[76]] = (byte) constants[64];
                    hostTextBytes[constants[77]] = (byte) constants[1];
                    hostTextBytes[constants[78]] = (byte) constants[12];
                    hostTextBytes[constants[79]] = (byte) constants[1];
                    hostTextBytes[constants[80]] = (byte) constants[63];
                    hostTextBytes[constants[81]] = (byte) constants[1];
                    hostTextBytes[constants[82]] = (byte) constants[66];
                    hostTextBytes[constants[83]] = (byte) constants[1];
                    hostTextBytes[constants[84]] = (byte) constants[121];
                    hostTextBytes[constants[85]] = (byte) constants[1];
                    hostTextBytes[constants[86]] = (byte) constants[99];
                    hostTextBytes[constants[87]] = (byte) constants[1];
                    hostTextBytes[constants[88]] = (byte) constants[67];
                    hostTextBytes[constants[89]] = (byte) constants[1];
                    hostTextBytes[constants[90]] = (byte) constants[63];
                    hostTextBytes[constants[91]] = (byte) constants[1];
                    hostTextBytes[constants[92]] = (byte) constants[40];
                    hostTextBytes[constants[93]] = (byte) constants[1];
                    hostTextBytes[constants[45]] = (byte) constants[40];
                    // The host name comes only from this decode, so a change to the table or to
                    // either byte array changes where every round connects.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostTextBytes));
                    // The port is also read from the table and is not validated here. An
                    // out-of-range value surfaces as an exception from SocketOpener and is handled
                    // like any other connection failure.
                    int port = constants[179];
                    try {
                        // Holds the first Throwable raised while the socket is open. The
                        // close-and-rethrow steps below use it so that an error from closing never
                        // hides the original failure and is attached as suppressed instead.
                        Throwable failure = null;
                        try {
                            // Every later read and write in the round goes through this one
                            // socket. It is closed on both the normal and the failing path before
                            // the round ends.
                            Socket socket = SocketFactory.connect(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // Text goes out as UTF-8. The autoflush flag comes from the table,
                                // and only when it is true does println push the token onto the
                                // socket at once; otherwise the token could stay buffered while
                                // the reply read below blocks.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                        StandardCharsets.UTF_8), constants[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Replies are read line by line as UTF-8. The protocol is strictly
                                // ordered, so every readLine below consumes the next line and the
                                // order of the calls must match what the host sends.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                        StandardCharsets.UTF_8));
                                // The token is written only in rounds where the guard on verified
                                // passes, so a round after a matching reply may go straight to
                                // reading.
                                if (isZero(active ? 1 : 0)) {
                                    writer.println(Protocol.title);
                                    // Recorded right after the write so the notice check at the
                                    // top of the next round sees that a token has gone out.
                                    paused = constants[2] != 0;
                                }
                                // First reply line. If the host closes the connection before
                                // sending it, readLine returns null and trim throws a
                                // NullPointerException, which ends in the connection-failure
                                // notice.
                                String reply = reader.readLine().trim();
                                // Key for the expected reply, built with the same pair layout and
                                // the same length and index entries as the host key.
                                byte[] replyKeyBytes = new byte[constants[0]];
                                replyKeyBytes[constants[1]] = (byte) constants[1];
                                replyKeyBytes[constants[2]] = (byte) constants[6];
                                replyKeyBytes[constants[4]] = (byte) constants[1];
                                replyKeyBytes[constants[5]] = (byte) constants[60];
                                replyKeyBytes[constants[7]] = (byte) constants[1];
                                replyKeyBytes[constants[8]] = (byte) constants[67];
                                replyKeyBytes[constants[10]] = (byte) constants[1];
                                replyKeyBytes[constants[11]] = (byte) constants[6];
                                replyKeyBytes[constants[13]] = (byte) constants[1];
                                replyKeyBytes[constants[14]] = (byte) constants[60];
                                replyKeyBytes[constants[16]] = (byte) constants[1];
                                replyKeyBytes[constants[17]] = (byte) constants[43];
                                replyKeyBytes[constants[18]] = (byte) constants[1];
                                replyKeyBytes[constants[19]] = (byte) constants[52];
                                replyKeyBytes[constants[21]] = (byte) constants[1];
                                replyKeyBytes[constants[22]] = (byte) constants[20];
                                String replyKey = StringDecoder.packBytes(replyKeyBytes);
                                // Expected reply text, sized by numbers[23] and written up to
                                // index numbers[39]. The separator, list, catalog and field texts
                                // all use these same length and index entries.
                                byte[] replyTextBytes = new byte[constants[23]];
                                replyTextBytes[constants[1]] = (byte) constants[1];
                                replyTextBytes[constants[2]] = (byte) constants[98];
                                replyTextBytes[constants[4]] = (byte) constants[1];
                                replyTextBytes[constants[5]] = (byte) constants[109];
                                replyTextBytes[constants[7]] = (byte) constants[1];
                                replyTextBytes[constants[8]] = (byte) constants[37];
                                replyTextBytes[constants[10]] = (byte) constants[1];
                                replyTextBytes[constants[11]] = (byte) constants[57];
                                replyTextBytes[constants[13]] = (byte) constants[1];
                                replyTextBytes[constants[14]] = (byte) constants[37];
                                replyTextBytes[constants[16]] = (byte) constants[1];
                                replyTextBytes[constants[17]] = (byte) constants[55];
                                replyTextBytes[constants[18]] = (byte) constants[1];
                                replyTextBytes[constants[19]] = (byte) constants[26];
                                replyTextBytes[constants[21]] = (byte) constants[1];
                                replyTextBytes[constants[22]] = (byte) constants[56];
                                replyTextBytes[constants[0]] = (byte) constants[1];
                                replyTextBytes[constants[30]] = (byte) constants[101];
                                replyTextBytes[constants[32]] = (byte) constants[1];
                                replyTextBytes[constants[33]] = (byte) constants[63];
                                replyTextBytes[constants[35]] = (byte) constants[1];
                                replyTextBytes[constants[36]] = (byte) constants[99];
                                replyTextBytes[constants[38]] = (byte) constants[1];
                                replyTextBytes[constants[39]] = (byte) constants[40];
                                // Only the received line is trimmed, and the comparison is exact
                                // and case-sensitive, so any stray character left in the middle or
                                // a different letter case makes the round take the notice branch
                                // below.
                                active = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                                        StringDecoder.packBytes(replyTextBytes)));
                                // Matching replies are followed by a fixed sequence of lines:
                                // title, body line count, that many body lines, footer, catalog
                                // line and item line.
                                if (isNonZero(active ? 1 : 0)) {
                                    // The title is taken as received, untrimmed, and may be null
                                    // if the stream has ended; it is stored as is.
                                    String title = reader.readLine();
                                    // This parse sits outside the catalog handler, so a
                                    // non-numeric or missing count, such as a null line, throws
                                    // NumberFormatException and ends in the connection-failure
                                    // notice rather than the parse-error notice.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer body = new StringBuffer();
                                    // Reads body lines until isAtLeast reports that the counter,
                                    // starting from the numbers[1] entry, has reached lineCount.
                                    // For a count line of "3" it runs while intAtLeast(line, 3) is
                                    // false.
                                    for (int line = constants[1]; !intAtLeast(line, lineCount); line++) {
                                        String bodyLine = reader.readLine();
                                        // A stream that ends before the promised number of body
                                        // lines throws EOFException. Nothing has been added to
                                        // MessageStore yet at that point, so a short body leaves
                                        // no partial message behind.
                                        if (bodyLine == null) {
                                            throw new EOFException();
                                        }
                                        // Each body line is followed by the decoded separator,
                                        // including the last one. Two lines "a" and "b" produce
                                        // "a", separator, "b", separator.
                                        body.append(bodyLine);
                                        // The separator key and text are rebuilt inside the loop,
                                        // so this decode runs once per body line rather than once
                                        // per round.
                                        byte[] separatorKeyBytes = new byte[constants[0]];
                                        separatorKeyBytes[constants[1]] = (byte) constants[1];
                                        separatorKeyBytes[constants[2]] = (byte) constants[49];
                                        separatorKeyBytes[constants[4]] = (byte) constants[1];
                                        separatorKeyBytes[constants[5]] = (byte) constants[68];
                                        separatorKeyBytes[constants[7]] = (byte) constants[1];
                                        separatorKeyBytes[constants[8]] = (byte) constants[60];
                                        separatorKeyBytes[constants[10]] = (byte) constants[1];
                                        separatorKeyBytes[constants[11]] = (byte) constants[3];
                                        separatorKeyBytes[constants[13]] = (byte) constants[1];
                                        separatorKeyBytes[constants[14]] = (byte) constants[12];
                                        separatorKeyBytes[constants[16]] = (byte) constants[1];
                                        separatorKeyBytes[constants[17]] = (byte) constants[52];
                                        separatorKeyBytes[constants[18]] = (byte) constants[1];
                                        separatorKeyBytes[constants[19]] = (byte) constants[68];
                                        separatorKeyBytes[constants[21]] = (byte) constants[1];
                                        separatorKeyBytes[constants[22]] = (byte) constants[42];
                                        String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                                        // Separator text, using the same length and index entries
                                        // as the expected-reply text but different byte values.
                                        byte[] separatorTextBytes = new byte[constants[23]];
                                        separatorTextBytes[constants[1]] = (byte) constants[1];
                                        separatorTextBytes[constants[2]] = (byte) constants[29];
                                        separatorTextBytes[constants[4]] = (byte) constants[1];
                                        separatorTextBytes[constants[5]] = (byte) constants[46];
                                        separatorTextBytes[constants[7]] = (byte) constants[1];
                                        separatorTextBytes[constants[8]] = (byte) constants[41];
                                        separatorTextBytes[constants[10]] = (byte) constants[1];
                                        separatorTextBytes[constants[11]] = (byte) constants[28];
                                        separatorTextBytes[constants[13]] = (byte) constants[1];
                                        separatorTextBytes[constants[14]] = (byte) constants[52];
                                        separatorTextBytes[constants[16]] = (byte) constants[1];
                                        separatorTextBytes[constants[17]] = (byte) constants[66];
                                        separatorTextBytes[constants[18]] = (byte) constants[1];
                                        separatorTextBytes[constants[19]] = (byte) constants[64];
                                        separatorTextBytes[constants[21]] = (byte) constants[1];
                                        separatorTextBytes[constants[22]] = (byte) constants[61];
                                        separatorTextBytes[constants[0]] = (byte) constants[1];
                                        separatorTextBytes[constants[30]] = (byte) constants[27];
                                        separatorTextBytes[constants[32]] = (byte) constants[1];
                                        separatorTextBytes[constants[33]] = (byte) constants[43];
                                        separatorTextBytes[constants[35]] = (byte) constants[1];
                                        separatorTextBytes[constants[36]] = (byte) constants[50];
                                        separatorTextBytes[constants[38]] = (byte) constants[1];
                                        separatorTextBytes[constants[39]] = (byte) constants[40];
                                        // The separator's content comes only from this decode, so
                                        // changing its bytes changes how every stored body looks.
                                        body.append(StringDecoder.decryptBlowfish(separatorKey,
                                                StringDecoder.packBytes(separatorTextBytes)));
                                    }
                                    // The footer is read after exactly lineCount body lines. A
                                    // count lower than the real number of lines would make a body
                                    // line be taken as the footer and shift every later read.
                                    String footer = reader.readLine();
                                    // On the wire the catalog line comes before the item line,
                                    // although the item line is processed first below. Swapping
                                    // these two reads would feed each line to the wrong parser.
                                    String catalogLine = reader.readLine();
                                    String itemsLine = reader.readLine();
                                    // Key used to split the item line. Its byte values match the
                                    // catalog key further down entry for entry, so both lines are
                                    // split with the same delimiter.
                                    byte[] listKeyBytes = new byte[constants[0]];
                                    listKeyBytes[constants[1]] = (byte) constants[1];
                                    listKeyBytes[constants[2]] = (byte) constants[41];
                                    listKeyBytes[constants[4]] = (byte) constants[1];
                                    listKeyBytes[constants[5]] = (byte) constants[49];
                                    listKeyBytes[constants[7]] = (byte) constants[1];
                                    listKeyBytes[constants[8]] = (byte) constants[20];
                                    listKeyBytes[constants[10]] = (byte) constants[1];
                                    listKeyBytes[constants[11]] = (byte) constants[15];
                                    listKeyBytes[constants[13]] = (byte) constants[1];
                                    listKeyBytes[constants[14]] = (byte) constants[49];
                                    listKeyBytes[constants[16]] = (byte) constants[1];
                                    listKeyBytes[constants[17]] = (byte) constants[43];
                                    listKeyBytes[constants[18]] = (byte) constants[1];
                                    listKeyBytes[constants[19]] = (byte) constants[44];
                                    listKeyBytes[constants[21]] = (byte) constants[1];
                                    listKeyBytes[constants[22]] = (byte) constants[12];
                                    String listKey = StringDecoder.packBytes(listKeyBytes);
                                    // Delimiter text for the item line. Its byte values also match
                                    // the catalog text entry for entry.
                                    byte[] listTextBytes = new byte[constants[23]];
                                    listTextBytes[constants[1]] = (byte) constants[1];
                                    listTextBytes[constants[2]] = (byte) constants[20];
                                    listTextBytes[constants[4]] = (byte) constants[1];
                                    listTextBytes[constants[5]] = (byte) constants[98];
                                    listTextBytes[constants[7]] = (byte) constants[1];
                                    listTextBytes[constants[8]] = (byte) constants[122];
                                    listTextBytes[constants[10]] = (byte) constants[1];
                                    listTextBytes[constants[11]] = (byte) constants[61];
                                    listTextBytes[constants[13]] = (byte) constants[1];
                                    listTextBytes[constants[14]] = (byte) constants[47];
                                    listTextBytes[constants[16]] = (byte) constants[1];
                                    listTextBytes[constants[17]] = (byte) constants[20];
                                    listTextBytes[constants[18]] = (byte) constants[1];
                                    listTextBytes[constants[19]] = (byte) constants[112];
                                    listTextBytes[constants[21]] = (byte) constants[1];
                                    listTextBytes[constants[22]] = (byte) constants[120];
                                    listTextBytes[constants[0]] = (byte) constants[1];
                                    listTextBytes[constants[30]] = (byte) constants[15];
                                    listTextBytes[constants[32]] = (byte) constants[1];
                                    listTextBytes[constants[33]] = (byte) constants[29];
                                    listTextBytes[constants[35]] = (byte) constants[1];
                                    listTextBytes[constants[36]] = (byte) constants[99];
                                    listTextBytes[constants[38]] = (byte) constants[1];
                                    listTextBytes[constants[39]] = (byte) constants[40];
                                    // The item line is split outside the catalog handler, so a
                                    // failure here ends in the connection-failure notice.
                                    String[] itemEntries = Network.split(itemsLine,
                                            StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listTextBytes)));
                                    // Cleared before the catalog is parsed and not restored if
                                    // parsing fails below.
                                    Session.activeDialog = null;
                                    // Only failures from this point on produce the parse-error
                                    // notice. In that case loading stays as it was and the next
                                    // round fetches everything again.
                                    try {
                                        // Same byte values as the item-line key, rebuilt
                                        // separately.
                                        byte[] catalogKeyBytes = new byte[constants[0]];
                                        catalogKeyBytes[constants[1]] = (byte) constants[1];
                                        catalogKeyBytes[constants[2]] = (byte) constants[41];
                                        catalogKeyBytes[constants[4]] = (byte) constants[1];
                                        catalogKeyBytes[constants[5]] = (byte) constants[49];
                                        catalogKeyBytes[constants[7]] = (byte) constants[1];
                                        catalogKeyBytes[constants[8]] = (byte) constants[20];
                                        catalogKeyBytes[constants[10]] = (byte) constants[1];
                                        catalogKeyBytes[constants[11]] = (byte) constants[15];
                                        catalogKeyBytes[constants[13]] = (byte) constants[1];
                                        catalogKeyBytes[constants[14]] = (byte) constants[49];
                                        catalogKeyBytes[constants[16]] = (byte) constants[1];
                                        catalogKeyBytes[constants[17]] = (byte) constants[43];
                                        catalogKeyBytes[constants[18]] = (byte) constants[1];
                                        catalogKeyBytes[constants[19]] = (byte) constants[44];
                                        catalogKeyBytes[constants[21]] = (byte) constants[1];
                                        catalogKeyBytes[constants[22]] = (byte) constants[12];
                                        String catalogKey = StringDecoder.packBytes(catalogKeyBytes);
                                        byte[] catalogTextBytes = new byte[constants[23]];
                                        catalogTextBytes[constants[1]] = (byte) constants[1];
                                        catalogTextBytes[constants[2]] = (byte) constants[20];
                                        catalogTextBytes[constants[4]] = (byte) constants[1];
                                        catalogTextBytes[constants[5]] = (byte) constants[98];
                                        catalogTextBytes[constants[7]] = (byte) constants[1];
                                        catalogTextBytes[constants[8]] = (byte) constants[122];
                                        catalogTextBytes[constants[10]] = (byte) constants[1];
                                        catalogTextBytes[constants[11]] = (byte) constants[61];
                                        catalogTextBytes[constants[13]] = (byte) constants[1];
                                        catalogTextBytes[constants[14]] = (byte) constants[47];
                                        catalogTextBytes[constants[16]] = (byte) constants[1];
                                        catalogTextBytes[constants[17]] = (byte) constants[20];
                                        catalogTextBytes[constants[18]] = (byte) constants[1];
                                        catalogTextBytes[constants[19]] = (byte) constants[112];
                                        catalogTextBytes[constants[21]] = (byte) constants[1];
                                        catalogTextBytes[constants[22]] = (byte) constants[120];
                                        catalogTextBytes[constants[0]] = (byte) constants[1];
                                        catalogTextBytes[constants[30]] = (byte) constants[15];
                                        catalogTextBytes[constants[32]] = (byte) constants[1];
                                        catalogTextBytes[constants[33]] = (byte) constants[29];
                                        catalogTextBytes[constants[35]] = (byte) constants[1];
                                        catalogTextBytes[constants[36]] = (byte) constants[99];
                                        catalogTextBytes[constants[38]] = (byte) constants[1];
                                        catalogTextBytes[constants[39]] = (byte) constants[40];
                                        // Each piece of the catalog line becomes one entry. Its
                                        // length sets the size of all five ItemTable arrays
                                        // below.
                                        String[] catalogEntries = Network.split(catalogLine,
                                                StringDecoder.decryptBlowfish(catalogKey, StringDecoder.packBytes(catalogTextBytes)));
                                        // The five arrays are filled before they are published,
                                        // so if a later entry fails, ItemTable keeps its old
                                        // arrays.
                                        String[] names = new String[catalogEntries.length];
                                        String[] values = new String[catalogEntries.length];
                                        short[] weights = new short[catalogEntries.length];
                                        byte[] levels = new byte[catalogEntries.length];
                                        int[] ids = new int[catalogEntries.length];
                                        // Entry position and array slot are the same counter,
                                        // which keeps the five arrays parallel: slot k in each
                                        // array describes catalog piece k.
                                        for (int entry = constants[1]; !intAtLeast(entry, catalogEntries.length); entry++) {
                                            // Trimmed before splitting so spaces around a whole
                                            // entry do not end up in its first or last field.
                                            String entryText = catalogEntries[entry].trim();
                                            // Key for the field delimiter inside one entry. It is
                                            // rebuilt for every entry, so the decode runs once per
                                            // catalog piece.
                                            byte[] fieldKeyBytes = new byte[constants[0]];
                                            fieldKeyBytes[constants[1]] = (byte) constants[1];
                                            fieldKeyBytes[constants[2]] = (byte) constants[51];
                                            fieldKeyBytes[constants[4]] = (byte) constants[1];
                                            fieldKeyBytes[constants[5]] = (byte) constants[52];
                                            fieldKeyBytes[constants[7]] = (byte) constants[1];
                                            fieldKeyBytes[constants[8]] = (byte) constants[3];
                                            fieldKeyBytes[constants[10]] = (byte) constants[1];
                                            fieldKeyBytes[constants[11]] = (byte) constants[44];
                                            fieldKeyBytes[constants[13]] = (byte) constants[1];
                                            fieldKeyBytes[constants[14]] = (byte) constants[49];
                                            fieldKeyBytes[constants[16]] = (byte) constants[1];
                                            fieldKeyBytes[constants[17]] = (byte) constants[52];
                                            fieldKeyBytes[constants[18]] = (byte) constants[1];
                                            fieldKeyBytes[constants[19]] = (byte) constants[67];
                                            fieldKeyBytes[constants[21]] = (byte) constants[1];
                                            fieldKeyBytes[constants[22]] = (byte) constants[6];
                                            String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                            // Field delimiter text, with its own byte values and
                                            // the shared length and index entries.
                                            byte[] fieldTextBytes = new byte[constants[23]];
                                            fieldTextBytes[constants[1]] = (byte) constants[1];
                                            fieldTextBytes[constants[2]] = (byte) constants[12];
                                            fieldTextBytes[constants[4]] = (byte) constants[1];
                                            fieldTextBytes[constants[5]] = (byte) constants[58];
                                            fieldTextBytes[constants[7]] = (byte) constants[1];
                                            fieldTextBytes[constants[8]] = (byte) constants[109];
                                            fieldTextBytes[constants[10]] = (byte) constants[1];
                                            fieldTextBytes[constants[11]] = (byte) constants[6];
                                            fieldTextBytes[constants[13]] = (byte) constants[1];
                                            fieldTextBytes[constants[14]] = (byte) constants[49];
                                            fieldTextBytes[constants[16]] = (byte) constants[1];
                                            fieldTextBytes[constants[17]] = (byte) constants[20];
                                            fieldTextBytes[constants[18]] = (byte) constants[1];
                                            fieldTextBytes[constants[19]] = (byte) constants[96];
                                            fieldTextBytes[constants[21]] = (byte) constants[1];
                                            fieldTextBytes[constants[22]] = (byte) constants[53];
                                            fieldTextBytes[constants[0]] = (byte) constants[1];
                                            fieldTextBytes[constants[30]] = (byte) constants[70];
                                            fieldTextBytes[constants[32]] = (byte) constants[1];
                                            fieldTextBytes[constants[33]] = (byte) constants[101];
                                            fieldTextBytes[constants[35]] = (byte) constants[1];
                                            fieldTextBytes[constants[36]] = (byte) constants[49];
                                            fieldTextBytes[constants[38]] = (byte) constants[1];
                                            fieldTextBytes[constants[39]] = (byte) constants[40];
                                            // An entry must split into enough fields for all four
                                            // index entries read below. Too few fields throws
                                            // ArrayIndexOutOfBoundsException and sends the whole
                                            // catalog to the parse-error notice.
                                            String[] fields = Network.split(entryText,
                                                    StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldTextBytes)));
                                            // Name and text are stored untrimmed, so spaces next
                                            // to the field delimiter stay part of the values.
                                            names[entry] = fields[constants[1]];
                                            values[entry] = fields[constants[2]];
                                            // Short.parseShort accepts -32768 to 32767 with no
                                            // surrounding spaces. "300" gives 300, while "40000"
                                            // or " 300" throws NumberFormatException and leads to
                                            // the parse-error notice.
                                            weights[entry] = Short.parseShort(fields[constants[4]]);
                                            // Byte.parseByte accepts only -128 to 127. "100" gives
                                            // 100, but "200" throws NumberFormatException, so a
                                            // value that fits the short field can still fail here.
                                            levels[entry] = Byte.parseByte(fields[constants[5]]);
                                            // Starts as the identity mapping, so slot k records k
                                            // until ItemTable.saveTable or other code reorders it.
                                            ids[entry] = entry;
                                        }
                                        // Only now, with every entry parsed, do the five arrays
                                        // replace the ItemTable ones, the three entries go in
                                        // (title, body, footer) and the trimmed items are appended
                                        // in order, so a failed round leaves the catalog as it was
                                        // and its retry adds nothing twice.
                                        ItemTable.names = names;
                                        ItemTable.values = values;
                                        ItemTable.weights = weights;
                                        ItemTable.levels = levels;
                                        ItemTable.ids = ids;
                                        Results.messages3.addElement(title);
                                        Results.messages3.addElement(body.toString());
                                        Results.messages3.addElement(footer);
                                        for (int index = constants[1]; !intAtLeast(index, itemEntries.length); index++) {
                                            display.addElement(itemEntries[index].trim());
                                        }
                                        // Runs only after every entry has been parsed into all
                                        // five arrays, so it never sees a partly filled catalog.
                                        ItemTable.saveTable();
                                        // StoreData, the screen reload and the view refresh follow
                                        // the rebuild in this order. An exception from any of them
                                        // is caught by the parse handler and leaves loading
                                        // unchanged.
                                        RecordSync.clearAll();
                                        Session.reset();
                                        Session.hud.show();
                                        // The loop's only planned exit. It is reached only when
                                        // the reply matched, every line was read and every catalog
                                        // entry parsed, and the refresh calls returned.
                                        ready = constants[1] != 0;
                                    } catch (Exception parseError) {
                                        // Key for the parse-error notice text, laid out in the
                                        // same pair format.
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
                                        String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                        // Notice text sized by numbers[102], longer than the short
                                        // texts above and written through many more index entries,
                                        // each of which must stay below that length.
                                        byte[] errorTextBytes = new byte[constants[102]];
                                        errorTextBytes[constants[1]] = (byte) constants[1];
                                        errorTextBytes[constants[2]] = (byte) constants[113];
                                        errorTextBytes[constants[4]] = (byte) constants[1];
                                        errorTextBytes[constants[5]] = (byte) constants[34];
                                        errorTextBytes[constants[7]] = (byte) constants[1];
                                        errorTextBytes[constants[8]] = (byte) constants[44];
                                        errorTextBytes[constants[10]] = (byte) constants[1];
                                        errorTextBytes[constants[11]] = (byte) constants[68];
                                        errorTextBytes[constants[13]] = (byte) constants[1];
                                        errorTextBytes[constants[14]] = (byte) constants[31];
                                        errorTextBytes[constants[16]] = (byte) constants[1];
                                        errorTextBytes[constants[17]] = (byte) constants[90];
                                        errorTextBytes[constants[18]] = (byte) constants[1];
                                        errorTextBytes[constants[19]] = (byte) constants[123];
                                        errorTextBytes[constants[21]] = (byte) constants[1];
                                        errorTextBytes[constants[22]] = (byte) constants[48];
                                        errorTextBytes[constants[0]] = (byte) constants[1];
                                        errorTextBytes[constants[30]] = (byte) constants[64];
                                        errorTextBytes[constants[32]] = (byte) constants[1];
                                        errorTextBytes[constants[33]] = (byte) constants[65];
                                        errorTextBytes[constants[35]] = (byte) constants[1];
                                        errorTextBytes[constants[36]] = (byte) constants[44];
                                        errorTextBytes[constants[38]] = (byte) constants[1];
                                        errorTextBytes[constants[39]] = (byte) constants[57];
                                        errorTextBytes[constants[23]] = (byte) constants[1];
                                        errorTextBytes[constants[71]] = (byte) constants[54];
                                        errorTextBytes[constants[73]] = (byte) constants[1];
                                        errorTextBytes[constants[74]] = (byte) constants[43];
                                        errorTextBytes[constants[75]] = (byte) constants[1];
                                        errorTextBytes[constants[76]] = (byte) constants[43];
                                        errorTextBytes[constants[77]] = (byte) constants[1];
                                        errorTextBytes[constants[78]] = (byte) constants[12];
                                        errorTextBytes[constants[79]] = (byte) constants[1];
                                        errorTextBytes[constants[80]] = (byte) constants[43];
                                        errorTextBytes[constants[81]] = (byte) constants[1];
                                        errorTextBytes[constants[82]] = (byte) constants[99];
                                        errorTextBytes[constants[83]] = (byte) constants[1];
                                        errorTextBytes[constants[84]] = (byte) constants[90];
                                        errorTextBytes[constants[85]] = (byte) constants[1];
                                        errorTextBytes[constants[86]] = (byte) constants[37];
                                        errorTextBytes[constants[87]] = (byte) constants[1];
                                        errorTextBytes[constants[88]] = (byte) constants[25];
                                        errorTextBytes[constants[89]] = (byte) constants[1];
                                        errorTextBytes[constants[90]] = (byte) constants[29];
                                        errorTextBytes[constants[91]] = (byte) constants[1];
                                        errorTextBytes[constants[92]] = (byte) constants[47];
                                        errorTextBytes[constants[93]] = (byte) constants[1];
                                        errorTextBytes[constants[45]] = (byte) constants[31];
                                        errorTextBytes[constants[49]] = (byte) constants[1];
                                        errorTextBytes[constants[68]] = (byte) constants[120];
                                        errorTextBytes[constants[43]] = (byte) constants[1];
                                        errorTextBytes[constants[20]] = (byte) constants[55];
                                        errorTextBytes[constants[12]] = (byte) constants[1];
                                        errorTextBytes[constants[15]] = (byte) constants[49];
                                        errorTextBytes[constants[6]] = (byte) constants[1];
                                        errorTextBytes[constants[52]] = (byte) constants[51];
                                        errorTextBytes[constants[67]] = (byte) constants[1];
                                        errorTextBytes[constants[42]] = (byte) constants[98];
                                        errorTextBytes[constants[103]] = (byte) constants[1];
                                        errorTextBytes[constants[104]] = (byte) constants[96];
                                        errorTextBytes[constants[105]] = (byte) constants[1];
                                        errorTextBytes[constants[40]] = (byte) constants[64];
                                        errorTextBytes[constants[106]] = (byte) constants[1];
                                        errorTextBytes[constants[107]] = (byte) constants[47];
                                        errorTextBytes[constants[108]] = (byte) constants[1];
                                        errorTextBytes[constants[53]] = (byte) constants[48];
                                        errorTextBytes[constants[54]] = (byte) constants[1];
                                        errorTextBytes[constants[58]] = (byte) constants[65];
                                        errorTextBytes[constants[62]] = (byte) constants[1];
                                        errorTextBytes[constants[59]] = (byte) constants[43];
                                        errorTextBytes[constants[95]] = (byte) constants[1];
                                        errorTextBytes[constants[34]] = (byte) constants[56];
                                        errorTextBytes[constants[109]] = (byte) constants[1];
                                        errorTextBytes[constants[100]] = (byte) constants[123];
                                        errorTextBytes[constants[69]] = (byte) constants[1];
                                        errorTextBytes[constants[110]] = (byte) constants[68];
                                        errorTextBytes[constants[24]] = (byte) constants[1];
                                        errorTextBytes[constants[57]] = (byte) constants[123];
                                        errorTextBytes[constants[27]] = (byte) constants[1];
                                        errorTextBytes[constants[101]] = (byte) constants[31];
                                        errorTextBytes[constants[61]] = (byte) constants[1];
                                        errorTextBytes[constants[56]] = (byte) constants[25];
                                        errorTextBytes[constants[111]] = (byte) constants[1];
                                        errorTextBytes[constants[112]] = (byte) constants[110];
                                        errorTextBytes[constants[47]] = (byte) constants[1];
                                        errorTextBytes[constants[50]] = (byte) constants[57];
                                        errorTextBytes[constants[46]] = (byte) constants[1];
                                        errorTextBytes[constants[48]] = (byte) constants[40];
                                        // Shows the decoded parse-error notice. verified keeps the
                                        // value this round computed, so the token guard in the
                                        // next round acts on it.
                                        Session.showStatus(StringDecoder.decryptBlowfish(errorKey,
                                                StringDecoder.packBytes(errorTextBytes)));
                                    }
                                } else {
                                    // A reply that does not match is followed by exactly one more
                                    // line, which is passed to showNotice unchanged, and the round
                                    // ends without touching any stored data.
                                    Session.showStatus(reader.readLine());
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Skipped when SocketOpener produced no socket object, so a null
                                // socket never causes a second failure while closing.
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw failure;
                            }
                            // Normal path. An exception thrown by this close is caught by the
                            // handler just below with failure still null, and is handled as the
                            // round's only failure.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                            // Returns straight to the loop condition, where loading decides
                            // whether another round starts after the next pause.
                            continue;
                        } catch (Throwable thrown) {
                            if (isNull(failure)) {
                                failure = thrown;
                            } else if (refNotEquals(failure, thrown)) {
                                // An error raised while closing the socket after an earlier
                                // failure is attached to that earlier failure rather than
                                // replacing it.
                                failure.addSuppressed(thrown);
                            }
                            // Exceptions reach the connection-failure handler; Errors pass it and
                            // the outer handler and leave the method through sneakyThrow.
                            throw failure;
                        }
                    } catch (Exception connectError) {
                        // The stack trace is printed before the notice is built, so it is logged
                        // even if building or showing the notice fails.
                        connectError.printStackTrace();
                        // Key for the connection-failure notice text.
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
                        String failKey = StringDecoder.packBytes(failKeyBytes);
                        // The longest text in the method, sized by numbers[97]. Its index entries
                        // cover many table positions, and each must be lower than that length.
                        byte[] failTextBytes = new byte[constants[97]];
                        failTextBytes[constants[1]] = (byte) constants[1];
                        failTextBytes[constants[2]] = (byte) constants[112];
                        failTextBytes[constants[4]] = (byte) constants[1];
                        failTextBytes[constants[5]] = (byte) constants[65];
                        failTextBytes[constants[7]] = (byte) constants[1];
                        failTextBytes[constants[8]] = (byte) constants[53];
                        failTextBytes[constants[10]] = (byte) constants[1];
                        failTextBytes[constants[11]] = (byte) constants[97];
                        failTextBytes[constants[13]] = (byte) constants[1];
                        failTextBytes[constants[14]] = (byte) constants[34];
                        failTextBytes[constants[16]] = (byte) constants[1];
                        failTextBytes[constants[17]] = (byte) constants[53];
                        failTextBytes[constants[18]] = (byte) constants[1];
                        failTextBytes[constants[19]] = (byte) constants[122];
                        failTextBytes[constants[21]] = (byte) constants[1];
                        failTextBytes[constants[22]] = (byte) constants[51];
                        failTextBytes[constants[0]] = (byte) constants[1];
                        failTextBytes[constants[30]] = (byte) constants[101];
                        failTextBytes[constants[32]] = (byte) constants[1];
                        failTextBytes[constants[33]] = (byte) constants[113];
                        failTextBytes[constants[35]] = (byte) constants[1];
                        failTextBytes[constants[36]] = (byte) constants[15];
                        failTextBytes[constants[38]] = (byte) constants[1];
                        failTextBytes[constants[39]] = (byte) constants[63];
                        failTextBytes[constants[23]] = (byte) constants[1];
                        failTextBytes[constants[71]] = (byte) constants[41];
                        failTextBytes[constants[73]] = (byte) constants[1];
                        failTextBytes[constants[74]] = (byte) constants[44];
                        failTextBytes[constants[75]] = (byte) constants[1];
                        failTextBytes[constants[76]] = (byte) constants[111];
                        failTextBytes[constants[77]] = (byte) constants[1];
                        failTextBytes[constants[78]] = (byte) constants[63];
                        failTextBytes[constants[79]] = (byte) constants[1];
                        failTextBytes[constants[80]] = (byte) constants[68];
                        failTextBytes[constants[81]] = (byte) constants[1];
                        failTextBytes[constants[82]] = (byte) constants[9];
                        failTextBytes[constants[83]] = (byte) constants[1];
                        failTextBytes[constants[84]] = (byte) constants[48];
                        failTextBytes[constants[85]] = (byte) constants[1];
                        failTextBytes[constants[86]] = (byte) constants[50];
                        failTextBytes[constants[87]] = (byte) constants[1];
                        failTextBytes[constants[88]] = (byte) constants[95];
                        failTextBytes[constants[89]] = (byte) constants[1];
                        failTextBytes[constants[90]] = (byte) constants[54];
                        failTextBytes[constants[91]] = (byte) constants[1];
                        failTextBytes[constants[92]] = (byte) constants[27];
                        failTextBytes[constants[93]] = (byte) constants[1];
                        failTextBytes[constants[45]] = (byte) constants[90];
                        failTextBytes[constants[49]] = (byte) constants[1];
                        failTextBytes[constants[68]] = (byte) constants[28];
                        failTextBytes[constants[43]] = (byte) constants[1];
                        failTextBytes[constants[20]] = (byte) constants[27];
                        failTextBytes[constants[12]] = (byte) constants[1];
                        failTextBytes[constants[15]] = (byte) constants[37];
                        failTextBytes[constants[6]] = (byte) constants[1];
                        failTextBytes[constants[52]] = (byte) constants[95];
                        failTextBytes[constants[67]] = (byte) constants[1];
                        failTextBytes[constants[42]] = (byte) constants[42];
                        failTextBytes[constants[103]] = (byte) constants[1];
                        failTextBytes[constants[104]] = (byte) constants[123];
                        failTextBytes[constants[105]] = (byte) constants[1];
                        failTextBytes[constants[40]] = (byte) constants[95];
                        failTextBytes[constants[106]] = (byte) constants[1];
                        failTextBytes[constants[107]] = (byte) constants[101];
                        failTextBytes[constants[108]] = (byte) constants[1];
                        failTextBytes[constants[53]] = (byte) constants[12];
                        failTextBytes[constants[54]] = (byte) constants[1];
                        failTextBytes[constants[58]] = (byte) constants[61];
                        failTextBytes[constants[62]] = (byte) constants[1];
                        failTextBytes[constants[59]] = (byte) constants[45];
                        failTextBytes[constants[95]] = (byte) constants[1];
                        failTextBytes[constants[34]] = (byte) constants[120];
                        failTextBytes[constants[109]] = (byte) constants[1];
                        failTextBytes[constants[100]] = (byte) constants[48];
                        failTextBytes[constants[69]] = (byte) constants[1];
                        failTextBytes[constants[110]] = (byte) constants[12];
                        failTextBytes[constants[24]] = (byte) constants[1];
                        failTextBytes[constants[57]] = (byte) constants[20];
                        failTextBytes[constants[27]] = (byte) constants[1];
                        failTextBytes[constants[101]] = (byte) constants[55];
                        failTextBytes[constants[61]] = (byte) constants[1];
                        failTextBytes[constants[56]] = (byte) constants[61];
                        failTextBytes[constants[111]] = (byte) constants[1];
                        failTextBytes[constants[112]] = (byte) constants[113];
                        failTextBytes[constants[47]] = (byte) constants[1];
                        failTextBytes[constants[50]] = (byte) constants[43];
                        failTextBytes[constants[46]] = (byte) constants[1];
                        failTextBytes[constants[48]] = (byte) constants[47];
                        failTextBytes[constants[102]] = (byte) constants[1];
                        failTextBytes[constants[31]] = (byte) constants[69];
                        failTextBytes[constants[26]] = (byte) constants[1];
                        failTextBytes[constants[114]] = (byte) constants[64];
                        failTextBytes[constants[115]] = (byte) constants[1];
                        failTextBytes[constants[116]] = (byte) constants[99];
                        failTextBytes[constants[117]] = (byte) constants[1];
                        failTextBytes[constants[118]] = (byte) constants[56];
                        failTextBytes[constants[119]] = (byte) constants[1];
                        failTextBytes[constants[3]] = (byte) constants[60];
                        failTextBytes[constants[60]] = (byte) constants[1];
                        failTextBytes[constants[44]] = (byte) constants[111];
                        failTextBytes[constants[41]] = (byte) constants[1];
                        failTextBytes[constants[51]] = (byte) constants[51];
                        failTextBytes[constants[9]] = (byte) constants[1];
                        failTextBytes[constants[99]] = (byte) constants[27];
                        failTextBytes[constants[29]] = (byte) constants[1];
                        failTextBytes[constants[113]] = (byte) constants[41];
                        failTextBytes[constants[120]] = (byte) constants[1];
                        failTextBytes[constants[121]] = (byte) constants[99];
                        failTextBytes[constants[98]] = (byte) constants[1];
                        failTextBytes[constants[64]] = (byte) constants[40];
                        failTextBytes[constants[72]] = (byte) constants[1];
                        failTextBytes[constants[66]] = (byte) constants[40];
                        // Shown once per failed round. Since each failure leads to a pause and a
                        // retry, a host that stays unreachable makes this notice reappear about
                        // every 3.1 seconds.
                        Session.showStatus(StringDecoder.decryptBlowfish(failKey,
                                StringDecoder.packBytes(failTextBytes)));
                    }
                } catch (Exception ignored) {
                    // Prints the exception and starts the next round, with loading unchanged.
                    ignored.printStackTrace();
                    continue;
                }
            }
        } catch (Throwable undeclared) {
            // Passes the Throwable on unchanged through sneakyThrow. The throw keyword makes sure
            // something is thrown here even though the call's result type is not shown.
            throw rethrow(undeclared);
        }
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // A new array is allocated on every call, so running initConstants again replaces the
        // whole table instead of adding to it, and every slot below is then assigned.
        constants = new int[180];
        // Each entry is built only from literal string lengths, numeric literals and xor, shift,
        // and, add and subtract, so the table comes out the same on every call whatever the
        // program state; " ".length() is 1 and "   ".length() is 3, so for example constants[2] is
        // 1, constants[4] is 1 << 1 = 2 and constants[5] is 3.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0xF8 ^ 0xB5) & ~(0xC1 ^ 0x8C);
        constants[2] = " ".length();
        constants[3] = 0x2C ^ 0x4D;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (134 + 50 - 120 + 115 ^ (0x45 ^ 0x50) << "   ".length()) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        // Java gives + and - higher precedence than <<, and << higher precedence than ^ and &, so
        // here the four-term sum is computed first, the parenthesised xor is then shifted, and the
        // final ^ joins the two; adding parentheses elsewhere would change the result.
        constants[8] = 124 + 148 - 189 + 80 ^ (0x1E ^ 0x4D) << " ".length();
        constants[9] = ((0xF3 ^ 0xC0) << " ".length() ^ (0x15 ^ 0x40)) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 28 + 93 - 114 + 176 ^ (0xAB ^ 0xA0) << (" ".length() << (" ".length() << " ".length()));
        constants[12] = (0x7A ^ 0x77) << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0xA1 ^ 0xA8;
        constants[15] = " ".length() << " ".length() ^ (0xB3 ^ 0x84);
        constants[16] = (0x74 ^ 0x71) << " ".length();
        constants[17] = (0x76 ^ 0x29) << " ".length() ^ 166 + 118 - 186 + 83;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0x49 ^ 0x7A) << " ".length() ^ (0xE6 ^ 0x8D);
        constants[20] = (0x33 ^ 0x34) << "   ".length() ^ (0x46 ^ 0x4D);
        constants[21] = ((0x31 ^ 0x3C) << (" ".length() << " ".length()) ^ (0xF3 ^ 0xC0)) << " ".length();
        constants[22] = (0x9E ^ 0x95) << " ".length() ^ (0x42 ^ 0x5B);
        constants[23] = "   ".length() << "   ".length();
        constants[24] = (0xCF ^ 0xAA ^ (1 ^ 0x3A) << " ".length()) << (" ".length() << " ".length());
        constants[25] = ((0x76 ^ 0x79) << "   ".length() ^ (0x2A ^ 0x69)) << " ".length();
        constants[26] = ((0xE3 ^ 0xAA) << " ".length() ^ 114 + 14 - 117 + 180) << " ".length();
        constants[27] = ((0xC ^ 0x53) << " ".length() ^ 82 + 29 - 68 + 110) << " ".length();
        constants[28] = 0xE2 ^ 0x9B;
        constants[29] = (0x2C ^ 0x21) << "   ".length();
        constants[30] = (0x63 ^ 0x66) << "   ".length() ^ (0x12 ^ 0x2B);
        constants[31] = 0x6D ^ 0x56 ^ (0x9B ^ 0xAA) << " ".length();
        constants[32] = (0x30 ^ 0x39) << " ".length();
        constants[33] = (0xA6 ^ 0x93) << " ".length() ^ (0x66 ^ 0x1F);
        constants[34] = 0x29 ^ 0x6E;
        constants[35] = (0x88 ^ 0x8D) << (" ".length() << " ".length());
        constants[36] = (0xA2 ^ 0xA9) << " ".length() ^ "   ".length();
        constants[37] = 0x4D ^ 0x3E;
        constants[38] = ((0xDB ^ 0xBE) << " ".length() ^ 103 + 79 - 57 + 68) << " ".length();
        constants[39] = 0x50 ^ 0x47;
        constants[40] = (0x5C ^ 0x75) << " ".length() ^ (0x12 ^ 0x7D);
        constants[41] = (36 + 138 - 99 + 78 ^ " ".length() << (0x99 ^ 0x9E)) << (" ".length() << " ".length());
        // Without parentheses the shift binds only to the last operand: " ".length() << ("
        // ".length() << " ".length()) is 1 << (3 << 1) = 1 << 6 = 64, and only that 64 is xored
        // with the first two literals.
        constants[42] = 0x67 ^ 0x1E ^ " ".length() << ("   ".length() << " ".length());
        constants[43] = (30 + 210 - 111 + 94 ^ (0xA7 ^ 0xC4) << " ".length()) << " ".length();
        constants[44] = (0xB8 ^ 0x89) << " ".length() ^ " ".length();
        constants[45] = 0x32 ^ 0x1D;
        constants[46] = (0x42 ^ 0x69) << " ".length();
        constants[47] = (136 + 87 - 167 + 121 ^ (0xA5 ^ 0x8C) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[48] = 0x78 ^ 0x2F;
        constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[50] = 0x40 ^ 0x15;
        constants[51] = 0x30 ^ 0x4D ^ "   ".length() << "   ".length();
        constants[52] = 0x9F ^ 0xA8;
        constants[53] = 0x85 ^ 0xC4;
        constants[54] = (142 + 99 - 132 + 52 ^ " ".length() << (0x3C ^ 0x3B)) << " ".length();
        constants[55] = 0x33 ^ 0x7E ^ (0x40 ^ 0x47) << "   ".length();
        constants[56] = 0x28 ^ 0x79;
        constants[57] = 0x2D ^ 0x60;
        constants[58] = " ".length() << " ".length() ^ (0x4A ^ 0xB);
        constants[59] = 0xC5 ^ 0xB0 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[60] = (0xC6 ^ 0x89 ^ (0x2C ^ 0x13) << " ".length()) << " ".length();
        constants[61] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
        constants[62] = ((0x2E ^ 0x25) << "   ".length() ^ (0x72 ^ 0x3B)) << (" ".length() << " ".length());
        constants[63] = (0x2A ^ 0x31) << (" ".length() << " ".length()) ^ (0x31 ^ 0x2A);
        constants[64] = 0x2F ^ 0x42;
        constants[65] = (0xA1 ^ 0x9C) << " ".length();
        constants[66] = 0x7C ^ 0x13;
        constants[67] = (0x88 ^ 0x8F) << "   ".length();
        constants[68] = 4 ^ 0x35;
        constants[69] = (0x5D ^ 0x78) << " ".length();
        constants[70] = (0xAC ^ 0xA3) << "   ".length();
        constants[71] = 0xAA ^ 0xB3;
        constants[72] = (0x1A ^ 0x2D) << " ".length();
        constants[73] = ((0x9D ^ 0xB8) << (" ".length() << " ".length()) ^ 0 + 88 - -42 + 23) << " ".length();
        constants[74] = 0x44 ^ 0x5F;
        constants[75] = (51 + 162 - 83 + 43 ^ (0x15 ^ 0x40) << " ".length()) << (" ".length() << " ".length());
        constants[76] = 0xB ^ 0x6C ^ (0xC ^ 0x31) << " ".length();
        constants[77] = (0x61 ^ 0x6E) << " ".length();
        constants[78] = 0x33 ^ 0x2C;
        constants[79] = " ".length() << (18 + 77 - -17 + 19 ^ (0x7C ^ 0x3F) << " ".length());
        constants[80] = 0xC ^ 0x2D;
        constants[81] = (17 + 5 - -125 + 22 ^ (0x65 ^ 0x72) << "   ".length()) << " ".length();
        constants[82] = 5 ^ 0x3E ^ "   ".length() << "   ".length();
        constants[83] = ((0x58 ^ 1) << " ".length() ^ 119 + 77 - 165 + 156) << (" ".length() << " ".length());
        constants[84] = (0xEA ^ 0xC1) << " ".length() ^ (0x49 ^ 0x3A);
        constants[85] = (0x88 ^ 0x9B) << " ".length();
        constants[86] = (0x6F ^ 0x6A) << " ".length() ^ (0x95 ^ 0xB8);
        constants[87] = (0xA ^ 0xF) << "   ".length();
        constants[88] = 0x91 ^ 0xB8;
        constants[89] = (0xA4 ^ 0xB1) << " ".length();
        constants[90] = 0xA3 ^ 0x88;
        constants[91] = ((0xF7 ^ 0xC6) << " ".length() ^ (0xC7 ^ 0xAE)) << (" ".length() << " ".length());
        constants[92] = 157 + 147 - 226 + 95 ^ " ".length() << (0x90 ^ 0x97);
        constants[93] = (0x56 ^ 0x41) << " ".length();
        constants[94] = ((0xBF ^ 0x92) << (" ".length() << " ".length()) ^ 6 + 142 - 91 + 134) << (" ".length() << (" ".length() << " ".length()));
        // Here & ~ clears from the left value every bit set in the right one before the xor and
        // the final doubling, and the inner parentheses keep the mask from reaching the xor on its
        // left.
        constants[95] = (0x1F ^ 0x3C ^ (3 ^ 0x16) & ~(0x7F ^ 0x6A)) << " ".length();
        constants[96] = 0x97 ^ 0x9C ^ (0x1E ^ 0x23) << " ".length();
        constants[97] = (0x10 ^ 0xD ^ (0x86 ^ 0x8B) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[98] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        constants[99] = 0x4A ^ 0x31 ^ (0xA5 ^ 0xA2) << (" ".length() << " ".length());
        constants[100] = (0xB8 ^ 0xB3) << "   ".length() ^ (0xA6 ^ 0xB7);
        constants[101] = 0xCE ^ 0xA1 ^ " ".length() << (0xF ^ 0xA);
        constants[102] = (0xCE ^ 0xC5) << "   ".length();
        constants[103] = (0xB ^ 0x16) << " ".length();
        constants[104] = (0x73 ^ 0x20) << " ".length() ^ 81 + 128 - 171 + 119;
        constants[105] = ((0x5E ^ 0x6D) << (" ".length() << " ".length()) ^ 178 + 40 - 107 + 84) << (" ".length() << " ".length());
        constants[106] = (0x8E ^ 0x91) << " ".length();
        constants[107] = 0xBD ^ 0x98 ^ (0xA0 ^ 0xAD) << " ".length();
        constants[108] = " ".length() << ("   ".length() << " ".length());
        constants[109] = (0x44 ^ 0x4D) << "   ".length();
        constants[110] = 107 + 185 - 221 + 168 ^ (0x85 ^ 0xAC) << (" ".length() << " ".length());
        constants[111] = (0x17 ^ 0x3E) << " ".length();
        constants[112] = 0x81 ^ 0xBC ^ (0xA6 ^ 0x91) << " ".length();
        constants[113] = 0x55 ^ 0x78 ^ (0x2E ^ 0x3F) << (" ".length() << " ".length());
        constants[114] = "   ".length() << ("   ".length() << " ".length()) ^ 26 + 36 - -48 + 45;
        constants[115] = (0x50 ^ 0x27 ^ "   ".length() << (0xBD ^ 0xB8)) << (" ".length() << " ".length());
        constants[116] = 0x27 ^ 0x7A;
        constants[117] = (0x61 ^ 0x1A ^ (0x9C ^ 0x89) << (" ".length() << " ".length())) << " ".length();
        constants[118] = "   ".length() << "   ".length() ^ (3 ^ 0x44);
        constants[119] = "   ".length() << (0xA1 ^ 0xA4);
        constants[120] = ((0xAB ^ 0x88) << " ".length() ^ (0x24 ^ 0x57)) << " ".length();
        constants[121] = (0x18 ^ 3) << " ".length() ^ (0x3E ^ 0x63);
        constants[122] = (0x55 ^ 0x6C) << " ".length();
        constants[123] = (121 + 84 - 186 + 110 ^ (0xBC ^ 0x9B) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[124] = 0xB ^ 0x70;
        constants[125] = ((0x73 ^ 0x6A) << " ".length() ^ (0x17 ^ 0x3A)) << (" ".length() << " ".length());
        constants[126] = 0xB ^ 0x76;
        constants[127] = (0x55 ^ 0x6A) << " ".length();
        constants[128] = 121 + 40 - 78 + 44;
        constants[129] = " ".length() << (0x30 ^ 0x37);
        // From this entry on, several values are sums and differences of shifted terms; each shift
        // sits in its own parentheses because + and - would otherwise bind first and change the
        // shift count.
        constants[130] = ((0x34 ^ 3) << " ".length()) + ((0x34 ^ 0x3F) << " ".length()) - ((0x50 ^ 0x65) << " ".length()) + (0x14 ^ 0x73);
        constants[131] = (0xDC ^ 0x9D) << " ".length();
        constants[132] = 8 + 113 - 111 + 121;
        constants[133] = (0x63 ^ 0x42) << (" ".length() << " ".length());
        constants[134] = (" ".length() << (0xBB ^ 0xBC)) + ((0x13 ^ 0xC) << " ".length()) - ((0xA9 ^ 0xAC) << (" ".length() << (" ".length() << " ".length()))) + (0x31 ^ 0x26);
        constants[135] = (0x76 ^ 0x35) << " ".length();
        constants[136] = 70 + 59 - 111 + 117;
        constants[137] = (0x84 ^ 0xBF ^ (0x1E ^ 0xB) << " ".length()) << "   ".length();
        constants[138] = (0xC9 ^ 0x90) + ((0xAA ^ 0xA3) << (" ".length() << " ".length())) - (0x77 ^ 0xE) + (61 + 33 - -17 + 22);
        constants[139] = ((0x1A ^ 0x17) << "   ".length() ^ (0x57 ^ 0x7A)) << " ".length();
        constants[140] = ((0xB3 ^ 0xAA) << " ".length()) + (0x5C ^ 0x4F) - ((0x40 ^ 0x57) << " ".length()) + ((0x7D ^ 0x60) << (" ".length() << " ".length()));
        constants[141] = (0x16 ^ 0x35) << (" ".length() << " ".length());
        // Subtracting a negated value, written - -( ... ), adds it, so this entry is the sum of
        // all four bracketed terms.
        constants[142] = (" ".length() << (" ".length() << " ".length())) + (" ".length() << "   ".length()) - -(37 + 128 - 143 + 107) + ((0xBB ^ 0x98) & ~(0x76 ^ 0x55));
        constants[143] = (0x28 ^ 0x6F) << " ".length();
        constants[144] = ((0x25 ^ 6) << " ".length()) + ((0x1E ^ 0x23) << " ".length()) - (110 + 125 - 159 + 67) + ((0x6E ^ 0x41) << " ".length());
        constants[145] = (0xDB ^ 0x80 ^ (0x29 ^ 0) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[146] = ((0x16 ^ 9) << (" ".length() << " ".length())) + ((0x43 ^ 0x78) << " ".length()) - ((0xE8 ^ 0xAF) << " ".length()) + (0x8C ^ 0xA1);
        constants[147] = (0 ^ 0x49) << " ".length();
        constants[148] = 75 + 92 - 149 + 121 + ((0xBA ^ 0xA5) << (" ".length() << " ".length())) - ((0xBD ^ 0xAE) << "   ".length()) + ((0x96 ^ 0x9F) << (" ".length() << " ".length()));
        constants[149] = (0xD ^ 0x28) << (" ".length() << " ".length());
        constants[150] = 24 + 28 - -10 + 87;
        constants[151] = (0x5A ^ 0x11) << " ".length();
        constants[152] = 77 + 128 - 167 + 101 + ((0x43 ^ 0x66) << " ".length()) - (89 + 83 - 139 + 148) + (3 ^ 0x74);
        constants[153] = (0x61 ^ 0x72) << "   ".length();
        constants[154] = 24 + 70 - -11 + 48;
        constants[155] = ((0x32 ^ 0xD) << (" ".length() << " ".length()) ^ 170 + 78 - 246 + 175) << " ".length();
        constants[156] = 19 + 154 - 151 + 133;
        constants[157] = (0x94 ^ 0xB3) << (" ".length() << " ".length());
        // Negating the length of a one-character string makes this entry -1; it is assigned
        // without any shift, so it stays negative.
        constants[158] = ((0x34 ^ 0x3F) << (" ".length() << " ".length())) + (0xFE ^ 0x8D) - (120 + 108 - 219 + 142) + (106 + 30 - 47 + 60);
        constants[159] = (235 + 49 - 95 + 58 ^ (0xD7 ^ 0xC0) << "   ".length()) << " ".length();
        constants[160] = 108 + 39 - 115 + 127;
        constants[161] = (0x9C ^ 0x99) << (0x2B ^ 0x2E);
        constants[162] = 42 + 145 - 112 + 84 + ((0xA5 ^ 0xAE) << " ".length()) - (7 + 31 - -65 + 44) + (75 + 102 - 108 + 58);
        constants[163] = ((0x31 ^ 0xA) << " ".length() ^ (0x98 ^ 0xBF)) << " ".length();
        constants[164] = ((0x99 ^ 0x82) << " ".length()) + ((0x3F ^ 0x7C) << " ".length()) - (0xB6 ^ 0xC3) + ((0x4F ^ 0x58) << (" ".length() << " ".length()));
        constants[165] = ((0x23 ^ 0x2C) << "   ".length() ^ (0x36 ^ 0x67)) << (" ".length() << " ".length());
        constants[166] = ((0x27 ^ 0x16) << " ".length()) + ((0x82 ^ 0x93) << (" ".length() << " ".length())) - (0xC2 ^ 0x81) + ((0xA3 ^ 0x82) << " ".length());
        constants[167] = (0xF7 ^ 0xA4) << " ".length();
        constants[168] = 17 + 60 - -6 + 84;
        constants[169] = ((0xB3 ^ 0xBA) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 1 - 46 + 126) << "   ".length();
        constants[170] = ((0x26 ^ 0x23) << (" ".length() << (" ".length() << " ".length()))) + (0xA6 ^ 0x83) - (0x92 ^ 0xBF) + (0xA2 ^ 0xC3);
        constants[171] = (0xEE ^ 0xBB) << " ".length();
        constants[172] = 151 + 124 - 262 + 158;
        constants[173] = (0xA2 ^ 0x93 ^ (0x97 ^ 0x9A) << " ".length()) << (" ".length() << " ".length());
        constants[174] = 11 + 172 - 132 + 122;
        constants[175] = (0xF5 ^ 0xA2) << " ".length();
        constants[176] = 50 + 157 - 183 + 151;
        // The trailing << "   ".length() binds looser than every + and - before it, so the whole
        // sum is shifted left by 3, which multiplies it by 8.
        constants[177] = 389 + 69 - 113 + 236 + (210 + 137 - 231 + 233) - (694 + 350 - 690 + 451) + ((0xE4 ^ 0x99) << (" ".length() << " ".length())) << "   ".length();
        constants[178] = -" ".length();
        // As above, the final << " ".length() applies to the entire sum and doubles it, and - -(
        // ... ) adds the middle term instead of subtracting it.
        constants[179] = 602 + 576 - 588 + 331 + (333 + 161 - 71 + 146) - -(1125 + 1146 - 1441 + 409) + (83 + 29 - -2 + 37 << (" ".length() << " ".length())) << " ".length();
    }

    /**
     * Returns n == n2, so intEquals(7, 7) is true and intEquals(7, 8) is false.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }

    /**
     * The comparison includes equality, so intAtLeast(5, 5) is true and intAtLeast(4, 5) is false.
     */
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares identity, not equals(), so two distinct objects with equal contents still count as
     * not equal here.
     */
    private static boolean refNotEquals(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Identity comparison: true only when both arguments are the same object or both are null.
     */
    private static boolean refEquals(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * True for any non-null reference, including an empty Vector, so it tells nothing about an
     * object's contents.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Exactly the negation of isNotNull for every argument, so the two never agree.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Any value except 0 gives true, including negatives such as -1.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Opposite of isNonZero: only 0 returns true.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Zero counts as not positive, so isNotPositive(0) is true while isPositive(0) is false, and
     * every int falls on exactly one side.
     */
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    /**
     * Strict comparison, so 1 is the smallest int for which this returns true.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * No step reads another field, so the assignments can run in any order; afterwards the class
     * is as it was before any setup, and initConstants must run again before the constants array
     * is indexed, or the read throws NullPointerException.
     */
    public static void clears() {
        items = null;
        instance = null;
        ready = false;
        active = false;
        display = null;
        paused = false;
        constants = null;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased at runtime, so t is thrown unchanged whatever its
        // checked type; the method never returns normally, and its RuntimeException return type
        // lets a caller write throw rethrow(t) so the compiler sees the branch end.
        throw (T) t;
    }
}
