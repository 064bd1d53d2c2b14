package app.net2;

public final class Unit extends Entity {
	
	public int armed;
	public short cycle;
	public int state;
	public boolean alive;
	public int depth;
	
	public boolean active2;
	public boolean active3;
	public boolean ceilingHit;
	public boolean attacking;
	
	public int posX;
	public int posY;
	public int centerX;
	public int centerY;
	public int frameHeight;
	public int halfHeight;
	
	public int facing = Unit.constants34[4];
	private int defaultFacing = Unit.constants34[4];
	public Player enemy;
	
	/**
	 * Shared by every Unit. It is indexed by animSet, and each entry supplies frames, range and
	 * movable.
	 */
	public static Cell[] sprites;
	private int frameIndex;
	private int phase;
	private int anchorY;
	private Player owner;
	private long startTime = 0L;
	private int delay = Unit.constants34[1];
	
	public int animSet;
	private byte animIndex;
	private byte attackMode;
	private int frameSlot;
	public boolean active4;
	private int cooldown;
	private Unit lastEnemy;
	private Player attackBox;
	private short attackPower;
	private static byte[][] frameTableA;
	private static byte[][] frameData;
	private static byte[][] frameTableC;
	private static int[] constants34;
	
	public final int getStateCode() {
      // Depths at most constants34[4], and any value not matched below, give constants34[169].
      if(Unit.intAtMost(this.depth, Unit.constants34[4]))
         return Unit.constants34[169];
      else if(Unit.intsEqual(this.depth, Unit.constants34[5]))
         return Unit.constants34[170];
      else
         return Unit.intsEqual(this.depth, Unit.constants34[3])?Unit.constants34[171]:Unit.constants34[169];
   }
	
	public final void reset() {
      this.armed = Unit.constants34[1];
      this.startTime = System.currentTimeMillis();
      // With an enemy set, only armed and attacking change. Phase, state, anchorY and cooldown are
      // kept.
      if(Unit.isNotNull34(this.enemy)) {
         this.attacking = Unit.constants34[4] != 0;
      } else {
         this.attacking = Unit.constants34[4] != 0;
         this.armed = Unit.constants34[1];
         this.state = Unit.constants34[4];
         this.phase = Unit.constants34[146];
         // anchorY takes the opposite sign of the current facing, shifted left by constants34[5].
         this.anchorY = -this.facing << Unit.constants34[5];
         this.cooldown = Unit.constants34[1];
      }
   }
	
	public final void setTargetUnit(Unit unit) {
      // lastEnemy and attackBox are separate targets, and setting one does not clear the other.
      this.lastEnemy = unit;
   }
	
	public final void setTargetPoint(Player posObj) {
      this.attackBox = posObj;
   }
	
	// Moves toward the current target and fires the hit effect once it is close enough or no longer valid.
	private void moveTowardTarget() {
      if(Unit.isNotNull34(this.lastEnemy))
         if(Unit.isNonZero33(this.active4?1:0)) {
            this.state = Unit.constants34[3];
         } else {
            int attackPowerX = this.lastEnemy.posX - this.posX;
            int attackPowerY = this.lastEnemy.posY - this.posY;
            // Each call covers a fraction of the remaining gap. The integer division truncates
            // toward zero, so small gaps may not close, and the closeness test below is what
            // triggers the hit.
            this.posX += attackPowerX / Unit.constants34[2];
            this.posY += attackPowerY / Unit.constants34[2];
            this.facing = Unit.intAtLeast(this.posX, this.lastEnemy.posX)?Unit.constants34[1]:Unit.constants34[4];
            // The hit also fires when the target's state has a listed value, even if the target is
            // still far away.
            if(!Unit.intsDiffer(this.lastEnemy.state, Unit.constants34[4]) || !Unit.isNonZero33(this.lastEnemy.state) || Unit.intLessThan(MathUtil.abs(attackPowerX), Unit.constants34[21]) && Unit.intLessThan(MathUtil.abs(attackPowerY), Unit.constants34[21])) {
               if(Unit.isZero34(this.attackMode))
                  Effects.spawnAt(Unit.intsEqual(this.attackPower, Unit.constants34[54])?Unit.constants34[172]:this.attackPower, this.lastEnemy.posX, this.lastEnemy.posY, !Unit.isZero34(this.facing)?Unit.constants34[4]:Unit.constants34[54]);
               else if(Unit.intsEqual(this.attackMode, Unit.constants34[4]) && Unit.intGreaterThan(this.attackPower, Unit.constants34[54]))
                  PageLoader.schedule(this.attackPower, this.lastEnemy.posX, this.lastEnemy.posY, (byte)Unit.constants34[4], (short)Unit.constants34[54], !Unit.isZero34(this.facing)?Unit.constants34[4]:Unit.constants34[54]);

               // Clearing the target makes the hit fire once per target. Without this line, every
               // later call would fire it again.
               this.lastEnemy = null;
            }
         }

      // This is checked separately from lastEnemy, so with both targets set the unit steps twice
      // in one call.
      if(Unit.isNotNull34(this.attackBox))
         if(Unit.isNonZero33(this.active4?1:0)) {
            this.state = Unit.constants34[3];
         } else {
            int attackPowerX = this.attackBox.x - this.posX;
            int attackPowerY = this.attackBox.y - this.posY;
            this.posX += attackPowerX / Unit.constants34[2];
            this.posY += attackPowerY / Unit.constants34[2];
            this.facing = Unit.intAtLeast(this.posX, this.attackBox.x)?Unit.constants34[1]:Unit.constants34[4];
            if(!Unit.intsDiffer(this.attackBox.state, Unit.constants34[6]) || !Unit.intsDiffer(this.attackBox.state, Unit.constants34[15]) || Unit.intLessThan(MathUtil.abs(attackPowerX), Unit.constants34[21]) && Unit.intLessThan(MathUtil.abs(attackPowerY), Unit.constants34[21])) {
               if(Unit.isZero34(this.attackMode))
                  Effects.spawnAt(Unit.intsEqual(this.attackPower, Unit.constants34[54])?Unit.constants34[172]:this.attackPower, this.attackBox.x, this.attackBox.y, !Unit.isZero34(this.facing)?Unit.constants34[4]:Unit.constants34[54]);
               else if(Unit.intsEqual(this.attackMode, Unit.constants34[4]) && Unit.intGreaterThan(this.attackPower, Unit.constants34[54]))
                  PageLoader.schedule(this.attackPower, this.attackBox.x, this.attackBox.y, (byte)Unit.constants34[4], (short)Unit.constants34[54], !Unit.isZero34(this.facing)?Unit.constants34[4]:Unit.constants34[54]);

               // Cleared for the same reason as lastEnemy above: one hit per target.
               this.attackBox = null;
            }
         }

   }
	
	public final void setAttack(short power, byte color, byte mode) {
      // color is stored in animIndex, which selects the frame row used when the attack animation
      // plays.
      this.attackPower = power;
      this.animIndex = color;
      this.attackMode = mode;
   }
	
	 public final void playStateSound() {
      // Most branches attach the effect to Player.current(). The paired-set branch near the end
      // attaches it to this.owner instead.
      if(Unit.intsEqual(this.animSet, Unit.constants34[100]))
         Effects.spawnFollowing(Unit.constants34[132], Player.current(), Unit.constants34[4]);
      else if(Unit.intsEqual(this.animSet, Unit.constants34[98]))
         Effects.spawnFollowing(Unit.constants34[99], Player.current(), Unit.constants34[4]);
      else if(Unit.intsEqual(this.animSet, Unit.constants34[104]))
         Effects.spawnFollowing(Unit.constants34[106], Player.current(), Unit.constants34[4]);
      else if(Unit.intsEqual(this.animSet, Unit.constants34[107]))
         Effects.spawnFollowing(Unit.constants34[108], Player.current(), Unit.constants34[4]);
      else if(Unit.intsDiffer(this.animSet, Unit.constants34[109]) && Unit.intsDiffer(this.animSet, Unit.constants34[110]))
         if(Unit.intsDiffer(this.animSet, Unit.constants34[111]) && Unit.intsDiffer(this.animSet, Unit.constants34[112]))
            if(Unit.intsDiffer(this.animSet, Unit.constants34[113]) && Unit.intsDiffer(this.animSet, Unit.constants34[114]))
               if(Unit.intsEqual(this.animSet, Unit.constants34[115]))
                  Effects.spawnFollowing(Unit.constants34[134], Player.current(), Unit.constants34[4]);
               else if(Unit.intsDiffer(this.animSet, Unit.constants34[117]) && Unit.intsDiffer(this.animSet, Unit.constants34[118])) {
                  if(Unit.intsEqual(this.animSet, Unit.constants34[92]))
                     Effects.spawnFollowing(Unit.constants34[173], this.owner, Unit.constants34[4]);
                  else if(Unit.intsEqual(this.animSet, Unit.constants34[92]))
                     Effects.spawnFollowing(Unit.constants34[174], this.owner, Unit.constants34[4]);
               } else
                  Effects.spawnFollowing(Unit.constants34[138], this.owner, Unit.constants34[4]);
            else
               Effects.spawnFollowing(Unit.constants34[139], Player.current(), Unit.constants34[4]);
         else
            Effects.spawnFollowing(Unit.constants34[139], Player.current(), Unit.constants34[4]);
      else
         Effects.spawnFollowing(Unit.constants34[140], Player.current(), Unit.constants34[5]);

   }
	
	private int readTableA(int i) {
      // The row is animSet offset by constants34[55], and % wraps i onto that row. There is no
      // catch here, so an animSet outside the table, an empty row or a negative i throws to the
      // caller. The listed sets skip the table and yield constants34[1].
      int index = i % Unit.frameTableA[this.animSet - Unit.constants34[55]].length;
      return Unit.intsDiffer(this.animSet, Unit.constants34[120]) && Unit.intsDiffer(this.animSet, Unit.constants34[122]) && Unit.intsDiffer(this.animSet, Unit.constants34[123]) && Unit.intsDiffer(this.animSet, Unit.constants34[124]) && Unit.intsDiffer(this.animSet, Unit.constants34[125]) && Unit.intsDiffer(this.animSet, Unit.constants34[128]) ? Unit.frameTableA[this.animSet - Unit.constants34[55]][index]:Unit.constants34[1];
   }
	
	private int readTableB(int i) {
      try {
         // Any failure (set outside the table, empty row, negative i) is caught below and yields
         // constants34[1].
         int index = i % Unit.frameData[this.animSet - Unit.constants34[55]].length;
         return Unit.frameData[this.animSet - Unit.constants34[55]][index];
      } catch (Exception e) {
         return Unit.constants34[1];
      }
   }
	
	// Maps a step index onto the per-animation-set value sequence.
	private int mapDirection(int i) {
      // A negative i gives a negative slot, which matches no case and falls through to
      // constants34[1], as does any set not listed.
      int slot = i % Unit.constants34[6];
      if(Unit.intsEqual(this.animSet, Unit.constants34[71])) {
         switch(slot) {
         case 0:
            return Unit.constants34[6];
         case 1:
            return Unit.constants34[7];
         case 2:
            return Unit.constants34[9];
         case 3:
            return Unit.constants34[8];
         }
      } else if(Unit.intsEqual(this.animSet, Unit.constants34[55])) {
         switch(slot) {
         case 0:
            return Unit.constants34[4];
         case 1:
            return Unit.constants34[5];
         case 2:
            return Unit.constants34[3];
         case 3:
            return Unit.constants34[2];
         case 4:
            return Unit.constants34[6];
         }
      } else if(Unit.intsEqual(this.animSet, Unit.constants34[56])) {
         switch(slot) {
         case 0:
            return Unit.constants34[1];
         case 1:
            return Unit.constants34[5];
         case 2:
            return Unit.constants34[3];
         case 3:
            return Unit.constants34[2];
         case 4:
            return Unit.constants34[6];
         }
      } else if(Unit.intsEqual(this.animSet, Unit.constants34[57])) {
         switch(slot) {
         case 0:
            return Unit.constants34[1];
         case 1:
            return Unit.constants34[5];
         case 2:
            return Unit.constants34[3];
         case 3:
            return Unit.constants34[2];
         case 4:
            return Unit.constants34[6];
         }
      } else if(Unit.intsEqual(this.animSet, Unit.constants34[68])) {
         switch(slot) {
         case 0:
            return Unit.constants34[5];
         case 1:
            return Unit.constants34[3];
         case 2:
            return Unit.constants34[2];
         case 3:
            return Unit.constants34[6];
         case 4:
            return Unit.constants34[7];
         }
      } else if(Unit.intsEqual(this.animSet, Unit.constants34[58])) {
         switch(slot) {
         case 0:
            return Unit.constants34[4];
         case 1:
            return Unit.constants34[5];
         case 2:
            return Unit.constants34[3];
         case 3:
            return Unit.constants34[2];
         case 4:
            return Unit.constants34[6];
         }
      } else if(Unit.intsEqual(this.animSet, Unit.constants34[89])) {
         switch(slot) {
         case 0:
            return Unit.constants34[6];
         case 1:
            return Unit.constants34[7];
         case 2:
            return Unit.constants34[9];
         case 3:
            return Unit.constants34[8];
         case 4:
            return Unit.constants34[10];
         }
      }

      return Unit.constants34[1];
   }
	
	private int readTableC(int i) {
      try {
         // Same wrap and fallback as readTableB, over frameTableC.
         int index = i % Unit.frameTableC[this.animSet - Unit.constants34[55]].length;
         return Unit.frameTableC[this.animSet - Unit.constants34[55]][index];
      } catch (Exception e) {
         return Unit.constants34[1];
      }
   }
	
	private void updateMovement2() {
      if(Unit.isZero34(this.phase)) {
         int attackPowerX = Unit.constants34[1];
         int attackPowerY = Unit.constants34[1];
         if(Unit.isNotNull34(this.lastEnemy)) {
            attackPowerX = this.lastEnemy.posX;
            attackPowerY = this.lastEnemy.posY;
         }

         if(Unit.isNotNull34(this.attackBox)) {
            attackPowerX = this.attackBox.x;
            attackPowerY = this.attackBox.y;
         }

         // frameSlot is copied from animIndex (set through setAttack's color argument), so the
         // length checks below and the frame read at the end use the same row.
         this.frameSlot = this.animIndex;
         // attackBox was read after lastEnemy, so when both are set the unit aims at attackBox.
         // With neither set it aims at constants34[1] on both axes.
         this.facing = Unit.intAtLeast(this.posX, attackPowerX)?Unit.constants34[1]:Unit.constants34[4];
         if(Unit.isNonZero33(this.active4?1:0)) {
            this.delay += Unit.constants34[4];
            if(Unit.intAtLeast(this.delay, Unit.sprites[this.animSet].frames[this.frameSlot].length)) {
               this.delay = Unit.constants34[1];
               this.state = Unit.constants34[5];
               this.lastEnemy = null;
               this.attackBox = null;
               this.phase = Unit.constants34[1];
               this.anchorY = Unit.constants34[1];
            }

            // The hit fires on one tick only, when delay equals the row length minus
            // constants34[5]. A delay that skips past that value never fires it.
            if(Unit.intsEqual(this.delay, Unit.sprites[this.animSet].frames[this.frameSlot].length - Unit.constants34[5])) {
               if(Unit.isZero34(this.attackMode))
                  Effects.spawnWithDirection(Unit.intsEqual(this.attackPower, Unit.constants34[54])?Unit.constants34[172]:this.attackPower, attackPowerX, attackPowerY, Unit.constants34[4], (byte)(!Unit.isZero34(this.facing)?Unit.constants34[4]:Unit.constants34[54]));
               else if(Unit.intsEqual(this.attackMode, Unit.constants34[4]) && Unit.intGreaterThan(this.attackPower, Unit.constants34[54]))
                  PageLoader.schedule(this.attackPower, attackPowerX, attackPowerY, (byte)Unit.constants34[4], (short)Unit.constants34[54], !Unit.isZero34(this.facing)?Unit.constants34[4]:Unit.constants34[54]);
            }

            // This reads after the wrap above, so on the tick delay reaches the row length it has
            // already been reset.
            this.frameIndex = Unit.sprites[this.animSet].frames[this.animIndex][this.delay];
         }

         if(Unit.isNonZero33(Unit.sprites[this.animSet].movable) && Unit.isZero34(this.active2?1:0) && Unit.isNonZero33(this.active3?1:0) && Unit.isNonZero33(this.ceilingHit?1:0))
            this.posX += (attackPowerX - this.posX) / Unit.constants34[3];

         // Moving beyond the sprite's range from centerX on either side ends the approach and
         // starts the return phase.
         if(Unit.intGreaterThan(this.posX, this.centerX + Unit.sprites[this.animSet].range))
            this.phase = Unit.constants34[4];

         if(Unit.intLessThan(this.posX, this.centerX - Unit.sprites[this.animSet].range))
            this.phase = Unit.constants34[4];
      } else if(Unit.intsEqual(this.phase, Unit.constants34[4])) {
         if(Unit.isNonZero33(Unit.sprites[this.animSet].movable) && Unit.isZero34(this.active2?1:0) && Unit.isZero34(this.active3?1:0) && Unit.isZero34(this.ceilingHit?1:0)) {
            // The integer step truncates toward zero, so a gap smaller than the divisor produces
            // no movement. The closeness test below is what ends this phase.
            this.posX += (this.centerX - this.posX) / Unit.constants34[2];
            this.posY += (this.centerY - this.posY) / Unit.constants34[2];
         }

         // The return ends only when both axes are within constants34[6] of the center. Then
         // state, delay, phase and anchorY are reset together.
         if(Unit.intLessThan(MathUtil.abs(this.centerX - this.posX), Unit.constants34[6]) && Unit.intLessThan(MathUtil.abs(this.centerY - this.posY), Unit.constants34[6])) {
            this.state = Unit.constants34[5];
            this.delay = Unit.constants34[1];
            this.phase = Unit.constants34[1];
            this.anchorY = Unit.constants34[1];
         }
      }

   }
	
	// Searches the world's unit list from the end for a unit with the given type.
	public static Unit findByType(int i) {
      // The search runs from the last element, so the most recently added match wins. It compares
      // the cycle field, not animSet, and returns null when nothing matches. An element that is
      // not a Unit makes the cast throw.
      for(int index = World.units.size() - Unit.constants34[4]; !Unit.isNegative(index); --index) {
         Unit unit;
         if(Unit.isNotNull34(unit = (Unit)World.units.elementAt(index)) && Unit.intsEqual(unit.cycle, i))
            return unit;
      }

      return null;
   }
}
