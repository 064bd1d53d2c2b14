/*
 * Provides an on-screen text field for a MIDP application: key codes become characters either
 * directly, once a full keyboard is detected, or by multi-tap over per-key letter tables, and
 * touching the field hands editing to a native TextBox. Per-instance state (text, cursor, scroll
 * offset, pending key, case mode) is changed by keyPressed, kept in view by updateScroll and
 * updateMask, advanced once per frame by tick and drawn by paint or paintInline. Static tables and
 * flags are shared by every instance; cinitclone fills them from the static initializer and clears
 * wipes them. syncLoop is a separate static routine that polls a server until it delivers a
 * profile, a word list and a rankings table.
 */
package app.net7;

import runtime.StringDecoder;
import app.common.Static;
import app.common.ScrollScreen;
import app.net9.NetworkGame;
import app.ItemTable;
import app.common.EventHandler;
import app.common.Fonts;
import app.common.Strings;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.GameCanvas;
import app.net3.ServerConnector;
import app.net4.ScaledGraphics;
import app.net6.RecordSync;
import app.net9.StringList;
import unnamed.Renderer;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

public final class TextInput implements EventHandler {

    /**
     * Field rectangle in logical pixels; text is drawn from left + 4 + scrollX, and width sets the
     * scroll limits in updateScroll.
     */
    public int left;
    public int top;
    public int width;
    public int height;
    /**
     * When set, the panel is drawn as focused and the caret can blink; tick clears it when a touch
     * lands outside the rectangle.
     */
    public boolean focused;
    private boolean initialized;
    public String label = "";
    public String hint = "";
    /**
     * The real content; cursor indexes into it from 0 (before the first character) to
     * text.length() (after the last).
     */
    private String text = "";
    /**
     * Only rebuilt in inputMode 2, where it is drawn instead of text.
     */
    private String maskedText = "";
    /**
     * Scratch value reassigned by updateScroll and both paint methods; while painting it may hold
     * the hint instead of the content.
     */
    private String displayText = "";
    private int cursor = 0;
    private int tickCounter = 0;
    private int maxLength = 500;
    /**
     * Horizontal pixel offset of the text; updateScroll keeps it at 0 or below, so it only ever
     * shifts text to the left.
     */
    private int scrollX = 0;
    // -1984 means that no key is pending
    private int lastKey = -1984;
    /**
     * Ticks left before a multi-tap key is committed; while above zero the caret is hidden and a
     * masked field still shows the last typed character.
     */
    private int keyTimer = 0;
    /**
     * Position inside the current key's letter string; wraps so repeated presses cycle through it.
     */
    private int tapIndex = 0;
    /**
     * Ticks the caret stays solid after a cursor move before blinking resumes.
     */
    private int cursorHold = 10;
    /**
     * 0 is multi-tap over keyLetters, 1 takes digits as typed, 2 masks the text and uses
     * keyLettersAlt, 3 uses keyLettersAlt and accepts only ASCII letters and digits.
     */
    private int inputMode = 0;
    /**
     * Cycles 0 to 3 on multiTapKey: 0 lower case, 1 and 2 upper case, 3 takes the last character
     * of the key's string; 1 falls back to 0 after one character.
     */
    private int caseMode = 0;
    public boolean modified;
    public String title = "";
    public MenuItem screen;
    private Command acceptCommand;

    /**
     * Hands editing to a full-screen native TextBox that starts with the current text and the same
     * length limit; the command listener is a ServerConnector that receives both this field and
     * the box.
     */
    public final void openTextBox() {
        acceptCommand = new Command(Strings.acceptLabel, 4, 0);
        TextBox box;
        (box = new TextBox(title, "", maxLength, 0)).addCommand(acceptCommand);
        box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), 3, 0));
        box.setCommandListener(new ServerConnector(this, box));
        
        try {
            // MIDP constraint values: 65536 is TextField.PASSWORD, 2 is TextField.NUMERIC and 0 is
            // TextField.ANY, so mode 3 gets no restriction from the native box.
            if (inputMode == 2) {
                box.setConstraints(65536);
            } else if (inputMode == 1) {
                box.setConstraints(2);
            } else {
                box.setConstraints(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        box.setString(text);
        box.setMaxSize(maxLength);
        // The static midlet must already be assigned, or getDisplay cannot find the display.
        Display.getDisplay(midlet).setCurrent(box);
    }

    /**
     * Configures this field as a 40-character prompt spanning the logical width minus 16 pixels on
     * each side, then opens the native box at once.
     */
    public final void openPrompt() {
        title = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        left = 16;
        width = GameCanvas.instance.getLogicalWidth() - 32;
        height = NetworkGame.spawnX + 2;
        focused = true;
        setMaxLength(40);
        this.openTextBox();
    }

    /**
     * Tests ASCII ranges: 48 to 57 are '0' to '9', 65 to 90 'A' to 'Z', 97 to 122 'a' to 'z'; so
     * 'q' gives true and '_' (95) gives false.
     */
    public static boolean isAlphanumeric(char c) {
        return (c >= 48 && c <= 57) || (c >= 65 && c <= 90) || (c >= 97 && c <= 122) ? true : false;
    }

    public TextInput() {
        text = "";
        // lineHeight is static, so every new instance rewrites it from the current font; it sets
        // the caret height.
        lineHeight = Fonts.font.getHeight() + 1;
        // Event 1000 from this menu item comes back through onCommand and deletes one character.
        screen = new MenuItem(Strings.inputLabel, this, 1000, null);

        pendingCount = 0;
        // A stored byte of 1 means a full keyboard was seen before, so direct character input is
        // enabled from the start; the flag is static and applies to all instances.
        if (RecordSync.loadByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))) == 1) {
            predictiveMode = true;
        }
    }

    /**
     * Removes the character just before the cursor; for "abc" with cursor 2 the text becomes "ac"
     * and cursor 1, and at cursor 0 nothing changes. Clearing lastKey makes the next press of the
     * same key start a new character instead of cycling.
     */
    public final void deleteChar() {
        lastKey = -1984;
        if (cursor > 0 && text.length() > 0) {
            text = text.substring(0, cursor - 1) + text.substring(cursor, text.length());
            --cursor;
            updateScroll();
            updateMask();
        }

    }

    /**
     * Picks what is shown (mask or text) and adjusts scrollX so the cursor stays inside the field.
     */
    private void updateScroll() {
        if (inputMode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }

        // When text has already been scrolled left but now ends well short of the right edge, for
        // example after a deletion, it is pulled back so its end sits 10 pixels from the right
        // edge.
        if (scrollX < 0 && scrollX + Fonts.font.stringWidth(displayText) < width - 4 - 13) {
            scrollX = width - 10 - Fonts.font.stringWidth(displayText);
        }

        // an empty mask (a blanked hidden string) shows nothing: the cursor stays within what is shown
        int shown = Math.min(cursor, displayText.length());
        // With width 100, scrollX 0 and 150 pixels of text before the cursor, the left test fails
        // and the right one (150 >= 88) sets scrollX to 100 - 10 - 150 - 8 = -68, putting the
        // caret at x 82. When the cursor lies left of the view, scrollX is set so the cursor lands
        // 40 pixels from the left.
        if (scrollX + Fonts.font.stringWidth(displayText.substring(0, shown)) <= 0) {
            scrollX = -Fonts.font.stringWidth(displayText.substring(0, shown)) + 40;
        } else if (scrollX + Fonts.font.stringWidth(displayText.substring(0, shown)) >= width - 12) {
            scrollX = width - 10 - Fonts.font.stringWidth(displayText.substring(0, shown)) - 8;
        }

        // Never shift text to the right of its start, however short it is.
        if (scrollX > 0) {
            scrollX = 0;
        }

    }

    /**
     * Inserts one character at the cursor; modes 2 and 3 accept only ASCII letters and digits, and
     * nothing is added once maxLength is reached.
     */
    private void insertChar(int key) {
        if ((inputMode != 2 && inputMode != 3 || key >= 48 && key <= 57 || key >= 65 && key <= 90 || key >= 97 && key <= 122) && text.length() < maxLength) {
            String s = text.substring(0, cursor) + (char) key;
            if (cursor < text.length()) {
                s = s + text.substring(cursor, text.length());
            }

            text = s;
            ++cursor;
            updateMask();
            updateScroll();
        }

    }

    /**
     * Handles one key code and updates text, cursor and timers. It returns false when the key was
     * consumed as a character or a cursor move, and true for deletions, digit keys, cursor moves
     * at either end and unrecognised keys.
     */
    public final boolean keyPressed(int key) {
        // Codes 8, -8 and 204 all delete the character before the cursor.
        if (key != 8 && key != -8 && key != 204) {
            // A key code in the ASCII letter range means a full keyboard is present; the switch to
            // direct input is saved so later sessions start in it.
            if (key >= 65 && key <= 122 && !predictiveMode) {
                predictiveMode = true;
                pendingCount = 0;
                RecordSync.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), 1);
            }

            if (predictiveMode) {
                // In direct input a second '-' while lastKey still holds 45 replaces the previous
                // character with '_' (95) instead of inserting another dash. That needs cursor >
                // 0, which holds because lastKey becomes 45 only after a dash was inserted.
                if (key == 45) {
                    // a quick second press turns the previous character into an underscore
                    if (key == lastKey && keyTimer < repeatDelays[tableIndex]) {
                        text = text.substring(0, cursor - 1) + (char) 95 + text.substring(cursor, text.length());
                        displayText = text;
                        updateMask();
                        updateScroll();
                        lastKey = -1984;
                        return false;
                    }

                    // Only remember the dash when it can actually be inserted, so a rejected dash
                    // cannot trigger the underscore replacement.
                    lastKey = text.length() < maxLength && inputMode != 2 && inputMode != 3 ? 45 : -1984;
                } else {
                    lastKey = -1984;
                }

                // Codes below 32 in direct input fall through to the cursor and multi-tap handling
                // below.
                if (key >= 32) {
                    insertChar(key);
                    return false;
                }
            }

            // Each press advances the case mode 0, 1, 2, 3, 0; the timer of 1 hides the caret for
            // one tick.
            if (key == multiTapKey) {
                ++caseMode;
                if (caseMode > 3) {
                    caseMode = 0;
                }

                keyTimer = 1;
                lastKey = key;
                return false;
            } else {
                // '*' (42) becomes 58 and '#' (35) becomes 59, so key - 48 indexes entries 10 and
                // 11 of the twelve-entry letter tables.
                if (key == 42) {
                    key = 58;
                }

                if (key == 35) {
                    key = 59;
                }

                if (key >= 48 && key <= 59) {
                    // Mode 1 inserts digits as typed, so '*' and '#' arrive as ':' and ';'; other
                    // modes go through the letter tables.
                    if (inputMode != 0 && inputMode != 2 && inputMode != 3) {
                        if (inputMode == 1) {
                            insertChar(key);
                            keyTimer = 1;
                        }
                    } else {
                        String[] src = inputMode != 2 && inputMode != 3 ? keyLetters : keyLettersAlt;
                        if (src[key - 48].length() == 0) {
                            // an empty letter table (a blanked hidden string) adds nothing
                        } else if (key == lastKey) {
                            // Same key again within the window: advance tapIndex and replace the
                            // character before the cursor. For a three-letter string tapIndex runs
                            // 0, 1, 2, 0, and the cursor does not move.
                            tapIndex = (tapIndex + 1) % src[key - 48].length();
                            char charAt = src[key - 48].charAt(tapIndex);
                            char ch;
                            if (caseMode == 0) {
                                ch = Character.toLowerCase(charAt);
                            } else if (caseMode == 1) {
                                ch = Character.toUpperCase(charAt);
                            } else if (caseMode == 2) {
                                ch = Character.toUpperCase(charAt);
                            } else {
                                ch = src[key - 48].charAt(src[key - 48].length() - 1);
                            }

                            String s = text.substring(0, cursor - 1) + ch;
                            if (cursor < text.length()) {
                                s = s + text.substring(cursor, text.length());
                            }

                            text = s;
                            // Each press restarts the commit window, 11 ticks with tableIndex 2.
                            keyTimer = repeatDelays[tableIndex];
                            updateMask();
                        } else if (text.length() < maxLength) {
                            // Upper case mode 1 applies to one character only: it drops back to
                            // lower case when a new key starts right after another pending key.
                            if (caseMode == 1 && lastKey != -1984) {
                                caseMode = 0;
                            }

                            // A different key starts a new character at the first letter of its
                            // string and moves the cursor past it.
                            tapIndex = 0;
                            char charAt = src[key - 48].charAt(tapIndex);
                            char ch;
                            if (caseMode == 0) {
                                ch = Character.toLowerCase(charAt);
                            } else if (caseMode == 1) {
                                ch = Character.toUpperCase(charAt);
                            } else if (caseMode == 2) {
                                ch = Character.toUpperCase(charAt);
                            } else {
                                ch = src[key - 48].charAt(src[key - 48].length() - 1);
                            }

                            String s = text.substring(0, cursor) + ch;
                            if (cursor < text.length()) {
                                s = s + text.substring(cursor, text.length());
                            }

                            text = s;
                            keyTimer = repeatDelays[tableIndex];
                            ++cursor;
                            updateMask();
                            updateScroll();
                            lastKey = key;
                        }
                    }
                } else {
                    // Any non-character key ends multi-tap cycling, so the next digit starts a new
                    // character.
                    tapIndex = 0;
                    lastKey = -1984;
                    // Codes 14 and 15 move the cursor one place left or right and hold the caret
                    // solid; at either end they fall through to return true.
                    if (key == 14) {
                        if (cursor > 0) {
                            --cursor;
                            updateScroll();
                            cursorHold = 10;
                            return false;
                        }
                    } else if (key == 15) {
                        if (cursor < text.length()) {
                            ++cursor;
                            updateScroll();
                            cursorHold = 10;
                            return false;
                        }
                    } else if (key == 19) {
                        deleteChar();
                        return false;
                    } else {
                        // Unhandled codes are remembered, so tick can tell whether the last key
                        // was multiTapKey.
                        lastKey = key;
                    }
                }

                return true;
            }
        } else {
            // Deletion keys always report true, even in direct input mode.
            deleteChar();
            return true;
        }
    }

    /**
     * Draws the full-height panel with the text or, when empty, the hint, then a one-pixel caret
     * clipped to the field interior.
     */
    public final void paint(ScaledGraphics painter) {
        painter.setScaledClip(0, 0, Session.screenWidth, Session.screenHeight);
        boolean wasFocused = focused;
        if (inputMode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }

        if (displayText.equals("")) {
            displayText = hint;
        }

        Renderer.drawTextPanel(painter, wasFocused, left, top, width, height, left + 4 + scrollX, top + (height - Fonts.font.getHeight()) / 2, displayText);
        painter.setScaledClip(left + 3, top + 1, width - 4, height - 4);
        painter.setColor(0);
        // The caret shows only when focused and no key is pending; after cursorHold runs out it is
        // visible for 5 ticks and hidden for 5 (tickCounter / 5 even or odd).
        if (focused && keyTimer == 0 && (cursorHold > 0 || tickCounter / 5 % 2 == 0)) {
            painter.setColor(11184810);
            // Grey 0xAAAAAA caret at left + scrollX + 5 plus the width of the text before the
            // cursor, minus 1; Math.min keeps substring in range when the hint is shown or the
            // mask is shorter than the cursor index.
            painter.fillScaledRect(left + scrollX + 5 + Fonts.font.stringWidth(displayText.substring(0, Math.min(cursor, displayText.length()))) - 1, top + (height - lineHeight) / 2 + 1, 1, lineHeight);
        }
    }

    /**
     * Same as paint but draws the short panel variant, which takes no height, and sets no clip, so
     * the caller's clip applies.
     */
    public final void paintInline(ScaledGraphics painter) {
        boolean wasFocused = focused;
        if (inputMode == 2) {
            displayText = maskedText;
        } else {
            displayText = text;
        }

        if (displayText.equals("")) {
            displayText = hint;
        }

        Renderer.drawTextPanelShort(painter, wasFocused, left, top, width, left + 4 + scrollX, top + (height - Fonts.font.getHeight()) / 2, displayText);
        painter.setColor(0);
        if (focused && keyTimer == 0 && (cursorHold > 0 || tickCounter / 5 % 2 == 0)) {
            painter.setColor(11184810);
            painter.fillScaledRect(left + scrollX + 5 + Fonts.font.stringWidth(displayText.substring(0, Math.min(cursor, displayText.length()))) - 1, top + (height - lineHeight) / 2 + 1, 1, lineHeight);
        }
    }

    /**
     * In mode 2, builds the displayed mask by appending one decoded string per character of text;
     * other modes leave maskedText alone.
     */
    private void updateMask() {
        if (inputMode == 2) {
            maskedText = "";

            for (int i = 0; i < text.length(); ++i) {
                maskedText += StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
            }

            // the character just typed stays visible while its key is still pending
            if (keyTimer > 0 && cursor > 0 && cursor <= maskedText.length()) {
                maskedText = maskedText.substring(0, cursor - 1) + text.charAt(cursor - 1) + maskedText.substring(cursor, maskedText.length());
            }
        }

    }

    /**
     * Advances the per-frame timers: commits a pending multi-tap character when keyTimer reaches
     * 0, counts down the caret hold, and reacts to pointer release.
     */
    public final void tick() {
        ++tickCounter;
        if (keyTimer > 0) {
            --keyTimer;
            // Commit point: the next press of the same key starts a new character, and the mask
            // hides the last typed character again.
            if (keyTimer == 0) {
                tapIndex = 0;
                // A one-character upper case mode expires with the window unless the pending key
                // was the case key itself.
                if (caseMode == 1 && lastKey != multiTapKey) {
                    caseMode = 0;
                }

                lastKey = -1984;
                updateMask();
            }
        }

        if (cursorHold > 0) {
            --cursorHold;
        }

        // When Session.pointerCancelled is set, a touch inside the rectangle opens the native
        // TextBox and a touch outside drops focus.
        if (Session.pointerCancelled) {
            if (Session.currentScene == ScrollScreen.instance) {
                if (ScrollScreen.instance == null) {
                    ScrollScreen.instance = new ScrollScreen();
                }

                // Inside a scrolling screen the field's stored top is in content coordinates, so
                // the panel's vertical offset is subtracted before hit testing.
                int offset = ScrollScreen.instance.panel.offsetY;
                if (!Session.isTouched(left, top - offset, width, height)) {
                    focused = false;
                    return;
                }

                this.openTextBox();
            } else if (Session.isTouched(left, top, width, height)) {
                this.openTextBox();
            } else {
                focused = false;
            }
        }

    }

    public final String getText() {
        return text;
    }

    /**
     * Replaces the content and puts the cursor at its end; any pending multi-tap state is cleared
     * first so the timer cannot overwrite the new text. A null argument is ignored.
     */
    public final void setText(String s) {
        if (s != null) {
            lastKey = -1984;
            keyTimer = 0;
            tapIndex = 0;
            text = s;
            displayText = s;
            updateMask();
            cursor = s.length();
            updateScroll();
        }

    }

    public final void setMaxLength(int length) {
        maxLength = length;
    }

    public final void setInputMode(int mode) {
        inputMode = mode;
    }

    /**
     * Event 1000, sent by the menu item built in the constructor, deletes one character; other
     * events are ignored.
     */
    @Override
    public final void onCommand(int event, Object data) {
        switch (event) {
            case 1000:
                deleteChar();
                break;
            default:
                break;
        }
    }

    /**
     * Commit windows in ticks, picked by tableIndex.
     */
    private static int[] repeatDelays;
    private static int tableIndex;
    private static int lineHeight;
    /**
     * Twelve strings indexed by key - 48 for keys '0' to '9', '*' and '#'; keyLettersAlt serves
     * modes 2 and 3.
     */
    private static String[] keyLetters;
    private static String[] keyLettersAlt;

    /**
     * Key code that cycles caseMode in keyPressed.
     */
    private static int multiTapKey;
    /**
     * Static, so the full-keyboard switch applies to every field at once and is persisted through
     * RecordSync.
     */
    public static boolean predictiveMode;

    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean needsRedraw;
    private static int pendingCount;
    /**
     * syncLoop runs only while this is true and ends itself by setting it false after a complete
     * download.
     */
    public static boolean stopped;
    /**
     * True after the server's first status line matched the expected value; later connections then
     * skip the hello line.
     */
    public static boolean serverReady;
    public static StringList wordList;
    /**
     * Set once the hello line was written; until then each pass of syncLoop calls Session.showHelp
     * first.
     */
    public static boolean helloSent;

    /**
     * Blocks the calling thread, polling the server every 3.12 seconds while stopped is true. On a
     * matching status line it reads, in order, a name, a line count with that many lines, a
     * question, a rankings line and a word-list line, then rebuilds ItemTable and ends the loop.
     */
    public static void syncLoop() {
        while (stopped) {
            try {
                if (!helloSent) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = 6666;
                try {
                    // try-with-resources closes the socket after each pass, so every poll opens a
                    // new connection to port 6666.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        // Autoflush is on, so println sends the hello line at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), true);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                        if (!serverReady) {
                            writer.println(Protocol.title);
                            helloSent = true;
                        }

                        // If the server closes before sending a line, readLine returns null and
                        // trim throws; the catch below then shows a status message and the loop
                        // tries again.
                        String status = reader.readLine().trim();
                        serverReady = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                        if (serverReady) {
                            String name = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which is caught by
                            // the outer handler and shown as a status message.
                            int questCount = Integer.parseInt(reader.readLine());
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < questCount; i++) {
                                sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                            String question = reader.readLine();
                            // Three entries are appended in fixed order: name, the joined lines,
                            // then the question.
                            Results.messages3.addElement(name);
                            Results.messages3.addElement(sb.toString());
                            Results.messages3.addElement(question);
                            String rankingsData = reader.readLine();
                            String wordListData = reader.readLine();
                            String[] words = Network.split(wordListData, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            // Words are appended to the shared list, not replacing it, so a pass
                            // that fails later and is retried appends them again.
                            for (int i = 0; i < words.length; i++) {
                                wordList.addElement(words[i].trim());
                            }
                            Session.activeDialog = null;
                            try {
                                String[] rankingLines = Network.split(rankingsData, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                // The five parallel arrays are replaced before parsing, so a
                                // failing line leaves later entries null or zero. Each line needs
                                // at least four fields, with the third fitting a short and the
                                // fourth a byte.
                                ItemTable.names = new String[rankingLines.length];
                                ItemTable.values = new String[rankingLines.length];
                                ItemTable.weights = new short[rankingLines.length];
                                ItemTable.levels = new byte[rankingLines.length];
                                ItemTable.ids = new int[rankingLines.length];
                                for (int i = 0; i < rankingLines.length; i++) {
                                    String line = rankingLines[i].trim();
                                    String[] parts = Network.split(line, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    ItemTable.names[i] = parts[0];
                                    ItemTable.values[i] = parts[1];
                                    ItemTable.weights[i] = Short.parseShort(parts[2]);
                                    ItemTable.levels[i] = Byte.parseByte(parts[3]);
                                    ItemTable.ids[i] = i;
                                }
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // Only reached when the whole table was parsed, saved and the
                                // session reset; this ends the loop.
                                stopped = false;
                            } catch (Exception ex) {
                                Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // On a rejected status the server sends one more line, which is shown
                            // to the user as is.
                            String error = reader.readLine();
                            Session.showStatus(error);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ex) {
                continue;
            }
        }
    }

    static {
        // Registers this class with id 28, then fills the static tables before any instance is
        // used.
        Static.regClass(28);
        cinitclone();
    }

    /**
     * Returns every static to zero, false or null; keyPressed and syncLoop need cinitclone to run
     * again before their tables are usable.
     */
    public static void clears() {
        tableIndex = 0;
        repeatDelays = null;
        lineHeight = 0;
        keyLetters = null;
        keyLettersAlt = null;
        predictiveMode = false;
        pendingCount = 0;
        multiTapKey = 0;
        canvas = null;
        midlet = null;
        stopped = false;
        serverReady = false;
        wordList = null;
        helloSent = false;
    }

    /**
     * Fills the shared key tables and timing with their working values and creates an empty word
     * list.
     */
    public static void cinitclone() {
        // Index 2 selects 11 ticks as the multi-tap commit window.
        tableIndex = 2;
        repeatDelays = new int[7];
        repeatDelays[0] = 18;
        repeatDelays[1] = 14;
        repeatDelays[2] = 11;
        repeatDelays[3] = 9;
        repeatDelays[4] = 6;
        repeatDelays[5] = 4;
        repeatDelays[6] = 2;
        lineHeight = 0;
        keyLetters = new String[12];
        keyLetters[0] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[1] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[2] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[3] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[4] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[5] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[6] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[7] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[8] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[9] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[10] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLetters[11] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt = new String[12];
        keyLettersAlt[0] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[1] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[2] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[3] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[4] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[5] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[6] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[7] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[8] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[9] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[10] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        keyLettersAlt[11] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        String[] extraLabels = new String[4];
        extraLabels[0] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        extraLabels[1] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        extraLabels[2] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        extraLabels[3] = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
        // Key code 11 cycles the case mode.
        multiTapKey = 11;
        int[][] keyCharTable = new int[17][];
        keyCharTable[0] = new int[] {32, 48};
        keyCharTable[1] = new int[] {49, 69};
        keyCharTable[2] = new int[] {50, 84};
        keyCharTable[3] = new int[] {51, 85};
        keyCharTable[4] = new int[] {52, 68};
        keyCharTable[5] = new int[] {53, 71};
        keyCharTable[6] = new int[] {54, 74};
        keyCharTable[7] = new int[] {55, 67};
        keyCharTable[8] = new int[] {56, 66};
        keyCharTable[9] = new int[] {57, 77};
        keyCharTable[10] = new int[] {42, 128};
        keyCharTable[11] = new int[] {35, 137};
        keyCharTable[12] = new int[] {33, 113};
        keyCharTable[13] = new int[] {63, 97};
        keyCharTable[14] = new int[] {64, 121, 122};
        keyCharTable[15] = new int[] {46, 111};
        keyCharTable[16] = new int[] {44, 108};
        // A fresh, empty list that syncLoop fills with downloaded words.
        wordList = new StringList();
    }
}
