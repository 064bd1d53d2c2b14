package app.net9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ItemTable;
import app.common.Emulator;
import app.net.Session;
import app.net3.NetworkClient;
import app.net3.Sent;
import app.net4.ScaledGraphics;
import app.net6.Packet;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import javax.microedition.lcdui.Image;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Id 27: the main menu lists id 47's servers in id 2's scrolling menu, which id 2's loop runs while it is open, saves
 * the chosen one, logs in with the saved account through id 77, and is where command 8884 and a lost connection lead.
 */
public class GameMenu2Test {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        ProgramHarness.servers(3);
        NetworkClient.getInstance().started = true;
        Sent.clear();
    }

    @After
    public void closed() throws InterruptedException {
        Session.running = false;
        Thread.sleep(100L);
        ProgramHarness.stop();
        Sent.clear();
        NetworkClient.getInstance().started = false;
    }

    @Test
    public void theServerListOpensInTheLoopAndTheChosenServerIsSaved() throws Exception {
        Session.reset();
        Session.hud.show();
        Session.hud.onCommand(1002, null);
        assertTrue(Session.mainMenu.scrolling);
        new Thread(Session.instance).start();
        for (int key : new int[] {-4, -4, -4, -5}) {
            Thread.sleep(200L);
            Session.instance.keyPressed(key);
            Session.instance.keyReleased(key);
        }
        for (int i = 0; i < 100 && Session.mainMenu.scrolling; i++) {
            Thread.sleep(20L);
        }
        assertFalse(Session.mainMenu.scrolling);
        assertEquals("127.0.0.3", ItemTable.text);
        assertEquals(5002, ItemTable.limit);
        assertEquals(2, ItemTable.mode);

        ItemTable.text = "";
        GameMenu2.pickRandomSide();
        assertEquals("127.0.0.3", ItemTable.text);
    }

    @Test
    public void loginSendsTheClientInfoAndTheSavedAccountThroughId77() throws Exception {
        GameMenu2 menu = new GameMenu2();
        menu.show();
        GameMenu2.savedName = "player1";
        GameMenu2.savedPassword = "secret1";
        GameMenu2.tempName = "";
        menu.onCommand(1003, null);
        // the client info (its property key is a blanked hidden string, read as an empty value) goes first
        assertNotNull(Sent.find(-29, Integer.valueOf(-125)));
        Packet login = Sent.find(-29, Integer.valueOf(-127));
        assertNotNull(login);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(login.toBytes()));
        in.readByte();
        assertEquals("player1", in.readUTF());
        assertEquals("secret1", in.readUTF());
    }

    @Test
    public void theMenuDrawsWithNoServerIndexStored() throws Exception {
        GameMenu2 menu = new GameMenu2();
        menu.show();
        Emulator.clearRecordStores();
        // no account saved: the third row names the stored server, here none, so the first one
        menu.render(new ScaledGraphics(Image.createImage(240, 320).getGraphics()));
    }

    @Test
    public void command8884AndALostConnectionLeadToTheMainMenu() {
        Session.reset();
        Session.worldMap.show();
        Session.instance.onCommand(8884, null);
        assertSame(Session.hud, Session.currentScene);

        Session.worldMap.show();
        Session.instance.releaseResources();
        assertSame(Session.hud, Session.currentScene);
    }
}
