package app.net4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import app.net8.ServerSync5;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 147: hunts a monster type on its map, and at the scheduled time hands over to the timed event. */
public class ServerConnector3Test {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player.setCurrent(new Player());
        Player.currentMap = 21;
        Player.currentArea = 2;
        Player.coordX = 21;
        Player.coordY = 140;
        Player.coordZ = 80;
        Player.autoMode = false;
        Player.autoLogin = false;
        Task.timerEnabled = false;
        Task.reminderEnabled = false;
        Task.lockTarget = false;
        Task.current = null;
    }

    @After
    public void tearDown() {
        Task.timerEnabled = false;
        Task.lockTarget = false;
        Task.current = null;
    }

    @Test
    public void huntsItsMonsterTypeOnItsMap() {
        ServerConnector3 task = new ServerConnector3();
        task.setup(4, 21, 2);

        task.runOnce();

        assertEquals(4, task.goalKind);
        assertEquals(140, task.goal.posX);
        assertEquals(80, task.goal.posY);
        assertEquals(-1, task.status);
    }

    @Test
    public void keepsTheSelectedTargetWhenLocked() {
        ServerConnector3 task = new ServerConnector3();
        task.setup(4, 21, 2);
        Player other = new Player();
        Player.current().target = other;
        Task.lockTarget = true;

        task.runOnce();

        assertSame(other, Player.current().target);
        assertNull(task.goal);
    }

    @Test
    public void travelsToItsMapFromElsewhere() {
        ServerConnector3 task = new ServerConnector3();
        task.setup(4, 21, 2);
        Player.currentMap = 30;

        task.runOnce();

        assertEquals(21, task.travelZone);
        assertEquals(2, task.travelArea);
    }

    @Test
    public void atTheScheduledTimeTheTimedEventTakesOver() {
        ServerConnector3 task = new ServerConnector3();
        task.setup(4, 21, 2);
        Player.current().level = 95;
        Task.timerEnabled = true;
        Task.timerHour = ServerSync5.getClockField(11);
        Task.timerMinute = ServerSync5.getClockField(12);

        task.runOnce();

        assertSame(Task.timedEvent(), Task.current);
        assertTrue(ServerSync5.needsJoin);
    }
}
