package app.net4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net3.Connector4;
import app.net6.ServerClient;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;
import unnamed.NetworkCache;

/** Id 87, the server-delivered sprite: cache lookup or request, the sprite-data parser, play modes. */
public class AnimatedSpriteTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    /** 1 frame rectangle; group 0 = one back part; group 1 = one back and one front part; sequence 0 1 0. */
    public static byte[] spriteData() throws Exception {
        return spriteData(new byte[] {0, 1, 0});
    }

    static byte[] spriteData(byte[] sequence) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[] {0, 2, 4, 8, 6});
        out.writeShort(2);
        out.writeByte(1);
        out.writeShort(-3); out.writeShort(5); out.writeByte(0); out.writeByte(0); out.writeByte(0);
        out.writeByte(2);
        out.writeShort(1); out.writeShort(2); out.writeByte(0); out.writeByte(2); out.writeByte(0);
        out.writeShort(7); out.writeShort(8); out.writeByte(0); out.writeByte(0); out.writeByte(1);
        out.writeByte(sequence.length);
        for (byte group : sequence) out.writeShort(group);
        out.writeByte(0);
        out.writeByte(0); out.writeByte(0); out.writeByte(0);
        out.write(new byte[] {0, 0, 0});
        return bytes.toByteArray();
    }

    public static AnimatedSprite cached(short id, long deadline) throws Exception {
        ServerClient entry = new ServerClient();
        entry.payload = spriteData();
        NetworkCache.spareEntries.put(String.valueOf(id), entry);
        return new AnimatedSprite(id, deadline, 0, false);
    }

    @Test
    public void cachedSpriteDataIsParsedIntoGroups() throws Exception {
        AnimatedSprite sprite = cached((short) 70, 0L);
        assertEquals(2, sprite.groups.size());
        SyncClient3 second = (SyncClient3) sprite.groups.elementAt(1);
        assertEquals(1, second.primaryQueue.size());
        assertEquals(1, second.backupQueue.size());
        Connector4 front = (Connector4) second.backupQueue.elementAt(0);
        assertEquals(7, front.codeB);
        assertEquals(8, front.codeC);
        assertEquals(1, front.key);
        assertEquals(2, ((Connector4) second.primaryQueue.elementAt(0)).mode);
        assertArrayEquals(new byte[] {0, 1, 0}, sprite.sequence);
    }

    @Test
    public void anUnknownSpriteIsReservedAndAskedFor() {
        new AnimatedSprite((short) 71, true);
        ServerClient entry = (ServerClient) NetworkCache.spareEntries.get("71");
        assertNotNull(entry);
        assertNull(entry.payload);
    }

    @Test
    public void aPlayOnceSpriteWrapsAfterItsSequence() throws Exception {
        AnimatedSprite sprite = cached((short) 72, 0L);
        sprite.update();
        sprite.update();
        assertFalse(sprite.wrapped);
        sprite.update();
        assertTrue(sprite.wrapped);
    }

    @Test
    public void aSequenceOfMoreThan128EntriesShowsItsLaterGroups() throws Exception {
        byte[] sequence = new byte[130];
        sequence[128] = 1;
        ServerClient entry = new ServerClient();
        entry.payload = spriteData(sequence);
        NetworkCache.spareEntries.put("73", entry);
        AnimatedSprite sprite = new AnimatedSprite((short) 73, 0L, 0, false);
        for (int i = 0; i < 128; i++) {
            sprite.update();
        }
        Field group = AnimatedSprite.class.getDeclaredField("currentGroup");
        group.setAccessible(true);
        assertEquals((byte) 1, group.get(sprite));
    }
}
