/*
 * Runs the client's single full-screen canvas. It owns the shared static state for keys, pointer,
 * timing, screen size and the scrolling background. The constructor measures the display and loads
 * images, and run() then drives a frame loop of about 40 ms. Each frame advances timers, updates
 * the active screens and network flags, then repaints; paint() layers the current screen, overlays
 * and world on top of each other. Key and pointer callbacks fill flag arrays that screens read and
 * clear. setViewMode() must run before renderWorld() to supply layer images and positions.
 * handleMessage() turns dialog button actions into outgoing requests, and connectToServer()
 * retries a line-based handshake until the item table loads.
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

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 主游戏画面 - 管理游戏主循环、渲染和输入处理
 */
public final class GameScreen extends NetworkSession implements Drawable, Runnable {
    // 游戏状态标志
    public static boolean ready;
    public static Image splashImage;
    public static boolean soundOn;
    public static boolean musicOn;

    /**
     * tickTimer() counts timer down on each call and clears this flag once timer drops below zero.
     * While it is set, renderWorld() replaces the whole background with a two-colour flash driven
     * by frameCounter.
     */
    public static boolean pausedFlag;      // 为真时整屏闪烁，由 timer 倒数关闭

    public static boolean showHud;         // 为真时绘制当前画面

    // 触摸支持
    public static boolean touchOn;         // 设备支持指针事件
    public static boolean leftZone;
    public static boolean rightZone;
    public static boolean hasZone;

    /**
     * The constructor sets this, and getInstance() builds it on first use. Static dialog helpers
     * pass it as the button target, so it must exist before they are called.
     */
    public static GameScreen instance;
    public static SpriteLoader spriteLoader;

    /**
     * run() sets this once at start-up, and the loop repeats while it stays true; clears() resets
     * it to false.
     */
    static boolean started;             // 主循环运行标志

    // 按键状态数组
    public static boolean keyDown[];       // 按下事件
    /**
     * Gets set on release for most mapped keys. keyPressed() never sets it, so a slot here means a
     * release was seen.
     */
    private static boolean keyUp[];         // 释放事件
    /**
     * keyPressed() sets a slot true and keyReleased() sets it false, so it tracks whether a key is
     * down right now. keyDown stays set until clearFlagsA(), even after release.
     */
    public static boolean keyHeld[];       // 持续按住状态

    // 触摸交互状态
    public static boolean dragging;
    /**
     * pointerPressed() sets it true and pointerDragged() clears it once the pointer strays past
     * the threshold. It stays true only for a press that has not moved far from
     * dragStartX/dragStartY.
     */
    public static boolean moved;
    public static boolean tapped;
    public static int pointerX, pointerY;  // 当前触摸点坐标
    public static int dragStartX, dragStartY;
    /**
     * pointerDragged() writes one entry per drag step, stepping selectIndex through slots 0 to 3
     * and wrapping, so the newest entries overwrite the oldest.
     */
    private static SyncDoc2[] touchEvents; // 触摸事件环形缓冲

    // 游戏计时
    public static int frameCounter;
    public static int cooldown;
    /**
     * True for exactly one frame after at least 780 ms have passed. The next frame resets it
     * because the set branch requires the flag to be false first.
     */
    public static boolean tickFlag780;     // 780ms间隔标志
    public static boolean tickFlag7800;    // 7800ms间隔标志
    private static long lastTime780;
    private static long lastTime7800;
    /**
     * The constructor sets this from the low bit of penFlag. It decides whether startWithHost()
     * appends a music-dependent suffix.
     */
    private static boolean hasPenInput;

    // 屏幕尺寸
    public static int screenW, screenH;
    public static int halfW, halfH;

    // 画面引用
    public static GameScreen2 currentScreen;
    public static ItemListScreen itemList;
    public static LobbyScreen lobby;
    public static MainScreen mainScreen;
    public static MenuScreen menuScreen;
    public static NetworkClient activeScreen;
    public static ServerLink4 dialogScreen;
    public static ServerSession serverSession;
    public static LoginScreen loginScreen;

    public static Renderer renderer;
    public static ServerMenu serverMenu;

    // 背景层
    private static Image tileImages[];
    private static int bgColor;

    /**
     * The write index into touchEvents. It is advanced before each write, so the first drag after
     * start-up writes slot 1.
     */
    private static int selectIndex;        // 触摸事件缓冲的写入位置

    /**
     * The countdown that tickTimer() decrements while pausedFlag is set.
     */
    public static int timer;

    private static int tileWidths[];

    // 背景层位置
    private static boolean showBars;
    /**
     * The vertical positions of the background layers. setViewMode() computes them and
     * renderWorld() reads them; they are stale until setViewMode() has run.
     */
    private static int barY0, barY1, barY2, barY3, barY4, barYA, barYB;
    private static Image panelImg;
    private static Image panelImg2;
    public static Image bannerImages[];
    public static int bannerW, bannerH;

    /**
     * Positions of the drifting panel images. setViewMode() makes two entries, or five for mode 2,
     * and updateAnimations() moves each x value.
     */
    private static int panelXs[], panelYs[];
    private static int panelRX, panelRY;

    /**
     * Indexes Anchor.colors and Anchor.layers. renderWorld() uses it to choose which layer set and
     * draw order applies.
     */
    public static int viewMode;

    /**
     * Updated by keyPressed() and pointerPressed(). run() reads it for the idle exit and
     * isRecentlyActive() for its 800 ms test.
     */
    private static long lastInputTime;

    /**
     * keyPressed() records only digits and a few listed codes here. keyReleased() and overlay key
     * handling reset it to constants[0].
     */
    public static int lastKey;

    /**
     * Per-layer right-shift amounts. A layer scrolls at viewX >> shift, so shift 1 moves at half
     * the camera speed and shift 4 at one sixteenth.
     */
    private static int shifts[];           // 各背景层的滚动位移

    /**
     * Two animated effect slots. A cellState of -1 marks a free slot; otherwise it is the current
     * frame, which updateSlots() advances and drawSlots() uses to pick from tiles.
     */
    private int cellX[];
    private int cellY[];
    private int cellState[];

    /**
     * A second static pair of slots. claimRenderSlot() fills them, using the same -1 free marker
     * as cellState.
     */
    private static int cellX2[];
    private static int cellY2[];
    private static int cellState2[];
    private static Image sprites2[];
    private static Image splash2;
    /**
     * Frame images for the two effect slots, indexed [slot][frame]. They load once in the
     * constructor and are shared by every instance.
     */
    private static Image tiles[][];

    /**
     * resetFlags() sets this so resetGame() runs on the game-loop thread on the next frame, not on
     * the caller's thread.
     */
    private boolean needsRefresh;

    private ScaledGraphics graphics = new ScaledGraphics();

    public static boolean flagZ;
    public static boolean flagAA;

    public static Image unusedImgA, unusedImgB, unusedImgs[];

    private static int initialWidth, initialIndex, spareValue;

    // 倒计时（秒）
    public static int countdownSeconds;
    public static long countdownNow, countdownLast;
    /**
     * connectToServer() loops while connecting is true. accepted records whether the last reply
     * matched, and while it stays true the handshake line is not sent again.
     */
    public static boolean connecting, accepted;
    /**
     * connectToServer() appends the trimmed entries of one reply line here after an accepted
     * handshake.
     */
    public static SyncList serverEntries;
    public static boolean handshakeSent;

    /**
     * A lookup table filled by initConstants() before any other static code reads it. constants[0]
     * evaluates to 0 and constants[1] to 1, and the class uses them throughout as false/true and
     * as the first indexes.
     */
    private static int[] constants;

    static {
        // Registers the class and then fills every static field. Instance code indexes constants,
        // so this must finish before the constructor runs.
        Static.regClass(2);
        cinitclone();
    }

    /**
     * Calls initConstants() first, because each following line indexes constants. clears() leaves
     * constants null, and calling this afterwards rebuilds the same defaults.
     */
    public static void cinitclone() {
        initConstants();
        ready = constants[0] != 0;
        splashImage = null;
        soundOn = constants[1] != 0;
        musicOn = constants[1] != 0;
        pausedFlag = constants[0] != 0;
        touchOn = constants[0] != 0;
        // All three key arrays get the same length so one slot index addresses all three.
        keyDown = new boolean[constants[2]];
        keyUp = new boolean[constants[2]];
        keyHeld = new boolean[constants[2]];
        // Four entries, so the wrap in pointerDragged() that follows selectIndex passing 3 keeps
        // writes in range.
        touchEvents = new SyncDoc2[constants[3]];
        itemList = new ItemListScreen();
        new SyncList();
        selectIndex = constants[0];
        bannerImages = new Image[constants[4]];
        // Starts at -1, so viewMode matches none of renderWorld()'s mode ranges until
        // setViewMode() assigns a real mode.
        viewMode = constants[5];
        lastInputTime = 0L;
        new SyncList();
        flagZ = constants[0] != 0;
        flagAA = constants[0] != 0;
        initialWidth = screenW;
        initialIndex = constants[0];
        serverEntries = new SyncList();
    }

    /**
     * Sets the display to full screen and registers this canvas. It reads the display size and
     * then loads images and builds helpers. Work that needs images is gated on ready being false.
     * Because the constructor assigns instance, getInstance() later returns this object.
     */
    public GameScreen() {
        Screens.instance.setFullScreenMode(constants[1] != 0);
        Screens.instance.setScreen(this);
        screenW = Screens.instance.getScreenWidth();
        screenH = Screens.instance.getScreenHeight();
        halfW = screenW / constants[4];
        halfH = screenH / constants[4];
        final int penFlag;
        // indexOf returning zero means the system property starts with the decoded text, which
        // selects penFlag = 1; any other position, or no match, gives 0.
        if (isZero(System.getProperty(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .indexOf(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")))))) {
            penFlag = constants[1];
        } else {
            penFlag = constants[0];
        }
        // Only the low bit of penFlag matters, so this is true exactly when the property test
        // above passed.
        hasPenInput = ((penFlag & 1) != 0);
        if (nonZero(Screens.instance.hasPointerEvents() ? 1 : 0)) {
            touchOn = constants[1] != 0;
            // Both zone flags depend only on screen width: leftZone for widths at or above
            // constants[6], rightZone below constants[7]. A width in between can set both.
            if (atLeast(screenW, constants[6])) leftZone = constants[1] != 0;
            if (less(screenW, constants[7])) rightZone = constants[1] != 0;
        }
        dialogScreen = new ServerLink4();
        // On short screens, shifts the splash position and shrinks GameScreen2 tile height before
        // any screen reads those values.
        if (atMost(screenH, constants[8])) {
            Renderer.splashY = constants[9];
            GameScreen2.tileHeight = constants[10];
        }
        spriteLoader = new SpriteLoader();
        instance = this;
        // Requests a collection before the image-heavy Renderer and asset loading below.
        System.gc();
        renderer = new Renderer();
        if (isZero(ready ? 1 : 0)) {
            // tiles is static, so a second construction reuses the frames already loaded.
            if (isNull(tiles)) {
                tiles = new Image[constants[4]][constants[11]];
                for (int row = constants[0]; !atLeast(row, constants[4]); row++) {
                    for (int col = constants[0]; !atLeast(col, constants[11]); col++) {
                        // Each frame file name is the decoded prefix, then the row digit and the
                        // column digit, then the decoded suffix. Row 1, column 3 gives prefix +
                        // "13" + suffix.
                        tiles[row][col] = loadImage(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                                .append(row).append(col)
                                .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                                .toString());
                    }
                }
            }
            cellX = new int[constants[4]];
            cellY = new int[constants[4]];
            cellState = new int[constants[4]];
            // Marks both effect slots free, so claimSlot() can fill either one.
            cellState[constants[0]] = cellState[constants[1]] = constants[5];
        }
        loadFrameAssets();
        Resources.setLocale(constants[0]);
        Config2.load();
        splash2 = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
        // With touch enabled, loads two banner images whose names differ only by index.
        if (nonZero(touchOn ? 1 : 0)) {
            for (int i = constants[0]; !atLeast(i, constants[4]); i++) {
                bannerImages[i] = loadImage(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                        .append(i)
                        .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                        .toString());
            }
            // Caches the first banner's size for layout code elsewhere.
            bannerW = ScaledGraphics.getWidth(bannerImages[constants[0]]);
            bannerH = ScaledGraphics.getHeight(bannerImages[constants[0]]);
            ScaledGraphics.getWidth(bannerImages[constants[1]]);
            ScaledGraphics.getHeight(bannerImages[constants[1]]);
        } else if (equal(Splitter.split(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")))), constants[1])) {
            ready = constants[1] != 0;
        }
        Renderer2.clear();
        if (nonZero(Screens.instance.hasPointerEvents() ? 1 : 0)) {
            new SyncList();
        }
        GameScreen2.refreshLayout();
        menuScreen = new MenuScreen();
    }

    /**
     * Lazily constructs the canvas on first call; every later call returns the same object.
     */
    public static GameScreen getInstance() {
        if (isNull(instance)) instance = new GameScreen();
        return instance;
    }

    /**
     * Joins ItemTable.startName and ItemTable.startValue with a decoded separator and hands the
     * result to Engine.start().
     */
    public static void startWithHost(final int i) {
        String s = new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(ItemTable.startName)
                .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(ItemTable.startValue).toString();
        // With pen input, one of two decoded suffixes is appended, chosen by musicOn.
        if (nonZero(hasPenInput ? 1 : 0)) {
            if (isZero(musicOn ? 1 : 0)) s += StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")));
            else s += StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")));
        }
        Engine.getInstance().start(s);
    }

    /**
     * Re-reads the display size, then creates the lobby, login and server screens.
     * connectToServer() calls this before lobby.open(), and resetGame() also needs lobby, so it
     * fails until this has run.
     */
    public static void initScreens() {
        screenW = Screens.instance.getScreenWidth();
        screenH = Screens.instance.getScreenHeight();
        halfW = screenW / constants[4];
        halfH = screenH / constants[4];
        mainScreen = new MainScreen();
        lobby = new LobbyScreen();
        serverMenu = new ServerMenu();
        serverSession = new ServerSession();
        loginScreen = new LoginScreen();
    }

    /**
     * 启动主游戏线程
     */
    public final void start9() {
        // Runs run() on a new thread, so the frame loop never blocks the caller's event thread.
        new Thread(this).start();
    }

    /**
     * 游戏主循环
     */
    @Override
    public final void run() {
        // Waits briefly before the loop starts; an interrupt here only shortens the wait.
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // 被中断时照常启动
        }
        GameScreen.started = (constants[1] != 0);

        // Repeats while started stays true. Each pass runs one frame, and its exceptions are
        // caught below so the loop continues.
        while (!isZero(started ? 1 : 0)) {
            try {
                // 每秒倒数一次
                if (positive(countdownSeconds)
                        && nonNegative(compareLong((countdownNow = System.currentTimeMillis()) - countdownLast, 1000L))) {
                    if (isZero(countdownSeconds -= constants[1])) NetSync.startUpdate();
                    countdownLast = countdownNow;
                }

                long frameStart;
                // frameStart is taken here and reused for frame pacing at the end of the pass.
                if (nonNegative(compareLong((frameStart = System.currentTimeMillis()) - lastTime780, 780L)) && isZero(tickFlag780 ? 1 : 0)) {
                    lastTime780 = frameStart;
                    tickFlag780 = (constants[1] != 0);
                } else {
                    tickFlag780 = (constants[0] != 0);
                }

                // Follows the same one-frame pulse rule as tickFlag780, with a 7800 ms interval.
                if (nonNegative(compareLong(frameStart - lastTime7800, 7800L)) && isZero(tickFlag7800 ? 1 : 0)) {
                    lastTime7800 = frameStart;
                    tickFlag7800 = (constants[1] != 0);
                } else {
                    tickFlag7800 = (constants[0] != 0);
                }

                // Drops by one per frame while positive, so other code can read it as a frame
                // count.
                if (positive(cooldown)) cooldown -= constants[1];
                GameScreen2.frameTick += constants[1];
                // Wraps the shared tick back to zero once it reaches constants[12], which keeps it
                // in the range 0 to constants[12]-1.
                if (atLeast(GameScreen2.frameTick, constants[12])) GameScreen2.frameTick = constants[0];
                // The idle test only runs at the moment frameCounter wraps, so the exit can come
                // up to one wrap period after the 20 s limit is passed.
                if (greater(frameCounter += constants[1], constants[13])) {
                    // 主菜单上长时间无输入则退出
                    if (positive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L)) && same(currentScreen, mainScreen)) {
                        ItemTable.midlet.notifyDestroyed();
                    }
                    frameCounter = constants[0];
                }

                // 屏幕逻辑更新
                if (nonNull(currentScreen)) {
                    // An overlay takes priority: itemList animates and updates only when no
                    // activeScreen is open.
                    if (nonNull(activeScreen)) {
                        activeScreen.update();
                    } else if (nonZero(itemList.active ? 1 : 0)) {
                        itemList.animateScroll();
                        itemList.update();
                    }

                    // currentScreen.update() is skipped while showHud is true, but tick() still
                    // runs on every frame.
                    if (isZero(showHud ? 1 : 0)) currentScreen.update();

                    currentScreen.tick();
                }

                long now = System.currentTimeMillis();
                // Handles a pending NetworkSync flag once its lastUpdate time has passed. The flag
                // is cleared before the handler runs, so a throwing handler is not retried on
                // every frame.
                if (nonZero(NetworkSync.ready ? 1 : 0) && positive(compareLong(now, NetworkSync.lastUpdate))) {
                    NetworkSync.ready = (constants[0] != 0);
                    try {
                        if (positive(NetworkSync.retries)) {
                            World.getInstance().handleMessage(NetworkSync.retries, null);
                        }
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                }

                // Counts NetClient.countdown down by one per frame and calls NetClient.reset() on
                // the frame where it reaches zero.
                if (positive(NetClient.countdown) && isZero(NetClient.countdown -= constants[1])) {
                    NetClient.reset();
                }

                // Runs a reset requested through resetFlags() here, so it happens between frames
                // on this thread.
                if (nonZero(needsRefresh ? 1 : 0)) {
                    resetGame();
                }

                // serviceRepaints() blocks until paint() has run, so drawing and the next frame's
                // updates never overlap on this loop.
                Screens.instance.repaint();
                Screens.instance.serviceRepaints();

                // 维持约 40ms 一帧
                final long elapsedTime = System.currentTimeMillis() - frameStart;

                try {
                    // Sleeps the remainder of a 40 ms frame. A 15 ms frame sleeps 25 ms; a frame
                    // of 40 ms or more only yields for 1 ms.
                    if (negative(compareLong(elapsedTime, 40L))) {
                        Thread.sleep(1L * (40L - elapsedTime));
                        continue;
                    }
                    // Reached only when the frame overran 40 ms; the 1 ms sleep still lets other
                    // threads run.
                    Thread.sleep(1L);
                } catch (InterruptedException e2) {
                    // 忽略中断，继续循环
                }
            } catch (Exception e3) {
                // After any exception in a frame, pauses one second before retrying so a repeating
                // failure does not spin the CPU.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e4) {
                    e4.printStackTrace();
                }
                e3.printStackTrace();
            }
        }
    }

    /**
     * Clears the refresh request first, so a failure below does not make the loop retry every
     * frame. It then opens the lobby, resets player and world state, closes overlays and reloads
     * the background for Config2.mode.
     */
    public void resetGame() {
        needsRefresh = (constants[0] != 0);
        lobby.open();
        try {
            Player.reset();
            World.clearAll();
            World.prepare();
            clearPointers();
            NetClient.reset();
            // World setup comes before setViewMode(), because setViewMode() reads
            // World.viewHeight, viewWidth and baseY for the layer positions.
            World.setup(constants[1] != 0);
            World.viewX = constants[14];
            setViewMode(Config2.mode);
            World.entriesA.removeAllElements();
            World.entriesB.removeAllElements();
            World.entriesC.removeAllElements();
            World.entriesD.removeAllElements();
            Player.selected = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 闪烁计时，计时小于零时关闭
     */
    public static void tickTimer() {
        // timer is decremented before the test, so timer 3 clears the flag on the fourth call,
        // when it reaches -1.
        if (nonZero(pausedFlag ? 1 : 0) && negative(timer -= constants[1])) pausedFlag = constants[0] != 0;
    }

    /**
     * 横向移动面板图片，移出视图后从左侧重新进入
     */
    public static void updateAnimations() {
        // Moves each panel one pixel right on frames where frameCounter is a multiple of its
        // period. When a panel passes the right edge by half its width, it re-enters half its
        // width to the left of the view.
        if (isZero(ready ? 1 : 0) && nonNull(panelImg)) {
            for (int i = constants[0]; !atLeast(i, panelXs.length); i++) {
                // Addition binds tighter than the shift, so the period is (i + 2) << 3: panel 0
                // moves every 16 frames and panel 1 every 24, which makes them drift at different
                // speeds.
                if (isZero(frameCounter % (i + constants[4] << constants[15]))) {
                    panelXs[i] += constants[1];
                    if (greater(panelXs[i], World.viewWidth + (ScaledGraphics.getWidth(panelImg) >> constants[1]))) {
                        panelXs[i] = -(ScaledGraphics.getWidth(panelImg) >> constants[1]);
                    }
                }
            }
        }
    }

    /**
     * 绘制背景和各背景层
     */
    public static void renderWorld(ScaledGraphics g) {
        // Draws the background for the current viewMode using the layer images and positions from
        // setViewMode(). Images drawn later cover earlier ones, so each branch lists layers from
        // back to front.
        if (nonZero(pausedFlag ? 1 : 0)) {
            // Splits each frameCounter % constants[16] cycle into a coloured part and a black
            // part, which makes the whole view flash.
            if (greater(frameCounter % constants[16], constants[17])) {
                g.setColor(constants[18]);
            } else {
                g.setColor(constants[0]);
            }
            g.fillScaledRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
        } else if (nonZero(showBars ? 1 : 0) && isZero(ready ? 1 : 0) && nonNull(tileImages)) {
            g.setColor(bgColor);
            g.fillScaledRect(constants[0], constants[0], World.viewWidth, barY0);
            int x;
            // Modes 0 and 1 use fixed shifts and tile widths instead of the shifts and tileWidths
            // arrays.
            if (nonNegative(viewMode) && atMost(viewMode, constants[1])) {
                if (nonNull(tileImages[constants[0]])) {
                    // The start x is the negative remainder of the scrolled offset. With viewX
                    // 100, 100 >> 1 = 50 and 50 % 24 = 2, so tiles land at -2, 22, 46 and onward
                    // until x reaches viewWidth.
                    for (x = -((World.viewX >> constants[1]) % constants[19]); !atLeast(x, World.viewWidth); x += 24) {
                        g.drawScaledImage(tileImages[constants[0]], x, barY1, constants[0]);
                    }
                }
                if (nonNull(tileImages[constants[1]])) {
                    for (x = -((World.viewX >> constants[4]) % constants[19]); !atLeast(x, World.viewWidth); x += 24) {
                        g.drawScaledImage(tileImages[constants[1]], x, barY2, constants[0]);
                    }
                }
                if (nonNull(tileImages[constants[15]])) {
                    // This layer scrolls at viewX >> 4 with a 64-pixel repeat, so it moves slowest
                    // among these layers.
                    for (x = -((World.viewX >> constants[3]) % constants[20]); !atLeast(x, World.viewWidth); x += 64) {
                        g.drawScaledImage(tileImages[constants[15]], x, barY4, constants[0]);
                    }
                }
                if (nonNull(panelImg2)) {
                    g.drawScaledImage(panelImg2, panelRX, panelRY, constants[15]);
                }
                if (nonNull(panelImg)) {
                    for (x = constants[0]; !atLeast(x, constants[4]); x++) {
                        g.drawScaledImage(panelImg, panelXs[x], panelYs[x], constants[15]);
                    }
                }
                if (nonNull(tileImages[constants[4]])) {
                    // The front layer in modes 0 and 1 is drawn last at barY3, over the panels.
                    for (x = -((World.viewX >> constants[15]) % constants[21]); !atLeast(x, World.viewWidth); x += 192) {
                        g.drawScaledImage(tileImages[constants[4]], x, barY3, constants[0]);
                    }
                    return;
                }
            } else if (atLeast(viewMode, constants[4]) && atMost(viewMode, constants[22])) {
                if (nonNull(panelImg2)) {
                    g.drawScaledImage(panelImg2, panelRX, panelRY, constants[15]);
                }
                if (nonNull(panelImg)) {
                    for (x = constants[0]; !atLeast(x, panelXs.length); x++) {
                        g.drawScaledImage(panelImg, panelXs[x], panelYs[x], constants[15]);
                    }
                }
                // Mode 2 draws only the panels; the other modes in this range add four tiled
                // layers.
                if (notEqual(viewMode, constants[4])) {
                    if (nonNull(tileImages[constants[15]])) {
                        // The step comes from tileWidths, which is non-zero only for a loaded
                        // image. The null check keeps the modulo and the loop step from using a
                        // zero width.
                        for (x = -((World.viewX >> shifts[constants[15]]) % tileWidths[constants[15]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[15]]) {
                            g.drawScaledImage(tileImages[constants[15]], x, barY4, constants[0]);
                        }
                    }
                    if (nonNull(tileImages[constants[4]])) {
                        for (x = -((World.viewX >> shifts[constants[4]]) % tileWidths[constants[4]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[4]]) {
                            g.drawScaledImage(tileImages[constants[4]], x, barY3, constants[0]);
                        }
                    }
                    if (nonNull(tileImages[constants[1]])) {
                        for (x = -((World.viewX >> shifts[constants[1]]) % tileWidths[constants[1]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[1]]) {
                            g.drawScaledImage(tileImages[constants[1]], x, barYB, constants[0]);
                        }
                    }
                    if (nonNull(tileImages[constants[0]])) {
                        for (x = -((World.viewX >> shifts[constants[0]]) % tileWidths[constants[0]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[0]]) {
                            g.drawScaledImage(tileImages[constants[0]], x, barYA, constants[0]);
                        }
                        return;
                    }
                }
            } else if (atLeast(viewMode, constants[17]) && atMost(viewMode, constants[23])) {
                g.setColor(bgColor);
                g.fillScaledRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
                // Two modes put layer 3 at the bottom of the view and not at barY4; the mode equal
                // to constants[24] skips it.
                if (notEqual(viewMode, constants[24]) && nonNull(tileImages[constants[15]])) {
                    for (x = -((World.viewX >> shifts[constants[15]]) % tileWidths[constants[15]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[15]]) {
                        if (notEqual(viewMode, constants[25]) && notEqual(viewMode, constants[26])) {
                            g.drawScaledImage(tileImages[constants[15]], x, barY4, constants[0]);
                        } else {
                            g.drawScaledImage(tileImages[constants[15]], x,
                                    World.viewHeight - ScaledGraphics.getHeight(tileImages[constants[15]]), constants[0]);
                        }
                    }
                }
                if (notEqual(viewMode, constants[24]) && notEqual(viewMode, constants[25])
                        && notEqual(viewMode, constants[26]) && nonNull(tileImages[constants[4]])) {
                    // For Config2.quality equal to constants[27], layer 2 is drawn once at x =
                    // viewWidth and not tiled. For the mode equal to constants[2], the tiled copy
                    // is lowered by constants[26].
                    if (notEqual(Config2.quality, constants[27])) {
                        for (x = -((World.viewX >> shifts[constants[4]]) % tileWidths[constants[4]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[4]]) {
                            if (equal(viewMode, constants[2])) {
                                g.drawScaledImage(tileImages[constants[4]], x, barY3 + constants[26], constants[0]);
                            } else {
                                g.drawScaledImage(tileImages[constants[4]], x, barY3, constants[0]);
                            }
                        }
                    } else {
                        g.drawScaledImage(tileImages[constants[4]], World.viewWidth, barY3, constants[0]);
                    }
                }
                if (notEqual(viewMode, constants[25]) && notEqual(viewMode, constants[26])
                        && nonNull(tileImages[constants[1]]) && notEqual(Config2.quality, constants[28])) {
                    for (x = -((World.viewX >> shifts[constants[1]]) % tileWidths[constants[1]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[1]]) {
                        g.drawScaledImage(tileImages[constants[1]], x, barYB, constants[0]);
                    }
                }
                // At the selected quality levels, a solid band of colour constants[30] is filled
                // from just below barYA to the bottom of the view, under layer 0.
                if (!notEqual(Config2.quality, constants[27]) || equal(Config2.quality, constants[29])) {
                    g.setColor(constants[30]);
                    g.fillScaledRect(constants[0], barYA + constants[31], World.viewWidth, World.viewHeight);
                }
                if (nonNull(tileImages[constants[0]])) {
                    for (x = -((World.viewX >> shifts[constants[0]]) % tileWidths[constants[0]]); !atLeast(x, World.viewWidth); x += tileWidths[constants[0]]) {
                        g.drawScaledImage(tileImages[constants[0]], x, barYA, constants[0]);
                    }
                }
                // Two modes draw the panels constants[33] pixels higher; the others use panelYs
                // unchanged.
                if (nonNull(panelImg)) {
                    if (notEqual(viewMode, constants[32]) && notEqual(viewMode, constants[9])) {
                        for (x = constants[0]; !atLeast(x, constants[4]); x++) {
                            g.drawScaledImage(panelImg, panelXs[x], panelYs[x], constants[15]);
                        }
                        return;
                    }
                    for (x = constants[0]; !atLeast(x, constants[4]); x++) {
                        g.drawScaledImage(panelImg, panelXs[x], panelYs[x] - constants[33], constants[15]);
                    }
                    return;
                }
            }
        } else {
            // The fallback when bars are off, ready is true or no layers loaded: a flat bgColor
            // fill.
            g.setColor(bgColor);
            g.fillScaledRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
        }
    }

    /**
     * 释放背景图片
     */
    public static void releaseImages() {
        // After this, renderWorld() falls back to a flat fill until setViewMode() loads images
        // again.
        tileImages = null;
        panelImg = null;
        panelImg2 = null;
    }

    /**
     * 设置视图模式 - 初始化该模式下的滚动位移、图片和各层Y坐标
     * @param mode 视图模式编号
     */
    public static void setViewMode(final int mode) {
        // n, n2 and n3 are per-mode pixel adjustments, later added to barYB, barY3 and barY4 in
        // the block for modes 2 through 13; modes without a value leave them at 0.
        int n = constants[0], n2 = constants[0], n3 = constants[0];
        viewMode = mode;
        switch (mode) {
            case 2:
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                // Layers 0 through 3 get shifts 1, 2, 3 and 4, so each layer further back scrolls
                // at half the speed of the one before it.
                shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                break;
            case 4:
                n = constants[34];
                n2 = constants[22];
                shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                break;
            case 6:
                n = constants[26];
                shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                break;
            case 9:
                n = constants[23];
                n2 = constants[16];
                n3 = constants[22];
                shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                break;
            case 13:
                n = constants[12];
                shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                break;
            case 5:
            case 10:
                // Modes 5 and 10 give every layer shift 1, so all layers scroll together at half
                // the camera speed.
                shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[1];
                shifts[constants[4]] = constants[1];
                shifts[constants[15]] = constants[1];
                break;
            default:
                // 其余模式保留原有位移
                break;
        }

        // Anchor.colors must have an entry for every mode passed in, because this lookup sits
        // outside the try block below.
        bgColor = Anchor.colors[viewMode];

        // 加载图片，失败时继续初始化
        try {
            // Images load only while ready is false, and each layer has its own try, so one failed
            // layer does not stop the rest. A layer value of -1 in Anchor.layers means that layer
            // has no image.
            if (isZero(ready ? 1 : 0)) {
                tileImages = new Image[constants[3]];
                tileWidths = new int[constants[3]];

                for (int l = constants[0]; !atLeast(l, constants[3]); l++) {
                    try {
                        // The file name is the decoded prefix, the layer index, the layer's
                        // Anchor.layers value and the decoded suffix.
                        if (notEqual(Anchor.layers[viewMode][l], constants[5])) {
                            tileImages[l] = loadImage(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                                    .append(l).append(Anchor.layers[viewMode][l])
                                    .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                                    .toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A width is recorded only for a loaded image; a missing layer keeps width 0
                    // and a null image, which renderWorld() tests.
                    if (nonNull(tileImages[l])) {
                        tileWidths[l] = ScaledGraphics.getWidth(tileImages[l]);
                    }
                }
                // These two modes replace particular layer images with fixed files after the
                // general loop.
                if (equal(viewMode, constants[16])) {
                    tileImages[constants[1]] = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    tileImages[constants[4]] = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    tileWidths[constants[1]] = ScaledGraphics.getWidth(tileImages[constants[1]]);
                    tileWidths[constants[4]] = ScaledGraphics.getWidth(tileImages[constants[4]]);
                }
                if (equal(viewMode, constants[26])) {
                    tileImages[constants[15]] = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    tileWidths[constants[15]] = ScaledGraphics.getWidth(tileImages[constants[15]]);
                }
                if (equal(viewMode, constants[2])) {
                    if (nonZero(touchOn ? 1 : 0)) {
                        // Stacks layer 0 at the bottom of the screen and layer 1 directly above
                        // it. Without touch, the stack is lifted by constants[27] pixels.
                        barYB = (barYA = screenH - ScaledGraphics.getHeight(tileImages[constants[0]])) - ScaledGraphics.getHeight(tileImages[constants[1]]);
                    } else {
                        barYB = (barYA = screenH - ScaledGraphics.getHeight(tileImages[constants[0]]) - constants[27]) - ScaledGraphics.getHeight(tileImages[constants[1]]);
                    }
                }
                if (equal(viewMode, constants[9]) && nonZero(touchOn ? 1 : 0)) {
                    barYB = (barYA = screenH - ScaledGraphics.getHeight(tileImages[constants[0]])) - ScaledGraphics.getHeight(tileImages[constants[1]]) + constants[14];
                }
                if (equal(viewMode, constants[23])) {
                    if (nonZero(touchOn ? 1 : 0)) {
                        barYB = (barYA = screenH - ScaledGraphics.getHeight(tileImages[constants[0]])) - ScaledGraphics.getHeight(tileImages[constants[1]]) + constants[14];
                    } else {
                        barYB = (barYA = screenH - ScaledGraphics.getHeight(tileImages[constants[0]]) - constants[35]) - ScaledGraphics.getHeight(tileImages[constants[1]]) + constants[14];
                    }
                }
            }

            // Modes 0 and 1 get both panel images and every other mode starts with none. The
            // checks that follow may then load mode-specific panel images over these.
            if (nonNegative(viewMode) && atMost(viewMode, constants[1])) {
                panelImg = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                panelImg2 = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
            } else {
                panelImg = null;
                panelImg2 = null;
            }

            if (equal(viewMode, constants[4])) {
                panelImg = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                panelImg2 = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
            }

            // For these modes, panelImg loads unless Config2.quality equals constants[31], in
            // which case no drifting panels are drawn.
            if (equal(viewMode, constants[17]) || equal(viewMode, constants[25]) || equal(viewMode, constants[26])) {
                if (equal(Config2.quality, constants[31])) {
                    panelImg = null;
                } else {
                    panelImg = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                }
            }

            // mode and viewMode hold the same value here, since viewMode was assigned from mode at
            // the top.
            if (equal(mode, constants[32]) || equal(mode, constants[9])) {
                panelImg = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 计算各背景层的Y坐标
        showBars = (constants[0] != 0);
        if (isZero(ready ? 1 : 0)) {
            showBars = (constants[1] != 0);

            if (nonNull(tileImages[constants[0]]) && nonNull(tileImages[constants[1]]) && nonNull(tileImages[constants[4]])) {
                // barY0 is the top of the three-layer stack plus constants[25]; renderWorld()
                // fills the band above it with bgColor in modes 0 and 1.
                barY0 = World.viewHeight - (ScaledGraphics.getHeight(tileImages[constants[0]]) + ScaledGraphics.getHeight(tileImages[constants[1]]) + ScaledGraphics.getHeight(tileImages[constants[4]])) + constants[25];
            }
            // Layers stack upward from the bottom of the view. With viewHeight 200 and layer
            // heights 40, 30 and 50, barY1 is 160, barY2 is 130 and barY3 is 80.
            if (nonNull(tileImages[constants[0]])) barY1 = World.viewHeight - ScaledGraphics.getHeight(tileImages[constants[0]]);
            if (nonNull(tileImages[constants[1]])) barY2 = barY1 - ScaledGraphics.getHeight(tileImages[constants[1]]);
            if (nonNull(tileImages[constants[4]])) barY3 = barY2 - ScaledGraphics.getHeight(tileImages[constants[4]]);
            if (nonNull(tileImages[constants[15]])) barY4 = barY2 - ScaledGraphics.getHeight(tileImages[constants[15]]) - constants[16];

            // Modes 2 through 13 recompute the stack from the bottom using the per-mode
            // adjustments n, n2 and n3, and set barY0 to the top of layer 3.
            if (atLeast(viewMode, constants[4]) && atMost(viewMode, constants[32])) {
                int y;
                barYA = y = World.viewHeight - ScaledGraphics.getHeight(tileImages[constants[0]]);
                if (nonNull(tileImages[constants[1]])) {
                    y = y - ScaledGraphics.getHeight(tileImages[constants[1]]) + n;
                }
                barYB = y;
                if (nonNull(tileImages[constants[15]])) {
                    y = y - ScaledGraphics.getHeight(tileImages[constants[15]]) + n3;
                }
                barY4 = y;
                barY0 = y;
                if (nonNull(tileImages[constants[4]])) barY3 = barYB - ScaledGraphics.getHeight(tileImages[constants[4]]) + n2;
                // For mode 2, barY0 is set to the screen height, which moves the panel positions
                // derived from it lower.
                if (equal(viewMode, constants[4])) barY0 = screenH;
            }
        }

        // 整体向下偏移
        int offset;
        // Moves the layers down so the reference layer sits at two-thirds of the view height. With
        // viewHeight 200 and barY2 130, the offset is 133 - 130 = 3.
        if (atLeast(viewMode, constants[4]) && atMost(viewMode, constants[26])) {
            offset = constants[4] * World.viewHeight / constants[15] - barYB;
        } else {
            offset = constants[4] * World.viewHeight / constants[15] - barY2;
        }
        // A negative offset is clamped to zero, so layers are never moved up.
        if (negative(offset)) offset = constants[0];

        if (equal(Config2.quality, constants[36]) && equal(Config2.quality, constants[37])) {
            barYA += offset;
        }

        // barYB takes the offset only in modes 2 through 6.
        if (atLeast(viewMode, constants[4]) && atMost(viewMode, constants[22])) {
            barYB += offset;
        }

        barY0 += offset;
        barY1 += offset;
        barY2 += offset;
        barY3 += offset;
        barY4 += offset;

        // 面板位置
        panelRX = constants[15] * World.viewWidth / constants[3];
        panelRY = barY0 / constants[15];

        panelXs = new int[constants[4]];
        panelYs = new int[constants[4]];
        // This array has two entries, which matches renderWorld()'s two-panel loops for the
        // non-mode-2 cases.
        panelXs[constants[0]] = World.viewWidth / constants[15];
        panelYs[constants[0]] = barY0 / constants[4] - constants[24];
        panelXs[constants[1]] = constants[4] * World.viewWidth / constants[15];
        panelYs[constants[1]] = barY0 / constants[4] + constants[24];

        // Mode 2 replaces the pair with five panels, which matches its loop over panelXs.length in
        // renderWorld() and in updateAnimations().
        if (equal(viewMode, constants[4])) {
            panelRY = barY0 / constants[11];
            panelXs = new int[constants[11]];
            panelYs = new int[constants[11]];
            panelXs[constants[0]] = World.viewWidth / constants[15];
            panelYs[constants[0]] = barY0 / constants[15] - constants[38];
            panelXs[constants[1]] = constants[15] * World.viewWidth / constants[3];
            panelYs[constants[1]] = barY0 / constants[15] + constants[26];
            panelXs[constants[4]] = World.viewWidth / constants[15] - constants[9];
            panelYs[constants[4]] = barY0 / constants[15] + constants[26];
            panelXs[constants[15]] = World.viewWidth / constants[9];
            panelYs[constants[15]] = barY0 / constants[4] + constants[26];
            panelXs[constants[3]] = constants[4] * World.viewWidth / constants[15] + constants[39];
            panelYs[constants[3]] = barY0 / constants[15] + constants[26];
        }

        // Final per-mode overrides applied after the offset, so these values are absolute and are
        // not shifted.
        if (isZero(ready ? 1 : 0)) {
            if (equal(viewMode, constants[24])) {
                barYA = barYB = World.baseY - constants[40];
            }
            if (equal(viewMode, constants[16]) && nonNull(tileImages[constants[15]])) {
                barY4 = barY3 - ScaledGraphics.getHeight(tileImages[constants[15]]);
            }
            if (equal(viewMode, constants[25]) || equal(viewMode, constants[26])) {
                barY4 = constants[0];
            }
        }
    }

    /**
     * 键盘按下处理
     */
    @Override
    protected final void keyPressed(int key) {
        // Any key press refreshes lastInputTime, which postpones the idle exit and resets the
        // isRecentlyActive() timer.
        lastInputTime = System.currentTimeMillis();
        // Only digit keys and a few listed codes are remembered as lastKey.
        if ((atLeast(key, constants[36]) && !greater(key, constants[41]))
                || (atLeast(key, constants[42]) && !greater(key, constants[43]))
                || equal(key, constants[16]) || equal(key, constants[24])
                || equal(key, constants[32]) || equal(key, constants[44])) {
            lastKey = key;
        }
        // Without an overlay, the key goes to currentScreen and is then mapped to a flag slot.
        // Both keyHeld and keyDown are set, so code sees both a press event and a held state.
        // currentScreen must be non-null here.
        if (isNull(activeScreen)) {
            currentScreen.keyPressed(key);
            switch (key) {
                case -39:
                case -2:
                    if (currentScreen instanceof World) Player.getCurrent();
                    keyHeld[constants[24]] = (constants[1] != 0);
                    keyDown[constants[24]] = (constants[1] != 0);
                    return;
                case -38:
                case -1:
                    if (currentScreen instanceof World) Player.getCurrent();
                    keyHeld[constants[4]] = (constants[1] != 0);
                    keyDown[constants[4]] = (constants[1] != 0);
                    return;
                case -22:
                case -7:
                    keyHeld[constants[32]] = (constants[1] != 0);
                    keyDown[constants[32]] = (constants[1] != 0);
                    return;
                case -21:
                case -6:
                    keyHeld[constants[26]] = (constants[1] != 0);
                    keyDown[constants[26]] = (constants[1] != 0);
                    return;
                case -5:
                case 10:
                    if (currentScreen instanceof World) Player.getCurrent();
                    // The fire key first moves the player to its current target when the world is
                    // not spawned and a target exists.
                    if (isZero(World.isSpawned() ? 1 : 0) && nonNull(Player.getCurrent().target)) {
                        Player.moveTo(Player.getCurrent().target.x, Player.getCurrent().target.y);
                    }
                    keyHeld[constants[11]] = (constants[1] != 0);
                    keyDown[constants[11]] = (constants[1] != 0);
                    return;
                case -4:
                    if (currentScreen instanceof World) Player.getCurrent();
                    keyHeld[constants[22]] = (constants[1] != 0);
                    keyDown[constants[22]] = (constants[1] != 0);
                    return;
                case -3:
                    if (currentScreen instanceof World) Player.getCurrent();
                    keyHeld[constants[3]] = (constants[1] != 0);
                    keyDown[constants[3]] = (constants[1] != 0);
                    return;
                case 35:
                    keyHeld[constants[25]] = (constants[1] != 0);
                    keyDown[constants[25]] = (constants[1] != 0);
                    return;
                case 42:
                    keyHeld[constants[16]] = (constants[1] != 0);
                    keyDown[constants[16]] = (constants[1] != 0);
                    return;
                case 48:
                    keyHeld[constants[0]] = (constants[1] != 0);
                    keyDown[constants[0]] = (constants[1] != 0);
                    return;
                case 49:
                    // Digit keys reach their slots only on the world screen with soundOn set and
                    // no Widget2 connection; keys 2, 4, 5, 6 and 8 also require debugMode to be
                    // off.
                    if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                            && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                        keyHeld[constants[1]] = (constants[1] != 0);
                        keyDown[constants[1]] = (constants[1] != 0);
                    }
                    return;
                case 50:
                    if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                            && isZero(Widget2.getInstance().connected ? 1 : 0) && isZero(World.debugMode ? 1 : 0)) {
                        keyHeld[constants[4]] = (constants[1] != 0);
                        keyDown[constants[4]] = (constants[1] != 0);
                    }
                    return;
                case 51:
                    if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                            && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                        keyHeld[constants[15]] = (constants[1] != 0);
                        keyDown[constants[15]] = (constants[1] != 0);
                    }
                    return;
                case 52:
                    if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                            && isZero(Widget2.getInstance().connected ? 1 : 0) && isZero(World.debugMode ? 1 : 0)) {
                        keyHeld[constants[3]] = (constants[1] != 0);
                        keyDown[constants[3]] = (constants[1] != 0);
                    }
                    return;
                case 53:
                    if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                            && isZero(Widget2.getInstance().connected ? 1 : 0) && isZero(World.debugMode ? 1 : 0)) {
                        keyHeld[constants[11]] = (constants[1] != 0);
                        keyDown[constants[11]] = (constants[1] != 0);
                    }
                    break;
                case 54:
                    if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                            && isZero(Widget2.getInstance().connected ? 1 : 0) && isZero(World.debugMode ? 1 : 0)) {
                        keyHeld[constants[22]] = (constants[1] != 0);
                        keyDown[constants[22]] = (constants[1] != 0);
                    }
                    return;
                case 55:
                    keyHeld[constants[17]] = (constants[1] != 0);
                    keyDown[constants[17]] = (constants[1] != 0);
                    return;
                case 56:
                    if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                            && isZero(Widget2.getInstance().connected ? 1 : 0) && isZero(World.debugMode ? 1 : 0)) {
                        keyHeld[constants[24]] = (constants[1] != 0);
                        keyDown[constants[24]] = (constants[1] != 0);
                    }
                    return;
                case 57:
                    keyHeld[constants[34]] = (constants[1] != 0);
                    keyDown[constants[34]] = (constants[1] != 0);
                    return;
                default:
                    break;
            }
            return;
        }
        // With an overlay open, the raw code goes only to it, and lastKey is reset so screens do
        // not see the key.
        activeScreen.onKeyCode(key);
        lastKey = constants[0];
    }

    /**
     * 键盘释放处理
     */
    @Override
    protected final void keyReleased(int key) {
        // Every release resets lastKey and clears the matching keyHeld slot. Most keys also set
        // keyUp, but the four direction codes do not.
        lastKey = constants[0];
        switch (key) {
            case -39:
            case -2:
                // Arrow releases clear only keyHeld; keyDown from the press remains until
                // clearFlagsA().
                keyHeld[constants[24]] = (constants[0] != 0);
                return;
            case -38:
            case -1:
                keyHeld[constants[4]] = (constants[0] != 0);
                return;
            case -22:
            case -7:
                keyHeld[constants[32]] = (constants[0] != 0);
                keyUp[constants[32]] = (constants[1] != 0);
                return;
            case -21:
            case -6:
                keyHeld[constants[26]] = (constants[0] != 0);
                keyUp[constants[26]] = (constants[1] != 0);
                return;
            case -5:
            case 10:
                keyHeld[constants[11]] = (constants[0] != 0);
                keyUp[constants[11]] = (constants[1] != 0);
                return;
            case -4:
                keyHeld[constants[22]] = (constants[0] != 0);
                return;
            case -3:
                keyHeld[constants[3]] = (constants[0] != 0);
                return;
            case 35:
                keyHeld[constants[25]] = (constants[0] != 0);
                keyUp[constants[25]] = (constants[1] != 0);
                return;
            case 42:
                keyHeld[constants[16]] = (constants[0] != 0);
                keyUp[constants[16]] = (constants[1] != 0);
                return;
            case 48:
                keyHeld[constants[0]] = (constants[0] != 0);
                keyUp[constants[0]] = (constants[1] != 0);
                return;
            case 49:
                // Release gating does not test debugMode, unlike the matching press cases.
                if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                        && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                    keyHeld[constants[1]] = (constants[0] != 0);
                    keyUp[constants[1]] = (constants[1] != 0);
                }
                return;
            case 50:
                if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                        && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                    keyHeld[constants[4]] = (constants[0] != 0);
                    keyUp[constants[4]] = (constants[1] != 0);
                }
                return;
            case 51:
                if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                        && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                    keyHeld[constants[15]] = (constants[0] != 0);
                    keyUp[constants[15]] = (constants[1] != 0);
                }
                return;
            case 52:
                if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                        && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                    keyHeld[constants[3]] = (constants[0] != 0);
                    keyUp[constants[3]] = (constants[1] != 0);
                }
                return;
            case 53:
                if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                        && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                    keyHeld[constants[11]] = (constants[0] != 0);
                    keyUp[constants[11]] = (constants[1] != 0);
                }
                break;
            case 54:
                if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                        && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                    keyHeld[constants[22]] = (constants[0] != 0);
                    keyUp[constants[22]] = (constants[1] != 0);
                }
                return;
            case 55:
                keyHeld[constants[17]] = (constants[0] != 0);
                keyUp[constants[17]] = (constants[1] != 0);
                return;
            case 56:
                if (same(currentScreen, World.instance) && nonZero(soundOn ? 1 : 0)
                        && isZero(Widget2.getInstance().connected ? 1 : 0)) {
                    keyHeld[constants[24]] = (constants[0] != 0);
                    keyUp[constants[24]] = (constants[1] != 0);
                }
                return;
            case 57:
                keyHeld[constants[34]] = (constants[0] != 0);
                keyUp[constants[34]] = (constants[1] != 0);
                return;
            default:
                break;
        }
    }

    /**
     * 指针移动处理：离起点超过阈值时不再算作点击，并记录轨迹
     * @param px X坐标
     * @param py Y坐标
     */
    @Override
    protected final void pointerDragged(int px, int py) {
        // Leaving the threshold on either axis clears moved. With threshold T, a horizontal move
        // of exactly T clears it because the test is not-less-than.
        if (!less(MathUtil.absValue(px - dragStartX), constants[16])
                || atLeast(MathUtil.absValue(py - dragStartY), constants[16])) {
            moved = (constants[0] != 0);
        }
        pointerX = px;
        pointerY = py;
        // Pre-increments and wraps after 3, so successive drags write slots 1, 2, 3, 0, 1 and so
        // on.
        if (greater(selectIndex += constants[1], constants[15])) {
            selectIndex = constants[0];
        }
        touchEvents[selectIndex] = new SyncDoc2(px, py);
    }

    /**
     * @return 距最后一次输入已有0.8秒或以上时返回true
     */
    public static boolean isRecentlyActive() {
        // Returns true once at least 800 ms have passed since the last key or pointer press, and
        // false within that window.
        if (nonNegative(compareTime(System.currentTimeMillis() - lastInputTime, 800L))) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * 指针按下处理：记录起点
     * @param px X坐标
     * @param py Y坐标
     */
    @Override
    protected final void pointerPressed(int px, int py) {
        // A press starts a drag and marks it as not yet moved. pointerDragged() may then clear
        // moved.
        dragging = (constants[1] != 0);
        moved = (constants[1] != 0);
        lastInputTime = System.currentTimeMillis();
        dragStartX = px;
        dragStartY = py;
        pointerX = px;
        pointerY = py;
    }

    /**
     * 指针释放处理
     * @param px X坐标
     * @param py Y坐标
     */
    @Override
    protected final void pointerReleased(int px, int py) {
        dragging = (constants[0] != 0);
        // Release raises tapped, which the hit tests accept until clearFlagsA() clears it, and
        // resets GameScreen2.touchTarget to -1.
        tapped = (constants[1] != 0);
        GameScreen2.touchTarget = constants[5];
        pointerX = px;
        pointerY = py;
    }

    /**
     * 在矩形区域内检测点击 (加上 World 视图偏移)
     * @return 点击在矩形内返回true
     */
    public static boolean pointInRect(int x, int y, int w, int h) {
        // Adds the world scroll to the screen pointer so the rectangle can be given in world
        // coordinates.
        final int n = pointerX + World.viewX;
        final int n2 = World.viewY + pointerY;
        if (isZero(dragging ? 1 : 0) && isZero(tapped ? 1 : 0)) {
            return constants[0] != 0;
        }
        // Both edges are inclusive. With x 10 and w 20, pointer x values 10 to 30 hit, which is w
        // + 1 pixels.
        if (atLeast(n, x) && atMost(n, x + w) && atLeast(n2, y) && atMost(n2, y + h)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * 在矩形区域内检测点击 (加上给定视口偏移)
     * @return 点击在矩形内返回true
     */
    public static boolean pointInViewport(int x, int y, int w, int h, Viewport vp) {
        // Same hit rule as pointInRect(), but offset by the given viewport.
        final int n = pointerX + vp.x;
        final int n2 = vp.y + pointerY;
        if (isZero(dragging ? 1 : 0) && isZero(tapped ? 1 : 0)) {
            return constants[0] != 0;
        }
        if (atLeast(n, x) && atMost(n, x + w) && atLeast(n2, y) && atMost(n2, y + h)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * 在矩形区域内检测点击 (屏幕坐标)
     * @return 点击在矩形内返回true
     */
    public static boolean pointInRectRaw(int x, int y, int w, int h) {
        // Tests raw screen coordinates, and only while a drag is active or a release is still
        // pending.
        if (isZero(dragging ? 1 : 0) && isZero(tapped ? 1 : 0)) {
            return constants[0] != 0;
        }
        if (atLeast(pointerX, x) && atMost(pointerX, x + w) && atLeast(pointerY, y) && atMost(pointerY, y + h)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * 清除按下事件标志 (keyDown[] + tapped)
     */
    public static void clearFlagsA() {
        // Clears one-shot press flags and the pending tap; until this runs, a press stays visible
        // to every reader.
        for (int i = constants[0]; !atLeast(i, constants[2]); i++) {
            keyDown[i] = (constants[0] != 0);
        }
        tapped = (constants[0] != 0);
    }

    /**
     * 清除持续按住标志 (keyHeld[])
     */
    public static void clearFlagsB() {
        // Forces every held key to read as released, whatever state the physical keys are in.
        for (int i = constants[0]; !atLeast(i, constants[2]); i++) {
            keyHeld[i] = (constants[0] != 0);
        }
    }

    /**
     * 画面渲染入口
     */
    @Override
    protected final void paint(Graphics canvasGraphics) {
        // One ScaledGraphics is reused for each frame, with only its underlying canvas swapped in.
        graphics.canvas = canvasGraphics;
        try {
            if (nonNull(currentScreen) && nonZero(showHud ? 1 : 0)) {
                currentScreen.render(graphics);
                graphics.setScaledClip(constants[0], constants[0], screenW, screenH);
            }
            // Resets translation and clip to the full screen after currentScreen draws, so later
            // overlays are not affected by transforms it left behind.
            graphics.translateScaled(-graphics.getScaledTranslateX(), -graphics.getScaledTranslateY());
            graphics.setScaledClip(constants[0], constants[0], screenW, screenH);
            NetClient.render(graphics);
            if (nonNull(activeScreen)) {
                activeScreen.render(graphics);
            } else if (nonZero(itemList.active ? 1 : 0)) {
                itemList.paint(graphics);
            }
            World.paint(graphics);
            // While the countdown runs, each paint opens a plain modal dialog with the current
            // seconds, which makes the dialog the active overlay.
            if (!positive(countdownSeconds)) {
                return;
            }
            showPlain(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                    .append(countdownSeconds)
                    .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                    .toString());
        } catch (Exception e10) {
            // Any exception while drawing ends this frame's painting; the next repaint tries
            // again.
            return;
        }
    }

    /**
     * Closes any overlay and restores the default maximum input length on the text fields that
     * exist. Both screens may still be null before initScreens().
     */
    public static void clearPointers() {
        if (nonNull(serverSession)) {
            serverSession.inputField.setMaxSize(constants[45]);
        }
        if (nonNull(loginScreen)) {
            loginScreen.firstField.setMaxSize(constants[45]);
            loginScreen.secondField.setMaxSize(constants[45]);
        }
        activeScreen = null;
    }

    /**
     * Shows a message with a single OK button, whose action id comes back to handleMessage().
     */
    public static void showConfirm(final String message) {
        dialogScreen.show(message, null, new Widget(Resources.labelOk, instance, constants[46], null), null);
        activeScreen = dialogScreen;
    }

    public static void showInfo(final String message) {
        dialogScreen.show(message, null, null, null);
        activeScreen = dialogScreen;
    }

    /**
     * Like showConfirm() but with a Back button. It also marks the dialog modal.
     */
    public static void showWarning(final String message) {
        dialogScreen.show(message, null, new Widget(Resources.labelBack, instance, constants[46], null), null);
        activeScreen = dialogScreen;
        dialogScreen.modal = constants[1] != 0;
    }

    public static void showTitle() {
        showWarning(Resources.labelText);
    }

    public static void showStatus(final String message) {
        // Sets the dialog delay before show(), so the value applies to this display.
        dialogScreen.delay = constants[45];
        dialogScreen.show(message, null, null, null);
        activeScreen = dialogScreen;
        dialogScreen.modal = constants[1] != 0;
    }

    public static void showBusy() {
        dialogScreen.delay = constants[45];
        dialogScreen.show(Resources.labelText, null, null, null);
        activeScreen = dialogScreen;
        dialogScreen.modal = constants[1] != 0;
    }

    public static void showPlain(final String message) {
        dialogScreen.delay = constants[45];
        dialogScreen.show(message, null, null, null);
        activeScreen = dialogScreen;
        dialogScreen.modal = constants[1] != 0;
    }

    /**
     * Two-button dialog: the first button carries label2 as its data and the second uses the same
     * action id as the plain dialogs.
     */
    public final void openChoice(final String option1, final String option2, final String label2, final String message) {
        dialogScreen.show(message, new Widget(option1, this, constants[47], label2), null, new Widget(option2, this, constants[46], null));
        activeScreen = dialogScreen;
    }

    /**
     * Packs value as a Short at index 0 and label2 at index 1, the same layout that case 8883 of
     * handleMessage() unpacks.
     */
    public final void openShortChoice(final String option1, final String option2, final short value, final String label2, final String message) {
        final SyncList syncList = new SyncList();
        syncList.addElement(new Short(value));
        syncList.addElement(label2);
        dialogScreen.show(message, new Widget(option1, this, constants[48], syncList), null, new Widget(option2, this, constants[46], null));
        activeScreen = dialogScreen;
    }

    /**
     * The single OK button sits centred horizontally, offset by constants[38], and constants[40]
     * pixels above the bottom of the screen.
     */
    public static void openSelector(final String text, final int action, final Object data) {
        dialogScreen.show(text, null, new Widget(Resources.labelOk, GameScreen.instance, action, null,
                screenW / constants[4] - constants[38], screenH - constants[40]), null);
        activeScreen = dialogScreen;
    }

    /**
     * Builds three buttons: a retry button and an unlabeled middle one both send action1 with
     * data1, and the close button sends action2 with data2.
     */
    public static void openDualSelector(final String text, final int action1, final Object data1, final int action2, final Object data2) {
        new StringBuffer(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(action2).toString();
        dialogScreen.show(text, new Widget(Resources.labelRetry, instance, action1, data1),
                new Widget("", instance, action1, data1),
                new Widget(Resources.labelClose, instance, action2, data2));
        activeScreen = dialogScreen;
    }

    public static void openWidgets(final String header, final Widget w1, final Widget w2) {
        dialogScreen.show(header, w1, null, w2);
        activeScreen = dialogScreen;
    }

    /**
     * Prefixes the file name with a decoded root and ScaledGraphics.resourcePrefix. Returns null
     * when loading fails, so callers must test the result.
     */
    public static Image loadImage(final String filename) {
        final String path = new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(ScaledGraphics.resourcePrefix).append(filename).toString();
        Image result = null;
        try {
            // Image.createImage(String) loads from application resources and throws if the
            // resource is missing or cannot be decoded.
            result = Image.createImage(path);
        } catch (Exception ex) {
            return result;
        }
        return result;
    }

    /**
     * Starts an effect in a free instance slot at x, y and returns whether it started; it always
     * fails once ready is set.
     */
    public final boolean claimSlot(final int index, final int x, final int y) {
        if (nonZero(ready ? 1 : 0)) {
            return constants[0] != 0;
        }
        // index 1 selects slot 0 and any other index selects slot 1, so each caller owns one fixed
        // slot.
        final int handle = (equal(index, constants[1])) ? constants[0] : constants[1];
        if (notEqual(cellState[handle], constants[5])) {
            return constants[0] != 0;
        }
        cellState[handle] = constants[0];
        cellX[handle] = x;
        cellY[handle] = y;
        return constants[1] != 0;
    }

    /**
     * Loads the three sprite frames and frees both static render slots; skipped entirely when
     * ready is set.
     */
    private static void loadFrameAssets() {
        if (isZero(ready ? 1 : 0)) {
            sprites2 = new Image[constants[15]];
            for (int i = constants[0]; !atLeast(i, constants[15]); i++) {
                sprites2[i] = loadImage(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                        .append(i)
                        .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                        .toString());
            }
            cellX2 = new int[constants[4]];
            cellY2 = new int[constants[4]];
            (cellState2 = new int[constants[4]])[constants[0]] = cellState2[constants[1]] = constants[5];
        }
    }

    /**
     * Starts an effect in whichever static slot is free, preferring slot 0; it returns false when
     * both are busy or ready is set.
     */
    public static boolean claimRenderSlot(final int x, final int y) {
        if (nonZero(ready ? 1 : 0)) {
            return constants[0] != 0;
        }
        // Picks slot 0 if it is free, otherwise slot 1; the next check then rejects slot 1 if it
        // is also busy.
        final int handle = (equal(cellState2[constants[0]], constants[5])) ? constants[0] : constants[1];
        if (notEqual(cellState2[handle], constants[5])) {
            return constants[0] != 0;
        }
        cellState2[handle] = constants[0];
        cellX2[handle] = x;
        cellY2[handle] = y;
        return constants[1] != 0;
    }

    /**
     * Advances each active instance slot by one frame per call and drifts it one pixel up, with
     * slot 0 moving left and slot 1 moving right.
     */
    public final void updateSlots() {
        if (isZero(ready ? 1 : 0)) {
            for (int i = constants[0]; !atLeast(i, constants[4]); i++) {
                if (notEqual(cellState[i], constants[5])) {
                    cellState[i] += constants[1];
                    // Five frames per effect: a slot at frame 4 steps to 5 and is freed here. The
                    // position still moves on that same call.
                    if (atLeast(cellState[i], constants[11])) cellState[i] = constants[5];
                    // The drift direction comes from the slot index, which mirrors the two
                    // effects.
                    if (isZero(i)) {
                        cellX[i] -= constants[1];
                    } else {
                        cellX[i] += constants[1];
                    }
                    cellY[i] -= constants[1];
                }
            }
        }
    }

    /**
     * Tests against the current world view with inclusive edges, and allows constants[49] extra
     * pixels below the bottom.
     */
    public static boolean isInsideView(final int x, final int y) {
        if (less(x, World.viewX)) return constants[0] != 0;
        if (greater(x, World.viewX + World.viewWidth)) return constants[0] != 0;
        if (less(y, World.viewY)) return constants[0] != 0;
        // Only the bottom edge gets extra margin, so an effect slightly below the view is still
        // drawn.
        if (atMost(y, World.viewY + World.viewHeight + constants[49])) return constants[1] != 0;
        return constants[0] != 0;
    }

    /**
     * Draws each active instance slot whose position is in view, using the frame image for that
     * slot and its current frame.
     */
    public final void drawSlots(final ScaledGraphics g) {
        if (isZero(ready ? 1 : 0)) {
            for (int i = constants[0]; !atLeast(i, constants[4]); i++) {
                if (notEqual(cellState[i], constants[5]) && nonZero(isInsideView(cellX[i], cellY[i]) ? 1 : 0)) {
                    g.drawScaledImage(tiles[i][cellState[i]], cellX[i], cellY[i], constants[15]);
                }
            }
        }
    }

    /**
     * Animates a three-frame strip from splash2, chosen by frameCounter.
     */
    public static void drawBar(final int x, final int y, final ScaledGraphics g, final boolean highlight) {
        final int frame = frameCounter % constants[15];
        // The source y is frame << 4, so frames 0, 1 and 2 read 16-by-16 regions stacked 16 pixels
        // apart down the image.
        g.drawScaledRegion(splash2, constants[0], frame << constants[3], constants[23], constants[23], constants[0], x, y, constants[15]);
    }

    /**
     * Hides the current screen's rendering and asks the game loop to run resetGame() on its next
     * frame.
     */
    public final void resetFlags() {
        showHud = constants[0] != 0;
        needsRefresh = constants[1] != 0;
    }

    /**
     * Same inclusive screen-space test as pointInRectRaw().
     */
    public static boolean pointInRectAbs(final int x, final int y, final int w, final int h) {
        if (isZero(dragging ? 1 : 0) && isZero(tapped ? 1 : 0)) {
            return constants[0] != 0;
        }
        if (atLeast(pointerX, x) && atMost(pointerX, x + w) &&
            atLeast(pointerY, y) && atMost(pointerY, y + h)) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * 菜单与对话框按钮的回调
     */
    @Override
    public final void handleMessage(final int msgId, final Object data) {
        // Receives button action ids from the dialogs and lists built in this class. Most branches
        // close the overlay and send a request through PacketSender, though the order of those two
        // steps varies. data must have the type each case casts it to.
        short shortValue;
        int intValue;
        switch (msgId) {
            // This case and 16081 send the same login fields and differ only in the trailing byte
            // flag, 0 here and 1 there.
            case 1608:
                PacketSender.getInstance().sendLogin(loginScreen.firstField.getText(), loginScreen.secondField.getText(), (byte) constants[0]);
                clearPointers();
                return;
            case 1700:
                PacketSender.getInstance().sendShortTextValue((short) constants[14], serverSession.inputField.getText(), World.channel);
                clearPointers();
                break;
            case 8880:
                clearPointers();
                menuScreen.open();
                return;
            case 8881:
            {
                final String s = (String) data;
                InfoScreen.openNamed(s);
                activeScreen = null;
                return;
            }
            case 8882:
                // Closes the dialog without sending anything; the plain show helpers use this kind
                // of button.
                activeScreen = null;
                return;
            case 8883:
                // Expects the two-element SyncList built by openShortChoice(): a Short at index 0
                // and a String at index 1.
                shortValue = (Short) ((SyncList) data).elementAt(constants[0]);
                InfoScreen.openWithCode((String) ((SyncList) data).elementAt(constants[1]), shortValue);
                activeScreen = null;
                return;
            case 8884:
                clearPointers();
                lobby.open();
                return;
            case 8885:
                ItemTable.midlet.notifyDestroyed();
                return;
            case 8886:
                openWidgets(Resources.labelPrompt, new Widget(Resources.labelConfirm, GameScreen.instance, constants[50], null),
                        new Widget(Resources.labelClose, GameScreen.instance, constants[46], null));
                return;
            case 8887:
            {
                clearPointers();
                final int value = (Integer) data;
                PacketSender.getInstance().sendAccept(value);
                return;
            }
            case 8888:
            {
                final int value = (Integer) data;
                PacketSender.getInstance().sendDecline(value);
                clearPointers();
                return;
            }
            case 8889:
            {
                final String s = (String) data;
                clearPointers();
                PacketSender.getInstance().sendString(s);
                return;
            }
            case 8890:
                clearPointers();
                PacketSender.getInstance().sendOption(((Integer) data).intValue());
                return;
            case 8891:
                PacketSender.getInstance().sendOption(constants[0]);
                activeScreen = null;
                return;
            case 16081:
                PacketSender.getInstance().sendLogin(loginScreen.firstField.getText(), loginScreen.secondField.getText(), (byte) constants[1]);
                clearPointers();
                return;
            case 88810:
            {
                final int key = (Integer) data;
                clearPointers();
                PacketSender.getInstance().sendSelection(key);
                return;
            }
            case 88811:
                clearPointers();
                PacketSender.getInstance().sendRefresh();
                return;
            case 88812:
            {
                final Player player = (Player) data;
                clearPointers();
                PacketSender.getInstance().sendPlayerRequest(player.id);
                return;
            }
            case 88813:
            {
                clearPointers();
                final Unit[] units = (Unit[]) data;
                PacketSender.getInstance().sendUnits(units);
                return;
            }
            case 88814:
            {
                final Unit[] units = (Unit[]) data;
                clearPointers();
                PacketSender.getInstance().sendOtherUnits(units);
                return;
            }
            case 88815:
                World.getInstance();
                World.openPanel();
                return;
            case 88816:
                PacketSender.getInstance().sendCredentials(loginScreen.firstField.getText(), loginScreen.secondField.getText());
                clearPointers();
                return;
            case 88817:
                // Sends the active object's sprite name when one is selected, otherwise 0 in that
                // position, together with the selected list index.
                if (nonNull(Player.getCurrent().active)) {
                    PacketSender.getInstance().sendInteraction((byte) constants[0], Player.getCurrent().active.sprite.name, itemList.selectedIndex, constants[0]);
                    return;
                }
                PacketSender.getInstance().sendInteraction((byte) constants[0], constants[0], itemList.selectedIndex, constants[0]);
                return;
            case 88818:
                shortValue = (Short) data;
                PacketSender.getInstance().sendShortText(shortValue, serverSession.inputField.getText());
                clearPointers();
                return;
            case 88819:
                shortValue = (Short) data;
                PacketSender.getInstance().sendShort(shortValue);
                World.getInstance().reload();
                return;
            case 88820:
            {
                // With no active object the case does nothing. The first entry in options is
                // skipped when building the list.
                final String[] options = (String[]) data;
                if (isNull(Player.getCurrent().active)) {
                    return;
                }
                final Integer selected = new Integer(itemList.selectedIndex);
                // A list of at most one option sends the interaction immediately instead of
                // showing a list.
                if (atMost(options.length, constants[1])) {
                    Dialog.create("", constants[1], Player.getCurrent().active);
                    PacketSender.getInstance().sendInteraction((byte) constants[0], Player.getCurrent().active.sprite.name, selected.intValue(), constants[0]);
                    return;
                }
                final SyncList items = new SyncList();
                // Each remaining option becomes a list widget carrying the selected index; options
                // of length 3 gives widgets for options[1] and options[2].
                for (intValue = constants[0]; !atLeast(intValue, options.length - constants[1]); intValue++) {
                    items.addElement(new Widget(options[intValue + constants[1]], GameScreen.instance, constants[51], selected));
                }
                itemList.setItems(items);
                return;
            }
            case 88821:
            {
                intValue = (Integer) data;
                Dialog.create("", constants[1], Player.getCurrent().active);
                PacketSender.getInstance().sendInteraction((byte) constants[0], Player.getCurrent().active.sprite.name, intValue, itemList.selectedIndex);
                return;
            }
            case 88822:
            {
                Dialog.create("", constants[1], Player.getCurrent().active);
                PacketSender.getInstance().sendInteraction((byte) constants[0], Player.getCurrent().active.sprite.name, itemList.selectedIndex, constants[0]);
                return;
            }
            case 88823:
                showConfirm(Resources.labelEnter);
                return;
            case 88824:
                showConfirm(Resources.labelBackB);
                return;
            case 88825:
                showConfirm(Resources.labelSlot3);
                return;
            case 88826:
                showConfirm(Resources.labelSlot4);
                return;
            case 88827:
                showConfirm(Resources.labelSlot5);
                return;
            case 88828:
                showConfirm(Resources.labelSlot6);
                return;
            case 88829:
            {
                final String text;
                // An empty field is ignored and the overlay stays open; otherwise the value is
                // sent and a warning dialog replaces it.
                if (nonZero((text = serverSession.inputField.getText()).equals("") ? 1 : 0)) {
                    return;
                }
                PacketSender.getInstance().sendTextValue(text, ((Integer) data).intValue());
                showWarning(Resources.labelText);
                return;
            }
            case 88830:
            {
                final int itemId = (Integer) data;
                clearPointers();
                PacketSender.getInstance().sendItemRequest(itemId);
                return;
            }
            case 88831:
            {
                final int itemId = (Integer) data;
                clearPointers();
                PacketSender.getInstance().sendItemQuery(itemId);
                return;
            }
            case 88832:
            {
                final String team = serverSession.inputField.getText();
                clearPointers();
                if (isZero(team.equals("") ? 1 : 0)) {
                    PacketSender.getInstance().sendName(team);
                    return;
                }
                break;
            }
            case 88833:
            {
                final String text = serverSession.inputField.getText();
                clearPointers();
                if (isZero(text.equals("") ? 1 : 0)) {
                    try {
                        final int level = Integer.parseInt(text);
                        // The level must be between 0 and the player's own level inclusive;
                        // non-numeric input is dropped without a message.
                        if (atLeast(Player.getCurrent().level, level) && nonNegative(level)) {
                            PacketSender.getInstance().sendLevel(level);
                            return;
                        }
                        Dialog2.show(Resources.labelInvalid, constants[31], Fonts.defaultFont);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88834:
            {
                final String text = serverSession.inputField.getText();
                clearPointers();
                if (isZero(text.equals("") ? 1 : 0)) {
                    try {
                        final int amount;
                        // Zero or negative amounts are dropped silently, and so is text that does
                        // not parse.
                        if (notPositive(amount = Integer.parseInt(text))) {
                            return;
                        }
                        PacketSender.getInstance().sendAmount(amount);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88835:
            {
                // data is the slot index as a string. Parsing it is outside the try, so a bad
                // index throws out of this method.
                final int invIndex = Integer.parseInt((String) data);
                int amount;
                try {
                    amount = Integer.parseInt(serverSession.inputField.getText());
                } catch (Exception e) {
                    amount = constants[0];
                }
                activeScreen = null;
                // The amount must be at least 1 and strictly below the slot count: a count of 5
                // accepts 1 to 4. Unparsable text becomes 0 and shows the error.
                if (atLeast(amount, constants[1]) && less(amount, Player.getCurrent().slots[invIndex].count)) {
                    PacketSender.getInstance().sendSlotAmount(invIndex, amount);
                    return;
                }
                showConfirm(Resources.labelRequired);
                return;
            }
            case 88836:
                serverSession.inputField.setMaxSize(constants[22]);
                serverSession.prompt(Resources.labelConfirmValue, new Widget(Resources.labelBackC, GameScreen.instance, constants[52], null), constants[1]);
                return;
            case 88837:
            {
                final String text = serverSession.inputField.getText();
                clearPointers();
                try {
                    PacketSender.getInstance().sendNumber(Integer.parseInt(text.trim()));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 88838:
            {
                final String first = loginScreen.firstField.getText().trim();
                final String second = loginScreen.secondField.getText().trim();
                clearPointers();
                // Both fields must be at least 6 characters after trimming before parsing; each
                // parsed value must then reach constants[53].
                if (atLeast(first.length(), constants[22]) && atLeast(second.length(), constants[22])) {
                    try {
                        final int firstValue = Integer.parseInt(first);
                        final int secondValue = Integer.parseInt(second);
                        if (atLeast(firstValue, constants[53]) && atLeast(secondValue, constants[53])) {
                            PacketSender.getInstance().sendNumberPair(firstValue, secondValue);
                            return;
                        }
                        showConfirm(Resources.labelRangeError);
                        return;
                    } catch (Exception e) {
                        showConfirm(Resources.labelParseError);
                        return;
                    }
                }
                showConfirm(Resources.labelRequiredB);
                return;
            }
            case 88839:
            {
                final String text = serverSession.inputField.getText();
                clearPointers();
                try {
                    // Parses only to validate the text, then passes the original string on as data
                    // for the confirm dialog.
                    Integer.parseInt(text);
                    openDualSelector(Resources.labelConfirmValueB, constants[54], text, constants[46], null);
                    return;
                } catch (Exception e) {
                    Dialog2.show(Resources.labelNumericError, constants[31], Fonts.defaultFont);
                    return;
                }
            }
            case 88840:
            {
                final Player target = (Player) data;
                clearPointers();
                PacketSender.getInstance().sendPlayerAction(target.id);
                return;
            }
            case 88841:
            {
                final Player target = (Player) data;
                clearPointers();
                PacketSender.getInstance().sendPlayerReply(target.id);
                return;
            }
            case 88842:
                PacketSender.getInstance().sendCancel();
                return;
            case 88843:
            {
                final String text = serverSession.inputField.getText();
                clearPointers();
                if (nonZero(text.equals("") ? 1 : 0)) {
                    showConfirm(Resources.labelEmptyName);
                    return;
                }
                PacketSender.getInstance().sendSearch(text);
                return;
            }
            case 888181:
            {
                final short key = (Short) data;
                PacketSender.getInstance().sendShortNote((short) key, serverSession.inputField.getText());
                splashImage = null;
                clearPointers();
                return;
            }
            case 888361:
            {
                final String text = serverSession.inputField.getText();
                clearPointers();
                // Requires at least 6 characters; text that does not parse shows the parse error
                // dialog.
                if (atLeast(text.length(), constants[22]) && isZero(text.equals("") ? 1 : 0)) {
                    try {
                        PacketSender.getInstance().sendCode(Integer.parseInt(text));
                        return;
                    } catch (Exception e) {
                        showConfirm(Resources.labelParseError);
                        return;
                    }
                }
                showConfirm(Resources.labelRequiredB);
                return;
            }
            case 888391:
                try {
                    clearPointers();
                    // data is the numeric string attached by openDualSelector(); a parse failure
                    // is dropped silently.
                    final int value = Integer.parseInt((String) data);
                    PacketSender.getInstance().sendConfirmedNumber(value);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                break;
        }
    }

    /**
     * Retries a connection while connecting is set, about every 3.1 s. A matching reply loads the
     * message texts, server entries and item table, then builds the screens and opens the lobby,
     * which ends the loop. Any failure shows a status message and the loop retries.
     */
    public static void connectToServer() {
        while (!isZero(connecting ? 1 : 0)) {
            try {
                // The busy dialog appears only until a handshake has been sent once; handshakeSent
                // is never reset here.
                if (isZero(handshakeSent ? 1 : 0)) {
                    showBusy();
                }
                // Waits before every attempt, including the first, so failed attempts are spaced
                // out.
                Thread.sleep(3120L);
                final String host = StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")));
                final int port = constants[55];
                try (Socket socket = NetSync.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[1] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The handshake line is written only while no accepted reply has been seen.
                    if (isZero(accepted ? 1 : 0)) {
                        writer.println(MainScreen.handshake);
                        handshakeSent = (constants[1] != 0);
                    }
                    // The first reply line decides acceptance. A closed stream yields null, which
                    // throws and lands in the catch below.
                    final String reply = reader.readLine();
                    accepted = reply.trim().equals(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    if (nonZero(accepted ? 1 : 0)) {
                        final String header = reader.readLine();
                        // The reply gives a line count, and exactly that many lines are read and
                        // joined with a decoded separator; a non-numeric count throws to the catch
                        // below.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer body = new StringBuffer();
                        // With lineCount 2, two lines are appended, each followed by the
                        // separator.
                        for (int i = constants[0]; !atLeast(i, lineCount); i++) {
                            body.append(reader.readLine())
                                    .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                        }
                        final String footer = reader.readLine();
                        ClientApp.messages.addElement(header);
                        ClientApp.messages.addElement(body.toString());
                        ClientApp.messages.addElement(footer);
                        // The item line is read before the entry line but parsed after it, so both
                        // reads complete before any table parsing.
                        final String itemLine = reader.readLine();
                        final String[] entries = ClientEngine.split(reader.readLine(),
                                StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                        for (int j = constants[0]; !atLeast(j, entries.length); j++) {
                            serverEntries.addElement(entries[j].trim());
                        }
                        activeScreen = null;
                        try {
                            final String[] rows = ClientEngine.split(itemLine,
                                    StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                            // The five item arrays are sized together, so the same index addresses
                            // one row in each of them.
                            ItemTable.names = new String[rows.length];
                            ItemTable.labels = new String[rows.length];
                            ItemTable.ids = new short[rows.length];
                            ItemTable.kinds = new byte[rows.length];
                            ItemTable.order = new int[rows.length];
                            for (int i = constants[0]; !atLeast(i, rows.length); i++) {
                                final String[] fields = ClientEngine.split(rows[i].trim(),
                                        StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                                ItemTable.names[i] = fields[constants[0]];
                                ItemTable.labels[i] = fields[constants[1]];
                                ItemTable.ids[i] = Short.parseShort(fields[constants[4]]);
                                ItemTable.kinds[i] = Byte.parseByte(fields[constants[15]]);
                                // order starts as the identity mapping, before ItemTable.rebuild()
                                // runs.
                                ItemTable.order[i] = i;
                            }
                            ItemTable.rebuild();
                            Splitter.init();
                            initScreens();
                            lobby.open();
                            // Clearing this flag is the only exit from the retry loop, and it is
                            // reached only after the screens are built and the lobby is open.
                            connecting = (constants[0] != 0);
                        } catch (Exception e1) {
                            // A malformed item row shows a status message; connecting stays true,
                            // so the loop reconnects.
                            showStatus(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                        }
                    } else {
                        // On rejection the next line from the server is shown as the status text.
                        showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showStatus(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                }
            } catch (Exception ex) {
                continue;
            }
        }
    }

    /**
     * Fills the fixed table that cinitclone() and the rest of the class read. The values never
     * change after this runs.
     */
    private static void initConstants() {
        constants = new int[56];
        // This expression evaluates to 0, which the class uses as false and as the first index.
        constants[0] = (0x27 ^ 0x20) << " ".length() & ~((0x40 ^ 0x47) << " ".length());
        constants[1] = " ".length();
        constants[2] = (118 + 24 - 37 + 86 ^ (0x4b ^ 0x5c) << "   ".length()) << " ".length();
        constants[3] = " ".length() << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = -" ".length();
        constants[6] = (48 + 201 - 244 + 202 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[7] = ("   ".length() ^ "   ".length() << " ".length()) << ("   ".length() << " ".length());
        constants[8] = (0x2e ^ 0x2b) << (0x46 ^ 0x43);
        constants[9] = 0xbd ^ 0x9e ^ (0xa5 ^ 0xae) << (" ".length() << " ".length());
        constants[10] = (0xb ^ 0xe) << (" ".length() << " ".length()) ^ (0x44 ^ 0x41);
        constants[11] = 0x80 ^ 0x85;
        constants[12] = (0x64 ^ 0x6b) << (" ".length() << " ".length());
        constants[13] = 92 + 147 - -136 + 250 << (" ".length() << (" ".length() << " ".length()));
        constants[14] = ((0x3f ^ 0x52) << " ".length() ^ 113 + 124 - 220 + 178) << (" ".length() << " ".length());
        constants[15] = "   ".length();
        constants[16] = ((0xad ^ 0xaa) << "   ".length() ^ (0x73 ^ 0x4e)) << " ".length();
        constants[17] = (0xf5 ^ 0xb2) << " ".length() ^ 56 + 17 - 16 + 80;
        constants[18] = 2340297 + 16750891 - 5329818 + 3015845;
        constants[19] = "   ".length() << "   ".length();
        constants[20] = " ".length() << ("   ".length() << " ".length());
        constants[21] = "   ".length() << ("   ".length() << " ".length());
        constants[22] = "   ".length() << " ".length();
        constants[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = " ".length() << "   ".length();
        constants[25] = "   ".length() << "   ".length() ^ (0x53 ^ 0x40);
        constants[26] = "   ".length() << (" ".length() << " ".length());
        constants[27] = 144 + 80 - 180 + 147 ^ (0xda ^ 0x93) << " ".length();
        constants[28] = (0x5b ^ 0x56) << (" ".length() << " ".length());
        constants[29] = 0x54 ^ 0x45 ^ (0x3b ^ 0x28) << " ".length();
        constants[30] = (0x6c ^ 0x7d) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[31] = (0x7d ^ 0x44 ^ (0x41 ^ 0x4e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[32] = 0x41 ^ 0x4c;
        constants[33] = ("   ".length() << "   ".length() ^ (0x5f ^ 6)) << " ".length();
        constants[34] = 0x64 ^ 0x6d;
        constants[35] = (0x9a ^ 0x9f) << "   ".length();
        constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[37] = 0x84 ^ 0xb7;
        constants[38] = 0x67 ^ 0x44;
        constants[39] = 0x50 ^ 0x49;
        constants[40] = (0x8b ^ 0x96 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[41] = 0xf2 ^ 0xc7 ^ "   ".length() << (" ".length() << " ".length());
        constants[42] = 186 + 106 - 107 + 40 ^ (0x4c ^ 0x49) << (0x65 ^ 0x60);
        constants[43] = (0x79 ^ 0x44) << " ".length();
        constants[44] = " ".length() << ((0xb ^ 0x2e) << " ".length() ^ (0xd7 ^ 0x98));
        constants[45] = (0x7d ^ 0) << (" ".length() << " ".length());
        constants[46] = 3298 + 1366 - 4153 + 3930 << " ".length();
        constants[47] = 4558 + 2659 - 894 + 2558;
        constants[48] = 5471 + 8276 - 12373 + 7509;
        constants[49] = (0xc0 ^ 0xc5 ^ (0xb0 ^ 0xb5) << " ".length()) << " ".length();
        constants[50] = 482 + 420 - 664 + 317 << (" ".length() << (" ".length() << " ".length()));
        constants[51] = 10476 + 57943 - -12419 + 7983;
        constants[52] = 283798 + 341501 - 35606 + 267938 + (228575 + 31534 - -472036 + 126388)
                - (799939 + 1239239 - 1707040 + 991371) + (72103 + 124853 - 114247 + 165144 << " ".length());
        constants[53] = 4968 + 44188 - 42253 + 73486 + (52363 + 71338 - 101913 + 71495) - (17239 + 52320 - 17611 + 33341)
                + (50 + 251 - 218 + 280 << (0xa6 ^ 0xa3));
        constants[54] = 432679 + 725185 - 856516 + 578423 + (389055 + 327 - -76512 + 33061)
                - (122722 + 352928 - 460576 + 520105 << " ".length()) + (224906 + 470847 - 197927 + 82197);
        constants[55] = 1155 + 2492 - 2885 + 2455 + (169 + 1265 - 400 + 281 << " ".length()) - (442 + 3969 - 3037 + 4425)
                + (3080 + 1565 - 4211 + 2851) << " ".length();
    }

    /**
     * Thin wrappers around the basic comparisons. Callers pass booleans as 1 or 0 to the integer
     * tests.
     */
    private static boolean equal(int a, int b) { return a == b; }
    private static boolean atLeast(int a, int b) { return a >= b; }
    private static boolean less(int a, int b) { return a < b; }
    private static boolean atMost(int a, int b) { return a <= b; }
    private static boolean greater(int a, int b) { return a > b; }
    private static boolean same(Object a, Object b) { return a == b; }
    private static boolean nonNull(Object o) { return o != null; }
    private static boolean isNull(Object o) { return o == null; }
    private static boolean nonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean nonNegative(int a) { return a >= 0; }
    private static boolean negative(int a) { return a < 0; }
    private static boolean notPositive(int a) { return a <= 0; }
    private static boolean positive(int v) { return v > 0; }
    private static boolean notEqual(int a, int b) { return a != b; }
    /**
     * Returns -1, 0 or 1, so callers test only the sign of the result.
     */
    private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static int compareTime(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

    /**
     * Resets every static field to its default, including instance and constants. Any static code
     * that indexes constants then throws until cinitclone() runs again, and getInstance() builds a
     * new canvas.
     */
    public static void clears() {
        ready = false;
        splashImage = null;
        soundOn = false;
        musicOn = false;
        pausedFlag = false;
        showHud = false;
        touchOn = false;
        leftZone = false;
        rightZone = false;
        hasZone = false;
        instance = null;
        spriteLoader = null;
        started = false;
        keyDown = null;
        keyUp = null;
        keyHeld = null;
        dragging = false;
        moved = false;
        tapped = false;
        pointerX = 0;
        pointerY = 0;
        dragStartX = 0;
        dragStartY = 0;
        touchEvents = null;
        frameCounter = 0;
        cooldown = 0;
        tickFlag780 = false;
        tickFlag7800 = false;
        lastTime780 = 0L;
        lastTime7800 = 0L;
        hasPenInput = false;
        screenW = 0;
        screenH = 0;
        halfW = 0;
        halfH = 0;
        currentScreen = null;
        itemList = null;
        lobby = null;
        mainScreen = null;
        menuScreen = null;
        activeScreen = null;
        dialogScreen = null;
        serverSession = null;
        loginScreen = null;
        renderer = null;
        serverMenu = null;
        tileImages = null;
        bgColor = 0;
        selectIndex = 0;
        timer = 0;
        tileWidths = null;
        showBars = false;
        barY0 = 0;
        barY1 = 0;
        barY2 = 0;
        barY3 = 0;
        barY4 = 0;
        barYA = 0;
        barYB = 0;
        panelImg = null;
        panelImg2 = null;
        bannerImages = null;
        bannerW = 0;
        bannerH = 0;
        panelXs = null;
        panelYs = null;
        panelRX = 0;
        panelRY = 0;
        viewMode = 0;
        lastInputTime = 0L;
        lastKey = 0;
        shifts = null;
        cellX2 = null;
        cellY2 = null;
        cellState2 = null;
        sprites2 = null;
        splash2 = null;
        tiles = null;
        flagZ = false;
        flagAA = false;
        unusedImgA = null;
        unusedImgB = null;
        unusedImgs = null;
        initialWidth = 0;
        initialIndex = 0;
        spareValue = 0;
        countdownSeconds = 0;
        countdownNow = 0L;
        countdownLast = 0L;
        connecting = false;
        accepted = false;
        serverEntries = null;
        handshakeSent = false;
        // With constants null, even the static helpers that read it fail, so this must be the last
        // reset.
        constants = null;
    }
}
