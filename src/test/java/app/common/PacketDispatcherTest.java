package app.common;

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
import app.net4.MapScreen;
import app.net4.Renderer2;
import app.net4.ServerConnector;
import app.net6.RecordSync;
import app.net6.ServerClient;
import org.junit.AfterClass;
import runtime.StringDecoder;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.GameServerStub;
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

    @Test
    public void loginFillsTheCharacterSelect() throws Exception {
        // the login screen (id 13 show) stores its token before any login; its name is hidden (blank here)
        RecordSync.saveString(StringDecoder.decryptBlowfish("", ""), "token");
        PacketSender.getInstance().sendCmdMinus29Minus127("ann", "secret", "");
        final MapScreen screen = MapScreen.randomPiece();
        await(new Check() {
            public boolean done() {
                return screen.names != null && "ann".equals(screen.names[0]);
            }
        });
        assertNull(screen.names[1]);
    }

    @Test
    public void playStartsTheWorldWithTheChosenCharacter() throws Exception {
        PacketSender.getInstance().sendCmdMinus28Minus126("ann");
        await(new Check() {
            public boolean done() {
                return "ann".equals(Player.current().name) && Session.currentScene == World.getInstance();
            }
        });
        assertEquals("ann".hashCode(), Player.current().id);
        assertTrue(World.areas.size() > 0);
        assertTrue(World.entries.size() > 0);
        assertEquals(1, Player.current().records.size());
        assertNotNull(ServerConnector.load((short) 0));
    }

    @Test
    public void afterPlayTheServersEffectsReachTheWorld() throws Exception {
        World.effects.removeAllElements();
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
            Result.sprites = new Cell[128];
            for (int i = 0; i < Result.sprites.length; i++) {
                Result.sprites[i] = new Cell();
            }
        }
        PacketSender.getInstance().sendCmdMinus30Minus103(4);
        await(new Check() {
            public boolean done() {
                return Result.sprites[4].icons != null && Result.sprites[4].icons[0] != null;
            }
        });
        assertEquals(4, Result.sprites[4].port);
    }

    @Test
    public void disconnectIsShown() {
        Session.activeDialog = null;
        PacketDispatcher.getInstance().onDisconnect();
        assertSame(Session.dialog, Session.activeDialog);
        assertNotNull(Session.dialog);
    }
}
