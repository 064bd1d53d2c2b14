package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import org.junit.BeforeClass;
import org.junit.Test;

/** The touch scroller's result (ids 154, 97): a tap inside a row of cells selects the cell under it. */
public class ViewportTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void tapSelectsTheCellUnderThePointer() {
        Viewport view = new Viewport();
        view.configure(5, 20, 0, 0, 100, 20, false, 1);
        Session.pointerX = 45;
        Session.pointerY = 5;
        Session.pointerDown = true;
        SocketClient4 pressed = view.computeFrame();
        assertEquals(-1, pressed.run);
        assertTrue(pressed.active);
        Session.pointerDown = false;
        Session.pointerCancelled = true;
        SocketClient4 released = view.computeFrame();
        assertEquals(2, released.run);
        assertTrue(released.enabled);
        assertFalse(released.active);
    }

    @Test
    public void tapWhileEasingBackFromPastTheTopStillReturnsToTheTop() {
        Viewport view = new Viewport();
        view.configure(10, 20, 0, 0, 100, 100, true, 1);
        Session.pointerX = 50;
        Session.pointerY = 50;
        Session.pointerDown = true;
        view.computeFrame();
        Session.pointerY = 90;
        view.computeFrame();
        Session.pointerDown = false;
        Session.pointerCancelled = true;
        view.computeFrame();
        assertEquals(-40, view.offsetY);
        Session.pointerY = 50;
        Session.pointerDown = true;
        view.computeFrame();
        Session.pointerDown = false;
        Session.pointerCancelled = true;
        assertTrue(view.computeFrame().enabled);
        for (int i = 0; i < 40; i++) {
            view.advance();
        }
        assertEquals(0, view.offsetY);
    }
}
