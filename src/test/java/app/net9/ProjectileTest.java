package app.net9;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net3.SessionManager;
import app.net4.Point2;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 9, the homing projectile on the id 8 base: flies to its point, marks it hit, removes itself. */
public class ProjectileTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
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
