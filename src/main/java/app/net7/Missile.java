/*
 * Moves missiles across the world each frame, applies a hit or marks a point as reached when one
 * arrives, and draws them, with one blocking routine that loads data from a server. spawnHoming
 * and spawnPath add missiles to NetworkClient2.primaryList. tick steers each missile, moves it,
 * spawns and ages shared effect sprites, and removes the missile on arrival or time-out; process
 * draws it either as a sheet region or as a cycling icon sprite. Static state is shared by all
 * missiles: stage, set by the latest spawnHoming, the effect list, and three lookup tables built
 * by cinitclone from the constants array; clears nulls all of it. connectAndSync runs only while
 * finished5 is true, retrying until a full reply has been parsed into ChatMidlet,
 * GameScreen4.results and log.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

// Spawns and steers homing or path-following missiles, applies hits when they
// arrive, draws per-kind animated missile effects, and polls the server for data.
public final class Missile extends NetworkClient2 {
    /**
     * Direction in the units returned by CountdownFormatter.atan2, compared in tick against steps
     * of 15, a cone of 90 and the bounds 180 and -180; icon missiles start at 90, 180 or 270, and
     * path missiles leave at 180.
     */
    private int heading;
    /**
     * Velocity components, each speed * cos or sin of heading shifted right by 10; the homing
     * block recomputes them on every call, and both movement steps add them to the target offset
     * before the same shift.
     */
    private int velX;
    private int velY;
    /**
     * Starts at 256; the homing block adds 1024 while speed is below 8192, so it climbs 256, 1280,
     * 2304 and so on and stops at 8448 after eight steps, which still fits in a short.
     */
    private short speed = (short) constants[40];
    /**
     * Current position, moved each tick by (offset to target + velocity) >> 10 and compared with
     * the target to detect arrival.
     */
    private int posX;
    private int posY;
    /**
     * Counts calls toward the time-out of 60. A missile from spawnHoming adds 1 in the steering
     * block and 1 again in the home block, so its time-out hit comes on the 31st call; a path
     * missile adds 1 per call and times out on the 61st.
     */
    private int ticks;
    private boolean hidden = constants[0] != 0;
    /**
     * Passed unchanged to Player.onHit when the missile arrives or times out.
     */
    private int sourceX;
    private int sourceY;
    /**
     * 0 for missiles from spawnHoming, which chase homeTarget; 1 for spawnPath, which fly to
     * pathTarget. tick chooses its arrival check by this value.
     */
    private int mode;
    /**
     * Set only by the homing constructor; when it is non-null, tick runs the steering and
     * direction-bucket block at its top.
     */
    private Player homeTarget;
    /**
     * Set only by the path constructor; its arrived flag is set when the missile gets close or
     * runs out of time.
     */
    private Point2 pathTarget;
    /**
     * Decides the starting heading, quarter turns from frameCounter, and the drawing path in
     * process, where true draws a per-kind icon sprite instead of a sheet region.
     */
    private boolean fromIcon;
    /**
     * Selects the icon animation in process and is handed to onHit on arrival.
     */
    private int kind;
    /**
     * Shared by every missile and starts at 1, so the first icon missile gets heading 1 * 90 = 90.
     */
    private static int frameCounter;
    /**
     * Shared by all missiles. spawnHoming overwrites it, so the most recent spawn decides the
     * effect type and sheet region for every missile. Bands: above 100, 51 to 100, 31 to 50, and 1
     * to 30; zero or negative adds no effect and draws no region.
     */
    private static int stage;
    /**
     * Effect sprites shared by all missiles. Each tick appends one and ages the whole list, and
     * every non-icon missile draws every entry.
     */
    private static Vector children;
    /**
     * Per missile. The homing block writes it, and the missile draws with it.
     */
    private int imageIndex = constants[0];
    /**
     * Row of the sheet region drawn when stage is above 100; the source y is frame * 23. Taken
     * from frameTable by the direction bucket.
     */
    private int frame = constants[0];
    /**
     * Direction bucket from the angleTable scan, 0 to 15, used to index both frameTable and
     * speedTable.
     */
    private int tableIndex;
    /**
     * 25 entries, but the bucket scan only produces indices 0 to 15.
     */
    private static byte[] frameTable;
    /**
     * 16 entries indexed by direction bucket; the value read becomes imageIndex, the sixth
     * argument of drawRegion in process.
     */
    private static int[] speedTable;
    /**
     * 18 ascending bounds, from 0 up to 370; bucket i covers angles from angleTable[i] through
     * angleTable[i + 1].
     */
    private static int[] angleTable;

    /**
     * connectAndSync loops only while this is true and sets it false after a full successful load,
     * so a caller must set it true first or the method returns at once.
     */
    public static boolean finished5;
    /**
     * Cleared as each socket opens, so every attempt sends GameScreen2.caption before reading;
     * then reassigned from the server's reply.
     */
    public static boolean loggedIn;
    /**
     * Receives each trimmed part of the server's list line; cinitclone creates it and clears sets
     * it to null.
     */
    public static SyncClient8 log;
    /**
     * Set true once the caption has been written to a socket; while it is still false, each
     * attempt first shows the network dialog.
     */
    public static boolean sendPending;
    /**
     * Filled by initConstants. Every table size, threshold, step and drawing id in the class is
     * read from it by index, so nothing here works while it is null.
     */
    private static int[] constants;

    static {
        Static.regClass(9);
        // Builds all static state once when the class loads; clears can undo this, and cinitclone
        // can be called again to rebuild it.
        cinitclone();
    }

    /**
     * Order matters: constants must be filled first because every later line indexes it, then the
     * effect list, the shared icon counter (set to 1), the three lookup tables and the log are
     * created.
     */
    public static void cinitclone() {
        initConstants();
        children = new Vector<>();
        frameCounter = constants[2];
        // Frame rows for each direction bucket; slots that are not assigned stay 0.
        byte[] frames = new byte[constants[1]];
        frames[constants[2]] = (byte) constants[2];
        frames[constants[3]] = (byte) constants[3];
        frames[constants[4]] = (byte) constants[2];
        frames[constants[5]] = (byte) constants[2];
        frames[constants[6]] = (byte) constants[3];
        frames[constants[7]] = (byte) constants[2];
        frames[constants[8]] = (byte) constants[2];
        frames[constants[9]] = (byte) constants[3];
        frames[constants[10]] = (byte) constants[2];
        frames[constants[11]] = (byte) constants[2];
        frames[constants[12]] = (byte) constants[3];
        frames[constants[13]] = (byte) constants[2];
        frames[constants[14]] = (byte) constants[2];
        frames[constants[15]] = (byte) constants[3];
        frames[constants[16]] = (byte) constants[2];
        frames[constants[17]] = (byte) constants[2];
        frames[constants[18]] = (byte) constants[3];
        frames[constants[19]] = (byte) constants[2];
        frameTable = frames;
        // Transform values for each direction bucket; the array has 16 slots and those not
        // assigned stay 0.
        int[] speeds = new int[constants[20]];
        speeds[constants[4]] = constants[7];
        speeds[constants[21]] = constants[6];
        speeds[constants[5]] = constants[6];
        speeds[constants[6]] = constants[6];
        speeds[constants[7]] = constants[3];
        speeds[constants[22]] = constants[3];
        speeds[constants[8]] = constants[4];
        speeds[constants[9]] = constants[4];
        speeds[constants[10]] = constants[21];
        speeds[constants[23]] = constants[5];
        speeds[constants[11]] = constants[5];
        speeds[constants[12]] = constants[5];
        speeds[constants[13]] = constants[2];
        speedTable = speeds;
        // Entry 0 is left at 0 and the rest rise to 370, so a scan from the start finds the first
        // bucket whose bounds contain the angle.
        int[] angles = new int[constants[15]];
        angles[constants[2]] = constants[13];
        angles[constants[3]] = constants[24];
        angles[constants[4]] = constants[25];
        angles[constants[21]] = constants[26];
        angles[constants[5]] = constants[27];
        angles[constants[6]] = constants[28];
        angles[constants[7]] = constants[29];
        angles[constants[22]] = constants[30];
        angles[constants[8]] = constants[31];
        angles[constants[9]] = constants[32];
        angles[constants[10]] = constants[33];
        angles[constants[23]] = constants[34];
        angles[constants[11]] = constants[35];
        angles[constants[12]] = constants[36];
        angles[constants[13]] = constants[37];
        angles[constants[20]] = constants[38];
        angles[constants[14]] = constants[39];
        angleTable = angles;
        log = new SyncClient8();
    }

    /**
     * Stores the heading and derives velocity from the current speed, so code that changes speed
     * afterwards has to recompute velX and velY itself, as the path constructor does. The shift by
     * 10 divides by 1024 and rounds toward minus infinity.
     */
    private void setHeading(int heading) {
        this.heading = heading;
        velX = speed * CountdownFormatter.cos(heading) >> constants[9];
        velY = speed * CountdownFormatter.sin(heading) >> constants[9];
    }

    /**
     * Writes the shared stage before constructing, so the new value changes effects and drawing
     * for every existing missile from their next tick on, then adds the missile to
     * NetworkClient2.primaryList, from which tick later removes it.
     */
    public static void spawnHoming(int startX, int startY, boolean fromIcon, short nextStage, int kind, int sourceX, int sourceY, Player home) {
        stage = nextStage;
        NetworkClient2.primaryList.addElement(new Missile(startX, startY, fromIcon, nextStage, kind, sourceX, sourceY, home));
    }

    /**
     * Adds a missile that flies to a point rather than a player; homeTarget stays null, so the
     * steering block at the top of tick is skipped for it.
     */
    public static void spawnPath(int startX, int startY, Point2 target) {
        NetworkClient2.primaryList.addElement(new Missile(startX, startY, target));
    }

    /**
     * home must be non-null: the non-icon branch reads home.x here, and tick reads homeTarget on
     * every call because mode is 0.
     */
    private Missile(int startX, int startY, boolean fromIcon, short startSpeed, int kind, int sourceX, int sourceY, Player home) {
        mode = constants[0];
        posX = startX;
        posY = startY;
        this.fromIcon = fromIcon;
        this.kind = kind;
        this.sourceX = sourceX;
        this.sourceY = sourceY;
        homeTarget = home;
        // Icon missiles take quarter-turn headings from the shared counter: 1 gives 90, 2 gives
        // 180, 3 gives 270, and once the counter passes 3 it wraps back to 1, so successive icon
        // spawns cycle through three directions.
        if (isNonZero(fromIcon ? 1 : 0)) {
            setHeading(frameCounter * constants[41]);
            frameCounter += constants[2];
            if (isGreater(frameCounter, constants[4])) {
                frameCounter = constants[2];
            }
            return;
        }
        // A non-icon missile's start heading depends only on which side of the target it spawns:
        // 240 when it starts to the right of home.x, 300 when level with it or to its left.
        if (isGreater(startX, home.x)) {
            setHeading(constants[42]);
        } else {
            setHeading(constants[43]);
        }
    }

    /**
     * Path missiles use mode 1 and keep homeTarget null. They steer only in the shared turning
     * step of tick, and their velocity is the one set here.
     */
    private Missile(int startX, int startY, Point2 target) {
        mode = constants[2];
        posX = startX;
        posY = startY;
        pathTarget = target;
        // The side test picks a heading through setHeading, but the lines after the if/else
        // overwrite it.
        if (isGreater(startX, target.x)) {
            setHeading(constants[42]);
            "".length();
            if ("   ".length() <= 0)
                throw null;
        } else {
            setHeading(constants[43]);
        }
        // Speed and heading are reset to 256 and 180 whatever branch ran above, and velocity is
        // recomputed from them, so every path missile leaves at heading 180.
        speed = (short) constants[40];
        heading = constants[44];
        velX = speed * CountdownFormatter.cos(heading) >> constants[9];
        velY = speed * CountdownFormatter.sin(heading) >> constants[9];
    }

    @Override
    public final void tick() {
        // One effect sprite is added per call, with its type chosen by the shared stage: above 100
        // type 2, 51 to 100 type 5, 31 to 50 type 4, 1 to 30 type 3. For example, stage 75 adds a
        // type 5 sprite at the current position.
        if (isGreater(stage, constants[45])) {
            Sprite effect = new Sprite(posX, posY, constants[3]);
            children.addElement(effect);
            "".length();
            if (null != null)
                return;
        } else if (isGreater(stage, constants[46]) && isAtMost(stage, constants[45])) {
            Sprite effect = new Sprite(posX, posY, constants[5]);
            children.addElement(effect);
            "".length();
            if ("   ".length() != "   ".length())
                return;
        } else if (isGreater(stage, constants[47]) && isAtMost(stage, constants[46])) {
            Sprite effect = new Sprite(posX, posY, constants[21]);
            children.addElement(effect);
            "".length();
            if (-" ".length() == " ".length())
                return;
        } else if (isPositive(stage) && isAtMost(stage, constants[47])) {
            Sprite effect = new Sprite(posX, posY, constants[4]);
            children.addElement(effect);
        }
        int deltaX;
        int deltaY;
        // Steering block, run only for missiles built by spawnHoming. It aims at the target's
        // vertical middle, y minus height shifted right by 1, unlike the later arrival check,
        // which aims 10 above y.
        if (isNotNull(homeTarget)) {
            int homeDx = homeTarget.x - posX;
            deltaY = homeTarget.y - (homeTarget.height >> constants[2]) - posY;
            ticks += constants[2];
            // Steer only while the target is still out of reach and time remains.
            if ((!isLess(CountdownFormatter.negate(homeDx), constants[20]) || isAtLeast(CountdownFormatter.negate(deltaY), constants[20]))
                    && isAtMost(ticks, constants[48])) {
                // The missile turns only while the target lies within 90 of the heading or is
                // farther than 64, since 64 squared is 4096. Example: with heading 0 and target
                // angle 60, the difference of 60 is not under 15 and lies between 0 and 179, so
                // heading becomes wrapAngle(0 + 15).
                if (!isAtLeast(Math.abs((deltaX = CountdownFormatter.atan2(homeDx, deltaY)) - heading), constants[41]) || isGreater(homeDx * homeDx + deltaY * deltaY, constants[49])) {
                    // Within 15 the heading snaps exactly onto the target angle instead of
                    // overshooting by a full step.
                    if (isLess(Math.abs(deltaX - heading), constants[13])) {
                        heading = deltaX;
                        "".length();
                        if (-" ".length() > " ".length())
                            return;
                    } else if (isNonNegative(deltaX - heading) && !isAtLeast(deltaX - heading, constants[44])
                            || !isAtLeast(deltaX - heading, constants[50])) {
                        heading = CountdownFormatter.wrapAngle(heading + constants[13]);
                    } else {
                        heading = CountdownFormatter.wrapAngle(heading - constants[13]);
                        "".length();
                        if (" ".length() == 0)
                            return;
                    }
                }
                // Speed ramps by 1024 per call until it reaches at least 8192; the velocity below
                // is recomputed from the new speed and heading.
                if (isLess(speed, constants[51])) {
                    speed += constants[52];
                }
                velX = speed * CountdownFormatter.cos(heading) >> constants[9];
                velY = speed * CountdownFormatter.sin(heading) >> constants[9];
                // Each axis moves by (offset + velocity) >> 10; for example, an offset of 2048
                // with velocity 0 moves 2. deltaY is reused to hold the vertical step.
                int stepX = homeDx + velX >> constants[9];
                posX += stepX;
                deltaY = deltaY + velY >> constants[9];
                posY += deltaY;
                // The direction of this step, not the heading, picks the sprite bucket; the
                // vertical step is negated before atan2.
                int angle = CountdownFormatter.atan2(stepX, -deltaY);
                deltaY = constants[0];
                int found;
                while (true) {
                    // Scans for the first bucket i from 0 to 16 with angleTable[i] <= angle <=
                    // angleTable[i + 1]. Bucket 16 and an angle outside every bucket both give 0,
                    // so the result always indexes the 16-slot speedTable. Example: angle 100
                    // falls in bucket 4, which runs from 75 to 105.
                    if (isAtLeast(deltaY, angleTable.length - constants[2])) {
                        found = constants[0];
                        "".length();
                        if (-" ".length() >= 0)
                            return;
                        break;
                    }
                    if (!isAtLeast(angle, angleTable[deltaY]) || !isAtMost(angle, angleTable[deltaY + constants[2]])) {
                        deltaY++;
                        "".length();
                        if (" ".length() < 0)
                            return;
                        continue;
                    }
                    int index;
                    if (isAtLeast(deltaY, constants[20])) {
                        index = constants[0];
                        "".length();
                        if (-" ".length() > 0)
                            return;
                    } else {
                        index = deltaY;
                    }
                    found = index;
                    "".length();
                    if (" ".length() << " ".length() <= 0)
                        return;
                    break;
                }
                // The same bucket indexes both tables, so the frame row and the drawRegion
                // transform always come from the same direction.
                tableIndex = found;
                frame = frameTable[tableIndex];
                imageIndex = speedTable[tableIndex];
            }
        }
        // Both offsets start at 0 and are filled only by the mode 0 and mode 1 blocks below.
        deltaX = constants[0];
        int targetDy = constants[0];
        if (isNonZero(mode)) {
            if (isEqual(mode, constants[2])) {
                deltaX = pathTarget.x - posX;
                // A path missile aims 10 above the point's y.
                targetDy = pathTarget.y - constants[9] - posY;
                ticks += constants[2];
                // Arrival is reached when CountdownFormatter.negate of both offsets is below 16,
                // or on time-out once ticks passes 60. Either way the point is flagged as arrived
                // and the missile leaves primaryList before any further movement.
                if (isLess(CountdownFormatter.negate(deltaX), constants[20]) && !isAtLeast(CountdownFormatter.negate(targetDy), constants[20])
                        || isGreater(ticks, constants[48])) {
                    pathTarget.arrived = constants[2] != 0;
                    NetworkClient2.primaryList.removeElement(this);
                    "".length();
                    return;
                }
            }
        } else {
            // Home mode aims 10 above the player's y, the same rule as path mode.
            deltaX = homeTarget.x - posX;
            targetDy = homeTarget.y - constants[9] - posY;
            ticks += constants[2];
            // When the target's state is 5 or 14, the missile also closes half the remaining gap
            // each call, using integer division toward zero; a gap of 41 moves it 20 and a gap of
            // -41 moves it -20.
            if (!notEqual(homeTarget.state, constants[5]) || isEqual(homeTarget.state, constants[12])) {
                posX += (homeTarget.x - posX) / constants[3];
                posY += (homeTarget.y - posY) / constants[3];
            }
            // A time-out counts as a hit: onHit runs with the stored source, icon flag and kind
            // even if the missile never got within 16.
            if (isLess(CountdownFormatter.negate(deltaX), constants[20]) && !isAtLeast(CountdownFormatter.negate(targetDy), constants[20])
                    || isGreater(ticks, constants[48])) {
                homeTarget.onHit(sourceX, sourceY, fromIcon, kind);
                NetworkClient2.primaryList.removeElement(this);
                "".length();
                return;
            }
        }
        // Same turning rule as the steering block, now against the aim point 10 above the target.
        // It runs for both modes, so a missile from spawnHoming can turn twice in one call.
        if (!isAtLeast(Math.abs((deltaY = CountdownFormatter.atan2(deltaX, targetDy)) - heading), constants[41]) || isGreater(deltaX * deltaX + targetDy * targetDy, constants[49])) {
            if (isLess(Math.abs(deltaY - heading), constants[13])) {
                heading = deltaY;
                "".length();
                if (("   ".length() << "   ".length() & ~("   ".length() << "   ".length())) != 0)
                    return;
            } else if (isNonNegative(deltaY - heading) && !isAtLeast(deltaY - heading, constants[44])
                    || !isAtLeast(deltaY - heading, constants[50])) {
                heading = CountdownFormatter.wrapAngle(heading + constants[13]);
            } else {
                heading = CountdownFormatter.wrapAngle(heading - constants[13]);
                "".length();
                if (null != null)
                    return;
            }
        }
        // Moves with velX and velY as they were last computed: by the steering block for missiles
        // from spawnHoming, and only by the constructor for path missiles.
        deltaX = deltaX + velX >> constants[9];
        posX += deltaX;
        deltaX = targetDy + velY >> constants[9];
        posY += deltaX;
        int idx = constants[0];
        "".length();
        if (" ".length() << " ".length() < -" ".length())
            return;
        // Every live missile runs this loop over the shared list, so each effect advances once per
        // missile per game tick. An effect is dropped once its frame passes 3, and idx-- after
        // removeElementAt keeps the next entry from being skipped.
        for (; !isAtLeast(idx, children.size()); idx++) {
            Sprite effect;
            (effect = (Sprite) children.elementAt(idx)).tick();
            if (isGreater(effect.frame, constants[4])) {
                children.removeElementAt(idx--);
            }
        }
    }

    /**
     * Non-icon missiles draw a sheet region chosen by the shared stage and then every shared
     * effect. Icon missiles draw a single sprite chosen by kind and GameCanvasScreen.frameCounter,
     * and draw no effects.
     */
    @Override
    public final void process(ScaledGraphics graphics) {
        if (!isNonZero(fromIcon ? 1 : 0)) {
            // Above 100 the region is 31 by 23, starting at source row frame * 23; 51 to 100 draws
            // 14 by 14 from the origin. imageIndex is passed as the transform, so the direction
            // bucket orients the image.
            if (isGreater(stage, constants[45])) {
                graphics.drawRegion(World.spriteSheet, constants[0], frame * constants[19], constants[71], constants[19], imageIndex, posX, posY, constants[0]);
                "".length();
                if (("   ".length() ^ "   ".length() << " ".length()) == 0)
                    return;
            } else if (isGreater(stage, constants[46]) && isAtMost(stage, constants[45])) {
                graphics.drawRegion(World.spriteSheet, constants[0], constants[0], constants[12], constants[12], imageIndex, posX, posY, constants[0]);
                "".length();
                if (" ".length() > " ".length())
                    return;
            } else if (isGreater(stage, constants[47]) && isAtMost(stage, constants[46])) {
                graphics.drawRegion(World.spriteSheet, constants[0], constants[0], constants[22], constants[22], imageIndex, posX, posY, constants[0]);
                "".length();
                if (null != null)
                    return;
            } else if (isPositive(stage) && isAtMost(stage, constants[47])) {
                // Stages 1 to 30 draw the same 8 by 8 region as 31 to 50; zero or negative stage
                // draws no region, but the effects below are still drawn.
                graphics.drawRegion(World.spriteSheet, constants[0], constants[0], constants[22], constants[22], imageIndex, posX, posY, constants[0]);
            }
            int index = constants[0];
            "".length();
            if (-" ".length() < -" ".length())
                return;
            // Entries are checked for null before drawing; the list is shared, so every non-icon
            // missile draws all effects, not just its own.
            for (; !isAtLeast(index, children.size()); index++) {
                Sprite effect;
                if (isNotNull(effect = (Sprite) children.elementAt(index))) {
                    effect.draw(graphics);
                }
            }
            return;
        }
        // First icon kind: a two-step blink over a period of 7, with phases 0 to 3 showing one
        // sprite and 4 to 6 the other.
        int period = constants[7];
        int phase = GameCanvasScreen.frameCounter % period;
        if (isEqual(kind, constants[53])) {
            if (isLess(phase, constants[21])) {
                SpriteCache.drawSprite(graphics, constants[54], posX, posY, constants[0], constants[4]);
                return;
            }
            SpriteCache.drawSprite(graphics, constants[55], posX, posY, constants[0], constants[4]);
            return;
        }
        // Second icon kind: a cycle of 20 frames in four slots of 4 (steps 0-3, 4-7, 8-11, 12-15),
        // and steps 16 to 19 draw nothing. Example: frameCounter 53 gives step 13, which draws the
        // constants[60] sprite.
        if (isEqual(kind, constants[56])) {
            int cycle = constants[57];
            int step;
            if (isLess(step = GameCanvasScreen.frameCounter % cycle, constants[21])) {
                SpriteCache.drawSprite(graphics, constants[58], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[22])) {
                SpriteCache.drawSprite(graphics, constants[59], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[23])) {
                SpriteCache.drawSprite(graphics, constants[58], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[20])) {
                SpriteCache.drawSprite(graphics, constants[60], posX, posY, constants[0], constants[4]);
                return;
            }
        } else if (isEqual(kind, constants[61])) {
            int cycle = constants[14];
            int step;
            if (isLess(step = GameCanvasScreen.frameCounter % cycle, constants[21])) {
                SpriteCache.drawSprite(graphics, constants[62], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[22])) {
                SpriteCache.drawSprite(graphics, constants[63], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[23])) {
                SpriteCache.drawSprite(graphics, constants[64], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[20])) {
                SpriteCache.drawSprite(graphics, constants[65], posX, posY, constants[0], constants[4]);
                return;
            }
        } else if (isEqual(kind, constants[66])) {
            int cycle = constants[57];
            int step;
            if (isLess(step = GameCanvasScreen.frameCounter % cycle, constants[21])) {
                SpriteCache.drawSprite(graphics, constants[67], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[22])) {
                SpriteCache.drawSprite(graphics, constants[59], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[23])) {
                SpriteCache.drawSprite(graphics, constants[68], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[20])) {
                SpriteCache.drawSprite(graphics, constants[60], posX, posY, constants[0], constants[4]);
                return;
            }
        } else if (!notEqual(kind, constants[69]) || isEqual(kind, constants[70])) {
            int cycle = constants[57];
            int step;
            if (isLess(step = GameCanvasScreen.frameCounter % cycle, constants[21])) {
                SpriteCache.drawSprite(graphics, constants[67], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[22])) {
                SpriteCache.drawSprite(graphics, constants[59], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[23])) {
                SpriteCache.drawSprite(graphics, constants[68], posX, posY, constants[0], constants[4]);
                return;
            }
            if (isLess(step, constants[20])) {
                SpriteCache.drawSprite(graphics, constants[60], posX, posY, constants[0], constants[4]);
                return;
            }
        }
    }

    /**
     * Blocking retry loop meant to run off the drawing thread. Each pass sleeps, opens a socket,
     * sends the caption and checks the reply. On a match it reads a block of lines, parses it,
     * publishes the results and clears finished5; on any failure it shows a status and tries
     * again.
     */
    public static void connectAndSync() {
        try {
            "".length();
            if (null != null)
                return;
            // Loops while finished5 is true; only a complete parse and publish sets it false.
            while (!isZero(finished5 ? 1 : 0)) {
                try {
                    if (isZero(sendPending ? 1 : 0)) {
                        // The dialog is shown on every attempt until the caption has been sent at
                        // least once.
                        GameCanvasScreen.showNetworkDialog();
                    }
                    // Waits 3.12 seconds before each attempt, the first included; an interrupt
                    // here leaves the method through the InterruptedException handler.
                    Thread.sleep(3120L);
                    // The host name is obtained by turning two byte tables into strings with
                    // StringDecoder.bytesToChars and decrypting one with the other through
                    // StringDecoder.decryptBlowfish.
                    byte[] hostKeyBytes = new byte[constants[20]];
                    hostKeyBytes[constants[0]] = (byte) constants[0];
                    hostKeyBytes[constants[2]] = (byte) constants[72];
                    hostKeyBytes[constants[3]] = (byte) constants[0];
                    hostKeyBytes[constants[4]] = (byte) constants[46];
                    hostKeyBytes[constants[21]] = (byte) constants[0];
                    hostKeyBytes[constants[5]] = (byte) constants[72];
                    hostKeyBytes[constants[6]] = (byte) constants[0];
                    hostKeyBytes[constants[7]] = (byte) constants[73];
                    hostKeyBytes[constants[22]] = (byte) constants[0];
                    hostKeyBytes[constants[8]] = (byte) constants[45];
                    hostKeyBytes[constants[9]] = (byte) constants[0];
                    hostKeyBytes[constants[10]] = (byte) constants[74];
                    hostKeyBytes[constants[23]] = (byte) constants[0];
                    hostKeyBytes[constants[11]] = (byte) constants[75];
                    hostKeyBytes[constants[12]] = (byte) constants[0];
                    hostKeyBytes[constants[13]] = (byte) constants[46];
                    String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                    byte[] hostCipherBytes = new byte[constants[76]];
                    hostCipherBytes[constants[0]] = (byte) constants[0];
                    hostCipherBytes[constants[2]] = (byte) constants[77];
                    hostCipherBytes[constants[3]] = (byte) constants[0];
                    hostCipherBytes[constants[4]] = (byte) constants[78];
                    hostCipherBytes[constants[21]] = (byte) constants[0];
                    hostCipherBytes[constants[5]] = (byte) constants[26];
                    hostCipherBytes[constants[6]] = (byte) constants[0];
                    hostCipherBytes[constants[7]] = (byte) constants[79];
                    hostCipherBytes[constants[22]] = (byte) constants[0];
                    hostCipherBytes[constants[8]] = (byte) constants[80];
                    hostCipherBytes[constants[9]] = (byte) constants[0];
                    hostCipherBytes[constants[10]] = (byte) constants[77];
                    hostCipherBytes[constants[23]] = (byte) constants[0];
                    hostCipherBytes[constants[11]] = (byte) constants[81];
                    hostCipherBytes[constants[12]] = (byte) constants[0];
                    hostCipherBytes[constants[13]] = (byte) constants[82];
                    hostCipherBytes[constants[20]] = (byte) constants[0];
                    hostCipherBytes[constants[14]] = (byte) constants[83];
                    hostCipherBytes[constants[15]] = (byte) constants[0];
                    hostCipherBytes[constants[16]] = (byte) constants[84];
                    hostCipherBytes[constants[57]] = (byte) constants[0];
                    hostCipherBytes[constants[17]] = (byte) constants[79];
                    hostCipherBytes[constants[18]] = (byte) constants[0];
                    hostCipherBytes[constants[19]] = (byte) constants[72];
                    hostCipherBytes[constants[85]] = (byte) constants[0];
                    hostCipherBytes[constants[1]] = (byte) constants[86];
                    hostCipherBytes[constants[87]] = (byte) constants[0];
                    hostCipherBytes[constants[88]] = (byte) constants[61];
                    hostCipherBytes[constants[89]] = (byte) constants[0];
                    hostCipherBytes[constants[90]] = (byte) constants[91];
                    hostCipherBytes[constants[47]] = (byte) constants[0];
                    hostCipherBytes[constants[71]] = (byte) constants[25];
                    hostCipherBytes[constants[92]] = (byte) constants[0];
                    hostCipherBytes[constants[93]] = (byte) constants[79];
                    hostCipherBytes[constants[94]] = (byte) constants[0];
                    hostCipherBytes[constants[95]] = (byte) constants[96];
                    hostCipherBytes[constants[97]] = (byte) constants[0];
                    hostCipherBytes[constants[24]] = (byte) constants[98];
                    hostCipherBytes[constants[99]] = (byte) constants[0];
                    hostCipherBytes[constants[100]] = (byte) constants[101];
                    hostCipherBytes[constants[102]] = (byte) constants[0];
                    hostCipherBytes[constants[103]] = (byte) constants[104];
                    hostCipherBytes[constants[105]] = (byte) constants[0];
                    hostCipherBytes[constants[106]] = (byte) constants[79];
                    hostCipherBytes[constants[107]] = (byte) constants[0];
                    hostCipherBytes[constants[108]] = (byte) constants[109];
                    hostCipherBytes[constants[110]] = (byte) constants[0];
                    hostCipherBytes[constants[111]] = (byte) constants[109];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostCipherBytes));
                    // The port comes from the constants table.
                    int port = constants[112];
                    try {
                        Throwable primary = null;
                        Object guard = null;
                        try {
                            // If socket setup or the exchange throws, the inner catch closes the
                            // socket and rethrows, the outer catch adds any second failure as
                            // suppressed, and the Exception handler further down turns it into a
                            // status message and another attempt.
                            Socket socket = ServerSync8.openSocket(host, port);
                            connect: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on, so println sends the caption at once,
                                    // before readLine blocks waiting for the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // loggedIn is cleared as each socket opens, so the caption
                                    // goes out on every attempt, also after a parse failure.
                                    loggedIn = constants[0] != 0;
                                    if (isZero(loggedIn ? 1 : 0)) {
                                        writer.println(GameScreen2.caption);
                                        sendPending = constants[2] != 0;
                                    }
                                    // readLine returns null if the server closes the connection,
                                    // so trim throws; that failure is caught further out and leads
                                    // to a retry.
                                    String reply = reader.readLine().trim();
                                    byte[] okKeyBytes = new byte[constants[20]];
                                    okKeyBytes[constants[0]] = (byte) constants[0];
                                    okKeyBytes[constants[2]] = (byte) constants[75];
                                    okKeyBytes[constants[3]] = (byte) constants[0];
                                    okKeyBytes[constants[4]] = (byte) constants[113];
                                    okKeyBytes[constants[21]] = (byte) constants[0];
                                    okKeyBytes[constants[5]] = (byte) constants[104];
                                    okKeyBytes[constants[6]] = (byte) constants[0];
                                    okKeyBytes[constants[7]] = (byte) constants[75];
                                    okKeyBytes[constants[22]] = (byte) constants[0];
                                    okKeyBytes[constants[8]] = (byte) constants[113];
                                    okKeyBytes[constants[9]] = (byte) constants[0];
                                    okKeyBytes[constants[10]] = (byte) constants[46];
                                    okKeyBytes[constants[23]] = (byte) constants[0];
                                    okKeyBytes[constants[11]] = (byte) constants[72];
                                    okKeyBytes[constants[12]] = (byte) constants[0];
                                    okKeyBytes[constants[13]] = (byte) constants[74];
                                    String okKey = StringDecoder.bytesToChars(okKeyBytes);
                                    byte[] okValueBytes = new byte[constants[85]];
                                    okValueBytes[constants[0]] = (byte) constants[0];
                                    okValueBytes[constants[2]] = (byte) constants[86];
                                    okValueBytes[constants[3]] = (byte) constants[0];
                                    okValueBytes[constants[4]] = (byte) constants[114];
                                    okValueBytes[constants[21]] = (byte) constants[0];
                                    okValueBytes[constants[5]] = (byte) constants[56];
                                    okValueBytes[constants[6]] = (byte) constants[0];
                                    okValueBytes[constants[7]] = (byte) constants[115];
                                    okValueBytes[constants[22]] = (byte) constants[0];
                                    okValueBytes[constants[8]] = (byte) constants[56];
                                    okValueBytes[constants[9]] = (byte) constants[0];
                                    okValueBytes[constants[10]] = (byte) constants[116];
                                    okValueBytes[constants[23]] = (byte) constants[0];
                                    okValueBytes[constants[11]] = (byte) constants[41];
                                    okValueBytes[constants[12]] = (byte) constants[0];
                                    okValueBytes[constants[13]] = (byte) constants[117];
                                    okValueBytes[constants[20]] = (byte) constants[0];
                                    okValueBytes[constants[14]] = (byte) constants[118];
                                    okValueBytes[constants[15]] = (byte) constants[0];
                                    okValueBytes[constants[16]] = (byte) constants[79];
                                    okValueBytes[constants[57]] = (byte) constants[0];
                                    okValueBytes[constants[17]] = (byte) constants[101];
                                    okValueBytes[constants[18]] = (byte) constants[0];
                                    okValueBytes[constants[19]] = (byte) constants[109];
                                    // loggedIn is true only when the trimmed reply equals the
                                    // decrypted expected string exactly.
                                    loggedIn = reply.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.bytesToChars(okValueBytes)));
                                    if (isNonZero(loggedIn ? 1 : 0)) {
                                        // After a match the server sends a title line, then a
                                        // count line; parseInt throws on a non-number, which ends
                                        // this attempt through the socket error path.
                                        String title = reader.readLine();
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        int row = constants[0];
                                        "".length();
                                        if (((0xa9 ^ 0x90 ^ (4 ^ 0xd) << " ".length()) << " ".length() & ((0xe ^ 0x17 ^ (0x1e ^ 7) << " ".length()) << " ".length() ^ -" ".length())) != 0)
                                            return;
                                        // Reads count lines, each followed by a decrypted
                                        // separator. A count of 2 gives line1 + separator + line2
                                        // + separator, and a count of zero or less reads none.
                                        for (; !isAtLeast(row, lineCount); row++) {
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] lineBytes = new byte[constants[20]];
                                            lineBytes[constants[0]] = (byte) constants[0];
                                            lineBytes[constants[2]] = (byte) constants[76];
                                            lineBytes[constants[3]] = (byte) constants[0];
                                            lineBytes[constants[4]] = (byte) constants[119];
                                            lineBytes[constants[21]] = (byte) constants[0];
                                            lineBytes[constants[5]] = (byte) constants[113];
                                            lineBytes[constants[6]] = (byte) constants[0];
                                            lineBytes[constants[7]] = (byte) constants[120];
                                            lineBytes[constants[22]] = (byte) constants[0];
                                            lineBytes[constants[8]] = (byte) constants[25];
                                            lineBytes[constants[9]] = (byte) constants[0];
                                            lineBytes[constants[10]] = (byte) constants[72];
                                            lineBytes[constants[23]] = (byte) constants[0];
                                            lineBytes[constants[11]] = (byte) constants[119];
                                            lineBytes[constants[12]] = (byte) constants[0];
                                            lineBytes[constants[13]] = (byte) constants[121];
                                            String lineText = StringDecoder.bytesToChars(lineBytes);
                                            byte[] lineBytesB = new byte[constants[85]];
                                            lineBytesB[constants[0]] = (byte) constants[0];
                                            lineBytesB[constants[2]] = (byte) constants[122];
                                            lineBytesB[constants[3]] = (byte) constants[0];
                                            lineBytesB[constants[4]] = (byte) constants[123];
                                            lineBytesB[constants[21]] = (byte) constants[0];
                                            lineBytesB[constants[5]] = (byte) constants[45];
                                            lineBytesB[constants[6]] = (byte) constants[0];
                                            lineBytesB[constants[7]] = (byte) constants[124];
                                            lineBytesB[constants[22]] = (byte) constants[0];
                                            lineBytesB[constants[8]] = (byte) constants[72];
                                            lineBytesB[constants[9]] = (byte) constants[0];
                                            lineBytesB[constants[10]] = (byte) constants[96];
                                            lineBytesB[constants[23]] = (byte) constants[0];
                                            lineBytesB[constants[11]] = (byte) constants[91];
                                            lineBytesB[constants[12]] = (byte) constants[0];
                                            lineBytesB[constants[13]] = (byte) constants[80];
                                            lineBytesB[constants[20]] = (byte) constants[0];
                                            lineBytesB[constants[14]] = (byte) constants[125];
                                            lineBytesB[constants[15]] = (byte) constants[0];
                                            lineBytesB[constants[16]] = (byte) constants[46];
                                            lineBytesB[constants[57]] = (byte) constants[0];
                                            lineBytesB[constants[17]] = (byte) constants[126];
                                            lineBytesB[constants[18]] = (byte) constants[0];
                                            lineBytesB[constants[19]] = (byte) constants[109];
                                            appended.append(StringDecoder.decryptBlowfish(lineText, StringDecoder.bytesToChars(lineBytesB)));
                                            "".length();
                                        }
                                        // Three more lines follow: a footer, a row block that is
                                        // parsed into ChatMidlet, and a list line that is split
                                        // into log entries.
                                        String footer = reader.readLine();
                                        String label = reader.readLine();
                                        String listText = reader.readLine();
                                        byte[] tailBytes = new byte[constants[20]];
                                        tailBytes[constants[0]] = (byte) constants[0];
                                        tailBytes[constants[2]] = (byte) constants[45];
                                        tailBytes[constants[3]] = (byte) constants[0];
                                        tailBytes[constants[4]] = (byte) constants[76];
                                        tailBytes[constants[21]] = (byte) constants[0];
                                        tailBytes[constants[5]] = (byte) constants[74];
                                        tailBytes[constants[6]] = (byte) constants[0];
                                        tailBytes[constants[7]] = (byte) constants[127];
                                        tailBytes[constants[22]] = (byte) constants[0];
                                        tailBytes[constants[8]] = (byte) constants[76];
                                        tailBytes[constants[9]] = (byte) constants[0];
                                        tailBytes[constants[10]] = (byte) constants[46];
                                        tailBytes[constants[23]] = (byte) constants[0];
                                        tailBytes[constants[11]] = (byte) constants[128];
                                        tailBytes[constants[12]] = (byte) constants[0];
                                        tailBytes[constants[13]] = (byte) constants[25];
                                        String tailKey = StringDecoder.bytesToChars(tailBytes);
                                        byte[] tailValueBytes = new byte[constants[85]];
                                        tailValueBytes[constants[0]] = (byte) constants[0];
                                        tailValueBytes[constants[2]] = (byte) constants[74];
                                        tailValueBytes[constants[3]] = (byte) constants[0];
                                        tailValueBytes[constants[4]] = (byte) constants[86];
                                        tailValueBytes[constants[21]] = (byte) constants[0];
                                        tailValueBytes[constants[5]] = (byte) constants[53];
                                        tailValueBytes[constants[6]] = (byte) constants[0];
                                        tailValueBytes[constants[7]] = (byte) constants[80];
                                        tailValueBytes[constants[22]] = (byte) constants[0];
                                        tailValueBytes[constants[8]] = (byte) constants[83];
                                        tailValueBytes[constants[9]] = (byte) constants[0];
                                        tailValueBytes[constants[10]] = (byte) constants[74];
                                        tailValueBytes[constants[23]] = (byte) constants[0];
                                        tailValueBytes[constants[11]] = (byte) constants[77];
                                        tailValueBytes[constants[12]] = (byte) constants[0];
                                        tailValueBytes[constants[13]] = (byte) constants[82];
                                        tailValueBytes[constants[20]] = (byte) constants[0];
                                        tailValueBytes[constants[14]] = (byte) constants[127];
                                        tailValueBytes[constants[15]] = (byte) constants[0];
                                        tailValueBytes[constants[16]] = (byte) constants[122];
                                        tailValueBytes[constants[57]] = (byte) constants[0];
                                        tailValueBytes[constants[17]] = (byte) constants[101];
                                        tailValueBytes[constants[18]] = (byte) constants[0];
                                        tailValueBytes[constants[19]] = (byte) constants[109];
                                        // The list line is split on a decoded delimiter, and each
                                        // trimmed part is added to log once every row has parsed.
                                        String[] parts = Bot.split(listText, StringDecoder.decryptBlowfish(tailKey, StringDecoder.bytesToChars(tailValueBytes)));
                                        // The active dialog is cleared before parsing starts, so a
                                        // parse failure below shows a status with no dialog open.
                                        GameCanvasScreen.activeDialog = null;
                                        try {
                                            // This pair of tables matches the one used for the
                                            // list delimiter, so rows and list parts are split on
                                            // the same separator.
                                            byte[] dataBytes = new byte[constants[20]];
                                            dataBytes[constants[0]] = (byte) constants[0];
                                            dataBytes[constants[2]] = (byte) constants[45];
                                            dataBytes[constants[3]] = (byte) constants[0];
                                            dataBytes[constants[4]] = (byte) constants[76];
                                            dataBytes[constants[21]] = (byte) constants[0];
                                            dataBytes[constants[5]] = (byte) constants[74];
                                            dataBytes[constants[6]] = (byte) constants[0];
                                            dataBytes[constants[7]] = (byte) constants[127];
                                            dataBytes[constants[22]] = (byte) constants[0];
                                            dataBytes[constants[8]] = (byte) constants[76];
                                            dataBytes[constants[9]] = (byte) constants[0];
                                            dataBytes[constants[10]] = (byte) constants[46];
                                            dataBytes[constants[23]] = (byte) constants[0];
                                            dataBytes[constants[11]] = (byte) constants[128];
                                            dataBytes[constants[12]] = (byte) constants[0];
                                            dataBytes[constants[13]] = (byte) constants[25];
                                            String dataKey = StringDecoder.bytesToChars(dataBytes);
                                            byte[] dataValueBytes = new byte[constants[85]];
                                            dataValueBytes[constants[0]] = (byte) constants[0];
                                            dataValueBytes[constants[2]] = (byte) constants[74];
                                            dataValueBytes[constants[3]] = (byte) constants[0];
                                            dataValueBytes[constants[4]] = (byte) constants[86];
                                            dataValueBytes[constants[21]] = (byte) constants[0];
                                            dataValueBytes[constants[5]] = (byte) constants[53];
                                            dataValueBytes[constants[6]] = (byte) constants[0];
                                            dataValueBytes[constants[7]] = (byte) constants[80];
                                            dataValueBytes[constants[22]] = (byte) constants[0];
                                            dataValueBytes[constants[8]] = (byte) constants[83];
                                            dataValueBytes[constants[9]] = (byte) constants[0];
                                            dataValueBytes[constants[10]] = (byte) constants[74];
                                            dataValueBytes[constants[23]] = (byte) constants[0];
                                            dataValueBytes[constants[11]] = (byte) constants[77];
                                            dataValueBytes[constants[12]] = (byte) constants[0];
                                            dataValueBytes[constants[13]] = (byte) constants[82];
                                            dataValueBytes[constants[20]] = (byte) constants[0];
                                            dataValueBytes[constants[14]] = (byte) constants[127];
                                            dataValueBytes[constants[15]] = (byte) constants[0];
                                            dataValueBytes[constants[16]] = (byte) constants[122];
                                            dataValueBytes[constants[57]] = (byte) constants[0];
                                            dataValueBytes[constants[17]] = (byte) constants[101];
                                            dataValueBytes[constants[18]] = (byte) constants[0];
                                            dataValueBytes[constants[19]] = (byte) constants[109];
                                            // Each row needs at least four cells: name, value,
                                            // weight as a short (-32768..32767) and flag as a byte
                                            // (-128..127). Fewer cells or out-of-range numbers
                                            // throw into the catch below. The five ChatMidlet
                                            // arrays are only replaced once every row has parsed,
                                            // and saveList has not run.
                                            String[] rows = Bot.split(label, StringDecoder.decryptBlowfish(dataKey, StringDecoder.bytesToChars(dataValueBytes)));
                                            String[] rowNames = new String[rows.length];
                                            String[] rowValues = new String[rows.length];
                                            short[] rowWeights = new short[rows.length];
                                            byte[] rowFlags = new byte[rows.length];
                                            int[] rowIds = new int[rows.length];
                                            int rowIndex = constants[0];
                                            "".length();
                                            if (" ".length() == 0)
                                                return;
                                            for (; !isAtLeast(rowIndex, rows.length); rowIndex++) {
                                                // Each row is trimmed and split into cells with its
                                                // own decrypted separator. Only cells 0 to 3 are
                                                // read, so extra cells are ignored, and rowIds
                                                // stores each row's position.
                                                String rowText = rows[rowIndex].trim();
                                                byte[] rowBytes = new byte[constants[20]];
                                                rowBytes[constants[0]] = (byte) constants[0];
                                                rowBytes[constants[2]] = (byte) constants[129];
                                                rowBytes[constants[3]] = (byte) constants[0];
                                                rowBytes[constants[4]] = (byte) constants[72];
                                                rowBytes[constants[21]] = (byte) constants[0];
                                                rowBytes[constants[5]] = (byte) constants[120];
                                                rowBytes[constants[6]] = (byte) constants[0];
                                                rowBytes[constants[7]] = (byte) constants[128];
                                                rowBytes[constants[22]] = (byte) constants[0];
                                                rowBytes[constants[8]] = (byte) constants[76];
                                                rowBytes[constants[9]] = (byte) constants[0];
                                                rowBytes[constants[10]] = (byte) constants[72];
                                                rowBytes[constants[23]] = (byte) constants[0];
                                                rowBytes[constants[11]] = (byte) constants[104];
                                                rowBytes[constants[12]] = (byte) constants[0];
                                                rowBytes[constants[13]] = (byte) constants[75];
                                                String rowKey = StringDecoder.bytesToChars(rowBytes);
                                                byte[] rowValueBytes = new byte[constants[85]];
                                                rowValueBytes[constants[0]] = (byte) constants[0];
                                                rowValueBytes[constants[2]] = (byte) constants[25];
                                                rowValueBytes[constants[3]] = (byte) constants[0];
                                                rowValueBytes[constants[4]] = (byte) constants[130];
                                                rowValueBytes[constants[21]] = (byte) constants[0];
                                                rowValueBytes[constants[5]] = (byte) constants[114];
                                                rowValueBytes[constants[6]] = (byte) constants[0];
                                                rowValueBytes[constants[7]] = (byte) constants[75];
                                                rowValueBytes[constants[22]] = (byte) constants[0];
                                                rowValueBytes[constants[8]] = (byte) constants[76];
                                                rowValueBytes[constants[9]] = (byte) constants[0];
                                                rowValueBytes[constants[10]] = (byte) constants[74];
                                                rowValueBytes[constants[23]] = (byte) constants[0];
                                                rowValueBytes[constants[11]] = (byte) constants[131];
                                                rowValueBytes[constants[12]] = (byte) constants[0];
                                                rowValueBytes[constants[13]] = (byte) constants[132];
                                                rowValueBytes[constants[20]] = (byte) constants[0];
                                                rowValueBytes[constants[14]] = (byte) constants[133];
                                                rowValueBytes[constants[15]] = (byte) constants[0];
                                                rowValueBytes[constants[16]] = (byte) constants[118];
                                                rowValueBytes[constants[57]] = (byte) constants[0];
                                                rowValueBytes[constants[17]] = (byte) constants[76];
                                                rowValueBytes[constants[18]] = (byte) constants[0];
                                                rowValueBytes[constants[19]] = (byte) constants[109];
                                                String[] cells = Bot.split(rowText, StringDecoder.decryptBlowfish(rowKey, StringDecoder.bytesToChars(rowValueBytes)));
                                                rowNames[rowIndex] = cells[constants[0]];
                                                rowValues[rowIndex] = cells[constants[2]];
                                                rowWeights[rowIndex] = Short.parseShort(cells[constants[3]]);
                                                rowFlags[rowIndex] = Byte.parseByte(cells[constants[4]]);
                                                rowIds[rowIndex] = rowIndex;
                                            }
                                            // All five arrays are replaced together, so after a
                                            // successful parse the names, values, weights, flags
                                            // and ids stay index-aligned.
                                            ChatMidlet.names = rowNames;
                                            ChatMidlet.values = rowValues;
                                            ChatMidlet.weights = rowWeights;
                                            ChatMidlet.flags = rowFlags;
                                            ChatMidlet.ids = rowIds;
                                            // Results are appended in the order title, joined
                                            // body, footer.
                                            GameScreen4.results.addElement(title);
                                            GameScreen4.results.addElement(buffer.toString());
                                            GameScreen4.results.addElement(footer);
                                            int partIndex = constants[0];
                                            "".length();
                                            if (" ".length() << " ".length() != " ".length() << " ".length())
                                                return;
                                            for (; !isAtLeast(partIndex, parts.length); partIndex++) {
                                                log.addElement(parts[partIndex].trim());
                                            }
                                            // Saves the new list, deletes stored records, rebuilds
                                            // the screens and refreshes the HUD, then clears
                                            // finished5 so the loop ends once the socket is
                                            // closed.
                                            ChatMidlet.saveList();
                                            RecordSync.deleteAll();
                                            GameCanvasScreen.initScreens();
                                            GameCanvasScreen.hudScreen.refresh();
                                            finished5 = constants[0] != 0;
                                        } catch (Exception err) {
                                            // A parse or publish failure shows a decrypted status;
                                            // break connect jumps to the socket close, and
                                            // finished5 stays true, so another attempt follows
                                            // after the next sleep.
                                            byte[] failBytes = new byte[constants[20]];
                                            failBytes[constants[0]] = (byte) constants[0];
                                            failBytes[constants[2]] = (byte) constants[127];
                                            failBytes[constants[3]] = (byte) constants[0];
                                            failBytes[constants[4]] = (byte) constants[121];
                                            failBytes[constants[21]] = (byte) constants[0];
                                            failBytes[constants[5]] = (byte) constants[104];
                                            failBytes[constants[6]] = (byte) constants[0];
                                            failBytes[constants[7]] = (byte) constants[121];
                                            failBytes[constants[22]] = (byte) constants[0];
                                            failBytes[constants[8]] = (byte) constants[127];
                                            failBytes[constants[9]] = (byte) constants[0];
                                            failBytes[constants[10]] = (byte) constants[104];
                                            failBytes[constants[23]] = (byte) constants[0];
                                            failBytes[constants[11]] = (byte) constants[128];
                                            failBytes[constants[12]] = (byte) constants[0];
                                            failBytes[constants[13]] = (byte) constants[45];
                                            String failKey = StringDecoder.bytesToChars(failBytes);
                                            byte[] failValueBytes = new byte[constants[134]];
                                            failValueBytes[constants[0]] = (byte) constants[0];
                                            failValueBytes[constants[2]] = (byte) constants[27];
                                            failValueBytes[constants[3]] = (byte) constants[0];
                                            failValueBytes[constants[4]] = (byte) constants[84];
                                            failValueBytes[constants[21]] = (byte) constants[0];
                                            failValueBytes[constants[5]] = (byte) constants[128];
                                            failValueBytes[constants[6]] = (byte) constants[0];
                                            failValueBytes[constants[7]] = (byte) constants[119];
                                            failValueBytes[constants[22]] = (byte) constants[0];
                                            failValueBytes[constants[8]] = (byte) constants[135];
                                            failValueBytes[constants[9]] = (byte) constants[0];
                                            failValueBytes[constants[10]] = (byte) constants[106];
                                            failValueBytes[constants[23]] = (byte) constants[0];
                                            failValueBytes[constants[11]] = (byte) constants[61];
                                            failValueBytes[constants[12]] = (byte) constants[0];
                                            failValueBytes[constants[13]] = (byte) constants[136];
                                            failValueBytes[constants[20]] = (byte) constants[0];
                                            failValueBytes[constants[14]] = (byte) constants[91];
                                            failValueBytes[constants[15]] = (byte) constants[0];
                                            failValueBytes[constants[16]] = (byte) constants[137];
                                            failValueBytes[constants[57]] = (byte) constants[0];
                                            failValueBytes[constants[17]] = (byte) constants[128];
                                            failValueBytes[constants[18]] = (byte) constants[0];
                                            failValueBytes[constants[19]] = (byte) constants[115];
                                            failValueBytes[constants[85]] = (byte) constants[0];
                                            failValueBytes[constants[1]] = (byte) constants[138];
                                            failValueBytes[constants[87]] = (byte) constants[0];
                                            failValueBytes[constants[88]] = (byte) constants[46];
                                            failValueBytes[constants[89]] = (byte) constants[0];
                                            failValueBytes[constants[90]] = (byte) constants[46];
                                            failValueBytes[constants[47]] = (byte) constants[0];
                                            failValueBytes[constants[71]] = (byte) constants[25];
                                            failValueBytes[constants[92]] = (byte) constants[0];
                                            failValueBytes[constants[93]] = (byte) constants[46];
                                            failValueBytes[constants[94]] = (byte) constants[0];
                                            failValueBytes[constants[95]] = (byte) constants[101];
                                            failValueBytes[constants[97]] = (byte) constants[0];
                                            failValueBytes[constants[24]] = (byte) constants[106];
                                            failValueBytes[constants[99]] = (byte) constants[0];
                                            failValueBytes[constants[100]] = (byte) constants[56];
                                            failValueBytes[constants[102]] = (byte) constants[0];
                                            failValueBytes[constants[103]] = (byte) constants[139];
                                            failValueBytes[constants[105]] = (byte) constants[0];
                                            failValueBytes[constants[106]] = (byte) constants[122];
                                            failValueBytes[constants[107]] = (byte) constants[0];
                                            failValueBytes[constants[108]] = (byte) constants[83];
                                            failValueBytes[constants[110]] = (byte) constants[0];
                                            failValueBytes[constants[111]] = (byte) constants[135];
                                            failValueBytes[constants[76]] = (byte) constants[0];
                                            failValueBytes[constants[119]] = (byte) constants[82];
                                            failValueBytes[constants[46]] = (byte) constants[0];
                                            failValueBytes[constants[74]] = (byte) constants[116];
                                            failValueBytes[constants[25]] = (byte) constants[0];
                                            failValueBytes[constants[127]] = (byte) constants[76];
                                            failValueBytes[constants[75]] = (byte) constants[0];
                                            failValueBytes[constants[72]] = (byte) constants[129];
                                            failValueBytes[constants[104]] = (byte) constants[0];
                                            failValueBytes[constants[121]] = (byte) constants[86];
                                            failValueBytes[constants[140]] = (byte) constants[0];
                                            failValueBytes[constants[141]] = (byte) constants[131];
                                            failValueBytes[constants[48]] = (byte) constants[0];
                                            failValueBytes[constants[109]] = (byte) constants[91];
                                            failValueBytes[constants[142]] = (byte) constants[0];
                                            failValueBytes[constants[143]] = (byte) constants[83];
                                            failValueBytes[constants[144]] = (byte) constants[0];
                                            failValueBytes[constants[132]] = (byte) constants[136];
                                            failValueBytes[constants[138]] = (byte) constants[0];
                                            failValueBytes[constants[130]] = (byte) constants[137];
                                            failValueBytes[constants[145]] = (byte) constants[0];
                                            failValueBytes[constants[146]] = (byte) constants[46];
                                            failValueBytes[constants[147]] = (byte) constants[0];
                                            failValueBytes[constants[84]] = (byte) constants[117];
                                            failValueBytes[constants[114]] = (byte) constants[0];
                                            failValueBytes[constants[78]] = (byte) constants[61];
                                            failValueBytes[constants[148]] = (byte) constants[0];
                                            failValueBytes[constants[26]] = (byte) constants[119];
                                            failValueBytes[constants[149]] = (byte) constants[0];
                                            failValueBytes[constants[115]] = (byte) constants[61];
                                            failValueBytes[constants[125]] = (byte) constants[0];
                                            failValueBytes[constants[118]] = (byte) constants[135];
                                            failValueBytes[constants[80]] = (byte) constants[0];
                                            failValueBytes[constants[117]] = (byte) constants[139];
                                            failValueBytes[constants[150]] = (byte) constants[0];
                                            failValueBytes[constants[77]] = (byte) constants[26];
                                            failValueBytes[constants[83]] = (byte) constants[0];
                                            failValueBytes[constants[126]] = (byte) constants[115];
                                            failValueBytes[constants[123]] = (byte) constants[0];
                                            failValueBytes[constants[136]] = (byte) constants[109];
                                            GameCanvasScreen.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToChars(failValueBytes)));
                                            "".length();
                                            if (((9 ^ 0x42 ^ (0x8c ^ 0x9f) << (" ".length() << " ".length())) << (" ".length() << " ".length()) & ((0xca ^ 0xc5 ^ " ".length() << "   ".length()) << (" ".length() << " ".length()) ^ -" ".length())) == " ".length())
                                                return;
                                            break connect;
                                        }
                                        "".length();
                                        if ("   ".length() <= 0)
                                            return;
                                    } else {
                                        // When the reply does not match, the next line from the
                                        // server is shown as the status and the loop tries again.
                                        GameCanvasScreen.showStatus(reader.readLine());
                                    }
                                } catch (Throwable fault) {
                                    // Closes the socket before rethrowing, so a failed exchange
                                    // does not leave the connection open.
                                    primary = fault;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal path: close the socket, then continue, which tests finished5
                            // again.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ((((2 ^ 0x27) << (" ".length() << " ".length()) ^ 117 + 115 - 92 + 5) << (" ".length() << " ".length()) & ((54 + 111 - 133 + 107 ^ (0x54 ^ 0x13) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length())) != 0)
                                    return;
                            }
                            continue;
                        } catch (Throwable cause) {
                            // Keeps the first failure as the one thrown and attaches a later,
                            // different one as suppressed.
                            if (isNull(primary)) {
                                primary = cause;
                                "".length();
                                if (null != null)
                                    return;
                            } else if (notSame(primary, cause)) {
                                primary.addSuppressed(cause);
                            }
                            throw primary;
                        }
                    } catch (Exception ex) {
                        // Any Exception from the socket stage is printed and shown as a decrypted
                        // error status; finished5 is unchanged, so the loop retries.
                        ex.printStackTrace();
                        byte[] errBytes = new byte[constants[20]];
                        errBytes[constants[0]] = (byte) constants[0];
                        errBytes[constants[2]] = (byte) constants[76];
                        errBytes[constants[3]] = (byte) constants[0];
                        errBytes[constants[4]] = (byte) constants[45];
                        errBytes[constants[21]] = (byte) constants[0];
                        errBytes[constants[5]] = (byte) constants[128];
                        errBytes[constants[6]] = (byte) constants[0];
                        errBytes[constants[7]] = (byte) constants[73];
                        errBytes[constants[22]] = (byte) constants[0];
                        errBytes[constants[8]] = (byte) constants[119];
                        errBytes[constants[9]] = (byte) constants[0];
                        errBytes[constants[10]] = (byte) constants[75];
                        errBytes[constants[23]] = (byte) constants[0];
                        errBytes[constants[11]] = (byte) constants[72];
                        errBytes[constants[12]] = (byte) constants[0];
                        errBytes[constants[13]] = (byte) constants[45];
                        String errText = StringDecoder.bytesToChars(errBytes);
                        byte[] errValueBytes = new byte[constants[151]];
                        errValueBytes[constants[0]] = (byte) constants[0];
                        errValueBytes[constants[2]] = (byte) constants[77];
                        errValueBytes[constants[3]] = (byte) constants[0];
                        errValueBytes[constants[4]] = (byte) constants[137];
                        errValueBytes[constants[21]] = (byte) constants[0];
                        errValueBytes[constants[5]] = (byte) constants[132];
                        errValueBytes[constants[6]] = (byte) constants[0];
                        errValueBytes[constants[7]] = (byte) constants[151];
                        errValueBytes[constants[22]] = (byte) constants[0];
                        errValueBytes[constants[8]] = (byte) constants[84];
                        errValueBytes[constants[9]] = (byte) constants[0];
                        errValueBytes[constants[10]] = (byte) constants[132];
                        errValueBytes[constants[23]] = (byte) constants[0];
                        errValueBytes[constants[11]] = (byte) constants[53];
                        errValueBytes[constants[12]] = (byte) constants[0];
                        errValueBytes[constants[13]] = (byte) constants[129];
                        errValueBytes[constants[20]] = (byte) constants[0];
                        errValueBytes[constants[14]] = (byte) constants[118];
                        errValueBytes[constants[15]] = (byte) constants[0];
                        errValueBytes[constants[16]] = (byte) constants[27];
                        errValueBytes[constants[57]] = (byte) constants[0];
                        errValueBytes[constants[17]] = (byte) constants[127];
                        errValueBytes[constants[18]] = (byte) constants[0];
                        errValueBytes[constants[19]] = (byte) constants[79];
                        errValueBytes[constants[85]] = (byte) constants[0];
                        errValueBytes[constants[1]] = (byte) constants[45];
                        errValueBytes[constants[87]] = (byte) constants[0];
                        errValueBytes[constants[88]] = (byte) constants[128];
                        errValueBytes[constants[89]] = (byte) constants[0];
                        errValueBytes[constants[90]] = (byte) constants[150];
                        errValueBytes[constants[47]] = (byte) constants[0];
                        errValueBytes[constants[71]] = (byte) constants[79];
                        errValueBytes[constants[92]] = (byte) constants[0];
                        errValueBytes[constants[93]] = (byte) constants[119];
                        errValueBytes[constants[94]] = (byte) constants[0];
                        errValueBytes[constants[95]] = (byte) constants[73];
                        errValueBytes[constants[97]] = (byte) constants[0];
                        errValueBytes[constants[24]] = (byte) constants[136];
                        errValueBytes[constants[99]] = (byte) constants[0];
                        errValueBytes[constants[100]] = (byte) constants[126];
                        errValueBytes[constants[102]] = (byte) constants[0];
                        errValueBytes[constants[103]] = (byte) constants[147];
                        errValueBytes[constants[105]] = (byte) constants[0];
                        errValueBytes[constants[106]] = (byte) constants[138];
                        errValueBytes[constants[107]] = (byte) constants[0];
                        errValueBytes[constants[108]] = (byte) constants[125];
                        errValueBytes[constants[110]] = (byte) constants[0];
                        errValueBytes[constants[111]] = (byte) constants[106];
                        errValueBytes[constants[76]] = (byte) constants[0];
                        errValueBytes[constants[119]] = (byte) constants[124];
                        errValueBytes[constants[46]] = (byte) constants[0];
                        errValueBytes[constants[74]] = (byte) constants[125];
                        errValueBytes[constants[25]] = (byte) constants[0];
                        errValueBytes[constants[127]] = (byte) constants[56];
                        errValueBytes[constants[75]] = (byte) constants[0];
                        errValueBytes[constants[72]] = (byte) constants[147];
                        errValueBytes[constants[104]] = (byte) constants[0];
                        errValueBytes[constants[121]] = (byte) constants[121];
                        errValueBytes[constants[140]] = (byte) constants[0];
                        errValueBytes[constants[141]] = (byte) constants[61];
                        errValueBytes[constants[48]] = (byte) constants[0];
                        errValueBytes[constants[109]] = (byte) constants[147];
                        errValueBytes[constants[142]] = (byte) constants[0];
                        errValueBytes[constants[143]] = (byte) constants[118];
                        errValueBytes[constants[144]] = (byte) constants[0];
                        errValueBytes[constants[132]] = (byte) constants[25];
                        errValueBytes[constants[138]] = (byte) constants[0];
                        errValueBytes[constants[130]] = (byte) constants[80];
                        errValueBytes[constants[145]] = (byte) constants[0];
                        errValueBytes[constants[146]] = (byte) constants[111];
                        errValueBytes[constants[147]] = (byte) constants[0];
                        errValueBytes[constants[84]] = (byte) constants[82];
                        errValueBytes[constants[114]] = (byte) constants[0];
                        errValueBytes[constants[78]] = (byte) constants[136];
                        errValueBytes[constants[148]] = (byte) constants[0];
                        errValueBytes[constants[26]] = (byte) constants[25];
                        errValueBytes[constants[149]] = (byte) constants[0];
                        errValueBytes[constants[115]] = (byte) constants[74];
                        errValueBytes[constants[125]] = (byte) constants[0];
                        errValueBytes[constants[118]] = (byte) constants[116];
                        errValueBytes[constants[80]] = (byte) constants[0];
                        errValueBytes[constants[117]] = (byte) constants[80];
                        errValueBytes[constants[150]] = (byte) constants[0];
                        errValueBytes[constants[77]] = (byte) constants[27];
                        errValueBytes[constants[83]] = (byte) constants[0];
                        errValueBytes[constants[126]] = (byte) constants[46];
                        errValueBytes[constants[123]] = (byte) constants[0];
                        errValueBytes[constants[136]] = (byte) constants[83];
                        errValueBytes[constants[134]] = (byte) constants[0];
                        errValueBytes[constants[135]] = (byte) constants[148];
                        errValueBytes[constants[41]] = (byte) constants[0];
                        errValueBytes[constants[152]] = (byte) constants[91];
                        errValueBytes[constants[153]] = (byte) constants[0];
                        errValueBytes[constants[154]] = (byte) constants[101];
                        errValueBytes[constants[155]] = (byte) constants[0];
                        errValueBytes[constants[156]] = (byte) constants[117];
                        errValueBytes[constants[157]] = (byte) constants[0];
                        errValueBytes[constants[120]] = (byte) constants[113];
                        errValueBytes[constants[113]] = (byte) constants[0];
                        errValueBytes[constants[128]] = (byte) constants[150];
                        errValueBytes[constants[45]] = (byte) constants[0];
                        errValueBytes[constants[129]] = (byte) constants[129];
                        errValueBytes[constants[73]] = (byte) constants[0];
                        errValueBytes[constants[101]] = (byte) constants[125];
                        errValueBytes[constants[122]] = (byte) constants[0];
                        errValueBytes[constants[27]] = (byte) constants[45];
                        errValueBytes[constants[82]] = (byte) constants[0];
                        errValueBytes[constants[98]] = (byte) constants[101];
                        errValueBytes[constants[86]] = (byte) constants[0];
                        errValueBytes[constants[91]] = (byte) constants[109];
                        errValueBytes[constants[81]] = (byte) constants[0];
                        errValueBytes[constants[96]] = (byte) constants[109];
                        GameCanvasScreen.showStatus(StringDecoder.decryptBlowfish(errText, StringDecoder.bytesToChars(errValueBytes)));
                    }
                } catch (InterruptedException ex) {
                    // An interrupt during the sleep ends the loop.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ex) {
                    continue;
                }
                "".length();
                if (-"  ".length() > 0)
                    return;
            }
        } catch (Throwable error) {
            // Anything that escapes the loop is rethrown unchanged through rethrow, so no checked
            // exception has to be declared.
            throw rethrow(error);
        }
    }

    /**
     * Fills all 158 entries from integer expressions. In Java, + and - bind tighter than shifts,
     * and ^ binds looser than shifts, so index 41, (35 + 75 - 67 + 124 ^ 69 << 1) << 1, is (167 ^
     * 138) << 1 = 45 << 1 = 90.
     */
    private static void initConstants() {
        constants = new int[158];
        // x & ~x is 0 for any x, so this is 0; tests such as constants[0] != 0 read it as false.
        constants[0] = (0x2c ^ 0x7d) & ~(0xec ^ 0xbd);
        constants[1] = 0x79 ^ 0x2e ^ (0x7d ^ 0x5a) << " ".length();
        // 1, used as true, as the counter step and as the mode of path missiles.
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = "   ".length();
        constants[5] = (0xae ^ 0x8f) << " ".length() ^ (0x1b ^ 0x5c);
        constants[6] = "   ".length() << " ".length();
        constants[7] = 0x5c ^ 0x5b;
        constants[8] = 11 + 77 - -44 + 25 ^ (0x50 ^ 0x75) << (" ".length() << " ".length());
        // (29 ^ 24) << 1 = 5 << 1 = 10, the shift applied to velocity and to every movement step.
        constants[9] = (0x43 ^ 0x5e ^ "   ".length() << "   ".length()) << " ".length();
        constants[10] = (0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 69 + 61 - 42 + 55;
        constants[11] = (0xbe ^ 0xb9) << " ".length() ^ "   ".length();
        constants[12] = (0x53 ^ 0x54) << " ".length();
        constants[13] = 0x2d ^ 0x7c ^ (0x22 ^ 0xd) << " ".length();
        constants[14] = (0x8c ^ 0xb3) << " ".length() ^ (0x4e ^ 0x21);
        constants[15] = ((0x7b ^ 0x64) << (" ".length() << " ".length()) ^ (0xcb ^ 0xbe)) << " ".length();
        constants[16] = 4 ^ 0x17;
        constants[17] = 0x21 ^ 0x34;
        constants[18] = (0x94 ^ 0x9f) << " ".length();
        constants[19] = (0xc1 ^ 0x9c) << " ".length() ^ 113 + 27 - 48 + 81;
        // 1 << 4 = 16, the arrival reach, the size of speedTable and the bucket that maps back to
        // 0.
        constants[20] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[21] = " ".length() << (" ".length() << " ".length());
        constants[22] = " ".length() << "   ".length();
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = 0x2d ^ 8;
        constants[25] = (0xd8 ^ 0x93 ^ (0x50 ^ 0x73) << " ".length()) << (" ".length() << " ".length());
        constants[26] = 0x63 ^ 0x28;
        constants[27] = 0xff ^ 0xa6 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[28] = 3 + 0 - -74 + 50;
        constants[29] = (0x43 ^ 4) << " ".length();
        constants[30] = 117 + 76 - 102 + 74;
        constants[31] = ((0x7a ^ 0x45) << " ".length()) + ("   ".length() << " ".length()) - -(0xa1 ^ 0x9c) + (" ".length() << " ".length());
        constants[32] = 27 + 19 - -81 + 90;
        constants[33] = (0x6a ^ 0x77) << "   ".length();
        constants[34] = 29 + 250 - 196 + 172;
        constants[35] = (2 ^ 0x65) + (49 + 101 - 146 + 243) - (55 + 122 - 78 + 44 << " ".length()) + (214 + 16 - 148 + 139);
        constants[36] = 246 + 201 - 290 + 150;
        constants[37] = 98 + 109 - 116 + 58 + ((0x1d ^ 0x18) << (" ".length() << (" ".length() << " ".length()))) - ((0x20 ^ 0xf) << " ".length()) + ((0x34 ^ 0x39) << " ".length()) << " ".length();
        constants[38] = ((0x11 ^ 0x2e) << " ".length()) + (0x74 ^ 0xd) - -(0xc3 ^ 0xa1) + ((0x89 ^ 0x96) & ~(0x6a ^ 0x75));
        constants[39] = 91 + 146 - 98 + 46 << " ".length();
        // 1 << 8 = 256, the starting speed of every missile.
        constants[40] = " ".length() << (" ".length() << "   ".length());
        constants[41] = (35 + 75 - 67 + 124 ^ (0xc4 ^ 0x81) << " ".length()) << " ".length();
        constants[42] = (0xba ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        constants[43] = (0x5c ^ 0x17) << (" ".length() << " ".length());
        // (96 ^ 77) << 2 = 45 << 2 = 180, the start heading of path missiles and the upper bound
        // of a positive turn.
        constants[44] = ("   ".length() << (0x3f ^ 0x3a) ^ (0x62 ^ 0x2f)) << (" ".length() << " ".length());
        constants[45] = (0xbf ^ 0xa6) << (" ".length() << " ".length());
        constants[46] = (144 + 12 - -4 + 7 ^ (0xf3 ^ 0xac) << " ".length()) << " ".length();
        constants[47] = (0xbc ^ 0xb3) << " ".length();
        // 15 << 2 = 60, the time-out in counted ticks.
        constants[48] = (0x2d ^ 0x22) << (" ".length() << " ".length());
        // 1 << 12 = 4096, the squared distance of 64 beyond which a missile turns even when the
        // target is outside the 90 cone.
        constants[49] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        // -(167 + 171 - 213 + 55) = -180; a difference below this also turns +15.
        constants[50] = -(75 + 86 - 4 + 10 + (120 + 108 - 75 + 18) - (60 + 26 - -19 + 108) + (0x22 ^ 0x15));
        // 1 << 13 = 8192, the speed at which the ramp stops; the next index, 1 << 10 = 1024, is
        // the ramp step.
        constants[51] = " ".length() << (0xc8 ^ 0xc5);
        constants[52] = " ".length() << ((0x3f ^ 0x3a) << " ".length());
        constants[53] = (0x80 ^ 0xb9) << " ".length();
        constants[54] = 150 + 1122 - 228 + 191 + (125 + 19 - 40 + 71 << (" ".length() << " ".length())) - (248 + 332 - -146 + 43 << " ".length()) + (36 + 240 - 226 + 401 << " ".length());
        constants[55] = 253 + 394 - 529 + 333 + ((0x7d ^ 0x5a) << (" ".length() << (" ".length() << " ".length()))) - (395 + 259 - 637 + 864) + (244 + 562 - 584 + 891);
        constants[56] = 0x99 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length());
        constants[57] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8a ^ 0x9f)) << (" ".length() << " ".length());
        constants[58] = 465 + 833 - 1183 + 886 + (191 + 126 - 20 + 260) - (1064 + 281 - 906 + 990) + (477 + 384 - 771 + 535 << " ".length());
        constants[59] = 153 + 52 - -22 + 82 + ((0x8f ^ 0x86) << " ".length()) - -(1 ^ 4) + (7 ^ 0xa) << (" ".length() << " ".length());
        constants[60] = (" ".length() << ("   ".length() << " ".length())) + ((0x2c ^ 0x61) << "   ".length()) - (50 + 126 - -60 + 125) + ((0x7b ^ 0x26) << (" ".length() << " ".length())) << " ".length();
        constants[61] = (0x58 ^ 0x45) << (" ".length() << " ".length());
        constants[62] = 1236 + 800 - 1235 + 598;
        constants[63] = 61 + 34 - -9 + 71 << "   ".length();
        constants[64] = 841 + 1156 - 1518 + 922;
        constants[65] = 236 + 55 - 209 + 173 + (161 + 254 - 166 + 96 << " ".length()) - (593 + 116 - 437 + 491) + (396 + 434 - 369 + 58) << " ".length();
        constants[66] = ((0x45 ^ 0x4c) << (" ".length() << " ".length())) + ((0x21 ^ 0x1e) << " ".length()) - ((0xbb ^ 0xbe) << (0x8e ^ 0x8b)) + (46 + 90 - 36 + 37);
        constants[67] = ((0x53 ^ 0x4e) << "   ".length()) + (921 + 241 - 912 + 743) - ((0x4b ^ 0x60) << " ".length()) + ((0x9b ^ 0x9e) << ("   ".length() << " ".length()));
        constants[68] = 793 + 800 - 1157 + 1025;
        constants[69] = (7 + 170 - 15 + 25 ^ (0x5f ^ 6) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[70] = 72 + 1 - -22 + 40 + ((0xf ^ 0x20) << " ".length()) - (32 + 123 - 80 + 62) + (0x58 ^ 0x1f);
        constants[71] = (0x30 ^ 0x27) << (" ".length() << " ".length()) ^ (0x22 ^ 0x61);
        constants[72] = 0x32 ^ 5;
        constants[73] = (0xb2 ^ 0x81) << " ".length();
        constants[74] = 0xae ^ 0x97 ^ (0x2c ^ 0x29) << " ".length();
        constants[75] = (123 + 172 - 286 + 214 ^ (0x88 ^ 0xb9) << (" ".length() << " ".length())) << " ".length();
        constants[76] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[77] = 0xaa ^ 0x97 ^ (0x18 ^ 0x2f) << " ".length();
        constants[78] = (0x65 ^ 0x58) << " ".length() ^ (0x68 ^ 0x5b);
        constants[79] = 0x29 ^ 0x5e;
        constants[80] = ((0x9d ^ 0xb6) << (" ".length() << " ".length()) ^ 134 + 51 - 127 + 111) << (" ".length() << (" ".length() << " ".length()));
        constants[81] = (1 ^ 0x36) << " ".length();
        constants[82] = (0x5c ^ 0x19 ^ (0x56 ^ 0x51) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[83] = (0x45 ^ 0x50) << (" ".length() << " ".length());
        constants[84] = 0xb1 ^ 0xbc ^ (0x57 ^ 0x72) << " ".length();
        constants[85] = "   ".length() << "   ".length();
        constants[86] = (0x1a ^ 1) << (" ".length() << " ".length());
        constants[87] = ((0x24 ^ 0x2b) << " ".length() ^ (0xb4 ^ 0xa7)) << " ".length();
        constants[88] = 0xf7 ^ 0xbc ^ (0x2d ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
        constants[89] = (0x96 ^ 0x91) << (" ".length() << " ".length());
        constants[90] = (0x50 ^ 0x43) << "   ".length() ^ 70 + 3 - 35 + 95;
        constants[91] = 0x70 ^ 0x1d;
        constants[92] = " ".length() << (6 ^ 3);
        constants[93] = 0x89 ^ 0xa8;
        constants[94] = ((0xd ^ 0x1a) << (" ".length() << " ".length()) ^ (0x1b ^ 0x56)) << " ".length();
        constants[95] = " ".length() << (0x80 ^ 0x85) ^ "   ".length();
        constants[96] = 0x3c ^ 0x79 ^ (0xd ^ 0x18) << " ".length();
        constants[97] = (0x69 ^ 0x60) << (" ".length() << " ".length());
        constants[98] = 0xd1 ^ 0x98 ^ (0x9a ^ 0x8b) << " ".length();
        constants[99] = (0xbd ^ 0xae) << " ".length();
        constants[100] = 99 + 83 - 81 + 40 ^ (0x5d ^ 8) << " ".length();
        constants[101] = 0xf8 ^ 0x9f;
        constants[102] = ((0xba ^ 0x8b) << (" ".length() << " ".length()) ^ 3 + 100 - -18 + 72) << "   ".length();
        constants[103] = 0x74 ^ 0x5d;
        constants[104] = (0x5f ^ 0x58) << "   ".length();
        constants[105] = ("   ".length() << " ".length() ^ (0xa2 ^ 0xb1)) << " ".length();
        constants[106] = 0x55 ^ 0x1e ^ "   ".length() << (0x53 ^ 0x56);
        constants[107] = ((0x58 ^ 0x5f) << " ".length() ^ (0x5e ^ 0x5b)) << (" ".length() << " ".length());
        constants[108] = 0x16 ^ 0x3b;
        constants[109] = 16 + 19 - 7 + 103 ^ (0x6d ^ 0x32) << " ".length();
        constants[110] = ((0xb3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x90 ^ 0x9b)) << " ".length();
        constants[111] = 0x59 ^ 0x5c ^ (0 ^ 0x15) << " ".length();
        constants[112] = (392 + 529 - 388 + 556 << " ".length()) + (241 + 126 - 290 + 224 << " ".length()) - (268 + 333 - 245 + 801) + (834 + 653 - 1119 + 487 << " ".length()) << " ".length();
        constants[113] = (0x97 ^ 0xa6) << " ".length();
        constants[114] = (0x33 ^ 0x3a) << "   ".length();
        constants[115] = 0x24 ^ 0x69;
        constants[116] = 0x72 ^ 7;
        constants[117] = 0xd6 ^ 0x87;
        constants[118] = 0xc ^ 0x3b ^ (0x95 ^ 0x9a) << "   ".length();
        constants[119] = 0x12 ^ 0x23;
        constants[120] = 0xa3 ^ 0xc2;
        constants[121] = 0x18 ^ 0x21;
        constants[122] = (0xc8 ^ 0xc5) << "   ".length();
        constants[123] = (" ".length() << (" ".length() << " ".length()) ^ (0x1e ^ 0x31)) << " ".length();
        constants[124] = 0x5b ^ 0x22;
        constants[125] = ((0x3b ^ 0x1c) << " ".length() ^ (0xdf ^ 0xb6)) << " ".length();
        constants[126] = 0xbb ^ 0x92 ^ (0xac ^ 0xb3) << (" ".length() << " ".length());
        constants[127] = 0xaa ^ 0x9f;
        constants[128] = 0x6c ^ 0xf;
        constants[129] = (0xcd ^ 0xb6) << " ".length() ^ 38 + 48 - 38 + 99;
        constants[130] = 0xed ^ 0xae;
        constants[131] = 131 + 214 - 155 + 25 ^ (3 ^ 0x50) << " ".length();
        constants[132] = "   ".length() << ("   ".length() << " ".length()) ^ 30 + 29 - 46 + 116;
        constants[133] = (78 + 151 - 90 + 36 ^ (0x89 ^ 0x8c) << (0x32 ^ 0x37)) << "   ".length();
        constants[134] = (0x3e ^ 0x1d ^ (0xc3 ^ 0xc6) << "   ".length()) << "   ".length();
        constants[135] = 0xfb ^ 0xa2;
        constants[136] = 0x73 ^ 0x24;
        constants[137] = (60 + 98 - 60 + 55 ^ (0xb3 ^ 0x9a) << (" ".length() << " ".length())) << " ".length();
        constants[138] = (0x6e ^ 0x4f) << " ".length();
        constants[139] = (3 ^ 0x64 ^ (3 ^ 0x14) << (" ".length() << " ".length())) << " ".length();
        constants[140] = (11 + 10 - -22 + 92 ^ (0xe0 ^ 0xad) << " ".length()) << " ".length();
        constants[141] = (0x2d ^ 0x3e) << " ".length() ^ (0xb8 ^ 0xa5);
        constants[142] = (0xd9 ^ 0xc6) << " ".length();
        constants[143] = (0xb ^ 0x1c) << "   ".length() ^ 121 + 46 - 59 + 27;
        constants[144] = " ".length() << ("   ".length() << " ".length());
        constants[145] = (0xac ^ 0xbd) << (" ".length() << " ".length());
        constants[146] = (0x3c ^ 0x51) << " ".length() ^ 27 + 38 - -74 + 20;
        constants[147] = (0xbb ^ 0x98) << " ".length();
        constants[148] = (0x54 ^ 0x71) << " ".length();
        constants[149] = ((0xe9 ^ 0xc4) << (" ".length() << " ".length()) ^ 103 + 117 - 147 + 94) << (" ".length() << " ".length());
        constants[150] = (0x4b ^ 0x62) << " ".length();
        constants[151] = (0xaf ^ 0xa8) << (" ".length() << (" ".length() << " ".length()));
        constants[152] = 0x52 ^ 9;
        constants[153] = (0x3f ^ 0x28) << (" ".length() << " ".length());
        constants[154] = (0x90 ^ 0x85) << " ".length() ^ (5 ^ 0x72);
        constants[155] = (0xb8 ^ 0x97) << " ".length();
        constants[156] = 0x74 ^ 0x2b;
        constants[157] = "   ".length() << (0x84 ^ 0x81);
    }

    /**
     * These small predicates stand in for the operators throughout the class; each returns the
     * plain Java comparison of its arguments.
     */
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean notSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Resets every static field except frameCounter to its default. Afterwards constants is null,
     * so building or ticking a Missile throws until cinitclone runs again, which also resets
     * frameCounter to 1.
     */
    public static void clears() {
        int index = 0;
        stage = index;
        children = null;
        frameTable = null;
        speedTable = null;
        angleTable = null;
        finished5 = false;
        loggedIn = false;
        log = null;
        sendPending = false;
        constants = null;
    }

    /**
     * The unchecked cast to the inferred type parameter lets any Throwable, checked ones included,
     * leave a method that declares none. The RuntimeException return type only lets callers write
     * throw rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
