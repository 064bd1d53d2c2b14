package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 12: returns to the map it was set up on, or works there in its mode. */
public class BoardTest {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player.setCurrent(new Player());
        Player.currentMap = 4;
        Player.currentArea = 2;
        Player.active = true;
        Player.walkX = Player.walkY = -1;
    }

    @Test
    public void travelsBackWhenThePlayerLeftTheMap() {
        Board task = new Board();
        task.setup(1);
        Player.currentMap = 8;

        assertTrue(task.runOnce());

        assertEquals(4, task.travelZone);
        assertEquals(-1, Player.walkX);
    }

    @Test
    public void walksToItsGoalOnTheMap() {
        Board task = new Board();
        task.setup(1);
        task.setGoal(-1, Task.location(0, 200, 120));

        assertTrue(task.runOnce());

        assertEquals(-1, task.travelZone);
        assertEquals(200, Player.walkX);
        assertEquals(120, Player.walkY);
        assertEquals(1, task.goalKind);
    }
}
