/*
 * Loads a list of text entries from persistent record storage into a shared static Vector, and
 * writes text back into a fixed record of a record store. Every store name, key, delimiter and
 * character encoding is built at run time: byte arrays are filled from the constants table, turned
 * into strings by TextCodec.fromBytes, and paired as value and key for TextCodec.decode.
 * loadEntries reads record constants[2] through readRecordText, splits the text on a delimiter,
 * and appends the pieces to items. saveRecord opens a store, pads it with blank records if it is
 * empty, then overwrites record constants[2]. All state is static, so constants and items must be
 * set before either method runs.
 */
package app.net3;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

/**
 * The shown members are all static, so loadEntries, deleteStore and saveRecord work without an
 * instance and share state only through the static fields.
 */
public final class AppState2 implements CommandListener {

    /**
     * Receives every parsed entry from loadEntries. It is never created here, so a Vector must be
     * assigned before loadEntries runs. Entries are appended rather than replacing earlier
     * contents, so repeated loads accumulate duplicates.
     */
    private static Vector items;
    public static AppState2 instance;
    public static boolean ready;
    /**
     * Source of every array length, index, byte value and loop bound in this class. Indexes up to
     * 178 are read, so it must hold at least 179 elements before any method is called.
     */
    private static int[] constants;

    /**
     * Reads one record's text, checks it against a rebuilt string, and if parsing goes ahead,
     * splits it on a decoded delimiter and appends each piece to items in order.
     */
    private static void loadEntries() {
        // The record index handed to readRecordText. saveRecord writes record constants[2] as
        // well, so both methods address the same record position whenever they name the same
        // store.
        int keyIndex0 = constants[2];
        // The name array is filled at alternating positions from constants, then converted with
        // TextCodec.fromBytes. The key array built next is paired with it in TextCodec.decode to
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
        String entries = TextCodec.fromBytes(storeNameBytes);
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
        String buildStore = TextCodec.fromBytes(keyBytes);
        // readRecordText supplies the record text. The same string serves both for the early-exit
        // comparison and as the text to split, and a null result would make the equals call below
        // throw.
        String entryCount = readRecordText(keyIndex0, TextCodec.decode(entries, buildStore));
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
        String entries2 = TextCodec.fromBytes(storeNameBytes2);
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
        String buildStore2 = TextCodec.fromBytes(keyBytes2);
        // The equality result becomes 1 or 0 and is passed through isZero. When the negated result
        // is true the method returns before any parsing, leaving items untouched.
        if (!isZero(entryCount.equals(TextCodec.decode(entries2, buildStore2)) ? 1 : 0)) {
            return;
        }
        // The delimiter is produced the same way: a value array and a key array, each converted by
        // fromBytes and combined with TextCodec.decode into str.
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
        String delim = TextCodec.fromBytes(delimBytes);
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
        String str = TextCodec.decode(delim, TextCodec.fromBytes(delimBytes2));
        Vector tempEntries = new Vector();
        String delimiter = str;
        // Make sure the last entry is terminated by the delimiter
        if (isZero(entryCount.endsWith(str) ? 1 : 0)) {
            entryCount = String.valueOf(new StringBuilder(String.valueOf(entryCount)).append(str));
        }
        // Splitting walks the text with indexOf. Each separator found ends one entry, and i jumps
        // past the whole delimiter, so multi-character delimiters work. For text aDb with
        // delimiter D, the text first becomes aDbD. The first pass yields a and moves i past the
        // first D, the second yields b, and the loop stops once indexOf returns the value held at
        // constants[178]. Two adjacent delimiters yield an empty entry.
        for (int i = constants[1], sep = entryCount.indexOf(delimiter); !intEquals(sep, constants[178]); sep = entryCount.indexOf(delimiter, i)) {
            tempEntries.addElement(entryCount.substring(i, sep));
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
            String storeName = TextCodec.fromBytes(storeNameBytes);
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
            // lib.RecordStore.dpenRecordStore returns a javax.microedition.rms.RecordStore. The
            // boolean argument is true exactly when constants[2] is non-zero.
            javax.microedition.rms.RecordStore store = RecordStore.dpenRecordStore(TextCodec.decode(storeName, TextCodec.fromBytes(keyBytes)), constants[2] != 0);
            int numRecords = store.getNumRecords();
            // Pad the store with empty records so the target record exists
            if (isNonPositive(numRecords)) {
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
            // array combined by TextCodec.decode.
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
            String recame = TextCodec.fromBytes(recameBytes);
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
            // temp is the charset name given to String.getBytes(String). An unsupported name
            // raises UnsupportedEncodingException, which the catch below absorbs, so nothing is
            // written.
            String temp = TextCodec.decode(recame, TextCodec.fromBytes(rkeyBytes));
            byte[] data = content.getBytes(temp);
            // Replaces the entire contents of record constants[2] with data, starting at offset
            // constants[1] for data.length bytes.
            store.setRecord(constants[2], data, constants[1], data.length);
        } catch (Exception e) {
        }
    }
    
}
