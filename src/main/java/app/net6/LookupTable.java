/*
 * Turns text fetched from a server into display strings and item records. parseEntries splits a
 * string into entries, splits each entry into fields, picks one of six layouts by the numeric
 * second field, and appends each formatted result plus the entry delimiter to the instance field
 * label. runLoop is driven by the static flag ready. On each pass it sleeps, connects and sends
 * Protocol.title when no handshake has been accepted yet. It then checks the reply and reads a
 * text block, a server list and item records into Results.messages3, defaults and the ItemTable
 * arrays. Every delimiter, the host and the fixed status texts are rebuilt at run time from small
 * integer arrays through StringDecoder, and every array size and index comes from the static
 * constants table, which cinitclone must fill before any other method runs and which clears sets
 * back to null.
 */
package app.net6;

import runtime.StringDecoder;
import app.ItemTable;
import app.common.Static;
import app.common.Strings;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import unnamed.Deadline;
/**
 * Holds one mutable label per instance and a set of static flags shared by every caller of
 * runLoop. The static state is not guarded by any lock, so runLoop and any code that reads or
 * writes ready, active, dirty or defaults must agree on which thread touches them. All members
 * here depend on constants being non-null; after clears() runs, calling parseEntries or runLoop
 * fails with a NullPointerException on the first constants lookup until cinitclone is called
 * again.
 */
public final class LookupTable {
    public String title = "";
    public int count;
    public int count2;
    public int offset;
    public int index;
    public int height;
    public int gap;
    public int depth;
    public int level;
    public String prefix = "";
    public String prefix2 = "";
    /**
     * Output of parseEntries. It is reset to the empty string once the input has been split, then
     * grows by one formatted entry plus the entry delimiter per entry that parses. An entry that
     * throws leaves it exactly as it was before that entry.
     */
    public String label = "";
    public String result = "";
    public int size;
    public int pageCount;
    public Deadline[] blocks;
    /**
     * Loop condition for runLoop. It stays set across failed passes and is cleared only after a
     * complete set of records has been stored and the screens refreshed, so a caller can poll it
     * to learn whether the download has finished.
     */
    public static boolean ready;
    /**
     * True when the last reply line matched the expected handshake text. While it is true runLoop
     * does not send Protocol.title again. Each successful read of a reply recomputes it, so a
     * rejected reply turns it back to false and the next pass sends the title again.
     */
    public static boolean active;
    /**
     * Server names collected by runLoop, one trimmed element per piece of the server list line.
     * Items are appended with addElement and nothing here removes them, so every pass that reaches
     * the server list adds its names after those already stored. cinitclone replaces it with a new
     * empty list and clears() sets it to null.
     */
    public static StringList defaults;
    /**
     * Set to true as soon as Protocol.title has been written to a socket. While it is false, each
     * pass of runLoop first calls Session.showHelp; once it is true that call is skipped for the
     * rest of the run, even if active later goes back to false.
     */
    public static boolean dirty;
    /**
     * Shared table of 124 integers read by every method for array sizes, array indexes, field
     * positions, type codes and flag values. It is filled once by initLookupTable and must stay
     * non-null while parseEntries or runLoop runs.
     */
    private static int[] constants;

    static {
        // Static.regClass runs before cinitclone, so whatever it does happens while constants and
        // defaults are still unset. Code it triggers must not touch this class's static fields
        // yet.
        Static.regClass(98);
        // Fills constants and creates defaults when the class loads, so the first call to any
        // other method finds both ready.
        cinitclone();
    }

    /**
     * Public entry point that rebuilds the static state. It can be called again after clears() to
     * bring constants and defaults back. It does not touch ready, active or dirty, so those keep
     * whatever values they had.
     */
    public static void cinitclone() {
        // Must run before anything that reads constants, including the StringList line below only
        // by ordering convention, because every other method indexes the table.
        initLookupTable();
        // Replaces any earlier list, so server names gathered before a call to cinitclone are no
        // longer reachable through defaults.
        defaults = new StringList();
    }

    public LookupTable() {
        new StringList();
    }

    // Splits the input into entries, formats each one by its type field and appends the result to label.
    public final void parseEntries(String s) {
        // Builds the first input for the entry delimiter. The array length is constants[0], which
        // works out to 1 << (1 << (1 << 1)) = 1 << 4 = 16, and the following assignments fill
        // every one of its 16 slots using indexes also taken from constants.
        byte[] sepBytes = new byte[constants[0]];
        // Every even slot in these arrays receives constants[1], and the odd slots carry the
        // varying values. The same pattern holds for each byte array in this class, so when
        // editing one, keep the pairs aligned or the packed string changes length and content.
        sepBytes[constants[1]] = (byte) constants[1];
        sepBytes[constants[2]] = (byte) constants[3];
        sepBytes[constants[4]] = (byte) constants[1];
        sepBytes[constants[5]] = (byte) constants[6];
        sepBytes[constants[7]] = (byte) constants[1];
        sepBytes[constants[8]] = (byte) constants[9];
        sepBytes[constants[10]] = (byte) constants[1];
        sepBytes[constants[11]] = (byte) constants[12];
        sepBytes[constants[13]] = (byte) constants[1];
        sepBytes[constants[14]] = (byte) constants[15];
        sepBytes[constants[16]] = (byte) constants[1];
        sepBytes[constants[17]] = (byte) constants[18];
        sepBytes[constants[19]] = (byte) constants[1];
        sepBytes[constants[20]] = (byte) constants[6];
        sepBytes[constants[21]] = (byte) constants[1];
        sepBytes[constants[22]] = (byte) constants[23];
        // The packed string is rebuilt on every call; nothing caches it. It is the first argument
        // to decryptBlowfish at the split below.
        String sepCipher = StringDecoder.packBytes(sepBytes);
        // Second input for the same delimiter, sized by constants[24], which is 3 << 3 = 24. All
        // 24 slots are written, again with constants[1] in each even slot.
        byte[] sepKeyBytes = new byte[constants[24]];
        sepKeyBytes[constants[1]] = (byte) constants[1];
        sepKeyBytes[constants[2]] = (byte) constants[25];
        sepKeyBytes[constants[4]] = (byte) constants[1];
        sepKeyBytes[constants[5]] = (byte) constants[26];
        sepKeyBytes[constants[7]] = (byte) constants[1];
        sepKeyBytes[constants[8]] = (byte) constants[27];
        sepKeyBytes[constants[10]] = (byte) constants[1];
        sepKeyBytes[constants[11]] = (byte) constants[28];
        sepKeyBytes[constants[13]] = (byte) constants[1];
        sepKeyBytes[constants[14]] = (byte) constants[18];
        sepKeyBytes[constants[16]] = (byte) constants[1];
        sepKeyBytes[constants[17]] = (byte) constants[29];
        sepKeyBytes[constants[19]] = (byte) constants[1];
        sepKeyBytes[constants[20]] = (byte) constants[30];
        sepKeyBytes[constants[21]] = (byte) constants[1];
        sepKeyBytes[constants[22]] = (byte) constants[31];
        sepKeyBytes[constants[0]] = (byte) constants[1];
        sepKeyBytes[constants[32]] = (byte) constants[33];
        sepKeyBytes[constants[34]] = (byte) constants[1];
        sepKeyBytes[constants[35]] = (byte) constants[36];
        sepKeyBytes[constants[37]] = (byte) constants[1];
        sepKeyBytes[constants[38]] = (byte) constants[39];
        sepKeyBytes[constants[40]] = (byte) constants[1];
        sepKeyBytes[constants[41]] = (byte) constants[42];
        // Splits the whole input on the decrypted entry delimiter. This call sits before the try
        // block, so an exception from Network.split or from building the delimiter leaves the
        // method at once and keeps label unchanged rather than resetting it.
        String[] entries = Network.split(s, StringDecoder.decryptBlowfish(sepCipher, StringDecoder.packBytes(sepKeyBytes)));
        // Cleared only after the split succeeded. From here on label holds only entries produced
        // by this call.
        label = "";
        // Guards the loop as a whole. It catches failures that the per-entry catch cannot, such as
        // a null entries array or a null element whose trim() throws outside the inner try.
        try {
            // constants[1] evaluates to 0: the left side is (89 << 1 ^ 181) << 2 = 7 << 2 = 28,
            // and the right side is 28 ^ -1, so 28 & ~28 = 0. The loop therefore starts at the
            // first entry.
            int i = constants[1];
            // isAtLeast(i, length) is i >= length, so the negation keeps the loop running while i
            // < entries.length. An empty array runs no iterations and leaves label empty.
            for (; !isAtLeast(i, entries.length); i++) {
                // Whitespace around each entry is removed before the empty check, so an entry made
                // only of spaces counts as empty.
                String entry = entries[i].trim();
                // isZero of the flag is true only when the entry is non-empty. Empty entries, such
                // as the text after a trailing delimiter, add nothing to label and raise no error.
                if (isZero(entry.equals("") ? 1 : 0)) {
                    // Scopes failures to a single entry. A bad number, a missing field or a
                    // decoding error skips just this entry and moves to the next one.
                    try {
                        // Builds the field delimiter that splits one entry into its parts. Its two
                        // arrays hold the same values in the same order as the arrays runLoop uses
                        // to split the server list and the record line, so all three splits use
                        // one delimiter.
                        byte[] fieldSepBytes = new byte[constants[0]];
                        fieldSepBytes[constants[1]] = (byte) constants[1];
                        fieldSepBytes[constants[2]] = (byte) constants[27];
                        fieldSepBytes[constants[4]] = (byte) constants[1];
                        fieldSepBytes[constants[5]] = (byte) constants[3];
                        fieldSepBytes[constants[7]] = (byte) constants[1];
                        fieldSepBytes[constants[8]] = (byte) constants[43];
                        fieldSepBytes[constants[10]] = (byte) constants[1];
                        fieldSepBytes[constants[11]] = (byte) constants[44];
                        fieldSepBytes[constants[13]] = (byte) constants[1];
                        fieldSepBytes[constants[14]] = (byte) constants[3];
                        fieldSepBytes[constants[16]] = (byte) constants[1];
                        fieldSepBytes[constants[17]] = (byte) constants[36];
                        fieldSepBytes[constants[19]] = (byte) constants[1];
                        fieldSepBytes[constants[20]] = (byte) constants[45];
                        fieldSepBytes[constants[21]] = (byte) constants[1];
                        fieldSepBytes[constants[22]] = (byte) constants[15];
                        String fieldSepCipher = StringDecoder.packBytes(fieldSepBytes);
                        byte[] fieldSepKeyBytes = new byte[constants[24]];
                        fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[2]] = (byte) constants[43];
                        fieldSepKeyBytes[constants[4]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[5]] = (byte) constants[46];
                        fieldSepKeyBytes[constants[7]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[8]] = (byte) constants[47];
                        fieldSepKeyBytes[constants[10]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[11]] = (byte) constants[31];
                        fieldSepKeyBytes[constants[13]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[14]] = (byte) constants[48];
                        fieldSepKeyBytes[constants[16]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[17]] = (byte) constants[43];
                        fieldSepKeyBytes[constants[19]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[20]] = (byte) constants[49];
                        fieldSepKeyBytes[constants[21]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[22]] = (byte) constants[50];
                        fieldSepKeyBytes[constants[0]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[32]] = (byte) constants[44];
                        fieldSepKeyBytes[constants[34]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[35]] = (byte) constants[25];
                        fieldSepKeyBytes[constants[37]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[38]] = (byte) constants[51];
                        fieldSepKeyBytes[constants[40]] = (byte) constants[1];
                        fieldSepKeyBytes[constants[41]] = (byte) constants[42];
                        // Splits the entry into fields. The code below expects at least four:
                        // fields[0] is the starting text, fields[1] the numeric type, fields[2]
                        // text passed to Network.decodeText and fields[3] text appended as it
                        // stands. The index constants are 0, 1, 2 and 3 (constants[1], [2], [4],
                        // [5]).
                        String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldSepCipher, StringDecoder.packBytes(fieldSepKeyBytes)));
                        // Starting text for this entry. When the type matches no branch, this
                        // value is what gets appended to label, unchanged.
                        String line = fields[constants[1]];
                        // Integer.parseInt throws NumberFormatException for text that is not a
                        // decimal int, including surrounding spaces or an empty field. The inner
                        // catch then skips the entry. Example: a fields[1] of "2" selects the
                        // third branch, while "x" drops the entry.
                        int type = Integer.parseInt(fields[constants[2]]);
                        // Branch for type 0. The following branches compare with constants[2] = 1,
                        // constants[4] = 2, constants[5] = 3, constants[7] = 4 and constants[8] =
                        // 5, so types 0 through 5 each have a layout and any other value falls
                        // through with line unchanged.
                        if (isZero(type)) {
                            // Head arrays for type 0 hold a set of values that no other branch
                            // uses, so this layout starts with its own prefix.
                            byte[] headBytes = new byte[constants[0]];
                            headBytes[constants[1]] = (byte) constants[1];
                            headBytes[constants[2]] = (byte) constants[6];
                            headBytes[constants[4]] = (byte) constants[1];
                            headBytes[constants[5]] = (byte) constants[36];
                            headBytes[constants[7]] = (byte) constants[1];
                            headBytes[constants[8]] = (byte) constants[36];
                            headBytes[constants[10]] = (byte) constants[1];
                            headBytes[constants[11]] = (byte) constants[45];
                            headBytes[constants[13]] = (byte) constants[1];
                            headBytes[constants[14]] = (byte) constants[44];
                            headBytes[constants[16]] = (byte) constants[1];
                            headBytes[constants[17]] = (byte) constants[23];
                            headBytes[constants[19]] = (byte) constants[1];
                            headBytes[constants[20]] = (byte) constants[18];
                            headBytes[constants[21]] = (byte) constants[1];
                            headBytes[constants[22]] = (byte) constants[3];
                            String headCipher = StringDecoder.packBytes(headBytes);
                            byte[] headKeyBytes = new byte[constants[24]];
                            headKeyBytes[constants[1]] = (byte) constants[1];
                            headKeyBytes[constants[2]] = (byte) constants[52];
                            headKeyBytes[constants[4]] = (byte) constants[1];
                            headKeyBytes[constants[5]] = (byte) constants[53];
                            headKeyBytes[constants[7]] = (byte) constants[1];
                            headKeyBytes[constants[8]] = (byte) constants[30];
                            headKeyBytes[constants[10]] = (byte) constants[1];
                            headKeyBytes[constants[11]] = (byte) constants[47];
                            headKeyBytes[constants[13]] = (byte) constants[1];
                            headKeyBytes[constants[14]] = (byte) constants[50];
                            headKeyBytes[constants[16]] = (byte) constants[1];
                            headKeyBytes[constants[17]] = (byte) constants[54];
                            headKeyBytes[constants[19]] = (byte) constants[1];
                            headKeyBytes[constants[20]] = (byte) constants[55];
                            headKeyBytes[constants[21]] = (byte) constants[1];
                            headKeyBytes[constants[22]] = (byte) constants[33];
                            headKeyBytes[constants[0]] = (byte) constants[1];
                            headKeyBytes[constants[32]] = (byte) constants[56];
                            headKeyBytes[constants[34]] = (byte) constants[1];
                            headKeyBytes[constants[35]] = (byte) constants[57];
                            headKeyBytes[constants[37]] = (byte) constants[1];
                            headKeyBytes[constants[38]] = (byte) constants[58];
                            headKeyBytes[constants[40]] = (byte) constants[1];
                            headKeyBytes[constants[41]] = (byte) constants[42];
                            // The decrypted prefix goes in front of the original starting text.
                            // Every branch builds head the same way, differing only in which pair
                            // of arrays it packs.
                            String head = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headCipher, StringDecoder.packBytes(headKeyBytes))).append(line));
                            // Type 0 appends Strings.names[1] straight after the head with no
                            // joining text. Types 1, 2 and 3 put a joining piece before their
                            // names element instead.
                            StringBuilder builder = new StringBuilder(String.valueOf(head)).append(Strings.names[constants[2]]);
                            // Every join array in every branch holds the same values as this one,
                            // and every join key array matches joinKeyBytes1 here. So each joining
                            // piece in each layout decrypts from identical inputs, and changing
                            // one copy alone makes that layout differ from the rest.
                            byte[] joinBytes1 = new byte[constants[0]];
                            joinBytes1[constants[1]] = (byte) constants[1];
                            joinBytes1[constants[2]] = (byte) constants[43];
                            joinBytes1[constants[4]] = (byte) constants[1];
                            joinBytes1[constants[5]] = (byte) constants[59];
                            joinBytes1[constants[7]] = (byte) constants[1];
                            joinBytes1[constants[8]] = (byte) constants[12];
                            joinBytes1[constants[10]] = (byte) constants[1];
                            joinBytes1[constants[11]] = (byte) constants[23];
                            joinBytes1[constants[13]] = (byte) constants[1];
                            joinBytes1[constants[14]] = (byte) constants[60];
                            joinBytes1[constants[16]] = (byte) constants[1];
                            joinBytes1[constants[17]] = (byte) constants[18];
                            joinBytes1[constants[19]] = (byte) constants[1];
                            joinBytes1[constants[20]] = (byte) constants[61];
                            joinBytes1[constants[21]] = (byte) constants[1];
                            joinBytes1[constants[22]] = (byte) constants[6];
                            String joinCipher1 = StringDecoder.packBytes(joinBytes1);
                            byte[] joinKeyBytes1 = new byte[constants[24]];
                            joinKeyBytes1[constants[1]] = (byte) constants[1];
                            joinKeyBytes1[constants[2]] = (byte) constants[29];
                            joinKeyBytes1[constants[4]] = (byte) constants[1];
                            joinKeyBytes1[constants[5]] = (byte) constants[26];
                            joinKeyBytes1[constants[7]] = (byte) constants[1];
                            joinKeyBytes1[constants[8]] = (byte) constants[62];
                            joinKeyBytes1[constants[10]] = (byte) constants[1];
                            joinKeyBytes1[constants[11]] = (byte) constants[63];
                            joinKeyBytes1[constants[13]] = (byte) constants[1];
                            joinKeyBytes1[constants[14]] = (byte) constants[59];
                            joinKeyBytes1[constants[16]] = (byte) constants[1];
                            joinKeyBytes1[constants[17]] = (byte) constants[64];
                            joinKeyBytes1[constants[19]] = (byte) constants[1];
                            joinKeyBytes1[constants[20]] = (byte) constants[65];
                            joinKeyBytes1[constants[21]] = (byte) constants[1];
                            joinKeyBytes1[constants[22]] = (byte) constants[66];
                            joinKeyBytes1[constants[0]] = (byte) constants[1];
                            joinKeyBytes1[constants[32]] = (byte) constants[50];
                            joinKeyBytes1[constants[34]] = (byte) constants[1];
                            joinKeyBytes1[constants[35]] = (byte) constants[45];
                            joinKeyBytes1[constants[37]] = (byte) constants[1];
                            joinKeyBytes1[constants[38]] = (byte) constants[67];
                            joinKeyBytes1[constants[40]] = (byte) constants[1];
                            joinKeyBytes1[constants[41]] = (byte) constants[42];
                            // The third field goes through Network.decodeText before it is
                            // appended, unlike fields[3], which is appended as it stands. Of the
                            // fields, only this one is decoded, and every branch decodes it.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(joinCipher1, StringDecoder.packBytes(joinKeyBytes1))).append(Network.decodeText(fields[constants[4]]));
                            byte[] joinBytes2 = new byte[constants[0]];
                            joinBytes2[constants[1]] = (byte) constants[1];
                            joinBytes2[constants[2]] = (byte) constants[43];
                            joinBytes2[constants[4]] = (byte) constants[1];
                            joinBytes2[constants[5]] = (byte) constants[59];
                            joinBytes2[constants[7]] = (byte) constants[1];
                            joinBytes2[constants[8]] = (byte) constants[12];
                            joinBytes2[constants[10]] = (byte) constants[1];
                            joinBytes2[constants[11]] = (byte) constants[23];
                            joinBytes2[constants[13]] = (byte) constants[1];
                            joinBytes2[constants[14]] = (byte) constants[60];
                            joinBytes2[constants[16]] = (byte) constants[1];
                            joinBytes2[constants[17]] = (byte) constants[18];
                            joinBytes2[constants[19]] = (byte) constants[1];
                            joinBytes2[constants[20]] = (byte) constants[61];
                            joinBytes2[constants[21]] = (byte) constants[1];
                            joinBytes2[constants[22]] = (byte) constants[6];
                            String joinCipher2 = StringDecoder.packBytes(joinBytes2);
                            byte[] joinKeyBytes2 = new byte[constants[24]];
                            joinKeyBytes2[constants[1]] = (byte) constants[1];
                            joinKeyBytes2[constants[2]] = (byte) constants[29];
                            joinKeyBytes2[constants[4]] = (byte) constants[1];
                            joinKeyBytes2[constants[5]] = (byte) constants[26];
                            joinKeyBytes2[constants[7]] = (byte) constants[1];
                            joinKeyBytes2[constants[8]] = (byte) constants[62];
                            joinKeyBytes2[constants[10]] = (byte) constants[1];
                            joinKeyBytes2[constants[11]] = (byte) constants[63];
                            joinKeyBytes2[constants[13]] = (byte) constants[1];
                            joinKeyBytes2[constants[14]] = (byte) constants[59];
                            joinKeyBytes2[constants[16]] = (byte) constants[1];
                            joinKeyBytes2[constants[17]] = (byte) constants[64];
                            joinKeyBytes2[constants[19]] = (byte) constants[1];
                            joinKeyBytes2[constants[20]] = (byte) constants[65];
                            joinKeyBytes2[constants[21]] = (byte) constants[1];
                            joinKeyBytes2[constants[22]] = (byte) constants[66];
                            joinKeyBytes2[constants[0]] = (byte) constants[1];
                            joinKeyBytes2[constants[32]] = (byte) constants[50];
                            joinKeyBytes2[constants[34]] = (byte) constants[1];
                            joinKeyBytes2[constants[35]] = (byte) constants[45];
                            joinKeyBytes2[constants[37]] = (byte) constants[1];
                            joinKeyBytes2[constants[38]] = (byte) constants[67];
                            joinKeyBytes2[constants[40]] = (byte) constants[1];
                            joinKeyBytes2[constants[41]] = (byte) constants[42];
                            // Strings.names[0] follows the decoded text in every branch. Only the
                            // names element used near the head changes with the type.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(joinCipher2, StringDecoder.packBytes(joinKeyBytes2))).append(Strings.names[constants[1]]);
                            byte[] joinBytes3 = new byte[constants[0]];
                            joinBytes3[constants[1]] = (byte) constants[1];
                            joinBytes3[constants[2]] = (byte) constants[43];
                            joinBytes3[constants[4]] = (byte) constants[1];
                            joinBytes3[constants[5]] = (byte) constants[59];
                            joinBytes3[constants[7]] = (byte) constants[1];
                            joinBytes3[constants[8]] = (byte) constants[12];
                            joinBytes3[constants[10]] = (byte) constants[1];
                            joinBytes3[constants[11]] = (byte) constants[23];
                            joinBytes3[constants[13]] = (byte) constants[1];
                            joinBytes3[constants[14]] = (byte) constants[60];
                            joinBytes3[constants[16]] = (byte) constants[1];
                            joinBytes3[constants[17]] = (byte) constants[18];
                            joinBytes3[constants[19]] = (byte) constants[1];
                            joinBytes3[constants[20]] = (byte) constants[61];
                            joinBytes3[constants[21]] = (byte) constants[1];
                            joinBytes3[constants[22]] = (byte) constants[6];
                            String joinCipher3 = StringDecoder.packBytes(joinBytes3);
                            byte[] joinKeyBytes3 = new byte[constants[24]];
                            joinKeyBytes3[constants[1]] = (byte) constants[1];
                            joinKeyBytes3[constants[2]] = (byte) constants[29];
                            joinKeyBytes3[constants[4]] = (byte) constants[1];
                            joinKeyBytes3[constants[5]] = (byte) constants[26];
                            joinKeyBytes3[constants[7]] = (byte) constants[1];
                            joinKeyBytes3[constants[8]] = (byte) constants[62];
                            joinKeyBytes3[constants[10]] = (byte) constants[1];
                            joinKeyBytes3[constants[11]] = (byte) constants[63];
                            joinKeyBytes3[constants[13]] = (byte) constants[1];
                            joinKeyBytes3[constants[14]] = (byte) constants[59];
                            joinKeyBytes3[constants[16]] = (byte) constants[1];
                            joinKeyBytes3[constants[17]] = (byte) constants[64];
                            joinKeyBytes3[constants[19]] = (byte) constants[1];
                            joinKeyBytes3[constants[20]] = (byte) constants[65];
                            joinKeyBytes3[constants[21]] = (byte) constants[1];
                            joinKeyBytes3[constants[22]] = (byte) constants[66];
                            joinKeyBytes3[constants[0]] = (byte) constants[1];
                            joinKeyBytes3[constants[32]] = (byte) constants[50];
                            joinKeyBytes3[constants[34]] = (byte) constants[1];
                            joinKeyBytes3[constants[35]] = (byte) constants[45];
                            joinKeyBytes3[constants[37]] = (byte) constants[1];
                            joinKeyBytes3[constants[38]] = (byte) constants[67];
                            joinKeyBytes3[constants[40]] = (byte) constants[1];
                            joinKeyBytes3[constants[41]] = (byte) constants[42];
                            // Closes the type 0 layout: head + line + names[1] + J +
                            // decode(fields[2]) + J + names[0] + J + fields[3], where J is the
                            // shared joining piece. A fields array of only three elements throws
                            // here, after all the work above, and the inner catch drops the entry.
                            line = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(joinCipher3, StringDecoder.packBytes(joinKeyBytes3))).append(fields[constants[5]]));
                        } else if (isEqual(type, constants[2])) {
                            // This head pair is also used, value for value, by the type 3 and type
                            // 4 branches, so those three layouts share one prefix.
                            byte[] headBytes = new byte[constants[0]];
                            headBytes[constants[1]] = (byte) constants[1];
                            headBytes[constants[2]] = (byte) constants[27];
                            headBytes[constants[4]] = (byte) constants[1];
                            headBytes[constants[5]] = (byte) constants[3];
                            headBytes[constants[7]] = (byte) constants[1];
                            headBytes[constants[8]] = (byte) constants[61];
                            headBytes[constants[10]] = (byte) constants[1];
                            headBytes[constants[11]] = (byte) constants[59];
                            headBytes[constants[13]] = (byte) constants[1];
                            headBytes[constants[14]] = (byte) constants[43];
                            headBytes[constants[16]] = (byte) constants[1];
                            headBytes[constants[17]] = (byte) constants[6];
                            headBytes[constants[19]] = (byte) constants[1];
                            headBytes[constants[20]] = (byte) constants[45];
                            headBytes[constants[21]] = (byte) constants[1];
                            headBytes[constants[22]] = (byte) constants[12];
                            String headCipher = StringDecoder.packBytes(headBytes);
                            byte[] headKeyBytes = new byte[constants[24]];
                            headKeyBytes[constants[1]] = (byte) constants[1];
                            headKeyBytes[constants[2]] = (byte) constants[68];
                            headKeyBytes[constants[4]] = (byte) constants[1];
                            headKeyBytes[constants[5]] = (byte) constants[52];
                            headKeyBytes[constants[7]] = (byte) constants[1];
                            headKeyBytes[constants[8]] = (byte) constants[57];
                            headKeyBytes[constants[10]] = (byte) constants[1];
                            headKeyBytes[constants[11]] = (byte) constants[69];
                            headKeyBytes[constants[13]] = (byte) constants[1];
                            headKeyBytes[constants[14]] = (byte) constants[6];
                            headKeyBytes[constants[16]] = (byte) constants[1];
                            headKeyBytes[constants[17]] = (byte) constants[26];
                            headKeyBytes[constants[19]] = (byte) constants[1];
                            headKeyBytes[constants[20]] = (byte) constants[26];
                            headKeyBytes[constants[21]] = (byte) constants[1];
                            headKeyBytes[constants[22]] = (byte) constants[29];
                            headKeyBytes[constants[0]] = (byte) constants[1];
                            headKeyBytes[constants[32]] = (byte) constants[25];
                            headKeyBytes[constants[34]] = (byte) constants[1];
                            headKeyBytes[constants[35]] = (byte) constants[45];
                            headKeyBytes[constants[37]] = (byte) constants[1];
                            headKeyBytes[constants[38]] = (byte) constants[3];
                            headKeyBytes[constants[40]] = (byte) constants[1];
                            headKeyBytes[constants[41]] = (byte) constants[42];
                            // Same construction as in every branch: the decrypted prefix followed
                            // by the original starting text from fields[0].
                            String head = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headCipher, StringDecoder.packBytes(headKeyBytes))).append(line));
                            // Unlike types 0 and 4, nothing is appended to the builder at this
                            // point; the names element comes after the first joining piece.
                            StringBuilder builder = new StringBuilder(String.valueOf(head));
                            byte[] joinBytes1 = new byte[constants[0]];
                            joinBytes1[constants[1]] = (byte) constants[1];
                            joinBytes1[constants[2]] = (byte) constants[43];
                            joinBytes1[constants[4]] = (byte) constants[1];
                            joinBytes1[constants[5]] = (byte) constants[59];
                            joinBytes1[constants[7]] = (byte) constants[1];
                            joinBytes1[constants[8]] = (byte) constants[12];
                            joinBytes1[constants[10]] = (byte) constants[1];
                            joinBytes1[constants[11]] = (byte) constants[23];
                            joinBytes1[constants[13]] = (byte) constants[1];
                            joinBytes1[constants[14]] = (byte) constants[60];
                            joinBytes1[constants[16]] = (byte) constants[1];
                            joinBytes1[constants[17]] = (byte) constants[18];
                            joinBytes1[constants[19]] = (byte) constants[1];
                            joinBytes1[constants[20]] = (byte) constants[61];
                            joinBytes1[constants[21]] = (byte) constants[1];
                            joinBytes1[constants[22]] = (byte) constants[6];
                            String joinCipher1 = StringDecoder.packBytes(joinBytes1);
                            byte[] joinKeyBytes1 = new byte[constants[24]];
                            joinKeyBytes1[constants[1]] = (byte) constants[1];
                            joinKeyBytes1[constants[2]] = (byte) constants[29];
                            joinKeyBytes1[constants[4]] = (byte) constants[1];
                            joinKeyBytes1[constants[5]] = (byte) constants[26];
                            joinKeyBytes1[constants[7]] = (byte) constants[1];
                            joinKeyBytes1[constants[8]] = (byte) constants[62];
                            joinKeyBytes1[constants[10]] = (byte) constants[1];
                            joinKeyBytes1[constants[11]] = (byte) constants[63];
                            joinKeyBytes1[constants[13]] = (byte) constants[1];
                            joinKeyBytes1[constants[14]] = (byte) constants[59];
                            joinKeyBytes1[constants[16]] = (byte) constants[1];
                            joinKeyBytes1[constants[17]] = (byte) constants[64];
                            joinKeyBytes1[constants[19]] = (byte) constants[1];
                            joinKeyBytes1[constants[20]] = (byte) constants[65];
                            joinKeyBytes1[constants[21]] = (byte) constants[1];
                            joinKeyBytes1[constants[22]] = (byte) constants[66];
                            joinKeyBytes1[constants[0]] = (byte) constants[1];
                            joinKeyBytes1[constants[32]] = (byte) constants[50];
                            joinKeyBytes1[constants[34]] = (byte) constants[1];
                            joinKeyBytes1[constants[35]] = (byte) constants[45];
                            joinKeyBytes1[constants[37]] = (byte) constants[1];
                            joinKeyBytes1[constants[38]] = (byte) constants[67];
                            joinKeyBytes1[constants[40]] = (byte) constants[1];
                            joinKeyBytes1[constants[41]] = (byte) constants[42];
                            // Strings.names[2] is the element tied to type 1. Each type reads its
                            // own element, 1 through 6, so the names array must have at least
                            // seven entries or this branch throws and the entry is skipped.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(joinCipher1, StringDecoder.packBytes(joinKeyBytes1))).append(Strings.names[constants[4]]);
                            byte[] joinBytes2 = new byte[constants[0]];
                            joinBytes2[constants[1]] = (byte) constants[1];
                            joinBytes2[constants[2]] = (byte) constants[43];
                            joinBytes2[constants[4]] = (byte) constants[1];
                            joinBytes2[constants[5]] = (byte) constants[59];
                            joinBytes2[constants[7]] = (byte) constants[1];
                            joinBytes2[constants[8]] = (byte) constants[12];
                            joinBytes2[constants[10]] = (byte) constants[1];
                            joinBytes2[constants[11]] = (byte) constants[23];
                            joinBytes2[constants[13]] = (byte) constants[1];
                            joinBytes2[constants[14]] = (byte) constants[60];
                            joinBytes2[constants[16]] = (byte) constants[1];
                            joinBytes2[constants[17]] = (byte) constants[18];
                            joinBytes2[constants[19]] = (byte) constants[1];
                            joinBytes2[constants[20]] = (byte) constants[61];
                            joinBytes2[constants[21]] = (byte) constants[1];
                            joinBytes2[constants[22]] = (byte) constants[6];
                            String joinCipher2 = StringDecoder.packBytes(joinBytes2);
                            byte[] joinKeyBytes2 = new byte[constants[24]];
                            joinKeyBytes2[constants[1]] = (byte) constants[1];
                            joinKeyBytes2[constants[2]] = (byte) constants[29];
                            joinKeyBytes2[constants[4]] = (byte) constants[1];
                            joinKeyBytes2[constants[5]] = (byte) constants[26];
                            joinKeyBytes2[constants[7]] = (byte) constants[1];
                            joinKeyBytes2[constants[8]] = (byte) constants[62];
                            joinKeyBytes2[constants[10]] = (byte) constants[1];
                            joinKeyBytes2[constants[11]] = (byte) constants[63];
                            joinKeyBytes2[constants[13]] = (byte) constants[1];
                            joinKeyBytes2[constants[14]] = (byte) constants[59];
                            joinKeyBytes2[constants[16]] = (byte) constants[1];
                            joinKeyBytes2[constants[17]] = (byte) constants[64];
                            joinKeyBytes2[constants[19]] = (byte) constants[1];
                            joinKeyBytes2[constants[20]] = (byte) constants[65];
                            joinKeyBytes2[constants[21]] = (byte) constants[1];
                            joinKeyBytes2[constants[22]] = (byte) constants[66];
                            joinKeyBytes2[constants[0]] = (byte) constants[1];
                            joinKeyBytes2[constants[32]] = (byte) constants[50];
                            joinKeyBytes2[constants[34]] = (byte) constants[1];
                            joinKeyBytes2[constants[35]] = (byte) constants[45];
                            joinKeyBytes2[constants[37]] = (byte) constants[1];
                            joinKeyBytes2[constants[38]] = (byte) constants[67];
                            joinKeyBytes2[constants[40]] = (byte) constants[1];
                            joinKeyBytes2[constants[41]] = (byte) constants[42];
                            // Second field piece for type 1: the decoded fields[2], preceded by
                            // the shared joining piece.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(joinCipher2, StringDecoder.packBytes(joinKeyBytes2))).append(Network.decodeText(fields[constants[4]]));
                            byte[] joinBytes3 = new byte[constants[0]];
                            joinBytes3[constants[1]] = (byte) constants[1];
                            joinBytes3[constants[2]] = (byte) constants[43];
                            joinBytes3[constants[4]] = (byte) constants[1];
                            joinBytes3[constants[5]] = (byte) constants[59];
                            joinBytes3[constants[7]] = (byte) constants[1];
                            joinBytes3[constants[8]] = (byte) constants[12];
                            joinBytes3[constants[10]] = (byte) constants[1];
                            joinBytes3[constants[11]] = (byte) constants[23];
                            joinBytes3[constants[13]] = (byte) constants[1];
                            joinBytes3[constants[14]] = (byte) constants[60];
                            joinBytes3[constants[16]] = (byte) constants[1];
                            joinBytes3[constants[17]] = (byte) constants[18];
                            joinBytes3[constants[19]] = (byte) constants[1];
                            joinBytes3[constants[20]] = (byte) constants[61];
                            joinBytes3[constants[21]] = (byte) constants[1];
                            joinBytes3[constants[22]] = (byte) constants[6];
                            String joinCipher3 = StringDecoder.packBytes(joinBytes3);
                            byte[] joinKeyBytes3 = new byte[constants[24]];
                            joinKeyBytes3[constants[1]] = (byte) constants[1];
                            joinKeyBytes3[constants[2]] = (byte) constants[29];
                            joinKeyBytes3[constants[4]] = (byte) constants[1];
                            joinKeyBytes3[constants[5]] = (byte) constants[26];
                            joinKeyBytes3[constants[7]] = (byte) constants[1];
                            joinKeyBytes3[constants[8]] = (byte) constants[62];
                            joinKeyBytes3[constants[10]] = (byte) constants[1];
                            joinKeyBytes3[constants[11]] = (byte) constants[63];
                            joinKeyBytes3[constants[13]] = (byte) constants[1];
                            joinKeyBytes3[constants[14]] = (byte) constants[59];
                            joinKeyBytes3[constants[16]] = (byte) constants[1];
                            joinKeyBytes3[constants[17]] = (byte) constants[64];
                            joinKeyBytes3[constants[19]] = (byte) constants[1];
                            joinKeyBytes3[constants[20]] = (byte) constants[65];
                            joinKeyBytes3[constants[21]] = (byte) constants[1];
                            joinKeyBytes3[constants[22]] = (byte) constants[66];
                            joinKeyBytes3[constants[0]] = (byte) constants[1];
                            joinKeyBytes3[constants[32]] = (byte) constants[50];
                            joinKeyBytes3[constants[34]] = (byte) constants[1];
                            joinKeyBytes3[constants[35]] = (byte) constants[45];
                            joinKeyBytes3[constants[37]] = (byte) constants[1];
                            joinKeyBytes3[constants[38]] = (byte) constants[67];
                            joinKeyBytes3[constants[40]] = (byte) constants[1];
                            joinKeyBytes3[constants[41]] = (byte) constants[42];
                            // Same closing element names[0] as the other types, placed between two
                            // joining pieces.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(joinCipher3, StringDecoder.packBytes(joinKeyBytes3))).append(Strings.names[constants[1]]);
                            byte[] joinBytes4 = new byte[constants[0]];
                            joinBytes4[constants[1]] = (byte) constants[1];
                            joinBytes4[constants[2]] = (byte) constants[43];
                            joinBytes4[constants[4]] = (byte) constants[1];
                            joinBytes4[constants[5]] = (byte) constants[59];
                            joinBytes4[constants[7]] = (byte) constants[1];
                            joinBytes4[constants[8]] = (byte) constants[12];
                            joinBytes4[constants[10]] = (byte) constants[1];
                            joinBytes4[constants[11]] = (byte) constants[23];
                            joinBytes4[constants[13]] = (byte) constants[1];
                            joinBytes4[constants[14]] = (byte) constants[60];
                            joinBytes4[constants[16]] = (byte) constants[1];
                            joinBytes4[constants[17]] = (byte) constants[18];
                            joinBytes4[constants[19]] = (byte) constants[1];
                            joinBytes4[constants[20]] = (byte) constants[61];
                            joinBytes4[constants[21]] = (byte) constants[1];
                            joinBytes4[constants[22]] = (byte) constants[6];
                            String joinCipher4 = StringDecoder.packBytes(joinBytes4);
                            byte[] joinKeyBytes4 = new byte[constants[24]];
                            joinKeyBytes4[constants[1]] = (byte) constants[1];
                            joinKeyBytes4[constants[2]] = (byte) constants[29];
                            joinKeyBytes4[constants[4]] = (byte) constants[1];
                            joinKeyBytes4[constants[5]] = (byte) constants[26];
                            joinKeyBytes4[constants[7]] = (byte) constants[1];
                            joinKeyBytes4[constants[8]] = (byte) constants[62];
                            joinKeyBytes4[constants[10]] = (byte) constants[1];
                            joinKeyBytes4[constants[11]] = (byte) constants[63];
                            joinKeyBytes4[constants[13]] = (byte) constants[1];
                            joinKeyBytes4[constants[14]] = (byte) constants[59];
                            joinKeyBytes4[constants[16]] = (byte) constants[1];
                            joinKeyBytes4[constants[17]] = (byte) constants[64];
                            joinKeyBytes4[constants[19]] = (byte) constants[1];
                            joinKeyBytes4[constants[20]] = (byte) constants[65];
                            joinKeyBytes4[constants[21]] = (byte) constants[1];
                            joinKeyBytes4[constants[22]] = (byte) constants[66];
                            joinKeyBytes4[constants[0]] = (byte) constants[1];
                            joinKeyBytes4[constants[32]] = (byte) constants[50];
                            joinKeyBytes4[constants[34]] = (byte) constants[1];
                            joinKeyBytes4[constants[35]] = (byte) constants[45];
                            joinKeyBytes4[constants[37]] = (byte) constants[1];
                            joinKeyBytes4[constants[38]] = (byte) constants[67];
                            joinKeyBytes4[constants[40]] = (byte) constants[1];
                            joinKeyBytes4[constants[41]] = (byte) constants[42];
                            // Full type 1 layout: head + line + J + names[2] + J +
                            // decode(fields[2]) + J + names[0] + J + fields[3]. That is four
                            // joining pieces, one more than types 0 and 4.
                            line = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(joinCipher4, StringDecoder.packBytes(joinKeyBytes4))).append(fields[constants[5]]));
                        } else if (isEqual(type, constants[4])) {
                            // The type 5 branch packs the same values, so types 2 and 5 share this
                            // prefix.
                            byte[] headBytes = new byte[constants[0]];
                            headBytes[constants[1]] = (byte) constants[1];
                            headBytes[constants[2]] = (byte) constants[23];
                            headBytes[constants[4]] = (byte) constants[1];
                            headBytes[constants[5]] = (byte) constants[45];
                            headBytes[constants[7]] = (byte) constants[1];
                            headBytes[constants[8]] = (byte) constants[3];
                            headBytes[constants[10]] = (byte) constants[1];
                            headBytes[constants[11]] = (byte) constants[12];
                            headBytes[constants[13]] = (byte) constants[1];
                            headBytes[constants[14]] = (byte) constants[9];
                            headBytes[constants[16]] = (byte) constants[1];
                            headBytes[constants[17]] = (byte) constants[60];
                            headBytes[constants[19]] = (byte) constants[1];
                            headBytes[constants[20]] = (byte) constants[44];
                            headBytes[constants[21]] = (byte) constants[1];
                            headBytes[constants[22]] = (byte) constants[6];
                            String headCipher = StringDecoder.packBytes(headBytes);
                            byte[] headKeyBytes = new byte[constants[24]];
                            headKeyBytes[constants[1]] = (byte) constants[1];
                            headKeyBytes[constants[2]] = (byte) constants[55];
                            headKeyBytes[constants[4]] = (byte) constants[1];
                            headKeyBytes[constants[5]] = (byte) constants[44];
                            headKeyBytes[constants[7]] = (byte) constants[1];
                            headKeyBytes[constants[8]] = (byte) constants[59];
                            headKeyBytes[constants[10]] = (byte) constants[1];
                            headKeyBytes[constants[11]] = (byte) constants[27];
                            headKeyBytes[constants[13]] = (byte) constants[1];
                            headKeyBytes[constants[14]] = (byte) constants[70];
                            headKeyBytes[constants[16]] = (byte) constants[1];
                            headKeyBytes[constants[17]] = (byte) constants[71];
                            headKeyBytes[constants[19]] = (byte) constants[1];
                            headKeyBytes[constants[20]] = (byte) constants[15];
                            headKeyBytes[constants[21]] = (byte) constants[1];
                            headKeyBytes[constants[22]] = (byte) constants[6];
                            headKeyBytes[constants[0]] = (byte) constants[1];
                            headKeyBytes[constants[32]] = (byte) constants[43];
                            headKeyBytes[constants[34]] = (byte) constants[1];
                            headKeyBytes[constants[35]] = (byte) constants[45];
                            headKeyBytes[constants[37]] = (byte) constants[1];
                            headKeyBytes[constants[38]] = (byte) constants[72];
                            headKeyBytes[constants[40]] = (byte) constants[1];
                            headKeyBytes[constants[41]] = (byte) constants[42];
                            // Head for type 2: the shared prefix of types 2 and 5, then the
                            // original starting text.
                            String head = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headCipher, StringDecoder.packBytes(headKeyBytes))).append(line));
                            StringBuilder builder = new StringBuilder(String.valueOf(head));
                            byte[] joinBytes1 = new byte[constants[0]];
                            joinBytes1[constants[1]] = (byte) constants[1];
                            joinBytes1[constants[2]] = (byte) constants[43];
                            joinBytes1[constants[4]] = (byte) constants[1];
                            joinBytes1[constants[5]] = (byte) constants[59];
                            joinBytes1[constants[7]] = (byte) constants[1];
                            joinBytes1[constants[8]] = (byte) constants[12];
                            joinBytes1[constants[10]] = (byte) constants[1];
                            joinBytes1[constants[11]] = (byte) constants[23];
                            joinBytes1[constants[13]] = (byte) constants[1];
                            joinBytes1[constants[14]] = (byte) constants[60];
                            joinBytes1[constants[16]] = (byte) constants[1];
                            joinBytes1[constants[17]] = (byte) constants[18];
                            joinBytes1[constants[19]] = (byte) constants[1];
                            joinBytes1[constants[20]] = (byte) constants[61];
                            joinBytes1[constants[21]] = (byte) constants[1];
                            joinBytes1[constants[22]] = (byte) constants[6];
                            String joinCipher1 = StringDecoder.packBytes(joinBytes1);
                            byte[] joinKeyBytes1 = new byte[constants[24]];
                            joinKeyBytes1[constants[1]] = (byte) constants[1];
                            joinKeyBytes1[constants[2]] = (byte) constants[29];
                            joinKeyBytes1[constants[4]] = (byte) constants[1];
                            joinKeyBytes1[constants[5]] = (byte) constants[26];
                            joinKeyBytes1[constants[7]] = (byte) constants[1];
                            joinKeyBytes1[constants[8]] = (byte) constants[62];
                            joinKeyBytes1[constants[10]] = (byte) constants[1];
                            joinKeyBytes1[constants[11]] = (byte) constants[63];
                            joinKeyBytes1[constants[13]] = (byte) constants[1];
                            joinKeyBytes1[constants[14]] = (byte) constants[59];
                            joinKeyBytes1[constants[16]] = (byte) constants[1];
                            joinKeyBytes1[constants[17]] = (byte) constants[64];
                            joinKeyBytes1[constants[19]] = (byte) constants[1];
                            joinKeyBytes1[constants[20]] = (byte) constants[65];
                            joinKeyBytes1[constants[21]] = (byte) constants[1];
                            joinKeyBytes1[constants[22]] = (byte) constants[66];
                            joinKeyBytes1[constants[0]] = (byte) constants[1];
                            joinKeyBytes1[constants[32]] = (byte) constants[50];
                            joinKeyBytes1[constants[34]] = (byte) constants[1];
                            joinKeyBytes1[constants[35]] = (byte) constants[45];
                            joinKeyBytes1[constants[37]] = (byte) constants[1];
                            joinKeyBytes1[constants[38]] = (byte) constants[67];
                            joinKeyBytes1[constants[40]] = (byte) constants[1];
                            joinKeyBytes1[constants[41]] = (byte) constants[42];
                            // Strings.names[3] is read through constants[5], the same constant
                            // that holds the type code for the type 3 branch and the index of
                            // fields[3].
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(joinCipher1, StringDecoder.packBytes(joinKeyBytes1))).append(Strings.names[constants[5]]);
                            byte[] joinBytes2 = new byte[constants[0]];
                            joinBytes2[constants[1]] = (byte) constants[1];
                            joinBytes2[constants[2]] = (byte) constants[43];
                            joinBytes2[constants[4]] = (byte) constants[1];
                            joinBytes2[constants[5]] = (byte) constants[59];
                            joinBytes2[constants[7]] = (byte) constants[1];
                            joinBytes2[constants[8]] = (byte) constants[12];
                            joinBytes2[constants[10]] = (byte) constants[1];
                            joinBytes2[constants[11]] = (byte) constants[23];
                            joinBytes2[constants[13]] = (byte) constants[1];
                            joinBytes2[constants[14]] = (byte) constants[60];
                            joinBytes2[constants[16]] = (byte) constants[1];
                            joinBytes2[constants[17]] = (byte) constants[18];
                            joinBytes2[constants[19]] = (byte) constants[1];
                            joinBytes2[constants[20]] = (byte) constants[61];
                            joinBytes2[constants[21]] = (byte) constants[1];
                            joinBytes2[constants[22]] = (byte) constants[6];
                            String joinCipher2 = StringDecoder.packBytes(joinBytes2);
                            byte[] joinKeyBytes2 = new byte[constants[24]];
                            joinKeyBytes2[constants[1]] = (byte) constants[1];
                            joinKeyBytes2[constants[2]] = (byte) constants[29];
                            joinKeyBytes2[constants[4]] = (byte) constants[1];
                            joinKeyBytes2[constants[5]] = (byte) constants[26];
                            joinKeyBytes2[constants[7]] = (byte) constants[1];
                            joinKeyBytes2[constants[8]] = (byte) constants[62];
                            joinKeyBytes2[constants[10]] = (byte) constants[1];
                            joinKeyBytes2[constants[11]] = (byte) constants[63];
                            joinKeyBytes2[constants[13]] = (byte) constants[1];
                            joinKeyBytes2[constants[14]] = (byte) constants[59];
                            joinKeyBytes2[constants[16]] = (byte) constants[1];
                            joinKeyBytes2[constants[17]] = (byte) constants[64];
                            joinKeyBytes2[constants[19]] = (byte) constants[1];
                            joinKeyBytes2[constants[20]] = (byte) constants[65];
                            joinKeyBytes2[constants[21]] = (byte) constants[1];
                            joinKeyBytes2[constants[22]] = (byte) constants[66];
                            joinKeyBytes2[constants[0]] = (byte) constants[1];
                            joinKeyBytes2[constants[32]] = (byte) constants[50];
                            joinKeyBytes2[constants[34]] = (byte) constants[1];
                            joinKeyBytes2[constants[35]] = (byte) constants[45];
                            joinKeyBytes2[constants[37]] = (byte) constants[1];
                            joinKeyBytes2[constants[38]] = (byte) constants[67];
                            joinKeyBytes2[constants[40]] = (byte) constants[1];
                            joinKeyBytes2[constants[41]] = (byte) constants[42];
                            // Decoded third field again, after a joining piece, in the same
                            // position as in type 1.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(joinCipher2, StringDecoder.packBytes(joinKeyBytes2))).append(Network.decodeText(fields[constants[4]]));
                            byte[] joinBytes3 = new byte[constants[0]];
                            joinBytes3[constants[1]] = (byte) constants[1];
                            joinBytes3[constants[2]] = (byte) constants[43];
                            joinBytes3[constants[4]] = (byte) constants[1];
                            joinBytes3[constants[5]] = (byte) constants[59];
                            joinBytes3[constants[7]] = (byte) constants[1];
                            joinBytes3[constants[8]] = (byte) constants[12];
                            joinBytes3[constants[10]] = (byte) constants[1];
                            joinBytes3[constants[11]] = (byte) constants[23];
                            joinBytes3[constants[13]] = (byte) constants[1];
                            joinBytes3[constants[14]] = (byte) constants[60];
                            joinBytes3[constants[16]] = (byte) constants[1];
                            joinBytes3[constants[17]] = (byte) constants[18];
                            joinBytes3[constants[19]] = (byte) constants[1];
                            joinBytes3[constants[20]] = (byte) constants[61];
                            joinBytes3[constants[21]] = (byte) constants[1];
                            joinBytes3[constants[22]] = (byte) constants[6];
                            String joinCipher3 = StringDecoder.packBytes(joinBytes3);
                            byte[] joinKeyBytes3 = new byte[constants[24]];
                            joinKeyBytes3[constants[1]] = (byte) constants[1];
                            joinKeyBytes3[constants[2]] = (byte) constants[29];
                            joinKeyBytes3[constants[4]] = (byte) constants[1];
                            joinKeyBytes3[constants[5]] = (byte) constants[26];
                            joinKeyBytes3[constants[7]] = (byte) constants[1];
                            joinKeyBytes3[constants[8]] = (byte) constants[62];
                            joinKeyBytes3[constants[10]] = (byte) constants[1];
                            joinKeyBytes3[constants[11]] = (byte) constants[63];
                            joinKeyBytes3[constants[13]] = (byte) constants[1];
                            joinKeyBytes3[constants[14]] = (byte) constants[59];
                            joinKeyBytes3[constants[16]] = (byte) constants[1];
                            joinKeyBytes3[constants[17]] = (byte) constants[64];
                            joinKeyBytes3[constants[19]] = (byte) constants[1];
                            joinKeyBytes3[constants[20]] = (byte) constants[65];
                            joinKeyBytes3[constants[21]] = (byte) constants[1];
                            joinKeyBytes3[constants[22]] = (byte) constants[66];
                            joinKeyBytes3[constants[0]] = (byte) constants[1];
                            joinKeyBytes3[constants[32]] = (byte) constants[50];
                            joinKeyBytes3[constants[34]] = (byte) constants[1];
                            joinKeyBytes3[constants[35]] = (byte) constants[45];
                            joinKeyBytes3[constants[37]] = (byte) constants[1];
                            joinKeyBytes3[constants[38]] = (byte) constants[67];
                            joinKeyBytes3[constants[40]] = (byte) constants[1];
                            joinKeyBytes3[constants[41]] = (byte) constants[42];
                            // names[0] again closes the middle of the layout.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(joinCipher3, StringDecoder.packBytes(joinKeyBytes3))).append(Strings.names[constants[1]]);
                            byte[] joinBytes4 = new byte[constants[0]];
                            joinBytes4[constants[1]] = (byte) constants[1];
                            joinBytes4[constants[2]] = (byte) constants[43];
                            joinBytes4[constants[4]] = (byte) constants[1];
                            joinBytes4[constants[5]] = (byte) constants[59];
                            joinBytes4[constants[7]] = (byte) constants[1];
                            joinBytes4[constants[8]] = (byte) constants[12];
                            joinBytes4[constants[10]] = (byte) constants[1];
                            joinBytes4[constants[11]] = (byte) constants[23];
                            joinBytes4[constants[13]] = (byte) constants[1];
                            joinBytes4[constants[14]] = (byte) constants[60];
                            joinBytes4[constants[16]] = (byte) constants[1];
                            joinBytes4[constants[17]] = (byte) constants[18];
                            joinBytes4[constants[19]] = (byte) constants[1];
                            joinBytes4[constants[20]] = (byte) constants[61];
                            joinBytes4[constants[21]] = (byte) constants[1];
                            joinBytes4[constants[22]] = (byte) constants[6];
                            String joinCipher4 = StringDecoder.packBytes(joinBytes4);
                            byte[] joinKeyBytes4 = new byte[constants[24]];
                            joinKeyBytes4[constants[1]] = (byte) constants[1];
                            joinKeyBytes4[constants[2]] = (byte) constants[29];
                            joinKeyBytes4[constants[4]] = (byte) constants[1];
                            joinKeyBytes4[constants[5]] = (byte) constants[26];
                            joinKeyBytes4[constants[7]] = (byte) constants[1];
                            joinKeyBytes4[constants[8]] = (byte) constants[62];
                            joinKeyBytes4[constants[10]] = (byte) constants[1];
                            joinKeyBytes4[constants[11]] = (byte) constants[63];
                            joinKeyBytes4[constants[13]] = (byte) constants[1];
                            joinKeyBytes4[constants[14]] = (byte) constants[59];
                            joinKeyBytes4[constants[16]] = (byte) constants[1];
                            joinKeyBytes4[constants[17]] = (byte) constants[64];
                            joinKeyBytes4[constants[19]] = (byte) constants[1];
                            joinKeyBytes4[constants[20]] = (byte) constants[65];
                            joinKeyBytes4[constants[21]] = (byte) constants[1];
                            joinKeyBytes4[constants[22]] = (byte) constants[66];
                            joinKeyBytes4[constants[0]] = (byte) constants[1];
                            joinKeyBytes4[constants[32]] = (byte) constants[50];
                            joinKeyBytes4[constants[34]] = (byte) constants[1];
                            joinKeyBytes4[constants[35]] = (byte) constants[45];
                            joinKeyBytes4[constants[37]] = (byte) constants[1];
                            joinKeyBytes4[constants[38]] = (byte) constants[67];
                            joinKeyBytes4[constants[40]] = (byte) constants[1];
                            joinKeyBytes4[constants[41]] = (byte) constants[42];
                            // Full type 2 layout: head + line + J + names[3] + J +
                            // decode(fields[2]) + J + names[0] + J + fields[3].
                            line = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(joinCipher4, StringDecoder.packBytes(joinKeyBytes4))).append(fields[constants[5]]));
                        } else if (isEqual(type, constants[5])) {
                            // Same arrays as the type 1 head, so types 1 and 3 differ only in
                            // their names element.
                            byte[] headBytes = new byte[constants[0]];
                            headBytes[constants[1]] = (byte) constants[1];
                            headBytes[constants[2]] = (byte) constants[27];
                            headBytes[constants[4]] = (byte) constants[1];
                            headBytes[constants[5]] = (byte) constants[3];
                            headBytes[constants[7]] = (byte) constants[1];
                            headBytes[constants[8]] = (byte) constants[61];
                            headBytes[constants[10]] = (byte) constants[1];
                            headBytes[constants[11]] = (byte) constants[59];
                            headBytes[constants[13]] = (byte) constants[1];
                            headBytes[constants[14]] = (byte) constants[43];
                            headBytes[constants[16]] = (byte) constants[1];
                            headBytes[constants[17]] = (byte) constants[6];
                            headBytes[constants[19]] = (byte) constants[1];
                            headBytes[constants[20]] = (byte) constants[45];
                            headBytes[constants[21]] = (byte) constants[1];
                            headBytes[constants[22]] = (byte) constants[12];
                            String headCipher = StringDecoder.packBytes(headBytes);
                            byte[] headKeyBytes = new byte[constants[24]];
                            headKeyBytes[constants[1]] = (byte) constants[1];
                            headKeyBytes[constants[2]] = (byte) constants[68];
                            headKeyBytes[constants[4]] = (byte) constants[1];
                            headKeyBytes[constants[5]] = (byte) constants[52];
                            headKeyBytes[constants[7]] = (byte) constants[1];
                            headKeyBytes[constants[8]] = (byte) constants[57];
                            headKeyBytes[constants[10]] = (byte) constants[1];
                            headKeyBytes[constants[11]] = (byte) constants[69];
                            headKeyBytes[constants[13]] = (byte) constants[1];
                            headKeyBytes[constants[14]] = (byte) constants[6];
                            headKeyBytes[constants[16]] = (byte) constants[1];
                            headKeyBytes[constants[17]] = (byte) constants[26];
                            headKeyBytes[constants[19]] = (byte) constants[1];
                            headKeyBytes[constants[20]] = (byte) constants[26];
                            headKeyBytes[constants[21]] = (byte) constants[1];
                            headKeyBytes[constants[22]] = (byte) constants[29];
                            headKeyBytes[constants[0]] = (byte) constants[1];
                            headKeyBytes[constants[32]] = (byte) constants[25];
                            headKeyBytes[constants[34]] = (byte) constants[1];
                            headKeyBytes[constants[35]] = (byte) constants[45];
                            headKeyBytes[constants[37]] = (byte) constants[1];
                            headKeyBytes[constants[38]] = (byte) constants[3];
                            headKeyBytes[constants[40]] = (byte) constants[1];
                            headKeyBytes[constants[41]] = (byte) constants[42];
                            // Prefix shared with types 1 and 4, followed by the starting text.
                            String head = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headCipher, StringDecoder.packBytes(headKeyBytes))).append(line));
                            StringBuilder builder = new StringBuilder(String.valueOf(head));
                            byte[] joinBytes1 = new byte[constants[0]];
                            joinBytes1[constants[1]] = (byte) constants[1];
                            joinBytes1[constants[2]] = (byte) constants[43];
                            joinBytes1[constants[4]] = (byte) constants[1];
                            joinBytes1[constants[5]] = (byte) constants[59];
                            joinBytes1[constants[7]] = (byte) constants[1];
                            joinBytes1[constants[8]] = (byte) constants[12];
                            joinBytes1[constants[10]] = (byte) constants[1];
                            joinBytes1[constants[11]] = (byte) constants[23];
                            joinBytes1[constants[13]] = (byte) constants[1];
                            joinBytes1[constants[14]] = (byte) constants[60];
                            joinBytes1[constants[16]] = (byte) constants[1];
                            joinBytes1[constants[17]] = (byte) constants[18];
                            joinBytes1[constants[19]] = (byte) constants[1];
                            joinBytes1[constants[20]] = (byte) constants[61];
                            joinBytes1[constants[21]] = (byte) constants[1];
                            joinBytes1[constants[22]] = (byte) constants[6];
                            String joinCipher1 = StringDecoder.packBytes(joinBytes1);
                            byte[] joinKeyBytes1 = new byte[constants[24]];
                            joinKeyBytes1[constants[1]] = (byte) constants[1];
                            joinKeyBytes1[constants[2]] = (byte) constants[29];
                            joinKeyBytes1[constants[4]] = (byte) constants[1];
                            joinKeyBytes1[constants[5]] = (byte) constants[26];
                            joinKeyBytes1[constants[7]] = (byte) constants[1];
                            joinKeyBytes1[constants[8]] = (byte) constants[62];
                            joinKeyBytes1[constants[10]] = (byte) constants[1];
                            joinKeyBytes1[constants[11]] = (byte) constants[63];
                            joinKeyBytes1[constants[13]] = (byte) constants[1];
                            joinKeyBytes1[constants[14]] = (byte) constants[59];
                            joinKeyBytes1[constants[16]] = (byte) constants[1];
                            joinKeyBytes1[constants[17]] = (byte) constants[64];
                            joinKeyBytes1[constants[19]] = (byte) constants[1];
                            joinKeyBytes1[constants[20]] = (byte) constants[65];
                            joinKeyBytes1[constants[21]] = (byte) constants[1];
                            joinKeyBytes1[constants[22]] = (byte) constants[66];
                            joinKeyBytes1[constants[0]] = (byte) constants[1];
                            joinKeyBytes1[constants[32]] = (byte) constants[50];
                            joinKeyBytes1[constants[34]] = (byte) constants[1];
                            joinKeyBytes1[constants[35]] = (byte) constants[45];
                            joinKeyBytes1[constants[37]] = (byte) constants[1];
                            joinKeyBytes1[constants[38]] = (byte) constants[67];
                            joinKeyBytes1[constants[40]] = (byte) constants[1];
                            joinKeyBytes1[constants[41]] = (byte) constants[42];
                            // Strings.names[4] is read through constants[7], the constant that is
                            // 4.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(joinCipher1, StringDecoder.packBytes(joinKeyBytes1))).append(Strings.names[constants[7]]);
                            byte[] joinBytes2 = new byte[constants[0]];
                            joinBytes2[constants[1]] = (byte) constants[1];
                            joinBytes2[constants[2]] = (byte) constants[43];
                            joinBytes2[constants[4]] = (byte) constants[1];
                            joinBytes2[constants[5]] = (byte) constants[59];
                            joinBytes2[constants[7]] = (byte) constants[1];
                            joinBytes2[constants[8]] = (byte) constants[12];
                            joinBytes2[constants[10]] = (byte) constants[1];
                            joinBytes2[constants[11]] = (byte) constants[23];
                            joinBytes2[constants[13]] = (byte) constants[1];
                            joinBytes2[constants[14]] = (byte) constants[60];
                            joinBytes2[constants[16]] = (byte) constants[1];
                            joinBytes2[constants[17]] = (byte) constants[18];
                            joinBytes2[constants[19]] = (byte) constants[1];
                            joinBytes2[constants[20]] = (byte) constants[61];
                            joinBytes2[constants[21]] = (byte) constants[1];
                            joinBytes2[constants[22]] = (byte) constants[6];
                            String joinCipher2 = StringDecoder.packBytes(joinBytes2);
                            byte[] joinKeyBytes2 = new byte[constants[24]];
                            joinKeyBytes2[constants[1]] = (byte) constants[1];
                            joinKeyBytes2[constants[2]] = (byte) constants[29];
                            joinKeyBytes2[constants[4]] = (byte) constants[1];
                            joinKeyBytes2[constants[5]] = (byte) constants[26];
                            joinKeyBytes2[constants[7]] = (byte) constants[1];
                            joinKeyBytes2[constants[8]] = (byte) constants[62];
                            joinKeyBytes2[constants[10]] = (byte) constants[1];
                            joinKeyBytes2[constants[11]] = (byte) constants[63];
                            joinKeyBytes2[constants[13]] = (byte) constants[1];
                            joinKeyBytes2[constants[14]] = (byte) constants[59];
                            joinKeyBytes2[constants[16]] = (byte) constants[1];
                            joinKeyBytes2[constants[17]] = (byte) constants[64];
                            joinKeyBytes2[constants[19]] = (byte) constants[1];
                            joinKeyBytes2[constants[20]] = (byte) constants[65];
                            joinKeyBytes2[constants[21]] = (byte) constants[1];
                            joinKeyBytes2[constants[22]] = (byte) constants[66];
                            joinKeyBytes2[constants[0]] = (byte) constants[1];
                            joinKeyBytes2[constants[32]] = (byte) constants[50];
                            joinKeyBytes2[constants[34]] = (byte) constants[1];
                            joinKeyBytes2[constants[35]] = (byte) constants[45];
                            joinKeyBytes2[constants[37]] = (byte) constants[1];
                            joinKeyBytes2[constants[38]] = (byte) constants[67];
                            joinKeyBytes2[constants[40]] = (byte) constants[1];
                            joinKeyBytes2[constants[41]] = (byte) constants[42];
                            // The decoded third field, placed the same way as in types 1 and 2.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(joinCipher2, StringDecoder.packBytes(joinKeyBytes2))).append(Network.decodeText(fields[constants[4]]));
                            byte[] joinBytes3 = new byte[constants[0]];
                            joinBytes3[constants[1]] = (byte) constants[1];
                            joinBytes3[constants[2]] = (byte) constants[43];
                            joinBytes3[constants[4]] = (byte) constants[1];
                            joinBytes3[constants[5]] = (byte) constants[59];
                            joinBytes3[constants[7]] = (byte) constants[1];
                            joinBytes3[constants[8]] = (byte) constants[12];
                            joinBytes3[constants[10]] = (byte) constants[1];
                            joinBytes3[constants[11]] = (byte) constants[23];
                            joinBytes3[constants[13]] = (byte) constants[1];
                            joinBytes3[constants[14]] = (byte) constants[60];
                            joinBytes3[constants[16]] = (byte) constants[1];
                            joinBytes3[constants[17]] = (byte) constants[18];
                            joinBytes3[constants[19]] = (byte) constants[1];
                            joinBytes3[constants[20]] = (byte) constants[61];
                            joinBytes3[constants[21]] = (byte) constants[1];
                            joinBytes3[constants[22]] = (byte) constants[6];
                            String joinCipher3 = StringDecoder.packBytes(joinBytes3);
                            byte[] joinKeyBytes3 = new byte[constants[24]];
                            joinKeyBytes3[constants[1]] = (byte) constants[1];
                            joinKeyBytes3[constants[2]] = (byte) constants[29];
                            joinKeyBytes3[constants[4]] = (byte) constants[1];
                            joinKeyBytes3[constants[5]] = (byte) constants[26];
                            joinKeyBytes3[constants[7]] = (byte) constants[1];
                            joinKeyBytes3[constants[8]] = (byte) constants[62];
                            joinKeyBytes3[constants[10]] = (byte) constants[1];
                            joinKeyBytes3[constants[11]] = (byte) constants[63];
                            joinKeyBytes3[constants[13]] = (byte) constants[1];
                            joinKeyBytes3[constants[14]] = (byte) constants[59];
                            joinKeyBytes3[constants[16]] = (byte) constants[1];
                            joinKeyBytes3[constants[17]] = (byte) constants[64];
                            joinKeyBytes3[constants[19]] = (byte) constants[1];
                            joinKeyBytes3[constants[20]] = (byte) constants[65];
                            joinKeyBytes3[constants[21]] = (byte) constants[1];
                            joinKeyBytes3[constants[22]] = (byte) constants[66];
                            joinKeyBytes3[constants[0]] = (byte) constants[1];
                            joinKeyBytes3[constants[32]] = (byte) constants[50];
                            joinKeyBytes3[constants[34]] = (byte) constants[1];
                            joinKeyBytes3[constants[35]] = (byte) constants[45];
                            joinKeyBytes3[constants[37]] = (byte) constants[1];
                            joinKeyBytes3[constants[38]] = (byte) constants[67];
                            joinKeyBytes3[constants[40]] = (byte) constants[1];
                            joinKeyBytes3[constants[41]] = (byte) constants[42];
                            // names[0] again, as in each layout.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(joinCipher3, StringDecoder.packBytes(joinKeyBytes3))).append(Strings.names[constants[1]]);
                            byte[] joinBytes4 = new byte[constants[0]];
                            joinBytes4[constants[1]] = (byte) constants[1];
                            joinBytes4[constants[2]] = (byte) constants[43];
                            joinBytes4[constants[4]] = (byte) constants[1];
                            joinBytes4[constants[5]] = (byte) constants[59];
                            joinBytes4[constants[7]] = (byte) constants[1];
                            joinBytes4[constants[8]] = (byte) constants[12];
                            joinBytes4[constants[10]] = (byte) constants[1];
                            joinBytes4[constants[11]] = (byte) constants[23];
                            joinBytes4[constants[13]] = (byte) constants[1];
                            joinBytes4[constants[14]] = (byte) constants[60];
                            joinBytes4[constants[16]] = (byte) constants[1];
                            joinBytes4[constants[17]] = (byte) constants[18];
                            joinBytes4[constants[19]] = (byte) constants[1];
                            joinBytes4[constants[20]] = (byte) constants[61];
                            joinBytes4[constants[21]] = (byte) constants[1];
                            joinBytes4[constants[22]] = (byte) constants[6];
                            String joinCipher4 = StringDecoder.packBytes(joinBytes4);
                            byte[] joinKeyBytes4 = new byte[constants[24]];
                            joinKeyBytes4[constants[1]] = (byte) constants[1];
                            joinKeyBytes4[constants[2]] = (byte) constants[29];
                            joinKeyBytes4[constants[4]] = (byte) constants[1];
                            joinKeyBytes4[constants[5]] = (byte) constants[26];
                            joinKeyBytes4[constants[7]] = (byte) constants[1];
                            joinKeyBytes4[constants[8]] = (byte) constants[62];
                            joinKeyBytes4[constants[10]] = (byte) constants[1];
                            joinKeyBytes4[constants[11]] = (byte) constants[63];
                            joinKeyBytes4[constants[13]] = (byte) constants[1];
                            joinKeyBytes4[constants[14]] = (byte) constants[59];
                            joinKeyBytes4[constants[16]] = (byte) constants[1];
                            joinKeyBytes4[constants[17]] = (byte) constants[64];
                            joinKeyBytes4[constants[19]] = (byte) constants[1];
                            joinKeyBytes4[constants[20]] = (byte) constants[65];
                            joinKeyBytes4[constants[21]] = (byte) constants[1];
                            joinKeyBytes4[constants[22]] = (byte) constants[66];
                            joinKeyBytes4[constants[0]] = (byte) constants[1];
                            joinKeyBytes4[constants[32]] = (byte) constants[50];
                            joinKeyBytes4[constants[34]] = (byte) constants[1];
                            joinKeyBytes4[constants[35]] = (byte) constants[45];
                            joinKeyBytes4[constants[37]] = (byte) constants[1];
                            joinKeyBytes4[constants[38]] = (byte) constants[67];
                            joinKeyBytes4[constants[40]] = (byte) constants[1];
                            joinKeyBytes4[constants[41]] = (byte) constants[42];
                            // Full type 3 layout: head + line + J + names[4] + J +
                            // decode(fields[2]) + J + names[0] + J + fields[3].
                            line = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(joinCipher4, StringDecoder.packBytes(joinKeyBytes4))).append(fields[constants[5]]));
                        } else if (isEqual(type, constants[7])) {
                            byte[] headBytes = new byte[constants[0]];
                            headBytes[constants[1]] = (byte) constants[1];
                            headBytes[constants[2]] = (byte) constants[27];
                            headBytes[constants[4]] = (byte) constants[1];
                            headBytes[constants[5]] = (byte) constants[3];
                            headBytes[constants[7]] = (byte) constants[1];
                            headBytes[constants[8]] = (byte) constants[61];
                            headBytes[constants[10]] = (byte) constants[1];
                            headBytes[constants[11]] = (byte) constants[59];
                            headBytes[constants[13]] = (byte) constants[1];
                            headBytes[constants[14]] = (byte) constants[43];
                            headBytes[constants[16]] = (byte) constants[1];
                            headBytes[constants[17]] = (byte) constants[6];
                            headBytes[constants[19]] = (byte) constants[1];
                            headBytes[constants[20]] = (byte) constants[45];
                            headBytes[constants[21]] = (byte) constants[1];
                            headBytes[constants[22]] = (byte) constants[12];
                            String headCipher = StringDecoder.packBytes(headBytes);
                            byte[] headKeyBytes = new byte[constants[24]];
                            headKeyBytes[constants[1]] = (byte) constants[1];
                            headKeyBytes[constants[2]] = (byte) constants[68];
                            headKeyBytes[constants[4]] = (byte) constants[1];
                            headKeyBytes[constants[5]] = (byte) constants[52];
                            headKeyBytes[constants[7]] = (byte) constants[1];
                            headKeyBytes[constants[8]] = (byte) constants[57];
                            headKeyBytes[constants[10]] = (byte) constants[1];
                            headKeyBytes[constants[11]] = (byte) constants[69];
                            headKeyBytes[constants[13]] = (byte) constants[1];
                            headKeyBytes[constants[14]] = (byte) constants[6];
                            headKeyBytes[constants[16]] = (byte) constants[1];
                            headKeyBytes[constants[17]] = (byte) constants[26];
                            headKeyBytes[constants[19]] = (byte) constants[1];
                            headKeyBytes[constants[20]] = (byte) constants[26];
                            headKeyBytes[constants[21]] = (byte) constants[1];
                            headKeyBytes[constants[22]] = (byte) constants[29];
                            headKeyBytes[constants[0]] = (byte) constants[1];
                            headKeyBytes[constants[32]] = (byte) constants[25];
                            headKeyBytes[constants[34]] = (byte) constants[1];
                            headKeyBytes[constants[35]] = (byte) constants[45];
                            headKeyBytes[constants[37]] = (byte) constants[1];
                            headKeyBytes[constants[38]] = (byte) constants[3];
                            headKeyBytes[constants[40]] = (byte) constants[1];
                            headKeyBytes[constants[41]] = (byte) constants[42];
                            // Prefix shared with types 1 and 3, followed by the starting text.
                            String head = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headCipher, StringDecoder.packBytes(headKeyBytes))).append(line));
                            // As in type 0, names[5] is appended right after the head with no
                            // joining piece; constants[8] evaluates to 5 here.
                            StringBuilder builder = new StringBuilder(String.valueOf(head)).append(Strings.names[constants[8]]);
                            byte[] joinBytes1 = new byte[constants[0]];
                            joinBytes1[constants[1]] = (byte) constants[1];
                            joinBytes1[constants[2]] = (byte) constants[43];
                            joinBytes1[constants[4]] = (byte) constants[1];
                            joinBytes1[constants[5]] = (byte) constants[59];
                            joinBytes1[constants[7]] = (byte) constants[1];
                            joinBytes1[constants[8]] = (byte) constants[12];
                            joinBytes1[constants[10]] = (byte) constants[1];
                            joinBytes1[constants[11]] = (byte) constants[23];
                            joinBytes1[constants[13]] = (byte) constants[1];
                            joinBytes1[constants[14]] = (byte) constants[60];
                            joinBytes1[constants[16]] = (byte) constants[1];
                            joinBytes1[constants[17]] = (byte) constants[18];
                            joinBytes1[constants[19]] = (byte) constants[1];
                            joinBytes1[constants[20]] = (byte) constants[61];
                            joinBytes1[constants[21]] = (byte) constants[1];
                            joinBytes1[constants[22]] = (byte) constants[6];
                            String joinCipher1 = StringDecoder.packBytes(joinBytes1);
                            byte[] joinKeyBytes1 = new byte[constants[24]];
                            joinKeyBytes1[constants[1]] = (byte) constants[1];
                            joinKeyBytes1[constants[2]] = (byte) constants[29];
                            joinKeyBytes1[constants[4]] = (byte) constants[1];
                            joinKeyBytes1[constants[5]] = (byte) constants[26];
                            joinKeyBytes1[constants[7]] = (byte) constants[1];
                            joinKeyBytes1[constants[8]] = (byte) constants[62];
                            joinKeyBytes1[constants[10]] = (byte) constants[1];
                            joinKeyBytes1[constants[11]] = (byte) constants[63];
                            joinKeyBytes1[constants[13]] = (byte) constants[1];
                            joinKeyBytes1[constants[14]] = (byte) constants[59];
                            joinKeyBytes1[constants[16]] = (byte) constants[1];
                            joinKeyBytes1[constants[17]] = (byte) constants[64];
                            joinKeyBytes1[constants[19]] = (byte) constants[1];
                            joinKeyBytes1[constants[20]] = (byte) constants[65];
                            joinKeyBytes1[constants[21]] = (byte) constants[1];
                            joinKeyBytes1[constants[22]] = (byte) constants[66];
                            joinKeyBytes1[constants[0]] = (byte) constants[1];
                            joinKeyBytes1[constants[32]] = (byte) constants[50];
                            joinKeyBytes1[constants[34]] = (byte) constants[1];
                            joinKeyBytes1[constants[35]] = (byte) constants[45];
                            joinKeyBytes1[constants[37]] = (byte) constants[1];
                            joinKeyBytes1[constants[38]] = (byte) constants[67];
                            joinKeyBytes1[constants[40]] = (byte) constants[1];
                            joinKeyBytes1[constants[41]] = (byte) constants[42];
                            // With no join before the names element, the first joining piece here
                            // sits between names[5] and the decoded field.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(joinCipher1, StringDecoder.packBytes(joinKeyBytes1))).append(Network.decodeText(fields[constants[4]]));
                            byte[] joinBytes2 = new byte[constants[0]];
                            joinBytes2[constants[1]] = (byte) constants[1];
                            joinBytes2[constants[2]] = (byte) constants[43];
                            joinBytes2[constants[4]] = (byte) constants[1];
                            joinBytes2[constants[5]] = (byte) constants[59];
                            joinBytes2[constants[7]] = (byte) constants[1];
                            joinBytes2[constants[8]] = (byte) constants[12];
                            joinBytes2[constants[10]] = (byte) constants[1];
                            joinBytes2[constants[11]] = (byte) constants[23];
                            joinBytes2[constants[13]] = (byte) constants[1];
                            joinBytes2[constants[14]] = (byte) constants[60];
                            joinBytes2[constants[16]] = (byte) constants[1];
                            joinBytes2[constants[17]] = (byte) constants[18];
                            joinBytes2[constants[19]] = (byte) constants[1];
                            joinBytes2[constants[20]] = (byte) constants[61];
                            joinBytes2[constants[21]] = (byte) constants[1];
                            joinBytes2[constants[22]] = (byte) constants[6];
                            String joinCipher2 = StringDecoder.packBytes(joinBytes2);
                            byte[] joinKeyBytes2 = new byte[constants[24]];
                            joinKeyBytes2[constants[1]] = (byte) constants[1];
                            joinKeyBytes2[constants[2]] = (byte) constants[29];
                            joinKeyBytes2[constants[4]] = (byte) constants[1];
                            joinKeyBytes2[constants[5]] = (byte) constants[26];
                            joinKeyBytes2[constants[7]] = (byte) constants[1];
                            joinKeyBytes2[constants[8]] = (byte) constants[62];
                            joinKeyBytes2[constants[10]] = (byte) constants[1];
                            joinKeyBytes2[constants[11]] = (byte) constants[63];
                            joinKeyBytes2[constants[13]] = (byte) constants[1];
                            joinKeyBytes2[constants[14]] = (byte) constants[59];
                            joinKeyBytes2[constants[16]] = (byte) constants[1];
                            joinKeyBytes2[constants[17]] = (byte) constants[64];
                            joinKeyBytes2[constants[19]] = (byte) constants[1];
                            joinKeyBytes2[constants[20]] = (byte) constants[65];
                            joinKeyBytes2[constants[21]] = (byte) constants[1];
                            joinKeyBytes2[constants[22]] = (byte) constants[66];
                            joinKeyBytes2[constants[0]] = (byte) constants[1];
                            joinKeyBytes2[constants[32]] = (byte) constants[50];
                            joinKeyBytes2[constants[34]] = (byte) constants[1];
                            joinKeyBytes2[constants[35]] = (byte) constants[45];
                            joinKeyBytes2[constants[37]] = (byte) constants[1];
                            joinKeyBytes2[constants[38]] = (byte) constants[67];
                            joinKeyBytes2[constants[40]] = (byte) constants[1];
                            joinKeyBytes2[constants[41]] = (byte) constants[42];
                            // names[0] after the second joining piece, matching the type 0 order.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(joinCipher2, StringDecoder.packBytes(joinKeyBytes2))).append(Strings.names[constants[1]]);
                            byte[] joinBytes3 = new byte[constants[0]];
                            joinBytes3[constants[1]] = (byte) constants[1];
                            joinBytes3[constants[2]] = (byte) constants[43];
                            joinBytes3[constants[4]] = (byte) constants[1];
                            joinBytes3[constants[5]] = (byte) constants[59];
                            joinBytes3[constants[7]] = (byte) constants[1];
                            joinBytes3[constants[8]] = (byte) constants[12];
                            joinBytes3[constants[10]] = (byte) constants[1];
                            joinBytes3[constants[11]] = (byte) constants[23];
                            joinBytes3[constants[13]] = (byte) constants[1];
                            joinBytes3[constants[14]] = (byte) constants[60];
                            joinBytes3[constants[16]] = (byte) constants[1];
                            joinBytes3[constants[17]] = (byte) constants[18];
                            joinBytes3[constants[19]] = (byte) constants[1];
                            joinBytes3[constants[20]] = (byte) constants[61];
                            joinBytes3[constants[21]] = (byte) constants[1];
                            joinBytes3[constants[22]] = (byte) constants[6];
                            String joinCipher3 = StringDecoder.packBytes(joinBytes3);
                            byte[] joinKeyBytes3 = new byte[constants[24]];
                            joinKeyBytes3[constants[1]] = (byte) constants[1];
                            joinKeyBytes3[constants[2]] = (byte) constants[29];
                            joinKeyBytes3[constants[4]] = (byte) constants[1];
                            joinKeyBytes3[constants[5]] = (byte) constants[26];
                            joinKeyBytes3[constants[7]] = (byte) constants[1];
                            joinKeyBytes3[constants[8]] = (byte) constants[62];
                            joinKeyBytes3[constants[10]] = (byte) constants[1];
                            joinKeyBytes3[constants[11]] = (byte) constants[63];
                            joinKeyBytes3[constants[13]] = (byte) constants[1];
                            joinKeyBytes3[constants[14]] = (byte) constants[59];
                            joinKeyBytes3[constants[16]] = (byte) constants[1];
                            joinKeyBytes3[constants[17]] = (byte) constants[64];
                            joinKeyBytes3[constants[19]] = (byte) constants[1];
                            joinKeyBytes3[constants[20]] = (byte) constants[65];
                            joinKeyBytes3[constants[21]] = (byte) constants[1];
                            joinKeyBytes3[constants[22]] = (byte) constants[66];
                            joinKeyBytes3[constants[0]] = (byte) constants[1];
                            joinKeyBytes3[constants[32]] = (byte) constants[50];
                            joinKeyBytes3[constants[34]] = (byte) constants[1];
                            joinKeyBytes3[constants[35]] = (byte) constants[45];
                            joinKeyBytes3[constants[37]] = (byte) constants[1];
                            joinKeyBytes3[constants[38]] = (byte) constants[67];
                            joinKeyBytes3[constants[40]] = (byte) constants[1];
                            joinKeyBytes3[constants[41]] = (byte) constants[42];
                            // Full type 4 layout: head + line + names[5] + J + decode(fields[2]) +
                            // J + names[0] + J + fields[3], so only three joining pieces.
                            line = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(joinCipher3, StringDecoder.packBytes(joinKeyBytes3))).append(fields[constants[5]]));
                        } else if (isEqual(type, constants[8])) {
                            byte[] headBytes = new byte[constants[0]];
                            headBytes[constants[1]] = (byte) constants[1];
                            headBytes[constants[2]] = (byte) constants[23];
                            headBytes[constants[4]] = (byte) constants[1];
                            headBytes[constants[5]] = (byte) constants[45];
                            headBytes[constants[7]] = (byte) constants[1];
                            headBytes[constants[8]] = (byte) constants[3];
                            headBytes[constants[10]] = (byte) constants[1];
                            headBytes[constants[11]] = (byte) constants[12];
                            headBytes[constants[13]] = (byte) constants[1];
                            headBytes[constants[14]] = (byte) constants[9];
                            headBytes[constants[16]] = (byte) constants[1];
                            headBytes[constants[17]] = (byte) constants[60];
                            headBytes[constants[19]] = (byte) constants[1];
                            headBytes[constants[20]] = (byte) constants[44];
                            headBytes[constants[21]] = (byte) constants[1];
                            headBytes[constants[22]] = (byte) constants[6];
                            String headCipher = StringDecoder.packBytes(headBytes);
                            byte[] headKeyBytes = new byte[constants[24]];
                            headKeyBytes[constants[1]] = (byte) constants[1];
                            headKeyBytes[constants[2]] = (byte) constants[55];
                            headKeyBytes[constants[4]] = (byte) constants[1];
                            headKeyBytes[constants[5]] = (byte) constants[44];
                            headKeyBytes[constants[7]] = (byte) constants[1];
                            headKeyBytes[constants[8]] = (byte) constants[59];
                            headKeyBytes[constants[10]] = (byte) constants[1];
                            headKeyBytes[constants[11]] = (byte) constants[27];
                            headKeyBytes[constants[13]] = (byte) constants[1];
                            headKeyBytes[constants[14]] = (byte) constants[70];
                            headKeyBytes[constants[16]] = (byte) constants[1];
                            headKeyBytes[constants[17]] = (byte) constants[71];
                            headKeyBytes[constants[19]] = (byte) constants[1];
                            headKeyBytes[constants[20]] = (byte) constants[15];
                            headKeyBytes[constants[21]] = (byte) constants[1];
                            headKeyBytes[constants[22]] = (byte) constants[6];
                            headKeyBytes[constants[0]] = (byte) constants[1];
                            headKeyBytes[constants[32]] = (byte) constants[43];
                            headKeyBytes[constants[34]] = (byte) constants[1];
                            headKeyBytes[constants[35]] = (byte) constants[45];
                            headKeyBytes[constants[37]] = (byte) constants[1];
                            headKeyBytes[constants[38]] = (byte) constants[72];
                            headKeyBytes[constants[40]] = (byte) constants[1];
                            headKeyBytes[constants[41]] = (byte) constants[42];
                            // Prefix shared with type 2, followed by the starting text.
                            String head = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headCipher, StringDecoder.packBytes(headKeyBytes))).append(line));
                            StringBuilder builder = new StringBuilder(String.valueOf(head));
                            byte[] joinBytes1 = new byte[constants[0]];
                            joinBytes1[constants[1]] = (byte) constants[1];
                            joinBytes1[constants[2]] = (byte) constants[43];
                            joinBytes1[constants[4]] = (byte) constants[1];
                            joinBytes1[constants[5]] = (byte) constants[59];
                            joinBytes1[constants[7]] = (byte) constants[1];
                            joinBytes1[constants[8]] = (byte) constants[12];
                            joinBytes1[constants[10]] = (byte) constants[1];
                            joinBytes1[constants[11]] = (byte) constants[23];
                            joinBytes1[constants[13]] = (byte) constants[1];
                            joinBytes1[constants[14]] = (byte) constants[60];
                            joinBytes1[constants[16]] = (byte) constants[1];
                            joinBytes1[constants[17]] = (byte) constants[18];
                            joinBytes1[constants[19]] = (byte) constants[1];
                            joinBytes1[constants[20]] = (byte) constants[61];
                            joinBytes1[constants[21]] = (byte) constants[1];
                            joinBytes1[constants[22]] = (byte) constants[6];
                            String joinCipher1 = StringDecoder.packBytes(joinBytes1);
                            byte[] joinKeyBytes1 = new byte[constants[24]];
                            joinKeyBytes1[constants[1]] = (byte) constants[1];
                            joinKeyBytes1[constants[2]] = (byte) constants[29];
                            joinKeyBytes1[constants[4]] = (byte) constants[1];
                            joinKeyBytes1[constants[5]] = (byte) constants[26];
                            joinKeyBytes1[constants[7]] = (byte) constants[1];
                            joinKeyBytes1[constants[8]] = (byte) constants[62];
                            joinKeyBytes1[constants[10]] = (byte) constants[1];
                            joinKeyBytes1[constants[11]] = (byte) constants[63];
                            joinKeyBytes1[constants[13]] = (byte) constants[1];
                            joinKeyBytes1[constants[14]] = (byte) constants[59];
                            joinKeyBytes1[constants[16]] = (byte) constants[1];
                            joinKeyBytes1[constants[17]] = (byte) constants[64];
                            joinKeyBytes1[constants[19]] = (byte) constants[1];
                            joinKeyBytes1[constants[20]] = (byte) constants[65];
                            joinKeyBytes1[constants[21]] = (byte) constants[1];
                            joinKeyBytes1[constants[22]] = (byte) constants[66];
                            joinKeyBytes1[constants[0]] = (byte) constants[1];
                            joinKeyBytes1[constants[32]] = (byte) constants[50];
                            joinKeyBytes1[constants[34]] = (byte) constants[1];
                            joinKeyBytes1[constants[35]] = (byte) constants[45];
                            joinKeyBytes1[constants[37]] = (byte) constants[1];
                            joinKeyBytes1[constants[38]] = (byte) constants[67];
                            joinKeyBytes1[constants[40]] = (byte) constants[1];
                            joinKeyBytes1[constants[41]] = (byte) constants[42];
                            // Strings.names[6] is read through constants[10], which is 3 << 1 = 6.
                            // It is the highest names index any branch reads.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(joinCipher1, StringDecoder.packBytes(joinKeyBytes1))).append(Strings.names[constants[10]]);
                            byte[] joinBytes2 = new byte[constants[0]];
                            joinBytes2[constants[1]] = (byte) constants[1];
                            joinBytes2[constants[2]] = (byte) constants[43];
                            joinBytes2[constants[4]] = (byte) constants[1];
                            joinBytes2[constants[5]] = (byte) constants[59];
                            joinBytes2[constants[7]] = (byte) constants[1];
                            joinBytes2[constants[8]] = (byte) constants[12];
                            joinBytes2[constants[10]] = (byte) constants[1];
                            joinBytes2[constants[11]] = (byte) constants[23];
                            joinBytes2[constants[13]] = (byte) constants[1];
                            joinBytes2[constants[14]] = (byte) constants[60];
                            joinBytes2[constants[16]] = (byte) constants[1];
                            joinBytes2[constants[17]] = (byte) constants[18];
                            joinBytes2[constants[19]] = (byte) constants[1];
                            joinBytes2[constants[20]] = (byte) constants[61];
                            joinBytes2[constants[21]] = (byte) constants[1];
                            joinBytes2[constants[22]] = (byte) constants[6];
                            String joinCipher2 = StringDecoder.packBytes(joinBytes2);
                            byte[] joinKeyBytes2 = new byte[constants[24]];
                            joinKeyBytes2[constants[1]] = (byte) constants[1];
                            joinKeyBytes2[constants[2]] = (byte) constants[29];
                            joinKeyBytes2[constants[4]] = (byte) constants[1];
                            joinKeyBytes2[constants[5]] = (byte) constants[26];
                            joinKeyBytes2[constants[7]] = (byte) constants[1];
                            joinKeyBytes2[constants[8]] = (byte) constants[62];
                            joinKeyBytes2[constants[10]] = (byte) constants[1];
                            joinKeyBytes2[constants[11]] = (byte) constants[63];
                            joinKeyBytes2[constants[13]] = (byte) constants[1];
                            joinKeyBytes2[constants[14]] = (byte) constants[59];
                            joinKeyBytes2[constants[16]] = (byte) constants[1];
                            joinKeyBytes2[constants[17]] = (byte) constants[64];
                            joinKeyBytes2[constants[19]] = (byte) constants[1];
                            joinKeyBytes2[constants[20]] = (byte) constants[65];
                            joinKeyBytes2[constants[21]] = (byte) constants[1];
                            joinKeyBytes2[constants[22]] = (byte) constants[66];
                            joinKeyBytes2[constants[0]] = (byte) constants[1];
                            joinKeyBytes2[constants[32]] = (byte) constants[50];
                            joinKeyBytes2[constants[34]] = (byte) constants[1];
                            joinKeyBytes2[constants[35]] = (byte) constants[45];
                            joinKeyBytes2[constants[37]] = (byte) constants[1];
                            joinKeyBytes2[constants[38]] = (byte) constants[67];
                            joinKeyBytes2[constants[40]] = (byte) constants[1];
                            joinKeyBytes2[constants[41]] = (byte) constants[42];
                            // The decoded third field, after the joining piece.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(joinCipher2, StringDecoder.packBytes(joinKeyBytes2))).append(Network.decodeText(fields[constants[4]]));
                            byte[] joinBytes3 = new byte[constants[0]];
                            joinBytes3[constants[1]] = (byte) constants[1];
                            joinBytes3[constants[2]] = (byte) constants[43];
                            joinBytes3[constants[4]] = (byte) constants[1];
                            joinBytes3[constants[5]] = (byte) constants[59];
                            joinBytes3[constants[7]] = (byte) constants[1];
                            joinBytes3[constants[8]] = (byte) constants[12];
                            joinBytes3[constants[10]] = (byte) constants[1];
                            joinBytes3[constants[11]] = (byte) constants[23];
                            joinBytes3[constants[13]] = (byte) constants[1];
                            joinBytes3[constants[14]] = (byte) constants[60];
                            joinBytes3[constants[16]] = (byte) constants[1];
                            joinBytes3[constants[17]] = (byte) constants[18];
                            joinBytes3[constants[19]] = (byte) constants[1];
                            joinBytes3[constants[20]] = (byte) constants[61];
                            joinBytes3[constants[21]] = (byte) constants[1];
                            joinBytes3[constants[22]] = (byte) constants[6];
                            String joinCipher3 = StringDecoder.packBytes(joinBytes3);
                            byte[] joinKeyBytes3 = new byte[constants[24]];
                            joinKeyBytes3[constants[1]] = (byte) constants[1];
                            joinKeyBytes3[constants[2]] = (byte) constants[29];
                            joinKeyBytes3[constants[4]] = (byte) constants[1];
                            joinKeyBytes3[constants[5]] = (byte) constants[26];
                            joinKeyBytes3[constants[7]] = (byte) constants[1];
                            joinKeyBytes3[constants[8]] = (byte) constants[62];
                            joinKeyBytes3[constants[10]] = (byte) constants[1];
                            joinKeyBytes3[constants[11]] = (byte) constants[63];
                            joinKeyBytes3[constants[13]] = (byte) constants[1];
                            joinKeyBytes3[constants[14]] = (byte) constants[59];
                            joinKeyBytes3[constants[16]] = (byte) constants[1];
                            joinKeyBytes3[constants[17]] = (byte) constants[64];
                            joinKeyBytes3[constants[19]] = (byte) constants[1];
                            joinKeyBytes3[constants[20]] = (byte) constants[65];
                            joinKeyBytes3[constants[21]] = (byte) constants[1];
                            joinKeyBytes3[constants[22]] = (byte) constants[66];
                            joinKeyBytes3[constants[0]] = (byte) constants[1];
                            joinKeyBytes3[constants[32]] = (byte) constants[50];
                            joinKeyBytes3[constants[34]] = (byte) constants[1];
                            joinKeyBytes3[constants[35]] = (byte) constants[45];
                            joinKeyBytes3[constants[37]] = (byte) constants[1];
                            joinKeyBytes3[constants[38]] = (byte) constants[67];
                            joinKeyBytes3[constants[40]] = (byte) constants[1];
                            joinKeyBytes3[constants[41]] = (byte) constants[42];
                            // names[0] again before the last joining piece.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(joinCipher3, StringDecoder.packBytes(joinKeyBytes3))).append(Strings.names[constants[1]]);
                            byte[] joinBytes4 = new byte[constants[0]];
                            joinBytes4[constants[1]] = (byte) constants[1];
                            joinBytes4[constants[2]] = (byte) constants[43];
                            joinBytes4[constants[4]] = (byte) constants[1];
                            joinBytes4[constants[5]] = (byte) constants[59];
                            joinBytes4[constants[7]] = (byte) constants[1];
                            joinBytes4[constants[8]] = (byte) constants[12];
                            joinBytes4[constants[10]] = (byte) constants[1];
                            joinBytes4[constants[11]] = (byte) constants[23];
                            joinBytes4[constants[13]] = (byte) constants[1];
                            joinBytes4[constants[14]] = (byte) constants[60];
                            joinBytes4[constants[16]] = (byte) constants[1];
                            joinBytes4[constants[17]] = (byte) constants[18];
                            joinBytes4[constants[19]] = (byte) constants[1];
                            joinBytes4[constants[20]] = (byte) constants[61];
                            joinBytes4[constants[21]] = (byte) constants[1];
                            joinBytes4[constants[22]] = (byte) constants[6];
                            String joinCipher4 = StringDecoder.packBytes(joinBytes4);
                            byte[] joinKeyBytes4 = new byte[constants[24]];
                            joinKeyBytes4[constants[1]] = (byte) constants[1];
                            joinKeyBytes4[constants[2]] = (byte) constants[29];
                            joinKeyBytes4[constants[4]] = (byte) constants[1];
                            joinKeyBytes4[constants[5]] = (byte) constants[26];
                            joinKeyBytes4[constants[7]] = (byte) constants[1];
                            joinKeyBytes4[constants[8]] = (byte) constants[62];
                            joinKeyBytes4[constants[10]] = (byte) constants[1];
                            joinKeyBytes4[constants[11]] = (byte) constants[63];
                            joinKeyBytes4[constants[13]] = (byte) constants[1];
                            joinKeyBytes4[constants[14]] = (byte) constants[59];
                            joinKeyBytes4[constants[16]] = (byte) constants[1];
                            joinKeyBytes4[constants[17]] = (byte) constants[64];
                            joinKeyBytes4[constants[19]] = (byte) constants[1];
                            joinKeyBytes4[constants[20]] = (byte) constants[65];
                            joinKeyBytes4[constants[21]] = (byte) constants[1];
                            joinKeyBytes4[constants[22]] = (byte) constants[66];
                            joinKeyBytes4[constants[0]] = (byte) constants[1];
                            joinKeyBytes4[constants[32]] = (byte) constants[50];
                            joinKeyBytes4[constants[34]] = (byte) constants[1];
                            joinKeyBytes4[constants[35]] = (byte) constants[45];
                            joinKeyBytes4[constants[37]] = (byte) constants[1];
                            joinKeyBytes4[constants[38]] = (byte) constants[67];
                            joinKeyBytes4[constants[40]] = (byte) constants[1];
                            joinKeyBytes4[constants[41]] = (byte) constants[42];
                            // Full type 5 layout: head + line + J + names[6] + J +
                            // decode(fields[2]) + J + names[0] + J + fields[3].
                            line = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(joinCipher4, StringDecoder.packBytes(joinKeyBytes4))).append(fields[constants[5]]));
                        }
                        // Runs for every non-empty entry whose fields parsed, including types
                        // outside 0 to 5. For those, line is still the raw fields[0]. Example: an
                        // entry with type 9 contributes only its first field.
                        StringBuilder builder = new StringBuilder(String.valueOf(label)).append(line);
                        // The tail arrays match the entry delimiter arrays at the top of the
                        // method value for value, and the runLoop separator arrays as well. So
                        // each formatted entry ends with the same text the input was split on, and
                        // label can be split again the same way.
                        byte[] tailBytes = new byte[constants[0]];
                        tailBytes[constants[1]] = (byte) constants[1];
                        tailBytes[constants[2]] = (byte) constants[3];
                        tailBytes[constants[4]] = (byte) constants[1];
                        tailBytes[constants[5]] = (byte) constants[6];
                        tailBytes[constants[7]] = (byte) constants[1];
                        tailBytes[constants[8]] = (byte) constants[9];
                        tailBytes[constants[10]] = (byte) constants[1];
                        tailBytes[constants[11]] = (byte) constants[12];
                        tailBytes[constants[13]] = (byte) constants[1];
                        tailBytes[constants[14]] = (byte) constants[15];
                        tailBytes[constants[16]] = (byte) constants[1];
                        tailBytes[constants[17]] = (byte) constants[18];
                        tailBytes[constants[19]] = (byte) constants[1];
                        tailBytes[constants[20]] = (byte) constants[6];
                        tailBytes[constants[21]] = (byte) constants[1];
                        tailBytes[constants[22]] = (byte) constants[23];
                        String tailCipher = StringDecoder.packBytes(tailBytes);
                        byte[] tailKeyBytes = new byte[constants[24]];
                        tailKeyBytes[constants[1]] = (byte) constants[1];
                        tailKeyBytes[constants[2]] = (byte) constants[25];
                        tailKeyBytes[constants[4]] = (byte) constants[1];
                        tailKeyBytes[constants[5]] = (byte) constants[26];
                        tailKeyBytes[constants[7]] = (byte) constants[1];
                        tailKeyBytes[constants[8]] = (byte) constants[27];
                        tailKeyBytes[constants[10]] = (byte) constants[1];
                        tailKeyBytes[constants[11]] = (byte) constants[28];
                        tailKeyBytes[constants[13]] = (byte) constants[1];
                        tailKeyBytes[constants[14]] = (byte) constants[18];
                        tailKeyBytes[constants[16]] = (byte) constants[1];
                        tailKeyBytes[constants[17]] = (byte) constants[29];
                        tailKeyBytes[constants[19]] = (byte) constants[1];
                        tailKeyBytes[constants[20]] = (byte) constants[30];
                        tailKeyBytes[constants[21]] = (byte) constants[1];
                        tailKeyBytes[constants[22]] = (byte) constants[31];
                        tailKeyBytes[constants[0]] = (byte) constants[1];
                        tailKeyBytes[constants[32]] = (byte) constants[33];
                        tailKeyBytes[constants[34]] = (byte) constants[1];
                        tailKeyBytes[constants[35]] = (byte) constants[36];
                        tailKeyBytes[constants[37]] = (byte) constants[1];
                        tailKeyBytes[constants[38]] = (byte) constants[39];
                        tailKeyBytes[constants[40]] = (byte) constants[1];
                        tailKeyBytes[constants[41]] = (byte) constants[42];
                        // label is assigned only here, after every piece has been built. A failure
                        // anywhere earlier in the entry leaves label as it was after the previous
                        // entry.
                        label = String.valueOf(builder.append(StringDecoder.decryptBlowfish(tailCipher, StringDecoder.packBytes(tailKeyBytes))));
                    } catch (Exception e) {
                        // Skips only the failing entry. The loop index still advances through the
                        // for update, so later entries are processed.
                        continue;
                    }
                }
            }
        } catch (Exception e) {
            // Ends the method silently, keeping whatever entries were already added to label.
            return;
        }
    }


    // Fills the shared table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        // Values 0 through 123 are written once below and never change afterwards. Each is built
        // from string lengths, shifts and xor, so the stored number comes from evaluating the
        // expression with Java precedence (additive, then shift, then &, then ^), not from reading
        // it left to right.
        constants = new int[124];
        // Worked example: " ".length() is 1, so the value is 1 << (1 << (1 << 1)) = 1 << (1 << 2)
        // = 1 << 4 = 16. It is the length of each 16-slot array.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0, as traced at the first loop in parseEntries. It is used as the start
        // index, as field index 0, as the filler of every even array slot, and in ready =
        // constants[1] != 0 to give false.
        constants[1] = ((0xe ^ 0x57) << " ".length() ^ 24 + 38 - 61 + 180) << (" ".length() << " ".length()) & (((0x69 ^ 0x78) ^ ((0x15 ^ 0x1e) << " ".length())) << (" ".length() << " ".length()) ^ -" ".length());
        // Evaluates to 1. It is used as field index 1, as type code 1, and in constants[2] != 0 to
        // give true.
        constants[2] = " ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the slot count of the host array in runLoop and also
        // an index into the two message arrays.
        constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 1 = 2, used as field index 2 and as type code 2.
        constants[4] = " ".length() << " ".length();
        // "   ".length() is 3, used as field index 3 and as type code 3.
        constants[5] = "   ".length();
        constants[6] = (0x13 ^ 0x22);
        // 1 << (1 << 1) = 1 << 2 = 4, used as type code 4 and as the index of Strings.names for
        // type 3.
        constants[7] = " ".length() << (" ".length() << " ".length());
        // 5, as traced at the type 5 branch, also the names index for type 4.
        constants[8] = 0xc0 ^ 0xc7 ^ " ".length() << " ".length();
        constants[9] = (1 ^ 0x30) << " ".length();
        // 3 << 1 = 6, the names index for type 5.
        constants[10] = "   ".length() << " ".length();
        constants[11] = ((0x84 ^ 0xaf) << " ".length()) ^ (0x15 ^ 0x44);
        constants[12] = 0xa7 ^ 0x80 ^ ((0x43 ^ 0x60) << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0 + 135 - 60 + 76 ^ (0xd1 ^ 0x9e) << " ".length();
        constants[15] = (12 + 69 - -30 + 26 ^ (0x4b ^ 0x6a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[16] = (((0xf2 ^ 0xb3) << " ".length()) ^ 127 + 34 - 53 + 27) << " ".length();
        constants[17] = 50 + 87 - 130 + 164 ^ (0x4c ^ 0x49) << (0x35 ^ 0x30);
        constants[18] = (0xbe ^ 0x89);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x36 ^ 0x3b);
        constants[21] = (0x4d ^ 0x4a) << " ".length();
        constants[22] = ((0xf ^ 6) << (" ".length() << " ".length())) ^ (0x17 ^ 0x3c);
        constants[23] = ((0x18 ^ 0xd) << " ".length()) ^ (0x4a ^ 0x59);
        // 3 << 3 = 24, the length of each 24-slot array.
        constants[24] = "   ".length() << "   ".length();
        constants[25] = (((0x12 ^ 0x3d) << " ".length()) ^ (0xf1 ^ 0xa2)) << "   ".length();
        constants[26] = (0xbf ^ 0x94) << " ".length();
        constants[27] = (((0x87 ^ 0xae) << (" ".length() << " ".length())) ^ 121 + 130 - 182 + 120) << (" ".length() << " ".length());
        constants[28] = ((0x34 ^ 0x3f) << " ".length()) ^ (0xfc ^ 0x93);
        constants[29] = (0x19 ^ 0x76);
        constants[30] = (0x2e ^ 0x43);
        constants[31] = (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
        constants[32] = (0x28 ^ 0x39);
        constants[33] = (((0x73 ^ 0x74) << (0x81 ^ 0x84)) ^ 114 + 160 - 137 + 62) << " ".length();
        constants[34] = ((0x58 ^ 0x1d ^ ((0x58 ^ 0x4b) << (" ".length() << " ".length()))) << " ".length());
        constants[35] = (0xd2 ^ 0xc1);
        constants[36] = ((("   ".length() << " ".length()) ^ (0x6e ^ 0x71)) << " ".length());
        constants[37] = ((0x52 ^ 0x7b ^ ((0x3e ^ 0x35) << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[38] = (0x6b ^ 0x7e);
        constants[39] = ((0xc9 ^ 0xc6) << "   ".length()) ^ (0x42 ^ 0x6f);
        constants[40] = (0x5a ^ 0x51) << " ".length();
        constants[41] = (((0x33 ^ 0x22) << "   ".length()) ^ 127 + 20 - 29 + 41);
        constants[42] = (((0x3f ^ 0x32) << (" ".length() << " ".length())) ^ (0x32 ^ 0x3b));
        constants[43] = (0x9e ^ 0xad);
        constants[44] = (0x92 ^ 0xa7);
        constants[45] = 0x2e ^ 0x3d ^ ((3 ^ 4) << (" ".length() << (" ".length() << " ".length())));
        constants[46] = (((0x33 ^ 0x78) ^ ((0x8b ^ 0x8e) << (" ".length() << (" ".length() << " ".length())))) << (" ".length() << " ".length()));
        constants[47] = (0x43 ^ 0x7a) << " ".length();
        constants[48] = ((((0xa6 ^ 0xb5) << "   ".length()) ^ 121 + 135 - 215 + 100) << (" ".length() << " ".length()));
        constants[49] = (((0x9b ^ 0x92) << (" ".length() << " ".length())) ^ (0x2b ^ 0x5c));
        constants[50] = ((0x82 ^ 0xb7) << " ".length());
        constants[51] = (0xfa ^ 0x9d);
        constants[52] = (0xc8 ^ 0x93 ^ ((9 ^ 0) << "   ".length())) << (" ".length() << " ".length());
        constants[53] = (0xf3 ^ 0xb6);
        constants[54] = ((0x6c ^ 0x5b ^ ((0x95 ^ 0x98) << " ".length())) << " ".length());
        constants[55] = ((7 ^ 0x12) << (" ".length() << " ".length())) ^ "   ".length();
        constants[56] = (((0xa1 ^ 0xbc) << (" ".length() << " ".length())) ^ (0x16 ^ 0x43)) << " ".length();
        constants[57] = (0x16 ^ 0x33) << " ".length();
        constants[58] = (1 ^ 0x76);
        constants[59] = (59 + 97 - 105 + 94 ^ (0xf0 ^ 0xb5) << " ".length()) << " ".length();
        constants[60] = (0x29 ^ 0x4c);
        constants[61] = (0x6a ^ 0x59) << " ".length();
        constants[62] = (161 + 72 - 166 + 106 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[63] = (172 + 129 - 237 + 139 ^ (0x69 ^ 0x58) << (" ".length() << " ".length())) << "   ".length();
        constants[64] = (0x60 ^ 0x27);
        constants[65] = 0xf ^ 0x3a ^ (0xbf ^ 0xa4) << (" ".length() << " ".length());
        constants[66] = (0x4e ^ 5);
        constants[67] = ((0x96 ^ 0xbf) << " ".length()) ^ (0x7e ^ 0x47);
        // (1 << 1 ^ 9) << 3 = (2 ^ 9) << 3 = 11 << 3 = 88, the slot count of the array built for
        // the record-failure message.
        constants[68] = (" ".length() << " ".length() ^ (0x42 ^ 0x4b)) << "   ".length();
        constants[69] = (0x51 ^ 0x10);
        constants[70] = (0x16 ^ 0x2d) << " ".length();
        constants[71] = (0xd6 ^ 0x99);
        constants[72] = 0x19 ^ 4 ^ ((0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length())));
        constants[73] = ((0xb0 ^ 0x83) << " ".length()) ^ (0x5e ^ 0x71);
        constants[74] = (("   ".length() ^ (0x63 ^ 0x6e) << (" ".length() << " ".length())) << " ".length());
        constants[75] = 7 ^ 0x20 ^ ((0x58 ^ 0x47) << " ".length());
        constants[76] = (0x13 ^ 0x1e) << " ".length();
        constants[77] = (0x2c ^ 0x37);
        constants[78] = ((0xa6 ^ 0x8f ^ ((8 ^ 5) << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[79] = ((0x27 ^ 0x38 ^ ("   ".length() << "   ".length())) << (" ".length() << " ".length()));
        constants[80] = (116 + 120 - 48 + 1 ^ (0x90 ^ 0x95) << (0x98 ^ 0x9d));
        constants[81] = (2 ^ 0x11 ^ ((0x45 ^ 0x42) << (" ".length() << " ".length()))) << " ".length();
        constants[82] = ((0x1c ^ 0x2d) << " ".length()) ^ (0xf4 ^ 0x89);
        constants[83] = " ".length() << (0x1e ^ 0x1b);
        constants[84] = (0x32 ^ 0x57) ^ ((0x12 ^ 3) << (" ".length() << " ".length()));
        constants[85] = (0x84 ^ 0x95) << " ".length();
        constants[86] = (((0x20 ^ 0x29) << (" ".length() << (" ".length() << " ".length()))) ^ 15 + 99 - 89 + 154);
        constants[87] = (0x40 ^ 0x49) << (" ".length() << " ".length());
        constants[88] = (((0x49 ^ 0) << " ".length()) ^ 107 + 58 - -9 + 9);
        constants[89] = (35 + 42 - -61 + 31 ^ (0x27 ^ 0x7a) << " ".length()) << " ".length();
        constants[90] = (49 + 120 - 122 + 136 ^ (0x83 ^ 0x8a) << (" ".length() << (" ".length() << " ".length())));
        constants[91] = (65 + 128 - 101 + 45 ^ (0x8e ^ 0xad) << (" ".length() << " ".length())) << "   ".length();
        constants[92] = ((0x9f ^ 0xbc) << " ".length()) ^ (0x36 ^ 0x59);
        constants[93] = (((0x92 ^ 0x97) << (0x8c ^ 0x89)) ^ 153 + 47 - 121 + 88) << "   ".length();
        constants[94] = (((0xdf ^ 0x9a) << " ".length()) ^ 130 + 68 - 134 + 95) << " ".length();
        constants[95] = (0x1a ^ 0x31);
        constants[96] = ((0x59 ^ 0x36 ^ ((0x1e ^ 7) << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[97] = (9 ^ 0x24);
        constants[98] = (0x3a ^ 0x2d) << " ".length();
        constants[99] = (((0x29 ^ 0x74) << " ".length()) ^ 86 + 118 - 201 + 146);
        constants[100] = (((3046 + 1679 - 2391 + 999) << " ".length()));
        constants[101] = (0xa9 ^ 0xa0) << "   ".length();
        constants[102] = 0x74 ^ 7;
        constants[103] = ((0x5c ^ 0x57) << (" ".length() << (" ".length() << " ".length()))) ^ 2 + 188 - 61 + 68;
        constants[104] = (0xd8 ^ 0x89);
        constants[105] = (((0x3e ^ 0x59) << " ".length()) ^ 39 + 24 - -52 + 26);
        constants[106] = 59 + 209 - 105 + 56 ^ (0x7e ^ 0x2b) << " ".length();
        constants[107] = 0x6c ^ 0x27 ^ ((0x18 ^ 9) << " ".length());
        constants[108] = ((0x30 ^ 0x6b) ^ ((0xf6 ^ 0xc5) << " ".length())) << " ".length();
        constants[109] = (0x80 ^ 0x9d) << " ".length();
        constants[110] = (0x67 ^ 0x5c);
        constants[111] = (0x46 ^ 0x49) << (" ".length() << " ".length());
        constants[112] = (((0x53 ^ 2) << " ".length()) ^ 120 + 36 - 79 + 112) << " ".length();
        constants[113] = (0xaf ^ 0x90);
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0x1c ^ 0x33) << " ".length() ^ (0x1d ^ 0x60)) << " ".length();
        constants[116] = (0x33 ^ 0x3e ^ ((0xa2 ^ 0xab) << (" ".length() << " ".length()))) << " ".length();
        // (0xbf ^ 0xb8) << 4 = 7 << 4 = 112, the slot count of the array built for the
        // connection-failure message, the largest array here.
        constants[117] = (0xbf ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0xf9 ^ 0xa2);
        constants[119] = (0x9a ^ 0x8d) << (" ".length() << " ".length());
        constants[120] = (((0x55 ^ 0x24) << " ".length()) ^ 23 + 63 - -94 + 11);
        constants[121] = ((0x8c ^ 0xc5 ^ ((0x11 ^ 0x22) << " ".length())) << " ".length());
        constants[122] = ((0xc6 ^ 0xa9) << " ".length()) ^ 34 + 52 - 77 + 120;
        constants[123] = "   ".length() << (0x2b ^ 0x2e);
    }

    /**
     * Equality test used to pick the layout branches in parseEntries.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * n >= n2; every loop here negates it, giving the usual i < length bound.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Used in runLoop on active converted to 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Used both for numbers and for booleans converted to 1 or 0, so isZero(flag ? 1 : 0) reads as
     * "flag is false".
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets all static state to its initial empty values, for example before the class is reused.
     * ready set to false makes a running runLoop leave after its current pass, unless that pass
     * later sets ready again.
     */
    public static void clears() {
        LookupTable.ready = false;
        LookupTable.active = false;
        LookupTable.defaults = null;
        LookupTable.dirty = false;
        // With constants null, any later call to parseEntries or runLoop throws a
        // NullPointerException on its first lookup. Call cinitclone again before using this class
        // after this point.
        LookupTable.constants = null;
    }

    // Throws any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // Generic types are erased at run time, so this cast is not checked and any Throwable,
        // checked or not, is thrown as it is, without wrapping.
        throw (T) thrown;
    }

    /**
     * Connects to the server every few seconds and reads the text entries, the server list
     * and the data records until they have been loaded.
     */
    public static void runLoop() {
        // Catches every Throwable from the loop, including Errors, and passes it to rethrow$, so
        // it reaches the caller unchanged without a throws clause on runLoop.
        try {
            // The loop runs while ready is set (its caller sets it first) and ends only when ready
            // is cleared, in just one place: after every data record has been parsed and stored
            // and the screens refreshed. Every other outcome leaves ready unchanged, so a failed
            // or rejected pass is retried after the next pause.
            while (!isZero(ready ? 1 : 0)) {
                try {
                    // Shows help only until a title has been sent; after that dirty is true and
                    // this call is skipped.
                    if (isZero(dirty ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // Waits 3120 ms before every connection attempt, including the first.
                    // Thread.sleep throws InterruptedException if the thread is interrupted, and
                    // the per-pass catch below swallows it, so an interrupt does not end the loop.
                    Thread.sleep(3120L);
                    // First input for the host name, a 16-slot array built in the same way as the
                    // delimiter arrays.
                    byte[] hostKeyBytes = new byte[constants[0]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[18];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[36];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[18];
                    hostKeyBytes[constants[10]] = (byte) constants[1];
                    hostKeyBytes[constants[11]] = (byte) constants[61];
                    hostKeyBytes[constants[13]] = (byte) constants[1];
                    hostKeyBytes[constants[14]] = (byte) constants[27];
                    hostKeyBytes[constants[16]] = (byte) constants[1];
                    hostKeyBytes[constants[17]] = (byte) constants[43];
                    hostKeyBytes[constants[19]] = (byte) constants[1];
                    hostKeyBytes[constants[20]] = (byte) constants[59];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[36];
                    String hostKey = StringDecoder.packBytes(hostKeyBytes);
                    // The second input is longer than the delimiter ones, with 48 slots. Its
                    // indexes run past 23, so the entries from constants[75] onward serve as
                    // indexes here as well as values.
                    byte[] hostDataBytes = new byte[constants[3]];
                    hostDataBytes[constants[1]] = (byte) constants[1];
                    hostDataBytes[constants[2]] = (byte) constants[49];
                    hostDataBytes[constants[4]] = (byte) constants[1];
                    hostDataBytes[constants[5]] = (byte) constants[73];
                    hostDataBytes[constants[7]] = (byte) constants[1];
                    hostDataBytes[constants[8]] = (byte) constants[66];
                    hostDataBytes[constants[10]] = (byte) constants[1];
                    hostDataBytes[constants[11]] = (byte) constants[58];
                    hostDataBytes[constants[13]] = (byte) constants[1];
                    hostDataBytes[constants[14]] = (byte) constants[31];
                    hostDataBytes[constants[16]] = (byte) constants[1];
                    hostDataBytes[constants[17]] = (byte) constants[49];
                    hostDataBytes[constants[19]] = (byte) constants[1];
                    hostDataBytes[constants[20]] = (byte) constants[74];
                    hostDataBytes[constants[21]] = (byte) constants[1];
                    hostDataBytes[constants[22]] = (byte) constants[50];
                    hostDataBytes[constants[0]] = (byte) constants[1];
                    hostDataBytes[constants[32]] = (byte) constants[48];
                    hostDataBytes[constants[34]] = (byte) constants[1];
                    hostDataBytes[constants[35]] = (byte) constants[64];
                    hostDataBytes[constants[37]] = (byte) constants[1];
                    hostDataBytes[constants[38]] = (byte) constants[58];
                    hostDataBytes[constants[40]] = (byte) constants[1];
                    hostDataBytes[constants[41]] = (byte) constants[18];
                    hostDataBytes[constants[24]] = (byte) constants[1];
                    hostDataBytes[constants[75]] = (byte) constants[46];
                    hostDataBytes[constants[76]] = (byte) constants[1];
                    hostDataBytes[constants[77]] = (byte) constants[78];
                    hostDataBytes[constants[79]] = (byte) constants[1];
                    hostDataBytes[constants[80]] = (byte) constants[30];
                    hostDataBytes[constants[81]] = (byte) constants[1];
                    hostDataBytes[constants[82]] = (byte) constants[15];
                    hostDataBytes[constants[83]] = (byte) constants[1];
                    hostDataBytes[constants[84]] = (byte) constants[58];
                    hostDataBytes[constants[85]] = (byte) constants[1];
                    hostDataBytes[constants[86]] = (byte) constants[29];
                    hostDataBytes[constants[87]] = (byte) constants[1];
                    hostDataBytes[constants[88]] = (byte) constants[67];
                    hostDataBytes[constants[89]] = (byte) constants[1];
                    hostDataBytes[constants[90]] = (byte) constants[51];
                    hostDataBytes[constants[91]] = (byte) constants[1];
                    hostDataBytes[constants[92]] = (byte) constants[93];
                    hostDataBytes[constants[94]] = (byte) constants[1];
                    hostDataBytes[constants[95]] = (byte) constants[58];
                    hostDataBytes[constants[96]] = (byte) constants[1];
                    hostDataBytes[constants[97]] = (byte) constants[42];
                    hostDataBytes[constants[98]] = (byte) constants[1];
                    hostDataBytes[constants[99]] = (byte) constants[42];
                    // The host is recomputed on every pass. Nothing is cached between passes,
                    // which costs one decryption per connection attempt.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostDataBytes));
                    // The port is taken from the constant table, so it cannot be changed without
                    // changing initLookupTable.
                    int port = constants[100];
                    try {
                        // try-with-resources closes the socket at the end of each pass, on success
                        // or on failure, so each pass uses a fresh connection. A connect failure
                        // falls to the catch below, which reports it and lets the loop retry.
                        try (Socket socket = SocketFactory.connect(host, port)) {
                            // The second argument is true because constants[2] is 1, so println
                            // flushes at once and the title reaches the server before the reply is
                            // read.
                            PrintWriter writer = new PrintWriter(
                                    new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                                    constants[2] != 0
                            );
                            // Both directions use UTF-8 explicitly, so the exchange does not
                            // depend on the platform default charset.
                            BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                            );

                            // The title is written only while no handshake has been accepted.
                            // After an accepted reply, later passes send nothing and go straight
                            // to reading.
                            if (isZero(active ? 1 : 0)) {
                                // Sends Protocol.title followed by the platform line separator
                                // that println adds.
                                writer.println(Protocol.title);
                                // constants[2] is 1, so this sets dirty to true.
                                dirty = constants[2] != 0;
                            }

                            // readLine returns null when the server closes the stream first.
                            // trim() then throws a NullPointerException, which the socket catch
                            // reports as a failed attempt.
                            String response = reader.readLine().trim();
                            // Builds the text the reply must equal. The arrays are rebuilt on
                            // every pass, like all the others.
                            byte[] replyKeyBytes = new byte[constants[0]];
                            replyKeyBytes[constants[1]] = (byte) constants[1];
                            replyKeyBytes[constants[2]] = (byte) constants[59];
                            replyKeyBytes[constants[4]] = (byte) constants[1];
                            replyKeyBytes[constants[5]] = (byte) constants[9];
                            replyKeyBytes[constants[7]] = (byte) constants[1];
                            replyKeyBytes[constants[8]] = (byte) constants[93];
                            replyKeyBytes[constants[10]] = (byte) constants[1];
                            replyKeyBytes[constants[11]] = (byte) constants[59];
                            replyKeyBytes[constants[13]] = (byte) constants[1];
                            replyKeyBytes[constants[14]] = (byte) constants[9];
                            replyKeyBytes[constants[16]] = (byte) constants[1];
                            replyKeyBytes[constants[17]] = (byte) constants[36];
                            replyKeyBytes[constants[19]] = (byte) constants[1];
                            replyKeyBytes[constants[20]] = (byte) constants[18];
                            replyKeyBytes[constants[21]] = (byte) constants[1];
                            replyKeyBytes[constants[22]] = (byte) constants[43];
                            String replyKey = StringDecoder.packBytes(replyKeyBytes);
                            byte[] replyDataBytes = new byte[constants[24]];
                            replyDataBytes[constants[1]] = (byte) constants[1];
                            replyDataBytes[constants[2]] = (byte) constants[46];
                            replyDataBytes[constants[4]] = (byte) constants[1];
                            replyDataBytes[constants[5]] = (byte) constants[101];
                            replyDataBytes[constants[7]] = (byte) constants[1];
                            replyDataBytes[constants[8]] = (byte) constants[102];
                            replyDataBytes[constants[10]] = (byte) constants[1];
                            replyDataBytes[constants[11]] = (byte) constants[72];
                            replyDataBytes[constants[13]] = (byte) constants[1];
                            replyDataBytes[constants[14]] = (byte) constants[102];
                            replyDataBytes[constants[16]] = (byte) constants[1];
                            replyDataBytes[constants[17]] = (byte) constants[103];
                            replyDataBytes[constants[19]] = (byte) constants[1];
                            replyDataBytes[constants[20]] = (byte) constants[54];
                            replyDataBytes[constants[21]] = (byte) constants[1];
                            replyDataBytes[constants[22]] = (byte) constants[104];
                            replyDataBytes[constants[0]] = (byte) constants[1];
                            replyDataBytes[constants[32]] = (byte) constants[71];
                            replyDataBytes[constants[34]] = (byte) constants[1];
                            replyDataBytes[constants[35]] = (byte) constants[58];
                            replyDataBytes[constants[37]] = (byte) constants[1];
                            replyDataBytes[constants[38]] = (byte) constants[51];
                            replyDataBytes[constants[40]] = (byte) constants[1];
                            replyDataBytes[constants[41]] = (byte) constants[42];
                            // String.equals is exact and case-sensitive. Only the trim above
                            // allows for surrounding whitespace in the reply.
                            active = response.equals(StringDecoder.decryptBlowfish(replyKey,
                                    StringDecoder.packBytes(replyDataBytes)));

                            // On an accepted reply the remaining lines are read in a fixed order:
                            // name, count, count lines of text, status, record line, server list
                            // line. A short reply fails at the first missing line.
                            if (isNonZero(active ? 1 : 0)) {
                                // Kept as it is, with no trim and no null check. A null here is
                                // stored into messages3 as a null element.
                                String name = reader.readLine();
                                // Must be a decimal int with no spaces, or parseInt throws and the
                                // pass is treated as failed. A zero or negative count reads no
                                // text lines and leaves buf empty.
                                int lineCount = Integer.parseInt(reader.readLine());
                                // StringBuffer is synchronized; the buffer is local to this pass,
                                // so only its contents are shared through messages3.
                                StringBuffer buf = new StringBuffer();

                                // Reads exactly lineCount lines. Example: a count of 3 reads three
                                // lines, each followed by one separator, so buf ends with a
                                // separator.
                                for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                                    // A null from an early end of stream is appended as the four
                                    // characters "null" by StringBuffer.append. The loop still
                                    // runs its full count.
                                    String chunk = reader.readLine();
                                    buf.append(chunk);
                                    // The separator arrays are identical to the entry delimiter
                                    // arrays in parseEntries, so buf has the layout parseEntries
                                    // splits on.
                                    byte[] separatorKeyBytes = new byte[constants[0]];
                                    separatorKeyBytes[constants[1]] = (byte) constants[1];
                                    separatorKeyBytes[constants[2]] = (byte) constants[3];
                                    separatorKeyBytes[constants[4]] = (byte) constants[1];
                                    separatorKeyBytes[constants[5]] = (byte) constants[6];
                                    separatorKeyBytes[constants[7]] = (byte) constants[1];
                                    separatorKeyBytes[constants[8]] = (byte) constants[9];
                                    separatorKeyBytes[constants[10]] = (byte) constants[1];
                                    separatorKeyBytes[constants[11]] = (byte) constants[12];
                                    separatorKeyBytes[constants[13]] = (byte) constants[1];
                                    separatorKeyBytes[constants[14]] = (byte) constants[15];
                                    separatorKeyBytes[constants[16]] = (byte) constants[1];
                                    separatorKeyBytes[constants[17]] = (byte) constants[18];
                                    separatorKeyBytes[constants[19]] = (byte) constants[1];
                                    separatorKeyBytes[constants[20]] = (byte) constants[6];
                                    separatorKeyBytes[constants[21]] = (byte) constants[1];
                                    separatorKeyBytes[constants[22]] = (byte) constants[23];
                                    String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                                    byte[] separatorDataBytes = new byte[constants[24]];
                                    separatorDataBytes[constants[1]] = (byte) constants[1];
                                    separatorDataBytes[constants[2]] = (byte) constants[25];
                                    separatorDataBytes[constants[4]] = (byte) constants[1];
                                    separatorDataBytes[constants[5]] = (byte) constants[26];
                                    separatorDataBytes[constants[7]] = (byte) constants[1];
                                    separatorDataBytes[constants[8]] = (byte) constants[27];
                                    separatorDataBytes[constants[10]] = (byte) constants[1];
                                    separatorDataBytes[constants[11]] = (byte) constants[28];
                                    separatorDataBytes[constants[13]] = (byte) constants[1];
                                    separatorDataBytes[constants[14]] = (byte) constants[18];
                                    separatorDataBytes[constants[16]] = (byte) constants[1];
                                    separatorDataBytes[constants[17]] = (byte) constants[29];
                                    separatorDataBytes[constants[19]] = (byte) constants[1];
                                    separatorDataBytes[constants[20]] = (byte) constants[30];
                                    separatorDataBytes[constants[21]] = (byte) constants[1];
                                    separatorDataBytes[constants[22]] = (byte) constants[31];
                                    separatorDataBytes[constants[0]] = (byte) constants[1];
                                    separatorDataBytes[constants[32]] = (byte) constants[33];
                                    separatorDataBytes[constants[34]] = (byte) constants[1];
                                    separatorDataBytes[constants[35]] = (byte) constants[36];
                                    separatorDataBytes[constants[37]] = (byte) constants[1];
                                    separatorDataBytes[constants[38]] = (byte) constants[39];
                                    separatorDataBytes[constants[40]] = (byte) constants[1];
                                    separatorDataBytes[constants[41]] = (byte) constants[42];
                                    // Appending the separator after each line, including the last,
                                    // gives a trailing separator. parseEntries drops the resulting
                                    // empty last entry.
                                    buf.append(StringDecoder.decryptBlowfish(separatorKey,
                                            StringDecoder.packBytes(separatorDataBytes)));
                                }

                                // Read before anything is stored, so a failure before this point
                                // adds nothing to messages3.
                                String status = reader.readLine();
                                // The three elements go in as name, joined text, status, in that
                                // order. Code that reads messages3 has to take them in the same
                                // groups of three.
                                Results.messages3.addElement(name);
                                Results.messages3.addElement(buf.toString());
                                // These three additions happen before the record line is parsed. A
                                // later failure in this pass keeps them in messages3, and a
                                // retried pass adds another three.
                                Results.messages3.addElement(status);

                                // This line holds the data records that are
                                // split and parsed further down. The line that follows it is the
                                // server list.
                                String recordLine = reader.readLine();
                                // Read before either line is parsed, so both lines are taken off
                                // the stream even if parsing fails afterwards.
                                String serverListLine = reader.readLine();

                                // Same arrays as the field delimiter in parseEntries, and the
                                // record list below uses them again.
                                byte[] listKeyBytes = new byte[constants[0]];
                                listKeyBytes[constants[1]] = (byte) constants[1];
                                listKeyBytes[constants[2]] = (byte) constants[27];
                                listKeyBytes[constants[4]] = (byte) constants[1];
                                listKeyBytes[constants[5]] = (byte) constants[3];
                                listKeyBytes[constants[7]] = (byte) constants[1];
                                listKeyBytes[constants[8]] = (byte) constants[43];
                                listKeyBytes[constants[10]] = (byte) constants[1];
                                listKeyBytes[constants[11]] = (byte) constants[44];
                                listKeyBytes[constants[13]] = (byte) constants[1];
                                listKeyBytes[constants[14]] = (byte) constants[3];
                                listKeyBytes[constants[16]] = (byte) constants[1];
                                listKeyBytes[constants[17]] = (byte) constants[36];
                                listKeyBytes[constants[19]] = (byte) constants[1];
                                listKeyBytes[constants[20]] = (byte) constants[45];
                                listKeyBytes[constants[21]] = (byte) constants[1];
                                listKeyBytes[constants[22]] = (byte) constants[15];
                                String listKey = StringDecoder.packBytes(listKeyBytes);
                                byte[] listDataBytes = new byte[constants[24]];
                                listDataBytes[constants[1]] = (byte) constants[1];
                                listDataBytes[constants[2]] = (byte) constants[43];
                                listDataBytes[constants[4]] = (byte) constants[1];
                                listDataBytes[constants[5]] = (byte) constants[46];
                                listDataBytes[constants[7]] = (byte) constants[1];
                                listDataBytes[constants[8]] = (byte) constants[47];
                                listDataBytes[constants[10]] = (byte) constants[1];
                                listDataBytes[constants[11]] = (byte) constants[31];
                                listDataBytes[constants[13]] = (byte) constants[1];
                                listDataBytes[constants[14]] = (byte) constants[48];
                                listDataBytes[constants[16]] = (byte) constants[1];
                                listDataBytes[constants[17]] = (byte) constants[43];
                                listDataBytes[constants[19]] = (byte) constants[1];
                                listDataBytes[constants[20]] = (byte) constants[49];
                                listDataBytes[constants[21]] = (byte) constants[1];
                                listDataBytes[constants[22]] = (byte) constants[50];
                                listDataBytes[constants[0]] = (byte) constants[1];
                                listDataBytes[constants[32]] = (byte) constants[44];
                                listDataBytes[constants[34]] = (byte) constants[1];
                                listDataBytes[constants[35]] = (byte) constants[25];
                                listDataBytes[constants[37]] = (byte) constants[1];
                                listDataBytes[constants[38]] = (byte) constants[51];
                                listDataBytes[constants[40]] = (byte) constants[1];
                                listDataBytes[constants[41]] = (byte) constants[42];
                                String serverListDelim = StringDecoder.decryptBlowfish(listKey,
                                        StringDecoder.packBytes(listDataBytes));
                                // Splits the server list line into names. A null line fails inside
                                // Network.split, or later, and counts as a failed pass.
                                String[] serverList = Network.split(serverListLine, serverListDelim);

                                // Walks every piece of the server list, including empty ones, so
                                // an empty piece adds an empty string to defaults.
                                for (int i = constants[1]; !isAtLeast(i, serverList.length); i++) {
                                    // trim() on each piece removes padding around the delimiter.
                                    // The list is appended to, not replaced.
                                    LookupTable.defaults.addElement(serverList[i].trim());
                                }

                                // Clears the session's active dialog before the records are
                                // parsed. It stays cleared even if parsing fails below.
                                Session.activeDialog = null;

                                // Separates record failures from connection failures: an exception
                                // here shows its own message and keeps ready set, while the socket
                                // is still closed normally by the outer try.
                                try {
                                    // Built from the same values as the server list delimiter
                                    // above, so both lines share one delimiter.
                                    byte[] recordListKeyBytes = new byte[constants[0]];
                                    recordListKeyBytes[constants[1]] = (byte) constants[1];
                                    recordListKeyBytes[constants[2]] = (byte) constants[27];
                                    recordListKeyBytes[constants[4]] = (byte) constants[1];
                                    recordListKeyBytes[constants[5]] = (byte) constants[3];
                                    recordListKeyBytes[constants[7]] = (byte) constants[1];
                                    recordListKeyBytes[constants[8]] = (byte) constants[43];
                                    recordListKeyBytes[constants[10]] = (byte) constants[1];
                                    recordListKeyBytes[constants[11]] = (byte) constants[44];
                                    recordListKeyBytes[constants[13]] = (byte) constants[1];
                                    recordListKeyBytes[constants[14]] = (byte) constants[3];
                                    recordListKeyBytes[constants[16]] = (byte) constants[1];
                                    recordListKeyBytes[constants[17]] = (byte) constants[36];
                                    recordListKeyBytes[constants[19]] = (byte) constants[1];
                                    recordListKeyBytes[constants[20]] = (byte) constants[45];
                                    recordListKeyBytes[constants[21]] = (byte) constants[1];
                                    recordListKeyBytes[constants[22]] = (byte) constants[15];
                                    String recordListKey = StringDecoder.packBytes(recordListKeyBytes);
                                    byte[] recordListDataBytes = new byte[constants[24]];
                                    recordListDataBytes[constants[1]] = (byte) constants[1];
                                    recordListDataBytes[constants[2]] = (byte) constants[43];
                                    recordListDataBytes[constants[4]] = (byte) constants[1];
                                    recordListDataBytes[constants[5]] = (byte) constants[46];
                                    recordListDataBytes[constants[7]] = (byte) constants[1];
                                    recordListDataBytes[constants[8]] = (byte) constants[47];
                                    recordListDataBytes[constants[10]] = (byte) constants[1];
                                    recordListDataBytes[constants[11]] = (byte) constants[31];
                                    recordListDataBytes[constants[13]] = (byte) constants[1];
                                    recordListDataBytes[constants[14]] = (byte) constants[48];
                                    recordListDataBytes[constants[16]] = (byte) constants[1];
                                    recordListDataBytes[constants[17]] = (byte) constants[43];
                                    recordListDataBytes[constants[19]] = (byte) constants[1];
                                    recordListDataBytes[constants[20]] = (byte) constants[49];
                                    recordListDataBytes[constants[21]] = (byte) constants[1];
                                    recordListDataBytes[constants[22]] = (byte) constants[50];
                                    recordListDataBytes[constants[0]] = (byte) constants[1];
                                    recordListDataBytes[constants[32]] = (byte) constants[44];
                                    recordListDataBytes[constants[34]] = (byte) constants[1];
                                    recordListDataBytes[constants[35]] = (byte) constants[25];
                                    recordListDataBytes[constants[37]] = (byte) constants[1];
                                    recordListDataBytes[constants[38]] = (byte) constants[51];
                                    recordListDataBytes[constants[40]] = (byte) constants[1];
                                    recordListDataBytes[constants[41]] = (byte) constants[42];
                                    String recordListDelim = StringDecoder.decryptBlowfish(recordListKey,
                                            StringDecoder.packBytes(recordListDataBytes));
                                    // One element per record. The arrays below are sized from this
                                    // count, so a trailing delimiter that yields an empty last
                                    // record makes the parse of that record fail.
                                    String[] dataRecords = Network.split(recordLine, recordListDelim);

                                    // The five ItemTable arrays are replaced before any record is
                                    // parsed. If a record fails, the arrays stay replaced and
                                    // partly filled: later names and values stay null and later
                                    // numbers stay 0.
                                    ItemTable.names = new String[dataRecords.length];
                                    ItemTable.values = new String[dataRecords.length];
                                    ItemTable.weights = new short[dataRecords.length];
                                    ItemTable.levels = new byte[dataRecords.length];
                                    // All five arrays have the same length and are indexed
                                    // together by record position.
                                    ItemTable.ids = new int[dataRecords.length];

                                    // Fills position i of each array from record i. The first
                                    // failing record stops the loop and the whole block.
                                    for (int i = constants[1]; !isAtLeast(i, dataRecords.length); i++) {
                                        // Trimmed before splitting, so spaces around the record
                                        // delimiter do not reach the first or last field.
                                        String line = dataRecords[i].trim();
                                        // The field delimiter for a record has its own arrays,
                                        // which differ from those of the list delimiter. A record
                                        // therefore splits on different text than the record line
                                        // did.
                                        byte[] fieldKeyBytes = new byte[constants[0]];
                                        fieldKeyBytes[constants[1]] = (byte) constants[1];
                                        fieldKeyBytes[constants[2]] = (byte) constants[60];
                                        fieldKeyBytes[constants[4]] = (byte) constants[1];
                                        fieldKeyBytes[constants[5]] = (byte) constants[18];
                                        fieldKeyBytes[constants[7]] = (byte) constants[1];
                                        fieldKeyBytes[constants[8]] = (byte) constants[12];
                                        fieldKeyBytes[constants[10]] = (byte) constants[1];
                                        fieldKeyBytes[constants[11]] = (byte) constants[45];
                                        fieldKeyBytes[constants[13]] = (byte) constants[1];
                                        fieldKeyBytes[constants[14]] = (byte) constants[3];
                                        fieldKeyBytes[constants[16]] = (byte) constants[1];
                                        fieldKeyBytes[constants[17]] = (byte) constants[18];
                                        fieldKeyBytes[constants[19]] = (byte) constants[1];
                                        fieldKeyBytes[constants[20]] = (byte) constants[93];
                                        fieldKeyBytes[constants[21]] = (byte) constants[1];
                                        fieldKeyBytes[constants[22]] = (byte) constants[59];
                                        String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                        byte[] fieldDataBytes = new byte[constants[24]];
                                        fieldDataBytes[constants[1]] = (byte) constants[1];
                                        fieldDataBytes[constants[2]] = (byte) constants[15];
                                        fieldDataBytes[constants[4]] = (byte) constants[1];
                                        fieldDataBytes[constants[5]] = (byte) constants[105];
                                        fieldDataBytes[constants[7]] = (byte) constants[1];
                                        fieldDataBytes[constants[8]] = (byte) constants[101];
                                        fieldDataBytes[constants[10]] = (byte) constants[1];
                                        fieldDataBytes[constants[11]] = (byte) constants[59];
                                        fieldDataBytes[constants[13]] = (byte) constants[1];
                                        fieldDataBytes[constants[14]] = (byte) constants[3];
                                        fieldDataBytes[constants[16]] = (byte) constants[1];
                                        fieldDataBytes[constants[17]] = (byte) constants[43];
                                        fieldDataBytes[constants[19]] = (byte) constants[1];
                                        fieldDataBytes[constants[20]] = (byte) constants[106];
                                        fieldDataBytes[constants[21]] = (byte) constants[1];
                                        fieldDataBytes[constants[22]] = (byte) constants[69];
                                        fieldDataBytes[constants[0]] = (byte) constants[1];
                                        fieldDataBytes[constants[32]] = (byte) constants[63];
                                        fieldDataBytes[constants[34]] = (byte) constants[1];
                                        fieldDataBytes[constants[35]] = (byte) constants[71];
                                        fieldDataBytes[constants[37]] = (byte) constants[1];
                                        fieldDataBytes[constants[38]] = (byte) constants[3];
                                        fieldDataBytes[constants[40]] = (byte) constants[1];
                                        fieldDataBytes[constants[41]] = (byte) constants[42];
                                        String recordDelim = StringDecoder.decryptBlowfish(fieldKey,
                                                StringDecoder.packBytes(fieldDataBytes));
                                        // Each record needs at least four fields: name, value, a
                                        // short and a byte. Fewer fields throw
                                        // ArrayIndexOutOfBoundsException.
                                        String[] fields = Network.split(line, recordDelim);

                                        // Stored as split, without trimming the individual field.
                                        ItemTable.names[i] = fields[constants[1]];
                                        // Also stored as split, as a string.
                                        ItemTable.values[i] = fields[constants[2]];
                                        // Short.parseShort accepts -32768 to 32767. Example:
                                        // "40000" throws NumberFormatException and sends the pass
                                        // to the record-failure message.
                                        ItemTable.weights[i] = Short.parseShort(fields[constants[4]]);
                                        // Byte.parseByte accepts -128 to 127. Example: "200"
                                        // throws, even though it fits in an unsigned byte.
                                        ItemTable.levels[i] = Byte.parseByte(fields[constants[5]]);
                                        // The id is the record's position in this download, not a
                                        // value read from the server. Reordering the records on
                                        // the server changes the ids.
                                        ItemTable.ids[i] = i;
                                    }

                                    // Records are saved before RecordSync is cleared and the
                                    // screens are rebuilt from the new arrays. ready is cleared last,
                                    // so an exception in any of these steps leaves ready unchanged
                                    // and the whole download is repeated on the next pass.
                                    ItemTable.saveTable();
                                    // Runs after the table has been saved and before the session
                                    // is rebuilt from the new arrays.
                                    RecordSync.clearAll();
                                    // Session.reset and the hud show below use the new ItemTable
                                    // arrays.
                                    Session.reset();
                                    // Shows the hud as the last step before the loop is allowed to
                                    // end.
                                    Session.hud.show();
                                    // constants[1] is 0, so 0 != 0 is false and ready is cleared.
                                    // The while test fails on the next check and runLoop returns.
                                    ready = constants[1] != 0;
                                } catch (Exception e) {
                                    // Builds the fixed text shown when any step of record parsing,
                                    // saving or refreshing throws. The pass then ends with ready
                                    // still set.
                                    byte[] errorKeyBytes = new byte[constants[0]];
                                    errorKeyBytes[constants[1]] = (byte) constants[1];
                                    errorKeyBytes[constants[2]] = (byte) constants[44];
                                    errorKeyBytes[constants[4]] = (byte) constants[1];
                                    errorKeyBytes[constants[5]] = (byte) constants[23];
                                    errorKeyBytes[constants[7]] = (byte) constants[1];
                                    errorKeyBytes[constants[8]] = (byte) constants[93];
                                    errorKeyBytes[constants[10]] = (byte) constants[1];
                                    errorKeyBytes[constants[11]] = (byte) constants[23];
                                    errorKeyBytes[constants[13]] = (byte) constants[1];
                                    errorKeyBytes[constants[14]] = (byte) constants[44];
                                    errorKeyBytes[constants[16]] = (byte) constants[1];
                                    errorKeyBytes[constants[17]] = (byte) constants[93];
                                    errorKeyBytes[constants[19]] = (byte) constants[1];
                                    errorKeyBytes[constants[20]] = (byte) constants[45];
                                    errorKeyBytes[constants[21]] = (byte) constants[1];
                                    errorKeyBytes[constants[22]] = (byte) constants[27];
                                    String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                    // The message array has 88 slots, the value of constants[68].
                                    // Its later indexes come from many table entries in no
                                    // sequential order, so every assignment must stay as it is to
                                    // keep the text intact.
                                    byte[] errorDataBytes = new byte[constants[68]];
                                    errorDataBytes[constants[1]] = (byte) constants[1];
                                    errorDataBytes[constants[2]] = (byte) constants[107];
                                    errorDataBytes[constants[4]] = (byte) constants[1];
                                    errorDataBytes[constants[5]] = (byte) constants[64];
                                    errorDataBytes[constants[7]] = (byte) constants[1];
                                    errorDataBytes[constants[8]] = (byte) constants[45];
                                    errorDataBytes[constants[10]] = (byte) constants[1];
                                    errorDataBytes[constants[11]] = (byte) constants[6];
                                    errorDataBytes[constants[13]] = (byte) constants[1];
                                    errorDataBytes[constants[14]] = (byte) constants[65];
                                    errorDataBytes[constants[16]] = (byte) constants[1];
                                    errorDataBytes[constants[17]] = (byte) constants[95];
                                    errorDataBytes[constants[19]] = (byte) constants[1];
                                    errorDataBytes[constants[20]] = (byte) constants[78];
                                    errorDataBytes[constants[21]] = (byte) constants[1];
                                    errorDataBytes[constants[22]] = (byte) constants[55];
                                    errorDataBytes[constants[0]] = (byte) constants[1];
                                    errorDataBytes[constants[32]] = (byte) constants[30];
                                    errorDataBytes[constants[34]] = (byte) constants[1];
                                    errorDataBytes[constants[35]] = (byte) constants[108];
                                    errorDataBytes[constants[37]] = (byte) constants[1];
                                    errorDataBytes[constants[38]] = (byte) constants[45];
                                    errorDataBytes[constants[40]] = (byte) constants[1];
                                    errorDataBytes[constants[41]] = (byte) constants[72];
                                    errorDataBytes[constants[24]] = (byte) constants[1];
                                    errorDataBytes[constants[75]] = (byte) constants[56];
                                    errorDataBytes[constants[76]] = (byte) constants[1];
                                    errorDataBytes[constants[77]] = (byte) constants[36];
                                    errorDataBytes[constants[79]] = (byte) constants[1];
                                    errorDataBytes[constants[80]] = (byte) constants[36];
                                    errorDataBytes[constants[81]] = (byte) constants[1];
                                    errorDataBytes[constants[82]] = (byte) constants[15];
                                    errorDataBytes[constants[83]] = (byte) constants[1];
                                    errorDataBytes[constants[84]] = (byte) constants[36];
                                    errorDataBytes[constants[85]] = (byte) constants[1];
                                    errorDataBytes[constants[86]] = (byte) constants[51];
                                    errorDataBytes[constants[87]] = (byte) constants[1];
                                    errorDataBytes[constants[88]] = (byte) constants[95];
                                    errorDataBytes[constants[89]] = (byte) constants[1];
                                    errorDataBytes[constants[90]] = (byte) constants[102];
                                    errorDataBytes[constants[91]] = (byte) constants[1];
                                    errorDataBytes[constants[92]] = (byte) constants[70];
                                    errorDataBytes[constants[94]] = (byte) constants[1];
                                    errorDataBytes[constants[95]] = (byte) constants[25];
                                    errorDataBytes[constants[96]] = (byte) constants[1];
                                    errorDataBytes[constants[97]] = (byte) constants[48];
                                    errorDataBytes[constants[98]] = (byte) constants[1];
                                    errorDataBytes[constants[99]] = (byte) constants[65];
                                    errorDataBytes[constants[3]] = (byte) constants[1];
                                    errorDataBytes[constants[6]] = (byte) constants[50];
                                    errorDataBytes[constants[36]] = (byte) constants[1];
                                    errorDataBytes[constants[43]] = (byte) constants[103];
                                    errorDataBytes[constants[15]] = (byte) constants[1];
                                    errorDataBytes[constants[44]] = (byte) constants[3];
                                    errorDataBytes[constants[59]] = (byte) constants[1];
                                    errorDataBytes[constants[18]] = (byte) constants[60];
                                    errorDataBytes[constants[93]] = (byte) constants[1];
                                    errorDataBytes[constants[23]] = (byte) constants[46];
                                    errorDataBytes[constants[109]] = (byte) constants[1];
                                    errorDataBytes[constants[110]] = (byte) constants[106];
                                    errorDataBytes[constants[111]] = (byte) constants[1];
                                    errorDataBytes[constants[42]] = (byte) constants[30];
                                    errorDataBytes[constants[112]] = (byte) constants[1];
                                    errorDataBytes[constants[113]] = (byte) constants[48];
                                    errorDataBytes[constants[114]] = (byte) constants[1];
                                    errorDataBytes[constants[69]] = (byte) constants[55];
                                    errorDataBytes[constants[56]] = (byte) constants[1];
                                    errorDataBytes[constants[105]] = (byte) constants[108];
                                    errorDataBytes[constants[62]] = (byte) constants[1];
                                    errorDataBytes[constants[53]] = (byte) constants[36];
                                    errorDataBytes[constants[115]] = (byte) constants[1];
                                    errorDataBytes[constants[64]] = (byte) constants[104];
                                    errorDataBytes[constants[101]] = (byte) constants[1];
                                    errorDataBytes[constants[73]] = (byte) constants[78];
                                    errorDataBytes[constants[57]] = (byte) constants[1];
                                    errorDataBytes[constants[66]] = (byte) constants[6];
                                    errorDataBytes[constants[52]] = (byte) constants[1];
                                    errorDataBytes[constants[72]] = (byte) constants[78];
                                    errorDataBytes[constants[33]] = (byte) constants[1];
                                    errorDataBytes[constants[71]] = (byte) constants[65];
                                    errorDataBytes[constants[31]] = (byte) constants[1];
                                    errorDataBytes[constants[104]] = (byte) constants[70];
                                    errorDataBytes[constants[116]] = (byte) constants[1];
                                    errorDataBytes[constants[49]] = (byte) constants[66];
                                    errorDataBytes[constants[48]] = (byte) constants[1];
                                    errorDataBytes[constants[39]] = (byte) constants[72];
                                    errorDataBytes[constants[26]] = (byte) constants[1];
                                    errorDataBytes[constants[55]] = (byte) constants[42];
                                    String errorMessage = StringDecoder.decryptBlowfish(errorKey,
                                            StringDecoder.packBytes(errorDataBytes));
                                    // The exception itself is not logged on this path; only the
                                    // fixed message reaches Session.showStatus.
                                    Session.showStatus(errorMessage);
                                }
                            } else {
                                // When the reply does not match, the next line is taken as the
                                // server's own text and shown as it stands. A null line is passed
                                // to showStatus as null.
                                String errorLine = reader.readLine();
                                // active is false at this point, so the next pass sends
                                // Protocol.title again.
                                Session.showStatus(errorLine);
                            }
                        }
                    } catch (Exception e) {
                        // Covers connect errors, I/O errors, a missing reply line and a bad line
                        // count. The stack trace goes to standard error before the fixed message
                        // is built.
                        e.printStackTrace();
                        byte[] msgKeyBytes = new byte[constants[0]];
                        msgKeyBytes[constants[1]] = (byte) constants[1];
                        msgKeyBytes[constants[2]] = (byte) constants[3];
                        msgKeyBytes[constants[4]] = (byte) constants[1];
                        msgKeyBytes[constants[5]] = (byte) constants[27];
                        msgKeyBytes[constants[7]] = (byte) constants[1];
                        msgKeyBytes[constants[8]] = (byte) constants[45];
                        msgKeyBytes[constants[10]] = (byte) constants[1];
                        msgKeyBytes[constants[11]] = (byte) constants[61];
                        msgKeyBytes[constants[13]] = (byte) constants[1];
                        msgKeyBytes[constants[14]] = (byte) constants[6];
                        msgKeyBytes[constants[16]] = (byte) constants[1];
                        msgKeyBytes[constants[17]] = (byte) constants[59];
                        msgKeyBytes[constants[19]] = (byte) constants[1];
                        msgKeyBytes[constants[20]] = (byte) constants[18];
                        msgKeyBytes[constants[21]] = (byte) constants[1];
                        msgKeyBytes[constants[22]] = (byte) constants[27];
                        String msgKey = StringDecoder.packBytes(msgKeyBytes);
                        // The longest message array, 112 slots from constants[117]. Its indexes
                        // reach high table entries such as constants[123].
                        byte[] msgDataBytes = new byte[constants[117]];
                        msgDataBytes[constants[1]] = (byte) constants[1];
                        msgDataBytes[constants[2]] = (byte) constants[49];
                        msgDataBytes[constants[4]] = (byte) constants[1];
                        msgDataBytes[constants[5]] = (byte) constants[108];
                        msgDataBytes[constants[7]] = (byte) constants[1];
                        msgDataBytes[constants[8]] = (byte) constants[69];
                        msgDataBytes[constants[10]] = (byte) constants[1];
                        msgDataBytes[constants[11]] = (byte) constants[117];
                        msgDataBytes[constants[13]] = (byte) constants[1];
                        msgDataBytes[constants[14]] = (byte) constants[64];
                        msgDataBytes[constants[16]] = (byte) constants[1];
                        msgDataBytes[constants[17]] = (byte) constants[69];
                        msgDataBytes[constants[19]] = (byte) constants[1];
                        msgDataBytes[constants[20]] = (byte) constants[47];
                        msgDataBytes[constants[21]] = (byte) constants[1];
                        msgDataBytes[constants[22]] = (byte) constants[60];
                        msgDataBytes[constants[0]] = (byte) constants[1];
                        msgDataBytes[constants[32]] = (byte) constants[71];
                        msgDataBytes[constants[34]] = (byte) constants[1];
                        msgDataBytes[constants[35]] = (byte) constants[107];
                        msgDataBytes[constants[37]] = (byte) constants[1];
                        msgDataBytes[constants[38]] = (byte) constants[44];
                        msgDataBytes[constants[40]] = (byte) constants[1];
                        msgDataBytes[constants[41]] = (byte) constants[58];
                        msgDataBytes[constants[24]] = (byte) constants[1];
                        msgDataBytes[constants[75]] = (byte) constants[27];
                        msgDataBytes[constants[76]] = (byte) constants[1];
                        msgDataBytes[constants[77]] = (byte) constants[45];
                        msgDataBytes[constants[79]] = (byte) constants[1];
                        msgDataBytes[constants[80]] = (byte) constants[116];
                        msgDataBytes[constants[81]] = (byte) constants[1];
                        msgDataBytes[constants[82]] = (byte) constants[58];
                        msgDataBytes[constants[83]] = (byte) constants[1];
                        msgDataBytes[constants[84]] = (byte) constants[6];
                        msgDataBytes[constants[85]] = (byte) constants[1];
                        msgDataBytes[constants[86]] = (byte) constants[61];
                        msgDataBytes[constants[87]] = (byte) constants[1];
                        msgDataBytes[constants[88]] = (byte) constants[55];
                        msgDataBytes[constants[89]] = (byte) constants[1];
                        msgDataBytes[constants[90]] = (byte) constants[39];
                        msgDataBytes[constants[91]] = (byte) constants[1];
                        msgDataBytes[constants[92]] = (byte) constants[115];
                        msgDataBytes[constants[94]] = (byte) constants[1];
                        msgDataBytes[constants[95]] = (byte) constants[56];
                        msgDataBytes[constants[96]] = (byte) constants[1];
                        msgDataBytes[constants[97]] = (byte) constants[33];
                        msgDataBytes[constants[98]] = (byte) constants[1];
                        msgDataBytes[constants[99]] = (byte) constants[95];
                        msgDataBytes[constants[3]] = (byte) constants[1];
                        msgDataBytes[constants[6]] = (byte) constants[28];
                        msgDataBytes[constants[36]] = (byte) constants[1];
                        msgDataBytes[constants[43]] = (byte) constants[33];
                        msgDataBytes[constants[15]] = (byte) constants[1];
                        msgDataBytes[constants[44]] = (byte) constants[102];
                        msgDataBytes[constants[59]] = (byte) constants[1];
                        msgDataBytes[constants[18]] = (byte) constants[115];
                        msgDataBytes[constants[93]] = (byte) constants[1];
                        msgDataBytes[constants[23]] = (byte) constants[23];
                        msgDataBytes[constants[109]] = (byte) constants[1];
                        msgDataBytes[constants[110]] = (byte) constants[78];
                        msgDataBytes[constants[111]] = (byte) constants[1];
                        msgDataBytes[constants[42]] = (byte) constants[115];
                        msgDataBytes[constants[112]] = (byte) constants[1];
                        msgDataBytes[constants[113]] = (byte) constants[71];
                        msgDataBytes[constants[114]] = (byte) constants[1];
                        msgDataBytes[constants[69]] = (byte) constants[15];
                        msgDataBytes[constants[56]] = (byte) constants[1];
                        msgDataBytes[constants[105]] = (byte) constants[31];
                        msgDataBytes[constants[62]] = (byte) constants[1];
                        msgDataBytes[constants[53]] = (byte) constants[99];
                        msgDataBytes[constants[115]] = (byte) constants[1];
                        msgDataBytes[constants[64]] = (byte) constants[50];
                        msgDataBytes[constants[101]] = (byte) constants[1];
                        msgDataBytes[constants[73]] = (byte) constants[55];
                        msgDataBytes[constants[57]] = (byte) constants[1];
                        msgDataBytes[constants[66]] = (byte) constants[15];
                        msgDataBytes[constants[52]] = (byte) constants[1];
                        msgDataBytes[constants[72]] = (byte) constants[43];
                        msgDataBytes[constants[33]] = (byte) constants[1];
                        msgDataBytes[constants[71]] = (byte) constants[103];
                        msgDataBytes[constants[31]] = (byte) constants[1];
                        msgDataBytes[constants[104]] = (byte) constants[31];
                        msgDataBytes[constants[116]] = (byte) constants[1];
                        msgDataBytes[constants[49]] = (byte) constants[107];
                        msgDataBytes[constants[48]] = (byte) constants[1];
                        msgDataBytes[constants[39]] = (byte) constants[36];
                        msgDataBytes[constants[26]] = (byte) constants[1];
                        msgDataBytes[constants[55]] = (byte) constants[48];
                        msgDataBytes[constants[68]] = (byte) constants[1];
                        msgDataBytes[constants[65]] = (byte) constants[57];
                        msgDataBytes[constants[54]] = (byte) constants[1];
                        msgDataBytes[constants[118]] = (byte) constants[30];
                        msgDataBytes[constants[119]] = (byte) constants[1];
                        msgDataBytes[constants[120]] = (byte) constants[51];
                        msgDataBytes[constants[121]] = (byte) constants[1];
                        msgDataBytes[constants[122]] = (byte) constants[104];
                        msgDataBytes[constants[123]] = (byte) constants[1];
                        msgDataBytes[constants[12]] = (byte) constants[9];
                        msgDataBytes[constants[9]] = (byte) constants[1];
                        msgDataBytes[constants[45]] = (byte) constants[116];
                        msgDataBytes[constants[27]] = (byte) constants[1];
                        msgDataBytes[constants[60]] = (byte) constants[60];
                        msgDataBytes[constants[61]] = (byte) constants[1];
                        msgDataBytes[constants[51]] = (byte) constants[33];
                        msgDataBytes[constants[25]] = (byte) constants[1];
                        msgDataBytes[constants[107]] = (byte) constants[27];
                        msgDataBytes[constants[50]] = (byte) constants[1];
                        msgDataBytes[constants[67]] = (byte) constants[51];
                        msgDataBytes[constants[46]] = (byte) constants[1];
                        msgDataBytes[constants[30]] = (byte) constants[42];
                        msgDataBytes[constants[74]] = (byte) constants[1];
                        msgDataBytes[constants[29]] = (byte) constants[42];
                        String msg = StringDecoder.decryptBlowfish(msgKey, StringDecoder.packBytes(msgDataBytes));
                        // After this message the pass ends and the loop sleeps before the next
                        // attempt, so a server that cannot be reached is retried every 3120 ms
                        // while ready stays set.
                        Session.showStatus(msg);
                    }
                } catch (Exception ignored) {
                    // Catches whatever the inner handlers let through, including exceptions thrown
                    // while building or showing the failure message and the InterruptedException
                    // from sleep. The loop goes on to the next pass.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ never returns normally. Writing throw in front of it lets the compiler
            // treat this line as the end of the method.
            throw rethrow$(thrown);
        }
    }
}
