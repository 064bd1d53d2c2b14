/*
 * Shows a two-field login dialog on the game canvas and runs the blocking loop that fetches the
 * client's data from a server. setTexts lays out the user and password inputs from the label
 * widths and the screen size. setup clears the inputs, wraps the prompt and stores the panel as
 * the active dialog, and update, handleKey and render are then driven by the canvas to move focus,
 * route keys and draw. Separately, connect repeatedly opens a socket, sends a greeting, and on an
 * accepted reply loads item tables, news entries and messages into other classes before rebuilding
 * the screens. Layout offsets, array sizes, array indexes and every decoded string come from the
 * static constants table, which the static initializer fills before any other member can run.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class LoginPanel extends NetworkClient implements EventHandler {
    // Fills the table of encoded integer constants used throughout this class.
    private static void initLookupTable() {
        constants = new int[127];
        LoginPanel.constants[0] = (9 ^ 0x16 ^ (2 ^ 0x33) << 1) << 3;
        LoginPanel.constants[1] = (0x84 ^ 0x81) << 3;
        LoginPanel.constants[2] = (0x3b ^ 0x3c) << (1 << 1) & ~((0xad ^ 0xaa) << (1 << 1));
        LoginPanel.constants[3] = (0x41 ^ 0x4a) << (1 << (1 << 1));
        LoginPanel.constants[4] = (0x14 ^ 0x61 ^ (0x6f ^ 0x68) << (1 << (1 << 1))) << 1;
        LoginPanel.constants[5] = 1 << 1;
        LoginPanel.constants[6] = (0x2a ^ 0x33) << 1;
        LoginPanel.constants[7] = (0xa8 ^ 0xad) << (1 << 1);
        LoginPanel.constants[8] = 1;
        LoginPanel.constants[9] = 0x8d ^ 0xa6;
        LoginPanel.constants[10] = 3;
        LoginPanel.constants[11] = 133 + 1 - 4 + 17 ^ (9 ^ 0x6a) << 1;
        LoginPanel.constants[12] = 1 ^ 3 << (1 << 1);
        LoginPanel.constants[13] = ((0xfb ^ 0xa4) << 1 ^ 92 + 123 - 145 + 117) << (1 << (1 << 1));
        LoginPanel.constants[14] = 1 << (1 << (1 << 1));
        LoginPanel.constants[15] = (0xbf ^ 0xb2) << (1 << 1);
        LoginPanel.constants[16] = 0xc ^ 0x39;
        LoginPanel.constants[17] = 1 << (1 << 1);
        LoginPanel.constants[18] = (0xa5 ^ 0x96) << 1 ^ (0xc3 ^ 0xa0);
        LoginPanel.constants[19] = ((0x6e ^ 0x35) << 1 ^ 95 + 43 - -25 + 14) << 3;
        LoginPanel.constants[20] = 3 << 1;
        LoginPanel.constants[21] = (0x7f ^ 0x6c) << 1 ^ (0x2a ^ 0xb);
        LoginPanel.constants[22] = 1 << 3;
        LoginPanel.constants[23] = (0xb0 ^ 0x83) << (1 << 1) ^ 190 + 19 - 172 + 160;
        LoginPanel.constants[24] = (0x7e ^ 0x7b) << (0x9a ^ 0x9f) ^ 141 + 93 - 70 + 7;
        LoginPanel.constants[25] = (0x9b ^ 0xa8) << 1;
        LoginPanel.constants[26] = 3 << (1 << 1);
        LoginPanel.constants[27] = (0x54 ^ 0x53) << 1;
        LoginPanel.constants[28] = 11 + 108 - 96 + 114 ^ (7 ^ 0x44) << 1;
        LoginPanel.constants[29] = 3 << 3;
        LoginPanel.constants[30] = (0x2b ^ 0x5a ^ 1 << (3 << 1)) << 1;
        LoginPanel.constants[31] = (0xbd ^ 0xa4) << (1 << 1);
        LoginPanel.constants[32] = 0x63 ^ 0x20;
        LoginPanel.constants[33] = 0xd0 ^ 0x87;
        LoginPanel.constants[34] = (0x35 ^ 0x2e) << (1 << 1);
        LoginPanel.constants[35] = ((0x2f ^ 0) << (1 << 1) ^ 50 + 14 - -45 + 64) << (1 << 1);
        LoginPanel.constants[36] = (0xbe ^ 0x95) << 1;
        LoginPanel.constants[37] = 0xbf ^ 0xae;
        LoginPanel.constants[38] = ((0xc ^ 3) << (1 << 1) ^ (0xbf ^ 0x8a)) << 3;
        LoginPanel.constants[39] = ((5 ^ 0x2a) << (1 << 1) ^ 25 + 26 - -120 + 10) << 1;
        LoginPanel.constants[40] = 0x7c ^ 0x17 ^ (0x56 ^ 0x59) << 3;
        LoginPanel.constants[41] = 0xce ^ 0x95 ^ (0x8f ^ 0x92) << 1;
        LoginPanel.constants[42] = 0xe ^ 0x1b;
        LoginPanel.constants[43] = (0x34 ^ 0x3f) << 1;
        LoginPanel.constants[44] = 3 << (1 << (1 << 1)) ^ (0x4b ^ 0x6c);
        LoginPanel.constants[45] = (0x98 ^ 0x8b) << (1 << 1) ^ (7 ^ 0x76);
        LoginPanel.constants[46] = (0x9a ^ 0x9f) << (0x72 ^ 0x77);
        LoginPanel.constants[47] = (0x97 ^ 0x9a) << 1;
        LoginPanel.constants[48] = 0x1c ^ 0x3f;
        LoginPanel.constants[49] = (0x32 ^ 0x39) << 3;
        LoginPanel.constants[50] = (0xf ^ 0x2a) << 1 ^ (0x32 ^ 0x4f);
        LoginPanel.constants[51] = 0xe ^ 0x3d;
        LoginPanel.constants[52] = (0x3a ^ 0x21) << 1;
        LoginPanel.constants[53] = 3 << (1 << (1 << 1));
        LoginPanel.constants[54] = 97 + 144 - 104 + 68 ^ (0x3b ^ 0x74) << 1;
        LoginPanel.constants[55] = 0x8e ^ 0xa3 ^ (0x8a ^ 0x93) << (1 << 1);
        LoginPanel.constants[56] = (0xaa ^ 0xa5) << 1 ^ (0xe7 ^ 0xb2);
        LoginPanel.constants[57] = 0xfa ^ 0x8d;
        LoginPanel.constants[58] = (0x69 ^ 0x60 ^ (0x53 ^ 0x4c) << 1) << 1;
        LoginPanel.constants[59] = (0x39 ^ 0xc) << 1;
        LoginPanel.constants[60] = (0x20 ^ 0x35) << (1 << 1);
        LoginPanel.constants[61] = 0xcb ^ 0x8c;
        LoginPanel.constants[62] = (0x50 ^ 0x61) << 1 ^ (0x4a ^ 0x31);
        LoginPanel.constants[63] = (0x44 ^ 0x41) << 3 ^ (0x76 ^ 0x45);
        LoginPanel.constants[64] = (0x61 ^ 0x7c) << (1 << 1);
        LoginPanel.constants[65] = (0x9e ^ 0x99) << (1 << 1);
        LoginPanel.constants[66] = (0x96 ^ 0x8d) << 1 ^ (0x52 ^ 0x79);
        LoginPanel.constants[67] = (0x54 ^ 0x27) << 1 ^ 132 + 75 - 174 + 106;
        LoginPanel.constants[68] = (0x79 ^ 0x76) << 1;
        LoginPanel.constants[69] = 1 << (1 << (1 << 1)) ^ (0xc ^ 3);
        LoginPanel.constants[70] = 1 << (0x85 ^ 0x98 ^ 3 << 3);
        LoginPanel.constants[71] = (0x2b ^ 0x20) << 1 ^ (0xaf ^ 0x98);
        LoginPanel.constants[72] = (173 + 37 - 61 + 26 ^ (0x49 ^ 0x16) << 1) << 1;
        LoginPanel.constants[73] = 128 + 189 - 83 + 7 ^ (0xc4 ^ 0x8b) << 1;
        LoginPanel.constants[74] = (0xfb ^ 0xa0 ^ (0x11 ^ 0x38) << 1) << (1 << 1);
        LoginPanel.constants[75] = 0x33 ^ 0x16;
        LoginPanel.constants[76] = 0xe1 ^ 0x8a;
        LoginPanel.constants[77] = ((0x7d ^ 0x48) << 1 ^ (0x53 ^ 0x2a)) << 1;
        LoginPanel.constants[78] = 0x73 ^ 0x54;
        LoginPanel.constants[79] = 0xcd ^ 0xb4 ^ (0xa0 ^ 0xaf) << 1;
        LoginPanel.constants[80] = 1 << (1 << 1) ^ (0x46 ^ 0x6b);
        LoginPanel.constants[81] = (0x86 ^ 0x93) << 1;
        LoginPanel.constants[82] = (0x4f ^ 0x44) << (1 << 1);
        LoginPanel.constants[83] = 0x33 ^ 0x1e;
        LoginPanel.constants[84] = ((0x76 ^ 0x6b) << 1 & ~((0x1f ^ 2) << 1) ^ (0xd3 ^ 0xc4)) << 1;
        LoginPanel.constants[85] = 0x68 ^ 0x47;
        LoginPanel.constants[86] = 1148 + 346 - 1039 + 1242 + (929 + 1397 - 795 + 620) - (1149 + 396 - -142 + 706)
                + (411 + 426 - 501 + 603 << 1) << 1;
        LoginPanel.constants[87] = (0xa4 ^ 0xbd) << 3 ^ 14 + 184 - 90 + 79;
        LoginPanel.constants[88] = 85 + 191 - 77 + 0 ^ (0x42 ^ 7) << 1;
        LoginPanel.constants[89] = (0x30 ^ 0x35) << (1 << 1) ^ (0x69 ^ 8);
        LoginPanel.constants[90] = (0x27 ^ 0xa) << 1;
        LoginPanel.constants[91] = 0x5e ^ 0xf;
        LoginPanel.constants[92] = 4 ^ 0x4b;
        LoginPanel.constants[93] = 0xea ^ 0x8d ^ (0x69 ^ 0x42) << 1;
        LoginPanel.constants[94] = 18 + 95 - 75 + 139 ^ (0x32 ^ 0x23) << 3;
        LoginPanel.constants[95] = ((0xa ^ 0xf) << (1 << 1) ^ (0xc ^ 0x15)) << 3;
        LoginPanel.constants[96] = 88 + 142 - 171 + 146 ^ (0x9a ^ 0xb7) << (1 << 1);
        LoginPanel.constants[97] = (0xa4 ^ 0x87 ^ 1 << (1 << 1)) << 1;
        LoginPanel.constants[98] = 0xa4 ^ 0xc7;
        LoginPanel.constants[99] = (0x7a ^ 0x43) << 1;
        LoginPanel.constants[100] = 0xa4 ^ 0xc1;
        LoginPanel.constants[101] = 1 << (1 << (1 << 1)) ^ (0x7d ^ 0x1c);
        LoginPanel.constants[102] = 0x28 ^ 0x5d ^ (0x30 ^ 0x3d) << (1 << 1);
        LoginPanel.constants[103] = (0x4b ^ 0x44) << 3;
        LoginPanel.constants[104] = 0x38 ^ 0x25 ^ (0x7b ^ 0x66) << (1 << 1);
        LoginPanel.constants[105] = 0x9b ^ 0xc2;
        LoginPanel.constants[106] = (0x96 ^ 0xab) << 1;
        LoginPanel.constants[107] = (71 + 25 - -35 + 56 ^ (0x59 ^ 0x14) << 1) << 1;
        LoginPanel.constants[108] = (0xaf ^ 0x94) << 1;
        LoginPanel.constants[109] = (0xac ^ 0xb1) << 1;
        LoginPanel.constants[110] = 0x6a ^ 0x51;
        LoginPanel.constants[111] = (121 + 23 - 21 + 44 ^ (0x59 ^ 0x4c) << 3) << (1 << 1);
        LoginPanel.constants[112] = (106 + 55 - 127 + 115 ^ (0x1b ^ 0x5e) << 1) << 1;
        LoginPanel.constants[113] = 110 + 78 - 174 + 143 ^ (0xc8 ^ 0x99) << 1;
        LoginPanel.constants[114] = 1 << (3 << 1);
        LoginPanel.constants[115] = 59 + 7 - 36 + 179 ^ (0xa3 ^ 0x86) << (1 << 1);
        LoginPanel.constants[116] = (0xf0 ^ 0x9d ^ (0x33 ^ 0x14) << 1) << 1;
        LoginPanel.constants[117] = ((0x70 ^ 0x51) << (1 << 1) ^ 146 + 38 - 131 + 108) << 1;
        LoginPanel.constants[118] = (0x16 ^ 5) << (1 << 1);
        LoginPanel.constants[119] = (105 + 27 - -2 + 29 ^ (0xc4 ^ 0x81) << 1) << 1;
        LoginPanel.constants[120] = ((0x4d ^ 0x18) << 1 ^ 112 + 84 - 185 + 162) << (1 << (1 << 1));
        LoginPanel.constants[121] = (0x84 ^ 0xa3) << 1 ^ (0x9b ^ 0x8e);
        LoginPanel.constants[122] = (0x52 ^ 0x45) << (1 << 1);
        LoginPanel.constants[123] = 0x61 ^ 0x3c;
        LoginPanel.constants[124] = (0x6f ^ 0x40) << 1;
        LoginPanel.constants[125] = 0xdc ^ 0x83;
        LoginPanel.constants[126] = 3 << (0xd ^ 8);
    }
    
    static {
        // Registers the class with Static under the number 129 before the table is built. Anything
        // regClass reaches during this call would therefore see constants and messages still null.
        Static.regClass(129);
        cinitclone();
    }
    
    /**
     * Builds the table and replaces messages with a new SyncClient8 instance. Calling it again
     * after connect has run drops every message connect appended, because the old list is no
     * longer referenced here. Being public, it can also be called after clears() to restore both
     * statics.
     */
    public static void cinitclone() {
        LoginPanel.initLookupTable();
        LoginPanel.messages = new SyncClient8();
    }
    
    /**
     * Both inputs are created by the constructor, so the panel always holds the same two TextInput
     * objects. setTexts positions them and setup clears their text.
     */
    public TextInput userField;
    public TextInput passwordField;
    /**
     * The prompt broken into lines by setup for the current screen width. render passes it to the
     * text panel unchanged, and it stays null until setup has run.
     */
    private String[] wrappedLines;
    /**
     * Set by setTexts from a table entry, with a different entry on narrow screens. It is used as
     * the left inset of both fields, as a factor in the padding subtracted from the wrap width in
     * setup, and as the panel inset in render.
     */
    private int lineHeight;
    /**
     * Width in pixels of the wider of the two labels, measured with Fonts.font by setTexts. Both
     * fields are pushed right by this amount so that the longer label fits to their left.
     */
    private int textWidth;
    /**
     * Number of wrapped prompt lines counted by setup. render grows the prompt panel by this many
     * multiples of table entry 12.
     */
    private int lineCount;
    /**
     * Zero means the user field has focus, and any other value means the password field has it.
     * handleKey and update only ever test for zero.
     */
    private int focusIndex;
    /**
     * Condition of the connect loop. Inside that loop it is written only on a fully successful
     * load, and clears() sets it to false.
     */
    public static boolean connecting;
    /**
     * Set once the caption has been sent to the server. While it is false, each connect round
     * shows the network dialog before sleeping.
     */
    public static boolean greeted;
    /**
     * Result of the last reply comparison in connect. While it is true, a round sends nothing
     * before reading the server's reply, and any later mismatch sets it back to false.
     */
    public static boolean authenticated;
    /**
     * The list that connect appends the trimmed message parts to. cinitclone creates it and
     * clears() sets it to null, so connect needs cinitclone to have run first.
     */
    public static SyncClient8 messages;
    private static int[] constants;
    
    /**
     * This and the one-line tests below wrap plain comparisons. Loops in this class run while
     * !isAtLeast(i, n), which means i < n, so a count of zero or below runs no iterations.
     * isNonZero and isZero are also applied to booleans through b ? 1 : 0.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Only the two inputs are created here. Their positions, sizes and labels stay unset until
     * setTexts, and their text and input modes until setup, so a new panel needs both calls before
     * it is drawn.
     */
    public LoginPanel() {
        new MenuItem("", LoginPanel.constants[0], null);
        this.userField = new TextInput();
        this.passwordField = new TextInput();
    }
    
    /**
     * Lays out both inputs from their labels and resets focus to the user field. Call it before
     * setup, because setup's wrap width reads lineHeight. On a panel where setTexts never ran,
     * lineHeight is still 0 and the prompt wraps to the full screen width.
     */
    public final void setTexts(final String label, final String label2) {
        // Takes the wider label. With label widths of 40 and 55 pixels, textWidth becomes 55.
        // Equal widths give the same value from either branch.
        textWidth = isGreater(Fonts.font.stringWidth(label), Fonts.font.stringWidth(label2)) ? Fonts.font.stringWidth(label) : Fonts.font.stringWidth(label2);
        lineHeight = LoginPanel.constants[1];
        this.focusIndex = LoginPanel.constants[2];
        // On screens no wider than table entry 3, the inset is replaced with entry 4, the same
        // entry that is added to each field's left edge below.
        if (isAtMost(GameCanvasScreen.screenWidth, LoginPanel.constants[3])) {
            lineHeight = LoginPanel.constants[4];
        }
        userField.left = lineHeight + textWidth + LoginPanel.constants[4];
        // Both tops are measured up from screenHeight, so the pair stays anchored to the bottom
        // edge when the screen height changes. The user field subtracts entry 5 times baseX plus
        // entry 6, while the password field subtracts baseX once plus entry 9, which gives two
        // different rows.
        userField.top = GameCanvasScreen.screenHeight - LoginPanel.constants[5] * GameController.baseX - LoginPanel.constants[6];
        userField.width = GameCanvasScreen.screenWidth - LoginPanel.constants[5] * lineHeight - textWidth - LoginPanel.constants[7];
        // Both heights are baseX plus entry 5, so the row height follows GameController.baseX
        // rather than the font.
        userField.height = GameController.baseX + LoginPanel.constants[5];
        // Only the user field's flag is set here. update rewrites both flags on every call
        // according to focusIndex, so after the first update the password field's flag also
        // matches the focus.
        userField.focused = (LoginPanel.constants[8] != 0);
        userField.label = label;
        passwordField.left = lineHeight + textWidth + LoginPanel.constants[4];
        passwordField.top = GameCanvasScreen.screenHeight - GameController.baseX - LoginPanel.constants[9];
        passwordField.width = GameCanvasScreen.screenWidth - LoginPanel.constants[5] * lineHeight - textWidth - LoginPanel.constants[7];
        passwordField.height = GameController.baseX + LoginPanel.constants[5];
        passwordField.label = label2;
        // The third button starts as the user field's screen, matching the focus reset above.
        // update switches it to whichever field has focus.
        this.taskC = userField.screen;
    }
    
    /**
     * Resets both inputs and stores this panel in GameCanvasScreen.activeDialog. The prompt s is
     * wrapped twice with the same width, once into the array that render draws and once into a
     * list whose size becomes lineCount. taskA and taskB may be null, because update only
     * positions the buttons that are set. connect sets activeDialog back to null once the server
     * accepts the client.
     */
    public final void setup(final String s, final MenuItem taskA, final MenuItem taskB, final int inputMode, final int inputMode2) {
        userField.setText("");
        // Each field gets its own input mode, applied after its text is cleared, so the two fields
        // can use different modes.
        userField.setInputMode(inputMode);
        passwordField.setText("");
        passwordField.setInputMode(inputMode2);
        // The wrap width is screenWidth − lineHeight × entry 10. For example, if setTexts never
        // ran, lineHeight is 0 and a 240-pixel screen wraps at 240. A larger inset leaves less
        // width, so the same prompt may wrap into more lines and raise lineCount.
        wrappedLines = Fonts.font.wrapArray(s, GameCanvasScreen.screenWidth - lineHeight * LoginPanel.constants[10]);
        lineCount = Fonts.font.wrapList(s, GameCanvasScreen.screenWidth - lineHeight * LoginPanel.constants[10]).size();
        this.taskA = taskA;
        this.taskB = taskB;
        GameCanvasScreen.activeDialog = this;
    }
    
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // Draws in a fixed order: prompt panel, user label and field, full-screen clip, password
        // label and field, then super.render, so the base class output lands on top. The panel top
        // is screenHeight − entry 11 − tileHeight − lineCount × entry 12, and its height is entry
        // 13 + lineCount × entry 12. Each extra line raises the top and adds height by the same
        // amount, so the panel's bottom edge stays put however many lines the prompt wraps to.
        GameCanvasScreen.textPanel.drawText(scaledGraphics, lineHeight, GameCanvasScreen.screenHeight - LoginPanel.constants[11] - GameController.tileHeight - lineCount * LoginPanel.constants[12], GameCanvasScreen.screenWidth - (lineHeight << LoginPanel.constants[8]), LoginPanel.constants[13] + lineCount * LoginPanel.constants[12], this.wrappedLines, null);
        final Fonts font = Fonts.font;
        // The label text is the field's label followed by a decoded suffix and is rebuilt on every
        // frame. If the label is null, String.valueOf turns it into "null" and that text is drawn.
        final StringBuilder sb = new StringBuilder(String.valueOf(this.userField.label));
        // The suffix source is filled slot by slot, with both the slot index and the stored value
        // read from the table. bytesToChars turns it into text, which decryptBlowfish then decodes
        // using a second array built the same way. Both arrays are allocated again on every
        // render.
        final byte[] userSuffixBytes = new byte[LoginPanel.constants[14]];
        userSuffixBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[15];
        userSuffixBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[16];
        userSuffixBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[19];
        userSuffixBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[6];
        userSuffixBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[6];
        userSuffixBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[25];
        userSuffixBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[16];
        userSuffixBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
        userSuffixBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[15];
        final String userSuffixText = StringDecoder.bytesToChars(userSuffixBytes);
        final byte[] userSuffixParam = new byte[LoginPanel.constants[29]];
        userSuffixParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[30];
        userSuffixParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[31];
        userSuffixParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[32];
        userSuffixParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[33];
        userSuffixParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[34];
        userSuffixParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[6];
        userSuffixParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[35];
        userSuffixParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[36];
        userSuffixParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[38];
        userSuffixParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[41];
        userSuffixParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[19];
        userSuffixParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
        userSuffixParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[45];
        // The label's x is field.left − textWidth − entry 18. Substituting the left edge set in
        // setTexts gives lineHeight + entry 4 − entry 18, so both labels start at the same x
        // whatever their widths. Each label sits entry 18 below its field's top.
        font.drawText(scaledGraphics, String.valueOf(sb.append(StringDecoder.decryptBlowfish(userSuffixText, StringDecoder.bytesToChars(userSuffixParam)))), userField.left - textWidth - LoginPanel.constants[18], userField.top + LoginPanel.constants[18], LoginPanel.constants[2]);
        userField.render(scaledGraphics);
        // Restores a full-screen clip before the password label is drawn, so that drawing does not
        // depend on the clip left by userField.render.
        scaledGraphics.setClip(LoginPanel.constants[2], LoginPanel.constants[2], GameCanvasScreen.screenWidth, GameCanvasScreen.screenHeight);
        final Fonts font2 = Fonts.font;
        final StringBuilder sb2 = new StringBuilder(String.valueOf(passwordField.label));
        // The password suffix is built from exactly the same table entries as the user suffix, in
        // both arrays, so both labels end in the same text. Changing one block without the other
        // makes the suffixes differ.
        final byte[] passSuffixBytes = new byte[LoginPanel.constants[14]];
        passSuffixBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[15];
        passSuffixBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[16];
        passSuffixBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[19];
        passSuffixBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[6];
        passSuffixBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[6];
        passSuffixBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[25];
        passSuffixBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[16];
        passSuffixBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
        passSuffixBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[15];
        final String passSuffixText = StringDecoder.bytesToChars(passSuffixBytes);
        final byte[] passSuffixParam = new byte[LoginPanel.constants[29]];
        passSuffixParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[30];
        passSuffixParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[31];
        passSuffixParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[32];
        passSuffixParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[33];
        passSuffixParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[34];
        passSuffixParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[6];
        passSuffixParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[35];
        passSuffixParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[36];
        passSuffixParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[38];
        passSuffixParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[41];
        passSuffixParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[19];
        passSuffixParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
        passSuffixParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[45];
        font2.drawText(scaledGraphics, String.valueOf(sb2.append(StringDecoder.decryptBlowfish(passSuffixText, StringDecoder.bytesToChars(passSuffixParam)))), passwordField.left - textWidth - LoginPanel.constants[18], passwordField.top + LoginPanel.constants[18], LoginPanel.constants[2]);
        // The password field is drawn after its label and before super.render, matching the user
        // field's order above.
        passwordField.render(scaledGraphics);
        super.render(scaledGraphics);
    }
    
    @Override
    public final void handleKey(final int n) {
        // Each key goes to exactly one field, picked by focusIndex, and then to the base class
        // unconditionally, so super.handleKey sees every key whichever field has focus.
        if (isZero(focusIndex)) {
            userField.handleKey(n);
        }
        else {
            passwordField.handleKey(n);
        }
        super.handleKey(n);
    }
    
    @Override
    public final void update() {
        // Key state selects the focus: keysDown entry 5 picks the user field and entry 22 the
        // password field. They are checked in that order, so if both are down on the same call the
        // password field wins.
        if (isNonZero(GameCanvasScreen.keysDown[LoginPanel.constants[5]] ? 1 : 0)) {
            this.focusIndex = LoginPanel.constants[2];
        }
        if (isNonZero(GameCanvasScreen.keysDown[LoginPanel.constants[22]] ? 1 : 0)) {
            this.focusIndex = LoginPanel.constants[8];
        }
        // The two focused flags are always written as opposites, and taskC follows the focused
        // field's screen. Only the focused field is ticked, so the other field does not advance on
        // this call.
        if (isZero(this.focusIndex)) {
            userField.focused = (LoginPanel.constants[8] != 0);
            passwordField.focused = (LoginPanel.constants[2] != 0);
            this.taskC = userField.screen;
            userField.tick();
        }
        else {
            userField.focused = (LoginPanel.constants[2] != 0);
            passwordField.focused = (LoginPanel.constants[8] != 0);
            this.taskC = passwordField.screen;
            passwordField.tick();
        }
        // Pointer focus needs hasPointer, isTouchActive and isMoved all true. The flags and tick
        // above have already run for this call, so a pointer change to focusIndex only takes
        // effect on the next update. If the point lies inside both rectangles, the password test
        // runs second and wins.
        if (isNonZero(GameCanvasScreen.hasPointer ? 1 : 0) && isNonZero(GameCanvasScreen.isTouchActive ? 1 : 0) && isNonZero(GameCanvasScreen.isMoved ? 1 : 0)) {
            if (isNonZero(GameCanvasScreen.isPointerIn(userField.left, userField.top, userField.width, userField.height) ? 1 : 0)) {
                this.focusIndex = LoginPanel.constants[2];
            }
            if (isNonZero(GameCanvasScreen.isPointerIn(passwordField.left, passwordField.top, passwordField.width, passwordField.height) ? 1 : 0)) {
                this.focusIndex = LoginPanel.constants[8];
            }
        }
        // All three buttons share the row screenHeight − entry 47. Their x positions start from
        // screenWidth divided by entry 5: taskA and taskB subtract different offsets, and taskC
        // adds entry 49. The null checks let setup accept absent buttons.
        if (isNotNull(this.taskA)) {
            this.taskA.x = GameCanvasScreen.screenWidth / LoginPanel.constants[5] - LoginPanel.constants[46];
            this.taskA.y = GameCanvasScreen.screenHeight - LoginPanel.constants[47];
        }
        if (isNotNull(this.taskB)) {
            this.taskB.x = GameCanvasScreen.screenWidth / LoginPanel.constants[5] - LoginPanel.constants[48];
            this.taskB.y = GameCanvasScreen.screenHeight - LoginPanel.constants[47];
        }
        if (isNotNull(this.taskC)) {
            this.taskC.x = GameCanvasScreen.screenWidth / LoginPanel.constants[5] + LoginPanel.constants[49];
            this.taskC.y = GameCanvasScreen.screenHeight - LoginPanel.constants[47];
        }
        // The base class update runs last, after this panel has set focus and positioned the
        // buttons.
        super.update();
    }
    
    /**
     * Events passed here have no effect on the panel. Its input arrives through handleKey and
     * update.
     */
    @Override
    public final void handleEvent(final int n, final Object o) {
    }
    
    // Keeps contacting the server until it accepts the client and the received lists have been loaded.
    public static void connect() {
        // If connecting is already false on entry, the method returns at once. Inside the loop,
        // the only write to connecting is on the successful load path, so rejected replies, failed
        // loads and network errors all lead to another round after the pause.
        while (!isZero(LoginPanel.connecting ? 1 : 0)) {
            // This try catches what the inner handlers do not, such as an interrupted sleep, a
            // failure while decoding the host, or an exception thrown while the inner catch builds
            // its own message. All of these are ignored and the loop continues. Thread.sleep
            // clears the interrupt status when it throws, so interrupting the thread does not end
            // the loop.
            try {
                // The network dialog is shown at the start of every round until a caption has been
                // sent.
                if (isZero(LoginPanel.greeted ? 1 : 0)) {
                    GameCanvasScreen.showNetworkDialog();
                }
                // The pause comes before every attempt, the first included, so even a round that
                // succeeds at once starts 3120 ms after connect is called.
                Thread.sleep(3120L);
                // The host text is built from the table like the panel's label suffixes and is
                // decoded again on every round. Its second array has a length from entry 53
                // instead of entry 29.
                final byte[] hostBytes = new byte[LoginPanel.constants[14]];
                hostBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[50];
                hostBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[6];
                hostBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[50];
                hostBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[25];
                hostBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[31];
                hostBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[51];
                hostBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[52];
                hostBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                hostBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[6];
                final String hostText = StringDecoder.bytesToChars(hostBytes);
                final byte[] hostParam = new byte[LoginPanel.constants[53]];
                hostParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[54];
                hostParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[55];
                hostParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[56];
                hostParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[57];
                hostParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[13];
                hostParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[54];
                hostParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[58];
                hostParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[59];
                hostParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[60];
                hostParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[61];
                hostParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[57];
                hostParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[50];
                hostParam[LoginPanel.constants[29]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[62]] = (byte)LoginPanel.constants[34];
                hostParam[LoginPanel.constants[47]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[63]] = (byte)LoginPanel.constants[64];
                hostParam[LoginPanel.constants[65]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[66]] = (byte)LoginPanel.constants[67];
                hostParam[LoginPanel.constants[68]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[69]] = (byte)LoginPanel.constants[15];
                hostParam[LoginPanel.constants[70]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[71]] = (byte)LoginPanel.constants[57];
                hostParam[LoginPanel.constants[72]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[48]] = (byte)LoginPanel.constants[73];
                hostParam[LoginPanel.constants[74]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[75]] = (byte)LoginPanel.constants[76];
                hostParam[LoginPanel.constants[77]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[78]] = (byte)LoginPanel.constants[79];
                hostParam[LoginPanel.constants[1]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[80]] = (byte)LoginPanel.constants[19];
                hostParam[LoginPanel.constants[81]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[9]] = (byte)LoginPanel.constants[57];
                hostParam[LoginPanel.constants[82]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[83]] = (byte)LoginPanel.constants[45];
                hostParam[LoginPanel.constants[84]] = (byte)LoginPanel.constants[2];
                hostParam[LoginPanel.constants[85]] = (byte)LoginPanel.constants[45];
                final String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.bytesToChars(hostParam));
                // The port is read from table entry 86 and passed with the decoded host to
                // ServerSync8.openSocket.
                final int port = LoginPanel.constants[86];
                // The try-with-resources closes the socket on every exit from this block, whether
                // the round succeeds, is rejected or throws. The reader and writer below wrap the
                // socket's streams and are not closed separately.
                try (Socket socket = ServerSync8.openSocket(host, port)) {
                    // Both directions use UTF-8. The writer's auto-flush flag comes from whether
                    // table entry 8 is non-zero.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), LoginPanel.constants[8] != 0);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The caption is sent only while the client is not yet authenticated. greeted
                    // is set after println returns, so a failure while writing leaves the dialog
                    // shown on the next round.
                    if (isZero(LoginPanel.authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen2.caption);
                        LoginPanel.greeted = (LoginPanel.constants[8] != 0);
                    }
                    // readLine returns null if the server closes the stream before sending a line.
                    // trim then throws NullPointerException, which the catch below reports as a
                    // connection error.
                    final String reply = bufferedReader.readLine().trim();
                    // The expected reply is built and decoded from the table the same way as the
                    // other strings, and is compared against the trimmed reply.
                    final byte[] expectedBytes = new byte[LoginPanel.constants[14]];
                    expectedBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[52];
                    expectedBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[30];
                    expectedBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[19];
                    expectedBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[52];
                    expectedBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[30];
                    expectedBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[6];
                    expectedBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[50];
                    expectedBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                    expectedBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[51];
                    final String expectedText = StringDecoder.bytesToChars(expectedBytes);
                    final byte[] expectedParam = new byte[LoginPanel.constants[29]];
                    expectedParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[34];
                    expectedParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[38];
                    expectedParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[87];
                    expectedParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[88];
                    expectedParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[87];
                    expectedParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[89];
                    expectedParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[90];
                    expectedParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[91];
                    expectedParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[92];
                    expectedParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[57];
                    expectedParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[79];
                    expectedParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                    expectedParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[45];
                    // The comparison is exact and case-sensitive, and only surrounding whitespace
                    // is removed from the reply. The result overwrites authenticated on every
                    // round, so a mismatch after an earlier match turns it false and the caption
                    // is sent again next time.
                    LoginPanel.authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.bytesToChars(expectedParam)));
                    if (isNonZero(LoginPanel.authenticated ? 1 : 0)) {
                        // After acceptance the server's lines are read in a fixed order: first
                        // line, a line count, that many block lines, last line, item list, message
                        // list. A line the server never sends comes back as null.
                        final String firstLine = bufferedReader.readLine();
                        // A count that is not an integer throws NumberFormatException here. This
                        // is outside the inner try, so it is reported as a connection error, not a
                        // load error. A count of 3 reads three lines, and 0 or a negative count
                        // reads none and leaves the block empty.
                        final int blockLines = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer block = new StringBuffer();
                        for (int i = LoginPanel.constants[2]; !isAtLeast(i, blockLines); ++i) {
                            // Each line is followed by the decoded line ending, including the
                            // last. For example, with a count of 2 and lines a and b, the block is
                            // a, ending, b, ending. A null line is appended as the text "null" by
                            // StringBuffer.append.
                            block.append(bufferedReader.readLine());
                            // The ending is built and decoded again on every pass of the loop,
                            // from the same table entries each time.
                            final byte[] lineEndBytes = new byte[LoginPanel.constants[14]];
                            lineEndBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[53];
                            lineEndBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[93];
                            lineEndBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[30];
                            lineEndBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[41];
                            lineEndBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[15];
                            lineEndBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[50];
                            lineEndBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[93];
                            lineEndBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                            lineEndBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[94];
                            final String lineEndText = StringDecoder.bytesToChars(lineEndBytes);
                            final byte[] lineEndParam = new byte[LoginPanel.constants[29]];
                            lineEndParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[95];
                            lineEndParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[36];
                            lineEndParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[31];
                            lineEndParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[96];
                            lineEndParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[50];
                            lineEndParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[73];
                            lineEndParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[67];
                            lineEndParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[13];
                            lineEndParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[97];
                            lineEndParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[6];
                            lineEndParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[11];
                            lineEndParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                            lineEndParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[45];
                            block.append(StringDecoder.decryptBlowfish(lineEndText, StringDecoder.bytesToChars(lineEndParam)));
                        }
                        // These three lines are read only after the block, so a wrong count shifts
                        // every later line into the wrong variable.
                        final String lastLine = bufferedReader.readLine();
                        final String itemList = bufferedReader.readLine();
                        final String messageList = bufferedReader.readLine();
                        // The message separator is built from the same table entries as the item
                        // separator inside the try below, so messages and items are split on the
                        // same text.
                        final byte[] listSeparatorBytes = new byte[LoginPanel.constants[14]];
                        listSeparatorBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[31];
                        listSeparatorBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[53];
                        listSeparatorBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[51];
                        listSeparatorBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[16];
                        listSeparatorBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[53];
                        listSeparatorBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[6];
                        listSeparatorBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[98];
                        listSeparatorBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                        listSeparatorBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[15];
                        final String listSeparatorText = StringDecoder.bytesToChars(listSeparatorBytes);
                        final byte[] listSeparatorParam = new byte[LoginPanel.constants[29]];
                        listSeparatorParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[51];
                        listSeparatorParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[34];
                        listSeparatorParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[99];
                        listSeparatorParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[13];
                        listSeparatorParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[60];
                        listSeparatorParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[51];
                        listSeparatorParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[54];
                        listSeparatorParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[59];
                        listSeparatorParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[16];
                        listSeparatorParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[95];
                        listSeparatorParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[79];
                        listSeparatorParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                        listSeparatorParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[45];
                        // Each message part is trimmed before it is stored. The parts are appended
                        // to the existing messages list, which is not cleared first, once every
                        // item has parsed.
                        final String[] messageParts = Bot.split(messageList, StringDecoder.decryptBlowfish(listSeparatorText, StringDecoder.bytesToChars(listSeparatorParam)));
                        // The active dialog is cleared before parsing starts, so the panel is
                        // dismissed even when the load below fails and the loop goes round again.
                        GameCanvasScreen.activeDialog = null;
                        // Covers parsing and storing. Its catch shows a load error and leaves
                        // connecting unchanged, so the next round reconnects and reads everything
                        // again.
                        try {
                            final byte[] itemSeparatorBytes = new byte[LoginPanel.constants[14]];
                            itemSeparatorBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[31];
                            itemSeparatorBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[53];
                            itemSeparatorBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[51];
                            itemSeparatorBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[16];
                            itemSeparatorBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[53];
                            itemSeparatorBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[6];
                            itemSeparatorBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[98];
                            itemSeparatorBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                            itemSeparatorBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[15];
                            final String itemSeparatorText = StringDecoder.bytesToChars(itemSeparatorBytes);
                            final byte[] itemSeparatorParam = new byte[LoginPanel.constants[29]];
                            itemSeparatorParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[51];
                            itemSeparatorParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[34];
                            itemSeparatorParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[99];
                            itemSeparatorParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[13];
                            itemSeparatorParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[60];
                            itemSeparatorParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[51];
                            itemSeparatorParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[54];
                            itemSeparatorParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[59];
                            itemSeparatorParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[16];
                            itemSeparatorParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[95];
                            itemSeparatorParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[79];
                            itemSeparatorParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                            itemSeparatorParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[45];
                            // The items come from the item list line only. Their count sets the
                            // length of all five arrays below, so each index k refers to the same
                            // item in every array.
                            final String[] items = Bot.split(itemList, StringDecoder.decryptBlowfish(itemSeparatorText, StringDecoder.bytesToChars(itemSeparatorParam)));
                            // The items fill five new arrays, which replace the tables only once
                            // every item has parsed. If any item fails, the old arrays stay, and
                            // saveList and the screen setup below are skipped.
                            final String[] names = new String[items.length];
                            final String[] values = new String[items.length];
                            final short[] weights = new short[items.length];
                            final byte[] flags = new byte[items.length];
                            final int[] ids = new int[items.length];
                            for (int k = LoginPanel.constants[2]; !isAtLeast(k, items.length); ++k) {
                                // The item is trimmed before it is split, so spaces around a
                                // separator between items do not end up in the first or last
                                // field.
                                final String item = items[k].trim();
                                // The field separator is built from a different set of table
                                // entries than the item and message separators, so fields are
                                // split on separate text from items.
                                final byte[] fieldSeparatorBytes = new byte[LoginPanel.constants[14]];
                                fieldSeparatorBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[100];
                                fieldSeparatorBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[50];
                                fieldSeparatorBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[41];
                                fieldSeparatorBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[98];
                                fieldSeparatorBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[53];
                                fieldSeparatorBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[50];
                                fieldSeparatorBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[19];
                                fieldSeparatorBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[52];
                                final String fieldSeparatorText = StringDecoder.bytesToChars(fieldSeparatorBytes);
                                final byte[] fieldSeparatorParam = new byte[LoginPanel.constants[29]];
                                fieldSeparatorParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[15];
                                fieldSeparatorParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[32];
                                fieldSeparatorParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[38];
                                fieldSeparatorParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[52];
                                fieldSeparatorParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[53];
                                fieldSeparatorParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[51];
                                fieldSeparatorParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[101];
                                fieldSeparatorParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[102];
                                fieldSeparatorParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[103];
                                fieldSeparatorParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[92];
                                fieldSeparatorParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[53];
                                fieldSeparatorParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                                fieldSeparatorParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[45];
                                // Each item needs at least four fields. With only three, the name,
                                // value and weight are stored before reading the fourth field
                                // throws ArrayIndexOutOfBoundsException, and the load error is
                                // shown. Fields past the fourth are ignored.
                                final String[] fields = Bot.split(item, StringDecoder.decryptBlowfish(fieldSeparatorText, StringDecoder.bytesToChars(fieldSeparatorParam)));
                                names[k] = fields[LoginPanel.constants[2]];
                                values[k] = fields[LoginPanel.constants[8]];
                                // The third field is kept as its low 16 bits and the fourth must
                                // fit a byte (-128..127). Otherwise NumberFormatException sends
                                // control to the load-error message.
                                weights[k] = (short) Integer.parseInt(fields[LoginPanel.constants[5]]);
                                flags[k] = Byte.parseByte(fields[LoginPanel.constants[10]]);
                                // ids holds 0 to n − 1 in list order, so an item's id is its
                                // position in the server's list.
                                ids[k] = k;
                            }
                            // The five tables are swapped in one after another. A reader on
                            // another thread between these lines could see new names with old
                            // values.
                            ChatMidlet.names = names;
                            ChatMidlet.values = values;
                            ChatMidlet.weights = weights;
                            ChatMidlet.flags = flags;
                            ChatMidlet.ids = ids;
                            // The three news entries are added once every item has parsed, in a
                            // fixed order: first line, joined block, last line.
                            NewsFeed.items.addElement(firstLine);
                            NewsFeed.items.addElement(block.toString());
                            NewsFeed.items.addElement(lastLine);
                            // A null message part would throw here after the news entries have
                            // been added, leading to the load error with those entries still in
                            // place.
                            for (int j = LoginPanel.constants[2]; !isAtLeast(j, messageParts.length); ++j) {
                                LoginPanel.messages.addElement(messageParts[j].trim());
                            }
                            // The order is saveList, then RecordSync.deleteAll, then initScreens,
                            // then hudScreen.refresh. If any of these throws, the new tables, news
                            // entries and messages are already stored and connecting is unchanged.
                            // The next round then appends the news and messages again.
                            ChatMidlet.saveList();
                            RecordSync.deleteAll();
                            GameCanvasScreen.initScreens();
                            GameCanvasScreen.hudScreen.refresh();
                            // This sets connecting from whether table entry 2 is non-zero. It is
                            // the only write to connecting inside the loop, so it alone decides
                            // whether the loop ends after a full load.
                            LoginPanel.connecting = (LoginPanel.constants[2] != 0);
                        }
                        catch (Exception ex) {
                            // The load error text is built and decoded from the table like the
                            // other strings. Its second array has a length from entry 49, which
                            // differs from the other arrays.
                            final byte[] loadErrorBytes = new byte[LoginPanel.constants[14]];
                            loadErrorBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[16];
                            loadErrorBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[94];
                            loadErrorBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[19];
                            loadErrorBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[94];
                            loadErrorBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[16];
                            loadErrorBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[19];
                            loadErrorBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[98];
                            loadErrorBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                            loadErrorBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[31];
                            final String loadErrorText = StringDecoder.bytesToChars(loadErrorBytes);
                            final byte[] loadErrorParam = new byte[LoginPanel.constants[49]];
                            loadErrorParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[104];
                            loadErrorParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[61];
                            loadErrorParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[98];
                            loadErrorParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[93];
                            loadErrorParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[105];
                            loadErrorParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[9];
                            loadErrorParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[64];
                            loadErrorParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[33];
                            loadErrorParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[67];
                            loadErrorParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[106];
                            loadErrorParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[98];
                            loadErrorParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[88];
                            loadErrorParam[LoginPanel.constants[29]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[62]] = (byte)LoginPanel.constants[107];
                            loadErrorParam[LoginPanel.constants[47]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[63]] = (byte)LoginPanel.constants[6];
                            loadErrorParam[LoginPanel.constants[65]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[66]] = (byte)LoginPanel.constants[6];
                            loadErrorParam[LoginPanel.constants[68]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[69]] = (byte)LoginPanel.constants[15];
                            loadErrorParam[LoginPanel.constants[70]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[71]] = (byte)LoginPanel.constants[6];
                            loadErrorParam[LoginPanel.constants[72]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[48]] = (byte)LoginPanel.constants[79];
                            loadErrorParam[LoginPanel.constants[74]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[75]] = (byte)LoginPanel.constants[9];
                            loadErrorParam[LoginPanel.constants[77]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[78]] = (byte)LoginPanel.constants[87];
                            loadErrorParam[LoginPanel.constants[1]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[80]] = (byte)LoginPanel.constants[108];
                            loadErrorParam[LoginPanel.constants[81]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[9]] = (byte)LoginPanel.constants[95];
                            loadErrorParam[LoginPanel.constants[82]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[83]] = (byte)LoginPanel.constants[60];
                            loadErrorParam[LoginPanel.constants[84]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[85]] = (byte)LoginPanel.constants[105];
                            loadErrorParam[LoginPanel.constants[53]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[93]] = (byte)LoginPanel.constants[59];
                            loadErrorParam[LoginPanel.constants[6]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[51]] = (byte)LoginPanel.constants[89];
                            loadErrorParam[LoginPanel.constants[15]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[16]] = (byte)LoginPanel.constants[53];
                            loadErrorParam[LoginPanel.constants[52]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[50]] = (byte)LoginPanel.constants[100];
                            loadErrorParam[LoginPanel.constants[19]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[94]] = (byte)LoginPanel.constants[34];
                            loadErrorParam[LoginPanel.constants[109]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[110]] = (byte)LoginPanel.constants[101];
                            loadErrorParam[LoginPanel.constants[111]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[45]] = (byte)LoginPanel.constants[67];
                            loadErrorParam[LoginPanel.constants[112]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[113]] = (byte)LoginPanel.constants[60];
                            loadErrorParam[LoginPanel.constants[114]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[102]] = (byte)LoginPanel.constants[33];
                            loadErrorParam[LoginPanel.constants[107]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[32]] = (byte)LoginPanel.constants[106];
                            loadErrorParam[LoginPanel.constants[35]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[115]] = (byte)LoginPanel.constants[6];
                            loadErrorParam[LoginPanel.constants[116]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[61]] = (byte)LoginPanel.constants[91];
                            loadErrorParam[LoginPanel.constants[38]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[55]] = (byte)LoginPanel.constants[64];
                            loadErrorParam[LoginPanel.constants[117]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[56]] = (byte)LoginPanel.constants[93];
                            loadErrorParam[LoginPanel.constants[118]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[88]] = (byte)LoginPanel.constants[64];
                            loadErrorParam[LoginPanel.constants[97]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[92]] = (byte)LoginPanel.constants[105];
                            loadErrorParam[LoginPanel.constants[13]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[91]] = (byte)LoginPanel.constants[108];
                            loadErrorParam[LoginPanel.constants[119]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[54]] = (byte)LoginPanel.constants[56];
                            loadErrorParam[LoginPanel.constants[60]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[11]] = (byte)LoginPanel.constants[88];
                            loadErrorParam[LoginPanel.constants[36]] = (byte)LoginPanel.constants[2];
                            loadErrorParam[LoginPanel.constants[33]] = (byte)LoginPanel.constants[45];
                            // Only a message is shown. connecting is untouched, so after the
                            // socket closes, the loop pauses and requests the whole load again.
                            GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(loadErrorText, StringDecoder.bytesToChars(loadErrorParam)));
                        }
                    }
                    else {
                        // On a rejected reply, the server's next line is shown as the message and
                        // the loop retries, sending the caption again because authenticated is now
                        // false.
                        GameCanvasScreen.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception e) {
                    // The stack trace is printed first, so the cause is logged even if building
                    // the message below throws and the outer catch swallows it.
                    e.printStackTrace();
                    // This error text covers failures to open the socket, to read or write, and to
                    // parse the line count. Its second array has a length from entry 120.
                    final byte[] connectErrorBytes = new byte[LoginPanel.constants[14]];
                    connectErrorBytes[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[8]] = (byte)LoginPanel.constants[53];
                    connectErrorBytes[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[10]] = (byte)LoginPanel.constants[31];
                    connectErrorBytes[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[18]] = (byte)LoginPanel.constants[98];
                    connectErrorBytes[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[21]] = (byte)LoginPanel.constants[25];
                    connectErrorBytes[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[23]] = (byte)LoginPanel.constants[93];
                    connectErrorBytes[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[24]] = (byte)LoginPanel.constants[52];
                    connectErrorBytes[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[12]] = (byte)LoginPanel.constants[50];
                    connectErrorBytes[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                    connectErrorBytes[LoginPanel.constants[28]] = (byte)LoginPanel.constants[31];
                    final String connectErrorText = StringDecoder.bytesToChars(connectErrorBytes);
                    final byte[] connectErrorParam = new byte[LoginPanel.constants[120]];
                    connectErrorParam[LoginPanel.constants[2]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[8]] = (byte)LoginPanel.constants[54];
                    connectErrorParam[LoginPanel.constants[5]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[10]] = (byte)LoginPanel.constants[106];
                    connectErrorParam[LoginPanel.constants[17]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[18]] = (byte)LoginPanel.constants[102];
                    connectErrorParam[LoginPanel.constants[20]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[21]] = (byte)LoginPanel.constants[120];
                    connectErrorParam[LoginPanel.constants[22]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[23]] = (byte)LoginPanel.constants[61];
                    connectErrorParam[LoginPanel.constants[4]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[24]] = (byte)LoginPanel.constants[102];
                    connectErrorParam[LoginPanel.constants[26]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[12]] = (byte)LoginPanel.constants[99];
                    connectErrorParam[LoginPanel.constants[27]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[28]] = (byte)LoginPanel.constants[100];
                    connectErrorParam[LoginPanel.constants[14]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[37]] = (byte)LoginPanel.constants[92];
                    connectErrorParam[LoginPanel.constants[39]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[40]] = (byte)LoginPanel.constants[104];
                    connectErrorParam[LoginPanel.constants[7]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[42]] = (byte)LoginPanel.constants[16];
                    connectErrorParam[LoginPanel.constants[43]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[44]] = (byte)LoginPanel.constants[57];
                    connectErrorParam[LoginPanel.constants[29]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[62]] = (byte)LoginPanel.constants[31];
                    connectErrorParam[LoginPanel.constants[47]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[63]] = (byte)LoginPanel.constants[98];
                    connectErrorParam[LoginPanel.constants[65]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[66]] = (byte)LoginPanel.constants[119];
                    connectErrorParam[LoginPanel.constants[68]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[69]] = (byte)LoginPanel.constants[57];
                    connectErrorParam[LoginPanel.constants[70]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[71]] = (byte)LoginPanel.constants[93];
                    connectErrorParam[LoginPanel.constants[72]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[48]] = (byte)LoginPanel.constants[25];
                    connectErrorParam[LoginPanel.constants[74]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[75]] = (byte)LoginPanel.constants[33];
                    connectErrorParam[LoginPanel.constants[77]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[78]] = (byte)LoginPanel.constants[11];
                    connectErrorParam[LoginPanel.constants[1]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[80]] = (byte)LoginPanel.constants[116];
                    connectErrorParam[LoginPanel.constants[81]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[9]] = (byte)LoginPanel.constants[107];
                    connectErrorParam[LoginPanel.constants[82]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[83]] = (byte)LoginPanel.constants[97];
                    connectErrorParam[LoginPanel.constants[84]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[85]] = (byte)LoginPanel.constants[9];
                    connectErrorParam[LoginPanel.constants[53]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[93]] = (byte)LoginPanel.constants[96];
                    connectErrorParam[LoginPanel.constants[6]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[51]] = (byte)LoginPanel.constants[97];
                    connectErrorParam[LoginPanel.constants[15]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[16]] = (byte)LoginPanel.constants[87];
                    connectErrorParam[LoginPanel.constants[52]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[50]] = (byte)LoginPanel.constants[116];
                    connectErrorParam[LoginPanel.constants[19]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[94]] = (byte)LoginPanel.constants[94];
                    connectErrorParam[LoginPanel.constants[109]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[110]] = (byte)LoginPanel.constants[64];
                    connectErrorParam[LoginPanel.constants[111]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[45]] = (byte)LoginPanel.constants[116];
                    connectErrorParam[LoginPanel.constants[112]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[113]] = (byte)LoginPanel.constants[92];
                    connectErrorParam[LoginPanel.constants[114]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[102]] = (byte)LoginPanel.constants[15];
                    connectErrorParam[LoginPanel.constants[107]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[32]] = (byte)LoginPanel.constants[13];
                    connectErrorParam[LoginPanel.constants[35]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[115]] = (byte)LoginPanel.constants[85];
                    connectErrorParam[LoginPanel.constants[116]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[61]] = (byte)LoginPanel.constants[59];
                    connectErrorParam[LoginPanel.constants[38]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[55]] = (byte)LoginPanel.constants[33];
                    connectErrorParam[LoginPanel.constants[117]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[56]] = (byte)LoginPanel.constants[15];
                    connectErrorParam[LoginPanel.constants[118]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[88]] = (byte)LoginPanel.constants[51];
                    connectErrorParam[LoginPanel.constants[97]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[92]] = (byte)LoginPanel.constants[89];
                    connectErrorParam[LoginPanel.constants[13]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[91]] = (byte)LoginPanel.constants[13];
                    connectErrorParam[LoginPanel.constants[119]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[54]] = (byte)LoginPanel.constants[104];
                    connectErrorParam[LoginPanel.constants[60]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[11]] = (byte)LoginPanel.constants[6];
                    connectErrorParam[LoginPanel.constants[36]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[33]] = (byte)LoginPanel.constants[60];
                    connectErrorParam[LoginPanel.constants[49]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[105]] = (byte)LoginPanel.constants[117];
                    connectErrorParam[LoginPanel.constants[90]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[121]] = (byte)LoginPanel.constants[67];
                    connectErrorParam[LoginPanel.constants[122]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[123]] = (byte)LoginPanel.constants[79];
                    connectErrorParam[LoginPanel.constants[124]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[125]] = (byte)LoginPanel.constants[91];
                    connectErrorParam[LoginPanel.constants[126]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[41]] = (byte)LoginPanel.constants[30];
                    connectErrorParam[LoginPanel.constants[30]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[98]] = (byte)LoginPanel.constants[119];
                    connectErrorParam[LoginPanel.constants[31]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[100]] = (byte)LoginPanel.constants[100];
                    connectErrorParam[LoginPanel.constants[25]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[79]] = (byte)LoginPanel.constants[97];
                    connectErrorParam[LoginPanel.constants[95]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[104]] = (byte)LoginPanel.constants[31];
                    connectErrorParam[LoginPanel.constants[59]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[76]] = (byte)LoginPanel.constants[79];
                    connectErrorParam[LoginPanel.constants[34]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[67]] = (byte)LoginPanel.constants[45];
                    connectErrorParam[LoginPanel.constants[58]] = (byte)LoginPanel.constants[2];
                    connectErrorParam[LoginPanel.constants[73]] = (byte)LoginPanel.constants[45];
                    // After the message is shown the round ends, and the loop pauses 3120 ms and
                    // opens a new socket.
                    GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(connectErrorText, StringDecoder.bytesToChars(connectErrorParam)));
                }
            }
            catch (Exception ignored) {}
        }
    }
    
    /**
     * Resets every static of the class and sets the table to null. After this the constructor,
     * setTexts, render, update and connect all throw NullPointerException when they read an entry,
     * until cinitclone rebuilds the table and messages. Instance fields of existing panels are not
     * touched.
     */
    public static void clears() {
        // A running connect loop sees the false value at its next check and returns.
        connecting = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
