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
  public static boolean ready;
  public static boolean authenticated;
  public static boolean handshakeSent;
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
  public Image icon;
  public String[] texts;
  private Image normalIcon;
  private Image focusIcon;
  // Small integer constants shared by the members of this class.
  private static int[] table;

  static {
    Static.regClass(153);
    cinitclone();
  }

  /**
   * table must be filled before entries or any instance is created, because every constructor
   * reads it.
   */
  public static void cinitclone() {
    initTable();
    entries = new StringList();
  }

  /**
   * focused starts false because table[0] is 0. Size always comes from the current tile
   * dimensions.
   */
  public MenuItem(String label, EventHandler listener, int command, Object data, int x, int y) {
    this.x = table[0];
    this.y = table[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = table[0] != 0;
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

  public MenuItem(String label, EventHandler listener, int command, Object data) {
    this.x = table[0];
    this.y = table[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = table[0] != 0;
    this.label = label;
    this.command = command;
    this.listener = listener;
    this.data = data;
  }

  public MenuItem(String label, int command, Object data) {
    this.x = table[0];
    this.y = table[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = table[0] != 0;
    this.label = label;
    this.command = command;
    this.data = data;
  }

  public MenuItem(String label, int command) {
    this.x = table[0];
    this.y = table[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = table[0] != 0;
    this.label = label;
    this.command = command;
  }

  /**
   * The height parameter is not used. Height is the tile height and the command is 0, so this item
   * never fires.
   */
  public MenuItem(String label, int height, int x, int y) {
    this.x = table[0];
    this.y = table[0];
    this.width = Session.iconWidth;
    this.height = Session.iconHeight;
    this.focused = table[0] != 0;
    this.label = label;
    this.command = table[0];
    this.x = x;
    this.y = y;
  }

  public final void fire() {
    // Only positive commands fire, so items built with command 0 are inert. When there is no
    // listener, World handles the command.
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
      // An icon is offset by half its size (table[1] is 2), with anchor 3, and replaces both
      // background and label.
      scaledGraphics.drawScaledImage(this.icon, this.x + ScaledGraphics.getScaledWidth(this.icon) / table[1], this.y + ScaledGraphics.getScaledHeight(this.icon) / table[1], table[2]);
    } else {
      // This is a reference comparison, so only the "" literal itself skips the background. An
      // equal string built at runtime still draws it.
      if (isNotSame(this.label, "")) {
        if (isZero(this.focused ? 1 : 0)) {
          scaledGraphics.drawScaledImage(World.idleIcon, this.x, this.y, table[0]);
        } else {
          scaledGraphics.drawScaledImage(World.focusedIcon, this.x, this.y, table[0]);
        }
      }
      // The label is drawn 36 right and 6 down from the item origin, with anchor 2.
      Fonts.fonts.drawText(scaledGraphics, this.label, this.x + table[3], this.y + table[4], table[1]);
    }
  }

  public final boolean updateHover() {
    // Focus is cleared on every call and set again only while a drag is inside the hit area.
    this.focused = table[0] != 0;
    // The hit area reaches 3 pixels beyond each edge. For example, a 20-wide item at x 10 accepts
    // 7 through 32.
    if (isNonZero(Session.isTouched(this.x - table[2], this.y - table[2], this.width + table[4], this.height + table[4]) ? 1 : 0)) {
      if (isNonZero(Session.pointerDown ? 1 : 0)) {
        this.focused = table[5] != 0;
      }
      if (isNonZero(Session.pointerCancelled ? 1 : 0)) {
        if (isNonZero(Session.pointerMoved ? 1 : 0)) {
          // True is returned only when the point is inside, a touch is active and it has moved.
          // Every other case returns false.
          return table[5] != 0;
        }
      }
      return table[0] != 0;
    }
    return table[0] != 0;
  }

  public final void handlePress() {
    // Items at x or y of 0 or less never respond to presses.
    if (isPositive(this.x) && isPositive(this.y)) {
    if (isNonZero(updateHover() ? 1 : 0)) {
      fire();
      // After firing, the drag and the focus are cleared so one gesture fires at most once.
      Session.pointerDown = table[0] != 0;
      this.focused = table[0] != 0;
    }
    }
  }

  // Keeps contacting the server until the handshake succeeds and the server list has been loaded.
  public static void syncWithServer() {
    try {
      // The loop runs while ready is true and ends only when a full server list has been parsed.
      // If ready is false on entry, the method returns without connecting.
      while (!isZero(ready ? 1 : 0)) {
        try {
          if (isZero(handshakeSent ? 1 : 0)) {
            Session.showHelp();
          }
          // Every pass, including the first, waits 3120 ms before connecting.
          Thread.sleep(3120L);
          String host = StringDecoder.decryptBlowfish(
              StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
              StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                  0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103,
                  0, 56, 0, 119, 0, 61, 0, 61}));
          int port = table[73];
          try {
            Throwable failure = null;
            try {
              Socket openSocket = SocketFactory.connect(host, port);
              try {
                OutputStream outputStream = openSocket.getOutputStream();
                // Autoflush is on (table[5] is 1), so println sends the caption without an
                // explicit flush.
                PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), table[5] != 0);
                InputStream inputStream = openSocket.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                if (isZero(authenticated ? 1 : 0)) {
                  printWriter.println(Protocol.title);
                  // The caption is sent only while unauthenticated, so a later pass that is
                  // already authenticated goes straight to reading the reply.
                  handshakeSent = table[5] != 0;
                }
                // A closed stream makes readLine return null, and trim then throws. That is
                // reported through the connection alert and retried.
                String reply = bufferedReader.readLine().trim();
                String expectedReply = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                    StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90,
                        0, 81, 0, 79, 0, 119, 0, 103, 0, 61}));
                // Only an exact match of the trimmed first reply line counts as authenticated. Any
                // other reply is shown to the user from the following line, and the loop tries
                // again.
                authenticated = reply.equals(expectedReply);
                if (isNonZero(authenticated ? 1 : 0)) {
                  String title = bufferedReader.readLine();
                  // The reply must arrive in this order: title, line count, that many body lines,
                  // footer, server line, entry line. A non-numeric count fails the pass.
                  int lineCount = Integer.parseInt(bufferedReader.readLine());
                  StringBuffer stringBuffer = new StringBuffer();
                  for (int line = table[0]; !isAtLeast(line, lineCount); line++) {
                    stringBuffer.append(bufferedReader.readLine());
                    // Each body line is followed by a separator, so the body also ends with one.
                    stringBuffer.append(StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                        StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109,
                            0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }
                  String footer = bufferedReader.readLine();
                  Results.messages3.addElement(title);
                  Results.messages3.addElement(stringBuffer.toString());
                  Results.messages3.addElement(footer);
                  String serverLine = bufferedReader.readLine();
                  String entryLine = bufferedReader.readLine();
                  String[] split = Network.split(entryLine, StringDecoder.decryptBlowfish(
                      StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                      StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                          0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                  for (int index = table[0]; !isAtLeast(index, split.length); index++) {
                    entries.addElement(split[index].trim());
                  }
                  // The network dialog is cleared before the server list is parsed, so a parse
                  // failure shows only its alert.
                  Session.activeDialog = null;
                  try {
                    String[] servers = Network.split(serverLine, StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                        StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                            0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                    ItemTable.names = new String[servers.length];
                    ItemTable.values = new String[servers.length];
                    ItemTable.weights = new short[servers.length];
                    ItemTable.levels = new byte[servers.length];
                    ItemTable.ids = new int[servers.length];
                    for (int server = table[0]; !isAtLeast(server, servers.length); server++) {
                      String[] fields = Network.split(servers[server].trim(), StringDecoder.decryptBlowfish(
                          StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                          StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113,
                              0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                      // Fields sit at fixed positions: name 0, address 1, weight 2, flags 3. Too
                      // few fields or a value out of short or byte range goes to the parse alert.
                      ItemTable.names[server] = fields[table[0]];
                      ItemTable.values[server] = fields[table[5]];
                      ItemTable.weights[server] = Short.parseShort(fields[table[1]]);
                      ItemTable.levels[server] = Byte.parseByte(fields[table[2]]);
                      // An id is the server's position in the received list, not a value sent by
                      // the server.
                      ItemTable.ids[server] = server;
                    }
                    ItemTable.saveTable();
                    RecordSync.clearAll();
                    Session.reset();
                    Session.hud.show();
                    // table[0] is 0, so this sets ready to false, which ends the loop once the
                    // screens are up.
                    ready = table[0] != 0;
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
                  Session.showStatus(bufferedReader.readLine());
                }
              } catch (Throwable bodyError) {
                failure = bodyError;
                // The socket is closed on both the failure and normal paths before the method
                // leaves this block.
                if (isNotNull(openSocket)) {
                  openSocket.close();
                }
                throw failure;
              }
              if (isNotNull(openSocket)) {
                openSocket.close();
              }
            } catch (Throwable caught) {
              if (isNull(failure)) {
                failure = caught;
              } else if (isNotSame(failure, caught)) {
                failure.addSuppressed(caught);
              }
              throw failure;
            }
          } catch (Exception connectionError) {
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
      // Throwables that are not Exceptions, such as Errors, bypass the retry and leave the method
      // unchanged.
      throw rethrow$(undeclared);
    }
  }

  private static void initTable() {
    table = new int[124];
    table[0] = 0;
    table[1] = 2;
    table[2] = 3;
    table[3] = 36;
    table[4] = 6;
    table[5] = 1;
    table[6] = 16;
    table[7] = 55;
    table[8] = 50;
    table[9] = 4;
    table[10] = 5;
    table[11] = 7;
    table[12] = 102;
    table[13] = 8;
    table[14] = 9;
    table[15] = 100;
    table[16] = 10;
    table[17] = 11;
    table[18] = 51;
    table[19] = 12;
    table[20] = 13;
    table[21] = 54;
    table[22] = 14;
    table[23] = 15;
    table[24] = 48;
    table[25] = 83;
    table[26] = 73;
    table[27] = 75;
    table[28] = 119;
    table[29] = 80;
    table[30] = 110;
    table[31] = 106;
    table[32] = 17;
    table[33] = 84;
    table[34] = 18;
    table[35] = 19;
    table[36] = 71;
    table[37] = 20;
    table[38] = 21;
    table[39] = 22;
    table[40] = 23;
    table[41] = 24;
    table[42] = 25;
    table[43] = 108;
    table[44] = 26;
    table[45] = 27;
    table[46] = 116;
    table[47] = 28;
    table[48] = 29;
    table[49] = 109;
    table[50] = 30;
    table[51] = 31;
    table[52] = 52;
    table[53] = 32;
    table[54] = 33;
    table[55] = 34;
    table[56] = 35;
    table[57] = 111;
    table[58] = 37;
    table[59] = 107;
    table[60] = 38;
    table[61] = 39;
    table[62] = 103;
    table[63] = 40;
    table[64] = 41;
    table[65] = 56;
    table[66] = 42;
    table[67] = 43;
    table[68] = 44;
    table[69] = 45;
    table[70] = 61;
    table[71] = 46;
    table[72] = 47;
    table[73] = 6666;
    table[74] = 98;
    table[75] = 72;
    table[76] = 115;
    table[77] = 77;
    table[78] = 117;
    table[79] = 90;
    table[80] = 81;
    table[81] = 79;
    table[82] = 49;
    table[83] = 97;
    table[84] = 57;
    table[85] = 104;
    table[86] = 86;
    table[87] = 121;
    table[88] = 78;
    table[89] = 85;
    table[90] = 53;
    table[91] = 99;
    table[92] = 114;
    table[93] = 101;
    table[94] = 67;
    table[95] = 113;
    table[96] = 65;
    table[97] = 120;
    table[98] = 88;
    table[99] = 105;
    table[100] = 89;
    table[101] = 87;
    table[102] = 122;
    table[103] = 66;
    table[104] = 118;
    table[105] = 58;
    table[106] = 59;
    table[107] = 60;
    table[108] = 62;
    table[109] = 63;
    table[110] = 64;
    table[111] = 68;
    table[112] = 69;
    table[113] = 70;
    table[114] = 74;
    table[115] = 76;
    table[116] = 82;
    table[117] = 112;
    table[118] = 91;
    table[119] = 92;
    table[120] = 93;
    table[121] = 94;
    table[122] = 95;
    table[123] = 96;
  }

  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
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
    ready = false;
    authenticated = false;
    entries = null;
    handshakeSent = false;
    // After this, table is null and the constructors, paint and updateHover fail until cinitclone
    // runs again.
    table = null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
