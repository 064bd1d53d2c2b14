package app.net7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.common.Emulator;
import app.common.EventHandler;
import org.junit.BeforeClass;
import org.junit.Test;

/** A button (id 153) fires its command and data at its listener; a command of 0 is inert. */
public class MenuItemTest {
    private int command;
    private Object data;

    private final EventHandler listener = new EventHandler() {
        public void onCommand(int c, Object d) {
            command = c;
            data = d;
        }
    };

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void fireSendsCommandAndData() {
        Object payload = new Object();
        new MenuItem("", listener, 8885, payload).fire();
        assertEquals(8885, command);
        assertSame(payload, data);
    }

    @Test
    public void commandZeroIsInert() {
        new MenuItem("", listener, 0, null).fire();
        assertEquals(0, command);
        assertNull(data);
    }
}
