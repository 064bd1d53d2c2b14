/*
 * A horizontal menu of fixed-width boxes sits along the bottom of the screen and is driven by keys
 * and pointer drags, and a static routine polls a server until it has loaded catalog and message
 * data. setItems must run first: it lays out the boxes, wraps long labels and resets the shared
 * scroll state. Each frame, update turns key and pointer flags into selection moves, drags or
 * closing, and updateScroll applies fling, easing and delayed activation. paint then draws the
 * strip shifted left by targetPos. The scroll position, target and limits are static, so every
 * instance shares them.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Implements MessageListener so that the remove entry built in update, which carries action 1000,
 * can come back through onMessage.
 */
public final class ScrollMenu implements MessageListener {
   /**
    * Width of the pointer hit box: the strip's width minus one, capped at the screen width minus
    * 2.
    */
   private int listLength;
   /**
    * Left x of the first box, which centres a short strip; it is at least 1.
    */
   private int originX;
   /**
    * Top y where the boxes are drawn; updateScroll moves it toward bottomY.
    */
   private int scrollY;
   private int bottomY;
   /**
    * Logical scroll offset in pixels, kept within 0..maxScroll except when onMessage or a fling
    * sets it.
    */
   private static int scrollPos;
   /**
    * Offset actually drawn; it eases toward scrollPos and can pass either end while dragging.
    */
   private static int targetPos;
   private static int maxScroll;
   /**
    * Set to 50 by setItems and halved each frame by updateScroll.
    */
   private static int flingVelocity;
   private Widget backButton = new Widget(Texts.backLabel, 0);
   private Widget footerButton;
   private Widget pendingItem = null;
   private static Image iconNormal = null;
   private static Image iconHighlight = null;
   boolean touchActive;
   public boolean dragging;
   /**
    * Last three pointer x samples, with the newest at index 0; they give the drag delta and the
    * release speed.
    */
   private int[] history;
   /**
    * Frames a press inside the box has been held, counted while dragging.
    */
   private int dragTicks;
   /**
    * Pointer x at the start of a press; -1000 marks the press as already turned into a selection.
    */
   private int targetOffset;
   /**
    * True while a press that began inside the box is held; it blocks fling and easing in
    * updateScroll.
    */
   private boolean deceleratin;
   /**
    * True when the press landed while a fling was still moving, so the press only stops the fling
    * and selects nothing.
    */
   private boolean snapping;
   /**
    * Countdown; when updateScroll brings it to zero, the menu closes and the selected item is
    * activated.
    */
   private int pauseTicks;
   /**
    * Fling speed in hundredths of a pixel per frame.
    */
   private int velocity;
   public byte scrollTicks;
   private int scrollDelta;
   /**
    * Fraction left over from easing, in sixteenths, held between 0 and 15.
    */
   private int subPixel;
   public boolean animating;
   private int itemSize;
   private int boxHeight;
   /**
    * -1 means nothing is selected; this is the touch default and the state after any drag
    * movement.
    */
   public int selectedIndex;
   private ItemList items;
   public static boolean loaded;
   public static boolean serverOk;
   public static ItemList serverList = null;
   public static boolean sentHello;

   static {
      Static.regClass(86);
      cinitclone();
   }

   public static void cinitclone() {
      iconNormal = Engine.loadImage(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
      iconHighlight = Engine.loadImage(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
      serverList = new ItemList();
   }

   public ScrollMenu() {
      this.footerButton = Engine.touchEnabled ? null : new Widget(Texts.footerLabel, 0, Engine.screenWidth - 71, Engine.screenHeight - Layout.boxOffsetY + 1);
      this.pendingItem = null;
      this.history = new int[3];
   }

   /**
    * An empty list still clears focus, popups and touch state, but it keeps the previous items and
    * layout. Example on a 240-wide screen: 3 items give originX (240-180)/2 = 30, maxScroll 0 and
    * listLength 179. 6 items give originX 1 after the floor, maxScroll 120 and listLength 238
    * after the cap.
    */
   public final void setItems(ItemList items) {
      this.touchActive = false;
      this.dragging = false;
      Focus.current = null;
      Popup.reset();
      if (items.size() != 0) {
         this.items = items;
         this.itemSize = 60;
         this.boxHeight = 60;

         for(int i = 0; i < items.size(); ++i) {
            Widget item = (Widget)items.elementAt(i);
            // Labels wider than the box minus 8 pixels of padding are wrapped; shorter labels keep
            // their existing lines, and paint falls back to the label when lines is null.
            if (Fonts.regular.stringWidth(item.label) > this.itemSize - 8) {
               item.lines = Fonts.regular.wrapText(item.label, this.itemSize - 8);
            }
         }

         this.originX = (Engine.screenWidth - items.size() * this.itemSize) / 2;
         if (this.originX < 1) {
            this.originX = 1;
         }

         // This leaves room for one HUD line plus a pixel below the boxes; touch mode lifts them 3
         // more pixels.
         this.bottomY = Engine.screenHeight - this.boxHeight - (Hud.lineHeight + 1);
         if (Engine.touchEnabled) {
            this.bottomY -= 3;
         }

         this.scrollY = this.bottomY;
         this.animating = true;
         this.selectedIndex = 0;
         maxScroll = this.items.size() * this.itemSize - Engine.screenWidth;
         if (maxScroll < 0) {
            maxScroll = 0;
         }

         scrollPos = 0;
         targetPos = 0;
         flingVelocity = 50;
         this.listLength = items.size() * this.itemSize - 1;
         if (this.listLength > Engine.screenWidth - 2) {
            this.listLength = Engine.screenWidth - 2;
         }

         if (Engine.touchEnabled) {
            // In touch mode nothing is highlighted until a tap selects a box.
            this.selectedIndex = -1;
         }

      }
   }

   public final void update() {
      if (this.animating) {
         if (this.scrollTicks > 0) {
            --this.scrollTicks;
         }

         boolean slide = false;
         // Flags 2 or 4 step the selection back and flags 8 or 6 step it forward, wrapping at both
         // ends; slide asks for recentring below.
         if (Engine.keyPressedFlags[2] || Engine.keyPressedFlags[4]) {
            this.selectedIndex -= 1;
            slide = true;
            if (this.selectedIndex < 0) {
               this.selectedIndex = this.items.size() - 1;
            }
         } else if (Engine.keyPressedFlags[8] || Engine.keyPressedFlags[6]) {
            this.selectedIndex += 1;
            slide = true;
            if (this.selectedIndex > this.items.size() - 1) {
               this.selectedIndex = 0;
            }
         } else if (Engine.keyPressedFlags[5]) {
            // Confirm acts only on the remove entry built on the previous frame. Without one,
            // pauseTicks 2 makes updateScroll activate the selected item two frames later.
            if (this.pendingItem != null) {
               if (this.pendingItem.action > 0) {
                  // The action goes to the world object when that is the entry's listener;
                  // otherwise this menu handles it through onMessage.
                  if (this.pendingItem.listener == GameState.getWorld()) {
                     GameState.getWorld().select(this.pendingItem.action, this.pendingItem.data);
                  } else {
                     this.onMessage(this.pendingItem.action, this.pendingItem.data);
                  }
               }
            } else {
               this.pauseTicks = 2;
            }
         } else if (Engine.keyPressedFlags[12]) {
            // The back widget is built with action 0, so unless the action is set elsewhere this
            // falls through to the same delayed activation.
            if (this.backButton.action > 0) {
               this.onMessage(this.backButton.action, this.backButton.data);
            } else {
               this.pauseTicks = 2;
            }
         } else if (!this.touchActive && (Engine.keyPressedFlags[13] || Layout.isPressed(this.footerButton))) {
            this.animating = false;
            Popup.reset();
            if (this.dragging) {
               Requests.getInstance().send((byte)1, Session.current().player.location.id, Engine.profile.id, 0);
               this.dragging = false;
            }
         }

         // The remove entry is rebuilt every frame, and only in busy, non-touch mode, for a
         // selected label whose stored setting has type 2.
         this.pendingItem = null;
         if (GameState.busy && !Engine.touchEnabled && this.selectedIndex != -1) {
            Widget item = (Widget)this.items.elementAt(this.selectedIndex);
            Setting setting = SettingStore.getInstance().findEntry(item.label);
            if (setting != null && setting.type == 2) {
               this.pendingItem = new Widget(Texts.removeLabel, this, 1000, setting);
            }
         }

         if (slide) {
            // This centres the selected box. Example: index 4, box 60 and width 240 give
            // 4*60+60-120 = 180, then clamped to maxScroll. At the first or last item targetPos
            // jumps there instead of easing.
            scrollPos = this.selectedIndex * this.itemSize + this.itemSize - Engine.screenWidth / 2;
            if (scrollPos > maxScroll) {
               scrollPos = maxScroll;
            }

            if (scrollPos < 0) {
               scrollPos = 0;
            }

            if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
               targetPos = scrollPos;
            }
         }

         // a release outside the menu box closes it
         if (this.scrollTicks <= 0 && !this.touchActive && !this.deceleratin && Engine.pointerPending && !Engine.isPointerIn(this.originX, this.bottomY, this.listLength, this.boxHeight)) {
            // Clearing pointerPending consumes the release, so no drag handling runs on it; this
            // branch also skips the flag reset below.
            this.dragTicks = this.targetOffset = 0;
            this.deceleratin = false;
            this.animating = false;
            Engine.pointerPending = false;
         } else {
            int delta;
            if (Engine.pointerDown) {
               // A press inside the box starts a drag. Filling history with the press x makes the
               // first delta zero, and a fling still running is stopped and marked as snapping.
               if (!this.deceleratin && Engine.isPointerIn(this.originX, this.bottomY, this.listLength, this.boxHeight)) {
                  for(int i = 0; i < this.history.length; ++i) {
                     this.history[i] = Engine.pointerX;
                  }

                  this.targetOffset = Engine.pointerX;
                  this.deceleratin = true;
                  this.snapping = this.velocity != 0;
                  this.velocity = 0;
               } else if (this.deceleratin) {
                  this.dragTicks += 1;
                  // Holding still for more than 5 frames selects the box under the pointer.
                  // Example: scrollPos 120, pointerX 70 and originX 1 give (120+70-1)/60 = 3.
                  if (this.dragTicks > 5 && this.targetOffset == Engine.pointerX && !this.snapping) {
                     this.targetOffset = -1000;
                     this.selectedIndex = (scrollPos + Engine.pointerX - this.originX) / this.itemSize;
                  }

                  delta = Engine.pointerX - this.history[0];
                  // Any movement cancels the selection, so a drag never activates an item.
                  if (delta != 0 && this.selectedIndex != -1) {
                     this.selectedIndex = -1;
                  }

                  for(int i = this.history.length - 1; i > 0; --i) {
                     this.history[i] = this.history[i - 1];
                  }

                  this.history[0] = Engine.pointerX;
                  scrollPos -= delta;
                  if (scrollPos < 0) {
                     scrollPos = 0;
                  }

                  if (scrollPos > maxScroll) {
                     scrollPos = maxScroll;
                  }

                  // past either end the list follows the pointer at half speed
                  if (targetPos >= 0 && targetPos <= maxScroll) {
                     targetPos -= delta;
                  } else {
                     targetPos -= delta / 2;
                  }
               }
            }

            // On release, a short tap selects the box under the pointer and activates it after 10
            // frames. A long press that already selected activates it on the next frame. Any other
            // drag release either springs back from past an end or starts a fling.
            if (Engine.pointerPending && this.deceleratin) {
               delta = Engine.pointerX - this.history[0];
               Engine.pointerPending = false;
               // A tap means less than 20 pixels from the last sample and from the press point;
               // scrollPos takes targetPos so the view does not move.
               if (MathUtil.abs(delta) < 20 && MathUtil.abs(Engine.pointerX - this.targetOffset) < 20 && !this.snapping) {
                  this.velocity = 0;
                  scrollPos = targetPos;
                  this.targetOffset = -1000;
                  this.selectedIndex = (scrollPos + Engine.pointerX - this.originX) / this.itemSize;
                  this.dragTicks = 0;
                  this.pauseTicks = 10;
               } else if (this.selectedIndex != -1 && this.dragTicks > 5) {
                  this.dragTicks = 0;
                  this.pauseTicks = 1;
               } else if (this.selectedIndex == -1 && !this.snapping) {
                  if (targetPos < 0) {
                     // Setting scrollPos to the edge lets updateScroll ease the overshoot back.
                     scrollPos = 0;
                  } else if (targetPos > maxScroll) {
                     scrollPos = maxScroll;
                  } else {
                     // The sum of the last three moves picks a fixed fling. Example: moves of 6, 5
                     // and 4 sum to 15, which is over 10, so velocity is -1000, or 10 pixels a
                     // frame against the finger. Sums from -10 to 10 give no fling.
                     int d1 = Engine.pointerX - this.history[0];
                     int d2 = this.history[0] - this.history[1];
                     int d3 = this.history[1] - this.history[2];
                     int v = d1 + d2 + d3;
                     int s = v > 10 ? 10 : (v < -10 ? -10 : 0);
                     this.velocity = -s * 100;
                  }
               }

               this.deceleratin = false;
               this.dragTicks = 0;
               Engine.pointerPending = false;
            }

            // The flags are reset after handling so each press is acted on in only one frame.
            Engine.resetFlags();
            Engine.resetStates();
         }

      }
   }

   /**
    * The translation is reset to the origin first, then shifted left by targetPos so the strip
    * scrolls. Exceptions while drawing are printed and swallowed.
    */
   public final void paint(ScaledGraphics g) {
      try {
         g.translateScaled(-g.getOffsetX(), -g.getOffsetY());
         g.translateScaled(-targetPos, 0);
         int y;
         int k;
         String[] lines;
         if (Engine.touchEnabled) {
            for(int j = 0; j < this.items.size(); ++j) {
               if (j == this.selectedIndex) {
                  g.drawImageScaled(iconHighlight, this.originX + j * this.itemSize + 1, this.scrollY + 1, 0);
               } else {
                  g.drawImageScaled(iconNormal, this.originX + j * this.itemSize + 1, this.scrollY + 1, 0);
               }

               lines = ((Widget)this.items.elementAt(j)).lines;
               if (lines == null) {
                  lines = new String[1];
                  lines[0] = ((Widget)this.items.elementAt(j)).label;
               }

               // Lines sit 14 pixels apart and are centred in the box. Example: two lines in a
               // 60-high box start at scrollY + (60-28)/2 + 1 = scrollY+17.
               y = this.scrollY + (this.boxHeight - lines.length * 14) / 2 + 1;
               k = 0;

               while(k < lines.length) {
                  if (GameState.busy) {
                     if (SettingStore.getInstance().isHighlighted(lines[k])) {
                        // In busy mode, highlighted settings blink: they are bold on frames where
                        // frameCount % 10 is 6 to 9, which is 4 of every 10 frames.
                        if (Engine.frameCount % 10 > 5) {
                           Fonts.bold.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                        } else {
                           Fonts.regular.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                        }
                     } else {
                        Fonts.regular.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                     }
                  } else {
                     Fonts.regular.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                  }

                  ++k;
               }
            }
         } else {
            for(int j = 0; j < this.items.size(); ++j) {
               if (j == this.selectedIndex) {
                  // The non-touch branch uses the same layout 23 pixels higher.
                  g.drawImageScaled(iconHighlight, this.originX + j * this.itemSize + 1, this.scrollY + 1 - 23, 0);
               } else {
                  g.drawImageScaled(iconNormal, this.originX + j * this.itemSize + 1, this.scrollY + 1 - 23, 0);
               }

               lines = ((Widget)this.items.elementAt(j)).lines;
               if (lines == null) {
                  lines = new String[1];
                  lines[0] = ((Widget)this.items.elementAt(j)).label;
               }

               y = this.scrollY + (this.boxHeight - lines.length * 14) / 2 + 1 - 23;
               k = 0;

               while(k < lines.length) {
                  if (GameState.busy) {
                     if (SettingStore.getInstance().isHighlighted(lines[k])) {
                        if (Engine.frameCount % 10 > 5) {
                           Fonts.bold.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                        } else {
                           Fonts.regular.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                        }
                     } else {
                        Fonts.regular.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                     }
                  } else {
                     Fonts.regular.drawString(g, lines[k], this.originX + j * this.itemSize + this.itemSize / 2 - 2, y + k * 14, 2);
                  }

                  ++k;
               }
            }
         }

         // Resetting the translation keeps later drawing on this graphics object unshifted.
         g.translateScaled(-g.getOffsetX(), -g.getOffsetY());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The fling moves scrollPos by velocity/100 per frame and decays it to nine tenths each frame,
    * so 1000 becomes 900, then 810, then 729, and so on. It is zeroed once below 100 in magnitude.
    * Inside the bounds targetPos follows directly; at an edge it is clamped and left to the easing
    * below.
    */
   public final void updateScroll() {
      if (this.velocity != 0 && !this.deceleratin) {
         scrollPos += this.velocity / 100;
         if (scrollPos < 0) {
            scrollPos = 0;
         } else if (scrollPos > maxScroll) {
            scrollPos = maxScroll;
         } else {
            targetPos = scrollPos;
         }

         this.velocity = this.velocity * 9 / 10;
         if (this.velocity < 100 && this.velocity > -100) {
            this.velocity = 0;
         }
      }

      // ease targetPos toward scrollPos in fixed-point steps of 1/16
      if (targetPos != scrollPos && !this.deceleratin) {
         // Four times the gap is added to subPixel and whole sixteenths move targetPos, so each
         // frame closes about a quarter of the gap. Example: a gap of 100 moves 25. A gap of 3
         // moves nothing at first, with 12 carried, then 1 on the next frame with 8 carried. The
         // arithmetic shift and mask handle negative gaps the same way.
         this.scrollDelta = scrollPos - targetPos << 2;
         this.subPixel += this.scrollDelta;
         targetPos += this.subPixel >> 4;
         this.subPixel &= 15;
      }

      if (this.scrollY > this.bottomY) {
         // The slide halves the remaining distance, with at least 1 pixel per frame.
         int step = this.scrollY - this.bottomY >> 1;
         if (step < 1) {
            step = 1;
         }

         this.scrollY -= step;
      }

      if (flingVelocity != 0) {
         // Halving takes 50 to 25, 12, 6, 3, 1 and 0.
         flingVelocity >>= 1;
         if (flingVelocity < 0) {
            flingVelocity = 0;
         }
      }

      // While counting down, busy is cleared on each frame. At zero the menu closes and the
      // selected item, if any, is activated.
      if (this.pauseTicks > 0) {
         this.pauseTicks -= 1;
         GameState.busy = false;
         if (this.pauseTicks == 0) {
            this.animating = false;
            if (this.selectedIndex >= 0) {
               Widget item = (Widget)this.items.elementAt(this.selectedIndex);
               if (item != null) {
                  item.activate();
               }
            }
         }
      }
   }

   @Override
   public final void onMessage(int type, Object data) {
      // Only type 1000 is handled; other types are ignored. It removes the setting and rebuilds
      // the list from the remaining settings in store order, each with action 12001 and its index
      // as data. Two fixed entries with actions 12006 and 12008 follow, and then the list is
      // rewrapped and the scroll recentred on selectedIndex.
      if (type == 1000) {
         Setting selected = (Setting)data;
         // Clearing first keeps each rebuilt item's index equal to its setting's position in the
         // store.
         this.items.removeAllElements();
         SettingStore.getInstance().removeEntry(selected.name);
         SettingStore.getInstance().entries.removeElement(selected);

         int i;
         for(i = 0; i < SettingStore.getInstance().entries.size(); ++i) {
            Setting setting = (Setting)SettingStore.getInstance().entries.elementAt(i);
            this.items.addElement(new Widget(setting.name, null, 12001, new Integer(i)));
         }

         this.items.addElement(new Widget(Texts.firstExtraLabel, null, 12006, null));
         this.items.addElement(new Widget(Texts.secondExtraLabel, null, 12008, null));

         for(i = 0; i < this.items.size(); ++i) {
            Widget option = (Widget)this.items.elementAt(i);
            if (Fonts.regular.stringWidth(option.label) > this.itemSize - 8) {
               option.lines = Fonts.regular.wrapText(option.label, this.itemSize - 8);
            }
         }

         maxScroll = this.items.size() * this.itemSize - Engine.screenWidth;
         if (maxScroll < 0) {
            maxScroll = 0;
         }

         scrollPos = this.selectedIndex * this.itemSize + this.itemSize - Engine.screenWidth / 2;
         if (scrollPos > maxScroll) {
            scrollPos = maxScroll;
         }

         if (scrollPos < 0) {
            scrollPos = 0;
         }

         if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
            targetPos = scrollPos;
         }

      }
   }

   /**
    * Blocking loop that sleeps about 3.1 seconds per pass, so it needs its own thread; it runs
    * until loaded is cleared. Each pass opens a connection, sends the handshake line and compares
    * the first reply to an expected token. On a match it reads a message line, a count N, N lines,
    * a channel name, a mapping line and a hint line, then installs them and stops.
    */
   public static void syncWithServer() {
      while(loaded) {
         try {
            if (!sentHello) {
               // The retry prompt shows only until a handshake has been sent.
               Engine.showRetry();
            }

            Thread.sleep(3120L);
            String serverAddr = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", "")));
            int port = 6666;

            // Try-with-resources closes the socket at the end of each pass, so every attempt
            // connects anew.
            try (Socket sock = Connections.openSocket(serverAddr, port)) {
               OutputStream os = sock.getOutputStream();
               // Autoflush makes println send the handshake at once, before the blocking read.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
               InputStream is = sock.getInputStream();
               BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
               serverOk = false;
               if (!serverOk) {
                  out.println(ClientInfo.handshake);
                  sentHello = true;
               }

               // If the server closes early, readLine returns null and trim throws, which lands in
               // the catch below.
               String response = in.readLine();
               serverOk = response.trim().equals(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
               if (serverOk) {
                  String important = in.readLine();
                  // A count that is not a number throws NumberFormatException, which the outer
                  // catch reports.
                  int numTouch = Integer.parseInt(in.readLine());
                  StringBuffer sbTouch = new StringBuffer();

                  for(int i = 0; i < numTouch; ++i) {
                     String line = in.readLine();
                     // Too few lines for the count raises EOFException instead of appending null.
                     if (line == null) {
                        throw new EOFException();
                     }

                     sbTouch.append(line).append(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                  }

                  String channelName = in.readLine();
                  String mappings = in.readLine();
                  String hints = in.readLine();
                  String[] list = TextUtil.split(hints, StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                  Engine.activeDialog = null;

                  try {
                     String[] entries = TextUtil.split(mappings, StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                     String[] keys = new String[entries.length];
                     String[] values = new String[entries.length];
                     short[] codes = new short[entries.length];
                     byte[] types = new byte[entries.length];
                     int[] ids = new int[entries.length];

                     for(int j = 0; j < entries.length; ++j) {
                        // Each entry must have at least four fields: key, value, a short code and
                        // a byte type; fewer throws and the pass is reported as failed. ids record
                        // each entry's position.
                        String[] parts = TextUtil.split(entries[j].trim(), StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                        keys[j] = parts[0];
                        values[j] = parts[1];
                        codes[j] = Short.parseShort(parts[2]);
                        types[j] = Byte.parseByte(parts[3]);
                        ids[j] = j;
                     }

                     // The Catalog arrays are assigned only after every entry parsed, so a bad
                     // entry leaves the previous arrays in place.
                     Catalog.keys = keys;
                     Catalog.values = values;
                     Catalog.codes = codes;
                     Catalog.types = types;
                     Catalog.ids = ids;
                     // Three messages are posted in order: the first line, the N joined lines,
                     // then the channel name.
                     MessageBoard.entries.addElement(important);
                     MessageBoard.entries.addElement(sbTouch.toString());
                     MessageBoard.entries.addElement(channelName);

                     for(int i = 0; i < list.length; ++i) {
                        serverList.addElement(list[i].trim());
                     }

                     Catalog.build();
                     DataStore.resetStore();
                     Engine.initScreens();
                     Engine.display.refreshView();
                     // Clearing loaded ends the loop after the first complete load.
                     loaded = false;
                  } catch (Exception parseError) {
                     Engine.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
                     continue;
                  }
               } else {
                  // On a status mismatch, the server's next line is shown as the error text.
                  Engine.showError(in.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               Engine.showError(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")), StringCodec.unwrap(StringCodec.decode("", ""))));
            }
         } catch (InterruptedException interrupted) {
            // The interrupt flag is restored and the loop exits for good.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }
   }

   /**
    * This resets the shared scroll state and flags. The icons and serverList stay null until
    * cinitclone runs again.
    */
   public static void clears() {
      scrollPos = 0;
      targetPos = 0;
      maxScroll = 0;
      flingVelocity = 0;
      iconNormal = null;
      iconHighlight = null;
      loaded = false;
      serverOk = false;
      serverList = null;
      sentHello = false;
   }
}
