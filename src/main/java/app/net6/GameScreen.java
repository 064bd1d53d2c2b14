/*
 * Draws a centered menu panel with a title box and a column of rows over the game's layers, moves
 * the highlight by key or pointer, and on confirm resets stored records and opens the list screen.
 * A static loop runs beside it. On each pass it connects to a server, checks the first reply line
 * against an expected string, then reads a header, a counted block of lines, a footer, a table
 * line and a message line. On a clean parse it replaces ServerList's arrays, appends to
 * ServerData.lines and messages, and opens the list screen. Layout, drawing, input and network
 * code all index the static constants table. show must run before render or handleInput, because
 * it computes the geometry they use.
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
 * Each instance is one menu screen whose geometry and highlight live in instance fields, while the
 * network loop's flags, the message store and the constants table are static and shared by every
 * instance.
 */
public final class GameScreen extends GameClient2 implements EventHandler {
  /**
   * Panel rectangle computed by show and read by render and handleInput; selected is the
   * highlighted row index, where constants[0] (-1) matches no row, which is how touch devices
   * start.
   */
  private int width, height, x, y, selected = constants[0];
  /**
   * runNetworkLoop keeps polling while finished is true and sets it false after a list loads;
   * nothing in this class sets it true, so the caller must do so before starting the loop.
   * authenticated is reset on every pass and becomes true only when the server's first line
   * matches.
   */
  public static boolean finished, authenticated;
  /**
   * Created by cinitclone and filled by runNetworkLoop with one trimmed element per message part;
   * clears sets it to null.
   */
  public static ServerLink7 messages;
  /**
   * Set after the first handshake is written and not reset by the loop, so the busy indicator
   * appears only until a connection has been made.
   */
  public static boolean helloSent;
  /**
   * Filled by initConstants and indexed by position everywhere; clears nulls it, so cinitclone
   * must run again before any method that indexes it.
   */
  private static int[] constants;
  
  static {
    // The static block runs before any instance exists, so the field initializer for selected,
    // which reads constants[0], always finds the table built.
    Static.regClass(119);
    cinitclone();
  }
  
  /**
   * Rebuilds both static objects that clears drops; the table is built first so later code can
   * index it.
   */
  public static void cinitclone() {
    initConstants();
    GameScreen.messages = new ServerLink7();
  }
  
  @Override
  public final void show() {
    // The current height is stored before the layout is loaded, so anything reading
    // Registry.lastHeight during loading sees this screen's height.
    Registry.lastHeight = GameCanvas.screenHeight;
    // When layoutId equals 2, the fixed layout constants[2] is loaded; otherwise the seed picked
    // on the previous show chooses the layout.
    if (intEquals(GameCanvas.layoutId, constants[1])) {
      GameCanvas.loadLayout(constants[2]);
    } else {
      GameCanvas.loadLayout(Settings.seed);
    }
    // The superclass show runs only after the layout is loaded, so it works on the new layout.
    super.show();
    if (isNotNull(Registry.pending))
      Registry.pending = null; 
    // A fresh seed from the clock, always 0 to 8 since the clock is positive; for example 1003 ms
    // gives 1003 % 9 = 4. It is used on the next show, not this one.
    Settings.seed = (byte)(int)(System.currentTimeMillis() % 9L);
    // Two seed values are excluded and replaced by constants[5] (4): the one equal to
    // constants[3], and 6. For example 1005 ms gives 6, which becomes 4.
    if ((!notEquals(Settings.seed, constants[3]) || intEquals(Settings.seed, constants[4])))
      Settings.seed = (byte)constants[5]; 
    // Timer restarts at constants[7]; update counts up from here and wraps back to this same
    // value.
    Registry.setFlag((constants[6] != 0));
    Registry.timer = constants[7];
    this.width = constants[8];
    this.height = constants[9];
    // Smaller panel size when the screen width equals constants[10] or the height is at most
    // constants[11]; otherwise the default size set just above stays.
    if ((!notEquals(GameCanvas.screenWidth, constants[10]) || isAtMost(GameCanvas.screenHeight, constants[11]))) {
      this.width = constants[12];
      this.height = constants[13];
    } 
    // Centers the panel: half the screen minus half the panel. For example, a screen width of 240
    // and a panel width of 200 give x = 120 - 100 = 20. Each half is rounded down before
    // subtracting.
    this.x = GameCanvas.screenWidth / constants[1] - this.width / constants[1];
    this.y = GameCanvas.screenHeight / constants[1] - this.height / constants[1];
    // On short screens the panel moves up by constants[15], which can push y below the centered
    // value.
    if (isAtMost(GameCanvas.screenHeight, constants[14]))
      this.y -= constants[15]; 
    // Touch devices get an empty left label, but the button is still created, so it can still be
    // tapped.
    String leftLabel = isNonZero(GameCanvas.touchEnabled ? 1 : 0) ? "" : Strings.leftLabel;
    // The left key sends code constants[16] to this screen's onMessage; the right key sends
    // constants[17] to GameCanvas.instance instead.
    leftButton = new MenuItem(leftLabel, this, constants[16], null);
    rightButton = new MenuItem(Strings.rightLabel, GameCanvas.instance, constants[17], null);
    // Keyboard devices start with row constants[2] highlighted; touch devices keep -1, so no row
    // is lit until the pointer moves over one.
    this.selected = constants[0];
    if (isZero(GameCanvas.touchEnabled ? 1 : 0))
      this.selected = constants[2]; 
    // On touch screens at least constants[18] wide, the two buttons sit either side of the
    // horizontal center. For example, a width of 240 puts the left one at 120 - constants[19] and
    // the right one at 120 + constants[20], both constants[21] above the bottom.
    if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && 
      isAtLeast(GameCanvas.screenWidth, constants[18])) {
      leftButton.posX = GameCanvas.screenWidth / constants[1] - constants[19];
      rightButton.posX = GameCanvas.screenWidth / constants[1] + constants[20];
      leftButton.posY = rightButton.posY = GameCanvas.screenHeight - constants[21];
    } 
  }
  
  @Override
  public final void render(final ScaledGraphics g) {
    // The whole screen is filled first, so nothing from the previous frame shows through the
    // layers.
    g.setColor(constants[2]);
    g.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
    GameCanvas.paintLayers(g);
    Painter.drawPanel(this.x, this.y, this.width, this.height, g);
    g.setColor(Painter.colorBg);
    // The title box is centered on unitWidth. With a title 60 pixels wide, its left edge is
    // unitWidth - 30 - 12 and its width is 60 + constants[24]. Its height is constants[25] (24)
    // and its corner arcs are constants[4] (6). The fill and the outline use identical geometry,
    // so changes must be made to both.
    g.fillRoundRect(GameCanvas.unitWidth - Fonts.font.textWidth(Strings.titleText) / constants[1] - constants[22], this.y + constants[23], Fonts.font.textWidth(Strings.titleText) + constants[24], constants[25], constants[4], constants[4]);
    g.setColor(Painter.colorSelected);
    g.drawRoundRect(GameCanvas.unitWidth - Fonts.font.textWidth(Strings.titleText) / constants[1] - constants[22], this.y + constants[23], Fonts.font.textWidth(Strings.titleText) + constants[24], constants[25], constants[4], constants[4]);
    // The title is drawn at unitWidth with anchor constants[1] and y offset constants[22], inside
    // the box drawn just above.
    Fonts.font.drawText(g, Strings.titleText, GameCanvas.unitWidth, this.y + constants[22], constants[1]);
    String[] menuItems = Strings.menuItems;
    // Rows start constants[26] below the panel top and repeat every constants[19] pixels. For
    // example, row 2's top is itemY + 2 * constants[19]. handleInput divides by the same pitch to
    // turn a pointer position back into a row.
    int itemY = this.y + constants[26];
    // Draws one row per menu string; an empty array draws no rows but still draws the panel and
    // the title.
    for (int i = constants[2]; !isAtLeast(i, menuItems.length); i++) {
      g.setColor(Painter.colorBg);
      g.fillRect(this.x + constants[15], itemY + i * constants[19], this.width - constants[27], constants[28]);
      g.setColor(constants[29]);
      g.drawRect(this.x + constants[15], itemY + i * constants[19], this.width - constants[27], constants[28]);
      // The selected row is painted again over the plain row with the highlight fill and border
      // constants[30]; a selection of -1 or past the end matches no row.
      if (intEquals(i, this.selected)) {
        g.setColor(Painter.colorSelected);
        g.fillRect(this.x + constants[15], itemY + i * constants[19], this.width - constants[27], constants[28]);
        g.setColor(constants[30]);
        g.drawRect(this.x + constants[15], itemY + i * constants[19], this.width - constants[27], constants[28]);
      } 
      // The label is centered on the panel's middle, constants[31] (8) below the row top, after
      // both the plain and highlight passes, so the text stays on top.
      Fonts.clientCodec.drawText(g, menuItems[i], this.x + this.width / constants[1], itemY + i * constants[19] + constants[31], constants[1]);
    } 
    // The superclass drawing comes after the rows, and the soft keys come last, so the menu bar
    // covers anything beneath it.
    super.render(g);
    Painter.drawMenu(g, firstButton, leftButton, rightButton);
  }
  
  /**
   * Stores zone as one byte in the stored record whose name is built below; randomZone reads back
   * the same record.
   */
  public static void zoneOf(final int zone) {
    // The key and ciphertext here must stay identical to those in randomZone, or the two methods
    // address different records.
    String cmd = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[45] });
    String content = StringDecoder.decryptBlowfish(cmd, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86] }));
    RecordSync.saveByte(content, zone);
  }
  
  /**
   * Returns whatever RecordSync.loadByte yields for the record zoneOf writes; nothing in this
   * method chooses a value at random.
   */
  public static int randomZone() {
    String cmd = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[45] });
    String content = StringDecoder.decryptBlowfish(cmd, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86] }));
    return RecordSync.loadByte(content);
  }
  
  @Override
  public final void update() {
    // Advances by constants[6] (1) per frame. With a screen width of 240, it wraps back to
    // constants[7] once it exceeds 240 * 3 + constants[7].
    Registry.timer += constants[6];
    if (isGreater(Registry.timer, GameCanvas.screenWidth * constants[34] + constants[7]))
      Registry.timer = constants[7]; 
    // The superclass update runs after the timer step, so it sees the advanced value.
    super.update();
  }
  
  @Override
  public final void handleInput() {
    // Any of the keys at indices 2, 4, 6 or 8 flips the highlight between two rows: to 1 when
    // selected is zero, otherwise to constants[2]. From -1 the first press goes to constants[2].
    if ((!isZero(GameCanvas.keyPressed[constants[1]] ? 1 : 0) || !isZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0) || !isZero(GameCanvas.keyPressed[constants[4]] ? 1 : 0) || 
      isNonZero(GameCanvas.keyPressed[constants[31]] ? 1 : 0))) {
      this.selected = isZero(this.selected) ? constants[6] : constants[2];
    }
    // The hit area runs from constants[85] below the panel top, constants[89] tall, so only a
    // press over the row block counts.
    if (isNonZero(GameCanvas.pointerDown ? 1 : 0) && 
      isNonZero(GameCanvas.isInRect(this.x + constants[15], this.y + constants[85], this.width - constants[15], constants[89]) ? 1 : 0)) {
      // The row comes from integer division by the row pitch. A pointer 2.5 pitches below the row
      // block's top gives row 2. The row is updated only while the pointer has moved.
      if (isNonZero(GameCanvas.moved ? 1 : 0))
        this.selected = (GameCanvas.pointerY - (this.y + constants[85])) / constants[19]; 
      // A tap sends the same code as the left soft key, so tapping the rows acts like pressing
      // that key.
      onMessage(constants[16], null);
    } 
    super.handleInput();
    // Pressed keys are cleared only after the superclass has handled them too, so both see the
    // same key state for this frame.
    GameCanvas.clearPressed();
  }
  
  @Override
  public final void onMessage(final int code, final Object payload) {
    // Only code 1000 is acted on; any other code, including the right key's constants[17] if it
    // ever reached here, is ignored.
    switch (code) {
      case 1000:
        GameCanvas.activeDialog = null;
        // Records are cleared before LobbyScreen.zoneOf writes its zone, so the new value is not
        // wiped by the clear.
        RecordSync.clearAll();
        GameCanvas.initScreens();
        LobbyScreen.zoneOf(constants[2]);
        // Screens are rebuilt first, so the list screen shown is a fresh one.
        GameCanvas.listScreen.show();
        break;
    } 
  }
  
  // Polls the server while the flag is set; the flag is cleared once the server list has been loaded.
  public static void runNetworkLoop() {
    // The condition is tested only between passes, so a pass that clears finished still completes
    // its drawing calls before the loop ends.
    while (!isZero(finished ? 1 : 0)) {
      try {
        // Busy is shown only until the first handshake is written.
        if (isZero(helloSent ? 1 : 0))
          GameCanvas.showBusy(); 
        // Each pass waits about three seconds before connecting, including the first.
        Thread.sleep(3120L);
        String key = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[26] });
        String data = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86] }));
        // The host comes from the decrypted string above and the port from constants[100]; both
        // are passed to GameLoader.openSocket.
        int port = constants[100];
        // try-with-resources closes the socket on every exit from the block, including the parse
        // failures caught inside it.
        try (Socket socket = GameLoader.openSocket(data, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // Auto-flush is on, so println sends the handshake at once instead of leaving it in the
          // writer's buffer.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[6] != 0);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // Each pass opens a new connection, so the handshake is sent on every pass. helloSent
          // stops the busy indicator on later passes.
          authenticated = constants[2] != 0;
          if (isZero(authenticated ? 1 : 0)) {
            writer.println(ClientInfo.handshake);
            helloSent = constants[6] != 0;
          }
          // If the server closes the stream first, readLine returns null and trim throws; the
          // catch below then shows its status message, and the next pass tries again.
          String reply = reader.readLine().trim();
          String replyKey = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[38] });
          // Authentication is an exact match of the trimmed first line against a decrypted
          // expected string.
          authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[86] })));
          if (isNonZero(authenticated ? 1 : 0)) {
            // The header line is kept as read, untrimmed, and appended later only if the table
            // parses.
            String header = reader.readLine();
            // The second line is the block's line count. A non-numeric count throws to the outer
            // catch, and a zero or negative count reads no block lines.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer buffer = new StringBuffer();
            for (int i = constants[2]; !isAtLeast(i, lineCount); i++) {
              // Each block line is followed by a decrypted separator string, so the buffer holds
              // lineCount pairs of line and separator.
              buffer.append(reader.readLine());
              String lineKey = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[62] });
              buffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[86] })));
            }
            String footer = reader.readLine();
            String tableLine = reader.readLine();
            // Three lines are read in fixed order: footer, then the table line, then the message
            // line. A server that sends them in another order gives wrong data, not an error.
            String messageLine = reader.readLine();
            String listKey = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[40] });
            // The message line is split now, but its parts are appended only after the table
            // parses, inside the try below.
            String[] parts = TextUtils.split(messageLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[86] })));
            // The dialog is dismissed before parsing, so it is gone even when the table fails to
            // parse.
            GameCanvas.activeDialog = null;
            try {
              String tableKey = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[40] });
              // The table line is split with the same key and ciphertext as the message line, so
              // both use one delimiter.
              String[] entries = TextUtils.split(tableLine, StringDecoder.decryptBlowfish(tableKey, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[86] })));
              // Five parallel arrays, indexed like entries, are filled locally and published to
              // ServerList only after the loop finishes.
              String[] names = new String[entries.length];
              String[] labels = new String[entries.length];
              short[] values = new short[entries.length];
              byte[] types = new byte[entries.length];
              int[] order = new int[entries.length];
              for (int i = constants[2]; !isAtLeast(i, entries.length); i++) {
                String entry = entries[i].trim();
                String fieldKey = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[42] });
                // Each trimmed entry is split into fields with a second decrypted delimiter.
                // Fields beyond the fourth are ignored.
                String[] fields = TextUtils.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[86] })));
                // Field 0 is the name, field 1 the label, field 2 a short and field 3 a byte.
                // Fewer than four fields, or a number outside the short or byte range such as
                // 40000 for a short, throws to the catch below.
                names[i] = fields[constants[2]];
                labels[i] = fields[constants[6]];
                values[i] = Short.parseShort(fields[constants[1]]);
                types[i] = Byte.parseByte(fields[constants[34]]);
                // Order starts as the identity mapping, 0, 1, 2 and so on, for ServerList to
                // rearrange if it needs to.
                order[i] = i;
              }
              // The five arrays replace the list, and the three lines and the messages are
              // appended, only once every entry has parsed; on a parse error the list stays as it
              // was and the retry appends nothing twice.
              ServerList.names = names;
              ServerList.labels = labels;
              ServerList.values = values;
              ServerList.types = types;
              ServerList.order = order;
              ServerData.lines.addElement(header);
              ServerData.lines.addElement(buffer.toString());
              ServerData.lines.addElement(footer);
              for (int i = constants[2]; !isAtLeast(i, parts.length); i++) {
                messages.addElement(parts[i].trim());
              }
              // ServerList is refreshed after all five arrays are in place, so it never sees a mix
              // of old and new arrays.
              ServerList.refresh();
              RecordSync.clearAll();
              GameCanvas.initScreens();
              GameCanvas.listScreen.show();
              // Clearing finished here is the only way this loop ends; a failed parse leaves it
              // set, so the loop polls again.
              finished = constants[2] != 0;
            } catch (Exception e) {
              String errorKey = StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[7] });
              GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[86] })));
            }
          } else {
            // On a mismatched first line, the server's next line is shown as the status text.
            GameCanvas.showStatus(reader.readLine());
          }
        } catch (Exception e) {
          // Any connection or read failure, including a bad count line, lands here: the trace is
          // printed, a decrypted status is shown, and the pass ends with the socket closed.
          e.printStackTrace();
          GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7] }), StringDecoder.bytesToChars(new byte[] { (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[130], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[129], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[127], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[129], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86] }))); 
        } 
      } catch (Exception exception) {
        // printed; the next pass retries
        exception.printStackTrace();
      } 
    } 
  }
  
  // Numeric constants used throughout the class.
  private static void initConstants() {
    (GameScreen.constants = new int[137])[0] = -1;
    // Every index from 0 to 136 is assigned exactly once, in order. Callers use fixed positions,
    // so moving or removing an entry means updating every use of that index.
    GameScreen.constants[1] = 1 << 1;
    GameScreen.constants[2] = (0x1D ^ 0x8) << (1 << 1) & ~((0xB9 ^ 0xAC) << (1 << 1));
    GameScreen.constants[3] = (0x3B ^ 0x5A ^ (0x7E ^ 0x67) << (1 << 1));
    GameScreen.constants[4] = 3 << 1;
    GameScreen.constants[5] = 1 << (1 << 1);
    GameScreen.constants[6] = 1;
    GameScreen.constants[7] = (3 << (1 << (1 << 1)) ^ (0xE ^ 0x27)) << (1 << 1);
    GameScreen.constants[8] = (0xE8 ^ 0xBD) << 1;
    GameScreen.constants[9] = 153 + 79 - 185 + 128;
    GameScreen.constants[10] = 1 << (0x47 ^ 0x40);
    GameScreen.constants[11] = (0x21 ^ 0x2C) << (1 << (1 << 1));
    GameScreen.constants[12] = (0x3A ^ 0x5) << 1;
    GameScreen.constants[13] = (1 ^ 1 << (1 << 1)) << (101 + 158 - 254 + 164 ^ (0x56 ^ 0x7D) << (1 << 1));
    GameScreen.constants[14] = (0xE6 ^ 0x9B) << 1;
    GameScreen.constants[15] = ((0x19 ^ 0x0) << 1 ^ (0xA0 ^ 0x97)) << 1;
    GameScreen.constants[16] = (0x36 ^ 0x4B) << 3;
    // constants[17] is the code the right soft key sends to GameCanvas.instance.
    GameScreen.constants[17] = 4971 + 7969 - 9420 + 5365;
    GameScreen.constants[18] = (0x81 ^ 0x84) << (3 << 1);
    GameScreen.constants[19] = (0x93 ^ 0x82) << (1 << 1) ^ (0xEA ^ 0x8D);
    GameScreen.constants[20] = (3 << (1 << (1 << 1)) ^ (0x7F ^ 0x44)) << 3;
    GameScreen.constants[21] = (0xAE ^ 0xA3) << 1;
    GameScreen.constants[22] = 3 << (1 << 1);
    GameScreen.constants[23] = 0x66 ^ 0x61;
    GameScreen.constants[24] = ((0x3D ^ 0x72) << 1 ^ 1 + 87 - -26 + 35) << 1;
    GameScreen.constants[25] = 3 << 3;
    GameScreen.constants[26] = (78 + 110 - 144 + 87 ^ (0x33 ^ 0x7E) << 1) << 1;
    GameScreen.constants[27] = (0x8 ^ 0xD) << (1 << 1);
    GameScreen.constants[28] = (0x29 ^ 0x2E) << (1 << 1);
    // Used as the border color of the plain rows in render.
    GameScreen.constants[29] = 2698344 + 2960855 - 3631348 + 1262322 + (2893991 + 2905136 - 2832156 + 1463400) - (274406 + 530493 - 757442 + 800796 << 3) + (391588 + 1438653 - -238648 + 2716984);
    // Used as the border color of the highlighted row in render.
    GameScreen.constants[30] = 351791 + 406280 - 410162 + 124254 + (463351 + 240547 - 114830 + 203905) - (10841 + 2144 - -63 + 7829 << 1) + (69766 + 24221 - 48540 + 112824) << 3;
    GameScreen.constants[31] = 1 << 3;
    GameScreen.constants[32] = 1 << (1 << (1 << 1));
    GameScreen.constants[33] = (0x7C ^ 0x49 ^ 3 << 1) << 1;
    GameScreen.constants[34] = 3;
    GameScreen.constants[35] = (0x8C ^ 0x97 ^ (0xD ^ 0x18) << 1);
    GameScreen.constants[36] = (0x28 ^ 0x5F ^ (0x34 ^ 0x15) << 1);
    GameScreen.constants[37] = (0x65 ^ 0x3C ^ (0x67 ^ 0x62) << (1 << (1 << 1)));
    GameScreen.constants[38] = 0xA1 ^ 0x92;
    GameScreen.constants[39] = 0xA6 ^ 0xAD;
    GameScreen.constants[40] = (0x12 ^ 0x1F) << (1 << 1);
    GameScreen.constants[41] = 0x94 ^ 0x99;
    GameScreen.constants[42] = ((0x7C ^ 0x43) << 1 ^ (0x1F ^ 0x7A)) << 1;
    GameScreen.constants[43] = (0x42 ^ 0x45) << 1;
    GameScreen.constants[44] = 0x24 ^ 0x31 ^ (0x6A ^ 0x67) << 1;
    GameScreen.constants[45] = (0xDB ^ 0x9C) << 1 ^ 83 + 170 - 173 + 105;
    GameScreen.constants[46] = 3 << (1 << (1 << 1));
    GameScreen.constants[47] = (0x28 ^ 0x37 ^ (1 ^ 0x32) << 1);
    GameScreen.constants[48] = ((0x4 ^ 0x3D) << 1 ^ (0x0 ^ 0x43)) << 1;
    GameScreen.constants[49] = 3 << (3 << 1) ^ 3 + 94 - -33 + 53;
    GameScreen.constants[50] = (0x23 ^ 0x38) << (1 << 1);
    GameScreen.constants[51] = (223 + 156 - 270 + 146 ^ (0x14 ^ 0x1D) << (1 << (1 << 1)));
    GameScreen.constants[52] = (0x7E ^ 0x5F) << (1 << 1) ^ 171 + 128 - 198 + 96;
    GameScreen.constants[53] = (0x21 ^ 0xC) << 1;
    GameScreen.constants[54] = 0xA1 ^ 0xB0;
    GameScreen.constants[55] = (0xC9 ^ 0xC0) << 1;
    GameScreen.constants[56] = 0x1F ^ 0xC;
    GameScreen.constants[57] = 0x7D ^ 0x18;
    GameScreen.constants[58] = (0x96 ^ 0x8B) << (1 << 1) ^ (0xB ^ 0x6A);
    GameScreen.constants[59] = (0x90 ^ 0xAD) << 1 ^ (0x28 ^ 0x1);
    GameScreen.constants[60] = (0x79 ^ 0x16) ^ (0x12 ^ 0x1D) << 3;
    GameScreen.constants[61] = (0x7E ^ 0x59) << (1 << 1) ^ 33 + 11 - -37 + 52;
    GameScreen.constants[62] = 0x43 ^ 0x7A;
    GameScreen.constants[63] = 0xB3 ^ 0x92 ^ (0x99 ^ 0x84) << 1;
    GameScreen.constants[64] = (0x7 ^ 0x2) << (1 << (1 << 1));
    GameScreen.constants[65] = (0xF ^ 0x20) << 1 ^ (0xDB ^ 0x98);
    GameScreen.constants[66] = 0x78 ^ 0x35;
    GameScreen.constants[67] = (0x5F ^ 0x38 ^ (0xD ^ 0x0) << 3) << 1;
    GameScreen.constants[68] = (0x1D ^ 0x4C ^ (0x96 ^ 0xB1) << 1);
    GameScreen.constants[69] = 1 << (0x50 ^ 0x55);
    GameScreen.constants[70] = (26 + 18 - -31 + 70 ^ (0x54 ^ 0x5F) << (1 << (1 << 1)));
    GameScreen.constants[71] = (0x8D ^ 0x9C) << 1;
    GameScreen.constants[72] = 0xF8 ^ 0xBB;
    GameScreen.constants[73] = (39 + 104 - 87 + 77 ^ (0x68 ^ 0x4B) << (1 << 1)) << (1 << 1);
    GameScreen.constants[74] = 0x6A ^ 0x4F;
    GameScreen.constants[75] = (0x5C ^ 0x4F) << 1;
    GameScreen.constants[76] = 0x5F ^ 0x1A ^ (0x76 ^ 0x47) << 1;
    GameScreen.constants[77] = (0x46 ^ 0x4F) << (1 << (1 << 1)) ^ 61 + 129 - 74 + 83;
    GameScreen.constants[78] = (0x96 ^ 0x93) << 3;
    GameScreen.constants[79] = 0x54 ^ 0x7D;
    GameScreen.constants[80] = (75 + 110 - 112 + 56 ^ (0xEC ^ 0xC1) << (1 << 1)) << 1;
    GameScreen.constants[81] = (0x55 ^ 0x40) << 1;
    GameScreen.constants[82] = (0x53 ^ 0x4C) << 1 ^ (0x82 ^ 0x97);
    GameScreen.constants[83] = 121 + 196 - 222 + 136 ^ (0x5D ^ 0x6) << 1;
    GameScreen.constants[84] = (0xA7 ^ 0xAC) << (1 << 1);
    GameScreen.constants[85] = 140 + 24 - 40 + 43 ^ (0x5 ^ 0x40) << 1;
    GameScreen.constants[86] = 0x74 ^ 0x49;
    GameScreen.constants[87] = ((0x58 ^ 0x31) << 1 ^ 37 + 156 - 130 + 134) << 1;
    GameScreen.constants[88] = 15 + 148 - 158 + 158 ^ (0x16 ^ 0x35) << (1 << 1);
    GameScreen.constants[89] = (0xE3 ^ 0xC0) << 1;
    GameScreen.constants[90] = 0x13 ^ 0x5A;
    GameScreen.constants[91] = 0x62 ^ 0x19 ^ 3 << (1 << (1 << 1));
    GameScreen.constants[92] = (113 + 96 - 89 + 55 ^ (0x8A ^ 0x99) << 3) << 1;
    GameScreen.constants[93] = ((0x3D ^ 0x68) << 1 ^ 168 + 139 - 267 + 151) << (1 << 1);
    GameScreen.constants[94] = (0x7B ^ 0x38) ^ 1 << (1 << 1);
    GameScreen.constants[95] = (0x0 ^ 0x1D) << (1 << 1);
    GameScreen.constants[96] = 0x24 ^ 0x49;
    GameScreen.constants[97] = (0x71 ^ 0x78) << 1 ^ (0x6E ^ 0x17);
    GameScreen.constants[98] = 0xFD ^ 0x96 ^ 3 << (1 << 1);
    GameScreen.constants[99] = (0x50 ^ 0x57) << 3;
    // The port passed to GameLoader.openSocket on every pass.
    GameScreen.constants[100] = (133 + 108 - 200 + 158 << (1 << (1 << 1))) + (67 + 8 - 46 + 98 << 3) - (392 + 1397 - 598 + 216) + (110 + 3 - 80 + 102 << (1 << 1)) << 1;
    GameScreen.constants[101] = ((0x1F ^ 0x38) << 1 ^ (0x36 ^ 0x71)) << 3;
    GameScreen.constants[102] = (0x57 ^ 0x60) << (1 << 1) ^ 104 + 153 - 239 + 157;
    GameScreen.constants[103] = 0x51 ^ 0x24;
    GameScreen.constants[104] = (3 ^ 0x1C) << 1 ^ (0x79 ^ 0x8);
    GameScreen.constants[105] = 0x43 ^ 0x22;
    GameScreen.constants[106] = ((0x18 ^ 0x4D) << 1 ^ 52 + 11 - -101 + 3) << 3;
    GameScreen.constants[107] = ((0x6C ^ 0x41) << (1 << 1) ^ 49 + 138 - 136 + 108) << 1;
    GameScreen.constants[108] = (0x76 ^ 0x51) << 1;
    GameScreen.constants[109] = 0xED ^ 0xB8;
    GameScreen.constants[110] = 0xC8 ^ 0xAB;
    GameScreen.constants[111] = ((0x24 ^ 0x6B) << 1 ^ 106 + 129 - 191 + 123) << 1;
    GameScreen.constants[112] = (33 + 125 - 85 + 142 ^ (0xDD ^ 0x8E) << 1);
    GameScreen.constants[113] = ((0x77 ^ 0x70) << (1 << 1) ^ (0xA0 ^ 0xB3)) << 3;
    GameScreen.constants[114] = (0x3C ^ 0x59) << 1 ^ 65 + 64 - 52 + 86;
    GameScreen.constants[115] = (47 + 124 - -62 + 20 ^ (0xA4 ^ 0x8D) << (1 << 1));
    GameScreen.constants[116] = (0x78 ^ 0x45) << 1;
    GameScreen.constants[117] = (0x5F ^ 0x7E) << 1;
    GameScreen.constants[118] = (0xAC ^ 0x97) << 1;
    GameScreen.constants[119] = (0xB1 ^ 0xAC) << 1;
    GameScreen.constants[120] = (0x73 ^ 0x5E) << 1 ^ (0x3C ^ 0x5D);
    GameScreen.constants[121] = (0xBC ^ 0xB3) << (1 << 1);
    GameScreen.constants[122] = (0xB3 ^ 0xAC) << 1;
    GameScreen.constants[123] = 0x67 ^ 0x58;
    GameScreen.constants[124] = 1 << (3 << 1);
    GameScreen.constants[125] = (0xFD ^ 0xC0 ^ (0xAA ^ 0xA1) << (1 << 1)) << (1 << 1);
    GameScreen.constants[126] = 1 ^ (0x54 ^ 0x45) << (1 << 1);
    GameScreen.constants[127] = ((0x1F ^ 0x18) << (0x20 ^ 0x25) ^ 48 + 24 - -39 + 86) << 1;
    GameScreen.constants[128] = ((0x5D ^ 0x12) & ~(0x40 ^ 0xF) ^ (0x11 ^ 0x2)) << (1 << 1);
    GameScreen.constants[129] = (103 + 77 - 157 + 110 ^ (0x24 ^ 0xF) << (1 << 1)) << 1;
    GameScreen.constants[130] = (0x41 ^ 0x46) << (1 << (1 << 1));
    GameScreen.constants[131] = 9 ^ 0x52;
    GameScreen.constants[132] = (36 + 39 - 28 + 80 ^ (0x0 ^ 0xD) << 3) << (1 << 1);
    GameScreen.constants[133] = (0xB7 ^ 0x94) << 1 ^ (0x3B ^ 0x20);
    GameScreen.constants[134] = ((0xDD ^ 0xC2) << 1 ^ (0x54 ^ 0x45)) << 1;
    GameScreen.constants[135] = 0x9B ^ 0x92 ^ (0xA4 ^ 0x8F) << 1;
    GameScreen.constants[136] = 3 << (0x19 ^ 0x1C);
  }
  
  /**
   * Each helper below wraps a single comparison. Booleans reach isZero and isNonZero as 1 or 0
   * through the ternaries in the callers.
   */
  private static boolean intEquals(final int i, final int i1) {
    return i == i1;
  }
  
  private static boolean isAtLeast(final int i, final int i1) {
    return i >= i1;
  }
  
  private static boolean isAtMost(final int i, final int i1) {
    return i <= i1;
  }
  
  private static boolean isGreater(final int i, final int i1) {
    return i > i1;
  }
  
  private static boolean isNotNull(final Object o) {
    return o != null;
  }
  
  private static boolean isNonZero(final int i) {
    return i != 0;
  }
  
  private static boolean isZero(final int i) {
    return i == 0;
  }
  
  private static boolean notEquals(final int i, final int i1) {
    return i != i1;
  }
  
  /**
   * Resets every static to its default, including the constants table and messages. show, render,
   * handleInput, zoneOf, randomZone and runNetworkLoop all index constants, so cinitclone must run
   * before any of them is called again.
   */
  public static void clears() {
    GameScreen.finished = false;
    GameScreen.authenticated = false;
    GameScreen.messages = null;
    GameScreen.helloSent = false;
    GameScreen.constants = null;
  }
}
