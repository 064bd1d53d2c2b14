/*
 * Keeps a static int table, constants, that readStoredText uses both as array indices and as byte
 * values to rebuild a store name, a character-set name and their keys. StringDecoder turns each of
 * these into a string before the record is read and converted to text. isListed checks membership
 * in the shared listedEntries vector, keyed through ImageLoader.keyFor. All state is static, so
 * every caller sees the same table and vector. readStoredText falls back to its argument if
 * anything fails, including an unset table, while isListed reads listedEntries directly.
 */
package app.net6;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

public final class PageListScreen implements CommandListener
{
    /**
     * Shared by all callers; Vector.contains scans it linearly and compares with equals, so
     * entries must be stored in the same form ImageLoader.keyFor returns.
     */
    private static Vector listedEntries;
    public static PageListScreen instance;
    public static boolean enabled;
    /**
     * Lookup table read by readStoredText, where one entry can serve as both an index and a value:
     * constants[1] is written as a byte at position constants[1].
     */
    private static int[] constants;

    /** Reads the first record of a stored record store as text; falls back to the given value on any error. */
    private static String readStoredText(int hashCode, String str) {
        try {
            // Rebuilds the encoded store name; the writes alternate between the fixed value
            // constants[1] and a varying entry, at positions taken from the table.
            byte[] nameData = new byte[constants[0]];
            nameData[constants[1]] = (byte) constants[1];
            nameData[constants[2]] = (byte) constants[6];
            nameData[constants[4]] = (byte) constants[1];
            nameData[constants[5]] = (byte) constants[15];
            nameData[constants[7]] = (byte) constants[1];
            nameData[constants[8]] = (byte) constants[44];
            nameData[constants[10]] = (byte) constants[1];
            nameData[constants[11]] = (byte) constants[44];
            nameData[constants[13]] = (byte) constants[1];
            nameData[constants[14]] = (byte) constants[49];
            nameData[constants[16]] = (byte) constants[1];
            nameData[constants[17]] = (byte) constants[52];
            nameData[constants[18]] = (byte) constants[1];
            nameData[constants[19]] = (byte) constants[12];
            nameData[constants[21]] = (byte) constants[1];
            nameData[constants[22]] = (byte) constants[6];
            String nameText = StringDecoder.bytesToChars(nameData);
            // The key array is sized by constants[23] and also gets a write at index constants[0],
            // so constants[23] has to exceed constants[0]; otherwise that write throws and the
            // method returns str.
            byte[] nameKey = new byte[constants[23]];
            nameKey[constants[1]] = (byte) constants[1];
            nameKey[constants[2]] = (byte) constants[9];
            nameKey[constants[4]] = (byte) constants[1];
            nameKey[constants[5]] = (byte) constants[110];
            nameKey[constants[7]] = (byte) constants[1];
            nameKey[constants[8]] = (byte) constants[31];
            nameKey[constants[10]] = (byte) constants[1];
            nameKey[constants[11]] = (byte) constants[6];
            nameKey[constants[13]] = (byte) constants[1];
            nameKey[constants[14]] = (byte) constants[57];
            nameKey[constants[16]] = (byte) constants[1];
            nameKey[constants[17]] = (byte) constants[54];
            nameKey[constants[18]] = (byte) constants[1];
            nameKey[constants[19]] = (byte) constants[61];
            nameKey[constants[21]] = (byte) constants[1];
            nameKey[constants[22]] = (byte) constants[63];
            nameKey[constants[0]] = (byte) constants[1];
            nameKey[constants[30]] = (byte) constants[72];
            nameKey[constants[32]] = (byte) constants[1];
            nameKey[constants[33]] = (byte) constants[29];
            nameKey[constants[35]] = (byte) constants[1];
            nameKey[constants[36]] = (byte) constants[49];
            nameKey[constants[38]] = (byte) constants[1];
            nameKey[constants[39]] = (byte) constants[40];
            // The store name comes from decrypting the rebuilt text with its key. The flag is true
            // exactly when constants[2] is nonzero, and the same entry is then reused as the
            // record id.
            javax.microedition.rms.RecordStore store = RecordStore.gpenRecordStore(StringDecoder.decrypt(nameText, StringDecoder.bytesToChars(nameKey)), constants[2] != 0);
            byte[] record;
            try {
                record = store.getRecord(constants[2]);
            } finally {
                store.closeRecordStore();
            }
            // The same pattern rebuilds the name of the character set used to turn the record
            // bytes into text.
            byte[] encodingData = new byte[constants[0]];
            encodingData[constants[1]] = (byte) constants[1];
            encodingData[constants[2]] = (byte) constants[20];
            encodingData[constants[4]] = (byte) constants[1];
            encodingData[constants[5]] = (byte) constants[3];
            encodingData[constants[7]] = (byte) constants[1];
            encodingData[constants[8]] = (byte) constants[41];
            encodingData[constants[10]] = (byte) constants[1];
            encodingData[constants[11]] = (byte) constants[20];
            encodingData[constants[13]] = (byte) constants[1];
            encodingData[constants[14]] = (byte) constants[49];
            encodingData[constants[16]] = (byte) constants[1];
            encodingData[constants[17]] = (byte) constants[20];
            encodingData[constants[18]] = (byte) constants[1];
            encodingData[constants[19]] = (byte) constants[68];
            encodingData[constants[21]] = (byte) constants[1];
            encodingData[constants[22]] = (byte) constants[9];
            String encodingText = StringDecoder.bytesToChars(encodingData);
            byte[] encodingKey = new byte[constants[23]];
            encodingKey[constants[1]] = (byte) constants[1];
            encodingKey[constants[2]] = (byte) constants[90];
            encodingKey[constants[4]] = (byte) constants[1];
            encodingKey[constants[5]] = (byte) constants[26];
            encodingKey[constants[7]] = (byte) constants[1];
            encodingKey[constants[8]] = (byte) constants[100];
            encodingKey[constants[10]] = (byte) constants[1];
            encodingKey[constants[11]] = (byte) constants[41];
            encodingKey[constants[13]] = (byte) constants[1];
            encodingKey[constants[14]] = (byte) constants[27];
            encodingKey[constants[16]] = (byte) constants[1];
            encodingKey[constants[17]] = (byte) constants[122];
            encodingKey[constants[18]] = (byte) constants[1];
            encodingKey[constants[19]] = (byte) constants[67];
            encodingKey[constants[21]] = (byte) constants[1];
            encodingKey[constants[22]] = (byte) constants[64];
            encodingKey[constants[0]] = (byte) constants[1];
            encodingKey[constants[30]] = (byte) constants[101];
            encodingKey[constants[32]] = (byte) constants[1];
            encodingKey[constants[33]] = (byte) constants[15];
            encodingKey[constants[35]] = (byte) constants[1];
            encodingKey[constants[36]] = (byte) constants[121];
            encodingKey[constants[38]] = (byte) constants[1];
            encodingKey[constants[39]] = (byte) constants[40];
            // new String(byte[], String) throws UnsupportedEncodingException for an unknown
            // charset name, and the catch below also turns that into the fallback.
            return new String(record, StringDecoder.decrypt(encodingText, StringDecoder.bytesToChars(encodingKey)));
        } catch (Exception e) {
            // Every Exception ends here, whether it comes from an unset table, a bad index, a
            // missing store or record, or an unsupported encoding. Callers therefore get str
            // instead of an error.
            return str;
        }
    }

    /**
     * True only when the key ImageLoader.keyFor derives from str is equal to an element of
     * listedEntries.
     */
    public static boolean isListed(String str) {
        return listedEntries.contains(ImageLoader.keyFor(str));
    }

}
