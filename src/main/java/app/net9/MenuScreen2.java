/*
 * Runs a login and registration menu screen. The constructor lays out name, password, confirmation
 * and email text fields. Each tick animates them, and key and pointer input go to the focused
 * field. Painting draws panels, hints, a logo and rotating tips. Widgets built with numeric
 * command codes call back into onCommand, which validates input, opens confirm dialogs, stores
 * settings through Refresher and passes login or registration data to Dispatcher. The static
 * startSocketThread loop polls a server and loads a message block, an entry list and a server
 * table into GameMidlet's arrays. Every numeric literal is read from the constants table, so
 * initConstants must run before anything else; clears empties it again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class MenuScreen2 extends Screen2 implements Listener {

  /**
   * All four fields share x, width and height; the constructor steps their y positions down from
   * fieldTop by 35 pixels each.
   */
  private TextField2 nameField;
  private TextField2 passwordField;
  private TextField2 confirmField;
  private TextField2 emailField;
  private static MenuScreen2 instance;
  /**
   * Index of the field chosen by navigation: 0 name, 1 password, 2 confirm, 3 email. processInput
   * wraps it within 0..3 (constants[21] is 3).
   */
  private int selected;
  private int fieldWidth;
  /**
   * Starts at -50 (constants[0]). Each tick moves it half the remaining distance toward
   * slideTarget.
   */
  private int slideX;
  private int slideTarget;
  /**
   * Toggle state flipped by command 2001 and by a tap on the toggle region. It starts false
   * because constants[1] is 0.
   */
  private boolean altMode = MenuScreen2.constants[1] != 0;
  /**
   * When true, the confirm and email fields are updated, painted and given keys, and the tall
   * panel is drawn.
   */
  private boolean hasExtraFields = MenuScreen2.constants[1] != 0;
  private Widget primaryPanel;
  private Widget secondaryPanel;
  private Widget tertiaryPanel;
  private Widget menuWidget;
  public static Image logo;
  private int fieldTop;
  private String[] marquee;
  /**
   * onTick rotates tips only while this is non-negative, and -1 (constants[6]) is its starting
   * value.
   */
  private int marqueeIndex = MenuScreen2.constants[6];
  /**
   * Bounce parameters: damping 2, velocity 0, offset -40 and acceleration 1, all taken from the
   * constants table.
   */
  private int damping = MenuScreen2.constants[2];
  private int velocityX = MenuScreen2.constants[1];
  private int offsetX = MenuScreen2.constants[7];
  private int accelX = MenuScreen2.constants[4];
  public static boolean connecting;
  private String playerName = "";
  public static String title;
  /**
   * Loop flag for startSocketThread. The loop runs while it is true, and a fully parsed server
   * table sets it false.
   */
  public static boolean finished;
  /**
   * Once a handshake line matches, later polls stop sending the title line.
   */
  public static boolean handshakeOk;
  /**
   * Collects the trimmed entries read from the server. Entries are appended and never removed
   * here.
   */
  public static ItemList sharedList;
  /**
   * Set after the title has been sent once, so later polls skip Session.showConnecting.
   */
  public static boolean helloSent;
  /**
   * Lookup table for every numeric literal in the class. initConstants fills it and clears nulls
   * it.
   */
  private static int[] constants;

  static {
    Static.regClass(13);
    // cinitclone fills constants before the title and list are built. Any member run before this
    // would index a null array.
    cinitclone();
  }

  /**
   * Rebuilds static state: the constants table first, because everything else reads it, then the
   * title string and a fresh shared list. Calling it again after clears restores a usable class.
   */
  public static void cinitclone() {
    MenuScreen2.initConstants();
    MenuScreen2.title =
        StringDecoder.decryptBlowfish(
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
    MenuScreen2.sharedList = new ItemList();
  }

  @Override
  public final void show() {
    // The first time, a default from Config3 is stored under a Refresher key, so later reads of
    // that key find a value.
    if (Refresher.get(
            StringDecoder.decryptBlowfish(
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))))
        == null) {
      Refresher.put(
          StringDecoder.decryptBlowfish(
              StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
          Config3.getDefault());
    }
    // Each show collapses the form back to the login layout and restarts the slide from -50.
    this.slideX = MenuScreen2.constants[0];
    this.hasExtraFields = MenuScreen2.constants[1] != 0;
    World.viewHeight = Session.height;
    // When Session.state equals 2, theme 0 is used; otherwise the theme chosen in the constructor
    // applies. The theme is set before super.show runs.
    if (Session.state == MenuScreen2.constants[2]) {
      Session.setTheme(MenuScreen2.constants[1]);
    } else {
      Session.setTheme(Settings.theme);
    }
    super.show();
    if (World.current != null) {
      World.current = null;
    }
    if (Session.menu == null) {
      Session.menu = new ActiveMenu();
    }
    Session.modeEnabled = MenuScreen2.constants[1] != 0;
    // Command 2005 (constants[3]) makes onCommand open a confirm dialog whose OK sends 20052.
    this.primaryAction =
        this.menuWidget = new Widget(Resources.moreLabel, this, MenuScreen2.constants[3], null);
    // World objects are emptied after the menu is set up.
    World.objects.removeAllElements();
  }

  /**
   * Repeats show's setup with the extra fields turned on (constants[4] is 1). Its primary widget
   * carries 20051, which starts World. Unlike show, it does not seed the Refresher key or empty
   * World.objects.
   */
  public final void setReady(boolean ready) {
    this.hasExtraFields = MenuScreen2.constants[4] != 0;
    this.slideX = MenuScreen2.constants[0];
    World.viewHeight = Session.height;
    if (Session.state == MenuScreen2.constants[2]) {
      Session.setTheme(MenuScreen2.constants[1]);
    } else {
      Session.setTheme(Settings.theme);
    }
    super.show();
    if (World.current != null) {
      World.current = null;
    }
    if (Session.menu == null) {
      Session.menu = new ActiveMenu();
    }
    Session.modeEnabled = MenuScreen2.constants[1] != 0;
    this.primaryAction =
        this.menuWidget =
            new Widget(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                this,
                MenuScreen2.constants[5],
                null);
  }

  public MenuScreen2() {
    // The latest constructed screen becomes the value returned by getInstance.
    MenuScreen2.instance = this;
    this.hasExtraFields = MenuScreen2.constants[1] != 0;
    // The current time modulo 9 gives 0..8, and values 5 or 6 are replaced by 4. So 1004 ms gives
    // 1004 % 9 = 5, which becomes theme 4, while 1006 gives 7 and is kept.
    Settings.theme = (byte) (int) (System.currentTimeMillis() % 9L);
    if (Settings.theme == MenuScreen2.constants[8] || Settings.theme == MenuScreen2.constants[9]) {
      Settings.theme = (byte) MenuScreen2.constants[10];
    }
    World.setActive(MenuScreen2.constants[4] != 0);
    World.scroll = MenuScreen2.constants[11];
    if (Session.height > MenuScreen2.constants[12]) {
      // Screens taller than 200 slide to centerY - 80; shorter ones to centerY - 65. With height
      // 320 and centerY 160, the target is 80.
      this.slideTarget = Session.centerY - MenuScreen2.constants[13];
    } else {
      this.slideTarget = Session.centerY - MenuScreen2.constants[14];
    }
    this.slideX = MenuScreen2.constants[0];
    // Width is the screen width minus 30, clamped to 135..155. A 240-wide screen gives 210,
    // clamped to 155; a 128-wide screen gives 98, raised to 135.
    this.fieldWidth = Session.width - MenuScreen2.constants[15];
    if (this.fieldWidth < MenuScreen2.constants[16]) {
      this.fieldWidth = MenuScreen2.constants[16];
    }
    if (this.fieldWidth > MenuScreen2.constants[17]) {
      this.fieldWidth = MenuScreen2.constants[17];
    }
    // Fields start one line plus 5 pixels above the vertical centre. Screens at most 160 tall pin
    // them at y 20 instead.
    this.fieldTop = Session.centerY - Screen2.lineHeight - MenuScreen2.constants[8];
    if (Session.height <= MenuScreen2.constants[18]) {
      this.fieldTop = MenuScreen2.constants[19];
    }
    this.nameField = new TextField2();
    this.nameField.label = Resources.nameLabel;
    // centerX - 20 - 57 places every field 77 pixels left of centre.
    this.nameField.x = Session.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
    this.nameField.y = this.fieldTop;
    this.nameField.width = this.fieldWidth;
    this.nameField.height = Screen2.lineHeight + MenuScreen2.constants[2];
    this.nameField.focused = MenuScreen2.constants[4] != 0;
    // The name and email fields use mode 3; the password and confirm fields use mode 2.
    this.nameField.setMode(MenuScreen2.constants[21]);
    // These static references are shared by all TextField2 instances, so setting them once covers
    // all four fields.
    TextField2.midlet = GameMidlet.instance;
    TextField2.canvas = Screens.instance;
    this.passwordField = new TextField2();
    this.passwordField.label = Resources.passwordLabel;
    this.passwordField.x =
        Session.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
    // The compound assignment advances fieldTop by 35 for each later field, so confirm sits at +70
    // and email at +105. After the constructor, fieldTop holds the email field's y.
    this.passwordField.y = this.fieldTop += MenuScreen2.constants[22];
    this.passwordField.width = this.fieldWidth;
    this.passwordField.height = Screen2.lineHeight + MenuScreen2.constants[2];
    this.passwordField.focused = MenuScreen2.constants[1] != 0;
    this.passwordField.setMode(MenuScreen2.constants[2]);
    this.confirmField = new TextField2();
    this.confirmField.label = Resources.confirmLabel;
    this.confirmField.x =
        Session.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
    this.confirmField.y = this.fieldTop += MenuScreen2.constants[22];
    this.confirmField.width = this.fieldWidth;
    this.confirmField.height = Screen2.lineHeight + MenuScreen2.constants[2];
    this.confirmField.focused = MenuScreen2.constants[1] != 0;
    this.confirmField.setMode(MenuScreen2.constants[2]);
    this.emailField = new TextField2();
    this.emailField.label =
        StringDecoder.decryptBlowfish(
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
    this.emailField.x = Session.centerX - MenuScreen2.constants[19] - MenuScreen2.constants[20];
    this.emailField.y = this.fieldTop += MenuScreen2.constants[22];
    this.emailField.width = this.fieldWidth;
    this.emailField.height = Screen2.lineHeight + MenuScreen2.constants[2];
    this.emailField.focused = MenuScreen2.constants[1] != 0;
    this.emailField.setMode(MenuScreen2.constants[21]);
    this.altMode = MenuScreen2.constants[4] != 0;
    // A saved name that starts with the decoded prefix clears both fields. Any other saved name
    // restores the saved name and password.
    if (Config3.savedName != null) {
      if (Config3.savedName.startsWith(
          StringDecoder.decryptBlowfish(
              StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
              StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))))) {
        this.nameField.setText("");
        this.passwordField.setText("");
      } else {
        this.nameField.setText(Config3.savedName);
        this.passwordField.setText(Config3.savedPassword);
      }
    }
    // The constructor starts with the name field selected and focused.
    this.selected = MenuScreen2.constants[1];
    // The OK, toggle and register widgets carry commands 2000, 2001 and 2002, which onCommand
    // handles.
    this.primaryPanel = new Widget(Resources.okLabel, this, MenuScreen2.constants[23], null);
    this.secondaryPanel = new Widget(Resources.toggleOffLabel, this, MenuScreen2.constants[24], null);
    this.tertiaryPanel = new Widget(Resources.registerLabel, this, MenuScreen2.constants[25], null);
    new Widget(Resources.moreLabel, this, MenuScreen2.constants[26], null);
    // The login layout gets the "more" widget (2005). The registration layout gets a back widget
    // that sends 20051.
    if (!this.hasExtraFields) {
      this.primaryAction =
          this.menuWidget = new Widget(Resources.moreLabel, this, MenuScreen2.constants[3], null);
    } else {
      this.primaryAction =
          this.menuWidget = new Widget(Resources.backLabel, this, MenuScreen2.constants[5], null);
    }
    // Pointer screens at least 320 wide drop the secondary action and put OK in the tertiary slot.
    // Others put OK in the secondary slot and the name field's action in the tertiary slot.
    if (Session.hasPointer && Session.width >= MenuScreen2.constants[27]) {
      this.secondaryAction = null;
      this.tertiaryAction = this.primaryPanel;
    } else {
      this.secondaryAction = this.primaryPanel;
      this.tertiaryAction = this.nameField.action;
    }
  }

  public static MenuScreen2 getInstance() {
    return MenuScreen2.instance;
  }

  /**
   * Records the mode in Session and stores 1 when enabled or 2 when disabled under a Refresher
   * key. Commands 3001 and 3000 call it with true and false.
   */
  private static void storeMode(boolean enabled) {
    Session.modeEnabled = enabled;
    String key =
        StringDecoder.decryptBlowfish(
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
    int value;
    if (enabled) {
      value = MenuScreen2.constants[4];
    } else {
      value = MenuScreen2.constants[2];
    }
    Refresher.put(key, value);
  }

  private void saveFields(String name) {
    // Always uses the first server host, so GameMidlet.serverHosts must hold at least one entry or
    // this throws an index error.
    GameMidlet.selectedServer = GameMidlet.serverHosts[MenuScreen2.constants[1]];
    Session.setStatus(Resources.connectingText);
    // The client info goes out before the name, password and email, and the status text is set to
    // login first.
    Session.setStep(MenuScreen2.constants[21]);
    Session.setStatus(Resources.loginText);
    Dispatcher.getInstance().sendClientInfo();
    Dispatcher.getInstance().sendKeyValue(name, this.passwordField.getText(), this.emailField.getText());
  }

  @Override
  public final void onTick() {
    World.scroll += MenuScreen2.constants[4];
    // Scroll climbs by 1 and wraps to 100 after passing width * 3 + 100. A 240-wide screen wraps
    // once scroll exceeds 820.
    if (World.scroll > Session.width * MenuScreen2.constants[21] + MenuScreen2.constants[11]) {
      World.scroll = MenuScreen2.constants[11];
    }
    this.nameField.update();
    this.passwordField.update();
    if (this.hasExtraFields) {
      this.confirmField.update();
      this.emailField.update();
    }
    if (this.slideTarget != this.slideX) {
      // The shift halves the gap each tick. From -50 toward 80, it steps by 65, then 32, then 16.
      this.slideX += this.slideTarget - this.slideX >> MenuScreen2.constants[4];
    }
    // Pointer devices take the register or OK widget as the tertiary action. Key devices choose
    // the secondary action by layout and selection, and with selection 2 they show the toggle with
    // its on or off label.
    if (Session.hasPointer) {
      this.secondaryAction = null;
      if (this.hasExtraFields) {
        this.tertiaryAction = this.tertiaryPanel;
      } else {
        this.tertiaryAction = this.primaryPanel;
      }
    } else if (this.hasExtraFields) {
      this.secondaryAction = this.tertiaryPanel;
    } else if (this.selected == MenuScreen2.constants[2]) {
      this.secondaryAction = this.secondaryPanel;
      if (this.altMode) {
        this.secondaryAction.label = Resources.toggleOnLabel;
      } else {
        this.secondaryAction.label = Resources.toggleOffLabel;
      }
    } else {
      this.secondaryAction = this.primaryPanel;
    }
    // Bounce animation: velocity flips direction at the ends.
    if (this.velocityX >= 0) {
      // Traced from the start, offset stays -40 while velocity goes to 2, then offset -38 and
      // velocity 4, growing until the offset passes 0. There acceleration flips and velocity drops
      // by 4. The block runs only while velocity is non-negative.
      this.offsetX += this.accelX * this.velocityX;
      this.velocityX += this.accelX * this.damping;
      if (this.velocityX <= 0) {
        this.accelX = -this.accelX;
      }
      if (this.offsetX > 0) {
        this.accelX = -this.accelX;
        this.velocityX -= MenuScreen2.constants[2] * this.damping;
      }
    }
    // When active, tips advance once every 100 frames, wrap to the first tip, and are rewrapped to
    // the screen width minus 40.
    if (this.marqueeIndex >= 0
        && Session.frame % MenuScreen2.constants[11] == 0) {
      this.marqueeIndex += MenuScreen2.constants[4];
      if (this.marqueeIndex >= Resources.tips.length) {
        this.marqueeIndex = MenuScreen2.constants[1];
      }
      this.marquee =
          Fonts.large.wrap(
              Resources.tips[this.marqueeIndex], Session.width - MenuScreen2.constants[28]);
    }
  }

  @Override
  public final void onKey(int key) {
    // Only the first focused field in this order gets the key, and the confirm and email fields
    // only in the registration layout. super.onKey sees every key either way.
    if (this.nameField.focused) {
      this.nameField.handleKey(key);
    } else if (this.passwordField.focused) {
      this.passwordField.handleKey(key);
    } else if (this.hasExtraFields && this.confirmField.focused) {
      this.confirmField.handleKey(key);
    } else if (this.hasExtraFields && this.emailField.focused) {
      this.emailField.handleKey(key);
    }
    super.onKey(key);
  }

  @Override
  public final void onHide() {
    super.onHide();
  }

  @Override
  public final void render(Graphics2 g) {
    // The screen is cleared with colour 0 before the background so nothing from the previous frame
    // shows.
    g.setColor(MenuScreen2.constants[1]);
    g.fillRect(
        MenuScreen2.constants[1],
        MenuScreen2.constants[1],
        Session.width,
        Session.height);
    Session.drawBackground(g);
    // The logo sits 45 pixels above the name field, moved 5 lower on screens at most 220 tall.
    int logoY = this.nameField.y - MenuScreen2.constants[29];
    if (Session.height <= MenuScreen2.constants[30]) {
      logoY += 5;
    }
    // The form is drawn only while no other screen is layered on top. Otherwise, tip lines are
    // drawn if any have been wrapped.
    if (Session.currentScreen == null) {
      if (this.hasExtraFields) {
        // The panel is 170 wide starting 85 left of centre. It is 150 tall for registration and 90
        // tall for login.
        Renderer.drawPanel(
            Session.centerX - MenuScreen2.constants[31],
            this.nameField.y - MenuScreen2.constants[32],
            MenuScreen2.constants[33],
            MenuScreen2.constants[34],
            g);
      } else {
        Renderer.drawPanel(
            Session.centerX - MenuScreen2.constants[31],
            this.nameField.y - MenuScreen2.constants[32],
            MenuScreen2.constants[33],
            MenuScreen2.constants[35],
            g);
      }
      // The logo is skipped on screens at most 160 tall and whenever no image has been loaded.
      if (Session.height > MenuScreen2.constants[18] && MenuScreen2.logo != null) {
        g.drawImage(
            MenuScreen2.logo,
            Session.centerX,
            logoY - MenuScreen2.constants[2],
            MenuScreen2.constants[21]);
      }
      this.nameField.paint(g);
      this.passwordField.paint(g);
      if (this.hasExtraFields) {
        this.confirmField.paint(g);
        this.emailField.paint(g);
      }
      // The clip is reset to the full screen before the hint text is drawn.
      g.setClip(
          MenuScreen2.constants[1],
          MenuScreen2.constants[1],
          Session.width,
          Session.height);
      int row = MenuScreen2.constants[1];
      // Wider than 200, placeholder labels go inside empty fields, using the highlight font when
      // focused. Narrower screens draw short hints 35 pixels left of the fields without checking
      // focus.
      if (Session.width > MenuScreen2.constants[12]) {
        if (this.nameField.getText().equals("")) {
          if (!this.nameField.focused) {
            Fonts.normal.drawString(
                g,
                Resources.nameLabel,
                this.nameField.x + MenuScreen2.constants[8],
                this.nameField.y + MenuScreen2.constants[36],
                MenuScreen2.constants[1]);
          } else {
            Fonts.highlight.drawString(
                g,
                Resources.nameLabel,
                this.nameField.x + MenuScreen2.constants[8],
                this.nameField.y + MenuScreen2.constants[36],
                MenuScreen2.constants[1]);
          }
        }
        if (this.passwordField.getText().equals("")) {
          if (!this.passwordField.focused) {
            Fonts.normal.drawString(
                g,
                Resources.passwordLabel,
                this.passwordField.x + MenuScreen2.constants[8],
                this.passwordField.y + MenuScreen2.constants[36],
                MenuScreen2.constants[1]);
          } else {
            Fonts.highlight.drawString(
                g,
                Resources.passwordLabel,
                this.passwordField.x + MenuScreen2.constants[8],
                this.passwordField.y + MenuScreen2.constants[36],
                MenuScreen2.constants[1]);
          }
        }
        if (this.hasExtraFields) {
          if (this.confirmField.getText().equals("")) {
            if (!this.confirmField.focused) {
              Fonts.normal.drawString(
                  g,
                  Resources.confirmHint,
                  this.confirmField.x + MenuScreen2.constants[8],
                  this.confirmField.y + MenuScreen2.constants[36],
                  MenuScreen2.constants[1]);
              // The confirm placeholder is two strings: the hint at x + 5 and the password label
              // at x + 50.
              Fonts.normal.drawString(
                  g,
                  Resources.passwordLabel,
                  this.confirmField.x + MenuScreen2.constants[37],
                  this.confirmField.y + MenuScreen2.constants[36],
                  MenuScreen2.constants[1]);
            } else {
              Fonts.highlight.drawString(
                  g,
                  Resources.confirmHint,
                  this.confirmField.x + MenuScreen2.constants[8],
                  this.confirmField.y + MenuScreen2.constants[36],
                  MenuScreen2.constants[1]);
              Fonts.highlight.drawString(
                  g,
                  Resources.passwordLabel,
                  this.confirmField.x + MenuScreen2.constants[37],
                  this.confirmField.y + MenuScreen2.constants[36],
                  MenuScreen2.constants[1]);
            }
          }
          if (this.emailField.getText().equals("")) {
            if (!this.emailField.focused) {
              // The email placeholder sits 5 pixels down, where the other fields use 7.
              Fonts.normal.drawString(
                  g,
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                  this.emailField.x + MenuScreen2.constants[8],
                  this.emailField.y + MenuScreen2.constants[8],
                  MenuScreen2.constants[1]);
            } else {
              Fonts.highlight.drawString(
                  g,
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                  this.emailField.x + MenuScreen2.constants[8],
                  this.emailField.y + MenuScreen2.constants[8],
                  MenuScreen2.constants[1]);
            }
          }
        }
      } else {
        if (this.nameField.getText().equals("")) {
          Fonts.normal.drawString(
              g,
              Resources.nameShortHint,
              this.nameField.x - MenuScreen2.constants[22],
              this.nameField.y + MenuScreen2.constants[36],
              MenuScreen2.constants[1]);
        }
        if (this.passwordField.getText().equals("")) {
          Fonts.normal.drawString(
              g,
              Resources.passwordShortHint,
              this.passwordField.x - MenuScreen2.constants[22],
              this.passwordField.y + MenuScreen2.constants[36],
              MenuScreen2.constants[1]);
        }
        // In the narrow layout, the confirm and email hints are drawn whenever the extra fields
        // are shown, even when those fields hold text. The confirm hint sits 1 pixel above its
        // field and the password hint 13 below.
        if (this.hasExtraFields) {
          Fonts.normal.drawString(
              g,
              Resources.confirmShortHint,
              this.confirmField.x - MenuScreen2.constants[22],
              this.confirmField.y - MenuScreen2.constants[4],
              MenuScreen2.constants[1]);
          Fonts.normal.drawString(
              g,
              Resources.passwordShortHint,
              this.confirmField.x - MenuScreen2.constants[22],
              this.confirmField.y + MenuScreen2.constants[38],
              MenuScreen2.constants[1]);
          Fonts.normal.drawString(
              g,
              StringDecoder.decryptBlowfish(
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
              this.emailField.x - MenuScreen2.constants[22],
              this.emailField.y + MenuScreen2.constants[8],
              MenuScreen2.constants[1]);
        }
      }
    } else if (this.marquee != null) {
      for (int line = MenuScreen2.constants[1];
          line < this.marquee.length;
          line++) {
        // Each tip line is centred at half the width, 10 pixels below the previous one, starting
        // 15 above the name field.
        Fonts.large.drawOutlined(
            g,
            this.marquee[line],
            Session.width / MenuScreen2.constants[2],
            this.nameField.y - MenuScreen2.constants[32]
                + line * MenuScreen2.constants[39],
            MenuScreen2.constants[2],
            Fonts.highlight);
      }
    }
    // The title is drawn 5 pixels from the top-right corner using anchor value 1.
    Fonts.highlight.drawString(
        g,
        MenuScreen2.title,
        Session.width - MenuScreen2.constants[8],
        MenuScreen2.constants[8],
        MenuScreen2.constants[4]);
    super.render(g);
  }

  @Override
  public final void processInput() {
    // keysDown[2] moves the selection up and keysDown[8] moves it down, wrapping within 0..3.
    // Moving up from 0 gives -1, which becomes 3.
    if (Session.keysDown[MenuScreen2.constants[2]]) {
      this.selected -= MenuScreen2.constants[4];
      if (this.selected < 0) {
        this.selected = MenuScreen2.constants[21];
      }
    } else if (Session.keysDown[MenuScreen2.constants[40]]) {
      this.selected += MenuScreen2.constants[4];
      if (this.selected > MenuScreen2.constants[21]) {
        this.selected = MenuScreen2.constants[1];
      }
    }
    if (Session.keysDown[MenuScreen2.constants[2]]
        || Session.keysDown[MenuScreen2.constants[40]]) {
      // Input is reset as soon as a move is handled. Focus then follows the selection, and the
      // tertiary action becomes the focused field's action.
      Session.resetInput();
      if (this.selected == MenuScreen2.constants[4]) {
        this.nameField.focused = MenuScreen2.constants[1] != 0;
        this.passwordField.focused = MenuScreen2.constants[4] != 0;
        this.confirmField.focused = MenuScreen2.constants[1] != 0;
        this.emailField.focused = MenuScreen2.constants[1] != 0;
        this.tertiaryAction = this.passwordField.action;
      } else if (this.selected == 0) {
        this.nameField.focused = MenuScreen2.constants[4] != 0;
        this.passwordField.focused = MenuScreen2.constants[1] != 0;
        this.confirmField.focused = MenuScreen2.constants[1] != 0;
        this.emailField.focused = MenuScreen2.constants[1] != 0;
        this.tertiaryAction = this.nameField.action;
      } else {
        // For selections 2 and 3 without the extra fields, name and password lose focus and
        // nothing else changes.
        this.nameField.focused = MenuScreen2.constants[1] != 0;
        this.passwordField.focused = MenuScreen2.constants[1] != 0;
        if (this.hasExtraFields) {
          if (this.selected == MenuScreen2.constants[2]) {
            this.confirmField.focused = MenuScreen2.constants[4] != 0;
            this.emailField.focused = MenuScreen2.constants[1] != 0;
            this.tertiaryAction = this.confirmField.action;
          } else if (this.selected == MenuScreen2.constants[21]) {
            this.emailField.focused = MenuScreen2.constants[4] != 0;
            this.confirmField.focused = MenuScreen2.constants[1] != 0;
            this.tertiaryAction = this.emailField.action;
          }
        }
      }
    }
    // A tap only sets selected. The focus flags in this method change only in the key-move branch
    // above.
    if (Session.pointerPressed) {
      if (Session.isPointerIn(
          this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height)) {
        this.selected = MenuScreen2.constants[1];
      } else if (Session.isPointerIn(
          this.passwordField.x,
          this.passwordField.y,
          this.passwordField.width,
          this.passwordField.height)) {
        this.selected = MenuScreen2.constants[4];
      } else {
        if (this.hasExtraFields) {
          if (Session.isPointerIn(
              this.confirmField.x,
              this.confirmField.y,
              this.confirmField.width,
              this.confirmField.height)) {
            this.selected = MenuScreen2.constants[2];
          } else if (Session.isPointerIn(
              this.emailField.x,
              this.emailField.y,
              this.emailField.width,
              this.emailField.height)) {
            this.selected = MenuScreen2.constants[21];
          }
        } else if (Session.isPointerIn(
            this.nameField.x - MenuScreen2.constants[19],
            Session.centerY + MenuScreen2.constants[28],
            MenuScreen2.constants[13],
            MenuScreen2.constants[19])) {
          int toggled;
          if (this.altMode) {
            toggled = MenuScreen2.constants[1];
          } else {
            toggled = MenuScreen2.constants[4];
          }
          // toggled is 0 or 1, and its low bit becomes the new altMode value, so the tap inverts
          // the current state.
          this.altMode = (toggled & 1) != 0;
        }
        // In the login layout, any tap outside the name and password fields sets selection 2, the
        // one onTick pairs with the toggle widget.
        if (!this.hasExtraFields) {
          this.selected = MenuScreen2.constants[2];
        }
      }
    }
    super.processInput();
    // Input is reset again after the superclass has seen it, so the next frame starts clean.
    Session.resetInput();
  }

  @Override
  public final void onCommand(int command, Object argument) {
    switch (command) {
      case 1002:
        // Switches to the registration layout with the name field focused. The new back widget
        // sends 10021, which restores the login layout.
        this.hasExtraFields = MenuScreen2.constants[4] != 0;
        this.confirmField.focused = MenuScreen2.constants[1] != 0;
        this.emailField.focused = MenuScreen2.constants[1] != 0;
        this.passwordField.focused = MenuScreen2.constants[1] != 0;
        this.nameField.focused = MenuScreen2.constants[4] != 0;
        this.tertiaryAction = this.nameField.action;
        this.primaryAction =
            new Widget(
                Resources.backLabel, this, MenuScreen2.constants[41], null);
        break;
      case 1003:
        try {
          // The request uses a decoded string. Any exception, including one about an unsupported
          // request, is printed and ignored.
          GameMidlet.instance.platformRequest(
              StringDecoder.decryptBlowfish(
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 1004:
        {
          ItemList items = new ItemList();
          // Without a pointer, a stored value of 1 offers a disable item (10041 stores 0); any
          // other value offers enable (10042 stores 1).
          int optionValue =
              Refresher.getInt(
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
          if (!Session.hasPointer) {
            if (optionValue == MenuScreen2.constants[4]) {
              items.addElement(
                  new Widget(Resources.disableLabel, this, MenuScreen2.constants[42], null));
            } else {
              items.addElement(
                  new Widget(Resources.enableLabel, this, MenuScreen2.constants[43], null));
            }
          }
          // The exit item (1006) is always added. The storage item (1009) is added only while this
          // screen is the active one.
          items.addElement(
              new Widget(Resources.exitLabel, this, MenuScreen2.constants[44], null));
          if (Session.activeScreen == this) {
            items.addElement(
                new Widget(Resources.storageLabel, this, MenuScreen2.constants[45], null));
          }
          Session.menu.show(items);
          break;
        }
      case 1005:
        // The two choices send 3000 and 3001, which store the mode as disabled or enabled and
        // close the dialog.
        Session.confirm(
            Resources.modeQuestion,
            new Widget(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                this,
                MenuScreen2.constants[46],
                null),
            new Widget(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                this,
                MenuScreen2.constants[47],
                null));
        break;
      case 1006:
        // Yes sends 10061 to this screen; cancel sends 8882 to the Session instance instead.
        Session.confirm(
            Resources.exitQuestion,
            new Widget(Resources.yesLabel, this, MenuScreen2.constants[48], null),
            new Widget(Resources.cancelLabel, Session.getInstance(), MenuScreen2.constants[49], null));
        break;
      case 1009:
        Refresher.flush();
        break;
      case 2000:
        // The credentials are copied to Config3 only when both fields hold text, but the main
        // screen is shown either way.
        if (!this.nameField.getText().equals("") && !this.passwordField.getText().equals("")) {
          Config3.loginName = this.nameField.getText();
          Config3.loginPassword = this.passwordField.getText();
        }
        Session.mainScreen.show();
        break;
      case 2001:
        if (this.altMode) {
          this.altMode = MenuScreen2.constants[1] != 0;
        } else {
          this.altMode = MenuScreen2.constants[4] != 0;
        }
        break;
      case 2002:
        {
          // Validation order: empty name, any character TextField2 rejects, empty password, empty
          // confirmation, name shorter than 5, then mismatched passwords. For example, "abcd"
          // fails the length check with length 4.
          if (this.nameField.getText().equals("")) {
            Session.alert(Resources.emptyNameError);
            break;
          }
          char[] chars = this.nameField.getText().toCharArray();
          int index = MenuScreen2.constants[1];
          while (index < chars.length) {
            if (!TextField2.isValidChar(chars[index])) {
              Session.alert(Resources.invalidNameError);
              // return ends the method just as break would, since nothing follows the switch.
              return;
            }
            index++;
          }
          if (this.passwordField.getText().equals("")) {
            Session.alert(Resources.emptyPasswordError);
            break;
          } else if (this.confirmField.getText().equals("")) {
            Session.alert(Resources.emptyConfirmError);
            break;
          }
          this.confirmField.getText().equals("");
          if (this.nameField.getText().length() < MenuScreen2.constants[8]) {
            Session.alert(Resources.shortNameError);
            break;
          } else if (!this.passwordField
              .getText()
              .equals(this.confirmField.getText())) {
            Session.alert(Resources.passwordMismatchError);
            break;
          } else if (!this.emailField.getText().equals("")) {
            // With an email, the dialog text wraps the name between two decoded separators and the
            // two confirm parts. Yes sends 4000.
            Session.dialog.show(
                String.valueOf(
                    new StringBuilder(
                            String.valueOf(Resources.registerConfirmParts[MenuScreen2.constants[1]]))
                        .append(
                            StringDecoder.decryptBlowfish(
                                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))))
                        .append(this.nameField.getText())
                        .append(
                            StringDecoder.decryptBlowfish(
                                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))))
                        .append(Resources.registerConfirmParts[MenuScreen2.constants[4]])),
                new Widget(Resources.yesLabel, this, MenuScreen2.constants[50], null),
                null,
                new Widget(Resources.cancelLabel, Session.listener, MenuScreen2.constants[49], null));
            // Making the dialog the current screen switches render from the form to the tip lines.
            Session.currentScreen = Session.dialog;
            break;
          } else {
            // With no email, a confirm dialog is used whose continue button sends 4001. Both paths
            // reach saveFields.
            Session.confirm(
                StringDecoder.decryptBlowfish(
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                new Widget(Resources.continueLabel, this, MenuScreen2.constants[51], null),
                new Widget(Resources.cancelLabel, Session.listener, MenuScreen2.constants[49], null));
          }
          break;
        }
      case 2003:
        GameMidlet.openUrl(
            StringDecoder.decryptBlowfish(
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
        break;
      case 2004:
        // The input dialog's OK sends 20041, which reads the typed name.
        Session.inputDialog.show(
            Resources.inputPrompt,
            new Widget(Resources.okLabel, this, MenuScreen2.constants[52], null),
            MenuScreen2.constants[1]);
        break;
      case 2005:
        // OK sends 20052, which opens a URL; cancel goes to Session.listener with 8882.
        Session.confirm(
            StringDecoder.decryptBlowfish(
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
            new Widget(Resources.okLabel, this, MenuScreen2.constants[53], null),
            new Widget(Resources.cancelLabel, Session.listener, MenuScreen2.constants[49], null));
        break;
      case 3000:
        MenuScreen2.storeMode(MenuScreen2.constants[1] != 0);
        Session.closeDialog();
        break;
      case 3001:
        MenuScreen2.storeMode(MenuScreen2.constants[4] != 0);
        Session.closeDialog();
        break;
      case 4000:
        // Both registration paths send the same name, password and email through saveFields.
        this.saveFields(this.nameField.getText());
        break;
      case 4001:
        this.saveFields(this.nameField.getText());
        break;
      case 10021:
        // Returns to the login layout, focuses the name field and restores the stored menu widget
        // as the primary action.
        this.hasExtraFields = MenuScreen2.constants[1] != 0;
        this.confirmField.focused = MenuScreen2.constants[1] != 0;
        this.passwordField.focused = MenuScreen2.constants[1] != 0;
        this.nameField.focused = MenuScreen2.constants[4] != 0;
        this.tertiaryAction = this.nameField.action;
        this.primaryAction = this.menuWidget;
        break;
      case 10041:
        // Stores 0 under the decoded key, then shows a saved notice with code 8885; 10042 below
        // stores 1.
        Refresher.put(
            StringDecoder.decryptBlowfish(
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
            MenuScreen2.constants[1]);
        Session.showNotice(Resources.savedNotice, MenuScreen2.constants[54], null);
        break;
      case 10042:
        Refresher.put(
            StringDecoder.decryptBlowfish(
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
            MenuScreen2.constants[4]);
        Session.showNotice(Resources.savedNotice, MenuScreen2.constants[54], null);
        break;
      case 10061:
        Session.closeDialog();
        // Platform.shutdown runs with -1 before notifyDestroyed tells the MIDP runtime the MIDlet
        // has ended.
        Platform.shutdown(MenuScreen2.constants[6]);
        GameMidlet.instance.notifyDestroyed();
        break;
      case 20041:
        // The typed name is kept in playerName, so the later send and cancel commands can use it
        // after the dialog closes.
        this.playerName = Session.inputDialog.field.getText().toString();
        Session.closeDialog();
        if (this.playerName.equals("")) {
          Session.alert(Resources.emptyNameError);
        } else {
          Session.confirm(
              Resources.sendQuestion,
              new Widget(Resources.sendLabel, this, MenuScreen2.constants[55], null),
              new Widget(Resources.cancelLabel, this, MenuScreen2.constants[56], null));
        }
        break;
      case 20051:
        World.getInstance().start();
        break;
      case 20052:
        GameMidlet.openUrl(
            StringDecoder.decryptBlowfish(
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
        break;
      case 200421:
        {
          Session.closeDialog();
          // Uses the first server host, sets step 1 and sends the name stored by 20041 as a string
          // message.
          String name = this.playerName;
          GameMidlet.selectedServer = GameMidlet.serverHosts[MenuScreen2.constants[1]];
          Session.setStatus(Resources.connectingText);
          Session.setStep(MenuScreen2.constants[4]);
          Session.setStatus(Resources.sendingText);
          Dispatcher.getInstance().sendStringMessage(name);
          break;
        }
      case 200422:
        // Cancelling shows the stored name formatted into an alert.
        Session.alert(Resources.format(Resources.nameFormat, this.playerName));
        break;
    }
  }

  /**
   * Runs on the calling thread and returns only once finished is false. Each pass waits 3120 ms,
   * then opens a fresh socket to port 6666 (constants[57]).
   */
  public static void startSocketThread() {
    // Polls the server while the flag is set; a successful load of the server list clears it.
    while (MenuScreen2.finished) {
      try {
        if (!MenuScreen2.helloSent) {
          Session.showConnecting();
        }
        Thread.sleep(3120L);
        String host =
            StringDecoder.decryptBlowfish(
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
        int port = MenuScreen2.constants[57];
        // try-with-resources closes the socket at the end of every pass, so each poll is one
        // connection.
        try (Socket socket = SocketFactory.openSocket(host, port)) {
          // Autoflush is on (constants[4] is 1), so each println reaches the socket at once.
          PrintWriter writer =
              new PrintWriter(
                  new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                  MenuScreen2.constants[4] != 0);
          BufferedReader reader =
              new BufferedReader(
                  new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
          // The title is sent only until a handshake has matched, and sending it suppresses
          // showConnecting on later passes.
          if (!MenuScreen2.handshakeOk) {
            writer.println(MenuScreen2.title);
            MenuScreen2.helloSent = MenuScreen2.constants[4] != 0;
          }
          String handshakeLine = reader.readLine();
          // If the server closes before a line arrives, readLine gives null and trim throws. The
          // inner catch then shows an error and the loop polls again.
          MenuScreen2.handshakeOk =
              handshakeLine
                  .trim()
                  .equals(
                      StringDecoder.decryptBlowfish(
                          StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                          StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
          if (MenuScreen2.handshakeOk) {
            // Message block: header, line count, body lines, footer.
            String header = reader.readLine();
            // A count line that is not an integer throws here, and the same inner catch reports
            // it.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            int line = MenuScreen2.constants[1];
            while (line < lineCount) {
              String bodyLine = reader.readLine();
              // An early end of stream stops the body, keeping only the lines read so far.
              if (bodyLine == null) {
                break;
              }
              buffer
                  .append(bodyLine)
                  .append(
                      StringDecoder.decryptBlowfish(
                          StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                          StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
              "".length();
              line++;
            }
            String footer = reader.readLine();
            Results.messages.addElement(header);
            Results.messages.addElement(buffer.toString());
            Results.messages.addElement(footer);
            // Reads happen in a fixed order: header, count, body, footer, server table line, then
            // entry line. The table line is parsed only after the entries are stored.
            String mapLine = reader.readLine();
            String[] entries =
                Splitter.split(
                    reader.readLine(),
                    StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
            int entryIndex = MenuScreen2.constants[1];
            while (entryIndex < entries.length) {
              MenuScreen2.sharedList.addElement(entries[entryIndex].trim());
              entryIndex++;
            }
            // Clearing the current screen lets render draw the form again.
            Session.currentScreen = null;
            try {
              // Each server entry holds name, host, port and a flag byte.
              String[] servers =
                  Splitter.split(
                      mapLine,
                      StringDecoder.decryptBlowfish(
                          StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                          StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
              // The five arrays are parallel and indexed by server position, and indexes holds the
              // identity order 0, 1, 2 and so on.
              GameMidlet.serverNames = new String[servers.length];
              GameMidlet.serverHosts = new String[servers.length];
              GameMidlet.serverPorts = new short[servers.length];
              GameMidlet.serverFlags = new byte[servers.length];
              GameMidlet.indexes = new int[servers.length];
              int serverIndex = MenuScreen2.constants[1];
              while (serverIndex < servers.length) {
                String[] fields =
                    Splitter.split(
                        servers[serverIndex].trim(),
                        StringDecoder.decryptBlowfish(
                            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                GameMidlet.serverNames[serverIndex] = fields[MenuScreen2.constants[1]];
                GameMidlet.serverHosts[serverIndex] = fields[MenuScreen2.constants[4]];
                // An entry with fewer than four fields, or a number that does not parse, throws.
                // The error is shown and finished stays true, so the next pass retries and appends
                // the entries again.
                GameMidlet.serverPorts[serverIndex] = Short.parseShort(fields[MenuScreen2.constants[2]]);
                GameMidlet.serverFlags[serverIndex] = Byte.parseByte(fields[MenuScreen2.constants[21]]);
                GameMidlet.indexes[serverIndex] = serverIndex;
                serverIndex++;
              }
              GameMidlet.updateServers();
              Refresher.flush();
              Session.refresh();
              Session.mainScreen.show();
              // finished is cleared only after the whole table has been stored and the main screen
              // shown, which ends the loop.
              MenuScreen2.finished = MenuScreen2.constants[1] != 0;
            } catch (Exception e1) {
              Session.showError(
                  StringDecoder.decryptBlowfish(
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                      StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
            }
          } else {
            // When the handshake fails, the next line from the server is shown as the error text.
            Session.showError(reader.readLine());
          }
        } catch (Exception e) {
          e.printStackTrace();
          Session.showError(
              StringDecoder.decryptBlowfish(
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Fills the 58-entry table. Indices 3, 5, 23 to 26 and 41 to 56 hold the command codes matched
   * by onCommand, and index 57 holds the port.
   */
  private static void initConstants() {
    MenuScreen2.constants = new int[58];
    MenuScreen2.constants[0] = -50;
    MenuScreen2.constants[1] = 0;
    MenuScreen2.constants[2] = 2;
    MenuScreen2.constants[3] = 2005;
    MenuScreen2.constants[4] = 1;
    MenuScreen2.constants[5] = 20051;
    MenuScreen2.constants[6] = -1;
    MenuScreen2.constants[7] = -40;
    MenuScreen2.constants[8] = 5;
    MenuScreen2.constants[9] = 6;
    MenuScreen2.constants[10] = 4;
    MenuScreen2.constants[11] = 100;
    MenuScreen2.constants[12] = 200;
    MenuScreen2.constants[13] = 80;
    MenuScreen2.constants[14] = 65;
    MenuScreen2.constants[15] = 30;
    MenuScreen2.constants[16] = 135;
    MenuScreen2.constants[17] = 155;
    MenuScreen2.constants[18] = 160;
    MenuScreen2.constants[19] = 20;
    MenuScreen2.constants[20] = 57;
    MenuScreen2.constants[21] = 3;
    MenuScreen2.constants[22] = 35;
    MenuScreen2.constants[23] = 2000;
    MenuScreen2.constants[24] = 2001;
    MenuScreen2.constants[25] = 2002;
    MenuScreen2.constants[26] = 2004;
    MenuScreen2.constants[27] = 320;
    MenuScreen2.constants[28] = 40;
    MenuScreen2.constants[29] = 45;
    MenuScreen2.constants[30] = 220;
    MenuScreen2.constants[31] = 85;
    MenuScreen2.constants[32] = 15;
    MenuScreen2.constants[33] = 170;
    MenuScreen2.constants[34] = 150;
    MenuScreen2.constants[35] = 90;
    MenuScreen2.constants[36] = 7;
    MenuScreen2.constants[37] = 50;
    MenuScreen2.constants[38] = 13;
    MenuScreen2.constants[39] = 10;
    MenuScreen2.constants[40] = 8;
    MenuScreen2.constants[41] = 10021;
    MenuScreen2.constants[42] = 10041;
    MenuScreen2.constants[43] = 10042;
    MenuScreen2.constants[44] = 1006;
    MenuScreen2.constants[45] = 1009;
    MenuScreen2.constants[46] = 3000;
    MenuScreen2.constants[47] = 3001;
    MenuScreen2.constants[48] = 10061;
    MenuScreen2.constants[49] = 8882;
    MenuScreen2.constants[50] = 4000;
    MenuScreen2.constants[51] = 4001;
    MenuScreen2.constants[52] = 20041;
    MenuScreen2.constants[53] = 20052;
    MenuScreen2.constants[54] = 8885;
    MenuScreen2.constants[55] = 200421;
    MenuScreen2.constants[56] = 200422;
    MenuScreen2.constants[57] = 6666;
  }

  /**
   * Resets every static field, including the constants table. cinitclone must run before the class
   * is used again.
   */
  public static void clears() {
    MenuScreen2.instance = null;
    MenuScreen2.logo = null;
    MenuScreen2.connecting = false;
    MenuScreen2.title = null;
    MenuScreen2.finished = false;
    MenuScreen2.handshakeOk = false;
    MenuScreen2.sharedList = null;
    MenuScreen2.helloSent = false;
    MenuScreen2.constants = null;
  }
}
