package unnamed;

import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.World;
import app.net.Session;
import app.net3.Session2;
import app.net7.MenuItem;
import app.net9.StringList;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The horizontal option bar (id 86, Session.mainMenu): removing an entry keeps the scroll limit at 0 or above. */
public class ScrollableMenuTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
        Session.screenWidth = 240;
        Session.screenHeight = 320;
    }

    @After
    public void down() {
        Session.pointerEnabled = false;
        Session.pointerDown = false;
        World.links.removeAllElements();
    }

    private static int staticInt(String name) throws Exception {
        Field f = ScrollableMenu.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(null);
    }

    @Test
    public void aDragAfterRemovingAnEntryFromAShortListKeepsTheOffsetAtZeroOrAbove() throws Exception {
        Field k = ScrollableMenu.class.getDeclaredField("constants");
        k.setAccessible(true);
        int remove = ((int[]) k.get(null))[14];
        Session.pointerEnabled = true;
        Session2 first = new Session2(0, (byte) 2, "a", false);
        World.links.addElement(first);
        World.links.addElement(new Session2(0, (byte) 2, "b", false));
        StringList items = new StringList();
        for (String label : new String[] {"a", "b", "c", "d"}) {
            items.addElement(new MenuItem(label, null, 1, null));
        }
        ScrollableMenu menu = Session.mainMenu;
        menu.setItems(items); // 4 x 60 px = the screen's 240 px
        menu.onCommand(remove, first); // 3 entries left: 180 px, narrower than the screen
        Session.pointerX = 30;
        Session.pointerY = Session.screenHeight - 60;
        Session.pointerDown = true;
        menu.update(); // the press on the bar
        Session.pointerX = 20;
        menu.update(); // a 10 px drag
        int offset = staticInt("scrollPos");
        assertTrue("scroll offset " + offset, offset >= 0);
    }
}
