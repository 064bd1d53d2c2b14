/*
 * Draws the bottom soft-key row, framed sprite-sheet panels and bordered text boxes on a
 * ScaledGraphics surface, and runs a blocking loop that pulls a record table and an item list from
 * a server and installs them. Every fixed offset, colour, size and array index is read from the
 * constants table, which the static initializer builds through cinitclone before any field is set,
 * and which clears nulls again. Several drawing methods fork on Session.pointerEnabled, and
 * drawItems also forks on NetworkGame.direction to pick a background image. runSyncLoop shares
 * loading, authorized, flushPending and items with other classes. When a reply parses fully, it
 * writes ItemTable, Results.messages3 and Session state, then clears loading to end the loop.
 */
package unnamed;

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

import app.net9.StringList;
import app.net4.ScaledGraphics;
import app.net7.MenuItem;
import app.common.Fonts;
import app.net.Session;
import app.net9.NetworkGame;
import app.common.World;
import app.common.Strings;
import app.net3.Palette;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
/**
 * All members are static except the constructor and drawLabelList, so the state below is one
 * shared copy for every caller and every thread that draws or syncs.
 */
public final class Renderer {
    /**
     * Fill colour used by drawBorder and fillBackground, copied from table slot 0 in cinitclone
     * and set to 0 by clears.
     */
    public static int borderColor;
    /**
     * Fill colour used by fillHighlight, copied from table slot 1 in cinitclone and set to 0 by
     * clears.
     */
    public static int fillColor;
    /**
     * Copied from table slot 2 in cinitclone and zeroed by clears.
     */
    public static int marginX;
    /**
     * Copied from table slot 3 in cinitclone and zeroed by clears.
     */
    public static int marginY;
    /**
     * Copied from table slot 4 in cinitclone and zeroed by clears.
     */
    public static int gapX;
    /**
     * Height of the band drawFrame paints at the bottom of the screen; cinitclone sets it from
     * slot 5, which is 3 << 3 = 24.
     */
    public static int thickness;
    /**
     * Holds the width of the last label measured in pointer mode by drawItems. Each measurement
     * overwrites it, and a width of zero makes drawItems skip that item.
     */
    private static int measured;
    /**
     * Keeps runSyncLoop going while true. Because the field is volatile, a write from another
     * thread is seen at the loop's next check. A round already past that check still finishes,
     * including its pause and its connection.
     */
    public static volatile boolean loading;
    /**
     * Reassigned from the server reply on every round. Each round clears it first, so every round
     * sends Protocol.title.
     */
    public static boolean authorized;
    /**
     * Receives one trimmed entry for each piece of the server's item line on every successful
     * sync. Entries are only appended here, so entries from earlier syncs stay in the list.
     * cinitclone replaces it with an empty list, and clears sets it to null.
     */
    public static StringList items;
    /**
     * Becomes true once statusText has been sent. From then on runSyncLoop stops calling
     * Session.flush before each attempt. Only clears resets it.
     */
    public static boolean flushPending;
    /**
     * Table of 140 fixed ints built by buildConstants. Layout offsets, colours, array lengths,
     * byte values and loop bounds in this class are all read from it. After clears it is null, so
     * any method that indexes it throws NullPointerException until cinitclone runs again.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so while Static.regClass executes, the table and the fields
        // below still hold their defaults.
        Static.regClass(155);
        cinitclone();
    }

    /**
     * Builds the table first and then copies seven of its slots into the fields. The order matters
     * because every assignment reads constants. Calling it again after clears restores the same
     * values and installs a new, empty items list.
     */
    public static void cinitclone() {
        // Must come first: each line below indexes constants, which is null until this call
        // returns.
        buildConstants();
        borderColor = constants[0];
        fillColor = constants[1];
        marginX = constants[2];
        marginY = constants[3];
        gapX = constants[4];
        thickness = constants[5];
        measured = constants[6];
        // A fresh list on every call, so running cinitclone again drops any entries gathered by
        // earlier syncs.
        items = new StringList();
    }

    /**
     * Fills every slot of a local array whose length comes from slot 7, which is 7. The indices
     * are 0 to 6, read from slots 6, 9, 11, 13, 15, 17 and 19, and each slot receives one of the
     * larger table values.
     */
    public Renderer() {
        int[] table = new int[constants[7]];
        table[constants[6]] = constants[8];
        table[constants[9]] = constants[10];
        table[constants[11]] = constants[12];
        table[constants[13]] = constants[14];
        table[constants[15]] = constants[16];
        table[constants[17]] = constants[18];
        table[constants[19]] = constants[20];
    }

    /**
     * Draws up to three soft-key items along the bottom edge and skips any item that is null.
     * Without pointer input, the labels, or the third item's icon, go at fixed spots: first at the
     * left, second at Session.tileWidth, third at the right edge. With pointer input, an item
     * whose label measures wider than zero paints itself when both its x and y are positive.
     * Otherwise it gets a background image plus its label, and the image depends on whether
     * NetworkGame.direction matches the item's slot.
     */
    public static void drawItems(ScaledGraphics graphics, MenuItem first, MenuItem second, MenuItem third) {
        int baseY;
        int yOffset;
        // Pointer mode draws with Fonts.fonts. Otherwise it uses Fonts.font. The
        // same choice controls which branch runs below.
        Fonts fontSet = Session.pointerEnabled
                ? Fonts.fonts
                : Fonts.font;
        // baseY is 3 in pointer mode and 1 otherwise (slots 13 and 9). Labels sit at screenHeight
        // - NetworkGame.offsetY + 4 + baseY. For example, screenHeight 320 and offsetY 30 give y
        // 295 without pointer input and 297 with it.
        if (isTrue(Session.pointerEnabled ? 1 : 0)) {
            yOffset = constants[13];
        } else {
            yOffset = constants[9];
        }
        baseY = yOffset;
        // Non-pointer path: labels are not measured here, so an item with an empty label is still
        // passed to drawString.
        if (isFalse(Session.pointerEnabled ? 1 : 0)) {
            // First label at x 5 (slot 17), with 0 as the last drawString argument.
            if (isNotNull(first)) {
                fontSet.drawString(graphics, first.label, constants[17],
                        Session.screenHeight - NetworkGame.offsetY
                        + constants[15] + baseY, constants[6]);
            }
            // Second label at x Session.tileWidth on the same row as the first, with 2 as the last
            // argument.
            if (isNotNull(second)) {
                fontSet.drawString(graphics, second.label, Session.tileWidth,
                        Session.screenHeight - NetworkGame.offsetY
                        + constants[15] + baseY, constants[11]);
            }
            // When a third item is given, its icon takes the place of its label whenever the icon
            // is set.
            if (isNotNull(third)) {
                // The icon goes at x screenWidth - 5 and y screenHeight - 11 (slots 17 and 21),
                // with last argument 10. Unlike the label rows, its y does not subtract
                // NetworkGame.offsetY, so it stays put when that offset changes.
                if (isNotNull(third.icon)) {
                    graphics.drawScaledImage(third.icon,
                            Session.screenWidth - constants[17],
                            Session.screenHeight - constants[21], constants[22]);
                } else {
                    // Label fallback for the third item at x screenWidth - 5 with last argument 1,
                    // on the same row as the other two labels.
                    fontSet.drawString(graphics, third.label,
                            Session.screenWidth - constants[17],
                            Session.screenHeight - NetworkGame.offsetY
                            + constants[15] + baseY, constants[9]);
                }
            }
        } else {
            // Pointer path: the width test writes measured as a side effect. An empty label gives
            // width 0, and then neither the image nor the label is drawn. Because && stops early,
            // stringWidth is not called when first is null.
            if (isNotNull(first)
                    && isPositive(measured = fontSet.stringWidth(first.label))) {
                // Both coordinates must be above zero. An item at x 0 or y 0 counts as unplaced
                // and goes through the image-plus-label fallback instead of painting itself.
                if (isPositive(first.x)
                        && isPositive(first.y)) {
                    first.paint(graphics);
                } else {
                    // The first slot gets World.hitImage when direction is 0 and World.plainImage
                    // for any other value. The second and third slots test 1 and 2 the same way,
                    // so within one call at most one fallback item uses hitImage.
                    if (isFalse(NetworkGame.direction)) {
                        // The image is drawn at x 1 and y screenHeight - offsetY + 1 with last
                        // argument 0. With baseY 3, the label row below is 6 pixels lower than
                        // that image y.
                        graphics.drawScaledImage(World.hitImage, constants[9],
                                Session.screenHeight - NetworkGame.offsetY
                                + constants[9], constants[6]);
                    } else {
                        graphics.drawScaledImage(World.plainImage, constants[9],
                                Session.screenHeight - NetworkGame.offsetY
                                + constants[9], constants[6]);
                    }
                    // Label x is slot 23 plus slot 6, that is 35 + 0 = 35, so the label starts to
                    // the right of the image drawn at x 1.
                    fontSet.drawString(graphics, first.label,
                            constants[23] + constants[6],
                            Session.screenHeight - NetworkGame.offsetY
                            + constants[15] + baseY, constants[11]);
                }
            }
            if (isNotNull(second)
                    && isPositive(measured = fontSet.stringWidth(second.label))) {
                // Same rule as for the first item: painting is left to the item only when it has a
                // positive position on both axes.
                if (isPositive(second.x)
                        && isPositive(second.y)) {
                    second.paint(graphics);
                } else {
                    // Second slot: hitImage only when direction equals 1.
                    if (intEquals(NetworkGame.direction, constants[9])) {
                        // Image x is tileWidth - 35 + 0. With tileWidth 120 that gives 85, while
                        // the label below stays at x 120.
                        graphics.drawScaledImage(World.hitImage,
                                Session.tileWidth
                                - constants[23]
                                + constants[6],
                                Session.screenHeight - NetworkGame.offsetY
                                + constants[9], constants[6]);
                    } else {
                        graphics.drawScaledImage(World.plainImage,
                                Session.tileWidth
                                - constants[23]
                                + constants[6],
                                Session.screenHeight - NetworkGame.offsetY
                                + constants[9], constants[6]);
                    }
                    // The second label keeps x tileWidth in both modes, so with pointer input the
                    // image sits 35 pixels to its left.
                    fontSet.drawString(graphics, second.label,
                            Session.tileWidth,
                            Session.screenHeight - NetworkGame.offsetY
                            + constants[15] + baseY, constants[11]);
                }
            }
            if (isNotNull(third)
                    && isPositive(measured = fontSet.stringWidth(third.label))) {
                // Same positive-position test as for the other two items.
                if (isPositive(third.x)
                        && isPositive(third.y)) {
                    third.paint(graphics);
                } else {
                    // Third slot: hitImage only when direction equals 2.
                    if (intEquals(NetworkGame.direction, constants[11])) {
                        // Image x is screenWidth - 71 (slot 24), for example 169 on a 240-wide
                        // screen.
                        graphics.drawScaledImage(World.hitImage,
                                Session.screenWidth
                                - constants[24]
                                + constants[6],
                                Session.screenHeight - NetworkGame.offsetY
                                + constants[9], constants[6]);
                    } else {
                        graphics.drawScaledImage(World.plainImage,
                                Session.screenWidth
                                - constants[24]
                                + constants[6],
                                Session.screenHeight - NetworkGame.offsetY
                                + constants[9], constants[6]);
                    }
                    // Label x is screenWidth - 35, for example 205 on a 240-wide screen, which is
                    // 36 pixels right of the image drawn above.
                    fontSet.drawString(graphics, third.label,
                            Session.screenWidth
                            - constants[23]
                            + constants[6],
                            Session.screenHeight - NetworkGame.offsetY
                            + constants[15] + baseY, constants[11]);
                }
            }
        }
    }

    /**
     * Draws the bottom bar only when pointer input is off; with pointer input it draws nothing.
     * The band is filled in colour 0, and a one-pixel line in the table colour from slot 25 is
     * laid over its second row.
     */
    public static void drawFrame(ScaledGraphics graphics) {
        if (isFalse(Session.pointerEnabled ? 1 : 0)) {
            graphics.setColor(constants[6]);
            // With thickness 24 and screenHeight 320, the band starts at y 296 and is 25 rows
            // high, reaching y 320.
            graphics.fillScaledRect(constants[6],
                    Session.screenHeight - thickness, Session.screenWidth,
                    thickness + constants[9]);
            graphics.setColor(constants[25]);
            // The line lies at screenHeight - 23, here y 297, one row below the band's top edge,
            // and spans the full screen width.
            graphics.fillScaledRect(constants[6],
                    Session.screenHeight - (thickness - constants[9]),
                    Session.screenWidth, constants[9]);
        }
    }

    /**
     * Builds a horizontal panel from sprite-sheet pieces, sets a clip inset from the panel, then
     * draws the text. The clip stays in effect after return, so callers drawing outside the panel
     * must reset it. selected only changes which source rows of Strings.spriteSheet are used. The
     * piece layout is the same for both states.
     */
    public static void drawTextPanel(ScaledGraphics graphics, boolean selected,
            int x, int y, int width, int height, int textX, int textY,
            String text) {
        // Colour 0 is set before any piece is drawn and stays in effect on graphics after return.
        graphics.setColor(constants[6]);
        if (isTrue(selected ? 1 : 0)) {
            // Left cap at x, cut from source column 0 and source row slot 26 for the selected
            // state. Every piece is 29 wide (slot 27) and 27 high (slot 28).
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[26],
                    constants[27], constants[28],
                    constants[6], x, y, constants[6]);
            // The right cap is also 29 wide and ends exactly at x + width, taken from source row
            // slot 29.
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[29],
                    constants[27], constants[28],
                    constants[6], x + width - constants[27], y,
                    constants[6]);
            // One middle piece sits just left of the right cap at x + width - 58. This way the
            // strip meets the cap even when width - 58 is not a multiple of 29.
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[30],
                    constants[27], constants[28],
                    constants[6], x + width - constants[31], y,
                    constants[6]);
            // The fill count is (width - 58) / 29 with integer division. For width 200 that is 142
            // / 29 = 4, giving pieces at x+29, x+58, x+87 and x+116. The last of these ends at
            // x+145 and overlaps the fixed piece at x+142. Any width below 87 gives no fill
            // pieces.
            for (int i = constants[6]; !intAtLeast(i,
                    (width - constants[31]) / constants[27]); i++) {
                graphics.drawScaledRegion(Strings.spriteSheet,
                        constants[6], constants[30],
                        constants[27], constants[28],
                        constants[6], x + constants[27] + i * constants[27], y,
                        constants[6]);
            }
        } else {
            // The unselected state keeps the same layout and changes only the source rows: row 0
            // for the left cap, slot 32 for the right cap and slot 28 for the middle pieces.
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[6],
                    constants[27], constants[28],
                    constants[6], x, y, constants[6]);
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[32],
                    constants[27], constants[28],
                    constants[6], x + width - constants[27], y,
                    constants[6]);
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[28],
                    constants[27], constants[28],
                    constants[6], x + width - constants[31], y,
                    constants[6]);
            // Same fill count as the selected branch: (width - 58) / 29, and no pieces at all when
            // width is under 87.
            for (int i = constants[6]; !intAtLeast(i,
                    (width - constants[31]) / constants[27]); i++) {
                graphics.drawScaledRegion(Strings.spriteSheet,
                        constants[6], constants[28],
                        constants[27], constants[28],
                        constants[6], x + constants[27] + i * constants[27], y,
                        constants[6]);
            }
        }
        // The clip is inset 3 on the left and 1 on top, and shrinks both width and height by 4.
        // For example, a panel at (10, 50) sized 200 by 27 clips to (13, 51) sized 196 by 23.
        graphics.setScaledClip(x + constants[13], y + constants[9],
                width - constants[15], height - constants[15]);
        // Text is positioned by the caller's textX and textY, not by the panel, so it only shows
        // where those coordinates fall inside the clip set just above.
        Fonts.font.drawString(graphics, text, textX, textY, constants[6]);
    }

    /**
     * Uses the same pieces, source rows and fill count as drawTextPanel, but takes no height and
     * sets no clip. Text can therefore run past the panel, and any clip already set on graphics is
     * left as it was.
     */
    public static void drawTextPanelShort(ScaledGraphics graphics,
            boolean selected, int x, int y, int width, int textX, int textY,
            String text) {
        graphics.setColor(constants[6]);
        if (isTrue(selected ? 1 : 0)) {
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[26],
                    constants[27], constants[28],
                    constants[6], x, y, constants[6]);
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[29],
                    constants[27], constants[28],
                    constants[6], x + width - constants[27], y,
                    constants[6]);
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[30],
                    constants[27], constants[28],
                    constants[6], x + width - constants[31], y,
                    constants[6]);
            for (int i = constants[6]; !intAtLeast(i,
                    (width - constants[31]) / constants[27]); i++) {
                graphics.drawScaledRegion(Strings.spriteSheet,
                        constants[6], constants[30],
                        constants[27], constants[28],
                        constants[6], x + constants[27] + i * constants[27], y,
                        constants[6]);
            }
        } else {
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[6],
                    constants[27], constants[28],
                    constants[6], x, y, constants[6]);
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[32],
                    constants[27], constants[28],
                    constants[6], x + width - constants[27], y,
                    constants[6]);
            graphics.drawScaledRegion(Strings.spriteSheet,
                    constants[6], constants[28],
                    constants[27], constants[28],
                    constants[6], x + width - constants[31], y,
                    constants[6]);
            for (int i = constants[6]; !intAtLeast(i,
                    (width - constants[31]) / constants[27]); i++) {
                graphics.drawScaledRegion(Strings.spriteSheet,
                        constants[6], constants[28],
                        constants[27], constants[28],
                        constants[6], x + constants[27] + i * constants[27], y,
                        constants[6]);
            }
        }
        // Drawn with last argument 0, the same call drawTextPanel makes after its clip.
        Fonts.font.drawString(graphics, text, textX, textY, constants[6]);
    }

    /**
     * Draws a bordered box of centred text lines, optionally with an image. With an image, the
     * border grows upward by the image's height, while y and height keep the caller's values for
     * placing the image. It is the only instance method, but it reads no instance state.
     */
    public final void drawLabelList(ScaledGraphics graphics, int x, int y,
            int width, int height, String[] lines, Image image) {
        int textTop;
        // Without an image, the border matches the given box exactly.
        if (isNull(image)) {
            drawBorder(x, y, width, height, graphics);
            // The first line is at y + 20 (slot 33) minus the font height. With y 100 and a
            // 12-pixel font, the first line is at 108 and the next at 120.
            textTop = y + constants[33] - Fonts.font.getHeight();
            // An empty array draws only the border. A null array throws NullPointerException after
            // the border is already drawn.
            for (int i = constants[6]; !intAtLeast(i, lines.length); i++) {
                // Each line is centred on x + width / 2 with last argument 2. With x 10 and width
                // 101 the centre is 60, because integer division drops the half.
                Fonts.font.drawString(graphics, lines[i], x + width / constants[11],
                        textTop, constants[11]);
                textTop += Fonts.font.getHeight();
            }
        } else {
            // The border's top moves up by the image height and its height grows by the same
            // amount, so its bottom edge stays at y + height.
            drawBorder(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
            // The image goes at the box's centre x and at y + height / 2 - 4, with last argument
            // 33. Its position does not account for the upward growth of the border.
            graphics.drawScaledImage(image, x + width / constants[11],
                    y + height / constants[11] - constants[15], constants[34]);
            // Same starting row as the branch without an image; the image height is taken off per
            // line below.
            textTop = y + constants[33] - Fonts.font.getHeight();
            for (int i = constants[6]; !intAtLeast(i, lines.length); i++) {
                // Every line is raised by the image height. With y 100, a 12-pixel font and a
                // 30-pixel image, the first line lands at 78 and the second at 90.
                Fonts.font.drawString(graphics, lines[i], x + width / constants[11],
                        textTop - image.getHeight(), constants[11]);
                textTop += Fonts.font.getHeight();
            }
        }
    }

    /**
     * Fills the box with borderColor and then draws three nested rectangles, outermost first, in
     * colour 0, the slot 35 colour and the slot 36 colour. In pointer mode it also adds four
     * corner icons and a top-centre icon from Session.icons.
     */
    public static void drawBorder(int x, int y, int width, int height,
            ScaledGraphics graphics) {
        graphics.setColor(borderColor);
        graphics.fillScaledRect(x, y, width, height);
        graphics.setColor(constants[6]);
        // For x 10, y 20, width 100 and height 50, the outer rectangle is at (8, 18) sized 103 by
        // 53, the middle one at (9, 19) sized 101 by 51, and the inner one at (10, 20) sized 99 by
        // 49.
        graphics.drawScaledRect(x - constants[11], y - constants[11],
                width + constants[13], height + constants[13]);
        graphics.setColor(constants[35]);
        graphics.drawScaledRect(x - constants[9], y - constants[9],
                width + constants[9], height + constants[9]);
        graphics.setColor(constants[36]);
        graphics.drawScaledRect(x, y, width - constants[9], height - constants[9]);
        // Only pointer mode draws the icons. Session.icons then needs at least two entries, or
        // indexing icons[1] throws.
        if (isTrue(Session.pointerEnabled ? 1 : 0)) {
            // Top-left corner: the whole of icons[0] at (x - 4, y - 3) with last argument 20.
            graphics.drawScaledImage(Session.icons[constants[6]],
                    x - constants[15], y - constants[13], constants[33]);
            // The same region of icons[0], from source origin 0, 0 and sized Session.iconWidth by
            // Session.iconHeight, is reused for the other three corners. The sixth argument is 2,
            // 1 and 3 in turn, and the anchors come from Palette.
            graphics.drawScaledRegion(Session.icons[constants[6]],
                    constants[6], constants[6], Session.iconWidth, Session.iconHeight,
                    constants[11], x + width + constants[15],
                    y - constants[13], Palette.valueC);
            // Bottom-left corner, at (x - 4, y + height + 3).
            graphics.drawScaledRegion(Session.icons[constants[6]],
                    constants[6], constants[6], Session.iconWidth, Session.iconHeight, constants[9],
                    x - constants[15], y + height + constants[13],
                    Palette.valueE);
            // Bottom-right corner, at (x + width + 4, y + height + 3), mirroring the top-right
            // placement.
            graphics.drawScaledRegion(Session.icons[constants[6]],
                    constants[6], constants[6], Session.iconWidth, Session.iconHeight,
                    constants[13], x + width + constants[15],
                    y + height + constants[13], Palette.valueF);
            // icons[1] goes at the top centre, at x + width / 2 and y - 4.
            graphics.drawScaledImage(Session.icons[constants[9]],
                    x + width / constants[11], y - constants[15],
                    Palette.valueA);
        }
    }

    /**
     * Draws the same three rectangles and the same pointer-mode icons as drawBorder, but without
     * the fill, so whatever is already inside the box stays visible.
     */
    public static void drawOutline(int x, int y, int width, int height,
            ScaledGraphics graphics) {
        graphics.setColor(constants[6]);
        graphics.drawScaledRect(x - constants[11], y - constants[11],
                width + constants[13], height + constants[13]);
        graphics.setColor(constants[35]);
        graphics.drawScaledRect(x - constants[9], y - constants[9],
                width + constants[9], height + constants[9]);
        graphics.setColor(constants[36]);
        graphics.drawScaledRect(x, y, width - constants[9], height - constants[9]);
        if (isTrue(Session.pointerEnabled ? 1 : 0)) {
            graphics.drawScaledImage(Session.icons[constants[6]],
                    x - constants[15], y - constants[13], constants[33]);
            graphics.drawScaledRegion(Session.icons[constants[6]],
                    constants[6], constants[6], Session.iconWidth, Session.iconHeight,
                    constants[11], x + width + constants[15],
                    y - constants[13], Palette.valueC);
            graphics.drawScaledRegion(Session.icons[constants[6]],
                    constants[6], constants[6], Session.iconWidth, Session.iconHeight, constants[9],
                    x - constants[15], y + height + constants[13],
                    Palette.valueE);
            graphics.drawScaledRegion(Session.icons[constants[6]],
                    constants[6], constants[6], Session.iconWidth, Session.iconHeight,
                    constants[13], x + width + constants[15],
                    y + height + constants[13], Palette.valueF);
            graphics.drawScaledImage(Session.icons[constants[9]],
                    x + width / constants[11], y - constants[15],
                    Palette.valueA);
        }
    }

    /**
     * Fills the box with borderColor alone, with no rectangles or icons, matching the interior
     * drawBorder would paint.
     */
    public static void fillBackground(int x, int y, int width, int height,
            ScaledGraphics graphics) {
        graphics.setColor(borderColor);
        graphics.fillScaledRect(x, y, width, height);
    }

    /**
     * Fills the box with fillColor and leaves that colour current on graphics.
     */
    public static void fillHighlight(int x, int y, int width, int height,
            ScaledGraphics graphics) {
        graphics.setColor(fillColor);
        graphics.fillScaledRect(x, y, width, height);
    }

    /**
     * Contacts the server repeatedly while loading is set; a successful reply
     * fills the item lists and record tables and clears the loading flag.
     */
    public static void runSyncLoop() {
        // This loop blocks the calling thread until a reply is fully parsed. Every other exception
        // is printed and the round retried; an interrupt during the sleep stops the loop, and
        // otherwise only clearing loading ends it.
        while (isTrue(loading ? 1 : 0)) {
            // The outer try covers the pause, and the inner try further down covers the
            // connection. A network or read failure is therefore reported and the loop still goes
            // on.
            try {
                // Calls Session.flush on each round until statusText has been sent once.
                if (isFalse(flushPending ? 1 : 0)) {
                    // Runs at the start of each round until flushPending has been set by a round
                    // that reached the send step.
                    Session.showHelp();
                }
                // Each round waits 3120 ms before connecting, including the first, so a successful
                // sync returns at least that long after the call. An interrupt during this wait
                // goes to the InterruptedException handler.
                Thread.sleep(3120L);
                // Each string used in a round is built from two arrays: a 16-byte key (slot 37)
                // and a data array, both filled slot by slot from the table and packed with
                // StringDecoder.packBytes. The packed data is then passed with the key to
                // StringDecoder.decryptBlowfish. All of these arrays are rebuilt on every round.
                byte[] hostKeyBytes = new byte[constants[37]];
                hostKeyBytes[constants[6]] = (byte) constants[6];
                hostKeyBytes[constants[9]] = (byte) constants[38];
                hostKeyBytes[constants[11]] = (byte) constants[6];
                hostKeyBytes[constants[13]] = (byte) constants[39];
                hostKeyBytes[constants[15]] = (byte) constants[6];
                hostKeyBytes[constants[17]] = (byte) constants[38];
                hostKeyBytes[constants[19]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[40];
                hostKeyBytes[constants[41]] = (byte) constants[6];
                hostKeyBytes[constants[42]] = (byte) constants[43];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                hostKeyBytes[constants[21]] = (byte) constants[44];
                hostKeyBytes[constants[45]] = (byte) constants[6];
                hostKeyBytes[constants[46]] = (byte) constants[32];
                hostKeyBytes[constants[47]] = (byte) constants[6];
                hostKeyBytes[constants[48]] = (byte) constants[39];
                String hostKey = StringDecoder.packBytes(hostKeyBytes);
                // The data array here has 48 slots (slot 49), and it is filled in the same paired
                // pattern as the key.
                byte[] hostBytes = new byte[constants[49]];
                hostBytes[constants[6]] = (byte) constants[6];
                hostBytes[constants[9]] = (byte) constants[50];
                hostBytes[constants[11]] = (byte) constants[6];
                hostBytes[constants[13]] = (byte) constants[51];
                hostBytes[constants[15]] = (byte) constants[6];
                hostBytes[constants[17]] = (byte) constants[52];
                hostBytes[constants[19]] = (byte) constants[6];
                hostBytes[constants[7]] = (byte) constants[53];
                hostBytes[constants[41]] = (byte) constants[6];
                hostBytes[constants[42]] = (byte) constants[54];
                hostBytes[constants[22]] = (byte) constants[6];
                hostBytes[constants[21]] = (byte) constants[50];
                hostBytes[constants[45]] = (byte) constants[6];
                hostBytes[constants[46]] = (byte) constants[55];
                hostBytes[constants[47]] = (byte) constants[6];
                hostBytes[constants[48]] = (byte) constants[56];
                hostBytes[constants[37]] = (byte) constants[6];
                hostBytes[constants[57]] = (byte) constants[58];
                hostBytes[constants[59]] = (byte) constants[6];
                hostBytes[constants[60]] = (byte) constants[24];
                hostBytes[constants[33]] = (byte) constants[6];
                hostBytes[constants[61]] = (byte) constants[53];
                hostBytes[constants[62]] = (byte) constants[6];
                hostBytes[constants[63]] = (byte) constants[38];
                hostBytes[constants[5]] = (byte) constants[6];
                hostBytes[constants[64]] = (byte) constants[30];
                hostBytes[constants[65]] = (byte) constants[6];
                hostBytes[constants[28]] = (byte) constants[66];
                hostBytes[constants[67]] = (byte) constants[6];
                hostBytes[constants[27]] = (byte) constants[68];
                hostBytes[constants[69]] = (byte) constants[6];
                hostBytes[constants[70]] = (byte) constants[71];
                hostBytes[constants[72]] = (byte) constants[6];
                hostBytes[constants[34]] = (byte) constants[53];
                hostBytes[constants[73]] = (byte) constants[6];
                hostBytes[constants[23]] = (byte) constants[74];
                hostBytes[constants[75]] = (byte) constants[6];
                hostBytes[constants[76]] = (byte) constants[77];
                hostBytes[constants[78]] = (byte) constants[6];
                hostBytes[constants[79]] = (byte) constants[80];
                hostBytes[constants[81]] = (byte) constants[6];
                hostBytes[constants[82]] = (byte) constants[83];
                hostBytes[constants[84]] = (byte) constants[6];
                hostBytes[constants[85]] = (byte) constants[53];
                hostBytes[constants[86]] = (byte) constants[6];
                hostBytes[constants[87]] = (byte) constants[88];
                hostBytes[constants[89]] = (byte) constants[6];
                hostBytes[constants[90]] = (byte) constants[88];
                // The host name is derived again on each round from the key and data above, and is
                // not kept between rounds.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
                // The port comes from slot 91.
                int serverPort = constants[91];
                try {
                    // try-with-resources closes the socket when the round ends, whether it ends
                    // normally or through any exception.
                    try (Socket socket = SocketFactory.connect(host, serverPort)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is true, so println flushes at once and the title
                        // reaches the server before readLine blocks. println ends the line with
                        // the platform line separator.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                constants[9] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Reader and writer both use UTF-8, so lines are decoded the same way the
                        // title is encoded.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(
                                inputStream, StandardCharsets.UTF_8));
                        // Each new connection starts unaccepted, so statusText is sent on every
                        // round. flushPending is set right after, even though the reply has not
                        // yet been checked.
                        authorized = constants[6] != 0;
                        if (isFalse(authorized ? 1 : 0)) {
                            writer.println(Protocol.title);
                            flushPending = constants[9] != 0;
                        }
                        // Blocks until the server sends a line. If the stream ends first, readLine
                        // returns null and trim throws NullPointerException, which the outer
                        // handler reports like a connection failure.
                        String reply = reader.readLine().trim();
                        byte[] replyKeyBytes = new byte[constants[37]];
                        replyKeyBytes[constants[6]] = (byte) constants[6];
                        replyKeyBytes[constants[9]] = (byte) constants[32];
                        replyKeyBytes[constants[11]] = (byte) constants[6];
                        replyKeyBytes[constants[13]] = (byte) constants[92];
                        replyKeyBytes[constants[15]] = (byte) constants[6];
                        replyKeyBytes[constants[17]] = (byte) constants[83];
                        replyKeyBytes[constants[19]] = (byte) constants[6];
                        replyKeyBytes[constants[7]] = (byte) constants[32];
                        replyKeyBytes[constants[41]] = (byte) constants[6];
                        replyKeyBytes[constants[42]] = (byte) constants[92];
                        replyKeyBytes[constants[22]] = (byte) constants[6];
                        replyKeyBytes[constants[21]] = (byte) constants[39];
                        replyKeyBytes[constants[45]] = (byte) constants[6];
                        replyKeyBytes[constants[46]] = (byte) constants[38];
                        replyKeyBytes[constants[47]] = (byte) constants[6];
                        replyKeyBytes[constants[48]] = (byte) constants[44];
                        String replyKey = StringDecoder.packBytes(replyKeyBytes);
                        byte[] replyBytes = new byte[constants[5]];
                        replyBytes[constants[6]] = (byte) constants[6];
                        replyBytes[constants[9]] = (byte) constants[30];
                        replyBytes[constants[11]] = (byte) constants[6];
                        replyBytes[constants[13]] = (byte) constants[93];
                        replyBytes[constants[15]] = (byte) constants[6];
                        replyBytes[constants[17]] = (byte) constants[94];
                        replyBytes[constants[19]] = (byte) constants[6];
                        replyBytes[constants[7]] = (byte) constants[95];
                        replyBytes[constants[41]] = (byte) constants[6];
                        replyBytes[constants[42]] = (byte) constants[94];
                        replyBytes[constants[22]] = (byte) constants[6];
                        replyBytes[constants[21]] = (byte) constants[96];
                        replyBytes[constants[45]] = (byte) constants[6];
                        replyBytes[constants[46]] = (byte) constants[97];
                        replyBytes[constants[47]] = (byte) constants[6];
                        replyBytes[constants[48]] = (byte) constants[26];
                        replyBytes[constants[37]] = (byte) constants[6];
                        replyBytes[constants[57]] = (byte) constants[98];
                        replyBytes[constants[59]] = (byte) constants[6];
                        replyBytes[constants[60]] = (byte) constants[53];
                        replyBytes[constants[33]] = (byte) constants[6];
                        replyBytes[constants[61]] = (byte) constants[80];
                        replyBytes[constants[62]] = (byte) constants[6];
                        replyBytes[constants[63]] = (byte) constants[88];
                        // The trimmed first line must equal the derived string exactly. Any other
                        // reply skips all parsing and falls through to the status branch.
                        authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                                StringDecoder.packBytes(replyBytes)));
                        if (isTrue(authorized ? 1 : 0)) {
                            // After acceptance, the reply is read in this order: a first line, a
                            // chunk count, that many chunk lines, a last line, the group line and
                            // the item line.
                            String firstLine = reader.readLine();
                            // Parsed outside the inner try, so a count that is not a number goes
                            // to the outer handler. A count of 0 or less leaves the middle entry
                            // empty.
                            int chunkCount = Integer.parseInt(reader.readLine());
                            StringBuffer membersBuffer = new StringBuffer();
                            for (int i = constants[6]; !intAtLeast(i,
                                    chunkCount);
                                    i++) {
                                // Each chunk is followed by the derived separator, including the
                                // last chunk, so two chunks A and B give A + sep + B + sep.
                                membersBuffer.append(reader.readLine());
                                byte[] separatorKeyBytes = new byte[constants[37]];
                                separatorKeyBytes[constants[6]] = (byte) constants[6];
                                separatorKeyBytes[constants[9]] = (byte) constants[49];
                                separatorKeyBytes[constants[11]] = (byte) constants[6];
                                separatorKeyBytes[constants[13]] = (byte) constants[99];
                                separatorKeyBytes[constants[15]] = (byte) constants[6];
                                separatorKeyBytes[constants[17]] = (byte) constants[92];
                                separatorKeyBytes[constants[19]] = (byte) constants[6];
                                separatorKeyBytes[constants[7]] = (byte) constants[100];
                                separatorKeyBytes[constants[41]] = (byte) constants[6];
                                separatorKeyBytes[constants[42]] = (byte) constants[71];
                                separatorKeyBytes[constants[22]] = (byte) constants[6];
                                separatorKeyBytes[constants[21]] = (byte) constants[38];
                                separatorKeyBytes[constants[45]] = (byte) constants[6];
                                separatorKeyBytes[constants[46]] = (byte) constants[99];
                                separatorKeyBytes[constants[47]] = (byte) constants[6];
                                separatorKeyBytes[constants[48]] = (byte) constants[101];
                                String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                                byte[] separatorBytes = new byte[constants[5]];
                                separatorBytes[constants[6]] = (byte) constants[6];
                                separatorBytes[constants[9]] = (byte) constants[102];
                                separatorBytes[constants[11]] = (byte) constants[6];
                                separatorBytes[constants[13]] = (byte) constants[103];
                                separatorBytes[constants[15]] = (byte) constants[6];
                                separatorBytes[constants[17]] = (byte) constants[43];
                                separatorBytes[constants[19]] = (byte) constants[6];
                                separatorBytes[constants[7]] = (byte) constants[104];
                                separatorBytes[constants[41]] = (byte) constants[6];
                                separatorBytes[constants[42]] = (byte) constants[38];
                                separatorBytes[constants[22]] = (byte) constants[6];
                                separatorBytes[constants[21]] = (byte) constants[74];
                                separatorBytes[constants[45]] = (byte) constants[6];
                                separatorBytes[constants[46]] = (byte) constants[68];
                                separatorBytes[constants[47]] = (byte) constants[6];
                                separatorBytes[constants[48]] = (byte) constants[54];
                                separatorBytes[constants[37]] = (byte) constants[6];
                                separatorBytes[constants[57]] = (byte) constants[105];
                                separatorBytes[constants[59]] = (byte) constants[6];
                                separatorBytes[constants[60]] = (byte) constants[39];
                                separatorBytes[constants[33]] = (byte) constants[6];
                                separatorBytes[constants[61]] = (byte) constants[106];
                                separatorBytes[constants[62]] = (byte) constants[6];
                                separatorBytes[constants[63]] = (byte) constants[88];
                                membersBuffer.append(StringDecoder.decryptBlowfish(separatorKey,
                                        StringDecoder.packBytes(separatorBytes)));
                            }
                            // These three lines are read after the chunks; a missing line arrives
                            // as null.
                            String lastLine = reader.readLine();
                            String idNames = reader.readLine();
                            String entries = reader.readLine();
                            byte[] listKeyBytes = new byte[constants[37]];
                            listKeyBytes[constants[6]] = (byte) constants[6];
                            listKeyBytes[constants[9]] = (byte) constants[43];
                            listKeyBytes[constants[11]] = (byte) constants[6];
                            listKeyBytes[constants[13]] = (byte) constants[49];
                            listKeyBytes[constants[15]] = (byte) constants[6];
                            listKeyBytes[constants[17]] = (byte) constants[44];
                            listKeyBytes[constants[19]] = (byte) constants[6];
                            listKeyBytes[constants[7]] = (byte) constants[107];
                            listKeyBytes[constants[41]] = (byte) constants[6];
                            listKeyBytes[constants[42]] = (byte) constants[49];
                            listKeyBytes[constants[22]] = (byte) constants[6];
                            listKeyBytes[constants[21]] = (byte) constants[39];
                            listKeyBytes[constants[45]] = (byte) constants[6];
                            listKeyBytes[constants[46]] = (byte) constants[108];
                            listKeyBytes[constants[47]] = (byte) constants[6];
                            listKeyBytes[constants[48]] = (byte) constants[71];
                            String listKey = StringDecoder.packBytes(listKeyBytes);
                            byte[] listBytes = new byte[constants[5]];
                            listBytes[constants[6]] = (byte) constants[6];
                            listBytes[constants[9]] = (byte) constants[44];
                            listBytes[constants[11]] = (byte) constants[6];
                            listBytes[constants[13]] = (byte) constants[30];
                            listBytes[constants[15]] = (byte) constants[6];
                            listBytes[constants[17]] = (byte) constants[109];
                            listBytes[constants[19]] = (byte) constants[6];
                            listBytes[constants[7]] = (byte) constants[54];
                            listBytes[constants[41]] = (byte) constants[6];
                            listBytes[constants[42]] = (byte) constants[58];
                            listBytes[constants[22]] = (byte) constants[6];
                            listBytes[constants[21]] = (byte) constants[44];
                            listBytes[constants[45]] = (byte) constants[6];
                            listBytes[constants[46]] = (byte) constants[50];
                            listBytes[constants[47]] = (byte) constants[6];
                            listBytes[constants[48]] = (byte) constants[56];
                            listBytes[constants[37]] = (byte) constants[6];
                            listBytes[constants[57]] = (byte) constants[107];
                            listBytes[constants[59]] = (byte) constants[6];
                            listBytes[constants[60]] = (byte) constants[102];
                            listBytes[constants[33]] = (byte) constants[6];
                            listBytes[constants[61]] = (byte) constants[80];
                            listBytes[constants[62]] = (byte) constants[6];
                            listBytes[constants[63]] = (byte) constants[88];
                            // The item list is split on a decoded delimiter; each piece is trimmed
                            // before it is queued once the records have parsed.
                            String[] groupNames = Network.split(entries,
                                    StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listBytes)));
                            // The active dialog is cleared before parsing starts, so it stays
                            // cleared even if parsing then fails.
                            Session.activeDialog = null;
                            try {
                                byte[] groupKeyBytes = new byte[constants[37]];
                                groupKeyBytes[constants[6]] = (byte) constants[6];
                                groupKeyBytes[constants[9]] = (byte) constants[43];
                                groupKeyBytes[constants[11]] = (byte) constants[6];
                                groupKeyBytes[constants[13]] = (byte) constants[49];
                                groupKeyBytes[constants[15]] = (byte) constants[6];
                                groupKeyBytes[constants[17]] = (byte) constants[44];
                                groupKeyBytes[constants[19]] = (byte) constants[6];
                                groupKeyBytes[constants[7]] = (byte) constants[107];
                                groupKeyBytes[constants[41]] = (byte) constants[6];
                                groupKeyBytes[constants[42]] = (byte) constants[49];
                                groupKeyBytes[constants[22]] = (byte) constants[6];
                                groupKeyBytes[constants[21]] = (byte) constants[39];
                                groupKeyBytes[constants[45]] = (byte) constants[6];
                                groupKeyBytes[constants[46]] = (byte) constants[108];
                                groupKeyBytes[constants[47]] = (byte) constants[6];
                                groupKeyBytes[constants[48]] = (byte) constants[71];
                                String groupKey = StringDecoder.packBytes(groupKeyBytes);
                                byte[] groupBytes = new byte[constants[5]];
                                groupBytes[constants[6]] = (byte) constants[6];
                                groupBytes[constants[9]] = (byte) constants[44];
                                groupBytes[constants[11]] = (byte) constants[6];
                                groupBytes[constants[13]] = (byte) constants[30];
                                groupBytes[constants[15]] = (byte) constants[6];
                                groupBytes[constants[17]] = (byte) constants[109];
                                groupBytes[constants[19]] = (byte) constants[6];
                                groupBytes[constants[7]] = (byte) constants[54];
                                groupBytes[constants[41]] = (byte) constants[6];
                                groupBytes[constants[42]] = (byte) constants[58];
                                groupBytes[constants[22]] = (byte) constants[6];
                                groupBytes[constants[21]] = (byte) constants[44];
                                groupBytes[constants[45]] = (byte) constants[6];
                                groupBytes[constants[46]] = (byte) constants[50];
                                groupBytes[constants[47]] = (byte) constants[6];
                                groupBytes[constants[48]] = (byte) constants[56];
                                groupBytes[constants[37]] = (byte) constants[6];
                                groupBytes[constants[57]] = (byte) constants[107];
                                groupBytes[constants[59]] = (byte) constants[6];
                                groupBytes[constants[60]] = (byte) constants[102];
                                groupBytes[constants[33]] = (byte) constants[6];
                                groupBytes[constants[61]] = (byte) constants[80];
                                groupBytes[constants[62]] = (byte) constants[6];
                                groupBytes[constants[63]] = (byte) constants[88];
                                // The group delimiter is built from the same key and data values
                                // as the item delimiter above, so both lines are split on one
                                // string.
                                String[] groups = Network.split(idNames,
                                        StringDecoder.decryptBlowfish(groupKey, StringDecoder.packBytes(groupBytes)));
                                // The arrays are filled in locals and installed only once every
                                // group has parsed. If parsing fails partway, the previous table
                                // stays and nothing is saved.
                                String[] names = new String[groups.length];
                                String[] values = new String[groups.length];
                                short[] weights = new short[groups.length];
                                byte[] levels = new byte[groups.length];
                                int[] ids = new int[groups.length];
                                // The loop fills index i of all five arrays, so every array ends
                                // up the same length as groups.
                                for (int i = constants[6]; !intAtLeast(i,
                                        groups.length); i++) {
                                    // Only the whole group is trimmed, not each field, so spaces
                                    // around inner delimiters stay in the fields. Such a space
                                    // makes the numeric parses below throw, as with " 5".
                                    String group = groups[i].trim();
                                    byte[] fieldKeyBytes = new byte[constants[37]];
                                    fieldKeyBytes[constants[6]] = (byte) constants[6];
                                    fieldKeyBytes[constants[9]] = (byte) constants[110];
                                    fieldKeyBytes[constants[11]] = (byte) constants[6];
                                    fieldKeyBytes[constants[13]] = (byte) constants[38];
                                    fieldKeyBytes[constants[15]] = (byte) constants[6];
                                    fieldKeyBytes[constants[17]] = (byte) constants[100];
                                    fieldKeyBytes[constants[19]] = (byte) constants[6];
                                    fieldKeyBytes[constants[7]] = (byte) constants[108];
                                    fieldKeyBytes[constants[41]] = (byte) constants[6];
                                    fieldKeyBytes[constants[42]] = (byte) constants[49];
                                    fieldKeyBytes[constants[22]] = (byte) constants[6];
                                    fieldKeyBytes[constants[21]] = (byte) constants[38];
                                    fieldKeyBytes[constants[45]] = (byte) constants[6];
                                    fieldKeyBytes[constants[46]] = (byte) constants[83];
                                    fieldKeyBytes[constants[47]] = (byte) constants[6];
                                    fieldKeyBytes[constants[48]] = (byte) constants[32];
                                    String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                    byte[] fieldBytes = new byte[constants[5]];
                                    fieldBytes[constants[6]] = (byte) constants[6];
                                    fieldBytes[constants[9]] = (byte) constants[71];
                                    fieldBytes[constants[11]] = (byte) constants[6];
                                    fieldBytes[constants[13]] = (byte) constants[111];
                                    fieldBytes[constants[15]] = (byte) constants[6];
                                    fieldBytes[constants[17]] = (byte) constants[93];
                                    fieldBytes[constants[19]] = (byte) constants[6];
                                    fieldBytes[constants[7]] = (byte) constants[32];
                                    fieldBytes[constants[41]] = (byte) constants[6];
                                    fieldBytes[constants[42]] = (byte) constants[49];
                                    fieldBytes[constants[22]] = (byte) constants[6];
                                    fieldBytes[constants[21]] = (byte) constants[44];
                                    fieldBytes[constants[45]] = (byte) constants[6];
                                    fieldBytes[constants[46]] = (byte) constants[112];
                                    fieldBytes[constants[47]] = (byte) constants[6];
                                    fieldBytes[constants[48]] = (byte) constants[113];
                                    fieldBytes[constants[37]] = (byte) constants[6];
                                    fieldBytes[constants[57]] = (byte) constants[114];
                                    fieldBytes[constants[59]] = (byte) constants[6];
                                    fieldBytes[constants[60]] = (byte) constants[98];
                                    fieldBytes[constants[33]] = (byte) constants[6];
                                    fieldBytes[constants[61]] = (byte) constants[49];
                                    fieldBytes[constants[62]] = (byte) constants[6];
                                    fieldBytes[constants[63]] = (byte) constants[88];
                                    // Fields after the fourth are ignored. A group with fewer than
                                    // four fields throws ArrayIndexOutOfBoundsException and
                                    // abandons the whole table for this round.
                                    String[] fields = Network.split(group,
                                            StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldBytes)));
                                    names[i] = fields[constants[6]];
                                    values[i] = fields[constants[9]];
                                    // The weight must fit a short, from -32768 to 32767; "40000"
                                    // throws NumberFormatException and abandons the table.
                                    weights[i] = Short.parseShort(fields[constants[11]]);
                                    // The level must fit a byte, from -128 to 127; "200" throws.
                                    levels[i] = Byte.parseByte(fields[constants[13]]);
                                    // Each id is the group's position, 0 to n - 1, so the order of
                                    // groups from the server fixes the ids.
                                    ids[i] = i;
                                }
                                // The five arrays are assigned one after another, all from this
                                // sync and all of the same length.
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                // These three lines are appended, never replaced, and the item
                                // pieces after them, only once every group has parsed, so a round
                                // that fails in parsing leaves nothing to append twice.
                                Results.messages3.addElement(firstLine);
                                // The joined chunks go in as one element between the first and
                                // last lines, so messages3 grows by exactly three entries per
                                // successful sync.
                                Results.messages3.addElement(membersBuffer.toString());
                                Results.messages3.addElement(lastLine);
                                for (int i = constants[6]; !intAtLeast(i,
                                        groupNames.length); i++) {
                                    // Each piece is trimmed, but empty pieces are still added.
                                    items.addElement(groupNames[i].trim());
                                }
                                // These four steps run after the table and lists have already
                                // changed. An exception from any of them still lands in the
                                // handler below, and the next round appends to messages3 and items
                                // again.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // Reached only when every step above succeeded. The while check
                                // then ends the loop after this round.
                                loading = constants[6] != 0;
                            } catch (Exception cause) {
                                byte[] errorKeyBytes = new byte[constants[37]];
                                errorKeyBytes[constants[6]] = (byte) constants[6];
                                errorKeyBytes[constants[9]] = (byte) constants[107];
                                errorKeyBytes[constants[11]] = (byte) constants[6];
                                errorKeyBytes[constants[13]] = (byte) constants[101];
                                errorKeyBytes[constants[15]] = (byte) constants[6];
                                errorKeyBytes[constants[17]] = (byte) constants[83];
                                errorKeyBytes[constants[19]] = (byte) constants[6];
                                errorKeyBytes[constants[7]] = (byte) constants[101];
                                errorKeyBytes[constants[41]] = (byte) constants[6];
                                errorKeyBytes[constants[42]] = (byte) constants[107];
                                errorKeyBytes[constants[22]] = (byte) constants[6];
                                errorKeyBytes[constants[21]] = (byte) constants[83];
                                errorKeyBytes[constants[45]] = (byte) constants[6];
                                errorKeyBytes[constants[46]] = (byte) constants[108];
                                errorKeyBytes[constants[47]] = (byte) constants[6];
                                errorKeyBytes[constants[48]] = (byte) constants[43];
                                String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                byte[] errorBytes = new byte[constants[115]];
                                errorBytes[constants[6]] = (byte) constants[6];
                                errorBytes[constants[9]] = (byte) constants[116];
                                errorBytes[constants[11]] = (byte) constants[6];
                                errorBytes[constants[13]] = (byte) constants[24];
                                errorBytes[constants[15]] = (byte) constants[6];
                                errorBytes[constants[17]] = (byte) constants[108];
                                errorBytes[constants[19]] = (byte) constants[6];
                                errorBytes[constants[7]] = (byte) constants[99];
                                errorBytes[constants[41]] = (byte) constants[6];
                                errorBytes[constants[42]] = (byte) constants[117];
                                errorBytes[constants[22]] = (byte) constants[6];
                                errorBytes[constants[21]] = (byte) constants[85];
                                errorBytes[constants[45]] = (byte) constants[6];
                                errorBytes[constants[46]] = (byte) constants[66];
                                errorBytes[constants[47]] = (byte) constants[6];
                                errorBytes[constants[48]] = (byte) constants[118];
                                errorBytes[constants[37]] = (byte) constants[6];
                                errorBytes[constants[57]] = (byte) constants[68];
                                errorBytes[constants[59]] = (byte) constants[6];
                                errorBytes[constants[60]] = (byte) constants[119];
                                errorBytes[constants[33]] = (byte) constants[6];
                                errorBytes[constants[61]] = (byte) constants[108];
                                errorBytes[constants[62]] = (byte) constants[6];
                                errorBytes[constants[63]] = (byte) constants[95];
                                errorBytes[constants[5]] = (byte) constants[6];
                                errorBytes[constants[64]] = (byte) constants[120];
                                errorBytes[constants[65]] = (byte) constants[6];
                                errorBytes[constants[28]] = (byte) constants[39];
                                errorBytes[constants[67]] = (byte) constants[6];
                                errorBytes[constants[27]] = (byte) constants[39];
                                errorBytes[constants[69]] = (byte) constants[6];
                                errorBytes[constants[70]] = (byte) constants[71];
                                errorBytes[constants[72]] = (byte) constants[6];
                                errorBytes[constants[34]] = (byte) constants[39];
                                errorBytes[constants[73]] = (byte) constants[6];
                                errorBytes[constants[23]] = (byte) constants[80];
                                errorBytes[constants[75]] = (byte) constants[6];
                                errorBytes[constants[76]] = (byte) constants[85];
                                errorBytes[constants[78]] = (byte) constants[6];
                                errorBytes[constants[79]] = (byte) constants[94];
                                errorBytes[constants[81]] = (byte) constants[6];
                                errorBytes[constants[82]] = (byte) constants[121];
                                errorBytes[constants[84]] = (byte) constants[6];
                                errorBytes[constants[85]] = (byte) constants[102];
                                errorBytes[constants[86]] = (byte) constants[6];
                                errorBytes[constants[87]] = (byte) constants[58];
                                errorBytes[constants[89]] = (byte) constants[6];
                                errorBytes[constants[90]] = (byte) constants[117];
                                errorBytes[constants[49]] = (byte) constants[6];
                                errorBytes[constants[99]] = (byte) constants[56];
                                errorBytes[constants[39]] = (byte) constants[6];
                                errorBytes[constants[44]] = (byte) constants[96];
                                errorBytes[constants[71]] = (byte) constants[6];
                                errorBytes[constants[107]] = (byte) constants[49];
                                errorBytes[constants[32]] = (byte) constants[6];
                                errorBytes[constants[38]] = (byte) constants[110];
                                errorBytes[constants[83]] = (byte) constants[6];
                                errorBytes[constants[101]] = (byte) constants[30];
                                errorBytes[constants[31]] = (byte) constants[6];
                                errorBytes[constants[122]] = (byte) constants[112];
                                errorBytes[constants[123]] = (byte) constants[6];
                                errorBytes[constants[88]] = (byte) constants[68];
                                errorBytes[constants[124]] = (byte) constants[6];
                                errorBytes[constants[125]] = (byte) constants[58];
                                errorBytes[constants[126]] = (byte) constants[6];
                                errorBytes[constants[113]] = (byte) constants[118];
                                errorBytes[constants[120]] = (byte) constants[6];
                                errorBytes[constants[111]] = (byte) constants[119];
                                errorBytes[constants[127]] = (byte) constants[6];
                                errorBytes[constants[128]] = (byte) constants[39];
                                errorBytes[constants[129]] = (byte) constants[6];
                                errorBytes[constants[24]] = (byte) constants[26];
                                errorBytes[constants[93]] = (byte) constants[6];
                                errorBytes[constants[51]] = (byte) constants[66];
                                errorBytes[constants[130]] = (byte) constants[6];
                                errorBytes[constants[52]] = (byte) constants[99];
                                errorBytes[constants[131]] = (byte) constants[6];
                                errorBytes[constants[95]] = (byte) constants[66];
                                errorBytes[constants[105]] = (byte) constants[6];
                                errorBytes[constants[98]] = (byte) constants[117];
                                errorBytes[constants[54]] = (byte) constants[6];
                                errorBytes[constants[26]] = (byte) constants[121];
                                errorBytes[constants[132]] = (byte) constants[6];
                                errorBytes[constants[50]] = (byte) constants[52];
                                errorBytes[constants[58]] = (byte) constants[6];
                                errorBytes[constants[106]] = (byte) constants[95];
                                errorBytes[constants[103]] = (byte) constants[6];
                                errorBytes[constants[118]] = (byte) constants[88];
                                // The message is shown through Session.showStatus, and then the
                                // round ends and the loop pauses again.
                                Session.showStatus(StringDecoder.decryptBlowfish(errorKey,
                                        StringDecoder.packBytes(errorBytes)));
                            }
                        } else {
                            // A rejected reply shows the server's next line as the status. If the
                            // stream has ended, readLine returns null and that null is passed on.
                            Session.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception error) {
                    // Connection and read failures print a stack trace and show a derived failure
                    // message. The loop then starts the next round, beginning with another pause.
                    error.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[37]];
                    failureKeyBytes[constants[6]] = (byte) constants[6];
                    failureKeyBytes[constants[9]] = (byte) constants[49];
                    failureKeyBytes[constants[11]] = (byte) constants[6];
                    failureKeyBytes[constants[13]] = (byte) constants[43];
                    failureKeyBytes[constants[15]] = (byte) constants[6];
                    failureKeyBytes[constants[17]] = (byte) constants[108];
                    failureKeyBytes[constants[19]] = (byte) constants[6];
                    failureKeyBytes[constants[7]] = (byte) constants[40];
                    failureKeyBytes[constants[41]] = (byte) constants[6];
                    failureKeyBytes[constants[42]] = (byte) constants[99];
                    failureKeyBytes[constants[22]] = (byte) constants[6];
                    failureKeyBytes[constants[21]] = (byte) constants[32];
                    failureKeyBytes[constants[45]] = (byte) constants[6];
                    failureKeyBytes[constants[46]] = (byte) constants[38];
                    failureKeyBytes[constants[47]] = (byte) constants[6];
                    failureKeyBytes[constants[48]] = (byte) constants[43];
                    String failureKey = StringDecoder.packBytes(failureKeyBytes);
                    byte[] failureBytes = new byte[constants[133]];
                    failureBytes[constants[6]] = (byte) constants[6];
                    failureBytes[constants[9]] = (byte) constants[50];
                    failureBytes[constants[11]] = (byte) constants[6];
                    failureBytes[constants[13]] = (byte) constants[119];
                    failureBytes[constants[15]] = (byte) constants[6];
                    failureBytes[constants[17]] = (byte) constants[113];
                    failureBytes[constants[19]] = (byte) constants[6];
                    failureBytes[constants[7]] = (byte) constants[133];
                    failureBytes[constants[41]] = (byte) constants[6];
                    failureBytes[constants[42]] = (byte) constants[24];
                    failureBytes[constants[22]] = (byte) constants[6];
                    failureBytes[constants[21]] = (byte) constants[113];
                    failureBytes[constants[45]] = (byte) constants[6];
                    failureBytes[constants[46]] = (byte) constants[109];
                    failureBytes[constants[47]] = (byte) constants[6];
                    failureBytes[constants[48]] = (byte) constants[110];
                    failureBytes[constants[37]] = (byte) constants[6];
                    failureBytes[constants[57]] = (byte) constants[98];
                    failureBytes[constants[59]] = (byte) constants[6];
                    failureBytes[constants[60]] = (byte) constants[116];
                    failureBytes[constants[33]] = (byte) constants[6];
                    failureBytes[constants[61]] = (byte) constants[107];
                    failureBytes[constants[62]] = (byte) constants[6];
                    failureBytes[constants[63]] = (byte) constants[53];
                    failureBytes[constants[5]] = (byte) constants[6];
                    failureBytes[constants[64]] = (byte) constants[43];
                    failureBytes[constants[65]] = (byte) constants[6];
                    failureBytes[constants[28]] = (byte) constants[108];
                    failureBytes[constants[67]] = (byte) constants[6];
                    failureBytes[constants[27]] = (byte) constants[132];
                    failureBytes[constants[69]] = (byte) constants[6];
                    failureBytes[constants[70]] = (byte) constants[53];
                    failureBytes[constants[72]] = (byte) constants[6];
                    failureBytes[constants[34]] = (byte) constants[99];
                    failureBytes[constants[73]] = (byte) constants[6];
                    failureBytes[constants[23]] = (byte) constants[40];
                    failureBytes[constants[75]] = (byte) constants[6];
                    failureBytes[constants[76]] = (byte) constants[118];
                    failureBytes[constants[78]] = (byte) constants[6];
                    failureBytes[constants[79]] = (byte) constants[106];
                    failureBytes[constants[81]] = (byte) constants[6];
                    failureBytes[constants[82]] = (byte) constants[129];
                    failureBytes[constants[84]] = (byte) constants[6];
                    failureBytes[constants[85]] = (byte) constants[120];
                    failureBytes[constants[86]] = (byte) constants[6];
                    failureBytes[constants[87]] = (byte) constants[105];
                    failureBytes[constants[89]] = (byte) constants[6];
                    failureBytes[constants[90]] = (byte) constants[85];
                    failureBytes[constants[49]] = (byte) constants[6];
                    failureBytes[constants[99]] = (byte) constants[104];
                    failureBytes[constants[39]] = (byte) constants[6];
                    failureBytes[constants[44]] = (byte) constants[105];
                    failureBytes[constants[71]] = (byte) constants[6];
                    failureBytes[constants[107]] = (byte) constants[94];
                    failureBytes[constants[32]] = (byte) constants[6];
                    failureBytes[constants[38]] = (byte) constants[129];
                    failureBytes[constants[83]] = (byte) constants[6];
                    failureBytes[constants[101]] = (byte) constants[101];
                    failureBytes[constants[31]] = (byte) constants[6];
                    failureBytes[constants[122]] = (byte) constants[66];
                    failureBytes[constants[123]] = (byte) constants[6];
                    failureBytes[constants[88]] = (byte) constants[129];
                    failureBytes[constants[124]] = (byte) constants[6];
                    failureBytes[constants[125]] = (byte) constants[98];
                    failureBytes[constants[126]] = (byte) constants[6];
                    failureBytes[constants[113]] = (byte) constants[71];
                    failureBytes[constants[120]] = (byte) constants[6];
                    failureBytes[constants[111]] = (byte) constants[54];
                    failureBytes[constants[127]] = (byte) constants[6];
                    failureBytes[constants[128]] = (byte) constants[90];
                    failureBytes[constants[129]] = (byte) constants[6];
                    failureBytes[constants[24]] = (byte) constants[56];
                    failureBytes[constants[93]] = (byte) constants[6];
                    failureBytes[constants[51]] = (byte) constants[118];
                    failureBytes[constants[130]] = (byte) constants[6];
                    failureBytes[constants[52]] = (byte) constants[71];
                    failureBytes[constants[131]] = (byte) constants[6];
                    failureBytes[constants[95]] = (byte) constants[44];
                    failureBytes[constants[105]] = (byte) constants[6];
                    failureBytes[constants[98]] = (byte) constants[96];
                    failureBytes[constants[54]] = (byte) constants[6];
                    failureBytes[constants[26]] = (byte) constants[54];
                    failureBytes[constants[132]] = (byte) constants[6];
                    failureBytes[constants[50]] = (byte) constants[116];
                    failureBytes[constants[58]] = (byte) constants[6];
                    failureBytes[constants[106]] = (byte) constants[39];
                    failureBytes[constants[103]] = (byte) constants[6];
                    failureBytes[constants[118]] = (byte) constants[58];
                    failureBytes[constants[115]] = (byte) constants[6];
                    failureBytes[constants[117]] = (byte) constants[130];
                    failureBytes[constants[97]] = (byte) constants[6];
                    failureBytes[constants[134]] = (byte) constants[68];
                    failureBytes[constants[135]] = (byte) constants[6];
                    failureBytes[constants[136]] = (byte) constants[80];
                    failureBytes[constants[137]] = (byte) constants[6];
                    failureBytes[constants[138]] = (byte) constants[26];
                    failureBytes[constants[139]] = (byte) constants[6];
                    failureBytes[constants[100]] = (byte) constants[92];
                    failureBytes[constants[92]] = (byte) constants[6];
                    failureBytes[constants[108]] = (byte) constants[132];
                    failureBytes[constants[43]] = (byte) constants[6];
                    failureBytes[constants[110]] = (byte) constants[110];
                    failureBytes[constants[40]] = (byte) constants[6];
                    failureBytes[constants[80]] = (byte) constants[105];
                    failureBytes[constants[102]] = (byte) constants[6];
                    failureBytes[constants[116]] = (byte) constants[43];
                    failureBytes[constants[56]] = (byte) constants[6];
                    failureBytes[constants[77]] = (byte) constants[80];
                    failureBytes[constants[30]] = (byte) constants[6];
                    failureBytes[constants[68]] = (byte) constants[88];
                    failureBytes[constants[55]] = (byte) constants[6];
                    failureBytes[constants[74]] = (byte) constants[88];
                    Session.showStatus(StringDecoder.decryptBlowfish(failureKey,
                            StringDecoder.packBytes(failureBytes)));
                }
            } catch (InterruptedException cause) {
                // An interrupt during the pause restores the flag and stops the loop.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception cause) {
                cause.printStackTrace();
            }
        }
    }

    // Fills the table of numeric values used throughout this class.
    private static void buildConstants() {
        // Holds 140 slots. Each entry is a constant expression evaluated once per call, where "
        // ".length() is 1 and "   ".length() is 3.
        constants = new int[140];
        constants[0] = (1014 + 392 - -3911 + 708 << " ".length()) + (2447 + 676 - 282 + 1712)
                - (13910 + 718 - 14612 + 14967) + (3929 + 3722 - -537 + 3009)
                << (0x15 ^ 0x74 ^ (0x45 ^ 0x48) << "   ".length());
        constants[1] = 11797 + 11472 - 5638 + 1082 << (0x42 ^ 0x4b);
        constants[2] = 527 + 1598 - 737 + 971 + (224 + 271 - 272 + 278) - (799 + 927 - -366 + 153)
                + (93 + 1532 - 889 + 879 << " ".length())
                << ((38 + 135 - 22 + 4 ^ (0xc4 ^ 0x8b) << " ".length()) << " ".length());
        constants[3] = 24447 + 1274 - 14541 + 18739 + (2941 + 2687 - 2385 + 24)
                - (341 + 256 - 408 + 502 << (" ".length() << " ".length())) + (17950 + 20620 - 10670 + 1149)
                << (" ".length() << "   ".length());
        constants[4] = 1304931 + 808838 - -223091 + 2207857 + (260507 + 3175625 - 3221835 + 5440480)
                - (6036562 + 6524361 - 11014309 + 6996861)
                + (163836 + 2961809 - 1964124 + 2618778 << (" ".length() << " ".length()));
        // 3 << 3 = 24. Used for thickness and as the length of several 24-byte data arrays in
        // runSyncLoop.
        constants[5] = "   ".length() << "   ".length();
        // 5 & ~5 = 0. Serves as source coordinate, loop start, colour 0, first array index and the
        // false value in assignments.
        constants[6] = (0x10 ^ 0x15) & ~(0xa8 ^ 0xad);
        // (27 << 1) ^ 49 = 54 ^ 49 = 7, the length of the constructor's array and one of the byte
        // indices.
        constants[7] = (0xdd ^ 0xc6) << " ".length() ^ (0x8f ^ 0xbe);
        constants[8] = (68517 + 1081 - 40275 + 52878 << (" ".length() << " ".length())) + (65168 + 13225 - 9251 + 8403)
                - (8401 + 9910 - 7835 + 6745 << "   ".length()) + (89898 + 44208 - 56237 + 37378 << " ".length())
                << (0x15 ^ 0x2e ^ (0x85 ^ 0x9a) << " ".length());
        // 1, used as the true value, a one-pixel offset and an array index.
        constants[9] = " ".length();
        constants[10] = -(43849844 + 337800204 - -121331392 + 341128421);
        // 1 << 1 = 2, used as the divisor for centring and as an inset.
        constants[11] = " ".length() << " ".length();
        constants[12] = 251055 + 76044 - 248120 + 257302
                + (8409 + 13096 - 10929 + 29091 << (" ".length() << " ".length()))
                - (6867 + 64 - -5772 + 9246 << " ".length()) + (19243 + 49613 - 32140 + 19015 << " ".length())
                << (" ".length() << " ".length());
        // 3, used as pointer-mode baseY and as an offset.
        constants[13] = "   ".length();
        constants[14] = 3501803 + 4452842 - 3825030 + 12245044;
        // 1 << 2 = 4, used in the label row offset and as the clip's shrink amount.
        constants[15] = " ".length() << (" ".length() << " ".length());
        constants[16] = (3176335 + 6953574 - 5177340 + 2859152 << " ".length()) + (4928290 + 489137 - -1314060 + 1375272)
                - (7681228 + 7506242 - 1862507 + 2136332) + (5017329 + 2813389 - 2093222 + 1900267);
        // 0x40 ^ 0x45 = 5, the inset of the left and right soft-key labels.
        constants[17] = 0x40 ^ 0x45;
        constants[18] = 3889404 + 2572173 - -2580289 + 3889259;
        // 3 << 1 = 6, the last index filled by the constructor.
        constants[19] = "   ".length() << " ".length();
        constants[20] = (17901 + 120618 - 37158 + 41104 << (" ".length() << " ".length()))
                + (392982 + 354375 - 650225 + 334183) - -(88705 + 109337 - 152031 + 150866)
                + (293156 + 306859 - 477428 + 233838) << " ".length();
        // 191 ^ (45 << 2) = 191 ^ 180 = 11, how far above the bottom edge the third item's icon is
        // drawn.
        constants[21] = 152 + 170 - 145 + 14 ^ (0xee ^ 0xc3) << (" ".length() << " ".length());
        // ((79 << 1) ^ 155) << 1 = (158 ^ 155) << 1 = 5 << 1 = 10, the last argument for the third
        // item's icon.
        constants[22] = ((0xd3 ^ 0x9c) << " ".length() ^ 128 + 89 - 204 + 142) << " ".length();
        // 105 ^ (37 << 1) = 105 ^ 74 = 35, the label offset in pointer mode.
        constants[23] = 0xac ^ 0xc5 ^ (0x23 ^ 6) << " ".length();
        // 217 ^ (79 << 1) = 217 ^ 158 = 71, the right-side image offset in pointer mode.
        constants[24] = 184 + 93 - 164 + 104 ^ (0x1c ^ 0x53) << " ".length();
        constants[25] = 209823 + 1060088 - 817616 + 666186 << "   ".length();
        constants[26] = (0x44 ^ 0x59) << "   ".length() ^ 12 + 84 - 67 + 156;
        // 7 ^ 0x1a = 29, the width of each panel piece.
        constants[27] = 7 ^ 0x1a;
        // 137 ^ (73 << 1) = 137 ^ 146 = 27, the height of each panel piece.
        constants[28] = 59 + 12 - 31 + 97 ^ (0x4b ^ 2) << " ".length();
        constants[29] = 76 + 44 - 112 + 127;
        constants[30] = (0x8f ^ 0x94) << (" ".length() << " ".length());
        // (154 ^ 135) << 1 = 29 << 1 = 58, twice the piece width, which sets where the middle
        // pieces begin.
        constants[31] = ((1 ^ 0x4c) << " ".length() ^ 102 + 134 - 197 + 96) << " ".length();
        constants[32] = (62 + 5 - 30 + 90 ^ (0xdd ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
        // 5 << 2 = 20, the first text row offset in drawLabelList and the top-left icon's last
        // argument.
        constants[33] = (0xa0 ^ 0xa5) << (" ".length() << " ".length());
        constants[34] = 0x6f ^ 0x4e;
        constants[35] = (292147 + 268043 - 508651 + 292206 << (" ".length() << " ".length()))
                + (25859 + 10477 - 33718 + 74287 << (" ".length() << " ".length()))
                - (828840 + 1107027 - 1401616 + 1069560)
                + (95160 + 116723 - 131627 + 132759 << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[36] = (1271963 + 649543 - 1171712 + 639595 << " ".length()) + (3180840 + 2406835 - 1557768 + 496266)
                - (569319 + 916191 - 1438473 + 1328272 << (" ".length() << " ".length()))
                + (1827426 + 633315 - 1773447 + 1271045 << " ".length());
        // 1 << 4 = 16, the length of every key array in runSyncLoop.
        constants[37] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[38] = 0x9e ^ 0xa9;
        constants[39] = (0xd6 ^ 0xbf ^ (0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[40] = (" ".length() << ("   ".length() << " ".length()) ^ (0x12 ^ 0x61)) << " ".length();
        constants[41] = " ".length() << "   ".length();
        constants[42] = (0xd8 ^ 0xc1) << "   ".length() ^ 150 + 189 - 260 + 114;
        constants[43] = (0xb4 ^ 0xad) << (" ".length() << " ".length());
        constants[44] = (0xb1 ^ 0xa6) << "   ".length() ^ 11 + 39 - 23 + 112;
        constants[45] = "   ".length() << (" ".length() << " ".length());
        constants[46] = (0xa5 ^ 0x8a) << " ".length() ^ (5 ^ 0x56);
        constants[47] = (0x3e ^ 0x39) << " ".length();
        constants[48] = 0x66 ^ 0x69;
        // 3 << 4 = 48, the length of the host data array.
        constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[50] = 0xe8 ^ 0xbb;
        constants[51] = 0x23 ^ 0x6a;
        constants[52] = 0xff ^ 0xaa ^ (0x5d ^ 0x52) << " ".length();
        constants[53] = 0x11 ^ 0x66;
        constants[54] = (0x72 ^ 0x77 ^ (0x29 ^ 0x3c) << " ".length() & ~((0x17 ^ 2) << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[55] = (0x5a ^ 0x6d) << " ".length();
        constants[56] = (0x4b ^ 0x7e) << " ".length();
        constants[57] = 0x5f ^ 0x68 ^ (0x90 ^ 0x83) << " ".length();
        constants[58] = (0x8d ^ 0x9c ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[59] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd ^ 0x34))
                << " ".length();
        constants[60] = (0x2f ^ 0x26) << " ".length() ^ " ".length();
        constants[61] = 0x7d ^ 0x68;
        constants[62] = (0x9f ^ 0x94) << " ".length();
        constants[63] = 0x6d ^ 0x4c ^ (0x42 ^ 0x59) << " ".length();
        constants[64] = 60 + 76 - 78 + 69 ^ (0x4c ^ 0x7f) << " ".length();
        constants[65] = (0x66 ^ 0x6b) << " ".length();
        constants[66] = (0x8e ^ 0x93) << (" ".length() << " ".length());
        constants[67] = ((0x65 ^ 0x74) << (" ".length() << " ".length()) ^ (0x5b ^ 0x18))
                << (" ".length() << " ".length());
        constants[68] = (7 ^ 0x18) & ~(0xb3 ^ 0xac) ^ (0xdf ^ 0xb2);
        constants[69] = (0x87 ^ 0x88) << " ".length();
        constants[70] = 0xa6 ^ 0xb9;
        constants[71] = (" ".length() << (0x3e ^ 0x3b) ^ (0x12 ^ 0x3f)) << (" ".length() << " ".length());
        constants[72] = " ".length() << (0x8f ^ 0x8a);
        constants[73] = (0xad ^ 0xbc) << " ".length();
        constants[74] = 0xe9 ^ 0x86;
        constants[75] = (0x7b ^ 0x72) << (" ".length() << " ".length());
        constants[76] = (0x38 ^ 0x23) << " ".length() ^ (0x84 ^ 0x97);
        constants[77] = (0xab ^ 0xb2) << " ".length() ^ (0x30 ^ 0x69);
        constants[78] = (0x9a ^ 0x89) << " ".length();
        constants[79] = (3 ^ 0x30) << " ".length() ^ (0x4f ^ 0xe);
        constants[80] = 0x3c ^ 3 ^ (0xae ^ 0xa5) << "   ".length();
        constants[81] = (0x7b ^ 0x7e) << "   ".length();
        constants[82] = 0x4c ^ 0x65;
        constants[83] = (0x56 ^ 0x51) << "   ".length();
        constants[84] = ("   ".length() << (" ".length() << " ".length()) ^ (0x92 ^ 0x8b)) << " ".length();
        constants[85] = 125 + 28 - 30 + 16 ^ (0x49 ^ 0x4c) << (0x16 ^ 0x13);
        constants[86] = (0x41 ^ 0x7c ^ (0x9e ^ 0x85) << " ".length()) << (" ".length() << " ".length());
        constants[87] = 0xed ^ 0xc0;
        constants[88] = 0xb0 ^ 0xbd ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[89] = ((0xa1 ^ 0x8a) << " ".length() ^ (0x29 ^ 0x68)) << " ".length();
        constants[90] = (0x2a ^ 0x69) << " ".length() ^ 106 + 69 - 63 + 57;
        constants[91] = 699 + 926 - 986 + 456 + ((0x35 ^ 0x6a) << "   ".length()) - -(359 + 256 - 361 + 106)
                + (548 + 527 - 754 + 238 << " ".length()) << " ".length();
        constants[92] = ((0x7e ^ 0x21) << " ".length() ^ 90 + 12 - 61 + 102) << " ".length();
        constants[93] = (0x31 ^ 0x1c ^ (0x61 ^ 0x68) << (" ".length() << " ".length())) << "   ".length();
        constants[94] = 0x17 ^ 0x64;
        constants[95] = 0x4d ^ 0;
        constants[96] = (0x64 ^ 0x6d) << " ".length() ^ (0x7b ^ 0x1c);
        constants[97] = (0xd ^ 0x68 ^ (0x95 ^ 0x9c) << "   ".length()) << " ".length();
        constants[98] = (0xa2 ^ 0xbf) << " ".length() ^ (0xe6 ^ 0x93);
        constants[99] = (0x41 ^ 0x46) << " ".length() ^ (0x69 ^ 0x56);
        constants[100] = 0x27 ^ 0x46;
        constants[101] = 0x8c ^ 0xb5;
        constants[102] = (0xb5 ^ 0xb8) << "   ".length();
        constants[103] = (0xee ^ 0xc5) << " ".length();
        constants[104] = (0x97 ^ 0x82) << (" ".length() << " ".length()) ^ (5 ^ 0x28);
        constants[105] = (0xd ^ 0x2a) << " ".length();
        constants[106] = 0x4f ^ 0x1a;
        constants[107] = (0xb2 ^ 0x8f) << (" ".length() << " ".length()) ^ 20 + 108 - -52 + 13;
        constants[108] = 0x4c ^ 0x2f;
        constants[109] = (0x1e ^ 0x27) << " ".length();
        constants[110] = (0xf9 ^ 0x90) << " ".length() ^ 58 + 77 - 96 + 144;
        constants[111] = 12 + 48 - 17 + 86 ^ (0xce ^ 0xaf) << " ".length();
        constants[112] = 0x34 ^ 0x1d ^ (0x66 ^ 0x6d) << "   ".length();
        constants[113] = 0x6c ^ 0x2d;
        constants[114] = (0x5a ^ 0x55) << "   ".length();
        constants[115] = (0x9f ^ 0x94) << "   ".length();
        constants[116] = 0x67 ^ 0xe;
        constants[117] = 0x66 ^ 0x3f;
        constants[118] = 0x3a ^ 0x6d;
        constants[119] = ((0xe2 ^ 0xbb) << " ".length() ^ 52 + 135 - 163 + 119) << " ".length();
        constants[120] = (20 + 90 - 99 + 120 ^ (0x54 ^ 5) << " ".length()) << " ".length();
        constants[121] = ((0xb4 ^ 0xbb) << (" ".length() << " ".length()) ^ (0x3b ^ 0x3c)) << " ".length();
        constants[122] = 143 + 11 - 56 + 71 ^ (2 ^ 0x4b) << " ".length();
        constants[123] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
        constants[124] = (0x44 ^ 0x31 ^ (0x2e ^ 0x1b) << " ".length()) << " ".length();
        constants[125] = 0x8c ^ 0xb3;
        constants[126] = " ".length() << ("   ".length() << " ".length());
        constants[127] = (0x7f ^ 0x6e) << (" ".length() << " ".length());
        constants[128] = 0x7d ^ 0x38;
        constants[129] = ((0xb7 ^ 0xb0) << (" ".length() << " ".length()) ^ (0x6d ^ 0x52)) << " ".length();
        constants[130] = (0x4d ^ 0x68) << " ".length();
        constants[131] = (" ".length() << ("   ".length() << " ".length()) ^ (0xc1 ^ 0x92))
                << (" ".length() << " ".length());
        constants[132] = (0x4b ^ 0x62) << " ".length();
        constants[133] = ((0x3a ^ 9) << " ".length() ^ (0xc6 ^ 0xa7)) << (" ".length() << (" ".length() << " ".length()));
        constants[134] = 0x28 ^ 0x73;
        constants[135] = (4 + 132 - -1 + 16 ^ (0x50 ^ 0x17) << " ".length()) << (" ".length() << " ".length());
        constants[136] = 0x50 ^ 9 ^ " ".length() << (" ".length() << " ".length());
        constants[137] = ((0x8e ^ 0x8b) << " ".length() ^ (0x84 ^ 0xa1)) << " ".length();
        constants[138] = 112 + 25 - 60 + 50 ^ " ".length() << (0xaf ^ 0xaa);
        constants[139] = "   ".length() << (8 + 79 - 63 + 103 ^ (7 ^ 0x3a) << " ".length());
    }

    /**
     * Plain int comparison, used by drawItems for the direction tests.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * Loop exit test: every loop here runs while i < b, so an index inside the body is always
     * below its bound.
     */
    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Null test used for the soft-key items and the third item's icon.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Null test used for the optional image in drawLabelList.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Any non-zero int is true; callers pass booleans turned into 1 or 0.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * Only zero is false; the counterpart of isTrue.
     */
    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * Strictly greater than zero, so 0 counts as absent for label widths and item coordinates.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resets every static field to its default, including the items list and the table. Afterwards
     * loading is false, so runSyncLoop stops at its next check. cinitclone must run again before
     * any method that reads constants or adds to items.
     */
    public static void clears() {
        borderColor = 0;
        fillColor = 0;
        marginX = 0;
        marginY = 0;
        gapX = 0;
        thickness = 0;
        measured = 0;
        loading = false;
        authorized = false;
        items = null;
        flushPending = false;
        constants = null;
    }
}
