/*
 * Runs a horizontally scrolling strip of 60-pixel menu entries near the bottom of the screen, plus
 * a background loop that fetches start-up data from a server. setItems lays out the strip and
 * resets scrolling. Each frame, update reads keys and pointer drags to move the selection, start
 * taps, long presses or flings, or close the menu; animate then eases the drawn offset, decays
 * fling speed and fires the chosen entry after a countdown; draw renders icons and labels shifted
 * by the drawn offset. Scroll positions, icons and server flags are static and shared by all
 * instances, and cinitclone must fill constants before any constructor runs. syncWithServer keeps
 * retrying while stopped is true, and a successful sync clears it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class ServerMenu implements EventHandler {
    public boolean active;
    private ItemList items;
    public int selected;
    private int startX;
    private int startY;
    private int itemHeight;
    private int visibleHeight;
    private int scrollY;
    /**
     * Target horizontal scroll in pixels, kept within 0..maxScroll by every writer.
     */
    private static int offset;
    /**
     * Offset actually drawn; it may overshoot during a drag, and animate eases it toward offset.
     */
    private static int drawOffset;
    /**
     * Strip width minus screen width, floored at 0; 5 items on a 240-pixel screen give 300 − 240 =
     * 60.
     */
    private static int maxScroll;
    /**
     * Set to 50 by setItems and halved on each animate call: 25, 12, 6, 3, 1, 0.
     */
    private static int velocity;
    private MenuEntry backButton;
    private MenuEntry header;
    private MenuEntry popup;
    private static Image itemIcon;
    private static Image selectedIcon;
    boolean focused;
    public boolean redrawNeeded;
    private int maxScrollY;
    /**
     * Counts update frames while a drag is held; once past 5 it turns a still press into a
     * selection and, on release, a long press.
     */
    private int pendingScroll;
    /**
     * Pointer x where the drag began; -1000 marks that a still press has already selected, so the
     * hold check cannot fire again.
     */
    private int targetScroll;
    /**
     * Last three pointer x samples, newest at index 0, used for per-frame deltas and the fling
     * sum.
     */
    private int[] history;
    private boolean dragging;
    /**
     * True when a press landed while a fling was moving; that press only stops the fling and never
     * selects or flings.
     */
    private boolean dragFlag;
    /**
     * Animate frames left before the selected entry fires: 2 after a key, 10 after a tap, 1 after
     * a long press.
     */
    private int pendingAction;
    /**
     * Fling speed in hundredths of a pixel per animate call, so ±1000 moves 10 pixels per call.
     */
    private int scrollSpeed;
    public byte keyHold;
    private int dragDelta;
    /**
     * Carries the 4 fractional bits of the eased offset between calls, so slow easing still
     * reaches its target.
     */
    private int dragRemainder;
    public static boolean stopped;
    public static boolean connected;
    public static ItemList messages;
    public static boolean sendPending;
    /**
     * Numeric values the class reads by index, filled by initConstants.
     */
    private static int[] constants;

    public ServerMenu() {
        this.backButton = new MenuEntry(Assets.arrowIcon, constants[0]);
        MenuEntry menuEntry;
        // Only without a pointer is there a header entry, placed 71 pixels left of the right edge
        // and 1 pixel below screenHeight − hitHeight.
        if (nonZero(GameScreen2.hasPointer ? 1 : 0)) {
            menuEntry = null;
        } else {
            menuEntry = new MenuEntry(Assets.backIcon, constants[0], GameScreen2.screenWidth - constants[1], GameScreen2.screenHeight - GameClient2.hitHeight + constants[2]);
        }
        this.header = menuEntry;
        this.popup = null;
        // Room for the three pointer samples used by drags and flings.
        this.history = new int[constants[3]];
    }

    /**
     * Lays entries out left to right, 60 pixels each, centred horizontally and raised above the
     * bottom edge, and resets selection and scroll. With an empty list, only focused,
     * redrawNeeded, the current location and the sync selection are reset; items, layout and
     * active keep their old values.
     */
    public final void setItems(final ItemList items) {
        this.focused = (constants[0] != 0);
        this.redrawNeeded = (constants[0] != 0);
        GameLoop.currentLocation = null;
        ServerSync2.resetSelection();
        if (nonZero(items.size())) {
            this.items = items;
            this.itemHeight = constants[4];
            this.visibleHeight = constants[4];
            // A label wider than 60 − 8 = 52 pixels gets options set to the font's truncated
            // lines, which draw shows in place of the label.
            for (int i = constants[0]; !greaterOrEqual(i, items.size()); ++i) {
                final MenuEntry menuEntry = (MenuEntry) items.elementAt(i);
                if (greater(Fonts.smallFont.measure(menuEntry.label), this.itemHeight - constants[5])) {
                    menuEntry.options = Fonts.smallFont.truncate(menuEntry.label, this.itemHeight - constants[5]);
                }
            }
            // Centres the strip: 3 items on a 240-pixel screen give (240 − 180)/2 = 30. A strip
            // wider than the screen gives a negative value, which is clamped to 1.
            this.startX = (GameScreen2.screenWidth - items.size() * this.itemHeight) / constants[6];
            if (less(this.startX, constants[2])) {
                this.startX = constants[2];
            }
            // The strip's top sits 60 pixels plus edgeOffset + 1 above the bottom edge, and 3
            // pixels higher with a pointer.
            this.startY = GameScreen2.screenHeight - this.visibleHeight - (MainMenu.edgeOffset + constants[2]);
            if (nonZero(GameScreen2.hasPointer ? 1 : 0)) {
                this.startY -= constants[3];
            }
            this.scrollY = this.startY;
            // constants[2] is 1, so the menu opens active with the first entry selected.
            this.active = (constants[2] != 0);
            this.selected = constants[0];
            if (negative(maxScroll = this.items.size() * this.itemHeight - GameScreen2.screenWidth)) {
                maxScroll = constants[0];
            }
            ServerMenu.offset = constants[0];
            ServerMenu.drawOffset = constants[0];
            velocity = constants[7];
            // Width passed to hitsView: strip width minus 1, capped at screenWidth − 2; 5 items on
            // 240 pixels give min(299, 238) = 238.
            maxScrollY = items.size() * this.itemHeight - constants[2];
            if (greater(maxScrollY, GameScreen2.screenWidth - constants[6])) {
                maxScrollY = GameScreen2.screenWidth - constants[6];
            }
            // With a pointer nothing is selected (-1) until the user taps.
            if (nonZero(GameScreen2.hasPointer ? 1 : 0)) {
                this.selected = constants[8];
            }
            return;
        }
    }

    /**
     * Handles one frame of input while active. Key indexes 2 or 4 step back with wrap, 8 or 6 step
     * forward with wrap, 5 and 12 activate, and 13 (or canPlace on header) closes. Pointer logic
     * then chooses between closing on an outside press, dragging, tapping, long-pressing and
     * flinging.
     */
    public final void update() {
        if (nonZero(this.active ? 1 : 0)) {
            // Counts down once per frame; the outside-press close below waits until it reaches 0.
            if (positive(this.keyHold)) {
                this.keyHold -= constants[2];
            }
            int moved = constants[0];
            if (isZero(GameScreen2.keyPressed[constants[6]] ? 1 : 0) && isZero(GameScreen2.keyPressed[constants[9]] ? 1 : 0)) {
                if (isZero(GameScreen2.keyPressed[constants[5]] ? 1 : 0) && isZero(GameScreen2.keyPressed[constants[10]] ? 1 : 0)) {
                    // Key index 5: a popup with positive kind runs through the world owner when
                    // that owner holds it, otherwise here; with no popup, the selected entry fires
                    // after 2 animate frames.
                    if (nonZero(GameScreen2.keyPressed[constants[11]] ? 1 : 0)) {
                        if (notNull(this.popup)) {
                            if (positive(this.popup.kind)) {
                                if (same(this.popup.owner, World.getOwner())) {
                                    World.getOwner().handleAction(this.popup.kind, this.popup.data);
                                }
                                else {
                                    this.handleMessage(this.popup.kind, this.popup.data);
                                }
                            }
                        }
                        else {
                            this.pendingAction = constants[6];
                        }
                    }
                    else if (nonZero(GameScreen2.keyPressed[constants[12]] ? 1 : 0)) {
                        if (positive(this.backButton.kind)) {
                            this.handleMessage(this.backButton.kind, this.backButton.data);
                        }
                        else {
                            this.pendingAction = constants[6];
                        }
                    }
                    else if (isZero(this.focused ? 1 : 0)
                            && (!isZero(GameScreen2.keyPressed[constants[13]] ? 1 : 0) || nonZero(GameClient2.canPlace(this.header) ? 1 : 0))) {
                        this.active = (constants[0] != 0);
                        ServerSync2.resetSelection();
                        if (nonZero(this.redrawNeeded ? 1 : 0)) {
                            InvManager.getInstance().sendByteTriple((byte)constants[2], Player.getLocal().profile.details.value, GameScreen2.menu.index, constants[0]);
                            this.redrawNeeded = (constants[0] != 0);
                        }
                    }
                }
                else {
                    // Next entry with wrap: on 4 items, 3 goes to 0.
                    moved = constants[2];
                    this.selected += constants[2];
                    if (greater(this.selected, this.items.size() - constants[2])) {
                        this.selected = constants[0];
                    }
                }
            }
            else {
                // Previous entry with wrap: 0 goes to size − 1.
                moved = constants[2];
                this.selected -= constants[2];
                if (negative(this.selected)) {
                    this.selected = this.items.size() - constants[2];
                }
            }
            // The popup is rebuilt every frame, only in key mode with the world active, for a
            // selected entry whose label names a tab on port 2; its kind 1000 matches the
            // tab-closing case of handleMessage.
            this.popup = null;
            if (nonZero(World.active ? 1 : 0) && isZero(GameScreen2.hasPointer ? 1 : 0)) {
                if (notEqual(this.selected, constants[8])) {
                    final MenuEntry menuEntry = (MenuEntry) this.items.elementAt(this.selected);
                    MessageLog messageLog;
                    if (notNull(messageLog = TabBar.getInstance().findTab(menuEntry.label)) && equal(messageLog.port, constants[6])) {
                        this.popup = new MenuEntry(Assets.popupIcon, this, constants[14], messageLog);
                    }
                }
            }
            // After a key step, offset is aimed so the selected entry's right edge sits at screen
            // centre: selection 3 on 240 pixels gives 180 + 60 − 120 = 120, then clamped to
            // 0..maxScroll. drawOffset jumps there only when the selection is at either end;
            // otherwise animate eases it.
            if (nonZero(moved)) {
                if (greater(offset = this.selected * this.itemHeight + this.itemHeight - GameScreen2.screenWidth / constants[6], maxScroll)) {
                    offset = maxScroll;
                }
                if (negative(offset)) {
                    offset = constants[0];
                }
                if (!notEqual(this.selected, this.items.size() - constants[2]) || isZero(this.selected)) {
                    drawOffset = offset;
                }
            }
            // Once keyHold has run out, a pointer press outside the strip with no drag in progress
            // closes the menu and consumes the press.
            if (nonPositive(this.keyHold) && isZero(this.focused ? 1 : 0) && nonZero(GameScreen2.dragging ? 1 : 0) && isZero(GameScreen2.hitsView(this.startX, this.startY, maxScrollY, this.visibleHeight) ? 1 : 0) && isZero(this.dragging ? 1 : 0)) {
                this.pendingScroll = (this.targetScroll = constants[0]);
                this.dragging = (constants[0] != 0);
                this.active = (constants[0] != 0);
                GameScreen2.dragging = (constants[0] != 0);
            }
            else {
                int delta;
                // A fresh press inside the strip starts a drag; every sample takes the press x, so
                // the first delta is 0.
                if (nonZero(GameScreen2.inputPending ? 1 : 0)) {
                    if (isZero(this.dragging ? 1 : 0) && nonZero(GameScreen2.hitsView(this.startX, this.startY, maxScrollY, this.visibleHeight) ? 1 : 0)) {
                        for (int i = constants[0]; !greaterOrEqual(i, this.history.length); ++i) {
                            this.history[i] = GameScreen2.pointerX;
                        }
                        this.targetScroll = GameScreen2.pointerX;
                        this.dragging = (constants[2] != 0);
                        int flinging;
                        // Pressing during a fling sets dragFlag and stops the fling.
                        if (nonZero(this.scrollSpeed)) {
                            flinging = constants[2];
                        }
                        else {
                            flinging = constants[0];
                        }
                        this.dragFlag = ((flinging & 0x1) != 0x0);
                        this.scrollSpeed = constants[0];
                    }
                    else if (nonZero(this.dragging ? 1 : 0)) {
                        // Holding still for more than 5 frames selects the entry under the
                        // pointer: offset 60, pointer 100 and startX 1 give (60 + 100 − 1)/60 = 2.
                        this.pendingScroll += constants[2];
                        if (greater(this.pendingScroll, constants[11]) && equal(this.targetScroll, GameScreen2.pointerX) && isZero(this.dragFlag ? 1 : 0)) {
                            this.targetScroll = constants[15];
                            this.selected = (offset + GameScreen2.pointerX - this.startX) / this.itemHeight;
                        }
                        // Any movement clears the selection, so a moved drag cannot end as a long
                        // press.
                        if (nonZero(delta = GameScreen2.pointerX - this.history[constants[0]]) && notEqual(this.selected, constants[8])) {
                            this.selected = constants[8];
                        }
                        // Shifts the samples one slot older before the new x is stored at index 0.
                        for (int i = this.history.length - constants[2]; !nonPositive(i); --i) {
                            this.history[i] = this.history[i - constants[2]];
                        }
                        this.history[constants[0]] = GameScreen2.pointerX;
                        // offset follows the finger within 0..maxScroll, but drawOffset moves
                        // unclamped, which gives the overshoot that animate later eases back.
                        if (negative(offset -= delta)) {
                            offset = constants[0];
                        }
                        if (greater(offset, maxScroll)) {
                            offset = maxScroll;
                        }
                        // dragging beyond the edges moves at half speed
                        if (!nonNegative(ServerMenu.drawOffset) || greater(ServerMenu.drawOffset, maxScroll)) {
                            delta /= constants[6];
                        }
                        ServerMenu.drawOffset -= delta;
                    }
                }
                // On release, a short, nearly still press is a tap that selects the entry under
                // the pointer and fires after 10 frames, and a held selection fires after 1 frame.
                // Otherwise an overshoot snaps back or the last samples set a fling.
                if (nonZero(GameScreen2.dragging ? 1 : 0) && nonZero(this.dragging ? 1 : 0)) {
                    delta = GameScreen2.pointerX - this.history[constants[0]];
                    GameScreen2.dragging = (constants[0] != 0);
                    // The tap test compares ServerLink4.negate of the last frame delta, and of the
                    // movement since the press, against 20.
                    if (less(ServerLink4.negate(delta), constants[16]) && less(ServerLink4.negate(GameScreen2.pointerX - this.targetScroll), constants[16]) && isZero(this.dragFlag ? 1 : 0)) {
                        this.scrollSpeed = constants[0];
                        offset = ServerMenu.drawOffset;
                        this.targetScroll = constants[15];
                        this.selected = (offset + GameScreen2.pointerX - this.startX) / this.itemHeight;
                        this.pendingScroll = constants[0];
                        this.pendingAction = constants[17];
                    }
                    else if (notEqual(this.selected, constants[8]) && greater(this.pendingScroll, constants[11])) {
                        this.pendingScroll = constants[0];
                        this.pendingAction = constants[2];
                    }
                    else if (equal(this.selected, constants[8]) && isZero(this.dragFlag ? 1 : 0)) {
                        // For an out-of-range drawOffset, offset takes the nearest bound and
                        // animate eases drawOffset back.
                        if (negative(ServerMenu.drawOffset)) {
                            offset = constants[0];
                        }
                        else if (greater(ServerMenu.drawOffset, maxScroll)) {
                            offset = maxScroll;
                        }
                        else {
                            // fling: the movement over the last samples sets the scroll speed
                            int sum;
                            int n4;
                            // The three differences telescope to pointerX − history[2]. Beyond ±10
                            // pixels the speed is ±1000; smaller moves give 0 and no fling. A
                            // 30-pixel move right yields −1000, so offset drops by 10 per animate
                            // call.
                            if (greater(sum = GameScreen2.pointerX - this.history[constants[0]] + (this.history[constants[0]] - this.history[constants[2]]) + (this.history[constants[2]] - this.history[constants[6]]), constants[17])) {
                                n4 = constants[17];
                            }
                            else if (less(sum, constants[18])) {
                                n4 = constants[18];
                            }
                            else {
                                n4 = constants[0];
                            }
                            this.scrollSpeed = -n4 * constants[19];
                        }
                    }
                    // Every release ends the drag and clears the shared dragging flag.
                    this.dragging = (constants[0] != 0);
                    this.pendingScroll = constants[0];
                    GameScreen2.dragging = (constants[0] != 0);
                }
                GameScreen2.clearKeyPresses();
                GameScreen2.clearKeyStates();
            }
        }
    }

    /**
     * Draws every entry shifted left by drawOffset: the icon at startX + i·60 + 1, with label
     * lines centred in the 60-pixel cell and spaced 14 pixels apart. Translation is reset before
     * and after, so later drawing starts at the origin. An exception is printed and skips the rest
     * of the frame.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        try {
            scaledGraphics.translate(-scaledGraphics.getTranslatedX(), -scaledGraphics.getTranslatedY());
            scaledGraphics.translate(-ServerMenu.drawOffset, constants[0]);
            int i ;
            int index;
            // The two branches differ only in height: without a pointer everything is drawn 23
            // pixels higher.
            if (nonZero(GameScreen2.hasPointer ? 1 : 0)) {
                for (i = constants[0]; !greaterOrEqual(i, this.items.size()); ++i) {
                    if (equal(i, this.selected)) {
                        scaledGraphics.drawImage(ServerMenu.selectedIcon, this.startX + i * this.itemHeight + constants[2], this.scrollY + constants[2], constants[0]);
                    }
                    else {
                        scaledGraphics.drawImage(ServerMenu.itemIcon, this.startX + i * this.itemHeight + constants[2], this.scrollY + constants[2], constants[0]);
                    }
                    String[] array;
                    // An entry without truncated lines draws its full label as one line.
                    if (isNull(array = ((MenuEntry) this.items.elementAt(i)).options)) {
                        array = new String[constants[2]];
                        array[constants[0]] = ((MenuEntry) this.items.elementAt(i)).label;
                    }
                    // Vertical centring: two lines take 28 pixels, so the first starts at scrollY
                    // + (60 − 28)/2 + 1 = scrollY + 17.
                    for (int n = this.scrollY + (this.visibleHeight - array.length * constants[20]) / constants[6] + constants[2], line = constants[0]; !greaterOrEqual(line, array.length); ++line) {
                        if (nonZero(World.active ? 1 : 0)) {
                            if (nonZero(TabBar.getInstance().containsName(array[line]) ? 1 : 0)) {
                                // While the world is active, labels naming an open tab blink: they
                                // use the large font when the frame counter mod 10 is 6–9, and the
                                // small font otherwise.
                                if (greater(GameScreen2.frameCounter % constants[17], constants[11])) {
                                    Fonts.largeFont.drawString(scaledGraphics, array[line], this.startX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], n + line * constants[20], constants[6]);
                                }
                                else {
                                    Fonts.smallFont.drawString(scaledGraphics, array[line], this.startX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], n + line * constants[20], constants[6]);
                                }
                            }
                            else {
                                Fonts.smallFont.drawString(scaledGraphics, array[line], this.startX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], n + line * constants[20], constants[6]);
                            }
                        }
                        else {
                            Fonts.smallFont.drawString(scaledGraphics, array[line], this.startX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], n + line * constants[20], constants[6]);
                        }
                    }
                }
            }
            else {
                for (index = constants[0]; !greaterOrEqual(index, this.items.size()); ++index) {
                    if (equal(index, this.selected)) {
                        scaledGraphics.drawImage(ServerMenu.selectedIcon, this.startX + index * this.itemHeight + constants[2], this.scrollY + constants[2] - constants[21], constants[0]);
                    }
                    else {
                        scaledGraphics.drawImage(ServerMenu.itemIcon, this.startX + index * this.itemHeight + constants[2], this.scrollY + constants[2] - constants[21], constants[0]);
                    }
                    String[] array2;
                    if (isNull(array2 = ((MenuEntry) this.items.elementAt(index)).options)) {
                        array2 = new String[constants[2]];
                        array2[constants[0]] = ((MenuEntry) this.items.elementAt(index)).label;
                    }
                    for (int n2 = this.scrollY + (this.visibleHeight - array2.length * constants[20]) / constants[6] + constants[2] - constants[21], line2 = constants[0]; !greaterOrEqual(line2, array2.length); ++line2) {
                        if (nonZero(World.active ? 1 : 0)) {
                            if (nonZero(TabBar.getInstance().containsName(array2[line2]) ? 1 : 0)) {
                                if (greater(GameScreen2.frameCounter % constants[17], constants[11])) {
                                    Fonts.largeFont.drawString(scaledGraphics, array2[line2], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], n2 + line2 * constants[20], constants[6]);
                                }
                                else {
                                    Fonts.smallFont.drawString(scaledGraphics, array2[line2], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], n2 + line2 * constants[20], constants[6]);
                                }
                            }
                            else {
                                Fonts.smallFont.drawString(scaledGraphics, array2[line2], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], n2 + line2 * constants[20], constants[6]);
                            }
                        }
                        else {
                            Fonts.smallFont.drawString(scaledGraphics, array2[line2], this.startX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], n2 + line2 * constants[20], constants[6]);
                        }
                    }
                }
            }
            scaledGraphics.translate(-scaledGraphics.getTranslatedX(), -scaledGraphics.getTranslatedY());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Advances one frame of motion: moves a fling, eases drawOffset toward offset, brings scrollY
     * back to startY, halves velocity and counts down pendingAction. A fling runs only while no
     * drag is held.
     */
    public final void animate() {
        if (nonZero(this.scrollSpeed) && isZero(this.dragging ? 1 : 0)) {
            // Hitting a bound clamps offset but leaves drawOffset to the easing step, so the edge
            // is approached smoothly.
            if (negative(ServerMenu.offset += this.scrollSpeed / constants[19])) {
                ServerMenu.offset = constants[0];
            }
            else if (greater(ServerMenu.offset, maxScroll)) {
                ServerMenu.offset = maxScroll;
            }
            else {
                ServerMenu.drawOffset = ServerMenu.offset;
            }
            // Speed decays by a tenth per call (1000, 900, 810) and is zeroed once it lies
            // strictly between −100 and 100, that is, under one pixel per call.
            this.scrollSpeed = this.scrollSpeed * constants[22] / constants[17];
            if (less(this.scrollSpeed, constants[19]) && greater(this.scrollSpeed, constants[23])) {
                this.scrollSpeed = constants[0];
            }
        }
        // eases the drawn offset towards the target offset in fixed point
        if (notEqual(ServerMenu.drawOffset, ServerMenu.offset) && isZero(this.dragging ? 1 : 0)) {
            // A quarter of the gap, in 1/16-pixel units: a gap of 40 gives 160 and moves 10
            // pixels. A gap of 2 gives 8 and moves nothing now, then 1 pixel on the next call when
            // the remainder reaches 16.
            this.dragDelta = ServerMenu.offset - ServerMenu.drawOffset << constants[6];
            this.dragRemainder += this.dragDelta;
            ServerMenu.drawOffset += this.dragRemainder >> constants[9];
            // Keeping the low 4 bits carries the fraction; for negative gaps the shift rounds down
            // and the mask stays within 0..15, so the total is still exact.
            this.dragRemainder &= constants[24];
        }
        // Moves scrollY toward startY by half the gap, at least 1 pixel per call: a gap of 7
        // closes by 3, 2, 1, 1.
        if (greater(this.scrollY, this.startY)) {
            final int n = (this.scrollY - this.startY) >> constants[2];
            int n2;
            if (less(n, constants[2])) {
                n2 = constants[2];
            }
            else {
                n2 = n;
            }
            this.scrollY -= n2;
        }
        // An arithmetic shift would leave a negative velocity stuck at −1, so negative results
        // become 0.
        if (nonZero(ServerMenu.velocity) && negative(ServerMenu.velocity >>= constants[2])) {
            ServerMenu.velocity = constants[0];
        }
        // While the countdown runs the world is kept inactive; at 0 the menu closes and the
        // selected entry, if any, fires.
        if (positive(this.pendingAction)) {
            this.pendingAction -= constants[2];
            World.active = (constants[0] != 0);
            if (isZero(this.pendingAction)) {
                this.active = (constants[0] != 0);
                if (nonNegative(this.selected)) {
                    final MenuEntry menuEntry;
                    if (notNull(menuEntry = (MenuEntry) this.items.elementAt(this.selected))) {
                        menuEntry.fire();
                    }
                }
            }
        }
    }

    /**
     * Handles only kind 1000. It closes the tab in obj and rebuilds the strip from the remaining
     * tabs, each with kind 12001 and its tab index as data, plus two fixed entries of kinds 12006
     * and 12008. Label truncation, maxScroll and offset are then recomputed as in setItems and a
     * key step, to match the new item count.
     */
    @Override
    public final void handleMessage(final int n, final Object obj) {
        if (equal(n, constants[14])) {
            final MessageLog messageLog = (MessageLog)obj;
            this.items.removeAllElements();
            TabBar.getInstance().removeName(messageLog.host);
            TabBar.getInstance().tabs.removeElement(messageLog);
            for (int i = constants[0]; !greaterOrEqual(i, TabBar.getInstance().tabs.size()); ++i) {
                final MessageLog messageLog2 = (MessageLog)TabBar.getInstance().tabs.elementAt(i);
                this.items.addElement(new MenuEntry(messageLog2.host, null, constants[25], new Integer(i)));
            }
            this.items.addElement(new MenuEntry(Assets.labelOne, null, constants[26], null));
            this.items.addElement(new MenuEntry(Assets.labelTwo, null, constants[27], null));
            for (int j = constants[0]; !greaterOrEqual(j, this.items.size()); ++j) {
                final MenuEntry menuEntry = (MenuEntry) this.items.elementAt(j);
                if (greater(Fonts.smallFont.measure(menuEntry.label), this.itemHeight - constants[5])) {
                    menuEntry.options = Fonts.smallFont.truncate(menuEntry.label, this.itemHeight - constants[5]);
                }
            }
            ServerMenu.maxScroll = this.items.size() * this.itemHeight - GameScreen2.screenWidth;
            if (negative(ServerMenu.maxScroll)) {
                ServerMenu.maxScroll = constants[0];
            }
            if (greater(ServerMenu.offset = this.selected * this.itemHeight + this.itemHeight - GameScreen2.screenWidth / constants[6], ServerMenu.maxScroll)) {
                ServerMenu.offset = ServerMenu.maxScroll;
            }
            if (negative(ServerMenu.offset)) {
                ServerMenu.offset = constants[0];
            }
            if (!notEqual(this.selected, this.items.size() - constants[2]) || isZero(this.selected)) {
                ServerMenu.drawOffset = ServerMenu.offset;
            }
        }
    }

    /**
     * Polls a server until a start-up sync succeeds. Each pass waits 3.12 s, connects to port
     * 6666, sends the client id and reads a status line. A matching status is followed by a reply
     * line, a line count with that many lines, another reply, a record table and a message list,
     * which are installed before stopped is cleared. An interrupt restores the flag and returns;
     * other failures show a notice and the loop retries.
     */
    public static void syncWithServer() {
        while (nonZero(ServerMenu.stopped ? 1 : 0)) {
            try {
                // The default notice shows only until the client id has been sent once, because
                // sendPending then stays true.
                if (isZero(ServerMenu.sendPending ? 1 : 0)) {
                    GameScreen2.showDefaultNotice();
                }
                Thread.sleep(3120L);
                final String host = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                        StringCodec.unwrap(StringCodec.decode("",
                        "")));
                final int port = constants[28];
                try (Socket socket = GameSync.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush (constants[2] is 1) pushes the client id out on println with no
                    // explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // connected is cleared right before the test, so the id is sent on every
                    // connection.
                    ServerMenu.connected = (constants[0] != 0);
                    if (isZero(ServerMenu.connected ? 1 : 0)) {
                        printWriter.println(GameScreen3.clientId);
                        ServerMenu.sendPending = (constants[2] != 0);
                    }
                    // A closed stream returns null here, and trim then throws; like a bad line
                    // count, this is caught below and shown as a notice.
                    final String status = bufferedReader.readLine();
                    ServerMenu.connected = status.trim().equals(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                            StringCodec.unwrap(StringCodec.decode("", ""))));
                    if (nonZero(ServerMenu.connected ? 1 : 0)) {
                        final String line = bufferedReader.readLine();
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Joins lineCount lines, each followed by a separator, into one reply; a
                        // count of 0 gives an empty string.
                        for (int i = constants[0]; !greaterOrEqual(i, lineCount); ++i) {
                            sb.append(bufferedReader.readLine()).append(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("",
                                    "")),
                                    StringCodec.unwrap(StringCodec.decode("",
                                    ""))));
                        }
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String[] split = StringUtil.split(bufferedReader.readLine(),
                                StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                StringCodec.unwrap(StringCodec.decode("", ""))));
                        GameScreen2.pendingScreen = null;
                        // Records are parsed into local arrays first, so a malformed record throws
                        // before MainMidlet or the replies change, and the loop tries again.
                        try {
                            final String[] split2 = StringUtil.split(line3,
                                    StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                    StringCodec.unwrap(StringCodec.decode("",
                                    ""))));
                            final String[] names = new String[split2.length];
                            final String[] values = new String[split2.length];
                            final short[] weights = new short[split2.length];
                            final byte[] kinds = new byte[split2.length];
                            final int[] indexes = new int[split2.length];
                            for (int k = constants[0]; !greaterOrEqual(k, split2.length); ++k) {
                                // Each record needs four fields: name, value, a short weight and a
                                // byte kind. Missing fields or non-numeric numbers throw; indexes
                                // just holds each record's position.
                                final String[] split3 = StringUtil.split(split2[k].trim(),
                                        StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                        StringCodec.unwrap(StringCodec.decode("",
                                        ""))));
                                names[k] = split3[constants[0]];
                                values[k] = split3[constants[2]];
                                weights[k] = Short.parseShort(split3[constants[6]]);
                                kinds[k] = Byte.parseByte(split3[constants[3]]);
                                indexes[k] = k;
                            }
                            MainMidlet.names = names;
                            MainMidlet.values = values;
                            MainMidlet.weights = weights;
                            MainMidlet.kinds = kinds;
                            MainMidlet.indexes = indexes;
                            GameClient.replies.addElement(line);
                            GameClient.replies.addElement(sb.toString());
                            GameClient.replies.addElement(line2);
                            for (int j = constants[0]; !greaterOrEqual(j, split.length); ++j) {
                                ServerMenu.messages.addElement(split[j].trim());
                            }
                            // State is saved, record stores deleted, screens rebuilt and the map
                            // refreshed, in that order; stopped is cleared only after all of
                            // these, so an exception in any step keeps the loop running.
                            MainMidlet.saveState();
                            RecordSync.deleteAllStores();
                            GameScreen2.initScreens();
                            GameScreen2.mapView.refresh();
                            ServerMenu.stopped = (constants[0] != 0);
                        }
                        catch (Exception ex5) {
                            GameScreen2.showNotice(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                                    StringCodec.unwrap(StringCodec.decode("",
                                    ""))));
                        }
                    }
                    else {
                        // After a non-matching status, the next line is shown as the notice text.
                        GameScreen2.showNotice(bufferedReader.readLine());
                    }
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                    GameScreen2.showNotice(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                            StringCodec.unwrap(StringCodec.decode("",
                            ""))));
                }
            }
            catch (InterruptedException ex) {
                // Restoring the interrupt flag before returning lets the caller's thread see the
                // interrupt.
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Fills the 29 values read by index throughout the class; the static initializer runs it
     * through cinitclone before any constructor.
     */
    private static void initConstants() {
        constants = new int[29];
        constants[0] = 0;
        constants[1] = 71;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 60;
        constants[5] = 8;
        constants[6] = 2;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 4;
        constants[10] = 6;
        constants[11] = 5;
        constants[12] = 12;
        constants[13] = 13;
        constants[14] = 1000;
        constants[15] = -1000;
        constants[16] = 20;
        constants[17] = 10;
        constants[18] = -10;
        constants[19] = 100;
        constants[20] = 14;
        constants[21] = 23;
        constants[22] = 9;
        constants[23] = -100;
        constants[24] = 15;
        constants[25] = 12001;
        constants[26] = 12006;
        constants[27] = 12008;
        constants[28] = 6666;
    }

    /**
     * Plain comparison wrappers that the class writes its conditions through, so
     * !greaterOrEqual(i, n) means i < n and !nonPositive(i) means i > 0.
     */
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean less(final int n, final int n2) {
        return n < n2;
    }

    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean same(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean nonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean nonNegative(final int n) {
        return n >= 0;
    }

    private static boolean negative(final int n) {
        return n < 0;
    }

    private static boolean nonPositive(final int n) {
        return n <= 0;
    }

    private static boolean positive(final int n) {
        return n > 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }


    static {
        Static.regClass(86);
        // Loads constants, both icons and an empty message list when the class initializes.
        cinitclone();
    }

    /**
     * Rebuilds the static state that clears drops; it must run again after clears before any
     * constructor or setItems, since both read constants.
     */
    public static void cinitclone() {
        initConstants();
        itemIcon = GameScreen2.loadImage(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                StringCodec.unwrap(StringCodec.decode("",
                ""))));
        selectedIcon = GameScreen2.loadImage(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                StringCodec.unwrap(StringCodec.decode("",
                ""))));
        messages = new ItemList();
    }

    /**
     * Resets every static field, dropping icons, messages and constants, so cinitclone has to run
     * again before this class is used.
     */
    public static void clears() {
        offset = 0;
        drawOffset = 0;
        maxScroll = 0;
        velocity = 0;
        itemIcon = null;
        selectedIcon = null;
        stopped = false;
        connected = false;
        messages = null;
        sendPending = false;
        constants = null;
    }
}
