/*
 * Runs a menu screen with up to four text rows. It lays the rows out, forwards keys, touches and
 * ticks to them, and turns menu actions into dialogs, record store writes and connection calls.
 * Each MenuItem is built with this object as its handler, so its numeric id comes back through
 * onAction. Single-panel mode uses only the first two rows. Two-panel mode also updates, paints
 * and focuses the third and fourth rows. The static pollServer loop reads announcements, message
 * strings and the server list from a socket and fills SyncMidlet's server arrays, and
 * launchSession later takes its host from those arrays. Instance field initializers and nearly
 * every method index the static constants table, so initStatics must run before the first instance
 * is built; clears drops all of this static state.
 */
package app.net2;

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
 * Serves as its own ActionHandler. The ids passed to new MenuItem(...) come from the constants
 * table, for example constants[23] = 2000, and each one lands in the matching case of onAction.
 */
public final class MenuCanvas extends GameClient2 implements ActionHandler {
   /**
    * First row. The constructor focuses it. Action 2002 validates its text, and actions 4000, 4001
    * and 200421 take the name they send from it or from pendingName.
    */
   private TextEditor hostField;
   /**
    * Second row. Action 2002 requires it to equal the third row's text, and launchSession sends it
    * as the second argument of sendChannelMessage.
    */
   private TextEditor portField;
   /**
    * Third row. update, handleKey and paint use it only while twoPanelMode is true.
    */
   private TextEditor nameField;
   /**
    * Fourth row, under the same two-panel rule. Its text decides which dialog action 2002 opens,
    * and launchSession sends it as the third argument.
    */
   private TextEditor passwordField;
   /**
    * Set by every constructor call, so the most recently built screen is the one returned; clears
    * resets it to null.
    */
   private static MenuCanvas instance;
   /**
    * Index of the row that handleInput focuses: 0 host, 1 port, 2 name, 3 password. Key presses
    * wrap it within 0..3, and update also reads it to choose the middle soft key.
    */
   private int selectedIndex;
   /**
    * Shared width of all four rows: screen width minus 30, clamped to 135..155.
    */
   private int rowWidth;
   /**
    * Vertical offset eased toward scrollTarget on each update; show, showRegister and the
    * constructor reset it to -50.
    */
   private int scrollPos;
   private int scrollTarget;
   /**
    * Flipped by action 2001 and by a touch on the area under the panel. update reads it to pick
    * the toggle on/off label.
    */
   private boolean toggled = constants[1] != 0;
   /**
    * False after construction and show. showRegister and action 1002 turn it on, and action 10021
    * turns it off.
    */
   private boolean twoPanelMode = constants[1] != 0;
   private MenuItem mainMenu;
   private MenuItem listMenu;
   private MenuItem optionsMenu;
   /**
    * Left soft key that update leaves alone. Action 10021 puts it back into innerComponent after
    * action 1002 has replaced it.
    */
   private MenuItem leftUnit;
   public static Image logoImage;
   /**
    * Y position of the first row. The constructor adds 35 as it places each following row, so
    * afterwards it holds the fourth row's y.
    */
   private int panelTop;
   /**
    * Wrapped lines of the current tip. paint shows them in place of the form while a pending text
    * is set.
    */
   private String[] pageLines;
   /**
    * Starts at -1. update advances the tip only while this is zero or more.
    */
   private int textIndex = constants[6];
   /**
    * Bounce state: velocity starts at 0, offset at -40, direction at +1, and each tick adds
    * direction times 2 to the velocity.
    */
   private int scrollStep = constants[2];
   private int bounceVelocity = constants[1];
   private int bounceOffset = constants[7];
   private int bounceDirection = constants[4];
   public static boolean isReady;
   /**
    * Name taken from the prompt dialog in action 20041 and sent in action 200421.
    */
   private String pendingName = "";
   /**
    * Decrypted when the class loads. It is written as the first line of the poll exchange and
    * painted at the top right of the screen.
    */
   public static String serverHello;
   /**
    * Loop condition of pollServer. The loop repeats while this is true, and a fully parsed server
    * list sets it to false.
    */
   public static boolean finished;
   /**
    * Set on each round from the first reply line. While it is true, pollServer stops writing
    * serverHello.
    */
   public static boolean handshakeOk;
   /**
    * Collects the trimmed message strings from each successful poll, in the order they arrive.
    */
   public static SessionQueue messages;
   /**
    * Becomes true once serverHello has been written. From then on pollServer stops calling
    * GameView.refresh before each sleep.
    */
   public static boolean needsRefresh;
   /**
    * Lookup table of layout numbers, key indices and action ids, filled by initConstants. Index 1
    * holds 0 and index 4 holds 1, so constants[1] != 0 reads as false and constants[4] != 0 as
    * true.
    */
   private static int[] constants;

   static {
      // Runs once when the class loads, so the table exists before any field initializer reads it.
      Static.regClass(13);
      initStatics();
   }

   /**
    * Rebuilds all static state. It can be called again after clears to make the class usable once
    * more.
    */
   public static void initStatics() {
      // Comes first so that everything running after it can index the table.
      initConstants();
      serverHello = StringCrypt.decryptBlowfish(
         StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
         StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
      );
      // Starts empty; pollServer appends to it.
      messages = new SessionQueue();
   }

   @Override
   public final void show() {
      if (isNull(
         RecordStoreHelper.get(
            StringCrypt.decryptBlowfish(
               StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
               StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
            )
         )
      )) {
         RecordStoreHelper.put(
            StringCrypt.decryptBlowfish(
               StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
               StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
            ),
            Config3.defaultValue()
         );
      }

      // Starts the panel 50 pixels above the top so that update slides it down to scrollTarget.
      this.scrollPos = constants[0];
      this.twoPanelMode = constants[1] != 0;
      World.viewHeight = GameView.screenHeight;
      // A stateCode of 2 forces mode 0; any other state restores the mode saved in Settings.
      if (isEqual(GameView.stateCode, constants[2])) {
         GameView.setMode(constants[1]);
      } else {
         GameView.setMode(Settings.mode);
      }

      // Called after the mode is set, so the base class shows the screen in its final mode.
      super.show();
      if (isNotNull(World.active)) {
         World.active = null;
      }

      // Whenever a screen stack exists, it is replaced with a fresh ScrollListView, which starts
      // the screen with a new list.
      if (isNotNull(GameView.screenStack)) {
         GameView.screenStack = new ScrollListView();
      }

      GameView.modeFlag = constants[1] != 0;
      // The left soft key carries id 2005, which opens the dialog in onAction case 2005.
      this.innerComponent = this.leftUnit = new MenuItem(Labels.optionsLabel, this, constants[3], null);
      // Unlike showRegister, this also empties the shared entry list.
      World.entries.removeAllElements();
   }

   /**
    * Same setup as show, except that it turns two-panel mode on and gives the left key id 20051.
    * It does not write a stored default or clear World.entries, and it never reads its argument.
    */
   public final void showRegister(boolean unused) {
      this.twoPanelMode = constants[4] != 0;
      this.scrollPos = constants[0];
      World.viewHeight = GameView.screenHeight;
      if (isEqual(GameView.stateCode, constants[2])) {
         GameView.setMode(constants[1]);
      } else {
         GameView.setMode(Settings.mode);
      }

      super.show();
      if (isNotNull(World.active)) {
         World.active = null;
      }

      if (isNotNull(GameView.screenStack)) {
         GameView.screenStack = new ScrollListView();
      }

      GameView.modeFlag = constants[1] != 0;
      this.innerComponent
         = this.leftUnit
         = new MenuItem(
            StringCrypt.decryptBlowfish(
               StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
               StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
            ),
            this,
            constants[5],
            null
         );
   }

   /**
    * Picks a mode, computes the row geometry, builds the four text rows and the soft keys, and
    * fills the first two rows from the saved config.
    */
   public MenuCanvas() {
      instance = this;
      this.twoPanelMode = constants[1] != 0;
      // The mode is the current time in milliseconds modulo 9, which gives 0..8; a result of 5 or
      // 6 is replaced with 4. For example, 1000007 ms gives 8, which is kept, while 1000004 ms
      // gives 5, which becomes 4.
      if (!isNotEqual(Settings.mode = (byte)((int)(System.currentTimeMillis() % 9L)), constants[8]) || isEqual(Settings.mode, constants[9])) {
         Settings.mode = (byte)constants[10];
      }

      // The tick counter starts at 100, the same value it wraps back to in update.
      World.connect(constants[4] != 0);
      World.tickCounter = constants[11];
      // Screens taller than 200 rest the panel 80 pixels above the bottom; others rest it 65
      // above.
      if (isGreater(GameView.screenHeight, constants[12])) {
         this.scrollTarget = GameView.screenBottom - constants[13];
      } else {
         this.scrollTarget = GameView.screenBottom - constants[14];
      }

      this.scrollPos = constants[0];
      // Example: a width of 240 gives 210, which is clamped to 155; a width of 160 gives 130,
      // which is raised to 135.
      this.rowWidth = GameView.screenWidth - constants[15];
      if (isLessThan(this.rowWidth, constants[16])) {
         this.rowWidth = constants[16];
      }

      if (isGreater(this.rowWidth, constants[17])) {
         this.rowWidth = constants[17];
      }

      // Example: a bottom of 300 with a line height of 15 gives 280. Screens at most 160 tall use
      // a fixed 20.
      this.panelTop = GameView.screenBottom - GameClient2.lineHeight - constants[8];
      if (isAtMost(GameView.screenHeight, constants[18])) {
         this.panelTop = constants[19];
      }

      this.hostField = new TextEditor();
      this.hostField.label = Labels.hostLabel;
      // Every row shares x = screenRight - 77 and height lineHeight + 2, so the rows form one
      // aligned column.
      this.hostField.x = GameView.screenRight - constants[19] - constants[20];
      this.hostField.y = this.panelTop;
      this.hostField.width = this.rowWidth;
      this.hostField.height = GameClient2.lineHeight + constants[2];
      this.hostField.focused = constants[4] != 0;
      this.hostField.setInputMode(constants[21]);
      // Static editor hooks shared by every TextEditor instance; they are set here while the first
      // row is being built.
      TextEditor.midlet = SyncMidlet.instance;
      TextEditor.canvas = GameCanvas2.instance;
      this.portField = new TextEditor();
      this.portField.label = Labels.portLabel;
      this.portField.x = GameView.screenRight - constants[19] - constants[20];
      // Each row sits 35 below the previous one. With a first row at 20, the rows land at 20, 55,
      // 90 and 125.
      this.portField.y = this.panelTop += constants[22];
      this.portField.width = this.rowWidth;
      this.portField.height = GameClient2.lineHeight + constants[2];
      this.portField.focused = constants[1] != 0;
      this.portField.setInputMode(constants[2]);
      this.nameField = new TextEditor();
      this.nameField.label = Labels.nameLabel;
      this.nameField.x = GameView.screenRight - constants[19] - constants[20];
      this.nameField.y = this.panelTop += constants[22];
      this.nameField.width = this.rowWidth;
      this.nameField.height = GameClient2.lineHeight + constants[2];
      this.nameField.focused = constants[1] != 0;
      this.nameField.setInputMode(constants[2]);
      this.passwordField = new TextEditor();
      this.passwordField.label = StringCrypt.decryptBlowfish(
         StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
         StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
      );
      this.passwordField.x = GameView.screenRight - constants[19] - constants[20];
      this.passwordField.y = this.panelTop += constants[22];
      this.passwordField.width = this.rowWidth;
      this.passwordField.height = GameClient2.lineHeight + constants[2];
      this.passwordField.focused = constants[1] != 0;
      this.passwordField.setInputMode(constants[21]);
      this.toggled = constants[4] != 0;
      // Saved values are applied only when a saved host exists. A host starting with the decrypted
      // prefix leaves both rows blank; otherwise both the saved host and the saved port are
      // restored.
      if (isNotNull(Config3.savedHost)) {
         if (isNonZero(
            Config3.savedHost
                  .startsWith(
                     StringCrypt.decryptBlowfish(
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                     )
                  )
               ? 1
               : 0
         )) {
            this.hostField.setText("");
            this.portField.setText("");
         } else {
            this.hostField.setText(Config3.savedHost);
            this.portField.setText(Config3.savedPort);
         }
      }

      // Selection starts on row 0, matching the focused first row.
      this.selectedIndex = constants[1];
      // Soft keys for actions 2000, 2001 and 2002. update later swaps these into the middle and
      // right slots.
      this.mainMenu = new MenuItem(Labels.okLabel, this, constants[23], null);
      this.listMenu = new MenuItem(Labels.toggleOffLabel, this, constants[24], null);
      this.optionsMenu = new MenuItem(Labels.submitLabel, this, constants[25], null);
      new MenuItem(Labels.optionsLabel, this, constants[26], null);
      // twoPanelMode is always false at this point, so the first branch runs and the left key gets
      // id 2005.
      if (isZero(this.twoPanelMode ? 1 : 0)) {
         this.innerComponent = this.leftUnit = new MenuItem(Labels.optionsLabel, this, constants[3], null);
      } else {
         this.innerComponent = this.leftUnit = new MenuItem(Labels.returnLabel, this, constants[5], null);
      }

      // Online screens at least 320 wide put the main key on the right. Otherwise it goes in the
      // middle and the right key becomes the first row's own command.
      if (isNonZero(GameView.online ? 1 : 0) && isAtLeast(GameView.screenWidth, constants[27])) {
         this.middleUnit = null;
         this.rightUnit = this.mainMenu;
      } else {
         this.middleUnit = this.mainMenu;
         this.rightUnit = this.hostField.command;
      }
   }

   public static MenuCanvas getInstance() {
      return instance;
   }

   /**
    * Stores 1 when enabled and 2 when disabled under a decrypted key, and mirrors the flag in
    * GameView.modeFlag. Actions 3001 and 3000 call it.
    */
   private static void sendSetting(boolean enabled) {
      GameView.modeFlag = enabled;
      String key = StringCrypt.decryptBlowfish(
         StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
         StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
      );
      int value = enabled ? constants[4] : constants[2];
      RecordStoreHelper.put(key, value);
   }

   /**
    * Always connects to the first entry of the server list that pollServer filled. It shows two
    * status texts, then sends a login followed by a channel message carrying the given name and
    * the second and fourth rows' text.
    */
   private void launchSession(String name) {
      SyncMidlet.selectedHost = SyncMidlet.serverHosts[constants[1]];
      GameView.showStatus(Labels.connectingText);
      // Status step 3 is used here; action 200421 uses step 1 on its path.
      GameView.setStatusStep(constants[21]);
      GameView.showStatus(Labels.loggingInText);
      ClientConnection.getInstance().sendLogin();
      ClientConnection.getInstance().sendChannelMessage(name, this.portField.getText(), this.passwordField.getText());
   }

   @Override
   public final void update() {
      // Example with width 240: the counter climbs from 101 and resets to 100 once it passes 820.
      if (isGreater(World.tickCounter += constants[4], GameView.screenWidth * constants[21] + constants[11])) {
         World.tickCounter = constants[11];
      }

      this.hostField.update();
      this.portField.update();
      // Hidden rows are not updated in single-panel mode.
      if (isNonZero(this.twoPanelMode ? 1 : 0)) {
         this.nameField.update();
         this.passwordField.update();
      }

      // ease the panel towards its target position
      if (isNotEqual(this.scrollTarget, this.scrollPos)) {
         // Closes half the remaining gap each frame, since the shift binds looser than the minus.
         // Example: going from -50 toward 150 gives 50, 100, 125 and so on.
         this.scrollPos += this.scrollTarget - this.scrollPos >> constants[4];
      }

      // Online: no middle key, and the right key depends on the panel mode. Offline single-panel:
      // row 2 selected shows the toggle key labelled by toggled, and any other row shows the main
      // key.
      if (isNonZero(GameView.online ? 1 : 0)) {
         this.middleUnit = null;
         if (isNonZero(this.twoPanelMode ? 1 : 0)) {
            this.rightUnit = this.optionsMenu;
         } else {
            this.rightUnit = this.mainMenu;
         }
      } else if (isNonZero(this.twoPanelMode ? 1 : 0)) {
         this.middleUnit = this.optionsMenu;
      } else if (isEqual(this.selectedIndex, constants[2])) {
         this.middleUnit = this.listMenu;
         if (isNonZero(this.toggled ? 1 : 0)) {
            this.middleUnit.label = Labels.toggleOnLabel;
         } else {
            this.middleUnit.label = Labels.toggleOffLabel;
         }
      } else {
         this.middleUnit = this.mainMenu;
      }

      // Velocity starts at 0 with offset -40 and direction +1, so the offset goes -40, -38, -34
      // and so on. A velocity at or below 0 reverses direction. A positive offset also reverses it
      // and takes 4 off the velocity, which damps the bounce.
      if (isNonNegative(this.bounceVelocity)) {
         this.bounceOffset = this.bounceOffset + this.bounceDirection * this.bounceVelocity;
         this.bounceVelocity += this.bounceDirection * this.scrollStep;
         if (isNonPositive(this.bounceVelocity)) {
            this.bounceDirection = -this.bounceDirection;
         }

         if (isPositive(this.bounceOffset)) {
            this.bounceDirection = -this.bounceDirection;
            this.bounceVelocity = this.bounceVelocity - constants[2] * this.scrollStep;
         }
      }

      // Moves to the next tip once every 100 frames, wraps to the first tip after the last, and
      // rewraps it to the screen width minus 40 (200 for a 240-wide screen).
      if (isNonNegative(this.textIndex) && isZero(GameView.frameCount % constants[11])) {
         this.textIndex += constants[4];
         if (isAtLeast(this.textIndex, Labels.tips.length)) {
            this.textIndex = constants[1];
         }

         this.pageLines = Fonts.textFont.wrap(Labels.tips[this.textIndex], GameView.screenWidth - constants[28]);
      }
   }

   @Override
   public final void handleKey(int keyCode) {
      if (isNonZero(this.hostField.focused ? 1 : 0)) {
         this.hostField.handleKey(keyCode);
      } else if (isNonZero(this.portField.focused ? 1 : 0)) {
         this.portField.handleKey(keyCode);
      } else if (isNonZero(this.twoPanelMode ? 1 : 0) && isNonZero(this.nameField.focused ? 1 : 0)) {
         this.nameField.handleKey(keyCode);
      } else if (isNonZero(this.twoPanelMode ? 1 : 0) && isNonZero(this.passwordField.focused ? 1 : 0)) {
         this.passwordField.handleKey(keyCode);
      }

      super.handleKey(keyCode);
   }

   @Override
   public final void onHide() {
      super.onHide();
   }

   @Override
   public final void paint(ScaledCanvas canvas) {
      canvas.setColor(constants[1]);
      canvas.fillRect(constants[1], constants[1], GameView.screenWidth, GameView.screenHeight);
      GameView.drawScene(canvas);
      // The logo sits 45 above the first row, moved down 5 on screens at most 220 tall.
      int logoY = this.hostField.y - constants[29];
      if (isAtMost(GameView.screenHeight, constants[30])) {
         logoY += 5;
      }

      // A pending text, set for example by action 2002, hides the form and shows the tip lines
      // instead.
      if (isNull(GameView.pendingText)) {
         if (isNonZero(this.twoPanelMode ? 1 : 0)) {
            // Frame at screenRight - 85 and 15 above the first row, 170 wide. It is 150 tall to
            // hold four rows in two-panel mode and 90 tall for two rows otherwise.
            GameClient.drawFrame(
               GameView.screenRight - constants[31],
               this.hostField.y - constants[32],
               constants[33],
               constants[34],
               canvas
            );
         } else {
            GameClient.drawFrame(
               GameView.screenRight - constants[31],
               this.hostField.y - constants[32],
               constants[33],
               constants[35],
               canvas
            );
         }

         // The logo is skipped on screens 160 or less tall, and whenever no image has been
         // assigned.
         if (isGreater(GameView.screenHeight, constants[18]) && isNotNull(logoImage)) {
            canvas.drawImage(logoImage, GameView.screenRight, logoY - constants[2], constants[21]);
         }

         this.hostField.paint(canvas);
         this.portField.paint(canvas);
         if (isNonZero(this.twoPanelMode ? 1 : 0)) {
            this.nameField.paint(canvas);
            this.passwordField.paint(canvas);
         }

         // Resets the clip to the full screen, since the row painting before this may leave a
         // smaller clip.
         canvas.setClip(constants[1], constants[1], GameView.screenWidth, GameView.screenHeight);
         int offset = constants[1];
         // wide screens show the hints inside the empty fields, narrow ones beside them
         if (isGreater(GameView.screenWidth, constants[12])) {
            // Each empty row shows its hint 5 right and 7 down from the row's corner. It is drawn
            // with clientCodec when the row is unfocused and with shadowFont when focused.
            if (isNonZero(this.hostField.getText().equals("") ? 1 : 0)) {
               if (isZero(this.hostField.focused ? 1 : 0)) {
                  Fonts.clientCodec.drawString(canvas, Labels.hostLabel, this.hostField.x + constants[8], this.hostField.y + constants[36], constants[1]);
               } else {
                  Fonts.shadowFont.drawString(canvas, Labels.hostLabel, this.hostField.x + constants[8], this.hostField.y + constants[36], constants[1]);
               }
            }

            if (isNonZero(this.portField.getText().equals("") ? 1 : 0)) {
               if (isZero(this.portField.focused ? 1 : 0)) {
                  Fonts.clientCodec.drawString(canvas, Labels.portLabel, this.portField.x + constants[8], this.portField.y + constants[36], constants[1]);
               } else {
                  Fonts.shadowFont.drawString(canvas, Labels.portLabel, this.portField.x + constants[8], this.portField.y + constants[36], constants[1]);
               }
            }

            if (isNonZero(this.twoPanelMode ? 1 : 0)) {
               if (isNonZero(this.nameField.getText().equals("") ? 1 : 0)) {
                  if (isZero(this.nameField.focused ? 1 : 0)) {
                     Fonts.clientCodec.drawString(canvas, Labels.nameHint, this.nameField.x + constants[8], this.nameField.y + constants[36], constants[1]);
                     // The third row carries a second hint 50 pixels to the right.
                     Fonts.clientCodec.drawString(canvas, Labels.portLabel, this.nameField.x + constants[37], this.nameField.y + constants[36], constants[1]);
                  } else {
                     Fonts.shadowFont.drawString(canvas, Labels.nameHint, this.nameField.x + constants[8], this.nameField.y + constants[36], constants[1]);
                     Fonts.shadowFont.drawString(canvas, Labels.portLabel, this.nameField.x + constants[37], this.nameField.y + constants[36], constants[1]);
                  }
               }

               if (isNonZero(this.passwordField.getText().equals("") ? 1 : 0)) {
                  if (isZero(this.passwordField.focused ? 1 : 0)) {
                     Fonts.clientCodec.drawString(
                        canvas,
                        StringCrypt.decryptBlowfish(
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                        ),
                        this.passwordField.x + constants[8],
                        this.passwordField.y + constants[8],
                        constants[1]
                     );
                  } else {
                     Fonts.shadowFont.drawString(
                        canvas,
                        StringCrypt.decryptBlowfish(
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                        ),
                        this.passwordField.x + constants[8],
                        this.passwordField.y + constants[8],
                        constants[1]
                     );
                  }
               }
            }
         } else {
            // Narrow screens put short labels 35 pixels left of the rows, outside the column.
            if (isNonZero(this.hostField.getText().equals("") ? 1 : 0)) {
               Fonts.clientCodec.drawString(canvas, Labels.hostShortLabel, this.hostField.x - constants[22], this.hostField.y + constants[36], constants[1]);
            }

            if (isNonZero(this.portField.getText().equals("") ? 1 : 0)) {
               Fonts.clientCodec.drawString(canvas, Labels.portShortLabel, this.portField.x - constants[22], this.portField.y + constants[36], constants[1]);
            }

            if (isNonZero(this.twoPanelMode ? 1 : 0)) {
               // These labels are drawn whether or not the rows hold text.
               Fonts.clientCodec.drawString(canvas, Labels.nameShortLabel, this.nameField.x - constants[22], this.nameField.y - constants[4], constants[1]);
               Fonts.clientCodec.drawString(canvas, Labels.portShortLabel, this.nameField.x - constants[22], this.nameField.y + constants[38], constants[1]);
               Fonts.clientCodec.drawString(
                  canvas,
                  StringCrypt.decryptBlowfish(
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                  ),
                  this.passwordField.x - constants[22],
                  this.passwordField.y + constants[8],
                  constants[1]
               );
            }
         }
      } else if (isNotNull(this.pageLines)) {
         int line = constants[1];

         while (!isAtLeast(line, this.pageLines.length)) {
            Fonts.textFont
               .drawOutlined(
                  canvas,
                  this.pageLines[line],
                  GameView.screenWidth / constants[2],
                  this.hostField.y - constants[32] + line * constants[39],
                  constants[2],
                  Fonts.shadowFont
               );
            line++;
         }
      }

      // Drawn at (width - 5, 5) after the form so it stays visible in both branches.
      Fonts.shadowFont.drawString(canvas, serverHello, GameView.screenWidth - constants[8], constants[8], constants[4]);
      // Soft keys and inner components are painted last, on top of this screen.
      super.paint(canvas);
   }

   @Override
   public final void handleInput() {
      // Key state 2 steps back and key state 8 steps forward, wrapping within 0..3: -1 becomes 3
      // and 4 becomes 0.
      if (isNonZero(GameView.keyStates[constants[2]] ? 1 : 0)) {
         this.selectedIndex -= constants[4];
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = constants[21];
         }
      } else if (isNonZero(GameView.keyStates[constants[40]] ? 1 : 0)) {
         this.selectedIndex += constants[4];
         if (isGreater(this.selectedIndex, constants[21])) {
            this.selectedIndex = constants[1];
         }
      }

      // Focus is reassigned only on a key step, and the keys are cleared first so the same press
      // is not handled again. The right soft key follows the newly focused row.
      if (!isZero(GameView.keyStates[constants[2]] ? 1 : 0) || isNonZero(GameView.keyStates[constants[40]] ? 1 : 0)) {
         GameView.clearKeys();
         if (isEqual(this.selectedIndex, constants[4])) {
            this.hostField.focused = constants[1] != 0;
            this.portField.focused = constants[4] != 0;
            this.nameField.focused = constants[1] != 0;
            this.passwordField.focused = constants[1] != 0;
            this.rightUnit = this.portField.command;
         } else if (isZero(this.selectedIndex)) {
            this.hostField.focused = constants[4] != 0;
            this.portField.focused = constants[1] != 0;
            this.nameField.focused = constants[1] != 0;
            this.passwordField.focused = constants[1] != 0;
            this.rightUnit = this.hostField.command;
         } else {
            this.hostField.focused = constants[1] != 0;
            this.portField.focused = constants[1] != 0;
            // In single-panel mode, selecting 2 or 3 leaves all four rows unfocused.
            if (isNonZero(this.twoPanelMode ? 1 : 0)) {
               if (isEqual(this.selectedIndex, constants[2])) {
                  this.nameField.focused = constants[4] != 0;
                  this.passwordField.focused = constants[1] != 0;
                  this.rightUnit = this.nameField.command;
               } else if (isEqual(this.selectedIndex, constants[21])) {
                  this.passwordField.focused = constants[4] != 0;
                  this.nameField.focused = constants[1] != 0;
                  this.rightUnit = this.passwordField.command;
               }
            }
         }
      }

      // A touch only changes selectedIndex here; focus follows on the next key step.
      if (isNonZero(GameView.touchHeld ? 1 : 0)) {
         if (isNonZero(GameView.hitTest(this.hostField.x, this.hostField.y, this.hostField.width, this.hostField.height) ? 1 : 0)) {
            this.selectedIndex = constants[1];
         } else if (isNonZero(GameView.hitTest(this.portField.x, this.portField.y, this.portField.width, this.portField.height) ? 1 : 0)) {
            this.selectedIndex = constants[4];
         } else {
            if (isNonZero(this.twoPanelMode ? 1 : 0)) {
               if (isNonZero(GameView.hitTest(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height) ? 1 : 0)) {
                  this.selectedIndex = constants[2];
               } else if (isNonZero(GameView.hitTest(this.passwordField.x, this.passwordField.y, this.passwordField.width, this.passwordField.height) ? 1 : 0)) {
                  this.selectedIndex = constants[21];
               }
            } else if (isNonZero(
               GameView.hitTest(this.hostField.x - constants[19], GameView.screenBottom + constants[28], constants[13], constants[19]) ? 1 : 0
            )) {
               // Flips toggled: false yields 1 and so true, while true yields 0. The touch area is
               // 80 by 20 at (host x - 20, screen bottom + 40).
               this.toggled = ((!isNonZero(this.toggled ? 1 : 0) ? constants[4] : constants[1]) & 1) != 0;
            }

            // In single-panel mode, any touch that misses the first two rows selects row 2, which
            // makes update show the toggle key.
            if (isZero(this.twoPanelMode ? 1 : 0)) {
               this.selectedIndex = constants[2];
            }
         }
      }

      // Keys are cleared after the base class has read them, so none carry over to the next frame.
      super.handleInput();
      GameView.clearKeys();
   }

   @Override
   public final void onAction(int actionId, Object data) {
      switch(actionId) {
         // Switches to two-panel mode with the first row focused and shows a return key with id
         // 10021, which undoes this.
         case 1002:
            this.twoPanelMode = constants[4] != 0;
            this.nameField.focused = constants[1] != 0;
            this.passwordField.focused = constants[1] != 0;
            this.portField.focused = constants[1] != 0;
            this.hostField.focused = constants[4] != 0;
            this.rightUnit = this.hostField.command;
            this.innerComponent = new MenuItem(Labels.returnLabel, this, constants[41], null);
            break;
         case 1003:
            // A failed platform request is only printed, and the screen stays as it was.
            try {
               SyncMidlet.instance
                  .platformRequest(
                     StringCrypt.decryptBlowfish(
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                     )
                  );
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         // Builds the options list. Offline, a stored 1 under the decrypted key offers turn-off
         // (10041) and any other value offers turn-on (10042). Exit (1006) is always added, and
         // save (1009) only when this screen is GameView's owner.
         case 1004:
            SessionQueue items = new SessionQueue();
            int storedValue = RecordStoreHelper.getInt(
               StringCrypt.decryptBlowfish(
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
               )
            );
            if (isZero(GameView.online ? 1 : 0)) {
               if (isEqual(storedValue, constants[4])) {
                  items.addElement(new MenuItem(Labels.turnOffLabel, this, constants[42], null));
               } else {
                  items.addElement(new MenuItem(Labels.turnOnLabel, this, constants[43], null));
               }
            }

            items.addElement(new MenuItem(Labels.exitLabel, this, constants[44], null));
            if (isSame(GameView.owner, this)) {
               items.addElement(new MenuItem(Labels.saveLabel, this, constants[45], null));
            }

            GameView.screenStack.setItems(items);
            break;
         // Yes/no dialog whose answers, 3000 and 3001, store 2 or 1 through sendSetting.
         case 1005:
            GameView.showDialog(
               Labels.settingQuestion,
               new MenuItem(
                  StringCrypt.decryptBlowfish(
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                  ),
                  this,
                  constants[46],
                  null
               ),
               new MenuItem(
                  StringCrypt.decryptBlowfish(
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                  ),
                  this,
                  constants[47],
                  null
               )
            );
            break;
         case 1006:
            // Yes comes back as 10061, which shuts down; no goes to GameView's own handler with id
            // 8882.
            GameView.showDialog(
               Labels.exitQuestion, new MenuItem(Labels.yesLabel, this, constants[48], null), new MenuItem(Labels.noLabel, GameView.getInstance(), constants[49], null)
            );
            break;
         case 1009:
            RecordStoreHelper.save();
            break;
         // Copies the first two rows to Config3 only when both hold text, and shows the display in
         // either case.
         case 2000:
            if (isZero(this.hostField.getText().equals("") ? 1 : 0) && isZero(this.portField.getText().equals("") ? 1 : 0)) {
               Config3.host = this.hostField.getText();
               Config3.port = this.portField.getText();
            }

            GameView.display.show();
            break;
         case 2001:
            if (isNonZero(this.toggled ? 1 : 0)) {
               this.toggled = constants[1] != 0;
            } else {
               this.toggled = constants[4] != 0;
            }
            break;
         // Checks in order: first row empty, any character rejected by TextEditor.isValidChar
         // (which returns at once), second row empty, third row empty, first row shorter than 5,
         // second and third rows different. The first failure shows its message and ends the
         // action.
         case 2002:
            if (isNonZero(this.hostField.getText().equals("") ? 1 : 0)) {
               GameView.showMessage(Labels.emptyNameError);
               break;
            }

            char[] chars = this.hostField.getText().toCharArray();
            int index = constants[1];

            while (!isAtLeast(index, chars.length)) {
               if (isZero(TextEditor.isValidChar(chars[index]) ? 1 : 0)) {
                  GameView.showMessage(Labels.invalidCharError);
                  return;
               }

               index++;
            }

            if (isNonZero(this.portField.getText().equals("") ? 1 : 0)) {
               GameView.showMessage(Labels.emptyPasswordError);
               break;
            }

            if (isNonZero(this.nameField.getText().equals("") ? 1 : 0)) {
               GameView.showMessage(Labels.emptyConfirmError);
               break;
            }

            this.nameField.getText().equals("");
            if (isLessThan(this.hostField.getText().length(), constants[8])) {
               GameView.showMessage(Labels.nameTooShortError);
               break;
            }

            if (isZero(this.portField.getText().equals(this.nameField.getText()) ? 1 : 0)) {
               GameView.showMessage(Labels.passwordMismatchError);
               break;
            }

            // A non-empty fourth row opens a confirmation built from confirmParts[0], the first
            // row's text and confirmParts[1], with yes mapped to 4000. Setting pendingText makes
            // paint show the tips instead of the form.
            if (isZero(this.passwordField.getText().equals("") ? 1 : 0)) {
               GameView.dialogText
                  .open(
                     String.valueOf(
                        new StringBuilder()
                           .append(Labels.confirmParts[constants[1]])
                           .append(
                              StringCrypt.decryptBlowfish(
                                 StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                 StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                              )
                           )
                           .append(this.hostField.getText())
                           .append(
                              StringCrypt.decryptBlowfish(
                                 StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                 StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                              )
                           )
                           .append(Labels.confirmParts[constants[4]])
                     ),
                     new MenuItem(Labels.yesLabel, this, constants[50], null),
                     null,
                     new MenuItem(Labels.noLabel, GameView.instance, constants[49], null)
                  );
               GameView.pendingText = GameView.dialogText;
               break;
            }

            // An empty fourth row offers a register dialog instead, with id 4001.
            GameView.showDialog(
               StringCrypt.decryptBlowfish(
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
               ),
               new MenuItem(Labels.registerLabel, this, constants[51], null),
               new MenuItem(Labels.noLabel, GameView.instance, constants[49], null)
            );
            break;
         case 2003:
            SyncMidlet.open(
               StringCrypt.decryptBlowfish(
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
               )
            );
            break;
         case 2004:
            // Prompt with mode 0 whose OK returns as 20041, carrying the typed name.
            GameView.dialogPanel
               .prompt(Labels.namePrompt, new MenuItem(Labels.okLabel, this, constants[52], null), constants[1]);
            break;
         case 2005:
            // OK comes back as 20052, which opens a decrypted address.
            GameView.showDialog(
               StringCrypt.decryptBlowfish(
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
               ),
               new MenuItem(Labels.okLabel, this, constants[53], null),
               new MenuItem(Labels.noLabel, GameView.instance, constants[49], null)
            );
            break;
         case 3000:
            // Stores 2 and closes the open screens; 3001 stores 1.
            sendSetting(constants[1] != 0);
            GameView.clearScreens();
            break;
         case 3001:
            sendSetting(constants[4] != 0);
            GameView.clearScreens();
            break;
         case 4000:
            // Both confirmation paths from action 2002 send the first row's text as the name.
            this.launchSession(this.hostField.getText());
            break;
         case 4001:
            this.launchSession(this.hostField.getText());
            break;
         case 10021:
            // Leaves two-panel mode, refocuses the first row and restores the left soft key saved
            // in leftUnit.
            this.twoPanelMode = constants[1] != 0;
            this.nameField.focused = constants[1] != 0;
            this.portField.focused = constants[1] != 0;
            this.hostField.focused = constants[4] != 0;
            this.rightUnit = this.hostField.command;
            this.innerComponent = this.leftUnit;
            break;
         case 10041:
            // Stores 0 under the decrypted key (10042 stores 1), then shows a saved notice with id
            // 8885.
            RecordStoreHelper.put(
               StringCrypt.decryptBlowfish(
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
               ),
               constants[1]
            );
            GameView.showNotice(Labels.savedNotice, constants[54], null);
            break;
         case 10042:
            RecordStoreHelper.put(
               StringCrypt.decryptBlowfish(
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
               ),
               constants[4]
            );
            GameView.showNotice(Labels.savedNotice, constants[54], null);
            break;
         case 10061:
            // Screens are cleared before the platform shutdown with code -1 and the MIDlet destroy
            // notice.
            GameView.clearScreens();
            Platform.shutdown(constants[6]);
            SyncMidlet.instance.notifyDestroyed();
            break;
         case 20041:
            // An empty name shows an error. Otherwise the confirm dialog maps confirm to 200421
            // and no to 200422.
            this.pendingName = GameView.dialogPanel.input.getText().toString();
            GameView.clearScreens();
            if (isNonZero(this.pendingName.equals("") ? 1 : 0)) {
               GameView.showMessage(Labels.emptyNameError);
            } else {
               GameView.showDialog(
                  Labels.confirmQuestion,
                  new MenuItem(Labels.confirmLabel, this, constants[55], null),
                  new MenuItem(Labels.noLabel, this, constants[56], null)
               );
            }
            break;
         case 20051:
            World.current().start();
            break;
         case 20052:
            SyncMidlet.open(
               StringCrypt.decryptBlowfish(
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                  StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
               )
            );
            break;
         case 200421:
            // Sends the name saved by 20041 to the first server host, using status step 1.
            GameView.clearScreens();
            String name = this.pendingName;
            SyncMidlet.selectedHost = SyncMidlet.serverHosts[constants[1]];
            GameView.showStatus(Labels.connectingText);
            GameView.setStatusStep(constants[4]);
            GameView.showStatus(Labels.sendingText);
            ClientConnection.getInstance().sendText(name);
            break;
         case 200422:
            // Declining the confirmation shows the pending name inserted into a template.
            GameView.showMessage(Labels.format(Labels.nameTemplate, this.pendingName));
      }
   }

   // keeps asking the server for the server list until it has been loaded
   public static void pollServer() {
      // Runs only while finished is true. Every failure inside a round is caught, so the loop goes
      // on to the next round after the next sleep.
      while(!isZero(finished ? 1 : 0)) {
         try {
            // Refreshes the view only until the hello has first been written.
            if (isZero(needsRefresh ? 1 : 0)) {
               GameView.refresh();
            }

            // Each round waits 3120 ms before connecting, so retries come at least that far apart.
            Thread.sleep(3120L);
            String host = StringCrypt.decryptBlowfish(
               StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
               StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
            );
            int port = constants[57];

            // try-with-resources closes the socket at the end of every round, so each round is a
            // new connection to the decrypted host on port 6666.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Auto-flush is on (constants[4] is 1), so println sends the hello immediately and
               // does not wait for a close.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[4] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               if (isZero(handshakeOk ? 1 : 0)) {
                  writer.println(serverHello);
                  needsRefresh = constants[4] != 0;
               }

               // The first reply line decides the handshake. A stream that closes first makes
               // readLine return null, so trim throws and the round falls into the outer catch.
               String reply = reader.readLine();
               handshakeOk = reply.trim()
                  .equals(
                     StringCrypt.decryptBlowfish(
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                     )
                  );
               if (isNonZero(handshakeOk ? 1 : 0)) {
                  String title = reader.readLine();
                  // Reply layout after the handshake line: a title, a line count N, N body lines
                  // each followed by a separator, a footer, the server list line and a line of
                  // messages. A count that is not a number throws NumberFormatException.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  int line = constants[1];

                  while (!isAtLeast(line, lineCount)) {
                     body.append(reader.readLine())
                        .append(
                           StringCrypt.decryptBlowfish(
                              StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                              StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                           )
                        );
                     line++;
                  }

                  String footer = reader.readLine();
                  // Title, joined body and footer are appended to the announcements as three
                  // separate entries.
                  GameScreen.announcements.addElement(title);
                  GameScreen.announcements.addElement(body.toString());
                  GameScreen.announcements.addElement(footer);
                  String serverList = reader.readLine();
                  String[] messageParts = Splitter.split(
                     reader.readLine(),
                     StringCrypt.decryptBlowfish(
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                     )
                  );
                  int messageIndex = constants[1];

                  while (!isAtLeast(messageIndex, messageParts.length)) {
                     messages.addElement(messageParts[messageIndex].trim());
                     messageIndex++;
                  }

                  // Clearing the pending text lets paint show the form again.
                  GameView.pendingText = null;

                  try {
                     // Records are split on one separator and fields within a record on another.
                     // Each record gives name, host, port (short), flags (byte) and an order equal
                     // to its position.
                     String[] servers = Splitter.split(
                        serverList,
                        StringCrypt.decryptBlowfish(
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                        )
                     );
                     // All five arrays are replaced before parsing. A record with fewer than four
                     // fields or a number out of range throws midway, leaving them partly filled
                     // and reaching the error below.
                     SyncMidlet.serverNames = new String[servers.length];
                     SyncMidlet.serverHosts = new String[servers.length];
                     SyncMidlet.serverPorts = new short[servers.length];
                     SyncMidlet.serverFlags = new byte[servers.length];
                     SyncMidlet.serverOrder = new int[servers.length];
                     int serverIndex = constants[1];

                     while (!isAtLeast(serverIndex, servers.length)) {
                        String[] fields = Splitter.split(
                           servers[serverIndex].trim(),
                           StringCrypt.decryptBlowfish(
                              StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                              StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                           )
                        );
                        SyncMidlet.serverNames[serverIndex] = fields[constants[1]];
                        SyncMidlet.serverHosts[serverIndex] = fields[constants[4]];
                        SyncMidlet.serverPorts[serverIndex] = Short.parseShort(fields[constants[2]]);
                        SyncMidlet.serverFlags[serverIndex] = Byte.parseByte(fields[constants[21]]);
                        SyncMidlet.serverOrder[serverIndex] = serverIndex;
                        serverIndex++;
                     }

                     // The list is cached and saved, the screens are rebuilt and the display
                     // shown; only then does finished turn false and the loop end.
                     SyncMidlet.saveCache();
                     RecordStoreHelper.save();
                     GameView.initScreens();
                     GameView.display.show();
                     finished = constants[1] != 0;
                  } catch (Exception e) {
                     GameView.showError(
                        StringCrypt.decryptBlowfish(
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                           StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                        )
                     );
                  }
               } else {
                  // On a failed handshake, the line after the reply is shown as the error text.
                  GameView.showError(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameView.showError(
                  StringCrypt.decryptBlowfish(
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                     StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))
                  )
               );
            }
         } catch (Exception e) {
            // ignored, the next round retries
         }
      }
   }

   /**
    * Fills the 58-entry table. Entries that are action ids must match the case labels in onAction,
    * for example 2005, 20051 and 10061.
    */
   private static void initConstants() {
      constants = new int[58];
      constants[0] = -50;
      constants[1] = 0;
      constants[2] = 2;
      constants[3] = 2005;
      constants[4] = 1;
      constants[5] = 20051;
      constants[6] = -1;
      constants[7] = -40;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 4;
      constants[11] = 100;
      constants[12] = 200;
      constants[13] = 80;
      constants[14] = 65;
      constants[15] = 30;
      constants[16] = 135;
      constants[17] = 155;
      constants[18] = 160;
      constants[19] = 20;
      constants[20] = 57;
      constants[21] = 3;
      constants[22] = 35;
      constants[23] = 2000;
      constants[24] = 2001;
      constants[25] = 2002;
      constants[26] = 2004;
      constants[27] = 320;
      constants[28] = 40;
      constants[29] = 45;
      constants[30] = 220;
      constants[31] = 85;
      constants[32] = 15;
      constants[33] = 170;
      constants[34] = 150;
      constants[35] = 90;
      constants[36] = 7;
      constants[37] = 50;
      constants[38] = 13;
      constants[39] = 10;
      constants[40] = 8;
      constants[41] = 10021;
      constants[42] = 10041;
      constants[43] = 10042;
      constants[44] = 1006;
      constants[45] = 1009;
      constants[46] = 3000;
      constants[47] = 3001;
      constants[48] = 10061;
      constants[49] = 8882;
      constants[50] = 4000;
      constants[51] = 4001;
      constants[52] = 20041;
      constants[53] = 20052;
      constants[54] = 8885;
      constants[55] = 200421;
      constants[56] = 200422;
      constants[57] = 6666;
   }

   /**
    * One-line comparison helpers; every condition in the class goes through them, with booleans
    * passed in as 1 or 0.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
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

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets every static to null or false. Until initStatics runs again, constants is null, so
    * building an instance or calling most methods would throw NullPointerException.
    */
   public static void clears() {
      instance = null;
      logoImage = null;
      isReady = false;
      serverHello = null;
      finished = false;
      handshakeOk = false;
      messages = null;
      needsRefresh = false;
      constants = null;
   }
}
