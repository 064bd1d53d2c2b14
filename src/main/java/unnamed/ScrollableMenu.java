/*
 * Shows a single row of menu cells along the bottom of the screen that scrolls sideways, and runs
 * the socket loop that downloads the item table. setItems lays out the cells, and update turns key
 * flags and pointer state into selection, drag and fling changes. animateScroll then advances
 * velocity, easing and delayed firing once per tick, and paint draws the cells shifted by
 * targetPos. scrollPos, targetPos, maxScroll and flingDecay are static, so all instances share one
 * scroll position. setItems must run before update, paint or onCommand, because they read items
 * and the layout fields it fills. networkLoop touches none of the menu's layout and shares only
 * static flags and lists with it.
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

import app.common.EventHandler;
import app.net9.StringList;
import app.net7.MenuItem;
import app.net4.ScaledGraphics;
import app.common.Strings;
import app.common.Fonts;
import app.common.World;
import app.net3.Session2;
import app.common.Player;
import app.net.Session;
import app.net3.PacketSender;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
import app.net9.NetworkGame;
import app.net9.CodecState;
// Horizontally scrolling item menu with multi-line labels, driven by keys or touch drags, plus the polling loop that loads item data from the server.
public final class ScrollableMenu
implements EventHandler {
    /**
     * update does nothing unless this is true; setItems sets it, and closing by key, a tap outside
     * or firing an item clears it.
     */
    public boolean scrolling;
    /**
     * The list passed to setItems, kept by reference; onCommand empties and refills this same
     * object.
     */
    private StringList items;
    /**
     * Index of the highlighted cell, or -1 for none; pointer devices start at -1, and any drag
     * movement resets it to -1.
     */
    public int selectedIndex;
    /**
     * Left edge of the first cell: centred when all cells fit the screen, otherwise clamped to 1.
     */
    private int startX;
    private int bottomY;
    /**
     * Horizontal stride of one cell (60 from setItems); index times this gives a cell's x offset
     * inside the strip.
     */
    private int itemHeight;
    /**
     * Vertical size of a cell, used to centre its text lines and as the height of the touch area.
     */
    private int cellHeight;
    /**
     * Top of the strip as painted; animateScroll slides it down towards bottomY whenever it is
     * larger.
     */
    private int drawY;
    /**
     * Scroll offset set by keys, drags and flings, kept within 0..maxScroll; the drawing follows
     * it through targetPos.
     */
    private static int scrollPos;
    /**
     * Offset paint actually applies; it eases towards scrollPos and may go outside 0..maxScroll
     * while a drag overshoots.
     */
    private static int targetPos;
    /**
     * Largest scroll offset, cell count times stride minus screen width, never below 0.
     */
    private static int maxScroll;
    /**
     * Starts at 50 in setItems and is halved on every animateScroll tick until it reaches 0.
     */
    private static int flingDecay;
    private MenuItem selectorItem;
    private MenuItem highlightItem;
    private MenuItem popupItem;
    private static Image iconNormal;
    private static Image iconSelected;
    /**
     * setItems clears it; only while it is false can the close key group or a tap outside close
     * the menu.
     */
    boolean dragging;
    /**
     * When true, closing through the key path sends command 29 once and then clears it; setItems
     * clears it too.
     */
    public boolean active;
    /**
     * Extent passed to Session.isTouched together with startX, bottomY and cellHeight to test
     * whether the pointer is on the strip.
     */
    private int contentHeight;
    /**
     * Ticks counted while a press inside the strip is held; more than 5 counts as a long press.
     */
    private int moveCounter;
    /**
     * Pointer x where the current press began; set to -1000 once a long press or tap has selected,
     * so later equality and distance tests fail.
     */
    private int targetX;
    /**
     * Last three pointer x samples, newest at index 0, used for drag steps and fling speed.
     */
    private int[] history;
    /**
     * True while a press that began inside the strip is held; fling motion and easing in
     * animateScroll pause while it is set.
     */
    private boolean flinging;
    /**
     * Set when a press lands while velocity is still nonzero; such a press only stops the motion
     * and cannot select by tap or long press.
     */
    private boolean atEdge;
    /**
     * Ticks left before animateScroll closes the menu and fires the selected item: 2 from keys, 10
     * from a tap, 1 from a long press.
     */
    private int pendingAction;
    /**
     * Fling speed in hundredths of a pixel per tick; negative values scroll towards offset 0.
     */
    private int velocity;
    /**
     * Counts down by one per update; a tap outside closes the menu only once it is zero or below.
     */
    public byte keyRepeat;
    /**
     * Gap between scrollPos and targetPos times 4, in sixteenths of a pixel.
     */
    private int delta;
    /**
     * Sub-pixel remainder of the easing step, kept in the low 4 bits between ticks.
     */
    private int fraction;
    /**
     * networkLoop keeps retrying while this is true; a fully parsed response sets it false.
     */
    public static boolean running;
    /**
     * True when the server's first reply line matched the expected decoded string.
     */
    public static boolean authenticated;
    /**
     * Trimmed messages from the server's last line, appended on each successful load.
     */
    public static StringList messageList;
    /**
     * Until the title has been sent once, every loop pass shows the help screen first.
     */
    public static boolean greeted;
    /**
     * Numeric values used throughout the class, filled by initConstants; null after clears.
     */
    private static int[] constants;

    static {
        // Runs the class setup once on load, so constants and icons exist before any instance is
        // built.
        Static.regClass(86);
        ScrollableMenu.cinitclone();
    }

    public static void cinitclone() {
        // Must run first: the constructor and every method index into constants.
        ScrollableMenu.initConstants();
        // Cell icons for the normal and selected states, with image names produced by
        // StringDecoder.
        iconNormal = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        iconSelected = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
        messageList = new StringList();
    }

    public ScrollableMenu() {
        // Built with constants[0], which is 0; the flag-12 path in update calls onCommand only
        // when the command comes out positive.
        this.selectorItem = new MenuItem(Strings.selectLabel, ScrollableMenu.constants[0]);
        // The extra item exists only without pointer input, placed 71 px left of the right edge
        // and 1 px below screen height minus NetworkGame.offsetY; with pointer input it is null.
        MenuItem closeItem = ScrollableMenu.nonZero(Session.pointerEnabled ? 1 : 0) == false ? new MenuItem(Strings.closeLabel, ScrollableMenu.constants[0], Session.screenWidth - ScrollableMenu.constants[1], Session.screenHeight - NetworkGame.offsetY + ScrollableMenu.constants[2]) : null;
        this.popupItem = null;
        this.highlightItem = closeItem;
        // Three slots, so fling speed spans the last three pointer moves.
        this.history = new int[ScrollableMenu.constants[3]];
    }

    public final void setItems(StringList list) {
        // Both flags and the chat popup are cleared and ServerLink is reset even when the list
        // turns out to be empty.
        this.dragging = ScrollableMenu.constants[0] != 0;
        this.active = ScrollableMenu.constants[0] != 0;
        ChatPopup.current = null;
        ServerLink.reset();
        // An empty list returns here, leaving the previous items, layout and scrolling state
        // unchanged.
        if(!ScrollableMenu.nonZero(list.size())) {
            return;
        }

        this.items = list;
        this.itemHeight = ScrollableMenu.constants[4];
        this.cellHeight = ScrollableMenu.constants[4];
        int i = ScrollableMenu.constants[0];
        while(!ScrollableMenu.geInt(i, list.size())) {
            MenuItem item = (MenuItem) list.elementAt(i);
            // Labels wider than 52 px (stride 60 minus 8) get wrapped lines; narrower labels keep
            // whatever texts they had, and null texts make paint draw the label as one line.
            if(ScrollableMenu.gtInt(Fonts.regular.stringWidth(item.label), this.itemHeight - ScrollableMenu.constants[5])) {
                item.texts = Fonts.regular.wrap(item.label, this.itemHeight - ScrollableMenu.constants[5]);
            }

            ++i;
        }

        // Example with a 240 px screen: 3 cells give (240 - 180) / 2 = 30; 5 cells give (240 -
        // 300) / 2 = -30, clamped to 1.
        this.startX = (Session.screenWidth - list.size() * this.itemHeight) / ScrollableMenu.constants[6];
        if(ScrollableMenu.ltInt(this.startX, ScrollableMenu.constants[2])) {
            this.startX = ScrollableMenu.constants[2];
        }

        // Puts the strip one cell height plus Renderer.thickness plus 1 above the bottom edge;
        // with pointer input it sits 3 px higher.
        this.bottomY = Session.screenHeight - this.cellHeight - (Renderer.thickness + ScrollableMenu.constants[2]);
        if(ScrollableMenu.nonZero(Session.pointerEnabled ? 1 : 0)) {
            this.bottomY -= ScrollableMenu.constants[3];
        }

        this.drawY = this.bottomY;
        // Opens the menu with the first cell highlighted; pointer devices replace that with -1 at
        // the end.
        this.scrolling = ScrollableMenu.constants[2] != 0;
        this.selectedIndex = ScrollableMenu.constants[0];
        // Example on a 240 px screen: 5 cells give 300 - 240 = 60; 3 cells give -60, clamped to 0.
        ScrollableMenu.maxScroll = this.items.size() * this.itemHeight - Session.screenWidth;
        if(ScrollableMenu.isNegative(ScrollableMenu.maxScroll)) {
            ScrollableMenu.maxScroll = ScrollableMenu.constants[0];
        }

        ScrollableMenu.scrollPos = ScrollableMenu.constants[0];
        ScrollableMenu.targetPos = ScrollableMenu.constants[0];
        ScrollableMenu.flingDecay = ScrollableMenu.constants[7];
        // Example: 3 cells give 179; 5 cells on a 240 px screen give 299, capped at 238.
        this.contentHeight = list.size() * this.itemHeight - ScrollableMenu.constants[2];
        if(ScrollableMenu.gtInt(this.contentHeight, Session.screenWidth - ScrollableMenu.constants[6])) {
            this.contentHeight = Session.screenWidth - ScrollableMenu.constants[6];
        }

        if(ScrollableMenu.nonZero(Session.pointerEnabled ? 1 : 0)) {
            this.selectedIndex = ScrollableMenu.constants[8];
        }
    }

    /**
     * Runs once per tick while the menu is open: one key group is handled, the edit popup is
     * rebuilt, scrollPos follows a key move, then the pointer is handled as press start, drag or
     * release, and Session's key flags are cleared last.
     */
    public final void update() {
        if(ScrollableMenu.nonZero(this.scrolling ? 1 : 0)) {
            if(ScrollableMenu.isPositive(this.keyRepeat)) {
                this.keyRepeat -= ScrollableMenu.constants[2];
            }

            int moved = ScrollableMenu.constants[0];
            // Flag 2 or 4 steps back and flag 8 or 6 steps forward; otherwise flags 5, 12 and 13
            // are tried in that order, so at most one group acts per tick.
            if(ScrollableMenu.isZero(Session.keyPressedFlags[ScrollableMenu.constants[6]] ? 1 : 0) && ScrollableMenu.isZero(Session.keyPressedFlags[ScrollableMenu.constants[9]] ? 1 : 0)) {
                if(ScrollableMenu.isZero(Session.keyPressedFlags[ScrollableMenu.constants[5]] ? 1 : 0) && ScrollableMenu.isZero(Session.keyPressedFlags[ScrollableMenu.constants[10]] ? 1 : 0)) {
                    // Flag 5 runs the edit popup's command when one exists, otherwise it fires the
                    // selected cell after a two-tick delay.
                    if(ScrollableMenu.nonZero(Session.keyPressedFlags[ScrollableMenu.constants[11]] ? 1 : 0)) {
                        if(this.popupItem != null) {
                            if(ScrollableMenu.isPositive(this.popupItem.command)) {
                                // Commands owned by World go to World; any other listener is
                                // handled here, where only 1000 has an effect.
                                if(this.popupItem.listener == World.getInstance()) {
                                    World.getInstance().onCommand(this.popupItem.command, this.popupItem.data);
                                }
                                else {
                                    this.onCommand(this.popupItem.command, this.popupItem.data);
                                }
                            }
                        }
                        else {
                            this.pendingAction = ScrollableMenu.constants[6];
                        }
                    }
                    else if(ScrollableMenu.nonZero(Session.keyPressedFlags[ScrollableMenu.constants[12]] ? 1 : 0)) {
                        if(ScrollableMenu.isPositive(this.selectorItem.command)) {
                            this.onCommand(this.selectorItem.command, this.selectorItem.data);
                        }
                        else {
                            this.pendingAction = ScrollableMenu.constants[6];
                        }
                    }
                    else if(ScrollableMenu.isZero(this.dragging ? 1 : 0) && (!ScrollableMenu.isZero(Session.keyPressedFlags[ScrollableMenu.constants[13]] ? 1 : 0) || ScrollableMenu.nonZero(NetworkGame.canReach(this.highlightItem) ? 1 : 0))) {
                        this.scrolling = ScrollableMenu.constants[0] != 0;
                        ServerLink.reset();
                        if(ScrollableMenu.nonZero(this.active ? 1 : 0)) {
                            // Sends command 29 with 1, the player's id, the target's id and 0,
                            // then clears active so the packet is not sent again.
                            PacketSender.getInstance().sendCmd29(((byte)ScrollableMenu.constants[2]), Player.current().data.info.id, Player.current().target.id, ScrollableMenu.constants[0]);
                            this.active = ScrollableMenu.constants[0] != 0;
                        }
                    }
                }
                else {
                    // Moving forward past the last cell wraps to 0; from -1 it goes to 0.
                    moved = ScrollableMenu.constants[2];
                    ++this.selectedIndex;
                    if(ScrollableMenu.gtInt(this.selectedIndex, this.items.size() - ScrollableMenu.constants[2])) {
                        this.selectedIndex = ScrollableMenu.constants[0];
                    }
                }
            }
            else {
                // Moving back from 0 wraps to the last cell; with 5 cells, 0 becomes 4, and -1
                // also becomes 4.
                moved = ScrollableMenu.constants[2];
                --this.selectedIndex;
                if(ScrollableMenu.isNegative(this.selectedIndex)) {
                    this.selectedIndex = this.items.size() - ScrollableMenu.constants[2];
                }
            }

            // Rebuilt every tick, so the popup exists only while edit mode is on, input is
            // keys-only and the selected entry is removable.
            this.popupItem = null;
            if(ScrollableMenu.nonZero(World.editMode ? 1 : 0) && ScrollableMenu.isZero(Session.pointerEnabled ? 1 : 0)) {
                if(ScrollableMenu.notEqualInt(this.selectedIndex, ScrollableMenu.constants[8])) {
                    MenuItem item = (MenuItem) this.items.elementAt(this.selectedIndex);
                    Session2 link;
                    // Only a World entry whose code is 2 offers a removal item carrying command
                    // 1000 and the entry itself.
                    if((link = World.getInstance().find(item.label)) != null && ScrollableMenu.equalInt(link.code, ScrollableMenu.constants[6])) {
                        this.popupItem = new MenuItem(Strings.removeLabel, this, ScrollableMenu.constants[14], link);
                    }
                }
            }

            if(ScrollableMenu.nonZero(moved)) {
                // Centres the selected cell: on a 240 px screen, index 4 gives 240 + 60 - 120 =
                // 180, then clamped to maxScroll (60 with 5 cells).
                ScrollableMenu.scrollPos = this.selectedIndex * this.itemHeight + this.itemHeight - Session.screenWidth / ScrollableMenu.constants[6];
                if(ScrollableMenu.gtInt(ScrollableMenu.scrollPos, ScrollableMenu.maxScroll)) {
                    ScrollableMenu.scrollPos = ScrollableMenu.maxScroll;
                }

                if(ScrollableMenu.isNegative(ScrollableMenu.scrollPos)) {
                    ScrollableMenu.scrollPos = ScrollableMenu.constants[0];
                }

                // At the first or last index the drawn offset jumps straight there instead of
                // easing, so a wrap does not slide across the whole strip.
                if(!ScrollableMenu.notEqualInt(this.selectedIndex, this.items.size() - ScrollableMenu.constants[2]) || ScrollableMenu.isZero(this.selectedIndex)) {
                    ScrollableMenu.targetPos = ScrollableMenu.scrollPos;
                }
            }

            // A tap released outside the menu closes it
            if(ScrollableMenu.nonPositive(this.keyRepeat) && ScrollableMenu.isZero(this.dragging ? 1 : 0) && ScrollableMenu.nonZero(Session.pointerCancelled ? 1 : 0) && ScrollableMenu.isZero(Session.isTouched(this.startX, this.bottomY, this.contentHeight, this.cellHeight) ? 1 : 0) && ScrollableMenu.isZero(this.flinging ? 1 : 0)) {
                // Resets the press state and clears pointerCancelled so the same release is not
                // handled again next tick.
                this.targetX = ScrollableMenu.constants[0];
                this.moveCounter = this.targetX;
                this.flinging = ScrollableMenu.constants[0] != 0;
                this.scrolling = ScrollableMenu.constants[0] != 0;
                Session.pointerCancelled = ScrollableMenu.constants[0] != 0;
            }
            else {
                int step;
                if(ScrollableMenu.nonZero(Session.pointerDown ? 1 : 0)) {
                    // A press starting on the strip fills history with the current x, so the first
                    // drag step measures from the press point.
                    if(ScrollableMenu.isZero(this.flinging ? 1 : 0) && ScrollableMenu.nonZero(Session.isTouched(this.startX, this.bottomY, this.contentHeight, this.cellHeight) ? 1 : 0)) {
                        for(step = ScrollableMenu.constants[0]; !ScrollableMenu.geInt(step, this.history.length); ++step) {
                            this.history[step] = Session.pointerX;
                        }

                        this.targetX = Session.pointerX;
                        this.flinging = ScrollableMenu.constants[2] != 0;
                        // Catching a strip that is still flinging marks the press as non-selecting
                        // and stops the fling by zeroing velocity.
                        int wasMoving = ScrollableMenu.nonZero(this.velocity) ? ScrollableMenu.constants[2] : ScrollableMenu.constants[0];
                        this.atEdge = (wasMoving & 1) != 0;
                        this.velocity = ScrollableMenu.constants[0];
                    }
                    else if(ScrollableMenu.nonZero(this.flinging ? 1 : 0)) {
                        ++this.moveCounter;
                        // Holding still for more than 5 ticks is a long press: the cell under the
                        // pointer is selected, and targetX becomes -1000 so it triggers once.
                        if(ScrollableMenu.gtInt(this.moveCounter, ScrollableMenu.constants[11]) && ScrollableMenu.equalInt(this.targetX, Session.pointerX) && ScrollableMenu.isZero(this.atEdge ? 1 : 0)) {
                            this.targetX = ScrollableMenu.constants[15];
                            // Example: scrollPos 60, pointer x 150, startX 30 gives (60 + 150 -
                            // 30) / 60 = 3.
                            this.selectedIndex = (ScrollableMenu.scrollPos + Session.pointerX - this.startX) / this.itemHeight;
                        }

                        step = Session.pointerX - this.history[ScrollableMenu.constants[0]];
                        // Any movement drops the selection, so a drag never ends by firing a cell.
                        if(ScrollableMenu.nonZero(step) && ScrollableMenu.notEqualInt(this.selectedIndex, ScrollableMenu.constants[8])) {
                            this.selectedIndex = ScrollableMenu.constants[8];
                        }

                        // Shifts samples one slot older, discarding the oldest, before storing the
                        // newest at index 0.
                        int i = this.history.length - ScrollableMenu.constants[2];
                        while(!ScrollableMenu.nonPositive(i)) {
                            this.history[i] = this.history[i - ScrollableMenu.constants[2]];
                            --i;
                        }

                        this.history[ScrollableMenu.constants[0]] = Session.pointerX;
                        // A finger moving right (positive step) lowers the offset, so the content
                        // follows the finger.
                        ScrollableMenu.scrollPos -= step;
                        if(ScrollableMenu.isNegative(ScrollableMenu.scrollPos)) {
                            ScrollableMenu.scrollPos = ScrollableMenu.constants[0];
                        }

                        if(ScrollableMenu.gtInt(ScrollableMenu.scrollPos, ScrollableMenu.maxScroll)) {
                            ScrollableMenu.scrollPos = ScrollableMenu.maxScroll;
                        }

                        // Once the drawn offset is already past either end, each step is halved,
                        // giving resistance to overshooting.
                        if(!ScrollableMenu.nonNegative(ScrollableMenu.targetPos) || ScrollableMenu.gtInt(ScrollableMenu.targetPos, ScrollableMenu.maxScroll)) {
                            step /= ScrollableMenu.constants[6];
                        }

                        // targetPos is not clamped, so the strip can be dragged past its ends;
                        // easing brings it back after release.
                        ScrollableMenu.targetPos -= step;
                    }
                }

                // A release ends the press and is classed as a tap, a long-press release or a
                // swipe.
                if(ScrollableMenu.nonZero(Session.pointerCancelled ? 1 : 0) && ScrollableMenu.nonZero(this.flinging ? 1 : 0)) {
                    step = Session.pointerX - this.history[ScrollableMenu.constants[0]];
                    Session.pointerCancelled = ScrollableMenu.constants[0] != 0;
                    // A tap moves less than 20 px in its last step and ends less than 20 px from
                    // where it started.
                    if(ScrollableMenu.ltInt(CodecState.abs(step), ScrollableMenu.constants[16]) && ScrollableMenu.ltInt(CodecState.abs(Session.pointerX - this.targetX), ScrollableMenu.constants[16]) && ScrollableMenu.isZero(this.atEdge ? 1 : 0)) {
                        this.velocity = ScrollableMenu.constants[0];
                        // Removes any easing gap so the pointer x maps onto the cells as drawn.
                        ScrollableMenu.scrollPos = ScrollableMenu.targetPos;
                        this.targetX = ScrollableMenu.constants[15];
                        // Picks the cell under the pointer with the same arithmetic as the long
                        // press above.
                        this.selectedIndex = (ScrollableMenu.scrollPos + Session.pointerX - this.startX) / this.itemHeight;
                        this.moveCounter = ScrollableMenu.constants[0];
                        // The tapped cell fires 10 animateScroll ticks later, which leaves the
                        // highlight visible for that long.
                        this.pendingAction = ScrollableMenu.constants[17];
                    }
                    else if(ScrollableMenu.notEqualInt(this.selectedIndex, ScrollableMenu.constants[8]) && ScrollableMenu.gtInt(this.moveCounter, ScrollableMenu.constants[11])) {
                        this.moveCounter = ScrollableMenu.constants[0];
                        // A long press already chose the cell, so the release fires it on the next
                        // tick.
                        this.pendingAction = ScrollableMenu.constants[2];
                    }
                    else if(ScrollableMenu.equalInt(this.selectedIndex, ScrollableMenu.constants[8]) && ScrollableMenu.isZero(this.atEdge ? 1 : 0)) {
                        // A swipe that ends past either end sets scrollPos to that end, and easing
                        // slides the strip back.
                        if(ScrollableMenu.isNegative(ScrollableMenu.targetPos)) {
                            ScrollableMenu.scrollPos = ScrollableMenu.constants[0];
                        }
                        else if(ScrollableMenu.gtInt(ScrollableMenu.targetPos, ScrollableMenu.maxScroll)) {
                            ScrollableMenu.scrollPos = ScrollableMenu.maxScroll;
                        }
                        else {
                            // Fling speed from the last three pointer samples
                            int speed = Session.pointerX - this.history[ScrollableMenu.constants[0]] + (this.history[ScrollableMenu.constants[0]] - this.history[ScrollableMenu.constants[2]]) + (this.history[ScrollableMenu.constants[2]] - this.history[ScrollableMenu.constants[6]]);
                            int capped;
                            // Speed is pointerX minus the oldest sample; anything over 10 px
                            // becomes 10 and anything under -10 becomes -10, while slower swipes
                            // produce no fling.
                            if(ScrollableMenu.gtInt(speed, ScrollableMenu.constants[17])) {
                                capped = ScrollableMenu.constants[17];
                            }
                            else if(ScrollableMenu.ltInt(speed, ScrollableMenu.constants[18])) {
                                capped = ScrollableMenu.constants[18];
                            }
                            else {
                                capped = ScrollableMenu.constants[0];
                            }

                            // Inverted to match the drag direction: a rightward swipe of speed 10
                            // gives -1000, moving the offset down 10 px on the first tick.
                            this.velocity = -capped * ScrollableMenu.constants[19];
                        }
                    }

                    this.flinging = ScrollableMenu.constants[0] != 0;
                    this.moveCounter = ScrollableMenu.constants[0];
                    Session.pointerCancelled = ScrollableMenu.constants[0] != 0;
                }

                // Clears Session's per-tick input flags once the whole update has read them.
                Session.resetFlagsR();
                Session.resetFlagsS();
            }
        }
    }

    /**
     * Draws every cell with its icon and its wrapped or single-line label, shifted left by
     * targetPos; the pointer and key layouts differ only in a 23 px vertical lift.
     */
    public final void paint(ScaledGraphics g) {
        try {
            // Undoes any translation already applied, so the scroll shift is measured from the
            // screen origin.
            g.translateScaled(-g.getOriginX(), -g.getOriginY());
            g.translateScaled(-ScrollableMenu.targetPos, ScrollableMenu.constants[0]);
            if(ScrollableMenu.nonZero(Session.pointerEnabled ? 1 : 0)) {
                int index = ScrollableMenu.constants[0];
                while(!ScrollableMenu.geInt(index, this.items.size())) {
                    if(ScrollableMenu.equalInt(index, this.selectedIndex)) {
                        // Each cell's icon sits at startX plus index times the stride plus 1, and
                        // the selected index gets the other image.
                        g.drawScaledImage(ScrollableMenu.iconSelected, this.startX + (index * this.itemHeight + ScrollableMenu.constants[2]), this.drawY + ScrollableMenu.constants[2], ScrollableMenu.constants[0]);
                    }
                    else {
                        g.drawScaledImage(ScrollableMenu.iconNormal, this.startX + (index * this.itemHeight + ScrollableMenu.constants[2]), this.drawY + ScrollableMenu.constants[2], ScrollableMenu.constants[0]);
                    }

                    String[] lines = ((MenuItem) this.items.elementAt(index)).texts;
                    // A label that was never wrapped is drawn as a one-element array holding the
                    // label.
                    if(lines == null) {
                        String[] single = new String[ScrollableMenu.constants[2]];
                        single[ScrollableMenu.constants[0]] = ((MenuItem) this.items.elementAt(index)).label;
                        lines = single;
                    }

                    // Centres the text block vertically: 2 lines of 14 px in a 60 px cell give
                    // drawY + 16 + 1.
                    int textY = this.drawY + (this.cellHeight - lines.length * ScrollableMenu.constants[20]) / ScrollableMenu.constants[6] + ScrollableMenu.constants[2];
                    int line;
                    for(line = ScrollableMenu.constants[0]; !ScrollableMenu.geInt(line, lines.length); ++line) {
                        // In edit mode, lines World contains are drawn bold when Session.cooldown
                        // % 10 is 6 to 9, so they blink against the regular font.
                        if(!ScrollableMenu.nonZero(World.editMode ? 1 : 0) || !ScrollableMenu.nonZero(World.getInstance().contains(lines[line]) ? 1 : 0)) {
                            // Text x is the cell's midpoint minus 2 (startX + index * 60 + 28).
                            Fonts.regular.drawString(g, lines[line], this.startX + (index * this.itemHeight + this.itemHeight / ScrollableMenu.constants[6]) - ScrollableMenu.constants[6], textY + line * ScrollableMenu.constants[20], ScrollableMenu.constants[6]);
                        }
                        else if(ScrollableMenu.gtInt(Session.cooldown % ScrollableMenu.constants[17], ScrollableMenu.constants[11])) {
                            Fonts.bold.drawString(g, lines[line], this.startX + (index * this.itemHeight + this.itemHeight / ScrollableMenu.constants[6]) - ScrollableMenu.constants[6], textY + line * ScrollableMenu.constants[20], ScrollableMenu.constants[6]);
                        }
                        else {
                            Fonts.regular.drawString(g, lines[line], this.startX + (index * this.itemHeight + this.itemHeight / ScrollableMenu.constants[6]) - ScrollableMenu.constants[6], textY + line * ScrollableMenu.constants[20], ScrollableMenu.constants[6]);
                        }
                    }

                    ++index;
                }
            }
            else {
                int index = ScrollableMenu.constants[0];
                while(!ScrollableMenu.geInt(index, this.items.size())) {
                    if(ScrollableMenu.equalInt(index, this.selectedIndex)) {
                        // Without pointer input the icons and text sit 23 px higher than in the
                        // branch above.
                        g.drawScaledImage(ScrollableMenu.iconSelected, this.startX + (index * this.itemHeight + ScrollableMenu.constants[2]), this.drawY + ScrollableMenu.constants[2] - ScrollableMenu.constants[21], ScrollableMenu.constants[0]);
                    }
                    else {
                        g.drawScaledImage(ScrollableMenu.iconNormal, this.startX + (index * this.itemHeight + ScrollableMenu.constants[2]), this.drawY + ScrollableMenu.constants[2] - ScrollableMenu.constants[21], ScrollableMenu.constants[0]);
                    }

                    String[] lines = ((MenuItem) this.items.elementAt(index)).texts;
                    if(lines == null) {
                        String[] single = new String[ScrollableMenu.constants[2]];
                        single[ScrollableMenu.constants[0]] = ((MenuItem) this.items.elementAt(index)).label;
                        lines = single;
                    }

                    int textY = this.drawY + (this.cellHeight - lines.length * ScrollableMenu.constants[20]) / ScrollableMenu.constants[6] + ScrollableMenu.constants[2] - ScrollableMenu.constants[21];
                    int line;
                    for(line = ScrollableMenu.constants[0]; !ScrollableMenu.geInt(line, lines.length); ++line) {
                        if(!ScrollableMenu.nonZero(World.editMode ? 1 : 0) || !ScrollableMenu.nonZero(World.getInstance().contains(lines[line]) ? 1 : 0)) {
                            Fonts.regular.drawString(g, lines[line], this.startX + (index * this.itemHeight + this.itemHeight / ScrollableMenu.constants[6]) - ScrollableMenu.constants[6], textY + line * ScrollableMenu.constants[20], ScrollableMenu.constants[6]);
                        }
                        else if(ScrollableMenu.gtInt(Session.cooldown % ScrollableMenu.constants[17], ScrollableMenu.constants[11])) {
                            Fonts.bold.drawString(g, lines[line], this.startX + (index * this.itemHeight + this.itemHeight / ScrollableMenu.constants[6]) - ScrollableMenu.constants[6], textY + line * ScrollableMenu.constants[20], ScrollableMenu.constants[6]);
                        }
                        else {
                            Fonts.regular.drawString(g, lines[line], this.startX + (index * this.itemHeight + this.itemHeight / ScrollableMenu.constants[6]) - ScrollableMenu.constants[6], textY + line * ScrollableMenu.constants[20], ScrollableMenu.constants[6]);
                        }
                    }

                    ++index;
                }
            }

            // Returns the origin to the screen corner for whatever is drawn after the menu.
            g.translateScaled(-g.getOriginX(), -g.getOriginY());
        }
        catch(Exception e) {
            // Drawing errors are printed and swallowed, so one bad frame does not stop the caller.
            e.printStackTrace();
        }
    }

    /**
     * Runs once per tick, even while the menu is closed: it applies fling velocity, eases
     * targetPos towards scrollPos, slides drawY down, halves flingDecay and counts down the
     * delayed item fire.
     */
    public final void animateScroll() {
        // Fling motion waits until no press is held.
        if(ScrollableMenu.nonZero(this.velocity) && ScrollableMenu.isZero(this.flinging ? 1 : 0)) {
            // velocity is in hundredths, so -1000 moves scrollPos by -10 px.
            ScrollableMenu.scrollPos += this.velocity / ScrollableMenu.constants[19];
            if(ScrollableMenu.isNegative(ScrollableMenu.scrollPos)) {
                ScrollableMenu.scrollPos = ScrollableMenu.constants[0];
            }
            else if(ScrollableMenu.gtInt(ScrollableMenu.scrollPos, ScrollableMenu.maxScroll)) {
                ScrollableMenu.scrollPos = ScrollableMenu.maxScroll;
            }
            else {
                // While in range the drawn offset follows directly; at a clamp it is left to the
                // easing step below.
                ScrollableMenu.targetPos = ScrollableMenu.scrollPos;
            }

            // Decays by 9/10 per tick, for example 1000, 900, 810, 729, and zeroes once strictly
            // between -100 and 100 (94 after 22 ticks).
            this.velocity = this.velocity * ScrollableMenu.constants[22] / ScrollableMenu.constants[17];
            if(ScrollableMenu.ltInt(this.velocity, ScrollableMenu.constants[19]) && ScrollableMenu.gtInt(this.velocity, ScrollableMenu.constants[23])) {
                this.velocity = ScrollableMenu.constants[0];
            }
        }

        // Ease the displayed position towards the scroll position in fixed-point steps
        if(ScrollableMenu.notEqualInt(ScrollableMenu.targetPos, ScrollableMenu.scrollPos) && ScrollableMenu.isZero(this.flinging ? 1 : 0)) {
            // Moves about a quarter of the gap per tick: a gap of 40 gives 160 >> 4 = 10 px; a gap
            // of 30 gives 7 px with 8 carried in fraction.
            this.delta = ScrollableMenu.scrollPos - ScrollableMenu.targetPos << ScrollableMenu.constants[6];
            this.fraction += this.delta;
            ScrollableMenu.targetPos += this.fraction >> ScrollableMenu.constants[9];
            this.fraction &= ScrollableMenu.constants[24];
        }

        // Halves the distance to bottomY each tick, moving at least 1 px: 40 px away gives steps
        // of 20, 10, 5, 2, 1, 1, 1.
        if(ScrollableMenu.gtInt(this.drawY, this.bottomY)) {
            int step = this.drawY - this.bottomY;
            if(ScrollableMenu.ltInt(step >>= ScrollableMenu.constants[2], ScrollableMenu.constants[2])) {
                step = ScrollableMenu.constants[2];
            }

            this.drawY -= step;
        }

        // Halves 50 to 25, 12, 6, 3, 1, 0 over successive ticks.
        if(ScrollableMenu.nonZero(ScrollableMenu.flingDecay) && ScrollableMenu.isNegative(ScrollableMenu.flingDecay >>= ScrollableMenu.constants[2])) {
            ScrollableMenu.flingDecay = ScrollableMenu.constants[0];
        }

        if(ScrollableMenu.isPositive(this.pendingAction)) {
            this.pendingAction -= ScrollableMenu.constants[2];
            // Edit mode is cleared on every tick that an item fire is pending.
            World.editMode = ScrollableMenu.constants[0] != 0;
            if(ScrollableMenu.isZero(this.pendingAction)) {
                this.scrolling = ScrollableMenu.constants[0] != 0;
                MenuItem item;
                // The menu closes even when nothing is selected; with index -1 no item fires.
                if(ScrollableMenu.nonNegative(this.selectedIndex) && (item = (MenuItem) this.items.elementAt(this.selectedIndex)) != null) {
                    item.fire();
                }
            }
        }
    }

    /**
     * Handles only command 1000 from the removal popup: it deletes the entry from World, rebuilds
     * every cell from World.links plus two fixed cells, and recomputes the scroll range around the
     * current selection.
     */
    @Override
    public final void onCommand(int command, Object data) {
        if(!ScrollableMenu.equalInt(command, ScrollableMenu.constants[14])) {
            return;
        }

        Session2 link = (Session2) data;
        // Empties the list object passed to setItems, so its owner also sees the rebuilt contents.
        this.items.removeAllElements();
        World.getInstance().remove(link.label);
        World.links.removeElement(link);
        int i = ScrollableMenu.constants[0];
        while(!ScrollableMenu.geInt(i, World.links.size())) {
            Session2 entry = (Session2) World.links.elementAt(i);
            // Each remaining link becomes a cell with command 12001, carrying its position in
            // World.links as an Integer.
            this.items.addElement(new MenuItem(entry.label, null, ScrollableMenu.constants[25], new Integer(i)));
            ++i;
        }

        // Two fixed cells with commands 12006 and 12008 always end the list.
        this.items.addElement(new MenuItem(Strings.firstExtraLabel, null, ScrollableMenu.constants[26], null));
        this.items.addElement(new MenuItem(Strings.secondExtraLabel, null, ScrollableMenu.constants[27], null));
        i = ScrollableMenu.constants[0];
        while(!ScrollableMenu.geInt(i, this.items.size())) {
            MenuItem item = (MenuItem) this.items.elementAt(i);
            // New cells need the same 52 px wrapping that setItems applies.
            if(ScrollableMenu.gtInt(Fonts.regular.stringWidth(item.label), this.itemHeight - ScrollableMenu.constants[5])) {
                item.texts = Fonts.regular.wrap(item.label, this.itemHeight - ScrollableMenu.constants[5]);
            }

            ++i;
        }

        // Recomputed because the cell count changed; startX and contentHeight keep the values
        // setItems set.
        ScrollableMenu.maxScroll = this.items.size() * this.itemHeight - Session.screenWidth;
        if(ScrollableMenu.isNegative(ScrollableMenu.maxScroll)) {
            ScrollableMenu.maxScroll = ScrollableMenu.constants[0];
        }

        // Same centring as a key move, using the unchanged selectedIndex.
        ScrollableMenu.scrollPos = this.selectedIndex * this.itemHeight + this.itemHeight - Session.screenWidth / ScrollableMenu.constants[6];
        if(ScrollableMenu.gtInt(ScrollableMenu.scrollPos, ScrollableMenu.maxScroll)) {
            ScrollableMenu.scrollPos = ScrollableMenu.maxScroll;
        }

        if(ScrollableMenu.isNegative(ScrollableMenu.scrollPos)) {
            ScrollableMenu.scrollPos = ScrollableMenu.constants[0];
        }

        // The drawn offset jumps only when the selection is at either end; otherwise easing moves
        // it.
        if(ScrollableMenu.notEqualInt(this.selectedIndex, this.items.size() - ScrollableMenu.constants[2]) && !ScrollableMenu.isZero(this.selectedIndex)) {
            return;
        }

        ScrollableMenu.targetPos = ScrollableMenu.scrollPos;
    }

    // Polls the server until the item data has been received and parsed
    public static void networkLoop() {
        // Each pass waits 3120 ms and then makes one connection attempt, repeating until a
        // complete response has been stored.
        while(!ScrollableMenu.isZero(ScrollableMenu.running ? 1 : 0)) {
            try {
                // Shows help on every pass until the title has been sent at least once.
                if(ScrollableMenu.isZero(ScrollableMenu.greeted ? 1 : 0)) {
                    Session.showHelp();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int port = ScrollableMenu.constants[28];
                // try-with-resources closes the socket at the end of every pass, whatever the
                // outcome.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so each println is sent immediately.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ScrollableMenu.constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // authenticated is cleared just before the test, so the title is sent on every
                    // connection.
                    ScrollableMenu.authenticated = ScrollableMenu.constants[0] != 0;
                    if(ScrollableMenu.isZero(ScrollableMenu.authenticated ? 1 : 0)) {
                        writer.println(Protocol.title);
                        ScrollableMenu.greeted = ScrollableMenu.constants[2] != 0;
                    }

                    String reply = reader.readLine();
                    // A closed stream returns null here, and the resulting exception is reported
                    // by the catch below.
                    ScrollableMenu.authenticated = reply.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                    if(ScrollableMenu.nonZero(ScrollableMenu.authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // The count line must be a decimal integer; each of the following lines is
                        // stored with a decoded separator appended, including the last.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int i = ScrollableMenu.constants[0];
                        while(!ScrollableMenu.geInt(i, lineCount)) {
                            buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            ++i;
                        }

                        String footer = reader.readLine();
                        // Reply order after the match is: title, count, body lines, footer, item
                        // data, then one line of messages.
                        String itemData = reader.readLine();
                        String[] messages = Network.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        Session.activeDialog = null;
                        try {
                            // Records are parsed into local arrays first, so ItemTable is replaced
                            // only when every record parses.
                            String[] records = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            String[] names = new String[records.length];
                            String[] values = new String[records.length];
                            short[] weights = new short[records.length];
                            byte[] levels = new byte[records.length];
                            int[] ids = new int[records.length];
                            int record = ScrollableMenu.constants[0];
                            while(!ScrollableMenu.geInt(record, records.length)) {
                                // Each record needs at least four fields; its id is its position
                                // in the reply.
                                String[] fields = Network.split(records[record].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                names[record] = fields[ScrollableMenu.constants[0]];
                                values[record] = fields[ScrollableMenu.constants[2]];
                                // A weight outside the short range or a level outside the byte
                                // range throws NumberFormatException and takes the parse-error
                                // path.
                                weights[record] = Short.parseShort(fields[ScrollableMenu.constants[6]]);
                                levels[record] = Byte.parseByte(fields[ScrollableMenu.constants[3]]);
                                ids[record] = record;
                                ++record;
                            }

                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;
                            // Title, joined body and footer are appended in that order for readers
                            // of Results.messages3.
                            Results.messages3.addElement(title);
                            Results.messages3.addElement(buffer.toString());
                            Results.messages3.addElement(footer);
                            i = ScrollableMenu.constants[0];
                            while(!ScrollableMenu.geInt(i, messages.length)) {
                                ScrollableMenu.messageList.addElement(messages[i].trim());
                                ++i;
                            }

                            // The new table is saved, then sync records are cleared, the session
                            // is reset and the HUD shown.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Ends the loop after the first fully stored response.
                            ScrollableMenu.running = ScrollableMenu.constants[0] != 0;
                        }
                        catch(Exception parseError) {
                            // A parse failure shows a status message but leaves running true, so
                            // the download is tried again after the next sleep.
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        }
                    }
                    else {
                        // On a mismatched reply, the server's next line is shown as the status
                        // text.
                        Session.showStatus(reader.readLine());
                    }
                }
                catch(Exception e) {
                    // Connection and read failures are printed and reported, and the loop retries.
                    e.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch(InterruptedException e) {
                // Restores the thread's interrupt flag and stops the loop.
                Thread.currentThread().interrupt();
                return;
            }
            catch(Exception e) {
                // Any other failure, such as one from showHelp, skips to the next pass.
                continue;
            }
        }
    }

    /**
     * Fills the 29 values the rest of the class reads by index; code refers to them by slot, not
     * by value.
     */
    private static void initConstants() {
        ScrollableMenu.constants = new int[29];
        ScrollableMenu.constants[0] = 0;
        ScrollableMenu.constants[1] = 71;
        ScrollableMenu.constants[2] = 1;
        ScrollableMenu.constants[3] = 3;
        ScrollableMenu.constants[4] = 60;
        ScrollableMenu.constants[5] = 8;
        ScrollableMenu.constants[6] = 2;
        ScrollableMenu.constants[7] = 50;
        ScrollableMenu.constants[8] = -1;
        ScrollableMenu.constants[9] = 4;
        ScrollableMenu.constants[10] = 6;
        ScrollableMenu.constants[11] = 5;
        ScrollableMenu.constants[12] = 12;
        ScrollableMenu.constants[13] = 13;
        ScrollableMenu.constants[14] = 1000;
        ScrollableMenu.constants[15] = -1000;
        ScrollableMenu.constants[16] = 20;
        ScrollableMenu.constants[17] = 10;
        ScrollableMenu.constants[18] = -10;
        ScrollableMenu.constants[19] = 100;
        ScrollableMenu.constants[20] = 14;
        ScrollableMenu.constants[21] = 23;
        ScrollableMenu.constants[22] = 9;
        ScrollableMenu.constants[23] = -100;
        ScrollableMenu.constants[24] = 15;
        ScrollableMenu.constants[25] = 12001;
        ScrollableMenu.constants[26] = 12006;
        ScrollableMenu.constants[27] = 12008;
        ScrollableMenu.constants[28] = 6666;
    }

    /**
     * Plain comparison helpers used by every method in place of inline operators.
     */
    private static boolean equalInt(int left, int right) {
        return left == right;
    }

    private static boolean geInt(int left, int right) {
        return left >= right;
    }

    private static boolean ltInt(int left, int right) {
        return left < right;
    }

    private static boolean gtInt(int left, int right) {
        return left > right;
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean nonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean nonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqualInt(int left, int right) {
        return left != right;
    }

    /**
     * Resets every static field to its default; after it, constants and messageList are null, so
     * the constructor and most methods fail until cinitclone runs again, and networkLoop stops
     * after its current pass.
     */
    public static void clears() {
        ScrollableMenu.scrollPos = 0;
        ScrollableMenu.targetPos = 0;
        ScrollableMenu.maxScroll = 0;
        ScrollableMenu.flingDecay = 0;
        ScrollableMenu.iconNormal = null;
        ScrollableMenu.iconSelected = null;
        ScrollableMenu.running = false;
        ScrollableMenu.authenticated = false;
        ScrollableMenu.messageList = null;
        ScrollableMenu.greeted = false;
        ScrollableMenu.constants = null;
    }
}
