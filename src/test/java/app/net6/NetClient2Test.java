package app.net6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.common.Emulator;
import app.common.PacketDispatcher;
import app.common.Player;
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
    public void theSpritePacketAttachesToItsCharacterWhichDropsItOncePlayed() throws Exception {
        Player player = new Player();
        player.id = 9;
        Player.setCurrent(player);
        AnimatedSprite cached = AnimatedSpriteTest.cached((short) 84, 0L);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeByte(5);
        out.writeInt(9);
        out.writeShort(84);
        out.writeInt(0);
        out.writeShort(0);
        out.writeBoolean(false);
        PacketDispatcher.getInstance().onPacket(new Packet((byte) -40, bytes.toByteArray()));
        assertEquals(1, player.sprites.items.size());
        AnimatedSprite sprite = (AnimatedSprite) player.sprites.items.elementAt(0);
        assertEquals(cached.sequence.length, sprite.sequence.length);
        player.tick();
        player.tick();
        assertSame(sprite, player.sprites.items.elementAt(0));
        player.tick();
        assertEquals(0, player.sprites.items.size());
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
    public void twoSpritesFinishingOnOnePassAreBothDropped() throws Exception {
        NetClient2 list = new NetClient2();
        list.items.addElement(AnimatedSpriteTest.cached((short) 86, 0L));
        list.items.addElement(AnimatedSpriteTest.cached((short) 87, 0L));
        for (int i = 0; i < 3; i++) {
            list.purgeExpired((byte) 2, 5);
        }
        assertEquals(0, list.items.size());
        list.items.addElement(AnimatedSpriteTest.cached((short) 86, 0L));
        list.items.addElement(AnimatedSpriteTest.cached((short) 87, 0L));
        for (int i = 0; i < 3; i++) {
            list.purgeStale((byte) 2, 5);
        }
        assertEquals(0, list.items.size());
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
