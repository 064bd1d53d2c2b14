/*
 * A menu screen that works out its panel layout from the screen size and draws three or four rows.
 * The rows depend on whether a saved or pending name exists. Keys and touches move the highlight,
 * and each row fires the MenuItem at the same position in buttonGrid. onCommand() handles those
 * commands: it switches the active ItemTable entry, lists the table's names for selection, shows
 * confirm dialogs, or sends a login packet with stored or pending credentials. connectToServer()
 * is a blocking loop that downloads a table and a server list over a socket and installs them into
 * ItemTable, Results and serverList. Nearly all state is static and shared, so cinitclone() must
 * have filled constantTable before any member runs.
 */
package app.net9;

import runtime.StringDecoder;
import app.common.Static;
import app.ItemTable;
import app.common.EventHandler;
import app.common.Fonts;
import app.common.Settings;
import app.common.Strings;
import app.common.World;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.NetworkClient;
import app.net3.PacketSender;
import app.net4.ScaledGraphics;
import app.net6.RecordSync;
import app.net7.MenuItem;
import unnamed.Renderer;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance state is only the panel geometry and the highlighted row. Everything else is static, so
 * it outlasts each show() and is read directly by other classes through the public fields.
 */
public final class GameMenu2 extends NetworkGame implements EventHandler {

    /**
     * Panel size, set by show() to 170 by 175, or to 126 by 160 on small screens. Row boxes, text
     * centring and the touch rectangle are all derived from it.
     */
    private int width;
    private int height;

    /**
     * Left edge of the panel: half the screen width minus half the panel width, which centres the
     * panel horizontally.
     */
    private int offsetX;

    /**
     * Top edge of the panel, centred vertically and raised by 10 on screens no taller than 250.
     * The logo, the rows and the touch area are all measured from it.
     */
    private int offsetY4;

    /**
     * Highlighted row, where -1 (constantTable[0]) means none. This initializer reads
     * constantTable, which works because the static block has filled it before any instance can
     * exist.
     */
    private int selectedIndex = constantTable[0];

    static {
        Static.regClass(27);
        // Fills constantTable and the string and list defaults, so the equals() calls on tempName
        // never meet null during normal use.
        cinitclone();
    }

    /**
     * Row labels chosen by show(). The count, four or three, bounds the drawing loop in render()
     * and the wrap-around in processInput().
     */
    private static String[] menuItems;

    /**
     * Credentials persisted through RecordSync. show() replaces a missing record with "", so after
     * show() these are never null until clears() runs.
     */
    public static String savedName;
    public static String savedPassword;
    /**
     * Pending credentials, starting empty. Commands 1003 and 10001 move them into the saved pair.
     * Whether both these and savedName are empty picks the three-row layout and buttonGrid row 0.
     */
    public static String tempName;
    public static String tempPassword;

    /**
     * Created on the first show() only. Their commands are constantTable[19] to [22], which
     * evaluate to 1000, 1001, 1002 and 1003: 1000 for playButton, 1001 for optionsButton, 1002 for
     * backButton and 1003 for quitButton. onCommand() dispatches on these values.
     */
    private static MenuItem playButton;
    private static MenuItem optionsButton;
    private static MenuItem quitButton;
    private static MenuItem backButton;
    private static MenuItem helpButton;

    /**
     * Indexed first by layout and then by row. Row 0 holds the three buttons for the three-row
     * menu. Row 1 puts quitButton (1003) in front for the four-row menu, so the extra first row
     * sends the saved credentials.
     */
    private static MenuItem[][] buttonGrid;
    /**
     * Index into the parallel ItemTable arrays, last set through sideForIndex().
     */
    private static int selectedLevel;

    /**
     * connectToServer() loops only while this is true and sets it false once a download has been
     * installed.
     */
    public static boolean dataLoaded;
    /**
     * Set false before each handshake and then true only if the trimmed status line matches the
     * expected reply.
     */
    public static boolean handshakeOk;
    public static StringList serverList;
    /**
     * Becomes true after the title line is written. Until then, every retry pass of
     * connectToServer() calls Session.showHelp().
     */
    public static boolean helloSent;

    private static int[] constantTable;

    /**
     * Runs from the static block and must run again after clears(). initConstants() has to come
     * first, because nothing later works while constantTable is null. The button fields are nulled
     * so that the next show() rebuilds them.
     */
    public static void cinitclone() {
        initConstants();
        tempName = "";
        tempPassword = "";
        playButton = null;
        optionsButton = null;
        quitButton = null;
        backButton = null;
        helpButton = null;
        buttonGrid = null;
        serverList = new StringList();
    }

    /**
     * Restores the index stored as a byte record, or falls back to 0. For example, with four names
     * a stored 3 is used, while 7 or -1 selects index 0. Either way sideForIndex() runs, so the
     * chosen index is saved back.
     */
    public static void pickRandomSide() {
        if (isNonNegative(selectedLevel = RecordSync.loadByte(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))))
                && intLessOrEqual(selectedLevel, ItemTable.names.length - constantTable[1])) {
            sideForIndex(selectedLevel);
        } else {
            sideForIndex(constantTable[2]);
        }
    }

    public static void sideForIndex(int level) {
        // Any active connection is dropped before the table entry changes.
        if (isNonZero(NetworkClient.getInstance().isActive() ? constantTable[1] : constantTable[2])) {
            NetworkClient.getInstance().disconnect();
        }
        selectedLevel = level;
        // The byte is saved before the arrays are read, so level must be a valid index into
        // values, weights, levels and ids.
        RecordSync.saveByte(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), level);
        ItemTable.text = ItemTable.values[selectedLevel];
        // The mask reads the stored short as unsigned: a weight of -1 gives a limit of 65535.
        ItemTable.limit = ItemTable.weights[selectedLevel] & 0xFFFF;
        ItemTable.mode = ItemTable.levels[selectedLevel];
        Strings.setLanguage(constantTable[2]);
        // The highlight in Session.mainMenu comes from the ids entry, not from the raw index.
        Session.mainMenu.selectedIndex = ItemTable.ids[selectedLevel];
    }

    @Override
    public final void show() {
        World.viewHeight = Session.screenHeight;
        // Layout mode 2 always loads scene 0. Otherwise the scene is Settings.theme, which is the
        // value picked further down during the previous show().
        if (intEquals(Session.layoutMode, constantTable[3])) {
            Session.loadScene(constantTable[2]);
        } else {
            Session.loadScene(Settings.theme);
        }
        super.show();
        if (isNotNull(World.mainScreen)) {
            World.mainScreen = null;
        }
        // The millisecond clock modulo 9 gives 0 to 8, and 5 and 6 are replaced by 4, leaving 0 to
        // 4, 7 and 8. loadScene has already run by this point, so the new theme first shows on the
        // next call.
        if (!intNotEqual(
                Settings.theme = (byte) (int) (System.currentTimeMillis() % 9L),
                constantTable[4]) || intEquals(Settings.theme, constantTable[5])) {
            Settings.theme = (byte) constantTable[6];
        }
        // The camera starts at 100, and onTick() then scrolls it.
        World.setActive(constantTable[1] != 0);
        World.cameraX = constantTable[7];
        this.width = constantTable[8];
        height = constantTable[9];
        // A screen exactly 128 wide, or at most 208 tall, gets the smaller panel. For example, 176
        // by 208 gives 126 by 160, with offsetX 88-63=25 and offsetY4 104-80=24. That height is
        // also under 250, so offsetY4 becomes 14.
        if (!intNotEqual(Session.screenWidth, constantTable[10]) || intLessOrEqual(Session.screenHeight, constantTable[11])) {
            this.width = constantTable[12];
            height = constantTable[13];
        }
        // Integer division: a 240 by 320 screen with the 170 by 175 panel gives offsetX 120-85=35
        // and offsetY4 160-87=73.
        offsetX = Session.screenWidth / constantTable[3] - this.width / constantTable[3];
        offsetY4 = Session.screenHeight / constantTable[3] - height / constantTable[3];
        if (intLessOrEqual(Session.screenHeight, constantTable[14])) {
            offsetY4 -= constantTable[15];
        }
        // This action item sends its command to Session.instance rather than to this screen.
        // primaryAction is cleared, so only the secondary and tertiary slots are drawn.
        tertiaryAction = new MenuItem(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), Session.instance, constantTable[16],
                null);
        primaryAction = null;
        // In pointer mode nothing starts highlighted. Keyboard mode starts on row 0 so that a row
        // is always marked.
        selectedIndex = constantTable[0];
        if (isZero(Session.pointerEnabled ? constantTable[1] : constantTable[2])) {
            selectedIndex = constantTable[2];
        }
        // On pointer screens at least 320 wide, the tertiary item moves 88 to the right of centre.
        if (isNonZero(Session.pointerEnabled ? constantTable[1] : constantTable[2]) && intGreaterOrEqual(Session.screenWidth, constantTable[17])) {
            tertiaryAction.x = Session.screenWidth / constantTable[3] + constantTable[18];
        }
        // The labels are fixed by the pointer mode at the first show(): empty text when a pointer
        // is enabled, Strings.defaultLabel otherwise. Later changes to pointerEnabled do not
        // relabel them.
        if (isNull(playButton)) {
            playButton = new MenuItem(isNonZero(Session.pointerEnabled ? constantTable[1]
                            : constantTable[2]) ? "" : Strings.defaultLabel,
                    this, constantTable[19], null);
            optionsButton = new MenuItem(isNonZero(Session.pointerEnabled ? constantTable[1]
                            : constantTable[2]) ? "" : Strings.defaultLabel,
                    this, constantTable[20], null);
            backButton = new MenuItem(isNonZero(Session.pointerEnabled ? constantTable[1]
                            : constantTable[2]) ? "" : Strings.defaultLabel,
                    this, constantTable[21], null);
            quitButton = new MenuItem(isNonZero(Session.pointerEnabled ? constantTable[1]
                            : constantTable[2]) ? "" : Strings.defaultLabel,
                    this, constantTable[22], null);
            buttonGrid = new MenuItem[constantTable[3]][];
            buttonGrid[constantTable[2]] = new MenuItem[]{playButton,
                    optionsButton, backButton};
            buttonGrid[constantTable[1]] = new MenuItem[]{quitButton, playButton,
                    optionsButton, backButton};
        }
        savedName = RecordSync.loadString(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        savedPassword = RecordSync.loadString(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        if (isNull(savedName)) {
            savedName = "";
        }
        if (isNull(savedPassword)) {
            savedPassword = "";
        }
        // A non-empty saved name, or any pending name, adds the first row. This is the same test,
        // negated, that render(), onTick() and processInput() use to pick the three-row layout.
        if (isNotNull(savedName) && !isNonZero(savedName.equals("") ? constantTable[1]
                : constantTable[2]) || !isNonZero(tempName.equals("") ? constantTable[1]
                : constantTable[2])) {
            menuItems = new String[]{Strings.continueLabel,
                    Strings.optionsLabel, Strings.helpLabel, Strings.quitLabel};
        } else {
            menuItems = new String[]{Strings.optionsLabel, Strings.helpLabel,
                    Strings.quitLabel};
        }
        // Defaults to entry 0, then takes the stored byte if it is above -1 and below
        // values.length. For example, with three values a stored 2 is used and a stored 3 keeps 0.
        Session.mainMenu.selectedIndex = constantTable[2];
        ItemTable.text = ItemTable.values[constantTable[2]];
        if (intGreaterThan(
                RecordSync.loadByte(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), constantTable[0])
                && intLessThan(
                RecordSync.loadByte(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), ItemTable.values.length)) {
            Session.mainMenu.selectedIndex = RecordSync.loadByte(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            ItemTable.text = ItemTable.values[RecordSync.loadByte(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))];
        }
        // A token is generated only when the record is missing, so a value stored earlier is kept
        // across shows.
        if (isNull(RecordSync.loadString(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))))) {
            RecordSync.saveString(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), buildToken());
        }
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        // Clears the whole screen with colour 0, then draws the scene and the logo, centred on
        // tileWidth and 10 below the panel top.
        graphics.setColor(constantTable[2]);
        graphics.fillScaledRect(constantTable[2], constantTable[2], Session.screenWidth, Session.screenHeight);
        Session.drawScene(graphics);
        graphics.drawScaledImage(Strings.logoImage, Session.tileWidth
                        - Strings.logoImage.getWidth() / constantTable[3], offsetY4 + constantTable[15]
                        - Strings.logoImage.getHeight() / constantTable[3],
                constantTable[2]);
        // In keyboard mode, the highlight in Session.mainMenu is never left at -1.
        if (isZero(Session.pointerEnabled ? constantTable[1] : constantTable[2]) && intEquals(Session.mainMenu.selectedIndex, constantTable[0])) {
            Session.mainMenu.selectedIndex = constantTable[2];
        }
        // Rows start 50 below the panel top and are 35 apart. Each box is 28 high, inset 10 from
        // the panel and 20 narrower than it. With offsetY4 73, row 2 starts at 73+50+70=193, and
        // its text sits 8 lower.
        int menuTop = offsetY4 + constantTable[24];
        int row = constantTable[2];
        while (true) {
            if (!intGreaterOrEqual(row, menuItems.length)) {
                graphics.setColor(Renderer.fillColor);
                graphics.fillScaledRect(offsetX + constantTable[15], menuTop + row
                        * constantTable[25], this.width - constantTable[26], constantTable[27]);
                Renderer.drawBorder(offsetX + constantTable[15], menuTop + row
                        * constantTable[25], this.width - constantTable[26], constantTable[27], graphics);
                // The highlighted row is painted a second time, with borderColor, over its normal
                // fill.
                if (intEquals(row, selectedIndex)) {
                    graphics.setColor(Renderer.borderColor);
                    graphics.fillScaledRect(offsetX + constantTable[15], menuTop
                                    + row * constantTable[25],
                            this.width - constantTable[26], constantTable[27]);
                    Renderer.drawBorder(offsetX + constantTable[15], menuTop
                                    + row * constantTable[25],
                            this.width - constantTable[26], constantTable[27], graphics);
                }
                if (intLessThan(row, menuItems.length)) {
                    // Both names empty means the three-row layout, where row 2 is the last row and
                    // shows the current table name.
                    if (isNonZero(savedName.equals("") ? constantTable[1]
                            : constantTable[2])
                            && isNonZero(tempName.equals("") ? constantTable[1]
                            : constantTable[2])) {
                        if (intEquals(row, constantTable[3])) {
                            // The name comes from the stored byte, falling back to names[0] when
                            // the byte is out of range. For example, with four names a byte of 9
                            // shows names[0].
                            int serverRow = RecordSync.loadByte(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            String languageName = ItemTable.names[isNonNegative(serverRow) && intLessOrEqual(serverRow, ItemTable.names.length - constantTable[1]) ? serverRow : constantTable[2]];
                            Fonts.defaultFont.drawString(
                                    graphics,
                                    menuItems[row] + languageName,
                                    offsetX + this.width / constantTable[3],
                                    menuTop + row * constantTable[25]
                                            + constantTable[28],
                                    constantTable[3]);
                        } else {
                            Fonts.defaultFont.drawString(graphics, menuItems[row],
                                    offsetX + this.width / constantTable[3], menuTop
                                            + row * constantTable[25] + constantTable[28],
                                    constantTable[3]);
                        }
                    } else if (isZero(row)) {
                        // The first row shows the pending name, or the saved one
                        if (isZero(tempName.equals("") ? constantTable[1]
                                : constantTable[2])) {
                            Fonts.defaultFont.drawString(graphics, menuItems[row]
                                            + StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                                            + tempName,
                                    offsetX + this.width / constantTable[3], menuTop + row
                                            * constantTable[25] + constantTable[28],
                                    constantTable[3]);
                        } else {
                            // A saved name that starts with the decoded prefix, the same test
                            // isOfflineMode() applies, is hidden and only the label is drawn.
                            Fonts.defaultFont.drawString(graphics, menuItems[row]
                                            + (isNonZero(savedName.startsWith(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))) ? constantTable[1]
                                            : constantTable[2]) ? ""
                                            : (StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + savedName)),
                                    offsetX + this.width / constantTable[3], menuTop + row
                                            * constantTable[25] + constantTable[28],
                                    constantTable[3]);
                        }
                    } else if (intEquals(row, constantTable[23])) {
                        // In the four-row layout the table name moves to row 3, because row 0
                        // holds the name row.
                        int serverRow = RecordSync.loadByte(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        String languageName = ItemTable.names[isNonNegative(serverRow) && intLessOrEqual(serverRow, ItemTable.names.length - constantTable[1]) ? serverRow : constantTable[2]];
                        Fonts.defaultFont.drawString(
                                graphics,
                                menuItems[row] + languageName,
                                offsetX + this.width / constantTable[3],
                                menuTop + row * constantTable[25]
                                        + constantTable[28],
                                constantTable[3]);
                    } else {
                        Fonts.defaultFont.drawString(graphics, menuItems[row],
                                offsetX + this.width / constantTable[3], menuTop + row
                                        * constantTable[25] + constantTable[28],
                                constantTable[3]);
                    }
                }
                ++row;
                continue;
            }
            // Action items are drawn only when no dialog is open. super.render() comes last, so
            // whatever it draws lies on top.
            if (isNull(Session.activeDialog)) {
                Renderer.drawItems(graphics, primaryAction,
                        secondaryAction, tertiaryAction);
            }
            super.render(graphics);
            return;
        }
    }

    @Override
    public final void onTick() {
        if (isNonZero(savedName.equals("") ? constantTable[1]
                : constantTable[2])
                && isNonZero(tempName.equals("") ? constantTable[1]
                : constantTable[2])) {
            // The bounds exclude -1, so when nothing is highlighted secondaryAction keeps its
            // previous item.
            if (intGreaterThan(selectedIndex, constantTable[0])
                    && intLessThan(selectedIndex,
                    buttonGrid[constantTable[2]].length)) {
                secondaryAction = buttonGrid[constantTable[2]][selectedIndex];
            }
        } else if (intGreaterThan(selectedIndex, constantTable[0])
                && intLessThan(selectedIndex,
                buttonGrid[constantTable[1]].length)) {
            secondaryAction = buttonGrid[constantTable[1]][selectedIndex];
        }
        // The camera moves one unit per tick and wraps back to 100. On a 240-wide screen it wraps
        // once it passes 240*3+100=820.
        if (intGreaterThan(World.cameraX += constantTable[1], Session
                .screenWidth * constantTable[23]
                + constantTable[7])) {
            World.cameraX = constantTable[7];
        }
        super.onTick();
    }

    @Override
    public final void processInput() {
        // Held flags 2 or 4 move the highlight up. Otherwise, flags 8 or 6 move it down. The check
        // runs on every call, so a held flag moves one row per call until resetFlagsR() clears the
        // flags.
        if (isZero(Session.keyHeldFlags[constantTable[3]] ? constantTable[1]
                : constantTable[2])
                && isZero(Session.keyHeldFlags[constantTable[6]] ? constantTable[1]
                : constantTable[2])) {
            if (!isZero(Session.keyHeldFlags[constantTable[28]] ? constantTable[1]
                    : constantTable[2])
                    || isNonZero(Session.keyHeldFlags[constantTable[5]] ? constantTable[1]
                    : constantTable[2])) {
                ++selectedIndex;
                // Wraps around: with four rows, moving down from 3 gives 0, and moving up from 0
                // gives 3.
                if (intGreaterThan(selectedIndex, menuItems.length
                        - constantTable[1])) {
                    selectedIndex = constantTable[2];
                }
            }
        } else {
            --selectedIndex;
            if (isNegative(selectedIndex)) {
                selectedIndex = menuItems.length - constantTable[1];
            }
        }
        // The touch area starts 10 in from the panel edge and 45 below its top, and is width-10
        // wide and 170 high.
        if (isNonZero(Session.pointerDown ? constantTable[1]
                : constantTable[2])
                && isNonZero(Session.isTouched(offsetX + constantTable[15], offsetY4
                        + constantTable[29], this.width
                        - constantTable[15], constantTable[8]) ? constantTable[1]
                        : constantTable[2])) {
            if (isNonZero(Session.pointerMoved ? constantTable[1]
                    : constantTable[2])) {
                // Row from pointer height, 35 per row: a pointer 80 below the area top gives
                // 80/35=2. Without movement, the row already highlighted fires.
                selectedIndex = (Session.pointerY - (offsetY4 + constantTable[29]))
                        / constantTable[25];
            }
            // The grid row matches the layout that render() draws. The bounds check ignores
            // touches below the last button.
            if (isNonZero(savedName.equals("") ? constantTable[1]
                    : constantTable[2])
                    && isNonZero(tempName.equals("") ? constantTable[1]
                    : constantTable[2])) {
                if (intGreaterThan(selectedIndex, constantTable[0])
                        && intLessThan(selectedIndex,
                        buttonGrid[constantTable[2]].length)) {
                    buttonGrid[constantTable[2]][selectedIndex].fire();
                }
            } else if (intGreaterThan(selectedIndex, constantTable[0])
                    && intLessThan(selectedIndex,
                    buttonGrid[constantTable[1]].length)) {
                buttonGrid[constantTable[1]][selectedIndex].fire();
            }
        }
        super.processInput();
        // Flags are cleared only after the parent class has seen them.
        Session.resetFlagsR();
    }

    /**
     * Shows tip 5 only while the network client is inactive, and always shows help. It runs before
     * the login sends in commands 1000, 1003 and 10001.
     */
    private void refreshMenu() {
        if (isZero(NetworkClient.getInstance().active ? constantTable[1]
                : constantTable[2])) {
            Session.showTip(constantTable[4]);
        }
        Session.showHelp();
    }

    /**
     * A null saved name gives false. Otherwise it is true when the saved name is empty or starts
     * with the decoded prefix.
     */
    public static boolean isOfflineMode() {
        return isNotNull(savedName) && (!isZero(savedName.startsWith(StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))) ? constantTable[1]
                : constantTable[2])
                || isNonZero(savedName.equals("") ? constantTable[1]
                : constantTable[2])) ? constantTable[1] != 0
                : constantTable[2] != 0;
    }

    /**
     * Joins twelve (constantTable[31]) results of CodecState.randomInRange(0, 9) as decimal text.
     * If every result is a single digit, the token is twelve characters long. show() stores it
     * once.
     */
    public static String buildToken() {
        String token = "";
        int digit = constantTable[2];
        while (true) {
            if (!intGreaterOrEqual(digit, constantTable[31])) {
                String digitText = Integer.toString(CodecState.randomInRange(
                        constantTable[2], constantTable[30]));
                token = token + digitText;
                ++digit;
                continue;
            }
            return token;
        }
    }

    @Override
    public final void onCommand(int action, Object data) {
        // Actions from 20000 (constantTable[32]) upward come from the list built by command 1002,
        // where each is i+20000, so 20002 selects index 2. Unlike sideForIndex(), this path leaves
        // selectedLevel and the language unchanged, and it highlights the index itself.
        if (intGreaterOrEqual(action, constantTable[32])) {
            if (isNonZero(NetworkClient.getInstance().isActive() ? constantTable[1]
                    : constantTable[2])) {
                NetworkClient.getInstance().disconnect();
            }

            int index = action - constantTable[32];
            Session.mainMenu.scrolling = constantTable[2] != 0;
            ItemTable.text = ItemTable.values[index];
            ItemTable.limit = ItemTable.weights[index] & 0xFFFF;
            ItemTable.mode = ItemTable.levels[index];
            RecordSync.saveByte(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), index);
            Session.mainMenu.selectedIndex = index;
        } else {
            switch (action) {
                case 1000:
                    // Together with the non-empty check, isOfflineMode() holds here only for a
                    // saved name with the prefix. That case asks first: continue sends 10001 back
                    // here, and OK sends constantTable[34] (8882) to Session.instance.
                    if (isNonZero(isOfflineMode() ? constantTable[1] : constantTable[2])
                            && isZero(savedName.equals("") ? constantTable[1] : constantTable[2])) {
                        Session.showDialogWith(Strings.dialogTitle, new MenuItem(Strings.continueLabel, this, constantTable[33], null), new MenuItem(
                                        Strings.okLabel, Session.instance, constantTable[34], null));
                    } else {
                        this.refreshMenu();
                        PacketSender.getInstance().sendCmdMinus29Minus127(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    }
                    break;
                case 1001:
                    // The dialog appears only when there is no pending name and the saved name has
                    // the prefix. Its retry choice, 10004, closes the dialog and opens the world
                    // map.
                    if (isNonZero(isOfflineMode() ? constantTable[1] : constantTable[2])
                            && isZero(savedName.equals("") ? constantTable[1] : constantTable[2])
                            && isNonZero(tempName.equals("") ? constantTable[1] : constantTable[2])) {
                        Session.showDialogWith(Strings.dialogTitle, new MenuItem(Strings.retryLabel, this, constantTable[35], null), new MenuItem(
                                        Strings.okLabel, Session.instance, constantTable[34], null));
                    } else {
                        Session.worldMap.show();
                    }
                    break;
                case 1002:
                    // Builds one item per table name with command i+20000. The case ends in
                    // return, so it never falls through to 1003.
                    StringList items = new StringList();
                    int i = constantTable[2];
                    while (true) {
                        if (!intGreaterOrEqual(i, ItemTable.names.length)) {
                            items.addElement(new MenuItem(ItemTable.names[i], this, i + constantTable[32],
                                    null));
                            ++i;
                            continue;
                        }
                        Session.mainMenu.setItems(items);
                        // In keyboard mode the highlight is restored through ids from the stored
                        // byte. Only -1 is excluded here, so the byte must otherwise index ids.
                        if (intNotEqual(
                                RecordSync.loadByte(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))),
                                constantTable[0])
                                && isZero(Session.pointerEnabled ? constantTable[1]
                                : constantTable[2])) {
                            Session.mainMenu.selectedIndex = ItemTable.ids[RecordSync
                                    .loadByte(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))];
                        }

                        return;
                    }
                case 1003:
                    this.refreshMenu();
                    // Pending credentials replace the saved pair and are persisted before sending,
                    // so a newly entered name is both stored and used in this packet.
                    if (isZero(tempName.equals("") ? constantTable[1] : constantTable[2])) {
                        savedName = tempName;
                        savedPassword = tempPassword;
                        tempName = "";
                        tempPassword = "";
                        RecordSync.saveString(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), savedName);
                        RecordSync.saveString(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), savedPassword);
                    }
                    PacketSender.getInstance().sendCmdMinus29Minus127(savedName,
                            savedPassword,
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    break;
                case 10001:
                    this.refreshMenu();
                    PacketSender.getInstance().sendCmdMinus29Minus127(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    // The packet goes out first, so pending credentials are stored here but are
                    // not part of this send.
                    if (isZero(tempName.equals("") ? constantTable[1] : constantTable[2])) {
                        savedName = tempName;
                        savedPassword = tempPassword;
                        tempName = "";
                        tempPassword = "";
                        RecordSync.saveString(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), savedName);
                        RecordSync.saveString(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), savedPassword);
                    }
                    break;
                case 10004:
                    // The dialog is cleared before the map is shown. Unlisted actions below 20000
                    // are ignored.
                    Session.activeDialog = null;
                    Session.worldMap.show();
            }
        }
    }

    // Polls the server until its data has been applied; failures are retried on the next pass.
    public static void connectToServer() {
        // The loop returns at once if dataLoaded is false on entry. Each pass sleeps 3120 ms
        // before connecting, including the first pass.
        while (!isZero(dataLoaded ? constantTable[1] : constantTable[2])) {
            try {
                if (isZero(helloSent ? constantTable[1] : constantTable[2])) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = constantTable[36];

                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails. The writer flushes automatically, so println reaches the
                // server immediately.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8),
                            constantTable[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inputStream,
                                    StandardCharsets.UTF_8));
                    // The title is sent on every new connection before the reply is read.
                    handshakeOk = constantTable[2] != 0;
                    if (isZero(handshakeOk ? constantTable[1] : constantTable[2])) {
                        writer.println(Protocol.title);
                        helloSent = constantTable[1] != 0;
                    }

                    // A closed stream makes readLine() return null. The trim() then throws, and
                    // the outer catch turns that into a status message and another pass.
                    String status = reader.readLine();
                    handshakeOk = status.trim().equals(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    // The reply is read in this order: a header line, a count line, that many body
                    // lines, a footer line, an entry-list line and a line of server names.
                    if (isNonZero(handshakeOk ? constantTable[1] : constantTable[2])) {
                        String header = reader.readLine();
                        String countLine = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which is handled by
                        // the connection catch, and the download is retried.
                        int lineCount = Integer.parseInt(countLine);
                        StringBuffer body = new StringBuffer();
                        int line = constantTable[2];
                        while (true) {
                            if (!intGreaterOrEqual(line, lineCount)) {
                                // Each body line is followed by the decoded separator. A missing
                                // line is appended as the text "null".
                                body.append(reader.readLine())
                                        .append(StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                ++line;
                                continue;
                            }

                            String footer = reader.readLine();
                            String entryList = reader.readLine();
                            String[] serverNames = Network
                                    .split(
                                            reader.readLine(),
                                            StringDecoder.decryptBlowfish(
                                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            int server = constantTable[2];
                            // This loop body runs exactly once, ending in break after either
                            // success or a parse failure. The server counter lives outside it.
                            while (true) {
                                Session.activeDialog = null;

                                try {
                                    String[] entries = Network
                                            .split(entryList,
                                                    StringDecoder.decryptBlowfish(
                                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    // Filled locally and put in place only after every entry has parsed.
                                    String[] names = new String[entries.length];
                                    String[] values = new String[entries.length];
                                    short[] weights = new short[entries.length];
                                    byte[] levels = new byte[entries.length];
                                    int[] ids = new int[entries.length];
                                    int entry = constantTable[2];
                                    while (!intGreaterOrEqual(entry, entries.length)) {
                                        // Field 0 is the name, 1 the value, 2 a short weight and 3
                                        // a byte level, and the id is the entry's position. A
                                        // weight of "40000", or fewer than four fields, throws
                                        // before any ItemTable array is replaced.
                                        String[] fields = Network.split(entries[entry].trim(), StringDecoder.decryptBlowfish(
                                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                        names[entry] = fields[constantTable[2]];
                                        values[entry] = fields[constantTable[1]];
                                        weights[entry] = Short
                                                .parseShort(fields[constantTable[3]]);
                                        levels[entry] = Byte
                                                .parseByte(fields[constantTable[23]]);
                                        ids[entry] = entry;
                                        ++entry;
                                    }

                                    ItemTable.names = names;
                                    ItemTable.values = values;
                                    ItemTable.weights = weights;
                                    ItemTable.levels = levels;
                                    ItemTable.ids = ids;
                                    // Appended only once every entry has parsed, so a retry adds none twice.
                                    Results.messages3.addElement(header);
                                    Results.messages3.addElement(body.toString());
                                    Results.messages3.addElement(footer);
                                    // Trimmed names are appended to serverList, which is not
                                    // emptied first.
                                    while (!intGreaterOrEqual(server, serverNames.length)) {
                                        serverList.addElement(serverNames[server].trim());
                                        ++server;
                                    }

                                    // After installing, the table is saved, records are cleared,
                                    // and the session is reset with the HUD shown. Clearing
                                    // dataLoaded then ends the outer loop.
                                    ItemTable.saveTable();
                                    RecordSync.clearAll();
                                    Session.reset();
                                    Session.hud.show();
                                    dataLoaded = constantTable[2] != 0;
                                } catch (Exception parseError) {
                                    // dataLoaded stays true here, so the outer loop reconnects
                                    // after the next sleep.
                                    Session.showStatus(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                }
                                break;
                            }
                            break;
                        }
                    } else {
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Covers connection, read and count failures. The trace is printed, a status
                    // message is shown, and the loop tries again.
                    connectionError.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception retryError) {
                // Catches an interrupted sleep and any other failure, and moves straight to the
                // next pass.
                continue;
            }
        }
    }

    /**
     * Each helper returns the bare operator result, so a form like isZero(flag ? 1 : 0) simply
     * means !flag.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean intGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean intLessThan(int left, int right) {
        return left < right;
    }

    private static boolean intLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean intGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean refNotEqual(Object left, Object right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean intNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * This also nulls constantTable, so after it every member here throws NullPointerException
     * until cinitclone() runs again. Instance fields are left untouched.
     */
    public static void clears() {
        menuItems = null;
        savedName = null;
        savedPassword = null;
        tempName = null;
        tempPassword = null;
        playButton = null;
        optionsButton = null;
        quitButton = null;
        backButton = null;
        helpButton = null;
        buttonGrid = null;
        selectedLevel = 0;
        dataLoaded = false;
        handshakeOk = false;
        serverList = null;
        helloSent = false;
        constantTable = null;
    }

    // Integer constants used throughout this screen, kept in their encoded form.
    private static void initConstants() {
        // Indices 0 to 36. Entries 0, 1 and 2 evaluate to -1, 1 and 0, and serve as "none", true
        // and false/first index throughout. Entry 3 is 2 and entry 23 is 3.
        constantTable = new int[37];
        constantTable[0] = -" ".length();
        constantTable[1] = " ".length();
        // Evaluates to 0.
        constantTable[2] = (27 + 89 - 107 + 118 << " ".length() ^ 37 + 152 - 95 + 69)
                & ((0x3c ^ 0xb) << " ".length() ^ (0x4e ^ 0x7d) ^ -" ".length());
        constantTable[3] = " ".length() << " ".length();
        constantTable[4] = 0x88 ^ 0x8d;
        constantTable[5] = "   ".length() << " ".length();
        constantTable[6] = " ".length() << (" ".length() << " ".length());
        constantTable[7] = (0x52 ^ 0x4b) << (" ".length() << " ".length());
        constantTable[8] = ((0x4d ^ 0x5c) << (" ".length() << " ".length()) ^ (0xac ^ 0xbd)) << " ".length();
        constantTable[9] = (0x3e ^ 0x7b) + ((0xd0 ^ 0xc5) << "   ".length()) - ((0x2d ^ 0x32) << " ".length())
                + ((0x7c ^ 0x33) & ~(0x16 ^ 0x59));
        constantTable[10] = " ".length() << (0xad ^ 0xaa);
        constantTable[11] = (0x52 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        constantTable[12] = (0x55 ^ 0x6a) << " ".length();
        constantTable[13] = (0x94 ^ 0xb1 ^ " ".length() << (0x1f ^ 0x1a)) << ((0xf9 ^ 0xb2) << " ".length() ^ 72 + 97 - 63 + 41);
        constantTable[14] = ((0x20 ^ 0x29) << "   ".length() ^ (0x4f ^ 0x7a)) << " ".length();
        constantTable[15] = ((0x7b ^ 0x50) << (" ".length() << " ".length()) ^ 81 + 138 - 186 + 136) << " ".length();
        // Command of the tertiary action item, handled by Session.instance.
        constantTable[16] = 3576 + 1058 - 972 + 5223;
        constantTable[17] = (0x6e ^ 0x6b) << ("   ".length() << " ".length());
        constantTable[18] = (0x44 ^ 0x4f) << "   ".length();
        constantTable[19] = (0x55 ^ 0x28) << "   ".length();
        // Entries 19 to 22 evaluate to 1000, 1001, 1002 and 1003, the case labels in onCommand().
        constantTable[20] = (148 + 76 - 46 + 69 << (" ".length() << " ".length())) + (143 + 341 - 168 + 579)
                - (414 + 532 - 693 + 430 << " ".length()) + ((0xe9 ^ 0x90) << (" ".length() << " ".length()));
        constantTable[21] = 111 + 42 - 116 + 424 + ((0x60 ^ 0x7b) << (" ".length() << " ".length()))
                - (6 + 120 - 2 + 5 << " ".length()) + ((0xef ^ 0xb0) << " ".length()) << " ".length();
        constantTable[22] = 781 + 347 - 138 + 13;
        constantTable[23] = "   ".length();
        constantTable[24] = (0x6c ^ 0x75) << " ".length();
        constantTable[25] = 0xbd ^ 0x9e;
        constantTable[26] = (0xf6 ^ 0x8b ^ (0xac ^ 0xa3) << "   ".length()) << (" ".length() << " ".length());
        constantTable[27] = (0x62 ^ 0x11 ^ (0x2d ^ 0x30) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constantTable[28] = " ".length() << "   ".length();
        constantTable[29] = 0x58 ^ 0x11 ^ (0x79 ^ 0x60) << (" ".length() << " ".length());
        constantTable[30] = (0x81 ^ 0xa4) << " ".length() ^ (0x7d ^ 0x3e);
        constantTable[31] = "   ".length() << (" ".length() << " ".length());
        // Evaluates to 20000, the first command number of the table-name list.
        constantTable[32] = (44 + 254 - 176 + 147 << " ".length()) + (240 + 109 - 256 + 218)
                - ((0x57 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())))
                + ((0x56 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
                << (109 + 120 - 147 + 93 ^ (0x39 ^ 0x6c) << " ".length());
        // Entries 33 and 35 evaluate to 10001 and 10004, which are dialog commands handled here.
        // Entry 34 evaluates to 8882 and goes to Session.instance.
        constantTable[33] = 3343 + 7382 - 1686 + 962;
        constantTable[34] = 2607 + 1924 - 2139 + 659 + (406 + 76 - 77 + 372) - (2168 + 2151 - 2859 + 1365)
                + (673 + 158 - -39 + 849 << " ".length()) << " ".length();
        constantTable[35] = 438 + 240 - -600 + 1223 << (" ".length() << " ".length());
        // Port used by connectToServer().
        constantTable[36] = 491 + 832 - 805 + 989 + (235 + 358 - -96 + 174) - (6 + 625 - 483 + 705 << " ".length())
                + (605 + 951 - -547 + 566) << " ".length();
    }

}
