/*
 * Shows a menu panel over the game scene and runs a background loop that fetches data from a
 * server and installs it into shared static state. activate sizes and centres the panel and
 * creates the buttons, and paint draws the scene, a framed title and one box per string in
 * Strings.F, highlighting selectedIndex. updateInput moves the selection by key or touch and sends
 * message 1000, whose handler clears records and calls LobbyScreen2.kindOf(0). runNetworkLoop
 * repeats connect, exchange and parse rounds while finished is true, filling MidletMain's arrays,
 * ChatScreen.messages3 and entries. Every numeric value comes from the constants table, which
 * initConstants must fill before any other member runs and which clears() sets to null.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Screen2 supplies the leftButton, rightButton and fireButton slots and the base activate, paint,
 * onTick and updateInput behaviour that each override here calls after its own work; the class is
 * also the Listener passed to the right button, so that button's presses reach onMessage.
 */
public final class Platform extends Screen2 implements Listener {
   /**
    * Panel size in screen pixels, chosen in activate from the screen size; paint and the touch
    * test in updateInput both read it, so activate must run before either.
    */
   private int panelWidth;
   private int panelHeight;
   /**
    * Top-left corner of the panel, set in activate so the panel sits centred on the screen; it may
    * be negative on small screens, as the worked example in activate shows.
    */
   private int offsetX;
   private int offsetY;
   /**
    * Index of the highlighted row; constants[0] is -1, and since paint's row loop starts at 0, -1
    * means no row is highlighted. The initializer reads the static table, so constructing a
    * Platform after clears() throws until initStatics has run again.
    */
   private int selectedIndex = constants[0];
   /**
    * runNetworkLoop keeps running rounds only while this is true; a round that parses every record
    * stores false here.
    */
   public static boolean finished;
   /**
    * Holds whether the latest greeting from the server matched the expected text; each failure
    * path in runNetworkLoop sets it back to false.
    */
   public static boolean authenticated6;
   /**
    * Grows by one trimmed name per entry of the server's name line in each successful round;
    * initStatics replaces it with an empty ServerLink4 and clears() sets it to null.
    */
   public static ServerLink4 entries;
   /**
    * Becomes true the first time the title is written to the server; runNetworkLoop checks it
    * before each round's sleep.
    */
   public static boolean greeted3;
   /**
    * Shared table of every number this class uses, including indices, sizes, colours, message ids
    * and the values packed into byte arrays; it holds 137 slots once filled.
    */
   private static int[] constants;

   static {
      // Runs once when the class loads, before any instance exists, so the instance initializer on
      // selectedIndex already finds the table in place.
      Static.regClass(119);
      initStatics();
   }

   public static void initStatics() {
      // The table is built first because everything else in the class indexes it; creating entries
      // here also throws away any names added by earlier rounds.
      initConstants();
      entries = new ServerLink4();
   }

   @Override
   public final void activate() {
      // Copies the current screen height into Registry.c before any other setup.
      Registry.c = GameScreen2.screenHeight;
      // constants[1] is 2, so when layoutMode is 2 scene 0 is loaded; otherwise the scene is
      // chosen by Config.m, which at this point still holds the value picked on an earlier
      // activation.
      if (equalInts(GameScreen2.layoutMode, constants[1])) {
         GameScreen2.loadScene(constants[2]);
      } else {
         GameScreen2.loadScene(Config.m);
      }

      // The base activation runs after the scene load and before the buttons below are created, so
      // the buttons made here are the ones left in the slots afterwards.
      super.activate();
      if (isNotNull(Registry.a)) {
         Registry.a = null;
      }

      // currentTimeMillis is non-negative, so the remainder lies in 0..8 and fits the byte cast
      // without wrapping.
      Config.m = (byte)((int)(System.currentTimeMillis() % 9L));
      // With constants[3] = 5 and constants[4] = 6 this tests m == 5 or m == 6; both are replaced
      // by constants[5] = 4. For example, a time ending in a remainder of 6 stores 4, so Config.m
      // ends up in 0..4, 7 or 8.
      if (!notEqualInts(Config.m, constants[3]) || equalInts(Config.m, constants[4])) {
         Config.m = (byte)constants[5];
      }

      // constants[6] is 1, so this passes true; the same "!= 0" pattern turns table entries into
      // booleans elsewhere in the class.
      Registry.a(constants[6] != 0);
      // Restarts the counter that onTick advances; constants[7] is 100, the same value onTick
      // wraps back to.
      Registry.i = constants[7];
      // Default panel is 170 by 175 pixels; a screen exactly 128 wide or at most 208 tall gets the
      // smaller 126 by 160 panel instead.
      this.panelWidth = constants[8];
      this.panelHeight = constants[9];
      if (!notEqualInts(GameScreen2.screenWidth, constants[10])
         || lessOrEqual(GameScreen2.screenHeight, constants[11])) {
         this.panelWidth = constants[12];
         this.panelHeight = constants[13];
      }

      // Centres the panel by halving both the screen and the panel size with integer division. On
      // a 240x320 screen with the default panel, offsetX = 120 - 85 = 35 and offsetY = 160 - 87 =
      // 73.
      this.offsetX = GameScreen2.screenWidth / constants[1] - this.panelWidth / constants[1];
      this.offsetY = GameScreen2.screenHeight / constants[1] - this.panelHeight / constants[1];
      // Screens at most 250 tall raise the panel by 10 more pixels. A 128x160 screen gets the
      // 126x160 panel, offsetX = 64 - 63 = 1 and offsetY = 80 - 80 - 10 = -10, so the panel's top
      // edge is off screen.
      if (lessOrEqual(GameScreen2.screenHeight, constants[14])) {
         this.offsetY -= constants[15];
      }

      String label;
      // Touch devices get an empty label on the right button; key devices get the text in
      // Strings.ax.
      if (isNonZero(GameScreen2.pointerEnabled ? 1 : 0)) {
         label = "";
      } else {
         label = Strings.ax;
      }

      // The right button carries id 1000 (constants[16]) and this screen as listener, which is the
      // id onMessage handles; the fire button carries id 8885 (constants[17]) and goes to
      // GameScreen2.instance instead.
      this.rightButton = new Button(label, this, constants[16], null);
      this.fireButton = new Button(Strings.av, GameScreen2.instance, constants[17], null);
      // Pointer devices start with no row highlighted (-1); key devices start on row 0 so a key
      // press has a visible row to move from.
      this.selectedIndex = constants[0];
      if (isZero(GameScreen2.pointerEnabled ? 1 : 0)) {
         this.selectedIndex = constants[2];
      }

      // Only pointer devices at least 320 pixels wide get explicit button positions. For a 360x640
      // screen the right button sits at x = 180 - 35 = 145, the fire button at x = 180 + 88 = 268,
      // and both at y = 640 - 26 = 614.
      if (isNonZero(GameScreen2.pointerEnabled ? 1 : 0)
         && greaterOrEqual(GameScreen2.screenWidth, constants[18])) {
         this.rightButton.posX = GameScreen2.screenWidth / constants[1] - constants[19];
         this.fireButton.posX = GameScreen2.screenWidth / constants[1] + constants[20];
         this.rightButton.posY = this.fireButton.posY = GameScreen2.screenHeight - constants[21];
      }
   }

   @Override
   public final void paint(ScaledGraphics g) {
      // constants[2] is 0, so the whole screen is first filled with colour 0 before the scene is
      // drawn on top; the same entry also serves as the zero start index and coordinate throughout
      // the class.
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
      GameScreen2.drawScene(g);
      // The panel frame is drawn from the offsets and sizes that activate computed.
      MenuScreen2.drawFrameBorder(this.offsetX, this.offsetY, this.panelWidth, this.panelHeight, g);
      // The title box is drawn twice with identical geometry, first in MenuScreen2.marginLeft and
      // then as a rounded rectangle in MenuScreen2.shadowColor. Its x is tileWidth minus half of
      // Fonts.font.a(Strings.D) minus 12, its y is offsetY + 7, its width is that same value plus
      // 22, its height 24, and both arc values 6.
      g.setColor(MenuScreen2.marginLeft);
      g.drawRect(
         GameScreen2.tileWidth - Fonts.font.a(Strings.D) / constants[1] - constants[22],
         this.offsetY + constants[23],
         Fonts.font.a(Strings.D) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      g.setColor(MenuScreen2.shadowColor);
      g.drawRoundRect(
         GameScreen2.tileWidth - Fonts.font.a(Strings.D) / constants[1] - constants[22],
         this.offsetY + constants[23],
         Fonts.font.a(Strings.D) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      // Draws Strings.D at x = tileWidth and y = offsetY + 12 with anchor argument 2, the same x
      // the box above is built around.
      Fonts.font.a(g, Strings.D, GameScreen2.tileWidth, this.offsetY + constants[22], constants[1]);
      String[] menuText = Strings.F;
      // Rows start 50 pixels below the panel top and are 35 pixels apart; on the 240x320 example,
      // rowY is 123 and row 1 starts at 158.
      int rowY = this.offsetY + constants[26];

      // One row per string in Strings.F; each row is a box 28 tall starting 10 pixels in from the
      // panel's left edge and 20 pixels narrower than the panel.
      for (int i = constants[2]; !greaterOrEqual(i, menuText.length); ++i) {
         g.setColor(MenuScreen2.marginLeft);
         g.fillRect(
            this.offsetX + constants[15],
            rowY + i * constants[19],
            this.panelWidth - constants[27],
            constants[28]
         );
         g.setColor(constants[29]);
         g.drawRect(
            this.offsetX + constants[15],
            rowY + i * constants[19],
            this.panelWidth - constants[27],
            constants[28]
         );
         // The selected row is overdrawn with the shadow colour fill and a border in colour
         // constants[30]; with selectedIndex at -1 no iteration matches, so nothing is
         // highlighted.
         if (equalInts(i, this.selectedIndex)) {
            g.setColor(MenuScreen2.shadowColor);
            g.fillRect(
               this.offsetX + constants[15],
               rowY + i * constants[19],
               this.panelWidth - constants[27],
               constants[28]
            );
            g.setColor(constants[30]);
            g.drawRect(
               this.offsetX + constants[15],
               rowY + i * constants[19],
               this.panelWidth - constants[27],
               constants[28]
            );
         }

         // Row text is drawn with Fonts.clientCodec, centred on the panel's middle x (anchor 2)
         // and 8 pixels below the row's top, so row 1 of the example has its text at y 166.
         Fonts.clientCodec
            .a(
               g,
               menuText[i],
               this.offsetX + this.panelWidth / constants[1],
               rowY + i * constants[19] + constants[31],
               constants[1]
            );
      }

      // The base paint and the button slots come after the menu so they are drawn on top of the
      // panel.
      super.paint(g);
      MenuScreen2.drawSlots(g, this.leftButton, this.rightButton, this.fireButton);
   }

   /**
    * Stores kind through SyncClient9.writeByte under the string decryptBlowfish yields from two
    * packed byte arrays. The arrays are unpacked fresh on every call, and the same pair is rebuilt
    * in the reader below.
    */
   public static void kindOf(int kind) {
      String action = StringDecoder.unpackBytes(
         new byte[]{
            (byte)constants[2],
            (byte)constants[33],
            (byte)constants[2],
            (byte)constants[35],
            (byte)constants[2],
            (byte)constants[26],
            (byte)constants[2],
            (byte)constants[36],
            (byte)constants[2],
            (byte)constants[38],
            (byte)constants[2],
            (byte)constants[40],
            (byte)constants[2],
            (byte)constants[42],
            (byte)constants[2],
            (byte)constants[45]
         }
      );
      String mode = StringDecoder.unpackBytes(
         new byte[]{
            (byte)constants[2],
            (byte)constants[36],
            (byte)constants[2],
            (byte)constants[47],
            (byte)constants[2],
            (byte)constants[48],
            (byte)constants[2],
            (byte)constants[49],
            (byte)constants[2],
            (byte)constants[50],
            (byte)constants[2],
            (byte)constants[51],
            (byte)constants[2],
            (byte)constants[52],
            (byte)constants[2],
            (byte)constants[53],
            (byte)constants[2],
            (byte)constants[20],
            (byte)constants[2],
            (byte)constants[57],
            (byte)constants[2],
            (byte)constants[59],
            (byte)constants[2],
            (byte)constants[51],
            (byte)constants[2],
            (byte)constants[62],
            (byte)constants[2],
            (byte)constants[64],
            (byte)constants[2],
            (byte)constants[66],
            (byte)constants[2],
            (byte)constants[50],
            (byte)constants[2],
            (byte)constants[20],
            (byte)constants[2],
            (byte)constants[72],
            (byte)constants[2],
            (byte)constants[45],
            (byte)constants[2],
            (byte)constants[77],
            (byte)constants[2],
            (byte)constants[80],
            (byte)constants[2],
            (byte)constants[83],
            (byte)constants[2],
            (byte)constants[86],
            (byte)constants[2],
            (byte)constants[86]
         }
      );
      // The two unpacked strings go to decryptBlowfish, and its result is used as the first
      // argument of writeByte, with kind as the value.
      SyncClient9.writeByte(StringDecoder.decryptBlowfish(action, mode), kind);
   }

   /**
    * Returns whatever SyncClient9.readByteValue gives for the string that kindOf also writes
    * under; both methods decrypt the identical pair of arrays, so they pass SyncClient9 the same
    * string.
    */
   public static int pickRandomKind() {
      int kind = constants[2];
      String action = StringDecoder.unpackBytes(
         new byte[]{
            (byte)constants[2],
            (byte)constants[33],
            (byte)constants[2],
            (byte)constants[35],
            (byte)constants[2],
            (byte)constants[26],
            (byte)constants[2],
            (byte)constants[36],
            (byte)constants[2],
            (byte)constants[38],
            (byte)constants[2],
            (byte)constants[40],
            (byte)constants[2],
            (byte)constants[42],
            (byte)constants[2],
            (byte)constants[45]
         }
      );
      String mode = StringDecoder.unpackBytes(
         new byte[]{
            (byte)constants[2],
            (byte)constants[36],
            (byte)constants[2],
            (byte)constants[47],
            (byte)constants[2],
            (byte)constants[48],
            (byte)constants[2],
            (byte)constants[49],
            (byte)constants[2],
            (byte)constants[50],
            (byte)constants[2],
            (byte)constants[51],
            (byte)constants[2],
            (byte)constants[52],
            (byte)constants[2],
            (byte)constants[53],
            (byte)constants[2],
            (byte)constants[20],
            (byte)constants[2],
            (byte)constants[57],
            (byte)constants[2],
            (byte)constants[59],
            (byte)constants[2],
            (byte)constants[51],
            (byte)constants[2],
            (byte)constants[62],
            (byte)constants[2],
            (byte)constants[64],
            (byte)constants[2],
            (byte)constants[66],
            (byte)constants[2],
            (byte)constants[50],
            (byte)constants[2],
            (byte)constants[20],
            (byte)constants[2],
            (byte)constants[72],
            (byte)constants[2],
            (byte)constants[45],
            (byte)constants[2],
            (byte)constants[77],
            (byte)constants[2],
            (byte)constants[80],
            (byte)constants[2],
            (byte)constants[83],
            (byte)constants[2],
            (byte)constants[86],
            (byte)constants[2],
            (byte)constants[86]
         }
      );
      // No other logic applies; the value from SyncClient9 is returned as it stands.
      return SyncClient9.readByteValue(StringDecoder.decryptBlowfish(action, mode));
   }

   @Override
   public final void onTick() {
      // Advances Registry.i by 1 per tick. The bound is three screen widths plus 100: on a
      // 240-wide screen the counter climbs from 100 to 820 and is reset to 100 when it reaches
      // 821.
      Registry.i += constants[6];
      if (greaterThan(Registry.i, GameScreen2.screenWidth * constants[34] + constants[7])) {
         Registry.i = constants[7];
      }

      // The base tick runs after the counter update on every call, whether or not the counter
      // wrapped.
      super.onTick();
   }

   @Override
   public final void updateInput() {
      // Any of the key flags at indices 2, 4, 6 or 8 flips the selection. 0 becomes 1, and every
      // other value, including the -1 a pointer device starts with, becomes 0, so keys only ever
      // move between the first two rows.
      if (!isZero(GameScreen2.keyPressedFlags[constants[1]] ? 1 : 0)
         || !isZero(GameScreen2.keyPressedFlags[constants[5]] ? 1 : 0)
         || !isZero(GameScreen2.keyPressedFlags[constants[4]] ? 1 : 0)
         || isNonZero(GameScreen2.keyPressedFlags[constants[31]] ? 1 : 0)) {
         this.selectedIndex = isZero(this.selectedIndex) ? constants[6] : constants[2];
      }

      // A release is acted on only when the pointer lies inside a band starting 10 pixels into the
      // panel and 45 pixels below its top, 70 pixels tall and 10 pixels narrower than the panel.
      if (isNonZero(GameScreen2.pointerCancelled ? 1 : 0)
         && isNonZero(
            GameScreen2.isTouched(
               this.offsetX + constants[15],
               this.offsetY + constants[85],
               this.panelWidth - constants[15],
               constants[89]
            )
               ? 1
               : 0
         )) {
         // Only when the pointer moved is the row recomputed from pointerY in steps of 35 pixels.
         // A pointer 50 pixels into the band gives 50 / 35 = 1; one 10 pixels in gives 0.
         if (isNonZero(GameScreen2.pointerMoved ? 1 : 0)) {
            this.selectedIndex = (GameScreen2.pointerY - (this.offsetY + constants[85])) / constants[19];
         }

         // The message is sent whether or not the row changed, so any release inside the band
         // triggers the same handling as the right button.
         this.onMessage(constants[16], null);
      }

      // The base input handling runs before the flags are reset, so it still sees this frame's
      // input.
      super.updateInput();
      GameScreen2.resetFlagsR();
   }

   @Override
   public final void onMessage(int type, Object payload) {
      // Only type 1000, the right button's id, does anything; every other type is ignored.
      switch (type) {
         // Closes any active dialog, clears SyncClient9's records and resets the game before
         // calling LobbyScreen2.kindOf(0) and then GameScreen2.hud.c(). The payload is never read,
         // which is why updateInput can pass null.
         case 1000:
            GameScreen2.activeDialog = null;
            SyncClient9.deleteAllRecords();
            GameScreen2.reset();
            LobbyScreen2.kindOf(constants[2]);
            GameScreen2.hud.c();
         default:
      }
   }

   // Polls the server until it delivers valid data.
   public static void runNetworkLoop() {
      // The loop runs while finished is true. A fully parsed record set sets finished to false and
      // stops it; an interrupt restores the interrupt flag and returns. Since finished starts false
      // and clears() resets it to false, the loop body never runs unless finished was set to true
      // beforehand. Any other exception that escapes a round is printed, and the next round starts.
      while (!isZero(finished ? 1 : 0)) {
         // Everything up to the socket block runs in this outer try; an interrupt during the sleep
         // reaches the InterruptedException handler, while failures on the connection are handled
         // inside the inner try.
         try {
            // Checked at the start of every round, before the sleep.
            if (isZero(greeted3 ? 1 : 0)) {
               GameScreen2.showHelp();
            }

            // Each round, the first included, waits 3120 ms before connecting, so failed rounds
            // are retried at that pace rather than in a tight loop.
            Thread.sleep(3120);
            // The host name is rebuilt and decrypted on every round from two packed byte arrays.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.unpackBytes(
                  new byte[]{
                     (byte)constants[2],
                     (byte)constants[45],
                     (byte)constants[2],
                     (byte)constants[26],
                     (byte)constants[2],
                     (byte)constants[45],
                     (byte)constants[2],
                     (byte)constants[33],
                     (byte)constants[2],
                     (byte)constants[7],
                     (byte)constants[2],
                     (byte)constants[38],
                     (byte)constants[2],
                     (byte)constants[42],
                     (byte)constants[2],
                     (byte)constants[26]
                  }
               ),
               StringDecoder.unpackBytes(
                  new byte[]{
                     (byte)constants[2],
                     (byte)constants[59],
                     (byte)constants[2],
                     (byte)constants[90],
                     (byte)constants[2],
                     (byte)constants[91],
                     (byte)constants[2],
                     (byte)constants[49],
                     (byte)constants[2],
                     (byte)constants[64],
                     (byte)constants[2],
                     (byte)constants[59],
                     (byte)constants[2],
                     (byte)constants[92],
                     (byte)constants[2],
                     (byte)constants[80],
                     (byte)constants[2],
                     (byte)constants[93],
                     (byte)constants[2],
                     (byte)constants[94],
                     (byte)constants[2],
                     (byte)constants[49],
                     (byte)constants[2],
                     (byte)constants[45],
                     (byte)constants[2],
                     (byte)constants[50],
                     (byte)constants[2],
                     (byte)constants[95],
                     (byte)constants[2],
                     (byte)constants[96],
                     (byte)constants[2],
                     (byte)constants[40],
                     (byte)constants[2],
                     (byte)constants[49],
                     (byte)constants[2],
                     (byte)constants[51],
                     (byte)constants[2],
                     (byte)constants[97],
                     (byte)constants[2],
                     (byte)constants[98],
                     (byte)constants[2],
                     (byte)constants[99],
                     (byte)constants[2],
                     (byte)constants[49],
                     (byte)constants[2],
                     (byte)constants[86],
                     (byte)constants[2],
                     (byte)constants[86]
                  }
               )
            );
            // The port also comes from the constants table rather than from the server.
            int port = constants[100];

            // The socket is closed at the end of every round, success or failure, so each round
            // opens a fresh connection.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream out = socket.getOutputStream();
               // Auto-flush is on (constants[6] is 1), so println sends the title at once; without
               // it the title could stay buffered while readLine below waits for a reply.
               PrintWriter pw = new PrintWriter(
                  new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[6] != 0
               );
               InputStream in = socket.getInputStream();
               // Both directions use UTF-8, so the title and every received line are encoded the
               // same way.
               BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // The title is sent only while authenticated6 is false. authenticated6 holds the
               // result of the latest greeting check and is cleared when a round fails, so a retry
               // sends the title again. greeted3 turns true as soon as the title is written, so
               // the help screen at the top of the loop shows only before the first send.
               if (isZero(authenticated6 ? 1 : 0)) {
                  pw.println(app.net.GameScreen3.title);
                  greeted3 = constants[6] != 0;
               }

               // A server that closes the connection before sending a line makes readLine return
               // null, so trim throws a NullPointerException and the round ends in the catch
               // below.
               String greeting = br.readLine().trim();
               // The trimmed greeting must equal the decrypted text exactly, case included.
               boolean valid = greeting.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.unpackBytes(
                        new byte[]{
                           (byte)constants[2],
                           (byte)constants[42],
                           (byte)constants[2],
                           (byte)constants[48],
                           (byte)constants[2],
                           (byte)constants[99],
                           (byte)constants[2],
                           (byte)constants[42],
                           (byte)constants[2],
                           (byte)constants[48],
                           (byte)constants[2],
                           (byte)constants[26],
                           (byte)constants[2],
                           (byte)constants[45],
                           (byte)constants[2],
                           (byte)constants[38]
                        }
                     ),
                     StringDecoder.unpackBytes(
                        new byte[]{
                           (byte)constants[2],
                           (byte)constants[50],
                           (byte)constants[2],
                           (byte)constants[101],
                           (byte)constants[2],
                           (byte)constants[102],
                           (byte)constants[2],
                           (byte)constants[66],
                           (byte)constants[2],
                           (byte)constants[102],
                           (byte)constants[2],
                           (byte)constants[103],
                           (byte)constants[2],
                           (byte)constants[53],
                           (byte)constants[2],
                           (byte)constants[83],
                           (byte)constants[2],
                           (byte)constants[104],
                           (byte)constants[2],
                           (byte)constants[49],
                           (byte)constants[2],
                           (byte)constants[98],
                           (byte)constants[2],
                           (byte)constants[86]
                        }
                     )
                  )
               );
               // The match result is stored before anything else is read, so the title is skipped
               // on the next connection only if the rest of this round leaves the flag untouched.
               authenticated6 = valid;
               if (valid) {
                  // After a valid greeting the reply must contain, in order: a text line, a count
                  // line, that many body lines, a kind line, a record line and a name line.
                  String partingText = br.readLine();
                  // A count that is not a number throws NumberFormatException, and a missing line
                  // passes null to parseInt, which throws the same exception; both end the round
                  // in the outer catch. A count of 0 or less yields an empty body.
                  int lineCount = Integer.parseInt(br.readLine());
                  StringBuffer body = new StringBuffer();

                  // Every received line is followed by a separator.
                  for (int i = constants[2]; !greaterOrEqual(i, lineCount); ++i) {
                     // For a count of 2 with lines "a" and "b", body becomes "a", separator, "b",
                     // separator.
                     body.append(br.readLine())
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.unpackBytes(
                                 new byte[]{
                                    (byte)constants[2],
                                    (byte)constants[46],
                                    (byte)constants[2],
                                    (byte)constants[35],
                                    (byte)constants[2],
                                    (byte)constants[48],
                                    (byte)constants[2],
                                    (byte)constants[105],
                                    (byte)constants[2],
                                    (byte)constants[40],
                                    (byte)constants[2],
                                    (byte)constants[45],
                                    (byte)constants[2],
                                    (byte)constants[35],
                                    (byte)constants[2],
                                    (byte)constants[62]
                                 }
                              ),
                              StringDecoder.unpackBytes(
                                 new byte[]{
                                    (byte)constants[2],
                                    (byte)constants[106],
                                    (byte)constants[2],
                                    (byte)constants[107],
                                    (byte)constants[2],
                                    (byte)constants[7],
                                    (byte)constants[2],
                                    (byte)constants[47],
                                    (byte)constants[2],
                                    (byte)constants[45],
                                    (byte)constants[2],
                                    (byte)constants[51],
                                    (byte)constants[2],
                                    (byte)constants[96],
                                    (byte)constants[2],
                                    (byte)constants[64],
                                    (byte)constants[2],
                                    (byte)constants[108],
                                    (byte)constants[2],
                                    (byte)constants[26],
                                    (byte)constants[2],
                                    (byte)constants[109],
                                    (byte)constants[2],
                                    (byte)constants[86]
                                 }
                              )
                           )
                        );
                  }

                  // Read before the record line, matching the order the server sends.
                  String kindValue = br.readLine();
                  // The three lines go into messages3 in arrival order: partingText, body,
                  // kindValue. This happens only after every record has parsed, so a round that
                  // fails further on leaves nothing behind.
                  String firstText = partingText;
                  // partingText is reused for the record line; its first value is kept in
                  // firstText.
                  partingText = br.readLine();
                  // Despite its name, this line holds the names, which are later split and
                  // appended to entries.
                  String count = br.readLine();
                  // The names line is split with the same decrypted delimiter as the record line;
                  // this happens outside the parse try, so a failure here is handled by the outer
                  // catch instead.
                  String[] namePairs = GameLoop.split(
                     count,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.unpackBytes(
                           new byte[]{
                              (byte)constants[2],
                              (byte)constants[7],
                              (byte)constants[2],
                              (byte)constants[46],
                              (byte)constants[2],
                              (byte)constants[38],
                              (byte)constants[2],
                              (byte)constants[36],
                              (byte)constants[2],
                              (byte)constants[46],
                              (byte)constants[2],
                              (byte)constants[26],
                              (byte)constants[2],
                              (byte)constants[110],
                              (byte)constants[2],
                              (byte)constants[40]
                           }
                        ),
                        StringDecoder.unpackBytes(
                           new byte[]{
                              (byte)constants[2],
                              (byte)constants[38],
                              (byte)constants[2],
                              (byte)constants[50],
                              (byte)constants[2],
                              (byte)constants[111],
                              (byte)constants[2],
                              (byte)constants[64],
                              (byte)constants[2],
                              (byte)constants[93],
                              (byte)constants[2],
                              (byte)constants[38],
                              (byte)constants[2],
                              (byte)constants[59],
                              (byte)constants[2],
                              (byte)constants[80],
                              (byte)constants[2],
                              (byte)constants[36],
                              (byte)constants[2],
                              (byte)constants[106],
                              (byte)constants[2],
                              (byte)constants[98],
                              (byte)constants[2],
                              (byte)constants[86]
                           }
                        )
                     )
                  );

                  // The dialog is closed before parsing starts, so it stays closed even if parsing
                  // fails.
                  GameScreen2.activeDialog = null;

                  try {
                     // Splitting by the shared delimiter gives one token per record.
                     String[] recordTokens = GameLoop.split(
                        partingText,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[7],
                                 (byte)constants[2],
                                 (byte)constants[46],
                                 (byte)constants[2],
                                 (byte)constants[38],
                                 (byte)constants[2],
                                 (byte)constants[36],
                                 (byte)constants[2],
                                 (byte)constants[46],
                                 (byte)constants[2],
                                 (byte)constants[26],
                                 (byte)constants[2],
                                 (byte)constants[110],
                                 (byte)constants[2],
                                 (byte)constants[40]
                              }
                           ),
                           StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[38],
                                 (byte)constants[2],
                                 (byte)constants[50],
                                 (byte)constants[2],
                                 (byte)constants[111],
                                 (byte)constants[2],
                                 (byte)constants[64],
                                 (byte)constants[2],
                                 (byte)constants[93],
                                 (byte)constants[2],
                                 (byte)constants[38],
                                 (byte)constants[2],
                                 (byte)constants[59],
                                 (byte)constants[2],
                                 (byte)constants[80],
                                 (byte)constants[2],
                                 (byte)constants[36],
                                 (byte)constants[2],
                                 (byte)constants[106],
                                 (byte)constants[2],
                                 (byte)constants[98],
                                 (byte)constants[2],
                                 (byte)constants[86]
                              }
                           )
                        )
                     );
                     // There is one slot per record line in five parallel arrays. All five are
                     // filled before they replace the old ones, so a failure part-way leaves the
                     // old ones and saveState below is never reached.
                     int j = recordTokens.length;
                     // The arrays are sized by the record count and stay local until every record
                     // has parsed.
                     String[] names = new String[j];
                     String[] values = new String[j];
                     short[] weights = new short[j];
                     byte[] levels = new byte[j];
                     int[] ids = new int[j];

                     for (int i = constants[2]; !greaterOrEqual(i, j); ++i) {
                        // Each record is trimmed in place and then split with a second delimiter
                        // that differs from the one used between records.
                        recordTokens[i] = recordTokens[i].trim();
                        String[] nameTokens = GameLoop.split(
                           recordTokens[i],
                           StringDecoder.decryptBlowfish(
                              StringDecoder.unpackBytes(
                                 new byte[]{
                                    (byte)constants[2],
                                    (byte)constants[57],
                                    (byte)constants[2],
                                    (byte)constants[45],
                                    (byte)constants[2],
                                    (byte)constants[105],
                                    (byte)constants[2],
                                    (byte)constants[110],
                                    (byte)constants[2],
                                    (byte)constants[46],
                                    (byte)constants[2],
                                    (byte)constants[45],
                                    (byte)constants[2],
                                    (byte)constants[99],
                                    (byte)constants[2],
                                    (byte)constants[42]
                                 }
                              ),
                              StringDecoder.unpackBytes(
                                 new byte[]{
                                    (byte)constants[2],
                                    (byte)constants[40],
                                    (byte)constants[2],
                                    (byte)constants[72],
                                    (byte)constants[2],
                                    (byte)constants[101],
                                    (byte)constants[2],
                                    (byte)constants[42],
                                    (byte)constants[2],
                                    (byte)constants[46],
                                    (byte)constants[2],
                                    (byte)constants[38],
                                    (byte)constants[2],
                                    (byte)constants[112],
                                    (byte)constants[2],
                                    (byte)constants[52],
                                    (byte)constants[2],
                                    (byte)constants[113],
                                    (byte)constants[2],
                                    (byte)constants[104],
                                    (byte)constants[2],
                                    (byte)constants[46],
                                    (byte)constants[2],
                                    (byte)constants[86]
                                 }
                              )
                           )
                        );
                        // Each record needs at least four fields; fewer throw
                        // ArrayIndexOutOfBoundsException, and any fields after the fourth are
                        // ignored.
                        names[i] = nameTokens[constants[2]];
                        values[i] = nameTokens[constants[6]];
                        // The third field must fit a short (-32768..32767) and the fourth a byte
                        // (-128..127); for example a weight of 40000 throws NumberFormatException
                        // and fails the whole round.
                        weights[i] = Short.parseShort(nameTokens[constants[1]]);
                        levels[i] = Byte.parseByte(nameTokens[constants[34]]);
                        // Each id is simply the record's position, so ids holds 0, 1, 2 and so on
                        // in order.
                        ids[i] = i;
                     }

                     // The five arrays are published together, one after another, only once the
                     // loop has finished.
                     MidletMain.names = names;
                     MidletMain.values = values;
                     MidletMain.weights = weights;
                     MidletMain.levels = levels;
                     MidletMain.ids = ids;
                     // firstText is the text line read right after the greeting.
                     ChatScreen.messages3.addElement(firstText);
                     ChatScreen.messages3.addElement(body.toString());
                     ChatScreen.messages3.addElement(kindValue);
                     // entries only grows. Names are appended here, once every record has parsed,
                     // so a failed round adds none. After clears() entries is null, and this line
                     // throws until initStatics runs.
                     for (int i = constants[2]; !greaterOrEqual(i, namePairs.length); ++i) {
                        entries.addElement(namePairs[i].trim());
                     }

                     // Runs only after the arrays, messages and names are in place; the reset
                     // calls that follow run in that order too.
                     MidletMain.saveState();
                     SyncClient9.deleteAllRecords();
                     GameScreen2.reset();
                     GameScreen2.hud.c();
                     // constants[2] is 0, so this stores false and the while loop ends after this
                     // round.
                     finished = constants[2] != 0;
                  } catch (Exception ex) {
                     // A parse failure leaves finished true and the earlier arrays in place, so
                     // the loop sleeps and runs another round.
                     authenticated6 = false;
                     // The status text shown is decrypted from its own packed byte arrays.
                     GameScreen2.showStatus(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[36],
                                 (byte)constants[2],
                                 (byte)constants[62],
                                 (byte)constants[2],
                                 (byte)constants[99],
                                 (byte)constants[2],
                                 (byte)constants[62],
                                 (byte)constants[2],
                                 (byte)constants[36],
                                 (byte)constants[2],
                                 (byte)constants[99],
                                 (byte)constants[2],
                                 (byte)constants[110],
                                 (byte)constants[2],
                                 (byte)constants[7]
                              }
                           ),
                           StringDecoder.unpackBytes(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[114],
                                 (byte)constants[2],
                                 (byte)constants[94],
                                 (byte)constants[2],
                                 (byte)constants[110],
                                 (byte)constants[2],
                                 (byte)constants[35],
                                 (byte)constants[2],
                                 (byte)constants[115],
                                 (byte)constants[2],
                                 (byte)constants[82],
                                 (byte)constants[2],
                                 (byte)constants[95],
                                 (byte)constants[2],
                                 (byte)constants[77],
                                 (byte)constants[2],
                                 (byte)constants[96],
                                 (byte)constants[2],
                                 (byte)constants[116],
                                 (byte)constants[2],
                                 (byte)constants[110],
                                 (byte)constants[2],
                                 (byte)constants[66],
                                 (byte)constants[2],
                                 (byte)constants[117],
                                 (byte)constants[2],
                                 (byte)constants[26],
                                 (byte)constants[2],
                                 (byte)constants[26],
                                 (byte)constants[2],
                                 (byte)constants[40],
                                 (byte)constants[2],
                                 (byte)constants[26],
                                 (byte)constants[2],
                                 (byte)constants[98],
                                 (byte)constants[2],
                                 (byte)constants[82],
                                 (byte)constants[2],
                                 (byte)constants[102],
                                 (byte)constants[2],
                                 (byte)constants[118],
                                 (byte)constants[2],
                                 (byte)constants[106],
                                 (byte)constants[2],
                                 (byte)constants[93],
                                 (byte)constants[2],
                                 (byte)constants[115],
                                 (byte)constants[2],
                                 (byte)constants[80],
                                 (byte)constants[2],
                                 (byte)constants[103],
                                 (byte)constants[2],
                                 (byte)constants[46],
                                 (byte)constants[2],
                                 (byte)constants[57],
                                 (byte)constants[2],
                                 (byte)constants[50],
                                 (byte)constants[2],
                                 (byte)constants[112],
                                 (byte)constants[2],
                                 (byte)constants[96],
                                 (byte)constants[2],
                                 (byte)constants[93],
                                 (byte)constants[2],
                                 (byte)constants[77],
                                 (byte)constants[2],
                                 (byte)constants[116],
                                 (byte)constants[2],
                                 (byte)constants[26],
                                 (byte)constants[2],
                                 (byte)constants[83],
                                 (byte)constants[2],
                                 (byte)constants[95],
                                 (byte)constants[2],
                                 (byte)constants[35],
                                 (byte)constants[2],
                                 (byte)constants[95],
                                 (byte)constants[2],
                                 (byte)constants[115],
                                 (byte)constants[2],
                                 (byte)constants[118],
                                 (byte)constants[2],
                                 (byte)constants[91],
                                 (byte)constants[2],
                                 (byte)constants[66],
                                 (byte)constants[2],
                                 (byte)constants[86]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // On a greeting mismatch the next line from the server is shown as the status;
                  // authenticated6 is already false, finished is untouched, and another round
                  // follows.
                  GameScreen2.showStatus(br.readLine());
               }
            } catch (Exception ex) {
               // Catches failures on this connection, including a refused connection, a missing
               // line and a bad line count; after printing the trace it shows a fixed decrypted
               // status message and lets the loop retry.
               authenticated6 = false;
               ex.printStackTrace();
               GameScreen2.showStatus(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.unpackBytes(
                        new byte[]{
                           (byte)constants[2],
                           (byte)constants[46],
                           (byte)constants[2],
                           (byte)constants[7],
                           (byte)constants[2],
                           (byte)constants[110],
                           (byte)constants[2],
                           (byte)constants[33],
                           (byte)constants[2],
                           (byte)constants[35],
                           (byte)constants[2],
                           (byte)constants[42],
                           (byte)constants[2],
                           (byte)constants[45],
                           (byte)constants[2],
                           (byte)constants[7]
                        }
                     ),
                     StringDecoder.unpackBytes(
                        new byte[]{
                           (byte)constants[2],
                           (byte)constants[59],
                           (byte)constants[2],
                           (byte)constants[116],
                           (byte)constants[2],
                           (byte)constants[52],
                           (byte)constants[2],
                           (byte)constants[130],
                           (byte)constants[2],
                           (byte)constants[94],
                           (byte)constants[2],
                           (byte)constants[52],
                           (byte)constants[2],
                           (byte)constants[111],
                           (byte)constants[2],
                           (byte)constants[57],
                           (byte)constants[2],
                           (byte)constants[104],
                           (byte)constants[2],
                           (byte)constants[114],
                           (byte)constants[2],
                           (byte)constants[36],
                           (byte)constants[2],
                           (byte)constants[49],
                           (byte)constants[2],
                           (byte)constants[7],
                           (byte)constants[2],
                           (byte)constants[110],
                           (byte)constants[2],
                           (byte)constants[129],
                           (byte)constants[2],
                           (byte)constants[49],
                           (byte)constants[2],
                           (byte)constants[35],
                           (byte)constants[2],
                           (byte)constants[33],
                           (byte)constants[2],
                           (byte)constants[77],
                           (byte)constants[2],
                           (byte)constants[109],
                           (byte)constants[2],
                           (byte)constants[89],
                           (byte)constants[2],
                           (byte)constants[117],
                           (byte)constants[2],
                           (byte)constants[108],
                           (byte)constants[2],
                           (byte)constants[82],
                           (byte)constants[2],
                           (byte)constants[47],
                           (byte)constants[2],
                           (byte)constants[108],
                           (byte)constants[2],
                           (byte)constants[102],
                           (byte)constants[2],
                           (byte)constants[89],
                           (byte)constants[2],
                           (byte)constants[62],
                           (byte)constants[2],
                           (byte)constants[95],
                           (byte)constants[2],
                           (byte)constants[89],
                           (byte)constants[2],
                           (byte)constants[104],
                           (byte)constants[2],
                           (byte)constants[40],
                           (byte)constants[2],
                           (byte)constants[64],
                           (byte)constants[2],
                           (byte)constants[88],
                           (byte)constants[2],
                           (byte)constants[80],
                           (byte)constants[2],
                           (byte)constants[77],
                           (byte)constants[2],
                           (byte)constants[40],
                           (byte)constants[2],
                           (byte)constants[38],
                           (byte)constants[2],
                           (byte)constants[103],
                           (byte)constants[2],
                           (byte)constants[64],
                           (byte)constants[2],
                           (byte)constants[114],
                           (byte)constants[2],
                           (byte)constants[26],
                           (byte)constants[2],
                           (byte)constants[93],
                           (byte)constants[2],
                           (byte)constants[127],
                           (byte)constants[2],
                           (byte)constants[96],
                           (byte)constants[2],
                           (byte)constants[98],
                           (byte)constants[2],
                           (byte)constants[83],
                           (byte)constants[2],
                           (byte)constants[48],
                           (byte)constants[2],
                           (byte)constants[129],
                           (byte)constants[2],
                           (byte)constants[57],
                           (byte)constants[2],
                           (byte)constants[108],
                           (byte)constants[2],
                           (byte)constants[7],
                           (byte)constants[2],
                           (byte)constants[98],
                           (byte)constants[2],
                           (byte)constants[86],
                           (byte)constants[2],
                           (byte)constants[86]
                        }
                     )
                  )
               );
            }
         } catch (InterruptedException ex) {
            // Restores the interrupt flag so code further up can still see it, and returns with
            // finished still true.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
            // Anything else thrown outside the connection block, such as from the help screen or
            // the host decryption, is printed and the next round begins.
            ignored.printStackTrace();
         }
      }
   }

   // Numeric constants used throughout this class.
   private static void initConstants() {
      // Every other member reads this table, so it must be filled before any of them runs; the
      // static initializer does this through initStatics.
      constants = new int[137];
      // constants[0] is -1, the "no row selected" value.
      constants[0] = -0x1;
      // constants[1] is 2, used to halve sizes when centring and as the centred anchor for text.
      constants[1] = 0x1 << 0x1;
      // This expression evaluates to 0, the value used as start index, origin and black.
      constants[2] = (0x1d ^ 8) << (0x1 << 0x1) & ~((0xb9 ^ 0xac) << (0x1 << 0x1));
      constants[3] = 0x3b ^ 0x5a ^ (0x7e ^ 0x67) << (0x1 << 0x1);
      constants[4] = 0x3 << 0x1;
      constants[5] = 0x1 << (0x1 << 0x1);
      // constants[6] is 1, used both as an increment and as the true value.
      constants[6] = 0x1;
      // This evaluates to 100, the starting and wrap value of Registry.i.
      constants[7] = (0x3 << (0x1 << (0x1 << 0x1)) ^ (0xe ^ 0x27)) << (0x1 << 0x1);
      constants[8] = (0xe8 ^ 0xbd) << 0x1;
      constants[9] = 153 + 79 - 185 + 128;
      constants[10] = 0x1 << (0x47 ^ 0x40);
      constants[11] = (0x21 ^ 0x2c) << (0x1 << (0x1 << 0x1));
      constants[12] = (0x3a ^ 5) << 0x1;
      constants[13] = (0x1 ^ 0x1 << (0x1 << 0x1)) << (101 + 158 - 254 + 164 ^ (0x56 ^ 0x7d) << (0x1 << 0x1));
      constants[14] = (0xe6 ^ 0x9b) << 0x1;
      constants[15] = ((0x19 ^ 0) << 0x1 ^ (0xa0 ^ 0x97)) << 0x1;
      // This evaluates to 1000, the right button's id and the only message type onMessage acts on.
      constants[16] = (0x36 ^ 0x4b) << 0x3;
      constants[17] = 4971 + 7969 - 9420 + 5365;
      constants[18] = (0x81 ^ 0x84) << (0x3 << 0x1);
      constants[19] = (0x93 ^ 0x82) << (0x1 << 0x1) ^ (0xea ^ 0x8d);
      constants[20] = (0x3 << (0x1 << (0x1 << 0x1)) ^ (0x7f ^ 0x44)) << 0x3;
      constants[21] = (0xae ^ 0xa3) << 0x1;
      constants[22] = 0x3 << (0x1 << 0x1);
      constants[23] = 0x66 ^ 0x61;
      constants[24] = ((0x3d ^ 0x72) << 0x1 ^ 1 + 87 - -26 + 35) << 0x1;
      constants[25] = 0x3 << 0x3;
      constants[26] = (78 + 110 - 144 + 87 ^ (0x33 ^ 0x7e) << 0x1) << 0x1;
      constants[27] = (8 ^ 0xd) << (0x1 << 0x1);
      constants[28] = (0x29 ^ 0x2e) << (0x1 << 0x1);
      constants[29] = 2698344 + 2960855 - 3631348 + 1262322 + (2893991 + 2905136 - 2832156 + 1463400)
         - (274406 + 530493 - 757442 + 800796 << 0x3) + (391588 + 1438653 - -238648 + 2716984);
      constants[30] = 351791 + 406280 - 410162 + 124254 + (463351 + 240547 - 114830 + 203905)
         - (10841 + 2144 - -63 + 7829 << 0x1) + (69766 + 24221 - 48540 + 112824) << 0x3;
      constants[31] = 0x1 << 0x3;
      constants[32] = 0x1 << (0x1 << (0x1 << 0x1));
      constants[33] = (0x7c ^ 0x49 ^ 0x3 << 0x1) << 0x1;
      constants[34] = 0x3;
      constants[35] = 0x8c ^ 0x97 ^ (0xd ^ 0x18) << 0x1;
      constants[36] = 0x28 ^ 0x5f ^ (0x34 ^ 0x15) << 0x1;
      constants[37] = 0x65 ^ 0x3c ^ (0x67 ^ 0x62) << (0x1 << (0x1 << 0x1));
      constants[38] = 0xa1 ^ 0x92;
      constants[39] = 0xa6 ^ 0xad;
      constants[40] = (0x12 ^ 0x1f) << (0x1 << 0x1);
      constants[41] = 0x94 ^ 0x99;
      constants[42] = ((0x7c ^ 0x43) << 0x1 ^ (0x1f ^ 0x7a)) << 0x1;
      constants[43] = (0x42 ^ 0x45) << 0x1;
      constants[44] = 0x24 ^ 0x31 ^ (0x6a ^ 0x67) << 0x1;
      constants[45] = (0xdb ^ 0x9c) << 0x1 ^ 83 + 170 - 173 + 105;
      constants[46] = 0x3 << (0x1 << (0x1 << 0x1));
      constants[47] = 0x28 ^ 0x37 ^ (1 ^ 0x32) << 0x1;
      constants[48] = ((4 ^ 0x3d) << 0x1 ^ (0 ^ 0x43)) << 0x1;
      constants[49] = 0x3 << (0x3 << 0x1) ^ 3 + 94 - -33 + 53;
      constants[50] = (0x23 ^ 0x38) << (0x1 << 0x1);
      constants[51] = 223 + 156 - 270 + 146 ^ (0x14 ^ 0x1d) << (0x1 << (0x1 << 0x1));
      constants[52] = (0x7e ^ 0x5f) << (0x1 << 0x1) ^ 171 + 128 - 198 + 96;
      constants[53] = (0x21 ^ 0xc) << 0x1;
      constants[54] = 0xa1 ^ 0xb0;
      constants[55] = (0xc9 ^ 0xc0) << 0x1;
      constants[56] = 0x1f ^ 0xc;
      constants[57] = 0x7d ^ 0x18;
      constants[58] = (0x96 ^ 0x8b) << (0x1 << 0x1) ^ (0xb ^ 0x6a);
      constants[59] = (0x90 ^ 0xad) << 0x1 ^ (0x28 ^ 1);
      constants[60] = 0x79 ^ 0x16 ^ (0x12 ^ 0x1d) << 0x3;
      constants[61] = (0x7e ^ 0x59) << (0x1 << 0x1) ^ 33 + 11 - -37 + 52;
      constants[62] = 0x43 ^ 0x7a;
      constants[63] = 0xb3 ^ 0x92 ^ (0x99 ^ 0x84) << 0x1;
      constants[64] = (7 ^ 2) << (0x1 << (0x1 << 0x1));
      constants[65] = (0xf ^ 0x20) << 0x1 ^ (0xdb ^ 0x98);
      constants[66] = 0x78 ^ 0x35;
      constants[67] = (0x5f ^ 0x38 ^ (0xd ^ 0) << 0x3) << 0x1;
      constants[68] = 0x1d ^ 0x4c ^ (0x96 ^ 0xb1) << 0x1;
      constants[69] = 0x1 << (0x50 ^ 0x55);
      constants[70] = 26 + 18 - -31 + 70 ^ (0x54 ^ 0x5f) << (0x1 << (0x1 << 0x1));
      constants[71] = (0x8d ^ 0x9c) << 0x1;
      constants[72] = 0xf8 ^ 0xbb;
      constants[73] = (39 + 104 - 87 + 77 ^ (0x68 ^ 0x4b) << (0x1 << 0x1)) << (0x1 << 0x1);
      constants[74] = 0x6a ^ 0x4f;
      constants[75] = (0x5c ^ 0x4f) << 0x1;
      constants[76] = 0x5f ^ 0x1a ^ (0x76 ^ 0x47) << 0x1;
      constants[77] = (0x46 ^ 0x4f) << (0x1 << (0x1 << 0x1)) ^ 61 + 129 - 74 + 83;
      constants[78] = (0x96 ^ 0x93) << 0x3;
      constants[79] = 0x54 ^ 0x7d;
      constants[80] = (75 + 110 - 112 + 56 ^ (0xec ^ 0xc1) << (0x1 << 0x1)) << 0x1;
      constants[81] = (0x55 ^ 0x40) << 0x1;
      constants[82] = (0x53 ^ 0x4c) << 0x1 ^ (0x82 ^ 0x97);
      constants[83] = 121 + 196 - 222 + 136 ^ (0x5d ^ 6) << 0x1;
      constants[84] = (0xa7 ^ 0xac) << (0x1 << 0x1);
      constants[85] = 140 + 24 - 40 + 43 ^ (5 ^ 0x40) << 0x1;
      constants[86] = 0x74 ^ 0x49;
      constants[87] = ((0x58 ^ 0x31) << 0x1 ^ 37 + 156 - 130 + 134) << 0x1;
      constants[88] = 15 + 148 - 158 + 158 ^ (0x16 ^ 0x35) << (0x1 << 0x1);
      constants[89] = (0xe3 ^ 0xc0) << 0x1;
      constants[90] = 0x13 ^ 0x5a;
      constants[91] = 0x62 ^ 0x19 ^ 0x3 << (0x1 << (0x1 << 0x1));
      constants[92] = (113 + 96 - 89 + 55 ^ (0x8a ^ 0x99) << 0x3) << 0x1;
      constants[93] = ((0x3d ^ 0x68) << 0x1 ^ 168 + 139 - 267 + 151) << (0x1 << 0x1);
      constants[94] = 0x7b ^ 0x38 ^ 0x1 << (0x1 << 0x1);
      constants[95] = (0 ^ 0x1d) << (0x1 << 0x1);
      constants[96] = 0x24 ^ 0x49;
      constants[97] = (0x71 ^ 0x78) << 0x1 ^ (0x6e ^ 0x17);
      constants[98] = 0xfd ^ 0x96 ^ 0x3 << (0x1 << 0x1);
      constants[99] = (0x50 ^ 0x57) << 0x3;
      constants[100] = (133 + 108 - 200 + 158 << (0x1 << (0x1 << 0x1)))
         + (67 + 8 - 46 + 98 << 0x3) - (392 + 1397 - 598 + 216)
         + (110 + 3 - 80 + 102 << (0x1 << 0x1)) << 0x1;
      constants[101] = ((0x1f ^ 0x38) << 0x1 ^ (0x36 ^ 0x71)) << 0x3;
      constants[102] = (0x57 ^ 0x60) << (0x1 << 0x1) ^ 104 + 153 - 239 + 157;
      constants[103] = 0x51 ^ 0x24;
      constants[104] = (3 ^ 0x1c) << 0x1 ^ (0x79 ^ 8);
      constants[105] = 0x43 ^ 0x22;
      constants[106] = ((0x18 ^ 0x4d) << 0x1 ^ 52 + 11 - -101 + 3) << 0x3;
      constants[107] = ((0x6c ^ 0x41) << (0x1 << 0x1) ^ 49 + 138 - 136 + 108) << 0x1;
      constants[108] = (0x76 ^ 0x51) << 0x1;
      constants[109] = 0xed ^ 0xb8;
      constants[110] = 0xc8 ^ 0xab;
      constants[111] = ((0x24 ^ 0x6b) << 0x1 ^ 106 + 129 - 191 + 123) << 0x1;
      constants[112] = 33 + 125 - 85 + 142 ^ (0xdd ^ 0x8e) << 0x1;
      constants[113] = ((0x77 ^ 0x70) << (0x1 << 0x1) ^ (0xa0 ^ 0xb3)) << 0x3;
      constants[114] = (0x3c ^ 0x59) << 0x1 ^ 65 + 64 - 52 + 86;
      constants[115] = 47 + 124 - -62 + 20 ^ (0xa4 ^ 0x8d) << (0x1 << 0x1);
      constants[116] = (0x78 ^ 0x45) << 0x1;
      constants[117] = (0x5f ^ 0x7e) << 0x1;
      constants[118] = (0xac ^ 0x97) << 0x1;
      constants[119] = (0xb1 ^ 0xac) << 0x1;
      constants[120] = (0x73 ^ 0x5e) << 0x1 ^ (0x3c ^ 0x5d);
      constants[121] = (0xbc ^ 0xb3) << (0x1 << 0x1);
      constants[122] = (0xb3 ^ 0xac) << 0x1;
      constants[123] = 0x67 ^ 0x58;
      constants[124] = 0x1 << (0x3 << 0x1);
      constants[125] = (0xfd ^ 0xc0 ^ (0xaa ^ 0xa1) << (0x1 << 0x1)) << (0x1 << 0x1);
      constants[126] = 0x1 ^ (0x54 ^ 0x45) << (0x1 << 0x1);
      constants[127] = ((0x1f ^ 0x18) << (0x20 ^ 0x25) ^ 48 + 24 - -39 + 86) << 0x1;
      constants[128] = ((0x5d ^ 0x12) & ~(0x40 ^ 0xf) ^ (0x11 ^ 2)) << (0x1 << 0x1);
      constants[129] = (103 + 77 - 157 + 110 ^ (0x24 ^ 0xf) << (0x1 << 0x1)) << 0x1;
      constants[130] = (0x41 ^ 0x46) << (0x1 << (0x1 << 0x1));
      constants[131] = 9 ^ 0x52;
      constants[132] = (36 + 39 - 28 + 80 ^ (0 ^ 0xd) << 0x3) << (0x1 << 0x1);
      constants[133] = (0xb7 ^ 0x94) << 0x1 ^ (0x3b ^ 0x20);
      constants[134] = ((0xdd ^ 0xc2) << 0x1 ^ (0x54 ^ 0x45)) << 0x1;
      constants[135] = 0x9b ^ 0x92 ^ (0xa4 ^ 0x8f) << 0x1;
      constants[136] = 0x3 << (0x19 ^ 0x1c);
   }

   /**
    * Comparison helpers, each wrapping one operator; booleans reach isZero and isNonZero converted
    * to 1 or 0.
    */
   private static boolean equalInts(int i, int i1) {
      return i == i1;
   }

   private static boolean greaterOrEqual(int i, int i1) {
      return i >= i1;
   }

   private static boolean lessOrEqual(int i, int i1) {
      return i <= i1;
   }

   private static boolean greaterThan(int i, int i1) {
      return i > i1;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean notEqualInts(int i, int i1) {
      return i != i1;
   }

   /**
    * Resets all five static fields. With constants null, any member that indexes the table,
    * including the selectedIndex initializer of a new Platform, throws NullPointerException until
    * initStatics runs again; entries is also null, so a round that reaches its name loop fails.
    */
   public static void clears() {
      finished = false;
      authenticated6 = false;
      entries = null;
      greeted3 = false;
      constants = null;
   }
}
