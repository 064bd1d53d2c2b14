package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.PageInfo;
import app.common.World;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Id 106's labels: an entry of the world table World.R with a number. The report shows the number
 * relative to a base that the entry's category picks (50, 10, 5 or 3, plus one). Only the numbers
 * are checked; the hidden texts around them are never looked at.
 */
public class SessionTest {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    private static PageInfo page(int category) {
        PageInfo page = new PageInfo();
        page.version = 0;
        page.count = (byte) category;
        page.title = "T";
        return page;
    }

    /** True when a can be made from b by putting numberA where numberB stands once. */
    private static boolean differOnlyIn(String a, String numberA, String b, String numberB) {
        for (int k = b.indexOf(numberB); k >= 0; k = b.indexOf(numberB, k + 1)) {
            if (a.equals(b.substring(0, k) + numberA + b.substring(k + numberB.length()))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void labelFromTheWorldTableShowsTheNumberRelativeToItsCategoryBase() {
        World.R = new PageInfo[] {page(21), page(6), page(2), page(16)};
        String base50 = new Session(0, 62).buildReport();
        String base10 = new Session(1, 62).buildReport();
        String base5 = new Session(2, 62).buildReport();
        String base3 = new Session(3, 62).buildReport();
        assertTrue(base50.startsWith("T"));
        assertTrue(differOnlyIn(base10, "53", base50, "13"));
        assertTrue(differOnlyIn(base5, "58", base50, "13"));
        assertTrue(differOnlyIn(base3, "60", base50, "13"));
    }

    @Test
    public void aNumberEqualToTheBaseReportsOne() {
        Session atBase = new Session();
        atBase.entry = page(0);
        atBase.index = 50;
        Session base10 = new Session();
        base10.entry = page(7);
        base10.index = 50;
        assertTrue(differOnlyIn(base10.buildReport(), "41", atBase.buildReport(), "1"));
    }

    @Test
    public void aCategoryOutsideTheGroupsGivesTheCommandText() {
        Session plain = new Session();
        plain.entry = page(27);
        plain.index = 4;
        assertEquals(plain.buildCommand(), plain.buildReport());
        assertEquals("T", plain.buildCommand());
    }
}
