package app.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ItemTable;
import app.net.Session;
import app.net3.GameCanvas;
import org.junit.Assume;
import org.junit.Test;
import stubs.MasterServerStub;

/** The master-server gate: the poll loop says hello and is refused by the stand-in; nothing passes. */
public class PollStarterTest {
    @Test
    public void pollLoopIsRefusedAtTheGate() throws Exception {
        Emulator.init();
        // as the MIDlet (id 47) starts: the canvas (id 116), then the main screen (id 2) that shows the notices
        GameCanvas.instance = new GameCanvas();
        new Session();
        System.setProperty("master.host", "127.0.0.1");
        // the loop's port is fixed (6666); a stand-in already started there by hand leaves nothing to watch
        MasterServerStub stub;
        try {
            stub = new MasterServerStub(6666);
        } catch (java.net.BindException busy) {
            Assume.assumeNoException(busy);
            return;
        }
        stub.start();
        Thread loop = new Thread(new PollStarter());
        try {
            loop.setDaemon(true);
            loop.start();
            for (int i = 0; i < 300 && stub.hellos() == 0; i++) {
                Thread.sleep(20L);
            }
            assertTrue(stub.hellos() > 0);
            Thread.sleep(300L);
            assertFalse(ItemTable.accepted);
            assertTrue(ItemTable.updating);
        } finally {
            ItemTable.updating = false;
            loop.interrupt();
            loop.join(5000L);
            stub.close();
        }
    }
}
