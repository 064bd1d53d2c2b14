package app.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The timed label (id 46): a style-1 label expires once its seconds have passed, not before. */
public class TimedMessageTest {
    @Test
    public void styleOneLabelExpiresAfterItsDeadline() {
        TimedMessage lasting = new TimedMessage((short) 1, (short) -1, 60L, "", (byte) 1);
        lasting.update();
        assertFalse(lasting.expired);
        TimedMessage over = new TimedMessage((short) 1, (short) -1, 0L, "", (byte) 1);
        over.update();
        assertTrue(over.expired);
    }
}
