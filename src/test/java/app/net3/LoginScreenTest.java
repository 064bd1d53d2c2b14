package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.common.Emulator;
import app.net.Session;
import app.net9.ProgramHarness;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 129: the two-field dialog empties its fields, opens over id 2 and sends keys to the active field. */
public class LoginScreenTest {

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
    public void keysGoToTheActiveField() {
        LoginScreen dialog = new LoginScreen();
        dialog.setTexts("", "");
        dialog.firstBox.setText("old");
        dialog.configure("", null, null, 0, 0);
        assertSame(dialog, Session.activeDialog);
        assertEquals("", dialog.firstBox.getText());
        dialog.handleKey('a');
        assertEquals("a", dialog.firstBox.getText());
        assertEquals("", dialog.secondBox.getText());
    }
}
