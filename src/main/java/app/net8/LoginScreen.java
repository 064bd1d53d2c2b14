/*
 * Runs the login and registration screen: up to four text inputs stacked in a column, soft-key
 * buttons whose numeric command codes come back through handleCommand, and a static polling loop
 * that fetches an entry list from a remote service. The extendedFields flag switches between a
 * two-field login layout and a four-field registration layout, and handleInput, update, render and
 * keyPressed all branch on it. Static state, above all the constants table, is built by
 * initStatics from the static initializer and must exist before any instance is created, because
 * field initializers and nearly every method read it; clearStatics nulls it again. runNetworkLoop
 * fills the MainMidlet entry tables that openEntry and the recover command later read, so
 * registration and recovery assume that loop has succeeded at least once.
 */
package app.net8;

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
 * Per-screen layout and focus live in instance fields, while the polling flags, the footer text
 * and the item list are static, so the thread running runNetworkLoop and the screen share one
 * copy.
 */
public final class LoginScreen extends NetClient3 implements Component {
   private TextInput userField;
   private TextInput passwordField;
   /**
    * Holds the retyped password: case 2002 requires it to be non-empty and equal to passwordField,
    * and render draws the retype hints in it.
    */
   private TextInput serverField;
   /**
    * Optional third registration value; its text is the third argument to sendRegister, and
    * whether it is empty decides which confirm dialog case 2002 opens.
    */
   private TextInput confirmField;
   /**
    * Set by the constructor, so it refers to the most recently built screen; clearStatics nulls
    * it.
    */
   private static LoginScreen instance;
   /**
    * Index of the selected field, kept in 0..3 by handleInput: 0 user, 1 password, 2 serverField,
    * 3 confirmField.
    */
   private int focusIndex;
   /**
    * Width shared by all four inputs, computed once in the constructor and clamped to 135..155.
    */
   private int fieldWidth;
   /**
    * Current vertical offset; update moves it toward targetY each frame, and show and
    * hide(boolean) reset it to constants[0] (-50).
    */
   private int scrollY;
   private int targetY;
   /**
    * Toggled by command 2001 and by a tap in the toggle area; update uses it to choose the options
    * button label. Like the fields below, its initializer reads constants, which is why the static
    * initializer must fill the table first.
    */
   private boolean altLabel = constants[1] != 0;
   /**
    * When true, the serverField and confirmField inputs are ticked, painted, focusable and
    * validated; when false only user and password are active.
    */
   private boolean extendedFields = constants[1] != 0;
   private Button mainMenu;
   private Button optionsMenu;
   private Button extendedMenu;
   /**
    * Menu button that command 10021 puts back as the left widget when leaving the registration
    * layout.
    */
   private Button currentMenu;
   public static Image logoImage;
   /**
    * Starts as the top of userField, but the constructor advances it by 35 per field, so
    * afterwards it holds confirmField's top.
    */
   private int fieldTop;
   /**
    * Wrapped lines of the current tip; render draws them only while a dialog is active.
    */
   private String[] messageLines;
   /**
    * Starts at -1, and update only advances the tip rotation while this is non-negative.
    */
   private int tickerIndex = constants[6];
   /**
    * Bounce state for update: offset starts at -40, velocity at 0, step at 1 and damping at 2.
    */
   private int bounceDamping = constants[2];
   private int bounceVelocity = constants[1];
   private int bounceOffset = constants[7];
   private int bounceStep = constants[4];
   public static boolean sessionActive;
   /**
    * Name typed into the recover prompt, kept between command 20041 and the send or cancel
    * commands that follow it.
    */
   private String enteredText = "";
   /**
    * Decoded in initStatics; drawn at the top right by render and also sent as the opening line to
    * the service by runNetworkLoop.
    */
   public static String footerText;
   /**
    * runNetworkLoop keeps polling while this is true and clears it once the entry tables are
    * applied.
    */
   public static boolean loopDone;
   /**
    * Result of the last status check; while false, each new connection first sends footerText.
    */
   public static boolean connected;
   /**
    * Trimmed items parsed from the service reply; each successful parse appends to it.
    */
   public static ItemList lines;
   /**
    * Set once the opening line has been sent, which stops runNetworkLoop from showing the waiting
    * indicator.
    */
   public static boolean helloSent;
   // Numeric constants used throughout the class, filled by initConstants()
   private static int[] constants;

   static {
      // Runs when the class loads, before any constructor, so instance field initializers find
      // constants already filled.
      Static.regClass(13);
      initStatics();
   }

   public static void initStatics() {
      // Must come first, because the rest of the static state and every instance read from the
      // table it fills.
      initConstants();
      footerText = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      // A fresh list, so items from an earlier session are not kept after clearStatics has run.
      lines = new ItemList();
   }

   @Override
   public final void show() {
      // When the record store has no text under the decoded key, seeds it with
      // MenuScreen.defaultValue(), so later loads of that key find a value.
      if(isNull(RecordSync.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))))) {
         RecordSync.saveText(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), MenuScreen.defaultValue());
      }

      // Resetting to -50 while targetY stays fixed makes update ease the form back into place, so
      // it slides in again on each show.
      this.scrollY = constants[0];
      this.extendedFields = constants[1] != 0;
      World.viewHeight = GameDisplay.screenHeight;
      // A themeMode of 2 forces theme 0; any other mode applies the theme picked at construction
      // from the clock.
      if(intEquals(GameDisplay.themeMode, constants[2])) {
         GameDisplay.setTheme(constants[1]);
      } else {
         GameDisplay.setTheme(Config.theme);
      }

      super.show();
      if(isNotNull(World.current)) {
         World.current = null;
      }

      // A present cursor is replaced by a fresh ScrollMenu, while a null cursor is left null.
      if(isNotNull(GameDisplay.cursor)) {
         GameDisplay.cursor = new ScrollMenu();
      }

      // constants[1] is 0, so the option flag is cleared on each show.
      GameDisplay.optionEnabled = constants[1] != 0;
      // constants[3] evaluates to 2005, so this menu button dispatches case 2005 in handleCommand.
      this.leftWidget = this.currentMenu = new Button(Resources.menuText, this, constants[3], (Object)null);
      World.objects.removeAllElements();
   }

   /**
    * Ignores its flag and repeats show's reset sequence, including super.show(), but switches to
    * the registration layout, gives the left button command 20051 and leaves both the stored text
    * and World.objects untouched.
    */
   public final void hide(boolean flag) {
      this.extendedFields = constants[4] != 0;
      this.scrollY = constants[0];
      World.viewHeight = GameDisplay.screenHeight;
      if(intEquals(GameDisplay.themeMode, constants[2])) {
         GameDisplay.setTheme(constants[1]);
      } else {
         GameDisplay.setTheme(Config.theme);
      }

      super.show();
      if(isNotNull(World.current)) {
         World.current = null;
      }

      if(isNotNull(GameDisplay.cursor)) {
         GameDisplay.cursor = new ScrollMenu();
      }

      GameDisplay.optionEnabled = constants[1] != 0;
      // constants[5] evaluates to 20051, which handleCommand answers by showing World.getScreen().
      this.leftWidget = this.currentMenu = new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[5], (Object)null);
   }

   public LoginScreen() {
      // Recorded first, so getInstance already returns this object while the rest of the
      // constructor runs.
      instance = this;
      this.extendedFields = constants[1] != 0;
      // Picks a theme from the clock in 0..8, then replaces 5 (constants[8]) and 6 (constants[9])
      // with 4 (constants[10]); for example a millisecond count whose remainder by 9 is 6 gives
      // theme 4.
      Config.theme = (byte)(int)(System.currentTimeMillis() % 9L);
      if(!intNotEquals(Config.theme, constants[8]) || intEquals(Config.theme, constants[9])) {
         Config.theme = (byte)constants[10];
      }

      // constants[4] is 1, so this enables World.
      World.setEnabled(constants[4] != 0);
      // Starts the timer at 100, the same value update wraps back to.
      World.timer = constants[11];
      // Screens taller than 200 pixels aim the form 80 above centerY; smaller ones use 65.
      if(intGreaterThan(GameDisplay.screenHeight, constants[12])) {
         this.targetY = GameDisplay.centerY - constants[13];
      } else {
         this.targetY = GameDisplay.centerY - constants[14];
      }

      this.scrollY = constants[0];
      // Width is the screen width minus 30, clamped to 135..155: a 240-wide screen gives 210, cut
      // to 155, and a 128-wide screen gives 98, raised to 135.
      this.fieldWidth = GameDisplay.screenWidth - constants[15];
      if(intLessThan(this.fieldWidth, constants[16])) {
         this.fieldWidth = constants[16];
      }

      if(intGreaterThan(this.fieldWidth, constants[17])) {
         this.fieldWidth = constants[17];
      }

      // Places the first field just above centre; screens 160 or fewer pixels tall instead start
      // it at a fixed 20.
      this.fieldTop = GameDisplay.centerY - NetClient3.originX - constants[8];
      if(intAtMost(GameDisplay.screenHeight, constants[18])) {
         this.fieldTop = constants[19];
      }

      this.userField = new TextInput();
      this.userField.title = Resources.userHint;
      // Every input uses the same left edge, centerX minus 77 (20 plus 57), and the same height,
      // originX plus 2.
      this.userField.left = GameDisplay.centerX - constants[19] - constants[20];
      this.userField.top = this.fieldTop;
      this.userField.width = this.fieldWidth;
      this.userField.height = NetClient3.originX + constants[2];
      // Only the user field starts focused, matching focusIndex 0 set further down.
      this.userField.focused = constants[4] != 0;
      this.userField.setInputMode(constants[21]);
      // The TextInput statics are set here, after the first input exists but before any input
      // handles text.
      TextInput.midlet = MainMidlet.instance;
      TextInput.canvas = GameCanvas.instance;
      this.passwordField = new TextInput();
      this.passwordField.title = Resources.passwordHint;
      this.passwordField.left = GameDisplay.centerX - constants[19] - constants[20];
      // The embedded += advances fieldTop by 35 per field, so the four tops are fieldTop, +35, +70
      // and +105.
      this.passwordField.top = this.fieldTop += constants[22];
      this.passwordField.width = this.fieldWidth;
      this.passwordField.height = NetClient3.originX + constants[2];
      this.passwordField.focused = constants[1] != 0;
      // Password and serverField use input mode 2, while user and confirm use mode 3.
      this.passwordField.setInputMode(constants[2]);
      this.serverField = new TextInput();
      this.serverField.title = Resources.confirmHint;
      this.serverField.left = GameDisplay.centerX - constants[19] - constants[20];
      this.serverField.top = this.fieldTop += constants[22];
      this.serverField.width = this.fieldWidth;
      this.serverField.height = NetClient3.originX + constants[2];
      this.serverField.focused = constants[1] != 0;
      this.serverField.setInputMode(constants[2]);
      this.confirmField = new TextInput();
      this.confirmField.title = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      this.confirmField.left = GameDisplay.centerX - constants[19] - constants[20];
      this.confirmField.top = this.fieldTop += constants[22];
      this.confirmField.width = this.fieldWidth;
      this.confirmField.height = NetClient3.originX + constants[2];
      this.confirmField.focused = constants[1] != 0;
      this.confirmField.setInputMode(constants[21]);
      this.altLabel = constants[4] != 0;
      // Prefills the credentials only when MenuScreen holds a saved user.
      if(isNotNull(MenuScreen.savedUser)) {
         // A saved user starting with the decoded prefix leaves both fields empty instead of
         // copying the saved values.
         if(isNonZero(MenuScreen.savedUser.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))))? 1 : 0)) {
            this.userField.setText("");
            this.passwordField.setText("");
            "".length();
            if("   ".length() <= " ".length()) {
               throw null;
            }
         } else {
            this.userField.setText(MenuScreen.savedUser);
            this.passwordField.setText(MenuScreen.savedPassword);
         }
      }

      // Focus starts on the user field, index 0.
      this.focusIndex = constants[1];
      // The three buttons evaluate to commands 2000 (login), 2001 (toggle) and 2002 (register) in
      // handleCommand.
      this.mainMenu = new Button(Resources.okText, this, constants[23], (Object)null);
      this.optionsMenu = new Button(Resources.toggleOffText, this, constants[24], (Object)null);
      this.extendedMenu = new Button(Resources.registerText, this, constants[25], (Object)null);
      new Button(Resources.menuText, this, constants[26], (Object)null);
      // Outside the registration layout the left soft key is the menu (2005); inside it is the
      // back button (20051).
      if(isZero(this.extendedFields ? 1 : 0)) {
         this.leftWidget = this.currentMenu = new Button(Resources.menuText, this, constants[3], (Object)null);
         "".length();
         if(" ".length() >= " ".length() << (" ".length() << " ".length())) {
            throw null;
         }
      } else {
         this.leftWidget = this.currentMenu = new Button(Resources.backText, this, constants[5], (Object)null);
      }

      // On touch screens at least 320 pixels wide the OK button takes the right slot and the
      // middle slot stays empty; otherwise OK sits in the middle and the right slot takes the user
      // field's own menu.
      if(isNonZero(GameDisplay.touchScreen? 1 : 0) && intAtLeast(GameDisplay.screenWidth, constants[27])) {
         this.middleWidget = null;
         this.rightWidget = this.mainMenu;
         "".length();
         if(" ".length() << " ".length() != " ".length() << " ".length()) {
            throw null;
         }
      } else {
         this.middleWidget = this.mainMenu;
         this.rightWidget = this.userField.menu;
      }
   }

   /**
    * Returns the last constructed screen, or null before construction and after clearStatics.
    */
   public static LoginScreen getInstance() {
      return instance;
   }

   /**
    * Stores 1 for enabled and 2 for disabled under a decoded key; commands 3000 and 3001 call it
    * with false and true.
    */
   private static void setOption(boolean enabled) {
      GameDisplay.optionEnabled = enabled;
      String key = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
      int value;
      if(isNonZero(enabled? 1 : 0)) {
         value = constants[4];
         "".length();
         if(" ".length() <= 0) {
            return;
         }
      } else {
         value = constants[2];
      }

      RecordSync.saveByte(key, value);
   }

   private void openEntry(String userName) {
      // Always registers through the first entry address, so MainMidlet.entryAddresses must
      // already hold at least one element, as runNetworkLoop provides.
      MainMidlet.selectedAddress = MainMidlet.entryAddresses[constants[1]];
      GameDisplay.setLoadingText(Resources.loadingText);
      // The loading text is set again after the step so the registering message replaces the
      // generic loading one.
      GameDisplay.setLoadingStep(constants[21]);
      GameDisplay.setLoadingText(Resources.registeringText);
      PacketSender.getInstance().connect();
      // The connection is opened before the register packet is sent, and the packet carries the
      // user, password and confirm field texts.
      PacketSender.getInstance().sendRegister(userName, this.passwordField.getText(), this.confirmField.getText());
   }

   @Override
   public final void update() {
      // Advances the timer by one per frame and wraps it past screenWidth*3+100: on a 240-wide
      // screen it runs from 100 to 820, then restarts at 100.
      World.timer += constants[4];
      if(intGreaterThan(World.timer, GameDisplay.screenWidth * constants[21] + constants[11])) {
         World.timer = constants[11];
      }

      this.userField.tick();
      this.passwordField.tick();
      // Extra fields only tick in the registration layout, matching when they are painted.
      if(isNonZero(this.extendedFields? 1 : 0)) {
         this.serverField.tick();
         this.confirmField.tick();
      }

      if(intNotEquals(this.targetY, this.scrollY)) {
         // Closes half the remaining gap each frame: from -50 toward 80 the offset goes -50, 15,
         // 47, 63 and so on. A gap of +1 shifts to 0, so the offset can stop one short of targetY.
         this.scrollY += this.targetY - this.scrollY >> constants[4];
      }

      // Touch screens keep the middle slot empty and put register or OK on the right, depending on
      // the layout.
      if(isNonZero(GameDisplay.touchScreen? 1 : 0)) {
         this.middleWidget = null;
         if(isNonZero(this.extendedFields? 1 : 0)) {
            this.rightWidget = this.extendedMenu;
            "".length();
            if(-" ".length() > -" ".length()) {
               return;
            }
         } else {
            this.rightWidget = this.mainMenu;
            "".length();
            if(((0x94 ^ 0xb9) & ~(0x4e ^ 0x63)) != 0) {
               return;
            }
         }
      } else if(isNonZero(this.extendedFields? 1 : 0)) {
         this.middleWidget = this.extendedMenu;
         "".length();
         if(null != null) {
            return;
         }
      } else if(intEquals(this.focusIndex, constants[2])) {
         this.middleWidget = this.optionsMenu;
         if(isNonZero(this.altLabel? 1 : 0)) {
            this.middleWidget.label = Resources.toggleOnText;
            "".length();
            if(" ".length() << " ".length() == 0) {
               return;
            }
         } else {
            this.middleWidget.label = Resources.toggleOffText;
            "".length();
            if("   ".length() <= 0) {
               return;
            }
         }
      } else {
         this.middleWidget = this.mainMenu;
      }

      // Bounce trace from offset -40, velocity 0, step 1: the offset becomes -40, -38, -34, -28,
      // -20, -10, 2 as velocity grows by 2. Reaching a positive offset flips the step to -1 and
      // takes 4 from the velocity, which then shrinks until it hits zero and flips the step again;
      // motion stops once velocity turns negative.
      if(isNonNegative(this.bounceVelocity)) {
         this.bounceOffset += this.bounceStep * this.bounceVelocity;
         this.bounceVelocity += this.bounceStep * this.bounceDamping;
         if(isNonPositive(this.bounceVelocity)) {
            this.bounceStep = -this.bounceStep;
         }

         if(isPositive(this.bounceOffset)) {
            this.bounceStep = -this.bounceStep;
            this.bounceVelocity -= constants[2] * this.bounceDamping;
         }
      }

      // Every 100 frames, if rotation is active, moves to the next tip and wraps to 0 past the end
      // of Resources.tips.
      if(isNonNegative(this.tickerIndex) && isZero(GameDisplay.frameCount % constants[11])) {
         ++this.tickerIndex;
         if(intAtLeast(this.tickerIndex, Resources.tips.length)) {
            this.tickerIndex = constants[1];
         }

         // Wraps the tip to the screen width minus 40.
         this.messageLines = Fonts.fontSmall.wrapText(Resources.tips[this.tickerIndex], GameDisplay.screenWidth - constants[28]);
      }

   }

   @Override
   public final void keyPressed(int keyCode) {
      // Keys go to the first focused field in the order user, password, serverField, confirmField;
      // the last two only count in the registration layout.
      if(isNonZero(this.userField.focused? 1 : 0)) {
         this.userField.handleKey(keyCode);
         "".length();
         "".length();
         if((0x37 ^ 0x32) <= 0) {
            return;
         }
      } else if(isNonZero(this.passwordField.focused? 1 : 0)) {
         this.passwordField.handleKey(keyCode);
         "".length();
         "".length();
         if(-" ".length() >= 0) {
            return;
         }
      } else if(isNonZero(this.extendedFields? 1 : 0) && isNonZero(this.serverField.focused? 1 : 0)) {
         this.serverField.handleKey(keyCode);
         "".length();
         "".length();
         if(" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
            return;
         }
      } else if(isNonZero(this.extendedFields? 1 : 0) && isNonZero(this.confirmField.focused? 1 : 0)) {
         this.confirmField.handleKey(keyCode);
         "".length();
      }

      // The superclass handler runs after the field, so soft keys still work while a field is
      // focused.
      super.keyPressed(keyCode);
   }

   @Override
   public final void hide() {
      // Delegates to the superclass; the layout and focus are not reset here, unlike
      // hide(boolean).
      super.hide();
   }

   @Override
   public final void render(ScaledGraphics g) {
      // Clears the whole screen to colour 0 before drawing the background.
      g.setColor(constants[1]);
      g.fillRect(constants[1], constants[1], GameDisplay.screenWidth, GameDisplay.screenHeight);
      GameDisplay.drawBackground(g);
      // The logo sits 45 pixels above the user field, lowered by 5 on screens 220 or fewer pixels
      // tall.
      int logoY = this.userField.top - constants[29];
      if(intAtMost(GameDisplay.screenHeight, constants[30])) {
         logoY += 5;
      }

      // The form is drawn only while no dialog is active; with a dialog open, only the tip lines
      // appear in its place.
      if(isNull(GameDisplay.activeDialog)) {
         if(isNonZero(this.extendedFields? 1 : 0)) {
            // The panel is 170 wide, starts 85 left of centre and 15 above the user field, and is
            // 150 tall for four fields or 90 for two.
            Renderer.drawPanel(GameDisplay.centerX - constants[31], this.userField.top - constants[32], constants[33], constants[34], g);
            "".length();
            if(" ".length() < 0) {
               return;
            }
         } else {
            Renderer.drawPanel(GameDisplay.centerX - constants[31], this.userField.top - constants[32], constants[33], constants[35], g);
         }

         // The logo needs a screen taller than 160 pixels and a loaded image; it is drawn centred
         // with anchor 3 at logoY - 2.
         if(intGreaterThan(GameDisplay.screenHeight, constants[18]) && isNotNull(logoImage)) {
            g.drawImage(logoImage, GameDisplay.centerX, logoY - constants[2], constants[21]);
         }

         this.userField.paint(g);
         this.passwordField.paint(g);
         if(isNonZero(this.extendedFields? 1 : 0)) {
            this.serverField.paint(g);
            this.confirmField.paint(g);
         }

         // Restores the full-screen clip after the fields paint, so the hints and footer below are
         // not cut by a clip left from field painting.
         g.setClip(constants[1], constants[1], GameDisplay.screenWidth, GameDisplay.screenHeight);
         int row = constants[1];
         // Screens wider than 200 pixels draw placeholders inside empty fields, 5 right of the
         // left edge and 7 below the top, using fontRegular for the focused field and clientCodec
         // for the others.
         if(intGreaterThan(GameDisplay.screenWidth, constants[12])) {
            if(isNonZero(this.userField.getText().equals("")? 1 : 0)) {
               if(isZero(this.userField.focused? 1 : 0)) {
                  Fonts.clientCodec.drawString(g, Resources.userHint, this.userField.left + constants[8], this.userField.top + constants[36], constants[1]);
                  "".length();
                  if((0x63 ^ 0x66) <= 0) {
                     return;
                  }
               } else {
                  Fonts.fontRegular.drawString(g, Resources.userHint, this.userField.left + constants[8], this.userField.top + constants[36], constants[1]);
               }
            }

            if(isNonZero(this.passwordField.getText().equals("")? 1 : 0)) {
               if(isZero(this.passwordField.focused? 1 : 0)) {
                  Fonts.clientCodec.drawString(g, Resources.passwordHint, this.passwordField.left + constants[8], this.passwordField.top + constants[36], constants[1]);
                  "".length();
                  if("   ".length() > "   ".length()) {
                     return;
                  }
               } else {
                  Fonts.fontRegular.drawString(g, Resources.passwordHint, this.passwordField.left + constants[8], this.passwordField.top + constants[36], constants[1]);
               }
            }

            if(isNonZero(this.extendedFields? 1 : 0)) {
               if(isNonZero(this.serverField.getText().equals("")? 1 : 0)) {
                  if(isZero(this.serverField.focused? 1 : 0)) {
                     Fonts.clientCodec.drawString(g, Resources.retypeHint, this.serverField.left + constants[8], this.serverField.top + constants[36], constants[1]);
                     // The retype field shows two hint strings, the second 50 pixels to the right
                     // of the first.
                     Fonts.clientCodec.drawString(g, Resources.passwordHint, this.serverField.left + constants[37], this.serverField.top + constants[36], constants[1]);
                     "".length();
                     if(" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                        return;
                     }
                  } else {
                     Fonts.fontRegular.drawString(g, Resources.retypeHint, this.serverField.left + constants[8], this.serverField.top + constants[36], constants[1]);
                     Fonts.fontRegular.drawString(g, Resources.passwordHint, this.serverField.left + constants[37], this.serverField.top + constants[36], constants[1]);
                  }
               }

               if(isNonZero(this.confirmField.getText().equals("")? 1 : 0)) {
                  if(isZero(this.confirmField.focused? 1 : 0)) {
                     // The confirm hint sits 5 below the field top instead of 7.
                     Fonts.clientCodec.drawString(g, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this.confirmField.left + constants[8], this.confirmField.top + constants[8], constants[1]);
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     Fonts.fontRegular.drawString(g, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this.confirmField.left + constants[8], this.confirmField.top + constants[8], constants[1]);
                     "".length();
                     if("   ".length() > " ".length() << (" ".length() << " ".length())) {
                        return;
                     }
                  }
               }
            }
         } else {
            // Narrow screens draw labels 35 pixels left of each field, whether or not the field is
            // focused.
            if(isNonZero(this.userField.getText().equals("")? 1 : 0)) {
               Fonts.clientCodec.drawString(g, Resources.userLabel, this.userField.left - constants[22], this.userField.top + constants[36], constants[1]);
            }

            if(isNonZero(this.passwordField.getText().equals("")? 1 : 0)) {
               Fonts.clientCodec.drawString(g, Resources.passwordLabel, this.passwordField.left - constants[22], this.passwordField.top + constants[36], constants[1]);
            }

            if(isNonZero(this.extendedFields? 1 : 0)) {
               // The retype field gets one label just above its top and a second 13 below it; the
               // confirm label is always drawn, empty or not.
               Fonts.clientCodec.drawString(g, Resources.retypeLabel, this.serverField.left - constants[22], this.serverField.top - constants[4], constants[1]);
               Fonts.clientCodec.drawString(g, Resources.passwordLabel, this.serverField.left - constants[22], this.serverField.top + constants[38], constants[1]);
               Fonts.clientCodec.drawString(g, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this.confirmField.left - constants[22], this.confirmField.top + constants[8], constants[1]);
               "".length();
               if(-" ".length() > "   ".length()) {
                  return;
               }
            }
         }
      } else if(isNotNull(this.messageLines)) {
         int line = constants[1];
         "".length();
         if("   ".length() < "   ".length()) {
            return;
         }

         while(!intAtLeast(line, this.messageLines.length)) {
            // Tip lines are centred horizontally with anchor 2, starting 15 above the user field
            // and spaced 10 pixels apart.
            Fonts.fontSmall.drawOutlined(g, this.messageLines[line], GameDisplay.screenWidth / constants[2], this.userField.top - constants[32] + line * constants[39], constants[2], Fonts.fontRegular);
            ++line;
         }
      }

      // The footer text is drawn 5 pixels in from the top right corner with anchor 1, on every
      // frame and above any dialog.
      Fonts.fontRegular.drawString(g, footerText, GameDisplay.screenWidth - constants[8], constants[8], constants[4]);
      super.render(g);
   }

   @Override
   public final void handleInput() {
      // Key index 2 moves focus back and key index 8 moves it forward, wrapping within 0..3: back
      // from 0 gives 3, forward from 3 gives 0.
      if(isNonZero(GameDisplay.keys[constants[2]]? 1 : 0)) {
         --this.focusIndex;
         if(isNegative(this.focusIndex)) {
            this.focusIndex = constants[21];
            "".length();
            if(((0 ^ 0x1d) & ~(0x99 ^ 0x84)) != 0) {
               return;
            }
         }
      } else if(isNonZero(GameDisplay.keys[constants[40]]? 1 : 0)) {
         ++this.focusIndex;
         if(intGreaterThan(this.focusIndex, constants[21])) {
            this.focusIndex = constants[1];
         }
      }

      // Focus flags and the right widget change only here, when one of the two keys was pressed;
      // clearKeys stops the same press from being handled twice.
      if(!isZero(GameDisplay.keys[constants[2]]? 1 : 0) || isNonZero(GameDisplay.keys[constants[40]]? 1 : 0)) {
         GameDisplay.clearKeys();
         if(intEquals(this.focusIndex, constants[4])) {
            this.userField.focused = constants[1] != 0;
            this.passwordField.focused = constants[4] != 0;
            this.serverField.focused = constants[1] != 0;
            this.confirmField.focused = constants[1] != 0;
            this.rightWidget = this.passwordField.menu;
            "".length();
            if(((0x53 ^ 0x5e) & ~(0xb6 ^ 0xbb)) != 0) {
               return;
            }
         } else if(isZero(this.focusIndex)) {
            this.userField.focused = constants[4] != 0;
            this.passwordField.focused = constants[1] != 0;
            this.serverField.focused = constants[1] != 0;
            this.confirmField.focused = constants[1] != 0;
            this.rightWidget = this.userField.menu;
            "".length();
            if(-" ".length() >= ((0x16 ^ 1) << (" ".length() << " ".length()) & ~((0xd7 ^ 0xc0) << (" ".length() << " ".length())))) {
               return;
            }
         } else {
            // Indexes 2 and 3 clear user and password focus; outside the registration layout no
            // field is focused at all.
            this.userField.focused = constants[1] != 0;
            this.passwordField.focused = constants[1] != 0;
            if(isNonZero(this.extendedFields? 1 : 0)) {
               if(intEquals(this.focusIndex, constants[2])) {
                  this.serverField.focused = constants[4] != 0;
                  this.confirmField.focused = constants[1] != 0;
                  this.rightWidget = this.serverField.menu;
                  "".length();
                  if(-" ".length() > 0) {
                     return;
                  }
               } else if(intEquals(this.focusIndex, constants[21])) {
                  this.confirmField.focused = constants[4] != 0;
                  this.serverField.focused = constants[1] != 0;
                  this.rightWidget = this.confirmField.menu;
               }
            }
         }
      }

      // A tap only updates focusIndex; the focus flags follow the next time one of the two focus
      // keys is pressed.
      if(isNonZero(GameDisplay.pointerPressed? 1 : 0)) {
         if(isNonZero(GameDisplay.isPointerIn(this.userField.left, this.userField.top, this.userField.width, this.userField.height)? 1 : 0)) {
            this.focusIndex = constants[1];
            "".length();
            if(" ".length() == " ".length() << (" ".length() << " ".length())) {
               return;
            }
         } else if(isNonZero(GameDisplay.isPointerIn(this.passwordField.left, this.passwordField.top, this.passwordField.width, this.passwordField.height)? 1 : 0)) {
            this.focusIndex = constants[4];
            "".length();
            if(" ".length() == 0) {
               return;
            }
         } else {
            if(isNonZero(this.extendedFields? 1 : 0)) {
               if(isNonZero(GameDisplay.isPointerIn(this.serverField.left, this.serverField.top, this.serverField.width, this.serverField.height)? 1 : 0)) {
                  this.focusIndex = constants[2];
                  "".length();
                  if(" ".length() < 0) {
                     return;
                  }
               } else if(isNonZero(GameDisplay.isPointerIn(this.confirmField.left, this.confirmField.top, this.confirmField.width, this.confirmField.height)? 1 : 0)) {
                  this.focusIndex = constants[21];
                  "".length();
                  if("   ".length() <= 0) {
                     return;
                  }
               }
            } else if(isNonZero(GameDisplay.isPointerIn(this.userField.left - constants[19], GameDisplay.centerY + constants[28], constants[13], constants[19])? 1 : 0)) {
               int toggled;
               if(isNonZero(this.altLabel? 1 : 0)) {
                  toggled = constants[1];
                  "".length();
                  if(-((0x9b ^ 0xc4) << " ".length() ^ (0x5f ^ 2) << " ".length()) >= 0) {
                     return;
                  }
               } else {
                  toggled = constants[4];
               }

               // Bit 0 of 0 or 1 flips altLabel: true becomes false and false becomes true.
               this.altLabel = (toggled & 1) != 0;
            }

            // In the login layout any tap outside both fields selects index 2, which update turns
            // into the options toggle on non-touch devices.
            if(isZero(this.extendedFields? 1 : 0)) {
               this.focusIndex = constants[2];
            }
         }
      }

      // The superclass handles soft keys and the pointer before the keys are cleared for the next
      // frame.
      super.handleInput();
      GameDisplay.clearKeys();
   }

   @Override
   public final void handleCommand(int command, Object data) {
      switch(command) {
      case 1002:
         // 1002 opens the registration layout with focus on the user field; constants[41]
         // evaluates to 10021, so the new back button returns to the login layout.
         this.extendedFields = constants[4] != 0;
         this.serverField.focused = constants[1] != 0;
         this.confirmField.focused = constants[1] != 0;
         this.passwordField.focused = constants[1] != 0;
         this.userField.focused = constants[4] != 0;
         this.rightWidget = this.userField.menu;
         this.leftWidget = new Button(Resources.backText, this, constants[41], (Object)null);
         break;
      case 1003:
         try {
            // Passes a decoded string to platformRequest; any exception is printed and the screen
            // stays as it is.
            MainMidlet.instance.platformRequest(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            "".length();
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      case 1004: {
         ItemList items = new ItemList();
         int storedValue = RecordSync.loadByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
         if(isZero(GameDisplay.touchScreen? 1 : 0)) {
            // On non-touch devices a stored 1 offers disable (10041, which stores 0) and anything
            // else offers enable (10042, which stores 1).
            if(intEquals(storedValue, constants[4])) {
               items.addElement(new Button(Resources.disableText, this, constants[42], (Object)null));
               "".length();
               if(-"  ".length() > 0) {
                  return;
               }
            } else {
               items.addElement(new Button(Resources.enableText, this, constants[43], (Object)null));
            }
         }

         // Exit always appears with command 1006; reset (1009) is added only when this screen is
         // the current one.
         items.addElement(new Button(Resources.exitText, this, constants[44], (Object)null));
         if(isSame(GameDisplay.currentScreen, this)) {
            items.addElement(new Button(Resources.resetText, this, constants[45], (Object)null));
         }

         GameDisplay.cursor.setItems(items);
         break;
      }
      case 1005:
         // The two buttons evaluate to 3000 and 3001, which store the option as off and on.
         GameDisplay.showConfirm(Resources.optionQuestion, new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[46], (Object)null), new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[47], (Object)null));
         break;
      case 1006:
         // Yes evaluates to 10061 and exits; cancel is sent to the display handler instead of this
         // screen.
         GameDisplay.showConfirm(Resources.exitQuestion, new Button(Resources.yesText, this, constants[48], (Object)null), new Button(Resources.cancelText, GameDisplay.getHandler(), constants[49], (Object)null));
         break;
      case 1009:
         RecordSync.resetStore();
         break;
      case 2000:
         // Copies the credentials only when both fields are non-empty, but the menu manager is
         // shown either way.
         if(isZero(this.userField.getText().equals("")? 1 : 0) && isZero(this.passwordField.getText().equals("")? 1 : 0)) {
            MenuScreen.loginUser = this.userField.getText();
            MenuScreen.loginPassword = this.passwordField.getText();
         }

         GameDisplay.menuManager.show();
         break;
      case 2001:
         if(isNonZero(this.altLabel? 1 : 0)) {
            this.altLabel = constants[1] != 0;
         } else {
            this.altLabel = constants[4] != 0;
         }
         break;
      case 2002:
         // Checks run in this order, and the first failure shows its alert and stops: user empty,
         // a disallowed character, password empty, retype empty, user shorter than 5, retype
         // differing from password.
         if(!isNonZero(this.userField.getText().equals("")? 1 : 0)) {
            char[] chars = this.userField.getText().toCharArray();
            int index = constants[1];
            "".length();
            if(" ".length() <= -" ".length()) {
               return;
            }

            // Every character of the user name must pass TextInput.isAllowedChar; the first bad
            // one ends the command.
            while(!intAtLeast(index, chars.length)) {
               if(isZero(TextInput.isAllowedChar(chars[index])? 1 : 0)) {
                  GameDisplay.showAlert(Resources.userInvalidError);
                  return;
               }

               ++index;
            }

            if(isNonZero(this.passwordField.getText().equals("")? 1 : 0)) {
               GameDisplay.showAlert(Resources.passwordEmptyError);
               "".length();
               if(" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                  return;
               }
            } else if(isNonZero(this.serverField.getText().equals("")? 1 : 0)) {
               GameDisplay.showAlert(Resources.confirmEmptyError);
               "".length();
               if(null != null) {
                  return;
               }
            } else {
               this.serverField.getText().equals("");
               "".length();
               // constants[8] is 5, so a user name such as "abc" is rejected as too short.
               if(intLessThan(this.userField.getText().length(), constants[8])) {
                  GameDisplay.showAlert(Resources.userShortError);
                  "".length();
                  if(-" ".length() > ((0xb4 ^ 0xad) & ~(0x62 ^ 0x7b))) {
                     return;
                  }
               } else if(isZero(this.passwordField.getText().equals(this.serverField.getText()) ? 1 : 0)) {
                  GameDisplay.showAlert(Resources.passwordMismatchError);
                  "".length();
                  if((" ".length() << (0xcc ^ 0xbd ^ (0x7c ^ 0x61) << (" ".length() << " ".length())) & (" ".length() << ("   ".length() << ("   ".length() << " ".length()) ^ 13 + 56 - -122 + 6) ^ -" ".length())) != ((0x6f ^ 0x7c ^ (0x7a ^ 0x6f) << " ".length()) & ((0xb3 ^ 0x92) << (" ".length() << " ".length()) ^ 130 + 56 - 97 + 100 ^ -" ".length()))) {
                     return;
                  }
               } else if(isZero(this.confirmField.getText().equals("")? 1 : 0)) {
                  GameDisplay.dialog.setContent(String.valueOf((new StringBuilder(String.valueOf(Resources.registerSummary[constants[1]]))).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(this.userField.getText()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(Resources.registerSummary[constants[4]])), new Button(Resources.yesText, this, constants[50], (Object)null), (Button)null, new Button(Resources.cancelText, GameDisplay.handler, constants[49], (Object)null));
                  GameDisplay.activeDialog = GameDisplay.dialog;
               } else {
                  GameDisplay.showConfirm(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), new Button(Resources.acceptText, this, constants[51], (Object)null), new Button(Resources.cancelText, GameDisplay.handler, constants[49], (Object)null));
                  "".length();
                  if("   ".length() > " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               }
            }
         } else {
            GameDisplay.showAlert(Resources.userEmptyError);
            "".length();
            if(null != null) {
               return;
            }
         }
         break;
      case 2003:
         MainMidlet.openLink(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
         break;
      case 2004:
         // Opens the recover prompt; its OK button evaluates to 20041.
         GameDisplay.itemPanel.open(Resources.recoverPrompt, new Button(Resources.okText, this, constants[52], (Object)null), constants[1]);
         break;
      case 2005:
         // The OK button evaluates to 20052, which opens a decoded link.
         GameDisplay.showConfirm(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), new Button(Resources.okText, this, constants[53], (Object)null), new Button(Resources.cancelText, GameDisplay.handler, constants[49], (Object)null));
         break;
      case 3000:
         setOption(constants[1] != 0);
         GameDisplay.closeDialog();
         break;
      case 3001:
         setOption(constants[4] != 0);
         GameDisplay.closeDialog();
         break;
      case 4000:
         // Both 4000 and 4001 register with the current user field text.
         this.openEntry(this.userField.getText());
         break;
      case 4001:
         this.openEntry(this.userField.getText());
         "".length();
         if((((0x17 ^ 6) << " ".length() ^ (0x63 ^ 0x20)) & ((0x74 ^ 0x13) << " ".length() ^ 63 + 148 - 162 + 126 ^ -" ".length())) > " ".length()) {
            return;
         }
         break;
      case 10021:
         // Returns to the login layout, focusing the user field and restoring the saved menu
         // button as the left soft key.
         this.extendedFields = constants[1] != 0;
         this.serverField.focused = constants[1] != 0;
         this.passwordField.focused = constants[1] != 0;
         this.userField.focused = constants[4] != 0;
         this.rightWidget = this.userField.menu;
         this.leftWidget = this.currentMenu;
         break;
      case 10041:
         // 10041 stores 0 and 10042 stores 1 under the same decoded key, then each shows a saved
         // notice.
         RecordSync.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), constants[1]);
         GameDisplay.showNotice(Resources.savedText, constants[54], (Button)null);
         break;
      case 10042:
         RecordSync.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), constants[4]);
         GameDisplay.showNotice(Resources.savedText, constants[54], (Button)null);
         break;
      case 10061:
         // Closes the dialog and calls Platform.release(-1) before notifyDestroyed ends the
         // MIDlet.
         GameDisplay.closeDialog();
         Platform.release(constants[6]);
         MainMidlet.instance.notifyDestroyed();
         break;
      case 20041:
         // Takes the text typed in the item panel; an empty name alerts, otherwise send (200421)
         // and cancel (200422) are offered.
         this.enteredText = GameDisplay.itemPanel.textField.getText().toString();
         GameDisplay.closeDialog();
         if(isNonZero(this.enteredText.equals("")? 1 : 0)) {
            GameDisplay.showAlert(Resources.userEmptyError);
         } else {
            GameDisplay.showConfirm(Resources.recoverQuestion, new Button(Resources.sendText, this, constants[55], (Object)null), new Button(Resources.cancelText, this, constants[56], (Object)null));
         }
         break;
      case 20051:
         World.getScreen().show();
         break;
      case 20052:
         MainMidlet.openLink(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
         break;
      case 200421: {
         // Sends the recover request for the stored name through the first entry address, so the
         // entry tables must already be filled.
         GameDisplay.closeDialog();
         String name = this.enteredText;
         MainMidlet.selectedAddress = MainMidlet.entryAddresses[constants[1]];
         GameDisplay.setLoadingText(Resources.loadingText);
         GameDisplay.setLoadingStep(constants[4]);
         GameDisplay.setLoadingText(Resources.recoveringText);
         PacketSender.getInstance().sendRecover(name);
         break;
      }
      case 200422:
         // Cancel shows the recover notice formatted with the name that was entered.
         GameDisplay.showAlert(Resources.format(Resources.recoverNotice, this.enteredText));
         break;
      default:
         break;
      }

   }

   // Polls the service while loopDone is set and fills the entry tables from its reply.
   public static void runNetworkLoop() {
      try {
         "".length();
         if(-(0x56 ^ 0x53) >= 0) {
            return;
         }

         // Each pass is one connect, exchange and close; the loop repeats until a reply is fully
         // applied and loopDone is cleared.
         while(!isZero(loopDone? 1 : 0)) {
            try {
               if(isZero(helloSent? 1 : 0)) {
                  // The waiting indicator shows until the opening line has been sent once.
                  GameDisplay.showWaiting();
               }

               // Each attempt waits 3120 ms first, so retries are at least that far apart; an
               // exception here skips to the next pass.
               Thread.sleep(3120L);
               String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
               int port = constants[57];

               try {
                  Throwable failure = null;

                  try {
                     // The socket is closed on both the normal and the failure path further down.
                     Socket socket = SyncClient11.openSocket(host, port);
                     readResponse: {
                        try {
                           OutputStream output = socket.getOutputStream();
                           // Autoflush is on, so println sends the opening line right away, before
                           // the blocking read of the status.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[4] != 0);
                           InputStream input = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                           // The opening line goes out only while not yet connected, so it is sent
                           // again after any status that failed to match.
                           if(isZero(connected? 1 : 0)) {
                              writer.println(footerText);
                              helloSent = constants[4] != 0;
                           }

                           // A null status line makes trim throw, which closes the socket and is
                           // reported through the outer catch.
                           String status = reader.readLine();
                           connected = status.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                           if(isNonZero(connected? 1 : 0)) {
                              // A matching status is followed by a title, a line count, that many
                              // body lines, a footer, the entry line and the item line, read in
                              // that order.
                              String title = reader.readLine();
                              // A count that is not a number throws outside the inner try, so it
                              // reaches the generic failure message.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[1];
                              "".length();
                              if(" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                                 return;
                              }

                              // Each body line is appended followed by a decoded separator; a
                              // count of 0 leaves the body empty.
                              while(!intAtLeast(lineIndex, lineCount)) {
                                 body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                 "".length();
                                 ++lineIndex;
                              }

                              String footer = reader.readLine();
                              // Title, body and footer are appended as three consecutive elements;
                              // a retry after a failed entry parse appends them again.
                              StartupScreen.messages.addElement(title);
                              StartupScreen.messages.addElement(body.toString());
                              StartupScreen.messages.addElement(footer);
                              String entryLine = reader.readLine();
                              String[] items = CommandHandler.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                              int itemIndex = constants[1];
                              "".length();
                              if(" ".length() << " ".length() <= 0) {
                                 return;
                              }

                              while(!intAtLeast(itemIndex, items.length)) {
                                 // Items are trimmed before they are stored; a retry appends a
                                 // second copy.
                                 lines.addElement(items[itemIndex].trim());
                                 ++itemIndex;
                              }

                              // Clearing the active dialog lets render draw the form again.
                              GameDisplay.activeDialog = null;

                              try {
                                 String[] entries = CommandHandler.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                 MainMidlet.entryNames = new String[entries.length];
                                 MainMidlet.entryAddresses = new String[entries.length];
                                 MainMidlet.entryPorts = new short[entries.length];
                                 MainMidlet.entryTypes = new byte[entries.length];
                                 MainMidlet.entryOrder = new int[entries.length];
                                 int entryIndex = constants[1];
                                 "".length();
                                 if(" ".length() > " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }

                                 while(!intAtLeast(entryIndex, entries.length)) {
                                    // Each entry needs at least four parts: name, address, port as
                                    // a short and type as a byte; fewer parts or a bad number
                                    // throws and is caught below.
                                    String[] parts = CommandHandler.split(entries[entryIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    MainMidlet.entryNames[entryIndex] = parts[constants[1]];
                                    MainMidlet.entryAddresses[entryIndex] = parts[constants[4]];
                                    MainMidlet.entryPorts[entryIndex] = Short.parseShort(parts[constants[2]]);
                                    MainMidlet.entryTypes[entryIndex] = Byte.parseByte(parts[constants[21]]);
                                    // Order starts as the identity, so entry i is listed at
                                    // position i.
                                    MainMidlet.entryOrder[entryIndex] = entryIndex;
                                    ++entryIndex;
                                 }

                                 // Entries are applied, then the store reset, the display
                                 // refreshed and the menu shown, and only then is polling stopped.
                                 MainMidlet.applyEntries();
                                 RecordSync.resetStore();
                                 GameDisplay.refresh();
                                 GameDisplay.menuManager.show();
                                 loopDone = constants[1] != 0;
                              } catch (Exception e) {
                                 GameDisplay.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                 "".length();
                                 if(" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }
                                 // Leaving the labelled block skips to the normal socket close and
                                 // keeps loopDone set, so the next pass tries again.
                                 break readResponse;
                              }

                              "".length();
                              if(((0x74 ^ 0x7f) << " ".length() ^ (0xbc ^ 0xaf)) <= 0) {
                                 return;
                              }
                           } else {
                              // A status that does not match shows the service's next line as the
                              // message.
                              GameDisplay.showMessage(reader.readLine());
                           }
                        } catch (Throwable e) {
                           // Closes the socket before rethrowing, so a failure mid-exchange does
                           // not leave the connection open.
                           failure = e;
                           if(isNotNull(socket)) {
                              socket.close();
                           }
                           throw failure;
                        }
                     }

                     if(isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if(null != null) {
                           return;
                        }
                     }
                     // Goes straight to the next pass after a normal close; once loopDone is false
                     // the loop condition ends polling.
                     continue;
                  } catch (Throwable e) {
                     // Keeps the first failure and attaches any later distinct one as suppressed,
                     // so the original cause is reported.
                     if(isNull(failure)) {
                        failure = e;
                        "".length();
                        if(" ".length() << " ".length() == 0) {
                           return;
                        }
                     } else if(notSame(failure, e)) {
                        failure.addSuppressed(e);
                     }

                     throw failure;
                  }
               } catch (Exception e) {
                  // Any failure during the exchange is printed, a decoded message is shown, and
                  // polling continues.
                  e.printStackTrace();
                  GameDisplay.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
               }
            } catch (Exception e) {
               continue;
            }

            "".length();
            if(" ".length() << " ".length() == ((0xd8 ^ 0x99) & ~(0x5b ^ 0x1a))) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable escaping the loop is rethrown unchanged, checked or not.
         throw rethrow(thrown);
      }

   }

   private static void initConstants() {
      // 58 slots, indexes 0 to 57. Each value is integer arithmetic on literals: for example
      // constants[1] is 0, constants[4] is 1, constants[2] is 2, constants[21] is 3 and
      // constants[6] is -1.
      constants = new int[58];
      constants[0] = -((0x89 ^ 0xa6) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x81) << " ".length());
      constants[1] = " ".length() << (51 + 141 - 89 + 46 ^ (0x4f ^ 0x46) << (" ".length() << (" ".length() << " ".length()))) & (" ".length() << ((0x4c ^ 0x51) << " ".length() ^ (0x48 ^ 0x77)) ^ -" ".length());
      constants[2] = " ".length() << " ".length();
      constants[3] = ((0x37 ^ 0x4c) << "   ".length()) + (637 + 64 - 176 + 124 << " ".length()) - (606 + 588 - 1052 + 603 << " ".length()) + (797 + 893 - 911 + 434);
      constants[4] = " ".length();
      constants[5] = 6564 + 9779 - 10359 + 14067;
      constants[6] = -" ".length();
      constants[7] = -(0x2b ^ 0x5e ^ (0xd9 ^ 0x84));
      constants[8] = 0x63 ^ 2 ^ (0xd9 ^ 0xc0) << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = (0x7d ^ 0x64) << (" ".length() << " ".length());
      constants[12] = (0x42 ^ 0x7d ^ (0xa3 ^ 0xb0) << " ".length()) << "   ".length();
      constants[13] = (0x1b ^ 0x72 ^ (0x61 ^ 0x7a) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[14] = 0x52 ^ 0x13;
      constants[15] = (8 ^ 0x6b ^ (0x82 ^ 0x99) << (" ".length() << " ".length())) << " ".length();
      constants[16] = 44 + 37 - 67 + 121;
      constants[17] = 133 + 147 - 210 + 85;
      constants[18] = (9 ^ 0xc) << (0xbe ^ 0xbb);
      constants[19] = ((0xb5 ^ 0xa2) << "   ".length() ^ 182 + 174 - 334 + 167) << (" ".length() << " ".length());
      constants[20] = 0x6c ^ 0x49 ^ (0x4d ^ 0x4a) << (" ".length() << " ".length());
      constants[21] = "   ".length();
      constants[22] = (0x7f ^ 0x74) << (" ".length() << (" ".length() << " ".length())) ^ 132 + 21 - 141 + 135;
      constants[23] = ((0xbf ^ 0x80) << (" ".length() << " ".length()) ^ 19 + 66 - 78 + 122) << (" ".length() << (" ".length() << " ".length()));
      constants[24] = ((0xe3 ^ 0x9e) << (" ".length() << " ".length())) + (720 + 1331 - 1301 + 1053) - (10 + 87 - -8 + 24 << (" ".length() << (" ".length() << " ".length()))) + (771 + 594 - 1250 + 766 << " ".length());
      constants[25] = ((0x3e ^ 0x25) << " ".length()) + ((0x16 ^ 0x67) << "   ".length()) - (702 + 451 - 509 + 75) + (281 + 35 - 122 + 187 << " ".length()) << " ".length();
      constants[26] = 180 + 231 - 340 + 326 + (118 + 225 - 290 + 186) - ((0x3d ^ 0x1c) << "   ".length()) + (126 + 46 - 125 + 82) << (" ".length() << " ".length());
      constants[27] = (0x95 ^ 0x90) << ("   ".length() << " ".length());
      constants[28] = (14 + 120 - 57 + 82 ^ (0x69 ^ 0x24) << " ".length()) << "   ".length();
      constants[29] = 0x98 ^ 0xa9 ^ (0x71 ^ 0x76) << (" ".length() << " ".length());
      constants[30] = (0x57 ^ 0x60) << (" ".length() << " ".length());
      constants[31] = 0x3a ^ 0x61 ^ (0x9d ^ 0x9a) << " ".length();
      constants[32] = 0x4b ^ 0x44;
      constants[33] = (0x62 ^ 0x37) << " ".length();
      constants[34] = (0x8a ^ 0xc1) << " ".length();
      constants[35] = (0x7d ^ 0x50) << " ".length();
      constants[36] = 0xc4 ^ 0xc3;
      constants[37] = (0x5c ^ 0x1f ^ (0x8b ^ 0xa6) << " ".length()) << " ".length();
      constants[38] = (0x48 ^ 0x17) << " ".length() ^ 121 + 146 - 240 + 152;
      constants[39] = (0x8d ^ 0x88) << " ".length();
      constants[40] = " ".length() << "   ".length();
      constants[41] = 642 + 1760 - 1181 + 838 + (1030 + 4557 - -1961 + 1891) - (1932 + 2782 - 4216 + 10163) + (284 + 6 - 286 + 283 << (0x7c ^ 0x79));
      constants[42] = (333 + 59 - 308 + 255 << (" ".length() << " ".length())) + (1183 + 1972 - 2531 + 1835 << (" ".length() << " ".length())) - (1629 + 10808 - 6881 + 5431) + (1110 + 248 - -173 + 928 << (" ".length() << " ".length()));
      constants[43] = (19 + 305 - -212 + 97 << (" ".length() << " ".length())) + (14 + 361 - 353 + 599) - (130 + 210 - 45 + 30 << "   ".length()) + (182 + 636 - 610 + 909 << (" ".length() << " ".length())) << " ".length();
      constants[44] = (0x13 ^ 0x42) + (42 + 295 - 181 + 161) - -(0x3d ^ 0x33) + (0x38 ^ 0x63) << " ".length();
      constants[45] = 512 + 203 - -229 + 65;
      constants[46] = 233 + 116 - 18 + 44 << "   ".length();
      constants[47] = 57 + 2593 - -165 + 186;
      constants[48] = 7755 + 2634 - 8028 + 7700;
      constants[49] = 1516 + 87 - 1325 + 4163 << " ".length();
      constants[50] = ((0x65 ^ 0x3a) << " ".length() ^ 155 + 135 - 275 + 180) << (0xb2 ^ 0xb5 ^ " ".length() << " ".length());
      constants[51] = 375 + 1443 - 1385 + 2792 + (662 + 2492 - 898 + 695) - (2472 + 518 - 2761 + 3084) + (565 + 228 - 625 + 401 << " ".length());
      constants[52] = 202 + 3796 - -2393 + 1122 + (6852 + 6793 - 7504 + 3224) - (10540 + 10747 - 18713 + 9027) + (219 + 2946 - 238 + 764 << (" ".length() << " ".length()));
      constants[53] = 4269 + 1715 - 2402 + 1431 << (" ".length() << " ".length());
      constants[54] = 2438 + 1585 - 3930 + 2372 + (1635 + 282 - 209 + 339 << (" ".length() << " ".length())) - (2455 + 2281 - 1789 + 218 << " ".length()) + (832 + 1248 - 702 + 903 << " ".length());
      constants[55] = 104 + 91 - -593 + 717 + (118511 + 54283 - 28179 + 25336) - (39467 + 31984 - 26102 + 39902 << " ".length()) + (39578 + 182596 - 126934 + 104227);
      constants[56] = (7556 + 5577 - 3398 + 566 << " ".length()) + (8630 + 2442 - 9757 + 16942 << (" ".length() << " ".length())) - (3876 + 1569 - 2325 + 2057 << "   ".length()) + (20987 + 46912 - 33516 + 13614) << " ".length();
      constants[57] = 649 + 3167 - 2056 + 1573 << " ".length();
   }

   /**
    * Thin wrappers over plain comparison operators; call sites turn booleans into 1 or 0 before
    * passing them to the zero tests.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intLessThan(int left, int right) {
      return left < right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean intGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean notSame(Object left, Object right) {
      return left != right;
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

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   /**
    * Resets all static state to its defaults and nulls constants, so initStatics must run again
    * before any instance is built or any method reads the table.
    */
   public static void clearStatics() {
      instance = null;
      logoImage = null;
      sessionActive = false;
      footerText = null;
      loopDone = false;
      connected = false;
      lines = null;
      helloSent = false;
      constants = null;
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as is; the
      // RuntimeException return type only lets callers write throw rethrow(...) as the end of a
      // branch.
      throw (T) thrown;
   }
}
