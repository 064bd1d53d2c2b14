package app.net6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.common.Emulator;
import app.net.Session;
import app.net7.MenuItem;
import app.net9.ProgramHarness;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 108: the text dialog opens over id 2, takes the keys into its field and hands the caller's item on. */
public class ServerLink3Test {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    @Test
    public void theDialogTakesTypingAndKeepsTheCallersItem() {
        ServerLink3 dialog = new ServerLink3();
        MenuItem ok = new MenuItem("", 20041, null);
        dialog.enterScene("", ok, 0);
        assertSame(dialog, Session.activeDialog);
        assertSame(ok, dialog.handlerB);
        dialog.handleKey('x');
        dialog.handleKey('y');
        assertEquals("xy", dialog.settings.getText());
    }
}
