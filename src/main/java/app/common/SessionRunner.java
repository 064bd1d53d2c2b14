package app.common;

import app.net3.PacketSender;

/**
 * The thread that id 44 (the world map) starts on its command 14004 with the chosen map node
 * (decision 9: no copy holds it). It sends the travel request for that node through id 77.
 */
public final class SessionRunner implements Runnable {
    private final int node;

    public SessionRunner(int node) {
        this.node = node;
    }

    public void run() {
        if (node >= 0) {
            PacketSender.getInstance().sendCmdMinus30Minus70(node);
        }
    }
}
