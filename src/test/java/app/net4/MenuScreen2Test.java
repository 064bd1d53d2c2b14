package app.net4;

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

/** Id 148: the editable name list adds, deletes and saves names, and finds them again after a restart. */
public class MenuScreen2Test {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        MenuScreen2.initStatics();
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    private static void add(MenuScreen2 list, String name) throws Exception {
        ProgramHarness.command(list, "addEntryCommand");
        ProgramHarness.type(list, "inputField", name);
        ProgramHarness.command(list, "exitCommand");
    }

    @Test
    public void namesAreAddedDeletedSavedAndFoundAfterRestart() throws Exception {
        ProgramHarness.openMenuRow(2);
        MenuScreen2 list = MenuScreen2.getInstance();
        add(list, "Alice");
        add(list, "Bob");
        ProgramHarness.select(list, "entryList", "Alice");
        ProgramHarness.command(list, "deleteCommand");
        ProgramHarness.command(list, "backCommand");

        MenuScreen2.initStatics();

        assertFalse(MenuScreen2.isListed("Alice"));
        assertTrue(MenuScreen2.isListed("Bob"));
    }

    @Test
    public void deleteOnTheEmptiedListDoesNothing() throws Exception {
        ProgramHarness.openMenuRow(2);
        MenuScreen2 list = MenuScreen2.getInstance();
        add(list, "Alice");
        ProgramHarness.select(list, "entryList", "Alice");
        ProgramHarness.command(list, "deleteCommand");
        ProgramHarness.command(list, "deleteCommand");
        assertFalse(MenuScreen2.isListed("Alice"));
    }

    @Test
    public void theListLeavesNoStoreOpenSoEveryStoreCanBeDeleted() throws Exception {
        ProgramHarness.openMenuRow(2);
        MenuScreen2 list = MenuScreen2.getInstance();
        add(list, "Alice");
        ProgramHarness.command(list, "backCommand");

        String[] stores = RecordStore.listRecordStores();
        assertTrue(stores != null && stores.length > 0);
        for (String store : stores) {
            RecordStore.deleteRecordStore(store);
        }
    }

    @Test
    public void anEmptyEntryIsNotAdded() throws Exception {
        MenuScreen2 list = MenuScreen2.getInstance();
        list.show();
        add(list, "");
        assertEquals(0, ((Vector) ProgramHarness.field(MenuScreen2.class, "items")).size());
    }
}
