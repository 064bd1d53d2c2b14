package unnamed;

import static org.junit.Assert.assertEquals;

import app.common.Emulator;
import app.common.World;
import app.net9.ProgramHarness;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 65: the chat bar sends its text through its listener at most once a second and deletes characters. */
public class ServerSync2Test {
    private int sent;
    private int closed;
    private String lastText;
    private String lastName;

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    private World listener() {
        return new World() {
            public void sendMessage(String text, String user) {
                sent++;
                lastText = text;
                lastName = user;
            }

            public void closeInput() {
                closed++;
            }
        };
    }

    @Test
    public void sendGoesToTheListenerAtMostOnceASecond() throws Exception {
        ServerSync2 bar = new ServerSync2();
        bar.session.setText("hello");
        app.net.Session.activeDialog = null;
        bar.startSession(0, listener(), "bob");
        bar.onCommand(8000, null);
        assertEquals(1, sent);
        assertEquals("hello", lastText);
        assertEquals("bob", lastName);
        assertEquals("", bar.session.getText());

        bar.session.setText("again");
        bar.onCommand(8000, null);
        assertEquals(1, sent);
        Thread.sleep(1100L);
        bar.onCommand(8000, null);
        assertEquals(2, sent);
    }

    @Test
    public void deleteRemovesACharacterAndClosesWhenEmpty() throws Exception {
        ServerSync2 bar = new ServerSync2();
        bar.session.setText("ab");
        app.net.Session.activeDialog = null;
        bar.startSession(0, listener(), "bob");
        bar.onCommand(8001, null);
        assertEquals("a", bar.session.getText());
        assertEquals(0, closed);
        bar.onCommand(8001, null);
        assertEquals("", bar.session.getText());
        assertEquals(1, closed);
    }
}
