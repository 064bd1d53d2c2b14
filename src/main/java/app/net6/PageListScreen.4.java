/*
 * Reads a stored string, splits it at a separator and appends each piece to the shared items list,
 * and also writes or deletes record stores through lib.RecordStore. Each store name, separator and
 * character-set name used here is rebuilt at run time: a byte array is filled, turned into text by
 * StringDecoder.bytesToChars, and passed with a second text built the same way to
 * StringDecoder.decryptBlowfish. Sizes, indexes, byte values and record ids all come from the
 * static constants table, so that table must be filled before any method here runs. State lives in
 * static fields, so every caller sees the same list and flags.
 */
package app.net6;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

/**
 * Here it holds only static state and static helpers; the instance field is where a PageListScreen
 * object is kept.
 */
public final class PageListScreen implements CommandListener
{
    /**
     * Shared ItemList reference, public and static so other classes can set and read it without
     * holding an instance.
     */
    public static ItemList screen;
    /**
     * Lookup table for the numbers in this class: array lengths, array indexes, byte values, the
     * record id and the end-of-search value in the split loop. Its entries must stay consistent
     * with each other. For example, constants[23] must be greater than constants[0], because the
     * longer arrays are also written at index constants[0].
     */
    private static int[] constants;
    /**
     * Receives the pieces split out by loadList. It is appended to and never cleared here, so a
     * second load adds the same pieces again after the first set. It must be non-null before
     * loadList reaches its append loop.
     */
    private static Vector items;
    /**
     * Public static flag shared by all callers; these methods neither read nor set it.
     */
    public static boolean loaded;
    /**
     * Single shared PageListScreen object, kept static so it can be reached without a reference
     * being passed around.
     */
    public static PageListScreen instance;
    
    /**
     * Fetches a value through loadString and compares it with a decoded string. Depending on
     * isZero's verdict on that comparison, it splits the value at a decoded separator and appends
     * every piece to items. Five byte arrays are built first, each write pairing an index from
     * constants with a value from constants.
     */
    private static void loadList() {
        // Array of length constants[0]; alternate writes store constants[1] and a second table
        // entry, so the text given to bytesToChars depends on both.
        final byte[] argData = new byte[PageListScreen.constants[0]];
        argData[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[2]] = (byte)PageListScreen.constants[52];
        argData[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[5]] = (byte)PageListScreen.constants[12];
        argData[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[8]] = (byte)PageListScreen.constants[43];
        argData[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[11]] = (byte)PageListScreen.constants[20];
        argData[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[14]] = (byte)PageListScreen.constants[12];
        argData[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[17]] = (byte)PageListScreen.constants[51];
        argData[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[19]] = (byte)PageListScreen.constants[42];
        argData[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
        argData[PageListScreen.constants[22]] = (byte)PageListScreen.constants[67];
        // bytesToChars turns the filled array into the first argument for decryptBlowfish; the
        // array itself is not kept after this.
        final String argText = StringDecoder.bytesToChars(argData);
        // The second-argument array has length constants[23] and is also written at indexes
        // constants[0] through constants[39]. Those writes throw ArrayIndexOutOfBoundsException
        // unless constants[23] exceeds every one of those indexes.
        final byte[] argExtra = new byte[PageListScreen.constants[23]];
        argExtra[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[2]] = (byte)PageListScreen.constants[98];
        argExtra[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[5]] = (byte)PageListScreen.constants[97];
        argExtra[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[8]] = (byte)PageListScreen.constants[109];
        argExtra[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[11]] = (byte)PageListScreen.constants[50];
        argExtra[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[14]] = (byte)PageListScreen.constants[97];
        argExtra[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[17]] = (byte)PageListScreen.constants[102];
        argExtra[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[19]] = (byte)PageListScreen.constants[46];
        argExtra[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[22]] = (byte)PageListScreen.constants[57];
        argExtra[PageListScreen.constants[0]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[30]] = (byte)PageListScreen.constants[97];
        argExtra[PageListScreen.constants[32]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[33]] = (byte)PageListScreen.constants[47];
        argExtra[PageListScreen.constants[35]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[36]] = (byte)PageListScreen.constants[67];
        argExtra[PageListScreen.constants[38]] = (byte)PageListScreen.constants[1];
        argExtra[PageListScreen.constants[39]] = (byte)PageListScreen.constants[40];
        String s;
        // value and s start as the same reference. value stays fixed for the comparison below,
        // while s may later be extended with a trailing separator. loadString receives
        // constants[2] and the decrypted string as its arguments.
        final String value = s = loadString(PageListScreen.constants[2], StringDecoder.decryptBlowfish(argText, StringDecoder.bytesToChars(argExtra)));
        // defaultData and defaultExtra repeat argData and argExtra write for write, so the text
        // they decrypt to equals the second argument just given to loadString.
        final byte[] defaultData = new byte[PageListScreen.constants[0]];
        defaultData[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[2]] = (byte)PageListScreen.constants[52];
        defaultData[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[5]] = (byte)PageListScreen.constants[12];
        defaultData[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[8]] = (byte)PageListScreen.constants[43];
        defaultData[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[11]] = (byte)PageListScreen.constants[20];
        defaultData[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[14]] = (byte)PageListScreen.constants[12];
        defaultData[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[17]] = (byte)PageListScreen.constants[51];
        defaultData[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[19]] = (byte)PageListScreen.constants[42];
        defaultData[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
        defaultData[PageListScreen.constants[22]] = (byte)PageListScreen.constants[67];
        final String defaultText = StringDecoder.bytesToChars(defaultData);
        final byte[] defaultExtra = new byte[PageListScreen.constants[23]];
        defaultExtra[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[2]] = (byte)PageListScreen.constants[98];
        defaultExtra[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[5]] = (byte)PageListScreen.constants[97];
        defaultExtra[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[8]] = (byte)PageListScreen.constants[109];
        defaultExtra[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[11]] = (byte)PageListScreen.constants[50];
        defaultExtra[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[14]] = (byte)PageListScreen.constants[97];
        defaultExtra[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[17]] = (byte)PageListScreen.constants[102];
        defaultExtra[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[19]] = (byte)PageListScreen.constants[46];
        defaultExtra[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[22]] = (byte)PageListScreen.constants[57];
        defaultExtra[PageListScreen.constants[0]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[30]] = (byte)PageListScreen.constants[97];
        defaultExtra[PageListScreen.constants[32]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[33]] = (byte)PageListScreen.constants[47];
        defaultExtra[PageListScreen.constants[35]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[36]] = (byte)PageListScreen.constants[67];
        defaultExtra[PageListScreen.constants[38]] = (byte)PageListScreen.constants[1];
        defaultExtra[PageListScreen.constants[39]] = (byte)PageListScreen.constants[40];
        // The comparison is therefore against the exact string loadString was handed. isZero
        // decides from the 1 or 0 result of that equality whether the split runs.
        if (isZero(value.equals(StringDecoder.decryptBlowfish(defaultText, StringDecoder.bytesToChars(defaultExtra))) ? 1 : 0)) {
            // Builds the separator text with the same two-array pattern, using different value
            // bytes from the name arrays above.
            final byte[] sepData = new byte[PageListScreen.constants[0]];
            sepData[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[2]] = (byte)PageListScreen.constants[20];
            sepData[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[5]] = (byte)PageListScreen.constants[42];
            sepData[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[8]] = (byte)PageListScreen.constants[52];
            sepData[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[11]] = (byte)PageListScreen.constants[20];
            sepData[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[14]] = (byte)PageListScreen.constants[51];
            sepData[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[17]] = (byte)PageListScreen.constants[49];
            sepData[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[19]] = (byte)PageListScreen.constants[43];
            sepData[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
            sepData[PageListScreen.constants[22]] = (byte)PageListScreen.constants[43];
            final String sepText = StringDecoder.bytesToChars(sepData);
            final byte[] sepExtra = new byte[PageListScreen.constants[23]];
            sepExtra[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[2]] = (byte)PageListScreen.constants[55];
            sepExtra[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[5]] = (byte)PageListScreen.constants[9];
            sepExtra[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[8]] = (byte)PageListScreen.constants[111];
            sepExtra[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[11]] = (byte)PageListScreen.constants[15];
            sepExtra[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[14]] = (byte)PageListScreen.constants[102];
            sepExtra[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[17]] = (byte)PageListScreen.constants[25];
            sepExtra[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[19]] = (byte)PageListScreen.constants[64];
            sepExtra[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[22]] = (byte)PageListScreen.constants[29];
            sepExtra[PageListScreen.constants[0]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[30]] = (byte)PageListScreen.constants[102];
            sepExtra[PageListScreen.constants[32]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[33]] = (byte)PageListScreen.constants[44];
            sepExtra[PageListScreen.constants[35]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[36]] = (byte)PageListScreen.constants[67];
            sepExtra[PageListScreen.constants[38]] = (byte)PageListScreen.constants[1];
            sepExtra[PageListScreen.constants[39]] = (byte)PageListScreen.constants[40];
            // The separator is decrypted once and reused for the trailing check, for every search
            // and for every skip below.
            final String decryptBlowfish = StringDecoder.decryptBlowfish(sepText, StringDecoder.bytesToChars(sepExtra));
            // Collects the pieces in the order they are found, before any of them reach items.
            final Vector tempStrings = new Vector();
            // Appending a separator when the value lacks a trailing one makes every piece, the
            // last included, end at a separator, so one loop handles them all. With the separator
            // written as "|", "a|b" becomes "a|b|" and yields "a" then "b"; "a|b|" is left as is
            // and yields the same pieces.
            if (isZero(s.endsWith(decryptBlowfish) ? 1 : 0)) {
                s = String.valueOf(new StringBuilder(String.valueOf(s)).append(decryptBlowfish));
            }
            // Split the stored value at each separator and add the pieces to the list
            int index = PageListScreen.constants[1];
            // index marks where the current piece starts and n where its separator starts. Both
            // only move right, so the loop advances as long as the separator is non-empty.
            int n = s.indexOf(decryptBlowfish);
            "".length();
            if ((0x91 ^ 0x94) == 0) {
                return;
            }
            // The loop ends when n equals constants[178]. Because indexOf returns -1 once no
            // separator remains, that entry must hold -1 for the loop to stop after the last
            // piece.
            while (!intEquals(n, PageListScreen.constants[178])) {
                // Adjacent separators give an empty piece, and it is kept: "a||b|" yields "a", ""
                // and "b".
                tempStrings.addElement(s.substring(index, n));
                // Skipping the whole separator length keeps a multi-character separator from being
                // partly matched by the next search.
                index = n + decryptBlowfish.length();
                n = s.indexOf(decryptBlowfish, index);
            }
            // copyInto needs an array at least as large as the Vector, which sizing by
            // tempStrings.size() guarantees. Because a separator is always present, the split
            // yields at least one piece, even for an empty value.
            final String[] array = new String[tempStrings.size()];
            tempStrings.copyInto(array);
            int i = PageListScreen.constants[1];
            "".length();
            if (-" ".length() >= (((0x5d ^ 0x52) << (" ".length() << " ".length()) ^ (0x71 ^ 0x44))
                    & (53 + 29 - 14 + 67 ^ (0xe ^ 0x49) << " ".length() ^ -" ".length()))) {
                return;
            }
            // Walks the array from index constants[1] until intAtLeast reports that i has reached
            // array.length, adding each piece after whatever items already holds.
            for (; !intAtLeast(i, array.length); ++i) {
                PageListScreen.items.addElement(array[i]);
            }
        }
    }
    
    /**
     * Deletes the named store through lib.RecordStore.geleteRecordStore. Any exception is
     * swallowed and the method just returns, so callers cannot tell whether anything was removed.
     */
    private static void deleteRecordStore(final String s) {
        try {
            RecordStore.geleteRecordStore(s);
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (-" ".length() < -" ".length()) {
            return;
        }
    }
    
    /**
     * Writes s as record constants[2] of a store whose name is decoded at run time, padding the
     * store with records first in the branch below.
     */
    private static void saveRecord(final int n, final String s) {
        // Declared outside the try so the finally block can close whatever store was opened, even
        // when a later step throws.
        javax.microedition.rms.RecordStore gpenRecordStore = null;
        try {
            final byte[] storeData = new byte[PageListScreen.constants[0]];
            storeData[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[2]] = (byte)PageListScreen.constants[6];
            storeData[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[5]] = (byte)PageListScreen.constants[15];
            storeData[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[8]] = (byte)PageListScreen.constants[44];
            storeData[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[11]] = (byte)PageListScreen.constants[44];
            storeData[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[14]] = (byte)PageListScreen.constants[49];
            storeData[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[17]] = (byte)PageListScreen.constants[52];
            storeData[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[19]] = (byte)PageListScreen.constants[12];
            storeData[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
            storeData[PageListScreen.constants[22]] = (byte)PageListScreen.constants[6];
            final String storeText = StringDecoder.bytesToChars(storeData);
            final byte[] storeExtra = new byte[PageListScreen.constants[23]];
            storeExtra[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[2]] = (byte)PageListScreen.constants[9];
            storeExtra[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[5]] = (byte)PageListScreen.constants[110];
            storeExtra[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[8]] = (byte)PageListScreen.constants[31];
            storeExtra[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[11]] = (byte)PageListScreen.constants[6];
            storeExtra[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[14]] = (byte)PageListScreen.constants[57];
            storeExtra[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[17]] = (byte)PageListScreen.constants[54];
            storeExtra[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[19]] = (byte)PageListScreen.constants[61];
            storeExtra[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[22]] = (byte)PageListScreen.constants[63];
            storeExtra[PageListScreen.constants[0]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[30]] = (byte)PageListScreen.constants[72];
            storeExtra[PageListScreen.constants[32]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[33]] = (byte)PageListScreen.constants[29];
            storeExtra[PageListScreen.constants[35]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[36]] = (byte)PageListScreen.constants[49];
            storeExtra[PageListScreen.constants[38]] = (byte)PageListScreen.constants[1];
            storeExtra[PageListScreen.constants[39]] = (byte)PageListScreen.constants[40];
            // The store name comes from the same decode pattern. The boolean argument is true
            // exactly when constants[2] is non-zero.
            gpenRecordStore = RecordStore.gpenRecordStore(StringDecoder.decryptBlowfish(storeText, StringDecoder.bytesToChars(storeExtra)), PageListScreen.constants[2] != 0);
            // The record count sets the amount of padding, since setRecord below targets one fixed
            // record id.
            final int numRecords = gpenRecordStore.getNumRecords();
            // intAtLeastOrNot receives only the record count. When it returns true the store is
            // padded; otherwise setRecord is tried on the store as it stands.
            if (intAtLeastOrNot(numRecords)) {
                // Pad the store with empty records before the record is written
                final byte[] array = new byte[PageListScreen.constants[1]];
                int i = PageListScreen.constants[1];
                "".length();
                if ("   ".length() <= ((108 + 44 - 107 + 132 ^ (0xe ^ 0x19) << "   ".length())
                        & (0xd3 ^ 0xa4 ^ (0x84 ^ 0xbb) << " ".length() ^ -" ".length()))) {
                    return;
                }
                // Adds constants[2] minus numRecords records so that ids up to constants[2] exist
                // before setRecord. For instance, a store with 1 record and constants[2] of 3
                // would gain 2. Since RMS ids start at 1 and never reuse a deleted id, the count
                // matches the highest id only while no record has been deleted.
                for (; !intAtLeast(i, PageListScreen.constants[2] - numRecords); ++i) {
                    // Each padding record is written from the array of length constants[1], taking
                    // constants[1] bytes from offset constants[1].
                    gpenRecordStore.addRecord(array, PageListScreen.constants[1], PageListScreen.constants[1]);
                    "".length();
                }
            }
            // Builds the character-set name used to encode s, again from a data array and a
            // second-argument array.
            final byte[] charsetData = new byte[PageListScreen.constants[0]];
            charsetData[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[2]] = (byte)PageListScreen.constants[20];
            charsetData[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[5]] = (byte)PageListScreen.constants[3];
            charsetData[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[8]] = (byte)PageListScreen.constants[41];
            charsetData[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[11]] = (byte)PageListScreen.constants[20];
            charsetData[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[14]] = (byte)PageListScreen.constants[49];
            charsetData[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[17]] = (byte)PageListScreen.constants[20];
            charsetData[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[19]] = (byte)PageListScreen.constants[68];
            charsetData[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
            charsetData[PageListScreen.constants[22]] = (byte)PageListScreen.constants[9];
            final String charsetText = StringDecoder.bytesToChars(charsetData);
            final byte[] charsetExtra = new byte[PageListScreen.constants[23]];
            charsetExtra[PageListScreen.constants[1]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[2]] = (byte)PageListScreen.constants[90];
            charsetExtra[PageListScreen.constants[4]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[5]] = (byte)PageListScreen.constants[26];
            charsetExtra[PageListScreen.constants[7]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[8]] = (byte)PageListScreen.constants[100];
            charsetExtra[PageListScreen.constants[10]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[11]] = (byte)PageListScreen.constants[41];
            charsetExtra[PageListScreen.constants[13]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[14]] = (byte)PageListScreen.constants[27];
            charsetExtra[PageListScreen.constants[16]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[17]] = (byte)PageListScreen.constants[122];
            charsetExtra[PageListScreen.constants[18]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[19]] = (byte)PageListScreen.constants[67];
            charsetExtra[PageListScreen.constants[21]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[22]] = (byte)PageListScreen.constants[64];
            charsetExtra[PageListScreen.constants[0]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[30]] = (byte)PageListScreen.constants[101];
            charsetExtra[PageListScreen.constants[32]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[33]] = (byte)PageListScreen.constants[15];
            charsetExtra[PageListScreen.constants[35]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[36]] = (byte)PageListScreen.constants[121];
            charsetExtra[PageListScreen.constants[38]] = (byte)PageListScreen.constants[1];
            charsetExtra[PageListScreen.constants[39]] = (byte)PageListScreen.constants[40];
            // String.getBytes with a named charset throws UnsupportedEncodingException when the
            // platform lacks that charset. That lands in the catch below, and nothing is written.
            final byte[] bytes = s.getBytes(StringDecoder.decryptBlowfish(charsetText, StringDecoder.bytesToChars(charsetExtra)));
            // Replaces the whole record at id constants[2] with the encoded bytes. setRecord
            // throws if that id does not exist, which is the case the padding above prepares for.
            gpenRecordStore.setRecord(PageListScreen.constants[2], bytes, PageListScreen.constants[1], bytes.length);
        }
        catch (Exception ex) {
            // Any failure in opening, padding, encoding or writing ends the method silently,
            // though the finally block still runs first.
            return;
        }
        finally {
            // Closes only when the open call succeeded; a null here means gpenRecordStore threw
            // before returning a store.
            if (gpenRecordStore != null) {
                try {
                    // Errors from closing are ignored, so a close failure never escapes this
                    // method.
                    gpenRecordStore.closeRecordStore();
                }
                catch (Exception ex) {
                }
            }
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
        }
    }
}
