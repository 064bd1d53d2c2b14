package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net9.ProgramUnderTest;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

/** Id 1: the editable name list adds, deletes and sends (saves) names, and finds them again after a restart. */
public class ChatClient3Test {

    @Before
    public void program() throws Exception {
        ProgramUnderTest.start();
        Emulator.clearRecordStores();
        ChatClient3.cinitclone();
    }

    private static void add(ChatClient3 list, String name) throws Exception {
        ProgramUnderTest.command(list, "addCommand");
        ProgramUnderTest.type(list, "entryField", name);
        ProgramUnderTest.command(list, "saveCommand");
    }

    @Test
    public void namesAreAddedDeletedSavedAndFoundAfterRestart() throws Exception {
        ChatClient3 list = ChatClient3.getInstance();
        list.showEntries();
        add(list, "Alice");
        add(list, "Bob");
        ProgramUnderTest.select(list, "entryList", "Alice");
        ProgramUnderTest.command(list, "deleteCommand");
        ProgramUnderTest.command(list, "sendCommand");

        ChatClient3.cinitclone();

        assertFalse(ChatClient3.hasEntry("Alice"));
        assertTrue(ChatClient3.hasEntry("Bob"));
    }

    @Test
    public void anEmptyEntryIsNotAdded() throws Exception {
        ChatClient3 list = ChatClient3.getInstance();
        list.showEntries();
        add(list, "");
        assertEquals(0, ((Vector) ProgramUnderTest.field(ChatClient3.class, "entries")).size());
    }
}
