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
import app.net2.Result;
import app.net3.Board;
import app.net3.GameCanvas;
import app.net3.Sent;
import app.net4.Actor;
import app.net4.OptionsScreen;
import app.net4.ServerConnector3;
import app.net6.ServerLink10;
import app.net6.SessionTask;
import app.net8.RemoteSync;
import app.net9.ProgramHarness;
import javax.microedition.lcdui.Display;
import unnamed.Deadline;
import unnamed.ServerSync2;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The worker id 37 starts: it runs the selected task's tick until the task finishes. */
public class TaskWorkerTest {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player.setCurrent(new Player());
        Player.currentMap = 3;
        Player.currentArea = 1;
        Player.workerEnabled = true;
        Task.current = null;
        TaskWorker.interval = 10L;
    }

    @After
    public void tearDown() {
        Player.workerEnabled = false;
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

        new TaskWorker().run();

        assertTrue(task.finished);
        assertTrue(task.succeeded);
        assertNull(Task.current);
        assertFalse(SocketFactory.workerStarted);
    }

    @Test
    public void aTaskChosenInTheMenuIsSavedAndRunByTheWorkerId37Starts() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        Player.workerEnabled = false;
        Player.currentMap = 5;
        Trade.open = true;
        Sent.clear();

        ProgramHarness.openMenuRow(4);

        for (int i = 0; i < 200 && Sent.find(45, null) == null; i++) {
            Thread.sleep(10L);
        }
        Trade.open = false;
        assertTrue(Task.current instanceof ServerLink10);
        assertEquals(5, Task.current.homeZone);
        assertNotNull(Sent.find(45, null));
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
        Session.instance.keyPressed(47);
        assertNotSame(GameCanvas.instance, ProgramHarness.current(BotMenu.instance.list));
    }

    /** The program in the game screen; choosing a task there goes back to the main menu (id 37). */
    private static void inTheGame() throws Exception {
        ProgramHarness.start();
        ProgramHarness.servers(1);
        Session.currentScene = World.getInstance();
    }

    @Test
    public void aTaskChosenInTheGameRunsOnWhileId37HasSentThePlayerBackToTheMainMenu() throws Exception {
        inTheGame();
        Sent.clear();

        ProgramHarness.openMenuRow(7);

        assertSame(Session.hud, Session.currentScene);
        assertTrue(Task.current instanceof NetworkClient6);
        for (int i = 0; i < 200 && Sent.find(1, null) == null; i++) {
            Thread.sleep(10L);
        }
        assertNotNull(Sent.find(1, null));
        assertSame(NetworkClient6.class, Task.current.getClass());
    }

    @Test
    public void aMonsterInFocusGivesTheHuntItsKind() throws Exception {
        inTheGame();
        Player.currentMap = 6;
        Result.sprites = new Cell[4];
        for (int i = 0; i < Result.sprites.length; i++) {
            Result.sprites[i] = new Cell();
            Result.sprites[i].icons = new javax.microedition.lcdui.Image[1];
            Result.sprites[i].name = "kind" + i;
        }
        Player.current().focus = new Result((short) 0, true, false, false, false, false, 3, 0, 0, 0, 0,
                (short) 10, (short) 10, (byte) 0, (byte) 0, false, false);

        ProgramHarness.openMenuRow(9);

        assertTrue(Task.current instanceof ServerConnector3);
        assertEquals(6, Task.current.homeZone);
        assertTrue(Task.current.toString().endsWith("kind3"));
    }

    @Test
    public void anNpcInFocusGivesTheQuestItsSlotAndMapAndTheQuestTalksToIt() throws Exception {
        inTheGame();
        Player.currentMap = 5;
        Actor.tiles = new Table[]{new Table(), new Table()};
        Player.current().focus = new Actor(7, 0, 10, 10, 1);
        Sent.clear();

        ProgramHarness.openMenuRow(9);

        assertTrue(Task.current instanceof OptionsScreen);
        assertEquals(1, World.targetSlot());
        assertEquals(5, World.targetMap());
        for (int i = 0; i < 200 && Sent.find(13, null) == null; i++) {
            Thread.sleep(10L);
        }
        assertEquals(1, Sent.find(13, null).toBytes()[0]);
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
