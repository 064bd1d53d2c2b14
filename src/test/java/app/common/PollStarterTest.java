package app.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ItemTable;
import org.junit.Test;
import stubs.MasterServerStub;

/** The master-server gate: the poll loop says hello and is refused by the stand-in; nothing passes. */
public class PollStarterTest {
    @Test
    public void pollLoopIsRefusedAtTheGate() throws Exception {
        Emulator.init();
        System.setProperty("master.host", "127.0.0.1");
        MasterServerStub stub = new MasterServerStub(6666);
        stub.start();
        try {
            Thread loop = new Thread(new PollStarter());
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
            stub.close();
        }
    }
}
