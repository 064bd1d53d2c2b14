package app.net9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.Emulator;
import app.net3.GameCanvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Id 118: the settings form saves five ints and two flags through id 140 and loadSettings reads them back. */
public class AppFormTest {

    @Before
    public void program() throws Exception {
        ProgramHarness.start();
        Emulator.clearRecordStores();
    }

    @After
    public void stop() {
        ProgramHarness.stop();
    }

    private static void choose(AppForm form, int level) {
        ((ChoiceGroup) form.get(0)).setSelectedIndex(1, true);
        ((ChoiceGroup) form.get(1)).setSelectedIndex(3, true);
        ((ChoiceGroup) form.get(2)).setSelectedIndex(1, true);
        ((ChoiceGroup) form.get(3)).setSelectedIndex(1, true);
        ((ChoiceGroup) form.get(4)).setSelectedIndex(0, false);
        ((ChoiceGroup) form.get(4)).setSelectedIndex(1, true);
        ((TextField) form.get(5)).setString(level < 0 ? "" : String.valueOf(level));
    }

    @Test
    public void okSavesTheSettingsAndLoadSettingsReadsThemBack() throws Exception {
        AppForm form = (AppForm) ProgramHarness.openMenuRow(0);
        choose(form, 250);
        form.commandAction((Command) ProgramHarness.field(form, "okCommand"), form);
        AppForm.difficulty = AppForm.sizeIndex = AppForm.color = AppForm.defaultValue = AppForm.modeIndex = 0;
        AppForm.flagBeta = true;
        AppForm.connected = false;

        AppForm.loadSettings();

        assertEquals(3, AppForm.difficulty);
        assertEquals(1, AppForm.sizeIndex);
        assertEquals(1, AppForm.color);
        assertEquals(250, AppForm.defaultValue);
        assertEquals(1, AppForm.modeIndex);
        assertFalse(AppForm.flagBeta);
        assertTrue(AppForm.connected);
        assertSame(GameCanvas.instance, ProgramHarness.current(GameCanvas.instance));
    }

    @Test
    public void aLevelThatIsNoNumberSavesNothing() throws Exception {
        AppForm form = new AppForm();
        choose(form, -1);
        form.commandAction((Command) ProgramHarness.field(form, "okCommand"), form);
        AppForm.modeIndex = 0;
        AppForm.defaultValue = 7;

        AppForm.loadSettings();

        assertEquals(7, AppForm.defaultValue);
        assertEquals(0, AppForm.modeIndex);
    }

    @Test
    public void aLevelThatIsNoNumberChangesNoSetting() throws Exception {
        AppForm.difficulty = AppForm.sizeIndex = AppForm.color = 0;
        AppForm form = new AppForm();
        choose(form, -1);
        form.commandAction((Command) ProgramHarness.field(form, "okCommand"), form);

        assertEquals(0, AppForm.difficulty);
        assertEquals(0, AppForm.sizeIndex);
        assertEquals(0, AppForm.color);
    }

    @Test
    public void backReturnsToTheCanvas() throws Exception {
        AppForm form = new AppForm();
        javax.microedition.lcdui.Display.getDisplay(app.ItemTable.instance).setCurrent(form);
        ProgramHarness.current(form);
        form.commandAction(new Command("", Command.BACK, 1), form);
        assertSame(GameCanvas.instance, ProgramHarness.current(GameCanvas.instance));
    }
}
