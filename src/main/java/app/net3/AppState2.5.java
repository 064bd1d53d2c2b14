/*
 * Holds shared static state for the app and two lookups over it. readRecordText builds a store
 * name, a charset name and two keys from entries of the constants table, and passes each name
 * through StringCodec.decrypt with its key. It then opens the store and decodes one record as
 * text. isListed checks a normalized key against the items vector. Both need constants and items
 * filled before they are called; readRecordText turns any failure into its fallback, but isListed
 * catches nothing.
 */
package app.net3;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

public final class AppState2 implements CommandListener {

    public static AppState2 instance;

    public static boolean ready;

    /**
     * Every index, array length and byte value in readRecordText is read from this table by fixed
     * position, so reordering or shortening it changes every derived name and key. If it is still
     * null when readRecordText runs, the resulting exception is caught and the fallback is
     * returned.
     */
    private static int[] constants;

    /**
     * isListed normalizes only the probe, so an entry matches only if it is stored in the same
     * normalized form; membership goes through Vector.contains, which compares with equals.
     */
    private static Vector items;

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
            String storeName = StringCodec.pairsToString(storeNameChars);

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
            String key = StringCodec.pairsToString(keyChars);

            // The decrypted store name is opened and record constants[2] is read; that same entry
            // also sets the boolean argument, so changing it affects both. Any exception from
            // opening or reading ends in the fallback.
            RecordStore rs = RecordStore.dpenRecordStore(StringCodec.decrypt(storeName, key), constants[2] != 0);
            byte[] data = rs.getRecord(constants[2]);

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
            String encodingName = StringCodec.pairsToString(encChars);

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
            String encKey = StringCodec.pairsToString(encKeyChars);

            String charsetName = StringCodec.decrypt(encodingName, encKey);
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
        return items.contains(KeyNormalizer.normalize(key));
    }
}
