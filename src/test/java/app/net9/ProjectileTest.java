package app.net9;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Cell;
import app.common.Emulator;
import app.common.PacketDispatcher;
import app.common.Player;
import app.common.World;
import app.net2.Result;
import app.net3.SessionManager;
import app.net4.NetworkClient4;
import app.net4.Point2;
import app.net6.Packet;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 9, the homing projectile on the id 8 base: a monster's attack launches it; it flies, hits, removes itself. */
public class ProjectileTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    /** Monster number 1 of kind 3 (id 94) in the world at (100, 100), awake, and the player (id 5) at (150, 100). */
    public static Result monster() {
        Result.sprites = new Cell[256];
        for (int i = 0; i < Result.sprites.length; i++) {
            Result.sprites[i] = new Cell();
        }
        Cell kind = Result.sprites[3];
        kind.frames = new NetworkClient4[40];
        for (int i = 0; i < kind.frames.length; i++) {
            kind.frames[i] = new NetworkClient4();
        }
        kind.attackFrames = new byte[][] {{0, 1, 0, 1}, {0, 1, 0, 1}};
        kind.range = 60;
        kind.level = 1;
        kind.channel = 1;
        Player player = new Player();
        player.id = 5;
        player.x = 150;
        player.y = 100;
        Player.setCurrent(player);
        Result monster = new Result((short) 1, true, false, false, false, false, 3, 0, 10, 0, 0, (short) 100, (short) 100, (byte) 7, (byte) 1, false, false);
        monster.attackCodeAlt = 60;
        World.entities.removeAllElements();
        World.entities.addElement(monster);
        SessionManager.sessionLog.removeAllElements();
        return monster;
    }

    /** What the server has monster 1 do (67): 0 attacks the player (id 5) with power, row and mode; 1 goes to it. */
    public static void act(int act, int power, int mode) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(1);
        out.writeByte(act);
        out.writeInt(5);
        if (act == 0) {
            out.writeShort(power);
            out.writeByte(0);
            out.writeByte(mode);
        }
        PacketDispatcher.getInstance().onPacket(new Packet((byte) 67, bytes.toByteArray()));
    }

    @Test
    public void aMonstersAttackLaunchesItsProjectile() throws Exception {
        Result monster = monster();
        Player.current().y = 160; // the player at (150, 160), below and right of the monster
        act(0, -1, 0);
        for (int tick = 0; tick < 50 && SessionManager.sessionLog.isEmpty(); tick++) {
            monster.update();
        }
        assertTrue(SessionManager.sessionLog.lastElement() instanceof Projectile);
        // in flight it leaves the trail its attack code (60) gives: squares of 5; from (95, 110) it homes
        // on the player's x and y, so after 6 ticks the trail lies right of and below its start
        Projectile shot = (Projectile) SessionManager.sessionLog.lastElement();
        app.common.Strings.load();
        for (int tick = 0; tick < 6; tick++) {
            shot.update();
        }
        javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(200, 200);
        app.net4.ScaledGraphics g = new app.net4.ScaledGraphics();
        g.graphics = screen.getGraphics();
        g.graphics.setColor(0);
        g.graphics.fillRect(0, 0, 200, 200);
        shot.handle(g);
        int[] pixels = new int[200 * 200];
        screen.getRGB(pixels, 0, 200, 0, 0, 200, 200);
        int lit = 0;
        for (int i = 0; i < pixels.length; i++) {
            lit += (pixels[i] & 0xFFFFFF) == 0xFFFFFF && i % 200 > 105 && i / 200 > 110 ? 1 : 0;
        }
        assertTrue(lit >= 25);
    }

    @Test
    public void aProjectileReachesItsPointAndLeaves() {
        SessionManager.sessionLog.removeAllElements();
        Point2 point = new Point2("", (short) 120, (short) 90);
        Projectile.spawnAt(0, 0, point);
        SessionManager shot = (SessionManager) SessionManager.sessionLog.lastElement();
        for (int tick = 0; tick < 200 && SessionManager.sessionLog.contains(shot); tick++) {
            shot.update();
        }
        assertFalse(SessionManager.sessionLog.contains(shot));
        assertTrue(point.ready);
    }
}
