package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Player;
import app.common.World;
import app.net3.ConnectionTask;
import app.net3.Sent;
import app.net3.Session2;
import app.net6.Packet;
import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 50: rescues a fallen party member (or buffs the leader) by skill, then returns. */
public class ServerLink6Test {

    private Player me;
    private ConnectionTask skill;

    private static Session2 member(int id, Player source) {
        Session2 entry = new Session2(id, (byte) 0, "", false);
        entry.source = source;
        return entry;
    }

    private static Player at(int id, int x, int y, int hp) {
        Player player = new Player();
        player.id = id;
        player.x = x;
        player.y = y;
        player.hp = hp;
        return player;
    }

    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Before
    public void setUp() {
        me = at(1, 10, 20, 80);
        me.status = new Player.Info();
        me.status.code = 6;
        skill = new ConnectionTask();
        skill.view = new Player.Info();
        skill.view.type = 4;
        me.records.removeAllElements();
        me.records.addElement(skill);
        Player.setCurrent(me);
        Player.currentMap = 3;
        Player.currentArea = 0;
        World.labels = new String[]{"label"};
        World.entries.removeAllElements();
        Sent.clear();
    }

    @Test
    public void rescuesTheFallenMemberAndReturns() throws Exception {
        Player alive = at(8, 100, 40, 50);
        Player fallen = at(7, 300, 40, 0);
        fallen.dead = 1;
        World.entries.addElement(member(1, me));
        World.entries.addElement(member(8, alive));
        World.entries.addElement(member(7, fallen));
        ServerLink6 task = new ServerLink6();
        task.init(3, 0, false, true);

        task.runOnce();

        Packet sent = Sent.find(-30, Integer.valueOf(-79));
        assertNotNull(sent);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(sent.toBytes()));
        in.readByte();
        assertEquals(7, in.readInt());
        assertTrue(skill.flashing);
        assertEquals("label", me.label);
        assertEquals(10, Player.walkX);
        assertEquals(20, Player.walkY);
    }

    @Test
    public void noRescueWhileNobodyHasFallen() {
        World.entries.addElement(member(1, me));
        World.entries.addElement(member(8, at(8, 100, 40, 50)));
        ServerLink6 task = new ServerLink6();
        task.init(3, 0, false, true);

        task.runOnce();

        assertNull(Sent.find(-30, Integer.valueOf(-79)));
    }

    @Test
    public void offItsMapItSetsItselfUpToRescueAgain() {
        Player fallen = at(7, 300, 40, 0);
        fallen.dead = 1;
        World.entries.addElement(member(1, me));
        World.entries.addElement(member(7, fallen));
        ServerLink6 task = new ServerLink6();
        task.init(3, 0, false, false);
        Player.currentMap = 4;
        task.runOnce();
        assertNull(Sent.find(-30, Integer.valueOf(-79)));

        Player.currentMap = 3;
        task.runOnce();

        assertNotNull(Sent.find(-30, Integer.valueOf(-79)));
    }
}
