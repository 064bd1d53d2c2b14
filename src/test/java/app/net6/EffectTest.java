package app.net6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Animation;
import app.common.Emulator;
import app.common.Player;
import app.common.World;
import app.net3.SessionManager;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 83, the visual effect on the id 8 base: spawned, ticked each frame, removes itself. */
public class EffectTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void fresh() {
        SessionManager.sessionLog.removeAllElements();
        Animation.Frame frame = new Animation.Frame(0, 0, 1);
        World.animations = new Animation[] {new Animation(new Animation.Frame[] {frame, frame}, 0)};
        app.net.Session.cooldown = 1;
    }

    @Test
    public void aMonstersHitShowsItsEffectAtThePlayer() throws Exception {
        app.net2.Result monster = app.net9.ProjectileTest.monster();
        app.net9.ProjectileTest.act(0, 0, 0);
        app.net9.ProjectileTest.act(1, 0, 0);
        for (int tick = 0; tick < 50 && SessionManager.sessionLog.isEmpty(); tick++) {
            monster.update();
        }
        assertTrue(SessionManager.sessionLog.lastElement() instanceof Effect);
    }

    @Test
    public void anEffectPlaysItsLifetimeInCyclesThenLeaves() {
        Effect.spawnAt(0, 10, 20, 2);
        SessionManager effect = (SessionManager) SessionManager.sessionLog.lastElement();
        for (int tick = 0; tick < 3; tick++) {
            effect.update();
        }
        assertTrue(SessionManager.sessionLog.contains(effect));
        effect.update();
        assertFalse(SessionManager.sessionLog.contains(effect));
    }

    @Test
    public void aTimedEffectLoopsUntilItsTimeIsUp() throws Exception {
        Effect.spawnTimedOnTarget(0, new Player(), 1);
        SessionManager effect = (SessionManager) SessionManager.sessionLog.lastElement();
        for (int tick = 0; tick < 10; tick++) {
            effect.update();
        }
        assertTrue(SessionManager.sessionLog.contains(effect));
        Thread.sleep(1100L);
        effect.update();
        assertEquals(0, SessionManager.sessionLog.size());
    }

    @Test
    public void anEffectWhoseTargetLeftTheWorldIsDropped() {
        Player gone = new Player();
        World.targets.removeAllElements();
        Effect.spawnOnTarget(0, gone, 5);
        SessionManager effect = (SessionManager) SessionManager.sessionLog.lastElement();
        app.net.Session.cooldown = 11;
        effect.update();
        assertFalse(SessionManager.sessionLog.contains(effect));
    }
}
