package app.net4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.ServerLink;
import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import app.common.World;
import app.net.Session;
import app.net3.Sent;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 91: the quest script's NPC dialogs, stages 0 to 8. */
public class OptionsScreenTest {

    private Player me;

    @BeforeClass
    public static void up() {
        Emulator.init();
        Session.dialog = new ServerLink();
    }

    @Before
    public void setUp() {
        me = new Player();
        me.cursor = new Player.Selection();
        me.cursor.slots = new Object[5];
        Player.setCurrent(me);
        Player.currentMap = 3;
        World.selectedMap = 3;
        World.questSlot = 2;
        Task.replyTimeout = 10L;
        Sent.clear();
    }

    @After
    public void tearDown() {
        Session.activeDialog = null;
    }

    @Test
    public void walksToTheMapOfTheStage() {
        me.stage = 2;
        me.cursor.position = 1;
        OptionsScreen task = new OptionsScreen();

        task.runOnce();

        assertEquals(22, task.travelZone);
    }

    @Test
    public void onThatMapItTalksToTheNpc() {
        me.stage = 2;
        me.cursor.position = 1;
        Player.currentMap = 22;
        OptionsScreen task = new OptionsScreen();

        task.runOnce();

        assertEquals(-1, task.targetId);
        assertEquals(0, task.option);
    }

    @Test
    public void withNoDialogOpenItOpensTheNpcDialog() {
        me.cursor = null;
        OptionsScreen task = new OptionsScreen();

        task.runOnce();

        assertEquals(0, World.selectedRow);
        assertNotNull(Sent.find(13, null));
    }

    @Test
    public void stageOneAnswersByTheCursor() {
        me.stage = 1;
        me.cursor.position = 3;
        OptionsScreen task = new OptionsScreen();

        task.runOnce();

        byte[] sent = Sent.find(13, null).toBytes();
        assertEquals(2, sent[0]);
        assertEquals(2, sent[1]);
        assertNull(task.goal);
    }
}
