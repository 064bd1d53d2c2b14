package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.Session;
import app.net.SocketFactory;
import app.net3.Board;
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
    public void id37StartsTheWorkerWhenTheAutomationIsOn() throws Exception {
        Board task = new Board();
        task.setup(1);
        Task.current = task;
        Player.current().dead = 1;
        SocketFactory.workerStarted = false;
        Session.currentScene = Session.hud;

        SocketFactory.update();

        long end = System.currentTimeMillis() + 2000L;
        while (SocketFactory.workerStarted && System.currentTimeMillis() < end) {
            Thread.sleep(10L);
        }
        assertTrue(task.finished);
        assertNull(Task.current);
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
