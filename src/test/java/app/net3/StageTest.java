package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.PacketDispatcher;
import app.common.World;
import app.net.Session;
import app.net4.ScaledGraphics;
import app.net6.Packet;
import app.net7.ServerConnector;
import app.net9.StringList;
import java.lang.reflect.Field;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

/** Id 132, the weather layer on the id 8 base: rain drops fall each frame and are recycled at the floor. */
public class StageTest {
    @BeforeClass
    public static void up() {
        Emulator.init();
        Session.screenWidth = 240;
        Session.screenHeight = 320;
        Session.tileWidth = 120;
        Session.tileHeight = 160;
        World.posX = 0;
        World.posY = 0;
    }

    static StringList drops(Stage stage) throws Exception {
        Field field = Stage.class.getDeclaredField("items");
        field.setAccessible(true);
        return (StringList) field.get(stage);
    }

    @Test
    public void theWeatherPacketPutsRainOnTheEffectList() throws Exception {
        PacketDispatcher.getInstance().onPacket(new Packet((byte) -40, new byte[] {1, 1, 0, 0, 10}));
        Stage rain = (Stage) SessionManager.sessionLog.lastElement();
        assertEquals(10, drops(rain).size());
    }

    @Test
    public void rainFallsAndDropsBelowTheFloorStartOver() throws Exception {
        Stage rain = new Stage((byte) 1, false, 10);
        StringList drops = drops(rain);
        assertEquals(10, drops.size());
        ServerConnector first = (ServerConnector) drops.elementAt(0);
        first.offsetY = 0;
        first.offsetX = 1000;
        ServerConnector last = (ServerConnector) drops.elementAt(9);
        last.offsetY = 4000;
        rain.update();
        assertEquals(10, first.offsetY);
        assertTrue(last.offsetY < 3200);
        rain.handle(new ScaledGraphics(Image.createImage(240, 320).getGraphics()));
    }

    @Test
    public void rainSentWithAnotherCountMovesAndDrawsItsTenDrops() throws Exception {
        Stage rain = new Stage((byte) 1, false, 20);
        assertEquals(10, drops(rain).size());
        rain.update();
        rain.handle(new ScaledGraphics(Image.createImage(240, 320).getGraphics()));
    }
}
