package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import app.common.World;
import app.net3.Sent;
import app.net4.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 139: the timed event hunts on three maps in turn; its phases move on as the hunts end. */
public class ServerSync5Test {

    private ServerSync5 task;

    private static Unit mob(int kind, int template) {
        Unit unit = new Unit((short) kind, (short) template, 50, 50);
        unit.model = new RemoteSync((short) template, (byte) 19, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
        return unit;
    }

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player me = new Player();
        me.level = 95;
        Player.setCurrent(me);
        Player.currentMap = 157;
        Player.stateCode = 1;
        World.items.removeAllElements();
        World.players.removeAllElements();
        Task.primaryIds[0] = 301;
        Sent.clear();
        task = new ServerSync5();
        task.init();
    }

    @After
    public void tearDown() {
        Task.primaryIds[0] = -1;
        Task.current = null;
    }

    @Test
    public void phaseOneEndsWhenItsHuntIsOver() {
        task.runOnce();
        assertEquals(199, task.goalKind);
        assertFalse(ServerSync5.retryOne);

        World.items.addElement(mob(33, 301));
        task.runOnce();
        assertTrue(ServerSync5.retryOne);
        assertNotNull(Sent.find(-14, null));

        World.items.removeAllElements();
        task.runOnce();
        assertTrue(ServerSync5.phaseOne);

        task.runOnce();
        assertEquals(158, task.travelZone);
    }

    @Test
    public void belowTheEventLevelItTravelsToItsRegion() {
        Player.current().level = 35;
        task.init();
        Player.currentMap = 12;

        task.runOnce();

        assertEquals(91, task.travelZone);
    }

    @Test
    public void theNearestTargetIsChosenByDistance() {
        assertEquals(0, ServerSync5.approximateDistance(3, 4, 3, 4));
        assertEquals(5, ServerSync5.approximateDistance(0, 0, 3, 4));
        assertEquals(100, ServerSync5.approximateDistance(0, 0, 60, 80));
    }
}
