package app.common;

import app.net.Session;
import app.net.SocketFactory;
import app.net4.MapScreen;

/**
 * The bot worker (aliases UpdateTask, SyncWorker) that id 37's startWorker starts once it has sent
 * the player to the main menu: while the automation is enabled and a task is selected, it takes the
 * player into the world as a player goes (the main menu's login with the saved account, then the
 * character chosen on character select) and there runs the task's tick every {@link #interval} ms,
 * until the task finishes. A lost connection (id 110 calls id 37's update) goes the same way. When
 * the world is not reached within {@link #replyWait} ms, it ends and sets id 2's countdown
 * ({@link #retrySeconds}), at whose end id 2 starts it again.
 */
public class TaskWorker implements Runnable {

    public static long interval = 200L;
    /** How long the login and the play may take before the worker gives up. */
    public static long replyWait = 15000L;
    /** Id 2's countdown before it starts the worker again. */
    public static int retrySeconds = 30;

    public void run() {
        try {
            Task task;
            while (Player.workerEnabled && (task = Task.current) != null) {
                if (Session.currentScene != World.getInstance()) {
                    if (!enterWorld()) {
                        // a connection that fails is closed by id 55's disconnect, which drops the task: it
                        // stays chosen for id 2's countdown, unless another one was chosen meanwhile
                        if (Player.workerEnabled && (Task.current == null || Task.current == task)) {
                            Task.select(task);
                            Session.remainingTicks = retrySeconds;
                        }
                        break;
                    }
                    continue;
                }
                try {
                    task.runOnce();
                } catch (Exception e) {
                    e.printStackTrace();
                    task.finish(false);
                }
                Thread.sleep(interval);
            }
        } catch (InterruptedException ignored) {
        } finally {
            SocketFactory.workerStarted = false;
        }
    }

    /** From the main menu or character select into the world, as a player goes; false when it is not reached. */
    private static boolean enterWorld() throws InterruptedException {
        MapScreen select = MapScreen.randomPiece();
        if (Session.currentScene == Session.hud) {
            // a moment on the main menu first, as a player takes one: a lost connection is reset in it
            Thread.sleep(1000L);
            if (Session.currentScene != Session.hud) {
                return true;
            }
            Session.hud.onCommand(1003, null);
        } else if (Session.currentScene != select) {
            // another screen of the game (a dialog's scene, the world map): the tick waits for the world
            Thread.sleep(interval);
            return true;
        }
        if (!waitFor(select)) {
            return false;
        }
        // the character chosen there, else the first that the account has
        for (int i = 0; (select.selectedIndex < 0 || select.names[select.selectedIndex] == null) && i < select.names.length; i++) {
            if (select.names[i] != null) {
                select.selectedIndex = i;
            }
        }
        select.onCommand(1000, null);
        return waitFor(World.getInstance());
    }

    /** Waits until the scene shows (character select: with its names); false when it does not, or the automation ends. */
    private static boolean waitFor(Object scene) throws InterruptedException {
        MapScreen select = MapScreen.randomPiece();
        for (long waited = 0; waited < replyWait && Player.workerEnabled && Task.current != null; waited += interval) {
            if (Session.currentScene == scene && (scene != select || select.names != null)) {
                return true;
            }
            Thread.sleep(interval);
        }
        return false;
    }
}
