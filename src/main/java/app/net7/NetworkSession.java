/*
 * Keeps one client connection's state, plus the static routine that loads item data from a server.
 * Outgoing packets go through writePacket as a kind byte, a two-byte length and a payload. When
 * encrypted is set, each of those bytes is XOR-ed against a rolling key, and scrambleWith XORs
 * incoming bytes from its own key position. reset clears the key, the queue, the streams, the
 * socket connection and the thread fields, and package-level static accessors let other classes
 * install the stream and queue. runConnectLoop speaks a line protocol over a Socket, fills
 * ItemTable, NewsBoard and items, and repeats until that succeeds.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

/**
 * One shared instance is built in the static initializer and returned by getInstance. Most fields
 * are public, so code in other classes reads and writes the connection state directly instead of
 * going through methods. Nearly every number below is read from the constants array rather than
 * written as a literal. That is why constants must be filled before the first instance exists.
 */
public final class NetworkSession {
    /**
     * Set by cinitclone and set to null by clears. getInstance returns whatever it holds at that
     * moment, so it returns null after clears until cinitclone runs again.
     */
    protected static NetworkSession instance;

    /**
     * Starts false, because constants[0] works out to 0 (traced in initConstants). The initializer
     * reads the constants array, so it only works once initConstants has run; that is the reason
     * for the order inside cinitclone.
     */
    public boolean ready = NetworkSession.constants[0] != 0;

    /**
     * The stream writePacket writes to. It is assigned only through the static setOutput and is
     * closed and set to null by reset. writePacket uses it without a null check, so it has to be
     * installed before the first packet is sent.
     */
    private DataOutputStream output;
    /**
     * Public, so other classes can read from it. In this class it is only closed and set to null
     * by reset.
     */
    public DataInputStream input;
    public ImageLoader listener;

    /**
     * start sets it to null before preparing a new attempt, and reset closes it (if present) and
     * then sets it to null.
     */
    public SocketConnection connection;
    /**
     * start prepares a new connection only while both opened and running are false. reset sets
     * both back to false, which lets start prepare a connection again.
     */
    public boolean opened;
    public boolean running;

    /**
     * Built once with a reference back to this session and kept for the object's whole life,
     * across resets. enqueue reaches the pending list through its session field, and getQueue
     * hands the object to other classes in the package.
     */
    private final Session3 context = new Session3(this);
    /**
     * For each of the four thread fields, reset interrupts the thread if it is still alive and
     * then sets the field to null. start stores a new thread wrapping a ReaderTask in
     * writerThread.
     */
    public Thread writerThread;
    public Thread readerThread;
    public Thread pingThread;
    public Thread timerThread;
    /**
     * Running total kept by writePacket: payload length plus 5 for a packet with a payload, or 5
     * alone for a packet without one. reset does not clear it, so the total spans reconnects.
     */
    public int bytesSent;

    public int sequence;
    /**
     * When true, writePacket XORs the kind byte, the payload and, for every kind except
     * constants[90], the two length bytes. start and reset set it to false.
     */
    boolean encrypted;
    /**
     * The XOR key shared by scramble (outgoing bytes) and scrambleWith (incoming bytes); reset
     * sets it to null. Both methods index it without checks. So it must be non-null and non-empty
     * whenever encrypted is true or scrambleWith is called.
     */
    public byte[] key = null;
    /**
     * Key position for the next incoming byte, advanced by scrambleWith and wrapped at key.length.
     * It is kept apart from writeIndex, so each direction walks the key independently. As a byte
     * it counts up to 127, so the wrap keeps it in range for keys of at most 127 bytes.
     */
    private byte readIndex;
    /**
     * Key position for the next outgoing byte, advanced only by scramble and set back to 0 by
     * reset.
     */
    private byte writeIndex;
    long lastActivity;
    public String statusText = "";

    /**
     * Static flag that clears sets to false; no method in this class sets it to true.
     */
    public static boolean loaded;
    /**
     * Queue of outgoing packets. It is installed through setPending and emptied by reset. reset
     * calls removeAllElements on it outside its try block, so the list must be installed before
     * reset or disconnect is first called.
     */
    private ItemList pending;

    /**
     * Loop condition for runConnectLoop: the loop runs while this is true, and only the success
     * path sets it to false. Its default and the value set by clears are both false, so the loop
     * returns at once unless this has been set to true first.
     */
    public static boolean stopped;
    /**
     * Written on every attempt with whether the server's first reply line equalled the expected
     * text; clears sets it to false.
     */
    public static boolean authenticated;

    /**
     * Item names received by runConnectLoop, each trimmed, in the order the server sent them. It
     * is created by cinitclone and set to null by clears.
     */
    public static ItemList items;
    /**
     * Becomes true as soon as a socket is open and the greeting has been sent. From then on,
     * passes of runConnectLoop skip Session.showConnecting.
     */
    public static boolean retried;
    /**
     * 126 computed ints used as array sizes, indexes, byte values, flags, masks and the port. It
     * is null before initConstants runs and again after clears.
     */
    private static int[] constants;

    /**
     * Order matters here. Building the instance runs the field initializer for ready, which reads
     * constants[0], so initConstants has to come first. The static initializer calls this once. A
     * second call builds a fresh instance and an empty items list, replacing the previous ones.
     */
    public static void cinitclone() {
        initConstants();
        instance = new NetworkSession();
        items = new ItemList();
    }

    /**
     * Returns the shared session, or null after clears until cinitclone runs again.
     */
    public static NetworkSession getInstance() {
        return instance;
    }

    public final boolean isOpen() {
        return this.opened;
    }

    public final void setListener(ImageLoader listener) {
        this.listener = listener;
    }

    /**
     * Prints one log line: a decoded prefix, the address, a decoded suffix and ItemTable.tag.
     * Then, only when neither opened nor running is set, it clears encrypted and connection,
     * stores a thread wrapping a ReaderTask for the address in writerThread, and calls
     * ConnectAlert.show. On a session that is already open or running, the print is the only
     * effect.
     */
    public final void start(String address) {
        PrintStream out = System.out;
        // Every text in this class is built the same way. Two byte arrays are filled slot by slot
        // from constants, each becomes a String through StringDecoder.bytesToChars, and the pair
        // goes to StringDecoder.decryptBlowfish, whose result is the text used. Both sizes and
        // slots come from constants. For example, constants[1] is 1 << (1 << (1 << 1)) = 1 << 4 =
        // 16, so this first array holds 16 bytes, indexed 0 through constants[23], which is 0x2c ^
        // 0x23 = 15.
        byte[] prefixFirst = new byte[NetworkSession.constants[1]];
        prefixFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[3];
        prefixFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[6];
        prefixFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[9];
        prefixFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[12];
        prefixFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[15];
        prefixFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[18];
        prefixFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[21];
        prefixFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
        prefixFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[24];
        String prefixHead = StringDecoder.bytesToChars(prefixFirst);
        // constants[6] is 3 << 4 = 48, so this second array is three times the size of the first.
        // Any slot it does not assign keeps the 0 a new Java array starts with. The same 48-byte
        // size is used for the logging and host arrays further down.
        byte[] prefixSecond = new byte[NetworkSession.constants[6]];
        prefixSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[9];
        prefixSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[25];
        prefixSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[26];
        prefixSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[27];
        prefixSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[25];
        prefixSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[28];
        prefixSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[3];
        prefixSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[27];
        prefixSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[30];
        prefixSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[33];
        prefixSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[26];
        prefixSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[38];
        prefixSecond[NetworkSession.constants[39]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[40]] = (byte) NetworkSession.constants[41];
        prefixSecond[NetworkSession.constants[42]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[43]] = (byte) NetworkSession.constants[44];
        prefixSecond[NetworkSession.constants[45]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[46]] = (byte) NetworkSession.constants[47];
        prefixSecond[NetworkSession.constants[48]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[49]] = (byte) NetworkSession.constants[50];
        prefixSecond[NetworkSession.constants[51]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[52]] = (byte) NetworkSession.constants[21];
        prefixSecond[NetworkSession.constants[53]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[54]] = (byte) NetworkSession.constants[18];
        prefixSecond[NetworkSession.constants[55]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[56]] = (byte) NetworkSession.constants[26];
        prefixSecond[NetworkSession.constants[57]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[58]] = (byte) NetworkSession.constants[6];
        prefixSecond[NetworkSession.constants[59]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[60]] = (byte) NetworkSession.constants[41];
        prefixSecond[NetworkSession.constants[61]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[62]] = (byte) NetworkSession.constants[63];
        prefixSecond[NetworkSession.constants[64]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[65]] = (byte) NetworkSession.constants[66];
        prefixSecond[NetworkSession.constants[67]] = (byte) NetworkSession.constants[0];
        prefixSecond[NetworkSession.constants[68]] = (byte) NetworkSession.constants[66];
        // The address is appended directly after the decoded prefix; no separator is added here.
        StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(prefixHead, StringDecoder.bytesToChars(
                prefixSecond))).append(address);
        // The suffix arrays are built from the same constants, in the same order, as the field
        // separator in runConnectLoop, so both decode to the same text.
        byte[] suffixFirst = new byte[NetworkSession.constants[1]];
        suffixFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[12];
        suffixFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[47];
        suffixFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[15];
        suffixFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[3];
        suffixFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[6];
        suffixFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[47];
        suffixFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[69];
        suffixFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
        suffixFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[18];
        String suffixHead = StringDecoder.bytesToChars(suffixFirst);
        byte[] suffixSecond = new byte[NetworkSession.constants[39]];
        suffixSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[70];
        suffixSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[71];
        suffixSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[72];
        suffixSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[18];
        suffixSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[6];
        suffixSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[9];
        suffixSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[73];
        suffixSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[74];
        suffixSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[50];
        suffixSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[25];
        suffixSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[6];
        suffixSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
        suffixSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[66];
        // Prints through the System.out reference taken at the top of the method. ItemTable.tag
        // goes last, after the suffix.
        out.println(String.valueOf(builder.append(StringDecoder.decryptBlowfish(suffixHead,
                StringDecoder.bytesToChars(suffixSecond))).append(ItemTable.tag)));
        // Both flags are checked as 0 or 1 through the ternaries, so an open or running session is
        // left untouched and only the log line above appears.
        if (NetworkSession.isZero(this.opened ? 1 : 0) && NetworkSession.isZero(this.running ? 1 : 0)) {
            // constants[0] is 0, so a new connection starts unscrambled. It stays that way until
            // something sets encrypted to true again.
            this.encrypted = NetworkSession.constants[0] != 0;
            this.connection = null;
            // The ReaderTask is given this session and the address. Its thread goes into
            // writerThread, the field that reset later interrupts and sets to null.
            this.writerThread = new Thread(new ReaderTask(this, address));
            ConnectAlert.show();
        }
    }

    /**
     * Queues the packet instead of writing it. Bytes reach the stream only through writePacket,
     * which sendPacket exposes. The list used is the pending field of the session held by context,
     * and reset empties that list.
     */
    public final void enqueue(Packet packet) {
        this.context.session.pending.addElement(packet);
    }

    /**
     * Synchronized on the session, so two threads calling this cannot interleave the kind, length
     * and payload bytes of different packets, and writeIndex advances in one order. The wire
     * layout is one kind byte, a two-byte big-endian length, then the payload. With a null
     * payload, only the kind and a zero length are sent. IOException is printed and swallowed, so
     * a caller gets no sign that a packet was lost.
     */
    private synchronized void writePacket(Packet packet) {
        // toBytes is called before anything is written. When encrypted is set, the array it
        // returns is XOR-ed in place further down, so after this method it holds scrambled bytes.
        byte[] payload = packet.toBytes();
        try {
            // The kind byte is scrambled first, so it takes the key byte at writeIndex, and each
            // later byte of the packet takes the next one. The receiving side has to undo them in
            // exactly this order: kind, length, payload.
            if (NetworkSession.isNonZero(this.encrypted ? 1 : 0)) {
                byte kind = scramble(packet.kind);
                this.output.writeByte(kind);
            } else {
                this.output.writeByte(packet.kind);
            }
            // This logging text is rebuilt on every packet from the same two-array pattern as in
            // start, between writing the kind and writing the length.
            byte[] logFirst = new byte[NetworkSession.constants[1]];
            logFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[69];
            logFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[21];
            logFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[12];
            logFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[75];
            logFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[24];
            logFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[18];
            logFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[18];
            logFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
            logFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[75];
            String logHead = StringDecoder.bytesToChars(logFirst);
            byte[] logSecond = new byte[NetworkSession.constants[6]];
            logSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[76];
            logSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[6];
            logSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[77];
            logSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[78];
            logSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[63];
            logSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[79];
            logSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[80];
            logSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[81];
            logSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[82];
            logSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[15];
            logSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[83];
            logSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[81];
            logSecond[NetworkSession.constants[39]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[40]] = (byte) NetworkSession.constants[63];
            logSecond[NetworkSession.constants[42]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[43]] = (byte) NetworkSession.constants[84];
            logSecond[NetworkSession.constants[45]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[46]] = (byte) NetworkSession.constants[78];
            logSecond[NetworkSession.constants[48]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[49]] = (byte) NetworkSession.constants[85];
            logSecond[NetworkSession.constants[51]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[52]] = (byte) NetworkSession.constants[86];
            logSecond[NetworkSession.constants[53]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[54]] = (byte) NetworkSession.constants[87];
            logSecond[NetworkSession.constants[55]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[56]] = (byte) NetworkSession.constants[88];
            logSecond[NetworkSession.constants[57]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[58]] = (byte) NetworkSession.constants[89];
            logSecond[NetworkSession.constants[59]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[60]] = (byte) NetworkSession.constants[71];
            logSecond[NetworkSession.constants[61]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[62]] = (byte) NetworkSession.constants[63];
            logSecond[NetworkSession.constants[64]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[65]] = (byte) NetworkSession.constants[66];
            logSecond[NetworkSession.constants[67]] = (byte) NetworkSession.constants[0];
            logSecond[NetworkSession.constants[68]] = (byte) NetworkSession.constants[66];
            // The built text is not used any further.
            new StringBuffer(StringDecoder.decryptBlowfish(logHead, StringDecoder.bytesToChars(
                    logSecond))).append(packet.kind).toString();
            // A null payload skips both the length branch and the payload loop and goes to the
            // else branch below, which sends a plain zero length.
            if (NetworkSession.isNotNull(payload)) {
                int length = payload.length;
                // The length is scrambled only when encrypted is true and the kind differs from
                // constants[90]. Packets of that kind send their length as a plain short even on
                // an encrypted link, while their payload is still scrambled below. For that kind,
                // the key advances over the kind byte and the payload only.
                if (NetworkSession.notEqual(packet.kind, NetworkSession.constants[90])
                        && NetworkSession.isNonZero(this.encrypted ? 1 : 0)) {
                    // High byte first, then low byte, the same big-endian order writeShort uses,
                    // so both branches produce one layout. Example: length 300 is 0x012C. Shifting
                    // by constants[13], which is 8, gives 0x01, and the cast of 300 to byte gives
                    // 0x2C; each then takes the next key byte.
                    byte high = scramble((byte) (length >> NetworkSession.constants[13]));
                    this.output.writeByte(high);
                    byte low = scramble((byte) length);
                    this.output.writeByte(low);
                } else {
                    // writeShort keeps only the low 16 bits of the length. For example, a
                    // 70000-byte payload is announced as 70000 - 65536 = 4464.
                    this.output.writeShort(length);
                }
                // Each payload byte is replaced in place by its XOR with the next key byte. This
                // runs after the kind byte and the length have used their key positions.
                if (NetworkSession.isNonZero(this.encrypted ? 1 : 0)) {
                    for (int index = NetworkSession.constants[0]; !NetworkSession.isAtLeast(index,
                            payload.length); index++) {
                        payload[index] = scramble(payload[index]);
                    }
                }
                this.output.write(payload);
                // constants[8] is 0 ^ 5 = 5, counted as per-packet overhead on top of the payload.
                // For example, a 20-byte payload adds 25 to bytesSent.
                this.bytesSent += NetworkSession.constants[8] + payload.length;
            } else {
                // constants[0] is 0. This zero length is written unscrambled even when encrypted
                // is true, so a packet without a payload advances the key for its kind byte only.
                this.output.writeShort(NetworkSession.constants[0]);
                this.bytesSent += NetworkSession.constants[8];
            }
            // Flushed once per packet, so no bytes of this packet remain buffered after the call
            // returns.
            this.output.flush();
        } catch (IOException e) {
            // Printed and swallowed. Bytes already written stay on the stream, and if the failure
            // came before the counter step, bytesSent does not include this packet.
            e.printStackTrace();
        }
    }

    // XORs the byte with the next key byte for outgoing data, wrapping around the key.
    private byte scramble(byte value) {
        // The current index is read first and advanced at once, so the byte returned uses the old
        // position. Because & binds tighter than ^, the expression is (key & 255) ^ (value & 255);
        // constants[91] is 255. Example with a 3-byte key and writeIndex 2: key[2] is used,
        // writeIndex becomes 3, reaches the key length and wraps to 3 % 3 = 0.
        byte[] key = this.key;
        byte index = this.writeIndex;
        this.writeIndex = (byte) (index + NetworkSession.constants[2]);
        byte result = (byte) (key[index] & NetworkSession.constants[91] ^ value & NetworkSession.constants[91]);
        // The wrap test runs after the increment, so the call after the one that used the last key
        // byte starts again at position 0.
        if (NetworkSession.isAtLeast(this.writeIndex, this.key.length)) {
            this.writeIndex %= this.key.length;
        }
        return result;
    }

    /**
     * Calls Splitter.instance.stop() and then reset. resetConnection reaches reset without the
     * stop call.
     */
    public final void disconnect() {
        Splitter.instance.stop();
        this.reset();
    }

    /**
     * Returns the session to its unconnected state. The key, both XOR positions, the three flags
     * and the pending queue are cleared before any stream is touched, so a teardown that fails
     * part-way still leaves no key or queued packets. One catch covers every close and interrupt,
     * so an exception in one step skips the steps after it; it is printed and not rethrown.
     * bytesSent, listener and statusText are left unchanged.
     */
    private void reset() {
        this.key = null;
        this.readIndex = (byte) NetworkSession.constants[0];
        this.writeIndex = (byte) NetworkSession.constants[0];
        this.encrypted = NetworkSession.constants[0] != 0;
        this.opened = NetworkSession.constants[0] != 0;
        this.running = NetworkSession.constants[0] != 0;
        this.pending.removeAllElements();
        try {
            // Each resource is closed and then set to null, so a second reset finds null and skips
            // it instead of closing the same object twice.
            if (NetworkSession.isNotNull(this.connection)) {
                this.connection.close();
                this.connection = null;
            }

            if (NetworkSession.isNotNull(this.output)) {
                this.output.close();
                this.output = null;
            }

            if (NetworkSession.isNotNull(this.input)) {
                this.input.close();
                this.input = null;
            }

            // Each thread is interrupted only while alive, and its field is cleared either way.
            // interrupt only requests a stop, and reset does not wait for any thread to finish.
            if (NetworkSession.isNotNull(this.pingThread)) {
                if (NetworkSession.isNonZero(this.pingThread.isAlive() ? 1 : 0)) {
                    this.pingThread.interrupt();
                }

                this.pingThread = null;
            }

            if (NetworkSession.isNotNull(this.timerThread)) {
                if (NetworkSession.isNonZero(this.timerThread.isAlive() ? 1 : 0)) {
                    this.timerThread.interrupt();
                }

                this.timerThread = null;
            }

            if (NetworkSession.isNotNull(this.writerThread)) {
                if (NetworkSession.isNonZero(this.writerThread.isAlive() ? 1 : 0)) {
                    this.writerThread.interrupt();
                }

                this.writerThread = null;
            }

            if (NetworkSession.isNotNull(this.readerThread)) {
                if (NetworkSession.isNonZero(this.readerThread.isAlive() ? 1 : 0)) {
                    this.readerThread.interrupt();
                }

                this.readerThread = null;
            }

            // System.gc only asks the runtime to collect. It runs after every reference above has
            // been dropped.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static methods from here to resetConnection have no access modifier, so only classes in
     * app.net7 can call them. They expose the private output stream, context, writePacket, pending
     * list and reset, and each takes the session as an explicit argument.
     */
    static void setOutput(NetworkSession session, DataOutputStream output) {
        session.output = output;
    }

    /**
     * Returns the final context object, which is the same for the session's whole life.
     */
    static Session3 getQueue(NetworkSession session) {
        return session.context;
    }

    /**
     * Goes straight to the synchronized writePacket, bypassing the pending queue that enqueue
     * fills.
     */
    static void sendPacket(NetworkSession session, Packet packet) {
        session.writePacket(packet);
    }

    /**
     * Installs the list that enqueue reaches through context and that reset empties. reset needs
     * this list to be set.
     */
    static void setPending(NetworkSession session, ItemList pending) {
        session.pending = pending;
    }

    /**
     * Returns the current pending list, or null if setPending has not been called.
     */
    static ItemList getPending(NetworkSession session) {
        return session.pending;
    }

    /**
     * Calls reset without stopping Splitter.instance first, unlike disconnect.
     */
    static void resetConnection(NetworkSession session) {
        session.reset();
    }

    // XORs the byte with the next key byte for incoming data, wrapping around the key.
    static byte scrambleWith(NetworkSession session, byte value) {
        // Uses the same XOR as scramble but reads and advances readIndex, so incoming and outgoing
        // bytes each walk the key from their own position. XOR is its own inverse, so one
        // operation both scrambles and restores a byte. Example with key byte 0x5A: 0x41 becomes
        // 0x1B, and 0x1B becomes 0x41 again.
        byte[] key = session.key;
        byte index = session.readIndex;
        session.readIndex = (byte) (index + NetworkSession.constants[2]);
        byte result = (byte) (key[index] & NetworkSession.constants[91] ^ value & NetworkSession.constants[91]);
        // The wrap happens after the increment, so a key of length 1 keeps readIndex at 0 on every
        // call.
        if (NetworkSession.isAtLeast(session.readIndex, session.key.length)) {
            session.readIndex %= session.key.length;
        }
        return result;
    }

    // Repeats until the item table has been loaded from the server.
    public static void runConnectLoop() {
        // The loop runs while stopped is true and ends only when the success path sets it to
        // false. A failed connection, a rejected reply, a parse error or an interruption each
        // leave stopped true, so another full pass follows with a new socket.
        while (!NetworkSession.isZero(NetworkSession.stopped ? 1 : 0)) {
            try {
                // The connecting screen is shown only until retried is set, which happens right
                // after the first greeting is sent.
                if (NetworkSession.isZero(NetworkSession.retried ? 1 : 0)) {
                    Session.showConnecting();
                }
                // Each pass waits 3120 ms before connecting, so consecutive attempts are at least
                // that far apart. An interrupt here throws InterruptedException, which the
                // outermost catch turns into an immediate next pass.
                Thread.sleep(3120L);
                // The host text is rebuilt from its two arrays on every pass, again 16 and 48
                // bytes as in start.
                byte[] hostFirst = new byte[NetworkSession.constants[1]];
                hostFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[47];
                hostFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[27];
                hostFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[47];
                hostFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[21];
                hostFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[28];
                hostFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[9];
                hostFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[18];
                hostFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                hostFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[27];
                String hostHead = StringDecoder.bytesToChars(hostFirst);
                byte[] hostSecond = new byte[NetworkSession.constants[6]];
                hostSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[92];
                hostSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[26];
                hostSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[93];
                hostSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[94];
                hostSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[95];
                hostSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[92];
                hostSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[96];
                hostSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[85];
                hostSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[97];
                hostSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[79];
                hostSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[94];
                hostSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[47];
                hostSecond[NetworkSession.constants[39]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[40]] = (byte) NetworkSession.constants[98];
                hostSecond[NetworkSession.constants[42]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[43]] = (byte) NetworkSession.constants[99];
                hostSecond[NetworkSession.constants[45]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[46]] = (byte) NetworkSession.constants[41];
                hostSecond[NetworkSession.constants[48]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[49]] = (byte) NetworkSession.constants[70];
                hostSecond[NetworkSession.constants[51]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[52]] = (byte) NetworkSession.constants[94];
                hostSecond[NetworkSession.constants[53]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[54]] = (byte) NetworkSession.constants[100];
                hostSecond[NetworkSession.constants[55]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[56]] = (byte) NetworkSession.constants[101];
                hostSecond[NetworkSession.constants[57]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[58]] = (byte) NetworkSession.constants[63];
                hostSecond[NetworkSession.constants[59]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[60]] = (byte) NetworkSession.constants[69];
                hostSecond[NetworkSession.constants[61]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[62]] = (byte) NetworkSession.constants[94];
                hostSecond[NetworkSession.constants[64]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[65]] = (byte) NetworkSession.constants[66];
                hostSecond[NetworkSession.constants[67]] = (byte) NetworkSession.constants[0];
                hostSecond[NetworkSession.constants[68]] = (byte) NetworkSession.constants[66];
                // The port comes from constants[102]; both host and port are the same on every
                // pass.
                String host = StringDecoder.decryptBlowfish(hostHead, StringDecoder.bytesToChars(hostSecond));
                int port = NetworkSession.constants[102];
                // try-with-resources closes the socket at the end of each pass, on success or on
                // any exception. Closing the socket also closes its streams, so the writer and
                // reader below need no close of their own.
                try (Socket socket = SocketConnector.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because constants[2] is 1. println therefore sends the
                    // greeting at once; without it, the greeting could sit in the buffer while
                    // readLine waits for a reply. Both directions use UTF-8.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                            NetworkSession.constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The greeting is one line ending with the platform line separator written by
                    // println.
                    writer.println(Protocol.greeting);
                    // Set right after sending and before any reply is read, so even a failed or
                    // rejected reply suppresses the connecting screen on later passes.
                    NetworkSession.retried = NetworkSession.constants[2] != 0;
                    // readLine returns null if the server closes without sending a line. trim then
                    // throws NullPointerException, which the per-pass catch reports like any other
                    // failure.
                    String reply = reader.readLine().trim();
                    // The expected reply is built from its arrays (16 and 24 bytes) only after the
                    // server's line has been read.
                    byte[] expectedFirst = new byte[NetworkSession.constants[1]];
                    expectedFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[18];
                    expectedFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[24];
                    expectedFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[69];
                    expectedFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[18];
                    expectedFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[24];
                    expectedFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[27];
                    expectedFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[47];
                    expectedFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                    expectedFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[9];
                    String expectedHead = StringDecoder.bytesToChars(expectedFirst);
                    byte[] expectedSecond = new byte[NetworkSession.constants[39]];
                    expectedSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[98];
                    expectedSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[72];
                    expectedSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[103];
                    expectedSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[104];
                    expectedSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[103];
                    expectedSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[105];
                    expectedSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[76];
                    expectedSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[106];
                    expectedSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[25];
                    expectedSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[94];
                    expectedSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[63];
                    expectedSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                    expectedSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[66];
                    // An exact, case-sensitive comparison after trimming only the received line.
                    // The result is written to the static flag on every pass, whether true or
                    // false.
                    NetworkSession.authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedHead,
                            StringDecoder.bytesToChars(expectedSecond)));
                    // After a match, the server must send, in this order: a title line, a line
                    // count, that many text lines, a footer line, the table line and the item list
                    // line. Integer.parseInt throws NumberFormatException for a count that is not
                    // a number, and the per-pass catch handles it.
                    if (NetworkSession.isNonZero(NetworkSession.authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        String countLine = reader.readLine();
                        int lineCount = Integer.parseInt(countLine);
                        StringBuffer buffer = new StringBuffer();
                        // Each text line is appended followed by a decoded separator text, so the
                        // buffer ends with that separator after the last line. A count of 0 or
                        // less leaves the buffer empty. A null line, from a stream that closed
                        // early, is appended as the four characters null.
                        for (int line = NetworkSession.constants[0]; !NetworkSession.isAtLeast(line,
                                lineCount); line++) {
                            StringBuffer appended = buffer.append(reader.readLine());
                            // The separator arrays are rebuilt and decoded on every iteration of
                            // the line loop, always from the same constants.
                            byte[] lineEndFirst = new byte[NetworkSession.constants[1]];
                            lineEndFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[6];
                            lineEndFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[44];
                            lineEndFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[24];
                            lineEndFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[15];
                            lineEndFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[70];
                            lineEndFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[47];
                            lineEndFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[44];
                            lineEndFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                            lineEndFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[75];
                            String lineEndHead = StringDecoder.bytesToChars(lineEndFirst);
                            byte[] lineEndSecond = new byte[NetworkSession.constants[39]];
                            lineEndSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[107];
                            lineEndSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[82];
                            lineEndSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[28];
                            lineEndSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[108];
                            lineEndSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[47];
                            lineEndSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[100];
                            lineEndSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[41];
                            lineEndSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[95];
                            lineEndSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[77];
                            lineEndSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[27];
                            lineEndSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[109];
                            lineEndSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                            lineEndSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[66];
                            appended.append(StringDecoder.decryptBlowfish(lineEndHead,
                                    StringDecoder.bytesToChars(lineEndSecond)));
                        }
                        // These three reads follow the counted lines directly. If the count does
                        // not match the lines actually sent, the footer, table and item fields
                        // receive the wrong lines.
                        String footer = reader.readLine();
                        String tableLine = reader.readLine();
                        String itemsLine = reader.readLine();
                        // Built from the same constants, in the same order, as the row separator
                        // inside the try below. Item names and table rows are therefore split on
                        // one delimiter.
                        byte[] listSeparatorFirst = new byte[NetworkSession.constants[1]];
                        listSeparatorFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[28];
                        listSeparatorFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[6];
                        listSeparatorFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[9];
                        listSeparatorFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[30];
                        listSeparatorFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[6];
                        listSeparatorFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[27];
                        listSeparatorFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[3];
                        listSeparatorFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                        listSeparatorFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[70];
                        String listSeparatorHead = StringDecoder.bytesToChars(listSeparatorFirst);
                        byte[] listSeparatorSecond = new byte[NetworkSession.constants[39]];
                        listSeparatorSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[9];
                        listSeparatorSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[98];
                        listSeparatorSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[110];
                        listSeparatorSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[95];
                        listSeparatorSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[97];
                        listSeparatorSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[9];
                        listSeparatorSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[92];
                        listSeparatorSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[85];
                        listSeparatorSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[30];
                        listSeparatorSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[107];
                        listSeparatorSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[63];
                        listSeparatorSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                        listSeparatorSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[66];
                        // Split before the inner try. A failure here or in the reads above is
                        // reported by the per-pass catch, not by the parse-failure message.
                        String[] itemNames = Splitter.split(itemsLine, StringDecoder.decryptBlowfish(listSeparatorHead,
                                StringDecoder.bytesToChars(listSeparatorSecond)));
                        // Cleared before parsing starts, so this happens whether or not the parse
                        // succeeds.
                        Session.activeDialog = null;
                        try {
                            // The row separator is decoded again here from its own copy of the
                            // arrays, identical to the item-list separator above.
                            byte[] tableSeparatorFirst = new byte[NetworkSession.constants[1]];
                            tableSeparatorFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[28];
                            tableSeparatorFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[6];
                            tableSeparatorFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[9];
                            tableSeparatorFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[30];
                            tableSeparatorFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[6];
                            tableSeparatorFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[27];
                            tableSeparatorFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[3];
                            tableSeparatorFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                            tableSeparatorFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[70];
                            String tableSeparatorHead = StringDecoder.bytesToChars(tableSeparatorFirst);
                            byte[] tableSeparatorSecond = new byte[NetworkSession.constants[39]];
                            tableSeparatorSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[9];
                            tableSeparatorSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[98];
                            tableSeparatorSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[110];
                            tableSeparatorSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[95];
                            tableSeparatorSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[97];
                            tableSeparatorSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[9];
                            tableSeparatorSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[92];
                            tableSeparatorSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[85];
                            tableSeparatorSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[30];
                            tableSeparatorSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[107];
                            tableSeparatorSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[63];
                            tableSeparatorSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                            tableSeparatorSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[66];
                            // Each element of rows becomes one table entry, so the row count fixes
                            // the size of all five ItemTable arrays.
                            String[] rows = Splitter.split(tableLine, StringDecoder.decryptBlowfish(tableSeparatorHead,
                                    StringDecoder.bytesToChars(tableSeparatorSecond)));
                            // All five arrays are replaced before any row is parsed. If a row
                            // fails part-way, the arrays hold the parsed rows before it and
                            // defaults after it: null for the strings, 0 for the numbers.
                            ItemTable.names = new String[rows.length];
                            ItemTable.values = new String[rows.length];
                            ItemTable.weights = new short[rows.length];
                            ItemTable.flags = new byte[rows.length];
                            ItemTable.ids = new int[rows.length];
                            for (int row = NetworkSession.constants[0]; !NetworkSession.isAtLeast(row,
                                    rows.length); row++) {
                                // The row is trimmed and then split on the same separator text
                                // that start decodes for its log suffix. That separator is rebuilt
                                // for every row.
                                String rowText = rows[row].trim();
                                byte[] fieldSeparatorFirst = new byte[NetworkSession.constants[1]];
                                fieldSeparatorFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[12];
                                fieldSeparatorFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[47];
                                fieldSeparatorFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[15];
                                fieldSeparatorFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[3];
                                fieldSeparatorFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[6];
                                fieldSeparatorFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[47];
                                fieldSeparatorFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[69];
                                fieldSeparatorFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[18];
                                String fieldSeparatorHead = StringDecoder.bytesToChars(fieldSeparatorFirst);
                                byte[] fieldSeparatorSecond = new byte[NetworkSession.constants[39]];
                                fieldSeparatorSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[70];
                                fieldSeparatorSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[71];
                                fieldSeparatorSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[72];
                                fieldSeparatorSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[18];
                                fieldSeparatorSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[6];
                                fieldSeparatorSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[9];
                                fieldSeparatorSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[73];
                                fieldSeparatorSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[74];
                                fieldSeparatorSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[50];
                                fieldSeparatorSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[25];
                                fieldSeparatorSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[6];
                                fieldSeparatorSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                                fieldSeparatorSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[66];
                                String[] fields = Splitter.split(rowText, StringDecoder.decryptBlowfish(
                                        fieldSeparatorHead, StringDecoder.bytesToChars(fieldSeparatorSecond)));
                                // Fields are read by position: 0 name, 1 value, 2 weight, 3 flag.
                                // A row with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, and the parse-failure branch
                                // runs.
                                ItemTable.names[row] = fields[NetworkSession.constants[0]];
                                ItemTable.values[row] = fields[NetworkSession.constants[2]];
                                // The weight is parsed as an int and then cast to short, so values
                                // outside -32768..32767 wrap: 40000 becomes 40000 - 65536 =
                                // -25536. Byte.parseByte on the next line behaves differently: it
                                // throws NumberFormatException for anything outside -128..127,
                                // such as 200.
                                ItemTable.weights[row] = (short) Integer.parseInt(fields[NetworkSession.constants[4]]);
                                ItemTable.flags[row] = Byte.parseByte(fields[NetworkSession.constants[5]]);
                                // Each id is the row's position in the table line, so row 0 gets
                                // id 0 and the ids run 0 to rows.length - 1.
                                ItemTable.ids[row] = row;
                            }
                            // Appended once every row has parsed, so a retry adds nothing twice.
                            NewsBoard.entries.addElement(title);
                            // Together with the title, the joined text lines and then the footer
                            // go to NewsBoard.entries as separate elements, in that order.
                            NewsBoard.entries.addElement(buffer.toString());
                            NewsBoard.entries.addElement(footer);
                            // Each name is trimmed before it is added. items is only ever appended
                            // to here; it is emptied only when cinitclone replaces it or clears
                            // sets it to null.
                            for (int index = NetworkSession.constants[0];
                                    !NetworkSession.isAtLeast(index, itemNames.length); index++) {
                                NetworkSession.items.addElement(itemNames[index].trim());
                            }
                            // ItemTable.rebuild runs only after every row is in place, followed by
                            // DataStore.deleteAll, Session.refresh and Session.display.update. An
                            // exception from any of them reaches the catch below before stopped is
                            // cleared.
                            ItemTable.rebuild();
                            DataStore.deleteAll();
                            Session.refresh();
                            Session.display.update();
                            // constants[0] is 0, so stopped becomes false, and the while condition
                            // ends the loop after this pass once the socket is closed.
                            NetworkSession.stopped = NetworkSession.constants[0] != 0;
                        } catch (Exception e) {
                            // Reached from any exception in table parsing or the calls that follow
                            // it. A decoded message is shown and the exception is not printed.
                            // stopped stays true, so the whole exchange repeats on the next pass.
                            // The second array is sized by constants[88], which is (0x41 ^ 0x4a)
                            // << 3 = 11 << 3 = 88.
                            byte[] failureFirst = new byte[NetworkSession.constants[1]];
                            failureFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[30];
                            failureFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[75];
                            failureFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[69];
                            failureFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[75];
                            failureFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[30];
                            failureFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[69];
                            failureFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[3];
                            failureFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                            failureFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[28];
                            String failureHead = StringDecoder.bytesToChars(failureFirst);
                            byte[] failureSecond = new byte[NetworkSession.constants[88]];
                            failureSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[84];
                            failureSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[79];
                            failureSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[3];
                            failureSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[44];
                            failureSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[111];
                            failureSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[62];
                            failureSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[99];
                            failureSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[89];
                            failureSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[41];
                            failureSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[80];
                            failureSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[3];
                            failureSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[104];
                            failureSecond[NetworkSession.constants[39]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[40]] = (byte) NetworkSession.constants[112];
                            failureSecond[NetworkSession.constants[42]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[43]] = (byte) NetworkSession.constants[27];
                            failureSecond[NetworkSession.constants[45]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[46]] = (byte) NetworkSession.constants[27];
                            failureSecond[NetworkSession.constants[48]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[49]] = (byte) NetworkSession.constants[70];
                            failureSecond[NetworkSession.constants[51]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[52]] = (byte) NetworkSession.constants[27];
                            failureSecond[NetworkSession.constants[53]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[54]] = (byte) NetworkSession.constants[63];
                            failureSecond[NetworkSession.constants[55]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[56]] = (byte) NetworkSession.constants[62];
                            failureSecond[NetworkSession.constants[57]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[58]] = (byte) NetworkSession.constants[103];
                            failureSecond[NetworkSession.constants[59]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[60]] = (byte) NetworkSession.constants[83];
                            failureSecond[NetworkSession.constants[61]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[62]] = (byte) NetworkSession.constants[107];
                            failureSecond[NetworkSession.constants[64]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[65]] = (byte) NetworkSession.constants[97];
                            failureSecond[NetworkSession.constants[67]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[68]] = (byte) NetworkSession.constants[111];
                            failureSecond[NetworkSession.constants[6]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[44]] = (byte) NetworkSession.constants[85];
                            failureSecond[NetworkSession.constants[27]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[9]] = (byte) NetworkSession.constants[105];
                            failureSecond[NetworkSession.constants[70]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[30]] = (byte) NetworkSession.constants[6];
                            failureSecond[NetworkSession.constants[18]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[47]] = (byte) NetworkSession.constants[12];
                            failureSecond[NetworkSession.constants[69]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[75]] = (byte) NetworkSession.constants[98];
                            failureSecond[NetworkSession.constants[113]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[114]] = (byte) NetworkSession.constants[73];
                            failureSecond[NetworkSession.constants[115]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[66]] = (byte) NetworkSession.constants[41];
                            failureSecond[NetworkSession.constants[116]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[117]] = (byte) NetworkSession.constants[97];
                            failureSecond[NetworkSession.constants[118]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[74]] = (byte) NetworkSession.constants[89];
                            failureSecond[NetworkSession.constants[112]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[71]] = (byte) NetworkSession.constants[80];
                            failureSecond[NetworkSession.constants[78]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[33]] = (byte) NetworkSession.constants[27];
                            failureSecond[NetworkSession.constants[119]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[79]] = (byte) NetworkSession.constants[106];
                            failureSecond[NetworkSession.constants[72]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[26]] = (byte) NetworkSession.constants[99];
                            failureSecond[NetworkSession.constants[86]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[93]] = (byte) NetworkSession.constants[44];
                            failureSecond[NetworkSession.constants[81]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[104]] = (byte) NetworkSession.constants[99];
                            failureSecond[NetworkSession.constants[77]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[25]] = (byte) NetworkSession.constants[111];
                            failureSecond[NetworkSession.constants[95]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[106]] = (byte) NetworkSession.constants[83];
                            failureSecond[NetworkSession.constants[87]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[92]] = (byte) NetworkSession.constants[93];
                            failureSecond[NetworkSession.constants[97]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[109]] = (byte) NetworkSession.constants[104];
                            failureSecond[NetworkSession.constants[82]] = (byte) NetworkSession.constants[0];
                            failureSecond[NetworkSession.constants[89]] = (byte) NetworkSession.constants[66];
                            Session.showMessage(StringDecoder.decryptBlowfish(failureHead,
                                    StringDecoder.bytesToChars(failureSecond)));
                        }
                    } else {
                        // On a mismatch, the server's next line is handed to showMessage as it is,
                        // null included. stopped stays true, so another pass follows after the
                        // sleep.
                        Session.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    // Per-pass handler for socket, I/O and header failures, including a null first
                    // reply or a bad line count. It prints the stack trace, shows a decoded error
                    // text and leaves stopped untouched.
                    e.printStackTrace();
                    byte[] errorFirst = new byte[NetworkSession.constants[1]];
                    errorFirst[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[2]] = (byte) NetworkSession.constants[6];
                    errorFirst[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[5]] = (byte) NetworkSession.constants[28];
                    errorFirst[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[8]] = (byte) NetworkSession.constants[3];
                    errorFirst[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[11]] = (byte) NetworkSession.constants[21];
                    errorFirst[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[14]] = (byte) NetworkSession.constants[44];
                    errorFirst[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[17]] = (byte) NetworkSession.constants[18];
                    errorFirst[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[20]] = (byte) NetworkSession.constants[47];
                    errorFirst[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                    errorFirst[NetworkSession.constants[23]] = (byte) NetworkSession.constants[28];
                    String errorHead = StringDecoder.bytesToChars(errorFirst);
                    // Sized by constants[38], which is (0x57 ^ 0x50) << 4 = 7 << 4 = 112, the
                    // largest array built in this class.
                    byte[] errorSecond = new byte[NetworkSession.constants[38]];
                    errorSecond[NetworkSession.constants[0]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[2]] = (byte) NetworkSession.constants[92];
                    errorSecond[NetworkSession.constants[4]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[5]] = (byte) NetworkSession.constants[80];
                    errorSecond[NetworkSession.constants[7]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[8]] = (byte) NetworkSession.constants[74];
                    errorSecond[NetworkSession.constants[10]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[11]] = (byte) NetworkSession.constants[38];
                    errorSecond[NetworkSession.constants[13]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[14]] = (byte) NetworkSession.constants[79];
                    errorSecond[NetworkSession.constants[16]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[17]] = (byte) NetworkSession.constants[74];
                    errorSecond[NetworkSession.constants[19]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[20]] = (byte) NetworkSession.constants[110];
                    errorSecond[NetworkSession.constants[22]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[23]] = (byte) NetworkSession.constants[12];
                    errorSecond[NetworkSession.constants[1]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[29]] = (byte) NetworkSession.constants[25];
                    errorSecond[NetworkSession.constants[31]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[32]] = (byte) NetworkSession.constants[84];
                    errorSecond[NetworkSession.constants[34]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[35]] = (byte) NetworkSession.constants[30];
                    errorSecond[NetworkSession.constants[36]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[37]] = (byte) NetworkSession.constants[94];
                    errorSecond[NetworkSession.constants[39]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[40]] = (byte) NetworkSession.constants[28];
                    errorSecond[NetworkSession.constants[42]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[43]] = (byte) NetworkSession.constants[3];
                    errorSecond[NetworkSession.constants[45]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[46]] = (byte) NetworkSession.constants[87];
                    errorSecond[NetworkSession.constants[48]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[49]] = (byte) NetworkSession.constants[94];
                    errorSecond[NetworkSession.constants[51]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[52]] = (byte) NetworkSession.constants[44];
                    errorSecond[NetworkSession.constants[53]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[54]] = (byte) NetworkSession.constants[21];
                    errorSecond[NetworkSession.constants[55]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[56]] = (byte) NetworkSession.constants[89];
                    errorSecond[NetworkSession.constants[57]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[58]] = (byte) NetworkSession.constants[109];
                    errorSecond[NetworkSession.constants[59]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[60]] = (byte) NetworkSession.constants[119];
                    errorSecond[NetworkSession.constants[61]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[62]] = (byte) NetworkSession.constants[112];
                    errorSecond[NetworkSession.constants[64]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[65]] = (byte) NetworkSession.constants[77];
                    errorSecond[NetworkSession.constants[67]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[68]] = (byte) NetworkSession.constants[62];
                    errorSecond[NetworkSession.constants[6]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[44]] = (byte) NetworkSession.constants[108];
                    errorSecond[NetworkSession.constants[27]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[9]] = (byte) NetworkSession.constants[77];
                    errorSecond[NetworkSession.constants[70]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[30]] = (byte) NetworkSession.constants[103];
                    errorSecond[NetworkSession.constants[18]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[47]] = (byte) NetworkSession.constants[119];
                    errorSecond[NetworkSession.constants[69]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[75]] = (byte) NetworkSession.constants[75];
                    errorSecond[NetworkSession.constants[113]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[114]] = (byte) NetworkSession.constants[99];
                    errorSecond[NetworkSession.constants[115]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[66]] = (byte) NetworkSession.constants[119];
                    errorSecond[NetworkSession.constants[116]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[117]] = (byte) NetworkSession.constants[25];
                    errorSecond[NetworkSession.constants[118]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[74]] = (byte) NetworkSession.constants[70];
                    errorSecond[NetworkSession.constants[112]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[71]] = (byte) NetworkSession.constants[95];
                    errorSecond[NetworkSession.constants[78]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[33]] = (byte) NetworkSession.constants[68];
                    errorSecond[NetworkSession.constants[119]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[79]] = (byte) NetworkSession.constants[85];
                    errorSecond[NetworkSession.constants[72]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[26]] = (byte) NetworkSession.constants[89];
                    errorSecond[NetworkSession.constants[86]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[93]] = (byte) NetworkSession.constants[70];
                    errorSecond[NetworkSession.constants[81]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[104]] = (byte) NetworkSession.constants[9];
                    errorSecond[NetworkSession.constants[77]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[25]] = (byte) NetworkSession.constants[105];
                    errorSecond[NetworkSession.constants[95]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[106]] = (byte) NetworkSession.constants[95];
                    errorSecond[NetworkSession.constants[87]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[92]] = (byte) NetworkSession.constants[84];
                    errorSecond[NetworkSession.constants[97]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[109]] = (byte) NetworkSession.constants[27];
                    errorSecond[NetworkSession.constants[82]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[89]] = (byte) NetworkSession.constants[97];
                    errorSecond[NetworkSession.constants[88]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[111]] = (byte) NetworkSession.constants[86];
                    errorSecond[NetworkSession.constants[76]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[120]] = (byte) NetworkSession.constants[41];
                    errorSecond[NetworkSession.constants[121]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[122]] = (byte) NetworkSession.constants[63];
                    errorSecond[NetworkSession.constants[123]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[124]] = (byte) NetworkSession.constants[106];
                    errorSecond[NetworkSession.constants[125]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[15]] = (byte) NetworkSession.constants[24];
                    errorSecond[NetworkSession.constants[24]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[3]] = (byte) NetworkSession.constants[87];
                    errorSecond[NetworkSession.constants[28]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[12]] = (byte) NetworkSession.constants[12];
                    errorSecond[NetworkSession.constants[21]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[63]] = (byte) NetworkSession.constants[77];
                    errorSecond[NetworkSession.constants[107]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[84]] = (byte) NetworkSession.constants[28];
                    errorSecond[NetworkSession.constants[85]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[101]] = (byte) NetworkSession.constants[63];
                    errorSecond[NetworkSession.constants[98]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[41]] = (byte) NetworkSession.constants[66];
                    errorSecond[NetworkSession.constants[96]] = (byte) NetworkSession.constants[0];
                    errorSecond[NetworkSession.constants[100]] = (byte) NetworkSession.constants[66];
                    Session.showMessage(StringDecoder.decryptBlowfish(errorHead, StringDecoder.bytesToChars(
                            errorSecond)));
                }
            } catch (Exception ignored) {
                // Catches whatever escapes the inner handlers, such as InterruptedException from
                // the sleep or an exception thrown while the error message is being built or
                // shown. It is dropped, and the next pass begins at once.
                continue;
            }
        }
    }

    /**
     * Fills the 126 entries from hex literals, sums and string lengths. " ".length() is 1 and "
     * ".length() is 3. Java precedence fixes each value: + and - bind tighter than << and >>, then
     * &, then ^. Example: constants[6] = 3 << (1 << (1 << 1)) = 3 << 4 = 48. This method has to
     * run before anything reads constants, the field initializer for ready included.
     */
    private static void initConstants() {
        NetworkSession.constants = new int[126];
        // Left side: (0xb0 ^ 0xa1) << 3 is 17 << 3 = 136, and 115 + 145 - 219 + 114 is 155, so it
        // is 136 ^ 155 = 19. Right side: & binds before ^, and 0x0d & ~0x0d is 0, leaving 0x0e ^
        // 0x1d ^ -1 = ~19. So constants[0] = 19 & ~19 = 0, the value behind the false flags and
        // zero starting indexes.
        NetworkSession.constants[0] = ((0xb0 ^ 0xa1) << "   ".length() ^ 115 + 145 - 219 + 114)
                & (0xe ^ 0x1d ^ (0x4c ^ 0x41) & ~(0x5f ^ 0x52) ^ -" ".length());
        NetworkSession.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1: the step in scramble and scrambleWith, the true value for autoflush and retried, and
        // the second field index.
        NetworkSession.constants[2] = " ".length();
        NetworkSession.constants[3] = 151 + 107 - 55 + 22 ^ (0xdd ^ 0x9c) << " ".length();
        NetworkSession.constants[4] = " ".length() << " ".length();
        NetworkSession.constants[5] = "   ".length();
        NetworkSession.constants[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.constants[7] = " ".length() << (" ".length() << " ".length());
        // 5: the per-packet amount writePacket adds to bytesSent, and slot 5 in the text arrays.
        NetworkSession.constants[8] = 0 ^ 5;
        NetworkSession.constants[9] = (0x5b ^ 0x1e) << " ".length() ^ 59 + 104 - 69 + 91;
        NetworkSession.constants[10] = "   ".length() << " ".length();
        NetworkSession.constants[11] = 0xf6 ^ 0x99 ^ (0x66 ^ 0x6b) << "   ".length();
        NetworkSession.constants[12] = " ".length() << (" ".length() << " ".length()) ^ (0xfc ^ 0x9d);
        // 1 << 3 = 8: the shift that takes the high byte of a packet length in writePacket.
        NetworkSession.constants[13] = " ".length() << "   ".length();
        NetworkSession.constants[14] = 46 + 165 - 59 + 51 ^ (0xf0 ^ 0x91) << " ".length();
        NetworkSession.constants[15] = 0x6b ^ 0xa;
        NetworkSession.constants[16] = (0xac ^ 0xc3 ^ (0xb1 ^ 0x84) << " ".length()) << " ".length();
        NetworkSession.constants[17] = 0x87 ^ 0x8c;
        NetworkSession.constants[18] = (0x47 ^ 0x5c) << " ".length();
        NetworkSession.constants[19] = "   ".length() << (" ".length() << " ".length());
        NetworkSession.constants[20] = (0xb8 ^ 0xad) << "   ".length() ^ 62 + 108 - 76 + 71;
        NetworkSession.constants[21] = ((0xfe ^ 0xa1) << " ".length() ^ 105 + 46 - 17 + 7) << " ".length();
        NetworkSession.constants[22] = ((0xcb ^ 0x8a) << " ".length() ^ 5 + 20 - 20 + 128) << " ".length();
        NetworkSession.constants[23] = 0x2c ^ 0x23;
        NetworkSession.constants[24] = (91 + 58 - 80 + 96 ^ (0xb0 ^ 0x95) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ 40 + 44 - 81 + 124;
        NetworkSession.constants[26] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x38 ^ 0x61);
        NetworkSession.constants[27] = (0x8e ^ 0x97) << " ".length();
        NetworkSession.constants[28] = ((0x97 ^ 0xa2) << " ".length() ^ (7 ^ 0x74)) << (" ".length() << " ".length());
        NetworkSession.constants[29] = 0xa ^ 0x1b;
        NetworkSession.constants[30] = (0xe3 ^ 0xc0) << " ".length() ^ (0x5a ^ 0x29);
        NetworkSession.constants[31] = (0xe ^ 0x25 ^ (0x82 ^ 0x93) << " ".length()) << " ".length();
        NetworkSession.constants[32] = 0x7e ^ 0x6d;
        NetworkSession.constants[33] = 18 + 24 - -159 + 44 ^ (0x95 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.constants[34] = ((0xa3 ^ 0xac) << (" ".length() << " ".length()) ^ (0x98 ^ 0xa1)) << (" ".length() << " ".length());
        NetworkSession.constants[35] = 0xc6 ^ 0x9d ^ (0x8e ^ 0xa9) << " ".length();
        NetworkSession.constants[36] = ((0x91 ^ 0x8a) << " ".length() ^ (0x43 ^ 0x7e)) << " ".length();
        NetworkSession.constants[37] = 0x22 ^ 0x15 ^ " ".length() << (0x3e ^ 0x3b);
        NetworkSession.constants[38] = (0x57 ^ 0x50) << (" ".length() << (" ".length() << " ".length()));
        // 3 << 3 = 24: the size of the shorter second arrays, such as the suffix, the expected
        // reply and the separators.
        NetworkSession.constants[39] = "   ".length() << "   ".length();
        NetworkSession.constants[40] = (0x16 ^ 5) << (" ".length() << " ".length()) ^ (0x7a ^ 0x2f);
        NetworkSession.constants[41] = (0xb1 ^ 0xb4) << " ".length() ^ (0x18 ^ 0x7f);
        NetworkSession.constants[42] = ((0x7f ^ 0x54) << " ".length() ^ (0x41 ^ 0x1a)) << " ".length();
        NetworkSession.constants[43] = 0x13 ^ 8;
        NetworkSession.constants[44] = 0xb2 ^ 0x83;
        NetworkSession.constants[45] = (0x77 ^ 0x46 ^ (0x2c ^ 0x37) << " ".length()) << (" ".length() << " ".length());
        NetworkSession.constants[46] = 8 ^ 0x15;
        NetworkSession.constants[47] = 0xf5 ^ 0xc2;
        NetworkSession.constants[48] = (0x18 ^ 0x5d ^ (0x3d ^ 0x18) << " ".length()) << " ".length();
        NetworkSession.constants[49] = 0xb ^ 0x14;
        NetworkSession.constants[50] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9c ^ 0xa3))
                << "   ".length();
        NetworkSession.constants[51] = " ".length() << (0x32 ^ 0x37);
        NetworkSession.constants[52] = 0x81 ^ 0xa0;
        NetworkSession.constants[53] = (0x2b ^ 0x3a) << " ".length();
        NetworkSession.constants[54] = 0x1a ^ 0x39;
        NetworkSession.constants[55] = ("   ".length() << (0xb7 ^ 0xb2) ^ (0x7f ^ 0x16)) << (" ".length() << " ".length());
        NetworkSession.constants[56] = (0x20 ^ 0x25) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x3b);
        NetworkSession.constants[57] = ((0xcc ^ 0x83) << " ".length() ^ 82 + 48 - 77 + 88) << " ".length();
        NetworkSession.constants[58] = (0xb4 ^ 0xb9) << " ".length() ^ (0x72 ^ 0x4f);
        NetworkSession.constants[59] = (0x3b ^ 0x3e) << "   ".length();
        NetworkSession.constants[60] = 0x40 ^ 0x4f ^ (0x52 ^ 0x41) << " ".length();
        NetworkSession.constants[61] = (0xc ^ 0x19) << " ".length();
        NetworkSession.constants[62] = 0x75 ^ 4 ^ (0xb8 ^ 0x95) << " ".length();
        NetworkSession.constants[63] = 0x82 ^ 0xc3 ^ (0x57 ^ 0x44) << " ".length();
        NetworkSession.constants[64] = (0x48 ^ 0x43) << (" ".length() << " ".length());
        NetworkSession.constants[65] = (0x71 ^ 0x5c) << " ".length() ^ (0xe2 ^ 0x95);
        NetworkSession.constants[66] = (0x27 ^ 0xe) << (" ".length() << " ".length()) ^ 56 + 82 - 128 + 143;
        NetworkSession.constants[67] = ((0x6c ^ 0x63) << "   ".length() ^ (0x4e ^ 0x21)) << " ".length();
        NetworkSession.constants[68] = (0xda ^ 0x99) << " ".length() ^ 15 + 43 - -98 + 13;
        NetworkSession.constants[69] = (0xc5 ^ 0xc0 ^ " ".length() << " ".length()) << "   ".length();
        NetworkSession.constants[70] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x75 ^ 0x68))
                << (" ".length() << " ".length());
        NetworkSession.constants[71] = (0x46 ^ 0x5b) << "   ".length() ^ 151 + 0 - 138 + 158;
        NetworkSession.constants[72] = (32 + 125 - 131 + 101 ^ (0x20 ^ 0x1b) << " ".length()) << "   ".length();
        NetworkSession.constants[73] = 0x39 ^ 0x48;
        NetworkSession.constants[74] = 0x20 ^ 0x61;
        NetworkSession.constants[75] = 0x6e ^ 0x33 ^ (0x11 ^ 8) << (" ".length() << " ".length());
        NetworkSession.constants[76] = (0xb8 ^ 0x95) << " ".length();
        NetworkSession.constants[77] = (0xae ^ 0x89) << " ".length();
        NetworkSession.constants[78] = ((0x48 ^ 9) << " ".length() ^ 92 + 25 - 34 + 64) << (" ".length() << " ".length());
        NetworkSession.constants[79] = 0x70 ^ 0x37;
        NetworkSession.constants[80] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9e ^ 0xb3)) << " ".length();
        NetworkSession.constants[81] = (0x36 ^ 0x25) << (" ".length() << " ".length());
        NetworkSession.constants[82] = (1 ^ 0x2a) << " ".length();
        NetworkSession.constants[83] = (80 + 58 - 112 + 133 ^ (0x61 ^ 0x48) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.constants[84] = 0x20 ^ 0x49;
        NetworkSession.constants[85] = (7 ^ 0x32) << " ".length();
        NetworkSession.constants[86] = (0x38 ^ 0x1d) << " ".length();
        NetworkSession.constants[87] = (0x89 ^ 0xa0) << " ".length();
        // (0x41 ^ 0x4a) << 3 = 11 << 3 = 88: the size of the parse-failure text array.
        NetworkSession.constants[88] = (0x41 ^ 0x4a) << "   ".length();
        NetworkSession.constants[89] = 0x91 ^ 0xc6;
        // << binds before ^, so this is -(0x35 ^ 0x2c ^ 6) = -(0x19 ^ 6) = -31. writePacket
        // compares it with packet.kind, a byte, which is sign-extended to int, so a kind byte of
        // -31 matches it.
        NetworkSession.constants[90] = -(0x35 ^ 0x2c ^ "   ".length() << " ".length());
        // 225 + 187 - 175 + (9 << 1) = 255: the mask that keeps the low eight bits of both
        // operands in each XOR.
        NetworkSession.constants[91] = 55 + 82 - 15 + 103 + (36 + 18 - -84 + 49) - (140 + 165 - 254 + 124)
                + ((0x68 ^ 0x61) << " ".length());
        NetworkSession.constants[92] = 1 + 71 - 7 + 130 ^ (0x14 ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.constants[93] = 0x75 ^ 0x3e;
        NetworkSession.constants[94] = 0x3c ^ 0x4b;
        NetworkSession.constants[95] = (0xba ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.constants[96] = (0x37 ^ 0) << " ".length();
        NetworkSession.constants[97] = ((0x50 ^ 0x73) << " ".length() ^ (0xe6 ^ 0xb5)) << (" ".length() << " ".length());
        NetworkSession.constants[98] = (0x49 ^ 0x52) << (" ".length() << " ".length());
        NetworkSession.constants[99] = (0x54 ^ 0x49) << (" ".length() << " ".length());
        NetworkSession.constants[100] = 0xe9 ^ 0x86;
        NetworkSession.constants[101] = 0x37 ^ 0x28 ^ (0x1d ^ 0) << (" ".length() << " ".length());
        // + binds tighter than <<, so the whole sum is shifted left by one at the end, not just
        // its last term. The result is the port runConnectLoop connects to.
        NetworkSession.constants[102] = (868 + 138 - 391 + 630 << " ".length()) + (15 + 23 - -151 + 402) - -(145 + 83 - 165 + 90)
                + (0x33 ^ 0x50) << " ".length();
        NetworkSession.constants[103] = (0xc1 ^ 0xb6) << " ".length() ^ 106 + 121 - 189 + 119;
        NetworkSession.constants[104] = 0x49 ^ 4;
        NetworkSession.constants[105] = 0xd0 ^ 0xa5;
        NetworkSession.constants[106] = 0xfd ^ 0xac;
        NetworkSession.constants[107] = ((0x20 ^ 0x25) << " ".length() & ~((0x78 ^ 0x7d) << " ".length()) ^ (0xac ^ 0xa1))
                << "   ".length();
        NetworkSession.constants[108] = 135 + 210 - 281 + 151 ^ (0x74 ^ 0x23) << " ".length();
        NetworkSession.constants[109] = 161 + 202 - 305 + 161 ^ (0xc6 ^ 0x81) << " ".length();
        NetworkSession.constants[110] = ((0xc4 ^ 0xc1) << (" ".length() << (" ".length() << " ".length())) ^ (0x5c ^ 0x35))
                << " ".length();
        NetworkSession.constants[111] = (0x29 ^ 0x22) << (" ".length() << " ".length()) ^ (0xcd ^ 0xb8);
        NetworkSession.constants[112] = ((0x82 ^ 0x8b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xc6)) << " ".length();
        NetworkSession.constants[113] = (0xf7 ^ 0x8e ^ (0x81 ^ 0x98) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.constants[114] = 0x67 ^ 0x5c;
        NetworkSession.constants[115] = (0x73 ^ 0x7c) << (" ".length() << " ".length());
        NetworkSession.constants[116] = (122 + 94 - 115 + 72 ^ (0xc9 ^ 0x90) << " ".length()) << " ".length();
        NetworkSession.constants[117] = 0xa ^ 0x35;
        NetworkSession.constants[118] = " ".length() << ("   ".length() << " ".length());
        NetworkSession.constants[119] = (0x87 ^ 0x9e ^ (0x51 ^ 0x4c) << " ".length()) << " ".length();
        NetworkSession.constants[120] = 0xda ^ 0x91 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkSession.constants[121] = ((0x1f ^ 0xe) << " ".length() ^ (0x87 ^ 0xb2)) << (" ".length() << " ".length());
        NetworkSession.constants[122] = (0x59 ^ 0x32) << " ".length() ^ 50 + 133 - 90 + 46;
        NetworkSession.constants[123] = (0x75 ^ 0x3e ^ (0x3f ^ 0x26) << (" ".length() << " ".length())) << " ".length();
        NetworkSession.constants[124] = 0xe1 ^ 0xbe;
        NetworkSession.constants[125] = "   ".length() << (0x11 ^ 0x14);
    }

    /**
     * Loops in this class test !isAtLeast(i, n), which means i < n, so they visit indexes 0 to n -
     * 1.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Booleans are passed in as b ? 1 : 0, so isNonZero(x) is true exactly when the boolean is
     * true, and isZero(x) when it is false.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * writePacket passes a byte here, widened to int with its sign, so the comparison is made
     * between signed values.
     */
    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Sets all seven static fields back to null or false, constants included. Until cinitclone
     * runs again, getInstance returns null and any method that reads constants throws
     * NullPointerException. The old session's instance fields, streams and threads are not
     * touched.
     */
    public static void clears() {
        NetworkSession.instance = null;
        NetworkSession.loaded = false;
        NetworkSession.stopped = false;
        NetworkSession.authenticated = false;
        NetworkSession.items = null;
        NetworkSession.retried = false;
        NetworkSession.constants = null;
    }

    static {
        // Runs once, when the class is first initialized. Static.regClass is called with 55, and
        // then cinitclone fills constants and creates the instance and items before any other
        // static member is used.
        Static.regClass(55);
        cinitclone();
    }
}
