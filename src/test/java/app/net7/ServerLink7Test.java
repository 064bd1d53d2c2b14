package app.net7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 32: waits on its map until its condition holds and the player is ready. */
public class ServerLink7Test {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player.setCurrent(new Player());
        Player.currentMap = 6;
        Player.currentArea = 1;
        Player.ready = false;
    }

    @Test
    public void waitsUntilThePlayerIsReady() {
        ServerLink7 task = new ServerLink7();
        task.resetTargets();
        Player.current().dead = 1;

        assertTrue(task.runOnce());
        assertFalse(task.finished);

        Player.ready = true;
        assertFalse(task.runOnce());
        assertTrue(task.succeeded);
    }

    @Test
    public void travelsBackWhenTheMapChanged() {
        ServerLink7 task = new ServerLink7();
        task.resetTargets();
        Player.currentArea = 3;

        task.runOnce();

        assertEquals(6, task.travelZone);
        assertEquals(1, task.travelArea);
    }
}
