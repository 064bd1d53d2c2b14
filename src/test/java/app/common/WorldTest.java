package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.net3.SessionManager;
import app.net3.Sent;
import app.net4.ScaledGraphics;
import app.net6.Packet;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The world scene: each frame the camera follows the local player and the world runs what the
 * dispatcher put on the map (monsters in entities, id 8's live effects); the fire key's walk goes
 * out through id 77.
 */
public class WorldTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }


    /** Counts the frames the world runs it (a monster or an effect: an id 8 subclass). */
    static final class Probe extends SessionManager {
        int updates;

        public void update() {
            updates++;
        }

        public void handle(ScaledGraphics graphics) {
        }
    }

    @Before
    public void setUp() {
        World.clearState();
        World.entities.removeAllElements();
        World.viewWidth = 200;
        World.viewHeight = 160;
        Player player = new Player();
        player.x = 500;
        player.y = 300;
        Player.setCurrent(player);
    }

    @Test
    public void theCameraFollowsThePlayer() {
        World.getInstance().onTick();
        assertEquals(400, World.cameraX);
        assertEquals(220, World.cameraY);
        Player.current().x = 620;
        World.getInstance().onTick();
        assertEquals(520, World.cameraX);
    }

    @Test
    public void everyFrameRunsTheMonstersAndTheEffects() {
        Probe monster = new Probe();
        Probe effect = new Probe();
        World.entities.addElement(monster);
        SessionManager.sessionLog.addElement(effect);
        try {
            int before = World.tick;
            World.getInstance().onTick();
            World.getInstance().onTick();
            assertEquals(2, monster.updates);
            assertEquals(2, effect.updates);
            assertEquals(before + 2, World.tick);
        } finally {
            SessionManager.sessionLog.removeElement(effect);
        }
    }

    @Test
    public void walkingToATileSendsTheMoveThroughTheRequestSender() {
        Sent.clear();
        Player.moveTo(30, 40);
        Packet move = Sent.find(1, null);
        assertNotNull(move);
        assertArrayEquals(new byte[] {0, 30, 0, 40}, move.toBytes());
    }
}
