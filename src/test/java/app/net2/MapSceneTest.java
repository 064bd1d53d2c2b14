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
        none = ((int[]) field("constants").get(null))[245];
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

    /**
     * In the view that "switch view" (command 1001) opens, the cursor starts on the player and the
     * player's dot is drawn where the player stands, a pixel for every 12 of the world.
     */
    @Test
    public void theSwitchedViewShowsThePlayerWhereItStands() throws Exception {
        app.net9.ProgramHarness.start();
        app.common.Player player = app.common.Player.current();
        int x = player.x;
        int y = player.y;
        MapScene map = MapScene.randomType();
        try {
            player.x = 600;
            player.y = 360;
            map.show();
            map.onCommand(1001, null);
            int[] c = (int[]) field("constants").get(null);
            int cornerX = c[19] + get("viewX") - 2;
            int cornerY = c[19] + get("viewY") - 2;
            assertEquals(c[251] & 0xffffff, pixel(map, cornerX, cornerY));
            player.x += 120;
            player.y += 60;
            assertEquals(c[251] & 0xffffff, pixel(map, cornerX + 10, cornerY + 5));
        } finally {
            map.onCommand(1001, null);
            player.x = x;
            player.y = y;
            app.net9.ProgramHarness.stop();
        }
    }

    /**
     * In the switched view (command 1001), on a minimap taller than it is wide, holding "down" stops
     * the cursor at the minimap's bottom edge: its height plus 40, less 10.
     */
    @Test
    public void theSwitchedViewStopsTheCursorAtTheMinimapsHeight() throws Exception {
        app.net9.ProgramHarness.start();
        javax.microedition.lcdui.Image minimap = app.common.World.minimap;
        MapScene map = MapScene.randomType();
        try {
            app.common.World.minimap = javax.microedition.lcdui.Image.createImage(40, 600);
            map.show();
            map.onCommand(1001, null);
            app.net.Session.instance.keyPressed(-2);
            for (int i = 0; i < 400; i++) {
                map.processInput();
            }
            app.net.Session.instance.keyReleased(-2);
            assertEquals(app.net4.ScaledGraphics.getScaledHeight(app.common.World.minimap) + 40 - 10, get("viewY"));
        } finally {
            map.onCommand(1001, null);
            app.common.World.minimap = minimap;
            app.net9.ProgramHarness.stop();
        }
    }

    /** Paints the map on a 176x220 screen and reads the colour at (x, y). */
    private static int pixel(MapScene map, int x, int y) {
        javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(176, 220);
        app.net4.ScaledGraphics g = new app.net4.ScaledGraphics();
        g.graphics = screen.getGraphics();
        map.render(g);
        int[] rgb = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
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

    /** A long drag to the left, released over a node, is no tap: it selects nothing. */
    @Test
    public void aLongDragLeftSelectsNothing() throws Exception {
        app.net9.ProgramHarness.start();
        try {
            MapScene map = MapScene.randomType();
            map.show();
            app.net.Session.instance.pointerPressed(150, 100);
            map.processInput();
            app.net.Session.instance.pointerDragged(20, 100);
            map.processInput();
            int c16 = ((int[]) field("constants").get(null))[16];
            set("pointX", new int[] {get("posX") + 20 - c16 - get("offsetX")});
            set("pointY", new int[] {get("posY") + 100 - c16 - get("offsetY")});
            set("selectedIndex", none);
            app.net.Session.instance.pointerReleased(20, 100);
            map.processInput();
            assertEquals(none, get("selectedIndex"));
        } finally {
            app.net9.ProgramHarness.stop();
        }
    }
}
