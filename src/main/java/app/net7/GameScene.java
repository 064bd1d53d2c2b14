/*
 * Animates a screen-wide set of particles in two styles, and separately runs a blocking retry loop
 * that fetches game data from a server. The static initializer fills the constants table first,
 * then loads two images whose names come from StringDecoder. The constructor wraps these images in
 * Animation objects that all instances share. Each instance creates its Entity2 particles once;
 * tick moves them and respawns those that leave the view, and process draws them relative to
 * World.cameraX and World.cameraY. runNetworkLoop shares the static flags dataLoaded,
 * authenticated and sendPending with other classes, and fills ItemTable, Results and lines from
 * the server's reply.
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

import javax.microedition.lcdui.Image;

/**
 * _kind chooses the behaviour: 1 gives falling entities that leave splash effects, 3 gives layered
 * entities drawn with a horizontal shift per layer, and any other kind only fills the background
 * in process and changes nothing in tick. Every Entity2 coordinate is stored in tenths of a pixel
 * (constants[15] is 10), and is divided back whenever it is compared with the camera or drawn.
 */
public final class GameScene extends Sprite {
   /**
    * Both field initializers read constants[1], which is 0, so they rely on the static initializer
    * having filled the table; the constructor overwrites both fields at once.
    */
   private byte _kind = (byte)constants[1];
   /**
    * Number of entities that tick and process walk in items; it matches the size of items because
    * the constructor adds exactly this many and nothing removes them.
    */
   private int _count = constants[1];
   /**
    * Holds one Entity2 per entity, all created in the constructor and reused for the life of the
    * scene: resetItem moves an entry back into view instead of replacing it.
    */
   private ItemList items = new ItemList();
   /**
    * Shared by all kind-1 instances and built lazily by the first of them; clears sets it back to
    * null, so the next kind-1 instance builds it again.
    */
   private static Animation primarySprite;
   /**
    * Shared by all kind-3 instances and built lazily from secondaryImage, with 5 and 5 passed as
    * the Animation arguments.
    */
   private static Animation secondarySprite;
   /**
    * Loaded once in cinitclone, before any instance exists, and wrapped into secondarySprite by
    * the first kind-3 constructor.
    */
   private static Image secondaryImage;
   /**
    * Loaded once in cinitclone and wrapped into primarySprite by the first kind-1 constructor.
    */
   private static Image primaryImage;
   /**
    * Controls runNetworkLoop: the while loop keeps running only while this is true, and the
    * successful load path stores 0 != 0 in it.
    */
   public static boolean dataLoaded = false;
   /**
    * Holds the result of comparing the server's first reply. While it is false, each new
    * connection begins by writing Protocol.handshake. Both catch blocks in runNetworkLoop reset it
    * to false.
    */
   public static boolean authenticated = false;
   /**
    * Receives the trimmed pieces of the last data line after a successful load. It is recreated
    * empty in cinitclone and set to null by clears.
    */
   public static ItemList lines;
   /**
    * Becomes true as soon as a handshake has been written; from then on runNetworkLoop no longer
    * calls Session.showNetworkDialog at the start of a pass. Only clears sets it back to false.
    */
   public static boolean sendPending = false;
   /**
    * Lookup table filled by initConstants. Every numeric literal in the class is read from it, so
    * it must be filled before any other member runs; clears leaves it null.
    */
   private static int[] constants;

   static {
      // Passes 132 to Static.regClass before any static state is built.
      Static.regClass(132);
      cinitclone();
   }

   /**
    * Rebuilds all static state. The static initializer calls it once; because clears nulls the
    * same fields, calling it again is what makes the class usable after clears. Order matters:
    * initConstants comes first because every later statement indexes constants, then the two
    * images are loaded, and lines comes last.
    */
   public static void cinitclone() {
      initConstants();
      // The new MotionController is not stored here; process creates MotionController.instance
      // itself when it is still null.
      new MotionController();
      // Each image name comes from two byte arrays: a head of 16 elements (constants[0]) and a
      // tail of 48 elements (constants[23]). StringDecoder.bytesToChars turns each array into a
      // String, and the two Strings become the arguments of StringDecoder.decryptBlowfish, whose
      // result goes to Session.loadImage.
      byte[] secondaryHeadBytes = new byte[constants[0]];
      secondaryHeadBytes[constants[1]] = (byte)constants[1];
      secondaryHeadBytes[constants[2]] = (byte)constants[3];
      secondaryHeadBytes[constants[4]] = (byte)constants[1];
      secondaryHeadBytes[constants[5]] = (byte)constants[6];
      secondaryHeadBytes[constants[7]] = (byte)constants[1];
      secondaryHeadBytes[constants[8]] = (byte)constants[9];
      secondaryHeadBytes[constants[10]] = (byte)constants[1];
      secondaryHeadBytes[constants[11]] = (byte)constants[12];
      secondaryHeadBytes[constants[13]] = (byte)constants[1];
      secondaryHeadBytes[constants[14]] = (byte)constants[6];
      secondaryHeadBytes[constants[15]] = (byte)constants[1];
      secondaryHeadBytes[constants[16]] = (byte)constants[17];
      secondaryHeadBytes[constants[18]] = (byte)constants[1];
      secondaryHeadBytes[constants[19]] = (byte)constants[6];
      secondaryHeadBytes[constants[20]] = (byte)constants[1];
      secondaryHeadBytes[constants[21]] = (byte)constants[22];
      String secondaryHead = StringDecoder.bytesToChars(secondaryHeadBytes);
      // The tail has 48 slots, and the highest index written, constants[73], is 47, the last valid
      // slot.
      byte[] secondaryTailBytes = new byte[constants[23]];
      secondaryTailBytes[constants[1]] = (byte)constants[1];
      secondaryTailBytes[constants[2]] = (byte)constants[24];
      secondaryTailBytes[constants[4]] = (byte)constants[1];
      secondaryTailBytes[constants[5]] = (byte)constants[25];
      secondaryTailBytes[constants[7]] = (byte)constants[1];
      secondaryTailBytes[constants[8]] = (byte)constants[26];
      secondaryTailBytes[constants[10]] = (byte)constants[1];
      secondaryTailBytes[constants[11]] = (byte)constants[27];
      secondaryTailBytes[constants[13]] = (byte)constants[1];
      secondaryTailBytes[constants[14]] = (byte)constants[28];
      secondaryTailBytes[constants[15]] = (byte)constants[1];
      secondaryTailBytes[constants[16]] = (byte)constants[29];
      secondaryTailBytes[constants[18]] = (byte)constants[1];
      secondaryTailBytes[constants[19]] = (byte)constants[30];
      secondaryTailBytes[constants[20]] = (byte)constants[1];
      secondaryTailBytes[constants[21]] = (byte)constants[31];
      secondaryTailBytes[constants[0]] = (byte)constants[1];
      secondaryTailBytes[constants[32]] = (byte)constants[33];
      secondaryTailBytes[constants[34]] = (byte)constants[1];
      secondaryTailBytes[constants[35]] = (byte)constants[36];
      secondaryTailBytes[constants[37]] = (byte)constants[1];
      secondaryTailBytes[constants[38]] = (byte)constants[39];
      secondaryTailBytes[constants[40]] = (byte)constants[1];
      secondaryTailBytes[constants[41]] = (byte)constants[42];
      secondaryTailBytes[constants[43]] = (byte)constants[1];
      secondaryTailBytes[constants[44]] = (byte)constants[45];
      secondaryTailBytes[constants[46]] = (byte)constants[1];
      secondaryTailBytes[constants[47]] = (byte)constants[48];
      secondaryTailBytes[constants[49]] = (byte)constants[1];
      secondaryTailBytes[constants[50]] = (byte)constants[23];
      secondaryTailBytes[constants[51]] = (byte)constants[1];
      secondaryTailBytes[constants[52]] = (byte)constants[39];
      secondaryTailBytes[constants[53]] = (byte)constants[1];
      secondaryTailBytes[constants[54]] = (byte)constants[55];
      secondaryTailBytes[constants[56]] = (byte)constants[1];
      secondaryTailBytes[constants[57]] = (byte)constants[58];
      secondaryTailBytes[constants[59]] = (byte)constants[1];
      secondaryTailBytes[constants[60]] = (byte)constants[61];
      secondaryTailBytes[constants[62]] = (byte)constants[1];
      secondaryTailBytes[constants[63]] = (byte)constants[64];
      secondaryTailBytes[constants[65]] = (byte)constants[1];
      secondaryTailBytes[constants[66]] = (byte)constants[30];
      secondaryTailBytes[constants[67]] = (byte)constants[1];
      secondaryTailBytes[constants[42]] = (byte)constants[68];
      secondaryTailBytes[constants[69]] = (byte)constants[1];
      secondaryTailBytes[constants[70]] = (byte)constants[71];
      secondaryTailBytes[constants[72]] = (byte)constants[1];
      secondaryTailBytes[constants[73]] = (byte)constants[71];
      // An exception from StringDecoder or Session.loadImage here escapes cinitclone; when this
      // runs from the static initializer, the class fails to initialize.
      secondaryImage = Session.loadImage(StringDecoder.decryptBlowfish(secondaryHead, StringDecoder.bytesToChars(secondaryTailBytes)));
      // Same 16-element head layout as above, filled from a different set of constants.
      byte[] primaryHeadBytes = new byte[constants[0]];
      primaryHeadBytes[constants[1]] = (byte)constants[1];
      primaryHeadBytes[constants[2]] = (byte)constants[3];
      primaryHeadBytes[constants[4]] = (byte)constants[1];
      primaryHeadBytes[constants[5]] = (byte)constants[74];
      primaryHeadBytes[constants[7]] = (byte)constants[1];
      primaryHeadBytes[constants[8]] = (byte)constants[64];
      primaryHeadBytes[constants[10]] = (byte)constants[1];
      primaryHeadBytes[constants[11]] = (byte)constants[22];
      primaryHeadBytes[constants[13]] = (byte)constants[1];
      primaryHeadBytes[constants[14]] = (byte)constants[17];
      primaryHeadBytes[constants[15]] = (byte)constants[1];
      primaryHeadBytes[constants[16]] = (byte)constants[23];
      primaryHeadBytes[constants[18]] = (byte)constants[1];
      primaryHeadBytes[constants[19]] = (byte)constants[75];
      primaryHeadBytes[constants[20]] = (byte)constants[1];
      primaryHeadBytes[constants[21]] = (byte)constants[6];
      String primaryHead = StringDecoder.bytesToChars(primaryHeadBytes);
      // Same 48-element tail layout as secondaryTailBytes, filled from different constants; it
      // ends at index constants[73], 47.
      byte[] primaryTailBytes = new byte[constants[23]];
      primaryTailBytes[constants[1]] = (byte)constants[1];
      primaryTailBytes[constants[2]] = (byte)constants[42];
      primaryTailBytes[constants[4]] = (byte)constants[1];
      primaryTailBytes[constants[5]] = (byte)constants[76];
      primaryTailBytes[constants[7]] = (byte)constants[1];
      primaryTailBytes[constants[8]] = (byte)constants[77];
      primaryTailBytes[constants[10]] = (byte)constants[1];
      primaryTailBytes[constants[11]] = (byte)constants[28];
      primaryTailBytes[constants[13]] = (byte)constants[1];
      primaryTailBytes[constants[14]] = (byte)constants[25];
      primaryTailBytes[constants[15]] = (byte)constants[1];
      primaryTailBytes[constants[16]] = (byte)constants[36];
      primaryTailBytes[constants[18]] = (byte)constants[1];
      primaryTailBytes[constants[19]] = (byte)constants[26];
      primaryTailBytes[constants[20]] = (byte)constants[1];
      primaryTailBytes[constants[21]] = (byte)constants[27];
      primaryTailBytes[constants[0]] = (byte)constants[1];
      primaryTailBytes[constants[32]] = (byte)constants[78];
      primaryTailBytes[constants[34]] = (byte)constants[1];
      primaryTailBytes[constants[35]] = (byte)constants[79];
      primaryTailBytes[constants[37]] = (byte)constants[1];
      primaryTailBytes[constants[38]] = (byte)constants[77];
      primaryTailBytes[constants[40]] = (byte)constants[1];
      primaryTailBytes[constants[41]] = (byte)constants[80];
      primaryTailBytes[constants[43]] = (byte)constants[1];
      primaryTailBytes[constants[44]] = (byte)constants[81];
      primaryTailBytes[constants[46]] = (byte)constants[1];
      primaryTailBytes[constants[47]] = (byte)constants[82];
      primaryTailBytes[constants[49]] = (byte)constants[1];
      primaryTailBytes[constants[50]] = (byte)constants[23];
      primaryTailBytes[constants[51]] = (byte)constants[1];
      primaryTailBytes[constants[52]] = (byte)constants[48];
      primaryTailBytes[constants[53]] = (byte)constants[1];
      primaryTailBytes[constants[54]] = (byte)constants[83];
      primaryTailBytes[constants[56]] = (byte)constants[1];
      primaryTailBytes[constants[57]] = (byte)constants[84];
      primaryTailBytes[constants[59]] = (byte)constants[1];
      primaryTailBytes[constants[60]] = (byte)constants[85];
      primaryTailBytes[constants[62]] = (byte)constants[1];
      primaryTailBytes[constants[63]] = (byte)constants[86];
      primaryTailBytes[constants[65]] = (byte)constants[1];
      primaryTailBytes[constants[66]] = (byte)constants[87];
      primaryTailBytes[constants[67]] = (byte)constants[1];
      primaryTailBytes[constants[42]] = (byte)constants[68];
      primaryTailBytes[constants[69]] = (byte)constants[1];
      primaryTailBytes[constants[70]] = (byte)constants[71];
      primaryTailBytes[constants[72]] = (byte)constants[1];
      primaryTailBytes[constants[73]] = (byte)constants[71];
      primaryImage = Session.loadImage(StringDecoder.decryptBlowfish(primaryHead, StringDecoder.bytesToChars(primaryTailBytes)));
      // Recreating lines here means every call of cinitclone starts with an empty list that
      // runNetworkLoop fills later.
      lines = new ItemList();
   }

   /**
    * kind selects the behaviour, and count is the number of entities for every kind except 1; flag
    * is not read here. Spawning reads World.cameraX, World.cameraY and Session's screen size, so
    * these must already describe the current view when a scene is constructed.
    */
   public GameScene(byte kind, boolean flag, int count) {
      this._kind = kind;
      this._count = count;
      switch(kind) {
      case 1:
         // kind 1 always spawns a fixed number of particles, and the field counts them too
         this._count = count = constants[15];
         // The null check keeps a single Animation per style for all instances; 16 and 10 are
         // passed to the Animation constructor.
         if(isNull(primarySprite)) {
            primarySprite = new Animation(primaryImage, constants[0], constants[15]);
         }
         break;
      // Kind 3 keeps the caller's count. The switch has no default branch, so any other kind
      // creates no sprite but still spawns count entities.
      case 3:
         if(isNull(secondarySprite)) {
            secondarySprite = new Animation(secondaryImage, constants[8], constants[8]);
         }
      }

      // Spawn position in pixels: x is cameraX - 20 plus 5 times MathUtil.randomInt((screenWidth +
      // 40) / 5), and y is cameraY - 20 plus 5 times randomInt(screenHeight / 5); both are then
      // multiplied by 10. With a 240-pixel-wide screen the call is randomInt(56), so x lands on a
      // 5-pixel grid that starts 20 pixels left of the camera.
      for(int i = constants[1]; !isAtLeast(i, count); ++i) {
         Entity2 entity = new Entity2((World.cameraX - constants[37] + MathUtil.randomInt((Session.screenWidth + constants[65]) / constants[8]) * constants[8]) * constants[15], (World.cameraY - constants[37] + MathUtil.randomInt(Session.screenHeight / constants[8]) * constants[8]) * constants[15]);
         // Kind 3 takes its layer from randomInt(3), and every other kind from randomInt(4);
         // resetItem repeats the same rule, so respawned entities stay in the same range.
         if(isEqual(kind, constants[5])) {
            entity.layer = MathUtil.randomInt(constants[5]);
         } else {
            entity.layer = MathUtil.randomInt(constants[7]);
         }

         // frameCount is 16 plus randomInt(3) shifted left by 2, that is 16 plus a multiple of 4.
         // This keeps it divisible by 4, so frameCount / 4 in process splits the cycle into four
         // equal sprite frames: 16 gives 4 ticks per frame, 20 gives 5.
         entity.frameCount = constants[0] + (MathUtil.randomInt(constants[5]) << constants[4]);
         // velocityX comes from MathUtil.randomRange(-1, 1); tick multiplies it by 10, so each
         // unit means one pixel of sideways drift per tick.
         entity.velocityX = MathUtil.randomRange(constants[88], constants[2]);
         // A random starting frame keeps the entities out of step with each other.
         entity.frame = MathUtil.randomInt(entity.frameCount);
         // Entities are appended in creation order, so elementAt(i) in tick and process visits the
         // same entity for the same i every time.
         this.items.addElement(entity);
      }

   }

   /**
    * Draws the scene in screen coordinates: the background fill always happens, kind 1 draws every
    * entity, and kind 3 draws only entities whose layer is above 0. Any other kind draws only the
    * fill.
    */
   @Override
   public final void process(Graphics2 graphics) {
      // Translating by the negated current offsets returns the origin to the screen corner, so the
      // positions below, which already subtract World.cameraX and World.cameraY, land in screen
      // coordinates.
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      // The rectangle covers the full screen width and runs from y = -200 down to the bottom edge,
      // its height being screenHeight + 200; it is drawn before any entity, so entities appear
      // over it.
      graphics.fillRect(constants[1], constants[89], Session.screenWidth, constants[90] + Session.screenHeight);
      switch(this._kind) {
      case 1:
         // The sprite frame is frame / (frameCount / 4): with frameCount 20 and frame 13 this
         // gives 13 / 5 = 2. Positions are divided by 10 and shifted by the camera, and 0 and 3
         // are passed unchanged to drawFrame.
         for(int i = constants[1]; !isAtLeast(i, this._count); ++i) {
            Entity2 entity = (Entity2)this.items.elementAt(i);
            primarySprite.drawFrame(entity.frame / (entity.frameCount / constants[7]), entity.x / constants[15] - World.cameraX, entity.y / constants[15] - World.cameraY, constants[1], constants[5], graphics);
         }
         return;
      case 3:
         for(int i = constants[1]; !isAtLeast(i, this._count); ++i) {
            Entity2 entity;
            // Entities on layer 0 are skipped, so kind 3 draws only layers 1 and 2, using the
            // layer number as the sprite frame index.
            if(isPositive((entity = (Entity2)this.items.elementAt(i)).layer)) {
               // World.update is called inside the loop, once for each entity that is drawn,
               // before the offset is computed.
               World.update();
               // MotionController.instance is created on demand because currentX is read from it
               // on the next statement.
               if(isNull(MotionController.instance)) {
                  MotionController.instance = new MotionController();
               }

               // deeper layers scroll slower
               int offsetX = MotionController.instance.currentX * (constants[4] - entity.layer) * constants[37] / constants[91] - World.cameraX;
               // The layer serves as the frame index, and 2 and 0 are passed as the last two
               // drawing arguments, where kind 1 passes 0 and 3.
               secondarySprite.drawFrame(entity.layer, offsetX + entity.x / constants[15], entity.y / constants[15] - World.cameraY, constants[4], constants[1], graphics);
            }
         }
      }

   }

   /**
    * Advances every entity by one step in stored tenths of a pixel. Only kinds 1 and 3 change
    * anything, and case 3 falls through into an empty default.
    */
   @Override
   public final void tick() {
      switch(this._kind) {
      case 1:
         for(int i = constants[1]; !isAtLeast(i, this._count); ++i) {
            Entity2 entity = (Entity2)this.items.elementAt(i);
            // A kind-1 entity moves down by 10 stored units, one pixel per tick, and sideways by
            // velocityX pixels.
            entity.y += constants[15];
            entity.x += entity.velocityX * constants[15];
            // frame counts ticks and wraps to 0 once it reaches frameCount, giving a cycle of
            // exactly frameCount ticks.
            entity.frame += constants[2];
            if(isAtLeast(entity.frame, entity.frameCount)) {
               entity.frame = constants[1];
            }

            // Respawns once the pixel y passes cameraY + screenHeight - (3 - layer) * 40, or the
            // pixel x leaves the band from cameraX - halfWidth to cameraX + screenWidth +
            // halfWidth. With cameraY 0 and screenHeight 320, layer 0 resets below y 200 and layer
            // 3 below y 320, so higher layers fall further.
            if(!isAtMost(entity.y / constants[15], World.cameraY + Session.screenHeight - (constants[5] - entity.layer) * constants[65]) || !isAtLeast(entity.x / constants[15], World.cameraX - Session.halfWidth) || isGreater(entity.x / constants[15], World.cameraX + Session.screenWidth + Session.halfWidth)) {
               // A splash is created only when the pixel y is above 24, so an entity that leaves
               // sideways near the top respawns without one.
               if(isGreater(entity.y / constants[15], constants[43])) {
                  // The splash point is the entity's pixel position plus the camera offset; Effect
                  // receives this scene, a new Entity2 at that point, and the same coordinates
                  // again.
                  int splashX = entity.x / constants[15] + World.cameraX;
                  int splashY = entity.y / constants[15] + World.cameraY;
                  Entity2 splash = new Entity2(splashX, splashY);
                  // constants[90] gives the splash entity a frameCount of 200.
                  splash.frameCount = constants[90];
                  MathUtil.randomInt(constants[7]);
                  new Effect(this, splash, splashX, splashY);
               }

               // resetItem keeps frame, frameCount and velocityX, so a respawned entity continues
               // its animation cycle and its drift.
               this.resetItem(entity);
            }
         }

         return;
      case 3:
         for(int i = constants[1]; !isAtLeast(i, this._count); ++i) {
            Entity2 entity;
            (entity = (Entity2)this.items.elementAt(i)).y += (entity.layer + constants[2]) * constants[8];
            // Shift binds more loosely than addition, so this adds (layer + 1) << 1, which is 2, 4
            // or 6 stored units to the right per tick.
            entity.x += entity.layer + constants[2] << constants[2];
            // The respawn line is cameraY + screenHeight - (3 - layer) * 30: with cameraY 0 and
            // screenHeight 320, layer 0 resets below pixel 230 and layer 2 below 290.
            if(isGreater(entity.y / constants[15], World.cameraY + Session.screenHeight - (constants[5] - entity.layer) * constants[51])) {
               this.resetItem(entity);
            }

            // wrap horizontally around the visible area
            int offset = World.cameraX * (constants[4] - entity.layer) * constants[37] / constants[91];
            // offset is cameraX * (2 - layer) * 20 / 120, which is 40 for cameraX 120 on layer 0
            // and 0 on layer 2. The band runs 10 pixels past each screen edge, and crossing it
            // moves x by screenWidth + 20 pixels. For screenWidth 240, a position 11 pixels left
            // of the camera moves to 249 pixels right of it, just inside the right limit of 250.
            if(isLess(entity.x / constants[15] + offset, World.cameraX - constants[15])) {
               entity.x += (Session.screenWidth + constants[37]) * constants[15];
            }

            if(isGreater(entity.x / constants[15] + offset, World.cameraX + Session.screenWidth + constants[15])) {
               // The two checks are exclusive after a shift, because the band and the shift are
               // both screenWidth + 20 wide, so an entity never jumps back in the same tick.
               entity.x -= (Session.screenWidth + constants[37]) * constants[15];
            }
         }
      default:
      }
   }

   /**
    * Moves an entity back into the spawn area and gives it a fresh layer. x uses the constructor's
    * formula, but y starts from cameraY - halfHeight instead of cameraY - 20, so the vertical band
    * begins half a screen above the camera.
    */
   private void resetItem(Entity2 entity) {
      entity.x = (World.cameraX - constants[37] + MathUtil.randomInt((Session.screenWidth + constants[65]) / constants[8]) * constants[8]) * constants[15];
      entity.y = (World.cameraY - Session.halfHeight + MathUtil.randomInt(Session.screenHeight / constants[8]) * constants[8]) * constants[15];
      // Same layer rule as the constructor: randomInt(3) for kind 3 and randomInt(4) for every
      // other kind.
      if(isEqual(this._kind, constants[5])) {
         entity.layer = MathUtil.randomInt(constants[5]);
      } else {
         entity.layer = MathUtil.randomInt(constants[7]);
      }

   }

   /**
    * Runs the whole server exchange on the calling thread, which it blocks for every pass. Each
    * pass waits 3120 ms and opens a socket, then fills ItemTable, Results and lines, shows the
    * server's message, or shows a failure dialog. The method returns only when dataLoaded is false
    * at the loop check.
    */
   public static void runNetworkLoop() {
      // retries until the server data has been loaded
      while(!isZero(dataLoaded?1:0)) {
         // The outer catch swallows anything thrown during a pass, including an interrupted sleep
         // or an exception from a dialog call, so control always returns to the loop check.
         try {
            // Until a handshake has been written, each pass shows Session's network dialog;
            // sendPending turns this off for later passes.
            if(isZero(sendPending?1:0)) {
               Session.showNetworkDialog();
            }

            // The wait comes before connecting, so even the first attempt starts about three
            // seconds after the call, and a failing server is retried at that pace.
            Thread.sleep(3120L);
            // The host is built by the same scheme as the image names: a 16-element head and a
            // 48-element tail become Strings through StringDecoder.bytesToChars and are passed to
            // StringDecoder.decryptBlowfish. Both arrays are rebuilt on every pass.
            byte[] hostHeadBytes = new byte[constants[0]];
            hostHeadBytes[constants[1]] = (byte)constants[1];
            hostHeadBytes[constants[2]] = (byte)constants[74];
            hostHeadBytes[constants[4]] = (byte)constants[1];
            hostHeadBytes[constants[5]] = (byte)constants[80];
            hostHeadBytes[constants[7]] = (byte)constants[1];
            hostHeadBytes[constants[8]] = (byte)constants[74];
            hostHeadBytes[constants[10]] = (byte)constants[1];
            hostHeadBytes[constants[11]] = (byte)constants[26];
            hostHeadBytes[constants[13]] = (byte)constants[1];
            hostHeadBytes[constants[14]] = (byte)constants[75];
            hostHeadBytes[constants[15]] = (byte)constants[1];
            hostHeadBytes[constants[16]] = (byte)constants[6];
            hostHeadBytes[constants[18]] = (byte)constants[1];
            hostHeadBytes[constants[19]] = (byte)constants[81];
            hostHeadBytes[constants[20]] = (byte)constants[1];
            hostHeadBytes[constants[21]] = (byte)constants[80];
            String hostHead = StringDecoder.bytesToChars(hostHeadBytes);
            byte[] hostTailBytes = new byte[constants[23]];
            hostTailBytes[constants[1]] = (byte)constants[1];
            hostTailBytes[constants[2]] = (byte)constants[92];
            hostTailBytes[constants[4]] = (byte)constants[1];
            hostTailBytes[constants[5]] = (byte)constants[93];
            hostTailBytes[constants[7]] = (byte)constants[1];
            hostTailBytes[constants[8]] = (byte)constants[94];
            hostTailBytes[constants[10]] = (byte)constants[1];
            hostTailBytes[constants[11]] = (byte)constants[79];
            hostTailBytes[constants[13]] = (byte)constants[1];
            hostTailBytes[constants[14]] = (byte)constants[58];
            hostTailBytes[constants[15]] = (byte)constants[1];
            hostTailBytes[constants[16]] = (byte)constants[92];
            hostTailBytes[constants[18]] = (byte)constants[1];
            hostTailBytes[constants[19]] = (byte)constants[25];
            hostTailBytes[constants[20]] = (byte)constants[1];
            hostTailBytes[constants[21]] = (byte)constants[95];
            hostTailBytes[constants[0]] = (byte)constants[1];
            hostTailBytes[constants[32]] = (byte)constants[33];
            hostTailBytes[constants[34]] = (byte)constants[1];
            hostTailBytes[constants[35]] = (byte)constants[61];
            hostTailBytes[constants[37]] = (byte)constants[1];
            hostTailBytes[constants[38]] = (byte)constants[79];
            hostTailBytes[constants[40]] = (byte)constants[1];
            hostTailBytes[constants[41]] = (byte)constants[74];
            hostTailBytes[constants[43]] = (byte)constants[1];
            hostTailBytes[constants[44]] = (byte)constants[48];
            hostTailBytes[constants[46]] = (byte)constants[1];
            hostTailBytes[constants[47]] = (byte)constants[30];
            hostTailBytes[constants[49]] = (byte)constants[1];
            hostTailBytes[constants[50]] = (byte)constants[96];
            hostTailBytes[constants[51]] = (byte)constants[1];
            hostTailBytes[constants[52]] = (byte)constants[64];
            hostTailBytes[constants[53]] = (byte)constants[1];
            hostTailBytes[constants[54]] = (byte)constants[79];
            hostTailBytes[constants[56]] = (byte)constants[1];
            hostTailBytes[constants[57]] = (byte)constants[97];
            hostTailBytes[constants[59]] = (byte)constants[1];
            hostTailBytes[constants[60]] = (byte)constants[98];
            hostTailBytes[constants[62]] = (byte)constants[1];
            hostTailBytes[constants[63]] = (byte)constants[99];
            hostTailBytes[constants[65]] = (byte)constants[1];
            hostTailBytes[constants[66]] = (byte)constants[17];
            hostTailBytes[constants[67]] = (byte)constants[1];
            hostTailBytes[constants[42]] = (byte)constants[79];
            hostTailBytes[constants[69]] = (byte)constants[1];
            hostTailBytes[constants[70]] = (byte)constants[71];
            hostTailBytes[constants[72]] = (byte)constants[1];
            hostTailBytes[constants[73]] = (byte)constants[71];
            String host = StringDecoder.decryptBlowfish(hostHead, StringDecoder.bytesToChars(hostTailBytes));
            // The port is constants[100], which is 6666.
            int port = constants[100];

            // try-with-resources closes the socket at the end of every pass, whether the pass
            // succeeds or throws, so each retry uses a new connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The second argument is 1 != 0, which is true; this turns on auto-flush, so
               // println sends the handshake at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake goes out only while authenticated is false; both catch blocks clear
               // it, so any pass that follows a failure handshakes again.
               if(isZero(authenticated?1:0)) {
                  writer.println(Protocol.handshake);
                  // 1 != 0 is true, so from here on the network dialog at the top of the loop is
                  // skipped.
                  sendPending = constants[2] != 0;
               }

               // Blocks until the server sends a line. If the stream ends first, readLine returns
               // null, trim throws, and the outer catch below shows the failure dialog.
               String reply = reader.readLine().trim();
               // The expected reply is built the same way, from a 16-element head and a 24-element
               // tail (constants[43]), and is compared with the trimmed line.
               byte[] replyHeadBytes = new byte[constants[0]];
               replyHeadBytes[constants[1]] = (byte)constants[1];
               replyHeadBytes[constants[2]] = (byte)constants[81];
               replyHeadBytes[constants[4]] = (byte)constants[1];
               replyHeadBytes[constants[5]] = (byte)constants[22];
               replyHeadBytes[constants[7]] = (byte)constants[1];
               replyHeadBytes[constants[8]] = (byte)constants[17];
               replyHeadBytes[constants[10]] = (byte)constants[1];
               replyHeadBytes[constants[11]] = (byte)constants[81];
               replyHeadBytes[constants[13]] = (byte)constants[1];
               replyHeadBytes[constants[14]] = (byte)constants[22];
               replyHeadBytes[constants[15]] = (byte)constants[1];
               replyHeadBytes[constants[16]] = (byte)constants[80];
               replyHeadBytes[constants[18]] = (byte)constants[1];
               replyHeadBytes[constants[19]] = (byte)constants[74];
               replyHeadBytes[constants[20]] = (byte)constants[1];
               replyHeadBytes[constants[21]] = (byte)constants[6];
               String replyHead = StringDecoder.bytesToChars(replyHeadBytes);
               byte[] replyTailBytes = new byte[constants[43]];
               replyTailBytes[constants[1]] = (byte)constants[1];
               replyTailBytes[constants[2]] = (byte)constants[48];
               replyTailBytes[constants[4]] = (byte)constants[1];
               replyTailBytes[constants[5]] = (byte)constants[101];
               replyTailBytes[constants[7]] = (byte)constants[1];
               replyTailBytes[constants[8]] = (byte)constants[102];
               replyTailBytes[constants[10]] = (byte)constants[1];
               replyTailBytes[constants[11]] = (byte)constants[24];
               replyTailBytes[constants[13]] = (byte)constants[1];
               replyTailBytes[constants[14]] = (byte)constants[102];
               replyTailBytes[constants[15]] = (byte)constants[1];
               replyTailBytes[constants[16]] = (byte)constants[83];
               replyTailBytes[constants[18]] = (byte)constants[1];
               replyTailBytes[constants[19]] = (byte)constants[103];
               replyTailBytes[constants[20]] = (byte)constants[1];
               replyTailBytes[constants[21]] = (byte)constants[68];
               replyTailBytes[constants[0]] = (byte)constants[1];
               replyTailBytes[constants[32]] = (byte)constants[87];
               replyTailBytes[constants[34]] = (byte)constants[1];
               replyTailBytes[constants[35]] = (byte)constants[79];
               replyTailBytes[constants[37]] = (byte)constants[1];
               replyTailBytes[constants[38]] = (byte)constants[99];
               replyTailBytes[constants[40]] = (byte)constants[1];
               replyTailBytes[constants[41]] = (byte)constants[71];
               // String.equals requires an exact, case-sensitive match; any other reply stores
               // false and takes the else branch, which shows the server's next line.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyHead, StringDecoder.bytesToChars(replyTailBytes)));
               if(isNonZero(authenticated?1:0)) {
                  // After a matching reply the server must send, in order: a line kept as
                  // firstLine, a count n, n text lines, lastLine, the item line and the line data.
                  // A count that is not a number makes Integer.parseInt throw
                  // NumberFormatException, which the outer catch handles.
                  String firstLine = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  // The n lines are joined in this buffer, each followed by the string that
                  // StringDecoder.decryptBlowfish returns for the separator arrays; a count of 0
                  // or less leaves the buffer empty.
                  StringBuffer buffer = new StringBuffer();

                  for(int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                     // If the stream ends early, readLine returns null and
                     // StringBuffer.append(String) adds the text "null".
                     StringBuffer appended = buffer.append(reader.readLine());
                     // The separator arrays are rebuilt from the same constants on each iteration:
                     // a 16-element head and a 24-element tail.
                     byte[] separatorHeadBytes = new byte[constants[0]];
                     separatorHeadBytes[constants[1]] = (byte)constants[1];
                     separatorHeadBytes[constants[2]] = (byte)constants[23];
                     separatorHeadBytes[constants[4]] = (byte)constants[1];
                     separatorHeadBytes[constants[5]] = (byte)constants[9];
                     separatorHeadBytes[constants[7]] = (byte)constants[1];
                     separatorHeadBytes[constants[8]] = (byte)constants[22];
                     separatorHeadBytes[constants[10]] = (byte)constants[1];
                     separatorHeadBytes[constants[11]] = (byte)constants[3];
                     separatorHeadBytes[constants[13]] = (byte)constants[1];
                     separatorHeadBytes[constants[14]] = (byte)constants[64];
                     separatorHeadBytes[constants[15]] = (byte)constants[1];
                     separatorHeadBytes[constants[16]] = (byte)constants[74];
                     separatorHeadBytes[constants[18]] = (byte)constants[1];
                     separatorHeadBytes[constants[19]] = (byte)constants[9];
                     separatorHeadBytes[constants[20]] = (byte)constants[1];
                     separatorHeadBytes[constants[21]] = (byte)constants[29];
                     String separatorHead = StringDecoder.bytesToChars(separatorHeadBytes);
                     byte[] separatorTailBytes = new byte[constants[43]];
                     separatorTailBytes[constants[1]] = (byte)constants[1];
                     separatorTailBytes[constants[2]] = (byte)constants[104];
                     separatorTailBytes[constants[4]] = (byte)constants[1];
                     separatorTailBytes[constants[5]] = (byte)constants[77];
                     separatorTailBytes[constants[7]] = (byte)constants[1];
                     separatorTailBytes[constants[8]] = (byte)constants[75];
                     separatorTailBytes[constants[10]] = (byte)constants[1];
                     separatorTailBytes[constants[11]] = (byte)constants[45];
                     separatorTailBytes[constants[13]] = (byte)constants[1];
                     separatorTailBytes[constants[14]] = (byte)constants[74];
                     separatorTailBytes[constants[15]] = (byte)constants[1];
                     separatorTailBytes[constants[16]] = (byte)constants[97];
                     separatorTailBytes[constants[18]] = (byte)constants[1];
                     separatorTailBytes[constants[19]] = (byte)constants[96];
                     separatorTailBytes[constants[20]] = (byte)constants[1];
                     separatorTailBytes[constants[21]] = (byte)constants[58];
                     separatorTailBytes[constants[0]] = (byte)constants[1];
                     separatorTailBytes[constants[32]] = (byte)constants[31];
                     separatorTailBytes[constants[34]] = (byte)constants[1];
                     separatorTailBytes[constants[35]] = (byte)constants[80];
                     separatorTailBytes[constants[37]] = (byte)constants[1];
                     separatorTailBytes[constants[38]] = (byte)constants[105];
                     separatorTailBytes[constants[40]] = (byte)constants[1];
                     separatorTailBytes[constants[41]] = (byte)constants[71];
                     appended.append(StringDecoder.decryptBlowfish(separatorHead, StringDecoder.bytesToChars(separatorTailBytes)));
                  }

                  // These three lines follow the joined block directly; itemData feeds ItemTable,
                  // and lineData feeds parts.
                  String lastLine = reader.readLine();
                  String itemData = reader.readLine();
                  String lineData = reader.readLine();
                  // The delimiter for lineData comes from a 16-element head and a 24-element tail.
                  // The item delimiter arrays below are filled with exactly the same constants, so
                  // both splits pass the same arguments to StringDecoder.decryptBlowfish.
                  byte[] delimiterHeadBytes = new byte[constants[0]];
                  delimiterHeadBytes[constants[1]] = (byte)constants[1];
                  delimiterHeadBytes[constants[2]] = (byte)constants[75];
                  delimiterHeadBytes[constants[4]] = (byte)constants[1];
                  delimiterHeadBytes[constants[5]] = (byte)constants[23];
                  delimiterHeadBytes[constants[7]] = (byte)constants[1];
                  delimiterHeadBytes[constants[8]] = (byte)constants[6];
                  delimiterHeadBytes[constants[10]] = (byte)constants[1];
                  delimiterHeadBytes[constants[11]] = (byte)constants[106];
                  delimiterHeadBytes[constants[13]] = (byte)constants[1];
                  delimiterHeadBytes[constants[14]] = (byte)constants[23];
                  delimiterHeadBytes[constants[15]] = (byte)constants[1];
                  delimiterHeadBytes[constants[16]] = (byte)constants[80];
                  delimiterHeadBytes[constants[18]] = (byte)constants[1];
                  delimiterHeadBytes[constants[19]] = (byte)constants[12];
                  delimiterHeadBytes[constants[20]] = (byte)constants[1];
                  delimiterHeadBytes[constants[21]] = (byte)constants[64];
                  String delimiterHead = StringDecoder.bytesToChars(delimiterHeadBytes);
                  byte[] delimiterTailBytes = new byte[constants[43]];
                  delimiterTailBytes[constants[1]] = (byte)constants[1];
                  delimiterTailBytes[constants[2]] = (byte)constants[6];
                  delimiterTailBytes[constants[4]] = (byte)constants[1];
                  delimiterTailBytes[constants[5]] = (byte)constants[48];
                  delimiterTailBytes[constants[7]] = (byte)constants[1];
                  delimiterTailBytes[constants[8]] = (byte)constants[107];
                  delimiterTailBytes[constants[10]] = (byte)constants[1];
                  delimiterTailBytes[constants[11]] = (byte)constants[58];
                  delimiterTailBytes[constants[13]] = (byte)constants[1];
                  delimiterTailBytes[constants[14]] = (byte)constants[33];
                  delimiterTailBytes[constants[15]] = (byte)constants[1];
                  delimiterTailBytes[constants[16]] = (byte)constants[6];
                  delimiterTailBytes[constants[18]] = (byte)constants[1];
                  delimiterTailBytes[constants[19]] = (byte)constants[92];
                  delimiterTailBytes[constants[20]] = (byte)constants[1];
                  delimiterTailBytes[constants[21]] = (byte)constants[95];
                  delimiterTailBytes[constants[0]] = (byte)constants[1];
                  delimiterTailBytes[constants[32]] = (byte)constants[106];
                  delimiterTailBytes[constants[34]] = (byte)constants[1];
                  delimiterTailBytes[constants[35]] = (byte)constants[104];
                  delimiterTailBytes[constants[37]] = (byte)constants[1];
                  delimiterTailBytes[constants[38]] = (byte)constants[99];
                  delimiterTailBytes[constants[40]] = (byte)constants[1];
                  delimiterTailBytes[constants[41]] = (byte)constants[71];
                  // parts is split before the inner try, so a failure here goes to the outer
                  // catch; its elements reach lines only after every item has parsed.
                  String[] parts = Splitter.split(lineData, StringDecoder.decryptBlowfish(delimiterHead, StringDecoder.bytesToChars(delimiterTailBytes)));

                  // Session.activeDialog is cleared before parsing; if parsing fails, the catch
                  // blocks open a new dialog through Session.showDialog.
                  Session.activeDialog = null;

                  // Every step that can fail while parsing the item line stays inside this try, so
                  // a bad entry reaches the catch below rather than the outer one.
                  try {
                     byte[] itemDelimiterHeadBytes = new byte[constants[0]];
                     itemDelimiterHeadBytes[constants[1]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[2]] = (byte)constants[75];
                     itemDelimiterHeadBytes[constants[4]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[5]] = (byte)constants[23];
                     itemDelimiterHeadBytes[constants[7]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[8]] = (byte)constants[6];
                     itemDelimiterHeadBytes[constants[10]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[11]] = (byte)constants[106];
                     itemDelimiterHeadBytes[constants[13]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[14]] = (byte)constants[23];
                     itemDelimiterHeadBytes[constants[15]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[16]] = (byte)constants[80];
                     itemDelimiterHeadBytes[constants[18]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[19]] = (byte)constants[12];
                     itemDelimiterHeadBytes[constants[20]] = (byte)constants[1];
                     itemDelimiterHeadBytes[constants[21]] = (byte)constants[64];
                     String itemDelimiterHead = StringDecoder.bytesToChars(itemDelimiterHeadBytes);
                     byte[] itemDelimiterTailBytes = new byte[constants[43]];
                     itemDelimiterTailBytes[constants[1]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[2]] = (byte)constants[6];
                     itemDelimiterTailBytes[constants[4]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[5]] = (byte)constants[48];
                     itemDelimiterTailBytes[constants[7]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[8]] = (byte)constants[107];
                     itemDelimiterTailBytes[constants[10]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[11]] = (byte)constants[58];
                     itemDelimiterTailBytes[constants[13]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[14]] = (byte)constants[33];
                     itemDelimiterTailBytes[constants[15]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[16]] = (byte)constants[6];
                     itemDelimiterTailBytes[constants[18]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[19]] = (byte)constants[92];
                     itemDelimiterTailBytes[constants[20]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[21]] = (byte)constants[95];
                     itemDelimiterTailBytes[constants[0]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[32]] = (byte)constants[106];
                     itemDelimiterTailBytes[constants[34]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[35]] = (byte)constants[104];
                     itemDelimiterTailBytes[constants[37]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[38]] = (byte)constants[99];
                     itemDelimiterTailBytes[constants[40]] = (byte)constants[1];
                     itemDelimiterTailBytes[constants[41]] = (byte)constants[71];
                     String[] itemEntries = Splitter.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterHead, StringDecoder.bytesToChars(itemDelimiterTailBytes)));
                     // All five ItemTable arrays are replaced before any entry parses, each with
                     // one slot per entry. After a failure they keep only the entries parsed so
                     // far until a later pass replaces them.
                     ItemTable.names = new String[itemEntries.length];
                     ItemTable.values = new String[itemEntries.length];
                     ItemTable.weights = new short[itemEntries.length];
                     ItemTable.flags = new byte[itemEntries.length];
                     ItemTable.ids = new int[itemEntries.length];

                     for(int i = constants[1]; !isAtLeast(i, itemEntries.length); ++i) {
                        // Each entry is trimmed and split by a third delimiter, whose 16-element
                        // head and 24-element tail are filled from their own constants.
                        String entry = itemEntries[i].trim();
                        byte[] fieldHeadBytes = new byte[constants[0]];
                        fieldHeadBytes[constants[1]] = (byte)constants[1];
                        fieldHeadBytes[constants[2]] = (byte)constants[76];
                        fieldHeadBytes[constants[4]] = (byte)constants[1];
                        fieldHeadBytes[constants[5]] = (byte)constants[74];
                        fieldHeadBytes[constants[7]] = (byte)constants[1];
                        fieldHeadBytes[constants[8]] = (byte)constants[3];
                        fieldHeadBytes[constants[10]] = (byte)constants[1];
                        fieldHeadBytes[constants[11]] = (byte)constants[12];
                        fieldHeadBytes[constants[13]] = (byte)constants[1];
                        fieldHeadBytes[constants[14]] = (byte)constants[23];
                        fieldHeadBytes[constants[15]] = (byte)constants[1];
                        fieldHeadBytes[constants[16]] = (byte)constants[74];
                        fieldHeadBytes[constants[18]] = (byte)constants[1];
                        fieldHeadBytes[constants[19]] = (byte)constants[17];
                        fieldHeadBytes[constants[20]] = (byte)constants[1];
                        fieldHeadBytes[constants[21]] = (byte)constants[81];
                        String fieldHead = StringDecoder.bytesToChars(fieldHeadBytes);
                        byte[] fieldTailBytes = new byte[constants[43]];
                        fieldTailBytes[constants[1]] = (byte)constants[1];
                        fieldTailBytes[constants[2]] = (byte)constants[64];
                        fieldTailBytes[constants[4]] = (byte)constants[1];
                        fieldTailBytes[constants[5]] = (byte)constants[39];
                        fieldTailBytes[constants[7]] = (byte)constants[1];
                        fieldTailBytes[constants[8]] = (byte)constants[101];
                        fieldTailBytes[constants[10]] = (byte)constants[1];
                        fieldTailBytes[constants[11]] = (byte)constants[81];
                        fieldTailBytes[constants[13]] = (byte)constants[1];
                        fieldTailBytes[constants[14]] = (byte)constants[23];
                        fieldTailBytes[constants[15]] = (byte)constants[1];
                        fieldTailBytes[constants[16]] = (byte)constants[6];
                        fieldTailBytes[constants[18]] = (byte)constants[1];
                        fieldTailBytes[constants[19]] = (byte)constants[28];
                        fieldTailBytes[constants[20]] = (byte)constants[1];
                        fieldTailBytes[constants[21]] = (byte)constants[108];
                        fieldTailBytes[constants[0]] = (byte)constants[1];
                        fieldTailBytes[constants[32]] = (byte)constants[91];
                        fieldTailBytes[constants[34]] = (byte)constants[1];
                        fieldTailBytes[constants[35]] = (byte)constants[87];
                        fieldTailBytes[constants[37]] = (byte)constants[1];
                        fieldTailBytes[constants[38]] = (byte)constants[23];
                        fieldTailBytes[constants[40]] = (byte)constants[1];
                        fieldTailBytes[constants[41]] = (byte)constants[71];
                        String[] fields = Splitter.split(entry, StringDecoder.decryptBlowfish(fieldHead, StringDecoder.bytesToChars(fieldTailBytes)));
                        // Fields are read by position: name, value, a short weight and a byte
                        // flag. Extra fields are ignored. Fewer than four throws
                        // ArrayIndexOutOfBoundsException, and a weight outside -32768..32767 or a
                        // flag outside -128..127 throws NumberFormatException; both are caught
                        // below.
                        ItemTable.names[i] = fields[constants[1]];
                        ItemTable.values[i] = fields[constants[2]];
                        ItemTable.weights[i] = Short.parseShort(fields[constants[4]]);
                        ItemTable.flags[i] = Byte.parseByte(fields[constants[5]]);
                        // ids records the entry's position in itemData, so ids[i] always equals i.
                        ItemTable.ids[i] = i;
                     }

                     // These go into Results, and the parts into lines, only once every entry
                     // has parsed, so a retried pass does not append them twice.
                     Results.results.addElement(firstLine);
                     // Results receives three elements in a fixed order: firstLine, the joined
                     // block and lastLine.
                     Results.results.addElement(buffer.toString());
                     Results.results.addElement(lastLine);
                     // Each part is trimmed before it is stored, so surrounding spaces from the
                     // server never reach lines.
                     for(int i = constants[1]; !isAtLeast(i, parts.length); ++i) {
                        lines.addElement(parts[i].trim());
                     }

                     // Persistence and screen setup run only after all data is in memory:
                     // ItemTable.saveList, then RecordSync.deleteAll, Session.initScreens and a
                     // display refresh.
                     ItemTable.saveList();
                     RecordSync.deleteAll();
                     Session.initScreens();
                     Session.display.refresh();
                     // constants[1] is 0, so this stores 0 != 0, which is false, and the while
                     // loop stops at its next check.
                     dataLoaded = constants[1] != 0;
                  } catch (Exception loadError) {
                     // the next pass opens a new connection, which must send the handshake again
                     authenticated = false;
                     // The error text comes from a 16-element head and an 88-element tail
                     // (constants[36]), whose highest index, constants[27], is 87, the last slot.
                     // After the dialog, the socket closes and the loop runs another pass.
                     byte[] errorHeadBytes = new byte[constants[0]];
                     errorHeadBytes[constants[1]] = (byte)constants[1];
                     errorHeadBytes[constants[2]] = (byte)constants[106];
                     errorHeadBytes[constants[4]] = (byte)constants[1];
                     errorHeadBytes[constants[5]] = (byte)constants[29];
                     errorHeadBytes[constants[7]] = (byte)constants[1];
                     errorHeadBytes[constants[8]] = (byte)constants[17];
                     errorHeadBytes[constants[10]] = (byte)constants[1];
                     errorHeadBytes[constants[11]] = (byte)constants[29];
                     errorHeadBytes[constants[13]] = (byte)constants[1];
                     errorHeadBytes[constants[14]] = (byte)constants[106];
                     errorHeadBytes[constants[15]] = (byte)constants[1];
                     errorHeadBytes[constants[16]] = (byte)constants[17];
                     errorHeadBytes[constants[18]] = (byte)constants[1];
                     errorHeadBytes[constants[19]] = (byte)constants[12];
                     errorHeadBytes[constants[20]] = (byte)constants[1];
                     errorHeadBytes[constants[21]] = (byte)constants[75];
                     String errorHead = StringDecoder.bytesToChars(errorHeadBytes);
                     byte[] errorTailBytes = new byte[constants[36]];
                     errorTailBytes[constants[1]] = (byte)constants[1];
                     errorTailBytes[constants[2]] = (byte)constants[109];
                     errorTailBytes[constants[4]] = (byte)constants[1];
                     errorTailBytes[constants[5]] = (byte)constants[61];
                     errorTailBytes[constants[7]] = (byte)constants[1];
                     errorTailBytes[constants[8]] = (byte)constants[12];
                     errorTailBytes[constants[10]] = (byte)constants[1];
                     errorTailBytes[constants[11]] = (byte)constants[9];
                     errorTailBytes[constants[13]] = (byte)constants[1];
                     errorTailBytes[constants[14]] = (byte)constants[82];
                     errorTailBytes[constants[15]] = (byte)constants[1];
                     errorTailBytes[constants[16]] = (byte)constants[42];
                     errorTailBytes[constants[18]] = (byte)constants[1];
                     errorTailBytes[constants[19]] = (byte)constants[30];
                     errorTailBytes[constants[20]] = (byte)constants[1];
                     errorTailBytes[constants[21]] = (byte)constants[27];
                     errorTailBytes[constants[0]] = (byte)constants[1];
                     errorTailBytes[constants[32]] = (byte)constants[96];
                     errorTailBytes[constants[34]] = (byte)constants[1];
                     errorTailBytes[constants[35]] = (byte)constants[110];
                     errorTailBytes[constants[37]] = (byte)constants[1];
                     errorTailBytes[constants[38]] = (byte)constants[12];
                     errorTailBytes[constants[40]] = (byte)constants[1];
                     errorTailBytes[constants[41]] = (byte)constants[24];
                     errorTailBytes[constants[43]] = (byte)constants[1];
                     errorTailBytes[constants[44]] = (byte)constants[85];
                     errorTailBytes[constants[46]] = (byte)constants[1];
                     errorTailBytes[constants[47]] = (byte)constants[80];
                     errorTailBytes[constants[49]] = (byte)constants[1];
                     errorTailBytes[constants[50]] = (byte)constants[80];
                     errorTailBytes[constants[51]] = (byte)constants[1];
                     errorTailBytes[constants[52]] = (byte)constants[64];
                     errorTailBytes[constants[53]] = (byte)constants[1];
                     errorTailBytes[constants[54]] = (byte)constants[80];
                     errorTailBytes[constants[56]] = (byte)constants[1];
                     errorTailBytes[constants[57]] = (byte)constants[99];
                     errorTailBytes[constants[59]] = (byte)constants[1];
                     errorTailBytes[constants[60]] = (byte)constants[42];
                     errorTailBytes[constants[62]] = (byte)constants[1];
                     errorTailBytes[constants[63]] = (byte)constants[102];
                     errorTailBytes[constants[65]] = (byte)constants[1];
                     errorTailBytes[constants[66]] = (byte)constants[78];
                     errorTailBytes[constants[67]] = (byte)constants[1];
                     errorTailBytes[constants[42]] = (byte)constants[104];
                     errorTailBytes[constants[69]] = (byte)constants[1];
                     errorTailBytes[constants[70]] = (byte)constants[33];
                     errorTailBytes[constants[72]] = (byte)constants[1];
                     errorTailBytes[constants[73]] = (byte)constants[82];
                     errorTailBytes[constants[23]] = (byte)constants[1];
                     errorTailBytes[constants[9]] = (byte)constants[95];
                     errorTailBytes[constants[80]] = (byte)constants[1];
                     errorTailBytes[constants[6]] = (byte)constants[83];
                     errorTailBytes[constants[64]] = (byte)constants[1];
                     errorTailBytes[constants[106]] = (byte)constants[23];
                     errorTailBytes[constants[81]] = (byte)constants[1];
                     errorTailBytes[constants[74]] = (byte)constants[76];
                     errorTailBytes[constants[17]] = (byte)constants[1];
                     errorTailBytes[constants[29]] = (byte)constants[48];
                     errorTailBytes[constants[111]] = (byte)constants[1];
                     errorTailBytes[constants[112]] = (byte)constants[28];
                     errorTailBytes[constants[113]] = (byte)constants[1];
                     errorTailBytes[constants[71]] = (byte)constants[96];
                     errorTailBytes[constants[114]] = (byte)constants[1];
                     errorTailBytes[constants[115]] = (byte)constants[33];
                     errorTailBytes[constants[116]] = (byte)constants[1];
                     errorTailBytes[constants[108]] = (byte)constants[27];
                     errorTailBytes[constants[85]] = (byte)constants[1];
                     errorTailBytes[constants[39]] = (byte)constants[110];
                     errorTailBytes[constants[117]] = (byte)constants[1];
                     errorTailBytes[constants[84]] = (byte)constants[80];
                     errorTailBytes[constants[55]] = (byte)constants[1];
                     errorTailBytes[constants[61]] = (byte)constants[68];
                     errorTailBytes[constants[101]] = (byte)constants[1];
                     errorTailBytes[constants[93]] = (byte)constants[30];
                     errorTailBytes[constants[118]] = (byte)constants[1];
                     errorTailBytes[constants[94]] = (byte)constants[9];
                     errorTailBytes[constants[86]] = (byte)constants[1];
                     errorTailBytes[constants[24]] = (byte)constants[30];
                     errorTailBytes[constants[31]] = (byte)constants[1];
                     errorTailBytes[constants[87]] = (byte)constants[82];
                     errorTailBytes[constants[58]] = (byte)constants[1];
                     errorTailBytes[constants[68]] = (byte)constants[78];
                     errorTailBytes[constants[119]] = (byte)constants[1];
                     errorTailBytes[constants[92]] = (byte)constants[94];
                     errorTailBytes[constants[33]] = (byte)constants[1];
                     errorTailBytes[constants[105]] = (byte)constants[24];
                     errorTailBytes[constants[77]] = (byte)constants[1];
                     errorTailBytes[constants[27]] = (byte)constants[71];
                     Session.showDialog(StringDecoder.decryptBlowfish(errorHead, StringDecoder.bytesToChars(errorTailBytes)));
                  }
               } else {
                  // When the reply does not match, the server's next line is shown unchanged, even
                  // if readLine returned null because the stream closed.
                  Session.showDialog(reader.readLine());
               }
            } catch (Exception e) {
               // Failures in the connection, handshake, reply check or the steps outside the inner
               // try all land here. authenticated is cleared so the next pass handshakes again,
               // and the stack trace goes to standard error.
               authenticated = false;
               e.printStackTrace();
               // The failure text comes from a 16-element head and a 112-element tail
               // (constants[120]), whose highest index, constants[97], is 111.
               byte[] failureHeadBytes = new byte[constants[0]];
               failureHeadBytes[constants[1]] = (byte)constants[1];
               failureHeadBytes[constants[2]] = (byte)constants[23];
               failureHeadBytes[constants[4]] = (byte)constants[1];
               failureHeadBytes[constants[5]] = (byte)constants[75];
               failureHeadBytes[constants[7]] = (byte)constants[1];
               failureHeadBytes[constants[8]] = (byte)constants[12];
               failureHeadBytes[constants[10]] = (byte)constants[1];
               failureHeadBytes[constants[11]] = (byte)constants[26];
               failureHeadBytes[constants[13]] = (byte)constants[1];
               failureHeadBytes[constants[14]] = (byte)constants[9];
               failureHeadBytes[constants[15]] = (byte)constants[1];
               failureHeadBytes[constants[16]] = (byte)constants[81];
               failureHeadBytes[constants[18]] = (byte)constants[1];
               failureHeadBytes[constants[19]] = (byte)constants[74];
               failureHeadBytes[constants[20]] = (byte)constants[1];
               failureHeadBytes[constants[21]] = (byte)constants[75];
               String failureHead = StringDecoder.bytesToChars(failureHeadBytes);
               byte[] failureTailBytes = new byte[constants[120]];
               failureTailBytes[constants[1]] = (byte)constants[1];
               failureTailBytes[constants[2]] = (byte)constants[92];
               failureTailBytes[constants[4]] = (byte)constants[1];
               failureTailBytes[constants[5]] = (byte)constants[110];
               failureTailBytes[constants[7]] = (byte)constants[1];
               failureTailBytes[constants[8]] = (byte)constants[108];
               failureTailBytes[constants[10]] = (byte)constants[1];
               failureTailBytes[constants[11]] = (byte)constants[120];
               failureTailBytes[constants[13]] = (byte)constants[1];
               failureTailBytes[constants[14]] = (byte)constants[61];
               failureTailBytes[constants[15]] = (byte)constants[1];
               failureTailBytes[constants[16]] = (byte)constants[108];
               failureTailBytes[constants[18]] = (byte)constants[1];
               failureTailBytes[constants[19]] = (byte)constants[107];
               failureTailBytes[constants[20]] = (byte)constants[1];
               failureTailBytes[constants[21]] = (byte)constants[76];
               failureTailBytes[constants[0]] = (byte)constants[1];
               failureTailBytes[constants[32]] = (byte)constants[87];
               failureTailBytes[constants[34]] = (byte)constants[1];
               failureTailBytes[constants[35]] = (byte)constants[109];
               failureTailBytes[constants[37]] = (byte)constants[1];
               failureTailBytes[constants[38]] = (byte)constants[106];
               failureTailBytes[constants[40]] = (byte)constants[1];
               failureTailBytes[constants[41]] = (byte)constants[79];
               failureTailBytes[constants[43]] = (byte)constants[1];
               failureTailBytes[constants[44]] = (byte)constants[75];
               failureTailBytes[constants[46]] = (byte)constants[1];
               failureTailBytes[constants[47]] = (byte)constants[12];
               failureTailBytes[constants[49]] = (byte)constants[1];
               failureTailBytes[constants[50]] = (byte)constants[119];
               failureTailBytes[constants[51]] = (byte)constants[1];
               failureTailBytes[constants[52]] = (byte)constants[79];
               failureTailBytes[constants[53]] = (byte)constants[1];
               failureTailBytes[constants[54]] = (byte)constants[9];
               failureTailBytes[constants[56]] = (byte)constants[1];
               failureTailBytes[constants[57]] = (byte)constants[26];
               failureTailBytes[constants[59]] = (byte)constants[1];
               failureTailBytes[constants[60]] = (byte)constants[27];
               failureTailBytes[constants[62]] = (byte)constants[1];
               failureTailBytes[constants[63]] = (byte)constants[105];
               failureTailBytes[constants[65]] = (byte)constants[1];
               failureTailBytes[constants[66]] = (byte)constants[55];
               failureTailBytes[constants[67]] = (byte)constants[1];
               failureTailBytes[constants[42]] = (byte)constants[85];
               failureTailBytes[constants[69]] = (byte)constants[1];
               failureTailBytes[constants[70]] = (byte)constants[31];
               failureTailBytes[constants[72]] = (byte)constants[1];
               failureTailBytes[constants[73]] = (byte)constants[42];
               failureTailBytes[constants[23]] = (byte)constants[1];
               failureTailBytes[constants[9]] = (byte)constants[45];
               failureTailBytes[constants[80]] = (byte)constants[1];
               failureTailBytes[constants[6]] = (byte)constants[31];
               failureTailBytes[constants[64]] = (byte)constants[1];
               failureTailBytes[constants[106]] = (byte)constants[102];
               failureTailBytes[constants[81]] = (byte)constants[1];
               failureTailBytes[constants[74]] = (byte)constants[55];
               failureTailBytes[constants[17]] = (byte)constants[1];
               failureTailBytes[constants[29]] = (byte)constants[29];
               failureTailBytes[constants[111]] = (byte)constants[1];
               failureTailBytes[constants[112]] = (byte)constants[30];
               failureTailBytes[constants[113]] = (byte)constants[1];
               failureTailBytes[constants[71]] = (byte)constants[55];
               failureTailBytes[constants[114]] = (byte)constants[1];
               failureTailBytes[constants[115]] = (byte)constants[87];
               failureTailBytes[constants[116]] = (byte)constants[1];
               failureTailBytes[constants[108]] = (byte)constants[64];
               failureTailBytes[constants[85]] = (byte)constants[1];
               failureTailBytes[constants[39]] = (byte)constants[58];
               failureTailBytes[constants[117]] = (byte)constants[1];
               failureTailBytes[constants[84]] = (byte)constants[73];
               failureTailBytes[constants[55]] = (byte)constants[1];
               failureTailBytes[constants[61]] = (byte)constants[95];
               failureTailBytes[constants[101]] = (byte)constants[1];
               failureTailBytes[constants[93]] = (byte)constants[27];
               failureTailBytes[constants[118]] = (byte)constants[1];
               failureTailBytes[constants[94]] = (byte)constants[64];
               failureTailBytes[constants[86]] = (byte)constants[1];
               failureTailBytes[constants[24]] = (byte)constants[6];
               failureTailBytes[constants[31]] = (byte)constants[1];
               failureTailBytes[constants[87]] = (byte)constants[83];
               failureTailBytes[constants[58]] = (byte)constants[1];
               failureTailBytes[constants[68]] = (byte)constants[58];
               failureTailBytes[constants[119]] = (byte)constants[1];
               failureTailBytes[constants[92]] = (byte)constants[109];
               failureTailBytes[constants[33]] = (byte)constants[1];
               failureTailBytes[constants[105]] = (byte)constants[80];
               failureTailBytes[constants[77]] = (byte)constants[1];
               failureTailBytes[constants[27]] = (byte)constants[33];
               failureTailBytes[constants[36]] = (byte)constants[1];
               failureTailBytes[constants[82]] = (byte)constants[118];
               failureTailBytes[constants[103]] = (byte)constants[1];
               failureTailBytes[constants[121]] = (byte)constants[96];
               failureTailBytes[constants[122]] = (byte)constants[1];
               failureTailBytes[constants[123]] = (byte)constants[99];
               failureTailBytes[constants[124]] = (byte)constants[1];
               failureTailBytes[constants[125]] = (byte)constants[68];
               failureTailBytes[constants[126]] = (byte)constants[1];
               failureTailBytes[constants[3]] = (byte)constants[22];
               failureTailBytes[constants[22]] = (byte)constants[1];
               failureTailBytes[constants[12]] = (byte)constants[119];
               failureTailBytes[constants[75]] = (byte)constants[1];
               failureTailBytes[constants[76]] = (byte)constants[76];
               failureTailBytes[constants[26]] = (byte)constants[1];
               failureTailBytes[constants[99]] = (byte)constants[31];
               failureTailBytes[constants[104]] = (byte)constants[1];
               failureTailBytes[constants[109]] = (byte)constants[75];
               failureTailBytes[constants[95]] = (byte)constants[1];
               failureTailBytes[constants[98]] = (byte)constants[99];
               failureTailBytes[constants[48]] = (byte)constants[1];
               failureTailBytes[constants[96]] = (byte)constants[71];
               failureTailBytes[constants[25]] = (byte)constants[1];
               failureTailBytes[constants[97]] = (byte)constants[71];
               // Only the dialog is shown here; dataLoaded is unchanged, so the loop keeps its
               // current state and retries after the next wait.
               Session.showDialog(StringDecoder.decryptBlowfish(failureHead, StringDecoder.bytesToChars(failureTailBytes)));
            }
         } catch (Exception ignored) {
            // Exceptions are dropped without logging, so a pass that fails even while showing a
            // dialog just leads to the next loop check.
            ;
         }
      }

   }

   // lookup table of numeric constants used throughout this class
   private static void initConstants() {
      // The table has 127 slots, indices 0 to 126, and every index used in the class must stay
      // below 127. The values serve as array lengths (16, 24, 48, 88, 112), as array indices, and
      // as factors such as 10, the scale of stored coordinates.
      constants = new int[127];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 97;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 51;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 49;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 99;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 56;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 14;
      constants[21] = 15;
      constants[22] = 98;
      constants[23] = 48;
      constants[24] = 77;
      constants[25] = 110;
      constants[26] = 102;
      constants[27] = 87;
      constants[28] = 113;
      constants[29] = 57;
      constants[30] = 116;
      constants[31] = 78;
      constants[32] = 17;
      constants[33] = 84;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 88;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 67;
      constants[40] = 22;
      constants[41] = 23;
      constants[42] = 43;
      constants[43] = 24;
      constants[44] = 25;
      constants[45] = 121;
      constants[46] = 26;
      constants[47] = 27;
      constants[48] = 108;
      constants[49] = 28;
      constants[50] = 29;
      constants[51] = 30;
      constants[52] = 31;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 70;
      constants[56] = 34;
      constants[57] = 35;
      constants[58] = 80;
      constants[59] = 36;
      constants[60] = 37;
      constants[61] = 71;
      constants[62] = 38;
      constants[63] = 39;
      constants[64] = 52;
      constants[65] = 40;
      constants[66] = 41;
      constants[67] = 42;
      constants[68] = 81;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      constants[74] = 55;
      constants[75] = 100;
      constants[76] = 101;
      constants[77] = 86;
      constants[78] = 118;
      constants[79] = 119;
      constants[80] = 50;
      constants[81] = 54;
      constants[82] = 89;
      constants[83] = 117;
      constants[84] = 69;
      constants[85] = 66;
      constants[86] = 76;
      constants[87] = 79;
      // -1 and constants[2], which is 1, bound velocityX in the constructor.
      constants[88] = -1;
      // -200 and 200 are the top and extra height of the background fill in process; 200 is also
      // the splash frameCount.
      constants[89] = -200;
      constants[90] = 200;
      // 120 is the divisor of the horizontal layer offsets in process and tick.
      constants[91] = 120;
      constants[92] = 83;
      constants[93] = 73;
      constants[94] = 75;
      constants[95] = 106;
      constants[96] = 109;
      constants[97] = 111;
      constants[98] = 107;
      constants[99] = 103;
      // Used as the socket port in runNetworkLoop.
      constants[100] = 6666;
      constants[101] = 72;
      constants[102] = 115;
      constants[103] = 90;
      constants[104] = 104;
      constants[105] = 85;
      constants[106] = 53;
      constants[107] = 114;
      constants[108] = 65;
      constants[109] = 105;
      constants[110] = 122;
      constants[111] = 58;
      constants[112] = 59;
      constants[113] = 60;
      constants[114] = 62;
      constants[115] = 63;
      constants[116] = 64;
      constants[117] = 68;
      constants[118] = 74;
      constants[119] = 82;
      constants[120] = 112;
      constants[121] = 91;
      constants[122] = 92;
      constants[123] = 93;
      constants[124] = 94;
      constants[125] = 95;
      constants[126] = 96;
   }

   /**
    * These helpers each wrap one operator; loops are written as !isAtLeast(i, n), which means i <
    * n.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Used both as a loop bound and for the frame wrap in tick.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   /**
    * Used only for the left-edge wrap of kind 3.
    */
   private static boolean isLess(int first, int second) {
      return first < second;
   }

   /**
    * Used in the negated form !isAtMost, so an entity respawns when its y is strictly past the
    * limit.
    */
   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   /**
    * Used for the splash threshold, the right-edge checks and the kind-3 respawn line.
    */
   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Guards the lazy creation of the two shared Animations and of MotionController.instance.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Receives a boolean converted with ?1:0 at its call site; true maps to 1.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Receives booleans converted with ?1:0 as well.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Lets kind-3 drawing skip entities on layer 0.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Nulls every static field, including constants. Afterwards the constructor, process, tick and
    * runNetworkLoop would all index a null table, so cinitclone must run again first. Instance
    * fields of existing scenes, such as items, stay as they are.
    */
   public static void clears() {
      primarySprite = null;
      secondarySprite = null;
      secondaryImage = null;
      primaryImage = null;
      dataLoaded = false;
      authenticated = false;
      // With lines null, the successful path of runNetworkLoop would call addElement on null
      // unless cinitclone has recreated the list.
      lines = null;
      sendPending = false;
      constants = null;
   }
}
