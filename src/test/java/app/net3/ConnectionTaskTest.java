package app.net3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The cooldown slot (id 151): active while its period runs from startTime, inactive after. */
public class ConnectionTaskTest {
    @Test
    public void activeOnlyDuringItsPeriod() {
        ConnectionTask slot = new ConnectionTask();
        slot.period = 60000;
        slot.startTime = System.currentTimeMillis();
        assertTrue(slot.isActive());
        slot.startTime -= 61000L;
        assertFalse(slot.isActive());
    }
}
