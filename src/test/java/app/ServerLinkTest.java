package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net.Session;
import app.net7.MenuItem;
import org.junit.BeforeClass;
import org.junit.Test;

/** The dialog's buttons (id 34): left, middle and right on one row 26 px above the bottom; show() makes it id 2's active dialog. */
public class ServerLinkTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
        Session.screenWidth = 240;
        Session.screenHeight = 320;
    }

    @Test
    public void threeButtonsSitLeftMiddleRight() {
        ServerLink dialog = new ServerLink();
        MenuItem yes = new MenuItem("", 1);
        MenuItem other = new MenuItem("", 2);
        MenuItem no = new MenuItem("", 3);
        dialog.setContent("a question", yes, other, no);
        assertTrue(yes.x < other.x && other.x < no.x);
        assertEquals(320 - 26, yes.y);
        assertEquals(yes.y, other.y);
        assertEquals(yes.y, no.y);
    }

    @Test
    public void showMakesItTheActiveDialog() {
        ServerLink dialog = new ServerLink();
        dialog.show();
        assertSame(dialog, Session.activeDialog);
    }
}
