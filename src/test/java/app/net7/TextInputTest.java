package app.net7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.common.Strings;
import app.net3.GameCanvas;
import app.net3.ServerConnector;
import app.net4.ScaledGraphics;
import app.net9.ProgramHarness;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Id 28 and its TextBox handler id 99: typing into a field, deleting, the blanked multi-tap tables and mask,
 * and the native editor's OK copying the text in.
 */
public class TextInputTest {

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
    public void typedLettersAppearAndDeleteRemovesTheLast() {
        TextInput field = new TextInput();
        field.keyPressed('a');
        field.keyPressed('b');
        field.keyPressed('1');
        assertEquals("ab1", field.getText());
        field.keyPressed(8);
        assertEquals("ab", field.getText());
        field.onCommand(1000, null);
        assertEquals("a", field.getText());
    }

    @Test
    public void twoHyphensMergeOnlyWhenTypedTogetherAndKeepTheTextAfterTheCursor() {
        TextInput field = new TextInput();
        field.keyPressed('x');
        field.keyPressed('-');
        field.keyPressed('y');
        field.keyPressed('-');
        assertEquals("x-y-", field.getText());
        field.keyPressed('-');
        assertEquals("x-y_", field.getText());
        field.keyPressed(8);
        field.keyPressed('-');
        field.keyPressed(8);
        field.keyPressed('-');
        assertEquals("x-y-", field.getText());

        TextInput inside = new TextInput();
        inside.keyPressed('a');
        inside.keyPressed('b');
        inside.keyPressed(14); // the cursor one left, between a and b
        inside.keyPressed('-');
        inside.keyPressed('-');
        assertEquals("a_b", inside.getText());
    }

    @Test
    public void blankedLetterTablesAddNothingAndAnEmptyMaskShowsNothing() {
        TextInput.predictiveMode = false;
        TextInput field = new TextInput();
        field.keyPressed('2');
        field.keyPressed('2');
        assertEquals("", field.getText());

        field.setInputMode(2);
        field.focused = true;
        field.keyPressed('a');
        field.keyPressed('b');
        assertEquals("ab", field.getText());
        field.paint(new ScaledGraphics(Image.createImage(176, 220).getGraphics()));
    }

    @Test
    public void aKeyThatInsertsNothingPressedTwiceChangesNothing() throws Exception {
        String[] letters = (String[]) ProgramHarness.field(TextInput.class, "keyLetters");
        String blank = letters[2];
        letters[2] = "abc";
        try {
            TextInput.predictiveMode = false;
            TextInput field = new TextInput();
            field.setMaxLength(2);
            field.setText("xy");
            field.keyPressed(14);
            field.keyPressed(14); // the cursor at the start
            field.keyPressed('2');
            field.keyPressed('2');
            assertEquals("xy", field.getText());
            TextInput.predictiveMode = true;
            field.keyPressed('-');
            field.keyPressed('-');
            assertEquals("xy", field.getText());
            field.setMaxLength(3);
            field.setInputMode(3); // letters and digits only: a dash is refused
            field.keyPressed('-');
            field.keyPressed('-');
            assertEquals("xy", field.getText());
        } finally {
            letters[2] = blank;
        }
    }

    @Test
    public void thePromptOpensItsTextBoxWithTheNewLimit() throws Exception {
        TextInput.midlet = app.ItemTable.instance;
        new TextInput().openPrompt();
        Display display = Display.getDisplay(app.ItemTable.instance);
        for (int i = 0; i < 200 && !(display.getCurrent() instanceof TextBox); i++) {
            Thread.sleep(10L);
        }
        assertEquals(40, ((TextBox) display.getCurrent()).getMaxSize());
        display.setCurrent(GameCanvas.instance);
        assertEquals(GameCanvas.instance, ProgramHarness.current(GameCanvas.instance));
    }

    @Test
    public void okInTheTextBoxCopiesItsTextIntoTheMaskedField() throws Exception {
        TextInput.midlet = app.ItemTable.instance;
        TextInput.canvas = GameCanvas.instance;
        TextInput field = new TextInput();
        field.setInputMode(2);
        TextBox box = new TextBox("", "", 40, 0);
        box.setString("typed");
        new ServerConnector(field, box).commandAction(new Command(Strings.confirmLabel, Command.OK, 0), box);
        assertEquals("typed", field.getText());
        assertTrue(field.modified);
        assertEquals(GameCanvas.instance, ProgramHarness.current(GameCanvas.instance));
    }
}
