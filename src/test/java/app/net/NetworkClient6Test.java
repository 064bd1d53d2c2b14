package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 128: returns home, then walks to the goal point and finishes there. */
public class NetworkClient6Test {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player me = new Player();
        me.x = 40;
        me.y = 60;
        Player.setCurrent(me);
        Player.currentMap = 2;
        Player.currentArea = 0;
        Player.ready = true;
        Player.walkX = Player.walkY = -1;
    }

    @Test
    public void travelsHomeFromAnotherMap() {
        NetworkClient6 task = new NetworkClient6();
        task.initEndpoints();
        Player.currentMap = 7;

        task.runOnce();

        assertEquals(2, task.travelZone);
        assertEquals(40, Player.walkX);
        assertEquals(60, Player.walkY);
    }

    @Test
    public void walksToTheGoalAndFinishesThere() {
        NetworkClient6 task = new NetworkClient6();
        task.initEndpoints();
        Player.goalX = 2;
        Player.goalY = 300;
        Player.goalZ = 90;

        task.runOnce();
        assertEquals(300, Player.walkX);
        assertEquals(90, Player.walkY);

        Player.current().x = 300;
        Player.current().y = 90;
        task.runOnce();
        assertTrue(task.finished);
        assertTrue(task.succeeded);
    }
}
