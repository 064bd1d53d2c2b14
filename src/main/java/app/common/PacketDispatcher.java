package app.common;

import app.net6.Packet;

/**
 * The reply dispatcher that the MIDlet (id 47) hands to the game connection (id 55): it hands each
 * reply to the class that waits for it.
 */
public final class PacketDispatcher implements PacketListener {
    private static PacketDispatcher instance;

    public static PacketDispatcher getInstance() {
        if (instance == null) {
            instance = new PacketDispatcher();
        }
        return instance;
    }

    public void onPacket(Packet packet) {
    }

    public void onDisconnect() {
    }

    public void onConnectionFailed() {
    }
}
