/*
 * Drives a start menu screen. On show it lays out a centered box of three or four labelled rows
 * sized to the screen, restores the saved login text and item choice from RecordSync, and builds
 * the shared button widgets once. tick and onTick turn key and pointer input into a cursor row and
 * route that row to a widget whose command code comes back through onCommand. onCommand opens
 * prompts, sends logins through LoginService, or fills and handles an item list whose entries use
 * codes from 20000 up. runConnection is a separate blocking loop that fetches the item table and
 * text results over a socket and installs them only after all rows parse. Most sizes, codes and
 * indexes are read from the constants array, which the static initializer fills, so clears must be
 * followed by initStatics before the class is used again.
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

/**
 * One instance is the screen. Login text, the pending login, button widgets and the connection
 * flags are static, so they outlive the instance and are shared with every instance and with
 * runConnection.
 */
public final class MenuScreen3 extends GameController implements Listener {
   /**
    * Menu box size in pixels, chosen in show: 170 by 175, or 126 by 160 on a screen exactly 128
    * wide or at most 208 high.
    */
   private int boxWidth;
   private int boxHeight;
   /**
    * Top-left corner of the menu box, computed in show so the box is centered; render and tick
    * both measure rows from it.
    */
   private int originX;
   private int originY;
   /**
    * Highlighted row, or -1 for none; show keeps -1 only in touch mode. Rows are numbered from 0
    * and match both the labels array and the active button group.
    */
   private int cursor = constants[0];
   /**
    * Row texts for the current layout: four entries when a login name or a pending name is set,
    * otherwise three.
    */
   private static String[] labels;
   /**
    * Stored login name and value, reloaded from RecordSync on every show, where a missing record
    * becomes an empty string.
    */
   public static String sessionName;
   public static String sessionValue;
   /**
    * Login pair waiting to replace sessionName and sessionValue; commands 1003 and 10001 move it
    * over, persist it and reset it to empty.
    */
   public static String pendingName;
   public static String pendingValue;
   private static Widget primaryButton;
   private static Widget secondaryButton;
   private static Widget backButton;
   private static Widget cancelButton;
   private static Widget spareButton;
   /**
    * Row-to-widget maps: group 0 serves the three-row layout and group 1 the four-row layout,
    * which adds backButton in row 0.
    */
   private static Widget[][] buttonGroups;
   /**
    * Last index passed to typeFor, used as the row into the ItemTable arrays.
    */
   private static int currentIndex;
   /**
    * Loop flag for runConnection: it must be true for the loop to run and is set false once an
    * item table has been installed.
    */
   public static boolean ready;
   /**
    * Set true only when the server's first reply line matches the expected text.
    */
   public static boolean connected;
   /**
    * Trimmed entries from the server's last line, appended on a successful load.
    */
   public static ItemList entries;
   /**
    * Set after the hello line is written; while it is false, runConnection calls
    * Session.clearNetwork before each attempt.
    */
   public static boolean greeted;
   /**
    * Shared numeric table filled by initConstants; it must be filled before the first instance is
    * created, because the cursor field initializer reads it.
    */
   private static int[] constants;

   static {
      // Runs once on class load: registers the class with id 27, then sets up the constants and
      // the default statics.
      Static.regClass(27);
      initStatics();
   }

   /**
    * Restores defaults, also after clears. The constants table comes first, since most methods
    * index it. Pending text becomes empty and entries a new list, while the buttons stay null so
    * the next show builds them again.
    */
   public static void initStatics() {
      initConstants();
      pendingName = "";
      pendingValue = "";
      primaryButton = null;
      secondaryButton = null;
      backButton = null;
      cancelButton = null;
      spareButton = null;
      buttonGroups = null;
      entries = new ItemList();
   }

   /**
    * Restores the saved item index and applies it through typeFor, falling back to index 0 when
    * the stored value is outside 0..names.length-1. Example: with five names, a stored 7 or -1
    * both give typeFor(0).
    */
   public static void randomType() {
      currentIndex = RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
      if (isNonNegative(currentIndex) && isAtMost(currentIndex, ItemTable.names.length - constants[1])) {
         typeFor(currentIndex);
      } else {
         typeFor(constants[2]);
      }

   }

   /**
    * Selects an item: drops any open Session2 connection, persists the index, copies that row's
    * value, weight and flag into ItemTable's selected fields, and points the list menu at its id.
    * Callers must pass an index in 0..values.length-1, since none is checked here.
    */
   public static void typeFor(int index) {
      // Closes an existing connection first, so no session stays open across an item change.
      if (isTrue(Session2.instance().isOpen() ? 1 : 0)) {
         Session2.instance().disconnect();
      }

      currentIndex = index;
      RecordSync.saveIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), index);
      ItemTable.selectedName = ItemTable.values[currentIndex];
      ItemTable.selectedValue = ItemTable.weights[currentIndex];
      ItemTable.selectedFlag = ItemTable.flags[currentIndex];
      Resources.applyTheme(constants[2]);
      Session.listMenu.selectedIndex = ItemTable.ids[currentIndex];
   }

   @Override
   public final void show() {
      // World height is synced to the screen before the scene switch and the base show run.
      World.worldHeight = Session.screenHeight;
      // Scene 2 returns to scene 0. Any other scene switches to the seed chosen the last time show
      // ran, which Settings.seed still holds because it is only replaced further down.
      if (isEqual(Session.sceneId, constants[3])) {
         Session.switchScene(constants[2]);
      } else {
         Session.switchScene(Settings.seed);
      }

      super.show();
      // Cleared after super.show, so anything the base show left in the cache is dropped as well.
      if (isNotNull(World.cache)) {
         World.cache = null;
      }

      // Picks a pseudo-random seed from the clock, avoiding 5 and 6.
      Settings.seed = (byte)((int)(System.currentTimeMillis() % 9L));
      // Example: when millis % 9 is 5 or 6 the seed becomes 4; results 0 to 4, 7 and 8 are kept.
      if (!isNotEqual(Settings.seed, constants[4]) || isEqual(Settings.seed, constants[5])) {
         Settings.seed = (byte)constants[6];
      }

      // The world is paused and its tick counter restarts at 100, the same value onTick wraps back
      // to.
      World.setPaused(constants[1] != 0);
      World.worldTick = constants[7];
      this.boxWidth = constants[8];
      this.boxHeight = constants[9];
      // Small screens get the compact box: a width of exactly 128 or a height of 208 or less.
      if (!isNotEqual(Session.screenWidth, constants[10]) || isAtMost(Session.screenHeight, constants[11])) {
         this.boxWidth = constants[12];
         this.boxHeight = constants[13];
      }

      // Centers the box using integer halves. Example: a 240 by 320 screen with the 170 by 175 box
      // gives originX 120-85=35 and originY 160-87=73.
      this.originX = Session.screenWidth / constants[3] - this.boxWidth / constants[3];
      this.originY = Session.screenHeight / constants[3] - this.boxHeight / constants[3];
      // On screens up to 250 high the box moves 10 pixels up.
      if (isAtMost(Session.screenHeight, constants[14])) {
         this.originY -= constants[15];
      }

      // The right soft widget targets Session.canvas with code 8885, unlike the row buttons, which
      // target this screen and are handled in onCommand.
      rightWidget = new Widget(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), Session.canvas, constants[16], (Widget)null);
      leftWidget = null;
      // Touch mode starts with no row highlighted; key mode starts on row 0.
      this.cursor = constants[0];
      if (isFalse(Session.touchMode ? 1 : 0)) {
         this.cursor = constants[2];
      }

      // On touch screens 320 or more wide, the right widget sits 88 pixels right of center.
      if (isTrue(Session.touchMode ? 1 : 0) && isAtLeast(Session.screenWidth, constants[17])) {
         rightWidget.x = Session.screenWidth / constants[3] + constants[18];
      }

      // Buttons are built only on the first show after class setup or initStatics, so their
      // touch-mode labels are fixed at that moment and later shows reuse them. Codes: primary
      // 1000, secondary 1001, cancel 1002, back 1003.
      if (isNull(primaryButton)) {
         primaryButton = new Widget(isTrue(Session.touchMode ? 1 : 0) ? "" : Resources.defaultLabel, this, constants[19], (Widget)null);
         secondaryButton = new Widget(isTrue(Session.touchMode ? 1 : 0) ? "" : Resources.defaultLabel, this, constants[20], (Widget)null);
         cancelButton = new Widget(isTrue(Session.touchMode ? 1 : 0) ? "" : Resources.defaultLabel, this, constants[21], (Widget)null);
         backButton = new Widget(isTrue(Session.touchMode ? 1 : 0) ? "" : Resources.defaultLabel, this, constants[22], (Widget)null);
         // Row i of the active layout fires buttonGroups[layout][i]. Three rows map to 1000, 1001
         // and 1002; four rows map to 1003, 1000, 1001 and 1002.
         buttonGroups = new Widget[constants[3]][];
         buttonGroups[constants[2]] = new Widget[]{primaryButton, secondaryButton, cancelButton};
         buttonGroups[constants[1]] = new Widget[]{backButton, primaryButton, secondaryButton, cancelButton};
      }

      // A missing record becomes an empty string below, so the later equals and startsWith calls
      // have a value to work on.
      sessionName = RecordSync.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
      sessionValue = RecordSync.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
      if (isNull(sessionName)) {
         sessionName = "";
      }

      if (isNull(sessionValue)) {
         sessionValue = "";
      }

      // The four-row layout is used when either a stored name or a pending name is present; onTick
      // and tick pick group 0 on the opposite case.
      if (isNotNull(sessionName) && !isTrue(sessionName.equals("") ? 1 : 0) || !isTrue(pendingName.equals("") ? 1 : 0)) {
         labels = new String[]{Resources.labelStart, Resources.labelJoin, Resources.labelExit, Resources.labelHelp};
      } else {
         labels = new String[]{Resources.labelJoin, Resources.labelExit, Resources.labelHelp};
      }

      // Defaults to item 0, then takes the stored index when it lies in 0..values.length-1; the
      // record is read again for each use.
      Session.listMenu.selectedIndex = constants[2];
      ItemTable.selectedName = ItemTable.values[constants[2]];
      if (isGreater(RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[0]) && isLess(RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), ItemTable.values.length)) {
         Session.listMenu.selectedIndex = RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
         ItemTable.selectedName = ItemTable.values[RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
      }

      // A code is generated and saved only while its record is missing, so it stays the same
      // across later shows.
      if (isNull(RecordSync.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))))) {
         RecordSync.saveText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), buildCode());
      }

   }

   /**
    * Draws a black full-screen background, the scene, the logo, then one panel per label with the
    * cursor row highlighted, then the soft widgets and the base overlay. Row geometry: panels
    * start at originX+10 and originY+50, step 35 down, and are boxWidth-20 wide and 28 high.
    */
   @Override
   public final void render(Graphics2 graphics) {
      graphics.setColor(constants[2]);
      graphics.fillRect(constants[2], constants[2], Session.screenWidth, Session.screenHeight);
      Session.renderScene(graphics);
      // The logo is centered horizontally on the screen, and its vertical center sits 10 pixels
      // below originY.
      graphics.drawImage(Protocol.logoImage, Session.halfWidth - Protocol.logoImage.getWidth() / constants[3], this.originY + constants[15] - Protocol.logoImage.getHeight() / constants[3], constants[2]);
      // In key mode a list selection of -1 is reset to 0, so the list menu keeps a row selected
      // there.
      if (isFalse(Session.touchMode ? 1 : 0) && isEqual(Session.listMenu.selectedIndex, constants[0])) {
         Session.listMenu.selectedIndex = constants[2];
      }

      int top = this.originY + constants[24];
      int row = constants[2];

      // Example: originY 73 gives top 123, so row 2 is filled from y 193 to 221 and its text is
      // placed at y 201.
      while(!isAtLeast(row, labels.length)) {
         graphics.setColor(Renderer.panelColor);
         graphics.fillRect(this.originX + constants[15], top + row * constants[25], this.boxWidth - constants[26], constants[27]);
         Renderer.drawPanel(this.originX + constants[15], top + row * constants[25], this.boxWidth - constants[26], constants[27], graphics);
         // The highlight is painted over the normal panel, so only the cursor row changes color.
         if (isEqual(row, this.cursor)) {
            graphics.setColor(Renderer.highlightColor);
            graphics.fillRect(this.originX + constants[15], top + row * constants[25], this.boxWidth - constants[26], constants[27]);
            Renderer.drawPanel(this.originX + constants[15], top + row * constants[25], this.boxWidth - constants[26], constants[27], graphics);
         }

         if (isLess(row, labels.length)) {
            // Three-row layout: row 2 gets the saved item's name appended, or item 0's name when
            // the stored index is out of range.
            if (isTrue(sessionName.equals("") ? 1 : 0) && isTrue(pendingName.equals("") ? 1 : 0)) {
               if (isEqual(row, constants[3])) {
                  int serverRow = RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  String label = ItemTable.names[isNonNegative(serverRow) && isAtMost(serverRow, ItemTable.names.length - constants[1]) ? serverRow : constants[2]];
                  Fonts.clientCodec.drawText(graphics, String.valueOf((new StringBuilder(String.valueOf(labels[row]))).append(label)), this.originX + this.boxWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
               } else {
                  Fonts.clientCodec.drawText(graphics, labels[row], this.originX + this.boxWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
               }
            } else if (isFalse(row)) {
               Fonts font = Fonts.clientCodec;
               StringBuilder builder = new StringBuilder(String.valueOf(labels[row]));
               String suffix;
               if (isFalse(pendingName.equals("") ? 1 : 0)) {
                  suffix = String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))).append(pendingName));
               } else if (isTrue(sessionName.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)) {
                  suffix = "";
               } else {
                  suffix = String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))).append(sessionName));
               }

               font.drawText(graphics, String.valueOf(builder.append(suffix)), this.originX + this.boxWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
            } else if (isEqual(row, constants[23])) {
               int serverRow = RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               String label = ItemTable.names[isNonNegative(serverRow) && isAtMost(serverRow, ItemTable.names.length - constants[1]) ? serverRow : constants[2]];
               Fonts.clientCodec.drawText(graphics, String.valueOf((new StringBuilder(String.valueOf(labels[row]))).append(label)), this.originX + this.boxWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
            } else {
               Fonts.clientCodec.drawText(graphics, labels[row], this.originX + this.boxWidth / constants[3], top + row * constants[25] + constants[28], constants[3]);
            }
         }

         ++row;
      }

      // Soft widgets are hidden while a dialog is open.
      if (isNull(Session.activeDialog)) {
         Renderer.renderWidgets(graphics, leftWidget, centerWidget, rightWidget);
      }

      super.render(graphics);
   }

   /**
    * Points centerWidget at the button for the cursor row in the current layout, leaving it
    * unchanged when the cursor is -1 or past the group, then advances the world tick.
    */
   @Override
   public final void onTick() {
      if (isTrue(sessionName.equals("") ? 1 : 0) && isTrue(pendingName.equals("") ? 1 : 0)) {
         if (isGreater(this.cursor, constants[0]) && isLess(this.cursor, buttonGroups[constants[2]].length)) {
            centerWidget = buttonGroups[constants[2]][this.cursor];
         }
      } else if (isGreater(this.cursor, constants[0]) && isLess(this.cursor, buttonGroups[constants[1]].length)) {
         centerWidget = buttonGroups[constants[1]][this.cursor];
      }

      // The tick counter wraps to 100 after passing 3*screenWidth+100. Example: with width 240 it
      // wraps when it reaches 821.
      if (isGreater(World.worldTick += constants[1], Session.screenWidth * constants[23] + constants[7])) {
         World.worldTick = constants[7];
      }

      super.onTick();
   }

   /**
    * Moves the cursor from keys, then lets a pointer press inside the box select and fire a row.
    * Keys 2 or 4 move up and take precedence over keys 8 or 6, which move down; both directions
    * wrap around the label count.
    */
   @Override
   public final void tick() {
      if (isFalse(Session.keyStates[constants[3]] ? 1 : 0) && isFalse(Session.keyStates[constants[6]] ? 1 : 0)) {
         if (!isFalse(Session.keyStates[constants[28]] ? 1 : 0) || isTrue(Session.keyStates[constants[5]] ? 1 : 0)) {
            this.cursor += constants[1];
            if (isGreater(this.cursor, labels.length - constants[1])) {
               this.cursor = constants[2];
            }
         }
      } else {
         this.cursor -= constants[1];
         if (isNegative(this.cursor)) {
            this.cursor = labels.length - constants[1];
         }
      }

      // The hit area starts at originX+10 and originY+45 and is boxWidth-10 wide and 170 high,
      // which covers every row of either layout.
      if (isTrue(Session.pointerHeld ? 1 : 0) && isTrue(Session.inside(this.originX + constants[15], this.originY + constants[29], this.boxWidth - constants[15], constants[8]) ? 1 : 0)) {
         if (isTrue(Session.pointerMoved ? 1 : 0)) {
            // Example: originY 73 and pointerY 190 give (190-118)/35 = row 2. A row past the
            // layout, such as 4, is ignored by the bounds checks below.
            this.cursor = (Session.pointerY - (this.originY + constants[29])) / constants[25];
         }

         // Fires at once while the pointer is held inside the box; the bounds check skips -1 and
         // any row beyond the group.
         if (isTrue(sessionName.equals("") ? 1 : 0) && isTrue(pendingName.equals("") ? 1 : 0)) {
            if (isGreater(this.cursor, constants[0]) && isLess(this.cursor, buttonGroups[constants[2]].length)) {
               buttonGroups[constants[2]][this.cursor].fire();
            }
         } else if (isGreater(this.cursor, constants[0]) && isLess(this.cursor, buttonGroups[constants[1]].length)) {
            buttonGroups[constants[1]][this.cursor].fire();
         }
      }

      super.tick();
      // Called last, after the base tick has seen the same input state.
      Session.clearFlags();
   }

   /**
    * Shows notice 5 when Session2 has not opened, then returns to the main menu; the login
    * commands call it around sendLogin.
    */
   private void syncState() {
      if (isFalse(Session2.instance().opened ? 1 : 0)) {
         Session.showNotice(constants[4]);
      }

      Session.showMainMenu();
   }

   /**
    * True when sessionName is empty or starts with the prefix checked here; false when it is null
    * or any other text. Combined with the non-empty tests in onCommand, a true result there means
    * the name carries that prefix.
    */
   public static boolean isOnline() {
      return isNotNull(sessionName) && (!isFalse(sessionName.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0) || isTrue(sessionName.equals("") ? 1 : 0)) ? constants[1] != 0 : constants[2] != 0;
   }

   /**
    * Concatenates twelve decimal strings, each taken from MathUtil.randomRange(0, 9); show saves
    * the result once, when its record is missing.
    */
   public static String buildCode() {
      String value = "";

      int part;
      String segment;
      for(part = constants[2]; !isAtLeast(part, constants[31]); ++part) {
         segment = Integer.toString(MathUtil.randomRange(constants[2], constants[30]));
         value = String.valueOf((new StringBuilder(String.valueOf(value))).append(segment));
      }

      return value;
   }

   /**
    * Handles the codes sent by this screen's widgets. Codes of 20000 and above are item picks from
    * the list built under 1002; lower codes go through the switch, and unknown ones do nothing.
    */
   @Override
   public final void onCommand(int code, Object payload) {
      // Example: the list widget for item 3 carries 20003, so selected is 3. Unlike typeFor, this
      // leaves currentIndex unchanged and applies no theme.
      if (isAtLeast(code, constants[32])) {
         if (isTrue(Session2.instance().isOpen() ? 1 : 0)) {
            Session2.instance().disconnect();
         }

         int selected = code - constants[32];
         // The list menu is deactivated once an item is picked.
         Session.listMenu.active = constants[2] != 0;
         ItemTable.selectedName = ItemTable.values[selected];
         ItemTable.selectedValue = ItemTable.weights[selected];
         ItemTable.selectedFlag = ItemTable.flags[selected];
         RecordSync.saveIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), selected);
         Session.listMenu.selectedIndex = selected;
      } else {
         int index;
         switch(code) {
         case 1000:
            // With a prefixed stored name, Start opens a prompt whose confirm widget sends 10001
            // back here and whose OK widget sends 8882 to Session.canvas; otherwise the login is
            // sent straight away.
            if (isTrue(isOnline() ? 1 : 0) && isFalse(sessionName.equals("") ? 1 : 0)) {
               Session.showPrompt(Resources.dialogTitle, new Widget(Resources.labelStart, this, constants[33], (Widget)null), new Widget(Resources.okLabel, Session.canvas, constants[34], (Widget)null));
            } else {
               this.syncState();
               LoginService.instance().sendLogin(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            }
            break;
         case 1001:
            // Same prompt check plus an empty pending name; the confirm widget sends 10004 here.
            // In every other case the game screen is refreshed.
            if (isTrue(isOnline() ? 1 : 0) && isFalse(sessionName.equals("") ? 1 : 0) && isTrue(pendingName.equals("") ? 1 : 0)) {
               Session.showPrompt(Resources.dialogTitle, new Widget(Resources.labelRegister, this, constants[35], (Widget)null), new Widget(Resources.okLabel, Session.canvas, constants[34], (Widget)null));
            } else {
               Session.gameScreen.refresh();
            }
            break;
         case 1002:
            // Builds one list widget per item name, each sending its index plus 20000 back to this
            // method.
            ItemList items = new ItemList();

            for(index = constants[2]; !isAtLeast(index, ItemTable.names.length); ++index) {
               items.addElement(new Widget(ItemTable.names[index], this, index + constants[32], (Widget)null));
            }

            Session.listMenu.setItems(items);
            // In key mode the stored item is preselected through its id; only -1 is excluded, so
            // any other stored index must fit ids.
            if (isNotEqual(RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[0]) && isFalse(Session.touchMode ? 1 : 0)) {
               Session.listMenu.selectedIndex = ItemTable.ids[RecordSync.loadIndex(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
            }
            break;
         case 1003:
            // The pending pair is promoted and saved before sendLogin, so the login uses it when
            // one is present.
            this.syncState();
            if (isFalse(pendingName.equals("") ? 1 : 0)) {
               sessionName = pendingName;
               sessionValue = pendingValue;
               pendingName = "";
               pendingValue = "";
               RecordSync.saveText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), sessionName);
               RecordSync.saveText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), sessionValue);
            }

            LoginService.instance().sendLogin(sessionName, sessionValue, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            break;
         case 10001:
            // Here the fixed login is sent first and the pending pair is promoted afterwards, so
            // the promoted pair only serves later logins.
            this.syncState();
            LoginService.instance().sendLogin(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            if (isFalse(pendingName.equals("") ? 1 : 0)) {
               sessionName = pendingName;
               sessionValue = pendingValue;
               pendingName = "";
               pendingValue = "";
               RecordSync.saveText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), sessionName);
               RecordSync.saveText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), sessionValue);
            }
            break;
         case 10004:
            // Closes the dialog before the refresh.
            Session.activeDialog = null;
            Session.gameScreen.refresh();
            break;
         default:
            break;
         }
      }

   }

   /**
    * Blocking loop that runs while ready is true. Each attempt sleeps, connects to port 6666,
    * sends the hello line, then reads a status line, a title, a line count, that many body lines,
    * a closing line, a menu line and an entry line. A caller must set ready to true first, or the
    * body never runs. Failures show an error and leave ready true, so the loop tries again.
    */
   public static void runConnection() {
      try {
         // Polls the server until the item table has been received.
         while(!isFalse(ready ? 1 : 0)) {
            try {
               // clearNetwork runs before each attempt until the hello line has been written once.
               if (isFalse(greeted ? 1 : 0)) {
                  Session.clearNetwork();
               }

               // The sleep comes before the connect, so even the first attempt waits 3120 ms; an
               // interrupt lands in the outer catch and the loop continues.
               Thread.sleep(3120L);
               String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
               int port = constants[36];

               // try-with-resources closes the socket after each attempt, whether it succeeded or
               // threw.
               try (Socket connection = SocketFactory.openSocket(host, port)) {
                  OutputStream outStream = connection.getOutputStream();
                  // Auto-flush is on, so println sends the hello line at once, before the blocking
                  // readLine below.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outStream, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream inStream = connection.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, StandardCharsets.UTF_8));
                  // The hello command is sent on every new connection before the reply is read.
                  connected = constants[2] != 0;
                  if (isFalse(connected ? 1 : 0)) {
                     writer.println(Protocol.helloCommand);
                     greeted = constants[1] != 0;
                  }

                  String info = reader.readLine();
                  // A null first line throws here and is reported by the catch below; any other
                  // mismatch reads one more line and shows it as the error.
                  connected = info.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  if (isTrue(connected ? 1 : 0)) {
                     String title = reader.readLine();
                     String body = reader.readLine();
                     // The count line must parse as an integer; a bad value throws out to the
                     // outer handler, which reports an error and retries.
                     int lines = Integer.parseInt(body);
                     StringBuffer bodyBuilder = new StringBuffer();

                     // Reads at most lines body lines, stopping early at end of stream, and
                     // appends the separator string after each one.
                     for(int j = constants[2]; !isAtLeast(j, lines); ++j) {
                        String bodyLine = reader.readLine();
                        if (isNull(bodyLine)) {
                           break;
                        }

                        bodyBuilder.append(bodyLine).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     }

                     String closing = reader.readLine();
                     String menuCsv = reader.readLine();
                     String entryLine = reader.readLine();
                     String[] entryParts = Splitter.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                     // Any open dialog is cleared before parsing, on every matching reply.
                     Session.activeDialog = null;

                     try {
                        String[] menuRows = Splitter.split(menuCsv, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        // Filled locally and put in place only after every row has parsed.
                        String[] names = new String[menuRows.length];
                        String[] values = new String[menuRows.length];
                        short[] weights = new short[menuRows.length];
                        byte[] flags = new byte[menuRows.length];
                        int[] ids = new int[menuRows.length];

                        for(int i = constants[2]; !isAtLeast(i, menuRows.length); ++i) {
                           // Each row must give at least four fields: name, value, a short weight
                           // and a byte flag. A missing field or bad number throws to the catch
                           // below before any ItemTable array is replaced. Example: a third field
                           // of 70000 fails Short.parseShort.
                           String[] parts = Splitter.split(menuRows[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                           names[i] = parts[constants[2]];
                           values[i] = parts[constants[1]];
                           weights[i] = Short.parseShort(parts[constants[3]]);
                           flags[i] = Byte.parseByte(parts[constants[23]]);
                           // ids is the identity map, so after a load ItemTable.ids[i] equals i.
                           ids[i] = i;
                        }

                        ItemTable.names = names;
                        ItemTable.values = values;
                        ItemTable.weights = weights;
                        ItemTable.flags = flags;
                        ItemTable.ids = ids;
                        // Appended only once every row has parsed, so a retry adds none twice.
                        Results.results.addElement(title);
                        Results.results.addElement(bodyBuilder.toString());
                        Results.results.addElement(closing);
                        for(int i = constants[2]; !isAtLeast(i, entryParts.length); ++i) {
                           entries.addElement(entryParts[i].trim());
                        }

                        // Rebuild, record refresh, screen setup and display run in this order once
                        // the tables are in place; clearing ready last ends the loop.
                        ItemTable.rebuild();
                        RecordSync.refresh();
                        Session.initScreens();
                        Session.display.present();
                        ready = constants[2] != 0;
                     } catch (Exception e) {
                        // A parse failure reports an error and keeps ready true, so the whole
                        // reply is fetched again.
                        Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                     }
                  } else {
                     Session.showError(reader.readLine());
                  }
               } catch (Exception e) {
                  // Socket, read and count failures are printed and reported, then the loop
                  // retries.
                  e.printStackTrace();
                  Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
               }
            } catch (Exception e) {
               // Anything thrown outside the socket block, such as an interrupted sleep, skips to
               // the next attempt.
               continue;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows any Throwable unchanged, without wrapping, so checked exceptions escape
         // without a throws clause.
         throw rethrowUnchecked(thrown);
      }

   }

   /**
    * Fills the 37-entry table. Methods index it by fixed position, so a new value needs a new slot
    * rather than reusing one.
    */
   private static void initConstants() {
      constants = new int[37];
      constants[0] = -1;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 2;
      constants[4] = 5;
      constants[5] = 6;
      constants[6] = 4;
      constants[7] = 100;
      constants[8] = 170;
      constants[9] = 175;
      constants[10] = 128;
      constants[11] = 208;
      constants[12] = 126;
      constants[13] = 160;
      constants[14] = 250;
      constants[15] = 10;
      constants[16] = 8885;
      constants[17] = 320;
      constants[18] = 88;
      constants[19] = 1000;
      constants[20] = 1001;
      constants[21] = 1002;
      constants[22] = 1003;
      constants[23] = 3;
      constants[24] = 50;
      constants[25] = 35;
      constants[26] = 20;
      constants[27] = 28;
      constants[28] = 8;
      constants[29] = 45;
      constants[30] = 9;
      constants[31] = 12;
      constants[32] = 20000;
      constants[33] = 10001;
      constants[34] = 8882;
      constants[35] = 10004;
      constants[36] = 6666;
   }

   /**
    * Small comparison wrappers used by the conditions above; each returns the plain Java operator
    * result, and isTrue and isFalse take booleans already converted to 1 or 0.
    */
   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   private static boolean isAtLeast(int i, int i1) {
      return i >= i1;
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   private static boolean isAtMost(int i, int i1) {
      return i <= i1;
   }

   private static boolean isGreater(int i, int i1) {
      return i > i1;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isNotEqual(int i, int i1) {
      return i != i1;
   }

   /**
    * Resets every static field, including constants. After this, initStatics must run before any
    * method that reads constants, pendingName or entries, or those accesses throw
    * NullPointerException.
    */
   public static void clears() {
      labels = null;
      sessionName = null;
      sessionValue = null;
      pendingName = null;
      pendingValue = null;
      primaryButton = null;
      secondaryButton = null;
      backButton = null;
      cancelButton = null;
      spareButton = null;
      buttonGroups = null;
      currentIndex = 0;
      ready = false;
      connected = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   /**
    * Sneaky-throw helper: the unchecked cast lets the compiler infer T as unchecked, so any
    * Throwable is thrown as is. It never returns, and the throw at its call site only satisfies
    * flow analysis.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
