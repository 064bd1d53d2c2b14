package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common.RecordingListener;
import app.net6.Packet;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.GameServerStub;

/** The game connection (ids 55, 88, 110, 136, 77) against the game-server stand-in over loopback. */
public class ClientSessionTest {
    private static GameServerStub stub;

    @BeforeClass
    public static void up() throws Exception {
        stub = new GameServerStub(0);
        stub.start();
        System.setProperty("game.url", "socket://127.0.0.1:" + stub.getPort());
    }

    @AfterClass
    public static void down() throws Exception {
        NetworkClient.getInstance().disconnect();
        stub.close();
    }

    @Test
    public void refusedConnectionReachesTheFailurePath() throws Exception {
        ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = free.getLocalPort();
        free.close();
        NetworkClient client = new NetworkClient();
        RecordingListener listener = new RecordingListener();
        client.setListener(listener);
        new ClientSession(client, "socket://127.0.0.1:" + port).run();
        assertEquals(1, listener.failures);
        assertFalse(client.isActive());
    }

    @Test
    public void helloKeyAndARequestBothWays() throws Exception {
        NetworkClient client = NetworkClient.getInstance();
        RecordingListener listener = new RecordingListener();
        client.setListener(listener);
        client.connect("not-used: game.url is set");
        assertNotNull(stub.await(-27, 0, 3000L));
        for (int i = 0; i < 150 && !client.encrypted; i++) {
            Thread.sleep(20L);
        }
        assertTrue(client.encrypted);
        PacketSender.getInstance().sendCmd92WithByte((short) 7, "hello", (byte) 2);
        DataInputStream sent = new DataInputStream(new ByteArrayInputStream(stub.await(92, 0, 3000L)));
        assertEquals(7, sent.readShort());
        assertEquals("hello", sent.readUTF());
        Packet reply = listener.await(92, 3000L);
        assertEquals(7, reply.getInput().readShort());
        assertEquals("hello", reply.getInput().readUTF());
    }
}
