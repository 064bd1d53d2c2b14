package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ItemTable;
import app.common.Emulator;
import app.common.TestImages;
import app.net8.SocketClient2;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.util.Hashtable;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 115, the server-defined animation: ask, parse, store, play, expire. */
public class PageLoaderTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void fresh() {
        PageLoader.initStatics();
        SessionManager.sessionLog.removeAllElements();
        ItemTable.mode = 1;
    }

    /** 2 clips, 2 frame definitions (1 and 2 parts), sequence 0, 1, 0. */
    static byte[] definition() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(2);
        out.write(new byte[] {9, 0, 0, 4, 3});
        out.write(new byte[] {9, 4, 0, (byte) 200, 3});
        out.writeShort(2);
        out.writeByte(1);
        out.writeShort(-5); out.writeShort(6); out.writeByte(1);
        out.writeByte(2);
        out.writeShort(1); out.writeShort(2); out.writeByte(0);
        out.writeShort(3); out.writeShort(4); out.writeByte(1);
        out.writeShort(3);
        out.writeShort(0); out.writeShort(1); out.writeShort(0);
        return bytes.toByteArray();
    }

    static Hashtable table(String name) throws Exception {
        Field field = PageLoader.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Hashtable) field.get(null);
    }

    @Test
    public void theDefinitionReplyIsParsed() throws Exception {
        table("pages").put("4", new ChatClient());
        PageLoader.cachePage((short) 4, definition());
        ChatClient entry = (ChatClient) table("pages").get("4");
        assertEquals(2, entry.sessions.length);
        assertEquals(4, entry.sessions[1].firstValue);
        assertEquals(200, entry.sessions[1].thirdValue);
        assertEquals(3, entry.sessions[1].fourthValue);
        assertEquals(2, entry.peers.length);
        assertEquals(-5, entry.peers[0].shortsFirst[0]);
        assertEquals(6, entry.peers[0].shortsSecond[0]);
        assertEquals(1, entry.peers[0].bytesFirst[0]);
        assertEquals(3, entry.peers[1].shortsFirst[1]);
        assertEquals(3, entry.ports.length);
        assertEquals(1, entry.ports[1]);
    }

    @Test
    public void aLoadedSlotIgnoresLaterData() throws Exception {
        table("pages").put("4", new ChatClient());
        PageLoader.cachePage((short) 4, definition());
        ChatClient first = (ChatClient) table("pages").get("4");
        PageLoader.cachePage((short) 4, definition());
        assertTrue(first == table("pages").get("4"));
    }

    @Test
    public void malformedDataLeavesThePlaceholder() throws Exception {
        ChatClient placeholder = new ChatClient();
        table("pages").put("4", placeholder);
        PageLoader.cachePage((short) 4, new byte[] {2, 9});
        assertTrue(placeholder == table("pages").get("4"));
    }

    @Test
    public void aScheduledAnimationAsksPlaysAndRemovesItself() throws Exception {
        PageLoader.schedule((short) 3, 50, 60, (byte) 1, (short) 0, 1);
        PageLoader loader = (PageLoader) SessionManager.sessionLog.lastElement();
        loader.update();
        ChatClient placeholder = (ChatClient) table("pages").get("3");
        assertNotNull(placeholder);
        assertNull(placeholder.ports);
        PageLoader.cachePage((short) 3, definition());
        PageLoader.storeSession((short) 3, TestImages.png(8, 8, 0xFFFF0000));
        loader.update();
        loader.update();
        assertTrue(SessionManager.sessionLog.contains(loader));
        loader.update();
        assertFalse(SessionManager.sessionLog.contains(loader));
    }

    @Test
    public void imagesIdleAMinuteAndDefinitionsTenMinutesExpire() throws Exception {
        PageLoader.storeSession((short) 1, TestImages.png(1, 1, 0xFF000000));
        PageLoader.storeSession((short) 2, TestImages.png(1, 1, 0xFF000000));
        ((SocketClient2) table("sessions").get("1")).startTime = System.currentTimeMillis() - 60001L;
        PageLoader.purgeSessions();
        assertFalse(table("sessions").containsKey("1"));
        assertTrue(table("sessions").containsKey("2"));
        ChatClient old = new ChatClient();
        old.startTime = System.currentTimeMillis() - 600001L;
        table("pages").put("5", old);
        table("pages").put("6", new ChatClient());
        PageLoader.purgePages();
        assertFalse(table("pages").containsKey("5"));
        assertTrue(table("pages").containsKey("6"));
    }
}
