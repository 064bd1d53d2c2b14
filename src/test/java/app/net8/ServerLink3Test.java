package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.common.Emulator;
import app.common.Fonts;
import java.lang.reflect.Field;
import java.util.Vector;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The message ticker's queue rules (id 23): an exact repeat is dropped, the queue never holds more than 11. */
public class ServerLink3Test {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void fresh() {
        ServerLink3.initStatics();
    }

    private static Vector queue() throws Exception {
        Field f = ServerLink3.class.getDeclaredField("queue");
        f.setAccessible(true);
        return (Vector) f.get(null);
    }

    @Test
    public void exactRepeatIsDropped() throws Exception {
        ServerLink3.enqueue("hello ticker");
        ServerLink3.enqueue("hello ticker", 30, Fonts.highlight);
        assertEquals(1, queue().size());
        assertFalse(ServerLink3.isIdle());
    }

    /** The shown message paints only its bar at the bottom: the rest of the screen is left as it was. */
    @Test
    public void theBarPaintsOnlyItsOwnStrip() throws Exception {
        app.net9.ProgramHarness.start();
        ServerLink3.enqueue("a message on the bar");
        ServerLink3.update();
        javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(176, 220);
        app.net4.ScaledGraphics g = new app.net4.ScaledGraphics();
        g.graphics = screen.getGraphics();
        g.graphics.setColor(0xFFFFFF);
        g.graphics.fillRect(0, 0, 176, 220);
        g.graphics.setColor(0x123456);
        ServerLink3.draw(g);
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 10, 10, 1, 1);
        assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
        screen.getRGB(pixel, 0, 1, 1, app.net.Session.screenHeight - 20, 1, 1);
        assertEquals(0, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void queueIsCappedAtEleven() throws Exception {
        for (int i = 0; i < 20; i++) {
            ServerLink3.enqueue((char) ('A' + i) + "-distinct message");
        }
        assertEquals(11, queue().size());
    }
}
