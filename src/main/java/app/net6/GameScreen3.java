/*
 * Shows a screen that loads three images from sections of a text resource, draws a centred panel
 * with a cached message, and runs a polling loop that fetches a data set from a server.
 * randomZone() loads the images, resets entries, starts the worker thread and returns the one
 * shared instance; show(), update() and render() then serve as the screen's lifecycle calls.
 * runNetworkLoop() repeats while polling is true: it waits, connects, sends MainScreen.handshake
 * and checks the first reply line. On a match it reads a header, a counted body, a trailer, an
 * item line and an extra line. Parsed items replace MainMidlet's five parallel arrays, entries and
 * extraLines grow, and polling is cleared to end the loop.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public class GameScreen3 extends GameClient2 {
   /**
    * Single shared screen returned by randomZone(); created on the first call, reused afterwards,
    * and dropped again by clears().
    */
   private static GameScreen3 instance;
   /**
    * Image from section 0 of the resource; null when decoding fails, in which case render() skips
    * it.
    */
   private static Image backdrop;
   /**
    * Image from section 1 of the same resource, public so other screens can draw it; it can also
    * be null after a failed decode.
    */
   public static Image titleImage;
   /**
    * Panel width and height, set in show() and used only to centre drawX and drawY.
    */
   private int panelX;
   private int panelY;
   /**
    * Top-left corner of the panel, recomputed by show() from the current screen size; render()
    * places the backdrop and message relative to drawY.
    */
   private int drawX;
   private int drawY;
   /**
    * Gains three strings, header, body and trailer, per successful server reply; cinitclone() and
    * randomZone() replace it with an empty list.
    */
   public static ServerLink7 entries;
   /**
    * Message drawn inside the panel; decoded once in show() and kept until clears() sets it back
    * to null.
    */
   private static String text;
   /**
    * Loop condition of runNetworkLoop(). Volatile so a change from another thread is seen at the
    * next check; the loop clears it itself after a full success.
    */
   public static volatile boolean polling;
   /**
    * Set from the first line of each response. Each connection clears it first, so every
    * connection sends the handshake.
    */
   public static boolean authorized;
   /**
    * Created empty by cinitclone() and set to null by clears(); in between it only grows.
    */
   public static ServerLink7 extraLines;
   /**
    * Once true, runNetworkLoop() stops calling GameCanvas.showBusy(); set after the first
    * handshake is written and reset only by clears().
    */
   public static boolean requestSent;
   // Lookup table from which the encoded string data below is built.
   private static int[] constants123;
   static { Static.regClass(157); cinitclone(); }
   /**
    * Restores the load-time state in a fixed order: the constant table first, because everything
    * else here reads it, then empty entries and extraLines and no cached text. It rebuilds what
    * clears() nulls.
    */
   public static void cinitclone(){
      initConstants123();
      entries = new ServerLink7();
      text = null;
      extraLines = new ServerLink7();
   }
   /**
    * Reloads all three images on every call, even when the instance already exists. backdrop and
    * MainScreen.backdrop are decoded from section 0 in two separate passes, so they are distinct
    * Image objects, and titleImage comes from section 1. Entries are then reset, the worker is
    * started and the shared instance is returned.
    */
   public static GameScreen3 randomZone() {
      // loadImage() turns bad image bytes into null, but a missing section makes parseByteArray()
      // throw out of this method before the worker starts.
      backdrop = loadImage(parseByteArray(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[6],
            (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[12],
            (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[18],
            (byte) constants123[1], (byte) constants123[12], (byte) constants123[1], (byte) constants123[23]}),
            StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[25], (byte) constants123[1], (byte) constants123[26],
            (byte) constants123[1], (byte) constants123[27], (byte) constants123[1], (byte) constants123[28],
            (byte) constants123[1], (byte) constants123[29], (byte) constants123[1], (byte) constants123[26],
            (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[30],
            (byte) constants123[1], (byte) constants123[32], (byte) constants123[1], (byte) constants123[35],
            (byte) constants123[1], (byte) constants123[38], (byte) constants123[1], (byte) constants123[41],
            (byte) constants123[1], (byte) constants123[44], (byte) constants123[1], (byte) constants123[38],
            (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[52],
            (byte) constants123[1], (byte) constants123[55], (byte) constants123[1], (byte) constants123[58],
            (byte) constants123[1], (byte) constants123[29], (byte) constants123[1], (byte) constants123[63],
            (byte) constants123[1], (byte) constants123[66], (byte) constants123[1], (byte) constants123[69],
            (byte) constants123[1], (byte) constants123[72], (byte) constants123[1], (byte) constants123[72]})),
            constants123[1]));
      // Same path, key and section as the call above, so the resource is read and parsed a second
      // time for MainScreen's own copy.
      MainScreen.backdrop = loadImage(parseByteArray(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[6],
            (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[12],
            (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[18],
            (byte) constants123[1], (byte) constants123[12], (byte) constants123[1], (byte) constants123[23]}),
            StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[25], (byte) constants123[1], (byte) constants123[26],
            (byte) constants123[1], (byte) constants123[27], (byte) constants123[1], (byte) constants123[28],
            (byte) constants123[1], (byte) constants123[29], (byte) constants123[1], (byte) constants123[26],
            (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[30],
            (byte) constants123[1], (byte) constants123[32], (byte) constants123[1], (byte) constants123[35],
            (byte) constants123[1], (byte) constants123[38], (byte) constants123[1], (byte) constants123[41],
            (byte) constants123[1], (byte) constants123[44], (byte) constants123[1], (byte) constants123[38],
            (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[52],
            (byte) constants123[1], (byte) constants123[55], (byte) constants123[1], (byte) constants123[58],
            (byte) constants123[1], (byte) constants123[29], (byte) constants123[1], (byte) constants123[63],
            (byte) constants123[1], (byte) constants123[66], (byte) constants123[1], (byte) constants123[69],
            (byte) constants123[1], (byte) constants123[72], (byte) constants123[1], (byte) constants123[72]})),
            constants123[1]));
      // The section index here is constants123[2], which is 1, where the two calls above pass
      // constants123[1], which is 0.
      titleImage = loadImage(parseByteArray(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[6],
            (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[12],
            (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[18],
            (byte) constants123[1], (byte) constants123[12], (byte) constants123[1], (byte) constants123[23]}),
            StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[25], (byte) constants123[1], (byte) constants123[26],
            (byte) constants123[1], (byte) constants123[27], (byte) constants123[1], (byte) constants123[28],
            (byte) constants123[1], (byte) constants123[29], (byte) constants123[1], (byte) constants123[26],
            (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[30],
            (byte) constants123[1], (byte) constants123[32], (byte) constants123[1], (byte) constants123[35],
            (byte) constants123[1], (byte) constants123[38], (byte) constants123[1], (byte) constants123[41],
            (byte) constants123[1], (byte) constants123[44], (byte) constants123[1], (byte) constants123[38],
            (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[52],
            (byte) constants123[1], (byte) constants123[55], (byte) constants123[1], (byte) constants123[58],
            (byte) constants123[1], (byte) constants123[29], (byte) constants123[1], (byte) constants123[63],
            (byte) constants123[1], (byte) constants123[66], (byte) constants123[1], (byte) constants123[69],
            (byte) constants123[1], (byte) constants123[72], (byte) constants123[1], (byte) constants123[72]})),
            constants123[2]));
      // A fresh list on each call, so the header, body and trailer strings added by an earlier
      // reply are dropped when this method runs again.
      entries = new ServerLink7();
      // Started before the instance exists. The worker must therefore rely only on static state,
      // not on fields of this screen. A worker still running keeps filling the new list.
      startWorker();
      // Created lazily after the worker is already running; no constructor is declared here, so
      // creation runs only the inherited no-argument constructor.
      if (isNull129(instance)) {
         instance = new GameScreen3();
      }
      return instance;
   }
   // Reads a resource, picks one section of it and parses that section as a list of byte values.
   private static byte[] parseByteArray(String path, int index) {
      // The whole resource is read as text on every call; the decoded section separator below is
      // treated as a regular expression by String.split.
      String content = MainMidlet.readResourceText(path);
      String sectionSeparator = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[75],
            (byte) constants123[1], (byte) constants123[76], (byte) constants123[1], (byte) constants123[66],
            (byte) constants123[1], (byte) constants123[77], (byte) constants123[1], (byte) constants123[23],
            (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[18]}),
            StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[78], (byte) constants123[1], (byte) constants123[74],
            (byte) constants123[1], (byte) constants123[79], (byte) constants123[1], (byte) constants123[80],
            (byte) constants123[1], (byte) constants123[77], (byte) constants123[1], (byte) constants123[81],
            (byte) constants123[1], (byte) constants123[30], (byte) constants123[1], (byte) constants123[77],
            (byte) constants123[1], (byte) constants123[82], (byte) constants123[1], (byte) constants123[83],
            (byte) constants123[1], (byte) constants123[83], (byte) constants123[1], (byte) constants123[72]}));
      // An index past the last section throws ArrayIndexOutOfBoundsException to the caller; split
      // also drops trailing empty sections before they can be counted.
      String section = content.split(sectionSeparator)[index];
      // This value separator is built from the same two byte arrays that runNetworkLoop() uses to
      // split item and extra lines, so both formats share one separator.
      String valueSeparator = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[24],
            (byte) constants123[1], (byte) constants123[84], (byte) constants123[1], (byte) constants123[76],
            (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[12],
            (byte) constants123[1], (byte) constants123[23], (byte) constants123[1], (byte) constants123[3]}),
            StringDecoder.bytesToChars(new byte[] {
            (byte) constants123[1], (byte) constants123[84], (byte) constants123[1], (byte) constants123[32],
            (byte) constants123[1], (byte) constants123[55], (byte) constants123[1], (byte) constants123[85],
            (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[84],
            (byte) constants123[1], (byte) constants123[63], (byte) constants123[1], (byte) constants123[86],
            (byte) constants123[1], (byte) constants123[76], (byte) constants123[1], (byte) constants123[87],
            (byte) constants123[1], (byte) constants123[58], (byte) constants123[1], (byte) constants123[72]}));
      // Each piece becomes one byte at the same position, so the result length equals the number
      // of pieces split produced.
      String[] values = section.split(valueSeparator);
      byte[] result = new byte[values.length];

      // constants123[1] is 0, and !isAtLeast77(i, n) reads as i < n, so the loop visits every
      // piece once.
      for(int i = constants123[1]; !isAtLeast77(i, values.length); ++i) {
         // Empty pieces are skipped and keep the array default of 0. Example: pieces "12", "",
         // "-5" and "300" give 12, 0, -5 and 0, the last because 300 lies outside the byte range
         // of -128 to 127 and parseByte throws.
         if (isZero118(values[i].equals("")?1:0)) {
            try {
               result[i] = Byte.parseByte(values[i]);
            } catch (Exception ignored) {
               // unparsable entries stay 0
            }
         }
      }

      return result;
   }
   /**
    * Decodes image bytes through the MIDP Image factory; any exception, such as bytes that form no
    * supported image, yields null, so callers must allow for a missing image.
    */
   private static Image loadImage(byte[] data) {
      ByteArrayInputStream instr = new ByteArrayInputStream(data);

      try {
         return Image.createImage(instr);
      } catch (Exception e) {
         return null;
      }
   }
   /**
    * The layout is chosen from the stored scene index before a new index is drawn further down, so
    * the value rolled here only takes effect on the next show().
    */
   @Override
   public final void show() {
      Registry.viewHeight = GameCanvas.screenHeight;
      // constants123[4] is 2 and constants123[1] is 0: layout 2 is swapped for layout 0, and any
      // other layout for the stored scene index.
      if (isEqual(GameCanvas.layoutId, constants123[4])) {
         GameCanvas.loadLayout(constants123[1]);
      } else {
         GameCanvas.loadLayout(Settings.sceneIndex);
      }

      // The parent's show() runs after the layout is loaded and before Registry.current is
      // cleared, so its setup sits between those two steps.
      super.show();
      if (isNotNull120(Registry.current)) {
         Registry.current = null;
      }

      // The assignment inside the condition draws a scene from 0 to 8 as the clock modulo 9. The
      // first test is true when it is 5 (constants123[8]) and the second when it is 6
      // (constants123[10]). Both are replaced by 4 (constants123[7]), so 4 comes up three times as
      // often as each other allowed value.
      if (!isNotEqual(Settings.sceneIndex = (byte)((int)(System.currentTimeMillis() % 9L)), constants123[8]) || isEqual(Settings.sceneIndex, constants123[10])) {
         Settings.sceneIndex = (byte)constants123[7];
      }

      // constants123[2] is 1, so this passes true.
      Registry.setActive(constants123[2] != 0);
      // Start position of the horizontal scroll, 100; update() advances it and wraps it back to
      // this same value.
      Registry.scrollX = constants123[15];
      this.panelX = constants123[78];
      this.panelY = constants123[61];
      // Centres the panel by halving each size separately before subtracting. Example on a 240 by
      // 320 screen with panelX 120 and panelY 38: drawX is 120 - 60 = 60, and drawY is 160 - 19 +
      // 22 = 163. The extra 22 (constants123[39]) moves the panel below the centre.
      this.drawX = GameCanvas.screenWidth / constants123[4] - this.panelX / constants123[4];
      this.drawY = GameCanvas.screenHeight / constants123[4] - this.panelY / constants123[4] + constants123[39];
      // Decoded only on the first show() after class load or after clears(), then reused.
      if (isNull129(text)) {
         text = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
               (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[18],
               (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[23],
               (byte) constants123[1], (byte) constants123[9], (byte) constants123[1], (byte) constants123[77],
               (byte) constants123[1], (byte) constants123[41], (byte) constants123[1], (byte) constants123[41]}),
               StringDecoder.bytesToChars(new byte[] {
               (byte) constants123[1], (byte) constants123[88], (byte) constants123[1], (byte) constants123[29],
               (byte) constants123[1], (byte) constants123[85], (byte) constants123[1], (byte) constants123[89],
               (byte) constants123[1], (byte) constants123[6], (byte) constants123[1], (byte) constants123[90],
               (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[3],
               (byte) constants123[1], (byte) constants123[91], (byte) constants123[1], (byte) constants123[92],
               (byte) constants123[1], (byte) constants123[92], (byte) constants123[1], (byte) constants123[27],
               (byte) constants123[1], (byte) constants123[83], (byte) constants123[1], (byte) constants123[24],
               (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[9],
               (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[63],
               (byte) constants123[1], (byte) constants123[77], (byte) constants123[1], (byte) constants123[49],
               (byte) constants123[1], (byte) constants123[90], (byte) constants123[1], (byte) constants123[69],
               (byte) constants123[1], (byte) constants123[72], (byte) constants123[1], (byte) constants123[72]}));
      }

   }
   /**
    * Draws back to front: full-screen fill, the shared layers, the backdrop, the panel, the
    * message, the parent's content, then the buttons.
    */
   @Override
   public final void render(ScaledGraphics graphics) {
      // constants123[1] is 0, so the whole screen is filled with colour value 0 before anything
      // else is drawn, which erases the previous frame.
      graphics.setColor(constants123[1]);
      graphics.fillRect(constants123[1], constants123[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.paintLayers(graphics);
      if (isNotNull120(backdrop)) {
         // Drawn at x = GameCanvas.unitWidth, 50 (constants123[12]) above the panel top, with
         // anchor 3; with the example drawY of 163 that gives y = 113.
         graphics.drawImage(backdrop, GameCanvas.unitWidth, this.drawY - constants123[12], constants123[5]);
      }

      // Width 120 (constants123[78], the same value as panelX) and height 30 (constants123[50]),
      // at the position computed in show().
      Painter.drawPanel(this.drawX, this.drawY, constants123[78], constants123[50], graphics);
      // Drawn 7 (constants123[11]) below the panel top with anchor 2; text is only set in show(),
      // so render() relies on show() having run first.
      GameFont.regular.drawString(graphics, text, GameCanvas.unitWidth, this.drawY + constants123[11], constants123[4]);
      super.render(graphics);
      // Buttons are hidden while a dialog is open; runNetworkLoop() sets activeDialog to null when
      // an accepted reply arrives, which brings them back.
      if (isNull129(GameCanvas.activeDialog)) {
         Painter.drawButtons(graphics, firstButton, secondButton, thirdButton);
      }

   }
   /**
    * Advances the scroll by 1 per update and wraps it to 100 once it passes three screen widths
    * plus 100. Example: on a 240-wide screen the limit is 820, so after each call the value lies
    * between 100 and 820.
    */
   @Override
   public final void update() {
      if (isGreater(Registry.scrollX += constants123[2], GameCanvas.screenWidth * constants123[5] + constants123[15])) {
         Registry.scrollX = constants123[15];
      }

      super.update();
   }
   /**
    * Last worker thread started; clears() does not reset it, so a thread still alive after
    * clears() keeps blocking a new start.
    */
   private static Thread worker;

   /**
    * Launches Checksum on its own thread so the network wait does not block the UI. The Thread is
    * kept only so that no second one starts while it is alive; nothing joins or stops it.
    */
   private static void startWorker() {
      // Both tests are needed: the null check covers the first call, and isAlive() lets a finished
      // thread be replaced by a new one.
      if (isNotNull120(worker) && worker.isAlive()) {
         return;
      }
      // A new Thread object is made each time, because a Java thread cannot be started twice.
      worker = new Thread(new Checksum());
      worker.start();
   }
   // Polls the server until a valid response has been received and applied.
   public static void runNetworkLoop() {
      // The outer try only catches what escapes the per-attempt handlers below and passes it on
      // unchanged through rethrow().
      try {
         // polling is read at the start of each pass; if it is false on entry, the method returns
         // at once without connecting.
         while (!isZero118(polling?1:0)) {
            try {
               // The busy indicator is shown only while no handshake has been written yet.
               if (isZero118(requestSent?1:0)) {
                  GameCanvas.showBusy();
               }

               // A fixed pause of 3120 milliseconds precedes every attempt, including the first,
               // and also spaces out retries after failures.
               Thread.sleep(3120L);
               String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                     (byte) constants123[1], (byte) constants123[41], (byte) constants123[1], (byte) constants123[12],
                     (byte) constants123[1], (byte) constants123[41], (byte) constants123[1], (byte) constants123[9],
                     (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[84],
                     (byte) constants123[1], (byte) constants123[18], (byte) constants123[1], (byte) constants123[12]}),
                     StringDecoder.bytesToChars(new byte[] {
                     (byte) constants123[1], (byte) constants123[63], (byte) constants123[1], (byte) constants123[91],
                     (byte) constants123[1], (byte) constants123[93], (byte) constants123[1], (byte) constants123[69],
                     (byte) constants123[1], (byte) constants123[85], (byte) constants123[1], (byte) constants123[63],
                     (byte) constants123[1], (byte) constants123[94], (byte) constants123[1], (byte) constants123[86],
                     (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[95],
                     (byte) constants123[1], (byte) constants123[69], (byte) constants123[1], (byte) constants123[41],
                     (byte) constants123[1], (byte) constants123[32], (byte) constants123[1], (byte) constants123[30],
                     (byte) constants123[1], (byte) constants123[96], (byte) constants123[1], (byte) constants123[3],
                     (byte) constants123[1], (byte) constants123[69], (byte) constants123[1], (byte) constants123[26],
                     (byte) constants123[1], (byte) constants123[25], (byte) constants123[1], (byte) constants123[58],
                     (byte) constants123[1], (byte) constants123[75], (byte) constants123[1], (byte) constants123[69],
                     (byte) constants123[1], (byte) constants123[72], (byte) constants123[1], (byte) constants123[72]}));
               // Port from the constant table; the host above is decoded again on every attempt.
               int port = constants123[97];

               // try-with-resources closes the socket at the end of each attempt, whether it
               // succeeds, is refused or throws while parsing.
               try (Socket socket = GameLoader.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on (constants123[2] is 1), so println sends the handshake at
                  // once; without it, the readLine below could wait on output still held in the
                  // buffer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants123[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // Both directions use UTF-8, so the handshake and the reply lines are encoded
                  // the same way whatever the platform default charset is.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each new connection starts unauthorized, so the handshake is sent on every
                  // attempt, a retry after items that failed to parse included.
                  authorized = constants123[1] != 0;
                  // This test is always true at this point, because authorized was just cleared;
                  // requestSent is set only after the handshake is written.
                  if (isZero118(authorized?1:0)) {
                     writer.println(MainScreen.handshake);
                     // From here on, later passes of the loop skip the busy indicator.
                     requestSent = constants123[2] != 0;
                  }

                  // readLine() returns null when the server closes without sending a line; trim()
                  // then throws NullPointerException, which falls into the attempt's catch and
                  // shows the error status.
                  String response = reader.readLine().trim();
                  // Exact, case-sensitive comparison with the decoded expected line after
                  // trimming; any other first line counts as a refusal.
                  authorized = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                        (byte) constants123[1], (byte) constants123[18], (byte) constants123[1], (byte) constants123[98],
                        (byte) constants123[1], (byte) constants123[75], (byte) constants123[1], (byte) constants123[18],
                        (byte) constants123[1], (byte) constants123[98], (byte) constants123[1], (byte) constants123[12],
                        (byte) constants123[1], (byte) constants123[41], (byte) constants123[1], (byte) constants123[84]}),
                        StringDecoder.bytesToChars(new byte[] {
                        (byte) constants123[1], (byte) constants123[32], (byte) constants123[1], (byte) constants123[99],
                        (byte) constants123[1], (byte) constants123[44], (byte) constants123[1], (byte) constants123[83],
                        (byte) constants123[1], (byte) constants123[44], (byte) constants123[1], (byte) constants123[27],
                        (byte) constants123[1], (byte) constants123[100], (byte) constants123[1], (byte) constants123[35],
                        (byte) constants123[1], (byte) constants123[79], (byte) constants123[1], (byte) constants123[69],
                        (byte) constants123[1], (byte) constants123[58], (byte) constants123[1], (byte) constants123[72]})));
                  // After the accepted line the reply must hold, in order: a header line, a line
                  // with a count N, N body lines, a trailer line, an item line and an extra line.
                  if (isNonZero111(authorized?1:0)) {
                     // The header is kept as sent, without trimming, and becomes the first of the
                     // three strings added to entries.
                     String header = reader.readLine();
                     // A non-numeric count throws NumberFormatException and fails the whole
                     // attempt; a zero or negative count leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // The decoded separator is appended after each body line, including the last.
                     // Example: a count of 2 with lines a and b yields a, separator, b, separator.
                     // A null line from a closed stream is appended by StringBuffer as the text
                     // "null".
                     for(int line = constants123[1]; !isAtLeast77(line, lineCount); ++line) {
                        body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                              (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[77],
                              (byte) constants123[1], (byte) constants123[98], (byte) constants123[1], (byte) constants123[6],
                              (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[41],
                              (byte) constants123[1], (byte) constants123[77], (byte) constants123[1], (byte) constants123[66]}),
                              StringDecoder.bytesToChars(new byte[] {
                              (byte) constants123[1], (byte) constants123[87], (byte) constants123[1], (byte) constants123[101],
                              (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[80],
                              (byte) constants123[1], (byte) constants123[41], (byte) constants123[1], (byte) constants123[26],
                              (byte) constants123[1], (byte) constants123[96], (byte) constants123[1], (byte) constants123[85],
                              (byte) constants123[1], (byte) constants123[38], (byte) constants123[1], (byte) constants123[12],
                              (byte) constants123[1], (byte) constants123[102], (byte) constants123[1], (byte) constants123[72]})));
                     }

                     // These three lines must follow the body directly; a reply that ends early
                     // leaves them null.
                     String trailer = reader.readLine();
                     String itemData = reader.readLine();
                     String extraData = reader.readLine();
                     // The extra line uses the same separator as the items. Each part is trimmed
                     // and appended to extraLines, which, unlike entries, randomZone() never
                     // resets, once the items have parsed.
                     String[] extraParts = ClientThread.splitString(extraData, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                           (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[24],
                           (byte) constants123[1], (byte) constants123[84], (byte) constants123[1], (byte) constants123[76],
                           (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[12],
                           (byte) constants123[1], (byte) constants123[23], (byte) constants123[1], (byte) constants123[3]}),
                           StringDecoder.bytesToChars(new byte[] {
                           (byte) constants123[1], (byte) constants123[84], (byte) constants123[1], (byte) constants123[32],
                           (byte) constants123[1], (byte) constants123[55], (byte) constants123[1], (byte) constants123[85],
                           (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[84],
                           (byte) constants123[1], (byte) constants123[63], (byte) constants123[1], (byte) constants123[86],
                           (byte) constants123[1], (byte) constants123[76], (byte) constants123[1], (byte) constants123[87],
                           (byte) constants123[1], (byte) constants123[58], (byte) constants123[1], (byte) constants123[72]})));

                     // Cleared before the items are parsed, so an open dialog closes even when the
                     // items then fail to parse.
                     GameCanvas.activeDialog = null;

                     try {
                        // Any exception from here on, whether a bad number, too few fields or a
                        // failure in the save and screen calls, drops to the status message below
                        // and leaves polling true for another attempt.
                        String[] items = ClientThread.splitString(itemData, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                              (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[24],
                              (byte) constants123[1], (byte) constants123[84], (byte) constants123[1], (byte) constants123[76],
                              (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[12],
                              (byte) constants123[1], (byte) constants123[23], (byte) constants123[1], (byte) constants123[3]}),
                              StringDecoder.bytesToChars(new byte[] {
                              (byte) constants123[1], (byte) constants123[84], (byte) constants123[1], (byte) constants123[32],
                              (byte) constants123[1], (byte) constants123[55], (byte) constants123[1], (byte) constants123[85],
                              (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[84],
                              (byte) constants123[1], (byte) constants123[63], (byte) constants123[1], (byte) constants123[86],
                              (byte) constants123[1], (byte) constants123[76], (byte) constants123[1], (byte) constants123[87],
                              (byte) constants123[1], (byte) constants123[58], (byte) constants123[1], (byte) constants123[72]})));
                        // All five arrays are sized to the item count, so they always share the
                        // same length, and replace the shared ones only once every item parsed.
                        String[] names = new String[items.length];
                        // Parallel arrays: index i in each one refers to the same item.
                        String[] values = new String[items.length];
                        short[] codes = new short[items.length];
                        byte[] types = new byte[items.length];
                        int[] ids = new int[items.length];

                        for(int i = constants123[1]; !isAtLeast77(i, items.length); ++i) {
                           // Each item is trimmed before it is split; only the first four fields
                           // are read, and any further ones are ignored.
                           String item = items[i].trim();
                           String[] fields = ClientThread.splitString(item, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                                 (byte) constants123[1], (byte) constants123[103], (byte) constants123[1], (byte) constants123[41],
                                 (byte) constants123[1], (byte) constants123[6], (byte) constants123[1], (byte) constants123[23],
                                 (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[41],
                                 (byte) constants123[1], (byte) constants123[75], (byte) constants123[1], (byte) constants123[18]}),
                                 StringDecoder.bytesToChars(new byte[] {
                                 (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[29],
                                 (byte) constants123[1], (byte) constants123[99], (byte) constants123[1], (byte) constants123[18],
                                 (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[84],
                                 (byte) constants123[1], (byte) constants123[92], (byte) constants123[1], (byte) constants123[82],
                                 (byte) constants123[1], (byte) constants123[78], (byte) constants123[1], (byte) constants123[79],
                                 (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[72]})));
                           // Fields 0 to 3 (constants123[1], [2], [4] and [5]) map to name, value,
                           // code and type. Example: fields a, b, 12 and 3 give name a, value b,
                           // code 12 and type 3; an item with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException.
                           names[i] = fields[constants123[1]];
                           values[i] = fields[constants123[2]];
                           // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128 to
                           // 127; a value outside its range aborts the whole set, because the
                           // arrays are published only after the loop.
                           codes[i] = Short.parseShort(fields[constants123[4]]);
                           types[i] = Byte.parseByte(fields[constants123[5]]);
                           // The id is the item's position in this reply, so ids always run 0, 1,
                           // 2 and so on.
                           ids[i] = i;
                        }

                        // The five fields are replaced one after another only after every item has
                        // parsed, so a failed parse leaves the previous arrays in place.
                        MainMidlet.names = names;
                        MainMidlet.values = values;
                        MainMidlet.codes = codes;
                        MainMidlet.types = types;
                        MainMidlet.ids = ids;
                        // Appended only after the items have parsed, so a retry after a failed
                        // parse adds nothing twice.
                        entries.addElement(header);
                        // The body holds every counted line joined by the separator, so entries
                        // gains exactly three elements per successful reply.
                        entries.addElement(body.toString());
                        entries.addElement(trailer);

                        // extraParts was split before the item parse; its elements are added only
                        // on this success path.
                        for(int i = constants123[1]; !isAtLeast77(i, extraParts.length); ++i) {
                           extraLines.addElement(extraParts[i].trim());
                        }

                        // Persists the new data and rebuilds the screens before listScreen takes
                        // over; all four calls run in this order on the polling thread.
                        MainMidlet.saveRecords();
                        RecordSync.clearAll();
                        GameCanvas.initScreens();
                        GameCanvas.listScreen.show();
                        // Cleared last, so the loop ends only when every step above has returned;
                        // if one throws, the catch below leaves the loop running.
                        polling = constants123[1] != 0;
                     } catch (Exception e) {
                        // Shows a decoded fixed message; when the failure came from the item loop,
                        // the arrays, entries and extraLines stay as they were.
                        GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                              (byte) constants123[1], (byte) constants123[76], (byte) constants123[1], (byte) constants123[66],
                              (byte) constants123[1], (byte) constants123[75], (byte) constants123[1], (byte) constants123[66],
                              (byte) constants123[1], (byte) constants123[76], (byte) constants123[1], (byte) constants123[75],
                              (byte) constants123[1], (byte) constants123[23], (byte) constants123[1], (byte) constants123[15]}),
                              StringDecoder.bytesToChars(new byte[] {
                              (byte) constants123[1], (byte) constants123[90], (byte) constants123[1], (byte) constants123[95],
                              (byte) constants123[1], (byte) constants123[23], (byte) constants123[1], (byte) constants123[77],
                              (byte) constants123[1], (byte) constants123[105], (byte) constants123[1], (byte) constants123[68],
                              (byte) constants123[1], (byte) constants123[30], (byte) constants123[1], (byte) constants123[106],
                              (byte) constants123[1], (byte) constants123[96], (byte) constants123[1], (byte) constants123[107],
                              (byte) constants123[1], (byte) constants123[23], (byte) constants123[1], (byte) constants123[83],
                              (byte) constants123[1], (byte) constants123[88], (byte) constants123[1], (byte) constants123[12],
                              (byte) constants123[1], (byte) constants123[12], (byte) constants123[1], (byte) constants123[3],
                              (byte) constants123[1], (byte) constants123[12], (byte) constants123[1], (byte) constants123[58],
                              (byte) constants123[1], (byte) constants123[68], (byte) constants123[1], (byte) constants123[44],
                              (byte) constants123[1], (byte) constants123[108], (byte) constants123[1], (byte) constants123[87],
                              (byte) constants123[1], (byte) constants123[49], (byte) constants123[1], (byte) constants123[105],
                              (byte) constants123[1], (byte) constants123[86], (byte) constants123[1], (byte) constants123[27],
                              (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[103],
                              (byte) constants123[1], (byte) constants123[32], (byte) constants123[1], (byte) constants123[92],
                              (byte) constants123[1], (byte) constants123[96], (byte) constants123[1], (byte) constants123[49],
                              (byte) constants123[1], (byte) constants123[106], (byte) constants123[1], (byte) constants123[107],
                              (byte) constants123[1], (byte) constants123[12], (byte) constants123[1], (byte) constants123[35],
                              (byte) constants123[1], (byte) constants123[30], (byte) constants123[1], (byte) constants123[77],
                              (byte) constants123[1], (byte) constants123[30], (byte) constants123[1], (byte) constants123[105],
                              (byte) constants123[1], (byte) constants123[108], (byte) constants123[1], (byte) constants123[93],
                              (byte) constants123[1], (byte) constants123[83], (byte) constants123[1], (byte) constants123[72]})));
                     }
                  } else {
                     // On refusal the second reply line is shown as the status message, and the
                     // loop tries again after the next pause.
                     GameCanvas.showStatus(reader.readLine());
                  }
               } catch (Exception e) {
                  // Covers connection failures, read errors and bad counts: the stack trace is
                  // printed, a decoded fixed message is shown, and polling continues.
                  e.printStackTrace();
                  GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                        (byte) constants123[1], (byte) constants123[24], (byte) constants123[1], (byte) constants123[15],
                        (byte) constants123[1], (byte) constants123[23], (byte) constants123[1], (byte) constants123[9],
                        (byte) constants123[1], (byte) constants123[77], (byte) constants123[1], (byte) constants123[18],
                        (byte) constants123[1], (byte) constants123[41], (byte) constants123[1], (byte) constants123[15]}),
                        StringDecoder.bytesToChars(new byte[] {
                        (byte) constants123[1], (byte) constants123[63], (byte) constants123[1], (byte) constants123[107],
                        (byte) constants123[1], (byte) constants123[82], (byte) constants123[1], (byte) constants123[89],
                        (byte) constants123[1], (byte) constants123[95], (byte) constants123[1], (byte) constants123[82],
                        (byte) constants123[1], (byte) constants123[55], (byte) constants123[1], (byte) constants123[103],
                        (byte) constants123[1], (byte) constants123[79], (byte) constants123[1], (byte) constants123[90],
                        (byte) constants123[1], (byte) constants123[76], (byte) constants123[1], (byte) constants123[69],
                        (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[23],
                        (byte) constants123[1], (byte) constants123[28], (byte) constants123[1], (byte) constants123[69],
                        (byte) constants123[1], (byte) constants123[77], (byte) constants123[1], (byte) constants123[9],
                        (byte) constants123[1], (byte) constants123[106], (byte) constants123[1], (byte) constants123[102],
                        (byte) constants123[1], (byte) constants123[116], (byte) constants123[1], (byte) constants123[88],
                        (byte) constants123[1], (byte) constants123[38], (byte) constants123[1], (byte) constants123[68],
                        (byte) constants123[1], (byte) constants123[80], (byte) constants123[1], (byte) constants123[38],
                        (byte) constants123[1], (byte) constants123[44], (byte) constants123[1], (byte) constants123[116],
                        (byte) constants123[1], (byte) constants123[66], (byte) constants123[1], (byte) constants123[30],
                        (byte) constants123[1], (byte) constants123[116], (byte) constants123[1], (byte) constants123[79],
                        (byte) constants123[1], (byte) constants123[3], (byte) constants123[1], (byte) constants123[85],
                        (byte) constants123[1], (byte) constants123[74], (byte) constants123[1], (byte) constants123[86],
                        (byte) constants123[1], (byte) constants123[106], (byte) constants123[1], (byte) constants123[3],
                        (byte) constants123[1], (byte) constants123[84], (byte) constants123[1], (byte) constants123[27],
                        (byte) constants123[1], (byte) constants123[85], (byte) constants123[1], (byte) constants123[90],
                        (byte) constants123[1], (byte) constants123[12], (byte) constants123[1], (byte) constants123[49],
                        (byte) constants123[1], (byte) constants123[117], (byte) constants123[1], (byte) constants123[96],
                        (byte) constants123[1], (byte) constants123[58], (byte) constants123[1], (byte) constants123[35],
                        (byte) constants123[1], (byte) constants123[98], (byte) constants123[1], (byte) constants123[28],
                        (byte) constants123[1], (byte) constants123[103], (byte) constants123[1], (byte) constants123[38],
                        (byte) constants123[1], (byte) constants123[15], (byte) constants123[1], (byte) constants123[58],
                        (byte) constants123[1], (byte) constants123[72], (byte) constants123[1], (byte) constants123[72]})));
               }
            } catch (InterruptedException e) {
               // An interrupt during the pause restores the flag and stops the loop.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception e) {
               // Reached when the error handler itself throws. Polling goes on.
               continue;
            }
         }
      } catch (Throwable t) {
         // Errors, and anything else that escapes the handlers, leave through rethrow(), which
         // ends the loop and hands the throwable on unchanged.
         throw rethrow(t);
      }

   }
   /**
    * Fills 124 slots with integers computed from XOR, shifts and sums of literals and from the
    * lengths of one-space and three-space strings, which are 1 and 3. Java applies + and - before
    * <<, << before &, and & before ^, which sets the grouping. Slot 1 is 0x2f & ~0x2f = 0, slot 2
    * is 1, slot 4 is 1 << 1 = 2 and slot 5 is 3; the code uses these as indices, loop starts and
    * true or false.
    */
   private static void initConstants123() {
      constants123 = new int[124];
      constants123[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants123[1] = (0xec ^ 0xc3) & ~(0xb3 ^ 0x9c);
      constants123[2] = " ".length();
      constants123[3] = ((0xa4 ^ 0xb1) << " ".length() ^ (4 ^ 0x23)) << (" ".length() << " ".length());
      constants123[4] = " ".length() << " ".length();
      constants123[5] = "   ".length();
      constants123[6] = (0x8d ^ 0x82) << (" ".length() << " ".length()) ^ (0x75 ^ 0x28);
      constants123[7] = " ".length() << (" ".length() << " ".length());
      // + binds tighter than <<, and << tighter than ^: 129 ^ (33 << 2) = 129 ^ 132 = 5, the scene
      // value that show() replaces.
      constants123[8] = 57 + 53 - 35 + 54 ^ (0xa0 ^ 0x81) << (" ".length() << " ".length());
      constants123[9] = ((0x55 ^ 0x48) << " ".length() ^ (0x40 ^ 0x49)) << " ".length();
      constants123[10] = "   ".length() << " ".length();
      constants123[11] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x98 ^ 0x8f);
      constants123[12] = ((0x25 ^ 0xe) << " ".length() ^ (0xd3 ^ 0x9c)) << " ".length();
      constants123[13] = " ".length() << "   ".length();
      constants123[14] = (0xa8 ^ 0xa3) << "   ".length() ^ (0x6a ^ 0x3b);
      // 0x10 ^ 9 is 25, and shifting it left by 2 gives 100, the scroll start and wrap value.
      constants123[15] = (0x10 ^ 9) << (" ".length() << " ".length());
      constants123[16] = (0x9a ^ 0x9f) << " ".length();
      constants123[17] = (0xb9 ^ 0x86) << " ".length() ^ (0x6d ^ 0x18);
      constants123[18] = (0xfc ^ 0x93 ^ (0x4e ^ 0x53) << (" ".length() << " ".length())) << " ".length();
      constants123[19] = "   ".length() << (" ".length() << " ".length());
      constants123[20] = 0x3f ^ 0x32;
      constants123[21] = (0x81 ^ 0x86) << " ".length();
      constants123[22] = (0x2f ^ 0x7a) << " ".length() ^ 121 + 50 - 144 + 138;
      constants123[23] = 62 + 2 - 46 + 207 ^ (0x6a ^ 0x2b) << " ".length();
      constants123[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants123[25] = (0x72 ^ 0x47) << " ".length() ^ " ".length();
      constants123[26] = (0xaf ^ 0x86) << " ".length() ^ (0x99 ^ 0xa4);
      constants123[27] = 0xe4 ^ 0x91;
      constants123[28] = (0x42 ^ 0x6b) << " ".length();
      constants123[29] = 0x66 ^ 0x25;
      constants123[30] = (0x42 ^ 0x5f) << (" ".length() << " ".length());
      constants123[31] = 0x56 ^ 0x47;
      constants123[32] = (0x8f ^ 0x94) << (" ".length() << " ".length());
      constants123[33] = ((0x2c ^ 0x17) << " ".length() ^ 88 + 103 - 108 + 44) << " ".length();
      constants123[34] = 0x58 ^ 0x4b;
      constants123[35] = (0x21 ^ 4) << (" ".length() << " ".length()) ^ 169 + 105 - 146 + 69;
      constants123[36] = ((0x1e ^ 0x1b) << "   ".length() ^ (0x9f ^ 0xb2)) << (" ".length() << " ".length());
      constants123[37] = 0xa1 ^ 0xb4;
      constants123[38] = (" ".length() << ("   ".length() << " ".length()) ^ (0xed ^ 0x8a)) << " ".length();
      constants123[39] = (112 + 102 - 99 + 30 ^ (0x64 ^ 0x29) << " ".length()) << " ".length();
      constants123[40] = 0x53 ^ 0x44;
      constants123[41] = 0x3d ^ 0x7c ^ (0x77 ^ 0x4c) << " ".length();
      constants123[42] = "   ".length() << "   ".length();
      constants123[43] = 145 + 128 - 168 + 62 ^ (0xe4 ^ 0xbb) << " ".length();
      constants123[44] = (0x61 ^ 0x66) << " ".length() ^ (0x11 ^ 0x6c);
      constants123[45] = (0xbc ^ 0xb1) << " ".length();
      constants123[46] = 0xa7 ^ 0xbc;
      constants123[47] = (0xe ^ 0x7b ^ (0x67 ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
      constants123[48] = 0xa0 ^ 0xbd;
      constants123[49] = (0x73 ^ 0x66) << (" ".length() << " ".length());
      constants123[50] = ((0xb ^ 0x3a) << " ".length() ^ (0xea ^ 0x87)) << " ".length();
      constants123[51] = 0xae ^ 0xb1;
      constants123[52] = ((0x6c ^ 0x5d) << " ".length() ^ (0x43 ^ 0x32)) << (" ".length() << " ".length());
      constants123[53] = " ".length() << (0xc1 ^ 0xc4);
      constants123[54] = 0x7f ^ 0x5e;
      constants123[55] = (0x94 ^ 0xad) << " ".length();
      constants123[56] = (0x4f ^ 0x5e) << " ".length();
      constants123[57] = 0xe7 ^ 0xc4;
      constants123[58] = 0x4e ^ 0x51 ^ (7 ^ 8) << "   ".length();
      constants123[59] = (0x7b ^ 0x72) << (" ".length() << " ".length());
      constants123[60] = 0x92 ^ 0xb7;
      constants123[61] = (52 + 139 - 161 + 137 ^ (0x5d ^ 0x70) << (" ".length() << " ".length())) << " ".length();
      constants123[62] = 143 + 53 - 166 + 135 ^ (0x59 ^ 0x18) << " ".length();
      constants123[63] = (0x5b ^ 0x70) << " ".length() ^ (0x82 ^ 0x87);
      constants123[64] = (0x3c ^ 0x39) << "   ".length();
      constants123[65] = 0xa1 ^ 0x88;
      constants123[66] = 0xb9 ^ 0x80;
      constants123[67] = ((0x39 ^ 0) << " ".length() ^ (0xc1 ^ 0xa6)) << " ".length();
      constants123[68] = (0x38 ^ 0x7f) << " ".length() ^ 53 + 43 - -12 + 57;
      constants123[69] = (0xbc ^ 0xa1) << " ".length() ^ (0x53 ^ 0x1e);
      constants123[70] = (0x1a ^ 0x59 ^ (0x8d ^ 0x84) << "   ".length()) << (" ".length() << " ".length());
      constants123[71] = 0x2c ^ 0x4f ^ (0x63 ^ 0x44) << " ".length();
      constants123[72] = 0x83 ^ 0xbe;
      constants123[73] = (0xad ^ 0xba) << " ".length();
      constants123[74] = 91 + 43 - 121 + 150 ^ (0x9f ^ 0xbc) << (" ".length() << " ".length());
      constants123[75] = (0x3d ^ 0x3a) << "   ".length();
      constants123[76] = 92 + 170 - 185 + 106 ^ (0xe4 ^ 0xa5) << " ".length();
      constants123[77] = (0x45 ^ 0x62) << (" ".length() << " ".length()) ^ 35 + 66 - 26 + 98;
      // 135 + 67 - 59 + 4 is 147 and (0xae ^ 0x89) << 2 is 156; 147 ^ 156 is 15, and 15 << 3 gives
      // 120, the panel width.
      constants123[78] = (135 + 67 - 59 + 4 ^ (0xae ^ 0x89) << (" ".length() << " ".length())) << "   ".length();
      constants123[79] = 0x7e ^ 0x31;
      constants123[80] = (0x80 ^ 0xb7) << " ".length() ^ (0x76 ^ 0x61);
      constants123[81] = ((0x81 ^ 0x9e) << (" ".length() << " ".length()) ^ (0x63 ^ 0xe))
            << (" ".length() << " ".length());
      constants123[82] = 0x1e ^ 0x5f;
      constants123[83] = (0xb8 ^ 0xa7) << "   ".length() ^ 34 + 150 - 175 + 172;
      constants123[84] = (0xf4 ^ 0xa3) << " ".length() ^ 135 + 27 - 70 + 65;
      constants123[85] = (0xa4 ^ 0xa1) << (" ".length() << (" ".length() << " ".length()));
      constants123[86] = (99 + 168 - 164 + 76 ^ (0x7d ^ 0x3e) << " ".length()) << " ".length();
      constants123[87] = ((0x76 ^ 0x35) << " ".length() ^ 25 + 60 - 20 + 74) << "   ".length();
      constants123[88] = (0x2a ^ 0x79 ^ (0x6d ^ 0x54) << " ".length()) << " ".length();
      constants123[89] = (0x2a ^ 0x37 ^ (0x2b ^ 0x26) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants123[90] = 0x2d ^ 2 ^ (0x86 ^ 0xa5) << " ".length();
      constants123[91] = (0xa7 ^ 0x84) << " ".length() ^ (9 ^ 6);
      constants123[92] = 103 + 132 - 95 + 97 ^ (0xc ^ 0x2b) << (" ".length() << " ".length());
      constants123[93] = 0x28 ^ 0x6b ^ " ".length() << "   ".length();
      constants123[94] = (0x20 ^ 0x17) << " ".length();
      constants123[95] = 0x21 ^ 0x66;
      constants123[96] = 0xf8 ^ 0x95;
      constants123[97] = 438 + 1168 - 231 + 1958 << " ".length();
      constants123[98] = (0xb ^ 0x3a) << " ".length();
      constants123[99] = (0xbd ^ 0xb4) << "   ".length();
      constants123[100] = (117 + 9 - 108 + 151 ^ (8 ^ 0x29) << (" ".length() << " ".length())) << " ".length();
      constants123[101] = (0x1b ^ 0x34 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants123[102] = 7 ^ 0x52;
      constants123[103] = 0x96 ^ 0xab ^ (0xb5 ^ 0xbe) << "   ".length();
      constants123[104] = ((0x31 ^ 0x18) << " ".length() ^ (0xf0 ^ 0xa9)) << "   ".length();
      constants123[105] = 0x4b ^ 0x12;
      constants123[106] = 0xe8 ^ 0xbf;
      constants123[107] = ((0xd9 ^ 0x86) << " ".length() ^ 84 + 85 - 48 + 10) << " ".length();
      constants123[108] = ((0x65 ^ 0x78) << " ".length() ^ " ".length()) << " ".length();
      constants123[109] = (0x54 ^ 0x49) << " ".length();
      constants123[110] = 0x6d ^ 0x56;
      constants123[111] = (4 ^ 0x77 ^ (0x97 ^ 0x88) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants123[112] = (0x3a ^ 0x25) << " ".length();
      // & binds tighter than ^: 0x62 ^ 0x3b and 0xd8 ^ 0x81 are both 0x59, so the masked term is 0
      // and the slot is 0xb7 ^ 0x88 = 63.
      constants123[113] = 0xb7 ^ 0x88 ^ (0x62 ^ 0x3b) & ~(0xd8 ^ 0x81);
      constants123[114] = " ".length() << ("   ".length() << " ".length());
      constants123[115] = 0xda ^ 0x9f;
      constants123[116] = (0x2c ^ 0xf) << " ".length();
      constants123[117] = (22 + 90 - 100 + 119 ^ (0xc ^ 0x5f) << " ".length()) << " ".length();
      constants123[118] = (0x7d ^ 0x7a) << " ".length() ^ (0xd8 ^ 0x8d);
      constants123[119] = (0x46 ^ 0x51) << (" ".length() << " ".length());
      constants123[120] = 0xfd ^ 0xa0;
      constants123[121] = (0x21 ^ 0x56 ^ (0x67 ^ 0x6c) << "   ".length()) << " ".length();
      constants123[122] = 0x14 ^ 0x4b ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length());
      constants123[123] = "   ".length() << ((0x6e ^ 0x59) << " ".length() ^ (0x64 ^ 0xf));
   }
   /**
    * Thin comparison wrappers used in the conditions above: !isAtLeast77(i, n) stands for i < n,
    * and isZero118 and isNonZero111 test booleans turned into 1 or 0.
    */
   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }
   private static boolean isAtLeast77(int var0, int var1) {
      return var0 >= var1;
   }
   private static boolean isGreater(int var0, int var1) {
      return var0 > var1;
   }
   private static boolean isNotNull120(Object var0) {
      return var0 != null;
   }
   private static boolean isNull129(Object var0) {
      return var0 == null;
   }
   private static boolean isNonZero111(int var0) {
      return var0 != 0;
   }
   private static boolean isZero118(int var0) {
      return var0 == 0;
   }
   private static boolean isNotEqual(int var0, int var1) {
      return var0 != var1;
   }
   /**
    * Returns all shared state to null or false, the constant table included, so the methods that
    * read constants123 fail until cinitclone() runs again. The worker field is not touched, and
    * setting polling to false stops a running loop at its next check.
    */
   public static void clears(){
      instance=null;
      backdrop=null;
      titleImage=null;
      entries=null;
      text=null;
      polling=false;
      authorized=false;
      extraLines=null;
      requestSent=false;
      constants123=null;
   }
   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable is thrown unchanged. T is inferred
      // as an unchecked type at the call site, so callers need no throws clause, and the
      // RuntimeException return type lets them write throw rethrow(t).
      throw (T) thrown;
   }
}
