package app.common;

/**
 * The listener that a button (id 153, app.net7.MenuItem) and the screens call with a command id and
 * its data. Every alias of it (Listener, EventHandler, MessageListener, Component, Drawable,
 * ActionHandler ...) points here; their (int, Object) method is onCommand.
 */
public interface EventHandler {
    void onCommand(int command, Object data);
}
