package app.net;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.common.Emulator;
import app.net3.GameCanvas;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 2's dialog commands that need no server: the alert's OK button (8882) closes the dialog. */
public class SessionTest {
    @BeforeClass
    public static void up() {
        Emulator.prepareMidlet();
        if (GameCanvas.instance == null) {
            GameCanvas.instance = new GameCanvas();
        }
        if (Session.instance == null) {
            new Session();
        }
    }

    @Test
    public void alertShowsTheDialogAndItsButtonClosesIt() {
        Session.showAlert("notice");
        assertSame(Session.dialog, Session.activeDialog);
        assertNotNull(Session.dialog.handlerB);
        Session.dialog.handlerB.fire();
        assertNull(Session.activeDialog);
    }

    @Test
    public void skillAmountThatIsNoNumberShowsTheInvalidAmountAlert() {
        Session.reset();
        Session.activeDialog = Session.buyMenu;
        Session.buyMenu.settings.setText("");
        Session.instance.onCommand(88835, "0");
        assertSame(Session.dialog, Session.activeDialog);
    }
}
