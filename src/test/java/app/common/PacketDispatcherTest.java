package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.net.Session;
import app.net2.Result;
import app.net3.GameCanvas;
import app.net3.NetworkClient;
import app.net3.PacketSender;
import app.net3.PageLoader;
import app.net3.ServerSession4;
import app.net4.Actor;
import app.net4.MapScreen;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
import app.net4.ServerConnector;
import app.net4.Unit;
import app.net6.LookupTable;
import app.net6.RecordSync;
import app.net6.ServerClient;
import javax.microedition.lcdui.Image;
import org.junit.AfterClass;
import runtime.StringDecoder;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.GameServerStub;
import unnamed.Deadline;
import unnamed.NetworkCache;

/** The jobs' requests through id 77 and the dispatcher's handling of the stand-in's replies. */
public class PacketDispatcherTest {
    private static GameServerStub stub;

    @BeforeClass
    public static void up() throws Exception {
        Emulator.init();
        // as the MIDlet (id 47) starts: the canvas (id 116), then the main screen (id 2) with its dialog
        GameCanvas.instance = new GameCanvas();
        new Session();
        stub = new GameServerStub(0);
        stub.start();
        System.setProperty("game.url", "socket://127.0.0.1:" + stub.getPort());
        NetworkClient client = NetworkClient.getInstance();
        client.setListener(PacketDispatcher.getInstance());
        client.connect("not-used: game.url is set");
        for (int i = 0; i < 150 && !client.encrypted; i++) {
            Thread.sleep(20L);
        }
    }

    @AfterClass
    public static void down() throws Exception {
        NetworkClient.getInstance().disconnect();
        stub.close();
    }

    private interface Check {
        boolean done();
    }

    private static void await(Check check) throws InterruptedException {
        for (int i = 0; i < 150 && !check.done(); i++) {
            Thread.sleep(20L);
        }
        assertTrue(check.done());
    }

    /** Login as id 27 sends it (its wait shown first); the reply fills character select. */
    private static MapScreen login(String name) throws Exception {
        // the login screen (id 13 show) stores its token before any login; its name is hidden (blank here)
        RecordSync.saveString(StringDecoder.decryptBlowfish("", ""), "token");
        final MapScreen screen = MapScreen.randomPiece();
        screen.names = null;
        Session.showHelp();
        PacketSender.getInstance().sendCmdMinus29Minus127(name, "secret", "");
        await(() -> screen.names != null && name.equals(screen.names[0]));
        return screen;
    }

    /** Sprite id's image has come from the stand-in into id 160's cache. */
    private static void awaitSprite(int id) throws InterruptedException {
        await(() -> Renderer2.entries.get(String.valueOf(id)) != null
                && ((app.net8.SocketClient2) Renderer2.entries.get(String.valueOf(id))).icon != null);
    }

    private static ScaledGraphics graphics() {
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = Image.createImage(Session.screenWidth, Session.screenHeight).getGraphics();
        return g;
    }

    @Test
    public void loginEndsItsWaitAndCharacterSelectDrawsTheCharacters() throws Exception {
        MapScreen screen = login("ann");
        assertNull(screen.names[1]);
        assertNull(Session.activeDialog);
        // drawn by the frame tables sent before the reply: each part's sprite is asked of the server
        screen.render(graphics());
        awaitSprite(World.frames[screen.sideTileIds[0]].parts[Player.offsets[0][3][0]].imageId);
        awaitSprite(World.frames[screen.topTileIds[0]].parts[Player.offsets[0][0][0]].imageId);
    }

    /** Login, then play on character select; waits for the last thing the stand-in sends into the world. */
    private static void play(String name) throws Exception {
        MapScreen select = login(name);
        World.clearState();
        World.quests.removeAllElements();
        Result.sprites = null;
        select.selectedIndex = 0;
        select.onCommand(1000, null);
        await(() -> name.equals(Player.current().name) && World.quests.size() == 1);
    }

    @Test
    public void playStartsTheWorldWithWhatItShows() throws Exception {
        play("ann");
        assertSame(World.getInstance(), Session.currentScene);
        // the reply ended character select's wait; the world draws the player by the look chosen there
        assertNull(Session.activeDialog);
        World.getInstance().render(graphics());
        awaitSprite(World.frames[Player.current().look[0]].parts[Player.offsets[0][0][0]].imageId);
        // another player after the local one, its friend entry's source; the HUD's map and zone labels; the status
        assertSame(Player.current(), World.players.elementAt(0));
        assertSame(World.players.elementAt(1), ((app.net3.Session2) World.links.lastElement()).source);
        assertNotNull(Settings.label);
        assertNotNull(Settings.status);
        assertNotNull(Player.current().status.data);
        assertEquals("ann".hashCode(), Player.current().id);
        assertTrue(World.areas.size() > 0);
        assertTrue(World.entries.size() > 0);
        assertEquals(1, Player.current().connections.size());
        assertNotNull(ServerConnector.load((short) 0));
        // the frame table came first, then the map and the tables the NPC is drawn by
        assertNotNull(Renderer2.frameTable);
        assertNotNull(World.minimap);
        assertNotNull(World.locationNames[0]);
        Frame body = World.frames[((Actor) World.actors.elementAt(0)).tileType.bodyFrame];
        assertNotNull(body.parts[Player.offsets[0][0][0]]);
        assertTrue(World.animations.length > 200);
        // two monsters, whose kinds (asked for by their constructor) come back with a frame each image
        assertEquals(2, World.entities.size());
        final Result monster = (Result) World.entities.elementAt(1);
        assertSame(monster, Result.findByType(monster.cycle));
        await(() -> monster.getUnit().icons.length > 0 && monster.getUnit().icons[0] != null);
        assertEquals(monster.getUnit().frames.length, monster.getUnit().icons.length);
        assertEquals(1, World.items.size());
        assertNotNull(((Unit) World.items.elementAt(0)).model);
        assertEquals(2, World.objects.size());
        assertNotNull(World.images.get(String.valueOf(((ServerSession4) World.objects.elementAt(0)).index)));
        // the bag is the items the tasks look in; each item at its slot, of a registered type
        Deadline[] bag = Player.current().bag;
        assertSame(bag, Player.current().items);
        assertEquals(1, bag[1].slot);
        assertNotNull(bag[1].session);
        assertEquals(0, Task.indexOfItem(0));
        assertEquals(1, ((LookupTable) World.quests.elementAt(0)).blocks.length);
    }

    @Test
    public void anItemCommandSendsTheItemsSlotAndItsReplyEndsTheWait() throws Exception {
        play("bo");
        Deadline[] bag = Player.current().bag;
        Deadline second = bag[1];
        Session.instance.onCommand(88813, new Deadline[] {null, second});
        assertArrayEquals(new byte[] {1}, stub.await(19, 0, 3000L));
        await(() -> Player.current().bag[1] != second && Session.activeDialog == null);
    }

    @Test
    public void theRepliesTheBotTasksWaitOnDoWhatTheyReadAndWakeThem() throws Exception {
        play("cy");
        long timeout = Task.replyTimeout;
        Task.replyTimeout = 5000L;
        try {
            // id 91 with no dialog open talks to its NPC (request 13 shows the wait dialog) and waits
            Player.current().cursor = null;
            World.selectedMap = (byte) Player.currentMap;
            World.questSlot = 0;
            long start = System.currentTimeMillis();
            new app.net4.OptionsScreen().runOnce();
            assertTrue(System.currentTimeMillis() - start < Task.replyTimeout);
            assertNotNull(Player.current().cursor);
            assertNull(Session.activeDialog);
        } finally {
            Task.replyTimeout = timeout;
        }
        // id 63's upgrade: the materials are consumed and the wait ends
        World.upgradeMaterials = new Deadline[] {Player.current().bag[0]};
        PacketSender.getInstance().sendCmd21(Player.current().bag[1], World.upgradeMaterials, false);
        await(() -> World.upgradeMaterials[0] == null && Session.activeDialog == null);
        // ids 158 and 19: a trade asked for opens, the offer is met, the confirmation ends it
        Player other = (Player) World.players.elementAt(1);
        PacketSender.getInstance().sendCmd66(other.id);
        await(() -> Trade.open);
        PacketSender.getInstance().sendCmd45(0, new Deadline[12]);
        await(() -> Trade.current().partnerStatus == 1);
        PacketSender.getInstance().sendCmdMinus30Minus77();
        await(() -> !Trade.open);
        // id 50 rescues a party member down to no hit points
        other.hp = 0;
        PacketSender.getInstance().sendCmdMinus30Minus79(other.id);
        await(() -> other.hp > 0);
    }

    @Test
    public void aCommandsReplyIsShown() throws Exception {
        Session.activeDialog = null;
        PacketSender.getInstance().sendCmd80(3);
        await(() -> Session.activeDialog == Session.dialog);
        Session.activeDialog = null;
        PacketSender.getInstance().sendCmdMinus28Minus61("newname");
        await(() -> Session.activeDialog == Session.dialog);
    }

    @Test
    public void aReplyOfAnUnknownKindIsIgnored() {
        int monsters = World.entities.size();
        Session.activeDialog = null;
        PacketDispatcher.getInstance().onPacket(new app.net6.Packet((byte) 127, new byte[] {53, 0, 1}));
        assertEquals(monsters, World.entities.size());
        assertNull(Session.activeDialog);
    }

    @Test
    public void afterPlayTheServersEffectsReachTheWorld() throws Exception {
        World.effects.removeAllElements();
        // an icon asked for by an earlier test's connection is not asked again for 10 s
        unnamed.NetworkCache.entries.remove("7");
        PacketSender.getInstance().sendCmdMinus28Minus126("bob");
        await(new Check() {
            public boolean done() {
                return World.effects.size() == 2 && Player.current().sprites.items.size() == 1;
            }
        });
        assertTrue(World.effects.elementAt(0) instanceof app.net7.Creature);
        assertTrue(World.effects.elementAt(1) instanceof app.net7.Seeker);
        boolean weather = false;
        boolean lightning = false;
        for (int i = 0; i < app.net3.SessionManager.sessionLog.size(); i++) {
            weather |= app.net3.SessionManager.sessionLog.elementAt(i) instanceof app.net3.Stage;
            lightning |= app.net3.SessionManager.sessionLog.elementAt(i) instanceof app.net4.NetworkTask;
        }
        assertTrue(weather && lightning);
        // the attached sprite (id 87), drawn as its character draws it, asks for its image (119) and shows it
        final javax.microedition.lcdui.Image screen = javax.microedition.lcdui.Image.createImage(40, 40);
        final app.net4.ScaledGraphics g = new app.net4.ScaledGraphics();
        g.graphics = screen.getGraphics();
        await(() -> {
            Player.current().sprites.drawAll(g, 20, 30, 0);
            return TestImages.pixel(screen, 20, 26) != 0xFFFFFFFF;
        });
        assertEquals(7 * 0x9e3779b1 & 0xFFFFFF, TestImages.pixel(screen, 20, 26) & 0xFFFFFF);
    }

    @Test
    public void chatComesBackToTheChatTab() throws Exception {
        final int before = PacketDispatcher.chatTab.lines.size();
        PacketSender.getInstance().sendCmd92WithByte((short) 0, "hi all", (byte) 0);
        await(new Check() {
            public boolean done() {
                return PacketDispatcher.chatTab.lines.size() > before;
            }
        });
    }

    @Test
    public void registrationReplyIsShown() throws Exception {
        Session.activeDialog = null;
        PacketSender.getInstance().sendCmd118("newname", "pw", "");
        await(new Check() {
            public boolean done() {
                return Session.activeDialog == Session.dialog;
            }
        });
    }

    @Test
    public void recoveryReplyIsShown() throws Exception {
        Session.activeDialog = null;
        PacketSender.getInstance().sendCmdMinus29Minus122("ann");
        await(new Check() {
            public boolean done() {
                return Session.activeDialog == Session.dialog;
            }
        });
    }

    @Test
    public void iconRequestFillsTheImageCache() throws Exception {
        NetworkCache.getEntry((short) 3);
        await(new Check() {
            public boolean done() {
                app.net4.NetworkSync entry = (app.net4.NetworkSync) NetworkCache.entries.get("3");
                return entry != null && entry.image != null;
            }
        });
    }

    private static boolean animationRequested(int code) {
        synchronized (stub.received) {
            for (int i = 0; i < stub.received.size(); i++) {
                Object[] request = (Object[]) stub.received.elementAt(i);
                byte[] payload = (byte[]) request[2];
                if (((Byte) request[0]).byteValue() == -28 && payload[0] == 122 && payload[1] == code) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void animationDefinitionReachesTheAnimationSoItAsksForTheImage() throws Exception {
        PageLoader.schedule((short) 17, 0, 0, (byte) -1, (short) 0, 0);
        final PageLoader animation = (PageLoader) app.net3.SessionManager.sessionLog.lastElement();
        animation.update();
        await(new Check() {
            public boolean done() {
                animation.update();
                return animationRequested(0);
            }
        });
        assertTrue(animationRequested(1));
    }

    @Test
    public void frameImageReachesTheSpriteCache() throws Exception {
        PacketSender.getInstance().sendCmdMinus28Minus115(5);
        await(new Check() {
            public boolean done() {
                return Renderer2.entries.get("5") != null;
            }
        });
    }

    @Test
    public void spriteDataReachesTheWaitingEntry() throws Exception {
        PacketSender.getInstance().sendCmd34((short) 6);
        await(new Check() {
            public boolean done() {
                ServerClient entry = (ServerClient) NetworkCache.spareEntries.get("6");
                return entry != null && entry.payload != null;
            }
        });
    }

    @Test
    public void monsterKindFillsItsCell() throws Exception {
        if (Result.sprites == null) {
            Result.sprites = new Cell[256];
        }
        Result.sprites[200] = new Cell();
        // kinds go out as a byte: 200 is past the signed range
        PacketSender.getInstance().sendCmdMinus30Minus103(200);
        await(() -> Result.sprites[200].icons != null && Result.sprites[200].icons[0] != null);
        assertEquals(200, Result.sprites[200].port);
        assertEquals(1, Result.sprites[200].frames[0].bytesThird[0]);
    }

    @Test
    public void disconnectIsShown() {
        Session.activeDialog = null;
        PacketDispatcher.getInstance().onDisconnect();
        assertSame(Session.dialog, Session.activeDialog);
        assertNotNull(Session.dialog);
    }
}
