package app.net9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.ItemTable;
import app.common.Emulator;
import app.net3.NetworkClient;
import app.net3.Sent;
import app.net6.Packet;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 27: the main menu lists id 47's servers, saves the chosen one, and logs in with the saved account through id 77. */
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
    public void closed() {
        ProgramHarness.stop();
        Sent.clear();
        NetworkClient.getInstance().started = false;
    }

    @Test
    public void choosingAServerSetsAddressAndPortAndSavesTheIndex() throws Exception {
        GameMenu2 menu = new GameMenu2();
        int firstServer = ((int[]) ProgramHarness.field(GameMenu2.class, "constantTable"))[32];
        menu.onCommand(1002, null);
        menu.onCommand(firstServer + 2, null);
        assertEquals("127.0.0.3", ItemTable.text);
        assertEquals(5002, ItemTable.limit);
        assertEquals(2, ItemTable.mode);

        ItemTable.text = "";
        GameMenu2.pickRandomSide();
        assertEquals("127.0.0.3", ItemTable.text);
    }

    @Test
    public void loginSendsTheSavedAccountThroughId77() throws Exception {
        GameMenu2 menu = new GameMenu2();
        menu.show();
        GameMenu2.savedName = "player1";
        GameMenu2.savedPassword = "secret1";
        GameMenu2.tempName = "";
        menu.onCommand(1003, null);
        Packet login = Sent.find(-29, Integer.valueOf(-127));
        assertNotNull(login);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(login.toBytes()));
        in.readByte();
        assertEquals("player1", in.readUTF());
        assertEquals("secret1", in.readUTF());
    }
}
