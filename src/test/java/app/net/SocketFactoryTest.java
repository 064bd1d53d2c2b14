package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import app.common.World;
import app.net3.Sent;
import app.net4.ServerConnector;
import app.net4.Unit;
import app.net8.RemoteSync;
import app.net8.ServerSync5;
import app.net9.ProgramHarness;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.Deadline;

/**
 * Id 37: the opener follows the master.host setting; the bot settings are saved and loaded
 * again; the timed event's end uses the bag's items of kind 490 by their slot; drops are looked up on the map.
 */
public class SocketFactoryTest {

    @BeforeClass
    public static void emulator() {
        Emulator.init();
        Emulator.clearRecordStores();
    }

    @After
    public void defaults() {
        Player.firstFlag = false;
        Player.firstValue = 0;
        Player.ninthValue = 0;
        Player.workerEnabled = false;
        Player.twentySeventhFlag = false;
        Emulator.clearRecordStores();
    }

    @Test
    public void openerConnectsToTheMasterHostSetting() throws Exception {
        assertEquals("127.0.0.1", System.getProperty("master.host"));
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // 127.0.0.2 is loopback too, but nothing listens there: only the setting can reach the server.
            try (Socket socket = SocketFactory.connect("127.0.0.2", server.getLocalPort())) {
                assertNotNull(socket);
                assertEquals("127.0.0.1", socket.getInetAddress().getHostAddress());
            }
        }
    }

    @Test
    public void settingsSurviveSaveAndLoad() {
        Player.firstFlag = true;
        Player.firstValue = 1234;
        Player.ninthValue = -5;
        Player.workerEnabled = true;
        Player.twentySeventhFlag = true;
        SocketFactory.saveState();
        Player.firstFlag = false;
        Player.firstValue = 0;
        Player.ninthValue = 0;
        Player.workerEnabled = false;
        Player.twentySeventhFlag = false;
        SocketFactory.loadState();
        assertTrue(Player.firstFlag);
        assertEquals(1234, Player.firstValue);
        assertEquals(-5, Player.ninthValue);
        assertTrue(Player.workerEnabled);
        assertTrue(Player.twentySeventhFlag);
        assertFalse(Player.secondFlag);
    }

    @Test
    public void loadedIdsLeaveTheRestOfTheListFree() {
        short[] ids = Task.primaryIds;
        Task.primaryIds = new short[] {100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110};
        SocketFactory.saveState();
        Task.primaryIds = new short[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        SocketFactory.loadState();
        assertEquals(11, Task.countListed(Task.primaryIds));
        Task.primaryIds = ids;
    }

    @Test
    public void theTimedEventsEndUsesEachBagItemOfKind490ByItsSlotAndDropsAreFoundWhereTheMapKeepsThem() throws Exception {
        ProgramHarness.start();
        RemoteSync kind = new RemoteSync((short) 490, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
        ServerConnector.save(kind);
        Deadline item = new Deadline();
        item.session = kind;
        item.slot = 2;
        item.index = 7;
        Player.setCurrent(new Player());
        Player.current().items = new Deadline[] {null, null, item};
        Task.replyTimeout = 1L;
        Sent.clear();
        ServerSync5.needsLeave = true;

        ServerSync5.sendLeave();
        Task.replyTimeout = 2000L;

        assertEquals(2, Sent.find(13, null).toBytes()[0]);
        World.items.addElement(new Unit((short) 0, (short) 490, 10, 10));
        assertTrue(SocketFactory.hasEntryWithId(490));
        World.items.removeAllElements();
        assertFalse(SocketFactory.hasEntryWithId(490));
    }
}
