/*
 * Acts as a scene with three soft-key slots (left, middle, right) and runs a background network
 * fetch that loads the game's item table. show() installs an instance as Session.currentScene.
 * render() draws the frame, the soft-key row and text decoded at draw time. processInput() pairs
 * key flags with the tap tests in canReach() to fire one slot's MenuItem. All geometry, slot
 * indexes and flag indexes come from the constants table that initConstants() builds, so
 * initStatics() must run before any other member, and clears() leaves the class unusable until it
 * runs again. runNetworkLoop() connects repeatedly, checks the server's reply, fills
 * Results.messages3, messageList and the ItemTable arrays, then ends by clearing shutdown.
 */
package app.net9;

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
import java.util.Random;

import app.net7.MenuItem;
import app.net4.ScaledGraphics;
import app.common.Fonts;
import app.net.Session;
import app.net3.GameCanvas;
import unnamed.ServerSync2;
import unnamed.ChatPopup;
import unnamed.Renderer;
import app.net2.MapScene;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
import app.common.Player;
import app.common.World;
import app.common.Settings;
/**
 * Instances are scenes with their own three items, but most state is static and shared by every
 * instance: the soft-key geometry, the slot last under the pointer and the network-loop flags.
 */
public class NetworkGame {
   /**
    * Left soft key. Its tap zone starts at x 0, it is fired by key flag 12 only while ServerSync2
    * is not connected, and render() passes it as the first item.
    */
   public MenuItem primaryAction;
   /**
    * Middle soft key. Its tap zone is centred on the screen, it is fired by key flag 5 whatever
    * the connection state, and render() passes it as the second item.
    */
   public MenuItem secondaryAction;
   /**
    * Right soft key. Its tap zone sits flush with the right edge, it is fired by key flag 13 only
    * while ServerSync2 is not connected, and render() passes it as the third item.
    */
   public MenuItem tertiaryAction;
   /**
    * Fonts.font height plus 8, taken once in initStatics(); it is not refreshed if the font
    * changes later.
    */
   public static int spawnX;
   /**
    * Width of each soft-key tap zone: 70 times ScaledGraphics.scale at initialisation, so scale
    * must already be set. For example, scale 2 gives 140.
    */
   public static int blockWidth;
   /**
    * Height of the soft-key strip used by canReach(): 22 after initStatics(), then 26 or 24 once
    * updateMode() has run. Each tap zone starts offsetY + 5 pixels above the bottom edge and is
    * offsetY + 10 tall, so it reaches 5 pixels past the bottom.
    */
   public static int offsetY;
   /**
    * Slot that canReach() last found under the pointer: 0 left, 1 middle, 2 right. It is -1 after
    * initStatics() and after processInput() consumes a press.
    */
   public static int direction;
   private static Random random;
   /**
    * Index that render() passes to sideForIndex() to choose the corner font. It starts at 0, which
    * selects Fonts.TINY.
    */
   public static int phase;
   /**
    * runNetworkLoop() keeps looping only while this is true and sets it false after a successful
    * load, so a caller must set it true before starting the loop.
    */
   public static boolean shutdown;
   /**
    * True once the server's first reply line matched the expected string. While it is false, each
    * new connection sends Protocol.title again.
    */
   public static boolean handshakeDone;
   /**
    * Collects the trimmed message entries from each payload. This class only appends to it and
    * never clears it.
    */
   public static StringList messageList;
   /**
    * Set true once the title has been sent. After that, runNetworkLoop() stops calling
    * Session.showHelp() before each attempt.
    */
   public static boolean pendingFlush;
   /**
    * Shared numeric table filled by initConstants(): slot indexes, key-flag indexes, layout sizes
    * and the bytes fed to StringDecoder. Every member that indexes it throws NullPointerException
    * after clears() until initStatics() runs again.
    */
   private static int[] constants;

   static {
      Static.regClass(145);
      // The static fields are ready as soon as the class loads, because initialisation runs from
      // this static block.
      initStatics();
   }

   public static void initStatics() {
      // The table must be built first, because every assignment below reads it.
      initConstants();
      random = new Random();
      phase = constants[0];
      // Fonts.font must already be initialised when this class loads, or this line throws.
      spawnX = Fonts.font.getHeight() + constants[1];
      blockWidth = constants[2] * ScaledGraphics.scale;
      offsetY = constants[3];
      // Starts at -1, so no slot is marked as under the pointer.
      direction = constants[4];
      // A fresh list, so running initStatics() again after clears() discards earlier messages.
      messageList = new StringList();
   }

   private static Fonts pickRandomSide() {
      Fonts[] sides = new Fonts[constants[5]];
      sides[constants[0]] = Fonts.TINY;
      sides[constants[6]] = Fonts.SMALL;
      sides[constants[7]] = Fonts.MEDIUM;
      sides[constants[8]] = Fonts.LARGE;
      sides[constants[9]] = Fonts.HUGE;
      sides[constants[10]] = Fonts.GIANT;
      Fonts[] choices = sides;
      return choices[random.nextInt(choices.length)];
   }

   /**
    * Makes this instance the active scene. It resets both session flag sets, lets the previous
    * scene run onHide() before it is replaced, then asks the canvas for full-screen mode;
    * constants[6] is 1, so the argument is true.
    */
   public void show() {
      Session.resetFlagsR();
      Session.resetFlagsS();
      // The null test covers the very first scene shown, when no earlier scene exists to hide.
      if(isNotNull(Session.currentScene)) {
         Session.currentScene.onHide();
      }

      Session.currentScene = this;
      GameCanvas.instance.setFullScreenMode(constants[6] != 0);
   }

   /**
    * Does nothing here; show() calls it on whichever scene it replaces.
    */
   public void onHide() {
   }

   /**
    * Picks the soft-key strip height from Session.pointerEnabled: 26 with a pointer, 24 without.
    * It must be called once pointer support is known, since initStatics() leaves the value at 22.
    */
   public static void updateMode() {
      if(isNonZero(Session.pointerEnabled?1:0)) {
         offsetY = constants[11];
         "".length();
         if((0x4b ^ 0x4e) <= 0) {
            return;
         }
      } else {
         offsetY = constants[12];
      }
   }

   /**
    * Ignores key codes; soft-key input arrives through Session.keyPressedFlags, which
    * processInput() reads.
    */
   public void onKey(int keyCode) {
   }

   /**
    * Does nothing per tick here.
    */
   public void onTick() {
   }

   /**
    * Handles three soft keys in turn: action flag 5 or a tap on the middle slot, flag 12 or the
    * left slot, flag 13 or the right slot. Each branch consumes its flag, resets direction to -1
    * and clears pressLatched, so one press fires one action. Taps are tested against
    * Session.currentScene's items, but this scene's items are the ones activated.
    */
   public void processInput() {
      // The key flag is tested first, so when the key is down, canReach() is skipped and does not
      // update direction on this pass.
      if(!isZero(Session.keyPressedFlags[constants[10]]?1:0) || isNonZero(canReach(Session.currentScene.secondaryAction)?1:0)) {
         Session.keyPressedFlags[constants[10]] = constants[0] != 0;
         direction = constants[4];
         // Clearing pointerMoved means the later canReach() calls in this same pass cannot report
         // a tap, because every touch path there also needs pointerMoved.
         Session.pointerMoved = constants[0] != 0;
         // The middle slot never defers to ServerSync2 widgets, unlike the other two branches.
         if(isNotNull(secondaryAction)) {
            secondaryAction.fire();
         }
      }

      if(!isZero(Session.keyPressedFlags[constants[13]]?1:0) || isNonZero(canReach(Session.currentScene.primaryAction)?1:0)) {
         Session.keyPressedFlags[constants[13]] = constants[0] != 0;
         direction = constants[4];
         Session.pointerMoved = constants[0] != 0;
         // While ServerSync2 is connected, its primaryWidget replaces this scene's left item. If
         // that widget is null nothing fires, and primaryAction is not used in its place.
         if(isNonZero(ServerSync2.getInstance().connected?1:0)) {
            if(isNotNull(ServerSync2.getInstance().primaryWidget)) {
               ServerSync2.getInstance().primaryWidget.fire();
               "".length();
               if(-"   ".length() > 0) {
                  return;
               }
            }
         } else if(isNotNull(primaryAction)) {
            primaryAction.fire();
         }
      }

      if(!isZero(Session.keyPressedFlags[constants[14]]?1:0) || isNonZero(canReach(Session.currentScene.tertiaryAction)?1:0)) {
         Session.keyPressedFlags[constants[14]] = constants[0] != 0;
         direction = constants[4];
         Session.pointerMoved = constants[0] != 0;
         // The right key follows the same rule with ServerSync2's secondaryWidget, and
         // tertiaryAction is used only when no connection is active.
         if(isNonZero(ServerSync2.getInstance().connected?1:0)) {
            if(isNotNull(ServerSync2.getInstance().secondaryWidget)) {
               ServerSync2.getInstance().secondaryWidget.fire();
               // Returning here skips nothing, because this is the last branch.
               return;
            }
         } else if(isNotNull(tertiaryAction)) {
            tertiaryAction.fire();
         }
      }

   }

   // Checks whether the given soft key has been tapped.
   public static boolean canReach(MenuItem menuItem) {
      // A null item never counts as tapped, so processInput() can pass an empty slot safely.
      if(isNull(menuItem)) {
         return constants[0] != 0;
      } else {
         // Items placed at a nonzero x and y do their own hit test through updateHover(). An item
         // with x or y equal to 0 uses the fixed soft-key zones below.
         if(isNonZero(menuItem.x) && isNonZero(menuItem.y)) {
            return menuItem.updateHover();
         }

         // While a dialog is open, its handlers own the slots: handlerB the middle, handlerA the
         // left, handlerC the right.
         if(isNotNull(Session.activeDialog)) {
            // Middle zone x is (screenWidth - blockWidth) >> 1, because subtraction binds tighter
            // than the shift. For a 240 by 320 screen with scale 1 and offsetY 24, the zone is x
            // 85, y 291, 70 wide and 34 tall. direction is set whenever the handler exists and the
            // zone is touched, even if menuItem is a different item.
            if(isNotNull(Session.activeDialog.handlerB) && isNonZero(Session.isTouched(Session.screenWidth - blockWidth >> constants[6], Session.screenHeight - offsetY - constants[10], blockWidth, offsetY + constants[15])?1:0)) {
               direction = constants[6];
               // A touch counts only for the matching handler and only while pointerDown and
               // pointerMoved are both set; processInput() clears pointerMoved after acting on it.
               if(isSame(menuItem, Session.activeDialog.handlerB) && isNonZero(Session.pointerDown?1:0) && isNonZero(Session.pointerMoved?1:0)) {
                  return constants[6] != 0;
               }
            }

            // The left zone starts at x 0 and has the same y and size as the middle zone.
            if(isNotNull(Session.activeDialog.handlerA) && isNonZero(Session.isTouched(constants[0], Session.screenHeight - offsetY - constants[10], blockWidth, offsetY + constants[15])?1:0)) {
               direction = constants[0];
               if(isSame(menuItem, Session.activeDialog.handlerA) && isNonZero(Session.pointerDown?1:0) && isNonZero(Session.pointerMoved?1:0)) {
                  return constants[6] != 0;
               }
            }

            // The right zone starts at screenWidth - blockWidth, which is 170 in the 240-pixel
            // example.
            if(isNotNull(Session.activeDialog.handlerC) && isNonZero(Session.isTouched(Session.screenWidth - blockWidth, Session.screenHeight - offsetY - constants[10], blockWidth, offsetY + constants[15])?1:0)) {
               direction = constants[7];
               // Besides handlerC, ServerSync2's secondaryWidget also counts for the right zone.
               // This matches processInput(), which fires that widget for the right key while
               // connected.
               if((!notSame(menuItem, Session.activeDialog.handlerC) || isSame(menuItem, ServerSync2.getInstance().secondaryWidget)) && isNonZero(Session.pointerDown?1:0) && isNonZero(Session.pointerMoved?1:0)) {
                  return constants[6] != 0;
               }
            }
         } else {
            // Without a dialog, an item matches only the slot of Session.currentScene that holds
            // it, and direction changes only when the touched zone belongs to that item.
            if(isSame(menuItem, Session.currentScene.primaryAction) && isNonZero(Session.isTouched(constants[0], Session.screenHeight - offsetY - constants[10], blockWidth, offsetY + constants[15])?1:0)) {
               direction = constants[0];
               if(isNonZero(Session.pointerDown?1:0) && isNonZero(Session.pointerMoved?1:0)) {
                  return constants[6] != 0;
               }
            }

            if(isSame(menuItem, Session.currentScene.tertiaryAction) && isNonZero(Session.isTouched(Session.screenWidth - blockWidth, Session.screenHeight - offsetY - constants[10], blockWidth, offsetY + constants[15])?1:0)) {
               direction = constants[7];
               if(isNonZero(Session.pointerDown?1:0) && isNonZero(Session.pointerMoved?1:0)) {
                  return constants[6] != 0;
               }
            }

            // While ChatPopup.current is set, any non-null item touching the middle zone counts.
            // This lines up with render() drawing the popup's job in that slot.
            if((!notSame(menuItem, Session.currentScene.secondaryAction) || isNotNull(ChatPopup.current)) && isNonZero(Session.isTouched(Session.screenWidth - blockWidth >> constants[6], Session.screenHeight - offsetY - constants[10], blockWidth, offsetY + constants[15])?1:0)) {
               direction = constants[6];
               if(isNonZero(Session.pointerDown?1:0) && isNonZero(Session.pointerMoved?1:0)) {
                  return constants[6] != 0;
               }
            }
         }

         // Falls through to false when no zone matched or the pointer state is not a fresh press.
         return constants[0] != 0;
      }
   }

   /**
    * Maps index to a font in steps of ten: 0 to 9 TINY, 10 to 19 SMALL, 20 to 29 MEDIUM, 30 to 39
    * LARGE, 40 to 49 HUGE, 50 to 59 GIANT. Any index of 60 or more, and any negative index, also
    * gets GIANT, because every range test fails and the final return applies.
    */
   private static Fonts sideForIndex(int index) {
      if(isNonNegative(index) && isBelow(index, constants[15])) {
         return Fonts.TINY;
      }
      if(isAtLeast(index, constants[15]) && isBelow(index, constants[16])) {
         return Fonts.SMALL;
      }
      if(isAtLeast(index, constants[16]) && isBelow(index, constants[17])) {
         return Fonts.MEDIUM;
      }
      if(isAtLeast(index, constants[17]) && isBelow(index, constants[18])) {
         return Fonts.LARGE;
      }
      if(isAtLeast(index, constants[18]) && isBelow(index, constants[19])) {
         return Fonts.HUGE;
      }
      if(isAtLeast(index, constants[19]) && isBelow(index, constants[20])) {
         return Fonts.GIANT;
      }
      return Fonts.GIANT;
   }

   /**
    * Draws one frame. It resets the drawing origin and clip, draws the frame, then picks the
    * soft-key row by priority: chat popup first, then ServerSync2 widgets, then this scene's
    * items. Last it draws text that depends on the type of the current scene.
    */
   public void render(ScaledGraphics graphics) {
      // Moves the origin back by its current offset, so the clip and positions below are measured
      // from the screen corner.
      graphics.translateScaled(-graphics.getOriginX(), -graphics.getOriginY());
      // The clip covers the whole screen plus one extra row at the bottom.
      graphics.setScaledClip(constants[0], constants[0], Session.screenWidth, Session.screenHeight + constants[6]);
      Renderer.drawFrame(graphics);
      if(isNotNull(ChatPopup.current)) {
         // While a chat popup is open, only the middle slot is filled. The argument order left,
         // middle, right matches the zones that canReach() tests.
         Renderer.drawItems(graphics, (MenuItem)null, ChatPopup.current.job, (MenuItem)null);
         "".length();
         if(-" ".length() != -" ".length()) {
            return;
         }
      } else if(isNonZero(ServerSync2.getInstance().connected?1:0)) {
         // While connected, ServerSync2's pending widget takes the middle slot between its primary
         // and secondary widgets.
         Renderer.drawItems(graphics, ServerSync2.getInstance().primaryWidget, ServerSync2.getInstance().pendingWidget, ServerSync2.getInstance().secondaryWidget);
         "".length();
         if(-" ".length() >= 0) {
            return;
         }
      } else if(isNull(Session.activeDialog) && isZero(Session.mainMenu.scrolling?1:0)) {
         // This scene's own items appear only when no dialog is open and the main menu is not
         // scrolling.
         Renderer.drawItems(graphics, primaryAction, secondaryAction, tertiaryAction);
      }

      // Every scene except a MapScene gets corner text. It is drawn 40 pixels left of the right
      // edge and 5 down, in the font that sideForIndex() picks for phase.
      if(isZero(Session.currentScene instanceof MapScene?1:0)) {
         Fonts font = sideForIndex(phase / constants[6]);
         // The text comes from StringDecoder.decryptBlowfish on two byte arrays built from the
         // constants table, and it is decoded again on every frame.
         String text = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[22], (byte)constants[0], (byte)constants[19],
               (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[25],
               (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[29],
               (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[32]}),
               StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[34], (byte)constants[0], (byte)constants[35],
               (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[37],
               (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[39],
               (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[41],
               (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[46],
               (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[50],
               (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[19],
               (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[57],
               (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[48],
               (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[43],
               (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[37],
               (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[73]}));
         font.draw(graphics, text, Session.screenWidth - constants[18], constants[10], constants[0], Fonts.PLAIN);
      }

      // World scenes also get three rows at Settings.x + 5: Settings.label, then Settings.status,
      // then the current player's name and rank, each after a decoded prefix.
      if(isNonZero(Session.currentScene instanceof World?1:0)) {
         Fonts labelFont = Fonts.TITLE;
         String labelText = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[22],
               (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[23],
               (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[33],
               (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[23]}),
               StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[78],
               (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[79],
               (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[19],
               (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[55],
               (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[25],
               (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[73]}));
         // The first row is 5 pixels below Settings.y and the second is 10 below; the player row
         // sits lower.
         labelFont.draw(graphics, String.valueOf((new StringBuilder(labelText)).append(Settings.label)), Settings.x + constants[10], Settings.y + constants[10], constants[0], Fonts.PLAIN);
         Fonts statusFont = Fonts.TITLE;
         String statusText = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[19],
               (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[43],
               (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[19],
               (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[43]}),
               StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[33],
               (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[37],
               (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[35],
               (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[32],
               (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[87],
               (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[73]}));
         statusFont.draw(graphics, String.valueOf((new StringBuilder(statusText)).append(Settings.status)), Settings.x + constants[10], Settings.y + constants[15], constants[0], Fonts.PLAIN);
         Fonts actorFont = Fonts.TITLE;
         String actorText = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[23],
               (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[89],
               (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[90],
               (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[90]}),
               StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[41],
               (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[43],
               (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[86],
               (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[93],
               (byte)constants[0], (byte)constants[2], (byte)constants[0], (byte)constants[94],
               (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[73]}));
         // The player row is built as prefix, Player.current().name, a second decoded piece, then
         // rank. Player.current() must return non-null whenever a World scene is drawn, or this
         // throws.
         actorFont.draw(graphics, String.valueOf((new StringBuilder(actorText)).append(Player.current().name).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[22], (byte)constants[0], (byte)constants[75],
               (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[57],
               (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[75],
               (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[19]}),
               StringDecoder.packBytes(new byte[]{
               (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[92],
               (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[94],
               (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[19],
               (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[97],
               (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[78],
               (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[73]}))).append(Player.current().rank)), Settings.x + constants[10], Settings.y + constants[25], constants[0], Fonts.PLAIN);
      }

   }

   // Polls the server until the item table has been loaded.
   public static void runNetworkLoop() {
      // Any Throwable that escapes the loop, checked or not, is rethrown unchanged through
      // rethrow().
      try {
         "".length();
         if("   ".length() <= -" ".length()) {
            return;
         }
         // Repeats while shutdown is true. The only normal exit is the successful item load
         // setting it to false.
         while(!isZero(shutdown?1:0)) {
            try {
               // Help is shown before each attempt until the title has been sent once.
               if(isZero(pendingFlush?1:0)) {
                  Session.showHelp();
               }

               // Each attempt waits 3120 ms first, the first attempt included. An interrupt here
               // lands in the outer handler, and the loop simply tries again.
               Thread.sleep(3120L);
               // Host and port are rebuilt on every pass; the host comes from StringDecoder and
               // the port from the constants table.
               String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                     (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[19],
                     (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[76],
                     (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[19]}),
                     StringDecoder.packBytes(new byte[]{
                     (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[87],
                     (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[82],
                     (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[98],
                     (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[99],
                     (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[100],
                     (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[29],
                     (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[91],
                     (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[43],
                     (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[102],
                     (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[37],
                     (byte)constants[0], (byte)constants[22], (byte)constants[0], (byte)constants[82],
                     (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[73]}));
               int port = constants[103];
               try {
                  // try-with-resources closes the socket on every path, including a failed parse
                  // or a mismatched reply.
                  try (Socket socket = SocketFactory.connect(host, port)) {
                     OutputStream outputStream = socket.getOutputStream();
                     // Auto-flush is on (constants[6] is 1), so println() sends the title at once.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[6] != 0);
                     InputStream inputStream = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                     // The title is sent only while no handshake has succeeded. After a mismatch
                     // handshakeDone is false again, so the next connection resends it.
                     if(isZero(handshakeDone?1:0)) {
                        writer.println(Protocol.title);
                        // pendingFlush becomes true as soon as the title is written, whether or
                        // not the reply then matches.
                        pendingFlush = constants[6] != 0;
                     }

                     // readLine() returns null when the server closes without replying; trim()
                     // then throws, and the failure handler below reports it.
                     String reply = reader.readLine().trim();
                     // The whole trimmed reply must equal the decoded string exactly before the
                     // payload is read.
                     handshakeDone = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                           (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[23],
                           (byte)constants[0], (byte)constants[22], (byte)constants[0], (byte)constants[32],
                           (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[19],
                           (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[76]}),
                           StringDecoder.packBytes(new byte[]{
                           (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[104],
                           (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[105],
                           (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[55],
                           (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[41],
                           (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[73]})));
                     // Only a matching reply leads to reading the payload; otherwise the else
                     // branch shows the server's next line.
                     if(isNonZero(handshakeDone?1:0)) {
                        // The payload is line oriented, in this order: header, a decimal line
                        // count, that many body lines, footer, one item line, then one message
                        // line.
                        String header = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which the generic
                        // failure handler catches. A count of 0 or less leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int line = constants[0];
                        "".length();
                        if(" ".length() << " ".length() != " ".length() << " ".length()) {
                           return;
                        }

                        // Each body line is followed by a decoded separator, so the body ends with
                        // one too. If the stream ends early, readLine() gives null and the buffer
                        // gets the text "null".
                        for(; !isAtLeast(line, lineCount); line++) {
                           StringBuffer appended = buffer.append(reader.readLine());
                           appended.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                 (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[89],
                                 (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[75],
                                 (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[29],
                                 (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[88]}),
                                 StringDecoder.packBytes(new byte[]{
                                 (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[86],
                                 (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[35],
                                 (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[102],
                                 (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[79],
                                 (byte)constants[0], (byte)constants[34], (byte)constants[0], (byte)constants[19],
                                 (byte)constants[0], (byte)constants[109], (byte)constants[0], (byte)constants[73]})));
                           "".length();
                        }

                        String footer = reader.readLine();
                        // Header, joined body and footer are added to Results.messages3 as three
                        // separate elements, before the item data has been checked.
                        Results.messages3.addElement(header);
                        Results.messages3.addElement(buffer.toString());
                        Results.messages3.addElement(footer);
                        // The item line comes before the message line on the wire, although
                        // messages are processed first.
                        String itemData = reader.readLine();
                        String messageData = reader.readLine();
                        // Messages and items are split with the same decoded delimiter, because
                        // their two byte arrays are identical.
                        String[] messages = Network.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                              (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[33],
                              (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77],
                              (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[19],
                              (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[43]}),
                              StringDecoder.packBytes(new byte[]{
                              (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[101],
                              (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[79],
                              (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[76],
                              (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[99],
                              (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[104],
                              (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[73]})));
                        int message = constants[0];
                        "".length();
                        if(" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                           return;
                        }

                        for(; !isAtLeast(message, messages.length); message++) {
                           // Each entry is trimmed and appended. An attempt that fails later
                           // during item parsing has already added its messages, so a retry adds
                           // them again.
                           messageList.addElement(messages[message].trim());
                        }

                        // Any open dialog is dropped once the payload has arrived, so canReach()
                        // goes back to the current scene's own items.
                        Session.activeDialog = null;

                        try {
                           String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                 (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[33],
                                 (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77],
                                 (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[19],
                                 (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[43]}),
                                 StringDecoder.packBytes(new byte[]{
                                 (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[101],
                                 (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[79],
                                 (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[76],
                                 (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[99],
                                 (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[104],
                                 (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[73]})));
                           // All five parallel arrays are replaced before any item is parsed. If
                           // parsing fails part way, they keep the new length, with null or 0
                           // entries from the failing item onward.
                           ItemTable.names = new String[items.length];
                           ItemTable.values = new String[items.length];
                           ItemTable.weights = new short[items.length];
                           ItemTable.levels = new byte[items.length];
                           ItemTable.ids = new int[items.length];
                           int index = constants[0];
                           "".length();
                           if(" ".length() << " ".length() <= " ".length()) {
                              return;
                           }

                           for(; !isAtLeast(index, items.length); index++) {
                              String item = items[index].trim();
                              // Each item is split again, with a second decoded delimiter, into at
                              // least four fields: name, value, weight and level.
                              String[] fields = Network.split(item, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                    (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[29],
                                    (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[25],
                                    (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[29],
                                    (byte)constants[0], (byte)constants[22], (byte)constants[0], (byte)constants[32]}),
                                    StringDecoder.packBytes(new byte[]{
                                    (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[80],
                                    (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[32],
                                    (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[76],
                                    (byte)constants[0], (byte)constants[110], (byte)constants[0], (byte)constants[85],
                                    (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[107],
                                    (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[73]})));
                              ItemTable.names[index] = fields[constants[0]];
                              ItemTable.values[index] = fields[constants[6]];
                              // Weight must fit in a short and level in a byte. Larger numbers
                              // throw NumberFormatException, and a missing field throws
                              // ArrayIndexOutOfBoundsException; the catch below handles both.
                              ItemTable.weights[index] = Short.parseShort(fields[constants[7]]);
                              ItemTable.levels[index] = Byte.parseByte(fields[constants[8]]);
                              // The id is simply the item's position in the server's list.
                              ItemTable.ids[index] = index;
                           }

                           // Saving the table, RecordSync.clearAll(), Session.reset() and showing
                           // the HUD run only after every item has parsed. Clearing shutdown
                           // afterwards ends the loop.
                           ItemTable.saveTable();
                           RecordSync.clearAll();
                           Session.reset();
                           Session.hud.show();
                           shutdown = constants[0] != 0;
                        } catch (Exception parseError) {
                           // A parse failure only shows a decoded status. shutdown stays true, so
                           // the loop reconnects after the next delay.
                           Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                 (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[88],
                                 (byte)constants[0], (byte)constants[22], (byte)constants[0], (byte)constants[88],
                                 (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[22],
                                 (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[90]}),
                                 StringDecoder.packBytes(new byte[]{
                                 (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[100],
                                 (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[89],
                                 (byte)constants[0], (byte)constants[68], (byte)constants[0], (byte)constants[70],
                                 (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[39],
                                 (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[40],
                                 (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[105],
                                 (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[19],
                                 (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[43],
                                 (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[37],
                                 (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[95],
                                 (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[108],
                                 (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[68],
                                 (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[55],
                                 (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[57],
                                 (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[110],
                                 (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[78],
                                 (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[40],
                                 (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[41],
                                 (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[89],
                                 (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[68],
                                 (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[84],
                                 (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[73]})));
                           "".length();
                           if(" ".length() > " ".length() << (" ".length() << " ".length())) {
                              return;
                           }
                        }

                        "".length();
                        if(null != null) {
                           return;
                        }
                     } else {
                        // On a mismatched reply, the server's next line becomes the status text.
                        Session.showStatus(reader.readLine());
                     }
                  }
               } catch (Exception e) {
                  // Connection, I/O and reply errors print a stack trace and show a decoded
                  // status, and then the loop retries.
                  e.printStackTrace();
                  Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                        (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[90],
                        (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[27],
                        (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[32],
                        (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[90]}),
                        StringDecoder.packBytes(new byte[]{
                        (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[40],
                        (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[93],
                        (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[85],
                        (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[57],
                        (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[36],
                        (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[82],
                        (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[25],
                        (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[82],
                        (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[27],
                        (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[109],
                        (byte)constants[0], (byte)constants[2], (byte)constants[0], (byte)constants[111],
                        (byte)constants[0], (byte)constants[34], (byte)constants[0], (byte)constants[70],
                        (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[34],
                        (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[2],
                        (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[91],
                        (byte)constants[0], (byte)constants[2], (byte)constants[0], (byte)constants[107],
                        (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[79],
                        (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[99],
                        (byte)constants[0], (byte)constants[39], (byte)constants[0], (byte)constants[43],
                        (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[55],
                        (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[36],
                        (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[78],
                        (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[96],
                        (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[41],
                        (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[118],
                        (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[34],
                        (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[37],
                        (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[73]})));
               }
            } catch (Exception e) {
               // Anything thrown outside the connection block is ignored and the loop retries.
               // This covers an interrupted sleep and failures in showHelp() or in the status
               // calls in the handlers above.
               continue;
            }
            "".length();
            if(" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Fills the 125-entry table from integer expressions. In them, + and - bind tighter than <<,
    * which binds tighter than ^. The layout entries work out to 0 to 5 for slot and array indexes,
    * -1 for no slot, and 10 to 60 in steps of ten for the thresholds in sideForIndex().
    */
   private static void initConstants() {
      constants = new int[125];
      // 0xa ^ 0x4f and 0x36 ^ 0x73 are both 0x45, so the entry is 0x45 & ~0x45 = 0.
      constants[0] = (0xa ^ 0x4f) & ~(0x36 ^ 0x73);
      constants[1] = " ".length() << "   ".length();
      constants[2] = (0xe ^ 0x2d) << " ".length();
      constants[3] = (0xbf ^ 0xb4) << " ".length();
      // -1 marks that no slot is under the pointer.
      constants[4] = -" ".length();
      constants[5] = "   ".length() << " ".length();
      constants[6] = " ".length();
      constants[7] = " ".length() << " ".length();
      constants[8] = "   ".length();
      constants[9] = " ".length() << (" ".length() << " ".length());
      // Because of operator precedence this is 177 ^ (45 << 2) = 177 ^ 180 = 5.
      constants[10] = 66 + 30 - -44 + 37 ^ (0x9a ^ 0xb7) << (" ".length() << " ".length());
      constants[11] = ((0x63 ^ 0x6c) << " ".length() ^ (0x3b ^ 0x28)) << " ".length();
      constants[12] = "   ".length() << "   ".length();
      constants[13] = "   ".length() << (" ".length() << " ".length());
      constants[14] = (0xd0 ^ 0xc5) << (" ".length() << " ".length()) ^ (0x54 ^ 0xd);
      constants[15] = (0xb8 ^ 0xbd) << " ".length();
      constants[16] = (0x56 ^ 0x53) << (" ".length() << " ".length());
      constants[17] = (0x37 ^ 0x4e ^ (0x23 ^ 0x18) << " ".length()) << " ".length();
      constants[18] = ("   ".length() ^ "   ".length() << " ".length()) << "   ".length();
      constants[19] = (0x2d ^ 0x34) << " ".length();
      constants[20] = ((0x14 ^ 0x35) << (" ".length() << " ".length()) ^ 59 + 137 - 119 + 62)
            << (" ".length() << " ".length());
      constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = (8 ^ 0xf) << "   ".length();
      constants[23] = (0xb2 ^ 0x83) << " ".length();
      constants[24] = " ".length() << (0x2b ^ 0x2e) ^ (3 ^ 0x24);
      constants[25] = 0x53 ^ 0x30;
      constants[26] = 0x7b ^ 0x72;
      constants[27] = (2 ^ 0x31) << " ".length();
      constants[28] = 0xa5 ^ 0xae;
      constants[29] = (0x93 ^ 0xa2) << " ".length() ^ (0x6a ^ 0x3f);
      constants[30] = (109 + 83 - 163 + 110 ^ (0x2a ^ 9) << (" ".length() << " ".length())) << " ".length();
      constants[31] = " ".length() << ("   ".length() << " ".length()) ^ (0xf5 ^ 0xba);
      constants[32] = (0x62 ^ 0x79) << " ".length();
      constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[34] = ((0x82 ^ 0x87) << (0x4e ^ 0x4b) ^ 97 + 7 - 7 + 38) << " ".length();
      constants[35] = 0xf0 ^ 0xad ^ (0x3a ^ 0x33) << (" ".length() << " ".length());
      constants[36] = (0x4a ^ 0x41) << " ".length() ^ 21 + 48 - -43 + 15;
      constants[37] = 0x22 ^ 0x45;
      constants[38] = (0x5c ^ 0x4f) << (" ".length() << " ".length());
      constants[39] = 0xef ^ 0xc0 ^ (0x3b ^ 0x34) << "   ".length();
      constants[40] = (0xf8 ^ 0xc5) << " ".length();
      constants[41] = 0x67 ^ 0x36;
      constants[42] = 0x41 ^ 0x50;
      constants[43] = (0x29 ^ 0x4c ^ (0xd ^ 0) << "   ".length()) << (" ".length() << " ".length());
      constants[44] = (0xa5 ^ 0xbc ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[45] = 0xac ^ 0xbf;
      constants[46] = 0x54 ^ 0x7b;
      constants[47] = 0x41 ^ 0x20 ^ (0x78 ^ 0x65) << (" ".length() << " ".length());
      constants[48] = (168 + 207 - 155 + 31 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[49] = (0xa0 ^ 0x85) << (" ".length() << " ".length()) ^ 19 + 90 - -13 + 9;
      constants[50] = ("   ".length() << (0xd ^ 8) ^ (0x4c ^ 0x23)) << "   ".length();
      constants[51] = 0x2d ^ 0x34;
      constants[52] = 0x6e ^ 0x75;
      constants[53] = (0xa7 ^ 0x88 ^ (0x3f ^ 0x3a) << "   ".length()) << (" ".length() << " ".length());
      constants[54] = 0x38 ^ 0x25;
      constants[55] = (0xa7 ^ 0xb8) << "   ".length() ^ 53 + 125 - 120 + 83;
      constants[56] = (0x49 ^ 0x76) << " ".length() ^ (6 ^ 0x67);
      constants[57] = 0x58 ^ 0x3d;
      constants[58] = " ".length() << ("   ".length() << " ".length() ^ "   ".length());
      constants[59] = (0x29 ^ 0x14) << " ".length() ^ (0xc7 ^ 0x9c);
      constants[60] = 6 ^ 0x43;
      constants[61] = (0x14 ^ 5) << " ".length();
      constants[62] = 0x3a ^ 0x19;
      constants[63] = (0x25 ^ 0x2c) << (" ".length() << " ".length());
      constants[64] = 0x94 ^ 0xb1;
      constants[65] = ((0x1a ^ 0x5f) << " ".length() ^ 5 + 148 - 91 + 91) << " ".length();
      constants[66] = 0x32 ^ 0x27 ^ (0x4a ^ 0x53) << " ".length();
      constants[67] = " ".length() << "   ".length() ^ (0x17 ^ 0x36);
      constants[68] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x88 ^ 0xc1);
      constants[69] = (53 + 125 - 170 + 167 ^ (0xfa ^ 0xa7) << " ".length()) << " ".length();
      constants[70] = 0xe8 ^ 0xc3;
      constants[71] = (0x45 ^ 0x4e) << (" ".length() << " ".length());
      constants[72] = 0x19 ^ 0x34;
      constants[73] = "   ".length() ^ (4 ^ 0x1b) << " ".length();
      constants[74] = ((0xae ^ 0xa9) << " ".length() ^ (0xbd ^ 0xa4)) << " ".length();
      constants[75] = "   ".length() << (0x69 ^ 0x6c) ^ " ".length();
      constants[76] = 0x70 ^ 0x43;
      constants[77] = 0xb ^ 0x3e;
      constants[78] = (0x6d ^ 0x78) << (" ".length() << " ".length());
      constants[79] = (0xc3 ^ 0xc6) << (" ".length() << (" ".length() << " ".length()));
      constants[80] = (0xd9 ^ 0xc6) << " ".length() ^ (0x40 ^ 0x3d);
      constants[81] = 0x3b ^ 0x50;
      constants[82] = 0x6d ^ 0x1a;
      constants[83] = (0x1a ^ 0x2d) << " ".length();
      constants[84] = 0x2b ^ 0x7c ^ (0xa6 ^ 0xa1) << (" ".length() << " ".length());
      constants[85] = 148 + 153 - 287 + 229 ^ (0x16 ^ 0x4f) << " ".length();
      constants[86] = (0x8f ^ 0xa4) << " ".length();
      constants[87] = 0xd8 ^ 0x91;
      constants[88] = 0x1f ^ 0x26;
      constants[89] = 0xd ^ 0x2c ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[90] = ((0x9b ^ 0x8c) << " ".length() ^ (0xf5 ^ 0xc2)) << (" ".length() << " ".length());
      constants[91] = (0x12 ^ 0xf) << (" ".length() << " ".length());
      constants[92] = (0x58 ^ 0x53) << "   ".length();
      constants[93] = (0x97 ^ 0x90) << (" ".length() << (" ".length() << " ".length()));
      constants[94] = (0xa4 ^ 0x93 ^ (0x6f ^ 0x66) << " ".length()) << " ".length();
      constants[95] = 0xc7 ^ 0xb4;
      constants[96] = 0xfc ^ 0x91;
      constants[97] = (0xe0 ^ 0xb9 ^ "   ".length() << (0x8c ^ 0x89)) << " ".length();
      constants[98] = 0xd2 ^ 0x81;
      constants[99] = (0x82 ^ 0xb7) << " ".length();
      constants[100] = (0x3a ^ 9) << " ".length() ^ (0x90 ^ 0xb1);
      constants[101] = ((0x5d ^ 0x46) << "   ".length() ^ 125 + 6 - 114 + 178) << (" ".length() << " ".length());
      constants[102] = 0x5b ^ 0x34;
      constants[103] = 1820 + 1201 - 960 + 1272 << " ".length();
      constants[104] = (0xbf ^ 0xb6) << "   ".length();
      constants[105] = (0xf0 ^ 0x85) << " ".length() ^ 40 + 28 - 38 + 137;
      constants[106] = (0x5d ^ 0x70) << " ".length();
      constants[107] = (0x29 ^ 0x12) << (" ".length() << " ".length()) ^ 74 + 12 - 77 + 154;
      constants[108] = ((0x9f ^ 0x86) << (" ".length() << " ".length()) ^ (3 ^ 0x6a)) << "   ".length();
      constants[109] = (0x21 ^ 0x44) << " ".length() ^ 156 + 86 - 103 + 20;
      constants[110] = 0x51 ^ 0x40 ^ "   ".length() << (0xbd ^ 0xb8);
      constants[111] = (0x12 ^ 0x33) << " ".length();
      constants[112] = ((0x41 ^ 0x10) << " ".length() ^ 42 + 32 - -73 + 44) << " ".length();
      constants[113] = 0xb7 ^ 0x8c;
      constants[114] = (0xb5 ^ 0xaa) << " ".length();
      constants[115] = 0x56 ^ 0x27 ^ (0x1a ^ 0x3d) << " ".length();
      constants[116] = " ".length() << ("   ".length() << " ".length());
      constants[117] = ("   ".length() << "   ".length() ^ (0xce ^ 0xc7)) << (" ".length() << " ".length());
      constants[118] = (0x41 ^ 0x68) << " ".length();
      constants[119] = 26 + 66 - 46 + 153 ^ (0x2a ^ 0xd) << (" ".length() << " ".length());
      constants[120] = ((0xa4 ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ 120 + 138 - 253 + 162)
            << (" ".length() << " ".length());
      constants[121] = 0x42 ^ 0x1f;
      constants[122] = (0xbe ^ 0x91) << " ".length();
      constants[123] = 0x8a ^ 0xa3 ^ (0x71 ^ 0x4a) << " ".length();
      constants[124] = "   ".length() << (97 + 149 - 187 + 130 ^ (0x9f ^ 0x88) << "   ".length());
   }

   /**
    * Small comparison helpers used in place of the operators. isAtLeast(v, b) is v >= b, so loops
    * written as !isAtLeast(i, n) run while i < n.
    */
   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static boolean isBelow(int value, int bound) {
      return value < bound;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isNull(Object value) {
      return value == null;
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

   /**
    * Returns every static field to its Java default, including null for random, messageList and
    * constants. initStatics() must run again before any other member is used, since nearly all of
    * them index constants or append to messageList.
    */
   public static void clears() {
      spawnX = 0;
      blockWidth = 0;
      offsetY = 0;
      direction = 0;
      random = null;
      phase = 0;
      shutdown = false;
      handshakeDone = false;
      messageList = null;
      pendingFlush = false;
      constants = null;
   }

   /**
    * Throws the given Throwable unchanged. The unchecked cast to T is erased at runtime, so
    * checked exceptions pass through without being declared or wrapped. It never returns; the
    * RuntimeException return type only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
