package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net9.ProgramUnderTest;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

/** Id 120: the editable list adds, deletes and saves names, and finds them again after a restart. */
public class AppState2Test {

    @Before
    public void program() throws Exception {
        ProgramUnderTest.start();
        Emulator.clearRecordStores();
        AppState2.cinitclone();
    }

    private static void add(AppState2 list, String name) throws Exception {
        ProgramUnderTest.command(list, "backCommand");
        ProgramUnderTest.type(list, "addressField", name);
        ProgramUnderTest.command(list, "helpCommand");
    }

    @Test
    public void namesAreAddedDeletedSavedAndFoundAfterRestart() throws Exception {
        AppState2 list = AppState2.getInstance();
        list.buildScreen();
        add(list, "Alice");
        add(list, "Bob");
        ProgramUnderTest.select(list, "menuList", "Alice");
        ProgramUnderTest.command(list, "commandThird");
        ProgramUnderTest.command(list, "cancelCommand");

        AppState2.cinitclone();

        assertFalse(AppState2.isListed("Alice"));
        assertTrue(AppState2.isListed("Bob"));
    }

    @Test
    public void anEmptyEntryIsNotAdded() throws Exception {
        AppState2 list = AppState2.getInstance();
        list.buildScreen();
        add(list, "");
        assertEquals(0, ((Vector) ProgramUnderTest.field(AppState2.class, "items")).size());
    }
}
