/*
 * Reads length-prefixed packets from a NetworkClient on a worker thread, and separately runs a
 * blocking line-based login that loads an item table and a message list from a server. run() reads
 * an opcode, a 16-bit or 32-bit length and the payload, and passes each byte through
 * NetworkClient.encodeByteWith once a handshake packet has turned encryption on. Finished packets
 * go to handlePacket or to the session listener. connect() is static and needs no instance; it
 * retries every 3120 ms while initialized is true. Both paths share the static flags, the messages
 * list and the constants table, which the static initializer builds through cinitclone.
 */
package app.net9;

import runtime.StringDecoder;
import app.common.Static;
import app.net3.NetworkClient;
import app.net6.Packet;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One instance serves one NetworkClient; its run() is the read loop for that client and ends when
 * the session stops or a read fails.
 */
public final class ConnectionWorker
implements Runnable {
    /**
     * The client whose input stream, encryption state, key, counters and listener run() and
     * handlePacket read and update.
     */
    private NetworkClient session;
    /**
     * connect() keeps retrying only while this is true, and sets it to false after a full
     * successful load.
     */
    public static boolean initialized;
    /**
     * Set on each connect() pass from whether the first response line matches the expected text;
     * while false, every pass sends Protocol.title first.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the message list from a successful connect(); the static
     * initializer creates it and clears() sets it to null.
     */
    public static StringList messages;
    /**
     * Set to true once Protocol.title has been sent; while it stays false, each connect() pass
     * calls Session.showHelp() before sleeping.
     */
    public static boolean needsRefresh;
    /**
     * Integer table filled by init() and read by index throughout, for example index 5 as 0, index
     * 8 as 1 and index 1 as the 255 byte mask.
     */
    private static int[] constants;

    static {
        // init() must run before messages is created and before any method reads constants, which
        // is why it comes first in cinitclone.
        Static.regClass(110);
        ConnectionWorker.cinitclone();
    }

    public static void cinitclone() {
        ConnectionWorker.init();
        messages = new StringList();
    }

    public ConnectionWorker(NetworkClient connection) {
        this.session = connection;
    }

    /**
     * Each pass reads one whole packet; any exception while reading ends the loop, while an
     * exception thrown by a packet handler is only printed.
     */
    @Override
    public final void run() {
        while (true) {
            try {
                // Checked before every packet, so a session that goes inactive stops after its
                // current packet has been read and handled.
                if (!ConnectionWorker.isNonZero(this.session.isActive() ? 1 : 0)) {
                    break;
                }
                byte opcode = this.session.input.readByte();
                if (ConnectionWorker.isNonZero(this.session.encrypted ? 1 : 0)) {
                    // The opcode is decoded before it is compared with the extended-header marker,
                    // so the comparison sees the decoded value.
                    opcode = NetworkClient.encodeByteWith(this.session, opcode);
                }
                int length;
                // An opcode equal to constants[0] (-32) marks the extended form, where the real
                // opcode and a four-byte big-endian length follow.
                if (ConnectionWorker.equalsInt(opcode, constants[0])) {
                    // extended header: the real opcode follows, then a 32-bit length
                    opcode = this.session.input.readByte();
                    if (ConnectionWorker.isNonZero(this.session.encrypted ? 1 : 0)) {
                        opcode = NetworkClient.encodeByteWith(this.session, opcode);
                    }
                    byte b0 = this.session.encrypted ? NetworkClient.encodeByteWith(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    byte b1 = this.session.encrypted ? NetworkClient.encodeByteWith(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    byte b2 = this.session.encrypted ? NetworkClient.encodeByteWith(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    byte b3 = this.session.encrypted ? NetworkClient.encodeByteWith(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    // Masking each byte with 255 stops sign extension before the shifts by 24, 16
                    // and 8; bytes 0x00 0x00 0x0B 0xB8 give 3000. A first byte with its top bit
                    // set makes the result negative.
                    length = (b0 & constants[1]) << constants[2] | (b1 & constants[1]) << constants[3] | (b2 & constants[1]) << constants[4] | b3 & constants[1];
                } else if (ConnectionWorker.isNonZero(this.session.encrypted ? 1 : 0)) {
                    byte high = this.session.input.readByte();
                    byte low = this.session.input.readByte();
                    length = (NetworkClient.encodeByteWith(this.session, high) & constants[1]) << constants[4] | NetworkClient.encodeByteWith(this.session, low) & constants[1];
                } else {
                    // Unencrypted short lengths are 0 to 65535 and can never be negative.
                    length = this.session.input.readUnsignedShort();
                }
                // Only the 32-bit form can reach this check with a negative value, and the thrown
                // exception ends run() through the outer catch.
                if (length < constants[5]) {
                    throw new IOException("negative packet length");
                }
                // the buffer grows with the data that actually arrives
                byte[] payload = new byte[Math.min(length, constants[7])];
                int remaining = constants[5];
                int offset = constants[5];
                // Stops when read returns -1 at end of stream or when offset reaches length; a
                // read that returns 0 just loops again.
                while (ConnectionWorker.notEquals(remaining, constants[54]) && !ConnectionWorker.isAtLeast(offset, length)) {
                    if (ConnectionWorker.isAtLeast(offset, payload.length)) {
                        // Doubles the capacity, capped at length; for length 3000 the buffer goes
                        // 1024, 2048, 3000. The long arithmetic keeps the doubling from
                        // overflowing int.
                        payload = Arrays.copyOf(payload, (int) Math.min((long) length, payload.length * 2L));
                    }
                    if (ConnectionWorker.isPositive(remaining = this.session.input.read(payload, offset, payload.length - offset))) {
                        offset += remaining;
                        // Every successful read adds its byte count plus 5 to the session's
                        // messageCount.
                        this.session.messageCount += remaining + constants[6];
                        int bytesReceived = NetworkClient.getInstance().messageCount + NetworkClient.getInstance().bytesSent;
                        // The text built here starts with the combined count divided by 1024; for
                        // 2560 bytes that is 2, and 2560 % 1024 = 512, which divided by 102 gives
                        // the later digit 5.
                        StringBuilder builder = new StringBuilder(String.valueOf(bytesReceived / constants[7]));
                        String key = StringDecoder.packBytes(new byte[]{0, 99, 0, 100, 0, 98, 0, 52, 0, 101, 0, 101, 0, 50, 0, 97});
                        StringBuilder text = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(new byte[]{0, 72, 0, 121, 0, 115, 0, 73, 0, 102, 0, 116, 0, 114, 0, 84, 0, 76, 0, 113, 0, 85, 0, 61}))).append(bytesReceived % constants[7] / constants[32]);
                        String nextKey = StringDecoder.packBytes(new byte[]{0, 97, 0, 52, 0, 100, 0, 55, 0, 100, 0, 99, 0, 98, 0, 98});
                        // The finished text replaces session.address after every chunk, so it
                        // reflects the counters as they stood after the latest read.
                        this.session.address = String.valueOf(text.append(StringDecoder.decryptBlowfish(nextKey, StringDecoder.packBytes(new byte[]{0, 57, 0, 76, 0, 114, 0, 78, 0, 71, 0, 75, 0, 90, 0, 121, 0, 79, 0, 78, 0, 115, 0, 61}))));
                    }
                }
                // Reaching end of stream before length bytes have arrived ends run() through the
                // outer catch.
                if (!ConnectionWorker.isAtLeast(offset, length)) {
                    throw new EOFException();
                }
                if (ConnectionWorker.isNonZero(this.session.encrypted ? 1 : 0)) {
                    // The payload is decoded only after it is complete, continuing the byte order
                    // used for the opcode and the length.
                    for (int i = constants[5]; !ConnectionWorker.isAtLeast(i, payload.length); i++) {
                        payload[i] = NetworkClient.encodeByteWith(this.session, payload[i]);
                    }
                }
                Packet packet = new Packet(opcode, payload);
                try {
                    // Packets of kind constants[55] (-27) are consumed here and never reach the
                    // listener; every other kind goes to listener.onPacket.
                    if (ConnectionWorker.equalsInt(packet.kind, constants[55])) {
                        this.handlePacket(packet);
                    } else {
                        this.session.listener.onPacket(packet);
                    }
                }
                catch (Exception exception) {
                    // A failing handler does not stop the read loop; the next packet is read as
                    // usual.
                    exception.printStackTrace();
                }
            }
            catch (Exception exception) {
                break;
            }
        }
        // Runs once after the loop ends, and only when the session's active flag is still set.
        if (ConnectionWorker.isNonZero(this.session.active ? 1 : 0)) {
            if (ConnectionWorker.isNotNull(this.session.listener)) {
                // compareLong returns 1 only when the elapsed time is strictly more than 500 ms
                // since session.timestamp; in that case SocketFactory.update() is called, and
                // otherwise listener.onDisconnect() is.
                if (ConnectionWorker.isPositive(ConnectionWorker.compareLong(System.currentTimeMillis() - this.session.timestamp, 500L))) {
                    SocketFactory.update();
                } else {
                    this.session.listener.onDisconnect();
                }
            }
            // doReset is called only when a connection object exists, whether or not a listener is
            // present.
            if (ConnectionWorker.isNotNull(this.session.connection)) {
                NetworkClient.doReset(this.session);
            }
        }
    }

    // a handshake packet carries the session key
    private void handlePacket(Packet packet) {
        try {
            byte length = packet.getInput().readByte();
            // The length byte is signed, so the key can hold at most 127 bytes.
            this.session.key = new byte[length];
            for (int offset = constants[5]; !ConnectionWorker.isAtLeast(offset, length); offset++) {
                this.session.key[offset] = packet.getInput().readByte();
            }
            // each key byte is chained with the one before it
            for (int i = constants[5]; !ConnectionWorker.isAtLeast(i, this.session.key.length - constants[8]); i++) {
                this.session.key[i + constants[8]] ^= this.session.key[i];
            }
            // Set only after the key is fully built, so the bytes of this handshake packet itself
            // are never decoded with the new key.
            this.session.encrypted = constants[8] != 0;
        }
        catch (IOException exception) {
            // On a read failure the key may be partly filled and encryption stays in its previous
            // state.
            exception.printStackTrace();
        }
    }

    /**
     * Each pass makes one blocking attempt over a fresh socket, and the loop keeps going until a
     * full load clears initialized or initialized is false on entry.
     */
    public static void connect() {
        while (!ConnectionWorker.isZero(initialized ? 1 : 0)) {
            try {
                if (ConnectionWorker.isZero(needsRefresh ? 1 : 0)) {
                    Session.showHelp();
                }
                // The wait comes before every attempt, including the first, so retries are spaced
                // at least 3120 ms apart.
                Thread.sleep(3120L);
                String addressKey = StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
                String address = StringDecoder.decryptBlowfish(addressKey, StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                // constants[93] is 6666.
                int port = constants[93];
                // try-with-resources closes the socket after each attempt, whether it succeeds or
                // throws.
                try (Socket socket = SocketFactory.connect(address, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The second argument turns on autoflush, so println sends the title at once
                    // rather than leaving it buffered.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[8] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The title is sent only while not authenticated, and doing so sets
                    // needsRefresh, which stops Session.showHelp() from running on later passes.
                    if (ConnectionWorker.isZero(authenticated ? 1 : 0)) {
                        writer.println(Protocol.title);
                        needsRefresh = constants[8] != 0;
                    }
                    // A closed stream makes readLine return null, which makes trim throw; the
                    // catch below then prints it and shows the status text.
                    String response = reader.readLine().trim();
                    String responseKey = StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                    authenticated = response.equals(StringDecoder.decryptBlowfish(responseKey, StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (ConnectionWorker.isNonZero(authenticated ? 1 : 0)) {
                        String header = reader.readLine();
                        // The second line gives how many description lines follow; a non-numeric
                        // value throws and the attempt fails through the outer catch.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer description = new StringBuffer();
                        for (int i = constants[5]; !ConnectionWorker.isAtLeast(i, count); i++) {
                            // Each line is followed by a decoded separator, so count lines give
                            // count separators in the description text.
                            StringBuffer line = description.append(reader.readLine());
                            String lineKey = StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                            line.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }
                        String trailer = reader.readLine();
                        // After the trailer come the item list and the message list, each sent as
                        // a single line.
                        String itemList = reader.readLine();
                        String messageList = reader.readLine();
                        String sepKey = StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                        String sep = StringDecoder.decryptBlowfish(sepKey, StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                        String[] parts = Network.split(messageList, sep);
                        // The active dialog is cleared before the item list is parsed, so it stays
                        // cleared even when parsing then fails.
                        Session.activeDialog = null;
                        try {
                            String itemSepKey = StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                            // Built from the same key and bytes as sep above, so the item list and
                            // the message list split on the same text.
                            String itemSep = StringDecoder.decryptBlowfish(itemSepKey, StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                            String[] entries = Network.split(itemList, itemSep);
                            String[] names = new String[entries.length];
                            String[] values = new String[entries.length];
                            short[] weights = new short[entries.length];
                            byte[] levels = new byte[entries.length];
                            int[] ids = new int[entries.length];
                            for (int k = constants[5]; !ConnectionWorker.isAtLeast(k, entries.length); k++) {
                                String line = entries[k].trim();
                                String baseKey = StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                                String base = StringDecoder.decryptBlowfish(baseKey, StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}));
                                // Each entry must have at least four fields: name, value, a weight
                                // that fits a short and a level that fits a byte; fields beyond
                                // these are ignored.
                                String[] bits = Network.split(line, base);
                                names[k] = bits[constants[5]];
                                values[k] = bits[constants[8]];
                                weights[k] = Short.parseShort(bits[constants[10]]);
                                levels[k] = Byte.parseByte(bits[constants[11]]);
                                // The id is just the entry's position, so ids runs 0, 1, 2 and so
                                // on up to the entry count minus one.
                                ids[k] = k;
                            }
                            // The five arrays replace the table, and the results and messages are
                            // appended, only once every entry has parsed, so a failed pass leaves
                            // the table as it was and its retry adds nothing twice.
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;
                            // These three lines are added to Results.messages3 again on every
                            // successful pass, in the order header, description, trailer.
                            Results.messages3.addElement(header);
                            Results.messages3.addElement(description.toString());
                            Results.messages3.addElement(trailer);
                            for (int i = constants[5]; !ConnectionWorker.isAtLeast(i, parts.length); i++) {
                                messages.addElement(parts[i].trim());
                            }
                            // Saving, clearing the record store, resetting the session and showing
                            // the HUD happen only after the new table is in place.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // constants[5] is 0, so this sets initialized to false and the outer
                            // loop ends after this pass.
                            initialized = constants[5] != 0;
                        }
                        catch (Exception exception) {
                            String failKey = StringDecoder.packBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                            String connfail = StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61}));
                            Session.showStatus(connfail);
                        }
                    } else {
                        // When the response does not match, the following line is shown as the
                        // status text.
                        Session.showStatus(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    String msgKey = StringDecoder.packBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
                    String msg = StringDecoder.decryptBlowfish(msgKey, StringDecoder.packBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61}));
                    Session.showStatus(msg);
                }
            }
            catch (Exception exception) {
                // printed; try again on the next pass
                exception.printStackTrace();
            }
        }
    }

    /**
     * The table has 129 entries, and every index read elsewhere in this class is set here.
     */
    private static void init() {
        constants = new int[129];
        ConnectionWorker.constants[0] = -32;
        ConnectionWorker.constants[1] = 255;
        ConnectionWorker.constants[2] = 24;
        ConnectionWorker.constants[3] = 16;
        ConnectionWorker.constants[4] = 8;
        ConnectionWorker.constants[5] = 0;
        ConnectionWorker.constants[6] = 5;
        ConnectionWorker.constants[7] = 1024;
        ConnectionWorker.constants[8] = 1;
        ConnectionWorker.constants[9] = 99;
        ConnectionWorker.constants[10] = 2;
        ConnectionWorker.constants[11] = 3;
        ConnectionWorker.constants[12] = 100;
        ConnectionWorker.constants[13] = 4;
        ConnectionWorker.constants[14] = 98;
        ConnectionWorker.constants[15] = 6;
        ConnectionWorker.constants[16] = 7;
        ConnectionWorker.constants[17] = 52;
        ConnectionWorker.constants[18] = 9;
        ConnectionWorker.constants[19] = 101;
        ConnectionWorker.constants[20] = 10;
        ConnectionWorker.constants[21] = 11;
        ConnectionWorker.constants[22] = 12;
        ConnectionWorker.constants[23] = 13;
        ConnectionWorker.constants[24] = 50;
        ConnectionWorker.constants[25] = 14;
        ConnectionWorker.constants[26] = 15;
        ConnectionWorker.constants[27] = 97;
        ConnectionWorker.constants[28] = 72;
        ConnectionWorker.constants[29] = 121;
        ConnectionWorker.constants[30] = 115;
        ConnectionWorker.constants[31] = 73;
        ConnectionWorker.constants[32] = 102;
        ConnectionWorker.constants[33] = 116;
        ConnectionWorker.constants[34] = 114;
        ConnectionWorker.constants[35] = 84;
        ConnectionWorker.constants[36] = 17;
        ConnectionWorker.constants[37] = 76;
        ConnectionWorker.constants[38] = 18;
        ConnectionWorker.constants[39] = 19;
        ConnectionWorker.constants[40] = 113;
        ConnectionWorker.constants[41] = 20;
        ConnectionWorker.constants[42] = 21;
        ConnectionWorker.constants[43] = 85;
        ConnectionWorker.constants[44] = 22;
        ConnectionWorker.constants[45] = 23;
        ConnectionWorker.constants[46] = 61;
        ConnectionWorker.constants[47] = 55;
        ConnectionWorker.constants[48] = 57;
        ConnectionWorker.constants[49] = 78;
        ConnectionWorker.constants[50] = 71;
        ConnectionWorker.constants[51] = 75;
        ConnectionWorker.constants[52] = 90;
        ConnectionWorker.constants[53] = 79;
        ConnectionWorker.constants[54] = -1;
        ConnectionWorker.constants[55] = -27;
        ConnectionWorker.constants[56] = 51;
        ConnectionWorker.constants[57] = 54;
        ConnectionWorker.constants[58] = 48;
        ConnectionWorker.constants[59] = 83;
        ConnectionWorker.constants[60] = 119;
        ConnectionWorker.constants[61] = 80;
        ConnectionWorker.constants[62] = 110;
        ConnectionWorker.constants[63] = 106;
        ConnectionWorker.constants[64] = 25;
        ConnectionWorker.constants[65] = 108;
        ConnectionWorker.constants[66] = 26;
        ConnectionWorker.constants[67] = 27;
        ConnectionWorker.constants[68] = 28;
        ConnectionWorker.constants[69] = 29;
        ConnectionWorker.constants[70] = 109;
        ConnectionWorker.constants[71] = 30;
        ConnectionWorker.constants[72] = 31;
        ConnectionWorker.constants[73] = 32;
        ConnectionWorker.constants[74] = 33;
        ConnectionWorker.constants[75] = 34;
        ConnectionWorker.constants[76] = 35;
        ConnectionWorker.constants[77] = 111;
        ConnectionWorker.constants[78] = 36;
        ConnectionWorker.constants[79] = 37;
        ConnectionWorker.constants[80] = 107;
        ConnectionWorker.constants[81] = 38;
        ConnectionWorker.constants[82] = 39;
        ConnectionWorker.constants[83] = 103;
        ConnectionWorker.constants[84] = 40;
        ConnectionWorker.constants[85] = 41;
        ConnectionWorker.constants[86] = 56;
        ConnectionWorker.constants[87] = 42;
        ConnectionWorker.constants[88] = 43;
        ConnectionWorker.constants[89] = 44;
        ConnectionWorker.constants[90] = 45;
        ConnectionWorker.constants[91] = 46;
        ConnectionWorker.constants[92] = 47;
        ConnectionWorker.constants[93] = 6666;
        ConnectionWorker.constants[94] = 77;
        ConnectionWorker.constants[95] = 117;
        ConnectionWorker.constants[96] = 81;
        ConnectionWorker.constants[97] = 49;
        ConnectionWorker.constants[98] = 104;
        ConnectionWorker.constants[99] = 86;
        ConnectionWorker.constants[100] = 53;
        ConnectionWorker.constants[101] = 67;
        ConnectionWorker.constants[102] = 65;
        ConnectionWorker.constants[103] = 120;
        ConnectionWorker.constants[104] = 88;
        ConnectionWorker.constants[105] = 105;
        ConnectionWorker.constants[106] = 89;
        ConnectionWorker.constants[107] = 87;
        ConnectionWorker.constants[108] = 122;
        ConnectionWorker.constants[109] = 66;
        ConnectionWorker.constants[110] = 118;
        ConnectionWorker.constants[111] = 58;
        ConnectionWorker.constants[112] = 59;
        ConnectionWorker.constants[113] = 60;
        ConnectionWorker.constants[114] = 62;
        ConnectionWorker.constants[115] = 63;
        ConnectionWorker.constants[116] = 64;
        ConnectionWorker.constants[117] = 68;
        ConnectionWorker.constants[118] = 69;
        ConnectionWorker.constants[119] = 70;
        ConnectionWorker.constants[120] = 74;
        ConnectionWorker.constants[121] = 82;
        ConnectionWorker.constants[122] = 112;
        ConnectionWorker.constants[123] = 91;
        ConnectionWorker.constants[124] = 92;
        ConnectionWorker.constants[125] = 93;
        ConnectionWorker.constants[126] = 94;
        ConnectionWorker.constants[127] = 95;
        ConnectionWorker.constants[128] = 96;
    }

    private static boolean equalsInt(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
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

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    /**
     * Returns -1, 0 or 1 in the manner of Long.compare; run() checks only for a positive result.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Returns the four flags to false and sets messages and constants to null; cinitclone rebuilds
     * the list and the table.
     */
    public static void clears() {
        initialized = false;
        authenticated = false;
        messages = null;
        needsRefresh = false;
        constants = null;
    }
}
