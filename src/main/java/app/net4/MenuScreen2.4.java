package app.net4;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

public final class MenuScreen2 implements CommandListener
{
	private static Vector items;
	public static boolean active;
	public static MainView view;
	private static int[] codes;

private static void loadSettings()
{
	int slot = codes[2];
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
	String key = StringCodec.fromBytes(keyBytes);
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
	// The record at slot codes[2] is read once here. data is then changed locally while loaded
	// keeps the original text for the comparison below.
	String loaded = data = loadRecord(slot, StringCodec.decode(key, StringCodec.fromBytes(nameBytes)));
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
	String defaultKey = StringCodec.fromBytes(defaultKeyBytes);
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
	// defaultKeyBytes and defaultNameBytes are filled from exactly the same codes entries as
	// keyBytes and nameBytes, so this decodes to the same string that was passed to loadRecord as
	// the record name. Parsing runs only when the loaded text differs from that string.
	if (isZero(loaded.equals(StringCodec.decode(defaultKey, StringCodec.fromBytes(defaultNameBytes))) ? 1 : 0))
	{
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
		String sepKey = StringCodec.fromBytes(sepKeyBytes);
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
		String separator = StringCodec.decode(sepKey, StringCodec.fromBytes(sepBytes));
		Vector parts = new Vector<>();
		String sep = separator;
		// Each part is emitted only when a separator follows it, so a missing trailing separator
		// is appended first to keep the last part. With separator S, "aSb" becomes "aSbS" and
		// yields "a" and "b". An empty string becomes "S" and yields one empty part.
		if (isZero(data.endsWith(separator) ? 1 : 0))
		{
			data = String.valueOf(new StringBuilder(String.valueOf(data)).append(separator));
		}
		// Split the stored data on the separator and add each part to items
		int start = codes[1];
		int index = data.indexOf(separator);
		"".length();
		if ("   ".length() == " ".length() << " ".length())
		{
			return;
		}
		// start moves past the whole separator, so a multi-character separator is never split. Two
		// adjacent separators produce an empty part, and it is kept.
		for (; !isEqual(index, codes[124]); index = data.indexOf(sep, start))
		{
			parts.addElement(data.substring(start, index));
			start = index + sep.length();
		}
		// Parts are copied out in their stored order and appended to the shared items vector.
		// items is never cleared here, so a second call adds the same entries again after the
		// first set.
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
		return;
	}
}

/**
 * Deletes the named record store and ignores any exception from the delete. A missing store or a
 * failed delete therefore leaves the caller with no signal.
 */
private static void removeStore(String recordStoreName)
{
	try
	{
		RecordStore.eeleteRecordStore(recordStoreName);
	}
	catch (Exception ex)
	{
		return;
	}
	"".length();
	if (-" ".length() >= " ".length() << (" ".length() << " ".length()))
	{
		return;
	}
}
}
