/*
 * Builds and sends the client's outgoing game messages and runs a separate polling loop against a
 * login server. Most senders take a type byte from the opcodes table, build one ServerConnection
 * packet, write their fields into its output, pass it to the shared connection and close it. The
 * type byte is either given straight to the ServerConnection constructor or written as a first
 * field by openPacketA, openPacketB or openPacketC, which create the packet with a fixed group
 * value from opcodes[0], opcodes[1] or opcodes[2]. Static initialisation fills the opcodes table
 * and the names queue before any sender runs; clears nulls them, so cinitclone must run again
 * before the next send. runConnectionLoop talks to the login server over a plain socket and loads
 * the reply into MainMidlet's entry arrays, names and ServerSession2.messages20.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class PacketSender
{
  /**
   * Looked up from ServerConnection2 once, when the instance is constructed; each sender hands its
   * finished packet to this object's send.
   */
  private ServerConnection2 connection = ServerConnection2.getInstance();
  /**
   * Created on demand by getInstance and dropped by clears, so the next getInstance builds a new
   * instance and looks up the connection again.
   */
  private static PacketSender instance;
  /**
   * Last x and y passed to sendPosition. They are stored before the send, so they hold the new
   * values even when sending throws.
   */
  private int lastX;
  private int lastY;
  /**
   * Keeps runConnectionLoop polling while true; the loop sets it to false once a reply table has
   * been parsed and applied.
   */
  public static boolean loaded;
  /**
   * Result of the login server's first reply line on the latest poll. While it is true, later
   * polls skip writing the status text.
   */
  public static boolean loggedIn;
  /**
   * Trimmed names taken from one line of the login reply. Each successful poll appends to it
   * without clearing, so repeated passes add entries again.
   */
  public static MessageQueue names;
  /**
   * Set after the status text has been written to the login server; while false, each pass of the
   * polling loop shows the loading screen first.
   */
  public static boolean greeted;
  /**
   * Type bytes and small constants used by every sender, filled once by initOpcodes. opcodes[4]
   * evaluates to zero and opcodes[10] to one, and the code uses them for loop starts, flags and
   * fixed field values.
   */
  private static int[] opcodes;
  
  static
  {
    Static.regClass(77);
    // Fills the opcode table and names queue during class initialisation, so senders and the
    // polling loop can use them from the first call.
    cinitclone();
  }
  
  /**
   * Rebuilds the opcode table and installs a fresh, empty names queue. clears sets both to null,
   * and until this runs again every sender fails on the null table.
   */
  public static void cinitclone()
  {
    initOpcodes();
    names = new MessageQueue();
  }
  
  /**
   * Returns the shared instance, creating it on the first call and after clears; between those
   * points the same object and its connection are reused.
   */
  public static PacketSender getInstance()
  {
    if (isNull(instance)) {
      instance = new PacketSender();
    }
    return instance;
  }
  
  /**
   * Creates a packet with the group value opcodes[0] and writes value as its first byte, so
   * senders that use it get a type byte inside the payload instead of in the constructor.
   */
  private static ServerConnection openPacketA(byte value)
  {
    ServerConnection packet = new ServerConnection((byte) opcodes[0]);
    new StringBuffer(
      StringDecoder.decryptBlowfish(
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
      .append(value).toString();
    "".length();
    try
    {
      // On a failed write the exception is printed and the packet is still returned, only without
      // its type byte.
      packet.getOutput().writeByte(value);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return packet;
    }
    "".length();
    if ((0x6C ^ 0x68) == 0L) {
      return null;
    }
    return packet;
  }
  
  /**
   * Same shape as openPacketA but with the group value opcodes[1]. sendCommand and sendNamedAction
   * build this same layout by hand.
   */
  private static ServerConnection openPacketB(byte value)
  {
    ServerConnection packet = new ServerConnection((byte) opcodes[1]);
    new StringBuffer(
      StringDecoder.decryptBlowfish(
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
      .append(value).toString();
    "".length();
    try
    {
      packet.getOutput().writeByte(value);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return packet;
    }
    "".length();
    if (-(0x30 ^ 0x37) > 0) {
      return null;
    }
    return packet;
  }
  
  /**
   * Same shape as openPacketA but with the group value opcodes[2]; several type values appear
   * under both this group and group B, and the group decides which message is meant.
   */
  private static ServerConnection openPacketC(byte value)
  {
    ServerConnection packet = new ServerConnection((byte) opcodes[2]);
    new StringBuffer(
      StringDecoder.decryptBlowfish(
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
      .append(value).toString();
    "".length();
    try
    {
      packet.getOutput().writeByte(value);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return packet;
    }
    "".length();
    if (" ".length() > "   ".length()) {
      return null;
    }
    return packet;
  }
  
  /**
   * Sends the device and display description: mode, device type, a key flag, screen width and
   * height, editor and pointer flags, a system property string, then zeros, the language byte,
   * another zero and a decoded string, in exactly that order.
   */
  public final void sendClientInfo()
  {
    try
    {
      // Group A packet with type opcodes[3]; sendNamedAction uses the same type value under group
      // B.
      ServerConnection packet = openPacketA((byte) opcodes[3]);
      packet.getOutput().writeByte(MainMidlet.mode);
      packet.getOutput().writeByte(DeviceProfile.type);
      packet.getOutput().writeBoolean(GameView.keyFlagA);
      packet.getOutput().writeInt(GameView.screenWidth);
      packet.getOutput().writeInt(GameView.screenHeight);
      packet.getOutput().writeBoolean(TextEditor.active);
      packet.getOutput().writeBoolean(GameView.pointerEnabled);
      // The property key is decoded at run time; System.getProperty yields null when that property
      // is not set on the device.
      packet.getOutput().writeUTF(
        System.getProperty(StringDecoder.decryptBlowfish(
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
      
      // opcodes[4] is zero, written here as a byte and below twice as an int, so the fields keep
      // fixed positions.
      packet.getOutput().writeByte(opcodes[4]);
      
      packet.getOutput().writeInt(opcodes[4]);
      
      // Language byte from Strings, placed between the two zero ints.
      packet.getOutput().writeByte(Strings.language);
      packet.getOutput().writeInt(opcodes[4]);
      packet.getOutput().writeUTF(
        StringDecoder.decryptBlowfish(
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
      // Sent and then closed; an IOException from any earlier write skips both and is only
      // printed.
      this.connection.send(packet);
      packet.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return;
    }
    "".length();
    if ("".length() == -(0x51 ^ 0x50)) {
      return;
    }
  }
  
  /**
   * Sends the client info packet first, through the shared instance, so the connection carries it
   * directly ahead of this login packet. The login packet then holds the three strings, two empty
   * strings, a stored string and a flag byte.
   */
  public final void sendLogin(String first, String second, String third)
  {
    getInstance().sendClientInfo();
    try
    {
      ServerConnection packet = openPacketA((byte) opcodes[5]);
      packet.getOutput().writeUTF(first);
      packet.getOutput().writeUTF(second);
      packet.getOutput().writeUTF(third);
      packet.getOutput().writeUTF("");
      packet.getOutput().writeUTF("");
      // The stored string is fetched from NetSync with a key decoded at run time.
      packet.getOutput().writeUTF(NetSync.loadString(
        StringDecoder.decryptBlowfish(
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
      
      // MainMidlet.flag ends the login packet as a single byte.
      packet.getOutput().writeByte(MainMidlet.flag);
      this.connection.send(packet);
      packet.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return;
    }
    "".length();
    if ("   ".length() == 0) {
      return;
    }
  }
  
  /**
   * Writes the three strings straight after type opcodes[6]. Any exception is caught and printed,
   * which skips both the send and the close.
   */
  public final void sendMessage(String first, String second, String third)
  {
    try
    {
      ServerConnection packet = new ServerConnection((byte) opcodes[6]);
      packet.getOutput().writeUTF(first);
      packet.getOutput().writeUTF(second);
      packet.getOutput().writeUTF(third);
      this.connection.send(packet);
      packet.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    "".length();
    if (-" ".length() == " ".length()) {
      return;
    }
  }
  
  /**
   * Group A packet with type opcodes[7] followed by the name; sendRequest uses opcodes[7] under
   * group B with no payload.
   */
  public final void sendName(String name)
  {
    try
    {
      ServerConnection packet = openPacketA((byte) opcodes[7]);
      packet.getOutput().writeUTF(name);
      this.connection.send(packet);
      packet.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return;
    }
    "".length();
    if ("   ".length() < 0) {
      return;
    }
  }
  
  /**
   * Type-only packet with no payload and no try block, so anything thrown by send or close reaches
   * the caller.
   */
  public final void sendPing()
  {
    ServerConnection packet = new ServerConnection((byte) opcodes[8]);
    this.connection.send(packet);
    packet.close();
  }
  
  /**
   * Two single bytes after type opcodes[9]. Exceptions are dropped without printing, and the
   * packet is closed only when the send succeeds.
   */
  public final void sendByteByte(int first, int second)
  {
    ServerConnection packet = new ServerConnection((byte) opcodes[9]);
    try
    {
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      this.connection.send(packet);
      packet.close();
    }
    catch (Exception e) {}
    "".length();
    if ("   ".length() <= " ".length()) {
      return;
    }
  }
  
  /**
   * Sends the coordinates as two shorts after type opcodes[10] and records them in lastX and lastY
   * first.
   */
  public final void sendPosition(int x, int y)
  {
    try
    {
      ServerConnection packet = new ServerConnection((byte) opcodes[10]);
      packet.getOutput().writeShort(x);
      packet.getOutput().writeShort(y);
      this.lastX = x;
      this.lastY = y;
      this.connection.send(packet);
      packet.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    "".length();
    if (" ".length() > "   ".length()) {
      return;
    }
  }
  
  /**
   * Hand-built group B packet: type opcodes[11], then the command string. The packet is sent on
   * both the normal and the failure path, and this method does not close it.
   */
  public final void sendCommand(String command)
  {
    ServerConnection packet = new ServerConnection((byte) opcodes[1]);
    try
    {
      packet.getOutput().writeByte(opcodes[11]);
      packet.getOutput().writeUTF(command);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.connection.send(packet);
      return;
    }
    "".length();
    if (" ".length() << " ".length() == 0) {
      return;
    }
    this.connection.send(packet);
  }
  
  /**
   * Hand-built group B packet with type opcodes[3], then the name and two single bytes; like
   * sendCommand it is sent on both paths and not closed here.
   */
  public final void sendNamedAction(String name, int first, int second)
  {
    ServerConnection packet = new ServerConnection((byte) opcodes[1]);
    try
    {
      packet.getOutput().writeByte(opcodes[3]);
      packet.getOutput().writeUTF(name);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.connection.send(packet);
      return;
    }
    "".length();
    if (null != null) {
      return;
    }
    this.connection.send(packet);
  }
  
  /**
   * Group B packet with type opcodes[12] and one short. The finally block runs even after the
   * return in the catch, so the packet is closed on both paths; most senders below follow this
   * pattern.
   */
  public final void sendShortAction(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[12]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (null != null) {
      return;
    }
  }
  
  /**
   * Two single bytes after type opcodes[13], the same layout as sendByteByte but with a different
   * type and a close guaranteed by finally.
   */
  public final void sendByteCodeAction(int first, int second)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[13]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (null != null) {
      return;
    }
  }
  
  /**
   * One int followed by one byte, after type opcodes[14].
   */
  public final void sendIntByte(int first, int second)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[14]);
      packet.getOutput().writeInt(first);
      packet.getOutput().writeByte(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() < 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[15], then a byte and a short; sendByteEight uses opcodes[15]
   * under group B with a single byte.
   */
  public final void sendByteShort(int first, int second)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[15]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeShort(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (null != null) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[12], the type sendShortAction uses under group B; here a
   * short is followed by a byte.
   */
  public final void sendShortByte(int first, int second)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[12]);
      packet.getOutput().writeShort(first);
      packet.getOutput().writeByte(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) < 0) {
      return;
    }
  }
  
  /**
   * Single byte after type opcodes[16].
   */
  public final void sendByteOnly(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[16]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (null != null) {
      return;
    }
  }
  
  /**
   * Single byte after type opcodes[17].
   */
  public final void sendByteCode(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[17]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (null != null) {
      return;
    }
  }
  
  /**
   * Single byte after type opcodes[18].
   */
  public final void sendByteAlt(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[18]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() < 0) {
      return;
    }
  }
  
  /**
   * Single byte after type opcodes[19].
   */
  public final void sendByteTag(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[19]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() <= 0) {
      return;
    }
  }
  
  /**
   * Sends the slot number as one byte after type opcodes[20], then checks that slot of the current
   * player's items. A match on category opcodes[21] resets the world and reconnects.
   */
  public final void sendByteFlag(int slot)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[20]);
      packet.getOutput().writeByte(slot);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      // No return here, so the slot check below also runs when sending failed.
      e.printStackTrace();
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (null != null) {
      return;
    }
    // slot must be a valid index into the current player's items; an empty slot is skipped by the
    // null test before its status is read.
    if ((isNotNull(Player.current().items[slot])) && (intEquals(Player.current().items[slot].status.category, opcodes[21])))
    {
      World.getInstance().reset();
      ServerLink.connectTo("");
    }
  }
  
  public final void sendIndexedAction(int index, int amount)
  {
    // Shows a message instead of sending when the current setting is neither enabled nor unlocked;
    // either one being true lets the send proceed.
    if ((isZero(Settings.isEnabled(Settings.current) ? 1 : 0)) && (!isNonZero(Settings.isUnlocked(Settings.current) ? 1 : 0)))
    {
      GameView.showMessage(StringDecoder.decryptBlowfish(
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
    }
    else
    {
      // The menu screen is reset before the packet is built, so it is reset even if a write then
      // fails.
      GameView.menuScreen.reset();
      ServerConnection packet = null;
      try
      {
        packet = new ServerConnection((byte) opcodes[22]);
        // Packet body is the index byte followed by an int amount.
        packet.getOutput().writeByte(index);
        // Amounts below two are sent as one: an amount of 5 is written as 5, while 0 or -3 are
        // written as 1.
        if (intAbove(amount, opcodes[10]))
        {
          packet.getOutput().writeInt(amount);
          "".length();
          if (" ".length() > " ".length() << " ".length()) {
            return;
          }
        }
        else
        {
          packet.getOutput().writeInt(opcodes[10]);
        }
        this.connection.send(packet);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        return;
      }
      finally
      {
        packet.close();
      }
      "".length();
      if (" ".length() << " ".length() == 0) {
        return;
      }
    }
  }
  
  /**
   * Resets the menu screen, then writes two bytes after type opcodes[23], and adds the amount as a
   * short only when it is above one.
   */
  public final void sendTripleAction(int first, int second, int amount)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[23]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      // For an amount of 1 or less the packet ends after the two bytes, so its length depends on
      // the amount.
      if (intAbove(amount, opcodes[10])) {
        packet.getOutput().writeShort(amount);
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() > "   ".length()) {
      return;
    }
  }
  
  /**
   * One short after type opcodes[24].
   */
  public final void sendShortFlag(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[24]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() > 0) {
      return;
    }
  }
  
  /**
   * Group C packet whose only payload is the type byte opcodes[25].
   */
  public final void sendEmpty()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[25]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (null != null) {
      return;
    }
  }
  
  /**
   * Type opcodes[26] with no payload.
   */
  public final void sendEmptyAlt()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[26]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() == 0) {
      return;
    }
  }
  
  /**
   * Writes both values as single bytes after type opcodes[27], so only their low bytes reach the
   * packet.
   */
  public final void sendIntPair(int first, int second)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[27]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() == " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * One short after type opcodes[28].
   */
  public final void sendShortTag(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[28]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() <= 0) {
      return;
    }
  }
  
  /**
   * Four single bytes after type opcodes[29]: kind first, then the three values in argument order.
   */
  public final void sendQuad(byte kind, int first, int second, int third)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[29]);
      packet.getOutput().writeByte(kind);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      packet.getOutput().writeByte(third);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((((0xE ^ 0x4B) ^ 0x32) & ((4 ^ 0x6F) << " ".length() ^ (0x15 ^ 0x59) ^ -" ".length())) == (" ".length() << (0xF ^ 0x8) & ~(" ".length() << (0x78 ^ 0x7D)))) {
      return;
    }
  }
  
  /**
   * One short after type opcodes[30].
   */
  public final void sendShortValue(short value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[30]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-(" ".length() << " ".length() ^ "   ".length()) >= "   ".length()) {
      return;
    }
  }
  
  /**
   * A short and a string after type opcodes[31]; sendShortTextByte uses the same type and appends
   * a flag byte.
   */
  public final void sendShortString(short value, String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[31]);
      packet.getOutput().writeShort(value);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[32] and the value as one byte; sendIntTwentyFive uses
   * opcodes[32] under group B with a full int.
   */
  public final void sendIntAction(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[32]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() < 0) {
      return;
    }
  }
  
  /**
   * Group C packet carrying only type opcodes[33].
   */
  public final void sendFlagEmpty()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[33]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() > "   ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet carrying only type opcodes[34].
   */
  public final void sendGoEmpty()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[34]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() >= "   ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[35] and an int; sendIntTwenty sends the same shape under
   * group B.
   */
  public final void sendIntOne(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[35]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() < 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[36] and an int; sendIntPairB uses opcodes[36] under group B
   * with two ints.
   */
  public final void sendIntTwo(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[36]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() == -" ".length()) {
      return;
    }
  }
  
  /**
   * Resets the menu screen and sends the mode byte of each non-null tile in array order, with no
   * count in front.
   */
  public final void sendTileList(Deadline[] tiles)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[37]);
      "".length();
      if (null != null) {
        return;
      }
      // Null entries are skipped, so an array of three slots holding two tiles yields exactly two
      // mode bytes.
      for (int i = opcodes[4]; 
          !intAtLeast(i, tiles.length); i++)
      {
        if (isNotNull(tiles[i])) {
          packet.getOutput().writeByte(tiles[i].mode);
        }
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() <= -" ".length()) {
      return;
    }
  }
  
  /**
   * Resets the menu screen, then sends the flag, the mode of the given tile and the modes of the
   * non-null tiles in the array, with no count byte.
   */
  public final void sendTileFlagged(Deadline tile, Deadline[] tiles, boolean flag)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[38]);
      packet.getOutput().writeBoolean(flag);
      packet.getOutput().writeByte(tile.mode);
      "".length();
      if (" ".length() >= " ".length() << " ".length()) {
        return;
      }
      for (int i = opcodes[4]; 
          !intAtLeast(i, tiles.length); i++)
      {
        if (isNotNull(tiles[i])) {
          packet.getOutput().writeByte(tiles[i].mode);
        }
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() != " ".length()) {
      return;
    }
  }
  
  /**
   * Same layout as sendTileList, using type opcodes[39].
   */
  public final void sendTileListAlt(Deadline[] tiles)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[39]);
      "".length();
      if (-" ".length() < -" ".length()) {
        return;
      }
      for (int i = opcodes[4]; 
          !intAtLeast(i, tiles.length); i++)
      {
        if (isNotNull(tiles[i])) {
          packet.getOutput().writeByte(tiles[i].mode);
        }
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * Resets the menu screen and sends one tile's mode byte after type opcodes[40].
   */
  public final void sendTile(Deadline tile)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[40]);
      packet.getOutput().writeByte(tile.mode);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((((0xFD ^ 0xB4) ^ 0x91) & ((0x3D ^ 0x60) ^ 0x4B)) != 0L) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[41].
   */
  public final void sendIntThree(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[41]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-("  ".length() << (0x8 ^ 0xB) ^ (0x7B ^ 0x7F) << (" ".length() << " ".length())) > 0) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[42].
   */
  public final void sendIntFour(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[42]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) < 0) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[43].
   */
  public final void sendIntFive(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[43]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() <= " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * One byte after type opcodes[44].
   */
  public final void sendByteFive(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[44]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"  ".length() > 0) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[45].
   */
  public final void sendIntSix(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[45]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x97 ^ 0x8E) << " ".length() & ~((0x20 ^ 0x39) << " ".length())) < 0) {
      return;
    }
  }
  
  /**
   * Type opcodes[46] with no payload.
   */
  public final void sendHeartbeat()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[46]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() <= 0) {
      return;
    }
  }
  
  /**
   * Type opcodes[47] with no payload.
   */
  public final void sendIdle()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[47]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() == 0) {
      return;
    }
  }
  
  /**
   * Type opcodes[48] with no payload.
   */
  public final void sendJoin()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[48]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-(0x1A ^ 0x19) > 0) {
      return;
    }
  }
  
  /**
   * Sends the index as an int, then a count of non-null tiles, then their mode bytes; two passes
   * over the array are needed because the count must precede the entries.
   */
  public final void sendIndexedTiles(int index, Deadline[] tiles)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[49]);
      packet.getOutput().writeInt(index);
      int count = opcodes[4];
      "".length();
      if (null != null) {
        return;
      }
      // First pass counts only: an array of four slots with one null gives a count of 3.
      for (int j = opcodes[4]; 
          !intAtLeast(j, tiles.length); j++)
      {
        if (isNotNull(tiles[j])) {
          count++;
        }
      }
      packet.getOutput().writeByte(count);
      "".length();
      if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
        return;
      }
      // Second pass writes the modes in the same order and with the same null test, so exactly
      // count bytes follow the count.
      for (int j = opcodes[4]; 
          !intAtLeast(j, tiles.length); j++)
      {
        if (isNotNull(tiles[j])) {
          packet.getOutput().writeByte(tiles[j].mode);
        }
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0xA1 ^ 0xB6 ^ " ".length() << " ".length() ^ " ".length()) & (" ".length() << " ".length() ^ -" ".length())) < -" ".length()) {
      return;
    }
  }
  
  /**
   * Chooses one of several packet layouts from which of the two lists have entries and, when both
   * do, from mode. Each failure ends the method silently.
   */
  public final void sendInventory(MessageQueue items, MessageQueue players, int mode)
  {
    ServerConnection packet = null;
    // Mode zero sends nothing at all.
    if (isNonZero(mode))
    {
      try
      {
        if ((isPositive(items.size())) && (isPositive(players.size())))
        {
          // Both lists have entries: mode one selects type opcodes[50] and mode two selects
          // opcodes[52].
          if (intEquals(mode, opcodes[10]))
          {
            packet = new ServerConnection(
              (byte) opcodes[50]);
            
            "".length();
            if ((" ".length() << (" ".length() << " ".length()) & (" ".length() << (" ".length() << " ".length()) ^ -" ".length())) == " ".length() << (" ".length() << " ".length())) {
              return;
            }
          }
          else if (intEquals(mode, opcodes[51]))
          {
            packet = new ServerConnection((byte) opcodes[52]);
          }
          // Layout for both lists: item count byte, one slot byte per item, then one int per
          // player with no player count.
          packet.getOutput().writeByte(items.size());
          "".length();
          if (" ".length() << " ".length() == " ".length()) {
            return;
          }
          for (int i = opcodes[4]; !intAtLeast(i, items.size()); i++)
          {
            ItemEntry entry = (ItemEntry) items.elementAt(i);
            packet.getOutput().writeByte(entry.slot);
          }
          "".length();
          if (" ".length() << " ".length() < 0) {
            return;
          }
          for (int i = opcodes[4]; !intAtLeast(i, players.size()); i++)
          {
            Player player;
            if (isNotNull(player = (Player) players.elementAt(i)))
            {
              packet.getOutput().writeInt(player.id);
            }
            else
            {
              // A null player is written as -1 so every position in the player list still gets one
              // int.
              packet.getOutput().writeInt(opcodes[53]);
            }
          }
          "".length();
          if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
          }
        }
        else if (isPositive(items.size()))
        {
          // Items only: one slot byte per item with no count in front.
          packet = new ServerConnection(
            (byte) opcodes[54]);
          for (int i = opcodes[4]; !intAtLeast(i, items.size()); i++)
          {
            ItemEntry entry = (ItemEntry) items.elementAt(i);
            packet.getOutput().writeByte(entry.slot);
          }
          "".length();
          if (" ".length() << " ".length() <= 0) {
            return;
          }
        }
        else if (isPositive(players.size()))
        {
          // Players only: one int id per player, again without a count.
          packet = new ServerConnection(
            (byte) opcodes[55]);
          "".length();
          if (" ".length() != " ".length()) {
            return;
          }
          for (int i = opcodes[4]; !intAtLeast(i, players.size()); i++)
          {
            Player player = (Player) players.elementAt(i);
            packet.getOutput().writeInt(player.id);
          }
        }
        // Neither list has entries, so no packet was made and nothing is sent.
        if (!isNotNull(packet)) {
          return;
        }
        // This sender does not close its packet, and its catch returns without printing.
        this.connection.send(packet);
      }
      catch (Exception e)
      {
        return;
      }
      "".length();
      if ("   ".length() < 0) {
        return;
      }
    }
  }
  
  /**
   * One short after type opcodes[56], with the packet closed in finally.
   */
  public final void sendSlotIndex(int value)
  {
    ServerConnection packet = null;
    for (int i = opcodes[4]; !intAtLeast(i, World.queue.size()); i++)
    {
      World.queue.elementAt(i);
      "".length();
    }
    try
    {
      packet = new ServerConnection((byte) opcodes[56]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() > " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * One byte after type opcodes[57].
   */
  public final void sendByteSeven(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[57]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((((0x21 ^ 0x58) << " ".length() ^ (0x66 ^ 0xB) ^ (0x8C ^ 0x96) << (" ".length() << " ".length())) & ((0x64 ^ 0x7C) << " ".length() ^ (0xB3 ^ 0xA5) ^ -" ".length())) != "   ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Type opcodes[58] with no payload.
   */
  public final void sendKeepAlive()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[58]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((54 + 52 - 121 + 175 ^ ((0x18 ^ 0xB) << " ".length() ^ (0x5E ^ 0x8B) << " ".length()) & ((0x7E ^ 0x62) << (" ".length() << " ".length()) ^ (0x8 ^ 0x63) ^ -" ".length())) >= (81 + 129 - 65 + 66 ^ (0x6F ^ 0x52) << " ".length() & ~((0xA4 ^ 0x8B) << " ".length() ^ (0x55 ^ 0x2A) ^ -" ".length()))) {
      return;
    }
  }
  
  /**
   * Type opcodes[59] with no payload.
   */
  public final void sendLeave()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[59]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() < 0) {
      return;
    }
  }
  
  /**
   * Writes first and second as single bytes after type opcodes[60].
   */
  public final void sendTriple(int first, int second, int third)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[60]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x5D ^ 0xD) & ~(0x33 ^ 0x66)) < ((0xBF ^ 0x94) & ~(0x2A ^ 0x7F))) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[61].
   */
  public final void sendTextA(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[61]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() <= (((0x1F ^ 0x5) & ~(0xBF ^ 0x98)) << " ".length() & ((0x1A ^ 0x6F ^ (0x21 ^ 0x4) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[62] and one string.
   */
  public final void sendTextB(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[62]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"  ".length() > 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[7] and no payload; sendName puts the same type under group A
   * with a name.
   */
  public final void sendRequest()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[7]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() < 0) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[63].
   */
  public final void sendRequestAlt()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[63]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() < " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[64].
   */
  public final void sendRequestB()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[64]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) == (((0x20 ^ 0x2F) << "   ".length() ^ (0x42 ^ 0x47)) << " ".length() & ((0x2C ^ 0x16 ^ (0x34 ^ 0x39) << " ".length()) << " ".length() ^ -" ".length()))) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[65].
   */
  public final void sendRequestC()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[65]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() <= " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[66].
   */
  public final void sendRequestD()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[66]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"   ".length() >= 0) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[67].
   */
  public final void sendIntSeven(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[67]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() <= 0) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[68].
   */
  public final void sendTextC(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[68]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() >= "   ".length()) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[69].
   */
  public final void sendIntEight(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[69]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-(0x21 ^ 0x24) >= 0) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[70].
   */
  public final void sendIntNine(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[70]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-((0x3 ^ 0x32) << (0x37 ^ 0x35) ^ (0x58 ^ 0x49) << (" ".length() << " ".length())) > 0) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[71].
   */
  public final void sendIntTen(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[71]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((31 + 83 - 92 + 175 ^ (0x3F ^ 0x4C) << " ".length()) & ((0xBC ^ 0x9E) << " ".length() ^ (0x4 ^ 0xC ^ 0xD) ^ -" ".length())) != (138 + 13 - 144 + 160 ^ (0xD7 ^ 0x9A) << (" ".length() << " ".length()) & ((0x8F ^ 0x86) << (" ".length() << " ".length()) ^ (0x47 ^ 0x70) ^ -" ".length()))) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[72].
   */
  public final void sendIntEleven(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[72]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() == 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[73] and an int; sendRequestK uses opcodes[73] under group B
   * with no payload.
   */
  public final void sendIntTwelve(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[73]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() == 0) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[74].
   */
  public final void sendTextD(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[74]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() <= 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[15] and one byte, the type sendByteShort uses under group C.
   */
  public final void sendByteEight(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[15]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() == "   ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[75] and a byte; sendTextM pairs the same type with a string
   * under group B.
   */
  public final void sendByteNine(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[75]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[76] and a byte; sendTextN uses it under group B with a
   * string.
   */
  public final void sendByteTen(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[76]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() == " ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[77] and one byte.
   */
  public final void sendByteEleven(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[77]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() >= " ".length()) {
      return;
    }
  }
  
  /**
   * Sends the current player's slot as one byte after type opcodes[78]; Player.current() must
   * return a player, or the error is printed and nothing is sent.
   */
  public final void sendTextProbe()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[78]);
      packet.getOutput().writeByte(Player.current().slot);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0xFF ^ 0xA6 ^ (0x3 ^ 0x3C) << " ".length()) << " ".length() & (((0x24 ^ 0x3) << "   ".length() ^ (0x74 ^ 0x1F)) << " ".length() ^ -" ".length())) >= "   ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet carrying only type opcodes[79]; sendByteTriple uses opcodes[79] under group B
   * with three bytes.
   */
  public final void sendStop()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[79]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() != -" ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[80] and one boolean.
   */
  public final void sendFlag(boolean flag)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[80]);
      packet.getOutput().writeBoolean(flag);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() < " ".length()) {
      return;
    }
  }
  
  /**
   * Type opcodes[81] with no payload.
   */
  public final void sendStart()
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[81]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() <= -" ".length()) {
      return;
    }
  }
  
  /**
   * Group C packet carrying only type opcodes[82]; sendByteAlt2 uses it under group B with a byte
   * and an int.
   */
  public final void sendSync()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[82]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() < -" ".length()) {
      return;
    }
  }
  
  /**
   * One byte after type opcodes[83].
   */
  public final void sendByteTwelve(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[83]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() <= -" ".length()) {
      return;
    }
  }
  
  /**
   * Sends a player count byte and then each player's id as an int; a null entry throws inside the
   * loop, so the error is printed and the partly built packet is closed unsent.
   */
  public final void sendIndexList(MessageQueue players)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[84]);
      packet.getOutput().writeByte(players.size());
      "".length();
      if (null != null) {
        return;
      }
      for (int i = opcodes[4]; 
          !intAtLeast(i, players.size()); i++)
      {
        Player player = (Player) players.elementAt(i);
        packet.getOutput().writeInt(player.id);
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((" ".length() << (" ".length() << " ".length()) ^ (0x14 ^ 0x2F ^ 0x8C ^ 0x95) & ((0x60 ^ 0x43 ^ (0x3D ^ 0x38) << " ".length()) << " ".length() ^ -" ".length())) > 0) {
      return;
    }
  }
  
  /**
   * Group C packet carrying only type opcodes[85].
   */
  public final void sendWakeAck()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[85]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((((0x3D ^ 0x26) << " ".length() ^ (0x54 ^ 0x33)) & (((0xAB ^ 0x8E) << " ".length() ^ (0x7F ^ 0x62)) << " ".length() ^ -" ".length())) < 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[86] and one string.
   */
  public final void sendTextE(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[86]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x4F ^ 0x1A) & ~(0x31 ^ 0x44)) != 0) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[87].
   */
  public final void sendTextF(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[87]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() <= 0) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[21], the same value sendByteFlag compares item categories
   * against.
   */
  public final void sendTextG(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[21]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((((0xBA ^ 0x9D) << " ".length() ^ 145 + 5 - 69 + 11) << " ".length() & ((0x6B ^ 0x7C) << " ".length() ^ (0x9A ^ 0xE9) << " ".length() ^ -" ".length())) < 0) {
      return;
    }
  }
  
  /**
   * A string followed by a single zero byte after type opcodes[88].
   */
  public final void sendTextIntPair(String text, int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[88]);
      packet.getOutput().writeUTF(text);
      packet.getOutput().writeByte(opcodes[4]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() == 0) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[89].
   */
  public final void sendTextH(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[89]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() < " ".length()) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[90]; sendTextByteAlt uses the same type and adds a flag byte.
   */
  public final void sendTextI(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[90]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * Two strings in argument order after type opcodes[91].
   */
  public final void sendTextPair(String first, String second)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[91]);
      packet.getOutput().writeUTF(first);
      packet.getOutput().writeUTF(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * One string after type opcodes[92].
   */
  public final void sendTextJ(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[92]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"  ".length() > 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[93] and two strings in argument order.
   */
  public final void sendTextPairAlt(String first, String second)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[93]);
      packet.getOutput().writeUTF(first);
      packet.getOutput().writeUTF(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"   ".length() >= 0) {
      return;
    }
  }
  
  /**
   * Group C packet with the name, the data length as an int, the raw bytes and the flag. The
   * length prefix marks where the flag starts: a three-byte array gives the name, 3, three bytes,
   * then the flag byte.
   */
  public final void sendBlob(String name, byte[] data, byte flag)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[94]);
      packet.getOutput().writeUTF(name);
      packet.getOutput().writeInt(data.length);
      packet.getOutput().write(data);
      packet.getOutput().write(flag);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"   ".length() >= 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[95] and one string.
   */
  public final void sendTextK(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[95]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((4 ^ 0x1) <= 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[96] and a byte; sendTextO uses the same type under group B
   * with a string.
   */
  public final void sendByteSix(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[96]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() != "   ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[97]; the int comes first and the string second, the reverse
   * of the parameter order.
   */
  public final void sendTextIntAlt(String text, int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[97]);
      packet.getOutput().writeInt(value);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() != " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[98] and one int.
   */
  public final void sendIntTwentyOneBis(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[98]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0xBF ^ 0x9C) << " ".length() & ~((0x2B ^ 0x1A) << " ".length())) != 0) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[99].
   */
  public final void sendWake()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[99]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() <= " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[100].
   */
  public final void sendWakeAlt()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[100]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((36 + 0 - -64 + 50 ^ ((0xD5 ^ 0xAA) << " ".length() ^ (0x3C ^ 0x35)) << (" ".length() << " ".length())) != (43 + 71 - 60 + 64 ^ ((0x2C ^ 0x2B) << (0x8E ^ 0x89) ^ (0xAB ^ 0xBC) << " ".length()) << (" ".length() << " ".length()) & ((0xBD ^ 0x92) << (" ".length() << " ".length()) ^ (0xB2 ^ 0xA5) ^ -" ".length()))) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[101].
   */
  public final void sendWakeB()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[101]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) <= 0) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[102].
   */
  public final void sendWakeC()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[102]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() < 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[103] and one int.
   */
  public final void sendIntThirteen(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[103]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x5D ^ 0x7A) << " ".length() ^ (0xAD ^ 0xA4)) != 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[104] and an int; sendTextP uses the same type under group B.
   */
  public final void sendIntFourteen(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[104]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x31 ^ 0x10) ^ (0x15 ^ 0x26)) == " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[105] and an int; sendRequestI uses opcodes[105] under group B
   * with no payload.
   */
  public final void sendIntFifteen(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[105]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() < 0) {
      return;
    }
  }
  
  /**
   * Group C packet with type opcodes[106] and an int; sendHelloAlt uses it under group B.
   */
  public final void sendIntSixteen(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketC((byte) opcodes[106]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[107] and one string.
   */
  public final void sendTextL(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[107]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[108], a string and then a byte.
   */
  public final void sendTextByte(String text, int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[108]);
      packet.getOutput().writeUTF(text);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() >= " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[75] and one string.
   */
  public final void sendTextM(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[75]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-(0x14 ^ 0x5B ^ (0x45 ^ 0x60) << " ".length()) >= 0) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[109].
   */
  public final void sendRequestE()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[109]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[110] and one int.
   */
  public final void sendIntTwentyTwo(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[110]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() == " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[111] and one int.
   */
  public final void sendIntTwentyThree(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[111]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() >= " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[112].
   */
  public final void sendRequestF()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[112]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x6E ^ 0x69) << (" ".length() << " ".length()) ^ (0x54 ^ 0x4D)) == 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[79] and three single bytes in argument order.
   */
  public final void sendByteTriple(int first, int second, int third)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[79]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      packet.getOutput().writeByte(third);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-((0x1C ^ 0xB) << (" ".length() << " ".length()) ^ (0xA4 ^ 0xB5)) >= 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[76] and one string.
   */
  public final void sendTextN(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[76]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x24 ^ 0x7B) << " ".length() ^ (0x31 ^ 0x71)) == 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[96] and one string.
   */
  public final void sendTextO(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[96]);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() <= (" ".length() << ("   ".length() << " ".length()) & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length()))) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[113].
   */
  public final void sendRequestG()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[113]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() != "   ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[114].
   */
  public final void sendRequestH()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[114]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() > " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[105].
   */
  public final void sendRequestI()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[105]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) < 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[82]: the first value as a byte, then the second as a full
   * int.
   */
  public final void sendByteAlt2(int first, int second)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[82]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeInt(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x73 ^ 0x58) & ~(0x87 ^ 0xAC)) != 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[35] and one int.
   */
  public final void sendIntTwenty(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[35]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ("   ".length() == 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[115] and one int.
   */
  public final void sendIntTwentyFour(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[115]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x2 ^ 0x9) << "   ".length() & ~((0x15 ^ 0x10) << "   ".length())) >= " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[36] and two ints in argument order.
   */
  public final void sendIntPairB(int first, int second)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[36]);
      packet.getOutput().writeInt(first);
      packet.getOutput().writeInt(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[32] and one int.
   */
  public final void sendIntTwentyFive(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[32]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() >= " ".length() << " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[116].
   */
  public final void sendRequestJ()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[116]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() == " ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet carrying only type opcodes[73].
   */
  public final void sendRequestK()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[73]);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) <= 0) {
      return;
    }
  }
  
  /**
   * The tile's mode byte followed by an int, after type opcodes[117]; tile must not be null.
   */
  public final void sendByteEntry(Deadline tile, int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[117]);
      packet.getOutput().writeByte(tile.mode);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() > " ".length()) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[118].
   */
  public final void sendIntTwentyEight(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[118]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() >= 0) {
      return;
    }
  }
  
  /**
   * One int after type opcodes[119].
   */
  public final void sendIntTwentyNineBis(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[119]);
      packet.getOutput().writeInt(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0xB1 ^ 0x30) << " ".length() & (0x2F ^ 0x38 ^ (0x19 ^ 0x6C) << " ".length() ^ -" ".length())) > 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[120] and the current World.channel as one byte.
   */
  public final void sendHello()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[120]);
      packet.getOutput().writeByte(World.channel);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (("   ".length() ^ 0x5) == "   ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[104], the current channel byte, then the string.
   */
  public final void sendTextP(String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[104]);
      packet.getOutput().writeByte(World.channel);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0xA4 ^ 0xBF) << " ".length() & ~((0x42 ^ 0x5D) << " ".length())) > 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[106] and the current channel byte.
   */
  public final void sendHelloAlt()
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[106]);
      packet.getOutput().writeByte(World.channel);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) != 0) {
      return;
    }
  }
  
  /**
   * Sends one leading tile mode chosen by type, then the modes of all tiles of two other types.
   * Unlike the other tile senders it leaves the menu screen alone.
   */
  public final void sendTileSelectedList(Deadline[] tiles)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[121]);
      // only the first tile of either of these types is sent
      for (int i = opcodes[4]; 
          !intAtLeast(i, tiles.length); i++)
      {
        // Match test for the leading entry: status type equal to opcodes[122] or to opcodes[20];
        // if no tile matches, the packet starts directly with the second group.
        if ((isNotNull(tiles[i])) && ((!intDiffers(tiles[i].status.type, opcodes[122])) || 
          (intEquals(tiles[i].status.type, opcodes[20]))))
        {
          packet.getOutput().writeByte(tiles[i].mode);
          "".length();
          if ("   ".length() != "   ".length()) {
            return;
          }
          break;
        }
      }
      "".length();
      if ("   ".length() < " ".length()) {
        return;
      }
      for (int i = opcodes[4]; 
          !intAtLeast(i, tiles.length); i++)
      {
        // Every non-null tile with status type opcodes[123] or opcodes[124] follows, in array
        // order.
        if ((isNotNull(tiles[i])) && ((!intDiffers(tiles[i].status.type, opcodes[123])) || 
          (intEquals(tiles[i].status.type, opcodes[124])))) {
          packet.getOutput().writeByte(tiles[i].mode);
        }
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  public final void sendTileAllFiltered(Deadline tile, Deadline[] tiles)
  {
    // Prints a decoded line and then the selection size before building the packet, and prints the
    // size again afterwards.
    System.out.println(StringDecoder.decryptBlowfish(
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
    
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    System.out.println(World.selection.size());
    try
    {
      packet = new ServerConnection((byte) opcodes[125]);
      // Given tile's mode first, then the modes of array tiles whose status type is one of three
      // values.
      packet.getOutput().writeByte(tile.mode);
      "".length();
      if (" ".length() == 0) {
        return;
      }
      for (int i = opcodes[4]; 
          !intAtLeast(i, tiles.length); i++)
      {
        if ((isNotNull(tiles[i])) && ((!intDiffers(tiles[i].status.type, opcodes[123])) || 
          (!intDiffers(tiles[i].status.type, opcodes[124])) || 
          (intEquals(tiles[i].status.type, opcodes[126])))) {
          packet.getOutput().writeByte(tiles[i].mode);
        }
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      // No return here, so the closing size print below runs on both paths.
      e.printStackTrace();
    }
    finally
    {
      packet.close();
    }
    System.out.println(World.selection.size());
  }
  
  /**
   * Resets the menu screen and sends the given tile's mode followed by the modes of tiles with
   * status type opcodes[128], counting them as it writes.
   */
  public final void sendTileSelectedAll(Deadline tile, Deadline[] tiles)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[127]);
      packet.getOutput().writeByte(tile.mode);
      int count = opcodes[4];
      "".length();
      if (null != null) {
        return;
      }
      for (int j = opcodes[4]; 
          !intAtLeast(j, tiles.length); j++)
      {
        if ((isNotNull(tiles[j])) && 
          (intEquals(tiles[j].status.type, opcodes[128])))
        {
          packet.getOutput().writeByte(tiles[j].mode);
          count++;
        }
      }
      // Too few matches shows Strings.tooFewSelected instead of sending; the built packet is
      // discarded and still closed by finally.
      if (intBelow(count, opcodes[39]))
      {
        GameView.showMessage(Strings.tooFewSelected);
      }
      else
      {
        this.connection.send(packet);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
      return;
    }
  }
  
  /**
   * One short after type opcodes[129].
   */
  public final void sendShortTwo(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[129]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x3E ^ 0x1F) << " ".length() & ~((0x44 ^ 0x65) << " ".length())) > 0) {
      return;
    }
  }
  
  /**
   * Joins first, a separator decoded at run time, and second into one string, then sends it with a
   * flag byte under type opcodes[90]. Failures return without printing.
   */
  public final void sendTextByteAlt(String first, String second, byte flag)
  {
    ServerConnection packet = null;
    String combined = String.valueOf(new StringBuilder(String.valueOf(first))
      .append(StringDecoder.decryptBlowfish(
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
      StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(second));
    try
    {
      packet = new ServerConnection((byte) opcodes[90]);
      packet.getOutput().writeUTF(combined);
      packet.getOutput().writeByte(flag);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() == 0) {
      return;
    }
  }
  
  /**
   * Type opcodes[6], the same type sendMessage uses, here with the string first and the short
   * after it.
   */
  public final void sendShortOnly(short value, String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[6]);
      packet.getOutput().writeUTF(text);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if ((((0x7F ^ 0x30) << " ".length() ^ (0x77 ^ 0x4A)) << " ".length() & (((0xE5 ^ 0x8C) << " ".length() ^ 10 + 20 + 22 + 89) << " ".length() ^ -" ".length())) > 0) {
      return;
    }
  }
  
  /**
   * The short is written with writeByte after type opcodes[130], so only its low byte is sent.
   */
  public final void sendShortAlt(short value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[130]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
      return;
    }
  }
  
  /**
   * A byte and then a string after type opcodes[131].
   */
  public final void sendByteText(byte value, String text)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[131]);
      packet.getOutput().writeByte(value);
      packet.getOutput().writeUTF(text);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[132]; both values go out through writeByte, so the short
   * contributes only its low byte.
   */
  public final void sendByteShortPair(byte first, short second)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[132]);
      packet.getOutput().writeByte(first);
      packet.getOutput().writeByte(second);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"  ".length() >= 0) {
      return;
    }
  }
  
  /**
   * Same start as sendShortString (type opcodes[31], short, string) plus a trailing flag byte.
   */
  public final void sendShortTextByte(short value, String text, byte flag)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[31]);
      packet.getOutput().writeShort(value);
      packet.getOutput().writeUTF(text);
      packet.getOutput().writeByte(flag);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() != " ".length()) {
      return;
    }
  }
  
  /**
   * Seven strings in argument order after type opcodes[133]. With no finally, the packet is closed
   * only when every write and the send succeed.
   */
  public final void sendSevenTexts(String text1, String text2, String text3, String text4, String text5, String text6, String text7)
  {
    try
    {
      ServerConnection packet = new ServerConnection((byte) opcodes[133]);
      packet.getOutput().writeUTF(text1);
      packet.getOutput().writeUTF(text2);
      packet.getOutput().writeUTF(text3);
      packet.getOutput().writeUTF(text4);
      packet.getOutput().writeUTF(text5);
      packet.getOutput().writeUTF(text6);
      packet.getOutput().writeUTF(text7);
      this.connection.send(packet);
      packet.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    "".length();
    if ((((0x37 ^ 0x1A) << " ".length() ^ (0x2B ^ 0x66)) << " ".length() & (((0x8D ^ 0x86) << "   ".length() ^ (0xEA ^ 0xA5)) << " ".length() ^ -" ".length())) != 0) {
      return;
    }
  }
  
  /**
   * Group B packet with type opcodes[132], a fixed byte opcodes[50], and then the value;
   * sendByteShortPair shares the type but starts with its own first argument.
   */
  public final void sendByteOnlyAlt(byte value)
  {
    ServerConnection packet = null;
    try
    {
      packet = openPacketB((byte) opcodes[132]);
      packet.getOutput().writeByte(opcodes[50]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() <= 0) {
      return;
    }
  }
  
  /**
   * Resets the menu screen, then writes the action byte and a body that depends on it: action 0
   * sends both tile modes and the list, 1 sends the second tile and the list, 2 or 3 only the
   * second tile.
   */
  public final void sendTileTriple(byte action, Deadline first, Deadline second, Deadline[] tiles)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[134]);
      packet.getOutput().writeByte(action);
      // Action zero: first and second tile modes, then the modes of every non-null array tile.
      if (isZero(action))
      {
        packet.getOutput().writeByte(first.mode);
        packet.getOutput().writeByte(second.mode);
        for (int i = opcodes[4]; 
            !intAtLeast(i, tiles.length); i = (byte)(i + opcodes[10]))
        {
          if (isNotNull(tiles[i])) {
            packet.getOutput().writeByte(tiles[i].mode);
          }
          "".length();
          if (null != null) {}
        }
      }
      else if (intEquals(action, opcodes[10]))
      {
        // Action one leaves out the first tile and sends only the second one's mode before the
        // list.
        packet.getOutput().writeByte(second.mode);
        for (int i = opcodes[4]; 
            !intAtLeast(i, tiles.length); i = (byte)(i + opcodes[10]))
        {
          if (isNotNull(tiles[i])) {
            packet.getOutput().writeByte(tiles[i].mode);
          }
          "".length();
          if (-("   ".length() ^ 0x4) <= 0) {}
        }
      }
      else if ((!intDiffers(action, opcodes[51])) || (intEquals(action, opcodes[135])))
      {
        // Actions two and three carry just the second tile's mode; any other action sends the
        // action byte alone.
        packet.getOutput().writeByte(second.mode);
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-"  ".length() >= 0) {
      return;
    }
  }
  
  /**
   * Resets the menu screen and sends the mode bytes of all non-null tiles after type opcodes[136],
   * with no count.
   */
  public final void sendTileAllB(Deadline[] tiles)
  {
    GameView.menuScreen.reset();
    
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[136]);
      for (int i = opcodes[4]; 
          !intAtLeast(i, tiles.length); i++)
      {
        if (isNotNull(tiles[i])) {
          packet.getOutput().writeByte(tiles[i].mode);
        }
        "".length();
        if (-("   ".length() ^ 0x1) >= 0) {}
      }
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (((0x6B ^ 0x34 ^ (0x89 ^ 0xEA) << " ".length()) << " ".length() & (((9 + 148 - 25 + 90 ^ (0xA4 ^ 0xA9) << " ".length()) << " ".length() ^ -" ".length()) & (((0x8A ^ 0xB3) << "   ".length() ^ (0x6 ^ 0x69)) & ((0x12 ^ 0x7 ^ (0xA1 ^ 0x98) << " ".length()) << " ".length() ^ -" ".length())))) <= -" ".length()) {
      return;
    }
  }
  
  /**
   * Type opcodes[137] with a leading byte of one and then the short; sendShortSecond uses the same
   * type with a leading two.
   */
  public final void sendShortAltB(short value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[137]);
      packet.getOutput().writeByte(opcodes[10]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (" ".length() << " ".length() == 0) {
      return;
    }
  }
  
  /**
   * Same type as sendShortAltB; the leading byte opcodes[51], which is two, marks this variant
   * before the short.
   */
  public final void sendShortSecond(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[137]);
      packet.getOutput().writeByte(opcodes[51]);
      packet.getOutput().writeShort(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      packet.close();
    }
    "".length();
    if (-" ".length() >= 0) {
      return;
    }
  }
  
  /**
   * A leading zero byte and then the value after type opcodes[138]. With no finally, the packet is
   * not closed here on either path.
   */
  public final void sendByteEightB(int value)
  {
    ServerConnection packet = null;
    try
    {
      packet = new ServerConnection((byte) opcodes[138]);
      packet.getOutput().writeByte(opcodes[4]);
      packet.getOutput().writeByte(value);
      this.connection.send(packet);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    "".length();
    if (-"   ".length() >= 0) {
      return;
    }
  }
  
  /**
   * Polls the login server every few seconds until the session data has been loaded.
   */
  public static void runConnectionLoop()
  {
    "".length();
    if (" ".length() << " ".length() < 0) {
      return;
    }
    // Keeps polling while loaded is true. A pass that parses and applies the reply table sets
    // loaded to false, and that ends the loop.
    while (!isZero(loaded ? 1 : 0))
    {
      try
      {
        // Until the status text has been sent once, each pass shows the loading screen first.
        if (isZero(greeted ? 1 : 0)) {
          GameView.showLoading();
        }
        // Waits 3120 ms before every attempt, the first one included, so polls are at least that
        // far apart.
        Thread.sleep(3120L);
        // The host name is decoded again on each pass; the port comes from opcodes[139].
        String host = StringDecoder.decryptBlowfish(
          StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
          StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
        
        int port = opcodes[139];
        try
        {
          // The socket is closed at the end of each pass, so every poll opens a fresh connection.
          try (Socket socket = ClientMain.openSocket(host, port))
          {
            OutputStream output = socket.getOutputStream();
            // The autoflush flag is true because opcodes[10] is one, so println sends the status
            // line at once.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(
              output, StandardCharsets.UTF_8), 
              opcodes[10] != 0);
            InputStream input = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
            // The status text is written only while not logged in; greeted then stops the loading
            // screen on later passes.
            if (isZero(loggedIn ? 1 : 0))
            {
              writer.println(CountdownLabelless.statusText);
              greeted = opcodes[10] != 0;
            }
            // The first reply line, trimmed, must match a decoded marker. At end of stream
            // readLine returns null and trim throws, which lands in the catch that shows an error.
            loggedIn = reader.readLine().trim().equals(
              StringDecoder.decryptBlowfish(
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            if (isNonZero(loggedIn ? 1 : 0))
            {
              // Expected reply after the marker: a title line, a line count, that many body lines,
              // a footer, a table line and a names line.
              String title = reader.readLine();
              // A count that is not a number throws here, and the pass ends in the error handler.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer buffer = new StringBuffer();
              "".length();
              if (null != null) {
                return;
              }
              // Each body line is followed by a decoded separator, so two lines become first,
              // separator, second, separator.
              for (int n = opcodes[4]; !intAtLeast(n, lineCount); n++)
              {
                buffer.append(reader.readLine()).append(
                  StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                
                "".length();
              }
              String footer = reader.readLine();
              
              // Title, joined body and footer are appended to messages20 as three elements in that
              // order.
              ServerSession2.messages20.addElement(title);
              ServerSession2.messages20.addElement(buffer.toString());
              ServerSession2.messages20.addElement(footer);
              
              String table = reader.readLine();
              
              String[] nameList = CommandClient.splitString(reader.readLine(), 
                StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
              "".length();
              if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
              }
              for (int j = opcodes[4]; 
                  !intAtLeast(j, nameList.length); j++) {
                // Each name is trimmed and appended to the existing queue.
                names.addElement(nameList[j].trim());
              }
              GameView.currentScreen = null;
              try
              {
                String[] rows = CommandClient.splitString(table, StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                
                // Five parallel arrays sized to the row count; entry row of each array describes
                // the same row.
                MainMidlet.names = new String[rows.length];
                MainMidlet.values = new String[rows.length];
                MainMidlet.priorities = new short[rows.length];
                MainMidlet.levels = new byte[rows.length];
                MainMidlet.ids = new int[rows.length];
                "".length();
                if (null != null) {
                  return;
                }
                for (int row = opcodes[4]; 
                    !intAtLeast(row, rows.length); row++)
                {
                  // Each row is trimmed and split into at least four columns: name, value, a short
                  // priority and a byte level.
                  String[] columns = CommandClient.splitString(rows[row].trim(), StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                  
                  MainMidlet.names[row] = columns[opcodes[4]];
                  MainMidlet.values[row] = columns[opcodes[10]];
                  // A non-numeric priority or level, or a row with fewer than four columns, throws
                  // and shows the error below. loaded stays true, so the loop polls again.
                  MainMidlet.priorities[row] = Short.parseShort(columns[opcodes[51]]);
                  MainMidlet.levels[row] = Byte.parseByte(columns[opcodes[135]]);
                  // ids simply hold each row's position: the third row gets id 2.
                  MainMidlet.ids[row] = row;
                }
                // The arrays are applied before stored records are cleared and the screens
                // refreshed.
                MainMidlet.applyEntries();
                NetSync.clearRecords();
                
                GameView.refreshMetrics();
                GameView.homeScreen.reset();
                // opcodes[4] is zero, so this sets loaded to false and the while test ends the
                // loop after this pass.
                loaded = opcodes[4] != 0;
              }
              catch (Exception e)
              {
                GameView.showError(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
              }
              "".length();
              if (" ".length() << " ".length() < 0) {
                return;
              }
            }
            else
            {
              // When the marker does not match, the next reply line is shown as the error text.
              GameView.showError(reader.readLine());
            }
          }
          // Goes straight to the next pass once the socket work is done, whether or not the reply
          // matched.
          continue;
        }
        catch (Exception e)
        {
          // Connection and reply failures are printed and a decoded error is shown; the loop then
          // tries again.
          e.printStackTrace();
          GameView.showError(StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), 
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
      }
      catch (Exception e)
      {
        // Failures outside the socket work, such as an interrupted sleep, restart the loop
        // silently.
        continue;
      }
      "".length();
      if ((0x24 ^ 0x21) <= 0) {
        return;
      }
    }
  }
  
  /**
   * Fills the table of packet opcodes and protocol constants.
   */
  private static void initOpcodes()
  {
    // One slot per constant, indexes 0 to 139; each entry is constant arithmetic, so the table
    // holds the same values after every fill. In Java the shifts bind tighter than ^ and &, so
    // only the operand next to << is shifted before combining.
    opcodes = new int[140];
    opcodes[0] = -(99 + 120 - 206 + 120 ^ (0x9e ^ 0x8d) << "   ".length());
    opcodes[1] = -(0x49 ^ 0x55);
    opcodes[2] = -(0x21 ^ 0x3f);
    opcodes[3] = -(0x59 ^ 0x24);
    // Evaluates to zero: the left side is 0x2d ^ 0x76 = 0x5b and the right side is 0x3e ^ 0x65 ^
    // -1, the complement of 0x5b, so the & clears every bit.
    opcodes[4] = (0xbb ^ 0x96 ^ (0x92 ^ 0xa9) << " ".length())
      & ((0x5c ^ 0x43) << " ".length() ^ (0xde ^ 0xbb) ^ -" ".length());
    opcodes[5] = -(119 + 71 - 101 + 38);
    opcodes[6] = (0x33 ^ 8) << " ".length();
    opcodes[7] = -(0x69 ^ 0x13);
    opcodes[8] = -((9 ^ 0) << (" ".length() << " ".length()) ^ (0x87 ^ 0xb2));
    opcodes[9] = ("   ".length() << " ".length() ^ " ".length()) << (" ".length() << " ".length());
    // One, the length of a one-character string; used as a flag, a minimum amount and a step.
    opcodes[10] = " ".length();
    opcodes[11] = -(0xbb ^ 0xc5);
    opcodes[12] = -(0x20 ^ 0x59 ^ (0xaa ^ 0xbf));
    opcodes[13] = ((0xa9 ^ 0x8e) << (" ".length() << " ".length()) ^ 92 + 31 - 122 + 136) << " ".length();
    opcodes[14] = (0x78 ^ 0x57) << " ".length();
    opcodes[15] = -(0x57 ^ 0x3a);
    opcodes[16] = 0x39 ^ 0x36;
    opcodes[17] = (0x29 ^ 0x32) << (" ".length() << " ".length());
    opcodes[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    opcodes[19] = 57 + 94 - 123 + 99 ^ (0x4a ^ 0x7d) << " ".length();
    opcodes[20] = 0x24 ^ 0x2f;
    opcodes[21] = "   ".length() << "   ".length();
    opcodes[22] = ((0x1b ^ 0x12) << (" ".length() << (" ".length() << " ".length())) ^ 14 + 22 - 9 + 124)
      << " ".length();
    opcodes[23] = 0xa0 ^ 0xad;
    opcodes[24] = 0x56 ^ 0xf ^ (0x9e ^ 0x99) << (" ".length() << (" ".length() << " ".length()));
    opcodes[25] = -(0x38 ^ 0x75);
    opcodes[26] = (0xa7 ^ 0xae) << (" ".length() << " ".length());
    opcodes[27] = "   ".length() << (" ".length() << " ".length());
    opcodes[28] = (0x15 ^ 0x10) << "   ".length();
    opcodes[29] = (0x6b ^ 0x7a) << (" ".length() << " ".length()) ^ (0x9b ^ 0xc2);
    opcodes[30] = (0x23 ^ 0x32) << " ".length();
    opcodes[31] = (26 + 53 - 48 + 118 ^ (0x27 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
    opcodes[32] = -((0x20 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x30));
    opcodes[33] = -((0x4c ^ 0x75) << " ".length() ^ (0x60 ^ 0x79));
    opcodes[34] = -((0xa1 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x95 ^ 0x8a) << " ".length());
    opcodes[35] = -(0xe4 ^ 0x8d);
    opcodes[36] = -(0x11 ^ 0x36 ^ (0xa ^ 0x45));
    opcodes[37] = 0x12 ^ 1;
    opcodes[38] = 35 + 39 - 14 + 131 ^ (5 ^ 0x50) << " ".length();
    opcodes[39] = (0x6d ^ 0x26 ^ (0x71 ^ 0x56) << " ".length()) << (" ".length() << " ".length());
    opcodes[40] = (0xae ^ 0xa5) << " ".length();
    opcodes[41] = (0x1e ^ 0x15) << (" ".length() << " ".length());
    opcodes[42] = 18 + 218 - 127 + 118 ^ " ".length() << (0xb1 ^ 0xb6);
    opcodes[43] = (0xaf ^ 0x9a) << " ".length();
    opcodes[44] = 0x17 ^ 0x7c;
    opcodes[45] = ((0x49 ^ 0x16) << " ".length() ^ 34 + 21 - 47 + 151) << " ".length();
    opcodes[46] = (0x93 ^ 0x94) << "   ".length();
    opcodes[47] = (0x2f ^ 0x52) << " ".length() ^ 36 + 21 - -28 + 110;
    opcodes[48] = (0x84 ^ 0x93) << " ".length();
    opcodes[49] = 0x61 ^ 0x14 ^ (0x85 ^ 0x8e) << "   ".length();
    opcodes[50] = " ".length() << (" ".length() << " ".length());
    // Two, compared against in sendInventory and sendTileTriple and used as the second column
    // index of the login table.
    opcodes[51] = " ".length() << " ".length();
    opcodes[52] = 0x74 ^ 0x3d;
    // Minus one, written in place of a null player by sendInventory.
    opcodes[53] = -" ".length();
    opcodes[54] = (119 + 81 - 172 + 143 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length()))
      << (" ".length() << " ".length());
    opcodes[55] = 0xbe ^ 0x83;
    opcodes[56] = -(19 + 55 - -54 + 29 ^ 104 + 73 - 115 + 85);
    opcodes[57] = -(0x47 ^ 0x4b);
    opcodes[58] = -(0x98 ^ 0x91);
    opcodes[59] = -(86 + 59 - -24 + 12 ^ 52 + 159 - 27 + 7);
    opcodes[60] = 0x3f ^ 0x24 ^ (0x21 ^ 0x2c) << (" ".length() << " ".length());
    opcodes[61] = -((0x58 ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 64 + 120 - 138 + 121);
    opcodes[62] = -(8 ^ 0x46);
    opcodes[63] = -((0x56 ^ 0x6b) << " ".length() ^ "   ".length());
    opcodes[64] = -(0x66 ^ 0x1e);
    opcodes[65] = -(0x50 ^ 0x27);
    opcodes[66] = -(0xc0 ^ 0xa5);
    opcodes[67] = 0x9d ^ 0xb6;
    opcodes[68] = 0x34 ^ 0xd ^ " ".length() << " ".length();
    opcodes[69] = ((0x79 ^ 0x44) << " ".length() ^ 76 + 87 - 59 + 23)
      << (" ".length() << (" ".length() << " ".length()));
    opcodes[70] = (0x3a ^ 0x51) << " ".length() ^ 22 + 34 - -42 + 37;
    opcodes[71] = "   ".length() << ("   ".length() << " ".length()) ^ 121 + 44 - 83 + 47;
    opcodes[72] = (0x65 ^ 0x74) << (" ".length() << " ".length());
    opcodes[73] = -(0x62 ^ 0x2d);
    opcodes[74] = (0x85 ^ 0x82) << (" ".length() << " ".length()) ^ (0xcd ^ 0x9e);
    opcodes[75] = -(0x23 ^ 0x7e);
    opcodes[76] = -((0x8d ^ 0x88) << (" ".length() << " ".length()) ^ (0x40 ^ 3));
    opcodes[77] = -(0x38 ^ 0x6e);
    opcodes[78] = (0xff ^ 0xa6 ^ (0xa9 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
    opcodes[79] = -(0xe0 ^ 0xb8);
    opcodes[80] = -(0x13 ^ 0x5f);
    opcodes[81] = 0x59 ^ 0xa;
    opcodes[82] = -((0x5e ^ 0x51) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x9b));
    opcodes[83] = ((0xe1 ^ 0xbe) << " ".length() ^ 83 + 65 - 16 + 35) << (" ".length() << " ".length());
    opcodes[84] = 0xed ^ 0xb6 ^ (0x68 ^ 0x49) << " ".length();
    opcodes[85] = -(0x2a ^ 0x7e);
    opcodes[86] = -(0x7e ^ 0x2d);
    opcodes[87] = (0x3f ^ 0) << " ".length() ^ (0x27 ^ 0x4e);
    opcodes[88] = 0xf ^ 0x52;
    opcodes[89] = -(15 + 85 - -57 + 20 ^ 126 + 70 - 145 + 114);
    opcodes[90] = -(0x69 ^ 0x7a ^ "   ".length() << " ".length());
    opcodes[91] = -((0x4a ^ 0x57) << " ".length() ^ (0x41 ^ 0x4a) << (" ".length() << " ".length()));
    opcodes[92] = -(0x80 ^ 0x93);
    opcodes[93] = -(0x35 ^ 0x56);
    opcodes[94] = -(0x14 ^ 0x57);
    opcodes[95] = -(0xe0 ^ 0xa1);
    opcodes[96] = -(0xde ^ 0x98);
    opcodes[97] = -(0x5d ^ 0x3c);
    opcodes[98] = -(0x6e ^ 0x1d);
    opcodes[99] = -(0x68 ^ 0x19 ^ (0xa3 ^ 0xaa) << " ".length() & ~((0x79 ^ 0x70) << " ".length()));
    opcodes[100] = -(5 ^ 0x68 ^ (0x49 ^ 0x54));
    opcodes[101] = -(0x2d ^ 0x42);
    opcodes[102] = -((3 ^ 0x12) << " ".length() ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length())));
    opcodes[103] = -(0x9b ^ 0xa4);
    opcodes[104] = -(0x3a ^ 7);
    opcodes[105] = -((0x14 ^ 0x35) << " ".length() ^ (0xb6 ^ 0xa9) << (" ".length() << " ".length()));
    opcodes[106] = -(0xa4 ^ 0x98);
    opcodes[107] = -(0x64 ^ 0x75 ^ (0x41 ^ 0x66) << " ".length());
    opcodes[108] = -(0xbc ^ 0x97 ^ (0x5f ^ 0x2a));
    opcodes[109] = -((0x26 ^ 0x4b) << " ".length() ^ (0xec ^ 0xaf) << " ".length());
    opcodes[110] = -(4 ^ 0x23 ^ (0x35 ^ 0x48));
    opcodes[111] = -(0xd5 ^ 0x8c);
    opcodes[112] = -(0xe7 ^ 0xc4 ^ (0x2c ^ 0x23) << "   ".length());
    opcodes[113] = -(70 + 36 - 34 + 59 ^ 189 + 134 - 303 + 179);
    opcodes[114] = -(0xe4 ^ 0xa1);
    opcodes[115] = -(0x30 ^ 0x56);
    opcodes[116] = -(0xe9 ^ 0xbb);
    opcodes[117] = (0x91 ^ 0xa2) << " ".length();
    opcodes[118] = (4 ^ 0x29 ^ " ".length() << (0x55 ^ 0x50)) << "   ".length();
    opcodes[119] = (7 ^ 0x32) << " ".length() ^ "   ".length();
    opcodes[120] = -(0x48 ^ 0);
    opcodes[121] = (0xb1 ^ 0x86) << " ".length();
    opcodes[122] = (0x82 ^ 0x87) << " ".length();
    opcodes[123] = ((0x3d ^ 0x20) << (" ".length() << " ".length()))
      + ((0x66 ^ 0x49) << (" ".length() << " ".length())) - -(0x79 ^ 0x7d) + (32 + 144 - 153 + 124);
    opcodes[124] = (0x69 ^ 0x50) << "   ".length();
    opcodes[125] = 125 + 72 - 180 + 190 ^ (0x89 ^ 0x8c) << (0xc7 ^ 0xc2);
    opcodes[126] = 128 + 381 - 111 + 59;
    opcodes[127] = (0x20 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
    opcodes[128] = (0xca ^ 0xb1) + (0x79 ^ 0x38) - ((0xa ^ 0x1d) << "   ".length()) + (88 + 172 - 233 + 196)
      << " ".length();
    opcodes[129] = 0xdb ^ 0xaa;
    opcodes[130] = 0x10 ^ 0x67;
    opcodes[131] = 0xef ^ 0x96;
    opcodes[132] = (0xa5 ^ 0x98) << " ".length();
    opcodes[133] = 0x10 ^ 0x6b;
    opcodes[134] = (0xa6 ^ 0xbb ^ " ".length() << " ".length()) << (" ".length() << " ".length());
    // Three, the length of a three-character string; sendTileTriple and the login table parsing
    // rely on it.
    opcodes[135] = "   ".length();
    opcodes[136] = (0x46 ^ 0x11 ^ (0x10 ^ 0x1d) << "   ".length()) << " ".length();
    opcodes[137] = 0xeb ^ 0x96;
    opcodes[138] = 122 + 25 - -88 + 0 ^ (9 ^ 0x46) << " ".length();
    // Used as the login server port; + binds tighter than <<, so the whole sum is shifted.
    opcodes[139] = 2860 + 943 - 1603 + 1133 << " ".length();
  }
  
  private static boolean intEquals(int first, int second)
  {
    return first == second;
  }
  
  /**
   * Loops test !intAtLeast(i, n), so they run while i is below n; with n zero the body never runs.
   */
  private static boolean intAtLeast(int first, int second)
  {
    return first >= second;
  }
  
  private static boolean intBelow(int first, int second)
  {
    return first < second;
  }
  
  private static boolean intAbove(int first, int second)
  {
    return first > second;
  }
  
  private static boolean notSame(Object first, Object second)
  {
    return first != second;
  }
  
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  private static boolean isNull(Object value)
  {
    return value == null;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  private static boolean isPositive(int value)
  {
    return value > 0;
  }
  
  private static boolean intDiffers(int first, int second)
  {
    return first != second;
  }
  
  /**
   * Resets all static state, including the opcode table and names queue; any sender or
   * runConnectionLoop then fails until cinitclone runs, and the next getInstance builds a new
   * instance.
   */
  public static void clears()
  {
    instance = null;
    loaded = false;
    loggedIn = false;
    names = null;
    greeted = false;
    opcodes = null;
  }
}
