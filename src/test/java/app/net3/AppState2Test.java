package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net9.ProgramHarness;
import java.util.Vector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 120: the editable list adds, deletes and saves names, and finds them again after a restart. */
public class AppState2Test {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        AppState2.cinitclone();
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    private static void add(AppState2 list, String name) throws Exception {
        ProgramHarness.command(list, "backCommand");
        ProgramHarness.type(list, "addressField", name);
        ProgramHarness.command(list, "helpCommand");
    }

    @Test
    public void namesAreAddedDeletedSavedAndFoundAfterRestart() throws Exception {
        ProgramHarness.openMenuRow(1);
        AppState2 list = AppState2.getInstance();
        add(list, "Alice");
        add(list, "Bob");
        ProgramHarness.select(list, "menuList", "Alice");
        ProgramHarness.command(list, "commandThird");
        ProgramHarness.command(list, "cancelCommand");

        AppState2.cinitclone();

        assertFalse(AppState2.isListed("Alice"));
        assertTrue(AppState2.isListed("Bob"));
    }

    @Test
    public void deleteOnTheEmptiedListDoesNothing() throws Exception {
        AppState2 list = AppState2.getInstance();
        list.buildScreen();
        add(list, "Alice");
        ProgramHarness.select(list, "menuList", "Alice");
        ProgramHarness.command(list, "commandThird");
        ProgramHarness.command(list, "commandThird");
        assertEquals(0, ((Vector) ProgramHarness.field(AppState2.class, "items")).size());
    }

    @Test
    public void anEmptyEntryIsNotAdded() throws Exception {
        AppState2 list = AppState2.getInstance();
        list.buildScreen();
        add(list, "");
        assertEquals(0, ((Vector) ProgramHarness.field(AppState2.class, "items")).size());
    }
}
