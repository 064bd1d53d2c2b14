/*
 * Shows a dialog with a wrapped message panel and two labelled text input fields, and also holds
 * the static loop that fetches data from a server and installs it. setBoxTexts lays the fields out
 * from the label widths and the screen size. setup fills the fields and the message and makes this
 * the active dialog, while update and handleKey send focus, ticks and keys to whichever field
 * activeBox selects. connectAndLoad repeats a socket exchange of a handshake, a reply check, text
 * lines and then records that replace the MainMidlet tables before the screens are rebuilt. Most
 * members read the shared constants table, which the static initializer fills and clears()
 * discards.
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
 * Extends Component, whose handlerA, handlerB and handlerC slots this class fills and positions;
 * render, update and handleKey each end by calling the Component version, so the base behaviour
 * still runs after this class's own work.
 */
public final class ConnectScreen extends Component implements Listener {
   /**
    * Table of 127 ints filled by initConstants and read for indices, sizes, offsets and flags
    * throughout the class, so it must be non-null before the constructor, setBoxTexts, setup,
    * render or update run. For example constants[2] is 0, constants[8] is 1 and constants[5] is 2,
    * which is why they serve as array indices and as sources for booleans.
    */
   private static int[] constants;
   /**
    * Horizontal margin in pixels: setBoxTexts sets it to constants[1] (40), or to constants[4]
    * (10) on narrow screens; setup, render and the field layout all subtract it from the screen
    * width, and render uses it as the panel's left edge.
    */
   private int rowHeight;
   /**
    * Pixel width of the wider of the two labels, measured in setBoxTexts; both fields begin this
    * far plus the margin from the left, so the longer label fits in front of its field and the
    * shorter one gets the same field x.
    */
   private int textWidth;
   /**
    * Message lines wrapped by setup to the panel width and passed to drawPanel on every render.
    */
   private String[] wrappedText;
   /**
    * Number of wrapped message lines; render grows the panel by constants[12] (13) pixels per line
    * and raises its top by the same amount, so the extra height goes upward.
    */
   private int lineCount;
   /**
    * Upper input field; created once per instance and reused, with its layout reset by every
    * setBoxTexts call and its text and mode reset by every setup call.
    */
   public TextInputField topBox;
   /**
    * Lower input field; it follows the same reuse rules as topBox and sits just below it.
    */
   public TextInputField bottomBox;
   /**
    * 0 selects topBox and any other value selects bottomBox; handleKey and update route keys,
    * focus, ticks and handlerC by this value. setBoxTexts resets it to 0 and update sets it to
    * constants[8] (1) for the bottom field.
    */
   private int activeBox;
   /**
    * Result of the most recent reply check in connectAndLoad. While it is false, each new
    * connection first sends MainScreen.handshake; once true, later connections skip sending it and
    * go straight to reading the reply.
    */
   public static boolean handshakeOk;
   /**
    * Shared list to which connectAndLoad appends trimmed message parts; cinitclone creates it and
    * clears() sets it to null.
    */
   public static ItemList messages;
   /**
    * Loop flag for connectAndLoad: the loop runs only while this is true, and a fully applied load
    * sets it to false, so a caller must set it to true beforehand for any attempt to happen.
    * clears() also sets it to false.
    */
   public static boolean dataLoaded;
   /**
    * Becomes true once a handshake line has been sent; until then each loop pass calls
    * GameCanvas.showBusy before it sleeps, and clears() sets it back to false.
    */
   public static boolean pingRequested;

   /**
    * Builds the constants table and a fresh message list; the static initializer calls it, and it
    * must run again after clears(), which nulls both.
    */
   public static void cinitclone() {
      initConstants();
      // Creates a new list instead of emptying the old one, so any messages gathered before this
      // call are no longer reachable through messages.
      messages = new ItemList();
   }

   /**
    * Creates the two input fields; their position, size and labels stay unset until setBoxTexts
    * runs, and their text and input modes until setup runs.
    */
   public ConnectScreen() {
      new MenuItem("", constants[0], null);
      // The fields are created here and never replaced, so render, update and handleKey can use
      // them without null checks.
      this.topBox = new TextInputField();
      this.bottomBox = new TextInputField();
   }

   /**
    * Lays out both fields and stores their labels; call it before setup, because setup's wrap
    * width uses rowHeight, which stays 0 until this runs. Example with screenWidth 240 and labels
    * 60 and 45 pixels wide: textWidth is 60 and rowHeight 40, so each field starts at x 110 and is
    * 240 - 80 - 60 - 20 = 80 wide, ending at 190 with 50 pixels left on the right.
    */
   public final void setBoxTexts(String topText, String bottomText) {
      // Keeps the wider label so both fields share one left edge; when the widths are equal the
      // else branch runs and gives the same value.
      if (isGreater(Renderer.font.textWidth(topText), Renderer.font.textWidth(bottomText))) {
         "".length();
         if ("  ".length() <= -" ".length()) {
            return;
         }

         // Measures the top label again rather than keeping the result of the comparison; both
         // calls use the same font and text, so they return the same width.
         this.textWidth = Renderer.font.textWidth(topText);
      } else {
         this.textWidth = Renderer.font.textWidth(bottomText);
      }

      // Defaults: a 40-pixel margin and the top field active, since constants[2] is 0.
      this.rowHeight = constants[1];
      this.activeBox = constants[2];
      // Screens of at most constants[3] (176) pixels wide get a 10-pixel margin instead; a
      // 176-wide screen with a 60-pixel label then gives fields 176 - 20 - 60 - 20 = 76 pixels
      // wide instead of a negative width.
      if (isAtMost(GameCanvas.screenWidth, constants[3])) {
         this.rowHeight = constants[4];
      }

      // Left edge is margin + label width + 10. render draws the label at left - textWidth - 5,
      // which works out to rowHeight + 5 for both fields, so the labels line up with each other.
      this.topBox.left = this.rowHeight + this.textWidth + constants[4];
      // The top field sits two field heights (2 * startY) plus 50 above the bottom of the screen,
      // and its height is startY + 2. Example: screenHeight 320 and startY 20 give top 230 and
      // height 22, so its bottom edge is at 252.
      this.topBox.top = GameCanvas.screenHeight - constants[5] * GameClient2.startY - constants[6];
      this.topBox.width = GameCanvas.screenWidth - constants[5] * this.rowHeight - this.textWidth - constants[7];
      this.topBox.height = GameClient2.startY + constants[5];
      // The top field starts focused (constants[8] is 1, so this is true); bottomBox.focused is
      // not set here and is next set by update.
      this.topBox.focused = constants[8] != 0;
      // The placeholder doubles as the label text that render draws to the left of the field.
      this.topBox.placeholder = topText;
      this.bottomBox.left = this.rowHeight + this.textWidth + constants[4];
      // The bottom field sits startY + 43 above the screen bottom: 320 - 20 - 43 = 257 with the
      // numbers above, 5 pixels below the top field's bottom edge at 252.
      this.bottomBox.top = GameCanvas.screenHeight - GameClient2.startY - constants[9];
      this.bottomBox.width = GameCanvas.screenWidth - constants[5] * this.rowHeight - this.textWidth - constants[7];
      this.bottomBox.height = GameClient2.startY + constants[5];
      // Both fields get the same left edge, width and height as the top field, so only their tops
      // differ.
      this.bottomBox.placeholder = bottomText;
      // handlerC follows the active field; since activeBox was just reset to the top field, it
      // takes topBox.screen, and update switches it when the active field changes.
      this.handlerC = this.topBox.screen;
   }

   /**
    * Clears both fields, sets their input modes, wraps the message and installs two handlers, then
    * makes this instance GameCanvas.activeDialog. Run setBoxTexts first so that rowHeight, and
    * with it the wrap width, is set.
    */
   public final void setup(String message, MenuItem first, MenuItem second, int topMode, int bottomMode) {
      // Each call starts both fields empty, so text typed into an earlier use of this dialog does
      // not carry over.
      this.topBox.setText("");
      this.topBox.setInputMode(topMode);
      this.bottomBox.setText("");
      this.bottomBox.setInputMode(bottomMode);
      // The wrap width leaves three margins: 240 - 3 * 40 = 120 pixels on a 240-wide screen.
      // wrapText and wrapLines receive the same text and width so that lineCount matches the
      // number of lines the panel draws.
      this.wrappedText = Renderer.font.wrapText(message, GameCanvas.screenWidth - this.rowHeight * constants[10]);
      // lineCount is the size of the list wrapLines returns; render uses it for both the panel
      // height and its top edge.
      this.lineCount = Renderer.font.wrapLines(message, GameCanvas.screenWidth - this.rowHeight * constants[10]).size();
      // handlerA and handlerB may be null; update positions only handlers that are non-null.
      this.handlerA = first;
      this.handlerB = second;
      // Set last, after the fields, text and handlers are filled, so whatever reads activeDialog
      // finds a fully prepared dialog.
      GameCanvas.activeDialog = this;
   }

   /**
    * Draws the message panel, then each label followed by its field, and finally the Component
    * parts. The panel spans x from rowHeight to screenWidth - rowHeight: on a 240-wide screen with
    * margin 40 that is x 40 and width 160, since rowHeight << 1 doubles the margin.
    */
   @Override
   public final void render(Graphics2 graphics) {
      // Panel height is 80 + 13 per line and its top is screenHeight - 85 - tileHeight - 13 per
      // line, so its bottom edge stays at screenHeight - tileHeight - 5 whatever the line count;
      // two lines give a height of 106.
      GameCanvas.renderer.drawPanel(graphics, this.rowHeight, GameCanvas.screenHeight - constants[11] - GameClient2.tileHeight - this.lineCount * constants[12], GameCanvas.screenWidth - (this.rowHeight << constants[8]), constants[13] + this.lineCount * constants[12], this.wrappedText,
              null);
      // font is fetched before the label text is built and fetched again later for the bottom
      // label, so both labels use whatever Renderer.font holds at that moment.
      Renderer font = Renderer.font;
      // The label is the placeholder passed to setBoxTexts followed by a fixed suffix decrypted
      // below; String.valueOf turns a null placeholder into the text "null" instead of throwing.
      StringBuilder topLabel = new StringBuilder(String.valueOf(this.topBox.placeholder));
      // A key string and a cipher string are rebuilt from byte arrays and decrypted by
      // StringDecoder on every frame; nothing is cached between calls, so the cost repeats for
      // every render.
      byte[] bytes = new byte[constants[14]];
      bytes[constants[2]] = (byte)constants[2];
      bytes[constants[8]] = (byte)constants[15];
      bytes[constants[5]] = (byte)constants[2];
      bytes[constants[10]] = (byte)constants[16];
      bytes[constants[17]] = (byte)constants[2];
      bytes[constants[18]] = (byte)constants[19];
      bytes[constants[20]] = (byte)constants[2];
      bytes[constants[21]] = (byte)constants[6];
      bytes[constants[22]] = (byte)constants[2];
      bytes[constants[23]] = (byte)constants[6];
      bytes[constants[4]] = (byte)constants[2];
      bytes[constants[24]] = (byte)constants[25];
      bytes[constants[26]] = (byte)constants[2];
      bytes[constants[12]] = (byte)constants[16];
      bytes[constants[27]] = (byte)constants[2];
      bytes[constants[28]] = (byte)constants[15];
      // The key array is turned into a string first, then the array variable is reused for the
      // cipher text; the key string already holds its own characters, so reuse does not change it.
      String key = StringDecoder.bytesToChars(bytes);
      bytes = new byte[constants[29]];
      bytes[constants[2]] = (byte)constants[2];
      bytes[constants[8]] = (byte)constants[30];
      bytes[constants[5]] = (byte)constants[2];
      bytes[constants[10]] = (byte)constants[31];
      bytes[constants[17]] = (byte)constants[2];
      bytes[constants[18]] = (byte)constants[32];
      bytes[constants[20]] = (byte)constants[2];
      bytes[constants[21]] = (byte)constants[33];
      bytes[constants[22]] = (byte)constants[2];
      bytes[constants[23]] = (byte)constants[34];
      bytes[constants[4]] = (byte)constants[2];
      bytes[constants[24]] = (byte)constants[6];
      bytes[constants[26]] = (byte)constants[2];
      bytes[constants[12]] = (byte)constants[35];
      bytes[constants[27]] = (byte)constants[2];
      bytes[constants[28]] = (byte)constants[36];
      bytes[constants[14]] = (byte)constants[2];
      bytes[constants[37]] = (byte)constants[38];
      bytes[constants[39]] = (byte)constants[2];
      bytes[constants[40]] = (byte)constants[41];
      bytes[constants[7]] = (byte)constants[2];
      bytes[constants[42]] = (byte)constants[19];
      bytes[constants[43]] = (byte)constants[2];
      bytes[constants[44]] = (byte)constants[45];
      // The label goes to x = field left - textWidth - 5 and y = field top + 5. The final argument
      // is constants[2], which is 0.
      font.drawText(graphics, String.valueOf(topLabel.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bytes)))), this.topBox.left - this.textWidth - constants[18], this.topBox.top + constants[18], constants[2]);
      this.topBox.render(graphics);
      // Resets the clip to the whole screen before the bottom label, so any clip left behind by
      // the top field's render cannot cut the label off.
      graphics.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      font = Renderer.font;
      StringBuilder bottomLabel = new StringBuilder(String.valueOf(this.bottomBox.placeholder));
      // The same key and cipher bytes as for the top label, so both labels carry the same suffix
      // after their own placeholder.
      bytes = new byte[constants[14]];
      bytes[constants[2]] = (byte)constants[2];
      bytes[constants[8]] = (byte)constants[15];
      bytes[constants[5]] = (byte)constants[2];
      bytes[constants[10]] = (byte)constants[16];
      bytes[constants[17]] = (byte)constants[2];
      bytes[constants[18]] = (byte)constants[19];
      bytes[constants[20]] = (byte)constants[2];
      bytes[constants[21]] = (byte)constants[6];
      bytes[constants[22]] = (byte)constants[2];
      bytes[constants[23]] = (byte)constants[6];
      bytes[constants[4]] = (byte)constants[2];
      bytes[constants[24]] = (byte)constants[25];
      bytes[constants[26]] = (byte)constants[2];
      bytes[constants[12]] = (byte)constants[16];
      bytes[constants[27]] = (byte)constants[2];
      bytes[constants[28]] = (byte)constants[15];
      key = StringDecoder.bytesToChars(bytes);
      bytes = new byte[constants[29]];
      bytes[constants[2]] = (byte)constants[2];
      bytes[constants[8]] = (byte)constants[30];
      bytes[constants[5]] = (byte)constants[2];
      bytes[constants[10]] = (byte)constants[31];
      bytes[constants[17]] = (byte)constants[2];
      bytes[constants[18]] = (byte)constants[32];
      bytes[constants[20]] = (byte)constants[2];
      bytes[constants[21]] = (byte)constants[33];
      bytes[constants[22]] = (byte)constants[2];
      bytes[constants[23]] = (byte)constants[34];
      bytes[constants[4]] = (byte)constants[2];
      bytes[constants[24]] = (byte)constants[6];
      bytes[constants[26]] = (byte)constants[2];
      bytes[constants[12]] = (byte)constants[35];
      bytes[constants[27]] = (byte)constants[2];
      bytes[constants[28]] = (byte)constants[36];
      bytes[constants[14]] = (byte)constants[2];
      bytes[constants[37]] = (byte)constants[38];
      bytes[constants[39]] = (byte)constants[2];
      bytes[constants[40]] = (byte)constants[41];
      bytes[constants[7]] = (byte)constants[2];
      bytes[constants[42]] = (byte)constants[19];
      bytes[constants[43]] = (byte)constants[2];
      bytes[constants[44]] = (byte)constants[45];
      // Same x rule as the top label, so both labels start at rowHeight + 5.
      font.drawText(graphics, String.valueOf(bottomLabel.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bytes)))), this.bottomBox.left - this.textWidth - constants[18], this.bottomBox.top + constants[18], constants[2]);
      this.bottomBox.render(graphics);
      // The Component parts are drawn after both fields.
      super.render(graphics);
   }

   /**
    * Sends the key to the active field only, then always to Component so that its own key handling
    * also sees it.
    */
   @Override
   public final void handleKey(int keyCode) {
      // Uses activeBox as it stands; a field switch made by update takes effect for the next key.
      if (isZero(this.activeBox)) {
         this.topBox.handleKey(keyCode);
         if (" ".length() <= -" ".length()) {
            return;
         }
      } else {
         this.bottomBox.handleKey(keyCode);
         "".length();
      }

      // Runs for both fields, after the field has handled the key.
      super.handleKey(keyCode);
   }

   /**
    * Runs each frame: picks the active field from keys or touch, syncs focus and handlerC, ticks
    * the active field, places the handlers along the bottom edge and then defers to Component.
    */
   @Override
   public final void update() {
      // The key flag at slot constants[5] (2) selects the top field and the one at slot
      // constants[22] (8) the bottom field; if both are set in the same frame, the bottom field
      // wins because it is checked second.
      if (isNonZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0)) {
         this.activeBox = constants[2];
      }

      // constants[8] is 1, the value used for the bottom field; any non-zero value would select
      // it, but only 1 is written here.
      if (isNonZero(GameCanvas.keyPressed[constants[22]] ? 1 : 0)) {
         this.activeBox = constants[8];
      }

      // Focus, handlerC and the tick follow activeBox as set by the keys in this frame. Only the
      // active field is ticked, so the other field gets no ticks while it is inactive.
      if (isZero(this.activeBox)) {
         this.topBox.focused = constants[8] != 0;
         this.bottomBox.focused = constants[2] != 0;
         this.handlerC = this.topBox.screen;
         // The top field is focused and the bottom one unfocused before the tick, so the field
         // knows it has focus when it processes its tick.
         this.topBox.tick();
         "".length();
         if ("   ".length() <= 0) {
            return;
         }
      } else {
         this.topBox.focused = constants[2] != 0;
         this.bottomBox.focused = constants[8] != 0;
         this.handlerC = this.bottomBox.screen;
         // The mirror case: the bottom field becomes focused, handlerC takes its screen and only
         // it is ticked.
         this.bottomBox.tick();
      }

      // A touch counts only when touchEnabled, pointerDown and moved are all true. It is tested
      // after the focus block, so a tapped field becomes focused and ticked on the next update
      // rather than in this one.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && isNonZero(GameCanvas.pointerDown ? 1 : 0) && isNonZero(GameCanvas.moved ? 1 : 0)) {
         if (isNonZero(GameCanvas.isInRect(this.topBox.left, this.topBox.top, this.topBox.width, this.topBox.height) ? 1 : 0)) {
            this.activeBox = constants[2];
         }

         // A point inside both rectangles ends up selecting the bottom field, because this test
         // runs second and overwrites the first.
         if (isNonZero(GameCanvas.isInRect(this.bottomBox.left, this.bottomBox.top, this.bottomBox.width, this.bottomBox.height) ? 1 : 0)) {
            this.activeBox = constants[8];
         }
      }

      if (isNotNull(this.handlerA)) {
         // Handlers sit at screenHeight - 26, offset from the screen centre: A at -160, B at -35
         // and C at +88. On a 480-wide screen they land at x 80, 205 and 328.
         this.handlerA.posX = GameCanvas.screenWidth / constants[5] - constants[46];
         this.handlerA.posY = GameCanvas.screenHeight - constants[47];
      }

      if (isNotNull(this.handlerB)) {
         this.handlerB.posX = GameCanvas.screenWidth / constants[5] - constants[48];
         this.handlerB.posY = GameCanvas.screenHeight - constants[47];
      }

      // handlerC is usually the active field's screen, so it moves whenever focus changes but is
      // always placed at the same spot right of centre.
      if (isNotNull(this.handlerC)) {
         this.handlerC.posX = GameCanvas.screenWidth / constants[5] + constants[49];
         this.handlerC.posY = GameCanvas.screenHeight - constants[47];
      }

      // Component.update runs after the handlers are placed, so it sees this frame's positions.
      super.update();
   }

   /**
    * The Listener callback ignores every event and its data; nothing in this class reacts to
    * events.
    */
   @Override
   public final void onEvent(int event, Object data) {
   }

   // Keeps reconnecting to the server until the handshake succeeds and the received records are applied.
   public static void connectAndLoad() {
      "".length();
      if (null != null) {
         return;
      }

      // Runs only while dataLoaded is true. Within this method only the success path changes it,
      // setting it to false (constants[2] is 0); any failure leaves it unchanged, so another pass
      // follows after the sleep.
      while(!isZero(dataLoaded ? 1 : 0)) {
         try {
            // The busy indicator is shown only until a handshake line has been sent; after that,
            // passes retry quietly.
            if (isZero(pingRequested ? 1 : 0)) {
               GameCanvas.showBusy();
            }

            // Every pass, including the first, waits 3120 ms before connecting, which also paces
            // retries after a failure.
            Thread.sleep(3120L);
            // The host name is decrypted from two byte arrays, a key and a cipher text, on every
            // pass instead of being kept between passes.
            byte[] hostKeyBytes = new byte[constants[14]];
            hostKeyBytes[constants[2]] = (byte)constants[2];
            hostKeyBytes[constants[8]] = (byte)constants[50];
            hostKeyBytes[constants[5]] = (byte)constants[2];
            hostKeyBytes[constants[10]] = (byte)constants[6];
            hostKeyBytes[constants[17]] = (byte)constants[2];
            hostKeyBytes[constants[18]] = (byte)constants[50];
            hostKeyBytes[constants[20]] = (byte)constants[2];
            hostKeyBytes[constants[21]] = (byte)constants[25];
            hostKeyBytes[constants[22]] = (byte)constants[2];
            hostKeyBytes[constants[23]] = (byte)constants[31];
            hostKeyBytes[constants[4]] = (byte)constants[2];
            hostKeyBytes[constants[24]] = (byte)constants[51];
            hostKeyBytes[constants[26]] = (byte)constants[2];
            hostKeyBytes[constants[12]] = (byte)constants[52];
            hostKeyBytes[constants[27]] = (byte)constants[2];
            hostKeyBytes[constants[28]] = (byte)constants[6];
            String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
            byte[] hostBytes = new byte[constants[53]];
            hostBytes[constants[2]] = (byte)constants[2];
            hostBytes[constants[8]] = (byte)constants[54];
            hostBytes[constants[5]] = (byte)constants[2];
            hostBytes[constants[10]] = (byte)constants[55];
            hostBytes[constants[17]] = (byte)constants[2];
            hostBytes[constants[18]] = (byte)constants[56];
            hostBytes[constants[20]] = (byte)constants[2];
            hostBytes[constants[21]] = (byte)constants[57];
            hostBytes[constants[22]] = (byte)constants[2];
            hostBytes[constants[23]] = (byte)constants[13];
            hostBytes[constants[4]] = (byte)constants[2];
            hostBytes[constants[24]] = (byte)constants[54];
            hostBytes[constants[26]] = (byte)constants[2];
            hostBytes[constants[12]] = (byte)constants[58];
            hostBytes[constants[27]] = (byte)constants[2];
            hostBytes[constants[28]] = (byte)constants[59];
            hostBytes[constants[14]] = (byte)constants[2];
            hostBytes[constants[37]] = (byte)constants[60];
            hostBytes[constants[39]] = (byte)constants[2];
            hostBytes[constants[40]] = (byte)constants[61];
            hostBytes[constants[7]] = (byte)constants[2];
            hostBytes[constants[42]] = (byte)constants[57];
            hostBytes[constants[43]] = (byte)constants[2];
            hostBytes[constants[44]] = (byte)constants[50];
            hostBytes[constants[29]] = (byte)constants[2];
            hostBytes[constants[62]] = (byte)constants[34];
            hostBytes[constants[47]] = (byte)constants[2];
            hostBytes[constants[63]] = (byte)constants[64];
            hostBytes[constants[65]] = (byte)constants[2];
            hostBytes[constants[66]] = (byte)constants[67];
            hostBytes[constants[68]] = (byte)constants[2];
            hostBytes[constants[69]] = (byte)constants[15];
            hostBytes[constants[70]] = (byte)constants[2];
            hostBytes[constants[71]] = (byte)constants[57];
            hostBytes[constants[72]] = (byte)constants[2];
            hostBytes[constants[48]] = (byte)constants[73];
            hostBytes[constants[74]] = (byte)constants[2];
            hostBytes[constants[75]] = (byte)constants[76];
            hostBytes[constants[77]] = (byte)constants[2];
            hostBytes[constants[78]] = (byte)constants[79];
            hostBytes[constants[1]] = (byte)constants[2];
            hostBytes[constants[80]] = (byte)constants[19];
            hostBytes[constants[81]] = (byte)constants[2];
            hostBytes[constants[9]] = (byte)constants[57];
            hostBytes[constants[82]] = (byte)constants[2];
            hostBytes[constants[83]] = (byte)constants[45];
            hostBytes[constants[84]] = (byte)constants[2];
            hostBytes[constants[85]] = (byte)constants[45];
            // host is the only input to openSocket besides the port; if decryption or the connect
            // throws, the catch further down prints the trace and shows the failure status.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostBytes));
            // The port is read from the constants table.
            int port = constants[86];

            // try-with-resources closes the socket on every exit from this block, including break
            // session and exceptions. The session label lets the load-error handler leave the
            // exchange without leaving the loop.
            try (Socket socket = GameLoader.openSocket(host, port)) {
               session: {
                  OutputStream outputStream = socket.getOutputStream();
                  // Auto-flush is on (constants[8] is 1, so true), so println sends the handshake
                  // at once; without it the readLine below could wait for a reply to a request
                  // still sitting in the buffer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[8] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // Both directions use UTF-8, so any text the server sends is decoded the same
                  // way the handshake is encoded.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The handshake is sent only while no earlier reply has passed the check; after
                  // a pass that matched but then failed to load, later connections go straight to
                  // reading the reply.
                  if (isZero(handshakeOk ? 1 : 0)) {
                     writer.println(MainScreen.handshake);
                     // Set to true here, which stops showBusy on later passes.
                     pingRequested = constants[8] != 0;
                  }

                  // A closed stream makes readLine return null and trim throw, which lands in the
                  // catch below and shows the failure status; the loop then retries. trim also
                  // means surrounding spaces do not affect the comparison.
                  String reply = reader.readLine().trim();
                  // The expected reply is decrypted from a fresh key and cipher text built here,
                  // in the same way as the host name.
                  byte[] replyKeyBytes = new byte[constants[14]];
                  replyKeyBytes[constants[2]] = (byte)constants[2];
                  replyKeyBytes[constants[8]] = (byte)constants[52];
                  replyKeyBytes[constants[5]] = (byte)constants[2];
                  replyKeyBytes[constants[10]] = (byte)constants[30];
                  replyKeyBytes[constants[17]] = (byte)constants[2];
                  replyKeyBytes[constants[18]] = (byte)constants[19];
                  replyKeyBytes[constants[20]] = (byte)constants[2];
                  replyKeyBytes[constants[21]] = (byte)constants[52];
                  replyKeyBytes[constants[22]] = (byte)constants[2];
                  replyKeyBytes[constants[23]] = (byte)constants[30];
                  replyKeyBytes[constants[4]] = (byte)constants[2];
                  replyKeyBytes[constants[24]] = (byte)constants[6];
                  replyKeyBytes[constants[26]] = (byte)constants[2];
                  replyKeyBytes[constants[12]] = (byte)constants[50];
                  replyKeyBytes[constants[27]] = (byte)constants[2];
                  replyKeyBytes[constants[28]] = (byte)constants[51];
                  String replyKey = StringDecoder.bytesToChars(replyKeyBytes);
                  byte[] expectedBytes = new byte[constants[29]];
                  expectedBytes[constants[2]] = (byte)constants[2];
                  expectedBytes[constants[8]] = (byte)constants[34];
                  expectedBytes[constants[5]] = (byte)constants[2];
                  expectedBytes[constants[10]] = (byte)constants[38];
                  expectedBytes[constants[17]] = (byte)constants[2];
                  expectedBytes[constants[18]] = (byte)constants[87];
                  expectedBytes[constants[20]] = (byte)constants[2];
                  expectedBytes[constants[21]] = (byte)constants[88];
                  expectedBytes[constants[22]] = (byte)constants[2];
                  expectedBytes[constants[23]] = (byte)constants[87];
                  expectedBytes[constants[4]] = (byte)constants[2];
                  expectedBytes[constants[24]] = (byte)constants[89];
                  expectedBytes[constants[26]] = (byte)constants[2];
                  expectedBytes[constants[12]] = (byte)constants[90];
                  expectedBytes[constants[27]] = (byte)constants[2];
                  expectedBytes[constants[28]] = (byte)constants[91];
                  expectedBytes[constants[14]] = (byte)constants[2];
                  expectedBytes[constants[37]] = (byte)constants[92];
                  expectedBytes[constants[39]] = (byte)constants[2];
                  expectedBytes[constants[40]] = (byte)constants[57];
                  expectedBytes[constants[7]] = (byte)constants[2];
                  expectedBytes[constants[42]] = (byte)constants[79];
                  expectedBytes[constants[43]] = (byte)constants[2];
                  expectedBytes[constants[44]] = (byte)constants[45];
                  // handshakeOk is overwritten on every pass, so a mismatch here makes the next
                  // connection send the handshake again.
                  handshakeOk = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToChars(expectedBytes)));
                  if (isNonZero(handshakeOk ? 1 : 0)) {
                     // After a match the server must send, one line each: title, body line count,
                     // that many body lines, footer, record line and message line. These reads are
                     // outside the load try, so their failures go to the outer catch.
                     String title = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which reaches the outer
                     // catch and shows the failure status; no table has changed at that point.
                     int bodyLines = Integer.parseInt(reader.readLine());
                     // The body is built up line by line and stored as one string in entries
                     // further down.
                     StringBuffer body = new StringBuffer();
                     int line = constants[2];
                     "".length();
                     if (null != null) {
                        return;
                     }

                     // Each body line is followed by a decrypted separator, so the body ends with
                     // one too; a count of 0 or less gives an empty body. Example: a count of 2
                     // with lines a and b gives a, separator, b, separator.
                     for(; !isAtLeast(line, bodyLines); line++) {
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] joinKeyBytes = new byte[constants[14]];
                        joinKeyBytes[constants[2]] = (byte)constants[2];
                        joinKeyBytes[constants[8]] = (byte)constants[53];
                        joinKeyBytes[constants[5]] = (byte)constants[2];
                        joinKeyBytes[constants[10]] = (byte)constants[93];
                        joinKeyBytes[constants[17]] = (byte)constants[2];
                        joinKeyBytes[constants[18]] = (byte)constants[30];
                        joinKeyBytes[constants[20]] = (byte)constants[2];
                        joinKeyBytes[constants[21]] = (byte)constants[41];
                        joinKeyBytes[constants[22]] = (byte)constants[2];
                        joinKeyBytes[constants[23]] = (byte)constants[15];
                        joinKeyBytes[constants[4]] = (byte)constants[2];
                        joinKeyBytes[constants[24]] = (byte)constants[50];
                        joinKeyBytes[constants[26]] = (byte)constants[2];
                        joinKeyBytes[constants[12]] = (byte)constants[93];
                        joinKeyBytes[constants[27]] = (byte)constants[2];
                        joinKeyBytes[constants[28]] = (byte)constants[94];
                        String joinKey = StringDecoder.bytesToChars(joinKeyBytes);
                        byte[] joinBytes = new byte[constants[29]];
                        joinBytes[constants[2]] = (byte)constants[2];
                        joinBytes[constants[8]] = (byte)constants[95];
                        joinBytes[constants[5]] = (byte)constants[2];
                        joinBytes[constants[10]] = (byte)constants[36];
                        joinBytes[constants[17]] = (byte)constants[2];
                        joinBytes[constants[18]] = (byte)constants[31];
                        joinBytes[constants[20]] = (byte)constants[2];
                        joinBytes[constants[21]] = (byte)constants[96];
                        joinBytes[constants[22]] = (byte)constants[2];
                        joinBytes[constants[23]] = (byte)constants[50];
                        joinBytes[constants[4]] = (byte)constants[2];
                        joinBytes[constants[24]] = (byte)constants[73];
                        joinBytes[constants[26]] = (byte)constants[2];
                        joinBytes[constants[12]] = (byte)constants[67];
                        joinBytes[constants[27]] = (byte)constants[2];
                        joinBytes[constants[28]] = (byte)constants[13];
                        joinBytes[constants[14]] = (byte)constants[2];
                        joinBytes[constants[37]] = (byte)constants[97];
                        joinBytes[constants[39]] = (byte)constants[2];
                        joinBytes[constants[40]] = (byte)constants[6];
                        joinBytes[constants[7]] = (byte)constants[2];
                        joinBytes[constants[42]] = (byte)constants[11];
                        joinBytes[constants[43]] = (byte)constants[2];
                        joinBytes[constants[44]] = (byte)constants[45];
                        // appended is the same StringBuffer as body, since append returns the
                        // buffer it was called on, so the separator lands in body.
                        appended.append(StringDecoder.decryptBlowfish(joinKey, StringDecoder.bytesToChars(joinBytes)));
                        "".length();
                     }

                     // Read strictly after the body lines; if the count is larger than the lines
                     // actually sent, the lines meant for footer and records are consumed as body.
                     String footer = reader.readLine();
                     // recordData and messageData are each a single line, split into parts by the
                     // decrypted delimiters below.
                     String recordData = reader.readLine();
                     String messageData = reader.readLine();
                     // The message delimiter is decrypted here; the record split further down is
                     // built from identical byte arrays, so both lines share one delimiter.
                     byte[] splitKeyBytes = new byte[constants[14]];
                     splitKeyBytes[constants[2]] = (byte)constants[2];
                     splitKeyBytes[constants[8]] = (byte)constants[31];
                     splitKeyBytes[constants[5]] = (byte)constants[2];
                     splitKeyBytes[constants[10]] = (byte)constants[53];
                     splitKeyBytes[constants[17]] = (byte)constants[2];
                     splitKeyBytes[constants[18]] = (byte)constants[51];
                     splitKeyBytes[constants[20]] = (byte)constants[2];
                     splitKeyBytes[constants[21]] = (byte)constants[16];
                     splitKeyBytes[constants[22]] = (byte)constants[2];
                     splitKeyBytes[constants[23]] = (byte)constants[53];
                     splitKeyBytes[constants[4]] = (byte)constants[2];
                     splitKeyBytes[constants[24]] = (byte)constants[6];
                     splitKeyBytes[constants[26]] = (byte)constants[2];
                     splitKeyBytes[constants[12]] = (byte)constants[98];
                     splitKeyBytes[constants[27]] = (byte)constants[2];
                     splitKeyBytes[constants[28]] = (byte)constants[15];
                     String splitKey = StringDecoder.bytesToChars(splitKeyBytes);
                     byte[] splitBytes = new byte[constants[29]];
                     splitBytes[constants[2]] = (byte)constants[2];
                     splitBytes[constants[8]] = (byte)constants[51];
                     splitBytes[constants[5]] = (byte)constants[2];
                     splitBytes[constants[10]] = (byte)constants[34];
                     splitBytes[constants[17]] = (byte)constants[2];
                     splitBytes[constants[18]] = (byte)constants[99];
                     splitBytes[constants[20]] = (byte)constants[2];
                     splitBytes[constants[21]] = (byte)constants[13];
                     splitBytes[constants[22]] = (byte)constants[2];
                     splitBytes[constants[23]] = (byte)constants[60];
                     splitBytes[constants[4]] = (byte)constants[2];
                     splitBytes[constants[24]] = (byte)constants[51];
                     splitBytes[constants[26]] = (byte)constants[2];
                     splitBytes[constants[12]] = (byte)constants[54];
                     splitBytes[constants[27]] = (byte)constants[2];
                     splitBytes[constants[28]] = (byte)constants[59];
                     splitBytes[constants[14]] = (byte)constants[2];
                     splitBytes[constants[37]] = (byte)constants[16];
                     splitBytes[constants[39]] = (byte)constants[2];
                     splitBytes[constants[40]] = (byte)constants[95];
                     splitBytes[constants[7]] = (byte)constants[2];
                     splitBytes[constants[42]] = (byte)constants[79];
                     splitBytes[constants[43]] = (byte)constants[2];
                     splitBytes[constants[44]] = (byte)constants[45];
                     // The message line is split before the load try, so a split failure here goes
                     // to the outer catch rather than the load-error handler.
                     String[] messageParts = ClientThread.splitString(messageData, StringDecoder.decryptBlowfish(splitKey, StringDecoder.bytesToChars(splitBytes)));

                     // The dialog is dropped before parsing starts, so it is gone even if the load
                     // then fails and the loop retries.
                     GameCanvas.activeDialog = null;

                     try {
                        // Everything from here to the end of the try, including saving and screen
                        // setup, is covered by the load-error handler.
                        byte[] recordKeyBytes = new byte[constants[14]];
                        recordKeyBytes[constants[2]] = (byte)constants[2];
                        recordKeyBytes[constants[8]] = (byte)constants[31];
                        recordKeyBytes[constants[5]] = (byte)constants[2];
                        recordKeyBytes[constants[10]] = (byte)constants[53];
                        recordKeyBytes[constants[17]] = (byte)constants[2];
                        recordKeyBytes[constants[18]] = (byte)constants[51];
                        recordKeyBytes[constants[20]] = (byte)constants[2];
                        recordKeyBytes[constants[21]] = (byte)constants[16];
                        recordKeyBytes[constants[22]] = (byte)constants[2];
                        recordKeyBytes[constants[23]] = (byte)constants[53];
                        recordKeyBytes[constants[4]] = (byte)constants[2];
                        recordKeyBytes[constants[24]] = (byte)constants[6];
                        recordKeyBytes[constants[26]] = (byte)constants[2];
                        recordKeyBytes[constants[12]] = (byte)constants[98];
                        recordKeyBytes[constants[27]] = (byte)constants[2];
                        recordKeyBytes[constants[28]] = (byte)constants[15];
                        String recordKey = StringDecoder.bytesToChars(recordKeyBytes);
                        byte[] recordSplitBytes = new byte[constants[29]];
                        recordSplitBytes[constants[2]] = (byte)constants[2];
                        recordSplitBytes[constants[8]] = (byte)constants[51];
                        recordSplitBytes[constants[5]] = (byte)constants[2];
                        recordSplitBytes[constants[10]] = (byte)constants[34];
                        recordSplitBytes[constants[17]] = (byte)constants[2];
                        recordSplitBytes[constants[18]] = (byte)constants[99];
                        recordSplitBytes[constants[20]] = (byte)constants[2];
                        recordSplitBytes[constants[21]] = (byte)constants[13];
                        recordSplitBytes[constants[22]] = (byte)constants[2];
                        recordSplitBytes[constants[23]] = (byte)constants[60];
                        recordSplitBytes[constants[4]] = (byte)constants[2];
                        recordSplitBytes[constants[24]] = (byte)constants[51];
                        recordSplitBytes[constants[26]] = (byte)constants[2];
                        recordSplitBytes[constants[12]] = (byte)constants[54];
                        recordSplitBytes[constants[27]] = (byte)constants[2];
                        recordSplitBytes[constants[28]] = (byte)constants[59];
                        recordSplitBytes[constants[14]] = (byte)constants[2];
                        recordSplitBytes[constants[37]] = (byte)constants[16];
                        recordSplitBytes[constants[39]] = (byte)constants[2];
                        recordSplitBytes[constants[40]] = (byte)constants[95];
                        recordSplitBytes[constants[7]] = (byte)constants[2];
                        recordSplitBytes[constants[42]] = (byte)constants[79];
                        recordSplitBytes[constants[43]] = (byte)constants[2];
                        recordSplitBytes[constants[44]] = (byte)constants[45];
                        // Each record is trimmed and then split into fields with a second,
                        // different delimiter decrypted inside the loop.
                        String[] records = ClientThread.splitString(recordData, StringDecoder.decryptBlowfish(recordKey, StringDecoder.bytesToChars(recordSplitBytes)));
                        // The records fill five new arrays of the same length, which replace the
                        // tables only once every record has parsed. If a record fails midway, the
                        // old arrays stay.
                        String[] names = new String[records.length];
                        // All five arrays have the length of records, so position i in each one
                        // describes the same record.
                        String[] values = new String[records.length];
                        short[] codes = new short[records.length];
                        byte[] types = new byte[records.length];
                        int[] ids = new int[records.length];
                        int index = constants[2];
                        "".length();
                        if (null != null) {
                           return;
                        }

                        for(; !isAtLeast(index, records.length); index++) {
                           // Trimming removes spaces left around the record delimiter before the
                           // record is split into fields.
                           String record = records[index].trim();
                           byte[] fieldKeyBytes = new byte[constants[14]];
                           fieldKeyBytes[constants[2]] = (byte)constants[2];
                           fieldKeyBytes[constants[8]] = (byte)constants[100];
                           fieldKeyBytes[constants[5]] = (byte)constants[2];
                           fieldKeyBytes[constants[10]] = (byte)constants[50];
                           fieldKeyBytes[constants[17]] = (byte)constants[2];
                           fieldKeyBytes[constants[18]] = (byte)constants[41];
                           fieldKeyBytes[constants[20]] = (byte)constants[2];
                           fieldKeyBytes[constants[21]] = (byte)constants[98];
                           fieldKeyBytes[constants[22]] = (byte)constants[2];
                           fieldKeyBytes[constants[23]] = (byte)constants[53];
                           fieldKeyBytes[constants[4]] = (byte)constants[2];
                           fieldKeyBytes[constants[24]] = (byte)constants[50];
                           fieldKeyBytes[constants[26]] = (byte)constants[2];
                           fieldKeyBytes[constants[12]] = (byte)constants[19];
                           fieldKeyBytes[constants[27]] = (byte)constants[2];
                           fieldKeyBytes[constants[28]] = (byte)constants[52];
                           String fieldKey = StringDecoder.bytesToChars(fieldKeyBytes);
                           byte[] fieldSplitBytes = new byte[constants[29]];
                           fieldSplitBytes[constants[2]] = (byte)constants[2];
                           fieldSplitBytes[constants[8]] = (byte)constants[15];
                           fieldSplitBytes[constants[5]] = (byte)constants[2];
                           fieldSplitBytes[constants[10]] = (byte)constants[32];
                           fieldSplitBytes[constants[17]] = (byte)constants[2];
                           fieldSplitBytes[constants[18]] = (byte)constants[38];
                           fieldSplitBytes[constants[20]] = (byte)constants[2];
                           fieldSplitBytes[constants[21]] = (byte)constants[52];
                           fieldSplitBytes[constants[22]] = (byte)constants[2];
                           fieldSplitBytes[constants[23]] = (byte)constants[53];
                           fieldSplitBytes[constants[4]] = (byte)constants[2];
                           fieldSplitBytes[constants[24]] = (byte)constants[51];
                           fieldSplitBytes[constants[26]] = (byte)constants[2];
                           fieldSplitBytes[constants[12]] = (byte)constants[101];
                           fieldSplitBytes[constants[27]] = (byte)constants[2];
                           fieldSplitBytes[constants[28]] = (byte)constants[102];
                           fieldSplitBytes[constants[14]] = (byte)constants[2];
                           fieldSplitBytes[constants[37]] = (byte)constants[103];
                           fieldSplitBytes[constants[39]] = (byte)constants[2];
                           fieldSplitBytes[constants[40]] = (byte)constants[92];
                           fieldSplitBytes[constants[7]] = (byte)constants[2];
                           fieldSplitBytes[constants[42]] = (byte)constants[53];
                           fieldSplitBytes[constants[43]] = (byte)constants[2];
                           fieldSplitBytes[constants[44]] = (byte)constants[45];
                           // The field delimiter key and cipher text are rebuilt on every record,
                           // so the cost grows with the number of records.
                           String[] fields = ClientThread.splitString(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToChars(fieldSplitBytes)));
                           // Fields 0 and 1 are stored as text as they are; a record with fewer
                           // than four fields throws ArrayIndexOutOfBoundsException and takes the
                           // error path, and fields past the fourth are ignored.
                           names[index] = fields[constants[2]];
                           values[index] = fields[constants[8]];
                           // The code is kept as its low 16 bits, so 40000 parses too, while
                           // Byte.parseByte accepts only -128..127. A value such as 200 for the
                           // type throws NumberFormatException and aborts the whole load.
                           codes[index] = (short) Integer.parseInt(fields[constants[5]]);
                           types[index] = Byte.parseByte(fields[constants[10]]);
                           // ids holds each record's position, so three records give 0, 1 and 2.
                           ids[index] = index;
                        }
                        // Assigned only after every record has parsed; the five arrays are
                        // installed together, so ids[i] still matches names[i], values[i],
                        // codes[i] and types[i].
                        MainMidlet.names = names;
                        MainMidlet.values = values;
                        MainMidlet.codes = codes;
                        MainMidlet.types = types;
                        MainMidlet.ids = ids;
                        // Three entries are added per successful exchange, once every record has
                        // parsed, always in the order title, body, footer. Consumers of entries can
                        // rely on that grouping by threes.
                        GameScreen3.entries.addElement(title);
                        GameScreen3.entries.addElement(body.toString());
                        GameScreen3.entries.addElement(footer);
                        int part = constants[2];
                        "".length();
                        if (-" ".length() >= " ".length()) {
                           return;
                        }

                        // Messages are appended and never cleared here, so repeated loads add to
                        // the list; a failed pass adds none. messages must be non-null at this
                        // point; clears() sets it to null.
                        for(; !isAtLeast(part, messageParts.length); part++) {
                           messages.addElement(messageParts[part].trim());
                        }

                        // Saving, clearing sync state and rebuilding the screens come after the
                        // tables, entries and messages are updated. If any of these throws, the
                        // error path runs although that data has already changed, and the next
                        // pass appends entries and messages again.
                        MainMidlet.saveRecords();
                        // Runs after saveRecords, so the state is cleared only once the new tables
                        // have been handed to the save.
                        RecordSync.clearAll();
                        // The screens are rebuilt after the tables and messages are in place, so
                        // anything they read from them is the new data.
                        GameCanvas.initScreens();
                        // The list screen is shown before dataLoaded changes, so the loop ends
                        // right after this switch.
                        GameCanvas.listScreen.show();
                        // constants[2] is 0, so this sets dataLoaded to false and the while test
                        // then ends the loop.
                        dataLoaded = constants[2] != 0;
                     } catch (Exception loadError) {
                        // Any exception from the record split onward lands here: a decrypted error
                        // text is shown through showStatus, and break session leaves the exchange
                        // and closes the socket. dataLoaded is unchanged, so the loop tries again.
                        byte[] errorKeyBytes = new byte[constants[14]];
                        errorKeyBytes[constants[2]] = (byte)constants[2];
                        errorKeyBytes[constants[8]] = (byte)constants[16];
                        errorKeyBytes[constants[5]] = (byte)constants[2];
                        errorKeyBytes[constants[10]] = (byte)constants[94];
                        errorKeyBytes[constants[17]] = (byte)constants[2];
                        errorKeyBytes[constants[18]] = (byte)constants[19];
                        errorKeyBytes[constants[20]] = (byte)constants[2];
                        errorKeyBytes[constants[21]] = (byte)constants[94];
                        errorKeyBytes[constants[22]] = (byte)constants[2];
                        errorKeyBytes[constants[23]] = (byte)constants[16];
                        errorKeyBytes[constants[4]] = (byte)constants[2];
                        errorKeyBytes[constants[24]] = (byte)constants[19];
                        errorKeyBytes[constants[26]] = (byte)constants[2];
                        errorKeyBytes[constants[12]] = (byte)constants[98];
                        errorKeyBytes[constants[27]] = (byte)constants[2];
                        errorKeyBytes[constants[28]] = (byte)constants[31];
                        String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                        byte[] errorBytes = new byte[constants[49]];
                        errorBytes[constants[2]] = (byte)constants[2];
                        errorBytes[constants[8]] = (byte)constants[104];
                        errorBytes[constants[5]] = (byte)constants[2];
                        errorBytes[constants[10]] = (byte)constants[61];
                        errorBytes[constants[17]] = (byte)constants[2];
                        errorBytes[constants[18]] = (byte)constants[98];
                        errorBytes[constants[20]] = (byte)constants[2];
                        errorBytes[constants[21]] = (byte)constants[93];
                        errorBytes[constants[22]] = (byte)constants[2];
                        errorBytes[constants[23]] = (byte)constants[105];
                        errorBytes[constants[4]] = (byte)constants[2];
                        errorBytes[constants[24]] = (byte)constants[9];
                        errorBytes[constants[26]] = (byte)constants[2];
                        errorBytes[constants[12]] = (byte)constants[64];
                        errorBytes[constants[27]] = (byte)constants[2];
                        errorBytes[constants[28]] = (byte)constants[33];
                        errorBytes[constants[14]] = (byte)constants[2];
                        errorBytes[constants[37]] = (byte)constants[67];
                        errorBytes[constants[39]] = (byte)constants[2];
                        errorBytes[constants[40]] = (byte)constants[106];
                        errorBytes[constants[7]] = (byte)constants[2];
                        errorBytes[constants[42]] = (byte)constants[98];
                        errorBytes[constants[43]] = (byte)constants[2];
                        errorBytes[constants[44]] = (byte)constants[88];
                        errorBytes[constants[29]] = (byte)constants[2];
                        errorBytes[constants[62]] = (byte)constants[107];
                        errorBytes[constants[47]] = (byte)constants[2];
                        errorBytes[constants[63]] = (byte)constants[6];
                        errorBytes[constants[65]] = (byte)constants[2];
                        errorBytes[constants[66]] = (byte)constants[6];
                        errorBytes[constants[68]] = (byte)constants[2];
                        errorBytes[constants[69]] = (byte)constants[15];
                        errorBytes[constants[70]] = (byte)constants[2];
                        errorBytes[constants[71]] = (byte)constants[6];
                        errorBytes[constants[72]] = (byte)constants[2];
                        errorBytes[constants[48]] = (byte)constants[79];
                        errorBytes[constants[74]] = (byte)constants[2];
                        errorBytes[constants[75]] = (byte)constants[9];
                        errorBytes[constants[77]] = (byte)constants[2];
                        errorBytes[constants[78]] = (byte)constants[87];
                        errorBytes[constants[1]] = (byte)constants[2];
                        errorBytes[constants[80]] = (byte)constants[108];
                        errorBytes[constants[81]] = (byte)constants[2];
                        errorBytes[constants[9]] = (byte)constants[95];
                        errorBytes[constants[82]] = (byte)constants[2];
                        errorBytes[constants[83]] = (byte)constants[60];
                        errorBytes[constants[84]] = (byte)constants[2];
                        errorBytes[constants[85]] = (byte)constants[105];
                        errorBytes[constants[53]] = (byte)constants[2];
                        errorBytes[constants[93]] = (byte)constants[59];
                        errorBytes[constants[6]] = (byte)constants[2];
                        errorBytes[constants[51]] = (byte)constants[89];
                        errorBytes[constants[15]] = (byte)constants[2];
                        errorBytes[constants[16]] = (byte)constants[53];
                        errorBytes[constants[52]] = (byte)constants[2];
                        errorBytes[constants[50]] = (byte)constants[100];
                        errorBytes[constants[19]] = (byte)constants[2];
                        errorBytes[constants[94]] = (byte)constants[34];
                        errorBytes[constants[109]] = (byte)constants[2];
                        errorBytes[constants[110]] = (byte)constants[101];
                        errorBytes[constants[111]] = (byte)constants[2];
                        errorBytes[constants[45]] = (byte)constants[67];
                        errorBytes[constants[112]] = (byte)constants[2];
                        errorBytes[constants[113]] = (byte)constants[60];
                        errorBytes[constants[114]] = (byte)constants[2];
                        errorBytes[constants[102]] = (byte)constants[33];
                        errorBytes[constants[107]] = (byte)constants[2];
                        errorBytes[constants[32]] = (byte)constants[106];
                        errorBytes[constants[35]] = (byte)constants[2];
                        errorBytes[constants[115]] = (byte)constants[6];
                        errorBytes[constants[116]] = (byte)constants[2];
                        errorBytes[constants[61]] = (byte)constants[91];
                        errorBytes[constants[38]] = (byte)constants[2];
                        errorBytes[constants[55]] = (byte)constants[64];
                        errorBytes[constants[117]] = (byte)constants[2];
                        errorBytes[constants[56]] = (byte)constants[93];
                        errorBytes[constants[118]] = (byte)constants[2];
                        errorBytes[constants[88]] = (byte)constants[64];
                        errorBytes[constants[97]] = (byte)constants[2];
                        errorBytes[constants[92]] = (byte)constants[105];
                        errorBytes[constants[13]] = (byte)constants[2];
                        errorBytes[constants[91]] = (byte)constants[108];
                        errorBytes[constants[119]] = (byte)constants[2];
                        errorBytes[constants[54]] = (byte)constants[56];
                        errorBytes[constants[60]] = (byte)constants[2];
                        errorBytes[constants[11]] = (byte)constants[88];
                        errorBytes[constants[36]] = (byte)constants[2];
                        errorBytes[constants[33]] = (byte)constants[45];
                        // showStatus receives the decrypted text directly; the exception itself is
                        // neither printed nor shown.
                        GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorBytes)));
                        "".length();
                        if (" ".length() << " ".length() < ((9 ^ 0x72 ^ (0x1c ^ 1) << (" ".length() << " ".length())) << " ".length() & (((0x5b ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0x49)) << " ".length() ^ -" ".length()))) {
                           return;
                        }
                        break session;
                     }

                     "".length();
                     if (((165 + 153 - 171 + 40 ^ (0x7e ^ 0x29) << " ".length()) << (" ".length() << " ".length()) & (((9 ^ 0x2a) << (" ".length() << " ".length()) ^ 14 + 115 - 62 + 86) << (" ".length() << " ".length()) ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
                        return;
                     }
                  } else {
                     // On a mismatch the next line from the server is shown as the status text,
                     // and the loop tries again with the handshake resent. A null line is passed
                     // to showStatus as it is.
                     GameCanvas.showStatus(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // I/O errors, a closed stream, a bad body count or a failed connect land here; the
               // trace is printed first, and any opened socket is already closed by the time this
               // block runs.
               e.printStackTrace();
               byte[] failKeyBytes = new byte[constants[14]];
               failKeyBytes[constants[2]] = (byte)constants[2];
               failKeyBytes[constants[8]] = (byte)constants[53];
               failKeyBytes[constants[5]] = (byte)constants[2];
               failKeyBytes[constants[10]] = (byte)constants[31];
               failKeyBytes[constants[17]] = (byte)constants[2];
               failKeyBytes[constants[18]] = (byte)constants[98];
               failKeyBytes[constants[20]] = (byte)constants[2];
               failKeyBytes[constants[21]] = (byte)constants[25];
               failKeyBytes[constants[22]] = (byte)constants[2];
               failKeyBytes[constants[23]] = (byte)constants[93];
               failKeyBytes[constants[4]] = (byte)constants[2];
               failKeyBytes[constants[24]] = (byte)constants[52];
               failKeyBytes[constants[26]] = (byte)constants[2];
               failKeyBytes[constants[12]] = (byte)constants[50];
               failKeyBytes[constants[27]] = (byte)constants[2];
               failKeyBytes[constants[28]] = (byte)constants[31];
               String failKey = StringDecoder.bytesToChars(failKeyBytes);
               byte[] failBytes = new byte[constants[120]];
               failBytes[constants[2]] = (byte)constants[2];
               failBytes[constants[8]] = (byte)constants[54];
               failBytes[constants[5]] = (byte)constants[2];
               failBytes[constants[10]] = (byte)constants[106];
               failBytes[constants[17]] = (byte)constants[2];
               failBytes[constants[18]] = (byte)constants[102];
               failBytes[constants[20]] = (byte)constants[2];
               failBytes[constants[21]] = (byte)constants[120];
               failBytes[constants[22]] = (byte)constants[2];
               failBytes[constants[23]] = (byte)constants[61];
               failBytes[constants[4]] = (byte)constants[2];
               failBytes[constants[24]] = (byte)constants[102];
               failBytes[constants[26]] = (byte)constants[2];
               failBytes[constants[12]] = (byte)constants[99];
               failBytes[constants[27]] = (byte)constants[2];
               failBytes[constants[28]] = (byte)constants[100];
               failBytes[constants[14]] = (byte)constants[2];
               failBytes[constants[37]] = (byte)constants[92];
               failBytes[constants[39]] = (byte)constants[2];
               failBytes[constants[40]] = (byte)constants[104];
               failBytes[constants[7]] = (byte)constants[2];
               failBytes[constants[42]] = (byte)constants[16];
               failBytes[constants[43]] = (byte)constants[2];
               failBytes[constants[44]] = (byte)constants[57];
               failBytes[constants[29]] = (byte)constants[2];
               failBytes[constants[62]] = (byte)constants[31];
               failBytes[constants[47]] = (byte)constants[2];
               failBytes[constants[63]] = (byte)constants[98];
               failBytes[constants[65]] = (byte)constants[2];
               failBytes[constants[66]] = (byte)constants[119];
               failBytes[constants[68]] = (byte)constants[2];
               failBytes[constants[69]] = (byte)constants[57];
               failBytes[constants[70]] = (byte)constants[2];
               failBytes[constants[71]] = (byte)constants[93];
               failBytes[constants[72]] = (byte)constants[2];
               failBytes[constants[48]] = (byte)constants[25];
               failBytes[constants[74]] = (byte)constants[2];
               failBytes[constants[75]] = (byte)constants[33];
               failBytes[constants[77]] = (byte)constants[2];
               failBytes[constants[78]] = (byte)constants[11];
               failBytes[constants[1]] = (byte)constants[2];
               failBytes[constants[80]] = (byte)constants[116];
               failBytes[constants[81]] = (byte)constants[2];
               failBytes[constants[9]] = (byte)constants[107];
               failBytes[constants[82]] = (byte)constants[2];
               failBytes[constants[83]] = (byte)constants[97];
               failBytes[constants[84]] = (byte)constants[2];
               failBytes[constants[85]] = (byte)constants[9];
               failBytes[constants[53]] = (byte)constants[2];
               failBytes[constants[93]] = (byte)constants[96];
               failBytes[constants[6]] = (byte)constants[2];
               failBytes[constants[51]] = (byte)constants[97];
               failBytes[constants[15]] = (byte)constants[2];
               failBytes[constants[16]] = (byte)constants[87];
               failBytes[constants[52]] = (byte)constants[2];
               failBytes[constants[50]] = (byte)constants[116];
               failBytes[constants[19]] = (byte)constants[2];
               failBytes[constants[94]] = (byte)constants[94];
               failBytes[constants[109]] = (byte)constants[2];
               failBytes[constants[110]] = (byte)constants[64];
               failBytes[constants[111]] = (byte)constants[2];
               failBytes[constants[45]] = (byte)constants[116];
               failBytes[constants[112]] = (byte)constants[2];
               failBytes[constants[113]] = (byte)constants[92];
               failBytes[constants[114]] = (byte)constants[2];
               failBytes[constants[102]] = (byte)constants[15];
               failBytes[constants[107]] = (byte)constants[2];
               failBytes[constants[32]] = (byte)constants[13];
               failBytes[constants[35]] = (byte)constants[2];
               failBytes[constants[115]] = (byte)constants[85];
               failBytes[constants[116]] = (byte)constants[2];
               failBytes[constants[61]] = (byte)constants[59];
               failBytes[constants[38]] = (byte)constants[2];
               failBytes[constants[55]] = (byte)constants[33];
               failBytes[constants[117]] = (byte)constants[2];
               failBytes[constants[56]] = (byte)constants[15];
               failBytes[constants[118]] = (byte)constants[2];
               failBytes[constants[88]] = (byte)constants[51];
               failBytes[constants[97]] = (byte)constants[2];
               failBytes[constants[92]] = (byte)constants[89];
               failBytes[constants[13]] = (byte)constants[2];
               failBytes[constants[91]] = (byte)constants[13];
               failBytes[constants[119]] = (byte)constants[2];
               failBytes[constants[54]] = (byte)constants[104];
               failBytes[constants[60]] = (byte)constants[2];
               failBytes[constants[11]] = (byte)constants[6];
               failBytes[constants[36]] = (byte)constants[2];
               failBytes[constants[33]] = (byte)constants[60];
               failBytes[constants[49]] = (byte)constants[2];
               failBytes[constants[105]] = (byte)constants[117];
               failBytes[constants[90]] = (byte)constants[2];
               failBytes[constants[121]] = (byte)constants[67];
               failBytes[constants[122]] = (byte)constants[2];
               failBytes[constants[123]] = (byte)constants[79];
               failBytes[constants[124]] = (byte)constants[2];
               failBytes[constants[125]] = (byte)constants[91];
               failBytes[constants[126]] = (byte)constants[2];
               failBytes[constants[41]] = (byte)constants[30];
               failBytes[constants[30]] = (byte)constants[2];
               failBytes[constants[98]] = (byte)constants[119];
               failBytes[constants[31]] = (byte)constants[2];
               failBytes[constants[100]] = (byte)constants[100];
               failBytes[constants[25]] = (byte)constants[2];
               failBytes[constants[79]] = (byte)constants[97];
               failBytes[constants[95]] = (byte)constants[2];
               failBytes[constants[104]] = (byte)constants[31];
               failBytes[constants[59]] = (byte)constants[2];
               failBytes[constants[76]] = (byte)constants[79];
               failBytes[constants[34]] = (byte)constants[2];
               failBytes[constants[67]] = (byte)constants[45];
               failBytes[constants[58]] = (byte)constants[2];
               failBytes[constants[73]] = (byte)constants[45];
               // The failure text is decrypted from its own key and cipher text, separate from the
               // load-error text, so the two cases show different messages.
               GameCanvas.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToChars(failBytes)));
            }
         } catch (Exception e) {
            // Anything thrown outside the socket block, such as an interrupted sleep or a failure
            // while building a status text, moves on to the next pass, which checks dataLoaded
            // again and then sleeps.
            continue;
         }

         "".length();
         if (-" ".length() > " ".length() << " ".length()) {
            return;
         }
      }
   }

   private static void initConstants() {
      // Allocating a new array replaces the whole table, so calling this again after clears()
      // restores every value.
      constants = new int[127];
      // Each value depends only on literals and the lengths of fixed strings, so the table is the
      // same on every run. Example: constants[2] below is (7 << 2) & ~(7 << 2), that is 28 & ~28 =
      // 0.
      constants[0] = (9 ^ 0x16 ^ (2 ^ 0x33) << " ".length()) << "   ".length();
      // (0x84 ^ 0x81) is 5, and 5 << 3 gives 40, the default margin.
      constants[1] = (0x84 ^ 0x81) << "   ".length();
      constants[2] = (0x3b ^ 0x3c) << (" ".length() << " ".length()) & ~((0xad ^ 0xaa) << (" ".length() << " ".length()));
      // 0x41 ^ 0x4a is 11, and 11 << 4 gives 176, the widest screen that still gets the narrow
      // margin.
      constants[3] = (0x41 ^ 0x4a) << (" ".length() << (" ".length() << " ".length()));
      // 0x75 ^ 0x70 is 5, and 5 << 1 gives 10: the narrow-screen margin and the gap between a
      // label and its field.
      constants[4] = (0x14 ^ 0x61 ^ (0x6f ^ 0x68) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = (0x2a ^ 0x33) << " ".length();
      constants[7] = (0xa8 ^ 0xad) << (" ".length() << " ".length());
      // " ".length() is 1, so constants[8] is 1; it is used as the second array slot and, compared
      // with 0, as the value true.
      constants[8] = " ".length();
      constants[9] = 0x8d ^ 0xa6;
      constants[10] = "   ".length();
      constants[11] = 133 + 1 - 4 + 17 ^ (9 ^ 0x6a) << " ".length();
      constants[12] = " ".length() ^ "   ".length() << (" ".length() << " ".length());
      constants[13] = ((0xfb ^ 0xa4) << " ".length() ^ 92 + 123 - 145 + 117) << (" ".length() << (" ".length() << " ".length()));
      // 1 << (1 << 2) = 16, the length of every key array in this class.
      constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[15] = (0xbf ^ 0xb2) << (" ".length() << " ".length());
      constants[16] = 0xc ^ 0x39;
      constants[17] = " ".length() << (" ".length() << " ".length());
      constants[18] = (0xa5 ^ 0x96) << " ".length() ^ (0xc3 ^ 0xa0);
      constants[19] = ((0x6e ^ 0x35) << " ".length() ^ 95 + 43 - -25 + 14) << "   ".length();
      constants[20] = "   ".length() << " ".length();
      constants[21] = (0x7f ^ 0x6c) << " ".length() ^ (0x2a ^ 0xb);
      constants[22] = " ".length() << "   ".length();
      constants[23] = (0xb0 ^ 0x83) << (" ".length() << " ".length()) ^ 190 + 19 - 172 + 160;
      constants[24] = (0x7e ^ 0x7b) << (0x9a ^ 0x9f) ^ 141 + 93 - 70 + 7;
      constants[25] = (0x9b ^ 0xa8) << " ".length();
      constants[26] = "   ".length() << (" ".length() << " ".length());
      constants[27] = (0x54 ^ 0x53) << " ".length();
      constants[28] = 11 + 108 - 96 + 114 ^ (7 ^ 0x44) << " ".length();
      // 3 << 3 = 24, the length of the cipher arrays for the labels, the reply check and the
      // delimiters.
      constants[29] = "   ".length() << "   ".length();
      constants[30] = (0x2b ^ 0x5a ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[31] = (0xbd ^ 0xa4) << (" ".length() << " ".length());
      constants[32] = 0x63 ^ 0x20;
      constants[33] = 0xd0 ^ 0x87;
      constants[34] = (0x35 ^ 0x2e) << (" ".length() << " ".length());
      constants[35] = ((0x2f ^ 0) << (" ".length() << " ".length()) ^ 50 + 14 - -45 + 64) << (" ".length() << " ".length());
      constants[36] = (0xbe ^ 0x95) << " ".length();
      constants[37] = 0xbf ^ 0xae;
      constants[38] = ((0xc ^ 3) << (" ".length() << " ".length()) ^ (0xbf ^ 0x8a)) << "   ".length();
      constants[39] = ((5 ^ 0x2a) << (" ".length() << " ".length()) ^ 25 + 26 - -120 + 10) << " ".length();
      constants[40] = 0x7c ^ 0x17 ^ (0x56 ^ 0x59) << "   ".length();
      constants[41] = 0xce ^ 0x95 ^ (0x8f ^ 0x92) << " ".length();
      constants[42] = 0xe ^ 27;
      constants[43] = (0x34 ^ 0x3f) << " ".length();
      constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4b ^ 0x6c);
      constants[45] = (0x98 ^ 0x8b) << (" ".length() << " ".length()) ^ (7 ^ 0x76);
      constants[46] = (0x9a ^ 0x9f) << (0x72 ^ 0x77);
      constants[47] = (0x97 ^ 0x9a) << " ".length();
      constants[48] = 28 ^ 0x3f;
      constants[49] = (0x32 ^ 0x39) << "   ".length();
      constants[50] = (0xf ^ 0x2a) << " ".length() ^ (0x32 ^ 0x4f);
      constants[51] = 14 ^ 0x3d;
      constants[52] = (0x3a ^ 0x21) << " ".length();
      constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[54] = 97 + 144 - 104 + 68 ^ (0x3b ^ 0x74) << " ".length();
      constants[55] = 0x8e ^ 0xa3 ^ (0x8a ^ 0x93) << (" ".length() << " ".length());
      constants[56] = (0xaa ^ 0xa5) << " ".length() ^ (0xe7 ^ 0xb2);
      constants[57] = 0xfa ^ 0x8d;
      constants[58] = (0x69 ^ 0x60 ^ (0x53 ^ 0x4c) << " ".length()) << " ".length();
      constants[59] = (0x39 ^ 12) << " ".length();
      constants[60] = (0x20 ^ 0x35) << (" ".length() << " ".length());
      constants[61] = 0xcb ^ 0x8c;
      constants[62] = (0x50 ^ 0x61) << " ".length() ^ (0x4a ^ 0x31);
      constants[63] = (0x44 ^ 0x41) << "   ".length() ^ (0x76 ^ 0x45);
      constants[64] = (0x61 ^ 0x7c) << (" ".length() << " ".length());
      constants[65] = (0x9e ^ 0x99) << (" ".length() << " ".length());
      constants[66] = (0x96 ^ 0x8d) << " ".length() ^ (0x52 ^ 0x79);
      constants[67] = (0x54 ^ 0x27) << " ".length() ^ 132 + 75 - 174 + 106;
      constants[68] = (0x79 ^ 0x76) << " ".length();
      constants[69] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc ^ 3);
      constants[70] = " ".length() << (0x85 ^ 0x98 ^ "   ".length() << "   ".length());
      constants[71] = (0x2b ^ 0x20) << " ".length() ^ (0xaf ^ 0x98);
      constants[72] = (173 + 37 - 61 + 26 ^ (0x49 ^ 0x16) << " ".length()) << " ".length();
      constants[73] = 128 + 189 - 83 + 7 ^ (0xc4 ^ 0x8b) << " ".length();
      constants[74] = (0xfb ^ 0xa0 ^ (0x11 ^ 0x38) << " ".length()) << (" ".length() << " ".length());
      constants[75] = 0x33 ^ 0x16;
      constants[76] = 0xe1 ^ 0x8a;
      constants[77] = ((0x7d ^ 0x48) << " ".length() ^ (0x53 ^ 0x2a)) << " ".length();
      constants[78] = 0x73 ^ 0x54;
      constants[79] = 0xcd ^ 0xb4 ^ (0xa0 ^ 0xaf) << " ".length();
      constants[80] = " ".length() << (" ".length() << " ".length()) ^ (0x46 ^ 0x6b);
      constants[81] = (0x86 ^ 0x93) << " ".length();
      constants[82] = (0x4f ^ 0x44) << (" ".length() << " ".length());
      constants[83] = 0x33 ^ 30;
      constants[84] = ((0x76 ^ 0x6b) << " ".length() & ~((0x1f ^ 2) << " ".length()) ^ (0xd3 ^ 0xc4)) << " ".length();
      constants[85] = 104 ^ 71;
      constants[86] = 1148 + 346 - 1039 + 1242 + (929 + 1397 - 795 + 620) - (1149 + 396 - -142 + 706) + (411 + 426 - 501 + 603 << " ".length()) << " ".length();
      constants[87] = (0xa4 ^ 0xbd) << "   ".length() ^ 14 + 184 - 90 + 79;
      constants[88] = 85 + 191 - 77 + 0 ^ (0x42 ^ 7) << " ".length();
      constants[89] = (0x30 ^ 0x35) << (" ".length() << " ".length()) ^ (0x69 ^ 8);
      constants[90] = (39 ^ 10) << " ".length();
      constants[91] = 0x5e ^ 15;
      constants[92] = 4 ^ 0x4b;
      constants[93] = 0xea ^ 0x8d ^ (0x69 ^ 0x42) << " ".length();
      constants[94] = 18 + 95 - 75 + 139 ^ (0x32 ^ 0x23) << "   ".length();
      constants[95] = ((0xa ^ 0xf) << (" ".length() << " ".length()) ^ (0xc ^ 0x15)) << "   ".length();
      constants[96] = 88 + 142 - 171 + 146 ^ (0x9a ^ 0xb7) << (" ".length() << " ".length());
      constants[97] = (0xa4 ^ 0x87 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[98] = 0xa4 ^ 0xc7;
      constants[99] = (0x7a ^ 0x43) << " ".length();
      constants[100] = 0xa4 ^ 0xc1;
      constants[101] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7d ^ 28);
      constants[102] = 40 ^ 93 ^ (0x30 ^ 0x3d) << (" ".length() << " ".length());
      constants[103] = (0x4b ^ 0x44) << "   ".length();
      constants[104] = 56 ^ 37 ^ (0x7b ^ 0x66) << (" ".length() << " ".length());
      constants[105] = 0x9b ^ 194;
      constants[106] = (0x96 ^ 0xab) << " ".length();
      constants[107] = (71 + 25 - -35 + 56 ^ (0x59 ^ 0x14) << " ".length()) << " ".length();
      constants[108] = (0xaf ^ 0x94) << " ".length();
      constants[109] = (0xac ^ 0xb1) << " ".length();
      constants[110] = 0x6a ^ 0x51;
      constants[111] = (121 + 23 - 21 + 44 ^ (0x59 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
      constants[112] = (106 + 55 - 127 + 115 ^ (0x1b ^ 94) << " ".length()) << " ".length();
      constants[113] = 110 + 78 - 174 + 143 ^ (0xc8 ^ 0x99) << " ".length();
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = 59 + 7 - 36 + 179 ^ (0xa3 ^ 0x86) << (" ".length() << " ".length());
      constants[116] = (0xf0 ^ 0x9d ^ (0x33 ^ 0x14) << " ".length()) << " ".length();
      constants[117] = ((0x70 ^ 0x51) << (" ".length() << " ".length()) ^ 146 + 38 - 131 + 108) << " ".length();
      constants[118] = (22 ^ 5) << (" ".length() << " ".length());
      constants[119] = (105 + 27 - -2 + 29 ^ (0xc4 ^ 0x81) << " ".length()) << " ".length();
      constants[120] = ((0x4d ^ 24) << " ".length() ^ 112 + 84 - 185 + 162) << (" ".length() << (" ".length() << " ".length()));
      constants[121] = (0x84 ^ 0xa3) << " ".length() ^ (0x9b ^ 142);
      constants[122] = (0x52 ^ 0x45) << (" ".length() << " ".length());
      constants[123] = 97 ^ 60;
      constants[124] = (111 ^ 64) << " ".length();
      constants[125] = 0xdc ^ 0x83;
      constants[126] = "   ".length() << (13 ^ 8);
   }

   /**
    * True once value has reached limit; the loops here run while this is false, so a limit of 0 or
    * less runs no pass.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Used only for the narrow-screen test, where equality also counts as narrow.
    */
   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   /**
    * Strict comparison, so equal label widths take the else branch in setBoxTexts.
    */
   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   /**
    * Guards the handler placement in update, where handlerA, handlerB or handlerC may be null.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used with flags turned into 1 or 0, so isNonZero(flag ? 1 : 0) is simply flag.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Likewise isZero(flag ? 1 : 0) is !flag, and isZero(activeBox) means the top field is active.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. Because constants becomes null, the constructor, setBoxTexts, setup,
    * render and update throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      dataLoaded = false;
      handshakeOk = false;
      // messages stays null until cinitclone runs; a load reaching the message loop before that
      // would throw and take the error path.
      messages = null;
      pingRequested = false;
      // With dataLoaded also false, connectAndLoad never enters its loop and so never reads the
      // null table.
      constants = null;
   }

   static {
      // Runs once when the class is first initialized: it registers the class with Static and then
      // builds the table and the message list.
      Static.regClass(129);
      // Runs after registration, so constants and messages are ready before any instance is
      // created or any static method reads them.
      cinitclone();
   }

}
