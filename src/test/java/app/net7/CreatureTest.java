package app.net7;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.PacketDispatcher;
import app.common.Player;
import app.common.World;
import app.net6.Packet;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 40, the floating particle the server starts (-40/3): rises, homes in on its character, leaves the world's effects. */
public class CreatureTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void aParticleRisesThenReachesItsCharacterAndLeaves() throws Exception {
        Player target = new Player();
        target.id = 7;
        target.x = 1000;
        target.y = 1000;
        target.height = 20;
        Player.setCurrent(target);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(3);
        out.writeShort(1000);
        out.writeShort(1010);
        out.writeInt(7);
        PacketDispatcher.getInstance().onPacket(new Packet((byte) -40, bytes.toByteArray()));
        Creature particle = (Creature) World.effects.lastElement();
        particle.update();
        assertTrue(World.effects.contains(particle));
        // rising takes at most 30 steps, homing in on (1000, 1000) a few more
        for (int tick = 0; tick < 45 && World.effects.contains(particle); tick++) {
            particle.update();
        }
        assertFalse(World.effects.contains(particle));
    }
}
