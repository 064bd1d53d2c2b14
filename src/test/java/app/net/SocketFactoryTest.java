package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 37: the opener follows the master.host setting (decision 11); the bot settings are saved and loaded again. */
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
}
