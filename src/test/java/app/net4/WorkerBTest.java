package app.net4;

import static org.junit.Assert.assertEquals;

import app.common.Emulator;
import app.common.Player;
import app.common.World;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 100: follows the companion (character 13) when it is more than 22 px away. */
public class WorkerBTest {

    private Player companion;

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player.setCurrent(new Player());
        companion = new Player();
        companion.id = 13;
        World.players.removeAllElements();
        World.players.addElement(companion);
        Player.walkX = Player.walkY = -1;
    }

    @Test
    public void walksToAFarCompanion() {
        companion.x = 120;
        companion.y = 40;

        new WorkerB(0).run();

        assertEquals(120, Player.walkX);
        assertEquals(40, Player.walkY);
    }

    @Test
    public void staysBesideANearCompanion() {
        companion.x = 10;
        companion.y = 5;

        new WorkerB(0).run();

        assertEquals(-1, Player.walkX);
    }
}
