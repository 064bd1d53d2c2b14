/*
 * Runs the main login menu. activate lays out a centred box, loads the stored credentials and the
 * saved server choice, and picks a three-row or four-row layout depending on whether a login is
 * stored or pending. render, update and processInput then draw those rows, map the highlighted row
 * to a MenuItem and move the highlight by keys or touch. Chosen items come back through onMessage
 * as numeric ids, which start logins, open the account screen or fill a server list whose entries
 * return as offset ids. runNetworkLoop separately polls a server for a status, message board text
 * and the server list while loading is true. Only layout and selection are per instance, and
 * cinitclone must build intConstants before any other member runs.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class MenuScreen extends BaseScreen implements EventHandler {

    /**
     * Width of the menu box in pixels. activate takes it from intConstants[8], or from
     * intConstants[12] on screens that match its size test, and row widths and the touch area
     * derive from it.
     */
    private int menuWidth;

    /**
     * Height of the menu box, chosen together with menuWidth; it is used only to centre the box
     * vertically.
     */
    private int menuHeight;

    /**
     * Left edge of the menu box, computed in activate so that the box is centred horizontally.
     */
    private int menuX;

    /**
     * Top edge of the menu box; the rows, the logo and the touch hit area are all placed relative
     * to it.
     */
    private int menuY;

    /**
     * Highlighted row, or -1 for none. Touch screens start at -1, so no row is selected until the
     * pointer picks one, and every menuItems lookup bounds-checks this value against the active
     * row.
     */
    private int selectedIndex = intConstants[0];

    /**
     * Row captions, three or four entries, indexed the same way as the matching menuItems row, so
     * label i and item i describe the same choice.
     */
    private static String[] labels;

    /**
     * Stored login read in activate and set to an empty string when nothing is stored. Its
     * emptiness, together with pendingLogin, decides which layout and which menuItems row are
     * used.
     */
    public static String login;

    public static String password;

    /**
     * Login waiting to replace the stored one; onMessage cases 1003 and 10001 promote it and
     * pendingPassword into login and password and persist them. It must be non-null whenever
     * activate, render, update or processInput run, because they call equals on it.
     */
    public static String pendingLogin;

    public static String pendingPassword;

    /**
     * The four menu items are built by the first activate after cinitclone and are shared by both
     * menuItems rows.
     */
    private static MenuItem guestItem;

    private static MenuItem accountItem;

    private static MenuItem continueItem;

    private static MenuItem serverItem;

    private static MenuItem extraItem;

    /**
     * Two rows of items. Row 0 (guest, account, server) is used when both login and pendingLogin
     * are empty, and row 1 (continue, guest, account, server) otherwise.
     */
    private static MenuItem[][] menuItems;

    /**
     * Index of the server last chosen through randomTerrain or terrainFor.
     */
    private static int selectedServer;

    /**
     * Keeps runNetworkLoop running; the loop clears it after a reply has been fully applied.
     */
    public static boolean loading;

    /**
     * Whether the last status line matched the expected token; runNetworkLoop resets it to false
     * on each connection before writing.
     */
    public static boolean serverAccepted;

    /**
     * Collects the trimmed notice lines from each accepted server reply; cinitclone creates the
     * queue.
     */
    public static MessageQueue serverNotices;

    /**
     * Set once the version string has been written; from then on runNetworkLoop stops calling
     * GameView.updateWorld on later passes.
     */
    public static boolean handshakeSent;

    /**
     * Integer table filled by initConstants; every index this class uses must be filled before any
     * other method runs.
     */
    private static int[] intConstants;

    /**
     * Prepares the screen each time it is shown: resets the world, lays out the menu, loads the
     * stored credentials, chooses the label layout and restores the saved server.
     * Settings.backgroundType is passed to setScene before a new value is picked, so the scene
     * uses the value from the previous activation. Centring example: with a screen width of 240
     * and menuWidth 200, menuX = 120 - 100 = 20, and each half is floored separately.
     */
    @Override
    public final void activate() {
        World.height = GameView.height;
        // intConstants[3] is 2 and intConstants[2] is 0, so a current scene of 2 is swapped for
        // scene 0 instead of the stored background.
        if (intEquals(GameView.currentScene, intConstants[3])) {
            GameView.setScene(intConstants[2]);
        } else {
            GameView.setScene(Settings.backgroundType);
        }
        super.activate();
        // The world object from an earlier game is dropped before World.reset runs.
        if (isNotNull(World.current)) {
            World.current = null;
        }
        // The millisecond clock modulo 9 gives 0 to 8. A result equal to intConstants[4] or to
        // intConstants[5] (which is 6) is replaced by intConstants[6] (which is 4), so neither of
        // those two values is kept.
        if (!intNotEquals(Settings.backgroundType = (byte) (System.currentTimeMillis() % 9L), intConstants[4]) || intEquals(Settings.backgroundType, intConstants[5])) {
            Settings.backgroundType = (byte) intConstants[6];
        }
        // intConstants[1] is 1, so World.reset is passed true.
        World.reset(intConstants[1] != 0);
        World.scrollOffset = intConstants[7];
        this.menuWidth = intConstants[8];
        this.menuHeight = intConstants[9];
        // The alternate box size is used when the screen width equals intConstants[10] or the
        // height is at most intConstants[11].
        if (!intNotEquals(GameView.width, intConstants[10]) || intAtMost(GameView.height, intConstants[11])) {
            this.menuWidth = intConstants[12];
            this.menuHeight = intConstants[13];
        }
        this.menuX = GameView.width / intConstants[3] - this.menuWidth / intConstants[3];
        this.menuY = GameView.height / intConstants[3] - this.menuHeight / intConstants[3];
        // On screens no taller than intConstants[14], the box moves up by intConstants[15].
        if (intAtMost(GameView.height, intConstants[14])) {
            this.menuY -= intConstants[15];
        }
        // The right soft command is rebuilt on every activation and sends id intConstants[16] to
        // GameView.instance rather than to this screen.
        rightCommand = new MenuItem(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), GameView.instance, intConstants[16], null);
        leftCommand = null;
        // Without a touch screen the first row is highlighted at once; with one, the highlight
        // stays at -1 until a row is touched.
        this.selectedIndex = intConstants[0];
        if (isZero(GameView.touchScreen ? 1 : 0)) {
            this.selectedIndex = intConstants[2];
        }
        // On touch screens at least intConstants[17] wide, the right command is moved
        // intConstants[18] pixels to the right of centre.
        if (isNonZero(GameView.touchScreen ? 1 : 0) && intAtLeast(GameView.width, intConstants[17])) {
            rightCommand.x = GameView.width / intConstants[3] + intConstants[18];
        }
        // Items are built only while guestItem is null. On touch screens they get empty captions,
        // and render draws row text from labels rather than from these captions.
        if (isNull(guestItem)) {
            guestItem = new MenuItem(isNonZero(GameView.touchScreen ? 1 : 0) ? "" : Strings.defaultLabel, this, intConstants[19], null);
            accountItem = new MenuItem(isNonZero(GameView.touchScreen ? 1 : 0) ? "" : Strings.defaultLabel, this, intConstants[20], null);
            serverItem = new MenuItem(isNonZero(GameView.touchScreen ? 1 : 0) ? "" : Strings.defaultLabel, this, intConstants[21], null);
            continueItem = new MenuItem(isNonZero(GameView.touchScreen ? 1 : 0) ? "" : Strings.defaultLabel, this, intConstants[22], null);
            // Row 0 holds three items (intConstants[23] is 3) and leaves out continueItem.
            MenuItem[][] rows = new MenuItem[intConstants[3]][];
            int firstRow = intConstants[2];
            MenuItem[] withoutAccount = new MenuItem[intConstants[23]];
            withoutAccount[intConstants[2]] = guestItem;
            withoutAccount[intConstants[1]] = accountItem;
            withoutAccount[intConstants[3]] = serverItem;
            rows[firstRow] = withoutAccount;
            rows[intConstants[1]] = new MenuItem[]{continueItem, guestItem, accountItem, serverItem};
            menuItems = rows;
        }
        // A null result for a missing entry is turned into an empty string below, so the later
        // equals and startsWith calls always have a string.
        login = NetSync.loadString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
        password = NetSync.loadString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
        if (isNull(login)) {
            login = "";
        }
        if (isNull(password)) {
            password = "";
        }
        // Four rows appear when a non-empty login is stored or a login is pending; otherwise there
        // are three. update and processInput pick the menuItems row with the inverse of this test,
        // so labels and items stay aligned.
        if (isNotNull(login) && !isNonZero(login.equals("") ? 1 : 0) || !isNonZero(pendingLogin.equals("") ? 1 : 0)) {
            labels = new String[intConstants[6]];
            labels[intConstants[2]] = Strings.continueLabel;
            labels[intConstants[1]] = Strings.guestLabel;
            labels[intConstants[3]] = Strings.accountLabel;
            labels[intConstants[23]] = Strings.serverLabel;
        } else {
            labels = new String[intConstants[23]];
            labels[intConstants[2]] = Strings.guestLabel;
            labels[intConstants[1]] = Strings.accountLabel;
            labels[intConstants[3]] = Strings.serverLabel;
        }
        // Defaults to server 0, then takes the saved byte when it lies between 0 and values.length
        // - 1; a saved value of -1 or one past the array keeps 0.
        GameView.serverList.selectedIndex = intConstants[2];
        GameClient.text = GameClient.values[intConstants[2]];
        if (intGreaterThan(NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")))), intConstants[0])
                && intLessThan(NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")))), GameClient.values.length)) {
            GameView.serverList.selectedIndex = NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
            GameClient.text = GameClient.values[NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))))];
        }
        // An id is generated and saved only when none is stored yet, so it stays the same across
        // activations.
        if (isNull(NetSync.loadString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")))))) {
            NetSync.saveString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), generateId());
        }
    }

    /**
     * Draws the background scene, the logo, the rows and the soft command panel, then lets the
     * base class draw on top. Row i is placed at menuY + intConstants[24] + i * intConstants[25],
     * so row 2 sits two row heights below row 0. The selected row is painted twice, first in the
     * normal fill and then in the selection fill.
     */
    @Override
    public final void render(ScaledGraphics g) {
        g.setColor(intConstants[2]);
        g.fillRect(intConstants[2], intConstants[2], GameView.width, GameView.height);
        GameView.renderScene(g);
        g.drawImage(GameScreen.logo, GameView.centerX - GameScreen.logo.getWidth() / intConstants[3], this.menuY + intConstants[15] - GameScreen.logo.getHeight() / intConstants[3], intConstants[2]);
        // On non-touch screens, an unset server list selection of -1 is moved back to 0 on every
        // frame.
        if (isZero(GameView.touchScreen ? 1 : 0) && intEquals(GameView.serverList.selectedIndex, intConstants[0])) {
            GameView.serverList.selectedIndex = intConstants[2];
        }
        int top = this.menuY + intConstants[24];
        int row = intConstants[2];

        while (!intAtLeast(row, labels.length)) {
            g.setColor(Renderer.normalFill);
            g.fillRect(this.menuX + intConstants[15], top + row * intConstants[25], this.menuWidth - intConstants[26], intConstants[27]);
            Renderer.fillBox(this.menuX + intConstants[15], top + row * intConstants[25], this.menuWidth - intConstants[26], intConstants[27], g);
            if (intEquals(row, this.selectedIndex)) {
                g.setColor(Renderer.selectionFill);
                g.fillRect(this.menuX + intConstants[15], top + row * intConstants[25], this.menuWidth - intConstants[26], intConstants[27]);
                Renderer.fillBox(this.menuX + intConstants[15], top + row * intConstants[25], this.menuWidth - intConstants[26], intConstants[27], g);
            }
            if (intLessThan(row, labels.length)) {
                // In the three-row layout the server row is index 2 (intConstants[3]).
                if (isNonZero(login.equals("") ? 1 : 0) && isNonZero(pendingLogin.equals("") ? 1 : 0)) {
                    if (intEquals(row, intConstants[3])) {
                        // The server name comes from the saved byte. Values outside 0 to
                        // names.length - 1 fall back to the first name, so a stale saved index
                        // cannot reach past the array.
                        int serverRow = NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                        String serverName = GameClient.names[isNonNegative(serverRow) && intAtMost(serverRow, GameClient.names.length - intConstants[1]) ? serverRow : intConstants[2]];
                        TextRenderer.clientCodec.drawString(g, String.valueOf((new StringBuilder(String.valueOf(labels[row]))).append(serverName)), this.menuX + this.menuWidth / intConstants[3], top + row * intConstants[25] + intConstants[28], intConstants[3]);
                    } else {
                        TextRenderer.clientCodec.drawString(g, labels[row], this.menuX + this.menuWidth / intConstants[3], top + row * intConstants[25] + intConstants[28], intConstants[3]);
                    }
                } else {
                    // In the four-row layout row 0 is the continue row. Its suffix shows
                    // pendingLogin if one is set, nothing when login starts with the StringDecoder
                    // prefix, and the stored login otherwise.
                    if (isZero(row)) {
                        StringBuilder text = new StringBuilder(String.valueOf(labels[row]));
                        String suffix;
                        if (isZero(pendingLogin.equals("") ? 1 : 0)) {
                            suffix = String.valueOf((new StringBuilder(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))))).append(pendingLogin));
                        } else if (isNonZero(login.startsWith(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")))) ? 1 : 0)) {
                            suffix = "";
                        } else {
                            suffix = String.valueOf((new StringBuilder(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))))).append(login));
                        }

                        TextRenderer.clientCodec.drawString(g, String.valueOf(text.append(suffix)), this.menuX + this.menuWidth / intConstants[3], top + row * intConstants[25] + intConstants[28], intConstants[3]);
                    } else if (intEquals(row, intConstants[23])) {
                        int serverRow = NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                        String serverName = GameClient.names[isNonNegative(serverRow) && intAtMost(serverRow, GameClient.names.length - intConstants[1]) ? serverRow : intConstants[2]];
                        TextRenderer.clientCodec.drawString(g, String.valueOf((new StringBuilder(String.valueOf(labels[row]))).append(serverName)), this.menuX + this.menuWidth / intConstants[3], top + row * intConstants[25] + intConstants[28], intConstants[3]);
                    } else {
                        TextRenderer.clientCodec.drawString(g, labels[row], this.menuX + this.menuWidth / intConstants[3], top + row * intConstants[25] + intConstants[28], intConstants[3]);
                    }
                }
            }

            ++row;
        }

        // Soft commands are drawn only while no dialog is open.
        if (isNull(GameView.dialog)) {
            Renderer.drawPanel(g, leftCommand, centerCommand, rightCommand);
        }

        super.render(g);
    }

    /**
     * Each frame points centerCommand at the item under the highlight, using the same row choice
     * as activate's label layout, and leaves it unchanged when selectedIndex is -1 or past the end
     * of the row. It then moves World.scrollOffset on by one and wraps it back to intConstants[7]
     * once it passes three screen widths plus that start value.
     */
    @Override
    public final void update() {
        if (isNonZero(login.equals("") ? 1 : 0) && isNonZero(pendingLogin.equals("") ? 1 : 0)) {
            if (intGreaterThan(this.selectedIndex, intConstants[0]) && intLessThan(this.selectedIndex, menuItems[intConstants[2]].length)) {
                centerCommand = menuItems[intConstants[2]][this.selectedIndex];
            }
        } else if (intGreaterThan(this.selectedIndex, intConstants[0]) && intLessThan(this.selectedIndex, menuItems[intConstants[1]].length)) {
            centerCommand = menuItems[intConstants[1]][this.selectedIndex];
        }

        World.scrollOffset += intConstants[1];
        if (intGreaterThan(World.scrollOffset, GameView.width * intConstants[23] + intConstants[7])) {
            World.scrollOffset = intConstants[7];
        }

        super.update();
    }

    /**
     * Moves the highlight by keys and handles touch, then calls the base handler and clears the
     * key states through GameView.resetKeys. keyStates[2] or keyStates[4] moves up, wrapping from
     * row 0 to the last row. Otherwise keyStates[8] or keyStates[6] moves down, wrapping from the
     * last row to 0; with four labels, moving down from row 3 gives 0. Up wins when both
     * directions are held.
     */
    @Override
    public final void processInput() {
        if (isZero(GameView.keyStates[intConstants[3]] ? 1 : 0) && isZero(GameView.keyStates[intConstants[6]] ? 1 : 0)) {
            if (!isZero(GameView.keyStates[intConstants[28]] ? 1 : 0) || isNonZero(GameView.keyStates[intConstants[5]] ? 1 : 0)) {
                ++this.selectedIndex;
                if (intGreaterThan(this.selectedIndex, labels.length - intConstants[1])) {
                    this.selectedIndex = intConstants[2];
                }
            }
        } else {
            --this.selectedIndex;
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = labels.length - intConstants[1];
            }
        }

        // The touch area starts at menuY + intConstants[29] and is intConstants[8] tall. A fresh
        // press sets the row to the pointer's offset into the area divided by the row height, so
        // an offset of 2.5 row heights gives row 2.
        if (isNonZero(GameView.touchDown ? 1 : 0) && isNonZero(GameView.hitTest(this.menuX + intConstants[15], this.menuY + intConstants[29], this.menuWidth - intConstants[15], intConstants[8]) ? 1 : 0)) {
            if (isNonZero(GameView.pointerJustPressed ? 1 : 0)) {
                this.selectedIndex = (GameView.pointerY - (this.menuY + intConstants[29])) / intConstants[25];
            }

            // The item fires on every call while the pointer stays down inside the area, not only
            // on the first press; an index past the active row is skipped by the bounds check.
            if (isNonZero(login.equals("") ? 1 : 0) && isNonZero(pendingLogin.equals("") ? 1 : 0)) {
                if (intGreaterThan(this.selectedIndex, intConstants[0]) && intLessThan(this.selectedIndex, menuItems[intConstants[2]].length)) {
                    menuItems[intConstants[2]][this.selectedIndex].fire();
                }
            } else if (intGreaterThan(this.selectedIndex, intConstants[0]) && intLessThan(this.selectedIndex, menuItems[intConstants[1]].length)) {
                menuItems[intConstants[1]][this.selectedIndex].fire();
            }
        }

        super.processInput();
        GameView.resetKeys();
    }

    /**
     * Opens screen intConstants[4] only when ServerConnection2 reports no connection, and clears
     * the menus either way. Each login path in onMessage calls this before sending its login.
     */
    private void leaveScreen() {
        if (isZero(ServerConnection2.getInstance().connected ? 1 : 0)) {
            GameView.openScreen(intConstants[4]);
        }

        GameView.clearMenus();
    }

    /**
     * Returns true when login is empty or starts with the StringDecoder prefix, and false when
     * login is null or holds any other value. onMessage pairs it with a non-empty login check, so
     * its warnings appear only for a non-empty login that starts with the prefix.
     */
    public static boolean isOnline() {
        if (isNotNull(login) && (!isZero(login.startsWith(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")))) ? 1 : 0)
                || isNonZero(login.equals("") ? 1 : 0))) {
            return intConstants[1] != 0;
        } else {
            return intConstants[2] != 0;
        }
    }

    // Builds a string of twelve random digits.
    public static String generateId() {
        // Digits are appended one at a time by string concatenation, each drawn by
        // CipherState.randomInt with bounds intConstants[2] and intConstants[30]. activate saves
        // the result the first time no id is stored.
        String id = "";

        for (int digit = intConstants[2]; !intAtLeast(digit, intConstants[31]); ++digit) {
            String next = Integer.toString(CipherState.randomInt(intConstants[2], intConstants[30]));
            id = String.valueOf((new StringBuilder(String.valueOf(id))).append(next));
        }

        return id;
    }

    /**
     * Receives ids from the menu items, the dialog buttons and the server list entries. Ids 1000
     * and 10001 both log in with StringDecoder-supplied arguments, 1001 and 10004 open the account
     * screen, 1002 fills the server list, and 1003 logs in with the stored or pending credentials.
     * Unmatched ids have no effect.
     */
    @Override
    public final void onMessage(int id, Object data) {
        // Ids from 20000 upwards select an entry of the server list.
        if (intAtLeast(id, intConstants[32])) {
            if (isNonZero(ServerConnection2.getInstance().isConnected() ? 1 : 0)) {
                ServerConnection2.getInstance().disconnect();
            }

            // index is the server's position, because case 1002 gave item k the id k +
            // intConstants[32]. It selects the matching entries of GameClient's parallel arrays
            // and is saved so that activate and render can restore it.
            int index = id - intConstants[32];
            // intConstants[2] is 0, so this hides the server list.
            GameView.serverList.visible = intConstants[2] != 0;
            GameClient.text = GameClient.values[index];
            GameClient.timeout = GameClient.retries[index];
            GameClient.type = GameClient.priorities[index];
            NetSync.saveByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), index);
            GameView.serverList.selectedIndex = index;
            return;
        }
        switch (id) {
            case 1000:
                // A non-empty login that starts with the prefix first raises a warning. Its
                // continue button sends intConstants[33], which is 10001, so confirming performs
                // this same login plus the pending-credential promotion.
                if (isNonZero(isOnline() ? 1 : 0) && isZero(login.equals("") ? 1 : 0)) {
                    GameView.showDialog(Strings.warningText, new MenuItem(Strings.continueLabel, this, intConstants[33], null), new MenuItem(Strings.okLabel, GameView.instance, intConstants[34], null));
                    return;
                }
                this.leaveScreen();
                PacketSender.getInstance().sendLogin(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))),
                        StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))),
                        StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                return;
            case 1001:
                // The same warning gate applies here, but only while no login is pending.
                // Confirming sends intConstants[35], which is 10004; that case closes the dialog
                // and opens the account screen.
                if (isNonZero(isOnline() ? 1 : 0) && isZero(login.equals("") ? 1 : 0) && isNonZero(pendingLogin.equals("") ? 1 : 0)) {
                    GameView.showDialog(Strings.warningText, new MenuItem(Strings.accountConfirmLabel, this, intConstants[35], null), new MenuItem(Strings.okLabel, GameView.instance, intConstants[34], null));
                    return;
                }
                GameView.accountScreen.activate();
                return;
            case 1002:
                MenuScreen handler = this;
                MessageQueue servers = new MessageQueue();

                // Item k gets the id k + intConstants[32], so choosing it re-enters onMessage at
                // the top branch with index k.
                for (int server = intConstants[2]; !intAtLeast(server, GameClient.names.length); ++server) {
                    servers.addElement(new MenuItem(GameClient.names[server], handler, server + intConstants[32], null));
                }

                GameView.serverList.setItems(servers);
                // On non-touch screens, a saved server other than -1 is mapped through
                // GameClient.ids to the list row that should be highlighted.
                if (intNotEquals(NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")))), intConstants[0]) && isZero(GameView.touchScreen ? 1 : 0)) {
                    GameView.serverList.selectedIndex = GameClient.ids[NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                            StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))))];
                }

                return;
            case 1003:
                this.leaveScreen();
                // Pending credentials, when present, replace the stored ones both in memory and in
                // NetSync before the login is sent; otherwise the stored pair is sent as it is.
                if (isZero(pendingLogin.equals("") ? 1 : 0)) {
                    login = pendingLogin;
                    password = pendingPassword;
                    pendingLogin = "";
                    pendingPassword = "";
                    NetSync.saveString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                            StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), login);
                    NetSync.saveString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                            StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), password);
                }

                PacketSender.getInstance().sendLogin(login, password, StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                return;
            case 10001:
                this.leaveScreen();
                PacketSender.getInstance().sendLogin(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))),
                        StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))),
                        StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                // Unlike case 1003, this path sends its login first and promotes the pending
                // credentials afterwards.
                if (isZero(pendingLogin.equals("") ? 1 : 0)) {
                    login = pendingLogin;
                    password = pendingPassword;
                    pendingLogin = "";
                    pendingPassword = "";
                    NetSync.saveString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                            StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), login);
                    NetSync.saveString(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                            StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), password);
                    return;
                }
                break;
            case 10004:
                // Clears the warning dialog raised by case 1001 before the account screen opens.
                GameView.dialog = null;
                GameView.accountScreen.activate();
                return;
            default:
                break;
        }

    }

    /**
     * Blocks the calling thread, repeating while loading is true. Each pass waits 3120 ms,
     * connects to a StringDecoder host on port intConstants[36], sends the version and reads a
     * status line. A matching status is followed by a title, a line count, that many body lines, a
     * footer, a server-data line and a notice line. On success these are published, the start
     * screen is activated and loading is cleared, which ends the loop. A parse or connection
     * failure shows a message, and the loop tries again after the next sleep.
     */
    public static void runNetworkLoop() {
        while (!isZero(loading ? 1 : 0)) {
            try {
                // The world keeps updating only until the first handshake has been sent.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameView.updateWorld();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")));
                int port = intConstants[36];

                // try-with-resources closes the socket after each pass, whether or not the reply
                // was accepted.
                try (Socket socket = ClientMain.openSocket(host, port)) {
                    // The second argument is true, so println flushes the version line at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), intConstants[1] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The version string is sent on every new connection before the reply is read.
                    serverAccepted = intConstants[2] != 0;
                    if (isZero(serverAccepted ? 1 : 0)) {
                        writer.println(GameScreen.versionString);
                        handshakeSent = intConstants[1] != 0;
                    }

                    // If the stream has ended this yields null, and the trim call then throws into
                    // the connectionError catch below.
                    String status = reader.readLine();
                    serverAccepted = status.trim().equals(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                            StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                    if (isNonZero(serverAccepted ? 1 : 0)) {
                        // Message: title, line count, body lines, footer.
                        String title = reader.readLine();
                        String countLine = reader.readLine();
                        // A count that is not a number also ends in the connectionError catch,
                        // because this parse sits outside the inner try.
                        int lineCount = Integer.parseInt(countLine);
                        StringBuffer body = new StringBuffer();

                        for (int line = intConstants[2]; !intAtLeast(line, lineCount); ++line) {
                            // Each body line is followed by a StringDecoder separator, so a count
                            // of 3 yields three line-and-separator pairs.
                            body.append(reader.readLine()).append(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                        }

                        String footer = reader.readLine();
                        String serverData = reader.readLine();
                        String[] notices = CommandClient.splitString(reader.readLine(), StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));

                        GameView.dialog = null;

                        try {
                            String[] servers = CommandClient.splitString(serverData, StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                            // Filled locally and put in place only after every server has parsed.
                            String[] names = new String[servers.length];
                            String[] values = new String[servers.length];
                            short[] retries = new short[servers.length];
                            byte[] priorities = new byte[servers.length];
                            int[] ids = new int[servers.length];

                            for (int server = intConstants[2]; !intAtLeast(server, servers.length); ++server) {
                                // Each server entry must split into at least four fields: name,
                                // value, a short for retries and a byte for priorities. Fewer
                                // fields or bad numbers jump to parseError before GameClient is
                                // changed.
                                String[] fields = CommandClient.splitString(servers[server].trim(), StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                        StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                                names[server] = fields[intConstants[2]];
                                values[server] = fields[intConstants[1]];
                                retries[server] = Short.parseShort(fields[intConstants[3]]);
                                priorities[server] = Byte.parseByte(fields[intConstants[23]]);
                                // ids maps each server to its own position, so after this reply
                                // GameClient.ids[k] is k.
                                ids[server] = server;
                            }

                            GameClient.names = names;
                            GameClient.values = values;
                            GameClient.retries = retries;
                            GameClient.priorities = priorities;
                            GameClient.ids = ids;
                            // Appended only once every server has parsed, so a retry adds none twice.
                            MessageBoard.messages.addElement(title);
                            MessageBoard.messages.addElement(body.toString());
                            MessageBoard.messages.addElement(footer);
                            for (int notice = intConstants[2]; !intAtLeast(notice, notices.length); ++notice) {
                                serverNotices.addElement(notices[notice].trim());
                            }

                            // After the records are saved, NetSync records are cleared, metrics
                            // are refreshed and the start screen is shown. Clearing loading last
                            // is what ends the while loop.
                            GameClient.saveRecords();
                            NetSync.clearRecords();
                            GameView.refreshMetrics();
                            GameView.startScreen.activate();
                            loading = intConstants[2] != 0;
                        } catch (Exception parseError) {
                            GameView.showMessage(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                                    StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                        }
                    } else {
                        // On a rejected status the next line is shown as the server's message, and
                        // the loop tries again.
                        GameView.showMessage(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Connection failures are printed and reported, then retried after the next
                    // sleep because loading is still true.
                    connectionError.printStackTrace();
                    GameView.showMessage(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                            StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))));
                }
            } catch (Exception ignored) {
                // retried on the next pass
            }
        }
    }

    /**
     * Fills the 37-entry table used throughout the class. Entries built only from " ".length() are
     * simple: entry 0 is -1, entry 1 is 1, entry 3 is 2, entry 23 is 3 and entry 6 is 4. It must
     * run before any instance is created, because the selectedIndex field initializer reads entry
     * 0.
     */
    private static void initConstants() {
        intConstants = new int[37];
        intConstants[0] = -" ".length();
        intConstants[1] = " ".length();
        intConstants[2] = (27 + 89 - 107 + 118 << " ".length() ^ 37 + 152 - 95 + 69)
                & ((0x3c ^ 0xb) << " ".length() ^ (0x4e ^ 0x7d) ^ -" ".length());
        intConstants[3] = " ".length() << " ".length();
        intConstants[4] = 0x88 ^ 0x8d;
        intConstants[5] = "   ".length() << " ".length();
        intConstants[6] = " ".length() << (" ".length() << " ".length());
        intConstants[7] = (0x52 ^ 0x4b) << (" ".length() << " ".length());
        intConstants[8] = ((0x4d ^ 0x5c) << (" ".length() << " ".length()) ^ (0xac ^ 0xbd)) << " ".length();
        intConstants[9] = (0x3e ^ 0x7b) + ((0xd0 ^ 0xc5) << "   ".length()) - ((0x2d ^ 0x32) << " ".length())
                + ((0x7c ^ 0x33) & ~(0x16 ^ 0x59));
        intConstants[10] = " ".length() << (0xad ^ 0xaa);
        intConstants[11] = (0x52 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        intConstants[12] = (0x55 ^ 0x6a) << " ".length();
        intConstants[13] = (0x94 ^ 0xb1 ^ " ".length() << (0x1f ^ 0x1a)) << ((0xf9 ^ 0xb2) << " ".length() ^ 72 + 97 - 63 + 41);
        intConstants[14] = ((0x20 ^ 0x29) << "   ".length() ^ (0x4f ^ 0x7a)) << " ".length();
        intConstants[15] = ((0x7b ^ 0x50) << (" ".length() << " ".length()) ^ 81 + 138 - 186 + 136) << " ".length();
        intConstants[16] = 3576 + 1058 - 972 + 5223;
        intConstants[17] = (0x6e ^ 0x6b) << ("   ".length() << " ".length());
        intConstants[18] = (0x44 ^ 0x4f) << "   ".length();
        intConstants[19] = (0x55 ^ 0x28) << "   ".length();
        intConstants[20] = (148 + 76 - 46 + 69 << (" ".length() << " ".length())) + (143 + 341 - 168 + 579)
                - (414 + 532 - 693 + 430 << " ".length()) + ((0xe9 ^ 0x90) << (" ".length() << " ".length()));
        intConstants[21] = 111 + 42 - 116 + 424 + ((0x60 ^ 0x7b) << (" ".length() << " ".length()))
                - (6 + 120 - 2 + 5 << " ".length()) + ((0xef ^ 0xb0) << " ".length()) << " ".length();
        intConstants[22] = 781 + 347 - 138 + 13;
        intConstants[23] = "   ".length();
        intConstants[24] = (0x6c ^ 0x75) << " ".length();
        intConstants[25] = 0xbd ^ 0x9e;
        intConstants[26] = (0xf6 ^ 0x8b ^ (0xac ^ 0xa3) << "   ".length()) << (" ".length() << " ".length());
        intConstants[27] = (0x62 ^ 0x11 ^ (0x2d ^ 0x30) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        intConstants[28] = " ".length() << "   ".length();
        intConstants[29] = 0x58 ^ 0x11 ^ (0x79 ^ 0x60) << (" ".length() << " ".length());
        intConstants[30] = (0x81 ^ 0xa4) << " ".length() ^ (0x7d ^ 0x3e);
        intConstants[31] = "   ".length() << (" ".length() << " ".length());
        intConstants[32] = (44 + 254 - 176 + 147 << " ".length()) + (240 + 109 - 256 + 218)
                - ((0x57 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())))
                + ((0x56 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
                << (109 + 120 - 147 + 93 ^ (0x39 ^ 0x6c) << " ".length());
        intConstants[33] = 3343 + 7382 - 1686 + 962;
        intConstants[34] = 2607 + 1924 - 2139 + 659 + (406 + 76 - 77 + 372) - (2168 + 2151 - 2859 + 1365)
                + (673 + 158 - -39 + 849 << " ".length()) << " ".length();
        intConstants[35] = 438 + 240 - -600 + 1223 << (" ".length() << " ".length());
        intConstants[36] = 491 + 832 - 805 + 989 + (235 + 358 - -96 + 174) - (6 + 625 - 483 + 705 << " ".length())
                + (605 + 951 - -547 + 566) << " ".length();
    }

    /**
     * Each of these helpers returns the result of a single Java comparison unchanged. Conditions
     * in this class go through them, and booleans are first turned into 1 or 0 for isZero and
     * isNonZero.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean intAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean intLessThan(int left, int right) {
        return left < right;
    }

    private static boolean intAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean intGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean notSame(Object left, Object right) {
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

    private static boolean intNotEquals(int left, int right) {
        return left != right;
    }

    /**
     * Returns every static field to null, zero or false, including intConstants and pendingLogin.
     * cinitclone must run again before any other method, because those methods read intConstants
     * and call equals on pendingLogin.
     */
    public static void clears() {
        labels = null;
        login = null;
        password = null;
        pendingLogin = null;
        pendingPassword = null;
        guestItem = null;
        accountItem = null;
        continueItem = null;
        serverItem = null;
        extraItem = null;
        menuItems = null;
        selectedServer = 0;
        loading = false;
        serverAccepted = false;
        serverNotices = null;
        handshakeSent = false;
        intConstants = null;
    }

    /**
     * Reads the saved server byte into selectedServer and passes it to terrainFor when it lies
     * between 0 and names.length - 1; otherwise it passes 0. Because the assignment sits inside
     * the condition, selectedServer briefly holds the raw saved value even when that value is out
     * of range.
     */
    public static void randomTerrain() {
        if (isNonNegative(selectedServer = NetSync.loadByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")))))
                && intAtMost(selectedServer, GameClient.names.length - intConstants[1])) {
            terrainFor(selectedServer);
        } else {
            terrainFor(intConstants[2]);
        }
    }

    /**
     * Switches to server namesindex. It disconnects an open connection, saves the index, copies
     * that server's value, retries and priority into GameClient, reloads Strings with argument 0
     * and highlights GameClient.ids[namesindex] in the server list. The caller must pass an index
     * within GameClient's arrays, which randomTerrain ensures.
     */
    public static void terrainFor(int namesindex) {
        if (isNonZero(ServerConnection2.getInstance().isConnected() ? 1 : 0)) {
            ServerConnection2.getInstance().disconnect();
        }

        selectedServer = namesindex;
        NetSync.saveByte(StringDecoder.decodeString(StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", "")),
                StringDecoder.decryptReversedBlowfish(StringDecoder.decodeString("", ""))), namesindex);
        GameClient.text = GameClient.values[selectedServer];
        GameClient.timeout = GameClient.retries[selectedServer];
        GameClient.type = GameClient.priorities[selectedServer];
        Strings.reload(intConstants[2]);
        GameView.serverList.selectedIndex = GameClient.ids[selectedServer];
    }

    /**
     * Builds intConstants first, because the methods of this class read it. It then sets the
     * pending credentials to empty strings, creates a fresh serverNotices queue and drops the
     * cached menu items so that the next activate rebuilds them.
     */
    public static void cinitclone() {
        initConstants();
        pendingLogin = "";
        pendingPassword = "";
        guestItem = null;
        accountItem = null;
        continueItem = null;
        serverItem = null;
        extraItem = null;
        menuItems = null;
        serverNotices = new MessageQueue();
    }

    static {
        // Runs when the class loads: it calls Static.regClass with 27 and then cinitclone, so the
        // static state exists before first use.
        Static.regClass(27);
        cinitclone();
    }
}
