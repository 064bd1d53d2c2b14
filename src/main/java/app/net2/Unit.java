package app.net2;

public final class Unit extends Entity {
	public int sq;
	public int posX;
	public int posY;
	private int frameIndex;
	public int facing;
	public int state;
	private int phase;
	private int anchorY;
	private int cooldown;
	public int centerX;
	public int centerY;
	public int frameHeight;
	public int halfHeight;
	private int cooldown2;
	public boolean active2;
	public boolean active3;
	public boolean ceilingHit;
	public int animSet;
	private Game owner;
	private SyncClient16 hook;
	private int animLayer;
	public boolean active4;
	private int delay;
	public boolean active;
	public Game enemy;
	public boolean attacking;
	private Unit lastEnemy;
	private Game attackBox;
	private short attackPower;
	private byte animIndex;
	private byte attackMode;
	private static int[] constants;
	public static SessionClient2[] sprites;

	{
		// Instance initializers run before any constructor body, so the constants table must be
		// filled before the first Unit is created.
		facing = constants[4];
		delay = constants[1];
		active = constants[4] != 0;
	}

	public final void resetCooldown() {
		if (isPositive(sq)) {
			cooldown2 = constants[2];
			state = constants[9];
		}

	}

	/**
	 * Attaches the owner and resets the phase, anchor and state, then picks the starting delay
	 * from animSet. The nested tests are ordered, so the first group that matches wins.
	 */
	public final void setOwner(Game g) {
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
								delay = this.mapDirection(GameView.direction);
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
	 * Same reset as setOwner, but the animation layer differs and the delay is left as it was.
	 */
	public final void setHook(SyncClient16 p) {
		hook = p;
		phase = constants[1];
		anchorY = constants[1];
		state = constants[3];
		animLayer = constants[4];
	}

	private void updateAi() {
		// While Settings.muted is set, the frame, cooldown and target all stay untouched.
		if (isNonZero(Settings.muted ? 1 : 0)) {
			return;
		}

		int frame;
		if (isNonZero(active4 ? 1 : 0)) {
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

		// This frame comes from active4 and is kept only when none of the port tests below assign
		// one.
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

		// The cooldown drops on every call. The target is handled only once it is no longer
		// positive.
		cooldown2 -= constants[4];
		if (isPositive(cooldown2)) {
			if (isNonZero(sprites[animSet].channel) && intGreaterThan(posX, centerX - sprites[animSet].mode)) {
				// nothing further happens while the cooldown is still running
			}
		} else {
			// Because && binds tighter than ||, this reads as (enemy set and attacking) or sq is
			// zero.
			if (isNotNull(enemy) && !isZero(attacking ? 1 : 0) || !isNonZero(sq)) {
				state = constants[4];
				anchorY = enemy.facing << constants[3];
				phase = constants[146];
				cooldown = constants[1];
			} else {
				state = constants[6];
				if (isNotNull(enemy)) {
					facing = -enemy.facing;
					if (intLessThan(MathUtil.abs(posX - enemy.posX), constants[25])) {
						state = constants[5];
					}
				}

				int reset = constants[1];
				cooldown = reset;
				anchorY = reset;
				phase = reset;
				cooldown2 = constants[1];
			}

			// The enemy is cleared after use, so each assignment is acted on once.
			enemy = null;
		}
	}

	private void updateMovement() {
		if (isZero(phase)) {
			int targetX = owner.posX;
			int targetY = owner.posY;
			// This keeps animLayer equal to animIndex, so the length checks on rows[animLayer]
			// also bound the read from rows[animIndex].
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
				// The wrap happens before the last-frame test and before the row read, so delay
				// never indexes past the row.
				if (intAtLeast(delay, sprites[animSet].rows[animLayer].length)) {
					delay = constants[1];
					state = constants[5];
					lastEnemy = null;
					attackBox = null;
					phase = constants[1];
					anchorY = constants[1];
				}

				// Spawns once per cycle, on the final frame of the row.
				if (intsEqual(delay, sprites[animSet].rows[animLayer].length - constants[4])) {
					if (isZero(attackMode)) {
						short power = this.attackPower;
						int count = constants[4];
						int direction;
						if (isZero(facing)) {
							direction = constants[54];
						} else {
							direction = constants[4];
						}

						AnimatedEffect.spawnWithDirection(power, targetX, targetY, count, (byte) direction);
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

				frameIndex = sprites[animSet].rows[animIndex][delay];
			} else {
				// Without active4, the effect spawns on every call while phase is zero.
				short power = this.attackPower;
				int count = constants[4];
				int direction;
				if (isZero(facing)) {
					direction = constants[54];
				} else {
					direction = constants[4];
				}

				AnimatedEffect.spawnWithDirection(power, targetX, targetY, count, (byte) direction);
			}

			if (isNonZero(sprites[animSet].channel) && isZero(active2 ? 1 : 0) && isNonZero(active3 ? 1 : 0)
					&& isNonZero(ceilingHit ? 1 : 0)) {
				// Integer division moves the unit a fraction of the remaining gap each call,
				// truncated toward zero.
				posX += (targetX - posX) / constants[3];
			}

			// Leaving the band of width mode around centerX switches to the return phase.
			if (intGreaterThan(posX, centerX + sprites[animSet].mode)) {
				phase = constants[4];
			}

			if (intLessThan(posX, centerX - sprites[animSet].mode)) {
				phase = constants[4];
				return;
			}
		} else if (intsEqual(phase, constants[4])) {
			if (isNonZero(sprites[animSet].channel) && isZero(active2 ? 1 : 0) && isZero(active3 ? 1 : 0)
					&& isZero(ceilingHit ? 1 : 0)) {
				posX += (centerX - posX) / constants[2];
				posY += (centerY - posY) / constants[2];
			}

			// Truncated steps shrink to zero once the gap is smaller than the divisor, so arrival
			// depends on this tolerance rather than exact equality.
			if (intLessThan(MathUtil.abs(centerX - posX), constants[6])
					&& intLessThan(MathUtil.abs(centerY - posY), constants[6])) {
				state = constants[5];
				delay = constants[1];
				phase = constants[1];
				anchorY = constants[1];
			}
		}

	}

	// integer square root of the squared distance, found by Newton iteration
	public static int integerDistance(int x1, int y1, int x2, int y2) {
		int deltaX = x1 - x2;
		int deltaY = y1 - y2;
		int squared;
		// A sum that wraps negative on overflow takes this early return too.
		if (isNonPositive(squared = deltaX * deltaX + deltaY * deltaY)) {
			return constants[1];
		}

		int estimate = (squared + constants[4]) / constants[5];
		int previous;
		do {
			previous = estimate;
			// The loop stops when successive estimates differ by at most constants[4].
			estimate = estimate / constants[5] + squared / (estimate * constants[5]);
		} while (!intAtMost(Math.abs(previous - estimate), constants[4]));

		return estimate;
	}
}
