/*
 * Implements a screen element that paints either an icon or a background tile with a label, tracks
 * the pointer against Session's pointer flags, and sends its command to a listener or to World
 * when pressed. handlePress calls updateHover, which sets focus and reports a completed press, and
 * then calls fire. The class also holds static login state and a blocking loop, syncWithServer,
 * that repeatedly connects over a socket, sends a caption, checks the reply, and loads messages,
 * entry strings and an item table before showing the HUD. Instances and the loop all read the
 * shared constants table, which cinitclone fills at class load and clears empties.
 */
package app.net7;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

import app.net9.StringList;
import app.common.EventHandler;
import app.net4.ScaledGraphics;
import app.common.World;
import app.common.Fonts;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
public final class MenuItem {
  /**
   * Loop flag for syncWithServer; the loop clears it after the table loads, and clears also resets
   * it.
   */
  public static boolean ready;
  /**
   * Holds the result of the latest reply check; while it is true, later passes skip sending the
   * caption.
   */
  public static boolean authenticated;
  /**
   * Set once the caption has been written to a connection; until then each pass shows help first.
   */
  public static boolean handshakeSent;
  /**
   * Receives the trimmed items of the entry line on each successful reply; items are appended,
   * never replaced.
   */
  public static StringList entries;
  public String label;
  public int command;
  public EventHandler listener;
  public Object data;
  public int x;
  public int y;
  public int width;
  public int height;
  public boolean focused;
  /**
   * When non-null, paint draws only this image, with no background tile or label.
   */
  public Image icon;
  public String[] texts;
  private Image normalIcon;
  private Image focusIcon;
  // Small integer constants shared by the members of this class.
  private static int[] constants;

  static {
    Static.regClass(153);
    cinitclone();
  }

  /**
   * constants must be filled before entries or any instance is created, because every constructor
   * reads it.
   */
  public static void cinitclone() {
    initTable();
    entries = new StringList();
  }

  /**
   * focused starts false because constants[0] is 0. Size always comes from the current tile
   * dimensions.
   */
  public MenuItem(String label, EventHandler listener, int command, Object data, int x, int y) {
    // Defaults for position, size and focus are assigned first; x and y are then overwritten by
    // the arguments, and width and height are read again from Session's current icon size.
    this.x = constants[0];
    this.y = constants[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = constants[0] != 0;
    this.label = label;
    this.command = command;
    this.listener = listener;
    this.data = data;
    this.x = x;
    this.y = y;
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.normalIcon = null;
    this.focusIcon = null;
  }

  /**
   * Leaves x and y at 0, so handlePress ignores this item until a position above 0 is assigned.
   */
  public MenuItem(String label, EventHandler listener, int command, Object data) {
    this.x = constants[0];
    this.y = constants[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = constants[0] != 0;
    this.label = label;
    this.command = command;
    this.listener = listener;
    this.data = data;
  }

  /**
   * No listener is set, so fire routes the command to World.
   */
  public MenuItem(String label, int command, Object data) {
    this.x = constants[0];
    this.y = constants[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = constants[0] != 0;
    this.label = label;
    this.command = command;
    this.data = data;
  }

  /**
   * data stays null and is passed as null to onCommand.
   */
  public MenuItem(String label, int command) {
    this.x = constants[0];
    this.y = constants[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = constants[0] != 0;
    this.label = label;
    this.command = command;
  }

  /**
   * Command is forced to 0, so fire never dispatches for an item built this way.
   */
  public MenuItem(String label, int height, int x, int y) {
    this.x = constants[0];
    this.y = constants[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = constants[0] != 0;
    this.label = label;
    this.command = constants[0];
    this.x = x;
    this.y = y;
  }

  /**
   * Dispatches only for commands above 0; a set listener takes priority, and items without one
   * fall back to the World singleton.
   */
  public final void fire() {
    if (isPositive(this.command)) {
    if (isNotNull(this.listener)) {
      this.listener.onCommand(this.command, this.data);
    } else {
      World.getInstance().onCommand(this.command, this.data);
    }
    }
  }

  public final void paint(ScaledGraphics scaledGraphics) {
    if (isNotNull(this.icon)) {
      // An icon is offset by half its size (constants[1] is 2), with anchor 3, and replaces both
      // background and label.
      scaledGraphics.drawScaledImage(this.icon, this.x + ScaledGraphics.getScaledWidth(this.icon) / constants[1], this.y + ScaledGraphics.getScaledHeight(this.icon) / constants[1], constants[2]);
    } else {
      // The background tile is skipped only when label is the same object as the "" literal,
      // because isNotSame compares references.
      if (isNotSame(this.label, "")) {
        // The tile shows focus: World.idleIcon when not focused, World.focusedIcon when focused,
        // both at the item's top-left with anchor 0.
        if (isZero(this.focused ? 1 : 0)) {
          scaledGraphics.drawScaledImage(World.idleIcon, this.x, this.y, constants[0]);
        } else {
          scaledGraphics.drawScaledImage(World.focusedIcon, this.x, this.y, constants[0]);
        }
      }
      // The label is drawn whether or not a tile was drawn, offset 36 right and 6 down from the
      // item's corner, with anchor 2.
      Fonts.fonts.drawText(scaledGraphics, this.label, this.x + constants[3], this.y + constants[4], constants[1]);
    }
  }

  /**
   * Clears focus, then tests the pointer against the item's box grown by 3 on each side; for
   * example, x=10 and width=40 pass 7 and 46 to isTouched, covering 7 to 53.
   */
  public final boolean updateHover() {
    this.focused = constants[0] != 0;
    if (isNonZero(Session.isTouched(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
      // Focus is set only while the pointer is held down inside the grown box.
      if (isNonZero(Session.pointerDown ? 1 : 0)) {
        this.focused = constants[5] != 0;
      }
      // True is returned only when pointerCancelled and pointerMoved are both set while the
      // pointer is inside the box; every other path returns false.
      if (isNonZero(Session.pointerCancelled ? 1 : 0)) {
        if (isNonZero(Session.pointerMoved ? 1 : 0)) {
          return constants[5] != 0;
        }
      }
      return constants[0] != 0;
    }
    return constants[0] != 0;
  }

  /**
   * Items whose x or y is 0 or below are never pressable. After firing, it clears the global
   * pointerDown flag, which other items' updateHover reads for focus, and drops its own focus.
   */
  public final void handlePress() {
    if (isPositive(this.x) && isPositive(this.y)) {
    if (isNonZero(updateHover() ? 1 : 0)) {
      fire();
      Session.pointerDown = constants[0] != 0;
      this.focused = constants[0] != 0;
    }
    }
  }

  // Keeps contacting the server until the handshake succeeds and the server list has been loaded.
  public static void syncWithServer() {
    try {
      // The loop runs only while ready is true, so a caller must set ready before calling; the
      // successful path sets it back to false.
      while (!isZero(ready ? 1 : 0)) {
        try {
          // Help is shown on every pass until a caption has actually been written.
          if (isZero(handshakeSent ? 1 : 0)) {
            Session.showHelp();
          }
          // Waits 3120 ms before each attempt, including the first; an interruption lands in
          // retryError and the loop simply continues.
          Thread.sleep(3120L);
          String host = StringDecoder.decryptBlowfish(
              StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
              StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                  0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103,
                  0, 56, 0, 119, 0, 61, 0, 61}));
          // The port comes from the table: constants[73] is 6666.
          int port = constants[73];
          try {
            Throwable failure = null;
            try {
              // Every failure from the connect onward passes through the two Throwable handlers
              // below, so the socket is closed on each path and the first error is kept.
              Socket openSocket = SocketFactory.connect(host, port);
              try {
                OutputStream outputStream = openSocket.getOutputStream();
                // Autoflush is on (constants[5] is 1), so println sends the caption without an
                // explicit flush.
                PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[5] != 0);
                InputStream inputStream = openSocket.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                // The caption goes out only while not authenticated; after a success, a later pass
                // reads the reply without sending anything.
                if (isZero(authenticated ? 1 : 0)) {
                  printWriter.println(Protocol.title);
                  handshakeSent = constants[5] != 0;
                }
                // If the stream ends, readLine returns null and trim throws NullPointerException,
                // which reaches connectionError, shows a status and retries.
                String reply = bufferedReader.readLine().trim();
                String expectedReply = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                    StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90,
                        0, 81, 0, 79, 0, 119, 0, 103, 0, 61}));
                // Exact string match; any other reply leaves authenticated false, and the
                // following line is shown as status.
                authenticated = reply.equals(expectedReply);
                if (isNonZero(authenticated ? 1 : 0)) {
                  // After a matching reply the server sends, in order: a title line, a line count,
                  // that many body lines, a footer, a server line, and an entry line.
                  String title = bufferedReader.readLine();
                  // A count that is not a number throws NumberFormatException, handled as a
                  // connection error.
                  int lineCount = Integer.parseInt(bufferedReader.readLine());
                  StringBuffer stringBuffer = new StringBuffer();
                  // Each body line is followed by the separator string, so a count of 2 with lines
                  // A and B builds A, separator, B, separator.
                  for (int line = constants[0]; !isAtLeast(line, lineCount); line++) {
                    stringBuffer.append(bufferedReader.readLine());
                    stringBuffer.append(StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                        StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109,
                            0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }
                  String footer = bufferedReader.readLine();
                  // Appends title, body and footer to messages3 in that order; a retry after a
                  // later failure appends another set.
                  Results.messages3.addElement(title);
                  Results.messages3.addElement(stringBuffer.toString());
                  Results.messages3.addElement(footer);
                  String serverLine = bufferedReader.readLine();
                  String entryLine = bufferedReader.readLine();
                  // Entries are split and stored before the table is parsed, so they remain even
                  // if parsing below fails.
                  String[] split = Network.split(entryLine, StringDecoder.decryptBlowfish(
                      StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                      StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                          0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                  for (int index = constants[0]; !isAtLeast(index, split.length); index++) {
                    entries.addElement(split[index].trim());
                  }
                  // The active dialog is dropped before the table is rebuilt.
                  Session.activeDialog = null;
                  try {
                    String[] servers = Network.split(serverLine, StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                        StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                            0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                    // Five parallel arrays sized to the server count; position i in each describes
                    // the i-th record.
                    ItemTable.names = new String[servers.length];
                    ItemTable.values = new String[servers.length];
                    ItemTable.weights = new short[servers.length];
                    ItemTable.levels = new byte[servers.length];
                    ItemTable.ids = new int[servers.length];
                    for (int server = constants[0]; !isAtLeast(server, servers.length); server++) {
                      // Each record is trimmed and split. Fields 0 and 1 are stored as text, field
                      // 2 as a short and field 3 as a byte, and the id is the record's position. A
                      // missing field or an out-of-range number, such as 200 for the byte, throws
                      // into parseError, leaving ready true so the loop tries again.
                      String[] fields = Network.split(servers[server].trim(), StringDecoder.decryptBlowfish(
                          StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                          StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113,
                              0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                      ItemTable.names[server] = fields[constants[0]];
                      ItemTable.values[server] = fields[constants[5]];
                      ItemTable.weights[server] = Short.parseShort(fields[constants[1]]);
                      ItemTable.levels[server] = Byte.parseByte(fields[constants[2]]);
                      ItemTable.ids[server] = server;
                    }
                    // Runs only after every record has parsed: the table is saved, records
                    // cleared, the session reset and the HUD shown, in that order.
                    ItemTable.saveTable();
                    RecordSync.clearAll();
                    Session.reset();
                    Session.hud.show();
                    // constants[0] is 0, so this sets ready to false, which ends the loop once the
                    // screens are up.
                    ready = constants[0] != 0;
                  } catch (Exception parseError) {
                    Session.showStatus(StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                        StringDecoder.packBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116,
                            0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43,
                            0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113,
                            0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75,
                            0, 77, 0, 61})));
                  }
                } else {
                  // After a failed check, the server's next line is shown to the user as the
                  // status.
                  Session.showStatus(bufferedReader.readLine());
                }
              } catch (Throwable bodyError) {
                // The socket is closed before rethrowing, so it is released on every failure in
                // the body.
                failure = bodyError;
                if (isNotNull(openSocket)) {
                  openSocket.close();
                }
                throw failure;
              }
              if (isNotNull(openSocket)) {
                openSocket.close();
              }
            } catch (Throwable caught) {
              // Keeps the first error; a different later one, such as an exception from close, is
              // attached to it as suppressed.
              if (isNull(failure)) {
                failure = caught;
              } else if (isNotSame(failure, caught)) {
                failure.addSuppressed(caught);
              }
              throw failure;
            }
          } catch (Exception connectionError) {
            // Exceptions are logged and reported here. Errors are not caught by this handler or by
            // retryError, so they reach the outer Throwable handler.
            connectionError.printStackTrace();
            Session.showStatus(StringDecoder.decryptBlowfish(
                StringDecoder.packBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                StringDecoder.packBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                    0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85,
                    0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84,
                    0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
          }
        } catch (Exception retryError) {
          // try again on the next pass
          continue;
        }
      }
    } catch (Throwable undeclared) {
      // Anything that escapes the loop is rethrown unchanged, which ends syncing.
      throw rethrow$(undeclared);
    }
  }

  /**
   * The values read in this class are: index 0 is 0, used for false and for loop starts; index 1
   * is 2, a divisor and the text anchor; index 2 is 3, the icon anchor and the hover margin; index
   * 3 is 36 and index 4 is 6, the label offsets, with 6 also the hover growth; index 5 is 1, used
   * for true and for field 1; index 73 is the port.
   */
  private static void initTable() {
    constants = new int[124];
    constants[0] = 0;
    constants[1] = 2;
    constants[2] = 3;
    constants[3] = 36;
    constants[4] = 6;
    constants[5] = 1;
    constants[6] = 16;
    constants[7] = 55;
    constants[8] = 50;
    constants[9] = 4;
    constants[10] = 5;
    constants[11] = 7;
    constants[12] = 102;
    constants[13] = 8;
    constants[14] = 9;
    constants[15] = 100;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 51;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 54;
    constants[22] = 14;
    constants[23] = 15;
    constants[24] = 48;
    constants[25] = 83;
    constants[26] = 73;
    constants[27] = 75;
    constants[28] = 119;
    constants[29] = 80;
    constants[30] = 110;
    constants[31] = 106;
    constants[32] = 17;
    constants[33] = 84;
    constants[34] = 18;
    constants[35] = 19;
    constants[36] = 71;
    constants[37] = 20;
    constants[38] = 21;
    constants[39] = 22;
    constants[40] = 23;
    constants[41] = 24;
    constants[42] = 25;
    constants[43] = 108;
    constants[44] = 26;
    constants[45] = 27;
    constants[46] = 116;
    constants[47] = 28;
    constants[48] = 29;
    constants[49] = 109;
    constants[50] = 30;
    constants[51] = 31;
    constants[52] = 52;
    constants[53] = 32;
    constants[54] = 33;
    constants[55] = 34;
    constants[56] = 35;
    constants[57] = 111;
    constants[58] = 37;
    constants[59] = 107;
    constants[60] = 38;
    constants[61] = 39;
    constants[62] = 103;
    constants[63] = 40;
    constants[64] = 41;
    constants[65] = 56;
    constants[66] = 42;
    constants[67] = 43;
    constants[68] = 44;
    constants[69] = 45;
    constants[70] = 61;
    constants[71] = 46;
    constants[72] = 47;
    constants[73] = 6666;
    constants[74] = 98;
    constants[75] = 72;
    constants[76] = 115;
    constants[77] = 77;
    constants[78] = 117;
    constants[79] = 90;
    constants[80] = 81;
    constants[81] = 79;
    constants[82] = 49;
    constants[83] = 97;
    constants[84] = 57;
    constants[85] = 104;
    constants[86] = 86;
    constants[87] = 121;
    constants[88] = 78;
    constants[89] = 85;
    constants[90] = 53;
    constants[91] = 99;
    constants[92] = 114;
    constants[93] = 101;
    constants[94] = 67;
    constants[95] = 113;
    constants[96] = 65;
    constants[97] = 120;
    constants[98] = 88;
    constants[99] = 105;
    constants[100] = 89;
    constants[101] = 87;
    constants[102] = 122;
    constants[103] = 66;
    constants[104] = 118;
    constants[105] = 58;
    constants[106] = 59;
    constants[107] = 60;
    constants[108] = 62;
    constants[109] = 63;
    constants[110] = 64;
    constants[111] = 68;
    constants[112] = 69;
    constants[113] = 70;
    constants[114] = 74;
    constants[115] = 76;
    constants[116] = 82;
    constants[117] = 112;
    constants[118] = 91;
    constants[119] = 92;
    constants[120] = 93;
    constants[121] = 94;
    constants[122] = 95;
    constants[123] = 96;
  }

  /**
   * Serves as the exit test of each loop, so a loop runs for indexes 0 to limit minus 1 and not at
   * all when the limit is 0 or negative.
   */
  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }

  /**
   * Compares references, not string contents.
   */
  private static boolean isNotSame(Object first, Object second) {
    return first != second;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  public static void clears() {
    // Resets the static login state, so the next sync shows help and sends the caption again.
    // entries becomes null until cinitclone rebuilds it.
    ready = false;
    authenticated = false;
    entries = null;
    handshakeSent = false;
    // After this, constants is null and the constructors, paint and updateHover fail until cinitclone
    // runs again.
    constants = null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at run time, so no ClassCastException occurs and checked exceptions
    // pass out unchanged.
    throw (T) thrown;
  }
}
