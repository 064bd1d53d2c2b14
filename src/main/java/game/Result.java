package game;

/**
 * An entity driven by a per-frame state machine. State picks the behavior, frameIndex the frame
 * within sprites[animSet], and owner or hook the attack target.
 */
public final class Result extends Entity {
	public static Cell[] sprites;
	public int armed;
	public int frameCount;
	public int posX;
	public int posY;
	private int frameIndex;
	/**
	 * Facing holds constants[4] or constants[54]. Update sets it from the target's side after each
	 * strike step.
	 */
	public int facing = Result.constants[4];
	private int defaultFacing = Result.constants[4];
	public int state;
	/**
	 * Phase is reused per state: fall speed in states 1 and 6, step counter in states 2 and 4,
	 * strike or return sub-phase in state 3.
	 */
	private int phase;
	/**
	 * AnchorY is the horizontal drift in state 1 and a frame counter in state 3.
	 */
	private int anchorY;
	/**
	 * Cooldown counts the frames left before another bounce is allowed in state 1.
	 */
	private int cooldown;
	public int centerX;
	public int centerY;
	public int frameHeight;
	public int halfHeight;
	private int cooldown2;
	public short cycle;
	public boolean alive;
	public boolean active2;
	public boolean isBlocked;
	public boolean active3;
	public boolean ceilingHit;
	private ItemList effectList = new ItemList();
	public int animSet;
	private Player owner;
	private Point2 hook;
	public int speed;
	public int originY;
	private int targetType;
	public short attackCode;
	public short attackCodeAlt;
	public boolean active4;
	/**
	 * While startTime is 0, the elapsed time in state 1 equals the full System.currentTimeMillis
	 * value.
	 */
	private long startTime = 0L;
	/**
	 * Delay is an index into loopFrames or an attackFrames row, not a time.
	 */
	private int delay = Result.constants[1];
	public static Player defaultHitBox;
	/**
	 * DelayMs is added to lastTime to give the earliest moment state 2 may end.
	 */
	private static long delayMs;
	private boolean ready3;
	public boolean active = Result.constants[4] != 0;
	private long lastTime;
	private Result lastEnemy;
	private Player attackBox;
	private short attackPower;
	private static byte[][] frameData;
	private static int[] constants;

	// Runs one frame of the state machine.
	public final void update() {
		// Missing sprite data and state zero produce the same canUpdate value. An entity is
		// treated exactly like state zero if it has no sprite set, no frame array, or (with
		// active4 clear) a frameIndex at or past the frame count or a null frame. With active4
		// set, frameIndex is not checked here at all.
		int canUpdate;
		check: {
			// AnimSet must be a valid index into sprites on every frame this runs.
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
			// Entities of these animation sets that have no owner are forced into state
			// constants[8] before the switch, so that state already runs this frame.
			if (isNull(owner) && (!intsDiffer(this.animSet, constants[55]) || !intsDiffer(this.animSet, constants[56])
					|| intsEqual(this.animSet, constants[57]))) {
				state = constants[8];
			}
			// The body runs when effectList is set or the sprite range is zero.
			if (!isNull(effectList) || isZero(sprites[this.animSet].range)) {
				// Owner is dropped right after receiveHit, so a pending hit reaches it at most
				// once. Active is reset even when there is no owner to hit.
				if (intsDiffer(state, constants[3]) && isNonZero(active ? 1 : 0)) {
					if (isNotNull(owner)) {
						owner.receiveHit(speed, originY, active4, getUnit().attackType);
						owner = null;
					}
					active = constants[1] != 0;
				}
				// Once armed is zero or below, state is forced to constants[4] on every frame
				// unless cycle equals constants[54]. This overrides whatever state the entity was
				// in.
				if (isNonPositive(armed) && intsDiffer(cycle, constants[54])) {
					state = constants[4];
				}
				// Case labels are literals, while state is assigned from constants. A transition
				// lands on the intended case only while those constants match the labels.
				stateSwitch: switch (state) {
					case 1:
						// All five contact flags are cleared on every frame of state 1.
						alive = constants[1] != 0;
						active2 = constants[1] != 0;
						isBlocked = constants[1] != 0;
						active3 = constants[1] != 0;
						ceilingHit = constants[1] != 0;
						// Animation sets constants[63] and constants[64] do not fall or drift.
						// They only wait on the timer below.
						if (intsDiffer(this.animSet, constants[63]) && intsDiffer(this.animSet, constants[64])) {
							// Phase is the fall speed here. It grows by constants[4] per frame and
							// is added to posY, so the drop accelerates.
							phase += constants[4];
							this.posY += phase;
							// DefaultHitBox takes precedence over Player.current(). If
							// defaultHitBox exists but has no status, anchorY is not touched at
							// all, even when the current player has a status.
							if (isNotNull(defaultHitBox)) {
								if (isNotNull(defaultHitBox.status)) {
									// Above the constants[65] status value, anchorY changes by
									// constants[6] every constants[10] ticks: added above
									// constants[4], subtracted below constants[54]. Otherwise it
									// changes by constants[4] every constants[5] ticks with the
									// opposite signs.
									if (intGreaterThan(defaultHitBox.status.data.value, constants[65])) {
										if (isZero(GameView.tick % constants[10])) {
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
									} else if (isZero(GameView.tick % constants[5])) {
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
								if (intGreaterThan(Player.current().status.data.value, constants[65])) {
									if (isZero(GameView.tick % constants[10])) {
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
								} else if (isZero(GameView.tick % constants[5])) {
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
							// AnchorY is the horizontal drift in this state. It is applied every
							// frame, not only on ticks where it changed.
							posX += anchorY;
							Result self;
							int frame;
							// The groups are tested in order, so a set that matches an earlier
							// group never reaches a later test.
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
							// Leaving the play area resets the entity instead of moving it. The
							// area is posY up to maxRow tiles and posX within the minCol..maxCol
							// tile span, each scaled by constants[25].
							if (intAtMost(this.posY, World.maxRow * constants[25]) && intAtLeast(posX, World.minCol * constants[25])
									&& !intGreaterThan(posX, World.maxCol * constants[25])) {
								// A bounce needs a zero cooldown and a tile with all constants[5]
								// bits set. The constants[17] cooldown stops the entity from
								// bouncing again on the next frames while it is still over the
								// same tile.
								if (isZero(cooldown) && intsEqual(Settings.tileAt(posX, this.posY) & constants[5], constants[5])) {
									int bounce;
									// A fall faster than constants[2] gets a fixed rebound of
									// constants[90]. Any other phase is negated, so a phase of 3
									// becomes -3.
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
								// Cooldown drops by constants[4] per in-bounds frame until it
								// reaches zero, which allows the next bounce.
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
							// Out-of-bounds reset: fall speed, drift and position return to
							// constants[1], armed is refilled from getUnit().hitPoints, and state
							// goes back to constants[1].
							phase = constants[1];
							anchorY = constants[1];
							// PosX and posY both receive the same value.
							posX = this.posY = constants[1];
							armed = getUnit().hitPoints;
							state = constants[1];
							// Animation sets below constants[55] restart at frame constants[1].
							// Others take their start frame from readTableB for the current tick.
							if (intLessThan(this.animSet, constants[55])) {
								frameIndex = constants[1];
								"".length();
								if (((7 ^ 0xc) << "   ".length() & ~((0x35 ^ 0x3e) << "   ".length())) != 0) {
									return;
								}
							} else {
								frameIndex = readTableB(GameView.tick);
							}
							cooldown2 = constants[1];
							// This return skips moveTowardTarget, the removal check and
							// updateWidgets for this frame.
							return;
						}
						// The wait ends once compareLongs reports the time since startTime, from
						// System.currentTimeMillis, as past 1200 ms.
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
							cooldown2 = constants[1];
							// Active4 entities past constants[67] with a loop animation cycle
							// through loopFrames. Delay advances every constants[5] ticks. The
							// state ends once phase passes its per-entity threshold and lastTime +
							// delayMs has been reached.
							if (isNonZero(active4 ? 1 : 0) && intGreaterThan(this.animSet, constants[67])) {
								if (isNotNull(sprites[this.animSet].loopFrames)) {
									phase += constants[4];
									if (isZero(GameView.tick % constants[5])) {
										delay += constants[4];
									}
									// The wrap is checked before loopFrames[delay] is read, so
									// delay is a valid index here as long as loopFrames is not
									// empty.
									if (intAtLeast(delay, sprites[this.animSet].loopFrames.length)) {
										delay = constants[1];
									}
									frameIndex = sprites[this.animSet].loopFrames[delay];
									// Cycle % constants[11] gives each entity an offset smaller
									// than constants[11] in magnitude, so entities with different
									// cycle values leave on different frames. Java's % keeps the
									// sign of cycle, so a negative cycle lowers the threshold.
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
								// With loopFrames null this branch still ends the case, leaving
								// frameIndex, phase and state unchanged.
								break;
							}
							// All other entities animate by moveType. Values outside 0..5 leave
							// the frame and the state untouched.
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
													int setIndex = this.animSet;
													int step = constants[4];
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
									// Unlike the loop branch above, phase is not reset on this
									// transition, so the next state starts with the count reached
									// here.
									phase += constants[4];
									if (intGreaterThan(phase, constants[11] + cycle % constants[11])
											&& isNonNegative(compareLongs(System.currentTimeMillis() - (lastTime + delayMs), 0L))) {
										state = constants[6];
									}
									// Active4 overrides the chosen frame with one that alternates
									// with GameView.tick.
									if (isNonZero(active4 ? 1 : 0)) {
										int frame;
										if (intGreaterThan(GameView.tick % constants[91], constants[4])) {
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
									if (isZero(active4 ? 1 : 0)) {
										if (intLessThan(this.animSet, constants[55])) {
											int frame;
											// Sets below constants[55] alternate with the tick,
											// and other sets follow readTableA.
											if (intGreaterThan(GameView.tick % constants[2], constants[4])) {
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
											frameIndex = readTableA(GameView.tick);
											"".length();
											if (" ".length() << " ".length() <= " ".length()) {
												return;
											}
										}
									} else {
										// Delay is read here without a bound check. It relies on
										// the states that advance delay having kept it below
										// loopFrames.length.
										frameIndex = sprites[this.animSet].loopFrames[delay];
									}
									phase += constants[4];
									// Cycle % constants[3] sets how many frames this moveType
									// holds before moving on.
									if (intGreaterThan(phase, cycle % constants[3])) {
										state = constants[6];
										// This break leaves only the moveType switch. The break
										// after it then leaves the state switch, so both paths end
										// the case.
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
							// State 3 is resolved in one of three ways. With neither lastEnemy nor
							// attackBox set and a negative attackPower, the attack runs inline
							// below. With a non-negative attackPower, attackUnlinked handles it.
							// If either link is set, attackLinked handles it.
							if (isNull(lastEnemy) && isNull(attackBox)) {
								if (isNegative(attackPower)) {
									// Active4 entities past constants[67] with attackFrames use
									// two sub-phases. Phase zero plays an attack row, and phase
									// constants[4] walks back to the center point.
									if (isNonZero(active4 ? 1 : 0) && intGreaterThan(this.animSet, constants[67])) {
										if (isNotNull(sprites[this.animSet].attackFrames)) {
											if (isZero(phase)) {
												int targetX = constants[1];
												int targetY = constants[1];
												// TargetType zero aims at owner, which must then be
												// non-null. TargetType constants[4] aims at hook.
												// Any other value leaves both target coordinates at
												// constants[1].
												if (isZero(targetType)) {
													targetX = owner.x;
													targetY = owner.y;
													"".length();
													if (-" ".length() > 0) {
														return;
													}
												} else if (intsEqual(targetType, constants[4])) {
													targetX = hook.x;
													targetY = hook.y;
												}
												// Delay advances only every constants[5] ticks but
												// is checked against the row length every frame, so
												// each attack frame stays on screen for several
												// frames.
												if (isZero(GameView.tick % constants[5])) {
													delay += constants[4];
												}
												// Row constants[4] of attackFrames is used when the
												// MathUtil.negate values of both offsets reach
												// constants[49] and constants[11]. Otherwise row
												// constants[1] is used. Running off the end of
												// either row moves phase to constants[4] and ends
												// the attack.
												if (intAtLeast(MathUtil.negate(targetX - posX), constants[49])
														&& intAtLeast(MathUtil.negate(targetY - this.posY), constants[11])) {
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
											if (intsEqual(phase, constants[4])) {
												// The return closes 1/constants[2] of the remaining
												// gap per frame. Integer division truncates toward
												// zero, so a gap smaller than constants[2] no longer
												// moves that axis. The constants[6] closeness test
												// below is what ends the state.
												if (isNonZero(sprites[this.animSet].moveType) && isZero(active2 ? 1 : 0)
														&& isZero(active3 ? 1 : 0) && isZero(ceilingHit ? 1 : 0)) {
													posX += (centerX - posX) / constants[2];
													this.posY += (this.centerY - this.posY) / constants[2];
												}
												// Once close to the center on both axes, the entity
												// switches to state constants[5] and clears the
												// counters, so the next attack starts from its first
												// frame.
												if (intLessThan(MathUtil.negate(centerX - posX), constants[6])
														&& intLessThan(MathUtil.negate(this.centerY - this.posY), constants[6])) {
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
									// This path serves entities without active4, and active4
									// entities at or below constants[67]. It picks a base frame
									// for the animation set, then runs the attack while phase is
									// zero.
									Result self;
									int frame;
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
													if (intGreaterThan(GameView.tick % constants[2], constants[4])) {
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
													frame = mapDirection(GameView.tick);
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
									// Phase zero is the strike phase: pick the target, choose the
									// frame, chase, then decide whether to strike.
									if (isZero(phase)) {
										int targetX = constants[1];
										int targetY = constants[1];
										if (isZero(targetType)) {
											targetX = owner.x;
											targetY = owner.y;
											"".length();
											if ("   ".length() <= ((0x67 ^ 0x70) << " ".length()
													& ~((0x28 ^ 0x3f) << " ".length()))) {
												return;
											}
										} else if (intsEqual(targetType, constants[4])) {
											targetX = hook.x;
											targetY = hook.y;
										}
										if (!intAtLeast(MathUtil.negate(targetX - posX), constants[25])
												|| !intAtLeast(MathUtil.negate(targetX - posX), constants[6]) || isZero(sprites[this.animSet].moveType)) {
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
																chosenFrame = mapDirection(GameView.tick);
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
										if (isNonZero(active4 ? 1 : 0) && (!intAtLeast(MathUtil.negate(targetX - posX), constants[49])
												|| !intAtLeast(MathUtil.negate(targetX - posX), constants[11]) || isZero(sprites[this.animSet].moveType))) {
											int chosenFrame;
											// Sets with exactly constants[3] frames fall back to
											// frame constants[1].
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
										// On this path attackFrames is indexed with no null check,
										// so active4 entities that reach it need attackFrames set.
										// Delay here advances every frame rather than on tick
										// intervals.
										if (isNonZero(active4 ? 1 : 0)) {
											delay += constants[4];
											if (intAtLeast(MathUtil.negate(targetX - posX), constants[49])
													&& intAtLeast(MathUtil.negate(targetY - this.posY), constants[11])) {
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
										// constants[9] ends the strike phase.
										if (!intsDiffer(frameIndex, constants[3]) || !intsDiffer(frameIndex, constants[7])
												|| intsEqual(frameIndex, constants[9])) {
											phase = constants[4];
										}
										if (isNonZero(sprites[this.animSet].moveType) && isZero(active2 ? 1 : 0)
												&& isNonZero(active3 ? 1 : 0) && isNonZero(ceilingHit ? 1 : 0)) {
											posX += (targetX - posX) / constants[3];
										}
										// Range leash: moving more than range away from centerX on
										// either side ends the strike phase, which sends the
										// entity back toward its center.
										if (intGreaterThan(posX, centerX + sprites[this.animSet].range)) {
											phase = constants[4];
										}
										if (intLessThan(posX, centerX - sprites[this.animSet].range)) {
											phase = constants[4];
										}
										// Vertical chase applies only to moveType constants[2] or
										// constants[6] with active2 clear. It closes
										// 1/constants[21] of the gap per frame.
										if ((!intsDiffer(sprites[this.animSet].moveType, constants[2])
												|| intsEqual(sprites[this.animSet].moveType, constants[6])) && isZero(active2 ? 1 : 0)) {
											this.posY += (targetY - this.posY) / constants[21];
										}
										// In this state anchorY counts the frames spent striking.
										// Past constants[13] the strike is forced.
										anchorY += constants[4];
										// Because && binds tighter than ||, this strike test is an
										// OR of five groups. The groups are: a close hit for
										// active4 entities (under constants[49] on x and under
										// constants[16] on y); any entity within constants[13] on
										// both axes; anchorY past constants[13]; phase already at
										// constants[4]; or the last-but-constants[5] attack frame
										// for attack types constants[92] and constants[93]. Phase
										// may already have been moved to constants[4] earlier this
										// frame by the frame check or the range leash, and that
										// fires the strike on the same frame.
										if (isNonZero(active4 ? 1 : 0) && intLessThan(MathUtil.negate(targetX - posX), constants[49])
												&& !intAtLeast(MathUtil.negate(targetY - this.posY), constants[16]) || intLessThan(MathUtil.negate(targetX - posX),
												constants[13]) && !intAtLeast(MathUtil.negate(targetY - this.posY), constants[13])
												|| !intAtMost(anchorY, constants[13]) || !intsDiffer(phase, constants[4])
												|| isNotNull(sprites) && isNotNull(sprites[this.animSet].attackFrames)
												&& intsEqual(delay, sprites[this.animSet].attackFrames[constants[1]].length - constants[5])
												&& (!intsDiffer(getUnit().attackType, constants[92]) || intsEqual(getUnit().attackType, constants[93]))) {
											// Phase is moved to constants[4] before the hit is
											// resolved, so the strike happens once. On later
											// frames phase is no longer zero, and the
											// return-to-center branch below takes over.
											phase = constants[4];
											// Apply the hit and spawn the effects for the attack type
											if (isZero(targetType)) {
												if (isNonZero(active4 ? 1 : 0) && intLessThan(MathUtil.negate(targetX - posX), constants[49])
														&& intLessThan(MathUtil.negate(targetY - this.posY), constants[16])) {
													owner.receiveHit(speed, originY, active4, getUnit().attackType);
													active = constants[1] != 0;
													if (intsEqual(getUnit().attackType, constants[67])) {
														// Effects face the target. SpawnAt is used when
														// owner is right of posX, and spawnWithDirection
														// with constants[54] otherwise.
														if (intGreaterThan(owner.x, posX)) {
															Effects.spawnAt(constants[94], posX, this.posY, constants[4]);
															"".length();
															if ((((0x39 ^ 0x5c) << " ".length() ^ 98 + 33 - 82 + 84)
																	& (0xdb ^ 0x80
																	^ (0x45 ^ 0x40) << (" ".length() << " ".length())
																	^ -" ".length())) != 0) {
																return;
															}
														} else {
															Effects.spawnWithDirection(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
															"".length();
															if (null != null) {
																return;
															}
														}
													} else if (intsEqual(getUnit().attackType, constants[66])) {
														if (intGreaterThan(owner.x, posX)) {
															Effects.spawnAt(constants[95], posX, this.posY, constants[4]);
															"".length();
															if ((((0x79 ^ 0x6e) << "   ".length() ^ 7 + 103 - 5 + 26)
																	& (31 + 119 - 111 + 106
																	^ (0x77 ^ 0x22) << " ".length() ^ -" ".length()))
																	>= " ".length() << (" ".length() << " ".length())) {
																return;
															}
														} else {
															Effects.spawnWithDirection(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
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
														Effects.spawnFollowing(constants[97], owner, constants[3]);
														"".length();
														if (-" ".length() >= " ".length() << " ".length()) {
															return;
														}
													} else if (intsEqual(getUnit().attackType, constants[98])) {
														// HitFlash is raised only when the target is the
														// current player.
														if (refsEqual(owner, Player.current())) {
															World.hitFlash = constants[4];
														}
														// The flash timer is restarted here even when the
														// target is not the current player. Other attack
														// types only touch it for the current player.
														World.hitFlashTimer = constants[1];
														// These three effects sit on the entity's own ground
														// line (centerY + groundOffset), spread
														// constants[41] either side of owner.x.
														Effects.spawnAt(constants[99], owner.x, this.centerY + Settings.groundOffset, constants[5]);
														Effects.spawnAt(constants[99], owner.x - constants[41], this.centerY + Settings.groundOffset, constants[5]);
														Effects.spawnAt(constants[99], owner.x + constants[41], this.centerY + Settings.groundOffset, constants[5]);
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
															Effects.spawnAt(constants[101], posX, this.posY - halfHeight / constants[5] + constants[6],
																	constants[4]);
															"".length();
															if (-(0xb0 ^ 0xb4) >= 0) {
																return;
															}
														} else {
															Effects.spawnAt(constants[102], posX, this.posY - halfHeight / constants[5] + constants[6],
																	constants[4]);
														}
														// The owner-side effects are placed owner.height /
														// constants[5] away from owner.y.
														Effects.spawnAt(constants[103], owner.x, owner.y - owner.height / constants[5], constants[5]);
														Effects.spawnAt(constants[103], owner.x - constants[41], owner.y - owner.height / constants[5],
																constants[5]);
														Effects.spawnAt(constants[103], owner.x + constants[41], owner.y - owner.height / constants[5],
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
															Effects.spawnAt(constants[105], posX + frameHeight / constants[5],
																	this.posY - halfHeight / constants[5] - constants[6], constants[4]);
															"".length();
															if (-(48 + 95 - 40 + 50 ^ 7 + 45 - -71 + 34) >= 0) {
																return;
															}
														} else {
															Effects.spawnWithDirection(constants[105], posX - frameHeight / constants[5],
																	this.posY - halfHeight / constants[5] - constants[6], constants[4],
																	(byte) constants[54]);
														}
														Effects.spawnFollowing(constants[106], owner, constants[5]);
														"".length();
														if (null != null) {
															return;
														}
													} else if (intsEqual(getUnit().attackType, constants[107])) {
														if (refsEqual(owner, Player.current())) {
															World.hitFlash = constants[4];
															World.hitFlashTimer = constants[1];
														}
														Effects.spawnFollowing(constants[108], owner, constants[5]);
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
																		Effects.spawnAt(constants[116], posX + frameHeight / constants[5],
																				this.posY - constants[6], constants[4]);
																		"".length();
																		if (-" ".length() > "   ".length()) {
																			return;
																		}
																	} else {
																		Effects.spawnWithDirection(constants[116], posX - frameHeight / constants[5],
																				this.posY - constants[6], constants[4],
																				(byte) constants[54]);
																	}
																	Effects.spawnFollowing(constants[108], owner, constants[4]);
																	"".length();
																	if (-" ".length() != -" ".length()) {
																		return;
																	}
																} else if (intsDiffer(getUnit().attackType, constants[117])
																		&& intsDiffer(getUnit().attackType, constants[118])) {
																	if (intsEqual(getUnit().attackType, constants[93])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effects.spawnAt(constants[119], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (-" ".length() >= 0) {
																				return;
																			}
																		} else {
																			Effects.spawnWithDirection(constants[119], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (-(127 + 26 - 34 + 10 ^ (0xae ^ 0x8f)
																					<< (" ".length() << " ".length())) >= 0) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[92])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effects.spawnAt(constants[95], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (null != null) {
																				return;
																			}
																		} else {
																			Effects.spawnWithDirection(constants[95], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (-" ".length()
																					>= " ".length() << " ".length()) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[120])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effects.spawnAt(constants[121], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (" ".length() << " ".length() < 0) {
																				return;
																			}
																		} else {
																			Effects.spawnWithDirection(constants[121], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if ((0x33 ^ 0x36) == 0) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[122])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effects.spawnAt(constants[113], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if (" ".length()
																					<< (" ".length() << " ".length()) != " "
																					.length()
																					<< (" ".length() << " ".length())) {
																				return;
																			}
																		} else {
																			Effects.spawnWithDirection(constants[113], posX - frameHeight / constants[5], this.posY,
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
																			Effects.spawnAt(constants[94], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if ("   ".length() <= 0) {
																				return;
																			}
																		} else {
																			Effects.spawnWithDirection(constants[94], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			"".length();
																			if (-" ".length() >= 0) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[124])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effects.spawnAt(constants[113], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			"".length();
																			if ((0x12 ^ 0x17) == 0) {
																				return;
																			}
																		} else {
																			Effects.spawnWithDirection(constants[113], posX - frameHeight / constants[5], this.posY,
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
																			Effects.spawnAt(constants[126], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			Effects.spawnAt(constants[127], owner.x, owner.y, constants[4]);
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
																			Effects.spawnWithDirection(constants[126], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			Effects.spawnAt(constants[127], owner.x, owner.y, constants[54]);
																			"".length();
																			if (null != null) {
																				return;
																			}
																		}
																	} else if (intsEqual(getUnit().attackType, constants[128])) {
																		if (intGreaterThan(owner.x, posX)) {
																			Effects.spawnAt(constants[126], posX + frameHeight / constants[5], this.posY,
																					constants[4]);
																			Effects.spawnAt(constants[78], owner.x, owner.y, constants[4]);
																			"".length();
																			if (((0x5f ^ 8) & ~(0xf ^ 0x58)) < 0) {
																				return;
																			}
																		} else {
																			Effects.spawnWithDirection(constants[126], posX - frameHeight / constants[5], this.posY,
																					constants[4], (byte) constants[54]);
																			Effects.spawnAt(constants[78], owner.x, owner.y, constants[54]);
																			"".length();
																			if (" ".length()
																					<< (" ".length() << " ".length()) < 0) {
																				return;
																			}
																		}
																	}
																} else {
																	if (intGreaterThan(owner.x, posX)) {
																		Effects.spawnAt(constants[119], posX + frameHeight / constants[5], this.posY,
																				constants[4]);
																		"".length();
																		if (null != null) {
																			return;
																		}
																	} else {
																		Effects.spawnWithDirection(constants[119], posX - frameHeight / constants[5], this.posY,
																				constants[4], (byte) constants[54]);
																	}
																	Effects.spawnFollowing(constants[106], owner, constants[4]);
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
																// Five effects: one follows owner, two are offset by
																// constants[41] on both axes, and two by
																// constants[21] on x only.
																Effects.spawnFollowing(constants[129], owner, constants[5]);
																Effects.spawnAt(constants[130], owner.x - constants[41], owner.y - constants[41],
																		constants[4]);
																Effects.spawnAt(constants[130], owner.x + constants[41], owner.y - constants[41],
																		constants[4]);
																Effects.spawnAt(constants[130], owner.x - constants[21], owner.y, constants[5]);
																Effects.spawnAt(constants[130], owner.x + constants[21], owner.y, constants[5]);
																"".length();
																if ("   ".length() != "   ".length()) {
																	return;
																}
															}
														} else {
															if (intGreaterThan(owner.x, posX)) {
																Effects.spawnAt(constants[95], posX + frameHeight / constants[5], this.posY,
																		constants[4]);
																"".length();
																if (" ".length() == -" ".length()) {
																	return;
																}
															} else {
																Effects.spawnWithDirection(constants[95], posX - frameHeight / constants[5], this.posY,
																		constants[4], (byte) constants[54]);
															}
															Effects.spawnWithDirection(constants[131], posX, this.posY, constants[4], (byte) facing);
															Effects.spawnFollowing(constants[108], owner, constants[4]);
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
														Effects.spawnFollowing(constants[129], owner, constants[5]);
														Effects.spawnAt(constants[130], owner.x - constants[41], owner.y - constants[41],
																constants[4]);
														Effects.spawnAt(constants[130], owner.x + constants[41], owner.y - constants[41],
																constants[4]);
														Effects.spawnAt(constants[130], owner.x - constants[21], owner.y, constants[5]);
														Effects.spawnAt(constants[130], owner.x + constants[21], owner.y, constants[5]);
														"".length();
														if ((0x8f ^ 0x8a) == 0) {
															return;
														}
													}
												} else if (!intLessThan(MathUtil.negate(targetX - posX), constants[25])
														|| intAtLeast(MathUtil.negate(targetY - this.posY), constants[16])) {
													// Far target: active4 entities resolve by attack
													// type, some with effects and an immediate
													// receiveHit, some with a projectile. Other entities
													// always launch a projectile.
													if (isNonZero(active4 ? 1 : 0)) {
														if (intsEqual(getUnit().attackType, constants[67])) {
															if (intGreaterThan(owner.x, posX)) {
																Effects.spawnAt(constants[71], owner.x, owner.y, constants[4]);
																"".length();
																if ("   ".length() == " ".length()) {
																	return;
																}
															} else {
																Effects.spawnWithDirection(constants[71], owner.x, owner.y, constants[4],
																		(byte) constants[54]);
																"".length();
																if (null != null) {
																	return;
																}
															}
														} else if (intsEqual(getUnit().attackType, constants[66])) {
															if (intGreaterThan(owner.x, posX)) {
																Effects.spawnAt(constants[56], owner.x, owner.y, constants[4]);
																"".length();
																if ("   ".length() < 0) {
																	return;
																}
															} else {
																Effects.spawnWithDirection(constants[56], owner.x, owner.y, constants[4],
																		(byte) constants[54]);
																"".length();
																if ("   ".length() < 0) {
																	return;
																}
															}
														} else if (intsDiffer(getUnit().attackType, constants[96])
																&& intsDiffer(getUnit().attackType, constants[98])) {
															if (intsEqual(getUnit().attackType, constants[100])) {
																Effects.spawnFollowing(constants[132], owner, constants[5]);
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
																Effects.spawnFollowing(constants[133], owner, constants[5]);
																active = constants[1] != 0;
																owner.receiveHit(speed, originY, active4, getUnit().attackType);
																"".length();
																if (" ".length() << " ".length()
																		== ((0x68 ^ 0x45) & ~(0x84 ^ 0xa9))) {
																	return;
																}
															} else if (intsEqual(getUnit().attackType, constants[107])) {
																// With facing equal to constants[4], its initial
																// value, the offset term is zero and the projectile
																// starts at posX. With facing at constants[54] the
																// start shifts by (constants[54] - constants[4]) *
																// constants[31].
																Projectile.launch(posX + (facing - constants[4]) * constants[31],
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
																			Effects.spawnFollowing(constants[134], owner, constants[5]);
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
																				Effects.spawnAt(constants[129], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[129], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[129], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (" ".length() << " ".length() <= 0) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[92])) {
																				Effects.spawnAt(constants[135], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[135], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[135], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (" ".length()
																						<< (" ".length() << " ".length())
																						<= " ".length()) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[120])) {
																				Effects.spawnAt(constants[94], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[94], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[94], owner, constants[4]);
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
																				Effects.spawnAt(constants[121], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[121], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[121], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (null != null) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[123])) {
																				Effects.spawnAt(constants[113], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[113], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[113], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (" ".length() == 0) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[124])) {
																				Effects.spawnAt(constants[95], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[95], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[95], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (null != null) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[125])) {
																				Effects.spawnAt(constants[136], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[136], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[136], owner, constants[4]);
																				Effects.spawnFollowing(constants[127], owner, constants[4]);
																				active = constants[1] != 0;
																				owner.receiveHit(speed, originY, active4, getUnit().attackType);
																				"".length();
																				if (("   ".length() & ~"   ".length()) > ((0x58
																						^ 0x41) << " ".length()
																						& ~((0x96 ^ 0x8f) << " ".length()))) {
																					return;
																				}
																			} else if (intsEqual(getUnit().attackType, constants[128])) {
																				Effects.spawnAt(constants[137], owner.x + constants[6], owner.y,
																						constants[4]);
																				Effects.spawnAt(constants[137], owner.x - constants[6], owner.y,
																						constants[4]);
																				Effects.spawnFollowing(constants[137], owner, constants[4]);
																				Effects.spawnFollowing(constants[78], owner, constants[4]);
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
																			Effects.spawnFollowing(constants[138], owner, constants[4]);
																			active = constants[1] != 0;
																			owner.receiveHit(speed, originY, active4, getUnit().attackType);
																			"".length();
																			if ((0x50 ^ 0x55) == 0) {
																				return;
																			}
																		}
																	} else {
																		// Same facing rule as the other launch: the x offset
																		// is zero while facing equals constants[4], and here
																		// it scales by constants[16].
																		Projectile.launch(posX + (facing - constants[4]) * constants[16],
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
																	Effects.spawnFollowing(constants[139], owner, constants[4]);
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
																Effects.spawnFollowing(constants[140], owner, constants[5]);
																Effects.spawnAt(constants[141], owner.x - constants[21], owner.y, constants[5]);
																Effects.spawnAt(constants[141], owner.x + constants[21], owner.y, constants[5]);
																active = constants[1] != 0;
																owner.receiveHit(speed, originY, active4, getUnit().attackType);
																"".length();
																if (" ".length() << " ".length()
																		!= " ".length() << " ".length()) {
																	return;
																}
															}
														} else {
															Projectile.launch(posX + (facing - constants[4]) * constants[16],
																	this.posY - constants[21], active4, attackCode, getUnit().attackType, speed, originY, owner);
															"".length();
															if (((0x50 ^ 0x43) & ~(0x2f ^ 0x3c)) != 0) {
																return;
															}
														}
													} else {
														// The non-active4 projectile carries attackCodeAlt.
														// Facing moves its start on the y axis instead of
														// the x axis.
														Projectile.launch(posX - constants[6], this.posY + facing * constants[11], active4, attackCodeAlt,
																getUnit().attackType, speed, originY, owner);
													}
													// Active is reset after any far attack, including
													// the projectile cases that call no receiveHit here.
													active = constants[1] != 0;
													"".length();
													if (" ".length() << (" ".length() << " ".length())
															<= " ".length() << " ".length()) {
														return;
													}
												} else {
													// A close target outside the active4 melee band is
													// hit directly, with no effects.
													owner.receiveHit(speed, originY, active4, getUnit().attackType);
													"".length();
													if (((0x99 ^ 0xa2) & ~(0x1b ^ 0x20))
															>= " ".length() << (" ".length() << " ".length())) {
														return;
													}
													active = constants[1] != 0;
												}
											} else if (intsDiffer(targetType, constants[4])) {
												"".length();
												if ((((0xb7 ^ 0xb2) << (" ".length() << (" ".length() << " ".length()))
														^ (0x68 ^ 0x27))
														& (0xfd ^ 0x80 ^ (0x7d ^ 0x4c) << " ".length() ^ -" ".length()))
														> 0) {
													return;
												}
											} else {
												// Hook target: within constants[25] and
												// constants[16], hook.hit is set directly. Otherwise
												// a projectile is launched at the hook, shifted by
												// -constants[21] in y for active4 entities.
												if (intLessThan(MathUtil.negate(targetX - posX), constants[25])
														&& intLessThan(MathUtil.negate(targetY - this.posY), constants[16])) {
													hook.hit = constants[4] != 0;
													"".length();
													if (-" ".length() > "   ".length()) {
														return;
													}
												} else if (isNonZero(active4 ? 1 : 0)) {
													Projectile.launchAt(posX - constants[6], this.posY + facing * constants[11] - constants[21], hook);
													"".length();
													if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
														return;
													}
												} else {
													Projectile.launchAt(posX - constants[6], this.posY + facing * constants[11], hook);
												}
												active = constants[1] != 0;
											}
										}
										// Facing is updated only after the strike has been
										// resolved, so effects and projectiles spawned above still
										// use the facing from the previous step.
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
									// The same return to center as the active4 branch, except that
									// delay is left as it is when switching to state constants[5].
									if (intsEqual(phase, constants[4])) {
										if (isNonZero(sprites[this.animSet].moveType) && isZero(active2 ? 1 : 0)
												&& isZero(active3 ? 1 : 0) && isZero(ceilingHit ? 1 : 0)) {
											posX += (centerX - posX) / constants[2];
											this.posY += (this.centerY - this.posY) / constants[2];
										}
										if (intLessThan(MathUtil.negate(centerX - posX), constants[6])
												&& intLessThan(MathUtil.negate(this.centerY - this.posY), constants[6])) {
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
						cooldown2 = constants[1];
						frameIndex = constants[1];
						phase += constants[4];
						// The entity waits constants[41] frames plus a per-entity cycle offset. It
						// then shifts posY by constants[5] and hands over to state constants[6].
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
									// Only active4 entities advance delay, and only every
									// constants[2] ticks. Delay wraps to constants[1] after the
									// last loopFrames index.
									if (!isZero(GameView.tick % constants[2]) || !isNonZero(active4 ? 1 : 0)) {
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
							// CooldownTwo is reset on every frame of states 2, 4, 5 and 6.
							cooldown2 = constants[1];
							updateHold();
							"".length();
							if (" ".length() << (" ".length() << " ".length()) <= 0) {
								return;
							}
							break;
						}
					case 6:
						cooldown2 = constants[1];
						phase += constants[4];
						// This is the same accelerating fall as state 1. On landing, posY is
						// clamped to centerY, so it never passes it.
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
							updateAi();
							"".length();
							if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
								return;
							}
							break;
						}
					case 8:
						{
							frameIndex = constants[1];
							"".length();
							if (-"   ".length() > 0) {
								return;
							}
							break;
						}
					case 9:
						// FrameIndex follows readTableC for the current tick, and the state ends
						// when the table gives constants[4].
						frameIndex = readTableC(GameView.tick);
						if (intsEqual(frameIndex, constants[4])) {
							state = constants[8];
						}
						break;
					default:
						break;
				}
				// This runs after every state, except when state 1 returned early after its
				// out-of-bounds reset.
				moveTowardTarget();
				// Removal needs ready3 as well as armed at or below zero. Only entities with a
				// positive attackCode are unregistered from BaseTask.
				if (isNonZero(ready3 ? 1 : 0) && isNonPositive(armed)) {
					World.entities.removeElement(this);
					"".length();
					if (isPositive(attackCode)) {
						BaseTask.unregister(this);
					}
				}
				// UpdateWidgets still runs on the frame the entity is removed from World.entities.
				updateWidgets((byte) constants[4], state);
			}
		}
	}
}
