/*
 * Runs and draws one animated unit of the game world. Each call to update steps a per-unit state
 * machine: it moves posX and posY around a home point (centerX, centerY), picks frameIndex and
 * delivers attacks, and handle then draws that frame, a health bar and status icons through
 * ScaledGraphics. Per-type data such as frames, ranges, speeds and movement patterns comes from
 * the static sprites array indexed by animSet, and three static byte tables add frame numbers by
 * tick. Callers choose a target with setOwner, setHook, setTargetUnit or setTargetPoint, and the
 * attack state and moveTowardTarget then pass the hit to owner.receiveHit, Effect, PageLoader or
 * Projectile. The static syncWithServer is a separate retry loop that fills ItemTable and the
 * backup list from a socket exchange, and every method reads the static constants table that
 * initStatics fills and clears empties.
 */
package app.net2;

import app.common.Cell;
import app.common.HealthBar;
import app.common.Fonts;
import app.common.Player;
import app.common.Static;
import app.common.Strings;
import app.common.Task;
import app.common.World;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net3.PacketSender;
import app.net3.PageLoader;
import app.net3.Palette;
import app.net4.Renderer2;
import app.net6.Effect;
import app.net6.RecordSync;
import app.net9.CodecState;
import app.net9.Projectile;
import app.net9.StringList;
import app.net3.SessionManager;
import app.net4.NetworkClient4;
import app.net4.Point2;
import app.net4.RemoteSession;
import app.net4.ScaledGraphics;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.microedition.lcdui.Image;
import runtime.StringDecoder;

/**
 * Instances are kept in World.entities: findByType and findByType2 search that vector from its
 * end, and update removes a unit from it once the unit has run out of armed with ready3 set.
 */
public final class Result
extends SessionManager {
    /**
     * Cell data per animSet. update, updateHold, isBlocked(), the attack methods and the draw
     * methods read frames, icons, clips, sequence, loopFrames, attackFrames, range, speed,
     * channel, moveType, level, hitPoints, attackType and port from the slot at animSet. In the
     * clip paths, icons[constants[1]] is the sheet that every drawn clip rectangle is cut from.
     */
    public static Cell[] sprites;
    /**
     * Remaining hit count as the code treats it. update forces state constants[4] once it is zero
     * or below, unless cycle is constants[54]. The respawn step refills it from
     * getUnit().hitPoints, reset sets it to zero, resetCooldown acts only while it is positive,
     * and handle draws it against frameCount as the fill of the health bar.
     */
    public int armed;
    /**
     * Full value for the health bar. handle divides armed by the larger of frameCount and armed,
     * so the fill never goes past the whole bar.
     */
    public int frameCount;
    public int posX;
    public int posY;
    /**
     * Frame to draw. In the frame-table paths it indexes getUnit().frames, and in the plain sprite
     * paths of handle it indexes icons. Without active4, update does no work at all while it is
     * past frames.length or names a null frame.
     */
    private int frameIndex;
    /**
     * Horizontal direction, normally constants[4] or constants[54]; updateHold moves posX by a
     * step times this. moveTowardTarget, attackLinked and attackUnlinked store constants[1] rather
     * than constants[54] when the target is to the left, and the effect calls turn that zero back
     * into constants[54] through their facing-not-zero tests.
     */
    public int facing = constants[4];
    /**
     * Vertical direction for the flying patterns of updateHold, which move posY by a step times
     * this value. It becomes constants[54] once posY passes centerY plus constants[25], and
     * constants[4] once posY drops under centerY minus a bound that varies with World.tick.
     */
    private int defaultFacing = constants[4];
    /**
     * Selects the case that update's switch runs. A value of zero makes update skip the unit
     * entirely, and isBlocked() then hides it. Values with no case run only the shared steps
     * before and after the switch.
     */
    public int state;
    /**
     * Counter reused by several states. In states 1 and 6 it is the vertical speed added to posY,
     * in states 2 and 4 a wait count, and in state 3 and the attack methods the sub-step, where
     * zero means advancing and constants[4] means walking back to the home point.
     */
    private int phase;
    /**
     * Also reused. In state 1 it is the horizontal speed added to posX on each update. In state 3
     * it counts the updates spent advancing, and once the count passes constants[13] the hit
     * fires.
     */
    private int anchorY;
    /**
     * Updates left before a unit in state 1 may bounce off a tile again; a bounce sets it to
     * constants[17], and each falling update inside the world bounds counts it down by one.
     */
    private int cooldown;
    /**
     * Home point, taken from the spawn position in the constructor. Patrol movement turns back at
     * centerX plus or minus range, and the return step of every attack path closes in on it until
     * the unit is within constants[6] on both axes.
     */
    public int centerX;
    public int centerY;
    /**
     * Cached by handle from icons[constants[1]]: frameHeight takes the scaled width and halfHeight
     * the scaled height, each read only while it is zero. active4 units get constants[41] for both
     * on every draw. These values size the health bar and place labels, icons and effect spawn
     * points.
     */
    public int frameHeight;
    public int halfHeight;
    /**
     * Countdown that updateAi lowers by one per call. resetCooldown sets it to constants[2], and
     * most other states reset it to zero while they run.
     */
    private int cooldown2;
    /**
     * Per-unit number that varies timing: cycle % constants[5] is added to steps and cycle %
     * constants[11] lengthens idle waits. findByType matches units on it, and a value of
     * constants[54] keeps update from forcing state 1 when armed runs out.
     */
    public short cycle;
    /**
     * Status flags, each drawn by handle as its own icon, and state 1 clears all five. active2 and
     * ceilingHit also stop updateHold from moving the unit, and active2, active3 and ceilingHit
     * decide whether the lunge and return steps of the attack code move it.
     */
    public boolean alive;
    public boolean active2;
    public boolean isBlocked;
    public boolean active3;
    public boolean ceilingHit;
    private StringList effectList = new StringList();
    /**
     * Index into sprites and, after subtracting constants[55], into the three frame tables. Many
     * branches also compare it against listed constants to choose frames, delays, effects and
     * drawing rules for a type.
     */
    public int animSet;
    /**
     * Player to attack, set by setOwner. In state 3 its x and y are the target while pendingSteps
     * is zero. update calls owner.receiveHit and then clears owner when a pending hit is still
     * marked active as the unit runs in another state.
     */
    private Player owner;
    /**
     * Target used by state 3 while pendingSteps equals constants[4]. If the unit gets close,
     * hook.ready is set; otherwise Projectile.spawnAt is aimed at it.
     */
    private Point2 hook;
    /**
     * speed and originY are passed unchanged to owner.receiveHit and Projectile.spawn with every
     * hit this unit delivers.
     */
    public int speed;
    public int originY;
    public int depth;
    /**
     * Chooses the state 3 target: zero reads owner, constants[4] reads hook, and any other value
     * leaves the target at (0, 0) and delivers no hit.
     */
    private int pendingSteps;
    /**
     * Label index. Values constants[4], constants[5] and constants[3] pick a Strings.statusLabels
     * entry drawn above the unit and widen its health bar. A positive value also makes update call
     * Task.unregister when the unit is removed. active4 attacks pass it to Projectile.spawn.
     */
    public short attackCode;
    /**
     * Key matched by findByType2, and the value the ranged attack of units without active4 passes
     * to Projectile.spawn.
     */
    public short attackCodeAlt;
    /**
     * Switches the unit to multi-part frames. frameIndex then comes from loopFrames, attackFrames
     * or sequence rows stepped by delay or clipIndex, and drawing cuts clip regions from the sheet
     * instead of drawing whole icons.
     */
    public boolean active4;
    /**
     * Set by reset. In state 1, sets constants[63] and constants[64] leave the state 1200 ms after
     * it, and handle shrinks their sprite over the same span.
     */
    private long startTime = 0L;
    /**
     * Position inside the current loopFrames or attackFrames row. setOwner picks its start per
     * animSet, and the animation steps advance it and wrap it at the end of the row.
     */
    private int delay = constants[1];
    /**
     * When set, the status value of this Player decides whether state 1 grows or damps anchorY;
     * when it is null, Player.current() is used instead.
     */
    public static Player defaultHitBox;
    /**
     * Receives every HealthBar the constructor makes. initStatics sets it to a new empty list.
     */
    public static StringList registry;
    private static HealthBar healthBar;
    /**
     * Extra wait past lastTime before state 2 may end. It is static, so each new Result re-rolls
     * it, and the value then applies to every unit.
     */
    private static long delayMs;
    /**
     * When set, update removes the unit from World.entities once armed is zero or below.
     */
    private boolean ready3;
    /**
     * Marks a hit not yet delivered. setOwner sets it, and each path that delivers or launches the
     * hit clears it. If it is still set while the unit runs in a state other than constants[3],
     * update delivers the hit through owner.receiveHit.
     */
    public boolean active = constants[4] != 0;
    /**
     * Time at which updateHold last dropped the unit into state 2. The idle wait there ends no
     * earlier than lastTime plus delayMs.
     */
    private long lastTime;
    /**
     * Player followed by updateHold's follow pattern (channel 4, animSet from constants[147] up).
     * While it is null, that pattern leaves the unit where it is.
     */
    public Player bodyShape;
    /**
     * Steering flags for the follow pattern: dirty turns the unit to constants[54] and flipY to
     * constants[4]. They keep their values across updates while bodyShape.state is constants[4] or
     * constants[7] and the unit stays within range.
     */
    private boolean dirty;
    private boolean flipY;
    /**
     * Player read by updateAi and updateHold. Its facing and x steer the next state, and updateAi
     * clears it after every decision.
     */
    public Player enemy;
    /**
     * The constructor sets it false and reset sets it true. Together with enemy, it makes updateAi
     * and updateHold launch the unit into state 1.
     */
    public boolean attacking;
    /**
     * Unit chased by moveTowardTarget. Setting it or attackBox sends state 3 to attackLinked. Both
     * are dropped once the hit fires or the attack row ends.
     */
    private Result lastEnemy;
    private Player attackBox;
    /**
     * Passed as the first argument of the effect calls. constants[54] stands for the default
     * constants[172]. A negative value with no target set makes state 3 run its built-in attack on
     * owner or hook instead of attackUnlinked.
     */
    private short attackPower;
    /**
     * Row of attackFrames, taken from the color argument of setAttack and copied into animLayer by
     * the attack methods.
     */
    private byte animIndex;
    /**
     * Zero sends the hit through Effect. constants[4] sends it through PageLoader.schedule, but
     * only while attackPower is above constants[54]. Other values fire nothing.
     */
    private byte attackMode;
    /**
     * Position in Player.bobOffsets that handle adds to the drawn y; constants[54] turns the
     * offset off. handle advances it only for four listed sets, and updateHold switches it off for
     * flyers outside those sets.
     */
    private byte bobIndex;
    /**
     * Frame numbers per row, read by readTableA at animSet minus constants[55]. The rows have
     * different lengths, and some hold a single zero.
     */
    private static byte[][] frameTableA;
    /**
     * Read by readTableB to pick the first frame after a respawn.
     */
    private static byte[][] frameData;
    /**
     * Read by readTableC while the unit is in state 9, until it yields constants[4]. Most of its
     * rows are empty, and readTableC turns an empty row into constants[1].
     */
    private static byte[][] frameTableC;
    /**
     * Position in getUnit().sequence. drawLayer and handle advance it on every other tick while
     * the unit is outside state constants[3].
     */
    private int clipIndex;
    /**
     * syncWithServer keeps looping while this is true, and clears it after a full successful
     * exchange.
     */
    public static boolean done;
    /**
     * Outcome of the last greeting check in syncWithServer; once it is true, later rounds do not
     * send Protocol.title.
     */
    public static boolean authenticated;
    /**
     * Trimmed entries of the last line of a successful sync, appended to the list without clearing
     * it first.
     */
    public static StringList backup;
    /**
     * Set once Protocol.title has been sent. From then on, syncWithServer no longer calls
     * Session.showHelp before each round.
     */
    public static boolean closed;
    /**
     * Shared integer table that every method indexes; clears sets it to null.
     */
    private static int[] constants;

    static {
        // Class setup runs before any instance exists. The field initializers need that, because
        // facing, defaultFacing, delay and active all read constants.
        Static.regClass(94);
        Result.initStatics();
    }

    /**
     * Rebuilds constants, registry, the three frame tables and backup, and can be called again
     * after clears. It does not touch sprites, defaultHitBox, healthBar, delayMs or the three
     * booleans.
     */
    public static void initStatics() {
        // This has to run first, because every statement that follows indexes constants.
        Result.initConstants();
        registry = new StringList();
        // frameTableA has constants[0] rows. Each block below creates one row of a chosen length,
        // sets some of its entries and stores it at the given index. Entries not set stay zero,
        // and rows never assigned stay null.
        byte[][] table = new byte[constants[0]][];
        int index = constants[1];
        byte[] row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        row[constants[3]] = (byte) constants[7];
        table[index] = row;
        // A row of length constants[4] holds a single zero, so readTableA returns zero on every
        // tick for the set that maps to it.
        table[constants[4]] = new byte[constants[4]];
        index = constants[5];
        row = new byte[constants[8]];
        row[constants[1]] = (byte) constants[5];
        row[constants[4]] = (byte) constants[5];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[3];
        row[constants[6]] = (byte) constants[3];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[3];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[2];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[6];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        table[index] = row;
        table[constants[7]] = new byte[constants[4]];
        index = constants[9];
        row = new byte[constants[7]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[3];
        row[constants[5]] = (byte) constants[2];
        row[constants[3]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[6];
        row[constants[6]] = (byte) constants[6];
        table[index] = row;
        table[constants[8]] = new byte[constants[4]];
        index = constants[10];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        table[index] = row;
        index = constants[11];
        row = new byte[constants[6]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[3];
        row[constants[2]] = (byte) constants[2];
        table[index] = row;
        index = constants[12];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        table[index] = row;
        index = constants[13];
        row = new byte[constants[3]];
        row[constants[1]] = (byte) constants[2];
        row[constants[4]] = (byte) constants[6];
        row[constants[5]] = (byte) constants[7];
        table[index] = row;
        table[constants[14]] = new byte[constants[4]];
        index = constants[15];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[16];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[17];
        row = new byte[constants[7]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[3];
        row[constants[5]] = (byte) constants[2];
        row[constants[3]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[6];
        row[constants[6]] = (byte) constants[6];
        table[index] = row;
        index = constants[18];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[19];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[20];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[7];
        row[constants[5]] = (byte) constants[9];
        row[constants[3]] = (byte) constants[8];
        table[index] = row;
        index = constants[21];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[22];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[23];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[24];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[3];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[6];
        row[constants[3]] = (byte) constants[7];
        table[index] = row;
        index = constants[25];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[26];
        row = new byte[constants[2]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        row[constants[3]] = (byte) constants[3];
        table[index] = row;
        index = constants[27];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[28];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[29];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        index = constants[30];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        table[constants[31]] = new byte[constants[4]];
        table[constants[32]] = new byte[constants[4]];
        table[constants[33]] = new byte[constants[4]];
        table[constants[34]] = new byte[constants[4]];
        index = constants[35];
        row = new byte[constants[3]];
        row[constants[4]] = (byte) constants[4];
        row[constants[5]] = (byte) constants[5];
        table[index] = row;
        table[constants[36]] = new byte[constants[4]];
        table[constants[37]] = new byte[constants[4]];
        index = constants[38];
        row = new byte[constants[7]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        table[index] = row;
        index = constants[39];
        row = new byte[constants[11]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        row[constants[8]] = (byte) constants[2];
        row[constants[10]] = (byte) constants[2];
        table[index] = row;
        index = constants[40];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[41];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[52];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        index = constants[53];
        row = new byte[constants[5]];
        row[constants[4]] = (byte) constants[4];
        table[index] = row;
        frameTableA = table;
        // frameData has constants[53] rows, fewer than frameTableA, so for an animSet past its
        // last row readTableB returns constants[1].
        table = new byte[constants[53]][];
        index = constants[1];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[4];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[5];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[3];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[2];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[6];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[7];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[9];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[8];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[10];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[11];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[12];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[13];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[14];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[15];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[16];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[17];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[18];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[19];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[20];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[21];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[22];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[23];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[24];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[25];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[26];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[27];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[28];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[29];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[30];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[31];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[32];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[33];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[34];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[35];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[36];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[37];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[38];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[39];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[40];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[41];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        table[constants[52]] = new byte[constants[4]];
        frameData = table;
        // frameTableC has the same row count as frameData. Only a few of its rows hold values.
        table = new byte[constants[53]][];
        index = constants[1];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        // Rows of length constants[1] are empty. For them readTableC divides by zero inside its
        // try and returns constants[1].
        table[constants[4]] = new byte[constants[1]];
        table[constants[5]] = new byte[constants[1]];
        table[constants[3]] = new byte[constants[1]];
        table[constants[2]] = new byte[constants[1]];
        table[constants[6]] = new byte[constants[1]];
        table[constants[7]] = new byte[constants[1]];
        index = constants[9];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        index = constants[8];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        index = constants[10];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        table[constants[11]] = new byte[constants[1]];
        index = constants[12];
        row = new byte[constants[6]];
        row[constants[1]] = (byte) constants[6];
        row[constants[4]] = (byte) constants[2];
        row[constants[5]] = (byte) constants[3];
        row[constants[3]] = (byte) constants[5];
        row[constants[2]] = (byte) constants[4];
        table[index] = row;
        table[constants[13]] = new byte[constants[1]];
        table[constants[14]] = new byte[constants[1]];
        table[constants[15]] = new byte[constants[1]];
        table[constants[16]] = new byte[constants[1]];
        table[constants[17]] = new byte[constants[1]];
        table[constants[18]] = new byte[constants[1]];
        table[constants[19]] = new byte[constants[1]];
        table[constants[20]] = new byte[constants[1]];
        table[constants[21]] = new byte[constants[1]];
        table[constants[22]] = new byte[constants[1]];
        table[constants[23]] = new byte[constants[1]];
        table[constants[24]] = new byte[constants[1]];
        table[constants[25]] = new byte[constants[1]];
        table[constants[26]] = new byte[constants[1]];
        table[constants[27]] = new byte[constants[1]];
        table[constants[28]] = new byte[constants[1]];
        table[constants[29]] = new byte[constants[1]];
        table[constants[30]] = new byte[constants[1]];
        table[constants[31]] = new byte[constants[1]];
        table[constants[32]] = new byte[constants[1]];
        table[constants[33]] = new byte[constants[1]];
        table[constants[34]] = new byte[constants[1]];
        table[constants[35]] = new byte[constants[1]];
        table[constants[36]] = new byte[constants[1]];
        table[constants[37]] = new byte[constants[1]];
        table[constants[38]] = new byte[constants[1]];
        table[constants[39]] = new byte[constants[1]];
        table[constants[40]] = new byte[constants[1]];
        table[constants[41]] = new byte[constants[1]];
        index = constants[42];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[43];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[44];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[45];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[46];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[47];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[48];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[49];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[50];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        index = constants[51];
        row = new byte[constants[8]];
        row[constants[5]] = (byte) constants[4];
        row[constants[3]] = (byte) constants[4];
        row[constants[2]] = (byte) constants[5];
        row[constants[6]] = (byte) constants[5];
        row[constants[7]] = (byte) constants[3];
        row[constants[9]] = (byte) constants[3];
        table[index] = row;
        table[constants[52]] = new byte[constants[4]];
        frameTableC = table;
        // backup starts as an empty list that syncWithServer appends to.
        backup = new StringList();
    }

    /**
     * Copies the spawn position into both posX and posY and the home point centerX and centerY,
     * sets the starting state, and makes sure the sprite data for animSet has been requested once.
     * The flags alive to ceilingHit, cycle, depth, frameCount and both attack codes are stored as
     * given.
     */
    public Result(short cycle, boolean alive, boolean active2, boolean isBlocked, boolean active3, boolean ceilingHit, int animSet, int depth, int armed, int attackCodeAlt, int frameCount, short posX, short posY, byte state, byte attackCode, boolean active4, boolean ready3) {
        byte[] pair = new byte[constants[5]];
        pair[constants[1]] = (byte) constants[54];
        pair[constants[4]] = (byte) constants[4];
        // A new unit starts with attacking off, so updateAi and updateHold react only to enemy
        // until reset is called.
        this.attacking = constants[1] != 0;
        // constants[54] turns the bob offset off until handle advances it.
        this.bobIndex = (byte) constants[54];
        // The drawing sequence starts from its first entry.
        this.clipIndex = constants[1];
        this.alive = alive;
        this.active2 = active2;
        this.isBlocked = isBlocked;
        this.active3 = active3;
        this.ceilingHit = ceilingHit;
        this.depth = depth;
        this.cycle = cycle;
        this.animSet = animSet;
        this.armed = armed;
        this.attackCodeAlt = (short) attackCodeAlt;
        this.posX = posX;
        this.centerX = posX;
        this.posY = posY;
        this.centerY = posY;
        // Five listed sets ignore the given state and start in constants[8], which shows frame
        // zero. update keeps sets constants[55], constants[56] and constants[57] there while owner
        // is null, and isBlocked() hides constants[56], constants[57] and constants[59] while they
        // are in that state.
        if (Result.intsDiffer(animSet, constants[55]) && Result.intsDiffer(animSet, constants[56]) && Result.intsDiffer(animSet, constants[57])
                && Result.intsDiffer(animSet, constants[58]) && Result.intsDiffer(animSet, constants[59])) {
            this.state = state;
            "".length();
            // the condition is always false, so this never throws
            if ("   ".length() == ((0xab ^ 0xb8) << (" ".length() << " ".length())
                    & ~((0xb ^ 0x18) << (" ".length() << " ".length())))) {
                throw null;
            }
        } else {
            this.state = constants[8];
        }
        this.frameCount = frameCount;
        this.attackCode = attackCode;
        this.active4 = active4;
        // Only this animSet gets a HealthBar, placed constants[60] above the center. The static
        // healthBar always holds the newest one, while registry keeps every one ever added.
        // HealthBar.target is set before the sprite check, delayMs and ready3 below have run, so
        // code reached through sendCmdMinus30Minus103 sees this instance with ready3 still false.
        if (Result.intsEqual(animSet, constants[59])) {
            healthBar = new HealthBar(this.centerX, this.centerY - constants[60]);
            registry.addElement(healthBar);
            HealthBar.target = this;
        }
        // sprites is indexed by animSet with no check, so it must already be assigned and longer
        // than animSet before any Result is built. initStatics never assigns it, and a null array
        // or short length throws here. A null icons array marks a slot that has not been requested
        // yet. It is replaced by an Image array of length constants[1] and sendCmdMinus30Minus103(animSet) is
        // called. Later instances with the same animSet then skip the request for as long as icons
        // stays non-null.
        if (Result.isNull(sprites[animSet].icons)) {
            sprites[animSet].icons = new Image[constants[1]];
            // The request is sent after icons is made non-null, so a re-entrant construction for
            // the same animSet during sendCmdMinus30Minus103 will not send it a second time.
            PacketSender.getInstance().sendCmdMinus30Minus103(animSet);
        }
        // Each construction re-rolls the shared wait to a value between constants[61] and
        // constants[62] ms. The most recently built unit therefore decides how long every unit
        // waits in state 2.
        delayMs = CodecState.randomInRange(constants[61], constants[62]);
        this.ready3 = ready3;
    }


	// Fills the shared integer constant table used throughout the class.
	private static void initConstants() {
		// All other code reads entries by index, so the table must be filled before initStatics
		// builds the frame tables and before any instance's field initializers run. Changing one
		// entry changes every branch that uses that index.
		constants = new int[176];
		constants[0] = 0xf4 ^ 0xc1;
		constants[1] = " ".length() << ("   ".length() << " ".length())
				& ~(" ".length() << ("   ".length() << " ".length()));
		constants[2] = " ".length() << (" ".length() << " ".length());
		constants[3] = "   ".length();
		constants[4] = " ".length();
		constants[5] = " ".length() << " ".length();
		constants[6] = (0x4b ^ 0x7e) << " ".length() ^ (0x64 ^ 0xb);
		constants[7] = "   ".length() << " ".length();
		constants[8] = " ".length() << "   ".length();
		constants[9] = 0x83 ^ 0x84;
		constants[10] = 0x95 ^ 0x9c;
		constants[11] = (0x56 ^ 0x53) << " ".length();
		constants[12] = 0xc ^ 7;
		constants[13] = "   ".length() << (" ".length() << " ".length());
		constants[14] = 51 + 21 - -12 + 87 ^ (0xc9 ^ 0x9a) << " ".length();
		constants[15] = (0x2c ^ 0x2b) << " ".length();
		constants[16] = 0x38 ^ 0x37;
		constants[17] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[18] = 0x32 ^ 0x23;
		constants[19] = (0xcd ^ 0xc4) << " ".length();
		constants[20] = (0x10 ^ 5) << (" ".length() << " ".length()) ^ (0x4d ^ 0xa);
		constants[21] = (0x40 ^ 0x45) << (" ".length() << " ".length());
		constants[22] = 0x5a ^ 0x4f;
		constants[23] = (0x73 ^ 0x78) << " ".length();
		constants[24] = (0x20 ^ 0xd) << " ".length() ^ (0x8f ^ 0xc2);
		constants[25] = "   ".length() << "   ".length();
		constants[26] = 0x41 ^ 0x58;
		constants[27] = (0x1e ^ 0x13) << " ".length();
		constants[28] = 5 ^ 0x1e;
		constants[29] = (" ".length() << ("   ".length() << " ".length()) ^ (0x48 ^ 0xf))
				<< (" ".length() << " ".length());
		constants[30] = 0x90 ^ 0x8d;
		constants[31] = (0x2b ^ 0x24) << " ".length();
		constants[32] = 0x8d ^ 0x92;
		constants[33] = " ".length() << (2 ^ 7);
		constants[34] = (0xa ^ 0x19) << "   ".length() ^ 7 + 114 - 80 + 144;
		constants[35] = ((0x38 ^ 0x35) << " ".length() ^ (0xce ^ 0xc5)) << " ".length();
		constants[36] = 146 + 14 - 85 + 106 ^ (0xed ^ 0xa6) << " ".length();
		constants[37] = ((0xe6 ^ 0xb3) << " ".length() ^ 76 + 152 - 70 + 5) << (" ".length() << " ".length());
		constants[38] = 46 + 175 - 63 + 67 ^ (0xbd ^ 0x8c) << (" ".length() << " ".length());
		constants[39] = (0x8d ^ 0x9e) << " ".length();
		constants[40] = 0x6d ^ 0x4a;
		constants[41] = ((0x91 ^ 0xc4) << " ".length() ^ 156 + 159 - 172 + 32) << "   ".length();
		constants[42] = " ".length() << ("   ".length() << " ".length()) ^ (0xcb ^ 0xa2);
		constants[43] = (0x15 ^ 0) << " ".length();
		constants[44] = 0x72 ^ 0x21 ^ (0x2e ^ 0x21) << "   ".length();
		constants[45] = (0x2a ^ 0x21) << (" ".length() << " ".length());
		constants[46] = 0x5e ^ 0x47 ^ (0x98 ^ 0x95) << (" ".length() << " ".length());
		constants[47] = (0x43 ^ 2 ^ (0x9f ^ 0xb4) << " ".length()) << " ".length();
		constants[48] = 0x8b ^ 0xb2 ^ (0xc9 ^ 0xc2) << " ".length();
		constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[50] = 0x51 ^ 0x60;
		constants[51] = (0x4c ^ 0x55) << " ".length();
		constants[52] = (0xb5 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 149 + 186 - 220 + 80;
		constants[53] = (0x71 ^ 0x7c) << (" ".length() << " ".length());
		constants[54] = -" ".length();
		constants[55] = (0x9d ^ 0x88) << "   ".length();
		constants[56] = ((0x78 ^ 0x71) << " ".length()) + ((0xc ^ 1) << " ".length()) - -(0x49 ^ 0x67) + (0x1b ^ 0x42);
		constants[57] = 154 + 107 - 205 + 119;
		constants[58] = 93 + 95 - 157 + 146;
		constants[59] = (0xec ^ 0x89) << " ".length();
		constants[60] = ((0x91 ^ 0x98) << (" ".length() << " ".length()) ^ (0x87 ^ 0xba))
				<< (" ".length() << " ".length());
		constants[61] = ((0xc0 ^ 0xb7) << " ".length() ^ 117 + 15 - 38 + 53)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[62] = ((0x68 ^ 9) << (" ".length() << " ".length())) + (292 + 143 - 136 + 574)
				- ((0x1e ^ 0x77) << (" ".length() << " ".length())) + ((0xd4 ^ 0xc5) << " ".length())
				<< (" ".length() << " ".length());
		constants[63] = (0xce ^ 0xa7 ^ (0x9b ^ 0x90) << "   ".length()) << " ".length();
		constants[64] = 133 + 21 - 42 + 83 ^ (0x98 ^ 0x9d) << (0x18 ^ 0x1d);
		constants[65] = (0x61 ^ 0x68) << "   ".length();
		constants[66] = 31 + 167 - 185 + 196;
		constants[67] = (6 ^ 0x6f) << " ".length();
		constants[68] = (0x7e ^ 0x75) << (" ".length() << (" ".length() << " ".length()));
		constants[69] = (0x90 ^ 0xbd) << (" ".length() << " ".length());
		constants[70] = ((0xf5 ^ 0xac) << " ".length()) + ((0x3a ^ 0x6d) << " ".length()) - (296 + 54 - 240 + 213)
				+ ((0x3b ^ 0x6a) << " ".length());
		constants[71] = ((0x3a ^ 9) << " ".length() ^ (1 ^ 0x3e)) << " ".length();
		constants[72] = 22 + 45 - -25 + 89;
		constants[73] = 54 + 147 - 186 + 168;
		constants[74] = 46 + 167 - 151 + 123;
		constants[75] = (0x6b ^ 0x28 ^ (0xa1 ^ 0xba) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[76] = "   ".length() << ("   ".length() << " ".length());
		constants[77] = (0x6b ^ 0xa) << " ".length();
		constants[78] = 17 + 151 - 69 + 74;
		constants[79] = (0x77 ^ 0x60) << "   ".length();
		constants[80] = ((0xa4 ^ 0xb3) << " ".length() & ~((0xa5 ^ 0xb2) << " ".length()) ^ (3 ^ 0x56)) << " ".length();
		constants[81] = ((0x93 ^ 0x82) << (" ".length() << " ".length())) + ((0x43 ^ 0x54) << "   ".length())
				- (87 + 139 - 43 + 32) + ((0x2c ^ 0x63) << " ".length());
		constants[82] = (0xf9 ^ 0x96 ^ (0xed ^ 0xc2) << " ".length()) << (" ".length() << " ".length());
		constants[83] = (0x53 ^ 0x44) + ((2 ^ 5) << (" ".length() << " ".length())) - -(0xa1 ^ 0x82) + (0x14 ^ 0x7b);
		constants[84] = (0x1a ^ 0x47) << " ".length();
		constants[85] = 6 + 12 - 8 + 179;
		constants[86] = (63 + 76 - 131 + 119 << " ".length() ^ 65 + 11 - -36 + 49) << " ".length();
		constants[87] = ((0x85 ^ 0xac) << " ".length()) + (0xb3 ^ 0xae) - (0x4e ^ 0x51) + (0x62 ^ 9);
		constants[88] = " ".length() + (53 + 78 - 65 + 85) - (72 + 64 - 84 + 77) + ((0x92 ^ 0xc7) << " ".length());
		constants[89] = (165 + 115 - 73 + 20 ^ (0x77 ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
		constants[90] = -(0x88 ^ 0x8c);
		constants[91] = 0xae ^ 0xa9 ^ (0xac ^ 0x9d) << " ".length();
		constants[92] = ((0xc ^ 0x2f) << " ".length() ^ (0x38 ^ 0x2d)) << " ".length();
		constants[93] = 44 + 25 - -74 + 24;
		constants[94] = (0xe5 ^ 0xa2) << " ".length();
		constants[95] = (0x5d ^ 0x46) << (" ".length() << " ".length());
		constants[96] = (0x82 ^ 0xbb) << " ".length();
		constants[97] = 0x49 ^ 6;
		constants[98] = 0x6e ^ 0x1d;
		constants[99] = (0x5c ^ 0x39) << " ".length() ^ 9 + 25 - 0 + 121;
		constants[100] = ((0x91 ^ 0xb4) << " ".length() ^ (9 ^ 0x5e)) << (" ".length() << " ".length());
		constants[101] = (0x5a ^ 0x71) << " ".length();
		constants[102] = (0x78 ^ 0x73) << "   ".length();
		constants[103] = 0x3d ^ 0x6a;
		constants[104] = (0x21 ^ 0x64) << " ".length();
		constants[105] = (0x23 ^ 0x26) << (" ".length() << " ".length()) ^ (0x14 ^ 0x59);
		constants[106] = ((0x50 ^ 0x1d) << " ".length() ^ 79 + 112 - 156 + 148) << " ".length();
		constants[107] = 93 + 101 - 151 + 96;
		constants[108] = 0x1e ^ 0x6d ^ (0x1f ^ 0x1a) << "   ".length();
		constants[109] = (0xbc ^ 0x9f) << (" ".length() << " ".length());
		constants[110] = 47 + 160 - 174 + 128;
		constants[111] = 48 + 95 - 21 + 19;
		constants[112] = (0x53 ^ 2) << " ".length();
		constants[113] = (0x48 ^ 0x41) << (" ".length() << (" ".length() << " ".length()));
		constants[114] = ((0xa3 ^ 0x84) << " ".length()) + (0x25 ^ 0x18) - (0xa0 ^ 0x8b) + (0x6b ^ 0x28);
		constants[115] = (0x32 ^ 0x47 ^ (0x25 ^ 0x22) << (" ".length() << (" ".length() << " ".length())))
				<< ((0xb8 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x27 ^ 0x66));
		constants[116] = 0x27 ^ 0x5c;
		constants[117] = (0x17 ^ 0x3e) << (" ".length() << " ".length());
		constants[118] = 42 + 126 - 128 + 125;
		constants[119] = 0x5a ^ 0x27;
		constants[120] = (164 + 125 - 128 + 6 ^ (0x1d ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
		constants[121] = ((0x1e ^ 0x3f) << (" ".length() << " ".length())) + (0xe ^ 0x5b) - (0x7d ^ 0xa) + (0x49 ^ 0x64);
		constants[122] = 99 + 187 - 163 + 76;
		constants[123] = (0x84 ^ 0x9d) << "   ".length();
		constants[124] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
				+ ((0x40 ^ 0x53) << "   ".length()) - (121 + 27 - 139 + 166)
				+ ((0xb0 ^ 0xbb) << (" ".length() << (" ".length() << " ".length())));
		constants[125] = 29 + 135 - 103 + 142;
		constants[126] = ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x5f ^ 0x42)
				- -(0xb ^ 0x28) + (0x45 ^ 0x6a);
		constants[127] = (0xe1 ^ 0xc6) << (" ".length() << " ".length());
		constants[128] = ((0x27 ^ 0x78) << " ".length() ^ 117 + 118 - 176 + 82) << (" ".length() << " ".length());
		constants[129] = (0x8d ^ 0x8a) << (" ".length() << (" ".length() << " ".length()));
		constants[130] = (0x5d ^ 0x58) & ~(0xa9 ^ 0xac) ^ (0xd7 ^ 0xba);
		constants[131] = (0xdd ^ 0x80 ^ "   ".length() << (9 ^ 0xc)) << " ".length();
		constants[132] = (0xd1 ^ 0xc4) << (" ".length() << " ".length());
		constants[133] = (0x4c ^ 0x55) << (" ".length() << " ".length()) ^ (8 ^ 0x3f);
		constants[134] = (" ".length() << " ".length() ^ (0x19 ^ 4)) << (" ".length() << " ".length());
		constants[135] = (0x49 ^ 0x5e) << (" ".length() << " ".length());
		constants[136] = 48 + 127 - 145 + 119;
		constants[137] = ((0x3d ^ 0x2c) << "   ".length()) + (79 + 43 - 113 + 128) - (119 + 48 - 25 + 11) + (0x92 ^ 0xb3);
		constants[138] = ((0x13 ^ 0x5c) << " ".length() ^ 92 + 1 - 73 + 141) << " ".length();
		constants[139] = 0xdd ^ 0xa4;
		constants[140] = (113 + 100 - 148 + 90 ^ (0x64 ^ 0x4f) << (" ".length() << " ".length())) << " ".length();
		constants[141] = (146 + 121 - 252 + 158 ^ (0x8b ^ 0x8e) << (0xa6 ^ 0xa3)) << "   ".length();
		constants[142] = 93 + 127 - 202 + 151;
		constants[143] = 85 + 115 - 136 + 107;
		constants[144] = (0xdb ^ 0x82 ^ (0xfe ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
		constants[145] = (0xcb ^ 0x90) << " ".length();
		constants[146] = -(0x89 ^ 0xb8 ^ (0x5c ^ 0x51) << (" ".length() << " ".length()));
		constants[147] = (0x36 ^ 0xd) << (" ".length() << " ".length());
		constants[148] = (0x6a ^ 0x31) + ((0x66 ^ 0x73) << " ".length()) - (0x41 ^ 0x5a) + (0x4e ^ 0x2d);
		constants[149] = (0x67 ^ 0) << " ".length();
		constants[150] = ((0x34 ^ 0x3f) << (" ".length() << (" ".length() << " ".length())))
				+ ((0x36 ^ 0x51) << " ".length()) - (110 + 197 - 94 + 8) + ((0x40 ^ 0x57) << " ".length());
		constants[151] = (0xce ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
		constants[152] = (0x21 ^ 0x6c) + ((2 ^ 0x2d) << (" ".length() << " ".length())) - (110 + 141 - 117 + 17)
				+ (0x39 ^ 0x50);
		constants[153] = 80 + 85 - 66 + 84 + ((0x62 ^ 0x65) << "   ".length()) - ((0x4b ^ 0x6c) << " ".length())
				+ ((6 ^ 0x23) << "   ".length());
		constants[154] = 150 + 2 - 20 + 97 << " ".length();
		constants[155] = 348 + 136 - 61 + 36;
		constants[156] = (2687828 + 451845 - 2175289 + 2069425 << (" ".length() << " ".length()))
				+ (50305 + 74776 - 98409 + 93497 << " ".length()) - -(383846 + 608370 - 460948 + 746965)
				+ (14749 + 19245 - -14348 + 146871 << (" ".length() << (" ".length() << " ".length())));
		constants[157] = 30 + 123 - 113 + 207 << (" ".length() << " ".length());
		constants[158] = ((0xc3 ^ 0xc4) << "   ".length()) + (161 + 162 - 209 + 77) - ((0xa1 ^ 0xa6) << " ".length())
				+ ((0xc6 ^ 0xc1) << " ".length()) << " ".length();
		constants[159] = 326 + 285 - 505 + 435 << " ".length();
		constants[160] = 49 + 10 - -179 + 33 << (" ".length() << " ".length());
		constants[161] = 20 + 79 - 53 + 99 << " ".length();
		constants[162] = (0xc5 ^ 0x84 ^ (0x6c ^ 0x63) << (" ".length() << " ".length())) << "   ".length();
		constants[163] = 954 + 900 - 1539 + 684;
		constants[164] = 348 + 118 - 345 + 378 << " ".length();
		constants[165] = 199 + 411 - 421 + 226 + (121 + 68 - 142 + 256 << " ".length()) - (30 + 793 - 724 + 740)
				+ (219 + 367 - 368 + 613);
		constants[166] = 483 + 48 - 59 + 35 << " ".length();
		constants[167] = 204 + 414 - 514 + 911;
		constants[168] = (0x47 ^ 4) + (0x9a ^ 0xc1) - ((0x11 ^ 0x2c) << " ".length()) + (0xed ^ 0xb6) << "   ".length();
		constants[169] = ((0x47 ^ 0x78) << (" ".length() << " ".length())) + (0x37 ^ 0x56)
				- ((0xe7 ^ 0xc2) << (" ".length() << " ".length())) + ((0x4f ^ 0x54) << " ".length())
				<< (" ".length() << (" ".length() << (" ".length() << " ".length())));
		constants[170] = 1072 + 1417 - 68 + 1040 + (1990 + 726 - -659 + 230 << " ".length()) - -(31 + 954 - -4106 + 2593)
				+ (783 + 1311 - -416 + 1157 << (" ".length() << " ".length()));
		constants[171] = 48695 + 2358668 - 424709 + 1839195 + (16816 + 81632 - 72882 + 101515 << "   ".length())
				- -(2106844 + 1609751 - 2982074 + 1529306) + (31386 + 315779 - 75633 + 69955);
		constants[172] = 46 + 70 - 77 + 120 ^ (0x3d ^ 0x14) << (" ".length() << " ".length());
		constants[173] = 129 + 113 - 18 + 19 ^ (0 ^ 0x25) << (" ".length() << " ".length());
		constants[174] = 0x58 ^ 0x63 ^ (0xab ^ 0x82) << " ".length();
		constants[175] = 2523 + 3145 - 4724 + 2389 << " ".length();
	}

	/**
	 * Comparison helpers used in place of the operators throughout the class; each returns exactly
	 * what its operator does.
	 */
	private static boolean intsEqual(int left, int right) {
		return left == right;
	}

	private static boolean intAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean intLessThan(int left, int right) {
		return left < right;
	}

	private static boolean intAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean intGreaterThan(int left, int right) {
		return left > right;
	}

	private static boolean refsDiffer(Object left, Object right) {
		return left != right;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean refsEqual(Object left, Object right) {
		return left == right;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Boolean fields are turned into 1 or 0 before these tests, as in isNonZero(active4 ? 1 : 0).
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean intsDiffer(int left, int right) {
		return left != right;
	}

	/**
	 * Returns -1, 0 or 1 by the order of the two longs. Callers test only the sign, as update does
	 * with its 1200 ms timeout and its idle wait.
	 */
	private static int compareLongs(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	/**
	 * Gives the same result as compareLongs; handle uses it to time the shrinking sprite.
	 */
	private static int compareLongValues(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	/**
	 * This resets every static field to its default, including the constants table. After it
	 * returns, constructing a Result throws NullPointerException until the table is filled again,
	 * and so does any other read of constants. The booleans done, authenticated and closed go back
	 * to false.
	 */
	public static void clears() {
		// Calling initStatics after this rebuilds constants, registry, the three tables and
		// backup, but not sprites or defaultHitBox, which other code has to assign again.
		sprites = null;
		defaultHitBox = null;
		registry = null;
		healthBar = null;
		delayMs = 0L;
		frameTableA = null;
		frameData = null;
		frameTableC = null;
		done = false;
		authenticated = false;
		backup = null;
		closed = false;
		constants = null;
	}

	// Throws any throwable unchecked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any Throwable leaves through this call without
		// the caller declaring it.
		throw (T) thrown;
	}
	/**
	 * Row of attackFrames whose length bounds delay in the attack methods. They copy it from
	 * animIndex, setHook sets it to constants[4], and setOwner sets it to constants[1].
	 */
	private int animLayer;

	/**
	 * Sends a unit that still has armed above zero into state constants[9] with cooldown2 at
	 * constants[2], so updateAi runs on each update. Example: cooldown2 at 4 drops to 3, 2 and 1
	 * over three updates, which only pick a frame; on the fourth it reaches 0 and updateAi picks
	 * the next state.
	 */
	public final void resetCooldown() {
		if (isPositive(armed)) {
			cooldown2 = constants[2];
			state = constants[9];
		}

	}

	/**
	 * Aims the unit at g and starts the attack. State constants[3] runs state 3, phase and anchorY
	 * start at zero, and active marks the hit as pending. The nested tests below only choose, per
	 * animSet group, the starting delay, which is the first position in the attack animation row.
	 */
	public final void setOwner(Player g) {
		active = constants[4] != 0;
		owner = g;
		phase = constants[1];
		anchorY = constants[1];
		state = constants[3];
		if (intsDiffer(animSet, constants[66]) && intsDiffer(animSet, constants[67])) {
			if (intsDiffer(animSet, constants[55]) && intsDiffer(animSet, constants[68])
					&& intsDiffer(animSet, constants[58]) && intsDiffer(animSet, constants[56])) {
				if (intsDiffer(animSet, constants[142]) && intsDiffer(animSet, constants[143])
						&& intsDiffer(animSet, constants[144]) && intsDiffer(animSet, constants[145])) {
					if (intsEqual(animSet, constants[57])) {
						delay = constants[9];
					} else if (intsDiffer(animSet, constants[72]) && intsDiffer(animSet, constants[74])
							&& intsDiffer(animSet, constants[75]) && intsDiffer(animSet, constants[77])
							&& intsDiffer(animSet, constants[76])) {
						if (intsDiffer(animSet, constants[73]) && intsDiffer(animSet, constants[80])
								&& intsDiffer(animSet, constants[88])) {
							if (intsDiffer(animSet, constants[87]) && intsDiffer(animSet, constants[55])
									&& intsDiffer(animSet, constants[57]) && intsDiffer(animSet, constants[68])
									&& intsDiffer(animSet, constants[56]) && intsDiffer(animSet, constants[89])) {
								delay = constants[1];
							} else {
								// Only constants[87] and constants[89] reach this line, because
								// the outer branches have already routed the other sets named in
								// the test above. mapDirection has no case for constants[87], so
								// that set starts at constants[1].
								delay = this.mapDirection(World.direction);
							}
						} else {
							delay = constants[2];
						}
					} else {
						delay = constants[3];
					}
				} else {
					delay = constants[5];
				}
			} else {
				delay = constants[7];
			}
		} else {
			delay = constants[1];
		}

		animLayer = constants[1];
	}

	/**
	 * Starts the same attack state as setOwner but aims at p. It leaves delay and active
	 * unchanged, and state 3 reads hook only while pendingSteps equals constants[4].
	 */
	public final void setHook(Point2 p) {
		hook = p;
		phase = constants[1];
		anchorY = constants[1];
		state = constants[3];
		animLayer = constants[4];
	}

	/**
	 * Runs as state 7. It picks a frame from the port of the unit's Cell, then counts cooldown2
	 * down. When the count runs out, it sends the unit flying in state 1, back to patrol in state
	 * 5, or to idle in state 2, depending on enemy, attacking and armed.
	 */
	private void updateAi() {
		// While World.paused is set, the frame, cooldown and target all stay untouched.
		if (isNonZero(World.paused ? 1 : 0)) {
			return;
		}

		int frame;
		if (isNonZero(active4 ? 1 : 0)) {
			// Here the port of the unit's Cell picks the frame, not animSet. The values it is
			// compared with are the same constants that other methods compare animSet with.
			if (intsEqual(getUnit().port, constants[128])) {
				frame = constants[10];
			} else if (intsEqual(getUnit().port, constants[125])) {
				frame = constants[10];
			} else if (intsEqual(getUnit().port, constants[107])) {
				frame = constants[2];
			} else if (intsEqual(getUnit().port, constants[115])) {
				frame = constants[13];
			} else {
				frame = constants[11];
			}
		} else {
			frame = constants[5];
		}

		// The block below overrides this base frame for most listed ports, so the value chosen
		// above survives only for ports that none of those tests name.
		frameIndex = frame;
		if (intsDiffer(getUnit().port, constants[66]) && intsDiffer(getUnit().port, constants[67])) {
			if (intsEqual(getUnit().port, constants[111])) {
				frameIndex = constants[14];
			} else if (intsDiffer(getUnit().port, constants[142]) && intsDiffer(getUnit().port, constants[80])
					&& intsDiffer(getUnit().port, constants[143]) && intsDiffer(getUnit().port, constants[144])
					&& intsDiffer(getUnit().port, constants[145])) {
				if (intsDiffer(getUnit().port, constants[55]) && intsDiffer(getUnit().port, constants[68])
						&& intsDiffer(getUnit().port, constants[58]) && intsDiffer(getUnit().port, constants[56])
						&& intsDiffer(getUnit().port, constants[69])) {
					if (intsDiffer(getUnit().port, constants[78]) && intsDiffer(getUnit().port, constants[79])) {
						if (intsDiffer(getUnit().port, constants[72]) && intsDiffer(getUnit().port, constants[71])
								&& intsDiffer(getUnit().port, constants[74])
								&& intsDiffer(getUnit().port, constants[59])) {
							if (intsEqual(getUnit().port, constants[89])) {
								frameIndex = constants[11];
							} else if (intsEqual(getUnit().port, constants[73])) {
								frameIndex = constants[6];
							} else if (intsEqual(getUnit().port, constants[57])) {
								frameIndex = constants[8];
							}
						} else {
							frameIndex = constants[2];
						}
					} else {
						frameIndex = constants[7];
					}
				} else {
					frameIndex = constants[9];
				}
			} else {
				frameIndex = constants[3];
			}
		} else {
			frameIndex = constants[3];
		}

		// The frame above is picked on every call, including calls where the countdown is still
		// running.
		cooldown2 -= constants[4];
		if (isPositive(cooldown2)) {
			if (isNonZero(sprites[animSet].channel) && intGreaterThan(posX, centerX - sprites[animSet].range)) {
				// nothing further happens while the cooldown is still running
			}
		} else {
			// Because && binds tighter than ||, this reads as (enemy set and attacking) or armed is
			// zero.
			if (isNotNull(enemy) && !isZero(attacking ? 1 : 0) || !isNonZero(armed)) {
				// Launch: state constants[4] adds phase to posY and anchorY to posX on each
				// update. Shifting enemy.facing by constants[3] turns a facing of 1 into 8 and a
				// facing of -1 into -8. phase starts at constants[146], which is -5, and grows by
				// one before each move, so posY changes by -4, -3, -2, -1, 0 and then rises by 1,
				// 2 and so on.
				state = constants[4];
				anchorY = enemy.facing << constants[3];
				phase = constants[146];
				cooldown = constants[1];
			} else {
				// Otherwise the unit turns away from enemy and patrols in state constants[6], or
				// idles in state constants[5] when it is within constants[25] of enemy on x.
				state = constants[6];
				if (isNotNull(enemy)) {
					facing = -enemy.facing;
					if (intLessThan(CodecState.abs(posX - enemy.x), constants[25])) {
						state = constants[5];
					}
				}

				// All the counters restart, so the next state begins from zero.
				int reset = constants[1];
				cooldown = reset;
				anchorY = reset;
				phase = reset;
				cooldown2 = constants[1];
			}

			// enemy is used up here, so a later updateAi reacts to an enemy only if it is set
			// again.
			enemy = null;
		}
	}

	/**
	 * Attack run by state 3 when neither lastEnemy nor attackBox is set and attackPower is not
	 * negative. In phase zero the unit faces owner (when level is positive), then plays or fires
	 * the attack. In phase constants[4] it walks back to the home point and ends in state
	 * constants[5].
	 */
	private void attackUnlinked() {
		if (isZero(phase)) {
			int targetX = owner.x;
			int targetY = owner.y;
			animLayer = animIndex;
			if (isPositive(sprites[animSet].level)) {
				int newFacing;
				if (intAtLeast(posX, targetX)) {
					newFacing = constants[1];
				} else {
					newFacing = constants[4];
				}

				facing = newFacing;
			}

			if (isNonZero(active4 ? 1 : 0)) {
				delay += constants[4];
				// delay is the position in the attackFrames row at animLayer. Example with a row
				// of 4: calls move delay to 1, 2 and 3 and fire at 3, which is 4 minus 1. The next
				// call reaches 4, resets delay, drops the targets and puts the unit into state
				// constants[5].
				if (intAtLeast(delay, sprites[animSet].attackFrames[animLayer].length)) {
					delay = constants[1];
					state = constants[5];
					lastEnemy = null;
					attackBox = null;
					phase = constants[1];
					anchorY = constants[1];
				}

				if (intsEqual(delay, sprites[animSet].attackFrames[animLayer].length - constants[4])) {
					// With attackMode zero the effect goes through Effect.spawnAtWithStep at the
					// position of owner. The direction is constants[54] when facing is zero and
					// constants[4] otherwise.
					if (isZero(attackMode)) {
						short power = this.attackPower;
						int count = constants[4];
						int direction;
						if (isZero(facing)) {
							direction = constants[54];
						} else {
							direction = constants[4];
						}

						Effect.spawnAtWithStep(power, targetX, targetY, count, (byte) direction);
					} else if (intsEqual(attackMode, constants[4]) && intGreaterThan(this.attackPower, constants[54])) {
						short power = this.attackPower;
						int count = constants[4];
						int limit = constants[54];
						int direction;
						if (isZero(facing)) {
							direction = constants[54];
						} else {
							direction = constants[4];
						}

						PageLoader.schedule(power, targetX, targetY, (byte) count, (short) limit, direction);
					}
				}

				// The row is read with animIndex rather than animLayer; both hold the same value
				// after the copy at the top of this phase.
				frameIndex = sprites[animSet].attackFrames[animIndex][delay];
			} else {
				// Without active4 there is no animation row, so the effect fires on every call
				// that reaches this phase.
				short power = this.attackPower;
				int count = constants[4];
				int direction;
				if (isZero(facing)) {
					direction = constants[54];
				} else {
					direction = constants[4];
				}

				Effect.spawnAtWithStep(power, targetX, targetY, count, (byte) direction);
			}

			// Lunge: posX closes a third of the gap to the target, but only when channel is
			// nonzero, active3 and ceilingHit are set and active2 is clear. The return step below
			// asks for all three flags clear instead.
			if (isNonZero(sprites[animSet].channel) && isZero(active2 ? 1 : 0) && isNonZero(active3 ? 1 : 0)
					&& isNonZero(ceilingHit ? 1 : 0)) {
				posX += (targetX - posX) / constants[3];
			}

			// Leaving the patrol range on either side ends the advance. The right-hand test falls
			// through and the left-hand one returns; the next call treats both the same way.
			if (intGreaterThan(posX, centerX + sprites[animSet].range)) {
				phase = constants[4];
			}

			if (intLessThan(posX, centerX - sprites[animSet].range)) {
				phase = constants[4];
				return;
			}
		} else if (intsEqual(phase, constants[4])) {
			// Return: each call closes a quarter of the gap to the home point on both axes, but
			// only when channel is nonzero and active2, active3 and ceilingHit are all clear.
			// Otherwise the unit stays where it is, and this phase ends only if the unit is
			// already within constants[6].
			if (isNonZero(sprites[animSet].channel) && isZero(active2 ? 1 : 0) && isZero(active3 ? 1 : 0)
					&& isZero(ceilingHit ? 1 : 0)) {
				posX += (centerX - posX) / constants[2];
				posY += (centerY - posY) / constants[2];
			}

			if (intLessThan(CodecState.abs(centerX - posX), constants[6])
					&& intLessThan(CodecState.abs(centerY - posY), constants[6])) {
				state = constants[5];
				delay = constants[1];
				phase = constants[1];
				anchorY = constants[1];
			}
		}

	}

	// integer square root of the squared distance, found by Newton iteration
	public static int integerDistance(int x1, int y1, int x2, int y2) {
		// Example for (0,0) to (3,4): squared is 25, the first estimate is (25+1)/2 = 13, then
		// 13/2 + 25/26 = 6, then 6/2 + 25/12 = 5. The change of 1 is within constants[4], so 5 is
		// returned. Because the loop stops on a change of one, (0,0) to (1,0) gives 0 and a
		// squared value of 24 gives 5.
		int deltaX = x1 - x2;
		int deltaY = y1 - y2;
		int squared;
		// A zero distance returns constants[1]. A difference above 46340 on one axis overflows the
		// int square, and a sum that wraps to zero or below also returns constants[1].
		if (isNonPositive(squared = deltaX * deltaX + deltaY * deltaY)) {
			return constants[1];
		}

		// The starting estimate is at least 1 for any positive squared value, so the division in
		// the loop never divides by zero.
		int estimate = (squared + constants[4]) / constants[5];
		int previous;
		do {
			previous = estimate;
			estimate = estimate / constants[5] + squared / (estimate * constants[5]);
		} while (!intAtMost(Math.abs(previous - estimate), constants[4]));

		return estimate;
	}
    
    // Moves the unit by the movement pattern of its type and picks the frame to draw.
    private void updateHold() {
        // The whole body sits inside a try whose catch is empty. Any failure here, such as
        // readTableA on a missing row or a null loopFrames, ends the call silently and leaves
        // posX, posY and frameIndex as far as they got.
        try {
            // When World.paused is set, nothing below runs, so units neither move nor change
            // frame.
            if (isNonZero(World.paused ? 1 : 0)) {
                return;
            }
            // This reset runs before the isBlocked check, so an attacking unit is re-anchored to the
            // enemy's tile row even while isBlocked. Without an enemy the reset is skipped.
            if (isNonZero(this.attacking ? 1 : 0) && isNotNull(this.enemy)) {
                this.state = Result.constants[4];
                this.anchorY = this.enemy.tileY << Result.constants[3];
                this.phase = Result.constants[146];
                this.cooldown = Result.constants[1];
            }
            if (isNonZero(this.isBlocked ? 1 : 0)) {
                return;
            }
            if (!isZero(this.active2 ? 1 : 0) || isNonZero(this.ceilingHit ? 1 : 0)) {
                this.frameIndex = Result.constants[1];
                return;
            }
            // Movement pattern picked by getUnit().channel: 0 stays in place, 1 to 3 walk along x,
            // 4 flies or follows bodyShape, and 5 moves on both axes and reacts to World.collides.
            // Any other value leaves the unit unchanged.
            switch (Result.sprites[this.animSet].channel) {
                case 0: {
                    // animSet constants[68] switches to state constants[10], where readTableC
                    // supplies its frames.
                    if (intsEqual(this.animSet, Result.constants[68])) {
                        this.state = Result.constants[10];
                    }
                    this.frameIndex = Result.constants[1];
                    return;
                }
                case 3:
                case 2:
                case 1: {
                    byte step;
                    // Step per update from speed. A speed of 1 moves only on even ticks, a speed
                    // above 2 adds cycle % 2, and a speed of 2 drops to 1 on odd ticks. Example:
                    // speed 2 moves 2, 1, 2, 1 on ticks 0 to 3, and speed 5 with cycle 3 moves 6
                    // on every tick.
                    if (intsEqual(step = Result.sprites[this.animSet].speed, Result.constants[4])) {
                        if (intsEqual(World.tick % Result.constants[5], Result.constants[4])) {
                            return;
                        }
                    }
                    else if (intGreaterThan(step, Result.constants[5])) {
                        step += (byte)(this.cycle % Result.constants[5]);
                    }
                    else if (intsEqual(World.tick % Result.constants[5], Result.constants[4]) && isNonZero(Result.sprites[this.animSet].speed)) {
                        step -= Result.constants[4];
                    }
                    this.posX += step * this.facing;
                    // Random pause: when randomInRange(0, range) returns range / constants[3], the
                    // unit drops to idle state 2 and records lastTime, which starts the idle wait.
                    // Example: with range 30 the unit idles when the draw equals 10.
                    if (intsEqual(CodecState.randomInRange(Result.constants[1], Result.sprites[this.animSet].range), Result.sprites[this.animSet].range / Result.constants[3])) {
                        this.state = Result.constants[5];
                        this.lastTime = System.currentTimeMillis();
                    }
                    // Turning at either end of the patrol range keeps posX close to centerX. Sets
                    // constants[55] and constants[58] also switch to state constants[10] there, so
                    // readTableC supplies their frames next.
                    if (intGreaterThan(this.posX, this.centerX + Result.sprites[this.animSet].range)) {
                        this.facing = Result.constants[54];
                        if (!intsDiffer(this.animSet, Result.constants[55]) || intsEqual(this.animSet, Result.constants[58])) {
                            this.state = Result.constants[10];
                            this.phase = Result.constants[1];
                        }
                    }
                    else if (intLessThan(this.posX, this.centerX - Result.sprites[this.animSet].range)) {
                        this.facing = Result.constants[4];
                        if (!intsDiffer(this.animSet, Result.constants[55]) || intsEqual(this.animSet, Result.constants[58])) {
                            this.state = Result.constants[10];
                            this.phase = Result.constants[1];
                        }
                    }
                    // Frame choice: sets below constants[55] alternate every two ticks, with ticks
                    // 0 and 1 showing frame constants[4] and ticks 2 and 3 showing constants[1].
                    // Higher sets read frameTableA by tick.
                    if (isZero(this.active4 ? 1 : 0)) {
                        if (intLessThan(this.animSet, Result.constants[55])) {
                            this.frameIndex = ((intGreaterThan(World.tick % Result.constants[2], Result.constants[4])) ? Result.constants[1] : Result.constants[4]);
                        }
                        else {
                            this.frameIndex = this.readTableA(World.tick);
                        }
                    }
                    else {
                        // With active4, the frame comes from frameTable at delay instead of
                        // cycling with frameCount.
                        this.frameIndex = Result.sprites[this.animSet].loopFrames[this.delay];
                    }
                    return;
                }
                case 4: {
                    // Sets below constants[147] fly freely around the home point; sets from
                    // constants[147] up follow bodyShape instead.
                    if (intLessThan(this.animSet, Result.constants[147])) {
                        byte step = (byte)(Result.sprites[this.animSet].speed + this.cycle % Result.constants[5]);
                        this.posX += step * this.facing;
                        // On ticks where tick % constants[11] is above constants[5], which is 7
                        // ticks in every 10, posY moves as well. bobIndex is switched off here for
                        // all but four listed sets, and those four keep the bob that handle gives
                        // them.
                        if (intGreaterThan(World.tick % Result.constants[11], Result.constants[5]) && intsDiffer(this.animSet, Result.constants[148]) && intsDiffer(this.animSet, Result.constants[149]) && intsDiffer(this.animSet, Result.constants[150]) && intsDiffer(this.animSet, Result.constants[151])) {
                            this.bobIndex = (byte)Result.constants[54];
                            this.posY += step * this.defaultFacing;
                        }
                        if (intGreaterThan(this.posX, this.centerX + Result.sprites[this.animSet].range)) {
                            this.facing = Result.constants[54];
                            if (!intsDiffer(this.animSet, Result.constants[56]) || intsEqual(this.animSet, Result.constants[57])) {
                                this.state = Result.constants[10];
                            }
                            this.phase = Result.constants[1];
                        }
                        else if (intLessThan(this.posX, this.centerX - Result.sprites[this.animSet].range)) {
                            this.facing = Result.constants[4];
                            if (!intsDiffer(this.animSet, Result.constants[56]) || intsEqual(this.animSet, Result.constants[57])) {
                                this.state = Result.constants[10];
                            }
                            this.phase = Result.constants[1];
                        }
                        // Vertical bounce: once posY passes centerY plus constants[25] the
                        // direction turns to constants[54]. Once posY drops under centerY minus
                        // (constants[21] + tick % constants[11]), a bound between 20 and 29 away
                        // that shifts with the tick, it turns to constants[4].
                        if (intGreaterThan(this.posY, this.centerY + Result.constants[25])) {
                            this.defaultFacing = Result.constants[54];
                        }
                        else if (intLessThan(this.posY, this.centerY - (Result.constants[21] + World.tick % Result.constants[11]))) {
                            this.defaultFacing = Result.constants[4];
                        }
                        if (isNonZero(this.active4 ? 1 : 0)) {
                            this.frameIndex = Result.sprites[this.animSet].loopFrames[this.delay];
                        }
                        else {
                            if (!intLessThan(this.animSet, Result.constants[55])) {
                                this.frameIndex = this.readTableA(World.tick);
                                return;
                            }
                            this.frameIndex = ((intGreaterThan(World.tick % Result.constants[2], Result.constants[4])) ? Result.constants[1] : Result.constants[4]);
                            return;
                        }
                    }
                    else {
                        // With bodyShape null this branch is skipped and the unit stays where it
                        // is. stepX may include the boost decided below, but stepY never does, so
                        // the vertical speed is the same whether bodyShape is near or far.
                        if (isNotNull(this.bodyShape)) {
                            byte step = Result.sprites[this.animSet].speed;
                            final byte baseStep = Result.sprites[this.animSet].speed;
                            // Speeds up while the followed unit is far away.
                            if (intsDiffer(this.bodyShape.state, Result.constants[4]) && intsDiffer(this.bodyShape.state, Result.constants[7]) && intGreaterThan(integerDistance(this.posX, this.posY, this.bodyShape.x, this.bodyShape.y), Result.sprites[this.animSet].range)) {
                                step = (byte)(Result.sprites[this.animSet].speed + Result.constants[5]);
                            }
                            byte stepX = (byte)(step + this.cycle % Result.constants[5]);
                            final byte stepY = (byte)(baseStep + this.cycle % Result.constants[5]);
                            // While bodyShape is in neither of those two states, the unit patrols
                            // its own range and clears both steering flags. Otherwise the flags
                            // push it back toward centerX once it strays range or more to one
                            // side.
                            if (intsDiffer(this.bodyShape.state, Result.constants[4]) && intsDiffer(this.bodyShape.state, Result.constants[7])) {
                                this.dirty = (this.flipY = (Result.constants[1] != 0));
                                if (intAtMost(this.posX, this.centerX + Result.sprites[this.animSet].range)) {
                                    if (intLessThan(this.posX, this.centerX - Result.sprites[this.animSet].range)) {
                                        this.facing = Result.constants[4];
                                        if (!intsDiffer(this.animSet, Result.constants[56]) || intsEqual(this.animSet, Result.constants[57])) {
                                            this.state = Result.constants[10];
                                        }
                                        this.phase = Result.constants[1];
                                    }
                                }
                                else {
                                    this.facing = Result.constants[54];
                                    if (!intsDiffer(this.animSet, Result.constants[56]) || intsEqual(this.animSet, Result.constants[57])) {
                                        this.state = Result.constants[10];
                                    }
                                    this.phase = Result.constants[1];
                                }
                            }
                            else if (intAtLeast(this.posX - this.centerX, Result.sprites[this.animSet].range)) {
                                this.dirty = (Result.constants[4] != 0);
                                this.flipY = (Result.constants[1] != 0);
                            }
                            else if (intAtLeast(this.centerX - this.posX, Result.sprites[this.animSet].range)) {
                                this.flipY = (Result.constants[4] != 0);
                                this.dirty = (Result.constants[1] != 0);
                            }
                            // If both flags are set, flipY wins, because it is applied last.
                            if (isNonZero(this.dirty ? 1 : 0)) {
                                this.facing = Result.constants[54];
                            }
                            if (isNonZero(this.flipY ? 1 : 0)) {
                                this.facing = Result.constants[4];
                            }
                            this.posX += stepX * this.facing;
                            if (intGreaterThan(World.tick % Result.constants[11], Result.constants[5]) && intsDiffer(this.animSet, Result.constants[148]) && intsDiffer(this.animSet, Result.constants[149]) && intsDiffer(this.animSet, Result.constants[150]) && intsDiffer(this.animSet, Result.constants[151])) {
                                this.bobIndex = (byte)Result.constants[54];
                                this.posY += stepY * this.defaultFacing;
                            }
                            if (intGreaterThan(this.posY, this.centerY + Result.constants[25])) {
                                this.defaultFacing = Result.constants[54];
                            }
                            else if (intLessThan(this.posY, this.centerY - (Result.constants[21] + World.tick % Result.constants[11]))) {
                                this.defaultFacing = Result.constants[4];
                            }
                            // In this branch, active4 leaves frameIndex unchanged, unlike the
                            // other patterns, which read frameTable.
                            if (isZero(this.active4 ? 1 : 0)) {
                                if (intLessThan(this.animSet, Result.constants[55])) {
                                    this.frameIndex = ((intGreaterThan(World.tick % Result.constants[2], Result.constants[4])) ? Result.constants[1] : Result.constants[4]);
                                    return;
                                }
                                this.frameIndex = this.readTableA(World.tick);
                                return;
                            }
                        }
                        return;
                    }
                    break;
                }
                case 5: {
                    // Moves on both axes each update. stepY also varies with (tick + cycle) % 2,
                    // so units with the same speed drift apart vertically.
                    final byte step = (byte)(Result.sprites[this.animSet].speed + this.cycle % Result.constants[5]);
                    this.posX += step * this.facing;
                    final byte stepY = (byte)(step + (World.tick + this.cycle) % Result.constants[5]);
                    if (intGreaterThan(World.tick % Result.constants[11], Result.constants[5])) {
                        this.posY += stepY * this.defaultFacing;
                    }
                    // Unlike the walkers, reaching either end of the range always changes state:
                    // most sets go idle in state constants[5], while sets constants[56] and
                    // constants[57] go to state constants[10].
                    if (intGreaterThan(this.posX, this.centerX + Result.sprites[this.animSet].range)) {
                        this.facing = Result.constants[54];
                        if (intsDiffer(this.animSet, Result.constants[56]) && intsDiffer(this.animSet, Result.constants[57])) {
                            this.state = Result.constants[5];
                        }
                        else {
                            this.state = Result.constants[10];
                        }
                        this.phase = Result.constants[1];
                    }
                    else if (intLessThan(this.posX, this.centerX - Result.sprites[this.animSet].range)) {
                        this.facing = Result.constants[4];
                        if (intsDiffer(this.animSet, Result.constants[56]) && intsDiffer(this.animSet, Result.constants[57])) {
                            this.state = Result.constants[5];
                        }
                        else {
                            this.state = Result.constants[10];
                        }
                        this.phase = Result.constants[1];
                    }
                    if (intGreaterThan(this.posY, this.centerY + Result.constants[25])) {
                        this.defaultFacing = Result.constants[54];
                    }
                    else if (intLessThan(this.posY, this.centerY - (Result.constants[21] + World.tick % Result.constants[11]))) {
                        this.defaultFacing = Result.constants[4];
                    }
                    // On collision the unit always turns vertically to constants[54]. Only on
                    // frames past constants[6] in the frameCount % constants[11] cycle is posY
                    // also snapped by World.adjustY and the state set to constants[2].
                    if (isNonZero(World.collides(this.posX, this.posY, Result.constants[5]) ? 1 : 0)) {
                        if (intGreaterThan(World.tick % Result.constants[11], Result.constants[6])) {
                            this.posY = World.adjustY(this.posY);
                            this.state = Result.constants[2];
                            this.phase = Result.constants[1];
                        }
                        this.defaultFacing = Result.constants[54];
                    }
                    // Sets below constants[55] alternate here between frames constants[3] and
                    // constants[4], not between constants[1] and constants[4] as in the other
                    // patterns.
                    if (isZero(this.active4 ? 1 : 0)) {
                        if (intLessThan(this.animSet, Result.constants[55])) {
                            this.frameIndex = ((intGreaterThan(World.tick % Result.constants[2], Result.constants[4])) ? Result.constants[3] : Result.constants[4]);
                            return;
                        }
                        this.frameIndex = this.readTableA(World.tick);
                    }
                    else {
                        this.frameIndex = Result.sprites[this.animSet].loopFrames[this.delay];
                    }
                    return;
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Has no bounds or null check: callers assume that sprites holds a Cell at animSet.
     */
    public final Cell getUnit() {
        return Result.sprites[this.animSet];
    }
    
    /**
     * handle draws the unit only while this returns true. It returns false for a unit left of or
     * above the camera, right of cameraX + viewWidth, or below cameraY + viewHeight plus
     * constants[31] of slack, for a missing Cell, for a bad frame without active4, and for a few
     * set and state pairs. Otherwise it is true exactly when state is nonzero.
     */
    public final boolean isBlocked() {
        if (intLessThan(this.posX, World.cameraX)) {
            return Result.constants[1] != 0;
        }
        if (intGreaterThan(this.posX, World.cameraX + World.viewWidth)) {
            return Result.constants[1] != 0;
        }
        if (intLessThan(this.posY, World.cameraY)) {
            return Result.constants[1] != 0;
        }
        if (intGreaterThan(this.posY, World.cameraY + World.viewHeight + Result.constants[31])) {
            return Result.constants[1] != 0;
        }
        // The camera tests come first, so a unit out of view is rejected before its Cell is looked
        // up.
        if (isNull(Result.sprites[this.animSet])) {
            return Result.constants[1] != 0;
        }
        // With active4, the frame-array checks are skipped, because frameIndex then comes from
        // frameTable.
        if (isZero(this.active4 ? 1 : 0)) {
            if (intAtLeast(this.frameIndex, Result.sprites[this.animSet].frames.length)) {
                return Result.constants[1] != 0;
            }
            if (isNull(Result.sprites[this.animSet].frames[this.frameIndex])) {
                return Result.constants[1] != 0;
            }
            // Sets constants[56], constants[57] and constants[59] are hidden while they are in
            // state constants[8], where the constructor places them. animSet constants[68] is
            // hidden on frames constants[4] and constants[1].
            if (intsDiffer(this.animSet, Result.constants[56]) && intsDiffer(this.animSet, Result.constants[57]) && intsDiffer(this.animSet, Result.constants[59])) {
                if (intsEqual(this.animSet, Result.constants[68]) && (!intsDiffer(this.frameIndex, Result.constants[4]) || isZero(this.frameIndex))) {
                    return Result.constants[1] != 0;
                }
            }
            else if (intsEqual(this.state, Result.constants[8])) {
                return Result.constants[1] != 0;
            }
        }
        return isNonZero(this.state) ? (Result.constants[4] != 0) : (Result.constants[1] != 0);
    }
	
	/**
	 * Fill color for the health bar in handle: depth constants[5] gives constants[170] and depth
	 * constants[3] gives constants[171].
	 */
	public final int getStateCode() {
      // Depths at most constants[4], and any value not matched below, give constants[169].
      if(Result.intAtMost(this.depth, Result.constants[4]))
         return Result.constants[169];
      else if(Result.intsEqual(this.depth, Result.constants[5]))
         return Result.constants[170];
      else
         return Result.intsEqual(this.depth, Result.constants[3])?Result.constants[171]:Result.constants[169];
   }
	
	/**
	 * Records startTime and sets armed to zero, which makes update force state 1 on its next call
	 * unless cycle is constants[54]. With enemy set it only turns attacking on and leaves updateAi
	 * and updateHold to launch the unit; without one it launches the unit here.
	 */
	public final void reset() {
      this.armed = Result.constants[1];
      this.startTime = System.currentTimeMillis();
      if(Result.isNotNull(this.enemy)) {
         this.attacking = Result.constants[4] != 0;
      } else {
         this.attacking = Result.constants[4] != 0;
         this.armed = Result.constants[1];
         // Example: with facing 1, anchorY becomes (-1) << 2 = -4, so the unit drifts 4 per update
         // the opposite way while phase, starting at constants[146], carries it up and back down.
         this.state = Result.constants[4];
         this.phase = Result.constants[146];
         // anchorY takes the opposite sign of the current facing, shifted left by constants[5].
         this.anchorY = -this.facing << Result.constants[5];
         this.cooldown = Result.constants[1];
      }
   }
	
	/**
	 * Setting a unit here makes state 3 run attackLinked, and moveTowardTarget chases the unit
	 * until it is hit or is found in state constants[4] or zero.
	 */
	public final void setTargetUnit(Result unit) {
      this.lastEnemy = unit;
   }
	
	/**
	 * Same for a Player. If both targets are set, moveTowardTarget moves toward each in turn
	 * within one update, and attackLinked aims at this one.
	 */
	public final void setTargetPoint(Player posObj) {
      this.attackBox = posObj;
   }
	
	// Moves toward the current target and fires the hit effect once it is close enough or no longer valid.
	private void moveTowardTarget() {
      // Runs after every state step. With active4 it only forces state 3 and leaves the approach
      // to attackLinked. Otherwise it closes a quarter of the gap on each call and fires once the
      // target is close. Example with an x gap of 100: the gaps seen are 100, 75, 57, 43, 33, 25
      // and 19, and the hit fires on the seventh call if y is also within constants[21].
      if(Result.isNotNull(this.lastEnemy))
         if(Result.isNonZero(this.active4?1:0)) {
            this.state = Result.constants[3];
         } else {
            int attackPowerX = this.lastEnemy.posX - this.posX;
            int attackPowerY = this.lastEnemy.posY - this.posY;
            this.posX += attackPowerX / Result.constants[2];
            this.posY += attackPowerY / Result.constants[2];
            // facing becomes constants[1], not constants[54], when the unit is at or right of the
            // target; the effect calls below map that zero back to constants[54].
            this.facing = Result.intAtLeast(this.posX, this.lastEnemy.posX)?Result.constants[1]:Result.constants[4];
            // The target also counts as reached when its own state is constants[4] or zero,
            // however far away it is.
            if(!Result.intsDiffer(this.lastEnemy.state, Result.constants[4]) || !Result.isNonZero(this.lastEnemy.state) || Result.intLessThan(CodecState.abs(attackPowerX), Result.constants[21]) && Result.intLessThan(CodecState.abs(attackPowerY), Result.constants[21])) {
               // An attackPower of constants[54] is replaced by the default effect constants[172].
               if(Result.isZero(this.attackMode))
                  Effect.spawnAt(Result.intsEqual(this.attackPower, Result.constants[54])?Result.constants[172]:this.attackPower, this.lastEnemy.posX, this.lastEnemy.posY, !Result.isZero(this.facing)?Result.constants[4]:Result.constants[54]);
               else if(Result.intsEqual(this.attackMode, Result.constants[4]) && Result.intGreaterThan(this.attackPower, Result.constants[54]))
                  PageLoader.schedule(this.attackPower, this.lastEnemy.posX, this.lastEnemy.posY, (byte)Result.constants[4], (short)Result.constants[54], !Result.isZero(this.facing)?Result.constants[4]:Result.constants[54]);

               // Clearing lastEnemy ends the chase, so each call to setTargetUnit yields at most
               // one hit.
               this.lastEnemy = null;
            }
         }

      if(Result.isNotNull(this.attackBox))
         if(Result.isNonZero(this.active4?1:0)) {
            this.state = Result.constants[3];
         } else {
            int attackPowerX = this.attackBox.x - this.posX;
            int attackPowerY = this.attackBox.y - this.posY;
            this.posX += attackPowerX / Result.constants[2];
            this.posY += attackPowerY / Result.constants[2];
            this.facing = Result.intAtLeast(this.posX, this.attackBox.x)?Result.constants[1]:Result.constants[4];
            // A Player target also counts as reached while its state is constants[6] or
            // constants[15].
            if(!Result.intsDiffer(this.attackBox.state, Result.constants[6]) || !Result.intsDiffer(this.attackBox.state, Result.constants[15]) || Result.intLessThan(CodecState.abs(attackPowerX), Result.constants[21]) && Result.intLessThan(CodecState.abs(attackPowerY), Result.constants[21])) {
               if(Result.isZero(this.attackMode))
                  Effect.spawnAt(Result.intsEqual(this.attackPower, Result.constants[54])?Result.constants[172]:this.attackPower, this.attackBox.x, this.attackBox.y, !Result.isZero(this.facing)?Result.constants[4]:Result.constants[54]);
               else if(Result.intsEqual(this.attackMode, Result.constants[4]) && Result.intGreaterThan(this.attackPower, Result.constants[54]))
                  PageLoader.schedule(this.attackPower, this.attackBox.x, this.attackBox.y, (byte)Result.constants[4], (short)Result.constants[54], !Result.isZero(this.facing)?Result.constants[4]:Result.constants[54]);

               // Clearing attackBox ends this chase the same way.
               this.attackBox = null;
            }
         }

   }
	
	/**
	 * color becomes animIndex, the attackFrames row, and mode becomes attackMode. Both take effect
	 * at the next attack step.
	 */
	public final void setAttack(short power, byte color, byte mode) {
      this.attackPower = power;
      this.animIndex = color;
      this.attackMode = mode;
   }
	
	 /**
	  * Spawns one effect chosen by animSet. Most listed sets aim it at Player.current(), while
	  * constants[117], constants[118], constants[92] and constants[93] aim it at owner. Sets
	  * constants[109] and constants[110] pass constants[5] as the third argument and the others
	  * pass constants[4]. Sets not listed spawn nothing.
	  */
	 public final void playStateSound() {
      if(Result.intsEqual(this.animSet, Result.constants[100]))
         Effect.spawnOnTarget(Result.constants[132], Player.current(), Result.constants[4]);
      else if(Result.intsEqual(this.animSet, Result.constants[98]))
         Effect.spawnOnTarget(Result.constants[99], Player.current(), Result.constants[4]);
      else if(Result.intsEqual(this.animSet, Result.constants[104]))
         Effect.spawnOnTarget(Result.constants[106], Player.current(), Result.constants[4]);
      else if(Result.intsEqual(this.animSet, Result.constants[107]))
         Effect.spawnOnTarget(Result.constants[108], Player.current(), Result.constants[4]);
      else if(Result.intsDiffer(this.animSet, Result.constants[109]) && Result.intsDiffer(this.animSet, Result.constants[110]))
         if(Result.intsDiffer(this.animSet, Result.constants[111]) && Result.intsDiffer(this.animSet, Result.constants[112]))
            if(Result.intsDiffer(this.animSet, Result.constants[113]) && Result.intsDiffer(this.animSet, Result.constants[114]))
               if(Result.intsEqual(this.animSet, Result.constants[115]))
                  Effect.spawnOnTarget(Result.constants[134], Player.current(), Result.constants[4]);
               else if(Result.intsDiffer(this.animSet, Result.constants[117]) && Result.intsDiffer(this.animSet, Result.constants[118])) {
                  if(Result.intsEqual(this.animSet, Result.constants[92]))
                     Effect.spawnOnTarget(Result.constants[173], this.owner, Result.constants[4]);
                  else if(Result.intsEqual(this.animSet, Result.constants[93]))
                     Effect.spawnOnTarget(Result.constants[174], this.owner, Result.constants[4]);
               } else
                  Effect.spawnOnTarget(Result.constants[138], this.owner, Result.constants[4]);
            else
               Effect.spawnOnTarget(Result.constants[139], Player.current(), Result.constants[4]);
         else
            Effect.spawnOnTarget(Result.constants[139], Player.current(), Result.constants[4]);
      else
         Effect.spawnOnTarget(Result.constants[140], Player.current(), Result.constants[5]);

   }
	
	private int readTableA(int i) {
      // The row is animSet offset by constants[55], and % wraps i onto that row. There is no
      // catch here, so an animSet outside the table, an empty row or a negative i throws to the
      // caller. The listed sets skip the table and yield constants[1].
      int index = i % Result.frameTableA[this.animSet - Result.constants[55]].length;
      // The modulo runs before the set test, so even a listed set throws when its row is missing
      // or empty. Example: with a row of length 6 at tick 20, entry 20 % 6 = 2 is read.
      return Result.intsDiffer(this.animSet, Result.constants[120]) && Result.intsDiffer(this.animSet, Result.constants[122]) && Result.intsDiffer(this.animSet, Result.constants[123]) && Result.intsDiffer(this.animSet, Result.constants[124]) && Result.intsDiffer(this.animSet, Result.constants[125]) && Result.intsDiffer(this.animSet, Result.constants[128]) ? Result.frameTableA[this.animSet - Result.constants[55]][index]:Result.constants[1];
   }
	
	/**
	 * Only update's respawn step calls this, for sets from constants[55] up, to pick the first
	 * frame.
	 */
	private int readTableB(int i) {
      try {
         // Any failure (set outside the table, empty row, negative i) is caught below and yields
         // constants[1].
         int index = i % Result.frameData[this.animSet - Result.constants[55]].length;
         return Result.frameData[this.animSet - Result.constants[55]][index];
      } catch (Exception e) {
         return Result.constants[1];
      }
   }
	
	// Maps a step index onto the per-animation-set value sequence.
	private int mapDirection(int i) {
      // A negative i gives a negative slot, which matches no case and falls through to
      // constants[1], as does any set not listed.
      int slot = i % Result.constants[6];
      // Example: animSet constants[55] at step 7 uses slot 7 % 5 = 2 and returns constants[3]. The
      // constants[71] case lists only four slots, so slot 4 returns constants[1].
      if(Result.intsEqual(this.animSet, Result.constants[71])) {
         switch(slot) {
         case 0:
            return Result.constants[6];
         case 1:
            return Result.constants[7];
         case 2:
            return Result.constants[9];
         case 3:
            return Result.constants[8];
         }
      } else if(Result.intsEqual(this.animSet, Result.constants[55])) {
         switch(slot) {
         case 0:
            return Result.constants[4];
         case 1:
            return Result.constants[5];
         case 2:
            return Result.constants[3];
         case 3:
            return Result.constants[2];
         case 4:
            return Result.constants[6];
         }
      } else if(Result.intsEqual(this.animSet, Result.constants[56])) {
         switch(slot) {
         case 0:
            return Result.constants[1];
         case 1:
            return Result.constants[5];
         case 2:
            return Result.constants[3];
         case 3:
            return Result.constants[2];
         case 4:
            return Result.constants[6];
         }
      } else if(Result.intsEqual(this.animSet, Result.constants[57])) {
         switch(slot) {
         case 0:
            return Result.constants[1];
         case 1:
            return Result.constants[5];
         case 2:
            return Result.constants[3];
         case 3:
            return Result.constants[2];
         case 4:
            return Result.constants[6];
         }
      } else if(Result.intsEqual(this.animSet, Result.constants[68])) {
         switch(slot) {
         case 0:
            return Result.constants[5];
         case 1:
            return Result.constants[3];
         case 2:
            return Result.constants[2];
         case 3:
            return Result.constants[6];
         case 4:
            return Result.constants[7];
         }
      } else if(Result.intsEqual(this.animSet, Result.constants[58])) {
         switch(slot) {
         case 0:
            return Result.constants[4];
         case 1:
            return Result.constants[5];
         case 2:
            return Result.constants[3];
         case 3:
            return Result.constants[2];
         case 4:
            return Result.constants[6];
         }
      } else if(Result.intsEqual(this.animSet, Result.constants[89])) {
         switch(slot) {
         case 0:
            return Result.constants[6];
         case 1:
            return Result.constants[7];
         case 2:
            return Result.constants[9];
         case 3:
            return Result.constants[8];
         case 4:
            return Result.constants[10];
         }
      }

      return Result.constants[1];
   }
	
	/**
	 * Called on each update in state 9. When the row is empty or missing, the modulo or the index
	 * throws and the method returns constants[1], so the unit stays in state 9.
	 */
	private int readTableC(int i) {
      try {
         int index = i % Result.frameTableC[this.animSet - Result.constants[55]].length;
         return Result.frameTableC[this.animSet - Result.constants[55]][index];
      } catch (Exception e) {
         return Result.constants[1];
      }
   }
	
	/**
	 * Attack run by state 3 once setTargetUnit or setTargetPoint has given it a target. Without
	 * active4 it only turns, lunges and returns, and the hit then comes from moveTowardTarget.
	 * With active4 it also steps through the attackFrames row and fires on one update of it.
	 */
	private void attackLinked() {
      if(Result.isZero(this.phase)) {
         int attackPowerX = Result.constants[1];
         int attackPowerY = Result.constants[1];
         if(Result.isNotNull(this.lastEnemy)) {
            attackPowerX = this.lastEnemy.posX;
            attackPowerY = this.lastEnemy.posY;
         }

         if(Result.isNotNull(this.attackBox)) {
            attackPowerX = this.attackBox.x;
            attackPowerY = this.attackBox.y;
         }

         // animLayer is copied from animIndex (set through setAttack's color argument), so the
         // length checks below and the frame read at the end use the same row.
         this.animLayer = this.animIndex;
         // attackBox was read after lastEnemy, so when both are set the unit aims at attackBox.
         // With neither set it aims at constants[1] on both axes.
         this.facing = Result.intAtLeast(this.posX, attackPowerX)?Result.constants[1]:Result.constants[4];
         if(Result.isNonZero(this.active4?1:0)) {
            this.delay += Result.constants[4];
            // Example with a row of 5: delay runs 1, 2, 3 and fires at 3, which is 5 minus 2.
            // Reaching 5 resets delay, drops both targets and returns the unit to state
            // constants[5], and the frame is then read at delay 0.
            if(Result.intAtLeast(this.delay, Result.sprites[this.animSet].attackFrames[this.animLayer].length)) {
               this.delay = Result.constants[1];
               this.state = Result.constants[5];
               this.lastEnemy = null;
               this.attackBox = null;
               this.phase = Result.constants[1];
               this.anchorY = Result.constants[1];
            }

            // The hit fires on one tick only, when delay equals the row length minus
            // constants[5]. A delay that skips past that value never fires it.
            if(Result.intsEqual(this.delay, Result.sprites[this.animSet].attackFrames[this.animLayer].length - Result.constants[5])) {
               if(Result.isZero(this.attackMode))
                  Effect.spawnAtWithStep(Result.intsEqual(this.attackPower, Result.constants[54])?Result.constants[172]:this.attackPower, attackPowerX, attackPowerY, Result.constants[4], (byte)(!Result.isZero(this.facing)?Result.constants[4]:Result.constants[54]));
               else if(Result.intsEqual(this.attackMode, Result.constants[4]) && Result.intGreaterThan(this.attackPower, Result.constants[54]))
                  PageLoader.schedule(this.attackPower, attackPowerX, attackPowerY, (byte)Result.constants[4], (short)Result.constants[54], !Result.isZero(this.facing)?Result.constants[4]:Result.constants[54]);
            }

            this.frameIndex = Result.sprites[this.animSet].attackFrames[this.animIndex][this.delay];
         }

         // Same lunge and flag tests as in attackUnlinked, measured against the target chosen
         // above.
         if(Result.isNonZero(Result.sprites[this.animSet].channel) && Result.isZero(this.active2?1:0) && Result.isNonZero(this.active3?1:0) && Result.isNonZero(this.ceilingHit?1:0))
            this.posX += (attackPowerX - this.posX) / Result.constants[3];

         // Unlike in attackUnlinked, leaving the range on the left does not return early; on both
         // sides the test only sets phase.
         if(Result.intGreaterThan(this.posX, this.centerX + Result.sprites[this.animSet].range))
            this.phase = Result.constants[4];

         if(Result.intLessThan(this.posX, this.centerX - Result.sprites[this.animSet].range))
            this.phase = Result.constants[4];
      } else if(Result.intsEqual(this.phase, Result.constants[4])) {
         if(Result.isNonZero(Result.sprites[this.animSet].channel) && Result.isZero(this.active2?1:0) && Result.isZero(this.active3?1:0) && Result.isZero(this.ceilingHit?1:0)) {
            this.posX += (this.centerX - this.posX) / Result.constants[2];
            this.posY += (this.centerY - this.posY) / Result.constants[2];
         }

         // The return ends only when both axes are within constants[6] of the center. Then
         // state, delay, phase and anchorY are reset together.
         if(Result.intLessThan(CodecState.abs(this.centerX - this.posX), Result.constants[6]) && Result.intLessThan(CodecState.abs(this.centerY - this.posY), Result.constants[6])) {
            this.state = Result.constants[5];
            this.delay = Result.constants[1];
            this.phase = Result.constants[1];
            this.anchorY = Result.constants[1];
         }
      }

   }
	
	// Searches the world's unit list from the end for a unit with the given type.
	public static Result findByType(int i) {
      // The search runs from the last element, so the most recently added match wins. It compares
      // the cycle field, not animSet, and returns null when nothing matches. An element that is
      // not a Result makes the cast throw.
      for(int index = World.entities.size() - Result.constants[4]; !Result.isNegative(index); --index) {
         Result unit;
         if(Result.isNotNull(unit = (Result)World.entities.elementAt(index)) && Result.intsEqual(unit.cycle, i))
            return unit;
      }

      return null;
   }
    public int destX;
    public int destY;
    
    /**
     * Draws the parts of the current frame whose bytesThird is nonzero at (x, y), each one
     * mirrored; drawLayerOffset draws the parts where bytesThird is zero. Each part's clip
     * rectangle is cut from icons[constants[1]] of the unit's Cell.
     */
    public final void drawLayer(final ScaledGraphics g, final int x, final int y) {
        try {
            // Advance to the next frame of the clip on selected ticks
            if (isZero(World.tick % Result.constants[5]) && intsDiffer(this.state, Result.constants[3])) {
                this.clipIndex += Result.constants[4];
                // Example with a sequence of 3 entries: clipIndex goes to 1 and 2, then 3 is past
                // the last index and wraps to 0.
                if (intGreaterThan(this.clipIndex, this.getUnit().sequence.length - Result.constants[4])) {
                    this.clipIndex = Result.constants[1];
                }
                // The frame from the sequence replaces whatever update chose, on each tick where
                // the sequence advances.
                this.frameIndex = this.getUnit().sequence[this.clipIndex];
            }
            // With frameIndex out of range or the frame null, this lookup throws into the catch
            // below and nothing is drawn.
            final NetworkClient4 frame = this.getUnit().frames[this.frameIndex];
            for (int i = Result.constants[1]; !intAtLeast(i, frame.shortsFirst.length); ++i) {
                if (isNonZero(frame.bytesThird[i])) {
                    final Cell unit = this.getUnit();
                    final byte clipKey = frame.bytesFirst[i];
                    final RemoteSession clip;
                    int clipX = (clip = unit.clips[clipKey]).firstValue;
                    int clipY = clip.secondValue;
                    int clipWidth = clip.thirdValue;
                    int clipHeight = clip.fourthValue;
                    final short partX = frame.shortsFirst[i];
                    final short partY = frame.shortsSecond[i];
                    // Clamp the source region to the image bounds
                    if (intGreaterThan(clipX, this.getUnit().icons[Result.constants[1]].getWidth())) clipX = Result.constants[1];
                    if (intGreaterThan(clipY, this.getUnit().icons[Result.constants[1]].getHeight())) clipY = Result.constants[1];
                    // Example on a sheet 64 wide: a clip at x 50 with width 20 is trimmed to width
                    // 14, and a clip starting at 70 is moved to x 0 and keeps width 20. A clip
                    // starting exactly at 64 is not moved and ends up with width 0.
                    if (intGreaterThan(clipX + clipWidth, this.getUnit().icons[Result.constants[1]].getWidth())) clipWidth = this.getUnit().icons[Result.constants[1]].getWidth() - clipX;
                    if (intGreaterThan(clipY + clipHeight, this.getUnit().icons[Result.constants[1]].getHeight())) clipHeight = this.getUnit().icons[Result.constants[1]].getHeight() - clipY;
                    // Each part is drawn with constants[5] as the sixth argument and placed at x -
                    // (partX + clipWidth), the position of the part mirrored about x. This layer
                    // therefore ignores facing and bytesSecond.
                    g.drawScaledRegion(this.getUnit().icons[Result.constants[1]], clipX, clipY, clipWidth, clipHeight, Result.constants[5], x + -(partX + clipWidth), y + partY, Result.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            // A failure, such as a null icons entry, stops only the remaining parts of this layer.
            // The stack trace and a message ending in animSet are printed to the console.
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(this.animSet)));
        }
    }
    
    /**
     * Same steps as drawLayer for the other parts, but without advancing the sequence, so it draws
     * whatever frameIndex was set last.
     */
    public final void drawLayerOffset(final ScaledGraphics g, final int x, final int y) {
        try {
            final NetworkClient4 frame = this.getUnit().frames[this.frameIndex];
            for (int i = Result.constants[1]; !intAtLeast(i, frame.shortsFirst.length); ++i) {
                if (isZero(frame.bytesThird[i])) {
                    final Cell unit = this.getUnit();
                    final byte clipKey = frame.bytesFirst[i];
                    final RemoteSession clip;
                    int clipX = (clip = unit.clips[clipKey]).firstValue;
                    int clipY = clip.secondValue;
                    int clipWidth = clip.thirdValue;
                    int clipHeight = clip.fourthValue;
                    final short partX = frame.shortsFirst[i];
                    final short partY = frame.shortsSecond[i];
                    if (intGreaterThan(clipX, this.getUnit().icons[Result.constants[1]].getWidth())) clipX = Result.constants[1];
                    if (intGreaterThan(clipY, this.getUnit().icons[Result.constants[1]].getHeight())) clipY = Result.constants[1];
                    if (intGreaterThan(clipX + clipWidth, this.getUnit().icons[Result.constants[1]].getWidth())) clipWidth = this.getUnit().icons[Result.constants[1]].getWidth() - clipX;
                    if (intGreaterThan(clipY + clipHeight, this.getUnit().icons[Result.constants[1]].getHeight())) clipHeight = this.getUnit().icons[Result.constants[1]].getHeight() - clipY;
                    g.drawScaledRegion(this.getUnit().icons[Result.constants[1]], clipX, clipY, clipWidth, clipHeight, Result.constants[5], x + -(partX + clipWidth), y + partY, Result.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(this.animSet)));
        }
    }
    
    /**
     * Draws the parts whose bytesThird is zero at posX and posY rather than at given coordinates.
     * Unlike the two layer methods, it honours each part's bytesSecond mirror flag and the unit's
     * facing.
     */
    private void drawTiles(final ScaledGraphics graphics) {
        try {
            final NetworkClient4 frame = this.getUnit().frames[this.frameIndex];
            for (int i = Result.constants[1]; !intAtLeast(i, frame.shortsFirst.length); ++i) {
                if (isZero(frame.bytesThird[i])) {
                    final Cell unit = this.getUnit();
                    final byte key = frame.bytesFirst[i];
                    final RemoteSession clip;
                    int clipX = (clip = unit.clips[key]).firstValue;
                    int clipY = clip.secondValue;
                    int clipWidth = clip.thirdValue;
                    int clipHeight = clip.fourthValue;
                    int partX = frame.shortsFirst[i];
                    final short partY = frame.shortsSecond[i];
                    if (intGreaterThan(clipX, this.getUnit().icons[Result.constants[1]].getWidth())) clipX = Result.constants[1];
                    if (intGreaterThan(clipY, this.getUnit().icons[Result.constants[1]].getHeight())) clipY = Result.constants[1];
                    if (intGreaterThan(clipX + clipWidth, this.getUnit().icons[Result.constants[1]].getWidth())) clipWidth = this.getUnit().icons[Result.constants[1]].getWidth() - clipX;
                    if (intGreaterThan(clipY + clipHeight, this.getUnit().icons[Result.constants[1]].getHeight())) clipHeight = this.getUnit().icons[Result.constants[1]].getHeight() - clipY;
                    // A bytesSecond of constants[4] asks for a mirrored part; any other value
                    // draws the part as stored.
                    int transform = intsEqual(frame.bytesSecond[i], Result.constants[4]) ? Result.constants[5] : Result.constants[1];
                    // Flip the part and its offset when the unit faces the other way
                    if (intsEqual(this.facing, Result.constants[4])) {
                        if (intsEqual(transform, Result.constants[5])) {
                            transform = Result.constants[1];
                            partX += clipWidth;
                        }
                        else {
                            // Example: an unmirrored part at partX 10 that is 6 wide, with facing
                            // constants[4], becomes a mirrored part at partX -16, so it covers -16
                            // to -10 from posX instead of 10 to 16.
                            transform = Result.constants[5];
                            partX = -(partX + clipWidth);
                        }
                    }
                    graphics.drawScaledRegion(this.getUnit().icons[Result.constants[1]], clipX, clipY, clipWidth, clipHeight, transform, this.posX + partX, this.posY + partY, Result.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(this.animSet)));
        }
    }
    
    /**
     * Searches from the newest entity for one whose attackCodeAlt equals n and that does not have
     * active4 set. It returns null when none matches, and an element that is not a Result makes
     * the cast throw.
     */
    public static Result findByType2(int n) {
        for (int i = World.entities.size() - Result.constants[4]; !isNegative(i); --i) {
            Result unit;
            if (isNotNull(unit = (Result)World.entities.elementAt(i)) && intsEqual(unit.attackCodeAlt, n) && isZero(unit.active4 ? 1 : 0)) return unit;
        }
        return null;
    }
    
    // Polls the server until the session data has been received and applied
    public static void syncWithServer() {
        // Retries a socket exchange each round while done is true, and returns once a round has
        // parsed everything and cleared done. Each round reads, in order: a greeting that decides
        // authenticated, a title line, a line count and that many lines, a footer, the item table
        // line and the backup line.
        while (!isZero(Result.done ? 1 : 0)) {
            try {
                if (isZero(Result.closed ? 1 : 0)) {
                    // Until the first greeting has been sent, each round begins by calling
                    // Session.showHelp.
                    Session.showHelp();
                }
                // A fixed pause of 3120 ms comes before every attempt, including the first. An
                // interrupted sleep goes to the outer catch, and the loop moves on to the next
                // round.
                Thread.sleep(3120L);
                final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                final int n = Result.constants[175];
                Throwable t = null;
                try {
                    // Host and port come from the decoded string and constants[175]. The try and
                    // finally below close the socket on every path, and a failure while closing is
                    // attached to the first error as a suppressed exception.
                    final Socket connect = SocketFactory.connect(decryptBlowfish, n);
                    try {
                        final OutputStream outputStream = connect.getOutputStream();
                        // Autoflush is on, so each println is sent at once.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Result.constants[4] != 0);
                        final InputStream inputStream = connect.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Protocol.title is sent only while not authenticated. If a greeting
                        // succeeds but parsing fails, the next round skips sending it and reads
                        // the greeting line directly.
                        if (isZero(Result.authenticated ? 1 : 0)) {
                            printWriter.println(Protocol.title);
                            Result.closed = (Result.constants[4] != 0);
                        }
                        // A closed stream makes readLine return null and trim throw, and the
                        // handlers below turn that into a status message and another round.
                        Result.authenticated = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(Result.authenticated ? 1 : 0)) {
                            final String title = bufferedReader.readLine();
                            // A missing or non-numeric count throws NumberFormatException into
                            // those same handlers.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = Result.constants[1]; !intAtLeast(i, lineCount); ++i) {
                                final String part = bufferedReader.readLine();
                                // A body with fewer lines than the count announces is reported as
                                // EOFException, so no partial text is stored.
                                if (part == null) {
                                    throw new EOFException();
                                }
                                sb.append(part).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String footer = bufferedReader.readLine();
                            final String tableLine = bufferedReader.readLine();
                            // The backup line is split before parsing starts, so a failure here
                            // ends the round before any shared state changes.
                            final String[] backupEntries = Network.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            // From this line on, shared state is replaced; activeDialog is dropped
                            // even if parsing fails afterwards.
                            Session.activeDialog = null;
                            try {
                                final String[] entries = Network.split(tableLine, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                // The five ItemTable arrays are replaced before any entry is
                                // parsed. A failing entry leaves them at the new size with only
                                // the earlier entries filled, while messages3 and backup stay
                                // unchanged.
                                ItemTable.names = new String[entries.length];
                                ItemTable.values = new String[entries.length];
                                ItemTable.weights = new short[entries.length];
                                ItemTable.levels = new byte[entries.length];
                                ItemTable.ids = new int[entries.length];
                                for (int k = Result.constants[1]; !intAtLeast(k, entries.length); ++k) {
                                    // Each entry needs at least four fields: name, value, a short
                                    // weight and a byte level. Fewer fields, or numbers out of
                                    // range, throw and end the round with a status message.
                                    final String[] fields = Network.split(entries[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    ItemTable.names[k] = fields[Result.constants[1]];
                                    ItemTable.values[k] = fields[Result.constants[4]];
                                    ItemTable.weights[k] = Short.parseShort(fields[Result.constants[5]]);
                                    ItemTable.levels[k] = Byte.parseByte(fields[Result.constants[3]]);
                                    // An id is simply the entry's position, so id k always refers
                                    // to entry k of this table.
                                    ItemTable.ids[k] = k;
                                }
                                Results.messages3.addElement(title);
                                Results.messages3.addElement(sb.toString());
                                Results.messages3.addElement(footer);
                                for (int j = Result.constants[1]; !intAtLeast(j, backupEntries.length); ++j) {
                                    Result.backup.addElement(backupEntries[j].trim());
                                }
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // done is cleared only after every follow-up call has succeeded,
                                // so a failure in saveTable, clearAll, reset or show repeats the
                                // whole exchange in the next round.
                                Result.done = (Result.constants[1] != 0);
                            }
                            catch (Exception ex) {
                                Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            // When the greeting does not match, the next line from the server is
                            // shown as the status message.
                            Session.showStatus(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        t = t2;
                        throw t2;
                    }
                    finally {
                        if (isNotNull(connect)) {
                            if (t != null) {
                                try {
                                    connect.close();
                                }
                                catch (Throwable t3) {
                                    t.addSuppressed(t3);
                                }
                            }
                            else {
                                connect.close();
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    // Connection and read failures end up here. done is unchanged, so the loop
                    // tries again after the next pause.
                    ex.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex) {
                // Only exceptions that escape the inner handlers reach this catch, such as an
                // interrupted sleep, and the round is retried. Errors are not caught here and
                // leave the method.
                continue;
            }
        }
    }

	// Runs one frame of the state machine.
	public final void update() {
		// canUpdate is zero when the Cell or its frames are missing, when frameIndex cannot be
		// drawn without active4, or when state is zero. In those cases nothing else runs, so a
		// unit in state zero stays frozen until other code gives it a state.
		int canUpdate;
		check: {
			if (isNull(sprites[this.animSet])) {
				canUpdate = constants[1];
				"".length();
				if (null != null) {
					return;
				}
			} else if (isNull(sprites[this.animSet].frames)) {
				canUpdate = constants[1];
				"".length();
				if (-" ".length() >= "   ".length()) {
					return;
				}
			} else {
				if (isZero(active4 ? 1 : 0)) {
					if (intAtLeast(frameIndex, sprites[this.animSet].frames.length)) {
						canUpdate = constants[1];
						"".length();
						if (((0x46 ^ 0x3b ^ " ".length() << (0xb ^ 0xe))
								& ((0x6d ^ 0x70) << (" ".length() << " ".length()) ^ (0xe ^ 0x27) ^ -" ".length()))
								>= " ".length() << " ".length()) {
							return;
						}
						break check;
					}
					if (isNull(sprites[this.animSet].frames[frameIndex])) {
						canUpdate = constants[1];
						"".length();
						if (-"  ".length() > 0) {
							return;
						}
						break check;
					}
				}
				int stateActive;
				if (isNonZero(state)) {
					stateActive = constants[4];
					"".length();
					if (((0x5a ^ 0x67) & ~(0x16 ^ 0x2b)) >= "   ".length()) {
						return;
					}
				} else {
					stateActive = constants[1];
				}
				canUpdate = stateActive;
			}
		}
		if (isNonZero(canUpdate)) {
			// Sets constants[55], constants[56] and constants[57] wait in state constants[8] for
			// as long as owner is null.
			if (isNull(owner) && (!intsDiffer(this.animSet, constants[55]) || !intsDiffer(this.animSet, constants[56])
					|| intsEqual(this.animSet, constants[57]))) {
				state = constants[8];
			}
			if (!isNull(effectList) || isZero(sprites[this.animSet].range)) {
				// A hit still pending while the unit runs in a state other than constants[3] is
				// delivered here once, through owner.receiveHit, and owner is dropped. active is
				// cleared even when there is no owner.
				if (intsDiffer(state, constants[3]) && isNonZero(active ? 1 : 0)) {
					if (isNotNull(owner)) {
						owner.receiveHit(speed, originY, active4, getUnit().attackType);
						owner = null;
					}
					active = constants[1] != 0;
				}
				// Running out of armed forces state constants[4] on every update, except for units
				// whose cycle is constants[54].
				if (isNonPositive(armed) && intsDiffer(cycle, constants[54])) {
					state = constants[4];
				}
				stateSwitch: switch (state) {
					case 1:
						// State 1 clears all five status flags on every update it runs.
						alive = constants[1] != 0;
						active2 = constants[1] != 0;
						isBlocked = constants[1] != 0;
						active3 = constants[1] != 0;
						ceilingHit = constants[1] != 0;
						// Sets constants[63] and constants[64] skip the movement below and only
						// wait for the 1200 ms timer further down.
						if (intsDiffer(this.animSet, constants[63]) && intsDiffer(this.animSet, constants[64])) {
							// phase is the vertical speed and grows by one before each move.
							// Example from reset: phase -5 moves posY by -4, -3, -2, -1 and 0, and
							// then by 1, 2, 3 and so on.
							phase += constants[4];
							this.posY += phase;
							if (isNotNull(defaultHitBox)) {
								if (isNotNull(defaultHitBox.status)) {
									// While the status value is above constants[65], anchorY moves
									// 5 further from zero every constants[10] ticks when it is
									// already beyond plus or minus 1. Otherwise it moves 1 back
									// toward that range every other tick. Values of -1, 0 and 1
									// are left alone in both cases.
									if (intGreaterThan(defaultHitBox.status.data.value, constants[65])) {
										if (isZero(World.tick % constants[10])) {
											if (intGreaterThan(anchorY, constants[4])) {
												anchorY += constants[6];
												"".length();
												if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
													return;
												}
											} else if (intLessThan(anchorY, constants[54])) {
												anchorY -= constants[6];
												"".length();
												if (((0xe ^ 0x1b) & ~(0x1e ^ 0xb)) == "   ".length()) {
													return;
												}
											}
										}
									} else if (isZero(World.tick % constants[5])) {
										if (intGreaterThan(anchorY, constants[4])) {
											anchorY -= constants[4];
											"".length();
											if ("   ".length() > "   ".length()) {
												return;
											}
										} else if (intLessThan(anchorY, constants[54])) {
											anchorY += constants[4];
											"".length();
											if (null != null) {
												return;
											}
										}
									}
								}
							} else if (isNotNull(Player.current()) && isNotNull(Player.current().status)) {
								// Without defaultHitBox, the same rule reads the status of
								// Player.current(), when the player and its status both exist.
								if (intGreaterThan(Player.current().status.data.value, constants[65])) {
									if (isZero(World.tick % constants[10])) {
										if (intGreaterThan(anchorY, constants[4])) {
											anchorY += constants[6];
											"".length();
											if (-" ".length() > " ".length() << " ".length()) {
												return;
											}
										} else if (intLessThan(anchorY, constants[54])) {
											anchorY -= constants[6];
											"".length();
											if (" ".length() >= " ".length() << " ".length()) {
												return;
											}
										}
									}
								} else if (isZero(World.tick % constants[5])) {
									if (intGreaterThan(anchorY, constants[4])) {
										anchorY -= constants[4];
										"".length();
										if (-"  ".length() > 0) {
											return;
										}
									} else if (intLessThan(anchorY, constants[54])) {
										anchorY += constants[4];
									}
								}
							}
							// anchorY, after any change above, is the horizontal speed.
							posX += anchorY;
							Result self;
							int frame;
							// The frame shown while flying is fixed for each animSet group. Sets
							// not listed show constants[11] with active4 and constants[5] without
							// it.
							if (intsDiffer(this.animSet, constants[66]) && intsDiffer(this.animSet, constants[67])) {
								if (intsDiffer(this.animSet, constants[55]) && intsDiffer(this.animSet, constants[68])
										&& intsDiffer(this.animSet, constants[58]) && intsDiffer(this.animSet, constants[56])
										&& intsDiffer(this.animSet, constants[69]) && intsDiffer(this.animSet, constants[70])) {
									if (intsDiffer(this.animSet, constants[71]) && intsDiffer(this.animSet, constants[72])
											&& intsDiffer(this.animSet, constants[73]) && intsDiffer(this.animSet, constants[74])
											&& intsDiffer(this.animSet, constants[75]) && intsDiffer(this.animSet, constants[76])
											&& intsDiffer(this.animSet, constants[77])) {
										if (intsDiffer(this.animSet, constants[78]) && intsDiffer(this.animSet, constants[79])) {
											if (intsEqual(this.animSet, constants[57])) {
												self = this;
												frame = constants[8];
												"".length();
												if (" ".length() << " ".length() != " ".length() << " ".length()) {
													return;
												}
											} else if (intsDiffer(this.animSet, constants[80])
													&& intsDiffer(this.animSet, constants[81])
													&& intsDiffer(this.animSet, constants[82])
													&& intsDiffer(this.animSet, constants[83])
													&& intsDiffer(this.animSet, constants[84])
													&& intsDiffer(this.animSet, constants[85])
													&& intsDiffer(this.animSet, constants[86])) {
												if (intsEqual(this.animSet, constants[87])) {
													self = this;
													frame = constants[10];
													"".length();
													if (((0x6b ^ 6 ^ (0x8a ^ 0x9b) << " ".length()) & (0x4c ^ 0x7f
															^ (0xb9 ^ 0xa6) << (" ".length() << " ".length())
															^ -" ".length())) < 0) {
														return;
													}
												} else if (intsEqual(this.animSet, constants[88])) {
													self = this;
													frame = constants[6];
													"".length();
													if ("   ".length() < "   ".length()) {
														return;
													}
												} else if (intsEqual(this.animSet, constants[89])) {
													self = this;
													frame = constants[11];
													"".length();
													if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
														return;
													}
												} else {
													self = this;
													int altFrame;
													if (isNonZero(active4 ? 1 : 0)) {
														altFrame = constants[11];
														"".length();
														if (((0x87 ^ 0xbe
																^ (0xb7 ^ 0xba) << (" ".length() << " ".length()))
																<< " ".length() & (((0x5d ^ 0x54)
																<< (" ".length() << " ".length()) ^ (0x94 ^ 0xbd))
																<< " ".length() ^ -" ".length())) != 0) {
															return;
														}
													} else {
														altFrame = constants[5];
													}
													frame = altFrame;
													"".length();
													if ((((0xd6 ^ 0xc7) << "   ".length() ^ 11 + 105 - 2 + 41)
															<< (" ".length() << " ".length()) & ((0x7c ^ 0x5b
															^ (0x15 ^ 0x18) << (" ".length() << " ".length()))
															<< (" ".length() << " ".length()) ^ -" ".length())) > 0) {
														return;
													}
												}
											} else {
												self = this;
												frame = constants[3];
												"".length();
												if (" ".length() << (" ".length() << " ".length())
														< " ".length() << (" ".length() << " ".length())) {
													return;
												}
											}
										} else {
											self = this;
											frame = constants[7];
											"".length();
											if (" ".length() << (" ".length() << " ".length()) < 0) {
												return;
											}
										}
									} else {
										self = this;
										frame = constants[2];
										"".length();
										if (-" ".length() != -" ".length()) {
											return;
										}
									}
								} else {
									self = this;
									frame = constants[9];
									"".length();
									if ((" ".length() << ("   ".length()
											<< (" ".length() << (" ".length() << " ".length())) ^ (0xc ^ 0x39)) & (" "
											.length()
											<< (103 + 96 - 186 + 156 ^ (0x26 ^ 0xd) << (" ".length() << " ".length()))
											^ -" ".length())) != 0) {
										return;
									}
								}
							} else {
								self = this;
								frame = constants[7];
							}
							self.frameIndex = frame;
							// Inside the world bounds the unit keeps flying: posY at most maxRow
							// times constants[25], and posX between minCol and maxCol times
							// constants[25]. Leaving those bounds respawns it below.
							if (intAtMost(this.posY, World.maxRow * constants[25]) && intAtLeast(posX, World.minCol * constants[25])
									&& !intGreaterThan(posX, World.maxCol * constants[25])) {
								// Bounce: with no cooldown left and bit constants[5] set in the
								// tile under the unit, phase flips its sign, capped at
								// constants[90] when it is above constants[2]. Example: phase 7
								// becomes -4 and phase 3 becomes -3. cooldown then blocks another
								// bounce for constants[17] updates.
								if (isZero(cooldown) && intsEqual(World.tileAt(posX, this.posY) & constants[5], constants[5])) {
									int bounce;
									if (intGreaterThan(phase, constants[2])) {
										bounce = constants[90];
										"".length();
										if (((0x77 ^ 0x50) & ~(0xb6 ^ 0x91)) <= -" ".length()) {
											return;
										}
									} else {
										bounce = -phase;
									}
									phase = bounce;
									cooldown = constants[17];
								}
								if (isPositive(cooldown)) {
									cooldown -= constants[4];
									"".length();
									if (((0x47 ^ 0x30 ^ (0xb2 ^ 0xa3) << " ".length())
											& ((0 ^ 5) << " ".length() ^ (0xca ^ 0x95) ^ -" ".length())) < 0) {
										return;
									}
								}
								break;
							}
							// Respawn: the position is set to (0, 0), armed refills from
							// hitPoints, and state zero stops update until something gives the
							// unit a state again. The early return skips moveTowardTarget and the
							// removal check for this update.
							phase = constants[1];
							anchorY = constants[1];
							posX = this.posY = constants[1];
							armed = getUnit().hitPoints;
							state = constants[1];
							if (intLessThan(this.animSet, constants[55])) {
								frameIndex = constants[1];
								"".length();
								if (((7 ^ 0xc) << "   ".length() & ~((0x35 ^ 0x3e) << "   ".length())) != 0) {
									return;
								}
							} else {
								// Sets from constants[55] up take their first frame from
								// frameData, and a set outside that table gets constants[1].
								frameIndex = readTableB(World.tick);
							}
							cooldown2 = constants[1];
							return;
						}
						// For sets constants[63] and constants[64] the state ends 1200 ms after
						// startTime; handle shrinks their sprite over the same span.
						if (isPositive(compareLongs(System.currentTimeMillis() - startTime, 1200L))) {
							state = constants[1];
							"".length();
							if (null != null) {
								return;
							}
						}
						break;
					case 2:
						{
							// State 2 waits. It sets cooldown2 to zero and ends in state
							// constants[6] once enough updates and enough time have passed.
							cooldown2 = constants[1];
							// active4 units above constants[67] loop their loopFrames row,
							// stepping delay every other tick. The wait ends when phase passes
							// constants[11] + cycle % constants[11] and delayMs has passed since
							// lastTime. Example: cycle 13 needs phase 14, so at least 14 updates.
							// While loopFrames is null, this state does not end here.
							if (isNonZero(active4 ? 1 : 0) && intGreaterThan(this.animSet, constants[67])) {
								if (isNotNull(sprites[this.animSet].loopFrames)) {
									phase += constants[4];
									if (isZero(World.tick % constants[5])) {
										delay += constants[4];
									}
									if (intAtLeast(delay, sprites[this.animSet].loopFrames.length)) {
										delay = constants[1];
									}
									frameIndex = sprites[this.animSet].loopFrames[delay];
									if (intGreaterThan(phase, constants[11] + cycle % constants[11])
											&& isNonNegative(compareLongs(System.currentTimeMillis() - (lastTime + delayMs), 0L))) {
										state = constants[6];
										phase = constants[1];
										"".length();
										if (("   ".length() << (" ".length() << (" ".length() << " ".length()))
												& ~("   ".length() << (" ".length() << (" ".length() << " ".length()))))
												> " ".length() << (" ".length() << " ".length())) {
											return;
										}
									}
								}
								break;
							}
							// Other units pick a rest frame by moveType and animSet.
							switch (sprites[this.animSet].moveType) {
								case 0:
								case 1:
								case 2:
								case 3:
									if (intsDiffer(this.animSet, constants[66]) && intsDiffer(this.animSet, constants[67])) {
										if (intsDiffer(this.animSet, constants[78]) && intsDiffer(this.animSet, constants[57])
												&& intsDiffer(this.animSet, constants[68])
												&& intsDiffer(this.animSet, constants[58])
												&& intsDiffer(this.animSet, constants[56])
												&& intsDiffer(this.animSet, constants[69])
												&& intsDiffer(this.animSet, constants[72])
												&& intsDiffer(this.animSet, constants[73])
												&& intsDiffer(this.animSet, constants[79])
												&& intsDiffer(this.animSet, constants[74])) {
											if (intsDiffer(this.animSet, constants[55]) && intsDiffer(this.animSet, constants[56])) {
												if (intsEqual(this.animSet, constants[89])) {
													frameIndex = constants[2];
													"".length();
													if (-" ".length() > 0) {
														return;
													}
												} else {
													frameIndex = constants[1];
													"".length();
													if (" ".length() << " ".length() <= 0) {
														return;
													}
												}
											} else {
												frameIndex = constants[7];
												"".length();
												if ((" ".length() << ("   ".length() << " ".length())
														& ~(" ".length() << ("   ".length() << " ".length()))) != 0) {
													return;
												}
											}
										} else {
											frameIndex = constants[4];
											"".length();
											if (" ".length() << (" ".length() << " ".length()) == ((0xbe ^ 0xab)
													<< (" ".length() << " ".length())
													& ~((0x16 ^ 3) << (" ".length() << " ".length())))) {
												return;
											}
										}
									} else {
										frameIndex = constants[4];
									}
									// Walkers use the same count and time test as the loop above.
									phase += constants[4];
									if (intGreaterThan(phase, constants[11] + cycle % constants[11])
											&& isNonNegative(compareLongs(System.currentTimeMillis() - (lastTime + delayMs), 0L))) {
										state = constants[6];
									}
									// Active4 overrides the chosen frame with one that alternates
									// with World.tick.
									if (isNonZero(active4 ? 1 : 0)) {
										int frame;
										if (intGreaterThan(World.tick % constants[91], constants[4])) {
											frame = constants[1];
											"".length();
											if (-"   ".length() > 0) {
												return;
											}
										} else {
											frame = constants[4];
										}
										frameIndex = frame;
										"".length();
										if (-" ".length() > 0) {
											return;
										}
									}
									break stateSwitch;
								case 4:
								case 5:
									// Movement types 4 and 5 idle only a few updates. Once phase
									// passes cycle % constants[3], which is 0 to 2, the unit
									// returns to state constants[6] with no time test, counting
									// from the phase it had on entry.
									if (isZero(active4 ? 1 : 0)) {
										if (intLessThan(this.animSet, constants[55])) {
											int frame;
											if (intGreaterThan(World.tick % constants[2], constants[4])) {
												frame = constants[1];
												"".length();
												if (((4 ^ 0x55) & ~(0x62 ^ 0x33))
														>= " ".length() << (" ".length() << " ".length())) {
													return;
												}
											} else {
												frame = constants[4];
											}
											frameIndex = frame;
											"".length();
											if (-" ".length() > ((0xd9 ^ 0x88) & ~(0x31 ^ 0x60))) {
												return;
											}
										} else {
											frameIndex = readTableA(World.tick);
											"".length();
											if (" ".length() << " ".length() <= " ".length()) {
												return;
											}
										}
									} else {
										frameIndex = sprites[this.animSet].loopFrames[delay];
									}
									phase += constants[4];
									if (intGreaterThan(phase, cycle % constants[3])) {
										state = constants[6];
										break;
									}
									break stateSwitch;
								default:
									break;
							}
							"".length();
							if (-" ".length() > "   ".length()) {
								return;
							}
							break;
						}
					case 3:
						{
							// State 3 takes one of three attack paths: attackLinked once a target
							// was set through setTargetUnit or setTargetPoint, the built-in attack
							// below when there is no target and attackPower is negative, and
							// attackUnlinked otherwise.
							if (isNull(lastEnemy) && isNull(attackBox)) {
								if (isNegative(attackPower)) {
									// active4 units above constants[67] only animate here. Row
									// constants[4] plays while the target is at least
									// constants[49] away on x and constants[11] on y, and row
									// constants[1] plays otherwise. The end of a row sets phase to
									// constants[4]. active stays set, so the check at the top of
									// update delivers the hit after the unit leaves this state.
									if (isNonZero(active4 ? 1 : 0) && intGreaterThan(this.animSet, constants[67])) {
										if (isNotNull(sprites[this.animSet].attackFrames)) {
											if (isZero(phase)) {
												int targetX = constants[1];
												int targetY = constants[1];
												if (isZero(pendingSteps)) {
													targetX = owner.x;
													targetY = owner.y;
													"".length();
													if (-" ".length() > 0) {
														return;
													}
												} else if (intsEqual(pendingSteps, constants[4])) {
													targetX = hook.major;
													targetY = hook.minor;
												}
												if (isZero(World.tick % constants[5])) {
													delay += constants[4];
												}
												if (intAtLeast(CodecState.abs(targetX - posX), constants[49])
														&& intAtLeast(CodecState.abs(targetY - this.posY), constants[11])) {
													if (intAtLeast(delay, sprites[this.animSet].attackFrames[constants[4]].length)) {
														phase = constants[4];
														delay = constants[1];
													}
													frameIndex = sprites[this.animSet].attackFrames[constants[4]][delay];
													"".length();
													if ("   ".length() < 0) {
														return;
													}
													break;
												}
												if (intAtLeast(delay, sprites[this.animSet].attackFrames[constants[1]].length)) {
													phase = constants[4];
													delay = constants[1];
												}
												frameIndex = sprites[this.animSet].attackFrames[constants[1]][delay];
												"".length();
												if (((0x50 ^ 0x43 ^ (0x59 ^ 0x7e) << " ".length()) & (0x89 ^ 0x98
														^ (0x88 ^ 0x9b) << (" ".length() << " ".length())
														^ -" ".length())) != 0) {
													return;
												}
												break;
											}
											// The return step needs moveType nonzero and all three
											// flags clear, as in the other attack paths, and ends
											// in state constants[5].
											if (intsEqual(phase, constants[4])) {
												if (isNonZero(sprites[this.animSet].moveType) && isZero(active2 ? 1 : 0)
														&& isZero(active3 ? 1 : 0) && isZero(ceilingHit ? 1 : 0)) {
													posX += (centerX - posX) / constants[2];
													this.posY += (this.centerY - this.posY) / constants[2];
												}
												if (intLessThan(CodecState.abs(centerX - posX), constants[6])
														&& intLessThan(CodecState.abs(this.centerY - this.posY), constants[6])) {
													state = constants[5];
													delay = constants[1];
													phase = constants[1];
													anchorY = constants[1];
													"".length();
													if (((0x26 ^ 0x3d) & ~(0xdd ^ 0xc6)) != 0) {
														return;
													}
												}
											}
										}
										break;
									}
									Result self;
									int frame;
									// Other units first choose an attack frame by animSet group;
									// the phase zero block below may replace it.
									if (intsDiffer(this.animSet, constants[66]) && intsDiffer(this.animSet, constants[67])) {
										if (intsDiffer(this.animSet, constants[68]) && intsDiffer(this.animSet, constants[58])
												&& intsDiffer(this.animSet, constants[56])) {
											if (intsEqual(this.animSet, constants[57])) {
												self = this;
												frame = constants[9];
												"".length();
												if (" ".length() << (" ".length() << " ".length())
														<= " ".length() << " ".length()) {
													return;
												}
											} else if (intsDiffer(this.animSet, constants[69])
													&& intsDiffer(this.animSet, constants[72])
													&& intsDiffer(this.animSet, constants[73])
													&& intsDiffer(this.animSet, constants[79])
													&& intsDiffer(this.animSet, constants[78])
													&& intsDiffer(this.animSet, constants[75])
													&& intsDiffer(this.animSet, constants[76])
													&& intsDiffer(this.animSet, constants[77])
													&& intsDiffer(this.animSet, constants[59])) {
												if (intsEqual(this.animSet, constants[88])) {
													self = this;
													frame = constants[2];
													"".length();
													if (" ".length() << " ".length() < 0) {
														return;
													}
												} else if (intsDiffer(this.animSet, constants[87])
														&& intsDiffer(this.animSet, constants[55])
														&& intsDiffer(this.animSet, constants[57])
														&& intsDiffer(this.animSet, constants[68])
														&& intsDiffer(this.animSet, constants[56])
														&& intsDiffer(this.animSet, constants[89])) {
													self = this;
													int altFrame;
													if (intGreaterThan(World.tick % constants[2], constants[4])) {
														if (intsEqual(sprites[this.animSet].moveType, constants[6])) {
															altFrame = constants[3];
															"".length();
															if (((0x18 ^ 0xb ^ (0x62 ^ 0x69) << "   ".length()) & (77
																	+ 65 - -17 + 78 ^ (0x38 ^ 0x6b) << " ".length()
																	^ -" ".length())) != 0) {
																return;
															}
														} else {
															altFrame = constants[1];
															"".length();
															if (-"  ".length() > 0) {
																return;
															}
														}
													} else {
														altFrame = constants[4];
													}
													frame = altFrame;
													"".length();
													if ("   ".length() <= (((0xa8 ^ 0xa1)
															<< (" ".length() << (" ".length() << " ".length()))
															^ 9 + 3 - 8 + 137) << " ".length() & ((82 + 34 - -2 + 53
															^ (0x76 ^ 0x2d) << " ".length()) << " ".length()
															^ -" ".length()))) {
														return;
													}
												} else {
													self = this;
													frame = mapDirection(World.tick);
													"".length();
													if (-(0xb7 ^ 0xb3) > 0) {
														return;
													}
												}
											} else {
												self = this;
												frame = constants[3];
												"".length();
												if (" ".length() << " ".length() <= -" ".length()) {
													return;
												}
											}
										} else {
											self = this;
											frame = constants[7];
											"".length();
											if (" ".length() << " ".length() >= "   ".length()) {
												return;
											}
										}
									} else {
										self = this;
										frame = constants[7];
									}
									self.frameIndex = frame;
									// Phase zero is the approach and hit. Each update adjusts the
									// frame, lunges, counts anchorY up and checks whether the hit
									// should fire.
									if (isZero(phase)) {
										int targetX = constants[1];
										int targetY = constants[1];
										if (isZero(pendingSteps)) {
											targetX = owner.x;
											targetY = owner.y;
											"".length();
											if ("   ".length() <= ((0x67 ^ 0x70) << " ".length()
													& ~((0x28 ^ 0x3f) << " ".length()))) {
												return;
											}
										} else if (intsEqual(pendingSteps, constants[4])) {
											targetX = hook.major;
											targetY = hook.minor;
										}
										// When the target is under constants[25] away on x, or
										// moveType is zero, a close-range frame is picked instead;
										// the constants[6] test is already covered by the
										// constants[25] one.
										if (!intAtLeast(CodecState.abs(targetX - posX), constants[25])
												|| !intAtLeast(CodecState.abs(targetX - posX), constants[6]) || isZero(sprites[this.animSet].moveType)) {
											Result selfRef;
											int chosenFrame;
											pickFrame: {
												if (intsDiffer(this.animSet, constants[55])
														&& intsDiffer(this.animSet, constants[68])
														&& intsDiffer(this.animSet, constants[58])
														&& intsDiffer(this.animSet, constants[56])) {
													if (intsEqual(this.animSet, constants[57])) {
														selfRef = this;
														chosenFrame = constants[9];
														"".length();
														if (" ".length() << " ".length()
																== " ".length() << (" ".length() << " ".length())) {
															return;
														}
													} else {
														if (intsDiffer(this.animSet, constants[69])
																&& intsDiffer(this.animSet, constants[72])
																&& intsDiffer(this.animSet, constants[73])
																&& intsDiffer(this.animSet, constants[79])
																&& intsDiffer(this.animSet, constants[78])
																&& intsDiffer(this.animSet, constants[59])) {
															if (!intsDiffer(this.animSet, constants[87])
																	|| !intsDiffer(this.animSet, constants[55])
																	|| !intsDiffer(this.animSet, constants[56])
																	|| intsEqual(this.animSet, constants[89])) {
																selfRef = this;
																chosenFrame = mapDirection(World.tick);
																"".length();
																if ("   ".length() <= (((0x7d ^ 0x72) << " ".length()
																		^ (0x34 ^ 0x3d))
																		<< (" ".length() << " ".length()) & ((0x76 ^ 0xb
																		^ (0x98 ^ 0xad) << " ".length())
																		<< (" ".length() << " ".length())
																		^ -" ".length()))) {
																	return;
																}
																break pickFrame;
															}
															selfRef = this;
															if (intsEqual(sprites[this.animSet].frames.length, constants[3])) {
																chosenFrame = constants[1];
																"".length();
																if ((" ".length() << " ".length()
																		& (" ".length() << " ".length() ^ -" ".length()))
																		== " ".length()) {
																	return;
																}
																break pickFrame;
															}
														} else {
															selfRef = this;
														}
														chosenFrame = constants[3];
														"".length();
														if ("   ".length() < " ".length() << " ".length()) {
															return;
														}
													}
												} else {
													selfRef = this;
													chosenFrame = constants[7];
												}
											}
											selfRef.frameIndex = chosenFrame;
										}
										// active4 units within constants[49] on x, or with
										// moveType zero, take frame constants[1] when frames has
										// exactly constants[3] entries and frame constants[3]
										// otherwise.
										if (isNonZero(active4 ? 1 : 0) && (!intAtLeast(CodecState.abs(targetX - posX), constants[49])
												|| !intAtLeast(CodecState.abs(targetX - posX), constants[11]) || isZero(sprites[this.animSet].moveType))) {
											int chosenFrame;
											if (intsEqual(sprites[this.animSet].frames.length, constants[3])) {
												chosenFrame = constants[1];
												"".length();
												if (" ".length() << (" ".length() << " ".length()) < ((0x43 ^ 0x4e)
														<< (" ".length() << " ".length())
														& ~((0x61 ^ 0x6c) << (" ".length() << " ".length())))) {
													return;
												}
											} else {
												chosenFrame = constants[3];
											}
											frameIndex = chosenFrame;
										}
										// active4 units then take the frame from attackFrames: row
										// constants[4] when the target is far on both axes and row
										// constants[1] otherwise. delay goes up by one on each
										// update and wraps at the end of the row.
										if (isNonZero(active4 ? 1 : 0)) {
											delay += constants[4];
											if (intAtLeast(CodecState.abs(targetX - posX), constants[49])
													&& intAtLeast(CodecState.abs(targetY - this.posY), constants[11])) {
												if (intAtLeast(delay, sprites[this.animSet].attackFrames[constants[4]].length)) {
													delay = constants[1];
												}
												frameIndex = sprites[this.animSet].attackFrames[constants[4]][delay];
												"".length();
												if (((0xb9 ^ 0xaa) << " ".length() & ~((0xb0 ^ 0xa3) << " ".length()))
														!= ((0x6c ^ 0x69) << " ".length()
														& ~((0xa1 ^ 0xa4) << " ".length()))) {
													return;
												}
											} else {
												if (intAtLeast(delay, sprites[this.animSet].attackFrames[constants[1]].length)) {
													delay = constants[1];
												}
												frameIndex = sprites[this.animSet].attackFrames[constants[1]][delay];
											}
										}
										// Reaching frame constants[3], constants[7] or
										// constants[9] ends the advance.
										if (!intsDiffer(frameIndex, constants[3]) || !intsDiffer(frameIndex, constants[7])
												|| intsEqual(frameIndex, constants[9])) {
											phase = constants[4];
										}
										if (isNonZero(sprites[this.animSet].moveType) && isZero(active2 ? 1 : 0)
												&& isNonZero(active3 ? 1 : 0) && isNonZero(ceilingHit ? 1 : 0)) {
											posX += (targetX - posX) / constants[3];
										}
										if (intGreaterThan(posX, centerX + sprites[this.animSet].range)) {
											phase = constants[4];
										}
										if (intLessThan(posX, centerX - sprites[this.animSet].range)) {
											phase = constants[4];
										}
										// moveType constants[2] or constants[6] also closes a
										// twentieth of the y gap on each update, unless active2 is
										// set.
										if ((!intsDiffer(sprites[this.animSet].moveType, constants[2])
												|| intsEqual(sprites[this.animSet].moveType, constants[6])) && isZero(active2 ? 1 : 0)) {
											this.posY += (targetY - this.posY) / constants[21];
										}
										// anchorY counts the updates spent advancing, and once it
										// passes constants[13] the hit fires even if the target
										// was never reached.
										anchorY += constants[4];
										// The hit fires when any of these holds: active4 with the
										// target within constants[49] on x and under constants[16]
										// on y; the target within constants[13] on both axes;
										// anchorY past constants[13]; phase already at
										// constants[4]; or, with attackFrames present, delay at
										// row length minus constants[5] for attack type
										// constants[92] or constants[93]. phase is set to
										// constants[4] first, so the hit fires on one update only.
										if (isNonZero(active4 ? 1 : 0) && intLessThan(CodecState.abs(targetX - posX), constants[49])
												&& !intAtLeast(CodecState.abs(targetY - this.posY), constants[16]) || intLessThan(CodecState.abs(targetX - posX),
												constants[13]) && !intAtLeast(CodecState.abs(targetY - this.posY), constants[13])
												|| !intAtMost(anchorY, constants[13]) || !intsDiffer(phase, constants[4])
												|| isNotNull(sprites) && isNotNull(sprites[this.animSet].attackFrames)
												&& intsEqual(delay, sprites[this.animSet].attackFrames[constants[1]].length - constants[5])
												&& (!intsDiffer(getUnit().attackType, constants[92]) || intsEqual(getUnit().attackType, constants[93]))) {
											phase = constants[4];
											// Apply the hit and spawn the effects for the attack type
											if (isZero(pendingSteps)) {
												// Close hits by active4 units call owner.receiveHit
												// first and clear active, and then spawn effects
												// chosen by attackType. The branches differ only in
												// effect ids and offsets, and in whether
												// World.hitFlash is set when owner is
												// Player.current().
												if (isNonZero(active4 ? 1 : 0) && intLessThan(CodecState.abs(targetX - posX), constants[49])
														&& intLessThan(CodecState.abs(targetY - this.posY), constants[16])) {
													owner.receiveHit(speed, originY, active4, getUnit().attackType);
													active = constants[1] != 0;
													if (intsEqual(getUnit().attackType, constants[67])) {
														// For most types, a target to the right gets
														// Effect.spawnAt and a target elsewhere gets
														// spawnAtWithStep with constants[54], with the spawn
														// point offset by frameHeight / constants[5] toward
														// the target.
														if (intGreaterThan(owner.x, posX)) {
															Effect.spawnAt(constants[94], posX, this.posY, constants[4]);
															"".length();
															if ((((0x39 ^ 0x5c) << " ".length() ^ 98 + 33 - 82 + 84)
																	& (0xdb ^ 0x80
																	^ (0x45 ^ 0x40) << (" ".length() << " ".length())
																	^ -" ".length())) != 0) {
																return;
															}
														} else {
															Effect.spawnAtWithStep(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
															"".length();
															if (null != null) {
																return;
															}
														}
													} else if (intsEqual(getUnit().attackType, constants[66])) {
														if (intGreaterThan(owner.x, posX)) {
															Effect.spawnAt(constants[95], posX, this.posY, constants[4]);
															"".length();
															if ((((0x79 ^ 0x6e) << "   ".length() ^ 7 + 103 - 5 + 26)
																	& (31 + 119 - 111 + 106
																	^ (0x77 ^ 0x22) << " ".length() ^ -" ".length()))
																	>= " ".length() << (" ".length() << " ".length())) {
																return;
															}
														} else {
															Effect.spawnAtWithStep(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
															"".length();
															if ((((0x47 ^ 0x6e) << (" ".length() << " ".length())
																	^ 45 + 151 - 160 + 145)
																	<< (" ".length() << " ".length()) & ((0x61 ^ 0x50
																	^ " ".length() << (0xbc ^ 0xb9))
																	<< (" ".length() << " ".length()) ^ -" ".length()))
																	>= " ".length() << " ".length()) {
																return;
															}
														}
													} else if (intsEqual(getUnit().attackType, constants[96])) {
														Effect.spawnOnTarget(constants[97], owner, constants[3]);
														"".length();
														if (-" ".length() >= " ".length() << " ".length()) {
															return;
														}
													} else if (intsEqual(getUnit().attackType, constants[98])) {
														if (refsEqual(owner, Player.current())) {
															// For this type World.hitFlash is set only when the
															// target is Player.current(), but hitFlashTimer is
															// reset either way.
															World.hitFlash = constants[4];
														}
														World.hitFlashTimer = constants[1];
														Effect.spawnAt(constants[99], owner.x, this.centerY + World.groundOffset, constants[5]);
														Effect.spawnAt(constants[99], owner.x - constants[41], this.centerY + World.groundOffset, constants[5]);
														Effect.spawnAt(constants[99], owner.x + constants[41], this.centerY + World.groundOffset, constants[5]);
														"".length();
														if (" ".length() >= " ".length() << " ".length()) {
															return;
														}
													} else if (intsEqual(getUnit().attackType, constants[100])) {
														if (refsEqual(owner, Player.current())) {
															World.hitFlash = constants[4];
															World.hitFlashTimer = constants[1];
														}
														if (intGreaterThan(owner.x, posX)) {
															Effect.spawnAt(constants[101], posX, this.posY - halfHeight / constants[5] + constants[6],
																	constants[4]);
															"".length();
															if (-(0xb0 ^ 0xb4) >= 0) {
																return;
															}
														} else {
															Effect.spawnAt(constants[102], posX, this.posY - halfHeight / constants[5] + constants[6],
																	constants[4]);
														}
														Effect.spawnAt(constants[103], owner.x, owner.y - owner.height / constants[5], constants[5]);
														Effect.spawnAt(constants[103], owner.x - constants[41], owner.y - owner.height / constants[5],
																constants[5]);
														Effect.spawnAt(constants[103], owner.x + constants[41], owner.y - owner.height / constants[5],
																constants[5]);
														"".length();
														if (((0x11 ^ 0x1a ^ (0x2f ^ 0x3e) << " ".length()) & (12 + 11
																- -79 + 45 ^ (0xdd ^ 0x80) << " ".length()
																^ -" ".length())) > ((118 + 52 - 41 + 12
																^ (0x80 ^ 0xa5) << (" ".length() << " ".length()))
																<< " ".length() & ((0x98 ^ 0xc5
																^ (0xab ^ 0xba) << (" ".length() << " ".length()))
																<< " ".length() ^ -" ".length()))) {
															return;
														}
													} else if (intsEqual(getUnit().attackType, constants[104])) {
														if (intGreaterThan(owner.x, posX)) {
															Effect.spawnAt(constants[105], posX + frameHeight / constants[5],
																	this.posY - halfHeight / constants[5] - constants[6], constants[4]);
															"".length();
															if (-(48 + 95 - 40 + 50 ^ 7 + 45 - -71 + 34) >= 0) {
																return;
															}
														} else {
															Effect.spawnAtWithStep(constants[105], posX - frameHeight / constants[5],
																	this.posY - halfHeight / constants[5] - constants[6], constants[4],
																	(byte) constants[54]);
														}
														Effect.spawnOnTarget(constants[106], owner, constants[5]);
														"".length();
														if (null != null) {
															return;
														}
													} else if (intsEqual(getUnit().attackType, constants[107])) {
														if (refsEqual(owner, Player.current())) {
															World.hitFlash = constants[4];
															World.hitFlashTimer = constants[1];
														}
														Effect.spawnOnTarget(constants[108], owner, constants[5]);
														"".length();
														if (" ".length() < 0) {
															return;
														}
													} else if (intsDiffer(getUnit().attackType, constants[109])
															&& intsDiffer(getUnit().attackType, constants[110])) {
														if (intsDiffer(getUnit().attackType, constants[111])
																&& intsDiffer(getUnit().attackType, constants[112])) {
															if (intsDiffer(getUnit().attackType, constants[113])
																	&& intsDiffer(getUnit().attackType, constants[114])) {
																if (intsEqual(getUnit().attackType, constants[115])) {
																	if (intGreaterThan(owner.x, posX)) {
																		Effect.spawnAt(constants[116], posX + frameHeight / constants[5],
																				this.posY - constants[6], constants[4]);
																		"".length();
																		if (-" ".length() > "   ".length()) {
																			return;
																		}
																	} else {
																		Effect.spawnAtWithStep(constants[116], posX - frameHeight / constants[5],
																				this.posY - constants[6], constants[4],
																				(byte) constants[54]);
																	}
																	Effect.spawnOnTarget(constants[108], owner, constants[4]);
																	"".length();
																	if (-" ".length() != -" ".length()) {
																		return;
																	}
																} else if (intsDiffer(getUnit().attackType, constants[117])
																		&& intsDiffer(getUnit().attackType, constants[118])) {
																	if (intsEqual(getUnit().attackType, constants[93])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[119], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (-" ".length() >= 0) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[119], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (-(127 + 26 - 34 + 10 ^ (0xae ^ 0x8f)
																					<< (" ".length() << " ".length())) >= 0) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[92])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[95], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (null != null) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[95], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (-" ".length()
																					>= " ".length() << " ".length()) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[120])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[121], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (" ".length() << " ".length() < 0) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[121], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if ((0x33 ^ 0x36) == 0) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[122])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[113], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (" ".length()
																					<< (" ".length() << " ".length()) != " "
																					.length()
																					<< (" ".length() << " ".length())) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[113], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (" ".length()
																					<< (" ".length() << " ".length()) != " "
																					.length()
																					<< (" ".length() << " ".length())) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[123])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[94], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if ("   ".length() <= 0) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[94], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (-" ".length() >= 0) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[124])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[113], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if ((0x12 ^ 0x17) == 0) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[113], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (((0x9d ^ 0x80
																					^ (0xb5 ^ 0xb8) << " ".length())
																					<< "   ".length() & ((0x74 ^ 0x4f
																					^ (0x64 ^ 0x6b)
																					<< (" ".length() << " ".length()))
																					<< "   ".length() ^ -" ".length())) != 0) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[125])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[126], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			Effect.spawnAt(constants[127], owner.x, owner.y, constants[4]);
																			"".length();
																			if ((((0x9a ^ 0x8b) << " ".length()
																					& ~((0x6c ^ 0x7d) << " ".length())
																					^ (0x4a ^ 0x59))
																					<< (" ".length() << " ".length())
																					& ((0x22 ^ 0x37
																					^ "   ".length() << " ".length())
																					<< (" ".length() << " ".length())
																					^ -" ".length()))
																					> " ".length() << " ".length()) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[126], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			Effect.spawnAt(constants[127], owner.x, owner.y, constants[54]);
																			"".length();
																			if (null != null) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[128])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effect.spawnAt(constants[126], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			Effect.spawnAt(constants[78], owner.x, owner.y, constants[4]);
																			"".length();
																			if (((0x5f ^ 8) & ~(0xf ^ 0x58)) < 0) {
																				return;
																			}
																		} else {
																			Effect.spawnAtWithStep(constants[126], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			Effect.spawnAt(constants[78], owner.x, owner.y, constants[54]);
																			"".length();
																			if (" ".length()
																					<< (" ".length() << " ".length()) < 0) {
																				return;
																			}
																		}
																	}
																} else {
																	if (intGreaterThan(owner.x, posX)) {
																		Effect.spawnAt(constants[119], posX + frameHeight / constants[5], this.posY,
																				constants[4]);
																		"".length();
																		if (null != null) {
																			return;
																		}
																	} else {
																		Effect.spawnAtWithStep(constants[119], posX - frameHeight / constants[5], this.posY,
																				constants[4], (byte) constants[54]);
																	}
																	Effect.spawnOnTarget(constants[106], owner, constants[4]);
																	"".length();
																	if (-(0x57 ^ 0x52) >= 0) {
																		return;
																	}
																}
															} else {
																if (refsEqual(owner, Player.current())) {
																	World.hitFlash = constants[4];
																	World.hitFlashTimer = constants[1];
																}
																Effect.spawnOnTarget(constants[129], owner, constants[5]);
																Effect.spawnAt(constants[130], owner.x - constants[41], owner.y - constants[41],
																		constants[4]);
																Effect.spawnAt(constants[130], owner.x + constants[41], owner.y - constants[41],
																		constants[4]);
																Effect.spawnAt(constants[130], owner.x - constants[21], owner.y, constants[5]);
																Effect.spawnAt(constants[130], owner.x + constants[21], owner.y, constants[5]);
																"".length();
																if ("   ".length() != "   ".length()) {
																	return;
																}
															}
														} else {
															if (intGreaterThan(owner.x, posX)) {
																Effect.spawnAt(constants[95], posX + frameHeight / constants[5], this.posY,
																		constants[4]);
																"".length();
																if (" ".length() == -" ".length()) {
																	return;
																}
															} else {
																Effect.spawnAtWithStep(constants[95], posX - frameHeight / constants[5], this.posY,
																		constants[4], (byte) constants[54]);
															}
															Effect.spawnAtWithStep(constants[131], posX, this.posY, constants[4], (byte) facing);
															Effect.spawnOnTarget(constants[108], owner, constants[4]);
															"".length();
															if (-(0x5a ^ 0x5e) >= 0) {
																return;
															}
														}
													} else {
														if (refsEqual(owner, Player.current())) {
															World.hitFlash = constants[4];
															World.hitFlashTimer = constants[1];
														}
														Effect.spawnOnTarget(constants[129], owner, constants[5]);
														Effect.spawnAt(constants[130], owner.x - constants[41], owner.y - constants[41],
																constants[4]);
														Effect.spawnAt(constants[130], owner.x + constants[41], owner.y - constants[41],
																constants[4]);
														Effect.spawnAt(constants[130], owner.x - constants[21], owner.y, constants[5]);
														Effect.spawnAt(constants[130], owner.x + constants[21], owner.y, constants[5]);
														"".length();
														if ((0x8f ^ 0x8a) == 0) {
															return;
														}
													}
												} else if (!intLessThan(CodecState.abs(targetX - posX), constants[25])
														|| intAtLeast(CodecState.abs(targetY - this.posY), constants[16])) {
													// Far attacks, at least constants[25] away on x or
													// constants[16] on y: active4 units either spawn
													// effects with an immediate receiveHit or launch a
													// Projectile, depending on attackType, and other
													// units launch a Projectile with attackCodeAlt.
													// active is cleared afterwards in every case.
													if (isNonZero(active4 ? 1 : 0)) {
														if (intsEqual(getUnit().attackType, constants[67])) {
															if (intGreaterThan(owner.x, posX)) {
																Effect.spawnAt(constants[71], owner.x, owner.y, constants[4]);
																"".length();
																if ("   ".length() == " ".length()) {
																	return;
																}
															} else {
																Effect.spawnAtWithStep(constants[71], owner.x, owner.y, constants[4],
																		(byte) constants[54]);
																"".length();
																if (null != null) {
																	return;
																}
															}
														} else if (intsEqual(getUnit().attackType, constants[66])) {
															if (intGreaterThan(owner.x, posX)) {
																Effect.spawnAt(constants[56], owner.x, owner.y, constants[4]);
																"".length();
																if ("   ".length() < 0) {
																	return;
																}
															} else {
																Effect.spawnAtWithStep(constants[56], owner.x, owner.y, constants[4],
																		(byte) constants[54]);
																"".length();
																if ("   ".length() < 0) {
																	return;
																}
															}
														} else if (intsDiffer(getUnit().attackType, constants[96])
																&& intsDiffer(getUnit().attackType, constants[98])) {
															if (intsEqual(getUnit().attackType, constants[100])) {
																Effect.spawnOnTarget(constants[132], owner, constants[5]);
																active = constants[1] != 0;
																owner.receiveHit(speed, originY, active4, getUnit().attackType);
																"".length();
																if (-"   ".length() >= 0) {
																	return;
																}
															} else if (intsEqual(getUnit().attackType, constants[104])) {
																if (refsEqual(owner, Player.current())) {
																	World.hitFlash = constants[4];
																	World.hitFlashTimer = constants[1];
																}
																Effect.spawnOnTarget(constants[133], owner, constants[5]);
																active = constants[1] != 0;
																owner.receiveHit(speed, originY, active4, getUnit().attackType);
																"".length();
																if (" ".length() << " ".length()
																		== ((0x68 ^ 0x45) & ~(0x84 ^ 0xa9))) {
																	return;
																}
															} else if (intsEqual(getUnit().attackType, constants[107])) {
																Projectile.spawn(posX + (facing - constants[4]) * constants[31],
																		this.posY - constants[31], active4, attackCode, getUnit().attackType, speed, originY, owner);
																"".length();
																if (" ".length() == " ".length() << " ".length()) {
																	return;
																}
															} else if (intsDiffer(getUnit().attackType, constants[109])
																	&& intsDiffer(getUnit().attackType, constants[110])) {
																if (intsDiffer(getUnit().attackType, constants[111])
																		&& intsDiffer(getUnit().attackType, constants[112])) {
																	if (intsDiffer(getUnit().attackType, constants[113])
																			&& intsDiffer(getUnit().attackType, constants[114])) {
																		if (intsEqual(getUnit().attackType, constants[115])) {
																			Effect.spawnOnTarget(constants[134], owner, constants[5]);
																			active = constants[1] != 0;
																			owner.receiveHit(speed, originY, active4, getUnit().attackType);
																			"".length();
																			if ((0xd8 ^ 0x9d ^ " ".length()
																					<< ("   ".length() << " ".length()))
																					== 0) {
																				return;
																			}
																		} else if (intsDiffer(getUnit().attackType, constants[117])
																				&& intsDiffer(getUnit().attackType, constants[118])) {
																			if (intsEqual(getUnit().attackType, constants[93])) {
																				Effect.spawnAt(constants[129], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[129], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[129], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (" ".length() << " ".length() <= 0) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[92])) {
																				Effect.spawnAt(constants[135], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[135], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[135], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (" ".length()
																						<< (" ".length() << " ".length())
																						<= " ".length()) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[120])) {
																				Effect.spawnAt(constants[94], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[94], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[94], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (((0x30 ^ 0x13) << " ".length()
																						& ~((0xb6 ^ 0x95) << " ".length()))
																						!= ((0x9d ^ 0x84) << " ".length()
																						& ~((0xd ^ 0x14) << " ".length()))) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[122])) {
																				Effect.spawnAt(constants[121], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[121], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[121], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (null != null) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[123])) {
																				Effect.spawnAt(constants[113], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[113], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[113], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (" ".length() == 0) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[124])) {
																				Effect.spawnAt(constants[95], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[95], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[95], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (null != null) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[125])) {
																				Effect.spawnAt(constants[136], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[136], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[136], owner, constants[4]);
																				Effect.spawnOnTarget(constants[127], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (("   ".length() & ~"   ".length()) > ((0x58
																						^ 0x41) << " ".length()
																						& ~((0x96 ^ 0x8f) << " ".length()))) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[128])) {
																				Effect.spawnAt(constants[137], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effect.spawnAt(constants[137], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effect.spawnOnTarget(constants[137], owner, constants[4]);
																				Effect.spawnOnTarget(constants[78], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (((0x3b ^ 0x32 ^ " ".length() << " ".length())
																						& (0xcf ^ 0xa0 ^ (0x89 ^ 0x90)
																						<< (" ".length() << " ".length())
																						^ -" ".length())) != 0) {
																					return;
																				}
																			}
																		} else {
																			Effect.spawnOnTarget(constants[138], owner, constants[4]);
																			active = constants[1] != 0;
																			owner.receiveHit(speed, originY, active4, getUnit().attackType);
																			"".length();
																			if ((0x50 ^ 0x55) == 0) {
																				return;
																			}
																		}
																	} else {
																		Projectile.spawn(posX + (facing - constants[4]) * constants[16],
																				this.posY - constants[21], active4, attackCode, getUnit().attackType, speed, originY,
																				owner);
																		"".length();
																		if ("   ".length() <= (((0x58 ^ 0x55)
																				<< " ".length() ^ (0x94 ^ 0xb3)) & (" "
																				.length()
																				<< ("   ".length() << " ".length())
																				^ (0x3b ^ 0x46) ^ -" ".length()))) {
																			return;
																		}
																	}
																} else {
																	if (refsEqual(owner, Player.current())) {
																		World.hitFlash = constants[4];
																		World.hitFlashTimer = constants[1];
																	}
																	Effect.spawnOnTarget(constants[139], owner, constants[4]);
																	active = constants[1] != 0;
																	owner.receiveHit(speed, originY, active4, getUnit().attackType);
																	"".length();
																	if (((180 + 119 - 210 + 114 ^ (0xbe ^ 0x8f)
																			<< (" ".length() << " ".length()))
																			<< (" ".length() << " ".length()) & (((0x7e
																			^ 0x45) << " ".length() ^ (0xd5 ^ 0xac))
																			<< (" ".length() << " ".length())
																			^ -" ".length())) < 0) {
																		return;
																	}
																}
															} else {
																if (refsEqual(owner, Player.current())) {
																	World.hitFlash = constants[4];
																	World.hitFlashTimer = constants[1];
																}
																Effect.spawnOnTarget(constants[140], owner, constants[5]);
																Effect.spawnAt(constants[141], owner.x - constants[21], owner.y, constants[5]);
																Effect.spawnAt(constants[141], owner.x + constants[21], owner.y, constants[5]);
																active = constants[1] != 0;
																owner.receiveHit(speed, originY, active4, getUnit().attackType);
																"".length();
																if (" ".length() << " ".length()
																		!= " ".length() << " ".length()) {
																	return;
																}
															}
														} else {
															Projectile.spawn(posX + (facing - constants[4]) * constants[16],
																	this.posY - constants[21], active4, attackCode, getUnit().attackType, speed, originY, owner);
															"".length();
															if (((0x50 ^ 0x43) & ~(0x2f ^ 0x3c)) != 0) {
																return;
															}
														}
													} else {
														// The shot of a unit without active4 starts
														// constants[6] left of posX, offset from posY by
														// facing times constants[11], and carries
														// attackCodeAlt rather than attackCode.
														Projectile.spawn(posX - constants[6], this.posY + facing * constants[11], active4, attackCodeAlt,
																getUnit().attackType, speed, originY, owner);
													}
													active = constants[1] != 0;
													"".length();
													if (" ".length() << (" ".length() << " ".length())
															<= " ".length() << " ".length()) {
														return;
													}
												} else {
													// Close hits of units without active4 call
													// receiveHit directly and then clear active.
													owner.receiveHit(speed, originY, active4, getUnit().attackType);
													"".length();
													if (((0x99 ^ 0xa2) & ~(0x1b ^ 0x20))
															>= " ".length() << (" ".length() << " ".length())) {
														return;
													}
													active = constants[1] != 0;
												}
											} else if (intsDiffer(pendingSteps, constants[4])) {
												"".length();
												if ((((0xb7 ^ 0xb2) << (" ".length() << (" ".length() << " ".length()))
														^ (0x68 ^ 0x27))
														& (0xfd ^ 0x80 ^ (0x7d ^ 0x4c) << " ".length() ^ -" ".length()))
														> 0) {
													return;
												}
											} else {
												// Hook target: within constants[25] and
												// constants[16], hook.ready is set directly. Otherwise
												// a projectile is launched at the hook, shifted by
												// -constants[21] in y for active4 entities.
												if (intLessThan(CodecState.abs(targetX - posX), constants[25])
														&& intLessThan(CodecState.abs(targetY - this.posY), constants[16])) {
													hook.ready = constants[4] != 0;
													"".length();
													if (-" ".length() > "   ".length()) {
														return;
													}
												} else if (isNonZero(active4 ? 1 : 0)) {
													Projectile.spawnAt(posX - constants[6], this.posY + facing * constants[11] - constants[21], hook);
													"".length();
													if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
														return;
													}
												} else {
													Projectile.spawnAt(posX - constants[6], this.posY + facing * constants[11], hook);
												}
												active = constants[1] != 0;
											}
										}
										// After the hit check the unit faces the target:
										// constants[4] when it is left of the target and
										// constants[54] otherwise.
										int newFacing;
										if (intLessThan(posX, targetX)) {
											newFacing = constants[4];
											"".length();
											if (-" ".length() == " ".length() << " ".length()) {
												return;
											}
										} else {
											newFacing = constants[54];
										}
										facing = newFacing;
										"".length();
										if (null != null) {
											return;
										}
										break;
									}
									// Phase constants[4] walks back to the home point, as in the
									// other attack paths.
									if (intsEqual(phase, constants[4])) {
										if (isNonZero(sprites[this.animSet].moveType) && isZero(active2 ? 1 : 0)
												&& isZero(active3 ? 1 : 0) && isZero(ceilingHit ? 1 : 0)) {
											posX += (centerX - posX) / constants[2];
											this.posY += (this.centerY - this.posY) / constants[2];
										}
										if (intLessThan(CodecState.abs(centerX - posX), constants[6])
												&& intLessThan(CodecState.abs(this.centerY - this.posY), constants[6])) {
											state = constants[5];
											phase = constants[1];
											anchorY = constants[1];
											"".length();
											if (null != null) {
												return;
											}
										}
									}
									break;
								}
								attackUnlinked();
								"".length();
								if (" ".length() == 0) {
									return;
								}
								break;
							}
							attackLinked();
							"".length();
							if (-((0x58 ^ 0x4f) << "   ".length() ^ (0x29 ^ 6) << (" ".length() << " ".length())) > 0) {
								return;
							}
							break;
						}
					case 4:
						// State 4 holds frame constants[1] until phase passes constants[41] plus
						// cycle % constants[6], counting from the phase on entry. It then moves
						// posY by -constants[5] and hands over to state constants[6]. Example:
						// with cycle 7 the unit leaves once phase passes 42.
						cooldown2 = constants[1];
						frameIndex = constants[1];
						phase += constants[4];
						if (intGreaterThan(phase, constants[41] + cycle % constants[6])) {
							this.posY -= constants[5];
							state = constants[6];
							phase = constants[1];
							"".length();
							if (" ".length() << " ".length() == 0) {
								return;
							}
						}
						break;
					case 5:
						{
							advance: {
								try {
									// Only active4 units step delay here, on every fourth tick,
									// wrapping after the last loopFrames entry. A null loopFrames
									// throws into the catch and the step is skipped.
									if (!isZero(World.tick % constants[2]) || !isNonZero(active4 ? 1 : 0)) {
										break advance;
									}
									delay += constants[4];
									if (!intGreaterThan(delay, sprites[this.animSet].loopFrames.length - constants[4])) {
										break advance;
									}
									delay = constants[1];
								} catch (Exception ex) {
									break advance;
								}
								"".length();
								if (null != null) {
									return;
								}
							}
							// State 5 then runs the movement pattern.
							cooldown2 = constants[1];
							updateHold();
							"".length();
							if (" ".length() << (" ".length() << " ".length()) <= 0) {
								return;
							}
							break;
						}
					case 6:
						// State 6 drops toward centerY with a speed that grows by one on each
						// update, snaps to centerY once it reaches or passes it, and continues in
						// state constants[6]. Example: starting from phase 0 and 10 short of
						// centerY, moves of 1, 2, 3 and 4 reach it on the fourth update.
						cooldown2 = constants[1];
						phase += constants[4];
						this.posY += phase;
						if (intAtLeast(this.posY, this.centerY)) {
							this.posY = this.centerY;
							phase = constants[1];
							state = constants[6];
							"".length();
							if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
								return;
							}
						}
						break;
					case 7:
						{
							// State 7, entered through resetCooldown, waits out cooldown2 in
							// updateAi.
							updateAi();
							"".length();
							if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
								return;
							}
							break;
						}
					case 8:
						{
							// State 8 shows frame constants[1] and does nothing more; the owner
							// check above and setOwner move units into and out of it.
							frameIndex = constants[1];
							"".length();
							if (-"   ".length() > 0) {
								return;
							}
							break;
						}
					case 9:
						// State 9 reads frameTableC on each update and moves to state constants[8]
						// when the frame it reads equals constants[4].
						frameIndex = readTableC(World.tick);
						if (intsEqual(frameIndex, constants[4])) {
							state = constants[8];
						}
						break;
					default:
						break;
				}
				// Runs in every state except right after a respawn, so a set target is chased even
				// while the unit patrols or waits.
				moveTowardTarget();
				// The unit is removed during its own update, and the rest of this call still runs
				// on the removed unit.
				if (isNonZero(ready3 ? 1 : 0) && isNonPositive(armed)) {
					World.entities.removeElement(this);
					"".length();
					if (isPositive(attackCode)) {
						Task.unregister(this);
					}
				}
				updateWidgets((byte) constants[4], state);
			}
		}
	}

    /**
     * Draws the unit: its sprite or frame tiles, the health bar and the status icons.
     */
    public final void handle(final ScaledGraphics graphics) {
        // Draws nothing unless isBlocked() is true. The order is: bob offset, cached sizes, the
        // sprite or its parts, then the health bar and labels for the unit tied to
        // Player.current().backgroundImage, then the status icons.
        if (isNonZero(this.isBlocked() ? 1 : 0)) {
            int yDraw = this.posY;
            // bobbing offset
            if (!intsDiffer(this.animSet, constants[148]) || !intsDiffer(this.animSet, constants[149])
                    || !intsDiffer(this.animSet, constants[150]) || intsEqual(this.animSet, constants[151])) {
                // Four listed sets step bobIndex on every draw and wrap it at the end of
                // Player.bobOffsets, so their drawn y repeats with the length of that table.
                this.bobIndex += constants[4];
                if (intGreaterThan(this.bobIndex, Player.bobOffsets.length - constants[4])) {
                    this.bobIndex = (byte) constants[1];
                }
            }
            // Any other unit gets an offset only while bobIndex is not constants[54].
            if (intGreaterThan(this.bobIndex, constants[54])) {
                yDraw += Player.bobOffsets[this.bobIndex];
            }
            final Cell set = sprites[this.animSet];
            // Sizes are read only once from icons[constants[1]]; a sheet of zero size makes the
            // read happen again on every draw.
            if (isZero(this.active4 ? 1 : 0)) {
                if (isZero(this.frameHeight)) {
                    this.frameHeight = ScaledGraphics.getScaledWidth(set.icons[constants[1]]);
                }
                if (isZero(this.halfHeight)) {
                    this.halfHeight = ScaledGraphics.getScaledHeight(set.icons[constants[1]]);
                }
            } else {
                this.frameHeight = constants[41];
                this.halfHeight = constants[41];
            }
            this.renderOverlays(graphics, this.posX, yDraw, constants[1]);
            try {
                // mir is constants[1] when facing is positive and constants[5] otherwise, and set
                // constants[152] is never mirrored.
                int mir = isPositive(this.facing) ? constants[1] : constants[5];
                if (intsEqual(this.animSet, constants[152])) {
                    mir = constants[1];
                }

                // Sets constants[63] and constants[64] in state constants[4] take the shrinking
                // branch at the end; every other unit and state is drawn normally.
                if (intsDiffer(this.animSet, constants[63]) && !intsEqual(this.animSet, constants[64])
                        || !intsEqual(this.state, constants[4])) {
                    if (isNonZero(this.active4 ? 1 : 0)) {
                        if (isNotNull(this.getUnit().frames)) {
                            // active4 sets below constants[147] draw every part of the frame
                            // directly: offset right by the part position when facing is positive,
                            // or mirrored to the left otherwise, one unit higher than yDraw. The
                            // last argument also differs with facing.
                            if (intLessThan(this.animSet, constants[147])) {
                                final NetworkClient4 frame = this.getUnit().frames[this.frameIndex];
                                for (int q = constants[1]; !intAtLeast(q, frame.shortsFirst.length); q++) {
                                    final Cell cell = this.getUnit();
                                    final short clip = frame.bytesFirst[q];
                                    final RemoteSession c = cell.clips[clip];
                                    if (isPositive(this.facing)) {
                                        graphics.drawScaledRegion(this.getUnit().icons[constants[1]],
                                                c.firstValue, c.secondValue, c.thirdValue, c.fourthValue,
                                                constants[1], this.posX + frame.shortsFirst[q], yDraw + frame.shortsSecond[q] - constants[4], constants[21]);
                                    } else {
                                        graphics.drawScaledRegion(this.getUnit().icons[constants[1]],
                                                c.firstValue, c.secondValue, c.thirdValue, c.fourthValue,
                                                constants[5], this.posX - frame.shortsFirst[q], yDraw + frame.shortsSecond[q] - constants[4], constants[25]);
                                    }/*if*/
                                }/*for*/
                            } else {
                                try {
                                    // advance the animation sequence
                                    if (isZero(World.tick % constants[5]) && intsDiffer(this.state, constants[3])) {
                                        this.clipIndex += constants[4];
                                        if (intGreaterThan(this.clipIndex, this.getUnit().sequence.length - constants[4])) {
                                            this.clipIndex = constants[1];
                                        }
                                        this.frameIndex = this.getUnit().sequence[this.clipIndex];
                                    }

                                    // Sets from constants[147] up draw their bytesThird nonzero
                                    // parts here, at posX and posY with facing applied as in
                                    // drawTiles, and drawTiles then draws the bytesThird zero
                                    // parts.
                                    final NetworkClient4 frame = this.getUnit().frames[this.frameIndex];
                                    for (int q = constants[1]; !intAtLeast(q, frame.shortsFirst.length); q++) {
                                        if (!isNonZero(frame.bytesThird[q])) continue;
                                        final Cell cell = this.getUnit();
                                        final short clip = frame.bytesFirst[q];
                                        final RemoteSession c = cell.clips[clip];
                                        int x = c.firstValue;
                                        int y = c.secondValue;
                                        int width = c.thirdValue;
                                        int height = c.fourthValue;
                                        int xo = frame.shortsFirst[q];
                                        final short yo = frame.shortsSecond[q];

                                        // keep the clip inside the sheet
                                        if (intGreaterThan(x, this.getUnit().icons[constants[1]].getWidth())) x = constants[1];
                                        if (intGreaterThan(y, this.getUnit().icons[constants[1]].getHeight())) y = constants[1];
                                        if (intGreaterThan(x + width, this.getUnit().icons[constants[1]].getWidth())) width = this.getUnit().icons[constants[1]].getWidth() - x;
                                        if (intGreaterThan(y + height, this.getUnit().icons[constants[1]].getHeight())) height = this.getUnit().icons[constants[1]].getHeight() - y;

                                        int xmirror = intsEqual(frame.bytesSecond[q], constants[4]) ? constants[5] : constants[1];
                                        if (intsEqual(this.facing, constants[4])) {
                                            if (intsEqual(xmirror, constants[5])) {
                                                xmirror = constants[1];
                                                xo += width;
                                            } else {
                                                xmirror = constants[5];
                                                xo = -(xo + width);
                                            }/*if*/
                                        }/*if */
                                        graphics.drawScaledRegion(this.getUnit().icons[constants[1]], x, y, width, height, xmirror, this.posX + xo, this.posY + yo, constants[1]);
                                    }/*for*/

                                } catch (final Exception ex) {
                                    ex.printStackTrace();
                                    System.err.println(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))) + this.animSet);
                                }/*try*/
                                this.drawTiles(graphics);
                            }/*if*/
                        }/*if*/
                    } else if (intsEqual(this.animSet, constants[55]) && intsDiffer(this.state, constants[8])) {
                        // Both branches make the same call, which draws the whole icon at
                        // frameIndex at posX and yDraw.
                        graphics.drawScaledRegion(set.icons[this.frameIndex],
                                constants[1],
                                constants[1],
                                ScaledGraphics.getScaledWidth(set.icons[this.frameIndex]),
                                ScaledGraphics.getScaledHeight(set.icons[this.frameIndex]), mir, this.posX, yDraw, Palette.valueD);
                    } else {
                        graphics.drawScaledRegion(set.icons[this.frameIndex],
                                constants[1],
                                constants[1],
                                ScaledGraphics.getScaledWidth(set.icons[this.frameIndex]),
                                ScaledGraphics.getScaledHeight(set.icons[this.frameIndex]), mir, this.posX, yDraw, Palette.valueD);
                    }/*if*/
                } else {
                    // the sprite shrinks over time
                    final long now = System.currentTimeMillis();
                    // Shrink: the icon is drawn at full height for the first 400 ms after
                    // startTime, at three fifths (constants[3] / constants[6]) until 800 ms, at a
                    // third until 1200 ms, and not at all after that. Example: at 500 ms an icon
                    // 30 high is drawn 18 high.
                    if (isNegative(compareLongValues(now - this.startTime, 400L))) {
                        graphics.drawScaledRegion(set.icons[this.frameIndex],
                                constants[1],
                                constants[1],
                                ScaledGraphics.getScaledWidth(set.icons[this.frameIndex]),
                                ScaledGraphics.getScaledHeight(set.icons[this.frameIndex]), mir, this.posX, yDraw, Palette.valueD);
                    } else if (isNegative(compareLongValues(now - this.startTime, 800L))) {
                        graphics.drawScaledRegion(set.icons[this.frameIndex],
                                constants[1],
                                constants[1],
                                ScaledGraphics.getScaledWidth(set.icons[this.frameIndex]),
                                constants[3] * ScaledGraphics.getScaledHeight(set.icons[this.frameIndex]) / constants[6], mir, this.posX, yDraw, Palette.valueD);
                    } else if (isNegative(compareLongValues(now - this.startTime, 1200L))) {
                        graphics.drawScaledRegion(set.icons[this.frameIndex],
                                constants[1],
                                constants[1],
                                ScaledGraphics.getScaledWidth(set.icons[this.frameIndex]),
                                ScaledGraphics.getScaledHeight(set.icons[this.frameIndex]) / constants[3], mir, this.posX, yDraw, Palette.valueD);
                    }
                    // An extra frame cycles over tick % constants[8]: constants[153] on 0 and 1,
                    // constants[154] on 2 and 3, constants[155] on 4 and 5, and none on 6 and 7.
                    if (intLessThan(World.tick % constants[8], constants[5])) {
                        Renderer2.drawFrame(graphics, constants[153], this.posX, yDraw, constants[1], Palette.valueD);
                    } else if (intLessThan(World.tick % constants[8], constants[2])) {
                        Renderer2.drawFrame(graphics, constants[154], this.posX, yDraw, constants[1], Palette.valueD);
                    } else if (intLessThan(World.tick % constants[8], constants[7])) {
                        Renderer2.drawFrame(graphics, constants[155], this.posX, yDraw, constants[1], Palette.valueD);
                    }
                }/*if*/

                this.renderWidgets(graphics, this.posX, yDraw, constants[1]);

            } catch (final Exception ex) {
                ex.printStackTrace();
            }/*try*/

            int barY = yDraw;
            // The bar is drawn only for the unit equal to Player.current().backgroundImage, and
            // not while that unit is in state constants[4]. Other units get only their labels and
            // icons below.
            if (isNotNull(Player.current().backgroundImage)
                    && isNonZero(Player.current().backgroundImage.equals(this) ? 1 : 0)
                    && intsDiffer(this.state, constants[4])) {
                // health bar
                if (isNonZero(this.active4 ? 1 : 0)) {
                    // In this branch active4 is set, so the widening test below always passes: the
                    // bar is frameHeight plus half of it, plus 2, wide, and constants[7] high.
                    int displayCount = this.frameCount;
                    if (intLessThan(displayCount, this.armed)) {
                        displayCount = this.armed;
                    }/*if*/
                    // The product is taken as a long, so large armed values do not overflow before
                    // the division.
                    final int barPercent = (int) (this.armed * 100L / displayCount);
                    int barWidth = this.frameHeight;
                    int barHeight = constants[2];

                    if (!intsDiffer(this.attackCode, constants[4]) || !intsDiffer(this.attackCode, constants[5])
                            || !intsDiffer(this.attackCode, constants[3]) || isNonZero(this.active4 ? 1 : 0)) {
                        barHeight = constants[7];
                        barWidth = barWidth + barWidth / constants[5];
                    }/*if*/

                    barWidth = barWidth + 2;
                    int filledWidth = barWidth * barPercent / constants[60];
                    if (intLessThan(filledWidth, constants[5])) filledWidth = constants[5];

                    // Sets constants[109] and constants[115] lift the bar by constants[21].
                    if (!intsDiffer(this.animSet, constants[109]) || intsEqual(this.animSet, constants[115])) {
                        barY = yDraw - constants[21];
                    }/*if*/

                    // Sets constants[94] and constants[121] show a frame in place of the bar. For
                    // other sets three calls draw the background in constants[156], the fill in
                    // getStateCode() and the outline in constants[1].
                    if (intsDiffer(this.animSet, constants[94]) && intsDiffer(this.animSet, constants[121])) {
                        graphics.setColor(constants[156]);
                        graphics.fillScaledRect(this.posX - barWidth / constants[5] - constants[4],
                                barY - this.halfHeight - constants[13],
                                barWidth,
                                barHeight);

                        graphics.setColor(this.getStateCode());
                        graphics.fillScaledRect(this.posX - barWidth / constants[5] - constants[4],
                                barY - this.halfHeight - constants[13],
                                filledWidth,
                                barHeight);

                        graphics.setColor(constants[1]);
                        graphics.drawScaledRect(this.posX - barWidth / constants[5] - constants[4],
                                barY - this.halfHeight - constants[13],
                                barWidth,
                                barHeight);
                    } else {
                        Renderer2.drawFrame(graphics, constants[157], this.posX, barY - this.halfHeight, constants[1], constants[34]);
                    }/*if*/
                } else {
                    // Example: frameHeight 20, attackCode 0 and no active4 give barWidth 22. armed
                    // 30 of frameCount 120 is 25 percent, so the fill is 22 * 25 / constants[60] =
                    // 5. The fill never drops below constants[5].
                    int displayCount = this.frameCount;
                    if (intLessThan(displayCount, this.armed)) {
                        displayCount = this.armed;
                    }/*if*/
                    final int barPercent = (int) (this.armed * 100L / displayCount);
                    int barWidth = this.frameHeight;
                    // Sets above constants[93] start from half of frameHeight before the widening
                    // and the extra 2.
                    if (intGreaterThan(this.animSet, constants[93])) {
                        barWidth = this.frameHeight / constants[5];
                    }/*if*/
                    int barHeight = constants[2];

                    if (!intsDiffer(this.attackCode, constants[4]) || !intsDiffer(this.attackCode, constants[5])
                            || !intsDiffer(this.attackCode, constants[3]) || isNonZero(this.active4 ? 1 : 0)) {
                        barHeight = constants[7];
                        barWidth = barWidth + barWidth / constants[5];
                    }/*if*/

                    barWidth = barWidth + 2;
                    int filledWidth = barWidth * barPercent / constants[60];
                    if (intLessThan(filledWidth, constants[5])) filledWidth = constants[5];

                    if (!intsDiffer(this.animSet, constants[109]) || intsEqual(this.animSet, constants[115])) {
                        barY = yDraw - constants[21];
                    }/*if*/

                    if (intsDiffer(this.animSet, constants[94]) && intsDiffer(this.animSet, constants[121])) {
                        graphics.setColor(constants[156]);
                        graphics.fillScaledRect(this.posX - barWidth / constants[5] - constants[4],
                                barY - this.halfHeight - constants[13],
                                barWidth,
                                barHeight);

                        graphics.setColor(this.getStateCode());
                        graphics.fillScaledRect(this.posX - barWidth / constants[5] - constants[4],
                                barY - this.halfHeight - constants[13],
                                filledWidth,
                                barHeight);

                        graphics.setColor(constants[1]);
                        graphics.drawScaledRect(this.posX - barWidth / constants[5] - constants[4],
                                barY - this.halfHeight - constants[13],
                                barWidth,
                                barHeight);
                    } else {
                        Renderer2.drawFrame(graphics, constants[157], this.posX, barY - this.halfHeight, constants[1], constants[34]);
                    }/*if*/
                }/*if*/

                // Labels sit above the bar: attackCode constants[4] and constants[5] use
                // Fonts.primary, and constants[3] uses Fonts.secondary. The alive icon goes higher
                // still when a label is drawn.
                if (isPositive(this.attackCode)) {
                    if (intsEqual(this.attackCode, constants[4])) {
                        Fonts.primary.drawString(graphics, Strings.statusLabels[this.attackCode],
                                this.posX,
                                barY - this.halfHeight - constants[27],
                                constants[5], Fonts.style);
                    } else if (intsEqual(this.attackCode, constants[5])) {
                        Fonts.primary.drawString(graphics, Strings.statusLabels[this.attackCode],
                                this.posX,
                                barY - this.halfHeight - constants[27],
                                constants[5], Fonts.style);
                    } else if (intsEqual(this.attackCode, constants[3])) {
                        Fonts.secondary.drawString(graphics, Strings.statusLabels[this.attackCode],
                                this.posX,
                                barY - this.halfHeight - constants[27],
                                constants[5], Fonts.style);
                    }/*if*/
                    if (isNonZero(this.alive ? 1 : 0)) {
                        Renderer2.drawFrame(graphics, constants[158],
                                this.posX,
                                barY - this.halfHeight - constants[29],
                                constants[1], constants[34]);
                    }/*if*/
                } else if (isNonZero(this.alive ? 1 : 0)) {
                    Renderer2.drawFrame(graphics, constants[158],
                            this.posX,
                            barY - this.halfHeight - constants[16],
                            constants[1], constants[34]);
                }/*if*/
            } else if (isPositive(this.attackCode)) {
                // Without a bar, the label and the alive icon sit closer to the unit.
                if (intsEqual(this.attackCode, constants[4])) {
                    Fonts.primary.drawString(graphics, Strings.statusLabels[this.attackCode],
                            this.posX,
                            yDraw - this.halfHeight - constants[21],
                            constants[5], Fonts.style);
                } else if (intsEqual(this.attackCode, constants[5])) {
                    Fonts.primary.drawString(graphics, Strings.statusLabels[this.attackCode],
                            this.posX,
                            yDraw - this.halfHeight - constants[21],
                            constants[5], Fonts.style);
                } else if (intsEqual(this.attackCode, constants[3])) {
                    Fonts.secondary.drawString(graphics, Strings.statusLabels[this.attackCode],
                            this.posX,
                            yDraw - this.halfHeight - constants[21],
                            constants[5], Fonts.style);
                }/*if*/
                if (isNonZero(this.alive ? 1 : 0)) {
                    Renderer2.drawFrame(graphics, constants[158],
                            this.posX,
                            yDraw - this.halfHeight - constants[23],
                            constants[1], constants[34]);
                }/*if*/
            } else if (isNonZero(this.alive ? 1 : 0)) {
                Renderer2.drawFrame(graphics, constants[158],
                        this.posX,
                        yDraw - this.halfHeight - constants[6],
                        constants[1], constants[34]);
            }/*if*/

            // active2 shows an icon halfway up the unit, switching between constants[159] and
            // constants[160] on every tick.
            if (isNonZero(this.active2 ? 1 : 0)) {
                if (isZero(World.tick % constants[5])) {
                    Renderer2.drawFrame(graphics, constants[159],
                            this.posX,
                            yDraw - this.halfHeight / constants[5],
                            constants[1], constants[3]);
                } else {
                    Renderer2.drawFrame(graphics, constants[160],
                            this.posX,
                            yDraw - this.halfHeight / constants[5],
                            constants[1], constants[3]);
                }
            }/*if*/

            // active3 shows constants[161] at posX and yDraw.
            if (isNonZero(this.active3 ? 1 : 0)) {
                Renderer2.drawFrame(graphics, constants[161],
                        this.posX,
                        yDraw,
                        constants[1], constants[34]);
            }/*if*/

            if (isNonZero(this.ceilingHit ? 1 : 0)) {
                // ceilingHit cycles over tick % constants[7]: 0 and 1 show constants[164], 2 and 3
                // show constants[163], and 4 and 5 show constants[162], all drawn above the unit.
                final int spinIndex = World.tick % constants[7];
                if (isNonZero(spinIndex) && intsDiffer(spinIndex, constants[4])) {
                    if (intsDiffer(spinIndex, constants[5]) && intsDiffer(spinIndex, constants[3])) {
                        if (!intsDiffer(spinIndex, constants[2]) || intsEqual(spinIndex, constants[6])) {
                            Renderer2.drawFrame(graphics, constants[162],
                                    this.posX,
                                    yDraw - this.halfHeight - constants[6],
                                    constants[1], constants[3]);
                        }
                    } else {
                        Renderer2.drawFrame(graphics, constants[163],
                                this.posX,
                                yDraw - this.halfHeight - constants[6],
                                constants[1], constants[3]);
                    }/*if*/
                } else {
                    Renderer2.drawFrame(graphics, constants[164],
                            this.posX,
                            yDraw - this.halfHeight - constants[6],
                            constants[1], constants[3]);
                }/*if*/
            }/*if*/

            if (isNonZero(this.isBlocked ? 1 : 0)) {
                // icons circling the unit
                final int diagIndex = World.tick % constants[17];
                // The isBlocked field shows constants[165] to constants[168] in turn at four spots
                // over tick % constants[17]: ticks 0 to 3 upper left, 4 to 7 top right, 8 to 11
                // lower left at yDraw, and 12 to 15 right at a quarter of halfHeight up. The icon
                // therefore steps around the unit.
                if (isZero(diagIndex)) {
                    Renderer2.drawFrame(graphics, constants[165],
                            this.posX - this.frameHeight / constants[5],
                            yDraw - this.halfHeight + this.halfHeight / constants[2],
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[4])) {
                    Renderer2.drawFrame(graphics, constants[166],
                            this.posX - this.frameHeight / constants[5],
                            yDraw - this.halfHeight + this.halfHeight / constants[2],
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[5])) {
                    Renderer2.drawFrame(graphics, constants[167],
                            this.posX - this.frameHeight / constants[5],
                            yDraw - this.halfHeight + this.halfHeight / constants[2],
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[3])) {
                    Renderer2.drawFrame(graphics, constants[168],
                            this.posX - this.frameHeight / constants[5],
                            yDraw - this.halfHeight + this.halfHeight / constants[2],
                            constants[1], constants[3]);

                } else if (intsEqual(diagIndex, constants[2])) {
                    Renderer2.drawFrame(graphics, constants[165],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight,
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[6])) {
                    Renderer2.drawFrame(graphics, constants[166],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight,
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[7])) {
                    Renderer2.drawFrame(graphics, constants[167],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight,
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[9])) {
                    Renderer2.drawFrame(graphics, constants[168],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight,
                            constants[1], constants[3]);

                } else if (intsEqual(diagIndex, constants[8])) {
                    Renderer2.drawFrame(graphics, constants[165],
                            this.posX - this.frameHeight / constants[5],
                            yDraw,
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[10])) {
                    Renderer2.drawFrame(graphics, constants[166],
                            this.posX - this.frameHeight / constants[5],
                            yDraw,
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[11])) {
                    Renderer2.drawFrame(graphics, constants[167],
                            this.posX - this.frameHeight / constants[5],
                            yDraw,
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[12])) {
                    Renderer2.drawFrame(graphics, constants[168],
                            this.posX - this.frameHeight / constants[5],
                            yDraw,
                            constants[1], constants[3]);

                } else if (intsEqual(diagIndex, constants[13])) {
                    Renderer2.drawFrame(graphics, constants[165],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight / constants[2],
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[14])) {
                    Renderer2.drawFrame(graphics, constants[166],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight / constants[2],
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[15])) {
                    Renderer2.drawFrame(graphics, constants[167],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight / constants[2],
                            constants[1], constants[3]);
                } else if (intsEqual(diagIndex, constants[16])) {
                    Renderer2.drawFrame(graphics, constants[168],
                            this.posX + this.frameHeight / constants[5],
                            yDraw - this.halfHeight / constants[2],
                            constants[1], constants[3]);
                }/*if diagIndex*/
            }/*if isBlocked*/
        }/*if*/
    }

    // The three members below are called by the pieces of this class, but no copy of id 94 holds
    // their bodies: they are lost. They do nothing, so the calls that reach them change nothing.
    private void updateWidgets(byte step, int state) {
    }

    private void renderOverlays(ScaledGraphics graphics, int x, int y, int layer) {
    }

    private void renderWidgets(ScaledGraphics graphics, int x, int y, int layer) {
    }
}
