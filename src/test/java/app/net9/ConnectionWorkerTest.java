package app.net9;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.RecordingListener;
import app.net3.NetworkClient;
import app.net6.Packet;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import org.junit.Test;

/** Id 110's reader: frames in, the key packet -27, XOR, and the end of the stream. */
public class ConnectionWorkerTest {
    private static RecordingListener read(NetworkClient client, byte[] stream) {
        RecordingListener listener = new RecordingListener();
        client.listener = listener;
        client.input = new DataInputStream(new ByteArrayInputStream(stream));
        client.active = true;
        client.timestamp = System.currentTimeMillis();
        new ConnectionWorker(client).run();
        return listener;
    }

    @Test
    public void keyPacketSetsTheChainedKeyAndTurnsXorOn() {
        NetworkClient client = new NetworkClient();
        RecordingListener listener = read(client, new byte[]{-27, 0, 4, 3, 1, 2, 4});
        assertTrue(client.encrypted);
        assertArrayEquals(new byte[]{1, 3, 7}, client.key);
        assertEquals(0, listener.packets.size());
    }

    @Test
    public void encryptedFrameReachesTheListenerDecoded() throws Exception {
        NetworkClient client = new NetworkClient();
        client.key = new byte[]{33, -5};
        client.encrypted = true;
        byte[] plain = {118, 0, 2, 40, 41};
        byte[] wire = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            wire[i] = (byte) (plain[i] ^ client.key[i % 2]);
        }
        RecordingListener listener = read(client, wire);
        Packet packet = (Packet) listener.packets.elementAt(0);
        assertEquals(118, packet.kind);
        assertEquals(40, packet.getInput().readByte());
        assertEquals(41, packet.getInput().readByte());
    }

    @Test
    public void plainExtendedFrameKeepsItsLengthBytes() throws Exception {
        NetworkClient client = new NetworkClient();
        RecordingListener listener = read(client, new byte[]{-32, 118, 0, 0, 0, 2, 40, 41});
        Packet packet = (Packet) listener.packets.elementAt(0);
        assertEquals(118, packet.kind);
        assertEquals(40, packet.getInput().readByte());
        assertEquals(41, packet.getInput().readByte());
    }

    @Test
    public void endOfStreamSoonAfterConnectCallsOnDisconnect() {
        NetworkClient client = new NetworkClient();
        RecordingListener listener = read(client, new byte[]{15, 0});
        assertEquals(1, listener.disconnects);
    }
}
