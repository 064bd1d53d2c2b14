/*
 * Drives a login and registration screen. The constructor stacks four text editors 35 pixels apart
 * and picks the soft keys. onTick animates and reassigns those soft keys, processInput moves the
 * selection with key flags or pointer taps, onKey feeds the focused editor, and render draws the
 * frame, the editors and their labels. Menu and dialog choices return through onCommand by numeric
 * id, which chains prompts until startSession or a name request sends packets. The password and
 * confirm editors take part only while extraFieldsVisible is set, and static fields carry the
 * status text and the server reply state that syncWithServer fills from a socket loop.
 */
package unnamed;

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
 * Login screen. Shows the name and server fields, plus the password and
 * confirmation fields when the registration fields are visible, and polls
 * the server for the news and the server list.
 */
public final class GameScreen extends GameClient implements EventHandler {
  /**
   * First editor row. It starts focused with input mode 3, and command 2000 copies its text,
   * together with serverField's, into MenuScreen's pending host fields.
   */
  private TextEditor nameField;
  private TextEditor serverField;
  private TextEditor passwordField;
  private TextEditor confirmField;
  /**
   * Last constructed screen; randomTerrain returns it and clears sets it back to null.
   */
  private static GameScreen instance;
  /**
   * Selected row from 0 to 3 (name, server, password, confirm). processInput wraps it, and onTick
   * shows listMenu on the left key when it is 2.
   */
  private int selection;
  /**
   * Width shared by all four editors: screen width minus 30, clamped to 135..155. For example, a
   * 240-wide screen gives 210, which is clamped to 155.
   */
  private int panelWidth;
  /**
   * Vertical slide position that onTick eases toward targetY. It is reset to -50 so the panel
   * slides in again.
   */
  private int currentY;
  private int targetY;
  /**
   * Flipped by command 2001 and by a tap in the box under the fields; onTick takes listMenu's
   * label from it.
   */
  private boolean toggled;
  /**
   * Controls whether the password and confirm rows are ticked, painted, given keys and selectable
   * by pointer.
   */
  private boolean extraFieldsVisible;
  private MenuItem mainMenu;
  private MenuItem listMenu;
  private MenuItem optionsMenu;
  /**
   * Right soft key item that command 10021 puts back after leaving the registration rows.
   */
  private MenuItem currentMenu;
  public static Image logo;
  /**
   * Running y used while laying out rows; it advances by 35 for each editor after the first.
   */
  private int rowY;
  /**
   * Wrapped lines of the current hint. They are drawn only while another screen is set in
   * GameView.currentScreen.
   */
  private String[] hintLines;
  /**
   * Hint index; -1 keeps the 100-frame hint cycling in onTick switched off.
   */
  private int animIndex;
  /**
   * animSpeed, velocity, offset and step together drive the bouncing value updated in onTick.
   */
  private int animSpeed;
  private int velocity;
  private int offset;
  private int step;
  public static boolean busy;
  private String enteredName;
  /**
   * Drawn near the top right on every render, and written to the server by syncWithServer until a
   * reply matches.
   */
  public static String statusText;
  /**
   * syncWithServer keeps looping only while this is true; it is cleared once a server list has
   * been parsed and applied.
   */
  public static boolean dataLoaded;
  /**
   * True when the first line of the last server reply matched the expected text.
   */
  public static boolean serverOk;
  /**
   * Trimmed names read from the server reply. They are appended, so each successful read adds to
   * what is already there.
   */
  public static MessageQueue serverList;
  /**
   * Set after statusText has been sent once, and from then on it stops the GameView.refresh call
   * at the start of each sync pass.
   */
  public static boolean pendingRefresh;

  static {
    Static.regClass(13);
    cinitclone();
  }

  /**
   * Sets the two statics that clears() later nulls, so calling this again restores statusText and
   * a fresh empty serverList.
   */
  public static void cinitclone() {
    statusText = StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
        StringDecoder.unwrap(StringDecoder.decode("", "")));
    serverList = new MessageQueue();
  }

  /**
   * Seeds the stored record from MenuScreen.defaultRecord when loadRecord finds none. It then
   * hides the registration rows, restarts the slide-in and picks background 0 in mode 2 or else
   * the random slot. After super.activate it drops the current level, puts menu item 2005 on the
   * right key and empties World.objects.
   */
  @Override
  public final void activate() {
    if (NetSync.loadRecord(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
        StringDecoder.unwrap(StringDecoder.decode("", "")))) == null) {
      NetSync.saveRecord(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
          StringDecoder.unwrap(StringDecoder.decode("", ""))), MenuScreen.defaultRecord());
    }
    currentY = -50;
    extraFieldsVisible = false;
    World.viewHeight = GameView.screenHeight;
    if (GameView.mode == 2) {
      GameView.selectBackground(0);
    } else {
      GameView.selectBackground(Settings.slot);
    }
    super.activate();
    if (World.level != null) {
      World.level = null;
    }
    // Only an existing popup menu is replaced with a fresh one; a null popup stays null.
    if (GameView.popupMenu != null) {
      GameView.popupMenu = new PopupMenu();
    }
    GameView.keyFlagA = false;
    // Command 2005 opens a dialog whose OK sends 20052 and whose No goes to GameView with 8882.
    rightSoftKey = currentMenu = new MenuItem(Strings.labelMenu, this, 2005, null);
    World.objects.removeAllElements();
  }

  /**
   * Does the same reset as activate, but shows the registration rows and does not seed the record
   * or empty World.objects. Its right soft key sends 20051, which reloads the active world.
   */
  public final void showRegistration(boolean flag) {
    extraFieldsVisible = true;
    currentY = -50;
    World.viewHeight = GameView.screenHeight;
    if (GameView.mode == 2) {
      GameView.selectBackground(0);
    } else {
      GameView.selectBackground(Settings.slot);
    }
    super.activate();
    if (World.level != null) {
      World.level = null;
    }
    if (GameView.popupMenu != null) {
      GameView.popupMenu = new PopupMenu();
    }
    GameView.keyFlagA = false;
    rightSoftKey = currentMenu = new MenuItem(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
        StringDecoder.unwrap(StringDecoder.decode("", ""))), this, 20051, null);
  }

  public GameScreen() {
    toggled = false;
    extraFieldsVisible = false;
    animIndex = -1;
    animSpeed = 2;
    velocity = 0;
    offset = -40;
    step = 1;
    enteredName = "";
    instance = this;
    extraFieldsVisible = false;
    // Milliseconds mod 9 gives a slot from 0 to 8, and 5 and 6 are folded into 4, so the slot ends
    // up as one of 0-4, 7 or 8.
    Settings.slot = (byte) (System.currentTimeMillis() % 9L);
    if (Settings.slot == 5 || Settings.slot == 6) {
      Settings.slot = (byte) 4;
    }
    World.init(true);
    World.timer = 100;
    // Screens taller than 200 place the panel 80 above the centre, others 65 above. For example, a
    // 320-high screen with half height 160 gives a targetY of 80.
    if (GameView.screenHeight > 200) {
      targetY = GameView.halfScreenHeight - 80;
    } else {
      targetY = GameView.halfScreenHeight - 65;
    }
    currentY = -50;
    panelWidth = GameView.screenWidth - 30;
    if (panelWidth < 135) {
      panelWidth = 135;
    }
    if (panelWidth > 155) {
      panelWidth = 155;
    }
    // The first row sits one line height plus 5 above the centre. For example, half height 160 and
    // line height 15 give rows at 140, 175, 210 and 245. Screens 160 or shorter start at 20
    // instead.
    rowY = GameView.halfScreenHeight - GameClient.lineHeight - 5;
    if (GameView.screenHeight <= 160) {
      rowY = 20;
    }
    this.nameField = new TextEditor();
    this.nameField.title = Strings.labelName;
    // Each editor's x is half the width minus 77, so all four rows line up.
    this.nameField.x = GameView.halfScreenWidth - 20 - 57;
    this.nameField.y = rowY;
    this.nameField.width = panelWidth;
    this.nameField.height = GameClient.lineHeight + 2;
    this.nameField.focused = true;
    this.nameField.setInputMode(3);
    // These are static fields, so every TextEditor shares the same midlet and canvas.
    TextEditor.midlet = MainMidlet.instance;
    TextEditor.canvas = MainCanvas.instance;
    this.serverField = new TextEditor();
    this.serverField.title = Strings.labelServer;
    this.serverField.x = GameView.halfScreenWidth - 20 - 57;
    this.serverField.y = (rowY += 35);
    this.serverField.width = panelWidth;
    this.serverField.height = GameClient.lineHeight + 2;
    this.serverField.focused = false;
    this.serverField.setInputMode(2);
    this.passwordField = new TextEditor();
    this.passwordField.title = Strings.labelPassword;
    this.passwordField.x = GameView.halfScreenWidth - 20 - 57;
    this.passwordField.y = (rowY += 35);
    this.passwordField.width = panelWidth;
    this.passwordField.height = GameClient.lineHeight + 2;
    this.passwordField.focused = false;
    this.passwordField.setInputMode(2);
    this.confirmField = new TextEditor();
    this.confirmField.title = StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
        StringDecoder.unwrap(StringDecoder.decode("", "")));
    this.confirmField.x = GameView.halfScreenWidth - 20 - 57;
    this.confirmField.y = (rowY += 35);
    this.confirmField.width = panelWidth;
    this.confirmField.height = GameClient.lineHeight + 2;
    this.confirmField.focused = false;
    this.confirmField.setInputMode(3);
    this.toggled = true;
    // A remembered host fills the name and server fields, unless the name starts with the decoded
    // prefix; then both fields are emptied.
    if (MenuScreen.hostName != null) {
      if (MenuScreen.hostName.startsWith(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
          StringDecoder.unwrap(StringDecoder.decode("", ""))))) {
        this.nameField.setText("");
        this.serverField.setText("");
      } else {
        this.nameField.setText(MenuScreen.hostName);
        this.serverField.setText(MenuScreen.hostAddress);
      }
    }
    this.selection = 0;
    this.mainMenu = new MenuItem(Strings.labelOk, this, 2000, null);
    this.listMenu = new MenuItem(Strings.labelToggleOff, this, 2001, null);
    this.optionsMenu = new MenuItem(Strings.labelRegister, this, 2002, null);
    new MenuItem(Strings.labelMenu, this, 2004, null);
    // extraFieldsVisible was set false a few lines above, so the Menu item with id 2005 is the one
    // installed here.
    if (!extraFieldsVisible) {
      rightSoftKey = (this.currentMenu = new MenuItem(Strings.labelMenu, this, 2005, null));
    } else {
      rightSoftKey = (this.currentMenu = new MenuItem(Strings.labelBack, this, 20051, null));
    }
    // With keyFired on a screen at least 320 wide, OK moves to the centre key and the left key is
    // left empty. Otherwise OK sits on the left and the centre key holds the name editor's worker
    // item.
    if (GameView.keyFired && GameView.screenWidth >= 320) {
      leftSoftKey = null;
      centerSoftKey = this.mainMenu;
    } else {
      leftSoftKey = this.mainMenu;
      centerSoftKey = this.nameField.worker;
    }
  }

  public static GameScreen randomTerrain() {
    return GameScreen.instance;
  }

  /**
   * Resets all eight static fields. statusText and serverList stay null until cinitclone runs
   * again.
   */
  public static void clears() {
    GameScreen.instance = null;
    GameScreen.logo = null;
    GameScreen.busy = false;
    GameScreen.statusText = null;
    GameScreen.dataLoaded = false;
    GameScreen.serverOk = false;
    GameScreen.serverList = null;
    GameScreen.pendingRefresh = false;
  }

  /**
   * Mirrors the choice into GameView.keyFlagA and saves it as byte 1 for true or 2 for false.
   * Commands 3000 and 3001 call it.
   */
  private static void applyFlag(boolean key) {
    GameView.keyFlagA = key;
    String k = StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
        StringDecoder.unwrap(StringDecoder.decode("", "")));
    int v;
    if (key) {
      v = 1;
    } else {
      v = 2;
    }
    NetSync.saveByte(k, v);
  }

  /**
   * Picks the first server value, moves to scene 3 and sends client info before the message. The
   * message carries the name, the server field text and the confirm field text.
   */
  private void startSession(String nameText) {
    MainMidlet.text = MainMidlet.values[0];
    GameView.setStatus(Strings.statusConnecting);
    GameView.setScene(3);
    GameView.setStatus(Strings.sessionLabel);
    PacketSender.getInstance().sendClientInfo();
    PacketSender.getInstance().sendMessage(nameText, this.serverField.getText(), this.confirmField.getText());
  }

  @Override
  public final void onTick() {
    // The timer climbs from 100 to three screen widths plus 100, then restarts at 100; on a
    // 240-wide screen it wraps once it passes 820.
    World.timer += 1;
    if (World.timer > GameView.screenWidth * 3 + 100) {
      World.timer = 100;
    }
    this.nameField.tick();
    this.serverField.tick();
    if (this.extraFieldsVisible) {
      this.passwordField.tick();
      this.confirmField.tick();
    }
    if (this.targetY != this.currentY) {
      // Closes half the remaining gap each tick, rounded down. Going from -50 to a target of 100
      // gives 25, 62, 81 and then smaller steps.
      this.currentY += this.targetY - this.currentY >> 1;
    }
    // The left and centre soft keys are recomputed every tick, so values set in onCommand or
    // processInput last only until the next tick. With keyFired, the centre key gets Register
    // while the extra rows show and OK otherwise.
    if (GameView.keyFired) {
      leftSoftKey = null;
      if (this.extraFieldsVisible) {
        centerSoftKey = this.optionsMenu;
      } else {
        centerSoftKey = this.mainMenu;
      }
    } else if (this.extraFieldsVisible) {
      leftSoftKey = this.optionsMenu;
    } else if (this.selection == 2) {
      leftSoftKey = this.listMenu;
      if (this.toggled) {
        leftSoftKey.label = Strings.labelToggleOn;
      } else {
        leftSoftKey.label = Strings.labelToggleOff;
      }
    } else {
      leftSoftKey = this.mainMenu;
    }
    // bouncing offset animation
    if (velocity >= 0) {
      offset += step * velocity;
      velocity += step * animSpeed;
      if (velocity <= 0) {
        step = -step;
      }
      if (offset > 0) {
        step = -step;
        velocity -= 2 * animSpeed;
      }
    }
    // Every 100 frames the next hint is chosen, wrapping to 0 after the last, and rewrapped to the
    // screen width minus 40.
    if (animIndex >= 0 && GameView.frameCounter % 100 == 0) {
      animIndex += 1;
      if (animIndex >= Strings.hints.length) {
        animIndex = 0;
      }
      this.hintLines = TextRenderer.shadowRenderer.wrapText(Strings.hints[animIndex], GameView.screenWidth - 40);
    }
  }

  /**
   * Each key goes to at most one editor, checked in row order, with the hidden rows skipped.
   * super.onKey then receives every key either way.
   */
  @Override
  public final void onKey(int key) {
    if (this.nameField.focused) {
      this.nameField.handleKey(key);
    } else if (this.serverField.focused) {
      this.serverField.handleKey(key);
    } else if (this.extraFieldsVisible && this.passwordField.focused) {
      this.passwordField.handleKey(key);
    } else if (this.extraFieldsVisible && this.confirmField.focused) {
      this.confirmField.handleKey(key);
    }
    super.onKey(key);
  }

  @Override
  public final void deactivate() {
    super.deactivate();
  }

  @Override
  public final void render(ScaledGraphics g) {
    g.setColor(0);
    g.fillRect(0, 0, GameView.screenWidth, GameView.screenHeight);
    GameView.renderScene(g);
    // The logo is centred 45 above the name row, or 40 above on screens 220 or shorter; anchor 3
    // is the MIDP horizontal and vertical centre.
    int baseY = this.nameField.y - 45;
    if (GameView.screenHeight <= 220) {
      baseY += 5;
    }
    // The form is drawn only when no other screen is on top. While one is, the wrapped hint lines
    // take its place.
    if (GameView.currentScreen == null) {
      if (this.extraFieldsVisible) {
        // The frame is 170 wide and centred on the screen: 150 tall with four rows, 90 tall with
        // two.
        UIRenderer.drawFrame(GameView.halfScreenWidth - 85, this.nameField.y - 15, 170, 150, g);
      } else {
        UIRenderer.drawFrame(GameView.halfScreenWidth - 85, this.nameField.y - 15, 170, 90, g);
      }
      if (GameView.screenHeight > 160 && GameScreen.logo != null) {
        g.drawImage(GameScreen.logo, GameView.halfScreenWidth, baseY - 2, 3);
      }
      this.nameField.paint(g);
      this.serverField.paint(g);
      if (this.extraFieldsVisible) {
        this.passwordField.paint(g);
        this.confirmField.paint(g);
      }
      // The narrow-screen labels fall 35 pixels left of the editors, outside their boxes, so the
      // clip is widened to the whole screen before any label is drawn.
      g.setClip(0, 0, GameView.screenWidth, GameView.screenHeight);
      // Wider screens draw a label inside each empty field, using clientCodec when the field is
      // unfocused and font when focused. Narrower screens draw short labels to the left instead.
      if (GameView.screenWidth > 200) {
        // placeholder labels inside empty fields
        if (this.nameField.getText().equals("")) {
          if (!this.nameField.focused) {
            TextRenderer.clientCodec.drawText(g, Strings.labelName, this.nameField.x + 5, this.nameField.y + 7, 0);
          } else {
            TextRenderer.font.drawText(g, Strings.labelName, this.nameField.x + 5, this.nameField.y + 7, 0);
          }
        }
        if (this.serverField.getText().equals("")) {
          if (!this.serverField.focused) {
            TextRenderer.clientCodec.drawText(g, Strings.labelServer, this.serverField.x + 5, this.serverField.y + 7, 0);
          } else {
            TextRenderer.font.drawText(g, Strings.labelServer, this.serverField.x + 5, this.serverField.y + 7, 0);
          }
        }
        if (this.extraFieldsVisible) {
          if (this.passwordField.getText().equals("")) {
            if (!this.passwordField.focused) {
              // The empty password row gets two labels side by side, at x+5 and x+50.
              TextRenderer.clientCodec.drawText(g, Strings.labelRepeat, this.passwordField.x + 5,
                  this.passwordField.y + 7, 0);
              TextRenderer.clientCodec.drawText(g, Strings.labelServer, this.passwordField.x + 50,
                  this.passwordField.y + 7, 0);
            } else {
              TextRenderer.font.drawText(g, Strings.labelRepeat, this.passwordField.x + 5,
                  this.passwordField.y + 7, 0);
              TextRenderer.font.drawText(g, Strings.labelServer, this.passwordField.x + 50,
                  this.passwordField.y + 7, 0);
            }
          }
          if (this.confirmField.getText().equals("")) {
            if (!this.confirmField.focused) {
              TextRenderer.clientCodec.drawText(g,
                  StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                      StringDecoder.unwrap(StringDecoder.decode("", ""))),
                  this.confirmField.x + 5, this.confirmField.y + 5, 0);
            } else {
              TextRenderer.font.drawText(g,
                  StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                      StringDecoder.unwrap(StringDecoder.decode("", ""))),
                  this.confirmField.x + 5, this.confirmField.y + 5, 0);
            }
          }
        }
      } else {
        // narrow screens put short labels left of the fields
        if (this.nameField.getText().equals("")) {
          TextRenderer.clientCodec.drawText(g, Strings.labelNameShort, this.nameField.x - 35,
              this.nameField.y + 7, 0);
        }
        if (this.serverField.getText().equals("")) {
          TextRenderer.clientCodec.drawText(g, Strings.labelServerShort, this.serverField.x - 35,
              this.serverField.y + 7, 0);
        }
        if (this.extraFieldsVisible) {
          // On narrow screens the password row labels are stacked at y-1 and y+13. Unlike the
          // first two rows, they are drawn whether or not the fields are empty.
          TextRenderer.clientCodec.drawText(g, Strings.labelRepeatShort, this.passwordField.x - 35,
              this.passwordField.y - 1, 0);
          TextRenderer.clientCodec.drawText(g, Strings.labelServerShort, this.passwordField.x - 35,
              this.passwordField.y + 13, 0);
          TextRenderer.clientCodec.drawText(g,
              StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                  StringDecoder.unwrap(StringDecoder.decode("", ""))),
              this.confirmField.x - 35, this.confirmField.y + 5, 0);
        }
      }
    } else if (hintLines != null) {
      // Hint lines are centred on the screen, 10 pixels apart, starting 15 above the name row.
      for (int d = 0; d < hintLines.length; d++) {
        TextRenderer.shadowRenderer.drawWrapped(g, hintLines[d], GameView.screenWidth / 2,
            this.nameField.y - 15 + d * 10, 2, TextRenderer.font);
      }
    }
    // Drawn after the form or the hints, before super.render.
    TextRenderer.font.drawText(g, GameScreen.statusText, GameView.screenWidth - 5, 5, 1);
    super.render(g);
  }

  @Override
  public final void processInput() {
    // Key flag 2 moves the selection back and flag 8 moves it forward, wrapping within 0..3; going
    // back from 0 gives 3.
    if (GameView.keys[2]) {
      this.selection -= 1;
      if (this.selection < 0) {
        this.selection = 3;
      }
    } else if (GameView.keys[8]) {
      this.selection += 1;
      if (this.selection > 3) {
        this.selection = 0;
      }
    }
    if (GameView.keys[2] || GameView.keys[8]) {
      GameView.clearFlagsA();
      if (this.selection == 1) {
        this.nameField.focused = false;
        this.serverField.focused = true;
        this.passwordField.focused = false;
        this.confirmField.focused = false;
        centerSoftKey = this.serverField.worker;
      } else if (this.selection == 0) {
        this.nameField.focused = true;
        this.serverField.focused = false;
        this.passwordField.focused = false;
        this.confirmField.focused = false;
        centerSoftKey = this.nameField.worker;
      } else {
        this.nameField.focused = false;
        this.serverField.focused = false;
        if (this.extraFieldsVisible) {
          if (this.selection == 2) {
            this.passwordField.focused = true;
            this.confirmField.focused = false;
            centerSoftKey = this.passwordField.worker;
          } else if (this.selection == 3) {
            this.confirmField.focused = true;
            this.passwordField.focused = false;
            centerSoftKey = this.confirmField.worker;
          }
        }
      }
    }
    // Taps only change selection; editor focus is reassigned in the key branch above, which runs
    // only when flag 2 or 8 is set. Without the extra rows, any tap outside the first two rows
    // sets selection 2, and a tap in the 80x20 box flips toggled as well.
    if (GameView.pointerActive) {
      if (GameView.inBounds(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height)) {
        this.selection = 0;
      } else if (GameView.inBounds(this.serverField.x, this.serverField.y, this.serverField.width,
          this.serverField.height)) {
        this.selection = 1;
      } else {
        if (this.extraFieldsVisible) {
          if (GameView.inBounds(this.passwordField.x, this.passwordField.y, this.passwordField.width,
              this.passwordField.height)) {
            this.selection = 2;
          } else if (GameView.inBounds(this.confirmField.x, this.confirmField.y, this.confirmField.width,
              this.confirmField.height)) {
            this.selection = 3;
          }
        } else if (GameView.inBounds(this.nameField.x - 20, GameView.halfScreenHeight + 40, 80, 20)) {
          this.toggled = !this.toggled;
        }
        if (!this.extraFieldsVisible) {
          this.selection = 2;
        }
      }
    }
    // The flags are cleared only after super.processInput has seen them.
    super.processInput();
    GameView.clearFlagsA();
  }

  /**
   * Each id comes from a MenuItem built in this class, so a menu or dialog choice returns here and
   * often opens the next prompt.
   */
  @Override
  public final void onCommand(int id, Object arg) {
    switch (id) {
      // Shows the registration rows with the name row focused and puts Back (10021) on the right
      // key.
      case 1002:
        extraFieldsVisible = true;
        this.passwordField.focused = false;
        this.confirmField.focused = false;
        this.serverField.focused = false;
        this.nameField.focused = true;
        centerSoftKey = this.nameField.worker;
        rightSoftKey = new MenuItem(Strings.labelBack, this, 10021, null);
        break;

      case 1003:
        // A failing platform request is printed and otherwise ignored.
        try {
          MainMidlet.instance.platformRequest(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
              StringDecoder.unwrap(StringDecoder.decode("", ""))));
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;

      // Builds the popup menu. The turn on/off item depends on the stored byte (1 gives turn-off
      // 10041, anything else turn-on 10042) and appears only without keyFired. Exit is always
      // added, and clear-data only while this screen is the active client.
      case 1004: {
        MessageQueue items = new MessageQueue();
        int value = NetSync.readByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))));
        if (!GameView.keyFired) {
          if (value == 1) {
            items.addElement(new MenuItem(Strings.labelTurnOff, this, 10041, null));
          } else {
            items.addElement(new MenuItem(Strings.labelTurnOn, this, 10042, null));
          }
        }
        items.addElement(new MenuItem(Strings.labelExit, this, 1006, null));
        if (GameView.activeClient == this) {
          items.addElement(new MenuItem(Strings.labelClearData, this, 1009, null));
        }
        GameView.popupMenu.show(items);
        break;
      }

      case 1005:
        GameView.showDialog(Strings.flagPrompt,
            new MenuItem(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                StringDecoder.unwrap(StringDecoder.decode("", ""))), this, 3000, null),
            new MenuItem(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                StringDecoder.unwrap(StringDecoder.decode("", ""))), this, 3001, null));
        break;

      case 1006:
        GameView.showDialog(Strings.exitPrompt, new MenuItem(Strings.labelYes, this, 10061, null),
            new MenuItem(Strings.labelNo, GameView.getInstance(), 8882, null));
        break;

      case 1009:
        NetSync.clearRecords();
        break;

      // The pending host is stored only when both fields have text, but the display repaints
      // either way.
      case 2000:
        if (!this.nameField.getText().equals("") && !this.serverField.getText().equals("")) {
          MenuScreen.pendingHostName = this.nameField.getText();
          MenuScreen.pendingHostAddress = this.serverField.getText();
        }
        GameView.display.repaint();
        break;

      case 2001:
        if (this.toggled) {
          this.toggled = false;
        } else {
          this.toggled = true;
        }
        break;

      // Checks run in order: name not empty, each character accepted by isInputChar, server not
      // empty, password not empty, name at least 5 characters, server text equal to password text.
      // For example, "abcd" passes the first two checks and fails on length. The first character
      // that fails returns at once.
      case 2002: {
        if (this.nameField.getText().equals("")) {
          GameView.showAlert(Strings.errorEmptyName);
          break;
        }
        char[] chars = this.nameField.getText().toCharArray();
        for (int j = 0; j < chars.length; j++) {
          if (!TextEditor.isInputChar(chars[j])) {
            GameView.showAlert(Strings.errorInvalidChar);
            return;
          }
        }
        if (this.serverField.getText().equals("")) {
          GameView.showAlert(Strings.errorEmptyServer);
          break;
        }
        if (this.passwordField.getText().equals("")) {
          GameView.showAlert(Strings.errorEmptyPassword);
          break;
        }
        this.passwordField.getText().equals("");
        if (this.nameField.getText().length() < 5) {
          GameView.showAlert(Strings.errorNameTooShort);
          break;
        }
        if (!this.serverField.getText().equals(this.passwordField.getText())) {
          GameView.showAlert(Strings.errorMismatch);
          break;
        }
        // A non-empty confirm field leads to the menuScreen prompt, whose Yes sends 4000. An empty
        // one leads to the dialog whose Continue sends 4001, and both of these end in
        // startSession.
        if (!this.confirmField.getText().equals("")) {
          GameView.menuScreen.open(String.valueOf(new StringBuilder(String.valueOf(Strings.tokens[0]))
              .append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                  StringDecoder.unwrap(StringDecoder.decode("", ""))))
              .append(this.nameField.getText())
              .append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                  StringDecoder.unwrap(StringDecoder.decode("", ""))))
              .append(Strings.tokens[1])), new MenuItem(Strings.labelYes, this, 4000, null), null,
              new MenuItem(Strings.labelNo, GameView.instance, 8882, null));
          // Setting menuScreen as the current screen makes render draw hints instead of the form.
          GameView.currentScreen = GameView.menuScreen;
          return;
        }
        GameView.showDialog(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))),
            new MenuItem(Strings.labelContinue, this, 4001, null),
            new MenuItem(Strings.labelNo, GameView.instance, 8882, null));
        break;
      }

      case 2003:
        MainMidlet.openUrl(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))));
        break;

      // The OK in this input menu sends 20041, which reads the canvas editor's text.
      case 2004:
        GameView.gameCanvas.showMenu(Strings.inputTitle, new MenuItem(Strings.labelOk, this, 20041, null), 0);
        break;

      case 2005:
        GameView.showDialog(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))),
            new MenuItem(Strings.labelOk, this, 20052, null),
            new MenuItem(Strings.labelNo, GameView.instance, 8882, null));
        break;

      case 3000:
        applyFlag(false);
        GameView.releaseMenus();
        break;

      case 3001:
        applyFlag(true);
        GameView.releaseMenus();
        break;

      case 4000:
        startSession(this.nameField.getText());
        break;

      case 4001:
        startSession(this.nameField.getText());
        break;

      // Hides the registration rows, focuses the name row again and restores currentMenu on the
      // right key.
      case 10021:
        extraFieldsVisible = false;
        this.passwordField.focused = false;
        this.serverField.focused = false;
        this.nameField.focused = true;
        centerSoftKey = this.nameField.worker;
        rightSoftKey = this.currentMenu;
        break;

      // Stores 0, so the next 1004 popup offers turn-on; 10042 below stores 1, so it offers
      // turn-off.
      case 10041:
        NetSync.saveByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))), 0);
        GameView.showPopup(Strings.labelRemove, 8885, null);
        break;

      case 10042:
        NetSync.saveByte(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))), 1);
        GameView.showPopup(Strings.labelRemove, 8885, null);
        break;

      // Releases menus and calls terrainFor(-1) before notifyDestroyed, which ends the MIDlet.
      case 10061:
        GameView.releaseMenus();
        NetClient2.terrainFor(-1);
        MainMidlet.instance.notifyDestroyed();
        break;

      // An empty entry shows an alert. Otherwise a confirm dialog returns 200421 for Confirm or
      // 200422 for No.
      case 20041:
        this.enteredName = GameView.gameCanvas.editor.getText().toString();
        GameView.releaseMenus();
        if (this.enteredName.equals("")) {
          GameView.showAlert(Strings.errorEmptyName);
        } else {
          GameView.showDialog(Strings.confirmPrompt, new MenuItem(Strings.labelConfirm, this, 200421, null),
              new MenuItem(Strings.labelNo, this, 200422, null));
        }
        break;

      case 20051:
        World.getActive().reload();
        break;

      case 20052:
        MainMidlet.openUrl(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", ""))));
        break;

      // Switches to scene 1 and sends only the entered name; unlike startSession, no client info
      // packet is sent first.
      case 200421: {
        GameView.releaseMenus();
        String name = enteredName;
        MainMidlet.text = MainMidlet.values[0];
        GameView.setStatus(Strings.statusConnecting);
        GameView.setScene(1);
        GameView.setStatus(Strings.nameLabel);
        PacketSender.getInstance().sendName(name);
        break;
      }

      case 200422:
        GameView.showAlert(Strings.format(Strings.prefixLabel, enteredName));
        break;

      default:
        break;
    }
  }

  /**
   * Polls the server until the server list has been loaded.
   */
  public static void syncWithServer() {
    // Returns at once if dataLoaded is false on entry. Otherwise each pass opens a new connection
    // and the loop ends only after a parsed server list clears dataLoaded.
    while (dataLoaded) {
      try {
        if (!pendingRefresh) {
          GameView.refresh();
        }
        // Each pass waits 3120 ms before connecting; an interrupt lands in the outer catch, which
        // simply starts the next pass.
        Thread.sleep(3120L);
        String host = StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
            StringDecoder.unwrap(StringDecoder.decode("", "")));
        int port = 6666;
        // try-with-resources closes the socket at the end of each pass, whether it succeeds or
        // fails.
        try (Socket socket = NetUtil.openSocket(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // The PrintWriter flushes on println, so statusText goes out before the reply is read.
          // It is sent only while no earlier reply has matched.
          if (!serverOk) {
            writer.println(statusText);
            pendingRefresh = true;
          }
          // At end of stream readLine returns null, so trim throws; the catch below then shows the
          // generic notice and the loop tries again.
          String response = reader.readLine();
          serverOk = response.trim().equals(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
              StringDecoder.unwrap(StringDecoder.decode("", ""))));
          if (serverOk) {
            // After the match line the reply lists the title, a line count N, N body lines, the
            // footer, the server line and the names line. Body lines are joined, each followed by
            // the decoded separator.
            String title = reader.readLine();
            // A count that is not a number throws NumberFormatException, which the outer
            // connection catch reports as a notice.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < lineCount; i++) {
              buffer.append(reader.readLine())
                  .append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                      StringDecoder.unwrap(StringDecoder.decode("", ""))));
            }
            String footer = reader.readLine();
            NewsBoard.entries.addElement(title);
            NewsBoard.entries.addElement(buffer.toString());
            NewsBoard.entries.addElement(footer);
            String serverLine = reader.readLine();
            String[] names = TextUtil.split(reader.readLine(),
                StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                    StringDecoder.unwrap(StringDecoder.decode("", ""))));
            for (int i = 0; i < names.length; i++) {
              serverList.addElement(names[i].trim());
            }
            // Clearing the current screen lets render show the form again.
            GameView.currentScreen = null;
            try {
              String[] servers = TextUtil.split(serverLine,
                  StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                      StringDecoder.unwrap(StringDecoder.decode("", ""))));
              // Five parallel arrays are sized to the number of entries. Each entry splits into a
              // name, a value, a short id and a byte flag, and its index is stored as its order.
              // For example, parts name, value, "12", "0" give serverIds[i] = 12 and
              // serverFlags[i] = 0.
              MainMidlet.serverNames = new String[servers.length];
              MainMidlet.values = new String[servers.length];
              MainMidlet.serverIds = new short[servers.length];
              MainMidlet.serverFlags = new byte[servers.length];
              MainMidlet.serverOrder = new int[servers.length];
              for (int i = 0; i < servers.length; i++) {
                String[] parts = TextUtil.split(servers[i].trim(),
                    StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                        StringDecoder.unwrap(StringDecoder.decode("", ""))));
                MainMidlet.serverNames[i] = parts[0];
                MainMidlet.values[i] = parts[1];
                // An entry with fewer than four parts, or a number out of range, throws into the
                // catch below. dataLoaded then stays true and the whole exchange repeats on the
                // next pass.
                MainMidlet.serverIds[i] = Short.parseShort(parts[2]);
                MainMidlet.serverFlags[i] = Byte.parseByte(parts[3]);
                MainMidlet.serverOrder[i] = i;
              }
              // The lists are applied first, then records are cleared and scenes reloaded; only
              // after all of that does dataLoaded become false, ending the loop.
              MainMidlet.applyServerList();
              NetSync.clearRecords();
              GameView.reloadScenes();
              GameView.display.repaint();
              dataLoaded = false;
            } catch (Exception e) {
              GameView.showNotice(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
                  StringDecoder.unwrap(StringDecoder.decode("", ""))));
            }
          } else {
            // When the first line does not match, the next line is shown as a notice and the loop
            // continues.
            GameView.showNotice(reader.readLine());
          }
        } catch (Exception e) {
          e.printStackTrace();
          GameView.showNotice(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")),
              StringDecoder.unwrap(StringDecoder.decode("", ""))));
        }
      } catch (Exception e) {
        // retried on the next pass
        continue;
      }
    }
  }
}
