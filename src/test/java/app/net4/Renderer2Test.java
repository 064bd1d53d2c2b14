package app.net4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.TestImages;
import app.net8.SocketClient2;
import java.util.Hashtable;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 160, the sprite cache: images that arrive are stored and drawn; re-requests and expiry. */
public class Renderer2Test {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void empty() {
        Emulator.clearRecordStores();
        Renderer2.entries = new Hashtable();
        Renderer2.frameTable = new int[0][];
    }

    @Test
    public void anArrivingImageIsStoredAndDrawn() {
        Renderer2.store(7, TestImages.png(4, 3, 0xFFFF0000));
        Image screen = Image.createImage(10, 10);
        Renderer2.drawFrame(new ScaledGraphics(screen.getGraphics()), 7, 2, 2, 0, 20);
        assertEquals(0xFFFF0000, TestImages.pixel(screen, 3, 3));
        assertEquals(0xFFFFFFFF, TestImages.pixel(screen, 8, 8));
    }

    @Test
    public void aMissingImageIsAskedForAtMostOnceAMinute() {
        Image screen = Image.createImage(10, 10);
        ScaledGraphics g = new ScaledGraphics(screen.getGraphics());
        Renderer2.drawFrame(g, 9, 0, 0, 0, 20);
        SocketClient2 entry = (SocketClient2) Renderer2.entries.get("9");
        assertNull(entry.icon);
        long asked = entry.lastSeen;
        assertTrue(asked > 0);
        entry.lastSeen = asked - 30000L;
        Renderer2.drawFrame(g, 9, 0, 0, 0, 20);
        assertEquals(asked - 30000L, entry.lastSeen);
        entry.lastSeen = asked - 60001L;
        Renderer2.drawFrame(g, 9, 0, 0, 0, 20);
        assertTrue(entry.lastSeen >= asked);
    }

    @Test
    public void aStoredRecordIsUsedBeforeAskingTheServer() {
        app.net6.RecordSync.saveRecord("11", TestImages.png(2, 2, 0xFF00FF00));
        assertFalse(Renderer2.isFrameReady(11));
        SocketClient2 entry = (SocketClient2) Renderer2.entries.get("11");
        assertNotNull(entry.icon);
        assertEquals(0L, entry.lastSeen);
        assertTrue(Renderer2.isFrameReady(11));
    }

    @Test
    public void theFrameTableTheServerSendsIsLoadedAndReadAgainAtTheNextStart() throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeShort(2);
        out.write(new byte[] {0, 0, 1, 0, 2, 0, 3, 0, 4});
        out.write(new byte[] {4, 0, 5, 0, 6, 0, 7, 0, 8});
        app.common.PacketDispatcher.getInstance().onPacket(new app.net6.Packet((byte) 50, bytes.toByteArray()));
        assertEquals(2, Renderer2.frameTable.length);
        Renderer2.frameTable = null;
        new Renderer2();
        assertArrayEquals(new int[] {4, 5, 6, 7, 8}, Renderer2.frameTable[1]);
    }

    @Test
    public void imagesNotDrawnForThreeMinutesExpire() {
        Renderer2.store(1, TestImages.png(1, 1, 0xFF0000FF));
        Renderer2.store(2, TestImages.png(1, 1, 0xFF0000FF));
        ((SocketClient2) Renderer2.entries.get("1")).startTime = System.currentTimeMillis() - 180001L;
        ((SocketClient2) Renderer2.entries.get("2")).startTime = System.currentTimeMillis() - 170000L;
        Renderer2.purgeExpired();
        assertFalse(Renderer2.entries.containsKey("1"));
        assertTrue(Renderer2.entries.containsKey("2"));
    }
}
