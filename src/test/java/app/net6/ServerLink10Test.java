package app.net6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.common.Emulator;
import app.common.Player;
import app.common.Trade;
import app.net3.Sent;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 19: accepts a trade offering nothing, and confirms 5 s after the partner has. */
public class ServerLink10Test {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player.setCurrent(new Player());
        Player.currentMap = 5;
        Player.currentArea = 0;
        Trade.close();
        Sent.clear();
    }

    private static Thread tick(final ServerLink10 task) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                task.runOnce();
            }
        });
        thread.start();
        return thread;
    }

    @After
    public void tearDown() {
        Trade.close();
    }

    @Test
    public void offersNothingAndConfirmsOnceThePartnerHas() throws Exception {
        ServerLink10 task = new ServerLink10();
        Trade.open = true;
        Trade.current().partnerStatus = 1;

        Thread thread = tick(task);
        Thread.sleep(5600L);
        assertEquals(2, Trade.current().acceptStatus);
        assertNotNull(Sent.find(45, null));
        assertNotNull(Sent.find(-30, Integer.valueOf(-77)));
        Trade.open = false;
        thread.join(2000L);
        assertEquals(12, Trade.items.length);
    }

    @Test
    public void withoutThePartnerItOnlyOffers() throws Exception {
        ServerLink10 task = new ServerLink10();
        Trade.open = true;

        Thread thread = tick(task);
        Thread.sleep(400L);
        Trade.open = false;
        thread.join(2000L);

        assertEquals(1, Trade.current().acceptStatus);
        assertNotNull(Sent.find(45, null));
        assertNull(Sent.find(-30, Integer.valueOf(-77)));
    }

    @Test
    public void travelsBackToTheMapOfTheTrade() {
        ServerLink10 task = new ServerLink10();
        Player.currentMap = 9;

        task.runOnce();

        assertEquals(5, task.travelZone);
        assertEquals(0, task.travelArea);
    }
}
