package app.net6;

import static org.junit.Assert.assertEquals;

import app.common.Emulator;
import app.net4.AnimatedSprite;
import app.net4.AnimatedSpriteTest;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 76, a character's attached effect sprites: updated, finished ones dropped, cleared by mode. */
public class NetClient2Test {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void finishedSpritesAreDropped() throws Exception {
        NetClient2 list = new NetClient2();
        list.items.addElement(AnimatedSpriteTest.cached((short) 80, 0L));
        list.items.addElement(AnimatedSpriteTest.cached((short) 81, -1L));
        list.purgeExpired((byte) 2, 5);
        list.purgeExpired((byte) 2, 5);
        assertEquals(2, list.items.size());
        list.purgeExpired((byte) 2, 5);
        assertEquals(1, list.items.size());
    }

    @Test
    public void modeZeroAtFourteenAndModeOneAtZeroClearAll() throws Exception {
        NetClient2 list = new NetClient2();
        list.items.addElement(AnimatedSpriteTest.cached((short) 82, -1L));
        list.purgeStale((byte) 0, 13);
        assertEquals(1, list.items.size());
        list.purgeStale((byte) 0, 14);
        assertEquals(0, list.items.size());
        list.items.addElement(AnimatedSpriteTest.cached((short) 83, -1L));
        list.purgeExpired((byte) 1, 1);
        assertEquals(1, list.items.size());
        list.purgeExpired((byte) 1, 0);
        assertEquals(0, list.items.size());
    }
}
