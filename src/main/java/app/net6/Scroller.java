/*
 * Scrolls a clipped viewport along one axis under pointer input, and separately runs a background
 * loop that fetches item data from a server and installs it. Each frame the caller passes input
 * through step(). It drags the target and displayed positions, tells taps, holds and flings apart,
 * and reports a selected cell index. update() then decays any fling into the target and eases the
 * displayed position toward it in sixteenths of a pixel, and draw() or drawAt() clip and translate
 * graphics by that displayed position. All of this code reads the shared constants table, which
 * initStatics() builds and clears() drops. connect() repeats on the volatile connected flag until
 * one pass loads and installs every record.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Touch-driven scroll pane with momentum and snap-to-cell along one axis,
 * chosen when it is configured. Tracks pointer history to estimate fling speed.
 * Also hosts the background loop that loads entries and item records from a server.
 */
public final class Scroller {

    // Position
    public int currentX;
    /**
     * currentX and currentY are the displayed offset that draw() subtracts. During a drag they may
     * pass 0 or the limit, and the drag moves them at half speed when they do. The targets are
     * clamped whenever step(), update() or scrollTo() change them.
     */
    public int currentY;
    /**
     * Position the easing in update() moves the displayed position toward. A drag, a fling,
     * scrollTo() or a spring-back after overscroll sets it.
     */
    private int targetX;
    private int targetY;

    // Easing toward target (step and sub-pixel remainder)
    private int velocityX;
    /**
     * Scratch values that update() recomputes as four times the remaining gap on each call; only
     * update() reads them.
     */
    private int velocityY;
    /**
     * Accumulators in sixteenths of a pixel. After each easing step only the low four bits (0..15)
     * remain, so a fraction of a pixel carries over to the next frame.
     */
    private int accelX;
    private int accelY;
    /**
     * Fling momentum in hundredths of a pixel per frame, either ±1000 or 0 when a fling starts.
     * update() adds a hundredth of it to the target and scales it by 9/10. If it is non-zero when
     * a touch begins, that touch is marked as catching the fling.
     */
    private int pendingDelta;

    // Pointer tracking
    private boolean moving;
    /**
     * True when the current touch landed while a fling was running. Such a touch can still drag,
     * but its release neither selects, springs back nor starts a new fling. It stays set until the
     * next touch begins.
     */
    private boolean snapped;
    /**
     * Selected cell index, or -1 for none. It persists between frames and is returned as pendingId
     * on every step() call, not only on the frame that reports a selection.
     */
    private int pageIndex;
    /**
     * Counts frames since the touch began. A value above 5 lets a still pointer select and lets a
     * hold selection be confirmed on release.
     */
    private int holdTicks;
    /**
     * Pointer coordinate along the scroll axis at touch-down. After a hold or tap selection it
     * becomes -1000, so the hold test and the tap test stop matching the pointer.
     */
    private int lastInput;
    /**
     * The last pointer coordinates along the axis, with index 0 newest. Its length is constants[0]
     * = 3, so the static table must exist before any instance is built, which the static
     * initializer ensures.
     */
    private int[] history = new int[constants[0]];

    // Viewport
    public int originX;
    /**
     * The origin is subtracted from pointer coordinates to turn screen positions into content
     * positions for the hit test and the cell index.
     */
    public int originY;
    public int viewWidth;
    public int viewHeight;

    // Config
    // true: scrolls vertically, false: horizontally
    private boolean smooth = true;
    /**
     * Cell size in pixels. Every selection divides by it, so it must be non-zero before a tap or
     * hold reaches that code.
     */
    public int cellSize;
    /**
     * Cells per row in vertical mode. A value above 1 makes a selection row * pageStride + col;
     * otherwise the index counts cells along the axis only. Horizontal mode ignores it.
     */
    private int pageStride;

    // Bounds
    private int maxX;
    /**
     * maxX and maxY are the largest target offsets, at least 0, set by configure() and zeroed by
     * reset().
     */
    private int maxY;

    // ==== Static state ====
    public static Scroller current;
    /**
     * Controls connect(): the loop checks it before each pass and clears it after a full load.
     * volatile makes a write from another thread visible at the next check; a pass that has
     * already started still runs to its end.
     */
    public static volatile boolean connected;
    /**
     * Set false at each new connection and true only when the server's first reply line equals the
     * token decrypted locally.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed lines of the last payload line after a successful load. initStatics()
     * creates it and clears() sets it to null.
     */
    public static ServerLink7 entries;
    /**
     * Set once a handshake has been sent. While it is set, connect() skips showBusy(). Only
     * clears() resets it.
     */
    public static boolean pending;
    /**
     * Shared lookup table. Most literal numbers in this class are read from it by index, for
     * example [2] is 0, [1] is 1, [3] is -1 and [6] is 2, so a changed entry changes every use at
     * once.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, so the table exists before any instance's history array
        // is sized from it.
        Static.regClass(154);
        initStatics();
    }

    /**
     * Rebuilds the table and a new entries object. Calling it again after clears() restores the
     * state that every method here needs, because each one reads constants.
     */
    public static void initStatics()
    {
        // The table is built first; every method and the history initializer index into it.
        initConstants();
        entries = new ServerLink7();
    }

    // ==== Methods ====

    /** Reset all position/velocity state to zero. */
    public final void reset() {
        // Zeroes position, easing state, bounds and viewport size. Because the bounds become 0,
        // every clamp pins the targets at 0 until configure() runs again. moving, pendingDelta,
        // history, pageIndex, origin and cellSize are left as they are, so a fling that is running
        // keeps being applied by update().
        targetX = constants[2];
        targetY = constants[2];
        currentX = constants[2];
        currentY = constants[2];
        velocityX = constants[2];
        velocityY = constants[2];
        accelX = constants[2];
        accelY = constants[2];
        maxX = constants[2];
        maxY = constants[2];
        viewWidth = constants[2];
        viewHeight = constants[2];
    }

    /** Variant draw with explicit viewport rectangle. */
    public final void drawAt(ScaledGraphics g, int px, int py, int w, int h) {
        // The clip is one pixel shorter than the given height. It is set before the translation is
        // reset, so it sits in whatever translation the caller left in place. The two translate
        // calls then leave the graphics offset at exactly minus the displayed position, and later
        // drawing in content coordinates appears scrolled.
        g.setClip(px, py, w, h - constants[1]);
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.translate(-currentX, -currentY);
    }

    /** Draw: set clip to viewport, reset translate, apply scroll offset. */
    public final void draw(ScaledGraphics g) {
        // Same sequence as drawAt() but with the configured viewport fields. Call it after
        // update() so that the frame shows the eased position.
        g.setClip(originX, originY, viewWidth, viewHeight - constants[1]);
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.translate(-currentX, -currentY);
    }

    /** Processes one frame of pointer input and returns the selected cell and flags. */
    public final ClientLoop step()
    {
        // The first branch handles the vertical axis when smooth is set. The second repeats the
        // same logic on X, except that a selection there ignores pageStride. Each call returns a
        // new ClientLoop holding the current selection index, whether this frame confirmed a
        // selection, and whether a drag is still in progress.
        Scroller s = this;
        if (s.smooth) {
            int ox = s.originX, sy = s.originY, vw = s.viewWidth, vh = s.viewHeight;
            // Drag input
            if (GameCanvas.dragging) {
                // A touch starts only if the pointer is inside the viewport and no drag is already
                // running. A drag that begins outside is ignored by this scroller.
                if (!s.moving && GameCanvas.isHitRect(ox, sy, vw, vh)) {
                    // Touch entry: seed history
                    for (int i = 0; i < s.history.length; i++) {
                        // Filling every slot with the same coordinate makes the first frame's
                        // movement and any early fling speed read zero, not values left from an
                        // earlier touch.
                        s.history[i] = GameCanvas.pointerY;
                    }
                    s.lastInput = GameCanvas.pointerY;
                    s.moving = true;
                    s.pageIndex = constants[3];
                    // A non-zero pendingDelta means a fling was still running. This touch stops it
                    // and is marked as a catch, so its release neither selects nor flings.
                    s.snapped = s.pendingDelta != constants[2];
                    s.pendingDelta = constants[2];
                } else if (s.moving) {
                    // Counts frames of this drag. The hold test below first passes on the sixth
                    // frame after touch-down.
                    s.holdTicks += constants[1];
                    // The comparison is with the touch-down coordinate, not with the previous
                    // frame, so the pointer has to be at its exact starting position along the
                    // axis.
                    if (s.holdTicks > constants[4]
                            && s.lastInput == GameCanvas.pointerY
                            && !s.snapped) {
                        // Pointer held still: select the cell under it
                        s.lastInput = constants[5];
                        if (s.pageStride > constants[1]) {
                            // Grid example: cellSize 40, targetY 100, pointerY 130 and originY 50
                            // give row (100 + 130 - 50) / 40 = 4. With targetX 0, pointerX 95 and
                            // originX 10, col is 85 / 40 = 2, and pageStride 3 gives index 4 * 3 +
                            // 2 = 14.
                            int row = (s.targetY + GameCanvas.pointerY - sy) / s.cellSize;
                            int col = (s.targetX + GameCanvas.pointerX - ox) / s.cellSize;
                            s.pageIndex = row * s.pageStride + col;
                        } else {
                            s.pageIndex = (s.targetY + GameCanvas.pointerY - sy) / s.cellSize;
                        }
                    }
                    // Movement since the previous frame, since history[0] holds the last recorded
                    // coordinate.
                    int dy = GameCanvas.pointerY - s.history[constants[2]];
                    // Any movement cancels a selection, so holding on a cell and then sliding
                    // deselects it.
                    if (dy != constants[2] && s.pageIndex != constants[3]) {
                        s.pageIndex = constants[3];
                    }
                    // Shifts the older samples down one slot, so the oldest falls off and slot 0
                    // is free for the newest.
                    for (int i = s.history.length - constants[1]; i > 0; i--) {
                        s.history[i] = s.history[i - constants[1]];
                    }
                    s.history[constants[2]] = GameCanvas.pointerY;
                    // The content moves opposite to the pointer, and the target stays within
                    // 0..maxY while the displayed position may overshoot.
                    s.targetY -= dy;
                    if (s.targetY < constants[2]) s.targetY = constants[2];
                    if (s.targetY > s.maxY) s.targetY = s.maxY;
                    // Past either end the displayed position follows at half speed. Integer
                    // division truncates toward zero, so a 1-pixel step there moves nothing, and a
                    // dy of 8 with currentY at -10 moves it to -14.
                    if (s.currentY < constants[2] || s.currentY > s.maxY) dy /= constants[6];
                    s.currentY -= dy;
                }
            }
            // Becomes 1 only for a tap or a confirmed hold, and is returned as enabled.
            int snapFlag = constants[2];
            // Pointer release
            if (GameCanvas.pointerDown && s.moving) {
                // Movement in the final frame, which the tap test limits to under 20 pixels.
                int dy = GameCanvas.pointerY - s.history[constants[2]];
                GameCanvas.pointerDown = false;
                // A tap needs both a small final movement and a small total distance from the
                // touch-down point. After a hold selection lastInput is -1000, so the second test
                // fails.
                if (MathUtil.abs(dy) < constants[7] && MathUtil.abs(GameCanvas.pointerY - s.lastInput) < constants[7]
                        && !s.snapped) {
                    // Tap: select the cell under the pointer
                    s.pendingDelta = constants[2];
                    // Easing stops at what is currently displayed, and the selected index is
                    // computed from that displayed position rather than the old target; the
                    // target is then kept within the scroll range.
                    s.targetY = s.currentY;
                    s.lastInput = constants[5];
                    // Uses the displayed position just copied into targetY, so the index matches
                    // what was on screen under the pointer.
                    if (s.pageStride > constants[1]) {
                        int row = (s.targetY + GameCanvas.pointerY - sy) / s.cellSize;
                        int col = (s.targetX + GameCanvas.pointerX - ox) / s.cellSize;
                        s.pageIndex = row * s.pageStride + col;
                    } else {
                        s.pageIndex = (s.targetY + GameCanvas.pointerY - sy) / s.cellSize;
                    }
                    // This clamp is needed because the displayed position may have been past an
                    // end when it was copied.
                    if (s.targetY < constants[2]) s.targetY = constants[2];
                    if (s.targetY > s.maxY) s.targetY = s.maxY;
                    s.holdTicks = constants[2];
                    snapFlag = constants[1];
                } else if (s.pageIndex != constants[3] && s.holdTicks > constants[4]) {
                    s.holdTicks = constants[2];
                    snapFlag = constants[1];
                } else if (s.pageIndex == constants[3] && !s.snapped) {
                    if (s.currentY < constants[2]) {
                        s.targetY = constants[2];
                    } else if (s.currentY > s.maxY) {
                        s.targetY = s.maxY;
                    } else {
                        // Fling: speed over the last frames, clamped
                        int speed = GameCanvas.pointerY - s.history[constants[2]];
                        speed += s.history[constants[2]] - s.history[constants[1]];
                        speed += s.history[constants[1]] - s.history[constants[6]];
                        int clamp = speed > constants[8] ? constants[8] : (speed < constants[9] ? constants[9] : constants[2]);
                        s.pendingDelta = clamp * -constants[10];
                    }
                }
                // Ends the drag in every case, including a caught fling, so the next touch inside
                // the viewport starts fresh.
                s.moving = false;
                s.holdTicks = constants[2];
                GameCanvas.pointerDown = false;
            }
            // pendingId can still hold a selection made on an earlier frame; enabled is the signal
            // that a selection was confirmed on this frame.
            ClientLoop result = new ClientLoop();
            result.pendingId = s.pageIndex;
            result.enabled = (snapFlag & 1) != 0;
            result.flag = s.moving;
            return result;
        }
        // Horizontal branch: the same steps on the X axis.
        s = this;
        int ox = s.originX, sy = s.originY, vw = s.viewWidth, vh = s.viewHeight;
        // Drag input
        if (GameCanvas.dragging) {
            if (!s.moving && GameCanvas.isHitRect(ox, sy, vw, vh)) {
                // Touch entry: seed history
                for (int i = 0; i < s.history.length; i++) {
                    // Seeds the history with X, because this branch tracks horizontal movement
                    // only.
                    s.history[i] = GameCanvas.pointerX;
                }
                s.lastInput = GameCanvas.pointerX;
                s.moving = true;
                s.pageIndex = constants[3];
                s.snapped = s.pendingDelta != constants[2];
                s.pendingDelta = constants[2];
            } else if (s.moving) {
                s.holdTicks += constants[1];
                if (s.holdTicks > constants[4]
                        && s.lastInput == GameCanvas.pointerX
                        && !s.snapped) {
                    // Pointer held still: select the cell under it
                    s.lastInput = constants[5];
                    // Horizontal selection counts cells along X only and never uses pageStride.
                    s.pageIndex = (s.targetX + GameCanvas.pointerX - ox) / s.cellSize;
                }
                // Horizontal movement since the previous frame. As in the vertical branch, any
                // movement clears a selection.
                int dx = GameCanvas.pointerX - s.history[constants[2]];
                if (dx != constants[2] && s.pageIndex != constants[3]) {
                    s.pageIndex = constants[3];
                }
                for (int i = s.history.length - constants[1]; i > 0; i--) {
                    s.history[i] = s.history[i - constants[1]];
                }
                s.history[constants[2]] = GameCanvas.pointerX;
                // The drag moves targetX opposite to the pointer and clamps it to 0..maxX; past
                // either end the displayed position follows at half speed.
                s.targetX -= dx;
                if (s.targetX < constants[2]) s.targetX = constants[2];
                if (s.targetX > s.maxX) s.targetX = s.maxX;
                if (s.currentX < constants[2] || s.currentX > s.maxX) dx /= constants[6];
                s.currentX -= dx;
            }
        }
        int snapFlag = constants[2];
        // Pointer release
        if (GameCanvas.pointerDown && s.moving) {
            int dx = GameCanvas.pointerX - s.history[constants[2]];
            GameCanvas.pointerDown = false;
            // Same tap rule on X: final movement and total distance from touch-down both under 20
            // pixels, and no caught fling.
            if (MathUtil.abs(dx) < constants[7] && MathUtil.abs(GameCanvas.pointerX - s.lastInput) < constants[7]
                    && !s.snapped) {
                // Tap: select the cell under the pointer
                s.pendingDelta = constants[2];
                // Stops easing at the position currently on screen, then computes the selected
                // index from it before clamping.
                s.targetX = s.currentX;
                s.lastInput = constants[5];
                s.pageIndex = (s.targetX + GameCanvas.pointerX - ox) / s.cellSize;
                if (s.targetX < constants[2]) s.targetX = constants[2];
                if (s.targetX > s.maxX) s.targetX = s.maxX;
                s.holdTicks = constants[2];
                snapFlag = constants[1];
            } else if (s.pageIndex != constants[3] && s.holdTicks > constants[4]) {
                s.holdTicks = constants[2];
                snapFlag = constants[1];
            } else if (s.pageIndex == constants[3] && !s.snapped) {
                // Same spring-back and fling rule as the vertical branch, applied to X.
                if (s.currentX < constants[2]) {
                    s.targetX = constants[2];
                } else if (s.currentX > s.maxX) {
                    s.targetX = s.maxX;
                } else {
                    // Fling: speed over the last frames, clamped
                    int speed = GameCanvas.pointerX - s.history[constants[2]];
                    speed += s.history[constants[2]] - s.history[constants[1]];
                    speed += s.history[constants[1]] - s.history[constants[6]];
                    int clamp = speed > constants[8] ? constants[8] : (speed < constants[9] ? constants[9] : constants[2]);
                    s.pendingDelta = clamp * -constants[10];
                }
            }
            s.moving = false;
            s.holdTicks = constants[2];
            GameCanvas.pointerDown = false;
        }
        // Same result fields as the vertical branch.
        ClientLoop ds = new ClientLoop();
        ds.pendingId = s.pageIndex;
        ds.enabled = (snapFlag & 1) != 0;
        ds.flag = s.moving;
        return ds;
    }

    /** Applies the pending fling and eases the current position toward the target. */
    public final void update()
    {
        Scroller s = this;
        // Momentum applies only after release; during a drag the pointer drives the position
        // directly.
        if (s.pendingDelta != constants[2] && !s.moving) {
            if (s.smooth) {
                // A fresh fling of 1000 moves the target by 10, then 9, 8, 7, 6 and so on as the
                // momentum decays.
                s.targetY += s.pendingDelta / constants[10];
                if (s.targetY < constants[2]) {
                    s.targetY = constants[2];
                } else if (s.targetY > s.maxY) {
                    s.targetY = s.maxY;
                } else {
                    // Inside the range the displayed position jumps with the target, so fling
                    // motion is not eased. When the target hits an end it stops there, and the
                    // easing below carries the displayed position to it.
                    s.currentY = s.targetY;
                }
            } else {
                s.targetX += s.pendingDelta / constants[10];
                if (s.targetX < constants[2]) {
                    s.targetX = constants[2];
                } else if (s.targetX > s.maxX) {
                    s.targetX = s.maxX;
                } else {
                    s.currentX = s.targetX;
                }
            }
            // Decays by 9/10 with integer truncation: 1000, 900, 810, 729, 656, and so on.
            s.pendingDelta = s.pendingDelta * constants[11] / constants[8];
            // Below 100 in magnitude the per-frame step would be 0, so the momentum is dropped (94
            // becomes 0 after 105).
            if (s.pendingDelta < constants[10] && s.pendingDelta > constants[12]) {
                s.pendingDelta = constants[2];
            }
        }
        // Both axes are eased whichever axis is configured, so a target set on the other axis by
        // an earlier configuration still settles.
        if (s.currentX != s.targetX && !s.moving) {
            // Shift binds more loosely than subtraction, so this is (targetX - currentX) * 4.
            s.velocityX = s.targetX - s.currentX << constants[6];
            s.accelX += s.velocityX;
            // Adds a quarter of the gap per frame, counted in sixteenths. A gap of 10 with a zero
            // remainder gives 40, a 2-pixel move and a remainder of 8.
            s.currentX += s.accelX >> constants[13];
            // For a negative sum, >> rounds down and & 15 leaves a remainder of 0..15. For example
            // -40 gives a move of -3 and a remainder of 8, since -3 * 16 + 8 = -40.
            s.accelX = s.accelX & constants[14];
        }
        if (s.currentY != s.targetY && !s.moving) {
            s.velocityY = s.targetY - s.currentY << constants[6];
            s.accelY += s.velocityY;
            s.currentY += s.accelY >> constants[13];
            s.accelY = s.accelY & constants[14];
        }
    }

    /** Sets viewport, cell size and axis, and computes the scroll limit. */
    public final void configure(int itemCount, int cellSize, int originX, int originY, int viewWidth, int viewHeight, boolean smoothVal, int pageStride) {
        // Targets and displayed positions are kept, and not re-clamped here, so a position past
        // the new limit stays until a drag, fling or scrollTo() moves it.
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellSize;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.smooth = smoothVal;
        this.pageStride = pageStride;
        // Only the chosen axis's limit is recomputed; the other keeps its previous value and is
        // only clamped at 0.
        if (smoothVal) {
            // Example: 12 cells of 40 in a 300-pixel view give 480 - 300 = 180. Content shorter
            // than the view gives a negative value, clamped to 0 below.
            maxY = itemCount * cellSize - viewHeight;
        } else {
            maxX = itemCount * cellSize - viewWidth;
        }
        if (maxY < constants[2]) maxY = constants[2];
        if (maxX < constants[2]) maxX = constants[2];
    }

    /** Set target scroll position centered on given cell. */
    public final void scrollTo(int cellPos) {
        if (smooth) {
            // cellPos is a pixel offset. With cellPos 400, viewHeight 300 and cellSize 40 the
            // target is 400 - 130 = 270, which a limit of 180 clamps to 180. Only the target
            // changes; update() eases toward it.
            targetY = cellPos - (viewHeight - cellSize) / constants[6];
            if (targetY < constants[2]) targetY = constants[2];
            if (targetY > maxY) targetY = maxY;
        } else {
            // Same centering along X using the view width.
            targetX = cellPos - (viewWidth - cellSize) / constants[6];
            if (targetX < constants[2]) targetX = constants[2];
            if (targetX > maxX) targetX = maxX;
        }
    }

    /**
     * Loops while {@link #connected} is set: connects to the server, checks its reply,
     * then loads entries and item records. Clears the flag once records are loaded.
     */
    public static void connect() {
        // connected is read only here, before each pass; clearing it stops the loop after the
        // current pass.
        while (connected) {
            try {
                // The busy display is requested only until a handshake has been sent once.
                if (!pending) GameCanvas.showBusy();
                // The wait comes before every attempt, including the first, and also spaces out
                // retries. An interruption lands in the outer catch, which stops the loop.
                Thread.sleep(3120L);
                // Decrypt host
                byte[] hBytes = new byte[constants[15]];
                hBytes[constants[2]] = (byte)constants[2];  hBytes[constants[1]] = (byte)constants[16];
                hBytes[constants[6]] = (byte)constants[2];  hBytes[constants[0]] = (byte)constants[17];
                hBytes[constants[13]] = (byte)constants[2]; hBytes[constants[4]] = (byte)constants[16];
                hBytes[constants[18]] = (byte)constants[2]; hBytes[constants[19]] = (byte)constants[20];
                hBytes[constants[21]] = (byte)constants[2]; hBytes[constants[11]] = (byte)constants[10];
                hBytes[constants[8]] = (byte)constants[2];  hBytes[constants[22]] = (byte)constants[23];
                hBytes[constants[24]] = (byte)constants[2]; hBytes[constants[25]] = (byte)constants[26];
                hBytes[constants[27]] = (byte)constants[2]; hBytes[constants[14]] = (byte)constants[17];
                String encHost = StringDecoder.bytesToChars(hBytes);

                byte[] dBytes = new byte[constants[28]];
                dBytes[constants[2]] = (byte)constants[2];  dBytes[constants[1]] = (byte)constants[29];
                dBytes[constants[6]] = (byte)constants[2];  dBytes[constants[0]] = (byte)constants[30];
                dBytes[constants[13]] = (byte)constants[2]; dBytes[constants[4]] = (byte)constants[31];
                dBytes[constants[18]] = (byte)constants[2]; dBytes[constants[19]] = (byte)constants[32];
                dBytes[constants[21]] = (byte)constants[2]; dBytes[constants[11]] = (byte)constants[33];
                dBytes[constants[8]] = (byte)constants[2];  dBytes[constants[22]] = (byte)constants[29];
                dBytes[constants[24]] = (byte)constants[2]; dBytes[constants[25]] = (byte)constants[34];
                dBytes[constants[27]] = (byte)constants[2]; dBytes[constants[14]] = (byte)constants[35];
                dBytes[constants[15]] = (byte)constants[2]; dBytes[constants[36]] = (byte)constants[37];
                dBytes[constants[38]] = (byte)constants[2]; dBytes[constants[39]] = (byte)constants[40];
                dBytes[constants[7]] = (byte)constants[2];  dBytes[constants[41]] = (byte)constants[32];
                dBytes[constants[42]] = (byte)constants[2]; dBytes[constants[43]] = (byte)constants[16];
                dBytes[constants[44]] = (byte)constants[2]; dBytes[constants[45]] = (byte)constants[46];
                dBytes[constants[47]] = (byte)constants[2]; dBytes[constants[48]] = (byte)constants[49];
                dBytes[constants[50]] = (byte)constants[2]; dBytes[constants[51]] = (byte)constants[52];
                dBytes[constants[53]] = (byte)constants[2]; dBytes[constants[54]] = (byte)constants[55];
                dBytes[constants[56]] = (byte)constants[2]; dBytes[constants[57]] = (byte)constants[32];
                dBytes[constants[58]] = (byte)constants[2]; dBytes[constants[59]] = (byte)constants[60];
                dBytes[constants[61]] = (byte)constants[2]; dBytes[constants[62]] = (byte)constants[63];
                dBytes[constants[64]] = (byte)constants[2]; dBytes[constants[65]] = (byte)constants[66];
                dBytes[constants[67]] = (byte)constants[2]; dBytes[constants[68]] = (byte)constants[69];
                dBytes[constants[70]] = (byte)constants[2]; dBytes[constants[71]] = (byte)constants[32];
                dBytes[constants[72]] = (byte)constants[2]; dBytes[constants[73]] = (byte)constants[74];
                dBytes[constants[75]] = (byte)constants[2]; dBytes[constants[76]] = (byte)constants[74];
                String key = StringDecoder.bytesToChars(dBytes);
                String host = StringDecoder.decryptBlowfish(encHost, key);

                // The port is also read from the table.
                int port = constants[77];

                try {
                    // try-with-resources closes the socket when the block ends, whether by
                    // success, a status message or an exception.
                    try (Socket socket = GameLoader.openSocket(host, port)) {
                        // A second argument of true makes each println flush at once, so the
                        // handshake reaches the server before the reply is read.
                        PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[1] != 0);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        // Each new connection starts unauthenticated, so every pass sends the
                        // handshake, a retry after a failed load included.
                        authenticated = false;
                        if (!authenticated) {
                            out.println(MainScreen.handshake);
                            pending = constants[1] != 0;
                        }
                        // If the server closes the stream before replying, readLine returns null
                        // and trim throws; the catch below then shows the connection-failure
                        // status and the loop retries.
                        String serverResponse = reader.readLine().trim();

                        // The expected reply is decrypted locally from table entries and compared
                        // with the server's line.
                        byte[] aBytes = new byte[constants[15]];
                        aBytes[constants[2]] = (byte)constants[2];   aBytes[constants[1]] = (byte)constants[26];
                        aBytes[constants[6]] = (byte)constants[2];   aBytes[constants[0]] = (byte)constants[78];
                        aBytes[constants[13]] = (byte)constants[2];  aBytes[constants[4]] = (byte)constants[69];
                        aBytes[constants[18]] = (byte)constants[2];  aBytes[constants[19]] = (byte)constants[26];
                        aBytes[constants[21]] = (byte)constants[2];  aBytes[constants[11]] = (byte)constants[78];
                        aBytes[constants[8]] = (byte)constants[2];   aBytes[constants[22]] = (byte)constants[17];
                        aBytes[constants[24]] = (byte)constants[2];  aBytes[constants[25]] = (byte)constants[16];
                        aBytes[constants[27]] = (byte)constants[2];  aBytes[constants[14]] = (byte)constants[23];
                        String encToken = StringDecoder.bytesToChars(aBytes);

                        byte[] aKeyBytes = new byte[constants[44]];
                        aKeyBytes[constants[2]] = (byte)constants[2];  aKeyBytes[constants[1]] = (byte)constants[46];
                        aKeyBytes[constants[6]] = (byte)constants[2];  aKeyBytes[constants[0]] = (byte)constants[79];
                        aKeyBytes[constants[13]] = (byte)constants[2]; aKeyBytes[constants[4]] = (byte)constants[80];
                        aKeyBytes[constants[18]] = (byte)constants[2]; aKeyBytes[constants[19]] = (byte)constants[81];
                        aKeyBytes[constants[21]] = (byte)constants[2]; aKeyBytes[constants[11]] = (byte)constants[80];
                        aKeyBytes[constants[8]] = (byte)constants[2];  aKeyBytes[constants[22]] = (byte)constants[82];
                        aKeyBytes[constants[24]] = (byte)constants[2]; aKeyBytes[constants[25]] = (byte)constants[83];
                        aKeyBytes[constants[27]] = (byte)constants[2]; aKeyBytes[constants[14]] = (byte)constants[84];
                        aKeyBytes[constants[15]] = (byte)constants[2]; aKeyBytes[constants[36]] = (byte)constants[85];
                        aKeyBytes[constants[38]] = (byte)constants[2]; aKeyBytes[constants[39]] = (byte)constants[32];
                        aKeyBytes[constants[7]] = (byte)constants[2];  aKeyBytes[constants[41]] = (byte)constants[66];
                        aKeyBytes[constants[42]] = (byte)constants[2]; aKeyBytes[constants[43]] = (byte)constants[74];
                        String aKey = StringDecoder.bytesToChars(aKeyBytes);
                        String expectedToken = StringDecoder.decryptBlowfish(encToken, aKey);

                        // The comparison is exact, after trimming the server's line only.
                        authenticated = serverResponse.equals(expectedToken);
                        if (authenticated) {
                            String brand = reader.readLine();
                            int numLines = Integer.parseInt(reader.readLine());
                            StringBuffer richText = new StringBuffer();
                            for (int i = 0; i < numLines; i++) {
                                richText.append(reader.readLine());

                                // A fixed string decrypted from the table is appended after every
                                // received line, including the last one.
                                byte[] rtBytes = new byte[constants[15]];
                                rtBytes[constants[2]] = (byte)constants[2];  rtBytes[constants[1]] = (byte)constants[28];
                                rtBytes[constants[6]] = (byte)constants[2];  rtBytes[constants[0]] = (byte)constants[86];
                                rtBytes[constants[13]] = (byte)constants[2]; rtBytes[constants[4]] = (byte)constants[78];
                                rtBytes[constants[18]] = (byte)constants[2]; rtBytes[constants[19]] = (byte)constants[87];
                                rtBytes[constants[21]] = (byte)constants[2]; rtBytes[constants[11]] = (byte)constants[55];
                                rtBytes[constants[8]] = (byte)constants[2];  rtBytes[constants[22]] = (byte)constants[16];
                                rtBytes[constants[24]] = (byte)constants[2]; rtBytes[constants[25]] = (byte)constants[86];
                                rtBytes[constants[27]] = (byte)constants[2]; rtBytes[constants[14]] = (byte)constants[88];
                                String encRt = StringDecoder.bytesToChars(rtBytes);

                                byte[] rtKeyBytes = new byte[constants[44]];
                                rtKeyBytes[constants[2]] = (byte)constants[2];  rtKeyBytes[constants[1]] = (byte)constants[89];
                                rtKeyBytes[constants[6]] = (byte)constants[2];  rtKeyBytes[constants[0]] = (byte)constants[90];
                                rtKeyBytes[constants[13]] = (byte)constants[2]; rtKeyBytes[constants[4]] = (byte)constants[10];
                                rtKeyBytes[constants[18]] = (byte)constants[2]; rtKeyBytes[constants[19]] = (byte)constants[91];
                                rtKeyBytes[constants[21]] = (byte)constants[2]; rtKeyBytes[constants[11]] = (byte)constants[16];
                                rtKeyBytes[constants[8]] = (byte)constants[2];  rtKeyBytes[constants[22]] = (byte)constants[60];
                                rtKeyBytes[constants[24]] = (byte)constants[2]; rtKeyBytes[constants[25]] = (byte)constants[52];
                                rtKeyBytes[constants[27]] = (byte)constants[2]; rtKeyBytes[constants[14]] = (byte)constants[33];
                                rtKeyBytes[constants[15]] = (byte)constants[2]; rtKeyBytes[constants[36]] = (byte)constants[92];
                                rtKeyBytes[constants[38]] = (byte)constants[2]; rtKeyBytes[constants[39]] = (byte)constants[17];
                                rtKeyBytes[constants[7]] = (byte)constants[2];  rtKeyBytes[constants[41]] = (byte)constants[93];
                                rtKeyBytes[constants[42]] = (byte)constants[2]; rtKeyBytes[constants[43]] = (byte)constants[74];
                                String rtKey = StringDecoder.bytesToChars(rtKeyBytes);
                                richText.append(StringDecoder.decryptBlowfish(encRt, rtKey));
                            }
                            String copyright = reader.readLine();
                            String encVector = reader.readLine();
                            String encItems = reader.readLine();

                            // The separator for the last payload line. It is built from the same
                            // entries as the one for the records below, so both splits use the
                            // same separator.
                            byte[] vecBytes = new byte[constants[15]];
                            vecBytes[constants[2]] = (byte)constants[2];  vecBytes[constants[1]] = (byte)constants[10];
                            vecBytes[constants[6]] = (byte)constants[2];  vecBytes[constants[0]] = (byte)constants[28];
                            vecBytes[constants[13]] = (byte)constants[2]; vecBytes[constants[4]] = (byte)constants[23];
                            vecBytes[constants[18]] = (byte)constants[2]; vecBytes[constants[19]] = (byte)constants[94];
                            vecBytes[constants[21]] = (byte)constants[2]; vecBytes[constants[11]] = (byte)constants[28];
                            vecBytes[constants[8]] = (byte)constants[2];  vecBytes[constants[22]] = (byte)constants[17];
                            vecBytes[constants[24]] = (byte)constants[2]; vecBytes[constants[25]] = (byte)constants[95];
                            vecBytes[constants[27]] = (byte)constants[2]; vecBytes[constants[14]] = (byte)constants[55];
                            String encVecKey = StringDecoder.bytesToChars(vecBytes);

                            byte[] vKeyBytes = new byte[constants[44]];
                            vKeyBytes[constants[2]] = (byte)constants[2];  vKeyBytes[constants[1]] = (byte)constants[23];
                            vKeyBytes[constants[6]] = (byte)constants[2];  vKeyBytes[constants[0]] = (byte)constants[46];
                            vKeyBytes[constants[13]] = (byte)constants[2]; vKeyBytes[constants[4]] = (byte)constants[96];
                            vKeyBytes[constants[18]] = (byte)constants[2]; vKeyBytes[constants[19]] = (byte)constants[33];
                            vKeyBytes[constants[21]] = (byte)constants[2]; vKeyBytes[constants[11]] = (byte)constants[37];
                            vKeyBytes[constants[8]] = (byte)constants[2];  vKeyBytes[constants[22]] = (byte)constants[23];
                            vKeyBytes[constants[24]] = (byte)constants[2]; vKeyBytes[constants[25]] = (byte)constants[29];
                            vKeyBytes[constants[27]] = (byte)constants[2]; vKeyBytes[constants[14]] = (byte)constants[35];
                            vKeyBytes[constants[15]] = (byte)constants[2]; vKeyBytes[constants[36]] = (byte)constants[94];
                            vKeyBytes[constants[38]] = (byte)constants[2]; vKeyBytes[constants[39]] = (byte)constants[89];
                            vKeyBytes[constants[7]] = (byte)constants[2];  vKeyBytes[constants[41]] = (byte)constants[66];
                            vKeyBytes[constants[42]] = (byte)constants[2]; vKeyBytes[constants[43]] = (byte)constants[74];
                            String vKey = StringDecoder.bytesToChars(vKeyBytes);
                            String[] lines = Splitter.splitString(encItems, StringDecoder.decryptBlowfish(encVecKey, vKey));
                            // The active dialog is cleared before parsing starts.
                            GameCanvas.activeDialog = null;
                            try {

                                byte[] riBytes = new byte[constants[15]];
                                riBytes[constants[2]] = (byte)constants[2];  riBytes[constants[1]] = (byte)constants[10];
                                riBytes[constants[6]] = (byte)constants[2];  riBytes[constants[0]] = (byte)constants[28];
                                riBytes[constants[13]] = (byte)constants[2]; riBytes[constants[4]] = (byte)constants[23];
                                riBytes[constants[18]] = (byte)constants[2]; riBytes[constants[19]] = (byte)constants[94];
                                riBytes[constants[21]] = (byte)constants[2]; riBytes[constants[11]] = (byte)constants[28];
                                riBytes[constants[8]] = (byte)constants[2];  riBytes[constants[22]] = (byte)constants[17];
                                riBytes[constants[24]] = (byte)constants[2]; riBytes[constants[25]] = (byte)constants[95];
                                riBytes[constants[27]] = (byte)constants[2]; riBytes[constants[14]] = (byte)constants[55];
                                String encRiKey = StringDecoder.bytesToChars(riBytes);

                                byte[] riKeyBytes = new byte[constants[44]];
                                riKeyBytes[constants[2]] = (byte)constants[2];  riKeyBytes[constants[1]] = (byte)constants[23];
                                riKeyBytes[constants[6]] = (byte)constants[2];  riKeyBytes[constants[0]] = (byte)constants[46];
                                riKeyBytes[constants[13]] = (byte)constants[2]; riKeyBytes[constants[4]] = (byte)constants[96];
                                riKeyBytes[constants[18]] = (byte)constants[2]; riKeyBytes[constants[19]] = (byte)constants[33];
                                riKeyBytes[constants[21]] = (byte)constants[2]; riKeyBytes[constants[11]] = (byte)constants[37];
                                riKeyBytes[constants[8]] = (byte)constants[2];  riKeyBytes[constants[22]] = (byte)constants[23];
                                riKeyBytes[constants[24]] = (byte)constants[2]; riKeyBytes[constants[25]] = (byte)constants[29];
                                riKeyBytes[constants[27]] = (byte)constants[2]; riKeyBytes[constants[14]] = (byte)constants[35];
                                riKeyBytes[constants[15]] = (byte)constants[2]; riKeyBytes[constants[36]] = (byte)constants[94];
                                riKeyBytes[constants[38]] = (byte)constants[2]; riKeyBytes[constants[39]] = (byte)constants[89];
                                riKeyBytes[constants[7]] = (byte)constants[2];  riKeyBytes[constants[41]] = (byte)constants[66];
                                riKeyBytes[constants[42]] = (byte)constants[2]; riKeyBytes[constants[43]] = (byte)constants[74];
                                String riKey = StringDecoder.bytesToChars(riKeyBytes);
                                // The second-to-last payload line is split into records, one item
                                // each.
                                String[] records = Splitter.splitString(encVector, StringDecoder.decryptBlowfish(encRiKey, riKey));
                                // All five arrays are filled in locals and installed only after
                                // every record has parsed. A failure partway through keeps the
                                // previous table, and saveRecords is not reached.
                                String[] names = new String[records.length];
                                String[] values = new String[records.length];
                                short[] codes = new short[records.length];
                                byte[] types = new byte[records.length];
                                int[] ids = new int[records.length];
                                for (int i = 0; i < records.length; i++) {
                                    String entry = records[i].trim();

                                    // Each record is split into fields with another separator
                                    // decrypted from the table. A record needs at least four
                                    // fields: name, value, a short code and a byte type. Fewer
                                    // fields or a number that does not parse throws, which the
                                    // catch below reports as a load error.
                                    byte[] despBytes = new byte[constants[15]];
                                    despBytes[constants[2]] = (byte)constants[2];  despBytes[constants[1]] = (byte)constants[97];
                                    despBytes[constants[6]] = (byte)constants[2];  despBytes[constants[0]] = (byte)constants[16];
                                    despBytes[constants[13]] = (byte)constants[2]; despBytes[constants[4]] = (byte)constants[87];
                                    despBytes[constants[18]] = (byte)constants[2]; despBytes[constants[19]] = (byte)constants[95];
                                    despBytes[constants[21]] = (byte)constants[2]; despBytes[constants[11]] = (byte)constants[28];
                                    despBytes[constants[8]] = (byte)constants[2];  despBytes[constants[22]] = (byte)constants[16];
                                    despBytes[constants[24]] = (byte)constants[2]; despBytes[constants[25]] = (byte)constants[69];
                                    despBytes[constants[27]] = (byte)constants[2]; despBytes[constants[14]] = (byte)constants[26];
                                    String encDesp = StringDecoder.bytesToChars(despBytes);

                                    byte[] despKeyBytes = new byte[constants[44]];
                                    despKeyBytes[constants[2]] = (byte)constants[2];  despKeyBytes[constants[1]] = (byte)constants[55];
                                    despKeyBytes[constants[6]] = (byte)constants[2];  despKeyBytes[constants[0]] = (byte)constants[98];
                                    despKeyBytes[constants[13]] = (byte)constants[2]; despKeyBytes[constants[4]] = (byte)constants[79];
                                    despKeyBytes[constants[18]] = (byte)constants[2]; despKeyBytes[constants[19]] = (byte)constants[26];
                                    despKeyBytes[constants[21]] = (byte)constants[2]; despKeyBytes[constants[11]] = (byte)constants[28];
                                    despKeyBytes[constants[8]] = (byte)constants[2];  despKeyBytes[constants[22]] = (byte)constants[23];
                                    despKeyBytes[constants[24]] = (byte)constants[2]; despKeyBytes[constants[25]] = (byte)constants[99];
                                    despKeyBytes[constants[27]] = (byte)constants[2]; despKeyBytes[constants[14]] = (byte)constants[100];
                                    despKeyBytes[constants[15]] = (byte)constants[2]; despKeyBytes[constants[36]] = (byte)constants[101];
                                    despKeyBytes[constants[38]] = (byte)constants[2]; despKeyBytes[constants[39]] = (byte)constants[85];
                                    despKeyBytes[constants[7]] = (byte)constants[2];  despKeyBytes[constants[41]] = (byte)constants[28];
                                    despKeyBytes[constants[42]] = (byte)constants[2]; despKeyBytes[constants[43]] = (byte)constants[74];
                                    String despKey = StringDecoder.bytesToChars(despKeyBytes);
                                    String[] rec = Splitter.splitString(entry, StringDecoder.decryptBlowfish(encDesp, despKey));
                                    names[i] = rec[constants[2]];
                                    values[i] = rec[constants[1]];
                                    codes[i] = Short.parseShort(rec[constants[6]]);
                                    types[i] = Byte.parseByte(rec[constants[0]]);
                                    // Each id is the record's position in the payload.
                                    ids[i] = i;
                                }
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.codes = codes;
                                ItemTable.types = types;
                                ItemTable.ids = ids;
                                // Brand, text and copyright, then the trimmed entries, are stored
                                // only once the records have parsed, so a retry does not store
                                // them again.
                                GameScreen3.entries.addElement(brand);
                                GameScreen3.entries.addElement(richText.toString());
                                GameScreen3.entries.addElement(copyright);
                                for (int i = 0; i < lines.length; i++) {
                                    entries.addElement(lines[i].trim());
                                }
                                // Saving, sync reset and screen rebuild run only after the tables
                                // and entries are in place, so the screens read the new data.
                                ItemTable.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.refresh();
                                // Stops the loop; this is the only place connect() ends with a
                                // success.
                                connected = constants[2] != 0;
                            } catch (Exception ex) {

                                // On a load error connected stays set, so after the next pause the
                                // loop reconnects, sends the handshake again and repeats the whole
                                // download.
                                byte[] loadErrBytes = new byte[constants[15]];
                                loadErrBytes[constants[2]] = (byte)constants[2];  loadErrBytes[constants[1]] = (byte)constants[94];
                                loadErrBytes[constants[6]] = (byte)constants[2];  loadErrBytes[constants[0]] = (byte)constants[88];
                                loadErrBytes[constants[13]] = (byte)constants[2]; loadErrBytes[constants[4]] = (byte)constants[69];
                                loadErrBytes[constants[18]] = (byte)constants[2]; loadErrBytes[constants[19]] = (byte)constants[88];
                                loadErrBytes[constants[21]] = (byte)constants[2]; loadErrBytes[constants[11]] = (byte)constants[94];
                                loadErrBytes[constants[8]] = (byte)constants[2];  loadErrBytes[constants[22]] = (byte)constants[69];
                                loadErrBytes[constants[24]] = (byte)constants[2]; loadErrBytes[constants[25]] = (byte)constants[95];
                                loadErrBytes[constants[27]] = (byte)constants[2]; loadErrBytes[constants[14]] = (byte)constants[10];
                                String encLoadError = StringDecoder.bytesToChars(loadErrBytes);

                                byte[] loadErrKeyBytes = new byte[constants[102]];
                                loadErrKeyBytes[constants[2]] = (byte)constants[2];    loadErrKeyBytes[constants[1]] = (byte)constants[103];
                                loadErrKeyBytes[constants[6]] = (byte)constants[2];    loadErrKeyBytes[constants[0]] = (byte)constants[40];
                                loadErrKeyBytes[constants[13]] = (byte)constants[2];   loadErrKeyBytes[constants[4]] = (byte)constants[95];
                                loadErrKeyBytes[constants[18]] = (byte)constants[2];   loadErrKeyBytes[constants[19]] = (byte)constants[86];
                                loadErrKeyBytes[constants[21]] = (byte)constants[2];   loadErrKeyBytes[constants[11]] = (byte)constants[104];
                                loadErrKeyBytes[constants[8]] = (byte)constants[2];    loadErrKeyBytes[constants[22]] = (byte)constants[71];
                                loadErrKeyBytes[constants[24]] = (byte)constants[2];   loadErrKeyBytes[constants[25]] = (byte)constants[49];
                                loadErrKeyBytes[constants[27]] = (byte)constants[2];   loadErrKeyBytes[constants[14]] = (byte)constants[105];
                                loadErrKeyBytes[constants[15]] = (byte)constants[2];   loadErrKeyBytes[constants[36]] = (byte)constants[52];
                                loadErrKeyBytes[constants[38]] = (byte)constants[2];   loadErrKeyBytes[constants[39]] = (byte)constants[106];
                                loadErrKeyBytes[constants[7]] = (byte)constants[2];    loadErrKeyBytes[constants[41]] = (byte)constants[95];
                                loadErrKeyBytes[constants[42]] = (byte)constants[2];   loadErrKeyBytes[constants[43]] = (byte)constants[81];
                                loadErrKeyBytes[constants[44]] = (byte)constants[2];   loadErrKeyBytes[constants[45]] = (byte)constants[107];
                                loadErrKeyBytes[constants[47]] = (byte)constants[2];   loadErrKeyBytes[constants[48]] = (byte)constants[17];
                                loadErrKeyBytes[constants[50]] = (byte)constants[2];   loadErrKeyBytes[constants[51]] = (byte)constants[17];
                                loadErrKeyBytes[constants[53]] = (byte)constants[2];   loadErrKeyBytes[constants[54]] = (byte)constants[55];
                                loadErrKeyBytes[constants[56]] = (byte)constants[2];   loadErrKeyBytes[constants[57]] = (byte)constants[17];
                                loadErrKeyBytes[constants[58]] = (byte)constants[2];   loadErrKeyBytes[constants[59]] = (byte)constants[66];
                                loadErrKeyBytes[constants[61]] = (byte)constants[2];   loadErrKeyBytes[constants[62]] = (byte)constants[71];
                                loadErrKeyBytes[constants[64]] = (byte)constants[2];   loadErrKeyBytes[constants[65]] = (byte)constants[80];
                                loadErrKeyBytes[constants[67]] = (byte)constants[2];   loadErrKeyBytes[constants[68]] = (byte)constants[108];
                                loadErrKeyBytes[constants[70]] = (byte)constants[2];   loadErrKeyBytes[constants[71]] = (byte)constants[89];
                                loadErrKeyBytes[constants[72]] = (byte)constants[2];   loadErrKeyBytes[constants[73]] = (byte)constants[37];
                                loadErrKeyBytes[constants[75]] = (byte)constants[2];   loadErrKeyBytes[constants[76]] = (byte)constants[104];
                                loadErrKeyBytes[constants[28]] = (byte)constants[2];   loadErrKeyBytes[constants[86]] = (byte)constants[35];
                                loadErrKeyBytes[constants[17]] = (byte)constants[2];   loadErrKeyBytes[constants[23]] = (byte)constants[82];
                                loadErrKeyBytes[constants[55]] = (byte)constants[2];   loadErrKeyBytes[constants[94]] = (byte)constants[28];
                                loadErrKeyBytes[constants[26]] = (byte)constants[2];   loadErrKeyBytes[constants[16]] = (byte)constants[97];
                                loadErrKeyBytes[constants[69]] = (byte)constants[2];   loadErrKeyBytes[constants[88]] = (byte)constants[46];
                                loadErrKeyBytes[constants[109]] = (byte)constants[2];  loadErrKeyBytes[constants[110]] = (byte)constants[99];
                                loadErrKeyBytes[constants[111]] = (byte)constants[2];  loadErrKeyBytes[constants[74]] = (byte)constants[52];
                                loadErrKeyBytes[constants[112]] = (byte)constants[2];  loadErrKeyBytes[constants[113]] = (byte)constants[37];
                                loadErrKeyBytes[constants[114]] = (byte)constants[2];  loadErrKeyBytes[constants[100]] = (byte)constants[105];
                                loadErrKeyBytes[constants[107]] = (byte)constants[2];  loadErrKeyBytes[constants[98]] = (byte)constants[106];
                                loadErrKeyBytes[constants[115]] = (byte)constants[2];  loadErrKeyBytes[constants[116]] = (byte)constants[17];
                                loadErrKeyBytes[constants[117]] = (byte)constants[2];  loadErrKeyBytes[constants[40]] = (byte)constants[84];
                                loadErrKeyBytes[constants[79]] = (byte)constants[2];   loadErrKeyBytes[constants[30]] = (byte)constants[49];
                                loadErrKeyBytes[constants[118]] = (byte)constants[2];  loadErrKeyBytes[constants[31]] = (byte)constants[86];
                                loadErrKeyBytes[constants[119]] = (byte)constants[2];  loadErrKeyBytes[constants[81]] = (byte)constants[49];
                                loadErrKeyBytes[constants[92]] = (byte)constants[2];   loadErrKeyBytes[constants[85]] = (byte)constants[104];
                                loadErrKeyBytes[constants[33]] = (byte)constants[2];   loadErrKeyBytes[constants[84]] = (byte)constants[108];
                                loadErrKeyBytes[constants[120]] = (byte)constants[2];  loadErrKeyBytes[constants[29]] = (byte)constants[31];
                                loadErrKeyBytes[constants[37]] = (byte)constants[2];   loadErrKeyBytes[constants[93]] = (byte)constants[81];
                                loadErrKeyBytes[constants[90]] = (byte)constants[2];   loadErrKeyBytes[constants[105]] = (byte)constants[74];
                                String loadErrKey = StringDecoder.bytesToChars(loadErrKeyBytes);
                                GameCanvas.showStatus(StringDecoder.decryptBlowfish(encLoadError, loadErrKey));
                            }
                        } else {
                            // When the reply does not match, the server's next line is shown as
                            // the status and the loop tries again after the next pause.
                            GameCanvas.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Any failure in opening, reading or parsing the connection ends here. A fixed
                    // message decrypted from the table is shown, and the loop retries while
                    // connected is set.
                    e.printStackTrace();

                    byte[] lhBytes = new byte[constants[15]];
                    lhBytes[constants[2]] = (byte)constants[2];  lhBytes[constants[1]] = (byte)constants[28];
                    lhBytes[constants[6]] = (byte)constants[2];  lhBytes[constants[0]] = (byte)constants[10];
                    lhBytes[constants[13]] = (byte)constants[2]; lhBytes[constants[4]] = (byte)constants[95];
                    lhBytes[constants[18]] = (byte)constants[2]; lhBytes[constants[19]] = (byte)constants[20];
                    lhBytes[constants[21]] = (byte)constants[2]; lhBytes[constants[11]] = (byte)constants[86];
                    lhBytes[constants[8]] = (byte)constants[2];  lhBytes[constants[22]] = (byte)constants[26];
                    lhBytes[constants[24]] = (byte)constants[2]; lhBytes[constants[25]] = (byte)constants[16];
                    lhBytes[constants[27]] = (byte)constants[2]; lhBytes[constants[14]] = (byte)constants[10];
                    String encConnectFail = StringDecoder.bytesToChars(lhBytes);

                    byte[] lhKeyBytes = new byte[constants[121]];
                    lhKeyBytes[constants[2]] = (byte)constants[2];     lhKeyBytes[constants[1]] = (byte)constants[29];
                    lhKeyBytes[constants[6]] = (byte)constants[2];     lhKeyBytes[constants[0]] = (byte)constants[106];
                    lhKeyBytes[constants[13]] = (byte)constants[2];    lhKeyBytes[constants[4]] = (byte)constants[100];
                    lhKeyBytes[constants[18]] = (byte)constants[2];    lhKeyBytes[constants[19]] = (byte)constants[121];
                    lhKeyBytes[constants[21]] = (byte)constants[2];    lhKeyBytes[constants[11]] = (byte)constants[40];
                    lhKeyBytes[constants[8]] = (byte)constants[2];     lhKeyBytes[constants[22]] = (byte)constants[100];
                    lhKeyBytes[constants[24]] = (byte)constants[2];    lhKeyBytes[constants[25]] = (byte)constants[96];
                    lhKeyBytes[constants[27]] = (byte)constants[2];    lhKeyBytes[constants[14]] = (byte)constants[97];
                    lhKeyBytes[constants[15]] = (byte)constants[2];    lhKeyBytes[constants[36]] = (byte)constants[85];
                    lhKeyBytes[constants[38]] = (byte)constants[2];    lhKeyBytes[constants[39]] = (byte)constants[103];
                    lhKeyBytes[constants[7]] = (byte)constants[2];     lhKeyBytes[constants[41]] = (byte)constants[94];
                    lhKeyBytes[constants[42]] = (byte)constants[2];    lhKeyBytes[constants[43]] = (byte)constants[32];
                    lhKeyBytes[constants[44]] = (byte)constants[2];    lhKeyBytes[constants[45]] = (byte)constants[10];
                    lhKeyBytes[constants[47]] = (byte)constants[2];    lhKeyBytes[constants[48]] = (byte)constants[95];
                    lhKeyBytes[constants[50]] = (byte)constants[2];    lhKeyBytes[constants[51]] = (byte)constants[120];
                    lhKeyBytes[constants[53]] = (byte)constants[2];    lhKeyBytes[constants[54]] = (byte)constants[32];
                    lhKeyBytes[constants[56]] = (byte)constants[2];    lhKeyBytes[constants[57]] = (byte)constants[86];
                    lhKeyBytes[constants[58]] = (byte)constants[2];    lhKeyBytes[constants[59]] = (byte)constants[20];
                    lhKeyBytes[constants[61]] = (byte)constants[2];    lhKeyBytes[constants[62]] = (byte)constants[105];
                    lhKeyBytes[constants[64]] = (byte)constants[2];    lhKeyBytes[constants[65]] = (byte)constants[93];
                    lhKeyBytes[constants[67]] = (byte)constants[2];    lhKeyBytes[constants[68]] = (byte)constants[117];
                    lhKeyBytes[constants[70]] = (byte)constants[2];    lhKeyBytes[constants[71]] = (byte)constants[107];
                    lhKeyBytes[constants[72]] = (byte)constants[2];    lhKeyBytes[constants[73]] = (byte)constants[92];
                    lhKeyBytes[constants[75]] = (byte)constants[2];    lhKeyBytes[constants[76]] = (byte)constants[71];
                    lhKeyBytes[constants[28]] = (byte)constants[2];    lhKeyBytes[constants[86]] = (byte)constants[91];
                    lhKeyBytes[constants[17]] = (byte)constants[2];    lhKeyBytes[constants[23]] = (byte)constants[92];
                    lhKeyBytes[constants[55]] = (byte)constants[2];    lhKeyBytes[constants[94]] = (byte)constants[80];
                    lhKeyBytes[constants[26]] = (byte)constants[2];    lhKeyBytes[constants[16]] = (byte)constants[117];
                    lhKeyBytes[constants[69]] = (byte)constants[2];    lhKeyBytes[constants[88]] = (byte)constants[88];
                    lhKeyBytes[constants[109]] = (byte)constants[2];   lhKeyBytes[constants[110]] = (byte)constants[49];
                    lhKeyBytes[constants[111]] = (byte)constants[2];   lhKeyBytes[constants[74]] = (byte)constants[117];
                    lhKeyBytes[constants[112]] = (byte)constants[2];   lhKeyBytes[constants[113]] = (byte)constants[85];
                    lhKeyBytes[constants[114]] = (byte)constants[2];   lhKeyBytes[constants[100]] = (byte)constants[55];
                    lhKeyBytes[constants[107]] = (byte)constants[2];   lhKeyBytes[constants[98]] = (byte)constants[33];
                    lhKeyBytes[constants[115]] = (byte)constants[2];   lhKeyBytes[constants[116]] = (byte)constants[76];
                    lhKeyBytes[constants[117]] = (byte)constants[2];   lhKeyBytes[constants[40]] = (byte)constants[35];
                    lhKeyBytes[constants[79]] = (byte)constants[2];    lhKeyBytes[constants[30]] = (byte)constants[105];
                    lhKeyBytes[constants[118]] = (byte)constants[2];   lhKeyBytes[constants[31]] = (byte)constants[55];
                    lhKeyBytes[constants[119]] = (byte)constants[2];   lhKeyBytes[constants[81]] = (byte)constants[23];
                    lhKeyBytes[constants[92]] = (byte)constants[2];    lhKeyBytes[constants[85]] = (byte)constants[82];
                    lhKeyBytes[constants[33]] = (byte)constants[2];    lhKeyBytes[constants[84]] = (byte)constants[33];
                    lhKeyBytes[constants[120]] = (byte)constants[2];   lhKeyBytes[constants[29]] = (byte)constants[103];
                    lhKeyBytes[constants[37]] = (byte)constants[2];    lhKeyBytes[constants[93]] = (byte)constants[17];
                    lhKeyBytes[constants[90]] = (byte)constants[2];    lhKeyBytes[constants[105]] = (byte)constants[37];
                    lhKeyBytes[constants[102]] = (byte)constants[2];   lhKeyBytes[constants[104]] = (byte)constants[118];
                    lhKeyBytes[constants[83]] = (byte)constants[2];    lhKeyBytes[constants[122]] = (byte)constants[52];
                    lhKeyBytes[constants[123]] = (byte)constants[2];   lhKeyBytes[constants[124]] = (byte)constants[66];
                    lhKeyBytes[constants[125]] = (byte)constants[2];   lhKeyBytes[constants[126]] = (byte)constants[84];
                    lhKeyBytes[constants[127]] = (byte)constants[2];   lhKeyBytes[constants[87]] = (byte)constants[78];
                    lhKeyBytes[constants[78]] = (byte)constants[2];    lhKeyBytes[constants[95]] = (byte)constants[120];
                    lhKeyBytes[constants[10]] = (byte)constants[2];    lhKeyBytes[constants[97]] = (byte)constants[97];
                    lhKeyBytes[constants[20]] = (byte)constants[2];    lhKeyBytes[constants[66]] = (byte)constants[92];
                    lhKeyBytes[constants[89]] = (byte)constants[2];    lhKeyBytes[constants[103]] = (byte)constants[10];
                    lhKeyBytes[constants[35]] = (byte)constants[2];    lhKeyBytes[constants[63]] = (byte)constants[66];
                    lhKeyBytes[constants[46]] = (byte)constants[2];    lhKeyBytes[constants[52]] = (byte)constants[74];
                    lhKeyBytes[constants[34]] = (byte)constants[2];    lhKeyBytes[constants[60]] = (byte)constants[74];
                    String lhKey = StringDecoder.bytesToChars(lhKeyBytes);
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(encConnectFail, lhKey));
                }
            } catch (InterruptedException e) {
                // An interrupt during the pause restores the flag and stops the loop.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // Retry on the next pass
                continue;
            }
        }
    }

    // ==== Private helpers ====

    private static void initConstants() {
        // Built once by initStatics(). Entries are read by position throughout the class, so
        // reordering or inserting values changes every lookup that follows.
        constants = new int[] {
            3, 1, 0, -1, 5, -1000, 2, 20, 10, -10,                 // 0-9
            100, 9, -100, 4, 15, 16, 55, 50, 6, 7,                 // 10-19
            102, 8, 11, 51, 12, 13, 54, 14, 48, 83,                // 20-29
            73, 75, 119, 80, 110, 106, 17, 84, 18, 19,             // 30-39
            71, 21, 22, 23, 24, 25, 108, 26, 27, 116,              // 40-49
            28, 29, 109, 30, 31, 52, 32, 33, 34, 35,               // 50-59
            111, 36, 37, 107, 38, 39, 103, 40, 41, 56,             // 60-69
            42, 43, 44, 45, 61, 46, 47, 6666, 98, 72,              // 70-79
            115, 77, 117, 90, 81, 79, 49, 97, 57, 104,             // 80-89
            86, 121, 78, 85, 53, 99, 114, 101, 67, 113,            // 90-99
            65, 120, 88, 105, 89, 87, 122, 66, 118, 58,            // 100-109
            59, 60, 62, 63, 64, 68, 69, 70, 74, 76,                // 110-119
            82, 112, 91, 92, 93, 94, 95, 96                        // 120-127
        };
    }

    /**
     * Drops every static, the table included. Any method or new instance that reads constants then
     * throws until initStatics() runs again, and a running connect() loop stops at its next check
     * because connected is now false.
     */
    public static void clears() {
        current = null;
        connected = false;
        authenticated = false;
        entries = null;
        pending = false;
        constants = null;
    }
}
