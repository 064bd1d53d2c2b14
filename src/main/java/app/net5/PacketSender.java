/*
 * Builds and queues the client's outgoing network messages, and runs a polling loop that downloads
 * startup data: notices, queued messages and the server list. Each send method creates a Packet
 * whose type comes from the opcodes table, writes its fields in a fixed order through
 * packet.writer() and hands it to the shared ConnectionManager with enqueue; most then release it.
 * Three private helpers open packets under the wrapper types opcodes[0], opcodes[1] and opcodes[2]
 * and write a sub-code byte first, so one sub-code value can mean different messages under
 * different wrappers. The static table must be filled by initStatics, which the static initializer
 * calls, before any send or fetch, and clears() empties it again. fetchServerData loops while the
 * static loaded flag is true and fills ServerList, Notices and messageQueue from a separate
 * line-based socket.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class PacketSender {

   /**
    * Lazily created shared sender returned by getInstance; clears() sets it back to null, so the
    * next getInstance call builds a new sender that looks up its connection again.
    */
   private static PacketSender instance;
   /**
    * Last width and height passed to sendSize; both are stored only after both shorts have been
    * written into the packet.
    */
   private int posX;
   private int posY;
   /**
    * Keeps fetchServerData looping. It starts false, so the loop body runs only after other code
    * sets it true, and a pass that parses the server list sets it false again.
    */
   public static boolean loaded = false;
   /**
    * Holds the result of comparing the first reply line with the expected greeting on the latest
    * pass; while it is false, the next pass sends Session.token again.
    */
   public static boolean handshakeDone = false;
   /**
    * Receives each trimmed message that fetchServerData parses; initStatics creates it and
    * clears() sets it to null.
    */
   public static ItemList messageQueue;
   /**
    * Set true once the token has been written; while it is true, fetchServerData skips
    * GameClient.updateStatus at the start of each pass.
    */
   public static boolean autoFlush = false;
   /**
    * Captured once when the instance is constructed, so every send method on this instance
    * enqueues onto that same manager.
    */
   private ConnectionManager connection = ConnectionManager.getInstance();
   /**
    * Table of packet types, sub-codes and small constants, read by index throughout; for example
    * index 4 holds 0 and index 10 holds 1, used as loop starts and flags. It must be filled before
    * any method reads it.
    */
   private static int[] opcodes;

   static {
      Static.regClass(77);
      // Runs once when the class is first loaded; after clears() it does not run again, so
      // initStatics must then be called directly.
      initStatics();
   }

   /**
    * Rebuilds the opcode table and replaces messageQueue with a new empty list, dropping any
    * messages queued before.
    */
   public static void initStatics() {
      initOpcodes();
      messageQueue = new ItemList();
   }

   /**
    * Builds the sender on the first call, or on the first call after clears(), and returns the
    * same object afterwards.
    */
   public static PacketSender getInstance() {
      if(isNull(instance)) {
         instance = new PacketSender();
      }

      return instance;
   }

   /**
    * Creates a packet of wrapper type opcodes[0] (-29) and writes code as the first payload byte,
    * so callers append their own fields after the sub-code. A write failure is printed and the
    * packet is still returned with whatever it holds.
    */
   private static Packet openPacket(byte code) {
      Packet packet = new Packet((byte)opcodes[0]);
      new StringBuffer(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")))).append(code).toString();

      try {
         packet.writer().writeByte(code);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   /**
    * Same layout as openPacket under wrapper type opcodes[1] (-28); sendChat and sendNamedAction
    * build this same wrapper by hand.
    */
   private static Packet openPacketAlt(byte code) {
      Packet packet = new Packet((byte)opcodes[1]);
      new StringBuffer(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")))).append(code).toString();

      try {
         packet.writer().writeByte(code);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   /**
    * Same layout under wrapper type opcodes[2] (-30). Many sub-codes are used with both this
    * wrapper and openPacketAlt, for example opcodes[12] in sendShortByte and sendShortValue; only
    * the wrapper byte tells them apart.
    */
   private static Packet openPacketFixed(byte code) {
      Packet packet = new Packet((byte)opcodes[2]);
      new StringBuffer(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")))).append(code).toString();

      try {
         packet.writer().writeByte(code);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return packet;
   }

   /**
    * Sends device and display details under openPacket with sub-code opcodes[3]. The write order
    * is the wire layout, so adding, removing or moving a field shifts every field after it. Only
    * IOException is caught here; other runtime exceptions reach the caller.
    */
   public final void sendClientInfo() {
      try {
         Packet packet = openPacket((byte)opcodes[3]);
         packet.writer().writeByte(ServerList.platform);
         packet.writer().writeByte(DeviceInfo.model);
         packet.writer().writeBoolean(GameClient.fullScreen);
         packet.writer().writeInt(GameClient.screenWidth);
         packet.writer().writeInt(GameClient.screenHeight);
         packet.writer().writeBoolean(TextInput.predictive);
         packet.writer().writeBoolean(GameClient.touchScreen);
         // The property key is a string that StringCodec decodes at run time; the property's value
         // is sent as a UTF string.
         packet.writer().writeUTF(System.getProperty(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")))));
         // opcodes[4] is 0, so these lines send a zero byte and a zero int, and after the language
         // byte another zero int.
         packet.writer().writeByte(opcodes[4]);
         packet.writer().writeInt(opcodes[4]);
         packet.writer().writeByte(Strings.language);
         packet.writer().writeInt(opcodes[4]);
         packet.writer().writeUTF(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
         // Enqueue comes before release; if any write throws, the catch skips both.
         this.connection.enqueue(packet);
         packet.release();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Always queues a client-info packet first through sendClientInfo, so the device details go out
    * before the credentials. The login packet uses openPacket with sub-code opcodes[5].
    */
   public final void sendLogin(String first, String second, String third) {
      getInstance().sendClientInfo();

      try {
         Packet packet = openPacket((byte)opcodes[5]);
         packet.writer().writeUTF(first);
         packet.writer().writeUTF(second);
         packet.writer().writeUTF(third);
         // Two empty strings fill fixed slots between the three arguments and the value fetched
         // through Refresher, keeping the selected-server byte in last position.
         packet.writer().writeUTF("");
         packet.writer().writeUTF("");
         packet.writer().writeUTF(Refresher.fetch(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")))));
         packet.writer().writeByte(ServerList.selected);
         this.connection.enqueue(packet);
         packet.release();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Uses a plain packet of type opcodes[6] with no sub-code byte; sendUTFShort shares this type
    * with a string-then-short layout. It catches any exception, not only IOException.
    */
   public final void sendRegister(String first, String second, String third) {
      try {
         Packet packet = new Packet((byte)opcodes[6]);
         packet.writer().writeUTF(first);
         packet.writer().writeUTF(second);
         packet.writer().writeUTF(third);
         this.connection.enqueue(packet);
         packet.release();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Sends one string under openPacket sub-code opcodes[7]; the same sub-code under openPacketAlt
    * is the empty message of sendEmptyH.
    */
   public final void sendName(String text) {
      try {
         Packet packet = openPacket((byte)opcodes[7]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
         packet.release();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * The packet carries no payload, so no write can fail and the method needs no try block.
    */
   public final void sendPing() {
      Packet packet = new Packet((byte)opcodes[8]);
      this.connection.enqueue(packet);
      packet.release();
   }

   /**
    * Writes two single-byte fields under type opcodes[9]; the catch drops any failure without
    * printing.
    */
   public final void sendBytePair(int first, int second) {
      Packet packet = new Packet((byte)opcodes[9]);

      try {
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         this.connection.enqueue(packet);
         packet.release();
      } catch (Exception e) {
         // failures are silently dropped
      }

   }

   /**
    * Writes x then y as shorts under type opcodes[10], the same index that serves elsewhere as the
    * constant 1.
    */
   public final void sendSize(int x, int y) {
      try {
         Packet packet = new Packet((byte)opcodes[10]);
         packet.writer().writeShort(x);
         packet.writer().writeShort(y);
         // posX and posY are set before enqueue, so they hold the new size even if enqueue throws.
         this.posX = x;
         this.posY = y;
         this.connection.enqueue(packet);
         packet.release();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Builds the opcodes[1] wrapper directly and writes sub-code opcodes[11], which gives the same
    * leading bytes openPacketAlt would produce.
    */
   public final void sendChat(String text) {
      Packet packet = new Packet((byte)opcodes[1]);

      try {
         packet.writer().writeByte(opcodes[11]);
         packet.writer().writeUTF(text);
      } catch (Exception e) {
         e.printStackTrace();
         // After a write failure the partly written packet is still enqueued before the method
         // returns.
         this.connection.enqueue(packet);
         return;
      }

      this.connection.enqueue(packet);
   }

   /**
    * Same wrapper as sendChat with sub-code opcodes[3], then the text and two bytes. opcodes[3] is
    * also sendClientInfo's sub-code, but that one sits under wrapper opcodes[0].
    */
   public final void sendNamedAction(String text, int first, int second) {
      Packet packet = new Packet((byte)opcodes[1]);

      try {
         packet.writer().writeByte(opcodes[3]);
         packet.writer().writeUTF(text);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
      } catch (Exception e) {
         e.printStackTrace();
         this.connection.enqueue(packet);
         return;
      }

      this.connection.enqueue(packet);
   }

   /**
    * Sends one short under openPacketAlt sub-code opcodes[12]. The return inside catch still runs
    * the finally block, so the packet is released on the normal path and after a caught failure;
    * most methods below follow this shape.
    */
   public final void sendShortValue(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[12]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Two bytes under plain type opcodes[13], in argument order.
    */
   public final void sendByteByteOpt(int first, int second) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[13]);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Writes an int then a byte under type opcodes[14]; the receiver gets them in that order.
    */
   public final void sendIntByte(int first, int second) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[14]);
         packet.writer().writeInt(first);
         packet.writer().writeByte(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[15] with a byte then a short; sendByteF uses the same
    * sub-code under openPacketAlt with a single byte.
    */
   public final void sendByteShort(int first, int second) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[15]);
         packet.writer().writeByte(first);
         packet.writer().writeShort(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[12] with a short then a byte, the reverse field order of
    * sendByteShort.
    */
   public final void sendShortByte(int first, int second) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[12]);
         packet.writer().writeShort(first);
         packet.writer().writeByte(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sends one byte under type opcodes[16]; sendByteCodeB, sendByteCodeC and sendByteCodeD repeat
    * this layout with types opcodes[17], opcodes[18] and opcodes[19].
    */
   public final void sendByteCode(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[16]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Single byte under type opcodes[17].
    */
   public final void sendByteCodeB(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[17]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Single byte under type opcodes[18].
    */
   public final void sendByteCodeC(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[18]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Single byte under type opcodes[19].
    */
   public final void sendByteCodeD(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[19]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sends index as one byte under type opcodes[20], then looks up the current player's item at
    * that index; when the item exists and its template category equals opcodes[21] (24), the world
    * view is refreshed and the status text cleared. That lookup is outside the try, so an index
    * outside the items array throws to the caller after the packet has already been queued.
    */
   public final void sendByteCodeE(int index) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[20]);
         packet.writer().writeByte(index);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.release();
      }

      // runs whether or not the send succeeded
      if(notNull(Player.current().items[index]) && isEqual(Player.current().items[index].template.category, opcodes[21])) {
         // Refresh comes before the status reset, so the status is cleared after the world has
         // been updated.
         World.get().refresh();
         Hud.setStatus("");
      }

   }

   /**
    * Shows a message and sends nothing when Settings reports the current entry neither enabled nor
    * verified. Otherwise it starts the busy indicator and sends first as a byte and second as an
    * int of at least opcodes[10] (1).
    */
   public final void sendByteOptInt(int first, int second) {
      if(isZero(Settings.isEnabled(Settings.current) ? 1 : 0) && !isNonZero(Settings.isVerified(Settings.current) ? 1 : 0)) {
         GameClient.showMessage(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
      } else {
         GameClient.busyIndicator.start();
         Packet packet = null;

         try {
            packet = new Packet((byte)opcodes[22]);
            packet.writer().writeByte(first);
            // Example: second 5 sends 5; second 1, 0 or -3 sends 1.
            if(isGreater(second, opcodes[10])) {
               packet.writer().writeInt(second);
            } else {
               packet.writer().writeInt(opcodes[10]);
            }

            this.connection.enqueue(packet);
         } catch (Exception e) {
            e.printStackTrace();
            return;
         } finally {
            packet.release();
         }

      }
   }

   /**
    * Starts the busy indicator, writes two bytes under type opcodes[23], and appends the short
    * only in some cases, so the payload length depends on third.
    */
   public final void sendByteOptShort(int first, int second, int third) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[23]);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         // Example: third 7 appends the short 7; third 1 or 0 leaves it out, so the packet holds
         // just the two bytes.
         if(isGreater(third, opcodes[10])) {
            packet.writer().writeShort(third);
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sends one short under type opcodes[24]; sendShortCodeB has the same layout under opcodes[28].
    */
   public final void sendShortCode(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[24]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed with sub-code opcodes[25] and nothing after it, so the sub-code byte is the
    * whole payload.
    */
   public final void sendEmpty() {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[25]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Plain type opcodes[26] with an empty payload; only the type identifies the message.
    */
   public final void sendEmptyB() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[26]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Two bytes under type opcodes[27], the same layout as sendByteByteOpt under another type.
    */
   public final void sendByteByteB(int first, int second) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[27]);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One short under type opcodes[28].
    */
   public final void sendShortCodeB(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[28]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Four single-byte fields under type opcodes[29]; first is declared as byte and the rest as
    * int, but each goes through writeByte.
    */
   public final void sendFourBytes(byte first, int second, int third, int fourth) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[29]);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         packet.writer().writeByte(third);
         packet.writer().writeByte(fourth);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One short under type opcodes[30].
    */
   public final void sendShortOnly(short value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[30]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * A short then a string under type opcodes[31]; sendShortStringByte shares this type and adds a
    * trailing byte.
    */
   public final void sendShortString(short value, String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[31]);
         packet.writer().writeShort(value);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[32] with one byte; sendIntS uses the same sub-code under
    * openPacketAlt with an int.
    */
   public final void sendByteFixed(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[32]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[33] alone under openPacketFixed.
    */
   public final void sendFixedA() {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[33]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[34] alone under openPacketFixed.
    */
   public final void sendFixedB() {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[34]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[35] with an int; sendIntQ puts an int under the same
    * sub-code with openPacketAlt.
    */
   public final void sendIntFixedA(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[35]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[36] with one int; sendIntFixedC uses the same sub-code under
    * openPacketAlt with two ints.
    */
   public final void sendIntFixedB(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[36]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Starts the busy indicator, then writes the slot byte of every non-null unit in array order;
    * no count goes before the slots, unlike sendIndexedEntities. A null array throws inside the
    * try, is printed, and nothing is queued.
    */
   public final void sendEntityBytes(Unit[] units) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[37]);

         // opcodes[4] is 0, so the scan starts at the first element. Example: [a, null, b] writes
         // a.slot then b.slot.
         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i])) {
               packet.writer().writeByte(units[i].slot);
            }
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Writes flag, then the lead unit's slot, then the slot of every non-null unit in units; if
    * unit is also in the array its slot appears twice. A null unit throws at unit.slot and nothing
    * is queued.
    */
   public final void sendEntityFlag(Unit unit, Unit[] units, boolean flag) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[38]);
         packet.writer().writeBoolean(flag);
         packet.writer().writeByte(unit.slot);

         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i])) {
               packet.writer().writeByte(units[i].slot);
            }
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Same layout as sendEntityBytes under type opcodes[39].
    */
   public final void sendEntityBytesB(Unit[] units) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[39]);

         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i])) {
               packet.writer().writeByte(units[i].slot);
            }
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Starts the busy indicator and sends the single unit's slot under type opcodes[40].
    */
   public final void sendEntityByte(Unit unit) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[40]);
         packet.writer().writeByte(unit.slot);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[41]; sendIntB, sendIntC and sendIntD use opcodes[42], opcodes[43]
    * and opcodes[45].
    */
   public final void sendIntA(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[41]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[42].
    */
   public final void sendIntB(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[42]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[43].
    */
   public final void sendIntC(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[43]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One byte under type opcodes[44].
    */
   public final void sendByteD(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[44]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[45].
    */
   public final void sendIntD(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[45]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Empty payload under type opcodes[46]; sendEmptyD and sendEmptyE use opcodes[47] and
    * opcodes[48].
    */
   public final void sendEmptyC() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[46]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Empty payload under type opcodes[47].
    */
   public final void sendEmptyD() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[47]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Empty payload under type opcodes[48].
    */
   public final void sendEmptyE() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[48]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Writes value as an int under type opcodes[49], then a count byte, then the slots. The count
    * has to go before the slots, so a first pass counts the non-null units and a second pass
    * writes them.
    */
   public final void sendIndexedEntities(int value, Unit[] units) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[49]);
         packet.writer().writeInt(value);
         int count = opcodes[4];

         int i;
         // Both passes skip exactly the null entries, so the count matches the number of slots
         // written as long as units is not changed between them.
         for(i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i])) {
               ++count;
            }
         }

         // Example: value 9 with [a, null, b] sends 9, then count 2, then a.slot and b.slot.
         packet.writer().writeByte(count);

         for(i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i])) {
               packet.writer().writeByte(units[i].slot);
            }
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Does nothing when mode is 0. Otherwise the packet type and layout depend on which lists are
    * non-empty; this method has no finally, and its catch drops failures without printing.
    */
   public final void sendItemLists(ItemList results, ItemList players, int mode) {
      if(isNonZero(mode)) {
         Packet packet = null;

         try {
            // With both lists non-empty, mode 1 (opcodes[10]) picks type opcodes[50] and mode 2
            // (opcodes[51]) picks opcodes[52]. For any other mode packet stays null, the first
            // write throws, and the catch drops the message.
            if(isPositive(results.size()) && isPositive(players.size())) {
               if(isEqual(mode, opcodes[10])) {
                  packet = new Packet((byte)opcodes[50]);
               } else if(isEqual(mode, opcodes[51])) {
                  packet = new Packet((byte)opcodes[52]);
               }

               // Only the results count is written; the player ints follow straight after the
               // result codes, with no count of their own.
               packet.writer().writeByte(results.size());

               Player player;
               for(int i = opcodes[4]; !isAtLeast(i, results.size()); ++i) {
                  Result result = (Result)results.elementAt(i);
                  packet.writer().writeByte(result.code);
               }

               for(int i = opcodes[4]; !isAtLeast(i, players.size()); ++i) {
                  if(notNull(player = (Player)players.elementAt(i))) {
                     packet.writer().writeInt(player.id);
                  } else {
                     // opcodes[53] is -1, written in place of the id when a player entry is null,
                     // so each position in players still takes one int.
                     packet.writer().writeInt(opcodes[53]);
                  }
               }
            } else if(isPositive(results.size())) {
               // Only results present: type opcodes[54] with the result codes and no count byte.
               packet = new Packet((byte)opcodes[54]);

               for(int i = opcodes[4]; !isAtLeast(i, results.size()); ++i) {
                  Result result = (Result)results.elementAt(i);
                  packet.writer().writeByte(result.code);
               }
            } else if(isPositive(players.size())) {
               // Only players present: type opcodes[55] with one id per player; here a null entry
               // throws and the message is dropped.
               packet = new Packet((byte)opcodes[55]);

               for(int i = opcodes[4]; !isAtLeast(i, players.size()); ++i) {
                  Player player = (Player)players.elementAt(i);
                  packet.writer().writeInt(player.id);
               }
            }

            // When both lists are empty no branch runs, packet stays null, and this check skips
            // the enqueue.
            if(notNull(packet)) {
               this.connection.enqueue(packet);
            }
         } catch (Exception e) {
            // failures are silently dropped
         }

      }
   }

   public final void sendShortAll(int value) {
      Packet packet = null;

      // walks the list without using the entries before sending once
      for(int i = opcodes[4]; !isAtLeast(i, World.units.size()); ++i) {
         World.units.elementAt(i);
      }

      try {
         // Sends value as one short under type opcodes[56], whatever the number of units in
         // World.units.
         packet = new Packet((byte)opcodes[56]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One byte under type opcodes[57].
    */
   public final void sendByteE(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[57]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Empty payload under type opcodes[58].
    */
   public final void sendEmptyF() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[58]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Empty payload under type opcodes[59].
    */
   public final void sendEmptyG() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[59]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Writes first and second as bytes under type opcodes[60].
    */
   public final void sendThreeBytes(int first, int second, int third) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[60]);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[61].
    */
   public final void sendUTFA(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[61]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under openPacketAlt sub-code opcodes[62].
    */
   public final void sendUTFB(String text) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[62]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[7] with no payload; under openPacket the same sub-code carries
    * sendName's string.
    */
   public final void sendEmptyH() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[7]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[63] alone under openPacketAlt; sendEmptyJ, sendEmptyK and sendEmptyL use
    * opcodes[64] to opcodes[66] the same way.
    */
   public final void sendEmptyI() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[63]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[64] alone under openPacketAlt.
    */
   public final void sendEmptyJ() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[64]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[65] alone under openPacketAlt.
    */
   public final void sendEmptyK() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[65]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[66] alone under openPacketAlt.
    */
   public final void sendEmptyL() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[66]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[67].
    */
   public final void sendIntE(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[67]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[68].
    */
   public final void sendUTFC(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[68]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[69]; sendIntG, sendIntH and sendIntI follow with opcodes[70] to
    * opcodes[72].
    */
   public final void sendIntF(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[69]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[70].
    */
   public final void sendIntG(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[70]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[71].
    */
   public final void sendIntH(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[71]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[72].
    */
   public final void sendIntI(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[72]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[73] with an int; sendEmptyAA sends the same sub-code under
    * openPacketAlt with nothing after it.
    */
   public final void sendIntV(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[73]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[74].
    */
   public final void sendUTFD(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[74]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[15] with one byte; under openPacketFixed the same sub-code is
    * sendByteShort.
    */
   public final void sendByteF(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[15]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[75] with one byte; sendUTFO sends a string under the same
    * sub-code with openPacketAlt.
    */
   public final void sendByteG(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[75]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[76] with one byte; sendUTFQ pairs this sub-code with
    * openPacketAlt.
    */
   public final void sendByteH(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[76]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[77] with one byte.
    */
   public final void sendByteI(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[77]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Reads the current player's index when called and sends it as one byte under type opcodes[78].
    */
   public final void sendSelfByte() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[78]);
         packet.writer().writeByte(Player.current().index);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[79] alone; sendThreeByteC sends three bytes under the same
    * sub-code with openPacketAlt.
    */
   public final void sendEmptyM() {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[79]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[80] with one boolean.
    */
   public final void sendBoolean(boolean value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[80]);
         packet.writer().writeBoolean(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Empty payload under plain type opcodes[81].
    */
   public final void sendEmptyN() {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[81]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[82] alone; sendByteInt uses the same sub-code under
    * openPacketAlt.
    */
   public final void sendEmptyO() {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[82]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * The int argument is written as a single byte under type opcodes[83].
    */
   public final void sendIntG2(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[83]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sends a count byte from players.size(), then each player's id as an int, under type
    * opcodes[84]. A null entry throws partway through, so enqueue is skipped and the whole message
    * is dropped after finally releases it.
    */
   public final void sendMobList(ItemList players) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[84]);
         packet.writer().writeByte(players.size());

         for(int i = opcodes[4]; !isAtLeast(i, players.size()); ++i) {
            Player player = (Player)players.elementAt(i);
            packet.writer().writeInt(player.id);
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[85] alone.
    */
   public final void sendEmptyP() {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[85]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[86] with one string.
    */
   public final void sendUTFE(String text) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[86]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[87].
    */
   public final void sendUTFF(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[87]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[21]; the same table entry is the category value tested in
    * sendByteCodeE.
    */
   public final void sendUTFG(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[21]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Writes text and then opcodes[4], a zero byte, under type opcodes[88].
    */
   public final void sendUTFInt(String text, int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[88]);
         packet.writer().writeUTF(text);
         packet.writer().writeByte(opcodes[4]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[89].
    */
   public final void sendUTFJ(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[89]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[90]; sendCombinedUTF shares this type and adds a trailing byte.
    */
   public final void sendUTFK(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[90]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Two strings in argument order under type opcodes[91]; sendUTFPairB sends the same pair layout
    * under openPacketAlt.
    */
   public final void sendUTFPair(String first, String second) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[91]);
         packet.writer().writeUTF(first);
         packet.writer().writeUTF(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One string under type opcodes[92].
    */
   public final void sendUTFL(String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[92]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Two strings under openPacketAlt sub-code opcodes[93].
    */
   public final void sendUTFPairB(String first, String second) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[93]);
         packet.writer().writeUTF(first);
         packet.writer().writeUTF(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sends name, an int length, the raw bytes and a tail byte under openPacketFixed sub-code
    * opcodes[94]; the length prefix marks where data ends and tail begins. Example: a 3-byte array
    * writes 3, those three bytes, then tail. A null array throws at data.length and nothing is
    * queued.
    */
   public final void sendNamedBytes(String name, byte[] data, byte tail) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[94]);
         packet.writer().writeUTF(name);
         packet.writer().writeInt(data.length);
         packet.writer().write(data);
         packet.writer().write(tail);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[95] with one string.
    */
   public final void sendUTFM(String text) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[95]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[96] with one byte; sendUTFR uses the same sub-code under
    * openPacketAlt with a string.
    */
   public final void sendByteJ(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[96]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[97]; the int is written before the text, the opposite of the
    * parameter order.
    */
   public final void sendUTFIntB(String text, int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[97]);
         packet.writer().writeInt(value);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[98] with one int.
    */
   public final void sendIntJ(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[98]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[99] alone under openPacketAlt; sendEmptyR, sendEmptyS and sendEmptyT follow
    * with opcodes[100] to opcodes[102].
    */
   public final void sendEmptyQ() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[99]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[100] alone under openPacketAlt.
    */
   public final void sendEmptyR() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[100]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[101] alone under openPacketAlt.
    */
   public final void sendEmptyS() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[101]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[102] alone under openPacketAlt.
    */
   public final void sendEmptyT() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[102]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketFixed sub-code opcodes[103] with one int; sendIntL, sendIntM and sendIntN use
    * opcodes[104] to opcodes[106].
    */
   public final void sendIntK(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[103]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[104] is shared with sendUTFP under openPacketAlt.
    */
   public final void sendIntL(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[104]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[105] is shared with sendEmptyY under openPacketAlt.
    */
   public final void sendIntM(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[105]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[106] is shared with sendEmptyAC under openPacketAlt.
    */
   public final void sendIntN(int value) {
      Packet packet = null;

      try {
         packet = openPacketFixed((byte)opcodes[106]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[107] with one string.
    */
   public final void sendUTFL2(String text) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[107]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[108] with a string then a byte.
    */
   public final void sendUTFByte(String text, int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[108]);
         packet.writer().writeUTF(text);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[75] with a string; under openPacketFixed that sub-code carries
    * sendByteG's byte.
    */
   public final void sendUTFO(String text) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[75]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[109] alone under openPacketAlt.
    */
   public final void sendEmptyU() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[109]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[110] with one int.
    */
   public final void sendIntO(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[110]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[111] with one int.
    */
   public final void sendIntP(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[111]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[112] alone under openPacketAlt.
    */
   public final void sendEmptyV() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[112]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Three bytes in argument order under openPacketAlt sub-code opcodes[79], which under
    * openPacketFixed is the empty sendEmptyM.
    */
   public final void sendThreeByteC(int first, int second, int third) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[79]);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         packet.writer().writeByte(third);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[76] with one string.
    */
   public final void sendUTFQ(String text) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[76]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[96] with one string.
    */
   public final void sendUTFR(String text) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[96]);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[113] alone under openPacketAlt.
    */
   public final void sendEmptyW() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[113]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[114] alone under openPacketAlt.
    */
   public final void sendEmptyX() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[114]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[105] alone under openPacketAlt.
    */
   public final void sendEmptyY() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[105]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[82] with a byte then an int.
    */
   public final void sendByteInt(int first, int second) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[82]);
         packet.writer().writeByte(first);
         packet.writer().writeInt(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[35] with one int.
    */
   public final void sendIntQ(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[35]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[115] with one int.
    */
   public final void sendIntR(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[115]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[36] with two ints in argument order.
    */
   public final void sendIntFixedC(int first, int second) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[36]);
         packet.writer().writeInt(first);
         packet.writer().writeInt(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[32] with one int.
    */
   public final void sendIntS(int value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[32]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[116] alone under openPacketAlt.
    */
   public final void sendEmptyZ() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[116]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sub-code opcodes[73] alone under openPacketAlt.
    */
   public final void sendEmptyAA() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[73]);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Sends the unit's slot byte then value as an int under type opcodes[117]; a null unit throws
    * before anything is queued.
    */
   public final void sendByteK(Unit unit, int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[117]);
         packet.writer().writeByte(unit.slot);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[118].
    */
   public final void sendIntPOpt(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[118]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One int under type opcodes[119].
    */
   public final void sendIntSPair(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[119]);
         packet.writer().writeInt(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[120] carrying World.zoneId, read at call time; sendUTFP and
    * sendEmptyAC also put the zone byte first.
    */
   public final void sendEmptyAB() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[120]);
         packet.writer().writeByte(World.zoneId);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[104] with the zone byte and then the text.
    */
   public final void sendUTFP(String text) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[104]);
         packet.writer().writeByte(World.zoneId);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[106] carrying only the zone byte.
    */
   public final void sendEmptyAC() {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[106]);
         packet.writer().writeByte(World.zoneId);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Type opcodes[121]. The first loop matches kinds opcodes[122] (10) or opcodes[20] (11); the
    * second matches kinds 455 or 456. Example: kinds [456, 10, 11, 455] send the slot at index 1,
    * then those at index 0 and 3; units of any other kind are skipped in both loops.
    */
   public final void sendEntityBytesC(Unit[] units) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[121]);

         // only the first unit of either of these kinds is written
         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i]) && (isEqual(units[i].template.kind, opcodes[122]) || isEqual(units[i].template.kind, opcodes[20]))) {
               packet.writer().writeByte(units[i].slot);
               break;
            }
         }

         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            // !notEqual is an equality test, so this condition holds for kind opcodes[123] (455)
            // or opcodes[124] (456).
            if(notNull(units[i]) && (!notEqual(units[i].template.kind, opcodes[123]) || isEqual(units[i].template.kind, opcodes[124]))) {
               packet.writer().writeByte(units[i].slot);
            }
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Prints a message decoded by StringCodec, starts the busy indicator, and prints the selection
    * size before and after building the packet. Type opcodes[125] carries the lead unit's slot and
    * then the slots of units whose kind is 455, 456 or 457.
    */
   public final void sendEntityBytesD(Unit unit, Unit[] units) {
      System.out.println(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
      GameClient.busyIndicator.start();
      Packet packet = null;
      // The catch below has no return, so the second size print runs whether or not the send
      // failed.
      System.out.println(String.valueOf(World.selection.size()));

      try {
         packet = new Packet((byte)opcodes[125]);
         packet.writer().writeByte(unit.slot);

         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            // The three alternatives compare kind with opcodes[123], opcodes[124] and
            // opcodes[126], that is 455, 456 and 457.
            if(notNull(units[i]) && (!notEqual(units[i].template.kind, opcodes[123]) || !notEqual(units[i].template.kind, opcodes[124]) || isEqual(units[i].template.kind, opcodes[126]))) {
               packet.writer().writeByte(units[i].slot);
            }
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.release();
      }

      System.out.println(String.valueOf(World.selection.size()));
   }

   /**
    * Writes the lead unit's slot and then the slots of units whose kind is opcodes[128] (454),
    * counting them as it goes, under type opcodes[127].
    */
   public final void sendEntityBytesDSplit(Unit unit, Unit[] units) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[127]);
         packet.writer().writeByte(unit.slot);
         int count = opcodes[4];

         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i]) && isEqual(units[i].template.kind, opcodes[128])) {
               packet.writer().writeByte(units[i].slot);
               ++count;
            }
         }

         // With fewer than opcodes[39] (20) matches the method shows Strings.notEnoughUnits and
         // returns without enqueue; finally still releases the packet. Example: 19 matches send
         // nothing, while 20 send the lead slot plus 20 slots.
         if(isLess(count, opcodes[39])) {
            GameClient.showMessage(Strings.notEnoughUnits);
            return;
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * One short under type opcodes[129].
    */
   public final void sendShortB(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[129]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Joins first, a separator decoded at run time and second into one string; String.valueOf and
    * append turn a null argument into the text null. Sends the combined string then value under
    * type opcodes[90], the same type as sendUTFK, and drops failures without printing.
    */
   public final void sendCombinedUTF(String first, String second, byte value) {
      Packet packet = null;
      String combined = String.valueOf(new StringBuilder(String.valueOf(first)).append(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")))).append(second));

      try {
         packet = new Packet((byte)opcodes[90]);
         packet.writer().writeUTF(combined);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Text then short under type opcodes[6], the reverse of the parameter order; sendRegister uses
    * the same type with three strings.
    */
   public final void sendUTFShort(short value, String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[6]);
         packet.writer().writeUTF(text);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * The short goes through writeByte under type opcodes[130], so it travels in a one-byte field.
    */
   public final void sendShortAsByte(short value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[130]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * A byte then a string under type opcodes[131].
    */
   public final void sendByteUTF(byte value, String text) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[131]);
         packet.writer().writeByte(value);
         packet.writer().writeUTF(text);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * openPacketAlt sub-code opcodes[132] with two one-byte fields, the second taken from a short;
    * sendByteAlt uses the same sub-code with opcodes[50] (4) as its first byte.
    */
   public final void sendBytePairAlt(byte first, short second) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[132]);
         packet.writer().writeByte(first);
         packet.writer().writeByte(second);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Same type and leading fields as sendShortString, with tail appended as a final byte.
    */
   public final void sendShortStringByte(short value, String text, byte tail) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[31]);
         packet.writer().writeShort(value);
         packet.writer().writeUTF(text);
         packet.writer().writeByte(tail);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Seven strings in argument order under type opcodes[133]; the release sits inside the try,
    * after enqueue.
    */
   public final void sendStringFields(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
      try {
         Packet packet = new Packet((byte)opcodes[133]);
         packet.writer().writeUTF(first);
         packet.writer().writeUTF(second);
         packet.writer().writeUTF(third);
         packet.writer().writeUTF(fourth);
         packet.writer().writeUTF(fifth);
         packet.writer().writeUTF(sixth);
         packet.writer().writeUTF(seventh);
         this.connection.enqueue(packet);
         packet.release();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Under sub-code opcodes[132] the first byte is fixed at opcodes[50] (4) and value follows.
    */
   public final void sendByteAlt(byte value) {
      Packet packet = null;

      try {
         packet = openPacketAlt((byte)opcodes[132]);
         packet.writer().writeByte(opcodes[50]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Starts the busy indicator and writes mode first under type opcodes[134]; the fields after it
    * depend on mode. Mode 0 adds source, target and the unit slots; mode 1 adds target and the
    * unit slots; modes 2 and 3 add only target; any other mode sends just the mode byte. Example:
    * mode 1 with target t and [a, null] sends 1, t.slot, a.slot.
    */
   public final void sendUnitCommand(byte mode, Unit source, Unit target, Unit[] units) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[134]);
         packet.writer().writeByte(mode);
         if(isZero(mode)) {
            packet.writer().writeByte(source.slot);
            packet.writer().writeByte(target.slot);

            // The index is narrowed to byte after each step, so with 128 or more units it wraps
            // from 127 to -128, the array access throws, and the message is dropped.
            for(int i = opcodes[4]; !isAtLeast(i, units.length); i = (byte)(i + opcodes[10])) {
               if(notNull(units[i])) {
                  packet.writer().writeByte(units[i].slot);
               }
            }
         } else if(isEqual(mode, opcodes[10])) {
            packet.writer().writeByte(target.slot);

            for(int i = opcodes[4]; !isAtLeast(i, units.length); i = (byte)(i + opcodes[10])) {
               if(notNull(units[i])) {
                  packet.writer().writeByte(units[i].slot);
               }
            }
         } else if(!notEqual(mode, opcodes[51]) || isEqual(mode, opcodes[135])) {
            packet.writer().writeByte(target.slot);
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Starts the busy indicator and writes every non-null unit's slot under type opcodes[136].
    */
   public final void sendEntityBytesE(Unit[] units) {
      GameClient.busyIndicator.start();
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[136]);

         for(int i = opcodes[4]; !isAtLeast(i, units.length); ++i) {
            if(notNull(units[i])) {
               packet.writer().writeByte(units[i].slot);
            }
         }

         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Type opcodes[137] with leading byte opcodes[10] (1) and then the short; sendFlaggedShortB
    * shares the type with leading byte 2, so only that first byte tells them apart.
    */
   public final void sendFlaggedShort(short value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[137]);
         packet.writer().writeByte(opcodes[10]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Leading byte opcodes[51] (2), then the int argument written as a short.
    */
   public final void sendFlaggedShortB(int value) {
      Packet packet = null;

      try {
         packet = new Packet((byte)opcodes[137]);
         packet.writer().writeByte(opcodes[51]);
         packet.writer().writeShort(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
         return;
      } finally {
         packet.release();
      }

   }

   /**
    * Type opcodes[138] with a leading zero byte (opcodes[4]) and then value; the release is left
    * out here.
    */
   public final void sendFlaggedByte(int value) {
      try {
         Packet packet = new Packet((byte)opcodes[138]);
         packet.writer().writeByte(opcodes[4]);
         packet.writer().writeByte(value);
         this.connection.enqueue(packet);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // polls the server until the startup data has been loaded
   public static void fetchServerData() {
      // The loop runs only while loaded is true, and loaded starts false, so a caller must set it
      // first. It ends only when a pass parses the server list; any failure leaves loaded true,
      // and the next pass retries after the pause.
      while(loaded) {
         try {
            // After the token has been sent, autoFlush is true and the status update is skipped on
            // later passes.
            if(!autoFlush) {
               GameClient.updateStatus();
            }

            // Pauses 3120 ms before every attempt, including the first, which spaces out retries
            // against the server.
            Thread.sleep(3120L);
            String host = StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", "")));
            // Host is decoded at run time; the port is the last table entry, opcodes[139].
            int port = opcodes[139];

            // try-with-resources closes the socket at the end of each pass, so every pass opens a
            // fresh connection.
            try (Socket socket = Connector.connect(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer flushes on println because opcodes[10] is 1, so the token leaves at
               // once; otherwise it could stay buffered while readLine below waits for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), opcodes[10] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The token is sent only while handshakeDone is false, and handshakeDone is
               // reassigned from every reply, so after a mismatched reply the next pass sends the
               // token again.
               if(!handshakeDone) {
                  writer.println(Session.token);
                  autoFlush = opcodes[10] != 0;
               }

               // readLine returns null when the stream ends, so a closed connection throws here
               // and the outer catch shows its error message.
               handshakeDone = reader.readLine().trim().equals(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
               if(handshakeDone) {
                  String title = reader.readLine();
                  // The line count must parse as an int or the pass fails. Example: a count of 3
                  // reads the next three lines, each followed by the decoded separator.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int i = opcodes[4]; !isAtLeast(i, lineCount); ++i) {
                     body.append(reader.readLine()).append(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
                  }

                  // Title, body and footer are appended to Notices in that order, so each
                  // successful pass adds three more entries.
                  String footer = reader.readLine();
                  Notices.entries.addElement(title);
                  Notices.entries.addElement(body.toString());
                  Notices.entries.addElement(footer);
                  // The server line is read here but parsed after the messages; the line after it
                  // holds the messages, split on a decoded separator.
                  String serverLine = reader.readLine();
                  String[] messages = TextUtil.split(reader.readLine(), StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));

                  for(int i = opcodes[4]; !isAtLeast(i, messages.length); ++i) {
                     messageQueue.addElement(messages[i].trim());
                  }

                  // The active dialog is cleared before the server list is parsed, even if that
                  // parse then fails.
                  GameClient.activeDialog = null;

                  try {
                     // Each entry is trimmed and split into at least four fields: name, label, a
                     // short id and a byte type. Example: fields A, B, 7 and 1 give name A, label
                     // B, id 7 and type 1, with indices recording the entry's position before
                     // ServerList.rebuild.
                     String[] servers = TextUtil.split(serverLine, StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
                     // The arrays are replaced before the loop, so an entry that fails to parse
                     // leaves them partly filled, shows an error, and keeps loaded true.
                     ServerList.names = new String[servers.length];
                     ServerList.labels = new String[servers.length];
                     ServerList.ids = new short[servers.length];
                     ServerList.types = new byte[servers.length];
                     ServerList.indices = new int[servers.length];

                     for(int i = opcodes[4]; !isAtLeast(i, servers.length); ++i) {
                        String[] fields = TextUtil.split(servers[i].trim(), StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
                        ServerList.names[i] = fields[opcodes[4]];
                        ServerList.labels[i] = fields[opcodes[10]];
                        ServerList.ids[i] = Short.parseShort(fields[opcodes[51]]);
                        ServerList.types[i] = Byte.parseByte(fields[opcodes[135]]);
                        ServerList.indices[i] = i;
                     }

                     ServerList.rebuild();
                     Refresher.refresh();
                     GameClient.applyConfig();
                     GameClient.mainMenu.reload();
                     // opcodes[4] is 0, so this sets loaded false and the loop ends after this
                     // pass.
                     loaded = opcodes[4] != 0;
                  } catch (Exception e) {
                     GameClient.showError(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
                  }
               } else {
                  // When the first line does not match, the line after it is shown as the error
                  // text.
                  GameClient.showError(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameClient.showError(StringCodec.decrypt(StringCodec.decode(StringCodec.decrypt("", "")), StringCodec.decode(StringCodec.decrypt("", ""))));
            }
         } catch (Exception e) {
            // retried on the next pass
         }
      }
   }

   /**
    * Fills a fresh 140-entry table; every index in this class points into it, so inserting or
    * removing an entry shifts the meaning of every later one. Indices 4, 10, 51, 135 and 53 act as
    * the constants 0, 1, 2, 3 and -1.
    */
   private static void initOpcodes() {
      opcodes = new int[]{
         -29, -28, -30, -125, 0, -127, 118, -122, -17, 28,
         1, -126, -108, 42, 94, -109, 15, 108, 16, 17,
         11, 24, 14, 13, 41, -77, 36, 12, 40, 29,
         34, 92, -103, -107, -106, -105, -104, 19, 21, 20,
         22, 44, 99, 106, 107, 66, 56, 57, 46, 45,
         4, 2, 73, -1, 60, 61, -14, -12, -9, -10,
         47, -23, -78, -121, -120, -119, -101, 43, 59, 80,
         81, 65, 68, -79, 79, -93, -87, -86, 74, -88,
         -76, 83, -85, 100, 25, -84, -83, 23, 93, -20,
         -21, -22, -19, -99, -67, -65, -70, -97, -115, -113,
         -112, -111, -114, -63, -61, -62, -60, -95, -94, -92,
         -90, -89, -91, -68, -69, -102, -82, 102, 104, 105,
         -72, 110, 10, 455, 456, 111, 457, 112, 454, 113,
         119, 121, 122, 123, 124, 3, 126, 125, 117, 6666
      };
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Loops test !isAtLeast(i, n) to keep going, which is i < n.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean notNull(Object value) {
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

   /**
    * Several kind and mode tests use !notEqual(a, b) as an equality check.
    */
   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   /**
    * Resets every static to its initial value or null, including messageQueue and the table. The
    * static initializer does not rerun, so initStatics must be called before the next send or
    * fetch; until then any opcodes lookup throws.
    */
   public static void clears() {
      instance = null;
      loaded = false;
      handshakeDone = false;
      messageQueue = null;
      autoFlush = false;
      opcodes = null;
   }

}
