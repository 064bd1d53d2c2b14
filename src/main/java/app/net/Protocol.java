/*
 * Drives a login and registration screen and a background loop that downloads a server list. The
 * constructor lays out four text inputs and the soft-key menu items. Each frame, onTick,
 * processInput and render share the focus index, the registration flag and the checkbox flag. Menu
 * items carry numeric ids that come back through onCommand, which validates input, opens dialogs,
 * writes record-store values or sends packets. fetchServers polls a socket and fills ItemTable
 * from the reply. Every numeric literal is read from the static constants table, so cinitclone
 * must run before any instance or method uses it.
 */
package app.net;

import runtime.StringDecoder;

import app.common.Static;
import app.net9.ConnectScreen2;
import app.ItemTable;
import app.common.EventHandler;
import app.common.Fonts;
import app.common.Settings;
import app.common.Strings;
import app.common.World;
import app.net3.GameCanvas;
import app.net3.PacketSender;
import app.net4.ScaledGraphics;
import app.net6.RecordSync;
import app.net7.MenuItem;
import app.net7.TextInput;
import app.net9.GameMenu2;
import app.net9.NetworkGame;
import app.net9.StringList;
import unnamed.Renderer;
import unnamed.ScrollableMenu;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Protocol extends NetworkGame implements EventHandler {
    /**
     * Set by the constructor and returned by getInstance; clears sets it back to null.
     */
    private static Protocol instance;

    public static boolean pendingRequest;
    /**
     * Receives the trimmed entries of one reply line in fetchServers; replaced by a new list in
     * cinitclone.
     */
    public static StringList history;
    /**
     * Loop condition for fetchServers; a fully parsed server list sets it to false, which ends the
     * loop.
     */
    public static boolean connecting;
    /**
     * True when the last reply line matched the expected value; while it is false, each connection
     * first sends title.
     */
    public static boolean loaded;
    /**
     * Decoded once in cinitclone; drawn in the top-right corner and sent as the opening line of
     * the server handshake.
     */
    public static String title;
    /**
     * Becomes true after title has been written once; until then each polling round calls
     * Session.showHelp before sleeping.
     */
    public static boolean handshakeSent;
    /**
     * Drawn above the fields only when it is non-null and the screen is taller than 160.
     */
    public static Image logo;
    /**
     * Registration mode: when true, the third and fourth fields tick, paint, take keys and accept
     * touches, and the frame is 150 tall instead of 90.
     */
    private boolean advanced;
    /**
     * Checkbox state, flipped by command 2001 or by a touch on the box; it picks the checked or
     * unchecked label of optionsScreen.
     */
    private boolean toggled;
    private MenuItem menuScreen;
    private MenuItem optionsScreen;
    private MenuItem helpScreen;
    /**
     * Tertiary action built by show, setActive or the constructor; command 10021 restores it after
     * the back button was shown.
     */
    private MenuItem currentScreen;
    /**
     * Wrapped tip text, drawn only while a dialog is active.
     */
    private String[] lines;
    /**
     * Starts at -1 (constants[6]); tips rotate only while it is non-negative.
     */
    private int tipIndex;
    /**
     * The sway fields start as step 2, velocity 0, offset -40 and direction 1, set from constants
     * in the instance initializer.
     */
    private int swayStep;
    private int swayVelocity;
    private int swayOffset;
    private int swayDirection;
    /**
     * Focused row: 0 login, 1 password, 2 repeat field or checkbox, 3 fourth field; key navigation
     * wraps within 0..3.
     */
    private int selected;
    private TextInput topInput;
    private TextInput bottomInput;
    private TextInput thirdInput;
    private TextInput fourthInput;
    /**
     * Top of the login field; the constructor moves it down by 35 for each later field, so
     * afterwards it holds the fourth field's top.
     */
    private int fieldOriginY;
    private int fieldWidth;
    {
        // Instance initializers read the static table, which the static block fills when the class
        // is initialized, before any instance exists.
        toggled = constants[1] != 0;
        advanced = constants[1] != 0;
        tipIndex = constants[6];
        swayStep = constants[2];
        swayVelocity = constants[1];
        swayOffset = constants[7];
        swayDirection = constants[4];
    }
    private int animOffset;
    private int targetOffset;
    private String pendingText = "";

    /**
     * Builds the constants table first, because the decode calls and every later member depend on
     * it; also resets history to an empty list.
     */
    public static void cinitclone() {
        initConstants12();
        title = StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
        );
        history = new StringList();
    }

    @Override
    public final void show() {
        if (isNull12(RecordSync.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))))) {
            RecordSync.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), GameMenu2.buildToken());
        }
        animOffset = constants[0];
        advanced = constants[1] != 0;
        World.viewHeight = Session.screenHeight;
        // constants[2] is 2, so layout mode 2 forces scene 0 instead of the theme chosen in the
        // constructor.
        if (isEqual12(Session.layoutMode, constants[2])) {
            Session.loadScene(constants[1]);
        } else {
            Session.loadScene(Settings.theme);
        }
        super.show();
        if (isNotNull12(World.mainScreen)) {
            World.mainScreen = null;
        }
        // A new ScrollableMenu is created only when one already exists; a null menu stays null.
        if (isNotNull12(Session.mainMenu)) {
            Session.mainMenu = new ScrollableMenu();
        }
        Session.sfxOn = constants[1] != 0;
        tertiaryAction = currentScreen = new MenuItem(Strings.optionsLabel, this, constants[3], null);
        World.objects.removeAllElements();
    }

    /**
     * The parameter is ignored. It repeats the scene setup of show but turns registration mode on
     * and installs a tertiary item with id 20051, which onCommand answers with
     * World.getInstance().show(). Unlike show, it neither stores a token nor clears World.objects.
     */
    public final void setActive(boolean active) {
        advanced = constants[4] != 0;
        animOffset = constants[0];
        World.viewHeight = Session.screenHeight;
        if (isEqual12(Session.layoutMode, constants[2])) {
            Session.loadScene(constants[1]);
        } else {
            Session.loadScene(Settings.theme);
        }
        super.show();
        if (isNotNull12(World.mainScreen)) {
            World.mainScreen = null;
        }
        if (isNotNull12(Session.mainMenu)) {
            Session.mainMenu = new ScrollableMenu();
        }
        Session.sfxOn = constants[1] != 0;
        tertiaryAction = currentScreen = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[5], null);
    }

    public Protocol() {
        instance = this;
        advanced = constants[1] != 0;
        // pick a random background, skipping variants 5 and 6
        Settings.theme = (byte) (System.currentTimeMillis() % 9L);
        // constants[8] and [9] are 5 and 6; both map to 4, so themes 0-4, 7 and 8 remain, with 4
        // twice as likely.
        if (isEqual12(Settings.theme, constants[8]) || isEqual12(Settings.theme, constants[9])) {
            Settings.theme = (byte) constants[10];
        }
        World.setActive(constants[4] != 0);
        World.cameraX = constants[11];
        // Screens taller than 200 put the panel target at tileHeight-80; shorter ones use
        // tileHeight-65.
        if (isGreater12(Session.screenHeight, constants[12])) {
            targetOffset = Session.tileHeight - constants[13];
        } else {
            targetOffset = Session.tileHeight - constants[14];
        }
        animOffset = constants[0];
        // Width is screenWidth-30 clamped to 135..155: for example 240 gives 210, clamped to 155,
        // and 128 gives 98, raised to 135.
        fieldWidth = Session.screenWidth - constants[15];
        if (isLess12(fieldWidth, constants[16])) {
            fieldWidth = constants[16];
        }
        if (isGreater12(fieldWidth, constants[17])) {
            fieldWidth = constants[17];
        }
        fieldOriginY = Session.tileHeight - NetworkGame.spawnX - constants[8];
        // Screens at most 160 tall pin the first field at y=20, ignoring the centred origin.
        if (isAtMost12(Session.screenHeight, constants[18])) {
            fieldOriginY = constants[19];
        }
        topInput = new TextInput();
        topInput.label = Strings.loginLabel;
        // Each field's left edge is tileWidth-77 (20+57), and each height is spawnX+2.
        topInput.left = Session.tileWidth - constants[19] - constants[20];
        topInput.top = fieldOriginY;
        topInput.width = fieldWidth;
        topInput.height = NetworkGame.spawnX + constants[2];
        topInput.focused = constants[4] != 0;
        // Input mode 3 for login and the fourth field and 2 for both password fields; only the
        // login field starts focused.
        topInput.setInputMode(constants[21]);
        // These statics are shared by all TextInput instances, so the second assignment happens
        // once for the whole screen.
        TextInput.midlet = ItemTable.instance;
        TextInput.canvas = GameCanvas.instance;
        bottomInput = new TextInput();
        bottomInput.label = Strings.passwordLabel;
        bottomInput.left = Session.tileWidth - constants[19] - constants[20];
        // The compound assignment advances fieldOriginY, so the fields sit 35, 70 and 105 below
        // the first.
        bottomInput.top = fieldOriginY += constants[22];
        bottomInput.width = fieldWidth;
        bottomInput.height = NetworkGame.spawnX + constants[2];
        bottomInput.focused = constants[1] != 0;
        bottomInput.setInputMode(constants[2]);
        thirdInput = new TextInput();
        thirdInput.label = Strings.repeatLabel;
        thirdInput.left = Session.tileWidth - constants[19] - constants[20];
        thirdInput.top = fieldOriginY += constants[22];
        thirdInput.width = fieldWidth;
        thirdInput.height = NetworkGame.spawnX + constants[2];
        thirdInput.focused = constants[1] != 0;
        thirdInput.setInputMode(constants[2]);
        fourthInput = new TextInput();
        fourthInput.label = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        fourthInput.left = Session.tileWidth - constants[19] - constants[20];
        fourthInput.top = fieldOriginY += constants[22];
        fourthInput.width = fieldWidth;
        fourthInput.height = NetworkGame.spawnX + constants[2];
        fourthInput.focused = constants[1] != 0;
        fourthInput.setInputMode(constants[21]);
        toggled = constants[4] != 0;
        // Saved credentials prefill both fields unless the saved name starts with the decoded
        // prefix, in which case both are cleared; with no saved name the fields stay as
        // constructed.
        if (isNotNull12(GameMenu2.savedName)) {
            if (isNonZero12(GameMenu2.savedName.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)) {
                topInput.setText("");
                bottomInput.setText("");
            } else {
                topInput.setText(GameMenu2.savedName);
                bottomInput.setText(GameMenu2.savedPassword);
            }
        }
        selected = constants[1];
        // The OK item sends 2000, the checkbox item 2001 and the register item 2002.
        menuScreen = new MenuItem(Strings.okLabel, this, constants[23], null);
        optionsScreen = new MenuItem(Strings.uncheckedLabel, this, constants[24], null);
        helpScreen = new MenuItem(Strings.registerLabel, this, constants[25], null);
        new MenuItem(Strings.optionsLabel, this, constants[26], null);
        if (isZero12(advanced ? 1 : 0)) {
            tertiaryAction = currentScreen = new MenuItem(Strings.optionsLabel, this, constants[3], null);
        } else {
            tertiaryAction = currentScreen = new MenuItem(Strings.backLabel, this, constants[5], null);
        }
        // Touch screens at least 320 wide put OK on the secondary key and leave the primary empty;
        // otherwise OK is primary and the login field's own screen is secondary.
        if (isNonZero12(Session.pointerEnabled ? 1 : 0) && isAtLeast12(Session.screenWidth, constants[27])) {
            primaryAction = null;
            secondaryAction = menuScreen;
        } else {
            primaryAction = menuScreen;
            secondaryAction = topInput.screen;
        }
    }

    public static Protocol getInstance() {
        return instance;
    }

    /**
     * Stores sound choice as a byte, 1 when enabled and 2 when disabled (constants[4] and [2]),
     * and applies it to Session.sfxOn at once.
     */
    private static void applyFlag(boolean enabled) {
        Session.sfxOn = enabled;
        String key = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        int value;
        if (isNonZero12(enabled ? 1 : 0)) {
            value = constants[4];
        } else {
            value = constants[2];
        }
        RecordSync.saveByte(key, value);
    }

    /**
     * Selects the first server value, shows progress text, then sends two packets. The
     * registration packet carries the login, the password field and the fourth field; the repeat
     * field is only compared during validation and is not sent.
     */
    private void startSession(String login) {
        ItemTable.text = ItemTable.values[constants[1]];
        Session.showConfirm(Strings.labelCancel);
        Session.showTip(constants[21]);
        Session.showConfirm(Strings.registeringText);
        PacketSender.getInstance().sendCmdMinus29Minus125();
        PacketSender.getInstance().sendCmd118(login, bottomInput.getText(), fourthInput.getText());
    }

    @Override
    public final void onTick() {
        // The camera scrolls by 1 each tick and wraps back to 100 past screenWidth*3+100; at width
        // 240 it wraps after 820.
        if (isGreater12(World.cameraX += constants[4], Session.screenWidth * constants[21] + constants[11])) {
            World.cameraX = constants[11];
        }
        topInput.tick();
        bottomInput.tick();
        if (isNonZero12(advanced ? 1 : 0)) {
            thirdInput.tick();
            fourthInput.tick();
        }
        // ease the panel towards its target position
        if (isNotEqual12(targetOffset, animOffset)) {
            // Shift by 1 halves the remaining gap each tick; from -50 toward 100 the offset goes
            // 25, 62, 81 and so on.
            animOffset += targetOffset - animOffset >> constants[4];
        }
        // Soft-key choice per tick: touch screens get only the secondary key, set to register or
        // OK; key devices get register in registration mode, the checkbox item on row 2, and
        // otherwise OK.
        if (isNonZero12(Session.pointerEnabled ? 1 : 0)) {
            primaryAction = null;
            if (isNonZero12(advanced ? 1 : 0)) {
                secondaryAction = helpScreen;
            } else {
                secondaryAction = menuScreen;
            }
        } else if (isNonZero12(advanced ? 1 : 0)) {
            primaryAction = helpScreen;
        } else if (isEqual12(selected, constants[2])) {
            primaryAction = optionsScreen;
            if (isNonZero12(toggled ? 1 : 0)) {
                primaryAction.label = Strings.checkedLabel;
            } else {
                primaryAction.label = Strings.uncheckedLabel;
            }
        } else {
            primaryAction = menuScreen;
        }
        // Bounce step, running while velocity is non-negative: velocity grows by 2 each tick until
        // offset passes 0 (from -40: -40, -38, -34, -28, -20, -10, 2). It then reverses and loses
        // 2*step, shrinks back to 0 and turns again. Once velocity drops below 0 the animation
        // stops.
        if (isNonNegative12(swayVelocity)) {
            swayOffset += swayDirection * swayVelocity;
            swayVelocity += swayDirection * swayStep;
            if (isNonPositive12(swayVelocity)) {
                swayDirection = -swayDirection;
            }
            if (isPositive12(swayOffset)) {
                swayDirection = -swayDirection;
                swayVelocity -= constants[2] * swayStep;
            }
        }
        // Every time cooldown is a multiple of 100, the next tip is chosen, wrapping to 0 after
        // the last, and wrapped to screenWidth-40.
        if (isNonNegative12(tipIndex) && isZero12(Session.cooldown % constants[11])) {
            tipIndex += constants[4];
            if (isAtLeast12(tipIndex, Strings.tips.length)) {
                tipIndex = constants[1];
            }
            lines = Fonts.tipFont.wrap(Strings.tips[tipIndex], Session.screenWidth - constants[28]);
        }
    }

    @Override
    public final void onKey(int keyCode) {
        // Only the first focused field, in the order login, password, repeat, fourth, gets the
        // key; the last two count only in registration mode. The superclass always sees the key
        // afterwards.
        if (isNonZero12(topInput.focused ? 1 : 0)) {
            topInput.keyPressed(keyCode);
        } else if (isNonZero12(bottomInput.focused ? 1 : 0)) {
            bottomInput.keyPressed(keyCode);
        } else if (isNonZero12(advanced ? 1 : 0) && isNonZero12(thirdInput.focused ? 1 : 0)) {
            thirdInput.keyPressed(keyCode);
        } else if (isNonZero12(advanced ? 1 : 0) && isNonZero12(fourthInput.focused ? 1 : 0)) {
            fourthInput.keyPressed(keyCode);
        }
        super.onKey(keyCode);
    }

    @Override
    public final void onHide() {
        super.onHide();
    }

    @Override
    public final void render(ScaledGraphics g) {
        // Clears the screen with colour 0 before drawing the scene, so nothing from the last frame
        // remains.
        g.setColor(constants[1]);
        g.fillScaledRect(constants[1], constants[1], Session.screenWidth, Session.screenHeight);
        Session.drawScene(g);
        // The logo sits 45 above the login field, 5 lower on screens at most 220 tall, and is
        // drawn 2 higher still.
        int logoY = topInput.top - constants[29];
        if (isAtMost12(Session.screenHeight, constants[30])) {
            logoY += 5;
        }
        // The form is drawn only when no dialog is open; during a dialog the tip lines take its
        // place.
        if (isNull12(Session.activeDialog)) {
            if (isNonZero12(advanced ? 1 : 0)) {
                Renderer.drawBorder(Session.tileWidth - constants[31], topInput.top - constants[32], constants[33], constants[34], g);
            } else {
                Renderer.drawBorder(Session.tileWidth - constants[31], topInput.top - constants[32], constants[33], constants[35], g);
            }
            if (isGreater12(Session.screenHeight, constants[18]) && isNotNull12(logo)) {
                g.drawScaledImage(logo, Session.tileWidth, logoY - constants[2], constants[21]);
            }
            topInput.paint(g);
            bottomInput.paint(g);
            if (isNonZero12(advanced ? 1 : 0)) {
                thirdInput.paint(g);
                fourthInput.paint(g);
            }
            g.setScaledClip(constants[1], constants[1], Session.screenWidth, Session.screenHeight);
            // Widths above 200 draw empty-field placeholders inside the box, 5 right and 7 down,
            // in the main font when focused and the dim font otherwise.
            if (isGreater12(Session.screenWidth, constants[12])) {
                // empty fields show their label inside the box
                if (isNonZero12(topInput.getText().equals("") ? 1 : 0)) {
                    if (isZero12(topInput.focused ? 1 : 0)) {
                        Fonts.dimFont.drawString(g, Strings.loginLabel, topInput.left + constants[8], topInput.top + constants[36], constants[1]);
                    } else {
                        Fonts.mainFont.drawString(g, Strings.loginLabel, topInput.left + constants[8], topInput.top + constants[36], constants[1]);
                    }
                }
                if (isNonZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    if (isZero12(bottomInput.focused ? 1 : 0)) {
                        Fonts.dimFont.drawString(g, Strings.passwordLabel, bottomInput.left + constants[8], bottomInput.top + constants[36], constants[1]);
                    } else {
                        Fonts.mainFont.drawString(g, Strings.passwordLabel, bottomInput.left + constants[8], bottomInput.top + constants[36], constants[1]);
                    }
                }
                if (isNonZero12(advanced ? 1 : 0)) {
                    if (isNonZero12(thirdInput.getText().equals("") ? 1 : 0)) {
                        if (isZero12(thirdInput.focused ? 1 : 0)) {
                            // The repeat field's placeholder is two strings: the hint at +5 and
                            // the password label at +50.
                            Fonts.dimFont.drawString(g, Strings.repeatHint, thirdInput.left + constants[8], thirdInput.top + constants[36], constants[1]);
                            Fonts.dimFont.drawString(g, Strings.passwordLabel, thirdInput.left + constants[37], thirdInput.top + constants[36], constants[1]);
                        } else {
                            Fonts.mainFont.drawString(g, Strings.repeatHint, thirdInput.left + constants[8], thirdInput.top + constants[36], constants[1]);
                            Fonts.mainFont.drawString(g, Strings.passwordLabel, thirdInput.left + constants[37], thirdInput.top + constants[36], constants[1]);
                        }
                    }
                    if (isNonZero12(fourthInput.getText().equals("") ? 1 : 0)) {
                        if (isZero12(fourthInput.focused ? 1 : 0)) {
                            Fonts.dimFont.drawString(g,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                                    fourthInput.left + constants[8], fourthInput.top + constants[8], constants[1]);
                        } else {
                            Fonts.mainFont.drawString(g,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                                    fourthInput.left + constants[8], fourthInput.top + constants[8], constants[1]);
                        }
                    }
                }
            } else {
                // narrow screens put short labels left of the fields
                if (isNonZero12(topInput.getText().equals("") ? 1 : 0)) {
                    Fonts.dimFont.drawString(g, Strings.loginShortLabel, topInput.left - constants[22], topInput.top + constants[36], constants[1]);
                }
                if (isNonZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    Fonts.dimFont.drawString(g, Strings.passwordShortLabel, bottomInput.left - constants[22], bottomInput.top + constants[36], constants[1]);
                }
                if (isNonZero12(advanced ? 1 : 0)) {
                    // In registration mode on narrow screens these three labels are drawn even
                    // when the fields hold text.
                    Fonts.dimFont.drawString(g, Strings.repeatShortLabel, thirdInput.left - constants[22], thirdInput.top - constants[4], constants[1]);
                    Fonts.dimFont.drawString(g, Strings.passwordShortLabel, thirdInput.left - constants[22], thirdInput.top + constants[38], constants[1]);
                    Fonts.dimFont.drawString(g,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                            fourthInput.left - constants[22], fourthInput.top + constants[8], constants[1]);
                }
            }
        } else if (isNotNull12(lines)) {
            // Tip lines are centred horizontally, start 15 above the login field and step 10
            // pixels per line.
            for (int i = constants[1]; !isAtLeast12(i, lines.length); i++) {
                Fonts.tipFont.drawOutlined(g, lines[i], Session.screenWidth / constants[2], topInput.top - constants[32] + i * constants[39], constants[2], Fonts.mainFont);
            }
        }
        // The title is drawn after the form or tips, and super.render runs last, so the superclass
        // output lies on top.
        Fonts.mainFont.drawString(g, title, Session.screenWidth - constants[8], constants[8], constants[4]);
        super.render(g);
    }

    @Override
    public final void processInput() {
        // Key flag 2 moves focus up and wraps from 0 to 3; key flag 8 moves it down and wraps from
        // 3 to 0.
        if (isNonZero12(Session.keyPressedFlags[constants[2]] ? 1 : 0)) {
            selected -= constants[4];
            if (isNegative12(selected)) {
                selected = constants[21];
            }
        } else if (isNonZero12(Session.keyPressedFlags[constants[40]] ? 1 : 0)) {
            selected += constants[4];
            if (isGreater12(selected, constants[21])) {
                selected = constants[1];
            }
        }
        // Focus moves only on a key press here: row 1 focuses the password field, row 0 the login
        // field, and rows 2 and 3 clear both. In registration mode rows 2 and 3 focus the third or
        // fourth field; in login mode no field is focused there. The secondary key follows the
        // focused field.
        if (isNonZero12(Session.keyPressedFlags[constants[2]] ? 1 : 0) || isNonZero12(Session.keyPressedFlags[constants[40]] ? 1 : 0)) {
            Session.resetFlagsR();
            if (isEqual12(selected, constants[4])) {
                topInput.focused = constants[1] != 0;
                bottomInput.focused = constants[4] != 0;
                thirdInput.focused = constants[1] != 0;
                fourthInput.focused = constants[1] != 0;
                secondaryAction = bottomInput.screen;
            } else if (isZero12(selected)) {
                topInput.focused = constants[4] != 0;
                bottomInput.focused = constants[1] != 0;
                thirdInput.focused = constants[1] != 0;
                fourthInput.focused = constants[1] != 0;
                secondaryAction = topInput.screen;
            } else {
                topInput.focused = constants[1] != 0;
                bottomInput.focused = constants[1] != 0;
                if (isNonZero12(advanced ? 1 : 0)) {
                    if (isEqual12(selected, constants[2])) {
                        thirdInput.focused = constants[4] != 0;
                        fourthInput.focused = constants[1] != 0;
                        secondaryAction = thirdInput.screen;
                    } else if (isEqual12(selected, constants[21])) {
                        fourthInput.focused = constants[4] != 0;
                        thirdInput.focused = constants[1] != 0;
                        secondaryAction = fourthInput.screen;
                    }
                }
            }
        }
        // A touch only changes selected; focus and the secondary key are set from it on the next
        // key navigation.
        if (isNonZero12(Session.pointerDown ? 1 : 0)) {
            if (isNonZero12(Session.isTouched(topInput.left, topInput.top, topInput.width, topInput.height) ? 1 : 0)) {
                selected = constants[1];
            } else if (isNonZero12(Session.isTouched(bottomInput.left, bottomInput.top, bottomInput.width, bottomInput.height) ? 1 : 0)) {
                selected = constants[4];
            } else {
                if (isNonZero12(advanced ? 1 : 0)) {
                    if (isNonZero12(Session.isTouched(thirdInput.left, thirdInput.top, thirdInput.width, thirdInput.height) ? 1 : 0)) {
                        selected = constants[2];
                    } else if (isNonZero12(Session.isTouched(fourthInput.left, fourthInput.top, fourthInput.width, fourthInput.height) ? 1 : 0)) {
                        selected = constants[21];
                    }
                } else if (isNonZero12(Session.isTouched(topInput.left - constants[19], Session.tileHeight + constants[28], constants[13], constants[19]) ? 1 : 0)) {
                    toggled = !toggled;
                }
                if (isZero12(advanced ? 1 : 0)) {
                    selected = constants[2];
                }
            }
        }
        super.processInput();
        // Flags are cleared after the superclass has read them, so no press is handled twice.
        Session.resetFlagsR();
    }

    @Override
    public final void onCommand(int id, Object source) {
        switch (id) {
            // Enters registration mode: focus returns to the login field, and the back item
            // (10021) replaces the tertiary action.
            case 1002:
                advanced = constants[4] != 0;
                thirdInput.focused = constants[1] != 0;
                fourthInput.focused = constants[1] != 0;
                bottomInput.focused = constants[1] != 0;
                topInput.focused = constants[4] != 0;
                secondaryAction = topInput.screen;
                tertiaryAction = new MenuItem(Strings.backLabel, this, constants[41], null);
                return;
            // Platform errors are only printed, so the screen stays as it was.
            case 1003:
                try {
                    ItemTable.instance.platformRequest(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Builds the options menu: on key-only devices an enable or disable item, chosen by
            // whether the stored byte is 1, then exit, then a save item (id 1009, which clears all
            // records) only while this screen is the current scene.
            case 1004: {
                StringList items = new StringList();
                int state = RecordSync.loadByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                if (isZero12(Session.pointerEnabled ? 1 : 0)) {
                    if (isEqual12(state, constants[4])) {
                        items.addElement(new MenuItem(Strings.disableLabel, this, constants[42], null));
                    } else {
                        items.addElement(new MenuItem(Strings.enableLabel, this, constants[43], null));
                    }
                }
                items.addElement(new MenuItem(Strings.exitLabel, this, constants[44], null));
                if (isSame12(Session.currentScene, this)) {
                    items.addElement(new MenuItem(Strings.saveLabel, this, constants[45], null));
                }
                Session.mainMenu.setItems(items);
                return;
            }
            // The two answers send 3000 and 3001, which store sound off or on through applyFlag.
            case 1005:
                Session.showDialogWith(Strings.soundQuestion,
                        new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[46], null),
                        new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[47], null));
                return;
            case 1006:
                // Yes sends 10061 to this screen, while cancel sends 8882 to Session.instance.
                Session.showDialogWith(Strings.exitQuestion, new MenuItem(Strings.yesLabel, this, constants[48], null),
                        new MenuItem(Strings.cancelLabel, Session.instance, constants[49], null));
                return;
            case 1009:
                RecordSync.clearAll();
                return;
            case 2000:
                // Credentials are copied to GameMenu2 only when both fields are non-empty, but the
                // HUD is shown in either case.
                if (isZero12(topInput.getText().equals("") ? 1 : 0) && isZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    GameMenu2.tempName = topInput.getText();
                    GameMenu2.tempPassword = bottomInput.getText();
                }
                Session.hud.show();
                return;
            case 2001:
                if (isNonZero12(toggled ? 1 : 0)) {
                    toggled = constants[1] != 0;
                    return;
                }
                toggled = constants[4] != 0;
                return;
            // Checks run in a fixed order and stop at the first failure: empty login,
            // non-alphanumeric character, empty password, empty repeat, login shorter than 5,
            // password and repeat different. A name "ab" fails the length check only after passing
            // the character check.
            case 2002: {
                if (isNonZero12(topInput.getText().equals("") ? 1 : 0)) {
                    Session.showAlert(Strings.emptyLoginMessage);
                    return;
                }
                char[] chars = topInput.getText().toCharArray();
                for (int i = constants[1]; !isAtLeast12(i, chars.length); i++) {
                    if (isZero12(TextInput.isAlphanumeric(chars[i]) ? 1 : 0)) {
                        Session.showAlert(Strings.invalidCharsMessage);
                        return;
                    }
                }
                if (isNonZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    Session.showAlert(Strings.emptyPasswordMessage);
                    return;
                }
                if (isNonZero12(thirdInput.getText().equals("") ? 1 : 0)) {
                    Session.showAlert(Strings.emptyRepeatMessage);
                    return;
                }
                thirdInput.getText().equals("");
                if (isLess12(topInput.getText().length(), constants[8])) {
                    Session.showAlert(Strings.shortLoginMessage);
                    return;
                }
                if (isZero12(bottomInput.getText().equals(thirdInput.getText()) ? 1 : 0)) {
                    Session.showAlert(Strings.mismatchMessage);
                    return;
                }
                // A filled fourth field gets a confirmation dialog quoting the login (yes sends
                // 4000); an empty one gets a continue dialog (4001). Both lead to startSession.
                if (isZero12(fourthInput.getText().equals("") ? 1 : 0)) {
                    Session.dialog.setContent(Strings.confirmParts[constants[1]]
                            + StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                            + topInput.getText()
                            + StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                            + Strings.confirmParts[constants[4]],
                            new MenuItem(Strings.yesLabel, this, constants[50], null), null,
                            new MenuItem(Strings.cancelLabel, Session.instance, constants[49], null));
                    Session.activeDialog = Session.dialog;
                    return;
                }
                Session.showDialogWith(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                        new MenuItem(Strings.continueLabel, this, constants[51], null),
                        new MenuItem(Strings.cancelLabel, Session.instance, constants[49], null));
                return;
            }
            case 2003:
                ItemTable.openUrl(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                return;
            case 2004:
                // Opens the recovery prompt; its OK item returns 20041.
                Session.buyMenu.enterScene(Strings.recoveryPrompt, new MenuItem(Strings.okLabel, this, constants[52], null), constants[1]);
                return;
            case 2005:
                Session.showDialogWith(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                        new MenuItem(Strings.okLabel, this, constants[53], null),
                        new MenuItem(Strings.cancelLabel, Session.instance, constants[49], null));
                return;
            case 3000:
                // constants[1] is 0, so 3000 turns sound off and 3001 turns it on.
                applyFlag(constants[1] != 0);
                Session.clearScreens();
                return;
            case 3001:
                applyFlag(constants[4] != 0);
                Session.clearScreens();
                return;
            case 4000:
                startSession(topInput.getText());
                return;
            case 4001:
                startSession(topInput.getText());
                return;
            // Leaves registration mode and restores the tertiary item saved in currentScreen; the
            // fourth field keeps its focus flag.
            case 10021:
                advanced = constants[1] != 0;
                thirdInput.focused = constants[1] != 0;
                bottomInput.focused = constants[1] != 0;
                topInput.focused = constants[4] != 0;
                secondaryAction = topInput.screen;
                tertiaryAction = currentScreen;
                return;
            case 10041:
                // 10041 stores 0 and 10042 stores 1, each followed by a restart notice with code
                // 8885.
                RecordSync.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), constants[1]);
                Session.showErrorWithCode(Strings.restartNotice, constants[54], null);
                return;
            case 10042:
                RecordSync.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), constants[4]);
                Session.showErrorWithCode(Strings.restartNotice, constants[54], null);
                return;
            // Exit path: clears screens, passes -1 to ConnectScreen2.sideForIndex, then ends the
            // MIDlet.
            case 10061:
                Session.clearScreens();
                ConnectScreen2.sideForIndex(constants[6]);
                ItemTable.instance.notifyDestroyed();
                return;
            // Keeps the entered recovery login in pendingText for the later 200421 or 200422
            // command; an empty entry stops with the empty-login alert.
            case 20041:
                pendingText = Session.buyMenu.settings.getText().toString();
                Session.clearScreens();
                if (isNonZero12(pendingText.equals("") ? 1 : 0)) {
                    Session.showAlert(Strings.emptyLoginMessage);
                    return;
                }
                Session.showDialogWith(Strings.recoveryQuestion, new MenuItem(Strings.sendLabel, this, constants[55], null),
                        new MenuItem(Strings.cancelLabel, this, constants[56], null));
                return;
            case 20051:
                World.getInstance().show();
                return;
            case 20052:
                ItemTable.openUrl(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                return;
            // Sends the recovery packet with the login stored by 20041.
            case 200421: {
                Session.clearScreens();
                String text = pendingText;
                ItemTable.text = ItemTable.values[constants[1]];
                Session.showConfirm(Strings.labelCancel);
                Session.showTip(constants[4]);
                Session.showConfirm(Strings.recoveringText);
                PacketSender.getInstance().sendCmdMinus29Minus122(text);
                return;
            }
            // Reached through the cancel choice of the recovery question; it shows the notice
            // formatted with the pending login.
            case 200422:
                Session.showAlert(Strings.format(Strings.recoveryNotice, pendingText));
                return;
            default:
                break;
        }
    }

    /**
     * Repeats until connecting is false: each round waits 3120 ms and opens a fresh socket to the
     * decoded host on port 6666 (constants[57]). A matching reply line is followed by header,
     * count, count body lines, footer, server data and an entry line. Only a fully parsed server
     * table ends the loop; every failure shows a status and retries.
     */
    public static void fetchServers() {
        while (!isZero12(connecting ? 1 : 0)) {
            try {
                if (isZero12(handshakeSent ? 1 : 0)) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = constants[57];
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer flushes on println (constants[4] is 1), so title is sent before
                    // readLine blocks.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    if (isZero12(loaded ? 1 : 0)) {
                        writer.println(title);
                        handshakeSent = constants[4] != 0;
                    }
                    // A closed stream gives a null reply, and the trim call then throws into the
                    // catch below, which counts it as a failed round.
                    String reply = reader.readLine();
                    loaded = reply.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero12(loaded ? 1 : 0)) {
                        String header = reader.readLine();
                        // A non-numeric count throws into the outer socket catch and the round is
                        // retried.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = constants[1]; !isAtLeast12(i, count); i++) {
                            body.append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                        String footer = reader.readLine();
                        // Messages and history are appended before the server data is parsed, so a
                        // parse failure followed by a successful retry adds them a second time.
                        Results.messages3.addElement(header);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);
                        String serverData = reader.readLine();
                        String[] entries = Network.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        for (int i = constants[1]; !isAtLeast12(i, entries.length); i++) {
                            history.addElement(entries[i].trim());
                        }
                        Session.activeDialog = null;
                        try {
                            String[] servers = Network.split(serverData,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            // All five ItemTable arrays are replaced together and indexed by the
                            // same i, so they always share one length.
                            ItemTable.names = new String[servers.length];
                            ItemTable.values = new String[servers.length];
                            ItemTable.weights = new short[servers.length];
                            ItemTable.levels = new byte[servers.length];
                            ItemTable.ids = new int[servers.length];
                            for (int i = constants[1]; !isAtLeast12(i, servers.length); i++) {
                                // Each server record needs at least four fields: name, value, a
                                // short weight and a byte level; a shorter record or a number out
                                // of range throws and leaves ItemTable partly filled.
                                String[] fields = Network.split(servers[i].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                ItemTable.names[i] = fields[constants[1]];
                                ItemTable.values[i] = fields[constants[4]];
                                ItemTable.weights[i] = Short.parseShort(fields[constants[2]]);
                                ItemTable.levels[i] = Byte.parseByte(fields[constants[21]]);
                                ItemTable.ids[i] = i;
                            }
                            // After the table is saved, all records are cleared and the session
                            // reset, and the HUD shows before the loop flag drops.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            connecting = constants[1] != 0;
                        } catch (Exception e) {
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // A non-matching reply is followed by a status line, which is shown as is;
                        // loaded stays false, so the next round sends title again.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // keep polling
                continue;
            }
        }
    }

    /**
     * Drops all static state, including the constants table, so cinitclone must run again before
     * this class is used.
     */
    public static void clears() {
        instance = null;
        pendingRequest = false;
        history = null;
        connecting = false;
        loaded = false;
        title = null;
        logo = null;
        handshakeSent = false;
        constants = null;
    }

    /**
     * Declared without an initializer, so the textually earlier static block's assignment survives
     * class initialization.
     */
    private static int[] constants;

    /**
     * Holds every number the class uses, read by index; for example [1] is 0, [4] is 1, [2] is 2,
     * [21] is 3, [23]-[26] are menu ids 2000-2004 and [57] is the socket port.
     */
    private static void initConstants12() {
        constants = new int[]{
                -50, 0, 2, 2005, 1, 20051, -1, -40, 5, 6,
                4, 100, 200, 80, 65, 30, 135, 155, 160, 20,
                57, 3, 35, 2000, 2001, 2002, 2004, 320, 40, 45,
                220, 85, 15, 170, 150, 90, 7, 50, 13, 10,
                8, 10021, 10041, 10042, 1006, 1009, 3000, 3001, 10061, 8882,
                4000, 4001, 20041, 20052, 8885, 200421, 200422, 6666
        };
    }

    /**
     * Comparison helpers used in place of inline operators; boolean flags pass through them as 1
     * or 0.
     */
    private static boolean isEqual12(int value, int other) {
        return value == other;
    }

    private static boolean isAtLeast12(int value, int other) {
        return value >= other;
    }

    private static boolean isLess12(int value, int other) {
        return value < other;
    }

    private static boolean isAtMost12(int value, int other) {
        return value <= other;
    }

    private static boolean isGreater12(int value, int other) {
        return value > other;
    }

    private static boolean isNotNull12(Object value) {
        return value != null;
    }

    private static boolean isSame12(Object value, Object other) {
        return value == other;
    }

    private static boolean isNull12(Object value) {
        return value == null;
    }

    private static boolean isNonZero12(int value) {
        return value != 0;
    }

    private static boolean isZero12(int value) {
        return value == 0;
    }

    private static boolean isNonNegative12(int value) {
        return value >= 0;
    }

    private static boolean isNegative12(int value) {
        return value < 0;
    }

    private static boolean isNonPositive12(int value) {
        return value <= 0;
    }

    private static boolean isPositive12(int value) {
        return value > 0;
    }

    private static boolean isNotEqual12(int value, int other) {
        return value != other;
    }

    static {
        // Runs after all static fields are declared, so cinitclone's values are not overwritten by
        // later initializers.
        Static.regClass(13);
        cinitclone();
    }

}
