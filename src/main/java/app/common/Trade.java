package app.common;

import unnamed.Deadline;

/**
 * The trade window's state (alias Registry where it means the trade): open while a trade runs,
 * the items offered, and the offer, accept and partner steps (0 none, 1 offered, 2 confirmed).
 * The reply dispatcher fills it from the server's trade replies; the bot tasks 19 and 158 read it.
 */
public class Trade {

    public static boolean open;
    public static Deadline[] items = new Deadline[12];
    private static Trade state = new Trade();

    public int offerStatus;
    public int acceptStatus;
    public int partnerStatus;

    public static Trade current() {
        return state;
    }

    /** Closes the trade and clears its steps. */
    public static void close() {
        open = false;
        items = new Deadline[12];
        state = new Trade();
    }
}
