package app.net2;

public final class Unit extends Entity
{
    public int posX;
    public int posY;
    public int facing = Unit.constants[4];
    private int defaultFacing = Unit.constants[4];
    public int state;
    private int phase;
    private int anchorY;
    private int cooldown;
    public int centerX;
    public int centerY;
    public int halfHeight;
    public short cycle;
    public boolean halted;
    public boolean frozen;
    public boolean ceilingHit;
    public int animSet;
    private int delay = Unit.constants[1];
    private long lastTime;
    public Game bodyShape;
    private boolean dirty;
    private boolean flipY;
    public Game enemy;
    private byte bobIndex;
    public boolean attacking;
    public boolean fixedFrame;
    public int armed;
    private int frameIndex;
    private static int[] constants;
    public static UnitType[] sprites;
    
    // Moves the unit by the movement pattern of its type and picks the frame to draw.
    private void updateState() {
        // Any exception ends this update silently. Fields already changed earlier in the call keep
        // their new values, and the next call starts from them.
        try {
            // When Splitter.optionR is set, nothing below runs, so units neither move nor change
            // frame.
            if (isNonZero(Splitter.optionR ? 1 : 0)) {
                return;
            }
            // This reset runs before the frozen check, so an attacking unit is re-anchored to the
            // enemy's tile row even while frozen. The enemy must be non-null here, or the catch
            // below swallows the update.
            if (isNonZero(this.attacking ? 1 : 0)) {
                this.state = Unit.constants[4];
                this.anchorY = this.enemy.tileY << Unit.constants[3];
                this.phase = Unit.constants[146];
                this.cooldown = Unit.constants[1];
            }
            if (isNonZero(this.frozen ? 1 : 0)) {
                return;
            }
            // Halted units and units that hit the ceiling show frame constants[1] and do not move.
            if (!isZero(this.halted ? 1 : 0) || isNonZero(this.ceilingHit ? 1 : 0)) {
                this.frameIndex = Unit.constants[1];
                return;
            }
            // The movement pattern comes from the type's channel. Channels with no case leave
            // position and frame unchanged.
            switch (Unit.sprites[this.animSet].channel) {
                case 0: {
                    if (intsEqual(this.animSet, Unit.constants[68])) {
                        this.state = Unit.constants[10];
                    }
                    this.frameIndex = Unit.constants[1];
                    return;
                }
                case 3:
                case 2:
                case 1: {
                    byte step;
                    // A speed of constants[4] moves only on frames where frameCount % constants[5]
                    // differs from constants[4]. Speeds above constants[5] add jitter from cycle.
                    // Other non-zero speeds lose constants[4] on those skipped frames.
                    if (intsEqual(step = Unit.sprites[this.animSet].speed, Unit.constants[4])) {
                        if (intsEqual(GameLoop.frameCount % Unit.constants[5], Unit.constants[4])) {
                            return;
                        }
                    }
                    else if (intGreaterThan(step, Unit.constants[5])) {
                        step += (byte)(this.cycle % Unit.constants[5]);
                    }
                    else if (intsEqual(GameLoop.frameCount % Unit.constants[5], Unit.constants[4]) && isNonZero(Unit.sprites[this.animSet].speed)) {
                        step -= Unit.constants[4];
                    }
                    this.posX += step * this.facing;
                    // Each frame has a random chance to switch to state constants[5] and stamp
                    // lastTime. The chance depends on range, since the roll must equal range /
                    // constants[3].
                    if (intsEqual(MathUtil.randomRange(Unit.constants[1], Unit.sprites[this.animSet].range), Unit.sprites[this.animSet].range / Unit.constants[3])) {
                        this.state = Unit.constants[5];
                        this.lastTime = System.currentTimeMillis();
                    }
                    // The unit patrols centerX ± range and reverses facing at either edge. Two
                    // animation sets also drop to state constants[10].
                    if (intGreaterThan(this.posX, this.centerX + Unit.sprites[this.animSet].range)) {
                        this.facing = Unit.constants[54];
                        if (!intsDiffer(this.animSet, Unit.constants[55]) || intsEqual(this.animSet, Unit.constants[58])) {
                            this.state = Unit.constants[10];
                            this.phase = Unit.constants[1];
                        }
                    }
                    else if (intLessThan(this.posX, this.centerX - Unit.sprites[this.animSet].range)) {
                        this.facing = Unit.constants[4];
                        if (!intsDiffer(this.animSet, Unit.constants[55]) || intsEqual(this.animSet, Unit.constants[58])) {
                            this.state = Unit.constants[10];
                            this.phase = Unit.constants[1];
                        }
                    }
                    if (isZero(this.fixedFrame ? 1 : 0)) {
                        if (intLessThan(this.animSet, Unit.constants[55])) {
                            this.frameIndex = ((intGreaterThan(GameLoop.frameCount % Unit.constants[2], Unit.constants[4])) ? Unit.constants[1] : Unit.constants[4]);
                        }
                        else {
                            this.frameIndex = this.readTableA(GameLoop.frameCount);
                        }
                    }
                    else {
                        // With fixedFrame, the frame comes from frameTable at delay instead of
                        // cycling with frameCount.
                        this.frameIndex = Unit.sprites[this.animSet].frameTable[this.delay];
                    }
                    return;
                }
                case 4: {
                    if (intLessThan(this.animSet, Unit.constants[147])) {
                        byte step = (byte)(Unit.sprites[this.animSet].speed + this.cycle % Unit.constants[5]);
                        this.posX += step * this.facing;
                        // Vertical bobbing happens only on some frames of the frameCount %
                        // constants[11] cycle. The four listed animation sets never bob.
                        if (intGreaterThan(GameLoop.frameCount % Unit.constants[11], Unit.constants[5]) && intsDiffer(this.animSet, Unit.constants[148]) && intsDiffer(this.animSet, Unit.constants[149]) && intsDiffer(this.animSet, Unit.constants[150]) && intsDiffer(this.animSet, Unit.constants[151])) {
                            this.bobIndex = (byte)Unit.constants[54];
                            // defaultFacing is the vertical direction multiplier for posY. It is
                            // flipped at the vertical bounds below.
                            this.posY += step * this.defaultFacing;
                        }
                        if (intGreaterThan(this.posX, this.centerX + Unit.sprites[this.animSet].range)) {
                            this.facing = Unit.constants[54];
                            if (!intsDiffer(this.animSet, Unit.constants[56]) || intsEqual(this.animSet, Unit.constants[57])) {
                                this.state = Unit.constants[10];
                            }
                            this.phase = Unit.constants[1];
                        }
                        else if (intLessThan(this.posX, this.centerX - Unit.sprites[this.animSet].range)) {
                            this.facing = Unit.constants[4];
                            if (!intsDiffer(this.animSet, Unit.constants[56]) || intsEqual(this.animSet, Unit.constants[57])) {
                                this.state = Unit.constants[10];
                            }
                            this.phase = Unit.constants[1];
                        }
                        // The vertical band is asymmetric. The lower limit centerY + constants[25]
                        // is fixed, while the upper limit moves with frameCount, so the turning
                        // height varies from pass to pass.
                        if (intGreaterThan(this.posY, this.centerY + Unit.constants[25])) {
                            this.defaultFacing = Unit.constants[54];
                        }
                        else if (intLessThan(this.posY, this.centerY - (Unit.constants[21] + GameLoop.frameCount % Unit.constants[11]))) {
                            this.defaultFacing = Unit.constants[4];
                        }
                        if (isNonZero(this.fixedFrame ? 1 : 0)) {
                            this.frameIndex = Unit.sprites[this.animSet].frameTable[this.delay];
                        }
                        else {
                            if (!intLessThan(this.animSet, Unit.constants[55])) {
                                this.frameIndex = this.readTableA(GameLoop.frameCount);
                                return;
                            }
                            this.frameIndex = ((intGreaterThan(GameLoop.frameCount % Unit.constants[2], Unit.constants[4])) ? Unit.constants[1] : Unit.constants[4]);
                            return;
                        }
                    }
                    else {
                        // Follow mode needs bodyShape. Without it, the unit neither moves nor
                        // changes frame.
                        if (isNotNull(this.bodyShape)) {
                            byte step = Unit.sprites[this.animSet].speed;
                            final byte baseStep = Unit.sprites[this.animSet].speed;
                            // Speeds up while the followed unit is far away.
                            if (intsDiffer(this.bodyShape.state, Unit.constants[4]) && intsDiffer(this.bodyShape.state, Unit.constants[7]) && intGreaterThan(integerDistance(this.posX, this.posY, this.bodyShape.posX, this.bodyShape.posY), Unit.sprites[this.animSet].range)) {
                                step = (byte)(Unit.sprites[this.animSet].speed + Unit.constants[5]);
                            }
                            // Only the horizontal step gets the catch-up boost. stepY stays at the
                            // base speed plus jitter.
                            byte stepX = (byte)(step + this.cycle % Unit.constants[5]);
                            final byte stepY = (byte)(baseStep + this.cycle % Unit.constants[5]);
                            // While the followed unit is in any state other than constants[4] or
                            // constants[7], this unit patrols its own range, and both steering
                            // flags are cleared so they cannot override facing.
                            if (intsDiffer(this.bodyShape.state, Unit.constants[4]) && intsDiffer(this.bodyShape.state, Unit.constants[7])) {
                                this.dirty = (this.flipY = (Unit.constants[1] != 0));
                                if (intAtMost(this.posX, this.centerX + Unit.sprites[this.animSet].range)) {
                                    if (intLessThan(this.posX, this.centerX - Unit.sprites[this.animSet].range)) {
                                        this.facing = Unit.constants[4];
                                        if (!intsDiffer(this.animSet, Unit.constants[56]) || intsEqual(this.animSet, Unit.constants[57])) {
                                            this.state = Unit.constants[10];
                                        }
                                        this.phase = Unit.constants[1];
                                    }
                                }
                                else {
                                    this.facing = Unit.constants[54];
                                    if (!intsDiffer(this.animSet, Unit.constants[56]) || intsEqual(this.animSet, Unit.constants[57])) {
                                        this.state = Unit.constants[10];
                                    }
                                    this.phase = Unit.constants[1];
                                }
                            }
                            else if (intAtLeast(this.posX - this.centerX, Unit.sprites[this.animSet].range)) {
                                this.dirty = (Unit.constants[4] != 0);
                                this.flipY = (Unit.constants[1] != 0);
                            }
                            else if (intAtLeast(this.centerX - this.posX, Unit.sprites[this.animSet].range)) {
                                this.flipY = (Unit.constants[4] != 0);
                                this.dirty = (Unit.constants[1] != 0);
                            }
                            // The flags override any facing chosen above. flipY is applied last,
                            // so it wins if both were set.
                            if (isNonZero(this.dirty ? 1 : 0)) {
                                this.facing = Unit.constants[54];
                            }
                            if (isNonZero(this.flipY ? 1 : 0)) {
                                this.facing = Unit.constants[4];
                            }
                            this.posX += stepX * this.facing;
                            if (intGreaterThan(GameLoop.frameCount % Unit.constants[11], Unit.constants[5]) && intsDiffer(this.animSet, Unit.constants[148]) && intsDiffer(this.animSet, Unit.constants[149]) && intsDiffer(this.animSet, Unit.constants[150]) && intsDiffer(this.animSet, Unit.constants[151])) {
                                this.bobIndex = (byte)Unit.constants[54];
                                this.posY += stepY * this.defaultFacing;
                            }
                            if (intGreaterThan(this.posY, this.centerY + Unit.constants[25])) {
                                this.defaultFacing = Unit.constants[54];
                            }
                            else if (intLessThan(this.posY, this.centerY - (Unit.constants[21] + GameLoop.frameCount % Unit.constants[11]))) {
                                this.defaultFacing = Unit.constants[4];
                            }
                            // In this branch, fixedFrame leaves frameIndex unchanged, unlike the
                            // other patterns, which read frameTable.
                            if (isZero(this.fixedFrame ? 1 : 0)) {
                                if (intLessThan(this.animSet, Unit.constants[55])) {
                                    this.frameIndex = ((intGreaterThan(GameLoop.frameCount % Unit.constants[2], Unit.constants[4])) ? Unit.constants[1] : Unit.constants[4]);
                                    return;
                                }
                                this.frameIndex = this.readTableA(GameLoop.frameCount);
                                return;
                            }
                        }
                        return;
                    }
                    break;
                }
                case 5: {
                    final byte step = (byte)(Unit.sprites[this.animSet].speed + this.cycle % Unit.constants[5]);
                    this.posX += step * this.facing;
                    // The vertical step gets extra jitter from frameCount + cycle, so units of the
                    // same type drift apart vertically.
                    final byte step2 = (byte)(step + (GameLoop.frameCount + this.cycle) % Unit.constants[5]);
                    if (intGreaterThan(GameLoop.frameCount % Unit.constants[11], Unit.constants[5])) {
                        this.posY += step2 * this.defaultFacing;
                    }
                    if (intGreaterThan(this.posX, this.centerX + Unit.sprites[this.animSet].range)) {
                        this.facing = Unit.constants[54];
                        // Reaching a horizontal bound switches to state constants[5]. The two
                        // listed animation sets switch to constants[10] instead.
                        if (intsDiffer(this.animSet, Unit.constants[56]) && intsDiffer(this.animSet, Unit.constants[57])) {
                            this.state = Unit.constants[5];
                        }
                        else {
                            this.state = Unit.constants[10];
                        }
                        this.phase = Unit.constants[1];
                    }
                    else if (intLessThan(this.posX, this.centerX - Unit.sprites[this.animSet].range)) {
                        this.facing = Unit.constants[4];
                        if (intsDiffer(this.animSet, Unit.constants[56]) && intsDiffer(this.animSet, Unit.constants[57])) {
                            this.state = Unit.constants[5];
                        }
                        else {
                            this.state = Unit.constants[10];
                        }
                        this.phase = Unit.constants[1];
                    }
                    if (intGreaterThan(this.posY, this.centerY + Unit.constants[25])) {
                        this.defaultFacing = Unit.constants[54];
                    }
                    else if (intLessThan(this.posY, this.centerY - (Unit.constants[21] + GameLoop.frameCount % Unit.constants[11]))) {
                        this.defaultFacing = Unit.constants[4];
                    }
                    // On collision the unit always turns vertically to constants[54]. Only on
                    // frames past constants[6] in the frameCount % constants[11] cycle is posY
                    // also snapped by Settings.adjustY and the state set to constants[2].
                    if (isNonZero(Settings.collides(this.posX, this.posY, Unit.constants[5]) ? 1 : 0)) {
                        if (intGreaterThan(GameLoop.frameCount % Unit.constants[11], Unit.constants[6])) {
                            this.posY = Settings.adjustY(this.posY);
                            this.state = Unit.constants[2];
                            this.phase = Unit.constants[1];
                        }
                        this.defaultFacing = Unit.constants[54];
                    }
                    if (isZero(this.fixedFrame ? 1 : 0)) {
                        if (intLessThan(this.animSet, Unit.constants[55])) {
                            // This pattern alternates between frames constants[3] and
                            // constants[4], not constants[1] and constants[4] as in the other
                            // patterns.
                            this.frameIndex = ((intGreaterThan(GameLoop.frameCount % Unit.constants[2], Unit.constants[4])) ? Unit.constants[3] : Unit.constants[4]);
                            return;
                        }
                        this.frameIndex = this.readTableA(GameLoop.frameCount);
                    }
                    else {
                        this.frameIndex = Unit.sprites[this.animSet].frameTable[this.delay];
                    }
                    return;
                }
            }
        }
        catch (Exception ex) {}
    }
    
    public final UnitType getUnit() {
        return Unit.sprites[this.animSet];
    }
    
    /**
     * The checks run in order, and the first match returns constants[1] != 0. If none match, the
     * result depends only on whether state is non-zero.
     */
    public final boolean isBlocked() {
        if (intLessThan(this.posX, GameView.left)) {
            return Unit.constants[1] != 0;
        }
        if (intGreaterThan(this.posX, GameView.left + GameView.width)) {
            return Unit.constants[1] != 0;
        }
        if (intLessThan(this.posY, GameView.top)) {
            return Unit.constants[1] != 0;
        }
        // The bottom edge allows an extra constants[31] below the view, so units slightly under
        // the screen still pass this check.
        if (intGreaterThan(this.posY, GameView.top + GameView.height + Unit.constants[31])) {
            return Unit.constants[1] != 0;
        }
        if (isNull(Unit.sprites[this.animSet])) {
            return Unit.constants[1] != 0;
        }
        // With fixedFrame, the frame-array checks are skipped, because frameIndex then comes from
        // frameTable.
        if (isZero(this.fixedFrame ? 1 : 0)) {
            // This bounds check must come before the null check, which indexes frames with
            // frameIndex.
            if (intAtLeast(this.frameIndex, Unit.sprites[this.animSet].frames.length)) {
                return Unit.constants[1] != 0;
            }
            if (isNull(Unit.sprites[this.animSet].frames[this.frameIndex])) {
                return Unit.constants[1] != 0;
            }
            if (intsDiffer(this.animSet, Unit.constants[56]) && intsDiffer(this.animSet, Unit.constants[57]) && intsDiffer(this.animSet, Unit.constants[59])) {
                // animSet constants[68] is excluded on frameIndex constants[4] and on frame 0.
                if (intsEqual(this.animSet, Unit.constants[68]) && (!intsDiffer(this.frameIndex, Unit.constants[4]) || isZero(this.frameIndex))) {
                    return Unit.constants[1] != 0;
                }
            }
            else if (intsEqual(this.state, Unit.constants[8])) {
                return Unit.constants[1] != 0;
            }
        }
        return isNonZero(this.state) ? (Unit.constants[4] != 0) : (Unit.constants[1] != 0);
    }
}
