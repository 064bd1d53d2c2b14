/*
 * Keeps short animation effects in the shared SessionManager.sessionLog queue and runs a polling
 * loop that loads login text, map names and an item table from a server. Four static factories
 * build an Effect from World.animations and enqueue it. The queue then calls handle to draw the
 * current frame and update to advance it, and update removes the effect when its time, lifetime or
 * target is gone. syncWithServer repeats connect, read and parse passes while syncing is set, and
 * fills Results.messages3, messages and the ItemTable arrays. All of this reads the constants
 * table, which the static initializer fills through cinitclone. After clears sets it to null,
 * cinitclone must run again before any Effect is built or any method here is used.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.net3.SessionManager;
import app.common.Animation;
import app.common.Player;
import app.common.World;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A drawable effect that lives in the shared SessionManager.sessionLog. It draws one animation
 * frame per handle and advances one frame per update. It leaves the queue itself when its time,
 * its lifetime or its target runs out.
 */
public final class Effect extends SessionManager {
    /**
     * The animation taken from World.animations by index. handle reads its frames for offsets and
     * image, and update reads its frame count to wrap and its type to decide whether removal
     * clears Session.overlayVisible.
     */
    private Animation definition;
    /**
     * Index into definition.frames. update raises it by one per call and sets it back to
     * constants[1], which is 0, once it reaches frames.length.
     */
    private int frame;
    /**
     * Base position before the frame offset is added. For effects with a target, handle overwrites
     * x and y on every draw, so the values set by the positional factories only matter when target
     * is null.
     */
    private int x;
    private int y;
    /**
     * Starts at constants[0], which is " ".length(), so 1, and leaves offsets unmirrored. handle
     * multiplies each frame's offsetX by it and passes a different drawing argument whenever it is
     * not exactly 1.
     */
    private int step = Effect.constants[0];
    /**
     * Null for the positional effects. When set, handle copies its x and y, and update's periodic
     * check removes the effect once this player is neither the current player nor in
     * World.targets.
     */
    private Player target;
    /**
     * Remaining full animation cycles for untimed effects, starting at constants[1], 0.
     * spawnTimedOnTarget leaves it at this default because the timed branch of update never reads
     * it.
     */
    private short lifetime = (short) Effect.constants[1];
    /**
     * A value of 0 means "not timed". update then counts lifetime in full animation cycles
     * instead of comparing against the clock.
     */
    private long expiresAt = 0L;
    /**
     * Loop flag for syncWithServer. The loop runs only while it is true, and only a fully parsed
     * item table sets it to false there.
     */
    public static boolean syncing;
    /**
     * True after the server's first reply line matched the expected checksum. While it stays true,
     * later passes skip sending Protocol.title.
     */
    public static boolean loggedIn;
    /**
     * Map names taken from the server's reply, each trimmed. cinitclone creates it empty and
     * clears sets it to null.
     */
    public static StringList messages;
    /**
     * Set to true once Protocol.title has been sent. Until then, every pass of syncWithServer
     * first calls Session.showHelp.
     */
    public static boolean sendPending;
    /**
     * Table of 125 ints that initConstants fills. Every index, loop start, default and wire byte
     * in this class is read from it, so it must be filled before the first Effect is created.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, while constants is still null. Because constants is private, the
        // call cannot read it.
        Static.regClass(83);
        cinitclone();
    }

    /**
     * Fills constants and then puts a fresh empty list in messages. A second call replaces both,
     * which drops any map names already collected, so it is only safe to call again after clears.
     */
    public static void cinitclone() {
        initConstants();
        messages = new StringList();
    }

    /**
     * Builds an untimed effect at a fixed point with step 1 and no target, so update counts
     * lifetime in full cycles. An index outside World.animations throws
     * ArrayIndexOutOfBoundsException before anything is queued.
     */
    public static void spawnAt(final int index, final int x, final int y, final int lifetime) {
        final Effect effect = new Effect();
        effect.definition = World.animations[index];
        effect.x = x;
        effect.y = y;
        // The int is narrowed to short, so values above 32767 wrap. For example, 40000 becomes
        // -25536, and because update removes an effect once lifetime is at most 0, that effect
        // plays one cycle and then ends.
        effect.lifetime = (short) lifetime;
        // Once queued, the effect is drawn and advanced by whatever walks sessionLog. update
        // removes it from the queue itself, and no other code here does.
        SessionManager.sessionLog.addElement(effect);
    }

    /**
     * Same as spawnAt, but with an explicit step. The step multiplies each frame's x offset in
     * handle, so -1 mirrors the offsets around x.
     */
    public static void spawnAtWithStep(final int index, final int x, final int y, final int lifetime, final byte step) {
        final Effect effect = new Effect();
        effect.definition = World.animations[index];
        effect.x = x;
        effect.y = y;
        effect.lifetime = (short) lifetime;
        // The byte widens to int, so the step can be negative, such as -1 for mirroring. A step of
        // 0 puts every frame at x, and any value other than 1 also changes the drawing argument in
        // handle.
        effect.step = step;
        SessionManager.sessionLog.addElement(effect);
    }

    /**
     * The effect's position is copied from the target on every handle, so x and y need no
     * initial value here.
     */
    public static void spawnOnTarget(final int index, final Player target, final int lifetime) {
        final Effect effect = new Effect();
        effect.definition = World.animations[index];
        // Because x and y stay 0 until the first handle, a caller that reads them before a draw
        // sees 0, not the target's position.
        effect.target = target;
        effect.lifetime = (short) lifetime;
        SessionManager.sessionLog.addElement(effect);
    }

    /**
     * Treats lifetime as a duration, not a cycle count. The effect loops its frames until the
     * clock passes expiresAt, and the lifetime field keeps its default.
     */
    public static void spawnTimedOnTarget(final int index, final Player target, final int lifetime) {
        final Effect effect = new Effect();
        effect.definition = World.animations[index];
        effect.target = target;
        // lifetime times constants[2] is multiplied as int and only widened when it is added to
        // the long clock, so a very large lifetime wraps before the addition. If the sum were ever
        // exactly 0, update would treat the effect as untimed.
        effect.expiresAt = System.currentTimeMillis() + lifetime * Effect.constants[2];
        SessionManager.sessionLog.addElement(effect);
    }

    /**
     * Draws the current frame when its offset position is on screen. Where a frame lands is
     * decided here, and which frame is decided in update.
     */
    @Override
    public final void handle(final ScaledGraphics g) {
        // an effect bound to a target follows its position
        if (isNotNull(this.target)) {
            // Copying on every draw means the effect follows the player as it moves, and the base
            // position lags by at most one draw.
            this.x = this.target.x;
            this.y = this.target.y;
        }
        // The offset is applied after the base position is fixed. For example, with x 100, offsetX
        // 5 and step -1, frameX is 100 + 5 * -1 = 95, while step 1 gives 105. offsetY is never
        // mirrored.
        final int frameX = this.x + this.definition.frames[this.frame].offsetX * this.step;
        final int frameY = this.y + this.definition.frames[this.frame].offsetY;
        // Visibility is tested on the offset point, not the base point. A frame whose offset point
        // is off screen is skipped entirely, even if part of its image would show.
        if (isNonZero(Session.isVisible(frameX, frameY) ? 1 : 0)) {
            final int spriteRef = this.definition.frames[this.frame].image;
            // The second-to-last argument is constants[1], which is 0, when step is exactly 1, and
            // constants[3], which is 1 << 1 = 2, for every other step. The last argument is
            // constants[4], which is 3.
            Renderer2.drawFrame(g, spriteRef, frameX, frameY, isEqual(this.step, Effect.constants[0]) ? Effect.constants[1] : Effect.constants[3], Effect.constants[4]);
        }
    }

    /**
     * Advances the effect by one frame per call and decides whether it leaves sessionLog. Timed
     * and untimed effects take different branches, and both wrap the frame index to 0. Removal of
     * an effect whose definition type is 120 also clears Session.overlayVisible. After either
     * branch, a periodic check drops effects whose target is gone. This check runs even when the
     * effect was just removed, so removeElement can be called on an effect already taken out of
     * the queue.
     */
    @Override
    public final void update() {
        // timed effects loop until expiresAt, the others count down lifetime once per full cycle
        if (isNonZero(compareLong(this.expiresAt, 0L))) {
            // In the timed branch the frame wraps before the deadline test, so an expired effect
            // is removed with a valid index rather than one equal to frames.length.
            ++this.frame;
            if (isAtLeast(this.frame, this.definition.frames.length)) {
                this.frame = Effect.constants[1];
            }
            // compareLong of now minus expiresAt against 0 is positive only when the clock is
            // strictly past the deadline. At exactly expiresAt, the effect survives one more
            // update.
            if (isPositive(compareLong(System.currentTimeMillis() - this.expiresAt, 0L))) {
                // constants[5] is 120. Removing an effect of that type also clears
                // Session.overlayVisible, because constants[1] != 0 is false.
                if (isEqual(this.definition.type, Effect.constants[5])) {
                    Session.overlayVisible = (Effect.constants[1] != 0);
                }
                // Removal does not stop this call, and the target check below still runs for this
                // effect.
                SessionManager.sessionLog.removeElement(this);
            }
        } else {
            // Untimed branch: lifetime is reduced only when the frame index runs past the last
            // frame, so each unit of lifetime is one full pass through the animation.
            ++this.frame;
            if (isAtLeast(this.frame, this.definition.frames.length)) {
                // Subtracts constants[0], which is 1. With lifetime 2, the first completed cycle
                // leaves 1 and the frame restarts at 0, and the second leaves 0, so the effect is
                // removed after exactly two cycles.
                this.lifetime -= Effect.constants[0];
                // The test is at most 0, not equal to 0, so a starting lifetime of 0, or a
                // negative one from a short wrap, ends after a single cycle instead of looping.
                if (isNotPositive(this.lifetime)) {
                    if (isEqual(this.definition.type, Effect.constants[5])) {
                        Session.overlayVisible = (Effect.constants[1] != 0);
                    }
                    // In this path frame stays equal to frames.length, because the reset in the
                    // else branch is skipped once the effect leaves the queue.
                    SessionManager.sessionLog.removeElement(this);
                } else {
                    // Only surviving effects restart at frame 0. Each new cycle then replays from
                    // the first frame.
                    this.frame = Effect.constants[1];
                }
            }
        }
        // The target check runs only on updates where Session.cooldown is a multiple of
        // constants[6]. On other updates, an effect whose target is gone keeps drawing at the
        // target's last known position.
        if (isZero(Session.cooldown % Effect.constants[6])) {
            // All three conditions must hold. Positional effects, which have no target, and
            // effects on Player.current() are never removed by this check, whatever World.targets
            // holds.
            if (isNotNull(this.target) && isNotSame(this.target, Player.current()) && isZero(World.targets.contains(this.target) ? 1 : 0)) {
                SessionManager.sessionLog.removeElement(this);
            }
        }
    }

    // polls the server until the login reply and the item table have been loaded
    public static void syncWithServer() {
        // Each pass may show help, then waits, connects, sends the title when needed, checks the
        // checksum and parses the reply. Failures inside the connection are printed and shown as a
        // status line. Failures outside it, including an interrupt during the sleep, are swallowed
        // by the outer catch. The loop ends only when syncing is false at the top of a pass.
        while (!isZero(Effect.syncing ? 1 : 0)) {
            try {
                // Runs while no title has been sent yet, that is, before the first successful
                // write. Because sendPending is never reset here, help stops after that.
                if (isZero(Effect.sendPending ? 1 : 0)) {
                    Session.showHelp();
                }
                // The wait comes before every attempt, including the first, so even an immediate
                // success takes at least 3120 ms.
                Thread.sleep(3120L);
                // The host name comes from StringDecoder.decryptBlowfish applied to two packed
                // byte arrays. It is decoded again on every pass, and a failure here goes to the
                // outer catch without any status message.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                        (byte) Effect.constants[1], (byte) Effect.constants[8], (byte) Effect.constants[1], (byte) Effect.constants[9],
                        (byte) Effect.constants[1], (byte) Effect.constants[8], (byte) Effect.constants[1], (byte) Effect.constants[14],
                        (byte) Effect.constants[1], (byte) Effect.constants[17], (byte) Effect.constants[1], (byte) Effect.constants[19],
                        (byte) Effect.constants[1], (byte) Effect.constants[22], (byte) Effect.constants[1], (byte) Effect.constants[9] }),
                        StringDecoder.packBytes(new byte[] {
                        (byte) Effect.constants[1], (byte) Effect.constants[26], (byte) Effect.constants[1], (byte) Effect.constants[27],
                        (byte) Effect.constants[1], (byte) Effect.constants[28], (byte) Effect.constants[1], (byte) Effect.constants[29],
                        (byte) Effect.constants[1], (byte) Effect.constants[30], (byte) Effect.constants[1], (byte) Effect.constants[26],
                        (byte) Effect.constants[1], (byte) Effect.constants[31], (byte) Effect.constants[1], (byte) Effect.constants[32],
                        (byte) Effect.constants[1], (byte) Effect.constants[34], (byte) Effect.constants[1], (byte) Effect.constants[37],
                        (byte) Effect.constants[1], (byte) Effect.constants[29], (byte) Effect.constants[1], (byte) Effect.constants[8],
                        (byte) Effect.constants[1], (byte) Effect.constants[44], (byte) Effect.constants[1], (byte) Effect.constants[47],
                        (byte) Effect.constants[1], (byte) Effect.constants[50], (byte) Effect.constants[1], (byte) Effect.constants[53],
                        (byte) Effect.constants[1], (byte) Effect.constants[29], (byte) Effect.constants[1], (byte) Effect.constants[58],
                        (byte) Effect.constants[1], (byte) Effect.constants[61], (byte) Effect.constants[1], (byte) Effect.constants[64],
                        (byte) Effect.constants[1], (byte) Effect.constants[67], (byte) Effect.constants[1], (byte) Effect.constants[29],
                        (byte) Effect.constants[1], (byte) Effect.constants[72], (byte) Effect.constants[1], (byte) Effect.constants[72] }));
                // The port is also read from the constants table, so changing constants[75] moves
                // the connection target.
                final int port = Effect.constants[75];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or throws. Each retry therefore opens a fresh connection and restarts
                // the exchange from the first line.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream output = socket.getOutputStream();
                    // The autoflush flag is constants[0] != 0, which is true, so each println is
                    // flushed right away. The server therefore sees the title before this side
                    // blocks on readLine.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), Effect.constants[0] != 0);
                    final InputStream input = socket.getInputStream();
                    // UTF-8 is used in both directions, so the server's text must be encoded in
                    // UTF-8 for the comparisons and splits below to line up.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // Protocol.title is sent only while loggedIn is false. A pass after a
                    // mismatched checksum sends it again, but a pass that retries only because the
                    // item table failed does not.
                    if (isZero(Effect.loggedIn ? 1 : 0)) {
                        writer.println(Protocol.title);
                        Effect.sendPending = (Effect.constants[0] != 0);
                    }
                    // readLine returns null when the server closes the stream, and the following
                    // trim then throws NullPointerException. The inner catch turns that into the
                    // error status.
                    final String checksum = reader.readLine().trim();
                    // The trimmed first line must equal a decoded expected string exactly. The
                    // result also decides whether the next pass resends the title.
                    Effect.loggedIn = checksum.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                            (byte) Effect.constants[1], (byte) Effect.constants[22], (byte) Effect.constants[1], (byte) Effect.constants[76],
                            (byte) Effect.constants[1], (byte) Effect.constants[67], (byte) Effect.constants[1], (byte) Effect.constants[22],
                            (byte) Effect.constants[1], (byte) Effect.constants[76], (byte) Effect.constants[1], (byte) Effect.constants[9],
                            (byte) Effect.constants[1], (byte) Effect.constants[8], (byte) Effect.constants[1], (byte) Effect.constants[19] }),
                            StringDecoder.packBytes(new byte[] {
                            (byte) Effect.constants[1], (byte) Effect.constants[44], (byte) Effect.constants[1], (byte) Effect.constants[77],
                            (byte) Effect.constants[1], (byte) Effect.constants[78], (byte) Effect.constants[1], (byte) Effect.constants[79],
                            (byte) Effect.constants[1], (byte) Effect.constants[78], (byte) Effect.constants[1], (byte) Effect.constants[80],
                            (byte) Effect.constants[1], (byte) Effect.constants[81], (byte) Effect.constants[1], (byte) Effect.constants[82],
                            (byte) Effect.constants[1], (byte) Effect.constants[83], (byte) Effect.constants[1], (byte) Effect.constants[29],
                            (byte) Effect.constants[1], (byte) Effect.constants[64], (byte) Effect.constants[1], (byte) Effect.constants[72] })));
                    // After a match the reply is read in a fixed order: a title line, a count,
                    // that many message lines, a topic line, the item line and finally the map
                    // line. Reading a different order would put each value in the wrong store.
                    if (isNonZero(Effect.loggedIn ? 1 : 0)) {
                        final String welcomeTitle = reader.readLine();
                        // A count that is not a number throws NumberFormatException into the inner
                        // catch. A count of 0 or less reads no message lines, and the topic is
                        // then read from the next line.
                        final int messageCount = Integer.parseInt(reader.readLine());
                        final StringBuffer allMessages = new StringBuffer();
                        // The loop starts at constants[1], which is 0, and stops at messageCount.
                        // Each line is followed by a decoded separator, so the separator also
                        // follows the last message.
                        for (int i = Effect.constants[1]; !isAtLeast(i, messageCount); ++i) {
                            // If the stream ends early, StringBuffer.append appends the text
                            // "null" for each missing line and does not throw. The failure only
                            // shows later, at a parse or trim.
                            allMessages.append(reader.readLine());
                            allMessages.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[84],
                                    (byte) Effect.constants[1], (byte) Effect.constants[76], (byte) Effect.constants[1], (byte) Effect.constants[85],
                                    (byte) Effect.constants[1], (byte) Effect.constants[53], (byte) Effect.constants[1], (byte) Effect.constants[8],
                                    (byte) Effect.constants[1], (byte) Effect.constants[84], (byte) Effect.constants[1], (byte) Effect.constants[86] }),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte) Effect.constants[1], (byte) Effect.constants[87], (byte) Effect.constants[1], (byte) Effect.constants[88],
                                    (byte) Effect.constants[1], (byte) Effect.constants[17], (byte) Effect.constants[1], (byte) Effect.constants[89],
                                    (byte) Effect.constants[1], (byte) Effect.constants[8], (byte) Effect.constants[1], (byte) Effect.constants[58],
                                    (byte) Effect.constants[1], (byte) Effect.constants[50], (byte) Effect.constants[1], (byte) Effect.constants[30],
                                    (byte) Effect.constants[1], (byte) Effect.constants[90], (byte) Effect.constants[1], (byte) Effect.constants[9],
                                    (byte) Effect.constants[1], (byte) Effect.constants[91], (byte) Effect.constants[1], (byte) Effect.constants[72] })));
                        }
                        // The three strings are added to Results.messages3 in this order, title,
                        // joined messages and topic. Code that reads that list depends on this
                        // order.
                        final String topic = reader.readLine();
                        Results.messages3.addElement(welcomeTitle);
                        Results.messages3.addElement(allMessages.toString());
                        Results.messages3.addElement(topic);
                        // The item line arrives before the map line but is parsed only after the
                        // maps are stored. A bad item line therefore still leaves the map names in
                        // messages.
                        final String itemLine = reader.readLine();
                        // The map line is split on a decoded delimiter, and each piece is trimmed
                        // before it is stored. If the stream has ended, readLine returns null here
                        // and Network.split receives null.
                        final String[] maps = Network.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                (byte) Effect.constants[1], (byte) Effect.constants[17], (byte) Effect.constants[1], (byte) Effect.constants[25],
                                (byte) Effect.constants[1], (byte) Effect.constants[19], (byte) Effect.constants[1], (byte) Effect.constants[92],
                                (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[9],
                                (byte) Effect.constants[1], (byte) Effect.constants[93], (byte) Effect.constants[1], (byte) Effect.constants[53] }),
                                StringDecoder.packBytes(new byte[] {
                                (byte) Effect.constants[1], (byte) Effect.constants[19], (byte) Effect.constants[1], (byte) Effect.constants[44],
                                (byte) Effect.constants[1], (byte) Effect.constants[94], (byte) Effect.constants[1], (byte) Effect.constants[30],
                                (byte) Effect.constants[1], (byte) Effect.constants[34], (byte) Effect.constants[1], (byte) Effect.constants[19],
                                (byte) Effect.constants[1], (byte) Effect.constants[26], (byte) Effect.constants[1], (byte) Effect.constants[32],
                                (byte) Effect.constants[1], (byte) Effect.constants[92], (byte) Effect.constants[1], (byte) Effect.constants[87],
                                (byte) Effect.constants[1], (byte) Effect.constants[64], (byte) Effect.constants[1], (byte) Effect.constants[72] })));
                        for (int j = Effect.constants[1]; !isAtLeast(j, maps.length); ++j) {
                            // Names are appended to whatever messages already holds. If the item
                            // table then fails, the next pass that reaches this point adds the
                            // same names again.
                            Effect.messages.addElement(maps[j].trim());
                        }
                        // Cleared before the item table is parsed, so the dialog is gone even when
                        // parsing fails and the loop retries.
                        Session.activeDialog = null;
                        try {
                            // Records use the same delimiter as the map line. Each record is
                            // trimmed below before it is split into fields.
                            final String[] packets = Network.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte) Effect.constants[1], (byte) Effect.constants[17], (byte) Effect.constants[1], (byte) Effect.constants[25],
                                    (byte) Effect.constants[1], (byte) Effect.constants[19], (byte) Effect.constants[1], (byte) Effect.constants[92],
                                    (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[9],
                                    (byte) Effect.constants[1], (byte) Effect.constants[93], (byte) Effect.constants[1], (byte) Effect.constants[53] }),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte) Effect.constants[1], (byte) Effect.constants[19], (byte) Effect.constants[1], (byte) Effect.constants[44],
                                    (byte) Effect.constants[1], (byte) Effect.constants[94], (byte) Effect.constants[1], (byte) Effect.constants[30],
                                    (byte) Effect.constants[1], (byte) Effect.constants[34], (byte) Effect.constants[1], (byte) Effect.constants[19],
                                    (byte) Effect.constants[1], (byte) Effect.constants[26], (byte) Effect.constants[1], (byte) Effect.constants[32],
                                    (byte) Effect.constants[1], (byte) Effect.constants[92], (byte) Effect.constants[1], (byte) Effect.constants[87],
                                    (byte) Effect.constants[1], (byte) Effect.constants[64], (byte) Effect.constants[1], (byte) Effect.constants[72] })));
                            // All five arrays are replaced with the new record count before any
                            // record is parsed. If a record fails, the earlier table is already
                            // gone, and the entries from the failing record onward stay null or 0.
                            ItemTable.names = new String[packets.length];
                            ItemTable.values = new String[packets.length];
                            ItemTable.weights = new short[packets.length];
                            ItemTable.levels = new byte[packets.length];
                            ItemTable.ids = new int[packets.length];
                            for (int k = Effect.constants[1]; !isAtLeast(k, packets.length); ++k) {
                                final String packet = packets[k].trim();
                                // Fields are read at constants[1], constants[0], constants[3] and
                                // constants[4], that is, positions 0, 1, 2 and 3. A record with
                                // fewer than four fields throws ArrayIndexOutOfBoundsException,
                                // which ends up in the catch below.
                                final String[] parts = Network.split(packet, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                        (byte) Effect.constants[1], (byte) Effect.constants[95], (byte) Effect.constants[1], (byte) Effect.constants[8],
                                        (byte) Effect.constants[1], (byte) Effect.constants[85], (byte) Effect.constants[1], (byte) Effect.constants[93],
                                        (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[8],
                                        (byte) Effect.constants[1], (byte) Effect.constants[67], (byte) Effect.constants[1], (byte) Effect.constants[22] }),
                                        StringDecoder.packBytes(new byte[] {
                                        (byte) Effect.constants[1], (byte) Effect.constants[53], (byte) Effect.constants[1], (byte) Effect.constants[96],
                                        (byte) Effect.constants[1], (byte) Effect.constants[77], (byte) Effect.constants[1], (byte) Effect.constants[22],
                                        (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[19],
                                        (byte) Effect.constants[1], (byte) Effect.constants[97], (byte) Effect.constants[1], (byte) Effect.constants[98],
                                        (byte) Effect.constants[1], (byte) Effect.constants[5], (byte) Effect.constants[1], (byte) Effect.constants[83],
                                        (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[72] })));
                                ItemTable.names[k] = parts[Effect.constants[1]];
                                ItemTable.values[k] = parts[Effect.constants[0]];
                                // Short.parseShort accepts only -32768 to 32767, and
                                // Byte.parseByte on the next line accepts only -128 to 127. A
                                // value outside these ranges, or one that is not a number, throws
                                // NumberFormatException.
                                ItemTable.weights[k] = Short.parseShort(parts[Effect.constants[3]]);
                                ItemTable.levels[k] = Byte.parseByte(parts[Effect.constants[4]]);
                                // The id of an item is its position in the item line, so the same
                                // item gets a different id if the server reorders the records.
                                ItemTable.ids[k] = k;
                            }
                            // The table is saved, sessions are reset and the hud is shown only
                            // after every record has parsed. An exception in this sequence still
                            // leaves syncing set, so the loop retries.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Setting syncing to constants[1] != 0, which is false, is the only
                            // exit from the loop here. It comes last, so every earlier step has
                            // already run.
                            Effect.syncing = (Effect.constants[1] != 0);
                        }
                        catch (Exception ex2) {
                            // The failure is reported as a decoded status line. syncing stays true
                            // and loggedIn stays true, so the next pass waits, reconnects and
                            // reads the reply without sending the title.
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte) Effect.constants[1], (byte) Effect.constants[92], (byte) Effect.constants[1], (byte) Effect.constants[86],
                                    (byte) Effect.constants[1], (byte) Effect.constants[67], (byte) Effect.constants[1], (byte) Effect.constants[86],
                                    (byte) Effect.constants[1], (byte) Effect.constants[92], (byte) Effect.constants[1], (byte) Effect.constants[67],
                                    (byte) Effect.constants[1], (byte) Effect.constants[93], (byte) Effect.constants[1], (byte) Effect.constants[17] }),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte) Effect.constants[1], (byte) Effect.constants[100], (byte) Effect.constants[1], (byte) Effect.constants[37],
                                    (byte) Effect.constants[1], (byte) Effect.constants[93], (byte) Effect.constants[1], (byte) Effect.constants[84],
                                    (byte) Effect.constants[1], (byte) Effect.constants[101], (byte) Effect.constants[1], (byte) Effect.constants[69],
                                    (byte) Effect.constants[1], (byte) Effect.constants[47], (byte) Effect.constants[1], (byte) Effect.constants[102],
                                    (byte) Effect.constants[1], (byte) Effect.constants[50], (byte) Effect.constants[1], (byte) Effect.constants[103],
                                    (byte) Effect.constants[1], (byte) Effect.constants[93], (byte) Effect.constants[1], (byte) Effect.constants[79],
                                    (byte) Effect.constants[1], (byte) Effect.constants[104], (byte) Effect.constants[1], (byte) Effect.constants[9],
                                    (byte) Effect.constants[1], (byte) Effect.constants[9], (byte) Effect.constants[1], (byte) Effect.constants[53],
                                    (byte) Effect.constants[1], (byte) Effect.constants[9], (byte) Effect.constants[1], (byte) Effect.constants[64],
                                    (byte) Effect.constants[1], (byte) Effect.constants[69], (byte) Effect.constants[1], (byte) Effect.constants[78],
                                    (byte) Effect.constants[1], (byte) Effect.constants[105], (byte) Effect.constants[1], (byte) Effect.constants[87],
                                    (byte) Effect.constants[1], (byte) Effect.constants[34], (byte) Effect.constants[1], (byte) Effect.constants[101],
                                    (byte) Effect.constants[1], (byte) Effect.constants[32], (byte) Effect.constants[1], (byte) Effect.constants[80],
                                    (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[95],
                                    (byte) Effect.constants[1], (byte) Effect.constants[44], (byte) Effect.constants[1], (byte) Effect.constants[97],
                                    (byte) Effect.constants[1], (byte) Effect.constants[50], (byte) Effect.constants[1], (byte) Effect.constants[34],
                                    (byte) Effect.constants[1], (byte) Effect.constants[102], (byte) Effect.constants[1], (byte) Effect.constants[103],
                                    (byte) Effect.constants[1], (byte) Effect.constants[9], (byte) Effect.constants[1], (byte) Effect.constants[82],
                                    (byte) Effect.constants[1], (byte) Effect.constants[47], (byte) Effect.constants[1], (byte) Effect.constants[84],
                                    (byte) Effect.constants[1], (byte) Effect.constants[47], (byte) Effect.constants[1], (byte) Effect.constants[101],
                                    (byte) Effect.constants[1], (byte) Effect.constants[105], (byte) Effect.constants[1], (byte) Effect.constants[28],
                                    (byte) Effect.constants[1], (byte) Effect.constants[79], (byte) Effect.constants[1], (byte) Effect.constants[72] })));
                        }
                    } else {
                        // On a checksum mismatch, the line after it is shown as status text.
                        // loggedIn is now false, so the next pass sends the title again.
                        Session.showStatus(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Any failure inside the connection, such as refusal, an early end of stream
                    // or a parse error outside the item block, is printed and then reported with a
                    // fixed decoded message. The outer loop then continues.
                    ex.printStackTrace();
                    final String errorLine = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                            (byte) Effect.constants[1], (byte) Effect.constants[25], (byte) Effect.constants[1], (byte) Effect.constants[17],
                            (byte) Effect.constants[1], (byte) Effect.constants[93], (byte) Effect.constants[1], (byte) Effect.constants[14],
                            (byte) Effect.constants[1], (byte) Effect.constants[84], (byte) Effect.constants[1], (byte) Effect.constants[22],
                            (byte) Effect.constants[1], (byte) Effect.constants[8], (byte) Effect.constants[1], (byte) Effect.constants[17] }),
                            StringDecoder.packBytes(new byte[] {
                            (byte) Effect.constants[1], (byte) Effect.constants[26], (byte) Effect.constants[1], (byte) Effect.constants[103],
                            (byte) Effect.constants[1], (byte) Effect.constants[98], (byte) Effect.constants[1], (byte) Effect.constants[118],
                            (byte) Effect.constants[1], (byte) Effect.constants[37], (byte) Effect.constants[1], (byte) Effect.constants[98],
                            (byte) Effect.constants[1], (byte) Effect.constants[94], (byte) Effect.constants[1], (byte) Effect.constants[95],
                            (byte) Effect.constants[1], (byte) Effect.constants[83], (byte) Effect.constants[1], (byte) Effect.constants[100],
                            (byte) Effect.constants[1], (byte) Effect.constants[92], (byte) Effect.constants[1], (byte) Effect.constants[29],
                            (byte) Effect.constants[1], (byte) Effect.constants[17], (byte) Effect.constants[1], (byte) Effect.constants[93],
                            (byte) Effect.constants[1], (byte) Effect.constants[117], (byte) Effect.constants[1], (byte) Effect.constants[29],
                            (byte) Effect.constants[1], (byte) Effect.constants[84], (byte) Effect.constants[1], (byte) Effect.constants[14],
                            (byte) Effect.constants[1], (byte) Effect.constants[102], (byte) Effect.constants[1], (byte) Effect.constants[91],
                            (byte) Effect.constants[1], (byte) Effect.constants[114], (byte) Effect.constants[1], (byte) Effect.constants[104],
                            (byte) Effect.constants[1], (byte) Effect.constants[90], (byte) Effect.constants[1], (byte) Effect.constants[69],
                            (byte) Effect.constants[1], (byte) Effect.constants[89], (byte) Effect.constants[1], (byte) Effect.constants[90],
                            (byte) Effect.constants[1], (byte) Effect.constants[78], (byte) Effect.constants[1], (byte) Effect.constants[114],
                            (byte) Effect.constants[1], (byte) Effect.constants[86], (byte) Effect.constants[1], (byte) Effect.constants[47],
                            (byte) Effect.constants[1], (byte) Effect.constants[114], (byte) Effect.constants[1], (byte) Effect.constants[83],
                            (byte) Effect.constants[1], (byte) Effect.constants[53], (byte) Effect.constants[1], (byte) Effect.constants[30],
                            (byte) Effect.constants[1], (byte) Effect.constants[74], (byte) Effect.constants[1], (byte) Effect.constants[32],
                            (byte) Effect.constants[1], (byte) Effect.constants[102], (byte) Effect.constants[1], (byte) Effect.constants[53],
                            (byte) Effect.constants[1], (byte) Effect.constants[19], (byte) Effect.constants[1], (byte) Effect.constants[80],
                            (byte) Effect.constants[1], (byte) Effect.constants[30], (byte) Effect.constants[1], (byte) Effect.constants[100],
                            (byte) Effect.constants[1], (byte) Effect.constants[9], (byte) Effect.constants[1], (byte) Effect.constants[34],
                            (byte) Effect.constants[1], (byte) Effect.constants[115], (byte) Effect.constants[1], (byte) Effect.constants[50],
                            (byte) Effect.constants[1], (byte) Effect.constants[64], (byte) Effect.constants[1], (byte) Effect.constants[82],
                            (byte) Effect.constants[1], (byte) Effect.constants[76], (byte) Effect.constants[1], (byte) Effect.constants[117],
                            (byte) Effect.constants[1], (byte) Effect.constants[95], (byte) Effect.constants[1], (byte) Effect.constants[90],
                            (byte) Effect.constants[1], (byte) Effect.constants[17], (byte) Effect.constants[1], (byte) Effect.constants[64],
                            (byte) Effect.constants[1], (byte) Effect.constants[72], (byte) Effect.constants[1], (byte) Effect.constants[72] }));
                    Session.showStatus(errorLine);
                }
            }
            catch (Exception ex4) {
                // try again on the next pass
            }
        }
    }

    /**
     * Fills the 125 entries with expressions built from string lengths, shifts, XOR and
     * arithmetic. In these expressions, << binds more weakly than + and -, and ^ more weakly than
     * <<, so each line must be read with Java precedence when an entry is changed. Indexes not
     * read anywhere in this class still take part in the table size.
     */
    private static void initConstants() {
        (Effect.constants = new int[125])[0] = " ".length();
        // The result is 0, which is what makes the removal branches in update set
        // Session.overlayVisible to false and the loops begin at the first element.
        Effect.constants[1] = (" ".length() << (0x85 ^ 0x80) ^ (0x3e ^ 0x49)) & ((0x96 ^ 0x93) << " ".length() ^ (0xf9 ^ 0xa4) ^ -" ".length());
        // constants[2] converts a lifetime unit into milliseconds for spawnTimedOnTarget. Changing
        // it scales every timed effect.
        Effect.constants[2] = (0xe5 ^ 0x98) << "   ".length();
        // Evaluates to 1 << 1 = 2, used as the third field index and as the drawing argument for
        // steps other than 1.
        Effect.constants[3] = " ".length() << " ".length();
        // Evaluates to 3, used as the fourth field index and as the last drawing argument.
        Effect.constants[4] = "   ".length();
        // 15 << 3 = 120, the animation type checked in update.
        Effect.constants[5] = (0x83 ^ 0x8c) << "   ".length();
        // constants[6] is the modulus for the periodic target check in update, so a larger value
        // makes that check run less often.
        Effect.constants[6] = 144 + 139 - 238 + 126 ^ (0x6a ^ 0x6f) << (0xae ^ 0xab);
        Effect.constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Effect.constants[8] = (0x2b ^ 0x6c) << " ".length() ^ 162 + 78 - 174 + 119;
        Effect.constants[9] = (0x73 ^ 0x6a) << " ".length();
        Effect.constants[10] = " ".length() << (" ".length() << " ".length());
        Effect.constants[11] = (0x4c ^ 0x5d) << " ".length() ^ (0xba ^ 0x9d);
        Effect.constants[12] = "   ".length() << " ".length();
        Effect.constants[13] = ("   ".length() << (" ".length() << (" ".length() << " ".length()))) & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0xb6 ^ 0xb1);
        Effect.constants[14] = (0x41 ^ 0x72) << " ".length();
        Effect.constants[15] = " ".length() << "   ".length();
        Effect.constants[16] = 0xb ^ 2;
        Effect.constants[17] = (0xb4 ^ 0xad) << (" ".length() << " ".length());
        Effect.constants[18] = (0x97 ^ 0x92) << " ".length();
        Effect.constants[19] = (0x26 ^ 0x2b) << (" ".length() << " ".length()) ^ (0x6f ^ 0x68);
        Effect.constants[20] = "   ".length() << (" ".length() << " ".length());
        Effect.constants[21] = 0x39 ^ 0x34;
        Effect.constants[22] = ((0x90 ^ 0xa7) << (" ".length() << " ".length()) ^ 169 + 1 - 82 + 111) << " ".length();
        Effect.constants[23] = ((0x86 ^ 0xb9) << " ".length() ^ (0x28 ^ 0x51)) << " ".length();
        Effect.constants[24] = 0xce ^ 0xc1;
        Effect.constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Effect.constants[26] = (8 ^ 0x3b) << (" ".length() << " ".length()) ^ 132 + 55 - 103 + 75;
        Effect.constants[27] = 27 + 94 - 7 + 135 ^ (0x14 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        Effect.constants[28] = 123 + 178 - 261 + 171 ^ (0x63 ^ 0x70) << "   ".length();
        Effect.constants[29] = 0x52 ^ 0x2b ^ (0x39 ^ 0x3e) << " ".length();
        Effect.constants[30] = (0x8d ^ 0x88) << (" ".length() << (" ".length() << " ".length()));
        Effect.constants[31] = (0xc3 ^ 0xae ^ (0x3e ^ 0x13) << " ".length()) << " ".length();
        Effect.constants[32] = (0xb7 ^ 0x82) << " ".length();
        Effect.constants[33] = 0xd6 ^ 0xc7;
        Effect.constants[34] = (0x52 ^ 0x71 ^ (0xb5 ^ 0xae) << " ".length()) << (" ".length() << " ".length());
        Effect.constants[35] = (0x11 ^ 0x18) << " ".length();
        Effect.constants[36] = 3 ^ 0x10;
        Effect.constants[37] = 0x11 ^ 0x56;
        Effect.constants[38] = (0x98 ^ 0x9d) << (" ".length() << " ".length());
        Effect.constants[39] = 0xab ^ 0xbe;
        Effect.constants[40] = (0x67 ^ 0x6c) << " ".length();
        Effect.constants[41] = " ".length() << " ".length() ^ (0xa ^ 0x1f);
        Effect.constants[42] = "   ".length() << "   ".length();
        Effect.constants[43] = 9 ^ 0x10;
        Effect.constants[44] = ((0x5d ^ 0x72) << " ".length() ^ (0xcd ^ 0x88)) << (" ".length() << " ".length());
        Effect.constants[45] = (0x9b ^ 0x96) << " ".length();
        Effect.constants[46] = 0x26 ^ 0x3d;
        Effect.constants[47] = (0xfc ^ 0x89 ^ (0x25 ^ 0x28) << "   ".length()) << (" ".length() << " ".length());
        Effect.constants[48] = (0x3a ^ 0x3d) << (" ".length() << " ".length());
        Effect.constants[49] = 38 + 112 - 140 + 141 ^ (0x6d ^ 0x28) << " ".length();
        Effect.constants[50] = (0x1f ^ 4) << (" ".length() << " ".length()) ^ " ".length();
        Effect.constants[51] = (0x9e ^ 0x91) << " ".length();
        Effect.constants[52] = 0x32 ^ 0x2d ^ (0xb7 ^ 0x88) & ~(0x67 ^ 0x58);
        Effect.constants[53] = ((0x1b ^ 0x30) << " ".length() ^ (7 ^ 0x5c)) << (" ".length() << " ".length());
        Effect.constants[54] = " ".length() << (0x86 ^ 0x83);
        Effect.constants[55] = 0x88 ^ 0xa9;
        Effect.constants[56] = (82 + 39 - 1 + 23 ^ (0xce ^ 0x81) << " ".length()) << " ".length();
        Effect.constants[57] = 138 + 128 - 137 + 20 ^ (0x30 ^ 0x6b) << " ".length();
        Effect.constants[58] = 0xc7 ^ 0xa8;
        Effect.constants[59] = ((0x93 ^ 0x80) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xa1)) << (" ".length() << " ".length());
        Effect.constants[60] = 0x5d ^ 0x78;
        Effect.constants[61] = (0x50 ^ 0x71) << " ".length() ^ (0x13 ^ 0x3a);
        Effect.constants[62] = (0x9d ^ 0x8e) << " ".length();
        Effect.constants[63] = 1 ^ 0x26;
        Effect.constants[64] = 0x37 ^ 0x50;
        Effect.constants[65] = (0xc ^ 9) << "   ".length();
        Effect.constants[66] = (0x28 ^ 0x15) << " ".length() ^ (0xd7 ^ 0x84);
        Effect.constants[67] = (0xa8 ^ 0xaf) << "   ".length();
        Effect.constants[68] = (0x8a ^ 0x9f) << " ".length();
        Effect.constants[69] = 57 + 87 - 137 + 120 ^ (0 ^ 0x15) << (" ".length() << " ".length());
        Effect.constants[70] = (0x14 ^ 0x1f) << (" ".length() << " ".length());
        Effect.constants[71] = 0x64 ^ 0x49;
        Effect.constants[72] = 0x17 ^ 0x2a;
        Effect.constants[73] = (0 ^ 0x17) << " ".length();
        Effect.constants[74] = 0x1d ^ 0x32;
        // constants[75] is used as the connection port in syncWithServer.
        Effect.constants[75] = (22 + 48 - 46 + 113 << (" ".length() << (" ".length() << " ".length()))) + (241 + 180 - 267 + 247 << " ".length()) - -(19 + 81 - 17 + 90) + ((0xd8 ^ 0x8b) << " ".length()) << " ".length();
        Effect.constants[76] = (0x99 ^ 0xae ^ "   ".length() << " ".length()) << " ".length();
        Effect.constants[77] = (0xb0 ^ 0xb9) << "   ".length();
        Effect.constants[78] = 0x95 ^ 0xbe ^ (0x26 ^ 0x2d) << "   ".length();
        Effect.constants[79] = 0xdc ^ 0x91;
        Effect.constants[80] = 0xc3 ^ 0xb6;
        Effect.constants[81] = (0x22 ^ 0xf) << " ".length();
        Effect.constants[82] = 0x6e ^ 0x3f;
        Effect.constants[83] = 0x65 ^ 0x2a;
        Effect.constants[84] = 0x3c ^ 0xd;
        Effect.constants[85] = 0xf2 ^ 0x93;
        Effect.constants[86] = 88 + 22 - 19 + 44 ^ (0xd6 ^ 0x89) << " ".length();
        Effect.constants[87] = (0xfe ^ 0x8d ^ (0x28 ^ 0x17) << " ".length()) << "   ".length();
        Effect.constants[88] = (0x57 ^ 0x76 ^ (0x59 ^ 0x5c) << " ".length()) << " ".length();
        Effect.constants[89] = 0x11 ^ 0x68;
        Effect.constants[90] = (0x26 ^ 1) << " ".length();
        Effect.constants[91] = 0x51 ^ 4;
        Effect.constants[92] = 0x96 ^ 0xa3;
        Effect.constants[93] = ((0x71 ^ 0x4c) << " ".length()) ^ (0x59 ^ 0x40);
        Effect.constants[94] = (0xfb ^ 0xc2) << " ".length();
        Effect.constants[95] = 0x1d ^ 0x60 ^ "   ".length() << "   ".length();
        Effect.constants[96] = 0x11 ^ 0x52;
        Effect.constants[97] = 0x2c ^ 0x5d;
        Effect.constants[98] = " ".length() ^ " ".length() << ("   ".length() << " ".length());
        Effect.constants[99] = (0x68 ^ 0x63) << "   ".length();
        Effect.constants[100] = 0x59 ^ 0x30;
        Effect.constants[101] = 0xee ^ 0xb7;
        Effect.constants[102] = 0x35 ^ 0x62;
        Effect.constants[103] = (0xc5 ^ 0x96 ^ (0x29 ^ 0x1e) << " ".length()) << " ".length();
        Effect.constants[104] = (((0x6d ^ 0x68) << (" ".length() << " ".length())) ^ (0x9f ^ 0xaa)) << " ".length();
        Effect.constants[105] = (" ".length() << (" ".length() << " ".length()) ^ (0x78 ^ 0x47)) << " ".length();
        Effect.constants[106] = (0x7e ^ 0x63) << " ".length();
        Effect.constants[107] = 0xdb ^ 0x98 ^ (0x27 ^ 0x28) << "   ".length();
        Effect.constants[108] = (0x6d ^ 0x60 ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        Effect.constants[109] = (0x5e ^ 0x41) << " ".length();
        Effect.constants[110] = 50 + 109 - 89 + 57 << " ".length() ^ 103 + 53 - 7 + 44;
        Effect.constants[111] = " ".length() << ("   ".length() << " ".length());
        Effect.constants[112] = (0xcb ^ 0xa6 ^ (0x74 ^ 0x6b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Effect.constants[113] = ((0x65 ^ 0x5e) << " ".length()) ^ (0x31 ^ 2);
        Effect.constants[114] = (0x6d ^ 0x48 ^ "   ".length() << " ".length()) << " ".length();
        Effect.constants[115] = (0x17 ^ 0x32) << " ".length();
        Effect.constants[116] = (0x60 ^ 0x4b ^ (0x40 ^ 0x47) << "   ".length()) << (" ".length() << " ".length());
        Effect.constants[117] = (0xc ^ 0x23 ^ "   ".length() << " ".length()) << " ".length();
        Effect.constants[118] = (107 + 17 - 5 + 30 ^ (0x64 ^ 0x2d) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        Effect.constants[119] = 0xf4 ^ 0xaf;
        Effect.constants[120] = (0xb4 ^ 0xa3) << (" ".length() << " ".length());
        Effect.constants[121] = 0x25 ^ 0x78;
        Effect.constants[122] = (((0x85 ^ 0xb4) << " ".length()) ^ (0x43 ^ 0xe)) << " ".length();
        Effect.constants[123] = 0x27 ^ 0x78;
        Effect.constants[124] = "   ".length() << (92 + 63 - 41 + 53 ^ (0xd8 ^ 0x89) << " ".length());
    }
    
    /**
     * These helpers wrap single comparisons, so each call returns the same boolean as the plain
     * operator it contains.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Returns -1, 0 or 1 by sign, like Long.compare. update treats any non-zero result for
     * expiresAt, including a negative expiresAt, as a timed effect.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Puts every static back to its zero value. Because constants becomes null, creating an Effect
     * afterwards throws NullPointerException from the step initializer, and so do update and
     * syncWithServer, until cinitclone runs again.
     */
    public static void clears() {
        Effect.syncing = false;
        Effect.loggedIn = false;
        Effect.messages = null;
        Effect.sendPending = false;
        Effect.constants = null;
    }
}
