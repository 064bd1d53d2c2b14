package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.net.Session;
import app.net3.GameCanvas;
import app.net3.SessionManager;
import org.junit.BeforeClass;
import org.junit.Test;

/** The speech bubble (id 144): a newer bubble of the same speaker retires the older one on its next step. */
public class ChatPopupTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
        if (GameCanvas.instance == null) {
            GameCanvas.instance = new GameCanvas();
        }
        if (Session.instance == null) {
            new Session();
        }
    }

    @Test
    public void theNpcCommandShowsABubbleOverTheTargetForOneStep() {
        Player npc = new Player();
        npc.info = new Player.Info();
        Player.current().target = npc;
        Session.instance.onCommand(88822, null);
        assertNotNull(npc.chatPopup);
        assertTrue(SessionManager.sessionLog.contains(npc.chatPopup));
        npc.chatPopup.update();
        assertFalse(SessionManager.sessionLog.contains(npc.chatPopup));
    }

    @Test
    public void newerBubbleReplacesTheOlder() {
        Player speaker = new Player();
        ChatPopup first = ChatPopup.create("hello", 10, speaker);
        ChatPopup second = ChatPopup.create("hello again", 10, speaker);
        assertSame(second, speaker.chatPopup);
        first.update();
        second.update();
        assertFalse(SessionManager.sessionLog.contains(first));
        assertTrue(SessionManager.sessionLog.contains(second));
    }
}
