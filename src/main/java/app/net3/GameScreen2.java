/*
 * Acts as the game's full-screen canvas and central hub, and getInstance creates one instance
 * lazily. The constructor measures the display and loads shared images, and run() then drives play
 * from a background loop: it ticks timers, updates the open dialog, menu and current screen, and
 * repaints toward 40 ms frames. The key and pointer callbacks write static arrays and coordinates,
 * which screens read through keyStates, keyPressed and the hit-test helpers until clearKeyPresses
 * resets them. setMode chooses a scene and lays out parallax layers, and drawScene tiles those
 * layers by camera position. A dialog is shown by making messageBox the pendingScreen; its buttons
 * call back into onCommand, and runNetworkLoop performs a line-based server exchange before
 * initScreens builds the remaining screens.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameScreen2 extends GameScreen implements EventHandler, Runnable {
   /**
    * When true, most image work is skipped: slot effects, parallax loading, bar scrolling and
    * drawScene's layer branch all test this flag first. On devices without pointer events, the
    * constructor sets it from a stored record.
    */
   public static boolean imagesLoaded;
   public static Image cursorImage;
   public static boolean isReady;
   public static boolean isActive;
   /**
    * While set, drawScene fills the view with a flashing colour instead of the scene, and tickWait
    * counts waitTicks down until it can clear the flag.
    */
   public static boolean timerDone;
   /**
    * When set, run does not update the current screen and paint does not render it; resumeGame
    * clears it.
    */
   public static boolean showOverlay;
   public static boolean hasPointer;
   public static boolean hasHorizontalPointer;
   public static boolean hasVerticalPointer;
   public static boolean isReset;
   public static GameScreen2 instance;
   public static AssetStore assets;
   static boolean finished;
   /**
    * Edge flags that a press sets and only clearKeyPresses clears, so a screen sees each press
    * until the next clear. keyStates, by contrast, follows whether the key is still held down.
    */
   public static boolean[] keyPressed;
   private static boolean[] keyReleased;
   public static boolean[] keyStates;
   /**
    * True from pointerPressed until pointerReleased. Every hit test accepts a hit while either
    * this flag or dragging is set.
    */
   public static boolean inputPending;
   public static boolean moved;
   /**
    * Set by pointerReleased and cleared by clearKeyPresses, so the release position stays
    * hit-testable until the next clear.
    */
   public static boolean dragging;
   public static int pointerX;
   public static int pointerY;
   public static int anchorX;
   public static int anchorY;
   /**
    * Ring of the most recent drag positions, written at pointerIndex, which wraps back to
    * constants[0] once it passes constants[15].
    */
   private static SyncClient8[] pointerEvents;
   /**
    * Advanced once per run iteration and wrapped after it exceeds constants[13]. drawScene,
    * scrollBars and drawCursor take animation phases from it with the % operator.
    */
   public static int frameCounter;
   /**
    * Lowered by one per frame in run, but only while positive, so that loop never takes it below
    * zero.
    */
   public static int delayTicks;
   /**
    * True for one loop iteration each time at least 780 ms have passed, which makes it a periodic
    * one-frame trigger; pulseB does the same every 7800 ms.
    */
   public static boolean pulseA;
   public static boolean pulseB;
   private static long lastPulseA;
   private static long lastPulseB;
   private static boolean singleLayer;
   public static int screenWidth;
   public static int screenHeight;
   public static int halfWidth;
   public static int halfHeight;
   /**
    * The screen that run updates and paint renders. When pendingScreen is non-null, it takes key
    * input in place of this screen and is drawn on top.
    */
   public static GameClient2 currentScreen;
   public static ServerMenu menuScreen;
   public static LobbyMenu mapView;
   public static GameScreen3 levelScreen;
   public static ConnectScreen scoreScreen;
   /**
    * Modal layer: while non-null it receives every key press and is updated in place of
    * menuScreen. closeScreens and many onCommand branches set it back to null.
    */
   public static SyncClient pendingScreen;
   /**
    * A single shared dialog reused by every show* helper, so showing a new message replaces
    * whatever the box held before.
    */
   public static LinkWidget messageBox;
   public static ServerConnector4 shopScreen;
   public static LoginScreen loginScreen;
   public static MainMenu mainMenu;
   public static ServerMenu2 settingsScreen;
   /**
    * Parallax layer images indexed by layer and loaded by setMode. An entry stays null when the
    * mode has no image for that layer or loading failed, and drawScene checks each entry before
    * tiling.
    */
   private static Image[] frameImages;
   private static int frameBase;
   private static int pointerIndex;
   public static int waitTicks;
   /**
    * Width of each loaded layer image; drawScene uses it both as the tiling step and as the
    * modulus for the camera-based start offset.
    */
   private static int[] frameSpeeds;
   /**
    * A reused ScaledGraphics wrapper; paint swaps the platform Graphics into it on each frame
    * instead of building a new one.
    */
   private ScaledGraphics canvasGraphics = new ScaledGraphics();
   private static boolean hasBackground;
   /**
    * Vertical layer positions. setMode computes them from the view height and the layer image
    * heights, then moves them all down by one common shift.
    */
   private static int panelY;
   private static int topY;
   private static int midY;
   private static int bottomY;
   private static int lowerY;
   private static int hudTop;
   private static int hudBottom;
   private static Image hudImage;
   private static Image hudIcon;
   public static Image[] icons;
   public static int iconWidth;
   public static int iconHeight;
   /**
    * Positions of the hudImage copies that drawScene draws. scrollBars moves the x values and
    * wraps them around the view width.
    */
   private static int[] barXs;
   private static int[] barYs;
   private static int barX;
   private static int barY;
   /**
    * Scene index stored by setMode. It also indexes Palette.colors and Palette.tables, so it must
    * be a valid index into both; it starts at constants[5].
    */
   public static int mode;
   /**
    * Time of the last key or pointer press, read by the idle exit in run and by isRecentlyActive.
    */
   private static long lastInputTime;
   /**
    * Last qualifying key code. It is reset to constants[0] on any key release and when a dialog
    * consumes a press.
    */
   public static int lastKey;
   /**
    * Per-layer right-shift that drawScene applies to World.cameraX, so each layer scrolls at its
    * own fraction of the camera speed. setMode sets it.
    */
   private static int[] shifts;
   /**
    * Position and animation state of two short per-instance effects. A state equal to constants[5]
    * marks a slot as free.
    */
   private int[] slotX;
   private int[] slotY;
   private int[] slotState;
   private static int[] slotPosX;
   private static int[] slotPosY;
   private static int[] slotStatus;
   private static Image[] slotImages;
   private static Image backdrop;
   /**
    * Static animation frames indexed by slot and by state, loaded once by the first constructor
    * that finds the grid null.
    */
   private static Image[][] slotImageGrid;
   /**
    * A request flag that resumeGame sets and run consumes by calling resetGame on the loop thread;
    * resetGame clears it first.
    */
   private boolean updating;
   public static boolean menuVisible;
   public static boolean soundOn;
   public static Image logoImage;
   public static Image splashImage;
   public static Image[] splashImages;
   private static int topBarY;
   private static int bottomBarY;
   private static int spareY;
   /**
    * Remaining ticks of a countdown. run lowers it once every 1000 ms and calls
    * GameSync.startWorker when it reaches zero, and paint shows it in an error box while it is
    * positive.
    */
   public static int countdown;
   public static long nowMillis;
   public static long lastTickMillis;
   /**
    * Keeps runNetworkLoop retrying; the loop clears it only after the server reply has been parsed
    * and the screens built.
    */
   public static boolean serverReady;
   /**
    * Whether the last status line matched the expected text. While it is false, each new
    * connection first sends the client id.
    */
   public static boolean handshakeOk;
   /**
    * Receives the trimmed message lines from the server reply in runNetworkLoop; cinitclone
    * recreates it.
    */
   public static ServerList messageList;
   /**
    * Set once the client id has been sent. After that, runNetworkLoop stops re-showing the waiting
    * notice before each attempt.
    */
   public static boolean reconnectPending;
   /**
    * Integer table that initConstants fills. Almost every number in this class is read from it, so
    * it must be filled before any other static use.
    */
   private static int[] constants;


   /**
    * Builds the canvas and its shared resources in a fixed order, because later steps read the
    * dimensions and flags that the early steps set.
    */
   public GameScreen2() {
      GameCanvas.instance.setFullScreenMode(constants[1] != 0);
      GameCanvas.instance.setScreen(this);
      // Uses the logical size rather than the physical one; halfWidth and halfHeight are this size
      // divided by constants[4].
      screenWidth = GameCanvas.instance.getLogicalWidth();
      screenHeight = GameCanvas.instance.getLogicalHeight();
      halfWidth = screenWidth / constants[4];
      halfHeight = screenHeight / constants[4];
      int layerFlag;
      // Sets layerFlag to constants[1] only when a system property's value begins with the
      // searched text, meaning indexOf returns 0; otherwise it uses constants[0]. Bit 1 of the
      // result becomes singleLayer, which sendLog reads.
      if(isFalse(System.getProperty(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).indexOf(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))))) {
         layerFlag = constants[1];
      } else {
         layerFlag = constants[0];
      }

      singleLayer = (layerFlag & 1) != 0;
      // Pointer support turns on hasPointer, and the screen width is compared with two thresholds
      // to set the horizontal and vertical pointer variants.
      if(isTrue(GameCanvas.instance.hasPointerEvents()?1:0)) {
         hasPointer = constants[1] != 0;
         if(isAtLeast(screenWidth, constants[6])) {
            hasHorizontalPointer = constants[1] != 0;
         }

         if(isLess(screenWidth, constants[7])) {
            hasVerticalPointer = constants[1] != 0;
         }
      }

      messageBox = new LinkWidget();
      // On short screens this shrinks MainMenu's edge offset and GameClient2's hit height, before
      // MainMenu and GameClient2.prepare run below.
      if(isAtMost(screenHeight, constants[8])) {
         MainMenu.edgeOffset = constants[9];
         GameClient2.hitHeight = constants[10];
      }

      assets = new AssetStore();
      // instance is assigned before the menus and screens below are built, so any of them that
      // calls getInstance gets this object and does not start a second construction.
      instance = this;
      // Requests a garbage collection before the bulk image loading that follows.
      System.gc();
      mainMenu = new MainMenu();
      if(isFalse(imagesLoaded?1:0)) {
         // The static grid is filled only while it is null, so later constructions reuse it. Each
         // image name combines row and column, giving constants[4] rows of constants[11] frames.
         if(isNull(slotImageGrid)) {
            slotImageGrid = new Image[constants[4]][constants[11]];

            for(int row = constants[0]; !isAtLeast(row, constants[4]); ++row) {
               for(int column = constants[0]; !isAtLeast(column, constants[11]); ++column) {
                  slotImageGrid[row][column] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(row).append(column).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))))));
               }
            }
         }

         // The per-instance slot arrays exist only when imagesLoaded is false. That is why
         // tryAddSlot, updateSlots and drawSlots test the same flag before using them; both slots
         // start free.
         slotX = new int[constants[4]];
         slotY = new int[constants[4]];
         slotState = new int[constants[4]];
         slotState[constants[0]] = slotState[constants[1]] = constants[5];
      }

      // Loads the shared slot images, assets, settings and backdrop before the sprite cache and
      // GameClient2 are prepared.
      loadSlotImages();
      Assets.load(constants[0]);
      Settings.load();
      backdrop = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
      // Pointer devices load constants[4] icons, and iconWidth and iconHeight come from the first
      // one. Devices without pointer events instead read a stored record that can set
      // imagesLoaded.
      if(isTrue(hasPointer?1:0)) {
         for(int index = constants[0]; !isAtLeast(index, constants[4]); ++index) {
            icons[index] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(index).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))))));
         }

         iconWidth = ScaledGraphics.imageWidth(icons[constants[0]]);
         iconHeight = ScaledGraphics.imageHeight(icons[constants[0]]);
         ScaledGraphics.imageWidth(icons[constants[1]]);
         ScaledGraphics.imageHeight(icons[constants[1]]);
      } else if(isEqual(RecordSync.readInt(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))), constants[1])) {
         imagesLoaded = constants[1] != 0;
      }

      SpriteCache.init();
      if(isTrue(GameCanvas.instance.hasPointerEvents()?1:0)) {
         new ServerList();
      }

      GameClient2.prepare();
      scoreScreen = new ConnectScreen();
   }

   /**
    * Creates the instance on first use. The constructor assigns instance partway through, so the
    * field is already set if a later step of construction throws.
    */
   public static GameScreen2 getInstance() {
      if(isNull(instance)) {
         instance = new GameScreen2();
      }

      return instance;
   }

   /**
    * Joins MainMidlet.text and MainMidlet.level with a separator. When singleLayer is set it
    * appends one of two suffixes chosen by isActive, then passes the text to
    * NetworkClient.connect.
    */
   public static void sendLog(int code) {
      String message = String.valueOf(new StringBuilder(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(MainMidlet.text).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(MainMidlet.level));
      if(isTrue(singleLayer?1:0)) {
         if(isFalse(isActive?1:0)) {
            message = String.valueOf(new StringBuilder(String.valueOf(message)).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))));
         } else {
            message = String.valueOf(new StringBuilder(String.valueOf(message)).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))));
         }
      }

      NetworkClient.getInstance().connect(message);
   }

   /**
    * Re-reads the logical size so these screens see the current dimensions, then builds the level,
    * lobby, settings, shop and login screens. runNetworkLoop calls this once the server data has
    * been stored.
    */
   public static void initScreens() {
      screenWidth = GameCanvas.instance.getLogicalWidth();
      screenHeight = GameCanvas.instance.getLogicalHeight();
      halfWidth = screenWidth / constants[4];
      halfHeight = screenHeight / constants[4];
      levelScreen = new GameScreen3();
      mapView = new LobbyMenu();
      settingsScreen = new ServerMenu2();
      shopScreen = new ServerConnector4();
      loginScreen = new LoginScreen();
   }

   /**
    * Starts run() on a new thread; the caller returns at once.
    */
   public final void startThread() {
      (new Thread(this)).start();
   }

   /**
    * Game loop. Each iteration advances the timers and pulses, updates the dialog, menu and
    * screen, fires due delayed commands, paints synchronously, then sleeps so the frame lasts
    * about 40 ms.
    */
   @Override
   public final void run() {
      try {
         // A short 10 ms pause before the loop starts; an interrupt simply skips it.
         Thread.sleep(10L);
      } catch (InterruptedException ignored) {
      }

      // The loop below runs for as long as finished stays true, so setting it false from another
      // thread stops the loop after the current frame.
      finished = constants[1] != 0;

      while(!isFalse(finished?1:0)) {
         try {
            // Because of the &&, nowMillis is refreshed only while countdown is positive. A tick
            // fires once at least 1000 ms have passed: last tick at 5000 and now at 6020 gives
            // 1020, which compares non-negative. startWorker runs on the tick that brings
            // countdown to zero.
            if(isPositive(countdown) && isNonNegative(compareLong((nowMillis = System.currentTimeMillis()) - lastTickMillis, 1000L))) {
               if(isFalse(countdown -= constants[1])) {
                  GameSync.startWorker();
               }

               lastTickMillis = nowMillis;
            }

            long frameStart;
            // pulseA stays true for a single iteration: once it is set, the next iteration fails
            // the isFalse(pulseA) test and takes the else branch, which clears it.
            if(isNonNegative(compareLong((frameStart = System.currentTimeMillis()) - lastPulseA, 780L)) && isFalse(pulseA?1:0)) {
               lastPulseA = frameStart;
               pulseA = constants[1] != 0;
            } else {
               pulseA = constants[0] != 0;
            }

            // Same one-iteration pulse with a 7800 ms period, tracked by its own timestamp.
            if(isNonNegative(compareLong(frameStart - lastPulseB, 7800L)) && isFalse(pulseB?1:0)) {
               lastPulseB = frameStart;
               pulseB = constants[1] != 0;
            } else {
               pulseB = constants[0] != 0;
            }

            if(isPositive(delayTicks)) {
               delayTicks -= constants[1];
            }

            // phase counts up by one per frame and wraps to constants[0] on reaching
            // constants[12].
            GameClient2.phase += constants[1];
            if(isAtLeast(GameClient2.phase, constants[12])) {
               GameClient2.phase = constants[0];
            }

            // The 20000 ms idle check runs only on the frame where frameCounter wraps, so the exit
            // can come up to one full counter cycle after the idle time is reached.
            if(isGreater(frameCounter += constants[1], constants[13])) {
               // leave the game after a long idle time on the level screen
               if(isPositive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L)) && isSame(currentScreen, levelScreen)) {
                  MainMidlet.instance.notifyDestroyed();
               }

               frameCounter = constants[0];
            }

            // Update priority: an open dialog is updated instead of the menu. The current screen
            // still updates beneath either one unless showOverlay is set, and handleClicks runs on
            // every frame that has a screen.
            if(isNotNull(currentScreen)) {
               if(isNotNull(pendingScreen)) {
                  pendingScreen.update();
               } else if(isTrue(menuScreen.active?1:0)) {
                  menuScreen.animate();
                  menuScreen.update();
               }

               if(isFalse(showOverlay?1:0)) {
                  currentScreen.update();
               }

               currentScreen.handleClicks();
            }

            long now = System.currentTimeMillis();
            // A delayed command fires once its timestamp lies strictly in the past. ready is
            // cleared before dispatch, so an exception in onCommand is not retried, and only a
            // positive attempts value is passed on.
            if(isTrue(DelayedCommand.ready?1:0) && isPositive(compareLong(now, DelayedCommand.timestamp))) {
               DelayedCommand.ready = constants[0] != 0;

               try {
                  if(isPositive(DelayedCommand.attempts)) {
                     World.getInstance().onCommand(DelayedCommand.attempts, null);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // Toast.level counts frames. It is lowered only while positive, and the toast is
            // hidden on the frame it reaches zero.
            if(isPositive(Toast.level) && isFalse(Toast.level -= constants[1])) {
               Toast.hide();
            }

            // A reset requested through resumeGame runs here on the loop thread, after the updates
            // and before painting.
            if(isTrue(updating?1:0)) {
               resetGame();
            }

            // serviceRepaints waits until paint has finished, so the elapsed time measured next
            // includes drawing.
            GameCanvas.instance.repaint();
            GameCanvas.instance.serviceRepaints();
            long elapsed = System.currentTimeMillis() - frameStart;

            try {
               // Frame pacing toward 40 ms: a frame that took 15 ms sleeps 25 ms, while one that
               // took 40 ms or more sleeps only 1 ms, so other threads still get a turn.
               if(isNegative(compareLong(elapsed, 40L))) {
                  Thread.sleep(1L * (40L - elapsed));
               } else {
                  Thread.sleep(1L);
               }
            } catch (InterruptedException ignored) {
            }
         } catch (Exception e) {
            // An exception anywhere in a frame pauses the loop for 1000 ms and is printed, and the
            // loop then goes on with the next frame.
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException interrupted) {
               interrupted.printStackTrace();
            }

            e.printStackTrace();
         }
      }
   }

   /**
    * Clears updating first, so run calls this once per request. mapView.enter sits outside the
    * try, so if it throws, the world reset below is skipped and the exception reaches run's
    * handler.
    */
   public void resetGame() {
      updating = constants[0] != 0;
      mapView.enter();

      try {
         // Resets player and world state and closes dialogs before setMode lays the scene out
         // again for Settings.startMode. It then empties the entity, effect, projectile and label
         // lists and drops the player's target.
         Player.reset();
         World.reset();
         World.resetView();
         closeScreens();
         Toast.hide();
         World.setLoading(constants[1] != 0);
         World.cameraX = constants[14];
         setMode(Settings.startMode);
         World.entities.removeAllElements();
         World.effects.removeAllElements();
         World.projectiles.removeAllElements();
         World.labels.removeAllElements();
         Player.target = null;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Counts only while timerDone is set, thanks to the short-circuit. The flag clears on the call
    * where waitTicks first drops below zero: starting at 2, the calls give 1, 0, then -1 and clear
    * it.
    */
   public static void tickWait() {
      if(isTrue(timerDone?1:0) && isNegative(waitTicks -= constants[1])) {
         timerDone = constants[0] != 0;
      }

   }

   /**
    * A bar moves one step only on frames where frameCounter divides evenly by (index +
    * constants[4]) << constants[15], since + binds tighter than <<, so bars with a higher index
    * move less often. A bar that passes the right edge by hudImage's width >> constants[1]
    * re-enters at minus that amount.
    */
   public static void scrollBars() {
      if(isFalse(imagesLoaded?1:0) && isNotNull(hudImage)) {
         for(int index = constants[0]; !isAtLeast(index, barXs.length); ++index) {
            if(isFalse(frameCounter % (index + constants[4] << constants[15]))) {
               barXs[index] += constants[1];
               if(isGreater(barXs[index], World.viewWidth + (ScaledGraphics.imageWidth(hudImage) >> constants[1]))) {
                  barXs[index] = -(ScaledGraphics.imageWidth(hudImage) >> constants[1]);
               }
            }
         }
      }

   }

   public static void drawScene(ScaledGraphics graphics) {
      // The flashing state takes priority over the scene: the view is filled with constants[18] or
      // constants[0], depending on where frameCounter falls within a cycle of constants[16]
      // frames.
      if(isTrue(timerDone?1:0)) {
         if(isGreater(frameCounter % constants[16], constants[17])) {
            graphics.setColor(constants[18]);
         } else {
            graphics.setColor(constants[0]);
         }

         graphics.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      } else if(isTrue(hasBackground?1:0) && isFalse(imagesLoaded?1:0) && isNotNull(frameImages)) {
         // Parallax branch, reached only after setMode has loaded layers. The area above panelY is
         // first filled with the mode's palette colour.
         graphics.setColor(frameBase);
         graphics.fillRect(constants[0], constants[0], World.viewWidth, panelY);
         int x;
         // In the first mode range the tiles advance by fixed steps of 24, 64 and 192, while the
         // start offset is taken modulo constants[19], [20] and [21]. Each loop starts at minus
         // the remainder of the shifted camera position, so a shifted camera of 100 with modulus
         // 24 starts at -4 and draws at -4, 20, 44 and onward until x reaches viewWidth.
         if(isNonNegative(mode) && isAtMost(mode, constants[1])) {
            if(isNotNull(frameImages[constants[0]])) {
               for(x = -((World.cameraX >> constants[1]) % constants[19]); !isAtLeast(x, World.viewWidth); x += 24) {
                  graphics.drawImage(frameImages[constants[0]], x, topY, constants[0]);
               }
            }

            if(isNotNull(frameImages[constants[1]])) {
               for(x = -((World.cameraX >> constants[4]) % constants[19]); !isAtLeast(x, World.viewWidth); x += 24) {
                  graphics.drawImage(frameImages[constants[1]], x, midY, constants[0]);
               }
            }

            if(isNotNull(frameImages[constants[15]])) {
               for(x = -((World.cameraX >> constants[3]) % constants[20]); !isAtLeast(x, World.viewWidth); x += 64) {
                  graphics.drawImage(frameImages[constants[15]], x, lowerY, constants[0]);
               }
            }

            if(isNotNull(hudIcon)) {
               graphics.drawImage(hudIcon, barX, barY, constants[15]);
            }

            if(isNotNull(hudImage)) {
               // Only the first constants[4] bar positions are drawn here, whereas the second
               // range draws all barXs.length entries.
               for(x = constants[0]; !isAtLeast(x, constants[4]); ++x) {
                  graphics.drawImage(hudImage, barXs[x], barYs[x], constants[15]);
               }
            }

            if(isNotNull(frameImages[constants[4]])) {
               for(x = -((World.cameraX >> constants[15]) % constants[21]); !isAtLeast(x, World.viewWidth); x += 192) {
                  graphics.drawImage(frameImages[constants[4]], x, bottomY, constants[0]);
               }
            }
         } else if(isAtLeast(mode, constants[4]) && isAtMost(mode, constants[22])) {
            // In the second mode range the bars come first. Except in mode constants[4] itself,
            // four layers are then tiled using shifts and frameSpeeds, in the order lowerY,
            // bottomY, hudBottom, hudTop, so later layers overlap earlier ones.
            if(isNotNull(hudIcon)) {
               graphics.drawImage(hudIcon, barX, barY, constants[15]);
            }

            if(isNotNull(hudImage)) {
               for(x = constants[0]; !isAtLeast(x, barXs.length); ++x) {
                  graphics.drawImage(hudImage, barXs[x], barYs[x], constants[15]);
               }
            }

            if(isNotEqual(mode, constants[4])) {
               if(isNotNull(frameImages[constants[15]])) {
                  // Worked tiling example: with cameraX >> shift equal to 125 and a layer 48
                  // pixels wide, x starts at -29 and draws at -29, 19, 67 and onward until it
                  // reaches viewWidth.
                  for(x = -((World.cameraX >> shifts[constants[15]]) % frameSpeeds[constants[15]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[15]]) {
                     graphics.drawImage(frameImages[constants[15]], x, lowerY, constants[0]);
                  }
               }

               if(isNotNull(frameImages[constants[4]])) {
                  for(x = -((World.cameraX >> shifts[constants[4]]) % frameSpeeds[constants[4]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[4]]) {
                     graphics.drawImage(frameImages[constants[4]], x, bottomY, constants[0]);
                  }
               }

               if(isNotNull(frameImages[constants[1]])) {
                  for(x = -((World.cameraX >> shifts[constants[1]]) % frameSpeeds[constants[1]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[1]]) {
                     graphics.drawImage(frameImages[constants[1]], x, hudBottom, constants[0]);
                  }
               }

               if(isNotNull(frameImages[constants[0]])) {
                  for(x = -((World.cameraX >> shifts[constants[0]]) % frameSpeeds[constants[0]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[0]]) {
                     graphics.drawImage(frameImages[constants[0]], x, hudTop, constants[0]);
                  }
               }
            }
         } else if(isAtLeast(mode, constants[17]) && isAtMost(mode, constants[23])) {
            // In the third mode range the whole view is filled with the palette colour first, and
            // then some modes skip or move layers. In two of these modes, the layer at index
            // constants[15] is anchored to the bottom of the view instead of lowerY.
            graphics.setColor(frameBase);
            graphics.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
            if(isNotEqual(mode, constants[24]) && isNotNull(frameImages[constants[15]])) {
               for(x = -((World.cameraX >> shifts[constants[15]]) % frameSpeeds[constants[15]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[15]]) {
                  if(isNotEqual(mode, constants[25]) && isNotEqual(mode, constants[26])) {
                     graphics.drawImage(frameImages[constants[15]], x, lowerY, constants[0]);
                  } else {
                     graphics.drawImage(frameImages[constants[15]], x, World.viewHeight - ScaledGraphics.imageHeight(frameImages[constants[15]]), constants[0]);
                  }
               }
            }

            if(isNotEqual(mode, constants[24]) && isNotEqual(mode, constants[25]) && isNotEqual(mode, constants[26]) && isNotNull(frameImages[constants[4]])) {
               // For one Settings.variant this layer is drawn once at x = World.viewWidth rather
               // than tiled. Mode constants[2] draws the tiled layer constants[26] pixels lower.
               if(isEqual(Settings.variant, constants[27])) {
                  graphics.drawImage(frameImages[constants[4]], World.viewWidth, bottomY, constants[0]);
               } else {
                  for(x = -((World.cameraX >> shifts[constants[4]]) % frameSpeeds[constants[4]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[4]]) {
                     if(isEqual(mode, constants[2])) {
                        graphics.drawImage(frameImages[constants[4]], x, bottomY + constants[26], constants[0]);
                     } else {
                        graphics.drawImage(frameImages[constants[4]], x, bottomY, constants[0]);
                     }
                  }
               }
            }

            if(isNotEqual(mode, constants[25]) && isNotEqual(mode, constants[26]) && isNotNull(frameImages[constants[1]]) && isNotEqual(Settings.variant, constants[28])) {
               for(x = -((World.cameraX >> shifts[constants[1]]) % frameSpeeds[constants[1]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[1]]) {
                  graphics.drawImage(frameImages[constants[1]], x, hudBottom, constants[0]);
               }
            }

            // Some variants paint a band in colour constants[30], starting constants[31] below
            // hudTop and running over the rest of the view, before the front layer is tiled.
            if(!isNotEqual(Settings.variant, constants[27]) || isEqual(Settings.variant, constants[29])) {
               graphics.setColor(constants[30]);
               graphics.fillRect(constants[0], hudTop + constants[31], World.viewWidth, World.viewHeight);
            }

            if(isNotNull(frameImages[constants[0]])) {
               for(x = -((World.cameraX >> shifts[constants[0]]) % frameSpeeds[constants[0]]); !isAtLeast(x, World.viewWidth); x += frameSpeeds[constants[0]]) {
                  graphics.drawImage(frameImages[constants[0]], x, hudTop, constants[0]);
               }
            }

            if(isNotNull(hudImage)) {
               // Two modes draw the bar copies constants[33] pixels higher than their stored
               // positions.
               if(isNotEqual(mode, constants[32]) && isNotEqual(mode, constants[9])) {
                  for(x = constants[0]; !isAtLeast(x, constants[4]); ++x) {
                     graphics.drawImage(hudImage, barXs[x], barYs[x], constants[15]);
                  }
               } else {
                  for(x = constants[0]; !isAtLeast(x, constants[4]); ++x) {
                     graphics.drawImage(hudImage, barXs[x], barYs[x] - constants[33], constants[15]);
                  }
               }
            }
         }
      } else {
         // When no layers are available, or imagesLoaded is set, only the palette colour is
         // painted.
         graphics.setColor(frameBase);
         graphics.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      }
   }

   /**
    * Drops the layer and HUD images. drawScene then takes its plain-colour branch until setMode
    * loads them again.
    */
   public static void releaseImages() {
      frameImages = null;
      hudImage = null;
      hudIcon = null;
   }

   /**
    * Switches the scene. It picks per-layer camera shifts and layout offsets from newMode, loads
    * layer and HUD images named from Palette.tables, computes every layer Y, applies a common
    * downward shift and places the bars. newMode must index Palette.colors and Palette.tables.
    */
   public static void setMode(int newMode) {
      int hudOffset = constants[0];
      int bottomOffset = constants[0];
      int lowerOffset = constants[0];
      mode = newMode;

      // Labelled block: cases that break modeSelection skip the shared shift setup after the
      // switch. The plain breaks (modes 4, 6, 9, 13 and 16) leave only the switch, so they store
      // their offsets and then reach that setup. Unlisted modes leave shifts as they were.
      modeSelection:
      {
         switch(newMode) {
         case 2:
            shifts = new int[constants[3]];
            shifts[constants[0]] = constants[1];
            shifts[constants[1]] = constants[4];
            shifts[constants[4]] = constants[15];
            shifts[constants[15]] = constants[3];
            break modeSelection;
         case 3:
         case 7:
         case 8:
         case 11:
         case 12:
         case 14:
         case 15:
            shifts = new int[constants[3]];
            shifts[constants[0]] = constants[1];
            shifts[constants[1]] = constants[4];
            shifts[constants[4]] = constants[15];
            shifts[constants[15]] = constants[3];
            break modeSelection;
         case 4:
            hudOffset = constants[34];
            bottomOffset = constants[22];
            break;
         case 5:
         // These two modes give every layer the same shift, constants[1], so all layers scroll
         // together.
         case 10:
            shifts = new int[constants[3]];
            shifts[constants[0]] = constants[1];
            shifts[constants[1]] = constants[1];
            shifts[constants[4]] = constants[1];
            shifts[constants[15]] = constants[1];
            break modeSelection;
         case 6:
            hudOffset = constants[26];
            break;
         case 9:
            hudOffset = constants[23];
            bottomOffset = constants[16];
            lowerOffset = constants[22];
            break;
         case 13:
            hudOffset = constants[12];
            break;
         case 16:
            break;
         default:
            break modeSelection;
         }

         shifts = new int[constants[3]];
         shifts[constants[0]] = constants[1];
         shifts[constants[1]] = constants[4];
         shifts[constants[4]] = constants[15];
         shifts[constants[15]] = constants[3];
      }

      // frameBase is the fill colour that drawScene paints behind the layers.
      frameBase = Palette.colors[mode];

      try {
         if(isFalse(imagesLoaded?1:0)) {
            frameImages = new Image[constants[3]];
            frameSpeeds = new int[constants[3]];

            // Each layer loads inside its own try, so one missing file leaves the other layers in
            // place. A table entry equal to constants[5] means the mode has no image for that
            // layer.
            for(int layer = constants[0]; !isAtLeast(layer, constants[3]); ++layer) {
               try {
                  if(isNotEqual(Palette.tables[mode][layer], constants[5])) {
                     frameImages[layer] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(layer).append(Palette.tables[mode][layer]).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))))));
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               if(isNotNull(frameImages[layer])) {
                  // The image width becomes the layer's tiling step and modulus in drawScene.
                  frameSpeeds[layer] = ScaledGraphics.imageWidth(frameImages[layer]);
               }
            }

            // Some modes replace particular layers with fixed images and update the stored widths
            // to match.
            if(isEqual(mode, constants[16])) {
               frameImages[constants[1]] = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
               frameImages[constants[4]] = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
               frameSpeeds[constants[1]] = ScaledGraphics.imageWidth(frameImages[constants[1]]);
               frameSpeeds[constants[4]] = ScaledGraphics.imageWidth(frameImages[constants[4]]);
            }

            if(isEqual(mode, constants[26])) {
               frameImages[constants[15]] = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
               frameSpeeds[constants[15]] = ScaledGraphics.imageWidth(frameImages[constants[15]]);
            }

            // The inner assignment puts hudTop one constants[0]-layer height above the screen
            // bottom, and hudBottom sits a further constants[1]-layer height higher. With
            // screenHeight 320 and heights 40 and 30, that gives 280 and 250; without a pointer,
            // the stack is raised by constants[27].
            if(isEqual(mode, constants[2])) {
               if(isTrue(hasPointer?1:0)) {
                  hudBottom = (hudTop = screenHeight - ScaledGraphics.imageHeight(frameImages[constants[0]])) - ScaledGraphics.imageHeight(frameImages[constants[1]]);
               } else {
                  hudBottom = (hudTop = screenHeight - ScaledGraphics.imageHeight(frameImages[constants[0]]) - constants[27]) - ScaledGraphics.imageHeight(frameImages[constants[1]]);
               }
            }

            if(isEqual(mode, constants[9]) && isTrue(hasPointer?1:0)) {
               hudBottom = (hudTop = screenHeight - ScaledGraphics.imageHeight(frameImages[constants[0]])) - ScaledGraphics.imageHeight(frameImages[constants[1]]) + constants[14];
            }

            if(isEqual(mode, constants[23])) {
               if(isTrue(hasPointer?1:0)) {
                  hudBottom = (hudTop = screenHeight - ScaledGraphics.imageHeight(frameImages[constants[0]])) - ScaledGraphics.imageHeight(frameImages[constants[1]]) + constants[14];
               } else {
                  hudBottom = (hudTop = screenHeight - ScaledGraphics.imageHeight(frameImages[constants[0]]) - constants[35]) - ScaledGraphics.imageHeight(frameImages[constants[1]]) + constants[14];
               }
            }
         }

         // HUD images are picked per mode, and later checks overwrite earlier ones, so for a mode
         // that matches several tests the last load wins. Modes matching none end with both images
         // null, which drawScene checks for.
         if(isNonNegative(mode) && isAtMost(mode, constants[1])) {
            hudImage = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
            hudIcon = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
         } else {
            hudImage = null;
            hudIcon = null;
         }

         if(isEqual(mode, constants[4])) {
            hudImage = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
            hudIcon = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
         }

         if(isEqual(mode, constants[17]) || isEqual(mode, constants[25]) || isEqual(mode, constants[26])) {
            if(isEqual(Settings.variant, constants[31])) {
               hudImage = null;
            } else {
               hudImage = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
            }
         }

         if(isEqual(newMode, constants[32]) || isEqual(newMode, constants[9])) {
            hudImage = loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // hasBackground becomes true whenever imagesLoaded is false, even if some layers failed to
      // load. Each position below is computed only from layers that exist, so a missing layer
      // leaves its position at the previous value.
      hasBackground = constants[0] != 0;
      if(isFalse(imagesLoaded?1:0)) {
         hasBackground = constants[1] != 0;
         if(isNotNull(frameImages[constants[0]]) && isNotNull(frameImages[constants[1]]) && isNotNull(frameImages[constants[4]])) {
            // panelY sits above the three stacked layers: with viewHeight 320 and heights 40, 30
            // and 50, it is 200 plus constants[25].
            panelY = World.viewHeight - (ScaledGraphics.imageHeight(frameImages[constants[0]]) + ScaledGraphics.imageHeight(frameImages[constants[1]]) + ScaledGraphics.imageHeight(frameImages[constants[4]])) + constants[25];
         }

         if(isNotNull(frameImages[constants[0]])) {
            // Layers stack upward from the bottom of the view: with viewHeight 320 and images 40
            // and 30 tall, topY is 280 and midY is 250. bottomY and lowerY are measured up from
            // midY, and lowerY is a further constants[16] pixels higher.
            topY = World.viewHeight - ScaledGraphics.imageHeight(frameImages[constants[0]]);
         }

         if(isNotNull(frameImages[constants[1]])) {
            midY = topY - ScaledGraphics.imageHeight(frameImages[constants[1]]);
         }

         if(isNotNull(frameImages[constants[4]])) {
            bottomY = midY - ScaledGraphics.imageHeight(frameImages[constants[4]]);
         }

         if(isNotNull(frameImages[constants[15]])) {
            lowerY = midY - ScaledGraphics.imageHeight(frameImages[constants[15]]) - constants[16];
         }

         // Modes in this range rebuild the stack with the offsets chosen in the switch. hudTop is
         // at the bottom, hudBottom above it, then lowerY, with panelY following lowerY and
         // bottomY measured from hudBottom; mode constants[4] puts panelY at the screen bottom.
         if(isAtLeast(mode, constants[4]) && isAtMost(mode, constants[32])) {
            int layerY;
            hudTop = layerY = World.viewHeight - ScaledGraphics.imageHeight(frameImages[constants[0]]);
            if(isNotNull(frameImages[constants[1]])) {
               layerY = layerY - ScaledGraphics.imageHeight(frameImages[constants[1]]) + hudOffset;
            }

            hudBottom = layerY;
            if(isNotNull(frameImages[constants[15]])) {
               layerY = layerY - ScaledGraphics.imageHeight(frameImages[constants[15]]) + lowerOffset;
            }

            lowerY = layerY;
            panelY = layerY;
            if(isNotNull(frameImages[constants[4]])) {
               bottomY = hudBottom - ScaledGraphics.imageHeight(frameImages[constants[4]]) + bottomOffset;
            }

            if(isEqual(mode, constants[4])) {
               panelY = screenHeight;
            }
         }
      }

      int shift;
      // The shift moves the scene down so that its reference line, hudBottom or midY, lands at
      // constants[4]·viewHeight/constants[15]. A negative result is clamped to zero, so the scene
      // never moves up: if the target works out to 240 and midY is 200, every Y moves down by 40.
      if(isAtLeast(mode, constants[4]) && isAtMost(mode, constants[26])) {
         shift = constants[4] * World.viewHeight / constants[15] - hudBottom;
      } else {
         shift = constants[4] * World.viewHeight / constants[15] - midY;
      }

      if(isNegative(shift)) {
         shift = constants[0];
      }

      if(isEqual(Settings.variant, constants[36]) && isEqual(Settings.variant, constants[37])) {
         hudTop += shift;
      }

      if(isAtLeast(mode, constants[4]) && isAtMost(mode, constants[22])) {
         hudBottom += shift;
      }

      panelY += shift;
      topY += shift;
      midY += shift;
      bottomY += shift;
      lowerY += shift;
      // The icon and bars are placed at fractions of the view width and of panelY, so they follow
      // the shifted panel.
      barX = constants[15] * World.viewWidth / constants[3];
      barY = panelY / constants[15];
      barXs = new int[constants[4]];
      barYs = new int[constants[4]];
      barXs[constants[0]] = World.viewWidth / constants[15];
      barYs[constants[0]] = panelY / constants[4] - constants[24];
      barXs[constants[1]] = constants[4] * World.viewWidth / constants[15];
      barYs[constants[1]] = panelY / constants[4] + constants[24];
      // Mode constants[4] uses constants[11] bar positions instead of constants[4], and places the
      // icon higher.
      if(isEqual(mode, constants[4])) {
         barY = panelY / constants[11];
         barXs = new int[constants[11]];
         barYs = new int[constants[11]];
         barXs[constants[0]] = World.viewWidth / constants[15];
         barYs[constants[0]] = panelY / constants[15] - constants[38];
         barXs[constants[1]] = constants[15] * World.viewWidth / constants[3];
         barYs[constants[1]] = panelY / constants[15] + constants[26];
         barXs[constants[4]] = World.viewWidth / constants[15] - constants[9];
         barYs[constants[4]] = panelY / constants[15] + constants[26];
         barXs[constants[15]] = World.viewWidth / constants[9];
         barYs[constants[15]] = panelY / constants[4] + constants[26];
         barXs[constants[3]] = constants[4] * World.viewWidth / constants[15] + constants[39];
         barYs[constants[3]] = panelY / constants[15] + constants[26];
      }

      // These per-mode overrides come after the shift, so the positions set here are not shifted.
      if(isFalse(imagesLoaded?1:0)) {
         if(isEqual(mode, constants[24])) {
            hudTop = hudBottom = World.groundLevel - constants[40];
         }

         if(isEqual(mode, constants[16]) && isNotNull(frameImages[constants[15]])) {
            lowerY = bottomY - ScaledGraphics.imageHeight(frameImages[constants[15]]);
         }

         if(isEqual(mode, constants[25]) || isEqual(mode, constants[26])) {
            lowerY = constants[0];
         }
      }
   }

   /**
    * Records the press time, and for selected key codes also lastKey. It then either hands the key
    * to the open dialog alone, or forwards it to the current screen and sets the matching
    * keyStates and keyPressed slots.
    */
   @Override
   protected final void keyPressed(int keyCode) {
      lastInputTime = System.currentTimeMillis();
      // lastKey is kept only for codes inside two ranges or equal to one of four listed values;
      // any other code leaves it unchanged.
      if(isAtLeast(keyCode, constants[36]) && !isGreater(keyCode, constants[41])
            || isAtLeast(keyCode, constants[42]) && !isGreater(keyCode, constants[43])
            || !isNotEqual(keyCode, constants[16])
            || !isNotEqual(keyCode, constants[24])
            || !isNotEqual(keyCode, constants[32])
            || isEqual(keyCode, constants[44])) {
         lastKey = keyCode;
      }

      // With no dialog open, the current screen sees the raw code first, and the shared slots are
      // set afterwards.
      if(!isNotNull(pendingScreen)) {
         currentScreen.keyPressed(keyCode);
         // Several codes share a slot, so screens read the slot rather than the code. 56 shares
         // slot constants[24] with -39/-2, 50 with -38/-1, 53 with -5/10, 54 with -4, and 52 with
         // -3. Cases 48 to 57 are the ASCII codes of the digits '0' to '9', 42 is '*' and 35 is
         // '#'.
         switch(keyCode) {
         case -39:
         case -2:
            if(isTrue(currentScreen instanceof World?1:0)) {
               Player.current();
            }

            keyStates[constants[24]] = constants[1] != 0;
            keyPressed[constants[24]] = constants[1] != 0;
            break;
         case -38:
         case -1:
            if(isTrue(currentScreen instanceof World?1:0)) {
               Player.current();
            }

            keyStates[constants[4]] = constants[1] != 0;
            keyPressed[constants[4]] = constants[1] != 0;
            break;
         case -22:
         case -7:
            keyStates[constants[32]] = constants[1] != 0;
            keyPressed[constants[32]] = constants[1] != 0;
            break;
         case -21:
         case -6:
            keyStates[constants[26]] = constants[1] != 0;
            keyPressed[constants[26]] = constants[1] != 0;
            break;
         case -5:
         case 10:
            if(isTrue(currentScreen instanceof World?1:0)) {
               Player.current();
            }

            // The confirm key also walks the player to its stored destination, but only while the
            // world is not already moving.
            if(isFalse(World.isMoving()?1:0) && isNotNull(Player.current().destination)) {
               Player.moveTo(Player.current().destination.tileX, Player.current().destination.tileY);
            }

            keyStates[constants[11]] = constants[1] != 0;
            keyPressed[constants[11]] = constants[1] != 0;
            break;
         case -4:
            if(isTrue(currentScreen instanceof World?1:0)) {
               Player.current();
            }

            keyStates[constants[22]] = constants[1] != 0;
            keyPressed[constants[22]] = constants[1] != 0;
            break;
         case -3:
            if(isTrue(currentScreen instanceof World?1:0)) {
               Player.current();
            }

            keyStates[constants[3]] = constants[1] != 0;
            keyPressed[constants[3]] = constants[1] != 0;
            break;
         case 35:
            keyStates[constants[25]] = constants[1] != 0;
            keyPressed[constants[25]] = constants[1] != 0;
            break;
         case 42:
            keyStates[constants[16]] = constants[1] != 0;
            keyPressed[constants[16]] = constants[1] != 0;
            break;
         case 48:
            keyStates[constants[0]] = constants[1] != 0;
            keyPressed[constants[0]] = constants[1] != 0;
            break;
         case 49:
            // Digit keys 49 to 56, except 55, act only on the world screen while isReady is set
            // and NetworkClient4 is inactive. Keys 50, 52, 53, 54 and 56 also require
            // World.inputLocked to be false.
            if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
               keyStates[constants[1]] = constants[1] != 0;
               keyPressed[constants[1]] = constants[1] != 0;
            }
            break;
         case 50:
            if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0) && isFalse(World.inputLocked?1:0)) {
               keyStates[constants[4]] = constants[1] != 0;
               keyPressed[constants[4]] = constants[1] != 0;
            }
            break;
         case 51:
            if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
               keyStates[constants[15]] = constants[1] != 0;
               keyPressed[constants[15]] = constants[1] != 0;
            }
            break;
         case 52:
            if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0) && isFalse(World.inputLocked?1:0)) {
               keyStates[constants[3]] = constants[1] != 0;
               keyPressed[constants[3]] = constants[1] != 0;
            }
            break;
         case 53:
            if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0) && isFalse(World.inputLocked?1:0)) {
               keyStates[constants[11]] = constants[1] != 0;
               keyPressed[constants[11]] = constants[1] != 0;
            }
            break;
         case 54:
            if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0) && isFalse(World.inputLocked?1:0)) {
               keyStates[constants[22]] = constants[1] != 0;
               keyPressed[constants[22]] = constants[1] != 0;
            }
            break;
         case 55:
            keyStates[constants[17]] = constants[1] != 0;
            keyPressed[constants[17]] = constants[1] != 0;
            break;
         case 56:
            if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0) && isFalse(World.inputLocked?1:0)) {
               keyStates[constants[24]] = constants[1] != 0;
               keyPressed[constants[24]] = constants[1] != 0;
            }
            break;
         case 57:
            keyStates[constants[34]] = constants[1] != 0;
            keyPressed[constants[34]] = constants[1] != 0;
         }
      } else {
         // A dialog consumes the key completely and lastKey is reset, so neither the current
         // screen nor the shared slots see the press.
         pendingScreen.handleKey(keyCode);
         lastKey = constants[0];
      }

   }

   /**
    * Clears the held state for the slots that keyPressed sets, and raises a keyReleased flag for
    * some keys. Digit releases 49 to 56, except 55, carry the same screen, ready and network
    * checks as presses but no inputLocked test. This runs whether or not a dialog is open.
    */
   @Override
   protected final void keyReleased(int keyCode) {
      lastKey = constants[0];
      switch(keyCode) {
      case -39:
      case -2:
         keyStates[constants[24]] = constants[0] != 0;
         break;
      case -38:
      case -1:
         keyStates[constants[4]] = constants[0] != 0;
         break;
      case -22:
      case -7:
         keyStates[constants[32]] = constants[0] != 0;
         keyReleased[constants[32]] = constants[1] != 0;
         break;
      case -21:
      case -6:
         keyStates[constants[26]] = constants[0] != 0;
         keyReleased[constants[26]] = constants[1] != 0;
         break;
      case -5:
      case 10:
         keyStates[constants[11]] = constants[0] != 0;
         keyReleased[constants[11]] = constants[1] != 0;
         break;
      case -4:
         keyStates[constants[22]] = constants[0] != 0;
         break;
      case -3:
         keyStates[constants[3]] = constants[0] != 0;
         break;
      case 35:
         keyStates[constants[25]] = constants[0] != 0;
         keyReleased[constants[25]] = constants[1] != 0;
         break;
      case 42:
         keyStates[constants[16]] = constants[0] != 0;
         keyReleased[constants[16]] = constants[1] != 0;
         break;
      case 48:
         keyStates[constants[0]] = constants[0] != 0;
         keyReleased[constants[0]] = constants[1] != 0;
         break;
      case 49:
         if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
            keyStates[constants[1]] = constants[0] != 0;
            keyReleased[constants[1]] = constants[1] != 0;
         }
         break;
      case 50:
         if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
            keyStates[constants[4]] = constants[0] != 0;
            keyReleased[constants[4]] = constants[1] != 0;
         }
         break;
      case 51:
         if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
            keyStates[constants[15]] = constants[0] != 0;
            keyReleased[constants[15]] = constants[1] != 0;
         }
         break;
      case 52:
         if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
            keyStates[constants[3]] = constants[0] != 0;
            keyReleased[constants[3]] = constants[1] != 0;
         }
         break;
      case 53:
         if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
            keyStates[constants[11]] = constants[0] != 0;
            keyReleased[constants[11]] = constants[1] != 0;
         }
         break;
      case 54:
         if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
            keyStates[constants[22]] = constants[0] != 0;
            keyReleased[constants[22]] = constants[1] != 0;
         }
         break;
      case 55:
         keyStates[constants[17]] = constants[0] != 0;
         keyReleased[constants[17]] = constants[1] != 0;
         break;
      case 56:
         if(isSame(currentScreen, World.screen) && isTrue(isReady?1:0) && isFalse(NetworkClient4.getInstance().active?1:0)) {
            keyStates[constants[24]] = constants[0] != 0;
            keyReleased[constants[24]] = constants[1] != 0;
         }
         break;
      case 57:
         keyStates[constants[34]] = constants[0] != 0;
         keyReleased[constants[34]] = constants[1] != 0;
      }

   }

   /**
    * Clears moved once the drag reaches constants[16] on either axis, measured with
    * ServerLink4.negate on the offset from the press anchor. It then records the position and
    * stores it in the pointerEvents ring.
    */
   @Override
   protected final void pointerDragged(int x, int y) {
      if(!isLess(ServerLink4.negate(x - anchorX), constants[16]) || isAtLeast(ServerLink4.negate(y - anchorY), constants[16])) {
         moved = constants[0] != 0;
      }

      pointerX = x;
      pointerY = y;
      // pointerIndex is advanced before the write and reset after it passes constants[15], so each
      // new position goes to the next slot.
      if(isGreater(pointerIndex += constants[1], constants[15])) {
         pointerIndex = constants[0];
      }

      pointerEvents[pointerIndex] = new SyncClient8(x, y);
   }

   /**
    * Returns true once at least 800 ms have passed since the last press and false within that
    * window: 900 ms of quiet gives true, 500 ms gives false.
    */
   public static boolean isRecentlyActive() {
      if(isNonNegative(compareTime(System.currentTimeMillis() - lastInputTime, 800L))) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * A press starts a gesture: inputPending and moved become true, and the anchor is stored for
    * pointerDragged's distance check.
    */
   @Override
   protected final void pointerPressed(int x, int y) {
      inputPending = constants[1] != 0;
      moved = constants[1] != 0;
      lastInputTime = System.currentTimeMillis();
      anchorX = x;
      anchorY = y;
      pointerX = x;
      pointerY = y;
   }

   /**
    * Ends the gesture but sets dragging, which keeps hit tests answering at the release point
    * until clearKeyPresses. GameClient2.sideIndex is reset to constants[5].
    */
   @Override
   protected final void pointerReleased(int x, int y) {
      inputPending = constants[0] != 0;
      dragging = constants[1] != 0;
      GameClient2.sideIndex = constants[5];
      pointerX = x;
      pointerY = y;
   }

   /**
    * World-space hit test: the camera offset is added to the pointer and compared with an
    * inclusive rectangle, so with left 100 and width 20, world x from 100 to 120 counts. Returns
    * false when neither a press nor an uncleared release is active.
    */
   public static boolean hitsRect(int left, int top, int width, int height) {
      int worldX = pointerX + World.cameraX;
      int worldY = World.cameraY + pointerY;
      if(isFalse(inputPending?1:0) && isFalse(dragging?1:0)) {
         return constants[0] != 0;
      } else if(isAtLeast(worldX, left) && isAtMost(worldX, left + width) && isAtLeast(worldY, top) && isAtMost(worldY, top + height)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Same inclusive test as hitsRect, but the pointer is offset by the given SpriteSheetOffset
    * instead of the camera.
    */
   public static boolean hitsRectWithOffset(int left, int top, int width, int height, SpriteSheetOffset offset) {
      int worldX = pointerX + offset.offsetX;
      int worldY = offset.offsetY + pointerY;
      if(isFalse(inputPending?1:0) && isFalse(dragging?1:0)) {
         return constants[0] != 0;
      } else if(isAtLeast(worldX, left) && isAtMost(worldX, left + width) && isAtLeast(worldY, top) && isAtMost(worldY, top + height)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Same inclusive test in screen coordinates, with no camera offset.
    */
   public static boolean hitsArea(int left, int top, int width, int height) {
      if(isFalse(inputPending?1:0) && isFalse(dragging?1:0)) {
         return constants[0] != 0;
      } else if(isAtLeast(pointerX, left) && isAtMost(pointerX, left + width) && isAtLeast(pointerY, top) && isAtMost(pointerY, top + height)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Clears every edge flag, looping over constants[2] entries to match the array size, and drops
    * the release flag that keeps pointer hits alive.
    */
   public static void clearKeyPresses() {
      for(int index = constants[0]; !isAtLeast(index, constants[2]); ++index) {
         keyPressed[index] = constants[0] != 0;
      }

      dragging = constants[0] != 0;
   }

   /**
    * Forgets every held key, so a key still physically down reads as up until its next press.
    */
   public static void clearKeyStates() {
      for(int index = constants[0]; !isAtLeast(index, constants[2]); ++index) {
         keyStates[index] = constants[0] != 0;
      }

   }

   /**
    * Draws in layers: the current screen unless showOverlay is set, then the toast, the dialog or
    * menu, and the world overlay. While countdown is positive, each paint re-shows it in an error
    * box, which makes that box the pending dialog. Exceptions are swallowed, so a failed frame
    * just ends early.
    */
   @Override
   protected final void paint(Graphics graphics) {
      this.canvasGraphics.graphics = graphics;

      try {
         if(isNotNull(currentScreen) && isFalse(showOverlay?1:0)) {
            currentScreen.render(this.canvasGraphics);
            this.canvasGraphics.setClip(constants[0], constants[0], screenWidth, screenHeight);
         }

         // Translating by minus the current offset moves the origin back to the screen corner,
         // since a screen's render can leave a translation behind.
         this.canvasGraphics.translate(-this.canvasGraphics.getTranslatedX(), -this.canvasGraphics.getTranslatedY());
         this.canvasGraphics.setClip(constants[0], constants[0], screenWidth, screenHeight);
         Toast.draw(this.canvasGraphics);
         if(isNotNull(pendingScreen)) {
            pendingScreen.draw(this.canvasGraphics);
         } else if(isTrue(menuScreen.active?1:0)) {
            menuScreen.draw(this.canvasGraphics);
         }

         World.drawOverlay(this.canvasGraphics);
         if(!isPositive(countdown)) {
            return;
         }

         showError(String.valueOf(new StringBuilder(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(countdown).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))))));
      } catch (Exception ignored) {
      }

   }

   /**
    * Restores the shop and login text fields to maximum length constants[45], since 88836 narrows
    * the shop field, and drops any dialog. The null checks allow calls before initScreens has
    * built those screens.
    */
   public static void closeScreens() {
      if(isNotNull(shopScreen)) {
         shopScreen.viewport.setMaxLength(constants[45]);
      }

      if(isNotNull(loginScreen)) {
         loginScreen.firstBox.setMaxLength(constants[45]);
         loginScreen.secondBox.setMaxLength(constants[45]);
      }

      pendingScreen = null;
   }

   /**
    * Every show* helper follows the same pattern: fill messageBox with text and up to three
    * MenuEntry buttons, then make it pendingScreen. Buttons built with instance send their command
    * back to onCommand.
    */
   public static void showDialog(String text) {
      messageBox.show(text, null, new MenuEntry(Assets.okLabel, instance, constants[46], null), null);
      pendingScreen = messageBox;
   }

   public static void showAlert(String text) {
      messageBox.show(text, null, null, null);
      pendingScreen = messageBox;
   }

   /**
    * Like showDialog but with a close button, and it also marks the box modal.
    */
   public static void showConfirm(String text) {
      messageBox.show(text, null, new MenuEntry(Assets.closeLabel, instance, constants[46], null), null);
      pendingScreen = messageBox;
      messageBox.modal = constants[1] != 0;
   }

   public static void showDefault() {
      showConfirm(Assets.waitMessage);
   }

   /**
    * A modal box with no buttons and duration constants[45]; showDefaultNotice and showError set
    * up the box the same way.
    */
   public static void showNotice(String text) {
      messageBox.duration = constants[45];
      messageBox.show(text, null, null, null);
      pendingScreen = messageBox;
      messageBox.modal = constants[1] != 0;
   }

   public static void showDefaultNotice() {
      messageBox.duration = constants[45];
      messageBox.show(Assets.waitMessage, null, null, null);
      pendingScreen = messageBox;
      messageBox.modal = constants[1] != 0;
   }

   public static void showError(String text) {
      messageBox.duration = constants[45];
      messageBox.show(text, null, null, null);
      pendingScreen = messageBox;
      messageBox.modal = constants[1] != 0;
   }

   /**
    * Two-button choice: accept carries command constants[47] with data, and cancel carries
    * constants[46].
    */
   public final void showChoice(String acceptLabel, String cancelLabel, String data, String text) {
      messageBox.show(text, new MenuEntry(acceptLabel, this, constants[47], data), null, new MenuEntry(cancelLabel, this, constants[46], null));
      pendingScreen = messageBox;
   }

   /**
    * Packs the id as a Short at position 0 and the value at position 1, which is the layout the
    * 8883 branch of onCommand reads back.
    */
   public final void showChoiceWithData(String acceptLabel, String cancelLabel, short id, String value, String text) {
      ServerList data = new ServerList();
      data.addElement(new Short(id));
      data.addElement(value);
      messageBox.show(text, new MenuEntry(acceptLabel, this, constants[48], data), null, new MenuEntry(cancelLabel, this, constants[46], null));
      pendingScreen = messageBox;
   }

   /**
    * The single OK button is placed explicitly: half the screen width minus constants[38] across,
    * and constants[40] above the bottom edge.
    */
   public static void showItem(String text, int command, Object data) {
      messageBox.show(text, null, new MenuEntry(Assets.okLabel, instance, command, null, screenWidth / constants[4] - constants[38], screenHeight - constants[40]), null);
      pendingScreen = messageBox;
   }

   /**
    * Accept and the unlabelled middle entry both carry command and data; cancel carries
    * cancelCommand and cancelData.
    */
   public static void showItemPair(String text, int command, Object data, int cancelCommand, Object cancelData) {
      new StringBuffer(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(cancelCommand).toString();
      messageBox.show(text, new MenuEntry(Assets.acceptLabel, instance, command, data), new MenuEntry("", instance, command, data), new MenuEntry(Assets.cancelLabel, instance, cancelCommand, cancelData));
      pendingScreen = messageBox;
   }

   public static void showWithButtons(String text, MenuEntry accept, MenuEntry cancel) {
      messageBox.show(text, accept, null, cancel);
      pendingScreen = messageBox;
   }

   /**
    * Looks up name under a prefix followed by ScaledGraphics.scale, so each scale has its own
    * image set. Any load failure returns null instead of throwing, and callers check for null.
    */
   public static Image loadImage(String name) {
      String path = String.valueOf(new StringBuilder(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(ScaledGraphics.scale).append(name));
      Image image = null;

      try {
         image = Image.createImage(path);
      } catch (Exception e) {
         return image;
      }

      return image;
   }

   /**
    * Starts an effect for side: side constants[1] uses slot constants[0], and any other side uses
    * slot constants[1]. Returns false when imagesLoaded is set or the slot is busy; otherwise the
    * slot starts at state constants[0] at the given position.
    */
   public final boolean tryAddSlot(int side, int x, int y) {
      if(isTrue(imagesLoaded?1:0)) {
         return constants[0] != 0;
      } else {
         int slot;
         if(isEqual(side, constants[1])) {
            slot = constants[0];
         } else {
            slot = constants[1];
         }

         if(isNotEqual(this.slotState[slot], constants[5])) {
            return constants[0] != 0;
         } else {
            this.slotState[slot] = constants[0];
            this.slotX[slot] = x;
            this.slotY[slot] = y;
            return constants[1] != 0;
         }
      }
   }

   /**
    * Skipped entirely when imagesLoaded is set. Otherwise it loads constants[15] slot images and
    * creates two static slots, both marked free with constants[5].
    */
   private static void loadSlotImages() {
      if(isFalse(imagesLoaded?1:0)) {
         slotImages = new Image[constants[15]];

         for(int index = constants[0]; !isAtLeast(index, constants[15]); ++index) {
            slotImages[index] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")))).append(index).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))))));
         }

         slotPosX = new int[constants[4]];
         slotPosY = new int[constants[4]];
         (slotStatus = new int[constants[4]])[constants[0]] = slotStatus[constants[1]] = constants[5];
      }

   }

   /**
    * Takes the first free static slot, constants[0] before constants[1]. Returns false when both
    * are busy or imagesLoaded is set.
    */
   public static boolean addSlot(int x, int y) {
      if(isTrue(imagesLoaded?1:0)) {
         return constants[0] != 0;
      } else {
         int slot;
         if(isEqual(slotStatus[constants[0]], constants[5])) {
            slot = constants[0];
         } else {
            slot = constants[1];
         }

         if(isNotEqual(slotStatus[slot], constants[5])) {
            return constants[0] != 0;
         } else {
            slotStatus[slot] = constants[0];
            slotPosX[slot] = x;
            slotPosY[slot] = y;
            return constants[1] != 0;
         }
      }
   }

   /**
    * Each call advances an active slot by one state; reaching constants[11] frees it. That keeps
    * the state inside the constants[11] columns of slotImageGrid that drawSlots indexes. The slot
    * at index 0 drifts left, the other drifts right, and both rise one pixel per call.
    */
   public final void updateSlots() {
      if(isFalse(imagesLoaded?1:0)) {
         for(int slot = constants[0]; !isAtLeast(slot, constants[4]); ++slot) {
            if(isNotEqual(this.slotState[slot], constants[5])) {
               this.slotState[slot] += constants[1];
               if(isAtLeast(this.slotState[slot], constants[11])) {
                  this.slotState[slot] = constants[5];
               }

               if(isFalse(slot)) {
                  this.slotX[slot] -= constants[1];
               } else {
                  this.slotX[slot] += constants[1];
               }

               this.slotY[slot] -= constants[1];
            }
         }
      }

   }

   /**
    * Inclusive view test: x must lie from cameraX to cameraX + viewWidth, and y from cameraY down
    * to constants[49] below the bottom edge, so objects just below the view still count.
    */
   public static boolean isOnScreen(int x, int y) {
      if(isLess(x, World.cameraX)) {
         return constants[0] != 0;
      } else if(isGreater(x, World.cameraX + World.viewWidth)) {
         return constants[0] != 0;
      } else if(isLess(y, World.cameraY)) {
         return constants[0] != 0;
      } else if(isAtMost(y, World.cameraY + World.viewHeight + constants[49])) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Draws each active slot that passes isOnScreen, taking its frame from slotImageGrid by slot
    * row and current state.
    */
   public final void drawSlots(ScaledGraphics graphics) {
      if(isFalse(imagesLoaded?1:0)) {
         for(int slot = constants[0]; !isAtLeast(slot, constants[4]); ++slot) {
            if(isNotEqual(this.slotState[slot], constants[5]) && isTrue(isOnScreen(this.slotX[slot], this.slotY[slot])?1:0)) {
               graphics.drawImage(slotImageGrid[slot][this.slotState[slot]], this.slotX[slot], this.slotY[slot], constants[15]);
            }
         }
      }

   }

   /**
    * Cycles frames with frameCounter % constants[15] and draws a square region of backdrop,
    * constants[23] on a side, whose vertical offset is frame << constants[3].
    */
   public static void drawCursor(int x, int y, ScaledGraphics graphics, boolean active) {
      int frame = frameCounter % constants[15];
      graphics.drawRegion(backdrop, constants[0], frame << constants[3], constants[23], constants[23], constants[0], x, y, constants[15]);
   }

   /**
    * Unhides the current screen and asks run to call resetGame on its next frame, so the reset
    * does not run on the caller's thread.
    */
   public final void resumeGame() {
      showOverlay = constants[0] != 0;
      updating = constants[1] != 0;
   }

   /**
    * Screen-space inclusive test that behaves the same as hitsArea.
    */
   public static boolean pollHit(int left, int top, int width, int height) {
      if(isFalse(inputPending?1:0) && isFalse(dragging?1:0)) {
         return constants[0] != 0;
      } else if(isAtLeast(pointerX, left) && isAtMost(pointerX, left + width) && isAtLeast(pointerY, top) && isAtMost(pointerY, top + height)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Dispatches button commands from dialogs and menus. Many branches read the shop or login
    * fields, close screens and send a packet through PacketSender. data is cast to the type the
    * creating MenuEntry stored, so a different type throws ClassCastException.
    */
   @Override
   public final void onCommand(int command, Object data) {
      switch(command) {
      case 1608:
         // Sends the login pair with flag constants[0]. 16081 sends the same pair with
         // constants[1], and 88816 uses sendLogin.
         PacketSender.getInstance().sendStringBytePair(loginScreen.firstBox.getText(), loginScreen.secondBox.getText(), (byte)constants[0]);
         closeScreens();
         return;
      // This case ends with break instead of return, which has the same effect because nothing
      // follows the switch.
      case 1700:
         PacketSender.getInstance().sendShortStringByte((short)constants[14], shopScreen.viewport.getText(), World.selectedKind);
         closeScreens();
         break;
      case 8880:
         closeScreens();
         scoreScreen.enter();
         return;
      case 8881: {
         String url;
         // data must be the URL String, which LinkClient opens before the dialog is dropped.
         LinkClient.openUrl(url = (String)data);
         pendingScreen = null;
         return;
      }
      case 8882:
         pendingScreen = null;
         return;
      case 8883: {
         // Unpacks the ServerList that showChoiceWithData built: a Short id at position 0 and the
         // text at position 1.
         short alertId = (Short)((ServerList)data).elementAt(constants[0]);
         LinkClient.showAlert((String)((ServerList)data).elementAt(constants[1]), alertId);
         pendingScreen = null;
         return;
      }
      case 8884:
         closeScreens();
         mapView.enter();
         return;
      case 8885:
         MainMidlet.instance.notifyDestroyed();
         return;
      case 8886:
         // Asks before leaving: yes sends command constants[50], and cancel sends constants[46].
         showWithButtons(Assets.leaveQuestion, new MenuEntry(Assets.yesLabel, instance, constants[50], null), new MenuEntry(Assets.cancelLabel, instance, constants[46], null));
         return;
      case 8887: {
         closeScreens();
         int requestId = (Integer)data;
         PacketSender.getInstance().acceptRequest(requestId);
         return;
      }
      case 8888: {
         int requestId = (Integer)data;
         PacketSender.getInstance().declineRequest(requestId);
         closeScreens();
         return;
      }
      case 8889: {
         String text = (String)data;
         closeScreens();
         PacketSender.getInstance().sendText(text);
         return;
      }
      case 8890:
         closeScreens();
         PacketSender.getInstance().chooseOption(((Integer)data).intValue());
         return;
      case 8891:
         PacketSender.getInstance().chooseOption(constants[0]);
         pendingScreen = null;
         return;
      case 16081:
         PacketSender.getInstance().sendStringBytePair(loginScreen.firstBox.getText(), loginScreen.secondBox.getText(), (byte)constants[1]);
         closeScreens();
         return;
      case 88810: {
         int entryId = (Integer)data;
         closeScreens();
         PacketSender.getInstance().selectEntry(entryId);
         return;
      }
      case 88811:
         closeScreens();
         PacketSender.getInstance().requestRefresh();
         return;
      case 88812: {
         Player player = (Player)data;
         closeScreens();
         PacketSender.getInstance().addFriend(player.id);
         return;
      }
      case 88813: {
         closeScreens();
         Session[] sessions = (Session[])data;
         PacketSender.getInstance().sendSessions(sessions);
         return;
      }
      case 88814: {
         Session[] sessions = (Session[])data;
         closeScreens();
         PacketSender.getInstance().cancelSessions(sessions);
         return;
      }
      case 88815:
         World.getInstance();
         World.showInventory();
         return;
      case 88816:
         PacketSender.getInstance().sendLogin(loginScreen.firstBox.getText(), loginScreen.secondBox.getText());
         closeScreens();
         return;
      case 88817:
         // Sends the partner's id when there is a partner, otherwise constants[0], along with the
         // current menu selection.
         if(isNotNull(Player.current().partner)) {
            PacketSender.getInstance().sendMenuAction((byte)constants[0], Player.current().partner.info.id, menuScreen.selected, constants[0]);
            return;
         }

         PacketSender.getInstance().sendMenuAction((byte)constants[0], constants[0], menuScreen.selected, constants[0]);
         return;
      case 88818: {
         short value = (Short)data;
         PacketSender.getInstance().sendShortString(value, shopScreen.viewport.getText());
         closeScreens();
         return;
      }
      case 88819: {
         short value = (Short)data;
         PacketSender.getInstance().sendShort(value);
         World.getInstance().reloadItems();
         return;
      }
      // Requires a partner. With at most constants[1] options the action is sent at once;
      // otherwise each option after the first becomes a submenu entry carrying the current
      // selection and command constants[51].
      case 88820: {
         String[] options = (String[])data;
         if(isNull(Player.current().partner)) {
            return;
         }

         Integer selected = new Integer(menuScreen.selected);
         if(isAtMost(options.length, constants[1])) {
            ServerWindow.create("", constants[1], Player.current().partner);
            PacketSender.getInstance().sendMenuAction((byte)constants[0], Player.current().partner.info.id, selected.intValue(), constants[0]);
            return;
         }

         ServerList entries = new ServerList();

         for(int index = constants[0]; !isAtLeast(index, options.length - constants[1]); ++index) {
            entries.addElement(new MenuEntry(options[index + constants[1]], instance, constants[51], selected));
         }

         menuScreen.addMenuItems(entries);
         return;
      }
      case 88821: {
         int option = (Integer)data;
         ServerWindow.create("", constants[1], Player.current().partner);
         PacketSender.getInstance().sendMenuAction((byte)constants[0], Player.current().partner.info.id, option, menuScreen.selected);
         return;
      }
      case 88822:
         ServerWindow.create("", constants[1], Player.current().partner);
         PacketSender.getInstance().sendMenuAction((byte)constants[0], Player.current().partner.info.id, menuScreen.selected, constants[0]);
         return;
      case 88823:
         showDialog(Assets.requestSentText);
         return;
      case 88824:
         showDialog(Assets.requestDeclinedText);
         return;
      case 88825:
         showDialog(Assets.actionDoneText);
         return;
      case 88826:
         showDialog(Assets.actionRefusedText);
         return;
      case 88827:
         showDialog(Assets.actionWaitingText);
         return;
      case 88828:
         showDialog(Assets.actionExpiredText);
         return;
      case 88829: {
         String name;
         // An empty name is ignored. Otherwise the name and id are sent and a waiting box is
         // shown.
         if(isTrue((name = shopScreen.viewport.getText()).equals("")?1:0)) {
            return;
         }

         PacketSender.getInstance().sendNameWithId(name, ((Integer)data).intValue());
         showConfirm(Assets.waitMessage);
         return;
      }
      case 88830: {
         int offerId = (Integer)data;
         closeScreens();
         PacketSender.getInstance().acceptOffer(offerId);
         return;
      }
      case 88831: {
         int offerId = (Integer)data;
         closeScreens();
         PacketSender.getInstance().rejectOffer(offerId);
         return;
      }
      case 88832: {
         String name = shopScreen.viewport.getText();
         closeScreens();
         if(isFalse(name.equals("")?1:0)) {
            PacketSender.getInstance().searchPlayer(name);
            return;
         }
         break;
      }
      case 88833: {
         String text = shopScreen.viewport.getText();
         closeScreens();
         if(isFalse(text.equals("")?1:0)) {
            try {
               int amount = Integer.parseInt(text);
               // Deposits only a non-negative amount that does not exceed the player's money: 50
               // with 80 held goes through, while 120 shows the warning. Unparsable text is
               // silently dropped.
               if(isAtLeast(Player.current().money, amount) && isNonNegative(amount)) {
                  PacketSender.getInstance().depositMoney(amount);
                  return;
               }

               ServerConnector3.enqueue(Assets.notEnoughMoneyText, constants[31], Fonts.warningColor);
               return;
            } catch (Exception e) {
               return;
            }
         }
         break;
      }
      case 88834: {
         String text = shopScreen.viewport.getText();
         closeScreens();
         if(isFalse(text.equals("")?1:0)) {
            try {
               int amount;
               // Only positive amounts are requested; zero, negatives and unparsable text end
               // quietly.
               if(isNonPositive(amount = Integer.parseInt(text))) {
                  return;
               }

               PacketSender.getInstance().requestAmount(amount);
               return;
            } catch (Exception e) {
               return;
            }
         }
         break;
      }
      case 88835: {
         // data holds the item index as text, and an unparsable amount becomes constants[0]. A
         // sale needs at least constants[1] and strictly fewer than the item's count: with 5 held,
         // amounts up to 4 are sent and 5 shows the invalid-amount dialog.
         int itemIndex = Integer.parseInt((String)data);
         int amount;
         try {
            amount = Integer.parseInt(shopScreen.viewport.getText());
         } catch (Exception e) {
            amount = constants[0];
         }
         pendingScreen = null;
         if(isAtLeast(amount, constants[1]) && isLess(amount, Player.current().items[itemIndex].count)) {
            PacketSender.getInstance().sellItem(itemIndex, amount);
            return;
         }

         showDialog(Assets.invalidAmountText);
         return;
      }
      case 88836:
         // Narrows the shop field to constants[22] characters for numeric entry; closeScreens
         // widens it again.
         shopScreen.viewport.setMaxLength(constants[22]);
         shopScreen.open(Assets.enterNumberText, new MenuEntry(Assets.sendLabel, instance, constants[52], null), constants[1]);
         return;
      case 88837: {
         String text = shopScreen.viewport.getText();
         closeScreens();
         try {
            // The text is trimmed before parsing, and a parse failure ends quietly after the
            // screens have closed.
            PacketSender.getInstance().sendCode(Integer.parseInt(text.trim()));
            return;
         } catch (Exception e) {
            return;
         }
      }
      case 88838: {
         String first = loginScreen.firstBox.getText().trim();
         String second = loginScreen.secondBox.getText().trim();
         closeScreens();
         // Both fields need at least constants[22] characters and must parse to numbers no smaller
         // than constants[53]. Each failure picks its own dialog: too short, not a number, or too
         // small.
         if(isAtLeast(first.length(), constants[22]) && isAtLeast(second.length(), constants[22])) {
            try {
               int firstNumber = Integer.parseInt(first);
               int secondNumber = Integer.parseInt(second);
               if(isAtLeast(firstNumber, constants[53]) && isAtLeast(secondNumber, constants[53])) {
                  PacketSender.getInstance().sendNumberPair(firstNumber, secondNumber);
                  return;
               }

               showDialog(Assets.numberTooSmallText);
               return;
            } catch (Exception e) {
               showDialog(Assets.notANumberText);
               return;
            }
         }

         showDialog(Assets.inputTooShortText);
         return;
      }
      case 88839: {
         String text = shopScreen.viewport.getText();
         closeScreens();
         try {
            // Parses only to validate the input; the confirmation passes the original text as data
            // for command constants[54].
            Integer.parseInt(text);
            showItemPair(Assets.confirmTransferText, constants[54], text, constants[46], null);
            return;
         } catch (Exception e) {
            ServerConnector3.enqueue(Assets.invalidInputText, constants[31], Fonts.warningColor);
            return;
         }
      }
      case 88840: {
         Player player = (Player)data;
         closeScreens();
         PacketSender.getInstance().removeFriend(player.id);
         return;
      }
      case 88841: {
         Player player = (Player)data;
         closeScreens();
         PacketSender.getInstance().blockPlayer(player.id);
         return;
      }
      case 88842:
         PacketSender.getInstance().requestInfo();
         return;
      case 88843: {
         String name = shopScreen.viewport.getText();
         closeScreens();
         if(isTrue(name.equals("")?1:0)) {
            showDialog(Assets.emptyNameText);
            return;
         }

         PacketSender.getInstance().rename(name);
         return;
      }
      case 888181: {
         // Sends the value with the shop field text and clears cursorImage before closing the
         // screens.
         short value = (Short)data;
         PacketSender.getInstance().sendShortWithText((short)value, shopScreen.viewport.getText());
         cursorImage = null;
         closeScreens();
         return;
      }
      case 888361: {
         String text = shopScreen.viewport.getText();
         closeScreens();
         // Text shorter than constants[22] shows the too-short dialog, and a parse failure shows
         // the not-a-number dialog.
         if(isAtLeast(text.length(), constants[22]) && isFalse(text.equals("")?1:0)) {
            try {
               PacketSender.getInstance().sendNumber(Integer.parseInt(text));
               return;
            } catch (Exception e) {
               showDialog(Assets.notANumberText);
               return;
            }
         }

         showDialog(Assets.inputTooShortText);
         return;
      }
      case 888391:
         try {
            closeScreens();
            // data must be a String holding an integer; a parse error is ignored once the screens
            // are closed.
            int amount = Integer.parseInt((String)data);
            PacketSender.getInstance().transferAmount(amount);
            return;
         } catch (Exception e) {
            return;
         }
      default:
         break;
      }

   }

   /**
    * Blocking retry loop. Each attempt sleeps 3120 ms, opens a socket through GameSync.openSocket
    * and reads a line-based UTF-8 reply. It repeats until a complete reply has been parsed and
    * serverReady is cleared.
    */
   public static void runNetworkLoop() {
      while(!isFalse(serverReady?1:0)) {
         try {
            // The waiting notice is re-shown each round until the client id has been sent once.
            if(isFalse(reconnectPending?1:0)) {
               showDefaultNotice();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", "")));
            int port = constants[55];

            // try-with-resources closes the socket after every attempt, whether it succeeds or
            // fails.
            try (Socket socket = GameSync.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The second PrintWriter argument enables auto-flush, so println sends the id
               // immediately.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The client id is sent only while no handshake has succeeded yet.
               if(isFalse(handshakeOk?1:0)) {
                  writer.println(GameScreen3.clientId);
                  reconnectPending = constants[1] != 0;
               }

               // If the server closes the connection, readLine returns null and trim throws. The
               // inner catch then shows a notice and the loop retries.
               String status = reader.readLine();
               handshakeOk = status.trim().equals(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
               // Reply layout after a matching status line: title, a line count n, n body lines,
               // footer, an item line, then a message line. With n of 2, the body is the two
               // lines, each followed by the separator.
               if(isTrue(handshakeOk?1:0)) {
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for(int line = constants[0]; !isAtLeast(line, lineCount); ++line) {
                     buffer.append(reader.readLine()).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
                  }

                  String footer = reader.readLine();
                  GameClient.replies.addElement(title);
                  GameClient.replies.addElement(buffer.toString());
                  GameClient.replies.addElement(footer);
                  String itemLine = reader.readLine();
                  String[] messages = GameLoop.split(reader.readLine(), StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));

                  for(int index = constants[0]; !isAtLeast(index, messages.length); ++index) {
                     messageList.addElement(messages[index].trim());
                  }

                  // The dialog is dropped once the replies and messages have been stored, before
                  // the item line is parsed.
                  pendingScreen = null;

                  try {
                     // Each entry must split into at least four fields: a name, a value, a short
                     // weight and a byte kind, with indexes keeping the original position. A short
                     // entry or an unparsable number aborts the whole parse with a notice, and the
                     // loop tries again.
                     String[] entries = GameLoop.split(itemLine, StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
                     MainMidlet.names = new String[entries.length];
                     MainMidlet.values = new String[entries.length];
                     MainMidlet.weights = new short[entries.length];
                     MainMidlet.kinds = new byte[entries.length];
                     MainMidlet.indexes = new int[entries.length];

                     for(int index = constants[0]; !isAtLeast(index, entries.length); ++index) {
                        String[] fields = GameLoop.split(entries[index].trim(), StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
                        MainMidlet.names[index] = fields[constants[0]];
                        MainMidlet.values[index] = fields[constants[1]];
                        MainMidlet.weights[index] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.kinds[index] = Byte.parseByte(fields[constants[15]]);
                        MainMidlet.indexes[index] = index;
                     }

                     // Only after a full parse does it save state, delete stored records, build
                     // the remaining screens and enter the lobby. Clearing serverReady then ends
                     // the loop.
                     MainMidlet.saveState();
                     RecordSync.deleteAllStores();
                     initScreens();
                     mapView.enter();
                     serverReady = constants[0] != 0;
                  } catch (Exception parseError) {
                     showNotice(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
                  }
               } else {
                  // When the status does not match, the next line is shown to the user as the
                  // notice text.
                  showNotice(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               showNotice(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")), StringDecoder.restore(StringDecoder.decode("", ""))));
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Fills the 56-entry table from constant expressions. It must run before anything indexes
    * constants, which is why cinitclone calls it first; clears sets the table back to null.
    */
   private static void initConstants() {
      constants = new int[56];
      constants[0] = (0x27 ^ 0x20) << " ".length() & ~((0x40 ^ 0x47) << " ".length());
      constants[1] = " ".length();
      constants[2] = (118 + 24 - 37 + 86 ^ (0x4b ^ 0x5c) << "   ".length()) << " ".length();
      constants[3] = " ".length() << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = -" ".length();
      constants[6] = (48 + 201 - 244 + 202 ^ "   ".length() << ("   ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants[7] = ("   ".length() ^ "   ".length() << " ".length()) << ("   ".length() << " ".length());
      constants[8] = (0x2e ^ 0x2b) << (0x46 ^ 0x43);
      constants[9] = 0xbd ^ 0x9e ^ (0xa5 ^ 0xae) << (" ".length() << " ".length());
      constants[10] = (0xb ^ 0xe) << (" ".length() << " ".length()) ^ (0x44 ^ 0x41);
      constants[11] = 0x80 ^ 0x85;
      constants[12] = (0x64 ^ 0x6b) << (" ".length() << " ".length());
      constants[13] = 92 + 147 - -136 + 250 << (" ".length() << (" ".length() << " ".length()));
      constants[14] = ((0x3f ^ 0x52) << " ".length() ^ 113 + 124 - 220 + 178) << (" ".length() << " ".length());
      constants[15] = "   ".length();
      constants[16] = ((0xad ^ 0xaa) << "   ".length() ^ (0x73 ^ 0x4e)) << " ".length();
      constants[17] = (0xf5 ^ 0xb2) << " ".length() ^ 56 + 17 - 16 + 80;
      constants[18] = 2340297 + 16750891 - 5329818 + 3015845;
      constants[19] = "   ".length() << "   ".length();
      constants[20] = " ".length() << ("   ".length() << " ".length());
      constants[21] = "   ".length() << ("   ".length() << " ".length());
      constants[22] = "   ".length() << " ".length();
      constants[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = " ".length() << "   ".length();
      constants[25] = "   ".length() << "   ".length() ^ (0x53 ^ 0x40);
      constants[26] = "   ".length() << (" ".length() << " ".length());
      constants[27] = 144 + 80 - 180 + 147 ^ (0xda ^ 0x93) << " ".length();
      constants[28] = (0x5b ^ 0x56) << (" ".length() << " ".length());
      constants[29] = 0x54 ^ 0x45 ^ (0x3b ^ 0x28) << " ".length();
      constants[30] = (0x6c ^ 0x7d) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[31] = (0x7d ^ 0x44 ^ (0x41 ^ 0x4e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[32] = 0x41 ^ 0x4c;
      constants[33] = ("   ".length() << "   ".length() ^ (0x5f ^ 6)) << " ".length();
      constants[34] = 0x64 ^ 0x6d;
      constants[35] = (0x9a ^ 0x9f) << "   ".length();
      constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[37] = 0x84 ^ 0xb7;
      constants[38] = 0x67 ^ 0x44;
      constants[39] = 0x50 ^ 0x49;
      constants[40] = (0x8b ^ 0x96 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[41] = 0xf2 ^ 0xc7 ^ "   ".length() << (" ".length() << " ".length());
      constants[42] = 186 + 106 - 107 + 40 ^ (0x4c ^ 0x49) << (0x65 ^ 0x60);
      constants[43] = (0x79 ^ 0x44) << " ".length();
      constants[44] = " ".length() << ((0xb ^ 0x2e) << " ".length() ^ (0xd7 ^ 0x98));
      constants[45] = (0x7d ^ 0) << (" ".length() << " ".length());
      constants[46] = 3298 + 1366 - 4153 + 3930 << " ".length();
      constants[47] = 4558 + 2659 - 894 + 2558;
      constants[48] = 5471 + 8276 - 12373 + 7509;
      constants[49] = (0xc0 ^ 0xc5 ^ (0xb0 ^ 0xb5) << " ".length()) << " ".length();
      constants[50] = 482 + 420 - 664 + 317 << (" ".length() << (" ".length() << " ".length()));
      constants[51] = 10476 + 57943 - -12419 + 7983;
      constants[52] = 283798 + 341501 - 35606 + 267938 + (228575 + 31534 - -472036 + 126388)
            - (799939 + 1239239 - 1707040 + 991371) + (72103 + 124853 - 114247 + 165144 << " ".length());
      constants[53] = 4968 + 44188 - 42253 + 73486 + (52363 + 71338 - 101913 + 71495) - (17239 + 52320 - 17611 + 33341)
            + (50 + 251 - 218 + 280 << (0xa6 ^ 0xa3));
      constants[54] = 432679 + 725185 - 856516 + 578423 + (389055 + 327 - -76512 + 33061)
            - (122722 + 352928 - 460576 + 520105 << " ".length()) + (224906 + 470847 - 197927 + 82197);
      constants[55] = 1155 + 2492 - 2885 + 2455 + (169 + 1265 - 400 + 281 << " ".length()) - (442 + 3969 - 3037 + 4425)
            + (3080 + 1565 - 4211 + 2851) << " ".length();
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * Booleans reach these helpers as 1 or 0 through the ?: conversions at call sites, while ints
    * such as indexOf results or counters are tested directly.
    */
   private static boolean isTrue(int a) {
      return a != 0;
   }

   private static boolean isFalse(int a) {
      return a == 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isNonPositive(int a) {
      return a <= 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Three-way comparison returning -1, 0 or 1, so callers test only the sign: compareLong(1020,
    * 1000) returns 1.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Same three-way comparison as compareLong, used for the input-idle check.
    */
   private static int compareTime(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Returns every static to its default, constants included. Afterwards the class cannot be used
    * until cinitclone runs again, because nearly every method indexes constants. Instance fields
    * such as the slot arrays are left untouched.
    */
   public static void clears() {
      imagesLoaded = false;
      cursorImage = null;
      isReady = false;
      isActive = false;
      timerDone = false;
      showOverlay = false;
      hasPointer = false;
      hasHorizontalPointer = false;
      hasVerticalPointer = false;
      isReset = false;
      instance = null;
      assets = null;
      finished = false;
      keyPressed = null;
      keyReleased = null;
      keyStates = null;
      inputPending = false;
      moved = false;
      dragging = false;
      pointerX = 0;
      pointerY = 0;
      anchorX = 0;
      anchorY = 0;
      pointerEvents = null;
      frameCounter = 0;
      delayTicks = 0;
      pulseA = false;
      pulseB = false;
      lastPulseA = 0L;
      lastPulseB = 0L;
      singleLayer = false;
      screenWidth = 0;
      screenHeight = 0;
      halfWidth = 0;
      halfHeight = 0;
      currentScreen = null;
      menuScreen = null;
      mapView = null;
      levelScreen = null;
      scoreScreen = null;
      pendingScreen = null;
      messageBox = null;
      shopScreen = null;
      loginScreen = null;
      mainMenu = null;
      settingsScreen = null;
      frameImages = null;
      frameBase = 0;
      pointerIndex = 0;
      waitTicks = 0;
      frameSpeeds = null;
      hasBackground = false;
      panelY = 0;
      topY = 0;
      midY = 0;
      bottomY = 0;
      lowerY = 0;
      hudTop = 0;
      hudBottom = 0;
      hudImage = null;
      hudIcon = null;
      icons = null;
      iconWidth = 0;
      iconHeight = 0;
      barXs = null;
      barYs = null;
      barX = 0;
      barY = 0;
      mode = 0;
      lastInputTime = 0L;
      lastKey = 0;
      shifts = null;
      slotPosX = null;
      slotPosY = null;
      slotStatus = null;
      slotImages = null;
      backdrop = null;
      slotImageGrid = null;
      menuVisible = false;
      soundOn = false;
      logoImage = null;
      splashImage = null;
      splashImages = null;
      topBarY = 0;
      bottomBarY = 0;
      spareY = 0;
      countdown = 0;
      nowMillis = 0L;
      lastTickMillis = 0L;
      serverReady = false;
      handshakeOk = false;
      messageList = null;
      reconnectPending = false;
      constants = null;
   }

   static {
      // Registers with Static, then performs the initial static setup through cinitclone, the same
      // routine used to set the class up again after clears.
      Static.regClass(2);
      cinitclone();
   }

   /**
    * initConstants must come first because every following line reads the table. The key arrays
    * are sized to constants[2], the pointer ring to constants[3], and mode starts at constants[5].
    */
   public static void cinitclone() {
      initConstants();
      imagesLoaded = constants[0] != 0;
      cursorImage = null;
      isReady = constants[1] != 0;
      isActive = constants[1] != 0;
      timerDone = constants[0] != 0;
      hasPointer = constants[0] != 0;
      keyPressed = new boolean[constants[2]];
      keyReleased = new boolean[constants[2]];
      keyStates = new boolean[constants[2]];
      pointerEvents = new SyncClient8[constants[3]];
      menuScreen = new ServerMenu();
      new ServerList();
      pointerIndex = constants[0];
      icons = new Image[constants[4]];
      mode = constants[5];
      lastInputTime = 0L;
      new ServerList();
      menuVisible = constants[0] != 0;
      soundOn = constants[0] != 0;
      // topBarY copies screenWidth as it stands at this moment. During class initialisation that
      // is still the default, since the constructor measures the canvas later.
      topBarY = screenWidth;
      bottomBarY = constants[0];
      messageList = new ServerList();
   }
}
