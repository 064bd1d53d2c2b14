package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ItemTable;
import app.common.Emulator;
import app.common.Strings;
import app.net3.NetworkClient;
import app.net3.Sent;
import app.net6.Packet;
import app.net7.TextInput;
import app.net9.GameMenu2;
import app.net9.ProgramHarness;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Id 13: the registration checks (empty, invalid characters, too short, passwords that differ)
 * with their messages, "remember", the sound option, the typed login kept for the menu, and
 * registration and password recovery handed to id 77. The hidden messages are all empty texts, so for the test each
 * check's message field holds a number that tells it apart; they are emptied again afterwards.
 * The password fields stay masked: their mask is a blanked hidden string, so they show nothing.
 */
public class ProtocolTest {
    private Protocol screen;

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
        ProgramHarness.servers(2);
        NetworkClient.getInstance().started = true;
        Sent.clear();
        Strings.emptyLoginMessage = "1";
        Strings.invalidCharsMessage = "2";
        Strings.emptyPasswordMessage = "3";
        Strings.emptyRepeatMessage = "4";
        Strings.shortLoginMessage = "5";
        Strings.mismatchMessage = "6";
        screen = new Protocol();
        screen.onCommand(1002, null);
    }

    @After
    public void closed() {
        ProgramHarness.stop();
        Strings.emptyLoginMessage = Strings.invalidCharsMessage = Strings.emptyPasswordMessage = "";
        Strings.emptyRepeatMessage = Strings.shortLoginMessage = Strings.mismatchMessage = "";
        Sent.clear();
        NetworkClient.getInstance().started = false;
    }

    private TextInput field(String name) throws Exception {
        return (TextInput) ProgramHarness.field(screen, name);
    }

    /** Fills the registration fields, asks to register and gives back the first line of the dialog shown. */
    private String register(String login, String password, String repeat) throws Exception {
        field("topInput").setText(login);
        field("bottomInput").setText(password);
        field("thirdInput").setText(repeat);
        field("fourthInput").setText("");
        Session.activeDialog = null;
        screen.onCommand(2002, null);
        assertSame(Session.dialog, Session.activeDialog);
        String[] lines = (String[]) ProgramHarness.field(Session.dialog, "lines");
        return lines.length == 0 ? "" : lines[0];
    }

    @Test
    public void eachRegistrationCheckShowsItsMessage() throws Exception {
        assertEquals("1", register("", "pass1", "pass1"));
        assertEquals("2", register("bad name", "pass1", "pass1"));
        assertEquals("3", register("player1", "", "pass1"));
        assertEquals("4", register("player1", "pass1", ""));
        assertEquals("5", register("ab", "pass1", "pass1"));
        assertEquals("6", register("player1", "pass1", "pass2"));
    }

    @Test
    public void validFieldsAskForConfirmationThenRegisterThroughId77() throws Exception {
        register("player1", "pass1", "pass1");
        assertEquals(4001, Session.dialog.handlerA.command);

        screen.onCommand(4001, null);

        assertEquals(ItemTable.values[0], ItemTable.text);
        Packet request = Sent.find(118, null);
        assertNotNull(request);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(request.toBytes()));
        assertEquals("player1", in.readUTF());
        assertEquals("pass1", in.readUTF());
    }

    @Test
    public void passwordRecoverySendsTheTypedNameThroughId77() throws Exception {
        screen.onCommand(2004, null);
        assertSame(Session.buyMenu, Session.activeDialog);
        Session.buyMenu.settings.setText("player1");
        screen.onCommand(20041, null);
        screen.onCommand(200421, null);
        Packet request = Sent.find(-29, Integer.valueOf(-122));
        assertNotNull(request);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(request.toBytes()));
        in.readByte();
        assertEquals("player1", in.readUTF());
    }

    /** Presses a key as the Canvas hands it to id 2, which gives it to the screen and its focused field. */
    private void press(int key) {
        Session.instance.keyPressed(key);
        screen.processInput();
        Session.instance.keyReleased(key);
    }

    private void type(String text) {
        for (char key : text.toCharArray()) {
            press(key);
        }
    }

    @Test
    public void loginTypedOnTheKeysReturnsToTheMenuAndAnEmptyNameIsNotTaken() throws Exception {
        screen.onCommand(10021, null);
        screen.show();
        field("topInput").setText("");
        GameMenu2.tempName = "";
        press(-2); // down: the masked password field
        type("pass1");
        screen.onCommand(2000, null);
        assertSame(Session.hud, Session.currentScene);
        assertEquals("", GameMenu2.tempName);

        screen.show();
        press(-1); // up: the name field
        type("player1");
        screen.onCommand(2000, null);
        assertSame(Session.hud, Session.currentScene);
        assertEquals("player1", GameMenu2.tempName);
        assertEquals("pass1", GameMenu2.tempPassword);
    }

    @Test
    public void aTouchOnTheFourthRowInRegistrationSelectsItSoUpGoesToTheThird() throws Exception {
        TextInput fourth = field("fourthInput");
        Session.instance.pointerPressed(fourth.left + 1, fourth.top + 1);
        screen.processInput();
        Session.instance.pointerReleased(fourth.left + 1, fourth.top + 1);
        press(-1); // up from the fourth row: the third
        assertTrue(field("thirdInput").focused);
        assertFalse(field("bottomInput").focused);
    }

    @Test
    public void rememberToggles() throws Exception {
        boolean before = ((Boolean) ProgramHarness.field(screen, "toggled")).booleanValue();
        screen.onCommand(2001, null);
        assertEquals(!before, ((Boolean) ProgramHarness.field(screen, "toggled")).booleanValue());
    }

    @Test
    public void theSoundChoiceIsApplied() throws Exception {
        screen.onCommand(3001, null);
        assertTrue(Session.sfxOn);
        screen.onCommand(3000, null);
        assertFalse(Session.sfxOn);
    }
}
