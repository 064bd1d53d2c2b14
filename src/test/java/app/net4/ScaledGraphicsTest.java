package app.net4;

import static org.junit.Assert.assertEquals;

import app.common.Emulator;
import javax.microedition.lcdui.Image;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 105: every logical coordinate and size is multiplied by the static scale. */
public class ScaledGraphicsTest {

    @BeforeClass
    public static void emulator() {
        Emulator.init();
    }

    @After
    public void unscaled() {
        ScaledGraphics.scale = 1;
    }

    @Test
    public void fillIsScaledAndOriginReadsBackInLogicalUnits() {
        Image image = Image.createImage(20, 20);
        ScaledGraphics g = new ScaledGraphics(image.getGraphics());
        ScaledGraphics.scale = 2;
        g.setColor(0x0000FF);
        g.fillScaledRect(1, 1, 2, 2);
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, 5, 5, 1, 1);
        assertEquals(0x0000FF, rgb[0] & 0xFFFFFF);
        image.getRGB(rgb, 0, 1, 6, 6, 1, 1);
        assertEquals(0xFFFFFF, rgb[0] & 0xFFFFFF);
        g.translateScaled(3, 4);
        assertEquals(3, g.getOriginX());
        assertEquals(4, g.getOriginY());
        assertEquals(10, ScaledGraphics.getScaledWidth(image));
    }
}
