package app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net.Results;
import app.net.Session;
import app.net3.GameCanvas;
import app.net9.ConnectScreen2;
import javax.microedition.lcdui.Display;
import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The start: the MIDlet under MicroEmulator shows its Canvas, the splash (id 53) ticks, the first-run screen (id 119)
 * takes the confirm key, and the title screen (id 157) comes up.
 */
public class ItemTableStartTest {
    @Test
    public void midletReachesTheTitleScreen() throws Exception {
        System.setProperty("master.host", "127.0.0.1");
        System.setProperty("game.url", "socket://127.0.0.1:5555");
        Emulator.prepareMidlet();
        // A fresh start: no stored choice, no dialog or poll loop left by another test.
        Emulator.clearRecordStores();
        ItemTable.updating = false;
        Thread.sleep(3500L); // a poll loop still in its 3120 ms pause ends its pass first
        Session.activeDialog = null;
        Session.mainMenu.active = false;
        Session.overlayVisible = false;
        ItemTable midlet = new ItemTable();
        MIDletBridge.setCurrentMIDlet(midlet);
        midlet.startApp();
        assertSame(GameCanvas.instance.screen, Session.instance);
        assertTrue(Session.currentScene instanceof app.net2.ServerLink);
        // First run: no stored choice, so the splash hands over to id 119's screen; its confirm key leads on.
        for (int i = 0; i < 250 && !(Session.currentScene instanceof ConnectScreen2); i++) {
            Thread.sleep(20L);
        }
        assertTrue(Session.currentScene instanceof ConnectScreen2);
        // The master-server gate stays closed: the server list is filled as an accepted reply would fill it.
        ItemTable.names = new String[] {"test"};
        ItemTable.values = new String[] {"127.0.0.1"};
        ItemTable.weights = new short[] {5555};
        ItemTable.levels = new byte[] {0};
        ItemTable.ids = new int[] {0};
        Session.instance.keyPressed(-5);
        Session.instance.keyReleased(-5);
        for (int i = 0; i < 250 && !(Session.currentScene instanceof Results); i++) {
            Thread.sleep(20L);
        }
        assertTrue(Session.currentScene instanceof Results);
        Display display = Display.getDisplay(midlet);
        for (int i = 0; i < 200 && display.getCurrent() != GameCanvas.instance; i++) {
            Thread.sleep(10L);
        }
        assertSame(GameCanvas.instance, display.getCurrent());
    }

    @After
    public void stop() {
        Session.running = false;
        ItemTable.updating = false;
    }
}
