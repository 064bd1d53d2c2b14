/*
 * Receives framed packets from a Connection and runs a separate line-based login exchange that
 * loads startup records. run() loops once per frame: it reads an id byte, picks one of three
 * length formats, fills the payload in growing chunks, undoes the per-byte transform when
 * session.encrypted is set, and routes the resulting NetSession to handlePacket or to the
 * connection's listener. handlePacket switches the transform on, so frames after the key packet
 * are read differently. connectLoop is static and needs no Connection: it retries every few
 * seconds until the reply parses and is stored. Both paths take their numbers from the constants
 * table, which is filled at class load.
 */
package app.net4;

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
 * Reads packets from a {@link Connection}. It blocks on the socket, so it
 * has to run on its own thread.
 */
public final class PacketReader implements Runnable {

    /**
     * The connection whose input stream, encryption flag, key and listener this reader uses; it is
     * set once by the constructor.
     */
    private Connection session;
    /**
     * Keeps connectLoop retrying while true; the loop clears it only after a reply has been parsed
     * and stored and the screens rebuilt. Its default is false, so connectLoop returns at once
     * unless something sets it first.
     */
    public static boolean finished;
    /**
     * True once the server's first line has matched the expected string; while it is false, each
     * attempt sends the hello message again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the new-messages line during connectLoop; initStatics
     * rebuilds it and clears sets it to null.
     */
    public static ServerLink7 messages;
    /**
     * Set once the hello message has gone out; while it stays false, each attempt opens the
     * loading prompt first.
     */
    public static boolean refreshPending;
    /**
     * Lookup table for every number used here: masks, shift counts, markers and the bytes from
     * which strings are built. It is null until initConstants runs and again after clears.
     */
    private static int[] constants;

    static {
        // Runs on class load, so the table and messages exist before any instance or static method
        // can use them.
        Static.regClass(110);
        initStatics();
    }

    /**
     * Fills the table before creating messages. It is also the way to restore state after clears,
     * because every method here indexes constants and would throw NullPointerException on a null
     * table.
     */
    public static void initStatics() {
        initConstants();
        messages = new ServerLink7();
    }

    /**
     * Package-private; the caller has to start the thread that runs this reader.
     */
    PacketReader(Connection session) {
        this.session = session;
    }

    /**
     * Packet handler loop - waits for incoming TCP packets and passes each one
     * to the listener of the {@link Connection}; handles the disconnect when
     * the connection ends.
     */
    @Override
    public final void run() {
        try {
            // Checked once per frame, so a connection that drops mid-frame ends the loop through
            // the read's exception rather than through this test.
            while (isNonZero(this.session.isConnected() ? 1 : 0)) {
                // self refers to the same object as this; the chunk-reading code below goes
                // through it.
                PacketReader self = this;
                // The first byte of each frame is its id. At end of stream, readByte throws
                // EOFException, and the outer catch swallows it to end the loop.
                byte packetId = this.session.input.readByte();
                if (isNonZero(this.session.encrypted ? 1 : 0)) {
                    // The id byte passes through the transform before any length byte, and the
                    // length and payload bytes follow in stream order, so the transform sees bytes
                    // in the order they arrive.
                    packetId = Connection.encryptByteOf(this.session, packetId);
                }
                int payloadLength;
                // constants[0] is -32. An id equal to it marks an extended header; any other id is
                // the real id and is followed by a two-byte length.
                if (isEqual(packetId, constants[0])) {
                    // extended header: the real id follows, then a 32-bit length
                    packetId = this.session.input.readByte();
                    if (isNonZero(this.session.encrypted ? 1 : 0)) {
                        // The real id is transformed like the marker, so with encryption on, the
                        // transform handles two id bytes before the four length bytes.
                        packetId = Connection.encryptByteOf(this.session, packetId);
                    }
                    // When the session is encrypted, each length byte is passed through
                    // encryptByteOf in the order it arrives from the stream.
                    int b1 = this.session.encrypted ? Connection.encryptByteOf(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    int b2 = this.session.encrypted ? Connection.encryptByteOf(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    int b3 = this.session.encrypted ? Connection.encryptByteOf(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    int b4 = this.session.encrypted ? Connection.encryptByteOf(this.session, this.session.input.readByte()) : this.session.input.readByte();
                    // Big-endian assembly with mask 255 and shifts of 24, 16 and 8: the bytes 00
                    // 01 00 00 give 65536. A first byte of 0x80 or more makes the result negative,
                    // which the check below rejects.
                    payloadLength = (b1 & constants[1]) << constants[2] | (b2 & constants[1]) << constants[3] | (b3 & constants[1]) << constants[4] | b4 & constants[1];
                } else if (isNonZero(this.session.encrypted ? 1 : 0)) {
                    // Both raw bytes are read first. Java evaluates operands left to right, so the
                    // transform is then applied to b1 before b2, matching arrival order.
                    int b1 = this.session.input.readByte();
                    int b2 = this.session.input.readByte();
                    // The high byte is shifted left by 8 and combined with the low byte, each
                    // masked to 255, so the length is 0 to 65535; the bytes 01 2C give 300.
                    int packetSize = (Connection.encryptByteOf(this.session, (byte) b1) & constants[1]) << constants[4] | Connection.encryptByteOf(this.session, (byte) b2) & constants[1];
                    payloadLength = packetSize;
                } else {
                    // Unencrypted short form: an unsigned big-endian 16-bit length.
                    payloadLength = this.session.input.readUnsignedShort();
                }
                // Only the four-byte form can produce a negative value here.
                if (payloadLength < 0) {
                    throw new IOException("Invalid payload length: " + payloadLength);
                }
                // the buffer grows with the data actually received rather than the announced length
                byte[] payload = new byte[Math.min(payloadLength, 8192)];
                // readyCheck holds the last read's return value and chunk counts the bytes filled
                // so far; both start at constants[5], which is 0.
                int readyCheck = constants[5];
                int chunk = constants[5];
                // The loop stops at end of stream, when read returns constants[54] (-1), or once
                // chunk reaches payloadLength. A read that returns 0 just goes round again.
                while (isNotEqual(readyCheck, constants[54]) && !isGreaterOrEqual(chunk, payloadLength)) {
                    if (chunk == payload.length) {
                        // Doubles the buffer, capped at payloadLength: for 20000 bytes the size
                        // goes 8192, 16384, 20000. The long arithmetic keeps the doubling from
                        // overflowing int before the cap applies.
                        payload = Arrays.copyOf(payload, (int) Math.min((long) payload.length * 2L, (long) payloadLength));
                    }
                    // Reads only into the free tail of the buffer, so data never lands past
                    // payload.length.
                    if (isPositive(readyCheck = self.session.input.read(payload, chunk, payload.length - chunk))) {
                        // Each successful read adds the new bytes plus constants[6].
                        chunk += readyCheck;
                        // With constants[6] equal to 5, a 100-byte read adds 105 to this session's
                        // counter.
                        self.session.timeout += readyCheck + constants[6];
                        // The label uses the counters of the shared Connection instance, received
                        // plus sent, and that instance need not be this reader's session.
                        int timeout = Connection.getInstance().timeout + Connection.getInstance().bytesSent;
                        Connection session = self.session;
                        // The label starts with the whole units of 1024 (constants[7]), followed
                        // by a fixed text produced by Session2.decryptBytes.
                        StringBuilder append = new StringBuilder(String.valueOf(timeout / constants[7])).append(Session2.decryptBytes(
                                Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[27]}),
                                Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[40], (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[46]})));
                        // The remainder divided by 102 (constants[32]) gives one more number from
                        // 0 to 10. A total of 3000 gives 2 whole units and then 952 / 102 = 9.
                        session.trafficLabel = String.valueOf(append.append(timeout % constants[7] / constants[32]).append(Session2.decryptBytes(
                                Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[14]}),
                                Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[37], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[52], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[46]}))));
                    }
                }
                // Reached when the stream ended early; the exception leaves the read loop and ends
                // run().
                if (chunk < payloadLength) {
                    throw new EOFException("Connection closed before the packet was complete");
                }
                // Decoding starts only after the whole payload is in, and it covers payload.length
                // bytes, which equals payloadLength at this point.
                if (isNonZero(self.session.encrypted ? 1 : 0)) {
                    for (int i = constants[5]; !isGreaterOrEqual(i, payload.length); i++) {
                        payload[i] = Connection.encryptByteOf(self.session, payload[i]);
                    }
                }
                // Handler exceptions are printed and the loop goes on to the next frame, unlike
                // read errors, which end it.
                NetSession packet = new NetSession(packetId, payload);
                try {
                    // constants[55] is -27; packets of that kind are handled here as key packets
                    // and never reach the listener.
                    if (isEqual(packet.kind, constants[55])) {
                        handlePacket(packet);
                    } else {
                        // Each other packet goes to the listener on this reader thread, so a slow
                        // handler delays reading of the next frame.
                        this.session.listener.onPacket(packet);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ignored) {
        }
        // Cleanup runs only when session.finished is set; a reader that left the loop in any other
        // state does nothing more.
        if (isNonZero(this.session.finished ? 1 : 0)) {
            if (isNotNull(this.session.listener)) {
                // 0x1F4 is 500 ms. If more than that has passed since lastActivity,
                // NetworkUtil.refresh() runs; at 500 ms or less, the listener's onDisconnect is
                // called instead.
                if (isPositive(compareLong(System.currentTimeMillis() - this.session.lastActivity, 0x1F4L))) {
                    ImageLoader listener = this.session.listener;
                    NetworkUtil.refresh();
                } else {
                    this.session.listener.onDisconnect();
                }
            }
            // The reset runs after the listener step, whichever branch was taken, and only when
            // session.session is non-null.
            if (isNotNull(this.session.session)) {
                Connection.resetConnection(this.session);
            }
        }
    }

    /**
     * Reads the key from a handshake packet, chains it and turns on payload decoding.
     */
    private void handlePacket(NetSession packet) {
        // The first payload byte gives the key length, and the next that many bytes are the key,
        // read from the packet's own input.
        try {
            byte keyLength = packet.getInput().readByte();
            // The array size is the signed byte read above, so the key holds at most 127 bytes.
            this.session.key = new byte[keyLength];
            for (int i = constants[5]; !isGreaterOrEqual(i, keyLength); i++) {
                this.session.key[i] = packet.getInput().readByte();
            }
            // Forward chaining: the ascending order makes each byte the XOR of itself and every
            // earlier original byte, so {1, 2, 4} becomes {1, 3, 7}. Iterating downward would
            // combine only neighbouring bytes. A key of length 0 or 1 stays unchanged.
            for (int i = constants[5]; !isGreaterOrEqual(i, this.session.key.length - constants[8]); i++) {
                this.session.key[i + constants[8]] ^= this.session.key[i];
            }
            // constants[8] is 1, so this sets encrypted to true. Frames read after this one are
            // decoded in run(), while this packet itself was read under the previous setting.
            this.session.encrypted = constants[8] != 0;
        } catch (IOException ex) {
            // A read failure is printed and leaves encrypted as it was; the key may then be only
            // partly filled.
            ex.printStackTrace();
        }
    }

    /**
     * Polls the login server until it accepts the handshake and the startup data
     * it sends has been loaded.
     */
    public static void connectLoop() {
        // Any Throwable reaching the outermost catch passes through rethrow, so it escapes without
        // a throws clause. Exceptions raised inside the loop body are caught below and never reach
        // it.
        try {
            // Repeats while finished is true; a full parse and store sets it to false, which ends
            // the loop.
            while (!isZero(finished ? 1 : 0)) {
                try {
                    // The prompt opens only before the hello has been sent; later attempts skip
                    // it.
                    if (isZero(refreshPending ? 1 : 0)) {
                        GameCanvas.openLoadingPrompt();
                    }
                    // Waits about three seconds before every attempt, including the first. An
                    // interrupt here is caught by the loop's catch, and the attempt is retried.
                    Thread.sleep(3120L);
                    final String addr = Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[24]});
                    String obfCreds = Session2.decryptBytes(new byte[]{
                            (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[31], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[60],
                            (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[62], (byte) constants[5], (byte) constants[63],
                            (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[47],
                            (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[17],
                            (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[80], (byte) constants[5], (byte) constants[83],
                            (byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[46], (byte) constants[5], (byte) constants[46]});
                    // The host comes from the two-argument form of Session2.decryptBytes applied
                    // to the two strings built above.
                    final String address = Session2.decryptBytes(addr, obfCreds);
                    // The port is fixed by constants[93].
                    final int port = constants[93];
                    // try-with-resources closes the socket after each attempt, whether it succeeds
                    // or throws.
                    try (Socket sock = NetworkUtil.openSocket(address, port)) {
                        OutputStream output = sock.getOutputStream();
                        // Autoflush is on because constants[8] is 1, so println sends the hello at
                        // once instead of leaving it in the buffer.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[8] != 0);
                        InputStream input = sock.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The hello is sent only until a reply has matched; after that, retries
                        // still connect and read but send nothing first.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(MainScreen.helloMessage);
                            refreshPending = constants[8] != 0;
                        }
                        // readLine returns null if the server closes first. trim then throws
                        // NullPointerException, which the catch below reports with its fixed error
                        // message.
                        String lineRead = reader.readLine().trim();
                        String expectedVersion = Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[56]});
                        String clientVersion = Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[52], (byte) constants[5], (byte) constants[96], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[60], (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[46]});
                        // The whole trimmed first line must equal the expected string; any other
                        // line counts as a rejection.
                        authenticated = lineRead.equals(Session2.decryptBytes(expectedVersion, clientVersion));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // An accepted reply continues in a fixed order: a message line, a
                            // count, that many lines, a footer, a categories line and a
                            // new-messages line.
                            String motd = reader.readLine();
                            // A count that is not numeric throws NumberFormatException, which the
                            // outer catch handles as a connection error.
                            int notifyLines = Integer.parseInt(reader.readLine());
                            StringBuffer buf = new StringBuffer();
                            // Each of the counted lines is appended with a fixed separator after
                            // it, so three lines give three separators. A count of 0 or less
                            // leaves buf empty.
                            for (int i = constants[5]; !isGreaterOrEqual(i, notifyLines); i++) {
                                StringBuffer appended = buf.append(reader.readLine());
                                appended.append(Session2.decryptBytes(
                                        Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[48]}),
                                        Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[99], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[77], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[43], (byte) constants[5], (byte) constants[46]})));
                            }
                            String footer = reader.readLine();
                            final String categories = reader.readLine();
                            final String newMessages = reader.readLine();
                            // The new-messages line is split with the same separator as the
                            // categories line below.
                            final String[] decodedNewMessages = TextUtil.split(newMessages, Session2.decryptBytes(
                                    Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[17]}),
                                    Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[46]})));
                            // Cleared before parsing begins, so it stays null even if parsing
                            // fails below.
                            GameCanvas.transition = null;
                            try {
                                final String[] splitMessages = TextUtil.split(categories, Session2.decryptBytes(
                                        Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[17]}),
                                        Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[46]})));
                                // The records are parsed into local arrays first; the caller's
                                // data is only replaced later.
                                String[] names = new String[splitMessages.length];
                                String[] values = new String[splitMessages.length];
                                short[] sizes = new short[splitMessages.length];
                                byte[] kinds = new byte[splitMessages.length];
                                int[] indices = new int[splitMessages.length];
                                // Each record is trimmed and then split into at least four fields:
                                // name, value, a short size and a byte kind. indices holds the
                                // record's position, so the first record gets 0.
                                for (int i = constants[5]; !isGreaterOrEqual(i, splitMessages.length); i++) {
                                    final String data = splitMessages[i].trim();
                                    final String[] items = TextUtil.split(data, Session2.decryptBytes(
                                            Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[27], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[57]}),
                                            Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[101], (byte) constants[5], (byte) constants[28], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[40], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[103], (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[46]})));
                                    names[i] = items[constants[5]];
                                    values[i] = items[constants[8]];
                                    // Short.parseShort and Byte.parseByte throw on text that is
                                    // not numeric or is out of range (above 32767 or 127), and
                                    // fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException. Both go to the catch below,
                                    // and the loop retries.
                                    sizes[i] = Short.parseShort(items[constants[10]]);
                                    kinds[i] = Byte.parseByte(items[constants[11]]);
                                    indices[i] = i;
                                }
                                // The five arrays replace the records, and the lines and messages
                                // are added, only once every record has parsed, so a failed attempt
                                // leaves the records as they were and its retry adds nothing twice.
                                MidletMain.names = names;
                                MidletMain.values = values;
                                MidletMain.sizes = sizes;
                                MidletMain.kinds = kinds;
                                MidletMain.indices = indices;
                                // Three entries go into ConnectScreen2.messages11 in this order:
                                // the message line, the joined lines, then the footer.
                                ConnectScreen2.messages11.addElement(motd);
                                ConnectScreen2.messages11.addElement(buf.toString());
                                ConnectScreen2.messages11.addElement(footer);
                                // Each entry is trimmed before it is added.
                                for (int i = constants[5]; !isGreaterOrEqual(i, decodedNewMessages.length); i++) {
                                    messages.addElement(decodedNewMessages[i].trim());
                                }
                                // Saving, store deletion and screen setup run in this order, only
                                // after the new values are in place.
                                MidletMain.saveRecords();
                                RecordStorage.deleteAllStores();
                                GameCanvas.initScreens();
                                GameCanvas.sceneRenderer.refresh();
                                // constants[5] is 0, so this sets finished to false and ends
                                // connectLoop. The attempt counts as successful only if every
                                // earlier step in this block completed without throwing.
                                finished = constants[5] != 0;
                            } catch (Exception ex) {
                                // A parse or storage failure shows a fixed error and leaves
                                // finished true, so the loop connects again after the next pause.
                                GameCanvas.showError(Session2.decryptBytes(
                                        Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[86], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[12]}),
                                        Session2.decryptBytes(new byte[]{
                                                (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[97],
                                                (byte) constants[5], (byte) constants[106], (byte) constants[5], (byte) constants[88], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[107],
                                                (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[94],
                                                (byte) constants[5], (byte) constants[109], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[17],
                                                (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[88], (byte) constants[5], (byte) constants[30],
                                                (byte) constants[5], (byte) constants[110], (byte) constants[5], (byte) constants[98], (byte) constants[5], (byte) constants[35], (byte) constants[5], (byte) constants[106],
                                                (byte) constants[5], (byte) constants[63], (byte) constants[5], (byte) constants[95], (byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[19],
                                                (byte) constants[5], (byte) constants[65], (byte) constants[5], (byte) constants[40], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[35],
                                                (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[96],
                                                (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[106],
                                                (byte) constants[5], (byte) constants[110], (byte) constants[5], (byte) constants[51], (byte) constants[5], (byte) constants[94], (byte) constants[5], (byte) constants[46]})));
                            }
                        } else {
                            // On rejection, the server's next line is shown as the error text.
                            // authenticated stays false, so the next attempt sends the hello
                            // again.
                            GameCanvas.showError(reader.readLine());
                        }
                    } catch (Exception ex) {
                        // Connection, read and count errors land here. The stack trace is printed
                        // and a fixed message is shown, then the loop retries.
                        ex.printStackTrace();
                        GameCanvas.showError(Session2.decryptBytes(
                                Session2.decryptBytes(new byte[]{(byte) constants[5], (byte) constants[58], (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[57], (byte) constants[5], (byte) constants[47], (byte) constants[5], (byte) constants[12]}),
                                Session2.decryptBytes(new byte[]{
                                        (byte) constants[5], (byte) constants[59], (byte) constants[5], (byte) constants[108], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[122],
                                        (byte) constants[5], (byte) constants[50], (byte) constants[5], (byte) constants[102], (byte) constants[5], (byte) constants[34], (byte) constants[5], (byte) constants[19],
                                        (byte) constants[5], (byte) constants[53], (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[100], (byte) constants[5], (byte) constants[60],
                                        (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[9], (byte) constants[5], (byte) constants[121], (byte) constants[5], (byte) constants[60],
                                        (byte) constants[5], (byte) constants[97], (byte) constants[5], (byte) constants[32], (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[43],
                                        (byte) constants[5], (byte) constants[119], (byte) constants[5], (byte) constants[109], (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[88],
                                        (byte) constants[5], (byte) constants[29], (byte) constants[5], (byte) constants[49], (byte) constants[5], (byte) constants[30], (byte) constants[5], (byte) constants[119],
                                        (byte) constants[5], (byte) constants[48], (byte) constants[5], (byte) constants[33], (byte) constants[5], (byte) constants[119], (byte) constants[5], (byte) constants[53],
                                        (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[92], (byte) constants[5], (byte) constants[63],
                                        (byte) constants[5], (byte) constants[107], (byte) constants[5], (byte) constants[17], (byte) constants[5], (byte) constants[56], (byte) constants[5], (byte) constants[95],
                                        (byte) constants[5], (byte) constants[61], (byte) constants[5], (byte) constants[105], (byte) constants[5], (byte) constants[24], (byte) constants[5], (byte) constants[35],
                                        (byte) constants[5], (byte) constants[120], (byte) constants[5], (byte) constants[70], (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[96],
                                        (byte) constants[5], (byte) constants[14], (byte) constants[5], (byte) constants[121], (byte) constants[5], (byte) constants[19], (byte) constants[5], (byte) constants[49],
                                        (byte) constants[5], (byte) constants[12], (byte) constants[5], (byte) constants[83], (byte) constants[5], (byte) constants[46], (byte) constants[5], (byte) constants[46]})));
                    }
                } catch (Exception ex) {
                    // printed; the loop tries again
                    ex.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // Throws the original Throwable unchanged; the throw keyword only lets the compiler
            // see that the method ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the 129-entry table from arithmetic on literals and string lengths, where "
     * ".length() is 1 and "   ".length() is 3. Every index used in this class falls within 0 to
     * 128.
     */
    private static void initConstants() {
        constants = new int[129];
        // -(0xAC ^ 0x8C) = -32, the extended-header marker compared against the id byte.
        constants[0] = -(0xAC ^ 0x8C);
        // 62 + 64 - 80 + 209 = 255, the byte mask used when assembling lengths.
        constants[1] = ((0x5D ^ 0x42) << " ".length()) + (" ".length() << ("   ".length() << " ".length())) - ((1 ^ 4) << (" ".length() << (" ".length() << " ".length()))) + (123 + 158 - 116 + 44);
        // 3 << 3 = 24. Together with 16 and 8 from the next two entries, these are the shift
        // counts for the length bytes.
        constants[2] = "   ".length() << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << "   ".length();
        // The two sides reduce to 7 and ~7, so their AND is 0; this 0 starts every loop and
        // counter in the class.
        constants[5] = ((0xB5 ^ 0x8C) << " ".length() ^ (0xCE ^ 0xBB)) & ((0x4D ^ 0x6C) << " ".length() ^ (0x5A ^ 0x1F) ^ -" ".length());
        // (1 << 6) ^ 0x45 = 64 ^ 69 = 5, the amount added per read to the session counter on top
        // of the byte count.
        constants[6] = " ".length() << ("   ".length() << " ".length()) ^ (0x45 ^ 0x0);
        // 1 << 10 = 1024, the divisor for the traffic label's whole units.
        constants[7] = " ".length() << ((0x1D ^ 0x18) << " ".length());
        // 1, used as a true flag, as the index of a record's second field and as the key-chaining
        // offset.
        constants[8] = " ".length();
        constants[9] = 0x16 ^ 0x75;
        constants[10] = " ".length() << " ".length();
        constants[11] = "   ".length();
        constants[12] = (0xC ^ 0x15) << (" ".length() << " ".length());
        constants[13] = " ".length() << (" ".length() << " ".length());
        constants[14] = (0x66 ^ 0x57) << " ".length();
        constants[15] = "   ".length() << " ".length();
        constants[16] = 3 ^ 4;
        constants[17] = ((0xD7 ^ 0x96) << " ".length() ^ (110 + 3 - -24 + 6)) << (" ".length() << " ".length());
        constants[18] = (0x38 ^ 0x65) << " ".length() ^ (12 + 112 - -17 + 38);
        constants[19] = 0x1F ^ 0x7A;
        constants[20] = ((0xBC ^ 0x91) << " ".length() ^ (0x9C ^ 0xC3)) << " ".length();
        constants[21] = 0xAA ^ 0xA1;
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 0x42 ^ 0x4F;
        constants[24] = (("   ".length() ^ (0xBE ^ 0xB3) << " ".length())) << " ".length();
        constants[25] = (3 ^ 4) << " ".length();
        constants[26] = 0x75 ^ 0x44 ^ (0x43 ^ 0x5C) << " ".length();
        constants[27] = 0x54 ^ 0x35;
        constants[28] = (0x36 ^ 0x3F) << "   ".length();
        constants[29] = 0xBD ^ 0xC4;
        constants[30] = (0x1C ^ 0x13) << (" ".length() << " ".length()) ^ (0xCF ^ 0x80);
        constants[31] = 7 ^ 0x4E;
        // (107 ^ 88) << 1 = 51 << 1 = 102, the divisor for the label's second number.
        constants[32] = ((0xEC ^ 0x87 ^ (0x25 ^ 0x2E) << "   ".length())) << " ".length();
        constants[33] = ((0x63 ^ 0x56) << " ".length() ^ (0x57 ^ 0x20)) << (" ".length() << " ".length());
        constants[34] = (0x22 ^ 0x1B) << " ".length();
        constants[35] = (0x13 ^ 6) << (" ".length() << " ".length());
        constants[36] = (65 + 73 - 60 + 73 ^ (0x66 ^ 0x25) << " ".length());
        constants[37] = (0x12 ^ 0x1) << (" ".length() << " ".length());
        constants[38] = (0x55 ^ 0x5C) << " ".length();
        constants[39] = 0x2F ^ 0x3C;
        constants[40] = 0xC6 ^ 0xB7;
        constants[41] = (145 + 128 - 181 + 69 ^ (0xBF ^ 0x96) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[42] = 0x33 ^ 0x26;
        constants[43] = 0 ^ 0x55;
        constants[44] = (0xA ^ 1) << " ".length();
        constants[45] = 0xD ^ 0x40 ^ (0xA2 ^ 0x8F) << " ".length();
        constants[46] = (0x51 ^ 0x7C) << " ".length() ^ (0x5B ^ 0x3C);
        constants[47] = 3 ^ 0x34;
        constants[48] = 0x19 ^ 0x3A ^ (0xA7 ^ 0xAA) << " ".length();
        constants[49] = (0xF ^ 0x28) << " ".length();
        constants[50] = 0x3C ^ 0x7B;
        constants[51] = 0x34 ^ 0x19 ^ (0x2F ^ 0x1C) << " ".length();
        constants[52] = (0x41 ^ 0x6C) << " ".length();
        constants[53] = 0x4E ^ 0x1;
        // -1, the value InputStream.read returns at end of stream.
        constants[54] = -" ".length();
        // -(0x47 ^ 0x5C) = -27, the packet kind that is routed to handlePacket.
        constants[55] = -(0x47 ^ 0x5C);
        constants[56] = (45 + 47 - 91 + 136 ^ (0x25 ^ 0x78) << " ".length());
        constants[57] = (5 ^ 0x1E) << " ".length();
        constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[59] = (0x14 ^ 0x39) << " ".length() ^ (0x55 ^ 0x5C);
        constants[60] = 0x73 ^ 0x78 ^ (0x36 ^ 0x29) << (" ".length() << " ".length());
        constants[61] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        constants[62] = (0x57 ^ 0x60) << " ".length();
        constants[63] = (0x72 ^ 0x47) << " ".length();
        constants[64] = 0x77 ^ 0x6E;
        constants[65] = (0x85 ^ 0x9E) << (" ".length() << " ".length());
        constants[66] = (0x87 ^ 0x8A) << " ".length();
        constants[67] = 0x57 ^ 0x4C;
        constants[68] = (0x9E ^ 0x99) << (" ".length() << " ".length());
        constants[69] = (0x1C ^ 0x11) << (" ".length() << " ".length()) ^ (0x93 ^ 0xBA);
        constants[70] = 0 ^ 0x6D;
        constants[71] = (0x45 ^ 0x4A) << " ".length();
        constants[72] = 7 ^ 0x18;
        constants[73] = " ".length() << (28 + 35 - 29 + 159 ^ (1 ^ 0x30) << (" ".length() << " ".length()));
        constants[74] = 0xE2 ^ 0xC3;
        constants[75] = ((63 + 36 - -17 + 31 ^ (9 ^ 0x48) << " ".length())) << " ".length();
        constants[76] = (0xBD ^ 0x84) << " ".length() ^ (0xDB ^ 0x8A);
        constants[77] = (0x6D ^ 0x44) << " ".length() ^ (0x6C ^ 0x51);
        constants[78] = (58 + 43 - -10 + 18 ^ (0xE ^ 0x1F) << "   ".length()) << (" ".length() << " ".length());
        constants[79] = (0x64 ^ 0x77) << "   ".length() ^ (27 + 8 - -40 + 114);
        constants[80] = 0x26 ^ 0x4D;
        constants[81] = (0x13 ^ 0x0) << " ".length();
        constants[82] = (88 + 113 - 63 + 1 ^ (0x35 ^ 0x1E) << (" ".length() << " ".length()));
        constants[83] = 0xB ^ 0x6C;
        constants[84] = (0x8C ^ 0x89) << "   ".length();
        constants[85] = (0xA ^ 1) << " ".length() ^ (0xAE ^ 0x91);
        constants[86] = (0x5C ^ 0x5B) << "   ".length();
        constants[87] = ((0x6F ^ 0x72 ^ " ".length() << "   ".length())) << " ".length();
        constants[88] = 0x61 ^ 0x4A;
        constants[89] = (0x14 ^ 0x5B ^ (0xB2 ^ 0xA3) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[90] = (0x20 ^ 0x7B) << " ".length() ^ (149 + 73 - 174 + 107);
        constants[91] = ((0x2A ^ 0x13) << " ".length() ^ (0xED ^ 0x88)) << " ".length();
        constants[92] = 0x7F ^ 0x50;
        constants[93] = (1984 + 361 - -26 + 428 + ((0x7D ^ 0x18) << (0x3C ^ 0x39)) - (1293 + 588 - 302 + 3350) + (674 + 1533 - 1034 + 1058)) << " ".length();
        constants[94] = 0xCD ^ 0x80;
        constants[95] = (3 + 73 - -32 + 101 ^ (0x49 ^ 0x60) << (" ".length() << " ".length()));
        constants[96] = " ".length() ^ (0x6F ^ 0x6A) << (" ".length() << (" ".length() << " ".length()));
        constants[97] = 0xA5 ^ 0x94;
        constants[98] = (((0x4E ^ 0x61) << (" ".length() << " ".length()) ^ (169 + 50 - 53 + 11))) << "   ".length();
        constants[99] = (0x42 ^ 0x77 ^ (0xB2 ^ 0xBD) << " ".length()) << " ".length();
        constants[100] = 0x57 ^ 0x62;
        constants[101] = (0x12 ^ 0x1B) << "   ".length() ^ (0x63 ^ 0x68);
        constants[102] = (0xCB ^ 0xBC) << " ".length() ^ (94 + 111 - 184 + 154);
        constants[103] = ((0x75 ^ 0x7E) << (" ".length() << (" ".length() << " ".length())) ^ (95 + 66 - 56 + 86)) << "   ".length();
        constants[104] = ((0xA5 ^ 0x8A ^ (0x7B ^ 0x72) << (" ".length() << " ".length())) << "   ".length());
        constants[105] = 0xFA ^ 0x93;
        constants[106] = 5 ^ 0x22 ^ (0x7C ^ 0x43) << " ".length();
        constants[107] = 0xFE ^ 0xA9;
        constants[108] = (6 ^ 0x3B) << " ".length();
        constants[109] = (0x73 ^ 0x52) << " ".length();
        constants[110] = (0x58 ^ 0x63) << " ".length();
        constants[111] = (0x21 ^ 0x3C) << " ".length();
        constants[112] = 0x4D ^ 0x74 ^ " ".length() << " ".length();
        constants[113] = (0x5D ^ 0x52) << (" ".length() << " ".length());
        constants[114] = (((0x88 ^ 0xAD) << (" ".length() << " ".length()) ^ (92 + 35 - 80 + 92))) << " ".length();
        constants[115] = 0x85 ^ 0xBA;
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = ((17 + 133 - 118 + 153 ^ (0x28 ^ 0x3D) << "   ".length())) << (" ".length() << " ".length());
        constants[118] = 0xC ^ 0x49;
        constants[119] = (9 ^ 0x2A) << " ".length();
        constants[120] = (0x6C ^ 0x49) << " ".length();
        constants[121] = (0xE9 ^ 0xC0) << " ".length();
        constants[122] = (((163 + 66 - 127 + 73 ^ (0x90 ^ 0x85) << "   ".length()))) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0x2E ^ 0x57 ^ (0xA0 ^ 0xB1) << " ".length();
        constants[124] = (0x74 ^ 0x63) << (" ".length() << " ".length());
        constants[125] = 0x7C ^ 0x21;
        constants[126] = ((" ".length() ^ (0xB5 ^ 0xA2) << " ".length())) << " ".length();
        constants[127] = 0x16 ^ 0x49;
        constants[128] = "   ".length() << (0x42 ^ 0x47);
    }

    /**
     * Each comparison helper wraps a single operator; callers turn booleans into 1 or 0 before
     * passing them to isNonZero and isZero.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare, so isPositive(result) holds exactly when l > l2.
     */
    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * Resets every static to its default, including constants to null. initStatics must run again
     * before any other method is used, or the first table lookup throws NullPointerException.
     */
    public static void clears() {
        PacketReader.finished = false;
        PacketReader.authenticated = false;
        PacketReader.messages = null;
        PacketReader.refreshPending = false;
        PacketReader.constants = null;
    }

    /**
     * At the call site T is inferred as an unchecked type, so a checked Throwable passes out
     * without a throws clause. Because of erasure, the cast does no runtime check.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
