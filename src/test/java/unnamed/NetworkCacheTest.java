package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.TestImages;
import app.net4.NetworkSync;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 114, the icon cache: the image reply is stored and handed out; an empty reply is stamped. */
public class NetworkCacheTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void anImageReplyIsStoredAndHandedOut() {
        NetworkCache.putImage((short) 21, TestImages.png(3, 3, 0xFF123456));
        NetworkSync entry = NetworkCache.getEntry((short) 21);
        assertNotNull(entry.image);
        assertEquals(3, entry.image.getWidth());
        assertSame(entry, NetworkCache.entries.get("21"));
    }

    @Test
    public void anEmptyReplyLeavesNoImageAndStampsTheTime() {
        NetworkCache.putImage((short) 22, new byte[0]);
        NetworkSync entry = (NetworkSync) NetworkCache.entries.get("22");
        assertNull(entry.image);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000L - entry.timestamp) <= 1);
    }

    @Test
    public void aLaterImageReplaces() {
        NetworkCache.putImage((short) 23, TestImages.png(1, 1, 0xFF000000));
        NetworkCache.putImage((short) 23, TestImages.png(5, 2, 0xFF000000));
        assertEquals(5, ((NetworkSync) NetworkCache.entries.get("23")).image.getWidth());
    }
}
