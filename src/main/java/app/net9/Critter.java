/*
 * Drives two kinds of on-screen effect sprites and, separately, a background network routine. An
 * instance built with a target Actor rises from its start point to a random height, then homes in
 * on the target until it is close or its countdown runs out. An instance built from an origin
 * moves five particles upward while they sway from side to side. Both kinds remove themselves from
 * Config.effects, and render picks one of two sprite frames from MainCanvas.tickCount.
 * runNetworkLoop keeps connecting to a server, compares its first reply line with a decoded
 * string, and on a match loads pages, a message list and a code table before showing the menu;
 * most numbers come from the constants table, so initStatics must run before anything else.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds the state for both effect modes in one object, and the mode field decides which fields
 * matter. Homing instances use posX, posY, state, timer and target, while group instances use the
 * xs, ys and dirs arrays around originX and originY. The static fields belong to the network
 * routine and to clears, and are shared by every caller.
 */
public final class Critter {
    /**
     * Current x of a homing instance; render draws the single sprite here and update moves it
     * toward target.x.
     */
    private int posX;
    /**
     * Current y of a homing instance; it drops by 2 per tick while rising, then follows target.y
     * while chasing.
     */
    private int posY;
    /**
     * For a homing instance, the x it started at; for a group instance, the centre of the band the
     * particles sway within, 20 to either side.
     */
    private int originX;
    /**
     * For a homing instance, the height it climbs to before chasing; for a group instance, the
     * base height the particles start 10 above.
     */
    private int originY;
    /**
     * Phase of a homing instance: 1 while it climbs toward originY, then 2 once it has reached
     * that height and starts chasing the target.
     */
    private int state;
    /**
     * Chase countdown of a homing instance. It is reset to 100 on every rising tick and falls by 1
     * on each chasing tick. Once it goes negative the sprite is pinned to the target until the
     * countdown passes -5.
     */
    private int timer;
    /**
     * Chooses the behaviour: 1 is the single homing sprite and 2 is the particle group. update
     * acts only on these two values, while render treats any value other than 1 as a group.
     */
    private int mode;
    /**
     * Actor followed in homing mode; a null target makes the next update remove this effect
     * without moving it.
     */
    private Actor target;
    /**
     * Particle x positions in group mode. xs, ys and dirs are parallel arrays of the same length,
     * 5, and are always indexed together.
     */
    private int[] xs;
    /**
     * Particle y positions in group mode. Each tick lowers them all by the same amount, and any
     * particle going below zero removes the whole group.
     */
    private int[] ys;
    /**
     * Horizontal step of each particle, +1 or -1, flipped when the particle reaches either edge of
     * the band.
     */
    private int[] dirs;
    /**
     * Keeps runNetworkLoop going: the loop runs only while this is true, and a complete load sets
     * it false. If it is false when the method is called, the method returns without connecting.
     */
    public static boolean shutdown;
    /**
     * True once the server's first reply matched the expected string. While it is false, each
     * round sends MenuScreen2.title first; a rejected reply, a failed table load and a failed
     * connection each leave it false.
     */
    public static boolean authorized;
    /**
     * Trimmed entries from the server's list line. initStatics creates an empty list, each
     * accepted load replaces it with a fresh one, and clears leaves it null.
     */
    public static StringList messageQueue;
    /**
     * Set true the first time the title is sent; while it is false, each round calls
     * MainCanvas.refresh before sleeping.
     */
    public static boolean refreshPending;
    /**
     * Shared lookup table filled by initConstants. The constructors, update, render and
     * runNetworkLoop all index it, so it must be non-null before any of them run.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads: it registers with Static using 40, then fills the
        // constants and the message list so that the constructors can index constants straight
        // away.
        Static.regClass(40);
        initStatics();
    }

    /**
     * Builds the constants table and an empty messageQueue. It can be called again after clears to
     * make the class usable once more, because clears sets both back to null.
     */
    public static void initStatics() {
        // Must come first, because every later use of the class reads constants.
        initConstants();
        messageQueue = new StringList();
    }

    /**
     * Creates a homing effect at (posX, posY) that will follow target. It first rises in state 1
     * from posY up to originY, then switches to chasing; timer stays 0 here and is set to 100 on
     * the first update.
     */
    public Critter(int posX, int posY, Actor target) {
        this.posX = posX;
        this.posY = posY;
        originX = posX;
        // The climb is randomBelow(40) plus 20 pixels. For example, a start at y 200 with a random
        // 15 gives originY 200 - (15 + 20) = 165, so the sprite climbs 35 pixels, 2 per tick,
        // before it starts chasing.
        originY = posY - (CodecState.randomBelow(constants[0]) + constants[1]);
        // state and mode both start at 1: the rising phase of the homing mode.
        state = constants[2];
        mode = constants[2];
        this.target = target;
    }

    /**
     * Creates a group of five particles spread across a band 40 wide centred on originX, all
     * starting 10 above originY, with neighbours moving in opposite directions.
     */
    public Critter(int originX, int originY) {
        this.state = constants[2];
        // mode 2 selects the particle movement in update and the per-particle drawing in render.
        mode = constants[3];
        this.originX = originX;
        this.originY = originY;
        // All three arrays share the length constants[4], which is 5. update and render loop up to
        // xs.length and index ys and dirs with the same index, so the three must stay the same
        // size.
        xs = new int[constants[4]];
        ys = new int[constants[4]];
        this.dirs = new int[constants[4]];
        timer = constants[5];
        // The loop index starts at constants[6], which evaluates to 0.
        int index = constants[6];
        "".length();
        if ((((0x9a ^ 0x9f) << (0x7d ^ 0x78) ^ 167 + 169 - 298 + 153) & (0x6f ^ 0x76 ^ "   ".length() << " ".length() ^ -" ".length())) != 0) {
            throw null;
        }
        // Fills one particle per pass until index reaches xs.length.
        for (; !isAtLeast(index, xs.length); index++) {
            // Random start x between originX - 20 and originX + 20, as returned by
            // CodecState.randomInRange.
            xs[index] = CodecState.randomInRange(originX - constants[1], originX + constants[1]);
            // Every particle starts at the same height, 10 above originY. Since update lowers each
            // y by the same amount in a tick, the particles stay level with one another for their
            // whole life.
            ys[index] = originY - constants[7];
            int[] dirArr = this.dirs;
            int slot = index;
            int dir;
            // Even indexes move right and odd ones move left: indexes 0, 2 and 4 get +1, while
            // indexes 1 and 3 get -1, so adjacent particles start in opposite directions.
            if (isZero(index % constants[3])) {
                dir = constants[2];
                "".length();
                if (((0x5f ^ 0x4e) << " ".length() & ~((0xd2 ^ 0xc3) << " ".length())) != 0) {
                    throw null;
                }
            } else {
                dir = constants[8];
            }
            // dirArr refers to the same array as dirs, so this stores the chosen step for the
            // current particle.
            dirArr[slot] = dir;
        }
    }

    /**
     * Advances the effect by one frame. In mode 1 it runs the rise and the chase of a single
     * sprite, and in mode 2 it moves every particle. Each path that finishes the effect removes
     * this object from Config.effects and returns. Any other mode leaves the object unchanged.
     */
    public final void update() {
        if (isEqual(mode, constants[2])) {
            // A homing effect without a target has nothing to chase, so it removes itself at once
            // and does nothing else.
            if (isNull(target)) {
                Config.effects.removeElement(this);
                "".length();
                return;
            }
            // Rising phase: the sprite climbs until posY is no longer larger than originY,
            // drifting sideways as it goes.
            if (isEqual(this.state, constants[2])) {
                // posY still larger than originY means the climb is not finished; each tick takes
                // 2 off posY until it reaches or passes the target height.
                if (isGreaterThan(posY, originY)) {
                    posY -= constants[3];
                    // Sideways drift of 1 - tickCount % 3. For a non-negative tickCount this gives
                    // +1, 0 and -1 on successive ticks, so the path wobbles with no net drift over
                    // three ticks.
                    posX += constants[2] - MainCanvas.tickCount % constants[9];
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                } else {
                    // Height reached: chasing starts on the next tick.
                    this.state = constants[3];
                }
                // Both rising outcomes reset the countdown to 100, so the chase always starts with
                // the full 100 ticks, however long the climb took.
                timer = constants[10];
                return;
            }
            // Chasing phase: each tick takes one from the countdown before the sprite moves.
            timer -= constants[2];
            // Picks the step size. Only when the target is at least 50 away on both axes does the
            // sprite close a tenth of the gap; otherwise it closes a quarter. For example, a gap
            // of (200, 80) moves it by (20, 8), while a gap of (200, 30) moves it by (50, 7),
            // since integer division drops the fraction.
            if (isAtLeast(CodecState.abs(target.x - posX), constants[11]) && isAtLeast(CodecState.abs(target.y - posY), constants[11])) {
                posX += (target.x - posX) / constants[7];
                posY += (target.y - posY) / constants[7];
                "".length();
                if (-(0x9a ^ 0x9f) >= 0) {
                    return;
                }
            } else {
                // Near step: a quarter of the gap on each axis. A gap smaller than 4 rounds to a
                // zero step, so the last few pixels are handled by the removal check below rather
                // than by movement.
                posX += (target.x - posX) / constants[12];
                posY += (target.y - posY) / constants[12];
            }
            // Countdown expired: the sprite no longer steps toward the target and is pinned to it
            // instead.
            if (isNegative(timer)) {
                posX = target.x;
                // Pinned at the target's x, and half the target's height above target.y.
                posY = target.y - target.height / constants[3];
                // Removal waits until timer drops below -5. Counting down from 100, the timer
                // first turns negative at -1 on the 101st chasing tick, and the effect is removed
                // on the tick it reaches -6, after six pinned frames.
                if (isLessThan(timer, constants[13])) {
                    Config.effects.removeElement(this);
                    "".length();
                    return;
                }
            } else if (isLessThan(CodecState.abs(target.x - posX), constants[7]) && isLessThan(CodecState.abs(target.y - posY), constants[7])) {
                Config.effects.removeElement(this);
                "".length();
                return;
            }
        } else if (isEqual(mode, constants[3])) {
            int index = constants[6];
            "".length();
            if (null != null) {
                return;
            }
            // Walks all particles in index order.
            for (; !isAtLeast(index, this.xs.length); index++) {
                // Every particle rises by tickCount modulo 5 this tick, between 0 and 4 for a
                // non-negative tickCount, so the climb speed pulses with the tick count while all
                // particles stay level.
                ys[index] -= MainCanvas.tickCount % constants[4];
                // A direction of -1 moves the particle one pixel left; any other value moves it
                // one pixel right.
                if (isEqual(dirs[index], constants[8])) {
                    int[] xsArr = this.xs;
                    int value = xsArr[index];
                    xsArr[index] = value - constants[2];
                    int previous = value;
                    "".length();
                    if (((0x73 ^ 0x38) & ~(0x24 ^ 0x6f)) != 0) {
                        return;
                    }
                } else {
                    int[] xsArr = this.xs;
                    int value = xsArr[index];
                    xsArr[index] = value + constants[2];
                    int previous = value;
                }
                // Reverses the particle at either edge of the band, checked after the step. With
                // originX 100 the edges are 80 and 120: a particle moving right from 119 reaches
                // 120 and turns back, and one moving left from 81 reaches 80 and turns back.
                if (!isGreaterThan(this.xs[index], originX - constants[1]) || isAtLeast(this.xs[index], originX + constants[1])) {
                    dirs[index] = -dirs[index];
                }
                // The first particle to go above y 0 removes the whole group from Config.effects;
                // because the particles stay level, the others cross on the same tick.
                if (isNegative(ys[index])) {
                    Config.effects.removeElement(this);
                    "".length();
                }
            }
            return;
        }
    }

    /**
     * Draws the effect with one of two sprite frames chosen from MainCanvas.tickCount, passing 0
     * and 3 as the last two arguments of every draw. A group is drawn as one sprite per particle,
     * and a homing effect as a single sprite at its position.
     */
    public final void render(ScaledGraphics graphics) {
        // Any mode other than 1 is drawn as a group, which relies on xs; only the origin
        // constructor creates the particle arrays.
        if (!isEqual(mode, constants[2])) {
            int index = constants[6];
            "".length();
            if (-" ".length() >= " ".length() << " ".length()) {
                return;
            }
            for (; !isAtLeast(index, xs.length); index++) {
                // Frame choice: tickCount modulo 5 above 2, that is 3 or 4, selects the first
                // frame, while 0, 1 and 2 select the second. Over a five-tick cycle the frames
                // show for two and three ticks.
                if (isGreaterThan(MainCanvas.tickCount % constants[4], constants[3])) {
                    SpriteCache.draw(graphics, constants[14], xs[index], ys[index], constants[6], constants[9]);
                    "".length();
                    if ((70 + 113 - 139 + 103 ^ (0x10 ^ 0x5b) << " ".length()) == 0) {
                        return;
                    }
                } else {
                    SpriteCache.draw(graphics, constants[15], xs[index], ys[index], constants[6], constants[9]);
                }
            }
            return;
        }
        // Same two-then-three frame cycle as the group, drawn once at posX and posY.
        if (isGreaterThan(MainCanvas.tickCount % constants[4], constants[3])) {
            SpriteCache.draw(graphics, constants[14], posX, posY, constants[6], constants[9]);
            "".length();
            if (" ".length() > " ".length()) {
                return;
            }
        } else {
            SpriteCache.draw(graphics, constants[15], posX, posY, constants[6], constants[9]);
            "".length();
            if (((0xd6 ^ 0xc7) << (" ".length() << " ".length()) & ~((0x2e ^ 0x3f) << (" ".length() << " ".length()))) > " ".length() << " ".length()) {
                return;
            }
        }
    }

    // Repeatedly connects to the server, checks its reply and loads the lists it sends.
    public static void runNetworkLoop() {
        // The whole loop sits inside a catch-all, so any Throwable that escapes the per-round
        // handlers, such as an Error, is rethrown through sneakyThrow and ends the method.
        try {
            "".length();
            if (null != null) {
                return;
            }
            // Runs while shutdown is true. A complete load sets it false, and the continue after
            // the socket is closed then re-tests this condition and leaves the loop.
            while (!isZero(shutdown ? 1 : 0)) {
                try {
                    // Until the title has been sent once, each round refreshes the canvas first;
                    // after the first send refreshPending stays true and the refresh is skipped.
                    if (isZero(refreshPending ? 1 : 0)) {
                        MainCanvas.refresh();
                    }
                    // Waits 3120 milliseconds before every connection attempt, the first one
                    // included, so failed attempts retry at that pace. An interrupt here throws
                    // InterruptedException, which the per-round catch at the bottom turns into
                    // another round.
                    Thread.sleep(3120L);
                    // Builds a byte array two bytes at a time and turns it into text with
                    // StringDecoder.decodePairs; every string this method needs is produced in
                    // this same way.
                    byte[] hostBytes = new byte[constants[16]];
                    hostBytes[constants[6]] = (byte)constants[6];
                    hostBytes[constants[2]] = (byte)constants[17];
                    hostBytes[constants[3]] = (byte)constants[6];
                    hostBytes[constants[9]] = (byte)constants[11];
                    hostBytes[constants[12]] = (byte)constants[6];
                    hostBytes[constants[4]] = (byte)constants[17];
                    hostBytes[constants[18]] = (byte)constants[6];
                    hostBytes[constants[19]] = (byte)constants[20];
                    hostBytes[constants[21]] = (byte)constants[6];
                    hostBytes[constants[22]] = (byte)constants[10];
                    hostBytes[constants[7]] = (byte)constants[6];
                    hostBytes[constants[23]] = (byte)constants[24];
                    hostBytes[constants[25]] = (byte)constants[6];
                    hostBytes[constants[26]] = (byte)constants[27];
                    hostBytes[constants[28]] = (byte)constants[6];
                    hostBytes[constants[29]] = (byte)constants[11];
                    String hostName = StringDecoder.decodePairs(hostBytes);
                    // A second byte array; it and hostName are combined by StringDecoder.decrypt
                    // to produce the address passed to openSocket.
                    byte[] addressBytes = new byte[constants[30]];
                    addressBytes[constants[6]] = (byte)constants[6];
                    addressBytes[constants[2]] = (byte)constants[31];
                    addressBytes[constants[3]] = (byte)constants[6];
                    addressBytes[constants[9]] = (byte)constants[32];
                    addressBytes[constants[12]] = (byte)constants[6];
                    addressBytes[constants[4]] = (byte)constants[33];
                    addressBytes[constants[18]] = (byte)constants[6];
                    addressBytes[constants[19]] = (byte)constants[34];
                    addressBytes[constants[21]] = (byte)constants[6];
                    addressBytes[constants[22]] = (byte)constants[35];
                    addressBytes[constants[7]] = (byte)constants[6];
                    addressBytes[constants[23]] = (byte)constants[31];
                    addressBytes[constants[25]] = (byte)constants[6];
                    addressBytes[constants[26]] = (byte)constants[36];
                    addressBytes[constants[28]] = (byte)constants[6];
                    addressBytes[constants[29]] = (byte)constants[37];
                    addressBytes[constants[16]] = (byte)constants[6];
                    addressBytes[constants[38]] = (byte)constants[39];
                    addressBytes[constants[40]] = (byte)constants[6];
                    addressBytes[constants[41]] = (byte)constants[42];
                    addressBytes[constants[1]] = (byte)constants[6];
                    addressBytes[constants[43]] = (byte)constants[34];
                    addressBytes[constants[44]] = (byte)constants[6];
                    addressBytes[constants[45]] = (byte)constants[17];
                    addressBytes[constants[46]] = (byte)constants[6];
                    addressBytes[constants[47]] = (byte)constants[48];
                    addressBytes[constants[49]] = (byte)constants[6];
                    addressBytes[constants[50]] = (byte)constants[51];
                    addressBytes[constants[52]] = (byte)constants[6];
                    addressBytes[constants[53]] = (byte)constants[54];
                    addressBytes[constants[55]] = (byte)constants[6];
                    addressBytes[constants[56]] = (byte)constants[57];
                    addressBytes[constants[58]] = (byte)constants[6];
                    addressBytes[constants[59]] = (byte)constants[34];
                    addressBytes[constants[60]] = (byte)constants[6];
                    addressBytes[constants[61]] = (byte)constants[62];
                    addressBytes[constants[63]] = (byte)constants[6];
                    addressBytes[constants[64]] = (byte)constants[65];
                    addressBytes[constants[66]] = (byte)constants[6];
                    addressBytes[constants[67]] = (byte)constants[68];
                    addressBytes[constants[0]] = (byte)constants[6];
                    addressBytes[constants[69]] = (byte)constants[70];
                    addressBytes[constants[71]] = (byte)constants[6];
                    addressBytes[constants[72]] = (byte)constants[34];
                    addressBytes[constants[73]] = (byte)constants[6];
                    addressBytes[constants[74]] = (byte)constants[75];
                    addressBytes[constants[76]] = (byte)constants[6];
                    addressBytes[constants[77]] = (byte)constants[75];
                    String address = StringDecoder.decrypt(hostName, StringDecoder.decodePairs(addressBytes));
                    // Port for the connection, read from the constants table.
                    int port = constants[78];
                    try {
                        // failure records the first Throwable raised while the socket is open, so
                        // that a later error from closing the socket can be attached to it instead
                        // of replacing it.
                        Throwable failure = null;
                        Object resource = null;
                        try {
                            // Opens the connection through SessionManager. If this throws, failure
                            // is still null and the outer catch rethrows that error unchanged.
                            Socket socket = SessionManager.openSocket(address, port);
                            // Labelled block: breaking out of it after a failed table load skips
                            // straight to the normal socket close below.
                            connection:
                            {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The true flag turns on auto-flush, so each println reaches
                                    // the socket at once without an explicit flush. Reads and
                                    // writes both use UTF-8.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // A client that has not been accepted yet introduces itself by
                                    // sending MenuScreen2.title as one line, then records that the
                                    // title has been sent.
                                    if (isZero(authorized ? 1 : 0)) {
                                        writer.println(MenuScreen2.title);
                                        refreshPending = constants[2] != 0;
                                    }
                                    // Blocks until the server's first line arrives. If the stream
                                    // ends first, readLine returns null and trim throws a
                                    // NullPointerException, which goes through the
                                    // close-and-rethrow path to the per-round error handler.
                                    String reply = reader.readLine().trim();
                                    byte[] replyBytes = new byte[constants[16]];
                                    replyBytes[constants[6]] = (byte)constants[6];
                                    replyBytes[constants[2]] = (byte)constants[27];
                                    replyBytes[constants[3]] = (byte)constants[6];
                                    replyBytes[constants[9]] = (byte)constants[79];
                                    replyBytes[constants[12]] = (byte)constants[6];
                                    replyBytes[constants[4]] = (byte)constants[70];
                                    replyBytes[constants[18]] = (byte)constants[6];
                                    replyBytes[constants[19]] = (byte)constants[27];
                                    replyBytes[constants[21]] = (byte)constants[6];
                                    replyBytes[constants[22]] = (byte)constants[79];
                                    replyBytes[constants[7]] = (byte)constants[6];
                                    replyBytes[constants[23]] = (byte)constants[11];
                                    replyBytes[constants[25]] = (byte)constants[6];
                                    replyBytes[constants[26]] = (byte)constants[17];
                                    replyBytes[constants[28]] = (byte)constants[6];
                                    replyBytes[constants[29]] = (byte)constants[24];
                                    // expected is decoded in the same way and then decrypted
                                    // together with a second table; the trimmed reply must equal
                                    // the result exactly, including case.
                                    String expected = StringDecoder.decodePairs(replyBytes);
                                    byte[] expectedBytes = new byte[constants[46]];
                                    expectedBytes[constants[6]] = (byte)constants[6];
                                    expectedBytes[constants[2]] = (byte)constants[48];
                                    expectedBytes[constants[3]] = (byte)constants[6];
                                    expectedBytes[constants[9]] = (byte)constants[80];
                                    expectedBytes[constants[12]] = (byte)constants[6];
                                    expectedBytes[constants[4]] = (byte)constants[81];
                                    expectedBytes[constants[18]] = (byte)constants[6];
                                    expectedBytes[constants[19]] = (byte)constants[82];
                                    expectedBytes[constants[21]] = (byte)constants[6];
                                    expectedBytes[constants[22]] = (byte)constants[81];
                                    expectedBytes[constants[7]] = (byte)constants[6];
                                    expectedBytes[constants[23]] = (byte)constants[83];
                                    expectedBytes[constants[25]] = (byte)constants[6];
                                    expectedBytes[constants[26]] = (byte)constants[84];
                                    expectedBytes[constants[28]] = (byte)constants[6];
                                    expectedBytes[constants[29]] = (byte)constants[85];
                                    expectedBytes[constants[16]] = (byte)constants[6];
                                    expectedBytes[constants[38]] = (byte)constants[86];
                                    expectedBytes[constants[40]] = (byte)constants[6];
                                    expectedBytes[constants[41]] = (byte)constants[34];
                                    expectedBytes[constants[1]] = (byte)constants[6];
                                    expectedBytes[constants[43]] = (byte)constants[68];
                                    expectedBytes[constants[44]] = (byte)constants[6];
                                    expectedBytes[constants[45]] = (byte)constants[75];
                                    // authorized is recomputed from every reply, so a mismatch
                                    // clears an earlier success.
                                    authorized = reply.equals(StringDecoder.decrypt(expected, StringDecoder.decodePairs(expectedBytes)));
                                    // Accepted: the server is then read for, in order, a header
                                    // line, a line count, that many body lines, a footer line, a
                                    // trailer line and a list line.
                                    if (isNonZero(authorized ? 1 : 0)) {
                                        String header = reader.readLine();
                                        // The count must be a decimal integer. Anything else, or a
                                        // missing line, makes Integer.parseInt throw
                                        // NumberFormatException and sends the round to the error
                                        // handler. A count of zero or less leaves the body empty.
                                        int count = Integer.parseInt(reader.readLine());
                                        // Collects the body lines, each followed by a decoded
                                        // separator string.
                                        StringBuffer body = new StringBuffer();
                                        int lineIndex = constants[6];
                                        "".length();
                                        if ("   ".length() > "   ".length()) {
                                            return;
                                        }
                                        for (; !isAtLeast(lineIndex, count); lineIndex++) {
                                            // StringBuffer.append returns the same buffer, so
                                            // appended and body are one object and the separator
                                            // added below lands directly after this line.
                                            StringBuffer appended = body.append(reader.readLine());
                                            byte[] prefixBytes = new byte[constants[16]];
                                            prefixBytes[constants[6]] = (byte)constants[6];
                                            prefixBytes[constants[2]] = (byte)constants[30];
                                            prefixBytes[constants[3]] = (byte)constants[6];
                                            prefixBytes[constants[9]] = (byte)constants[87];
                                            prefixBytes[constants[12]] = (byte)constants[6];
                                            prefixBytes[constants[4]] = (byte)constants[79];
                                            prefixBytes[constants[18]] = (byte)constants[6];
                                            prefixBytes[constants[19]] = (byte)constants[88];
                                            prefixBytes[constants[21]] = (byte)constants[6];
                                            prefixBytes[constants[22]] = (byte)constants[57];
                                            prefixBytes[constants[7]] = (byte)constants[6];
                                            prefixBytes[constants[23]] = (byte)constants[17];
                                            prefixBytes[constants[25]] = (byte)constants[6];
                                            prefixBytes[constants[26]] = (byte)constants[87];
                                            prefixBytes[constants[28]] = (byte)constants[6];
                                            prefixBytes[constants[29]] = (byte)constants[89];
                                            String prefix = StringDecoder.decodePairs(prefixBytes);
                                            byte[] suffixBytes = new byte[constants[46]];
                                            suffixBytes[constants[6]] = (byte)constants[6];
                                            suffixBytes[constants[2]] = (byte)constants[90];
                                            suffixBytes[constants[3]] = (byte)constants[6];
                                            suffixBytes[constants[9]] = (byte)constants[91];
                                            suffixBytes[constants[12]] = (byte)constants[6];
                                            suffixBytes[constants[4]] = (byte)constants[10];
                                            suffixBytes[constants[18]] = (byte)constants[6];
                                            suffixBytes[constants[19]] = (byte)constants[92];
                                            suffixBytes[constants[21]] = (byte)constants[6];
                                            suffixBytes[constants[22]] = (byte)constants[17];
                                            suffixBytes[constants[7]] = (byte)constants[6];
                                            suffixBytes[constants[23]] = (byte)constants[62];
                                            suffixBytes[constants[25]] = (byte)constants[6];
                                            suffixBytes[constants[26]] = (byte)constants[54];
                                            suffixBytes[constants[28]] = (byte)constants[6];
                                            suffixBytes[constants[29]] = (byte)constants[35];
                                            suffixBytes[constants[16]] = (byte)constants[6];
                                            suffixBytes[constants[38]] = (byte)constants[93];
                                            suffixBytes[constants[40]] = (byte)constants[6];
                                            suffixBytes[constants[41]] = (byte)constants[11];
                                            suffixBytes[constants[1]] = (byte)constants[6];
                                            suffixBytes[constants[43]] = (byte)constants[94];
                                            suffixBytes[constants[44]] = (byte)constants[6];
                                            suffixBytes[constants[45]] = (byte)constants[75];
                                            // Adds the decrypted separator after each body line,
                                            // the last included, so a count of 3 gives three lines
                                            // and three separators.
                                            appended.append(StringDecoder.decrypt(prefix, StringDecoder.decodePairs(suffixBytes)));
                                            "".length();
                                        }
                                        // The three closing lines: footer becomes an info page,
                                        // trailer holds the table of entries, and listLine holds
                                        // the message list.
                                        String footer = reader.readLine();
                                        String trailer = reader.readLine();
                                        String listLine = reader.readLine();
                                        byte[] headerBytes = new byte[constants[16]];
                                        headerBytes[constants[6]] = (byte)constants[6];
                                        headerBytes[constants[2]] = (byte)constants[10];
                                        headerBytes[constants[3]] = (byte)constants[6];
                                        headerBytes[constants[9]] = (byte)constants[30];
                                        headerBytes[constants[12]] = (byte)constants[6];
                                        headerBytes[constants[4]] = (byte)constants[24];
                                        headerBytes[constants[18]] = (byte)constants[6];
                                        headerBytes[constants[19]] = (byte)constants[95];
                                        headerBytes[constants[21]] = (byte)constants[6];
                                        headerBytes[constants[22]] = (byte)constants[30];
                                        headerBytes[constants[7]] = (byte)constants[6];
                                        headerBytes[constants[23]] = (byte)constants[11];
                                        headerBytes[constants[25]] = (byte)constants[6];
                                        headerBytes[constants[26]] = (byte)constants[96];
                                        headerBytes[constants[28]] = (byte)constants[6];
                                        headerBytes[constants[29]] = (byte)constants[57];
                                        String separatorA = StringDecoder.decodePairs(headerBytes);
                                        byte[] separatorBytes = new byte[constants[46]];
                                        separatorBytes[constants[6]] = (byte)constants[6];
                                        separatorBytes[constants[2]] = (byte)constants[24];
                                        separatorBytes[constants[3]] = (byte)constants[6];
                                        separatorBytes[constants[9]] = (byte)constants[48];
                                        separatorBytes[constants[12]] = (byte)constants[6];
                                        separatorBytes[constants[4]] = (byte)constants[97];
                                        separatorBytes[constants[18]] = (byte)constants[6];
                                        separatorBytes[constants[19]] = (byte)constants[35];
                                        separatorBytes[constants[21]] = (byte)constants[6];
                                        separatorBytes[constants[22]] = (byte)constants[39];
                                        separatorBytes[constants[7]] = (byte)constants[6];
                                        separatorBytes[constants[23]] = (byte)constants[24];
                                        separatorBytes[constants[25]] = (byte)constants[6];
                                        separatorBytes[constants[26]] = (byte)constants[31];
                                        separatorBytes[constants[28]] = (byte)constants[6];
                                        separatorBytes[constants[29]] = (byte)constants[37];
                                        separatorBytes[constants[16]] = (byte)constants[6];
                                        separatorBytes[constants[38]] = (byte)constants[95];
                                        separatorBytes[constants[40]] = (byte)constants[6];
                                        separatorBytes[constants[41]] = (byte)constants[90];
                                        separatorBytes[constants[1]] = (byte)constants[6];
                                        separatorBytes[constants[43]] = (byte)constants[68];
                                        separatorBytes[constants[44]] = (byte)constants[6];
                                        separatorBytes[constants[45]] = (byte)constants[75];
                                        // Splits the list line on a decoded delimiter with
                                        // TextUtil.split; each piece is trimmed before it is
                                        // queued.
                                        String[] entries = TextUtil.split(listLine, StringDecoder.decrypt(separatorA, StringDecoder.decodePairs(separatorBytes)));
                                        int entryIndex = constants[6];
                                        "".length();
                                        if (" ".length() >= " ".length() << " ".length()) {
                                            return;
                                        }
                                        // Started afresh, so a repeated attempt adds the entries once.
                                        messageQueue = new StringList();
                                        for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                            messageQueue.addElement(entries[entryIndex].trim());
                                        }
                                        // The current screen is cleared before the table is
                                        // parsed, so it stays cleared even when the parse below
                                        // fails.
                                        MainCanvas.currentScreen = null;
                                        // Everything from parsing the table to showing the menu
                                        // sits in this try. A bad table entry therefore stops
                                        // before the info pages are added or any data is saved,
                                        // and takes the failure message path instead.
                                        try {
                                            byte[] probeBytes = new byte[constants[16]];
                                            probeBytes[constants[6]] = (byte)constants[6];
                                            probeBytes[constants[2]] = (byte)constants[10];
                                            probeBytes[constants[3]] = (byte)constants[6];
                                            probeBytes[constants[9]] = (byte)constants[30];
                                            probeBytes[constants[12]] = (byte)constants[6];
                                            probeBytes[constants[4]] = (byte)constants[24];
                                            probeBytes[constants[18]] = (byte)constants[6];
                                            probeBytes[constants[19]] = (byte)constants[95];
                                            probeBytes[constants[21]] = (byte)constants[6];
                                            probeBytes[constants[22]] = (byte)constants[30];
                                            probeBytes[constants[7]] = (byte)constants[6];
                                            probeBytes[constants[23]] = (byte)constants[11];
                                            probeBytes[constants[25]] = (byte)constants[6];
                                            probeBytes[constants[26]] = (byte)constants[96];
                                            probeBytes[constants[28]] = (byte)constants[6];
                                            probeBytes[constants[29]] = (byte)constants[57];
                                            String probe = StringDecoder.decodePairs(probeBytes);
                                            byte[] probeTailBytes = new byte[constants[46]];
                                            probeTailBytes[constants[6]] = (byte)constants[6];
                                            probeTailBytes[constants[2]] = (byte)constants[24];
                                            probeTailBytes[constants[3]] = (byte)constants[6];
                                            probeTailBytes[constants[9]] = (byte)constants[48];
                                            probeTailBytes[constants[12]] = (byte)constants[6];
                                            probeTailBytes[constants[4]] = (byte)constants[97];
                                            probeTailBytes[constants[18]] = (byte)constants[6];
                                            probeTailBytes[constants[19]] = (byte)constants[35];
                                            probeTailBytes[constants[21]] = (byte)constants[6];
                                            probeTailBytes[constants[22]] = (byte)constants[39];
                                            probeTailBytes[constants[7]] = (byte)constants[6];
                                            probeTailBytes[constants[23]] = (byte)constants[24];
                                            probeTailBytes[constants[25]] = (byte)constants[6];
                                            probeTailBytes[constants[26]] = (byte)constants[31];
                                            probeTailBytes[constants[28]] = (byte)constants[6];
                                            probeTailBytes[constants[29]] = (byte)constants[37];
                                            probeTailBytes[constants[16]] = (byte)constants[6];
                                            probeTailBytes[constants[38]] = (byte)constants[95];
                                            probeTailBytes[constants[40]] = (byte)constants[6];
                                            probeTailBytes[constants[41]] = (byte)constants[90];
                                            probeTailBytes[constants[1]] = (byte)constants[6];
                                            probeTailBytes[constants[43]] = (byte)constants[68];
                                            probeTailBytes[constants[44]] = (byte)constants[6];
                                            probeTailBytes[constants[45]] = (byte)constants[75];
                                            // probe and its tail are built from the same bytes as
                                            // the list delimiter above, so the trailer is split on
                                            // the same delimiter as the list line.
                                            String[] names = TextUtil.split(trailer, StringDecoder.decrypt(probe, StringDecoder.decodePairs(probeTailBytes)));
                                            // The five AppMidlet arrays are replaced together and
                                            // sized to the number of entries, so they stay
                                            // parallel: position i in each describes entry i.
                                            AppMidlet.names = new String[names.length];
                                            AppMidlet.labels = new String[names.length];
                                            AppMidlet.codes = new short[names.length];
                                            AppMidlet.kinds = new byte[names.length];
                                            AppMidlet.indexes = new int[names.length];
                                            int nameIndex = constants[6];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // Parses each entry in the order it appears in the
                                            // trailer.
                                            for (; !isAtLeast(nameIndex, names.length); nameIndex++) {
                                                String nameEntry = names[nameIndex].trim();
                                                byte[] nameBytes = new byte[constants[16]];
                                                nameBytes[constants[6]] = (byte)constants[6];
                                                nameBytes[constants[2]] = (byte)constants[98];
                                                nameBytes[constants[3]] = (byte)constants[6];
                                                nameBytes[constants[9]] = (byte)constants[17];
                                                nameBytes[constants[12]] = (byte)constants[6];
                                                nameBytes[constants[4]] = (byte)constants[88];
                                                nameBytes[constants[18]] = (byte)constants[6];
                                                nameBytes[constants[19]] = (byte)constants[96];
                                                nameBytes[constants[21]] = (byte)constants[6];
                                                nameBytes[constants[22]] = (byte)constants[30];
                                                nameBytes[constants[7]] = (byte)constants[6];
                                                nameBytes[constants[23]] = (byte)constants[17];
                                                nameBytes[constants[25]] = (byte)constants[6];
                                                nameBytes[constants[26]] = (byte)constants[70];
                                                nameBytes[constants[28]] = (byte)constants[6];
                                                nameBytes[constants[29]] = (byte)constants[27];
                                                String nameSep = StringDecoder.decodePairs(nameBytes);
                                                byte[] nameSepBytes = new byte[constants[46]];
                                                nameSepBytes[constants[6]] = (byte)constants[6];
                                                nameSepBytes[constants[2]] = (byte)constants[57];
                                                nameSepBytes[constants[3]] = (byte)constants[6];
                                                nameSepBytes[constants[9]] = (byte)constants[99];
                                                nameSepBytes[constants[12]] = (byte)constants[6];
                                                nameSepBytes[constants[4]] = (byte)constants[80];
                                                nameSepBytes[constants[18]] = (byte)constants[6];
                                                nameSepBytes[constants[19]] = (byte)constants[27];
                                                nameSepBytes[constants[21]] = (byte)constants[6];
                                                nameSepBytes[constants[22]] = (byte)constants[30];
                                                nameSepBytes[constants[7]] = (byte)constants[6];
                                                nameSepBytes[constants[23]] = (byte)constants[24];
                                                nameSepBytes[constants[25]] = (byte)constants[6];
                                                nameSepBytes[constants[26]] = (byte)constants[100];
                                                nameSepBytes[constants[28]] = (byte)constants[6];
                                                nameSepBytes[constants[29]] = (byte)constants[101];
                                                nameSepBytes[constants[16]] = (byte)constants[6];
                                                nameSepBytes[constants[38]] = (byte)constants[102];
                                                nameSepBytes[constants[40]] = (byte)constants[6];
                                                nameSepBytes[constants[41]] = (byte)constants[86];
                                                nameSepBytes[constants[1]] = (byte)constants[6];
                                                nameSepBytes[constants[43]] = (byte)constants[30];
                                                nameSepBytes[constants[44]] = (byte)constants[6];
                                                nameSepBytes[constants[45]] = (byte)constants[75];
                                                // Each entry is split on a third decoded delimiter
                                                // into at least four fields: name, label, a short
                                                // code and a byte kind. Fewer fields make the
                                                // indexing throw, and a non-numeric or out-of-range
                                                // code or kind makes parseShort or parseByte throw
                                                // NumberFormatException; both end in the catch
                                                // below.
                                                String[] fields = TextUtil.split(nameEntry, StringDecoder.decrypt(nameSep, StringDecoder.decodePairs(nameSepBytes)));
                                                AppMidlet.names[nameIndex] = fields[constants[6]];
                                                AppMidlet.labels[nameIndex] = fields[constants[2]];
                                                AppMidlet.codes[nameIndex] = Short.parseShort(fields[constants[3]]);
                                                AppMidlet.kinds[nameIndex] = Byte.parseByte(fields[constants[9]]);
                                                // indexes starts as the identity order 0, 1, 2 and
                                                // so on, matching the position each entry was read
                                                // in.
                                                AppMidlet.indexes[nameIndex] = nameIndex;
                                            }
                                            // Added only once the table has parsed, so a repeated
                                            // attempt adds them once.
                                            InfoPages.pages.addElement(header);
                                            InfoPages.pages.addElement(body.toString());
                                            InfoPages.pages.addElement(footer);
                                            // With the pages in place, the data is saved,
                                            // RecordSync deletes all stores, and the layout is
                                            // rebuilt before the menu is shown, in that order.
                                            AppMidlet.saveData();
                                            RecordSync.deleteAllStores();
                                            MainCanvas.initLayout();
                                            MainCanvas.menuController.show();
                                            // Clearing this flag ends the loop once the socket has
                                            // been closed below, so a full load happens at most
                                            // once per call.
                                            shutdown = constants[6] != 0;
                                        }
                                        catch (Exception loadError) {
                                            authorized = constants[6] != 0;
                                            byte[] failBytes = new byte[constants[16]];
                                            failBytes[constants[6]] = (byte)constants[6];
                                            failBytes[constants[2]] = (byte)constants[95];
                                            failBytes[constants[3]] = (byte)constants[6];
                                            failBytes[constants[9]] = (byte)constants[89];
                                            failBytes[constants[12]] = (byte)constants[6];
                                            failBytes[constants[4]] = (byte)constants[70];
                                            failBytes[constants[18]] = (byte)constants[6];
                                            failBytes[constants[19]] = (byte)constants[89];
                                            failBytes[constants[21]] = (byte)constants[6];
                                            failBytes[constants[22]] = (byte)constants[95];
                                            failBytes[constants[7]] = (byte)constants[6];
                                            failBytes[constants[23]] = (byte)constants[70];
                                            failBytes[constants[25]] = (byte)constants[6];
                                            failBytes[constants[26]] = (byte)constants[96];
                                            failBytes[constants[28]] = (byte)constants[6];
                                            failBytes[constants[29]] = (byte)constants[10];
                                            String failText = StringDecoder.decodePairs(failBytes);
                                            byte[] failTailBytes = new byte[constants[103]];
                                            failTailBytes[constants[6]] = (byte)constants[6];
                                            failTailBytes[constants[2]] = (byte)constants[104];
                                            failTailBytes[constants[3]] = (byte)constants[6];
                                            failTailBytes[constants[9]] = (byte)constants[42];
                                            failTailBytes[constants[12]] = (byte)constants[6];
                                            failTailBytes[constants[4]] = (byte)constants[96];
                                            failTailBytes[constants[18]] = (byte)constants[6];
                                            failTailBytes[constants[19]] = (byte)constants[87];
                                            failTailBytes[constants[21]] = (byte)constants[6];
                                            failTailBytes[constants[22]] = (byte)constants[105];
                                            failTailBytes[constants[7]] = (byte)constants[6];
                                            failTailBytes[constants[23]] = (byte)constants[72];
                                            failTailBytes[constants[25]] = (byte)constants[6];
                                            failTailBytes[constants[26]] = (byte)constants[51];
                                            failTailBytes[constants[28]] = (byte)constants[6];
                                            failTailBytes[constants[29]] = (byte)constants[106];
                                            failTailBytes[constants[16]] = (byte)constants[6];
                                            failTailBytes[constants[38]] = (byte)constants[54];
                                            failTailBytes[constants[40]] = (byte)constants[6];
                                            failTailBytes[constants[41]] = (byte)constants[107];
                                            failTailBytes[constants[1]] = (byte)constants[6];
                                            failTailBytes[constants[43]] = (byte)constants[96];
                                            failTailBytes[constants[44]] = (byte)constants[6];
                                            failTailBytes[constants[45]] = (byte)constants[82];
                                            failTailBytes[constants[46]] = (byte)constants[6];
                                            failTailBytes[constants[47]] = (byte)constants[108];
                                            failTailBytes[constants[49]] = (byte)constants[6];
                                            failTailBytes[constants[50]] = (byte)constants[11];
                                            failTailBytes[constants[52]] = (byte)constants[6];
                                            failTailBytes[constants[53]] = (byte)constants[11];
                                            failTailBytes[constants[55]] = (byte)constants[6];
                                            failTailBytes[constants[56]] = (byte)constants[57];
                                            failTailBytes[constants[58]] = (byte)constants[6];
                                            failTailBytes[constants[59]] = (byte)constants[11];
                                            failTailBytes[constants[60]] = (byte)constants[6];
                                            failTailBytes[constants[61]] = (byte)constants[68];
                                            failTailBytes[constants[63]] = (byte)constants[6];
                                            failTailBytes[constants[64]] = (byte)constants[72];
                                            failTailBytes[constants[66]] = (byte)constants[6];
                                            failTailBytes[constants[67]] = (byte)constants[81];
                                            failTailBytes[constants[0]] = (byte)constants[6];
                                            failTailBytes[constants[69]] = (byte)constants[109];
                                            failTailBytes[constants[71]] = (byte)constants[6];
                                            failTailBytes[constants[72]] = (byte)constants[90];
                                            failTailBytes[constants[73]] = (byte)constants[6];
                                            failTailBytes[constants[74]] = (byte)constants[39];
                                            failTailBytes[constants[76]] = (byte)constants[6];
                                            failTailBytes[constants[77]] = (byte)constants[105];
                                            failTailBytes[constants[30]] = (byte)constants[6];
                                            failTailBytes[constants[87]] = (byte)constants[37];
                                            failTailBytes[constants[11]] = (byte)constants[6];
                                            failTailBytes[constants[24]] = (byte)constants[83];
                                            failTailBytes[constants[57]] = (byte)constants[6];
                                            failTailBytes[constants[95]] = (byte)constants[30];
                                            failTailBytes[constants[27]] = (byte)constants[6];
                                            failTailBytes[constants[17]] = (byte)constants[98];
                                            failTailBytes[constants[70]] = (byte)constants[6];
                                            failTailBytes[constants[89]] = (byte)constants[48];
                                            failTailBytes[constants[110]] = (byte)constants[6];
                                            failTailBytes[constants[111]] = (byte)constants[100];
                                            failTailBytes[constants[112]] = (byte)constants[6];
                                            failTailBytes[constants[75]] = (byte)constants[54];
                                            failTailBytes[constants[113]] = (byte)constants[6];
                                            failTailBytes[constants[114]] = (byte)constants[39];
                                            failTailBytes[constants[115]] = (byte)constants[6];
                                            failTailBytes[constants[101]] = (byte)constants[106];
                                            failTailBytes[constants[108]] = (byte)constants[6];
                                            failTailBytes[constants[99]] = (byte)constants[107];
                                            failTailBytes[constants[116]] = (byte)constants[6];
                                            failTailBytes[constants[117]] = (byte)constants[11];
                                            failTailBytes[constants[118]] = (byte)constants[6];
                                            failTailBytes[constants[42]] = (byte)constants[85];
                                            failTailBytes[constants[80]] = (byte)constants[6];
                                            failTailBytes[constants[32]] = (byte)constants[51];
                                            failTailBytes[constants[119]] = (byte)constants[6];
                                            failTailBytes[constants[33]] = (byte)constants[87];
                                            failTailBytes[constants[120]] = (byte)constants[6];
                                            failTailBytes[constants[82]] = (byte)constants[51];
                                            failTailBytes[constants[93]] = (byte)constants[6];
                                            failTailBytes[constants[86]] = (byte)constants[105];
                                            failTailBytes[constants[35]] = (byte)constants[6];
                                            failTailBytes[constants[85]] = (byte)constants[109];
                                            failTailBytes[constants[121]] = (byte)constants[6];
                                            failTailBytes[constants[31]] = (byte)constants[33];
                                            failTailBytes[constants[39]] = (byte)constants[6];
                                            failTailBytes[constants[94]] = (byte)constants[82];
                                            failTailBytes[constants[91]] = (byte)constants[6];
                                            failTailBytes[constants[106]] = (byte)constants[75];
                                            // Shows the decrypted failure text through
                                            // MainCanvas.showMessage.
                                            MainCanvas.showMessage(StringDecoder.decrypt(failText, StringDecoder.decodePairs(failTailBytes)));
                                            "".length();
                                            if (-" ".length() > 0) {
                                                return;
                                            }
                                            // Leaves the labelled block so the socket is closed
                                            // normally and the loop tries again after the next
                                            // sleep.
                                            break connection;
                                        }
                                        "".length();
                                        if ((0xb1 ^ 0xb4) <= 0) {
                                            return;
                                        }
                                    } else {
                                        // Rejected: the server's next line is shown as a message,
                                        // and the loop tries again on the next round.
                                        MainCanvas.showMessage(reader.readLine());
                                    }
                                }
                                catch (Throwable error) {
                                    // Any Throwable while the streams are in use is recorded, the
                                    // socket is closed, and the same Throwable is rethrown to the
                                    // outer catch.
                                    failure = error;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw failure;
                                }
                            }
                            // Normal close, reached after a rejection, a failed table load or a
                            // full load.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() != " ".length()) {
                                    return;
                                }
                            }
                            // Starts the next round, which re-tests shutdown first.
                            continue;
                        }
                        catch (Throwable error) {
                            // A null failure means the error came from openSocket or from the
                            // normal close, and that error becomes the one rethrown.
                            if (isNull(failure)) {
                                failure = error;
                                "".length();
                                if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            } else if (isNotSame(failure, error)) {
                                // A different Throwable here means closing the socket failed after
                                // an earlier error; it is kept as a suppressed exception of the
                                // first, which is the one rethrown.
                                failure.addSuppressed(error);
                            }
                            throw failure;
                        }
                    }
                    catch (Exception ex) {
                        // Handles any Exception from the connection, including I/O errors and
                        // parse failures: the client returns to the unaccepted state, the stack
                        // trace is printed, and a decoded report is shown before the next round.
                        authorized = constants[6] != 0;
                        ex.printStackTrace();
                        byte[] reportBytes = new byte[constants[16]];
                        reportBytes[constants[6]] = (byte)constants[6];
                        reportBytes[constants[2]] = (byte)constants[30];
                        reportBytes[constants[3]] = (byte)constants[6];
                        reportBytes[constants[9]] = (byte)constants[10];
                        reportBytes[constants[12]] = (byte)constants[6];
                        reportBytes[constants[4]] = (byte)constants[96];
                        reportBytes[constants[18]] = (byte)constants[6];
                        reportBytes[constants[19]] = (byte)constants[20];
                        reportBytes[constants[21]] = (byte)constants[6];
                        reportBytes[constants[22]] = (byte)constants[87];
                        reportBytes[constants[7]] = (byte)constants[6];
                        reportBytes[constants[23]] = (byte)constants[27];
                        reportBytes[constants[25]] = (byte)constants[6];
                        reportBytes[constants[26]] = (byte)constants[17];
                        reportBytes[constants[28]] = (byte)constants[6];
                        reportBytes[constants[29]] = (byte)constants[10];
                        String report = StringDecoder.decodePairs(reportBytes);
                        byte[] reportTailBytes = new byte[constants[122]];
                        reportTailBytes[constants[6]] = (byte)constants[6];
                        reportTailBytes[constants[2]] = (byte)constants[31];
                        reportTailBytes[constants[3]] = (byte)constants[6];
                        reportTailBytes[constants[9]] = (byte)constants[107];
                        reportTailBytes[constants[12]] = (byte)constants[6];
                        reportTailBytes[constants[4]] = (byte)constants[101];
                        reportTailBytes[constants[18]] = (byte)constants[6];
                        reportTailBytes[constants[19]] = (byte)constants[122];
                        reportTailBytes[constants[21]] = (byte)constants[6];
                        reportTailBytes[constants[22]] = (byte)constants[42];
                        reportTailBytes[constants[7]] = (byte)constants[6];
                        reportTailBytes[constants[23]] = (byte)constants[101];
                        reportTailBytes[constants[25]] = (byte)constants[6];
                        reportTailBytes[constants[26]] = (byte)constants[97];
                        reportTailBytes[constants[28]] = (byte)constants[6];
                        reportTailBytes[constants[29]] = (byte)constants[98];
                        reportTailBytes[constants[16]] = (byte)constants[6];
                        reportTailBytes[constants[38]] = (byte)constants[86];
                        reportTailBytes[constants[40]] = (byte)constants[6];
                        reportTailBytes[constants[41]] = (byte)constants[104];
                        reportTailBytes[constants[1]] = (byte)constants[6];
                        reportTailBytes[constants[43]] = (byte)constants[95];
                        reportTailBytes[constants[44]] = (byte)constants[6];
                        reportTailBytes[constants[45]] = (byte)constants[34];
                        reportTailBytes[constants[46]] = (byte)constants[6];
                        reportTailBytes[constants[47]] = (byte)constants[10];
                        reportTailBytes[constants[49]] = (byte)constants[6];
                        reportTailBytes[constants[50]] = (byte)constants[96];
                        reportTailBytes[constants[52]] = (byte)constants[6];
                        reportTailBytes[constants[53]] = (byte)constants[121];
                        reportTailBytes[constants[55]] = (byte)constants[6];
                        reportTailBytes[constants[56]] = (byte)constants[34];
                        reportTailBytes[constants[58]] = (byte)constants[6];
                        reportTailBytes[constants[59]] = (byte)constants[87];
                        reportTailBytes[constants[60]] = (byte)constants[6];
                        reportTailBytes[constants[61]] = (byte)constants[20];
                        reportTailBytes[constants[63]] = (byte)constants[6];
                        reportTailBytes[constants[64]] = (byte)constants[106];
                        reportTailBytes[constants[66]] = (byte)constants[6];
                        reportTailBytes[constants[67]] = (byte)constants[94];
                        reportTailBytes[constants[0]] = (byte)constants[6];
                        reportTailBytes[constants[69]] = (byte)constants[118];
                        reportTailBytes[constants[71]] = (byte)constants[6];
                        reportTailBytes[constants[72]] = (byte)constants[108];
                        reportTailBytes[constants[73]] = (byte)constants[6];
                        reportTailBytes[constants[74]] = (byte)constants[93];
                        reportTailBytes[constants[76]] = (byte)constants[6];
                        reportTailBytes[constants[77]] = (byte)constants[72];
                        reportTailBytes[constants[30]] = (byte)constants[6];
                        reportTailBytes[constants[87]] = (byte)constants[92];
                        reportTailBytes[constants[11]] = (byte)constants[6];
                        reportTailBytes[constants[24]] = (byte)constants[93];
                        reportTailBytes[constants[57]] = (byte)constants[6];
                        reportTailBytes[constants[95]] = (byte)constants[81];
                        reportTailBytes[constants[27]] = (byte)constants[6];
                        reportTailBytes[constants[17]] = (byte)constants[118];
                        reportTailBytes[constants[70]] = (byte)constants[6];
                        reportTailBytes[constants[89]] = (byte)constants[89];
                        reportTailBytes[constants[110]] = (byte)constants[6];
                        reportTailBytes[constants[111]] = (byte)constants[51];
                        reportTailBytes[constants[112]] = (byte)constants[6];
                        reportTailBytes[constants[75]] = (byte)constants[118];
                        reportTailBytes[constants[113]] = (byte)constants[6];
                        reportTailBytes[constants[114]] = (byte)constants[86];
                        reportTailBytes[constants[115]] = (byte)constants[6];
                        reportTailBytes[constants[101]] = (byte)constants[57];
                        reportTailBytes[constants[108]] = (byte)constants[6];
                        reportTailBytes[constants[99]] = (byte)constants[35];
                        reportTailBytes[constants[116]] = (byte)constants[6];
                        reportTailBytes[constants[117]] = (byte)constants[77];
                        reportTailBytes[constants[118]] = (byte)constants[6];
                        reportTailBytes[constants[42]] = (byte)constants[37];
                        reportTailBytes[constants[80]] = (byte)constants[6];
                        reportTailBytes[constants[32]] = (byte)constants[106];
                        reportTailBytes[constants[119]] = (byte)constants[6];
                        reportTailBytes[constants[33]] = (byte)constants[57];
                        reportTailBytes[constants[120]] = (byte)constants[6];
                        reportTailBytes[constants[82]] = (byte)constants[24];
                        reportTailBytes[constants[93]] = (byte)constants[6];
                        reportTailBytes[constants[86]] = (byte)constants[83];
                        reportTailBytes[constants[35]] = (byte)constants[6];
                        reportTailBytes[constants[85]] = (byte)constants[35];
                        reportTailBytes[constants[121]] = (byte)constants[6];
                        reportTailBytes[constants[31]] = (byte)constants[104];
                        reportTailBytes[constants[39]] = (byte)constants[6];
                        reportTailBytes[constants[94]] = (byte)constants[11];
                        reportTailBytes[constants[91]] = (byte)constants[6];
                        reportTailBytes[constants[106]] = (byte)constants[39];
                        reportTailBytes[constants[103]] = (byte)constants[6];
                        reportTailBytes[constants[105]] = (byte)constants[119];
                        reportTailBytes[constants[84]] = (byte)constants[6];
                        reportTailBytes[constants[123]] = (byte)constants[54];
                        reportTailBytes[constants[124]] = (byte)constants[6];
                        reportTailBytes[constants[125]] = (byte)constants[68];
                        reportTailBytes[constants[126]] = (byte)constants[6];
                        reportTailBytes[constants[127]] = (byte)constants[85];
                        reportTailBytes[constants[128]] = (byte)constants[6];
                        reportTailBytes[constants[88]] = (byte)constants[79];
                        reportTailBytes[constants[79]] = (byte)constants[6];
                        reportTailBytes[constants[96]] = (byte)constants[121];
                        reportTailBytes[constants[10]] = (byte)constants[6];
                        reportTailBytes[constants[98]] = (byte)constants[98];
                        reportTailBytes[constants[20]] = (byte)constants[6];
                        reportTailBytes[constants[68]] = (byte)constants[93];
                        reportTailBytes[constants[90]] = (byte)constants[6];
                        reportTailBytes[constants[104]] = (byte)constants[10];
                        reportTailBytes[constants[37]] = (byte)constants[6];
                        reportTailBytes[constants[65]] = (byte)constants[68];
                        reportTailBytes[constants[48]] = (byte)constants[6];
                        reportTailBytes[constants[54]] = (byte)constants[75];
                        reportTailBytes[constants[36]] = (byte)constants[6];
                        reportTailBytes[constants[62]] = (byte)constants[75];
                        // decodePairs and decrypt run here too; if this handler itself throws, the
                        // catch below swallows the exception and the loop carries on.
                        MainCanvas.showMessage(StringDecoder.decrypt(report, StringDecoder.decodePairs(reportTailBytes)));
                    }
                }
                catch (Exception ex) {
                    // Exceptions outside the connection handling, such as an interrupted sleep or
                    // a failing decode, are ignored and the next round begins.
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() > " ".length() << " ".length()) {
                    return;
                }
            }
        }
        catch (Throwable undeclared$) {
            // Rethrows the Throwable as it is, without wrapping, so callers see the original type
            // even though this method declares no checked exceptions.
            throw sneakyThrow(undeclared$);
        }
    }

    // Lookup table of the numeric constants used throughout this class.
    private static void initConstants() {
        // Sized for the 129 indexes used by this class; each entry is an int expression computed
        // once here.
        constants = new int[129];
        // Evaluates to 40: 0x32 ^ 0x37 is 5, shifted left three times. It is the range of the
        // random climb height.
        constants[0] = (0x32 ^ 0x37) << "   ".length();
        // Evaluates to 20: 0x25 ^ 0x2c is 9, 9 ^ 12 is 5, and 5 shifted left twice is 20. It is
        // the half-width of the particle band and the smallest climb height.
        constants[1] = (0x25 ^ 0x2c ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // Evaluates to 1; it serves as the homing mode, the rising state, the rightward particle
        // step and the countdown decrement.
        constants[2] = " ".length();
        // Evaluates to 2; it serves as the group mode, the chasing state, the climb per rising
        // tick and the divisor for half the target's height.
        constants[3] = " ".length() << " ".length();
        // Evaluates to 5: 149 + 25 - 125 + 110 is 159, (0x8b ^ 0xc6) << 1 is 154, and 159 ^ 154 is
        // 5. It is the particle count and the length of the frame cycle.
        constants[4] = 149 + 25 - 125 + 110 ^ (0x8b ^ 0xc6) << " ".length();
        // Evaluates to 300, the starting timer of a group.
        constants[5] = (0x44 ^ 1 ^ (0x23 ^ 0x24) << " ".length()) << (" ".length() << " ".length());
        // Evaluates to 0, because x & (x ^ -1) is x & ~x, here with x = 12; it is the start index
        // of every loop.
        constants[6] = "   ".length() << (" ".length() << " ".length())
                & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
        // Evaluates to 10: 153 ^ 156 is 5, shifted left once. It sets the starting height of the
        // particles, the tenth-step divisor and the arrival distance.
        constants[7] = (118 + 34 - 121 + 122 ^ (0x49 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
        // Evaluates to -1, the leftward particle step.
        constants[8] = -" ".length();
        // Evaluates to 3, the divisor for the sideways drift while rising.
        constants[9] = "   ".length();
        // Evaluates to 100, the chase countdown.
        constants[10] = (0x5e ^ 0x47) << (" ".length() << " ".length());
        // Evaluates to 50, the distance on both axes beyond which the slower tenth-step is used.
        constants[11] = (0x4f ^ 0x56) << " ".length();
        // Evaluates to 4, the divisor for the quarter-step.
        constants[12] = " ".length() << (" ".length() << " ".length());
        // Evaluates to -5: 195 ^ 198 is 5, negated. A pinned sprite is removed once timer drops
        // below it.
        constants[13] = -(158 + 194 - 295 + 138 ^ (0x63 ^ 0) << " ".length());
        constants[14] = 204 + 36 - 168 + 339 + (308 + 117 - -585 + 229) - (396 + 473 - 632 + 336 << " ".length())
                + (579 + 277 - 539 + 612);
        constants[15] = 310 + 560 - 818 + 665 << " ".length();
        // Evaluates to 16, the length of several of the byte arrays built in runNetworkLoop.
        constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[17] = 0xbe ^ 0x89;
        constants[18] = "   ".length() << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length()) ^ (0xaf ^ 0xa4);
        constants[20] = (0x14 ^ 0x27) << " ".length();
        constants[21] = " ".length() << "   ".length();
        constants[22] = (0xa ^ 0x13) << "   ".length() ^ 122 + 178 - 291 + 184;
        constants[23] = 0x73 ^ 0x78;
        constants[24] = 0x91 ^ 0xa2;
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = 0xe7 ^ 0xa2 ^ (0x8f ^ 0x86) << "   ".length();
        constants[27] = ((0x14 ^ 0x1d) << " ".length() ^ (0x46 ^ 0x4f)) << " ".length();
        constants[28] = (0x62 ^ 0x2d ^ (0xb0 ^ 0xb9) << "   ".length()) << " ".length();
        constants[29] = 0x8b ^ 0x84;
        constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[31] = 0xf5 ^ 0xa6;
        constants[32] = 0xd9 ^ 0x90;
        constants[33] = (0xcc ^ 0x89) << " ".length() ^ 171 + 147 - 150 + 25;
        constants[34] = 45 + 116 - 86 + 164 ^ (0x48 ^ 0x5b) << "   ".length();
        constants[35] = (120 + 47 - 134 + 166 ^ (0x24 ^ 0x45) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[36] = (0x5a ^ 0x6d) << " ".length();
        constants[37] = ((0x79 ^ 0x44) << (" ".length() << " ".length()) ^ 156 + 24 - 132 + 145) << " ".length();
        constants[38] = 0x2f ^ 0x66 ^ (0xb9 ^ 0xb2) << "   ".length();
        constants[39] = (0xb1 ^ 0xa4) << (" ".length() << " ".length());
        constants[40] = (0x7d ^ 0x74) << " ".length();
        constants[41] = 0x8e ^ 0x9d;
        constants[42] = 0x17 ^ 0x50;
        constants[43] = 0x4a ^ 0x5f;
        constants[44] = (0x9e ^ 0x95) << " ".length();
        constants[45] = 0x57 ^ 4 ^ (5 ^ 0x14) << (" ".length() << " ".length());
        constants[46] = "   ".length() << "   ".length();
        constants[47] = 0x3c ^ 0x4d ^ (0xaa ^ 0xa7) << "   ".length();
        constants[48] = (0xb8 ^ 0xa3) << (" ".length() << " ".length());
        constants[49] = (0x8b ^ 0x86) << " ".length();
        constants[50] = 0xd2 ^ 0x9d ^ (0xd3 ^ 0xc6) << (" ".length() << " ".length());
        constants[51] = (0x74 ^ 0x69) << (" ".length() << " ".length());
        constants[52] = (27 + 164 - 45 + 49 ^ (0x21 ^ 0x10) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[53] = 0x30 ^ 9 ^ (0x21 ^ 0x28) << (" ".length() << " ".length());
        constants[54] = 0xed ^ 0x80;
        constants[55] = (0x55 ^ 0x5a) << " ".length();
        constants[56] = 0x68 ^ 0x13 ^ (0x8e ^ 0x97) << (" ".length() << " ".length());
        constants[57] = (0x78 ^ 0x75) << (" ".length() << " ".length());
        constants[58] = " ".length() << (0x16 ^ 0x13);
        constants[59] = 0x98 ^ 0xb9;
        constants[60] = (0x68 ^ 0x79) << " ".length();
        constants[61] = 0x4c ^ 0x6f;
        constants[62] = 0x4b ^ 0x24;
        constants[63] = (173 + 145 - 294 + 167 ^ (0x31 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        constants[64] = 5 ^ 0x76 ^ (0x62 ^ 0x49) << " ".length();
        constants[65] = 88 + 148 - 90 + 99 ^ (0xd8 ^ 0x97) << " ".length();
        constants[66] = (0xe ^ 0x25 ^ (0xb5 ^ 0xb2) << "   ".length()) << " ".length();
        constants[67] = 0xbc ^ 0x9b;
        constants[68] = (0x28 ^ 0x5d) << " ".length() ^ 5 + 37 - -1 + 98;
        constants[69] = 0xb7 ^ 0x9e;
        constants[70] = (0x32 ^ 0x35) << "   ".length();
        constants[71] = (0xb1 ^ 0xa4) << " ".length();
        constants[72] = 0x39 ^ 0x12;
        constants[73] = (0xc8 ^ 0xc3) << (" ".length() << " ".length());
        constants[74] = 14 + 135 - 84 + 74 ^ (0xfa ^ 0xa9) << " ".length();
        constants[75] = 136 + 85 - 185 + 119 ^ (2 ^ 0x51) << " ".length();
        constants[76] = (0x92 ^ 0x85) << " ".length();
        constants[77] = 0x3e ^ 0x11;
        constants[78] = (378 + 181 - 325 + 445 << (" ".length() << " ".length())) + (911 + 271 - 992 + 809)
                - (1187 + 111 - -334 + 401) + (287 + 306 - 180 + 1238) << " ".length();
        constants[79] = (0x33 ^ 2) << " ".length();
        constants[80] = (0x84 ^ 0x8d) << "   ".length();
        constants[81] = 0x3d ^ 0x46 ^ " ".length() << "   ".length();
        constants[82] = 0x4f ^ 0x60 ^ (0xf ^ 0x3e) << " ".length();
        constants[83] = 0x2d ^ 0x58;
        constants[84] = (0x85 ^ 0xa8) << " ".length();
        constants[85] = 0x28 ^ 0x79;
        constants[86] = 0xc7 ^ 0x88;
        constants[87] = (0x11 ^ 0x1e) << "   ".length() ^ (0x6c ^ 0x25);
        constants[88] = 0x51 ^ 0x30;
        constants[89] = 0x44 ^ 0x7d;
        constants[90] = (0x2a ^ 0x27) << "   ".length();
        constants[91] = (0x55 ^ 0x7e) << " ".length();
        constants[92] = 20 + 168 - 11 + 46 ^ (0xca ^ 0x99) << " ".length();
        constants[93] = (0xa4 ^ 0xab ^ (0x4c ^ 0x49) << "   ".length()) << " ".length();
        constants[94] = 0x59 ^ 0x4c ^ " ".length() << ("   ".length() << " ".length());
        constants[95] = (0x43 ^ 0x72) << " ".length() ^ (0xa ^ 0x5d);
        constants[96] = 0x32 ^ 0x51;
        constants[97] = (0xb5 ^ 0x8c) << " ".length();
        constants[98] = " ".length() << (0x30 ^ 0x35) ^ (0x42 ^ 7);
        constants[99] = " ".length() << ("   ".length() << " ".length()) ^ "   ".length();
        constants[100] = "   ".length() << ("   ".length() << " ".length()) ^ 122 + 176 - 124 + 3;
        constants[101] = 0xd1 ^ 0x86 ^ (0x9c ^ 0x97) << " ".length();
        constants[102] = (0xb9 ^ 0xa4 ^ (0x66 ^ 0x6f) << " ".length()) << "   ".length();
        constants[103] = (0x35 ^ 0x6a ^ (0x22 ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
        constants[104] = 0xf4 ^ 0x9d;
        constants[105] = 0xcb ^ 0x92;
        constants[106] = 0x5e ^ 9;
        constants[107] = (0xbb ^ 0x86) << " ".length();
        constants[108] = ((0x2d ^ 0x28) << " ".length() ^ (0x60 ^ 0x4b)) << " ".length();
        constants[109] = ((0x69 ^ 0x4c) << (" ".length() << " ".length()) ^ 162 + 62 - 73 + 24) << " ".length();
        constants[110] = (0x63 ^ 0x7e) << " ".length();
        constants[111] = 81 + 12 - 23 + 105 ^ (0x80 ^ 0xa5) << (" ".length() << " ".length());
        constants[112] = (136 + 155 - 206 + 76 ^ (0x48 ^ 0x1f) << " ".length()) << (" ".length() << " ".length());
        constants[113] = ((0x93 ^ 0xbc) << " ".length() ^ (0xca ^ 0x8b)) << " ".length();
        constants[114] = 0xc0 ^ 0xa7 ^ (0xba ^ 0xb1) << "   ".length();
        constants[115] = " ".length() << ("   ".length() << " ".length());
        constants[116] = (0xff ^ 0xc4 ^ (0x9e ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
        constants[117] = (0x27 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x34);
        constants[118] = (0xc ^ 0x2f) << " ".length();
        constants[119] = (0x81 ^ 0xa4) << " ".length();
        constants[120] = (0xe2 ^ 0xbf ^ (0x2e ^ 9) << " ".length()) << (" ".length() << " ".length());
        constants[121] = (64 + 95 - 31 + 55 ^ (0xd1 ^ 0x9e) << " ".length()) << " ".length();
        constants[122] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0x5d ^ 6;
        constants[124] = (86 + 166 - 108 + 33 ^ (0x71 ^ 0x22) << " ".length()) << (" ".length() << " ".length());
        constants[125] = 0x4e ^ 7 ^ (0x39 ^ 0x3c) << (" ".length() << " ".length());
        constants[126] = ((0xaf ^ 0xa0) << "   ".length() ^ (0x41 ^ 0x16)) << " ".length();
        constants[127] = 0x2b ^ 0x74;
        constants[128] = "   ".length() << (0xb1 ^ 0xb4);
    }

    /**
     * Small comparison helpers; each returns the plain Java comparison of its arguments and is
     * used in place of the operator throughout the class.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Loops in this class run while !isAtLeast(index, length), that is while index is less than
     * length.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Reference comparison, not equals: it tells whether a second Throwable is a different object
     * from the recorded failure.
     */
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Resets every static field. Afterwards constants and messageQueue are null, so initStatics
     * must run before the class is used again; a constructor, update, render or network round
     * would otherwise throw a NullPointerException when it indexes constants.
     */
    public static void clears() {
        shutdown = false;
        authorized = false;
        messageQueue = null;
        refreshPending = false;
        constants = null;
    }

    /**
     * Lets a checked Throwable escape from a method that does not declare it. The unchecked cast
     * to T is erased at run time, so the original object is thrown as it is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(e), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
