/*
 * Animates two kinds of short-lived world effects and runs a blocking download loop for game
 * content. A Creature built with a target is one sprite that first rises to a height, then homes
 * in on a Player. A Creature built with only an origin is a group of sprites that climb while
 * swaying sideways. Each kind takes itself out of World.effects when it finishes. The static
 * runConnection loop polls a socket until a reply parses, then fills ItemTable, Results.messages3
 * and the messages list, and resets the session. Every method reads the shared constants array, so
 * the static initialiser must have run (or cinitclone been called again after clears) before
 * anything else.
 */
package app.net7;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Player;
import app.net9.StringList;
import app.net9.CodecState;
import app.common.World;
import app.net4.Renderer2;
import app.net4.ScaledGraphics;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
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
 * One class holds both effect kinds, told apart by mode: mode 1 uses posX, posY and target, and
 * mode 2 uses the xs, ys and dirs arrays. update moves an instance one step and render draws it at
 * its current place.
 */
public final class Creature
{
    /**
     * Current position of the single homing sprite, used only in mode 1.
     */
    private int posX;
    private int posY;
    /**
     * Centre of the sideways band in mode 2; the homing variant sets it but never reads it.
     */
    private int originX;
    /**
     * In mode 1 this is the height the sprite rises to before homing; in mode 2 it is the base the
     * particles start above.
     */
    private int originY;
    /**
     * Phase of a mode 1 sprite: 1 while rising, 2 once it homes in on the target.
     */
    private int state;
    /**
     * Frame countdown; in mode 1 it is reloaded on every rising frame, so it only starts counting
     * down once homing begins.
     */
    private int timer;
    /**
     * Chooses the behaviour of update and render: 1 for the homing sprite, 2 for the particle
     * group.
     */
    private int mode;
    /**
     * Player whose x, y and height the homing sprite follows; a null target removes the effect on
     * its next update.
     */
    private Player target;
    /**
     * Per-particle x positions for mode 2; xs, ys and dirs are only allocated by the two-argument
     * constructor and share one length.
     */
    private int[] xs;
    private int[] ys;
    /**
     * Sideways direction of each particle, always 1 or -1, flipped when the particle reaches
     * either edge of its band.
     */
    private int[] dirs;
    /**
     * runConnection keeps polling only while this is true, so a caller must set it before the loop
     * will run; a successful load clears it.
     */
    public static boolean loaded;
    /**
     * True once a greeting matched; while it stays true the title line is not sent again on the
     * next connection. Every parse or connection failure sets it back to false.
     */
    public static boolean authenticated;
    /**
     * Lines taken from the last field of a successful reply, each one trimmed; cinitclone makes a
     * new empty list and clears sets it to null.
     */
    public static StringList messages;
    /**
     * Set once the title has been sent; until then each polling round calls Session.showHelp
     * first.
     */
    public static boolean sentHello;
    /**
     * Shared table of numbers that every method reads; it is filled by initConstants and set to
     * null by clears.
     */
    private static int[] constants;
    
    /**
     * Sets up static state in the order that is needed: the constants first, then a new empty
     * messages list. The static initialiser calls it, and it must be called again after clears.
     */
    public static void cinitclone() {
        initConstants();
        Creature.messages = new StringList();
    }
    
    /**
     * Builds a mode 1 homing sprite at (x, y). It starts in state 1, rising, with no particle
     * arrays.
     */
    public Creature(final int x, int y, final Player target) {
        this.posX = x;
        this.posY = y;
        this.originX = x;
        // The rise height is a random amount above y: randomBelow(constants[0]) plus constants[1].
        // Lower y means higher up, because update subtracts from posY to rise.
        this.originY = y - (CodecState.randomBelow(Creature.constants[0]) + Creature.constants[1]);
        // Slot 2 holds 1, so both state and mode start at 1.
        this.state = Creature.constants[2];
        this.mode = Creature.constants[2];
        this.target = target;
    }
    
    /**
     * Builds a mode 2 particle group around (originX, originY); the single-sprite fields and
     * target stay unset.
     */
    public Creature(final int originX, final int originY) {
        this.state = Creature.constants[2];
        this.mode = Creature.constants[3];
        this.originX = originX;
        this.originY = originY;
        // All three arrays take the same length, constants[4], so one index walks a particle
        // across all of them.
        this.xs = new int[Creature.constants[4]];
        this.ys = new int[Creature.constants[4]];
        this.dirs = new int[Creature.constants[4]];
        // The timer is set here, but the mode 2 branch of update never reads it.
        this.timer = Creature.constants[5];
        int dir;
        // The negated isAtLeast test is the same as i < xs.length, starting from slot 6, which
        // holds 0.
        for (int i = Creature.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
            // Each particle starts at a random x within constants[1] on either side of originX,
            // the same band that update bounces it between.
            this.xs[i] = CodecState.randomInRange(originX - Creature.constants[1], originX + Creature.constants[1]);
            this.ys[i] = originY - Creature.constants[7];
            final int[] dirs = this.dirs;
            final int index = i;
            // Directions alternate by index: even indices move right (+1) and odd ones move left
            // (-1). For example, indices 0, 1 and 2 get 1, -1 and 1.
            if (isZero(i % Creature.constants[3])) {
                dir = Creature.constants[2];
            }
            else {
                dir = Creature.constants[8];
            }
            dirs[index] = dir;
        }
    }
    
    /**
     * Advances the effect by one frame and removes it from World.effects when it is finished. It
     * should be called once per tick, because every step here is a fixed per-frame amount.
     */
    public void update() {
        if (isEqual(this.mode, Creature.constants[2])) {
            // With no target there is nothing to follow, so the effect removes itself at once.
            if (isNull(this.target)) {
                World.effects.removeElement(this);
                return;
            }
            if (isEqual(this.state, Creature.constants[2])) {
                // Rise until the origin height is reached, then start homing in on the target
                if (isGreater(this.posY, this.originY)) {
                    this.posY -= Creature.constants[3];
                    // Session.cooldown % 3 gives 0, 1 or 2 for a non-negative cooldown, so the
                    // sideways drift is +1, 0 or -1 pixel. This makes the rising sprite wobble
                    // while it climbs 2 pixels per frame.
                    this.posX += Creature.constants[2] - Session.cooldown % Creature.constants[9];
                }
                else {
                    // Reaching the rise height switches the sprite to homing on the next call;
                    // this call still reloads the timer and returns.
                    this.state = Creature.constants[3];
                }
                // Reloading the timer on every rising frame means the homing countdown always
                // starts full, however long the rise took.
                this.timer = Creature.constants[10];
                return;
            }
            else {
                // The timer goes down by one on each homing frame; the timeout checks below depend
                // on it going negative.
                --this.timer;
                // When both gaps are at least constants[11], the sprite moves by the gap divided
                // by constants[7]. If either gap is already small, it uses the divisor 4 instead.
                if (isAtLeast(CodecState.abs(this.target.x - this.posX), Creature.constants[11]) && isAtLeast(CodecState.abs(this.target.y - this.posY), Creature.constants[11])) {
                    this.posX += (this.target.x - this.posX) / Creature.constants[7];
                    this.posY += (this.target.y - this.posY) / Creature.constants[7];
                }
                else {
                    // Integer division truncates toward zero. A gap of 40 moves 10 pixels here,
                    // but a gap of 3 moves 0, so the sprite can stall near the target; the timeout
                    // below covers that case.
                    this.posX += (this.target.x - this.posX) / Creature.constants[12];
                    this.posY += (this.target.y - this.posY) / Creature.constants[12];
                }
                // After the timeout the sprite snaps onto the target each frame, so it follows a
                // moving player until it is removed.
                if (isNegative(this.timer)) {
                    this.posX = this.target.x;
                    // It snaps to half the target's height above the target's y. For example, a
                    // height of 30 puts it 15 above target.y.
                    this.posY = this.target.y - this.target.height / Creature.constants[3];
                    // Removal waits until the timer falls below constants[13], so the sprite stays
                    // pinned on the target for a few frames before it disappears.
                    if (isLess(this.timer, Creature.constants[13])) {
                        World.effects.removeElement(this);
                        return;
                    }
                }
                else if (isLess(CodecState.abs(this.target.x - this.posX), Creature.constants[7]) && isLess(CodecState.abs(this.target.y - this.posY), Creature.constants[7])) {
                    World.effects.removeElement(this);
                    return;
                }
            }
        }
        else if (isEqual(this.mode, Creature.constants[3])) {
            for (int i = Creature.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
                // The climb per frame is Session.cooldown % constants[4], so it changes as
                // cooldown changes and can be 0 on some frames.
                this.ys[i] -= Session.cooldown % Creature.constants[4];
                // A direction of -1 moves the particle left one pixel; any other value moves it
                // right.
                if (isEqual(this.dirs[i], Creature.constants[8])) {
                    final int[] xs = this.xs;
                    final int index = i;
                    xs[index] -= Creature.constants[2];
                }
                else {
                    final int[] xs = this.xs;
                    final int index = i;
                    xs[index] += Creature.constants[2];
                }
                // The particle reverses once x is at or past either edge of originX ±
                // constants[1]. It therefore sways inside the band it was spawned in.
                if (!isGreater(this.xs[i], originX - Creature.constants[1]) || isAtLeast(this.xs[i], originX + Creature.constants[1])) {
                    this.dirs[i] = -this.dirs[i];
                }
                // The group is removed once any particle passes above y = 0. The loop keeps going
                // for the remaining particles after that.
                if (isNegative(this.ys[i])) {
                    World.effects.removeElement(this);
                }
            }
        }
    }
    
    /**
     * Draws the effect with Renderer2.drawFrame. It picks one of two frames, constants[14] or
     * constants[15], based on Session.cooldown, so the sprite flickers between them as cooldown
     * advances.
     */
    public void render(final ScaledGraphics scaledGraphics) {
        if (!isEqual(this.mode, Creature.constants[2])) {
            for (int i = Creature.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
                // Each particle uses the same frame choice: constants[14] when cooldown %
                // constants[4] is above 2, otherwise constants[15]. All particles therefore
                // flicker together.
                if (isGreater(Session.cooldown % Creature.constants[4], Creature.constants[3])) {
                    Renderer2.drawFrame(scaledGraphics, Creature.constants[14], this.xs[i], this.ys[i], Creature.constants[6], Creature.constants[9]);
                }
                else {
                    Renderer2.drawFrame(scaledGraphics, Creature.constants[15], this.xs[i], this.ys[i], Creature.constants[6], Creature.constants[9]);
                }
            }
            return;
        }
        // Mode 1 draws one sprite at posX, posY with the same frame choice and the same trailing
        // arguments as the particles.
        if (isGreater(Session.cooldown % Creature.constants[4], Creature.constants[3])) {
            Renderer2.drawFrame(scaledGraphics, Creature.constants[14], this.posX, this.posY, Creature.constants[6], Creature.constants[9]);
        }
        else {
            Renderer2.drawFrame(scaledGraphics, Creature.constants[15], this.posX, this.posY, Creature.constants[6], Creature.constants[9]);
        }
    }
    
    // Polls the server until the downloaded content has been applied
    public static void runConnection() {
        // The loop runs only while loaded is true and stops after the pass that sets it to false.
        // If loaded is false on entry, the method returns at once.
        while (!isZero(Creature.loaded ? 1 : 0)) {
            try {
                // Help is shown on each round until the title has been sent once.
                if (isZero(Creature.sentHello ? 1 : 0)) {
                    Session.showHelp();
                }
                // There is a fixed pause of 3120 ms before every attempt, including the first, so
                // a failing host is retried at that pace.
                Thread.sleep(3120L);
                // The host name and the reply strings below are built from constants slots through
                // StringDecoder. If building the host throws, the outermost catch skips to the
                // next round.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[20], (byte)Creature.constants[6], (byte)Creature.constants[10], (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[27], (byte)Creature.constants[6], (byte)Creature.constants[11] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[31], (byte)Creature.constants[6], (byte)Creature.constants[32], (byte)Creature.constants[6], (byte)Creature.constants[33], (byte)Creature.constants[6], (byte)Creature.constants[34], (byte)Creature.constants[6], (byte)Creature.constants[35], (byte)Creature.constants[6], (byte)Creature.constants[31], (byte)Creature.constants[6], (byte)Creature.constants[36], (byte)Creature.constants[6], (byte)Creature.constants[37], (byte)Creature.constants[6], (byte)Creature.constants[39], (byte)Creature.constants[6], (byte)Creature.constants[42], (byte)Creature.constants[6], (byte)Creature.constants[34], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[48], (byte)Creature.constants[6], (byte)Creature.constants[51], (byte)Creature.constants[6], (byte)Creature.constants[54], (byte)Creature.constants[6], (byte)Creature.constants[57], (byte)Creature.constants[6], (byte)Creature.constants[34], (byte)Creature.constants[6], (byte)Creature.constants[62], (byte)Creature.constants[6], (byte)Creature.constants[65], (byte)Creature.constants[6], (byte)Creature.constants[68], (byte)Creature.constants[6], (byte)Creature.constants[70], (byte)Creature.constants[6], (byte)Creature.constants[34], (byte)Creature.constants[6], (byte)Creature.constants[75], (byte)Creature.constants[6], (byte)Creature.constants[75] }));
                final int port = Creature.constants[78];
                // Opening the socket is part of the try-with-resources header, so a failed connect
                // is handled by the catch below it. Either way the socket is closed when this
                // block ends.
                try (final Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Slot 2 holds 1, so the writer flushes on each println, and the title goes
                    // out without an explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Creature.constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The title line is sent only while not authenticated. A connection after a
                    // successful greeting expects the server to speak first.
                    if (isZero(Creature.authenticated ? 1 : 0)) {
                        printWriter.println(Protocol.title);
                        Creature.sentHello = (Creature.constants[2] != 0);
                    }
                    // If the stream ends before a greeting arrives, readLine returns null and trim
                    // throws. The catch below then resets authenticated and shows a status.
                    final String greeting = bufferedReader.readLine().trim();
                    // Authentication depends only on whether the trimmed greeting equals a fixed
                    // decoded string. Any other line leads to the else branch, which shows the
                    // next line as the status.
                    Creature.authenticated = greeting.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[27], (byte)Creature.constants[6], (byte)Creature.constants[79], (byte)Creature.constants[6], (byte)Creature.constants[70], (byte)Creature.constants[6], (byte)Creature.constants[27], (byte)Creature.constants[6], (byte)Creature.constants[79], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[24] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[48], (byte)Creature.constants[6], (byte)Creature.constants[80], (byte)Creature.constants[6], (byte)Creature.constants[81], (byte)Creature.constants[6], (byte)Creature.constants[82], (byte)Creature.constants[6], (byte)Creature.constants[81], (byte)Creature.constants[6], (byte)Creature.constants[83], (byte)Creature.constants[6], (byte)Creature.constants[84], (byte)Creature.constants[6], (byte)Creature.constants[85], (byte)Creature.constants[6], (byte)Creature.constants[86], (byte)Creature.constants[6], (byte)Creature.constants[34], (byte)Creature.constants[6], (byte)Creature.constants[68], (byte)Creature.constants[6], (byte)Creature.constants[75] })));
                    if (isNonZero(Creature.authenticated ? 1 : 0)) {
                        final String title = bufferedReader.readLine();
                        // The second line after the greeting gives how many body lines follow. A
                        // non-numeric count throws NumberFormatException, which ends this attempt
                        // through the outer catch.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // The loop stops early if the stream ends, so fewer lines than the count
                        // give a shorter body instead of an error. The lines read after it are
                        // then null.
                        for (int i = Creature.constants[6]; !isAtLeast(i, lineCount); ++i) {
                            final String line = bufferedReader.readLine();
                            if (isNull(line)) {
                                break;
                            }
                            // Each body line is followed by a fixed decoded separator, so the body
                            // text ends with that separator.
                            sb.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[87], (byte)Creature.constants[6], (byte)Creature.constants[79], (byte)Creature.constants[6], (byte)Creature.constants[88], (byte)Creature.constants[6], (byte)Creature.constants[57], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[87], (byte)Creature.constants[6], (byte)Creature.constants[89] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[90], (byte)Creature.constants[6], (byte)Creature.constants[91], (byte)Creature.constants[6], (byte)Creature.constants[10], (byte)Creature.constants[6], (byte)Creature.constants[92], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[62], (byte)Creature.constants[6], (byte)Creature.constants[54], (byte)Creature.constants[6], (byte)Creature.constants[35], (byte)Creature.constants[6], (byte)Creature.constants[93], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[94], (byte)Creature.constants[6], (byte)Creature.constants[75] })));
                        }
                        // After the body come three single lines in order: the footer, the item
                        // data and the message data. Their order must match what the host sends.
                        final String footer = bufferedReader.readLine();
                        final String itemData = bufferedReader.readLine();
                        final String messageData = bufferedReader.readLine();
                        // Messages are split with the same decoded delimiter as the items, but
                        // they are only stored after the item table parses.
                        final String[] messageParts = Network.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[10], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[95], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[57] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[48], (byte)Creature.constants[6], (byte)Creature.constants[97], (byte)Creature.constants[6], (byte)Creature.constants[35], (byte)Creature.constants[6], (byte)Creature.constants[39], (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[31], (byte)Creature.constants[6], (byte)Creature.constants[37], (byte)Creature.constants[6], (byte)Creature.constants[95], (byte)Creature.constants[6], (byte)Creature.constants[90], (byte)Creature.constants[6], (byte)Creature.constants[68], (byte)Creature.constants[6], (byte)Creature.constants[75] })));
                        // Clears the open dialog before parsing, so it is cleared even when the
                        // item data then fails.
                        Session.activeDialog = null;
                        try {
                            // Each element of items becomes one table row. An empty or null
                            // itemData fails here or in the loop, and the inner catch handles it.
                            final String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[10], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[95], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[57] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[48], (byte)Creature.constants[6], (byte)Creature.constants[97], (byte)Creature.constants[6], (byte)Creature.constants[35], (byte)Creature.constants[6], (byte)Creature.constants[39], (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[31], (byte)Creature.constants[6], (byte)Creature.constants[37], (byte)Creature.constants[6], (byte)Creature.constants[95], (byte)Creature.constants[6], (byte)Creature.constants[90], (byte)Creature.constants[6], (byte)Creature.constants[68], (byte)Creature.constants[6], (byte)Creature.constants[75] })));
                            // The five ItemTable arrays are replaced, not grown, so one successful
                            // load defines the whole table, sized to items.length.
                            ItemTable.names = new String[items.length];
                            ItemTable.values = new String[items.length];
                            ItemTable.weights = new short[items.length];
                            ItemTable.levels = new byte[items.length];
                            ItemTable.ids = new int[items.length];
                            for (int k = Creature.constants[6]; !isAtLeast(k, items.length); ++k) {
                                // A row is trimmed, then split into fields with another decoded
                                // delimiter. At least four fields are needed, or indexing throws
                                // and the attempt ends in the inner catch.
                                final String[] fields = Network.split(items[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[98], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[88], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[70], (byte)Creature.constants[6], (byte)Creature.constants[27] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[57], (byte)Creature.constants[6], (byte)Creature.constants[99], (byte)Creature.constants[6], (byte)Creature.constants[80], (byte)Creature.constants[6], (byte)Creature.constants[27], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[100], (byte)Creature.constants[6], (byte)Creature.constants[101], (byte)Creature.constants[6], (byte)Creature.constants[102], (byte)Creature.constants[6], (byte)Creature.constants[86], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[75] })));
                                ItemTable.names[k] = fields[Creature.constants[6]];
                                ItemTable.values[k] = fields[Creature.constants[2]];
                                // The third field must fit a short and the fourth a byte. For
                                // example, "300" parses as a weight, but "300" as a level throws
                                // NumberFormatException.
                                ItemTable.weights[k] = Short.parseShort(fields[Creature.constants[3]]);
                                ItemTable.levels[k] = Byte.parseByte(fields[Creature.constants[9]]);
                                // ids holds each row's own index, so ids[k] == k for every row
                                // loaded here.
                                ItemTable.ids[k] = k;
                            }
                            // The news and the messages are added only once the item table has parsed, so a
                            // repeated attempt does not add them again.
                            Results.messages3.addElement(title);
                            // The body is added as a single joined entry between the title and the
                            // footer, so Results.messages3 gains exactly three entries per
                            // successful load.
                            Results.messages3.addElement(sb.toString());
                            Results.messages3.addElement(footer);
                            for (int j = Creature.constants[6]; !isAtLeast(j, messageParts.length); ++j) {
                                Creature.messages.addElement(messageParts[j].trim());
                            }
                            // The table is saved before RecordSync.clearAll and Session.reset run,
                            // and the HUD is shown last, once all data is in place.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Slot 6 holds 0, so this sets loaded to false and the while condition
                            // ends the loop after this pass.
                            Creature.loaded = (Creature.constants[6] != 0);
                        }
                        catch (Exception ex2) {
                            // A failed item parse drops authentication, so the next round sends
                            // the title again, and shows a fixed decoded status while loaded stays
                            // true.
                            Creature.authenticated = (Creature.constants[6] != 0);
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[95], (byte)Creature.constants[6], (byte)Creature.constants[89], (byte)Creature.constants[6], (byte)Creature.constants[70], (byte)Creature.constants[6], (byte)Creature.constants[89], (byte)Creature.constants[6], (byte)Creature.constants[95], (byte)Creature.constants[6], (byte)Creature.constants[70], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[10] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[104], (byte)Creature.constants[6], (byte)Creature.constants[42], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[87], (byte)Creature.constants[6], (byte)Creature.constants[105], (byte)Creature.constants[6], (byte)Creature.constants[72], (byte)Creature.constants[6], (byte)Creature.constants[51], (byte)Creature.constants[6], (byte)Creature.constants[106], (byte)Creature.constants[6], (byte)Creature.constants[54], (byte)Creature.constants[6], (byte)Creature.constants[107], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[82], (byte)Creature.constants[6], (byte)Creature.constants[108], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[57], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[68], (byte)Creature.constants[6], (byte)Creature.constants[72], (byte)Creature.constants[6], (byte)Creature.constants[81], (byte)Creature.constants[6], (byte)Creature.constants[109], (byte)Creature.constants[6], (byte)Creature.constants[90], (byte)Creature.constants[6], (byte)Creature.constants[39], (byte)Creature.constants[6], (byte)Creature.constants[105], (byte)Creature.constants[6], (byte)Creature.constants[37], (byte)Creature.constants[6], (byte)Creature.constants[83], (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[98], (byte)Creature.constants[6], (byte)Creature.constants[48], (byte)Creature.constants[6], (byte)Creature.constants[100], (byte)Creature.constants[6], (byte)Creature.constants[54], (byte)Creature.constants[6], (byte)Creature.constants[39], (byte)Creature.constants[6], (byte)Creature.constants[106], (byte)Creature.constants[6], (byte)Creature.constants[107], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[85], (byte)Creature.constants[6], (byte)Creature.constants[51], (byte)Creature.constants[6], (byte)Creature.constants[87], (byte)Creature.constants[6], (byte)Creature.constants[51], (byte)Creature.constants[6], (byte)Creature.constants[105], (byte)Creature.constants[6], (byte)Creature.constants[109], (byte)Creature.constants[6], (byte)Creature.constants[33], (byte)Creature.constants[6], (byte)Creature.constants[82], (byte)Creature.constants[6], (byte)Creature.constants[75] })));
                        }
                    }
                    else {
                        // A greeting that does not match is followed by one more line, which is
                        // shown as the status text. If that line is null, null is passed on.
                        Session.showStatus(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Connect, read or count errors also drop authentication, print the stack
                    // trace and show a fixed decoded status, and the loop then retries.
                    Creature.authenticated = (Creature.constants[6] != 0);
                    ex.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[30], (byte)Creature.constants[6], (byte)Creature.constants[10], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[20], (byte)Creature.constants[6], (byte)Creature.constants[87], (byte)Creature.constants[6], (byte)Creature.constants[27], (byte)Creature.constants[6], (byte)Creature.constants[17], (byte)Creature.constants[6], (byte)Creature.constants[10] }), StringDecoder.packBytes(new byte[] { (byte)Creature.constants[6], (byte)Creature.constants[31], (byte)Creature.constants[6], (byte)Creature.constants[107], (byte)Creature.constants[6], (byte)Creature.constants[101], (byte)Creature.constants[6], (byte)Creature.constants[122], (byte)Creature.constants[6], (byte)Creature.constants[42], (byte)Creature.constants[6], (byte)Creature.constants[101], (byte)Creature.constants[6], (byte)Creature.constants[97], (byte)Creature.constants[6], (byte)Creature.constants[98], (byte)Creature.constants[6], (byte)Creature.constants[86], (byte)Creature.constants[6], (byte)Creature.constants[104], (byte)Creature.constants[6], (byte)Creature.constants[95], (byte)Creature.constants[6], (byte)Creature.constants[34], (byte)Creature.constants[6], (byte)Creature.constants[10], (byte)Creature.constants[6], (byte)Creature.constants[96], (byte)Creature.constants[6], (byte)Creature.constants[121], (byte)Creature.constants[6], (byte)Creature.constants[34], (byte)Creature.constants[6], (byte)Creature.constants[87], (byte)Creature.constants[6], (byte)Creature.constants[20], (byte)Creature.constants[6], (byte)Creature.constants[106], (byte)Creature.constants[6], (byte)Creature.constants[94], (byte)Creature.constants[6], (byte)Creature.constants[118], (byte)Creature.constants[6], (byte)Creature.constants[108], (byte)Creature.constants[6], (byte)Creature.constants[93], (byte)Creature.constants[6], (byte)Creature.constants[72], (byte)Creature.constants[6], (byte)Creature.constants[92], (byte)Creature.constants[6], (byte)Creature.constants[93], (byte)Creature.constants[6], (byte)Creature.constants[81], (byte)Creature.constants[6], (byte)Creature.constants[118], (byte)Creature.constants[6], (byte)Creature.constants[89], (byte)Creature.constants[6], (byte)Creature.constants[51], (byte)Creature.constants[6], (byte)Creature.constants[118], (byte)Creature.constants[6], (byte)Creature.constants[86], (byte)Creature.constants[6], (byte)Creature.constants[57], (byte)Creature.constants[6], (byte)Creature.constants[35], (byte)Creature.constants[6], (byte)Creature.constants[77], (byte)Creature.constants[6], (byte)Creature.constants[37], (byte)Creature.constants[6], (byte)Creature.constants[106], (byte)Creature.constants[6], (byte)Creature.constants[57], (byte)Creature.constants[6], (byte)Creature.constants[24], (byte)Creature.constants[6], (byte)Creature.constants[83], (byte)Creature.constants[6], (byte)Creature.constants[35], (byte)Creature.constants[6], (byte)Creature.constants[104], (byte)Creature.constants[6], (byte)Creature.constants[11], (byte)Creature.constants[6], (byte)Creature.constants[39], (byte)Creature.constants[6], (byte)Creature.constants[119], (byte)Creature.constants[6], (byte)Creature.constants[54], (byte)Creature.constants[6], (byte)Creature.constants[68], (byte)Creature.constants[6], (byte)Creature.constants[85], (byte)Creature.constants[6], (byte)Creature.constants[79], (byte)Creature.constants[6], (byte)Creature.constants[121], (byte)Creature.constants[6], (byte)Creature.constants[98], (byte)Creature.constants[6], (byte)Creature.constants[93], (byte)Creature.constants[6], (byte)Creature.constants[10], (byte)Creature.constants[6], (byte)Creature.constants[68], (byte)Creature.constants[6], (byte)Creature.constants[75], (byte)Creature.constants[6], (byte)Creature.constants[75] })));
                }
            }
            catch (Exception ex) {
                // Anything thrown outside the socket block, such as an interrupt during the sleep,
                // just starts the next round and leaves the flags as they are.
                continue;
            }
        }
    }
    
    /**
     * Fills all 129 slots of constants from fixed integer expressions. It must run before any
     * constructor, update, render or runConnection call, because they all index this array.
     */
    private static void initConstants() {
        (Creature.constants = new int[129])[0] = (0x32 ^ 0x37) << "   ".length();
        Creature.constants[1] = (0x25 ^ 0x2c ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // " ".length() is 1, so this slot holds 1; the code uses it as the rising state, the
        // homing mode and the true flag.
        Creature.constants[2] = " ".length();
        Creature.constants[3] = " ".length() << " ".length();
        Creature.constants[4] = 149 + 25 - 125 + 110 ^ (0x8b ^ 0xc6) << " ".length();
        Creature.constants[5] = (0x44 ^ 1 ^ (0x23 ^ 0x24) << " ".length()) << (" ".length() << " ".length());
        // A value ANDed with its own bitwise complement is 0, so this slot is the 0 used for loop
        // starts, array index 0 and the false flag.
        Creature.constants[6] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
        Creature.constants[7] = (118 + 34 - 121 + 122 ^ (0x49 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
        // This slot holds -1, the leftward direction that update tests for.
        Creature.constants[8] = -" ".length();
        Creature.constants[9] = "   ".length();
        Creature.constants[10] = (0x5e ^ 0x47) << (" ".length() << " ".length());
        Creature.constants[11] = (0x4f ^ 0x56) << " ".length();
        Creature.constants[12] = " ".length() << (" ".length() << " ".length());
        Creature.constants[13] = -(158 + 194 - 295 + 138 ^ (0x63 ^ 0) << " ".length());
        Creature.constants[14] = 204 + 36 - 168 + 339 + (308 + 117 - -585 + 229) - (396 + 473 - 632 + 336 << " ".length()) + (579 + 277 - 539 + 612);
        Creature.constants[15] = 310 + 560 - 818 + 665 << " ".length();
        Creature.constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Creature.constants[17] = 0xbe ^ 0x89;
        Creature.constants[18] = "   ".length() << " ".length();
        Creature.constants[19] = "   ".length() << (" ".length() << " ".length()) ^ (0xaf ^ 0xa4);
        Creature.constants[20] = (0x14 ^ 0x27) << " ".length();
        Creature.constants[21] = " ".length() << "   ".length();
        Creature.constants[22] = (0xa ^ 0x13) << "   ".length() ^ 122 + 178 - 291 + 184;
        Creature.constants[23] = 0x73 ^ 0x78;
        Creature.constants[24] = 0x91 ^ 0xa2;
        Creature.constants[25] = "   ".length() << (" ".length() << " ".length());
        Creature.constants[26] = 0xe7 ^ 0xa2 ^ (0x8f ^ 0x86) << "   ".length();
        Creature.constants[27] = ((0x14 ^ 0x1d) << " ".length() ^ (0x46 ^ 0x4f)) << " ".length();
        Creature.constants[28] = (0x62 ^ 0x2d ^ (0xb0 ^ 0xb9) << "   ".length()) << " ".length();
        Creature.constants[29] = 0x8b ^ 0x84;
        Creature.constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Creature.constants[31] = 0xf5 ^ 0xa6;
        Creature.constants[32] = 0xd9 ^ 0x90;
        Creature.constants[33] = (0xcc ^ 0x89) << " ".length() ^ 171 + 147 - 150 + 25;
        Creature.constants[34] = 45 + 116 - 86 + 164 ^ (0x48 ^ 0x5b) << "   ".length();
        Creature.constants[35] = (120 + 47 - 134 + 166 ^ (0x24 ^ 0x45) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        Creature.constants[36] = (0x5a ^ 0x6d) << " ".length();
        Creature.constants[37] = ((0x79 ^ 0x44) << (" ".length() << " ".length()) ^ 156 + 24 - 132 + 145) << " ".length();
        Creature.constants[38] = 0x2f ^ 0x66 ^ (0xb9 ^ 0xb2) << "   ".length();
        Creature.constants[39] = (0xb1 ^ 0xa4) << (" ".length() << " ".length());
        Creature.constants[40] = (0x7d ^ 0x74) << " ".length();
        Creature.constants[41] = 0x8e ^ 0x9d;
        Creature.constants[42] = 0x17 ^ 0x50;
        Creature.constants[43] = 0x4a ^ 0x5f;
        Creature.constants[44] = (0x9e ^ 0x95) << " ".length();
        Creature.constants[45] = 0x57 ^ 4 ^ (5 ^ 0x14) << (" ".length() << " ".length());
        Creature.constants[46] = "   ".length() << "   ".length();
        Creature.constants[47] = 0x3c ^ 0x4d ^ (0xaa ^ 0xa7) << "   ".length();
        Creature.constants[48] = (0xb8 ^ 0xa3) << (" ".length() << " ".length());
        Creature.constants[49] = (0x8b ^ 0x86) << " ".length();
        Creature.constants[50] = 0xd2 ^ 0x9d ^ (0xd3 ^ 0xc6) << (" ".length() << " ".length());
        Creature.constants[51] = (0x74 ^ 0x69) << (" ".length() << " ".length());
        Creature.constants[52] = (27 + 164 - 45 + 49 ^ (0x21 ^ 0x10) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        Creature.constants[53] = 0x30 ^ 9 ^ (0x21 ^ 0x28) << (" ".length() << " ".length());
        Creature.constants[54] = 0xed ^ 0x80;
        Creature.constants[55] = (0x55 ^ 0x5a) << " ".length();
        Creature.constants[56] = 0x68 ^ 0x13 ^ (0x8e ^ 0x97) << (" ".length() << " ".length());
        Creature.constants[57] = (0x78 ^ 0x75) << (" ".length() << " ".length());
        Creature.constants[58] = " ".length() << (0x16 ^ 0x13);
        Creature.constants[59] = 0x98 ^ 0xb9;
        Creature.constants[60] = (0x68 ^ 0x79) << " ".length();
        Creature.constants[61] = 0x4c ^ 0x6f;
        Creature.constants[62] = 0x4b ^ 0x24;
        Creature.constants[63] = (173 + 145 - 294 + 167 ^ (0x31 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        Creature.constants[64] = 5 ^ 0x76 ^ (0x62 ^ 0x49) << " ".length();
        Creature.constants[65] = 88 + 148 - 90 + 99 ^ (0xd8 ^ 0x97) << " ".length();
        Creature.constants[66] = (0xe ^ 0x25 ^ (0xb5 ^ 0xb2) << "   ".length()) << " ".length();
        Creature.constants[67] = 0xbc ^ 0x9b;
        Creature.constants[68] = (0x28 ^ 0x5d) << " ".length() ^ 5 + 37 - -1 + 98;
        Creature.constants[69] = 0xb7 ^ 0x9e;
        Creature.constants[70] = (0x32 ^ 0x35) << "   ".length();
        Creature.constants[71] = (0xb1 ^ 0xa4) << " ".length();
        Creature.constants[72] = 0x39 ^ 0x12;
        Creature.constants[73] = (0xc8 ^ 0xc3) << (" ".length() << " ".length());
        Creature.constants[74] = 14 + 135 - 84 + 74 ^ (0xfa ^ 0xa9) << " ".length();
        Creature.constants[75] = 136 + 85 - 185 + 119 ^ (2 ^ 0x51) << " ".length();
        Creature.constants[76] = (0x92 ^ 0x85) << " ".length();
        Creature.constants[77] = 0x3e ^ 0x11;
        Creature.constants[78] = (378 + 181 - 325 + 445 << (" ".length() << " ".length())) + (911 + 271 - 992 + 809) - (1187 + 111 - -334 + 401) + (287 + 306 - 180 + 1238) << " ".length();
        Creature.constants[79] = (0x33 ^ 2) << " ".length();
        Creature.constants[80] = (0x84 ^ 0x8d) << "   ".length();
        Creature.constants[81] = 0x3d ^ 0x46 ^ " ".length() << "   ".length();
        Creature.constants[82] = 0x4f ^ 0x60 ^ (0xf ^ 0x3e) << " ".length();
        Creature.constants[83] = 0x2d ^ 0x58;
        Creature.constants[84] = (0x85 ^ 0xa8) << " ".length();
        Creature.constants[85] = 0x28 ^ 0x79;
        Creature.constants[86] = 0xc7 ^ 0x88;
        Creature.constants[87] = (0x11 ^ 0x1e) << "   ".length() ^ (0x6c ^ 0x25);
        Creature.constants[88] = 0x51 ^ 0x30;
        Creature.constants[89] = 0x44 ^ 0x7d;
        Creature.constants[90] = (0x2a ^ 0x27) << "   ".length();
        Creature.constants[91] = (0x55 ^ 0x7e) << " ".length();
        Creature.constants[92] = 20 + 168 - 11 + 46 ^ (0xca ^ 0x99) << " ".length();
        Creature.constants[93] = (0xa4 ^ 0xab ^ (0x4c ^ 0x49) << "   ".length()) << " ".length();
        Creature.constants[94] = 0x59 ^ 0x4c ^ " ".length() << ("   ".length() << " ".length());
        Creature.constants[95] = (0x43 ^ 0x72) << " ".length() ^ (0xa ^ 0x5d);
        Creature.constants[96] = 0x32 ^ 0x51;
        Creature.constants[97] = (0xb5 ^ 0x8c) << " ".length();
        Creature.constants[98] = " ".length() << (0x30 ^ 0x35) ^ (0x42 ^ 7);
        Creature.constants[99] = " ".length() << ("   ".length() << " ".length()) ^ "   ".length();
        Creature.constants[100] = "   ".length() << ("   ".length() << " ".length()) ^ 122 + 176 - 124 + 3;
        Creature.constants[101] = 0xd1 ^ 0x86 ^ (0x9c ^ 0x97) << " ".length();
        Creature.constants[102] = (0xb9 ^ 0xa4 ^ (0x66 ^ 0x6f) << " ".length()) << "   ".length();
        Creature.constants[103] = (0x35 ^ 0x6a ^ (0x22 ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
        Creature.constants[104] = 0xf4 ^ 0x9d;
        Creature.constants[105] = 0xcb ^ 0x92;
        Creature.constants[106] = 0x5e ^ 9;
        Creature.constants[107] = (0xbb ^ 0x86) << " ".length();
        Creature.constants[108] = ((0x2d ^ 0x28) << " ".length() ^ (0x60 ^ 0x4b)) << " ".length();
        Creature.constants[109] = ((0x69 ^ 0x4c) << (" ".length() << " ".length()) ^ 162 + 62 - 73 + 24) << " ".length();
        Creature.constants[110] = (0x63 ^ 0x7e) << " ".length();
        Creature.constants[111] = 81 + 12 - 23 + 105 ^ (0x80 ^ 0xa5) << (" ".length() << " ".length());
        Creature.constants[112] = (136 + 155 - 206 + 76 ^ (0x48 ^ 0x1f) << " ".length()) << (" ".length() << " ".length());
        Creature.constants[113] = ((0x93 ^ 0xbc) << " ".length() ^ (0xca ^ 0x8b)) << " ".length();
        Creature.constants[114] = 0xc0 ^ 0xa7 ^ (0xba ^ 0xb1) << "   ".length();
        Creature.constants[115] = " ".length() << ("   ".length() << " ".length());
        Creature.constants[116] = (0xff ^ 0xc4 ^ (0x9e ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
        Creature.constants[117] = (0x27 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x34);
        Creature.constants[118] = (0xc ^ 0x2f) << " ".length();
        Creature.constants[119] = (0x81 ^ 0xa4) << " ".length();
        Creature.constants[120] = (0xe2 ^ 0xbf ^ (0x2e ^ 9) << " ".length()) << (" ".length() << " ".length());
        Creature.constants[121] = (64 + 95 - 31 + 55 ^ (0xd1 ^ 0x9e) << " ".length()) << " ".length();
        Creature.constants[122] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()));
        Creature.constants[123] = 0x5d ^ 6;
        Creature.constants[124] = (86 + 166 - 108 + 33 ^ (0x71 ^ 0x22) << " ".length()) << (" ".length() << " ".length());
        Creature.constants[125] = 0x4e ^ 7 ^ (0x39 ^ 0x3c) << (" ".length() << " ".length());
        Creature.constants[126] = ((0xaf ^ 0xa0) << "   ".length() ^ (0x41 ^ 0x16)) << " ".length();
        Creature.constants[127] = 0x2b ^ 0x74;
        Creature.constants[128] = "   ".length() << (0xb1 ^ 0xb4);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Loops write !isAtLeast(i, length), which is the plain i < length bound, so each one walks
     * from 0 to length - 1.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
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
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Resets every static field. Afterwards messages and constants are null, so any constructor,
     * update, render or runConnection call throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        Creature.loaded = false;
        Creature.authenticated = false;
        Creature.messages = null;
        Creature.sentHello = false;
        Creature.constants = null;
    }
    
    static {
        // Registration comes first, and the constants and messages list are set up right after,
        // when the class is first loaded.
        Static.regClass(40);
        cinitclone();
    }
}
