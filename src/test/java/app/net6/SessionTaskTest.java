package app.net6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.Trade;
import app.common.World;
import app.net3.Sent;
import app.net8.RemoteSync;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.Deadline;

/** Id 158: walks to the partner, asks to trade, offers the unlocked items of its template, confirms. */
public class SessionTaskTest {

    private Player partner;

    private static Deadline item(int template, int slot, boolean locked) {
        Deadline item = new Deadline();
        item.session = new RemoteSync((short) template, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
        item.slot = slot;
        item.changed = locked;
        return item;
    }

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        Player me = new Player();
        me.items = new Deadline[]{item(77, 0, false), item(12, 1, false), item(77, 2, true), item(77, 3, false)};
        Player.setCurrent(me);
        partner = new Player();
        partner.id = 41;
        partner.name = "partner";
        World.players.removeAllElements();
        World.players.addElement(partner);
        Player.walkX = Player.walkY = -1;
        Trade.close();
        Sent.clear();
    }

    @After
    public void tearDown() {
        Trade.close();
        World.players.removeAllElements();
    }

    @Test
    public void walksToAPartnerOutOfReachAndAsksOneWithinReach() {
        Player.current().x = 200;
        Player.current().y = 200;
        partner.x = 400;
        partner.y = 230;
        SessionTask task = new SessionTask("partner", 77);

        task.runOnce();

        assertEquals(400, Player.walkX);
        assertNotNull(Sent.find(1, null));
        assertNull(Sent.find(66, null));

        partner.x = 230;
        task.runOnce();

        assertNotNull(Sent.find(66, null));
    }

    @Test
    public void tradeStepsOfferTheUnlockedItemsAndConfirm() throws Exception {
        final SessionTask task = new SessionTask("partner", 77);
        partner.x = 20;
        Trade.open = true;
        Thread thread = new Thread(new Runnable() {
            public void run() {
                task.runOnce();
            }
        });
        thread.start();
        Thread.sleep(5600L);
        Trade.open = false;
        thread.join(2000L);

        assertNotNull(Sent.find(66, null));
        assertNotNull(Sent.find(45, null));
        assertNotNull(Sent.find(-30, Integer.valueOf(-77)));
        assertEquals(1, Trade.current().acceptStatus);
        Deadline[] bag = Player.current().items;
        assertNull(bag[0]);
        assertNull(bag[3]);
        assertNotNull(bag[1]);
        assertNotNull(bag[2]);
    }

    @Test
    public void collectsOnlyUnlockedItemsOfTheTemplate() {
        Deadline[] offered = new SessionTask("partner", 77).collectMatching(5, 77);
        assertEquals(12, offered.length);
        assertEquals(0, offered[0].slot);
        assertEquals(3, offered[1].slot);
        assertNull(offered[2]);
    }

    @Test
    public void itsLabelNamesTheItemAndThePartner() {
        String label = new SessionTask("partner", 77).toString();
        assertTrue(label.contains("77"));
        assertTrue(label.endsWith("partner"));
    }
}
