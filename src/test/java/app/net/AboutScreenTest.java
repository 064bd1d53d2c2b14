package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 63: the quest script's stages 9 to 16, on top of id 91's stages 0 to 8. */
public class AboutScreenTest {

    private Player me;

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        me = new Player();
        me.cursor = new Player.Selection();
        me.cursor.slots = new Object[5];
        me.profession = new Player.Info();
        me.profession.id = 1;
        Player.setCurrent(me);
        Player.currentMap = 3;
        Player.currentX = 70;
        Player.currentY = 45;
        Task.replyTimeout = 10L;
    }

    @After
    public void tearDown() {
        Session.activeDialog = null;
    }

    @Test
    public void stageNineTravelsToItsMap() {
        me.stage = 9;
        AboutScreen task = new AboutScreen();

        task.runOnce();

        assertEquals(28, task.travelZone);
    }

    @Test
    public void stageNineOnItsMapGoesToTheNpc() {
        me.stage = 9;
        Player.currentMap = 28;
        AboutScreen task = new AboutScreen();

        task.runOnce();

        assertEquals(-1, task.targetId);
        assertEquals(70, task.goal.posX);
        assertEquals(45, task.goal.posY);
    }

    @Test
    public void theScriptEndsAtStageSeventeen() {
        AboutScreen task = new AboutScreen();
        me.stage = 16;
        assertFalse(task.accepts(me));
        me.stage = 17;
        assertTrue(task.accepts(me));
    }

    @Test
    public void earlierStagesRunTheDialogsOfId91() {
        me.stage = 2;
        me.cursor.position = 1;
        AboutScreen task = new AboutScreen();

        task.runOnce();

        assertEquals(22, task.travelZone);
    }
}
