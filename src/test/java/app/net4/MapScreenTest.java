package app.net4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net.Session;
import app.net2.MapScene;
import app.net3.NetworkClient;
import app.net3.Sent;
import app.net6.Packet;
import app.net9.ProgramHarness;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 159: the character select shows the slots it is given, play sends the chosen name, 1001 disconnects. */
public class MapScreenTest {
    private MapScreen select;

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        NetworkClient.getInstance().started = true;
        Sent.clear();
        select = MapScreen.randomPiece();
        select.names = new String[3];
    }

    @After
    public void closed() {
        ProgramHarness.stop();
        Sent.clear();
        NetworkClient.getInstance().started = false;
        NetworkClient.getInstance().active = false;
    }

    @Test
    public void aFilledSlotIsShownAndNoSlotOpensCreation() {
        select.names[1] = "hero";
        select.show();
        assertSame(select, Session.currentScene);

        app.common.World.minimap = javax.microedition.lcdui.Image.createImage(1, 1);
        MapScreen empty = new MapScreen();
        empty.names = new String[3];
        empty.show();
        assertTrue(Session.currentScene instanceof MapScene);
    }

    @Test
    public void playSendsTheChosenName() throws Exception {
        select.names[1] = "hero";
        select.selectedIndex = 1;
        select.onCommand(1000, null);
        assertEquals("hero", MapScreen.levelName);
        Packet play = Sent.find(-28, null);
        assertNotNull(play);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(play.toBytes()));
        in.readByte();
        assertEquals("hero", in.readUTF());
    }

    @Test
    public void playWithNoSlotChosenSendsNothing() {
        select.names[1] = "hero";
        select.selectedIndex = -1;
        select.onCommand(1000, null);
        assertEquals(null, Sent.find(-28, null));
    }

    @Test
    public void backDisconnects() {
        NetworkClient.getInstance().active = true;
        select.onCommand(1001, null);
        assertFalse(NetworkClient.getInstance().isActive());
    }
}
