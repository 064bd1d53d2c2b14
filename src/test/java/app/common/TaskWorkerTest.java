package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.net.NetworkClient6;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.NetworkClient;
import app.net2.Result;
import app.net3.Board;
import app.net3.GameCanvas;
import app.net4.Actor;
import app.net4.OptionsScreen;
import app.net4.ServerConnector3;
import app.net6.ServerLink10;
import app.net6.SessionTask;
import app.net8.RemoteSync;
import app.net9.GameMenu2;
import app.net9.ProgramHarness;
import javax.microedition.lcdui.Display;
import unnamed.Deadline;
import unnamed.ServerSync2;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.GameServerStub;

/**
 * The worker id 37 starts: it takes the player into the world (the saved account's login, the
 * character on character select, with the game-server stand-in answering) and runs the selected
 * task's tick there until the task finishes.
 */
public class TaskWorkerTest {
    private static GameServerStub stub;

    @BeforeClass
    public static void up() throws Exception {
        Emulator.init();
        stub = new GameServerStub(0);
        stub.start();
    }

    @AfterClass
    public static void down() throws Exception {
        NetworkClient.getInstance().disconnect();
        stub.close();
        // the chosen task and the automation switch stay behind in no record store of a later test
        Emulator.clearRecordStores();
    }

    @Before
    public void setUp() {
        Player.setCurrent(new Player());
        Player.currentMap = 3;
        Player.currentArea = 1;
        Player.workerEnabled = true;
        Task.current = null;
        TaskWorker.interval = 10L;
        TaskWorker.replyWait = 5000L;
    }

    @After
    public void tearDown() throws Exception {
        Player.workerEnabled = false;
        for (int i = 0; i < 1000 && SocketFactory.workerStarted; i++) {
            Thread.sleep(10L);
        }
        NetworkClient.getInstance().disconnect();
        Session.remainingTicks = 0;
        Task.current = null;
        Trade.close();
        ProgramHarness.stop();
    }

    @Test
    public void runsTheSelectedTaskUntilItFinishes() {
        Board task = new Board();
        task.setup(1);
        Task.current = task;
        Player.current().dead = 1;
        SocketFactory.workerStarted = true;
        Session.currentScene = World.getInstance();

        new TaskWorker().run();

        assertTrue(task.finished);
        assertTrue(task.succeeded);
        assertNull(Task.current);
        assertFalse(SocketFactory.workerStarted);
    }

    /** The program started on the main menu, its game server the stand-in, the account "ann" saved by a login. */
    private static void start() throws Exception {
        ProgramHarness.start();
        // the tests look at the scenes themselves: id 2's loop (begun with the MIDlet) stops
        Session.running = false;
        // an earlier test's alert of its closed connection is not in the way
        ProgramHarness.stop();
        System.setProperty("game.url", "socket://127.0.0.1:" + stub.getPort());
        ProgramHarness.servers(1);
        Session.hud.show();
        GameMenu2.savedName = "ann";
        GameMenu2.savedPassword = "secret";
        stub.received.removeAllElements();
    }

    /** Waits (up to 5 s) for the world to show with the character played, as the stand-in answered. */
    private static void awaitWorld() throws InterruptedException {
        assertNotNull(stub.await(-28, -126, 5000));
        for (int i = 0; i < 500 && Session.currentScene != World.getInstance(); i++) {
            Thread.sleep(10L);
        }
        assertSame(World.getInstance(), Session.currentScene);
    }

    @Test
    public void aTaskChosenInTheMenuIsSavedAndRunByTheWorkerInTheWorldItLogsInto() throws Exception {
        start();
        Emulator.clearRecordStores();
        Player.workerEnabled = false;
        // the player stands on the stand-in's map (0), where the task is to trade
        Player.currentMap = 0;
        Trade.open = true;

        ProgramHarness.openMenuRow(4);

        assertTrue(Task.current instanceof ServerLink10);
        // the saved account's login, then its character played: the task acts in the world
        assertEquals("ann", new java.io.DataInputStream(new java.io.ByteArrayInputStream(stub.await(-29, -127, 5000), 1, 99)).readUTF());
        awaitWorld();
        assertNotNull(stub.await(45, 0, 5000));
        Trade.open = false;
        Player.workerEnabled = false;
        for (int i = 0; i < 200 && SocketFactory.workerStarted; i++) {
            Thread.sleep(10L);
        }
        SocketFactory.loadState();
        assertTrue(Player.workerEnabled);
    }

    @Test
    public void theKeyOpensTheMenuOnTheMainMenuAndTheGameScreenButNotWhileTyping() throws Exception {
        ProgramHarness.start();
        Display display = Display.getDisplay(app.ItemTable.instance);
        display.setCurrent(GameCanvas.instance);
        Session.currentScene = Session.worldMap;
        Session.instance.keyPressed(47);
        Session.currentScene = World.getInstance();
        ServerSync2.getInstance().connected = true;
        Session.instance.keyPressed(47);
        assertSame(GameCanvas.instance, ProgramHarness.current(GameCanvas.instance));
        ServerSync2.getInstance().connected = false;
        // no dialog open: one that an earlier test's thread leaves behind takes the key (seen in full runs)
        Session.activeDialog = null;
        Session.instance.keyPressed(47);
        assertNotSame(GameCanvas.instance, ProgramHarness.current(BotMenu.instance.list));
    }

    /** The program in the game screen; choosing a task there goes back to the main menu (id 37). */
    private static void inTheGame() throws Exception {
        start();
        World.players.removeAllElements();
        Session.currentScene = World.getInstance();
    }

    @Test
    public void aTaskChosenInTheGameActsOnceTheWorkerHasBroughtThePlayerBackAndAfterALostConnection() throws Exception {
        inTheGame();

        ProgramHarness.openMenuRow(7);

        assertTrue(Task.current instanceof NetworkClient6);
        awaitWorld();
        assertNotNull(stub.await(1, 0, 5000));
        assertSame(NetworkClient6.class, Task.current.getClass());

        // the connection lost: id 110 hands it to id 37, which sends the player to the main menu; in again
        Thread.sleep(600L);
        stub.received.removeAllElements();
        NetworkClient.getInstance().connection.close();
        assertNotNull(stub.await(-29, -127, 5000));
        awaitWorld();
        assertSame(NetworkClient6.class, Task.current.getClass());
    }

    @Test
    public void aWorldNotReachedEndsTheWorkerWithId2sCountdown() throws Exception {
        inTheGame();
        System.setProperty("game.url", "socket://127.0.0.1:1");

        ProgramHarness.openMenuRow(7);
        for (int i = 0; i < 800 && SocketFactory.workerStarted; i++) {
            Thread.sleep(10L);
        }

        assertFalse(SocketFactory.workerStarted);
        assertSame(Session.hud, Session.currentScene);
        assertEquals(TaskWorker.retrySeconds, Session.remainingTicks);
        assertTrue(Task.current instanceof NetworkClient6);
    }

    @Test
    public void aMonsterInFocusGivesTheHuntItsKind() throws Exception {
        inTheGame();
        Player.currentMap = 6;
        Result.sprites = new Cell[256];
        for (int i = 0; i < Result.sprites.length; i++) {
            Result.sprites[i] = new Cell();
            Result.sprites[i].icons = new javax.microedition.lcdui.Image[1];
            Result.sprites[i].name = "kind" + i;
        }
        Player.current().focus = new Result((short) 0, true, false, false, false, false, 3, 0, 0, 0, 0,
                (short) 10, (short) 10, (byte) 0, (byte) 0, false, false);
        // no server: the choice alone, with no world for the hunt to end in
        System.setProperty("game.url", "socket://127.0.0.1:1");

        ProgramHarness.openMenuRow(9);

        assertTrue(Task.current instanceof ServerConnector3);
        assertEquals(6, Task.current.homeZone);
        assertEquals(3, ((ServerConnector3) Task.current).spriteIndex);
    }

    @Test
    public void anNpcInFocusGivesTheQuestItsSlotAndMapAndTheQuestTalksToIt() throws Exception {
        inTheGame();
        Player.currentMap = 0;
        Actor.tiles = new Table[]{new Table(), new Table()};
        Player.current().focus = new Actor(7, 0, 10, 10, 1);

        ProgramHarness.openMenuRow(9);

        assertTrue(Task.current instanceof OptionsScreen);
        assertEquals(1, World.targetSlot());
        assertEquals(0, World.targetMap());
        awaitWorld();
        assertEquals(1, stub.await(13, 0, 5000)[0]);
    }

    @Test
    public void anotherPlayerInFocusAndABagItemGiveTheGiftTaskThatComesBackAfterARestart() throws Exception {
        inTheGame();
        Emulator.clearRecordStores();
        Player partner = new Player();
        partner.name = "partner";
        World.players.addElement(partner);
        Deadline item = new Deadline();
        item.session = new RemoteSync((short) 77, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
        Player.current().items = new Deadline[]{item, item};
        // the world puts the other player beside the local one in focus
        partner.x = Player.current().x + 10;
        partner.y = Player.current().y;
        World.updateFocus(Player.current());
        assertSame(partner, Player.current().focus);

        ProgramHarness.openMenuRow(9);
        Player.workerEnabled = false;
        World.players.removeAllElements();
        Task.current = null;
        BotMenu.attach(GameCanvas.instance);

        assertTrue(Task.current instanceof SessionTask);
        assertTrue(Task.current.toString().contains("77"));
        assertTrue(Task.current.toString().endsWith("partner"));
        assertTrue(Player.workerEnabled);
    }

    @Test
    public void stopsWhenTheAutomationIsSwitchedOff() {
        Board task = new Board();
        task.setup(1);
        Task.current = task;
        Player.workerEnabled = false;

        new TaskWorker().run();

        assertFalse(task.finished);
        assertEquals(task, Task.current);
    }

    @Test
    public void aFinishedTaskRunsNoMoreTicks() {
        Board task = new Board();
        task.setup(1);
        task.finish(false);
        Player.currentMap = 9;
        Player.active = true;

        assertFalse(task.runOnce());
        assertEquals(-1, task.travelZone);
    }

    @Test
    public void theTaskIsDoneWhenThePlayerIsDeadOrAtTheGoal() {
        Board task = new Board();
        task.setup(1);
        Player player = Player.current();
        player.x = 100;
        player.y = 50;
        assertFalse(task.isDone(player));
        task.setGoal(-1, Task.location(0, 110, 60));
        assertTrue(task.isDone(player));
        task.setGoal(-1, Task.location(0, 300, 60));
        assertFalse(task.isDone(player));
        player.dead = 1;
        assertTrue(task.isDone(player));
        assertTrue(task.isDone(null));
    }
}
