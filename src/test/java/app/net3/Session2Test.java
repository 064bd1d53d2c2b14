package app.net3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.common.Emulator;
import app.common.Player;
import app.common.World;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Id 67's list entries carry the character they stand for: the map screen draws each entry's
 * source on the minimap, so the source is resolved from the player's own id or the world's players.
 */
public class Session2Test {

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    private Player me;

    @Before
    public void setUp() {
        me = new Player();
        me.id = 1;
        Player.setCurrent(me);
        World.players.removeAllElements();
        World.links.removeAllElements();
    }

    @Test
    public void anEntryFindsItsCharacter() {
        Player other = new Player();
        other.id = 2;
        World.players.addElement(other);
        assertSame(me, new Session2(1, (byte) 0, "a", true).source);
        assertSame(other, new Session2(2, (byte) 0, "b", true).source);
        assertNull(new Session2(3, (byte) 0, "c", true).source);
    }

    @Test
    public void reloadResolvesCharactersThatCameLaterAndClearDropsOne() {
        Session2 entry = new Session2(2, (byte) 0, "b", true);
        World.links.addElement(entry);
        Player other = new Player();
        other.id = 2;
        World.players.addElement(other);
        Session2.reloadSources();
        assertSame(other, entry.source);
        Session2.clearSource(2);
        assertNull(entry.source);
    }
}
