package app.net7;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.World;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 40, the floating particle: rises, homes in on its target, leaves the world's effects. */
public class CreatureTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void aParticleRisesThenReachesItsTargetAndLeaves() {
        Player target = new Player();
        target.px = 200;
        target.py = 50;
        target.height = 20;
        Creature particle = new Creature(10, 100, target);
        World.effects.addElement(particle);
        particle.update();
        assertTrue(World.effects.contains(particle));
        for (int tick = 0; tick < 500 && World.effects.contains(particle); tick++) {
            particle.update();
        }
        assertFalse(World.effects.contains(particle));
    }
}
