package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The text renderer's wrap rule, on which the dialog, bubble and option bar rest: no line wider than asked, no text lost. */
public class FontsTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void wrapKeepsEveryLineWithinTheWidth() {
        String text = "one two three four five six seven eight nine ten";
        int width = Fonts.font.stringWidth("one two three");
        String[] lines = Fonts.font.wrap(text, width);
        assertTrue(lines.length > 1);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < lines.length; i++) {
            assertTrue(Fonts.font.stringWidth(lines[i]) <= width);
            joined.append(i == 0 ? "" : " ").append(lines[i]);
        }
        assertEquals(text, joined.toString());
    }

    @Test
    public void wrapBreaksAtNewlines() {
        assertEquals(2, Fonts.main.wrap("a\nb", 1000).length);
    }
}
