package app.common;

import app.net6.Packet;
import java.util.Vector;

/** Test helper: a packet listener that keeps what it hears. */
public final class RecordingListener implements PacketListener {
    public final Vector packets = new Vector();
    public volatile int disconnects;
    public volatile int failures;

    public void onPacket(Packet packet) {
        packets.addElement(packet);
    }

    public void onDisconnect() {
        disconnects++;
    }

    public void onConnectionFailed() {
        failures++;
    }

    /** Waits for a packet of this kind; null when none came in time. */
    public Packet await(int kind, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            synchronized (packets) {
                for (int i = 0; i < packets.size(); i++) {
                    Packet packet = (Packet) packets.elementAt(i);
                    if (packet.kind == (byte) kind) {
                        return packet;
                    }
                }
            }
            Thread.sleep(20L);
        }
        return null;
    }
}
