package app.net6;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Id 98, the quest record: each call builds its text afresh, and an entry that does not parse is
 * skipped without stopping the rest. (The separators and headers of the layouts are hidden
 * strings, so the layouts themselves are run by the program only.)
 */
public class LookupTableTest {

    @Test
    public void noTextGivesNoEntries() {
        LookupTable quest = new LookupTable();
        quest.parseEntries("");
        assertEquals("", quest.label);
    }

    @Test
    public void anEntryWithoutFieldsIsSkipped() {
        LookupTable quest = new LookupTable();
        quest.parseEntries("no fields here");
        assertEquals("", quest.label);
    }

    @Test
    public void eachCallStartsTheTextAgain() {
        LookupTable quest = new LookupTable();
        quest.label = "old";
        quest.parseEntries("x");
        assertEquals("", quest.label);
    }
}
