package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import app.common.World;
import app.net8.RemoteSync;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.Deadline;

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
        Player.clearAll();
        Player.setCurrent(me);
        Player.currentMap = 3;
        Player.currentX = 70;
        Player.currentY = 45;
        Task.replyTimeout = 10L;
    }

    @After
    public void tearDown() {
        Session.activeDialog = null;
        World.players.removeAllElements();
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
    public void stageTwelveCountsOnlyTheMaterialsTheUpgradeTakes() {
        me.stage = 12;
        me.choice = new Player.Info();
        me.choice.id = 1;
        me.gold = 100;
        me.equipment = new Deadline[2];
        me.equipment[1] = new Deadline(); // a weapon (kind 0) at level 0
        me.equipment[1].session = new RemoteSync((short) 1, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
        me.bag = new Deadline[]{new Deadline()}; // one material (kind 26) of level 4
        me.bag[0].session = new RemoteSync((short) 2, (byte) 26, (byte) 4, "", "", (byte) 0, (short) 0, (short) 0, false);
        World.costs = new int[]{2, 2, 2, 2, 2};
        World.fees = new int[]{0};
        AboutScreen task = new AboutScreen();

        task.runOnce();

        // the upgrade takes materials up to level 3 only: it goes for more (map 46), not to the smith (map 22)
        assertEquals(46, task.travelZone);
    }

    @Test
    public void stageThirteenWalksToTheOtherPlayerWhenOutOfRange() {
        me.stage = 13;
        me.choice = new Player.Info();
        me.choice.id = 1;
        Player.currentMap = 56; // choice 1 fights on map 56
        me.x = 70;
        me.y = 45;
        Player other = new Player();
        other.x = 200;
        other.y = 60;
        World.players.removeAllElements();
        World.players.addElement(other);
        AboutScreen task = new AboutScreen();

        task.runOnce();

        // 130 apart on x, beyond the tracker's 48: it walks to the other's y and targets it (the walk's
        // x is World.mapWidth - 50 here, as nothing writes World.mapWidth)
        assertEquals(60, Player.walkY);
        assertTrue(Task.targets.contains(other));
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
