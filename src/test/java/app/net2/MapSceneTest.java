package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.net3.Sent;
import app.net6.Packet;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Id 44, the world map: a tap selects the node under it, and selecting the same node twice sends
 * the travel request and clears the selection.
 */
public class MapSceneTest {
    @BeforeClass
    public static void up() {
        app.common.Emulator.init();
    }

    private int none;

    private static Field field(String name) throws Exception {
        Field f = MapScene.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void set(String name, Object value) throws Exception {
        field(name).set(null, value);
    }

    private static int get(String name) throws Exception {
        return field(name).getInt(null);
    }

    private static void tap(int x, int y) throws Exception {
        set("viewX", x);
        set("viewY", y);
        Method m = MapScene.class.getDeclaredMethod("updateSelection");
        m.setAccessible(true);
        m.invoke(null);
    }

    @Before
    public void setUp() throws Exception {
        none = ((int[]) field("constants33").get(null))[245];
        set("pointX", new int[] {40, 200, 120});
        set("pointY", new int[] {40, 60, 180});
        set("offsetX", 0);
        set("offsetY", 0);
        set("selectedIndex", none);
        set("previousIndex", none);
    }

    /** Opened before any server data (no map image, no node names), a press of an arrow moves the cursor one step. */
    @Test
    public void anArrowPressMovesTheCursorOneStep() throws Exception {
        app.net9.ProgramHarness.start();
        try {
            MapScene map = MapScene.randomType();
            map.show();
            javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(176, 220);
            app.net4.ScaledGraphics g = new app.net4.ScaledGraphics();
            g.graphics = screen.getGraphics();
            map.render(g);
            int x = get("viewX");
            app.net.Session.instance.keyPressed(-4);
            map.processInput();
            app.net.Session.instance.keyReleased(-4);
            map.processInput();
            map.processInput();
            assertEquals(x + 4, get("viewX"));
        } finally {
            app.net9.ProgramHarness.stop();
        }
    }

    @Test
    public void aTapSelectsTheNodeUnderIt() throws Exception {
        tap(201, 61);
        assertEquals(1, get("selectedIndex"));
    }

    @Test
    public void theSameNodeTwiceSendsTheTravelRequestAndClearsTheSelection() throws Exception {
        Sent.clear();
        tap(120, 180);
        assertEquals(2, get("selectedIndex"));
        assertNull(Sent.find(-30, Integer.valueOf(-70)));
        tap(121, 179);
        assertEquals(none, get("selectedIndex"));
        assertEquals(none, get("previousIndex"));
        Packet travel = Sent.find(-30, Integer.valueOf(-70));
        assertNotNull(travel);
        assertEquals(2, travel.toBytes()[1]);
    }

    @Test
    public void anotherNodeMovesTheSelection() throws Exception {
        tap(40, 40);
        tap(200, 60);
        assertEquals(1, get("selectedIndex"));
        assertEquals(0, get("previousIndex"));
    }

    @Test
    public void aTapAwayFromEveryNodeSelectsNothing() throws Exception {
        tap(40, 40);
        tap(400, 400);
        assertEquals(none, get("selectedIndex"));
    }
}
