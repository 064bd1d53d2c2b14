package app.common;

import app.net.Viewport;
import app.net9.NetworkGame;

/**
 * The scrolled screen that every copy of id 28's tick names (aliases MainMenu, ServerMenu2,
 * LobbyPanel, ScrollScreen, MenuScreen3, Layout): when it is the current scene, a tap on a text
 * field is tested against the field's top minus the screen's scroll offset. No copy holds it and
 * nothing in the program builds one, so the test only runs once something sets it current.
 */
public class ScrollScreen extends NetworkGame {
    public static ScrollScreen instance;
    /** The screen's scroller (id 154); offsetY is how far it has scrolled. */
    public Viewport panel = new Viewport();
}
