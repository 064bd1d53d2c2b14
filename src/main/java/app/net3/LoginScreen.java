/*
 * Drives a two-field entry dialog and the server exchange that follows it. setTexts places both
 * input boxes from the wider label width and the screen size. configure then clears the boxes,
 * sets their input modes and wraps the message text; it must come after setTexts because its wrap
 * width uses the margin setTexts chooses. render and update draw the dialog each frame and move
 * focus between the boxes by held key or touch. connectToServer is a separate static loop that
 * reconnects while connecting is set, sends Protocol.title until accepted, and on an accepted
 * reply fills Results.messages3, messageList and the ItemTable arrays before clearing connecting;
 * clears resets all of this shared static state.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.NetworkGame;
import app.ItemTable;
import app.common.EventHandler;
import app.common.Fonts;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net4.ScaledGraphics;
import app.net6.NetSession;
import app.net6.RecordSync;
import app.net7.MenuItem;
import app.net7.TextInput;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is one dialog. configure makes it Session.activeDialog, and the inherited
 * handlerA, handlerB and handlerC slots hold the left button, the right button and the focused
 * box's screen, which update repositions every frame. The static members hold connection state
 * that belongs to the class as a whole rather than to any one dialog.
 */
public final class LoginScreen extends NetSession implements EventHandler {
    /**
     * Wrapped lines of the message text, set by configure and drawn by render; it stays null until
     * configure has run.
     */
    private String[] lines;
    public TextInput firstBox;
    public TextInput secondBox;
    /**
     * Horizontal margin in pixels: 40 by default and 10 on screens at most 176 wide. It sets the
     * boxes' left edge, the wrap width in configure, and the message panel's x position and width
     * in render.
     */
    private int offsetY;
    /**
     * 0 while the first box takes keys and ticks, 1 for the second; update changes it from held
     * keys or touches, and handleKey routes on it.
     */
    private int activeBox;
    /**
     * Number of wrapped lines. render makes the message panel 13 pixels taller per line and lifts
     * its top by the same amount, so the panel's bottom edge stays put.
     */
    private int lineCount;
    /**
     * Holds the pixel width of the wider label, not a height. Labels are drawn this far to the
     * left of the boxes, and the boxes start just past it.
     */
    private int textHeight;
    /**
     * While true, connectToServer keeps looping. In this class it becomes false only after a full
     * item table has loaded, or through clears.
     */
    public static boolean connecting;
    /**
     * Whether the server's first reply matched the expected line. While false, each attempt
     * resends Protocol.title; once true it stays true even if the rest of that pass fails, so
     * later attempts skip the title.
     */
    public static boolean accepted = false;
    /**
     * Trimmed tokens from the list line of the first accepted pass. cinitclone creates it empty
     * and clears sets it to null.
     */
    public static StringList messageList;
    /**
     * Becomes true once Protocol.title has been written; until then every loop pass calls
     * Session.showHelp first.
     */
    public static boolean greeted;
    /**
     * Table of 127 ints that every method here reads, for flags, indexes, layout offsets and the
     * byte arrays handed to the decoder; initConstants fills it.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, so constants and messageList already exist when the
        // constructor first reads constants[0].
        Static.regClass(129);
        cinitclone();
    }

    /**
     * Public so that after clears has nulled the statics, calling it again rebuilds the table and
     * gives messageList a fresh empty list.
     */
    public static void cinitclone() {
        // The table must exist before any instance method or connectToServer runs, because all of
        // them index into it.
        initConstants();
        messageList = new StringList();
    }

    public LoginScreen() {
        new MenuItem("", constants[0], null);
        // The boxes get their bounds and labels from setTexts, which must run before render or
        // update use them.
        this.firstBox = new TextInput();
        this.secondBox = new TextInput();
    }

    /**
     * Lays out both boxes from the two label texts and the screen size as they are at call time;
     * later changes to the screen size are not tracked until it is called again.
     */
    public final void setTexts(String firstText, String secondText) {
        // Keeps the larger of the two widths and takes the second one when they are equal. For
        // label widths 60 and 45, textHeight becomes 60.
        this.textHeight = isGreater(Fonts.font.stringWidth(firstText), Fonts.font.stringWidth(secondText))
            ? Fonts.font.stringWidth(firstText)
            : Fonts.font.stringWidth(secondText);

        // Margin starts at 40 and focus at the first box (index 0); on a narrow screen the margin
        // drops to 10 below.
        this.offsetY = constants[1];
        this.activeBox = constants[2];
        // The test is inclusive: a screen exactly 176 wide takes the narrow margin, while 177
        // keeps 40.
        if (isAtMost(Session.screenWidth, constants[3])) {
            this.offsetY = constants[4];
        }

        // Both boxes share the left edge margin + label width + 10. On a 240-wide screen with a
        // 60-pixel label that is 40 + 60 + 10 = 110.
        this.firstBox.left = this.offsetY + this.textHeight + constants[4];
        // Boxes are placed up from the bottom: the first top is screenHeight - 2*spawnX - 50 and
        // the second is screenHeight - spawnX - 43. With height 320 and spawnX 20 these come to
        // 230 and 257, so the first box sits above the second.
        this.firstBox.top = Session.screenHeight - constants[5] * NetworkGame.spawnX - constants[6];
        // Width leaves the margin on both sides, the label and 20 more. For the example, 240 -
        // 2*40 - 60 - 20 = 80; a long label on a narrow screen can push it to zero or below, since
        // nothing here clamps it.
        this.firstBox.width = Session.screenWidth - constants[5] * this.offsetY - this.textHeight - constants[7];
        // Height is spawnX + 2, for example 22 when spawnX is 20. The first box then ends at 252,
        // leaving a 5-pixel gap above the second box at 257.
        this.firstBox.height = NetworkGame.spawnX + constants[5];
        // The first box starts focused, because 1 != 0 is true. The second box's focus flag is not
        // set here; update sets it on its next run.
        this.firstBox.focused = constants[8] != 0;
        // The label is stored on the box, and render appends a decoded suffix to it on each draw.
        this.firstBox.label = firstText;

        this.secondBox.left = this.offsetY + this.textHeight + constants[4];
        // Same left edge, width and height as the first box; only the top differs, at spawnX + 43
        // above the bottom.
        this.secondBox.top = Session.screenHeight - NetworkGame.spawnX - constants[9];
        this.secondBox.width = Session.screenWidth - constants[5] * this.offsetY - this.textHeight - constants[7];
        this.secondBox.height = NetworkGame.spawnX + constants[5];
        this.secondBox.label = secondText;
        // handlerC starts as the first box's screen, which matches activeBox 0.
        this.handlerC = this.firstBox.screen;
    }

    /**
     * Resets both boxes and loads the message text. firstMode and secondMode pass straight to
     * setInputMode, and the call must follow setTexts because the wrap width uses offsetY.
     */
    public final void configure(String text, MenuItem leftButton, MenuItem rightButton, int firstMode, int secondMode) {
        // Clearing the text means a reopened dialog never shows the previous input.
        this.firstBox.setText("");
        this.firstBox.setInputMode(firstMode);
        this.secondBox.setText("");
        this.secondBox.setInputMode(secondMode);
        // Wrap width is screenWidth - 3 * margin: 240 - 120 = 120 with the default margin, or 176
        // - 30 = 146 on a 176-wide screen.
        this.lines = Fonts.font.wrapText(text, Session.screenWidth - this.offsetY * constants[10]);
        // lineCount comes from a separate wrapLines call on the same text and width. render sizes
        // the panel from this count while it draws the lines array.
        this.lineCount = Fonts.font.wrapLines(text, Session.screenWidth - this.offsetY * constants[10]).size();
        // The left and right buttons become handlerA and handlerB. Either may be null, and update
        // then skips placing it.
        this.handlerA = leftButton;
        this.handlerB = rightButton;
        // Registers this as the session's active dialog; connectToServer sets the reference back
        // to null once the server accepts.
        Session.activeDialog = this;
    }

    /**
     * Draws the message panel first, then each label followed by its box, and the inherited parts
     * last.
     */
    @Override
    public final void render(ScaledGraphics graphics) {
        // The panel spans x = margin with width screenWidth - 2*margin and height 80 + 13 per
        // line. Its top is 85 + NetworkGame.offsetY + 13 per line above the bottom. With 3 lines,
        // a 320-high screen and offsetY 0, the height is 119 and the top is 196, so the panel ends
        // at 315.
        Session.renderer.drawLabelList(
            graphics,
            this.offsetY,
            Session.screenHeight
                - constants[11]
                - NetworkGame.offsetY
                - this.lineCount * constants[12],
            Session.screenWidth - (this.offsetY << constants[8]),
            constants[13] + this.lineCount * constants[12],
            this.lines,
            null
        );

        // Labels are followed by an encoded suffix that is decoded on every draw.
        Fonts.font.drawString(
            graphics,
            this.firstBox.label + StringDecoder.decryptBlowfish(
                StringDecoder.packBytes(new byte[]
                {
                    (byte)constants[2],
                    (byte)constants[15],
                    (byte)constants[2],
                    (byte)constants[16],
                    (byte)constants[2],
                    (byte)constants[19],
                    (byte)constants[2],
                    (byte)constants[6],
                    (byte)constants[2],
                    (byte)constants[6],
                    (byte)constants[2],
                    (byte)constants[25],
                    (byte)constants[2],
                    (byte)constants[16],
                    (byte)constants[2],
                    (byte)constants[15],
                }),
                StringDecoder.packBytes(new byte[]
                {
                    (byte)constants[2],
                    (byte)constants[30],
                    (byte)constants[2],
                    (byte)constants[31],
                    (byte)constants[2],
                    (byte)constants[32],
                    (byte)constants[2],
                    (byte)constants[33],
                    (byte)constants[2],
                    (byte)constants[34],
                    (byte)constants[2],
                    (byte)constants[6],
                    (byte)constants[2],
                    (byte)constants[35],
                    (byte)constants[2],
                    (byte)constants[36],
                    (byte)constants[2],
                    (byte)constants[38],
                    (byte)constants[2],
                    (byte)constants[41],
                    (byte)constants[2],
                    (byte)constants[19],
                    (byte)constants[2],
                    (byte)constants[45],
                }
            )),
            this.firstBox.left - this.textHeight - constants[18],
            this.firstBox.top + constants[18],
            constants[2]
        );

        // Each box is painted after its label, so the box is drawn over the label if the two
        // overlap.
        this.firstBox.paint(graphics);
        // Sets the clip to the whole screen, 0, 0, screenWidth, screenHeight, so a clip left by
        // painting the first box does not cut off the second label.
        graphics.setScaledClip(constants[2], constants[2], Session.screenWidth, Session.screenHeight);

        // Labels are anchored at box.left - label width - 5 and box.top + 5. With a box at 110 and
        // a 60-pixel label, the label runs from 45 to 105, ending 5 pixels before the box.
        Fonts.font.drawString(
            graphics,
            this.secondBox.label + StringDecoder.decryptBlowfish(
                StringDecoder.packBytes(new byte[]
                {
                    (byte)constants[2],
                    (byte)constants[15],
                    (byte)constants[2],
                    (byte)constants[16],
                    (byte)constants[2],
                    (byte)constants[19],
                    (byte)constants[2],
                    (byte)constants[6],
                    (byte)constants[2],
                    (byte)constants[6],
                    (byte)constants[2],
                    (byte)constants[25],
                    (byte)constants[2],
                    (byte)constants[16],
                    (byte)constants[2],
                    (byte)constants[15],
                }),
                StringDecoder.packBytes(new byte[]
                {
                    (byte)constants[2],
                    (byte)constants[30],
                    (byte)constants[2],
                    (byte)constants[31],
                    (byte)constants[2],
                    (byte)constants[32],
                    (byte)constants[2],
                    (byte)constants[33],
                    (byte)constants[2],
                    (byte)constants[34],
                    (byte)constants[2],
                    (byte)constants[6],
                    (byte)constants[2],
                    (byte)constants[35],
                    (byte)constants[2],
                    (byte)constants[36],
                    (byte)constants[2],
                    (byte)constants[38],
                    (byte)constants[2],
                    (byte)constants[41],
                    (byte)constants[2],
                    (byte)constants[19],
                    (byte)constants[2],
                    (byte)constants[45],
                }
            )),
            this.secondBox.left - this.textHeight - constants[18],
            this.secondBox.top + constants[18],
            constants[2]
        );

        // The second box is painted last among the dialog's own parts; super.render follows.
        this.secondBox.paint(graphics);
        super.render(graphics);
    }

    /**
     * Key codes go only to the active box, and the inherited handler still sees every key
     * afterwards.
     */
    @Override
    public final void handleKey(int option) {
        // activeBox 0 selects the first box; any other value routes the key to the second.
        if (isZero(this.activeBox)) {
            this.firstBox.keyPressed(option);
        } else {
            this.secondBox.keyPressed(option);
        }

        // Called after the box, so the box acts on the key before the inherited handling does.
        super.handleKey(option);
    }

    /**
     * Runs once per frame: picks the focused box, syncs the focus flags and handlerC, ticks only
     * that box, applies touches, then places the three buttons near the bottom edge.
     */
    @Override
    public final void update() {
        // Held-key slot 2 selects the first box and slot 8 the second. Both are checked in that
        // order, so if both are held, the second box wins.
        if (isNonZero(Session.keyHeldFlags[constants[5]] ? 1 : 0)) {
            this.activeBox = constants[2];
        }

        if (isNonZero(Session.keyHeldFlags[constants[22]] ? 1 : 0)) {
            this.activeBox = constants[8];
        }

        // Focus flags are rewritten on every update from activeBox, so a focus set anywhere else
        // lasts only until the next frame.
        if (isZero(this.activeBox)) {
            this.firstBox.focused = constants[8] != 0;
            this.secondBox.focused = constants[2] != 0;
            // handlerC follows the focused box's screen, and is then placed in the right-hand
            // button slot below.
            this.handlerC = this.firstBox.screen;
            // Only the active box gets tick; the other one does nothing until it is selected.
            this.firstBox.tick();
        } else {
            this.firstBox.focused = constants[2] != 0;
            this.secondBox.focused = constants[8] != 0;
            this.handlerC = this.secondBox.screen;
            this.secondBox.tick();
        }

        // A touch counts only when all three pointer flags are set. It is handled after the focus
        // sync above, so a touch that switches boxes changes the focus flags, handlerC and the
        // ticked box only on the next update.
        if (isNonZero(Session.pointerEnabled ? 1 : 0)
            && isNonZero(Session.pointerDown ? 1 : 0)
            && isNonZero(Session.pointerMoved ? 1 : 0)) {
            // Hit tests use each box's full bounds. The second box is tested last, so it wins if
            // both tests match.
            if (isNonZero(Session.isTouched(
                this.firstBox.left,
                this.firstBox.top,
                this.firstBox.width,
                this.firstBox.height
            ) ? 1 : 0)) {
                this.activeBox = constants[2];
            }

            if (isNonZero(Session.isTouched(
                this.secondBox.left,
                this.secondBox.top,
                this.secondBox.width,
                this.secondBox.height
            ) ? 1 : 0)) {
                this.activeBox = constants[8];
            }
        }

        // All buttons share one y, 26 pixels above the bottom, and sit relative to the screen
        // centre: handlerA at centre - 160, handlerB at centre - 35, handlerC at centre + 88. On a
        // 480-wide screen that gives 80, 205 and 328.
        if (isNotNull(this.handlerA)) {
            this.handlerA.x = Session.screenWidth / constants[5] - constants[46];
            this.handlerA.y = Session.screenHeight - constants[47];
        }

        if (isNotNull(this.handlerB)) {
            this.handlerB.x = Session.screenWidth / constants[5] - constants[48];
            this.handlerB.y = Session.screenHeight - constants[47];
        }

        if (isNotNull(this.handlerC)) {
            this.handlerC.x = Session.screenWidth / constants[5] + constants[49];
            this.handlerC.y = Session.screenHeight - constants[47];
        }

        // The inherited update runs last, after this frame's positions are set.
        super.update();
    }

    /**
     * The dialog ignores commands.
     */
    @Override
    public final void onCommand(int code, Object data) { }

    /**
     * Blocks the calling thread for as long as connecting is set, with a 3120 ms sleep before
     * every attempt. If connecting is false on entry, it returns at once.
     */
    public static void connectToServer() {
        // stored is local, so each call to this method stores the messages and list tokens once,
        // on its first accepted pass; a second call appends them again.
        boolean stored = false;
        // Retries the connection on every pass while connecting stays set.
        while (!isZero(connecting ? 1 : 0)) {
            try {
                // Until the title has been sent, every pass starts with showHelp.
                if (isZero(greeted ? 1 : 0)) {
                    Session.showHelp();
                }

                // The pause also comes before the first attempt, so even a server that answers at
                // once is reached only after 3120 ms.
                Thread.sleep(3120L);
                // The host string is decoded afresh on every pass.
                String address = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytes(new byte[]
                    {
                        (byte)constants[2],
                        (byte)constants[50],
                        (byte)constants[2],
                        (byte)constants[6],
                        (byte)constants[2],
                        (byte)constants[50],
                        (byte)constants[2],
                        (byte)constants[25],
                        (byte)constants[2],
                        (byte)constants[31],
                        (byte)constants[2],
                        (byte)constants[51],
                        (byte)constants[2],
                        (byte)constants[52],
                        (byte)constants[2],
                        (byte)constants[6],
                    }),
                    StringDecoder.packBytes(new byte[]
                    {
                        (byte)constants[2],
                        (byte)constants[54],
                        (byte)constants[2],
                        (byte)constants[55],
                        (byte)constants[2],
                        (byte)constants[56],
                        (byte)constants[2],
                        (byte)constants[57],
                        (byte)constants[2],
                        (byte)constants[13],
                        (byte)constants[2],
                        (byte)constants[54],
                        (byte)constants[2],
                        (byte)constants[58],
                        (byte)constants[2],
                        (byte)constants[59],
                        (byte)constants[2],
                        (byte)constants[60],
                        (byte)constants[2],
                        (byte)constants[61],
                        (byte)constants[2],
                        (byte)constants[57],
                        (byte)constants[2],
                        (byte)constants[50],
                        (byte)constants[2],
                        (byte)constants[34],
                        (byte)constants[2],
                        (byte)constants[64],
                        (byte)constants[2],
                        (byte)constants[67],
                        (byte)constants[2],
                        (byte)constants[15],
                        (byte)constants[2],
                        (byte)constants[57],
                        (byte)constants[2],
                        (byte)constants[73],
                        (byte)constants[2],
                        (byte)constants[76],
                        (byte)constants[2],
                        (byte)constants[79],
                        (byte)constants[2],
                        (byte)constants[19],
                        (byte)constants[2],
                        (byte)constants[57],
                        (byte)constants[2],
                        (byte)constants[45],
                        (byte)constants[2],
                        (byte)constants[45],
                    })
                );

                int port = constants[86];

                try {
                    // try-with-resources closes the socket at the end of every pass, whether it
                    // succeeds or fails, so each retry opens a new connection.
                    try (Socket socket = SocketFactory.connect(address, port)) {
                        // Autoflush is on (1 != 0), so each println goes out immediately without a
                        // flush call.
                        PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                            constants[8] != 0
                        );

                        BufferedReader reader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                        );

                        // Only a session that has not yet been accepted sends Protocol.title;
                        // after an accepted reply, later passes go straight to reading.
                        if (isZero(accepted ? 1 : 0)) {
                            writer.println(Protocol.title);
                            // greeted is set once the title is written. That stops showHelp on
                            // later passes even if the server rejects the reply.
                            greeted = constants[8] != 0;
                        }

                        // readLine returns null when the server closes without sending a line.
                        // trim then throws NullPointerException, which the catch below turns into
                        // an error status and another attempt.
                        String response = reader.readLine().trim();

                        // The trimmed reply must match the decoded text exactly, including case;
                        // only surrounding whitespace is ignored.
                        accepted =
                            response.equals(StringDecoder.decryptBlowfish(
                                StringDecoder.packBytes(new byte[]
                                {
                                    (byte)constants[2],
                                    (byte)constants[52],
                                    (byte)constants[2],
                                    (byte)constants[30],
                                    (byte)constants[2],
                                    (byte)constants[19],
                                    (byte)constants[2],
                                    (byte)constants[52],
                                    (byte)constants[2],
                                    (byte)constants[30],
                                    (byte)constants[2],
                                    (byte)constants[6],
                                    (byte)constants[2],
                                    (byte)constants[50],
                                    (byte)constants[2],
                                    (byte)constants[51],
                                }),
                                StringDecoder.packBytes(new byte[]
                                {
                                    (byte)constants[2],
                                    (byte)constants[34],
                                    (byte)constants[2],
                                    (byte)constants[38],
                                    (byte)constants[2],
                                    (byte)constants[87],
                                    (byte)constants[2],
                                    (byte)constants[88],
                                    (byte)constants[2],
                                    (byte)constants[87],
                                    (byte)constants[2],
                                    (byte)constants[89],
                                    (byte)constants[2],
                                    (byte)constants[90],
                                    (byte)constants[2],
                                    (byte)constants[91],
                                    (byte)constants[2],
                                    (byte)constants[92],
                                    (byte)constants[2],
                                    (byte)constants[57],
                                    (byte)constants[2],
                                    (byte)constants[79],
                                    (byte)constants[2],
                                    (byte)constants[45],
                                }
                            ))
                        );

                        // After acceptance the server sends, in order: a title line, a count, that
                        // many menu lines, an extra line, a line of table entries and a list line.
                        // Each one is read in turn.
                        if (isNonZero(accepted ? 1 : 0)) {
                            String titleText = reader.readLine();
                            // The count line must be a plain integer with no spaces. Anything else
                            // throws NumberFormatException and the pass ends with the error
                            // status; a count of 0 or less skips the loop and leaves menuText
                            // empty.
                            int menuCount = Integer.parseInt(reader.readLine());
                            StringBuffer menuBuffer = new StringBuffer();

                            // Starts at 0 and runs while i < menuCount.
                            for (int i = constants[2];
                                !isAtLeast(i, menuCount);
                                i++) {
                                // Every menu line, the last included, is followed by the same
                                // decoded separator. A null line from a closed stream is appended
                                // as the text "null".
                                menuBuffer.append(reader.readLine()).append(
                                    StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]
                                        {
                                            (byte)constants[2],
                                            (byte)constants[53],
                                            (byte)constants[2],
                                            (byte)constants[93],
                                            (byte)constants[2],
                                            (byte)constants[30],
                                            (byte)constants[2],
                                            (byte)constants[41],
                                            (byte)constants[2],
                                            (byte)constants[15],
                                            (byte)constants[2],
                                            (byte)constants[50],
                                            (byte)constants[2],
                                            (byte)constants[93],
                                            (byte)constants[2],
                                            (byte)constants[94],
                                        }),
                                        StringDecoder.packBytes(new byte[]
                                        {
                                            (byte)constants[2],
                                            (byte)constants[95],
                                            (byte)constants[2],
                                            (byte)constants[36],
                                            (byte)constants[2],
                                            (byte)constants[31],
                                            (byte)constants[2],
                                            (byte)constants[96],
                                            (byte)constants[2],
                                            (byte)constants[50],
                                            (byte)constants[2],
                                            (byte)constants[73],
                                            (byte)constants[2],
                                            (byte)constants[67],
                                            (byte)constants[2],
                                            (byte)constants[13],
                                            (byte)constants[2],
                                            (byte)constants[97],
                                            (byte)constants[2],
                                            (byte)constants[6],
                                            (byte)constants[2],
                                            (byte)constants[11],
                                            (byte)constants[2],
                                            (byte)constants[45],
                                        }
                                    ))
                                );
                            }

                            String menuText = menuBuffer.toString();

                            String extraText = reader.readLine();

                            // The three texts go into Results.messages3 only on the first accepted
                            // pass of this call, in the order title, menu, extra.
                            if (!stored) {
                                Results.messages3.addElement(titleText);
                                Results.messages3.addElement(menuText);
                                Results.messages3.addElement(extraText);
                            }

                            // Despite its name, this line holds the item entries parsed further
                            // down; listText is the line that feeds messageList.
                            String countText = reader.readLine();

                            String listText = reader.readLine();

                            // The list line is split, and each token is trimmed and appended to
                            // messageList, on the first accepted pass only. Entries from earlier
                            // calls stay in the list.
                            String[] tokens = Network.split(
                                listText,
                                StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]
                                    {
                                        (byte)constants[2],
                                        (byte)constants[31],
                                        (byte)constants[2],
                                        (byte)constants[53],
                                        (byte)constants[2],
                                        (byte)constants[51],
                                        (byte)constants[2],
                                        (byte)constants[16],
                                        (byte)constants[2],
                                        (byte)constants[53],
                                        (byte)constants[2],
                                        (byte)constants[6],
                                        (byte)constants[2],
                                        (byte)constants[98],
                                        (byte)constants[2],
                                        (byte)constants[15],
                                    }),
                                    StringDecoder.packBytes(new byte[]
                                    {
                                        (byte)constants[2],
                                        (byte)constants[51],
                                        (byte)constants[2],
                                        (byte)constants[34],
                                        (byte)constants[2],
                                        (byte)constants[99],
                                        (byte)constants[2],
                                        (byte)constants[13],
                                        (byte)constants[2],
                                        (byte)constants[60],
                                        (byte)constants[2],
                                        (byte)constants[51],
                                        (byte)constants[2],
                                        (byte)constants[54],
                                        (byte)constants[2],
                                        (byte)constants[59],
                                        (byte)constants[2],
                                        (byte)constants[16],
                                        (byte)constants[2],
                                        (byte)constants[95],
                                        (byte)constants[2],
                                        (byte)constants[79],
                                        (byte)constants[2],
                                        (byte)constants[45],
                                    }
                                ))
                            );

                            for (int j = constants[2];
                                !stored && !isAtLeast(j, tokens.length);
                                j++) {
                                messageList.addElement(tokens[j].trim());
                            }
                            // Set even when the list produced no tokens, so later accepted passes
                            // in this call add nothing to messages3 or messageList.
                            stored = true;

                            // The active dialog is cleared before the table is parsed, so the
                            // dialog is gone even if parsing fails and the loop retries.
                            Session.activeDialog = null;

                            try {
                                // Built from the same bytes as the list-line delimiter above, so
                                // entries and list tokens use the same separator.
                                String rootTokenText = StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]
                                    {
                                        (byte)constants[2],
                                        (byte)constants[31],
                                        (byte)constants[2],
                                        (byte)constants[53],
                                        (byte)constants[2],
                                        (byte)constants[51],
                                        (byte)constants[2],
                                        (byte)constants[16],
                                        (byte)constants[2],
                                        (byte)constants[53],
                                        (byte)constants[2],
                                        (byte)constants[6],
                                        (byte)constants[2],
                                        (byte)constants[98],
                                        (byte)constants[2],
                                        (byte)constants[15],
                                    }),
                                    StringDecoder.packBytes(new byte[]
                                    {
                                        (byte)constants[2],
                                        (byte)constants[51],
                                        (byte)constants[2],
                                        (byte)constants[34],
                                        (byte)constants[2],
                                        (byte)constants[99],
                                        (byte)constants[2],
                                        (byte)constants[13],
                                        (byte)constants[2],
                                        (byte)constants[60],
                                        (byte)constants[2],
                                        (byte)constants[51],
                                        (byte)constants[2],
                                        (byte)constants[54],
                                        (byte)constants[2],
                                        (byte)constants[59],
                                        (byte)constants[2],
                                        (byte)constants[16],
                                        (byte)constants[2],
                                        (byte)constants[95],
                                        (byte)constants[2],
                                        (byte)constants[79],
                                        (byte)constants[2],
                                        (byte)constants[45],
                                    })
                                );

                                // Splits the entry line into entries; each entry is then split
                                // again by a second delimiter into its fields.
                                String[] rootTokens = Network.split(countText, rootTokenText);

                                // The entries are parsed into new arrays of the same length, which
                                // replace the five tables only once every entry has parsed. A
                                // failure partway keeps the old ones.
                                String[] names = new String[rootTokens.length];
                                String[] values = new String[rootTokens.length];
                                short[] weights = new short[rootTokens.length];
                                byte[] levels = new byte[rootTokens.length];
                                int[] ids = new int[rootTokens.length];

                                // One pass per entry; k also becomes the entry's id.
                                for (int k = constants[2];
                                    !isAtLeast(k, rootTokens.length);
                                    k++) {
                                    // Trimming keeps spaces around the entry separators out of the
                                    // first and last fields.
                                    String entryText = rootTokens[k].trim();
                                    // The field delimiter is decoded afresh for every entry.
                                    String delimiterText = StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]
                                        {
                                            (byte)constants[2],
                                            (byte)constants[100],
                                            (byte)constants[2],
                                            (byte)constants[50],
                                            (byte)constants[2],
                                            (byte)constants[41],
                                            (byte)constants[2],
                                            (byte)constants[98],
                                            (byte)constants[2],
                                            (byte)constants[53],
                                            (byte)constants[2],
                                            (byte)constants[50],
                                            (byte)constants[2],
                                            (byte)constants[19],
                                            (byte)constants[2],
                                            (byte)constants[52],
                                        }),
                                        StringDecoder.packBytes(new byte[]
                                        {
                                            (byte)constants[2],
                                            (byte)constants[15],
                                            (byte)constants[2],
                                            (byte)constants[32],
                                            (byte)constants[2],
                                            (byte)constants[38],
                                            (byte)constants[2],
                                            (byte)constants[52],
                                            (byte)constants[2],
                                            (byte)constants[53],
                                            (byte)constants[2],
                                            (byte)constants[51],
                                            (byte)constants[2],
                                            (byte)constants[101],
                                            (byte)constants[2],
                                            (byte)constants[102],
                                            (byte)constants[2],
                                            (byte)constants[103],
                                            (byte)constants[2],
                                            (byte)constants[92],
                                            (byte)constants[2],
                                            (byte)constants[53],
                                            (byte)constants[2],
                                            (byte)constants[45],
                                        })
                                    );

                                    // Each entry needs at least four fields: name, value, weight
                                    // and kind. With fewer, the index access throws
                                    // ArrayIndexOutOfBoundsException, the catch below runs, and no
                                    // table is replaced; any extra fields are ignored.
                                    String[] parts = Network.split(entryText, delimiterText);

                                    // The name and value fields are kept as text, exactly as split
                                    // from the trimmed entry.
                                    names[k] = parts[constants[2]];
                                    values[k] = parts[constants[8]];
                                    // The weight is kept as its low 16 bits and the kind must fit
                                    // a byte (-128 to 127). Otherwise NumberFormatException sends
                                    // control to the catch at 702.
                                    weights[k] = (short) Integer.parseInt(parts[constants[5]]);
                                    // For example, a kind of "127" parses while "128" throws. For
                                    // the weight above, 70000 keeps its low 16 bits and becomes
                                    // 4464, and 40000 becomes -25536.
                                    levels[k] = Byte.parseByte(parts[constants[10]]);
                                    // ids are just positions, 0, 1 and 2 for three entries,
                                    // whatever the entries contain.
                                    ids[k] = k;
                                }
                                // The five arrays are assigned one after another in this order,
                                // and only after the whole loop has finished.
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;

                                // saveTable is called only once all five new arrays are in place.
                                ItemTable.saveTable();

                                // Record data is cleared, then the session is reset, then the HUD
                                // is shown. An exception in any of these steps also reaches the
                                // catch below, after the tables have already been replaced and
                                // saved.
                                RecordSync.clearAll();

                                Session.reset();

                                Session.hud.show();

                                // On success, this is the only way the loop ends. Because it comes
                                // last, a failure in any step above leaves connecting set and the
                                // loop running.
                                connecting = constants[2] != 0;
                            } catch (Exception error) {
                                // Any failure while building the table shows a decoded status.
                                // connecting stays set, so the loop retries, and because accepted
                                // is now true the title is not sent again.
                                Session.showStatus(
                                    StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]
                                        {
                                            (byte)constants[2],
                                            (byte)constants[16],
                                            (byte)constants[2],
                                            (byte)constants[94],
                                            (byte)constants[2],
                                            (byte)constants[19],
                                            (byte)constants[2],
                                            (byte)constants[94],
                                            (byte)constants[2],
                                            (byte)constants[16],
                                            (byte)constants[2],
                                            (byte)constants[19],
                                            (byte)constants[2],
                                            (byte)constants[98],
                                            (byte)constants[2],
                                            (byte)constants[31],
                                        }),
                                        StringDecoder.packBytes(new byte[]
                                        {
                                            (byte)constants[2],
                                            (byte)constants[104],
                                            (byte)constants[2],
                                            (byte)constants[61],
                                            (byte)constants[2],
                                            (byte)constants[98],
                                            (byte)constants[2],
                                            (byte)constants[93],
                                            (byte)constants[2],
                                            (byte)constants[105],
                                            (byte)constants[2],
                                            (byte)constants[9],
                                            (byte)constants[2],
                                            (byte)constants[64],
                                            (byte)constants[2],
                                            (byte)constants[33],
                                            (byte)constants[2],
                                            (byte)constants[67],
                                            (byte)constants[2],
                                            (byte)constants[106],
                                            (byte)constants[2],
                                            (byte)constants[98],
                                            (byte)constants[2],
                                            (byte)constants[88],
                                            (byte)constants[2],
                                            (byte)constants[107],
                                            (byte)constants[2],
                                            (byte)constants[6],
                                            (byte)constants[2],
                                            (byte)constants[6],
                                            (byte)constants[2],
                                            (byte)constants[15],
                                            (byte)constants[2],
                                            (byte)constants[6],
                                            (byte)constants[2],
                                            (byte)constants[79],
                                            (byte)constants[2],
                                            (byte)constants[9],
                                            (byte)constants[2],
                                            (byte)constants[87],
                                            (byte)constants[2],
                                            (byte)constants[108],
                                            (byte)constants[2],
                                            (byte)constants[95],
                                            (byte)constants[2],
                                            (byte)constants[60],
                                            (byte)constants[2],
                                            (byte)constants[105],
                                            (byte)constants[2],
                                            (byte)constants[59],
                                            (byte)constants[2],
                                            (byte)constants[89],
                                            (byte)constants[2],
                                            (byte)constants[53],
                                            (byte)constants[2],
                                            (byte)constants[100],
                                            (byte)constants[2],
                                            (byte)constants[34],
                                            (byte)constants[2],
                                            (byte)constants[101],
                                            (byte)constants[2],
                                            (byte)constants[67],
                                            (byte)constants[2],
                                            (byte)constants[60],
                                            (byte)constants[2],
                                            (byte)constants[33],
                                            (byte)constants[2],
                                            (byte)constants[106],
                                            (byte)constants[2],
                                            (byte)constants[6],
                                            (byte)constants[2],
                                            (byte)constants[91],
                                            (byte)constants[2],
                                            (byte)constants[64],
                                            (byte)constants[2],
                                            (byte)constants[93],
                                            (byte)constants[2],
                                            (byte)constants[64],
                                            (byte)constants[2],
                                            (byte)constants[105],
                                            (byte)constants[2],
                                            (byte)constants[108],
                                            (byte)constants[2],
                                            (byte)constants[56],
                                            (byte)constants[2],
                                            (byte)constants[88],
                                            (byte)constants[2],
                                            (byte)constants[45],
                                        }
                                    ))
                                );
                            }
                        } else {
                            // For a rejected reply, the next server line becomes the status text.
                            // accepted stays false, so the next pass resends the title.
                            Session.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception error) {
                    // Socket, read and parse failures of this pass end up here. The stack trace is
                    // printed, a decoded status is shown, and the loop goes round again.
                    error.printStackTrace();
                    Session.showStatus(
                        StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]
                            {
                                (byte)constants[2],
                                (byte)constants[53],
                                (byte)constants[2],
                                (byte)constants[31],
                                (byte)constants[2],
                                (byte)constants[98],
                                (byte)constants[2],
                                (byte)constants[25],
                                (byte)constants[2],
                                (byte)constants[93],
                                (byte)constants[2],
                                (byte)constants[52],
                                (byte)constants[2],
                                (byte)constants[50],
                                (byte)constants[2],
                                (byte)constants[31],
                            }),
                            StringDecoder.packBytes(new byte[]
                            {
                                (byte)constants[2],
                                (byte)constants[54],
                                (byte)constants[2],
                                (byte)constants[106],
                                (byte)constants[2],
                                (byte)constants[102],
                                (byte)constants[2],
                                (byte)constants[120],
                                (byte)constants[2],
                                (byte)constants[61],
                                (byte)constants[2],
                                (byte)constants[102],
                                (byte)constants[2],
                                (byte)constants[99],
                                (byte)constants[2],
                                (byte)constants[100],
                                (byte)constants[2],
                                (byte)constants[92],
                                (byte)constants[2],
                                (byte)constants[104],
                                (byte)constants[2],
                                (byte)constants[16],
                                (byte)constants[2],
                                (byte)constants[57],
                                (byte)constants[2],
                                (byte)constants[31],
                                (byte)constants[2],
                                (byte)constants[98],
                                (byte)constants[2],
                                (byte)constants[119],
                                (byte)constants[2],
                                (byte)constants[57],
                                (byte)constants[2],
                                (byte)constants[93],
                                (byte)constants[2],
                                (byte)constants[25],
                                (byte)constants[2],
                                (byte)constants[33],
                                (byte)constants[2],
                                (byte)constants[11],
                                (byte)constants[2],
                                (byte)constants[116],
                                (byte)constants[2],
                                (byte)constants[107],
                                (byte)constants[2],
                                (byte)constants[97],
                                (byte)constants[2],
                                (byte)constants[9],
                                (byte)constants[2],
                                (byte)constants[96],
                                (byte)constants[2],
                                (byte)constants[97],
                                (byte)constants[2],
                                (byte)constants[87],
                                (byte)constants[2],
                                (byte)constants[116],
                                (byte)constants[2],
                                (byte)constants[94],
                                (byte)constants[2],
                                (byte)constants[64],
                                (byte)constants[2],
                                (byte)constants[116],
                                (byte)constants[2],
                                (byte)constants[92],
                                (byte)constants[2],
                                (byte)constants[15],
                                (byte)constants[2],
                                (byte)constants[13],
                                (byte)constants[2],
                                (byte)constants[85],
                                (byte)constants[2],
                                (byte)constants[59],
                                (byte)constants[2],
                                (byte)constants[33],
                                (byte)constants[2],
                                (byte)constants[15],
                                (byte)constants[2],
                                (byte)constants[51],
                                (byte)constants[2],
                                (byte)constants[89],
                                (byte)constants[2],
                                (byte)constants[13],
                                (byte)constants[2],
                                (byte)constants[104],
                                (byte)constants[2],
                                (byte)constants[6],
                                (byte)constants[2],
                                (byte)constants[60],
                                (byte)constants[2],
                                (byte)constants[117],
                                (byte)constants[2],
                                (byte)constants[67],
                                (byte)constants[2],
                                (byte)constants[79],
                                (byte)constants[2],
                                (byte)constants[91],
                                (byte)constants[2],
                                (byte)constants[30],
                                (byte)constants[2],
                                (byte)constants[119],
                                (byte)constants[2],
                                (byte)constants[100],
                                (byte)constants[2],
                                (byte)constants[97],
                                (byte)constants[2],
                                (byte)constants[31],
                                (byte)constants[2],
                                (byte)constants[79],
                                (byte)constants[2],
                                (byte)constants[45],
                                (byte)constants[2],
                                (byte)constants[45],
                            })
                        )
                    );
                }
            } catch (Exception ignored) {
                // Failures before or while reporting a connection error just lead to the next attempt.
            }
        }
    }

    // Fills the lookup table of numeric constants used throughout this class.
    private static void initConstants() {
        // 127 slots, indexes 0 to 126, each computed from fixed arithmetic, so the table is the
        // same on every run. Any read between clears and the next cinitclone throws
        // NullPointerException.
        constants = new int[127];
        constants[0] = (9 ^ 22 ^ (2 ^ 51) << " ".length()) << "   ".length();
        // 5 << 3 = 40, the default margin.
        constants[1] = (132 ^ 129) << "   ".length();
        // Both sides equal 7 << 2 = 28, and 28 & ~28 = 0. This zero serves as the false flag, the
        // first-box index, the name field index and every loop start.
        constants[2] = (59 ^ 60) << (" ".length() << " ".length()) & ~((173 ^ 170) << (" ".length() << " ".length()));
        // 11 << 4 = 176, the widest screen that still gets the narrow margin.
        constants[3] = (65 ^ 74) << (" ".length() << (" ".length() << " ".length()));
        // 117 ^ 112 = 5, shifted left once to give 10: the narrow margin and the gap before each
        // box.
        constants[4] = (20 ^ 97 ^ (111 ^ 104) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        // 1 << 1 = 2: the doubling factor in the layout, the key slot that selects the first box,
        // the divisor for the screen centre and the weight field index.
        constants[5] = " ".length() << " ".length();
        // 25 << 1 = 50, subtracted from the first box's top.
        constants[6] = (42 ^ 51) << " ".length();
        // 5 << 2 = 20, the extra width taken off each box.
        constants[7] = (168 ^ 173) << (" ".length() << " ".length());
        // Equals 1: the true flag, the second-box index, the shift in render's panel width and the
        // value field index.
        constants[8] = " ".length();
        // 141 ^ 166 = 43, subtracted from the second box's top.
        constants[9] = 141 ^ 166;
        // 3: the wrap-width multiplier and the kind field index.
        constants[10] = "   ".length();
        // 147 ^ 198 = 85, the panel's base distance from the bottom.
        constants[11] = 133 + 1 - 4 + 17 ^ (9 ^ 106) << " ".length();
        // 1 ^ (3 << 2) = 13 pixels for each wrapped line.
        constants[12] = " ".length() ^ "   ".length() << (" ".length() << " ".length());
        // (190 ^ 187) << 4 = 5 << 4 = 80, the panel's base height.
        constants[13] = ((251 ^ 164) << " ".length() ^ 92 + 123 - 145 + 117) << (" ".length() << (" ".length() << " ".length()));
        constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = (191 ^ 178) << (" ".length() << " ".length());
        constants[16] = 12 ^ 57;
        constants[17] = " ".length() << (" ".length() << " ".length());
        // 102 ^ 99 = 5, the offset of each label from its box.
        constants[18] = (165 ^ 150) << " ".length() ^ (195 ^ 160);
        constants[19] = ((110 ^ 53) << " ".length() ^ 95 + 43 - -25 + 14) << "   ".length();
        constants[20] = "   ".length() << " ".length();
        constants[21] = (127 ^ 108) << " ".length() ^ (42 ^ 11);
        // 1 << 3 = 8, the key slot that selects the second box.
        constants[22] = " ".length() << "   ".length();
        constants[23] = (176 ^ 131) << (" ".length() << " ".length()) ^ 190 + 19 - 172 + 160;
        constants[24] = (126 ^ 123) << (154 ^ 159) ^ 141 + 93 - 70 + 7;
        constants[25] = (155 ^ 168) << " ".length();
        constants[26] = "   ".length() << (" ".length() << " ".length());
        constants[27] = (84 ^ 83) << " ".length();
        constants[28] = 11 + 108 - 96 + 114 ^ (7 ^ 68) << " ".length();
        constants[29] = "   ".length() << "   ".length();
        constants[30] = (43 ^ 90 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[31] = (189 ^ 164) << (" ".length() << " ".length());
        constants[32] = 99 ^ 32;
        constants[33] = 208 ^ 135;
        constants[34] = (53 ^ 46) << (" ".length() << " ".length());
        constants[35] = ((47 ^ 0) << (" ".length() << " ".length()) ^ 50 + 14 - -45 + 64) << (" ".length() << " ".length());
        constants[36] = (190 ^ 149) << " ".length();
        constants[37] = 191 ^ 174;
        constants[38] = ((12 ^ 3) << (" ".length() << " ".length()) ^ (191 ^ 138)) << "   ".length();
        constants[39] = ((5 ^ 42) << (" ".length() << " ".length()) ^ 25 + 26 - -120 + 10) << " ".length();
        constants[40] = 124 ^ 23 ^ (86 ^ 89) << "   ".length();
        constants[41] = 206 ^ 149 ^ (143 ^ 146) << " ".length();
        constants[42] = 14 ^ 27;
        constants[43] = (52 ^ 63) << " ".length();
        constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (75 ^ 108);
        constants[45] = (152 ^ 139) << (" ".length() << " ".length()) ^ (7 ^ 118);
        // 5 << 5 = 160, how far left of centre handlerA sits.
        constants[46] = (154 ^ 159) << (114 ^ 119);
        // 13 << 1 = 26, how far above the bottom all three buttons sit.
        constants[47] = (151 ^ 154) << " ".length();
        // 28 ^ 63 = 35, how far left of centre handlerB sits.
        constants[48] = 28 ^ 63;
        // 11 << 3 = 88, how far right of centre handlerC sits.
        constants[49] = (50 ^ 57) << "   ".length();
        constants[50] = (15 ^ 42) << " ".length() ^ (50 ^ 79);
        constants[51] = 14 ^ 61;
        constants[52] = (58 ^ 33) << " ".length();
        constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[54] = 97 + 144 - 104 + 68 ^ (59 ^ 116) << " ".length();
        constants[55] = 142 ^ 163 ^ (138 ^ 147) << (" ".length() << " ".length());
        constants[56] = (170 ^ 165) << " ".length() ^ (231 ^ 178);
        constants[57] = 250 ^ 141;
        constants[58] = (105 ^ 96 ^ (83 ^ 76) << " ".length()) << " ".length();
        constants[59] = (57 ^ 12) << " ".length();
        constants[60] = (32 ^ 53) << (" ".length() << " ".length());
        constants[61] = 203 ^ 140;
        constants[62] = (80 ^ 97) << " ".length() ^ (74 ^ 49);
        constants[63] = (68 ^ 65) << "   ".length() ^ (118 ^ 69);
        constants[64] = (97 ^ 124) << (" ".length() << " ".length());
        constants[65] = (158 ^ 153) << (" ".length() << " ".length());
        constants[66] = (150 ^ 141) << " ".length() ^ (82 ^ 121);
        constants[67] = (84 ^ 39) << " ".length() ^ 132 + 75 - 174 + 106;
        constants[68] = (121 ^ 118) << " ".length();
        constants[69] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (12 ^ 3);
        constants[70] = " ".length() << (133 ^ 152 ^ "   ".length() << "   ".length());
        constants[71] = (43 ^ 32) << " ".length() ^ (175 ^ 152);
        constants[72] = (173 + 37 - 61 + 26 ^ (73 ^ 22) << " ".length()) << " ".length();
        constants[73] = 128 + 189 - 83 + 7 ^ (196 ^ 139) << " ".length();
        constants[74] = (251 ^ 160 ^ (17 ^ 56) << " ".length()) << (" ".length() << " ".length());
        constants[75] = 51 ^ 22;
        constants[76] = 225 ^ 138;
        constants[77] = ((125 ^ 72) << " ".length() ^ (83 ^ 42)) << " ".length();
        constants[78] = 115 ^ 84;
        constants[79] = 205 ^ 180 ^ (160 ^ 175) << " ".length();
        constants[80] = " ".length() << (" ".length() << " ".length()) ^ (70 ^ 107);
        constants[81] = (134 ^ 147) << " ".length();
        constants[82] = (79 ^ 68) << (" ".length() << " ".length());
        constants[83] = 51 ^ 30;
        constants[84] = ((118 ^ 107) << " ".length() & ~((31 ^ 2) << " ".length()) ^ (211 ^ 196)) << " ".length();
        constants[85] = 104 ^ 71;
        constants[86] = 1148 + 346 - 1039 + 1242 + (929 + 1397 - 795 + 620) - (1149 + 396 - -142 + 706) + (411 + 426 - 501 + 603 << " ".length()) << " ".length();
        constants[87] = (164 ^ 189) << "   ".length() ^ 14 + 184 - 90 + 79;
        constants[88] = 85 + 191 - 77 + 0 ^ (66 ^ 7) << " ".length();
        constants[89] = (48 ^ 53) << (" ".length() << " ".length()) ^ (105 ^ 8);
        constants[90] = (39 ^ 10) << " ".length();
        constants[91] = 94 ^ 15;
        constants[92] = 4 ^ 75;
        constants[93] = 234 ^ 141 ^ (105 ^ 66) << " ".length();
        constants[94] = 18 + 95 - 75 + 139 ^ (50 ^ 35) << "   ".length();
        constants[95] = ((10 ^ 15) << (" ".length() << " ".length()) ^ (12 ^ 21)) << "   ".length();
        constants[96] = 88 + 142 - 171 + 146 ^ (154 ^ 183) << (" ".length() << " ".length());
        constants[97] = (164 ^ 135 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[98] = 164 ^ 199;
        constants[99] = (122 ^ 67) << " ".length();
        constants[100] = 164 ^ 193;
        constants[101] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (125 ^ 28);
        constants[102] = 40 ^ 93 ^ (48 ^ 61) << (" ".length() << " ".length());
        constants[103] = (75 ^ 68) << "   ".length();
        constants[104] = 56 ^ 37 ^ (123 ^ 102) << (" ".length() << " ".length());
        constants[105] = 155 ^ 194;
        constants[106] = (150 ^ 171) << " ".length();
        constants[107] = (71 + 25 - -35 + 56 ^ (89 ^ 20) << " ".length()) << " ".length();
        constants[108] = (175 ^ 148) << " ".length();
        constants[109] = (172 ^ 177) << " ".length();
        constants[110] = 106 ^ 81;
        constants[111] = (121 + 23 - 21 + 44 ^ (89 ^ 76) << "   ".length()) << (" ".length() << " ".length());
        constants[112] = (106 + 55 - 127 + 115 ^ (27 ^ 94) << " ".length()) << " ".length();
        constants[113] = 110 + 78 - 174 + 143 ^ (200 ^ 153) << " ".length();
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = 59 + 7 - 36 + 179 ^ (163 ^ 134) << (" ".length() << " ".length());
        constants[116] = (240 ^ 157 ^ (51 ^ 20) << " ".length()) << " ".length();
        constants[117] = ((112 ^ 81) << (" ".length() << " ".length()) ^ 146 + 38 - 131 + 108) << " ".length();
        constants[118] = (22 ^ 5) << (" ".length() << " ".length());
        constants[119] = (105 + 27 - -2 + 29 ^ (196 ^ 129) << " ".length()) << " ".length();
        constants[120] = ((77 ^ 24) << " ".length() ^ 112 + 84 - 185 + 162) << (" ".length() << (" ".length() << " ".length()));
        constants[121] = (132 ^ 163) << " ".length() ^ (155 ^ 142);
        constants[122] = (82 ^ 69) << (" ".length() << " ".length());
        constants[123] = 97 ^ 60;
        constants[124] = (111 ^ 64) << " ".length();
        constants[125] = 220 ^ 131;
        constants[126] = "   ".length() << (14 ^ 11);
    }

    /**
     * Loop guards use !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * Inclusive, so isAtMost(176, 176) is true.
     */
    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    /**
     * Strict, so equal widths return false and setTexts takes the second width.
     */
    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Lets update skip placing any handler slot that is null.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Callers turn booleans into 1 or 0 before this test.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets all static state. connectToServer checks connecting only at the top of each pass, and
     * a later call returns at once; messageList and constants stay null until cinitclone runs
     * again, and every other member reads constants.
     */
    public static void clears() {
        connecting = false;
        accepted = false;
        messageList = null;
        greeted = false;
        constants = null;
    }
}
