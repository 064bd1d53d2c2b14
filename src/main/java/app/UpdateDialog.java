/*
 * Shows a message box anchored near the bottom of the screen with up to three buttons, and runs a
 * blocking loop that contacts a server until it receives and installs an item table. The
 * constructor picks a side margin, layout wraps the text and places the buttons, render draws the
 * box, the lines and an optional indicator, and update counts ticks down before clearing panels.
 * pollServer shares the static flags running, authenticated and requested with the rest of the
 * program, and writes into StartupScreen.entries, the messages list and the ItemTable arrays.
 * Every member reads the constants table, so cinitclone must have filled it before any instance or
 * poll runs.
 */
package app;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Extends UpdateClient, whose leftChild, middleChild and rightChild fields receive the buttons
 * placed by layout. Its render and update are called after this class's own work in each frame, so
 * the buttons are drawn after the box and text.
 */
public final class UpdateDialog extends UpdateClient {

   /**
    * Int lookup table filled once by initConstants and read by every other member. Index 3 holds
    * 1, index 5 holds 2 and index 11 holds 0, and these serve as step, divisor and start index
    * throughout. It is null after clears until cinitclone runs again.
    */
   private static int[] constants;
   /**
    * Horizontal margin in pixels on each side of the box: 30 normally, or 10 when the screen is at
    * most 176 pixels wide. layout and render both double it, so the box width and the wrap width
    * each lose twice this value.
    */
   private int left;
   /**
    * Text already split by the font's wrap call to fit inside the box. render draws one entry per
    * line height, and layout uses the entry count to size the box.
    */
   private String[] lines;
   /**
    * When true, render moves the text down 8 pixels and draws an indicator above it. layout always
    * resets it to false, because constants[11] is 0.
    */
   public boolean scrollable;
   /**
    * Box height in pixels, set by layout: 80 for fewer than 5 wrapped lines, otherwise the line
    * count times the line height plus 20.
    */
   private int totalHeight;
   /**
    * Countdown driven by update. Panels are cleared on the call that brings it down to 1, and it
    * is then set to 0.
    */
   public int ticks;
   /**
    * Loop flag for pollServer. The loop runs while it is true, a successful item install sets it
    * to false, and clears also resets it. Nothing in this class sets it to true.
    */
   public static boolean running;
   /**
    * Result of comparing the server's first reply line with the expected reply. It persists
    * between passes, so once it is true, later connections skip sending the login text.
    */
   public static boolean authenticated;
   /**
    * Set once the login text has been sent. While it is false, each poll pass shows the retry
    * prompt before connecting.
    */
   public static boolean requested;
   /**
    * Collects trimmed message entries from the server. cinitclone creates it and clears sets it to
    * null, so pollServer needs cinitclone to have run again after any clears.
    */
   public static LinkClient messages;

   static {
      // Runs once when the class loads, ahead of any constructor or static call. cinitclone
      // follows it, so the constants table and message list exist before first use.
      Static.regClass(34);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and assigns a new LinkClient to messages. This undoes clears.
    * Calling it while polling replaces the list, so messages gathered so far are no longer
    * reachable through this field.
    */
   public static void cinitclone() {
      initConstants();
      messages = new LinkClient();
   }

   /**
    * Chooses the side margin from the screen width at construction time. A 240-pixel screen keeps
    * 30, while a 176-pixel screen gets 10. A later change in screen width is not picked up by an
    * existing instance.
    */
   public UpdateDialog() {
      this.left = constants[0];
      if (isAtMost(GameDisplay.screenWidth, constants[1])) {
         this.left = constants[2];
      }

   }

   /**
    * Lays out the loading text with no buttons, then makes this the active dialog. layout runs
    * first, so lines and totalHeight are already set when the display next renders the active
    * dialog.
    */
   public final void open() {
      this.layout(Resources.loadingText, null, null, null);
      GameDisplay.activeDialog = this;
   }

   /**
    * Wraps the text, places the buttons relative to the screen centre 26 pixels above the bottom
    * edge, then sets the box height. Any button argument may be null; a null leaves the matching
    * child field null and skips its placement. The child fields are always overwritten, so buttons
    * from an earlier layout are dropped.
    */
   public final void layout(String text, Button leftButton, Button middleButton, Button rightButton) {
      // The wrap width is the screen width minus both margins minus 40. With screenWidth 240 and
      // left 30, that is 240 - (60 + 40) = 140 pixels.
      this.lines = Fonts.font.wrap(text, GameDisplay.screenWidth - ((this.left << constants[3]) + constants[4]));
      this.leftChild = leftButton;
      this.middleChild = middleButton;
      this.rightChild = rightButton;
      // With a middle button, the three buttons sit at centre-35, centre-115 and centre+45. At
      // screenWidth 240 the centre is 120, so the middle x is 85, the left x is 5 and the right x
      // is 165.
      if (isNotNull(middleButton)) {
         // The middle x is computed first; the left and right offsets below are also measured from
         // the screen centre, not from the middle button.
         this.middleChild.x = GameDisplay.screenWidth / constants[5] - constants[6];
         this.middleChild.y = GameDisplay.screenHeight - constants[7];
         if (isNotNull(leftButton)) {
            this.leftChild.x = GameDisplay.screenWidth / constants[5] - constants[8];
            this.leftChild.y = GameDisplay.screenHeight - constants[7];
         }

         if (isNotNull(rightButton)) {
            this.rightChild.x = GameDisplay.screenWidth / constants[5] + constants[9];
            this.rightChild.y = GameDisplay.screenHeight - constants[7];
         }
      } else {
         // Without a middle button, the remaining buttons spread to centre-80 and centre+10. At
         // screenWidth 240 they land at x 40 and x 130. All buttons share y = screenHeight - 26.
         if (isNotNull(leftButton)) {
            this.leftChild.x = GameDisplay.screenWidth / constants[5] - constants[10];
            this.leftChild.y = GameDisplay.screenHeight - constants[7];
         }

         if (isNotNull(rightButton)) {
            this.rightChild.x = GameDisplay.screenWidth / constants[5] + constants[2];
            this.rightChild.y = GameDisplay.screenHeight - constants[7];
         }
      }

      // Always resets scrollable to false, so a true value set from outside does not survive a new
      // layout.
      this.scrollable = constants[11] != 0;
      // Fewer than 5 wrapped lines get a fixed 80-pixel box. From 5 lines on, the height grows
      // with the text plus 20 pixels of padding: for example, 6 lines of 12 pixels give 6 * 12 +
      // 20 = 92.
      this.totalHeight = constants[10];
      if (isAtLeast(this.lines.length, constants[12])) {
         this.totalHeight = this.lines.length * Fonts.font.getLineHeight() + constants[13];
      }

   }

   /**
    * Draws the box so that its bottom sits 38 pixels above the screen's lower edge, centres the
    * wrapped lines vertically inside it, then lets the superclass draw. For example, screenHeight
    * 320 and totalHeight 80 give top 202; three 12-pixel lines leave 80 - 36 = 44, so the first
    * line is drawn at 202 + 22 - 2 = 222.
    */
   @Override
   public final void render(Graphics2 graphics) {
      int top = GameDisplay.screenHeight - this.totalHeight - constants[14];
      // The box width mirrors the wrap margins: screenWidth minus twice left, for example 240 - 60
      // = 180. Its height is the value layout stored.
      Renderer.drawBox(this.left, top, GameDisplay.screenWidth - (this.left << constants[3]), this.totalHeight, graphics);
      // Integer division by 2 rounds down, so an odd leftover pixel falls below the text. The
      // final -2 shifts the whole block up by two pixels.
      int y = top + (this.totalHeight - this.lines.length * Fonts.font.getLineHeight()) / constants[5] - constants[5];
      // In scrollable mode the text moves down 8 pixels. The indicator is drawn 12 pixels above
      // the new first-line position, at x cellWidth, with false as its last argument.
      if (isNonZero(this.scrollable ? 1 : 0)) {
         y += 8;
         GameDisplay.drawIndicator(GameDisplay.cellWidth, y - constants[15], graphics, constants[11] != 0);
      }

      // lineY advances while y keeps the first-line position, which is where the indicator offset
      // was measured from.
      int lineY = y;

      // Every wrapped line is drawn in order from index 0 at x cellWidth, each one line height
      // below the previous, always with 2 as the last drawString argument.
      for (int index = constants[11]; !isAtLeast(index, this.lines.length); ++index) {
         Fonts.font.drawString(graphics, this.lines[index], GameDisplay.cellWidth, lineY, constants[5]);
         lineY += Fonts.font.getLineHeight();
      }

      // Called last, so whatever the superclass draws, including the placed buttons, comes after
      // the box and text.
      super.render(graphics);
   }

   /**
    * While ticks is positive, each call lowers it by one. The clear fires when the decrement lands
    * on 1, after which ticks is set to 0: from 3, the first call leaves 2, and the second reaches
    * 1, clears the panels and zeroes it. A start value of 1 drops to 0 without a clear, and values
    * of 0 or below are left unchanged.
    */
   @Override
   public final void update() {
      if (isPositive(this.ticks)) {
         this.ticks -= constants[3];
         if (isEqual(this.ticks, constants[3])) {
            GameDisplay.clearPanels();
            this.ticks = constants[11];
         }
      }

      // The superclass update runs on every call, whether or not the countdown moved.
      super.update();
   }

   // Keeps contacting the server while running is set; a successful item download clears it.
   public static void pollServer() {
      // Each pass may show the retry prompt, then waits 3.12 seconds, builds the host and port,
      // and connects. Any exception that escapes the inner handlers, including an interrupt during
      // the sleep, reaches the outermost catch and restarts the loop. The condition is checked
      // only at the top of each pass, so clearing running mid-pass takes effect at the next check.
      while (!isZero(running ? 1 : 0)) {
         try {
            // requested stays false until the login text has been sent, so the retry prompt
            // appears on every pass before the first send and on none after it, until clears
            // resets the flag.
            if (isZero(requested ? 1 : 0)) {
               GameDisplay.showRetry();
            }

            // The pause comes before every connection, including the first, so the earliest
            // request goes out about 3.12 seconds after polling starts. An InterruptedException
            // here skips the rest of the pass.
            Thread.sleep(3120L);
            // Each fixed string in this method is built the same way: a key table and a data table
            // are filled position by position, turned into strings by StringDecoder.fromBytes, and
            // combined by StringDecoder.decode.
            byte[] keyBytes = new byte[constants[16]];
            keyBytes[constants[11]] = (byte) constants[11];
            keyBytes[constants[3]] = (byte) constants[17];
            keyBytes[constants[5]] = (byte) constants[11];
            keyBytes[constants[18]] = (byte) constants[19];
            keyBytes[constants[20]] = (byte) constants[11];
            keyBytes[constants[12]] = (byte) constants[17];
            keyBytes[constants[21]] = (byte) constants[11];
            keyBytes[constants[22]] = (byte) constants[23];
            keyBytes[constants[24]] = (byte) constants[11];
            keyBytes[constants[25]] = (byte) constants[26];
            keyBytes[constants[2]] = (byte) constants[11];
            keyBytes[constants[27]] = (byte) constants[28];
            keyBytes[constants[15]] = (byte) constants[11];
            keyBytes[constants[29]] = (byte) constants[30];
            keyBytes[constants[31]] = (byte) constants[11];
            keyBytes[constants[32]] = (byte) constants[19];
            String key = StringDecoder.fromBytes(keyBytes);
            byte[] hostBytes = new byte[constants[33]];
            hostBytes[constants[11]] = (byte) constants[11];
            hostBytes[constants[3]] = (byte) constants[34];
            hostBytes[constants[5]] = (byte) constants[11];
            hostBytes[constants[18]] = (byte) constants[35];
            hostBytes[constants[20]] = (byte) constants[11];
            hostBytes[constants[12]] = (byte) constants[36];
            hostBytes[constants[21]] = (byte) constants[11];
            hostBytes[constants[22]] = (byte) constants[37];
            hostBytes[constants[24]] = (byte) constants[11];
            hostBytes[constants[25]] = (byte) constants[10];
            hostBytes[constants[2]] = (byte) constants[11];
            hostBytes[constants[27]] = (byte) constants[34];
            hostBytes[constants[15]] = (byte) constants[11];
            hostBytes[constants[29]] = (byte) constants[38];
            hostBytes[constants[31]] = (byte) constants[11];
            hostBytes[constants[32]] = (byte) constants[39];
            hostBytes[constants[16]] = (byte) constants[11];
            hostBytes[constants[40]] = (byte) constants[41];
            hostBytes[constants[42]] = (byte) constants[11];
            hostBytes[constants[43]] = (byte) constants[44];
            hostBytes[constants[13]] = (byte) constants[11];
            hostBytes[constants[45]] = (byte) constants[37];
            hostBytes[constants[46]] = (byte) constants[11];
            hostBytes[constants[47]] = (byte) constants[17];
            hostBytes[constants[48]] = (byte) constants[11];
            hostBytes[constants[49]] = (byte) constants[50];
            hostBytes[constants[7]] = (byte) constants[11];
            hostBytes[constants[51]] = (byte) constants[52];
            hostBytes[constants[53]] = (byte) constants[11];
            hostBytes[constants[54]] = (byte) constants[55];
            hostBytes[constants[0]] = (byte) constants[11];
            hostBytes[constants[56]] = (byte) constants[57];
            hostBytes[constants[58]] = (byte) constants[11];
            hostBytes[constants[59]] = (byte) constants[37];
            hostBytes[constants[60]] = (byte) constants[11];
            hostBytes[constants[6]] = (byte) constants[61];
            hostBytes[constants[62]] = (byte) constants[11];
            hostBytes[constants[63]] = (byte) constants[64];
            hostBytes[constants[14]] = (byte) constants[11];
            hostBytes[constants[65]] = (byte) constants[66];
            hostBytes[constants[4]] = (byte) constants[11];
            hostBytes[constants[67]] = (byte) constants[68];
            hostBytes[constants[69]] = (byte) constants[11];
            hostBytes[constants[70]] = (byte) constants[37];
            hostBytes[constants[71]] = (byte) constants[11];
            hostBytes[constants[9]] = (byte) constants[72];
            hostBytes[constants[73]] = (byte) constants[11];
            hostBytes[constants[74]] = (byte) constants[72];
            // The host is rebuilt on every pass rather than cached, and the port is read from the
            // constants table. Both are computed outside the connection try, so a failure here
            // goes to the outermost catch and is retried without any message.
            String host = StringDecoder.decode(key, StringDecoder.fromBytes(hostBytes));
            int port = constants[75];

            try {
               // try-with-resources closes the socket on every exit path from the exchange. The
               // writer and reader wrap its streams as UTF-8 and are not closed separately.
               try (Socket socket = Network.openSocket(host, port)) {
                  OutputStream os = socket.getOutputStream();
                  // The second argument is true because constants[3] is 1, so each println is
                  // flushed to the socket immediately. Without this, the login line could sit in
                  // the buffer while the code blocks in readLine.
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[3] != 0);
                  InputStream is = socket.getInputStream();
                  BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                  // The login text goes out only while authenticated is false. requested is set
                  // right after it, so the retry prompt stops from the next pass on.
                  if (isZero(authenticated ? 1 : 0)) {
                     pw.println(LoginScreen.footerText);
                     requested = constants[3] != 0;
                  }

                  // The first reply line decides what follows. If the server closes the connection
                  // first, readLine returns null and trim throws, and the outer handler then shows
                  // the failure message. Surrounding whitespace is dropped before the comparison.
                  String response = br.readLine().trim();
                  byte[] welcomeKeyBytes = new byte[constants[16]];
                  welcomeKeyBytes[constants[11]] = (byte) constants[11];
                  welcomeKeyBytes[constants[3]] = (byte) constants[30];
                  welcomeKeyBytes[constants[5]] = (byte) constants[11];
                  welcomeKeyBytes[constants[18]] = (byte) constants[76];
                  welcomeKeyBytes[constants[20]] = (byte) constants[11];
                  welcomeKeyBytes[constants[12]] = (byte) constants[68];
                  welcomeKeyBytes[constants[21]] = (byte) constants[11];
                  welcomeKeyBytes[constants[22]] = (byte) constants[30];
                  welcomeKeyBytes[constants[24]] = (byte) constants[11];
                  welcomeKeyBytes[constants[25]] = (byte) constants[76];
                  welcomeKeyBytes[constants[2]] = (byte) constants[11];
                  welcomeKeyBytes[constants[27]] = (byte) constants[19];
                  welcomeKeyBytes[constants[15]] = (byte) constants[11];
                  welcomeKeyBytes[constants[29]] = (byte) constants[17];
                  welcomeKeyBytes[constants[31]] = (byte) constants[11];
                  welcomeKeyBytes[constants[32]] = (byte) constants[28];
                  String welcomeKey = StringDecoder.fromBytes(welcomeKeyBytes);
                  byte[] welcomeBytes = new byte[constants[48]];
                  welcomeBytes[constants[11]] = (byte) constants[11];
                  welcomeBytes[constants[3]] = (byte) constants[50];
                  welcomeBytes[constants[5]] = (byte) constants[11];
                  welcomeBytes[constants[18]] = (byte) constants[77];
                  welcomeBytes[constants[20]] = (byte) constants[11];
                  welcomeBytes[constants[12]] = (byte) constants[8];
                  welcomeBytes[constants[21]] = (byte) constants[11];
                  welcomeBytes[constants[22]] = (byte) constants[78];
                  welcomeBytes[constants[24]] = (byte) constants[11];
                  welcomeBytes[constants[25]] = (byte) constants[8];
                  welcomeBytes[constants[2]] = (byte) constants[11];
                  welcomeBytes[constants[27]] = (byte) constants[79];
                  welcomeBytes[constants[15]] = (byte) constants[11];
                  welcomeBytes[constants[29]] = (byte) constants[80];
                  welcomeBytes[constants[31]] = (byte) constants[11];
                  welcomeBytes[constants[32]] = (byte) constants[81];
                  welcomeBytes[constants[16]] = (byte) constants[11];
                  welcomeBytes[constants[40]] = (byte) constants[82];
                  welcomeBytes[constants[42]] = (byte) constants[11];
                  welcomeBytes[constants[43]] = (byte) constants[37];
                  welcomeBytes[constants[13]] = (byte) constants[11];
                  welcomeBytes[constants[45]] = (byte) constants[66];
                  welcomeBytes[constants[46]] = (byte) constants[11];
                  welcomeBytes[constants[47]] = (byte) constants[72];
                  // This is an exact, case-sensitive match against the expected reply. On a
                  // mismatch the flag becomes false again, so the next pass resends the login
                  // text.
                  authenticated = response.equals(StringDecoder.decode(welcomeKey, StringDecoder.fromBytes(welcomeBytes)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match, the reply must continue with these lines in order: a header,
                     // a decimal count n, n body lines, a footer, an item data line and a message
                     // data line.
                     String header = br.readLine();
                     // A missing or non-numeric count throws NumberFormatException, which the
                     // outer catch handles. A count of zero or below reads no body lines and
                     // leaves the body empty.
                     int lineCount = Integer.parseInt(br.readLine());
                     StringBuffer body = new StringBuffer();

                     for (int lineIndex = constants[11]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                        String text = br.readLine();
                        // A stream that ends before n body lines throws EOFException, which shows
                        // the failure message. StartupScreen.entries is unchanged in that case,
                        // because entries are added only after this loop.
                        if (text == null) {
                           throw new EOFException();
                        }

                        // append returns the same buffer, so line is body itself. Each body line
                        // is followed by the separator built below: body lines A and B become A,
                        // separator, B, separator, ending with a trailing separator.
                        StringBuffer line = body.append(text);
                        // The separator tables are rebuilt on every iteration with the same
                        // contents, so each body line gets an identical separator.
                        byte[] separatorKeyBytes = new byte[constants[16]];
                        separatorKeyBytes[constants[11]] = (byte) constants[11];
                        separatorKeyBytes[constants[3]] = (byte) constants[33];
                        separatorKeyBytes[constants[5]] = (byte) constants[11];
                        separatorKeyBytes[constants[18]] = (byte) constants[83];
                        separatorKeyBytes[constants[20]] = (byte) constants[11];
                        separatorKeyBytes[constants[12]] = (byte) constants[76];
                        separatorKeyBytes[constants[21]] = (byte) constants[11];
                        separatorKeyBytes[constants[22]] = (byte) constants[84];
                        separatorKeyBytes[constants[24]] = (byte) constants[11];
                        separatorKeyBytes[constants[25]] = (byte) constants[57];
                        separatorKeyBytes[constants[2]] = (byte) constants[11];
                        separatorKeyBytes[constants[27]] = (byte) constants[17];
                        separatorKeyBytes[constants[15]] = (byte) constants[11];
                        separatorKeyBytes[constants[29]] = (byte) constants[83];
                        separatorKeyBytes[constants[31]] = (byte) constants[11];
                        separatorKeyBytes[constants[32]] = (byte) constants[85];
                        String separatorKey = StringDecoder.fromBytes(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[48]];
                        separatorBytes[constants[11]] = (byte) constants[11];
                        separatorBytes[constants[3]] = (byte) constants[86];
                        separatorBytes[constants[5]] = (byte) constants[11];
                        separatorBytes[constants[18]] = (byte) constants[87];
                        separatorBytes[constants[20]] = (byte) constants[11];
                        separatorBytes[constants[12]] = (byte) constants[26];
                        separatorBytes[constants[21]] = (byte) constants[11];
                        separatorBytes[constants[22]] = (byte) constants[88];
                        separatorBytes[constants[24]] = (byte) constants[11];
                        separatorBytes[constants[25]] = (byte) constants[17];
                        separatorBytes[constants[2]] = (byte) constants[11];
                        separatorBytes[constants[27]] = (byte) constants[61];
                        separatorBytes[constants[15]] = (byte) constants[11];
                        separatorBytes[constants[29]] = (byte) constants[55];
                        separatorBytes[constants[31]] = (byte) constants[11];
                        separatorBytes[constants[32]] = (byte) constants[10];
                        separatorBytes[constants[16]] = (byte) constants[11];
                        separatorBytes[constants[40]] = (byte) constants[89];
                        separatorBytes[constants[42]] = (byte) constants[11];
                        separatorBytes[constants[43]] = (byte) constants[19];
                        separatorBytes[constants[13]] = (byte) constants[11];
                        separatorBytes[constants[45]] = (byte) constants[90];
                        separatorBytes[constants[46]] = (byte) constants[11];
                        separatorBytes[constants[47]] = (byte) constants[72];
                        line.append(StringDecoder.decode(separatorKey, StringDecoder.fromBytes(separatorBytes)));
                     }

                     // Exactly three entries are added in the order header, joined body, footer. A
                     // footer read after the stream ended is null and is added as it is.
                     String footer = br.readLine();
                     StartupScreen.entries.addElement(header);
                     StartupScreen.entries.addElement(body.toString());
                     StartupScreen.entries.addElement(footer);
                     // Both data lines are read before any parsing, keeping the reader in step
                     // with the order in which the server writes them.
                     String itemData = br.readLine();
                     String messageData = br.readLine();
                     // The message list and the item rows are split with the same separator:
                     // listKeyBytes and listSeparatorBytes hold the same entries as rowKeyBytes
                     // and rowSeparatorBytes further down.
                     byte[] listKeyBytes = new byte[constants[16]];
                     listKeyBytes[constants[11]] = (byte) constants[11];
                     listKeyBytes[constants[3]] = (byte) constants[26];
                     listKeyBytes[constants[5]] = (byte) constants[11];
                     listKeyBytes[constants[18]] = (byte) constants[33];
                     listKeyBytes[constants[20]] = (byte) constants[11];
                     listKeyBytes[constants[12]] = (byte) constants[28];
                     listKeyBytes[constants[21]] = (byte) constants[11];
                     listKeyBytes[constants[22]] = (byte) constants[91];
                     listKeyBytes[constants[24]] = (byte) constants[11];
                     listKeyBytes[constants[25]] = (byte) constants[33];
                     listKeyBytes[constants[2]] = (byte) constants[11];
                     listKeyBytes[constants[27]] = (byte) constants[19];
                     listKeyBytes[constants[15]] = (byte) constants[11];
                     listKeyBytes[constants[29]] = (byte) constants[92];
                     listKeyBytes[constants[31]] = (byte) constants[11];
                     listKeyBytes[constants[32]] = (byte) constants[57];
                     String listKey = StringDecoder.fromBytes(listKeyBytes);
                     byte[] listSeparatorBytes = new byte[constants[48]];
                     listSeparatorBytes[constants[11]] = (byte) constants[11];
                     listSeparatorBytes[constants[3]] = (byte) constants[28];
                     listSeparatorBytes[constants[5]] = (byte) constants[11];
                     listSeparatorBytes[constants[18]] = (byte) constants[50];
                     listSeparatorBytes[constants[20]] = (byte) constants[11];
                     listSeparatorBytes[constants[12]] = (byte) constants[93];
                     listSeparatorBytes[constants[21]] = (byte) constants[11];
                     listSeparatorBytes[constants[22]] = (byte) constants[10];
                     listSeparatorBytes[constants[24]] = (byte) constants[11];
                     listSeparatorBytes[constants[25]] = (byte) constants[41];
                     listSeparatorBytes[constants[2]] = (byte) constants[11];
                     listSeparatorBytes[constants[27]] = (byte) constants[28];
                     listSeparatorBytes[constants[15]] = (byte) constants[11];
                     listSeparatorBytes[constants[29]] = (byte) constants[34];
                     listSeparatorBytes[constants[31]] = (byte) constants[11];
                     listSeparatorBytes[constants[32]] = (byte) constants[39];
                     listSeparatorBytes[constants[16]] = (byte) constants[11];
                     listSeparatorBytes[constants[40]] = (byte) constants[91];
                     listSeparatorBytes[constants[42]] = (byte) constants[11];
                     listSeparatorBytes[constants[43]] = (byte) constants[86];
                     listSeparatorBytes[constants[13]] = (byte) constants[11];
                     listSeparatorBytes[constants[45]] = (byte) constants[66];
                     listSeparatorBytes[constants[46]] = (byte) constants[11];
                     listSeparatorBytes[constants[47]] = (byte) constants[72];
                     String[] messageParts = CommandHandler.split(messageData, StringDecoder.decode(listKey, StringDecoder.fromBytes(listSeparatorBytes)));

                     // Each message part is trimmed and added in order to the shared list.
                     // Messages are added before the item rows are parsed, so a pass whose rows
                     // later fail still adds its messages, and the retry adds them again.
                     for (int messageIndex = constants[11]; !isAtLeast(messageIndex, messageParts.length); ++messageIndex) {
                        messages.addElement(messageParts[messageIndex].trim());
                     }

                     // The active dialog is dismissed here, before item parsing, so it is gone
                     // whether the rows parse or the error menu is shown.
                     GameDisplay.activeDialog = null;

                     // A parsing or install failure in this block shows the error text and leaves
                     // running true, so the whole exchange, including the login check, repeats on
                     // the next pass.
                     try {
                        byte[] rowKeyBytes = new byte[constants[16]];
                        rowKeyBytes[constants[11]] = (byte) constants[11];
                        rowKeyBytes[constants[3]] = (byte) constants[26];
                        rowKeyBytes[constants[5]] = (byte) constants[11];
                        rowKeyBytes[constants[18]] = (byte) constants[33];
                        rowKeyBytes[constants[20]] = (byte) constants[11];
                        rowKeyBytes[constants[12]] = (byte) constants[28];
                        rowKeyBytes[constants[21]] = (byte) constants[11];
                        rowKeyBytes[constants[22]] = (byte) constants[91];
                        rowKeyBytes[constants[24]] = (byte) constants[11];
                        rowKeyBytes[constants[25]] = (byte) constants[33];
                        rowKeyBytes[constants[2]] = (byte) constants[11];
                        rowKeyBytes[constants[27]] = (byte) constants[19];
                        rowKeyBytes[constants[15]] = (byte) constants[11];
                        rowKeyBytes[constants[29]] = (byte) constants[92];
                        rowKeyBytes[constants[31]] = (byte) constants[11];
                        rowKeyBytes[constants[32]] = (byte) constants[57];
                        String rowKey = StringDecoder.fromBytes(rowKeyBytes);
                        byte[] rowSeparatorBytes = new byte[constants[48]];
                        rowSeparatorBytes[constants[11]] = (byte) constants[11];
                        rowSeparatorBytes[constants[3]] = (byte) constants[28];
                        rowSeparatorBytes[constants[5]] = (byte) constants[11];
                        rowSeparatorBytes[constants[18]] = (byte) constants[50];
                        rowSeparatorBytes[constants[20]] = (byte) constants[11];
                        rowSeparatorBytes[constants[12]] = (byte) constants[93];
                        rowSeparatorBytes[constants[21]] = (byte) constants[11];
                        rowSeparatorBytes[constants[22]] = (byte) constants[10];
                        rowSeparatorBytes[constants[24]] = (byte) constants[11];
                        rowSeparatorBytes[constants[25]] = (byte) constants[41];
                        rowSeparatorBytes[constants[2]] = (byte) constants[11];
                        rowSeparatorBytes[constants[27]] = (byte) constants[28];
                        rowSeparatorBytes[constants[15]] = (byte) constants[11];
                        rowSeparatorBytes[constants[29]] = (byte) constants[34];
                        rowSeparatorBytes[constants[31]] = (byte) constants[11];
                        rowSeparatorBytes[constants[32]] = (byte) constants[39];
                        rowSeparatorBytes[constants[16]] = (byte) constants[11];
                        rowSeparatorBytes[constants[40]] = (byte) constants[91];
                        rowSeparatorBytes[constants[42]] = (byte) constants[11];
                        rowSeparatorBytes[constants[43]] = (byte) constants[86];
                        rowSeparatorBytes[constants[13]] = (byte) constants[11];
                        rowSeparatorBytes[constants[45]] = (byte) constants[66];
                        rowSeparatorBytes[constants[46]] = (byte) constants[11];
                        rowSeparatorBytes[constants[47]] = (byte) constants[72];
                        String[] itemRows = CommandHandler.split(itemData, StringDecoder.decode(rowKey, StringDecoder.fromBytes(rowSeparatorBytes)));
                        // All five ItemTable arrays are replaced with arrays sized to the row
                        // count before any row is parsed. If a row throws, the arrays keep the
                        // rows already filled and default values after them.
                        ItemTable.entryKeys = new String[itemRows.length];
                        ItemTable.entryValues = new String[itemRows.length];
                        ItemTable.entryCodes = new short[itemRows.length];
                        ItemTable.entryTypes = new byte[itemRows.length];
                        ItemTable.entryIds = new int[itemRows.length];

                        // Each trimmed row must split into at least four fields: key, value, a
                        // short code and a byte type; any further fields are ignored. Too few
                        // fields, a code outside -32768..32767 or a type outside -128..127 throws
                        // into the error handler.
                        for (int rowIndex = constants[11]; !isAtLeast(rowIndex, itemRows.length); ++rowIndex) {
                           String row = itemRows[rowIndex].trim();
                           byte[] fieldKeyBytes = new byte[constants[16]];
                           fieldKeyBytes[constants[11]] = (byte) constants[11];
                           fieldKeyBytes[constants[3]] = (byte) constants[94];
                           fieldKeyBytes[constants[5]] = (byte) constants[11];
                           fieldKeyBytes[constants[18]] = (byte) constants[17];
                           fieldKeyBytes[constants[20]] = (byte) constants[11];
                           fieldKeyBytes[constants[12]] = (byte) constants[84];
                           fieldKeyBytes[constants[21]] = (byte) constants[11];
                           fieldKeyBytes[constants[22]] = (byte) constants[92];
                           fieldKeyBytes[constants[24]] = (byte) constants[11];
                           fieldKeyBytes[constants[25]] = (byte) constants[33];
                           fieldKeyBytes[constants[2]] = (byte) constants[11];
                           fieldKeyBytes[constants[27]] = (byte) constants[17];
                           fieldKeyBytes[constants[15]] = (byte) constants[11];
                           fieldKeyBytes[constants[29]] = (byte) constants[68];
                           fieldKeyBytes[constants[31]] = (byte) constants[11];
                           fieldKeyBytes[constants[32]] = (byte) constants[30];
                           String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
                           byte[] fieldSeparatorBytes = new byte[constants[48]];
                           fieldSeparatorBytes[constants[11]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[3]] = (byte) constants[57];
                           fieldSeparatorBytes[constants[5]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[18]] = (byte) constants[95];
                           fieldSeparatorBytes[constants[20]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[12]] = (byte) constants[77];
                           fieldSeparatorBytes[constants[21]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[22]] = (byte) constants[30];
                           fieldSeparatorBytes[constants[24]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[25]] = (byte) constants[33];
                           fieldSeparatorBytes[constants[2]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[27]] = (byte) constants[28];
                           fieldSeparatorBytes[constants[15]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[29]] = (byte) constants[96];
                           fieldSeparatorBytes[constants[31]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[32]] = (byte) constants[97];
                           fieldSeparatorBytes[constants[16]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[40]] = (byte) constants[98];
                           fieldSeparatorBytes[constants[42]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[43]] = (byte) constants[82];
                           fieldSeparatorBytes[constants[13]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[45]] = (byte) constants[33];
                           fieldSeparatorBytes[constants[46]] = (byte) constants[11];
                           fieldSeparatorBytes[constants[47]] = (byte) constants[72];
                           // The field separator comes from its own key and data tables, distinct
                           // from the row separator, so a row's fields are split only after rows
                           // are separated.
                           String[] fields = CommandHandler.split(row, StringDecoder.decode(fieldKey, StringDecoder.fromBytes(fieldSeparatorBytes)));
                           ItemTable.entryKeys[rowIndex] = fields[constants[11]];
                           ItemTable.entryValues[rowIndex] = fields[constants[3]];
                           ItemTable.entryCodes[rowIndex] = Short.parseShort(fields[constants[5]]);
                           ItemTable.entryTypes[rowIndex] = Byte.parseByte(fields[constants[18]]);
                           // The id is the row's position, so row 0 gets id 0 and ids always run
                           // 0..n-1 in server order.
                           ItemTable.entryIds[rowIndex] = rowIndex;
                        }

                        // The order matters: the table is saved, the record store reset, and the
                        // screens and menu rebuilt from the new data before running is cleared.
                        // The loop therefore exits only after all of them have returned without
                        // throwing; an exception in any of them also shows the error menu and
                        // keeps polling.
                        ItemTable.saveRecords();
                        RecordSync.resetStore();
                        GameDisplay.initScreens();
                        GameDisplay.menuManager.refresh();
                        running = constants[11] != 0;
                     } catch (Exception e) {
                        // Shows a fixed error text built from tables in the same way. The socket
                        // is still closed by the enclosing try-with-resources.
                        byte[] errorKeyBytes = new byte[constants[16]];
                        errorKeyBytes[constants[11]] = (byte) constants[11];
                        errorKeyBytes[constants[3]] = (byte) constants[91];
                        errorKeyBytes[constants[5]] = (byte) constants[11];
                        errorKeyBytes[constants[18]] = (byte) constants[85];
                        errorKeyBytes[constants[20]] = (byte) constants[11];
                        errorKeyBytes[constants[12]] = (byte) constants[68];
                        errorKeyBytes[constants[21]] = (byte) constants[11];
                        errorKeyBytes[constants[22]] = (byte) constants[85];
                        errorKeyBytes[constants[24]] = (byte) constants[11];
                        errorKeyBytes[constants[25]] = (byte) constants[91];
                        errorKeyBytes[constants[2]] = (byte) constants[11];
                        errorKeyBytes[constants[27]] = (byte) constants[68];
                        errorKeyBytes[constants[15]] = (byte) constants[11];
                        errorKeyBytes[constants[29]] = (byte) constants[92];
                        errorKeyBytes[constants[31]] = (byte) constants[11];
                        errorKeyBytes[constants[32]] = (byte) constants[26];
                        String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                        byte[] errorBytes = new byte[constants[99]];
                        errorBytes[constants[11]] = (byte) constants[11];
                        errorBytes[constants[3]] = (byte) constants[100];
                        errorBytes[constants[5]] = (byte) constants[11];
                        errorBytes[constants[18]] = (byte) constants[44];
                        errorBytes[constants[20]] = (byte) constants[11];
                        errorBytes[constants[12]] = (byte) constants[92];
                        errorBytes[constants[21]] = (byte) constants[11];
                        errorBytes[constants[22]] = (byte) constants[83];
                        errorBytes[constants[24]] = (byte) constants[11];
                        errorBytes[constants[25]] = (byte) constants[101];
                        errorBytes[constants[2]] = (byte) constants[11];
                        errorBytes[constants[27]] = (byte) constants[70];
                        errorBytes[constants[15]] = (byte) constants[11];
                        errorBytes[constants[29]] = (byte) constants[52];
                        errorBytes[constants[31]] = (byte) constants[11];
                        errorBytes[constants[32]] = (byte) constants[102];
                        errorBytes[constants[16]] = (byte) constants[11];
                        errorBytes[constants[40]] = (byte) constants[55];
                        errorBytes[constants[42]] = (byte) constants[11];
                        errorBytes[constants[43]] = (byte) constants[103];
                        errorBytes[constants[13]] = (byte) constants[11];
                        errorBytes[constants[45]] = (byte) constants[92];
                        errorBytes[constants[46]] = (byte) constants[11];
                        errorBytes[constants[47]] = (byte) constants[78];
                        errorBytes[constants[48]] = (byte) constants[11];
                        errorBytes[constants[49]] = (byte) constants[104];
                        errorBytes[constants[7]] = (byte) constants[11];
                        errorBytes[constants[51]] = (byte) constants[19];
                        errorBytes[constants[53]] = (byte) constants[11];
                        errorBytes[constants[54]] = (byte) constants[19];
                        errorBytes[constants[0]] = (byte) constants[11];
                        errorBytes[constants[56]] = (byte) constants[57];
                        errorBytes[constants[58]] = (byte) constants[11];
                        errorBytes[constants[59]] = (byte) constants[19];
                        errorBytes[constants[60]] = (byte) constants[11];
                        errorBytes[constants[6]] = (byte) constants[66];
                        errorBytes[constants[62]] = (byte) constants[11];
                        errorBytes[constants[63]] = (byte) constants[70];
                        errorBytes[constants[14]] = (byte) constants[11];
                        errorBytes[constants[65]] = (byte) constants[8];
                        errorBytes[constants[4]] = (byte) constants[11];
                        errorBytes[constants[67]] = (byte) constants[105];
                        errorBytes[constants[69]] = (byte) constants[11];
                        errorBytes[constants[70]] = (byte) constants[86];
                        errorBytes[constants[71]] = (byte) constants[11];
                        errorBytes[constants[9]] = (byte) constants[41];
                        errorBytes[constants[73]] = (byte) constants[11];
                        errorBytes[constants[74]] = (byte) constants[101];
                        errorBytes[constants[33]] = (byte) constants[11];
                        errorBytes[constants[83]] = (byte) constants[39];
                        errorBytes[constants[19]] = (byte) constants[11];
                        errorBytes[constants[28]] = (byte) constants[79];
                        errorBytes[constants[57]] = (byte) constants[11];
                        errorBytes[constants[91]] = (byte) constants[33];
                        errorBytes[constants[30]] = (byte) constants[11];
                        errorBytes[constants[17]] = (byte) constants[94];
                        errorBytes[constants[68]] = (byte) constants[11];
                        errorBytes[constants[85]] = (byte) constants[50];
                        errorBytes[constants[106]] = (byte) constants[11];
                        errorBytes[constants[107]] = (byte) constants[96];
                        errorBytes[constants[108]] = (byte) constants[11];
                        errorBytes[constants[72]] = (byte) constants[55];
                        errorBytes[constants[109]] = (byte) constants[11];
                        errorBytes[constants[110]] = (byte) constants[41];
                        errorBytes[constants[111]] = (byte) constants[11];
                        errorBytes[constants[97]] = (byte) constants[102];
                        errorBytes[constants[104]] = (byte) constants[11];
                        errorBytes[constants[95]] = (byte) constants[103];
                        errorBytes[constants[112]] = (byte) constants[11];
                        errorBytes[constants[113]] = (byte) constants[19];
                        errorBytes[constants[114]] = (byte) constants[11];
                        errorBytes[constants[44]] = (byte) constants[81];
                        errorBytes[constants[77]] = (byte) constants[11];
                        errorBytes[constants[35]] = (byte) constants[52];
                        errorBytes[constants[115]] = (byte) constants[11];
                        errorBytes[constants[36]] = (byte) constants[83];
                        errorBytes[constants[116]] = (byte) constants[11];
                        errorBytes[constants[78]] = (byte) constants[52];
                        errorBytes[constants[89]] = (byte) constants[11];
                        errorBytes[constants[82]] = (byte) constants[101];
                        errorBytes[constants[10]] = (byte) constants[11];
                        errorBytes[constants[81]] = (byte) constants[105];
                        errorBytes[constants[117]] = (byte) constants[11];
                        errorBytes[constants[34]] = (byte) constants[36];
                        errorBytes[constants[41]] = (byte) constants[11];
                        errorBytes[constants[90]] = (byte) constants[78];
                        errorBytes[constants[87]] = (byte) constants[11];
                        errorBytes[constants[102]] = (byte) constants[72];
                        GameDisplay.showMenu(StringDecoder.decode(errorKey, StringDecoder.fromBytes(errorBytes)));
                     }
                  } else {
                     // When the reply does not match, the next line from the server is shown as
                     // the menu text. A null there, from an ended stream, is passed on as it is.
                     GameDisplay.showMenu(br.readLine());
                  }
               }
            } catch (Exception e) {
               // Handles any failure of the connection or the reply format, such as a refused
               // connection, an early end of stream, a bad count or a null first line. It prints
               // the stack trace, shows a fixed failure text, and leaves running unchanged, so the
               // loop tries again after the next sleep.
               e.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[16]];
               failureKeyBytes[constants[11]] = (byte) constants[11];
               failureKeyBytes[constants[3]] = (byte) constants[33];
               failureKeyBytes[constants[5]] = (byte) constants[11];
               failureKeyBytes[constants[18]] = (byte) constants[26];
               failureKeyBytes[constants[20]] = (byte) constants[11];
               failureKeyBytes[constants[12]] = (byte) constants[92];
               failureKeyBytes[constants[21]] = (byte) constants[11];
               failureKeyBytes[constants[22]] = (byte) constants[23];
               failureKeyBytes[constants[24]] = (byte) constants[11];
               failureKeyBytes[constants[25]] = (byte) constants[83];
               failureKeyBytes[constants[2]] = (byte) constants[11];
               failureKeyBytes[constants[27]] = (byte) constants[30];
               failureKeyBytes[constants[15]] = (byte) constants[11];
               failureKeyBytes[constants[29]] = (byte) constants[17];
               failureKeyBytes[constants[31]] = (byte) constants[11];
               failureKeyBytes[constants[32]] = (byte) constants[26];
               String failureKey = StringDecoder.fromBytes(failureKeyBytes);
               byte[] failureBytes = new byte[constants[118]];
               failureBytes[constants[11]] = (byte) constants[11];
               failureBytes[constants[3]] = (byte) constants[34];
               failureBytes[constants[5]] = (byte) constants[11];
               failureBytes[constants[18]] = (byte) constants[103];
               failureBytes[constants[20]] = (byte) constants[11];
               failureBytes[constants[12]] = (byte) constants[97];
               failureBytes[constants[21]] = (byte) constants[11];
               failureBytes[constants[22]] = (byte) constants[118];
               failureBytes[constants[24]] = (byte) constants[11];
               failureBytes[constants[25]] = (byte) constants[44];
               failureBytes[constants[2]] = (byte) constants[11];
               failureBytes[constants[27]] = (byte) constants[97];
               failureBytes[constants[15]] = (byte) constants[11];
               failureBytes[constants[29]] = (byte) constants[93];
               failureBytes[constants[31]] = (byte) constants[11];
               failureBytes[constants[32]] = (byte) constants[94];
               failureBytes[constants[16]] = (byte) constants[11];
               failureBytes[constants[40]] = (byte) constants[82];
               failureBytes[constants[42]] = (byte) constants[11];
               failureBytes[constants[43]] = (byte) constants[100];
               failureBytes[constants[13]] = (byte) constants[11];
               failureBytes[constants[45]] = (byte) constants[91];
               failureBytes[constants[46]] = (byte) constants[11];
               failureBytes[constants[47]] = (byte) constants[37];
               failureBytes[constants[48]] = (byte) constants[11];
               failureBytes[constants[49]] = (byte) constants[26];
               failureBytes[constants[7]] = (byte) constants[11];
               failureBytes[constants[51]] = (byte) constants[92];
               failureBytes[constants[53]] = (byte) constants[11];
               failureBytes[constants[54]] = (byte) constants[117];
               failureBytes[constants[0]] = (byte) constants[11];
               failureBytes[constants[56]] = (byte) constants[37];
               failureBytes[constants[58]] = (byte) constants[11];
               failureBytes[constants[59]] = (byte) constants[83];
               failureBytes[constants[60]] = (byte) constants[11];
               failureBytes[constants[6]] = (byte) constants[23];
               failureBytes[constants[62]] = (byte) constants[11];
               failureBytes[constants[63]] = (byte) constants[102];
               failureBytes[constants[14]] = (byte) constants[11];
               failureBytes[constants[65]] = (byte) constants[90];
               failureBytes[constants[4]] = (byte) constants[11];
               failureBytes[constants[67]] = (byte) constants[114];
               failureBytes[constants[69]] = (byte) constants[11];
               failureBytes[constants[70]] = (byte) constants[104];
               failureBytes[constants[71]] = (byte) constants[11];
               failureBytes[constants[9]] = (byte) constants[89];
               failureBytes[constants[73]] = (byte) constants[11];
               failureBytes[constants[74]] = (byte) constants[70];
               failureBytes[constants[33]] = (byte) constants[11];
               failureBytes[constants[83]] = (byte) constants[88];
               failureBytes[constants[19]] = (byte) constants[11];
               failureBytes[constants[28]] = (byte) constants[89];
               failureBytes[constants[57]] = (byte) constants[11];
               failureBytes[constants[91]] = (byte) constants[8];
               failureBytes[constants[30]] = (byte) constants[11];
               failureBytes[constants[17]] = (byte) constants[114];
               failureBytes[constants[68]] = (byte) constants[11];
               failureBytes[constants[85]] = (byte) constants[85];
               failureBytes[constants[106]] = (byte) constants[11];
               failureBytes[constants[107]] = (byte) constants[52];
               failureBytes[constants[108]] = (byte) constants[11];
               failureBytes[constants[72]] = (byte) constants[114];
               failureBytes[constants[109]] = (byte) constants[11];
               failureBytes[constants[110]] = (byte) constants[82];
               failureBytes[constants[111]] = (byte) constants[11];
               failureBytes[constants[97]] = (byte) constants[57];
               failureBytes[constants[104]] = (byte) constants[11];
               failureBytes[constants[95]] = (byte) constants[10];
               failureBytes[constants[112]] = (byte) constants[11];
               failureBytes[constants[113]] = (byte) constants[74];
               failureBytes[constants[114]] = (byte) constants[11];
               failureBytes[constants[44]] = (byte) constants[39];
               failureBytes[constants[77]] = (byte) constants[11];
               failureBytes[constants[35]] = (byte) constants[102];
               failureBytes[constants[115]] = (byte) constants[11];
               failureBytes[constants[36]] = (byte) constants[57];
               failureBytes[constants[116]] = (byte) constants[11];
               failureBytes[constants[78]] = (byte) constants[28];
               failureBytes[constants[89]] = (byte) constants[11];
               failureBytes[constants[82]] = (byte) constants[79];
               failureBytes[constants[10]] = (byte) constants[11];
               failureBytes[constants[81]] = (byte) constants[10];
               failureBytes[constants[117]] = (byte) constants[11];
               failureBytes[constants[34]] = (byte) constants[100];
               failureBytes[constants[41]] = (byte) constants[11];
               failureBytes[constants[90]] = (byte) constants[19];
               failureBytes[constants[87]] = (byte) constants[11];
               failureBytes[constants[102]] = (byte) constants[41];
               failureBytes[constants[99]] = (byte) constants[11];
               failureBytes[constants[101]] = (byte) constants[115];
               failureBytes[constants[80]] = (byte) constants[11];
               failureBytes[constants[119]] = (byte) constants[55];
               failureBytes[constants[120]] = (byte) constants[11];
               failureBytes[constants[121]] = (byte) constants[66];
               failureBytes[constants[122]] = (byte) constants[11];
               failureBytes[constants[123]] = (byte) constants[81];
               failureBytes[constants[124]] = (byte) constants[11];
               failureBytes[constants[84]] = (byte) constants[76];
               failureBytes[constants[76]] = (byte) constants[11];
               failureBytes[constants[92]] = (byte) constants[117];
               failureBytes[constants[26]] = (byte) constants[11];
               failureBytes[constants[94]] = (byte) constants[94];
               failureBytes[constants[23]] = (byte) constants[11];
               failureBytes[constants[66]] = (byte) constants[89];
               failureBytes[constants[86]] = (byte) constants[11];
               failureBytes[constants[100]] = (byte) constants[26];
               failureBytes[constants[39]] = (byte) constants[11];
               failureBytes[constants[64]] = (byte) constants[66];
               failureBytes[constants[50]] = (byte) constants[11];
               failureBytes[constants[55]] = (byte) constants[72];
               failureBytes[constants[38]] = (byte) constants[11];
               failureBytes[constants[61]] = (byte) constants[72];
               GameDisplay.showMenu(StringDecoder.decode(failureKey, StringDecoder.fromBytes(failureBytes)));
            }
         } catch (Exception e) {
            // continue only restarts the while loop. The loop condition is the only way out.
            continue;
         }
      }

   }

   /**
    * Fills all 125 entries from string lengths, XORs, shifts and sums, with " ".length() as 1 and
    * "   ".length() as 3. Precedence matters: additions bind before shifts, and shifts before XOR,
    * as the traced entries below show.
    */
   private static void initConstants() {
      constants = new int[125];
      // (0x99 ^ 0x96) is 15, and 15 << 1 gives 30, the default side margin.
      constants[0] = (0x99 ^ 0x96) << " ".length();
      // 187 ^ (11 << 4) is 187 ^ 176 = 11, and 11 << 4 gives 176, the screen width at or below
      // which the narrow margin applies.
      constants[1] = (135 + 125 - 172 + 99 ^ (0x32 ^ 0x39) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << (" ".length() << " ".length()));
      // 65 ^ (17 << 2) is 65 ^ 68 = 5, and 5 << 1 gives 10: the narrow margin and also the
      // right-button offset when there is no middle button.
      constants[2] = (0xea ^ 0xab ^ (0x7e ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
      // Value 1: the decrement in update, the shift that doubles left, and the true value for the
      // writer's auto-flush.
      constants[3] = " ".length();
      // 5 << 3 = 40, the extra width subtracted when wrapping.
      constants[4] = (0x14 ^ 0x11) << "   ".length();
      // 1 << 1 = 2: the divisor for centring and the last argument to drawString.
      constants[5] = " ".length() << " ".length();
      // 0xae ^ 0x8d = 35, the middle button's offset left of centre.
      constants[6] = 0xae ^ 0x8d;
      // 13 << 1 = 26, the distance of every button above the bottom edge.
      constants[7] = (0x49 ^ 0x44) << " ".length();
      // 0xd5 ^ 0xa6 = 115, the left button's offset from centre when a middle button is present.
      constants[8] = 0xd5 ^ 0xa6;
      // 0x42 ^ 0x6f = 45, the right button's offset from centre when a middle button is present.
      constants[9] = 0x42 ^ 0x6f;
      // 5 << 4 = 80: the fixed box height and the left-button offset when there is no middle
      // button.
      constants[10] = (0xc6 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to 0. The left side is (19 << 3) ^ 187 = 152 ^ 187 = 35. The right side is (113
      // << 1) ^ 193 ^ -1 = 35 ^ -1 = ~35. The result is 35 & ~35 = 0, used as the start index and
      // the false value.
      constants[11] = ((0x72 ^ 0x61) << "   ".length() ^ 84 + 92 - 151 + 162)
            & ((0x37 ^ 0x46) << " ".length() ^ 161 + 105 - 225 + 152 ^ -" ".length());
      // 0x4b ^ 0x4e = 5, the line count from which the box height grows with the text.
      constants[12] = 0x4b ^ 0x4e;
      // 5 << 2 = 20, the padding added to the text height in a growing box.
      constants[13] = (0x56 ^ 0x53) << (" ".length() << " ".length());
      // 171 ^ (23 << 3) is 171 ^ 184 = 19, and 19 << 1 gives 38, the gap between the box and the
      // bottom edge.
      constants[14] = (165 + 39 - 137 + 104 ^ (0x20 ^ 0x37) << "   ".length()) << " ".length();
      // 3 << 2 = 12, the indicator's offset above the first text line.
      constants[15] = "   ".length() << (" ".length() << " ".length());
      // 1 << (1 << 2) = 1 << 4 = 16.
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = 0xa6 ^ 0x91;
      // "   ".length() gives 3.
      constants[18] = "   ".length();
      constants[19] = (0x4f ^ 0x56) << " ".length();
      // 1 << 2 = 4.
      constants[20] = " ".length() << (" ".length() << " ".length());
      constants[21] = "   ".length() << " ".length();
      constants[22] = 0x33 ^ 0x34;
      constants[23] = (0x52 ^ 0x15 ^ (0x1e ^ 3) << (" ".length() << " ".length())) << " ".length();
      constants[24] = " ".length() << "   ".length();
      constants[25] = (0xbe ^ 0x97) << " ".length() ^ (0x18 ^ 0x43);
      constants[26] = (0xad ^ 0xb4) << (" ".length() << " ".length());
      constants[27] = (6 ^ 9) << " ".length() ^ (0x8a ^ 0x9f);
      constants[28] = 0x43 ^ 0x70;
      constants[29] = 0x5f ^ 0x52;
      constants[30] = (0x55 ^ 0x4e) << " ".length();
      constants[31] = ((0xb6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x37 ^ 0x5c)) << " ".length();
      constants[32] = 0x32 ^ 0x3d;
      constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[34] = 0x78 ^ 0x2b;
      constants[35] = 0xde ^ 0xb1 ^ (0xb8 ^ 0xab) << " ".length();
      constants[36] = 0xfd ^ 0xb6;
      constants[37] = 0xdb ^ 0xac;
      constants[38] = ((0x4a ^ 0x5b) << " ".length() ^ (0xd6 ^ 0xc3)) << " ".length();
      constants[39] = ((0x86 ^ 0x81) << "   ".length() ^ (0xcd ^ 0xc0)) << " ".length();
      constants[40] = " ".length() << (0x9a ^ 0x9f) ^ (0xf0 ^ 0xc1);
      constants[41] = (0x3b ^ 0x2e) << (" ".length() << " ".length());
      constants[42] = (0x82 ^ 0x8b) << " ".length();
      constants[43] = 0xf ^ 0x1c;
      constants[44] = 0xc4 ^ 0x83;
      constants[45] = 0xb3 ^ 0x8a ^ (0x41 ^ 0x4a) << (" ".length() << " ".length());
      constants[46] = (0x96 ^ 0x9d) << " ".length();
      constants[47] = (0x7d ^ 0x78) << (0x42 ^ 0x47) ^ 122 + 9 - 63 + 115;
      constants[48] = "   ".length() << "   ".length();
      constants[49] = 75 + 24 - 26 + 94 ^ (0xff ^ 0xa0) << " ".length();
      constants[50] = ((0xf ^ 0x26) << (" ".length() << " ".length()) ^ 1 + 176 - 25 + 39)
            << (" ".length() << " ".length());
      constants[51] = 0x35 ^ 0x2e;
      constants[52] = (0xa9 ^ 0x80 ^ (0x70 ^ 0x7d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[53] = (108 + 107 - 111 + 23 ^ (0x73 ^ 0x7c) << "   ".length()) << (" ".length() << " ".length());
      constants[54] = 0x6f ^ 0x38 ^ (0x8d ^ 0xa8) << " ".length();
      constants[55] = 0x3c ^ 0x4d ^ (0x82 ^ 0x85) << (" ".length() << " ".length());
      constants[56] = 0x7b ^ 0xe ^ (0x5b ^ 0x6e) << " ".length();
      constants[57] = (0x6b ^ 0x66) << (" ".length() << " ".length());
      constants[58] = " ".length() << (0xac ^ 0x81 ^ (0xd ^ 8) << "   ".length());
      constants[59] = 0x82 ^ 0xa1 ^ " ".length() << " ".length();
      constants[60] = (0x34 ^ 0x25) << " ".length();
      constants[61] = (0x46 ^ 0x4b) << " ".length() ^ (1 ^ 0x74);
      constants[62] = ((0x31 ^ 0x2e) << (" ".length() << " ".length()) ^ (0x69 ^ 0x1c)) << (" ".length() << " ".length());
      constants[63] = 8 ^ 0x2d;
      constants[64] = 0xaf ^ 0xc4;
      constants[65] = 0x19 ^ 0x52 ^ (0x15 ^ 0xe) << (" ".length() << " ".length());
      constants[66] = 56 + 128 - -27 + 38 ^ (0xd9 ^ 0x96) << " ".length();
      constants[67] = 0xb3 ^ 0x9a;
      constants[68] = (0x1b ^ 0x1c) << "   ".length();
      constants[69] = ((0x2f ^ 0x64) << " ".length() ^ 27 + 51 - -11 + 42) << " ".length();
      constants[70] = 0x5c ^ 0x77;
      constants[71] = ((0xb5 ^ 0x98) << (" ".length() << " ".length()) ^ 82 + 136 - 30 + 3)
            << (" ".length() << " ".length());
      constants[72] = 0xea ^ 0xbf ^ (0x6d ^ 0x60) << "   ".length();
      constants[73] = (0x53 ^ 0x44) << " ".length();
      constants[74] = 0xbe ^ 0x91;
      constants[75] = 118 + 76 - 88 + 235 + (1302 + 1392 - 2514 + 2189) - -(283 + 74 - 167 + 406) + (0x64 ^ 0x7f)
            << " ".length();
      constants[76] = ((0x98 ^ 0x8f) << "   ".length() ^ 136 + 116 - 190 + 75) << " ".length();
      constants[77] = ((0x12 ^ 0xf) << (" ".length() << " ".length()) ^ (0xdf ^ 0xa2)) << "   ".length();
      constants[78] = 0xa7 ^ 0x92 ^ (0x67 ^ 0x68) << "   ".length();
      constants[79] = 0xb4 ^ 0xc1;
      constants[80] = ((0x37 ^ 4) << " ".length() ^ (0x42 ^ 9)) << " ".length();
      constants[81] = (0x47 ^ 0x66) << " ".length() ^ (0x58 ^ 0x4b);
      constants[82] = 0x69 ^ 0x26;
      constants[83] = 0x23 ^ 0x12;
      constants[84] = 0xf6 ^ 0xaf ^ (0xa9 ^ 0xae) << "   ".length();
      constants[85] = 0x6f ^ 0x56;
      constants[86] = (0xc3 ^ 0x94 ^ (0x5a ^ 0x77) << " ".length()) << "   ".length();
      constants[87] = (0xb6 ^ 0x9d) << " ".length();
      constants[88] = (0x9a ^ 0xad) << " ".length() ^ (0x94 ^ 0x83);
      constants[89] = (0x67 ^ 0x40) << " ".length();
      constants[90] = 0x12 ^ 0x47;
      constants[91] = 0xb5 ^ 0x80;
      constants[92] = 0x74 ^ 0x17;
      constants[93] = (130 + 60 - 60 + 1 ^ (0xe4 ^ 0xb9) << " ".length()) << " ".length();
      constants[94] = 0xc0 ^ 0xa5;
      constants[95] = 0x4b ^ 8;
      constants[96] = (0xb ^ 0x1c) << " ".length() ^ (0x48 ^ 0x17);
      constants[97] = 0x3a ^ 0x7b;
      constants[98] = (0x44 ^ 0x4b) << "   ".length();
      constants[99] = (0x29 ^ 0x26 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
      constants[100] = 0x48 ^ 0x13 ^ (0xb ^ 0x12) << " ".length();
      constants[101] = (8 ^ 1) << " ".length() ^ (0xf6 ^ 0xbd);
      constants[102] = (0x61 ^ 0x68) << (" ".length() << (" ".length() << " ".length())) ^ 179 + 64 - 77 + 33;
      constants[103] = (0x70 ^ 0x4d) << " ".length();
      constants[104] = (0x1c ^ 0x3d) << " ".length();
      constants[105] = (0xfd ^ 0xc6) << " ".length();
      constants[106] = (0x28 ^ 0x35) << " ".length();
      constants[107] = 0x4a ^ 0x71;
      constants[108] = ((0xa6 ^ 0xa1) << (" ".length() << (" ".length() << " ".length())) ^ 32 + 20 - 5 + 80)
            << (" ".length() << " ".length());
      constants[109] = (68 + 7 - -57 + 19 ^ (0x59 ^ 0x48) << "   ".length()) << " ".length();
      constants[110] = 0x28 ^ 0x17;
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = (0xd0 ^ 0xc1) << (" ".length() << " ".length());
      constants[113] = 0xfa ^ 0xbf;
      constants[114] = (0x5c ^ 0x71 ^ (0x41 ^ 0x46) << " ".length()) << " ".length();
      constants[115] = (0x1a ^ 0x3f) << " ".length();
      constants[116] = (0x1d ^ 0x48 ^ (0xe7 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
      constants[117] = (" ".length() << " ".length() ^ (0x24 ^ 0xf)) << " ".length();
      constants[118] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 0xdb ^ 0x80;
      constants[120] = (0x24 ^ 0x7b ^ (0x84 ^ 0x8d) << "   ".length()) << (" ".length() << " ".length());
      constants[121] = (0xa7 ^ 0x80) << " ".length() ^ (0x49 ^ 0x5a);
      constants[122] = (0x5a ^ 0x75) << " ".length();
      constants[123] = 0xdc ^ 0x91 ^ (0x55 ^ 0x5c) << " ".length();
      constants[124] = "   ".length() << (0x73 ^ 0x76);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Negated in each loop header, !isAtLeast(i, n) means i < n, so every loop that starts at
    * constants[11] runs n times from index 0.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   /**
    * Decides which buttons layout places; a null button is neither positioned nor dereferenced.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Only strictly positive tick counts are decremented, so 0 and negative values stop the
    * countdown.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets the static flags and drops both the message list and the constants table. Afterwards
    * cinitclone must run before any constructor, layout, render, update or pollServer call, since
    * each of them reads constants. Instance fields of existing dialogs are left as they were.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      requested = false;
      constants = null;
   }
}
