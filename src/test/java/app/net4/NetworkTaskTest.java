package app.net4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.PacketDispatcher;
import app.net.Session;
import app.net3.SessionManager;
import app.net6.Packet;
import app.net6.ServerConnection2;
import app.net9.StringList;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 52, the chain lightning on the id 8 base: far targets dropped, rebuilt on odd ticks, ends. */
public class NetworkTaskTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
    }

    @Test
    public void lightningSkipsFarTargetsAndEndsAfterFiveRebuilds() {
        SessionManager.sessionLog.removeAllElements();
        StringList points = new StringList();
        points.addElement(new ServerConnection2(30, 10));
        points.addElement(new ServerConnection2(300, 10));
        points.addElement(new ServerConnection2(-40, 20));
        NetworkTask.launch(points, new ServerConnection2(0, 0), false, 0);
        assertEquals(2, points.size());
        SessionManager bolt = (SessionManager) SessionManager.sessionLog.lastElement();
        Session.cooldown = 1;
        for (int rebuild = 0; rebuild < 4; rebuild++) {
            bolt.update();
        }
        assertTrue(SessionManager.sessionLog.contains(bolt));
        Session.cooldown = 2;
        bolt.update();
        assertTrue(SessionManager.sessionLog.contains(bolt));
        Session.cooldown = 1;
        bolt.update();
        assertFalse(SessionManager.sessionLog.contains(bolt));
    }

    @Test
    public void withoutStarModeTheTargetsAreOrderedByX() {
        StringList points = new StringList();
        points.addElement(new ServerConnection2(30, 10));
        points.addElement(new ServerConnection2(-40, 20));
        NetworkTask.launch(points, new ServerConnection2(0, 0), false, 0);
        assertEquals(-40, ((ServerConnection2) points.firstElement()).width);
    }

    @Test
    public void theLightningPacketLaunchesFromItsOriginToItsNodes() throws Exception {
        SessionManager.sessionLog.removeAllElements();
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeByte(2);
        out.writeShort(-40); out.writeShort(-20);
        out.writeByte(2);
        out.writeShort(40); out.writeShort(-20);
        out.writeShort(40); out.writeShort(-5);
        out.writeBoolean(true);
        out.writeInt(0xAAB7FC);
        PacketDispatcher.getInstance().onPacket(new Packet((byte) -40, bytes.toByteArray()));
        assertTrue(SessionManager.sessionLog.lastElement() instanceof NetworkTask);
    }

    @Test
    public void lightningWithNoTargetsAsksToBeRemoved() {
        SessionManager.serverMessages.removeAllElements();
        NetworkTask.launch(new StringList(), new ServerConnection2(0, 0), false, 0);
        SessionManager bolt = (SessionManager) SessionManager.sessionLog.lastElement();
        bolt.update();
        assertTrue(SessionManager.serverMessages.contains(bolt));
    }
}
