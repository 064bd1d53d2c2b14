package app.net4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.common.Emulator;
import app.common.Player;
import app.common.World;
import app.net2.MapScene;
import app.net3.Sent;
import app.net6.Packet;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 100, which the world map (id 44) starts for the chosen node: follows the companion (character 13) when it is more than 22 px away. */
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
    public void theMapsGoCommandFollowsAFarCompanionAndSendsTheNode() throws Exception {
        companion.x = 120;
        companion.y = 40;
        Sent.clear();
        java.lang.reflect.Field node = MapScene.class.getDeclaredField("selectedIndex");
        node.setAccessible(true);
        node.setInt(null, 2);

        MapScene.randomType().onCommand(14004, null);

        for (int i = 0; i < 200 && Sent.queue().size() < 2; i++) {
            Thread.sleep(10L);
        }
        assertEquals(120, Player.walkX);
        assertEquals(40, Player.walkY);
        assertArrayEquals(new byte[] {2, -1}, ((Packet) Sent.queue().lastElement()).toBytes());
    }

    @Test
    public void staysBesideANearCompanion() {
        companion.x = 10;
        companion.y = 5;
        Sent.clear();

        new WorkerB(0).run();

        assertEquals(-1, Player.walkX);
        assertArrayEquals(new byte[] {0, -1}, ((Packet) Sent.queue().lastElement()).toBytes());
    }
}
