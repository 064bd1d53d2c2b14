/*
 * Builds a screen controller whose five LCDUI commands get their labels at construction time. For
 * each label it assembles a key array and a text array from the shared int table byteTable,
 * converts both with StringDecoder.bytesToChars, and passes the pair to
 * StringDecoder.decryptBlowfish. Loading the class drives setup: the static block registers the
 * class with Static, then cinitclone prepares the table, an empty item Vector, the shared instance
 * and an ItemList holder, in that order. getInstance returns that shared instance and builds a new
 * one only when it is missing.
 */
package app.net7;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import lib.Form;
import lib.List;

/**
 * A single shared instance lives in the static field instance, but the constructor is public, so
 * extra instances can exist, and each one decodes all five labels again.
 */
public final class MenuScreen2 implements CommandListener {
	private Command firstCommand;
	private Command secondCommand;
	private Command thirdCommand;
	private Command fourthCommand;
	private Command fifthCommand;
	private List itemList;
	private Form editForm;
	private Form contentForm;
	private TextField inputField;
	private Image icon;
	/**
	 * Replaced with an empty Vector every time cinitclone runs, so anything cached earlier is
	 * dropped.
	 */
	private static Vector cachedItems;
	/**
	 * Created eagerly by cinitclone; getInstance builds a replacement only when isNull reports the
	 * field as empty.
	 */
	public static MenuScreen2 instance;
	public static boolean active;
	public static boolean flagC;
	/**
	 * A fresh ItemList is assigned on every cinitclone call, always after instance has been
	 * constructed.
	 */
	public static ItemList configHolder;
	public static boolean busy;
	/**
	 * Every array length, index, byte value and Command argument in the constructor is read from
	 * this table, so its contents fix both the array sizes and the decoded labels; it has to be
	 * filled before any MenuScreen2 is built.
	 */
	private static int[] byteTable;

	static {
		// Registration runs before cinitclone, so it has already happened even if building the
		// instance below throws.
		Static.regClass(120);
		cinitclone();
	}

	/**
	 * Public and repeatable: each call resets cachedItems and replaces both instance and
	 * configHolder, so a caller still holding the previous instance keeps the old object.
	 */
	public static void cinitclone() {
		// This has to stay first. The constructor called two lines below indexes byteTable, and if
		// the table were still null, every access would throw NullPointerException.
		initConstantTable();
		cachedItems = new Vector();
		instance = new MenuScreen2();
		// Assigned only after the instance exists, so the constructor cannot rely on this method
		// having set configHolder.
		configHolder = new ItemList();
	}

	/**
	 * Returns the object built by cinitclone. When isNull reports it as empty, a new one is
	 * constructed and stored as the shared instance before being returned.
	 */
	public static MenuScreen2 getInstance() {
		if (isNull(instance))
			instance = new MenuScreen2();
		return instance;
	}

	/**
	 * parseList runs before any label is decoded. Each of the five blocks below repeats one
	 * recipe: fill a key array of length byteTable[0] and a text array of length byteTable[23],
	 * convert both, decrypt, and wrap the result in a Command.
	 */
	public MenuScreen2() {
		parseList();
		// Each command label is built from two encoded byte arrays and decoded at runtime.
		byte firstKeyBytes[] = new byte[byteTable[0]];
		// The writes come in pairs of indices: byteTable[1] with [2], [4] with [5], and so on up
		// to [21] with [22]. The first write of each pair always stores byteTable[1], and the
		// second stores the value that varies between arrays. Every key array reuses this index
		// sequence, so each of these indices must stay below byteTable[0], or the store throws
		// ArrayIndexOutOfBoundsException.
		firstKeyBytes[byteTable[1]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[2]] = (byte) byteTable[3];
		firstKeyBytes[byteTable[4]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[5]] = (byte) byteTable[6];
		firstKeyBytes[byteTable[7]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[8]] = (byte) byteTable[9];
		firstKeyBytes[byteTable[10]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[11]] = (byte) byteTable[12];
		firstKeyBytes[byteTable[13]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[14]] = (byte) byteTable[15];
		firstKeyBytes[byteTable[16]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[17]] = (byte) byteTable[12];
		firstKeyBytes[byteTable[18]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[19]] = (byte) byteTable[20];
		firstKeyBytes[byteTable[21]] = (byte) byteTable[1];
		firstKeyBytes[byteTable[22]] = (byte) byteTable[3];
		// Only the decrypted label is kept; the key and text Strings are locals and go out of
		// scope when the constructor ends.
		String firstKey = StringDecoder.bytesToChars(firstKeyBytes);
		// The text array repeats the key's index pairs and then continues at byteTable[0], [30],
		// [32], [33], [35], [36], [38] and [39]. All of these must be below byteTable[23], so the
		// text array is always longer than the key array.
		byte firstTextBytes[] = new byte[byteTable[23]];
		firstTextBytes[byteTable[1]] = (byte) byteTable[1];
		firstTextBytes[byteTable[2]] = (byte) byteTable[24];
		firstTextBytes[byteTable[4]] = (byte) byteTable[1];
		firstTextBytes[byteTable[5]] = (byte) byteTable[24];
		firstTextBytes[byteTable[7]] = (byte) byteTable[1];
		firstTextBytes[byteTable[8]] = (byte) byteTable[3];
		firstTextBytes[byteTable[10]] = (byte) byteTable[1];
		firstTextBytes[byteTable[11]] = (byte) byteTable[25];
		firstTextBytes[byteTable[13]] = (byte) byteTable[1];
		firstTextBytes[byteTable[14]] = (byte) byteTable[26];
		firstTextBytes[byteTable[16]] = (byte) byteTable[1];
		firstTextBytes[byteTable[17]] = (byte) byteTable[27];
		firstTextBytes[byteTable[18]] = (byte) byteTable[1];
		firstTextBytes[byteTable[19]] = (byte) byteTable[28];
		firstTextBytes[byteTable[21]] = (byte) byteTable[1];
		firstTextBytes[byteTable[22]] = (byte) byteTable[29];
		firstTextBytes[byteTable[0]] = (byte) byteTable[1];
		firstTextBytes[byteTable[30]] = (byte) byteTable[31];
		firstTextBytes[byteTable[32]] = (byte) byteTable[1];
		firstTextBytes[byteTable[33]] = (byte) byteTable[34];
		firstTextBytes[byteTable[35]] = (byte) byteTable[1];
		firstTextBytes[byteTable[36]] = (byte) byteTable[37];
		firstTextBytes[byteTable[38]] = (byte) byteTable[1];
		firstTextBytes[byteTable[39]] = (byte) byteTable[40];
		String firstText = StringDecoder.bytesToChars(firstTextBytes);
		// The key String is the first argument and the text the second; swapping them would
		// decrypt the wrong input and give a different label.
		String firstLabel = StringDecoder.decryptBlowfish(firstKey, firstText);
		// The command type comes from byteTable[11] and the priority from byteTable[2].
		// fifthCommand reads the same two entries, so these two commands differ only in their
		// labels.
		firstCommand = new Command(firstLabel, byteTable[11], byteTable[2]);

		// Same index layout as the first block; only the values at the second slot of each pair
		// differ.
		byte secondKeyBytes[] = new byte[byteTable[0]];
		secondKeyBytes[byteTable[1]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[2]] = (byte) byteTable[41];
		secondKeyBytes[byteTable[4]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[5]] = (byte) byteTable[41];
		secondKeyBytes[byteTable[7]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[8]] = (byte) byteTable[42];
		secondKeyBytes[byteTable[10]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[11]] = (byte) byteTable[43];
		secondKeyBytes[byteTable[13]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[14]] = (byte) byteTable[6];
		secondKeyBytes[byteTable[16]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[17]] = (byte) byteTable[43];
		secondKeyBytes[byteTable[18]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[19]] = (byte) byteTable[6];
		secondKeyBytes[byteTable[21]] = (byte) byteTable[1];
		secondKeyBytes[byteTable[22]] = (byte) byteTable[9];
		String secondKey = StringDecoder.bytesToChars(secondKeyBytes);
		// The text array again extends past the key's length using the same extra indices, so the
		// same bound on byteTable[23] applies.
		byte secondTextBytes[] = new byte[byteTable[23]];
		secondTextBytes[byteTable[1]] = (byte) byteTable[1];
		secondTextBytes[byteTable[2]] = (byte) byteTable[44];
		secondTextBytes[byteTable[4]] = (byte) byteTable[1];
		secondTextBytes[byteTable[5]] = (byte) byteTable[45];
		secondTextBytes[byteTable[7]] = (byte) byteTable[1];
		secondTextBytes[byteTable[8]] = (byte) byteTable[46];
		secondTextBytes[byteTable[10]] = (byte) byteTable[1];
		secondTextBytes[byteTable[11]] = (byte) byteTable[47];
		secondTextBytes[byteTable[13]] = (byte) byteTable[1];
		secondTextBytes[byteTable[14]] = (byte) byteTable[48];
		secondTextBytes[byteTable[16]] = (byte) byteTable[1];
		secondTextBytes[byteTable[17]] = (byte) byteTable[49];
		secondTextBytes[byteTable[18]] = (byte) byteTable[1];
		secondTextBytes[byteTable[19]] = (byte) byteTable[50];
		secondTextBytes[byteTable[21]] = (byte) byteTable[1];
		secondTextBytes[byteTable[22]] = (byte) byteTable[51];
		secondTextBytes[byteTable[0]] = (byte) byteTable[1];
		secondTextBytes[byteTable[30]] = (byte) byteTable[37];
		secondTextBytes[byteTable[32]] = (byte) byteTable[1];
		secondTextBytes[byteTable[33]] = (byte) byteTable[47];
		secondTextBytes[byteTable[35]] = (byte) byteTable[1];
		secondTextBytes[byteTable[36]] = (byte) byteTable[50];
		secondTextBytes[byteTable[38]] = (byte) byteTable[1];
		secondTextBytes[byteTable[39]] = (byte) byteTable[40];
		String secondText = StringDecoder.bytesToChars(secondTextBytes);
		String secondLabel = StringDecoder.decryptBlowfish(secondKey, secondText);
		// Both type and priority come from byteTable[2]. This gives the command the same type as
		// thirdCommand, while its priority matches the first, fourth and fifth commands.
		secondCommand = new Command(secondLabel, byteTable[2], byteTable[2]);
		// Third block, same layout. It differs from the others only in the values written at the
		// second slot of each pair.
		byte thirdKeyBytes[] = new byte[byteTable[0]];
		thirdKeyBytes[byteTable[1]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[2]] = (byte) byteTable[15];
		thirdKeyBytes[byteTable[4]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[5]] = (byte) byteTable[52];
		thirdKeyBytes[byteTable[7]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[8]] = (byte) byteTable[12];
		thirdKeyBytes[byteTable[10]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[11]] = (byte) byteTable[20];
		thirdKeyBytes[byteTable[13]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[14]] = (byte) byteTable[15];
		thirdKeyBytes[byteTable[16]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[17]] = (byte) byteTable[3];
		thirdKeyBytes[byteTable[18]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[19]] = (byte) byteTable[15];
		thirdKeyBytes[byteTable[21]] = (byte) byteTable[1];
		thirdKeyBytes[byteTable[22]] = (byte) byteTable[44];
		String thirdKey = StringDecoder.bytesToChars(thirdKeyBytes);
		byte thirdTextBytes[] = new byte[byteTable[23]];
		thirdTextBytes[byteTable[1]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[2]] = (byte) byteTable[44];
		thirdTextBytes[byteTable[4]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[5]] = (byte) byteTable[53];
		thirdTextBytes[byteTable[7]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[8]] = (byte) byteTable[54];
		thirdTextBytes[byteTable[10]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[11]] = (byte) byteTable[55];
		thirdTextBytes[byteTable[13]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[14]] = (byte) byteTable[56];
		thirdTextBytes[byteTable[16]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[17]] = (byte) byteTable[47];
		thirdTextBytes[byteTable[18]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[19]] = (byte) byteTable[57];
		thirdTextBytes[byteTable[21]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[22]] = (byte) byteTable[56];
		thirdTextBytes[byteTable[0]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[30]] = (byte) byteTable[58];
		thirdTextBytes[byteTable[32]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[33]] = (byte) byteTable[25];
		thirdTextBytes[byteTable[35]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[36]] = (byte) byteTable[59];
		thirdTextBytes[byteTable[38]] = (byte) byteTable[1];
		thirdTextBytes[byteTable[39]] = (byte) byteTable[40];
		String thirdText = StringDecoder.bytesToChars(thirdTextBytes);
		// As with every block, decryption works only on the Strings made from the two freshly
		// filled arrays; slots that are never written stay zero, as Java initializes them.
		String thirdLabel = StringDecoder.decryptBlowfish(thirdKey, thirdText);
		// Same type entry as secondCommand, but the priority comes from byteTable[4]. In LCDUI a
		// lower priority number ranks a command higher among commands of the same type, so these
		// two table entries decide which of the pair the device shows first.
		thirdCommand = new Command(thirdLabel, byteTable[2], byteTable[4]);
		// Fourth block, same steps with its own values.
		byte fourthKeyBytes[] = new byte[byteTable[0]];
		fourthKeyBytes[byteTable[1]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[2]] = (byte) byteTable[15];
		fourthKeyBytes[byteTable[4]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[5]] = (byte) byteTable[6];
		fourthKeyBytes[byteTable[7]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[8]] = (byte) byteTable[15];
		fourthKeyBytes[byteTable[10]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[11]] = (byte) byteTable[20];
		fourthKeyBytes[byteTable[13]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[14]] = (byte) byteTable[20];
		fourthKeyBytes[byteTable[16]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[17]] = (byte) byteTable[42];
		fourthKeyBytes[byteTable[18]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[19]] = (byte) byteTable[60];
		fourthKeyBytes[byteTable[21]] = (byte) byteTable[1];
		fourthKeyBytes[byteTable[22]] = (byte) byteTable[44];
		String fourthKey = StringDecoder.bytesToChars(fourthKeyBytes);
		byte fourthTextBytes[] = new byte[byteTable[23]];
		fourthTextBytes[byteTable[1]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[2]] = (byte) byteTable[20];
		fourthTextBytes[byteTable[4]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[5]] = (byte) byteTable[61];
		fourthTextBytes[byteTable[7]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[8]] = (byte) byteTable[58];
		fourthTextBytes[byteTable[10]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[11]] = (byte) byteTable[62];
		fourthTextBytes[byteTable[13]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[14]] = (byte) byteTable[25];
		fourthTextBytes[byteTable[16]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[17]] = (byte) byteTable[61];
		fourthTextBytes[byteTable[18]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[19]] = (byte) byteTable[20];
		fourthTextBytes[byteTable[21]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[22]] = (byte) byteTable[31];
		fourthTextBytes[byteTable[0]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[30]] = (byte) byteTable[58];
		fourthTextBytes[byteTable[32]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[33]] = (byte) byteTable[63];
		fourthTextBytes[byteTable[35]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[36]] = (byte) byteTable[31];
		fourthTextBytes[byteTable[38]] = (byte) byteTable[1];
		fourthTextBytes[byteTable[39]] = (byte) byteTable[40];
		String fourthText = StringDecoder.bytesToChars(fourthTextBytes);
		String fourthLabel = StringDecoder.decryptBlowfish(fourthKey, fourthText);
		// The only command whose type comes from byteTable[7]; its priority entry byteTable[2] is
		// shared with the first, second and fifth commands.
		fourthCommand = new Command(fourthLabel, byteTable[7], byteTable[2]);
		// Last block. An exception in any block aborts the constructor, and when that constructor
		// is the one called from cinitclone during class loading, the class fails to initialize.
		byte fifthKeyBytes[] = new byte[byteTable[0]];
		fifthKeyBytes[byteTable[1]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[2]] = (byte) byteTable[52];
		fifthKeyBytes[byteTable[4]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[5]] = (byte) byteTable[12];
		fifthKeyBytes[byteTable[7]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[8]] = (byte) byteTable[9];
		fifthKeyBytes[byteTable[10]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[11]] = (byte) byteTable[44];
		fifthKeyBytes[byteTable[13]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[14]] = (byte) byteTable[41];
		fifthKeyBytes[byteTable[16]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[17]] = (byte) byteTable[20];
		fifthKeyBytes[byteTable[18]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[19]] = (byte) byteTable[15];
		fifthKeyBytes[byteTable[21]] = (byte) byteTable[1];
		fifthKeyBytes[byteTable[22]] = (byte) byteTable[43];
		String fifthKey = StringDecoder.bytesToChars(fifthKeyBytes);
		// Same extended index layout as the other text arrays, ending with byteTable[40] at index
		// byteTable[39], as in all five blocks.
		byte fifthTextBytes[] = new byte[byteTable[23]];
		fifthTextBytes[byteTable[1]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[2]] = (byte) byteTable[56];
		fifthTextBytes[byteTable[4]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[5]] = (byte) byteTable[64];
		fifthTextBytes[byteTable[7]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[8]] = (byte) byteTable[53];
		fifthTextBytes[byteTable[10]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[11]] = (byte) byteTable[49];
		fifthTextBytes[byteTable[13]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[14]] = (byte) byteTable[63];
		fifthTextBytes[byteTable[16]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[17]] = (byte) byteTable[56];
		fifthTextBytes[byteTable[18]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[19]] = (byte) byteTable[65];
		fifthTextBytes[byteTable[21]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[22]] = (byte) byteTable[25];
		fifthTextBytes[byteTable[0]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[30]] = (byte) byteTable[31];
		fifthTextBytes[byteTable[32]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[33]] = (byte) byteTable[66];
		fifthTextBytes[byteTable[35]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[36]] = (byte) byteTable[67];
		fifthTextBytes[byteTable[38]] = (byte) byteTable[1];
		fifthTextBytes[byteTable[39]] = (byte) byteTable[40];
		String fifthText = StringDecoder.bytesToChars(fifthTextBytes);
		String fifthLabel = StringDecoder.decryptBlowfish(fifthKey, fifthText);
		// Uses the same type and priority entries as firstCommand; after this line all five
		// Command fields are set.
		fifthCommand = new Command(fifthLabel, byteTable[11], byteTable[2]);
	}
}
