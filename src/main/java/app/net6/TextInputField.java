package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;

import lib.Canvas;
import lib.Display;
import lib.MIDlet;
import lib.TextBox;

public final class TextInputField implements EventHandler {
    public int left, top, width, height;
    public boolean focused;
    private boolean locked = (constants[2] != 0);
    private static int tableIndex;
    private static int[] lookupTable;
    private static int lineHeight;

    private static String[] charsetPrimary;
    private static String[] charsetAlt;
    public String placeholder = "";
    public String fallbackText = "";

    private String text = "";
    private String maskText = "";
    private String shownText = "";
    private int cursorPos = constants[2];
    private int frameCounter = constants[2];
    private int maxLength = constants[58];
    private int scrollOffset = constants[2];
    private int lastKey = constants[59];
    private int multiTapCount = constants[2];
    private int charIndex = constants[2];
    private int blinkTimer = constants[14];
    private int inputMode = constants[2];
    public static boolean enabled;
    private static int pressCount;
    private int caseMode = constants[2];
    private static int cycleKey;
    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean dirty;
    public String title = "";
    public MenuItem screen;
    private Command okCommand;

    public TextInputField() {
        text = "";
        lineHeight = GameFont.font.getHeight() + constants[4];
        screen = new MenuItem(Strings.menuText, this, constants[60], null);
        pressCount = constants[2];
        if (isEqual(Refresher.loadByte(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), constants[4])) {
            enabled = (constants[4] != 0);
        }
    }

    public final void showTextBox() {
        okCommand = new Command(Strings.okText, constants[9], constants[2]);
        TextBox box = new TextBox(title, "", maxLength, constants[2]);
        box.addCommand(okCommand);
        box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), constants[7], constants[2]));
        box.setCommandListener(new CommandHandler(this, box));
        try {
            if (isEqual(inputMode, constants[0])) {
                box.setConstraints(constants[54]);
            } else if (isEqual(inputMode, constants[4])) {
                box.setConstraints(constants[0]);
            } else {
                box.setConstraints(constants[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        box.setString(text);
        box.setMaxSize(maxLength);
        Display.getDisplay(midlet).setCurrent(box);
    }

    public final void reset() {
        title = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        left = constants[51];
        width = MainScreen.instance.getViewWidth() - constants[16];
        height = Layout.startY + constants[0];
        focused = (constants[4] != 0);
        setMaxLength(constants[55]);
        showTextBox();
    }

    public static boolean isInputChar(char ch) {
        return (isAtLeast(ch, constants[17]) && !isGreater(ch, constants[34])
                || isAtLeast(ch, constants[56]) && !isGreater(ch, constants[57])
                || isAtLeast(ch, constants[44]) && !isGreater(ch, constants[47]));
    }

    private void updateOffset() {
        if (isEqual(inputMode, constants[0])) {
            shownText = maskText;
        } else {
            shownText = text;
        }

        if (isNegative(scrollOffset) && isLess(GameFont.font.stringWidth(shownText) + scrollOffset, width - constants[9] - constants[42])) {
            scrollOffset = width - constants[14] - GameFont.font.stringWidth(shownText);
        }

        if (isNotPositive(scrollOffset + GameFont.font.stringWidth(shownText.substring(constants[2], cursorPos)))) {
            scrollOffset = -GameFont.font.stringWidth(shownText.substring(constants[2], cursorPos));
            scrollOffset += constants[55];
        } else if (isAtLeast(scrollOffset + GameFont.font.stringWidth(shownText.substring(constants[2], cursorPos)), width - constants[12])) {
            scrollOffset = width - constants[14] - GameFont.font.stringWidth(shownText.substring(constants[2], cursorPos)) - constants[13];
        }

        if (isPositive(scrollOffset)) {
            scrollOffset = constants[2];
        }

    }

    private void insertChar(int key) {
        if ((
                    isNotEqualInt(inputMode, constants[0])
                    && !isEqual(inputMode, constants[7])
                    || isAtLeast(key, constants[17]) && !isGreater(key, constants[34])
                    || isAtLeast(key, constants[56]) && !isGreater(key, constants[57])
                    || isAtLeast(key, constants[44]) && isAtMost(key, constants[47])
            ) && isLess(text.length(), maxLength)) {
            String updated = String.valueOf((new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos)))).append((char) key));
            if (isLess(cursorPos, text.length())) {
                updated = String.valueOf((new StringBuilder(String.valueOf(updated))).append(text.substring(cursorPos, text.length())));
            }

            text = updated;
            ++cursorPos;
            updateMask();
            updateOffset();
        }
    }

    public final boolean handleKey(int key) {
        if (isNotEqualInt(key, constants[13]) && isNotEqualInt(key, constants[61]) && isNotEqualInt(key, constants[62])) {
            if (isAtLeast(key, constants[56]) && isAtMost(key, constants[47]) && isFalse(enabled ? 1 : 0)) {
                enabled = (constants[4] != 0);
                pressCount = constants[2];
                Refresher.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), constants[4]);
            }

            if (isTrue(enabled ? 1 : 0)) {
                if (isEqual(key, constants[63])) {
                    if (isEqual(key, lastKey) && isLess(multiTapCount, lookupTable[tableIndex])) {
                        text = String.valueOf((new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos - constants[4])))).append((char) constants[64]).append(text.substring(cursorPos, text.length())));
                        shownText = text;
                        updateMask();
                        updateOffset();
                        lastKey = constants[59];
                        return (constants[2] != 0);
                    }

                    lastKey = isLess(text.length(), maxLength) && isNotEqualInt(inputMode, constants[0]) && !isEqual(inputMode, constants[7]) ? constants[63] : constants[59];
                } else {
                    lastKey = constants[59];
                }

                if (isAtLeast(key, constants[16])) {
                    insertChar(key);
                    return (constants[2] != 0);
                }
            }

            if (isEqual(key, cycleKey)) {
                ++caseMode;
                if (isGreater(caseMode, constants[7])) {
                    caseMode = constants[2];
                }

                multiTapCount = constants[4];
                lastKey = key;
                return (constants[2] != 0);
            }

            if (isEqual(key, constants[36])) {
                key = constants[65];
            }

            if (isEqual(key, constants[38])) {
                key = constants[66];
            }

            if (isAtLeast(key, constants[17]) && isAtMost(key, constants[66])) {
                if (isTrue(inputMode) && isNotEqualInt(inputMode, constants[0]) && isNotEqualInt(inputMode, constants[7])) {
                    if (isEqual(inputMode, constants[4])) {
                        insertChar(key);
                        multiTapCount = constants[4];
                    }
                } else {
                    String[] charset = isNotEqualInt(inputMode, constants[0]) && isNotEqualInt(inputMode, constants[7]) ? charsetPrimary : charsetAlt;
                    if (isEqual(key, lastKey)) {
                        // repeated press of the same key cycles through its characters
                        charIndex = (charIndex + constants[4]) % charset[key - constants[17]].length();
                        char ch = charset[key - constants[17]].charAt(charIndex);
                        char typed;
                        if (isFalse(caseMode)) {
                            typed = Character.toLowerCase(ch);
                        } else if (isEqual(caseMode, constants[4])) {
                            typed = Character.toUpperCase(ch);
                        } else if (isEqual(caseMode, constants[0])) {
                            typed = Character.toUpperCase(ch);
                        } else {
                            typed = charset[key - constants[17]].charAt(charset[key - constants[17]].length() - constants[4]);
                        }
                        String updated = String.valueOf((new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos - constants[4]))))
                                .append(typed));
                        if (isLess(cursorPos, text.length())) {
                            updated = String.valueOf((new StringBuilder(String.valueOf(updated)))
                                    .append(text.substring(cursorPos, text.length())));
                        }

                        text = updated;
                        multiTapCount = lookupTable[tableIndex];
                        updateMask();
                    } else if (isLess(text.length(), maxLength)) {
                        if (isEqual(caseMode, constants[4]) && isNotEqualInt(lastKey, constants[59])) {
                            caseMode = constants[2];
                        }

                        charIndex = constants[2];
                        char ch = charset[key - constants[17]].charAt(charIndex);
                        char typed;
                        if (isFalse(caseMode)) {
                            typed = Character.toLowerCase(ch);
                        } else if (isEqual(caseMode, constants[4])) {
                            typed = Character.toUpperCase(ch);
                        } else if (isEqual(caseMode, constants[0])) {
                            typed = Character.toUpperCase(ch);
                        } else {
                            typed = charset[key - constants[17]].charAt(charset[key - constants[17]].length() - constants[4]);
                        }

                        String updated = String.valueOf((new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos)))).append(typed));
                        if (isLess(cursorPos, text.length())) {
                            updated = String.valueOf((new StringBuilder(String.valueOf(updated)))
                                    .append(text.substring(cursorPos, text.length())));
                        }

                        text = updated;
                        multiTapCount = lookupTable[tableIndex];
                        ++cursorPos;
                        updateMask();
                        updateOffset();
                        lastKey = key;
                    }
                }
            } else {
                charIndex = constants[2];
                lastKey = constants[59];
                if (isEqual(key, constants[5])) {
                    if (isPositive(cursorPos)) {
                        --cursorPos;
                        updateOffset();
                        blinkTimer = constants[14];
                        return (constants[2] != 0);
                    }
                } else if (isEqual(key, constants[48])) {
                    if (isLess(cursorPos, text.length())) {
                        ++cursorPos;
                        updateOffset();
                        blinkTimer = constants[14];
                        return (constants[2] != 0);
                    }
                } else {
                    if (isEqual(key, constants[67])) {
                        deleteChar();
                        return (constants[2] != 0);
                    }

                    lastKey = key;
                }
            }

            return (constants[4] != 0);
        }

        deleteChar();
        return (constants[4] != 0);
    }

    public final void paint(ScaledGraphics g) {
        g.setClip(
                constants[2],
                constants[2],
                BrowserCanvas.screenWidth,
                BrowserCanvas.screenHeight
        );

        boolean isFocused = focused;

        if (isEqual(inputMode, constants[0])) {
            shownText = maskText;
        } else {
            shownText = text;
        }

        if (isTrue(shownText.equals("") ? 1 : 0)) {
            shownText = fallbackText;
        }

        Renderer.drawField(
                g,
                isFocused,
                left,
                top,
                width,
                height,
                left + scrollOffset + constants[9],
                top + (height - GameFont.font.getHeight()) / constants[0],
                shownText
        );

        g.setClip(
                left + constants[7],
                top + constants[4],
                width - constants[9],
                height - constants[9]
        );

        g.setColor(constants[2]);

        if (isTrue(focused ? 1 : 0) && isFalse(multiTapCount)
                && (!isNotPositive(blinkTimer)
                || isFalse(frameCounter / constants[11] % constants[0]))) {
            g.setColor(constants[68]);

            int cursorX = left + (scrollOffset + constants[11])
                    + GameFont.font.stringWidth(shownText.substring(constants[2], cursorPos)) - constants[4];

            int cursorY = top + (height - lineHeight) / constants[0] + constants[4];
            g.fillRect(cursorX, cursorY, constants[4], lineHeight);
        }
    }

    public final void paintText(ScaledGraphics g) {
        boolean flag = focused;
        if (isEqual(inputMode, constants[0])) {
            shownText = maskText;
        } else {
            shownText = text;
        }

        if (isTrue(shownText.equals("") ? 1 : 0)) {
            shownText = fallbackText;
        }

        Renderer.drawFieldText(
                g,
                flag,
                left,
                top,
                width,
                constants[9] + scrollOffset + left,
                top + (height - GameFont.font.getHeight()) / constants[0],
                shownText
        );

        g.setColor(constants[2]);

        if (isTrue(focused ? 1 : 0)
                && isFalse(multiTapCount)
                && (
                !isNotPositive(blinkTimer) || isFalse(frameCounter / constants[11] % constants[0])
        )) {
            g.setColor(constants[68]);
            int cursorX = (left + (scrollOffset + constants[11]))
                    + GameFont.font.stringWidth(shownText.substring(constants[2], cursorPos)) - constants[4];

            int cursorY = top + (height - lineHeight) / constants[0] + constants[4];
            g.fillRect(cursorX, cursorY, constants[4], lineHeight);
        }
    }

    private void updateMask() {
        if (isEqual(inputMode, constants[0])) {
            maskText = "";
            for (int i = constants[2]; !isAtLeast(i, text.length()); ++i) {
                maskText += StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
            }

            // the character just typed stays visible while multi-tap is pending
            if (isPositive(multiTapCount) && isPositive(cursorPos)) {
                maskText = maskText.substring(constants[2], cursorPos - constants[4]) + text.charAt(cursorPos - constants[4]) + maskText.substring(cursorPos, maskText.length());
            }
        }
    }

    public final void tick() {
        ++frameCounter;
        if (isPositive(multiTapCount)) {
            --multiTapCount;
            if (isFalse(multiTapCount)) {
                charIndex = constants[2];
                if (isEqual(caseMode, constants[4]) && isNotEqualInt(lastKey, cycleKey)) {
                    caseMode = constants[2];
                }

                lastKey = constants[59];
                updateMask();
            }
        }

        if (isPositive(blinkTimer)) {
            --blinkTimer;
        }

        if (isTrue(BrowserCanvas.pointerDown ? 1 : 0)) {
            if (isSame(BrowserCanvas.currentScreen, ScrollScreen.instance)) {
                if (isNull(ScrollScreen.instance)) {
                    ScrollScreen.instance = new ScrollScreen();
                }

                int scrollTop = ScrollScreen.instance.scroller.top;
                if (isFalse(BrowserCanvas.isInRect(left, top - scrollTop, width, height) ? 1 : 0)) {
                    focused = (constants[2] != 0);
                    return;
                }

                showTextBox();
            } else {
                if (isTrue(BrowserCanvas.isInRect(left, top, width, height) ? 1 : 0)) {
                    showTextBox();
                    return;
                }

                focused = (constants[2] != 0);
            }
        }

    }

    public final String getText() {
        return text;
    }

    public final void setText(String value) {
        if (isNotNull(value)) {
            lastKey = constants[59];
            multiTapCount = constants[2];
            charIndex = constants[2];
            text = value;
            shownText = value;
            updateMask();
            cursorPos = value.length();
            updateOffset();
        }
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    @Override
    public final void onEvent(int eventCode, Object data) {
        switch (eventCode) {
            case 1000:
                deleteChar();
                break;
            default:
                break;
        }

    }

    // Keeps contacting the server while stopped is set; a fully parsed item list clears it.
    public static void connectLoop() {
        while (!isFalse(stopped ? 1 : 0)) {
            try {
                if (isFalse(syncRequested ? 1 : 0)) {
                    BrowserCanvas.showBusy();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
                int port = constants[69];

                try (Socket sock = SocketFactory.openSocket(host, port)) {
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(sock
                            .getOutputStream(), StandardCharsets.UTF_8), constants[4] != 0);

                    BufferedReader in = new BufferedReader(new InputStreamReader(sock
                            .getInputStream(), StandardCharsets.UTF_8));

                    if (isFalse(serverOk ? 1 : 0)) {
                        out.println(Protocol.handshake);
                        syncRequested = (constants[4] != 0);
                    }

                    serverOk = in.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                    if (isTrue(serverOk ? 1 : 0)) {
                        String header = in.readLine();
                        int lineCount = Integer.parseInt(in.readLine());
                        StringBuffer sb = new StringBuffer();

                        for (int i = constants[2]; !isAtLeast(i, lineCount); ++i) {
                            sb.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }

                        String footer = in.readLine();

                        ListScreen.entries.addElement(header);
                        ListScreen.entries.addElement(sb.toString());
                        ListScreen.entries.addElement(footer);

                        String itemData = in.readLine();
                        String[] words = StringSplitter.splitString(in.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                        for (int i = constants[2]; !isAtLeast(i, words.length); ++i) {
                            wordList.addElement(words[i].trim());
                        }

                        BrowserCanvas.activeDialog = null;
                        try {
                            String[] entries = StringSplitter.splitString(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                            ItemTable.names = new String[entries.length];
                            ItemTable.values = new String[entries.length];
                            ItemTable.codes = new short[entries.length];
                            ItemTable.types = new byte[entries.length];
                            ItemTable.ids = new int[entries.length];

                            for (int i = constants[2]; !isAtLeast(i, entries.length); ++i) {
                                String[] fields = StringSplitter.splitString(entries[i].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                                ItemTable.names[i] = fields[constants[2]];
                                ItemTable.values[i] = fields[constants[4]];
                                ItemTable.codes[i] = Short.parseShort(fields[constants[0]]);
                                ItemTable.types[i] = Byte.parseByte(fields[constants[7]]);
                                ItemTable.ids[i] = i;
                            }

                            ItemTable.saveRecords();
                            Refresher.clearAll();
                            BrowserCanvas.initScreens();
                            BrowserCanvas.listScreen.show();
                            stopped = (constants[2] != 0);
                        } catch (Exception error) {
                            BrowserCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        BrowserCanvas.showStatus(in.readLine());
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    BrowserCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception error) {
                // try again on the next pass
            }
        }

    }

    public final void deleteChar() {
        lastKey = constants[59];
        if (isPositive(cursorPos) && isPositive(text.length())) {
            text = String.valueOf((new StringBuilder(String.valueOf(text.substring(constants[2], cursorPos - constants[4]))))
                    .append(text.substring(cursorPos, text.length())));
            --cursorPos;
            updateOffset();
            updateMask();
        }
    }

    private static void initConstants() {
        constants = new int[70];
        constants[0] = " ".length() << " ".length();
        constants[1] = 0x5b ^ 0x5c;
        constants[2] = (0xb5 ^ 0xc6 ^ (0x13 ^ 0xc) << " ".length())
                & ("   ".length() << ("   ".length() << " ".length()) ^ 86 + 24 - 39 + 70 ^ -" ".length());
        constants[3] = (0x5c ^ 0x55) << " ".length();
        constants[4] = " ".length();
        constants[5] = (0xd ^ 0xa) << " ".length();
        constants[6] = 5 ^ 0xe;
        constants[7] = "   ".length();
        constants[8] = 0x9a ^ 0x93;
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x1a ^ 0x1f;
        constants[12] = "   ".length() << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x12 ^ 0x17) << " ".length();
        constants[15] = 0x7b ^ 0x6a;
        constants[16] = " ".length() << (0x71 ^ 0x74);
        constants[17] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[18] = "   ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x28);
        constants[19] = 0x7f ^ 0x3a;
        constants[20] = (8 + 50 - -19 + 140 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[21] = (6 ^ 0x69 ^ (0xb2 ^ 0x8f) << " ".length()) << (" ".length() << " ".length());
        constants[22] = 0xa3 ^ 0x90;
        constants[23] = 0x96 ^ 0xc3;
        constants[24] = (0x6c ^ 0x61) << (" ".length() << " ".length());
        constants[25] = (0x54 ^ 0x37 ^ (0xfc ^ 0xc5) << " ".length()) << (" ".length() << " ".length());
        constants[26] = 0x64 ^ 0x51;
        constants[27] = (7 ^ 0xe) << (" ".length() << " ".length()) ^ (0x4e ^ 0x2d);
        constants[28] = (0x72 ^ 0x69) << " ".length();
        constants[29] = ((0xb6 ^ 0x9f) << (" ".length() << " ".length()) ^ 69 + 31 - 14 + 43) << " ".length();
        constants[30] = (0x4b ^ 0x30) << " ".length() ^ 104 + 108 - 74 + 55;
        constants[31] = 0xee ^ 0xad;
        constants[32] = ((0x88 ^ 0x9d) << "   ".length() ^ 43 + 73 - 101 + 160) << "   ".length();
        constants[33] = (0xd ^ 0x6c ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[34] = "   ".length() << "   ".length() ^ (0x27 ^ 6);
        constants[35] = 191 + 53 - 187 + 180 ^ (0x96 ^ 0x93) << (0xc5 ^ 0xc0);
        constants[36] = (0x9a ^ 0x8f) << " ".length();
        constants[37] = " ".length() << (0x16 ^ 0x71 ^ "   ".length() << (0x75 ^ 0x70));
        constants[38] = (0x71 ^ 0x50) << (" ".length() << " ".length()) ^ 163 + 27 - 169 + 146;
        constants[39] = 57 + 48 - 8 + 40;
        constants[40] = (0xa9 ^ 0xae) << (" ".length() << " ".length()) ^ (0 ^ 0x3d);
        constants[41] = 0xca ^ 0xbb;
        constants[42] = 0x2d ^ 0x20;
        constants[43] = 43 + 143 - 136 + 121 ^ (0xbb ^ 0x9e) << (" ".length() << " ".length());
        constants[44] = 163 + 170 - 189 + 55 ^ (0x7a ^ 0x29) << " ".length();
        constants[45] = " ".length() << ("   ".length() << " ".length());
        constants[46] = (0x3c ^ 0x3b) << (0x9d ^ 0x98) ^ 118 + 87 - 78 + 26;
        constants[47] = ((0x17 ^ 0) << "   ".length() ^ 102 + 84 - 59 + 6) << " ".length();
        constants[48] = 88 + 110 - 163 + 136 ^ (0xe ^ 0x27) << (" ".length() << " ".length());
        constants[49] = ((0x65 ^ 0x48) << " ".length() ^ (0xeb ^ 0xa6)) << " ".length();
        constants[50] = 0x16 ^ 0x79;
        constants[51] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[52] = (162 + 119 - 185 + 73 ^ (0xcf ^ 0x9e) << " ".length()) << (" ".length() << " ".length());
        constants[53] = (0xfc ^ 0x99 ^ (0x12 ^ 0x2d) << " ".length()) << (" ".length() << " ".length());
        constants[54] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[55] = ((0xb1 ^ 0xbe) << " ".length() ^ (0xa6 ^ 0xbd)) << "   ".length();
        constants[56] = 0xa6 ^ 0x91 ^ (0x3e ^ 5) << " ".length();
        constants[57] = (0xb1 ^ 0x9c) << " ".length();
        constants[58] = (0x48 ^ 0x35) << (" ".length() << " ".length());
        constants[59] = -(151 + 714 - 310 + 222 + (579 + 632 - 933 + 463) - (0x19 ^ 0x34) + (272 + 90 - 292 + 441));
        constants[60] = (0xf5 ^ 0x88) << "   ".length();
        constants[61] = -(11 + 75 - 42 + 121 ^ 160 + 123 - 174 + 64);
        constants[62] = (0xa ^ 0x39) << (" ".length() << " ".length());
        constants[63] = 0xbd ^ 0x86 ^ (0x42 ^ 0x49) << " ".length();
        constants[64] = 0x4e ^ 0x11;
        constants[65] = (0xb6 ^ 0xab) << " ".length();
        constants[66] = 0x37 ^ 0xc;
        constants[67] = (0x15 ^ 0x7c) << " ".length() ^ 127 + 13 - 76 + 129;
        constants[68] = (106957 + 107508 - 2867 + 149527 << " ".length())
                + (716349 + 1272137 - 204205 + 290824 << " ".length()) - (474404 + 1071041 - -2176612 + 252016)
                + (1818245 + 1756853 - 3428225 + 2200136 << " ".length()) << " ".length();
        constants[69] = (0xa7 ^ 0xc0) + (124 + 40 - 110 + 109 << (" ".length() << (" ".length() << " ".length())))
                - ("   ".length() << (" ".length() << "   ".length())) + (647 + 222 - 558 + 384 << " ".length())
                << " ".length();
    }
    private static boolean isEqual(int var0, int var1) {
        return var0 == var1;
    }

    private static boolean isAtLeast(int var0, int var1) {
        return var0 >= var1;
    }

    private static boolean isLess(int var0, int var1) {
        return var0 < var1;
    }

    private static boolean isAtMost(int var0, int var1) {
        return var0 <= var1;
    }

    private static boolean isGreater(int var0, int var1) {
        return var0 > var1;
    }

    private static boolean isSame(Object var0, Object var1) {
        return var0 == var1;
    }

    private static boolean isNotNull(Object var0) {
        return var0 != null;
    }

    private static boolean isNull(Object var0) {
        return var0 == null;
    }

    private static boolean isTrue(int var0) {
        return var0 != 0;
    }

    private static boolean isFalse(int var0) {
        return var0 == 0;
    }

    private static boolean isNegative(int var0) {
        return var0 < 0;
    }

    private static boolean isNotPositive(int var0) {
        return var0 <= 0;
    }

    private static boolean isPositive(int var0) {
        return var0 > 0;
    }

    private static boolean isNotEqualInt(int var0, int var1) {
        return var0 != var1;
    }

    static {
        Static.regClass(28);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
        tableIndex = constants[0];
        int[] table = lookupTable = new int[constants[1]];
        table[constants[2]] = constants[3];
        table[constants[4]] = constants[5];
        table[constants[0]] = constants[6];
        table[constants[7]] = constants[8];
        table[constants[9]] = constants[10];
        table[constants[11]] = constants[9];
        table[constants[10]] = constants[0];
        lineHeight = constants[2];
        charsetPrimary = new String[constants[12]];

        charsetPrimary[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetPrimary[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));

        charsetAlt = new String[constants[12]];
        charsetAlt[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        charsetAlt[constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));

        String[] extraStrings = new String[constants[9]];
        extraStrings[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        extraStrings[constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        extraStrings[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        extraStrings[constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        cycleKey = constants[6];
        int[][] pairs = new int[constants[15]][];
        int slot0 = constants[2];
        int[] pair0 = new int[constants[0]];
        pair0[constants[2]] = constants[16];
        pair0[constants[4]] = constants[17];
        pairs[slot0] = pair0;
        int slot1 = constants[4];
        int[] pair1 = new int[constants[0]];
        pair1[constants[2]] = constants[18];
        pair1[constants[4]] = constants[19];
        pairs[slot1] = pair1;
        int slot2 = constants[0];
        int[] pair2 = new int[constants[0]];
        pair2[constants[2]] = constants[20];
        pair2[constants[4]] = constants[21];
        pairs[slot2] = pair2;
        int slot3 = constants[7];
        int[] pair3 = new int[constants[0]];
        pair3[constants[2]] = constants[22];
        pair3[constants[4]] = constants[23];
        pairs[slot3] = pair3;
        int slot4 = constants[9];
        int[] pair4 = new int[constants[0]];
        pair4[constants[2]] = constants[24];
        pair4[constants[4]] = constants[25];
        pairs[slot4] = pair4;
        int slot5 = constants[11];
        int[] pair5 = new int[constants[0]];
        pair5[constants[2]] = constants[26];
        pair5[constants[4]] = constants[27];
        pairs[slot5] = pair5;
        int slot6 = constants[10];
        int[] pair6 = new int[constants[0]];
        pair6[constants[2]] = constants[28];
        pair6[constants[4]] = constants[29];
        pairs[slot6] = pair6;
        int slot7 = constants[1];
        int[] pair7 = new int[constants[0]];
        pair7[constants[2]] = constants[30];
        pair7[constants[4]] = constants[31];
        pairs[slot7] = pair7;
        int slot8 = constants[13];
        int[] pair8 = new int[constants[0]];
        pair8[constants[2]] = constants[32];
        pair8[constants[4]] = constants[33];
        pairs[slot8] = pair8;
        int slot9 = constants[8];
        int[] pair9 = new int[constants[0]];
        pair9[constants[2]] = constants[34];
        pair9[constants[4]] = constants[35];
        pairs[slot9] = pair9;
        int slot10 = constants[14];
        int[] pair10 = new int[constants[0]];
        pair10[constants[2]] = constants[36];
        pair10[constants[4]] = constants[37];
        pairs[slot10] = pair10;
        int slot11 = constants[6];
        int[] pair11 = new int[constants[0]];
        pair11[constants[2]] = constants[38];
        pair11[constants[4]] = constants[39];
        pairs[slot11] = pair11;
        int slot12 = constants[12];
        int[] pair12 = new int[constants[0]];
        pair12[constants[2]] = constants[40];
        pair12[constants[4]] = constants[41];
        pairs[slot12] = pair12;
        int slot13 = constants[42];
        int[] pair13 = new int[constants[0]];
        pair13[constants[2]] = constants[43];
        pair13[constants[4]] = constants[44];
        pairs[slot13] = pair13;
        int slot14 = constants[5];
        int[] pair14 = new int[constants[7]];
        pair14[constants[2]] = constants[45];
        pair14[constants[4]] = constants[46];
        pair14[constants[0]] = constants[47];
        pairs[slot14] = pair14;
        int slot15 = constants[48];
        int[] pair15 = new int[constants[0]];
        pair15[constants[2]] = constants[49];
        pair15[constants[4]] = constants[50];
        pairs[slot15] = pair15;
        int slot16 = constants[51];
        int[] pair16 = new int[constants[0]];
        pair16[constants[2]] = constants[52];
        pair16[constants[4]] = constants[53];
        pairs[slot16] = pair16;
        wordList = new StringList();
    }

    public static void clears() {
        tableIndex = 0;
        lookupTable = null;
        lineHeight = 0;
        charsetPrimary = null;
        charsetAlt = null;
        enabled = false;
        pressCount = 0;
        cycleKey = 0;
        canvas = null;
        midlet = null;
        stopped = false;
        serverOk = false;
        wordList = null;
        syncRequested = false;
        constants = null;
    }

    public static boolean stopped;
    public static boolean serverOk;
    public static StringList wordList;
    public static boolean syncRequested;
    private static int[] constants;
}
