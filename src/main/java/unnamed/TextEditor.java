/*
 * A single-line text field for a phone keypad. It keeps the real string, a caret index and a
 * horizontal pixel scroll. Number keys become letters by multi-tap cycling through per-key
 * character tables, and the contents can be shown masked. handleKey edits through insertChar and
 * deleteChar, which then refresh rebuildMasked and updateScroll. Repeated tick calls age the
 * multi-tap timeout, blink the caret and hand editing to a native TextBox through showEditor when
 * the field is hit. Every magic value is read from the constants table, so the static initializer
 * must run before any instance exists. The static syncLoop polls a server socket, stores the
 * parsed reply in MainMidlet tables and queues command strings in pending.
 */
package unnamed;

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

public final class TextEditor
implements EventHandler {
    /**
     * Field rectangle in screen pixels, read by both paint methods and by the hit test in tick.
     */
    public int posX;
    public int posY;
    public int width;
    public int height;
    public boolean focused;
    private boolean locked = TextEditor.constants[2] != 0;
    /**
     * Selects which charLimits entry is loaded into multiTapPending after a multi-tap letter.
     */
    private static int index;
    /**
     * Tick counts, indexed by index, that set how long a multi-tap letter stays open for
     * replacement. tick counts the copy in multiTapPending down to zero.
     */
    private static int[] charLimits;
    /**
     * Caret height in pixels. Every constructor overwrites it with the font height plus
     * constants[4], so it is shared by all fields.
     */
    private static int lineHeight;
    /**
     * One character string per key, indexed by key minus constants[17]. Used when inputMode is
     * neither constants[0] nor constants[7].
     */
    private static String[] keyCharsPrimary;
    /**
     * Same layout as keyCharsPrimary, used when inputMode is constants[0] or constants[7].
     */
    private static String[] keyCharsSecondary;
    public String label = "";
    public String hint = "";
    /**
     * The real edited content. getText returns this, never the mask.
     */
    private String text = "";
    /**
     * Rendering of text for mode constants[0]. It is rebuilt only by rebuildMasked.
     */
    private String masked = "";
    /**
     * The string actually drawn: masked or text, or hint when that is empty. Several methods
     * reassign it before measuring or painting.
     */
    private String shown = "";
    /**
     * Insertion index into text, kept within 0..text.length(). Substring calls in updateScroll and
     * paint throw if it ever exceeds the drawn string.
     */
    private int cursor = TextEditor.constants[2];
    /**
     * Incremented on each tick. Its quotient by constants[11] alternates caret visibility.
     */
    private int blinkTick = TextEditor.constants[2];
    private int maxLength = TextEditor.constants[58];
    /**
     * Horizontal pixel shift added to the text x position. updateScroll clamps it to zero or
     * below, so text only ever scrolls left.
     */
    private int scrollOffset = TextEditor.constants[2];
    /**
     * Last key taken as part of a sequence. constants[59] is the value every reset writes, so the
     * next press never matches a previous one.
     */
    private int lastKey = TextEditor.constants[59];
    /**
     * Countdown that is positive while a multi-tap letter may still be replaced. The caret is
     * hidden and masked mode reveals that letter until it reaches zero.
     */
    private int multiTapPending = TextEditor.constants[2];
    /**
     * Position inside the current key's character string. It is reset to zero on a new key, a
     * non-letter key or a timeout.
     */
    private int multiTapIndex = TextEditor.constants[2];
    /**
     * Countdown set after caret moves. While positive, paint shows the caret without blinking.
     */
    private int repeatDelay = TextEditor.constants[14];
    /**
     * Mode constants[0] draws masked text and gives the TextBox constraints constants[54]. Mode
     * constants[4] inserts raw key codes. Modes constants[0] and constants[7] use the secondary
     * table and restrict insertChar to three code ranges.
     */
    private int inputMode = TextEditor.constants[2];
    /**
     * Shared flag. When set, handleKey inserts any key at or above constants[16] as its own
     * character code. It is persisted through NetSync so that later constructors restore it.
     */
    public static boolean active;
    private static int keyCount;
    /**
     * Cycles from zero to constants[7] on each multiTapKey press. Zero lowercases, constants[4]
     * and constants[0] uppercase, and any other value takes the last character of the key string.
     */
    private int caseMode = TextEditor.constants[2];
    /**
     * Key code that advances caseMode instead of typing.
     */
    private static int multiTapKey;
    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean changed;
    public String title = "";
    /**
     * Menu entry built in the constructor with this field as its handler.
     */
    public MenuItem worker;
    private Command okCommand;
    /**
     * syncLoop keeps polling while this is true. It is cleared only after a reply has been parsed
     * and stored.
     */
    public static boolean loaded;
    /**
     * Whether the last status line from the server matched the expected string. While false, each
     * connection first sends the status text.
     */
    public static boolean serverOk;
    /**
     * Queue of trimmed command strings from the server, filled by syncLoop. initStatics replaces
     * it with a new empty queue.
     */
    public static MessageQueue pending;
    /**
     * Set once the status text has been written. While false, each syncLoop pass calls
     * GameView.reconnect before sleeping.
     */
    public static boolean sentHello;
    /**
     * Lookup table for every numeric literal in the class. It is filled by initConstants and
     * emptied by clears.
     */
    private static int[] constants;

    static {
        // Registers id 28 with Static, then builds the tables. Instance field initializers read
        // constants, so this must finish before the first construction.
        Static.regClass(28);
        TextEditor.initStatics();
    }

    /**
     * initConstants has to come first, because every following statement indexes constants.
     */
    public static void initStatics() {
        TextEditor.initConstants();
        TextEditor.index = TextEditor.constants[0];
        // charLimits has constants[1] slots, one per possible value of index.
        int[] limits = new int[TextEditor.constants[1]];
        limits[TextEditor.constants[2]] = TextEditor.constants[3];
        limits[TextEditor.constants[4]] = TextEditor.constants[5];
        limits[TextEditor.constants[0]] = TextEditor.constants[6];
        limits[TextEditor.constants[7]] = TextEditor.constants[8];
        limits[TextEditor.constants[9]] = TextEditor.constants[10];
        limits[TextEditor.constants[11]] = TextEditor.constants[9];
        limits[TextEditor.constants[10]] = TextEditor.constants[0];
        TextEditor.charLimits = limits;
        // Placeholder only; the constructor sets the real caret height from the font.
        TextEditor.lineHeight = TextEditor.constants[2];
        // One entry per key slot (constants[12] of them). handleKey reads keyChars[key -
        // constants[17]], so the mapped keys must stay inside this length.
        String[] primary = new String[TextEditor.constants[12]];
        primary[TextEditor.constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        primary[TextEditor.constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        TextEditor.keyCharsPrimary = primary;
        String[] secondary = new String[TextEditor.constants[12]];
        secondary[TextEditor.constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[9]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[11]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[10]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[13]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[8]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[14]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        secondary[TextEditor.constants[6]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        TextEditor.keyCharsSecondary = secondary;
        // A further constants[9] strings, decoded the same way as the key tables.
        String[] extra = new String[TextEditor.constants[9]];
        extra[TextEditor.constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        extra[TextEditor.constants[4]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        extra[TextEditor.constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        extra[TextEditor.constants[7]] = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        String[] unusedExtra = extra;
        // Fixes which key code cycles caseMode in handleKey and is checked again in tick.
        TextEditor.multiTapKey = TextEditor.constants[6];
        // A local table of constants[15] code ranges. Most slots hold a two-element pair; slot
        // constants[5] holds three values.
        int[][] ranges = new int[TextEditor.constants[15]][];
        int slot = TextEditor.constants[2];
        int[] range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[16];
        range[TextEditor.constants[4]] = TextEditor.constants[17];
        ranges[slot] = range;
        slot = TextEditor.constants[4];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[18];
        range[TextEditor.constants[4]] = TextEditor.constants[19];
        ranges[slot] = range;
        slot = TextEditor.constants[0];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[20];
        range[TextEditor.constants[4]] = TextEditor.constants[21];
        ranges[slot] = range;
        slot = TextEditor.constants[7];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[22];
        range[TextEditor.constants[4]] = TextEditor.constants[23];
        ranges[slot] = range;
        slot = TextEditor.constants[9];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[24];
        range[TextEditor.constants[4]] = TextEditor.constants[25];
        ranges[slot] = range;
        slot = TextEditor.constants[11];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[26];
        range[TextEditor.constants[4]] = TextEditor.constants[27];
        ranges[slot] = range;
        slot = TextEditor.constants[10];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[28];
        range[TextEditor.constants[4]] = TextEditor.constants[29];
        ranges[slot] = range;
        slot = TextEditor.constants[1];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[30];
        range[TextEditor.constants[4]] = TextEditor.constants[31];
        ranges[slot] = range;
        slot = TextEditor.constants[13];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[32];
        range[TextEditor.constants[4]] = TextEditor.constants[33];
        ranges[slot] = range;
        slot = TextEditor.constants[8];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[34];
        range[TextEditor.constants[4]] = TextEditor.constants[35];
        ranges[slot] = range;
        slot = TextEditor.constants[14];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[36];
        range[TextEditor.constants[4]] = TextEditor.constants[37];
        ranges[slot] = range;
        slot = TextEditor.constants[6];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[38];
        range[TextEditor.constants[4]] = TextEditor.constants[39];
        ranges[slot] = range;
        slot = TextEditor.constants[12];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[40];
        range[TextEditor.constants[4]] = TextEditor.constants[41];
        ranges[slot] = range;
        slot = TextEditor.constants[42];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[43];
        range[TextEditor.constants[4]] = TextEditor.constants[44];
        ranges[slot] = range;
        slot = TextEditor.constants[5];
        range = new int[TextEditor.constants[7]];
        range[TextEditor.constants[2]] = TextEditor.constants[45];
        range[TextEditor.constants[4]] = TextEditor.constants[46];
        range[TextEditor.constants[0]] = TextEditor.constants[47];
        ranges[slot] = range;
        slot = TextEditor.constants[48];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[49];
        range[TextEditor.constants[4]] = TextEditor.constants[50];
        ranges[slot] = range;
        slot = TextEditor.constants[51];
        range = new int[TextEditor.constants[0]];
        range[TextEditor.constants[2]] = TextEditor.constants[52];
        range[TextEditor.constants[4]] = TextEditor.constants[53];
        ranges[slot] = range;
        int[][] unusedRanges = ranges;
        // A fresh queue. Calling initStatics again discards any commands syncLoop had queued.
        TextEditor.pending = new MessageQueue();
    }

    /**
     * Hands editing to a full-screen native TextBox. It attaches an OK command and a second
     * command, and passes this editor and the box to a ConnectionListener. It then picks
     * constraints from inputMode, preloads the current text and limit, and makes the box current.
     * The static midlet must already be set, or Display.getDisplay cannot resolve the display.
     */
    public final void showEditor() {
        this.okCommand = new Command(Strings.okLabel, TextEditor.constants[9], TextEditor.constants[2]);
        TextBox box = new TextBox(this.title, "", this.maxLength, TextEditor.constants[2]);
        box.addCommand(this.okCommand);
        box.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), TextEditor.constants[7], TextEditor.constants[2]));
        box.setCommandListener(new ConnectionListener(this, box));
        // Any exception from setConstraints is only printed, so the box still gets the text and is
        // shown.
        try {
            // Mode constants[0] gets constraints constants[54], mode constants[4] gets
            // constants[0], and every other mode gets constants[2].
            if (TextEditor.isEqual(this.inputMode, TextEditor.constants[0])) {
                box.setConstraints(TextEditor.constants[54]);
            } else if (TextEditor.isEqual(this.inputMode, TextEditor.constants[4])) {
                box.setConstraints(TextEditor.constants[0]);
            } else {
                box.setConstraints(TextEditor.constants[2]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        box.setString(this.text);
        box.setMaxSize(this.maxLength);
        // The TextBox replaces whatever was on screen. Control comes back through the listener set
        // above.
        Display.getDisplay(midlet).setCurrent(box);
    }

    /**
     * Reconfigures this field and opens the native editor at once. The width is the screen width
     * minus constants[16], the height is GameClient.spawnX plus constants[0], and the limit is
     * constants[55] characters.
     */
    public final void reset() {
        this.title = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        this.posX = TextEditor.constants[51];
        this.width = MainCanvas.instance.getScreenWidth() - TextEditor.constants[16];
        this.height = GameClient.spawnX + TextEditor.constants[0];
        this.focused = TextEditor.constants[4] != 0;
        this.setMaxLength(TextEditor.constants[55]);
        this.showEditor();
    }

    // Digits and ASCII letters.
    public static boolean isInputChar(char c) {
        // True when c lies in [constants[17], constants[34]], [constants[56], constants[57]] or
        // [constants[44], constants[47]]. These are the same three ranges insertChar accepts in
        // the restricted modes.
        return !TextEditor.isGreaterOrEqual(c, TextEditor.constants[17]) || TextEditor.isGreater(c, TextEditor.constants[34]) ? !TextEditor.isGreaterOrEqual(c, TextEditor.constants[56]) || TextEditor.isGreater(c, TextEditor.constants[57]) ? !TextEditor.isGreaterOrEqual(c, TextEditor.constants[44]) || TextEditor.isGreater(c, TextEditor.constants[47]) ? TextEditor.constants[2] != 0 : TextEditor.constants[4] != 0 : TextEditor.constants[4] != 0 : TextEditor.constants[4] != 0;
    }

    /**
     * Needs TextRenderer.font to exist, since the shared caret height is taken from it. The saved
     * NetSync byte can only switch active on here; nothing in the constructor switches it off.
     */
    public TextEditor() {
        this.text = "";
        TextEditor.lineHeight = TextRenderer.font.getHeight() + TextEditor.constants[4];
        this.worker = new MenuItem(Strings.menuTitle, this, TextEditor.constants[60], null);
        keyCount = TextEditor.constants[2];
        if (TextEditor.isEqual(NetSync.loadByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), TextEditor.constants[4])) {
            active = TextEditor.constants[4] != 0;
        }
    }

    /**
     * Removes the character before the caret and moves the caret back one. With the caret at zero
     * or empty text it does nothing, though it still clears lastKey. Example: text "abc" with
     * cursor 2 becomes "ac" with cursor 1. Clearing lastKey first means the next press of the same
     * key starts a new letter rather than replacing one.
     */
    public final void deleteChar() {
        this.lastKey = TextEditor.constants[59];
        if (TextEditor.isPositive(this.cursor) && TextEditor.isPositive(this.text.length())) {
            this.text = String.valueOf(String.valueOf(new StringBuilder(String.valueOf(this.text.substring(TextEditor.constants[2], this.cursor - TextEditor.constants[4]))))) + this.text.substring(this.cursor, this.text.length());
            --this.cursor;
            this.updateScroll();
            this.rebuildMasked();
        }
    }

    /**
     * Keeps the caret inside the visible field by adjusting scrollOffset, measuring the drawn
     * string (the mask in mode constants[0]). The caret's x position is scrollOffset plus the
     * pixel width of the drawn prefix up to cursor.
     */
    private void updateScroll() {
        if (TextEditor.isEqual(this.inputMode, TextEditor.constants[0])) {
            this.shown = this.masked;
        } else {
            this.shown = this.text;
        }
        // Text is scrolled left, but its end now stops short of the right edge by more than
        // constants[9]+constants[42]. This happens after deletions. It scrolls back so the end
        // sits at width minus constants[14].
        if (TextEditor.isNegative(this.scrollOffset) && TextEditor.isLess(this.scrollOffset + TextRenderer.font.stringWidth(this.shown), this.width - TextEditor.constants[9] - TextEditor.constants[42])) {
            this.scrollOffset = this.width - TextEditor.constants[14] - TextRenderer.font.stringWidth(this.shown);
        }
        // Caret at or left of the field's left edge: scroll so the prefix ends constants[55]
        // pixels in. Example: a prefix 80 px wide gives an offset of -80 + constants[55].
        if (TextEditor.isNotPositive(this.scrollOffset + TextRenderer.font.stringWidth(this.shown.substring(TextEditor.constants[2], this.cursor)))) {
            this.scrollOffset = - TextRenderer.font.stringWidth(this.shown.substring(TextEditor.constants[2], this.cursor));
            this.scrollOffset += TextEditor.constants[55];
        } else if (TextEditor.isGreaterOrEqual(this.scrollOffset + TextRenderer.font.stringWidth(this.shown.substring(TextEditor.constants[2], this.cursor)), this.width - TextEditor.constants[12])) {
            this.scrollOffset = this.width - TextEditor.constants[14] - TextRenderer.font.stringWidth(this.shown.substring(TextEditor.constants[2], this.cursor)) - TextEditor.constants[13];
        }
        // Never scroll right of the origin, so short text stays left-aligned.
        if (TextEditor.isPositive(this.scrollOffset)) {
            this.scrollOffset = TextEditor.constants[2];
        }
    }

    /**
     * Inserts one character at the caret and advances it. In modes constants[0] and constants[7],
     * only codes inside the three isInputChar ranges are accepted. In every mode it needs text
     * shorter than maxLength; anything else is dropped without notice. The mask is rebuilt before
     * scrolling, so updateScroll measures the new length.
     */
    private void insertChar(int code) {
        if ((TextEditor.isNotEqual(this.inputMode, TextEditor.constants[0]) && !TextEditor.isEqual(this.inputMode, TextEditor.constants[7]) || TextEditor.isGreaterOrEqual(code, TextEditor.constants[17]) && !TextEditor.isGreater(code, TextEditor.constants[34]) || TextEditor.isGreaterOrEqual(code, TextEditor.constants[56]) && !TextEditor.isGreater(code, TextEditor.constants[57]) || TextEditor.isGreaterOrEqual(code, TextEditor.constants[44]) && TextEditor.isLessOrEqual(code, TextEditor.constants[47])) && TextEditor.isLess(this.text.length(), this.maxLength)) {
            String string = String.valueOf(String.valueOf(new StringBuilder(String.valueOf(this.text.substring(TextEditor.constants[2], this.cursor))))) + (char)code;
            if (TextEditor.isLess(this.cursor, this.text.length())) {
                string = String.valueOf(string) + this.text.substring(this.cursor, this.text.length());
            }
            this.text = string;
            ++this.cursor;
            this.rebuildMasked();
            this.updateScroll();
        }
    }

    /**
     * Feeds one key code into the field. It returns constants[2] != 0 after caret moves,
     * deletions, direct insertions and case changes, and constants[4] != 0 (true) for multi-tap
     * letters, ignored keys and backspace. Any text change is followed by a mask and scroll
     * refresh.
     */
    public final boolean handleKey(int key) {
        // Keys constants[13], constants[61] and constants[62] all bypass the logic below and act
        // as backspace.
        if (TextEditor.isNotEqual(key, TextEditor.constants[13]) && TextEditor.isNotEqual(key, TextEditor.constants[61]) && TextEditor.isNotEqual(key, TextEditor.constants[62])) {
            String[] keyChars;
            // The first key in [constants[56], constants[47]] pressed while inactive switches
            // direct entry on. It persists that so later constructors start active.
            if (TextEditor.isGreaterOrEqual(key, TextEditor.constants[56]) && TextEditor.isLessOrEqual(key, TextEditor.constants[47]) && TextEditor.isZero(active ? 1 : 0)) {
                active = TextEditor.constants[4] != 0;
                keyCount = TextEditor.constants[2];
                NetSync.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), TextEditor.constants[4]);
            }
            if (TextEditor.isNonZero(active ? 1 : 0)) {
                // In direct entry, key constants[63] has a two-step behaviour; every other key
                // clears lastKey.
                if (TextEditor.isEqual(key, TextEditor.constants[63])) {
                    // A quick second press replaces the previous character.
                    if (TextEditor.isEqual(key, this.lastKey) && TextEditor.isLess(this.multiTapPending, TextEditor.charLimits[TextEditor.index])) {
                        // Swaps the character just typed for code constants[64]. The caret stays
                        // put, and lastKey is cleared so a third press inserts normally.
                        this.text = String.valueOf(String.valueOf(new StringBuilder(String.valueOf(this.text.substring(TextEditor.constants[2], this.cursor - TextEditor.constants[4]))))) + (char)TextEditor.constants[64] + this.text.substring(this.cursor, this.text.length());
                        this.shown = this.text;
                        this.rebuildMasked();
                        this.updateScroll();
                        this.lastKey = TextEditor.constants[59];
                        return TextEditor.constants[2] != 0;
                    }
                    // lastKey records constants[63] only when room remains and the mode is not
                    // constants[0] or constants[7], so restricted fields never take the swap.
                    this.lastKey = TextEditor.isLess(this.text.length(), this.maxLength) && TextEditor.isNotEqual(this.inputMode, TextEditor.constants[0]) && !TextEditor.isEqual(this.inputMode, TextEditor.constants[7]) ? TextEditor.constants[63] : TextEditor.constants[59];
                } else {
                    this.lastKey = TextEditor.constants[59];
                }
                // Codes at or above constants[16] are typed as themselves, and the multi-tap path
                // below is skipped.
                if (TextEditor.isGreaterOrEqual(key, TextEditor.constants[16])) {
                    this.insertChar(key);
                    return TextEditor.constants[2] != 0;
                }
            }
            // Each multiTapKey press advances caseMode, wrapping after constants[7] back to
            // constants[2]. multiTapPending is set to constants[4] so the next tick ends the
            // sequence.
            if (TextEditor.isEqual(key, TextEditor.multiTapKey)) {
                ++this.caseMode;
                if (TextEditor.isGreater(this.caseMode, TextEditor.constants[7])) {
                    this.caseMode = TextEditor.constants[2];
                }
                this.multiTapPending = TextEditor.constants[4];
                this.lastKey = key;
                return TextEditor.constants[2] != 0;
            }
            // Keys constants[36] and constants[38] are renamed to constants[65] and constants[66],
            // so they fall into the multi-tap range tested next.
            if (TextEditor.isEqual(key, TextEditor.constants[36])) {
                key = TextEditor.constants[65];
            }
            if (TextEditor.isEqual(key, TextEditor.constants[38])) {
                key = TextEditor.constants[66];
            }
            // Keys from constants[17] to constants[66] type letters. The table row is key minus
            // constants[17].
            if (TextEditor.isGreaterOrEqual(key, TextEditor.constants[17]) && TextEditor.isLessOrEqual(key, TextEditor.constants[66])) {
                char ch;
                // Modes outside zero, constants[0] and constants[7] skip the tables. Mode
                // constants[4] inserts the key code itself; others ignore the key, and both return
                // true.
                if (TextEditor.isNonZero(this.inputMode) && TextEditor.isNotEqual(this.inputMode, TextEditor.constants[0]) && TextEditor.isNotEqual(this.inputMode, TextEditor.constants[7])) {
                    if (TextEditor.isEqual(this.inputMode, TextEditor.constants[4])) {
                        this.insertChar(key);
                        this.multiTapPending = TextEditor.constants[4];
                    }
                    return TextEditor.constants[4] != 0;
                }
                if (TextEditor.isNotEqual(this.inputMode, TextEditor.constants[0]) && TextEditor.isNotEqual(this.inputMode, TextEditor.constants[7])) {
                    keyChars = TextEditor.keyCharsPrimary;
                } else {
                    keyChars = TextEditor.keyCharsSecondary;
                }
                // Repeated press of the same key cycles through its characters.
                if (TextEditor.isEqual(key, this.lastKey)) {
                    // Advances through the key's string and wraps. With a four-character string,
                    // index 3 goes back to 0. There is no timeout check here, because tick clears
                    // lastKey once multiTapPending reaches zero.
                    this.multiTapIndex = (this.multiTapIndex + TextEditor.constants[4]) % keyChars[key - TextEditor.constants[17]].length();
                    ch = keyChars[key - TextEditor.constants[17]].charAt(this.multiTapIndex);
                    // Case rule shared with the new-letter branch below. In the last case, each
                    // press gives the same final character of the string.
                    if (TextEditor.isZero(this.caseMode)) {
                        ch = Character.toLowerCase(ch);
                    } else if (TextEditor.isEqual(this.caseMode, TextEditor.constants[4])) {
                        ch = Character.toUpperCase(ch);
                    } else if (TextEditor.isEqual(this.caseMode, TextEditor.constants[0])) {
                        ch = Character.toUpperCase(ch);
                    } else {
                        ch = keyChars[key - TextEditor.constants[17]].charAt(keyChars[key - TextEditor.constants[17]].length() - TextEditor.constants[4]);
                    }
                    // Overwrites the character before the caret, leaving cursor unchanged. It
                    // restarts the replacement window from charLimits[index].
                    String string = String.valueOf(String.valueOf(new StringBuilder(String.valueOf(this.text.substring(TextEditor.constants[2], this.cursor - TextEditor.constants[4]))))) + ch;
                    if (TextEditor.isLess(this.cursor, this.text.length())) {
                        string = String.valueOf(string) + this.text.substring(this.cursor, this.text.length());
                    }
                    this.text = string;
                    this.multiTapPending = TextEditor.charLimits[TextEditor.index];
                    this.rebuildMasked();
                } else if (TextEditor.isLess(this.text.length(), this.maxLength)) {
                    // caseMode constants[4] is undone by the next different letter, unless no key
                    // preceded it.
                    if (TextEditor.isEqual(this.caseMode, TextEditor.constants[4]) && TextEditor.isNotEqual(this.lastKey, TextEditor.constants[59])) {
                        this.caseMode = TextEditor.constants[2];
                    }
                    this.multiTapIndex = TextEditor.constants[2];
                    ch = keyChars[key - TextEditor.constants[17]].charAt(this.multiTapIndex);
                    if (TextEditor.isZero(this.caseMode)) {
                        ch = Character.toLowerCase(ch);
                    } else if (TextEditor.isEqual(this.caseMode, TextEditor.constants[4])) {
                        ch = Character.toUpperCase(ch);
                    } else if (TextEditor.isEqual(this.caseMode, TextEditor.constants[0])) {
                        ch = Character.toUpperCase(ch);
                    } else {
                        ch = keyChars[key - TextEditor.constants[17]].charAt(keyChars[key - TextEditor.constants[17]].length() - TextEditor.constants[4]);
                    }
                    // Inserts at the caret, then advances it. Setting lastKey to this key opens
                    // the window for repeat presses to cycle.
                    String string = String.valueOf(String.valueOf(new StringBuilder(String.valueOf(this.text.substring(TextEditor.constants[2], this.cursor)))));
                    string = String.valueOf(string) + ch;
                    if (TextEditor.isLess(this.cursor, this.text.length())) {
                        string = String.valueOf(string) + this.text.substring(this.cursor, this.text.length());
                    }
                    this.text = string;
                    this.multiTapPending = TextEditor.charLimits[TextEditor.index];
                    ++this.cursor;
                    this.rebuildMasked();
                    this.updateScroll();
                    this.lastKey = key;
                }
                return TextEditor.constants[4] != 0;
            }
            // Any other key ends a pending multi-tap sequence.
            this.multiTapIndex = TextEditor.constants[2];
            this.lastKey = TextEditor.constants[59];
            // Key constants[5] moves left and key constants[48] moves right. Resetting repeatDelay
            // keeps the caret solid while moving. At either end the key falls through and returns
            // true.
            if (TextEditor.isEqual(key, TextEditor.constants[5])) {
                if (TextEditor.isPositive(this.cursor)) {
                    --this.cursor;
                    this.updateScroll();
                    this.repeatDelay = TextEditor.constants[14];
                    return TextEditor.constants[2] != 0;
                }
            } else if (TextEditor.isEqual(key, TextEditor.constants[48])) {
                if (TextEditor.isLess(this.cursor, this.text.length())) {
                    ++this.cursor;
                    this.updateScroll();
                    this.repeatDelay = TextEditor.constants[14];
                    return TextEditor.constants[2] != 0;
                }
            } else {
                // Key constants[67] deletes before the caret. Any other key is only remembered in
                // lastKey.
                if (TextEditor.isEqual(key, TextEditor.constants[67])) {
                    this.deleteChar();
                    return TextEditor.constants[2] != 0;
                }
                this.lastKey = key;
            }
            return TextEditor.constants[4] != 0;
        }
        this.deleteChar();
        return TextEditor.constants[4] != 0;
    }

    /**
     * Opens the clip to the whole screen so the frame and text draw fully. It then narrows the
     * clip to the field's inner box before drawing the caret. The text x is posX + scrollOffset +
     * constants[9], and it is centred vertically by halving the spare height.
     */
    public final void paint(ScaledGraphics g) {
        g.setClip(TextEditor.constants[2], TextEditor.constants[2], GameView.screenWidth, GameView.screenHeight);
        boolean isFocused = this.focused;
        if (TextEditor.isEqual(this.inputMode, TextEditor.constants[0])) {
            this.shown = this.masked;
        } else {
            this.shown = this.text;
        }
        // An empty field shows hint instead. cursor is then zero, so the caret stays at the left
        // edge even though the drawn string changed.
        if (TextEditor.isNonZero(this.shown.equals("") ? 1 : 0)) {
            this.shown = this.hint;
        }
        Renderer.drawField(g, isFocused, this.posX, this.posY, this.width, this.height, this.posX + this.scrollOffset + TextEditor.constants[9], this.posY + (this.height - TextRenderer.font.getHeight()) / TextEditor.constants[0], this.shown);
        g.setClip(this.posX + TextEditor.constants[7], this.posY + TextEditor.constants[4], this.width - TextEditor.constants[9], this.height - TextEditor.constants[9]);
        g.setColor(TextEditor.constants[2]);
        // Blinking caret, hidden while a multi-tap character is pending.
        if (TextEditor.isNonZero(this.focused ? 1 : 0) && TextEditor.isZero(this.multiTapPending) && (!TextEditor.isNotPositive(this.repeatDelay) || TextEditor.isZero(this.blinkTick / TextEditor.constants[11] % TextEditor.constants[0]))) {
            g.setColor(TextEditor.constants[68]);
            // A constants[4]-pixel-wide bar, lineHeight tall, placed just after the drawn prefix
            // up to cursor.
            g.fillRect(this.posX + this.scrollOffset + TextEditor.constants[11] + TextRenderer.font.stringWidth(this.shown.substring(TextEditor.constants[2], this.cursor)) - TextEditor.constants[4], this.posY + (this.height - TextEditor.lineHeight) / TextEditor.constants[0] + TextEditor.constants[4], TextEditor.constants[4], TextEditor.lineHeight);
        }
    }

    /**
     * Same drawing as paint, but it sets no clip and uses the drawField form without a height
     * argument. Whatever clip the caller set stays in effect.
     */
    public final void paintPlain(ScaledGraphics g) {
        boolean isFocused = this.focused;
        if (TextEditor.isEqual(this.inputMode, TextEditor.constants[0])) {
            this.shown = this.masked;
        } else {
            this.shown = this.text;
        }
        if (TextEditor.isNonZero(this.shown.equals("") ? 1 : 0)) {
            this.shown = this.hint;
        }
        Renderer.drawField(g, isFocused, this.posX, this.posY, this.width, this.posX + this.scrollOffset + TextEditor.constants[9], this.posY + (this.height - TextRenderer.font.getHeight()) / TextEditor.constants[0], this.shown);
        g.setColor(TextEditor.constants[2]);
        if (TextEditor.isNonZero(this.focused ? 1 : 0) && TextEditor.isZero(this.multiTapPending) && (!TextEditor.isNotPositive(this.repeatDelay) || TextEditor.isZero(this.blinkTick / TextEditor.constants[11] % TextEditor.constants[0]))) {
            g.setColor(TextEditor.constants[68]);
            g.fillRect(this.posX + this.scrollOffset + TextEditor.constants[11] + TextRenderer.font.stringWidth(this.shown.substring(TextEditor.constants[2], this.cursor)) - TextEditor.constants[4], this.posY + (this.height - TextEditor.lineHeight) / TextEditor.constants[0] + TextEditor.constants[4], TextEditor.constants[4], TextEditor.lineHeight);
        }
    }

    // Builds the masked text for password mode, leaving the last typed character visible while pending.
    private void rebuildMasked() {
        // Only mode constants[0] keeps a mask; in other modes masked keeps its old value and is
        // not drawn.
        if (TextEditor.isEqual(this.inputMode, TextEditor.constants[0])) {
            this.masked = "";
            int i = TextEditor.constants[2];
            while (!TextEditor.isGreaterOrEqual(i, this.text.length())) {
                this.masked = String.valueOf(String.valueOf(new StringBuilder(String.valueOf(this.masked)))) + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                ++i;
            }
            // While a multi-tap letter is pending, the character before the caret is shown in
            // clear. After tick ends the window, the full mask returns.
            if (TextEditor.isPositive(this.multiTapPending) && TextEditor.isPositive(this.cursor)) {
                this.masked = String.valueOf(String.valueOf(new StringBuilder(String.valueOf(this.masked.substring(TextEditor.constants[2], this.cursor - TextEditor.constants[4]))))) + this.text.charAt(this.cursor - TextEditor.constants[4]) + this.masked.substring(this.cursor, this.masked.length());
                return;
            }
        }
    }

    /**
     * Advances timers and hit-tests the field. When multiTapPending counts down to zero, the
     * letter is committed: cycling resets, lastKey is cleared and the revealed character is masked
     * again. caseMode constants[4] is also dropped at that point, unless the last key was
     * multiTapKey itself.
     */
    public final void tick() {
        ++this.blinkTick;
        if (TextEditor.isPositive(this.multiTapPending)) {
            --this.multiTapPending;
            if (TextEditor.isZero(this.multiTapPending)) {
                this.multiTapIndex = TextEditor.constants[2];
                if (TextEditor.isEqual(this.caseMode, TextEditor.constants[4]) && TextEditor.isNotEqual(this.lastKey, multiTapKey)) {
                    this.caseMode = TextEditor.constants[2];
                }
                this.lastKey = TextEditor.constants[59];
                this.rebuildMasked();
            }
        }
        if (TextEditor.isPositive(this.repeatDelay)) {
            --this.repeatDelay;
        }
        if (TextEditor.isNonZero(GameView.visible ? 1 : 0)) {
            // In the lobby, the field moves with the panel's scroll, so its y is shifted by the
            // scroll offset before testing. If activeScene and the instance are both null, a panel
            // is created first so the offset can be read.
            if (TextEditor.isSame(GameView.activeScene, LobbyPanel.instance)) {
                if (TextEditor.isNull(LobbyPanel.instance)) {
                    LobbyPanel.instance = new LobbyPanel();
                }
                int lobbyScroll = LobbyPanel.instance.scroll.offset;
                if (TextEditor.isZero(GameView.contains(this.posX, this.posY - lobbyScroll, this.width, this.height) ? 1 : 0)) {
                    this.focused = false;
                    return;
                }
                // The native editor is opened on each tick in which GameView.contains reports the
                // field; a miss only clears focus.
                this.showEditor();
            } else {
                if (TextEditor.isNonZero(GameView.contains(this.posX, this.posY, this.width, this.height) ? 1 : 0)) {
                    this.showEditor();
                    return;
                }
                this.focused = false;
            }
        }
    }

    public final String getText() {
        return this.text;
    }

    /**
     * A null argument changes nothing. Multi-tap state is cleared so a pending replacement cannot
     * overwrite the new text. The caret goes to the end, and scrolling is recomputed after cursor
     * is set because updateScroll measures up to it.
     */
    public final void setText(String text) {
        if (TextEditor.isNotNull(text)) {
            this.lastKey = TextEditor.constants[59];
            this.multiTapPending = TextEditor.constants[2];
            this.multiTapIndex = TextEditor.constants[2];
            this.text = text;
            this.shown = text;
            this.rebuildMasked();
            this.cursor = text.length();
            this.updateScroll();
        }
    }

    /**
     * Existing text is not trimmed. The limit applies to later insertions and to the next TextBox.
     */
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * masked is recomputed only by edits, setText and tick, so setting the mode before setText
     * keeps the drawn mask in step with text.
     */
    public final void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    @Override
    public final void onEvent(int type, Object data) {
        switch (type) {
            // Only event type 1000 is handled, as one backspace; other types are ignored.
            case 1000: {
                this.deleteChar();
            }
        }
    }

    /**
     * Blocking poll loop, repeated until a reply is fully stored and loaded is cleared. Each pass
     * sleeps, connects, optionally sends the status text and reads a status line. Any exception
     * inside is reported and the loop tries again.
     */
    public static void syncLoop() {
        while (TextEditor.isNonZero(loaded ? 1 : 0)) {
            try {
                if (TextEditor.isZero(sentHello ? 1 : 0)) {
                    GameView.reconnect();
                }
                // Roughly a three-second wait before every attempt, including the first, so
                // failures do not retry in a tight loop.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = TextEditor.constants[69];
                try (Socket s = ClientMain.openSocket(host, port)) {
                    OutputStream out = s.getOutputStream();
                    // Autoflush is on, so println sends the status line immediately; otherwise the
                    // read below would wait for a reply to data still buffered.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), TextEditor.constants[4] != 0);
                    InputStream in = s.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    if (TextEditor.isZero(serverOk ? 1 : 0)) {
                        writer.println(GameScreen.statusText);
                        sentHello = TextEditor.constants[4] != 0;
                    }
                    // readLine returns null if the server closes first. The trim then throws, and
                    // the catch below reports it and retries.
                    String status = reader.readLine().trim();
                    serverOk = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    // Reply layout after an accepted status, one line each: scene model, a count
                    // N, N text lines, a commands line, entity records, and a delimited command
                    // list.
                    if (TextEditor.isNonZero(serverOk ? 1 : 0)) {
                        String sceneModel = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // outer catch reports.
                        int textCount = Integer.parseInt(reader.readLine());
                        StringBuffer textBuf = new StringBuffer();
                        int ti = TextEditor.constants[2];
                        while (!TextEditor.isGreaterOrEqual(ti, textCount)) {
                            textBuf.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            ++ti;
                        }
                        String commands = reader.readLine();
                        // The three parts are appended in this order, one after another, to a
                        // shared vector.
                        ServerSession2.messages20.addElement(sceneModel);
                        ServerSession2.messages20.addElement(textBuf.toString());
                        ServerSession2.messages20.addElement(commands);
                        String entityData = reader.readLine();
                        String commandLine = reader.readLine();
                        String[] commandParts = CommandClient.splitString(commandLine, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        int ci = TextEditor.constants[2];
                        while (!TextEditor.isGreaterOrEqual(ci, commandParts.length)) {
                            // Each part is trimmed before queueing.
                            TextEditor.pending.addElement(commandParts[ci].trim());
                            ++ci;
                        }
                        GameView.currentScreen = null;
                        try {
                            // Records are split by one delimiter and fields by another. Each
                            // record needs at least four fields: name, value, a short and a byte.
                            // The row index becomes its id.
                            String[] lines = CommandClient.splitString(entityData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            // All five arrays are replaced before parsing, so a failure partway
                            // leaves them partly filled. loaded then stays true and the next pass
                            // fetches again.
                            MainMidlet.names = new String[lines.length];
                            MainMidlet.values = new String[lines.length];
                            MainMidlet.priorities = new short[lines.length];
                            MainMidlet.levels = new byte[lines.length];
                            MainMidlet.ids = new int[lines.length];
                            int idx = TextEditor.constants[2];
                            while (!TextEditor.isGreaterOrEqual(idx, lines.length)) {
                                String[] fields = CommandClient.splitString(lines[idx].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names[idx] = fields[TextEditor.constants[2]];
                                MainMidlet.values[idx] = fields[TextEditor.constants[4]];
                                MainMidlet.priorities[idx] = Short.parseShort(fields[TextEditor.constants[0]]);
                                MainMidlet.levels[idx] = Byte.parseByte(fields[TextEditor.constants[7]]);
                                MainMidlet.ids[idx] = idx;
                                ++idx;
                            }
                            // Stores the parsed records, clears NetSync's records, and refreshes
                            // metrics and the display.
                            MainMidlet.saveRecords();
                            NetSync.clearRecords();
                            GameView.refreshMetrics();
                            GameView.display.refresh();
                            // Ends the while loop; the try-with-resources block still closes the
                            // socket.
                            loaded = TextEditor.constants[2] != 0;
                        }
                        catch (Exception e) {
                            GameView.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the status does not match, the next line is taken as the message to
                        // show.
                        String error = reader.readLine();
                        GameView.showError(error);
                    }
                    // After each handled reply the socket is closed and the next pass begins.
                    continue;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    GameView.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception exception) {}
        }
    }

    /**
     * Fills all 70 entries from integer expressions, which Java evaluates once at class load.
     * Every other member reads its numbers through this table, so it must run before anything
     * else.
     */
    private static void initConstants() {
        TextEditor.constants = new int[70];
        TextEditor.constants[0] = 1 << 1;
        TextEditor.constants[1] = 92 ^ 91;
        TextEditor.constants[2] = (181 ^ 198 ^ (19 ^ 12) << 1) & (3 << (3 << 1) ^ 86 + 24 - 39 + 70 ^ -1);
        TextEditor.constants[3] = (92 ^ 85) << 1;
        TextEditor.constants[4] = 1;
        TextEditor.constants[5] = (13 ^ 10) << 1;
        TextEditor.constants[6] = 5 ^ 14;
        TextEditor.constants[7] = 3;
        TextEditor.constants[8] = 154 ^ 147;
        TextEditor.constants[9] = 1 << (1 << 1);
        TextEditor.constants[10] = 3 << 1;
        TextEditor.constants[11] = 26 ^ 31;
        TextEditor.constants[12] = 3 << (1 << 1);
        TextEditor.constants[13] = 1 << 3;
        TextEditor.constants[14] = (18 ^ 23) << 1;
        TextEditor.constants[15] = 123 ^ 106;
        TextEditor.constants[16] = 1 << (113 ^ 116);
        TextEditor.constants[17] = 3 << (1 << (1 << 1));
        TextEditor.constants[18] = 3 << (1 << 1) ^ (21 ^ 40);
        TextEditor.constants[19] = 127 ^ 58;
        TextEditor.constants[20] = (8 + 50 - -19 + 140 ^ 3 << (3 << 1)) << 1;
        TextEditor.constants[21] = (6 ^ 105 ^ (178 ^ 143) << 1) << (1 << 1);
        TextEditor.constants[22] = 163 ^ 144;
        TextEditor.constants[23] = 150 ^ 195;
        TextEditor.constants[24] = (108 ^ 97) << (1 << 1);
        TextEditor.constants[25] = (84 ^ 55 ^ (252 ^ 197) << 1) << (1 << 1);
        TextEditor.constants[26] = 100 ^ 81;
        TextEditor.constants[27] = (7 ^ 14) << (1 << 1) ^ (78 ^ 45);
        TextEditor.constants[28] = (114 ^ 105) << 1;
        TextEditor.constants[29] = ((182 ^ 159) << (1 << 1) ^ 69 + 31 - 14 + 43) << 1;
        TextEditor.constants[30] = (75 ^ 48) << 1 ^ 104 + 108 - 74 + 55;
        TextEditor.constants[31] = 238 ^ 173;
        TextEditor.constants[32] = ((136 ^ 157) << 3 ^ 43 + 73 - 101 + 160) << 3;
        TextEditor.constants[33] = (13 ^ 108 ^ 1 << (3 << 1)) << 1;
        TextEditor.constants[34] = 3 << 3 ^ (39 ^ 6);
        TextEditor.constants[35] = 191 + 53 - 187 + 180 ^ (150 ^ 147) << (197 ^ 192);
        TextEditor.constants[36] = (154 ^ 143) << 1;
        TextEditor.constants[37] = 1 << (22 ^ 113 ^ 3 << (117 ^ 112));
        TextEditor.constants[38] = (113 ^ 80) << (1 << 1) ^ 163 + 27 - 169 + 146;
        TextEditor.constants[39] = 57 + 48 - 8 + 40;
        TextEditor.constants[40] = (169 ^ 174) << (1 << 1) ^ (0 ^ 61);
        TextEditor.constants[41] = 202 ^ 187;
        TextEditor.constants[42] = 45 ^ 32;
        TextEditor.constants[43] = 43 + 143 - 136 + 121 ^ (187 ^ 158) << (1 << 1);
        TextEditor.constants[44] = 163 + 170 - 189 + 55 ^ (122 ^ 41) << 1;
        TextEditor.constants[45] = 1 << (3 << 1);
        TextEditor.constants[46] = (60 ^ 59) << (157 ^ 152) ^ 118 + 87 - 78 + 26;
        TextEditor.constants[47] = ((23 ^ 0) << 3 ^ 102 + 84 - 59 + 6) << 1;
        TextEditor.constants[48] = 88 + 110 - 163 + 136 ^ (14 ^ 39) << (1 << 1);
        TextEditor.constants[49] = ((101 ^ 72) << 1 ^ (235 ^ 166)) << 1;
        TextEditor.constants[50] = 22 ^ 121;
        TextEditor.constants[51] = 1 << (1 << (1 << 1));
        TextEditor.constants[52] = (162 + 119 - 185 + 73 ^ (207 ^ 158) << 1) << (1 << 1);
        TextEditor.constants[53] = (252 ^ 153 ^ (18 ^ 45) << 1) << (1 << 1);
        TextEditor.constants[54] = 1 << (1 << (1 << (1 << 1)));
        TextEditor.constants[55] = ((177 ^ 190) << 1 ^ (166 ^ 189)) << 3;
        TextEditor.constants[56] = 166 ^ 145 ^ (62 ^ 5) << 1;
        TextEditor.constants[57] = (177 ^ 156) << 1;
        TextEditor.constants[58] = (72 ^ 53) << (1 << 1);
        // The negation of a positive sum, so this value is negative. It is the reset value written
        // into lastKey.
        TextEditor.constants[59] = -(151 + 714 - 310 + 222 + (579 + 632 - 933 + 463) - (25 ^ 52) + (272 + 90 - 292 + 441));
        TextEditor.constants[60] = (245 ^ 136) << 3;
        TextEditor.constants[61] = -(11 + 75 - 42 + 121 ^ 160 + 123 - 174 + 64);
        TextEditor.constants[62] = (10 ^ 57) << (1 << 1);
        TextEditor.constants[63] = 189 ^ 134 ^ (66 ^ 73) << 1;
        TextEditor.constants[64] = 78 ^ 17;
        TextEditor.constants[65] = (182 ^ 171) << 1;
        TextEditor.constants[66] = 55 ^ 12;
        TextEditor.constants[67] = (21 ^ 124) << 1 ^ 127 + 13 - 76 + 129;
        TextEditor.constants[68] = (106957 + 107508 - 2867 + 149527 << 1) + (716349 + 1272137 - 204205 + 290824 << 1) - (474404 + 1071041 - -2176612 + 252016) + (1818245 + 1756853 - 3428225 + 2200136 << 1) << 1;
        TextEditor.constants[69] = (167 ^ 192) + (124 + 40 - 110 + 109 << (1 << (1 << 1))) - (3 << (1 << 3)) + (647 + 222 - 558 + 384 << 1) << 1;
    }

    /**
     * These helpers each wrap a single comparison operator. The rest of the class calls them
     * instead of writing the operators inline.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Returns all static state to defaults and drops the key tables, the queue and constants.
     * Until initStatics runs again, constructing a field or any method that reads constants throws
     * NullPointerException. Instance fields of existing editors are left untouched.
     */
    public static void clears() {

        TextEditor.index = 0;
        TextEditor.charLimits = null;
        TextEditor.lineHeight = 0;
        TextEditor.keyCharsPrimary = null;
        TextEditor.keyCharsSecondary = null;

        TextEditor.active = false;
        TextEditor.keyCount = 0;
        TextEditor.multiTapKey = 0;

        TextEditor.canvas = null;
        TextEditor.midlet = null;

        TextEditor.loaded = false;
        TextEditor.serverOk = false;
        TextEditor.pending = null;
        TextEditor.sentHello = false;
        TextEditor.constants = null;
    }
}
