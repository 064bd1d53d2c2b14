package app.common;

import app.ItemTable;

/**
 * The poll loop's starter: the title screen (id 157) runs it on a thread; it sets the flag of the
 * MIDlet's poll loop (id 47) and runs that loop.
 */
public final class PollStarter implements Runnable {
    public void run() {
        ItemTable.updating = true;
        ItemTable.sync();
    }
}
