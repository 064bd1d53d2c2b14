package app.net3;

import app.net6.Packet;
import app.net9.StringList;

/**
 * Test helper: the requests id 77 has queued on the game connection. While no connection is
 * open nothing drains the queue, so a test reads what a job sent through id 77.
 */
public final class Sent {

    private Sent() {
    }

    public static StringList queue() {
        return NetworkClient.getPending(NetworkClient.getInstance());
    }

    public static void clear() {
        queue().removeAllElements();
    }

    /** The first queued request of this opcode (and, when sub is not null, this first payload byte). */
    public static Packet find(int opcode, Integer sub) {
        StringList queue = queue();
        for (int i = 0; i < queue.size(); i++) {
            Packet packet = (Packet) queue.elementAt(i);
            byte[] payload = packet.toBytes();
            if (packet.kind == (byte) opcode && (sub == null || payload.length > 0 && payload[0] == sub.byteValue())) {
                return packet;
            }
        }
        return null;
    }
}
