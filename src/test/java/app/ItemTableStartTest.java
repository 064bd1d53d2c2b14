package app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net.Results;
import app.net.Session;
import app.net3.GameCanvas;
import app.net6.RecordSync;
import app.net9.ConnectScreen2;
import app.net9.GameMenu2;
import app.net9.ProgramHarness;
import javax.microedition.lcdui.Display;
import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The start: the MIDlet under MicroEmulator shows its Canvas, the splash (id 53) ticks, on a first run the first-run
 * screen (id 119) takes the confirm key, the title (id 157) comes up and its loader polls the gate, and the gate's
 * accepted branch opens the main menu (id 27). A second start skips the first-run screen. The server list stays empty
 * until the accepted branch fills it.
 */
public class ItemTableStartTest {
    private static ItemTable start() throws InterruptedException {
        Emulator.prepareMidlet();
        ItemTable.names = null;
        ItemTable.values = null;
        ItemTable midlet = new ItemTable();
        MIDletBridge.setCurrentMIDlet(midlet);
        midlet.startApp();
        return midlet;
    }

    private static void waitFor(Class<?> scene) throws InterruptedException {
        for (int i = 0; i < 250 && !scene.isInstance(Session.currentScene); i++) {
            Thread.sleep(20L);
        }
        assertTrue(scene.isInstance(Session.currentScene));
    }

    @Test
    public void firstStartReachesTheMainMenuAndASecondStartSkipsTheFirstRunScreen() throws Exception {
        System.setProperty("master.host", "127.0.0.1");
        System.setProperty("game.url", "socket://127.0.0.1:5555");
        // A fresh start: no stored choice, no dialog or poll loop left by another test.
        Emulator.prepareMidlet();
        Emulator.clearRecordStores();
        ItemTable.updating = false;
        Thread.sleep(3500L); // a poll loop still in its 3120 ms pause ends its pass first
        Session.activeDialog = null;
        Session.mainMenu.scrolling = false;
        Session.overlayVisible = false;
        ItemTable midlet = start();
        assertSame(GameCanvas.instance.screen, Session.instance);
        assertTrue(Session.currentScene instanceof app.net2.ServerLink);
        waitFor(ConnectScreen2.class);
        Session.instance.keyPressed(-5);
        Session.instance.keyReleased(-5);
        waitFor(Results.class);
        assertTrue(ItemTable.updating);
        Display display = Display.getDisplay(midlet);
        for (int i = 0; i < 200 && display.getCurrent() != GameCanvas.instance; i++) {
            Thread.sleep(10L);
        }
        assertSame(GameCanvas.instance, display.getCurrent());

        // Behind the gate (its stand-in refuses): the accepted branch's own calls, as the try aid repeats them.
        ItemTable.updating = false;
        ProgramHarness.servers(3);
        ItemTable.saveTable();
        RecordSync.clearAll();
        Session.reset();
        Session.hud.show();
        waitFor(GameMenu2.class);

        Session.running = false;
        Thread.sleep(200L);
        start();
        waitFor(Results.class);
    }

    @After
    public void stop() {
        Session.running = false;
        ItemTable.updating = false;
    }
}
