package app.net;

import runtime.StringDecoder;

import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Protocol extends GameScreen6 implements Listener {
    private static Protocol instance;

    public static boolean pendingRequest;
    public static ServerLink4 history;
    public static boolean connecting;
    public static boolean loaded;
    public static String title;
    public static boolean handshakeSent;
    public static Image logo;
    private boolean advanced;
    private boolean toggled;
    private Button menuScreen;
    private Button optionsScreen;
    private Button helpScreen;
    private Button currentScreen;
    private String[] lines;
    private int tipIndex;
    private int swayStep;
    private int swayVelocity;
    private int swayOffset;
    private int swayDirection;
    private int selected;
    private TextEditor topInput;
    private TextEditor bottomInput;
    private TextEditor thirdInput;
    private TextEditor fourthInput;
    private int fieldOriginY;
    private int fieldWidth;
    {
        toggled = constants12[1] != 0;
        advanced = constants12[1] != 0;
        tipIndex = constants12[6];
        swayStep = constants12[2];
        swayVelocity = constants12[1];
        swayOffset = constants12[7];
        swayDirection = constants12[4];
    }
    private int animOffset;
    private int targetOffset;
    private String pendingText = "";

    public static void cinitclone() {
        initConstants12();
        title = StringDecoder.decryptBlowfish(
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))
        );
        history = new ServerLink4();
    }

    @Override
    public final void activate() {
        if (isNull12(SyncClient9.readText(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))))) {
            SyncClient9.writeText(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), LobbyScreen2.buildKey());
        }
        animOffset = constants12[0];
        advanced = constants12[1] != 0;
        Registry.viewHeight = GameScreen2.screenHeight;
        if (isEqual12(GameScreen2.platform, constants12[2])) {
            GameScreen2.setBackground(constants12[1]);
        } else {
            GameScreen2.setBackground(Scenery.current);
        }
        super.activate();
        if (isNotNull12(Registry.overlay)) {
            Registry.overlay = null;
        }
        if (isNotNull12(GameScreen2.popupMenu)) {
            GameScreen2.popupMenu = new PopupMenu();
        }
        GameScreen2.sfxOn = constants12[1] != 0;
        rightCommand = currentScreen = new Button(Strings.optionsLabel, this, constants12[3], null);
        Registry.queue.removeAllElements();
    }

    public final void setActive(boolean active) {
        advanced = constants12[4] != 0;
        animOffset = constants12[0];
        Registry.viewHeight = GameScreen2.screenHeight;
        if (isEqual12(GameScreen2.platform, constants12[2])) {
            GameScreen2.setBackground(constants12[1]);
        } else {
            GameScreen2.setBackground(Scenery.current);
        }
        super.activate();
        if (isNotNull12(Registry.overlay)) {
            Registry.overlay = null;
        }
        if (isNotNull12(GameScreen2.popupMenu)) {
            GameScreen2.popupMenu = new PopupMenu();
        }
        GameScreen2.sfxOn = constants12[1] != 0;
        rightCommand = currentScreen = new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants12[5], null);
    }

    public Protocol() {
        instance = this;
        advanced = constants12[1] != 0;
        // pick a random background, skipping variants 5 and 6
        Scenery.current = (byte) (System.currentTimeMillis() % 9L);
        if (isEqual12(Scenery.current, constants12[8]) || isEqual12(Scenery.current, constants12[9])) {
            Scenery.current = (byte) constants12[10];
        }
        Registry.setVisible(constants12[4] != 0);
        Registry.scrollX = constants12[11];
        if (isGreater12(GameScreen2.screenHeight, constants12[12])) {
            targetOffset = GameScreen2.centerY - constants12[13];
        } else {
            targetOffset = GameScreen2.centerY - constants12[14];
        }
        animOffset = constants12[0];
        fieldWidth = GameScreen2.screenWidth - constants12[15];
        if (isLess12(fieldWidth, constants12[16])) {
            fieldWidth = constants12[16];
        }
        if (isGreater12(fieldWidth, constants12[17])) {
            fieldWidth = constants12[17];
        }
        fieldOriginY = GameScreen2.centerY - GameScreen6.lineHeight - constants12[8];
        if (isAtMost12(GameScreen2.screenHeight, constants12[18])) {
            fieldOriginY = constants12[19];
        }
        topInput = new TextEditor();
        topInput.label = Strings.loginLabel;
        topInput.x = GameScreen2.centerX - constants12[19] - constants12[20];
        topInput.y = fieldOriginY;
        topInput.width = fieldWidth;
        topInput.height = GameScreen6.lineHeight + constants12[2];
        topInput.focused = constants12[4] != 0;
        topInput.setConstraints(constants12[21]);
        TextEditor.midlet = MidletMain.instance;
        TextEditor.palette = Palette.current;
        bottomInput = new TextEditor();
        bottomInput.label = Strings.passwordLabel;
        bottomInput.x = GameScreen2.centerX - constants12[19] - constants12[20];
        bottomInput.y = fieldOriginY += constants12[22];
        bottomInput.width = fieldWidth;
        bottomInput.height = GameScreen6.lineHeight + constants12[2];
        bottomInput.focused = constants12[1] != 0;
        bottomInput.setConstraints(constants12[2]);
        thirdInput = new TextEditor();
        thirdInput.label = Strings.repeatLabel;
        thirdInput.x = GameScreen2.centerX - constants12[19] - constants12[20];
        thirdInput.y = fieldOriginY += constants12[22];
        thirdInput.width = fieldWidth;
        thirdInput.height = GameScreen6.lineHeight + constants12[2];
        thirdInput.focused = constants12[1] != 0;
        thirdInput.setConstraints(constants12[2]);
        fourthInput = new TextEditor();
        fourthInput.label = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        fourthInput.x = GameScreen2.centerX - constants12[19] - constants12[20];
        fourthInput.y = fieldOriginY += constants12[22];
        fourthInput.width = fieldWidth;
        fourthInput.height = GameScreen6.lineHeight + constants12[2];
        fourthInput.focused = constants12[1] != 0;
        fourthInput.setConstraints(constants12[21]);
        toggled = constants12[4] != 0;
        if (isNotNull12(LobbyScreen2.savedLogin)) {
            if (isNonZero12(LobbyScreen2.savedLogin.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)) {
                topInput.setText("");
                bottomInput.setText("");
            } else {
                topInput.setText(LobbyScreen2.savedLogin);
                bottomInput.setText(LobbyScreen2.savedPassword);
            }
        }
        selected = constants12[1];
        menuScreen = new Button(Strings.okLabel, this, constants12[23], null);
        optionsScreen = new Button(Strings.uncheckedLabel, this, constants12[24], null);
        helpScreen = new Button(Strings.registerLabel, this, constants12[25], null);
        new Button(Strings.optionsLabel, this, constants12[26], null);
        if (isZero12(advanced ? 1 : 0)) {
            rightCommand = currentScreen = new Button(Strings.optionsLabel, this, constants12[3], null);
        } else {
            rightCommand = currentScreen = new Button(Strings.backLabel, this, constants12[5], null);
        }
        if (isNonZero12(GameScreen2.touchScreen ? 1 : 0) && isAtLeast12(GameScreen2.screenWidth, constants12[27])) {
            leftCommand = null;
            middleCommand = menuScreen;
        } else {
            leftCommand = menuScreen;
            middleCommand = topInput.command;
        }
    }

    public static Protocol getInstance() {
        return instance;
    }

    private static void applyFlag(boolean enabled) {
        GameScreen2.sfxOn = enabled;
        String key = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        int value;
        if (isNonZero12(enabled ? 1 : 0)) {
            value = constants12[4];
        } else {
            value = constants12[2];
        }
        SyncClient9.writeByte(key, value);
    }

    private void startSession(String login) {
        MidletMain.basePath = MidletMain.values[constants12[1]];
        GameScreen2.showConfirm(Strings.labelCancel);
        GameScreen2.setStep(constants12[21]);
        GameScreen2.showConfirm(Strings.registeringText);
        Session.get().reset();
        Session.get().register(login, bottomInput.getText(), fourthInput.getText());
    }

    @Override
    public final void update() {
        if (isGreater12(Registry.scrollX += constants12[4], GameScreen2.screenWidth * constants12[21] + constants12[11])) {
            Registry.scrollX = constants12[11];
        }
        topInput.update();
        bottomInput.update();
        if (isNonZero12(advanced ? 1 : 0)) {
            thirdInput.update();
            fourthInput.update();
        }
        // ease the panel towards its target position
        if (isNotEqual12(targetOffset, animOffset)) {
            animOffset += targetOffset - animOffset >> constants12[4];
        }
        if (isNonZero12(GameScreen2.touchScreen ? 1 : 0)) {
            leftCommand = null;
            if (isNonZero12(advanced ? 1 : 0)) {
                middleCommand = helpScreen;
            } else {
                middleCommand = menuScreen;
            }
        } else if (isNonZero12(advanced ? 1 : 0)) {
            leftCommand = helpScreen;
        } else if (isEqual12(selected, constants12[2])) {
            leftCommand = optionsScreen;
            if (isNonZero12(toggled ? 1 : 0)) {
                leftCommand.label = Strings.checkedLabel;
            } else {
                leftCommand.label = Strings.uncheckedLabel;
            }
        } else {
            leftCommand = menuScreen;
        }
        if (isNonNegative12(swayVelocity)) {
            swayOffset += swayDirection * swayVelocity;
            swayVelocity += swayDirection * swayStep;
            if (isNonPositive12(swayVelocity)) {
                swayDirection = -swayDirection;
            }
            if (isPositive12(swayOffset)) {
                swayDirection = -swayDirection;
                swayVelocity -= constants12[2] * swayStep;
            }
        }
        if (isNonNegative12(tipIndex) && isZero12(GameScreen2.frame % constants12[11])) {
            tipIndex += constants12[4];
            if (isAtLeast12(tipIndex, Strings.tips.length)) {
                tipIndex = constants12[1];
            }
            lines = Fonts.tipFont.wrap(Strings.tips[tipIndex], GameScreen2.screenWidth - constants12[28]);
        }
    }

    @Override
    public final void keyPressed(int keyCode) {
        if (isNonZero12(topInput.focused ? 1 : 0)) {
            topInput.keyPressed(keyCode);
        } else if (isNonZero12(bottomInput.focused ? 1 : 0)) {
            bottomInput.keyPressed(keyCode);
        } else if (isNonZero12(advanced ? 1 : 0) && isNonZero12(thirdInput.focused ? 1 : 0)) {
            thirdInput.keyPressed(keyCode);
        } else if (isNonZero12(advanced ? 1 : 0) && isNonZero12(fourthInput.focused ? 1 : 0)) {
            fourthInput.keyPressed(keyCode);
        }
        super.keyPressed(keyCode);
    }

    @Override
    public final void deactivate() {
        super.deactivate();
    }

    @Override
    public final void paint(ScaledGraphics g) {
        g.setColor(constants12[1]);
        g.fillRect(constants12[1], constants12[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.drawBackground(g);
        int logoY = topInput.y - constants12[29];
        if (isAtMost12(GameScreen2.screenHeight, constants12[30])) {
            logoY += 5;
        }
        if (isNull12(GameScreen2.activeDialog)) {
            if (isNonZero12(advanced ? 1 : 0)) {
                Frames.drawPanel(GameScreen2.centerX - constants12[31], topInput.y - constants12[32], constants12[33], constants12[34], g);
            } else {
                Frames.drawPanel(GameScreen2.centerX - constants12[31], topInput.y - constants12[32], constants12[33], constants12[35], g);
            }
            if (isGreater12(GameScreen2.screenHeight, constants12[18]) && isNotNull12(logo)) {
                g.drawImage(logo, GameScreen2.centerX, logoY - constants12[2], constants12[21]);
            }
            topInput.paint(g);
            bottomInput.paint(g);
            if (isNonZero12(advanced ? 1 : 0)) {
                thirdInput.paint(g);
                fourthInput.paint(g);
            }
            g.setClip(constants12[1], constants12[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
            if (isGreater12(GameScreen2.screenWidth, constants12[12])) {
                // empty fields show their label inside the box
                if (isNonZero12(topInput.getText().equals("") ? 1 : 0)) {
                    if (isZero12(topInput.focused ? 1 : 0)) {
                        Fonts.dimFont.drawString(g, Strings.loginLabel, topInput.x + constants12[8], topInput.y + constants12[36], constants12[1]);
                    } else {
                        Fonts.mainFont.drawString(g, Strings.loginLabel, topInput.x + constants12[8], topInput.y + constants12[36], constants12[1]);
                    }
                }
                if (isNonZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    if (isZero12(bottomInput.focused ? 1 : 0)) {
                        Fonts.dimFont.drawString(g, Strings.passwordLabel, bottomInput.x + constants12[8], bottomInput.y + constants12[36], constants12[1]);
                    } else {
                        Fonts.mainFont.drawString(g, Strings.passwordLabel, bottomInput.x + constants12[8], bottomInput.y + constants12[36], constants12[1]);
                    }
                }
                if (isNonZero12(advanced ? 1 : 0)) {
                    if (isNonZero12(thirdInput.getText().equals("") ? 1 : 0)) {
                        if (isZero12(thirdInput.focused ? 1 : 0)) {
                            Fonts.dimFont.drawString(g, Strings.repeatHint, thirdInput.x + constants12[8], thirdInput.y + constants12[36], constants12[1]);
                            Fonts.dimFont.drawString(g, Strings.passwordLabel, thirdInput.x + constants12[37], thirdInput.y + constants12[36], constants12[1]);
                        } else {
                            Fonts.mainFont.drawString(g, Strings.repeatHint, thirdInput.x + constants12[8], thirdInput.y + constants12[36], constants12[1]);
                            Fonts.mainFont.drawString(g, Strings.passwordLabel, thirdInput.x + constants12[37], thirdInput.y + constants12[36], constants12[1]);
                        }
                    }
                    if (isNonZero12(fourthInput.getText().equals("") ? 1 : 0)) {
                        if (isZero12(fourthInput.focused ? 1 : 0)) {
                            Fonts.dimFont.drawString(g,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                                    fourthInput.x + constants12[8], fourthInput.y + constants12[8], constants12[1]);
                        } else {
                            Fonts.mainFont.drawString(g,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                                    fourthInput.x + constants12[8], fourthInput.y + constants12[8], constants12[1]);
                        }
                    }
                }
            } else {
                // narrow screens put short labels left of the fields
                if (isNonZero12(topInput.getText().equals("") ? 1 : 0)) {
                    Fonts.dimFont.drawString(g, Strings.loginShortLabel, topInput.x - constants12[22], topInput.y + constants12[36], constants12[1]);
                }
                if (isNonZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    Fonts.dimFont.drawString(g, Strings.passwordShortLabel, bottomInput.x - constants12[22], bottomInput.y + constants12[36], constants12[1]);
                }
                if (isNonZero12(advanced ? 1 : 0)) {
                    Fonts.dimFont.drawString(g, Strings.repeatShortLabel, thirdInput.x - constants12[22], thirdInput.y - constants12[4], constants12[1]);
                    Fonts.dimFont.drawString(g, Strings.passwordShortLabel, thirdInput.x - constants12[22], thirdInput.y + constants12[38], constants12[1]);
                    Fonts.dimFont.drawString(g,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                            fourthInput.x - constants12[22], fourthInput.y + constants12[8], constants12[1]);
                }
            }
        } else if (isNotNull12(lines)) {
            for (int i = constants12[1]; !isAtLeast12(i, lines.length); i++) {
                Fonts.tipFont.drawOutlined(g, lines[i], GameScreen2.screenWidth / constants12[2], topInput.y - constants12[32] + i * constants12[39], constants12[2], Fonts.mainFont);
            }
        }
        Fonts.mainFont.drawString(g, title, GameScreen2.screenWidth - constants12[8], constants12[8], constants12[4]);
        super.paint(g);
    }

    @Override
    public final void handleInput() {
        if (isNonZero12(GameScreen2.keys[constants12[2]] ? 1 : 0)) {
            selected -= constants12[4];
            if (isNegative12(selected)) {
                selected = constants12[21];
            }
        } else if (isNonZero12(GameScreen2.keys[constants12[40]] ? 1 : 0)) {
            selected += constants12[4];
            if (isGreater12(selected, constants12[21])) {
                selected = constants12[1];
            }
        }
        if (isNonZero12(GameScreen2.keys[constants12[2]] ? 1 : 0) || isNonZero12(GameScreen2.keys[constants12[40]] ? 1 : 0)) {
            GameScreen2.clearKeys();
            if (isEqual12(selected, constants12[4])) {
                topInput.focused = constants12[1] != 0;
                bottomInput.focused = constants12[4] != 0;
                thirdInput.focused = constants12[1] != 0;
                fourthInput.focused = constants12[1] != 0;
                middleCommand = bottomInput.command;
            } else if (isZero12(selected)) {
                topInput.focused = constants12[4] != 0;
                bottomInput.focused = constants12[1] != 0;
                thirdInput.focused = constants12[1] != 0;
                fourthInput.focused = constants12[1] != 0;
                middleCommand = topInput.command;
            } else {
                topInput.focused = constants12[1] != 0;
                bottomInput.focused = constants12[1] != 0;
                if (isNonZero12(advanced ? 1 : 0)) {
                    if (isEqual12(selected, constants12[2])) {
                        thirdInput.focused = constants12[4] != 0;
                        fourthInput.focused = constants12[1] != 0;
                        middleCommand = thirdInput.command;
                    } else if (isEqual12(selected, constants12[21])) {
                        fourthInput.focused = constants12[4] != 0;
                        thirdInput.focused = constants12[1] != 0;
                        middleCommand = fourthInput.command;
                    }
                }
            }
        }
        if (isNonZero12(GameScreen2.pointerPressed ? 1 : 0)) {
            if (isNonZero12(GameScreen2.isPointerIn(topInput.x, topInput.y, topInput.width, topInput.height) ? 1 : 0)) {
                selected = constants12[1];
            } else if (isNonZero12(GameScreen2.isPointerIn(bottomInput.x, bottomInput.y, bottomInput.width, bottomInput.height) ? 1 : 0)) {
                selected = constants12[4];
            } else {
                if (isNonZero12(advanced ? 1 : 0)) {
                    if (isNonZero12(GameScreen2.isPointerIn(thirdInput.x, thirdInput.y, thirdInput.width, thirdInput.height) ? 1 : 0)) {
                        selected = constants12[2];
                    } else if (isNonZero12(GameScreen2.isPointerIn(fourthInput.x, fourthInput.y, fourthInput.width, fourthInput.height) ? 1 : 0)) {
                        selected = constants12[21];
                    }
                } else if (isNonZero12(GameScreen2.isPointerIn(topInput.x - constants12[19], GameScreen2.centerY + constants12[28], constants12[13], constants12[19]) ? 1 : 0)) {
                    toggled = !toggled;
                }
                selected = constants12[2];
            }
        }
        super.handleInput();
        GameScreen2.clearKeys();
    }

    @Override
    public final void onCommand(int id, Object source) {
        switch (id) {
            case 1002:
                advanced = constants12[4] != 0;
                thirdInput.focused = constants12[1] != 0;
                fourthInput.focused = constants12[1] != 0;
                bottomInput.focused = constants12[1] != 0;
                topInput.focused = constants12[4] != 0;
                middleCommand = topInput.command;
                rightCommand = new Button(Strings.backLabel, this, constants12[41], null);
                return;
            case 1003:
                try {
                    MidletMain.instance.platformRequest(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1004: {
                ServerLink4 items = new ServerLink4();
                int state = SyncClient9.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                if (isZero12(GameScreen2.touchScreen ? 1 : 0)) {
                    if (isEqual12(state, constants12[4])) {
                        items.addElement(new Button(Strings.disableLabel, this, constants12[42], null));
                    } else {
                        items.addElement(new Button(Strings.enableLabel, this, constants12[43], null));
                    }
                }
                items.addElement(new Button(Strings.exitLabel, this, constants12[44], null));
                if (isSame12(GameScreen2.currentScreen, this)) {
                    items.addElement(new Button(Strings.saveLabel, this, constants12[45], null));
                }
                GameScreen2.popupMenu.show(items);
                return;
            }
            case 1005:
                GameScreen2.showDialog(Strings.soundQuestion,
                        new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants12[46], null),
                        new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants12[47], null));
                return;
            case 1006:
                GameScreen2.showDialog(Strings.exitQuestion, new Button(Strings.yesLabel, this, constants12[48], null),
                        new Button(Strings.cancelLabel, GameScreen2.getListener(), constants12[49], null));
                return;
            case 1009:
                SyncClient9.save();
                return;
            case 2000:
                if (isZero12(topInput.getText().equals("") ? 1 : 0) && isZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    LobbyScreen2.login = topInput.getText();
                    LobbyScreen2.password = bottomInput.getText();
                }
                GameScreen2.nextScreen.activate();
                return;
            case 2001:
                if (isNonZero12(toggled ? 1 : 0)) {
                    toggled = constants12[1] != 0;
                    return;
                }
                toggled = constants12[4] != 0;
                return;
            case 2002: {
                if (isNonZero12(topInput.getText().equals("") ? 1 : 0)) {
                    GameScreen2.showMessage(Strings.emptyLoginMessage);
                    return;
                }
                char[] chars = topInput.getText().toCharArray();
                for (int i = constants12[1]; !isAtLeast12(i, chars.length); i++) {
                    if (isZero12(TextEditor.isValidChar(chars[i]) ? 1 : 0)) {
                        GameScreen2.showMessage(Strings.invalidCharsMessage);
                        return;
                    }
                }
                if (isNonZero12(bottomInput.getText().equals("") ? 1 : 0)) {
                    GameScreen2.showMessage(Strings.emptyPasswordMessage);
                    return;
                }
                if (isNonZero12(thirdInput.getText().equals("") ? 1 : 0)) {
                    GameScreen2.showMessage(Strings.emptyRepeatMessage);
                    return;
                }
                thirdInput.getText().equals("");
                if (isLess12(topInput.getText().length(), constants12[8])) {
                    GameScreen2.showMessage(Strings.shortLoginMessage);
                    return;
                }
                if (isZero12(bottomInput.getText().equals(thirdInput.getText()) ? 1 : 0)) {
                    GameScreen2.showMessage(Strings.mismatchMessage);
                    return;
                }
                if (isZero12(fourthInput.getText().equals("") ? 1 : 0)) {
                    GameScreen2.messageDialog.show(Strings.confirmParts[constants12[1]]
                            + StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                            + topInput.getText()
                            + StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))
                            + Strings.confirmParts[constants12[4]],
                            new Button(Strings.yesLabel, this, constants12[50], null), null,
                            new Button(Strings.cancelLabel, GameScreen2.dismissListener, constants12[49], null));
                    GameScreen2.activeDialog = GameScreen2.messageDialog;
                    return;
                }
                GameScreen2.showDialog(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                        new Button(Strings.continueLabel, this, constants12[51], null),
                        new Button(Strings.cancelLabel, GameScreen2.dismissListener, constants12[49], null));
                return;
            }
            case 2003:
                MidletMain.openLink(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                return;
            case 2004:
                GameScreen2.inputDialog.show(Strings.recoveryPrompt, new Button(Strings.okLabel, this, constants12[52], null), constants12[1]);
                return;
            case 2005:
                GameScreen2.showDialog(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))),
                        new Button(Strings.okLabel, this, constants12[53], null),
                        new Button(Strings.cancelLabel, GameScreen2.dismissListener, constants12[49], null));
                return;
            case 3000:
                applyFlag(constants12[1] != 0);
                GameScreen2.closeDialog();
                return;
            case 3001:
                applyFlag(constants12[4] != 0);
                GameScreen2.closeDialog();
                return;
            case 4000:
                startSession(topInput.getText());
                return;
            case 4001:
                startSession(topInput.getText());
                return;
            case 10021:
                advanced = constants12[1] != 0;
                thirdInput.focused = constants12[1] != 0;
                bottomInput.focused = constants12[1] != 0;
                topInput.focused = constants12[4] != 0;
                middleCommand = topInput.command;
                rightCommand = currentScreen;
                return;
            case 10041:
                SyncClient9.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), constants12[1]);
                GameScreen2.showTimedMessage(Strings.restartNotice, constants12[54], null);
                return;
            case 10042:
                SyncClient9.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), constants12[4]);
                GameScreen2.showTimedMessage(Strings.restartNotice, constants12[54], null);
                return;
            case 10061:
                GameScreen2.closeDialog();
                Music.play(constants12[6]);
                MidletMain.instance.notifyDestroyed();
                return;
            case 20041:
                pendingText = GameScreen2.inputDialog.editor.getText().toString();
                GameScreen2.closeDialog();
                if (isNonZero12(pendingText.equals("") ? 1 : 0)) {
                    GameScreen2.showMessage(Strings.emptyLoginMessage);
                    return;
                }
                GameScreen2.showDialog(Strings.recoveryQuestion, new Button(Strings.sendLabel, this, constants12[55], null),
                        new Button(Strings.cancelLabel, this, constants12[56], null));
                return;
            case 20051:
                Registry.getMenu().activate();
                return;
            case 20052:
                MidletMain.openLink(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                return;
            case 200421: {
                GameScreen2.closeDialog();
                String text = pendingText;
                MidletMain.basePath = MidletMain.values[constants12[1]];
                GameScreen2.showConfirm(Strings.labelCancel);
                GameScreen2.setStep(constants12[4]);
                GameScreen2.showConfirm(Strings.recoveringText);
                Session.get().recoverPassword(text);
                return;
            }
            case 200422:
                GameScreen2.showMessage(Strings.format(Strings.recoveryNotice, pendingText));
                return;
            default:
                break;
        }
    }

    public static void fetchServers() {
        while (!isZero12(connecting ? 1 : 0)) {
            try {
                if (isZero12(handshakeSent ? 1 : 0)) {
                    GameScreen2.showWaiting();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = constants12[57];
                try (Socket socket = Sockets.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants12[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    if (isZero12(loaded ? 1 : 0)) {
                        writer.println(title);
                        handshakeSent = constants12[4] != 0;
                    }
                    String reply = reader.readLine();
                    loaded = reply.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero12(loaded ? 1 : 0)) {
                        String header = reader.readLine();
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = constants12[1]; !isAtLeast12(i, count); i++) {
                            body.append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                        String footer = reader.readLine();
                        News.items.addElement(header);
                        News.items.addElement(body.toString());
                        News.items.addElement(footer);
                        String serverData = reader.readLine();
                        String[] entries = TextUtil.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        for (int i = constants12[1]; !isAtLeast12(i, entries.length); i++) {
                            history.addElement(entries[i].trim());
                        }
                        GameScreen2.activeDialog = null;
                        try {
                            String[] servers = TextUtil.split(serverData,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            MidletMain.names = new String[servers.length];
                            MidletMain.values = new String[servers.length];
                            MidletMain.codes = new short[servers.length];
                            MidletMain.kinds = new byte[servers.length];
                            MidletMain.order = new int[servers.length];
                            for (int i = constants12[1]; !isAtLeast12(i, servers.length); i++) {
                                String[] fields = TextUtil.split(servers[i].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                MidletMain.names[i] = fields[constants12[1]];
                                MidletMain.values[i] = fields[constants12[4]];
                                MidletMain.codes[i] = Short.parseShort(fields[constants12[2]]);
                                MidletMain.kinds[i] = Byte.parseByte(fields[constants12[21]]);
                                MidletMain.order[i] = i;
                            }
                            MidletMain.rebuild();
                            SyncClient9.save();
                            GameScreen2.reload();
                            GameScreen2.nextScreen.activate();
                            connecting = constants12[1] != 0;
                        } catch (Exception e) {
                            GameScreen2.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        GameScreen2.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameScreen2.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // keep polling
                continue;
            }
        }
    }

    public static void clears() {
        instance = null;
        pendingRequest = false;
        history = null;
        connecting = false;
        loaded = false;
        title = null;
        logo = null;
        handshakeSent = false;
        constants12 = null;
    }

    private static int[] constants12;

    private static void initConstants12() {
        constants12 = new int[]{
                -50, 0, 2, 2005, 1, 20051, -1, -40, 5, 6,
                4, 100, 200, 80, 65, 30, 135, 155, 160, 20,
                57, 3, 35, 2000, 2001, 2002, 2004, 320, 40, 45,
                220, 85, 15, 170, 150, 90, 7, 50, 13, 10,
                8, 10021, 10041, 10042, 1006, 1009, 3000, 3001, 10061, 8882,
                4000, 4001, 20041, 20052, 8885, 200421, 200422, 6666
        };
    }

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
        Static.regClass(13);
        cinitclone();
    }

}
