package app.net3;

import static org.junit.Assert.assertEquals;

import app.common.Emulator;
import app.common.Player;
import app.common.Task;
import app.common.World;
import app.net.Session;
import app.net6.Packet;
import app.net9.StringList;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.Deadline;

/** Id 30: repeats its request for the item while the world is shown and the bag has room. */
public class NetworkWorkerTest {

    private Deadline item;

    private static int sent(int sub) {
        int count = 0;
        StringList queue = Sent.queue();
        for (int i = 0; i < queue.size(); i++) {
            Packet packet = (Packet) queue.elementAt(i);
            if (packet.kind == -30 && packet.toBytes()[0] == (byte) sub) {
                count++;
            }
        }
        return count;
    }

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player me = new Player();
        me.items = new Deadline[]{null, new Deadline()};
        Player.setCurrent(me);
        item = new Deadline();
        item.slot = 5;
        Task.repeatCount = 3;
        Task.repeatInterval = 10L;
        Session.currentScene = new World();
        Sent.clear();
    }

    @After
    public void tearDown() {
        Session.currentScene = null;
    }

    @Test
    public void repeatsTheRequestTheSetNumberOfTimes() {
        new NetworkWorker(item).run();

        assertEquals(3, sent(-93));
    }

    @Test
    public void stopsWhenTheBagIsFull() {
        Player.current().items[0] = new Deadline();

        new NetworkWorker(item).run();

        assertEquals(0, sent(-93));
    }
}
