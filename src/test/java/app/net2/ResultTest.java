package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.common.Cell;
import app.common.HealthBar;
import app.common.Player;
import app.common.World;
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
        World.units.removeAllElements();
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
    public void theWorldFindsAMonsterByItsNumber() {
        Result a = monster(11, plainAnimSet(), 1, (byte) 0);
        Result b = monster(12, plainAnimSet(), 1, (byte) 0);
        World.units.addElement(a);
        World.units.addElement(b);
        assertSame(b, Result.findByType(12));
        assertSame(a, Result.findByType(11));
        assertNull(Result.findByType(13));
    }
}
