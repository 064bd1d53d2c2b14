package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.net.Session;
import app.net.TimedMessage;
import app.net2.MapScene;
import app.net3.NetworkClient;
import app.net3.PacketSender;
import app.net3.SessionManager;
import app.net4.Actor;
import app.net4.MapScreen;
import app.net4.ScaledGraphics;
import app.net4.Unit;
import app.net7.MenuItem;
import app.net8.ServerLink3;
import app.net9.ProgramHarness;
import app.net9.StringList;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import javax.microedition.lcdui.Image;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.GameServerStub;
import unnamed.ServerSync2;

/**
 * The game screen as a player reaches it: the program started, a character chosen on character
 * select (id 159) with the game-server stand-in answering, then id 2's keys on the world: walking,
 * fire on the focus, the soft keys (id 2's in-game menu, the world map, the chat bar) and the HUD.
 */
public class WorldTest {
    private static GameServerStub stub;

    @BeforeClass
    public static void up() throws Exception {
        ProgramHarness.start();
        ProgramHarness.stop();
        stub = new GameServerStub(0);
        stub.start();
        System.setProperty("game.url", "socket://127.0.0.1:" + stub.getPort());
        NetworkClient client = NetworkClient.getInstance();
        client.disconnect();
        client.connect("not-used: game.url is set");
        for (int i = 0; i < 150 && !client.encrypted; i++) {
            Thread.sleep(20L);
        }
        // the login screen (id 13) stores its token (a blanked name) when it shows
        Session.worldMap.show();
        PacketSender.getInstance().sendCmdMinus29Minus127("ann", "secret", "");
        MapScreen select = MapScreen.randomPiece();
        for (int i = 0; i < 150 && (Session.currentScene != select || select.names == null); i++) {
            Thread.sleep(20L);
        }
        select.selectedIndex = 0;
        select.onCommand(1000, null);
        assertTrue(Session.overlayVisible);
        for (int i = 0; i < 150 && Session.currentScene != World.getInstance(); i++) {
            Thread.sleep(20L);
        }
        // the tests run the world's frames themselves: id 2's loop (begun with the MIDlet) stops
        Session.running = false;
        Thread.sleep(100L);
    }

    @AfterClass
    public static void down() throws Exception {
        NetworkClient.getInstance().disconnect();
        stub.close();
        ProgramHarness.stop();
    }

    @Before
    public void setUp() {
        Session.activeDialog = null;
        Session.mainMenu.scrolling = false;
        World.getInstance().show();
        World.actors.removeAllElements();
        World.items.removeAllElements();
        // the other player the stand-in puts beside the character is not in the way
        World.players.setSize(1);
        Player.walkX = Player.walkY = -1;
        World.getInstance().onTick();
    }

    /** Presses and releases a key as the Canvas hands it to id 2, with the scene's input pass between. */
    private static void press(int key) {
        Session.instance.keyPressed(key);
        Session.currentScene.processInput();
        Session.instance.keyReleased(key);
    }

    private static int[] lastMove() throws Exception {
        byte[] move = new byte[] {-1, -1, -1, -1};
        synchronized (stub.received) {
            for (int i = 0; i < stub.received.size(); i++) {
                Object[] r = (Object[]) stub.received.elementAt(i);
                if (((Byte) r[0]).byteValue() == 1) {
                    move = (byte[]) r[2];
                }
            }
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(move));
        return new int[] {in.readShort(), in.readShort()};
    }

    @Test
    public void theChosenCharacterEntersTheWorldWhichTicksAndDrawsAgain() throws Exception {
        assertSame(World.getInstance(), Session.currentScene);
        assertFalse(Session.overlayVisible);
        assertEquals("ann", Player.current().name);
        assertNotNull(Player.current().look);
        // the map's label and the area that id 145 shows over the world are the world's, not null
        assertEquals(World.mapName(Player.currentMap), Settings.label);
        assertEquals(String.valueOf(Player.currentArea), Settings.status);
        if (app.net4.Renderer2.frameTable == null) {
            // id 160's frame table as an empty record leaves it: every sprite is asked of the server
            app.net4.Renderer2.frameTable = new int[0][5];
        }
        // the cooldown slot (id 151) the server starts after play: id 17 holds it under its index, the
        // player's records (which id 50 reads) hold it, and the HUD shows its box while it runs
        for (int i = 0; i < 150 && Player.current().records.isEmpty(); i++) {
            Thread.sleep(20L);
        }
        app.net3.ConnectionTask slot = (app.net3.ConnectionTask) Player.current().records.elementAt(0);
        assertSame(slot, app.net5.SessionClient3.fetch((short) slot.index));
        assertTrue(slot.isActive());
        Image screen = Image.createImage(Session.screenWidth, Session.screenHeight);
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = screen.getGraphics();
        World.getInstance().render(g);
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 12, 30, 1, 1);
        assertEquals(0x333333, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void anArrowWalksOneTileThroughTheMoveRequestAndTheViewFollows() throws Exception {
        Player player = Player.current();
        int x = player.x;
        press(-4);
        assertEquals(x + World.tileSize, Player.walkX);
        for (int i = 0; i < 150 && (lastMove()[0] != x + World.tileSize); i++) {
            Thread.sleep(20L);
        }
        assertArrayEquals(new int[] {x + World.tileSize, player.y}, lastMove());
        for (int i = 0; i < World.tileSize / 4; i++) {
            World.getInstance().onTick();
        }
        assertEquals(x + World.tileSize, player.x);
        assertEquals(-1, Player.walkX);
        assertEquals(player.x - World.viewWidth / 2, World.cameraX);
    }

    @Test
    public void fireWalksToTheNearestThingInReachAndMakesAnNpcTheTargetWhoseOptionsItOffers() throws Exception {
        Player player = Player.current();
        Table kind = new Table();
        kind.table = new String[][] {{"a"}, {"b", "c", "d"}};
        Actor.tiles = new Table[] {kind};
        Actor npc = new Actor(9, 0, player.x + 30, player.y, 0);
        World.actors.addElement(npc);
        World.items.addElement(new Unit((short) 0, (short) 0, player.x + 10, player.y + 10));
        World.getInstance().onTick();
        assertTrue(player.focus instanceof Unit);
        World.items.removeAllElements();
        World.getInstance().onTick();
        assertSame(npc, player.focus);
        press(-5);
        assertEquals(npc.x, Player.walkX);
        assertSame(npc, player.target);
        assertSame(World.getInstance(), Session.currentScene);
        // its kind's rows are id 2's menu; a row with sub-options opens them, and the one chosen
        // puts the NPC's bubble over it and goes out as request 29 {0, NPC, row, sub-option}
        StringList rows = (StringList) ProgramHarness.field(Session.mainMenu, "items");
        assertEquals("a", ((MenuItem) rows.elementAt(0)).label);
        Session.mainMenu.selectedIndex = 1;
        ((MenuItem) rows.elementAt(1)).fire();
        rows = (StringList) ProgramHarness.field(Session.mainMenu, "items");
        assertEquals("d", ((MenuItem) rows.elementAt(1)).label);
        Session.mainMenu.selectedIndex = 1;
        ((MenuItem) rows.elementAt(1)).fire();
        assertNotNull(npc.chatPopup);
        assertArrayEquals(new byte[] {0, 9, 1, 1}, stub.await(29, 0, 3000L));
        Session.mainMenu.scrolling = false;
    }

    @Test
    public void theSoftKeysOpenTheGameMenuTheWorldMapAndTheChatBar() throws Exception {
        press(-6);
        assertTrue(Session.mainMenu.scrolling);
        Session.mainMenu.scrolling = false;
        // a row of the menu is one of id 2's commands: 88811 asks the server (request 36)
        new MenuItem("", Session.instance, 88811, null).fire();
        assertNotNull(stub.await(36, 0, 3000L));
        // the reply shows as an alert; it is closed before the bar's keys, and before a later test's
        for (int i = 0; i < 150 && Session.activeDialog == null; i++) {
            Thread.sleep(20L);
        }
        assertNotNull(Session.activeDialog);
        Session.activeDialog = null;

        // a bar that has never had text: it stands over the soft keys, and its clear key closes it
        java.lang.reflect.Field bar = ServerSync2.class.getDeclaredField("instance");
        bar.setAccessible(true);
        bar.set(null, null);
        press(-7);
        assertTrue(ServerSync2.getInstance().connected);
        assertTrue(ServerSync2.getInstance().session.top > Session.screenHeight / 2);
        press(-7);
        assertFalse(ServerSync2.getInstance().connected);

        press(-5);
        assertSame(MapScene.randomType(), Session.currentScene);
        // it marks the player's id 60 records (the cooldown slots are another list)
        Player.current().records.addElement(new app.net3.ConnectionTask());
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = Image.createImage(Session.screenWidth, Session.screenHeight).getGraphics();
        MapScene.randomType().render(g);
        Player.current().records.removeElementAt(Player.current().records.size() - 1);
        MapScene.randomType().onCommand(1000, null);
        assertSame(World.getInstance(), Session.currentScene);
    }

    @Test
    public void aChatLineGoesOutComesBackIntoTheTabAndIsFollowed() throws Exception {
        ServerSync2 bar = ServerSync2.getInstance();
        final int before = PacketDispatcher.chatTab.lines.size();
        press(-7);
        // the text the bar's text box hands back (id 99)
        bar.session.setText("hello there");
        press(-6);
        assertEquals("", bar.session.getText());
        for (int i = 0; i < 150 && World.scrollLine < before; i++) {
            Thread.sleep(20L);
        }
        assertTrue(PacketDispatcher.chatTab.lines.size() > before);
        assertSame(PacketDispatcher.chatTab, ChatTabs.getInstance().getActive());
        assertEquals(PacketDispatcher.chatTab.lines.size() - 1, World.scrollLine);
        bar.session.setText("x");
        press(-7);
    }

    @Test
    public void theServersHudLinesRunOnTheTickerTheNoticeStripAndTheTimedLabels() throws Exception {
        // after play the server puts a timed label, a notice and a ticker line on the HUD (84)
        for (int i = 0; i < 150 && World.texts.isEmpty(); i++) {
            Thread.sleep(20L);
        }
        World.getInstance().onTick();
        assertFalse(ServerLink3.isIdle());
        assertNotNull(ProgramHarness.field(app.net6.ServerPoller.class, "current"));
        assertEquals(1, World.texts.size());
        // a label whose time is up leaves
        World.texts.addElement(new TimedMessage((short) 1, (short) -1, 0L, "", (byte) 1));
        World.getInstance().onTick();
        assertEquals(1, World.texts.size());
    }

    @Test
    public void theInventoryOffersTheItemCommandsForTheChosenItem() throws Exception {
        press(-6);
        // the in-game menu's last row is id 2's inventory (88815): a row for each item in the bag
        StringList rows = (StringList) ProgramHarness.field(Session.mainMenu, "items");
        ((MenuItem) rows.lastElement()).fire();
        rows = (StringList) ProgramHarness.field(Session.mainMenu, "items");
        assertEquals(2, rows.size());
        ((MenuItem) rows.elementAt(1)).fire();
        // the chosen item's rows are id 2's item commands: the first sends the item's index (19)
        ((MenuItem) ((StringList) ProgramHarness.field(Session.mainMenu, "items")).elementAt(0)).fire();
        assertArrayEquals(new byte[] {1}, stub.await(19, 0, 3000L));
        Session.mainMenu.scrolling = false;
    }

    @Test
    public void theHomingPickupReachesThePlayerWhoseFigureGivesItsBox() throws Exception {
        Player me = Player.current();
        // the character's figure as the server sent it: its first drawn part a sprite (id 160) of 10 x 20 that has come
        int first = World.frames[me.look[3]].parts[Player.offsets[me.facing][3][0]].imageId;
        app.net4.Renderer2.store(first, TestImages.png(10, 20, 0xFF00FF00));
        me.halfWidth = me.halfHeight = 0;
        app.net7.Seeker pickup = new app.net7.Seeker(me.x + 40, me.y, 0, 0, 0, 0);
        World.effects.addElement(pickup);
        try {
            Image screen = Image.createImage(Session.screenWidth, Session.screenHeight);
            ScaledGraphics g = new ScaledGraphics();
            g.graphics = screen.getGraphics();
            World.getInstance().render(g);
            for (int i = 0; i < 40 && World.effects.contains(pickup); i++) {
                World.getInstance().onTick();
            }
            assertFalse(World.effects.contains(pickup));
        } finally {
            World.effects.removeElement(pickup);
        }
    }

    /** The wait banner (id 74) that id 77 starts on a teleport, once World.refresh has run, shows after its first frames. */
    @Test
    public void theWaitBannerShowsAfterATeleport() {
        World.refresh();
        unnamed.ServerLink.connectTo("");
        unnamed.ServerLink.port -= 10;
        Image screen = Image.createImage(Session.screenWidth, Session.screenHeight);
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = screen.getGraphics();
        unnamed.ServerLink.draw(g);
        unnamed.ServerLink.reset();
        int[] pixels = new int[Session.screenWidth * 40];
        screen.getRGB(pixels, 0, Session.screenWidth, 0, 0, Session.screenWidth, 40);
        boolean drawn = false;
        for (int i = 0; i < pixels.length; i++) {
            drawn |= (pixels[i] & 0xFFFFFF) != 0xFFFFFF;
        }
        assertTrue(drawn);
    }

    /** Counts the frames the world runs it (a monster or an effect: an id 8 subclass). */
    static final class Probe extends SessionManager {
        int updates;

        public void update() {
            updates++;
        }

        public void handle(ScaledGraphics graphics) {
        }
    }

    @Test
    public void everyFrameRunsTheMonstersAndTheEffects() {
        Probe monster = new Probe();
        Probe effect = new Probe();
        World.entities.addElement(monster);
        SessionManager.sessionLog.addElement(effect);
        try {
            int before = World.tick;
            World.getInstance().onTick();
            World.getInstance().onTick();
            assertEquals(2, monster.updates);
            assertEquals(2, effect.updates);
            assertEquals(before + 2, World.tick);
        } finally {
            SessionManager.sessionLog.removeElement(effect);
            World.entities.removeElement(monster);
        }
    }
}
