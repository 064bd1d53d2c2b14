/*
 * Builds and queues outgoing client messages through one shared session object. Most send methods
 * create a Packet whose type byte comes from the opcodes table, write a fixed sequence of fields,
 * pass it to the session's enqueue and then close it. Three private builders put a sub-code byte
 * at the front of the payload under one of three outer types taken from opcodes[0], [1] and [2],
 * so many messages share an outer type and differ only by that first byte. The static initializer
 * fills the table before anything runs, and clears() drops it along with the other static state
 * until cinitclone() is called again. runConnectionLoop is a separate static path: it fetches
 * start-up data over a plain socket and fills the item table.
 */
package app.net8;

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
     * Captured once per instance at construction, and every send method queues through this
     * reference. A new instance made after clears() calls Session2.getInstance() again.
     */
    private Session2 net = Session2.getInstance();

    /**
     * Created lazily by getInstance() and set back to null by clears().
     */
    private static PacketSender instance;

    /**
     * Hold the last values given to sendDisplaySize. They are assigned only after both shorts were
     * written without an exception, and nothing else in this class reads them.
     */
    private int width;

    private int height;

    /**
     * Starts false, so runConnectionLoop returns at once unless this is set to true before the
     * call. Both the loop and clears() set it back to false.
     */
    public static boolean finished;

    /**
     * Set from the first line of each server reply. Once it is true, later connections skip
     * sending the greeting.
     */
    public static boolean loggedIn;

    /**
     * Receives the trimmed pieces of one reply line on each accepted pass of runConnectionLoop. It
     * is created by cinitclone() and nulled by clears(), so the loop needs cinitclone() to run
     * again after clears() before it can add to the list.
     */
    public static ItemList messages;

    /**
     * Becomes true once the greeting has been written. While it is false, each loop pass first
     * calls Session.pause().
     */
    public static boolean greeted;

    /**
     * Shared table of packet type bytes, sub-codes and small constants, filled by initOpcodes().
     * Nearly every method in the class indexes it.
     */
    private static int[] opcodes;

    static {
        Static.regClass(77);
        // Runs once when the class loads, so opcodes and messages exist before any instance or
        // static method uses them.
        cinitclone();
    }

    /**
     * Rebuilds the table and a fresh, empty messages list. The static initializer calls it, and it
     * must be called again after clears(), because clears() nulls both and every sender indexes
     * opcodes.
     */
    public static void cinitclone() {
        initOpcodes();
        messages = new ItemList();
    }

    /**
     * Returns the single shared sender, creating it on the first call or after clears() has
     * dropped the previous one.
     */
    public static PacketSender getInstance() {

        if (isNull(instance)) instance = new PacketSender();

        return instance;
    }

    /**
     * Makes a packet of outer type opcodes[0] (-29) whose first payload byte is the given
     * sub-code, so the caller's own fields follow that byte. For example, newPacket((byte)
     * opcodes[5]) gives type -29 with a payload starting at -127. If the write fails, the error is
     * printed and the packet is still returned to the caller.
     */
    private static Packet newPacket(byte code) {

        Packet packet = new Packet((byte) opcodes[0]);

        new StringBuffer(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")),
                StringDecoder.unscramble(StringDecoder.decode("", "")))).append(code).toString();

        try {

            packet.getDataOut().writeByte(code);
        } catch (IOException e) {

            e.printStackTrace();
        }

        return packet;

    }

    /**
     * Same layout as newPacket, but under outer type opcodes[1] (-28). sendChatText and
     * sendNamedPosition build this same shape by hand, using new Packet with opcodes[1] and an
     * explicit first byte.
     */
    private static Packet newPacketAlt(byte code) {

        Packet packet = new Packet((byte) opcodes[1]);

        new StringBuffer(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")),
                StringDecoder.unscramble(StringDecoder.decode("", "")))).append(code).toString();

        try {

            packet.getDataOut().writeByte(code);
        } catch (IOException e) {

            e.printStackTrace();
        }

        return packet;

    }

    /**
     * Same layout again, under outer type opcodes[2] (-30). Several sub-codes appear under both
     * this builder and newPacketAlt, for example opcodes[35] in sendDWordD here and in sendIntL
     * there, so only the outer type tells those messages apart.
     */
    private static Packet newPacketSecond(byte code) {

        Packet packet = new Packet((byte) opcodes[2]);

        new StringBuffer(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")),
                StringDecoder.unscramble(StringDecoder.decode("", "")))).append(code).toString();

        try {

            packet.getDataOut().writeByte(code);
        } catch (IOException e) {

            e.printStackTrace();
        }

        return packet;

    }

    /**
     * Sends the device and settings description under outer type -29 with sub-code -125. The field
     * order is fixed: version byte, platform byte, music flag, and screen width and height as
     * ints. Then come the predictive-text flag, the touch flag and a system property string. After
     * those: a zero byte, a zero int, the resource version byte, another zero int and a final
     * string. Reordering or dropping any write shifts every later field.
     */
    public final void sendClientInfo() {

        try {

            Packet packet = newPacket((byte) opcodes[3]);

            packet.getDataOut().writeByte(ItemTable.version);
            packet.getDataOut().writeByte(DeviceInfo.platform);

            packet.getDataOut().writeBoolean(Session.musicEnabled);

            packet.getDataOut().writeInt(Session.screenWidth);
            packet.getDataOut().writeInt(Session.screenHeight);
            packet.getDataOut().writeBoolean(TextField2.predictive);
            packet.getDataOut().writeBoolean(Session.touchEnabled);
            packet.getDataOut().writeUTF(System.getProperty(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", "")))));

            // Both zeros come from opcodes[4], which is 0, as does the zero int written two lines
            // below.
            packet.getDataOut().writeByte(opcodes[4]);
            packet.getDataOut().writeInt(opcodes[4]);

            packet.getDataOut().writeByte(Resources.version);
            packet.getDataOut().writeInt(opcodes[4]);
            packet.getDataOut().writeUTF(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
            net.enqueue(packet);
            packet.close();

        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Queues the client-info packet first, so it is ahead of the login packet in the session
     * queue. The login packet then uses outer type -29, sub-code -127, and carries the two hash
     * strings, the language, two empty strings, a normalized string and the level byte. The hash
     * arguments are written exactly as given; no hashing happens here.
     */
    public final void sendAccountDetails(String usernameHash, String passwordHash, String Language) {

        PacketSender.getInstance().sendClientInfo();

        try {
            Packet loginPacket;
            (loginPacket = newPacket((byte) opcodes[5])).getDataOut().writeUTF(usernameHash);
            loginPacket.getDataOut().writeUTF(passwordHash);
            loginPacket.getDataOut().writeUTF(Language);
            loginPacket.getDataOut().writeUTF("");
            loginPacket.getDataOut().writeUTF("");
            loginPacket.getDataOut().writeUTF(Refresher.normalize(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", "")))));
            loginPacket.getDataOut().writeByte(ItemTable.level);
            net.enqueue(loginPacket);
            loginPacket.close();

        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Writes three strings, in the order to, from, message, under top-level type opcodes[6] (118).
     * sendShortString2 uses that same type with a different layout. Any exception, not only an I/O
     * one, is printed, and nothing is rethrown.
     */
    public final void sendPrivateMessage(String to, String from, String message) {
        try {
            Packet packet;
            (packet = new Packet((byte) opcodes[6])).getDataOut().writeUTF(to);
            packet.getDataOut().writeUTF(from);
            packet.getDataOut().writeUTF(message);
            net.enqueue(packet);
            packet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the command name as one string under outer type -29 with sub-code opcodes[7] (-122).
     * sendEmptyM uses the same sub-code under -28, with no payload.
     */
    public final void sendCommand(String commandName) {
        try {
            Packet commandPacket;
            (commandPacket = newPacket((byte) opcodes[7]))
                    .getDataOut().writeUTF(commandName);
            net.enqueue(commandPacket);
            commandPacket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty packet of type opcodes[8] (-17). It has no try block because nothing is written.
     */
    public final void sendKeepAlive() {

        Packet packet = new Packet((byte) opcodes[8]);

        net.enqueue(packet);

        packet.close();
    }

    /**
     * Two bytes under type opcodes[9] (28). Unlike most senders, a failure here is dropped
     * silently: the catch returns without printing anything.
     */
    public final void sendBytePair(int code, int second) {

        Packet packet = new Packet((byte) opcodes[9]);

        try {
            packet.getDataOut().writeByte(code);
            packet.getDataOut().writeByte(second);
            net.enqueue(packet);
            packet.close();
        } catch (Exception e) {
            return;
        }

    }

    /**
     * Writes width and then height as shorts under type opcodes[10], which is 1. The two values
     * are stored in the fields only after both writes succeed, just before the packet is queued.
     */
    public final void sendDisplaySize(int width, int height) {
        try {
            Packet sizePacket;
            (sizePacket = new Packet((byte) opcodes[10])).getDataOut().writeShort(width);
            sizePacket.getDataOut().writeShort(height);
            this.width = width;
            this.height = height;
            net.enqueue(sizePacket);
            sizePacket.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hand-built equivalent of newPacketAlt with sub-code opcodes[11] (-126), followed by the
     * text. The enqueue sits outside the try, so the packet is queued even when a write threw.
     */
    public final void sendChatText(String args) {
        Packet chat = new Packet((byte) opcodes[1]);
        try {
            chat.getDataOut().writeByte(opcodes[11]);
            chat.getDataOut().writeUTF(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        net.enqueue(chat);
    }

    /**
     * Hand-builds outer type -28 with sub-code opcodes[3] (-125), then writes the string and two
     * bytes. -125 is also sendClientInfo's sub-code, but there it sits under -29. As in
     * sendChatText, the packet is queued even if a write threw.
     */
    public final void sendNamedPosition(String value, int location, int third) {
        Packet packet = new Packet((byte) opcodes[1]);
        try {
            packet.getDataOut().writeByte(opcodes[3]);
            packet.getDataOut().writeUTF(value);
            packet.getDataOut().writeByte(location);
            packet.getDataOut().writeByte(third);
        } catch (Exception e) {
            e.printStackTrace();
        }
        net.enqueue(packet);

    }

    /**
     * One short under outer type -28, sub-code opcodes[12] (-108). sendShortByte uses -108 under
     * -30 and adds a trailing byte.
     */
    public final void sendShortValue(int value) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[12]);
            packet.getDataOut().writeShort(value);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Two bytes, index first, under type opcodes[13] (42).
     */
    public final void sendIndexPair(int index, int secondByte) {
        Packet packet = null;
        try {

            packet = new Packet((byte) opcodes[13]);
            packet.getDataOut().writeByte(index);
            packet.getDataOut().writeByte(secondByte);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * An int followed by a byte, under type opcodes[14] (94).
     */
    public final void sendIntByte(int value, int secondByte) {
        Packet packet = null;
        try {

            packet = new Packet((byte) opcodes[14]);
            packet.getDataOut().writeInt(value);
            packet.getDataOut().writeByte(secondByte);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A byte then a short under outer type -30, sub-code opcodes[15] (-109). sendByteY reuses -109
     * under -28 with a single byte.
     */
    public final void sendByteShort(int value, int secondShort) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[15]);
            packet.getDataOut().writeByte(value);
            packet.getDataOut().writeShort(secondShort);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A short then a byte under outer type -30, sub-code -108. The fields are in the reverse order
     * of sendByteShort.
     */
    public final void sendShortByte(int value, int secondByte) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[12]);
            packet.getDataOut().writeShort(value);
            packet.getDataOut().writeByte(secondByte);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under type opcodes[16] (15).
     */
    public final void sendByteValue(int args) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[16]);
            packet.getDataOut().writeByte(args);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Same one-byte layout as sendByteValue, under type opcodes[17] (108).
     */
    public final void sendByteValueAlt(int args) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[17]);
            packet.getDataOut().writeByte(args);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Same one-byte layout, under type opcodes[18] (16).
     */
    public final void sendByteValueSecond(int args) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[18]);
            packet.getDataOut().writeByte(args);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Same one-byte layout, under type opcodes[19] (17).
     */
    public final void sendByteValueThird(int args) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[19]);
            packet.getDataOut().writeByte(args);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Sends the tab index as one byte under type opcodes[20] (11), then checks the current
     * player's slot at that index. The check runs after the finally block, so it happens whether
     * or not the send succeeded. tabId must be a valid index into slots, or the lookup throws to
     * the caller.
     */
    public final void sendSelectItem(int tabId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[20]);
            packet.getDataOut().writeByte(tabId);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
        // Reset happens only when the slot holds an entry whose info.code equals opcodes[21] (24).
        // That is the same table entry sendStringI uses as its packet type.
        if (isNotNull(Player.current().slots[tabId]) && isEqual(Player.current().slots[tabId].info.code, opcodes[21])) {
            World.current().reset();
            Chat.post("");
        }
    }

    /**
     * Sends nothing unless the option under Settings.optionKey is enabled or set; when both checks
     * fail it shows a message and returns. Otherwise it resets the dialog and writes the code byte
     * followed by an int of at least 1. Any wieldValue not greater than opcodes[10] (1) is
     * replaced by 1: 0 or -5 become 1, 1 stays 1, and 7 stays 7.
     */
    public final void sendWieldAmount(int code, int wieldValue) {

        if (!Settings.isEnabled(Settings.optionKey) && !Settings.isSet(Settings.optionKey)) {
            Session.showMessage(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
            return;
        } else {
            Session.dialog.reset();

            Packet packet = null;
            try {
                packet = new Packet((byte) opcodes[22]);
                packet.getDataOut().writeByte(code);

                if (isGreater(wieldValue, opcodes[10])) {
                    packet.getDataOut().writeInt(wieldValue);
                } else {
                    packet.getDataOut().writeInt(opcodes[10]);
                }

                net.enqueue(packet);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                packet.close();
            }
        }

    }

    /**
     * Resets the dialog, then sends the slotId and action bytes under type opcodes[23] (13). The
     * extra short is appended only when extra is greater than 1. So the payload is two bytes for
     * extra 0 or 1, and four bytes for extra 2 or more. The two forms differ only in length.
     */
    public final void sendSlotAction(int slotId, int action, int extra) {
        Session.dialog.reset();

        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[23]);
            packet.getDataOut().writeByte(slotId);
            packet.getDataOut().writeByte(action);

            if (isGreater(extra, opcodes[10])) {
                packet.getDataOut().writeShort(extra);
            }

            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * One short under type opcodes[24] (41).
     */
    public final void sendShortOnly(int common) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[24]);
            packet.getDataOut().writeShort(common);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Carries only the sub-code opcodes[25] (-77) under outer type -30.
     */
    public final void sendEmpty() {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[25]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Empty packet of type opcodes[26] (36).
     */
    public final void sendEmptyAlt() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[26]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Two bytes, one then two, under type opcodes[27] (12).
     */
    public final void sendByteBytePair(int one, int two) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[27]);
            packet.getDataOut().writeByte(one);
            packet.getDataOut().writeByte(two);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * One short under type opcodes[28] (40).
     */
    public final void sendShortAlt(int args) {

        Packet packet = null;

        try {

            packet = new Packet((byte) opcodes[28]);

            packet.getDataOut().writeShort(args);

            net.enqueue(packet);

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Writes four bytes in parameter order (mChanIndex, impact, mode, id) under type opcodes[29]
     * (29).
     */
    public final void sendByteTriple(byte mChanIndex, int impact, int mode, int id) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[29]);
            packet.getDataOut().writeByte(mChanIndex);
            packet.getDataOut().writeByte(impact);
            packet.getDataOut().writeByte(mode);
            packet.getDataOut().writeByte(id);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One short under type opcodes[30] (34).
     */
    public final void sendShortPayload(short value) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[30]);
            packet.getDataOut().writeShort(value);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();

        }

    }

    /**
     * A short then a string under type opcodes[31] (92). sendShortStringByte shares this type and
     * appends one byte, so the two differ only by that trailing byte.
     */
    public final void sendShortString(short index, String value) {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[31]);
            packet.getDataOut().writeShort(index);
            packet.getDataOut().writeUTF(value);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under outer type -30, sub-code opcodes[32] (-103). sendIntN uses -103 under -28
     * with an int.
     */
    public final void sendByteAltCount(int count) {
        Packet packet = null;

        try {
            packet = newPacketSecond((byte) opcodes[32]);
            packet.getDataOut().writeByte(count);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries only the sub-code opcodes[33] (-107) under outer type -30.
     */
    public final void sendEmptyF() {
        Packet packet = null;

        try {
            packet = newPacketSecond((byte) opcodes[33]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries only the sub-code opcodes[34] (-106) under outer type -30.
     */
    public final void sendEmptyG() {
        Packet packet = null;

        try {
            packet = newPacketSecond((byte) opcodes[34]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under outer type -30, sub-code opcodes[35] (-105). sendIntL reuses -105 under -28
     * with the same int layout.
     */
    public final void sendDWordD(int id) {
        Packet packet = null;

        try {
            packet = newPacketSecond((byte) opcodes[35]);
            packet.getDataOut().writeInt(id);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * One int under outer type -30, sub-code opcodes[36] (-104). sendIntPairB reuses -104 under
     * -28 with two ints.
     */
    public final void sendIntD(int id) {
        Packet packet = null;

        try {
            packet = newPacketSecond((byte) opcodes[36]);
            packet.getDataOut().writeInt(id);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Resets the dialog, then writes the id byte of each non-null unit, in array order, under type
     * opcodes[37] (19). No count is written, so the number of ids shows only in the payload
     * length. An empty or all-null array sends an empty packet. The loop starts at opcodes[4],
     * which is 0.
     */
    public final void sendItemList(Unit[] items) {
        Session.dialog.reset();

        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[37]);

            for (int item = opcodes[4]; !isAtLeast(item, items.length); ++item) {

                if (isNotNull(items[item])) {

                    packet.getDataOut().writeByte(items[item].id);
                }
            }
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * Writes the flag, then other's id, then the ids of the non-null units in order, under type
     * opcodes[38] (21). A null other throws at its id read; the catch prints it and nothing is
     * queued.
     */
    public final void sendFlaggedItems(Unit other, Unit[] items, boolean flag) {
        Session.dialog.reset();

        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[38]);

            packet.getDataOut().writeBoolean(flag);
            packet.getDataOut().writeByte(other.id);

            for (int item = opcodes[4]; !isAtLeast(item, items.length); ++item) {

                if (isNotNull(items[item])) {

                    packet.getDataOut().writeByte(items[item].id);
                }
            }

            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Same id-list layout as sendItemList, under type opcodes[39] (20).
     */
    public final void sendItemListB(Unit[] items) {
        Session.dialog.reset();

        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[39]);

            for (int item = opcodes[4]; !isAtLeast(item, items.length); ++item) {

                if (isNotNull(items[item])) {

                    packet.getDataOut().writeByte(items[item].id);
                }
            }

            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Resets the dialog and sends one unit id byte under type opcodes[40] (22).
     */
    public final void sendItemRef(Unit item) {
        Session.dialog.reset();

        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[40]);
            packet.getDataOut().writeByte(item.id);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under type opcodes[41] (44).
     */
    public final void sendIntNumber(int num) {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[41]);
            packet.getDataOut().writeInt(num);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under type opcodes[42] (99).
     */
    public final void sendIntNumberB(int num) {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[42]);
            packet.getDataOut().writeInt(num);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under type opcodes[43] (106).
     */
    public final void sendIntNumberC(int num) {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[43]);
            packet.getDataOut().writeInt(num);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under type opcodes[44] (107).
     */
    public final void sendByteA(int num) {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[44]);
            packet.getDataOut().writeByte(num);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under type opcodes[45] (66).
     */
    public final void sendIntNumberD(int num) {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[45]);
            packet.getDataOut().writeInt(num);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Empty packet of type opcodes[46] (56).
     */
    public final void sendEmptyPing() {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[46]);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Empty packet of type opcodes[47] (57).
     */
    public final void sendEmptyQuit() {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[47]);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Empty packet of type opcodes[48] (46).
     */
    public final void sendEmptyLogout() {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[48]);
            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Unlike the other id-list senders, this one writes a count before the ids. The layout is v as
     * an int, then the number of non-null entries as a byte, then their ids. For [a, null, b], the
     * payload after v is 2, a.id, b.id. Both passes skip the same nulls, which keeps the count
     * equal to the number of ids that follow.
     */
    public final void sendIntItems(int v, Unit[] items) {
        Packet packet = null;

        try {
            packet = new Packet((byte) opcodes[49]);
            packet.getDataOut().writeInt(v);

            int filtered = opcodes[4];

            for (int i = opcodes[4]; !isAtLeast(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    ++filtered;
                }
            }

            packet.getDataOut().writeByte(filtered);

            for (int i = opcodes[4]; !isAtLeast(i, items.length); ++i) {
                if (isNotNull(items[i])) {
                    packet.getDataOut().writeByte(items[i].id);
                }
            }

            net.enqueue(packet);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Does nothing when mode is 0. When both lists are non-empty, mode 1 (opcodes[10]) picks type
     * 4 and mode 2 (opcodes[51]) picks type 73. Any other mode leaves the packet unset, so the
     * first write throws and the catch returns without sending. Failures in this method are never
     * printed.
     */
    public final void sendInventoryUpdate(ItemList items, ItemList players, int mode) {

        Packet packet = null;

        if (isNonZero(mode)) {

            try {

                if (isPositive(items.size()) && isPositive(players.size())) {

                    if (isEqual(mode, opcodes[10])) {

                        packet = new Packet((byte) opcodes[50]);

                    } else if (isEqual(mode, opcodes[51])) {

                        packet = new Packet((byte) opcodes[52]);

                    }

                    // The combined form writes the item count as a byte, then each item's code
                    // byte, then each player's ident as an int. A null player is written as -1
                    // (opcodes[53]). No player count is written.
                    packet.getDataOut().writeByte(items.size());

                    for (int i = opcodes[4]; !isAtLeast(i, items.size()); ++i) {

                        Result invItem = (Result) items.elementAt(i);

                        packet.getDataOut().writeByte(invItem.code);
                    }

                    for (int i = opcodes[4]; !isAtLeast(i, players.size()); ++i) {

                        Player player = (Player) players.elementAt(i);

                        if (isNotNull(player)) {

                            packet.getDataOut().writeInt(player.ident);

                        } else {

                            packet.getDataOut().writeInt(opcodes[53]);
                        }
                    }

                } else if (isPositive(items.size())) {

                    // With only items present, the type is 60 and the payload is the codes alone,
                    // with no count.
                    packet = new Packet((byte) opcodes[54]);

                    for (int i = opcodes[4]; !isAtLeast(i, items.size()); ++i) {

                        Result invItem = (Result) items.elementAt(i);

                        packet.getDataOut().writeByte(invItem.code);
                    }

                } else if (isPositive(players.size())) {

                    // With only players present, the type is 61 and the payload is the idents
                    // alone, with no count. Every entry is dereferenced here, so a null player
                    // aborts the send through the catch.
                    packet = new Packet((byte) opcodes[55]);

                    for (int i = opcodes[4]; !isAtLeast(i, players.size()); ++i) {

                        Player player = (Player) players.elementAt(i);

                        packet.getDataOut().writeInt(player.ident);
                    }

                }

                // Reached with no packet only when both lists are empty.
                if (!isNotNull(packet)) {

                    return;
                }

                net.enqueue(packet);

            } catch (Exception e) {

                return;
            }
        }

    }

    /**
     * Sends one short under type opcodes[56] (-14).
     */
    public final void sendShortToAll(int v) {

        Packet packet = null;

        // Walks the entity list without using the entries before sending once.
        for (int i = opcodes[4]; !isAtLeast(i, World.entities.size()); i++) {

            World.entities.elementAt(i);
        }

        try {

            packet = new Packet((byte) opcodes[56]);

            packet.getDataOut().writeShort(v);

            net.enqueue(packet);

        } catch (Exception e) {

            e.printStackTrace();
        } finally {

            packet.close();
        }

    }

    /**
     * One byte under type opcodes[57] (-12).
     */
    public final void sendByteR(int v) {

        Packet packet = null;
        try {

            packet = new Packet((byte) opcodes[57]);

            packet.getDataOut().writeByte(v);

            net.enqueue(packet);

        } catch (Exception e) {

            e.printStackTrace();
        } finally {

            packet.close();
        }
    }

    /**
     * Empty packet of type opcodes[58] (-9).
     */
    public final void sendEmptyK() {
        Packet packet = null;
        try {

            packet = new Packet((byte) opcodes[58]);

            net.enqueue(packet);

        } catch (Exception e) {

            e.printStackTrace();
        } finally {

            packet.close();
        }
    }

    /**
     * Empty packet of type opcodes[59] (-10).
     */
    public final void sendEmptyL() {
        Packet packet = null;
        try {

            packet = new Packet((byte) opcodes[59]);

            net.enqueue(packet);

        } catch (Exception e) {

            e.printStackTrace();
        } finally {

            packet.close();
        }
    }

    /**
     * Writes common and then v as bytes under type opcodes[60] (47).
     */
    public final void sendByteBytePairB(int common, int v, int q) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[60]);
            packet.getDataOut().writeByte(common);
            packet.getDataOut().writeByte(v);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * One string under type opcodes[61] (-23).
     */
    public final void sendStringC(String m) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[61]);
            packet.getDataOut().writeUTF(m);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }

    }

    /**
     * One string under outer type -28, sub-code opcodes[62] (-78).
     */
    public final void sendStringD(String m) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[62]);
            packet.getDataOut().writeUTF(m);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries only sub-code -122 under outer type -28. This is the sub-code sendCommand uses under
     * -29.
     */
    public final void sendEmptyM() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[7]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[63] (-121) under outer type -28.
     */
    public final void sendEmptyN() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[63]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[64] (-120) under outer type -28.
     */
    public final void sendEmptyO() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[64]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[65] (-119) under outer type -28.
     */
    public final void sendEmptyP() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[65]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[66] (-101) under outer type -28.
     */
    public final void sendEmptyQ() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[66]);
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under type opcodes[67] (43).
     */
    public final void sendIntS(int i) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[67]);
            packet.getDataOut().writeInt(i);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under type opcodes[68] (59).
     */
    public final void sendStringE(String message) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[68]);
            packet.getDataOut().writeUTF(message);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under type opcodes[69] (80).
     */
    public final void sendIntT(int i) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[69]);
            packet.getDataOut().writeInt(i);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under type opcodes[70] (81).
     */
    public final void sendIntU(int i) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[70]);
            packet.getDataOut().writeInt(i);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under type opcodes[71] (65).
     */
    public final void sendIntV(int i) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[71]);
            packet.getDataOut().writeInt(i);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under type opcodes[72] (68).
     */
    public final void sendIntW(int i) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[72]);
            packet.getDataOut().writeInt(i);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -30, sub-code opcodes[73] (-79). sendEmptyG2 uses -79 under -28
     * with no payload.
     */
    public final void sendIntX(int i) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[73]);
            packet.getDataOut().writeInt(i);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under type opcodes[74] (79).
     */
    public final void sendStringF(String message) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[74]);
            packet.getDataOut().writeUTF(message);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One byte under outer type -28, sub-code -109, the sub-code sendByteShort uses under -30.
     */
    public final void sendByteY(int teamArtisan) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[15]);
            packet.getDataOut().writeByte(teamArtisan);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One byte under outer type -30, sub-code opcodes[75] (-93). sendStringO reuses -93 under -28
     * with a string.
     */
    public final void sendByteZ(int teamBlacksmith) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[75]);
            packet.getDataOut().writeByte(teamBlacksmith);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One byte under outer type -30, sub-code opcodes[76] (-87). sendStringP reuses -87 under -28
     * with a string.
     */
    public final void sendByteA2(int teamChef) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[76]);
            packet.getDataOut().writeByte(teamChef);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One byte under outer type -30, sub-code opcodes[77] (-86).
     */
    public final void sendByteB(int teamColor) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[77]);
            packet.getDataOut().writeByte(teamColor);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Sends the current player's slot field as one byte under type opcodes[78] (74).
     * Player.current() is read inside the try, so a failure there is printed rather than thrown to
     * the caller.
     */
    public final void sendPlayerByte() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[78]);
            packet.getDataOut().writeByte(Player.current().slot);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[79] (-88) under outer type -30. sendByteBytePairB2 uses -88
     * under -28 with three bytes.
     */
    public final void sendEmptyS() {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[79]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One boolean under outer type -30, sub-code opcodes[80] (-76).
     */
    public final void sendBoolean(boolean userId) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[80]);
            packet.getDataOut().writeBoolean(userId);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Empty packet of type opcodes[81] (83).
     */
    public final void sendEmptyT() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[81]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[82] (-85) under outer type -30. sendIntPair uses -85 under
     * -28.
     */
    public final void sendEmptyU() {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[82]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One byte under type opcodes[83] (100).
     */
    public final void sendByteC(int teleport) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[83]);
            packet.getDataOut().writeByte(teleport);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Writes a count byte, then each entry's ident as an int, under type opcodes[84] (25). Every
     * entry is cast to Player and dereferenced, so the list must hold only non-null Player
     * objects. Otherwise the exception is printed and nothing is queued.
     */
    public final void sendItemsList(ItemList items) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[84]);
            packet.getDataOut().writeByte(items.size());
            for (int x = opcodes[4]; !isAtLeast(x, items.size()); ++x) {
                Player player = (Player) items.elementAt(x);
                packet.getDataOut().writeInt(player.ident);
            }
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[85] (-84) under outer type -30.
     */
    public final void sendEmptyV() {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[85]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under outer type -30, sub-code opcodes[86] (-83).
     */
    public final void sendStringG(String m) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[86]);
            packet.getDataOut().writeUTF(m);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under type opcodes[87] (23).
     */
    public final void sendStringH(String message) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[87]);
            packet.getDataOut().writeUTF(message);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under type opcodes[21] (24). sendSelectItem compares slot codes against this same
     * table entry.
     */
    public final void sendStringI(String m) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[21]);
            packet.getDataOut().writeUTF(m);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Writes the text and then a byte of 0 (opcodes[4]) under type opcodes[88] (93).
     */
    public final void sendStringInt(String text, int number) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[88]);
            packet.getDataOut().writeUTF(text);
            packet.getDataOut().writeByte(opcodes[4]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under type opcodes[89] (-20).
     */
    public final void sendStringJ(String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[89]);
            packet.getDataOut().writeUTF(text);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under type opcodes[90] (-21). sendStringStringByte uses the same type and appends
     * a byte after its joined string.
     */
    public final void sendStringK(String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[90]);
            packet.getDataOut().writeUTF(text);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Two strings, in parameter order, under type opcodes[91] (-22).
     */
    public final void sendStringPair(String text, String text2) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[91]);
            packet.getDataOut().writeUTF(text);
            packet.getDataOut().writeUTF(text2);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under type opcodes[92] (-19).
     */
    public final void sendStringL(String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[92]);
            packet.getDataOut().writeUTF(text);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Two strings under outer type -28, sub-code opcodes[93] (-99).
     */
    public final void sendStringPairB(String text, String value) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[93]);
            packet.getDataOut().writeUTF(text);
            packet.getDataOut().writeUTF(value);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Under outer type -30, sub-code opcodes[94] (-67), writes the string, the array length as an
     * int, the array bytes and then one more byte. The length prefix marks where the array ends
     * and the final byte begins. A null array throws at its length read; the error is printed and
     * nothing is queued.
     */
    public final void sendBytesPayload(String text, byte[] fileBytes, byte fileBytes2) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[94]);
            packet.getDataOut().writeUTF(text);
            packet.getDataOut().writeInt(fileBytes.length);
            packet.getDataOut().write(fileBytes);
            packet.getDataOut().write(fileBytes2);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under outer type -30, sub-code opcodes[95] (-65).
     */
    public final void sendStringM(String text) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[95]);
            packet.getDataOut().writeUTF(text);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One byte under outer type -30, sub-code opcodes[96] (-70). sendStringQ reuses -70 under -28
     * with a string.
     */
    public final void sendByteD(int selectedgame) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[96]);
            packet.getDataOut().writeByte(selectedgame);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Under outer type -28, sub-code opcodes[97] (-97), the int is written before the string, the
     * reverse of the parameter order.
     */
    public final void sendStringIntB(String str, int id) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[97]);
            packet.getDataOut().writeInt(id);
            packet.getDataOut().writeUTF(str);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -28, sub-code opcodes[98] (-115).
     */
    public final void sendIntE(int chaosTable) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[98]);
            packet.getDataOut().writeInt(chaosTable);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[99] (-113) under outer type -28.
     */
    public final void sendEmptyW() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[99]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[100] (-112) under outer type -28.
     */
    public final void sendEmptyX() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[100]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[101] (-111) under outer type -28.
     */
    public final void sendEmptyY() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[101]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[102] (-114) under outer type -28.
     */
    public final void sendEmptyZ() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[102]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -30, sub-code opcodes[103] (-63).
     */
    public final void sendIntF(int duel) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[103]);
            packet.getDataOut().writeInt(duel);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -30, sub-code opcodes[104] (-61). sendStringR reuses -61 under -28.
     */
    public final void sendIntG(int duelDissapointment) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[104]);
            packet.getDataOut().writeInt(duelDissapointment);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -30, sub-code opcodes[105] (-62). sendEmptyE reuses -62 under -28
     * with no payload.
     */
    public final void sendIntH(int duelChallenge) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[105]);
            packet.getDataOut().writeInt(duelChallenge);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }

    }

    /**
     * One int under outer type -30, sub-code opcodes[106] (-60). sendEmptyI reuses -60 under -28.
     */
    public final void sendIntI(int accept) {
        Packet packet = null;
        try {
            packet = newPacketSecond((byte) opcodes[106]);
            packet.getDataOut().writeInt(accept);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under outer type -28, sub-code opcodes[107] (-95).
     */
    public final void sendStringN(String message) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[107]);
            packet.getDataOut().writeUTF(message);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * A string then a byte under outer type -28, sub-code opcodes[108] (-94).
     */
    public final void sendStringByte(String message, int researchNumber) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[108]);
            packet.getDataOut().writeUTF(message);
            packet.getDataOut().writeByte(researchNumber);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under outer type -28, sub-code -93, the sub-code sendByteZ uses under -30.
     */
    public final void sendStringO(String confirmed) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[75]);
            packet.getDataOut().writeUTF(confirmed);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[109] (-92) under outer type -28.
     */
    public final void sendEmptyCapA() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[109]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -28, sub-code opcodes[110] (-90).
     */
    public final void sendIntJ(int duelChallenges) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[110]);
            packet.getDataOut().writeInt(duelChallenges);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -28, sub-code opcodes[111] (-89).
     */
    public final void sendIntK(int shopId) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[111]);
            packet.getDataOut().writeInt(shopId);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[112] (-91) under outer type -28.
     */
    public final void sendEmptyB() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[112]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Three bytes, in parameter order, under outer type -28, sub-code -88.
     */
    public final void sendByteBytePairB2(int common, int commonc, int commonx) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[79]);
            packet.getDataOut().writeByte(common);
            packet.getDataOut().writeByte(commonc);
            packet.getDataOut().writeByte(commonx);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under outer type -28, sub-code -87.
     */
    public final void sendStringP(String m) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[76]);
            packet.getDataOut().writeUTF(m);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One string under outer type -28, sub-code -70.
     */
    public final void sendStringQ(String m) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[96]);
            packet.getDataOut().writeUTF(m);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[113] (-68) under outer type -28.
     */
    public final void sendEmptyC() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[113]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[114] (-69) under outer type -28.
     */
    public final void sendEmptyD() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[114]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code -62 under outer type -28.
     */
    public final void sendEmptyE() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[105]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Under outer type -28, sub-code -85, select is written as a single byte and then duelId2 as
     * an int.
     */
    public final void sendIntPair(int select, int duelId2) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[82]);
            packet.getDataOut().writeByte(select);
            packet.getDataOut().writeInt(duelId2);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -28, sub-code -105, the same layout sendDWordD sends under -30.
     */
    public final void sendIntL(int stageId) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[35]);
            packet.getDataOut().writeInt(stageId);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -28, sub-code opcodes[115] (-102).
     */
    public final void sendIntM(int duelId) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[115]);
            packet.getDataOut().writeInt(duelId);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Two ints, level then item, under outer type -28, sub-code -104.
     */
    public final void sendIntPairB(int level, int item) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[36]);
            packet.getDataOut().writeInt(level);
            packet.getDataOut().writeInt(item);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under outer type -28, sub-code -103.
     */
    public final void sendIntN(int choice) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[32]);
            packet.getDataOut().writeInt(choice);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code opcodes[116] (-82) under outer type -28.
     */
    public final void sendEmptyF2() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[116]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Carries only sub-code -79 under outer type -28.
     */
    public final void sendEmptyG2() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[73]);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * The unit's id byte, then the price as an int, under type opcodes[117] (102).
     */
    public final void sendItemInt(Unit item, int price) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[117]);
            packet.getDataOut().writeByte(item.id);
            packet.getDataOut().writeInt(price);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under type opcodes[118] (104).
     */
    public final void sendIntO(int removing) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[118]);
            packet.getDataOut().writeInt(removing);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * One int under type opcodes[119] (105).
     */
    public final void sendIntP(int sent) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[119]);
            packet.getDataOut().writeInt(sent);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Writes World.currentIndex as one byte under outer type -28, sub-code opcodes[120] (-72).
     */
    public final void sendEmptyH() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[120]);
            packet.getDataOut().writeByte(World.currentIndex);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * World.currentIndex as a byte, then the string, under outer type -28, sub-code -61.
     */
    public final void sendStringR(String value) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[104]);
            packet.getDataOut().writeByte(World.currentIndex);
            packet.getDataOut().writeUTF(value);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * World.currentIndex as one byte under outer type -28, sub-code -60.
     */
    public final void sendEmptyI() {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[106]);
            packet.getDataOut().writeByte(World.currentIndex);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Uses type opcodes[121] (110) and writes no count. For unit types [11, 455, 10, 456], the
     * first loop writes index 0 and stops, and the second writes indexes 1 and 3. No id can be
     * written by both loops, because the two type sets do not overlap.
     */
    public final void sendItemListC(Unit[] items) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[121]);

            // First writes the leading item of either matching type, then the filtered rest.
            for (int index = opcodes[4]; !isAtLeast(index, items.length); ++index) {
                if (isNotNull(items[index])) {
                    // !isNotEqual(a, b) is just a == b, so this matches type 10 (opcodes[122]) or
                    // type 11 (opcodes[20]).
                    if (!isNotEqual(items[index].info.type, opcodes[122]) || isEqual(items[index].info.type, opcodes[20])) {
                        packet.getDataOut().writeByte(items[index].id);
                        break;
                    }
                }
            }
            for (int index = opcodes[4]; !isAtLeast(index, items.length); ++index) {
                if (isNotNull(items[index])) {
                    // Matches type 455 (opcodes[123]) or type 456 (opcodes[124]). Every match is
                    // written, with no break.
                    if (!isNotEqual(items[index].info.type, opcodes[123]) || isEqual(items[index].info.type, opcodes[124])) {
                        packet.getDataOut().writeByte(items[index].id);
                    }
                }
            }
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Resets the dialog, then writes search's id followed by the ids of non-null units whose type
     * is 455, 456 or 457, under type opcodes[125] (111). The selection size is printed before the
     * packet is built and again in the finally block.
     */
    public final void sendItemListFiltered(Unit search, Unit[] items) {
        System.out.println(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
        Session.dialog.reset();
        Packet packet = null;
        System.out.println(String.valueOf(World.selection.size()));
        try {
            packet = new Packet((byte) opcodes[125]);
            packet.getDataOut().writeByte(search.id);

            for (int index = opcodes[4]; !isAtLeast(index, items.length); ++index) {
                if (isNotNull(items[index])) {
                    if (!isNotEqual(items[index].info.type, opcodes[123]) || !isNotEqual(items[index].info.type, opcodes[124]) || isEqual(items[index].info.type, opcodes[126])) {
                        packet.getDataOut().writeByte(items[index].id);
                    }
                }
            }
            net.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
            System.out.println(String.valueOf(World.selection.size()));
        }
    }

    /**
     * Writes item's id and the ids of the units of type 454 (opcodes[128]), counting the matches
     * as it goes. The packet is queued only when at least 20 (opcodes[39]) matched; otherwise
     * Resources.message is shown and the built packet is not sent. With 19 matches nothing goes
     * out; with 20 it does.
     */
    public final void sendFilteredItems(Unit item, Unit[] items) {
        Session.dialog.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[127]);
            packet.getDataOut().writeByte(item.id);
            int size = opcodes[4];
            for (int index = opcodes[4]; !isAtLeast(index, items.length); ++index) {
                if (isNotNull(items[index])) {
                    if (isEqual(items[index].info.type, opcodes[128])) {
                        packet.getDataOut().writeByte(items[index].id);
                        ++size;
                    }
                }
            }
            if (isLess(size, opcodes[39])) {
                Session.showMessage(Resources.message);
            } else {
                net.enqueue(packet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One short under type opcodes[129] (113).
     */
    public final void sendShortQ(int shopId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[129]);
            packet.getDataOut().writeShort(shopId);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Joins arg1 and arg2 with a decoded separator into one string, then writes that string and
     * regionId under type -21, the type sendStringK uses for a lone string. String.valueOf and
     * append turn a null argument into the text "null". Exceptions here are dropped without
     * printing.
     */
    public final void sendStringStringByte(String arg1, String arg2, byte regionId) {
        Packet packet = null;
        String arguments = new StringBuilder(String.valueOf(arg1))
                .append(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", "")))).append(arg2)
                .toString();
        try {
            packet = new Packet((byte) opcodes[90]);
            packet.getDataOut().writeUTF(arguments);
            packet.getDataOut().writeByte(regionId);
            net.enqueue(packet);
        } catch (Exception e) {
        } finally {
            packet.close();
        }
    }

    /**
     * Uses type 118, as sendPrivateMessage does, but writes the string first and the short after
     * it, the reverse of the parameter order.
     */
    public final void sendShortString2(short shorty, String arg2) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[6]);
            packet.getDataOut().writeUTF(arg2);
            packet.getDataOut().writeShort(shorty);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Writes the short argument with writeByte, as a single byte, under type opcodes[130] (119).
     */
    public final void sendByteFromShort(short shorty) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[130]);
            packet.getDataOut().writeByte(shorty);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * A byte then a string under type opcodes[131] (121).
     */
    public final void sendByteString(byte b, String text) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[131]);
            packet.getDataOut().writeByte(b);
            packet.getDataOut().writeUTF(text);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Under outer type -28, sub-code opcodes[132] (122), writes value and then item2Id, both with
     * writeByte. sendByteOpcode shares this sub-code but always starts with a fixed byte of 4.
     */
    public final void sendByteShort2(byte value, short item2Id) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[132]);
            packet.getDataOut().writeByte(value);
            packet.getDataOut().writeByte(item2Id);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * A short, a string and a byte under type 92. It differs from sendShortString only by the
     * trailing byte.
     */
    public final void sendShortStringByte(short count, String soldTab, byte _byte) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[31]);
            packet.getDataOut().writeShort(count);
            packet.getDataOut().writeUTF(soldTab);
            packet.getDataOut().writeByte(_byte);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Seven strings under type opcodes[133] (123), written in parameter order: stringOne,
     * formField1, playerGender, formField2, stringTwo, stringFour, stringThree. That is not the
     * numeric order of the names.
     */
    public final void sendSevenStrings(String stringOne, String formField1, String playerGender, String formField2, String stringTwo, String stringFour, String stringThree) {
        try {
            Packet packet;
            (packet = new Packet((byte) opcodes[133])).getDataOut().writeUTF(stringOne);
            packet.getDataOut().writeUTF(formField1);
            packet.getDataOut().writeUTF(playerGender);
            packet.getDataOut().writeUTF(formField2);
            packet.getDataOut().writeUTF(stringTwo);
            packet.getDataOut().writeUTF(stringFour);
            packet.getDataOut().writeUTF(stringThree);
            net.enqueue(packet);
            packet.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Under outer type -28, sub-code 122, writes opcodes[50] (4) and then b.
     */
    public final void sendByteOpcode(byte b) {
        Packet packet = null;
        try {
            packet = newPacketAlt((byte) opcodes[132]);
            packet.getDataOut().writeByte(opcodes[50]);
            packet.getDataOut().writeByte(b);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Resets the dialog and writes the flag byte under type opcodes[134] (124), then a body chosen
     * by the flag. Flag 0 adds dialog's id, optionArgs's id and the non-null item ids. Flag 1 adds
     * optionArgs's id and the item ids. Flag 2 or 3 adds only optionArgs's id, and any other flag
     * sends the flag byte alone. Only flag 0 reads dialog.
     */
    public final void sendItemsByFlag(byte args, Unit dialog, Unit optionArgs, Unit[] items) {
        Session.dialog.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[134]);
            packet.getDataOut().writeByte(args);

            if (isZero(args)) {
                packet.getDataOut().writeByte(dialog.id);
                packet.getDataOut().writeByte(optionArgs.id);

                for (int i = opcodes[4]; !isAtLeast(i, items.length); i = (byte) (i + opcodes[10])) {

                    if (isNotNull(items[i])) {
                        packet.getDataOut().writeByte(items[i].id);
                    }
                }
            } else if (isEqual(args, opcodes[10])) {

                packet.getDataOut().writeByte(optionArgs.id);

                for (int i = opcodes[4]; !isAtLeast(i, items.length); i = (byte) (i + opcodes[10])) {

                    if (isNotNull(items[i])) {
                        packet.getDataOut().writeByte(items[i].id);
                    }
                }
            } else if (!isNotEqual(args, opcodes[51]) || isEqual(args, opcodes[135])) {

                packet.getDataOut().writeByte(optionArgs.id);
            }
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Same id-list layout as sendItemList, under type opcodes[136] (126).
     */
    public final void sendItemListD(Unit[] items) {
        Session.dialog.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[136]);

            for (int x = opcodes[4]; !isAtLeast(x, items.length); ++x) {
                if (isNotNull(items[x])) {
                    packet.getDataOut().writeByte(items[x].id);
                }
            }
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * Type opcodes[137] (125) with a leading byte of 1, then the short. sendShortAfterByte sends
     * the same type with a leading byte of 2, so that first byte is what tells the two apart.
     */
    public final void sendShortC(short g) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[137]);
            packet.getDataOut().writeByte(opcodes[10]);
            packet.getDataOut().writeShort(g);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * A leading byte of 2 (opcodes[51]), then the index as a short, under type 125.
     */
    public final void sendShortAfterByte(int index) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[137]);
            packet.getDataOut().writeByte(opcodes[51]);
            packet.getDataOut().writeShort(index);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            packet.close();
        }
    }

    /**
     * A zero byte (opcodes[4]), then the hash byte, under type opcodes[138] (117).
     */
    public final void sendByteS(int hash) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[138]);
            packet.getDataOut().writeByte(opcodes[4]);
            packet.getDataOut().writeByte(hash);
            net.enqueue(packet);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    // Polls the server while the flag is set; a successful load of the item table clears it.
    public static void runConnectionLoop() {
        // finished ? 1 : 0 turns the flag into an int for isZero, so the loop keeps running while
        // finished is true.
        while (!isZero(finished ? 1 : 0)) {
            try {
                // Pauses only until the first greeting has been written.
                if (isZero(greeted ? 1 : 0)) {
                    Session.pause();
                }
                // Each pass, including the first, waits 3120 ms before connecting, so a failed
                // attempt retries about every three seconds plus connection time. An interrupted
                // sleep is swallowed by the outer catch, and the loop goes on.
                Thread.sleep(3120L);

                String host = StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", "")));
                // The port comes from opcodes[139], which is 6666.
                int port = opcodes[139];

                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeded or failed, so each retry opens a new connection.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // opcodes[10] != 0 is true, so the writer flushes on every println and the
                    // greeting goes out immediately.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), opcodes[10] != 0);
                    InputStream in = socket.getInputStream();
                    BufferedReader bufReader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // The greeting is sent only while loggedIn is false. After one accepted reply,
                    // later passes only read.
                    if (isZero(loggedIn ? 1 : 0)) {
                        printWriter.println(Protocol.greeting);
                        greeted = opcodes[10] != 0;
                    }

                    // The trimmed first reply line decides acceptance by matching a fixed decoded
                    // string. If the stream closes, readLine gives null and the trim throws, and
                    // the catch below reports it as an error.
                    loggedIn = bufReader.readLine().trim().equals(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
                    if (isNonZero(loggedIn ? 1 : 0)) {

                        // After acceptance, the reply is read line by line in this order: a title,
                        // a count, that many lines, an icon line, the item-table line and a
                        // message line. A count that is not a number makes parseInt throw, which
                        // ends the pass in the outer error report.
                        String originalTitle = bufReader.readLine();
                        int urlCount = Integer.parseInt(bufReader.readLine());
                        StringBuffer urlLines = new StringBuffer();
                        // The loop starts at opcodes[4] (0) and runs count times, appending a
                        // decoded separator after each line. A count of 0 leaves the joined text
                        // empty.
                        for (int i = opcodes[4]; !isAtLeast(i, urlCount); i++) {
                            urlLines.append(bufReader.readLine()).append(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
                        }
                        String webIconUrl = bufReader.readLine();

                        // The three header values go into Results.entries in this order: title,
                        // joined lines, icon line.
                        Results.entries.addElement(originalTitle);
                        Results.entries.addElement(urlLines.toString());
                        Results.entries.addElement(webIconUrl);

                        String decoded = bufReader.readLine();
                        String[] arr = Splitter.split(bufReader.readLine(), StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
                        for (int i = opcodes[4]; !isAtLeast(i, arr.length); i++) {
                            // The pieces are trimmed and appended to messages. The list is not
                            // cleared first, so each accepted pass adds to what is already there.
                            messages.addElement(arr[i].trim());
                        }

                        // The active dialog is cleared before the item table is parsed, so this
                        // happens even when parsing then fails.
                        Session.activeDialog = null;

                        try {
                            String[] moreItems = Splitter.split(decoded,
                                    StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
                            // All five arrays are sized to the record count before any record is
                            // parsed.
                            ItemTable.names = new String[moreItems.length];
                            ItemTable.descriptions = new String[moreItems.length];
                            ItemTable.ids = new short[moreItems.length];
                            ItemTable.types = new byte[moreItems.length];
                            ItemTable.indexes = new int[moreItems.length];
                            for (int i = opcodes[4]; !isAtLeast(i, moreItems.length); i++) {
                                // Each record needs at least four fields: name, description, short
                                // id and byte type, read at opcodes[4], [10], [51] and [135] (0 to
                                // 3). The record's position is stored as its index.
                                String[] fields = Splitter.split(moreItems[i].trim(), StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
                                ItemTable.names[i] = fields[opcodes[4]];
                                ItemTable.descriptions[i] = fields[opcodes[10]];
                                // A missing field, or a number outside short or byte range, throws
                                // and jumps to the error below with finished still true, so the
                                // next pass tries again.
                                ItemTable.ids[i] = Short.parseShort(fields[opcodes[51]]);
                                ItemTable.types[i] = Byte.parseByte(fields[opcodes[135]]);
                                ItemTable.indexes[i] = i;
                            }
                            // Load, refresh, start and display reset run only after every record
                            // has parsed. finished is cleared last, so a failure in any of these
                            // steps also leaves the loop running.
                            ItemTable.load();

                            Refresher.refresh();

                            Session.start();

                            Session.display.reset();

                            finished = opcodes[4] != 0;

                        } catch (Exception e) {
                            Session.showError(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
                        }

                    } else {
                        // On rejection, the next reply line is shown as the error text.
                        Session.showError(bufReader.readLine());
                    }

                } catch (Exception e) {
                    // Connection and read failures outside the item-table block are printed and
                    // reported, and the loop continues with the next pass.
                    e.printStackTrace();
                    Session.showError(StringDecoder.decode(StringDecoder.unscramble(StringDecoder.decode("", "")), StringDecoder.unscramble(StringDecoder.decode("", ""))));
                }
            } catch (Exception e) {

            }
        }

    }

    private static void initOpcodes() {
        // Fills all 140 entries, indexes 0 to 139. The table mixes packet type bytes and sub-codes
        // with constants used in comparisons, loops and field indexes: index 4 is 0, 10 is 1, 51
        // is 2, 135 is 3 and 53 is -1, and 139 holds the port. Every entry cast to byte lies
        // between -128 and 127, and 454 to 457 are only compared with item types. One entry can
        // have several roles, so changing it changes every method that reads it. Index 20 is both
        // sendSelectItem's type and a type tested in sendItemListC, and index 39 is both
        // sendItemListB's type and sendFilteredItems' threshold.
        opcodes = new int[140];
        opcodes[0] = -29;
        opcodes[1] = -28;
        opcodes[2] = -30;
        opcodes[3] = -125;
        opcodes[4] = 0;
        opcodes[5] = -127;
        opcodes[6] = 118;
        opcodes[7] = -122;
        opcodes[8] = -17;
        opcodes[9] = 28;
        opcodes[10] = 1;
        opcodes[11] = -126;
        opcodes[12] = -108;
        opcodes[13] = 42;
        opcodes[14] = 94;
        opcodes[15] = -109;
        opcodes[16] = 15;
        opcodes[17] = 108;
        opcodes[18] = 16;
        opcodes[19] = 17;
        opcodes[20] = 11;
        opcodes[21] = 24;
        opcodes[22] = 14;
        opcodes[23] = 13;
        opcodes[24] = 41;
        opcodes[25] = -77;
        opcodes[26] = 36;
        opcodes[27] = 12;
        opcodes[28] = 40;
        opcodes[29] = 29;
        opcodes[30] = 34;
        opcodes[31] = 92;
        opcodes[32] = -103;
        opcodes[33] = -107;
        opcodes[34] = -106;
        opcodes[35] = -105;
        opcodes[36] = -104;
        opcodes[37] = 19;
        opcodes[38] = 21;
        opcodes[39] = 20;
        opcodes[40] = 22;
        opcodes[41] = 44;
        opcodes[42] = 99;
        opcodes[43] = 106;
        opcodes[44] = 107;
        opcodes[45] = 66;
        opcodes[46] = 56;
        opcodes[47] = 57;
        opcodes[48] = 46;
        opcodes[49] = 45;
        opcodes[50] = 4;
        opcodes[51] = 2;
        opcodes[52] = 73;
        opcodes[53] = -1;
        opcodes[54] = 60;
        opcodes[55] = 61;
        opcodes[56] = -14;
        opcodes[57] = -12;
        opcodes[58] = -9;
        opcodes[59] = -10;
        opcodes[60] = 47;
        opcodes[61] = -23;
        opcodes[62] = -78;
        opcodes[63] = -121;
        opcodes[64] = -120;
        opcodes[65] = -119;
        opcodes[66] = -101;
        opcodes[67] = 43;
        opcodes[68] = 59;
        opcodes[69] = 80;
        opcodes[70] = 81;
        opcodes[71] = 65;
        opcodes[72] = 68;
        opcodes[73] = -79;
        opcodes[74] = 79;
        opcodes[75] = -93;
        opcodes[76] = -87;
        opcodes[77] = -86;
        opcodes[78] = 74;
        opcodes[79] = -88;
        opcodes[80] = -76;
        opcodes[81] = 83;
        opcodes[82] = -85;
        opcodes[83] = 100;
        opcodes[84] = 25;
        opcodes[85] = -84;
        opcodes[86] = -83;
        opcodes[87] = 23;
        opcodes[88] = 93;
        opcodes[89] = -20;
        opcodes[90] = -21;
        opcodes[91] = -22;
        opcodes[92] = -19;
        opcodes[93] = -99;
        opcodes[94] = -67;
        opcodes[95] = -65;
        opcodes[96] = -70;
        opcodes[97] = -97;
        opcodes[98] = -115;
        opcodes[99] = -113;
        opcodes[100] = -112;
        opcodes[101] = -111;
        opcodes[102] = -114;
        opcodes[103] = -63;
        opcodes[104] = -61;
        opcodes[105] = -62;
        opcodes[106] = -60;
        opcodes[107] = -95;
        opcodes[108] = -94;
        opcodes[109] = -92;
        opcodes[110] = -90;
        opcodes[111] = -89;
        opcodes[112] = -91;
        opcodes[113] = -68;
        opcodes[114] = -69;
        opcodes[115] = -102;
        opcodes[116] = -82;
        opcodes[117] = 102;
        opcodes[118] = 104;
        opcodes[119] = 105;
        opcodes[120] = -72;
        opcodes[121] = 110;
        opcodes[122] = 10;
        opcodes[123] = 455;
        opcodes[124] = 456;
        opcodes[125] = 111;
        opcodes[126] = 457;
        opcodes[127] = 112;
        opcodes[128] = 454;
        opcodes[129] = 113;
        opcodes[130] = 119;
        opcodes[131] = 121;
        opcodes[132] = 122;
        opcodes[133] = 123;
        opcodes[134] = 124;
        opcodes[135] = 3;
        opcodes[136] = 126;
        opcodes[137] = 125;
        opcodes[138] = 117;
        opcodes[139] = 6666;
    }

    /**
     * Small comparison wrappers used throughout the class in place of the plain operators; each
     * returns exactly the expression shown.
     */
    private static boolean isEqual(int x, int y)       { return x == y;  }
    private static boolean isAtLeast(int x, int y)     { return x >= y;  }
    private static boolean isLess(int x, int y)        { return x < y;   }
    private static boolean isGreater(int x, int y)     { return x > y;   }
    private static boolean isNull(final Object v)      { return v == null; }
    private static boolean isNotNull(final Object v)   { return v != null; }
    private static boolean isZero(int tried) { return tried == 0; }
    private static boolean isNonZero(int tried) { return tried != 0; }
    private static boolean isPositive(int tried) { return tried > 0; }
    private static boolean isNotEqual(int lhs, int rhs) { return lhs != rhs; }

    /**
     * Resets all static state, including the shared instance and the opcodes table. After this
     * call every sender and runConnectionLoop would index a null table, so cinitclone() must run
     * before the class is used again. getInstance() then builds a new instance.
     */
    public static void clears() {

        instance = null;

        finished = false;

        loggedIn = false;

        messages = null;

        greeted = false;
        opcodes = null;
    }
}
