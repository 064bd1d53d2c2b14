/*
 * Builds the client's outgoing game messages and runs a startup exchange with a server over a
 * separate socket. Each send method gets a message id from the static opcodes table and writes its
 * fields through packet.output() in a fixed order, which is the wire layout. It then hands the
 * packet to the shared NetworkSession and disposes it. Three helpers add a second type byte under
 * a shared outer id, so many messages are told apart by outer id plus type byte. The static
 * initializer builds the table and clears() drops it, so cinitclone() must run again before any
 * send.
 */
package app.net7;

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
 * Singleton that holds the packet builders. All instances share the static opcode table and
 * connection flags; an instance itself holds only the session it enqueues to and the last position
 * it sent.
 */
public final class ServerConnection {

    /**
     * Queue that every send method hands its finished packet to. It is captured once at
     * construction, and this instance keeps using that object from then on.
     */
    private NetworkSession session;

    /**
     * Created lazily by getInstance() and reset to null by clears(), so the next getInstance()
     * builds a fresh one.
     */
    private static ServerConnection instance;

    /**
     * X coordinate from the latest sendMove call. It is set only after both coordinates were
     * written and before the packet is enqueued.
     */
    private int lastX;

    /**
     * Y counterpart of lastX, updated in the same step.
     */
    private int lastY;

    /**
     * runConnectionLoop() keeps retrying while this is true. The loop clears it itself once the
     * server's profile data has been parsed and stored.
     */
    public static boolean pollServer;

    /**
     * Result of the latest reply check in runConnectionLoop(). While it is false, each attempt
     * sends the handshake line first; once it is true, retries skip the handshake.
     */
    public static boolean isConnected;

    /**
     * Area names from the server reply, trimmed and appended in arrival order. cinitclone()
     * creates the list and clears() sets it to null.
     */
    public static SyncClient8 entries;

    /**
     * Set once the handshake line has been written. While it is false, the loop redraws the screen
     * before each wait.
     */
    public static boolean greetingSent;

    /**
     * Message ids and a few small numeric constants, filled by initOpcodes(). Every sender indexes
     * it, so it must be built before any packet is made.
     */
    private static int[] opcodes;

    static {
        Static.regClass(77);
        // Builds the opcode table and the entries list when the class loads, so the static state
        // is ready before getInstance() is first called.
        cinitclone();
    }

    /**
     * getInstance() calls this to create the shared instance, which binds it to the NetworkSession
     * current at that moment.
     */
    public ServerConnection() {
        this.session = NetworkSession.getInstance();
    }

    /**
     * Rebuilds the static state that clears() drops: first the opcode table, then a fresh empty
     * entries list. The static initializer runs it too.
     */
    public static void cinitclone() {
        initOpcodes();
        entries = new SyncClient8();
    }

    /**
     * Returns the shared instance, creating it on first use or after clears() has reset it.
     */
    public static ServerConnection getInstance() {
        if (isNull(instance)) {
            instance = new ServerConnection();
        }
        return instance;
    }

    /**
     * Starts a packet under outer id opcodes[0] and writes packetTypeId as the first body byte, so
     * the receiver reads the real message type right after the outer id. If that write fails, the
     * trace is printed and the packet is still returned, without its type byte.
     */
    private static Packet openPacket(byte packetTypeId) {
        Packet packet = new Packet((byte) opcodes[0]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .append(packetTypeId).toString();
        "".length();
        try {
            packet.output().writeByte(packetTypeId);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return packet;
        }
        "".length();
        if (" ".length() << " ".length() == " ".length()) {
            return null;
        }
        return packet;
    }

    /**
     * Same layout as openPacket but under outer id opcodes[1]. sendCommand and sendTargetedAction
     * build this same header by hand.
     */
    private static Packet openSecondaryPacket(byte packetTypeId) {
        Packet packet = new Packet((byte) opcodes[1]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .append(packetTypeId).toString();
        "".length();
        try {
            packet.output().writeByte(packetTypeId);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return packet;
        }
        "".length();
        if (-"   ".length() > 0) {
            return null;
        }
        return packet;
    }

    /**
     * Same layout as openPacket but under outer id opcodes[2]. One type byte can therefore stand
     * for different messages under the three envelopes; for example, opcodes[12] is used here by
     * sendShortByte and in the secondary envelope by sendWord.
     */
    private static Packet openTertiaryPacket(byte packetTypeId) {
        Packet packet = new Packet((byte) opcodes[2]);
        new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .append(packetTypeId).toString();
        "".length();
        try {
            packet.output().writeByte(packetTypeId);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return packet;
        }
        "".length();
        if (" ".length() > "   ".length()) {
            return null;
        }
        return packet;
    }

    /**
     * Reports the device setup: UI mode, drawing scale, busy flag, screen width and height,
     * text-input mode, pointer support and one system property. Filler values around the client
     * version and a trailing StringDecoder string follow. The packet is disposed only when every
     * write succeeds. On an IOException it is neither enqueued nor disposed.
     */
    public final void sendClientInfo() {
        try {
            Packet packet = openPacket((byte) opcodes[3]);
            packet.output().writeByte(ChatMidlet.mode);
            packet.output().writeByte(ScaledGraphics.scale);
            packet.output().writeBoolean(GameCanvasScreen.isBusy);
            packet.output().writeInt(GameCanvasScreen.screenWidth);
            packet.output().writeInt(GameCanvasScreen.screenHeight);
            packet.output().writeBoolean(TextInput.predictiveMode);
            packet.output().writeBoolean(GameCanvasScreen.hasPointer);
            packet.output().writeUTF(System.getProperty(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                    .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
            // opcodes[4] evaluates to 0, so the version byte sits between a zero byte plus a zero
            // int before it and a zero int after it.
            packet.output().writeByte(opcodes[4]);
            packet.output().writeInt(opcodes[4]);
            packet.output().writeByte(Constants.clientVersion);
            packet.output().writeInt(opcodes[4]);
            packet.output().writeUTF(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            this.session.enqueue(packet);
            // Disposal follows enqueue, so the session already holds the packet when it is
            // released here.
            packet.dispose();
        } catch (IOException iexception) {
            iexception.printStackTrace();
            return;
        }
        "".length();
        if (-"   ".length() > 0) {
            return;
        }
    }

    /**
     * Sends the client-info packet first, through the shared instance, so it is queued ahead of
     * the credentials. The login body is username, password, hardware id, two empty strings, a
     * value loaded from RecordSync under a StringDecoder key, and ChatMidlet.state as a byte.
     */
    public final void sendLogin(String username, String password, String hardwareId) {
        getInstance().sendClientInfo();
        try {
            Packet packet = openPacket((byte) opcodes[5]);
            packet.output().writeUTF(username);
            packet.output().writeUTF(password);
            packet.output().writeUTF(hardwareId);
            packet.output().writeUTF("");
            packet.output().writeUTF("");
            packet.output().writeUTF(RecordSync.load(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                    .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
            packet.output().writeByte(ChatMidlet.state);
            this.session.enqueue(packet);
            packet.dispose();
        } catch (IOException iexception) {
            iexception.printStackTrace();
            return;
        }
        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }

    /**
     * Writes the current password and then the two new-password entries under id opcodes[6].
     * sendNotice uses the same id with a different body. Any exception, not only an I/O one,
     * cancels the send.
     */
    public final void sendAccountUpdate(String password, String newPassword, String confirmPassword) {
        try {
            Packet packet = new Packet((byte) opcodes[6]);
            packet.output().writeUTF(password);
            packet.output().writeUTF(newPassword);
            packet.output().writeUTF(confirmPassword);
            this.session.enqueue(packet);
            packet.dispose();
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        "".length();
        if (-" ".length() == " ".length()) {
            return;
        }
    }

    /**
     * Sends one chat line as a string inside an openPacket envelope. On failure nothing is queued.
     */
    public final void sendChatMessage(String message) {
        try {
            Packet packet = openPacket((byte) opcodes[7]);
            packet.output().writeUTF(message);
            this.session.enqueue(packet);
            packet.dispose();
        } catch (IOException iexception) {
            iexception.printStackTrace();
            return;
        }
        "".length();
        if ("   ".length() < 0) {
            return;
        }
    }

    /**
     * Queues a packet that carries only its id. There is no try block, so any failure while
     * building or queuing it reaches the caller.
     */
    public final void sendHeartbeat() {
        Packet packet = new Packet((byte) opcodes[8]);
        this.session.enqueue(packet);
        packet.dispose();
    }

    /**
     * Writes type and target as single bytes. A failure is swallowed without a trace, and the
     * packet is then neither queued nor disposed.
     */
    public final void sendAction(int type, int target) {
        Packet packet = new Packet((byte) opcodes[9]);
        try {
            packet.output().writeByte(type);
            packet.output().writeByte(target);
            this.session.enqueue(packet);
            packet.dispose();
        } catch (Exception ioexception) {
            return;
        }
        "".length();
        if ("   ".length() <= " ".length()) {
            return;
        }
    }

    /**
     * Sends a position as two shorts, x before y.
     */
    public final void sendMove(int _x, int _y) {
        try {
            Packet packet = new Packet((byte) opcodes[10]);
            packet.output().writeShort(_x);
            packet.output().writeShort(_y);
            // The position is recorded only after both coordinates were written, so a failed write
            // keeps the previous values.
            this.lastX = _x;
            this.lastY = _y;
            this.session.enqueue(packet);
            packet.dispose();
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        "".length();
        if (" ".length() > "   ".length()) {
            return;
        }
    }

    /**
     * Builds the openSecondaryPacket layout by hand: outer id opcodes[1], type byte opcodes[11],
     * then the command text. Unlike most senders it never disposes the packet.
     */
    public final void sendCommand(String command) {
        Packet packet = new Packet((byte) opcodes[1]);
        try {
            packet.output().writeByte(opcodes[11]);
            packet.output().writeUTF(command);
        } catch (Exception exception) {
            exception.printStackTrace();
            this.session.enqueue(packet);
            return;
        }
        "".length();
        if (" ".length() << " ".length() == 0) {
            return;
        }
        this.session.enqueue(packet);
    }

    /**
     * Uses the same hand-built secondary layout with opcodes[3] as the type byte, followed by the
     * target name and two single-byte values. A failed write still enqueues the partly written
     * packet, and the packet is never disposed.
     */
    public final void sendTargetedAction(String targetName, int actionId, int param) {
        Packet packet = new Packet((byte) opcodes[1]);
        try {
            packet.output().writeByte(opcodes[3]);
            packet.output().writeUTF(targetName);
            packet.output().writeByte(actionId);
            packet.output().writeByte(param);
        } catch (Exception exception) {
            exception.printStackTrace();
            this.session.enqueue(packet);
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
        this.session.enqueue(packet);
    }

    /**
     * Sends a 16-bit value in a secondary envelope. The finally block disposes the packet whether
     * or not the send succeeded.
     */
    public final void sendWord(int actionId) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[12]);
            packet.output().writeShort(actionId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x42 ^ 0x47) & ~(0xd ^ 8)) > "   ".length()) {
            return;
        }
    }

    /**
     * Writes two single bytes, typeId before subType, under id opcodes[13].
     */
    public final void sendBytePair(int typeId, int subType) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[13]);
            packet.output().writeByte(typeId);
            packet.output().writeByte(subType);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Writes a 32-bit item id followed by a one-byte quantity.
     */
    public final void sendIntByte(int itemId, int quantity) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[14]);
            packet.output().writeInt(itemId);
            packet.output().writeByte(quantity);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x37 ^ 0x1c) << " ".length() & ~((0x54 ^ 0x7f) << " ".length())) < 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[15]: one byte, then a short. The same type byte in the
     * secondary envelope belongs to sendBank.
     */
    public final void sendByteShort(int slot, int index) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[15]);
            packet.output().writeByte(slot);
            packet.output().writeShort(index);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x6c ^ 0x3d) & ~(0x64 ^ 0x35)) <= -" ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[12]: a short, then a byte, the reverse of the order in
     * sendByteShort.
     */
    public final void sendShortByte(int itemIndex, int count) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[12]);
            packet.output().writeShort(itemIndex);
            packet.output().writeByte(count);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) < 0) {
            return;
        }
    }

    /**
     * Body of a single byte under id opcodes[16].
     */
    public final void sendByte(int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[16]);
            packet.output().writeByte(value);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() <= ((0x58 ^ 0x5f) << "   ".length() & ~((2 ^ 5) << "   ".length()))) {
            return;
        }
    }

    /**
     * Same shape as sendByte (one byte) but under id opcodes[17].
     */
    public final void sendTouch(int byteValue) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[17]);
            packet.output().writeByte(byteValue);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((((2 ^ 0x5f) << " ".length() ^ 61 + 78 - 60 + 84) << " ".length()
                & ((0x55 ^ 0x32 ^ (0x3e ^ 1) << " ".length()) << " ".length() ^ -" ".length())) > 0) {
            return;
        }
    }

    /**
     * Writes one index byte under id opcodes[18].
     */
    public final void sendDrop(int index) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[18]);
            packet.output().writeByte(index);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() < 0) {
            return;
        }
    }

    /**
     * Writes one slot byte under id opcodes[19].
     */
    public final void sendEquip(int slotId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[19]);
            packet.output().writeByte(slotId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x6f ^ 0x74) & ~(0xd ^ 0x16)) < 0) {
            return;
        }
    }

    /**
     * Sends the slot byte, then inspects the local player's inventory at that slot. The catch
     * prints but does not return, so the inventory check runs even when the send failed.
     */
    public final void sendUnequip(int param) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[20]);
            packet.output().writeByte(param);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
        // This check sits outside the try, so a slot index outside the inventory array throws to
        // the caller. When the slot holds an item whose state.subType equals opcodes[21], the
        // world is updated and an empty line is printed to chat.
        if (isNotNull(Player.getLocal().inventory[param])
                && isEqual(Player.getLocal().inventory[param].state.subType, opcodes[21])) {
            World.getInstance().update();
            Chat.print("");
        }
    }

    /**
     * Sends nothing when the current settings have neither the flag nor the override. In that case
     * it shows a StringDecoder message instead; either setting alone lets the send go ahead.
     */
    public final void sendInteract(int actionType, int targetId) {
        if (isZero(Settings.hasFlag(Settings.current) ? 1 : 0)) {
            if (!isNonZero(Settings.hasOverride(Settings.current) ? 1 : 0)) {
                String localMessage = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                GameCanvasScreen.showMessage(localMessage);
                return;
            }
        }
        // Any open menu is reset before the packet is built.
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[22]);
            packet.output().writeByte(actionType);
            // opcodes[10] is 1, so targetId is sent unchanged only when it is above 1. For
            // example, 7 goes out as 7, while 1, 0 or -4 all go out as 1.
            if (isGreater(targetId, opcodes[10])) {
                packet.output().writeInt(targetId);
                "".length();
                if (" ".length() > " ".length() << " ".length()) {
                    return;
                }
            } else {
                packet.output().writeInt(opcodes[10]);
            }
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
        }
    }

    /**
     * Resets the menu and writes the mode and item-slot bytes. The width short is added only when
     * width is above 1, so the body is either two or four bytes long.
     */
    public final void sendPlace(int mode, int itemSlot, int width) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[23]);
            packet.output().writeByte(mode);
            packet.output().writeByte(itemSlot);
            if (isGreater(width, opcodes[10])) {
                packet.output().writeShort(width);
            }
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() > "   ".length()) {
            return;
        }
    }

    /**
     * Writes a 16-bit index under id opcodes[24].
     */
    public final void sendLookAt(int index) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[24]);
            packet.output().writeShort(index);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() > 0) {
            return;
        }
    }

    /**
     * Tertiary envelope holding only its type byte and no further body.
     */
    public final void sendClose() {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[25]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() <= 0) {
            return;
        }
    }

    /**
     * Packet with no body under id opcodes[26].
     */
    public final void sendLogout() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[26]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }

    /**
     * Writes two slot bytes, source before destination.
     */
    public final void sendSwap(int fromSlot, int toSlot) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[27]);
            packet.output().writeByte(fromSlot);
            packet.output().writeByte(toSlot);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() > " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Writes a 16-bit option index under id opcodes[28].
     */
    public final void sendSelectOption(int index) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[28]);
            packet.output().writeShort(index);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() <= 0) {
            return;
        }
    }

    /**
     * Writes four bytes in order: command type, grid x, grid y, spawn id. Each int argument goes
     * through writeByte.
     */
    public final void sendAreaCommand(byte cmdType, int gridX, int gridY, int spawnId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[29]);
            packet.output().writeByte(cmdType);
            packet.output().writeByte(gridX);
            packet.output().writeByte(gridY);
            packet.output().writeByte(spawnId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((((4 ^ 0xf) << "   ".length() ^ (0x83 ^ 0x8c))
                & ((0xef ^ 0x80) << " ".length() ^ 50 + 69 - 79 + 97 ^ -" ".length())) != 0) {
            return;
        }
    }

    /**
     * Sends the tick value as a short under id opcodes[30].
     */
    public final void sendTick(short tick) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[30]);
            packet.output().writeShort(tick);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() >= "   ".length()) {
            return;
        }
    }

    /**
     * Writes a short map index and then a string name. sendTaggedMessage shares id opcodes[31]
     * with a different body.
     */
    public final void sendSpawn(short mapIndex, String name) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[31]);
            packet.output().writeShort(mapIndex);
            packet.output().writeUTF(name);
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[32] and one slot byte. sendReward uses the same type in
     * the secondary envelope.
     */
    public final void sendSlot(int slot) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[32]);
            packet.output().writeByte(slot);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() < 0) {
            return;
        }
    }

    /**
     * Tertiary envelope carrying only type opcodes[33].
     */
    public final void sendDismiss() {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[33]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-((0xbd ^ 0x9a) << (" ".length() << " ".length()) ^ (0x8d ^ 0x9e) << "   ".length()) > 0) {
            return;
        }
    }

    /**
     * Tertiary envelope carrying only type opcodes[34].
     */
    public final void sendRefresh() {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[34]);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Tertiary envelope with a 32-bit experience value. The same type byte in the secondary
     * envelope is sendUpgrade.
     */
    public final void sendExperience(int experience) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[35]);
            packet.output().writeInt(experience);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() < 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with a 32-bit amount. Type opcodes[36] in the secondary envelope is
     * sendPair.
     */
    public final void sendGold(int goldAmount) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[36]);
            packet.output().writeInt(goldAmount);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() == -" ".length()) {
            return;
        }
    }

    /**
     * Resets the menu, then writes one rank byte for each non-null slot. No count comes before the
     * ranks, so null slots simply disappear: slots [a, null, b] give a body of a.rank, b.rank. An
     * empty or all-null array sends a packet with no body.
     */
    public final void sendInventoryUpdate(TrackState[] slots) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[37]);
            // opcodes[4] is 0, so the walk starts at the first slot and covers the whole array.
            int i = opcodes[4];
            "".length();
            if (((28 + 149 - 23 + 27 ^ (0xa5 ^ 0xae) << (" ".length() << (" ".length() << " ".length())))
                    << (" ".length() << (" ".length() << " ".length())) & ((" ".length()
                    << (" ".length() << " ".length()) ^ " ".length())
                    << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) < 0) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(i, slots.length)) {
                    this.session.enqueue(packet);
                    break;
                }
                if (isNotNull(slots[i])) {
                    packet.output().writeByte(slots[i].rank);
                }
                i++;
            }
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() <= -" ".length()) {
            return;
        }
    }

    /**
     * Writes the direction flag and the head item's rank, then the ranks of all non-null items in
     * array order. A null stackHead or items array throws inside the try; the error is printed and
     * nothing is sent.
     */
    public final void sendStackOrder(TrackState stackHead, TrackState[] items, boolean isMovingUp) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[38]);
            packet.output().writeBoolean(isMovingUp);
            packet.output().writeByte(stackHead.rank);
            int i = opcodes[4];
            "".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(i, items.length)) {
                    this.session.enqueue(packet);
                    break;
                }
                if (isNotNull(items[i])) {
                    packet.output().writeByte(items[i].rank);
                }
                i++;
            }
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() != " ".length()) {
            return;
        }
    }

    /**
     * Same body as sendInventoryUpdate (only non-null ranks, no count) but under id opcodes[39].
     */
    public final void sendBatchItems(TrackState[] slotArray) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[39]);
            int i = opcodes[4];
            "".length();
            if (-" ".length() < -" ".length()) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(i, slotArray.length)) {
                    this.session.enqueue(packet);
                    break;
                }
                if (isNotNull(slotArray[i])) {
                    packet.output().writeByte(slotArray[i].rank);
                }
                i++;
            }
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Resets the menu and sends one item's rank byte. A null item throws inside the try, so
     * nothing is queued.
     */
    public final void sendItemById(TrackState item) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[40]);
            packet.output().writeByte(item.rank);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0xac ^ 0x8d) << " ".length() & ~((8 ^ 0x29) << " ".length())) != 0) {
            return;
        }
    }

    /**
     * Writes a 32-bit count under id opcodes[41].
     */
    public final void sendCount(int count) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[41]);
            packet.output().writeInt(count);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-(0x6c ^ 0x68) > 0) {
            return;
        }
    }

    /**
     * Writes a 32-bit level under id opcodes[42].
     */
    public final void sendLevel(int level) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[42]);
            packet.output().writeInt(level);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) < 0) {
            return;
        }
    }

    /**
     * Writes a 32-bit health value under id opcodes[43].
     */
    public final void sendHealth(int health) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[43]);
            packet.output().writeInt(health);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Writes energy as one byte, unlike the neighbouring stat senders, which write ints.
     */
    public final void sendEnergy(int energy) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[44]);
            packet.output().writeByte(energy);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Writes a 32-bit amount under id opcodes[45].
     */
    public final void sendGems(int amount) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[45]);
            packet.output().writeInt(amount);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x97 ^ 0x8e) << " ".length() & ~((0 ^ 0x19) << " ".length())) < 0) {
            return;
        }
    }

    /**
     * Packet with no body under id opcodes[46].
     */
    public final void sendEnterWorld() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[46]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Packet with no body under id opcodes[47].
     */
    public final void sendLeave() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[47]);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() == 0) {
            return;
        }
    }

    /**
     * Packet with no body under id opcodes[48].
     */
    public final void sendRespawn() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[48]);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() < 0) {
            return;
        }
    }

    /**
     * Writes the index, a count byte and then the ranks, using two passes over itemArray. The
     * first pass counts non-null entries so the count can come before the ranks; the second writes
     * them. For [a, null, b] the body is index, 2, a.rank, b.rank.
     */
    public final void sendItemListWithIndex(int index, TrackState[] itemArray) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[49]);
            packet.output().writeInt(index);
            int count = opcodes[4];
            int k = opcodes[4];
            "".length();
            if (null != null) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(k, itemArray.length)) {
                    // Reached when the counting pass ends; the count is written before the second
                    // pass starts.
                    packet.output().writeByte(count);
                    int i = opcodes[4];
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
                        return;
                    }
                    while (true) {
                        if (isGreaterOrEqual(i, itemArray.length)) {
                            this.session.enqueue(packet);
                            break;
                        }
                        if (isNotNull(itemArray[i])) {
                            packet.output().writeByte(itemArray[i].rank);
                        }
                        i++;
                    }
                    break;
                }
                if (isNotNull(itemArray[k])) {
                    count++;
                }
                k++;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Picks a message form based on which lists are non-empty; listMode 0 sends nothing. With both
     * lists non-empty, mode 1 picks opcodes[50] and mode 2 picks opcodes[52]. Any other mode
     * leaves the packet null, so the first write throws and the catch drops the send silently.
     * Exceptions here are never printed, and the packet is never disposed.
     */
    public final void sendLists(SyncClient8 list1, SyncClient8 list2, int listMode) {
        Packet packet = null;
        if (isNonZero(listMode)) {
            try {
                if (isPositive(list1.size()) && isPositive(list2.size())) {
                    if (isEqual(listMode, opcodes[10])) {
                        packet = new Packet((byte) opcodes[50]);
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                != " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else if (isEqual(listMode, opcodes[51])) {
                        packet = new Packet((byte) opcodes[52]);
                    }
                    // Only list1 gets a size prefix; the player ids that follow fill the rest of
                    // the body.
                    packet.output().writeByte(list1.size());
                    int j = opcodes[4];
                    "".length();
                    if (" ".length() << " ".length() == " ".length()) {
                        return;
                    }
                    // Each list1 element is cast to Actor and only its index is sent, as one byte.
                    for (; !isGreaterOrEqual(j, list1.size()); j++) {
                        Actor actor = (Actor) list1.elementAt(j);
                        packet.output().writeByte(actor.index);
                    }
                    int i = opcodes[4];
                    "".length();
                    if (" ".length() << " ".length() < 0) {
                        return;
                    }
                    for (; !isGreaterOrEqual(i, list2.size()); i++) {
                        Player player;
                        // A null list2 entry is sent as -1 (opcodes[53]), so every list2 position
                        // still takes up four bytes.
                        if (isNotNull(player = (Player) list2.elementAt(i))) {
                            packet.output().writeInt(player.id);
                            "".length();
                            if ((((0x4d ^ 0x16) << " ".length() ^ 142 + 55 - 69 + 15) & (152 + 158 - 297 + 152
                                    ^ (0x9a ^ 0xbd) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                                return;
                            }
                        } else {
                            packet.output().writeInt(opcodes[53]);
                        }
                    }
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) == 0) {
                        return;
                    }
                } else if (isPositive(list1.size())) {
                    packet = new Packet((byte) opcodes[54]);
                    int j = opcodes[4];
                    "".length();
                    if ("   ".length() <= ((0x75 ^ 0x6a) & ~(0x36 ^ 0x29))) {
                        return;
                    }
                    for (; !isGreaterOrEqual(j, list1.size()); j++) {
                        Actor actor = (Actor) list1.elementAt(j);
                        packet.output().writeByte(actor.index);
                    }
                    "".length();
                    if (" ".length() << " ".length() <= 0) {
                        return;
                    }
                } else if (isPositive(list2.size())) {
                    packet = new Packet((byte) opcodes[55]);
                    int i = opcodes[4];
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                    for (; !isGreaterOrEqual(i, list2.size()); i++) {
                        Player player = (Player) list2.elementAt(i);
                        packet.output().writeInt(player.id);
                    }
                }
                // Both lists empty leaves packet null, so nothing is queued.
                if (!isNotNull(packet)) {
                    return;
                }
                this.session.enqueue(packet);
            } catch (Exception ioexception) {
                return;
            }
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
    }

    /**
     * Walks World.objects by index, reading each element. Only after the walk does it send the
     * 16-bit commandId under opcodes[56]. The packet goes out exactly once, whatever the number of
     * objects, including none.
     */
    public final void sendBroadcastShort(int commandId) {
        Packet packet = null;
        int i = opcodes[4];
        "".length();
        if (null != null) {
            return;
        }
        while (true) {
            if (isGreaterOrEqual(i, World.objects.size())) {
                try {
                    packet = new Packet((byte) opcodes[56]);
                    packet.output().writeShort(commandId);
                    this.session.enqueue(packet);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                } finally {
                    packet.dispose();
                }
                "".length();
                if (((0x8a ^ 0x8f) << "   ".length() & ~((6 ^ 3) << "   ".length())) < 0) {
                    return;
                }
                return;
            }
            World.objects.elementAt(i);
            "".length();
            i++;
        }
    }

    /**
     * Writes one byte under id opcodes[57].
     */
    public final void sendTrade(int value) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[57]);
            packet.output().writeByte(value);
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) < 0) {
            return;
        }
    }

    /**
     * Packet with no body under id opcodes[58].
     */
    public final void sendStop() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[58]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-(33 + 118 - -8 + 40 ^ 10 + 164 - 18 + 39) >= 0) {
            return;
        }
    }

    /**
     * Packet with no body under id opcodes[59].
     */
    public final void sendRest() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[59]);
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() < -" ".length()) {
            return;
        }
    }

    /**
     * Writes two single bytes, r then g, under id opcodes[60].
     */
    public final void sendColor(int r, int g, int b) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[60]);
            packet.output().writeByte(r);
            packet.output().writeByte(g);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Writes a string name under id opcodes[61].
     */
    public final void sendRename(String name) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[61]);
            packet.output().writeUTF(name);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() <= (((0x2f ^ 0x2a) << (" ".length() << " ".length()) ^ (0xb4 ^ 0xb3))
                << " ".length() & ((56 + 17 - -1 + 93 ^ (0x85 ^ 0xa8) << (" ".length() << " ".length()))
                << " ".length() ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[62], carrying the login name.
     */
    public final void sendWhisper(String loginName) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[62]);
            packet.output().writeUTF(loginName);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[7] and no body. The same byte in the primary envelope
     * is the chat-message type.
     */
    public final void sendTravel() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[7]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) < (((3 ^ 8)
                << (" ".length() << (" ".length() << " ".length())) ^ 142 + 97 - 210 + 134)
                & ((0x26 ^ 0x1b) << " ".length() ^ (0xed ^ 0x84) ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[63].
     */
    public final void sendCast() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[63]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() < " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[64].
     */
    public final void sendUse() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[64]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == (((0x4f ^ 0x4a) << "   ".length()
                ^ (0x15 ^ 0x3a)) << " ".length()
                & ((3 + 96 - -11 + 31 ^ (0x5b ^ 0x1e) << " ".length()) << " ".length() ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[65].
     */
    public final void sendBlock() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[65]);
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() <= " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[66].
     */
    public final void sendUnblock() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[66]);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Writes a 32-bit chat id under id opcodes[67].
     */
    public final void sendCheck(int chatId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[67]);
            packet.output().writeInt(chatId);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() <= 0) {
            return;
        }
    }

    /**
     * Writes one string message under id opcodes[68].
     */
    public final void sendAnnounce(String message) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[68]);
            packet.output().writeUTF(message);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() >= "   ".length()) {
            return;
        }
    }

    /**
     * Writes a 32-bit quantity under id opcodes[69].
     */
    public final void sendQuantity(int qty) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[69]);
            packet.output().writeInt(qty);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-(0x21 ^ 0x24) >= 0) {
            return;
        }
    }

    /**
     * Writes a 32-bit rank id under id opcodes[70].
     */
    public final void sendRank(int rankId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[70]);
            packet.output().writeInt(rankId);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-("   ".length() << (0x87 ^ 0x82) ^ (0x88 ^ 0x91) << (" ".length() << " ".length())) > 0) {
            return;
        }
    }

    /**
     * Writes a 32-bit score under id opcodes[71].
     */
    public final void sendScore(int score) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[71]);
            packet.output().writeInt(score);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((92 + 112 - 92 + 45 ^ (0x83 ^ 0xc0) << " ".length())
                & ((0x63 ^ 0x50) << " ".length() ^ (0x47 ^ 0x3a) ^ -" ".length())) != ((54 + 160 - 213 + 164
                ^ (0x26 ^ 1) << (" ".length() << " ".length()))
                & (75 + 25 - 6 + 45 ^ (0x6f ^ 0x36) << " ".length() ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Writes a 32-bit item id under id opcodes[72].
     */
    public final void sendBuy(int chatItemId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[72]);
            packet.output().writeInt(chatItemId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[73] and a 32-bit value. In the secondary envelope that
     * type is sendEndQuest.
     */
    public final void sendSell(int state) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[73]);
            packet.output().writeInt(state);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() <= 0) {
            return;
        }
    }

    /**
     * Writes a string name under id opcodes[74].
     */
    public final void sendGuild(String name) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[74]);
            packet.output().writeUTF(name);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() > 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[15] and one byte. The tertiary form of that type is
     * sendByteShort.
     */
    public final void sendBank(int amount) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[15]);
            packet.output().writeByte(amount);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() != "   ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[75] and one byte. sendSearch uses that type in the
     * secondary envelope.
     */
    public final void sendWithdraw(int itemId) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[75]);
            packet.output().writeByte(itemId);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[76] and one byte. sendRequest uses that type in the
     * secondary envelope.
     */
    public final void sendDeposit(int quantity) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[76]);
            packet.output().writeByte(quantity);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() == " ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[77] and one store byte.
     */
    public final void sendStore(int storeId) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[77]);
            packet.output().writeByte(storeId);
            this.session.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() >= " ".length()) {
            return;
        }
    }

    /**
     * Reads the local player's power field when called and sends it as one byte. If reading it
     * throws, the error is printed and nothing is sent.
     */
    public final void sendPower() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[78]);
            packet.output().writeByte(Player.getLocal().power);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0xff ^ 0xa0 ^ (3 ^ 0x3c) << " ".length()) << " ".length()
                & (("   ".length() << " ".length() ^ (0x6b ^ 0x4c)) << " ".length() ^ -" ".length()))
                >= "   ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[79] and no body. sendTriple uses that type in the
     * secondary envelope.
     */
    public final void sendFlee() {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[79]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() != -" ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[80] carrying one boolean.
     */
    public final void sendFlag(boolean flag) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[80]);
            packet.output().writeBoolean(flag);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() < " ".length()) {
            return;
        }
    }

    /**
     * Packet with no body under id opcodes[81].
     */
    public final void sendPause() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[81]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() <= -" ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[82] and no body. sendPurchase uses the same type in the
     * secondary envelope.
     */
    public final void sendResume() {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[82]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() < -" ".length()) {
            return;
        }
    }

    /**
     * Writes one slot byte under id opcodes[83].
     */
    public final void sendLock(int slot) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[83]);
            packet.output().writeByte(slot);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() <= 0) {
            return;
        }
    }

    /**
     * Writes the list size as a byte, then each element's id as a 32-bit int. Every element must
     * be a Player; a null or any other type throws, the error is printed and nothing is queued,
     * even though the size byte was already written.
     */
    public final void sendList(SyncClient8 missingIndices) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[84]);
            packet.output().writeByte(missingIndices.size());
            int j = opcodes[4];
            "".length();
            if (((0x63 ^ 0x7e) << " ".length() & ~((0x3f ^ 0x22) << " ".length())) != 0) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(j, missingIndices.size())) {
                    this.session.enqueue(packet);
                    break;
                }
                Player player = (Player) missingIndices.elementAt(j);
                packet.output().writeInt(player.id);
                j++;
            }
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Tertiary envelope carrying only type opcodes[85].
     */
    public final void sendMount() {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[85]);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x29 ^ 2 ^ (0x6c ^ 0x5f) << " ".length())
                & ((0xd7 ^ 0xc2) << " ".length() ^ (0xa0 ^ 0xc7) ^ -" ".length())) < 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[86] carrying one string name.
     */
    public final void sendTell(String name) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[86]);
            packet.output().writeUTF(name);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x44 ^ 1) & ~(0x2f ^ 0x6a)) != 0) {
            return;
        }
    }

    /**
     * Writes a string channel name under id opcodes[87].
     */
    public final void sendChannel(String channelName) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[87]);
            packet.output().writeUTF(channelName);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() <= 0) {
            return;
        }
    }

    /**
     * Writes the password string under id opcodes[21]. sendUnequip checks item subtypes against
     * this same table value.
     */
    public final void sendPassword(String password) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[21]);
            packet.output().writeUTF(password);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((((0xba ^ 0x9d) << " ".length() ^ 4 + 23 - -8 + 92) << " ".length()
                & ((10 + 123 - -10 + 0 ^ (0xf9 ^ 0xa6) << " ".length()) << " ".length() ^ -" ".length()))
                < 0) {
            return;
        }
    }

    /**
     * Writes the name and then a zero byte taken from opcodes[4].
     */
    public final void sendNameAndCount(String name, int count) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[88]);
            packet.output().writeUTF(name);
            packet.output().writeByte(opcodes[4]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() == 0) {
            return;
        }
    }

    /**
     * Writes the query string under id opcodes[89].
     */
    public final void sendQuery(String query) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[89]);
            packet.output().writeUTF(query);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() < " ".length()) {
            return;
        }
    }

    /**
     * Writes one string under id opcodes[90]. sendSignedMessage uses the same id and adds a
     * trailing byte.
     */
    public final void sendFind(String manId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[90]);
            packet.output().writeUTF(manId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Writes two strings, manId then chatId, under id opcodes[91].
     */
    public final void sendNamedEntry(String manId, String chatId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[91]);
            packet.output().writeUTF(manId);
            packet.output().writeUTF(chatId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Writes a string name under id opcodes[92].
     */
    public final void sendKick(String name) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[92]);
            packet.output().writeUTF(name);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-"  ".length() > 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[93]: the name, then the text.
     */
    public final void sendRelay(String name, String chatText) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[93]);
            packet.output().writeUTF(name);
            packet.output().writeUTF(chatText);
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Writes the name, then the data length as an int, then the raw bytes, then id as one byte.
     * The length prefix marks where the raw bytes end. A null data array throws at the length
     * write; the error is printed and nothing is sent.
     */
    public final void sendBlob(String name, byte[] data, byte id) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[94]);
            packet.output().writeUTF(name);
            packet.output().writeInt(data.length);
            packet.output().write(data);
            packet.output().write(id);
            this.session.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() == " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[95] carrying one string.
     */
    public final void sendMail(String types) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[95]);
            packet.output().writeUTF(types);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((4 ^ 1) <= 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[96] and one byte. sendRespond uses that type in the
     * secondary envelope with a string body.
     */
    public final void sendPlayerAction(int tradeType) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[96]);
            packet.output().writeByte(tradeType);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() != "   ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[97]. The int key is written before the name, the
     * reverse of the parameter order.
     */
    public final void sendStringInt(String name, int key) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[97]);
            packet.output().writeInt(key);
            packet.output().writeUTF(name);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() != " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[98] and one 32-bit value.
     */
    public final void sendFavour(int i) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[98]);
            packet.output().writeInt(i);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0xbf ^ 0x9c) << " ".length() & ~((4 ^ 0x27) << " ".length())) != 0) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[99].
     */
    public final void sendPet() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[99]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() <= " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[100].
     */
    public final void sendCharge() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[100]);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[101].
     */
    public final void sendLeaveGroup() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[101]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= 0) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[102].
     */
    public final void sendSummon() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[102]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() < 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[103] and a 32-bit quantity.
     */
    public final void sendAcquire(int quantity) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[103]);
            packet.output().writeInt(quantity);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((113 + 138 - 230 + 134 ^ (0xe6 ^ 0xaf) << " ".length()) << " ".length() & (((0x54 ^ 0x51)
                << (" ".length() << " ".length()) ^ (0x59 ^ 0x44)) << " ".length() ^ -" ".length())) != 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[104] and a 32-bit value. In the secondary envelope that
     * type belongs to sendEmote.
     */
    public final void sendDiscard(int chatType) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[104]);
            packet.output().writeInt(chatType);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0xc ^ 0x1f) & ~(0xd0 ^ 0xc3)) == " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[105] and a 32-bit id. sendAccept uses that type in the
     * secondary envelope.
     */
    public final void sendRelease(int chatPartnerId) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[105]);
            packet.output().writeInt(chatPartnerId);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() < 0) {
            return;
        }
    }

    /**
     * Tertiary envelope with type opcodes[106] and a 32-bit index. sendYell uses that type in the
     * secondary envelope.
     */
    public final void sendDonate(int partnerIndex) {
        Packet packet = null;
        try {
            packet = openTertiaryPacket((byte) opcodes[106]);
            packet.output().writeInt(partnerIndex);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[107] carrying one string name.
     */
    public final void sendCraft(String craftName) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[107]);
            packet.output().writeUTF(craftName);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[108]: a string, then one byte.
     */
    public final void sendTimedString(String tabName, int activeValue) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[108]);
            packet.output().writeUTF(tabName);
            packet.output().writeByte(activeValue);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[75] carrying the query string.
     */
    public final void sendSearch(String query) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[75]);
            packet.output().writeUTF(query);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-(0x14 ^ 0x5b ^ (0x45 ^ 0x60) << " ".length()) >= 0) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[109].
     */
    public final void sendAbandon() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[109]);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() < ((0x54 ^ 0x59) << (" ".length() << " ".length())
                & ~((0x91 ^ 0x9c) << (" ".length() << " ".length())))) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[110] and a 32-bit id.
     */
    public final void sendBind(int disguiseId) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[110]);
            packet.output().writeInt(disguiseId);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() == " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[111] and a 32-bit index.
     */
    public final void sendUnbind(int index) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[111]);
            packet.output().writeInt(index);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() >= " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[112].
     */
    public final void sendReset() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[112]);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x6e ^ 0x69) << (" ".length() << " ".length()) ^ (0x54 ^ 0x4d)) == 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[79] and three bytes in yaw, pitch, roll order.
     */
    public final void sendTriple(int partYaw, int partPitch, int partRoll) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[79]);
            packet.output().writeByte(partYaw);
            packet.output().writeByte(partPitch);
            packet.output().writeByte(partRoll);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[76] carrying one string section name.
     */
    public final void sendRequest(String section) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[76]);
            packet.output().writeUTF(section);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((0x9c ^ 0x99) == 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[96] carrying one string action.
     */
    public final void sendRespond(String action) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[96]);
            packet.output().writeUTF(action);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() <= (" ".length() << ("   ".length() << " ".length())
                & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[113].
     */
    public final void sendDefer() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[113]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[114].
     */
    public final void sendRefuse() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[114]);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() > " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[105].
     */
    public final void sendAccept() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[105]);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) < 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[82]: one type byte, then a 32-bit slot.
     */
    public final void sendPurchase(int type, int slot) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[82]);
            packet.output().writeByte(type);
            packet.output().writeInt(slot);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x73 ^ 0x58) & ~(0x87 ^ 0xac)) != 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[35] and a 32-bit amount.
     */
    public final void sendUpgrade(int amount) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[35]);
            packet.output().writeInt(amount);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[115] and a 32-bit value.
     */
    public final void sendRepair(int newHealth) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[115]);
            packet.output().writeInt(newHealth);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((2 ^ 9) << "   ".length() & ~((0x10 ^ 0x1b) << "   ".length())) >= " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[36]: two 32-bit ints, first then second.
     */
    public final void sendPair(int first, int second) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[36]);
            packet.output().writeInt(first);
            packet.output().writeInt(second);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[32] and a 32-bit reward id.
     */
    public final void sendReward(int rewardId) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[32]);
            packet.output().writeInt(rewardId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[116].
     */
    public final void sendBeginQuest() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[116]);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() == " ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope carrying only type opcodes[73].
     */
    public final void sendEndQuest() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[73]);
            this.session.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Writes the item's rank byte and then a 32-bit amount under id opcodes[117].
     */
    public final void sendItemAmount(TrackState item, int amount) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[117]);
            packet.output().writeByte(item.rank);
            packet.output().writeInt(amount);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() > " ".length()) {
            return;
        }
    }

    /**
     * Writes a 32-bit value under id opcodes[118].
     */
    public final void sendDrink(int state) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[118]);
            packet.output().writeInt(state);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() >= 0) {
            return;
        }
    }

    /**
     * Writes a 32-bit value under id opcodes[119].
     */
    public final void sendEat(int subType) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[119]);
            packet.output().writeInt(subType);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((174 + 48 - 59 + 28 ^ (0x59 ^ 0x14) << " ".length())
                & (7 ^ 0x44 ^ (0x7b ^ 0x48) << " ".length() ^ -" ".length())) > 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[120]. The body is World.selectedIndex read when the
     * method is called, not an argument.
     */
    public final void sendMeditate() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[120]);
            packet.output().writeByte(World.selectedIndex);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x3a ^ 0x3f) & ~(0xb4 ^ 0xb1)) == "   ".length()) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[104]: the current World.selectedIndex byte, then the
     * emote name.
     */
    public final void sendEmote(String emoteName) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[104]);
            packet.output().writeByte(World.selectedIndex);
            packet.output().writeUTF(emoteName);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[106], carrying World.selectedIndex as its only byte.
     */
    public final void sendYell() {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[106]);
            packet.output().writeByte(World.selectedIndex);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) != 0) {
            return;
        }
    }

    /**
     * Writes item ranks in two groups with no count: at most one entry from the first pass, then
     * every non-null slot whose state.type equals opcodes[123] or opcodes[124].
     */
    public final void sendPartyItems(TrackState[] itemSlots) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[121]);
            int b = opcodes[4];
            "".length();
            if ((((0x27 ^ 0x2e) << "   ".length() ^ (0x72 ^ 0x3d)) << "   ".length() & ((106 + 128 - 101
                    + 32 ^ (2 ^ 0x53) << " ".length()) << "   ".length() ^ -" ".length())) > 0) {
                return;
            }
            while (true) {
                // Only the first entry of type 10 or 11 is written before the second pass.
                if (!isGreaterOrEqual(b, itemSlots.length)) {
                    // Null slots and slots of other types advance b and try again. The first
                    // matching slot leaves this if with b unchanged, and scanning stops there.
                    if (!isNotNull(itemSlots[b])
                            || notEqual(itemSlots[b].state.type, opcodes[122])
                            && !isEqual(itemSlots[b].state.type, opcodes[20])) {
                        b++;
                        continue;
                    }
                    packet.output().writeByte(itemSlots[b].rank);
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                }
                // The second pass starts again from slot 0 whatever the first pass found,
                // including when nothing matched and b reached the end.
                int i = opcodes[4];
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
                while (true) {
                    if (isGreaterOrEqual(i, itemSlots.length)) {
                        this.session.enqueue(packet);
                        break;
                    }
                    if (isNotNull(itemSlots[i]) && (!notEqual(itemSlots[i].state.type, opcodes[123])
                            || isEqual(itemSlots[i].state.type, opcodes[124]))) {
                        packet.output().writeByte(itemSlots[i].rank);
                    }
                    i++;
                }
                break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
    }

    /**
     * Prints a StringDecoder string and the size of World.members, then writes the recipient's
     * rank. It follows with the ranks of non-null slots whose type equals opcodes[123],
     * opcodes[124] or opcodes[126].
     */
    public final void sendGiveItems(TrackState recipient, TrackState[] itemSlots) {
        System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        System.out.println(String.valueOf(World.members.size()));
        try {
            packet = new Packet((byte) opcodes[125]);
            packet.output().writeByte(recipient.rank);
            int j = opcodes[4];
            "".length();
            if (" ".length() == 0) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(j, itemSlots.length)) {
                    this.session.enqueue(packet);
                    break;
                }
                if (isNotNull(itemSlots[j]) && (!notEqual(itemSlots[j].state.type, opcodes[123])
                        || !notEqual(itemSlots[j].state.type, opcodes[124])
                        || isEqual(itemSlots[j].state.type, opcodes[126]))) {
                    packet.output().writeByte(itemSlots[j].rank);
                }
                j++;
            }
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
            // Printing the size again in finally means a second line appears after every attempt,
            // whether it succeeded or failed.
            System.out.println(String.valueOf(World.members.size()));
        }
        "".length();
        if (((0x76 ^ 0x43) & ~(0xf6 ^ 0xc3)) >= " ".length() << " ".length()) {
            return;
        }
    }

    /**
     * Writes the item's rank, then the ranks of non-null entries whose type is opcodes[128],
     * counting them as it goes.
     */
    public final void sendSlotList(TrackState item, TrackState[] items) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[127]);
            packet.output().writeByte(item.rank);
            int count = opcodes[4];
            int i = opcodes[4];
            "".length();
            if (null != null) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(i, items.length)) {
                    // Too few matches (fewer than opcodes[39]) shows Constants.tooFewItemsText and
                    // returns without queuing. The finally block still disposes the packet.
                    if (isLess(count, opcodes[39])) {
                        GameCanvasScreen.showMessage(Constants.tooFewItemsText);
                        return;
                    }
                    this.session.enqueue(packet);
                    break;
                }
                if (isNotNull(items[i]) && isEqual(items[i].state.type, opcodes[128])) {
                    packet.output().writeByte(items[i].rank);
                    count++;
                }
                i++;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Writes a 16-bit value under id opcodes[129].
     */
    public final void sendLeaderboard(int state) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[129]);
            packet.output().writeShort(state);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x3e ^ 0x1f) << " ".length() & ~((0x44 ^ 0x65) << " ".length())) > 0) {
            return;
        }
    }

    /**
     * Joins rawMessage, a StringDecoder separator and part2 into one string, then sends it with a
     * trailing byte under id opcodes[90]. String.valueOf turns a null rawMessage into the text
     * null, and StringBuilder.append does the same for a null part2, so nulls never stop the send.
     * Failures are swallowed without a trace.
     */
    public final void sendSignedMessage(String rawMessage, String part2, byte countOffset) {
        Packet packet = null;
        String message = String.valueOf(new StringBuilder(String.valueOf(rawMessage))
                .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                .append(part2));
        try {
            packet = new Packet((byte) opcodes[90]);
            packet.output().writeUTF(message);
            packet.output().writeByte(countOffset);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (((0x5f ^ 0x1c ^ (0x7c ^ 0x69) << (" ".length() << " ".length()))
                << (" ".length() << " ".length()) & (((0xa6 ^ 0xaf) << (" ".length() << " ".length())
                ^ (0x2a ^ 0x19)) << (" ".length() << " ".length()) ^ -" ".length())) != ((0x35 ^ 0x72
                ^ (0xbf ^ 0xba) << (" ".length() << (" ".length() << " ".length()))) & ((0xbd ^ 0xba)
                << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0x9d) ^ -" ".length()))) {
            return;
        }
    }

    /**
     * Shares id opcodes[6] with sendAccountUpdate, but writes the content string first and the tab
     * id short after it.
     */
    public final void sendNotice(short tabId, String content) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[6]);
            packet.output().writeUTF(content);
            packet.output().writeShort(tabId);
            this.session.enqueue(packet);
        } catch (Exception iexception) {
            iexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((((9 ^ 0x26) << " ".length() ^ (0x1e ^ 0x4d)) << " ".length()
                & (((0xfd ^ 0x9a) << " ".length() ^ 141 + 160 - 246 + 140) << " ".length() ^ -" ".length()))
                > 0) {
            return;
        }
    }

    /**
     * The short emote id is written through writeByte under id opcodes[130].
     */
    public final void sendEmoteId(short emoteId) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[130]);
            packet.output().writeByte(emoteId);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
            return;
        }
    }

    /**
     * Writes one stage byte, then a string, under id opcodes[131].
     */
    public final void sendStatusText(byte stage, String totalMoney) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[131]);
            packet.output().writeByte(stage);
            packet.output().writeUTF(totalMoney);
            this.session.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[132]: the boost byte, then state through writeByte.
     * sendOpcodeByte uses the same type with 4 as its first byte.
     */
    public final void sendStatusCode(byte boost, short state) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[132]);
            packet.output().writeByte(boost);
            packet.output().writeByte(state);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-"  ".length() >= 0) {
            return;
        }
    }

    /**
     * Shares id opcodes[31] with sendSpawn: a short, a string, then a byte.
     */
    public final void sendTaggedMessage(short flags, String code, byte locale) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[31]);
            packet.output().writeShort(flags);
            packet.output().writeUTF(code);
            packet.output().writeByte(locale);
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() == 0) {
            return;
        }
    }

    /**
     * Writes seven strings in parameter order, so confirmPassword comes before newPassword. The
     * packet is disposed only when every write succeeds; a failure leaves it neither queued nor
     * disposed.
     */
    public final void sendFullProfile(String oldPassword, String confirmPassword, String newPassword, String s1, String s2, String s3,
            String s4) {
        try {
            Packet packet = new Packet((byte) opcodes[133]);
            packet.output().writeUTF(oldPassword);
            packet.output().writeUTF(confirmPassword);
            packet.output().writeUTF(newPassword);
            packet.output().writeUTF(s1);
            packet.output().writeUTF(s2);
            packet.output().writeUTF(s3);
            packet.output().writeUTF(s4);
            this.session.enqueue(packet);
            packet.dispose();
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        }
        "".length();
        if ((((0x37 ^ 0x1a) << " ".length() ^ (0x2b ^ 0x66)) << " ".length()
                & (((0x8d ^ 0x86) << "   ".length() ^ (0xea ^ 0xa5)) << " ".length() ^ -" ".length())) != 0) {
            return;
        }
    }

    /**
     * Secondary envelope with type opcodes[132]. Its first body byte is 4 (opcodes[50] is 1 << 2),
     * followed by the given byte.
     */
    public final void sendOpcodeByte(byte opcodeByte) {
        Packet packet = null;
        try {
            packet = openSecondaryPacket((byte) opcodes[132]);
            packet.output().writeByte(opcodes[50]);
            packet.output().writeByte(opcodeByte);
            this.session.enqueue(packet);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() <= 0) {
            return;
        }
    }

    /**
     * The body starts with spellId, and what follows depends on it. 0 adds the source and target
     * ranks and every non-null item rank; 1 adds the target rank and the item ranks; 2 or 3 add
     * only the target rank. Any other value sends spellId alone.
     */
    public final void sendTradeItems(byte spellId, TrackState source, TrackState target, TrackState[] items) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[134]);
            packet.output().writeByte(spellId);
            if (isZero(spellId)) {
                packet.output().writeByte(source.rank);
                packet.output().writeByte(target.rank);
                int i = opcodes[4];
                "".length();
                if (((7 ^ 0xe) & ~(0x3d ^ 0x34)) != 0) {
                    return;
                }
                while (true) {
                    if (isGreaterOrEqual(i, items.length)) {
                        "".length();
                        if (" ".length() << " ".length() == "   ".length()) {
                            return;
                        }
                        break;
                    }
                    if (isNotNull(items[i])) {
                        packet.output().writeByte(items[i].rank);
                    }
                    // i is narrowed to a byte at each step, so after 127 it becomes -128 and the
                    // next array access throws. items must hold at most 127 entries for the send
                    // to go out.
                    i = (byte) (i + opcodes[10]);
                }
            } else {
                if (isEqual(spellId, opcodes[10])) {
                    packet.output().writeByte(target.rank);
                    int i = opcodes[4];
                    "".length();
                    if (" ".length() << " ".length() == -" ".length()) {
                        return;
                    }
                    while (true) {
                        if (isGreaterOrEqual(i, items.length)) {
                            "".length();
                            if (-(0x6f ^ 0x6b) > 0) {
                                return;
                            }
                            break;
                        }
                        if (isNotNull(items[i])) {
                            packet.output().writeByte(items[i].rank);
                        }
                        i = (byte) (i + opcodes[10]);
                    }
                }
                // opcodes[51] is 2 and opcodes[135] is 3, so spellId 1 never reaches this extra
                // target byte.
                if (!notEqual(spellId, opcodes[51]) || isEqual(spellId, opcodes[135])) {
                    packet.output().writeByte(target.rank);
                }
            }
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Resets the menu, then sends the ranks of all non-null equipped items with no count, under id
     * opcodes[136].
     */
    public final void sendEquipmentList(TrackState[] equippedItems) {
        GameCanvasScreen.menu.reset();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[136]);
            int i = opcodes[4];
            "".length();
            if (" ".length() >= " ".length() << " ".length()) {
                return;
            }
            while (true) {
                if (isGreaterOrEqual(i, equippedItems.length)) {
                    this.session.enqueue(packet);
                    break;
                }
                if (isNotNull(equippedItems[i])) {
                    packet.output().writeByte(equippedItems[i].rank);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if ((((0x42 ^ 0xd) << " ".length() ^ 164 + 105 - 160 + 70) << " ".length()
                & ((32 + 54 - 85 + 158 ^ (0x5e ^ 7) << " ".length()) << " ".length() ^ -" ".length())
                & ((0x24 ^ 0x3b ^ (0x65 ^ 0x6e) << "   ".length())
                & ((0xf7 ^ 0x90) << " ".length() ^ 77 + 63 - 139 + 136 ^ -" ".length()) ^ -" ".length()))
                <= -" ".length()) {
            return;
        }
    }

    /**
     * Shares id opcodes[137] with sendSpecialShort. The leading byte, 1 here and 2 there, tells
     * the two forms apart before the 16-bit value.
     */
    public final void sendShortOpcode(short inventorySlot) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[137]);
            packet.output().writeByte(opcodes[10]);
            packet.output().writeShort(inventorySlot);
            this.session.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (" ".length() << " ".length() == 0) {
            return;
        }
    }

    /**
     * Writes a leading byte of 2 (opcodes[51]) and then the 16-bit index, under the same id as
     * sendShortOpcode.
     */
    public final void sendSpecialShort(int chatIdx) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[137]);
            packet.output().writeByte(opcodes[51]);
            packet.output().writeShort(chatIdx);
            this.session.enqueue(packet);
        } catch (Exception ioexception) {
            ioexception.printStackTrace();
            return;
        } finally {
            packet.dispose();
        }
        "".length();
        if (-" ".length() >= 0) {
            return;
        }
    }

    /**
     * Writes a zero byte and then param. The packet is queued but never disposed.
     */
    public final void sendSpecial(int param) {
        try {
            Packet packet = new Packet((byte) opcodes[138]);
            packet.output().writeByte(opcodes[4]);
            packet.output().writeByte(param);
            this.session.enqueue(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
    }

    /**
     * Blocks the calling thread and retries the server exchange until pollServer is cleared. Each
     * pass waits, opens a fresh socket to a StringDecoder host on port opcodes[139], and
     * try-with-resources closes it at the end. On a matching reply it reads the channel list, the
     * user count and that many user lines, a message line, the profile data and the area list, in
     * that order. It stores them and clears pollServer; any failure shows a status message and the
     * next pass tries again.
     */
    public static void runConnectionLoop() {
        "".length();
        if (((0x57 ^ 0x42) & ~(0x34 ^ 0x21)) < ("   ".length() << (" ".length() << (" ".length() << " ".length()))
                & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))))) {
            return;
        }
        while (!isZero(pollServer ? 1 : 0)) {
            try {
                // Until the handshake has gone out, the screen is redrawn before each wait.
                if (isZero(greetingSent ? 1 : 0)) {
                    GameCanvasScreen.refresh();
                }
                // The wait comes first, which spaces out retries. An interrupt lands in the outer
                // catch, which moves straight on to the next pass.
                Thread.sleep(3120L);
                String serverHost = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int serverPort = opcodes[139];
                try {
                    try (Socket socket = ServerSync8.openSocket(serverHost, serverPort)) {
                        OutputStream out = socket.getOutputStream();
                        // opcodes[10] is 1, so autoflush is on and each println reaches the socket
                        // at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8),
                                opcodes[10] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // The handshake goes out only while not connected, so once a reply has
                        // matched, later passes skip it.
                        if (isZero(isConnected ? 1 : 0)) {
                            writer.println(GameScreen2.handshake);
                            greetingSent = opcodes[10] != 0;
                        }
                        // At end of stream readLine returns null and trim then throws; that lands
                        // in the connection catch below.
                        isConnected = reader.readLine().trim()
                                .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                                        .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(isConnected ? 1 : 0)) {
                            String channelList = reader.readLine();
                            // A non-numeric count line throws here. The connection handler catches
                            // it, not the inner profile handler, so the status text comes from
                            // there.
                            int userCount = Integer.parseInt(reader.readLine());
                            StringBuffer userList = new StringBuffer();
                            int n = opcodes[4];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            // A StringDecoder separator follows every user line, including the
                            // last. With a count of 0 the joined text is empty.
                            for (; !isGreaterOrEqual(n, userCount); n++) {
                                userList.append(reader.readLine())
                                        .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                                                .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder
                                                .decryptBlowfish("", ""))));
                                "".length();
                            }
                            String motd = reader.readLine();
                            // Each successful pass adds three entries to GameScreen4.results, in
                            // this order: channel list, joined users, message line.
                            GameScreen4.results.addElement(channelList);
                            GameScreen4.results.addElement(userList.toString());
                            GameScreen4.results.addElement(motd);
                            String profileData = reader.readLine();
                            String tempAreaList = reader.readLine();
                            String[] areaEntries = Bot.split(tempAreaList,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            int m = opcodes[4];
                            "".length();
                            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            // Area entries are only ever appended. If the profile parsing below
                            // fails and the loop retries, the same areas are appended again.
                            for (; !isGreaterOrEqual(m, areaEntries.length); m++) {
                                entries.addElement(areaEntries[m].trim());
                            }
                            GameCanvasScreen.activeDialog = null;
                            try {
                                String[] slotLines = Bot.split(profileData,
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                                                .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder
                                                .decryptBlowfish("", ""))));
                                // Five parallel arrays share one index per profile line. All of
                                // them are reallocated to the line count before filling.
                                ChatMidlet.names = new String[slotLines.length];
                                ChatMidlet.values = new String[slotLines.length];
                                ChatMidlet.weights = new short[slotLines.length];
                                ChatMidlet.flags = new byte[slotLines.length];
                                ChatMidlet.ids = new int[slotLines.length];
                                int k = opcodes[4];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                for (; !isGreaterOrEqual(k, slotLines.length); k++) {
                                    String[] parts = Bot.split(slotLines[k].trim(),
                                            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                                                    .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder
                                                    .decryptBlowfish("", ""))));
                                    // Each line needs at least four fields. Fields 0 and 1 are
                                    // kept as text, field 2 must parse as a short and field 3 as a
                                    // byte (opcodes[51] is 2, opcodes[135] is 3). A shorter line
                                    // or a bad number throws to the catch below.
                                    ChatMidlet.names[k] = parts[opcodes[4]];
                                    ChatMidlet.values[k] = parts[opcodes[10]];
                                    ChatMidlet.weights[k] = Short.parseShort(parts[opcodes[51]]);
                                    ChatMidlet.flags[k] = Byte.parseByte(parts[opcodes[135]]);
                                    // ids keeps each entry's original line position.
                                    ChatMidlet.ids[k] = k;
                                }
                                // The list is saved first, then RecordSync.deleteAll runs and the
                                // screens are rebuilt. pollServer is cleared only after all of
                                // these succeed, so the loop stops only on a complete load.
                                ChatMidlet.saveList();
                                RecordSync.deleteAll();
                                GameCanvasScreen.initScreens();
                                GameCanvasScreen.hudScreen.reset();
                                // opcodes[4] is 0, so this sets pollServer to false and the while
                                // test ends the loop.
                                pollServer = opcodes[4] != 0;
                                "".length();
                                if (" ".length() << " ".length() < 0) {
                                    return;
                                }
                            } catch (Exception exception) {
                                GameCanvasScreen.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                                        .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                "".length();
                                if (" ".length() << (" ".length() << " ".length())
                                        <= " ".length() << " ".length()) {
                                    return;
                                }
                            }
                        } else {
                            // When the reply does not match, the next line from the server is
                            // shown as the status.
                            GameCanvasScreen.showStatus(reader.readLine());
                        }
                    }
                    // After a completed pass, matched or not, control goes back to the loop test.
                    // A pass that cleared pollServer ends the loop here.
                    continue;
                } catch (Exception connectionException) {
                    connectionException.printStackTrace();
                    GameCanvasScreen.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder
                            .decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception retryDelayException) {
                continue;
            }
            "".length();
            if ((0x24 ^ 0x21) <= 0) {
                return;
            }
        }
    }

    /**
     * Fills 140 entries from constant expressions. Apart from message ids, some entries serve
     * elsewhere as plain numbers: index 4 is 0, 10 is 1, 51 is 2, 135 is 3, 50 is 4 and 53 is -1.
     * Index 139 is the server port. Senders cast ids to byte, so only the low eight bits of each
     * id reach the packet.
     */
    private static void initOpcodes() {
        opcodes = new int[140];
        opcodes[0] = -(99 + 120 - 206 + 120 ^ (0x9e ^ 0x8d) << "   ".length());
        opcodes[1] = -(0x49 ^ 0x55);
        opcodes[2] = -(0x21 ^ 0x3f);
        opcodes[3] = -(0x59 ^ 0x24);
        opcodes[4] = (0xbb ^ 0x96 ^ (0x92 ^ 0xa9) << " ".length())
                & ((0x5c ^ 0x43) << " ".length() ^ (0xde ^ 0xbb) ^ -" ".length());
        opcodes[5] = -(119 + 71 - 101 + 38);
        opcodes[6] = (0x33 ^ 8) << " ".length();
        opcodes[7] = -(0x69 ^ 0x13);
        opcodes[8] = -((9 ^ 0) << (" ".length() << " ".length()) ^ (0x87 ^ 0xb2));
        opcodes[9] = ("   ".length() << " ".length() ^ " ".length()) << (" ".length() << " ".length());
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
        opcodes[51] = " ".length() << " ".length();
        opcodes[52] = 0x74 ^ 0x3d;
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
        opcodes[135] = "   ".length();
        opcodes[136] = (0x46 ^ 0x11 ^ (0x10 ^ 0x1d) << "   ".length()) << " ".length();
        opcodes[137] = 0xeb ^ 0x96;
        opcodes[138] = 122 + 25 - -88 + 0 ^ (9 ^ 0x46) << " ".length();
        opcodes[139] = 2860 + 943 - 1603 + 1133 << " ".length();
    }

    /**
     * Comparison helpers for the send methods and the loop. Each one applies a single primitive
     * operator and does nothing else.
     */
    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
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

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Drops the singleton and all static state. Afterwards opcodes and entries are null, so any
     * send fails until cinitclone() rebuilds them. getInstance() then builds a new instance bound
     * to the session current at that time.
     */
    public static void clears() {
        instance = null;
        pollServer = false;
        isConnected = false;
        entries = null;
        greetingSent = false;
        opcodes = null;
    }
}
