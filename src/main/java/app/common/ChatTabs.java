package app.common;

/**
 * The chat tab container (aliases Context2, ChatTabs, ChannelManager): no copy holds it. Only the
 * chat tab (id 43, app.Setting) asks it which tab is active, to decide whether to scroll.
 */
public final class ChatTabs {
    private static ChatTabs instance;
    /** The tab now shown; null while none is. */
    public Object active;

    public static ChatTabs getInstance() {
        if (instance == null) {
            instance = new ChatTabs();
        }
        return instance;
    }

    public Object getActive() {
        return active;
    }
}
