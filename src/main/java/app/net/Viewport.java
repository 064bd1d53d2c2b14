/*
 * Scrolls a row, column or grid of equally sized items inside a rectangle, and separately fetches
 * item and message data from a server in a polling loop. Each frame, computeFrame reads the shared
 * pointer fields in Session to drag the content, detect taps, long presses and flicks, and report
 * the selected index. advance then applies any flick speed and eases the drawn offset toward the
 * target offset, and draw or drawAt applies that offset to a ScaledGraphics. configure has to run
 * before these so that item size, bounds and axis are set. Every numeric literal comes from the
 * static table filled by initConstants, so cinitclone must run before any instance is built, and
 * clears empties that table again.
 */
package app.net;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net9.StringList;
import app.net4.ScaledGraphics;
import app.net9.CodecState;
import app.ItemTable;
import app.net6.RecordSync;
public final class Viewport {
   /**
    * Scroll position the content settles at, always kept within 0 and minX (or minY) by the clamps
    * below.
    */
   private int targetX;
   private int targetY;
   /**
    * Offset actually drawn; it trails the target through easing and may go past an edge while
    * dragging.
    */
   public int offsetX;
   public int offsetY;
   /**
    * Per-frame step toward the target, already multiplied by four; only the easing in advance uses
    * it.
    */
   private int velocityX;
   private int velocityY;
   /**
    * Sixteenths of a pixel left over from the last easing step, kept between 0 and 15.
    */
   private int accelX;
   private int accelY;
   public int left;
   public int top;
   public int width;
   public int height;
   /**
    * Largest scroll position on each axis, i.e. content length minus visible length, never below 0
    * once configure has run.
    */
   private int minX;
   private int minY;
   public static Viewport instance;
   /**
    * Frames the pointer has been held since the press began; over 5 counts as a long press.
    */
   private int frameCounter;
   /**
    * Pointer coordinate at the press, or -1000 once a long press has selected, so selection fires
    * once and the later tap test fails.
    */
   private int lastInput;
   /**
    * Last three pointer coordinates on the active axis, newest at index 0; the size comes from the
    * table, so initConstants must already have run.
    */
   private int[] history = new int[constants[0]];
   /**
    * True from a press inside the area until the release is handled.
    */
   private boolean moving;
   /**
    * True when the press began while a flick was still running; such a press only stops the flick
    * and never selects or taps.
    */
   private boolean inertia;
   /**
    * Flick speed in hundredths of a pixel per frame; 0 means no flick.
    */
   private int speed;
   /**
    * Selected item index, or -1 when nothing is selected.
    */
   private int target;
   /**
    * Size of one item in pixels along the scrolling axis; used as a divisor, so it must not be 0
    * when the pointer is mapped to an item.
    */
   public int scale;
   /**
    * Items per row; above 1, vertical mode maps the pointer to a grid cell.
    */
   private int stride;
   /**
    * Scrolling axis; starts true, so vertical, until configure sets it.
    */
   private boolean vertical = constants[1] != 0;
   /**
    * The polling loop keeps running while this is true; a successful load sets it false.
    */
   public static volatile boolean stopped;
   /**
    * Whether the server's first reply matched the expected text on the current connection.
    */
   public static boolean authenticated;
   public static StringList messages;
   /**
    * Set once the title has been sent, which stops the help screen from being shown on later
    * passes.
    */
   public static boolean flushPending;
   private static int[] constants;

   static {
      // Registration with Static runs before the table is filled, so it must not read constants.
      Static.regClass(154);
      cinitclone();
   }

   /**
    * Fills the literal table and gives messages a new empty list; clears undoes both, so this must
    * run again before the class is used after clears.
    */
   public static void cinitclone() {
      initConstants();
      messages = new StringList();
   }

   /**
    * Zeros positions, easing state, bounds and size; left, top, scale, stride, speed and the press
    * state keep their values.
    */
   public final void reset() {
      this.targetX = constants[2];
      this.targetY = constants[2];
      this.offsetX = constants[2];
      this.offsetY = constants[2];
      this.velocityX = constants[2];
      this.velocityY = constants[2];
      this.accelX = constants[2];
      this.accelY = constants[2];
      this.minX = constants[2];
      this.minY = constants[2];
      this.width = constants[2];
      this.height = constants[2];
   }

   /**
    * Same as draw but with a caller-given clip rectangle instead of the viewport's own.
    */
   public final void drawAt(ScaledGraphics graphics, int clipX, int clipY, int clipWidth, int clipHeight) {
      // The clip is one pixel shorter than asked; the first translation cancels the origin the
      // graphics object reports, and the second shifts by the negative offset so content at the
      // offset lands at the clip's top-left.
      graphics.setScaledClip(clipX, clipY, clipWidth, clipHeight - constants[1]);
      graphics.translateScaled(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.translateScaled(-this.offsetX, -this.offsetY);
   }

   public final void draw(ScaledGraphics graphics) {
      // With left 10, top 20 and offsetY 40, content drawn at y 40 appears at the area's top edge.
      graphics.setScaledClip(this.left, this.top, this.width, this.height - constants[1]);
      graphics.translateScaled(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.translateScaled(-this.offsetX, -this.offsetY);
   }

   // Handles dragging, tapping and flicking inside the viewport area.
   public final SocketClient4 computeFrame() {
      // Two mirrored branches: the vertical one tracks pointerY and can map to a grid cell, the
      // horizontal one tracks pointerX and maps only to a column index.
      if(isNonZero(this.vertical ? 1 : 0)) {
         Viewport view = this;
         int areaLeft = this.left;
         int areaTop = view.top;
         int areaWidth = view.width;
         int areaHeight = view.height;
         // While the pointer is down, a drag continues if one is in progress, a press inside the
         // area starts one, and a press outside with no drag is ignored.
         if(isNonZero(Session.pointerDown ? 1 : 0)) {
            if(isNonZero(this.moving ? 1 : 0) || !isNonZero(Session.isInArea(areaLeft, areaTop, areaWidth, areaHeight) ? 1 : 0)) {
               if(isNonZero(this.moving ? 1 : 0)) {
                  view.frameCounter += constants[1];
                  // A pointer held still for a few frames selects the item under it.
                  if(isGreater(view.frameCounter, constants[4]) && isEqual(view.lastInput, Session.pointerY) && isZero(view.inertia ? 1 : 0)) {
                     // Setting lastInput to -1000 keeps this from firing again in the same press,
                     // since the pointer can never equal it again.
                     view.lastInput = constants[5];
                     if(isGreater(view.stride, constants[1])) {
                        // With targetY 40, pointerY 130, top 100 and scale 20, row is 70/20 = 3;
                        // with targetX 0, pointerX 45, left 5, column is 2; with stride 4 the
                        // index is 3*4+2 = 14.
                        int row = (view.targetY + Session.pointerY - areaTop) / view.scale;
                        int column = (view.targetX + Session.pointerX - areaLeft) / view.scale;
                        view.target = row * view.stride + column;
                     } else {
                        view.target = (view.targetY + Session.pointerY - areaTop) / view.scale;
                     }
                  }

                  int delta;
                  // Any motion since the previous frame cancels a pending selection, so moving
                  // after a long press deselects.
                  if(isNonZero(delta = Session.pointerY - view.history[constants[2]]) && isNotEqual(view.target, constants[3])) {
                     view.target = constants[3];
                  }

                  // Shifts the samples one place older, dropping the oldest, so index 0 is free
                  // for this frame's coordinate.
                  for(int i = view.history.length - constants[1]; !isNonPositive(i); --i) {
                     view.history[i] = view.history[i - constants[1]];
                  }

                  view.history[constants[2]] = Session.pointerY;
                  // Dragging down moves the content the opposite way: history[0] 200 and pointerY
                  // 210 give delta 10, so targetY drops by 10, then is clamped to 0 through minY.
                  view.targetY -= delta;
                  if(isNegative(view.targetY)) {
                     view.targetY = constants[2];
                  }

                  if(isGreater(view.targetY, view.minY)) {
                     view.targetY = view.minY;
                  }

                  // Dragging past an edge moves at half speed.
                  if(!isNonNegative(view.offsetY) || isGreater(view.offsetY, view.minY)) {
                     delta /= constants[6];
                  }

                  // Only offsetY goes unclamped; with delta -10 while already past an edge it
                  // moves by 5, and the target stays at the edge for the spring back.
                  view.offsetY -= delta;
               }
            } else {
               // A fresh press fills every sample with the press coordinate so the first delta and
               // any flick velocity start at zero.
               for(int i = constants[2]; !isAtLeast(i, view.history.length); ++i) {
                  view.history[i] = Session.pointerY;
               }

               view.lastInput = Session.pointerY;
               view.moving = constants[1] != 0;
               view.target = constants[3];
               int hadSpeed;
               // Records whether a flick was running and stops it; inertia then blocks selection
               // and taps for this press.
               if(isNonZero(view.speed)) {
                  hadSpeed = constants[1];
               } else {
                  hadSpeed = constants[2];
               }

               view.inertia = (hadSpeed & 1) != 0;
               view.speed = constants[2];
            }
         }

         // Kept as 0 or 1 and turned into a boolean on the result.
         int clicked = constants[2];
         // Release handling runs once per press because pointerCancelled is cleared here and
         // moving is cleared at the end.
         if(isNonZero(Session.pointerCancelled ? 1 : 0) && isNonZero(view.moving ? 1 : 0)) {
            int moved = Session.pointerY - view.history[constants[2]];
            Session.pointerCancelled = constants[2] != 0;
            // A tap needs under 20 pixels both over the last frame and from the press point, e.g.
            // press at 300 and release at 312 passes.
            if(isLess(CodecState.abs(moved), constants[7]) && isLess(CodecState.abs(Session.pointerY - view.lastInput), constants[7]) && isZero(view.inertia ? 1 : 0)) {
               view.speed = constants[2];
               // The target is pinned to where the content is drawn, so a tap does not let a
               // pending easing or drag target move the content further.
               view.targetY = view.offsetY;
               view.lastInput = constants[5];
               if(isGreater(view.stride, constants[1])) {
                  int row = (view.targetY + Session.pointerY - areaTop) / view.scale;
                  int column = (view.targetX + Session.pointerX - areaLeft) / view.scale;
                  view.target = row * view.stride + column;
               } else {
                  view.target = (view.targetY + Session.pointerY - areaTop) / view.scale;
               }

               // A tap while the content eases back from past an edge still brings it back.
               if(isNegative(view.targetY)) {
                  view.targetY = constants[2];
               }

               if(isGreater(view.targetY, view.minY)) {
                  view.targetY = view.minY;
               }

               view.frameCounter = constants[2];
               clicked = constants[1];
            } else if(isNotEqual(view.target, constants[3]) && isGreater(view.frameCounter, constants[4])) {
               view.frameCounter = constants[2];
               clicked = constants[1];
            } else if(isEqual(view.target, constants[3]) && isZero(view.inertia ? 1 : 0)) {
               if(isNegative(view.offsetY)) {
                  view.targetY = constants[2];
               } else if(isGreater(view.offsetY, view.minY)) {
                  view.targetY = view.minY;
               } else {
                  // Movement over the last three samples decides the flick direction.
                  int velocity;
                  int clamped;
                  // Sums the motion over the last three samples: pointerY 150 with history 160,
                  // 170, 185 gives -10 - 10 - 15 = -35, clamped to -10.
                  if(isGreater(velocity = Session.pointerY - view.history[constants[2]] + (view.history[constants[2]] - view.history[constants[1]]) + (view.history[constants[1]] - view.history[constants[6]]), constants[8])) {
                     clamped = constants[8];
                  } else if(isLess(velocity, constants[9])) {
                     clamped = constants[9];
                  } else {
                     clamped = constants[2];
                  }

                  // The speed opposes the drag direction and is scaled by 100: clamped -10 gives
                  // speed 1000, a downward scroll of the content.
                  view.speed = -clamped * constants[10];
               }
            }

            // Clearing moving lets advance start the flick and the easing again.
            view.moving = constants[2] != 0;
            view.frameCounter = constants[2];
            Session.pointerCancelled = constants[2] != 0;
         }

         // The result carries the selected index (or -1), whether this frame completed a click,
         // and whether a drag is still in progress.
         SocketClient4 result;
         (result = new SocketClient4()).run = view.target;
         result.enabled = (clicked & 1) != 0;
         result.active = view.moving;
         return result;
      } else {
         // Same steps as the vertical branch on the x axis; the index is a column only, and stride
         // is not used.
         Viewport view = this;
         int areaLeft = this.left;
         int areaTop = view.top;
         int areaWidth = view.width;
         int areaHeight = view.height;
         if(isNonZero(Session.pointerDown ? 1 : 0)) {
            if(isNonZero(this.moving ? 1 : 0) || !isNonZero(Session.isInArea(areaLeft, areaTop, areaWidth, areaHeight) ? 1 : 0)) {
               if(isNonZero(this.moving ? 1 : 0)) {
                  view.frameCounter += constants[1];
                  // Same long-press selection as the vertical branch, using pointerX.
                  if(isGreater(view.frameCounter, constants[4]) && isEqual(view.lastInput, Session.pointerX) && isZero(view.inertia ? 1 : 0)) {
                     view.lastInput = constants[5];
                     view.target = (view.targetX + Session.pointerX - areaLeft) / view.scale;
                  }

                  int delta;
                  if(isNonZero(delta = Session.pointerX - view.history[constants[2]]) && isNotEqual(view.target, constants[3])) {
                     view.target = constants[3];
                  }

                  for(int i = view.history.length - constants[1]; !isNonPositive(i); --i) {
                     view.history[i] = view.history[i - constants[1]];
                  }

                  view.history[constants[2]] = Session.pointerX;
                  view.targetX -= delta;
                  if(isNegative(view.targetX)) {
                     view.targetX = constants[2];
                  }

                  if(isGreater(view.targetX, view.minX)) {
                     view.targetX = view.minX;
                  }

                  // Past either edge the drag is halved here too, giving the same resistance as
                  // the vertical branch.
                  if(!isNonNegative(view.offsetX) || isGreater(view.offsetX, view.minX)) {
                     delta /= constants[6];
                  }

                  view.offsetX -= delta;
               }
            } else {
               for(int i = constants[2]; !isAtLeast(i, view.history.length); ++i) {
                  view.history[i] = Session.pointerX;
               }

               view.lastInput = Session.pointerX;
               view.moving = constants[1] != 0;
               view.target = constants[3];
               int hadSpeed;
               if(isNonZero(view.speed)) {
                  hadSpeed = constants[1];
               } else {
                  hadSpeed = constants[2];
               }

               view.inertia = (hadSpeed & 1) != 0;
               view.speed = constants[2];
            }
         }

         int clicked = constants[2];
         if(isNonZero(Session.pointerCancelled ? 1 : 0) && isNonZero(view.moving ? 1 : 0)) {
            int moved = Session.pointerX - view.history[constants[2]];
            Session.pointerCancelled = constants[2] != 0;
            // Same tap thresholds as the vertical branch, measured on the x axis.
            if(isLess(CodecState.abs(moved), constants[7]) && isLess(CodecState.abs(Session.pointerX - view.lastInput), constants[7]) && isZero(view.inertia ? 1 : 0)) {
               view.speed = constants[2];
               view.targetX = view.offsetX;
               view.lastInput = constants[5];
               view.target = (view.targetX + Session.pointerX - areaLeft) / view.scale;
               if(isNegative(view.targetX)) {
                  view.targetX = constants[2];
               }

               if(isGreater(view.targetX, view.minX)) {
                  view.targetX = view.minX;
               }

               view.frameCounter = constants[2];
               clicked = constants[1];
            } else if(isNotEqual(view.target, constants[3]) && isGreater(view.frameCounter, constants[4])) {
               view.frameCounter = constants[2];
               clicked = constants[1];
            } else if(isEqual(view.target, constants[3]) && isZero(view.inertia ? 1 : 0)) {
               if(isNegative(view.offsetX)) {
                  view.targetX = constants[2];
               } else if(isGreater(view.offsetX, view.minX)) {
                  view.targetX = view.minX;
               } else {
                  int velocity;
                  int clamped;
                  // Same three-sample velocity, clamped to -10 through 10 before being scaled by
                  // 100.
                  if(isGreater(velocity = Session.pointerX - view.history[constants[2]] + (view.history[constants[2]] - view.history[constants[1]]) + (view.history[constants[1]] - view.history[constants[6]]), constants[8])) {
                     clamped = constants[8];
                  } else if(isLess(velocity, constants[9])) {
                     clamped = constants[9];
                  } else {
                     clamped = constants[2];
                  }

                  view.speed = -clamped * constants[10];
               }
            }

            view.moving = constants[2] != 0;
            view.frameCounter = constants[2];
            Session.pointerCancelled = constants[2] != 0;
         }

         SocketClient4 result;
         (result = new SocketClient4()).run = view.target;
         result.enabled = (clicked & 1) != 0;
         result.active = view.moving;
         return result;
      }
   }

   public final void advance() {
      // A flick only runs once the pointer is released; a new press zeroes speed in computeFrame.
      if(isNonZero(this.speed) && isZero(this.moving ? 1 : 0)) {
         if(isNonZero(this.vertical ? 1 : 0)) {
            // Speed 1000 moves the target 10 pixels this frame; the offset follows directly only
            // while inside the bounds.
            this.targetY += this.speed / constants[10];
            if(isNegative(this.targetY)) {
               this.targetY = constants[2];
            } else if(isGreater(this.targetY, this.minY)) {
               this.targetY = this.minY;
            } else {
               this.offsetY = this.targetY;
            }
         } else {
            this.targetX += this.speed / constants[10];
            if(isNegative(this.targetX)) {
               this.targetX = constants[2];
            } else if(isGreater(this.targetX, this.minX)) {
               this.targetX = this.minX;
            } else {
               this.offsetX = this.targetX;
            }
         }

         // Speed decays by a tenth each frame: 1000, 900, 810, 729, and so on.
         this.speed = this.speed * constants[11] / constants[8];
         // Anything strictly between -100 and 100 would move less than a pixel per frame, so it is
         // zeroed and the flick ends.
         if(isLess(this.speed, constants[10]) && isGreater(this.speed, constants[12])) {
            this.speed = constants[2];
         }
      }

      // Eases the offset toward the target in sixteenths, carrying the remainder.
      if(isNotEqual(this.offsetX, this.targetX) && isZero(this.moving ? 1 : 0)) {
         // Each step covers about a quarter of the gap: gap 30 gives 120, an offset step of 120>>4
         // = 7, and 8 left over; next frame gap 23 gives 92, total 100, step 6, remainder 4.
         this.velocityX = this.targetX - this.offsetX << constants[6];
         this.accelX += this.velocityX;
         // For a negative gap the arithmetic shift rounds down and the mask keeps a remainder from
         // 0 to 15: -120 steps by -8 and leaves 8.
         this.offsetX += this.accelX >> constants[13];
         this.accelX &= constants[14];
      }

      // Same easing on the y axis, skipped during a drag so the offset follows the pointer
      // instead.
      if(isNotEqual(this.offsetY, this.targetY) && isZero(this.moving ? 1 : 0)) {
         this.velocityY = this.targetY - this.offsetY << constants[6];
         this.accelY += this.velocityY;
         this.offsetY += this.accelY >> constants[13];
         this.accelY &= constants[14];
      }
   }

   /**
    * With count 12, scale 20 and height 100, minY is 12*20 - 100 = 140; with 4 items it would be
    * -20 and is clamped to 0 below.
    */
   public final void configure(int count, int scale, int left, int top, int width, int height, boolean vertical, int stride) {
      this.left = left;
      this.top = top;
      this.scale = scale;
      this.width = width;
      this.height = height;
      this.vertical = vertical;
      this.stride = stride;
      if(isNonZero(vertical ? 1 : 0)) {
         this.minY = count * scale - height;
      } else {
         this.minX = count * scale - width;
      }

      // Both bounds are clamped whatever the axis; the unused one keeps its earlier value.
      if(isNegative(this.minY)) {
         this.minY = constants[2];
      }

      if(isNegative(this.minX)) {
         this.minX = constants[2];
      }

   }

   /**
    * Centres a position: position 200, height 100, scale 20 gives 200 - 40 = 160, which is then
    * clamped, e.g. to minY 140.
    */
   public final void scrollTo(int position) {
      if(isNonZero(this.vertical ? 1 : 0)) {
         this.targetY = position - (this.height - this.scale) / constants[6];
         if(isNegative(this.targetY)) {
            this.targetY = constants[2];
         }

         if(isGreater(this.targetY, this.minY)) {
            this.targetY = this.minY;
         }
      } else {
         this.targetX = position - (this.width - this.scale) / constants[6];
         if(isNegative(this.targetX)) {
            this.targetX = constants[2];
         }

         if(isGreater(this.targetX, this.minX)) {
            this.targetX = this.minX;
         }
      }

   }

   // Polls the server until its data has been loaded.
   public static void pollServer() {
      // Runs while stopped is true; only a full successful load sets it false, so any failed pass
      // is retried after the next pause.
      while(!isZero(stopped ? 1 : 0)) {
         try {
            // Before the title has first been sent, each pass shows the help screen.
            if(isZero(flushPending ? 1 : 0)) {
               Session.showHelp();
            }

            // The pause comes before every attempt, including the first.
            Thread.sleep(3120L);
            // The host name is produced at run time by StringDecoder.decryptBlowfish from a key
            // and a ciphertext, both packed from bytes of the table.
            String hostKey = StringDecoder.packBytes(new byte[]{
                  (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[17],
                  (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[20],
                  (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[23],
                  (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[17]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(new byte[]{
                  (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                  (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
                  (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[29],
                  (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[35],
                  (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40],
                  (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[16],
                  (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[49],
                  (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[55],
                  (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[60],
                  (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[66],
                  (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[32],
                  (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[74]}));
            // The port also comes from the table.
            int port = constants[77];
            // The socket is closed when this block exits, whether the pass succeeds or throws.
            try(Socket socket = SocketFactory.connect(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on, so println sends the title immediately.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each new connection starts unauthenticated, so the title is sent on every pass
               // before reading, a retry after a failed pass included.
               authenticated = constants[2] != 0;
               if(isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.title);
                  flushPending = constants[1] != 0;
               }

               // readLine returns null at end of stream, so a closed connection throws here and is
               // handled by the catch below.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[78],
                     (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[26],
                     (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[17],
                     (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[23]});
               // The trimmed first reply must equal a decrypted expected string; otherwise the
               // next line is shown as a status message.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[79],
                     (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[81],
                     (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[82],
                     (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[84],
                     (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[32],
                     (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[74]})));
               if(isNonZero(authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  // The second line gives how many body lines follow; a non-number throws and is
                  // reported by the catch below.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for(int line = constants[2]; !isAtLeast(line, lineCount); ++line) {
                     // Each body line is followed by a decrypted suffix in the joined buffer.
                     StringBuffer appended = buffer.append(reader.readLine());
                     String lineKey = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[86],
                           (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[87],
                           (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[16],
                           (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[88]});
                     appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[90],
                           (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[91],
                           (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[60],
                           (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[33],
                           (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[17],
                           (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[74]})));
                  }

                  // After the body come three more lines: a footer, the item data and the message
                  // data, each a single line split by a decrypted separator.
                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String messageData = reader.readLine();
                  String messageKey = StringDecoder.packBytes(new byte[]{
                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[28],
                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[94],
                        (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[17],
                        (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[55]});
                  // Splitting the messages happens outside the inner try, so a failure here is
                  // reported by the outer catch with a stack trace.
                  String[] messageLines = Network.split(messageData, StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(new byte[]{
                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[46],
                        (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[33],
                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[23],
                        (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[35],
                        (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[89],
                        (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[74]})));

                  // Any open dialog is cleared before the tables are rebuilt.
                  Session.activeDialog = null;

                  try {
                     String itemKey = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[28],
                           (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[94],
                           (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[17],
                           (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[55]});
                     String[] itemLines = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[46],
                           (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[33],
                           (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[23],
                           (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[35],
                           (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[89],
                           (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[74]})));

                     // All five tables are built in new arrays first. A bad line leaves the
                     // current tables untouched, and the catch only reports it.
                     String[] names = new String[itemLines.length];
                     String[] values = new String[itemLines.length];
                     short[] weights = new short[itemLines.length];
                     byte[] levels = new byte[itemLines.length];
                     int[] ids = new int[itemLines.length];

                     // Item lines are parsed in order, and the index of each line becomes its id.
                     for(int item = constants[2]; !isAtLeast(item, itemLines.length); ++item) {
                        String itemLine = itemLines[item].trim();
                        String fieldKey = StringDecoder.packBytes(new byte[]{
                              (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[16],
                              (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[95],
                              (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[16],
                              (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[26]});
                        // Each item line is trimmed and split into fields by a decrypted
                        // separator.
                        String[] fields = Network.split(itemLine, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(new byte[]{
                              (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[98],
                              (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[26],
                              (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[23],
                              (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[100],
                              (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[85],
                              (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[74]})));
                        // Fields 0 to 3 are name, value, a short and a byte; fewer than four
                        // fields or a number outside its type's range throws and lands in the
                        // catch.
                        names[item] = fields[constants[2]];
                        values[item] = fields[constants[1]];
                        weights[item] = Short.parseShort(fields[constants[6]]);
                        levels[item] = Byte.parseByte(fields[constants[0]]);
                        ids[item] = item;
                     }

                     // The new arrays are published together only after every line parsed.
                     ItemTable.names = names;
                     ItemTable.values = values;
                     ItemTable.weights = weights;
                     ItemTable.levels = levels;
                     ItemTable.ids = ids;
                     // Header, joined body and footer are added as three entries, in that order.
                     Results.messages3.addElement(header);
                     Results.messages3.addElement(buffer.toString());
                     Results.messages3.addElement(footer);

                     // Message lines are appended to the existing list, trimmed, so a second
                     // successful load would add to it.
                     for(int i = constants[2]; !isAtLeast(i, messageLines.length); ++i) {
                        messages.addElement(messageLines[i].trim());
                     }

                     // The table is saved first, then record data is cleared, and the session is
                     // reset before the HUD is shown.
                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // Ends the polling loop after this pass.
                     stopped = constants[2] != 0;
                  } catch (Exception e) {
                     String errorKey = StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[88],
                           (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[88],
                           (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[69],
                           (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[10]});
                     // The status text shown for a bad item line is decrypted the same way;
                     // stopped stays true so the whole fetch is retried.
                     Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(new byte[]{
                           (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[40],
                           (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[86],
                           (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[71],
                           (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[105],
                           (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[106],
                           (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[81],
                           (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[17],
                           (byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[55],
                           (byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[66],
                           (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[80],
                           (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[89],
                           (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[104],
                           (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[82],
                           (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[97],
                           (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[99],
                           (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[37],
                           (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[106],
                           (byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[84],
                           (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[86],
                           (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[104],
                           (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[31],
                           (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[74]})));
                  }
               } else {
                  // On a mismatched first reply the server's next line is shown as the status.
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read and parse failures outside the item block are printed and
               // reported with a decrypted status text, and the loop tries again.
               e.printStackTrace();
               String failureKey = StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[10],
                     (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[20],
                     (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[26],
                     (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[10]});
               Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(new byte[]{
                     (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[106],
                     (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[121],
                     (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[100],
                     (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
                     (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[103],
                     (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[32],
                     (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[95],
                     (byte) constants[2], (byte) constants[120], (byte) constants[2], (byte) constants[32],
                     (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[20],
                     (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[93],
                     (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[107],
                     (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[71],
                     (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[92],
                     (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[117],
                     (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[49],
                     (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[85],
                     (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[33],
                     (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[35],
                     (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[55],
                     (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[82],
                     (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[103],
                     (byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[37],
                     (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[52],
                     (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[84],
                     (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[120],
                     (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[92],
                     (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[66],
                     (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[74]})));
            }
         } catch (InterruptedException e) {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception e) {
            // Catches errors from the screen refresh and the status display, so the loop keeps
            // polling.
            continue;
         }
      }
   }

   /**
    * Fills the 128-entry table every method reads its literals from; entries 0 and 1 are read by
    * field initializers, so this must run before any Viewport is constructed.
    */
   private static void initConstants() {
      constants = new int[128];
      // Entry 0 sizes the pointer history and also indexes the fourth item field; entries 1 and 2
      // serve as one and zero everywhere, and entry 3 marks no selection.
      constants[0] = 3;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = -1;
      constants[4] = 5;
      // A press at coordinate 200 is then 1200 from this value, far past the tap limit of 20.
      constants[5] = -1000;
      constants[6] = 2;
      constants[7] = 20;
      constants[8] = 10;
      constants[9] = -10;
      // Entry 10 is both the flick speed scale and the dead band edge, with entry 12 as its
      // negative.
      constants[10] = 100;
      constants[11] = 9;
      constants[12] = -100;
      // Entries 13 and 14 are the shift and mask of the sixteenth-pixel easing.
      constants[13] = 4;
      constants[14] = 15;
      constants[15] = 16;
      constants[16] = 55;
      constants[17] = 50;
      constants[18] = 6;
      constants[19] = 7;
      constants[20] = 102;
      constants[21] = 8;
      constants[22] = 11;
      constants[23] = 51;
      constants[24] = 12;
      constants[25] = 13;
      constants[26] = 54;
      constants[27] = 14;
      constants[28] = 48;
      constants[29] = 83;
      constants[30] = 73;
      constants[31] = 75;
      constants[32] = 119;
      constants[33] = 80;
      constants[34] = 110;
      constants[35] = 106;
      constants[36] = 17;
      constants[37] = 84;
      constants[38] = 18;
      constants[39] = 19;
      constants[40] = 71;
      constants[41] = 21;
      constants[42] = 22;
      constants[43] = 23;
      constants[44] = 24;
      constants[45] = 25;
      constants[46] = 108;
      constants[47] = 26;
      constants[48] = 27;
      constants[49] = 116;
      constants[50] = 28;
      constants[51] = 29;
      constants[52] = 109;
      constants[53] = 30;
      constants[54] = 31;
      constants[55] = 52;
      constants[56] = 32;
      constants[57] = 33;
      constants[58] = 34;
      constants[59] = 35;
      constants[60] = 111;
      constants[61] = 36;
      constants[62] = 37;
      constants[63] = 107;
      constants[64] = 38;
      constants[65] = 39;
      constants[66] = 103;
      constants[67] = 40;
      constants[68] = 41;
      constants[69] = 56;
      constants[70] = 42;
      constants[71] = 43;
      constants[72] = 44;
      constants[73] = 45;
      constants[74] = 61;
      constants[75] = 46;
      constants[76] = 47;
      // Entry 77 is the port the polling loop connects to.
      constants[77] = 6666;
      constants[78] = 98;
      constants[79] = 72;
      constants[80] = 115;
      constants[81] = 77;
      constants[82] = 117;
      constants[83] = 90;
      constants[84] = 81;
      constants[85] = 79;
      constants[86] = 49;
      constants[87] = 97;
      constants[88] = 57;
      constants[89] = 104;
      constants[90] = 86;
      constants[91] = 121;
      constants[92] = 78;
      constants[93] = 85;
      constants[94] = 53;
      constants[95] = 99;
      constants[96] = 114;
      constants[97] = 101;
      constants[98] = 67;
      constants[99] = 113;
      constants[100] = 65;
      constants[101] = 120;
      constants[102] = 88;
      constants[103] = 105;
      constants[104] = 89;
      constants[105] = 87;
      constants[106] = 122;
      constants[107] = 66;
      constants[108] = 118;
      constants[109] = 58;
      constants[110] = 59;
      constants[111] = 60;
      constants[112] = 62;
      constants[113] = 63;
      constants[114] = 64;
      constants[115] = 68;
      constants[116] = 69;
      constants[117] = 70;
      constants[118] = 74;
      constants[119] = 76;
      constants[120] = 82;
      constants[121] = 112;
      constants[122] = 91;
      constants[123] = 92;
      constants[124] = 93;
      constants[125] = 94;
      constants[126] = 95;
      constants[127] = 96;
   }

   /**
    * Each helper below wraps one int comparison; booleans are passed to them as 1 or 0.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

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

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Resets every static field to its default, including the table, so any later use of the class
    * needs cinitclone first.
    */
   public static void clears() {
      instance = null;
      stopped = false;
      authenticated = false;
      messages = null;
      flushPending = false;
      constants = null;
   }
}
