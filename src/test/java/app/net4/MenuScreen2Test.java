package app.net4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net9.ProgramUnderTest;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;

/** Id 148: the editable name list adds, deletes and saves names, and finds them again after a restart. */
public class MenuScreen2Test {

    @Before
    public void program() throws Exception {
        ProgramUnderTest.start();
        Emulator.clearRecordStores();
        MenuScreen2.initStatics();
    }

    private static void add(MenuScreen2 list, String name) throws Exception {
        ProgramUnderTest.command(list, "addEntryCommand");
        ProgramUnderTest.type(list, "inputField", name);
        ProgramUnderTest.command(list, "exitCommand");
    }

    @Test
    public void namesAreAddedDeletedSavedAndFoundAfterRestart() throws Exception {
        MenuScreen2 list = MenuScreen2.getInstance();
        list.show();
        add(list, "Alice");
        add(list, "Bob");
        ProgramUnderTest.select(list, "entryList", "Alice");
        ProgramUnderTest.command(list, "deleteCommand");
        ProgramUnderTest.command(list, "backCommand");

        MenuScreen2.initStatics();

        assertFalse(MenuScreen2.isListed("Alice"));
        assertTrue(MenuScreen2.isListed("Bob"));
    }

    @Test
    public void anEmptyEntryIsNotAdded() throws Exception {
        MenuScreen2 list = MenuScreen2.getInstance();
        list.show();
        add(list, "");
        assertEquals(0, ((Vector) ProgramUnderTest.field(MenuScreen2.class, "items")).size());
    }
}
