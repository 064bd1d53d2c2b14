/*
 * Runs a connect form with two visible text fields in basic mode and four in extended mode, plus a
 * static loop that polls a server and loads a catalog. The canvas drives the screen each frame:
 * update animates and picks soft keys, handleInput moves focus with keys or pointer, and render
 * draws the panel, fields and placeholders. Menu items built with this screen as handler return
 * their numeric ids to onCommand. Those ids chain dialogs: validation under 2002 leads to 4000 or
 * 4001, which call connectTo to send data through GameClient. The static fields are shared with
 * runNetworkLoop, which keeps polling while loaded is true and fills the MainMidlet arrays; clears
 * resets them all.
 */
package app.net6;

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
 * Serves as its own EventHandler, so every MenuItem created with this as handler sends its id back
 * to onCommand. Items created with GameCanvas as handler, such as those with id 8882, are handled
 * there instead.
 */
public final class MainScreen extends GameClient2 implements EventHandler {
   /**
    * Always visible and focused at first; onCommand 2002 checks its text for emptiness, allowed
    * characters and a minimum length of 5.
    */
   private TextInputField hostField;
   /**
    * Titled with the port label and filled from LobbyScreen.hostPort. Under 2002 it must match
    * repeatField, and connectTo sends its text.
    */
   private TextInputField passwordField;
   /**
    * Ticked, painted and given keys only in extended mode; 2002 requires it to be non-empty and
    * equal to passwordField.
    */
   private TextInputField repeatField;
   /**
    * Only in extended mode; whether its text is empty decides which confirmation dialog 2002
    * opens, and connectTo sends its text.
    */
   private TextInputField extraField;
   /**
    * Set by the constructor, returned by randomZone, nulled by clears; it holds the most recently
    * constructed screen.
    */
   private static MainScreen instance;
   /**
    * Ranges 0 to 3 and wraps in handleInput; 0 and 1 are the first two fields, and in basic mode 2
    * stands for the toggle row.
    */
   private int selectedIndex;
   /**
    * Clamped to the range 135 to 155 in the constructor and used as the width of all four fields.
    */
   private int fieldWidth;
   /**
    * Eases toward scrollTarget in update and is reset to -50 by show and showExtended, so the
    * approach restarts each time the screen is shown.
    */
   private int scrollOffset;
   private int scrollTarget;
   /**
    * Flipped by command 2001 or by a tap in the toggle area; it picks the prev or next label on
    * secondaryItem.
    */
   private boolean toggled = false;
   /**
    * Decides whether repeatField and extraField tick, paint, take keys and can be focused, and
    * whether the panel is 90 or 150 pixels tall.
    */
   private boolean extended = false;
   /**
    * Back, toggle and OK soft keys, carrying ids 2000, 2001 and 2002; update and the constructor
    * swap them into the button slots.
    */
   private MenuItem primaryItem;
   private MenuItem secondaryItem;
   private MenuItem tertiaryItem;
   /**
    * Remembers the current first button so command 10021 can restore it when leaving extended
    * mode.
    */
   private MenuItem activeItem;
   public static Image logo;
   /**
    * A running y coordinate; each field is placed 35 pixels below the previous one.
    */
   private int rowY;
   private String[] tipLines;
   /**
    * At -1 the tip rotation in update stays off; any value of 0 or more starts it advancing every
    * 100 ticks.
    */
   private int tipIndex = -1;
   /**
    * Together with the next three fields, drives the spring-like motion in update; the offset
    * starts 40 below zero and rises with growing speed.
    */
   private int bounceStep = 2;
   private int bounceVelocity = 0;
   private int bounceOffset = -40;
   private int bounceDirection = 1;
   public static boolean paused;
   /**
    * Holds the text taken from the input dialog under 20041, so the later commands 200421 and
    * 200422 can use it after the dialog is cleared.
    */
   private String pendingText = "";
   /**
    * Built by cinitclone, drawn at the top right by render, and sent as the first line by
    * runNetworkLoop until the server accepts it.
    */
   public static String handshake;
   /**
    * While true, runNetworkLoop keeps polling; it becomes false after a catalog loads successfully
    * or when clears runs.
    */
   public static boolean loaded;
   /**
    * Set from the server's first reply line on each pass; while true, the handshake is not sent
    * again.
    */
   public static boolean authenticated49;
   /**
    * Gains one trimmed entry for each item on the server's item line.
    */
   public static ServerLink7 messages;
   /**
    * Until it becomes true, every polling pass calls GameCanvas.showBusy before sleeping.
    */
   public static boolean handshakeSent;

   static {
      // Registers the class under id 13 before building the static values, so static setup runs
      // once when the class is first loaded.
      Static.regClass(13);
      cinitclone();
   }

   /**
    * Rebuilds handshake and a fresh messages vector; callable again after clears has nulled them.
    */
   public static void cinitclone() {
      handshake = StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", "")));
      messages = new ServerLink7();
   }

   @Override
   public final void show() {
      // Writes a default from LobbyScreen.defaultSetting when no value is stored under this
      // decoded key, so later reads of the key find something.
      if (RecordSync.loadValue(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", "")))) == null) {
         RecordSync.saveByte(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), LobbyScreen.defaultSetting());
      }

      // Restarting at -50 makes update slide the panel in again from above its target.
      this.scrollOffset = -50;
      this.extended = false;
      Registry.viewHeight = GameCanvas.screenHeight;
      // Display mode 2 always uses background 0; other modes use the random seed chosen in the
      // constructor.
      if (GameCanvas.displayMode == 2) {
         GameCanvas.loadBackground(0);
      } else {
         GameCanvas.loadBackground(Settings.seed);
      }

      super.show();
      if (Registry.pending != null) {
         Registry.pending = null;
      }

      // Replaces an existing popup menu with a fresh empty one; when no menu exists, none is
      // created.
      if (GameCanvas.menu != null) {
         GameCanvas.menu = new PopupMenu();
      }

      GameCanvas.muted = false;
      // Rebuilds the first soft key with id 2005 and keeps it in activeItem, then empties the
      // shared queue.
      this.firstButton = this.activeItem = new MenuItem(Strings.menuLabel, this, 2005, (Object)null);
      Registry.queue.removeAllElements();
   }

   /**
    * Repeats the show sequence but turns on extended mode, gives the first soft key id 20051
    * (which shows Registry.current()), and skips both the stored-value default and the queue
    * clear.
    */
   public final void showExtended(boolean flag) {
      this.extended = true;
      this.scrollOffset = -50;
      Registry.viewHeight = GameCanvas.screenHeight;
      if (GameCanvas.displayMode == 2) {
         GameCanvas.loadBackground(0);
      } else {
         GameCanvas.loadBackground(Settings.seed);
      }

      super.show();
      if (Registry.pending != null) {
         Registry.pending = null;
      }

      if (GameCanvas.menu != null) {
         GameCanvas.menu = new PopupMenu();
      }

      GameCanvas.muted = false;
      this.firstButton = this.activeItem = new MenuItem(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), this, 20051, (Object)null);
   }

   public MainScreen() {
      instance = this;
      this.extended = false;
      // The remainder of the clock modulo 9 gives a seed from 0 to 8; for example, 1234567 ms
      // gives 1.
      byte seed = (byte)((int)(System.currentTimeMillis() % 9L));
      Settings.seed = seed;
      // seeds 5 and 6 fall back to 4
      if (Settings.seed == 5 || Settings.seed == 6) {
         Settings.seed = (byte)4;
      }

      Registry.setMode(true);
      Registry.frameTimer = 100;
      // Screens taller than 200 pixels stop the panel 80 above unitHeight; shorter screens stop it
      // 65 above.
      if (GameCanvas.screenHeight > 200) {
         this.scrollTarget = GameCanvas.unitHeight - 80;
      } else {
         this.scrollTarget = GameCanvas.unitHeight - 65;
      }

      this.scrollOffset = -50;
      // For example, a 240-pixel-wide screen gives 210, clamped to 155, and a 128-pixel one gives
      // 98, raised to 135.
      this.fieldWidth = GameCanvas.screenWidth - 30;
      if (this.fieldWidth < 135) {
         this.fieldWidth = 135;
      }

      if (this.fieldWidth > 155) {
         this.fieldWidth = 155;
      }

      // Screens 160 pixels tall or shorter pin the first row at y 20, which puts the next fields
      // at 55, 90 and 125.
      this.rowY = GameCanvas.unitHeight - GameClient2.startY - 5;
      if (GameCanvas.screenHeight <= 160) {
         this.rowY = 20;
      }

      this.hostField = new TextInputField();
      this.hostField.title = Strings.hostLabel;
      // All fields start at unitWidth - 77, 8 pixels inside the panel that render draws from
      // unitWidth - 85. At the maximum width of 155 they end at unitWidth + 78, inside the panel's
      // right edge at unitWidth + 85.
      this.hostField.left = GameCanvas.unitWidth - 20 - 57;
      this.hostField.top = this.rowY;
      this.hostField.width = this.fieldWidth;
      this.hostField.height = GameClient2.startY + 2;
      this.hostField.focused = true;
      this.hostField.setInputMode(3);
      // These are static fields on TextInputField, so setting them once here serves all four
      // fields.
      TextInputField.midlet = MainMidlet.instance;
      TextInputField.canvas = MainCanvas.instance;
      this.passwordField = new TextInputField();
      this.passwordField.title = Strings.portLabel;
      this.passwordField.left = GameCanvas.unitWidth - 20 - 57;
      this.rowY = this.rowY + 35;
      this.passwordField.top = this.rowY;
      this.passwordField.width = this.fieldWidth;
      this.passwordField.height = GameClient2.startY + 2;
      this.passwordField.focused = false;
      this.passwordField.setInputMode(2);
      this.repeatField = new TextInputField();
      this.repeatField.title = Strings.passwordLabel;
      this.repeatField.left = GameCanvas.unitWidth - 20 - 57;
      this.rowY = this.rowY + 35;
      this.repeatField.top = this.rowY;
      this.repeatField.width = this.fieldWidth;
      this.repeatField.height = GameClient2.startY + 2;
      this.repeatField.focused = false;
      this.repeatField.setInputMode(2);
      this.extraField = new TextInputField();
      this.extraField.title = StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", "")));
      this.extraField.left = GameCanvas.unitWidth - 20 - 57;
      this.rowY = this.rowY + 35;
      this.extraField.top = this.rowY;
      this.extraField.width = this.fieldWidth;
      this.extraField.height = GameClient2.startY + 2;
      this.extraField.focused = false;
      this.extraField.setInputMode(3);
      // Starting as true makes the toggle key first read as the prev label.
      this.toggled = true;
      // A stored host name that starts with the decoded prefix empties both fields; any other
      // stored host name fills the host and port fields from LobbyScreen.
      if (LobbyScreen.hostName != null) {
         if (LobbyScreen.hostName.startsWith(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))))) {
            this.hostField.setText("");
            this.passwordField.setText("");
         } else {
            this.hostField.setText(LobbyScreen.hostName);
            this.passwordField.setText(LobbyScreen.hostPort);
         }
      }

      this.selectedIndex = 0;
      this.primaryItem = new MenuItem(Strings.backLabel, this, 2000, (Object)null);
      this.secondaryItem = new MenuItem(Strings.nextLabel, this, 2001, (Object)null);
      this.tertiaryItem = new MenuItem(Strings.okLabel, this, 2002, (Object)null);
      new MenuItem(Strings.menuLabel, this, 2004, (Object)null);
      if (!this.extended) {
         this.firstButton = this.activeItem = new MenuItem(Strings.menuLabel, this, 2005, (Object)null);
      } else {
         this.firstButton = this.activeItem = new MenuItem(Strings.titleLabel, this, 20051, (Object)null);
      }

      // Wide touch screens get no second soft key and the back item in the third slot; other
      // devices put back second and the host field's own screen third.
      if (GameCanvas.touchEnabled && GameCanvas.screenWidth >= 320) {
         this.secondButton = null;
         this.thirdButton = this.primaryItem;
      } else {
         this.secondButton = this.primaryItem;
         this.thirdButton = this.hostField.screen;
      }

   }

   /**
    * Returns the last screen built by the constructor, or null after clears.
    */
   public static MainScreen randomZone() {
      return instance;
   }

   /**
    * Stores 1 when muted and 2 when not, so the stored byte and GameCanvas.muted stay in step.
    */
   private static void applyFlag(boolean muted) {
      GameCanvas.muted = muted;
      RecordSync.saveByte(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), muted ? 1 : 2);
   }

   /**
    * Points resourcePath at the first catalog value, shows two alerts around logging event 3, then
    * sends client info before the host, passwordField and extraField texts, in that order.
    */
   private void connectTo(String host) {
      MainMidlet.resourcePath = MainMidlet.values[0];
      GameCanvas.showAlert(Strings.loadingText);
      GameCanvas.logEvent(3);
      GameCanvas.showAlert(Strings.loadedText);
      GameClient.getInstance().sendClientInfo();
      GameClient.getInstance().sendLabeled(host, this.passwordField.getText(), this.extraField.getText());
   }

   @Override
   public final void update() {
      // Counts from 100 up to three times the screen width plus 100, then wraps; on a
      // 240-pixel-wide screen it wraps after 820.
      Registry.frameTimer += 1;
      if (Registry.frameTimer > GameCanvas.screenWidth * 3 + 100) {
         Registry.frameTimer = 100;
      }

      // Only the fields currently shown are ticked; the extended pair stays idle in basic mode.
      this.hostField.tick();
      this.passwordField.tick();
      if (this.extended) {
         this.repeatField.tick();
         this.extraField.tick();
      }

      if (this.scrollTarget != this.scrollOffset) {
         // Moves half the remaining gap each frame, rounded down by the shift. From -50 toward 150
         // the offset goes to 50, then 100, then 125. Because 1 >> 1 is 0, a gap of exactly +1
         // stays put.
         this.scrollOffset += this.scrollTarget - this.scrollOffset >> 1;
      }

      // Rechosen every frame, so the soft keys follow the mode and selection without extra
      // bookkeeping; touch devices never show a second key here.
      if (GameCanvas.touchEnabled) {
         this.secondButton = null;
         if (this.extended) {
            this.thirdButton = this.tertiaryItem;
         } else {
            this.thirdButton = this.primaryItem;
         }
      } else if (this.extended) {
         this.secondButton = this.tertiaryItem;
      } else if (this.selectedIndex == 2) {
         this.secondButton = this.secondaryItem;
         if (this.toggled) {
            this.secondButton.text = Strings.prevLabel;
         } else {
            this.secondButton.text = Strings.nextLabel;
         }
      } else {
         this.secondButton = this.primaryItem;
      }

      // From offset -40, velocity 0 and step 2, the offset runs -40, -38, -34, -28, -20, -10, 2
      // while the velocity rises to 14. Past zero the direction flips and the velocity drops by 4,
      // so the motion turns back.
      if (this.bounceVelocity >= 0) {
         this.bounceOffset += this.bounceDirection * this.bounceVelocity;
         this.bounceVelocity += this.bounceDirection * this.bounceStep;
         if (this.bounceVelocity <= 0) {
            this.bounceDirection = -this.bounceDirection;
         }

         if (this.bounceOffset > 0) {
            this.bounceDirection = -this.bounceDirection;
            this.bounceVelocity -= 2 * this.bounceStep;
         }
      }

      // Every 100 ticks moves to the next tip, wrapping to 0 after the last. The tip is rewrapped
      // to 40 pixels less than the screen width.
      if (this.tipIndex >= 0 && GameCanvas.tickCounter % 100 == 0) {
         this.tipIndex += 1;
         if (this.tipIndex >= Strings.tips.length) {
            this.tipIndex = 0;
         }

         this.tipLines = Renderer.tipFont.wrap(Strings.tips[this.tipIndex], GameCanvas.screenWidth - 40);
      }

   }

   @Override
   public final void onKey(int key) {
      // Only the first focused field, in top-to-bottom order, gets the key; the base class then
      // sees the same key for soft-key handling.
      if (this.hostField.focused) {
         this.hostField.handleKey(key);
      } else if (this.passwordField.focused) {
         this.passwordField.handleKey(key);
      } else if (this.extended && this.repeatField.focused) {
         this.repeatField.handleKey(key);
      } else if (this.extended && this.extraField.focused) {
         this.extraField.handleKey(key);
      }

      super.onKey(key);
   }

   @Override
   public final void onExit() {
      super.onExit();
   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // Blacks out the screen before painting the shared layers, so nothing from the last frame
      // shows through.
      graphics.setColor(0);
      graphics.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.paintLayers(graphics);
      // Sits 45 pixels above the host field, and 5 pixels lower on screens 220 pixels tall or
      // shorter.
      int logoY = this.hostField.top - 45;
      if (GameCanvas.screenHeight <= 220) {
         logoY += 5;
      }

      // While a dialog is active the form is hidden, and the rotating tip lines are drawn in its
      // place.
      if (GameCanvas.activeDialog == null) {
         if (this.extended) {
            // The panel is 150 pixels tall in extended mode, enough for four rows 35 pixels apart,
            // and 90 pixels for two rows.
            Painter.drawPanel(GameCanvas.unitWidth - 85, this.hostField.top - 15, 170, 150, graphics);
         } else {
            Painter.drawPanel(GameCanvas.unitWidth - 85, this.hostField.top - 15, 170, 90, graphics);
         }

         if (GameCanvas.screenHeight > 160 && logo != null) {
            graphics.drawImage(logo, GameCanvas.unitWidth, logoY - 2, 3);
         }

         this.hostField.paint(graphics);
         this.passwordField.paint(graphics);
         if (this.extended) {
            this.repeatField.paint(graphics);
            this.extraField.paint(graphics);
         }

         // Resets the clip to the whole screen before the placeholder text is drawn.
         graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
         // Screens wider than 200 pixels draw placeholders inside each empty field, using the
         // default font when focused and the codec font otherwise. Narrower screens draw short
         // hints 35 pixels to the left of each field.
         if (GameCanvas.screenWidth > 200) {
            if (this.hostField.getText().equals("")) {
               if (!this.hostField.focused) {
                  Renderer.clientCodec.draw(graphics, Strings.hostLabel, this.hostField.left + 5, this.hostField.top + 7, 0);
               } else {
                  Renderer.defaultFont.draw(graphics, Strings.hostLabel, this.hostField.left + 5, this.hostField.top + 7, 0);
               }
            }

            if (this.passwordField.getText().equals("")) {
               if (!this.passwordField.focused) {
                  Renderer.clientCodec.draw(graphics, Strings.portLabel, this.passwordField.left + 5, this.passwordField.top + 7, 0);
               } else {
                  Renderer.defaultFont.draw(graphics, Strings.portLabel, this.passwordField.left + 5, this.passwordField.top + 7, 0);
               }
            }

            if (this.extended) {
               if (this.repeatField.getText().equals("")) {
                  if (!this.repeatField.focused) {
                     // Drawn in two parts, with the prefix at 5 and the port label at 50 pixels
                     // into the field.
                     Renderer.clientCodec.draw(graphics, Strings.repeatPrefix, this.repeatField.left + 5, this.repeatField.top + 7, 0);
                     Renderer.clientCodec.draw(graphics, Strings.portLabel, this.repeatField.left + 50, this.repeatField.top + 7, 0);
                  } else {
                     Renderer.defaultFont.draw(graphics, Strings.repeatPrefix, this.repeatField.left + 5, this.repeatField.top + 7, 0);
                     Renderer.defaultFont.draw(graphics, Strings.portLabel, this.repeatField.left + 50, this.repeatField.top + 7, 0);
                  }
               }

               if (this.extraField.getText().equals("")) {
                  if (!this.extraField.focused) {
                     Renderer.clientCodec.draw(graphics, StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), this.extraField.left + 5, this.extraField.top + 5, 0);
                  } else {
                     Renderer.defaultFont.draw(graphics, StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), this.extraField.left + 5, this.extraField.top + 5, 0);
                  }
               }
            }
         } else {
            if (this.hostField.getText().equals("")) {
               Renderer.clientCodec.draw(graphics, Strings.hostHint, this.hostField.left - 35, this.hostField.top + 7, 0);
            }

            if (this.passwordField.getText().equals("")) {
               Renderer.clientCodec.draw(graphics, Strings.portHint, this.passwordField.left - 35, this.passwordField.top + 7, 0);
            }

            // In narrow extended mode these hints are drawn whether or not the fields are empty.
            if (this.extended) {
               Renderer.clientCodec.draw(graphics, Strings.passwordHint, this.repeatField.left - 35, this.repeatField.top - 1, 0);
               Renderer.clientCodec.draw(graphics, Strings.portHint, this.repeatField.left - 35, this.repeatField.top + 13, 0);
               Renderer.clientCodec.draw(graphics, StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), this.extraField.left - 35, this.extraField.top + 5, 0);
            }
         }
      } else if (this.tipLines != null) {
         // Tip lines are centered on the screen width, 10 pixels apart, starting 15 above the host
         // field.
         for(int line = 0; line < this.tipLines.length; ++line) {
            Renderer.tipFont.drawWithShadow(graphics, this.tipLines[line], GameCanvas.screenWidth / 2, this.hostField.top - 15 + line * 10, 2, Renderer.defaultFont);
         }
      }

      Renderer.defaultFont.draw(graphics, handshake, GameCanvas.screenWidth - 5, 5, 1);
      super.render(graphics);
   }

   @Override
   public final void handleInput() {
      // Index 2 of the key array moves the selection back and index 8 moves it forward, wrapping
      // over 0 to 3; pressing back at 0 gives 3.
      if (GameCanvas.keyPressed[2]) {
         --this.selectedIndex;
         if (this.selectedIndex < 0) {
            this.selectedIndex = 3;
         }
      } else if (GameCanvas.keyPressed[8]) {
         ++this.selectedIndex;
         if (this.selectedIndex > 3) {
            this.selectedIndex = 0;
         }
      }

      // Clears the pressed keys so one press moves one step, then gives focus to exactly the
      // selected field. In basic mode, indices 2 and 3 leave neither visible field focused.
      if (GameCanvas.keyPressed[2] || GameCanvas.keyPressed[8]) {
         GameCanvas.clearPressed();
         if (this.selectedIndex == 1) {
            this.hostField.focused = false;
            this.passwordField.focused = true;
            this.repeatField.focused = false;
            this.extraField.focused = false;
            this.thirdButton = this.passwordField.screen;
         } else if (this.selectedIndex == 0) {
            this.hostField.focused = true;
            this.passwordField.focused = false;
            this.repeatField.focused = false;
            this.extraField.focused = false;
            this.thirdButton = this.hostField.screen;
         } else {
            this.hostField.focused = false;
            this.passwordField.focused = false;
            if (this.extended) {
               if (this.selectedIndex == 2) {
                  this.repeatField.focused = true;
                  this.extraField.focused = false;
                  this.thirdButton = this.repeatField.screen;
               } else if (this.selectedIndex == 3) {
                  this.extraField.focused = true;
                  this.repeatField.focused = false;
                  this.thirdButton = this.extraField.screen;
               }
            }
         }
      }

      // Changes only selectedIndex, not the focus flags. In basic mode, any tap outside both
      // fields sets the index to 2, and a tap in the 80x20 area below the panel also flips
      // toggled.
      if (GameCanvas.pointerDown) {
         if (GameCanvas.isInRect(this.hostField.left, this.hostField.top, this.hostField.width, this.hostField.height)) {
            this.selectedIndex = 0;
         } else if (GameCanvas.isInRect(this.passwordField.left, this.passwordField.top, this.passwordField.width, this.passwordField.height)) {
            this.selectedIndex = 1;
         } else {
            if (this.extended) {
               if (GameCanvas.isInRect(this.repeatField.left, this.repeatField.top, this.repeatField.width, this.repeatField.height)) {
                  this.selectedIndex = 2;
               } else if (GameCanvas.isInRect(this.extraField.left, this.extraField.top, this.extraField.width, this.extraField.height)) {
                  this.selectedIndex = 3;
               }
            } else if (GameCanvas.isInRect(this.hostField.left - 20, GameCanvas.unitHeight + 40, 80, 20)) {
               this.toggled = !this.toggled;
            }

            if (!this.extended) {
               this.selectedIndex = 2;
            }
         }
      }

      // The base class handles the soft keys first; the final clear drops every press, so nothing
      // carries over into the next frame.
      super.handleInput();
      GameCanvas.clearPressed();
   }

   @Override
   public final void onCommand(int command, Object argument) {
      switch(command) {
      case 1002:
         // Opens extended mode with focus on the host field, and sets a first soft key with id
         // 10021 that returns to basic mode.
         this.extended = true;
         this.repeatField.focused = false;
         this.extraField.focused = false;
         this.passwordField.focused = false;
         this.hostField.focused = true;
         this.thirdButton = this.hostField.screen;
         this.firstButton = new MenuItem(Strings.titleLabel, this, 10021, (Object)null);
         break;
      case 1003:
         try {
            // Any exception from the platform request is only printed, so the screen stays as it
            // was.
            MainMidlet.instance.platformRequest(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      case 1004: {
         // Non-touch devices get a create item when the stored byte is 1 and a join item
         // otherwise. Settings always appears, and exit only while this screen is current.
         ServerLink7 items = new ServerLink7();
         int choice = RecordSync.loadByte(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
         if (!GameCanvas.touchEnabled) {
            if (choice == 1) {
               items.addElement(new MenuItem(Strings.createLabel, this, 10041, (Object)null));
            } else {
               items.addElement(new MenuItem(Strings.joinLabel, this, 10042, (Object)null));
            }
         }

         items.addElement(new MenuItem(Strings.settingsLabel, this, 1006, (Object)null));
         if (GameCanvas.currentScreen == this) {
            items.addElement(new MenuItem(Strings.exitLabel, this, 1009, (Object)null));
         }

         GameCanvas.menu.setItems(items);
         break;
      }
      case 1005:
         // The two choices return 3000 and 3001, which store mute off and on.
         GameCanvas.showWithActions(Strings.errorTitle, new MenuItem(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), this, 3000, (Object)null), new MenuItem(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), this, 3001, (Object)null));
         break;
      case 1006:
         // Confirming returns 10061, which ends the MIDlet; cancelling returns 8882 to GameCanvas.
         GameCanvas.showWithActions(Strings.infoTitle, new MenuItem(Strings.confirmLabel, this, 10061, (Object)null), new MenuItem(Strings.cancelLabel, GameCanvas.getInstance(), 8882, (Object)null));
         break;
      case 1009:
         RecordSync.clearAll();
         break;
      case 2000:
         // The pending host and port are saved only when both fields have text; the list screen
         // opens either way.
         if (!this.hostField.getText().equals("") && !this.passwordField.getText().equals("")) {
            LobbyScreen.pendingHostName = this.hostField.getText();
            LobbyScreen.pendingHostPort = this.passwordField.getText();
         }

         GameCanvas.listScreen.show();
         break;
      case 2001:
         if (this.toggled) {
            this.toggled = false;
         } else {
            this.toggled = true;
         }
         break;
      case 2002:
         // Checks run in order and stop at the first failure: host present, every host character
         // allowed, password present, repeat present, host at least 5 characters, and password
         // equal to repeat. For example, a host of abc fails the length check.
         if (this.hostField.getText().equals("")) {
            GameCanvas.showInfo(Strings.emptyHostMsg);
         } else {
            char[] chars = this.hostField.getText().toCharArray();

            for(int index = 0; index < chars.length; ++index) {
               if (!TextInputField.isInputChar(chars[index])) {
                  GameCanvas.showInfo(Strings.invalidCharMsg);
                  // Returns from onCommand at once, skipping the remaining checks after the
                  // message.
                  return;
               }
            }

            if (this.passwordField.getText().equals("")) {
               GameCanvas.showInfo(Strings.emptyPortMsg);
            } else if (this.repeatField.getText().equals("")) {
               GameCanvas.showInfo(Strings.emptyPasswordMsg);
            } else {
               this.repeatField.getText().equals("");
               if (this.hostField.getText().length() < 5) {
                  GameCanvas.showInfo(Strings.tooShortMsg);
               } else if (!this.passwordField.getText().equals(this.repeatField.getText())) {
                  GameCanvas.showInfo(Strings.sameNameMsg);
               } else if (!this.extraField.getText().equals("")) {
                  GameCanvas.dialog.setContent(Strings.dialogParts[0] + StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))) + this.hostField.getText() + StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))) + Strings.dialogParts[1], new MenuItem(Strings.confirmLabel, this, 4000, (Object)null), (MenuItem)null, new MenuItem(Strings.cancelLabel, GameCanvas.instance, 8882, (Object)null));
                  GameCanvas.activeDialog = GameCanvas.dialog;
               } else {
                  GameCanvas.showWithActions(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), new MenuItem(Strings.connectLabel, this, 4001, (Object)null), new MenuItem(Strings.cancelLabel, GameCanvas.instance, 8882, (Object)null));
               }
            }
         }
         break;
      case 2003:
         MainMidlet.openUrl(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
         break;
      case 2004:
         // The prompt returns 20041 when confirmed, and that case reads the typed text.
         GameCanvas.inputDialog.prompt(Strings.connectingMsg, new MenuItem(Strings.backLabel, this, 20041, (Object)null), 0);
         break;
      case 2005:
         GameCanvas.showWithActions(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), new MenuItem(Strings.backLabel, this, 20052, (Object)null), new MenuItem(Strings.cancelLabel, GameCanvas.instance, 8882, (Object)null));
         break;
      case 20041:
         // Copies the text before clearScreen, so it survives the dialog closing; empty text stops
         // with the empty-host message.
         this.pendingText = GameCanvas.inputDialog.inputField.getText().toString();
         GameCanvas.clearScreen();
         if (this.pendingText.equals("")) {
            GameCanvas.showInfo(Strings.emptyHostMsg);
         } else {
            GameCanvas.showWithActions(Strings.confirmPrompt, new MenuItem(Strings.retryLabel, this, 200421, (Object)null), new MenuItem(Strings.cancelLabel, this, 200422, (Object)null));
         }
         break;
      case 20051:
         Registry.current().show();
         break;
      case 20052:
         MainMidlet.openUrl(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
         break;
      case 200421: {
         GameCanvas.clearScreen();
         String text = this.pendingText;
         // Uses the same first catalog value and alert sequence as connectTo, but logs event 1 and
         // sends only the prompted text.
         MainMidlet.resourcePath = MainMidlet.values[0];
         GameCanvas.showAlert(Strings.loadingText);
         GameCanvas.logEvent(1);
         GameCanvas.showAlert(Strings.requestText);
         GameClient.getInstance().sendString(text);
         break;
      }
      case 200422:
         // Shows the pending text inserted into the format pattern.
         GameCanvas.showInfo(Strings.format(Strings.formatPattern, this.pendingText));
         break;
      case 3000:
         applyFlag(false);
         GameCanvas.clearScreen();
         break;
      case 3001:
         applyFlag(true);
         GameCanvas.clearScreen();
         break;
      case 4000:
         this.connectTo(this.hostField.getText());
         break;
      case 4001:
         this.connectTo(this.hostField.getText());
         break;
      case 10021:
         // Leaves extended mode with focus on the host field and puts back the first soft key kept
         // in activeItem.
         this.extended = false;
         this.repeatField.focused = false;
         this.passwordField.focused = false;
         this.hostField.focused = true;
         this.thirdButton = this.hostField.screen;
         this.firstButton = this.activeItem;
         break;
      case 10041:
         // Stores 0 here and 1 under 10042, the opposite of the byte value that made menu 1004
         // offer each item.
         RecordSync.saveByte(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), 0);
         GameCanvas.showItemDialog(Strings.savedNotice, 8885, (String)null);
         break;
      case 10042:
         RecordSync.saveByte(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))), 1);
         GameCanvas.showItemDialog(Strings.savedNotice, 8885, (String)null);
         break;
      case 10061:
         GameCanvas.clearScreen();
         GameScreen.zoneOf(-1);
         // Calls the standard MIDP notifyDestroyed, which ends the application, after clearing the
         // screen and calling zoneOf(-1).
         MainMidlet.instance.notifyDestroyed();
         break;
      default:
         break;
      }

   }

   /**
    * Blocks its caller for as long as loaded stays true. Each pass sleeps 3120 ms, opens a new
    * socket to port 6666 and reads one reply, and the try-with-resources block closes the socket
    * at the end of the pass.
    */
   public static void runNetworkLoop() {
      while(loaded) {
         try {
            if (!handshakeSent) {
               GameCanvas.showBusy();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", "")));
            int port = 6666;

            try (Socket socket = GameLoader.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush makes println send the handshake right away, before the reply is read.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               if (!authenticated49) {
                  writer.println(handshake);
                  handshakeSent = true;
               }

               String status = reader.readLine();
               // The trimmed first reply line decides acceptance. After it come a title, a line
               // count, that many body lines joined with a decoded separator, and a footer; the
               // three parts are added to NewsBoard.entries in that order.
               authenticated49 = status.trim().equals(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
               if (authenticated49) {
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = 0; line < lineCount; ++line) {
                     body.append(reader.readLine()).append(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
                  }

                  String footer = reader.readLine();
                  NewsBoard.entries.addElement(title);
                  NewsBoard.entries.addElement(body.toString());
                  NewsBoard.entries.addElement(footer);
                  // The catalog line is read before the item line but parsed only after the items
                  // are stored and the dialog is cleared.
                  String catalog = reader.readLine();
                  String[] items = ClientThread.splitString(reader.readLine(), StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));

                  for(int index = 0; index < items.length; ++index) {
                     messages.addElement(items[index].trim());
                  }

                  GameCanvas.activeDialog = null;

                  try {
                     // Each record is split into at least four parts: name, value, a short code
                     // and a byte type. Its id is its position, so three records give ids 0, 1 and
                     // 2.
                     String[] records = ClientThread.splitString(catalog, StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
                     MainMidlet.names = new String[records.length];
                     MainMidlet.values = new String[records.length];
                     MainMidlet.codes = new short[records.length];
                     MainMidlet.types = new byte[records.length];
                     MainMidlet.ids = new int[records.length];

                     for(int index = 0; index < records.length; ++index) {
                        String[] parts = ClientThread.splitString(records[index].trim(), StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
                        MainMidlet.names[index] = parts[0];
                        MainMidlet.values[index] = parts[1];
                        MainMidlet.codes[index] = Short.parseShort(parts[2]);
                        MainMidlet.types[index] = Byte.parseByte(parts[3]);
                        MainMidlet.ids[index] = index;
                     }

                     // Saves the parsed catalog, clears stored records, rebuilds the screens and
                     // opens the list screen. A failed parse instead lands in the catch below,
                     // leaving loaded true so the next pass tries again.
                     MainMidlet.saveRecords();
                     RecordSync.clearAll();
                     GameCanvas.initScreens();
                     GameCanvas.listScreen.show();
                     // stops the polling loop
                     loaded = false;
                  } catch (Exception e) {
                     GameCanvas.showStatus(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
                  }
               } else {
                  // On a rejected status, the line after it is shown as the reason and the loop
                  // polls again.
                  GameCanvas.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showStatus(StringDecoder.decodeText(StringDecoder.decode(StringDecoder.decodeText("", "")), StringDecoder.decode(StringDecoder.decodeText("", ""))));
            }
         } catch (Exception e) {
            // interrupted while waiting: poll again
         }
      }

   }

   /**
    * Returns every static field to its default. runNetworkLoop exits at its next check because
    * loaded is false, and cinitclone can rebuild handshake and messages later.
    */
   public static void clears() {
      instance = null;
      logo = null;
      paused = false;
      handshake = null;
      loaded = false;
      authenticated49 = false;
      messages = null;
      handshakeSent = false;
   }
}
