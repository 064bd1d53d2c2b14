/*
 * Draws the soft-key labels, framed panels and tiled title bars of the game screens, and runs a
 * retry loop that fetches a startup table from a server. Every size, colour, index and anchor
 * comes from constTable, which the static initializer builds through cinitclone before the layout
 * fields are copied from it, so no other member works until that has run. The drawing methods read
 * screen state from GameDisplay, World and NetClient3 and paint only into the ScaledGraphics
 * given. connectAndLoad repeats connect, reply check and parse passes while loaded is true. clears
 * wipes every static.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Everything here is static except the constructor and drawTextBlock, so all state lives in the
 * class fields below and is shared by every caller.
 */
public final class Renderer {
    /**
     * Fill colour for drawPanelFrame and fillBackground, copied from constTable[0] by cinitclone.
     */
    public static int fillColor;
    /**
     * Colour used by fillBorder, copied from constTable[1] by cinitclone.
     */
    public static int borderColor;
    public static int rowHeight;
    public static int padding;
    public static int tabWidth;
    /**
     * Height of the bottom bar that drawBorder paints in key mode, copied from constTable[5].
     */
    public static int barHeight;
    /**
     * Receives each label width that drawItemSlots measures in touch mode, as a side effect of the
     * visibility test; it starts at constTable[6].
     */
    private static int lastResult;
    /**
     * connectAndLoad keeps looping while this is true. Being volatile, a write from another thread
     * is seen at the next loop check rather than being held in a cached copy.
     */
    public static volatile boolean loaded;
    /**
     * Reset at the start of every connection and then set by comparing the first reply line with
     * the expected string.
     */
    public static boolean authenticated;
    /**
     * List that each successful load appends trimmed item parts to; cinitclone creates it and
     * clears sets it to null.
     */
    public static LinkClient items;
    /**
     * While false, each pass of connectAndLoad shows the retry screen first; it is assigned right
     * after the login line goes out.
     */
    public static boolean pendingFlush;
    /**
     * The 140 values built by initConstants. Every other member indexes into it, so it must exist
     * before any of them runs, and clears nulls it.
     */
    private static int[] constTable;

    static {
        // Registers the class with Static under the number given, then builds the constants and
        // defaults; both run once, when the class is first initialised.
        Static.regClass(155);
        cinitclone();
    }

    /**
     * initConstants must run first because fillColor through lastResult are read from constTable
     * slots 0 to 6; reading them from a null table would throw. The method also assigns a fresh
     * LinkClient to items, so calling it again after a load replaces the list that held the loaded
     * items. It is also the way to rebuild state after clears.
     */
    public static void cinitclone() {
        initConstants();
        fillColor = constTable[0];
        borderColor = constTable[1];
        rowHeight = constTable[2];
        padding = constTable[3];
        tabWidth = constTable[4];
        barHeight = constTable[5];
        lastResult = constTable[6];
        items = new LinkClient();
    }

    public Renderer() {
        int[] slots = new int[constTable[7]];
        slots[constTable[6]] = constTable[8];
        slots[constTable[9]] = constTable[10];
        slots[constTable[11]] = constTable[12];
        slots[constTable[13]] = constTable[14];
        slots[constTable[15]] = constTable[16];
        slots[constTable[17]] = constTable[18];
        slots[constTable[19]] = constTable[20];
        int[] unusedSlots = slots;
    }

    /**
     * Draws up to three soft keys along the bottom of the screen; any of the three buttons may be
     * null and is then skipped. The font and vertical offset are chosen once from touch mode and
     * shared by all three labels, which sit at screenHeight - NetClient3.boxOffsetY +
     * constTable[15] + that offset.
     */
    public static void drawItemSlots(ScaledGraphics g, Button leftButton, Button centerButton, Button rightButton) {
        Fonts chosenFont;
        // Touch mode draws with Fonts.fonts; key mode draws with Fonts.font.
        if (isNonZero(GameDisplay.touchEnabled ? 1 : 0)) {
            chosenFont = Fonts.fonts;
        } else {
            chosenFont = Fonts.font;
        }

        Fonts font = chosenFont;
        int offset;
        // The offset differs by mode too: constTable[13] in touch mode, constTable[9] in key mode,
        // so labels shift vertically between the two layouts.
        if (isNonZero(GameDisplay.touchEnabled ? 1 : 0)) {
            offset = constTable[13];
        } else {
            offset = constTable[9];
        }

        int textOffset = offset;
        // Key mode draws labels directly without measuring them, so a button whose label is empty
        // still reaches drawString.
        if (isZero(GameDisplay.touchEnabled ? 1 : 0)) {
            if (isNotNull(leftButton)) {
                // The left label is drawn at x constTable[17] with anchor constTable[6].
                font.drawString(g, leftButton.label, constTable[17], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[15] + textOffset, constTable[6]);
            }

            if (isNotNull(centerButton)) {
                // The centre label is drawn at GameDisplay.cellWidth with anchor constTable[11],
                // which is the same anchor the touch layout uses for its labels.
                font.drawString(g, centerButton.label, GameDisplay.cellWidth, GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[15] + textOffset, constTable[11]);
            }

            if (isNotNull(rightButton)) {
                // A right button with an icon shows the image instead of its label, so the label
                // is not drawn at all in that case.
                if (isNotNull(rightButton.icon)) {
                    // The icon is placed from the screen's bottom edge, screenHeight -
                    // constTable[21], not from boxOffsetY like the labels, so changes to
                    // boxOffsetY move the labels but not the icon.
                    g.drawImageScaled(rightButton.icon, GameDisplay.screenWidth - constTable[17], GameDisplay.screenHeight - constTable[21], constTable[22]);
                } else {
                    // The right label sits constTable[17] in from the right edge with anchor
                    // constTable[9], mirroring the left label's inset.
                    font.drawString(g, rightButton.label, GameDisplay.screenWidth - constTable[17], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[15] + textOffset, constTable[9]);
                }
            }
        } else {
            // Touch mode hides a button whose label measures zero wide, for example an empty
            // label. The && stops stringWidth being called on a null button, and the measured
            // width is kept in lastResult.
            if (isNotNull(leftButton) && isPositive(lastResult = font.stringWidth(leftButton.label))) {
                // A button with both x and y above zero has been placed by other code and paints
                // itself; at zero or below on either axis it falls back to the default left slot
                // drawn below.
                if (isPositive(leftButton.x) && isPositive(leftButton.y)) {
                    leftButton.paint(g);
                } else {
                    // The left slot's cursor uses World.cursorSelected when
                    // NetClient3.selectedSide is zero and World.cursorImage otherwise; the centre
                    // and right slots compare selectedSide with constTable[9] and constTable[11]
                    // instead.
                    if (isZero(NetClient3.selectedSide)) {
                        g.drawImageScaled(World.cursorSelected, constTable[9], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[9], constTable[6]);
                    } else {
                        g.drawImageScaled(World.cursorImage, constTable[9], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[9], constTable[6]);
                    }

                    // The label is drawn at x constTable[23], to the right of the cursor image at
                    // constTable[9], both measured from the left edge.
                    font.drawString(g, leftButton.label, constTable[23], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[15] + textOffset, constTable[11]);
                }
            }

            // Same rule as the left button: drawn only when the label measures wider than zero.
            if (isNotNull(centerButton) && isPositive(lastResult = font.stringWidth(centerButton.label))) {
                // A placed centre button paints itself; otherwise it gets the default centre slot.
                if (isPositive(centerButton.x) && isPositive(centerButton.y)) {
                    centerButton.paint(g);
                } else {
                    // The centre slot is highlighted when selectedSide equals constTable[9].
                    if (isEqual(NetClient3.selectedSide, constTable[9])) {
                        // The centre cursor sits constTable[23] left of cellWidth, so it keeps the
                        // same spacing from its label as the left slot does.
                        g.drawImageScaled(World.cursorSelected, GameDisplay.cellWidth - constTable[23], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[9], constTable[6]);
                    } else {
                        g.drawImageScaled(World.cursorImage, GameDisplay.cellWidth - constTable[23], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[9], constTable[6]);
                    }

                    // The centre label is anchored at cellWidth itself.
                    font.drawString(g, centerButton.label, GameDisplay.cellWidth, GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[15] + textOffset, constTable[11]);
                }
            }

            // Same rule again for the right button: an empty label hides it in touch mode.
            if (isNotNull(rightButton) && isPositive(lastResult = font.stringWidth(rightButton.label))) {
                if (isPositive(rightButton.x) && isPositive(rightButton.y)) {
                    rightButton.paint(g);
                } else {
                    // The right slot is highlighted when selectedSide equals constTable[11].
                    if (isEqual(NetClient3.selectedSide, constTable[11])) {
                        // The right cursor is placed constTable[24] in from the right edge, and
                        // its label constTable[23] in, so the cursor stays to the left of the
                        // label.
                        g.drawImageScaled(World.cursorSelected, GameDisplay.screenWidth - constTable[24], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[9], constTable[6]);
                    } else {
                        g.drawImageScaled(World.cursorImage, GameDisplay.screenWidth - constTable[24], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[9], constTable[6]);
                    }

                    font.drawString(g, rightButton.label, GameDisplay.screenWidth - constTable[23], GameDisplay.screenHeight - NetClient3.boxOffsetY + constTable[15] + textOffset, constTable[11]);
                }
            }
        }
    }

    /**
     * Key mode only: touch mode draws nothing here. The solid fill is painted first so the strip
     * drawn after it stays visible on top.
     */
    public static void drawBorder(ScaledGraphics g) {
        if (isZero(GameDisplay.touchEnabled ? 1 : 0)) {
            g.setColor(constTable[6]);
            // The fill starts barHeight above the bottom and is barHeight + constTable[9] tall
            // across the full screen width.
            g.fillRectScaled(constTable[6], GameDisplay.screenHeight - barHeight, GameDisplay.screenWidth, barHeight + constTable[9]);
            g.setColor(constTable[25]);
            // A strip constTable[9] high in colour constTable[25], starting constTable[9] below
            // the top of the bar.
            g.fillRectScaled(constTable[6], GameDisplay.screenHeight - (barHeight - constTable[9]), GameDisplay.screenWidth, constTable[9]);
        }
    }

    /**
     * Tiles a horizontal bar from World.spriteSheet at (x, y) and then draws text at (textX,
     * textY), which are not derived from x and y. The selected flag only chooses other source
     * columns in the sheet; the destination layout is the same in both branches.
     */
    public static void drawTitledBar(ScaledGraphics g, boolean selected, int x, int y, int width, int textX, int textY, String text) {
        // The colour set here is what Fonts.font draws the text in at the end, since nothing
        // between changes it.
        g.setColor(constTable[6]);
        if (isNonZero(selected ? 1 : 0)) {
            // The left cap goes at x, then two right-hand pieces at x + width - constTable[27] and
            // x + width - constTable[31]. All use source rows from constTable[6] with size
            // constTable[27] by constTable[28].
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[26], constTable[27], constTable[28], constTable[6], x, y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[29], constTable[27], constTable[28], constTable[6], x + width - constTable[27], y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[30], constTable[27], constTable[28], constTable[6], x + width - constTable[31], y, constTable[6]);

            // The middle tile count is (width - constTable[31]) / constTable[27], rounded toward
            // zero, and tile i starts at x + constTable[27] * (i + 1). For instance, a step of 10,
            // a reserve of 20 and width 75 give (75 - 20) / 10 = 5 tiles starting at x+10 to x+50.
            // A width below constTable[31] gives a count of zero or less, so no middle tiles are
            // drawn.
            for (int i = constTable[6]; !isAtLeast(i, (width - constTable[31]) / constTable[27]); ++i) {
                g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[30], constTable[27], constTable[28], constTable[6], x + constTable[27] + i * constTable[27], y, constTable[6]);
            }
        } else {
            // Unselected caps come from source columns constTable[6], constTable[32] and
            // constTable[28] instead of constTable[26], constTable[29] and constTable[30].
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[6], constTable[27], constTable[28], constTable[6], x, y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[32], constTable[27], constTable[28], constTable[6], x + width - constTable[27], y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[28], constTable[27], constTable[28], constTable[6], x + width - constTable[31], y, constTable[6]);

            // Same count and spacing as the selected loop; only the source column, constTable[28],
            // differs.
            for (int i = constTable[6]; !isAtLeast(i, (width - constTable[31]) / constTable[27]); ++i) {
                g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[28], constTable[27], constTable[28], constTable[6], x + constTable[27] + i * constTable[27], y, constTable[6]);
            }
        }

        // Text is drawn after all tiles so it sits on top of them.
        Fonts.font.drawString(g, text, textX, textY, constTable[6]);
    }

    /**
     * Draws the same tiled strip as drawTitledBar, then sets a clip before drawing the text, so
     * text running past the box is cut off. The method does not restore the previous clip, so
     * later drawing by the caller stays inside this box until the clip is changed again.
     */
    public static void drawTitledBox(ScaledGraphics g, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
        // Colour is set once up front and is still in force when the text is drawn.
        g.setColor(constTable[6]);
        if (isNonZero(selected ? 1 : 0)) {
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[26], constTable[27], constTable[28], constTable[6], x, y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[29], constTable[27], constTable[28], constTable[6], x + width - constTable[27], y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[30], constTable[27], constTable[28], constTable[6], x + width - constTable[31], y, constTable[6]);

            // Tile count and spacing follow drawTitledBar exactly; a change to one method's layout
            // needs the same change in the other to keep the two alike.
            for (int i = constTable[6]; !isAtLeast(i, (width - constTable[31]) / constTable[27]); ++i) {
                g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[30], constTable[27], constTable[28], constTable[6], x + constTable[27] + i * constTable[27], y, constTable[6]);
            }
        } else {
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[6], constTable[27], constTable[28], constTable[6], x, y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[32], constTable[27], constTable[28], constTable[6], x + width - constTable[27], y, constTable[6]);
            g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[28], constTable[27], constTable[28], constTable[6], x + width - constTable[31], y, constTable[6]);

            // Unselected tiles use source column constTable[28], as in drawTitledBar.
            for (int i = constTable[6]; !isAtLeast(i, (width - constTable[31]) / constTable[27]); ++i) {
                g.drawRegionScaled(World.spriteSheet, constTable[6], constTable[28], constTable[27], constTable[28], constTable[6], x + constTable[27] + i * constTable[27], y, constTable[6]);
            }
        }

        // The clip starts constTable[13] right of x and constTable[9] below y and is
        // constTable[15] smaller in each dimension; height is used only here.
        g.setClipScaled(x + constTable[13], y + constTable[9], width - constTable[15], height - constTable[15]);
        // Because the clip was set just before, this text is limited to the box interior.
        Fonts.font.drawString(g, text, textX, textY, constTable[6]);
    }

    /**
     * Draws a framed panel and stacks the lines down from near its top, each centred on x + width
     * / constTable[11] with anchor constTable[11]. With an image, the frame grows upward by the
     * image height and the text moves up by the same amount, so the bottom edge stays at y +
     * height. lines must not be null; an empty array draws only the frame and image.
     */
    public final void drawTextBlock(ScaledGraphics g, int x, int y, int width, int height, String[] lines, Image image) {
        if (isNull(image)) {
            drawPanelFrame(x, y, width, height, g);
            // The first line's y is constTable[33] below the top minus one font height; each later
            // line is one Fonts.font.getHeight() lower.
            y = y + constTable[33] - Fonts.font.getHeight();

            for (int i = constTable[6]; !isAtLeast(i, lines.length); ++i) {
                // Every line is centred horizontally on the panel, so its length does not move its
                // midpoint.
                Fonts.font.drawString(g, lines[i], x + width / constTable[11], y, constTable[11]);
                y += Fonts.font.getHeight();
            }
        } else {
            // The frame's top moves up by image.getHeight() and its height grows by the same
            // amount.
            drawPanelFrame(x, y - image.getHeight(), width, height + image.getHeight(), g);
            // The image is placed from the unshifted y, at y + height / constTable[11] -
            // constTable[15] with anchor constTable[34]; y is only moved on the next line, so
            // swapping the two would move the image.
            g.drawImageScaled(image, x + width / constTable[11], y + height / constTable[11] - constTable[15], constTable[34]);
            y = y + constTable[33] - Fonts.font.getHeight();

            for (int i = constTable[6]; !isAtLeast(i, lines.length); ++i) {
                // Subtracting the image height puts the first line at the same distance below the
                // raised frame top as in the plain case.
                Fonts.font.drawString(g, lines[i], x + width / constTable[11], y - image.getHeight(), constTable[11]);
                y += Fonts.font.getHeight();
            }
        }
    }

    /**
     * Fills the panel with fillColor, then draws three nested rectangles from the outside in, in
     * colours constTable[6], constTable[35] and constTable[36]. The fill goes first so the edges
     * are painted over it.
     */
    public static void drawPanelFrame(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(fillColor);
        g.fillRectScaled(x, y, width, height);
        g.setColor(constTable[6]);
        // The outermost rectangle starts constTable[11] outside x and y and is constTable[13]
        // larger in width and height.
        g.drawRectScaled(x - constTable[11], y - constTable[11], width + constTable[13], height + constTable[13]);
        g.setColor(constTable[35]);
        // The middle rectangle starts constTable[9] outside and is constTable[9] larger.
        g.drawRectScaled(x - constTable[9], y - constTable[9], width + constTable[9], height + constTable[9]);
        g.setColor(constTable[36]);
        // The inner rectangle starts at x, y and is constTable[9] smaller, so it lies just inside
        // the fill.
        g.drawRectScaled(x, y, width - constTable[9], height - constTable[9]);
        // Touch mode adds ornaments: the tile at GameDisplay.tileImages[constTable[6]] at the four
        // corners and tileImages[constTable[9]] centred above the top edge. tileImages, tileWidth
        // and tileHeight must be set before a touch-mode call.
        if (isNonZero(GameDisplay.touchEnabled ? 1 : 0)) {
            // The top-left tile is drawn whole at constTable[15] left and constTable[13] above the
            // panel with anchor constTable[33].
            g.drawImageScaled(GameDisplay.tileImages[constTable[6]], x - constTable[15], y - constTable[13], constTable[33]);
            // The other three corners redraw the same whole tile through drawRegionScaled, each
            // with its own transform argument (constTable[11], constTable[9], constTable[13]) and
            // its own Anchor field.
            g.drawRegionScaled(GameDisplay.tileImages[constTable[6]], constTable[6], constTable[6], GameDisplay.tileWidth, GameDisplay.tileHeight, constTable[11], x + width + constTable[15], y - constTable[13], Anchor.symbolCount);
            g.drawRegionScaled(GameDisplay.tileImages[constTable[6]], constTable[6], constTable[6], GameDisplay.tileWidth, GameDisplay.tileHeight, constTable[9], x - constTable[15], y + height + constTable[13], Anchor.rowCount);
            g.drawRegionScaled(GameDisplay.tileImages[constTable[6]], constTable[6], constTable[6], GameDisplay.tileWidth, GameDisplay.tileHeight, constTable[13], x + width + constTable[15], y + height + constTable[13], Anchor.columnCount);
            // The top tile is centred on the panel's horizontal midpoint, constTable[15] above the
            // top.
            g.drawImageScaled(GameDisplay.tileImages[constTable[9]], x + width / constTable[11], y - constTable[15], Anchor.tableSize);
        }
    }

    /**
     * Identical to drawPanelFrame except that it skips the fill, so what is already drawn inside
     * the rectangle shows through; when the edge or ornament layout changes, both methods need the
     * same change.
     */
    public static void drawPanelOutline(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(constTable[6]);
        g.drawRectScaled(x - constTable[11], y - constTable[11], width + constTable[13], height + constTable[13]);
        g.setColor(constTable[35]);
        g.drawRectScaled(x - constTable[9], y - constTable[9], width + constTable[9], height + constTable[9]);
        g.setColor(constTable[36]);
        g.drawRectScaled(x, y, width - constTable[9], height - constTable[9]);
        if (isNonZero(GameDisplay.touchEnabled ? 1 : 0)) {
            // The touch-mode ornaments match drawPanelFrame's call for call.
            g.drawImageScaled(GameDisplay.tileImages[constTable[6]], x - constTable[15], y - constTable[13], constTable[33]);
            g.drawRegionScaled(GameDisplay.tileImages[constTable[6]], constTable[6], constTable[6], GameDisplay.tileWidth, GameDisplay.tileHeight, constTable[11], x + width + constTable[15], y - constTable[13], Anchor.symbolCount);
            g.drawRegionScaled(GameDisplay.tileImages[constTable[6]], constTable[6], constTable[6], GameDisplay.tileWidth, GameDisplay.tileHeight, constTable[9], x - constTable[15], y + height + constTable[13], Anchor.rowCount);
            g.drawRegionScaled(GameDisplay.tileImages[constTable[6]], constTable[6], constTable[6], GameDisplay.tileWidth, GameDisplay.tileHeight, constTable[13], x + width + constTable[15], y + height + constTable[13], Anchor.columnCount);
            g.drawImageScaled(GameDisplay.tileImages[constTable[9]], x + width / constTable[11], y - constTable[15], Anchor.tableSize);
        }
    }

    /**
     * Fills with the same fillColor as drawPanelFrame but draws no edges.
     */
    public static void fillBackground(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(fillColor);
        g.fillRectScaled(x, y, width, height);
    }

    /**
     * Same as fillBackground but in borderColor.
     */
    public static void fillBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(borderColor);
        g.fillRectScaled(x, y, width, height);
    }

    /* Retries while the flag is set; a complete load clears it. */
    public static void connectAndLoad() {
        // The loop runs inside one try whose Throwable catch sends errors through rethrow
        // unchanged. Ordinary Exceptions are caught within each pass and an interrupt returns, so
        // only throwables that are not Exceptions, such as Errors, end the method this way.
        try {
            // The volatile loaded field is reread before each pass; only the pass that completes a
            // load assigns it, so failed or rejected passes leave it as it was and the loop tries
            // again.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // pendingFlush is assigned only after the login line is sent and nothing in
                    // this method resets it, so once set it suppresses the retry screen on later
                    // passes.
                    if (isZero(pendingFlush ? 1 : 0)) {
                        GameDisplay.showRetry();
                    }

                    // A fixed 3120 ms pause comes before every attempt, the first included. An
                    // interrupt here is handled by the InterruptedException catch further down.
                    Thread.sleep(3120L);
                    // The host is rebuilt on every pass from two byte arrays, each packed into a
                    // string by StringDecoder.packBytes and handed to
                    // StringDecoder.decryptBlowfish. In this and every later pair, every second
                    // assignment stores constTable[6].
                    byte[] hostFirst = new byte[constTable[37]];
                    hostFirst[constTable[6]] = (byte) constTable[6];
                    hostFirst[constTable[9]] = (byte) constTable[38];
                    hostFirst[constTable[11]] = (byte) constTable[6];
                    hostFirst[constTable[13]] = (byte) constTable[39];
                    hostFirst[constTable[15]] = (byte) constTable[6];
                    hostFirst[constTable[17]] = (byte) constTable[38];
                    hostFirst[constTable[19]] = (byte) constTable[6];
                    hostFirst[constTable[7]] = (byte) constTable[40];
                    hostFirst[constTable[41]] = (byte) constTable[6];
                    hostFirst[constTable[42]] = (byte) constTable[43];
                    hostFirst[constTable[22]] = (byte) constTable[6];
                    hostFirst[constTable[21]] = (byte) constTable[44];
                    hostFirst[constTable[45]] = (byte) constTable[6];
                    hostFirst[constTable[46]] = (byte) constTable[32];
                    hostFirst[constTable[47]] = (byte) constTable[6];
                    hostFirst[constTable[48]] = (byte) constTable[39];
                    // The first packed string is always decryptBlowfish's first argument and the
                    // second array's string its second; the same pairing holds for every array
                    // pair in this method.
                    String hostFirstText = StringDecoder.packBytes(hostFirst);
                    // Every index written into the second array must stay below its length,
                    // constTable[49]; otherwise the pass throws ArrayIndexOutOfBoundsException,
                    // which the outer Exception handler catches.
                    byte[] hostSecond = new byte[constTable[49]];
                    hostSecond[constTable[6]] = (byte) constTable[6];
                    hostSecond[constTable[9]] = (byte) constTable[50];
                    hostSecond[constTable[11]] = (byte) constTable[6];
                    hostSecond[constTable[13]] = (byte) constTable[51];
                    hostSecond[constTable[15]] = (byte) constTable[6];
                    hostSecond[constTable[17]] = (byte) constTable[52];
                    hostSecond[constTable[19]] = (byte) constTable[6];
                    hostSecond[constTable[7]] = (byte) constTable[53];
                    hostSecond[constTable[41]] = (byte) constTable[6];
                    hostSecond[constTable[42]] = (byte) constTable[54];
                    hostSecond[constTable[22]] = (byte) constTable[6];
                    hostSecond[constTable[21]] = (byte) constTable[50];
                    hostSecond[constTable[45]] = (byte) constTable[6];
                    hostSecond[constTable[46]] = (byte) constTable[55];
                    hostSecond[constTable[47]] = (byte) constTable[6];
                    hostSecond[constTable[48]] = (byte) constTable[56];
                    hostSecond[constTable[37]] = (byte) constTable[6];
                    hostSecond[constTable[57]] = (byte) constTable[58];
                    hostSecond[constTable[59]] = (byte) constTable[6];
                    hostSecond[constTable[60]] = (byte) constTable[24];
                    hostSecond[constTable[33]] = (byte) constTable[6];
                    hostSecond[constTable[61]] = (byte) constTable[53];
                    hostSecond[constTable[62]] = (byte) constTable[6];
                    hostSecond[constTable[63]] = (byte) constTable[38];
                    hostSecond[constTable[5]] = (byte) constTable[6];
                    hostSecond[constTable[64]] = (byte) constTable[30];
                    hostSecond[constTable[65]] = (byte) constTable[6];
                    hostSecond[constTable[28]] = (byte) constTable[66];
                    hostSecond[constTable[67]] = (byte) constTable[6];
                    hostSecond[constTable[27]] = (byte) constTable[68];
                    hostSecond[constTable[69]] = (byte) constTable[6];
                    hostSecond[constTable[70]] = (byte) constTable[71];
                    hostSecond[constTable[72]] = (byte) constTable[6];
                    hostSecond[constTable[34]] = (byte) constTable[53];
                    hostSecond[constTable[73]] = (byte) constTable[6];
                    hostSecond[constTable[23]] = (byte) constTable[74];
                    hostSecond[constTable[75]] = (byte) constTable[6];
                    hostSecond[constTable[76]] = (byte) constTable[77];
                    hostSecond[constTable[78]] = (byte) constTable[6];
                    hostSecond[constTable[79]] = (byte) constTable[80];
                    hostSecond[constTable[81]] = (byte) constTable[6];
                    hostSecond[constTable[82]] = (byte) constTable[83];
                    hostSecond[constTable[84]] = (byte) constTable[6];
                    hostSecond[constTable[85]] = (byte) constTable[53];
                    hostSecond[constTable[86]] = (byte) constTable[6];
                    hostSecond[constTable[87]] = (byte) constTable[88];
                    hostSecond[constTable[89]] = (byte) constTable[6];
                    hostSecond[constTable[90]] = (byte) constTable[88];
                    // Nothing is cached, so the host is decrypted afresh on each pass; a failure
                    // here is caught by the outer Exception handler and no socket is opened.
                    String host = StringDecoder.decryptBlowfish(hostFirstText, StringDecoder.packBytes(hostSecond));
                    // The port comes straight from constTable[91] and is the same on every pass.
                    int port = constTable[91];

                    // try-with-resources closes the socket at the end of each pass, whatever the
                    // outcome, so each retry opens a new connection. Exceptions from
                    // SyncClient11.openSocket itself also reach the connectFailure catch attached
                    // to this try, since that catch covers the resource setup.
                    try (Socket socket = SyncClient11.openSocket(host, port)) {
                        OutputStream output = socket.getOutputStream();
                        // Both directions use UTF-8. The writer's autoflush flag is constTable[9]
                        // != 0; when it is true, println pushes the login line out before the
                        // blocking readLine below waits for the reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constTable[9] != 0);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // Each new connection starts unauthenticated, so the login line goes out on
                        // every pass before the reply is read.
                        authenticated = constTable[6] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            // The login text is read from LoginScreen.footerText at send time, so
                            // a change to that field is picked up on the next pass.
                            writer.println(LoginScreen.footerText);
                            pendingFlush = constTable[9] != 0;
                        }

                        // The first reply line decides the outcome. readLine returns null when the
                        // server closes the stream; trim then throws NullPointerException, which
                        // the connectFailure handler turns into the connection error message.
                        String reply = reader.readLine().trim();
                        // The expected reply is built from its own array pair in the same way as
                        // the host; its second array is sized by constTable[5].
                        byte[] replyFirst = new byte[constTable[37]];
                        replyFirst[constTable[6]] = (byte) constTable[6];
                        replyFirst[constTable[9]] = (byte) constTable[32];
                        replyFirst[constTable[11]] = (byte) constTable[6];
                        replyFirst[constTable[13]] = (byte) constTable[92];
                        replyFirst[constTable[15]] = (byte) constTable[6];
                        replyFirst[constTable[17]] = (byte) constTable[83];
                        replyFirst[constTable[19]] = (byte) constTable[6];
                        replyFirst[constTable[7]] = (byte) constTable[32];
                        replyFirst[constTable[41]] = (byte) constTable[6];
                        replyFirst[constTable[42]] = (byte) constTable[92];
                        replyFirst[constTable[22]] = (byte) constTable[6];
                        replyFirst[constTable[21]] = (byte) constTable[39];
                        replyFirst[constTable[45]] = (byte) constTable[6];
                        replyFirst[constTable[46]] = (byte) constTable[38];
                        replyFirst[constTable[47]] = (byte) constTable[6];
                        replyFirst[constTable[48]] = (byte) constTable[44];
                        String replyFirstText = StringDecoder.packBytes(replyFirst);
                        byte[] replySecond = new byte[constTable[5]];
                        replySecond[constTable[6]] = (byte) constTable[6];
                        replySecond[constTable[9]] = (byte) constTable[30];
                        replySecond[constTable[11]] = (byte) constTable[6];
                        replySecond[constTable[13]] = (byte) constTable[93];
                        replySecond[constTable[15]] = (byte) constTable[6];
                        replySecond[constTable[17]] = (byte) constTable[94];
                        replySecond[constTable[19]] = (byte) constTable[6];
                        replySecond[constTable[7]] = (byte) constTable[95];
                        replySecond[constTable[41]] = (byte) constTable[6];
                        replySecond[constTable[42]] = (byte) constTable[94];
                        replySecond[constTable[22]] = (byte) constTable[6];
                        replySecond[constTable[21]] = (byte) constTable[96];
                        replySecond[constTable[45]] = (byte) constTable[6];
                        replySecond[constTable[46]] = (byte) constTable[97];
                        replySecond[constTable[47]] = (byte) constTable[6];
                        replySecond[constTable[48]] = (byte) constTable[26];
                        replySecond[constTable[37]] = (byte) constTable[6];
                        replySecond[constTable[57]] = (byte) constTable[98];
                        replySecond[constTable[59]] = (byte) constTable[6];
                        replySecond[constTable[60]] = (byte) constTable[53];
                        replySecond[constTable[33]] = (byte) constTable[6];
                        replySecond[constTable[61]] = (byte) constTable[80];
                        replySecond[constTable[62]] = (byte) constTable[6];
                        replySecond[constTable[63]] = (byte) constTable[88];
                        // The trimmed reply must match the decrypted string exactly, case
                        // included. A mismatch leaves authenticated false and takes the else
                        // branch further down, which keeps loaded unchanged so the loop retries.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyFirstText, StringDecoder.packBytes(replySecond)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the server sends, in order: a header, a line holding
                            // the body line count, that many body lines, a footer, a record line
                            // and an item line. The reads follow that order exactly, so any change
                            // to the protocol must move them together.
                            String header = reader.readLine();
                            // A non-numeric count makes Integer.parseInt throw
                            // NumberFormatException outside the inner load try, so it ends in the
                            // connection error path. A count of zero or less reads no body lines
                            // and leaves body empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            // Lines are read one by one within this connection, so a server that
                            // sends fewer lines than the count makes readLine block or return
                            // null.
                            for (int i = constTable[6]; !isAtLeast(i, lineCount); ++i) {
                                // Each body line is appended and then followed by a joiner
                                // decrypted from the two arrays below, including after the last
                                // line: a count of three yields line, joiner, line, joiner, line,
                                // joiner. A null line is appended as the text null by
                                // StringBuffer.append.
                                StringBuffer appended = body.append(reader.readLine());
                                // The joiner's arrays are rebuilt and decrypted once per body
                                // line, not once per load.
                                byte[] joinFirst = new byte[constTable[37]];
                                joinFirst[constTable[6]] = (byte) constTable[6];
                                joinFirst[constTable[9]] = (byte) constTable[49];
                                joinFirst[constTable[11]] = (byte) constTable[6];
                                joinFirst[constTable[13]] = (byte) constTable[99];
                                joinFirst[constTable[15]] = (byte) constTable[6];
                                joinFirst[constTable[17]] = (byte) constTable[92];
                                joinFirst[constTable[19]] = (byte) constTable[6];
                                joinFirst[constTable[7]] = (byte) constTable[100];
                                joinFirst[constTable[41]] = (byte) constTable[6];
                                joinFirst[constTable[42]] = (byte) constTable[71];
                                joinFirst[constTable[22]] = (byte) constTable[6];
                                joinFirst[constTable[21]] = (byte) constTable[38];
                                joinFirst[constTable[45]] = (byte) constTable[6];
                                joinFirst[constTable[46]] = (byte) constTable[99];
                                joinFirst[constTable[47]] = (byte) constTable[6];
                                joinFirst[constTable[48]] = (byte) constTable[101];
                                String joinFirstText = StringDecoder.packBytes(joinFirst);
                                byte[] joinSecond = new byte[constTable[5]];
                                joinSecond[constTable[6]] = (byte) constTable[6];
                                joinSecond[constTable[9]] = (byte) constTable[102];
                                joinSecond[constTable[11]] = (byte) constTable[6];
                                joinSecond[constTable[13]] = (byte) constTable[103];
                                joinSecond[constTable[15]] = (byte) constTable[6];
                                joinSecond[constTable[17]] = (byte) constTable[43];
                                joinSecond[constTable[19]] = (byte) constTable[6];
                                joinSecond[constTable[7]] = (byte) constTable[104];
                                joinSecond[constTable[41]] = (byte) constTable[6];
                                joinSecond[constTable[42]] = (byte) constTable[38];
                                joinSecond[constTable[22]] = (byte) constTable[6];
                                joinSecond[constTable[21]] = (byte) constTable[74];
                                joinSecond[constTable[45]] = (byte) constTable[6];
                                joinSecond[constTable[46]] = (byte) constTable[68];
                                joinSecond[constTable[47]] = (byte) constTable[6];
                                joinSecond[constTable[48]] = (byte) constTable[54];
                                joinSecond[constTable[37]] = (byte) constTable[6];
                                joinSecond[constTable[57]] = (byte) constTable[105];
                                joinSecond[constTable[59]] = (byte) constTable[6];
                                joinSecond[constTable[60]] = (byte) constTable[39];
                                joinSecond[constTable[33]] = (byte) constTable[6];
                                joinSecond[constTable[61]] = (byte) constTable[106];
                                joinSecond[constTable[62]] = (byte) constTable[6];
                                joinSecond[constTable[63]] = (byte) constTable[88];
                                // append returns the same StringBuffer as body, so the joiner
                                // lands in body directly.
                                appended.append(StringDecoder.decryptBlowfish(joinFirstText, StringDecoder.packBytes(joinSecond)));
                            }

                            // These three reads happen before any parsing; at end of stream they
                            // are null rather than an error, and the footer is stored as read.
                            String footer = reader.readLine();
                            String recordLine = reader.readLine();
                            String itemLine = reader.readLine();
                            // listFirst and listSecond receive exactly the same index and value
                            // pairs as recordsFirst and recordsSecond below, so the item line and
                            // the record line are split on the same separator. Editing one pair
                            // without the other would make them differ.
                            byte[] listFirst = new byte[constTable[37]];
                            listFirst[constTable[6]] = (byte) constTable[6];
                            listFirst[constTable[9]] = (byte) constTable[43];
                            listFirst[constTable[11]] = (byte) constTable[6];
                            listFirst[constTable[13]] = (byte) constTable[49];
                            listFirst[constTable[15]] = (byte) constTable[6];
                            listFirst[constTable[17]] = (byte) constTable[44];
                            listFirst[constTable[19]] = (byte) constTable[6];
                            listFirst[constTable[7]] = (byte) constTable[107];
                            listFirst[constTable[41]] = (byte) constTable[6];
                            listFirst[constTable[42]] = (byte) constTable[49];
                            listFirst[constTable[22]] = (byte) constTable[6];
                            listFirst[constTable[21]] = (byte) constTable[39];
                            listFirst[constTable[45]] = (byte) constTable[6];
                            listFirst[constTable[46]] = (byte) constTable[108];
                            listFirst[constTable[47]] = (byte) constTable[6];
                            listFirst[constTable[48]] = (byte) constTable[71];
                            // The packed first string for the item separator, paired with
                            // listSecond in the split call below.
                            String listFirstText = StringDecoder.packBytes(listFirst);

                            // Sized by constTable[5], like the other second arrays of the short
                            // separators.
                            byte[] listSecond = new byte[constTable[5]];
                            listSecond[constTable[6]] = (byte) constTable[6];
                            listSecond[constTable[9]] = (byte) constTable[44];
                            listSecond[constTable[11]] = (byte) constTable[6];
                            listSecond[constTable[13]] = (byte) constTable[30];
                            listSecond[constTable[15]] = (byte) constTable[6];
                            listSecond[constTable[17]] = (byte) constTable[109];
                            listSecond[constTable[19]] = (byte) constTable[6];
                            listSecond[constTable[7]] = (byte) constTable[54];
                            listSecond[constTable[41]] = (byte) constTable[6];
                            listSecond[constTable[42]] = (byte) constTable[58];
                            listSecond[constTable[22]] = (byte) constTable[6];
                            listSecond[constTable[21]] = (byte) constTable[44];
                            listSecond[constTable[45]] = (byte) constTable[6];
                            listSecond[constTable[46]] = (byte) constTable[50];
                            listSecond[constTable[47]] = (byte) constTable[6];
                            listSecond[constTable[48]] = (byte) constTable[56];
                            listSecond[constTable[37]] = (byte) constTable[6];
                            listSecond[constTable[57]] = (byte) constTable[107];
                            listSecond[constTable[59]] = (byte) constTable[6];
                            listSecond[constTable[60]] = (byte) constTable[102];
                            listSecond[constTable[33]] = (byte) constTable[6];
                            listSecond[constTable[61]] = (byte) constTable[80];
                            listSecond[constTable[62]] = (byte) constTable[6];
                            listSecond[constTable[63]] = (byte) constTable[88];
                            // The item line is split on a separator rebuilt at run time.
                            String[] itemParts = CommandHandler.split(itemLine, StringDecoder.decryptBlowfish(listFirstText, StringDecoder.packBytes(listSecond)));

                            // The active dialog is cleared before parsing starts, so it stays
                            // cleared even when the parse that follows fails.
                            GameDisplay.activeDialog = null;

                            // Only failures from here to the end of the load show the load error
                            // message; failures in the reads and the count above show the
                            // connection error instead.
                            try {
                                // Same separator arrays as listFirst above, rebuilt here for the
                                // record line.
                                byte[] recordsFirst = new byte[constTable[37]];
                                recordsFirst[constTable[6]] = (byte) constTable[6];
                                recordsFirst[constTable[9]] = (byte) constTable[43];
                                recordsFirst[constTable[11]] = (byte) constTable[6];
                                recordsFirst[constTable[13]] = (byte) constTable[49];
                                recordsFirst[constTable[15]] = (byte) constTable[6];
                                recordsFirst[constTable[17]] = (byte) constTable[44];
                                recordsFirst[constTable[19]] = (byte) constTable[6];
                                recordsFirst[constTable[7]] = (byte) constTable[107];
                                recordsFirst[constTable[41]] = (byte) constTable[6];
                                recordsFirst[constTable[42]] = (byte) constTable[49];
                                recordsFirst[constTable[22]] = (byte) constTable[6];
                                recordsFirst[constTable[21]] = (byte) constTable[39];
                                recordsFirst[constTable[45]] = (byte) constTable[6];
                                recordsFirst[constTable[46]] = (byte) constTable[108];
                                recordsFirst[constTable[47]] = (byte) constTable[6];
                                recordsFirst[constTable[48]] = (byte) constTable[71];
                                String recordsFirstText = StringDecoder.packBytes(recordsFirst);

                                byte[] recordsSecond = new byte[constTable[5]];
                                recordsSecond[constTable[6]] = (byte) constTable[6];
                                recordsSecond[constTable[9]] = (byte) constTable[44];
                                recordsSecond[constTable[11]] = (byte) constTable[6];
                                recordsSecond[constTable[13]] = (byte) constTable[30];
                                recordsSecond[constTable[15]] = (byte) constTable[6];
                                recordsSecond[constTable[17]] = (byte) constTable[109];
                                recordsSecond[constTable[19]] = (byte) constTable[6];
                                recordsSecond[constTable[7]] = (byte) constTable[54];
                                recordsSecond[constTable[41]] = (byte) constTable[6];
                                recordsSecond[constTable[42]] = (byte) constTable[58];
                                recordsSecond[constTable[22]] = (byte) constTable[6];
                                recordsSecond[constTable[21]] = (byte) constTable[44];
                                recordsSecond[constTable[45]] = (byte) constTable[6];
                                recordsSecond[constTable[46]] = (byte) constTable[50];
                                recordsSecond[constTable[47]] = (byte) constTable[6];
                                recordsSecond[constTable[48]] = (byte) constTable[56];
                                recordsSecond[constTable[37]] = (byte) constTable[6];
                                recordsSecond[constTable[57]] = (byte) constTable[107];
                                recordsSecond[constTable[59]] = (byte) constTable[6];
                                recordsSecond[constTable[60]] = (byte) constTable[102];
                                recordsSecond[constTable[33]] = (byte) constTable[6];
                                recordsSecond[constTable[61]] = (byte) constTable[80];
                                recordsSecond[constTable[62]] = (byte) constTable[6];
                                recordsSecond[constTable[63]] = (byte) constTable[88];
                                // records.length sets the size of all five arrays below, so their
                                // indices line up one to one.
                                String[] records = CommandHandler.split(recordLine, StringDecoder.decryptBlowfish(recordsFirstText, StringDecoder.packBytes(recordsSecond)));
                                // All five arrays are filled in locals sized to the record count
                                // and installed only once every record has parsed, so a record
                                // that fails part way keeps the previous table.
                                String[] entryKeys = new String[records.length];
                                String[] entryValues = new String[records.length];
                                short[] entryCodes = new short[records.length];
                                byte[] entryTypes = new byte[records.length];
                                int[] entryIds = new int[records.length];

                                // Every record must parse before anything is installed; the first
                                // failure jumps to the load error handler.
                                for (int index = constTable[6]; !isAtLeast(index, records.length); ++index) {
                                    // Each record is trimmed before it is split, so spaces around
                                    // a record do not reach the first or last field.
                                    String record = records[index].trim();
                                    // The field separator comes from its own array pair, different
                                    // from the record separator's pair.
                                    byte[] fieldFirst = new byte[constTable[37]];
                                    fieldFirst[constTable[6]] = (byte) constTable[6];
                                    fieldFirst[constTable[9]] = (byte) constTable[110];
                                    fieldFirst[constTable[11]] = (byte) constTable[6];
                                    fieldFirst[constTable[13]] = (byte) constTable[38];
                                    fieldFirst[constTable[15]] = (byte) constTable[6];
                                    fieldFirst[constTable[17]] = (byte) constTable[100];
                                    fieldFirst[constTable[19]] = (byte) constTable[6];
                                    fieldFirst[constTable[7]] = (byte) constTable[108];
                                    fieldFirst[constTable[41]] = (byte) constTable[6];
                                    fieldFirst[constTable[42]] = (byte) constTable[49];
                                    fieldFirst[constTable[22]] = (byte) constTable[6];
                                    fieldFirst[constTable[21]] = (byte) constTable[38];
                                    fieldFirst[constTable[45]] = (byte) constTable[6];
                                    fieldFirst[constTable[46]] = (byte) constTable[83];
                                    fieldFirst[constTable[47]] = (byte) constTable[6];
                                    fieldFirst[constTable[48]] = (byte) constTable[32];
                                    String fieldFirstText = StringDecoder.packBytes(fieldFirst);

                                    byte[] fieldSecond = new byte[constTable[5]];
                                    fieldSecond[constTable[6]] = (byte) constTable[6];
                                    fieldSecond[constTable[9]] = (byte) constTable[71];
                                    fieldSecond[constTable[11]] = (byte) constTable[6];
                                    fieldSecond[constTable[13]] = (byte) constTable[111];
                                    fieldSecond[constTable[15]] = (byte) constTable[6];
                                    fieldSecond[constTable[17]] = (byte) constTable[93];
                                    fieldSecond[constTable[19]] = (byte) constTable[6];
                                    fieldSecond[constTable[7]] = (byte) constTable[32];
                                    fieldSecond[constTable[41]] = (byte) constTable[6];
                                    fieldSecond[constTable[42]] = (byte) constTable[49];
                                    fieldSecond[constTable[22]] = (byte) constTable[6];
                                    fieldSecond[constTable[21]] = (byte) constTable[44];
                                    fieldSecond[constTable[45]] = (byte) constTable[6];
                                    fieldSecond[constTable[46]] = (byte) constTable[112];
                                    fieldSecond[constTable[47]] = (byte) constTable[6];
                                    fieldSecond[constTable[48]] = (byte) constTable[113];
                                    fieldSecond[constTable[37]] = (byte) constTable[6];
                                    fieldSecond[constTable[57]] = (byte) constTable[114];
                                    fieldSecond[constTable[59]] = (byte) constTable[6];
                                    fieldSecond[constTable[60]] = (byte) constTable[98];
                                    fieldSecond[constTable[33]] = (byte) constTable[6];
                                    fieldSecond[constTable[61]] = (byte) constTable[49];
                                    fieldSecond[constTable[62]] = (byte) constTable[6];
                                    fieldSecond[constTable[63]] = (byte) constTable[88];
                                    // A record needs at least four fields: key, value, code and
                                    // type. Fewer throws ArrayIndexOutOfBoundsException and sends
                                    // the pass to the load error handler; fields past the fourth
                                    // are ignored.
                                    String[] fields = CommandHandler.split(record, StringDecoder.decryptBlowfish(fieldFirstText, StringDecoder.packBytes(fieldSecond)));
                                    // Key and value are stored as split, without trimming.
                                    entryKeys[index] = fields[constTable[6]];
                                    entryValues[index] = fields[constTable[9]];
                                    // Short.parseShort and Byte.parseByte reject text outside
                                    // -32768 to 32767 and -128 to 127, so an out-of-range code or
                                    // type fails the whole load instead of wrapping.
                                    entryCodes[index] = Short.parseShort(fields[constTable[11]]);
                                    entryTypes[index] = Byte.parseByte(fields[constTable[13]]);
                                    // Ids are positions in the record line: the third record gets
                                    // id 2.
                                    entryIds[index] = index;
                                }

                                // From here MainMidlet holds the new arrays; all five have length
                                // records.length.
                                MainMidlet.entryKeys = entryKeys;
                                MainMidlet.entryValues = entryValues;
                                MainMidlet.entryCodes = entryCodes;
                                MainMidlet.entryTypes = entryTypes;
                                MainMidlet.entryIds = entryIds;
                                // The message is stored as three entries in order: header, joined
                                // body, footer, and each trimmed item part is appended to the
                                // shared items list, only once every record has parsed, so a retry
                                // does not add them again. Readers of ServerMessages.entries rely
                                // on this grouping.
                                ServerMessages.entries.addElement(header);
                                ServerMessages.entries.addElement(body.toString());
                                ServerMessages.entries.addElement(footer);

                                // Each item part is trimmed before it is appended; nothing in this
                                // method removes earlier items, so the list only grows.
                                for (int i = constTable[6]; !isAtLeast(i, itemParts.length); ++i) {
                                    items.addElement(itemParts[i].trim());
                                }

                                // The new data is saved through MainMidlet.saveRecords,
                                // RecordSync's store is reset and the screens and menu are
                                // rebuilt, in that order, so the UI is built from the tables just
                                // installed.
                                MainMidlet.saveRecords();
                                RecordSync.resetStore();
                                GameDisplay.initScreens();
                                GameDisplay.menuManager.refresh();
                                // Assigned last, so the loop condition changes only after every
                                // step above has returned normally; an exception in any of them
                                // shows the load error message and the loop runs another pass.
                                loaded = constTable[6] != 0;
                            } catch (Exception loadFailure) {
                                // The load error text comes from its own array pair and is shown
                                // with GameDisplay.showMessage; unlike the connection failure
                                // path, the exception is not printed.
                                byte[] loadErrorFirst = new byte[constTable[37]];
                                loadErrorFirst[constTable[6]] = (byte) constTable[6];
                                loadErrorFirst[constTable[9]] = (byte) constTable[107];
                                loadErrorFirst[constTable[11]] = (byte) constTable[6];
                                loadErrorFirst[constTable[13]] = (byte) constTable[101];
                                loadErrorFirst[constTable[15]] = (byte) constTable[6];
                                loadErrorFirst[constTable[17]] = (byte) constTable[83];
                                loadErrorFirst[constTable[19]] = (byte) constTable[6];
                                loadErrorFirst[constTable[7]] = (byte) constTable[101];
                                loadErrorFirst[constTable[41]] = (byte) constTable[6];
                                loadErrorFirst[constTable[42]] = (byte) constTable[107];
                                loadErrorFirst[constTable[22]] = (byte) constTable[6];
                                loadErrorFirst[constTable[21]] = (byte) constTable[83];
                                loadErrorFirst[constTable[45]] = (byte) constTable[6];
                                loadErrorFirst[constTable[46]] = (byte) constTable[108];
                                loadErrorFirst[constTable[47]] = (byte) constTable[6];
                                loadErrorFirst[constTable[48]] = (byte) constTable[43];
                                String loadErrorFirstText = StringDecoder.packBytes(loadErrorFirst);

                                // Sized by constTable[115]; every index written below must stay
                                // under that length.
                                byte[] loadErrorSecond = new byte[constTable[115]];
                                loadErrorSecond[constTable[6]] = (byte) constTable[6];
                                loadErrorSecond[constTable[9]] = (byte) constTable[116];
                                loadErrorSecond[constTable[11]] = (byte) constTable[6];
                                loadErrorSecond[constTable[13]] = (byte) constTable[24];
                                loadErrorSecond[constTable[15]] = (byte) constTable[6];
                                loadErrorSecond[constTable[17]] = (byte) constTable[108];
                                loadErrorSecond[constTable[19]] = (byte) constTable[6];
                                loadErrorSecond[constTable[7]] = (byte) constTable[99];
                                loadErrorSecond[constTable[41]] = (byte) constTable[6];
                                loadErrorSecond[constTable[42]] = (byte) constTable[117];
                                loadErrorSecond[constTable[22]] = (byte) constTable[6];
                                loadErrorSecond[constTable[21]] = (byte) constTable[85];
                                loadErrorSecond[constTable[45]] = (byte) constTable[6];
                                loadErrorSecond[constTable[46]] = (byte) constTable[66];
                                loadErrorSecond[constTable[47]] = (byte) constTable[6];
                                loadErrorSecond[constTable[48]] = (byte) constTable[118];
                                loadErrorSecond[constTable[37]] = (byte) constTable[6];
                                loadErrorSecond[constTable[57]] = (byte) constTable[68];
                                loadErrorSecond[constTable[59]] = (byte) constTable[6];
                                loadErrorSecond[constTable[60]] = (byte) constTable[119];
                                loadErrorSecond[constTable[33]] = (byte) constTable[6];
                                loadErrorSecond[constTable[61]] = (byte) constTable[108];
                                loadErrorSecond[constTable[62]] = (byte) constTable[6];
                                loadErrorSecond[constTable[63]] = (byte) constTable[95];
                                loadErrorSecond[constTable[5]] = (byte) constTable[6];
                                loadErrorSecond[constTable[64]] = (byte) constTable[120];
                                loadErrorSecond[constTable[65]] = (byte) constTable[6];
                                loadErrorSecond[constTable[28]] = (byte) constTable[39];
                                loadErrorSecond[constTable[67]] = (byte) constTable[6];
                                loadErrorSecond[constTable[27]] = (byte) constTable[39];
                                loadErrorSecond[constTable[69]] = (byte) constTable[6];
                                loadErrorSecond[constTable[70]] = (byte) constTable[71];
                                loadErrorSecond[constTable[72]] = (byte) constTable[6];
                                loadErrorSecond[constTable[34]] = (byte) constTable[39];
                                loadErrorSecond[constTable[73]] = (byte) constTable[6];
                                loadErrorSecond[constTable[23]] = (byte) constTable[80];
                                loadErrorSecond[constTable[75]] = (byte) constTable[6];
                                loadErrorSecond[constTable[76]] = (byte) constTable[85];
                                loadErrorSecond[constTable[78]] = (byte) constTable[6];
                                loadErrorSecond[constTable[79]] = (byte) constTable[94];
                                loadErrorSecond[constTable[81]] = (byte) constTable[6];
                                loadErrorSecond[constTable[82]] = (byte) constTable[121];
                                loadErrorSecond[constTable[84]] = (byte) constTable[6];
                                loadErrorSecond[constTable[85]] = (byte) constTable[102];
                                loadErrorSecond[constTable[86]] = (byte) constTable[6];
                                loadErrorSecond[constTable[87]] = (byte) constTable[58];
                                loadErrorSecond[constTable[89]] = (byte) constTable[6];
                                loadErrorSecond[constTable[90]] = (byte) constTable[117];
                                loadErrorSecond[constTable[49]] = (byte) constTable[6];
                                loadErrorSecond[constTable[99]] = (byte) constTable[56];
                                loadErrorSecond[constTable[39]] = (byte) constTable[6];
                                loadErrorSecond[constTable[44]] = (byte) constTable[96];
                                loadErrorSecond[constTable[71]] = (byte) constTable[6];
                                loadErrorSecond[constTable[107]] = (byte) constTable[49];
                                loadErrorSecond[constTable[32]] = (byte) constTable[6];
                                loadErrorSecond[constTable[38]] = (byte) constTable[110];
                                loadErrorSecond[constTable[83]] = (byte) constTable[6];
                                loadErrorSecond[constTable[101]] = (byte) constTable[30];
                                loadErrorSecond[constTable[31]] = (byte) constTable[6];
                                loadErrorSecond[constTable[122]] = (byte) constTable[112];
                                loadErrorSecond[constTable[123]] = (byte) constTable[6];
                                loadErrorSecond[constTable[88]] = (byte) constTable[68];
                                loadErrorSecond[constTable[124]] = (byte) constTable[6];
                                loadErrorSecond[constTable[125]] = (byte) constTable[58];
                                loadErrorSecond[constTable[126]] = (byte) constTable[6];
                                loadErrorSecond[constTable[113]] = (byte) constTable[118];
                                loadErrorSecond[constTable[120]] = (byte) constTable[6];
                                loadErrorSecond[constTable[111]] = (byte) constTable[119];
                                loadErrorSecond[constTable[127]] = (byte) constTable[6];
                                loadErrorSecond[constTable[128]] = (byte) constTable[39];
                                loadErrorSecond[constTable[129]] = (byte) constTable[6];
                                loadErrorSecond[constTable[24]] = (byte) constTable[26];
                                loadErrorSecond[constTable[93]] = (byte) constTable[6];
                                loadErrorSecond[constTable[51]] = (byte) constTable[66];
                                loadErrorSecond[constTable[130]] = (byte) constTable[6];
                                loadErrorSecond[constTable[52]] = (byte) constTable[99];
                                loadErrorSecond[constTable[131]] = (byte) constTable[6];
                                loadErrorSecond[constTable[95]] = (byte) constTable[66];
                                loadErrorSecond[constTable[105]] = (byte) constTable[6];
                                loadErrorSecond[constTable[98]] = (byte) constTable[117];
                                loadErrorSecond[constTable[54]] = (byte) constTable[6];
                                loadErrorSecond[constTable[26]] = (byte) constTable[121];
                                loadErrorSecond[constTable[132]] = (byte) constTable[6];
                                loadErrorSecond[constTable[50]] = (byte) constTable[52];
                                loadErrorSecond[constTable[58]] = (byte) constTable[6];
                                loadErrorSecond[constTable[106]] = (byte) constTable[95];
                                loadErrorSecond[constTable[103]] = (byte) constTable[6];
                                loadErrorSecond[constTable[118]] = (byte) constTable[88];
                                // showMessage runs inside the pass, and the loop goes on to the
                                // next pause afterwards with loaded unchanged.
                                GameDisplay.showMessage(StringDecoder.decryptBlowfish(loadErrorFirstText, StringDecoder.packBytes(loadErrorSecond)));
                            }
                        } else {
                            // On a rejected reply the server's next line is shown as sent; if the
                            // stream has ended it is null and is passed to showMessage as it is.
                            GameDisplay.showMessage(reader.readLine());
                        }
                    } catch (Exception connectFailure) {
                        // Exceptions from opening the socket through reading the body count land
                        // here: the stack trace is printed, then a fixed connection error built
                        // from another array pair is shown, and loaded keeps its value so the loop
                        // retries after the next pause.
                        connectFailure.printStackTrace();
                        byte[] connectErrorFirst = new byte[constTable[37]];
                        connectErrorFirst[constTable[6]] = (byte) constTable[6];
                        connectErrorFirst[constTable[9]] = (byte) constTable[49];
                        connectErrorFirst[constTable[11]] = (byte) constTable[6];
                        connectErrorFirst[constTable[13]] = (byte) constTable[43];
                        connectErrorFirst[constTable[15]] = (byte) constTable[6];
                        connectErrorFirst[constTable[17]] = (byte) constTable[108];
                        connectErrorFirst[constTable[19]] = (byte) constTable[6];
                        connectErrorFirst[constTable[7]] = (byte) constTable[40];
                        connectErrorFirst[constTable[41]] = (byte) constTable[6];
                        connectErrorFirst[constTable[42]] = (byte) constTable[99];
                        connectErrorFirst[constTable[22]] = (byte) constTable[6];
                        connectErrorFirst[constTable[21]] = (byte) constTable[32];
                        connectErrorFirst[constTable[45]] = (byte) constTable[6];
                        connectErrorFirst[constTable[46]] = (byte) constTable[38];
                        connectErrorFirst[constTable[47]] = (byte) constTable[6];
                        connectErrorFirst[constTable[48]] = (byte) constTable[43];
                        String connectErrorFirstText = StringDecoder.packBytes(connectErrorFirst);

                        // Sized by constTable[133]; all of its writes below must stay under that
                        // length.
                        byte[] connectErrorSecond = new byte[constTable[133]];
                        connectErrorSecond[constTable[6]] = (byte) constTable[6];
                        connectErrorSecond[constTable[9]] = (byte) constTable[50];
                        connectErrorSecond[constTable[11]] = (byte) constTable[6];
                        connectErrorSecond[constTable[13]] = (byte) constTable[119];
                        connectErrorSecond[constTable[15]] = (byte) constTable[6];
                        connectErrorSecond[constTable[17]] = (byte) constTable[113];
                        connectErrorSecond[constTable[19]] = (byte) constTable[6];
                        connectErrorSecond[constTable[7]] = (byte) constTable[133];
                        connectErrorSecond[constTable[41]] = (byte) constTable[6];
                        connectErrorSecond[constTable[42]] = (byte) constTable[24];
                        connectErrorSecond[constTable[22]] = (byte) constTable[6];
                        connectErrorSecond[constTable[21]] = (byte) constTable[113];
                        connectErrorSecond[constTable[45]] = (byte) constTable[6];
                        connectErrorSecond[constTable[46]] = (byte) constTable[109];
                        connectErrorSecond[constTable[47]] = (byte) constTable[6];
                        connectErrorSecond[constTable[48]] = (byte) constTable[110];
                        connectErrorSecond[constTable[37]] = (byte) constTable[6];
                        connectErrorSecond[constTable[57]] = (byte) constTable[98];
                        connectErrorSecond[constTable[59]] = (byte) constTable[6];
                        connectErrorSecond[constTable[60]] = (byte) constTable[116];
                        connectErrorSecond[constTable[33]] = (byte) constTable[6];
                        connectErrorSecond[constTable[61]] = (byte) constTable[107];
                        connectErrorSecond[constTable[62]] = (byte) constTable[6];
                        connectErrorSecond[constTable[63]] = (byte) constTable[53];
                        connectErrorSecond[constTable[5]] = (byte) constTable[6];
                        connectErrorSecond[constTable[64]] = (byte) constTable[43];
                        connectErrorSecond[constTable[65]] = (byte) constTable[6];
                        connectErrorSecond[constTable[28]] = (byte) constTable[108];
                        connectErrorSecond[constTable[67]] = (byte) constTable[6];
                        connectErrorSecond[constTable[27]] = (byte) constTable[132];
                        connectErrorSecond[constTable[69]] = (byte) constTable[6];
                        connectErrorSecond[constTable[70]] = (byte) constTable[53];
                        connectErrorSecond[constTable[72]] = (byte) constTable[6];
                        connectErrorSecond[constTable[34]] = (byte) constTable[99];
                        connectErrorSecond[constTable[73]] = (byte) constTable[6];
                        connectErrorSecond[constTable[23]] = (byte) constTable[40];
                        connectErrorSecond[constTable[75]] = (byte) constTable[6];
                        connectErrorSecond[constTable[76]] = (byte) constTable[118];
                        connectErrorSecond[constTable[78]] = (byte) constTable[6];
                        connectErrorSecond[constTable[79]] = (byte) constTable[106];
                        connectErrorSecond[constTable[81]] = (byte) constTable[6];
                        connectErrorSecond[constTable[82]] = (byte) constTable[129];
                        connectErrorSecond[constTable[84]] = (byte) constTable[6];
                        connectErrorSecond[constTable[85]] = (byte) constTable[120];
                        connectErrorSecond[constTable[86]] = (byte) constTable[6];
                        connectErrorSecond[constTable[87]] = (byte) constTable[105];
                        connectErrorSecond[constTable[89]] = (byte) constTable[6];
                        connectErrorSecond[constTable[90]] = (byte) constTable[85];
                        connectErrorSecond[constTable[49]] = (byte) constTable[6];
                        connectErrorSecond[constTable[99]] = (byte) constTable[104];
                        connectErrorSecond[constTable[39]] = (byte) constTable[6];
                        connectErrorSecond[constTable[44]] = (byte) constTable[105];
                        connectErrorSecond[constTable[71]] = (byte) constTable[6];
                        connectErrorSecond[constTable[107]] = (byte) constTable[94];
                        connectErrorSecond[constTable[32]] = (byte) constTable[6];
                        connectErrorSecond[constTable[38]] = (byte) constTable[129];
                        connectErrorSecond[constTable[83]] = (byte) constTable[6];
                        connectErrorSecond[constTable[101]] = (byte) constTable[101];
                        connectErrorSecond[constTable[31]] = (byte) constTable[6];
                        connectErrorSecond[constTable[122]] = (byte) constTable[66];
                        connectErrorSecond[constTable[123]] = (byte) constTable[6];
                        connectErrorSecond[constTable[88]] = (byte) constTable[129];
                        connectErrorSecond[constTable[124]] = (byte) constTable[6];
                        connectErrorSecond[constTable[125]] = (byte) constTable[98];
                        connectErrorSecond[constTable[126]] = (byte) constTable[6];
                        connectErrorSecond[constTable[113]] = (byte) constTable[71];
                        connectErrorSecond[constTable[120]] = (byte) constTable[6];
                        connectErrorSecond[constTable[111]] = (byte) constTable[54];
                        connectErrorSecond[constTable[127]] = (byte) constTable[6];
                        connectErrorSecond[constTable[128]] = (byte) constTable[90];
                        connectErrorSecond[constTable[129]] = (byte) constTable[6];
                        connectErrorSecond[constTable[24]] = (byte) constTable[56];
                        connectErrorSecond[constTable[93]] = (byte) constTable[6];
                        connectErrorSecond[constTable[51]] = (byte) constTable[118];
                        connectErrorSecond[constTable[130]] = (byte) constTable[6];
                        connectErrorSecond[constTable[52]] = (byte) constTable[71];
                        connectErrorSecond[constTable[131]] = (byte) constTable[6];
                        connectErrorSecond[constTable[95]] = (byte) constTable[44];
                        connectErrorSecond[constTable[105]] = (byte) constTable[6];
                        connectErrorSecond[constTable[98]] = (byte) constTable[96];
                        connectErrorSecond[constTable[54]] = (byte) constTable[6];
                        connectErrorSecond[constTable[26]] = (byte) constTable[54];
                        connectErrorSecond[constTable[132]] = (byte) constTable[6];
                        connectErrorSecond[constTable[50]] = (byte) constTable[116];
                        connectErrorSecond[constTable[58]] = (byte) constTable[6];
                        connectErrorSecond[constTable[106]] = (byte) constTable[39];
                        connectErrorSecond[constTable[103]] = (byte) constTable[6];
                        connectErrorSecond[constTable[118]] = (byte) constTable[58];
                        connectErrorSecond[constTable[115]] = (byte) constTable[6];
                        connectErrorSecond[constTable[117]] = (byte) constTable[130];
                        connectErrorSecond[constTable[97]] = (byte) constTable[6];
                        connectErrorSecond[constTable[134]] = (byte) constTable[68];
                        connectErrorSecond[constTable[135]] = (byte) constTable[6];
                        connectErrorSecond[constTable[136]] = (byte) constTable[80];
                        connectErrorSecond[constTable[137]] = (byte) constTable[6];
                        connectErrorSecond[constTable[138]] = (byte) constTable[26];
                        connectErrorSecond[constTable[139]] = (byte) constTable[6];
                        connectErrorSecond[constTable[100]] = (byte) constTable[92];
                        connectErrorSecond[constTable[92]] = (byte) constTable[6];
                        connectErrorSecond[constTable[108]] = (byte) constTable[132];
                        connectErrorSecond[constTable[43]] = (byte) constTable[6];
                        connectErrorSecond[constTable[110]] = (byte) constTable[110];
                        connectErrorSecond[constTable[40]] = (byte) constTable[6];
                        connectErrorSecond[constTable[80]] = (byte) constTable[105];
                        connectErrorSecond[constTable[102]] = (byte) constTable[6];
                        connectErrorSecond[constTable[116]] = (byte) constTable[43];
                        connectErrorSecond[constTable[56]] = (byte) constTable[6];
                        connectErrorSecond[constTable[77]] = (byte) constTable[80];
                        connectErrorSecond[constTable[30]] = (byte) constTable[6];
                        connectErrorSecond[constTable[68]] = (byte) constTable[88];
                        connectErrorSecond[constTable[55]] = (byte) constTable[6];
                        connectErrorSecond[constTable[74]] = (byte) constTable[88];
                        // An exception thrown while building or showing this message leaves the
                        // try-with-resources and is caught by the outer Exception handler, which
                        // prints it; the loop then continues.
                        GameDisplay.showMessage(StringDecoder.decryptBlowfish(connectErrorFirstText, StringDecoder.packBytes(connectErrorSecond)));
                    }
                } catch (InterruptedException interrupted) {
                    // An interrupt during the pause restores the flag and stops the loop.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception failure) {
                    // a failed pass is reported and retried
                    failure.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            // rethrow's RuntimeException return type lets this be written as a throw statement,
            // which ends the path; the caught Throwable object itself, not a wrapper, reaches the
            // caller.
            throw rethrow(thrown);
        }
    }

    /* Fills the table of constants used throughout this class. */
    private static void initConstants() {
        // Indices run from 0 to 139, and every index used anywhere in the class must be below 140.
        // Each entry is an integer expression over literals, XOR, AND-NOT, shifts and
        // string-literal lengths, with no outside input, so each call yields the same table. Java
        // precedence applies: addition before shifts, shifts before &, & before ^, so a ^ b << c
        // shifts b first; regrouping any term changes the value.
        constTable = new int[140];
        // Entries 0 to 6 are copied into fillColor, borderColor, rowHeight, padding, tabWidth,
        // barHeight and lastResult by cinitclone, in that order.
        constTable[0] = ((1014 + 392 - -3911 + 708 << " " .length()) + (2447 + 676 - 282 + 1712) - (13910 + 718 - 14612 + 14967) + (3929 + 3722 - -537 + 3009) << (0x15 ^ 0x74 ^ (0x45 ^ 0x48) << "   " .length()));
        constTable[1] = (11797 + 11472 - 5638 + 1082) << (0x42 ^ 0x4b);
        constTable[2] = ((527 + 1598 - 737 + 971) + (224 + 271 - 272 + 278) - (799 + 927 - -366 + 153) + (93 + 1532 - 889 + 879 << " " .length()) << ((38 + 135 - 22 + 4 ^ (0xc4 ^ 0x8b) << " " .length()) << " " .length()));
        constTable[3] = (((24447 + 1274 - 14541 + 18739) + (2941 + 2687 - 2385 + 24) - (341 + 256 - 408 + 502 << (" " .length() << " " .length())) + (17950 + 20620 - 10670 + 1149)) << (" " .length() << "   " .length()));
        constTable[4] = (1304931 + 808838 - -223091 + 2207857) + (260507 + 3175625 - 3221835 + 5440480) - (6036562 + 6524361 - 11014309 + 6996861) + (163836 + 2961809 - 1964124 + 2618778 << (" " .length() << " " .length()));
        constTable[5] = ("   " .length() << "   " .length());
        constTable[6] = (0x10 ^ 0x15) & ~(0xa8 ^ 0xad);
        constTable[7] = ((0xdd ^ 0xc6) << " " .length() ^ (0x8f ^ 0xbe));
        constTable[8] = ((68517 + 1081 - 40275 + 52878 << (" " .length() << " " .length())) + (65168 + 13225 - 9251 + 8403) - (8401 + 9910 - 7835 + 6745 << "   " .length()) + (89898 + 44208 - 56237 + 37378 << " " .length()) << (0x15 ^ 0x2e ^ (0x85 ^ 0x9a) << " " .length()));
        constTable[9] = " " .length();
        constTable[10] = -(43849844 + 337800204 - -121331392 + 341128421);
        constTable[11] = " " .length() << " " .length();
        constTable[12] = (251055 + 76044 - 248120 + 257302) + (8409 + 13096 - 10929 + 29091 << (" " .length() << " " .length())) - (6867 + 64 - -5772 + 9246 << " " .length()) + (19243 + 49613 - 32140 + 19015 << " " .length()) << (" " .length() << " " .length());
        constTable[13] = "   " .length();
        constTable[14] = 3501803 + 4452842 - 3825030 + 12245044;
        constTable[15] = " " .length() << (" " .length() << " " .length());
        constTable[16] = (3176335 + 6953574 - 5177340 + 2859152 << " " .length()) + (4928290 + 489137 - -1314060 + 1375272) - (7681228 + 7506242 - 1862507 + 2136332) + (5017329 + 2813389 - 2093222 + 1900267);
        constTable[17] = 0x40 ^ 0x45;
        constTable[18] = 3889404 + 2572173 - -2580289 + 3889259;
        constTable[19] = "   " .length() << " " .length();
        constTable[20] = (17901 + 120618 - 37158 + 41104 << (" " .length() << " " .length())) + (392982 + 354375 - 650225 + 334183) - -(88705 + 109337 - 152031 + 150866) + (293156 + 306859 - 477428 + 233838) << " " .length();
        constTable[21] = 152 + 170 - 145 + 14 ^ (0xee ^ 0xc3) << (" " .length() << " " .length());
        constTable[22] = (128 + 89 - 204 + 142 ^ (0xd3 ^ 0x9c) << " " .length()) << " " .length();
        constTable[23] = 0xac ^ 0xc5 ^ (0x23 ^ 6) << " " .length();
        constTable[24] = 184 + 93 - 164 + 104 ^ (0x1c ^ 0x53) << " " .length();
        constTable[25] = 209823 + 1060088 - 817616 + 666186 << "   " .length();
        constTable[26] = 12 + 84 - 67 + 156 ^ (0x44 ^ 0x59) << "   " .length();
        constTable[27] = 7 ^ 0x1a;
        constTable[28] = 59 + 12 - 31 + 97 ^ (0x4b ^ 2) << " " .length();
        constTable[29] = 76 + 44 - 112 + 127;
        constTable[30] = (0x8f ^ 0x94) << (" " .length() << " " .length());
        constTable[31] = (102 + 134 - 197 + 96 ^ (0x4c ^ 1) << " " .length()) << " " .length();
        constTable[32] = (62 + 5 - 30 + 90 ^ (0xdd ^ 0xc4) << (" " .length() << " " .length())) << " " .length();
        constTable[33] = (0xa0 ^ 0xa5) << (" " .length() << " " .length());
        constTable[34] = 0x6f ^ 0x4e;
        constTable[35] = (292147 + 268043 - 508651 + 292206 << (" " .length() << " " .length())) + (25859 + 10477 - 33718 + 74287 << (" " .length() << " " .length())) - (828840 + 1107027 - 1401616 + 1069560) + (95160 + 116723 - 131627 + 132759 << (" " .length() << (" " .length() << " " .length()))) << (" " .length() << " " .length());
        constTable[36] = (1271963 + 649543 - 1171712 + 639595 << " " .length()) + (3180840 + 2406835 - 1557768 + 496266) - (569319 + 916191 - 1438473 + 1328272 << (" " .length() << " " .length())) + (1827426 + 633315 - 1773447 + 1271045 << " " .length());
        constTable[37] = " " .length() << (" " .length() << (" " .length() << " " .length()));
        constTable[38] = 0x9e ^ 0xa9;
        constTable[39] = (0xd6 ^ 0xbf ^ (0xbc ^ 0xbb) << (" " .length() << (" " .length() << " " .length()))) << " " .length();
        constTable[40] = (" " .length() << ("   " .length() << " " .length()) ^ (0x12 ^ 0x61)) << " " .length();
        constTable[41] = " " .length() << "   " .length();
        constTable[42] = 150 + 189 - 260 + 114 ^ (0xd8 ^ 0xc1) << "   " .length();
        constTable[43] = (0xb4 ^ 0xad) << (" " .length() << " " .length());
        constTable[44] = 11 + 39 - 23 + 112 ^ (0xb1 ^ 0xa6) << "   " .length();
        constTable[45] = "   " .length() << (" " .length() << " " .length());
        constTable[46] = 5 ^ 0x56 ^ (0xa5 ^ 0x8a) << " " .length();
        constTable[47] = (0x3e ^ 0x39) << " " .length();
        constTable[48] = 0x66 ^ 0x69;
        constTable[49] = "   " .length() << (" " .length() << (" " .length() << " " .length()));
        constTable[50] = 0xe8 ^ 0xbb;
        constTable[51] = 0x23 ^ 0x6a;
        constTable[52] = 0xff ^ 0xaa ^ (0x5d ^ 0x52) << " " .length();
        constTable[53] = 0x11 ^ 0x66;
        constTable[54] = (0x72 ^ 0x77 ^ (0x29 ^ 0x3c) << " " .length() & ~((0x17 ^ 2) << " " .length())) << (" " .length() << (" " .length() << " " .length()));
        constTable[55] = (0x5a ^ 0x6d) << " " .length();
        constTable[56] = (0x4b ^ 0x7e) << " " .length();
        constTable[57] = 0x5f ^ 0x68 ^ (0x90 ^ 0x83) << " " .length();
        constTable[58] = (0x8d ^ 0x9c ^ " " .length() << (" " .length() << " " .length())) << (" " .length() << " " .length());
        constTable[59] = (0xd ^ 0x34 ^ "   " .length() << (" " .length() << (" " .length() << " " .length()))) << " " .length();
        constTable[60] = (0x2f ^ 0x26) << " " .length() ^ " " .length();
        constTable[61] = 0x7d ^ 0x68;
        constTable[62] = (0x9f ^ 0x94) << " " .length();
        constTable[63] = 0x6d ^ 0x4c ^ (0x42 ^ 0x59) << " " .length();
        constTable[64] = 60 + 76 - 78 + 69 ^ (0x4c ^ 0x7f) << " " .length();
        constTable[65] = (0x66 ^ 0x6b) << " " .length();
        constTable[66] = (0x8e ^ 0x93) << (" " .length() << " " .length());
        constTable[67] = ((0x65 ^ 0x74) << (" " .length() << " " .length()) ^ (0x5b ^ 0x18)) << (" " .length() << " " .length());
        constTable[68] = (7 ^ 0x18) & ~(0xb3 ^ 0xac) ^ (0xdf ^ 0xb2);
        constTable[69] = (0x87 ^ 0x88) << " " .length();
        constTable[70] = 0xa6 ^ 0xb9;
        constTable[71] = (" " .length() << (0x3e ^ 0x3b) ^ (0x12 ^ 0x3f)) << (" " .length() << " " .length());
        constTable[72] = " " .length() << (0x8f ^ 0x8a);
        constTable[73] = (0xad ^ 0xbc) << " " .length();
        constTable[74] = 0xe9 ^ 0x86;
        constTable[75] = (0x7b ^ 0x72) << (" " .length() << " " .length());
        constTable[76] = (0x38 ^ 0x23) << " " .length() ^ (0x84 ^ 0x97);
        constTable[77] = (0xab ^ 0xb2) << " " .length() ^ (0x30 ^ 0x69);
        constTable[78] = (0x9a ^ 0x89) << " " .length();
        constTable[79] = (3 ^ 0x30) << " " .length() ^ (0x4f ^ 0xe);
        constTable[80] = 0x3c ^ 3 ^ (0xae ^ 0xa5) << "   " .length();
        constTable[81] = (0x7b ^ 0x7e) << "   " .length();
        constTable[82] = 0x4c ^ 0x65;
        constTable[83] = (0x56 ^ 0x51) << "   " .length();
        constTable[84] = ("   " .length() << (" " .length() << " " .length()) ^ (0x92 ^ 0x8b)) << " " .length();
        constTable[85] = 125 + 28 - 30 + 16 ^ (0x49 ^ 0x4c) << (0x16 ^ 0x13);
        constTable[86] = (0x41 ^ 0x7c ^ (0x9e ^ 0x85) << " " .length()) << (" " .length() << " " .length());
        constTable[87] = 0xed ^ 0xc0;
        constTable[88] = 0xb0 ^ 0xbd ^ "   " .length() << (" " .length() << (" " .length() << " " .length()));
        constTable[89] = ((0xa1 ^ 0x8a) << " " .length() ^ (0x29 ^ 0x68)) << " " .length();
        constTable[90] = (0x2a ^ 0x69) << " " .length() ^ 106 + 69 - 63 + 57;
        constTable[91] = 699 + 926 - 986 + 456 + ((0x35 ^ 0x6a) << "   " .length()) - -(359 + 256 - 361 + 106) + (548 + 527 - 754 + 238 << " " .length()) << " " .length();
        constTable[92] = ((0x7e ^ 0x21) << " " .length() ^ 90 + 12 - 61 + 102) << " " .length();
        constTable[93] = (0x31 ^ 0x1c ^ (0x61 ^ 0x68) << (" " .length() << " " .length())) << "   " .length();
        constTable[94] = 0x17 ^ 0x64;
        constTable[95] = 0x4d ^ 0;
        constTable[96] = (0x64 ^ 0x6d) << " " .length() ^ (0x7b ^ 0x1c);
        constTable[97] = (0xd ^ 0x68 ^ (0x95 ^ 0x9c) << "   " .length()) << " " .length();
        constTable[98] = (0xa2 ^ 0xbf) << " " .length() ^ (0xe6 ^ 0x93);
        constTable[99] = (0x41 ^ 0x46) << " " .length() ^ (0x69 ^ 0x56);
        constTable[100] = 0x27 ^ 0x46;
        constTable[101] = 0x8c ^ 0xb5;
        constTable[102] = (0xb5 ^ 0xb8) << "   " .length();
        constTable[103] = (0xee ^ 0xc5) << " " .length();
        constTable[104] = (0x97 ^ 0x82) << (" " .length() << " " .length()) ^ (5 ^ 0x28);
        constTable[105] = (0xd ^ 0x2a) << " " .length();
        constTable[106] = 0x4f ^ 0x1a;
        constTable[107] = (0xb2 ^ 0x8f) << (" " .length() << " " .length()) ^ 20 + 108 - -52 + 13;
        constTable[108] = 0x4c ^ 0x2f;
        constTable[109] = (0x1e ^ 0x27) << " " .length();
        constTable[110] = (0xf9 ^ 0x90) << " " .length() ^ 58 + 77 - 96 + 144;
        constTable[111] = 12 + 48 - 17 + 86 ^ (0xce ^ 0xaf) << " " .length();
        constTable[112] = 0x34 ^ 0x1d ^ (0x66 ^ 0x6d) << "   " .length();
        constTable[113] = 0x6c ^ 0x2d;
        constTable[114] = (0x5a ^ 0x55) << "   " .length();
        constTable[115] = (0x9f ^ 0x94) << "   " .length();
        constTable[116] = 0x67 ^ 0xe;
        constTable[117] = 0x66 ^ 0x3f;
        constTable[118] = 0x3a ^ 0x6d;
        constTable[119] = ((0xe2 ^ 0xbb) << " " .length() ^ 52 + 135 - 163 + 119) << " " .length();
        constTable[120] = (20 + 90 - 99 + 120 ^ (0x54 ^ 5) << " " .length()) << " " .length();
        constTable[121] = ((0xb4 ^ 0xbb) << (" " .length() << " " .length()) ^ (0x3b ^ 0x3c)) << " " .length();
        constTable[122] = 143 + 11 - 56 + 71 ^ (2 ^ 0x4b) << " " .length();
        constTable[123] = (0xcd ^ 0xc2) << (" " .length() << " " .length());
        constTable[124] = (0x44 ^ 0x31 ^ (0x2e ^ 0x1b) << " " .length()) << " " .length();
        constTable[125] = 0x8c ^ 0xb3;
        constTable[126] = " " .length() << ("   " .length() << " " .length());
        constTable[127] = (0x7f ^ 0x6e) << (" " .length() << " " .length());
        constTable[128] = 0x7d ^ 0x38;
        constTable[129] = ((0xb7 ^ 0xb0) << (" " .length() << " " .length()) ^ (0x6d ^ 0x52)) << " " .length();
        constTable[130] = (0x4d ^ 0x68) << " " .length();
        constTable[131] = (" " .length() << ("   " .length() << " " .length()) ^ (0xc1 ^ 0x92)) << (" " .length() << " " .length());
        constTable[132] = (0x4b ^ 0x62) << " " .length();
        constTable[133] = ((0x3a ^ 9) << " " .length() ^ (0xc6 ^ 0xa7)) << (" " .length() << (" " .length() << " " .length()));
        constTable[134] = 0x28 ^ 0x73;
        constTable[135] = (4 + 132 - -1 + 16 ^ (0x50 ^ 0x17) << " " .length()) << (" " .length() << " " .length());
        constTable[136] = 0x50 ^ 9 ^ " " .length() << (" " .length() << " " .length());
        constTable[137] = ((0x8e ^ 0x8b) << " " .length() ^ (0x84 ^ 0xa1)) << " " .length();
        constTable[138] = 112 + 25 - 60 + 50 ^ " " .length() << (0xaf ^ 0xaa);
        constTable[139] = "   " .length() << (8 + 79 - 63 + 103 ^ (7 ^ 0x3a) << " " .length());
    }

    /**
     * Small predicates that stand in for direct comparisons across the class; isAtLeast(i, n) is
     * the loop exit test, so the loops run while i < n.
     */
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNotNull(Object a) { return a != null; }
    private static boolean isNull(Object a) { return a == null; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isPositive(int a) { return a > 0; }

    /**
     * Sets every static back to its Java default, nulls included. After this, drawing calls and
     * connectAndLoad fail on the null constTable or items until cinitclone runs again, which
     * rebuilds both. Static's registration and the data a load placed in MainMidlet and
     * ServerMessages are left as they are.
     */
    public static void clears() {
        fillColor = 0;
        borderColor = 0;
        rowHeight = 0;
        padding = 0;
        tabWidth = 0;
        barHeight = 0;
        lastResult = 0;
        loaded = false;
        authenticated = false;
        items = null;
        pendingFlush = false;
        constTable = null;
    }

    /**
     * Throws any Throwable without wrapping it and without declaring checked exceptions: the cast
     * to T is unchecked and erased at run time, so the original object is thrown as it is. The
     * method never returns normally; its return type exists only so callers can write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
