/*
 * A single-line text-entry widget for a canvas UI. Key codes reach keyPressed, which either
 * splices characters straight into text or cycles through per-key multi-tap strings, moving an
 * insertion cursor. After each edit, rebuildMaskedText refreshes the masked copy used by one mode,
 * and updateScroll shifts scrollOffset so the cursor stays inside the box. paint or paintSimple
 * draws that text and a blinking cursor, and update, called once per frame, counts down the
 * multi-tap and cursor timers and opens the native TextBox editor on a pointer release over the
 * field. Most numbers come from the static constants table, so the static initializer must run
 * before any instance exists. A separate static loop, syncWithServer, polls a server and loads the
 * records it returns into other classes' statics.
 */
package e;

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
 * Implements Listener so that menu actions reach onAction; action 1000 deletes one character, the
 * same as the delete key.
 */
public final class TextField2 implements Listener {
    /**
     * l, t, w and h are the field's box in pixels. Painting uses them for the frame, text position
     * and clip, and update uses them for pointer hit tests.
     */
    public int l;

    public int t;

    public int w;

    public int h;

    /**
     * Cursor drawing depends on this flag, and update clears it when the pointer is released
     * outside the box.
     */
    public boolean hasFocus;

    private boolean initialized = constants[2] != 0;

    /**
     * Index into keyTimeout that chooses how many update frames a multi-tap press stays open for
     * cycling.
     */
    private static int keyTableIndex;
    /**
     * Table of multi-tap window lengths, filled in cinitclone; only the entry at keyTableIndex is
     * read.
     */
    private static int[] keyTimeout;
    /**
     * Height of the cursor bar. Each constructor call resets it to the font height plus
     * constants[4], so all fields share the last value set.
     */
    private static int cursorSize;
    /**
     * Per-key character strings for multi-tap, indexed by key code minus constants[17];
     * multiTapCharsB replaces this table in modes constants[0] and constants[7].
     */
    private static String[] multiTapCharsA;
    private static String[] multiTapCharsB;

    public String initialText = "";
    public String hint = "";

    /**
     * text holds the real value; maskedText has one StringCipher-produced piece per character for
     * mode constants[0]; shownText is whichever of these (or the hint) was last chosen for layout
     * and painting.
     */
    private String text = "";
    private String maskedText = "";
    private String shownText = "";

    /**
     * Insertion point as an index into text, kept between 0 and text.length() by every edit and
     * cursor move.
     */
    private int cursor = constants[2];
    /**
     * Frame counter that drives the blink; the cursor is drawn when (blinkTimer / constants[11]) %
     * constants[0] is zero.
     */
    private int blinkTimer = constants[2];
    private int maxLength = constants[58];
    /**
     * Horizontal shift added to the text's x position; updateScroll keeps it at or below zero so
     * long text slides left.
     */
    private int scrollOffset = constants[2];
    /**
     * Code of the last multi-tap key. constants[59] marks "none", so the next press starts a new
     * character instead of cycling the previous one.
     */
    private int lastKey = constants[59];
    /**
     * Frames left in which a repeat of lastKey rewrites the character before the cursor. While it
     * is positive, the cursor is hidden and the masked mode shows that character in the clear.
     */
    private int multiTapTimer = constants[2];
    private int multiTapIndex = constants[2];
    /**
     * Frames during which the cursor stays drawn without blinking, restarted after each left or
     * right move.
     */
    private int cursorVisibleTimer = constants[14];
    /**
     * Selects the input rules: mode constants[0] masks the text, constants[4] inserts key codes
     * directly, and modes 1 and 2 also pick TextBox constraints in openEditor.
     */
    private int mode = constants[2];

    /**
     * Shared by all fields and restored by the constructor from a stored byte. Once set, keys at
     * or above constants[16] go straight into the text instead of through multi-tap.
     */
    public static boolean hardwareKeyboard;
    private static int multiPressCount;
    /**
     * Letter case for multi-tap. multiTapResetKey steps it from constants[2] up to constants[7]
     * and then wraps back, and value constants[4] reverts once a character is finished.
     */
    private int caseMode = constants[2];
    private static int multiTapResetKey;

    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean changed;

    public String title = "";
    public MenuItem menu;
    private Command okCommand;
    /**
     * Loop condition of syncWithServer; it is cleared only after a full reply has been parsed and
     * applied.
     */
    public static boolean syncPending;
    /**
     * Result of checking the server's first reply line. While it is false, each round sends the
     * hello message again.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed words from the server reply; it is created fresh in cinitclone.
     */
    public static ServerLink7 wordList;
    public static boolean helloSent;

    /**
     * Lookup table of integers read throughout the class; initConstants fills it and clears()
     * drops it.
     */
    private static int[] constants;

    /**
     * Registration happens first, then the tables are built, so the instance field initializers
     * that read constants find the table filled.
     */
    static 
    {
        Static.regClass(28);
        cinitclone();
    }

    /**
     * Builds the static tables in order: initConstants first, because every later line indexes
     * constants, then the key timeout table, the two multi-tap string tables and the reset key. It
     * ends with a new word list, replacing any earlier one.
     */
    public static void cinitclone() {
        initConstants();

        keyTableIndex = constants[0];
        // Slots are chosen through constants entries rather than by position, so keyTableIndex
        // must name one of the slots assigned here.
        int[] timeouts = new int[constants[1]];
        timeouts[constants[2]] = constants[3];
        timeouts[constants[4]] = constants[5];
        timeouts[constants[0]] = constants[6];
        timeouts[constants[7]] = constants[8];
        timeouts[constants[9]] = constants[10];
        timeouts[constants[11]] = constants[9];
        timeouts[constants[10]] = constants[0];
        keyTimeout = timeouts;

        cursorSize = constants[2];

        // Each slot receives a StringCipher result. The slot index is the key code minus
        // constants[17], as used in keyPressed.
        String[] arrayOfString1 = new String[constants[12]];
        arrayOfString1[constants[2]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[4]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[0]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[7]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[9]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[11]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[10]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[1]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[13]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[8]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[14]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString1[constants[6]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        multiTapCharsA = arrayOfString1;

        String[] arrayOfString2 = new String[constants[12]];
        arrayOfString2[constants[2]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[4]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[0]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[7]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[9]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[11]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[10]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[1]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[13]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[8]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[14]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString2[constants[6]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        multiTapCharsB = arrayOfString2;

        // built here but not used further
        String[] arrayOfString3 = new String[constants[9]];
        arrayOfString3[constants[2]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString3[constants[4]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString3[constants[0]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        arrayOfString3[constants[7]] = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));

        // Pressing this key code cycles caseMode instead of typing.
        multiTapResetKey = constants[6];

        // built here but not used further
        int[][] keyPairs = new int[constants[15]][];
        keyPairs[constants[2]] = new int[] { constants[16], constants[17] };
        keyPairs[constants[4]] = new int[] { constants[18], constants[19] };
        keyPairs[constants[0]] = new int[] { constants[20], constants[21] };
        keyPairs[constants[7]] = new int[] { constants[22], constants[23] };
        keyPairs[constants[9]] = new int[] { constants[24], constants[25] };
        keyPairs[constants[11]] = new int[] { constants[26], constants[27] };
        keyPairs[constants[10]] = new int[] { constants[28], constants[29] };
        keyPairs[constants[1]] = new int[] { constants[30], constants[31] };
        keyPairs[constants[13]] = new int[] { constants[32], constants[33] };
        keyPairs[constants[8]] = new int[] { constants[34], constants[35] };
        keyPairs[constants[14]] = new int[] { constants[36], constants[37] };
        keyPairs[constants[6]] = new int[] { constants[38], constants[39] };
        keyPairs[constants[12]] = new int[] { constants[40], constants[41] };
        keyPairs[constants[42]] = new int[] { constants[43], constants[44] };
        keyPairs[constants[5]] = new int[] { constants[45], constants[46], constants[47] };
        keyPairs[constants[48]] = new int[] { constants[49], constants[50] };
        keyPairs[constants[51]] = new int[] { constants[52], constants[53] };

        wordList = new ServerLink7();
    }

    /**
     * Replaces the current screen with a TextBox titled with this field's title, carrying an OK
     * command and a second command. SessionClient is given both this field and the box as their
     * command listener.
     */
    public final void openEditor() {
        this.okCommand = new Command(app.net4.Images.okLabel, 4, 0);
        TextBox backup = new TextBox(e.TextField2.this.title, "", e.TextField2.this.maxLength, 0);

        backup.addCommand(this.okCommand);
        backup.addCommand(new Command(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", ""))), 3, 0));
        backup.setCommandListener(new SessionClient(this, backup));
        try {
            // Mode 2 maps to constraint 65536, mode 1 to 2 and any other mode to 0; an exception
            // from setConstraints is printed and the box is still shown.
            if (isEqual(e.TextField2.this.mode, 2)) {
                backup.setConstraints(65536);
            } else if (isEqual(e.TextField2.this.mode, 1)) {
                backup.setConstraints(2);
            } else{
                backup.setConstraints(0);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // The text and size limit are applied after the constraints, so the box opens holding the
        // current value under the final constraints.
        backup.setString(e.TextField2.this.text);
        backup.setMaxSize(e.TextField2.this.maxLength);
        Display.getDisplay(midlet).setCurrent(backup);
    }

    /**
     * Sets up a popup entry: a StringCipher-produced title, left edge and width from the screen
     * size, height from GameClient2.baseX, focus and a length limit, then opens the native editor
     * at once. The top edge t is left unchanged.
     */
    public final void openAsPopup() {
        title = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")));
        l = constants[51];
        w = GameCanvas2.instance.getScreenWidth() - constants[16];
        h = GameClient2.baseX + constants[0];

        hasFocus =constants[4] != 0;setMaxLength(constants[55]);openEditor();}




    /**
     * True when the character falls in any of three inclusive ranges: constants[17]..[34],
     * [56]..[57] or [44]..[47]. insertChar uses the same ranges to filter input in the masked
     * modes.
     */
    public static boolean isAlphanumeric(char paramChar) {
        return ((isAtLeast(paramChar, constants[17]) && !isGreater(paramChar, constants[34]))
                || (isAtLeast(paramChar, constants[56]) && !isGreater(paramChar, constants[57]))
                || (isAtLeast(paramChar, constants[44]) && !isGreater(paramChar, constants[47]))) ?
                constants[4] != 0 : constants[2] != 0;
    }

    /**
     * Needs Fonts.font and Images.menuImage to be ready. The stored byte can switch
     * hardwareKeyboard on but never switches it off here, so an earlier true value survives.
     */
    public TextField2() {
        text = "";
        cursorSize = Fonts.font.getHeight() + constants[4];

        menu = new MenuItem(Images.menuImage, this, constants[60], null);
        multiPressCount = constants[2];
        if (isEqual(app.net4.RecordStorage.loadByte(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", "")))), constants[4]))
            hardwareKeyboard =constants[4] != 0;
    }



    /**
     * Removes the character just before the cursor. For example, with text "abc" and the cursor at
     * 2, the result is "ac" with the cursor at 1. Nothing happens at cursor 0 or on empty text,
     * but lastKey is reset either way, so the next multi-tap press starts a new character.
     */
    public final void deleteBeforeCursor() {
        lastKey = constants[59];
        if (isPositive(cursor) && isPositive(text.length())) {
            text = text.substring(constants[2], cursor - constants[4]) + text.substring(cursor, text.length());

            cursor -= constants[4];
            updateScroll();
            rebuildMaskedText();
        }
    }
    /**
     * Chooses the layout text for the mode, then adjusts scrollOffset in three steps so the
     * cursor's x position (scrollOffset plus the pixel width of the text before the cursor) lands
     * inside the box.
     */
    private void updateScroll() {
        if (isEqual(mode, constants[0]))
            shownText = maskedText;
        else{
            shownText = text;
        }
        // When the text is scrolled left but its right end sits short of the inner width, the text
        // is pulled right so that its end meets the right margin and no empty space is left.
        if (isNegative(scrollOffset) && isLess(Fonts.font
                .stringWidth(e.TextField2.this.shownText) + scrollOffset, e.TextField2.this.w - constants[9] - constants[42])) {

            scrollOffset = e.TextField2.this.w - constants[14] - Fonts.font
                    .stringWidth(e.TextField2.this.shownText);
        }
        // Cursor at or left of the box edge. For example, with offset -50 and a prefix width of
        // 30, the sum is -20, so the offset becomes -30 + constants[55], placing the cursor
        // constants[55] pixels in from the left.
        if (isNotPositive(scrollOffset + Fonts.font
                .stringWidth(shownText.substring(constants[2], cursor))))
        {
            scrollOffset = -Fonts.font.stringWidth(shownText
                    .substring(constants[2], cursor));
            scrollOffset += constants[55];
        }
        else if (isAtLeast(scrollOffset + Fonts.font.stringWidth(shownText
                .substring(constants[2], cursor)), w - constants[12])) {
            scrollOffset = w - constants[14] - Fonts.font.stringWidth(shownText.substring(
                    constants[2], cursor)) - constants[13];
        }
        // Clamp so the text never starts right of its home position, which also covers short text
        // after a deletion.
        if (isPositive(scrollOffset)) {
            scrollOffset = constants[2];
        }
    }
    /**
     * Splices one character in at the cursor. For example, text "ac" with the cursor at 1 and 'b'
     * gives "abc" with the cursor at 2. In modes constants[0] and constants[7], characters outside
     * the isAlphanumeric ranges are dropped.
     */
    private void insertChar(int paramInt) {
        if ((isNotEqual(mode, constants[0]) && !isEqual(
                mode, constants[7])) || (

                isAtLeast(paramInt, constants[17]) && !isGreater(paramInt, constants[34])) ||

                isAtLeast(paramInt, constants[56]) && !isGreater(paramInt, constants[57]) ||

                (isAtLeast(paramInt, constants[44]) && isAtMost(paramInt, constants[47]))) {
            // At maxLength the key is dropped silently, with no change to the cursor.
            if (isLess(text.length(), maxLength)) {

                String startValue = text.substring(constants[2], cursor) + (char) paramInt;

                if (isLess(this.cursor, this.text.length())) {

                    startValue = String.valueOf(startValue) + this.text.substring(this.cursor, this.text.length());
                }
                text = startValue;
                this.cursor += constants[4];
                // maskedText is rebuilt before updateScroll, because updateScroll measures
                // maskedText in the masked mode.
                rebuildMaskedText();
                updateScroll();
            }
        }
    }
    /**
     * Handles one key code. The handled cases (underscore replacement, direct hardware insert,
     * case change, cursor move, delete) return constants[2] != 0. The fall-through, including
     * after a multi-tap insertion, returns constants[4] != 0. The three codes excluded in the
     * first test skip all of this and delete before the cursor.
     */
    public final boolean keyPressed(int paramInt) {
        if (isNotEqual(paramInt, constants[13]) && isNotEqual(paramInt ,constants[61]) && isNotEqual(paramInt, constants[62])) {

            // a letter key means a full keyboard is present; remember it
            if (isAtLeast(paramInt, constants[56]) && isAtMost(paramInt, constants[47]) && isFalse(hardwareKeyboard ? 1 : 0))
            {
                hardwareKeyboard = (constants[4] != 0);
                multiPressCount = constants[2];
                RecordStorage.saveByte(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                        StringCipher.decode(StringCipher.decrypt("", ""))), constants[4]);
            }

            // With a hardware keyboard, a repeat of key constants[63] inside the keyTimeout window
            // replaces the previous character with (char) constants[64]. Note that multiTapTimer
            // is not restarted on this path.
            if (isTrue(hardwareKeyboard ? 1 : 0)) {
                if (isEqual(paramInt, constants[63])) {
                    // the same key again in quick succession becomes an underscore
                    if (isEqual(paramInt, lastKey) && isLess(multiTapTimer, keyTimeout[keyTableIndex])) {
                        text = text.substring(constants[2], cursor - constants[4]) + (char) constants[64] + text.substring(cursor, text.length());
                        shownText = text;
                        rebuildMaskedText();
                        updateScroll();
                        lastKey = constants[59];
                        return constants[2] != 0;
                    }
                    // The replacement is armed by setting lastKey only when there is room and the
                    // mode is not one of the two filtered modes; otherwise the marker value
                    // disarms it.
                    lastKey = isLess(text.length(), maxLength) && isNotEqual(mode, constants[0]) && !isEqual(mode, constants[7]) ? constants[63] : constants[59];
                } else {
                    lastKey = constants[59];
                }
                // Codes at or above constants[16] are inserted as typed; lower codes go on to the
                // case key, multi-tap and navigation handling below.
                if (isAtLeast(paramInt, constants[16])) {
                    insertChar(paramInt);
                    return constants[2] != 0;
                }
            }

            if (isEqual(paramInt, multiTapResetKey)) {
                caseMode += constants[4];
                if (isGreater(caseMode, constants[7])) {
                    caseMode = constants[2];
                }
                // A timer of 1 makes the next update finish the pending state; lastKey is kept as
                // the reset key so that update does not revert a one-shot upper case.
                multiTapTimer = constants[4];
                lastKey = paramInt;
                return constants[2] != 0;
            }

            // Two outlying key codes are remapped into the multi-tap range
            // constants[17]..constants[66] so they use table slots.
            if (isEqual(paramInt, constants[36])) {
                paramInt = constants[65];
            }
            if (isEqual(paramInt, constants[38])) {
                paramInt = constants[66];
            }

            if (isAtLeast(paramInt, constants[17]) && isAtMost(paramInt, constants[66]))
            {
                // Mode constants[4] inserts the raw key code; other nonzero modes outside
                // constants[0] and constants[7] ignore multi-tap keys entirely.
                if (isTrue(mode) && isNotEqual(mode, constants[0]) && isNotEqual(mode, constants[7])) {

                    if (isEqual(mode, constants[4])) {
                        insertChar(paramInt);
                        multiTapTimer = constants[4];
                    }
                } else {
                    String[] arrayOfString = (isNotEqual(mode, constants[0]) && isNotEqual(mode, constants[7])) ? multiTapCharsA : multiTapCharsB;

                    // Same key again while lastKey still holds it: the index advances modulo the
                    // string length (for a 4-character string, index 3 wraps to 0). The character
                    // before the cursor is overwritten without moving the cursor.
                    if (isEqual(paramInt, lastKey))
                    {

                        multiTapIndex = (multiTapIndex + constants[4]) % arrayOfString[paramInt - constants[17]].length();

                        char c = arrayOfString[paramInt - constants[17]].charAt(multiTapIndex);
                        // Case rules: caseMode constants[2] gives lower case, constants[4] and
                        // constants[0] give upper case, and any other value takes the string's
                        // last character whatever the index.
                        if (isFalse(caseMode)) {

                            c = Character.toLowerCase(c);
                        } else if (isEqual(caseMode, constants[4])) {

                            c =  Character.toUpperCase(c);
                        } else if (isEqual(caseMode, constants[0])) {
                            c= Character.toUpperCase(c);
                        } else {
                            c
                                    = arrayOfString[paramInt - constants[17]]
                                    .charAt(arrayOfString[paramInt - constants[17]].length() - constants[4]);
                        }
                        String  startValue=
                        text.substring(constants[2], cursor - constants[4])   +  c;

                        if (isLess(cursor, text.length())) {

                            startValue = startValue+  text.substring(cursor, text.length());
                        }
                        text = startValue;
                        // Each cycle restarts the window, so repeated presses keep rewriting the
                        // same character until update lets the timer reach zero.
                        multiTapTimer = keyTimeout[keyTableIndex];
                        rebuildMaskedText();
                    } else if (isLess(text.length(), maxLength)) {

                        // One-shot upper case: once another key starts a new character after a
                        // finished one, caseMode drops back to constants[2] before the new
                        // character is chosen.
                        if (isEqual(caseMode, constants[4]) && isNotEqual(lastKey ,constants[59])) {
                            caseMode = constants[2];
                        }
                        multiTapIndex = constants[2];
                        char c = arrayOfString[paramInt - constants[17]].charAt(multiTapIndex);
                        if (isFalse(caseMode)) {

                            c = Character.toLowerCase(c);
                        } else if (isEqual(caseMode, constants[4])) {

                            c = Character.toUpperCase(c);
                        } else if (isEqual(caseMode, constants[0])) {
                            c =  Character.toUpperCase(c);
                        } else {
                            c = arrayOfString[paramInt - constants[17]]
                                    .charAt(arrayOfString[paramInt - constants[17]].length() - constants[4]);
                        }

                        // A new character is inserted at the cursor, and the cursor advances past
                        // it. lastKey records the key so that a repeat cycles this character.
                        String  startValue=text.substring(constants[2], cursor)+c;
                        if (isLess(cursor, text.length()))
                        {

                            startValue = startValue+  text.substring(cursor, text.length());
                        }

                        text=startValue;
                        multiTapTimer =keyTimeout[keyTableIndex];
                        cursor = cursor+constants[4];
                        rebuildMaskedText();
                        updateScroll();
                        lastKey= paramInt;
                    }
                }
            } else {
                // Any key outside the multi-tap range ends the pending character, so a later press
                // of the same key starts fresh.
                multiTapIndex = constants[2];
                lastKey = constants[59];

                // Key constants[5] moves the cursor left and constants[48] moves it right, each
                // only when there is room. A blocked move falls through to the final return.
                if (isEqual(paramInt, constants[5])) {
                    if (isPositive(cursor)) {
                        cursor -= constants[4];
                        updateScroll();
                        cursorVisibleTimer = constants[14];
                        return constants[2] != 0;
                    }
                } else if (isEqual(paramInt, constants[48])) {
                    if (isLess(cursor, text.length())) {
                        cursor += constants[4];
                        updateScroll();
                        cursorVisibleTimer = constants[14];
                        return constants[2] != 0;
                    }
                } else {
                    // Key constants[67] deletes. Any other code is stored in lastKey, which stops
                    // the next multi-tap key from counting as a repeat.
                    if (isEqual(paramInt, constants[67])) {
                        deleteBeforeCursor();
                        return constants[2] != 0;
                    }
                    lastKey = paramInt;
                }
            }
            return constants[4] != 0;
        }
        deleteBeforeCursor();
        return constants[4] != 0;
    }

    /**
     * Draws the frame and text, then the cursor. The clip is first opened to the whole screen for
     * the frame, then narrowed to the inner box so the cursor and long text cannot spill over the
     * border.
     */
    public final void paint(Graphics2 paramGraphics2) {
        paramGraphics2.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);

        boolean  bool = this.hasFocus;

        if (isEqual(mode, constants[0])) {
            shownText = maskedText;
        }else{
            shownText = text;
        }

        // Empty content shows the hint instead. The cursor position below is measured against this
        // same string.
        if (isTrue((shownText.equals("") ? 1 : 0))) shownText = e.TextField2.this.hint;

        // The text is offset constants[9] from the left edge plus scrollOffset, and centred
        // vertically by (h - font height) / constants[0].
        Hud.drawLabeledBox(paramGraphics2, bool, l, t, w, h, l + constants[9] + scrollOffset, t + (
                h - Fonts.font.getHeight()) / constants[0], shownText);

        paramGraphics2.setClip(l + constants[7], t + constants[4], w - constants[9], h - constants[9]);

        paramGraphics2.setColor(constants[2]);


        // The cursor is drawn only when the field has focus and no multi-tap character is pending,
        // and either the after-move timer is running or the blink phase is on.
        if (isTrue(hasFocus ? 1 : 0))
            if (isFalse(multiTapTimer))
                if (!isNotPositive(cursorVisibleTimer) || isFalse((blinkTimer / constants[11] % constants[0])))
                {
                    paramGraphics2.setColor(constants[68]);

                    // A bar constants[4] wide and cursorSize tall, placed at the pixel width of
                    // the text before the cursor and centred in the box height.
                    paramGraphics2.fillRect(l + constants[11] + scrollOffset + Fonts.font
                                    .stringWidth(shownText.substring(constants[2], cursor)) - constants[4], t + (h - cursorSize) / constants[0] + constants[4], constants[4], cursorSize);
                }
    }
    /**
     * Same content and cursor rules as paint, but drawn with Hud.drawSimpleBox and without
     * changing the clip, so the caller's clip applies.
     */
    public final void paintSimple(Graphics2 paramGraphics2) {
        boolean bool = hasFocus;

        if (isEqual(mode, constants[0])) {
            shownText = maskedText;
        }else{
            shownText = text;
        }
        if (isTrue(shownText.equals("") ? 1 : 0))
        {
            shownText = hint;
        }

        Hud.drawSimpleBox(paramGraphics2, bool, l, t, w, l + constants[9] + scrollOffset, t + (h - Fonts.font.getHeight()) / constants[0], shownText);

        paramGraphics2.setColor(constants[2]);


        if (isTrue(hasFocus ? 1 : 0))
            if (isFalse(multiTapTimer))
                if (!isNotPositive(cursorVisibleTimer) || isFalse((blinkTimer / constants[11] % constants[0])))
                {
                    paramGraphics2.setColor(constants[68]);

                    paramGraphics2.fillRect(l + constants[11] + scrollOffset + Fonts.font
                            .stringWidth(shownText.substring(constants[2], cursor)) - constants[4], t + (h - cursorSize) / constants[0] + constants[4], constants[4], cursorSize);
                }
    }

    /**
     * Acts only in mode constants[0]. It appends one StringCipher result per character of text, so
     * maskedText grows with text. Other modes leave maskedText as it was.
     */
    private void rebuildMaskedText() {
        if (isEqual(mode, constants[0])) {
            maskedText = "";

            for (int i = constants[2]; !isAtLeast(i, text.length()); i++) {

                maskedText = String.valueOf(maskedText) + StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                        StringCipher.decode(StringCipher.decrypt("", "")));
            }

            // the character just typed stays visible until the multi-tap timer runs out
            if (isPositive(multiTapTimer) && isPositive(cursor)) {

                // Swaps the real character back in at cursor - 1, keeping the rest of maskedText.
                maskedText = maskedText.substring(constants[2], cursor - constants[4]) + text
                        .charAt(cursor - constants[4]) + maskedText
                        .substring(cursor, maskedText.length());
            }
        }
    }

    /**
     * Per-frame tick. It advances the blink counter, counts down the multi-tap window and the
     * after-move timer, and handles pointer release.
     */
    public final void update() {
        blinkTimer += constants[4];

        if (isPositive(multiTapTimer)) {
            multiTapTimer -= constants[4];

            // When the window closes, the pending character is final: the cycle index resets,
            // one-shot upper case reverts unless the last key was the case key, lastKey is cleared
            // and the masked text hides the character.
            if (isFalse(multiTapTimer)) {
                multiTapIndex = constants[2];

                if (isEqual(caseMode, constants[4]) && isNotEqual(lastKey ,multiTapResetKey)) {
                    caseMode = constants[2];
                }
                lastKey = constants[59];

                rebuildMaskedText();
            }
        }

        if (isPositive(cursorVisibleTimer)) {
            cursorVisibleTimer -= constants[4];
        }

        if (isTrue(GameCanvas.pointerReleased ? 1 : 0)) {
            // Inside MenuScreen3, the field's top edge is shifted by that screen's scroll position
            // before the hit test, because the field is laid out in scrolled content.
            if (isSame(GameCanvas.activeScreen, MenuScreen3.instance)) {
                if (isNull(MenuScreen3.instance)) {
                    MenuScreen3.instance = new MenuScreen3();
                }
                int k = MenuScreen3.instance.cursor.scrollY;
                if (isFalse(GameCanvas.isPointInside(l, t - k, w, h) ? 1 : 0)) {
                    hasFocus = constants[2] != 0;
                    return;
                }
                openEditor();
            } else if (isTrue(GameCanvas.isPointInside(l, t, w, h) ? 1 : 0)) {
                openEditor();
            } else {
                hasFocus = constants[2] != 0;
            }
        }
    }

    public final String getText() {
        return text;
    }

    /**
     * Replaces the value and puts the cursor at its end. A null argument is ignored. The multi-tap
     * state is cleared first, so the new text has no pending character and rebuildMaskedText masks
     * it entirely.
     */
    public final void setText(String paramString) {
        if(isNotNull(paramString)) {
            lastKey = constants[59];
            multiTapTimer = constants[2];
            multiTapIndex = constants[2];
            text = paramString;
            shownText = text;

            rebuildMaskedText();

            cursor = text.length();

            updateScroll();
        }
    }

    /**
     * Only limits later insertions; text already longer than the new limit is kept.
     */
    public final void setMaxLength(int paramInt) {
        maxLength = paramInt;
    }

    public final void setMode(int paramInt) {
        mode = paramInt;
    }

    @Override
    public final void onAction(int paramInt, Object paramObject) {
        switch (paramInt) {
            case 1000:
                deleteBeforeCursor();
                break;
            default:
                break;
        }
    }


    /**
     * Blocking poll loop, meant to run off the UI thread. Each round waits 3120 ms, connects to
     * the StringCipher-produced host on port constants[69], and reads one reply. A reply with a
     * matching status line is read as: a line, a count n, n lines joined with a separator, another
     * line, a record list and a word list. The loop ends only when syncPending is cleared after
     * the records are applied.
     */
    public static void syncWithServer() {
        while (isTrue(syncPending ? 1 : 0)) {
            try {
                if (isTrue(helloSent ? 1 : 0)) {
                    GameCanvas.tick();
                }
                Thread.sleep(3120L);

                String str2 = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                        StringCipher.decode(StringCipher.decrypt("", "")));

                int i = constants[69];

                // The try-with-resources closes the socket at the end of every round, so each
                // round opens a new connection.
                try (Socket socket = Session2.openSocket(str2, i)) {

                    OutputStream outputStream1 = socket.getOutputStream();

                    // The second argument is PrintWriter's autoFlush flag; when it is set, println
                    // pushes the hello line out without an explicit flush.
                    PrintWriter printWriter = new PrintWriter(
                            new OutputStreamWriter(outputStream1, StandardCharsets.UTF_8), constants[4] != 0);
                    InputStream inputStream = socket.getInputStream();

                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    if (isFalse(loggedIn ? 1 : 0)) {

                        printWriter.println(app.net4.MainScreen.helloMessage);
                        helloSent = constants[4] != 0;
                    }

                    // A closed stream makes readLine return null, and the trim throws; the catch
                    // below then shows an error and the loop retries.
                    loggedIn = bufferedReader.readLine().trim().equals(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                            StringCipher.decode(StringCipher.decrypt("", ""))));

                    if (isTrue(loggedIn ? 1 : 0)) {
                        String str = bufferedReader.readLine();
                        // The count line must be a decimal integer. A parse failure also lands in
                        // the outer catch, after which the round ends.
                        int n = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();

                        for (int i2 = constants[2]; !isAtLeast(i2, n); i2++) {

                            stringBuffer.append(bufferedReader.readLine()).append(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                    StringCipher.decode(StringCipher.decrypt("", ""))));
                        }
                        String str1 = bufferedReader.readLine();

                        // The three message parts are queued in order: the first line, the joined
                        // block, then the closing line.
                        app.net4.ConnectScreen2.messages11.addElement(str);
                        app.net4.ConnectScreen2.messages11.addElement(stringBuffer.toString());
                        app.net4.ConnectScreen2.messages11.addElement(str1);

                        String str3 = bufferedReader.readLine();
                        String[] arrayOfString2 = app.net4.GameController.split(bufferedReader.readLine(),
                                StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                StringCipher.decode(StringCipher.decrypt("", ""))));

                        // Each word is trimmed and added; words from earlier successful rounds are
                        // not removed.
                        for (int b2 = constants[2]; !isAtLeast(b2, arrayOfString2.length); b2++) {
                            wordList.addElement(arrayOfString2[b2].trim());
                        }

                        app.net4.GameCanvas.cache = null;
                        try {
                            // Each record is split into at least four fields: name, value, a short
                            // size and a byte kind. A record with fewer fields or an unparsable
                            // number aborts the whole load into the catch below.
                            String[] arrayOfString = app.net4.GameController.split(str3,
                                    StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                    StringCipher.decode(StringCipher.decrypt("", ""))));

                            // The five arrays are replaced together, before parsing, so they
                            // always share one length; indices starts as the identity order
                            // 0..n-1.
                            app.net4.MidletMain.names = new String[arrayOfString.length];
                            app.net4.MidletMain.values = new String[arrayOfString.length];
                            app.net4.MidletMain.sizes = new short[arrayOfString.length];
                            app.net4.MidletMain.kinds = new byte[arrayOfString.length];
                            app.net4.MidletMain.indices = new int[arrayOfString.length];

                            for (int b = constants[2]; !isAtLeast(b, arrayOfString.length); b++) {

                                String[] arrayOfString1 = app.net4.GameController.split(arrayOfString[b].trim(),
                                        StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                        StringCipher.decode(StringCipher.decrypt("", ""))));

                                app.net4.MidletMain.names[b] = arrayOfString1[constants[2]];

                                app.net4.MidletMain.values[b] = arrayOfString1[constants[4]];

                                app.net4.MidletMain.sizes[b] = Short.parseShort(arrayOfString1[constants[0]]);

                                app.net4.MidletMain.kinds[b] = Byte.parseByte(arrayOfString1[constants[7]]);

                                app.net4.MidletMain.indices[b] = b;
                            }
                            // Applied in this order: saveRecords, deleteAllStores, initScreens and
                            // a display refresh. The flag is cleared last, so a failure in any
                            // step keeps the loop polling.
                            app.net4.MidletMain.saveRecords();

                            app.net4.RecordStorage.deleteAllStores();
                            app.net4.GameCanvas.initScreens();
                            app.net4.GameCanvas.display.refresh();
                            syncPending = constants[2] != 0;
                        } catch (Exception exception) {
                            app.net4.GameCanvas.showError(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                    StringCipher.decode(StringCipher.decrypt("", ""))));

                        }
                    } else {
                        // A non-matching status line is followed by a line that is shown to the
                        // user as the error.
                        app.net4.GameCanvas.showError(bufferedReader.readLine());
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();

                    app.net4.GameCanvas.showError(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                            StringCipher.decode(StringCipher.decrypt("", ""))));

                }
            } catch (Exception exception) {
                // try again on the next round
                continue;
            }
        }
    }

    /**
     * Fills the 70-entry table that every other method indexes. It must run before cinitclone
     * builds its tables; after clears() sets the table to null, it must run again before any
     * further use.
     */
    private static void initConstants() {
        constants = new int[70];
        constants[0] = " ".length() << " ".length();
        constants[1] = 0x5B ^ 0x5C;
        constants[2] =
                (0xB5 ^ 0xC6 ^
                        (0x13 ^ 0xC) << " ".length()) &
                        ("   ".length() << ("   ".length() << " ".length()) ^
                                86 + 24 - 39 + 70 ^ -" ".length());
        constants[3] = (0x5C ^ 0x55) << " ".length();
        constants[4] = " ".length();
        constants[5] = (0xD ^ 0xA) << " ".length();
        constants[6] = 5 ^ 0xE;
        constants[7] = "   ".length();
        constants[8] = 0x9A ^ 0x93;
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x1A ^ 0x1F;
        constants[12] = "   ".length() << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x12 ^ 0x17) << " ".length();
        constants[15] = 0x7B ^ 0x6A;
        constants[16] = " ".length() << (0x71 ^ 0x74);
        constants[17] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[18] = "   ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0x28);
        constants[19] = 0x7F ^ 0x3A;
        constants[20] = (8 + 50 - -19 + 140 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[21] = (6 ^ 0x69 ^ (0xB2 ^ 0x8F) << " ".length()) << (" ".length() << " ".length());
        constants[22] = 0xA3 ^ 0x90;
        constants[23] = 0x96 ^ 0xC3;
        constants[24] = (0x6C ^ 0x61) << (" ".length() << " ".length());
        constants[25] = (0x54 ^ 0x37 ^ (0xFC ^ 0xC5) << " ".length()) << (" ".length() << " ".length());
        constants[26] = 0x64 ^ 0x51;
        constants[27] = (7 ^ 0xE) << (" ".length() << " ".length()) ^ (0x4E ^ 0x2D);
        constants[28] = (0x72 ^ 0x69) << " ".length();
        constants[29] = ((0xB6 ^ 0x9F) << (" ".length() << " ".length()) ^
                69 + 31 - 14 + 43) << " ".length();
        constants[30] = (0x4B ^ 0x30) << " ".length() ^ 104 + 108 - 74 + 55;
        constants[31] = 0xEE ^ 0xAD;
        constants[32] = ((0x88 ^ 0x9D) << "   ".length() ^
                43 + 73 - 101 + 160) << "   ".length();
        constants[33] = (0xD ^ 0x6C ^
                " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[34] = "   ".length() << "   ".length() ^ (0x27 ^ 6);
        constants[35] = 191 + 53 - 187 + 180 ^ (0x96 ^ 0x93) << (0xC5 ^ 0xC0);
        constants[36] = (0x9A ^ 0x8F) << " ".length();
        constants[37] = " ".length() << (0x16 ^ 0x71 ^ "   ".length() <<
                (0x75 ^ 0x70));
        constants[38] = (0x71 ^ 0x50) << (" ".length() << " ".length()) ^
                163 + 27 - 169 + 146;
        constants[39] = 57 + 48 - 8 + 40;
        constants[40] = (0xA9 ^ 0xAE) << (" ".length() << " ".length()) ^
                (0 ^ 0x3D);
        constants[41] = 0xCA ^ 0xBB;
        constants[42] = 0x2D ^ 0x20;
        constants[43] = 43 + 143 - 136 + 121 ^ (0xBB ^ 0x9E) <<
                (" ".length() << " ".length());
        constants[44] =
                163 + 170 - 189 + 55 ^
                        (0x7A ^ 0x29) <<
                                " ".length();
        constants[45] = " ".length() << ("   ".length() << " ".length());
        constants[46] =
                (0x3C ^ 0x3B) <<
                        (0x9D ^ 0x98) ^
                        118 + 87 - 78 + 26;
        constants[47] =
                ((0x17 ^ 0) <<
                        "   ".length() ^
                        102 + 84 - 59 + 6) <<
                        " ".length();
        constants[48] =
                88 + 110 - 163 + 136 ^
                        (0xE ^ 0x27) <<
                                (" ".length() << " ".length());
        constants[49] =
                ((0x65 ^ 0x48) <<
                        " ".length() ^
                        (0xEB ^ 0xA6)) <<
                        " ".length();
        constants[50] = 0x16 ^ 0x79;
        constants[51] =
                " ".length() <<
                        (" ".length() <<
                                (" ".length() << " ".length()));
        constants[52] =
                (162 + 119 - 185 + 73 ^
                        (0xCF ^ 0x9E) <<
                                " ".length()) <<
                (" ".length() << " ".length());
        constants[53] =
                (0xFC ^ 0x99 ^
                        (0x12 ^ 0x2D) << " ".length()) <<
                (" ".length() << " ".length());
        constants[54] =
                " ".length() <<
                        (" ".length() <<
                                (" ".length() <<
                                        (" ".length() << " ".length())));
        constants[55] =
                ((0xB1 ^ 0xBE) <<
                        " ".length() ^
                        (0xA6 ^ 0xBD)) <<
                        "   ".length();
        constants[56] =
                0xA6 ^ 0x91 ^
                        (0x3E ^ 5) <<
                                " ".length();
        constants[57] = (0xB1 ^ 0x9C) << " ".length();
        constants[58] = (0x48 ^ 0x35) << (" ".length() << " ".length());
        constants[59] =
                -(
                        151 + 714 - 310 + 222 +
                                (579 + 632 - 933 + 463) -
                                (0x19 ^ 0x34) +
                                (272 + 90 - 292 + 441));
        constants[60] = (0xF5 ^ 0x88) << "   ".length();
        constants[61] =
                -(
                        11 + 75 - 42 + 121 ^
                                160 + 123 - 174 + 64);
        constants[62] =
                (0xA ^ 0x39) <<
                        (" ".length() << " ".length());
        constants[63] = 0xBD ^ 0x86 ^
                (0x42 ^ 0x49) <<
                        " ".length();
        constants[64] = 0x4E ^ 0x11;
        constants[65] = (0xB6 ^ 0xAB) << " ".length();
        constants[66] = 0x37 ^ 0xC;
        constants[67] =
                (0x15 ^ 0x7C) <<
                        " ".length() ^
                        127 + 13 - 76 + 129;
        constants[68] =
                (106957 + 107508 - 2867 + 149527 <<
                        " ".length()) +
                        (

                                716349 + 1272137 - 204205 + 290824 <<
                                        " ".length()) -
                        (
                                474404 + 1071041 - -2176612 + 252016) +
                        (

                                1818245 + 1756853 - 3428225 + 2200136 <<
                                        " ".length()) <<
                        " ".length();
        constants[69] =
                (0xA7 ^ 0xC0) +
                        (

                                124 + 40 - 110 + 109 <<
                                        (" ".length() << (" ".length() << " ".length()))) -
                        (

                                "   ".length() <<
                                        (" ".length() << "   ".length())) +
                        (
                                647 + 222 - 558 + 384 <<
                                        " ".length()) <<
                        " ".length();
    }

    /**
     * Small comparison helpers that wrap single operators. isTrue and isFalse take ints, so
     * boolean fields are passed in as 1 or 0.
     */
    private static boolean isEqual(int paramInt1, int paramInt2) {
        return (paramInt1 == paramInt2); }
    private static boolean isAtLeast(int paramInt1, int paramInt2) { return (paramInt1 >= paramInt2); }
    private static boolean isLess(int paramInt1, int paramInt2) { return (paramInt1 < paramInt2); }
    private static boolean isAtMost(int paramInt1, int paramInt2) { return (paramInt1 <= paramInt2); }
    private static boolean isGreater(int paramInt1, int paramInt2) { return (paramInt1 > paramInt2); }

    private static boolean isSame(Object paramObject1, Object paramObject2) {
        return (paramObject1 == paramObject2); }

    private static boolean isNotNull(Object paramObject) { return (paramObject != null); }

    private static boolean isNull(Object paramObject) {
        return (paramObject == null); }
    private static boolean isTrue(int paramInt) {
        return (paramInt != 0); }

    private static boolean isFalse(int paramInt) { return (paramInt == 0); }

    private static boolean isNegative(int paramInt) { return (paramInt < 0); }

    private static boolean isNotPositive(int paramInt) {
        return (paramInt <= 0); }

    private static boolean isPositive(int paramInt) {
        return (paramInt > 0); }

    private static boolean isNotEqual(int paramInt1, int paramInt2) { return (paramInt1 != paramInt2); }


    /**
     * Resets the static state to its defaults and drops the shared references, including the
     * constants table. Until cinitclone runs again, any method that reads constants fails with a
     * NullPointerException. Instances already created keep their own fields.
     */
    public static void clears() {
        keyTableIndex = 0;
        keyTimeout = null;
        cursorSize = 0;
        multiTapCharsA = null;
        multiTapCharsB = null;
        hardwareKeyboard = false;
        multiPressCount = 0;
        multiTapResetKey = 0;
        canvas = null;
        midlet = null;
        syncPending = false;
        loggedIn = false;
        wordList = null;
        helloSent = false;
        constants = null;
    }
}
