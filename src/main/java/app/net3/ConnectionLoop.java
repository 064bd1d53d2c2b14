/*
 * Reads framed packets for one network connection on its own thread, and separately polls a server
 * for setup data. run reads a type byte and a length in one of three header forms and fills a
 * growing buffer. Once a key is set, it passes every byte through NetworkClient.encodeByteWith,
 * then installs a new key through readPayload or hands the packet to the connection's listener.
 * runSession loops while the static finished flag is true, exchanging lines with a server until
 * the reply parses into the MainMidlet tables, GameClient.replies and the pending list. Both
 * depend on the static constants table, which class setup fills and clears() drops.
 */
package app.net3;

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
 * One instance serves one NetworkClient and is run as a Runnable, so run() loops on the calling
 * thread until the connection stops or a read fails. The static members are shared with runSession
 * and are not tied to any instance.
 */
public final class ConnectionLoop implements Runnable
{
    /**
     * The connection whose input stream, encryption state, counters and listener run() reads and
     * updates; it is set once in the constructor and never replaced.
     */
    private NetworkClient connection;

    /**
     * runSession keeps polling only while this is true, and a fully parsed reply sets it back to
     * false. It starts false and clears() resets it to false, so runSession returns at once unless
     * it has been set true first.
     */
    public static boolean finished;
    /**
     * Set from the server's status line on every attempt in runSession; while it is false each
     * attempt sends GameScreen3.clientId first, and once it is true later attempts skip sending
     * the id.
     */
    public static boolean verified;
    /**
     * Receives the trimmed entries of the pending-list line after a successful parse in
     * runSession; cinitclone creates it and clears() sets it to null, so a parse after clears()
     * without cinitclone fails with a NullPointerException that lands in the parse-error branch.
     */
    public static ServerList pending;
    /**
     * Becomes true right after the client id has been sent; until then each runSession round shows
     * GameScreen2's default notice before sleeping.
     */
    public static boolean linked;
    /**
     * Every index, mask, shift and the header marker values used by this class are read from this
     * table, so any method that runs while it is null, after clears() and before cinitclone,
     * throws a NullPointerException.
     */
    private static int[] constants;

    static
    {
        // Registration happens before cinitclone, so the class is registered even if filling the
        // table fails.
        Static.regClass(110);
        cinitclone();
    }

    /**
     * Fills the constants table and starts a fresh pending list. The order matters: anything that
     * reads constants needs initConstants to have run. Calling it after clears() restores the
     * state that class setup gives, but finished, verified and linked stay false.
     */
    public static void cinitclone()
    {
        initConstants();
        // Replaces any previous list, so entries added by an earlier successful session are
        // dropped.
        pending = new ServerList();
    }

    /**
     * Package-private, so only code in app.net3 creates reader loops; the connection is expected
     * to be non-null because run() dereferences it without checking.
     */
    ConnectionLoop(final NetworkClient connection)
    {
        this.connection = connection;
    }

    // Reads packets while the connection is active and hands them to the listener.
    @Override
    public final void run()
    {
        // The labelled blocks give three ways out of the packet loop. A key packet breaks
        // keyReceived and reaches the continue below, and a listener failure breaks handlerFailed
        // and falls to the end of this loop body; both restart reading on the same stream. An
        // inactive connection or any read error breaks this while loop and goes to the cleanup
        // after it.
        while (true) {
            handlerFailed: {
                keyReceived: {
                    try {
                        // isActive() is checked before each packet, not during one, so a
                        // connection that stops mid-packet finishes that read or fails on it.
                        while (isNonZero(this.connection.isActive() ? 1 : 0)) {
                            // The type byte is signed as read, which is why the marker values
                            // compared against it in constants are negative.
                            byte packetType = this.connection.input.readByte();
                            if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                                // While encryption is on, every byte that crosses the wire goes
                                // through encodeByteWith, in arrival order: the type byte, then
                                // the length bytes, then the payload bytes.
                                packetType = NetworkClient.encodeByteWith(this.connection, packetType);
                            }
                            int length;
                            // constants[0] evaluates to -32, so a type byte of -32 (0xE0 on the
                            // wire) selects the extended header; that value is never itself a
                            // packet type, because the real type is read next.
                            if (isEqual(packetType, constants[0])) {
                                // extended header: the real type byte follows, then a four-byte length
                                packetType = this.connection.input.readByte();
                                if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                                    packetType = NetworkClient.encodeByteWith(this.connection, packetType);
                                }
                                // The four length bytes are read and decoded one at a time in wire
                                // order, byte0 first, so each decode call sees the bytes in the
                                // sequence they arrived.
                                byte byte0 = this.connection.encrypted ? NetworkClient.encodeByteWith(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                                byte byte1 = this.connection.encrypted ? NetworkClient.encodeByteWith(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                                byte byte2 = this.connection.encrypted ? NetworkClient.encodeByteWith(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                                byte byte3 = this.connection.encrypted ? NetworkClient.encodeByteWith(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                                // constants[1] is 255 and the shifts constants[2], constants[3]
                                // and constants[4] are 24, 16 and 8, so the length is big-endian.
                                // For example, bytes 00 00 01 2C give 300. A first byte of 0x80 or
                                // more yields a negative length, which makes the buffer allocation
                                // throw and ends the loop through the read-error path.
                                length = (byte0 & constants[1]) << constants[2] | (byte1 & constants[1]) << constants[3]
                                        | (byte2 & constants[1]) << constants[4] | byte3 & constants[1];
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                                    return;
                                }
                            } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                                // Both bytes are read raw before either is decoded, and high is
                                // decoded before low, which keeps decoding in wire order just as
                                // in the extended case.
                                byte high = this.connection.input.readByte();
                                byte low = this.connection.input.readByte();
                                // The two decoded bytes are masked to 0–255 and joined as high
                                // shifted by 8 plus low, so decoded bytes 01 2C give a length of
                                // 300; this form can carry at most 65535.
                                length = (NetworkClient.encodeByteWith(this.connection, high) & constants[1]) << constants[4]
                                        | NetworkClient.encodeByteWith(this.connection, low) & constants[1];
                                "".length();
                                if (" ".length() <= ((105 + 28 - 1 + 21 ^ (0x68 ^ 0x27) << " ".length())
                                        << (" ".length() << " ".length()) & (((0xff ^ 0xc6) << " ".length()
                                        ^ (0x60 ^ 0x15)) << (" ".length() << " ".length()) ^ -" ".length()))) {
                                    return;
                                }
                            } else {
                                // Without encryption the short header is taken directly with
                                // readUnsignedShort, giving a length from 0 to 65535.
                                length = this.connection.input.readUnsignedShort();
                            }
                            // the buffer grows as data arrives, so a large announced length costs nothing until it is sent
                            byte[] payload = new byte[Math.min(length, 8192)];
                            // read starts at 0 rather than -1 so the loop below runs at least once
                            // for any positive length; offset counts the bytes placed in payload
                            // so far.
                            int read = constants[5];
                            int offset = constants[5];
                            "".length();
                            if (((0xd ^ 0x12) << " ".length() & ~((0x13 ^ 0xc) << " ".length())) > 0) {
                                return;
                            }
                            // The loop stops on the end-of-stream value -1 from read or once
                            // offset reaches length. A zero length skips the loop entirely and
                            // yields an empty payload.
                            while (notEqual(read, constants[54]) && !isAtLeast(offset, length)) {
                                if (isAtLeast(offset, payload.length)) {
                                    // The buffer doubles but never passes the announced length.
                                    // For a length of 20000, it starts at 8192, grows to 16384,
                                    // then to 20000. The long arithmetic keeps 2 * payload.length
                                    // from overflowing before the comparison.
                                    payload = Arrays.copyOf(payload, (int) Math.min((long) length, 2L * payload.length));
                                }
                                // The requested count is the free space left in the buffer, so a
                                // single read never overruns it; a negative result skips the
                                // bookkeeping and ends the loop through the condition above.
                                if (isPositive(read = this.connection.input.read(payload, offset, payload.length - offset))) {
                                    offset += read;
                                    // The connection's received counter grows by the bytes just
                                    // read plus the fixed amount constants[6], once per read call
                                    // rather than once per packet.
                                    this.connection.messageCount += read + constants[6];
                                    // refresh the traffic summary text
                                    int totalBytes = NetworkClient.getInstance().messageCount + NetworkClient.getInstance().bytesSent;
                                    NetworkClient client = this.connection;
                                    // constants[7] is 1024, so the text starts with the whole
                                    // count of 1024-byte units, for example 2 for a total of 2560
                                    // bytes.
                                    StringBuilder builder = new StringBuilder(String.valueOf(totalBytes / constants[7]));
                                    // A key string and a second string are each assembled from
                                    // table entries and passed through
                                    // StringDecoder.pairsToString; the second is then decrypted
                                    // with the key, and the result goes between the two numbers of
                                    // the summary.
                                    byte[] midKeyBytes = new byte[constants[3]];
                                    midKeyBytes[constants[5]] = (byte) constants[5];
                                    midKeyBytes[constants[8]] = (byte) constants[9];
                                    midKeyBytes[constants[10]] = (byte) constants[5];
                                    midKeyBytes[constants[11]] = (byte) constants[12];
                                    midKeyBytes[constants[13]] = (byte) constants[5];
                                    midKeyBytes[constants[6]] = (byte) constants[14];
                                    midKeyBytes[constants[15]] = (byte) constants[5];
                                    midKeyBytes[constants[16]] = (byte) constants[17];
                                    midKeyBytes[constants[4]] = (byte) constants[5];
                                    midKeyBytes[constants[18]] = (byte) constants[19];
                                    midKeyBytes[constants[20]] = (byte) constants[5];
                                    midKeyBytes[constants[21]] = (byte) constants[19];
                                    midKeyBytes[constants[22]] = (byte) constants[5];
                                    midKeyBytes[constants[23]] = (byte) constants[24];
                                    midKeyBytes[constants[25]] = (byte) constants[5];
                                    midKeyBytes[constants[26]] = (byte) constants[27];
                                    String midKey = StringDecoder.pairsToString(midKeyBytes);
                                    byte[] midBytes = new byte[constants[2]];
                                    midBytes[constants[5]] = (byte) constants[5];
                                    midBytes[constants[8]] = (byte) constants[28];
                                    midBytes[constants[10]] = (byte) constants[5];
                                    midBytes[constants[11]] = (byte) constants[29];
                                    midBytes[constants[13]] = (byte) constants[5];
                                    midBytes[constants[6]] = (byte) constants[30];
                                    midBytes[constants[15]] = (byte) constants[5];
                                    midBytes[constants[16]] = (byte) constants[31];
                                    midBytes[constants[4]] = (byte) constants[5];
                                    midBytes[constants[18]] = (byte) constants[32];
                                    midBytes[constants[20]] = (byte) constants[5];
                                    midBytes[constants[21]] = (byte) constants[33];
                                    midBytes[constants[22]] = (byte) constants[5];
                                    midBytes[constants[23]] = (byte) constants[34];
                                    midBytes[constants[25]] = (byte) constants[5];
                                    midBytes[constants[26]] = (byte) constants[35];
                                    midBytes[constants[3]] = (byte) constants[5];
                                    midBytes[constants[36]] = (byte) constants[37];
                                    midBytes[constants[38]] = (byte) constants[5];
                                    midBytes[constants[39]] = (byte) constants[40];
                                    midBytes[constants[41]] = (byte) constants[5];
                                    midBytes[constants[42]] = (byte) constants[43];
                                    midBytes[constants[44]] = (byte) constants[5];
                                    midBytes[constants[45]] = (byte) constants[46];
                                    // The remainder within the current 1024 is divided by
                                    // constants[32], which is 102. Continuing the example, 2560 %
                                    // 1024 = 512 and 512 / 102 = 5, so this part appends the
                                    // decrypted middle text and then 5. A remainder of 1020 or
                                    // more gives 10.
                                    StringBuilder withMid = builder.append(StringDecoder.decryptBlowfish(midKey, StringDecoder.pairsToString(midBytes)))
                                            .append(totalBytes % constants[7] / constants[32]);
                                    // The trailing text of the summary is built the same way: a
                                    // key from one table-driven array, a second array decoded and
                                    // decrypted with it.
                                    byte[] suffixKeyBytes = new byte[constants[3]];
                                    suffixKeyBytes[constants[5]] = (byte) constants[5];
                                    suffixKeyBytes[constants[8]] = (byte) constants[27];
                                    suffixKeyBytes[constants[10]] = (byte) constants[5];
                                    suffixKeyBytes[constants[11]] = (byte) constants[17];
                                    suffixKeyBytes[constants[13]] = (byte) constants[5];
                                    suffixKeyBytes[constants[6]] = (byte) constants[12];
                                    suffixKeyBytes[constants[15]] = (byte) constants[5];
                                    suffixKeyBytes[constants[16]] = (byte) constants[47];
                                    suffixKeyBytes[constants[4]] = (byte) constants[5];
                                    suffixKeyBytes[constants[18]] = (byte) constants[12];
                                    suffixKeyBytes[constants[20]] = (byte) constants[5];
                                    suffixKeyBytes[constants[21]] = (byte) constants[9];
                                    suffixKeyBytes[constants[22]] = (byte) constants[5];
                                    suffixKeyBytes[constants[23]] = (byte) constants[14];
                                    suffixKeyBytes[constants[25]] = (byte) constants[5];
                                    suffixKeyBytes[constants[26]] = (byte) constants[14];
                                    String suffixKey = StringDecoder.pairsToString(suffixKeyBytes);
                                    byte[] suffixBytes = new byte[constants[2]];
                                    suffixBytes[constants[5]] = (byte) constants[5];
                                    suffixBytes[constants[8]] = (byte) constants[48];
                                    suffixBytes[constants[10]] = (byte) constants[5];
                                    suffixBytes[constants[11]] = (byte) constants[37];
                                    suffixBytes[constants[13]] = (byte) constants[5];
                                    suffixBytes[constants[6]] = (byte) constants[34];
                                    suffixBytes[constants[15]] = (byte) constants[5];
                                    suffixBytes[constants[16]] = (byte) constants[49];
                                    suffixBytes[constants[4]] = (byte) constants[5];
                                    suffixBytes[constants[18]] = (byte) constants[50];
                                    suffixBytes[constants[20]] = (byte) constants[5];
                                    suffixBytes[constants[21]] = (byte) constants[51];
                                    suffixBytes[constants[22]] = (byte) constants[5];
                                    suffixBytes[constants[23]] = (byte) constants[52];
                                    suffixBytes[constants[25]] = (byte) constants[5];
                                    suffixBytes[constants[26]] = (byte) constants[29];
                                    suffixBytes[constants[3]] = (byte) constants[5];
                                    suffixBytes[constants[36]] = (byte) constants[53];
                                    suffixBytes[constants[38]] = (byte) constants[5];
                                    suffixBytes[constants[39]] = (byte) constants[49];
                                    suffixBytes[constants[41]] = (byte) constants[5];
                                    suffixBytes[constants[42]] = (byte) constants[30];
                                    suffixBytes[constants[44]] = (byte) constants[5];
                                    suffixBytes[constants[45]] = (byte) constants[46];
                                    // The summary is rebuilt after every successful read, so a
                                    // large packet updates client.address many times while it
                                    // arrives.
                                    client.address = String.valueOf(withMid.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.pairsToString(suffixBytes))));
                                }
                            }
                            // Reaching this point short of length means read returned -1 first;
                            // the EOFException is caught by the read-error handler, which ends the
                            // loop and moves to cleanup.
                            if (!isAtLeast(offset, length)) {
                                throw new EOFException();
                            }
                            // The payload is decoded only after all of it has arrived, byte by
                            // byte from index 0, so decoding order matches wire order even when
                            // the data came in several reads.
                            if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                                int index = constants[5];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                for (; !isAtLeast(index, payload.length); index++) {
                                    payload[index] = NetworkClient.encodeByteWith(this.connection, payload[index]);
                                }
                            }
                            // The session carries the decoded type and the filled payload; its
                            // kind, not packetType, decides the routing below.
                            PacketSession packetSession = new PacketSession(packetType, payload);
                            try {
                                // constants[55] evaluates to -27. Packets of that kind are
                                // consumed here to install a key and never reach the listener.
                                if (isEqual(packetSession.kind, constants[55])) {
                                    this.readPayload(packetSession);
                                    // Leaving through keyReceived restarts the outer loop, so
                                    // reading continues with the new key in force from the next
                                    // byte onward.
                                    break keyReceived;
                                }
                                // Any exception from the listener is caught just below; the
                                // failing packet is dropped, and the loop goes on reading instead
                                // of closing the connection.
                                this.connection.listener.handle(packetSession);
                            } catch (Exception handlerError) {
                                // After the stack trace, the break goes past the continue to the
                                // end of the outer loop body, which then starts the next packet.
                                handlerError.printStackTrace();
                                break handlerFailed;
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        // Reached when isActive() turns false; this break leaves the outer while
                        // loop for cleanup.
                        break;
                    } catch (Exception readError) {
                        // Any read or decode failure, including the EOFException above and a
                        // negative length, ends the reader without printing anything and goes to
                        // cleanup.
                        break;
                    }
                }
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
                // Only the key-packet path reaches here, and it resumes the packet loop.
                continue;
            }
            "".length();
            if (((0x43 ^ 0x5a) & ~(0x43 ^ 0x5a)) > " ".length()) {
                return;
            }
        }
        // Cleanup runs only if the active field is still true; the loop itself stopped on
        // isActive(), which may differ from this field.
        if (isNonZero(this.connection.active ? 1 : 0)) {
            if (isNotNull(this.connection.listener)) {
                // compareLong returns 1 only when the elapsed time is strictly greater than 500
                // ms. For example, 600 ms since lastTime calls GameSync.update(), and exactly 500
                // ms calls flush() instead.
                if (isPositive(compareLong(System.currentTimeMillis() - this.connection.lastTime, 500L))) {
                    Account listener = this.connection.listener;
                    GameSync.update();
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                        return;
                    }
                } else {
                    this.connection.listener.flush();
                }
            }
            if (isNotNull(this.connection.connection)) {
                // The reset happens whether or not a listener exists, as long as the connection's
                // own connection field is non-null.
                NetworkClient.doReset(this.connection);
            }
        }
    }

    // Reads the session key from the packet and switches the connection to encrypted mode.
    private void readPayload(final PacketSession packetSession)
    {
        try {
            // The length is a signed byte. 0 gives an empty key, and a negative value throws
            // NegativeArraySizeException, which the IOException handler here does not catch. That
            // exception reaches run's listener-failure handler and leaves the key packet ignored.
            byte keyLength = packetSession.getInput().readByte();
            // The old key array is replaced before any key byte is read, so a read failure below
            // leaves a partly filled new key in place while encrypted keeps its earlier value.
            this.connection.key = new byte[keyLength];
            int i = constants[5];
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
            // Key bytes are read in order from the packet's own input, not from the socket, so
            // they come from the payload that run already decoded if encryption was on.
            for (; !isAtLeast(i, keyLength); i++) {
                this.connection.key[i] = packetSession.getInput().readByte();
            }
            int j = constants[5];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                return;
            }
            // each key byte is chained with the one before it
            for (; !isAtLeast(j, this.connection.key.length - constants[8]); j++) {
                this.connection.key[j + constants[8]] ^= this.connection.key[j];
            }
            // constants[8] is 1, so this always turns encryption on, including for an empty key.
            this.connection.encrypted = constants[8] != 0;
        } catch (IOException ex) {
            // On an IOException, encryption is not switched on, and run's loop continues with
            // whatever encryption state it had before this packet.
            ex.printStackTrace();
            return;
        }
        "".length();
        if (((0x39 ^ 0x2a ^ (0x25 ^ 0x22) << (" ".length() << " ".length())) << " ".length()
                & (((0x3d ^ 0x36) << "   ".length() ^ (0x23 ^ 0x74)) << " ".length() ^ -" ".length())) > 0) {
            return;
        }
    }

    // Polls the server until the setup data has been received and applied.
    public static void runSession()
    {
        // The outer catch passes any Throwable, checked or not, on to the caller through rethrow,
        // while the inner handlers below keep ordinary failures inside the polling loop.
        try {
            "".length();
            if (" ".length() <= ((8 ^ 0x1b) << (" ".length() << " ".length())
                    & ~((0x2a ^ 0x39) << (" ".length() << " ".length())))) {
                return;
            }
            // The loop runs only while finished is true, and ends when a fully parsed reply sets
            // it to false.
            while (!isZero(finished ? 1 : 0)) {
                try {
                    // The default notice is shown each round until the client id has been sent
                    // once.
                    if (isZero(linked ? 1 : 0)) {
                        GameScreen2.showDefaultNotice();
                    }
                    // The pause comes before every attempt, including the first, so the earliest
                    // contact is 3120 ms after the call. An interrupt here is caught by the outer
                    // per-round handler, printed, and the loop continues.
                    Thread.sleep(3120L);
                    // The host key and host text are rebuilt from table entries on every round;
                    // the decrypted result is the host name handed to GameSync.openSocket together
                    // with the port from constants[93].
                    byte[] hostKeyBytes = new byte[constants[3]];
                    hostKeyBytes[constants[5]] = (byte) constants[5];
                    hostKeyBytes[constants[8]] = (byte) constants[47];
                    hostKeyBytes[constants[10]] = (byte) constants[5];
                    hostKeyBytes[constants[11]] = (byte) constants[24];
                    hostKeyBytes[constants[13]] = (byte) constants[5];
                    hostKeyBytes[constants[6]] = (byte) constants[47];
                    hostKeyBytes[constants[15]] = (byte) constants[5];
                    hostKeyBytes[constants[16]] = (byte) constants[32];
                    hostKeyBytes[constants[4]] = (byte) constants[5];
                    hostKeyBytes[constants[18]] = (byte) constants[12];
                    hostKeyBytes[constants[20]] = (byte) constants[5];
                    hostKeyBytes[constants[21]] = (byte) constants[56];
                    hostKeyBytes[constants[22]] = (byte) constants[5];
                    hostKeyBytes[constants[23]] = (byte) constants[57];
                    hostKeyBytes[constants[25]] = (byte) constants[5];
                    hostKeyBytes[constants[26]] = (byte) constants[24];
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[58]];
                    hostBytes[constants[5]] = (byte) constants[5];
                    hostBytes[constants[8]] = (byte) constants[59];
                    hostBytes[constants[10]] = (byte) constants[5];
                    hostBytes[constants[11]] = (byte) constants[31];
                    hostBytes[constants[13]] = (byte) constants[5];
                    hostBytes[constants[6]] = (byte) constants[51];
                    hostBytes[constants[15]] = (byte) constants[5];
                    hostBytes[constants[16]] = (byte) constants[60];
                    hostBytes[constants[4]] = (byte) constants[5];
                    hostBytes[constants[18]] = (byte) constants[61];
                    hostBytes[constants[20]] = (byte) constants[5];
                    hostBytes[constants[21]] = (byte) constants[59];
                    hostBytes[constants[22]] = (byte) constants[5];
                    hostBytes[constants[23]] = (byte) constants[62];
                    hostBytes[constants[25]] = (byte) constants[5];
                    hostBytes[constants[26]] = (byte) constants[63];
                    hostBytes[constants[3]] = (byte) constants[5];
                    hostBytes[constants[36]] = (byte) constants[35];
                    hostBytes[constants[38]] = (byte) constants[5];
                    hostBytes[constants[39]] = (byte) constants[50];
                    hostBytes[constants[41]] = (byte) constants[5];
                    hostBytes[constants[42]] = (byte) constants[60];
                    hostBytes[constants[44]] = (byte) constants[5];
                    hostBytes[constants[45]] = (byte) constants[47];
                    hostBytes[constants[2]] = (byte) constants[5];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[5];
                    hostBytes[constants[67]] = (byte) constants[33];
                    hostBytes[constants[68]] = (byte) constants[5];
                    hostBytes[constants[69]] = (byte) constants[70];
                    hostBytes[constants[71]] = (byte) constants[5];
                    hostBytes[constants[72]] = (byte) constants[17];
                    hostBytes[constants[73]] = (byte) constants[5];
                    hostBytes[constants[74]] = (byte) constants[60];
                    hostBytes[constants[75]] = (byte) constants[5];
                    hostBytes[constants[76]] = (byte) constants[77];
                    hostBytes[constants[78]] = (byte) constants[5];
                    hostBytes[constants[79]] = (byte) constants[80];
                    hostBytes[constants[81]] = (byte) constants[5];
                    hostBytes[constants[82]] = (byte) constants[83];
                    hostBytes[constants[84]] = (byte) constants[5];
                    hostBytes[constants[85]] = (byte) constants[86];
                    hostBytes[constants[87]] = (byte) constants[5];
                    hostBytes[constants[88]] = (byte) constants[60];
                    hostBytes[constants[89]] = (byte) constants[5];
                    hostBytes[constants[90]] = (byte) constants[46];
                    hostBytes[constants[91]] = (byte) constants[5];
                    hostBytes[constants[92]] = (byte) constants[46];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    int port = constants[93];
                    try {
                        Throwable primary = null;
                        try {
                            // If openSocket throws, primary is still null, so the catch below
                            // makes that exception the one rethrown, and the connection-error
                            // notice follows.
                            Socket socket = GameSync.openSocket(host, port);
                            sessionDone: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // constants[8] is 1, so autoflush is on, and each println is
                                    // sent right away. Without that, the client id could stay
                                    // buffered while readLine below blocks for the server's
                                    // answer.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[8] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The id is sent only while no earlier attempt has matched the
                                    // status line; linked is set right after, so the default
                                    // notice stops appearing from the next round.
                                    if (isZero(verified ? 1 : 0)) {
                                        writer.println(GameScreen3.clientId);
                                        linked = constants[8] != 0;
                                    }
                                    // readLine returns null if the server closes first, and the
                                    // trim then throws, which closes the socket and shows the
                                    // connection-error notice before the next round.
                                    String status = reader.readLine().trim();
                                    // The expected status text comes from the same
                                    // key-and-ciphertext decryption as the other strings, and the
                                    // status line must equal it exactly after trimming.
                                    byte[] statusKeyBytes = new byte[constants[3]];
                                    statusKeyBytes[constants[5]] = (byte) constants[5];
                                    statusKeyBytes[constants[8]] = (byte) constants[57];
                                    statusKeyBytes[constants[10]] = (byte) constants[5];
                                    statusKeyBytes[constants[11]] = (byte) constants[14];
                                    statusKeyBytes[constants[13]] = (byte) constants[5];
                                    statusKeyBytes[constants[6]] = (byte) constants[86];
                                    statusKeyBytes[constants[15]] = (byte) constants[5];
                                    statusKeyBytes[constants[16]] = (byte) constants[57];
                                    statusKeyBytes[constants[4]] = (byte) constants[5];
                                    statusKeyBytes[constants[18]] = (byte) constants[14];
                                    statusKeyBytes[constants[20]] = (byte) constants[5];
                                    statusKeyBytes[constants[21]] = (byte) constants[24];
                                    statusKeyBytes[constants[22]] = (byte) constants[5];
                                    statusKeyBytes[constants[23]] = (byte) constants[47];
                                    statusKeyBytes[constants[25]] = (byte) constants[5];
                                    statusKeyBytes[constants[26]] = (byte) constants[56];
                                    String statusKey = StringDecoder.pairsToString(statusKeyBytes);
                                    byte[] expectedStatusBytes = new byte[constants[2]];
                                    expectedStatusBytes[constants[5]] = (byte) constants[5];
                                    expectedStatusBytes[constants[8]] = (byte) constants[65];
                                    expectedStatusBytes[constants[10]] = (byte) constants[5];
                                    expectedStatusBytes[constants[11]] = (byte) constants[28];
                                    expectedStatusBytes[constants[13]] = (byte) constants[5];
                                    expectedStatusBytes[constants[6]] = (byte) constants[30];
                                    expectedStatusBytes[constants[15]] = (byte) constants[5];
                                    expectedStatusBytes[constants[16]] = (byte) constants[94];
                                    expectedStatusBytes[constants[4]] = (byte) constants[5];
                                    expectedStatusBytes[constants[18]] = (byte) constants[30];
                                    expectedStatusBytes[constants[20]] = (byte) constants[5];
                                    expectedStatusBytes[constants[21]] = (byte) constants[95];
                                    expectedStatusBytes[constants[22]] = (byte) constants[5];
                                    expectedStatusBytes[constants[23]] = (byte) constants[52];
                                    expectedStatusBytes[constants[25]] = (byte) constants[5];
                                    expectedStatusBytes[constants[26]] = (byte) constants[96];
                                    expectedStatusBytes[constants[3]] = (byte) constants[5];
                                    expectedStatusBytes[constants[36]] = (byte) constants[53];
                                    expectedStatusBytes[constants[38]] = (byte) constants[5];
                                    expectedStatusBytes[constants[39]] = (byte) constants[60];
                                    expectedStatusBytes[constants[41]] = (byte) constants[5];
                                    expectedStatusBytes[constants[42]] = (byte) constants[83];
                                    expectedStatusBytes[constants[44]] = (byte) constants[5];
                                    expectedStatusBytes[constants[45]] = (byte) constants[46];
                                    // verified is overwritten on every attempt, so a later
                                    // mismatch makes the next round send the client id again.
                                    verified = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.pairsToString(expectedStatusBytes)));
                                    if (isNonZero(verified ? 1 : 0)) {
                                        String firstReply = reader.readLine();
                                        // The count line must be a decimal integer; a null or
                                        // malformed line makes parseInt throw, which takes the
                                        // connection-error path rather than the parse-error
                                        // notice.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        int line = constants[5];
                                        "".length();
                                        if (-" ".length() >= " ".length() << " ".length()) {
                                            return;
                                        }
                                        // Exactly lineCount lines are joined, each followed by the
                                        // decrypted separator text. A count of 0 or less reads
                                        // none and leaves the body empty. A null line is appended
                                        // as the four letters of null.
                                        for (; !isAtLeast(line, lineCount); line++) {
                                            StringBuffer appended = body.append(reader.readLine());
                                            byte[] lineSeparatorKeyBytes = new byte[constants[3]];
                                            lineSeparatorKeyBytes[constants[5]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[8]] = (byte) constants[58];
                                            lineSeparatorKeyBytes[constants[10]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[11]] = (byte) constants[97];
                                            lineSeparatorKeyBytes[constants[13]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[6]] = (byte) constants[14];
                                            lineSeparatorKeyBytes[constants[15]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[16]] = (byte) constants[27];
                                            lineSeparatorKeyBytes[constants[4]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[18]] = (byte) constants[17];
                                            lineSeparatorKeyBytes[constants[20]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[21]] = (byte) constants[47];
                                            lineSeparatorKeyBytes[constants[22]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[23]] = (byte) constants[97];
                                            lineSeparatorKeyBytes[constants[25]] = (byte) constants[5];
                                            lineSeparatorKeyBytes[constants[26]] = (byte) constants[48];
                                            String lineSeparatorKey = StringDecoder.pairsToString(lineSeparatorKeyBytes);
                                            byte[] lineSeparatorBytes = new byte[constants[2]];
                                            lineSeparatorBytes[constants[5]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[8]] = (byte) constants[98];
                                            lineSeparatorBytes[constants[10]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[11]] = (byte) constants[99];
                                            lineSeparatorBytes[constants[13]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[6]] = (byte) constants[12];
                                            lineSeparatorBytes[constants[15]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[16]] = (byte) constants[29];
                                            lineSeparatorBytes[constants[4]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[18]] = (byte) constants[47];
                                            lineSeparatorBytes[constants[20]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[21]] = (byte) constants[77];
                                            lineSeparatorBytes[constants[22]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[23]] = (byte) constants[70];
                                            lineSeparatorBytes[constants[25]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[26]] = (byte) constants[61];
                                            lineSeparatorBytes[constants[3]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[36]] = (byte) constants[49];
                                            lineSeparatorBytes[constants[38]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[39]] = (byte) constants[24];
                                            lineSeparatorBytes[constants[41]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[42]] = (byte) constants[43];
                                            lineSeparatorBytes[constants[44]] = (byte) constants[5];
                                            lineSeparatorBytes[constants[45]] = (byte) constants[46];
                                            appended.append(StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.pairsToString(lineSeparatorBytes)));
                                            "".length();
                                        }
                                        // The reply layout after the body is fixed: a last reply
                                        // line, the entry list line and the pending list line,
                                        // read in that order.
                                        String lastReply = reader.readLine();
                                        String entryList = reader.readLine();
                                        String pendingList = reader.readLine();
                                        // The separator for the pending list is decrypted from the
                                        // same table entries as the entry separator below, so both
                                        // lists are split on the same text.
                                        byte[] listSeparatorKeyBytes = new byte[constants[3]];
                                        listSeparatorKeyBytes[constants[5]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[8]] = (byte) constants[12];
                                        listSeparatorKeyBytes[constants[10]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[11]] = (byte) constants[58];
                                        listSeparatorKeyBytes[constants[13]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[6]] = (byte) constants[56];
                                        listSeparatorKeyBytes[constants[15]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[16]] = (byte) constants[100];
                                        listSeparatorKeyBytes[constants[4]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[18]] = (byte) constants[58];
                                        listSeparatorKeyBytes[constants[20]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[21]] = (byte) constants[24];
                                        listSeparatorKeyBytes[constants[22]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[23]] = (byte) constants[9];
                                        listSeparatorKeyBytes[constants[25]] = (byte) constants[5];
                                        listSeparatorKeyBytes[constants[26]] = (byte) constants[17];
                                        String listSeparatorKey = StringDecoder.pairsToString(listSeparatorKeyBytes);
                                        byte[] listSeparatorBytes = new byte[constants[2]];
                                        listSeparatorBytes[constants[5]] = (byte) constants[5];
                                        listSeparatorBytes[constants[8]] = (byte) constants[56];
                                        listSeparatorBytes[constants[10]] = (byte) constants[5];
                                        listSeparatorBytes[constants[11]] = (byte) constants[65];
                                        listSeparatorBytes[constants[13]] = (byte) constants[5];
                                        listSeparatorBytes[constants[6]] = (byte) constants[34];
                                        listSeparatorBytes[constants[15]] = (byte) constants[5];
                                        listSeparatorBytes[constants[16]] = (byte) constants[61];
                                        listSeparatorBytes[constants[4]] = (byte) constants[5];
                                        listSeparatorBytes[constants[18]] = (byte) constants[35];
                                        listSeparatorBytes[constants[20]] = (byte) constants[5];
                                        listSeparatorBytes[constants[21]] = (byte) constants[56];
                                        listSeparatorBytes[constants[22]] = (byte) constants[5];
                                        listSeparatorBytes[constants[23]] = (byte) constants[59];
                                        listSeparatorBytes[constants[25]] = (byte) constants[5];
                                        listSeparatorBytes[constants[26]] = (byte) constants[63];
                                        listSeparatorBytes[constants[3]] = (byte) constants[5];
                                        listSeparatorBytes[constants[36]] = (byte) constants[100];
                                        listSeparatorBytes[constants[38]] = (byte) constants[5];
                                        listSeparatorBytes[constants[39]] = (byte) constants[98];
                                        listSeparatorBytes[constants[41]] = (byte) constants[5];
                                        listSeparatorBytes[constants[42]] = (byte) constants[83];
                                        listSeparatorBytes[constants[44]] = (byte) constants[5];
                                        listSeparatorBytes[constants[45]] = (byte) constants[46];
                                        // This split runs outside the inner try, so a failure here
                                        // takes the connection-error path, not the parse-error
                                        // notice.
                                        String[] pendingEntries = GameLoop.split(pendingList, StringDecoder.decryptBlowfish(listSeparatorKey, StringDecoder.pairsToString(listSeparatorBytes)));
                                        int index = constants[5];
                                        "".length();
                                        if (" ".length() << " ".length() < -" ".length()) {
                                            return;
                                        }
                                        // The pending screen is dropped before parsing starts, so
                                        // it is gone even when the parse below fails.
                                        GameScreen2.pendingScreen = null;
                                        try {
                                            byte[] entrySeparatorKeyBytes = new byte[constants[3]];
                                            entrySeparatorKeyBytes[constants[5]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[8]] = (byte) constants[12];
                                            entrySeparatorKeyBytes[constants[10]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[11]] = (byte) constants[58];
                                            entrySeparatorKeyBytes[constants[13]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[6]] = (byte) constants[56];
                                            entrySeparatorKeyBytes[constants[15]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[16]] = (byte) constants[100];
                                            entrySeparatorKeyBytes[constants[4]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[18]] = (byte) constants[58];
                                            entrySeparatorKeyBytes[constants[20]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[21]] = (byte) constants[24];
                                            entrySeparatorKeyBytes[constants[22]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[23]] = (byte) constants[9];
                                            entrySeparatorKeyBytes[constants[25]] = (byte) constants[5];
                                            entrySeparatorKeyBytes[constants[26]] = (byte) constants[17];
                                            String entrySeparatorKey = StringDecoder.pairsToString(entrySeparatorKeyBytes);
                                            byte[] entrySeparatorBytes = new byte[constants[2]];
                                            entrySeparatorBytes[constants[5]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[8]] = (byte) constants[56];
                                            entrySeparatorBytes[constants[10]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[11]] = (byte) constants[65];
                                            entrySeparatorBytes[constants[13]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[6]] = (byte) constants[34];
                                            entrySeparatorBytes[constants[15]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[16]] = (byte) constants[61];
                                            entrySeparatorBytes[constants[4]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[18]] = (byte) constants[35];
                                            entrySeparatorBytes[constants[20]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[21]] = (byte) constants[56];
                                            entrySeparatorBytes[constants[22]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[23]] = (byte) constants[59];
                                            entrySeparatorBytes[constants[25]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[26]] = (byte) constants[63];
                                            entrySeparatorBytes[constants[3]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[36]] = (byte) constants[100];
                                            entrySeparatorBytes[constants[38]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[39]] = (byte) constants[98];
                                            entrySeparatorBytes[constants[41]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[42]] = (byte) constants[83];
                                            entrySeparatorBytes[constants[44]] = (byte) constants[5];
                                            entrySeparatorBytes[constants[45]] = (byte) constants[46];
                                            // Each piece of the entry list becomes one table row;
                                            // the arrays below are sized to the piece count before
                                            // any field is parsed.
                                            String[] entries = GameLoop.split(entryList, StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.pairsToString(entrySeparatorBytes)));
                                            String[] names = new String[entries.length];
                                            String[] values = new String[entries.length];
                                            short[] weights = new short[entries.length];
                                            byte[] kinds = new byte[entries.length];
                                            int[] indexes = new int[entries.length];
                                            int entryIndex = constants[5];
                                            "".length();
                                            if (-(0x16 ^ 0x12) >= 0) {
                                                return;
                                            }
                                            for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                                // Entries are trimmed before splitting, so spaces
                                                // around an entry do not end up in its first or last
                                                // field.
                                                String entry = entries[entryIndex].trim();
                                                // The field separator comes from its own key and
                                                // text arrays; it splits one entry into at least
                                                // four fields.
                                                byte[] fieldSeparatorKeyBytes = new byte[constants[3]];
                                                fieldSeparatorKeyBytes[constants[5]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[8]] = (byte) constants[19];
                                                fieldSeparatorKeyBytes[constants[10]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[11]] = (byte) constants[47];
                                                fieldSeparatorKeyBytes[constants[13]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[6]] = (byte) constants[27];
                                                fieldSeparatorKeyBytes[constants[15]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[16]] = (byte) constants[9];
                                                fieldSeparatorKeyBytes[constants[4]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[18]] = (byte) constants[58];
                                                fieldSeparatorKeyBytes[constants[20]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[21]] = (byte) constants[47];
                                                fieldSeparatorKeyBytes[constants[22]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[23]] = (byte) constants[86];
                                                fieldSeparatorKeyBytes[constants[25]] = (byte) constants[5];
                                                fieldSeparatorKeyBytes[constants[26]] = (byte) constants[57];
                                                String fieldSeparatorKey = StringDecoder.pairsToString(fieldSeparatorKeyBytes);
                                                byte[] fieldSeparatorBytes = new byte[constants[2]];
                                                fieldSeparatorBytes[constants[5]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[8]] = (byte) constants[17];
                                                fieldSeparatorBytes[constants[10]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[11]] = (byte) constants[101];
                                                fieldSeparatorBytes[constants[13]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[6]] = (byte) constants[28];
                                                fieldSeparatorBytes[constants[15]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[16]] = (byte) constants[57];
                                                fieldSeparatorBytes[constants[4]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[18]] = (byte) constants[58];
                                                fieldSeparatorBytes[constants[20]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[21]] = (byte) constants[56];
                                                fieldSeparatorBytes[constants[22]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[23]] = (byte) constants[40];
                                                fieldSeparatorBytes[constants[25]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[26]] = (byte) constants[102];
                                                fieldSeparatorBytes[constants[3]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[36]] = (byte) constants[103];
                                                fieldSeparatorBytes[constants[38]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[39]] = (byte) constants[53];
                                                fieldSeparatorBytes[constants[41]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[42]] = (byte) constants[58];
                                                fieldSeparatorBytes[constants[44]] = (byte) constants[5];
                                                fieldSeparatorBytes[constants[45]] = (byte) constants[46];
                                                String[] fields = GameLoop.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.pairsToString(fieldSeparatorBytes)));
                                                // Fields 0 to 3 are required. An entry with fewer
                                                // fields throws ArrayIndexOutOfBoundsException, and
                                                // any further fields are ignored.
                                                names[entryIndex] = fields[constants[5]];
                                                values[entryIndex] = fields[constants[8]];
                                                // The weight must fit a short and the kind a byte.
                                                // For example, a kind of 300 throws
                                                // NumberFormatException, and the whole pass goes to
                                                // the parse-error notice.
                                                weights[entryIndex] = Short.parseShort(fields[constants[10]]);
                                                kinds[entryIndex] = Byte.parseByte(fields[constants[11]]);
                                                // The index array starts as the identity order 0, 1,
                                                // 2 and so on, matching each row's position in the
                                                // other arrays.
                                                indexes[entryIndex] = entryIndex;
                                            }
                                            // The table, the replies and the pending entries take
                                            // the new data only once every entry has parsed, so a
                                            // failed pass leaves the table as it was and its retry
                                            // adds nothing twice.
                                            MainMidlet.names = names;
                                            MainMidlet.values = values;
                                            MainMidlet.weights = weights;
                                            MainMidlet.kinds = kinds;
                                            MainMidlet.indexes = indexes;
                                            // Three replies are appended in order: the first line,
                                            // the joined body, and the last line.
                                            GameClient.replies.addElement(firstReply);
                                            GameClient.replies.addElement(body.toString());
                                            GameClient.replies.addElement(lastReply);
                                            // The pending entries are trimmed and appended to the
                                            // existing list, which keeps entries from any earlier
                                            // session since the last cinitclone.
                                            for (; !isAtLeast(index, pendingEntries.length); index++) {
                                                pending.addElement(pendingEntries[index].trim());
                                            }
                                            // The new state is saved before the record stores are
                                            // deleted and the screens rebuilt; an exception in any
                                            // of these steps goes to the parse-error notice and
                                            // leaves finished true, so the round repeats.
                                            MainMidlet.saveState();
                                            RecordSync.deleteAllStores();
                                            GameScreen2.initScreens();
                                            GameScreen2.mapView.refresh();
                                            // constants[5] is 0, so this sets finished to false
                                            // and the loop ends after the socket is closed.
                                            finished = constants[5] != 0;
                                        } catch (Exception parseError) {
                                            // A failed parse shows a fixed notice, decrypted from
                                            // its own key and text arrays, instead of the
                                            // exception's message.
                                            byte[] errorKeyBytes = new byte[constants[3]];
                                            errorKeyBytes[constants[5]] = (byte) constants[5];
                                            errorKeyBytes[constants[8]] = (byte) constants[100];
                                            errorKeyBytes[constants[10]] = (byte) constants[5];
                                            errorKeyBytes[constants[11]] = (byte) constants[48];
                                            errorKeyBytes[constants[13]] = (byte) constants[5];
                                            errorKeyBytes[constants[6]] = (byte) constants[86];
                                            errorKeyBytes[constants[15]] = (byte) constants[5];
                                            errorKeyBytes[constants[16]] = (byte) constants[48];
                                            errorKeyBytes[constants[4]] = (byte) constants[5];
                                            errorKeyBytes[constants[18]] = (byte) constants[100];
                                            errorKeyBytes[constants[20]] = (byte) constants[5];
                                            errorKeyBytes[constants[21]] = (byte) constants[86];
                                            errorKeyBytes[constants[22]] = (byte) constants[5];
                                            errorKeyBytes[constants[23]] = (byte) constants[9];
                                            errorKeyBytes[constants[25]] = (byte) constants[5];
                                            errorKeyBytes[constants[26]] = (byte) constants[12];
                                            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                            byte[] errorBytes = new byte[constants[104]];
                                            errorBytes[constants[5]] = (byte) constants[5];
                                            errorBytes[constants[8]] = (byte) constants[105];
                                            errorBytes[constants[10]] = (byte) constants[5];
                                            errorBytes[constants[11]] = (byte) constants[50];
                                            errorBytes[constants[13]] = (byte) constants[5];
                                            errorBytes[constants[6]] = (byte) constants[9];
                                            errorBytes[constants[15]] = (byte) constants[5];
                                            errorBytes[constants[16]] = (byte) constants[97];
                                            errorBytes[constants[4]] = (byte) constants[5];
                                            errorBytes[constants[18]] = (byte) constants[106];
                                            errorBytes[constants[20]] = (byte) constants[5];
                                            errorBytes[constants[21]] = (byte) constants[88];
                                            errorBytes[constants[22]] = (byte) constants[5];
                                            errorBytes[constants[23]] = (byte) constants[33];
                                            errorBytes[constants[25]] = (byte) constants[5];
                                            errorBytes[constants[26]] = (byte) constants[107];
                                            errorBytes[constants[3]] = (byte) constants[5];
                                            errorBytes[constants[36]] = (byte) constants[70];
                                            errorBytes[constants[38]] = (byte) constants[5];
                                            errorBytes[constants[39]] = (byte) constants[108];
                                            errorBytes[constants[41]] = (byte) constants[5];
                                            errorBytes[constants[42]] = (byte) constants[9];
                                            errorBytes[constants[44]] = (byte) constants[5];
                                            errorBytes[constants[45]] = (byte) constants[94];
                                            errorBytes[constants[2]] = (byte) constants[5];
                                            errorBytes[constants[64]] = (byte) constants[109];
                                            errorBytes[constants[66]] = (byte) constants[5];
                                            errorBytes[constants[67]] = (byte) constants[24];
                                            errorBytes[constants[68]] = (byte) constants[5];
                                            errorBytes[constants[69]] = (byte) constants[24];
                                            errorBytes[constants[71]] = (byte) constants[5];
                                            errorBytes[constants[72]] = (byte) constants[17];
                                            errorBytes[constants[73]] = (byte) constants[5];
                                            errorBytes[constants[74]] = (byte) constants[24];
                                            errorBytes[constants[75]] = (byte) constants[5];
                                            errorBytes[constants[76]] = (byte) constants[83];
                                            errorBytes[constants[78]] = (byte) constants[5];
                                            errorBytes[constants[79]] = (byte) constants[88];
                                            errorBytes[constants[81]] = (byte) constants[5];
                                            errorBytes[constants[82]] = (byte) constants[30];
                                            errorBytes[constants[84]] = (byte) constants[5];
                                            errorBytes[constants[85]] = (byte) constants[110];
                                            errorBytes[constants[87]] = (byte) constants[5];
                                            errorBytes[constants[88]] = (byte) constants[98];
                                            errorBytes[constants[89]] = (byte) constants[5];
                                            errorBytes[constants[90]] = (byte) constants[35];
                                            errorBytes[constants[91]] = (byte) constants[5];
                                            errorBytes[constants[92]] = (byte) constants[106];
                                            errorBytes[constants[58]] = (byte) constants[5];
                                            errorBytes[constants[97]] = (byte) constants[63];
                                            errorBytes[constants[24]] = (byte) constants[5];
                                            errorBytes[constants[56]] = (byte) constants[95];
                                            errorBytes[constants[17]] = (byte) constants[5];
                                            errorBytes[constants[100]] = (byte) constants[58];
                                            errorBytes[constants[57]] = (byte) constants[5];
                                            errorBytes[constants[47]] = (byte) constants[19];
                                            errorBytes[constants[86]] = (byte) constants[5];
                                            errorBytes[constants[48]] = (byte) constants[65];
                                            errorBytes[constants[111]] = (byte) constants[5];
                                            errorBytes[constants[112]] = (byte) constants[40];
                                            errorBytes[constants[113]] = (byte) constants[5];
                                            errorBytes[constants[46]] = (byte) constants[70];
                                            errorBytes[constants[114]] = (byte) constants[5];
                                            errorBytes[constants[115]] = (byte) constants[35];
                                            errorBytes[constants[116]] = (byte) constants[5];
                                            errorBytes[constants[102]] = (byte) constants[107];
                                            errorBytes[constants[109]] = (byte) constants[5];
                                            errorBytes[constants[101]] = (byte) constants[108];
                                            errorBytes[constants[117]] = (byte) constants[5];
                                            errorBytes[constants[118]] = (byte) constants[24];
                                            errorBytes[constants[119]] = (byte) constants[5];
                                            errorBytes[constants[50]] = (byte) constants[96];
                                            errorBytes[constants[28]] = (byte) constants[5];
                                            errorBytes[constants[31]] = (byte) constants[33];
                                            errorBytes[constants[120]] = (byte) constants[5];
                                            errorBytes[constants[51]] = (byte) constants[97];
                                            errorBytes[constants[37]] = (byte) constants[5];
                                            errorBytes[constants[94]] = (byte) constants[33];
                                            errorBytes[constants[49]] = (byte) constants[5];
                                            errorBytes[constants[53]] = (byte) constants[106];
                                            errorBytes[constants[61]] = (byte) constants[5];
                                            errorBytes[constants[96]] = (byte) constants[110];
                                            errorBytes[constants[121]] = (byte) constants[5];
                                            errorBytes[constants[59]] = (byte) constants[51];
                                            errorBytes[constants[35]] = (byte) constants[5];
                                            errorBytes[constants[43]] = (byte) constants[94];
                                            errorBytes[constants[99]] = (byte) constants[5];
                                            errorBytes[constants[107]] = (byte) constants[46];
                                            GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                                            "".length();
                                            if (-(0x54 ^ 0x3d ^ (0xe ^ 0x63)) >= 0) {
                                                return;
                                            }
                                            // Leaving sessionDone skips the rest of the exchange
                                            // but still reaches the socket close below, then the
                                            // next round.
                                            break sessionDone;
                                        }
                                        "".length();
                                        if (-" ".length() >= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // When the status line does not match, the next line is
                                        // shown as the notice; the loop goes on, and the next
                                        // round sends the client id again.
                                        GameScreen2.showNotice(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // The socket is closed here on failure, and the original
                                    // failure is then rethrown to the handler below, mirroring
                                    // try-with-resources.
                                    primary = failure;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal and sessionDone exits close the socket here. If that close
                            // throws, primary is still null, so the close error itself is
                            // rethrown.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            }
                            // This continue goes straight back to the loop test, so a successful
                            // session stops at once because finished is now false.
                            continue;
                        } catch (Throwable error) {
                            // primary is null only when the failure came from openSocket or from
                            // the close on the normal path; in that case the new error is the one
                            // thrown.
                            if (isNull(primary)) {
                                primary = error;
                                "".length();
                                if (((0x87 ^ 0x88) << (" ".length() << " ".length())
                                        & ~((0x36 ^ 0x39) << (" ".length() << " ".length()))) != 0) {
                                    return;
                                }
                            } else if (isDifferentRef(primary, error)) {
                                // A different error here comes from the socket close at the
                                // failure path. It is attached to the original failure as
                                // suppressed, so the first cause is not lost.
                                primary.addSuppressed(error);
                            }
                            throw primary;
                        }
                    } catch (Exception connectError) {
                        // Connection, protocol and parse-order failures end here. The stack trace
                        // is printed, a fixed notice built from its own key and text arrays is
                        // shown, and the loop tries again after the next pause.
                        connectError.printStackTrace();
                        byte[] noticeKeyBytes = new byte[constants[3]];
                        noticeKeyBytes[constants[5]] = (byte) constants[5];
                        noticeKeyBytes[constants[8]] = (byte) constants[58];
                        noticeKeyBytes[constants[10]] = (byte) constants[5];
                        noticeKeyBytes[constants[11]] = (byte) constants[12];
                        noticeKeyBytes[constants[13]] = (byte) constants[5];
                        noticeKeyBytes[constants[6]] = (byte) constants[9];
                        noticeKeyBytes[constants[15]] = (byte) constants[5];
                        noticeKeyBytes[constants[16]] = (byte) constants[32];
                        noticeKeyBytes[constants[4]] = (byte) constants[5];
                        noticeKeyBytes[constants[18]] = (byte) constants[97];
                        noticeKeyBytes[constants[20]] = (byte) constants[5];
                        noticeKeyBytes[constants[21]] = (byte) constants[57];
                        noticeKeyBytes[constants[22]] = (byte) constants[5];
                        noticeKeyBytes[constants[23]] = (byte) constants[47];
                        noticeKeyBytes[constants[25]] = (byte) constants[5];
                        noticeKeyBytes[constants[26]] = (byte) constants[12];
                        String noticeKey = StringDecoder.pairsToString(noticeKeyBytes);
                        byte[] noticeBytes = new byte[constants[122]];
                        noticeBytes[constants[5]] = (byte) constants[5];
                        noticeBytes[constants[8]] = (byte) constants[59];
                        noticeBytes[constants[10]] = (byte) constants[5];
                        noticeBytes[constants[11]] = (byte) constants[108];
                        noticeBytes[constants[13]] = (byte) constants[5];
                        noticeBytes[constants[6]] = (byte) constants[102];
                        noticeBytes[constants[15]] = (byte) constants[5];
                        noticeBytes[constants[16]] = (byte) constants[122];
                        noticeBytes[constants[4]] = (byte) constants[5];
                        noticeBytes[constants[18]] = (byte) constants[50];
                        noticeBytes[constants[20]] = (byte) constants[5];
                        noticeBytes[constants[21]] = (byte) constants[102];
                        noticeBytes[constants[22]] = (byte) constants[5];
                        noticeBytes[constants[23]] = (byte) constants[34];
                        noticeBytes[constants[25]] = (byte) constants[5];
                        noticeBytes[constants[26]] = (byte) constants[19];
                        noticeBytes[constants[3]] = (byte) constants[5];
                        noticeBytes[constants[36]] = (byte) constants[53];
                        noticeBytes[constants[38]] = (byte) constants[5];
                        noticeBytes[constants[39]] = (byte) constants[105];
                        noticeBytes[constants[41]] = (byte) constants[5];
                        noticeBytes[constants[42]] = (byte) constants[100];
                        noticeBytes[constants[44]] = (byte) constants[5];
                        noticeBytes[constants[45]] = (byte) constants[60];
                        noticeBytes[constants[2]] = (byte) constants[5];
                        noticeBytes[constants[64]] = (byte) constants[12];
                        noticeBytes[constants[66]] = (byte) constants[5];
                        noticeBytes[constants[67]] = (byte) constants[9];
                        noticeBytes[constants[68]] = (byte) constants[5];
                        noticeBytes[constants[69]] = (byte) constants[121];
                        noticeBytes[constants[71]] = (byte) constants[5];
                        noticeBytes[constants[72]] = (byte) constants[60];
                        noticeBytes[constants[73]] = (byte) constants[5];
                        noticeBytes[constants[74]] = (byte) constants[97];
                        noticeBytes[constants[75]] = (byte) constants[5];
                        noticeBytes[constants[76]] = (byte) constants[32];
                        noticeBytes[constants[78]] = (byte) constants[5];
                        noticeBytes[constants[79]] = (byte) constants[107];
                        noticeBytes[constants[81]] = (byte) constants[5];
                        noticeBytes[constants[82]] = (byte) constants[43];
                        noticeBytes[constants[84]] = (byte) constants[5];
                        noticeBytes[constants[85]] = (byte) constants[119];
                        noticeBytes[constants[87]] = (byte) constants[5];
                        noticeBytes[constants[88]] = (byte) constants[109];
                        noticeBytes[constants[89]] = (byte) constants[5];
                        noticeBytes[constants[90]] = (byte) constants[49];
                        noticeBytes[constants[91]] = (byte) constants[5];
                        noticeBytes[constants[92]] = (byte) constants[88];
                        noticeBytes[constants[58]] = (byte) constants[5];
                        noticeBytes[constants[97]] = (byte) constants[29];
                        noticeBytes[constants[24]] = (byte) constants[5];
                        noticeBytes[constants[56]] = (byte) constants[49];
                        noticeBytes[constants[17]] = (byte) constants[5];
                        noticeBytes[constants[100]] = (byte) constants[30];
                        noticeBytes[constants[57]] = (byte) constants[5];
                        noticeBytes[constants[47]] = (byte) constants[119];
                        noticeBytes[constants[86]] = (byte) constants[5];
                        noticeBytes[constants[48]] = (byte) constants[48];
                        noticeBytes[constants[111]] = (byte) constants[5];
                        noticeBytes[constants[112]] = (byte) constants[33];
                        noticeBytes[constants[113]] = (byte) constants[5];
                        noticeBytes[constants[46]] = (byte) constants[119];
                        noticeBytes[constants[114]] = (byte) constants[5];
                        noticeBytes[constants[115]] = (byte) constants[53];
                        noticeBytes[constants[116]] = (byte) constants[5];
                        noticeBytes[constants[102]] = (byte) constants[17];
                        noticeBytes[constants[109]] = (byte) constants[5];
                        noticeBytes[constants[101]] = (byte) constants[61];
                        noticeBytes[constants[117]] = (byte) constants[5];
                        noticeBytes[constants[118]] = (byte) constants[92];
                        noticeBytes[constants[119]] = (byte) constants[5];
                        noticeBytes[constants[50]] = (byte) constants[63];
                        noticeBytes[constants[28]] = (byte) constants[5];
                        noticeBytes[constants[31]] = (byte) constants[107];
                        noticeBytes[constants[120]] = (byte) constants[5];
                        noticeBytes[constants[51]] = (byte) constants[17];
                        noticeBytes[constants[37]] = (byte) constants[5];
                        noticeBytes[constants[94]] = (byte) constants[56];
                        noticeBytes[constants[49]] = (byte) constants[5];
                        noticeBytes[constants[53]] = (byte) constants[95];
                        noticeBytes[constants[61]] = (byte) constants[5];
                        noticeBytes[constants[96]] = (byte) constants[61];
                        noticeBytes[constants[121]] = (byte) constants[5];
                        noticeBytes[constants[59]] = (byte) constants[105];
                        noticeBytes[constants[35]] = (byte) constants[5];
                        noticeBytes[constants[43]] = (byte) constants[24];
                        noticeBytes[constants[99]] = (byte) constants[5];
                        noticeBytes[constants[107]] = (byte) constants[35];
                        noticeBytes[constants[104]] = (byte) constants[5];
                        noticeBytes[constants[106]] = (byte) constants[120];
                        noticeBytes[constants[52]] = (byte) constants[5];
                        noticeBytes[constants[123]] = (byte) constants[70];
                        noticeBytes[constants[124]] = (byte) constants[5];
                        noticeBytes[constants[125]] = (byte) constants[83];
                        noticeBytes[constants[126]] = (byte) constants[5];
                        noticeBytes[constants[127]] = (byte) constants[96];
                        noticeBytes[constants[128]] = (byte) constants[5];
                        noticeBytes[constants[27]] = (byte) constants[14];
                        noticeBytes[constants[14]] = (byte) constants[5];
                        noticeBytes[constants[9]] = (byte) constants[121];
                        noticeBytes[constants[12]] = (byte) constants[5];
                        noticeBytes[constants[19]] = (byte) constants[19];
                        noticeBytes[constants[32]] = (byte) constants[5];
                        noticeBytes[constants[83]] = (byte) constants[49];
                        noticeBytes[constants[98]] = (byte) constants[5];
                        noticeBytes[constants[105]] = (byte) constants[12];
                        noticeBytes[constants[63]] = (byte) constants[5];
                        noticeBytes[constants[80]] = (byte) constants[83];
                        noticeBytes[constants[65]] = (byte) constants[5];
                        noticeBytes[constants[70]] = (byte) constants[46];
                        noticeBytes[constants[62]] = (byte) constants[5];
                        noticeBytes[constants[77]] = (byte) constants[46];
                        GameScreen2.showNotice(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.pairsToString(noticeBytes)));
                    }
                } catch (Exception ignored) {
                    // This catches what the connection handler does not, such as an interrupted
                    // sleep, a failure while building the host string, or a failure while showing
                    // a notice, and the polling goes on.
                    ignored.printStackTrace();
                    continue;
                }
                "".length();
                if (((0x91 ^ 0x9e) & ~(0x5c ^ 0x53)) == " ".length() << " ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException so that this throw compiles; the call
            // itself throws and never returns a value.
            throw rethrow(undeclared);
        }
    }

    private static void initConstants()
    {
        // The table holds 129 entries, indices 0 to 128, and each is computed once from integer
        // arithmetic; the whole array must exist before run, readPayload or runSession use any
        // index.
        constants = new int[129];
        // 0xac ^ 0x8c is 0x20, so this is -32, the signed-byte value that marks the extended
        // header in run.
        constants[0] = -(0xac ^ 0x8c);
        // Traced, this is 62 + 64 - 80 + 209 = 255, the mask that turns a signed byte into its 0
        // to 255 value.
        constants[1] = ((0x5d ^ 0x42) << " ".length()) + (" ".length() << ("   ".length() << " ".length()))
                - ((1 ^ 4) << (" ".length() << (" ".length() << " ".length()))) + (123 + 158 - 116 + 44);
        // 3 << 3 = 24, the top shift for the four-byte length in run.
        constants[2] = "   ".length() << "   ".length();
        // 1 << (1 << 2) = 1 << 4 = 16, the second shift in the four-byte length.
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 3 = 8, the byte shift used in both length forms.
        constants[4] = " ".length() << "   ".length();
        // The left side is (57 << 1) ^ 117 = 7, and the right side is 7 ^ -1, which is ~7, so the
        // AND gives 0; this zero is the starting index throughout and the value that makes
        // finished false.
        constants[5] = ((0xb5 ^ 0x8c) << " ".length() ^ (0xce ^ 0xbb))
                & ((0x4d ^ 0x6c) << " ".length() ^ (0x5a ^ 0x1f) ^ -" ".length());
        constants[6] = " ".length() << ("   ".length() << " ".length()) ^ (0x45 ^ 0);
        // 1 << (5 << 1) = 1 << 10 = 1024, the divisor of the traffic summary in run.
        constants[7] = " ".length() << ((0x1d ^ 0x18) << " ".length());
        // 1, used as the single-step index offset, and through != 0 as true for the autoflush
        // flag, the encrypted flag and linked.
        constants[8] = " ".length();
        constants[9] = 0x16 ^ 0x75;
        constants[10] = " ".length() << " ".length();
        constants[11] = "   ".length();
        constants[12] = (0xc ^ 0x15) << (" ".length() << " ".length());
        constants[13] = " ".length() << (" ".length() << " ".length());
        constants[14] = (0x66 ^ 0x57) << " ".length();
        constants[15] = "   ".length() << " ".length();
        constants[16] = 3 ^ 4;
        constants[17] = ((0xd7 ^ 0x96) << " ".length() ^ 110 + 3 - -24 + 6) << (" ".length() << " ".length());
        constants[18] = (0x38 ^ 0x65) << " ".length() ^ 12 + 112 - -17 + 38;
        constants[19] = 0x1f ^ 0x7a;
        constants[20] = ((0xbc ^ 0x91) << " ".length() ^ (0x9c ^ 0xc3)) << " ".length();
        constants[21] = 0xaa ^ 0xa1;
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 0x42 ^ 0x4f;
        constants[24] = ("   ".length() ^ (0xbe ^ 0xb3) << " ".length()) << " ".length();
        constants[25] = (3 ^ 4) << " ".length();
        constants[26] = 0x75 ^ 0x44 ^ (0x43 ^ 0x5c) << " ".length();
        constants[27] = 0x54 ^ 0x35;
        constants[28] = (0x36 ^ 0x3f) << "   ".length();
        constants[29] = 0xbd ^ 0xc4;
        constants[30] = (0x1c ^ 0x13) << (" ".length() << " ".length()) ^ (0xcf ^ 0x80);
        constants[31] = 7 ^ 0x4e;
        // (107 ^ 88) << 1 = 51 << 1 = 102, the divisor that turns the remainder of 1024 into the
        // second number of the traffic summary.
        constants[32] = (0xec ^ 0x87 ^ (0x25 ^ 0x2e) << "   ".length()) << " ".length();
        constants[33] = ((0x63 ^ 0x56) << " ".length() ^ (0x57 ^ 0x20)) << (" ".length() << " ".length());
        constants[34] = (0x22 ^ 0x1b) << " ".length();
        constants[35] = (0x13 ^ 6) << (" ".length() << " ".length());
        constants[36] = 65 + 73 - 60 + 73 ^ (0x66 ^ 0x25) << " ".length();
        constants[37] = (0x12 ^ 1) << (" ".length() << " ".length());
        constants[38] = (0x55 ^ 0x5c) << " ".length();
        constants[39] = 0x2f ^ 0x3c;
        constants[40] = 0xc6 ^ 0xb7;
        constants[41] = (145 + 128 - 181 + 69 ^ (0xbf ^ 0x96) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[42] = 0x33 ^ 0x26;
        constants[43] = 0 ^ 0x55;
        constants[44] = (0xa ^ 1) << " ".length();
        constants[45] = 0xd ^ 0x40 ^ (0xa2 ^ 0x8f) << " ".length();
        constants[46] = (0x51 ^ 0x7c) << " ".length() ^ (0x5b ^ 0x3c);
        constants[47] = 3 ^ 0x34;
        constants[48] = 0x19 ^ 0x3a ^ (0xa7 ^ 0xaa) << " ".length();
        constants[49] = (0xf ^ 0x28) << " ".length();
        constants[50] = 0x3c ^ 0x7b;
        constants[51] = 0x34 ^ 0x19 ^ (0x2f ^ 0x1c) << " ".length();
        constants[52] = (0x41 ^ 0x6c) << " ".length();
        constants[53] = 0x4e ^ 1;
        // -1, the value InputStream.read returns at end of stream, which the payload loop in run
        // checks for.
        constants[54] = -" ".length();
        // 0x47 ^ 0x5c is 27, so this is -27, the packet kind that run sends to readPayload instead
        // of the listener.
        constants[55] = -(0x47 ^ 0x5c);
        constants[56] = 45 + 47 - 91 + 136 ^ (0x25 ^ 0x78) << " ".length();
        constants[57] = (5 ^ 0x1e) << " ".length();
        constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[59] = (0x14 ^ 0x39) << " ".length() ^ (0x55 ^ 0x5c);
        constants[60] = 0x73 ^ 0x78 ^ (0x36 ^ 0x29) << (" ".length() << " ".length());
        constants[61] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        constants[62] = (0x57 ^ 0x60) << " ".length();
        constants[63] = (0x72 ^ 0x47) << " ".length();
        constants[64] = 0x77 ^ 0x6e;
        constants[65] = (0x85 ^ 0x9e) << (" ".length() << " ".length());
        constants[66] = (0x87 ^ 0x8a) << " ".length();
        constants[67] = 0x57 ^ 0x4c;
        constants[68] = (0x9e ^ 0x99) << (" ".length() << " ".length());
        constants[69] = (0x1c ^ 0x11) << (" ".length() << " ".length()) ^ (0x93 ^ 0xba);
        constants[70] = 0 ^ 0x6d;
        constants[71] = (0x45 ^ 0x4a) << " ".length();
        constants[72] = 7 ^ 0x18;
        constants[73] = " ".length() << (28 + 35 - 29 + 159 ^ (1 ^ 0x30) << (" ".length() << " ".length()));
        constants[74] = 0xe2 ^ 0xc3;
        constants[75] = (63 + 36 - -17 + 31 ^ (9 ^ 0x48) << " ".length()) << " ".length();
        constants[76] = (0xbd ^ 0x84) << " ".length() ^ (0xdb ^ 0x8a);
        constants[77] = (0x6d ^ 0x44) << " ".length() ^ (0x6c ^ 0x51);
        constants[78] = (58 + 43 - -10 + 18 ^ (0xe ^ 0x1f) << "   ".length()) << (" ".length() << " ".length());
        constants[79] = (0x64 ^ 0x77) << "   ".length() ^ 27 + 8 - -40 + 114;
        constants[80] = 0x26 ^ 0x4d;
        constants[81] = (0x13 ^ 0) << " ".length();
        constants[82] = 88 + 113 - 63 + 1 ^ (0x35 ^ 0x1e) << (" ".length() << " ".length());
        constants[83] = 0xb ^ 0x6c;
        constants[84] = (0x8c ^ 0x89) << "   ".length();
        constants[85] = (0xa ^ 1) << " ".length() ^ (0xae ^ 0x91);
        constants[86] = (0x5c ^ 0x5b) << "   ".length();
        constants[87] = (0x6f ^ 0x72 ^ " ".length() << "   ".length()) << " ".length();
        constants[88] = 0x61 ^ 0x4a;
        constants[89] = (0x14 ^ 0x5b ^ (0xb2 ^ 0xa3) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[90] = (0x20 ^ 0x7b) << " ".length() ^ 149 + 73 - 174 + 107;
        constants[91] = ((0x2a ^ 0x13) << " ".length() ^ (0xed ^ 0x88)) << " ".length();
        constants[92] = 0x7f ^ 0x50;
        constants[93] = 1984 + 361 - -26 + 428 + ((0x7d ^ 0x18) << (0x3c ^ 0x39)) - (1293 + 588 - 302 + 3350)
                + (674 + 1533 - 1034 + 1058) << " ".length();
        constants[94] = 0xcd ^ 0x80;
        constants[95] = 3 + 73 - -32 + 101 ^ (0x49 ^ 0x60) << (" ".length() << " ".length());
        constants[96] = " ".length() ^ (0x6f ^ 0x6a) << (" ".length() << (" ".length() << " ".length()));
        constants[97] = 0xa5 ^ 0x94;
        constants[98] = ((0x4e ^ 0x61) << (" ".length() << " ".length()) ^ 169 + 50 - 53 + 11) << "   ".length();
        constants[99] = (0x42 ^ 0x77 ^ (0xb2 ^ 0xbd) << " ".length()) << " ".length();
        constants[100] = 0x57 ^ 0x62;
        constants[101] = (0x12 ^ 0x1b) << "   ".length() ^ (0x63 ^ 0x68);
        constants[102] = (0xcb ^ 0xbc) << " ".length() ^ 94 + 111 - 184 + 154;
        constants[103] = ((0x75 ^ 0x7e) << (" ".length() << (" ".length() << " ".length())) ^ 95 + 66 - 56 + 86)
                << "   ".length();
        constants[104] = (0xa5 ^ 0x8a ^ (0x7b ^ 0x72) << (" ".length() << " ".length())) << "   ".length();
        constants[105] = 0xfa ^ 0x93;
        constants[106] = 5 ^ 0x22 ^ (0x7c ^ 0x43) << " ".length();
        constants[107] = 0xfe ^ 0xa9;
        constants[108] = (6 ^ 0x3b) << " ".length();
        constants[109] = (0x73 ^ 0x52) << " ".length();
        constants[110] = (0x58 ^ 0x63) << " ".length();
        constants[111] = (0x21 ^ 0x3c) << " ".length();
        constants[112] = 0x4d ^ 0x74 ^ " ".length() << " ".length();
        constants[113] = (0x5d ^ 0x52) << (" ".length() << " ".length());
        constants[114] = ((0x88 ^ 0xad) << (" ".length() << " ".length()) ^ 92 + 35 - 80 + 92) << " ".length();
        constants[115] = 0x85 ^ 0xba;
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = (17 + 133 - 118 + 153 ^ (0x28 ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
        constants[118] = 0xc ^ 0x49;
        constants[119] = (9 ^ 0x2a) << " ".length();
        constants[120] = (0x6c ^ 0x49) << " ".length();
        constants[121] = (0xe9 ^ 0xc0) << " ".length();
        constants[122] = (163 + 66 - 127 + 73 ^ (0x90 ^ 0x85) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0x2e ^ 0x57 ^ (0xa0 ^ 0xb1) << " ".length();
        constants[124] = (0x74 ^ 0x63) << (" ".length() << " ".length());
        constants[125] = 0x7c ^ 0x21;
        constants[126] = (" ".length() ^ (0xb5 ^ 0xa2) << " ".length()) << " ".length();
        constants[127] = 0x16 ^ 0x49;
        constants[128] = "   ".length() << (0x42 ^ 0x47);
    }

    /**
     * These helpers wrap single comparisons; each returns exactly the result of its one operator,
     * with no null or range handling.
     */
    private static boolean isEqual(final int n, final int n2)
    {
        return n == n2;
    }

    /**
     * Used as the negated loop test throughout, so !isAtLeast(i, n) means i < n.
     */
    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }

    /**
     * Compares references, not equals(); in runSession this keeps an exception from being added as
     * suppressed to itself.
     */
    private static boolean isDifferentRef(final Object o, final Object o2)
    {
        return o != o2;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    private static boolean notEqual(final int n, final int n2)
    {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare; run only checks whether the result is positive, so
     * equal times count as not elapsed.
     */
    private static int compareLong(final long n, final long n2)
    {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Resets every static to its default, including the table and the pending list. After this,
     * run, readPayload and runSession throw on their first table read until cinitclone is called
     * again.
     */
    public static void clears()
    {
        finished = false;
        verified = false;
        pending = null;
        linked = false;
        constants = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so any Throwable passes through unchanged; at the call
        // site T is inferred as RuntimeException, which lets checked exceptions leave runSession
        // without a throws clause.
        throw (T) thrown;
    }
}
