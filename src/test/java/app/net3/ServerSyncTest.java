package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.RecordingListener;
import org.junit.Test;

/** Id 10, the connect watchdog: once its wait ends it closes a connection still starting. */
public class ServerSyncTest {
    private static RecordingListener watch(boolean started) throws Exception {
        RecordingListener listener = new RecordingListener();
        NetworkClient client = NetworkClient.getInstance();
        client.setListener(listener);
        client.started = started;
        client.active = started;
        Thread watchdog = new Thread(new ServerSync());
        watchdog.start();
        watchdog.interrupt();
        watchdog.join(5000L);
        return listener;
    }

    @Test
    public void closesAConnectionStillStarting() throws Exception {
        RecordingListener listener = watch(true);
        assertEquals(1, listener.disconnects);
        assertFalse(NetworkClient.getInstance().started);
        assertFalse(NetworkClient.getInstance().active);
        assertTrue(NetworkClient.stopped);
    }

    @Test
    public void leavesAStartedConnectionAlone() throws Exception {
        assertEquals(0, watch(false).disconnects);
    }
}
