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

/**
 * Id 119: OK wipes the record stores, stores its own first-run byte (0; id 13's quit stores -1) that the splash reads
 * back, reads no server list (the gate has not filled it yet) and opens id 26, which opens the title.
 */
public class ConnectScreen2Test {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        ItemTable.names = null;
        ItemTable.values = null;
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    @Test
    public void okStoresTheFirstRunByteAndOpensTheBootstrapScene() throws Exception {
        ConnectScreen2.sideForIndex(-1);
        ConnectScreen2 reset = new ConnectScreen2();
        reset.show();
        Session.activeDialog = Session.dialog;

        reset.onCommand(1000, null);

        assertNull(Session.activeDialog);
        assertEquals(0, ConnectScreen2.pickRandomSide());
        assertSame(Session.selectMenu, Session.currentScene);
    }
}
