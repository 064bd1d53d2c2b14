/*
 * Moves, steers and draws projectile sprites held in Entity.sprites, and separately runs a polling
 * loop that loads news, item and message data from a server over a socket. Missiles come from
 * spawn, which aims at an Actor and later calls its hit method, or from spawnPath, which flies to
 * a Waypoint and sets its reached flag. Each reset call advances one missile a tick and removes it
 * from Entity.sprites on arrival or once its age passes 60, and process draws it. Every number
 * comes from the static constants table, which initConstants fills and cinitclone turns into the
 * shared sprite, delay and angle tables, so cinitclone must have run before any instance exists;
 * clears drops them again. State shared across calls includes the effects list advanced by every
 * missile, the type tier set by the latest spawn, and the stopped, pendingSend, authorized and
 * messages fields used by pollServer.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Instances stay in Entity.sprites from their spawn call until reset removes them, and every
 * instance field initializer reads constants, so the static tables must exist before the first one
 * is built.
 */
public final class Missile extends Entity {
    /**
     * Current travel direction in the units taken by FixedMath.cos, FixedMath.sin and
     * FixedMath.normalizeAngle; the turn logic in reset compares differences of it against 15, 90,
     * 180 and -180.
     */
    private int heading;
    /**
     * Per-tick velocity components: speed times the cosine or sine of heading, shifted right by
     * 10. Reset adds them to each step before that step is itself shifted right by 10.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Starts at 256 from constants[40]. Reset raises it by 1024 per tick while it is below 8192,
     * so from 256 it reaches 8448 after eight raises (1280, 2304, … 7424, 8448) and stays there.
     */
    private short speed = (short) constants[40];
    private int x;
    private int y;
    /**
     * Counts reset calls; once it passes 60 (constants[48]) the targeting block stops moving the
     * missile and the phase block forces arrival.
     */
    private int age;
    private boolean enabled = constants[0] != 0;
    /**
     * The home point is not used for movement; it is passed unchanged to target.hit when a phase-0
     * missile arrives.
     */
    private int homeX;
    private int homeY;

    /**
     * 0 for missiles from spawn, which fly to target and call its hit method, and 1 for those from
     * spawnPath, which fly to path; any other value skips both arrival checks in reset.
     */
    private int phase;
    /**
     * The Actor this missile steers toward. The first block of reset runs only while it is
     * non-null, but the phase-0 branch reads it directly, so a phase-0 missile needs a non-null
     * target.
     */
    private Actor target;
    private Waypoint path;
    /**
     * Set at spawn: true gives the rotating start heading in the constructor and the kind-based
     * animation in process, false gives a tile-sheet image sized by type. It is also passed on to
     * target.hit.
     */
    private boolean homing;
    /**
     * Chooses the animation frames in process for homing missiles and is passed to target.hit;
     * only kinds 114, 115, 116, 139, 144 and 163 draw anything.
     */
    private int kind;
    /**
     * Shared rotation counter for homing start headings; it cycles 1, 2, 3, so successive homing
     * missiles start at headings 90, 180 and 270.
     */
    private static int spawnCount;

    /**
     * Speed argument of the most recent spawn call, shared by every missile. Reset and process
     * sort it into above 100, 51 to 100, 31 to 50 and 1 to 30 to choose the effect and image size;
     * zero or below gives neither.
     */
    private static int type;

    /**
     * Shared list of Effect objects: each missile's reset adds one while type is positive and
     * advances all of them, and each non-homing missile draws all of them in process.
     */
    private static Vector effects;
    /**
     * Looked up from frameDelays by tableIndex during the targeting step and passed to
     * drawScaledRegion in process; it stays 0 until a targeting step has run.
     */
    private int frameDelay = constants[0];

    /**
     * Taken from spriteIds[tableIndex]. For type above 100, process multiplies it by 23 for a
     * tile-sheet argument, so values 0, 1 and 2 give 0, 23 and 46.
     */
    private int spriteId = constants[0];
    /**
     * Direction bucket 0 to 15 found by searching angleRanges; it indexes both spriteIds and
     * frameDelays.
     */
    private int tableIndex;

    /**
     * Has 25 slots, but reset reads only indices 0 to 15, and over those the values repeat 0, 1,
     * 2, 1 every four buckets.
     */
    private static byte[] spriteIds;
    /**
     * Has 16 slots indexed by tableIndex; buckets 0 to 2 keep 0 and the rest are set in
     * cinitclone. For example, bucket 3 gives 7 and bucket 15 gives 1.
     */
    private static int[] frameDelays;
    /**
     * Holds 18 ascending bounds: 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285,
     * 307, 322, 345 and 370. Consecutive pairs form the 17 buckets searched in reset, and the last
     * bucket is folded into bucket 0.
     */
    private static int[] angleRanges;

    /**
     * pollServer keeps looping only while this is true and sets it false after a successful load,
     * so it must be true before that loop starts or the loop returns at once.
     */
    public static boolean stopped;
    /**
     * Set per connection: false as the socket opens, then true only when the server's first reply
     * line matches the expected response.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed pieces of the server's content line after a successful load; cinitclone
     * creates it and clears nulls it.
     */
    public static MessageList messages;
    /**
     * Becomes true once a hello line has been written; while it is false, each pollServer pass
     * first calls Game.pauseGame.
     */
    public static boolean pendingSend;

    // integer constants shared by all members of this class
    private static int[] constants;

    static {
        // Runs when the class loads: it registers through Static.regClass, then builds the tables,
        // so constants exists before any instance field initializer reads it.
        Static.regClass(9);
        cinitclone();
    }

    /**
     * Rebuilds all static state from scratch. constants comes first because every later line
     * indexes it, then the effects list, the rotation counter reset to 1, the three lookup tables
     * and a fresh message list. It can be called again after clears.
     */
    public static void cinitclone() {
        initConstants();
        effects = new Vector<>();
        spawnCount = constants[2];
        spriteIds = new byte[constants[1]];
        // Slots are written through constants indices, so the slots set are 1, 2, 3, 5, 6, 7, 9,
        // 10, 11, 13, 14, 15, 17, 18, 19, 21, 22 and 23; slots 0, 4, 8, 12, 16, 20 and 24 keep the
        // default 0.
        spriteIds[constants[2]] = ((byte) constants[2]);
        spriteIds[constants[3]] = ((byte) constants[3]);
        spriteIds[constants[4]] = ((byte) constants[2]);
        spriteIds[constants[5]] = ((byte) constants[2]);
        spriteIds[constants[6]] = ((byte) constants[3]);
        spriteIds[constants[7]] = ((byte) constants[2]);
        spriteIds[constants[8]] = ((byte) constants[2]);
        spriteIds[constants[9]] = ((byte) constants[3]);
        spriteIds[constants[10]] = ((byte) constants[2]);
        spriteIds[constants[11]] = ((byte) constants[2]);
        spriteIds[constants[12]] = ((byte) constants[3]);
        spriteIds[constants[13]] = ((byte) constants[2]);
        spriteIds[constants[14]] = ((byte) constants[2]);
        spriteIds[constants[15]] = ((byte) constants[3]);
        spriteIds[constants[16]] = ((byte) constants[2]);
        spriteIds[constants[17]] = ((byte) constants[2]);
        spriteIds[constants[18]] = ((byte) constants[3]);
        spriteIds[constants[19]] = ((byte) constants[2]);
        // Sized 16, one more than the largest tableIndex; slots 0, 1 and 2 are never assigned and
        // stay 0.
        frameDelays = new int[constants[20]];
        frameDelays[constants[4]] = constants[7];
        frameDelays[constants[21]] = constants[6];
        frameDelays[constants[5]] = constants[6];
        frameDelays[constants[6]] = constants[6];
        frameDelays[constants[7]] = constants[3];
        frameDelays[constants[22]] = constants[3];
        frameDelays[constants[8]] = constants[4];
        frameDelays[constants[9]] = constants[4];
        frameDelays[constants[10]] = constants[21];
        frameDelays[constants[23]] = constants[5];
        frameDelays[constants[11]] = constants[5];
        frameDelays[constants[12]] = constants[5];
        frameDelays[constants[13]] = constants[2];
        // Sized 18 so the search in reset can read angleRanges[i + 1] for i up to 16; slot 0 keeps
        // its default 0 as the lowest bound.
        angleRanges = new int[constants[15]];
        angleRanges[constants[2]] = constants[13];
        angleRanges[constants[3]] = constants[24];
        angleRanges[constants[4]] = constants[25];
        angleRanges[constants[21]] = constants[26];
        angleRanges[constants[5]] = constants[27];
        angleRanges[constants[6]] = constants[28];
        angleRanges[constants[7]] = constants[29];
        angleRanges[constants[22]] = constants[30];
        angleRanges[constants[8]] = constants[31];
        angleRanges[constants[9]] = constants[32];
        angleRanges[constants[10]] = constants[33];
        angleRanges[constants[23]] = constants[34];
        angleRanges[constants[11]] = constants[35];
        angleRanges[constants[12]] = constants[36];
        angleRanges[constants[13]] = constants[37];
        angleRanges[constants[20]] = constants[38];
        angleRanges[constants[14]] = constants[39];
        messages = new MessageList();
    }

    /**
     * Stores the new heading and derives both offsets from the current speed, so speed must
     * already hold the wanted value. Shifting right by 10 divides by 1024 rounding toward negative
     * infinity: with speed 256, a trigonometric value v yields v/4 rounded down.
     */
    private void setHeading(int angle) {
        heading = angle;
        offsetX = (speed * FixedMath.cos(heading)) >> constants[9];
        offsetY = (speed * FixedMath.sin(heading)) >> constants[9];
    }

    public static void spawn(
        int startX,
        int startY,
        boolean homing,
        short speed,
        int kind,
        int homeX,
        int homeY,
        Actor target
    ) {
        // The speed argument goes only into the shared type field, so the latest spawn sets the
        // effect and image tier for every missile; the new instance starts at speed 256 from its
        // field initializer.
        type = speed;
        Entity.sprites.addElement(
            new Missile(startX, startY, homing, speed, kind, homeX, homeY, target)
        );
    }

    /**
     * Creates a phase-1 missile that flies to path and marks it reached on arrival; type keeps
     * whatever the last spawn call set.
     */
    public static void spawnPath(int startX, int startY, Waypoint path) {
        Entity.sprites.addElement(new Missile(startX, startY, path));
    }

    /**
     * Sets phase 0 and copies the arguments. A non-homing missile reads target.posX here, so it
     * needs a non-null target.
     */
    private Missile(
        int startX,
        int startY,
        boolean homing,
        short speed,
        int kind,
        int homeX,
        int homeY,
        Actor target
    ) {
        this.phase = constants[0];
        x = startX;
        y = startY;
        this.homing = homing;
        this.kind = kind;
        this.homeX = homeX;
        this.homeY = homeY;
        this.target = target;

        // Homing missiles take turns at a starting heading of 90 times spawnCount. From spawnCount
        // 1, the first gets heading 90 and the count becomes 2, the next gets 180 and 3, the next
        // gets 270 and 4, which exceeds 3 and sets the count back to 1.
        if (isTrue(homing ? 1 : 0)) {
            setHeading(spawnCount * constants[41]);
            spawnCount += constants[2];
            if (isGreater(spawnCount, constants[4])) {
                spawnCount = constants[2];
            }
        } else if (isGreater(startX, target.posX)) {
            setHeading(constants[42]);
        } else {
            setHeading(constants[43]);
        }
    }

    /**
     * Sets phase 1 and leaves target null, so reset skips the targeting block. The heading chosen
     * from the side of path.x is then replaced, so every path missile ends with speed 256, heading
     * 180 and offsets recomputed to match.
     */
    private Missile(int startX, int startY, Waypoint path) {
        this.phase = constants[2];
        x = startX;
        y = startY;
        this.path = path;

        if (isGreater(startX, path.x)) {
            setHeading(constants[42]);
        } else {
            setHeading(constants[43]);
        }

        this.speed = (short) constants[40];
        this.heading = constants[44];
        offsetX = (speed * FixedMath.cos(heading)) >> constants[9];
        offsetY = (speed * FixedMath.sin(heading)) >> constants[9];
    }

    /**
     * Advances this missile one tick in a fixed order. First it adds an effect by type tier, then
     * steers and steps toward target, with acceleration and sprite choice. Next it runs the
     * phase's arrival check, which may remove the missile and return early, and then steers and
     * steps again. Last it advances and prunes the shared effects, so on the tick a missile
     * arrives its reset leaves the effects unadvanced.
     */
    @Override
    public final void reset() {
        Effect effect;

        // Each call with a positive type adds one Effect at the current position: Effect argument
        // 2 above 100, 5 for 51 to 100, 4 for 31 to 50 and 3 for 1 to 30.
        if (isGreater(type, constants[45])) {
            effect = new Effect(x, y, constants[3]);
            effects.addElement(effect);
        } else if (isGreater(type, constants[46]) && isAtMost(type, constants[45])) {
            effect = new Effect(x, y, constants[5]);
            effects.addElement(effect);
        } else if (isGreater(type, constants[47]) && isAtMost(type, constants[46])) {
            effect = new Effect(x, y, constants[21]);
            effects.addElement(effect);
        } else if (isPositive(type) && isAtMost(type, constants[47])) {
            effect = new Effect(x, y, constants[4]);
            effects.addElement(effect);
        }

        int deltaX;
        int deltaY;
        int angle;

        // Steering toward target happens only when one is set. Path missiles skip it, so their
        // speed, spriteId and frameDelay keep their initial values.
        if (isNotNull(target)) {
            deltaX = target.posX - x;
            // Aims at the target's mid-height: with posY 200 and height 40, the aim point's y is
            // 200 - 20 = 180.
            deltaY = (target.posY - (target.height >> constants[2])) - y;
            age += constants[2];

            // The step runs while FixedMath.negate(deltaX) is at least 16 or
            // FixedMath.negate(deltaY) is at least 16, and only up to age 60; otherwise this block
            // leaves position, speed and sprite unchanged.
            if (((!isLess(FixedMath.negate(deltaX), constants[20]))
                || isAtLeast(FixedMath.negate(deltaY), constants[20]))
                && isAtMost(age, constants[48])) {
                angle = FixedMath.arcAngle(deltaX, deltaY);

                // A turn is considered only when the target lies less than 90 from the heading or
                // more than 64 units away, since 4096 is 64 squared. A target at a wider angle and
                // at close range leaves the heading unchanged.
                if (!isAtLeast(Math.abs(angle - heading), constants[41])
                    || isGreater(deltaX * deltaX + deltaY * deltaY, constants[49])) {
                    // A difference under 15 snaps straight onto the target angle; a larger one
                    // turns 15 per tick the shorter way round. Heading 30 with angle 100 gives a
                    // difference of 70 and a new heading of 45. Heading 350 with angle 10 gives
                    // -340, below -180, so the heading rises by 15 before normalizing. Heading 10
                    // with angle 350 gives 340, at least 180, so it drops by 15.
                    if (isLess(Math.abs(angle - heading), constants[13])) {
                        heading = angle;
                    } else if ((isNonNegative(angle - heading)
                        && !isAtLeast(angle - heading, constants[44]))
                        || !isAtLeast(angle - heading, constants[50])) {
                        heading = FixedMath.normalizeAngle(heading + constants[13]);
                    } else {
                        heading = FixedMath.normalizeAngle(heading - constants[13]);
                    }
                }

                // Accelerates by 1024 per tick while speed is below 8192, so from 256 it climbs to
                // 8448 in eight ticks and then holds.
                if (isLess(speed, constants[51])) {
                    speed += constants[52];
                }

                // Recomputed here because both speed and heading may have changed this tick.
                offsetX = (speed * FixedMath.cos(heading)) >> constants[9];
                offsetY = (speed * FixedMath.sin(heading)) >> constants[9];
                // The step is the remaining distance plus the velocity, divided by 1024 through
                // the shift: deltaX 2048 with offsetX 1024 gives 3072 >> 10 = 3, so x grows by 3.
                // deltaX and deltaY now hold the step, not the distance.
                deltaX = (deltaX + offsetX) >> constants[9];
                x += deltaX;
                deltaY = (deltaY + offsetY) >> constants[9];
                y += deltaY;

                // The sprite direction comes from the step just taken, with its y part negated
                // before FixedMath.arcAngle, not from heading.
                angle = FixedMath.arcAngle(deltaX, -deltaY);
                int spriteIndex = constants[0];

                // Linear search for the first bucket whose inclusive bounds hold the angle, so a
                // boundary value such as 15 lands in the lower bucket, 0. Angle 200 lies between
                // 195 and 217, giving bucket 9, sprite id 1 and frame delay 3. An angle outside 0
                // to 370 matches no bucket and ends with bucket 0.
                while (true) {
                    if (isAtLeast(spriteIndex, angleRanges.length - constants[2])) {
                        this.tableIndex = constants[0];
                        break;
                    }

                    if (isAtLeast(angle, angleRanges[spriteIndex])
                        && isAtMost(angle, angleRanges[spriteIndex + constants[2]])) {
                        // the last range wraps round to the first sprite
                        this.tableIndex = isAtLeast(spriteIndex, constants[20]) ? constants[0] : spriteIndex;
                        break;
                    }

                    spriteIndex += constants[2];
                }

                // Both tables share tableIndex, so changing the bucket bounds means keeping
                // spriteIds and frameDelays in step for indices 0 to 15.
                this.spriteId = spriteIds[tableIndex];
                frameDelay = frameDelays[tableIndex];
            }
        }

        // Cleared so that a phase other than 0 or 1 reaches the steering and stepping below with
        // zero distance.
        deltaX = constants[0];
        deltaY = constants[0];

        if (isTrue(phase)) {
            if (isEqual(phase, constants[2])) {
                // Path missiles aim 10 units above path.y. They arrive when both FixedMath.negate
                // values are below 16, or when age passes 60.
                deltaX = path.x - x;
                deltaY = path.y - constants[9] - y;
                age += constants[2];

                if (((isLess(FixedMath.negate(deltaX), constants[20]))
                    && !isAtLeast(FixedMath.negate(deltaY), constants[20]))
                    || isGreater(age, constants[48])) {
                    // Marks the waypoint reached and removes this missile before any further
                    // movement or effect update.
                    path.reached = constants[2] != 0;
                    Entity.sprites.removeElement(this);
                    return;
                }
            }
        } else {
            // Phase-0 missiles aim 10 units above target.posY, not at the mid-height used above,
            // and count age a second time. With a target set, age grows by 2 per call: it reaches
            // 60 after 30 calls and passes it on the 31st, which forces the hit.
            deltaX = target.posX - x;
            deltaY = target.posY - constants[9] - y;
            age += constants[2];

            // When target.state is 5 or 14, the missile jumps half the remaining distance, with
            // integer division truncating toward zero; from x 100 toward posX 131 it moves 15 to
            // 115. The arrival test below still uses the deltas computed before the jump.
            if (!isNotEqual(target.state, constants[5]) || isEqual(target.state, constants[12])) {
                x += (target.posX - x) / constants[3];
                y += (target.posY - y) / constants[3];
            }

            if (((isLess(FixedMath.negate(deltaX), constants[20]))
                && !isAtLeast(FixedMath.negate(deltaY), constants[20]))
                || isGreater(age, constants[48])) {
                // Hits the target with the stored home point, homing flag and kind, then removes
                // this missile and returns, skipping the second step and the effect update.
                target.hit(homeX, homeY, homing, kind);
                Entity.sprites.removeElement(this);
                return;
            }
        }

        // Second steering pass toward the phase's own aim point, with the same 15-per-tick rule as
        // above. offsetX and offsetY are not recomputed, so the step below uses the velocity from
        // before this turn.
        angle = FixedMath.arcAngle(deltaX, deltaY);

        if (!isAtLeast(Math.abs(angle - heading), constants[41])
            || isGreater(deltaX * deltaX + deltaY * deltaY, constants[49])) {
            if (isLess(Math.abs(angle - heading), constants[13])) {
                heading = angle;
            } else if ((isNonNegative(angle - heading)
                && !isAtLeast(angle - heading, constants[44]))
                || !isAtLeast(angle - heading, constants[50])) {
                heading = FixedMath.normalizeAngle(heading + constants[13]);
            } else {
                heading = FixedMath.normalizeAngle(heading - constants[13]);
            }
        }

        // Second step, so a phase-0 missile with a target moves twice per call: once toward the
        // mid-height point and once toward the point 10 above posY.
        deltaX = (deltaX + offsetX) >> constants[9];
        x += deltaX;
        deltaY = (deltaY + offsetY) >> constants[9];
        y += deltaY;

        // Every missile's reset advances the whole shared list, so with three missiles active each
        // effect advances three times per tick; an effect is dropped once its frame passes 3.
        for (
            int effectIndex = constants[0];
            !isAtLeast(effectIndex, effects.size());
            effectIndex++
        ) {
            effect = (Effect) effects.elementAt(effectIndex);
            effect.advance();
            if (isGreater(effect.frame, constants[4])) {
                // The post-decrement makes the next pass read the same index again after removal,
                // so the element that slid into that slot is not skipped.
                effects.removeElementAt(effectIndex--);
            }
        }
    }

    /**
     * Draws this missile. A non-homing missile draws one tile-sheet image sized by the type tier
     * plus every shared effect; a homing missile draws one animation frame chosen by kind and
     * Game.frameTick.
     */
    @Override
    public final void process(Renderer graphics) {
        int frames;
        int stage;

        if (!isTrue(homing ? 1 : 0)) {
            Effect effect;

            // Above 100, the image argument depends on spriteId, with arguments 31 and 23 and the
            // stored frameDelay. Lower tiers use fixed 14 or 8 arguments at offset 0. Type zero or
            // below draws no image but still draws the effects.
            if (isGreater(type, constants[45])) {
                graphics.drawScaledRegion(
                    Resources.tileSheet, constants[0], spriteId * constants[19],
                    constants[71], constants[19], frameDelay, x, y, constants[0]
                );
            } else if (isGreater(type, constants[46]) && isAtMost(type, constants[45])) {
                graphics.drawScaledRegion(
                    Resources.tileSheet, constants[0], constants[0],
                    constants[12], constants[12], frameDelay, x, y, constants[0]
                );
            } else if (isGreater(type, constants[47]) && isAtMost(type, constants[46])) {
                graphics.drawScaledRegion(
                    Resources.tileSheet, constants[0], constants[0],
                    constants[22], constants[22], frameDelay, x, y, constants[0]
                );
            } else if (isPositive(type) && isAtMost(type, constants[47])) {
                graphics.drawScaledRegion(
                    Resources.tileSheet, constants[0], constants[0],
                    constants[22], constants[22], frameDelay, x, y, constants[0]
                );
            }

            // Runs once for each non-homing missile, so with two such missiles each shared effect
            // is drawn twice per frame.
            for (
                int effectIndex = constants[0];
                !isAtLeast(effectIndex, effects.size());
                effectIndex++
            ) {
                if (isNotNull(effect = (Effect) effects.elementAt(effectIndex))) {
                    effect.render(graphics);
                }
            }

            return;
        }

        // stage cycles through 0 to 6; kind 114 shows frame 1299 for stages 0 to 3 and 1307 for
        // stages 4 to 6.
        frames = constants[7];
        stage = Game.frameTick % frames;

        if (isEqual(kind, constants[53])) {
            if (isLess(stage, constants[21])) {
                Animations.drawFrame(
                    graphics, constants[54], x, y, constants[0],
                    constants[4]
                );
            } else {
                Animations.drawFrame(
                    graphics, constants[55], x, y, constants[0],
                    constants[4]
                );
            }
        } else if (isEqual(kind, constants[56])) {
            int variants = constants[57];
            int variant;

            // Twenty-tick cycle: ticks 0 to 3 draw 1379, 4 to 7 draw 1380, 8 to 11 draw 1379 again
            // and 12 to 15 draw 1382, while 16 to 19 draw nothing, so the missile vanishes for
            // four ticks.
            variant = Game.frameTick % variants;
            if (isLess(variant, constants[21])) {
                Animations.drawFrame(
                    graphics, constants[58], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[22])) {
                Animations.drawFrame(
                    graphics, constants[59], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[23])) {
                Animations.drawFrame(
                    graphics, constants[58], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[20])) {
                Animations.drawFrame(
                    graphics, constants[60], x, y, constants[0],
                    constants[4]
                );
            }
        } else if (isEqual(kind, constants[61])) {
            int variants = constants[14];
            int variant;

            // Seventeen-tick cycle through frames 1399 to 1402, four ticks each; tick 16 draws
            // nothing.
            variant = Game.frameTick % variants;
            if (isLess(variant, constants[21])) {
                Animations.drawFrame(
                    graphics, constants[62], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[22])) {
                Animations.drawFrame(
                    graphics, constants[63], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[23])) {
                Animations.drawFrame(
                    graphics, constants[64], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[20])) {
                Animations.drawFrame(
                    graphics, constants[65], x, y, constants[0],
                    constants[4]
                );
            }
        } else if (isEqual(kind, constants[66])) {
            int variants = constants[57];
            int variant;

            // Same twenty-tick layout as kind 115, but with frames 1459 and 1461 in the first and
            // third quarters.
            variant = Game.frameTick % variants;
            if (isLess(variant, constants[21])) {
                Animations.drawFrame(
                    graphics, constants[67], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[22])) {
                Animations.drawFrame(
                    graphics, constants[59], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[23])) {
                Animations.drawFrame(
                    graphics, constants[68], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[20])) {
                Animations.drawFrame(
                    graphics, constants[60], x, y, constants[0],
                    constants[4]
                );
            }
        } else if ((!isNotEqual(kind, constants[69])) || isEqual(kind, constants[70])) {
            int variants = constants[57];
            int variant;

            variant = Game.frameTick % variants;
            if (isLess(variant, constants[21])) {
                Animations.drawFrame(
                    graphics, constants[67], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[22])) {
                Animations.drawFrame(
                    graphics, constants[59], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[23])) {
                Animations.drawFrame(
                    graphics, constants[68], x, y, constants[0],
                    constants[4]
                );
            } else if (isLess(variant, constants[20])) {
                Animations.drawFrame(
                    graphics, constants[60], x, y, constants[0],
                    constants[4]
                );
            }
        }
    }

    /**
     * Blocks its calling thread in a loop. Each pass sleeps 3120 ms, connects on port 6666 to a
     * host name derived at run time, sends Session.helloMessage and checks the reply. After a
     * matching reply it reads, in order, a title, a line count, that many body lines, a footer, an
     * item-table line and a message line. It installs them and clears stopped, which ends the
     * loop. A failure shows an error and the next pass tries again; an interrupt during the sleep
     * ends the loop.
     */
    public static void pollServer() {
        // Loops while stopped is true; only a successful load sets it false, and the loop ends at
        // once if it is already false on entry.
        while (!isFalse(stopped ? 1 : 0)) {
            try {
                String entry;
                String[] pair;

                // Pauses the game on each pass until a hello has been written; if connecting fails
                // before the hello, the next pass pauses again.
                if (isFalse(pendingSend ? 1 : 0)) {
                    Game.pauseGame();
                }

                // The delay comes before the connection, so even the first attempt waits 3120 ms,
                // and an interrupt here leaves through the InterruptedException handler.
                Thread.sleep(3120L);
                // The host name is built at run time: StringCodec.decodePairs turns the key table
                // into a string, and StringCodec.decryptBlowfish applies it to the second table.
                // The reply check, separators, body suffix and error texts below are produced the
                // same way.
                String hostKey = StringCodec.decodePairs(
                    new byte[]{
                        (byte) constants[0],
                        (byte) constants[72],
                        (byte) constants[0],
                        (byte) constants[46],
                        (byte) constants[0],
                        (byte) constants[72],
                        (byte) constants[0],
                        (byte) constants[73],
                        (byte) constants[0],
                        (byte) constants[45],
                        (byte) constants[0],
                        (byte) constants[74],
                        (byte) constants[0],
                        (byte) constants[75],
                        (byte) constants[0],
                        (byte) constants[46]
                    }
                );

                String host = StringCodec.decryptBlowfish(
                    hostKey,
                    StringCodec.decodePairs(
                        new byte[]{
                            (byte) constants[0],
                            (byte) constants[77],
                            (byte) constants[0],
                            (byte) constants[78],
                            (byte) constants[0],
                            (byte) constants[26],
                            (byte) constants[0],
                            (byte) constants[79],
                            (byte) constants[0],
                            (byte) constants[80],
                            (byte) constants[0],
                            (byte) constants[77],
                            (byte) constants[0],
                            (byte) constants[81],
                            (byte) constants[0],
                            (byte) constants[82],
                            (byte) constants[0],
                            (byte) constants[83],
                            (byte) constants[0],
                            (byte) constants[84],
                            (byte) constants[0],
                            (byte) constants[79],
                            (byte) constants[0],
                            (byte) constants[72],
                            (byte) constants[0],
                            (byte) constants[86],
                            (byte) constants[0],
                            (byte) constants[61],
                            (byte) constants[0],
                            (byte) constants[91],
                            (byte) constants[0],
                            (byte) constants[25],
                            (byte) constants[0],
                            (byte) constants[79],
                            (byte) constants[0],
                            (byte) constants[96],
                            (byte) constants[0],
                            (byte) constants[98],
                            (byte) constants[0],
                            (byte) constants[101],
                            (byte) constants[0],
                            (byte) constants[104],
                            (byte) constants[0],
                            (byte) constants[79],
                            (byte) constants[0],
                            (byte) constants[109],
                            (byte) constants[0],
                            (byte) constants[109]
                        }
                    )
                );

                int serverPort = constants[112];

                // try-with-resources closes the socket on every exit from this block, including
                // the exceptions caught below.
                try (Socket socket = Net.openSocket(host, serverPort)) {
                    OutputStream socketOut = socket.getOutputStream();
                    // Auto-flush is on because constants[2] is 1, so println sends the hello
                    // before readLine blocks waiting for the reply.
                    PrintWriter out = new PrintWriter(
                        new OutputStreamWriter(socketOut, StandardCharsets.UTF_8), constants[2] != 0
                    );

                    InputStream socketIn = socket.getInputStream();
                    BufferedReader in = new BufferedReader(
                        new InputStreamReader(socketIn, StandardCharsets.UTF_8)
                    );

                    // cleared as each socket opens, so the hello goes out on every pass
                    authorized = constants[0] != 0;
                    if (isFalse(authorized ? 1 : 0)) {
                        out.println(Session.helloMessage);
                        pendingSend = constants[2] != 0;
                    }

                    // The server's first line is the reply to check. If the connection closes
                    // first, readLine gives null and trim throws, which the handler below reports
                    // as a failure.
                    String authResponse = in.readLine().trim();
                    String responseKey = StringCodec.decodePairs(
                        new byte[]{
                            (byte) constants[0],
                            (byte) constants[75],
                            (byte) constants[0],
                            (byte) constants[113],
                            (byte) constants[0],
                            (byte) constants[104],
                            (byte) constants[0],
                            (byte) constants[75],
                            (byte) constants[0],
                            (byte) constants[113],
                            (byte) constants[0],
                            (byte) constants[46],
                            (byte) constants[0],
                            (byte) constants[72],
                            (byte) constants[0],
                            (byte) constants[74]
                        }
                    );

                    String expectedResponse = StringCodec.decryptBlowfish(
                        responseKey,
                        StringCodec.decodePairs(
                            new byte[]{
                                (byte) constants[0],
                                (byte) constants[86],
                                (byte) constants[0],
                                (byte) constants[114],
                                (byte) constants[0],
                                (byte) constants[56],
                                (byte) constants[0],
                                (byte) constants[115],
                                (byte) constants[0],
                                (byte) constants[56],
                                (byte) constants[0],
                                (byte) constants[116],
                                (byte) constants[0],
                                (byte) constants[41],
                                (byte) constants[0],
                                (byte) constants[117],
                                (byte) constants[0],
                                (byte) constants[118],
                                (byte) constants[0],
                                (byte) constants[79],
                                (byte) constants[0],
                                (byte) constants[101],
                                (byte) constants[0],
                                (byte) constants[109]
                            }
                        )
                    );

                    // Exact, case-sensitive comparison; only the received side is trimmed.
                    authorized = authResponse.equals(expectedResponse);

                    if (isTrue(authorized ? 1 : 0)) {
                        // Line order matters from here: title, count, then exactly that many body
                        // lines. A non-numeric count throws NumberFormatException and a short
                        // stream throws EOFException; both are reported by the outer handler.
                        String title = in.readLine();
                        int numLines = Integer.parseInt(in.readLine());
                        StringBuffer buffer = new StringBuffer();

                        for (
                            int line = constants[0];
                            !isAtLeast(line, numLines);
                            line++
                        ) {
                            String nextLine = in.readLine();
                            if (nextLine == null) {
                                throw new EOFException();
                            }
                            // Each body line is followed by the same decrypted suffix, so with
                            // numLines 3 the body reads line1, suffix, line2, suffix, line3,
                            // suffix; a count of zero or less gives an empty body.
                            buffer.append(nextLine);
                            String lineKey = StringCodec.decodePairs(
                                new byte[]{
                                    (byte) constants[0],
                                    (byte) constants[76],
                                    (byte) constants[0],
                                    (byte) constants[119],
                                    (byte) constants[0],
                                    (byte) constants[113],
                                    (byte) constants[0],
                                    (byte) constants[120],
                                    (byte) constants[0],
                                    (byte) constants[25],
                                    (byte) constants[0],
                                    (byte) constants[72],
                                    (byte) constants[0],
                                    (byte) constants[119],
                                    (byte) constants[0],
                                    (byte) constants[121]
                                }
                            );

                            buffer.append(StringCodec.decryptBlowfish(
                                lineKey,
                                StringCodec.decodePairs(
                                    new byte[]{
                                        (byte) constants[0],
                                        (byte) constants[122],
                                        (byte) constants[0],
                                        (byte) constants[123],
                                        (byte) constants[0],
                                        (byte) constants[45],
                                        (byte) constants[0],
                                        (byte) constants[124],
                                        (byte) constants[0],
                                        (byte) constants[72],
                                        (byte) constants[0],
                                        (byte) constants[96],
                                        (byte) constants[0],
                                        (byte) constants[91],
                                        (byte) constants[0],
                                        (byte) constants[80],
                                        (byte) constants[0],
                                        (byte) constants[125],
                                        (byte) constants[0],
                                        (byte) constants[46],
                                        (byte) constants[0],
                                        (byte) constants[126],
                                        (byte) constants[0],
                                        (byte) constants[109]
                                    }
                                )
                            ));
                        }

                        // Three more lines follow: the footer, then prefix holding the item
                        // entries, then content holding the messages.
                        String footer = in.readLine();

                        String prefix = in.readLine();
                        String content = in.readLine();
                        String messageKey = StringCodec.decodePairs(
                            new byte[]{
                                (byte) constants[0],
                                (byte) constants[45],
                                (byte) constants[0],
                                (byte) constants[76],
                                (byte) constants[0],
                                (byte) constants[74],
                                (byte) constants[0],
                                (byte) constants[127],
                                (byte) constants[0],
                                (byte) constants[76],
                                (byte) constants[0],
                                (byte) constants[46],
                                (byte) constants[0],
                                (byte) constants[128],
                                (byte) constants[0],
                                (byte) constants[25]
                            }
                        );

                        // messageSeparator and the later entrySeparator are built from identical
                        // key and data tables.
                        String messageSeparator = StringCodec.decryptBlowfish(
                            messageKey,
                            StringCodec.decodePairs(
                                new byte[]{
                                    (byte) constants[0],
                                    (byte) constants[74],
                                    (byte) constants[0],
                                    (byte) constants[86],
                                    (byte) constants[0],
                                    (byte) constants[53],
                                    (byte) constants[0],
                                    (byte) constants[80],
                                    (byte) constants[0],
                                    (byte) constants[83],
                                    (byte) constants[0],
                                    (byte) constants[74],
                                    (byte) constants[0],
                                    (byte) constants[77],
                                    (byte) constants[0],
                                    (byte) constants[82],
                                    (byte) constants[0],
                                    (byte) constants[127],
                                    (byte) constants[0],
                                    (byte) constants[122],
                                    (byte) constants[0],
                                    (byte) constants[101],
                                    (byte) constants[0],
                                    (byte) constants[109]
                                }
                            )
                        );

                        // content is split now, but its pieces reach messages only after the item
                        // table has parsed.
                        String[] contentTemplate = TextUtil.split(content, messageSeparator);

                        // Cleared before item parsing, so it stays null even when parsing fails.
                        Game.transition = null;

                        try {
                            String entryKey = StringCodec.decodePairs(
                                new byte[]{
                                    (byte) constants[0],
                                    (byte) constants[45],
                                    (byte) constants[0],
                                    (byte) constants[76],
                                    (byte) constants[0],
                                    (byte) constants[74],
                                    (byte) constants[0],
                                    (byte) constants[127],
                                    (byte) constants[0],
                                    (byte) constants[76],
                                    (byte) constants[0],
                                    (byte) constants[46],
                                    (byte) constants[0],
                                    (byte) constants[128],
                                    (byte) constants[0],
                                    (byte) constants[25]
                                }
                            );

                            String entrySeparator = StringCodec.decryptBlowfish(
                                entryKey,
                                StringCodec.decodePairs(
                                    new byte[]{
                                        (byte) constants[0],
                                        (byte) constants[74],
                                        (byte) constants[0],
                                        (byte) constants[86],
                                        (byte) constants[0],
                                        (byte) constants[53],
                                        (byte) constants[0],
                                        (byte) constants[80],
                                        (byte) constants[0],
                                        (byte) constants[83],
                                        (byte) constants[0],
                                        (byte) constants[74],
                                        (byte) constants[0],
                                        (byte) constants[77],
                                        (byte) constants[0],
                                        (byte) constants[82],
                                        (byte) constants[0],
                                        (byte) constants[127],
                                        (byte) constants[0],
                                        (byte) constants[122],
                                        (byte) constants[0],
                                        (byte) constants[101],
                                        (byte) constants[0],
                                        (byte) constants[109]
                                    }
                                )
                            );

                            // Each entry in prefix becomes one row across five parallel arrays,
                            // and indices records its own position 0, 1, 2 and so on.
                            String[] itemEntries = TextUtil.split(prefix, entrySeparator);
                            String[] names = new String[itemEntries.length];
                            String[] values = new String[itemEntries.length];
                            short[] sizes = new short[itemEntries.length];
                            byte[] kinds = new byte[itemEntries.length];
                            int[] indices = new int[itemEntries.length];

                            for (
                                int entryIdx = constants[0];
                                !isAtLeast(entryIdx, itemEntries.length);
                                entryIdx++
                            ) {
                                // Entries are trimmed before splitting, and each must have at
                                // least four fields: name, value, a short and a byte. Too few
                                // fields, or a number out of range such as a kind of 200, throws
                                // and sends control to the errorText handler with ItemTable, News
                                // and messages unchanged.
                                entry = itemEntries[entryIdx].trim();
                                String fieldKey = StringCodec.decodePairs(
                                    new byte[]{
                                        (byte) constants[0],
                                        (byte) constants[129],
                                        (byte) constants[0],
                                        (byte) constants[72],
                                        (byte) constants[0],
                                        (byte) constants[120],
                                        (byte) constants[0],
                                        (byte) constants[128],
                                        (byte) constants[0],
                                        (byte) constants[76],
                                        (byte) constants[0],
                                        (byte) constants[72],
                                        (byte) constants[0],
                                        (byte) constants[104],
                                        (byte) constants[0],
                                        (byte) constants[75]
                                    }
                                );

                                String fieldSeparator = StringCodec.decryptBlowfish(
                                    fieldKey,
                                    StringCodec.decodePairs(
                                        new byte[]{
                                            (byte) constants[0],
                                            (byte) constants[25],
                                            (byte) constants[0],
                                            (byte) constants[130],
                                            (byte) constants[0],
                                            (byte) constants[114],
                                            (byte) constants[0],
                                            (byte) constants[75],
                                            (byte) constants[0],
                                            (byte) constants[76],
                                            (byte) constants[0],
                                            (byte) constants[74],
                                            (byte) constants[0],
                                            (byte) constants[131],
                                            (byte) constants[0],
                                            (byte) constants[132],
                                            (byte) constants[0],
                                            (byte) constants[133],
                                            (byte) constants[0],
                                            (byte) constants[118],
                                            (byte) constants[0],
                                            (byte) constants[76],
                                            (byte) constants[0],
                                            (byte) constants[109]
                                        }
                                    )
                                );

                                pair = TextUtil.split(entry, fieldSeparator);
                                names[entryIdx] = pair[constants[0]];
                                values[entryIdx] = pair[constants[2]];
                                sizes[entryIdx] = Short.parseShort(pair[constants[3]]);
                                kinds[entryIdx] = Byte.parseByte(pair[constants[4]]);
                                indices[entryIdx] = entryIdx;
                            }

                            // the table parsed: only now are the arrays swapped in and the lines appended
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.sizes = sizes;
                            ItemTable.kinds = kinds;
                            ItemTable.indices = indices;
                            // Each successful load adds three elements to News.entries: the title,
                            // the joined body and the footer.
                            News.entries.addElement(title);
                            News.entries.addElement(buffer.toString());
                            News.entries.addElement(footer);

                            for (
                                int idx = constants[0];
                                !isAtLeast(idx, contentTemplate.length);
                                idx++
                            ) {
                                // Each content piece is trimmed and appended, so earlier messages
                                // are kept, not replaced.
                                messages.addElement(contentTemplate[idx].trim());
                            }

                            // These run after the new data is in place: the item table is rebuilt,
                            // views are refreshed and the game is reset before stopped is cleared.
                            ItemTable.build();
                            Refresher.refresh();
                            Game.resetGame();
                            Game.display.refresh();
                            // Clearing stopped ends the outer while loop once this pass finishes.
                            stopped = constants[0] != 0;
                        } catch (Exception zombieEx) {
                            // Reached when anything in the parse-and-install block throws. The
                            // decrypted error text is shown, and since stopped stays true the loop
                            // reconnects after the next delay.
                            String errorKey = StringCodec.decodePairs(
                                new byte[]{
                                    (byte) constants[0],
                                    (byte) constants[127],
                                    (byte) constants[0],
                                    (byte) constants[121],
                                    (byte) constants[0],
                                    (byte) constants[104],
                                    (byte) constants[0],
                                    (byte) constants[121],
                                    (byte) constants[0],
                                    (byte) constants[127],
                                    (byte) constants[0],
                                    (byte) constants[104],
                                    (byte) constants[0],
                                    (byte) constants[128],
                                    (byte) constants[0],
                                    (byte) constants[45]
                                }
                            );

                            String errorText = StringCodec.decryptBlowfish(
                                errorKey,
                                StringCodec.decodePairs(
                                    new byte[]{
                                        (byte) constants[0],
                                        (byte) constants[27],
                                        (byte) constants[0],
                                        (byte) constants[84],
                                        (byte) constants[0],
                                        (byte) constants[128],
                                        (byte) constants[0],
                                        (byte) constants[119],
                                        (byte) constants[0],
                                        (byte) constants[135],
                                        (byte) constants[0],
                                        (byte) constants[106],
                                        (byte) constants[0],
                                        (byte) constants[61],
                                        (byte) constants[0],
                                        (byte) constants[136],
                                        (byte) constants[0],
                                        (byte) constants[91],
                                        (byte) constants[0],
                                        (byte) constants[137],
                                        (byte) constants[0],
                                        (byte) constants[128],
                                        (byte) constants[0],
                                        (byte) constants[115],
                                        (byte) constants[0],
                                        (byte) constants[138],
                                        (byte) constants[0],
                                        (byte) constants[46],
                                        (byte) constants[0],
                                        (byte) constants[46],
                                        (byte) constants[0],
                                        (byte) constants[25],
                                        (byte) constants[0],
                                        (byte) constants[46],
                                        (byte) constants[0],
                                        (byte) constants[101],
                                        (byte) constants[0],
                                        (byte) constants[106],
                                        (byte) constants[0],
                                        (byte) constants[56],
                                        (byte) constants[0],
                                        (byte) constants[139],
                                        (byte) constants[0],
                                        (byte) constants[122],
                                        (byte) constants[0],
                                        (byte) constants[83],
                                        (byte) constants[0],
                                        (byte) constants[135],
                                        (byte) constants[0],
                                        (byte) constants[82],
                                        (byte) constants[0],
                                        (byte) constants[116],
                                        (byte) constants[0],
                                        (byte) constants[76],
                                        (byte) constants[0],
                                        (byte) constants[129],
                                        (byte) constants[0],
                                        (byte) constants[86],
                                        (byte) constants[0],
                                        (byte) constants[131],
                                        (byte) constants[0],
                                        (byte) constants[91],
                                        (byte) constants[0],
                                        (byte) constants[83],
                                        (byte) constants[0],
                                        (byte) constants[136],
                                        (byte) constants[0],
                                        (byte) constants[137],
                                        (byte) constants[0],
                                        (byte) constants[46],
                                        (byte) constants[0],
                                        (byte) constants[117],
                                        (byte) constants[0],
                                        (byte) constants[61],
                                        (byte) constants[0],
                                        (byte) constants[119],
                                        (byte) constants[0],
                                        (byte) constants[61],
                                        (byte) constants[0],
                                        (byte) constants[135],
                                        (byte) constants[0],
                                        (byte) constants[139],
                                        (byte) constants[0],
                                        (byte) constants[26],
                                        (byte) constants[0],
                                        (byte) constants[115],
                                        (byte) constants[0],
                                        (byte) constants[109]
                                    }
                                )
                            );

                            Game.showError(errorText);
                        }
                    } else {
                        // A reply that does not match is followed by one line of error text from
                        // the server, which is shown as received; the loop then tries again.
                        Game.showError(in.readLine());
                    }
                } catch (Exception inner) {
                    // Covers connection, reading and count-parsing failures: the stack trace is
                    // printed, a fixed decrypted message is shown, and the loop carries on.
                    inner.printStackTrace();
                    String failKey = StringCodec.decodePairs(
                        new byte[]{
                            (byte) constants[0],
                            (byte) constants[76],
                            (byte) constants[0],
                            (byte) constants[45],
                            (byte) constants[0],
                            (byte) constants[128],
                            (byte) constants[0],
                            (byte) constants[73],
                            (byte) constants[0],
                            (byte) constants[119],
                            (byte) constants[0],
                            (byte) constants[75],
                            (byte) constants[0],
                            (byte) constants[72],
                            (byte) constants[0],
                            (byte) constants[45]
                        }
                    );

                    String failText = StringCodec.decryptBlowfish(
                        failKey,
                        StringCodec.decodePairs(
                            new byte[]{
                                (byte) constants[0],
                                (byte) constants[77],
                                (byte) constants[0],
                                (byte) constants[137],
                                (byte) constants[0],
                                (byte) constants[132],
                                (byte) constants[0],
                                (byte) constants[151],
                                (byte) constants[0],
                                (byte) constants[84],
                                (byte) constants[0],
                                (byte) constants[132],
                                (byte) constants[0],
                                (byte) constants[53],
                                (byte) constants[0],
                                (byte) constants[129],
                                (byte) constants[0],
                                (byte) constants[118],
                                (byte) constants[0],
                                (byte) constants[27],
                                (byte) constants[0],
                                (byte) constants[127],
                                (byte) constants[0],
                                (byte) constants[79],
                                (byte) constants[0],
                                (byte) constants[45],
                                (byte) constants[0],
                                (byte) constants[128],
                                (byte) constants[0],
                                (byte) constants[150],
                                (byte) constants[0],
                                (byte) constants[79],
                                (byte) constants[0],
                                (byte) constants[119],
                                (byte) constants[0],
                                (byte) constants[73],
                                (byte) constants[0],
                                (byte) constants[136],
                                (byte) constants[0],
                                (byte) constants[126],
                                (byte) constants[0],
                                (byte) constants[147],
                                (byte) constants[0],
                                (byte) constants[138],
                                (byte) constants[0],
                                (byte) constants[125],
                                (byte) constants[0],
                                (byte) constants[106],
                                (byte) constants[0],
                                (byte) constants[124],
                                (byte) constants[0],
                                (byte) constants[125],
                                (byte) constants[0],
                                (byte) constants[56],
                                (byte) constants[0],
                                (byte) constants[147],
                                (byte) constants[0],
                                (byte) constants[121],
                                (byte) constants[0],
                                (byte) constants[61],
                                (byte) constants[0],
                                (byte) constants[147],
                                (byte) constants[0],
                                (byte) constants[118],
                                (byte) constants[0],
                                (byte) constants[25],
                                (byte) constants[0],
                                (byte) constants[80],
                                (byte) constants[0],
                                (byte) constants[111],
                                (byte) constants[0],
                                (byte) constants[82],
                                (byte) constants[0],
                                (byte) constants[136],
                                (byte) constants[0],
                                (byte) constants[25],
                                (byte) constants[0],
                                (byte) constants[74],
                                (byte) constants[0],
                                (byte) constants[116],
                                (byte) constants[0],
                                (byte) constants[80],
                                (byte) constants[0],
                                (byte) constants[27],
                                (byte) constants[0],
                                (byte) constants[46],
                                (byte) constants[0],
                                (byte) constants[83],
                                (byte) constants[0],
                                (byte) constants[148],
                                (byte) constants[0],
                                (byte) constants[91],
                                (byte) constants[0],
                                (byte) constants[101],
                                (byte) constants[0],
                                (byte) constants[117],
                                (byte) constants[0],
                                (byte) constants[113],
                                (byte) constants[0],
                                (byte) constants[150],
                                (byte) constants[0],
                                (byte) constants[129],
                                (byte) constants[0],
                                (byte) constants[125],
                                (byte) constants[0],
                                (byte) constants[45],
                                (byte) constants[0],
                                (byte) constants[101],
                                (byte) constants[0],
                                (byte) constants[109],
                                (byte) constants[0],
                                (byte) constants[109]
                            }
                        )
                    );

                    Game.showError(failText);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag that Thread.sleep cleared and leaves the loop; apart
                // from a successful load, this is the only way the loop ends once it has started.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                // keep polling on the next pass
            }
        }
    }

    /**
     * Allocates and fills the 158-entry table; cinitclone must call it before anything else.
     * Entries 0 to 71 drive the tables, movement and drawing, and the rest are read only by
     * pollServer.
     */
    private static void initConstants() {
        constants = new int[158];
        constants[0] = 0;
        constants[1] = 25;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 9;
        constants[9] = 10;
        constants[10] = 11;
        constants[11] = 13;
        constants[12] = 14;
        constants[13] = 15;
        constants[14] = 17;
        constants[15] = 18;
        constants[16] = 19;
        constants[17] = 21;
        constants[18] = 22;
        constants[19] = 23;
        constants[20] = 16;
        constants[21] = 4;
        constants[22] = 8;
        constants[23] = 12;
        constants[24] = 37;
        constants[25] = 52;
        constants[26] = 75;
        constants[27] = 105;
        constants[28] = 127;
        constants[29] = 142;
        constants[30] = 165;
        constants[31] = 195;
        constants[32] = 217;
        constants[33] = 232;
        constants[34] = 255;
        constants[35] = 285;
        constants[36] = 307;
        constants[37] = 322;
        constants[38] = 345;
        constants[39] = 370;
        constants[40] = 256;
        constants[41] = 90;
        constants[42] = 240;
        constants[43] = 300;
        constants[44] = 180;
        constants[45] = 100;
        constants[46] = 50;
        constants[47] = 30;
        constants[48] = 60;
        constants[49] = 4096;
        constants[50] = -180;
        constants[51] = 8192;
        constants[52] = 1024;
        constants[53] = 114;
        constants[54] = 1299;
        constants[55] = 1307;
        constants[56] = 115;
        constants[57] = 20;
        constants[58] = 1379;
        constants[59] = 1380;
        constants[60] = 1382;
        constants[61] = 116;
        constants[62] = 1399;
        constants[63] = 1400;
        constants[64] = 1401;
        constants[65] = 1402;
        constants[66] = 139;
        constants[67] = 1459;
        constants[68] = 1461;
        constants[69] = 144;
        constants[70] = 163;
        constants[71] = 31;
        constants[72] = 55;
        constants[73] = 102;
        constants[74] = 51;
        constants[75] = 54;
        constants[76] = 48;
        constants[77] = 83;
        constants[78] = 73;
        constants[79] = 119;
        constants[80] = 80;
        constants[81] = 110;
        constants[82] = 106;
        constants[83] = 84;
        constants[84] = 71;
        constants[85] = 24;
        constants[86] = 108;
        constants[87] = 26;
        constants[88] = 27;
        constants[89] = 28;
        constants[90] = 29;
        constants[91] = 109;
        constants[92] = 32;
        constants[93] = 33;
        constants[94] = 34;
        constants[95] = 35;
        constants[96] = 111;
        constants[97] = 36;
        constants[98] = 107;
        constants[99] = 38;
        constants[100] = 39;
        constants[101] = 103;
        constants[102] = 40;
        constants[103] = 41;
        constants[104] = 56;
        constants[105] = 42;
        constants[106] = 43;
        constants[107] = 44;
        constants[108] = 45;
        constants[109] = 61;
        constants[110] = 46;
        constants[111] = 47;
        constants[112] = 6666;
        constants[113] = 98;
        constants[114] = 72;
        constants[115] = 77;
        constants[116] = 117;
        constants[117] = 81;
        constants[118] = 79;
        constants[119] = 49;
        constants[120] = 97;
        constants[121] = 57;
        constants[122] = 104;
        constants[123] = 86;
        constants[124] = 121;
        constants[125] = 78;
        constants[126] = 85;
        constants[127] = 53;
        constants[128] = 99;
        constants[129] = 101;
        constants[130] = 67;
        constants[131] = 113;
        constants[132] = 65;
        constants[133] = 120;
        constants[134] = 88;
        constants[135] = 89;
        constants[136] = 87;
        constants[137] = 122;
        constants[138] = 66;
        constants[139] = 118;
        constants[140] = 58;
        constants[141] = 59;
        constants[142] = 62;
        constants[143] = 63;
        constants[144] = 64;
        constants[145] = 68;
        constants[146] = 69;
        constants[147] = 70;
        constants[148] = 74;
        constants[149] = 76;
        constants[150] = 82;
        constants[151] = 112;
        constants[152] = 91;
        constants[153] = 92;
        constants[154] = 93;
        constants[155] = 94;
        constants[156] = 95;
        constants[157] = 96;
    }

    /**
     * Each helper below wraps one primitive comparison; isTrue and isFalse take booleans that
     * callers first turn into 1 or 0.
     */
    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    private static boolean isFalse(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    /**
     * Resets every static field to its default and drops the tables, constants included, so
     * creating, resetting or drawing a missile fails until cinitclone runs again. type returns to
     * 0, so no effect or image tier applies until the next spawn. spawnCount is left as it was
     * until cinitclone sets it back to 1.
     */
    public static void clears() {
        type = 0;
        effects = null;
        spriteIds = null;
        frameDelays = null;
        angleRanges = null;
        stopped = false;
        authorized = false;
        messages = null;
        pendingSend = false;
        constants = null;
    }
}
