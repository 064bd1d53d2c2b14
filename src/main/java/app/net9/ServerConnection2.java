/*
 * Builds and sends the client's outgoing packets, and runs a plain-text socket exchange that
 * fetches an entry list and a list of server names. Each instance send method picks an outer
 * opcode from opcodeTable, writes its fields in a fixed order into the Packet's output stream,
 * hands the packet to the shared Connection and usually closes it afterwards. Three helpers prefix
 * a sub-opcode byte under outer codes opcodeTable[0], [1] and [2], so many messages are two-level.
 * The static initializer fills opcodeTable and serverList before any send, and clears() nulls them
 * again, so cinitclone() must run before further use. State shared with the rest of the client
 * lives in the public static flags loaded, loggedIn and sentHello and in serverList.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Used as a lazy singleton through getInstance; apart from posX and posY, an instance holds
 * nothing but its Connection, and all other state is static.
 */
public final class ServerConnection2 {
   /**
    * Captured once when the singleton is built. The instance send methods all go through this
    * Connection, so Connection.getInstance must already work by the first getInstance call here.
    */
   private Connection connection = Connection.getInstance();
   /**
    * Created lazily by getInstance and reset to null by clears.
    */
   private static ServerConnection2 instance;
   /**
    * posX and posY hold the last coordinates given to sendPosition. They are stored before send is
    * called, so they change even if that send fails.
    */
   private int posX;
   private int posY;
   /**
    * Controls runConnectionLoop: the loop repeats only while this is true, and the loop's success
    * path reassigns it.
    */
   public static boolean loaded;
   /**
    * Set from the server's first reply line on each round of runConnectionLoop. While it is false,
    * the next round writes the greeting line again.
    */
   public static boolean loggedIn;
   /**
    * Filled by runConnectionLoop with trimmed server names. It is created by cinitclone and nulled
    * by clears. Names are appended here and the list is never cleared, so every successful round
    * adds its names again.
    */
   public static StringList serverList;
   /**
    * Set once the greeting line has been written. While it is false, each loop round first shows
    * the info dialog.
    */
   public static boolean sentHello;
   /**
    * Holds outer opcodes, sub-opcodes and a few small constants, indexed by position. It is filled
    * by initOpcodeTable and nulled by clears. After clears, every send method would fail until
    * cinitclone runs again.
    */
   private static int[] opcodeTable;

   static {
      // Runs at class load, so opcodeTable and serverList exist before any static or instance
      // method of this class is reached.
      Static.regClass(77);
      cinitclone();
   }

   /**
    * Public so the static state can be rebuilt after clears(). It replaces serverList with an
    * empty list, dropping any names collected earlier.
    */
   public static void cinitclone() {
      initOpcodeTable();
      serverList = new StringList();
   }

   /**
    * Creates the instance on first use or after clears(). Later calls return the same object, so
    * its connection and posX/posY persist between calls.
    */
   public static ServerConnection2 getInstance() {
      if (isNull(instance)) {
         instance = new ServerConnection2();
      }

      return instance;
   }

   /**
    * Wraps a message under outer opcode opcodeTable[0], with base as its first payload byte, so
    * callers only append their own fields. A write failure is printed and the packet is still
    * returned, without the sub-opcode byte.
    */
   private static Packet newPacket(byte base) {
      Packet packet = new Packet((byte)opcodeTable[0]);
      new StringBuffer(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))))
         .append(base)
         .toString();

      try {
         packet.getOutputStream().writeByte(base);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   /**
    * Same layout as newPacket, but under outer opcode opcodeTable[1]. The same base value under a
    * different helper forms a different message: sendShortOp and sendShortByte both pass
    * opcodeTable[12], through different helpers.
    */
   private static Packet newRawPacket(byte base) {
      Packet packet = new Packet((byte)opcodeTable[1]);
      new StringBuffer(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))))
         .append(base)
         .toString();

      try {
         packet.getOutputStream().writeByte(base);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   /**
    * Same layout under outer opcode opcodeTable[2]. Messages such as sendEmptyA and sendEmptyC
    * consist of nothing but this sub-opcode byte.
    */
   private static Packet newShortPacket(byte base) {
      Packet packet = new Packet((byte)opcodeTable[2]);
      new StringBuffer(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))))
         .append(base)
         .toString();

      try {
         packet.getOutputStream().writeByte(base);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   /**
    * Sends the client's display and input setup as newPacket sub-opcode opcodeTable[3]. The field
    * order is the wire format: type byte, scale byte, pointer flag, width and height ints,
    * caps-lock and full-screen flags, a system property string, constant fields from
    * opcodeTable[4] before and after the language byte, and a fixed string.
    */
   public final void sendClientInfo() {
      try {
         Packet packet;
         (packet = newPacket((byte)opcodeTable[3])).getOutputStream().writeByte(AppMidlet.clientType);
         packet.getOutputStream().writeByte(ScreenConfig.scale);
         packet.getOutputStream().writeBoolean(MainCanvas.pointerEvents);
         packet.getOutputStream().writeInt(MainCanvas.canvasWidth);
         packet.getOutputStream().writeInt(MainCanvas.canvasHeight);
         packet.getOutputStream().writeBoolean(InputState.capsLock);
         packet.getOutputStream().writeBoolean(MainCanvas.fullScreen);
         // Reads a JVM system property whose name comes from the decoded constant and writes its
         // value as a string.
         packet.getOutputStream().writeUTF(System.getProperty(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")))));
         packet.getOutputStream().writeByte(opcodeTable[4]);
         packet.getOutputStream().writeInt(opcodeTable[4]);
         packet.getOutputStream().writeByte(Strings.languageId);
         packet.getOutputStream().writeInt(opcodeTable[4]);
         packet.getOutputStream().writeUTF(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))));
         // The packet is closed only after a successful send. An IOException skips both the send
         // and the close, and is printed.
         this.connection.send(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Always sends the client-info packet first, through the singleton rather than this, so the
    * server receives the setup before the login message that follows.
    */
   public final void sendCredentials(String username, String email, String password) {
      getInstance().sendClientInfo();

      try {
         Packet packet;
         (packet = newPacket((byte)opcodeTable[5])).getOutputStream().writeUTF(username);
         packet.getOutputStream().writeUTF(email);
         packet.getOutputStream().writeUTF(password);
         packet.getOutputStream().writeUTF("");
         packet.getOutputStream().writeUTF("");
         // The stored value is looked up under a decoded record key and written as returned.
         packet.getOutputStream().writeUTF(RecordSync.load(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")))));
         packet.getOutputStream().writeByte(AppMidlet.level);
         this.connection.send(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Builds the packet directly under opcodeTable[6], with no sub-opcode, and writes key, value
    * and sig as three strings. sendShortD reuses this outer opcode with a different layout.
    */
   public final void sendKeyValue(String key, String value, String sig) {
      try {
         Packet packet;
         (packet = new Packet((byte)opcodeTable[6])).getOutputStream().writeUTF(key);
         packet.getOutputStream().writeUTF(value);
         packet.getOutputStream().writeUTF(sig);
         this.connection.send(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends one string under newPacket sub-opcode opcodeTable[7]. sendEmptyM uses the same value
    * under newRawPacket, which makes it a separate message.
    */
   public final void sendStringMessage(String msg) {
      try {
         Packet packet;
         (packet = newPacket((byte)opcodeTable[7])).getOutputStream().writeUTF(msg);
         this.connection.send(packet);
         packet.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends the outer opcode alone, with no payload. There is no try block because nothing here
    * declares IOException.
    */
   public final void sendHeartbeat() {
      Packet packet = new Packet((byte)opcodeTable[8]);
      this.connection.send(packet);
      packet.close();
   }

   /**
    * Sends two single bytes, page then item, under opcodeTable[9]. Any exception is swallowed
    * without a trace, and in that case close is not reached.
    */
   public final void sendTwoBytes(int page, int item) {
      Packet packet = new Packet((byte)opcodeTable[9]);

      try {
         packet.getOutputStream().writeByte(page);
         packet.getOutputStream().writeByte(item);
         this.connection.send(packet);
         packet.close();
      } catch (Exception e) {
      }
   }

   /**
    * Sends the coordinates as two shorts, x then y. The values are remembered in posX and posY
    * before the send.
    */
   public final void sendPosition(int x, int y) {
      try {
         Packet packet;
         (packet = new Packet((byte)opcodeTable[10])).getOutputStream().writeShort(x);
         packet.getOutputStream().writeShort(y);
         this.posX = x;
         this.posY = y;
         this.connection.send(packet);
         packet.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // The packet is sent even when writing its payload fails.
   public final void sendTextMessage(String text) {
      // Built inline with outer opcode opcodeTable[1] and sub-opcode opcodeTable[11], the same
      // layout newRawPacket would give, followed by the text.
      Packet packet = new Packet((byte)opcodeTable[1]);

      try {
         packet.getOutputStream().writeByte(opcodeTable[11]);
         packet.getOutputStream().writeUTF(text);
      } catch (Exception e) {
         e.printStackTrace();
         this.connection.send(packet);
         return;
      }

      this.connection.send(packet);
   }

   /**
    * Uses the same inline layout with sub-opcode opcodeTable[3]: the name string, then startRow
    * and endRow as one byte each. Like sendTextMessage, it still sends after a write failure.
    */
   public final void sendNamedRange(String sheetName, int startRow, int endRow) {
      Packet packet = new Packet((byte)opcodeTable[1]);

      try {
         packet.getOutputStream().writeByte(opcodeTable[3]);
         packet.getOutputStream().writeUTF(sheetName);
         packet.getOutputStream().writeByte(startRow);
         packet.getOutputStream().writeByte(endRow);
      } catch (Exception e) {
         e.printStackTrace();
         this.connection.send(packet);
         return;
      }

      this.connection.send(packet);
   }

   /**
    * Sends one short under newRawPacket sub-opcode opcodeTable[12]. From here on, most senders
    * close the packet in finally, so it is released whether or not the send succeeds.
    */
   public final void sendShortOp(int value) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[12]);
         packet.getOutputStream().writeShort(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends opA and opB as one byte each under opcodeTable[13]. sendByteRecordB has the same shape
    * under opcodeTable[27].
    */
   public final void sendByteRecord(int opA, int opB) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[13]);
         packet.getOutputStream().writeByte(opA);
         packet.getOutputStream().writeByte(opB);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends an int value, then a dir byte, under opcodeTable[14].
    */
   public final void sendIntByte(int value, int dir) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[14]);
         packet.getOutputStream().writeInt(value);
         packet.getOutputStream().writeByte(dir);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends byte op, then short itemId, under newShortPacket sub-opcode opcodeTable[15].
    * sendShortByte reverses the field widths under sub-opcode opcodeTable[12].
    */
   public final void sendByteShort(int op, int itemId) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[15]);
         packet.getOutputStream().writeByte(op);
         packet.getOutputStream().writeShort(itemId);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends short op, then byte itemId, under newShortPacket with sub-opcode opcodeTable[12].
    * sendShortOp uses that same sub-opcode under newRawPacket instead.
    */
   public final void sendShortByte(int op, int itemId) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[12]);
         packet.getOutputStream().writeShort(op);
         packet.getOutputStream().writeByte(itemId);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * sendByteOpA to sendByteOpD each send one byte and differ only in their outer opcode,
    * opcodeTable[16] to [19]; this one uses [16].
    */
   public final void sendByteOpA(int op) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[16]);
         packet.getOutputStream().writeByte(op);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under opcodeTable[17].
    */
   public final void sendByteOpB(int op) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[17]);
         packet.getOutputStream().writeByte(op);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under opcodeTable[18].
    */
   public final void sendByteOpC(int op) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[18]);
         packet.getOutputStream().writeByte(op);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under opcodeTable[19].
    */
   public final void sendByteOpD(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[19]);
         packet.getOutputStream().writeByte(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the unit id as one byte under opcodeTable[20], then checks local state.
    */
   public final void sendUnitAction(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[20]);
         packet.getOutputStream().writeByte(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

      // If the player's unit in that slot exists and its type state equals opcodeTable[21], the
      // world is refreshed and a notice is shown. This check runs even when the send failed. It
      // sits outside the try, so id must be a valid index into the player's units array.
      if (isNotNull(Actor.getPlayer().units[id]) && intEquals(Actor.getPlayer().units[id].type.state, opcodeTable[21])) {
         World.getInstance().refresh();
         Notifier.show("");
      }
   }

   /**
    * Shows a message when the option is neither enabled nor unlocked. Otherwise it resets the
    * dialog and sends opA as a byte plus opB as an int under opcodeTable[22].
    */
   public final void sendItemAction(int opA, int opB) {
      // Both tests negate: the first is true when isEnabled returns false, the second when
      // isUnlocked returns false. So either check returning true is enough to proceed to the send.
      if (isZero(Settings.isEnabled(Settings.options) ? 1 : 0) && !isNonZero(Settings.isUnlocked(Settings.options) ? 1 : 0)) {
         MainCanvas.showMessage(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))));
      } else {
         MainCanvas.dialog.reset();
         Packet packet = null;

         try {
            packet = new Packet((byte)opcodeTable[22]);
            packet.getOutputStream().writeByte(opA);
            // opB is clamped from below to opcodeTable[10], which is 1. For example, opB 5 is sent
            // as 5, while 0 or -3 is sent as 1.
            if (intGreater(opB, opcodeTable[10])) {
               packet.getOutputStream().writeInt(opB);
            } else {
               packet.getOutputStream().writeInt(opcodeTable[10]);
            }

            this.connection.send(packet);
         } catch (Exception ex) {
            ex.printStackTrace();
         } finally {
            packet.close();
         }
      }
   }

   /**
    * Resets the dialog, then sends op and itemId as bytes under opcodeTable[23].
    */
   public final void sendTripleAction(int op, int itemId, int destId) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[23]);
         packet.getOutputStream().writeByte(op);
         packet.getOutputStream().writeByte(itemId);
         // destId is appended as a short only when it is greater than 1. The payload is then four
         // bytes, for example with destId 7; with 0 or 1 it stays at two bytes.
         if (intGreater(destId, opcodeTable[10])) {
            packet.getOutputStream().writeShort(destId);
         }

         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one short under opcodeTable[24].
    */
   public final void sendShortAction(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[24]);
         packet.getOutputStream().writeShort(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only the newShortPacket sub-opcode opcodeTable[25], with no fields.
    */
   public final void sendEmptyA() {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[25]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends outer opcode opcodeTable[26] with an empty payload.
    */
   public final void sendEmptyB() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[26]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends two bytes, first then second, under opcodeTable[27].
    */
   public final void sendByteRecordB(int first, int second) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[27]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one short under opcodeTable[28].
    */
   public final void sendShortRecord(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[28]);
         packet.getOutputStream().writeShort(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends four bytes, in the order command, x, y, color, under opcodeTable[29]. Each int argument
    * is written as a single byte.
    */
   public final void sendByteQuad(byte command, int x, int y, int color) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[29]);
         packet.getOutputStream().writeByte(command);
         packet.getOutputStream().writeByte(x);
         packet.getOutputStream().writeByte(y);
         packet.getOutputStream().writeByte(color);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one short under opcodeTable[30].
    */
   public final void sendShortValue(short item) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[30]);
         packet.getOutputStream().writeShort(item);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends short id, then a string, under opcodeTable[31]. sendShortStringByte shares this outer
    * opcode and adds a trailing mode byte.
    */
   public final void sendShortString(short id, String newValue) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[31]);
         packet.getOutputStream().writeShort(id);
         packet.getOutputStream().writeUTF(newValue);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under newShortPacket sub-opcode opcodeTable[32]. sendIntRaw puts an int under
    * the same value through newRawPacket.
    */
   public final void sendByteIdx(int pos) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[32]);
         packet.getOutputStream().writeByte(pos);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newShortPacket sub-opcode opcodeTable[33].
    */
   public final void sendEmptyC() {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[33]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newShortPacket sub-opcode opcodeTable[34].
    */
   public final void sendEmptyD() {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[34]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newShortPacket sub-opcode opcodeTable[35]. sendIntQ sends an int under
    * that value through newRawPacket.
    */
   public final void sendIntA(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[35]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newShortPacket sub-opcode opcodeTable[36]. sendIntA2 uses that value
    * under newRawPacket with two ints.
    */
   public final void sendIntB(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[36]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Resets the dialog, then writes one index byte per non-null unit under opcodeTable[37]. No
    * count is written, so the number of units is implied by the payload length; for [a, null, b]
    * the payload is two bytes.
    */
   public final void sendUnitList(Unit[] units) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[37]);

         // Null slots are skipped rather than encoded, so array positions are not kept in the
         // packet.
         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])) {
               packet.getOutputStream().writeByte(units[i].index);
            }
         }

         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Under opcodeTable[38], writes the open flag, the lead unit's index, then the indexes of all
    * non-null units, again without a count.
    */
   public final void sendUnitListFlag(Unit unit, Unit[] units, boolean open) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[38]);
         packet.getOutputStream().writeBoolean(open);
         packet.getOutputStream().writeByte(unit.index);

         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])) {
               packet.getOutputStream().writeByte(units[i].index);
            }
         }

         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Same layout as sendUnitList, under outer opcode opcodeTable[39].
    */
   public final void sendUnitListB(Unit[] units) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[39]);

         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])) {
               packet.getOutputStream().writeByte(units[i].index);
            }
         }

         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Resets the dialog and sends one unit's index byte under opcodeTable[40]. A null unit throws,
    * and the exception is printed.
    */
   public final void sendUnitId(Unit unit) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[40]);
         packet.getOutputStream().writeByte(unit.index);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[41].
    */
   public final void sendIntC(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[41]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[42].
    */
   public final void sendIntD(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[42]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[43].
    */
   public final void sendIntE(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[43]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under opcodeTable[44].
    */
   public final void sendByteF(int action) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[44]);
         packet.getOutputStream().writeByte(action);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[45].
    */
   public final void sendIntF(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[45]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends outer opcode opcodeTable[46] with no payload. The sentHello flag is set only in
    * runConnectionLoop, not here.
    */
   public final void sendHelloBlank() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[46]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends outer opcode opcodeTable[47] with no payload.
    */
   public final void sendEmptyI() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[47]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends outer opcode opcodeTable[48] with no payload.
    */
   public final void sendEmptyG() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[48]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Under opcodeTable[49], writes the id int, a count byte, then that many unit indexes. Two
    * passes over the array keep the count in step with the indexes: for [a, null, b, null] the
    * count is 2 and two index bytes follow.
    */
   public final void sendIntPairA(int id, Unit[] units) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[49]);
         packet.getOutputStream().writeInt(id);
         // The count starts at opcodeTable[4], the same start value the loops use.
         int count = opcodeTable[4];

         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])) {
               ++count;
            }
         }

         packet.getOutputStream().writeByte(count);

         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])) {
               packet.getOutputStream().writeByte(units[i].index);
            }
         }

         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends nothing when mode is zero. Otherwise the packet depends on which lists are non-empty:
    * both, items only, or actors only. When both are empty, packet stays null and the method
    * returns.
    */
   public final void sendInventory(StringList items, StringList actors, int mode) {
      Packet packet = null;
      if (isNonZero(mode)) {
         try {
            if (isPositive(items.size()) && isPositive(actors.size())) {
               // With both lists present, mode 1 selects opcodeTable[50] and mode 2 selects
               // opcodeTable[52].
               if (intEquals(mode, opcodeTable[10])) {
                  packet = new Packet((byte)opcodeTable[50]);
               } else if (intEquals(mode, opcodeTable[51])) {
                  packet = new Packet((byte)opcodeTable[52]);
               }

               // Only the item count is written. The actor ids follow the item codes with no count
               // of their own.
               packet.getOutputStream().writeByte(items.size());

               for (int i = opcodeTable[4]; intLess(i, items.size()); ++i) {
                  Item item = (Item)items.elementAt(i);
                  packet.getOutputStream().writeByte(item.code);
               }

               for (int i = opcodeTable[4]; intLess(i, actors.size()); ++i) {
                  Actor actor;
                  if (isNotNull(actor = (Actor)actors.elementAt(i))) {
                     packet.getOutputStream().writeInt(actor.id);
                  } else {
                     // A null actor keeps its slot by writing opcodeTable[53], which is -1, in
                     // place of an id.
                     packet.getOutputStream().writeInt(opcodeTable[53]);
                  }
               }
            } else if (isPositive(items.size())) {
               // Items-only form: the item codes follow with no count prefix.
               packet = new Packet((byte)opcodeTable[54]);

               for (int i = opcodeTable[4]; intLess(i, items.size()); ++i) {
                  Item item = (Item)items.elementAt(i);
                  packet.getOutputStream().writeByte(item.code);
               }
            } else if (isPositive(actors.size())) {
               // Actors-only form: the ids follow with no count. A null entry here throws, and
               // nothing is sent.
               packet = new Packet((byte)opcodeTable[55]);

               for (int i = opcodeTable[4]; intLess(i, actors.size()); ++i) {
                  Actor actor = (Actor)actors.elementAt(i);
                  packet.getOutputStream().writeInt(actor.id);
               }
            }

            // Reached when both lists are empty.
            if (!isNotNull(packet)) {
               return;
            }

            // Any exception from building or sending is dropped without printing.
            this.connection.send(packet);
         } catch (Exception ex) {
         }
      }
   }

   public final void sendShortListB(int id) {
      Packet packet = null;

      for (int i = opcodeTable[4]; intLess(i, World.pendingList.size()); ++i) {
         World.pendingList.elementAt(i);
      }

      // Sends one short id under opcodeTable[56].
      try {
         packet = new Packet((byte)opcodeTable[56]);
         packet.getOutputStream().writeShort(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under opcodeTable[57].
    */
   public final void sendByteG(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[57]);
         packet.getOutputStream().writeByte(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends outer opcode opcodeTable[58] with no payload.
    */
   public final void sendEmptyK() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[58]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends outer opcode opcodeTable[59] with no payload.
    */
   public final void sendEmptyL() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[59]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendByteTriple(int op1, int op2, int op3) {
      Packet packet = null;

      try {
         // Writes op1, then op2, as bytes under opcodeTable[60].
         packet = new Packet((byte)opcodeTable[60]);
         packet.getOutputStream().writeByte(op1);
         packet.getOutputStream().writeByte(op2);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[61].
    */
   public final void sendStringA(String input) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[61]);
         packet.getOutputStream().writeUTF(input);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under newRawPacket sub-opcode opcodeTable[62].
    */
   public final void sendStringB(String featuresString) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[62]);
         packet.getOutputStream().writeUTF(featuresString);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends newRawPacket sub-opcode opcodeTable[7] with no fields. This differs from
    * sendStringMessage, which puts the same value under newPacket.
    */
   public final void sendEmptyM() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[7]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[63].
    */
   public final void sendEmptyN() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[63]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[64].
    */
   public final void sendEmptyO() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[64]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[65].
    */
   public final void sendEmptyP() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[65]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[66].
    */
   public final void sendEmptyQ() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[66]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[67].
    */
   public final void sendIntG(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[67]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[68].
    */
   public final void sendStringC(String input) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[68]);
         packet.getOutputStream().writeUTF(input);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[69].
    */
   public final void sendIntH(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[69]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[70].
    */
   public final void sendIntI(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[70]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[71].
    */
   public final void sendIntV(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[71]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[72].
    */
   public final void sendIntW(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[72]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newShortPacket sub-opcode opcodeTable[73]. sendEmptyAG sends that value
    * under newRawPacket with no field.
    */
   public final void sendIntX(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[73]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[74].
    */
   public final void sendStringD(String request) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[74]);
         packet.getOutputStream().writeUTF(request);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under newRawPacket sub-opcode opcodeTable[15]. The same value under
    * newShortPacket starts sendByteShort.
    */
   public final void sendByteH(int opc) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[15]);
         packet.getOutputStream().writeByte(opc);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under newShortPacket sub-opcode opcodeTable[75]. sendStringO uses that value
    * under newRawPacket.
    */
   public final void sendByteI(int active) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[75]);
         packet.getOutputStream().writeByte(active);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under newShortPacket sub-opcode opcodeTable[76]. sendStringP uses that value
    * under newRawPacket.
    */
   public final void sendByteJ(int op) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[76]);
         packet.getOutputStream().writeByte(op);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under newShortPacket sub-opcode opcodeTable[77].
    */
   public final void sendByteK(int value) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[77]);
         packet.getOutputStream().writeByte(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the current player's slot as one byte under opcodeTable[78]. Actor.getPlayer must
    * return a player, or the call throws and the exception is printed.
    */
   public final void sendShortB() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[78]);
         packet.getOutputStream().writeByte(Actor.getPlayer().slot);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newShortPacket sub-opcode opcodeTable[79]. sendByteTripleB uses that value under
    * newRawPacket.
    */
   public final void sendEmptyS() {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[79]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one boolean under newShortPacket sub-opcode opcodeTable[80].
    */
   public final void sendBoolean(boolean val) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[80]);
         packet.getOutputStream().writeBoolean(val);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends outer opcode opcodeTable[81] with no payload.
    */
   public final void sendEmptyT() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[81]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newShortPacket sub-opcode opcodeTable[82]. sendByteInt uses that value under
    * newRawPacket.
    */
   public final void sendEmptyU() {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[82]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one byte under opcodeTable[83].
    */
   public final void sendByteL(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[83]);
         packet.getOutputStream().writeByte(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Under opcodeTable[84], writes the list size as a byte, then each element's actor id as an
    * int. Every element must be an Actor: a wrong type or a null throws after the packet is partly
    * built, and nothing is sent.
    */
   public final void sendIntList(StringList list) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[84]);
         packet.getOutputStream().writeByte(list.size());

         for (int i = opcodeTable[4]; intLess(i, list.size()); ++i) {
            Actor actor = (Actor)list.elementAt(i);
            packet.getOutputStream().writeInt(actor.id);
         }

         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newShortPacket sub-opcode opcodeTable[85].
    */
   public final void sendEmptyV() {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[85]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under newShortPacket sub-opcode opcodeTable[86].
    */
   public final void sendStringE(String skill) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[86]);
         packet.getOutputStream().writeUTF(skill);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[87].
    */
   public final void sendStringF(String input) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[87]);
         packet.getOutputStream().writeUTF(input);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[21], the same table entry sendUnitAction compares a unit's
    * state against.
    */
   public final void sendStringG(String userName) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[21]);
         packet.getOutputStream().writeUTF(userName);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendStringInt(String name, int qty) {
      Packet packet = null;

      try {
         // Under opcodeTable[88], writes the name, then a constant byte from opcodeTable[4].
         packet = new Packet((byte)opcodeTable[88]);
         packet.getOutputStream().writeUTF(name);
         packet.getOutputStream().writeByte(opcodeTable[4]);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[89].
    */
   public final void sendStringH(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[89]);
         packet.getOutputStream().writeUTF(text);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[90]. sendStringPairFlag shares this outer opcode and adds
    * a flag byte.
    */
   public final void sendStringI(String name) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[90]);
         packet.getOutputStream().writeUTF(name);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends two strings, playerName then guildName, under opcodeTable[91].
    */
   public final void sendStringPair(String playerName, String guildName) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[91]);
         packet.getOutputStream().writeUTF(playerName);
         packet.getOutputStream().writeUTF(guildName);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under opcodeTable[92].
    */
   public final void sendStringJ(String s) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[92]);
         packet.getOutputStream().writeUTF(s);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends two strings, source then text, under newRawPacket sub-opcode opcodeTable[93].
    */
   public final void sendStringPairB(String source, String text) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[93]);
         packet.getOutputStream().writeUTF(source);
         packet.getOutputStream().writeUTF(text);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Under newShortPacket sub-opcode opcodeTable[94], writes the feature name, the data length as
    * an int, the raw bytes, then kind as one byte. The length prefix lets the receiver find where
    * the data ends and kind begins. A null array throws before anything is sent.
    */
   public final void sendBytesPayload(String featureName, byte[] encodedData, byte kind) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[94]);
         packet.getOutputStream().writeUTF(featureName);
         packet.getOutputStream().writeInt(encodedData.length);
         packet.getOutputStream().write(encodedData);
         packet.getOutputStream().write(kind);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under newShortPacket sub-opcode opcodeTable[95].
    */
   public final void sendEmptyW2(String s) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[95]);
         packet.getOutputStream().writeUTF(s);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Writes id as a single byte under newShortPacket sub-opcode opcodeTable[96]. sendStringQ uses
    * that value under newRawPacket.
    */
   public final void sendIntU(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[96]);
         packet.getOutputStream().writeByte(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Under newRawPacket sub-opcode opcodeTable[97], the int goes first and then the string, the
    * reverse of the parameter order.
    */
   public final void sendStringInt2(String s, int value) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[97]);
         packet.getOutputStream().writeInt(value);
         packet.getOutputStream().writeUTF(s);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newRawPacket sub-opcode opcodeTable[98].
    */
   public final void sendIntJ(int act) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[98]);
         packet.getOutputStream().writeInt(act);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[99].
    */
   public final void sendEmptyX() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[99]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[100].
    */
   public final void sendEmptyY() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[100]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[101].
    */
   public final void sendEmptyZ2() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[101]);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[102].
    */
   public final void sendEmptyZ() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[102]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newShortPacket sub-opcode opcodeTable[103].
    */
   public final void sendIntK(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[103]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newShortPacket sub-opcode opcodeTable[104]. sendStringRaw uses that value
    * under newRawPacket.
    */
   public final void sendIntL(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[104]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newShortPacket sub-opcode opcodeTable[105]. sendEmptyAE uses that value
    * under newRawPacket.
    */
   public final void sendIntM(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[105]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newShortPacket sub-opcode opcodeTable[106]. sendByteBnB uses that value
    * under newRawPacket.
    */
   public final void sendIntN(int id) {
      Packet packet = null;

      try {
         packet = newShortPacket((byte)opcodeTable[106]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under newRawPacket sub-opcode opcodeTable[107].
    */
   public final void sendStringL(String button) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[107]);
         packet.getOutputStream().writeUTF(button);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the string, then rank as a byte, under newRawPacket sub-opcode opcodeTable[108].
    */
   public final void sendStringByte(String s, int rank) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[108]);
         packet.getOutputStream().writeUTF(s);
         packet.getOutputStream().writeByte(rank);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under newRawPacket sub-opcode opcodeTable[75].
    */
   public final void sendStringO(String input) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[75]);
         packet.getOutputStream().writeUTF(input);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[109].
    */
   public final void sendEmptyW() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[109]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newRawPacket sub-opcode opcodeTable[110].
    */
   public final void sendIntO(int id) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[110]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newRawPacket sub-opcode opcodeTable[111].
    */
   public final void sendIntP(int id) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[111]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[112].
    */
   public final void sendEmptyAA2() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[112]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends three bytes in argument order under newRawPacket sub-opcode opcodeTable[79].
    */
   public final void sendByteTripleB(int first, int second, int third) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[79]);
         packet.getOutputStream().writeByte(first);
         packet.getOutputStream().writeByte(second);
         packet.getOutputStream().writeByte(third);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under newRawPacket sub-opcode opcodeTable[76].
    */
   public final void sendStringP(String s) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[76]);
         packet.getOutputStream().writeUTF(s);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one string under newRawPacket sub-opcode opcodeTable[96].
    */
   public final void sendStringQ(String text) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[96]);
         packet.getOutputStream().writeUTF(text);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[113].
    */
   public final void sendEmptyAB2() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[113]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[114].
    */
   public final void sendEmptyAC2() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[114]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[105].
    */
   public final void sendEmptyAE() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[105]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends byte id, then int value, under newRawPacket sub-opcode opcodeTable[82].
    */
   public final void sendByteInt(int id, int value) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[82]);
         packet.getOutputStream().writeByte(id);
         packet.getOutputStream().writeInt(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newRawPacket sub-opcode opcodeTable[35].
    */
   public final void sendIntQ(int value) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[35]);
         packet.getOutputStream().writeInt(value);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newRawPacket sub-opcode opcodeTable[115].
    */
   public final void sendIntR(int gear) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[115]);
         packet.getOutputStream().writeInt(gear);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends two ints, id then type, under newRawPacket sub-opcode opcodeTable[36].
    */
   public final void sendIntA2(int id, int type) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[36]);
         packet.getOutputStream().writeInt(id);
         packet.getOutputStream().writeInt(type);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under newRawPacket sub-opcode opcodeTable[32].
    */
   public final void sendIntRaw(int gear) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[32]);
         packet.getOutputStream().writeInt(gear);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[116].
    */
   public final void sendEmptyAF() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[116]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends only newRawPacket sub-opcode opcodeTable[73].
    */
   public final void sendEmptyAG() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[73]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the unit's index byte, then itemId as an int, under opcodeTable[117]. Unlike the other
    * unit senders, it leaves the dialog alone.
    */
   public final void sendUnitInt(Unit unit, int itemId) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[117]);
         packet.getOutputStream().writeByte(unit.index);
         packet.getOutputStream().writeInt(itemId);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[118].
    */
   public final void sendIntSeven(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[118]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one int under opcodeTable[119].
    */
   public final void sendIntP2(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[119]);
         packet.getOutputStream().writeInt(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the current World.channel as a byte under newRawPacket sub-opcode opcodeTable[120].
    */
   public final void sendByteBn() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[120]);
         packet.getOutputStream().writeByte(World.channel);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the channel byte, then the shop name, under newRawPacket sub-opcode opcodeTable[104].
    */
   public final void sendStringRaw(String shopName) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[104]);
         packet.getOutputStream().writeByte(World.channel);
         packet.getOutputStream().writeUTF(shopName);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the channel byte under newRawPacket sub-opcode opcodeTable[106].
    */
   public final void sendByteBnB() {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[106]);
         packet.getOutputStream().writeByte(World.channel);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   // Writes the first unit of the leading groups, then every unit of the following groups.
   public final void sendByteArrayList(Unit[] units) {
      Packet packet = null;

      try {
         // Uses opcodeTable[121] with no count, so the payload is at most one index from the first
         // pass followed by all matches of the second.
         packet = new Packet((byte)opcodeTable[121]);

         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            // !intNotEquals(a, b) means a == b, so this matches group opcodeTable[122] or
            // opcodeTable[20]. The break stops at the first match, so later units of those groups
            // are not written.
            if (isNotNull(units[i])
               && (!intNotEquals(units[i].type.group, opcodeTable[122]) || intEquals(units[i].type.group, opcodeTable[20]))) {
               packet.getOutputStream().writeByte(units[i].index);
               break;
            }
         }

         // The second pass scans the whole array again and writes every unit whose group is
         // opcodeTable[123] or opcodeTable[124].
         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])
               && (!intNotEquals(units[i].type.group, opcodeTable[123]) || intEquals(units[i].type.group, opcodeTable[124]))) {
               packet.getOutputStream().writeByte(units[i].index);
            }
         }

         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   public final void sendUnitListD(Unit unit, Unit[] units) {
      // The decoded marker and the two selection-size prints are console output only and do not
      // change the packet.
      System.out
         .println(
            StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")))
         );
      MainCanvas.dialog.reset();
      Packet packet = null;
      System.out.println(String.valueOf(World.selection.size()));

      try {
         // Under opcodeTable[125], writes the lead unit's index, then every non-null unit whose
         // group is opcodeTable[123], [124] or [126].
         packet = new Packet((byte)opcodeTable[125]);
         packet.getOutputStream().writeByte(unit.index);

         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])
               && (
                  !intNotEquals(units[i].type.group, opcodeTable[123])
                     || !intNotEquals(units[i].type.group, opcodeTable[124])
                     || intEquals(units[i].type.group, opcodeTable[126])
               )) {
               packet.getOutputStream().writeByte(units[i].index);
            }
         }

         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

      System.out.println(String.valueOf(World.selection.size()));
   }

   /**
    * Sends the lead unit and its matching units only when enough of them match. Otherwise it shows
    * Strings.tooFewUnits and sends nothing.
    */
   public final void sendUnitListE(Unit unit, Unit[] units) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[127]);
         packet.getOutputStream().writeByte(unit.index);
         int count = opcodeTable[4];
         int i = opcodeTable[4];

         // The end test sits at the top of the loop, so the send decision is made once, after
         // every unit has been scanned and counted.
         while (true) {
            if (!intLess(i, units.length)) {
               // count is compared with opcodeTable[39]. Below that value the built packet is not
               // sent, and finally still closes it.
               if (intLess(count, opcodeTable[39])) {
                  MainCanvas.showMessage(Strings.tooFewUnits);
               } else {
                  this.connection.send(packet);
               }
               break;
            }

            // Only units whose type group equals opcodeTable[128] are written and counted. The
            // lead unit is written but not counted.
            if (isNotNull(units[i]) && intEquals(units[i].type.group, opcodeTable[128])) {
               packet.getOutputStream().writeByte(units[i].index);
               count++;
            }

            i++;
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends one short under opcodeTable[129].
    */
   public final void sendShortC(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[129]);
         packet.getOutputStream().writeShort(id);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends key and value joined into one string, plus the flag byte, under opcodeTable[90].
    * Exceptions are swallowed without printing.
    */
   public final void sendStringPairFlag(String key, String value, byte flag) {
      Packet packet = null;
      // String.valueOf turns a null key into the text "null" instead of throwing, and append does
      // the same for a null value. A decoded separator sits between them.
      String joined = String.valueOf(
         new StringBuilder(String.valueOf(key))
            .append(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))))
            .append(value)
      );

      try {
         packet = new Packet((byte)opcodeTable[90]);
         packet.getOutputStream().writeUTF(joined);
         packet.getOutputStream().writeByte(flag);
         this.connection.send(packet);
      } catch (Exception e) {
      } finally {
         packet.close();
      }
   }

   /**
    * Writes p2 before p1, opposite to the parameter order, under opcodeTable[6], which
    * sendKeyValue also uses.
    */
   public final void sendShortD(short p1, String p2) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[6]);
         packet.getOutputStream().writeUTF(p2);
         packet.getOutputStream().writeShort(p1);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * The short argument is written as one byte under opcodeTable[130].
    */
   public final void sendShortE(short menuButtonsLength) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[130]);
         packet.getOutputStream().writeByte(menuButtonsLength);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends the type byte, then the destination string, under opcodeTable[131].
    */
   public final void sendByteString(byte type, String destination) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[131]);
         packet.getOutputStream().writeByte(type);
         packet.getOutputStream().writeUTF(destination);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends port and level as one byte each under newRawPacket sub-opcode opcodeTable[132].
    * sendByteE shares this sub-opcode with a fixed first byte.
    */
   public final void sendByteShortB(byte port, short level) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[132]);
         packet.getOutputStream().writeByte(port);
         packet.getOutputStream().writeByte(level);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends short port, string level and a mode byte under opcodeTable[31], extending the
    * sendShortString layout by one byte.
    */
   public final void sendShortStringByte(short port, String level, byte mode) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[31]);
         packet.getOutputStream().writeShort(port);
         packet.getOutputStream().writeUTF(level);
         packet.getOutputStream().writeByte(mode);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends seven strings in argument order under opcodeTable[133]. The packet is closed after a
    * successful send.
    */
   public final void sendSevenStrings(
      String input1, String input2, String input3, String input4, String input5, String input6, String input7
   ) {
      try {
         Packet packet;
         (packet = new Packet((byte)opcodeTable[133])).getOutputStream().writeUTF(input1);
         packet.getOutputStream().writeUTF(input2);
         packet.getOutputStream().writeUTF(input3);
         packet.getOutputStream().writeUTF(input4);
         packet.getOutputStream().writeUTF(input5);
         packet.getOutputStream().writeUTF(input6);
         packet.getOutputStream().writeUTF(input7);
         this.connection.send(packet);
         packet.close();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Under newRawPacket sub-opcode opcodeTable[132], writes a fixed first byte from
    * opcodeTable[50] and then type. This gives the same two-byte shape as sendByteShortB with port
    * set to that constant.
    */
   public final void sendByteE(byte type) {
      Packet packet = null;

      try {
         packet = newRawPacket((byte)opcodeTable[132]);
         packet.getOutputStream().writeByte(opcodeTable[50]);
         packet.getOutputStream().writeByte(type);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Resets the dialog, then writes unitId and a layout chosen by it under opcodeTable[134]. 0
    * sends x, y and every non-null unit; 1 sends y and the units; 2 or 3 send y only; any other
    * value sends unitId alone.
    */
   public final void sendUnitPair(byte unitId, Unit x, Unit y, Unit[] units) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[134]);
         packet.getOutputStream().writeByte(unitId);
         if (isZero(unitId)) {
            packet.getOutputStream().writeByte(x.index);
            packet.getOutputStream().writeByte(y.index);

            // The units follow with no count, as in sendUnitList.
            for (int i = opcodeTable[4]; intLess(i, units.length); i = (byte)(i + opcodeTable[10])) {
               if (isNotNull(units[i])) {
                  packet.getOutputStream().writeByte(units[i].index);
               }
            }
         } else if (intEquals(unitId, opcodeTable[10])) {
            packet.getOutputStream().writeByte(y.index);

            for (int i = opcodeTable[4]; intLess(i, units.length); i = (byte)(i + opcodeTable[10])) {
               if (isNotNull(units[i])) {
                  packet.getOutputStream().writeByte(units[i].index);
               }
            }
         } else if (!intNotEquals(unitId, opcodeTable[51]) || intEquals(unitId, opcodeTable[135])) {
            packet.getOutputStream().writeByte(y.index);
         }

         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Same layout as sendUnitList, under opcodeTable[136].
    */
   public final void sendUnitListC2(Unit[] units) {
      MainCanvas.dialog.reset();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[136]);

         for (int i = opcodeTable[4]; intLess(i, units.length); ++i) {
            if (isNotNull(units[i])) {
               packet.getOutputStream().writeByte(units[i].index);
            }
         }

         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends sub-type byte 1, then the short, under opcodeTable[137]. sendShortF2 has the same shape
    * with sub-type 2.
    */
   public final void sendShortF(short sel) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[137]);
         packet.getOutputStream().writeByte(opcodeTable[10]);
         packet.getOutputStream().writeShort(sel);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Sends sub-type byte 2 from opcodeTable[51], then the id as a short, under opcodeTable[137].
    */
   public final void sendShortF2(int id) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodeTable[137]);
         packet.getOutputStream().writeByte(opcodeTable[51]);
         packet.getOutputStream().writeShort(id);
         this.connection.send(packet);
      } catch (Exception ex) {
         ex.printStackTrace();
      } finally {
         packet.close();
      }
   }

   /**
    * Under opcodeTable[138], writes a constant byte from opcodeTable[4], then opt.
    */
   public final void sendByteN(int opt) {
      try {
         Packet packet;
         (packet = new Packet((byte)opcodeTable[138])).getOutputStream().writeByte(opcodeTable[4]);
         packet.getOutputStream().writeByte(opt);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // Polls the server every few seconds until the entry list has been received and stored.
   public static void runConnectionLoop() {
      // The loop continues only while loaded is true. The success path below reassigns loaded from
      // opcodeTable[4], and that value decides whether polling goes on.
      while (!isZero(loaded ? 1 : 0)) {
         try {
            if (isZero(sentHello ? 1 : 0)) {
               // Until the greeting has been written, each round shows the info dialog first.
               MainCanvas.showInfoDialog();
            }

            // Waits 3.12 seconds before every attempt, including the first. An interrupt here
            // lands in the outer catch, and the loop goes on.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish1(
               StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))
            );
            // The host is a decoded constant, and the port comes from opcodeTable[139].
            int port = opcodeTable[139];

            // try-with-resources closes the socket at the end of each round, so every attempt
            // opens a fresh connection.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on because opcodeTable[10] is 1, so println reaches the server at
               // once.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), opcodeTable[10] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The greeting is the menu title line, sent only while not logged in. sentHello
               // becomes true as soon as it is written.
               if (isZero(loggedIn ? 1 : 0)) {
                  out.println(MenuScreen2.title);
                  sentHello = opcodeTable[10] != 0;
               }

               // The first reply line, trimmed, must equal a decoded constant, and that comparison
               // alone sets loggedIn. If the stream ends, readLine returns null and trim throws;
               // the catch below reports it.
               loggedIn = in.readLine().trim().equals(StringDecoder.decryptBlowfish1(StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))));
               if (isNonZero(loggedIn ? 1 : 0)) {
                  // After a matching reply, the server sends a header line, a line holding the
                  // body line count, that many body lines, a footer, an entries line and a
                  // server-names line. The reads below must keep this order.
                  String header = in.readLine();
                  // A non-numeric count throws NumberFormatException, which the catch below
                  // reports.
                  int bodyLines = Integer.parseInt(in.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int i = opcodeTable[4]; intLess(i, bodyLines); ++i) {
                     // Each body line is followed by a decoded separator, so a three-line body
                     // becomes three lines, each ending in that separator.
                     body.append(in.readLine())
                        .append(
                           StringDecoder.decryptBlowfish1(
                              StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))
                           )
                        );
                  }

                  String footer = in.readLine();
                  // The header, the joined body and the footer are appended to GameScreen3.results
                  // as three consecutive elements on every successful round.
                  GameScreen3.results.addElement(header);
                  GameScreen3.results.addElement(body.toString());
                  GameScreen3.results.addElement(footer);
                  String entries = in.readLine();
                  // The server-names line is split on a decoded delimiter, and each trimmed name
                  // is appended to serverList.
                  String[] servers = Bot.splitString(
                     in.readLine(),
                     StringDecoder.decryptBlowfish1(
                        StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))
                     )
                  );

                  for (int i = opcodeTable[4]; intLess(i, servers.length); ++i) {
                     serverList.addElement(servers[i].trim());
                  }

                  // Clears the current screen before the entry tables are rebuilt.
                  MainCanvas.currentScreen = null;

                  try {
                     // Each entry line holds four fields split on a decoded delimiter: name,
                     // label, a short code and a byte kind. The five AppMidlet arrays are
                     // reallocated to the number of lines.
                     String[] lines = Bot.splitString(
                        entries,
                        StringDecoder.decryptBlowfish1(
                           StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))
                        )
                     );
                     AppMidlet.names = new String[lines.length];
                     AppMidlet.labels = new String[lines.length];
                     AppMidlet.codes = new short[lines.length];
                     AppMidlet.kinds = new byte[lines.length];
                     AppMidlet.indexes = new int[lines.length];

                     for (int i = opcodeTable[4]; intLess(i, lines.length); ++i) {
                        String[] parts = Bot.splitString(
                           lines[i].trim(),
                           StringDecoder.decryptBlowfish1(
                              StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))
                           )
                        );
                        // Fields are read at positions opcodeTable[4], 1, 2 and 3. A line with
                        // fewer fields, or a code that does not parse, throws and shows the error
                        // message instead of finishing.
                        AppMidlet.names[i] = parts[opcodeTable[4]];
                        AppMidlet.labels[i] = parts[opcodeTable[10]];
                        AppMidlet.codes[i] = Short.parseShort(parts[opcodeTable[51]]);
                        AppMidlet.kinds[i] = Byte.parseByte(parts[opcodeTable[135]]);
                        // indexes starts as the identity mapping, from 0 to length minus 1.
                        AppMidlet.indexes[i] = i;
                     }

                     // Reached only after every line has parsed: saves the new data, deletes all
                     // record stores, rebuilds the layout and resets the menu, then updates
                     // loaded.
                     AppMidlet.saveData();
                     RecordSync.deleteAllStores();
                     MainCanvas.initLayout();
                     MainCanvas.menuController.reset();
                     loaded = opcodeTable[4] != 0;
                  } catch (Exception e) {
                     MainCanvas.showError(
                        StringDecoder.decryptBlowfish1(
                           StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))
                        )
                     );
                  }
               } else {
                  // When the first reply does not match, the next line from the server is shown as
                  // the error text.
                  MainCanvas.showError(in.readLine());
               }
            } catch (Exception e) {
               // Connection and read failures print a trace and show a fixed error; the loop then
               // tries again after the next sleep.
               e.printStackTrace();
               MainCanvas.showError(
                  StringDecoder.decryptBlowfish1(
                     StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", "")), StringDecoder.decodeString3(StringDecoder.decryptBlowfish1("", ""))
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   // Opcodes and other constants used when building packets.
   private static void initOpcodeTable() {
      // The table has 140 entries, indexed 0 to 139. Each value is fixed arithmetic on literals
      // and string lengths, so the table is the same each time it is built. Several entries double
      // as plain numbers, such as [10] as 1, [51] as 2, [135] as 3 and [53] as -1.
      opcodeTable = new int[140];
      opcodeTable[0] = -(99 + 120 - 206 + 120 ^ (0x9e ^ 0x8d) << "   ".length());
      opcodeTable[1] = -(0x49 ^ 0x55);
      opcodeTable[2] = -(0x21 ^ 0x3f);
      opcodeTable[3] = -(0x59 ^ 0x24);
      opcodeTable[4] = (0xbb ^ 0x96 ^ (0x92 ^ 0xa9) << " ".length())
         & ((0x5c ^ 0x43) << " ".length() ^ (0xde ^ 0xbb) ^ -" ".length());
      opcodeTable[5] = -(119 + 71 - 101 + 38);
      opcodeTable[6] = (0x33 ^ 8) << " ".length();
      opcodeTable[7] = -(0x69 ^ 0x13);
      opcodeTable[8] = -((9 ^ 0) << (" ".length() << " ".length()) ^ (0x87 ^ 0xb2));
      opcodeTable[9] = ("   ".length() << " ".length() ^ " ".length()) << (" ".length() << " ".length());
      // The length of a one-character string makes this 1. It is used as the unit step, the clamp
      // floor in sendItemAction and the auto-flush flag.
      opcodeTable[10] = " ".length();
      opcodeTable[11] = -(0xbb ^ 0xc5);
      opcodeTable[12] = -(0x20 ^ 0x59 ^ (0xaa ^ 0xbf));
      opcodeTable[13] = ((0xa9 ^ 0x8e) << (" ".length() << " ".length()) ^ 92 + 31 - 122 + 136) << " ".length();
      opcodeTable[14] = (0x78 ^ 0x57) << " ".length();
      opcodeTable[15] = -(0x57 ^ 0x3a);
      opcodeTable[16] = 0x39 ^ 0x36;
      opcodeTable[17] = (0x29 ^ 0x32) << (" ".length() << " ".length());
      opcodeTable[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      opcodeTable[19] = 57 + 94 - 123 + 99 ^ (0x4a ^ 0x7d) << " ".length();
      opcodeTable[20] = 0x24 ^ 0x2f;
      opcodeTable[21] = "   ".length() << "   ".length();
      opcodeTable[22] = ((0x1b ^ 0x12) << (" ".length() << (" ".length() << " ".length())) ^ 14 + 22 - 9 + 124)
         << " ".length();
      opcodeTable[23] = 0xa0 ^ 0xad;
      opcodeTable[24] = 0x56 ^ 0xf ^ (0x9e ^ 0x99) << (" ".length() << (" ".length() << " ".length()));
      opcodeTable[25] = -(0x38 ^ 0x75);
      opcodeTable[26] = (0xa7 ^ 0xae) << (" ".length() << " ".length());
      opcodeTable[27] = "   ".length() << (" ".length() << " ".length());
      opcodeTable[28] = (0x15 ^ 0x10) << "   ".length();
      opcodeTable[29] = (0x6b ^ 0x7a) << (" ".length() << " ".length()) ^ (0x9b ^ 0xc2);
      opcodeTable[30] = (0x23 ^ 0x32) << " ".length();
      opcodeTable[31] = (26 + 53 - 48 + 118 ^ (0x27 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
      opcodeTable[32] = -((0x20 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x30));
      opcodeTable[33] = -((0x4c ^ 0x75) << " ".length() ^ (0x60 ^ 0x79));
      opcodeTable[34] = -((0xa1 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x95 ^ 0x8a) << " ".length());
      opcodeTable[35] = -(0xe4 ^ 0x8d);
      opcodeTable[36] = -(0x11 ^ 0x36 ^ (0xa ^ 0x45));
      opcodeTable[37] = 0x12 ^ 1;
      opcodeTable[38] = 35 + 39 - 14 + 131 ^ (5 ^ 0x50) << " ".length();
      opcodeTable[39] = (0x6d ^ 0x26 ^ (0x71 ^ 0x56) << " ".length()) << (" ".length() << " ".length());
      opcodeTable[40] = (0xae ^ 0xa5) << " ".length();
      opcodeTable[41] = (0x1e ^ 0x15) << (" ".length() << " ".length());
      opcodeTable[42] = 18 + 218 - 127 + 118 ^ " ".length() << (0xb1 ^ 0xb6);
      opcodeTable[43] = (0xaf ^ 0x9a) << " ".length();
      opcodeTable[44] = 0x17 ^ 0x7c;
      opcodeTable[45] = ((0x49 ^ 0x16) << " ".length() ^ 34 + 21 - 47 + 151) << " ".length();
      opcodeTable[46] = (0x93 ^ 0x94) << "   ".length();
      opcodeTable[47] = (0x2f ^ 0x52) << " ".length() ^ 36 + 21 - -28 + 110;
      opcodeTable[48] = (0x84 ^ 0x93) << " ".length();
      opcodeTable[49] = 0x61 ^ 0x14 ^ (0x85 ^ 0x8e) << "   ".length();
      opcodeTable[50] = " ".length() << (" ".length() << " ".length());
      opcodeTable[51] = " ".length() << " ".length();
      opcodeTable[52] = 0x74 ^ 0x3d;
      // -1, the placeholder sendInventory writes for an empty actor slot.
      opcodeTable[53] = -" ".length();
      opcodeTable[54] = (119 + 81 - 172 + 143 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length()))
         << (" ".length() << " ".length());
      opcodeTable[55] = 0xbe ^ 0x83;
      opcodeTable[56] = -(19 + 55 - -54 + 29 ^ 104 + 73 - 115 + 85);
      opcodeTable[57] = -(0x47 ^ 0x4b);
      opcodeTable[58] = -(0x98 ^ 0x91);
      opcodeTable[59] = -(86 + 59 - -24 + 12 ^ 52 + 159 - 27 + 7);
      opcodeTable[60] = 0x3f ^ 0x24 ^ (0x21 ^ 0x2c) << (" ".length() << " ".length());
      opcodeTable[61] = -((0x58 ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 64 + 120 - 138 + 121);
      opcodeTable[62] = -(8 ^ 0x46);
      opcodeTable[63] = -((0x56 ^ 0x6b) << " ".length() ^ "   ".length());
      opcodeTable[64] = -(0x66 ^ 0x1e);
      opcodeTable[65] = -(0x50 ^ 0x27);
      opcodeTable[66] = -(0xc0 ^ 0xa5);
      opcodeTable[67] = 0x9d ^ 0xb6;
      opcodeTable[68] = 0x34 ^ 0xd ^ " ".length() << " ".length();
      opcodeTable[69] = ((0x79 ^ 0x44) << " ".length() ^ 76 + 87 - 59 + 23)
         << (" ".length() << (" ".length() << " ".length()));
      opcodeTable[70] = (0x3a ^ 0x51) << " ".length() ^ 22 + 34 - -42 + 37;
      opcodeTable[71] = "   ".length() << ("   ".length() << " ".length()) ^ 121 + 44 - 83 + 47;
      opcodeTable[72] = (0x65 ^ 0x74) << (" ".length() << " ".length());
      opcodeTable[73] = -(0x62 ^ 0x2d);
      opcodeTable[74] = (0x85 ^ 0x82) << (" ".length() << " ".length()) ^ (0xcd ^ 0x9e);
      opcodeTable[75] = -(0x23 ^ 0x7e);
      opcodeTable[76] = -((0x8d ^ 0x88) << (" ".length() << " ".length()) ^ (0x40 ^ 3));
      opcodeTable[77] = -(0x38 ^ 0x6e);
      opcodeTable[78] = (0xff ^ 0xa6 ^ (0xa9 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
      opcodeTable[79] = -(0xe0 ^ 0xb8);
      opcodeTable[80] = -(0x13 ^ 0x5f);
      opcodeTable[81] = 0x59 ^ 0xa;
      opcodeTable[82] = -((0x5e ^ 0x51) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x9b));
      opcodeTable[83] = ((0xe1 ^ 0xbe) << " ".length() ^ 83 + 65 - 16 + 35) << (" ".length() << " ".length());
      opcodeTable[84] = 0xed ^ 0xb6 ^ (0x68 ^ 0x49) << " ".length();
      opcodeTable[85] = -(0x2a ^ 0x7e);
      opcodeTable[86] = -(0x7e ^ 0x2d);
      opcodeTable[87] = (0x3f ^ 0) << " ".length() ^ (0x27 ^ 0x4e);
      opcodeTable[88] = 0xf ^ 0x52;
      opcodeTable[89] = -(15 + 85 - -57 + 20 ^ 126 + 70 - 145 + 114);
      opcodeTable[90] = -(0x69 ^ 0x7a ^ "   ".length() << " ".length());
      opcodeTable[91] = -((0x4a ^ 0x57) << " ".length() ^ (0x41 ^ 0x4a) << (" ".length() << " ".length()));
      opcodeTable[92] = -(0x80 ^ 0x93);
      opcodeTable[93] = -(0x35 ^ 0x56);
      opcodeTable[94] = -(0x14 ^ 0x57);
      opcodeTable[95] = -(0xe0 ^ 0xa1);
      opcodeTable[96] = -(0xde ^ 0x98);
      opcodeTable[97] = -(0x5d ^ 0x3c);
      opcodeTable[98] = -(0x6e ^ 0x1d);
      opcodeTable[99] = -(0x68 ^ 0x19 ^ (0xa3 ^ 0xaa) << " ".length() & ~((0x79 ^ 0x70) << " ".length()));
      opcodeTable[100] = -(5 ^ 0x68 ^ (0x49 ^ 0x54));
      opcodeTable[101] = -(0x2d ^ 0x42);
      opcodeTable[102] = -((3 ^ 0x12) << " ".length() ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length())));
      opcodeTable[103] = -(0x9b ^ 0xa4);
      opcodeTable[104] = -(0x3a ^ 7);
      opcodeTable[105] = -((0x14 ^ 0x35) << " ".length() ^ (0xb6 ^ 0xa9) << (" ".length() << " ".length()));
      opcodeTable[106] = -(0xa4 ^ 0x98);
      opcodeTable[107] = -(0x64 ^ 0x75 ^ (0x41 ^ 0x66) << " ".length());
      opcodeTable[108] = -(0xbc ^ 0x97 ^ (0x5f ^ 0x2a));
      opcodeTable[109] = -((0x26 ^ 0x4b) << " ".length() ^ (0xec ^ 0xaf) << " ".length());
      opcodeTable[110] = -(4 ^ 0x23 ^ (0x35 ^ 0x48));
      opcodeTable[111] = -(0xd5 ^ 0x8c);
      opcodeTable[112] = -(0xe7 ^ 0xc4 ^ (0x2c ^ 0x23) << "   ".length());
      opcodeTable[113] = -(70 + 36 - 34 + 59 ^ 189 + 134 - 303 + 179);
      opcodeTable[114] = -(0xe4 ^ 0xa1);
      opcodeTable[115] = -(0x30 ^ 0x56);
      opcodeTable[116] = -(0xe9 ^ 0xbb);
      opcodeTable[117] = (0x91 ^ 0xa2) << " ".length();
      opcodeTable[118] = (4 ^ 0x29 ^ " ".length() << (0x55 ^ 0x50)) << "   ".length();
      opcodeTable[119] = (7 ^ 0x32) << " ".length() ^ "   ".length();
      opcodeTable[120] = -(0x48 ^ 0);
      opcodeTable[121] = (0xb1 ^ 0x86) << " ".length();
      opcodeTable[122] = (0x82 ^ 0x87) << " ".length();
      opcodeTable[123] = ((0x3d ^ 0x20) << (" ".length() << " ".length()))
         + ((0x66 ^ 0x49) << (" ".length() << " ".length())) - -(0x79 ^ 0x7d) + (32 + 144 - 153 + 124);
      opcodeTable[124] = (0x69 ^ 0x50) << "   ".length();
      opcodeTable[125] = 125 + 72 - 180 + 190 ^ (0x89 ^ 0x8c) << (0xc7 ^ 0xc2);
      opcodeTable[126] = 128 + 381 - 111 + 59;
      opcodeTable[127] = (0x20 ^ 0x27) << (" ".length() << (" ".length() << " ".length()));
      opcodeTable[128] = (0xca ^ 0xb1) + (0x79 ^ 0x38) - ((0xa ^ 0x1d) << "   ".length()) + (88 + 172 - 233 + 196)
         << " ".length();
      opcodeTable[129] = 0xdb ^ 0xaa;
      opcodeTable[130] = 0x10 ^ 0x67;
      opcodeTable[131] = 0xef ^ 0x96;
      opcodeTable[132] = (0xa5 ^ 0x98) << " ".length();
      opcodeTable[133] = 0x10 ^ 0x6b;
      opcodeTable[134] = (0xa6 ^ 0xbb ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      opcodeTable[135] = "   ".length();
      opcodeTable[136] = (0x46 ^ 0x11 ^ (0x10 ^ 0x1d) << "   ".length()) << " ".length();
      opcodeTable[137] = 0xeb ^ 0x96;
      opcodeTable[138] = 122 + 25 - -88 + 0 ^ (9 ^ 0x46) << " ".length();
      // The port runConnectionLoop connects to.
      opcodeTable[139] = 2860 + 943 - 1603 + 1133 << " ".length();
   }

   /**
    * These comparison wrappers stand in for operators throughout the class; !intNotEquals(a, b)
    * reads as a == b.
    */
   private static boolean intEquals(int a, int b) {
      return a == b;
   }

   private static boolean intGreaterEq(int a, int b) {
      return a >= b;
   }

   private static boolean intLess(int a, int b) {
      return a < b;
   }

   private static boolean intGreater(int a, int b) {
      return a > b;
   }

   private static boolean refNotEquals(Object a, Object b) {
      return a != b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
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

   private static boolean intNotEquals(int a, int b) {
      return a != b;
   }

   /**
    * Drops the singleton, clears the three flags and nulls serverList and opcodeTable. Afterwards
    * getInstance builds a fresh instance, but the send methods and runConnectionLoop need
    * cinitclone to run first, because they read opcodeTable or serverList.
    */
   public static void clears() {
      instance = null;
      loaded = false;
      loggedIn = false;
      serverList = null;
      sentHello = false;
      opcodeTable = null;
   }
}
