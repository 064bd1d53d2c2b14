package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import app.common.Animation;
import app.common.Cell;
import app.common.HealthBar;
import app.common.PacketDispatcher;
import app.common.Player;
import app.common.World;
import app.net4.NetworkClient4;
import app.net6.Packet;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 94, the monster: its state machine's entry states and the lookups the world relies on. */
public class ResultTest {
    @BeforeClass
    public static void up() {
        app.common.Emulator.init();
    }

    private static int[] k;

    @Before
    public void setUp() throws Exception {
        Field f = Result.class.getDeclaredField("constants");
        f.setAccessible(true);
        k = (int[]) f.get(null);
        Result.sprites = new Cell[256];
        for (int i = 0; i < Result.sprites.length; i++) {
            Result.sprites[i] = new Cell();
            // a kind already requested: no sendSlot request goes out
            Result.sprites[i].icons = new Image[1];
        }
        World.entities.removeAllElements();
    }

    private static int plainAnimSet() {
        for (int set = 0; set < 256; set++) {
            boolean special = false;
            for (int i = 55; i <= 59; i++) {
                special |= set == k[i];
            }
            if (!special) {
                return set;
            }
        }
        throw new AssertionError();
    }

    private static Result monster(int cycle, int animSet, int armed, byte state) {
        return new Result((short) cycle, true, false, false, false, false, animSet, 0, armed, 0, 0,
                (short) 100, (short) 200, state, (byte) 0, false, false);
    }

    @Test
    public void aMonsterSpawnsInTheStateTheServerGives() {
        Result m = monster(7, plainAnimSet(), 5, (byte) 3);
        assertEquals(3, m.state);
        assertEquals(100, m.centerX);
        assertEquals(200, m.centerY);
    }

    @Test
    public void theFiveSpecialKindsAlwaysSpawnInTheirFixedState() {
        for (int i = 55; i <= 59; i++) {
            assertEquals(k[8], monster(1, k[i], 5, (byte) 3).state);
        }
    }

    @Test
    public void onlyTheHealthBarKindGetsABar() {
        Result m = monster(2, k[59], 5, (byte) 0);
        assertSame(m, HealthBar.target);
    }

    @Test
    public void anOwnerRestartsTheAttackAndACooldownResetFollowsWhileArmed() {
        Result m = monster(3, plainAnimSet(), 5, (byte) 0);
        m.setOwner(new Player());
        assertEquals(k[3], m.state);
        m.resetCooldown();
        assertEquals(k[9], m.state);
    }

    @Test
    public void anUnarmedMonsterKeepsItsStateOnACooldownReset() {
        Result m = monster(4, plainAnimSet(), 0, (byte) 0);
        m.setOwner(new Player());
        m.resetCooldown();
        assertEquals(k[3], m.state);
        assertNotEquals(k[3], k[9]);
    }

    @Test
    public void theWorldFindsAMonsterByItsNumberInTheListItLeavesWhenItDies() {
        Result a = monster(11, plainAnimSet(), 1, (byte) 0);
        Result b = monster(12, plainAnimSet(), 1, (byte) 0);
        World.entities.addElement(a);
        World.entities.addElement(b);
        assertSame(b, Result.findByType(12));
        assertSame(a, Result.findByType(11));
        assertNull(Result.findByType(13));
        assertSame(World.entities, World.units);
    }

    /** The packet (opcode, then what write puts) handed to the dispatcher as the connection does. */
    private interface Body {
        void write(DataOutputStream out) throws IOException;
    }

    private static void dispatch(int opcode, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        PacketDispatcher.getInstance().onPacket(new Packet((byte) opcode, bytes.toByteArray()));
    }

    @Test
    public void whatTheServerSaysAMonsterDoesMovesItThroughItsOwnStates() throws Exception {
        final int set = plainAnimSet();
        Cell kind = Result.sprites[set];
        kind.moveType = 4;
        kind.range = 40;
        kind.icons = new Image[4];
        kind.frames = new NetworkClient4[4];
        for (int i = 0; i < 4; i++) {
            kind.icons[i] = Image.createImage(8, 8);
            kind.frames[i] = new NetworkClient4();
        }
        World.animations = new Animation[256];
        for (int i = 0; i < World.animations.length; i++) {
            World.animations[i] = new Animation(new Animation.Frame[] {new Animation.Frame(0, 0, 1)}, 0);
        }
        Player me = new Player();
        me.id = 5;
        Player.setCurrent(me);
        dispatch(53, out -> {
            out.writeShort(9);
            out.write(new byte[5]);
            out.writeByte(set);
            out.writeByte(1);
            out.writeInt(100);
            out.writeShort(0);
            out.writeInt(100);
            out.writeShort(80);
            out.writeShort(0);
            out.write(new byte[] {2, 0, 0, 1});
        });
        Result m = Result.findByType(9);
        assertEquals(80, m.posX);
        // it goes to the character (at 0,0), a quarter of the way each frame
        dispatch(67, out -> {
            out.writeShort(9);
            out.writeByte(1);
            out.writeInt(5);
        });
        for (int i = 0; i < 6; i++) {
            m.update();
        }
        assertTrue(m.posX < 20);
        // it attacks the character, then goes back to where it stood
        dispatch(67, out -> {
            out.writeShort(9);
            out.writeByte(0);
            out.writeInt(5);
            out.write(new byte[] {-1, -1, 0, 0});
        });
        assertEquals(k[3], m.state);
        for (int i = 0; i < 40; i++) {
            m.update();
        }
        assertTrue(m.posX > 70);
        // hit, it flashes while it still has hit points; killed, it leaves the world
        dispatch(67, out -> {
            out.writeShort(9);
            out.writeByte(2);
            out.writeInt(30);
        });
        assertEquals(k[9], m.state);
        assertEquals(30, m.armed);
        // killed inside the view, whose tiles the world's frame spans from its camera, it leaves the world
        World.viewWidth = 240;
        World.viewHeight = 320;
        World.getInstance().onTick();
        dispatch(67, out -> {
            out.writeShort(9);
            out.writeByte(3);
        });
        m.update();
        assertFalse(World.entities.contains(m));
    }

    @Test
    public void theStandInsWalkingKindPatrolsItsBandAndWalksBackAfterAnAttackOfItsOwn() throws Exception {
        // the kind as the game stand-in's -30/-103 reply fills it for its first monster (kind 3)
        final int set = 3;
        Cell kind = Result.sprites[set];
        kind.channel = 1;
        kind.level = 1;
        kind.range = 40;
        kind.speed = 2;
        kind.moveType = 4;
        kind.hitPoints = 100;
        kind.attackFrames = new byte[][] {{0, 1, 2, 3}, {0, 1, 2, 3}};
        kind.loopFrames = new byte[] {0, 1};
        kind.icons = new Image[4];
        kind.frames = new NetworkClient4[4];
        for (int i = 0; i < 4; i++) {
            kind.icons[i] = Image.createImage(8, 8);
            kind.frames[i] = new NetworkClient4();
        }
        final short power = 7;
        World.animations = new Animation[256];
        World.animations[power] = new Animation(new Animation.Frame[] {new Animation.Frame(0, 0, 1)}, 0);
        // spawned as the stand-in places it: state 2, no fixed frames (active4 clear)
        dispatch(53, out -> {
            out.writeShort(1);
            out.write(new byte[5]);
            out.writeByte(set);
            out.writeByte(1);
            out.writeInt(100);
            out.writeShort(60);
            out.writeInt(100);
            out.writeShort(-50);
            out.writeShort(30);
            out.write(new byte[] {2, 0, 0, 1});
        });
        Result m = Result.findByType(1);
        for (int i = 0; i < 5 && m.state != k[6]; i++) {
            m.update();
        }
        assertEquals(k[6], m.state);
        // state 5: it walks, out to the edge of its band
        int from = m.posX;
        for (int i = 0; i < 3; i++) {
            m.update();
        }
        assertNotEquals(from, m.posX);
        for (int i = 0; i < 200 && m.posX <= m.centerX + kind.range; i++) {
            m.update();
        }
        assertTrue(m.posX > m.centerX + kind.range);
        // an attack with a power of its own: it strikes, walks back to its centre and stands (state 2)
        m.setAttack(power, (byte) 0, (byte) 0);
        m.setOwner(new Player());
        for (int i = 0; i < 40 && m.state != k[5]; i++) {
            m.update();
        }
        assertEquals(k[5], m.state);
        assertTrue(Math.abs(m.posX - m.centerX) < 5);
    }
}
