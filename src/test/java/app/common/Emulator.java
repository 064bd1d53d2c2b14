package app.common;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * Test helper: starts MicroEmulator far enough for RecordStore and lcdui in JUnit, with no window
 * (the set-up of org.microemu.app.Headless without a MIDlet to launch). Call {@link #init()} in a
 * {@code @BeforeClass}; {@link #midlet()} gives a MIDlet for Display.getDisplay(..);
 * {@link #clearRecordStores()} empties the memory record stores between tests.
 */
public final class Emulator {
    private static Common common;
    private static MIDlet midlet;

    private Emulator() {
    }

    /** Headless device, memory record store; safe to call more than once. */
    public static synchronized void init() {
        if (common != null) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        EmulatorContext context = new EmulatorContext() {
            private final DisplayComponent displayComponent = new NoUiDisplayComponent();
            private final InputMethod inputMethod = new J2SEInputMethod();
            private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
            private final FontManager fontManager = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return displayComponent;
            }

            public InputMethod getDeviceInputMethod() {
                return inputMethod;
            }

            public DeviceDisplay getDeviceDisplay() {
                return deviceDisplay;
            }

            public FontManager getDeviceFontManager() {
                return fontManager;
            }

            public InputStream getResourceAsStream(String name) {
                return Emulator.class.getResourceAsStream(name);
            }

            public boolean platformRequest(String url) {
                return false;
            }
        };
        common = new Common(context);
        List<String> params = new ArrayList<String>();
        params.add("--rms");
        params.add("memory");
        common.initParams(params, new DeviceEntry("Default device", null,
                "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        common.setRecordStoreManager(new MemoryRecordStoreManager());
        MIDletBridge.setMicroEmulator(common);
    }

    /** A started MIDlet (no screens of its own), registered as the current one. */
    public static synchronized MIDlet midlet() {
        init();
        if (midlet == null) {
            MIDletBridge.setThreadMIDletContext(new MIDletContext());
            midlet = new MIDlet() {
                protected void startApp() {
                }

                protected void pauseApp() {
                }

                protected void destroyApp(boolean unconditional) {
                }
            };
            MIDletBridge.setCurrentMIDlet(midlet);
        }
        return midlet;
    }

    /**
     * Gets the emulator ready for the test to construct a MIDlet of its own (for example the program's id 47):
     * a fresh MIDlet context on this thread; construct the MIDlet right after, then call
     * MIDletBridge.setCurrentMIDlet(it) if the code under test asks for the current one.
     */
    public static synchronized void prepareMidlet() {
        init();
        MIDletBridge.setThreadMIDletContext(new MIDletContext());
    }

    /** The MIDlet's Display, for setCurrent and lcdui screens. */
    public static Display display() {
        return Display.getDisplay(midlet());
    }

    /** Shows d on the MIDlet's Display and waits (up to 2 s) for the emulator's event thread to make it current. */
    public static void show(javax.microedition.lcdui.Displayable d) throws InterruptedException {
        Display display = display();
        display.setCurrent(d);
        for (int i = 0; i < 200 && display.getCurrent() != d; i++) {
            Thread.sleep(10);
        }
    }

    /** Drops every record store of the memory store manager. */
    public static synchronized void clearRecordStores() {
        init();
        MIDletBridge.getRecordStoreManager().deleteStores();
    }
}
