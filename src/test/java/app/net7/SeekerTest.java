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

/** Id 62, the homing pickup the server starts (-40/4): arcs, homes on the first player, leaves the world's effects. */
public class SeekerTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void aPickupArcsThenReachesThePlayerAndLeaves() throws Exception {
        Player player = new Player();
        player.x = 100;
        player.y = 40;
        player.halfWidth = 10;
        player.halfHeight = 10;
        World.players.removeAllElements();
        World.players.addElement(player);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(4);
        out.writeShort(0);
        out.writeShort(0);
        out.write(new byte[] {2, -4, 1});
        out.writeShort(1500);
        PacketDispatcher.getInstance().onPacket(new Packet((byte) -40, bytes.toByteArray()));
        Seeker pickup = (Seeker) World.effects.lastElement();
        for (int tick = 0; tick < 5; tick++) {
            pickup.update();
        }
        assertTrue(World.effects.contains(pickup));
        for (int tick = 0; tick < 100 && World.effects.contains(pickup); tick++) {
            pickup.update();
        }
        assertFalse(World.effects.contains(pickup));
    }
}
