/*
 * Runs the game canvas and holds the state other screens read: key and pointer flags, screen
 * metrics, the current scene and dialog, parallax background layers and two small effects. The
 * constructor measures the display and loads images; run then advances timers, the dialog or menu
 * and the scene each frame, repaints, and paces itself to 40 ms. Input callbacks write static
 * flags that scenes query through the hit tests and clear with resetFlagsR. loadScene computes the
 * layer rows drawScene paints; onCommand turns command codes into packet sends, and networkLoop
 * fills ItemTable from a server reply. Every method indexes constants, which cinitclone builds
 * first.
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

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.common.EventHandler;
import app.net9.NetworkGame;
import app.net6.NetSession;
import app.ServerLink;
import app.net7.MenuItem;
import app.net9.StringList;
import app.net4.ScaledGraphics;
import app.common.Strings;
import app.common.Fonts;
import app.common.World;
import app.common.Player;
import app.net3.PacketSender;
import app.ItemTable;
import app.net9.ConnectScreen2;
import app.net6.ServerLink3;
import app.net3.LoginScreen;
import unnamed.Renderer;
import app.net9.GameMenu2;
import unnamed.ScrollableMenu;
import app.net4.Renderer2;
import app.net7.ServerConnector;
import app.net6.RecordSync;
import app.net3.Palette;
import app.net3.GameCanvas;
import app.net3.NetworkClient;
import unnamed.ChatPopup;
import unnamed.ServerSync2;
import unnamed.Deadline;
import app.net3.SessionClient3;
import app.common.DelayedCommand;
import app.common.Settings;
import app.net9.AppForm;
/**
 * Serves as the canvas screen, the command handler for its own dialogs and menu items, and the
 * body of the frame thread; nearly all state is static, so the single object kept in instance
 * mainly owns the instance effect slots and the graphics wrapper.
 */
public final class Session extends ServerSession implements EventHandler, Runnable {
   /**
    * When set, the constructor, initEffects, loadScene, scrollBackground, drawScene's layers and
    * the effect methods skip their image work; it starts from constants[0], and on devices without
    * pointer input the constructor raises it when a stored record byte equals constants[1].
    */
   public static boolean loaded3;
   public static Image splashImage;
   /**
    * Digit keys 1 to 6 and 8 register only on the main screen while this is set, in both
    * keyPressed and keyReleased.
    */
   public static boolean musicOn;
   /**
    * On narrow devices showTip picks one of two text endings by this flag.
    */
   public static boolean sfxOn;
   /**
    * While set, drawScene replaces the background with a blinking fill, and tickCountdown counts
    * countdown down until it goes negative and clears this flag.
    */
   public static boolean timerActive;
   /**
    * While set, run skips the scene's onTick and paint skips the scene's render, but processInput
    * and the dialog layers keep running.
    */
   public static boolean overlayVisible;
   /**
    * Raised in the constructor when the canvas reports pointer events; it decides whether icons
    * load and which row formula loadScene uses for some layouts.
    */
   public static boolean pointerEnabled;
   /**
    * Raised only on pointer devices whose screenWidth is at least constants[6].
    */
   public static boolean leftHeld;
   /**
    * Raised only on pointer devices whose screenWidth is below constants[7].
    */
   public static boolean rightHeld;
   public static boolean vibrateOn;
   /**
    * The one Session; the constructor stores itself here before its image loads, so calls to
    * instance() made after that point in the constructor return this object.
    */
   public static Session instance;
   public static Renderer2 screenPool;
   /**
    * Loop condition for run; run raises it when it starts and clears() lowers it.
    */
   public static boolean running;
   /**
    * Edge flags: set on key press and wiped by resetFlagsR, so a scene sees a press until that
    * call, while keyHeldFlags keeps the level.
    */
   public static boolean[] keyPressedFlags;
   /**
    * Set on release of the soft keys, fire, pound, star and digit keys; arrow releases leave it
    * alone, and resetFlagsR and resetFlagsS do not touch it.
    */
   private static boolean[] keyReleasedFlags;
   /**
    * Level flags: raised on a key's press and reset on its release, indexed by the same slots as
    * the other two arrays.
    */
   public static boolean[] keyHeldFlags;
   /**
    * Raised by pointerPressed and reset by pointerReleased.
    */
   public static boolean pointerDown;
   /**
    * Raised on press and reset once a drag strays constants[16] or more from the press point, so
    * it stays raised only for touches that have not moved far.
    */
   public static boolean pointerMoved;
   /**
    * Raised on release and reset only by resetFlagsR, so the hit tests still report a tap whose
    * press and release both fell between two frames.
    */
   public static boolean pointerCancelled;
   /**
    * Latest pointer position in screen coordinates; isHit and isHitRect add a camera or viewport
    * offset to it.
    */
   public static int pointerX;
   public static int pointerY;
   /**
    * Press position, the origin of the drag threshold in pointerDragged.
    */
   public static int lastTouchX;
   public static int lastTouchY;
   /**
    * Ring of recent drag samples; pointerDragged writes one per call at eventIndex.
    */
   private static ServerConnector[] events;
   /**
    * Frame counter: run adds one per frame and resets it past constants[13]; drawScene's blink,
    * scrollBackground's steps and drawCursor's frame all read it.
    */
   public static int cooldown;
   /**
    * Counts frames down in run and is never taken below zero there.
    */
   public static int pendingDelay;
   /**
    * Pulses true for one frame roughly every 780 ms; tickFlagB does the same every 7800 ms.
    */
   public static boolean tickFlagA;
   public static boolean tickFlagB;
   /**
    * Time of tickFlagA's last pulse, the base of the next 780 ms wait; lastTickB plays the same
    * part for tickFlagB.
    */
   private static long lastTickA;
   private static long lastTickB;
   /**
    * Set when a system property's value begins with a fixed text; it makes showTip append one of
    * two extra endings.
    */
   private static boolean isNarrow;
   public static int screenWidth;
   public static int screenHeight;
   /**
    * Half the screen size in each direction; reset() recomputes them with the screen metrics.
    */
   public static int tileWidth;
   public static int tileHeight;
   /**
    * The scene that gets onTick, processInput, onKey and render; most loop work waits until it is
    * set.
    */
   public static NetworkGame currentScene;
   public static ScrollableMenu mainMenu;
   public static GameMenu2 hud;
   public static Protocol worldMap;
   public static ConnectScreen2 inventory;
   /**
    * When non-null this dialog takes all key input, updates before the menu and draws over the
    * scene; the show methods point it at dialog and clearScreens nulls it.
    */
   public static NetSession activeDialog;
   /**
    * The one dialog object every show method reuses, so a new message replaces whatever was
    * showing.
    */
   public static ServerLink dialog;
   public static ServerLink3 buyMenu;
   public static LoginScreen sellMenu;
   public static Renderer renderer;
   public static SessionClient3 selectMenu;
   /**
    * Background layer images by layer index; a null entry means that layer is not drawn.
    */
   private static Image[] hudImages;
   /**
    * Solid fill colour taken from Palette.codes for the layout loadScene last set.
    */
   private static int backgroundColor;
   /**
    * Index of the last sample written into events.
    */
   private static int eventIndex;
   /**
    * Counted down by tickCountdown while timerActive is set.
    */
   public static int countdown;
   /**
    * Scaled width of each loaded layer, used by drawScene as both the tile step and the parallax
    * modulus; it stays zero for layers without an image, which drawScene never tiles.
    */
   private static int[] hudSizes;
   /**
    * Wraps the Graphics handed to paint so scenes draw through scaled calls.
    */
   private ScaledGraphics canvasWrapper = new ScaledGraphics();
   /**
    * Lets drawScene use the layered background; loadScene raises it only when loaded3 is off.
    */
   private static boolean hasHud;
   /**
    * Top of the layer stack; drawScene fills the sky above it in the first two layouts, and the
    * banners and accent are placed relative to it.
    */
   private static int hudTop;
   /**
    * Y of layer 0 in the first two layouts, one layer-0 height above the view bottom before
    * horizonShift.
    */
   private static int hudLeft;
   /**
    * Y of layer 1 in the first two layouts, one layer-1 height above hudLeft.
    */
   private static int hudMidY;
   /**
    * Y where layer 2 is drawn; loadScene stacks it above hudMidY or, for the middle layouts, above
    * hudRowC.
    */
   private static int hudBottom;
   /**
    * hudRowA, hudRowB and hudRowC are the layer Y positions the later layouts use; loadScene
    * recomputes them on each call.
    */
   private static int hudRowA;
   private static int hudRowB;
   private static int hudRowC;
   /**
    * Image repeated at each bannerXs/bannerYs position; null means no banners.
    */
   private static Image bannerImage;
   private static Image bannerAccent;
   public static Image[] icons;
   public static int iconWidth;
   public static int iconHeight;
   /**
    * Banner positions; loadScene sizes them to two, or more for layout 2, and scrollBackground
    * moves the x values.
    */
   private static int[] bannerXs;
   private static int[] bannerYs;
   /**
    * Accent image position, three quarters across the view and a third of hudTop down in most
    * layouts.
    */
   private static int accentX;
   private static int accentY;
   /**
    * The scene number last passed to loadScene; drawScene picks its branch by the range this value
    * falls in.
    */
   public static int layoutMode;
   /**
    * Time of the last key or pointer press; run's idle check and wasRecentlyInput compare against
    * it.
    */
   private static long lastInputTime;
   /**
    * Last key whose code falls in keyPressed's accepted set; any release, or a key routed to a
    * dialog, resets it from constants[0].
    */
   public static int lastKey;
   /**
    * Per-layer right shift applied to World.cameraX in drawScene; a shift of 1 scrolls a layer at
    * half the camera speed, a shift of 4 at one sixteenth.
    */
   private static int[] layoutOffsets;
   /**
    * Two effect slots owned by this object: slot 0 drifts left and slot 1 right as they rise; a
    * state of constants[5], which is -1, marks a free slot, and any other value is the current
    * frame.
    */
   private int[] effectX;
   private int[] effectY;
   private int[] effectState;
   /**
    * Static pair of effect slots filled by queueSound, with the same free marker of -1 as the
    * instance slots.
    */
   private static int[] effectXs;
   private static int[] effectYs;
   private static int[] effectStates;
   /**
    * Three images loaded by initEffects.
    */
   private static Image[] effectImages;
   /**
    * Vertical strip of 16-pixel cursor frames that drawCursor cuts from.
    */
   private static Image cursorImage;
   /**
    * Frames for the instance effect slots, indexed [slot][state]; static, so it is loaded once and
    * shared by any later Session.
    */
   private static Image[][] tileImages;
   /**
    * Raised by setPaused and reset by releaseResources, which run calls on the frame thread while
    * it is raised.
    */
   private boolean needsRepaint;
   public static boolean touchEnabled;
   public static boolean autoScroll;
   public static Image logoImage;
   public static Image titleImage;
   public static Image[] frames;
   private static int timerA;
   private static int timerB;
   private static int timerC;
   /**
    * Seconds left on a countdown: run takes one off each second, starts the SocketFactory worker
    * when it reaches zero, and paint shows it while positive.
    */
   public static int remainingTicks;
   /**
    * timestampLast is the time of the last countdown step; it starts at zero, so the first step
    * comes on the first frame after remainingTicks turns positive.
    */
   public static long timestampNow;
   public static long timestampLast;
   /**
    * networkLoop keeps retrying while this is raised; a full table load writes it from
    * constants[0].
    */
   public static boolean connectionDone;
   /**
    * Raised when the server's first reply line matched; while raised networkLoop stops sending
    * Protocol.title.
    */
   public static boolean authenticated5;
   /**
    * Trimmed lines split from the server reply, appended on each matching reply.
    */
   public static StringList messages;
   /**
    * Raised once the title line is sent; from then on networkLoop stops showing the wait dialog
    * before each attempt.
    */
   public static boolean retryRequested;
   /**
    * Shared integer table built by initConstants7; methods that read it throw between clears() and
    * the next cinitclone.
    */
   private static int[] constants;

   static {
      Static.regClass(2);
      // Builds the starting state as soon as the class initializes, before any constructor or
      // static method runs.
      cinitclone();
   }

   /**
    * Restores the starting values of the flags, arrays and menus; it can run again after clears(),
    * but screen metrics, layers and scenes are left for the constructor, reset() and loadScene to
    * rebuild.
    */
   public static void cinitclone() {
      // Must come first: every following line indexes constants.
      initConstants7();
      loaded3 = constants[0] != 0;
      splashImage = null;
      musicOn = constants[1] != 0;
      sfxOn = constants[1] != 0;
      timerActive = constants[0] != 0;
      pointerEnabled = constants[0] != 0;
      // All three key arrays share length constants[2], so one slot index names the same key in
      // each.
      keyPressedFlags = new boolean[constants[2]];
      keyReleasedFlags = new boolean[constants[2]];
      keyHeldFlags = new boolean[constants[2]];
      // Four drag samples, matching the wrap point eventIndex uses in pointerDragged.
      events = new ServerConnector[constants[3]];
      mainMenu = new ScrollableMenu();
      new StringList();
      eventIndex = constants[0];
      // Two icon slots; the constructor fills them only on pointer devices.
      icons = new Image[constants[4]];
      // Starts at -1, outside the first two ranges drawScene tests, until loadScene sets a real
      // scene.
      layoutMode = constants[5];
      lastInputTime = 0L;
      new StringList();
      touchEnabled = constants[0] != 0;
      autoScroll = constants[0] != 0;
      timerA = screenWidth;
      timerB = constants[0];
      messages = new StringList();
   }

   /**
    * Configures the shared canvas, measures the screen, detects device traits and loads the image
    * sets the other methods draw; callers normally go through instance().
    */
   public Session() {
      // constants[1] is one, so the canvas is put in full-screen mode before it is measured below.
      int fullScreen = constants[1];
      GameCanvas.instance.setFullScreenMode(fullScreen != 0);
      GameCanvas.instance.setScreen(this);
      screenWidth = GameCanvas.instance.getLogicalWidth();
      screenHeight = GameCanvas.instance.getLogicalHeight();
      // Half the screen in each direction: a 240 by 320 display gives 120 by 160.
      tileWidth = screenWidth / constants[4];
      tileHeight = screenHeight / constants[4];
      int narrowFlag;
      try {
      // indexOf returning 0 means the property value starts with the second text, which selects
      // constants[1] instead of constants[0].
      if(intEquals(System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).indexOf(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), 0)) {
         narrowFlag = constants[1];
      } else {
         narrowFlag = constants[0];
      }
      } catch (IllegalArgumentException blankKey) {
         // The property name is a blanked hidden string: an empty key names no property.
         narrowFlag = constants[0];
      }

      // Only the low bit of the chosen value decides isNarrow.
      isNarrow = (narrowFlag & 1) != 0;

      if(isNonZero7(GameCanvas.instance.hasPointerEvents()?1:0)) {
         pointerEnabled = constants[1] != 0;
         // On pointer devices the width decides which of leftHeld and rightHeld is raised; a width
         // inside both ranges raises both.
         if(intAtLeast(screenWidth, constants[6])) {
            leftHeld = constants[1] != 0;
         }

         if(intLess(screenWidth, constants[7])) {
            rightHeld = constants[1] != 0;
         }
      }

      dialog = new ServerLink();
      // Screens at most constants[8] high get their own Renderer.thickness and
      // NetworkGame.offsetY.
      if(intAtMost(screenHeight, constants[8])) {
         Renderer.thickness = constants[9];
         NetworkGame.offsetY = constants[10];
      }

      screenPool = new Renderer2();
      instance = this;
      System.gc();
      renderer = new Renderer();
      if(isZero7(loaded3?1:0)) {
         // tileImages is static, so only the first Session loads it; the effect arrays below
         // belong to each new object.
         if(isNull7(tileImages)) {
            tileImages = new Image[constants[4]][constants[11]];

            for(int slot = constants[0]; !intAtLeast(slot, constants[4]); ++slot) {
               for(int frame = constants[0]; !intAtLeast(frame, constants[11]); ++frame) {
                  // Names join a fixed prefix, the slot digit, the frame digit and a fixed suffix,
                  // so slot 1 frame 0 yields the prefix, "10" and the suffix.
                  tileImages[slot][frame] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(slot).append(frame).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))));
               }
            }
         }

         effectX = new int[constants[4]];
         effectY = new int[constants[4]];
         effectState = new int[constants[4]];
         // Both instance slots start free at -1, so queueEffect can use either one at once.
         effectState[constants[0]] = effectState[constants[1]] = constants[5];
      }

      // Loads the static effect images and frees both static slots, unless loaded3 is set.
      initEffects();
      Strings.load(constants[0]);
      AppForm.loadSettings();
      cursorImage = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
      // Only pointer devices load icons; others may instead turn on loaded3 from a stored record
      // byte, which then holds for loadScene and every effect method.
      if(isNonZero7(pointerEnabled?1:0)) {
         for(int index = constants[0]; !intAtLeast(index, constants[4]); ++index) {
            icons[index] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(index).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))));
         }

         // Icon size comes from the first icon, scaled like everything drawn through
         // ScaledGraphics.
         iconWidth = ScaledGraphics.getScaledWidth(icons[constants[0]]);
         iconHeight = ScaledGraphics.getScaledHeight(icons[constants[0]]);
         ScaledGraphics.getScaledWidth(icons[constants[1]]);
         ScaledGraphics.getScaledHeight(icons[constants[1]]);
      } else if(intEquals(RecordSync.loadByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), constants[1])) {
         loaded3 = constants[1] != 0;
      }

      Renderer2.loadImages();
      if(isNonZero7(GameCanvas.instance.hasPointerEvents()?1:0)) {
         new StringList();
      }

      NetworkGame.updateMode();
      inventory = new ConnectScreen2();
   }

   /**
    * Builds the Session on first use and returns the stored one afterwards.
    */
   public static Session instance() {
      if(isNull7(instance)) {
         instance = new Session();
      }

      return instance;
   }

   /**
    * Builds a text from fixed pieces around ItemTable.text and ItemTable.limit and passes it to
    * NetworkClient's connect.
    */
   public static void showTip(int index) {
      String s = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(ItemTable.text).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(ItemTable.limit));
      // Only narrow devices add an ending, and sfxOn picks which one.
      if(isNonZero7(isNarrow?1:0)) {
         if(isZero7(sfxOn?1:0)) {
            s = String.valueOf((new StringBuilder(s)).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
         } else {
            s = String.valueOf((new StringBuilder(s)).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
         }
      }

      NetworkClient.getInstance().connect(s);
   }

   /**
    * Re-reads the screen size and rebuilds the five screens that depend on it; mainMenu, dialog
    * and inventory are kept, and networkLoop calls this after a table load.
    */
   public static void reset() {
      screenWidth = GameCanvas.instance.getLogicalWidth();
      screenHeight = GameCanvas.instance.getLogicalHeight();
      tileWidth = screenWidth / constants[4];
      tileHeight = screenHeight / constants[4];
      worldMap = new Protocol();
      hud = new GameMenu2();
      selectMenu = new SessionClient3();
      buyMenu = new ServerLink3();
      sellMenu = new LoginScreen();
   }

   /**
    * Each call starts another thread on run(), and every such thread loops while running is
    * raised.
    */
   public final void startThread() {
      Thread thread = new Thread(this);
      thread.start();
   }

   /**
    * Frame loop: each pass runs timers, updates, a repaint and a sleep, so scene updates happen on
    * this thread while the canvas input callbacks arrive on the platform's event thread.
    */
   @Override
   public final void run() {
      try {
         // Short pause before the first frame; an interrupt only ends it early.
         Thread.sleep(10L);
      } catch (InterruptedException interrupted) {
         // the loop starts anyway
      }

      running = constants[1] != 0;

      while(!isZero7(running?1:0)) {
         try {
            // Once-per-second countdown: with remainingTicks at 3 the steps come at the first
            // qualifying frame, one second later and two seconds later, and the third step starts
            // the worker.
            if(isPositive(remainingTicks)) {
               timestampNow = System.currentTimeMillis();
               if(isNonNegative(compareLong(timestampNow - timestampLast, 1000L))) {
                  if(isZero7((remainingTicks -= constants[1]))) {
                     SocketFactory.startWorker();
                  }

                  timestampLast = timestampNow;
               }
            }

            long currentTime = System.currentTimeMillis();
            // Pulse: the flag rises only when it is low, and the else branch lowers it on the next
            // frame; with a rise at t = 1000 ms it is low again at t = 1040 and rises next at or
            // after t = 1780.
            if(isNonNegative(compareLong(currentTime - lastTickA, 780L)) && isZero7(tickFlagA?1:0)) {
               lastTickA = currentTime;
               tickFlagA = constants[1] != 0;
            } else {
               tickFlagA = constants[0] != 0;
            }

            // Same pulse with a 7800 ms period.
            if(isNonNegative(compareLong(currentTime - lastTickB, 7800L)) && isZero7(tickFlagB?1:0)) {
               lastTickB = currentTime;
               tickFlagB = constants[1] != 0;
            } else {
               tickFlagB = constants[0] != 0;
            }

            if(isPositive(pendingDelay)) {
               pendingDelay -= constants[1];
            }

            // NetworkGame.phase cycles from constants[0] up to just below constants[12], one step
            // per frame.
            NetworkGame.phase += constants[1];
            if(intAtLeast(NetworkGame.phase, constants[12])) {
               NetworkGame.phase = constants[0];
            }

            // Every time cooldown passes constants[13] it restarts and runs an idle check: more
            // than 20000 ms without a press while worldMap is the current scene triggers
            // ItemTable.instance.notifyDestroyed().
            if(intGreater((cooldown += constants[1]), constants[13])) {
               if(isPositive(compareLong(System.currentTimeMillis() - lastInputTime, 20000L)) && refEquals(currentScene, worldMap)) {
                  ItemTable.instance.notifyDestroyed();
               }

               cooldown = constants[0];
            }

            // A dialog takes the update slot before the scrolling menu, so at most one of them
            // updates per frame; processInput runs even while overlayVisible suspends onTick.
            if(notNull(currentScene)) {
               if(notNull(activeDialog)) {
                  activeDialog.update();
               } else if(isNonZero7(mainMenu.scrolling?1:0)) {
                  mainMenu.animateScroll();
                  mainMenu.update();
               }

               if(isZero7(overlayVisible?1:0)) {
                  currentScene.onTick();
               }

               currentScene.processInput();
            }

            long now = System.currentTimeMillis();
            // DelayedCommand fires once after its start time: ready is lowered before the call, so
            // a throwing command is printed and not retried.
            if(isNonZero7(DelayedCommand.ready?1:0) && isPositive(compareLong(now, DelayedCommand.startTime))) {
               DelayedCommand.ready = constants[0] != 0;

               try {
                  // Only a positive count becomes a command code for World's onCommand.
                  if(isPositive(DelayedCommand.count)) {
                     World.getInstance().onCommand(DelayedCommand.count, null);
                  }
               } catch (Exception commandError) {
                  commandError.printStackTrace();
               }
            }

            // unnamed.ServerLink.port serves as a frame countdown here; ServerLink.reset runs on
            // the frame it reaches zero.
            if(isPositive(unnamed.ServerLink.port) && isZero7((unnamed.ServerLink.port -= constants[1]))) {
               unnamed.ServerLink.reset();
            }

            // Teardown requested by setPaused runs here, on the loop thread, before the next
            // repaint.
            if(isNonZero7(needsRepaint?1:0)) {
               releaseResources();
            }

            // serviceRepaints waits for paint to finish, so the elapsed time below covers both
            // update and drawing.
            GameCanvas.instance.repaint();
            GameCanvas.instance.serviceRepaints();
            long elapsed = System.currentTimeMillis() - currentTime;

            // frames take at least 40 ms
            try {
               // Pacing: a frame that took 15 ms sleeps 25 ms more, while one that took 50 ms
               // still sleeps 1 ms.
               if(intLess(compareLong(elapsed, 40L), 0)) {
                  Thread.sleep((40L - elapsed) * 1);
               } else {
                  Thread.sleep(1L);
               }
            } catch (InterruptedException interrupted) {
               // keep looping
            }
         } catch (Exception loopError) {
            // Any exception in a frame costs one second of sleep and a printed trace, then the
            // loop goes on; an Error escaping a frame is not caught here and ends the thread.
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException interrupted) {
               interrupted.printStackTrace();
            }

            loopError.printStackTrace();
         }
      }

   }

   /**
    * Tears down and reloads the world for Settings.currentMap; hud must already exist because
    * hud.show() runs before the guarded block, and needsRepaint is lowered first so a failure
    * below is printed once rather than retried every frame.
    */
   public void releaseResources() {
      needsRepaint = constants[0] != 0;
      hud.show();

      try {
         Player.clearAll();
         World.unload();
         World.clearState();
         clearScreens();
         unnamed.ServerLink.reset();
         World.setActive(constants[1] != 0);
         World.cameraX = constants[14];
         // loadScene runs before the entity, item, effect and text lists are emptied, and the last
         // player action is dropped after that.
         loadScene(Settings.currentMap);
         World.entities.removeAllElements();
         World.items.removeAllElements();
         World.effects.removeAllElements();
         World.texts.removeAllElements();
         Player.lastAction = null;
      } catch (Exception releaseError) {
         releaseError.printStackTrace();
      }
   }

   /**
    * Counts countdown down while timerActive is set: from 2 it reads 1, 0 and then -1, and that
    * third call turns the timer off.
    */
   public static void tickCountdown() {
      if(isNonZero7(timerActive?1:0)) {
         if(intLess((countdown -= constants[1]), 0)) {
            timerActive = constants[0] != 0;
         }

      }
   }

   /**
    * Moves each banner one pixel right on frames where cooldown is a multiple of (index + 2) * 8,
    * so banner 0 steps every 16 frames and banner 1 every 24.
    */
   public static void scrollBackground() {
      if(isZero7(loaded3?1:0) && notNull(bannerImage)) {
         for(int index = constants[0]; !intAtLeast(index, bannerXs.length); ++index) {
            if(isZero7(cooldown%(index + constants[4]<< constants[15]))) {
               int[] xs = bannerXs;
               int previous = bannerXs[index];
               xs[index] = previous + constants[1];

               // Once a banner is more than half an image width past the view's right edge, it
               // re-enters half a width left of zero.
               if(intGreater(bannerXs[index], World.viewWidth + (ScaledGraphics.getScaledWidth(bannerImage) >> constants[1]))) {
                  bannerXs[index] = -(ScaledGraphics.getScaledWidth(bannerImage) >> constants[1]);
               }
            }
         }

      }
   }

   /**
    * Paints the background before the scene's own drawing: a blinking fill while timerActive,
    * parallax layers when a layered layout is loaded, or a plain backgroundColor fill otherwise.
    */
   public static void drawScene(ScaledGraphics g) {
      int drawX;
      if(isNonZero7(timerActive?1:0)) {
         // Blink: frames where cooldown % constants[16] exceeds constants[17] use colour
         // constants[18], the rest colour constants[0].
         if(intGreater((cooldown%constants[16]), constants[17])) {
            g.setColor(constants[18]);
         } else {
            g.setColor(constants[0]);
         }

         g.fillScaledRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      } else if(isNonZero7(hasHud?1:0) && isZero7(loaded3?1:0) && notNull(hudImages)) {
         g.setColor(backgroundColor);
         g.fillScaledRect(constants[0], constants[0], World.viewWidth, hudTop);
         // Layouts 0 and 1 use fixed tile widths, with layers 0, 1, 3 and 2 shifting the camera by
         // 1, 2, 4 and 3 bits; with cameraX 100, layer 0 starts at -((100 >> 1) % 24) = -2 and
         // repeats every 24 pixels across the view.
         if(isNonNegative(layoutMode) && intAtMost(layoutMode, constants[1])) {
            if(notNull(hudImages[constants[0]])) {
               for(drawX = -((World.cameraX >> constants[1])%constants[19]); !intAtLeast(drawX, World.viewWidth); drawX += 24) {
                  g.drawScaledImage(hudImages[constants[0]], drawX, hudLeft, constants[0]);
               }
            }

            if(notNull(hudImages[constants[1]])) {
               for(drawX = -((World.cameraX >> constants[4])%constants[19]); !intAtLeast(drawX, World.viewWidth); drawX += 24) {
                  g.drawScaledImage(hudImages[constants[1]], drawX, hudMidY, constants[0]);
               }
            }

            if(notNull(hudImages[constants[15]])) {
               // Layer 3 scrolls at one sixteenth of the camera speed in 64-pixel steps.
               for(drawX = -((World.cameraX >> constants[3])%constants[20]); !intAtLeast(drawX, World.viewWidth); drawX += 64) {
                  g.drawScaledImage(hudImages[constants[15]], drawX, hudRowA, constants[0]);
               }
            }

            if(notNull(bannerAccent)) {
               g.drawScaledImage(bannerAccent, accentX, accentY, constants[15]);
            }

            if(notNull(bannerImage)) {
               for(drawX = constants[0]; !intAtLeast(drawX, constants[4]); ++drawX) {
                  g.drawScaledImage(bannerImage, bannerXs[drawX], bannerYs[drawX], constants[15]);
               }
            }

            if(notNull(hudImages[constants[4]])) {
               // Layer 2 scrolls at one eighth of the camera speed in 192-pixel steps and is drawn
               // last, over the banners.
               for(drawX = -((World.cameraX >> constants[15])%constants[21]); !intAtLeast(drawX, World.viewWidth); drawX += 192) {
                  g.drawScaledImage(hudImages[constants[4]], drawX, hudBottom, constants[0]);
               }
            }
         } else if(intAtLeast(layoutMode, constants[4]) && intAtMost(layoutMode, constants[22])) {
            if(notNull(bannerAccent)) {
               g.drawScaledImage(bannerAccent, accentX, accentY, constants[15]);
            }

            if(notNull(bannerImage)) {
               for(drawX = constants[0]; !intAtLeast(drawX, bannerXs.length); ++drawX) {
                  g.drawScaledImage(bannerImage, bannerXs[drawX], bannerYs[drawX], constants[15]);
               }
            }

            if(intNotEquals(layoutMode, constants[4])) {
               if(notNull(hudImages[constants[15]])) {
                  for(drawX = -((World.cameraX >> layoutOffsets[constants[15]])%hudSizes[constants[15]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[15]]) {
                     g.drawScaledImage(hudImages[constants[15]], drawX, hudRowA, constants[0]);
                  }
               }

               if(notNull(hudImages[constants[4]])) {
                  for(drawX = -((World.cameraX >> layoutOffsets[constants[4]])%hudSizes[constants[4]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[4]]) {
                     g.drawScaledImage(hudImages[constants[4]], drawX, hudBottom, constants[0]);
                  }
               }

               if(notNull(hudImages[constants[1]])) {
                  for(drawX = -((World.cameraX >> layoutOffsets[constants[1]])%hudSizes[constants[1]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[1]]) {
                     g.drawScaledImage(hudImages[constants[1]], drawX, hudRowC, constants[0]);
                  }
               }

               if(notNull(hudImages[constants[0]])) {
                  for(drawX = -((World.cameraX >> layoutOffsets[constants[0]])%hudSizes[constants[0]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[0]]) {
                     g.drawScaledImage(hudImages[constants[0]], drawX, hudRowB, constants[0]);
                  }
               }
            }
         } else if(intAtLeast(layoutMode, constants[17]) && intAtMost(layoutMode, constants[23])) {
            g.setColor(backgroundColor);
            g.fillScaledRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
            if(intNotEquals(layoutMode, constants[24]) && notNull(hudImages[constants[15]])) {
               for(drawX = -((World.cameraX >> layoutOffsets[constants[15]])%hudSizes[constants[15]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[15]]) {
                  if(intNotEquals(layoutMode, constants[25]) && intNotEquals(layoutMode, constants[26])) {
                     g.drawScaledImage(hudImages[constants[15]], drawX, hudRowA, constants[0]);
                  } else {
                     // Two layouts pin layer 3 to the bottom of the view instead of hudRowA.
                     g.drawScaledImage(hudImages[constants[15]], drawX, World.viewHeight - ScaledGraphics.getScaledHeight(hudImages[constants[15]]), constants[0]);
                  }
               }
            }

            if(intNotEquals(layoutMode, constants[24]) && intNotEquals(layoutMode, constants[25]) && intNotEquals(layoutMode, constants[26]) && notNull(hudImages[constants[4]])) {
               if(intNotEquals(Settings.mapVariant, constants[27])) {
                  for(drawX = -((World.cameraX >> layoutOffsets[constants[4]])%hudSizes[constants[4]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[4]]) {
                     if(intEquals(layoutMode, constants[2])) {
                        // Layout constants[2] drops layer 2 by 12 pixels.
                        g.drawScaledImage(hudImages[constants[4]], drawX, hudBottom + constants[26], constants[0]);
                     } else {
                        g.drawScaledImage(hudImages[constants[4]], drawX, hudBottom, constants[0]);
                     }
                  }
               } else {
                  g.drawScaledImage(hudImages[constants[4]], World.viewWidth, hudBottom, constants[0]);
               }
            }

            if(intNotEquals(layoutMode, constants[25]) && intNotEquals(layoutMode, constants[26]) && notNull(hudImages[constants[1]]) && intNotEquals(Settings.mapVariant, constants[28])) {
               for(drawX = -((World.cameraX >> layoutOffsets[constants[1]])%hudSizes[constants[1]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[1]]) {
                  g.drawScaledImage(hudImages[constants[1]], drawX, hudRowC, constants[0]);
               }
            }

            // For two map variants a band in colour constants[30] covers the view from
            // constants[31] below hudRowB downward, before layer 0 is drawn over it.
            if(!intNotEquals(Settings.mapVariant, constants[27]) || intEquals(Settings.mapVariant, constants[29])) {
               g.setColor(constants[30]);
               g.fillScaledRect(constants[0], hudRowB + constants[31], World.viewWidth, World.viewHeight);
            }

            if(notNull(hudImages[constants[0]])) {
               for(drawX = -((World.cameraX >> layoutOffsets[constants[0]])%hudSizes[constants[0]]); !intAtLeast(drawX, World.viewWidth); drawX += hudSizes[constants[0]]) {
                  g.drawScaledImage(hudImages[constants[0]], drawX, hudRowB, constants[0]);
               }
            }

            if(notNull(bannerImage)) {
               // Two layouts raise every banner by constants[33].
               if(intNotEquals(layoutMode, constants[32]) && intNotEquals(layoutMode, constants[9])) {
                  for(drawX = constants[0]; !intAtLeast(drawX, constants[4]); ++drawX) {
                     g.drawScaledImage(bannerImage, bannerXs[drawX], bannerYs[drawX], constants[15]);
                  }
               } else {
                  for(drawX = constants[0]; !intAtLeast(drawX, constants[4]); ++drawX) {
                     g.drawScaledImage(bannerImage, bannerXs[drawX], bannerYs[drawX] - constants[33], constants[15]);
                  }
               }
            }
         }
      } else {
         g.setColor(backgroundColor);
         g.fillScaledRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      }
   }

   /**
    * Drops the layer and banner images; drawScene then uses the plain fill until the next
    * loadScene.
    */
   public static void clearImages() {
      hudImages = null;
      bannerImage = null;
      bannerAccent = null;
   }

   /**
    * Switches the background to a scene: records it in layoutMode, sets per-layer parallax shifts,
    * loads that scene's layer and banner images, then stacks the layer rows up from the view's
    * bottom and places the banners and accent; image failures are printed and leave the affected
    * images null.
    */
   public static void loadScene(int scene) {
      int nearShift = constants[0];
      int backShift = constants[0];
      int farShift = constants[0];
      layoutMode = scene;
      // parallax shift per layer; unlisted scenes keep the previous shifts
      offsets: {
         // Listed scenes fall through to the default shifts {1, 2, 3, 4}; scenes 4, 6, 9 and 13
         // also set some of nearShift, backShift and farShift for the row math, while 5 and 10
         // give every layer a shift of 1.
         switch(scene) {
         case 2:
         case 3:
         case 7:
         case 8:
         case 11:
         case 12:
         case 14:
         case 15:
         case 16:
            break;
         case 4:
            nearShift = constants[34];
            backShift = constants[22];
            break;
         case 5:
         case 10:
            layoutOffsets = new int[constants[3]];
            layoutOffsets[constants[0]] = constants[1];
            layoutOffsets[constants[1]] = constants[1];
            layoutOffsets[constants[4]] = constants[1];
            layoutOffsets[constants[15]] = constants[1];
            break offsets;
         case 6:
            nearShift = constants[26];
            break;
         case 9:
            nearShift = constants[23];
            backShift = constants[16];
            farShift = constants[22];
            break;
         case 13:
            nearShift = constants[12];
            break;
         default:
            break offsets;
         }

         layoutOffsets = new int[constants[3]];
         layoutOffsets[constants[0]] = constants[1];
         layoutOffsets[constants[1]] = constants[4];
         layoutOffsets[constants[4]] = constants[15];
         layoutOffsets[constants[15]] = constants[3];
      }

      // Palette.codes and Palette.tables are indexed by the scene number, so scene must be a valid
      // index into both.
      backgroundColor = Palette.codes[layoutMode];

      try {
         if(isZero7(loaded3?1:0)) {
            // Each of the four layers loads a file named from the layer index and its
            // Palette.tables entry; an entry of -1 leaves the layer empty, and a failed load
            // empties only that layer.
            hudImages = new Image[constants[3]];
            hudSizes = new int[constants[3]];

            for(int layer = constants[0]; !intAtLeast(layer, constants[3]); ++layer) {
               try {
                  if(intNotEquals(Palette.tables[layoutMode][layer], constants[5])) {
                     hudImages[layer] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(layer).append(Palette.tables[layoutMode][layer]).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))));
                  }
               } catch (Exception loadError) {
                  loadError.printStackTrace();
               }

               if(notNull(hudImages[layer])) {
                  hudSizes[layer] = ScaledGraphics.getScaledWidth(hudImages[layer]);
               }
            }

            // These layouts replace specific layers with fixed images regardless of the table.
            if(intEquals(layoutMode, constants[16])) {
               hudImages[constants[1]] = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
               hudImages[constants[4]] = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
               hudSizes[constants[1]] = ScaledGraphics.getScaledWidth(hudImages[constants[1]]);
               hudSizes[constants[4]] = ScaledGraphics.getScaledWidth(hudImages[constants[4]]);
            }

            if(intEquals(layoutMode, constants[26])) {
               hudImages[constants[15]] = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
               hudSizes[constants[15]] = ScaledGraphics.getScaledWidth(hudImages[constants[15]]);
            }

            // Stacks rows from the screen bottom: with screenHeight 320, a 40-pixel layer 0 and a
            // 60-pixel layer 1, hudRowB is 280 and hudRowC 220 on pointer devices, while others
            // also subtract constants[27]; both images must exist, or the catch below skips the
            // rest of the loading.
            if(intEquals(layoutMode, constants[2])) {
               if(isNonZero7(pointerEnabled?1:0)) {
                  hudRowC = (hudRowB = screenHeight - ScaledGraphics.getScaledHeight(hudImages[constants[0]])) - ScaledGraphics.getScaledHeight(hudImages[constants[1]]);
               } else {
                  hudRowC = (hudRowB = screenHeight - ScaledGraphics.getScaledHeight(hudImages[constants[0]]) - constants[27]) - ScaledGraphics.getScaledHeight(hudImages[constants[1]]);
               }
            }

            if(intEquals(layoutMode, constants[9]) && isNonZero7(pointerEnabled?1:0)) {
               hudRowC = (hudRowB = screenHeight - ScaledGraphics.getScaledHeight(hudImages[constants[0]])) - ScaledGraphics.getScaledHeight(hudImages[constants[1]]) + constants[14];
            }

            if(intEquals(layoutMode, constants[23])) {
               if(isNonZero7(pointerEnabled?1:0)) {
                  hudRowC = (hudRowB = screenHeight - ScaledGraphics.getScaledHeight(hudImages[constants[0]])) - ScaledGraphics.getScaledHeight(hudImages[constants[1]]) + constants[14];
               } else {
                  hudRowC = (hudRowB = screenHeight - ScaledGraphics.getScaledHeight(hudImages[constants[0]]) - constants[35]) - ScaledGraphics.getScaledHeight(hudImages[constants[1]]) + constants[14];
               }
            }
         }

         // Layouts 0 and 1 get banner and accent images and every other layout starts with none;
         // the checks after this may load a banner again for particular layouts.
         if(isNonNegative(layoutMode) && intAtMost(layoutMode, constants[1])) {
            bannerImage = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            bannerAccent = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
         } else {
            bannerImage = null;
            bannerAccent = null;
         }

         if(intEquals(layoutMode, constants[4])) {
            bannerImage = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            bannerAccent = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
         }

         // Three layouts get a banner unless Settings.mapVariant equals constants[31].
         if(!intNotEquals(layoutMode, constants[17])
            || !intNotEquals(layoutMode, constants[25])
            || intEquals(layoutMode, constants[26])) {
            if(!intEquals(Settings.mapVariant, constants[31])) {
               bannerImage = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            } else {
               bannerImage = null;
            }
         }

         if(intEquals(scene, constants[32]) || intEquals(scene, constants[9])) {
            bannerImage = loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
         }
      } catch (Exception loadError) {
         loadError.printStackTrace();
      }

      // hasHud is recomputed on every call and stays low while loaded3 is set.
      hasHud = constants[0] != 0;
      if(isZero7(loaded3?1:0)) {
         hasHud = constants[1] != 0;
         if(notNull(hudImages[constants[0]]) && notNull(hudImages[constants[1]]) && notNull(hudImages[constants[4]])) {
            // hudTop sits the three lowest layers' heights above the view bottom, plus
            // constants[25]; it keeps its previous value if any of those layers is missing.
            hudTop = World.viewHeight - (ScaledGraphics.getScaledHeight(hudImages[constants[0]]) + ScaledGraphics.getScaledHeight(hudImages[constants[1]]) + ScaledGraphics.getScaledHeight(hudImages[constants[4]]));
            hudTop += constants[25];
         }

         // Rows stack upward: with viewHeight 320 and layers 0, 1 and 2 at 40, 30 and 50 pixels,
         // hudLeft is 280, hudMidY 250 and hudBottom 200.
         if(notNull(hudImages[constants[0]])) {
            hudLeft = World.viewHeight - ScaledGraphics.getScaledHeight(hudImages[constants[0]]);
         }

         if(notNull(hudImages[constants[1]])) {
            hudMidY = hudLeft - ScaledGraphics.getScaledHeight(hudImages[constants[1]]);
         }

         if(notNull(hudImages[constants[4]])) {
            hudBottom = hudMidY - ScaledGraphics.getScaledHeight(hudImages[constants[4]]);
         }

         if(notNull(hudImages[constants[15]])) {
            // Layer 3 sits above layer 1's row rather than layer 2's, lifted a further
            // constants[16] pixels.
            hudRowA = hudMidY - ScaledGraphics.getScaledHeight(hudImages[constants[15]]);
            hudRowA -= constants[16];
         }

         // Layouts 2 to constants[32] use a second stack with the scene's shifts added;
         // hudImages[0] is read here without a null check, so these layouts need a layer-0 image.
         if(intAtLeast(layoutMode, constants[4]) && intAtMost(layoutMode, constants[32])) {
            int n;
            hudRowB = n = World.viewHeight - ScaledGraphics.getScaledHeight(hudImages[constants[0]]);
            if(notNull(hudImages[constants[1]])) {
               n = n - ScaledGraphics.getScaledHeight(hudImages[constants[1]]) + nearShift;
            }

            hudRowC = n;
            if(notNull(hudImages[constants[15]])) {
               n = n - ScaledGraphics.getScaledHeight(hudImages[constants[15]]) + farShift;
            }

            hudRowA = n;
            // hudTop follows the layer-3 row here, and layout 2 then moves it to the screen
            // bottom.
            hudTop = n;
            if(notNull(hudImages[constants[4]])) {
               hudBottom = hudRowC - ScaledGraphics.getScaledHeight(hudImages[constants[4]]) + backShift;
            }

            if(intEquals(layoutMode, constants[4])) {
               hudTop = screenHeight;
            }
         }
      }

      // horizonShift pushes the stack down when its reference row lies above two thirds of the
      // view: with viewHeight 300 and hudMidY 150 every row moves 50 pixels down, while hudMidY
      // 250 gives -50, clamped to 0.
      int horizonShift;
      if(intAtLeast(layoutMode, constants[4]) && intAtMost(layoutMode, constants[26])) {
         horizonShift = constants[4] * World.viewHeight / constants[15] - hudRowC;
      } else {
         horizonShift = constants[4] * World.viewHeight / constants[15] - hudMidY;
      }

      if(isNegative(horizonShift)) {
         horizonShift = constants[0];
      }

      if(intEquals(Settings.mapVariant, constants[36]) && intEquals(Settings.mapVariant, constants[37])) {
         hudRowB += horizonShift;
      }

      // Layouts 2 to 6 also move hudRowC by the shift.
      if(intAtLeast(layoutMode, constants[4]) && intAtMost(layoutMode, constants[22])) {
         hudRowC += horizonShift;
      }

      hudTop += horizonShift;
      hudLeft += horizonShift;
      hudMidY += horizonShift;
      hudBottom += horizonShift;
      hudRowA += horizonShift;
      // Accent at three quarters of the width and a third of hudTop.
      accentX = constants[15] * World.viewWidth / constants[3];
      accentY = hudTop / constants[15];
      // Two banners at a third and two thirds of the width, 8 pixels above and below half of
      // hudTop: with width 240 and hudTop 120 they sit at (80, 52) and (160, 68).
      bannerXs = new int[constants[4]];
      bannerYs = new int[constants[4]];
      bannerXs[constants[0]] = World.viewWidth / constants[15];
      bannerYs[constants[0]] = hudTop / constants[4] - constants[24];
      bannerXs[constants[1]] = constants[4] * World.viewWidth / constants[15];
      bannerYs[constants[1]] = hudTop / constants[4] + constants[24];
      // Layout 2 replaces them with constants[11] banners, filled at indexes 0 to 4, and a
      // different accent height.
      if(intEquals(layoutMode, constants[4])) {
         accentY = hudTop / constants[11];
         bannerXs = new int[constants[11]];
         bannerYs = new int[constants[11]];
         bannerXs[constants[0]] = World.viewWidth / constants[15];
         bannerYs[constants[0]] = hudTop / constants[15] - constants[38];
         bannerXs[constants[1]] = constants[15] * World.viewWidth / constants[3];
         bannerYs[constants[1]] = hudTop / constants[15] + constants[26];
         bannerXs[constants[4]] = World.viewWidth / constants[15] - constants[9];
         bannerYs[constants[4]] = hudTop / constants[15] + constants[26];
         bannerXs[constants[15]] = World.viewWidth / constants[9];
         bannerYs[constants[15]] = hudTop / constants[4] + constants[26];
         bannerXs[constants[3]] = constants[4] * World.viewWidth / constants[15] + constants[39];
         bannerYs[constants[3]] = hudTop / constants[15] + constants[26];
      }

      if(isZero7(loaded3?1:0)) {
         // Final overrides: layout 8 pins rows B and C constants[40] above World.floorY, layout
         // constants[16] rests layer 3 on hudBottom, and two layouts set hudRowA to constants[0].
         if(intEquals(layoutMode, constants[24])) {
            hudRowB = hudRowC = World.floorY - constants[40];
         }

         if(intEquals(layoutMode, constants[16]) && notNull(hudImages[constants[15]])) {
            hudRowA = hudBottom - ScaledGraphics.getScaledHeight(hudImages[constants[15]]);
         }

         if(!intNotEquals(layoutMode, constants[25]) || intEquals(layoutMode, constants[26])) {
            hudRowA = constants[0];
         }
      }
   }

   /**
    * Records the press time, keeps lastKey for accepted codes, then either hands the key to the
    * active dialog or lets the scene see it and raises the press and held flags for its slot.
    */
   @Override
   public final void keyPressed(int keyCode) {
      lastInputTime = System.currentTimeMillis();
      // Accepted codes: from 48 (Canvas.KEY_NUM0) up to constants[41], from constants[42] up to
      // constants[43], and the single codes constants[16], 8, constants[32] and constants[44].
      if(intAtLeast(keyCode, constants[36]) && !intGreater(keyCode, constants[41])
         || intAtLeast(keyCode, constants[42]) && !intGreater(keyCode, constants[43])
         || !intNotEquals(keyCode, constants[16])
         || !intNotEquals(keyCode, constants[24])
         || !intNotEquals(keyCode, constants[32])
         || intEquals(keyCode, constants[44])) {
         lastKey = keyCode;
      }

      if(isNull7(activeDialog)) {
         // The scene gets the key first and must be set whenever no dialog is open; the switch
         // only records flags, so an unlisted code reaches the scene alone.
         currentScene.onKey(keyCode);
         switch(keyCode) {
         // Each pair of codes shares one slot, so either code scheme raises the same flags.
         case -39:
         case -2:
            if(isNonZero7(currentScene instanceof World?1:0)) {
               Player.current();
            }

            keyHeldFlags[constants[24]] = constants[1] != 0;
            keyPressedFlags[constants[24]] = constants[1] != 0;
            return;
         case -38:
         case -1:
            if(isNonZero7(currentScene instanceof World?1:0)) {
               Player.current();
            }

            keyHeldFlags[constants[4]] = constants[1] != 0;
            keyPressedFlags[constants[4]] = constants[1] != 0;
            return;
         case -22:
         case -7:
            keyHeldFlags[constants[32]] = constants[1] != 0;
            keyPressedFlags[constants[32]] = constants[1] != 0;
            return;
         case -21:
         case -6:
            keyHeldFlags[constants[26]] = constants[1] != 0;
            keyPressedFlags[constants[26]] = constants[1] != 0;
            return;
         case -5:
         case 10:
            if(isNonZero7(currentScene instanceof World?1:0)) {
               Player.current();
            }

            // Fire also walks the player to World.focusX and World.focusY when the world is not
            // busy and the player has a focus.
            if(isZero7(World.isBusy()?1:0) && notNull(Player.current().focus)) {
               Player.moveTo(World.focusX, World.focusY);
            }

            keyHeldFlags[constants[11]] = constants[1] != 0;
            keyPressedFlags[constants[11]] = constants[1] != 0;
            return;
         case -4:
            if(isNonZero7(currentScene instanceof World?1:0)) {
               Player.current();
            }

            keyHeldFlags[constants[22]] = constants[1] != 0;
            keyPressedFlags[constants[22]] = constants[1] != 0;
            return;
         case -3:
            if(isNonZero7(currentScene instanceof World?1:0)) {
               Player.current();
            }

            keyHeldFlags[constants[3]] = constants[1] != 0;
            keyPressedFlags[constants[3]] = constants[1] != 0;
            return;
         case Canvas.KEY_POUND:
            keyHeldFlags[constants[25]] = constants[1] != 0;
            keyPressedFlags[constants[25]] = constants[1] != 0;
            return;
         case Canvas.KEY_STAR:
            keyHeldFlags[constants[16]] = constants[1] != 0;
            keyPressedFlags[constants[16]] = constants[1] != 0;
            return;
         case Canvas.KEY_NUM0:
            keyHeldFlags[constants[0]] = constants[1] != 0;
            keyPressedFlags[constants[0]] = constants[1] != 0;
            return;
         case Canvas.KEY_NUM1:
            // Digits 1 to 6 and 8 count only on the main screen with musicOn set and ServerSync2
            // not connected; 2, 4, 5, 6 and 8 are also blocked while World.locked is set.
            if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
               if(isZero7(ServerSync2.getInstance().connected?1:0)) {
                  keyHeldFlags[constants[1]] = constants[1] != 0;
                  keyPressedFlags[constants[1]] = constants[1] != 0;
               }
            }

            return;
         case Canvas.KEY_NUM2:
            if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
               if(isZero7(ServerSync2.getInstance().connected?1:0) && isZero7(World.locked?1:0)) {
                  keyHeldFlags[constants[4]] = constants[1] != 0;
                  keyPressedFlags[constants[4]] = constants[1] != 0;
               }
            }

            return;
         case Canvas.KEY_NUM3:
            if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
               if(isZero7(ServerSync2.getInstance().connected?1:0)) {
                  keyHeldFlags[constants[15]] = constants[1] != 0;
                  keyPressedFlags[constants[15]] = constants[1] != 0;
               }
            }

            return;
         case Canvas.KEY_NUM4:
            if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
               if(isZero7(ServerSync2.getInstance().connected?1:0) && isZero7(World.locked?1:0)) {
                  keyHeldFlags[constants[3]] = constants[1] != 0;
                  keyPressedFlags[constants[3]] = constants[1] != 0;
               }
            }

            return;
         case Canvas.KEY_NUM5:
            if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
               if(isZero7(ServerSync2.getInstance().connected?1:0) && isZero7(World.locked?1:0)) {
                  keyHeldFlags[constants[11]] = constants[1] != 0;
                  keyPressedFlags[constants[11]] = constants[1] != 0;
               }
            }

            return;
         case Canvas.KEY_NUM6:
            if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
               if(isZero7(ServerSync2.getInstance().connected?1:0) && isZero7(World.locked?1:0)) {
                  keyHeldFlags[constants[22]] = constants[1] != 0;
                  keyPressedFlags[constants[22]] = constants[1] != 0;
               }
            }

            return;
         case Canvas.KEY_NUM7:
            keyHeldFlags[constants[17]] = constants[1] != 0;
            keyPressedFlags[constants[17]] = constants[1] != 0;
            return;
         case Canvas.KEY_NUM8:
            if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
               if(isZero7(ServerSync2.getInstance().connected?1:0) && isZero7(World.locked?1:0)) {
                  keyHeldFlags[constants[24]] = constants[1] != 0;
                  keyPressedFlags[constants[24]] = constants[1] != 0;
               }
            }

            return;
         case Canvas.KEY_NUM9:
            keyHeldFlags[constants[34]] = constants[1] != 0;
            keyPressedFlags[constants[34]] = constants[1] != 0;
            return;
         case 47:
            // Opens the bot menu on the main screen while ServerSync2 is not connected, or from
            // any GameMenu2 scene regardless of connection.
            if(refEquals(currentScene, World.mainScreen) && isZero7(ServerSync2.getInstance().connected?1:0) || isNonZero7(currentScene instanceof GameMenu2?1:0)) {
               app.common.BotMenu.instance.show();
            }

            return;
         default:
            break;
         }
      } else {
         // With a dialog open the scene and flag arrays see nothing, and lastKey is reset.
         activeDialog.handleKey(keyCode);
         lastKey = constants[0];
      }

   }

   /**
    * Resets lastKey and the held flag for the key's slot; soft keys, fire, pound, star and digits
    * also raise the released flag, arrows do not.
    */
   @Override
   public final void keyReleased(int keyCode) {
      lastKey = constants[0];
      switch(keyCode) {
      case -39:
      case -2:
         keyHeldFlags[constants[24]] = constants[0] != 0;
         return;
      case -38:
      case -1:
         keyHeldFlags[constants[4]] = constants[0] != 0;
         return;
      case -22:
      case -7:
         keyHeldFlags[constants[32]] = constants[0] != 0;
         keyReleasedFlags[constants[32]] = constants[1] != 0;
         return;
      case -21:
      case -6:
         keyHeldFlags[constants[26]] = constants[0] != 0;
         keyReleasedFlags[constants[26]] = constants[1] != 0;
         return;
      case -5:
      case 10:
         keyHeldFlags[constants[11]] = constants[0] != 0;
         keyReleasedFlags[constants[11]] = constants[1] != 0;
         return;
      case -4:
         keyHeldFlags[constants[22]] = constants[0] != 0;
         return;
      case -3:
         keyHeldFlags[constants[3]] = constants[0] != 0;
         return;
      case Canvas.KEY_POUND:
         keyHeldFlags[constants[25]] = constants[0] != 0;
         keyReleasedFlags[constants[25]] = constants[1] != 0;
         return;
      case Canvas.KEY_STAR:
         keyHeldFlags[constants[16]] = constants[0] != 0;
         keyReleasedFlags[constants[16]] = constants[1] != 0;
         return;
      case Canvas.KEY_NUM0:
         keyHeldFlags[constants[0]] = constants[0] != 0;
         keyReleasedFlags[constants[0]] = constants[1] != 0;
         return;
      case Canvas.KEY_NUM1:
         // Digit releases use the press gate without the World.locked test, so releasing a key
         // blocked by the lock still resets and marks its slot.
         if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
            if(isZero7(ServerSync2.getInstance().connected?1:0)) {
               keyHeldFlags[constants[1]] = constants[0] != 0;
               keyReleasedFlags[constants[1]] = constants[1] != 0;
            }
         }

         return;
      case Canvas.KEY_NUM2:
         if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
            if(isZero7(ServerSync2.getInstance().connected?1:0)) {
               keyHeldFlags[constants[4]] = constants[0] != 0;
               keyReleasedFlags[constants[4]] = constants[1] != 0;
            }
         }

         return;
      case Canvas.KEY_NUM3:
         if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
            if(isZero7(ServerSync2.getInstance().connected?1:0)) {
               keyHeldFlags[constants[15]] = constants[0] != 0;
               keyReleasedFlags[constants[15]] = constants[1] != 0;
            }
         }

         return;
      case Canvas.KEY_NUM4:
         if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
            if(isZero7(ServerSync2.getInstance().connected?1:0)) {
               keyHeldFlags[constants[3]] = constants[0] != 0;
               keyReleasedFlags[constants[3]] = constants[1] != 0;
            }
         }

         return;
      case Canvas.KEY_NUM5:
         if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
            if(isZero7(ServerSync2.getInstance().connected?1:0)) {
               keyHeldFlags[constants[11]] = constants[0] != 0;
               keyReleasedFlags[constants[11]] = constants[1] != 0;
            }
         }

         return;
      case Canvas.KEY_NUM6:
         if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
            if(isZero7(ServerSync2.getInstance().connected?1:0)) {
               keyHeldFlags[constants[22]] = constants[0] != 0;
               keyReleasedFlags[constants[22]] = constants[1] != 0;
            }
         }

         return;
      case Canvas.KEY_NUM7:
         keyHeldFlags[constants[17]] = constants[0] != 0;
         keyReleasedFlags[constants[17]] = constants[1] != 0;
         return;
      case Canvas.KEY_NUM8:
         if(refEquals(currentScene, World.mainScreen) && isNonZero7(musicOn?1:0)) {
            if(isZero7(ServerSync2.getInstance().connected?1:0)) {
               keyHeldFlags[constants[24]] = constants[0] != 0;
               keyReleasedFlags[constants[24]] = constants[1] != 0;
            }
         }

         return;
      case Canvas.KEY_NUM9:
         keyHeldFlags[constants[34]] = constants[0] != 0;
         keyReleasedFlags[constants[34]] = constants[1] != 0;
         return;
      default:
         break;
      }
   }

   /**
    * Tracks a drag: resets pointerMoved past the threshold, keeps the latest position and records
    * the sample in the events ring.
    */
   @Override
   public final void pointerDragged(int x, int y) {
      // The threshold is constants[16] pixels on either axis, both inclusive, measured from the
      // press point rather than from the previous sample.
      if(!intLess(Math.abs(x - lastTouchX), constants[16])
         || intAtLeast(Math.abs(y - lastTouchY), constants[16])) {
         pointerMoved = constants[0] != 0;
      }

      pointerX = x;
      pointerY = y;
      // eventIndex advances before each write and wraps back to constants[0] once it passes 3, so
      // the four ring slots are reused oldest first.
      if(intGreater((eventIndex += constants[1]), constants[15])) {
         eventIndex = constants[0];
      }

      events[eventIndex] = new ServerConnector(x, y);
   }

   /**
    * Gives constants[1]'s true once at least 800 ms have passed since the last press, so a press
    * 900 ms ago qualifies and one 500 ms ago does not.
    */
   public static boolean wasRecentlyInput() {
      return isNonNegative(compareLongValues(System.currentTimeMillis() - lastInputTime, 800L))
         ? constants[1] != 0
         : constants[0] != 0;
   }

   /**
    * Starts a touch: raises pointerDown and pointerMoved, stamps the input time and anchors the
    * drag threshold at the press point.
    */
   @Override
   public final void pointerPressed(int x, int y) {
      pointerDown = constants[1] != 0;
      pointerMoved = constants[1] != 0;
      lastInputTime = System.currentTimeMillis();
      lastTouchX = x;
      lastTouchY = y;
      pointerX = x;
      pointerY = y;
   }

   /**
    * Ends a touch; pointerCancelled keeps the release visible to the hit tests until resetFlagsR,
    * and NetworkGame.direction goes to -1.
    */
   @Override
   public final void pointerReleased(int x, int y) {
      pointerDown = constants[0] != 0;
      pointerCancelled = constants[1] != 0;
      NetworkGame.direction = constants[5];
      pointerX = x;
      pointerY = y;
   }

   /**
    * Hit test in world coordinates, pointer plus camera, with inclusive edges, so a rectangle at x
    * 5 with w 10 accepts world x 5 through 15; it can report a hit only while the pointer is down
    * or a release is still pending.
    */
   public static boolean isHit(int x, int y, int w, int h) {
      int mouseX = pointerX + World.cameraX;
      int mouseY = World.cameraY + pointerY;
      if(isZero7(pointerDown?1:0) && isZero7(pointerCancelled?1:0)) {
         return constants[0] != 0;
      } else if(intAtLeast(mouseX, x) && intAtMost(mouseX, x + w) && intAtLeast(mouseY, y) && intAtMost(mouseY, y + h)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Same test against a Viewport's offsets instead of the world camera.
    */
   public static boolean isHitRect(int x, int y, int w, int h, Viewport pager) {
      int mouseX = pointerX + pager.offsetX;
      int mouseY = pager.offsetY + pointerY;
      if(isZero7(pointerDown?1:0) && isZero7(pointerCancelled?1:0)) {
         return constants[0] != 0;
      } else if(intAtLeast(mouseX, x) && intAtMost(mouseX, x + w) && intAtLeast(mouseY, y) && intAtMost(mouseY, y + h)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Same test in plain screen coordinates.
    */
   public static boolean isTouched(int x, int y, int w, int h) {
      if(isZero7(pointerDown?1:0) && isZero7(pointerCancelled?1:0)) {
         return constants[0] != 0;
      } else if(intAtLeast(pointerX, x) && intAtMost(pointerX, x + w) && intAtLeast(pointerY, y) && intAtMost(pointerY, y + h)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Per-frame reset of the press edges and the pending release; held flags and keyReleasedFlags
    * are left as they are.
    */
   public static void resetFlagsR() {
      for(int i = constants[0]; !intAtLeast(i, constants[2]); ++i) {
         keyPressedFlags[i] = constants[0] != 0;
      }

      pointerCancelled = constants[0] != 0;
   }

   /**
    * Resets the held flags; press edges and pointer state are untouched.
    */
   public static void resetFlagsS() {
      for(int i = constants[0]; !intAtLeast(i, constants[2]); ++i) {
         keyHeldFlags[i] = constants[0] != 0;
      }

   }

   /**
    * Draws one frame: the scene unless overlayVisible is set, then over it the ServerLink layer,
    * the dialog or scrolling menu, the world overlay and a countdown notice.
    */
   @Override
   public final void paint(Graphics graphics) {
      this.canvasWrapper.graphics = graphics;

      try {
         if(notNull(currentScene) && isZero7(overlayVisible?1:0)) {
            currentScene.render(this.canvasWrapper);
            // The clip is restored to the full screen after the scene, which may have narrowed it.
            this.canvasWrapper.setScaledClip(constants[0], constants[0], screenWidth, screenHeight);
         }

         // Undoes any translation the scene left on the wrapper, so the layers after it draw in
         // screen coordinates.
         this.canvasWrapper.translateScaled(-this.canvasWrapper.getOriginX(), -this.canvasWrapper.getOriginY());
         this.canvasWrapper.setScaledClip(constants[0], constants[0], screenWidth, screenHeight);
         unnamed.ServerLink.draw(this.canvasWrapper);
         if(notNull(activeDialog)) {
            activeDialog.render(this.canvasWrapper);
         } else if(isNonZero7(mainMenu.scrolling?1:0)) {
            mainMenu.paint(this.canvasWrapper);
         }

         World.drawOverlay(this.canvasWrapper);
         if(isPositive(remainingTicks)) {
            // While the countdown runs the shared dialog is refilled every frame with the current
            // remainingTicks, which also replaces any other dialog.
            showNotice(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(remainingTicks).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))));
         }
      } catch (Exception paintError) {
         // a failed frame is skipped
      }

   }

   /**
    * Closes the current dialog and resets the text limits of the entry screens to constants[45];
    * screens not yet built are skipped, so it works before reset() has run.
    */
   public static void clearScreens() {
      if(notNull(buyMenu)) {
         buyMenu.settings.setMaxLength(constants[45]);
      }

      if(notNull(sellMenu)) {
         sellMenu.firstBox.setMaxLength(constants[45]);
         sellMenu.secondBox.setMaxLength(constants[45]);
      }

      activeDialog = null;
   }

   /**
    * One-button message whose OK sends constants[46] back to this session's onCommand.
    */
   public static void showAlert(String message) {
      dialog.setContent(message, null, new MenuItem(Strings.okLabel, instance, constants[46], null), null);
      activeDialog = dialog;
   }

   /**
    * Message with no buttons; it stays until something replaces or clears activeDialog.
    */
   public static void showInfo(String message) {
      dialog.setContent(message, null, null, null);
      activeDialog = dialog;
   }

   /**
    * Message with a close button and the icon flag raised.
    */
   public static void showConfirm(String message) {
      dialog.setContent(message, null, new MenuItem(Strings.closeLabel, instance, constants[46], null), null);
      activeDialog = dialog;
      dialog.hasIcon = constants[1] != 0;
   }

   /**
    * Shows the wait text with a close button, through showConfirm.
    */
   public static void showMainMenu() {
      showConfirm(Strings.waitText);
   }

   /**
    * Timed message: sets dialog.countdown to constants[45] before the content, with the icon flag
    * raised and no buttons; showHelp does the same with the wait text.
    */
   public static void showStatus(String message) {
      dialog.countdown = constants[45];
      dialog.setContent(message, null, null, null);
      activeDialog = dialog;
      dialog.hasIcon = constants[1] != 0;
   }

   public static void showHelp() {
      dialog.countdown = constants[45];
      dialog.setContent(Strings.waitText, null, null, null);
      activeDialog = dialog;
      dialog.hasIcon = constants[1] != 0;
   }

   /**
    * Same as showStatus; paint calls it every frame while the countdown runs.
    */
   public static void showNotice(String message) {
      dialog.countdown = constants[45];
      dialog.setContent(message, null, null, null);
      activeDialog = dialog;
      dialog.hasIcon = constants[1] != 0;
   }

   /**
    * Two-button prompt: accept sends constants[47] with acceptData, cancel sends constants[46],
    * and the middle slot stays empty.
    */
   public final void showPrompt(String acceptText, String cancelText, String acceptData, String message) {
      dialog.setContent(message, new MenuItem(acceptText, this, constants[47], acceptData), null, new MenuItem(cancelText, this, constants[46], null));
      activeDialog = dialog;
   }

   /**
    * Packs value as a Short followed by text into the accept item's data, the layout case 8883 of
    * onCommand reads back; cancel sends constants[46].
    */
   public final void showChoice(String acceptText, String cancelText, short value, String text, String message) {
      StringList choice;
      (choice = new StringList()).addElement(new Short(value));
      choice.addElement(text);
      dialog.setContent(message, new MenuItem(acceptText, this, constants[48], choice), null, new MenuItem(cancelText, this, constants[46], null));
      activeDialog = dialog;
   }

   public static void showErrorWithCode(String message, int command, Object data) {
      // Single button carrying the caller's command, whose item gets two extra values: half the
      // screen width minus constants[38] and the screen height minus constants[40].
      dialog.setContent(message, null, new MenuItem(Strings.okLabel, instance, command, null, screenWidth / constants[4] - constants[38], screenHeight - constants[40]), null);
      activeDialog = dialog;
   }

   /**
    * Three buttons: yes and an unlabelled middle item both send command with data, and cancel
    * sends cancelCommand with cancelData.
    */
   public static void showError(String message, int command, Object data, int cancelCommand, Object cancelData) {
      new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(cancelCommand).toString();
      dialog.setContent(message, new MenuItem(Strings.yesLabel, instance, command, data), new MenuItem("", instance, command, data), new MenuItem(Strings.cancelLabel, instance, cancelCommand, cancelData));
      activeDialog = dialog;
   }

   /**
    * Puts caller-built accept and cancel items in the outer slots, with the middle left empty.
    */
   public static void showDialogWith(String message, MenuItem accept, MenuItem cancel) {
      dialog.setContent(message, accept, null, cancel);
      activeDialog = dialog;
   }

   /**
    * Shared transparent image returned for every failed load, created on the first failure.
    */
   public static Image missingArt;

   public static Image loadImage(String name) {
      // The path is a fixed prefix, the current ScaledGraphics.scale and the name, so the file
      // loaded depends on the scale in effect.
      String fullPath = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))
         .append(ScaledGraphics.scale).append(name));

      Image img = null;
      try {
         img = Image.createImage(fullPath);
      } catch (Exception loadError) {
         // Missing art is a blank placeholder, one image that id 114 tells from art.
         if (missingArt == null) {
            // 64 by 64 pixels, all zero with alpha processing on, so fully transparent; loadImage
            // never returns null, and callers can tell a failure only by comparing with
            // missingArt.
            missingArt = Image.createRGBImage(new int[64 * 64], 64, 64, true);
         }
         return missingArt;
      }

      return img;
   }

   /**
    * Starts an instance effect at (x, y): side 1 uses slot constants[0] and any other side slot 1;
    * loaded3 or a still-playing slot return the constants[0] result, otherwise the slot starts at
    * frame constants[0] and the call returns true.
    */
   public final boolean queueEffect(int side, int x, int y) {
      if(isNonZero7(loaded3?1:0)) {
         return constants[0] != 0;
      } else {
         int slot;
         if(intEquals(side, constants[1])) {
            slot = constants[0];
         } else {
            slot = constants[1];
         }

         if(intNotEquals(effectState[slot], constants[5])) {
            return constants[0] != 0;
         } else {
            effectState[slot] = constants[0];
            effectX[slot] = x;
            effectY[slot] = y;
            return constants[1] != 0;
         }
      }
   }

   /**
    * Loads three images named by index and frees both static slots; with loaded3 set nothing is
    * loaded and the static arrays stay as they were.
    */
   private static void initEffects() {
      if(isZero7(loaded3?1:0)) {
         effectImages = new Image[constants[15]];

         for(int index = constants[0]; !intAtLeast(index, constants[15]); ++index) {
            effectImages[index] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(index).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))));
         }

         effectXs = new int[constants[4]];
         effectYs = new int[constants[4]];
         (effectStates = new int[constants[4]])[constants[0]] = effectStates[constants[1]] = constants[5];
      }

   }

   /**
    * Starts a static effect in the first free slot, slot 0 if free and otherwise slot 1; loaded3
    * or two busy slots return the constants[0] result.
    */
   public static boolean queueSound(int x, int y) {
      if(isNonZero7(loaded3?1:0)) {
         return constants[0] != 0;
      } else {
         int slot;
         if(intEquals(effectStates[constants[0]], constants[5])) {
            slot = constants[0];
         } else {
            slot = constants[1];
         }

         if(intNotEquals(effectStates[slot], constants[5])) {
            return constants[0] != 0;
         } else {
            effectStates[slot] = constants[0];
            effectXs[slot] = x;
            effectYs[slot] = y;
            return constants[1] != 0;
         }
      }
   }

   /**
    * Advances each playing slot one frame, moving slot 0 left, slot 1 right and both up one pixel;
    * reaching constants[11] frees the slot, which keeps the state inside tileImages' frame range.
    */
   public final void updateEffects() {
      if(isZero7(loaded3?1:0)) {
         for(int index = constants[0]; !intAtLeast(index, constants[4]); ++index) {
            if(intNotEquals(effectState[index], constants[5])) {
               int[] state = effectState;
               int previousState = effectState[index];
               state[index] = previousState + constants[1];
               if(intAtLeast(effectState[index], constants[11])) {
                  effectState[index] = constants[5];
               }

               if(isZero7(index)) {
                  int[] xs = effectX;
                  int previousX = effectX[index];
                  xs[index] = previousX - constants[1];
               } else {
                  int[] xs = effectX;
                  int previousX = effectX[index];
                  xs[index] = previousX + constants[1];
               }

               int[] ys = effectY;
               int previousY = effectY[index];
               ys[index] = previousY - constants[1];
            }
         }

      }
   }

   /**
    * Accepts (x, y) inside the camera window, edges included, with constants[49] extra pixels
    * allowed below the bottom edge.
    */
   public static boolean isVisible(int x, int y) {
      if(intLess(x, World.cameraX)) {
         return constants[0] != 0;
      } else if(intGreater(x, World.cameraX + World.viewWidth)) {
         return constants[0] != 0;
      } else if(intLess(y, World.cameraY)) {
         return constants[0] != 0;
      } else {
         return intAtMost(y, World.cameraY + World.viewHeight + constants[49]) ? constants[1] != 0 : constants[0] != 0;
      }
   }

   /**
    * Draws each playing slot's current frame from tileImages when it is on screen; indexing relies
    * on the state staying below constants[11], as updateEffects ensures.
    */
   public final void drawEffects(ScaledGraphics g) {
      if(isZero7(loaded3?1:0)) {
         for(int effectIndex = constants[0]; !intAtLeast(effectIndex, constants[4]); ++effectIndex) {
            if(intNotEquals(effectState[effectIndex], constants[5]) && isNonZero7(isVisible(effectX[effectIndex], effectY[effectIndex])?1:0)) {
               g.drawScaledImage(tileImages[effectIndex][effectState[effectIndex]], effectX[effectIndex], effectY[effectIndex], constants[15]);
            }
         }

      }
   }

   /**
    * Cycles through three 16-pixel frames stacked vertically, one per loop frame: cooldown 7 gives
    * frame 1, cut from y 16.
    */
   public static void drawCursor(int x, int y, ScaledGraphics graphics, boolean selected) {
      int frame = cooldown%constants[15];
      graphics.drawScaledRegion(cursorImage, constants[0], frame << constants[3], constants[23], constants[23], constants[0], x, y, constants[15]);
   }

   /**
    * Resets overlayVisible and asks run to release and reload the world on its next pass.
    */
   public final void setPaused() {
      overlayVisible = constants[0] != 0;
      needsRepaint = constants[1] != 0;
   }

   /**
    * Same screen-coordinate test as isTouched.
    */
   public static boolean isInArea(int x, int y, int w, int h) {
      if(isZero7(pointerDown?1:0) && isZero7(pointerCancelled?1:0)) {
         return constants[0] != 0;
      } else if(intAtLeast(pointerX, x) && intAtMost(pointerX, x + w) && intAtLeast(pointerY, y) && intAtMost(pointerY, y + h)) {
         return constants[1] != 0;
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Handles command codes from dialog buttons and menu items: most close the entry screens and
    * send a packet built from the typed text or the parameter, whose type depends on the code;
    * unknown codes do nothing.
    */
   @Override
   public final void onCommand(int command, Object parameter) {
      short levelValue;
      int intValue;
      switch(command) {
      case 1608:
         // Codes 1608 and 16081 send the same two texts and differ only in the flag byte.
         PacketSender.getInstance().sendCmdMinus21Joined(sellMenu.firstBox.getText(), sellMenu.secondBox.getText(), (byte)constants[0]);
         clearScreens();
         return;
      case 1700:
         PacketSender.getInstance().sendCmd92WithByte((short)constants[14], buyMenu.settings.getText(), (byte)World.chatChannel);
         clearScreens();
         break;
      case 8880:
         clearScreens();
         inventory.show();
         return;
      case 8881: {
         // The parameter is the text to open; the dialog is closed afterwards.
         Network.openUrl((String)parameter);
         activeDialog = null;
         return;
      }
      case 8882:
         activeDialog = null;
         return;
      case 8883:
         // Unpacks the list built by showChoice: element 0 is the Short, element 1 the text.
         levelValue = ((Short)((StringList)parameter).elementAt(constants[0])).shortValue();
         Network.showAlert((String)((StringList)parameter).elementAt(constants[1]), levelValue);
         activeDialog = null;
         return;
      case 8884:
         clearScreens();
         hud.show();
         return;
      case 8885:
         ItemTable.instance.notifyDestroyed();
         return;
      case 8886:
         // Asks again before acting; accepting sends constants[50].
         showDialogWith(Strings.promptText, new MenuItem(Strings.acceptLabel, instance, constants[50], null), new MenuItem(Strings.cancelLabel, instance, constants[46], null));
         return;
      case 8887: {
         clearScreens();
         int lockValue = ((Integer)parameter).intValue();
         PacketSender.getInstance().sendCmd80(lockValue);
         return;
      }
      case 8888: {
         int unlockValue = ((Integer)parameter).intValue();
         PacketSender.getInstance().sendCmd81(unlockValue);
         clearScreens();
         return;
      }
      case 8889: {
         String text = (String)parameter;
         clearScreens();
         PacketSender.getInstance().sendCmd24(text);
         return;
      }
      case 8890:
         clearScreens();
         PacketSender.getInstance().sendCmd107(((Integer)parameter).intValue());
         return;
      case 8891:
         PacketSender.getInstance().sendCmd107(constants[0]);
         activeDialog = null;
         return;
      case 16081:
         PacketSender.getInstance().sendCmdMinus21Joined(sellMenu.firstBox.getText(), sellMenu.secondBox.getText(), (byte)constants[1]);
         clearScreens();
         return;
      case 88810: {
         int level = ((Integer)parameter).intValue();
         clearScreens();
         PacketSender.getInstance().sendCmd44(level);
         return;
      }
      case 88811:
         clearScreens();
         PacketSender.getInstance().sendCmd36();
         return;
      case 88812: {
         final Player player = (Player)parameter;
         clearScreens();
         PacketSender.getInstance().sendCmd66(player.id);
         return;
      }
      case 88813: {
         clearScreens();
         Deadline[] units = (Deadline[])parameter;
         PacketSender.getInstance().sendCmd19(units);
         return;
      }
      case 88814: {
         Deadline[] units = (Deadline[])parameter;
         clearScreens();
         PacketSender.getInstance().sendCmd20(units);
         return;
      }
      case 88815:
         World.getInstance();
         World.showInventory();
         return;
      case 88816:
         PacketSender.getInstance().sendCmdMinus28Minus99(sellMenu.firstBox.getText(), sellMenu.secondBox.getText());
         clearScreens();
         return;
      case 88817:
         // Without a target the id sent is constants[0]; the menu's selected index goes along
         // either way.
         if(notNull(Player.current().target)) {
            PacketSender.getInstance().sendCmd29((byte)constants[0], Player.current().target.info.id, mainMenu.selectedIndex, constants[0]);
            return;
         }

         PacketSender.getInstance().sendCmd29((byte)constants[0], constants[0], mainMenu.selectedIndex, constants[0]);
         return;
      case 88818:
         levelValue = ((Short)parameter).shortValue();
         PacketSender.getInstance().sendCmd92(levelValue, buyMenu.settings.getText());
         clearScreens();
         return;
      case 88819:
         levelValue = ((Short)parameter).shortValue();
         PacketSender.getInstance().sendCmd34(levelValue);
         World.getInstance().update();
         return;
      case 88820: {
         String[] options = (String[])parameter;
         // Needs a target; with one option or none the question is sent at once, otherwise the
         // options from index 1 on become a submenu whose items carry the current selection.
         if(isNull7(Player.current().target)) {
            return;
         }

         Integer qType = new Integer(mainMenu.selectedIndex);
         if(intAtMost(options.length, constants[1])) {
            ChatPopup.create("", constants[1], Player.current().target);
            PacketSender.getInstance().sendCmd29((byte)constants[0], Player.current().target.info.id, qType.intValue(), constants[0]);
            return;
         }

         StringList subMenuItems = new StringList();

         // Option 0 is left out: options of length 3 give two items, from options[1] and
         // options[2].
         for(int index = constants[0]; !intAtLeast(index, options.length - constants[1]); ++index) {
            subMenuItems.addElement(new MenuItem(options[index + constants[1]], instance, constants[51], qType));
         }

         mainMenu.setItems(subMenuItems);
         return;
      }
      case 88821:
         intValue = ((Integer)parameter).intValue();
         ChatPopup.create("", constants[1], Player.current().target);
         // Sends the submenu item's value along with the new selection.
         PacketSender.getInstance().sendCmd29((byte)constants[0], Player.current().target.info.id, intValue, mainMenu.selectedIndex);
         return;
      case 88822:
         ChatPopup.create("", constants[1], Player.current().target);
         PacketSender.getInstance().sendCmd29((byte)constants[0], Player.current().target.info.id, mainMenu.selectedIndex, constants[0]);
         return;
      case 88823:
         showAlert(Strings.notAllowedText);
         return;
      case 88824:
         showAlert(Strings.failedText);
         return;
      case 88825:
         showAlert(Strings.invalidTargetText);
         return;
      case 88826:
         showAlert(Strings.busyText);
         return;
      case 88827:
         showAlert(Strings.offlineText);
         return;
      case 88828:
         showAlert(Strings.fullText);
         return;
      case 88829: {
         String text;
         // Empty text sends nothing and leaves the entry screen open.
         if(isNonZero7(((text = buyMenu.settings.getText()).equals("") ? 1 : 0))) {
            return;
         }

         PacketSender.getInstance().sendCmd93(text, ((Integer)parameter).intValue());
         showConfirm(Strings.waitText);
         return;
      }
      case 88830: {
         int hpValue = ((Integer)parameter).intValue();
         clearScreens();
         PacketSender.getInstance().sendCmdMinus30Minus61(hpValue);
         return;
      }
      case 88831: {
         int mpValue = ((Integer)parameter).intValue();
         clearScreens();
         PacketSender.getInstance().sendCmdMinus30Minus62(mpValue);
         return;
      }
      case 88832: {
         String queryText = buyMenu.settings.getText();
         clearScreens();
         // Empty text only closes the screen.
         if(isZero7((queryText.equals("") ? 1 : 0))) {
            PacketSender.getInstance().sendCmdMinus20(queryText);
            return;
         }
         break;
      }
      case 88833: {
         String statInput = buyMenu.settings.getText();
         clearScreens();
         if(isZero7((statInput.equals("") ? 1 : 0))) {
            try {
               int selectedStat = Integer.parseInt(statInput);
               // Accepts 0 up to the player's statPoints, both inclusive; a non-number is dropped
               // silently and a number that is too large queues a message instead.
               if(intAtLeast(Player.current().statPoints, selectedStat) && isNonNegative(selectedStat)) {
                  PacketSender.getInstance().sendCmdMinus28Minus90(selectedStat);
                  return;
               }

               app.net8.ServerLink3.enqueue(Strings.notEnoughPointsText, constants[31], Fonts.highlight);
               return;
            } catch (Exception parseError) {
               return;
            }
         }
         break;
      }
      case 88834: {
         String bonusInput = buyMenu.settings.getText();
         clearScreens();
         if(isZero7((bonusInput.equals("") ? 1 : 0))) {
            try {
               int selectedBonus;
               // Only positive amounts are sent; zero, negatives and non-numbers are dropped.
               if(isNonPositive(selectedBonus = Integer.parseInt(bonusInput))) {
                  return;
               }

               PacketSender.getInstance().sendCmdMinus28Minus89(selectedBonus);
               return;
            } catch (Exception parseError) {
               return;
            }
         }
         break;
      }
      case 88835: {
         // The skill index is parsed outside the try, so a non-numeric parameter throws to the
         // caller; unparsable typed text counts as constants[0].
         int selectedSkill = Integer.parseInt((String)parameter);
         int selectedPoints;
         try {
            selectedPoints = Integer.parseInt(buyMenu.settings.getText());
         } catch (Exception parseError) {
            selectedPoints = constants[0];
         }
         activeDialog = null;
         // Points must be at least 1 and below the skill's maxLevel: with maxLevel 10, amounts 1
         // to 9 are sent.
         if(intAtLeast(selectedPoints, constants[1]) && intLess(selectedPoints, Player.current().skills[selectedSkill].maxLevel)) {
            PacketSender.getInstance().sendCmdMinus28Minus85(selectedSkill, selectedPoints);
            return;
         }

         showAlert(Strings.invalidAmountText);
         return;
      }
      case 88836:
         // Opens the amount entry with a six-character limit; Send returns constants[52].
         buyMenu.settings.setMaxLength(constants[22]);
         buyMenu.enterScene(Strings.enterAmountTitle, new MenuItem(Strings.sendLabel, instance, constants[52], null), constants[1]);
         return;
      case 88837: {
         String craftInput = buyMenu.settings.getText();
         clearScreens();

         try {
            // Surrounding spaces are trimmed; a non-number is dropped silently.
            PacketSender.getInstance().sendCmdMinus28Minus103(Integer.parseInt(craftInput.trim()));
            return;
         } catch (Exception parseError) {
            return;
         }
      }
      case 88838: {
         String denInput = sellMenu.firstBox.getText().trim();
         String hdInput = sellMenu.secondBox.getText().trim();
         clearScreens();
         // Both entries need at least six characters and each number at least constants[53]; each
         // kind of failure gets its own alert.
         if(intAtLeast(denInput.length(), constants[22]) && intAtLeast(hdInput.length(), constants[22])) {
            try {
               int den = Integer.parseInt(denInput);
               int hd = Integer.parseInt(hdInput);
               if(intAtLeast(den, constants[53]) && intAtLeast(hd, constants[53])) {
                  PacketSender.getInstance().sendCmdMinus28Minus104(den, hd);
                  return;
               }

               showAlert(Strings.valueTooLowText);
               return;
            } catch (Exception parseError) {
               showAlert(Strings.invalidNumberText);
               return;
            }
         }

         showAlert(Strings.tooShortText);
         return;
      }
      case 88839: {
         String classInput = buyMenu.settings.getText();
         clearScreens();

         try {
            // The text is only checked as a number here; the confirmation sends constants[54] with
            // the text as its data.
            Integer.parseInt(classInput);
            showError(Strings.confirmChoiceText, constants[54], classInput, constants[46], null);
            return;
         } catch (Exception parseError) {
            app.net8.ServerLink3.enqueue(Strings.notANumberText, constants[31], Fonts.highlight);
            return;
         }
      }
      case 88840: {
         final Player player = (Player)parameter;
         clearScreens();
         PacketSender.getInstance().sendCmd99(player.id);
         return;
      }
      case 88841: {
         final Player player = (Player)parameter;
         clearScreens();
         PacketSender.getInstance().sendCmd106(player.id);
         return;
      }
      case 88842:
         PacketSender.getInstance().sendCmdMinus28Minus119();
         return;
      case 88843: {
         String ten = buyMenu.settings.getText();
         clearScreens();
         if(isNonZero7((ten.equals("") ? 1 : 0))) {
            showAlert(Strings.emptyNameText);
            return;
         }

         PacketSender.getInstance().sendCmdMinus28Minus61(ten);
         return;
      }
      case 888181: {
         short shortCode = ((Short)parameter).shortValue();
         PacketSender.getInstance().sendCmd118WithShort(shortCode, buyMenu.settings.getText());
         // Sending also drops splashImage.
         splashImage = null;
         clearScreens();
         return;
      }
      case 888361: {
         String chatInput = buyMenu.settings.getText();
         clearScreens();
         // At least six characters, then parsed; a non-number gets an alert.
         if(intAtLeast(chatInput.length(), constants[22]) && isZero7((chatInput.equals("") ? 1 : 0))) {
            try {
               PacketSender.getInstance().sendCmdMinus28Minus105(Integer.parseInt(chatInput));
               return;
            } catch (Exception parseError) {
               showAlert(Strings.invalidNumberText);
               return;
            }
         }

         showAlert(Strings.tooShortText);
         return;
      }
      case 888391:
         try {
            clearScreens();
            // The parameter is the numeric text; a failure after clearScreens leaves nothing open.
            int craftValue = Integer.parseInt((String)parameter);
            PacketSender.getInstance().sendCmdMinus28Minus102(craftValue);
            return;
         } catch (Exception parseError) {
            return;
         }
      default:
         break;
      }

   }

   /**
    * Blocks its thread retrying a server fetch every 3120 ms while connectionDone is raised: send
    * the title once, read a status line, and on a match read messages and the item table into
    * ItemTable, then rebuild the screens and stop.
    */
   public static void networkLoop() {
      while(!isZero7(connectionDone?1:0)) {
         try {
            if(isZero7(retryRequested?1:0)) {
               // The wait dialog is shown before each try until the title has been sent once.
               showHelp();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
            int port = constants[55];

            try {
               Socket socketConnection = SocketFactory.connect(host, port);

               try {
                  OutputStream os = socketConnection.getOutputStream();
                  // Auto-flush is on, so println sends the title at once instead of leaving it
                  // buffered while readLine waits for the reply.
                  PrintWriter authWriter = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream is = socketConnection.getInputStream();
                  BufferedReader authReader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                  // The title is sent only until a reply has matched, so later passes only read.
                  if(isZero7(authenticated5?1:0)) {
                     authWriter.println(Protocol.title);
                     retryRequested = constants[1] != 0;
                  }

                  // the first reply line decides whether the data block follows
                  String authHeader = authReader.readLine();
                  // A null line means the stream ended; trim then throws and the outer catch shows
                  // the failure status.
                  authenticated5 = authHeader.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                  if(isNonZero7(authenticated5?1:0)) {
                     final String version = authReader.readLine();
                     // The third line counts the message lines that follow; a non-number fails the
                     // whole pass.
                     final int messageLines = Integer.parseInt(authReader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = constants[0]; !intAtLeast(line, messageLines); ++line) {
                        // Each message line is followed by a fixed separator in the body.
                        body.append(authReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                     }

                     String date = authReader.readLine();
                     // messages3 gains three entries per matching pass, in this order: version,
                     // body, date.
                     Results.messages3.addElement(version);
                     Results.messages3.addElement(body.toString());
                     Results.messages3.addElement(date);
                     // Two more lines follow: the item table and a list split into messages.
                     String header = authReader.readLine();
                     final String lines = authReader.readLine();
                     String[] parts = Network.split(lines, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));

                     for(int li = constants[0]; !intAtLeast(li, parts.length); ++li) {
                        messages.addElement(parts[li].trim());
                     }

                     activeDialog = null;

                     try {
                        // Each entry splits into name, value, weight as a short and level as a
                        // byte, with the row index as id; a short record or bad number aborts with
                        // a status, keeping the rows parsed so far and leaving connectionDone as
                        // it was, so the loop tries again.
                        String[] entries = Network.split(header, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        ItemTable.names = new String[entries.length];
                        ItemTable.values = new String[entries.length];
                        ItemTable.weights = new short[entries.length];
                        ItemTable.levels = new byte[entries.length];
                        ItemTable.ids = new int[entries.length];

                        for(int i = constants[0]; !intAtLeast(i, entries.length); ++i) {
                           String[] record = Network.split(entries[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                           ItemTable.names[i] = record[constants[0]];
                           ItemTable.values[i] = record[constants[1]];
                           ItemTable.weights[i] = Short.parseShort(record[constants[4]]);
                           ItemTable.levels[i] = Byte.parseByte(record[constants[15]]);
                           ItemTable.ids[i] = i;
                        }

                        // Saves the table, wipes stored records, rebuilds the screens and shows
                        // hud before ending the loop; a failure in these calls is handled like a
                        // parse failure.
                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        reset();
                        hud.show();
                        connectionDone = constants[0] != 0;
                     } catch (Exception parseError) {
                        showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                     }
                  } else {
                     // On a mismatch the next line becomes the status text.
                     showStatus(authReader.readLine());
                  }
               } catch (Throwable throwing) {
                  // Closes the socket on any failure, attaches a close error to the first one and
                  // rethrows it to the catch below.
                  if(notNull(socketConnection)) {
                     try {
                        socketConnection.close();
                     } catch (Throwable closeError) {
                        if(refNotEquals(throwing, closeError)) {
                           throwing.addSuppressed(closeError);
                        }
                     }
                  }

                  throw throwing;
               }

               if(notNull(socketConnection)) {
                  socketConnection.close();
               }
            } catch (Exception connectError) {
               connectError.printStackTrace();
               showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception retryError) {
            // try again on the next pass
         }
      }

   }

   /**
    * Fills the 56-entry table every other method indexes; changing one entry changes every
    * comparison, loop bound and command code that uses that index, constants[1] being the one used
    * for each step and true flag.
    */
   private static void initConstants7() {
      constants = new int[56];
      constants[0] = (0x27 ^ 0x20) << " ".length() & ~((0x40 ^ 0x47) << " ".length());
      constants[1] = " ".length();
      constants[2] = (118 + 24 - 37 + 86 ^ (0x4b ^ 0x5c) << "   ".length()) << " ".length();
      constants[3] = " ".length() << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = -" ".length();
      constants[6] = (48 + 201 - 244 + 202 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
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
      constants[52] = 283798 + 341501 - 35606 + 267938 + (228575 + 31534 - -472036 + 126388) - (799939 + 1239239 - 1707040 + 991371) + (72103 + 124853 - 114247 + 165144 << " ".length());
      constants[53] = 4968 + 44188 - 42253 + 73486 + (52363 + 71338 - 101913 + 71495) - (17239 + 52320 - 17611 + 33341) + (50 + 251 - 218 + 280 << (0xa6 ^ 0xa3));
      constants[54] = 432679 + 725185 - 856516 + 578423 + (389055 + 327 - -76512 + 33061) - (122722 + 352928 - 460576 + 520105 << " ".length()) + (224906 + 470847 - 197927 + 82197);
      constants[55] = 1155 + 2492 - 2885 + 2455 + (169 + 1265 - 400 + 281 << " ".length()) - (442 + 3969 - 3037 + 4425) + (3080 + 1565 - 4211 + 2851) << " ".length();
   }

   /**
    * Plain comparison helpers: each returns exactly what the Java operator in its body gives.
    */
   private static boolean intEquals(int a, int b) {
      return a == b;
   }

   private static boolean intAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean intLess(int a, int b) {
      return a < b;
   }

   private static boolean intAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean intGreater(int a, int b) {
      return a > b;
   }

   private static boolean refNotEquals(Object a, Object b) {
      return a != b;
   }

   private static boolean refEquals(Object a, Object b) {
      return a == b;
   }

   private static boolean notNull(Object a) {
      return a != null;
   }

   private static boolean isNull7(Object a) {
      return a == null;
   }

   private static boolean isNonZero7(int a) {
      return a != 0;
   }

   private static boolean isZero7(int a) {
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

   private static boolean intNotEquals(int a, int b) {
      return a != b;
   }

   /**
    * Returns only -1, 0 or 1, so callers test the sign: run's check below zero means elapsed is
    * under 40 ms.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Same sign result as compareLong.
    */
   private static int compareLongValues(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   /**
    * Resets the statics to Java defaults, constants and the key arrays included, which ends the
    * run loop and networkLoop at their next checks; instance fields and missingArt are left, and
    * cinitclone must run before any method that reads constants.
    */
   public static void clears() {
      loaded3 = false;
      splashImage = null;
      musicOn = false;
      sfxOn = false;
      timerActive = false;
      overlayVisible = false;
      pointerEnabled = false;
      leftHeld = false;
      rightHeld = false;
      vibrateOn = false;
      instance = null;
      screenPool = null;
      running = false;
      keyPressedFlags = null;
      keyReleasedFlags = null;
      keyHeldFlags = null;
      pointerDown = false;
      pointerMoved = false;
      pointerCancelled = false;
      pointerX = 0;
      pointerY = 0;
      lastTouchX = 0;
      lastTouchY = 0;
      events = null;
      cooldown = 0;
      pendingDelay = 0;
      tickFlagA = false;
      tickFlagB = false;
      lastTickA = 0L;
      lastTickB = 0L;
      isNarrow = false;
      screenWidth = 0;
      screenHeight = 0;
      tileWidth = 0;
      tileHeight = 0;
      currentScene = null;
      mainMenu = null;
      hud = null;
      worldMap = null;
      inventory = null;
      activeDialog = null;
      dialog = null;
      buyMenu = null;
      sellMenu = null;
      renderer = null;
      selectMenu = null;
      hudImages = null;
      backgroundColor = 0;
      eventIndex = 0;
      countdown = 0;
      hudSizes = null;
      hasHud = false;
      hudTop = 0;
      hudLeft = 0;
      hudMidY = 0;
      hudBottom = 0;
      hudRowA = 0;
      hudRowB = 0;
      hudRowC = 0;
      bannerImage = null;
      bannerAccent = null;
      icons = null;
      iconWidth = 0;
      iconHeight = 0;
      bannerXs = null;
      bannerYs = null;
      accentX = 0;
      accentY = 0;
      layoutMode = 0;
      lastInputTime = 0L;
      lastKey = 0;
      layoutOffsets = null;
      effectXs = null;
      effectYs = null;
      effectStates = null;
      effectImages = null;
      cursorImage = null;
      tileImages = null;
      touchEnabled = false;
      autoScroll = false;
      logoImage = null;
      titleImage = null;
      frames = null;
      timerA = 0;
      timerB = 0;
      timerC = 0;
      remainingTicks = 0;
      timestampNow = 0L;
      timestampLast = 0L;
      connectionDone = false;
      authenticated5 = false;
      messages = null;
      retryRequested = false;
      constants = null;
   }
}
