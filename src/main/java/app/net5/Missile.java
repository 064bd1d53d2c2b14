/*
 * Moves and draws homing projectiles, and separately fetches an item table from a server over a
 * line-based socket exchange. spawn and spawnPath add a new Missile to widgets. Each frame,
 * refresh steers it toward a Player target or a Point2 path point, moves it, and removes it once
 * it comes within range or outlives its age limit; handle draws it. Trail effects, the spell
 * heading counter, the last weapon type and the lookup tables are static, so every missile shares
 * them. initStatics must fill constants and tables before any missile is built, and clears empties
 * them again; connect retries until a reply matches, then parses and installs the table.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

public final class Missile extends Sprite {
   /**
    * Direction of travel, read by MathUtil.cos and sin to derive velX and velY; normalizeDegrees
    * wraps it after each turn step.
    */
   private int heading;
   /**
    * Scaled velocity: speed times the cosine of heading, shifted right by constants[9]. It is
    * added to the remaining offset before a second shift by constants[9] when the missile moves.
    */
   private int velX;
   private int velY;
   /**
    * Starts at constants[40]; a missile with a target speeds up by constants[52] each homing frame
    * while below constants[51].
    */
   private short speed = (short) constants[40];
   private int posX;
   private int posY;
   /**
    * Frames lived, counted in both the homing block and the mode branch; once it passes
    * constants[48], the missile ends on its next check whatever its distance.
    */
   private int age;
   private boolean finished = constants[0] != 0;
   private int originX;
   private int originY;
   /**
    * Zero makes refresh chase target; constants[2] (one) makes it head for path instead.
    */
   private int mode;
   /**
    * Required for mode zero: refresh and the non-spell constructor read it without a null check.
    * Path missiles leave it null, which also skips the homing block at the top of refresh.
    */
   private Player target;
   /**
    * Destination of a path missile; its arrived flag is set when the missile reaches it or times
    * out.
    */
   private Point2 path;
   /**
    * Chooses spell heading and animated sprites over the weapon-based sheet drawing and trail
    * rendering.
    */
   private boolean fromSpell;
   /**
    * Handed to onHit and used in handle to pick the spell animation.
    */
   private int kind;
   /**
    * Shared by every spell missile, so consecutive spell missiles fan out over a repeating set of
    * headings.
    */
   private static int frame;
   /**
    * Overwritten by every spawn call, so the trails and sheet drawing of all non-spell missiles
    * follow the most recent spawn's weapon stat.
    */
   private static int weaponType;
   /**
    * Trail effects of all missiles in one list. Each missile's refresh ticks every entry, so with
    * several missiles alive each trail ages several times per frame.
    */
   private static Vector trails;
   /**
    * Picked from hueTable by the direction of the last homing step, and passed to every sheet
    * draw.
    */
   private int hue = constants[0];
   /**
    * Picked from imageTable by direction; only the top weapon band uses it, to offset its sheet
    * region by imageIndex times constants[19].
    */
   private int imageIndex = constants[0];
   /**
    * Index into the angle search result, shared by imageTable and hueTable lookups.
    */
   private int tableIndex;
   /**
    * Maps a direction index to an image row; filled in initStatics.
    */
   private static byte[] imageTable;
   /**
    * Maps a direction index to a hue; its length bounds the index refresh may use.
    */
   private static int[] hueTable;
   /**
    * Ascending-style bounds searched pairwise in refresh to classify the direction of travel.
    */
   private static int[] angleTable;
   /**
    * connect loops only while this is true; a fully installed table clears it.
    */
   public static boolean done;
   /**
    * Cleared at the start of each socket pass, then set when the reply line matches the expected
    * string.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed names from the final line of a successful load.
    */
   public static ItemList items;
   /**
    * Set after the hello is written; once true, connect stops calling Session.tick before each
    * pass.
    */
   public static boolean sent;
   /**
    * Filled by initConstants. Every index, flag and threshold in the class reads from it,
    * including the field initializers, so it must be set before any Missile is constructed.
    */
   private static int[] constants;

   /**
    * Sets the shared weaponType before building the missile, so the new missile and all existing
    * ones see the new value. hostile is stored as fromSpell; with hostile false, target must be
    * non-null because the constructor compares x with target.posX.
    */
   public static void spawn(int x, int y, boolean hostile, short weaponStat, int sourceType, int sourceX, int sourceY, Player target) {
      weaponType = weaponStat;
      widgets.addElement(new Missile(x, y, hostile, weaponStat, sourceType, sourceX, sourceY, target));
   }

   /**
    * Adds a missile that flies to a point rather than a Player; it has no target and uses no
    * weapon band of its own.
    */
   public static void spawnPath(int x, int y, Point2 path) {
      widgets.addElement(new Missile(x, y, path));
   }

   /**
    * Leaves mode at zero so refresh treats it as a target chaser; speed already holds
    * constants[40] from the field initializer when setHeading runs.
    */
   private Missile(int x, int y, boolean fromSpell, short weaponStat, int kind, int originX, int originY, Player target) {
      this.mode = constants[0];
      this.posX = x;
      this.posY = y;
      this.fromSpell = fromSpell;
      this.kind = kind;
      this.originX = originX;
      this.originY = originY;
      this.target = target;
      // The conditional maps fromSpell onto the constants used as flags, and the test is true only
      // for spell missiles. Spell missiles take their heading from frame times constants[41].
      // frame is shared by all missiles and starts at constants[2].
      if (isNonZero(fromSpell ? constants[2] : constants[0])) {
         // With frame at one, two and three, successive spell missiles get one, two and three
         // times constants[41]; the fourth wraps back to one because frame resets past
         // constants[4].
         this.setHeading(frame * constants[41]);
         frame += constants[2];
         if (isGreater(frame, constants[4])) {
            frame = constants[2];
         }
      } else if (isGreater(x, target.posX)) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }

   }

   /**
    * mode constants[2] (one) routes refresh to the Point2 branch, and target stays null.
    */
   private Missile(int x, int y, Point2 path) {
      this.mode = constants[2];
      this.posX = x;
      this.posY = y;
      this.path = path;
      if (isGreater(x, path.x)) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }

      // The side-based heading set above is then replaced: speed is reset to constants[40],
      // heading is forced to constants[44], and both velocities are recomputed for it.
      this.speed = (short)constants[40];
      this.heading = constants[44];
      this.velX = this.speed * MathUtil.cos(this.heading) >> constants[9];
      this.velY = this.speed * MathUtil.sin(this.heading) >> constants[9];
   }

   /**
    * Runs once per frame: adds a trail, runs the homing step for missiles with a target, then the
    * end check and steering for the current mode, then ages and prunes the shared trails. After
    * removing the missile from widgets it returns early, so that frame's trail tick is skipped.
    */
   @Override
   public final void refresh() {
      // Weapon bands are tested from the highest down, each passing a different value to Effect2;
      // a weaponType of zero or below adds no trail.
      if (isGreater(weaponType, constants[45])) {
         Effect2 trail = new Effect2(this.posX, this.posY, constants[3]);
         trails.addElement(trail);
      } else if (isGreater(weaponType, constants[46]) && isAtMost(weaponType, constants[45])) {
         Effect2 trail = new Effect2(this.posX, this.posY, constants[5]);
         trails.addElement(trail);
      } else if (isGreater(weaponType, constants[47]) && isAtMost(weaponType, constants[46])) {
         Effect2 trail = new Effect2(this.posX, this.posY, constants[21]);
         trails.addElement(trail);
      } else if (isPositive(weaponType) && isAtMost(weaponType, constants[47])) {
         Effect2 trail = new Effect2(this.posX, this.posY, constants[4]);
         trails.addElement(trail);
      }

      int dx;
      int dy;
      Player player;
      if (isNotNull(this.target)) {
         dx = (player = this.target).posX - this.posX;
         // The aim point sits half the target's height above posY via the shift by constants[2]
         // (one): a height of 40 aims 20 above it.
         dy = player.posY - (player.height >> constants[2]) - this.posY;
         ++this.age;
         // Homing runs only while the missile is outside a box of constants[20] on at least one
         // axis and its age is at most constants[48].
         if ((!isLess(MathUtil.absValue(dx), constants[20]) || isAtLeast(MathUtil.absValue(dy), constants[20])) && isAtMost(this.age, constants[48])) {
            int angle;
            // Turns only when the target lies within constants[41] of the heading or farther than
            // constants[49] in squared distance, which avoids a square root.
            if (!isAtLeast(Math.abs((angle = MathUtil.atan2(dx, dy)) - this.heading), constants[41]) || isGreater(dx * dx + dy * dy, constants[49])) {
               // A gap under constants[13] is closed at once; otherwise the heading steps by
               // constants[13], down when the signed difference is negative or at least
               // constants[44] yet not below constants[50], up otherwise.
               if (isLess(Math.abs(angle - this.heading), constants[13])) {
                  this.heading = angle;
               } else if ((!isNonNegative(angle - this.heading) || isAtLeast(angle - this.heading, constants[44])) && isAtLeast(angle - this.heading, constants[50])) {
                  this.heading = MathUtil.normalizeDegrees(this.heading - constants[13]);
               } else {
                  this.heading = MathUtil.normalizeDegrees(this.heading + constants[13]);
               }
            }

            // Acceleration happens only in this homing block, so path missiles keep their starting
            // speed.
            if (isLess(this.speed, constants[51])) {
               this.speed += constants[52];
            }

            // Velocities are recomputed from the possibly new heading and speed before the step
            // uses them.
            this.velX = this.speed * MathUtil.cos(this.heading) >> constants[9];
            this.velY = this.speed * MathUtil.sin(this.heading) >> constants[9];
            // Java adds before shifting, so the step is (dx + velX) >> constants[9]. With the
            // shift of ten that initConstants yields, dx 2048 and velX 1024 give 3; a sum of -1
            // still gives -1, because the arithmetic shift rounds down.
            int stepX = dx + this.velX >> constants[9];
            this.posX += stepX;
            int stepY = dy + this.velY >> constants[9];
            this.posY += stepY;
            // The direction is measured with stepY negated, unlike the atan2(dx, dy) used for
            // steering.
            int direction = MathUtil.atan2(stepX, -stepY);
            int index = constants[0];

            // Pick the sprite frame whose angle range contains the direction of travel.
            while(true) {
               // angleTable holds eighteen entries, so pairs up to index sixteen are tested;
               // running off the end picks index zero.
               if (isAtLeast(index, angleTable.length - constants[2])) {
                  index = constants[0];
                  break;
               }

               if (isAtLeast(direction, angleTable[index]) && isAtMost(direction, angleTable[index + constants[2]])) {
                  // A match at constants[20] (sixteen) or above maps to zero, which keeps the
                  // index inside hueTable's sixteen entries.
                  if (isAtLeast(index, constants[20])) {
                     index = constants[0];
                  }
                  break;
               }

               ++index;
            }

            // Image and hue change only on homing frames; other frames keep the last values.
            this.tableIndex = index;
            this.imageIndex = imageTable[this.tableIndex];
            this.hue = hueTable[this.tableIndex];
         }
      }

      // Cleared so that a mode other than zero or constants[2] steers toward no offset and moves
      // by velocity alone.
      dx = constants[0];
      dy = constants[0];
      if (isNonZero(this.mode)) {
         if (isEqual(this.mode, constants[2])) {
            // Aims constants[9] above the path point's y.
            dx = this.path.x - this.posX;
            dy = this.path.y - constants[9] - this.posY;
            ++this.age;
            // Ends on entering the constants[20] box on both axes or after constants[48] frames;
            // arrival and timeout both set arrived.
            if (isLess(MathUtil.absValue(dx), constants[20]) && !isAtLeast(MathUtil.absValue(dy), constants[20]) || isGreater(this.age, constants[48])) {
               this.path.arrived = constants[2] != 0;
               // Returning right after removal keeps the removed missile from moving or ticking
               // trails this frame.
               widgets.removeElement(this);
               return;
            }
         }
      } else {
         // Dereferences target unconditionally, so a mode-zero missile needs a target even when
         // fromSpell skipped the side test.
         dx = (player = this.target).posX - this.posX;
         dy = player.posY - constants[9] - this.posY;
         ++this.age;
         // When the target's state equals constants[5] or constants[12], the missile also closes
         // half the gap at once: 30 units away moves it 15. Integer division truncates toward
         // zero, so a gap of 1 adds nothing.
         if (!isNotEqual(player.state, constants[5]) || isEqual(player.state, constants[12])) {
            this.posX += (player.posX - this.posX) / constants[3];
            this.posY += (player.posY - this.posY) / constants[3];
         }

         if (isLess(MathUtil.absValue(dx), constants[20]) && !isAtLeast(MathUtil.absValue(dy), constants[20]) || isGreater(this.age, constants[48])) {
            // Passes the launch point, fromSpell and kind to the target's onHit before removal.
            // This also runs on timeout, so a chasing missile always calls onHit once its age
            // passes constants[48].
            player.onHit(this.originX, this.originY, this.fromSpell, this.kind);
            widgets.removeElement(this);
            return;
         }
      }

      int angle;
      // Same turn rule as the homing block, now using the current mode's offset. A turn here
      // changes heading, but velX and velY keep their earlier values until setHeading or the
      // homing block recomputes them.
      if (!isAtLeast(Math.abs((angle = MathUtil.atan2(dx, dy)) - this.heading), constants[41]) || isGreater(dx * dx + dy * dy, constants[49])) {
         if (isLess(Math.abs(angle - this.heading), constants[13])) {
            this.heading = angle;
         } else if ((!isNonNegative(angle - this.heading) || isAtLeast(angle - this.heading, constants[44])) && isAtLeast(angle - this.heading, constants[50])) {
            this.heading = MathUtil.normalizeDegrees(this.heading - constants[13]);
         } else {
            this.heading = MathUtil.normalizeDegrees(this.heading + constants[13]);
         }
      }

      // The mode's offset plus velocity is shifted as before, so a missile with a target can move
      // in both the homing block and here within one frame.
      dx = dx + this.velX >> constants[9];
      this.posX += dx;
      dy = dy + this.velY >> constants[9];
      this.posY += dy;

      // Each trail is ticked and dropped once its frames pass constants[4]; the i-- after removal
      // keeps the element that slides into slot i from being skipped.
      for(int i = constants[0]; !isAtLeast(i, trails.size()); ++i) {
         Effect2 trail;
         (trail = (Effect2)trails.elementAt(i)).tick();
         if (isGreater(trail.frames, constants[4])) {
            trails.removeElementAt(i--);
         }
      }

   }

   /**
    * Draws the missile. Non-spell missiles use a World.sheet region picked by the shared
    * weaponType and then draw every shared trail; spell missiles draw an animated sprite picked by
    * kind.
    */
   @Override
   public final void handle(Graphics2 g) {
      if (!isNonZero(this.fromSpell ? constants[2] : constants[0])) {
         // Only the top band offsets its region by imageIndex times constants[19], and so shows
         // the direction chosen in refresh. Lower bands draw a fixed square from the sheet origin,
         // sized constants[12] or constants[22]; weaponType zero or below draws no body.
         if (isGreater(weaponType, constants[45])) {
            g.drawScaledRegion(World.sheet, constants[0], this.imageIndex * constants[19], constants[71], constants[19], hue, this.posX, this.posY, constants[0]);
         } else if (isGreater(weaponType, constants[46]) && isAtMost(weaponType, constants[45])) {
            g.drawScaledRegion(World.sheet, constants[0], constants[0], constants[12], constants[12], hue, this.posX, this.posY, constants[0]);
         } else if (isGreater(weaponType, constants[47]) && isAtMost(weaponType, constants[46])) {
            g.drawScaledRegion(World.sheet, constants[0], constants[0], constants[22], constants[22], hue, this.posX, this.posY, constants[0]);
         } else if (isPositive(weaponType) && isAtMost(weaponType, constants[47])) {
            g.drawScaledRegion(World.sheet, constants[0], constants[0], constants[22], constants[22], hue, this.posX, this.posY, constants[0]);
         }

         // Each non-spell missile draws the whole shared list, so every trail appears once per
         // non-spell missile drawn.
         for(int i = constants[0]; !isAtLeast(i, trails.size()); ++i) {
            Effect2 trail;
            if (isNotNull(trail = (Effect2)trails.elementAt(i))) {
               trail.render(g);
            }
         }

      } else {
         int period;
         int phase;
         // kind constants[53] alternates two sprites on a cycle of constants[7] (seven) frames of
         // Session.frameCounter: phases 0 to 3 show constants[54], and 4 to 6 show constants[55].
         if (isEqual(this.kind, constants[53])) {
            if (isLess(Session.frameCounter % constants[7], constants[21])) {
               Renderer2.drawSprite(g, constants[54], this.posX, this.posY, constants[0], constants[4]);
            } else {
               Renderer2.drawSprite(g, constants[55], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if (isEqual(this.kind, constants[56])) {
            // Period constants[57] is twenty, split at four, eight, twelve and sixteen; phases 16
            // to 19 match no branch and draw nothing.
            period = constants[57];
            if (isLess(phase = Session.frameCounter % period, constants[21])) {
               Renderer2.drawSprite(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
               Renderer2.drawSprite(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
               Renderer2.drawSprite(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
               Renderer2.drawSprite(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if (isEqual(this.kind, constants[61])) {
            // Period constants[14] is seventeen with the same four splits, so only phase 16 draws
            // nothing.
            period = constants[14];
            if (isLess(phase = Session.frameCounter % period, constants[21])) {
               Renderer2.drawSprite(g, constants[62], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
               Renderer2.drawSprite(g, constants[63], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
               Renderer2.drawSprite(g, constants[64], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
               Renderer2.drawSprite(g, constants[65], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if (isEqual(this.kind, constants[66])) {
            // Uses the same sprite sequence and period as the constants[69] and constants[70]
            // branch below.
            period = constants[57];
            if (isLess(phase = Session.frameCounter % period, constants[21])) {
               Renderer2.drawSprite(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
               Renderer2.drawSprite(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
               Renderer2.drawSprite(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
               Renderer2.drawSprite(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if (!isNotEqual(this.kind, constants[69]) || isEqual(this.kind, constants[70])) {
            period = constants[57];
            if (isLess(phase = Session.frameCounter % period, constants[21])) {
               Renderer2.drawSprite(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
               Renderer2.drawSprite(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
               Renderer2.drawSprite(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
               Renderer2.drawSprite(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         }

      }
   }

   /**
    * Reads the current speed field, so speed must be set first; constructors rely on the field
    * initializer having already run.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.velX = this.speed * MathUtil.cos(heading) >> constants[9];
      this.velY = this.speed * MathUtil.sin(heading) >> constants[9];
   }

   // Polls the server until it accepts the client and the item table has been loaded.
   public static void connect() {
      try {
         // The loop runs only while done is true, so it must be set before calling; it stops after
         // a pass only when a full load clears done.
         while(!isZero(done ? 1 : 0)) {
            try {
               // Session.tick runs on each pass until a hello has been written once.
               if (isZero(sent ? 1 : 0)) {
                  Session.tick();
               }

               // Waits about three seconds before every attempt, including the first; an interrupt
               // here leaves through the InterruptedException handler below.
               Thread.sleep(3120L);
               // The host is rebuilt from packed bytes and a packed key on every pass; a failure
               // here skips to the next pass through the generic handler.
               String hostKey = StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[46]});
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[109]}));
               int port = constants[112];

               // try-with-resources closes the socket after each pass, success or not; the reader
               // and writer wrap its streams and are not closed on their own.
               try (Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on, since constants[2] != 0 is true, so println sends the hello
                  // immediately.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // authorized is cleared as each socket opens, so the hello goes out on every
                  // pass, also after an accepted pass whose table failed to parse.
                  authorized = constants[0] != 0;
                  if (isZero(authorized ? 1 : 0)) {
                     writer.println(Protocol.hello);
                     sent = constants[2] != 0;
                  }

                  // If the stream ends, readLine returns null and trim throws, which lands in the
                  // connectionError handler.
                  String reply = reader.readLine().trim();
                  String replyKey = StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[74]});
                  authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109]})));
                  if (isNonZero(authorized ? 1 : 0)) {
                     String header = reader.readLine();
                     // After a match, the lines are read in a fixed order: header, count, that
                     // many body lines, footer, table, names. A non-numeric count throws into
                     // connectionError; zero or negative reads no body lines.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     for(int i = constants[0]; !isAtLeast(i, lineCount); ++i) {
                        // Each body line is followed in the buffer by a decoded separator string,
                        // including after the last line.
                        buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[121]}), StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[123], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[124], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[126], (byte) constants[0], (byte) constants[109]})));
                     }

                     String footer = reader.readLine();
                     String tableLine = reader.readLine();
                     String namesLine = reader.readLine();
                     // Names are split before the table is parsed, and pendingStatus is cleared
                     // before parsing too, so a table failure still leaves it null.
                     String[] names = Splitter.split(namesLine, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[25]}), StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109]})));

                     Session.pendingStatus = null;

                     try {
                        // Rows share the delimiter used for names; fields within a row use a
                        // separate one.
                        String[] rows = Splitter.split(tableLine, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[25]}), StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109]})));
                        String[] entryNames = new String[rows.length];
                        String[] entryAtlas = new String[rows.length];
                        short[] entryStatNumber = new short[rows.length];
                        byte[] entryItemType = new byte[rows.length];
                        int[] entryIds = new int[rows.length];

                        for(int i = constants[0]; !isAtLeast(i, rows.length); ++i) {
                           // Each row needs at least four fields after splitting: name, atlas, a
                           // short stat and a byte type. A short row or bad number throws into the
                           // handler below, and the entry id is the row's position.
                           String row = rows[i].trim();
                           String[] fields = Splitter.split(row, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[120], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[75]}), StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[130], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[131], (byte) constants[0], (byte) constants[132], (byte) constants[0], (byte) constants[133], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[109]})));
                           entryNames[i] = fields[constants[0]];
                           entryAtlas[i] = fields[constants[2]];
                           entryStatNumber[i] = Short.parseShort(fields[constants[3]]);
                           entryItemType[i] = Byte.parseByte(fields[constants[4]]);
                           entryIds[i] = i;
                        }

                        // Only a table that parsed whole is swapped in. Header, joined body and
                        // footer are then added as three separate Notices entries, and the names
                        // are added to items.
                        ItemTable.entryNames = entryNames;
                        ItemTable.entryAtlas = entryAtlas;
                        ItemTable.entryStatNumber = entryStatNumber;
                        ItemTable.entryItemType = entryItemType;
                        ItemTable.entryIds = entryIds;
                        Notices.lines.addElement(header);
                        Notices.lines.addElement(buffer.toString());
                        Notices.lines.addElement(footer);
                        for(int j = constants[0]; !isAtLeast(j, names.length); ++j) {
                           items.addElement(names[j].trim());
                        }

                        // Images and item positions load only after the new arrays are in place;
                        // the session then recovers and repaints.
                        ItemTable.loadImages();
                        ItemLayout.readItemPosition();
                        Session.recover();
                        Session.display.paint();
                        // Clearing done ends the loop once this pass finishes.
                        done = constants[0] != 0;
                     } catch (Exception tableError) {
                        // A parse failure leaves the old ItemTable arrays, Notices and items
                        // untouched and shows a message; done stays set, so the whole exchange
                        // repeats on the next pass.
                        Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[45]}), StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[135], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[137], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[138], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[139], (byte) constants[0], (byte) constants[122], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[135], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[131], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[137], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[135], (byte) constants[0], (byte) constants[139], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[109]})));
                     }
                  } else {
                     // On a reply that does not match, the next server line is shown as the
                     // message.
                     Session.showMessage(reader.readLine());
                  }
               } catch (Exception connectionError) {
                  // Socket, read and count-parsing failures are printed and reported, then the
                  // loop retries after the next sleep.
                  connectionError.printStackTrace();
                  Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[45]}), StringDecoder.packBytesToString(new byte[]{(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[137], (byte) constants[0], (byte) constants[132], (byte) constants[0], (byte) constants[151], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[132], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[127], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[128], (byte) constants[0], (byte) constants[150], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[119], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[126], (byte) constants[0], (byte) constants[147], (byte) constants[0], (byte) constants[138], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[124], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[147], (byte) constants[0], (byte) constants[121], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[147], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[136], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[148], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[150], (byte) constants[0], (byte) constants[129], (byte) constants[0], (byte) constants[125], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[109]})));
               }
            } catch (InterruptedException e) {
               // Restores the interrupt flag and leaves without clearing done.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception e) {
               // Any other failure outside the socket block, such as in Session.tick or host
               // decoding, retries with no message.
               continue;
            }
         }
      } catch (Throwable thrown) {
         // rethrow lets a checked Throwable escape unwrapped, though connect declares no checked
         // exceptions.
         throw rethrow(thrown);
      }
   }

   /**
    * Order matters: initConstants runs first, since frame and every table size and entry read
    * constants. Table slots not assigned keep Java's default of zero.
    */
   public static void initStatics() {
      initConstants();
      trails = new Vector();
      frame = constants[2];
      // Sized constants[1]; refresh only reads indices below sixteen.
      imageTable = new byte[constants[1]];
      imageTable[constants[2]] = (byte)constants[2];
      imageTable[constants[3]] = (byte)constants[3];
      imageTable[constants[4]] = (byte)constants[2];
      imageTable[constants[5]] = (byte)constants[2];
      imageTable[constants[6]] = (byte)constants[3];
      imageTable[constants[7]] = (byte)constants[2];
      imageTable[constants[8]] = (byte)constants[2];
      imageTable[constants[9]] = (byte)constants[3];
      imageTable[constants[10]] = (byte)constants[2];
      imageTable[constants[11]] = (byte)constants[2];
      imageTable[constants[12]] = (byte)constants[3];
      imageTable[constants[13]] = (byte)constants[2];
      imageTable[constants[14]] = (byte)constants[2];
      imageTable[constants[15]] = (byte)constants[3];
      imageTable[constants[16]] = (byte)constants[2];
      imageTable[constants[17]] = (byte)constants[2];
      imageTable[constants[18]] = (byte)constants[3];
      imageTable[constants[19]] = (byte)constants[2];
      // Sized constants[20], the same bound refresh enforces on the direction index.
      hueTable = new int[constants[20]];
      hueTable[constants[4]] = constants[7];
      hueTable[constants[21]] = constants[6];
      hueTable[constants[5]] = constants[6];
      hueTable[constants[6]] = constants[6];
      hueTable[constants[7]] = constants[3];
      hueTable[constants[22]] = constants[3];
      hueTable[constants[8]] = constants[4];
      hueTable[constants[9]] = constants[4];
      hueTable[constants[10]] = constants[21];
      hueTable[constants[23]] = constants[5];
      hueTable[constants[11]] = constants[5];
      hueTable[constants[12]] = constants[5];
      hueTable[constants[13]] = constants[2];
      // Sized constants[15]. Slot zero stays zero, and refresh takes the first consecutive pair
      // whose bounds contain the direction.
      angleTable = new int[constants[15]];
      angleTable[constants[2]] = constants[13];
      angleTable[constants[3]] = constants[24];
      angleTable[constants[4]] = constants[25];
      angleTable[constants[21]] = constants[26];
      angleTable[constants[5]] = constants[27];
      angleTable[constants[6]] = constants[28];
      angleTable[constants[7]] = constants[29];
      angleTable[constants[22]] = constants[30];
      angleTable[constants[8]] = constants[31];
      angleTable[constants[9]] = constants[32];
      angleTable[constants[10]] = constants[33];
      angleTable[constants[23]] = constants[34];
      angleTable[constants[11]] = constants[35];
      angleTable[constants[12]] = constants[36];
      angleTable[constants[13]] = constants[37];
      angleTable[constants[20]] = constants[38];
      angleTable[constants[14]] = constants[39];
      // A fresh list each time, so names from earlier loads are gone after re-initialisation.
      items = new ItemList();
   }

   /**
    * Fills 158 slots from expressions with no inputs, so every run yields the same values. "
    * ".length() is 1 and "   ".length() is 3; plus binds tighter than shift, and shift tighter
    * than XOR. Example: constants[0] is (0x2c ^ 0x7d) & ~(0xec ^ 0xbd); both XORs give 0x51, and x
    * & ~x is zero.
    */
   private static void initConstants() {
      constants = new int[158];
      constants[0] = (0x2c ^ 0x7d) & ~(0xec ^ 0xbd);
      constants[1] = 0x79 ^ 0x2e ^ (0x7d ^ 0x5a) << " ".length();
      // One; constants[3] is 1 << 1, two, and constants[4] is three, the field indices used when
      // parsing table rows.
      constants[2] = " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = "   ".length();
      constants[5] = (0xae ^ 0x8f) << " ".length() ^ (0x1b ^ 0x5c);
      constants[6] = "   ".length() << " ".length();
      constants[7] = 0x5c ^ 0x5b;
      constants[8] = 11 + 77 - -44 + 25 ^ (0x50 ^ 0x75) << (" ".length() << " ".length());
      // Evaluates as (29 ^ 24) << 1: 0x43 ^ 0x5e is 29 and 3 << 3 is 24, giving 5 and then 10, the
      // shift used for velocities and steps.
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
      // 1 << (1 << (1 << 1)) is 1 << 4, sixteen, the arrival box size and the hueTable length.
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
      constants[31] = ((0x7a ^ 0x45) << " ".length()) + ("   ".length() << " ".length()) - -(0xa1 ^ 0x9c)
            + (" ".length() << " ".length());
      constants[32] = 27 + 19 - -81 + 90;
      constants[33] = (0x6a ^ 0x77) << "   ".length();
      constants[34] = 29 + 250 - 196 + 172;
      constants[35] = (2 ^ 0x65) + (49 + 101 - 146 + 243) - (55 + 122 - 78 + 44 << " ".length()) + (214 + 16 - 148 + 139);
      constants[36] = 246 + 201 - 290 + 150;
      constants[37] = 98 + 109 - 116 + 58 + ((0x1d ^ 0x18) << (" ".length() << (" ".length() << " ".length())))
            - ((0x20 ^ 0xf) << " ".length()) + ((0x34 ^ 0x39) << " ".length()) << " ".length();
      constants[38] = ((0x11 ^ 0x2e) << " ".length()) + (0x74 ^ 0xd) - -(0xc3 ^ 0xa1) + ((0x89 ^ 0x96) & ~(0x6a ^ 0x75));
      constants[39] = 91 + 146 - 98 + 46 << " ".length();
      constants[40] = " ".length() << (" ".length() << "   ".length());
      constants[41] = (35 + 75 - 67 + 124 ^ (0xc4 ^ 0x81) << " ".length()) << " ".length();
      constants[42] = (0xba ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      constants[43] = (0x5c ^ 0x17) << (" ".length() << " ".length());
      constants[44] = ("   ".length() << (0x3f ^ 0x3a) ^ (0x62 ^ 0x2f)) << (" ".length() << " ".length());
      constants[45] = (0xbf ^ 0xa6) << (" ".length() << " ".length());
      constants[46] = (144 + 12 - -4 + 7 ^ (0xf3 ^ 0xac) << " ".length()) << " ".length();
      constants[47] = (0xbc ^ 0xb3) << " ".length();
      constants[48] = (0x2d ^ 0x22) << (" ".length() << " ".length());
      constants[49] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
      constants[50] = -(75 + 86 - 4 + 10 + (120 + 108 - 75 + 18) - (60 + 26 - -19 + 108) + (0x22 ^ 0x15));
      constants[51] = " ".length() << (0xc8 ^ 0xc5);
      constants[52] = " ".length() << ((0x3f ^ 0x3a) << " ".length());
      constants[53] = (0x80 ^ 0xb9) << " ".length();
      constants[54] = 150 + 1122 - 228 + 191 + (125 + 19 - 40 + 71 << (" ".length() << " ".length()))
            - (248 + 332 - -146 + 43 << " ".length()) + (36 + 240 - 226 + 401 << " ".length());
      constants[55] = 253 + 394 - 529 + 333 + ((0x7d ^ 0x5a) << (" ".length() << (" ".length() << " ".length())))
            - (395 + 259 - 637 + 864) + (244 + 562 - 584 + 891);
      constants[56] = 0x99 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length());
      constants[57] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8a ^ 0x9f))
            << (" ".length() << " ".length());
      constants[58] = 465 + 833 - 1183 + 886 + (191 + 126 - 20 + 260) - (1064 + 281 - 906 + 990)
            + (477 + 384 - 771 + 535 << " ".length());
      constants[59] = 153 + 52 - -22 + 82 + ((0x8f ^ 0x86) << " ".length()) - -(1 ^ 4) + (7 ^ 0xa)
            << (" ".length() << " ".length());
      constants[60] = (" ".length() << ("   ".length() << " ".length())) + ((0x2c ^ 0x61) << "   ".length())
            - (50 + 126 - -60 + 125) + ((0x7b ^ 0x26) << (" ".length() << " ".length())) << " ".length();
      constants[61] = (0x58 ^ 0x45) << (" ".length() << " ".length());
      constants[62] = 1236 + 800 - 1235 + 598;
      constants[63] = 61 + 34 - -9 + 71 << "   ".length();
      constants[64] = 841 + 1156 - 1518 + 922;
      constants[65] = 236 + 55 - 209 + 173 + (161 + 254 - 166 + 96 << " ".length()) - (593 + 116 - 437 + 491)
            + (396 + 434 - 369 + 58) << " ".length();
      constants[66] = ((0x45 ^ 0x4c) << (" ".length() << " ".length())) + ((0x21 ^ 0x1e) << " ".length())
            - ((0xbb ^ 0xbe) << (0x8e ^ 0x8b)) + (46 + 90 - 36 + 37);
      constants[67] = ((0x53 ^ 0x4e) << "   ".length()) + (921 + 241 - 912 + 743) - ((0x4b ^ 0x60) << " ".length())
            + ((0x9b ^ 0x9e) << ("   ".length() << " ".length()));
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
      constants[80] = ((0x9d ^ 0xb6) << (" ".length() << " ".length()) ^ 134 + 51 - 127 + 111)
            << (" ".length() << (" ".length() << " ".length()));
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
      constants[112] = (392 + 529 - 388 + 556 << " ".length()) + (241 + 126 - 290 + 224 << " ".length())
            - (268 + 333 - 245 + 801) + (834 + 653 - 1119 + 487 << " ".length()) << " ".length();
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
      constants[149] = ((0xe9 ^ 0xc4) << (" ".length() << " ".length()) ^ 103 + 117 - 147 + 94)
            << (" ".length() << " ".length());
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
    * Plain comparison wrappers used by the conditions above: for example, !isNotEqual(a, b) means
    * a == b, and !isAtLeast(i, n) means i < n.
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

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   /**
    * Drops every static table and flag, with frame left as it was. Afterwards constants is null,
    * so spawning, constructing or refreshing a missile throws NullPointerException until
    * initStatics runs again.
    */
   public static void clears() {
      weaponType = 0;
      trails = null;
      imageTable = null;
      hueTable = null;
      angleTable = null;
      done = false;
      authorized = false;
      items = null;
      sent = false;
      constants = null;
   }

   /**
    * The cast targets the type parameter, which erasure removes, so any Throwable, checked or not,
    * is thrown as is; callers write throw rethrow(...) to satisfy the compiler, and the method
    * never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Passes 9 to Static.regClass, then builds constants and tables so they exist before the
      // first spawn.
      Static.regClass(9);
      initStatics();
   }
}
