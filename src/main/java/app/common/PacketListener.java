package app.common;

import app.net6.Packet;

/**
 * Hears the game connection (id 55): the reader (id 110) hands it every packet and tells it when the
 * stream ends, the watchdog (id 10) tells it of a connection that never came up, and the connect
 * thread (id 88) of a connection that could not be opened.
 */
public interface PacketListener {
    void onPacket(Packet packet);

    void onDisconnect();

    void onConnectionFailed();
}
