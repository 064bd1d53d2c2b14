package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.ChatTabs;
import app.common.Emulator;
import app.common.PacketDispatcher;
import app.common.World;
import app.net9.ProgramHarness;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 43: the chat tab wraps long text into several lines and keeps at most its cap of lines. */
public class SettingTest {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    @Test
    public void longTextIsWrappedIntoSeveralLines() {
        Setting tab = new Setting("bob", 1);
        tab.appendLines("one two three four five six seven eight nine ten eleven twelve thirteen fourteen fifteen");
        assertTrue(tab.lines.size() > 1);
    }

    @Test
    public void theTabKeepsAtMostItsCap() {
        Setting tab = new Setting("bob", 1);
        for (int i = 0; i < 80; i++) {
            tab.appendLines("line " + i);
        }
        assertEquals(50, tab.lines.size());
        assertEquals("line 79", tab.lines.lastElement());
    }

    @Test
    public void theShownTabFollowsItsLastLineOnceFull() {
        Setting tab = PacketDispatcher.chatTab;
        Object shown = ChatTabs.getInstance().active;
        ChatTabs.getInstance().active = tab;
        try {
            World.getInstance().scrollToBottom();
            for (int i = 0; i < 60; i++) {
                tab.appendLines("line " + i);
            }
            assertEquals(tab.lines.size() - 1, World.scrollLine);
        } finally {
            ChatTabs.getInstance().active = shown;
        }
    }
}
