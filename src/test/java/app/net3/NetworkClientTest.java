package app.net3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.net6.Packet;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import org.junit.Test;

/** Id 55's frame writer: opcode, 16-bit length, payload; XOR with the key once it is set. */
public class NetworkClientTest {
    private static Packet chat() throws Exception {
        Packet packet = new Packet((byte) 92);
        packet.getOutput().writeShort(7);
        packet.getOutput().writeUTF("ab");
        packet.getOutput().writeByte(2);
        return packet;
    }

    private static byte[] write(NetworkClient client, Packet packet) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NetworkClient.setOutput(client, new DataOutputStream(bytes));
        NetworkClient.sendPacket(client, packet);
        return bytes.toByteArray();
    }

    @Test
    public void plainFrameIsOpcodeLengthPayload() throws Exception {
        Packet packet = chat();
        byte[] payload = packet.toBytes();
        byte[] frame = write(new NetworkClient(), packet);
        assertEquals(3 + payload.length, frame.length);
        assertEquals(92, frame[0]);
        assertEquals(payload.length, (frame[1] & 255) << 8 | frame[2] & 255);
        assertArrayEquals(payload, java.util.Arrays.copyOfRange(frame, 3, frame.length));
    }

    @Test
    public void encryptedFrameXorsEveryByteWithTheKey() throws Exception {
        NetworkClient client = new NetworkClient();
        client.key = new byte[]{5, -3, 77};
        client.encrypted = true;
        Packet packet = chat();
        byte[] payload = packet.toBytes();
        byte[] frame = write(client, packet);
        byte[] plain = new byte[frame.length];
        for (int i = 0; i < frame.length; i++) {
            plain[i] = (byte) (frame[i] ^ client.key[i % 3]);
        }
        assertEquals(92, plain[0]);
        assertEquals(payload.length, (plain[1] & 255) << 8 | plain[2] & 255);
        assertArrayEquals(payload, java.util.Arrays.copyOfRange(plain, 3, plain.length));
    }

    @Test
    public void kindMinus31KeepsAPlainLength() throws Exception {
        NetworkClient client = new NetworkClient();
        client.key = new byte[]{9};
        client.encrypted = true;
        Packet packet = new Packet((byte) -31);
        packet.getOutput().writeByte(1);
        byte[] frame = write(client, packet);
        assertEquals((byte) (-31 ^ 9), frame[0]);
        assertEquals(0, frame[1]);
        assertEquals(1, frame[2]);
        assertEquals(1 ^ 9, frame[3]);
    }
}
