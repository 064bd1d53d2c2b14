package app.net9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ItemTable;
import app.common.Emulator;
import app.net.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 119: OK wipes the record stores, rebuilds the screens and selects the first server again. */
public class ConnectScreen2Test {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        ProgramHarness.servers(3);
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    @Test
    public void okResetsTheStoresAndTheScreens() throws Exception {
        GameMenu2.sideForIndex(2);
        ConnectScreen2 reset = new ConnectScreen2();
        reset.show();
        Session.activeDialog = Session.dialog;

        reset.onCommand(1000, null);

        assertNull(Session.activeDialog);
        assertEquals(ItemTable.values[0], ItemTable.text);
        assertSame(Session.hud, Session.currentScene);
    }
}
