package app.net4;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

/**
 * Menu screen state is held in static fields, so every user of the class shares one item list and
 * one stored record.
 */
public final class MenuScreen2 implements CommandListener
{
    private static Vector items;
    public static MenuScreen2 instance;
    public static boolean enabled;
    private static int[] codes;

    /**
     * Writes content into one fixed record of a local record store, and swallows every failure. A
     * caller cannot tell whether the write happened.
     */
    private static void saveRecord(int id, String content) {
        try {
            // The store name is derived from this array and the next one. The same arrays appear
            // in loadRecord and must stay byte-for-byte identical there, or loading opens a
            // different store from the one saving wrote to.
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
            String recordName = StringDecoder.decodePairs(nameObf);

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
            String recordPass = StringDecoder.decodePairs(passObf);

            // The second argument is the create-if-missing flag of the record store open call, so
            // the first save can also bring the store into existence.
            javax.microedition.rms.RecordStore rs = RecordStore.epenRecordStore(StringDecoder.decryptBlowfish(recordName, recordPass), codes[2] != 0);

            int numRecords = rs.getNumRecords();
            // pad the store with empty records when needed
            if (checkInt(numRecords)) {
                byte[] empty = new byte[codes[1]];
                int i = codes[1];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
                // This padding has to run before setRecord below. setRecord throws for a record id
                // that was never added, and that would abort the save through the catch.
                for (; !compareInts(i, codes[2] - numRecords); i++) {
                    rs.addRecord(empty, codes[1], codes[1]);
                    "".length();
                }
            }

            // The string decoded from these two arrays is used as a character encoding name, not
            // as record data. loadRecord builds the same name and must keep doing so, or stored
            // text will decode wrongly or not at all.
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
            String profileName = StringDecoder.decodePairs(profileObf);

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
            String profilePass = StringDecoder.decodePairs(profilePassObf);

            // An encoding name the platform does not support throws here, and the save is dropped
            // without a trace.
            byte[] encrypted = content.getBytes(StringDecoder.decryptBlowfish(profileName, profilePass));
            // The target is always record id codes[2], whatever id the caller passes. Different
            // ids therefore overwrite one shared record.
            rs.setRecord(codes[2], encrypted, codes[1], encrypted.length);
        } catch (Exception e) {
            // Any failure ends the save quietly: opening the store, padding, encoding or writing.
            return;
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= ("   ".length()
                << (" ".length() << (" ".length() << " ".length()))
                & ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Reads the text written by saveRecord and falls back to defaultValue on any failure.
     */
    private static String loadRecord(int id, String defaultValue) {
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
            String recordName = StringDecoder.decodePairs(nameObf);

            // Must match the arrays in saveRecord exactly, so both methods open the same store.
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
            String recordPass = StringDecoder.decodePairs(passObf);

            // Opens with the same create flag as saving. A store that does not exist yet may be
            // created empty by a read. A record padded but never written has no data, getRecord
            // returns null for it, and the decode below then throws.
            byte[] encrypted = RecordStore.epenRecordStore(StringDecoder.decryptBlowfish(recordName, recordPass), codes[2] != 0).getRecord(codes[2]);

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
            String profileName = StringDecoder.decodePairs(profileObf);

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
            String profilePass = StringDecoder.decodePairs(profilePassObf);

            // Decoding uses the same derived encoding name as the save, so the bytes round-trip to
            // the original text.
            return new String(encrypted, StringDecoder.decryptBlowfish(profileName, profilePass));
        } catch (Exception e) {
            // A missing store or record, an empty padded record, or an unsupported encoding all
            // end up here.
            return defaultValue;
        }
    }

    /**
     * Matching is on the key produced by ImageLoader.keyOf, not on the raw name. Two names that
     * map to the same key count as the same item.
     */
    public static boolean isListed(String name) {
        return items.contains(ImageLoader.keyOf(name));
    }
}
