/*
 * Builds and queues the client's outbound messages and runs the login handshake loop. Each send
 * method opens a Packet whose header byte comes from the shared opcodes table. The header is taken
 * either directly or through one of three helpers that add a command byte after a fixed header.
 * The method then writes a fixed payload layout, hands the packet to the Connection queue and
 * closes it. The opcodes table and the messages list are filled when the class loads and wiped by
 * clears, so sends work only between those two points. connectLoop separately polls a socket until
 * its reply is accepted, then fills the MainMidlet record arrays and shows the list screen.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class GameClient {
    /**
     * Taken from Connection's shared instance when this object is built, and every send method
     * queues packets on it. A GameClient created after clears therefore binds to whatever
     * Connection.getInstance returns at that moment.
     */
    private Connection connection = Connection.getInstance();

    /**
     * Created lazily by getInstance and dropped by clears, so the next getInstance after clears
     * builds a new object.
     */
    private static GameClient instance;

    /**
     * Last x passed to sendPosition, set only after both coordinates have been written into the
     * packet.
     */
    private int lastX;

    /**
     * Last y passed to sendPosition, updated together with lastX.
     */
    private int lastY;

    /**
     * Keeps connectLoop polling while true. The loop sets it from table entry 4 after a successful
     * record load, and clears sets it to false.
     */
    public static boolean running;

    /**
     * Set in connectLoop from the first reply line of each attempt. While it is false, every new
     * socket repeats the handshake line.
     */
    public static boolean loggedIn;

    /**
     * Receives the trimmed parts of the message line in connectLoop. It is created in cinitclone
     * and nulled by clears, so a connectLoop pass after clears fails until cinitclone runs again.
     */
    public static ServerLink7 messages;

    /**
     * Set once the handshake line has been printed. While it stays false, each loop pass shows the
     * busy screen before sleeping.
     */
    public static boolean sentHello;

    /**
     * Shared table read by almost every method: packet headers, command bytes, array indexes,
     * thresholds and the port. It is null after clears, so every send throws until the table is
     * rebuilt.
     */
    private static int[] opcodes;

    /**
     * Builds the table before the message list, so any send issued once the class is loaded finds
     * both ready. clears undoes both.
     */
    public static void cinitclone() {
        initOpcodes();
        messages = new ServerLink7();
    }

    /**
     * Creates the single instance on the first call, with no locking. Its Connection is fixed at
     * that call.
     */
    public static GameClient getInstance() {
        if (GameClient.instance == null) {
            GameClient.instance = new GameClient();
        }
        return GameClient.instance;
    }

    // Starts a packet of a shared header opcode whose first payload byte is the given command.
    private static Packet openPacketA(final byte value) {
        final Packet packet = new Packet((byte) opcodes[0]);
        new StringBuffer(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", "")))).append(value).toString();
        try {
            // An IOException here is printed and the packet is still returned. Callers then keep
            // writing into a packet that may lack its command byte.
            packet.getOutput().writeByte(value);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return packet;
    }

    /**
     * Same steps as openPacketA, but the header comes from table index 1. sendText and
     * sendTextAndBytes write this same header-then-command layout by hand.
     */
    private static Packet openPacketB(final byte value) {
        final Packet packet = new Packet((byte) opcodes[1]);
        new StringBuffer(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", "")))).append(value).toString();
        try {
            packet.getOutput().writeByte(value);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return packet;
    }

    /**
     * Same steps with the header at table index 2. The openPacketC callers below (sendEmpty,
     * sendIntJ, sendIntF and others) all start with this header.
     */
    private static Packet openPacketC(final byte value) {
        final Packet packet = new Packet((byte) opcodes[2]);
        new StringBuffer(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", "")))).append(value).toString();
        try {
            packet.getOutput().writeByte(value);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return packet;
    }

    /**
     * Reports device settings in a fixed order after the command byte: flags, scale, mute state,
     * screen width and height as ints, the text input and touch flags, and a system property
     * string. Table-derived values surround the language byte, and a string comes last. No field
     * carries a tag, so the write order is the layout, and moving one write shifts every later
     * field. On an IOException the trace is printed and the packet is neither queued nor closed.
     */
    public final void sendClientInfo() {
        try {
            final Packet packet;
            (packet = openPacketA((byte) opcodes[3])).getOutput().writeByte(MainMidlet.flags);
            packet.getOutput().writeByte(ScaledGraphics.scale);
            packet.getOutput().writeBoolean(GameCanvas.muted);
            packet.getOutput().writeInt(GameCanvas.screenWidth);
            packet.getOutput().writeInt(GameCanvas.screenHeight);
            packet.getOutput().writeBoolean(TextInputField.enabled);
            packet.getOutput().writeBoolean(GameCanvas.touchEnabled);
            packet.getOutput().writeUTF(System.getProperty(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", "")))));
            // The same table entry is sent as a byte and then as an int, with the language byte
            // between this int and a second copy.
            packet.getOutput().writeByte(opcodes[4]);
            packet.getOutput().writeInt(opcodes[4]);
            packet.getOutput().writeByte(Strings.language);
            packet.getOutput().writeInt(opcodes[4]);
            packet.getOutput().writeUTF(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
            this.connection.enqueue(packet);
            packet.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * After the command byte it writes the three strings, two empty strings, a value read from
     * RecordSync storage under a StringCodec key, and MainMidlet.kind as one byte.
     */
    public final void sendCredentials(final String s, final String s2, final String s3) {
        // Client info is always enqueued first, so on the Connection queue the credentials packet
        // follows a fresh client info packet.
        getInstance().sendClientInfo();
        try {
            final Packet packet;
            (packet = openPacketA((byte) opcodes[5])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF("");
            packet.getOutput().writeUTF(RecordSync.read(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", "")))));
            packet.getOutput().writeByte(MainMidlet.kind);
            this.connection.enqueue(packet);
            packet.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses a bare header with no command byte. sendShortUTF reuses this header with one string and
     * then a short, so the two layouts agree only on their first string.
     */
    public final void sendLabeled(final String s, final String s2, final String s3) {
        try {
            final Packet packet;
            (packet = new Packet((byte) opcodes[6])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            this.connection.enqueue(packet);
            packet.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One string after command index 7 under the index-0 header. sendEmptyM sends the same command
     * index under the index-1 header with no payload.
     */
    public final void sendString(final String s) {
        try {
            final Packet packet;
            (packet = openPacketA((byte) opcodes[7])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
            packet.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Header-only packet with no payload and no try block, since nothing is written that could
     * throw an IOException.
     */
    public final void sendPing() {
        final Packet packet = new Packet((byte) opcodes[8]);
        this.connection.enqueue(packet);
        packet.close();
    }

    /**
     * Both values are written as bytes, so only their low 8 bits are sent: 300 arrives as 44. Any
     * exception is swallowed with no trace, and the packet is then neither queued nor closed.
     */
    public final void sendIntPair(final int n, final int n2) {
        final Packet packet = new Packet((byte) opcodes[9]);
        try {
            packet.getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.enqueue(packet);
            packet.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Coordinates go out as shorts, so only -32768..32767 survives intact; 40000 is sent as
     * -25536. lastX and lastY change only once both writes succeed, and always before the packet
     * is queued.
     */
    public final void sendPosition(final int lastX, final int lastY) {
        try {
            final Packet packet;
            (packet = new Packet((byte) opcodes[10])).getOutput().writeShort(lastX);
            packet.getOutput().writeShort(lastY);
            this.lastX = lastX;
            this.lastY = lastY;
            this.connection.enqueue(packet);
            packet.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes the same bytes openPacketB would produce, the index-1 header then command index 11,
     * followed by the string. The packet is queued on both paths, so after a failed write it holds
     * only what was written before the failure.
     */
    public final void sendText(final String s) {
        final Packet packet = new Packet((byte) opcodes[1]);
        try {
            packet.getOutput().writeByte(opcodes[11]);
            packet.getOutput().writeUTF(s);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.connection.enqueue(packet);
            return;
        }
        this.connection.enqueue(packet);
    }

    /**
     * Same index-1 header with command index 3, then the string and two bytes narrowed to 8 bits.
     * As in sendText, a partly written packet is still queued when a write throws.
     */
    public final void sendTextAndBytes(final String s, final int n, final int n2) {
        final Packet packet = new Packet((byte) opcodes[1]);
        try {
            packet.getOutput().writeByte(opcodes[3]);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.connection.enqueue(packet);
            return;
        }
        this.connection.enqueue(packet);
    }

    /**
     * From here on most methods follow one pattern. The packet is created inside try and queued on
     * success, any exception is printed, and finally closes the packet on both paths. This one
     * writes n as a short after command index 12 under the index-1 header.
     */
    public final void sendShortValue(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[12])).getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Two bytes under bare header 13. sendBytePair2 has the same layout under header 27.
     */
    public final void sendBytePair(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[13])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * An int followed by a byte: n keeps all 32 bits while n2 keeps only its low 8.
     */
    public final void sendIntByte(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[14])).getOutput().writeInt(n);
            packet.getOutput().writeByte(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A byte then a short after command index 15 under the index-2 header. sendByteY uses command
     * index 15 under the index-1 header with a single byte.
     */
    public final void sendByteShort(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[15])).getOutput().writeByte(n);
            packet.getOutput().writeShort(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Shares command index 12 with sendShortValue but uses the index-2 header and adds a trailing
     * byte. Only the two headers tell the layouts apart.
     */
    public final void sendShortByte(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[12])).getOutput().writeShort(n);
            packet.getOutput().writeByte(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under bare header 16. sendByteTwo, sendByteThree and sendByteFour differ only in
     * the header index.
     */
    public final void sendByte(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[16])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under bare header 17; n above 255 loses its high bits.
     */
    public final void sendByteTwo(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[17])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under bare header 18.
     */
    public final void sendByteThree(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[18])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under bare header 19.
     */
    public final void sendByteFour(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[19])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Sends the slot byte under bare header 20, then updates the local view for certain items in
     * that slot.
     */
    public final void sendByteFive(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[20])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
        // This check runs after finally, so it runs even when the send failed. n must be a valid
        // index into the player's items array or the exception reaches the caller. When the slot
        // is filled and its status type equals table entry 21, the current registry view is
        // refreshed and an empty notice posted.
        if (notNull(Target.player().items[n]) && equals(Target.player().items[n].status.type, opcodes[21])) {
            Registry.current().refresh();
            Notifier.post("");
        }
    }

    /**
     * Returns early with an info message when the sound setting is neither enabled nor set, and
     * then nothing is cleared or sent. Otherwise it clears the dialog and sends n as a byte,
     * followed by an int that never falls below table entry 10.
     */
    public final void sendOptionalInt(final int n, final int n2) {
        if (zero(Settings.isEnabled(Settings.soundKey) ? 1 : 0) && !nonZero(Settings.isSet(Settings.soundKey) ? 1 : 0)) {
            GameCanvas.showInfo(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
            return;
        }
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[22])).getOutput().writeByte(n);
            // Together the two tests mean n2 is strictly greater than the floor entry. A value
            // equal to or below it is replaced by the floor, so with floor f and n2 = f - 5 the
            // int sent is f.
            if (above(n2, opcodes[10]) && n2 != opcodes[10]) {
                packet.getOutput().writeInt(n2);
            } else {
                packet.getOutput().writeInt(opcodes[10]);
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Clears the dialog, then writes n and n2 as bytes. The third field is optional: n3 is written
     * as a short only when it exceeds table entry 10, so its presence shows only in the packet
     * length.
     */
    public final void sendByteOptionalShort(final int n, final int n2, final int n3) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[23])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            if (greater(n3, opcodes[10])) {
                packet.getOutput().writeShort(n3);
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One short under header 24. sendShort2 and sendShort3 repeat this layout with headers 28 and
     * 30.
     */
    public final void sendShortOnly(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[24])).getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Header index 2 and command index 25 only, with nothing after the command byte.
     */
    public final void sendEmpty() {
        Packet packet = null;
        try {
            packet = openPacketC((byte) opcodes[25]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Bare header 26 with no payload at all, unlike the openPacketC variants, which still carry a
     * command byte.
     */
    public final void sendEmptyE() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[26]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Same two-byte layout as sendBytePair but under header 27.
     */
    public final void sendBytePair2(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[27])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One short under header 28; values outside the short range keep only their low 16 bits.
     */
    public final void sendShort2(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[28])).getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * The first argument is already a byte; the other three are narrowed to their low 8 bits and
     * follow in argument order.
     */
    public final void sendFourBytes(final byte b, final int n, final int n2, final int n3) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[29])).getOutput().writeByte(b);
            packet.getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            packet.getOutput().writeByte(n3);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One short under header 30; the argument is already a short, so nothing is lost.
     */
    public final void sendShort3(final short n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[30])).getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A short then a string under header 31. sendShortUTFByte reuses header 31 and appends a byte.
     */
    public final void sendShortString(final short n, final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[31])).getOutput().writeShort(n);
            packet.getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Although it takes an int, n goes out as a single byte after command index 32. sendIntN2
     * sends the same command index with a full int under the index-1 header.
     */
    public final void sendIntI(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[32])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Header index 2 and command index 33, with no payload.
     */
    public final void sendEmptyF() {
        Packet packet = null;
        try {
            packet = openPacketC((byte) opcodes[33]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Header index 2 and command index 34, with no payload.
     */
    public final void sendEmptyG() {
        Packet packet = null;
        try {
            packet = openPacketC((byte) opcodes[34]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A full int after command index 35 under the index-2 header. sendIntL2 sends the same command
     * index under the index-1 header.
     */
    public final void sendIntJ(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[35])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A full int after command index 36 under the index-2 header. sendIntIntB uses command 36
     * under the index-1 header with two ints.
     */
    public final void sendIntK(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[36])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Clears the dialog, then writes the score byte of every non-null entry in array order, with
     * no count. For [a, null, b] two bytes are written, so the item count is implied only by the
     * packet length.
     */
    public final void sendItems(final Subscription[] array) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[37]);
            // The helper above is greater-or-equal, so !above(i, length) keeps looping while i is
            // below the length.
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                if (notNull(array[i])) {
                    packet.getOutput().writeByte(array[i].score);
                }
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Writes the flag, the lead item's score, then the scores of the non-null array entries. A
     * null lead item throws on its score; the trace is printed and nothing is queued.
     */
    public final void sendItemAndFlag(final Subscription subscription, final Subscription[] array, final boolean b) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[38])).getOutput().writeBoolean(b);
            packet.getOutput().writeByte(subscription.score);
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                if (notNull(array[i])) {
                    packet.getOutput().writeByte(array[i].score);
                }
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Same layout as sendItems under header 39: the dialog is cleared and the non-null scores are
     * written with no count.
     */
    public final void sendItemsB(final Subscription[] array) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[39]);
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                if (notNull(array[i])) {
                    packet.getOutput().writeByte(array[i].score);
                }
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A single score byte under header 40; a null item throws before anything is queued.
     */
    public final void sendItem(final Subscription subscription) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[40])).getOutput().writeByte(subscription.score);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 41.
     */
    public final void sendIntL(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[41])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 42.
     */
    public final void sendIntM(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[42])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 43.
     */
    public final void sendIntN(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[43])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under bare header 44.
     */
    public final void sendByteO(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[44])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 45.
     */
    public final void sendIntP(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[45])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Bare header 46 with no payload.
     */
    public final void sendEmptyH() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[46]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Bare header 47 with no payload.
     */
    public final void sendEmptyI() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[47]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Bare header 48 with no payload.
     */
    public final void sendEmptyJ() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[48]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Counts the non-null entries first and sends that count as a byte before their scores, unlike
     * sendItems, which sends no count. For [a, null, b] the payload is the int, then 2, then the
     * scores of a and b. A count above 255 keeps only its low 8 bits.
     */
    public final void sendIntItems(final int n, final Subscription[] array) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[49])).getOutput().writeInt(n);
            int n2 = opcodes[4];
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                if (notNull(array[i])) {
                    ++n2;
                }
            }
            packet.getOutput().writeByte(n2);
            // The second pass walks the same range in the same order, so the scores written match
            // the count written above.
            int n3 = opcodes[4];
            while (!above(n3, array.length)) {
                if (notNull(array[n3])) {
                    packet.getOutput().writeByte(array[n3].score);
                }
                ++n3;
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Does nothing when n is zero. With both lists non-empty, n picks the header: table entry 10
     * selects header 50 and entry 51 selects header 52. Any other n leaves the packet null, so the
     * first write throws, the exception is swallowed, and nothing is sent.
     */
    public final void sendLists(final ServerLink7 serverLink7, final ServerLink7 serverLink8, final int n) {
        Packet packet = null;
        if (nonZero(n)) {
            try {
                if (positive(serverLink7.size()) && positive(serverLink8.size())) {
                    if (equals(n, opcodes[10])) {
                        packet = new Packet((byte) opcodes[50]);
                    } else if (equals(n, opcodes[51])) {
                        packet = new Packet((byte) opcodes[52]);
                    }
                    // The first list's size is written as a byte, followed by each sprite's cycle
                    // byte and then one int per second-list entry, with no count for the second
                    // list.
                    packet.getOutput().writeByte(serverLink7.size());
                    for (int i = opcodes[4]; !above(i, serverLink7.size()); ++i) {
                        packet.getOutput().writeByte(((AnimatedSprite) serverLink7.elementAt(i)).cycle);
                    }
                    for (int j = opcodes[4]; !above(j, serverLink8.size()); ++j) {
                        final Target target;
                        if (notNull(target = (Target) serverLink8.elementAt(j))) {
                            packet.getOutput().writeInt(target.id);
                        } else {
                            // A null entry still takes one int, table entry 53, so later ids keep
                            // their positions.
                            packet.getOutput().writeInt(opcodes[53]);
                        }
                    }
                } else if (positive(serverLink7.size())) {
                    // When only the first list has entries, its cycle bytes go out under header 54
                    // with no count byte, unlike the combined case.
                    packet = new Packet((byte) opcodes[54]);
                    for (int k = opcodes[4]; !above(k, serverLink7.size()); ++k) {
                        packet.getOutput().writeByte(((AnimatedSprite) serverLink7.elementAt(k)).cycle);
                    }
                } else if (positive(serverLink8.size())) {
                    // When only the second list has entries, the ids go out under header 55 with
                    // no count. Here a null entry throws instead of being replaced, and that
                    // exception is dropped silently.
                    packet = new Packet((byte) opcodes[55]);
                    for (int l = opcodes[4]; !above(l, serverLink8.size()); ++l) {
                        packet.getOutput().writeInt(((Target) serverLink8.elementAt(l)).id);
                    }
                }
                // The packet is still null here only when both lists are empty, since every other
                // branch either creates one or throws first.
                if (!notNull(packet)) {
                    return;
                }
                this.connection.enqueue(packet);
            } catch (Exception ex) {
            }
        }
    }

    public final void sendShortAll(final int n) {
        Packet packet = null;
        for (int i = opcodes[4]; !above(i, Registry.units.size()); ++i) {
            Registry.units.elementAt(i);
        }
        try {
            (packet = new Packet((byte) opcodes[56])).getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under bare header 57.
     */
    public final void sendByteR(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[57])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Bare header 58 with no payload.
     */
    public final void sendEmptyK() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[58]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Bare header 59 with no payload.
     */
    public final void sendEmptyL() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[59]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Writes n and n2 as two bytes under header 60.
     */
    public final void sendBytes3(final int n, final int n2, final int n3) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[60])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string under bare header 61.
     */
    public final void sendUTF(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[61])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string after command index 62 under the index-1 header.
     */
    public final void sendUTFD(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[62])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 7 under the index-1 header with no payload; sendString uses the same command
     * index under the index-0 header.
     */
    public final void sendEmptyM() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[7]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 63 under the index-1 header, no payload.
     */
    public final void sendEmptyN() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[63]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 64 under the index-1 header, no payload.
     */
    public final void sendEmptyO() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[64]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 65 under the index-1 header, no payload.
     */
    public final void sendEmptyP() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[65]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 66 under the index-1 header, no payload.
     */
    public final void sendEmptyQ() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[66]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 67.
     */
    public final void sendIntS(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[67])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string under bare header 68.
     */
    public final void sendUTFE(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[68])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 69.
     */
    public final void sendIntT(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[69])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 70.
     */
    public final void sendIntU(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[70])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 71.
     */
    public final void sendIntV(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[71])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 72.
     */
    public final void sendIntW(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[72])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * An int after command index 73 under the index-2 header. sendEmptyG2 sends command 73 under
     * the index-1 header with nothing after it.
     */
    public final void sendIntX(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[73])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string under bare header 74.
     */
    public final void sendUTFF(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[74])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte after command index 15 under the index-1 header; sendByteShort uses 15 under the
     * index-2 header.
     */
    public final void sendByteY(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[15])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte after command index 75 under the index-2 header; sendUTFO sends a string after the
     * same command index under the index-1 header.
     */
    public final void sendByteZ(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[75])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte after command index 76 under the index-2 header; sendUTFP pairs command 76 with a
     * string under the index-1 header.
     */
    public final void sendByteA(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[76])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte after command index 77 under the index-2 header.
     */
    public final void sendByteB(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[77])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Sends the player's kind as a byte. Target.player() is read inside the try, so a failure
     * there is printed and nothing is queued.
     */
    public final void sendOwnPos() {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[78])).getOutput().writeByte(Target.player().kind);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 79 under the index-2 header with no payload; sendBytes3B uses 79 under the
     * index-1 header with three bytes.
     */
    public final void sendEmptyS() {
        Packet packet = null;
        try {
            packet = openPacketC((byte) opcodes[79]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One boolean after command index 80 under the index-2 header.
     */
    public final void sendBool(final boolean b) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[80])).getOutput().writeBoolean(b);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Bare header 81 with no payload.
     */
    public final void sendEmptyT() {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[81]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 82 under the index-2 header with no payload; sendByteInt uses 82 under the
     * index-1 header with a byte and an int.
     */
    public final void sendEmptyU() {
        Packet packet = null;
        try {
            packet = openPacketC((byte) opcodes[82]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte under bare header 83.
     */
    public final void sendByteC(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[83])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Writes the list size as a byte, then each target's id as an int. Every element must be a
     * non-null Target, since a failed cast or a null throws and the packet is dropped. A list of
     * 260 sends a count byte of 4 followed by 260 ids.
     */
    public final void sendList(final ServerLink7 serverLink7) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[84])).getOutput().writeByte(serverLink7.size());
            for (int i = opcodes[4]; !above(i, serverLink7.size()); ++i) {
                final Target target = (Target) serverLink7.elementAt(i);
                packet.getOutput().writeInt(target.id);
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 85 under the index-2 header with no payload.
     */
    public final void sendEmptyV() {
        Packet packet = null;
        try {
            packet = openPacketC((byte) opcodes[85]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string after command index 86 under the index-2 header.
     */
    public final void sendUTFG(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[86])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string under bare header 87.
     */
    public final void sendUTFH(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[87])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * The header is table entry 21, the same entry sendByteFive compares item status types
     * against.
     */
    public final void sendUTFI(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[21])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Writes the string, followed by table entry 4 as one byte, under header 88.
     */
    public final void sendStringInt(final String s, final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[88])).getOutput().writeUTF(s);
            packet.getOutput().writeByte(opcodes[4]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string under bare header 89.
     */
    public final void sendUTFJ(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[89])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string under bare header 90. sendStringStringByte uses header 90 too but appends a byte.
     */
    public final void sendUTFK(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[90])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Two strings under bare header 91; sendTwoStringsB sends the same pair after command 93 under
     * the index-1 header.
     */
    public final void sendTwoStrings(final String s, final String s2) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[91])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string under bare header 92.
     */
    public final void sendUTFL(final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[92])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    public final void sendTwoStringsB(final String s, final String s2) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[93])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Writes the name, the array length as an int, the raw bytes, then b2 as one byte. The int
     * prefix marks where the raw bytes end and b2 begins. A null array throws on its length and
     * the packet is dropped.
     */
    public final void sendNamedBytes(final String s, final byte[] b, final byte b2) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[94])).getOutput().writeUTF(s);
            packet.getOutput().writeInt(b.length);
            packet.getOutput().write(b);
            packet.getOutput().write(b2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string after command index 95 under the index-2 header.
     */
    public final void sendUTFM(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[95])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One byte after command index 96 under the index-2 header; sendUTFQ uses 96 under the index-1
     * header with a string.
     */
    public final void sendByteD(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[96])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * The int is written before the string, the reverse of sendStringIntC, which writes the string
     * first and then a byte.
     */
    public final void sendStringIntB(final String s, final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[97])).getOutput().writeInt(n);
            packet.getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 98 under the index-1 header.
     */
    public final void sendIntE(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[98])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 99 under the index-1 header with no payload.
     */
    public final void sendEmptyW() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[99]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 100 under the index-1 header with no payload.
     */
    public final void sendEmptyX() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[100]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 101 under the index-1 header with no payload.
     */
    public final void sendEmptyY() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[101]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 102 under the index-1 header with no payload.
     */
    public final void sendEmptyZ() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[102]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 103 under the index-2 header.
     */
    public final void sendIntF(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[103])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 104 under the index-2 header; sendUTFR uses 104 under the
     * index-1 header.
     */
    public final void sendIntG(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[104])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 105 under the index-2 header; sendEmptyE2 uses 105 under the
     * index-1 header with no payload.
     */
    public final void sendIntH(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[105])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 106 under the index-2 header; sendEmptyR uses 106 under the
     * index-1 header.
     */
    public final void sendIntI2(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketC((byte) opcodes[106])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string after command index 107 under the index-1 header.
     */
    public final void sendUTFN(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[107])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A string, then n narrowed to a byte, after command index 108.
     */
    public final void sendStringIntC(final String s, final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[108])).getOutput().writeUTF(s);
            packet.getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string after command index 75 under the index-1 header.
     */
    public final void sendUTFO(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[75])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 109 under the index-1 header with no payload.
     */
    public final void sendEmptyA() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[109]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 110 under the index-1 header.
     */
    public final void sendIntJ2(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[110])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 111 under the index-1 header.
     */
    public final void sendIntK2(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[111])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 112 under the index-1 header with no payload.
     */
    public final void sendEmptyB() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[112]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Three bytes after command index 79, each narrowed to its low 8 bits.
     */
    public final void sendBytes3B(final int n, final int n2, final int n3) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[79])).getOutput().writeByte(n);
            packet.getOutput().writeByte(n2);
            packet.getOutput().writeByte(n3);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string after command index 76 under the index-1 header.
     */
    public final void sendUTFP(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[76])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One string after command index 96 under the index-1 header.
     */
    public final void sendUTFQ(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[96])).getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 113 under the index-1 header with no payload.
     */
    public final void sendEmptyC() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[113]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 114 under the index-1 header with no payload.
     */
    public final void sendEmptyD() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[114]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 105 under the index-1 header with no payload.
     */
    public final void sendEmptyE2() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[105]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A byte, then a full int, after command index 82.
     */
    public final void sendByteInt(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[82])).getOutput().writeByte(n);
            packet.getOutput().writeInt(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 35 under the index-1 header.
     */
    public final void sendIntL2(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[35])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 115 under the index-1 header.
     */
    public final void sendIntM2(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[115])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Two ints in argument order after command index 36.
     */
    public final void sendIntIntB(final int n, final int n2) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[36])).getOutput().writeInt(n);
            packet.getOutput().writeInt(n2);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int after command index 32 under the index-1 header.
     */
    public final void sendIntN2(final int n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[32])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 116 under the index-1 header with no payload.
     */
    public final void sendEmptyF2() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[116]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Command index 73 under the index-1 header with no payload.
     */
    public final void sendEmptyG2() {
        Packet packet = null;
        try {
            packet = openPacketB((byte) opcodes[73]);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * The item's score byte, then an int, under header 117; a null item throws before anything is
     * queued.
     */
    public final void sendItemInt(final Subscription subscription, final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[117])).getOutput().writeByte(subscription.score);
            packet.getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 118.
     */
    public final void sendIntO(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[118])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One int under bare header 119.
     */
    public final void sendIntP2(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[119])).getOutput().writeInt(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Sends Registry.worldKind as a byte after command 120. sendUTFR and sendEmptyR lead with the
     * same byte.
     */
    public final void sendByteE2() {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[120])).getOutput().writeByte(Registry.worldKind);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * The worldKind byte comes first, then the string, after command index 104.
     */
    public final void sendUTFR(final String s) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[104])).getOutput().writeByte(Registry.worldKind);
            packet.getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Carries the worldKind byte after command index 106, so its payload is not empty.
     */
    public final void sendEmptyR() {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[106])).getOutput().writeByte(Registry.worldKind);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Sends item groups as score bytes under header 121. From the first group (status level equal
     * to entry 122 or entry 20) at most one item goes out; from the second group (level equal to
     * entry 123 or 124) every item goes out.
     */
    public final void sendItemsC(final Subscription[] array) {
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[121]);
            // Only the first item of the first group is written.
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                // A negated differs is an equality test, so this reads: level equals entry 122, or
                // level equals entry 20.
                if (notNull(array[i]) && (!differs(array[i].status.level, opcodes[122]) || equals(array[i].status.level, opcodes[20]))) {
                    packet.getOutput().writeByte(array[i].score);
                    break;
                }
            }
            // The break above leaves only the first loop, and this pass scans the whole array
            // again from the start.
            for (int j = opcodes[4]; !above(j, array.length); ++j) {
                if (notNull(array[j]) && (!differs(array[j].status.level, opcodes[123]) || equals(array[j].status.level, opcodes[124]))) {
                    packet.getOutput().writeByte(array[j].score);
                }
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Prints a fixed StringCodec message and the world count before and after building the packet.
     * The payload is the lead item's score, then the scores of items whose level equals entry 123,
     * 124 or 126.
     */
    public final void sendItemsD(final Subscription subscription, final Subscription[] array) {
        System.out.println(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
        GameCanvas.dialog.clear();
        Packet packet = null;
        System.out.println(String.valueOf(Registry.worlds.size()));
        try {
            (packet = new Packet((byte) opcodes[125])).getOutput().writeByte(subscription.score);
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                // Each negated differs is an equality, so the condition is a plain OR of three
                // level matches.
                if (notNull(array[i]) && (!differs(array[i].status.level, opcodes[123]) || !differs(array[i].status.level, opcodes[124]) || equals(array[i].status.level, opcodes[126]))) {
                    packet.getOutput().writeByte(array[i].score);
                }
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
        System.out.println(String.valueOf(Registry.worlds.size()));
    }

    /**
     * Counts the matching items (level equal to entry 128) while writing them. If fewer than entry
     * 39 matched, an info message is shown and nothing is queued, though finally still closes the
     * packet.
     */
    public final void sendItemsE(final Subscription subscription, final Subscription[] array) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[127])).getOutput().writeByte(subscription.score);
            int n = opcodes[4];
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                if (notNull(array[i]) && equals(array[i].status.level, opcodes[128])) {
                    packet.getOutput().writeByte(array[i].score);
                    ++n;
                }
            }
            // For a threshold t, a selection with t - 1 matching items is refused, while one with
            // t is sent.
            if (below(n, opcodes[39])) {
                GameCanvas.showInfo(Strings.insufficient);
                return;
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * One short under bare header 129.
     */
    public final void sendShortQ(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[129])).getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Joins s, a fixed StringCodec string and s2 into one string field, then writes the byte.
     * Header 90 is shared with sendUTFK, which sends a string with no byte, and failures here are
     * swallowed with no trace.
     */
    public final void sendStringStringByte(final String s, final String s2, final byte b) {
        Packet packet = null;
        final String s3 = String.valueOf(new StringBuilder(String.valueOf(s)).append(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", "")))).append(s2));
        try {
            (packet = new Packet((byte) opcodes[90])).getOutput().writeUTF(s3);
            packet.getOutput().writeByte(b);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
        } finally {
            packet.close();
        }
    }

    /**
     * The string comes first and then the short, under the same header sendLabeled uses.
     */
    public final void sendShortUTF(final short n, final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[6])).getOutput().writeUTF(s);
            packet.getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Only the low 8 bits of the short go out: 300 arrives as 44.
     */
    public final void sendShortAsByte(final short n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[130])).getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * A byte then a string under header 131.
     */
    public final void sendByteUTF(final byte b, final String s) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[131])).getOutput().writeByte(b);
            packet.getOutput().writeUTF(s);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Shares command index 132 under the index-1 header with sendByteOnly. b comes first, then n
     * narrowed to a byte, so sendByteOnly is this layout with the first byte fixed to table entry
     * 50.
     */
    public final void sendByteShortB(final byte b, final short n) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[132])).getOutput().writeByte(b);
            packet.getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Same header and fields as sendShortString, with a trailing byte added.
     */
    public final void sendShortUTFByte(final short n, final String s, final byte b) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[31])).getOutput().writeShort(n);
            packet.getOutput().writeUTF(s);
            packet.getOutput().writeByte(b);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Seven strings in argument order under header 133. As in sendClientInfo, the packet is closed
     * only on success.
     */
    public final void sendSevenStrings(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
        try {
            final Packet packet;
            (packet = new Packet((byte) opcodes[133])).getOutput().writeUTF(s);
            packet.getOutput().writeUTF(s2);
            packet.getOutput().writeUTF(s3);
            packet.getOutput().writeUTF(s4);
            packet.getOutput().writeUTF(s5);
            packet.getOutput().writeUTF(s6);
            packet.getOutput().writeUTF(s7);
            this.connection.enqueue(packet);
            packet.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes table entry 50, then b, after command index 132.
     */
    public final void sendByteOnly(final byte b) {
        Packet packet = null;
        try {
            (packet = openPacketB((byte) opcodes[132])).getOutput().writeByte(opcodes[50]);
            packet.getOutput().writeByte(b);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * The layout depends on the mode byte b, which is written first. Mode zero sends both item
     * scores and then the array's non-null scores. Entry 10 sends the second item and the array.
     * Entry 51 or entry 135 sends the second item only. Any other mode sends the mode byte alone.
     */
    public final void sendItemsPair(final byte b, final Subscription subscription, final Subscription subscription2, final Subscription[] array) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[134])).getOutput().writeByte(b);
            if (zero(b)) {
                packet.getOutput().writeByte(subscription.score);
                packet.getOutput().writeByte(subscription2.score);
                // The counter is narrowed to a byte after each step, so it cannot hold an index
                // above 127. With a longer array it wraps negative, the array access throws, and
                // the packet is dropped after the trace.
                for (int i = opcodes[4]; !above(i, array.length); i = (byte) (i + opcodes[10])) {
                    if (notNull(array[i])) {
                        packet.getOutput().writeByte(array[i].score);
                    }
                }
            } else if (equals(b, opcodes[10])) {
                packet.getOutput().writeByte(subscription2.score);
                for (int j = opcodes[4]; !above(j, array.length); j = (byte) (j + opcodes[10])) {
                    if (notNull(array[j])) {
                        packet.getOutput().writeByte(array[j].score);
                    }
                }
            } else if (!differs(b, opcodes[51]) || equals(b, opcodes[135])) {
                packet.getOutput().writeByte(subscription2.score);
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Same layout as sendItems under header 136: the dialog is cleared and the non-null scores are
     * written with no count.
     */
    public final void sendItemsBulk(final Subscription[] array) {
        GameCanvas.dialog.clear();
        Packet packet = null;
        try {
            packet = new Packet((byte) opcodes[136]);
            for (int i = opcodes[4]; !above(i, array.length); ++i) {
                if (notNull(array[i])) {
                    packet.getOutput().writeByte(array[i].score);
                }
            }
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Header 137 carries a leading selector byte, entry 10 here and entry 51 in sendShortAll2,
     * followed by the short.
     */
    public final void sendShortC(final short n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[137])).getOutput().writeByte(opcodes[10]);
            packet.getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Same header as sendShortC with selector entry 51 before the short.
     */
    public final void sendShortAll2(final int n) {
        Packet packet = null;
        try {
            (packet = new Packet((byte) opcodes[137])).getOutput().writeByte(opcodes[51]);
            packet.getOutput().writeShort(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            packet.close();
        }
    }

    /**
     * Writes a fixed leading byte, table entry 4, then n as a byte, under header 138.
     */
    public final void sendIntSByte(final int n) {
        try {
            final Packet packet;
            (packet = new Packet((byte) opcodes[138])).getOutput().writeByte(opcodes[4]);
            packet.getOutput().writeByte(n);
            this.connection.enqueue(packet);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Polls until running turns false, waiting about 3.1 seconds before every attempt. Each pass
     * opens a socket to a StringCodec host on the port in entry 139 and sends the handshake if not
     * yet logged in. It then reads a reply line that decides acceptance. Any failure is reported
     * and the next pass retries.
     */
    public static void connectLoop() {
        for (; !zero(GameClient.running ? 1 : 0); ) {
            try {
                // The busy screen shows only until the handshake has been sent once; later retries
                // wait without it.
                if (zero(GameClient.sentHello ? 1 : 0)) {
                    GameCanvas.showBusy();
                }
                // Sleeps before the first attempt too, which also spaces out retries after a
                // failure.
                Thread.sleep(3120L);
                final String host = StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", "")));
                final int port = opcodes[139];
                Throwable ex = null;
                try {
                    final Socket openSocket = GameLoader.openSocket(host, port);
                    try {
                        final OutputStream outputStream = openSocket.getOutputStream();
                        // Autoflush follows entry 10 being non-zero; with it on, println sends the
                        // handshake without an explicit flush.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), opcodes[10] != 0);
                        final InputStream inputStream = openSocket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake line is sent only while not logged in, and sentHello is
                        // then set from entry 10.
                        if (zero(GameClient.loggedIn ? 1 : 0)) {
                            printWriter.println(MainScreen.handshake);
                            GameClient.sentHello = (opcodes[10] != 0);
                        }
                        // readLine returns null at end of stream, so a closed connection throws on
                        // trim. That failure reaches the outer catch, which shows a status
                        // message.
                        GameClient.loggedIn = bufferedReader.readLine().trim().equals(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
                        if (nonZero(GameClient.loggedIn ? 1 : 0)) {
                            final String line = bufferedReader.readLine();
                            // This line holds a count, and that many following lines are appended,
                            // each followed by a fixed StringCodec string. A count of 3 consumes
                            // exactly three lines before line2 is read, and a non-numeric count
                            // throws NumberFormatException, ending the attempt.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int i = opcodes[4]; !above(i, lineCount); ++i) {
                                sb.append(bufferedReader.readLine()).append(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
                            }
                            final String line2 = bufferedReader.readLine();
                            // The three pieces are appended in order (header line, joined block,
                            // trailing line), so each accepted login adds three entries.
                            GameScreen3.entries.addElement(line);
                            GameScreen3.entries.addElement(sb.toString());
                            GameScreen3.entries.addElement(line2);
                            // The record line is read before the message line even though it is
                            // parsed later, so the stream order is records first, then messages.
                            final String line3 = bufferedReader.readLine();
                            final String[] messageParts = ClientThread.splitString(bufferedReader.readLine(), StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
                            for (int j = opcodes[4]; !above(j, messageParts.length); ++j) {
                                // messages is appended to, not replaced, so repeated accepted
                                // passes accumulate parts. It must be non-null, which cinitclone
                                // ensures.
                                GameClient.messages.addElement(messageParts[j].trim());
                            }
                            GameCanvas.activeDialog = null;
                            try {
                                // Each record is split into fields: name, value, a short code and
                                // a byte type, taken at the indexes held in entries 4, 10, 51 and
                                // 135. A record with too few fields or a bad number throws, and
                                // the catch below shows a status message.
                                final String[] records = ClientThread.splitString(line3, StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
                                // All five arrays are reallocated to the record count before
                                // filling, so their lengths always match each other.
                                MainMidlet.names = new String[records.length];
                                MainMidlet.values = new String[records.length];
                                MainMidlet.codes = new short[records.length];
                                MainMidlet.types = new byte[records.length];
                                MainMidlet.ids = new int[records.length];
                                for (int k = opcodes[4]; !above(k, records.length); ++k) {
                                    final String[] fields = ClientThread.splitString(records[k].trim(), StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
                                    MainMidlet.names[k] = fields[opcodes[4]];
                                    MainMidlet.values[k] = fields[opcodes[10]];
                                    MainMidlet.codes[k] = Short.parseShort(fields[opcodes[51]]);
                                    MainMidlet.types[k] = Byte.parseByte(fields[opcodes[135]]);
                                    // ids simply hold each record's position in the parsed order.
                                    MainMidlet.ids[k] = k;
                                }
                                // Records are saved before RecordSync is cleared and the screens
                                // are rebuilt, so the stored set is the newly parsed one.
                                MainMidlet.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.show();
                                // running now holds entry 4's truth value. continue retests the
                                // loop condition at once, and the finally block closes the socket
                                // before that test.
                                GameClient.running = (opcodes[4] != 0);
                                continue;
                            } catch (Exception ex2) {
                                // A parse failure leaves running unchanged, so the loop retries
                                // from the sleep, and the arrays may be left partly filled.
                                GameCanvas.showStatus(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
                                continue;
                            }
                        }
                        // A rejected reply shows the next line as status, and the loop tries
                        // again.
                        GameCanvas.showStatus(bufferedReader.readLine());
                    } catch (Throwable t) {
                        // Keeps the failure so the finally block can attach any close error to it
                        // as suppressed instead of losing the original.
                        ex = t;
                        throw t;
                    } finally {
                        // This runs on every exit from the inner try, including both continue
                        // paths, so each attempt closes its own socket.
                        if (notNull(openSocket)) {
                            if (notNull(ex)) {
                                try {
                                    openSocket.close();
                                } catch (Throwable t2) {
                                    ex.addSuppressed(t2);
                                }
                            } else {
                                openSocket.close();
                            }
                        }
                    }
                } catch (Exception ex3) {
                    // Connection and read errors land here. The loop continues because running is
                    // unchanged.
                    ex3.printStackTrace();
                    GameCanvas.showStatus(StringCodec.decrypt(StringCodec.decodeText(StringCodec.decrypt("", "")), StringCodec.decodeText(StringCodec.decrypt("", ""))));
                }
            } catch (Exception ex4) {
            }
        }
    }

    /**
     * Fills a local array and publishes it with one assignment at the end, so the field never
     * refers to a half-filled table. The 140 entries serve as packet headers, command bytes, array
     * indexes and thresholds, and entry 139 is the socket port.
     */
    private static void initOpcodes() {
        final int[] opcodes = new int[140];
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
        GameClient.opcodes = opcodes;
    }

    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Greater-or-equal, so loops written as !above(i, n) stop once i reaches n.
     */
    private static boolean above(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Strict less-than, used for the minimum-count test in sendItemsE.
     */
    private static boolean below(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Strict greater-than, unlike above, which also accepts equality.
     */
    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * The negated form !differs(a, b) is how equality appears in several filters above.
     */
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean nonZero(final int n) {
        return n != 0;
    }

    private static boolean zero(final int n) {
        return n == 0;
    }

    /**
     * Strictly above zero, so an empty list fails this test in sendLists.
     */
    private static boolean positive(final int n) {
        return n > 0;
    }

    /**
     * Resets every static field, leaving opcodes and messages null. Any send or connectLoop pass
     * then throws until cinitclone runs again, and the next getInstance builds a fresh object with
     * its own Connection lookup.
     */
    public static void clears() {
        GameClient.instance = null;
        GameClient.running = false;
        GameClient.loggedIn = false;
        GameClient.messages = null;
        GameClient.sentHello = false;
        GameClient.opcodes = null;
    }

    static {
        Static.regClass(77);
        // Runs once at class load, after Static.regClass, so the table and message list exist
        // before any static or instance method runs.
        cinitclone();
    }
}
