/*
 * Implements a single-line text input widget for keypad and full-keyboard phones: handleKey turns
 * each key code into an edit of text through multi-tap tables, a direct full-keyboard path, a
 * case-cycling key and cursor moves. Each call to update counts down the multi-tap and cursor
 * timers and opens the native TextBox editor when the field is touched. updateScroll keeps the
 * cursor inside the visible width through the scrollX offset, and updateDisplay keeps a masked
 * copy of the text for mode 2; paint and paintCompact draw whichever copy is active together with
 * a blinking cursor. Static state is shared by every instance: the constant table CLEARS, the key
 * tables, the full-keyboard flag and the message list. That list is filled by pollServer, a
 * blocking loop that reads a line-based reply from a server and loads the entry arrays of SyncApp.
 * clearConstants must run before anything reads CLEARS, which the static initializer ensures, and
 * clears resets all static state.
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

import javax.microedition.lcdui.Command;

import lib.Canvas;
import lib.Display;
import lib.MIDlet;
import lib.TextBox;

/**
 * Text input field widget with cursor navigation, multi-tap and full-keyboard input.
 */
public final class EditField implements Drawable {

    /**
     * Field bounds in screen pixels; the touch tests in update and both paint methods use them,
     * and width also bounds the scroll logic.
     */
    public int posX;
    public int posY;
    public int width;
    public int height;
    /**
     * Only a focused field draws a cursor; a touch outside the field clears this flag in update.
     */
    public boolean focused;

    private boolean ready = CLEARS[2] != 0;

    /**
     * Index into delays that selects the multi-tap timeout; cinitclone sets it to CLEARS[0], which
     * is 2.
     */
    private static int tableIndex;
    /**
     * Multi-tap timeouts counted in update calls; the chosen entry is loaded into keyHold after
     * each table character is typed.
     */
    private static int[] delays;
    /**
     * Cursor bar height, shared by every field and recomputed from the current font each time a
     * field is constructed.
     */
    private static int lineHeight;
    /**
     * Character strings for multi-tap, indexed by resolved key code minus CLEARS[17]; charsPrimary
     * serves mode 0 and charsAlt serves modes 2 and 3.
     */
    private static String[] charsPrimary;
    private static String[] charsAlt;

    public String label = "";
    /**
     * Drawn instead of the text whenever the visible string is empty.
     */
    public String placeholder = "";

    /**
     * text is the real content; displayText is its masked form for mode 2; shown is a scratch copy
     * of whichever of the two is on screen, rebuilt by updateScroll and the paint methods.
     */
    private String text = "";
    private String displayText = "";
    private String shown = "";

    /**
     * Insertion point as an index into text, from 0 to text.length(); every substring call in the
     * edit paths depends on it staying in that range.
     */
    private int cursor = CLEARS[2];
    /**
     * Incremented by each update call; the paint methods derive the cursor blink phase from it.
     */
    private int blinkTick = CLEARS[2];
    /**
     * Limit on text length; insertChar and the multi-tap path add nothing once text reaches it,
     * and openEditor passes it to the native box.
     */
    private int maxSize = CLEARS[58];
    /**
     * Horizontal text offset in pixels; it is only assigned in updateScroll, which clamps it to
     * zero or below, so text never shifts right of its left margin.
     */
    private int scrollX = CLEARS[2];
    /**
     * Key of the pending multi-tap character, or the CLEARS[59] sentinel when none is pending; a
     * repeat of the same key cycles the last character instead of adding one.
     */
    private int lastKey = CLEARS[59];
    /**
     * Update calls left before a pending multi-tap character is committed; while above zero the
     * cursor is hidden and mode 2 shows the real character before the cursor.
     */
    private int keyHold = CLEARS[2];
    /**
     * Position inside the current key's character string while the same key is pressed repeatedly.
     */
    private int cycleIndex = CLEARS[2];
    /**
     * Update calls during which the cursor stays solid after a move, so it does not blink out
     * while the user navigates.
     */
    private int moveDelay = CLEARS[14];
    /**
     * Selects editing behavior: 0 uses charsPrimary, 1 inserts keypad codes directly, 2 masks the
     * text and uses charsAlt, 3 uses charsAlt; any other nonzero value swallows keypad keys.
     */
    private int inputMode = CLEARS[2];

    /**
     * Static, so shared by every field; a letter key turns it on and it is stored through
     * ServerSync3, so later constructors turn it back on.
     */
    public static boolean predictive;

    private static int lastAction;

    /**
     * Case state advanced by the cycle key, from 0 to 3: 0 lower case, 1 upper case for one new
     * character only, 2 upper case until changed, 3 takes the last character of the key's string.
     */
    private int cycleStep = CLEARS[2];
    /**
     * Key code that advances cycleStep; cinitclone sets it to CLEARS[6].
     */
    private static int cycleKey;

    public static Canvas canvas;
    /**
     * Supplies the Display on which openEditor shows the native box, so it must be set before any
     * field is edited.
     */
    public static MIDlet midlet;

    public boolean changed;

    /**
     * Title of the native text box opened by openEditor.
     */
    public String title = "";
    /**
     * Built in the constructor with the delete label and linked back to this field; onAction turns
     * its code into a backspace.
     */
    public Widget task;

    /**
     * OK command of the most recently opened native editor; the CommandHandler given the same box
     * receives its commands.
     */
    private Command submitCommand;

    /**
     * Shared by pollServer: finished keeps its loop running while true, serverOk records whether
     * the last status line matched, greeted records that the client info line was sent, and
     * messages collects the response lines.
     */
    public static boolean finished;
    public static boolean serverOk;
    public static ItemList messages;
    public static boolean greeted;

    /**
     * Table of integer constants filled by clearConstants; most numbers in the class are read from
     * it by index, so it must be filled before any other member runs.
     */
    private static int[] CLEARS;

    static {
        // Runs once at class load, before any instance exists, so the tables are ready for the
        // first constructor.
        Static.regClass(28);
        cinitclone();
    }

    /**
     * Rebuilds every static table; clearConstants runs first because each later step indexes
     * CLEARS. It can be called again after clears to restore the state that method nulls.
     */
    public static void cinitclone() {
        clearConstants();
        tableIndex = CLEARS[0];
        // Seven timeouts, written one index at a time; tableIndex picks one of them.
        int[] d = new int[CLEARS[1]];
        d[CLEARS[2]] = CLEARS[3];
        d[CLEARS[4]] = CLEARS[5];
        d[CLEARS[0]] = CLEARS[6];
        d[CLEARS[7]] = CLEARS[8];
        d[CLEARS[9]] = CLEARS[10];
        d[CLEARS[11]] = CLEARS[9];
        d[CLEARS[10]] = CLEARS[0];
        delays = d;
        // Placeholder value; each constructor sets the real height from the font.
        lineHeight = CLEARS[2];
        // Twelve strings; handleKey reaches them by resolved key minus CLEARS[17], so rows 0 to 11
        // must all be filled.
        String[] primaryChars = new String[CLEARS[12]];
        primaryChars[CLEARS[2]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[4]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[0]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[7]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[9]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[11]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[10]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[1]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[13]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[8]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[14]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        primaryChars[CLEARS[6]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        charsPrimary = primaryChars;
        String[] altChars = new String[CLEARS[12]];
        altChars[CLEARS[2]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[4]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[0]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[7]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[9]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[11]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[10]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[1]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[13]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[8]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[14]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        altChars[CLEARS[6]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        charsAlt = altChars;
        String[] extraChars = new String[CLEARS[9]];
        extraChars[CLEARS[2]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        extraChars[CLEARS[4]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        extraChars[CLEARS[0]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        extraChars[CLEARS[7]] = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        String[] extraCharsCopy = extraChars;
        cycleKey = CLEARS[6];
        int[][] charMap = new int[CLEARS[15]][];
        charMap[CLEARS[2]] = new int[]{CLEARS[16], CLEARS[17]};
        charMap[CLEARS[4]] = new int[]{CLEARS[18], CLEARS[19]};
        charMap[CLEARS[0]] = new int[]{CLEARS[20], CLEARS[21]};
        charMap[CLEARS[7]] = new int[]{CLEARS[22], CLEARS[23]};
        charMap[CLEARS[9]] = new int[]{CLEARS[24], CLEARS[25]};
        charMap[CLEARS[11]] = new int[]{CLEARS[26], CLEARS[27]};
        charMap[CLEARS[10]] = new int[]{CLEARS[28], CLEARS[29]};
        charMap[CLEARS[1]] = new int[]{CLEARS[30], CLEARS[31]};
        charMap[CLEARS[13]] = new int[]{CLEARS[32], CLEARS[33]};
        charMap[CLEARS[8]] = new int[]{CLEARS[34], CLEARS[35]};
        charMap[CLEARS[14]] = new int[]{CLEARS[36], CLEARS[37]};
        charMap[CLEARS[6]] = new int[]{CLEARS[38], CLEARS[39]};
        charMap[CLEARS[12]] = new int[]{CLEARS[40], CLEARS[41]};
        charMap[CLEARS[42]] = new int[]{CLEARS[43], CLEARS[44]};
        charMap[CLEARS[5]] = new int[]{CLEARS[45], CLEARS[46], CLEARS[47]};
        charMap[CLEARS[48]] = new int[]{CLEARS[49], CLEARS[50]};
        charMap[CLEARS[51]] = new int[]{CLEARS[52], CLEARS[53]};
        int[][] charMapCopy = charMap;
        // Fresh list on every call, so a reinitialization drops earlier server messages.
        messages = new ItemList();
    }

    /** Open native text box for editing. */
    public final void openEditor() {
        // Kept in a field so it outlives this call alongside the box that carries it.
        submitCommand = new Command(Resources.okLabel, CLEARS[9], CLEARS[2]);
        // Created empty; the current text is copied in after the constraints are set.
        TextBox box = new TextBox(title, "", maxSize, CLEARS[2]);
        box.addCommand(submitCommand);
        box.addCommand(new Command(StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))), CLEARS[7], CLEARS[2]));
        box.setCommandListener(new CommandHandler(this, box));
        // Constraints follow inputMode: mode 2 and mode 1 each get their own flag value and every
        // other mode gets CLEARS[2], which is 0. An exception is printed and the box still opens.
        try {
            if (isEqual(inputMode, CLEARS[0])) {
                box.setConstraints(CLEARS[54]);
            } else if (isEqual(inputMode, CLEARS[4])) {
                box.setConstraints(CLEARS[0]);
            } else {
                box.setConstraints(CLEARS[2]);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // The editor starts from the field's current content.
        box.setString(text);
        box.setMaxSize(maxSize);
        // Needs midlet set beforehand; the box replaces whatever is currently shown.
        Display.getDisplay(midlet).setCurrent(box);
    }

    /**
     * Sets a fixed title, geometry from the current screen and font, focus, and a CLEARS[55]
     * length limit of 40, then opens the native editor at once.
     */
    public final void openWithDefaults() {
        title = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
        posX = CLEARS[51];
        width = Screens.current.getWidth() - CLEARS[16];
        height = FontsHolder.rowHeight + CLEARS[0];
        focused = CLEARS[4] != 0;
        setMaxSize(CLEARS[55]);
        openEditor();
    }

    /** Check if character is an ASCII digit or letter. */
    public static boolean isAlphanumeric(char c) {
        if (isAtLeast(c, CLEARS[17]) && !isGreater(c, CLEARS[34]) || isAtLeast(c, CLEARS[56]) && !isGreater(c, CLEARS[57])
                || isAtLeast(c, CLEARS[44]) && !isGreater(c, CLEARS[47])) {
            return CLEARS[4] != 0;
        }
        return CLEARS[2] != 0;
    }

    /**
     * Starts with empty text, sizes the shared cursor from the font, builds the delete widget, and
     * turns on full-keyboard input when the value read through ServerSync3 equals 1; the
     * constructor never turns it off.
     */
    public EditField() {
        text = "";
        lineHeight = Fonts.font.getHeight() + CLEARS[4];
        task = new Widget(Resources.deleteLabel, this, CLEARS[60], null);
        lastAction = CLEARS[2];
        if (isEqual(ServerSync3.readValue(StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")))), CLEARS[4])) {
            predictive = CLEARS[4] != 0;
        }
    }

    /**
     * Deletes the character before the cursor and moves the cursor back one; nothing changes at
     * position 0 or on empty text. lastKey is cleared either way, so the next keypad press starts
     * a new character. For text ab with cursor 2, the result is a with cursor 1.
     */
    public final void backspace() {
        lastKey = CLEARS[59];
        if (isPositive(cursor) && isPositive(text.length())) {
            text = text.substring(CLEARS[2], cursor - CLEARS[4]) + text.substring(cursor, text.length());
            cursor = cursor - CLEARS[4];
            updateScroll();
            updateDisplay();
        }
    }

    /**
     * Keeps the cursor visible in three steps, then clamps scrollX to zero or below. Widths are
     * measured on shown, so in mode 2 they come from the masked text.
     */
    private void updateScroll() {
        if (isEqual(inputMode, CLEARS[0])) {
            shown = displayText;
        } else {
            shown = text;
        }
        // If the text is scrolled and its end now sits left of width minus 17, it is pulled back.
        // Example: width 100, text 150 pixels wide, scrollX -80: 70 is below 83, so scrollX
        // becomes 100 - 10 - 150 = -60.
        if (isNegative(scrollX) && isLessThan(Fonts.font.stringWidth(shown) + scrollX, width - CLEARS[9] - CLEARS[42])) {
            scrollX = width - CLEARS[14] - Fonts.font.stringWidth(shown);
        }
        // A cursor at or left of the visible edge is brought CLEARS[55] pixels in. Example: prefix
        // 60 pixels wide and scrollX -70 gives -10, so scrollX becomes -60 + 40 = -20.
        if (isNotPositive(scrollX + Fonts.font.stringWidth(shown.substring(CLEARS[2], cursor)))) {
            scrollX = -Fonts.font.stringWidth(shown.substring(CLEARS[2], cursor));
            scrollX += CLEARS[55];
        } else if (isAtLeast(scrollX + Fonts.font.stringWidth(shown.substring(CLEARS[2], cursor)), width - CLEARS[12])) {
            // Example: width 100, prefix 120 pixels and scrollX 0 reaches 100 - 12, so scrollX
            // becomes 100 - 10 - 120 - 8 = -38 and the cursor lands at 82.
            scrollX = width - CLEARS[14] - Fonts.font.stringWidth(shown.substring(CLEARS[2], cursor)) - CLEARS[13];
        }
        if (isPositive(scrollX)) {
            scrollX = CLEARS[2];
        }
    }

    /** Insert character at cursor position based on current input mode. */
    private void insertChar(int ch) {
        if ((isNotEqual(inputMode, CLEARS[0]) && !isEqual(inputMode, CLEARS[7]) || isAtLeast(ch, CLEARS[17]) && !isGreater(ch, CLEARS[34]) || isAtLeast(ch, CLEARS[56]) && !isGreater(ch, CLEARS[57]) || isAtLeast(ch, CLEARS[44]) && isAtMost(ch, CLEARS[47])) && isLessThan(text.length(), maxSize)) {
            String prefix = text.substring(CLEARS[2], cursor) + (char) ch;
            if (isLessThan(cursor, text.length())) {
                prefix += text.substring(cursor, text.length());
            }
            text = prefix;
            cursor += CLEARS[4];
            updateDisplay();
            updateScroll();
        }
    }

    /**
     * Returns false after the cycle key, a full-keyboard insert, a successful cursor move or the
     * CLEARS[67] key. It returns true after keypad table input, a blocked move, an unrecognized
     * key, and the codes CLEARS[13], CLEARS[61] and CLEARS[62], which only backspace. The checks
     * run in a fixed order: the full-keyboard path, then the cycle key, then the tables, then
     * navigation.
     */
    public final boolean handleKey(int key) {
        if (isNotEqual(key, CLEARS[13]) && isNotEqual(key, CLEARS[61]) && isNotEqual(key, CLEARS[62])) {
            // A letter key switches the field to full-keyboard input for good
            if (isAtLeast(key, CLEARS[56]) && isAtMost(key, CLEARS[47]) && isZero(predictive ? 1 : 0)) {
                predictive = CLEARS[4] != 0;
                lastAction = CLEARS[2];
                // Stored so that fields constructed later start in full-keyboard mode.
                ServerSync3.writeValue(StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))), CLEARS[4]);
            }
            // In full-keyboard mode the key code itself is the character inserted.
            if (isNonZero(predictive ? 1 : 0)) {
                if (isEqual(key, CLEARS[63])) {
                    // A quick second '-' turns it into '_'
                    if (isEqual(key, lastKey) && isLessThan(keyHold, delays[EditField.tableIndex])) {
                        // Overwrites the character just inserted before the cursor instead of
                        // adding one, then clears lastKey so a third press inserts normally.
                        text = text.substring(CLEARS[2], cursor - CLEARS[4]) + (char) CLEARS[64] + text.substring(cursor, text.length());
                        shown = text;
                        updateDisplay();
                        updateScroll();
                        lastKey = CLEARS[59];
                        return CLEARS[2] != 0;
                    }
                    // The double press is armed only while text is below maxSize and the mode is
                    // neither 2 nor 3; otherwise the next press counts as new.
                    lastKey = isLessThan(text.length(), maxSize) && isNotEqual(inputMode, CLEARS[0]) && !isEqual(inputMode, CLEARS[7]) ? CLEARS[63] : CLEARS[59];
                } else {
                    lastKey = CLEARS[59];
                }
                // Codes below CLEARS[16], which is 32, fall through to the cycle key, table and
                // navigation handling below.
                if (isAtLeast(key, CLEARS[16])) {
                    insertChar(key);
                    return CLEARS[2] != 0;
                }
            }
            // Cycle the letter case mode
            if (isEqual(key, cycleKey)) {
                // Cycles 0, 1, 2, 3 and back to 0. A keyHold of 1 lets the next update end the
                // hold, and setting lastKey to the cycle key stops that update from cancelling
                // step 1.
                cycleStep += CLEARS[4];
                if (isGreater(cycleStep, CLEARS[7])) {
                    cycleStep = CLEARS[2];
                }
                keyHold = CLEARS[4];
                lastKey = key;
                return CLEARS[2] != 0;
            }
            // '*' and '#' use the last two character tables
            int resolvedKey = key;
            if (isEqual(key, CLEARS[36])) {
                resolvedKey = CLEARS[65];
            }
            if (isEqual(resolvedKey, CLEARS[38])) {
                resolvedKey = CLEARS[66];
            }
            // Keys from CLEARS[17] to CLEARS[66] map to table rows 0 through 11.
            if (isAtLeast(resolvedKey, CLEARS[17]) && isAtMost(resolvedKey, CLEARS[66])) {
                // Modes other than 0, 2 and 3 bypass the tables: mode 1 inserts the key code as a
                // character and starts a short hold, and any other mode ignores the key.
                if (isNonZero(inputMode) && isNotEqual(inputMode, CLEARS[0]) && isNotEqual(inputMode, CLEARS[7])) {
                    if (isEqual(inputMode, CLEARS[4])) {
                        insertChar(resolvedKey);
                        keyHold = CLEARS[4];
                    }
                    return CLEARS[4] != 0;
                }
                String[] curCharArr;
                // Mode 0 reads charsPrimary; modes 2 and 3 read charsAlt.
                if (isNotEqual(inputMode, CLEARS[0]) && isNotEqual(inputMode, CLEARS[7])) {
                    curCharArr = charsPrimary;
                } else {
                    curCharArr = charsAlt;
                }
                if (isEqual(resolvedKey, lastKey)) {
                    // Same key again: replace the last character with the next one of the key
                    cycleIndex = (cycleIndex + CLEARS[4]) % curCharArr[resolvedKey - CLEARS[17]].length();
                    char c = curCharArr[resolvedKey - CLEARS[17]].charAt(cycleIndex);
                    char ch;
                    // Case follows cycleStep; step 3 ignores cycleIndex and takes the string's
                    // last character.
                    if (isZero(cycleStep)) {
                        ch = Character.toLowerCase(c);
                    } else if (isEqual(cycleStep, CLEARS[4])) {
                        ch = Character.toUpperCase(c);
                    } else if (isEqual(cycleStep, CLEARS[0])) {
                        ch = Character.toUpperCase(c);
                    } else {
                        ch = curCharArr[resolvedKey - CLEARS[17]].charAt(curCharArr[resolvedKey - CLEARS[17]].length() - CLEARS[4]);
                    }
                    // Overwrites the character left of the cursor, so cursor and length stay the
                    // same; keyHold restarts the commit countdown.
                    String newText = text.substring(CLEARS[2], cursor - CLEARS[4]) + ch;
                    if (isLessThan(cursor, text.length())) {
                        newText += text.substring(cursor, text.length());
                    }
                    text = newText;
                    keyHold = delays[EditField.tableIndex];
                    updateDisplay();
                    return CLEARS[4] != 0;
                }
                // A new character is added only while below maxSize; at the limit the key is
                // consumed with no change.
                if (isLessThan(text.length(), maxSize)) {
                    // Step 1 drops back to 0 whenever lastKey is not the sentinel, so the one-shot
                    // upper case covers a single character.
                    if (isEqual(cycleStep, CLEARS[4]) && isNotEqual(lastKey, CLEARS[59])) {
                        cycleStep = CLEARS[2];
                    }
                    // A new character always starts at the first entry of the key's string.
                    cycleIndex = CLEARS[2];
                    char c = curCharArr[resolvedKey - CLEARS[17]].charAt(cycleIndex);
                    char ch;
                    if (isZero(cycleStep)) {
                        ch = Character.toLowerCase(c);
                    } else if (isEqual(cycleStep, CLEARS[4])) {
                        ch = Character.toUpperCase(c);
                    } else if (isEqual(cycleStep, CLEARS[0])) {
                        ch = Character.toUpperCase(c);
                    } else {
                        ch = curCharArr[resolvedKey - CLEARS[17]].charAt(curCharArr[resolvedKey - CLEARS[17]].length() - CLEARS[4]);
                    }
                    String newText = text.substring(CLEARS[2], cursor) + ch;
                    if (isLessThan(cursor, text.length())) {
                        newText += text.substring(cursor, text.length());
                    }
                    text = newText;
                    keyHold = delays[EditField.tableIndex];
                    cursor += CLEARS[4];
                    updateDisplay();
                    updateScroll();
                    // Recording the key arms the same-key branch above until update commits the
                    // character.
                    lastKey = resolvedKey;
                }
                return CLEARS[4] != 0;
            }
            // Any key reaching this point ends a pending multi-tap character.
            cycleIndex = CLEARS[2];
            lastKey = CLEARS[59];
            // CLEARS[5] moves the cursor left and CLEARS[48] moves it right; moveDelay keeps the
            // cursor solid for CLEARS[14] update calls.
            if (isEqual(key, CLEARS[5])) {
                if (isPositive(cursor)) {
                    cursor = cursor - CLEARS[4];
                    updateScroll();
                    moveDelay = CLEARS[14];
                    return CLEARS[2] != 0;
                }
            } else if (isEqual(key, CLEARS[48])) {
                if (isLessThan(cursor, text.length())) {
                    cursor += CLEARS[4];
                    updateScroll();
                    moveDelay = CLEARS[14];
                    return CLEARS[2] != 0;
                }
            } else if (isEqual(key, CLEARS[67])) {
                backspace();
                return CLEARS[2] != 0;
            } else {
                lastKey = key;
            }
            return CLEARS[4] != 0;
        }
        // The three codes excluded at the top each delete one character.
        backspace();
        return CLEARS[4] != 0;
    }

    /**
     * Draws frame and text through Renderer.drawField, then clips to the frame's inside and draws
     * the cursor. Text starts CLEARS[9] pixels in, shifted by scrollX and centered vertically. The
     * cursor is a one-pixel bar of lineHeight just left of the character at cursor; it is hidden
     * while keyHold is above zero and solid while moveDelay is above zero. Otherwise blinkTick / 5
     * % 2 decides, so ticks 0 to 4 show it and ticks 5 to 9 hide it.
     */
    public final void paint(ScaledGraphics g) {
        // The full-screen clip lets the frame draw unclipped; the tighter clip below applies only
        // to the cursor.
        g.setClip(CLEARS[2], CLEARS[2], Session.screenWidth, Session.screenHeight);
        boolean hasFocus = focused;
        if (isEqual(inputMode, CLEARS[0])) {
            shown = displayText;
        } else {
            shown = text;
        }
        if (isNonZero(shown.equals("") ? 1 : 0)) {
            shown = placeholder;
        }
        Renderer.drawField(g, hasFocus, posX, posY, width, height, CLEARS[9] + scrollX + posX, posY + (height - Fonts.font.getHeight()) / CLEARS[0], shown);
        g.setClip(posX + CLEARS[7], posY + CLEARS[4], width - CLEARS[9], height - CLEARS[9]);
        g.setColor(CLEARS[2]);
        if (isNonZero(focused ? 1 : 0) && isZero(keyHold)) {
            if (!isNotPositive(moveDelay) || isZero(blinkTick / CLEARS[11] % CLEARS[0])) {
                g.setColor(CLEARS[68]);
                g.fillRect(CLEARS[11] + scrollX + posX + Fonts.font.stringWidth(shown.substring(CLEARS[2], cursor)) - CLEARS[4], posY + (height - lineHeight) / CLEARS[0] + CLEARS[4], CLEARS[4], lineHeight);
            }
        }
    }

    /**
     * Same text and cursor logic as paint, but draws through Renderer.drawFieldLine, passes no
     * height to it and sets no clip of its own.
     */
    public final void paintCompact(ScaledGraphics g) {
        boolean hasFocus = focused;
        if (isEqual(inputMode, CLEARS[0])) {
            shown = displayText;
        } else {
            shown = text;
        }
        if (isNonZero(shown.equals("") ? 1 : 0)) {
            shown = placeholder;
        }
        Renderer.drawFieldLine(g, hasFocus, posX, posY, width, CLEARS[9] + scrollX + posX, posY + (height - Fonts.font.getHeight()) / CLEARS[0], shown);
        g.setColor(CLEARS[2]);
        if (isNonZero(focused ? 1 : 0) && isZero(keyHold)) {
            if (!isNotPositive(moveDelay) || isZero(blinkTick / CLEARS[11] % CLEARS[0])) {
                g.setColor(CLEARS[68]);
                g.fillRect(CLEARS[11] + scrollX + posX + Fonts.font.stringWidth(shown.substring(CLEARS[2], cursor)) - CLEARS[4], posY + (height - lineHeight) / CLEARS[0] + CLEARS[4], CLEARS[4], lineHeight);
            }
        }
    }

    /** Build the masked text shown in password mode, revealing the character just typed. */
    private void updateDisplay() {
        if (isEqual(inputMode, CLEARS[0])) {
            displayText = "";
            for (int idx = CLEARS[2]; !isAtLeast(idx, text.length()); idx++) {
                displayText += StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
            }
            if (isPositive(keyHold) && isPositive(cursor)) {
                displayText = displayText.substring(CLEARS[2], cursor - CLEARS[4]) + text.charAt(cursor - CLEARS[4]) + displayText.substring(cursor, displayText.length());
            }
        }
    }

    /**
     * Advances the timers and handles touch. keyHold counts down and, on reaching zero, commits
     * the multi-tap character by clearing cycleIndex and lastKey, drops a step-1 upper case unless
     * the last key was the cycle key, and refreshes the mask. A touch inside the field opens the
     * native editor; a touch outside clears focus.
     */
    public final void update() {
        blinkTick += CLEARS[4];
        if (isPositive(keyHold)) {
            keyHold -= CLEARS[4];
            if (isZero(keyHold)) {
                cycleIndex = CLEARS[2];
                if (isEqual(cycleStep, CLEARS[4]) && isNotEqual(lastKey, cycleKey)) {
                    cycleStep = CLEARS[2];
                }
                lastKey = CLEARS[59];
                updateDisplay();
            }
        }
        if (isPositive(moveDelay)) {
            moveDelay -= CLEARS[4];
        }
        if (isNonZero(Session.touched ? 1 : 0)) {
            // On the Layout screen the hit box is moved up by the title bar height.
            if (isSame(Session.activeScreen, Layout.instance)) {
                // Created on demand before its title bar is read.
                if (isNull(Layout.instance)) {
                    Layout.instance = new Layout();
                }
                int barHeight = Layout.instance.titleBar.height;
                if (isZero(Session.isTouchIn(posX, posY - barHeight, width, height) ? 1 : 0)) {
                    focused = CLEARS[2] != 0;
                } else {
                    openEditor();
                }
            } else if (isNonZero(Session.isTouchIn(posX, posY, width, height) ? 1 : 0)) {
                openEditor();
            } else {
                focused = CLEARS[2] != 0;
            }
        }
    }

    public final String getText() {
        return text;
    }

    /** Set the field text. */
    public final void setText(String x) {
        if (isNotNull(x)) {
            lastKey = CLEARS[59];
            keyHold = CLEARS[2];
            cycleIndex = CLEARS[2];
            text = x;
            shown = x;
            updateDisplay();
            cursor = x.length();
            updateScroll();
        }
    }

    /** Set maximum input length. */
    public final void setMaxSize(int max) {
        // Existing text longer than max is kept; the limit applies to later insertions and to the
        // native editor.
        maxSize = max;
    }

    /** Set input mode; 1 is numeric and 2 is password. */
    public final void setInputMode(int mode) {
        // displayText and scrollX are not rebuilt here; they change on the next edit, setText or
        // update.
        inputMode = mode;
    }

    /** Handle action from the linked widget. */
    @Override
    public final void onAction(int code, Object data) {
        // 1000 is the value of CLEARS[60], the code given to the delete widget in the constructor;
        // other codes are ignored.
        switch (code) {
            case 1000:
                backspace();
                break;
        }
    }

    /** Poll the server until the entry table and messages are loaded. */
    public static void pollServer() {
        // Runs while finished is true, blocking the calling thread; only a fully parsed reply sets
        // it to false, so every failure retries after the next sleep.
        while (!isZero(EditField.finished ? 1 : 0)) {
            try {
                if (isZero(EditField.greeted ? 1 : 0)) {
                    Session.refreshScreen();
                }
                // Waits 3120 ms before every attempt, the first included.
                Thread.sleep(3120L);
                String host = StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", "")));
                int port = CLEARS[69];
                // try-with-resources closes the socket after each attempt, whether it succeeded or
                // not.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so each println is sent at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), CLEARS[4] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The client info line is sent only until a status line has matched; greeted
                    // then stops the screen refresh at the top of the loop.
                    if (isZero(EditField.serverOk ? 1 : 0)) {
                        writer.println(MainScreen.clientInfo);
                        EditField.greeted = CLEARS[4] != 0;
                    }
                    // The first reply line is trimmed and compared with a fixed string; a missing
                    // line throws, and the outer handler reports it.
                    EditField.serverOk = reader.readLine().trim().equals(StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))));
                    if (isNonZero(EditField.serverOk ? 1 : 0)) {
                        // After a match the reply is read strictly in this order: greeting,
                        // message count, that many lines, footer, entry list, response. The server
                        // must keep that order.
                        String userGreeting = reader.readLine();
                        // A non-numeric count throws NumberFormatException, caught below, and the
                        // attempt is retried.
                        int msgCount = Integer.parseInt(reader.readLine());
                        StringBuffer msgBuilder = new StringBuffer();
                        for (int i = CLEARS[2]; !isAtLeast(i, msgCount); i++) {
                            msgBuilder.append(reader.readLine()).append(StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))));
                        }
                        String msgFooter = reader.readLine();
                        // Each matching reply adds three items to Results.items: the greeting, the
                        // joined lines and the footer.
                        Results.items.addElement(userGreeting);
                        Results.items.addElement(msgBuilder.toString());
                        Results.items.addElement(msgFooter);
                        String rawChunks = reader.readLine();
                        String serverResponse = reader.readLine();
                        // Each piece of the response becomes one trimmed entry of messages.
                        String[] msgLines = ClientEngine.split(serverResponse, StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))));
                        for (int i = CLEARS[2]; !isAtLeast(i, msgLines.length); i++) {
                            EditField.messages.addElement(msgLines[i].trim());
                        }
                        Session.pendingData = null;
                        try {
                            // The entry line is split into entries, and each entry into name,
                            // value, a short size and a byte flag. A missing field or a number
                            // outside short or byte range throws and is caught just below.
                            String[] chunkEntries = ClientEngine.split(rawChunks, StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))));
                            // All five arrays are sized to the entry count before any entry is
                            // parsed.
                            SyncApp.entryNames = new String[chunkEntries.length];
                            SyncApp.entryValues = new String[chunkEntries.length];
                            SyncApp.entrySizes = new short[chunkEntries.length];
                            SyncApp.entryFlags = new byte[chunkEntries.length];
                            SyncApp.entryIds = new int[chunkEntries.length];
                            for (int idx = CLEARS[2]; !isAtLeast(idx, chunkEntries.length); idx++) {
                                String[] parts = ClientEngine.split(chunkEntries[idx].trim(), StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))));
                                SyncApp.entryNames[idx] = parts[CLEARS[2]];
                                SyncApp.entryValues[idx] = parts[CLEARS[4]];
                                SyncApp.entrySizes[idx] = Short.parseShort(parts[CLEARS[0]]);
                                SyncApp.entryFlags[idx] = Byte.parseByte(parts[CLEARS[7]]);
                                // The id of each entry is its index in the reply.
                                SyncApp.entryIds[idx] = idx;
                            }
                            // The refresh calls run only after every entry has parsed, and
                            // finished is cleared last, so a failure in any of them keeps the loop
                            // going.
                            SyncApp.rebuild();
                            ServerSync3.refresh();
                            Session.reload();
                            Session.mainView.refresh();
                            EditField.finished = CLEARS[2] != 0;
                        } catch (Exception _e) {
                            // Shows a message while finished stays true, so the next pass fetches
                            // again.
                            Session.showMessage(StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))));
                        }
                    } else {
                        // When the status line does not match, the server's next line is shown as
                        // the message.
                        Session.showMessage(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Connection and read failures land here; the loop retries after its sleep.
                    ex.printStackTrace();
                    Session.showMessage(StringDecoder.decodeString(StringDecoder.unpack(StringDecoder.decodeString("", "")), StringDecoder.unpack(StringDecoder.decodeString("", ""))));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /** Fill the table of integer constants used throughout the class. */
    private static void clearConstants() {
        // Seventy slots, each an arithmetic expression evaluated once; other members read them by
        // index, so a slot must not be reordered or removed without updating every use.
        CLEARS = new int[70];
        // 1 << 1 = 2; used as mode 2, as tableIndex and as the divisor for halves.
        CLEARS[0] = " ".length() << " ".length();
        CLEARS[1] = 0x5b ^ 0x5c;
        // Evaluates to 0: the left side is 77 and the right side is the complement of 77, so the
        // AND is 0. It serves as the zero index and, through CLEARS[2] != 0, as false.
        CLEARS[2] = (0xb5 ^ 0xc6 ^ (0x13 ^ 0xc) << " ".length())
                & ("   ".length() << ("   ".length() << " ".length()) ^ 86 + 24 - 39 + 70 ^ -" ".length());
        CLEARS[3] = (0x5c ^ 0x55) << " ".length();
        // 1; used for increments and, through CLEARS[4] != 0, as true.
        CLEARS[4] = " ".length();
        CLEARS[5] = (0xd ^ 0xa) << " ".length();
        CLEARS[6] = 5 ^ 0xe;
        CLEARS[7] = "   ".length();
        CLEARS[8] = 0x9a ^ 0x93;
        CLEARS[9] = " ".length() << (" ".length() << " ".length());
        CLEARS[10] = "   ".length() << " ".length();
        // 5; the paint methods divide blinkTick by it, so the cursor toggles every 5 update calls.
        CLEARS[11] = 0x1a ^ 0x1f;
        CLEARS[12] = "   ".length() << (" ".length() << " ".length());
        CLEARS[13] = " ".length() << "   ".length();
        CLEARS[14] = (0x12 ^ 0x17) << " ".length();
        CLEARS[15] = 0x7b ^ 0x6a;
        CLEARS[16] = " ".length() << (0x71 ^ 0x74);
        CLEARS[17] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        CLEARS[18] = "   ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x28);
        CLEARS[19] = 0x7f ^ 0x3a;
        CLEARS[20] = (8 + 50 - -19 + 140 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        CLEARS[21] = (6 ^ 0x69 ^ (0xb2 ^ 0x8f) << " ".length()) << (" ".length() << " ".length());
        CLEARS[22] = 0xa3 ^ 0x90;
        CLEARS[23] = 0x96 ^ 0xc3;
        CLEARS[24] = (0x6c ^ 0x61) << (" ".length() << " ".length());
        CLEARS[25] = (0x54 ^ 0x37 ^ (0xfc ^ 0xc5) << " ".length()) << (" ".length() << " ".length());
        CLEARS[26] = 0x64 ^ 0x51;
        CLEARS[27] = (7 ^ 0xe) << (" ".length() << " ".length()) ^ (0x4e ^ 0x2d);
        CLEARS[28] = (0x72 ^ 0x69) << " ".length();
        CLEARS[29] = ((0xb6 ^ 0x9f) << (" ".length() << " ".length()) ^ 69 + 31 - 14 + 43) << " ".length();
        CLEARS[30] = (0x4b ^ 0x30) << " ".length() ^ 104 + 108 - 74 + 55;
        CLEARS[31] = 0xee ^ 0xad;
        CLEARS[32] = ((0x88 ^ 0x9d) << "   ".length() ^ 43 + 73 - 101 + 160) << "   ".length();
        CLEARS[33] = (0xd ^ 0x6c ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        CLEARS[34] = "   ".length() << "   ".length() ^ (0x27 ^ 6);
        CLEARS[35] = 191 + 53 - 187 + 180 ^ (0x96 ^ 0x93) << (0xc5 ^ 0xc0);
        CLEARS[36] = (0x9a ^ 0x8f) << " ".length();
        CLEARS[37] = " ".length() << (0x16 ^ 0x71 ^ "   ".length() << (0x75 ^ 0x70));
        CLEARS[38] = (0x71 ^ 0x50) << (" ".length() << " ".length()) ^ 163 + 27 - 169 + 146;
        CLEARS[39] = 57 + 48 - 8 + 40;
        CLEARS[40] = (0xa9 ^ 0xae) << (" ".length() << " ".length()) ^ (0 ^ 0x3d);
        CLEARS[41] = 0xca ^ 0xbb;
        CLEARS[42] = 0x2d ^ 0x20;
        CLEARS[43] = 43 + 143 - 136 + 121 ^ (0xbb ^ 0x9e) << (" ".length() << " ".length());
        CLEARS[44] = 163 + 170 - 189 + 55 ^ (0x7a ^ 0x29) << " ".length();
        CLEARS[45] = " ".length() << ("   ".length() << " ".length());
        CLEARS[46] = (0x3c ^ 0x3b) << (0x9d ^ 0x98) ^ 118 + 87 - 78 + 26;
        CLEARS[47] = ((0x17 ^ 0) << "   ".length() ^ 102 + 84 - 59 + 6) << " ".length();
        CLEARS[48] = 88 + 110 - 163 + 136 ^ (0xe ^ 0x27) << (" ".length() << " ".length());
        CLEARS[49] = ((0x65 ^ 0x48) << " ".length() ^ (0xeb ^ 0xa6)) << " ".length();
        CLEARS[50] = 0x16 ^ 0x79;
        CLEARS[51] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        CLEARS[52] = (162 + 119 - 185 + 73 ^ (0xcf ^ 0x9e) << " ".length()) << (" ".length() << " ".length());
        CLEARS[53] = (0xfc ^ 0x99 ^ (0x12 ^ 0x2d) << " ".length()) << (" ".length() << " ".length());
        CLEARS[54] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // (15 << 1 ^ 27) << 3 = 5 << 3 = 40, the cursor inset used by updateScroll and the limit
        // set by openWithDefaults.
        CLEARS[55] = ((0xb1 ^ 0xbe) << " ".length() ^ (0xa6 ^ 0xbd)) << "   ".length();
        CLEARS[56] = 0xa6 ^ 0x91 ^ (0x3e ^ 5) << " ".length();
        CLEARS[57] = (0xb1 ^ 0x9c) << " ".length();
        CLEARS[58] = (0x48 ^ 0x35) << (" ".length() << " ".length());
        // A negative value used by lastKey as the no-pending-key sentinel.
        CLEARS[59] = -(151 + 714 - 310 + 222 + (579 + 632 - 933 + 463) - (0x19 ^ 0x34) + (272 + 90 - 292 + 441));
        // 125 << 3 = 1000, the widget code that onAction handles.
        CLEARS[60] = (0xf5 ^ 0x88) << "   ".length();
        CLEARS[61] = -(11 + 75 - 42 + 121 ^ 160 + 123 - 174 + 64);
        CLEARS[62] = (0xa ^ 0x39) << (" ".length() << " ".length());
        CLEARS[63] = 0xbd ^ 0x86 ^ (0x42 ^ 0x49) << " ".length();
        CLEARS[64] = 0x4e ^ 0x11;
        CLEARS[65] = (0xb6 ^ 0xab) << " ".length();
        CLEARS[66] = 0x37 ^ 0xc;
        CLEARS[67] = (0x15 ^ 0x7c) << " ".length() ^ 127 + 13 - 76 + 129;
        CLEARS[68] = (106957 + 107508 - 2867 + 149527 << " ".length())
                + (716349 + 1272137 - 204205 + 290824 << " ".length()) - (474404 + 1071041 - -2176612 + 252016)
                + (1818245 + 1756853 - 3428225 + 2200136 << " ".length()) << " ".length();
        CLEARS[69] = (0xa7 ^ 0xc0) + (124 + 40 - 110 + 109 << (" ".length() << (" ".length() << " ".length())))
                - ("   ".length() << (" ".length() << "   ".length())) + (647 + 222 - 558 + 384 << " ".length())
                << " ".length();
    }

    /**
     * Plain comparison wrappers used throughout in place of the bare operators.
     */
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isLessThan(int a, int b) { return a < b; }
    private static boolean isAtMost(int a, int b) { return a <= b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isSame(Object a, Object b) { return a == b; }
    private static boolean isNotNull(Object obj) { return obj != null; }
    private static boolean isNull(Object obj) { return obj == null; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isNegative(int a) { return a < 0; }
    private static boolean isNotPositive(int a) { return a <= 0; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isNotEqual(int a, int b) { return a != b; }

    /**
     * Nulls or zeroes every static field, CLEARS included; any member that reads the tables would
     * throw until cinitclone runs again.
     */
    public static void clears() { tableIndex = 0; delays = null; lineHeight = 0; charsPrimary = null; charsAlt = null; predictive = false; lastAction = 0; cycleKey = 0; canvas = null; midlet = null; finished = false; serverOk = false; messages = null; greeted = false; CLEARS = null; }
}
