/*
 * Holds static state for a command listener and offers two lookups: decodeRecord recovers a text
 * record from a record store whose name and text charset are produced at run time by decrypting
 * byte arrays built from byteTable, and isKnown tests a name against the cachedItems vector after
 * normalizing it. Both methods read static fields that must be filled before they are called.
 * decodeRecord turns a missing table into returning its fallback, while isKnown does not guard
 * against a missing vector.
 */
package app.net7;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

final public class MenuScreen2 implements CommandListener {
    public static boolean active;
    /**
     * Source of every array length, slot index and byte value that decodeRecord uses; if it is
     * null or too short, the resulting exception is caught there and the fallback is returned.
     */
    private static int[] byteTable;
    public static MenuScreen2 instance;
    /**
     * Normalized names that isKnown matches against; Vector.contains compares with equals, so a
     * match needs an element equal to the normalized form, not to the raw name.
     */
    private static Vector cachedItems;

    // Reads a stored record as text; returns the fallback on any failure.
    private static String decodeRecord(final int key, String obj) {
        try {
            // Both the array length and each slot index come from byteTable, so changing one table
            // entry can shift the size or the filled positions of several arrays at once; slots
            // never assigned stay zero.
            byte[] storeNameBytes = new byte[byteTable[0]];
            storeNameBytes[byteTable[1]] = (byte) byteTable[1];
            storeNameBytes[byteTable[2]] = (byte) byteTable[6];
            storeNameBytes[byteTable[4]] = (byte) byteTable[1];
            storeNameBytes[byteTable[5]] = (byte) byteTable[15];
            storeNameBytes[byteTable[7]] = (byte) byteTable[1];
            storeNameBytes[byteTable[8]] = (byte) byteTable[44];
            storeNameBytes[byteTable[10]] = (byte) byteTable[1];
            storeNameBytes[byteTable[11]] = (byte) byteTable[44];
            storeNameBytes[byteTable[13]] = (byte) byteTable[1];
            storeNameBytes[byteTable[14]] = (byte) byteTable[49];
            storeNameBytes[byteTable[16]] = (byte) byteTable[1];
            storeNameBytes[byteTable[17]] = (byte) byteTable[52];
            storeNameBytes[byteTable[18]] = (byte) byteTable[1];
            storeNameBytes[byteTable[19]] = (byte) byteTable[12];
            storeNameBytes[byteTable[21]] = (byte) byteTable[1];
            storeNameBytes[byteTable[22]] = (byte) byteTable[6];
            byte[] storeKeyBytes = new byte[byteTable[23]];
            storeKeyBytes[byteTable[1]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[2]] = (byte) byteTable[9];
            storeKeyBytes[byteTable[4]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[5]] = (byte) byteTable[110];
            storeKeyBytes[byteTable[7]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[8]] = (byte) byteTable[31];
            storeKeyBytes[byteTable[10]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[11]] = (byte) byteTable[6];
            storeKeyBytes[byteTable[13]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[14]] = (byte) byteTable[57];
            storeKeyBytes[byteTable[16]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[17]] = (byte) byteTable[54];
            storeKeyBytes[byteTable[18]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[19]] = (byte) byteTable[61];
            storeKeyBytes[byteTable[21]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[22]] = (byte) byteTable[63];
            storeKeyBytes[byteTable[0]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[30]] = (byte) byteTable[72];
            storeKeyBytes[byteTable[32]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[33]] = (byte) byteTable[29];
            storeKeyBytes[byteTable[35]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[36]] = (byte) byteTable[49];
            storeKeyBytes[byteTable[38]] = (byte) byteTable[1];
            storeKeyBytes[byteTable[39]] = (byte) byteTable[40];
            // The two arrays become strings through bytesToChars, and the second string is the key
            // that decrypts the first into the store name, so the two arrays must be changed
            // together.
            String storeName = StringDecoder.bytesToChars(storeNameBytes);
            String storeKey = StringDecoder.bytesToChars(storeKeyBytes);
            storeName = StringDecoder.decryptBlowfish(storeName, storeKey);
            // The boolean passed to hpenRecordStore and the record id read on the next line both
            // derive from byteTable[2]; a missing store or record throws, and the catch handles
            // it.
            RecordStore store = RecordStore.hpenRecordStore(storeName, byteTable[2] != 0);
            byte[] record;
            try {
                record = store.getRecord(byteTable[2]);
            } finally {
                store.closeRecordStore();
            }
            // Repeats the build-and-decrypt sequence used for the store name, this time producing
            // the charset name that turns the record's bytes into text.
            byte[] charsetBytes = new byte[byteTable[0]];
            charsetBytes[byteTable[1]] = (byte) byteTable[1];
            charsetBytes[byteTable[2]] = (byte) byteTable[20];
            charsetBytes[byteTable[4]] = (byte) byteTable[1];
            charsetBytes[byteTable[5]] = (byte) byteTable[3];
            charsetBytes[byteTable[7]] = (byte) byteTable[1];
            charsetBytes[byteTable[8]] = (byte) byteTable[41];
            charsetBytes[byteTable[10]] = (byte) byteTable[1];
            charsetBytes[byteTable[11]] = (byte) byteTable[20];
            charsetBytes[byteTable[13]] = (byte) byteTable[1];
            charsetBytes[byteTable[14]] = (byte) byteTable[49];
            charsetBytes[byteTable[16]] = (byte) byteTable[1];
            charsetBytes[byteTable[17]] = (byte) byteTable[20];
            charsetBytes[byteTable[18]] = (byte) byteTable[1];
            charsetBytes[byteTable[19]] = (byte) byteTable[68];
            charsetBytes[byteTable[21]] = (byte) byteTable[1];
            charsetBytes[byteTable[22]] = (byte) byteTable[9];
            byte[] charsetKeyBytes = new byte[byteTable[23]];
            charsetKeyBytes[byteTable[1]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[2]] = (byte) byteTable[90];
            charsetKeyBytes[byteTable[4]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[5]] = (byte) byteTable[26];
            charsetKeyBytes[byteTable[7]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[8]] = (byte) byteTable[100];
            charsetKeyBytes[byteTable[10]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[11]] = (byte) byteTable[41];
            charsetKeyBytes[byteTable[13]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[14]] = (byte) byteTable[27];
            charsetKeyBytes[byteTable[16]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[17]] = (byte) byteTable[122];
            charsetKeyBytes[byteTable[18]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[19]] = (byte) byteTable[67];
            charsetKeyBytes[byteTable[21]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[22]] = (byte) byteTable[64];
            charsetKeyBytes[byteTable[0]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[30]] = (byte) byteTable[101];
            charsetKeyBytes[byteTable[32]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[33]] = (byte) byteTable[15];
            charsetKeyBytes[byteTable[35]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[36]] = (byte) byteTable[121];
            charsetKeyBytes[byteTable[38]] = (byte) byteTable[1];
            charsetKeyBytes[byteTable[39]] = (byte) byteTable[40];
            String charsetName = StringDecoder.bytesToChars(charsetBytes);
            String charsetKey = StringDecoder.bytesToChars(charsetKeyBytes);
            charsetName = StringDecoder.decryptBlowfish(charsetName, charsetKey);
            // The String constructor with a charset name throws UnsupportedEncodingException for
            // an unknown charset, which the catch absorbs; obj is reassigned only after every
            // earlier step has succeeded.
            obj = new String(record, charsetName);
        } catch (Exception ignored) {
        }
        // Returns either the decoded text or the caller's fallback unchanged, which is null if the
        // caller passed null.
        return obj;
    }

    /**
     * True only when the normalized name is in cachedItems; a null cachedItems throws
     * NullPointerException here because nothing catches it.
     */
    public static boolean isKnown(final String name) {
        return cachedItems.contains(ImageLoader.normalize(name));
    }
}
