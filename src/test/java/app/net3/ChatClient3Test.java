package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net9.ProgramHarness;
import java.util.Vector;
import javax.microedition.rms.RecordStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 1: the editable name list adds, deletes and sends (saves) names, and finds them again after a restart. */
public class ChatClient3Test {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        ChatClient3.cinitclone();
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    private static void add(ChatClient3 list, String name) throws Exception {
        ProgramHarness.command(list, "addCommand");
        ProgramHarness.type(list, "entryField", name);
        ProgramHarness.command(list, "saveCommand");
    }

    @Test
    public void namesAreAddedDeletedSavedAndFoundAfterRestart() throws Exception {
        ProgramHarness.openMenuRow(3);
        ChatClient3 list = ChatClient3.getInstance();
        add(list, "Alice");
        add(list, "Bob");
        ProgramHarness.select(list, "entryList", "Alice");
        ProgramHarness.command(list, "deleteCommand");
        ProgramHarness.command(list, "sendCommand");

        ChatClient3.cinitclone();

        assertFalse(ChatClient3.hasEntry("Alice"));
        assertTrue(ChatClient3.hasEntry("Bob"));
    }

    @Test
    public void deleteOnTheEmptiedListDoesNothing() throws Exception {
        ChatClient3 list = ChatClient3.getInstance();
        list.showEntries();
        add(list, "Alice");
        ProgramHarness.select(list, "entryList", "Alice");
        ProgramHarness.command(list, "deleteCommand");
        ProgramHarness.command(list, "deleteCommand");
        assertFalse(ChatClient3.hasEntry("Alice"));
    }

    @Test
    public void theListLeavesNoStoreOpenSoEveryStoreCanBeDeleted() throws Exception {
        ProgramHarness.openMenuRow(3);
        ChatClient3 list = ChatClient3.getInstance();
        add(list, "Alice");
        ProgramHarness.command(list, "sendCommand");

        String[] stores = RecordStore.listRecordStores();
        assertTrue(stores != null && stores.length > 0);
        for (String store : stores) {
            RecordStore.deleteRecordStore(store);
        }
    }

    @Test
    public void anEmptyEntryIsNotAdded() throws Exception {
        ChatClient3 list = ChatClient3.getInstance();
        list.showEntries();
        add(list, "");
        assertEquals(0, ((Vector) ProgramHarness.field(ChatClient3.class, "entries")).size());
    }
}
