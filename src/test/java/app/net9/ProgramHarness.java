package app.net9;

import app.ItemTable;
import app.common.BotMenu;
import app.common.Emulator;
import app.net.Session;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import org.microemu.MIDletBridge;

/**
 * Test helper of part C: the program started under MicroEmulator (id 47 builds the Canvas and
 * id 2), its main loop stopped so that a test drives the screens itself (id 2's initScreens run
 * as the splash would run it), the servers pointed at
 * this machine, and id 47's server list filled as an accepted master-server reply fills it.
 */
public final class ProgramHarness {

    /** The Canvas the started program made; a test that builds its own Canvas makes the next start a new one. */
    private static Displayable canvas;

    private ProgramHarness() {
    }

    public static synchronized ItemTable start() throws InterruptedException {
        System.setProperty("master.host", "127.0.0.1");
        System.setProperty("game.url", "socket://127.0.0.1:1");
        if (ItemTable.instance == null || app.net3.GameCanvas.instance != canvas) {
            Emulator.prepareMidlet();
            ItemTable midlet = new ItemTable();
            canvas = app.net3.GameCanvas.instance;
            MIDletBridge.setCurrentMIDlet(midlet);
            Display.getDisplay(midlet).setCurrent(app.net3.GameCanvas.instance);
        }
        Session.running = false;
        ItemTable.updating = false;
        Thread.sleep(100L);
        if (Session.hud == null) {
            Session.reset();
        }
        return ItemTable.instance;
    }

    /** Puts back the id 2 state a test of part C may leave set, so that later tests' scenes tick. */
    public static void stop() {
        Session.activeDialog = null;
        Session.overlayVisible = false;
        if (Session.mainMenu != null) {
            Session.mainMenu.scrolling = false;
        }
        ItemTable.updating = false;
    }

    /** Id 47's server list, as the master server's accepted reply leaves it: name, host, port, type. */
    public static void servers(int count) {
        ItemTable.names = new String[count];
        ItemTable.values = new String[count];
        ItemTable.weights = new short[count];
        ItemTable.levels = new byte[count];
        ItemTable.ids = new int[count];
        for (int i = 0; i < count; i++) {
            ItemTable.names[i] = "server " + i;
            ItemTable.values[i] = "127.0.0." + (i + 1);
            ItemTable.weights[i] = (short) (5000 + i);
            ItemTable.levels[i] = (byte) i;
            ItemTable.ids[i] = i;
        }
    }

    public static Object field(Object owner, String name) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }

    /** Waits (up to 2 s) for the emulator to make d current on id 47's Display; returns what is current. */
    public static Displayable current(Displayable d) throws InterruptedException {
        Display display = Display.getDisplay(ItemTable.instance);
        for (int i = 0; i < 200 && display.getCurrent() != d; i++) {
            Thread.sleep(10L);
        }
        return display.getCurrent();
    }

    /** Fires the command that screen keeps in the field of that name (an editable list's commandAction). */
    public static void command(javax.microedition.lcdui.CommandListener screen, String name) throws Exception {
        screen.commandAction((javax.microedition.lcdui.Command) field(screen, name), null);
    }

    /** Types text into the text field that screen keeps in the field of that name. */
    public static void type(Object screen, String name, String text) throws Exception {
        ((javax.microedition.lcdui.TextField) field(screen, name)).setString(text);
    }

    /** Selects the row holding text in the List that screen keeps in the field of that name. */
    public static void select(Object screen, String name, String text) throws Exception {
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) field(screen, name);
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(text)) {
                list.setSelectedIndex(i, true);
            }
        }
    }

    /**
     * Opens row of the automation menu as a player does: presses the key that id 2 opens it on
     * (the PC keyboard's '/', code 47) on the main menu, unless the game screen is shown, then
     * selects the row in the List it shows; returns the screen that the row makes current.
     */
    public static Displayable openMenuRow(int row) throws Exception {
        if (!(Session.currentScene instanceof app.common.World)) {
            Session.currentScene = Session.hud;
        }
        Session.instance.keyPressed(47);
        List list = (List) field(BotMenu.instance, "list");
        current(list);
        list.setSelectedIndex(row, true);
        listenerOf(list).commandAction(List.SELECT_COMMAND, list);
        Display display = Display.getDisplay(ItemTable.instance);
        for (int i = 0; i < 200 && display.getCurrent() == list; i++) {
            Thread.sleep(10L);
        }
        return display.getCurrent();
    }

    private static CommandListener listenerOf(Displayable screen) throws Exception {
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        return (CommandListener) listener.invoke(screen);
    }
}
