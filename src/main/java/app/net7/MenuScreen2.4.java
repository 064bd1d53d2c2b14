/*
 * Reads and writes one text value in a MIDP record store and splits a stored value into text parts
 * held in a static Vector. Every string the code needs is built the same way: a ciphertext array
 * and a key array are filled from byteTable entries, turned into strings by
 * StringDecoder.fromBytes, and recovered with StringDecoder.decrypt where it is used. loadItems
 * reads a value through readRecord and appends its parts to cachedItems, saveValue opens a store,
 * pads it with empty records when needed and overwrites one fixed record, and deleteStore removes
 * a whole store by name. All state is static, so every caller shares cachedItems and byteTable,
 * and byteTable must be filled before any helper runs, since every size, index and byte comes from
 * it.
 */
package app.net7;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

/**
 * The members shown here are static helpers, so they work without an instance; the Vector and
 * flags below are shared across all callers.
 */
public final class MenuScreen2 implements CommandListener {
    /**
     * Collects the parts that loadItems splits out; loadItems only appends to it and never clears
     * it, so each successful call adds its parts after any already present.
     */
    private static Vector cachedItems;
    public static MenuScreen2 instance;
    public static boolean active;
    public static ItemList configHolder;
    /**
     * Supplies every constant these methods use: array lengths, array positions, byte values, the
     * record id and the split loop's stop value all come from indexing into it, so changing one
     * entry changes every string and index built from it.
     */
    private static int[] byteTable;

    // Reads the stored value, splits it by the separator and appends the parts to cachedItems.
    private static void loadItems() {
        // The record id passed to readRecord comes from byteTable[2], the same entry saveValue
        // uses as its record id and as its padding target.
        int slot = byteTable[2];
        // Every string in this class is built this way: a ciphertext array of length byteTable[0]
        // and a key array of length byteTable[23], filled position by position from byteTable,
        // then passed through fromBytes and decrypt.
        byte[] defaultCipherBytes = new byte[byteTable[0]];
        defaultCipherBytes[byteTable[1]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[2]] = (byte) byteTable[52];
        defaultCipherBytes[byteTable[4]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[5]] = (byte) byteTable[12];
        defaultCipherBytes[byteTable[7]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[8]] = (byte) byteTable[43];
        defaultCipherBytes[byteTable[10]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[11]] = (byte) byteTable[20];
        defaultCipherBytes[byteTable[13]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[14]] = (byte) byteTable[12];
        defaultCipherBytes[byteTable[16]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[17]] = (byte) byteTable[51];
        defaultCipherBytes[byteTable[18]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[19]] = (byte) byteTable[42];
        defaultCipherBytes[byteTable[21]] = (byte) byteTable[1];
        defaultCipherBytes[byteTable[22]] = (byte) byteTable[67];
        String defaultCipher = StringDecoder.fromBytes(defaultCipherBytes);
        byte[] defaultKeyBytes = new byte[byteTable[23]];
        defaultKeyBytes[byteTable[1]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[2]] = (byte) byteTable[98];
        defaultKeyBytes[byteTable[4]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[5]] = (byte) byteTable[97];
        defaultKeyBytes[byteTable[7]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[8]] = (byte) byteTable[109];
        defaultKeyBytes[byteTable[10]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[11]] = (byte) byteTable[50];
        defaultKeyBytes[byteTable[13]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[14]] = (byte) byteTable[97];
        defaultKeyBytes[byteTable[16]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[17]] = (byte) byteTable[102];
        defaultKeyBytes[byteTable[18]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[19]] = (byte) byteTable[46];
        defaultKeyBytes[byteTable[21]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[22]] = (byte) byteTable[57];
        defaultKeyBytes[byteTable[0]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[30]] = (byte) byteTable[97];
        defaultKeyBytes[byteTable[32]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[33]] = (byte) byteTable[47];
        defaultKeyBytes[byteTable[35]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[36]] = (byte) byteTable[67];
        defaultKeyBytes[byteTable[38]] = (byte) byteTable[1];
        defaultKeyBytes[byteTable[39]] = (byte) byteTable[40];
        String stored;
        // The decoded text is passed to readRecord together with the record id, and its result is
        // used as the text to split; stored is later given a trailing separator while storedCopy
        // keeps the value that readRecord returned.
        String storedCopy = stored = readRecord(slot, StringDecoder.decrypt(defaultCipher, StringDecoder.fromBytes(defaultKeyBytes)));
        byte[] compareCipherBytes = new byte[byteTable[0]];
        compareCipherBytes[byteTable[1]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[2]] = (byte) byteTable[52];
        compareCipherBytes[byteTable[4]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[5]] = (byte) byteTable[12];
        compareCipherBytes[byteTable[7]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[8]] = (byte) byteTable[43];
        compareCipherBytes[byteTable[10]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[11]] = (byte) byteTable[20];
        compareCipherBytes[byteTable[13]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[14]] = (byte) byteTable[12];
        compareCipherBytes[byteTable[16]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[17]] = (byte) byteTable[51];
        compareCipherBytes[byteTable[18]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[19]] = (byte) byteTable[42];
        compareCipherBytes[byteTable[21]] = (byte) byteTable[1];
        compareCipherBytes[byteTable[22]] = (byte) byteTable[67];
        // The comparison arrays repeat, pair for pair, the byte positions and values used for the
        // text passed to readRecord, so the test below compares the result with that same text.
        String compareCipher = StringDecoder.fromBytes(compareCipherBytes);
        byte[] compareKeyBytes = new byte[byteTable[23]];
        compareKeyBytes[byteTable[1]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[2]] = (byte) byteTable[98];
        compareKeyBytes[byteTable[4]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[5]] = (byte) byteTable[97];
        compareKeyBytes[byteTable[7]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[8]] = (byte) byteTable[109];
        compareKeyBytes[byteTable[10]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[11]] = (byte) byteTable[50];
        compareKeyBytes[byteTable[13]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[14]] = (byte) byteTable[97];
        compareKeyBytes[byteTable[16]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[17]] = (byte) byteTable[102];
        compareKeyBytes[byteTable[18]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[19]] = (byte) byteTable[46];
        compareKeyBytes[byteTable[21]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[22]] = (byte) byteTable[57];
        compareKeyBytes[byteTable[0]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[30]] = (byte) byteTable[97];
        compareKeyBytes[byteTable[32]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[33]] = (byte) byteTable[47];
        compareKeyBytes[byteTable[35]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[36]] = (byte) byteTable[67];
        compareKeyBytes[byteTable[38]] = (byte) byteTable[1];
        compareKeyBytes[byteTable[39]] = (byte) byteTable[40];
        // The outcome of the equality test is passed to isZero as 1 or 0; when the branch is not
        // taken the method returns without touching cachedItems.
        if (isZero(storedCopy.equals(StringDecoder.decrypt(compareCipher, StringDecoder.fromBytes(compareKeyBytes))) ? 1 : 0)) {
            byte[] separatorCipherBytes = new byte[byteTable[0]];
            separatorCipherBytes[byteTable[1]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[2]] = (byte) byteTable[20];
            separatorCipherBytes[byteTable[4]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[5]] = (byte) byteTable[42];
            separatorCipherBytes[byteTable[7]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[8]] = (byte) byteTable[52];
            separatorCipherBytes[byteTable[10]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[11]] = (byte) byteTable[20];
            separatorCipherBytes[byteTable[13]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[14]] = (byte) byteTable[51];
            separatorCipherBytes[byteTable[16]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[17]] = (byte) byteTable[49];
            separatorCipherBytes[byteTable[18]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[19]] = (byte) byteTable[43];
            separatorCipherBytes[byteTable[21]] = (byte) byteTable[1];
            separatorCipherBytes[byteTable[22]] = (byte) byteTable[43];
            String separatorCipher = StringDecoder.fromBytes(separatorCipherBytes);
            byte[] separatorKeyBytes = new byte[byteTable[23]];
            separatorKeyBytes[byteTable[1]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[2]] = (byte) byteTable[55];
            separatorKeyBytes[byteTable[4]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[5]] = (byte) byteTable[9];
            separatorKeyBytes[byteTable[7]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[8]] = (byte) byteTable[111];
            separatorKeyBytes[byteTable[10]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[11]] = (byte) byteTable[15];
            separatorKeyBytes[byteTable[13]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[14]] = (byte) byteTable[102];
            separatorKeyBytes[byteTable[16]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[17]] = (byte) byteTable[25];
            separatorKeyBytes[byteTable[18]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[19]] = (byte) byteTable[64];
            separatorKeyBytes[byteTable[21]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[22]] = (byte) byteTable[29];
            separatorKeyBytes[byteTable[0]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[30]] = (byte) byteTable[102];
            separatorKeyBytes[byteTable[32]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[33]] = (byte) byteTable[44];
            separatorKeyBytes[byteTable[35]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[36]] = (byte) byteTable[67];
            separatorKeyBytes[byteTable[38]] = (byte) byteTable[1];
            separatorKeyBytes[byteTable[39]] = (byte) byteTable[40];
            // The separator is decoded from its own ciphertext and key arrays, which differ from
            // the ones used above, and is the only delimiter the split below recognises.
            String separator = StringDecoder.decrypt(separatorCipher, StringDecoder.fromBytes(separatorKeyBytes));
            Vector parts = new Vector();
            // The same separator string is used under two names; the loop steps by separatorCopy's
            // length, so both must keep referring to one string.
            String separatorCopy = separator;
            // Adding a trailing separator when the text lacks one makes every part, including the
            // last, end at a separator, so the loop captures it. For separator S, the text x S y
            // becomes x S y S, and the loop yields x then y.
            if (isZero(stored.endsWith(separator) ? 1 : 0)) {
                stored = String.valueOf(new StringBuilder(String.valueOf(stored)).append(separator));
            }
            // start marks the first character of the next part; it moves past each separator
            // found, so consecutive separators produce an empty string part rather than being
            // skipped.
            int start = byteTable[1];
            int indexOf = stored.indexOf(separator);
            "".length();
            if ((0x91 ^ 0x94) == 0) {
                return;
            }
            // Each pass records the text between start and the separator just found, then searches
            // again from the new start; the loop ends when indexOf returns the value held in
            // byteTable[178].
            for (; !isEqual(indexOf, byteTable[178]); indexOf = stored.indexOf(separatorCopy, start)) {
                parts.addElement(stored.substring(start, indexOf));
                start = indexOf + separatorCopy.length();
            }
            // The parts are copied into an array of exactly parts.size() elements before being
            // appended, so an input with no separator except the added trailing one yields a
            // single part.
            String[] items = new String[parts.size()];
            parts.copyInto(items);
            int index = byteTable[1];
            "".length();
            if (-" ".length() >= (((0x5d ^ 0x52) << (" ".length() << " ".length()) ^ (0x71 ^ 0x44))
                    & (53 + 29 - 14 + 67 ^ (0xe ^ 0x49) << " ".length() ^ -" ".length()))) {
                return;
            }
            // Appends in the order the parts appeared in the stored text, after whatever
            // cachedItems already holds.
            for (; !isGreaterOrEqual(index, items.length); index++) {
                cachedItems.addElement(items[index]);
            }
            return;
        }
    }

    /**
     * Deletes the named store through lib.RecordStore; any exception, such as a missing store, is
     * caught and the method simply returns, so callers get no signal of failure.
     */
    private static void deleteStore(String name) {
        try {
            RecordStore.heleteRecordStore(name);
        } catch (Exception e) {
            return;
        }
        "".length();
        if (-" ".length() < -" ".length()) {
            return;
        }
    }

    /**
     * Writes value into record id byteTable[2] of the store whose name is decoded below. Any
     * exception from opening the store, adding records, encoding the text or setting the record is
     * swallowed, so nothing tells the caller whether the write happened.
     */
    private static void saveValue(int slot, String value) {
        javax.microedition.rms.RecordStore store = null;
        try {
            byte[] nameCipherBytes = new byte[byteTable[0]];
            nameCipherBytes[byteTable[1]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[2]] = (byte) byteTable[6];
            nameCipherBytes[byteTable[4]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[5]] = (byte) byteTable[15];
            nameCipherBytes[byteTable[7]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[8]] = (byte) byteTable[44];
            nameCipherBytes[byteTable[10]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[11]] = (byte) byteTable[44];
            nameCipherBytes[byteTable[13]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[14]] = (byte) byteTable[49];
            nameCipherBytes[byteTable[16]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[17]] = (byte) byteTable[52];
            nameCipherBytes[byteTable[18]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[19]] = (byte) byteTable[12];
            nameCipherBytes[byteTable[21]] = (byte) byteTable[1];
            nameCipherBytes[byteTable[22]] = (byte) byteTable[6];
            String nameCipher = StringDecoder.fromBytes(nameCipherBytes);
            byte[] nameKeyBytes = new byte[byteTable[23]];
            nameKeyBytes[byteTable[1]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[2]] = (byte) byteTable[9];
            nameKeyBytes[byteTable[4]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[5]] = (byte) byteTable[110];
            nameKeyBytes[byteTable[7]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[8]] = (byte) byteTable[31];
            nameKeyBytes[byteTable[10]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[11]] = (byte) byteTable[6];
            nameKeyBytes[byteTable[13]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[14]] = (byte) byteTable[57];
            nameKeyBytes[byteTable[16]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[17]] = (byte) byteTable[54];
            nameKeyBytes[byteTable[18]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[19]] = (byte) byteTable[61];
            nameKeyBytes[byteTable[21]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[22]] = (byte) byteTable[63];
            nameKeyBytes[byteTable[0]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[30]] = (byte) byteTable[72];
            nameKeyBytes[byteTable[32]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[33]] = (byte) byteTable[29];
            nameKeyBytes[byteTable[35]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[36]] = (byte) byteTable[49];
            nameKeyBytes[byteTable[38]] = (byte) byteTable[1];
            nameKeyBytes[byteTable[39]] = (byte) byteTable[40];
            int count;
            // The store is opened with a flag derived from byteTable[2] being non-zero, and its
            // record count decides whether padding is needed; the count is passed to
            // isNonPositive.
            if (isNonPositive(count = (store = RecordStore.hpenRecordStore(StringDecoder.decrypt(nameCipher, StringDecoder.fromBytes(nameKeyBytes)), byteTable[2] != 0))
                    .getNumRecords())) {
                // Pads the store with empty records so the target record exists.
                byte[] emptyRecord = new byte[byteTable[1]];
                int added = byteTable[1];
                "".length();
                if ("   ".length() <= ((108 + 44 - 107 + 132 ^ (0xe ^ 0x19) << "   ".length())
                        & (0xd3 ^ 0xa4 ^ (0x84 ^ 0xbb) << " ".length() ^ -" ".length()))) {
                    return;
                }
                // Adds byteTable[2] minus count empty records. MIDP assigns record ids in
                // increasing order starting at 1 in a new store, so on an empty store with
                // byteTable[2] equal to 3, three records get ids 1, 2 and 3 and the setRecord call
                // below finds its target. If an add fails partway, the records already added stay
                // in the store.
                for (; !isGreaterOrEqual(added, byteTable[2] - count); added++) {
                    store.addRecord(emptyRecord, byteTable[1], byteTable[1]);
                    "".length();
                }
            }
            // The encoding name is decoded the same way as the other strings and is used only for
            // the conversion below.
            byte[] encodingCipherBytes = new byte[byteTable[0]];
            encodingCipherBytes[byteTable[1]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[2]] = (byte) byteTable[20];
            encodingCipherBytes[byteTable[4]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[5]] = (byte) byteTable[3];
            encodingCipherBytes[byteTable[7]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[8]] = (byte) byteTable[41];
            encodingCipherBytes[byteTable[10]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[11]] = (byte) byteTable[20];
            encodingCipherBytes[byteTable[13]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[14]] = (byte) byteTable[49];
            encodingCipherBytes[byteTable[16]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[17]] = (byte) byteTable[20];
            encodingCipherBytes[byteTable[18]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[19]] = (byte) byteTable[68];
            encodingCipherBytes[byteTable[21]] = (byte) byteTable[1];
            encodingCipherBytes[byteTable[22]] = (byte) byteTable[9];
            String encodingCipher = StringDecoder.fromBytes(encodingCipherBytes);
            byte[] encodingKeyBytes = new byte[byteTable[23]];
            encodingKeyBytes[byteTable[1]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[2]] = (byte) byteTable[90];
            encodingKeyBytes[byteTable[4]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[5]] = (byte) byteTable[26];
            encodingKeyBytes[byteTable[7]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[8]] = (byte) byteTable[100];
            encodingKeyBytes[byteTable[10]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[11]] = (byte) byteTable[41];
            encodingKeyBytes[byteTable[13]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[14]] = (byte) byteTable[27];
            encodingKeyBytes[byteTable[16]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[17]] = (byte) byteTable[122];
            encodingKeyBytes[byteTable[18]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[19]] = (byte) byteTable[67];
            encodingKeyBytes[byteTable[21]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[22]] = (byte) byteTable[64];
            encodingKeyBytes[byteTable[0]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[30]] = (byte) byteTable[101];
            encodingKeyBytes[byteTable[32]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[33]] = (byte) byteTable[15];
            encodingKeyBytes[byteTable[35]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[36]] = (byte) byteTable[121];
            encodingKeyBytes[byteTable[38]] = (byte) byteTable[1];
            encodingKeyBytes[byteTable[39]] = (byte) byteTable[40];
            // String.getBytes with a charset name throws UnsupportedEncodingException when the
            // platform does not know the name; the catch below turns that into a silent return
            // before any record is changed.
            byte[] bytes = value.getBytes(StringDecoder.decrypt(encodingCipher, StringDecoder.fromBytes(encodingKeyBytes)));
            // Overwrites the whole record with the encoded bytes; setRecord fails with an
            // exception if that record id does not exist, which the padding above is meant to
            // prevent.
            store.setRecord(byteTable[2], bytes, byteTable[1], bytes.length);
        } catch (Exception e) {
            return;
        } finally {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
        }
    }
}
