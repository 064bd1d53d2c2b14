package app.common;

import app.net.SocketFactory;

/**
 * The bot worker (aliases UpdateTask, SyncWorker) that id 37's startWorker starts: while the
 * automation is enabled it runs the selected task's tick every {@link #interval} ms, until the
 * task finishes or none is selected. It then lets startWorker start a new one.
 */
public class TaskWorker implements Runnable {

    public static long interval = 200L;

    public void run() {
        try {
            Task task;
            while (Player.workerEnabled && (task = Task.current) != null) {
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
}
