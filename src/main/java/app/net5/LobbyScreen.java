/*
 * Runs a lobby menu. open() lays out a centred block of rows, builds the shared MenuButtons once
 * and picks one of two label sets depending on whether a host name is known. render() draws those
 * rows with host or server-name suffixes, while handleInput() and onTick() move a selection index
 * that chooses which button of the matching group becomes mainButton or is activated. Button
 * presses arrive in onCommand as integer ids that pick a server-list entry, start a login, open a
 * dialog or pop the screen. networkLoop() runs on its own, repeatedly connecting by socket and
 * reading a line-based reply that replaces the ServerList entry arrays and feeds MessageBoard and
 * serverLines. Most state is static, so cinitclone() must run before use, and after clears()
 * nothing here works until it runs again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * onCommand receives the command ids of every MenuButton built with this screen as its target; the
 * Screen2 lifecycle methods are overridden and each override ends by calling the super version.
 */
public final class LobbyScreen extends Screen2 implements Listener {
    /**
     * Width of the row block, chosen in open() from one of two sizes and used for centring, row
     * width and the pointer hit area.
     */
    private int itemWidth;
    /**
     * Used as the height of the block when open() centres it vertically; although static state is
     * shared, this field belongs to each instance.
     */
    private int startY;
    private int originX;
    private int originY;
    /**
     * constants[0] is -1 here and everywhere, and it marks that no row is selected; onTick and
     * handleInput only use an index strictly greater than it. The static block has already filled
     * constants before any instance is made.
     */
    private int selectedIndex = constants[0];
    /**
     * Holds either four labels (join, host, cancel, back) when a current or pending host name
     * exists, or three (host, cancel, back) otherwise; the row count, wrap-around and row suffixes
     * all follow its length.
     */
    private static String[] menuLabels;
    public static String hostName;
    public static String hostPort;
    /**
     * Host and port waiting to replace hostName and hostPort; commands 1003 and 10001 move them
     * over and reset these to empty strings.
     */
    public static String pendingHostName;
    public static String pendingHostPort;
    private static MenuButton joinButton;
    private static MenuButton hostButton;
    private static MenuButton cancelButton;
    private static MenuButton backButton;
    private static MenuButton extraButton;
    /**
     * Two rows of buttons. Slot constants[2] holds join, host and back and is used while both host
     * strings are empty; slot constants[1] holds cancel, join, host and back and is used
     * otherwise.
     */
    private static MenuButton[][] buttonGroups;
    private static int selectedServer;
    /**
     * networkLoop keeps polling for as long as this is true and sets it from constants[2] only
     * after a reply has been fully parsed and applied.
     */
    public static boolean loaded;
    public static boolean serverReady;
    public static ElementList serverLines;
    /**
     * Set once the hello line has been written, after which networkLoop stops calling
     * MainCanvas.retryConnect before each attempt.
     */
    public static boolean helloSent;
    private static int[] constants;

    static {
        Static.regClass(27);
        // Runs once at class load; it fills constants before anything else can read it.
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first, since every other method indexes constants.
        initConstants();
        pendingHostName = "";
        pendingHostPort = "";
        joinButton = null;
        hostButton = null;
        cancelButton = null;
        backButton = null;
        extraButton = null;
        buttonGroups = null;
        // A fresh list for networkLoop to append trimmed entry lines to; clears() sets it to null,
        // so it has to be recreated here.
        serverLines = new ElementList();
    }

    public static void randomKind() {
        // Reads an integer setting into selectedServer and applies it only if it lies between 0
        // and entryNames.length - 1; with five entries a stored 7 or -1 falls back to entry
        // constants[2].
        if (isNonNegative(selectedServer = Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", "")))))
                && isAtMost(selectedServer, ServerList.entryNames.length - constants[1])) {
            kindForValue(selectedServer);
            "".length();
            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                return;
            }
        } else {
            kindForValue(constants[2]);
        }
    }

    public static void kindForValue(int server) {
        // Any open connection is closed first, so the next login goes to the newly chosen entry
        // rather than staying on the old socket.
        if (isTrue(Connection.getInstance().isOpen() ? 1 : 0)) {
            Connection.getInstance().close();
        }
        LobbyScreen.selectedServer = server;
        // The chosen index is persisted before the arrays are read, so server must already be a
        // valid index into every ServerList entry array.
        Settings.putInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", ""))),
                server);
        // Copies the entry's value, size and flag into the ServerList fields the rest of the
        // program reads; the same three assignments appear in onCommand for list picks.
        ServerList.text = ServerList.entryValues[LobbyScreen.selectedServer];
        ServerList.retries = ServerList.entrySizes[LobbyScreen.selectedServer];
        ServerList.code = ServerList.entryFlags[LobbyScreen.selectedServer];
        Texts.setTrack(constants[2]);
        // The list screen is given entryIds[server], not server itself; networkLoop fills entryIds
        // with row numbers, so after a fetch the two match.
        MainCanvas.itemListScreen.selection = ServerList.entryIds[LobbyScreen.selectedServer];
    }

    @Override
    public final void open() {
        Backdrop.viewHeight = MainCanvas.screenHeight;
        // setState receives the SceneState.seed left from the previous opening, since a new seed
        // is only drawn further down.
        if (isEqual(MainCanvas.mode, constants[3])) {
            MainCanvas.setState(constants[2]);
            "".length();
            if (" ".length() == " ".length() << (" ".length() << " ".length())) {
                return;
            }
        } else {
            MainCanvas.setState(SceneState.seed);
        }
        super.open();
        if (isNotNull(Backdrop.activeLayer)) {
            Backdrop.activeLayer = null;
        }
        // The new seed is the clock in milliseconds modulo 9, which gives 0 to 8; a result equal
        // to constants[4] or to constants[5] (6) is replaced by constants[6] (4), so a remainder
        // of 6 yields a seed of 4.
        if (!isNotEqual(SceneState.seed = (byte) (int) (System.currentTimeMillis() % 9L), constants[4]) || isEqual(SceneState.seed, constants[5])) {
            SceneState.seed = (byte) constants[6];
        }
        Backdrop.setActive(constants[1] != 0);
        Backdrop.tick = constants[7];
        this.itemWidth = constants[8];
        startY = constants[9];
        // The smaller block size is used when the screen width equals constants[10] exactly or the
        // height is at most constants[11].
        if (!isNotEqual(MainCanvas.screenWidth, constants[10]) || isAtMost(MainCanvas.screenHeight, constants[11])) {
            this.itemWidth = constants[12];
            startY = constants[13];
        }
        // Centres the block: halving each term first means a 240-wide screen and a 160-wide block
        // give 120 - 80 = 40. Integer division drops the remainder of odd sizes.
        originX = MainCanvas.screenWidth / constants[3] - this.itemWidth / constants[3];
        originY = MainCanvas.screenHeight / constants[3] - startY / constants[3];
        // On short screens the block moves up by constants[15], the same inset that render adds to
        // the logo and the row x positions.
        if (isAtMost(MainCanvas.screenHeight, constants[14])) {
            originY -= constants[15];
        }
        // The right soft button sends command constants[16] to MainCanvas.instance rather than to
        // this screen, so onCommand never receives it.
        rightButton = new MenuButton(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", ""))), MainCanvas.instance, constants[16], null);
        leftButton = null;
        // Online, no row starts selected (-1); offline, the row at constants[2] is preselected so
        // the first key press already acts on a row.
        selectedIndex = constants[0];
        if (isFalse(MainCanvas.online ? 1 : 0)) {
            selectedIndex = constants[2];
        }
        if (isTrue(MainCanvas.online ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[17])) {
            rightButton.posX = MainCanvas.screenWidth / constants[3] + constants[18];
        }
        // The buttons are static and built only on the first open() after cinitclone or clears;
        // their labels and command ids are therefore fixed from that first call, even if
        // MainCanvas.online changes later.
        if (isNull(joinButton)) {
            String joinLabel;
            if (isTrue(MainCanvas.online ? 1 : 0)) {
                joinLabel = "";
                "".length();
                if ("   ".length() == -" ".length()) {
                    return;
                }
            } else {
                joinLabel = Texts.defaultLabel;
            }
            joinButton = new MenuButton(joinLabel, this, constants[19], null);
            String hostLabel;
            if (isTrue(MainCanvas.online ? 1 : 0)) {
                hostLabel = "";
                "".length();
                if (((0x96 ^ 0x81) << (" ".length() << " ".length())
                        & ~((0x5e ^ 0x49) << (" ".length() << " ".length()))) != 0) {
                    return;
                }
            } else {
                hostLabel = Texts.defaultLabel;
            }
            hostButton = new MenuButton(hostLabel, this, constants[20], null);
            String backLabel;
            if (isTrue(MainCanvas.online ? 1 : 0)) {
                backLabel = "";
                "".length();
                if (" ".length() << " ".length() < -" ".length()) {
                    return;
                }
            } else {
                backLabel = Texts.defaultLabel;
            }
            backButton = new MenuButton(backLabel, this, constants[21], null);
            String cancelLabel;
            if (isTrue(MainCanvas.online ? 1 : 0)) {
                cancelLabel = "";
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            } else {
                cancelLabel = Texts.defaultLabel;
            }
            cancelButton = new MenuButton(cancelLabel, this, constants[22], null);
            // Each group's length bounds the selection check in onTick and handleInput:
            // constants[23] is 3 and constants[6] is 4.
            MenuButton[][] groups = new MenuButton[constants[3]][];
            int firstIndex = constants[2];
            MenuButton[] firstGroup = new MenuButton[constants[23]];
            firstGroup[constants[2]] = joinButton;
            firstGroup[constants[1]] = hostButton;
            firstGroup[constants[3]] = backButton;
            groups[firstIndex] = firstGroup;
            int secondIndex = constants[1];
            MenuButton[] secondGroup = new MenuButton[constants[6]];
            secondGroup[constants[2]] = cancelButton;
            secondGroup[constants[1]] = joinButton;
            secondGroup[constants[3]] = hostButton;
            secondGroup[constants[23]] = backButton;
            groups[secondIndex] = secondGroup;
            buttonGroups = groups;
        }
        // Host and port are reloaded from settings on every open(), overwriting whatever the
        // statics held before.
        hostName = Settings.getString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", ""))));
        hostPort = Settings.getString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", ""))));
        // Missing settings become empty strings, so the many hostName.equals("") checks in render,
        // onTick and onCommand never run on null.
        if (isNull(hostName)) {
            hostName = "";
        }
        if (isNull(hostPort)) {
            hostPort = "";
        }
        // && binds tighter than ||, so this reads as (hostName is set and not empty) or
        // pendingHostName is not empty; either one selects the four-label menu.
        if (isNotNull(hostName) && !isTrue(hostName.equals("") ? 1 : 0) || !isTrue(pendingHostName.equals("") ? 1 : 0)) {
            String[] names = new String[constants[6]];
            names[constants[2]] = Texts.optionJoin;
            names[constants[1]] = Texts.optionHost;
            names[constants[3]] = Texts.optionCancel;
            names[constants[23]] = Texts.optionBack;
            menuLabels = names;
        } else {
            String[] names = new String[constants[23]];
            names[constants[2]] = Texts.optionHost;
            names[constants[1]] = Texts.optionCancel;
            names[constants[3]] = Texts.optionBack;
            menuLabels = names;
            "".length();
            if (-" ".length() == " ".length() << " ".length()) {
                return;
            }
        }
        // Defaults the list screen and ServerList.text to the first entry, then replaces both with
        // a stored index only if it lies strictly between -1 and entryValues.length.
        MainCanvas.itemListScreen.selection = constants[2];
        ServerList.text = ServerList.entryValues[constants[2]];
        if (isGreater(Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", "")))),
                constants[0]) && isLessThan(Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", "")))),
                ServerList.entryValues.length)) {
            MainCanvas.itemListScreen.selection = Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                    Crypt.decode(Crypt.decrypt("",
                    ""))));
            ServerList.text = ServerList.entryValues[Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                    Crypt.decode(Crypt.decrypt("",
                    ""))))];
        }
        // A missing string setting is filled with a fresh buildToken() value, so it is generated
        // once and reused on later opens.
        if (isNull(Settings.getString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", "")))))) {
            Settings.putString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                    Crypt.decode(Crypt.decrypt("", ""))), buildToken());
        }
    }

    @Override
    public final void render(GraphicsContext graphics) {
        // The whole screen is filled with colour constants[2] before the background, so nothing
        // from the previous frame shows through transparent parts.
        graphics.setColor(constants[2]);
        graphics.fillRect(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(graphics);
        // The logo is centred on MainCanvas.rightEdge horizontally and on originY + constants[15]
        // vertically by subtracting half of its own size on each axis.
        graphics.drawImage(Assets.logo, MainCanvas.rightEdge - Assets.logo.getWidth() / constants[3], originY + constants[15] - Assets.logo.getHeight() / constants[3], constants[2]);
        // Offline, a list selection of -1 is not allowed to persist and is reset to the first
        // entry on every frame.
        if (isFalse(MainCanvas.online ? 1 : 0) && isEqual(MainCanvas.itemListScreen.selection, constants[0])) {
            MainCanvas.itemListScreen.selection = constants[2];
        }
        // Rows start constants[24] below originY and sit constants[25] apart; each is filled and
        // framed with an inset of constants[15] and a width of itemWidth - constants[26].
        int rowsY = originY + constants[24];
        int row = constants[2];
        "".length();
        if (" ".length() > " ".length()) {
            return;
        }
        for (; !isAtLeast(row, menuLabels.length); row++) {
            graphics.setColor(UiPainter.rowColor);
            graphics.fillRect(originX + constants[15], rowsY + row * constants[25], this.itemWidth - constants[26], constants[27]);
            UiPainter.drawFrame(originX + constants[15], rowsY + row * constants[25], this.itemWidth - constants[26], constants[27], graphics);
            // The selected row is painted twice, first in the plain row colour and then in the
            // selected colour with its frame on top.
            if (isEqual(row, selectedIndex)) {
                graphics.setColor(UiPainter.selectedColor);
                graphics.fillRect(originX + constants[15], rowsY + row * constants[25], this.itemWidth - constants[26], constants[27]);
                UiPainter.drawFrame(originX + constants[15], rowsY + row * constants[25], this.itemWidth - constants[26], constants[27], graphics);
            }
            if (isLessThan(row, menuLabels.length)) {
                // Three-label menu: only the row at index constants[3] (2) gets a suffix, the name
                // of the stored server entry, with an out-of-range stored value falling back to
                // the entry at constants[2].
                if (isTrue(hostName.equals("") ? 1 : 0) && isTrue(pendingHostName.equals("") ? 1 : 0)) {
                    if (isEqual(row, constants[3])) {
                        int serverRow = Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                Crypt.decode(Crypt.decrypt("",
                                ""))));
                        String suffix = ServerList.entryNames[isNonNegative(serverRow) && isAtMost(serverRow, ServerList.entryNames.length - constants[1]) ? serverRow : constants[2]];
                        // The text is centred at the middle of the block, constants[28] (8) below
                        // the row top, with constants[3] passed as the drawText anchor argument.
                        TextRenderer.clientCodec.drawText(graphics, String.valueOf(new StringBuilder(String.valueOf(menuLabels[row])).append(suffix)),
                                originX + this.itemWidth / constants[3], rowsY + row * constants[25] + constants[28], constants[3]);
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    } else {
                        TextRenderer.clientCodec.drawText(graphics, menuLabels[row], originX + this.itemWidth / constants[3], rowsY + row * constants[25] + constants[28], constants[3]);
                        "".length();
                        if (((0x82 ^ 0x87) << (" ".length() << (" ".length() << " ".length()))
                                & ~((0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length())))) != 0) {
                            return;
                        }
                    }
                } else if (isFalse(row)) {
                    TextRenderer font = TextRenderer.clientCodec;
                    StringBuilder builder = new StringBuilder(String.valueOf(menuLabels[row]));
                    String suffix;
                    // A pending host name takes precedence over the current one, and each is shown
                    // after a Crypt prefix string; a current hostName that starts with the prefix
                    // checked in isOnline gets no suffix at all.
                    if (isFalse(pendingHostName.equals("") ? 1 : 0)) {
                        suffix = String.valueOf(new StringBuilder(Crypt.decrypt(Crypt.decode(Crypt.decrypt("",
                                "")),
                                Crypt.decode(Crypt.decrypt("", "")))).append(pendingHostName));
                        "".length();
                        if (((0x25 ^ 0x30) << " ".length() & ~((2 ^ 0x17) << " ".length()))
                                != ((0x56 ^ 0x61) & ~(0xf0 ^ 0xc7))) {
                            return;
                        }
                    } else if (isTrue(hostName.startsWith(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("", "")))) ? 1 : 0)) {
                        suffix = "";
                        "".length();
                        if (-(" ".length() << (0x95 ^ 0x90) ^ (0x1e ^ 0x17) << (" ".length() << " ".length())) >= 0) {
                            return;
                        }
                    } else {
                        suffix = String.valueOf(new StringBuilder(Crypt.decrypt(Crypt.decode(Crypt.decrypt("",
                                "")),
                                Crypt.decode(Crypt.decrypt("", "")))).append(hostName));
                    }
                    font.drawText(graphics, String.valueOf(builder.append(suffix)), originX + this.itemWidth / constants[3], rowsY + row * constants[25] + constants[28],
                            constants[3]);
                    "".length();
                    if (((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x84 ^ 0x81))
                            << (" ".length() << " ".length()) & (((0 ^ 0x4f) << " ".length() ^ 92 + 102 - 98 + 43)
                            << (" ".length() << " ".length()) ^ -" ".length()))
                            == " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } else if (isEqual(row, constants[23])) {
                    int serverRow = Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("",
                            ""))));
                    String suffix = ServerList.entryNames[isNonNegative(serverRow) && isAtMost(serverRow, ServerList.entryNames.length - constants[1]) ? serverRow : constants[2]];
                    TextRenderer.clientCodec.drawText(graphics, String.valueOf(new StringBuilder(String.valueOf(menuLabels[row])).append(suffix)),
                            originX + this.itemWidth / constants[3], rowsY + row * constants[25] + constants[28], constants[3]);
                    "".length();
                    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } else {
                    TextRenderer.clientCodec.drawText(graphics, menuLabels[row], originX + this.itemWidth / constants[3], rowsY + row * constants[25] + constants[28], constants[3]);
                }
            }
        }
        // The soft-button bar is skipped while a dialog is up, and super.render runs last so
        // whatever it draws sits above the rows.
        if (isNull(MainCanvas.dialog)) {
            UiPainter.drawMenu(graphics, leftButton, mainButton, rightButton);
        }
        super.render(graphics);
    }

    @Override
    public final void onTick() {
        // Picks the group that matches the label set in force, using the same test as render; when
        // selectedIndex is -1 or past the group's end, mainButton keeps its previous value.
        if (isTrue(hostName.equals("") ? 1 : 0) && isTrue(pendingHostName.equals("") ? 1 : 0)) {
            if (isGreater(selectedIndex, constants[0]) && isLessThan(selectedIndex, buttonGroups[constants[2]].length)) {
                mainButton = buttonGroups[constants[2]][selectedIndex];
                "".length();
                if (" ".length() <= ((" ".length() << "   ".length() ^ (0xb6 ^ 0x99))
                        & (118 + 96 - 123 + 94 ^ (0x6f ^ 0x20) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
        } else if (isGreater(selectedIndex, constants[0]) && isLessThan(selectedIndex, buttonGroups[constants[1]].length)) {
            mainButton = buttonGroups[constants[1]][selectedIndex];
        }
        // Backdrop.tick counts up by one per tick and wraps back to constants[7] once it exceeds
        // three screen widths plus constants[7]; on a 240-wide screen that limit is 720 +
        // constants[7].
        if (isGreater(Backdrop.tick += constants[1], MainCanvas.screenWidth * constants[23] + constants[7])) {
            Backdrop.tick = constants[7];
        }
        super.onTick();
    }

    @Override
    public final void handleInput() {
        // Key slots 2 and 4 move the selection up and key slots 8 and 6 move it down; when an up
        // key and a down key are held together, the up move wins.
        if (isFalse(MainCanvas.keyState[constants[3]] ? 1 : 0) && isFalse(MainCanvas.keyState[constants[6]] ? 1 : 0)) {
            if (!isFalse(MainCanvas.keyState[constants[28]] ? 1 : 0) || isTrue(MainCanvas.keyState[constants[5]] ? 1 : 0)) {
                // Down wraps past the last row: with four labels, index 3 becomes 4, which exceeds
                // 3, so it returns to constants[2]; from -1 one down press gives 0.
                selectedIndex += constants[1];
                if (isGreater(selectedIndex, menuLabels.length - constants[1])) {
                    selectedIndex = constants[2];
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                }
            }
        } else {
            // Up wraps the other way: from 0 it becomes -1, which is negative, so it jumps to the
            // last row; from -1 it becomes -2 and lands on the last row as well.
            selectedIndex -= constants[1];
            if (isNegative(selectedIndex)) {
                selectedIndex = menuLabels.length - constants[1];
            }
        }
        // The hit area starts constants[29] below originY, is constants[8] tall and is narrowed by
        // constants[15]; a press outside it leaves the selection and the buttons alone.
        if (isTrue(MainCanvas.pointerDown ? 1 : 0) && isTrue(MainCanvas.hitTest(originX + constants[15], originY + constants[29], itemWidth - constants[15], constants[8]) ? 1 : 0)) {
            if (isTrue(MainCanvas.dragging ? 1 : 0)) {
                // While dragging, the row under the pointer is the offset from the area's top
                // divided by the row pitch, so with a 35-pixel pitch an offset of 80 picks row 2;
                // a tap without dragging activates whichever row is already selected.
                selectedIndex = (MainCanvas.pointerY - (originY + constants[29])) / constants[25];
            }
            // The same two-group choice as onTick, but here the button is activated directly
            // instead of being made mainButton.
            if (isTrue(hostName.equals("") ? 1 : 0) && isTrue(pendingHostName.equals("") ? 1 : 0)) {
                if (isGreater(selectedIndex, constants[0]) && isLessThan(selectedIndex, buttonGroups[constants[2]].length)) {
                    buttonGroups[constants[2]][selectedIndex].activate();
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            } else if (isGreater(selectedIndex, constants[0]) && isLessThan(selectedIndex, buttonGroups[constants[1]].length)) {
                buttonGroups[constants[1]][selectedIndex].activate();
            }
        }
        // The base class handles input before clearFlagsA runs, so it still sees this frame's
        // flags.
        super.handleInput();
        MainCanvas.clearFlagsA();
    }

    /**
     * Called before every login request: without an established connection it queues state
     * constants[4] and then refreshes the layout.
     */
    private void resetView() {
        if (isFalse(Connection.getInstance().established ? 1 : 0)) {
            MainCanvas.setNextState(constants[4]);
        }
        MainCanvas.updateLayout();
    }

    public static boolean isOnline() {
        // Returns true for a non-null hostName that is empty or starts with a Crypt prefix string;
        // a null hostName, which only clears() can leave behind, gives the other result.
        if (isNotNull(hostName) && (!isFalse(hostName.startsWith(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                Crypt.decode(Crypt.decrypt("", "")))) ? 1 : 0)
                || isTrue(hostName.equals("") ? 1 : 0))) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    // Builds a string of random digits.
    public static String buildToken() {
        String token = "";
        int index = constants[2];
        "".length();
        if (-" ".length() >= (" ".length() & ~" ".length())) {
            return null;
        }
        // Loops constants[31] times, which is 3 << 2 = 12, appending the decimal form of one
        // randomInRange(constants[2], constants[30]) result each time.
        for (; !isAtLeast(index, constants[31]); index++) {
            String part = Integer.toString(RandomUtil.randomInRange(constants[2], constants[30]));
            token = String.valueOf(new StringBuilder(String.valueOf(token)).append(part));
        }
        return token;
    }

    @Override
    public final void onCommand(int command, Object data) {
        // Ids from constants[32] upward are server-list picks: case 1002 builds each entry's
        // button with id index + constants[32], and the subtraction below recovers that index.
        if (isAtLeast(command, constants[32])) {
            if (isTrue(Connection.getInstance().isOpen() ? 1 : 0)) {
                Connection.getInstance().close();
            }
            int index = command - constants[32];
            // A pick hides the list screen and, unlike kindForValue, calls no Texts.setTrack and
            // sets the list selection to the raw index instead of entryIds[index].
            MainCanvas.itemListScreen.visible = constants[2] != 0;
            ServerList.text = ServerList.entryValues[index];
            ServerList.retries = ServerList.entrySizes[index];
            ServerList.code = ServerList.entryFlags[index];
            Settings.putInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                    Crypt.decode(Crypt.decrypt("",
                    ""))), index);
            MainCanvas.itemListScreen.selection = index;
            return;
        }
        switch (command) {
            case 1000:
                // With a non-empty hostName, isOnline is true only when hostName starts with its
                // prefix; in that case the dialog offers command constants[33] and an OK button
                // handled by MainCanvas.instance, and no login is sent.
                if (isTrue(isOnline() ? 1 : 0) && isFalse(hostName.equals("") ? 1 : 0)) {
                    MainCanvas.showDialog(Texts.errorTitle, new MenuButton(Texts.optionJoin, this, constants[33], null), new MenuButton(Texts.okLabel, MainCanvas.instance, constants[34], null));
                    return;
                }
                resetView();
                PacketSender.getInstance().sendLogin(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                        Crypt.decode(Crypt.decrypt("", ""))),
                        Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                        Crypt.decode(Crypt.decrypt("", ""))),
                        Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                        Crypt.decode(Crypt.decrypt("", ""))));
                return;
            case 1001:
                // Same test as 1000 plus an empty pending host; when it holds, the back press
                // shows a dialog instead of popping this screen.
                if (isTrue(isOnline() ? 1 : 0) && isFalse(hostName.equals("") ? 1 : 0) && isTrue(pendingHostName.equals("") ? 1 : 0)) {
                    MainCanvas.showDialog(Texts.errorTitle, new MenuButton(Texts.optionExtra, this, constants[35], null), new MenuButton(Texts.okLabel, MainCanvas.instance, constants[34], null));
                    return;
                }
                MainCanvas.screenStack.pop();
                return;
            case 1002:
                {
                    LobbyScreen self = this;
                    // Builds one MenuButton per entry name, each aimed back at this screen, so a
                    // pick returns here through the branch at the top of onCommand.
                    ElementList list = new ElementList();
                    int index = constants[2];
                    "".length();
                    if (-(0x84 ^ 0x80) > 0) {
                        return;
                    }
                    for (; !isAtLeast(index, ServerList.entryNames.length); index++) {
                        list.addElement(new MenuButton(ServerList.entryNames[index], self, index + constants[32], null));
                    }
                    MainCanvas.itemListScreen.setItems(list);
                    // Offline, a stored index other than -1 moves the list selection to that
                    // entry's id; no upper bound is checked, so the stored value must index
                    // entryIds.
                    if (isNotEqual(Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("",
                            "")))),
                            constants[0]) && isFalse(MainCanvas.online ? 1 : 0)) {
                        MainCanvas.itemListScreen.selection = ServerList.entryIds[Settings.getInt(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                Crypt.decode(Crypt.decrypt("",
                                ""))))];
                    }
                    return;
                }
            case 1003:
                resetView();
                // The pending host is promoted and saved before sendLogin, so the login already
                // uses the new host and port; with no pending host, the current pair is sent
                // unchanged.
                if (isFalse(pendingHostName.equals("") ? 1 : 0)) {
                    hostName = pendingHostName;
                    hostPort = pendingHostPort;
                    pendingHostName = "";
                    pendingHostPort = "";
                    Settings.putString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("", ""))), hostName);
                    Settings.putString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("", ""))), hostPort);
                }
                PacketSender.getInstance().sendLogin(hostName, hostPort,
                        Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                        Crypt.decode(Crypt.decrypt("", ""))));
                return;
            case 10001:
                resetView();
                // Here the login is sent with fixed strings first, and a pending host is only
                // promoted and saved afterwards, so it applies to later logins only.
                PacketSender.getInstance().sendLogin(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                        Crypt.decode(Crypt.decrypt("", ""))),
                        Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                        Crypt.decode(Crypt.decrypt("", ""))),
                        Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                        Crypt.decode(Crypt.decrypt("", ""))));
                if (isFalse(pendingHostName.equals("") ? 1 : 0)) {
                    hostName = pendingHostName;
                    hostPort = pendingHostPort;
                    pendingHostName = "";
                    pendingHostPort = "";
                    Settings.putString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("", ""))), hostName);
                    Settings.putString(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("", ""))), hostPort);
                    return;
                }
                break;
            case 10004:
                // The dialog is dropped before the pop, so the screen that comes back does not
                // inherit it.
                MainCanvas.dialog = null;
                MainCanvas.screenStack.pop();
                return;
            default:
                break;
        }
    }

    // Polls the server until the entry list has been received and parsed.
    public static void networkLoop() {
        try {
            "".length();
            if (-(143 + 63 - 109 + 58 ^ 109 + 28 - 89 + 111) >= 0) {
                return;
            }
            // The loop runs while loaded is true; on a successful parse loaded is set from
            // constants[2], and any failed attempt leaves it unchanged so polling goes on.
            while (!isFalse(loaded ? 1 : 0)) {
                try {
                    if (isFalse(helloSent ? 1 : 0)) {
                        MainCanvas.retryConnect();
                    }
                    // Every attempt waits 3120 ms first, so retries after a failure come at least
                    // that far apart; an interrupted sleep is caught by the outer catch and simply
                    // starts the next attempt.
                    Thread.sleep(3120L);
                    String host = Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                            Crypt.decode(Crypt.decrypt("",
                            "")));
                    int port = constants[36];
                    try {
                        Throwable failure = null;
                        Object lock = null;
                        try {
                            // constants[36] supplies the port; the socket is closed on both the
                            // normal and the failing path below.
                            Socket socket = NetUtil.openSocket(host, port);
                            connection: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on, since constants[1] != 0 is true, so println
                                    // sends the hello line straight away without an explicit
                                    // flush.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[1] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The hello line is sent on every new connection before the reply is read.
                                    serverReady = constants[2] != 0;
                                    if (isFalse(serverReady ? 1 : 0)) {
                                        writer.println(Assets.helloMessage);
                                        helloSent = constants[1] != 0;
                                    }
                                    String line = reader.readLine();
                                    // readLine returns null at end of stream, and trim() then
                                    // throws; that lands in the catch that closes the socket and
                                    // finally in the Exception handler that shows a message.
                                    serverReady = line.trim()
                                            .equals(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                            Crypt.decode(Crypt.decrypt("", ""))));
                                    if (isTrue(serverReady ? 1 : 0)) {
                                        // The reply then continues as a title line, a count line
                                        // and that many body lines, which are joined into one
                                        // buffer with a Crypt separator after each line.
                                        String title = reader.readLine();
                                        String countLine = reader.readLine();
                                        // A count line that is not a number throws
                                        // NumberFormatException, which ends this attempt through
                                        // the outer Exception handler.
                                        int count = Integer.parseInt(countLine);
                                        StringBuffer buffer = new StringBuffer();
                                        int lineIndex = constants[2];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                                            return;
                                        }
                                        for (; !isAtLeast(lineIndex, count); lineIndex++) {
                                            buffer.append(reader.readLine())
                                                    .append(Crypt.decrypt(Crypt.decode(Crypt.decrypt("",
                                                    "")),
                                                    Crypt.decode(Crypt.decrypt("",
                                                    ""))));
                                            "".length();
                                        }
                                        // A footer line, a names line and one further line split
                                        // into entryLines follow; all of them are read before
                                        // anything is applied.
                                        String footer = reader.readLine();
                                        String namesLine = reader.readLine();
                                        String[] entryLines = StringUtil.split(reader.readLine(),
                                                Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                                Crypt.decode(Crypt.decrypt("", ""))));
                                        int entryIndex = constants[2];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                != " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        // The dialog is cleared as soon as a ready reply has been
                                        // read in full, even if parsing the entries then fails.
                                        MainCanvas.dialog = null;
                                        try {
                                            String[] entries = StringUtil.split(namesLine,
                                                    Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                                    Crypt.decode(Crypt.decrypt("",
                                                    ""))));
                                            // Filled locally and put in place only after every entry has parsed.
                                            String[] entryNames = new String[entries.length];
                                            String[] entryValues = new String[entries.length];
                                            short[] entrySizes = new short[entries.length];
                                            byte[] entryFlags = new byte[entries.length];
                                            int[] entryIds = new int[entries.length];
                                            int row = constants[2];
                                            "".length();
                                            if (((0x6e ^ 0x6b) & ~(0xb0 ^ 0xb5)) < 0) {
                                                return;
                                            }
                                            for (; !isAtLeast(row, entries.length); row++) {
                                                // Each entry is split into at least four fields:
                                                // name, value, a short size and a byte flag. Too few
                                                // fields or a number out of range throws, which the
                                                // catch below turns into a message.
                                                String[] fields = StringUtil.split(entries[row].trim(),
                                                        Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                                        Crypt.decode(Crypt.decrypt("",
                                                        ""))));
                                                entryNames[row] = fields[constants[2]];
                                                entryValues[row] = fields[constants[1]];
                                                entrySizes[row] = Short.parseShort(fields[constants[3]]);
                                                entryFlags[row] = Byte.parseByte(fields[constants[23]]);
                                                // Ids are simply the row numbers, so entryIds[i] ==
                                                // i after every successful fetch.
                                                entryIds[row] = row;
                                            }
                                            ServerList.entryNames = entryNames;
                                            ServerList.entryValues = entryValues;
                                            ServerList.entrySizes = entrySizes;
                                            ServerList.entryFlags = entryFlags;
                                            ServerList.entryIds = entryIds;
                                            // Appended only once every entry has parsed, so a retry adds none twice.
                                            MessageBoard.messages.addElement(title);
                                            MessageBoard.messages.addElement(buffer.toString());
                                            MessageBoard.messages.addElement(footer);
                                            for (; !isAtLeast(entryIndex, entryLines.length); entryIndex++) {
                                                serverLines.addElement(entryLines[entryIndex].trim());
                                            }
                                            // Once the arrays and messages are in place, the
                                            // derived list is rebuilt, settings are saved and the
                                            // canvas and main menu are refreshed, in that order,
                                            // before loaded ends the loop.
                                            ServerList.build();
                                            Settings.save();
                                            MainCanvas.applyServerList();
                                            MainCanvas.mainMenu.refresh();
                                            LobbyScreen.loaded = constants[2] != 0;
                                        } catch (Exception ex) {
                                            MainCanvas.showMessage(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                                    Crypt.decode(Crypt.decrypt("",
                                                    ""))));
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                            // A parse failure leaves the labelled block, so the
                                            // socket is closed below and the loop tries again with
                                            // loaded still true.
                                            break connection;
                                        }
                                        "".length();
                                        if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                    } else {
                                        // When the first line does not match, the server's next
                                        // line is shown to the user as a message.
                                        MainCanvas.showMessage(reader.readLine());
                                    }
                                } catch (Throwable ex) {
                                    // As in try-with-resources, the socket is closed and the
                                    // original failure rethrown; if close() itself throws, the
                                    // catch below attaches that exception to the original failure
                                    // as a suppressed one.
                                    failure = ex;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            // The next attempt starts straight after the socket is closed,
                            // skipping the check at the end of the loop body.
                            continue;
                        } catch (Throwable ex) {
                            if (isNull(failure)) {
                                failure = ex;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isNotSame(failure, ex)) {
                                failure.addSuppressed(ex);
                            }
                            // The first failure is always the one rethrown, and the Exception
                            // handler below logs it and shows a message; an Error is not an
                            // Exception, so it passes every inner handler and reaches the outer
                            // Throwable catch.
                            throw failure;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        MainCanvas.showMessage(Crypt.decrypt(Crypt.decode(Crypt.decrypt("", "")),
                                Crypt.decode(Crypt.decrypt("",
                                ""))));
                    }
                } catch (Exception ex) {
                    continue;
                }
                "".length();
                if ("   ".length() <= -" ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Anything that escapes the loop is handed on unchanged; rethrow never returns
            // normally, and writing throw before the call lets the compiler accept the method
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Fills the table of integer constants used throughout this screen.
    private static void initConstants() {
        // Sized 37 so that indices 0 to 36, the highest one read being constants[36] for the port,
        // all exist.
        constants = new int[37];
        // Slots 0 and 1 are -1 and 1; -1 serves as the no-selection marker and 1 as the step and
        // the true flag.
        constants[0] = -" ".length();
        constants[1] = " ".length();
        constants[2] = (27 + 89 - 107 + 118 << " ".length() ^ 37 + 152 - 95 + 69)
                & ((0x3c ^ 0xb) << " ".length() ^ (0x4e ^ 0x7d) ^ -" ".length());
        constants[3] = " ".length() << " ".length();
        constants[4] = 0x88 ^ 0x8d;
        constants[5] = "   ".length() << " ".length();
        constants[6] = " ".length() << (" ".length() << " ".length());
        constants[7] = (0x52 ^ 0x4b) << (" ".length() << " ".length());
        constants[8] = ((0x4d ^ 0x5c) << (" ".length() << " ".length()) ^ (0xac ^ 0xbd)) << " ".length();
        constants[9] = (0x3e ^ 0x7b) + ((0xd0 ^ 0xc5) << "   ".length()) - ((0x2d ^ 0x32) << " ".length())
                + ((0x7c ^ 0x33) & ~(0x16 ^ 0x59));
        constants[10] = " ".length() << (0xad ^ 0xaa);
        constants[11] = (0x52 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        constants[12] = (0x55 ^ 0x6a) << " ".length();
        constants[13] = (0x94 ^ 0xb1 ^ " ".length() << (0x1f ^ 0x1a)) << ((0xf9 ^ 0xb2) << " ".length() ^ 72 + 97 - 63 + 41);
        constants[14] = ((0x20 ^ 0x29) << "   ".length() ^ (0x4f ^ 0x7a)) << " ".length();
        constants[15] = ((0x7b ^ 0x50) << (" ".length() << " ".length()) ^ 81 + 138 - 186 + 136) << " ".length();
        constants[16] = 3576 + 1058 - 972 + 5223;
        constants[17] = (0x6e ^ 0x6b) << ("   ".length() << " ".length());
        constants[18] = (0x44 ^ 0x4f) << "   ".length();
        constants[19] = (0x55 ^ 0x28) << "   ".length();
        constants[20] = (148 + 76 - 46 + 69 << (" ".length() << " ".length())) + (143 + 341 - 168 + 579)
                - (414 + 532 - 693 + 430 << " ".length()) + ((0xe9 ^ 0x90) << (" ".length() << " ".length()));
        constants[21] = 111 + 42 - 116 + 424 + ((0x60 ^ 0x7b) << (" ".length() << " ".length()))
                - (6 + 120 - 2 + 5 << " ".length()) + ((0xef ^ 0xb0) << " ".length()) << " ".length();
        constants[22] = 781 + 347 - 138 + 13;
        constants[23] = "   ".length();
        constants[24] = (0x6c ^ 0x75) << " ".length();
        constants[25] = 0xbd ^ 0x9e;
        constants[26] = (0xf6 ^ 0x8b ^ (0xac ^ 0xa3) << "   ".length()) << (" ".length() << " ".length());
        constants[27] = (0x62 ^ 0x11 ^ (0x2d ^ 0x30) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[28] = " ".length() << "   ".length();
        constants[29] = 0x58 ^ 0x11 ^ (0x79 ^ 0x60) << (" ".length() << " ".length());
        constants[30] = (0x81 ^ 0xa4) << " ".length() ^ (0x7d ^ 0x3e);
        constants[31] = "   ".length() << (" ".length() << " ".length());
        constants[32] = (44 + 254 - 176 + 147 << " ".length()) + (240 + 109 - 256 + 218)
                - ((0x57 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())))
                + ((0x56 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
                << (109 + 120 - 147 + 93 ^ (0x39 ^ 0x6c) << " ".length());
        constants[33] = 3343 + 7382 - 1686 + 962;
        constants[34] = 2607 + 1924 - 2139 + 659 + (406 + 76 - 77 + 372) - (2168 + 2151 - 2859 + 1365)
                + (673 + 158 - -39 + 849 << " ".length()) << " ".length();
        constants[35] = 438 + 240 - -600 + 1223 << (" ".length() << " ".length());
        constants[36] = 491 + 832 - 805 + 989 + (235 + 358 - -96 + 174) - (6 + 625 - 483 + 705 << " ".length())
                + (605 + 951 - -547 + 566) << " ".length();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * The boolean tests take ints, so callers pass booleans as 1 or 0 through a conditional
     * expression.
     */
    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static boolean isFalse(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Drops every static reference, constants included; after this, any method that reads
     * constants or the host strings throws until cinitclone() restores them, and open() refills
     * menuLabels, hostName and hostPort.
     */
    public static void clears() {
        menuLabels = null;
        hostName = null;
        hostPort = null;
        pendingHostName = null;
        pendingHostPort = null;
        joinButton = null;
        hostButton = null;
        cancelButton = null;
        backButton = null;
        extraButton = null;
        buttonGroups = null;
        selectedServer = 0;
        loaded = false;
        serverReady = false;
        serverLines = null;
        helloSent = false;
        constants = null;
    }

    /**
     * The unchecked cast to the type variable T performs no runtime check, so the Throwable is
     * thrown exactly as it is without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
