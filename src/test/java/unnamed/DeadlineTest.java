package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.common.PageInfo;
import app.net8.RemoteSync;
import app.net9.StringList;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;

/**
 * Id 6, the item: upgrading it to another level moves each attribute by the level difference
 * times the multiplier of the attribute's category, on a copy, which keeps the item's bag slot that
 * the item requests (id 77) name.
 */
public class DeadlineTest {
    private int[] k;

    @Before
    public void setUp() throws Exception {
        Field f = Deadline.class.getDeclaredField("constants");
        f.setAccessible(true);
        k = (int[]) f.get(null);
    }

    private static Session attribute(int category, int value) {
        Session attribute = new Session();
        attribute.entry = new PageInfo();
        attribute.entry.count = (byte) category;
        attribute.index = value;
        return attribute;
    }

    private Deadline item(int level, int[] categories) {
        Deadline item = new Deadline();
        item.index = level;
        item.items = new StringList();
        for (int i = 0; i < categories.length; i++) {
            item.items.addElement(attribute(categories[i], 100));
        }
        return item;
    }

    private static int value(Deadline item, int i) {
        return ((Session) item.items.elementAt(i)).index;
    }

    @Test
    public void anUpgradeMovesEachAttributeByItsCategorysMultiplier() {
        int[] categories = {k[2], k[4], k[7], k[16], k[22], 127};
        int[] multipliers = {k[12], k[7], k[25], k[24], k[23], 0};
        Deadline upgraded = item(3, categories).rebase(5);
        assertEquals(5, upgraded.index);
        for (int i = 0; i < categories.length; i++) {
            assertEquals(100 + 2 * multipliers[i], value(upgraded, i));
        }
    }

    @Test
    public void theMultipliersAreTheItemRules() {
        int[] multipliers = {k[12], k[7], k[25], k[24], k[23]};
        int[] rules = {15, 10, 5, 150, 3};
        for (int m : multipliers) {
            boolean known = false;
            for (int rule : rules) {
                known |= m == rule;
            }
            assertTrue(known);
        }
    }

    @Test
    public void anUpgradeWorksOnACopyAndMarksIt() {
        Deadline item = item(1, new int[] {k[2]});
        item.session = new RemoteSync((short) 1, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, false);
        Deadline upgraded = item.rebase(4);
        assertNotSame(item, upgraded);
        assertEquals(1, item.index);
        assertEquals(100, value(item, 0));
        assertTrue(upgraded.changed);
    }

    @Test
    public void aDowngradeMovesBack() {
        Deadline item = item(4, new int[] {k[4]});
        assertEquals(100 - 3 * k[7], value(item.rebase(1), 0));
    }

    @Test
    public void theSameLevelChangesNothing() {
        assertEquals(100, value(item(2, new int[] {k[16]}).rebase(2), 0));
    }

    @Test
    public void anItemIsDueWhenItsTierMatchesItsIndex() {
        Deadline item = new Deadline();
        item.session = new RemoteSync((short) 1, (byte) 0, (byte) 30, "", "", (byte) 0, (short) 0, (short) 0, false);
        item.index = item.computeTier();
        assertTrue(item.isDue());
        item.index++;
        assertTrue(!item.isDue());
    }

    @Test
    public void theUpgradedCopyKeepsItsSlotWhichTheItemRequestsName() {
        Deadline item = item(1, new int[] {k[2]});
        item.slot = 3;
        Deadline upgraded = item.rebase(4);
        app.net3.Sent.clear();
        app.net3.PacketSender.getInstance().sendCmd45(0, new Deadline[] {upgraded});
        assertEquals(3, app.net3.Sent.find(45, null).toBytes()[5]);
    }
}
