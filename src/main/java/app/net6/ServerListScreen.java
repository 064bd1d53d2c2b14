/*
 * Shows a strip of three server slots and runs the polling exchange that supplies the data behind
 * them. pollServer waits, connects, sends MainScreen.handshake and compares the first reply line
 * with expected text. On a match it reads a status line, a counted block and three list lines, and
 * stores the parsed fields in MainMidlet, SessionData and serverEntries. It then shows the list
 * screen and sets loaded to false so its loop ends. On the screen side, handleInput moves the
 * selected index with keys, drags and taps, update turns a tap into a delayed selectServer call,
 * render draws the slots from the public per-slot arrays, and onMessage maps button ids 1000 and
 * 1001 to selecting and disconnecting. Every number comes from constants126, which the static
 * block fills before any instance exists and clears() discards.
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

/**
 * Used as one shared instance reached through getInstance. The constructor passes this object to
 * each MenuItem together with a command id, 1000 or 1001, and onMessage handles exactly those two
 * ids.
 */
public final class ServerListScreen extends GameClient2 implements EventHandler {
  /**
   * Shared instance, created lazily by getInstance and set back to null by clears(); the next
   * getInstance call then builds a fresh one, with the layout recomputed from the current screen
   * size.
   */
  private static ServerListScreen instance;

  /**
   * Starts true because table entry 0 is 1. show sets it false as soon as any serverNames element
   * is non-null, and nothing in this class sets it back to true. While it stays true, show
   * forwards to WorldScreen. The initializer reads constants126, which class initialization has
   * already filled before any constructor runs.
   */
  public boolean hasEntries = ServerListScreen.constants126[0x00] != 0;

  /**
   * Slot width: 48 by default, 32 when the screen is narrower than 160, and 74 on touch screens
   * wider than 200. Together with itemGap it sets the slot pitch used by both hit testing and
   * drawing.
   */
  private int itemWidth;

  /**
   * Slot height: 85, or 110 on touch screens wider than 200. Half of it centres the strip
   * vertically and places the sprites and text inside each slot.
   */
  private int itemHeight;

  /**
   * Horizontal space after each slot: 7 by default, 25 on touch screens wider than 200, or 6 when
   * such a touch screen is also narrower than 320.
   */
  private int itemGap;

  /**
   * Left edge of the three-slot strip; slot col starts at originX + col * (itemWidth + itemGap) in
   * render and in the drag hit test.
   */
  private int originX;

  /**
   * Top edge of the strip, shared by every slot. On non-touch screens the selected slot's text is
   * drawn at fixed distances above it.
   */
  private int originY;

  /**
   * Index of the highlighted slot, 0 to 2, or -1 after a tap outside the strip; it starts at 0,
   * the int default. selectServer indexes serverNames with it, so callers first check that it is
   * non-negative, as update and onMessage do.
   */
  public int selected;

  /**
   * Index into Registry.sprites for each slot's base layer, the layer that render may replace with
   * a Target.lookup result. This array, the next three, subtitles, tooltips and shapeIds are all
   * read at slot index 0 to 2 whenever that slot's name is non-null.
   */
  public int[] baseSpriteIds;

  /**
   * Sprite index for each slot's second layer, drawn with the Target.offsets triple [0][1].
   */
  public int[] capSpriteIds;

  /**
   * Sprite index for each slot's third layer, drawn with the Target.offsets triple [0][2].
   */
  public int[] tailSpriteIds;

  /**
   * Sprite index for each slot's fourth layer. It is drawn first, with triple [0][3], so the other
   * three layers cover it.
   */
  public int[] headSpriteIds;

  /**
   * Per-slot number, appended as decimal text after titles[1] and the text returned by
   * decryptBlowfish.
   */
  public int[] subtitles;

  /**
   * Name per slot; a null element marks an empty slot. render skips empty slots, show ignores
   * them, and selectServer answers them by opening WorldScreen. render reads indexes 0 to 2, while
   * show walks the whole array.
   */
  public String[] serverNames;

  /**
   * Per-slot line drawn with Fonts.clientCodec. On touch screens it is drawn only when the screen
   * is wider than 200.
   */
  public String[] tooltips;

  /**
   * Per-slot value passed to Target.lookup when the base sprite has fewer than 8 slots, or any of
   * its slots is null or not ready.
   */
  public byte[] shapeIds;

  /**
   * Button for command 1000. It is kept as firstButton on non-touch screens only.
   */
  private MenuItem mainButton;

  /**
   * Update frames left before a tap selects. A tap inside the strip sets it to 5, and update
   * counts it down and calls selectServer when it reaches 0.
   */
  private int cooldown;

  private int leftBound;

  private int rightBound;

  /**
   * Name most recently sent by selectServer. initStatics resets it to an empty string and clears()
   * sets it to null.
   */
  public static String selectedName;

  /**
   * pollServer keeps looping while this is true and sets it false after a successful exchange.
   * Because the field is volatile, a write from another thread is seen at the loop's next check,
   * which stops polling between rounds.
   */
  public static volatile boolean loaded;

  /**
   * True once a reply has matched the expected text. Each round clears it before the handshake.
   */
  public static boolean handshaken;

  /**
   * Trimmed entries from the last list line of each successful exchange are appended here.
   * initStatics replaces it with a new empty list and clears() nulls it.
   */
  public static ItemList serverEntries;

  /**
   * Set true when the handshake line is written. While it is false, each poll round first shows
   * the busy indicator.
   */
  public static boolean sent;

  /**
   * Table of the integers this class uses: layout sizes, key indexes, button ids, offsets and
   * array lengths. initConstants126 fills it and clears() nulls it.
   */
  private static int[] constants126;

  static {
    // Registration runs before initStatics. Both run once, when the class is initialized, before
    // any instance or static method of it is used.
    Static.regClass(159);
    initStatics();
  }

  /**
   * Fills the constant table first, then resets selectedName to an empty string and replaces
   * serverEntries with a new empty list, dropping anything appended before. After clears() it
   * restores these three, but leaves instance, loaded, handshaken and sent as clears() set them.
   */
  public static void initStatics() {
    initConstants126();
    selectedName = "";
    serverEntries = new ItemList();
  }

  /**
   * Lazy accessor: builds the screen on the first call, and again after clears() has nulled the
   * field; otherwise it returns the same object.
   */
  public static ServerListScreen getInstance() {
    if (isNull132(instance)) {
      instance = new ServerListScreen();
    }
    return instance;
  }

  /**
   * Computes the strip layout from the current screen size in three tiers (default, narrow, large
   * touch) and builds the buttons. The private layout fields are set only here, so a later change
   * of screen size takes effect only on a new instance.
   */
  public ServerListScreen() {
    leftBound = GameCanvas.screenHeight / ServerListScreen.constants126[0x01]
        - ServerListScreen.constants126[0x01];
    rightBound = GameCanvas.screenHeight / ServerListScreen.constants126[0x01]
        + ServerListScreen.constants126[0x01];
    itemWidth = ServerListScreen.constants126[0x02];
    itemHeight = ServerListScreen.constants126[0x03];
    // Screens narrower than 160 get 32-wide slots instead of 48, and the origin below is centred
    // on that narrower width.
    if (lessThan(GameCanvas.screenWidth, ServerListScreen.constants126[0x04])) {
      itemWidth = ServerListScreen.constants126[0x05];
    }
    itemGap = ServerListScreen.constants126[0x06];
    // Subtraction binds before the shift, so the space left beside three slots is halved, which
    // centres the strip, and the strip is then moved 5 left. Example: width 240 and slots 48 wide
    // give (240 - 144) >> 1 = 48, so originX is 43. The gaps are not part of this centring.
    originX = (GameCanvas.screenWidth
        - ServerListScreen.constants126[0x07] * itemWidth >> ServerListScreen.constants126[0x00])
        - ServerListScreen.constants126[0x08];
    // Centres the strip vertically on unitHeight, then moves it 10 down. With the default height
    // 85, 85 >> 1 is 42, so originY = unitHeight - 32.
    originY = GameCanvas.unitHeight
        - (itemHeight >> ServerListScreen.constants126[0x00]) + ServerListScreen.constants126[0x09];
    // Touch screens wider than 200 replace all five layout values. The slots become 74 wide and
    // 110 high with a gap of 25, the strip is centred and then moved 20 left, and the 10-unit
    // vertical offset is dropped.
    if (isNonZero114(GameCanvas.touchEnabled ? 0x1 : 0x0)
        && greaterThan(GameCanvas.screenWidth, ServerListScreen.constants126[0x0a])) {
      itemWidth = ServerListScreen.constants126[0x0b];
      itemGap = ServerListScreen.constants126[0x0c];
      itemHeight = ServerListScreen.constants126[0x0d];
      originX = (GameCanvas.screenWidth
          - ServerListScreen.constants126[0x07] * itemWidth >> ServerListScreen.constants126[0x00])
          - ServerListScreen.constants126[0x0e];
      // Large touch slots are centred exactly on unitHeight: originY = unitHeight - 55.
      originY = GameCanvas.unitHeight
          - (itemHeight >> ServerListScreen.constants126[0x00]);
      // A touch screen from 201 to 319 wide keeps the large slots but narrows the gap to 6 and
      // shifts the strip only 6 left. Example: width 240 gives (240 - 222) >> 1 = 9, so originX is
      // 3.
      if (lessThan(GameCanvas.screenWidth, ServerListScreen.constants126[0x0f])) {
        itemGap = ServerListScreen.constants126[0x10];
        originX = (GameCanvas.screenWidth
            - ServerListScreen.constants126[0x07] * itemWidth >> ServerListScreen.constants126[0x00])
            - ServerListScreen.constants126[0x10];
      }
    }
    firstButton = null;
    // The main button carries command 1000, and onMessage treats 1000 as "select the highlighted
    // slot".
    mainButton = new MenuItem(Strings.mainLabel, this,
        ServerListScreen.constants126[0x11], null);
    // The second button has an empty label but the same command, 1000, as the main button.
    secondButton = new MenuItem("", this, ServerListScreen.constants126[0x11],
        null);
    // The third button carries command 1001, which onMessage answers by disconnecting.
    thirdButton = new MenuItem(Strings.thirdLabel, this,
        ServerListScreen.constants126[0x12], null);
    firstButton = mainButton;
    // On touch screens the first two buttons are dropped and only the third remains. Selection
    // then happens through the taps handled in handleInput and update.
    if (isNonZero114(GameCanvas.touchEnabled ? 0x1 : 0x0)) {
      secondButton = null;
      firstButton = null;
    }
    // Touch screens at least 320 wide move the third button to x = screenHeight / 2 + 88 and y =
    // screenHeight - 26.
    if (isNonZero114(GameCanvas.touchEnabled ? 0x1 : 0x0)
        && greaterOrEqual(GameCanvas.screenWidth, ServerListScreen.constants126[0x0f])) {
      thirdButton.posX = GameCanvas.screenWidth / ServerListScreen.constants126[0x01]
          + ServerListScreen.constants126[0x13];
      thirdButton.posY = GameCanvas.screenHeight - ServerListScreen.constants126[0x14];
    }
  }

  /**
   * Acts on the current selected index, which must be 0 to 2. A filled slot records its name,
   * sends it through GameClient, shows the alert text and sets GameCanvas.showHud to true. An
   * empty slot opens WorldScreen instead.
   */
  private void selectServer() {
    // The index is used directly, so a value outside the array's range makes this access throw;
    // update and onMessage only call with a non-negative index.
    if (isNotNull123(serverNames[selected])) {
      selectedName = serverNames[selected];
      // selectedName is assigned before sendText runs, so it holds the name of the last attempt
      // even if sendText throws.
      GameClient.getInstance().sendText(serverNames[selected]);
      GameCanvas.showAlert(Strings.alertText);
      // Table entry 0 is 1, so this stores true.
      GameCanvas.showHud = ServerListScreen.constants126[0x00] != 0;
      "".length();
      if (((0x7a ^ 0x7d) << " ".length()
          & ~((0x85 ^ 0x82) << " ".length())) != 0) {
        return;
      }
    } else {
      // An empty slot leads to WorldScreen, the same screen that show opens when no slot has a
      // name.
      WorldScreen.getInstance().show();
    }
  }

  /**
   * Runs the inherited input handling first, then applies four steps in order. Key 6 moves right,
   * key 4 moves left, a drag over the strip selects the slot under the pointer, and a tap either
   * starts the countdown or clears the selection. Within one call, a later step overrides the
   * selection an earlier one made.
   */
  @Override
  public final void handleInput() {
    super.handleInput();
    label0: {
      // Key index 6 steps right: from slot 2 the index reaches 3 and wraps to 0, and from -1 it
      // goes to 0.
      if (!isNonZero114(GameCanvas.keyPressed[ServerListScreen.constants126[0x10]] ? 0x1
          : 0x0)) {
        break label0;
      }
      selected += ServerListScreen.constants126[0x00];
      if (greaterOrEqual(selected, ServerListScreen.constants126[0x07])) {
        selected = ServerListScreen.constants126[0x15];
      }
    }
    label1: {
      // Key index 4 steps left: from 0 the index becomes -1 and wraps to 2. After a tap outside
      // the strip has set -1, this key selects the last slot.
      if (!isNonZero114(GameCanvas.keyPressed[ServerListScreen.constants126[0x16]] ? 0x1 : 0x0)) {
        break label1;
      }
      selected -= ServerListScreen.constants126[0x00];
      if (isNegative(selected)) {
        selected = ServerListScreen.constants126[0x01];
      }
    }
    // While dragging inside the strip's rectangle, which is 3 * (itemWidth + itemGap) wide and
    // itemHeight high, the slot under the pointer becomes selected.
    if (isNonZero114(GameCanvas.dragging ? 0x1 : 0x0) && isNonZero114(
        GameCanvas.isInRect(this.originX, this.originY,
            ServerListScreen.constants126[0x07] * (this.itemWidth + this.itemGap), this.itemHeight)
            ? 0x1 : 0x0)) {
      int index;
      // The slot index is the pointer's distance from originX divided by the pitch. Example:
      // originX 43, pitch 55 and pointerX 160 give 117 / 55 = 2. Results above 2 clamp to 2 and
      // negative results to 0.
      if (greaterThan(index = (GameCanvas.pointerX - originX) / (itemWidth + itemGap),
          ServerListScreen.constants126[0x01])) {
        index = ServerListScreen.constants126[0x01];
      }
      if (isNegative(index)) {
        index = ServerListScreen.constants126[0x15];
      }
      selected = index;
    }
    label2: {
      // A tap inside the strip keeps whatever slot the drag step chose and starts a 5-frame
      // countdown in update. A tap anywhere else sets selected to -1, which blocks selectServer
      // until a key or a drag picks a slot again.
      if (isNonZero114(GameCanvas.pointerDown ? 0x1 : 0x0)) {
        if (isNonZero114(
            GameCanvas.isInRect(originX, originY,
                ServerListScreen.constants126[0x07] * (itemWidth + itemGap), itemHeight) ? 0x1
                    : 0x0)) {
          cooldown = ServerListScreen.constants126[0x08];
          "".length();
          if (" ".length() > "   ".length()) {
            return;
          }
          break label2;
        }
        // Reached only for taps outside the strip, because the inside case leaves the labelled
        // block first.
        selected = ServerListScreen.constants126[0x17];
      }
    }
    GameCanvas.clearDown();
    GameCanvas.clearPressed();
  }

  /**
   * Advances the shared tick counter, then runs the tap countdown. selectServer fires only on the
   * update where cooldown goes from 1 to 0.
   */
  @Override
  public final void update() {
    label0: {
      // Registry.tickCount grows by one per update. Once it passes 3 * screenWidth + 100 it drops
      // back to 100. Example: width 240 gives a limit of 820, so the value after 821 is 100.
      if (greaterThan(
          Registry.tickCount += ServerListScreen.constants126[0x00],
          GameCanvas.screenWidth * ServerListScreen.constants126[0x07]
              + ServerListScreen.constants126[0x18])) {
        // The reset value is 100 rather than 0, so after the first wrap the counter stays between
        // 100 and the limit.
        Registry.tickCount = ServerListScreen.constants126[0x18];
      }
      // Nothing below runs unless a countdown is active; a zero or negative cooldown is left
      // unchanged.
      if (!isPositive(cooldown)) {
        break label0;
      }
      cooldown -= ServerListScreen.constants126[0x00];
      // Uses the selection at the moment the countdown ends, so keys pressed during those 5 frames
      // change which slot is chosen. If the selection is -1 by then, the countdown expires without
      // a call.
      if (isZero121(cooldown) && isNonNegative28(selected)) {
        selectServer();
      }
    }
  }

  /**
   * Saves settings and requests garbage collection before the inherited show runs. It then checks
   * whether any slot has a name and forwards to WorldScreen if none has.
   */
  @Override
  public final void show() {
    Settings.save();
    System.gc();
    super.show();
    int i = ServerListScreen.constants126[0x15];
    "".length();
    if (null != null) {
      return;
    }
    // Scans serverNames from index 0 and stops at the first non-null name. An empty array, or one
    // holding only nulls, leaves hasEntries unchanged.
    while (!greaterOrEqual(i, serverNames.length)) {
      if (!isNotNull123(serverNames[i])) {
        i++;
      } else {
        // Table entry 0x15 is 0, so this stores false.
        hasEntries = ServerListScreen.constants126[0x15] != 0;
        "".length();
        if (" ".length() == -" ".length()) {
          return;
        }
        break;
      }
    }
    // Once a name has been seen, hasEntries stays false, so later calls do not forward here unless
    // something sets the public field back to true.
    if (isNonZero114(hasEntries ? 0x1 : 0x0)) {
      WorldScreen.getInstance().show();
    }
  }

  /**
   * Draws in layers: the canvas background, the three slot boxes with their borders, each filled
   * slot's four sprite layers and its text, and finally the inherited render. Touch and non-touch
   * screens place the sprites and text differently.
   */
  @Override
  public final void render(final ScaledGraphics graphics) {
    // paintLayers draws first, so everything after it covers the background.
    GameCanvas.paintLayers(graphics);
    int col = ServerListScreen.constants126[0x15];
    "".length();
    if (((0xe9 ^ 0xb2)
        & ~(0xef ^ 0xb4)) > 0) {
      return;
    }
    // Each of the three slots gets a box at originX + col * (itemWidth + itemGap): the highlighted
    // style for the selected index and the empty style otherwise. With selected at -1, all three
    // use the empty style.
    while (!greaterOrEqual(col,
        ServerListScreen.constants126[0x07])) {
      if (equalsInt(selected, col)) {
        Painter.drawSelected(this.originX + col * (this.itemWidth + this.itemGap), this.originY,
            this.itemWidth, this.itemHeight, graphics);
        "".length();
        if (-" ".length() == ((0x55 ^ 0x5a) << (" ".length() << " ".length())
            & ~((0x4e ^ 0x41) << (" ".length() << " ".length())))) {
          return;
        }
      } else {
        Painter.drawEmpty(this.originX + col * (this.itemWidth + this.itemGap), this.originY,
            this.itemWidth, this.itemHeight, graphics);
      }
      // The border is drawn after the fill on every slot, so it stays visible over either style.
      Painter.drawBorder(this.originX + col * (this.itemWidth + this.itemGap), this.originY,
          this.itemWidth, this.itemHeight, graphics);
      col++;
    }
    int idx = ServerListScreen.constants126[0x15];
    "".length();
    if (("   ".length() << (" ".length() << " ".length())
        & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length())) > 0) {
      return;
    }
    // Draws content only for slots whose name is non-null. Every other per-slot array is read at
    // idx inside that check.
    while (!greaterOrEqual(idx, ServerListScreen.constants126[0x07])) {
      if (isNotNull123(serverNames[idx])) {
        // Each slot is drawn from four sprites taken from Registry.sprites; only the base layer
        // can be swapped out below.
        ChatClient3 layer1 = Registry.sprites[baseSpriteIds[idx]];
        final ChatClient3 layer2 = Registry.sprites[capSpriteIds[idx]];
        final ChatClient3 layer3 = Registry.sprites[tailSpriteIds[idx]];
        final ChatClient3 layer4 = Registry.sprites[headSpriteIds[idx]];
        // The Registry base sprite is used as it is only when it has at least 8 slots and every
        // slot is present with a sprite that reports ready. Otherwise Target is reset and the base
        // layer comes from Target.lookup(shapeIds[idx]).
        if (isNotNull123(layer1.slots)
            && greaterOrEqual(layer1.slots.length, ServerListScreen.constants126[0x19])) {
          int frame = ServerListScreen.constants126[0x15];
          "".length();
          if ("   ".length() < 0) {
            return;
          }
          while (true) {
            // Every slot passed the check, so layer1 keeps the Registry sprite and the loop ends
            // without a lookup.
            if (greaterOrEqual(frame, layer1.slots.length)) {
              "".length();
              if (" ".length() != " ".length()) {
                return;
              }
              break;
            }
            // A ready, non-null slot advances the scan. The first null or unready slot ends it by
            // switching to the fallback, so a single missing frame replaces the whole base layer.
            if (isNotNull123(layer1.slots[frame]) && !isZero121(SpriteCache
                .isReady(layer1.slots[frame].spriteId) ? 0x1 : 0x0)) {
              frame++;
              continue;
            }
            // Target.reset runs before every lookup, both on this path and in the else branch
            // below.
            Target.reset();
            "".length();
            layer1 = Target.lookup(shapeIds[idx]);
            "".length();
            if ("   ".length() <= 0) {
              return;
            }
            break;
          }
        } else {
          // Base sprites with null slots, or fewer than 8 slots, skip the readiness scan and
          // always use the lookup result.
          Target.reset();
          "".length();
          layer1 = Target.lookup(shapeIds[idx]);
        }
        // Horizontal centre of the slot. Example: originX 43, slot 1, width 48 and gap 7 give 43 +
        // 55 + 24 = 122.
        final int centerX = originX + idx * (itemWidth + itemGap) + itemWidth / 2;
        final int spare = ServerListScreen.constants126[0x15];
        // Non-touch screens draw the sprites 16 below the slot's middle. They show text only for
        // the selected slot, centred on unitWidth above the strip.
        if (isZero121(GameCanvas.touchEnabled ? 0x1 : 0x0)) {
          // Vertical anchor shared by all four sprite layers of this slot in the non-touch layout.
          final int baseY = originY + itemHeight / 2 + ServerListScreen.constants126[0x1a];
          // Each layer uses one triple from Target.offsets[0]. Element 0 picks the frame slot,
          // element 1 is added to centerX and element 2 is subtracted from baseY, and the chosen
          // slot's own offsetX and offsetY are then added. The layers are drawn fourth, second,
          // third, then base, so the base layer ends up on top.
          SpriteCache.drawFrame(graphics,
              layer4.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x00]]
                  + layer4.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x01]]
                  + layer4.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          // Second layer, using triple [0][1] with the same position formula.
          SpriteCache.drawFrame(graphics,
              layer2.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x00]]
                  + layer2.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x01]]
                  + layer2.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          // Third layer, using triple [0][2] with the same position formula.
          SpriteCache.drawFrame(graphics,
              layer3.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x00]]
                  + layer3.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x01]]
                  + layer3.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          // Base layer last, using triple [0][0]. layer1 here may be the Target.lookup result
          // chosen above.
          SpriteCache.drawFrame(graphics,
              layer1.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]]
                  + layer1.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]]
                  + layer1.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          // Only the selected slot gets the three text lines. All are at horizontal position
          // unitWidth, at 45, 28 and 16 above originY.
          if (equalsInt(selected, idx)) {
            Fonts font = Fonts.font;
            // First line: titles[0], then the text returned by StringDecoder.decryptBlowfish, then
            // the slot's name.
            final StringBuilder textBuilder = new StringBuilder(
                String.valueOf(Strings.titles[ServerListScreen.constants126[0x15]]));
            // placeholder key
            byte[] seed = new byte[ServerListScreen.constants126[0x1a]];
            // decryptBlowfish receives the strings that bytesToChars builds from the two arrays
            // set up here. Both arrays are rebuilt on every frame in which a filled slot is
            // selected.
            final String part = StringDecoder.bytesToChars(seed);
            byte[] seed2 = new byte[ServerListScreen.constants126[0x26]];
            seed2[0x0] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x1] = (byte) ServerListScreen.constants126[0x27];
            seed2[0x2] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x3] = (byte) ServerListScreen.constants126[0x18];
            seed2[0x4] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x5] = (byte) ServerListScreen.constants126[0x28];
            seed2[0x6] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x7] = (byte) ServerListScreen.constants126[0x29];
            seed2[0x8] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x9] = (byte) ServerListScreen.constants126[0x2a];
            seed2[0xa] = (byte) ServerListScreen.constants126[0x15];
            seed2[0xb] = (byte) ServerListScreen.constants126[0x1e];
            seed2[0xc] = (byte) ServerListScreen.constants126[0x15];
            seed2[0xd] = (byte) ServerListScreen.constants126[0x2b];
            seed2[0xe] = (byte) ServerListScreen.constants126[0x15];
            seed2[0xf] = (byte) ServerListScreen.constants126[0x2c];
            seed2[0x10] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x11] = (byte) ServerListScreen.constants126[0x2e];
            seed2[0x12] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x13] = (byte) ServerListScreen.constants126[0x31];
            seed2[0x14] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x15] = (byte) ServerListScreen.constants126[0x1d];
            seed2[0x16] = (byte) ServerListScreen.constants126[0x15];
            seed2[0x17] = (byte) ServerListScreen.constants126[0x35];
            final String part2 = StringDecoder
                .decryptBlowfish(part, StringDecoder.bytesToChars(seed2));
            textBuilder.append(part2).append(serverNames[idx]);
            // Drawn with Fonts.font, 45 above the strip, using the anchor value 2 that every text
            // call in this method passes.
            font.drawText(graphics, String.valueOf(textBuilder), GameCanvas.unitWidth,
                originY - ServerListScreen.constants126[0x36], ServerListScreen.constants126[0x01]);
            // Second line: titles[1], the same decryptBlowfish text and the slot's subtitle
            // number. It is drawn with Fonts.clientCodec and Fonts.style, 28 above the strip.
            Fonts font2 = Fonts.clientCodec;
            final StringBuilder textBuilder2 = new StringBuilder(
                String.valueOf(Strings.titles[ServerListScreen.constants126[0x00]]));
            // placeholder key
            byte[] seed3 = new byte[ServerListScreen.constants126[0x1a]];
            final String part3 = StringDecoder.bytesToChars(seed3);
            byte[] seed4 = new byte[ServerListScreen.constants126[0x26]];
            seed4[0x0] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x1] = (byte) ServerListScreen.constants126[0x27];
            seed4[0x2] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x3] = (byte) ServerListScreen.constants126[0x18];
            seed4[0x4] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x5] = (byte) ServerListScreen.constants126[0x28];
            seed4[0x6] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x7] = (byte) ServerListScreen.constants126[0x29];
            seed4[0x8] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x9] = (byte) ServerListScreen.constants126[0x2a];
            seed4[0xa] = (byte) ServerListScreen.constants126[0x15];
            seed4[0xb] = (byte) ServerListScreen.constants126[0x1e];
            seed4[0xc] = (byte) ServerListScreen.constants126[0x15];
            seed4[0xd] = (byte) ServerListScreen.constants126[0x2b];
            seed4[0xe] = (byte) ServerListScreen.constants126[0x15];
            seed4[0xf] = (byte) ServerListScreen.constants126[0x2c];
            seed4[0x10] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x11] = (byte) ServerListScreen.constants126[0x2e];
            seed4[0x12] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x13] = (byte) ServerListScreen.constants126[0x31];
            seed4[0x14] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x15] = (byte) ServerListScreen.constants126[0x1d];
            seed4[0x16] = (byte) ServerListScreen.constants126[0x15];
            seed4[0x17] = (byte) ServerListScreen.constants126[0x35];
            final String part4 = StringDecoder
                .decryptBlowfish(part3, StringDecoder.bytesToChars(seed4));
            textBuilder2.append(part4).append(subtitles[idx]);
            font2.drawText(graphics, String.valueOf(textBuilder2), GameCanvas.unitWidth,
                originY - ServerListScreen.constants126[0x37], ServerListScreen.constants126[0x01],
                Fonts.style);
            // Tooltip drawn as it is, 16 above the strip, with the same font and style as the
            // second line.
            Fonts.clientCodec.drawText(graphics, tooltips[idx], GameCanvas.unitWidth,
                originY - ServerListScreen.constants126[0x1a], ServerListScreen.constants126[0x01],
                Fonts.style);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= 0) {
              return;
            }
          }
        } else {
          // Touch screens draw the sprites 5 above the slot's middle and put the text below them
          // inside the slot. They do this for every filled slot, not only the selected one.
          final int baseY = originY + itemHeight / 2 - ServerListScreen.constants126[0x08];
          // The same four layers, in the same order and with the same offset triples as the
          // non-touch path; only baseY differs.
          SpriteCache.drawFrame(graphics,
              layer4.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x00]]
                  + layer4.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x01]]
                  + layer4.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x07]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          SpriteCache.drawFrame(graphics,
              layer2.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x00]]
                  + layer2.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x01]]
                  + layer2.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          SpriteCache.drawFrame(graphics,
              layer3.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x00]]
                  + layer3.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x01]]
                  + layer3.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          // The base layer is drawn last on touch screens too, with triple [0][0].
          SpriteCache.drawFrame(graphics,
              layer1.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]]].spriteId,
              centerX
                  + Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x00]]
                  + layer1.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]]].offsetX,
              baseY
                  - Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x01]]
                  + layer1.slots[Target.offsets[ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]][ServerListScreen.constants126[0x15]]].offsetY,
              ServerListScreen.constants126[0x15], ServerListScreen.constants126[0x15]);
          // Name at the slot's horizontal centre, 5 below its middle, drawn with Fonts.font.
          Fonts.font.drawText(graphics, serverNames[idx], centerX,
              originY + itemHeight / ServerListScreen.constants126[0x01]
                  + ServerListScreen.constants126[0x08],
              ServerListScreen.constants126[0x01]);
          // Subtitle line built as in the non-touch path and drawn 22 below the slot's middle.
          Fonts font3 = Fonts.clientCodec;
          final StringBuilder textBuilder3 = new StringBuilder(
              String.valueOf(Strings.titles[ServerListScreen.constants126[0x00]]));
          // placeholder key
          byte[] seed5 = new byte[ServerListScreen.constants126[0x1a]];
          final String part5 = StringDecoder.bytesToChars(seed5);
          byte[] seed6 = new byte[ServerListScreen.constants126[0x26]];
          seed6[0x0] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x1] = (byte) ServerListScreen.constants126[0x27];
          seed6[0x2] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x3] = (byte) ServerListScreen.constants126[0x18];
          seed6[0x4] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x5] = (byte) ServerListScreen.constants126[0x28];
          seed6[0x6] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x7] = (byte) ServerListScreen.constants126[0x29];
          seed6[0x8] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x9] = (byte) ServerListScreen.constants126[0x2a];
          seed6[0xa] = (byte) ServerListScreen.constants126[0x15];
          seed6[0xb] = (byte) ServerListScreen.constants126[0x1e];
          seed6[0xc] = (byte) ServerListScreen.constants126[0x15];
          seed6[0xd] = (byte) ServerListScreen.constants126[0x2b];
          seed6[0xe] = (byte) ServerListScreen.constants126[0x15];
          seed6[0xf] = (byte) ServerListScreen.constants126[0x2c];
          seed6[0x10] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x11] = (byte) ServerListScreen.constants126[0x2e];
          seed6[0x12] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x13] = (byte) ServerListScreen.constants126[0x31];
          seed6[0x14] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x15] = (byte) ServerListScreen.constants126[0x1d];
          seed6[0x16] = (byte) ServerListScreen.constants126[0x15];
          seed6[0x17] = (byte) ServerListScreen.constants126[0x35];
          final String part6 = StringDecoder
              .decryptBlowfish(part5, StringDecoder.bytesToChars(seed6));
          textBuilder3.append(part6).append(subtitles[idx]);
          font3.drawText(graphics, String.valueOf(textBuilder3), centerX,
              originY + itemHeight / ServerListScreen.constants126[0x01]
                  + ServerListScreen.constants126[0x33],
              ServerListScreen.constants126[0x01]);
          // Tooltips are drawn 34 below the middle only on screens wider than 200; narrower touch
          // screens leave them out.
          if (greaterThan(GameCanvas.screenWidth, ServerListScreen.constants126[0x0a])) {
            Fonts.clientCodec.drawText(graphics, tooltips[idx], centerX,
                originY + itemHeight / ServerListScreen.constants126[0x01]
                    + ServerListScreen.constants126[0x38],
                ServerListScreen.constants126[0x01]);
          }
        }
      }
      idx++;
    }
    // The inherited render runs last, after all slot content.
    super.render(graphics);
  }

  /**
   * Receives the command ids given to the buttons in the constructor; any other id is ignored.
   */
  @Override
  public final void onMessage(final int id, final Object arg) {
    switch (id) {
      // Command 1000, shared by the main and second buttons, selects the highlighted slot when
      // there is one. With selected at -1 it does nothing.
      case 1000 -> {
        if (isNonNegative28(selected)) {
          selectServer();
        }
      }
      // Command 1001, the third button's, disconnects the shared Connection and then calls
      // setFlags on the canvas.
      case 1001 -> {
        Connection.getInstance().disconnect();
        GameCanvas.instance.setFlags();
      }
      default -> {
      }
    }
  }

  /**
   * Blocking loop that retries the server exchange while loaded is true. Each round waits first,
   * so even the first connection starts after the pause. The method returns when the loop check
   * sees loaded false or the thread is interrupted during the pause. Throwables that the inner
   * handlers do not catch, such as Errors, escape through rethrow.
   */
  public static void pollServer() {
    try {
      "".length();
      if (" ".length() << " ".length() < ((0x1c ^ 0xb) << " ".length()
          & ~((0x59 ^ 0x4e) << " ".length()))) {
        return;
      }
      // Loops while loaded is true. Only the successful path sets it false, so failed connections,
      // mismatched replies and parse errors all lead to another round.
      while (!isZero121(loaded ? 0x1 : 0x0)) {
        try {
          // Until the handshake has been written once, each round shows the busy indicator; after
          // that, sent stays true and rounds run without it.
          if (isZero121(sent ? 0x1 : 0x0)) {
            GameCanvas.showBusy();
          }
          // Waits 3120 ms before every connection attempt, which paces the retries.
          Thread.sleep(0xc30L);
          // placeholder key
          byte[] seed = new byte[ServerListScreen.constants126[0x1a]];
          // The host text is the value decryptBlowfish returns for the strings built from the two
          // arrays here; the port is a table entry.
          final String part7 = StringDecoder.bytesToChars(seed);
          byte[] seed2 = new byte[ServerListScreen.constants126[0x02]];
          seed2[0x0] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x1] = (byte) ServerListScreen.constants126[0x3c];
          seed2[0x2] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x3] = (byte) ServerListScreen.constants126[0x3d];
          seed2[0x4] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x5] = (byte) ServerListScreen.constants126[0x3e];
          seed2[0x6] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x7] = (byte) ServerListScreen.constants126[0x3f];
          seed2[0x8] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x9] = (byte) ServerListScreen.constants126[0x40];
          seed2[0xa] = (byte) ServerListScreen.constants126[0x15];
          seed2[0xb] = (byte) ServerListScreen.constants126[0x3c];
          seed2[0xc] = (byte) ServerListScreen.constants126[0x15];
          seed2[0xd] = (byte) ServerListScreen.constants126[0x0d];
          seed2[0xe] = (byte) ServerListScreen.constants126[0x15];
          seed2[0xf] = (byte) ServerListScreen.constants126[0x41];
          seed2[0x10] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x11] = (byte) ServerListScreen.constants126[0x42];
          seed2[0x12] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x13] = (byte) ServerListScreen.constants126[0x43];
          seed2[0x14] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x15] = (byte) ServerListScreen.constants126[0x3f];
          seed2[0x16] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x17] = (byte) ServerListScreen.constants126[0x39];
          seed2[0x18] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x19] = (byte) ServerListScreen.constants126[0x2a];
          seed2[0x1a] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x1b] = (byte) ServerListScreen.constants126[0x45];
          seed2[0x1c] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x1d] = (byte) ServerListScreen.constants126[0x47];
          seed2[0x1e] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x1f] = (byte) ServerListScreen.constants126[0x1b];
          seed2[0x20] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x21] = (byte) ServerListScreen.constants126[0x3f];
          seed2[0x22] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x23] = (byte) ServerListScreen.constants126[0x4c];
          seed2[0x24] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x25] = (byte) ServerListScreen.constants126[0x4f];
          seed2[0x26] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x27] = (byte) ServerListScreen.constants126[0x52];
          seed2[0x28] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x29] = (byte) ServerListScreen.constants126[0x1d];
          seed2[0x2a] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x2b] = (byte) ServerListScreen.constants126[0x3f];
          seed2[0x2c] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x2d] = (byte) ServerListScreen.constants126[0x35];
          seed2[0x2e] = (byte) ServerListScreen.constants126[0x15];
          seed2[0x2f] = (byte) ServerListScreen.constants126[0x35];
          final String part8 = StringDecoder.decryptBlowfish(part7, StringDecoder.bytesToChars(seed2));
          final String host = part8;
          final int port = ServerListScreen.constants126[0x5a];
          try {
            // primary records the throwable raised while the socket is in use. The outer handler
            // rethrows it and attaches any different later throwable to it as suppressed, rather
            // than replacing it.
            Throwable primary = null;
            Exception secondary = null;
            try {
              // If openSocket throws, the exchange block is skipped and the failure reaches the
              // Exception handler below, which reports it and lets the loop retry.
              final Socket socket = GameLoader.openSocket(host, port);
              exchange: {
                try {
                  final OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on (table entry 0 is 1), so println sends the handshake at once,
                  // before the blocking readLine below waits for the reply.
                  final PrintWriter out = new PrintWriter(
                      new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                      ServerListScreen.constants126[0x00] != 0);
                  // Both directions use UTF-8, and every read takes a whole line.
                  final InputStream inputStream = socket.getInputStream();
                  final BufferedReader in = new BufferedReader(
                      new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The handshake line is written only while handshaken is false. Each new
                  // connection clears it first, so a round retried after a later parse failure
                  // sends the handshake again.
                  handshaken = ServerListScreen.constants126[0x15] != 0;
                  if (isZero121(handshaken ? 0x1 : 0x0)) {
                    out.println(MainScreen.handshake);
                    // sent becomes true on the first round that reaches this point and stays true,
                    // which stops the busy indicator on later rounds.
                    sent = ServerListScreen.constants126[0x00] != 0;
                  }
                  // The first reply line is trimmed before comparison. At end of stream readLine
                  // gives null, the trim call throws, and the failure is handled like any other
                  // exchange failure.
                  final String part9 = in.readLine().trim();
                  // placeholder key
                  byte[] seed3 = new byte[ServerListScreen.constants126[0x1a]];
                  final String part10 = StringDecoder.bytesToChars(seed3);
                  byte[] seed4 = new byte[ServerListScreen.constants126[0x26]];
                  seed4[0x0] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x1] = (byte) ServerListScreen.constants126[0x2a];
                  seed4[0x2] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x3] = (byte) ServerListScreen.constants126[0x2e];
                  seed4[0x4] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x5] = (byte) ServerListScreen.constants126[0x5b];
                  seed4[0x6] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x7] = (byte) ServerListScreen.constants126[0x5c];
                  seed4[0x8] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x9] = (byte) ServerListScreen.constants126[0x5b];
                  seed4[0xa] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0xb] = (byte) ServerListScreen.constants126[0x5d];
                  seed4[0xc] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0xd] = (byte) ServerListScreen.constants126[0x5e];
                  seed4[0xe] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0xf] = (byte) ServerListScreen.constants126[0x5f];
                  seed4[0x10] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x11] = (byte) ServerListScreen.constants126[0x60];
                  seed4[0x12] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x13] = (byte) ServerListScreen.constants126[0x3f];
                  seed4[0x14] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x15] = (byte) ServerListScreen.constants126[0x52];
                  seed4[0x16] = (byte) ServerListScreen.constants126[0x15];
                  seed4[0x17] = (byte) ServerListScreen.constants126[0x35];
                  final String part11 = StringDecoder.bytesToChars(seed4);
                  // The handshake succeeds only if the trimmed line equals the text
                  // decryptBlowfish returns, exactly. That text is rebuilt every round.
                  handshaken = part9.equals(StringDecoder.decryptBlowfish(part10, part11));
                  if (isNonZero114(handshaken ? 0x1 : 0x0)) {
                    // After a match the server must send, in order: a status line, a count line,
                    // that many block lines, then three list lines. A count that is not a plain
                    // integer throws NumberFormatException, and the round ends through the outer
                    // handler.
                    final String status = in.readLine();
                    final int length = Integer.parseInt(in.readLine());
                    final StringBuffer codesBuf = new StringBuffer();
                    int i = ServerListScreen.constants126[0x15];
                    "".length();
                    if (null != null) {
                      return;
                    }
                    // Each counted line is appended, followed by a separator text from
                    // decryptBlowfish. A count of 0 or less leaves the block empty, and a null
                    // line is appended as the text null.
                    while (!greaterOrEqual(i, length)) {
                      codesBuf.append(in.readLine());
                      // placeholder key
                      byte[] seed5 = new byte[ServerListScreen.constants126[0x1a]];
                      final String part12 = StringDecoder.bytesToChars(seed5);
                      byte[] seed6 = new byte[ServerListScreen.constants126[0x26]];
                      seed6[0x0] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x1] = (byte) ServerListScreen.constants126[0x63];
                      seed6[0x2] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x3] = (byte) ServerListScreen.constants126[0x2c];
                      seed6[0x4] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x5] = (byte) ServerListScreen.constants126[0x18];
                      seed6[0x6] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x7] = (byte) ServerListScreen.constants126[0x64];
                      seed6[0x8] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x9] = (byte) ServerListScreen.constants126[0x39];
                      seed6[0xa] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0xb] = (byte) ServerListScreen.constants126[0x4c];
                      seed6[0xc] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0xd] = (byte) ServerListScreen.constants126[0x47];
                      seed6[0xe] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0xf] = (byte) ServerListScreen.constants126[0x40];
                      seed6[0x10] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x11] = (byte) ServerListScreen.constants126[0x65];
                      seed6[0x12] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x13] = (byte) ServerListScreen.constants126[0x1e];
                      seed6[0x14] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x15] = (byte) ServerListScreen.constants126[0x03];
                      seed6[0x16] = (byte) ServerListScreen.constants126[0x15];
                      seed6[0x17] = (byte) ServerListScreen.constants126[0x35];
                      codesBuf.append(StringDecoder.decryptBlowfish(part12,
                          StringDecoder.bytesToChars(seed6)));
                      "".length();
                      i++;
                    }
                    // The three list lines: codes is stored as it is, iconCodes holds the entry
                    // list parsed below, and baseCodes is split into the server entries.
                    final String codes = in.readLine();
                    final String iconCodes = in.readLine();
                    final String baseCodes = in.readLine();
                    // placeholder key
                    byte[] seed7 = new byte[ServerListScreen.constants126[0x1a]];
                    final String part13 = StringDecoder.bytesToChars(seed7);
                    byte[] seed8 = new byte[ServerListScreen.constants126[0x26]];
                    seed8[0x0] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x1] = (byte) ServerListScreen.constants126[0x3a];
                    seed8[0x2] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x3] = (byte) ServerListScreen.constants126[0x2a];
                    seed8[0x4] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x5] = (byte) ServerListScreen.constants126[0x67];
                    seed8[0x6] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x7] = (byte) ServerListScreen.constants126[0x40];
                    seed8[0x8] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x9] = (byte) ServerListScreen.constants126[0x42];
                    seed8[0xa] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0xb] = (byte) ServerListScreen.constants126[0x3a];
                    seed8[0xc] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0xd] = (byte) ServerListScreen.constants126[0x3c];
                    seed8[0xe] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0xf] = (byte) ServerListScreen.constants126[0x41];
                    seed8[0x10] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x11] = (byte) ServerListScreen.constants126[0x1c];
                    seed8[0x12] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x13] = (byte) ServerListScreen.constants126[0x63];
                    seed8[0x14] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x15] = (byte) ServerListScreen.constants126[0x52];
                    seed8[0x16] = (byte) ServerListScreen.constants126[0x15];
                    seed8[0x17] = (byte) ServerListScreen.constants126[0x35];
                    // This split runs outside the inner try, so a failure here skips the
                    // parse-failure message and goes to the generic handler instead. The entries
                    // reach serverEntries only after the iconCodes parse succeeds.
                    final String[] entries = ClientThread.splitString(baseCodes,
                        StringDecoder.decryptBlowfish(part13, StringDecoder.bytesToChars(seed8)));
                    int k = ServerListScreen.constants126[0x15];
                    "".length();
                    if (null != null) {
                      return;
                    }
                    // Any active dialog is dropped before parsing starts, whether or not the parse
                    // then succeeds.
                    GameCanvas.activeDialog = null;
                    try {
                      // placeholder key
                      byte[] seed9 = new byte[ServerListScreen.constants126[0x1a]];
                      final String part15 = StringDecoder.bytesToChars(seed9);
                      byte[] seed10 = new byte[ServerListScreen.constants126[0x26]];
                      seed10[0x0] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x1] = (byte) ServerListScreen.constants126[0x3a];
                      seed10[0x2] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x3] = (byte) ServerListScreen.constants126[0x2a];
                      seed10[0x4] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x5] = (byte) ServerListScreen.constants126[0x67];
                      seed10[0x6] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x7] = (byte) ServerListScreen.constants126[0x40];
                      seed10[0x8] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x9] = (byte) ServerListScreen.constants126[0x42];
                      seed10[0xa] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0xb] = (byte) ServerListScreen.constants126[0x3a];
                      seed10[0xc] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0xd] = (byte) ServerListScreen.constants126[0x3c];
                      seed10[0xe] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0xf] = (byte) ServerListScreen.constants126[0x41];
                      seed10[0x10] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x11] = (byte) ServerListScreen.constants126[0x1c];
                      seed10[0x12] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x13] = (byte) ServerListScreen.constants126[0x63];
                      seed10[0x14] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x15] = (byte) ServerListScreen.constants126[0x52];
                      seed10[0x16] = (byte) ServerListScreen.constants126[0x15];
                      seed10[0x17] = (byte) ServerListScreen.constants126[0x35];
                      // iconCodes is split with separator text built the same way as the one used
                      // for baseCodes.
                      final String[] codes2 = ClientThread.splitString(iconCodes,
                          StringDecoder.decryptBlowfish(part15,
                              StringDecoder.bytesToChars(seed10)));
                      // All five arrays are built with the parsed length and installed only once
                      // every entry has been read. If an entry fails, the previous arrays stay,
                      // and the handler below reports the failure.
                      final String[] names = new String[codes2.length];
                      final String[] values = new String[codes2.length];
                      final short[] codes3 = new short[codes2.length];
                      final byte[] types = new byte[codes2.length];
                      final int[] ids = new int[codes2.length];
                      int j = ServerListScreen.constants126[0x15];
                      "".length();
                      if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                        return;
                      }
                      while (!greaterOrEqual(j, codes2.length)) {
                        // Each entry is trimmed and split on its own separator into at least four
                        // fields: name, value, a short code and a byte type. Too few fields, or
                        // numbers out of range, throw into the parse-failure handler. For example,
                        // a type field of 200 fails parseByte, whose range is -128 to 127.
                        final String entry = codes2[j].trim();
                        // placeholder key
                        byte[] seed11 = new byte[ServerListScreen.constants126[0x1a]];
                        final String part17 = StringDecoder.bytesToChars(seed11);
                        byte[] seed12 = new byte[ServerListScreen.constants126[0x26]];
                        seed12[0x0] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x1] = (byte) ServerListScreen.constants126[0x1b];
                        seed12[0x2] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x3] = (byte) ServerListScreen.constants126[0x28];
                        seed12[0x4] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x5] = (byte) ServerListScreen.constants126[0x2e];
                        seed12[0x6] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x7] = (byte) ServerListScreen.constants126[0x3b];
                        seed12[0x8] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x9] = (byte) ServerListScreen.constants126[0x02];
                        seed12[0xa] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0xb] = (byte) ServerListScreen.constants126[0x3a];
                        seed12[0xc] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0xd] = (byte) ServerListScreen.constants126[0x69];
                        seed12[0xe] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0xf] = (byte) ServerListScreen.constants126[0x6a];
                        seed12[0x10] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x11] = (byte) ServerListScreen.constants126[0x6b];
                        seed12[0x12] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x13] = (byte) ServerListScreen.constants126[0x60];
                        seed12[0x14] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x15] = (byte) ServerListScreen.constants126[0x02];
                        seed12[0x16] = (byte) ServerListScreen.constants126[0x15];
                        seed12[0x17] = (byte) ServerListScreen.constants126[0x35];
                        final String[] parts2 = ClientThread.splitString(entry,
                            StringDecoder.decryptBlowfish(part17,
                                StringDecoder.bytesToChars(seed12)));
                        // Fields 0 and 1 stay strings, field 2 must fit a short (-32768 to 32767)
                        // and field 3 a byte. Any fields after the fourth are ignored.
                        names[j] = parts2[ServerListScreen.constants126[0x15]];
                        values[j] = parts2[ServerListScreen.constants126[0x00]];
                        codes3[j] = Short
                            .parseShort(parts2[ServerListScreen.constants126[0x01]]);
                        types[j] = Byte
                            .parseByte(parts2[ServerListScreen.constants126[0x07]]);
                        // ids holds each entry's own position, 0 to n-1.
                        ids[j] = j;
                        j++;
                      }
                      MainMidlet.names = names;
                      MainMidlet.values = values;
                      MainMidlet.codes = codes3;
                      MainMidlet.types = types;
                      MainMidlet.ids = ids;
                      // These three values are appended after whatever SessionData.lines already
                      // holds, always in the order status, joined block, codes, and the entries
                      // after them, only once the list has parsed.
                      SessionData.lines.addElement(status);
                      SessionData.lines.addElement(codesBuf.toString());
                      SessionData.lines.addElement(codes);
                      // Trimmed entries are appended to serverEntries, which keeps entries from
                      // earlier successful rounds until initStatics replaces the list.
                      while (!greaterOrEqual(k, entries.length)) {
                        serverEntries.addElement(entries[k].trim());
                        k++;
                      }
                      // Saves records, clears RecordSync, rebuilds the canvas screens and shows
                      // the list screen, in that order. Only after all four does loaded become
                      // false.
                      MainMidlet.saveRecords();
                      RecordSync.clearAll();
                      GameCanvas.initScreens();
                      GameCanvas.listScreen.show();
                      // Clearing loaded ends the loop once this round has closed the socket and
                      // reached the loop check.
                      loaded = ServerListScreen.constants126[0x15] != 0;
                    } catch (Exception newex) {
                      // placeholder key
                      byte[] seed13 = new byte[ServerListScreen.constants126[0x1a]];
                      final String part19 = StringDecoder.bytesToChars(seed13);
                      byte[] seed14 = new byte[ServerListScreen.constants126[0x13]];
                      seed14[0x0] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x1] = (byte) ServerListScreen.constants126[0x6c];
                      seed14[0x2] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x3] = (byte) ServerListScreen.constants126[0x43];
                      seed14[0x4] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x5] = (byte) ServerListScreen.constants126[0x66];
                      seed14[0x6] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x7] = (byte) ServerListScreen.constants126[0x61];
                      seed14[0x8] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x9] = (byte) ServerListScreen.constants126[0x6d];
                      seed14[0xa] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0xb] = (byte) ServerListScreen.constants126[0x56];
                      seed14[0xc] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0xd] = (byte) ServerListScreen.constants126[0x45];
                      seed14[0xe] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0xf] = (byte) ServerListScreen.constants126[0x29];
                      seed14[0x10] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x11] = (byte) ServerListScreen.constants126[0x47];
                      seed14[0x12] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x13] = (byte) ServerListScreen.constants126[0x6e];
                      seed14[0x14] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x15] = (byte) ServerListScreen.constants126[0x66];
                      seed14[0x16] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x17] = (byte) ServerListScreen.constants126[0x5c];
                      seed14[0x18] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x19] = (byte) ServerListScreen.constants126[0x6f];
                      seed14[0x1a] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x1b] = (byte) ServerListScreen.constants126[0x1e];
                      seed14[0x1c] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x1d] = (byte) ServerListScreen.constants126[0x1e];
                      seed14[0x1e] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x1f] = (byte) ServerListScreen.constants126[0x1b];
                      seed14[0x20] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x21] = (byte) ServerListScreen.constants126[0x1e];
                      seed14[0x22] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x23] = (byte) ServerListScreen.constants126[0x52];
                      seed14[0x24] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x25] = (byte) ServerListScreen.constants126[0x56];
                      seed14[0x26] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x27] = (byte) ServerListScreen.constants126[0x5b];
                      seed14[0x28] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x29] = (byte) ServerListScreen.constants126[0x70];
                      seed14[0x2a] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x2b] = (byte) ServerListScreen.constants126[0x63];
                      seed14[0x2c] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x2d] = (byte) ServerListScreen.constants126[0x42];
                      seed14[0x2e] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x2f] = (byte) ServerListScreen.constants126[0x6d];
                      seed14[0x30] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x31] = (byte) ServerListScreen.constants126[0x41];
                      seed14[0x32] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x33] = (byte) ServerListScreen.constants126[0x5d];
                      seed14[0x34] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x35] = (byte) ServerListScreen.constants126[0x02];
                      seed14[0x36] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x37] = (byte) ServerListScreen.constants126[0x68];
                      seed14[0x38] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x39] = (byte) ServerListScreen.constants126[0x2a];
                      seed14[0x3a] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x3b] = (byte) ServerListScreen.constants126[0x69];
                      seed14[0x3c] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x3d] = (byte) ServerListScreen.constants126[0x47];
                      seed14[0x3e] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x3f] = (byte) ServerListScreen.constants126[0x42];
                      seed14[0x40] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x41] = (byte) ServerListScreen.constants126[0x29];
                      seed14[0x42] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x43] = (byte) ServerListScreen.constants126[0x6e];
                      seed14[0x44] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x45] = (byte) ServerListScreen.constants126[0x1e];
                      seed14[0x46] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x47] = (byte) ServerListScreen.constants126[0x5f];
                      seed14[0x48] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x49] = (byte) ServerListScreen.constants126[0x45];
                      seed14[0x4a] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x4b] = (byte) ServerListScreen.constants126[0x61];
                      seed14[0x4c] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x4d] = (byte) ServerListScreen.constants126[0x45];
                      seed14[0x4e] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x4f] = (byte) ServerListScreen.constants126[0x6d];
                      seed14[0x50] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x51] = (byte) ServerListScreen.constants126[0x70];
                      seed14[0x52] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x53] = (byte) ServerListScreen.constants126[0x3e];
                      seed14[0x54] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x55] = (byte) ServerListScreen.constants126[0x5c];
                      seed14[0x56] = (byte) ServerListScreen.constants126[0x15];
                      seed14[0x57] = (byte) ServerListScreen.constants126[0x35];
                      // A parse failure shows this message and leaves the exchange block. The
                      // socket is then closed and the loop tries again, sending the handshake anew.
                      GameCanvas
                          .showStatus(StringDecoder.decryptBlowfish(part19,
                              StringDecoder.bytesToChars(seed14)));
                      "".length();
                      if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                      }
                      break exchange;
                    }
                    "".length();
                    if (-(0x18 ^ 0x1d) >= 0) {
                      return;
                    }
                  } else {
                    // On a mismatch, one more line is read and shown as the status text. loaded
                    // stays true, so the next round reconnects and sends the handshake again.
                    GameCanvas.showStatus(in.readLine());
                  }
                } catch (Throwable t) {
                  // Any throwable inside the exchange closes the socket first and is then rethrown
                  // to the handler below.
                  primary = t;
                  if (isNotNull123(socket)) {
                    socket.close();
                  }
                  throw primary;
                }
              }
              // The socket is also closed on the normal path: after success, after a mismatch, or
              // after a caught parse failure.
              if (isNotNull123(socket)) {
                socket.close();
                "".length();
                if (" ".length() != " ".length()) {
                  return;
                }
              }
              // Goes straight to the loop check. After a success loaded is false there, and the
              // method ends.
              continue;
            } catch (Throwable t2) {
              // Failures from openSocket arrive here with primary still null and become the thrown
              // value. A different throwable raised after primary was set is attached to it.
              if (isNull132(primary)) {
                primary = t2;
                "".length();
                if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                  return;
                }
              } else if (notSame18(primary, t2)) {
                // The identity check matters because rethrowing primary from the inner handler
                // lands here with t2 as the same object. addSuppressed rejects an exception
                // suppressing itself by throwing IllegalArgumentException.
                primary.addSuppressed(t2);
              }
              throw primary;
            }
          } catch (Exception ex) {
            // Every Exception from connecting or exchanging is printed and reported through
            // showStatus with text from decryptBlowfish. The round then ends, and the loop retries
            // after the next pause.
            ex.printStackTrace();
            // placeholder key
            byte[] seed15 = new byte[ServerListScreen.constants126[0x1a]];
            final String part21 = StringDecoder.bytesToChars(seed15);
            byte[] seed16 = new byte[ServerListScreen.constants126[0x7b]];
            seed16[0x0] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x1] = (byte) ServerListScreen.constants126[0x3c];
            seed16[0x2] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x3] = (byte) ServerListScreen.constants126[0x6e];
            seed16[0x4] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x5] = (byte) ServerListScreen.constants126[0x6a];
            seed16[0x6] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x7] = (byte) ServerListScreen.constants126[0x7b];
            seed16[0x8] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x9] = (byte) ServerListScreen.constants126[0x43];
            seed16[0xa] = (byte) ServerListScreen.constants126[0x15];
            seed16[0xb] = (byte) ServerListScreen.constants126[0x6a];
            seed16[0xc] = (byte) ServerListScreen.constants126[0x15];
            seed16[0xd] = (byte) ServerListScreen.constants126[0x67];
            seed16[0xe] = (byte) ServerListScreen.constants126[0x15];
            seed16[0xf] = (byte) ServerListScreen.constants126[0x68];
            seed16[0x10] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x11] = (byte) ServerListScreen.constants126[0x60];
            seed16[0x12] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x13] = (byte) ServerListScreen.constants126[0x6c];
            seed16[0x14] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x15] = (byte) ServerListScreen.constants126[0x1c];
            seed16[0x16] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x17] = (byte) ServerListScreen.constants126[0x3f];
            seed16[0x18] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x19] = (byte) ServerListScreen.constants126[0x18];
            seed16[0x1a] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x1b] = (byte) ServerListScreen.constants126[0x66];
            seed16[0x1c] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x1d] = (byte) ServerListScreen.constants126[0x7a];
            seed16[0x1e] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x1f] = (byte) ServerListScreen.constants126[0x3f];
            seed16[0x20] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x21] = (byte) ServerListScreen.constants126[0x61];
            seed16[0x22] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x23] = (byte) ServerListScreen.constants126[0x21];
            seed16[0x24] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x25] = (byte) ServerListScreen.constants126[0x29];
            seed16[0x26] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x27] = (byte) ServerListScreen.constants126[0x03];
            seed16[0x28] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x29] = (byte) ServerListScreen.constants126[0x78];
            seed16[0x2a] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x2b] = (byte) ServerListScreen.constants126[0x6f];
            seed16[0x2c] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x2d] = (byte) ServerListScreen.constants126[0x65];
            seed16[0x2e] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x2f] = (byte) ServerListScreen.constants126[0x56];
            seed16[0x30] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x31] = (byte) ServerListScreen.constants126[0x64];
            seed16[0x32] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x33] = (byte) ServerListScreen.constants126[0x65];
            seed16[0x34] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x35] = (byte) ServerListScreen.constants126[0x5b];
            seed16[0x36] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x37] = (byte) ServerListScreen.constants126[0x78];
            seed16[0x38] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x39] = (byte) ServerListScreen.constants126[0x62];
            seed16[0x3a] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x3b] = (byte) ServerListScreen.constants126[0x45];
            seed16[0x3c] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x3d] = (byte) ServerListScreen.constants126[0x78];
            seed16[0x3e] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x3f] = (byte) ServerListScreen.constants126[0x60];
            seed16[0x40] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x41] = (byte) ServerListScreen.constants126[0x1b];
            seed16[0x42] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x43] = (byte) ServerListScreen.constants126[0x40];
            seed16[0x44] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x45] = (byte) ServerListScreen.constants126[0x59];
            seed16[0x46] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x47] = (byte) ServerListScreen.constants126[0x41];
            seed16[0x48] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x49] = (byte) ServerListScreen.constants126[0x29];
            seed16[0x4a] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x4b] = (byte) ServerListScreen.constants126[0x1b];
            seed16[0x4c] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x4d] = (byte) ServerListScreen.constants126[0x3a];
            seed16[0x4e] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x4f] = (byte) ServerListScreen.constants126[0x5d];
            seed16[0x50] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x51] = (byte) ServerListScreen.constants126[0x40];
            seed16[0x52] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x53] = (byte) ServerListScreen.constants126[0x6c];
            seed16[0x54] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x55] = (byte) ServerListScreen.constants126[0x1e];
            seed16[0x56] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x57] = (byte) ServerListScreen.constants126[0x42];
            seed16[0x58] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x59] = (byte) ServerListScreen.constants126[0x0b];
            seed16[0x5a] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x5b] = (byte) ServerListScreen.constants126[0x47];
            seed16[0x5c] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x5d] = (byte) ServerListScreen.constants126[0x52];
            seed16[0x5e] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x5f] = (byte) ServerListScreen.constants126[0x5f];
            seed16[0x60] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x61] = (byte) ServerListScreen.constants126[0x27];
            seed16[0x62] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x63] = (byte) ServerListScreen.constants126[0x7a];
            seed16[0x64] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x65] = (byte) ServerListScreen.constants126[0x68];
            seed16[0x66] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x67] = (byte) ServerListScreen.constants126[0x65];
            seed16[0x68] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x69] = (byte) ServerListScreen.constants126[0x18];
            seed16[0x6a] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x6b] = (byte) ServerListScreen.constants126[0x52];
            seed16[0x6c] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x6d] = (byte) ServerListScreen.constants126[0x35];
            seed16[0x6e] = (byte) ServerListScreen.constants126[0x15];
            seed16[0x6f] = (byte) ServerListScreen.constants126[0x35];
            GameCanvas
                .showStatus(StringDecoder
                    .decryptBlowfish(part21, StringDecoder.bytesToChars(seed16)));
          }
        } catch (InterruptedException interrupted) {
          // An interrupt during the pause restores the flag and stops the loop.
          Thread.currentThread().interrupt();
          return;
        } catch (Exception ignored) {
          // Other exceptions in the round, such as one from showBusy or from building the host
          // text, skip straight to the next round.
          continue;
        }
        "".length();
        if (null != null) {
          return;
        }
      }
    } catch (Throwable t4) {
      // Throwables not handled above, including Errors from the exchange, leave the method through
      // rethrow without being wrapped.
      throw rethrow(t4);
    }
  }

  /**
   * Fills the table read throughout the class, computing each value from small integer and
   * string-length expressions. Example: entry 0x00 is 1, 0x01 is 1 << 1 = 2, 0x07 is 3, 0x10 is 3
   * << 1 = 6 and 0x17 is -1.
   */
  private static void initConstants126() {
    // 130 entries, indexes 0x00 to 0x81, which is the highest index assigned below.
    ServerListScreen.constants126 = new int[130];
    ServerListScreen.constants126[0x00] = " ".length();
    ServerListScreen.constants126[0x01] = " ".length() << " ".length();
    ServerListScreen.constants126[0x02] = "   ".length()
        << (" ".length() << (" ".length() << " ".length()));
    ServerListScreen.constants126[0x03] = 0x55 ^ 0;
    ServerListScreen.constants126[0x04] = (0x74 ^ 0x71) << (0xbd ^ 0xb8);
    ServerListScreen.constants126[0x05] = " ".length()
        << ((0x82 ^ 0x91) << "   ".length() ^ 6 + 108 - -25 + 18);
    ServerListScreen.constants126[0x06] = (0xe9 ^ 0xc6) << " ".length() ^ (0x6c ^ 0x35);
    ServerListScreen.constants126[0x07] = "   ".length();
    ServerListScreen.constants126[0x08] = 0x5f ^ 0x5a;
    ServerListScreen.constants126[0x09] = (0x9f ^ 0x9a) << " ".length();
    ServerListScreen.constants126[0x0a] = (0x2b ^ 0x32) << "   ".length();
    ServerListScreen.constants126[0x0b] = (0x6a ^ 0x4f) << " ".length();
    ServerListScreen.constants126[0x0c] = 0x44 ^ 0x5d;
    ServerListScreen.constants126[0x0d] = (4 ^ 0x33) << " ".length();
    ServerListScreen.constants126[0x0e] = (0x4a ^ 0x4f) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x0f] = (0x21 ^ 0x24) << ("   ".length() << " ".length());
    ServerListScreen.constants126[0x10] = "   ".length() << " ".length();
    // Entry 0x11 is (191 ^ 194) << 3 = 125 << 3 = 1000, and entry 0x12 is 1001. These are the two
    // command ids that onMessage handles.
    ServerListScreen.constants126[0x11] = (75 + 68 - 42 + 90 ^ (0xe4 ^ 0x85) << " ".length())
        << "   ".length();
    ServerListScreen.constants126[0x12] = 819 + 63 - 683 + 802;
    ServerListScreen.constants126[0x13] = ((0xc3 ^ 0xc6) << " ".length() ^ " ".length()) << "   ".length();
    ServerListScreen.constants126[0x14] = ((0x6e ^ 0x4b) << (" ".length() << " ".length())
        ^ 120 + 125 - 197 + 105) << " ".length();
    // Entry 0x15 evaluates to 0. The left operand is (0x27 << 1) ^ 5 = 75 and the right is (17 <<
    // 1) ^ 105 ^ -1 = ~75, and 75 & ~75 is 0. It serves as the zero index and the false value
    // throughout.
    ServerListScreen.constants126[0x15] = ((0x74 ^ 0x53) << " ".length() ^ (0x16 ^ 0x13))
        & ((0x83 ^ 0x92) << " ".length() ^ (0x1d ^ 0x74) ^ -" ".length());
    ServerListScreen.constants126[0x16] = " ".length() << (" ".length() << " ".length());
    ServerListScreen.constants126[0x17] = -" ".length();
    // Entry 0x18 is 25 << 2 = 100, the value the tick counter in update resets to.
    ServerListScreen.constants126[0x18] = (0x8a ^ 0x93) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x19] = " ".length() << "   ".length();
    ServerListScreen.constants126[0x1a] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    ServerListScreen.constants126[0x1b] = (0xb8 ^ 0xb5) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x1c] = 0x48 ^ 0x7d;
    ServerListScreen.constants126[0x1d] = ((0xb4 ^ 0x91) << (" ".length() << " ".length())
        ^ 58 + 120 - 37 + 6) << "   ".length();
    ServerListScreen.constants126[0x1e] = (0xad ^ 0xbc ^ " ".length() << "   ".length()) << " ".length();
    ServerListScreen.constants126[0x1f] = 0x14 ^ 0x1d;
    ServerListScreen.constants126[0x20] = 0x85 ^ 0x8e;
    ServerListScreen.constants126[0x21] = (0xa0 ^ 0x93) << " ".length();
    ServerListScreen.constants126[0x22] = "   ".length() << (" ".length() << " ".length());
    ServerListScreen.constants126[0x23] = (0x28 ^ 0x25) << " ".length() ^ (0x49 ^ 0x5e);
    ServerListScreen.constants126[0x24] = (0x5b ^ 0x5c) << " ".length();
    ServerListScreen.constants126[0x25] = 0xb1 ^ 0xbe;
    ServerListScreen.constants126[0x26] = "   ".length() << "   ".length();
    ServerListScreen.constants126[0x27] = (0x83 ^ 0xb2) << " ".length();
    ServerListScreen.constants126[0x28] = 0xf4 ^ 0x8f ^ (0x24 ^ 0x23) << "   ".length();
    ServerListScreen.constants126[0x29] = 0x10 ^ 0x47;
    ServerListScreen.constants126[0x2a] = (0xf ^ 0x14) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x2b] = ((0x67 ^ 0x76) << "   ".length() ^ 5 + 109 - -15 + 24)
        << (" ".length() << " ".length());
    ServerListScreen.constants126[0x2c] = ((0x6b ^ 0x44) << (" ".length() << " ".length())
        ^ 85 + 5 - 52 + 113) << " ".length();
    ServerListScreen.constants126[0x2d] = 4 ^ 0x15;
    ServerListScreen.constants126[0x2e] = (0x18 ^ 0x11) << "   ".length();
    ServerListScreen.constants126[0x2f] = (158 + 4 - 125 + 164 ^ "   ".length()
        << ("   ".length() << " ".length())) << " ".length();
    ServerListScreen.constants126[0x30] = 0x4c ^ 0x5f;
    ServerListScreen.constants126[0x31] = 0 + 221 - 126 + 132 ^ (0xa ^ 0x4b) << " ".length();
    ServerListScreen.constants126[0x32] = 0 ^ 0x79 ^ (0xda ^ 0xc1) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x33] = (0x86 ^ 0x8d) << " ".length();
    ServerListScreen.constants126[0x34] = 0x9b ^ 0x8c;
    ServerListScreen.constants126[0x35] = (0x28 ^ 0x35) << " ".length() ^ (0x3e ^ 0x39);
    ServerListScreen.constants126[0x36] = 0xae ^ 0x83;
    ServerListScreen.constants126[0x37] = (56 + 56 - 76 + 91 ^ (0x56 ^ 0x59)
        << "   ".length()) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x38] = (0x49 ^ 0x58) << " ".length();
    ServerListScreen.constants126[0x39] = 0xbf ^ 0x88;
    ServerListScreen.constants126[0x3a] = 0xaf ^ 0x9c;
    ServerListScreen.constants126[0x3b] = (0x62 ^ 0x73 ^ (0xb8 ^ 0xbd) << " ".length()) << " ".length();
    ServerListScreen.constants126[0x3c] = 0x68 ^ 0x3b;
    ServerListScreen.constants126[0x3d] = 0x69 ^ 0x20;
    ServerListScreen.constants126[0x3e] = 0x79 ^ 0x64 ^ (0x1e ^ 0x35) << " ".length();
    ServerListScreen.constants126[0x3f] = 119 + 170 - 86 + 52 ^ (0x80 ^ 0x91) << "   ".length();
    ServerListScreen.constants126[0x40] = (0x30 ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
    ServerListScreen.constants126[0x41] = (0x2d ^ 0x18) << " ".length();
    ServerListScreen.constants126[0x42] = (6 ^ 0x13) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x43] = 2 ^ 0x37 ^ (0x7d ^ 0x44) << " ".length();
    ServerListScreen.constants126[0x44] = 0x9d ^ 0x86;
    ServerListScreen.constants126[0x45] = ((0xbf ^ 0x86) << " ".length()
        ^ (7 ^ 0x68)) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x46] = 30 + 67 - 91 + 121 ^ (0x36 ^ 7) << " ".length();
    ServerListScreen.constants126[0x47] = 0x53 ^ 0x3e;
    ServerListScreen.constants126[0x48] = (0xbd ^ 0xb2) << " ".length();
    ServerListScreen.constants126[0x49] = 2 ^ 0x1d;
    ServerListScreen.constants126[0x4a] = 0x73 ^ 0x52;
    ServerListScreen.constants126[0x4b] = 0x62 ^ 0x41;
    ServerListScreen.constants126[0x4c] = (0x94 ^ 0x93) << " ".length() ^ (0xd7 ^ 0xb6);
    ServerListScreen.constants126[0x4d] = (0x53 ^ 0x5a) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x4e] = 64 + 61 - -11 + 11 ^ (4 ^ 0x5f) << " ".length();
    ServerListScreen.constants126[0x4f] = 0x30 ^ 0x5b;
    ServerListScreen.constants126[0x50] = ((0x2f ^ 0x3a) << (" ".length() << " ".length())
        ^ (0x4d ^ 0xa)) << " ".length();
    ServerListScreen.constants126[0x51] = 0x3b ^ 0x60 ^ (0xc ^ 0x13) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x52] = 0x13 ^ 0x74;
    ServerListScreen.constants126[0x53] = ((0xa3 ^ 0xb2) << " ".length() ^ (0xa1 ^ 0x86)) << "   ".length();
    ServerListScreen.constants126[0x54] = 0x7c ^ 0x1f ^ (0x41 ^ 0x64) << " ".length();
    ServerListScreen.constants126[0x55] = (0xae ^ 0xbb) << " ".length();
    ServerListScreen.constants126[0x56] = 0x75 ^ 0x5e;
    ServerListScreen.constants126[0x57] = (0x62 ^ 0x69) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x58] = ((0x8e ^ 0x9f) << (" ".length() << " ".length())
        ^ (0x40 ^ 0x13)) << " ".length();
    ServerListScreen.constants126[0x59] = 52 + 39 - -19 + 123 ^ (0x58 ^ 0x3b) << " ".length();
    ServerListScreen.constants126[0x5a] = (565 + 343 - 261 + 48
        << " ".length()) + (339 + 261 - -325 + 286)
        - ((0x57 ^ 0x58) << ("   ".length() << " ".length()))
        + (232 + 310 - 321 + 202 << (" ".length() << " ".length())) << " ".length();
    ServerListScreen.constants126[0x5b] = 0x71 ^ 0x64 ^ (0x1d ^ 0x2e) << " ".length();
    ServerListScreen.constants126[0x5c] = 0x7e ^ 0x4f ^ (0xbb ^ 0xa4) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x5d] = (0x38 ^ 0x35) << "   ".length() ^ (0x62 ^ 0x7f);
    ServerListScreen.constants126[0x5e] = (0xa2 ^ 0xaf ^ " ".length() << (0x12 ^ 0x17)) << " ".length();
    ServerListScreen.constants126[0x5f] = (0xe ^ 7) << "   ".length() ^ (0x57 ^ 0x4e);
    ServerListScreen.constants126[0x60] = (0xc6 ^ 0xb7) << " ".length() ^ 9 + 83 - -7 + 74;
    ServerListScreen.constants126[0x61] = 0xf ^ 0x3e;
    ServerListScreen.constants126[0x62] = 1 ^ 0x14 ^ (0xa9 ^ 0xa2) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x63] = (0x4d ^ 0x40) << "   ".length();
    ServerListScreen.constants126[0x64] = 102 + 166 - 117 + 52 ^ (0x11 ^ 0x48) << " ".length();
    ServerListScreen.constants126[0x65] = (0x94 ^ 0xb3) << " ".length();
    ServerListScreen.constants126[0x66] = 7 ^ 0x64;
    ServerListScreen.constants126[0x67] = ((0x61 ^ 0x64) << (0x69 ^ 0x6c)
        ^ 111 + 13 - -24 + 5) << " ".length();
    ServerListScreen.constants126[0x68] = 0x68 ^ 0xd;
    ServerListScreen.constants126[0x69] = 0xcf ^ 0xbe;
    ServerListScreen.constants126[0x6a] = 0x1a ^ 0x5b;
    ServerListScreen.constants126[0x6b] = (0x17 ^ 0x18) << "   ".length();
    ServerListScreen.constants126[0x6c] = 0x4c ^ 0x25;
    ServerListScreen.constants126[0x6d] = 0x45 ^ 0x7e ^ (0xbb ^ 0x8a) << " ".length();
    ServerListScreen.constants126[0x6e] = ((0x92 ^ 0x81) << (" ".length() << " ".length())
        ^ (0x6e ^ 0x1f)) << " ".length();
    ServerListScreen.constants126[0x6f] = ((0x18 ^ 0xb) << (" ".length() << " ".length())
        ^ (0x6e ^ 3)) << " ".length();
    ServerListScreen.constants126[0x70] = (0x15 ^ 0x2e) << " ".length();
    ServerListScreen.constants126[0x71] = (0x52 ^ 0x4f) << " ".length();
    ServerListScreen.constants126[0x72] = 54 + 90 - 91 + 94 ^ (0x40 ^ 0x55) << "   ".length();
    ServerListScreen.constants126[0x73] = (0x4d ^ 0x42) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x74] = (0x51 ^ 0x4e) << " ".length();
    ServerListScreen.constants126[0x75] = 4 ^ 0x3b;
    ServerListScreen.constants126[0x76] = " ".length() << ("   ".length() << " ".length());
    ServerListScreen.constants126[0x77] = 0x11 ^ 0x54;
    ServerListScreen.constants126[0x78] = (19 + 87 - 46 + 71 ^ (0x7b ^ 0x7e) << (0x2d ^ 0x28)) << " ".length();
    ServerListScreen.constants126[0x79] = (0x85 ^ 0x96) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x7a] = (0x6d ^ 0x44) << " ".length();
    ServerListScreen.constants126[0x7b] = (" ".length() << (" ".length() << " ".length())
        ^ "   ".length()) << (" ".length() << (" ".length() << " ".length()));
    ServerListScreen.constants126[0x7c] = (0x73 ^ 0x6a) << " ".length() ^ (0xc5 ^ 0xac);
    ServerListScreen.constants126[0x7d] = (0xb3 ^ 0xa4) << (" ".length() << " ".length());
    ServerListScreen.constants126[0x7e] = 0x79 ^ 0x52 ^ (0x23 ^ 0x18) << " ".length();
    ServerListScreen.constants126[0x7f] = (0xf ^ 0x20) << " ".length();
    ServerListScreen.constants126[0x80] = (0x33 ^ 0x2a) << "   ".length() ^ 142 + 19 - 42 + 32;
    ServerListScreen.constants126[0x81] = "   ".length()
        << (5 ^ 0x12 ^ (0xd ^ 4) << " ".length());
  }

  /**
   * Drops every static reference and flag, including the constant table. Until initStatics runs
   * again, any code here that reads constants126 throws NullPointerException, including the
   * constructor reached through getInstance and the instance field initializer.
   */
  public static void clears() {
    ServerListScreen.instance = null;
    ServerListScreen.selectedName = null;
    ServerListScreen.loaded = false;
    ServerListScreen.handshaken = false;
    ServerListScreen.serverEntries = null;
    ServerListScreen.sent = false;
    ServerListScreen.constants126 = null;
  }

  /**
   * These predicates each wrap a single comparison. Boolean conditions elsewhere reach the int
   * versions as 1 or 0 through ternaries.
   */
  private static boolean equalsInt(final int n, final int n2) {
    return n == n2;
  }

  private static boolean greaterOrEqual(final int n, final int n2) {
    return n >= n2;
  }

  private static boolean lessThan(final int n, final int n2) {
    return n < n2;
  }

  private static boolean greaterThan(final int n, final int n2) {
    return n > n2;
  }

  /**
   * Compares references rather than calling equals, so only the identical throwable counts as the
   * same.
   */
  private static boolean notSame18(final Object o, final Object o2) {
    return o != o2;
  }

  private static boolean isNotNull123(final Object o) {
    return o != null;
  }

  private static boolean isNull132(final Object o) {
    return o == null;
  }

  private static boolean isNonZero114(final int n) {
    return n != 0;
  }

  private static boolean isZero121(final int n) {
    return n == 0;
  }

  private static boolean isNonNegative28(final int n) {
    return n >= 0;
  }

  private static boolean isNegative(final int n) {
    return n < 0;
  }

  private static boolean isPositive(final int n) {
    return n > 0;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The unchecked cast to T is erased, so this throws the given object unchanged, whatever its
    // type. The RuntimeException return type lets callers write throw rethrow(t), which the
    // compiler treats as ending the path, although the method never returns normally.
    throw (T) thrown;
  }

}
