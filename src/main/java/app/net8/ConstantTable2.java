/*
 * Rebuilds a block of text into the instance field output: decodeEntries splits the input into
 * lines, splits each line into fields, and renders each line in one of six layouts chosen by a
 * numeric field. Every separator, head, gap and end string it needs is assembled at run time from
 * byte arrays filled from the static int array codeTable, turned into strings by
 * StringDecoder.packBytes, and passed in pairs to StringDecoder.decryptBlowfish. Each layout wraps
 * the line's first field with a head string, entries of TextTable.fragments, a field run through
 * Connector2.decodeString and a raw field. Only lines that finish the per-line step are appended
 * to output, each followed by an end string. codeTable is read at every step and must be populated
 * before decodeEntries runs; the static initializer calls Static.regClass and then cinitclone,
 * which calls initTable and stores a new LinkClient in entries.
 */
package app.net8;

/**
 * Each instance keeps its own output text, but codeTable, entries and the three boolean flags are
 * static, so every instance reads the same table and sees the same entries object.
 */
public final class ConstantTable2 {

    /**
     * The constructor sets title, message, label, output and marker to empty strings, so they are
     * non-null on a new instance. The int fields start at 0 and items starts null, by Java's
     * defaults for fields.
     */
    public String title;
    public int    mode;
    public int    level;
    public int    depth;
    public int    index;
    public int    index2;
    public int    length;
    public int    flags;
    public int    cursor;
    public String message;
    public String label;
    /**
     * Holds the text built by decodeEntries. Each call that gets past line splitting first resets
     * it to an empty string and then reassigns it once per completed line. After a call it
     * therefore holds only that call's entries, and at any moment during a call it holds the
     * entries finished so far.
     */
    public String output;
    public String marker;
    public int    count;
    public int    pending;
    public Post[] items;

    /**
     * Static flags shared by every instance of the class. Each starts at false by Java's default
     * for boolean fields.
     */
    public static boolean enabled;
    public static boolean active;
    /**
     * Shared by every instance. cinitclone assigns a new LinkClient here each time it runs, so a
     * later call replaces the object an earlier call stored.
     */
    public static LinkClient entries;
    public static boolean ready;

    static {
        // Runs once, when the JVM first initializes the class and before any constructor or static
        // method here can run. Static.regClass is called first and cinitclone second; swapping
        // them would run initTable and create the LinkClient before regClass.
        Static.regClass(98);
        // After this line the static state that decodeEntries reads, codeTable included, is set up
        // by cinitclone, so any instance method runs after it.
        cinitclone();
    }

    /**
     * Setting the five String fields to empty strings means that code which appends to one of
     * them, as decodeEntries does with output, never meets null on a fresh instance.
     */
    public ConstantTable2(){
        title="";
        message="";
        label="";
        output="";
        marker="";
        new LinkClient();
    }

    // Each non-blank line is split into fields; one field selects how the entry is laid out.
    public final void decodeEntries(String text) {
        // Each string this method needs is built the same way. A left array of length codeTable[0]
        // and a right array of length codeTable[24] are filled slot by slot with values read from
        // codeTable. Each array becomes a String through StringDecoder.packBytes, and the pair is
        // handed to StringDecoder.decryptBlowfish, whose result is used. Slots that are never
        // assigned keep Java's zero byte. This first pair produces the separator that
        // Connector2.splitString uses to cut text into lines.
        byte[] lineSepLeft = new byte[codeTable[0]];
        // Every other assignment stores codeTable[1] itself, at the slots indexed by codeTable[1],
        // codeTable[4], codeTable[7] and so on. Only the assignments in between differ from one
        // array to another. Each (byte) cast keeps just the low eight bits of the int, so a table
        // value above 127 is stored as a negative byte.
        lineSepLeft[codeTable[1]] = (byte) codeTable[1];
        lineSepLeft[codeTable[2]] = (byte) codeTable[3];
        lineSepLeft[codeTable[4]] = (byte) codeTable[1];
        lineSepLeft[codeTable[5]] = (byte) codeTable[6];
        lineSepLeft[codeTable[7]] = (byte) codeTable[1];
        lineSepLeft[codeTable[8]] = (byte) codeTable[9];
        lineSepLeft[codeTable[10]] = (byte) codeTable[1];
        lineSepLeft[codeTable[11]] = (byte) codeTable[12];
        lineSepLeft[codeTable[13]] = (byte) codeTable[1];
        lineSepLeft[codeTable[14]] = (byte) codeTable[15];
        lineSepLeft[codeTable[16]] = (byte) codeTable[1];
        lineSepLeft[codeTable[17]] = (byte) codeTable[18];
        lineSepLeft[codeTable[19]] = (byte) codeTable[1];
        lineSepLeft[codeTable[20]] = (byte) codeTable[6];
        lineSepLeft[codeTable[21]] = (byte) codeTable[1];
        lineSepLeft[codeTable[22]] = (byte) codeTable[23];
        // The left array's string is always the first argument to decryptBlowfish and the right
        // array's string the second; every string built in this method keeps that order.
        String lineSepText = StringDecoder.packBytes(lineSepLeft);
        // The right array is longer than the left one, and apart from its extra slots it is filled
        // at the same indices, again alternating codeTable[1] with a varying value.
        byte[] lineSepRight = new byte[codeTable[24]];
        lineSepRight[codeTable[1]] = (byte) codeTable[1];
        lineSepRight[codeTable[2]] = (byte) codeTable[25];
        lineSepRight[codeTable[4]] = (byte) codeTable[1];
        lineSepRight[codeTable[5]] = (byte) codeTable[26];
        lineSepRight[codeTable[7]] = (byte) codeTable[1];
        lineSepRight[codeTable[8]] = (byte) codeTable[27];
        lineSepRight[codeTable[10]] = (byte) codeTable[1];
        lineSepRight[codeTable[11]] = (byte) codeTable[28];
        lineSepRight[codeTable[13]] = (byte) codeTable[1];
        lineSepRight[codeTable[14]] = (byte) codeTable[18];
        lineSepRight[codeTable[16]] = (byte) codeTable[1];
        lineSepRight[codeTable[17]] = (byte) codeTable[29];
        lineSepRight[codeTable[19]] = (byte) codeTable[1];
        lineSepRight[codeTable[20]] = (byte) codeTable[30];
        lineSepRight[codeTable[21]] = (byte) codeTable[1];
        lineSepRight[codeTable[22]] = (byte) codeTable[31];
        // Writing at index codeTable[0] is the first store past the left array's length. This is
        // why codeTable[24] must be greater than codeTable[0]; otherwise this store throws
        // ArrayIndexOutOfBoundsException.
        lineSepRight[codeTable[0]] = (byte) codeTable[1];
        lineSepRight[codeTable[32]] = (byte) codeTable[33];
        lineSepRight[codeTable[34]] = (byte) codeTable[1];
        lineSepRight[codeTable[35]] = (byte) codeTable[36];
        lineSepRight[codeTable[37]] = (byte) codeTable[1];
        lineSepRight[codeTable[38]] = (byte) codeTable[39];
        lineSepRight[codeTable[40]] = (byte) codeTable[1];
        lineSepRight[codeTable[41]] = (byte) codeTable[42];
        // Splits the whole input with the separator built above. This call and the array setup
        // before it are outside every try block. An exception here, such as an index outside
        // either array, therefore reaches the caller, and output keeps the text from the previous
        // call because the reset below has not run yet.
        String[] lines = Connector2.splitString(text,
                StringDecoder.decryptBlowfish(lineSepText, StringDecoder.packBytes(lineSepRight)));
        // Cleared only after the lines are split, so a call that fails while splitting leaves the
        // old output in place. Every call that gets this far starts from empty and never appends
        // to an earlier call's text.
        this.output = "";

        // Catches anything thrown in the loop outside the per-line try, such as a null element of
        // lines reaching trim, or a codeTable read that fails in the loop header. The method then
        // returns quietly, and output keeps the entries appended before the failure.
        try {
            // The loop starts at codeTable[1] rather than at a literal, so the first line
            // processed depends on the table's contents; any lines below that index are never
            // read.
            int pos = codeTable[1];
            "".length();
            // (0xe4 ^ 0xc3) and (0x46 ^ 0x61) are both 0x27, so the left side is 0x27 & ~0x27 = 0.
            // The right side is 1 << (1 << 1) = 4. Since 0 >= 4 is false, the return here is never
            // taken and execution continues into the loop.
            if (((0xe4 ^ 0xc3) & ~(0x46 ^ 0x61)) >= " ".length() << (" ".length() << " ".length())) {
                return;
            }
            // Advances pos by one until intAtLeast(pos, lines.length) returns true, visiting lines
            // in order. A line that is skipped or fails still advances pos, so each line is looked
            // at once per call.
            for(; !intAtLeast(pos, lines.length); pos++) {
                String line;
                // The flag handed to isZero is 1 when the trimmed line is empty and 0 otherwise;
                // the per-line work runs only on the branch isZero's result selects. trim runs
                // outside the inner try, so a null element in lines ends the whole call through
                // the outer catch instead of skipping one line.
                if(isZero((line = lines[pos].trim()).equals("") ? 1 : 0)) {
                    // Everything that can fail for a single line happens inside this block: a bad
                    // number, too few fields, an out-of-range index into TextTable.fragments, or
                    // an exception from a helper call. Any of these sends control to the inner
                    // catch. Because output is assigned only in the last statement here, a failed
                    // line adds nothing, not even a partial entry.
                    try {
                        // Builds the separator used to cut one line into fields. It is local to
                        // the loop body, so it is rebuilt from codeTable and passed through
                        // decryptBlowfish again for every line.
                        byte[] fieldSepLeft = new byte[codeTable[0]];
                        fieldSepLeft[codeTable[1]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[2]] = (byte) codeTable[27];
                        fieldSepLeft[codeTable[4]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[5]] = (byte) codeTable[3];
                        fieldSepLeft[codeTable[7]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[8]] = (byte) codeTable[43];
                        fieldSepLeft[codeTable[10]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[11]] = (byte) codeTable[44];
                        fieldSepLeft[codeTable[13]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[14]] = (byte) codeTable[3];
                        fieldSepLeft[codeTable[16]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[17]] = (byte) codeTable[36];
                        fieldSepLeft[codeTable[19]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[20]] = (byte) codeTable[45];
                        fieldSepLeft[codeTable[21]] = (byte) codeTable[1];
                        fieldSepLeft[codeTable[22]] = (byte) codeTable[15];
                        // Packed string for the left half of the field separator, used as the
                        // first decryptBlowfish argument below.
                        String fieldSepText = StringDecoder.packBytes(fieldSepLeft);
                        // Same rule as the line separator's right array: index codeTable[0] is
                        // written further down, so the length codeTable[24] must exceed it.
                        byte[] fieldSepRight = new byte[codeTable[24]];
                        fieldSepRight[codeTable[1]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[2]] = (byte) codeTable[43];
                        fieldSepRight[codeTable[4]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[5]] = (byte) codeTable[46];
                        fieldSepRight[codeTable[7]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[8]] = (byte) codeTable[47];
                        fieldSepRight[codeTable[10]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[11]] = (byte) codeTable[31];
                        fieldSepRight[codeTable[13]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[14]] = (byte) codeTable[48];
                        fieldSepRight[codeTable[16]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[17]] = (byte) codeTable[43];
                        fieldSepRight[codeTable[19]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[20]] = (byte) codeTable[49];
                        fieldSepRight[codeTable[21]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[22]] = (byte) codeTable[50];
                        // This store at codeTable[0] is where a too-short right array would throw;
                        // inside this try the throw only drops the current line.
                        fieldSepRight[codeTable[0]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[32]] = (byte) codeTable[44];
                        fieldSepRight[codeTable[34]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[35]] = (byte) codeTable[25];
                        fieldSepRight[codeTable[37]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[38]] = (byte) codeTable[51];
                        fieldSepRight[codeTable[40]] = (byte) codeTable[1];
                        fieldSepRight[codeTable[41]] = (byte) codeTable[42];
                        String[] fields;
                        // Splits the trimmed line, not the raw one, so whitespace around the line
                        // is gone before fields are cut. The field at index codeTable[1] becomes
                        // entry, and every layout below places it right after its head string.
                        // When no layout matches, entry stays this bare field and is what gets
                        // appended.
                        String entry = (fields = Connector2.splitString(
                                line,
                                StringDecoder.decryptBlowfish(fieldSepText, StringDecoder.packBytes(fieldSepRight))))[codeTable[1]];
                        int kind;
                        // The field at codeTable[2] must be a decimal integer. Integer.parseInt
                        // throws NumberFormatException for anything else, including a number with
                        // surrounding spaces, and the inner catch then drops the line. The value
                        // is tested through isZero first, then compared with codeTable[2],
                        // codeTable[4], codeTable[5], codeTable[7] and codeTable[8] in that order.
                        // The first test that passes picks the layout, and the remaining tests are
                        // not tried.
                        if(isZero(kind = Integer.parseInt(fields[codeTable[2]]))) {
                            // Layout used when isZero accepts kind. Its head arrays appear in no
                            // other layout. It is one of the two layouts, along with the
                            // codeTable[7] one, that joins a TextTable fragment directly to the
                            // head and entry with no gap in between, so it uses three gaps instead
                            // of four.
                            byte[] headLeft = new byte[codeTable[0]];
                            headLeft[codeTable[1]] = (byte) codeTable[1];
                            headLeft[codeTable[2]] = (byte) codeTable[6];
                            headLeft[codeTable[4]] = (byte) codeTable[1];
                            headLeft[codeTable[5]] = (byte) codeTable[36];
                            headLeft[codeTable[7]] = (byte) codeTable[1];
                            headLeft[codeTable[8]] = (byte) codeTable[36];
                            headLeft[codeTable[10]] = (byte) codeTable[1];
                            headLeft[codeTable[11]] = (byte) codeTable[45];
                            headLeft[codeTable[13]] = (byte) codeTable[1];
                            headLeft[codeTable[14]] = (byte) codeTable[44];
                            headLeft[codeTable[16]] = (byte) codeTable[1];
                            headLeft[codeTable[17]] = (byte) codeTable[23];
                            headLeft[codeTable[19]] = (byte) codeTable[1];
                            headLeft[codeTable[20]] = (byte) codeTable[18];
                            headLeft[codeTable[21]] = (byte) codeTable[1];
                            headLeft[codeTable[22]] = (byte) codeTable[3];
                            String headText = StringDecoder.packBytes(headLeft);
                            byte[] headRight = new byte[codeTable[24]];
                            headRight[codeTable[1]] = (byte) codeTable[1];
                            headRight[codeTable[2]] = (byte) codeTable[52];
                            headRight[codeTable[4]] = (byte) codeTable[1];
                            headRight[codeTable[5]] = (byte) codeTable[53];
                            headRight[codeTable[7]] = (byte) codeTable[1];
                            headRight[codeTable[8]] = (byte) codeTable[30];
                            headRight[codeTable[10]] = (byte) codeTable[1];
                            headRight[codeTable[11]] = (byte) codeTable[47];
                            headRight[codeTable[13]] = (byte) codeTable[1];
                            headRight[codeTable[14]] = (byte) codeTable[50];
                            headRight[codeTable[16]] = (byte) codeTable[1];
                            headRight[codeTable[17]] = (byte) codeTable[54];
                            headRight[codeTable[19]] = (byte) codeTable[1];
                            headRight[codeTable[20]] = (byte) codeTable[55];
                            headRight[codeTable[21]] = (byte) codeTable[1];
                            headRight[codeTable[22]] = (byte) codeTable[33];
                            headRight[codeTable[0]] = (byte) codeTable[1];
                            headRight[codeTable[32]] = (byte) codeTable[56];
                            headRight[codeTable[34]] = (byte) codeTable[1];
                            headRight[codeTable[35]] = (byte) codeTable[57];
                            headRight[codeTable[37]] = (byte) codeTable[1];
                            headRight[codeTable[38]] = (byte) codeTable[58];
                            headRight[codeTable[40]] = (byte) codeTable[1];
                            headRight[codeTable[41]] = (byte) codeTable[42];
                            // The head string goes in front of entry, so the field text itself is
                            // kept unchanged and only gains a prefix. String.valueOf on a
                            // StringBuilder returns the same text as its toString.
                            String headed = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headText, StringDecoder.packBytes(headRight))).append(entry));
                            // Appends TextTable.fragments[codeTable[2]] straight after head and
                            // entry. The fragments array is indexed by codeTable values, so an
                            // index past its end throws and this line is dropped by the inner
                            // catch.
                            StringBuilder builder = new StringBuilder(String.valueOf(headed)).append(TextTable.fragments[codeTable[2]]);
                            // Gap arrays. This pair matches every other gap pair in the six
                            // layouts, index for index and value for value, so every gap piece is
                            // built from the same inputs. Editing one pair without the others
                            // makes that one piece differ from the rest.
                            byte[] gapLeft1 = new byte[codeTable[0]];
                            gapLeft1[codeTable[1]] = (byte) codeTable[1];
                            gapLeft1[codeTable[2]] = (byte) codeTable[43];
                            gapLeft1[codeTable[4]] = (byte) codeTable[1];
                            gapLeft1[codeTable[5]] = (byte) codeTable[59];
                            gapLeft1[codeTable[7]] = (byte) codeTable[1];
                            gapLeft1[codeTable[8]] = (byte) codeTable[12];
                            gapLeft1[codeTable[10]] = (byte) codeTable[1];
                            gapLeft1[codeTable[11]] = (byte) codeTable[23];
                            gapLeft1[codeTable[13]] = (byte) codeTable[1];
                            gapLeft1[codeTable[14]] = (byte) codeTable[60];
                            gapLeft1[codeTable[16]] = (byte) codeTable[1];
                            gapLeft1[codeTable[17]] = (byte) codeTable[18];
                            gapLeft1[codeTable[19]] = (byte) codeTable[1];
                            gapLeft1[codeTable[20]] = (byte) codeTable[61];
                            gapLeft1[codeTable[21]] = (byte) codeTable[1];
                            gapLeft1[codeTable[22]] = (byte) codeTable[6];
                            // Packed left half of the gap, the first decryptBlowfish argument for
                            // this piece.
                            String gapText1 = StringDecoder.packBytes(gapLeft1);
                            byte[] gapRight1 = new byte[codeTable[24]];
                            gapRight1[codeTable[1]] = (byte) codeTable[1];
                            gapRight1[codeTable[2]] = (byte) codeTable[29];
                            gapRight1[codeTable[4]] = (byte) codeTable[1];
                            gapRight1[codeTable[5]] = (byte) codeTable[26];
                            gapRight1[codeTable[7]] = (byte) codeTable[1];
                            gapRight1[codeTable[8]] = (byte) codeTable[62];
                            gapRight1[codeTable[10]] = (byte) codeTable[1];
                            gapRight1[codeTable[11]] = (byte) codeTable[63];
                            gapRight1[codeTable[13]] = (byte) codeTable[1];
                            gapRight1[codeTable[14]] = (byte) codeTable[59];
                            gapRight1[codeTable[16]] = (byte) codeTable[1];
                            gapRight1[codeTable[17]] = (byte) codeTable[64];
                            gapRight1[codeTable[19]] = (byte) codeTable[1];
                            gapRight1[codeTable[20]] = (byte) codeTable[65];
                            gapRight1[codeTable[21]] = (byte) codeTable[1];
                            gapRight1[codeTable[22]] = (byte) codeTable[66];
                            gapRight1[codeTable[0]] = (byte) codeTable[1];
                            gapRight1[codeTable[32]] = (byte) codeTable[50];
                            gapRight1[codeTable[34]] = (byte) codeTable[1];
                            gapRight1[codeTable[35]] = (byte) codeTable[45];
                            gapRight1[codeTable[37]] = (byte) codeTable[1];
                            gapRight1[codeTable[38]] = (byte) codeTable[67];
                            gapRight1[codeTable[40]] = (byte) codeTable[1];
                            gapRight1[codeTable[41]] = (byte) codeTable[42];
                            // Second piece: a gap, then the field at codeTable[4] run through
                            // Connector2.decodeString. All six layouts read that field, so a line
                            // of any recognised kind needs enough fields for that index. A line
                            // with an unmatched kind needs only the fields at codeTable[1] and
                            // codeTable[2].
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(gapText1, StringDecoder.packBytes(gapRight1))).append(Connector2.decodeString(fields[codeTable[4]]));
                            // Rebuilt from the same pairs as the gap above, so this produces the
                            // same string a second time rather than reusing the first one.
                            byte[] gapLeft2 = new byte[codeTable[0]];
                            gapLeft2[codeTable[1]] = (byte) codeTable[1];
                            gapLeft2[codeTable[2]] = (byte) codeTable[43];
                            gapLeft2[codeTable[4]] = (byte) codeTable[1];
                            gapLeft2[codeTable[5]] = (byte) codeTable[59];
                            gapLeft2[codeTable[7]] = (byte) codeTable[1];
                            gapLeft2[codeTable[8]] = (byte) codeTable[12];
                            gapLeft2[codeTable[10]] = (byte) codeTable[1];
                            gapLeft2[codeTable[11]] = (byte) codeTable[23];
                            gapLeft2[codeTable[13]] = (byte) codeTable[1];
                            gapLeft2[codeTable[14]] = (byte) codeTable[60];
                            gapLeft2[codeTable[16]] = (byte) codeTable[1];
                            gapLeft2[codeTable[17]] = (byte) codeTable[18];
                            gapLeft2[codeTable[19]] = (byte) codeTable[1];
                            gapLeft2[codeTable[20]] = (byte) codeTable[61];
                            gapLeft2[codeTable[21]] = (byte) codeTable[1];
                            gapLeft2[codeTable[22]] = (byte) codeTable[6];
                            String gapText2 = StringDecoder.packBytes(gapLeft2);
                            byte[] gapRight2 = new byte[codeTable[24]];
                            gapRight2[codeTable[1]] = (byte) codeTable[1];
                            gapRight2[codeTable[2]] = (byte) codeTable[29];
                            gapRight2[codeTable[4]] = (byte) codeTable[1];
                            gapRight2[codeTable[5]] = (byte) codeTable[26];
                            gapRight2[codeTable[7]] = (byte) codeTable[1];
                            gapRight2[codeTable[8]] = (byte) codeTable[62];
                            gapRight2[codeTable[10]] = (byte) codeTable[1];
                            gapRight2[codeTable[11]] = (byte) codeTable[63];
                            gapRight2[codeTable[13]] = (byte) codeTable[1];
                            gapRight2[codeTable[14]] = (byte) codeTable[59];
                            gapRight2[codeTable[16]] = (byte) codeTable[1];
                            gapRight2[codeTable[17]] = (byte) codeTable[64];
                            gapRight2[codeTable[19]] = (byte) codeTable[1];
                            gapRight2[codeTable[20]] = (byte) codeTable[65];
                            gapRight2[codeTable[21]] = (byte) codeTable[1];
                            gapRight2[codeTable[22]] = (byte) codeTable[66];
                            gapRight2[codeTable[0]] = (byte) codeTable[1];
                            gapRight2[codeTable[32]] = (byte) codeTable[50];
                            gapRight2[codeTable[34]] = (byte) codeTable[1];
                            gapRight2[codeTable[35]] = (byte) codeTable[45];
                            gapRight2[codeTable[37]] = (byte) codeTable[1];
                            gapRight2[codeTable[38]] = (byte) codeTable[67];
                            gapRight2[codeTable[40]] = (byte) codeTable[1];
                            gapRight2[codeTable[41]] = (byte) codeTable[42];
                            // Appends a gap and TextTable.fragments[codeTable[1]]. This fragment
                            // comes just before the final gap in all six layouts.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(gapText2, StringDecoder.packBytes(gapRight2))).append(TextTable.fragments[codeTable[1]]);
                            // Third gap of this layout, from the same shared pairs.
                            byte[] gapLeft3 = new byte[codeTable[0]];
                            gapLeft3[codeTable[1]] = (byte) codeTable[1];
                            gapLeft3[codeTable[2]] = (byte) codeTable[43];
                            gapLeft3[codeTable[4]] = (byte) codeTable[1];
                            gapLeft3[codeTable[5]] = (byte) codeTable[59];
                            gapLeft3[codeTable[7]] = (byte) codeTable[1];
                            gapLeft3[codeTable[8]] = (byte) codeTable[12];
                            gapLeft3[codeTable[10]] = (byte) codeTable[1];
                            gapLeft3[codeTable[11]] = (byte) codeTable[23];
                            gapLeft3[codeTable[13]] = (byte) codeTable[1];
                            gapLeft3[codeTable[14]] = (byte) codeTable[60];
                            gapLeft3[codeTable[16]] = (byte) codeTable[1];
                            gapLeft3[codeTable[17]] = (byte) codeTable[18];
                            gapLeft3[codeTable[19]] = (byte) codeTable[1];
                            gapLeft3[codeTable[20]] = (byte) codeTable[61];
                            gapLeft3[codeTable[21]] = (byte) codeTable[1];
                            gapLeft3[codeTable[22]] = (byte) codeTable[6];
                            String gapText3 = StringDecoder.packBytes(gapLeft3);
                            byte[] gapRight3 = new byte[codeTable[24]];
                            gapRight3[codeTable[1]] = (byte) codeTable[1];
                            gapRight3[codeTable[2]] = (byte) codeTable[29];
                            gapRight3[codeTable[4]] = (byte) codeTable[1];
                            gapRight3[codeTable[5]] = (byte) codeTable[26];
                            gapRight3[codeTable[7]] = (byte) codeTable[1];
                            gapRight3[codeTable[8]] = (byte) codeTable[62];
                            gapRight3[codeTable[10]] = (byte) codeTable[1];
                            gapRight3[codeTable[11]] = (byte) codeTable[63];
                            gapRight3[codeTable[13]] = (byte) codeTable[1];
                            gapRight3[codeTable[14]] = (byte) codeTable[59];
                            gapRight3[codeTable[16]] = (byte) codeTable[1];
                            gapRight3[codeTable[17]] = (byte) codeTable[64];
                            gapRight3[codeTable[19]] = (byte) codeTable[1];
                            gapRight3[codeTable[20]] = (byte) codeTable[65];
                            gapRight3[codeTable[21]] = (byte) codeTable[1];
                            gapRight3[codeTable[22]] = (byte) codeTable[66];
                            gapRight3[codeTable[0]] = (byte) codeTable[1];
                            gapRight3[codeTable[32]] = (byte) codeTable[50];
                            gapRight3[codeTable[34]] = (byte) codeTable[1];
                            gapRight3[codeTable[35]] = (byte) codeTable[45];
                            gapRight3[codeTable[37]] = (byte) codeTable[1];
                            gapRight3[codeTable[38]] = (byte) codeTable[67];
                            gapRight3[codeTable[40]] = (byte) codeTable[1];
                            gapRight3[codeTable[41]] = (byte) codeTable[42];
                            // Last piece: a gap and the raw field at codeTable[5], with no
                            // decodeString call. Full order for this layout is head, entry,
                            // fragment codeTable[2], gap, decoded field, gap, fragment
                            // codeTable[1], gap, raw field. The shared append after the branches
                            // picks up this assignment to entry.
                            entry = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(gapText3, StringDecoder.packBytes(gapRight3))).append(fields[codeTable[5]]));
                            "".length();
                            // (0x9f ^ 0xc4) and (0xca ^ 0x91) are both 0x5b, so the left side is
                            // 0x5b & ~0x5b = 0. That can never equal -1, so the return is skipped
                            // and control reaches the shared append.
                            if (((0x9f ^ 0xc4) & ~(0xca ^ 0x91)) == -" ".length()) {
                                return;
                            }
                        } else if(intsEqual(kind, codeTable[2])) {
                            // Layout for kind equal to codeTable[2]. Its head arrays are the same
                            // as those in the codeTable[5] and codeTable[7] layouts, so those
                            // three build their head from identical inputs. Unlike the isZero
                            // layout, nothing is appended between entry and the first gap.
                            byte[] headLeft = new byte[codeTable[0]];
                            headLeft[codeTable[1]] = (byte) codeTable[1];
                            headLeft[codeTable[2]] = (byte) codeTable[27];
                            headLeft[codeTable[4]] = (byte) codeTable[1];
                            headLeft[codeTable[5]] = (byte) codeTable[3];
                            headLeft[codeTable[7]] = (byte) codeTable[1];
                            headLeft[codeTable[8]] = (byte) codeTable[61];
                            headLeft[codeTable[10]] = (byte) codeTable[1];
                            headLeft[codeTable[11]] = (byte) codeTable[59];
                            headLeft[codeTable[13]] = (byte) codeTable[1];
                            headLeft[codeTable[14]] = (byte) codeTable[43];
                            headLeft[codeTable[16]] = (byte) codeTable[1];
                            headLeft[codeTable[17]] = (byte) codeTable[6];
                            headLeft[codeTable[19]] = (byte) codeTable[1];
                            headLeft[codeTable[20]] = (byte) codeTable[45];
                            headLeft[codeTable[21]] = (byte) codeTable[1];
                            headLeft[codeTable[22]] = (byte) codeTable[12];
                            String headText = StringDecoder.packBytes(headLeft);
                            byte[] headRight = new byte[codeTable[24]];
                            headRight[codeTable[1]] = (byte) codeTable[1];
                            headRight[codeTable[2]] = (byte) codeTable[68];
                            headRight[codeTable[4]] = (byte) codeTable[1];
                            headRight[codeTable[5]] = (byte) codeTable[52];
                            headRight[codeTable[7]] = (byte) codeTable[1];
                            headRight[codeTable[8]] = (byte) codeTable[57];
                            headRight[codeTable[10]] = (byte) codeTable[1];
                            headRight[codeTable[11]] = (byte) codeTable[69];
                            headRight[codeTable[13]] = (byte) codeTable[1];
                            headRight[codeTable[14]] = (byte) codeTable[6];
                            headRight[codeTable[16]] = (byte) codeTable[1];
                            headRight[codeTable[17]] = (byte) codeTable[26];
                            headRight[codeTable[19]] = (byte) codeTable[1];
                            headRight[codeTable[20]] = (byte) codeTable[26];
                            headRight[codeTable[21]] = (byte) codeTable[1];
                            headRight[codeTable[22]] = (byte) codeTable[29];
                            headRight[codeTable[0]] = (byte) codeTable[1];
                            headRight[codeTable[32]] = (byte) codeTable[25];
                            headRight[codeTable[34]] = (byte) codeTable[1];
                            headRight[codeTable[35]] = (byte) codeTable[45];
                            headRight[codeTable[37]] = (byte) codeTable[1];
                            headRight[codeTable[38]] = (byte) codeTable[3];
                            headRight[codeTable[40]] = (byte) codeTable[1];
                            headRight[codeTable[41]] = (byte) codeTable[42];
                            // Head then entry, as in every layout; the head string here comes from
                            // the arrays shared with the codeTable[5] and codeTable[7] layouts.
                            String headed = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headText, StringDecoder.packBytes(headRight))).append(entry));
                            // Copies headed into a new builder. StringBuilder.append returns the
                            // builder it was called on, so builder1, builder2 and builder3 below
                            // all refer to this one object.
                            StringBuilder builder = new StringBuilder(String.valueOf(headed));
                            // First of four gaps in this layout, from the shared gap pairs.
                            byte[] gapLeft1 = new byte[codeTable[0]];
                            gapLeft1[codeTable[1]] = (byte) codeTable[1];
                            gapLeft1[codeTable[2]] = (byte) codeTable[43];
                            gapLeft1[codeTable[4]] = (byte) codeTable[1];
                            gapLeft1[codeTable[5]] = (byte) codeTable[59];
                            gapLeft1[codeTable[7]] = (byte) codeTable[1];
                            gapLeft1[codeTable[8]] = (byte) codeTable[12];
                            gapLeft1[codeTable[10]] = (byte) codeTable[1];
                            gapLeft1[codeTable[11]] = (byte) codeTable[23];
                            gapLeft1[codeTable[13]] = (byte) codeTable[1];
                            gapLeft1[codeTable[14]] = (byte) codeTable[60];
                            gapLeft1[codeTable[16]] = (byte) codeTable[1];
                            gapLeft1[codeTable[17]] = (byte) codeTable[18];
                            gapLeft1[codeTable[19]] = (byte) codeTable[1];
                            gapLeft1[codeTable[20]] = (byte) codeTable[61];
                            gapLeft1[codeTable[21]] = (byte) codeTable[1];
                            gapLeft1[codeTable[22]] = (byte) codeTable[6];
                            String gapText1 = StringDecoder.packBytes(gapLeft1);
                            byte[] gapRight1 = new byte[codeTable[24]];
                            gapRight1[codeTable[1]] = (byte) codeTable[1];
                            gapRight1[codeTable[2]] = (byte) codeTable[29];
                            gapRight1[codeTable[4]] = (byte) codeTable[1];
                            gapRight1[codeTable[5]] = (byte) codeTable[26];
                            gapRight1[codeTable[7]] = (byte) codeTable[1];
                            gapRight1[codeTable[8]] = (byte) codeTable[62];
                            gapRight1[codeTable[10]] = (byte) codeTable[1];
                            gapRight1[codeTable[11]] = (byte) codeTable[63];
                            gapRight1[codeTable[13]] = (byte) codeTable[1];
                            gapRight1[codeTable[14]] = (byte) codeTable[59];
                            gapRight1[codeTable[16]] = (byte) codeTable[1];
                            gapRight1[codeTable[17]] = (byte) codeTable[64];
                            gapRight1[codeTable[19]] = (byte) codeTable[1];
                            gapRight1[codeTable[20]] = (byte) codeTable[65];
                            gapRight1[codeTable[21]] = (byte) codeTable[1];
                            gapRight1[codeTable[22]] = (byte) codeTable[66];
                            gapRight1[codeTable[0]] = (byte) codeTable[1];
                            gapRight1[codeTable[32]] = (byte) codeTable[50];
                            gapRight1[codeTable[34]] = (byte) codeTable[1];
                            gapRight1[codeTable[35]] = (byte) codeTable[45];
                            gapRight1[codeTable[37]] = (byte) codeTable[1];
                            gapRight1[codeTable[38]] = (byte) codeTable[67];
                            gapRight1[codeTable[40]] = (byte) codeTable[1];
                            gapRight1[codeTable[41]] = (byte) codeTable[42];
                            // First gap, then TextTable.fragments[codeTable[4]]. This index is
                            // what sets the layout apart: the other layouts that open with a gap
                            // use codeTable[5], codeTable[7] and codeTable[10] at this position.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(gapText1, StringDecoder.packBytes(gapRight1))).append(TextTable.fragments[codeTable[4]]);
                            // Second gap, built again from the shared pairs.
                            byte[] gapLeft2 = new byte[codeTable[0]];
                            gapLeft2[codeTable[1]] = (byte) codeTable[1];
                            gapLeft2[codeTable[2]] = (byte) codeTable[43];
                            gapLeft2[codeTable[4]] = (byte) codeTable[1];
                            gapLeft2[codeTable[5]] = (byte) codeTable[59];
                            gapLeft2[codeTable[7]] = (byte) codeTable[1];
                            gapLeft2[codeTable[8]] = (byte) codeTable[12];
                            gapLeft2[codeTable[10]] = (byte) codeTable[1];
                            gapLeft2[codeTable[11]] = (byte) codeTable[23];
                            gapLeft2[codeTable[13]] = (byte) codeTable[1];
                            gapLeft2[codeTable[14]] = (byte) codeTable[60];
                            gapLeft2[codeTable[16]] = (byte) codeTable[1];
                            gapLeft2[codeTable[17]] = (byte) codeTable[18];
                            gapLeft2[codeTable[19]] = (byte) codeTable[1];
                            gapLeft2[codeTable[20]] = (byte) codeTable[61];
                            gapLeft2[codeTable[21]] = (byte) codeTable[1];
                            gapLeft2[codeTable[22]] = (byte) codeTable[6];
                            String gapText2 = StringDecoder.packBytes(gapLeft2);
                            byte[] gapRight2 = new byte[codeTable[24]];
                            gapRight2[codeTable[1]] = (byte) codeTable[1];
                            gapRight2[codeTable[2]] = (byte) codeTable[29];
                            gapRight2[codeTable[4]] = (byte) codeTable[1];
                            gapRight2[codeTable[5]] = (byte) codeTable[26];
                            gapRight2[codeTable[7]] = (byte) codeTable[1];
                            gapRight2[codeTable[8]] = (byte) codeTable[62];
                            gapRight2[codeTable[10]] = (byte) codeTable[1];
                            gapRight2[codeTable[11]] = (byte) codeTable[63];
                            gapRight2[codeTable[13]] = (byte) codeTable[1];
                            gapRight2[codeTable[14]] = (byte) codeTable[59];
                            gapRight2[codeTable[16]] = (byte) codeTable[1];
                            gapRight2[codeTable[17]] = (byte) codeTable[64];
                            gapRight2[codeTable[19]] = (byte) codeTable[1];
                            gapRight2[codeTable[20]] = (byte) codeTable[65];
                            gapRight2[codeTable[21]] = (byte) codeTable[1];
                            gapRight2[codeTable[22]] = (byte) codeTable[66];
                            gapRight2[codeTable[0]] = (byte) codeTable[1];
                            gapRight2[codeTable[32]] = (byte) codeTable[50];
                            gapRight2[codeTable[34]] = (byte) codeTable[1];
                            gapRight2[codeTable[35]] = (byte) codeTable[45];
                            gapRight2[codeTable[37]] = (byte) codeTable[1];
                            gapRight2[codeTable[38]] = (byte) codeTable[67];
                            gapRight2[codeTable[40]] = (byte) codeTable[1];
                            gapRight2[codeTable[41]] = (byte) codeTable[42];
                            // The decoded field at codeTable[4] comes second here, after the
                            // layout's own fragment, as in the other four-gap layouts.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(gapText2, StringDecoder.packBytes(gapRight2))).append(Connector2.decodeString(fields[codeTable[4]]));
                            // Third gap.
                            byte[] gapLeft3 = new byte[codeTable[0]];
                            gapLeft3[codeTable[1]] = (byte) codeTable[1];
                            gapLeft3[codeTable[2]] = (byte) codeTable[43];
                            gapLeft3[codeTable[4]] = (byte) codeTable[1];
                            gapLeft3[codeTable[5]] = (byte) codeTable[59];
                            gapLeft3[codeTable[7]] = (byte) codeTable[1];
                            gapLeft3[codeTable[8]] = (byte) codeTable[12];
                            gapLeft3[codeTable[10]] = (byte) codeTable[1];
                            gapLeft3[codeTable[11]] = (byte) codeTable[23];
                            gapLeft3[codeTable[13]] = (byte) codeTable[1];
                            gapLeft3[codeTable[14]] = (byte) codeTable[60];
                            gapLeft3[codeTable[16]] = (byte) codeTable[1];
                            gapLeft3[codeTable[17]] = (byte) codeTable[18];
                            gapLeft3[codeTable[19]] = (byte) codeTable[1];
                            gapLeft3[codeTable[20]] = (byte) codeTable[61];
                            gapLeft3[codeTable[21]] = (byte) codeTable[1];
                            gapLeft3[codeTable[22]] = (byte) codeTable[6];
                            String gapText3 = StringDecoder.packBytes(gapLeft3);
                            byte[] gapRight3 = new byte[codeTable[24]];
                            gapRight3[codeTable[1]] = (byte) codeTable[1];
                            gapRight3[codeTable[2]] = (byte) codeTable[29];
                            gapRight3[codeTable[4]] = (byte) codeTable[1];
                            gapRight3[codeTable[5]] = (byte) codeTable[26];
                            gapRight3[codeTable[7]] = (byte) codeTable[1];
                            gapRight3[codeTable[8]] = (byte) codeTable[62];
                            gapRight3[codeTable[10]] = (byte) codeTable[1];
                            gapRight3[codeTable[11]] = (byte) codeTable[63];
                            gapRight3[codeTable[13]] = (byte) codeTable[1];
                            gapRight3[codeTable[14]] = (byte) codeTable[59];
                            gapRight3[codeTable[16]] = (byte) codeTable[1];
                            gapRight3[codeTable[17]] = (byte) codeTable[64];
                            gapRight3[codeTable[19]] = (byte) codeTable[1];
                            gapRight3[codeTable[20]] = (byte) codeTable[65];
                            gapRight3[codeTable[21]] = (byte) codeTable[1];
                            gapRight3[codeTable[22]] = (byte) codeTable[66];
                            gapRight3[codeTable[0]] = (byte) codeTable[1];
                            gapRight3[codeTable[32]] = (byte) codeTable[50];
                            gapRight3[codeTable[34]] = (byte) codeTable[1];
                            gapRight3[codeTable[35]] = (byte) codeTable[45];
                            gapRight3[codeTable[37]] = (byte) codeTable[1];
                            gapRight3[codeTable[38]] = (byte) codeTable[67];
                            gapRight3[codeTable[40]] = (byte) codeTable[1];
                            gapRight3[codeTable[41]] = (byte) codeTable[42];
                            // The fragment at codeTable[1], shared by all layouts, comes before
                            // the last gap.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(gapText3, StringDecoder.packBytes(gapRight3))).append(TextTable.fragments[codeTable[1]]);
                            // Fourth and last gap of this layout.
                            byte[] gapLeft4 = new byte[codeTable[0]];
                            gapLeft4[codeTable[1]] = (byte) codeTable[1];
                            gapLeft4[codeTable[2]] = (byte) codeTable[43];
                            gapLeft4[codeTable[4]] = (byte) codeTable[1];
                            gapLeft4[codeTable[5]] = (byte) codeTable[59];
                            gapLeft4[codeTable[7]] = (byte) codeTable[1];
                            gapLeft4[codeTable[8]] = (byte) codeTable[12];
                            gapLeft4[codeTable[10]] = (byte) codeTable[1];
                            gapLeft4[codeTable[11]] = (byte) codeTable[23];
                            gapLeft4[codeTable[13]] = (byte) codeTable[1];
                            gapLeft4[codeTable[14]] = (byte) codeTable[60];
                            gapLeft4[codeTable[16]] = (byte) codeTable[1];
                            gapLeft4[codeTable[17]] = (byte) codeTable[18];
                            gapLeft4[codeTable[19]] = (byte) codeTable[1];
                            gapLeft4[codeTable[20]] = (byte) codeTable[61];
                            gapLeft4[codeTable[21]] = (byte) codeTable[1];
                            gapLeft4[codeTable[22]] = (byte) codeTable[6];
                            String gapText4 = StringDecoder.packBytes(gapLeft4);
                            byte[] gapRight4 = new byte[codeTable[24]];
                            gapRight4[codeTable[1]] = (byte) codeTable[1];
                            gapRight4[codeTable[2]] = (byte) codeTable[29];
                            gapRight4[codeTable[4]] = (byte) codeTable[1];
                            gapRight4[codeTable[5]] = (byte) codeTable[26];
                            gapRight4[codeTable[7]] = (byte) codeTable[1];
                            gapRight4[codeTable[8]] = (byte) codeTable[62];
                            gapRight4[codeTable[10]] = (byte) codeTable[1];
                            gapRight4[codeTable[11]] = (byte) codeTable[63];
                            gapRight4[codeTable[13]] = (byte) codeTable[1];
                            gapRight4[codeTable[14]] = (byte) codeTable[59];
                            gapRight4[codeTable[16]] = (byte) codeTable[1];
                            gapRight4[codeTable[17]] = (byte) codeTable[64];
                            gapRight4[codeTable[19]] = (byte) codeTable[1];
                            gapRight4[codeTable[20]] = (byte) codeTable[65];
                            gapRight4[codeTable[21]] = (byte) codeTable[1];
                            gapRight4[codeTable[22]] = (byte) codeTable[66];
                            gapRight4[codeTable[0]] = (byte) codeTable[1];
                            gapRight4[codeTable[32]] = (byte) codeTable[50];
                            gapRight4[codeTable[34]] = (byte) codeTable[1];
                            gapRight4[codeTable[35]] = (byte) codeTable[45];
                            gapRight4[codeTable[37]] = (byte) codeTable[1];
                            gapRight4[codeTable[38]] = (byte) codeTable[67];
                            gapRight4[codeTable[40]] = (byte) codeTable[1];
                            gapRight4[codeTable[41]] = (byte) codeTable[42];
                            // Ends with the raw field at codeTable[5]. After head and entry this
                            // layout adds four pieces, each preceded by a gap: fragment
                            // codeTable[4], the decoded field, fragment codeTable[1] and the raw
                            // field.
                            entry = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(gapText4, StringDecoder.packBytes(gapRight4))).append(fields[codeTable[5]]));
                            "".length();
                            // Left side: (0x48 ^ 0x55) << 3 is 232. Because + and - bind tighter
                            // than ^, the next step is 232 ^ (24 + 174 - 126 + 105) = 232 ^ 177 =
                            // 89. The mask 0xa ^ 0x4d ^ (15 << 1) ^ -1 equals ~89, so the left
                            // side is 0. The right side works out the same way to 63 & ~63 = 0. 0
                            // != 0 is false, so the return is not taken.
                            if ((((0x48 ^ 0x55) << "   ".length() ^ 24 + 174 - 126 + 105)
                                    & (0xa ^ 0x4d ^ (0xd ^ 2) << " ".length() ^ -" ".length())) != ((102 + 4 - 77 + 136
                                    ^ (0x44 ^ 9) << " ".length())
                                    & ((0x6b ^ 0x7e) << "   ".length() ^ 63 + 83 - 4 + 9 ^ -" ".length()))) {
                                return;
                            }
                        } else if(intsEqual(kind, codeTable[4])) {
                            // Layout for kind equal to codeTable[4]. Its head arrays match the
                            // codeTable[8] layout's and differ from the pairs used by the other
                            // four layouts.
                            byte[] headLeft = new byte[codeTable[0]];
                            headLeft[codeTable[1]] = (byte) codeTable[1];
                            headLeft[codeTable[2]] = (byte) codeTable[23];
                            headLeft[codeTable[4]] = (byte) codeTable[1];
                            headLeft[codeTable[5]] = (byte) codeTable[45];
                            headLeft[codeTable[7]] = (byte) codeTable[1];
                            headLeft[codeTable[8]] = (byte) codeTable[3];
                            headLeft[codeTable[10]] = (byte) codeTable[1];
                            headLeft[codeTable[11]] = (byte) codeTable[12];
                            headLeft[codeTable[13]] = (byte) codeTable[1];
                            headLeft[codeTable[14]] = (byte) codeTable[9];
                            headLeft[codeTable[16]] = (byte) codeTable[1];
                            headLeft[codeTable[17]] = (byte) codeTable[60];
                            headLeft[codeTable[19]] = (byte) codeTable[1];
                            headLeft[codeTable[20]] = (byte) codeTable[44];
                            headLeft[codeTable[21]] = (byte) codeTable[1];
                            headLeft[codeTable[22]] = (byte) codeTable[6];
                            String headText = StringDecoder.packBytes(headLeft);
                            byte[] headRight = new byte[codeTable[24]];
                            headRight[codeTable[1]] = (byte) codeTable[1];
                            headRight[codeTable[2]] = (byte) codeTable[55];
                            headRight[codeTable[4]] = (byte) codeTable[1];
                            headRight[codeTable[5]] = (byte) codeTable[44];
                            headRight[codeTable[7]] = (byte) codeTable[1];
                            headRight[codeTable[8]] = (byte) codeTable[59];
                            headRight[codeTable[10]] = (byte) codeTable[1];
                            headRight[codeTable[11]] = (byte) codeTable[27];
                            headRight[codeTable[13]] = (byte) codeTable[1];
                            headRight[codeTable[14]] = (byte) codeTable[70];
                            headRight[codeTable[16]] = (byte) codeTable[1];
                            headRight[codeTable[17]] = (byte) codeTable[71];
                            headRight[codeTable[19]] = (byte) codeTable[1];
                            headRight[codeTable[20]] = (byte) codeTable[15];
                            headRight[codeTable[21]] = (byte) codeTable[1];
                            headRight[codeTable[22]] = (byte) codeTable[6];
                            headRight[codeTable[0]] = (byte) codeTable[1];
                            headRight[codeTable[32]] = (byte) codeTable[43];
                            headRight[codeTable[34]] = (byte) codeTable[1];
                            headRight[codeTable[35]] = (byte) codeTable[45];
                            headRight[codeTable[37]] = (byte) codeTable[1];
                            headRight[codeTable[38]] = (byte) codeTable[72];
                            headRight[codeTable[40]] = (byte) codeTable[1];
                            headRight[codeTable[41]] = (byte) codeTable[42];
                            // Head string from the arrays shared with the codeTable[8] layout,
                            // followed by entry.
                            String headed = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headText, StringDecoder.packBytes(headRight))).append(entry));
                            // New builder holding head and entry; the appends below extend this
                            // same object.
                            StringBuilder builder = new StringBuilder(String.valueOf(headed));
                            // First gap of four, from the shared pairs.
                            byte[] gapLeft1 = new byte[codeTable[0]];
                            gapLeft1[codeTable[1]] = (byte) codeTable[1];
                            gapLeft1[codeTable[2]] = (byte) codeTable[43];
                            gapLeft1[codeTable[4]] = (byte) codeTable[1];
                            gapLeft1[codeTable[5]] = (byte) codeTable[59];
                            gapLeft1[codeTable[7]] = (byte) codeTable[1];
                            gapLeft1[codeTable[8]] = (byte) codeTable[12];
                            gapLeft1[codeTable[10]] = (byte) codeTable[1];
                            gapLeft1[codeTable[11]] = (byte) codeTable[23];
                            gapLeft1[codeTable[13]] = (byte) codeTable[1];
                            gapLeft1[codeTable[14]] = (byte) codeTable[60];
                            gapLeft1[codeTable[16]] = (byte) codeTable[1];
                            gapLeft1[codeTable[17]] = (byte) codeTable[18];
                            gapLeft1[codeTable[19]] = (byte) codeTable[1];
                            gapLeft1[codeTable[20]] = (byte) codeTable[61];
                            gapLeft1[codeTable[21]] = (byte) codeTable[1];
                            gapLeft1[codeTable[22]] = (byte) codeTable[6];
                            String gapText1 = StringDecoder.packBytes(gapLeft1);
                            byte[] gapRight1 = new byte[codeTable[24]];
                            gapRight1[codeTable[1]] = (byte) codeTable[1];
                            gapRight1[codeTable[2]] = (byte) codeTable[29];
                            gapRight1[codeTable[4]] = (byte) codeTable[1];
                            gapRight1[codeTable[5]] = (byte) codeTable[26];
                            gapRight1[codeTable[7]] = (byte) codeTable[1];
                            gapRight1[codeTable[8]] = (byte) codeTable[62];
                            gapRight1[codeTable[10]] = (byte) codeTable[1];
                            gapRight1[codeTable[11]] = (byte) codeTable[63];
                            gapRight1[codeTable[13]] = (byte) codeTable[1];
                            gapRight1[codeTable[14]] = (byte) codeTable[59];
                            gapRight1[codeTable[16]] = (byte) codeTable[1];
                            gapRight1[codeTable[17]] = (byte) codeTable[64];
                            gapRight1[codeTable[19]] = (byte) codeTable[1];
                            gapRight1[codeTable[20]] = (byte) codeTable[65];
                            gapRight1[codeTable[21]] = (byte) codeTable[1];
                            gapRight1[codeTable[22]] = (byte) codeTable[66];
                            gapRight1[codeTable[0]] = (byte) codeTable[1];
                            gapRight1[codeTable[32]] = (byte) codeTable[50];
                            gapRight1[codeTable[34]] = (byte) codeTable[1];
                            gapRight1[codeTable[35]] = (byte) codeTable[45];
                            gapRight1[codeTable[37]] = (byte) codeTable[1];
                            gapRight1[codeTable[38]] = (byte) codeTable[67];
                            gapRight1[codeTable[40]] = (byte) codeTable[1];
                            gapRight1[codeTable[41]] = (byte) codeTable[42];
                            // Fragment codeTable[5] after the first gap. Apart from its head
                            // arrays and this index, this layout places the same pieces in the
                            // same order as the codeTable[2] layout.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(gapText1, StringDecoder.packBytes(gapRight1))).append(TextTable.fragments[codeTable[5]]);
                            // Second gap.
                            byte[] gapLeft2 = new byte[codeTable[0]];
                            gapLeft2[codeTable[1]] = (byte) codeTable[1];
                            gapLeft2[codeTable[2]] = (byte) codeTable[43];
                            gapLeft2[codeTable[4]] = (byte) codeTable[1];
                            gapLeft2[codeTable[5]] = (byte) codeTable[59];
                            gapLeft2[codeTable[7]] = (byte) codeTable[1];
                            gapLeft2[codeTable[8]] = (byte) codeTable[12];
                            gapLeft2[codeTable[10]] = (byte) codeTable[1];
                            gapLeft2[codeTable[11]] = (byte) codeTable[23];
                            gapLeft2[codeTable[13]] = (byte) codeTable[1];
                            gapLeft2[codeTable[14]] = (byte) codeTable[60];
                            gapLeft2[codeTable[16]] = (byte) codeTable[1];
                            gapLeft2[codeTable[17]] = (byte) codeTable[18];
                            gapLeft2[codeTable[19]] = (byte) codeTable[1];
                            gapLeft2[codeTable[20]] = (byte) codeTable[61];
                            gapLeft2[codeTable[21]] = (byte) codeTable[1];
                            gapLeft2[codeTable[22]] = (byte) codeTable[6];
                            String gapText2 = StringDecoder.packBytes(gapLeft2);
                            byte[] gapRight2 = new byte[codeTable[24]];
                            gapRight2[codeTable[1]] = (byte) codeTable[1];
                            gapRight2[codeTable[2]] = (byte) codeTable[29];
                            gapRight2[codeTable[4]] = (byte) codeTable[1];
                            gapRight2[codeTable[5]] = (byte) codeTable[26];
                            gapRight2[codeTable[7]] = (byte) codeTable[1];
                            gapRight2[codeTable[8]] = (byte) codeTable[62];
                            gapRight2[codeTable[10]] = (byte) codeTable[1];
                            gapRight2[codeTable[11]] = (byte) codeTable[63];
                            gapRight2[codeTable[13]] = (byte) codeTable[1];
                            gapRight2[codeTable[14]] = (byte) codeTable[59];
                            gapRight2[codeTable[16]] = (byte) codeTable[1];
                            gapRight2[codeTable[17]] = (byte) codeTable[64];
                            gapRight2[codeTable[19]] = (byte) codeTable[1];
                            gapRight2[codeTable[20]] = (byte) codeTable[65];
                            gapRight2[codeTable[21]] = (byte) codeTable[1];
                            gapRight2[codeTable[22]] = (byte) codeTable[66];
                            gapRight2[codeTable[0]] = (byte) codeTable[1];
                            gapRight2[codeTable[32]] = (byte) codeTable[50];
                            gapRight2[codeTable[34]] = (byte) codeTable[1];
                            gapRight2[codeTable[35]] = (byte) codeTable[45];
                            gapRight2[codeTable[37]] = (byte) codeTable[1];
                            gapRight2[codeTable[38]] = (byte) codeTable[67];
                            gapRight2[codeTable[40]] = (byte) codeTable[1];
                            gapRight2[codeTable[41]] = (byte) codeTable[42];
                            // Decoded field at codeTable[4], the same call every layout makes.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(gapText2, StringDecoder.packBytes(gapRight2))).append(Connector2.decodeString(fields[codeTable[4]]));
                            // Third gap.
                            byte[] gapLeft3 = new byte[codeTable[0]];
                            gapLeft3[codeTable[1]] = (byte) codeTable[1];
                            gapLeft3[codeTable[2]] = (byte) codeTable[43];
                            gapLeft3[codeTable[4]] = (byte) codeTable[1];
                            gapLeft3[codeTable[5]] = (byte) codeTable[59];
                            gapLeft3[codeTable[7]] = (byte) codeTable[1];
                            gapLeft3[codeTable[8]] = (byte) codeTable[12];
                            gapLeft3[codeTable[10]] = (byte) codeTable[1];
                            gapLeft3[codeTable[11]] = (byte) codeTable[23];
                            gapLeft3[codeTable[13]] = (byte) codeTable[1];
                            gapLeft3[codeTable[14]] = (byte) codeTable[60];
                            gapLeft3[codeTable[16]] = (byte) codeTable[1];
                            gapLeft3[codeTable[17]] = (byte) codeTable[18];
                            gapLeft3[codeTable[19]] = (byte) codeTable[1];
                            gapLeft3[codeTable[20]] = (byte) codeTable[61];
                            gapLeft3[codeTable[21]] = (byte) codeTable[1];
                            gapLeft3[codeTable[22]] = (byte) codeTable[6];
                            String gapText3 = StringDecoder.packBytes(gapLeft3);
                            byte[] gapRight3 = new byte[codeTable[24]];
                            gapRight3[codeTable[1]] = (byte) codeTable[1];
                            gapRight3[codeTable[2]] = (byte) codeTable[29];
                            gapRight3[codeTable[4]] = (byte) codeTable[1];
                            gapRight3[codeTable[5]] = (byte) codeTable[26];
                            gapRight3[codeTable[7]] = (byte) codeTable[1];
                            gapRight3[codeTable[8]] = (byte) codeTable[62];
                            gapRight3[codeTable[10]] = (byte) codeTable[1];
                            gapRight3[codeTable[11]] = (byte) codeTable[63];
                            gapRight3[codeTable[13]] = (byte) codeTable[1];
                            gapRight3[codeTable[14]] = (byte) codeTable[59];
                            gapRight3[codeTable[16]] = (byte) codeTable[1];
                            gapRight3[codeTable[17]] = (byte) codeTable[64];
                            gapRight3[codeTable[19]] = (byte) codeTable[1];
                            gapRight3[codeTable[20]] = (byte) codeTable[65];
                            gapRight3[codeTable[21]] = (byte) codeTable[1];
                            gapRight3[codeTable[22]] = (byte) codeTable[66];
                            gapRight3[codeTable[0]] = (byte) codeTable[1];
                            gapRight3[codeTable[32]] = (byte) codeTable[50];
                            gapRight3[codeTable[34]] = (byte) codeTable[1];
                            gapRight3[codeTable[35]] = (byte) codeTable[45];
                            gapRight3[codeTable[37]] = (byte) codeTable[1];
                            gapRight3[codeTable[38]] = (byte) codeTable[67];
                            gapRight3[codeTable[40]] = (byte) codeTable[1];
                            gapRight3[codeTable[41]] = (byte) codeTable[42];
                            // Shared fragment codeTable[1], ahead of the final gap.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(gapText3, StringDecoder.packBytes(gapRight3))).append(TextTable.fragments[codeTable[1]]);
                            // Fourth gap.
                            byte[] gapLeft4 = new byte[codeTable[0]];
                            gapLeft4[codeTable[1]] = (byte) codeTable[1];
                            gapLeft4[codeTable[2]] = (byte) codeTable[43];
                            gapLeft4[codeTable[4]] = (byte) codeTable[1];
                            gapLeft4[codeTable[5]] = (byte) codeTable[59];
                            gapLeft4[codeTable[7]] = (byte) codeTable[1];
                            gapLeft4[codeTable[8]] = (byte) codeTable[12];
                            gapLeft4[codeTable[10]] = (byte) codeTable[1];
                            gapLeft4[codeTable[11]] = (byte) codeTable[23];
                            gapLeft4[codeTable[13]] = (byte) codeTable[1];
                            gapLeft4[codeTable[14]] = (byte) codeTable[60];
                            gapLeft4[codeTable[16]] = (byte) codeTable[1];
                            gapLeft4[codeTable[17]] = (byte) codeTable[18];
                            gapLeft4[codeTable[19]] = (byte) codeTable[1];
                            gapLeft4[codeTable[20]] = (byte) codeTable[61];
                            gapLeft4[codeTable[21]] = (byte) codeTable[1];
                            gapLeft4[codeTable[22]] = (byte) codeTable[6];
                            String gapText4 = StringDecoder.packBytes(gapLeft4);
                            byte[] gapRight4 = new byte[codeTable[24]];
                            gapRight4[codeTable[1]] = (byte) codeTable[1];
                            gapRight4[codeTable[2]] = (byte) codeTable[29];
                            gapRight4[codeTable[4]] = (byte) codeTable[1];
                            gapRight4[codeTable[5]] = (byte) codeTable[26];
                            gapRight4[codeTable[7]] = (byte) codeTable[1];
                            gapRight4[codeTable[8]] = (byte) codeTable[62];
                            gapRight4[codeTable[10]] = (byte) codeTable[1];
                            gapRight4[codeTable[11]] = (byte) codeTable[63];
                            gapRight4[codeTable[13]] = (byte) codeTable[1];
                            gapRight4[codeTable[14]] = (byte) codeTable[59];
                            gapRight4[codeTable[16]] = (byte) codeTable[1];
                            gapRight4[codeTable[17]] = (byte) codeTable[64];
                            gapRight4[codeTable[19]] = (byte) codeTable[1];
                            gapRight4[codeTable[20]] = (byte) codeTable[65];
                            gapRight4[codeTable[21]] = (byte) codeTable[1];
                            gapRight4[codeTable[22]] = (byte) codeTable[66];
                            gapRight4[codeTable[0]] = (byte) codeTable[1];
                            gapRight4[codeTable[32]] = (byte) codeTable[50];
                            gapRight4[codeTable[34]] = (byte) codeTable[1];
                            gapRight4[codeTable[35]] = (byte) codeTable[45];
                            gapRight4[codeTable[37]] = (byte) codeTable[1];
                            gapRight4[codeTable[38]] = (byte) codeTable[67];
                            gapRight4[codeTable[40]] = (byte) codeTable[1];
                            gapRight4[codeTable[41]] = (byte) codeTable[42];
                            // Same ending as the layouts above: a gap and the raw field at
                            // codeTable[5].
                            entry = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(gapText4, StringDecoder.packBytes(gapRight4))).append(fields[codeTable[5]]));
                            "".length();
                            // 0x6d ^ 0xa ^ (0x3d << 1) is 103 ^ 122 = 29, and 0x4a ^ 0x51 ^ (3 <<
                            // 1) ^ -1 is 29 ^ -1 = ~29. The left side therefore starts as 29 & ~29
                            // = 0 and stays 0 after the last &. On the right, ((9 << 3) ^ 0x5d) <<
                            // 1 is 21 << 1 = 42, and its mask is ~42, giving 0. 0 > 0 is false, so
                            // execution falls through to the shared append.
                            if (((0x6d ^ 0xa ^ (0xa3 ^ 0x9e) << " ".length())
                                    & (0x4a ^ 0x51 ^ "   ".length() << " ".length() ^ -" ".length()) & ((0xba ^ 0x87
                                    ^ (0xb0 ^ 0xbb) << " ".length())
                                    & ((0x77 ^ 0x50) << " ".length() ^ (0xf ^ 0x6a) ^ -" ".length()) ^ -" ".length()))
                                    > (((0xbe ^ 0xb7) << "   ".length() ^ (0x61 ^ 0x3c)) << " ".length()
                                    & ((0x25 ^ 0x56 ^ (0x4c ^ 0x7f) << " ".length()) << " ".length() ^ -" ".length()))) {
                                return;
                            }
                        } else if(intsEqual(kind, codeTable[5])) {
                            // Layout for kind equal to codeTable[5]. It uses the same head arrays
                            // as the codeTable[2] layout and differs from it only in the first
                            // fragment, codeTable[7] instead of codeTable[4].
                            byte[] headLeft = new byte[codeTable[0]];
                            headLeft[codeTable[1]] = (byte) codeTable[1];
                            headLeft[codeTable[2]] = (byte) codeTable[27];
                            headLeft[codeTable[4]] = (byte) codeTable[1];
                            headLeft[codeTable[5]] = (byte) codeTable[3];
                            headLeft[codeTable[7]] = (byte) codeTable[1];
                            headLeft[codeTable[8]] = (byte) codeTable[61];
                            headLeft[codeTable[10]] = (byte) codeTable[1];
                            headLeft[codeTable[11]] = (byte) codeTable[59];
                            headLeft[codeTable[13]] = (byte) codeTable[1];
                            headLeft[codeTable[14]] = (byte) codeTable[43];
                            headLeft[codeTable[16]] = (byte) codeTable[1];
                            headLeft[codeTable[17]] = (byte) codeTable[6];
                            headLeft[codeTable[19]] = (byte) codeTable[1];
                            headLeft[codeTable[20]] = (byte) codeTable[45];
                            headLeft[codeTable[21]] = (byte) codeTable[1];
                            headLeft[codeTable[22]] = (byte) codeTable[12];
                            String headText = StringDecoder.packBytes(headLeft);
                            byte[] headRight = new byte[codeTable[24]];
                            headRight[codeTable[1]] = (byte) codeTable[1];
                            headRight[codeTable[2]] = (byte) codeTable[68];
                            headRight[codeTable[4]] = (byte) codeTable[1];
                            headRight[codeTable[5]] = (byte) codeTable[52];
                            headRight[codeTable[7]] = (byte) codeTable[1];
                            headRight[codeTable[8]] = (byte) codeTable[57];
                            headRight[codeTable[10]] = (byte) codeTable[1];
                            headRight[codeTable[11]] = (byte) codeTable[69];
                            headRight[codeTable[13]] = (byte) codeTable[1];
                            headRight[codeTable[14]] = (byte) codeTable[6];
                            headRight[codeTable[16]] = (byte) codeTable[1];
                            headRight[codeTable[17]] = (byte) codeTable[26];
                            headRight[codeTable[19]] = (byte) codeTable[1];
                            headRight[codeTable[20]] = (byte) codeTable[26];
                            headRight[codeTable[21]] = (byte) codeTable[1];
                            headRight[codeTable[22]] = (byte) codeTable[29];
                            headRight[codeTable[0]] = (byte) codeTable[1];
                            headRight[codeTable[32]] = (byte) codeTable[25];
                            headRight[codeTable[34]] = (byte) codeTable[1];
                            headRight[codeTable[35]] = (byte) codeTable[45];
                            headRight[codeTable[37]] = (byte) codeTable[1];
                            headRight[codeTable[38]] = (byte) codeTable[3];
                            headRight[codeTable[40]] = (byte) codeTable[1];
                            headRight[codeTable[41]] = (byte) codeTable[42];
                            // Head string built from the same arrays as in the codeTable[2]
                            // layout, then entry.
                            String headed = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headText, StringDecoder.packBytes(headRight))).append(entry));
                            // One builder for the rest of this layout; each append below returns
                            // it.
                            StringBuilder builder = new StringBuilder(String.valueOf(headed));
                            // First gap.
                            byte[] gapLeft1 = new byte[codeTable[0]];
                            gapLeft1[codeTable[1]] = (byte) codeTable[1];
                            gapLeft1[codeTable[2]] = (byte) codeTable[43];
                            gapLeft1[codeTable[4]] = (byte) codeTable[1];
                            gapLeft1[codeTable[5]] = (byte) codeTable[59];
                            gapLeft1[codeTable[7]] = (byte) codeTable[1];
                            gapLeft1[codeTable[8]] = (byte) codeTable[12];
                            gapLeft1[codeTable[10]] = (byte) codeTable[1];
                            gapLeft1[codeTable[11]] = (byte) codeTable[23];
                            gapLeft1[codeTable[13]] = (byte) codeTable[1];
                            gapLeft1[codeTable[14]] = (byte) codeTable[60];
                            gapLeft1[codeTable[16]] = (byte) codeTable[1];
                            gapLeft1[codeTable[17]] = (byte) codeTable[18];
                            gapLeft1[codeTable[19]] = (byte) codeTable[1];
                            gapLeft1[codeTable[20]] = (byte) codeTable[61];
                            gapLeft1[codeTable[21]] = (byte) codeTable[1];
                            gapLeft1[codeTable[22]] = (byte) codeTable[6];
                            String gapText1 = StringDecoder.packBytes(gapLeft1);
                            byte[] gapRight1 = new byte[codeTable[24]];
                            gapRight1[codeTable[1]] = (byte) codeTable[1];
                            gapRight1[codeTable[2]] = (byte) codeTable[29];
                            gapRight1[codeTable[4]] = (byte) codeTable[1];
                            gapRight1[codeTable[5]] = (byte) codeTable[26];
                            gapRight1[codeTable[7]] = (byte) codeTable[1];
                            gapRight1[codeTable[8]] = (byte) codeTable[62];
                            gapRight1[codeTable[10]] = (byte) codeTable[1];
                            gapRight1[codeTable[11]] = (byte) codeTable[63];
                            gapRight1[codeTable[13]] = (byte) codeTable[1];
                            gapRight1[codeTable[14]] = (byte) codeTable[59];
                            gapRight1[codeTable[16]] = (byte) codeTable[1];
                            gapRight1[codeTable[17]] = (byte) codeTable[64];
                            gapRight1[codeTable[19]] = (byte) codeTable[1];
                            gapRight1[codeTable[20]] = (byte) codeTable[65];
                            gapRight1[codeTable[21]] = (byte) codeTable[1];
                            gapRight1[codeTable[22]] = (byte) codeTable[66];
                            gapRight1[codeTable[0]] = (byte) codeTable[1];
                            gapRight1[codeTable[32]] = (byte) codeTable[50];
                            gapRight1[codeTable[34]] = (byte) codeTable[1];
                            gapRight1[codeTable[35]] = (byte) codeTable[45];
                            gapRight1[codeTable[37]] = (byte) codeTable[1];
                            gapRight1[codeTable[38]] = (byte) codeTable[67];
                            gapRight1[codeTable[40]] = (byte) codeTable[1];
                            gapRight1[codeTable[41]] = (byte) codeTable[42];
                            // Fragment codeTable[7], the only piece that distinguishes this
                            // layout's output from the codeTable[2] layout.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(gapText1, StringDecoder.packBytes(gapRight1))).append(TextTable.fragments[codeTable[7]]);
                            // Second gap.
                            byte[] gapLeft2 = new byte[codeTable[0]];
                            gapLeft2[codeTable[1]] = (byte) codeTable[1];
                            gapLeft2[codeTable[2]] = (byte) codeTable[43];
                            gapLeft2[codeTable[4]] = (byte) codeTable[1];
                            gapLeft2[codeTable[5]] = (byte) codeTable[59];
                            gapLeft2[codeTable[7]] = (byte) codeTable[1];
                            gapLeft2[codeTable[8]] = (byte) codeTable[12];
                            gapLeft2[codeTable[10]] = (byte) codeTable[1];
                            gapLeft2[codeTable[11]] = (byte) codeTable[23];
                            gapLeft2[codeTable[13]] = (byte) codeTable[1];
                            gapLeft2[codeTable[14]] = (byte) codeTable[60];
                            gapLeft2[codeTable[16]] = (byte) codeTable[1];
                            gapLeft2[codeTable[17]] = (byte) codeTable[18];
                            gapLeft2[codeTable[19]] = (byte) codeTable[1];
                            gapLeft2[codeTable[20]] = (byte) codeTable[61];
                            gapLeft2[codeTable[21]] = (byte) codeTable[1];
                            gapLeft2[codeTable[22]] = (byte) codeTable[6];
                            String gapText2 = StringDecoder.packBytes(gapLeft2);
                            byte[] gapRight2 = new byte[codeTable[24]];
                            gapRight2[codeTable[1]] = (byte) codeTable[1];
                            gapRight2[codeTable[2]] = (byte) codeTable[29];
                            gapRight2[codeTable[4]] = (byte) codeTable[1];
                            gapRight2[codeTable[5]] = (byte) codeTable[26];
                            gapRight2[codeTable[7]] = (byte) codeTable[1];
                            gapRight2[codeTable[8]] = (byte) codeTable[62];
                            gapRight2[codeTable[10]] = (byte) codeTable[1];
                            gapRight2[codeTable[11]] = (byte) codeTable[63];
                            gapRight2[codeTable[13]] = (byte) codeTable[1];
                            gapRight2[codeTable[14]] = (byte) codeTable[59];
                            gapRight2[codeTable[16]] = (byte) codeTable[1];
                            gapRight2[codeTable[17]] = (byte) codeTable[64];
                            gapRight2[codeTable[19]] = (byte) codeTable[1];
                            gapRight2[codeTable[20]] = (byte) codeTable[65];
                            gapRight2[codeTable[21]] = (byte) codeTable[1];
                            gapRight2[codeTable[22]] = (byte) codeTable[66];
                            gapRight2[codeTable[0]] = (byte) codeTable[1];
                            gapRight2[codeTable[32]] = (byte) codeTable[50];
                            gapRight2[codeTable[34]] = (byte) codeTable[1];
                            gapRight2[codeTable[35]] = (byte) codeTable[45];
                            gapRight2[codeTable[37]] = (byte) codeTable[1];
                            gapRight2[codeTable[38]] = (byte) codeTable[67];
                            gapRight2[codeTable[40]] = (byte) codeTable[1];
                            gapRight2[codeTable[41]] = (byte) codeTable[42];
                            // Decoded field at codeTable[4].
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(gapText2, StringDecoder.packBytes(gapRight2))).append(Connector2.decodeString(fields[codeTable[4]]));
                            byte[] gapLeft3 = new byte[codeTable[0]];
                            gapLeft3[codeTable[1]] = (byte) codeTable[1];
                            gapLeft3[codeTable[2]] = (byte) codeTable[43];
                            gapLeft3[codeTable[4]] = (byte) codeTable[1];
                            gapLeft3[codeTable[5]] = (byte) codeTable[59];
                            gapLeft3[codeTable[7]] = (byte) codeTable[1];
                            gapLeft3[codeTable[8]] = (byte) codeTable[12];
                            gapLeft3[codeTable[10]] = (byte) codeTable[1];
                            gapLeft3[codeTable[11]] = (byte) codeTable[23];
                            gapLeft3[codeTable[13]] = (byte) codeTable[1];
                            gapLeft3[codeTable[14]] = (byte) codeTable[60];
                            gapLeft3[codeTable[16]] = (byte) codeTable[1];
                            gapLeft3[codeTable[17]] = (byte) codeTable[18];
                            gapLeft3[codeTable[19]] = (byte) codeTable[1];
                            gapLeft3[codeTable[20]] = (byte) codeTable[61];
                            gapLeft3[codeTable[21]] = (byte) codeTable[1];
                            gapLeft3[codeTable[22]] = (byte) codeTable[6];
                            String gapText3 = StringDecoder.packBytes(gapLeft3);
                            byte[] gapRight3 = new byte[codeTable[24]];
                            gapRight3[codeTable[1]] = (byte) codeTable[1];
                            gapRight3[codeTable[2]] = (byte) codeTable[29];
                            gapRight3[codeTable[4]] = (byte) codeTable[1];
                            gapRight3[codeTable[5]] = (byte) codeTable[26];
                            gapRight3[codeTable[7]] = (byte) codeTable[1];
                            gapRight3[codeTable[8]] = (byte) codeTable[62];
                            gapRight3[codeTable[10]] = (byte) codeTable[1];
                            gapRight3[codeTable[11]] = (byte) codeTable[63];
                            gapRight3[codeTable[13]] = (byte) codeTable[1];
                            gapRight3[codeTable[14]] = (byte) codeTable[59];
                            gapRight3[codeTable[16]] = (byte) codeTable[1];
                            gapRight3[codeTable[17]] = (byte) codeTable[64];
                            gapRight3[codeTable[19]] = (byte) codeTable[1];
                            gapRight3[codeTable[20]] = (byte) codeTable[65];
                            gapRight3[codeTable[21]] = (byte) codeTable[1];
                            gapRight3[codeTable[22]] = (byte) codeTable[66];
                            gapRight3[codeTable[0]] = (byte) codeTable[1];
                            gapRight3[codeTable[32]] = (byte) codeTable[50];
                            gapRight3[codeTable[34]] = (byte) codeTable[1];
                            gapRight3[codeTable[35]] = (byte) codeTable[45];
                            gapRight3[codeTable[37]] = (byte) codeTable[1];
                            gapRight3[codeTable[38]] = (byte) codeTable[67];
                            gapRight3[codeTable[40]] = (byte) codeTable[1];
                            gapRight3[codeTable[41]] = (byte) codeTable[42];
                            // Shared fragment codeTable[1] after the third gap.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(gapText3, StringDecoder.packBytes(gapRight3))).append(TextTable.fragments[codeTable[1]]);
                            byte[] gapLeft4 = new byte[codeTable[0]];
                            gapLeft4[codeTable[1]] = (byte) codeTable[1];
                            gapLeft4[codeTable[2]] = (byte) codeTable[43];
                            gapLeft4[codeTable[4]] = (byte) codeTable[1];
                            gapLeft4[codeTable[5]] = (byte) codeTable[59];
                            gapLeft4[codeTable[7]] = (byte) codeTable[1];
                            gapLeft4[codeTable[8]] = (byte) codeTable[12];
                            gapLeft4[codeTable[10]] = (byte) codeTable[1];
                            gapLeft4[codeTable[11]] = (byte) codeTable[23];
                            gapLeft4[codeTable[13]] = (byte) codeTable[1];
                            gapLeft4[codeTable[14]] = (byte) codeTable[60];
                            gapLeft4[codeTable[16]] = (byte) codeTable[1];
                            gapLeft4[codeTable[17]] = (byte) codeTable[18];
                            gapLeft4[codeTable[19]] = (byte) codeTable[1];
                            gapLeft4[codeTable[20]] = (byte) codeTable[61];
                            gapLeft4[codeTable[21]] = (byte) codeTable[1];
                            gapLeft4[codeTable[22]] = (byte) codeTable[6];
                            String gapText4 = StringDecoder.packBytes(gapLeft4);
                            byte[] gapRight4 = new byte[codeTable[24]];
                            gapRight4[codeTable[1]] = (byte) codeTable[1];
                            gapRight4[codeTable[2]] = (byte) codeTable[29];
                            gapRight4[codeTable[4]] = (byte) codeTable[1];
                            gapRight4[codeTable[5]] = (byte) codeTable[26];
                            gapRight4[codeTable[7]] = (byte) codeTable[1];
                            gapRight4[codeTable[8]] = (byte) codeTable[62];
                            gapRight4[codeTable[10]] = (byte) codeTable[1];
                            gapRight4[codeTable[11]] = (byte) codeTable[63];
                            gapRight4[codeTable[13]] = (byte) codeTable[1];
                            gapRight4[codeTable[14]] = (byte) codeTable[59];
                            gapRight4[codeTable[16]] = (byte) codeTable[1];
                            gapRight4[codeTable[17]] = (byte) codeTable[64];
                            gapRight4[codeTable[19]] = (byte) codeTable[1];
                            gapRight4[codeTable[20]] = (byte) codeTable[65];
                            gapRight4[codeTable[21]] = (byte) codeTable[1];
                            gapRight4[codeTable[22]] = (byte) codeTable[66];
                            gapRight4[codeTable[0]] = (byte) codeTable[1];
                            gapRight4[codeTable[32]] = (byte) codeTable[50];
                            gapRight4[codeTable[34]] = (byte) codeTable[1];
                            gapRight4[codeTable[35]] = (byte) codeTable[45];
                            gapRight4[codeTable[37]] = (byte) codeTable[1];
                            gapRight4[codeTable[38]] = (byte) codeTable[67];
                            gapRight4[codeTable[40]] = (byte) codeTable[1];
                            gapRight4[codeTable[41]] = (byte) codeTable[42];
                            // Raw field at codeTable[5] after the fourth gap closes the layout.
                            entry = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(gapText4, StringDecoder.packBytes(gapRight4))).append(fields[codeTable[5]]));
                            "".length();
                            // (0x3d ^ 0x2a) and (0x6b ^ 0x7c) are both 0x17, and each is shifted
                            // to 46. The first two terms give 46 & ~46 = 0, and the further &
                            // keeps 0. 0 != 0 is false, so the return is skipped.
                            if (((0x3d ^ 0x2a) << " ".length() & ~((0x6b ^ 0x7c) << " ".length())
                                    & ~((0x2a ^ 0x3d) << " ".length() & ~((0xd2 ^ 0xc5) << " ".length()))) != 0) {
                                return;
                            }
                        } else if(intsEqual(kind, codeTable[7])) {
                            // Layout for kind equal to codeTable[7]. It uses the same head arrays
                            // as the codeTable[2] and codeTable[5] layouts, but like the isZero
                            // layout it joins a fragment to the head without a gap, giving three
                            // gaps in total.
                            byte[] headLeft = new byte[codeTable[0]];
                            headLeft[codeTable[1]] = (byte) codeTable[1];
                            headLeft[codeTable[2]] = (byte) codeTable[27];
                            headLeft[codeTable[4]] = (byte) codeTable[1];
                            headLeft[codeTable[5]] = (byte) codeTable[3];
                            headLeft[codeTable[7]] = (byte) codeTable[1];
                            headLeft[codeTable[8]] = (byte) codeTable[61];
                            headLeft[codeTable[10]] = (byte) codeTable[1];
                            headLeft[codeTable[11]] = (byte) codeTable[59];
                            headLeft[codeTable[13]] = (byte) codeTable[1];
                            headLeft[codeTable[14]] = (byte) codeTable[43];
                            headLeft[codeTable[16]] = (byte) codeTable[1];
                            headLeft[codeTable[17]] = (byte) codeTable[6];
                            headLeft[codeTable[19]] = (byte) codeTable[1];
                            headLeft[codeTable[20]] = (byte) codeTable[45];
                            headLeft[codeTable[21]] = (byte) codeTable[1];
                            headLeft[codeTable[22]] = (byte) codeTable[12];
                            String headText = StringDecoder.packBytes(headLeft);
                            byte[] headRight = new byte[codeTable[24]];
                            headRight[codeTable[1]] = (byte) codeTable[1];
                            headRight[codeTable[2]] = (byte) codeTable[68];
                            headRight[codeTable[4]] = (byte) codeTable[1];
                            headRight[codeTable[5]] = (byte) codeTable[52];
                            headRight[codeTable[7]] = (byte) codeTable[1];
                            headRight[codeTable[8]] = (byte) codeTable[57];
                            headRight[codeTable[10]] = (byte) codeTable[1];
                            headRight[codeTable[11]] = (byte) codeTable[69];
                            headRight[codeTable[13]] = (byte) codeTable[1];
                            headRight[codeTable[14]] = (byte) codeTable[6];
                            headRight[codeTable[16]] = (byte) codeTable[1];
                            headRight[codeTable[17]] = (byte) codeTable[26];
                            headRight[codeTable[19]] = (byte) codeTable[1];
                            headRight[codeTable[20]] = (byte) codeTable[26];
                            headRight[codeTable[21]] = (byte) codeTable[1];
                            headRight[codeTable[22]] = (byte) codeTable[29];
                            headRight[codeTable[0]] = (byte) codeTable[1];
                            headRight[codeTable[32]] = (byte) codeTable[25];
                            headRight[codeTable[34]] = (byte) codeTable[1];
                            headRight[codeTable[35]] = (byte) codeTable[45];
                            headRight[codeTable[37]] = (byte) codeTable[1];
                            headRight[codeTable[38]] = (byte) codeTable[3];
                            headRight[codeTable[40]] = (byte) codeTable[1];
                            headRight[codeTable[41]] = (byte) codeTable[42];
                            // Head from the arrays shared with the codeTable[2] and codeTable[5]
                            // layouts, then entry.
                            String headed = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headText, StringDecoder.packBytes(headRight))).append(entry));
                            // TextTable.fragments[codeTable[8]] follows head and entry directly,
                            // with no gap before it.
                            StringBuilder builder = new StringBuilder(String.valueOf(headed)).append(TextTable.fragments[codeTable[8]]);
                            // First of three gaps in this layout.
                            byte[] gapLeft1 = new byte[codeTable[0]];
                            gapLeft1[codeTable[1]] = (byte) codeTable[1];
                            gapLeft1[codeTable[2]] = (byte) codeTable[43];
                            gapLeft1[codeTable[4]] = (byte) codeTable[1];
                            gapLeft1[codeTable[5]] = (byte) codeTable[59];
                            gapLeft1[codeTable[7]] = (byte) codeTable[1];
                            gapLeft1[codeTable[8]] = (byte) codeTable[12];
                            gapLeft1[codeTable[10]] = (byte) codeTable[1];
                            gapLeft1[codeTable[11]] = (byte) codeTable[23];
                            gapLeft1[codeTable[13]] = (byte) codeTable[1];
                            gapLeft1[codeTable[14]] = (byte) codeTable[60];
                            gapLeft1[codeTable[16]] = (byte) codeTable[1];
                            gapLeft1[codeTable[17]] = (byte) codeTable[18];
                            gapLeft1[codeTable[19]] = (byte) codeTable[1];
                            gapLeft1[codeTable[20]] = (byte) codeTable[61];
                            gapLeft1[codeTable[21]] = (byte) codeTable[1];
                            gapLeft1[codeTable[22]] = (byte) codeTable[6];
                            String gapText1 = StringDecoder.packBytes(gapLeft1);
                            byte[] gapRight1 = new byte[codeTable[24]];
                            gapRight1[codeTable[1]] = (byte) codeTable[1];
                            gapRight1[codeTable[2]] = (byte) codeTable[29];
                            gapRight1[codeTable[4]] = (byte) codeTable[1];
                            gapRight1[codeTable[5]] = (byte) codeTable[26];
                            gapRight1[codeTable[7]] = (byte) codeTable[1];
                            gapRight1[codeTable[8]] = (byte) codeTable[62];
                            gapRight1[codeTable[10]] = (byte) codeTable[1];
                            gapRight1[codeTable[11]] = (byte) codeTable[63];
                            gapRight1[codeTable[13]] = (byte) codeTable[1];
                            gapRight1[codeTable[14]] = (byte) codeTable[59];
                            gapRight1[codeTable[16]] = (byte) codeTable[1];
                            gapRight1[codeTable[17]] = (byte) codeTable[64];
                            gapRight1[codeTable[19]] = (byte) codeTable[1];
                            gapRight1[codeTable[20]] = (byte) codeTable[65];
                            gapRight1[codeTable[21]] = (byte) codeTable[1];
                            gapRight1[codeTable[22]] = (byte) codeTable[66];
                            gapRight1[codeTable[0]] = (byte) codeTable[1];
                            gapRight1[codeTable[32]] = (byte) codeTable[50];
                            gapRight1[codeTable[34]] = (byte) codeTable[1];
                            gapRight1[codeTable[35]] = (byte) codeTable[45];
                            gapRight1[codeTable[37]] = (byte) codeTable[1];
                            gapRight1[codeTable[38]] = (byte) codeTable[67];
                            gapRight1[codeTable[40]] = (byte) codeTable[1];
                            gapRight1[codeTable[41]] = (byte) codeTable[42];
                            // Here the decoded field comes right after the first gap, one position
                            // earlier than in the four-gap layouts.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(gapText1, StringDecoder.packBytes(gapRight1))).append(Connector2.decodeString(fields[codeTable[4]]));
                            // Second gap.
                            byte[] gapLeft2 = new byte[codeTable[0]];
                            gapLeft2[codeTable[1]] = (byte) codeTable[1];
                            gapLeft2[codeTable[2]] = (byte) codeTable[43];
                            gapLeft2[codeTable[4]] = (byte) codeTable[1];
                            gapLeft2[codeTable[5]] = (byte) codeTable[59];
                            gapLeft2[codeTable[7]] = (byte) codeTable[1];
                            gapLeft2[codeTable[8]] = (byte) codeTable[12];
                            gapLeft2[codeTable[10]] = (byte) codeTable[1];
                            gapLeft2[codeTable[11]] = (byte) codeTable[23];
                            gapLeft2[codeTable[13]] = (byte) codeTable[1];
                            gapLeft2[codeTable[14]] = (byte) codeTable[60];
                            gapLeft2[codeTable[16]] = (byte) codeTable[1];
                            gapLeft2[codeTable[17]] = (byte) codeTable[18];
                            gapLeft2[codeTable[19]] = (byte) codeTable[1];
                            gapLeft2[codeTable[20]] = (byte) codeTable[61];
                            gapLeft2[codeTable[21]] = (byte) codeTable[1];
                            gapLeft2[codeTable[22]] = (byte) codeTable[6];
                            String gapText2 = StringDecoder.packBytes(gapLeft2);
                            byte[] gapRight2 = new byte[codeTable[24]];
                            gapRight2[codeTable[1]] = (byte) codeTable[1];
                            gapRight2[codeTable[2]] = (byte) codeTable[29];
                            gapRight2[codeTable[4]] = (byte) codeTable[1];
                            gapRight2[codeTable[5]] = (byte) codeTable[26];
                            gapRight2[codeTable[7]] = (byte) codeTable[1];
                            gapRight2[codeTable[8]] = (byte) codeTable[62];
                            gapRight2[codeTable[10]] = (byte) codeTable[1];
                            gapRight2[codeTable[11]] = (byte) codeTable[63];
                            gapRight2[codeTable[13]] = (byte) codeTable[1];
                            gapRight2[codeTable[14]] = (byte) codeTable[59];
                            gapRight2[codeTable[16]] = (byte) codeTable[1];
                            gapRight2[codeTable[17]] = (byte) codeTable[64];
                            gapRight2[codeTable[19]] = (byte) codeTable[1];
                            gapRight2[codeTable[20]] = (byte) codeTable[65];
                            gapRight2[codeTable[21]] = (byte) codeTable[1];
                            gapRight2[codeTable[22]] = (byte) codeTable[66];
                            gapRight2[codeTable[0]] = (byte) codeTable[1];
                            gapRight2[codeTable[32]] = (byte) codeTable[50];
                            gapRight2[codeTable[34]] = (byte) codeTable[1];
                            gapRight2[codeTable[35]] = (byte) codeTable[45];
                            gapRight2[codeTable[37]] = (byte) codeTable[1];
                            gapRight2[codeTable[38]] = (byte) codeTable[67];
                            gapRight2[codeTable[40]] = (byte) codeTable[1];
                            gapRight2[codeTable[41]] = (byte) codeTable[42];
                            // Shared fragment codeTable[1].
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(gapText2, StringDecoder.packBytes(gapRight2))).append(TextTable.fragments[codeTable[1]]);
                            // Third and final gap.
                            byte[] gapLeft3 = new byte[codeTable[0]];
                            gapLeft3[codeTable[1]] = (byte) codeTable[1];
                            gapLeft3[codeTable[2]] = (byte) codeTable[43];
                            gapLeft3[codeTable[4]] = (byte) codeTable[1];
                            gapLeft3[codeTable[5]] = (byte) codeTable[59];
                            gapLeft3[codeTable[7]] = (byte) codeTable[1];
                            gapLeft3[codeTable[8]] = (byte) codeTable[12];
                            gapLeft3[codeTable[10]] = (byte) codeTable[1];
                            gapLeft3[codeTable[11]] = (byte) codeTable[23];
                            gapLeft3[codeTable[13]] = (byte) codeTable[1];
                            gapLeft3[codeTable[14]] = (byte) codeTable[60];
                            gapLeft3[codeTable[16]] = (byte) codeTable[1];
                            gapLeft3[codeTable[17]] = (byte) codeTable[18];
                            gapLeft3[codeTable[19]] = (byte) codeTable[1];
                            gapLeft3[codeTable[20]] = (byte) codeTable[61];
                            gapLeft3[codeTable[21]] = (byte) codeTable[1];
                            gapLeft3[codeTable[22]] = (byte) codeTable[6];
                            String gapText3 = StringDecoder.packBytes(gapLeft3);
                            byte[] gapRight3 = new byte[codeTable[24]];
                            gapRight3[codeTable[1]] = (byte) codeTable[1];
                            gapRight3[codeTable[2]] = (byte) codeTable[29];
                            gapRight3[codeTable[4]] = (byte) codeTable[1];
                            gapRight3[codeTable[5]] = (byte) codeTable[26];
                            gapRight3[codeTable[7]] = (byte) codeTable[1];
                            gapRight3[codeTable[8]] = (byte) codeTable[62];
                            gapRight3[codeTable[10]] = (byte) codeTable[1];
                            gapRight3[codeTable[11]] = (byte) codeTable[63];
                            gapRight3[codeTable[13]] = (byte) codeTable[1];
                            gapRight3[codeTable[14]] = (byte) codeTable[59];
                            gapRight3[codeTable[16]] = (byte) codeTable[1];
                            gapRight3[codeTable[17]] = (byte) codeTable[64];
                            gapRight3[codeTable[19]] = (byte) codeTable[1];
                            gapRight3[codeTable[20]] = (byte) codeTable[65];
                            gapRight3[codeTable[21]] = (byte) codeTable[1];
                            gapRight3[codeTable[22]] = (byte) codeTable[66];
                            gapRight3[codeTable[0]] = (byte) codeTable[1];
                            gapRight3[codeTable[32]] = (byte) codeTable[50];
                            gapRight3[codeTable[34]] = (byte) codeTable[1];
                            gapRight3[codeTable[35]] = (byte) codeTable[45];
                            gapRight3[codeTable[37]] = (byte) codeTable[1];
                            gapRight3[codeTable[38]] = (byte) codeTable[67];
                            gapRight3[codeTable[40]] = (byte) codeTable[1];
                            gapRight3[codeTable[41]] = (byte) codeTable[42];
                            // Raw field at codeTable[5] closes this layout. Order: head, entry,
                            // fragment codeTable[8], gap, decoded field, gap, fragment
                            // codeTable[1], gap, raw field.
                            entry = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(gapText3, StringDecoder.packBytes(gapRight3))).append(fields[codeTable[5]]));
                            "".length();
                            // 0xd3 ^ 0xa4 is 119 and (0x5a ^ 0x51) << 3 is 88, so the left factor
                            // is 119 ^ 88 = 47. The mask ((5 ^ 0x38) << 1) ^ 0x55 ^ -1 is 122 ^ 85
                            // ^ -1 = ~47. The test becomes 47 & ~47 = 0 != 0, which is false.
                            if (((0xd3 ^ 0xa4 ^ (0x5a ^ 0x51) << "   ".length())
                                    & ((5 ^ 0x38) << " ".length() ^ (0xdd ^ 0x88) ^ -" ".length())) != 0) {
                                return;
                            }
                        } else if(intsEqual(kind, codeTable[8])) {
                            // Layout for kind equal to codeTable[8], with the same head arrays as
                            // the codeTable[4] layout and fragment codeTable[10] after the first
                            // gap. This is the last test. A kind that matches none of the six
                            // leaves entry as the bare first field, which is still appended below.
                            byte[] headLeft = new byte[codeTable[0]];
                            headLeft[codeTable[1]] = (byte) codeTable[1];
                            headLeft[codeTable[2]] = (byte) codeTable[23];
                            headLeft[codeTable[4]] = (byte) codeTable[1];
                            headLeft[codeTable[5]] = (byte) codeTable[45];
                            headLeft[codeTable[7]] = (byte) codeTable[1];
                            headLeft[codeTable[8]] = (byte) codeTable[3];
                            headLeft[codeTable[10]] = (byte) codeTable[1];
                            headLeft[codeTable[11]] = (byte) codeTable[12];
                            headLeft[codeTable[13]] = (byte) codeTable[1];
                            headLeft[codeTable[14]] = (byte) codeTable[9];
                            headLeft[codeTable[16]] = (byte) codeTable[1];
                            headLeft[codeTable[17]] = (byte) codeTable[60];
                            headLeft[codeTable[19]] = (byte) codeTable[1];
                            headLeft[codeTable[20]] = (byte) codeTable[44];
                            headLeft[codeTable[21]] = (byte) codeTable[1];
                            headLeft[codeTable[22]] = (byte) codeTable[6];
                            String headText = StringDecoder.packBytes(headLeft);
                            byte[] headRight = new byte[codeTable[24]];
                            headRight[codeTable[1]] = (byte) codeTable[1];
                            headRight[codeTable[2]] = (byte) codeTable[55];
                            headRight[codeTable[4]] = (byte) codeTable[1];
                            headRight[codeTable[5]] = (byte) codeTable[44];
                            headRight[codeTable[7]] = (byte) codeTable[1];
                            headRight[codeTable[8]] = (byte) codeTable[59];
                            headRight[codeTable[10]] = (byte) codeTable[1];
                            headRight[codeTable[11]] = (byte) codeTable[27];
                            headRight[codeTable[13]] = (byte) codeTable[1];
                            headRight[codeTable[14]] = (byte) codeTable[70];
                            headRight[codeTable[16]] = (byte) codeTable[1];
                            headRight[codeTable[17]] = (byte) codeTable[71];
                            headRight[codeTable[19]] = (byte) codeTable[1];
                            headRight[codeTable[20]] = (byte) codeTable[15];
                            headRight[codeTable[21]] = (byte) codeTable[1];
                            headRight[codeTable[22]] = (byte) codeTable[6];
                            headRight[codeTable[0]] = (byte) codeTable[1];
                            headRight[codeTable[32]] = (byte) codeTable[43];
                            headRight[codeTable[34]] = (byte) codeTable[1];
                            headRight[codeTable[35]] = (byte) codeTable[45];
                            headRight[codeTable[37]] = (byte) codeTable[1];
                            headRight[codeTable[38]] = (byte) codeTable[72];
                            headRight[codeTable[40]] = (byte) codeTable[1];
                            headRight[codeTable[41]] = (byte) codeTable[42];
                            // Head from the arrays shared with the codeTable[4] layout, then
                            // entry.
                            String headed = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(headText, StringDecoder.packBytes(headRight))).append(entry));
                            // Builder for the rest of this layout; the appends below all go to
                            // this object.
                            StringBuilder builder = new StringBuilder(String.valueOf(headed));
                            byte[] gapLeft1 = new byte[codeTable[0]];
                            gapLeft1[codeTable[1]] = (byte) codeTable[1];
                            gapLeft1[codeTable[2]] = (byte) codeTable[43];
                            gapLeft1[codeTable[4]] = (byte) codeTable[1];
                            gapLeft1[codeTable[5]] = (byte) codeTable[59];
                            gapLeft1[codeTable[7]] = (byte) codeTable[1];
                            gapLeft1[codeTable[8]] = (byte) codeTable[12];
                            gapLeft1[codeTable[10]] = (byte) codeTable[1];
                            gapLeft1[codeTable[11]] = (byte) codeTable[23];
                            gapLeft1[codeTable[13]] = (byte) codeTable[1];
                            gapLeft1[codeTable[14]] = (byte) codeTable[60];
                            gapLeft1[codeTable[16]] = (byte) codeTable[1];
                            gapLeft1[codeTable[17]] = (byte) codeTable[18];
                            gapLeft1[codeTable[19]] = (byte) codeTable[1];
                            gapLeft1[codeTable[20]] = (byte) codeTable[61];
                            gapLeft1[codeTable[21]] = (byte) codeTable[1];
                            gapLeft1[codeTable[22]] = (byte) codeTable[6];
                            String gapText1 = StringDecoder.packBytes(gapLeft1);
                            byte[] gapRight1 = new byte[codeTable[24]];
                            gapRight1[codeTable[1]] = (byte) codeTable[1];
                            gapRight1[codeTable[2]] = (byte) codeTable[29];
                            gapRight1[codeTable[4]] = (byte) codeTable[1];
                            gapRight1[codeTable[5]] = (byte) codeTable[26];
                            gapRight1[codeTable[7]] = (byte) codeTable[1];
                            gapRight1[codeTable[8]] = (byte) codeTable[62];
                            gapRight1[codeTable[10]] = (byte) codeTable[1];
                            gapRight1[codeTable[11]] = (byte) codeTable[63];
                            gapRight1[codeTable[13]] = (byte) codeTable[1];
                            gapRight1[codeTable[14]] = (byte) codeTable[59];
                            gapRight1[codeTable[16]] = (byte) codeTable[1];
                            gapRight1[codeTable[17]] = (byte) codeTable[64];
                            gapRight1[codeTable[19]] = (byte) codeTable[1];
                            gapRight1[codeTable[20]] = (byte) codeTable[65];
                            gapRight1[codeTable[21]] = (byte) codeTable[1];
                            gapRight1[codeTable[22]] = (byte) codeTable[66];
                            gapRight1[codeTable[0]] = (byte) codeTable[1];
                            gapRight1[codeTable[32]] = (byte) codeTable[50];
                            gapRight1[codeTable[34]] = (byte) codeTable[1];
                            gapRight1[codeTable[35]] = (byte) codeTable[45];
                            gapRight1[codeTable[37]] = (byte) codeTable[1];
                            gapRight1[codeTable[38]] = (byte) codeTable[67];
                            gapRight1[codeTable[40]] = (byte) codeTable[1];
                            gapRight1[codeTable[41]] = (byte) codeTable[42];
                            // Fragment codeTable[10] after the first gap. It is the highest
                            // fragment index any layout uses, so TextTable.fragments must be long
                            // enough for it or lines of this kind are dropped.
                            StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(gapText1, StringDecoder.packBytes(gapRight1))).append(TextTable.fragments[codeTable[10]]);
                            byte[] gapLeft2 = new byte[codeTable[0]];
                            gapLeft2[codeTable[1]] = (byte) codeTable[1];
                            gapLeft2[codeTable[2]] = (byte) codeTable[43];
                            gapLeft2[codeTable[4]] = (byte) codeTable[1];
                            gapLeft2[codeTable[5]] = (byte) codeTable[59];
                            gapLeft2[codeTable[7]] = (byte) codeTable[1];
                            gapLeft2[codeTable[8]] = (byte) codeTable[12];
                            gapLeft2[codeTable[10]] = (byte) codeTable[1];
                            gapLeft2[codeTable[11]] = (byte) codeTable[23];
                            gapLeft2[codeTable[13]] = (byte) codeTable[1];
                            gapLeft2[codeTable[14]] = (byte) codeTable[60];
                            gapLeft2[codeTable[16]] = (byte) codeTable[1];
                            gapLeft2[codeTable[17]] = (byte) codeTable[18];
                            gapLeft2[codeTable[19]] = (byte) codeTable[1];
                            gapLeft2[codeTable[20]] = (byte) codeTable[61];
                            gapLeft2[codeTable[21]] = (byte) codeTable[1];
                            gapLeft2[codeTable[22]] = (byte) codeTable[6];
                            String gapText2 = StringDecoder.packBytes(gapLeft2);
                            byte[] gapRight2 = new byte[codeTable[24]];
                            gapRight2[codeTable[1]] = (byte) codeTable[1];
                            gapRight2[codeTable[2]] = (byte) codeTable[29];
                            gapRight2[codeTable[4]] = (byte) codeTable[1];
                            gapRight2[codeTable[5]] = (byte) codeTable[26];
                            gapRight2[codeTable[7]] = (byte) codeTable[1];
                            gapRight2[codeTable[8]] = (byte) codeTable[62];
                            gapRight2[codeTable[10]] = (byte) codeTable[1];
                            gapRight2[codeTable[11]] = (byte) codeTable[63];
                            gapRight2[codeTable[13]] = (byte) codeTable[1];
                            gapRight2[codeTable[14]] = (byte) codeTable[59];
                            gapRight2[codeTable[16]] = (byte) codeTable[1];
                            gapRight2[codeTable[17]] = (byte) codeTable[64];
                            gapRight2[codeTable[19]] = (byte) codeTable[1];
                            gapRight2[codeTable[20]] = (byte) codeTable[65];
                            gapRight2[codeTable[21]] = (byte) codeTable[1];
                            gapRight2[codeTable[22]] = (byte) codeTable[66];
                            gapRight2[codeTable[0]] = (byte) codeTable[1];
                            gapRight2[codeTable[32]] = (byte) codeTable[50];
                            gapRight2[codeTable[34]] = (byte) codeTable[1];
                            gapRight2[codeTable[35]] = (byte) codeTable[45];
                            gapRight2[codeTable[37]] = (byte) codeTable[1];
                            gapRight2[codeTable[38]] = (byte) codeTable[67];
                            gapRight2[codeTable[40]] = (byte) codeTable[1];
                            gapRight2[codeTable[41]] = (byte) codeTable[42];
                            // Decoded field at codeTable[4] after the second gap.
                            StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(gapText2, StringDecoder.packBytes(gapRight2))).append(Connector2.decodeString(fields[codeTable[4]]));
                            byte[] gapLeft3 = new byte[codeTable[0]];
                            gapLeft3[codeTable[1]] = (byte) codeTable[1];
                            gapLeft3[codeTable[2]] = (byte) codeTable[43];
                            gapLeft3[codeTable[4]] = (byte) codeTable[1];
                            gapLeft3[codeTable[5]] = (byte) codeTable[59];
                            gapLeft3[codeTable[7]] = (byte) codeTable[1];
                            gapLeft3[codeTable[8]] = (byte) codeTable[12];
                            gapLeft3[codeTable[10]] = (byte) codeTable[1];
                            gapLeft3[codeTable[11]] = (byte) codeTable[23];
                            gapLeft3[codeTable[13]] = (byte) codeTable[1];
                            gapLeft3[codeTable[14]] = (byte) codeTable[60];
                            gapLeft3[codeTable[16]] = (byte) codeTable[1];
                            gapLeft3[codeTable[17]] = (byte) codeTable[18];
                            gapLeft3[codeTable[19]] = (byte) codeTable[1];
                            gapLeft3[codeTable[20]] = (byte) codeTable[61];
                            gapLeft3[codeTable[21]] = (byte) codeTable[1];
                            gapLeft3[codeTable[22]] = (byte) codeTable[6];
                            String gapText3 = StringDecoder.packBytes(gapLeft3);
                            byte[] gapRight3 = new byte[codeTable[24]];
                            gapRight3[codeTable[1]] = (byte) codeTable[1];
                            gapRight3[codeTable[2]] = (byte) codeTable[29];
                            gapRight3[codeTable[4]] = (byte) codeTable[1];
                            gapRight3[codeTable[5]] = (byte) codeTable[26];
                            gapRight3[codeTable[7]] = (byte) codeTable[1];
                            gapRight3[codeTable[8]] = (byte) codeTable[62];
                            gapRight3[codeTable[10]] = (byte) codeTable[1];
                            gapRight3[codeTable[11]] = (byte) codeTable[63];
                            gapRight3[codeTable[13]] = (byte) codeTable[1];
                            gapRight3[codeTable[14]] = (byte) codeTable[59];
                            gapRight3[codeTable[16]] = (byte) codeTable[1];
                            gapRight3[codeTable[17]] = (byte) codeTable[64];
                            gapRight3[codeTable[19]] = (byte) codeTable[1];
                            gapRight3[codeTable[20]] = (byte) codeTable[65];
                            gapRight3[codeTable[21]] = (byte) codeTable[1];
                            gapRight3[codeTable[22]] = (byte) codeTable[66];
                            gapRight3[codeTable[0]] = (byte) codeTable[1];
                            gapRight3[codeTable[32]] = (byte) codeTable[50];
                            gapRight3[codeTable[34]] = (byte) codeTable[1];
                            gapRight3[codeTable[35]] = (byte) codeTable[45];
                            gapRight3[codeTable[37]] = (byte) codeTable[1];
                            gapRight3[codeTable[38]] = (byte) codeTable[67];
                            gapRight3[codeTable[40]] = (byte) codeTable[1];
                            gapRight3[codeTable[41]] = (byte) codeTable[42];
                            // Shared fragment codeTable[1] after the third gap.
                            StringBuilder builder3 = builder2.append(StringDecoder.decryptBlowfish(gapText3, StringDecoder.packBytes(gapRight3))).append(TextTable.fragments[codeTable[1]]);
                            byte[] gapLeft4 = new byte[codeTable[0]];
                            gapLeft4[codeTable[1]] = (byte) codeTable[1];
                            gapLeft4[codeTable[2]] = (byte) codeTable[43];
                            gapLeft4[codeTable[4]] = (byte) codeTable[1];
                            gapLeft4[codeTable[5]] = (byte) codeTable[59];
                            gapLeft4[codeTable[7]] = (byte) codeTable[1];
                            gapLeft4[codeTable[8]] = (byte) codeTable[12];
                            gapLeft4[codeTable[10]] = (byte) codeTable[1];
                            gapLeft4[codeTable[11]] = (byte) codeTable[23];
                            gapLeft4[codeTable[13]] = (byte) codeTable[1];
                            gapLeft4[codeTable[14]] = (byte) codeTable[60];
                            gapLeft4[codeTable[16]] = (byte) codeTable[1];
                            gapLeft4[codeTable[17]] = (byte) codeTable[18];
                            gapLeft4[codeTable[19]] = (byte) codeTable[1];
                            gapLeft4[codeTable[20]] = (byte) codeTable[61];
                            gapLeft4[codeTable[21]] = (byte) codeTable[1];
                            gapLeft4[codeTable[22]] = (byte) codeTable[6];
                            String gapText4 = StringDecoder.packBytes(gapLeft4);
                            byte[] gapRight4 = new byte[codeTable[24]];
                            gapRight4[codeTable[1]] = (byte) codeTable[1];
                            gapRight4[codeTable[2]] = (byte) codeTable[29];
                            gapRight4[codeTable[4]] = (byte) codeTable[1];
                            gapRight4[codeTable[5]] = (byte) codeTable[26];
                            gapRight4[codeTable[7]] = (byte) codeTable[1];
                            gapRight4[codeTable[8]] = (byte) codeTable[62];
                            gapRight4[codeTable[10]] = (byte) codeTable[1];
                            gapRight4[codeTable[11]] = (byte) codeTable[63];
                            gapRight4[codeTable[13]] = (byte) codeTable[1];
                            gapRight4[codeTable[14]] = (byte) codeTable[59];
                            gapRight4[codeTable[16]] = (byte) codeTable[1];
                            gapRight4[codeTable[17]] = (byte) codeTable[64];
                            gapRight4[codeTable[19]] = (byte) codeTable[1];
                            gapRight4[codeTable[20]] = (byte) codeTable[65];
                            gapRight4[codeTable[21]] = (byte) codeTable[1];
                            gapRight4[codeTable[22]] = (byte) codeTable[66];
                            gapRight4[codeTable[0]] = (byte) codeTable[1];
                            gapRight4[codeTable[32]] = (byte) codeTable[50];
                            gapRight4[codeTable[34]] = (byte) codeTable[1];
                            gapRight4[codeTable[35]] = (byte) codeTable[45];
                            gapRight4[codeTable[37]] = (byte) codeTable[1];
                            gapRight4[codeTable[38]] = (byte) codeTable[67];
                            gapRight4[codeTable[40]] = (byte) codeTable[1];
                            gapRight4[codeTable[41]] = (byte) codeTable[42];
                            // Raw field at codeTable[5] after the fourth gap, matching the ending
                            // of every other layout.
                            entry = String.valueOf(builder3.append(StringDecoder.decryptBlowfish(gapText4, StringDecoder.packBytes(gapRight4))).append(fields[codeTable[5]]));
                        }

                        // Reached by every line that got through splitting and parsing, whichever
                        // layout ran or none. A line whose kind matched nothing still adds its
                        // bare first field and the end string.
                        StringBuilder builder = new StringBuilder(String.valueOf(this.output)).append(entry);
                        // The end string's arrays match the line separator's arrays at the top of
                        // the method, pair for pair. Each entry is therefore closed by a string
                        // built from the same inputs as the one used to split the input into
                        // lines.
                        byte[] endLeft = new byte[codeTable[0]];
                        endLeft[codeTable[1]] = (byte) codeTable[1];
                        endLeft[codeTable[2]] = (byte) codeTable[3];
                        endLeft[codeTable[4]] = (byte) codeTable[1];
                        endLeft[codeTable[5]] = (byte) codeTable[6];
                        endLeft[codeTable[7]] = (byte) codeTable[1];
                        endLeft[codeTable[8]] = (byte) codeTable[9];
                        endLeft[codeTable[10]] = (byte) codeTable[1];
                        endLeft[codeTable[11]] = (byte) codeTable[12];
                        endLeft[codeTable[13]] = (byte) codeTable[1];
                        endLeft[codeTable[14]] = (byte) codeTable[15];
                        endLeft[codeTable[16]] = (byte) codeTable[1];
                        endLeft[codeTable[17]] = (byte) codeTable[18];
                        endLeft[codeTable[19]] = (byte) codeTable[1];
                        endLeft[codeTable[20]] = (byte) codeTable[6];
                        endLeft[codeTable[21]] = (byte) codeTable[1];
                        endLeft[codeTable[22]] = (byte) codeTable[23];
                        // Packed left half of the end string, first argument to decryptBlowfish
                        // below as for every other string here.
                        String endText = StringDecoder.packBytes(endLeft);
                        byte[] endRight = new byte[codeTable[24]];
                        endRight[codeTable[1]] = (byte) codeTable[1];
                        endRight[codeTable[2]] = (byte) codeTable[25];
                        endRight[codeTable[4]] = (byte) codeTable[1];
                        endRight[codeTable[5]] = (byte) codeTable[26];
                        endRight[codeTable[7]] = (byte) codeTable[1];
                        endRight[codeTable[8]] = (byte) codeTable[27];
                        endRight[codeTable[10]] = (byte) codeTable[1];
                        endRight[codeTable[11]] = (byte) codeTable[28];
                        endRight[codeTable[13]] = (byte) codeTable[1];
                        endRight[codeTable[14]] = (byte) codeTable[18];
                        endRight[codeTable[16]] = (byte) codeTable[1];
                        endRight[codeTable[17]] = (byte) codeTable[29];
                        endRight[codeTable[19]] = (byte) codeTable[1];
                        endRight[codeTable[20]] = (byte) codeTable[30];
                        endRight[codeTable[21]] = (byte) codeTable[1];
                        endRight[codeTable[22]] = (byte) codeTable[31];
                        endRight[codeTable[0]] = (byte) codeTable[1];
                        endRight[codeTable[32]] = (byte) codeTable[33];
                        endRight[codeTable[34]] = (byte) codeTable[1];
                        endRight[codeTable[35]] = (byte) codeTable[36];
                        endRight[codeTable[37]] = (byte) codeTable[1];
                        endRight[codeTable[38]] = (byte) codeTable[39];
                        endRight[codeTable[40]] = (byte) codeTable[1];
                        endRight[codeTable[41]] = (byte) codeTable[42];
                        // The only assignment to output inside the loop, and the last statement of
                        // the per-line try. For example, if the loop visits three non-blank lines
                        // and the second has a non-numeric kind, output ends as entry one, end
                        // string, entry three, end string.
                        this.output = String.valueOf(builder.append(StringDecoder.decryptBlowfish(endText, StringDecoder.packBytes(endRight))));
                    } catch (Exception ignored) {
                        // A line that threw is skipped with output untouched. continue also skips
                        // the check below, which changes nothing because that check never returns.
                        continue;
                    }
                    "".length();
                    // 3 << (1 << 1) is 12, and 12 & ~12 is 0, so the test is 0 != 0. It is false,
                    // and the loop moves on to the next line.
                    if (("   ".length() << (" ".length() << " ".length())
                            & ~("   ".length() << (" ".length() << " ".length()))) != 0) {
                        return;
                    }
                }
            }
        } catch (Exception ignored) {
            // Ends the call without rethrowing. No exception from inside the loop reaches the
            // caller, and output keeps whatever entries were finished before the failure.
            return;
        }
        "".length();
        // 0x55 ^ 0x50 is 5, which is never 0, so this return is not taken and the method simply
        // ends. At that point output holds one entry per line that completed.
        if ((0x55 ^ 0x50) == 0) {
            return;
        }
    }

    /**
     * Static setup called from the static initializer. It calls initTable first and then stores a
     * new LinkClient in entries. Because it is public, it can be called again later; that runs
     * initTable a second time and replaces the shared entries object.
     */
    public static void cinitclone(){
        // Runs before entries is assigned, so anything initTable does happens while entries still
        // holds its earlier value, which is null on the first run.
        initTable();
        // Every instance sees this one object, since entries is static.
        entries = new LinkClient();
    }

    /**
     * Shared int table that decodeEntries reads for array lengths, array indices, byte values, the
     * starting line index and the kind values it compares against. It is read without a null or
     * length check. Before the line loop, a missing or short table makes decodeEntries throw to
     * its caller. Inside the loop, the failure instead drops the current line or ends the call
     * quietly through the catches.
     */
    private static int[] codeTable;
}
