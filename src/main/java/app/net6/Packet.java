/*
 * Builds binary message buffers and runs a blocking loop that pulls a text payload, a queue list
 * and an item table from a remote server. A Packet instance works in one of two modes: the
 * one-argument constructor gives a writable in-memory buffer read back through toBytes, while the
 * two-argument constructor wraps received bytes for reading through getInput, and close shuts
 * whichever streams exist. The static side keeps done, authed, connected, queue and the constants
 * table shared across calls; class loading fills constants and queue, and connectAndSync reads
 * both on every pass. The host, the expected reply, the separators and the fixed status texts all
 * come from StringDecoder working on bytes looked up in constants. clears drops that shared state,
 * so cinitclone has to run again before another connectAndSync.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Final holder for one message's kind byte and its stream pair, plus the process-wide sync state
 * that connectAndSync reads and updates.
 */
public final class Packet {
    /**
     * Message type tag; set by both non-default constructors and left at zero by the no-argument
     * one.
     */
    public byte kind;
    /**
     * Write-side buffer and its DataOutputStream wrapper; both stay null unless the one-argument
     * constructor ran.
     */
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream dataOut = null;
    /**
     * Read-side stream pair over received bytes; both stay null unless the two-argument
     * constructor ran.
     */
    private ByteArrayInputStream inBuffer = null;
    private DataInputStream dataIn = null;
    /**
     * Loop condition for connectAndSync: the loop keeps polling while this is true, the fully
     * successful load path is the only place in the loop that reassigns it, and clears sets it
     * false.
     */
    public static boolean done;
    /**
     * Result of the most recent reply check; while it is false each pass sends Protocol.title
     * first, and once true later passes skip that line.
     */
    public static boolean authed;
    /**
     * Accumulates trimmed queue entries from every successful sync; created by cinitclone and set
     * to null by clears.
     */
    public static StringList queue;
    /**
     * Becomes true once the title line has been sent; while it is false each pass starts by
     * calling Session.showHelp.
     */
    public static boolean connected;
    /**
     * Lookup table read by index throughout connectAndSync; built by initConstants and set to null
     * by clears.
     */
    private static int[] constants;

    static {
        Static.regClass(61);
        // Runs once at class load, so constants and queue exist before any caller reaches
        // connectAndSync.
        cinitclone();
    }

    /**
     * Rebuilds the constants table and replaces queue with a new empty list, discarding entries
     * gathered so far; calling it after clears makes connectAndSync usable again.
     */
    public static void cinitclone() {
        initConstants();
        queue = new StringList();
    }

    /**
     * Leaves both stream pairs null, so getInput and getOutput return null and toBytes throws
     * NullPointerException on such an instance.
     */
    public Packet() {
    }

    /**
     * Write mode: data written through getOutput accumulates in memory and is read back by
     * toBytes, while the input side stays null.
     */
    public Packet(byte kind) {
        this.kind = kind;
        this.outBuffer = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.outBuffer);
    }

    /**
     * Read mode: the received bytes are read sequentially from the start through getInput, and the
     * output side stays null.
     */
    public Packet(byte kind, byte[] data) {
        this.kind = kind;
        this.inBuffer = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.inBuffer);
        trace(kind, data);
    }

    private static void trace(byte kind, byte[] data) {
    }

    /**
     * Returns a new array holding everything written so far; needs the write-mode constructor,
     * since outBuffer is null otherwise and the call throws NullPointerException.
     */
    public final byte[] toBytes() {
        return this.outBuffer.toByteArray();
    }

    /**
     * Non-null only when the instance was built with received bytes.
     */
    public final DataInputStream getInput() {
        return this.dataIn;
    }

    /**
     * Non-null only when the instance was built with the kind-only constructor.
     */
    public final DataOutputStream getOutput() {
        return this.dataOut;
    }

    /**
     * Closes the input wrapper if present, then the output wrapper if present; an IOException from
     * either is swallowed, so callers get no signal of a failed close.
     */
    public final void close() {
        try {
            if (isPresent(this.dataIn)) {
                this.dataIn.close();
            }
            // Read-mode instances have no output side and stop here after closing their input.
            if (!isPresent(this.dataOut)) {
                return;
            }
            this.dataOut.close();
        } catch (IOException e) {
        }
    }

    // Polls the server while the flag is set; a complete load clears it.
    // Every text is decoded from a key string and an encoded payload.
    public static void connectAndSync() {
        // Repeats while done is true; any exception in one pass is caught further down, so the
        // loop just tries again after the next sleep.
        while (!isClear(done ? 1 : 0)) {
            try {
                // Until a title line has been sent in some pass, each pass begins by showing help.
                if (isClear(connected ? 1 : 0)) {
                    Session.showHelp();
                }
                // Waits 3120 ms before every attempt, including the first, so a failed pass
                // retries at that interval; an interrupt raises InterruptedException, which the
                // outermost catch swallows before the loop continues.
                Thread.sleep(3120L);
                // Key for the host string is rebuilt from table entries on every pass.
                String hostKey = StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]});
                // The server host name is the decrypted form of a packed payload under that key.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
                // Port number is taken from a single table entry.
                int port = constants[73];
                // try-with-resources closes the socket when the pass ends, on success or on
                // exception, so each pass opens a new connection.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    // Both directions use UTF-8; autoflush is on because constants[2] is 1, so
                    // each println goes out at once instead of waiting in the buffer.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Sends the title line only while not yet authenticated and sets connected,
                    // which stops further showHelp calls in later passes.
                    if (isClear(authed ? 1 : 0)) {
                        printWriter.println(Protocol.title);
                        connected = constants[2] != 0;
                    }
                    // If the server closes the stream, readLine returns null and trim throws
                    // NullPointerException, which lands in the connection catch below.
                    String reply = bufferedReader.readLine().trim();
                    // authed is recomputed from each reply, so a later mismatch turns it false
                    // again and the next pass resends the title line.
                    authed = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
                    // On a match the server is read for, in order: a title line, a line count,
                    // that many body lines, a footer, the item list line and the queue list line.
                    if (isSet(authed ? 1 : 0)) {
                        String title = bufferedReader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // handled by the connection catch.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer body = new StringBuffer();
                        // Each body line is followed by a decoded separator string, the last line
                        // included, so the body always ends with that separator when at least one
                        // line is read.
                        for (int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                            body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]})));
                        }
                        // Footer is read after the body loop, so it must be the line right after
                        // the counted body lines.
                        String footer = bufferedReader.readLine();
                        // Title, body and footer are appended as three elements in that order.
                        // Nothing here clears Results.messages3, so each successful pass adds three
                        // more.
                        Results.messages3.addElement(title);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);
                        // The item line arrives before the queue line but is parsed after it, so
                        // queue entries are already added when item parsing fails.
                        String itemData = bufferedReader.readLine();
                        String queueData = bufferedReader.readLine();
                        // Splits the queue line on a decoded delimiter; the item list below is
                        // split on the same delimiter, built from identical bytes.
                        String[] split = Network.split(queueData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
                        // Each entry is trimmed and appended; nothing here removes earlier
                        // entries, so repeated successful passes keep growing the queue.
                        for (int index = constants[1]; !isAtLeast(index, split.length); index++) {
                            queue.addElement(split[index].trim());
                        }
                        // Clears the active dialog before the item table is rebuilt.
                        Session.activeDialog = null;
                        // Item parsing has its own handler, so a malformed table shows a dedicated
                        // status message instead of the connection error, and done stays unchanged
                        // so the loop polls again.
                        try {
                            String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
                            // All five arrays are replaced at the list's length before any entry
                            // is parsed; if parsing stops partway, the remaining slots keep null
                            // or zero.
                            ItemTable.names = new String[items.length];
                            ItemTable.values = new String[items.length];
                            ItemTable.weights = new short[items.length];
                            ItemTable.levels = new byte[items.length];
                            ItemTable.ids = new int[items.length];
                            for (int item = constants[1]; !isAtLeast(item, items.length); item++) {
                                String entry = items[item].trim();
                                // Each entry is split on a second, different delimiter; field
                                // indices 1, 2 and 3 are read below, so an entry with fewer than
                                // four fields throws ArrayIndexOutOfBoundsException.
                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]})));
                                ItemTable.names[item] = fields[constants[1]];
                                ItemTable.values[item] = fields[constants[2]];
                                // Weights outside -32768 to 32767 or levels outside -128 to 127
                                // fail parsing and send control to the item-error handler.
                                ItemTable.weights[item] = Short.parseShort(fields[constants[4]]);
                                ItemTable.levels[item] = Byte.parseByte(fields[constants[5]]);
                                // The id is the entry's position in the list, not a value read
                                // from it; the third entry gets id 2.
                                ItemTable.ids[item] = item;
                            }
                            // Saving happens before record clearing, session reset and showing the
                            // HUD, and done is assigned only after all of them, so a throw from
                            // any of these leaves the loop running.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // The only assignment to done inside the loop; its new value comes
                            // from constants[1].
                            done = constants[1] != 0;
                        } catch (Exception e) {
                            // Status text for a malformed item table, decoded in the same way as
                            // the other fixed strings.
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]})));
                        }
                    } else {
                        // When the reply does not match, the next line the server sends is shown
                        // as the status text.
                        Session.showStatus(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    // Prints the trace, then shows a decoded status message for any connection,
                    // protocol or parse failure outside the item section; the loop then continues.
                    e.printStackTrace();
                    String errorKey = StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]});
                    Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Table of small integers used as array lengths, indices and byte values.
    private static void initConstants() {
        // The table has 124 slots, so every index used in connectAndSync has to stay between 0 and
        // 123.
        constants = new int[124];
        // Java precedence decides each value: + and - bind tighter than shifts, shifts tighter
        // than &, and & tighter than ^, so any rewrite must keep the parentheses and the operator
        // order exactly.
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((0x8c ^ 0xc3) << 1 ^ 131 + 18 - 88 + 86) << (1 << 1) & ((160 + 30 - 90 + 71 ^ (0x12 ^ 0x41) << 1) << (1 << 1) ^ -1);
        // Read as a boolean both for PrintWriter autoflush and for the connected flag; changing it
        // from 1 to 0 would turn both off.
        constants[2] = 1;
        constants[3] = 0xa8 ^ 0x9f;
        // Entries 2, 4 and 5 hold 1, 2 and 3 (here 1 << 1 is 2), which connectAndSync uses as the
        // value, weight and level field indices.
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0xdc ^ 0xc5) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xbf ^ 0x82 ^ (0x65 ^ 0x62) << 3;
        constants[9] = 3 << 1;
        constants[10] = 0x26 ^ 0x75 ^ (0x3a ^ 0x2f) << (1 << 1);
        constants[11] = ((0x75 ^ 0x62) << 1 ^ (0xf ^ 0x12)) << 1;
        constants[12] = 1 << 3;
        constants[13] = (0xae ^ 0xb9) << (1 << 1) ^ (0x46 ^ 0x13);
        constants[14] = (133 + 35 - 130 + 123 ^ (0x29 ^ 0x3e) << 3) << (1 << 1);
        constants[15] = ((0x14 ^ 0x13) << (1 << 1) ^ (0x4c ^ 0x55)) << 1;
        constants[16] = 0xe5 ^ 0xb8 ^ (0x9b ^ 0xb0) << 1;
        constants[17] = 0x5e ^ 0x6d;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x81 ^ 0x8c;
        constants[20] = (0x35 ^ 0x2e) << 1;
        constants[21] = (0x8c ^ 0x8b) << 1;
        constants[22] = 0xbb ^ 0xb4;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x70 ^ 0x23;
        constants[25] = (0x3d ^ 0x26) << (1 << 1) ^ (0x80 ^ 0xa5);
        constants[26] = 0xce ^ 0x85;
        constants[27] = (0x7d ^ 0x76) << (1 << (1 << 1)) ^ 159 + 123 - 83 + 0;
        constants[28] = (0x86 ^ 0xaf ^ (0x7d ^ 0x76) << (1 << 1)) << (1 << (1 << 1));
        constants[29] = (0x52 ^ 0x65) << 1;
        constants[30] = (0x99 ^ 0xac) << 1;
        constants[31] = 0x4b ^ 0x5a;
        constants[32] = (0x58 ^ 0x4d) << (1 << 1);
        constants[33] = ((0x73 ^ 0x66) << (1 << 1) ^ (0x6a ^ 0x37)) << 1;
        constants[34] = 0x64 ^ 0x77;
        constants[35] = 107 + 193 - 148 + 61 ^ (0x16 ^ 0x5f) << 1;
        constants[36] = ((0xea ^ 0xb3) << 1 ^ 151 + 128 - 236 + 140) << (1 << 1);
        constants[37] = 2 ^ 0x17;
        constants[38] = (0x87 ^ 0x8c) << 1;
        constants[39] = 0xf9 ^ 0x8c ^ (0xaa ^ 0x9b) << 1;
        constants[40] = 3 << 3;
        constants[41] = 2 ^ 0x1b;
        constants[42] = (0x7c ^ 0x67) << (1 << 1);
        constants[43] = (0x59 ^ 0x54) << 1;
        constants[44] = 0xf6 ^ 0x97 ^ (0xac ^ 0x91) << 1;
        constants[45] = ((0xa2 ^ 0xb9) & ~(0x78 ^ 0x63) ^ (0x88 ^ 0x95)) << (1 << 1);
        constants[46] = (0xa2 ^ 0xa5) << (1 << 1);
        constants[47] = 0x30 ^ 0x2d;
        constants[48] = 0xaf ^ 0xc2;
        constants[49] = (1 << (3 << 1) ^ (0x4e ^ 1)) << 1;
        constants[50] = (0x6f ^ 0x44) << (1 << 1) ^ 56 + 126 - 23 + 20;
        constants[51] = ((0x16 ^ 0xf) << 3 ^ 186 + 91 - 164 + 84) << (1 << 1);
        constants[52] = 1 << (0xbb ^ 0xbe);
        constants[53] = 0x45 ^ 0x20 ^ (0x77 ^ 0x66) << (1 << 1);
        constants[54] = (0x63 ^ 0x72) << 1;
        constants[55] = 54 + 125 - 41 + 27 ^ (0xed ^ 0xae) << 1;
        constants[56] = 114 + 1 - 76 + 154 ^ (0x75 ^ 0x22) << 1;
        constants[57] = (0x68 ^ 0x15 ^ (0x14 ^ 9) << (1 << 1)) << (1 << 1);
        constants[58] = (0xe0 ^ 0xa3) << 1 ^ 18 + 146 - 107 + 106;
        constants[59] = (0x3f ^ 0x20) << 1 ^ (0x71 ^ 0x24);
        constants[60] = (0x19 ^ 0xa) << 1;
        constants[61] = 0x19 ^ 0x3e;
        constants[62] = 132 + 147 - 144 + 30 ^ (0x68 ^ 9) << 1;
        constants[63] = (0x49 ^ 0x4c) << 3;
        constants[64] = 3 << 3 ^ (0x47 ^ 0x76);
        constants[65] = (0x23 ^ 0x24) << 3;
        constants[66] = (0x4d ^ 0x6c ^ (0xe ^ 3) << (1 << 1)) << 1;
        constants[67] = 0x26 ^ 0xd;
        constants[68] = ((0xfd ^ 0xbe) << 1 ^ 87 + 78 - 86 + 62) << (1 << 1);
        constants[69] = 0x8f ^ 0xa2;
        constants[70] = 0xb ^ 0x36;
        constants[71] = (38 + 83 - 28 + 54 ^ (9 ^ 0x28) << (1 << 1)) << 1;
        constants[72] = (0x6c ^ 0x1b) << 1 ^ 189 + 9 - 122 + 117;
        // Read as the socket port; addition binds tighter than the shift, so the whole sum is
        // doubled.
        constants[73] = 2368 + 4 - 640 + 1601 << 1;
        constants[74] = (164 + 15 - 60 + 68 ^ (0x7c ^ 0x39) << 1) << 1;
        constants[75] = (0x9b ^ 0x92) << 3;
        constants[76] = 0x2e ^ 0x25 ^ (0xaf ^ 0xa0) << 3;
        constants[77] = 0x38 ^ 0x75;
        constants[78] = 0x36 ^ 0x69 ^ (0x35 ^ 0x20) << 1;
        constants[79] = (0x7c ^ 0x17 ^ (0x80 ^ 0xa3) << 1) << 1;
        constants[80] = 60 + 155 - 193 + 219 ^ (9 ^ 0xc) << (0x19 ^ 0x1c);
        constants[81] = (0x32 ^ 0x51) << 1 ^ 68 + 100 - 90 + 59;
        constants[82] = 0xa3 ^ 0x92;
        constants[83] = (0x6a ^ 0x57) << 1 ^ (0xdc ^ 0xc7);
        constants[84] = 0x6a ^ 0x5d ^ (0xba ^ 0xbd) << 1;
        constants[85] = (0x29 ^ 0x24) << 3;
        constants[86] = (139 + 151 - 174 + 45 ^ (0x29 ^ 0x6c) << 1) << 1;
        constants[87] = 0xc7 ^ 0xbe;
        constants[88] = ((0x80 ^ 0xb7) << 1 ^ (0x45 ^ 0xc)) << 1;
        constants[89] = 0xc3 ^ 0x96;
        constants[90] = 0xa4 ^ 0x8b ^ (0x41 ^ 0x4c) << 1;
        constants[91] = 0xe3 ^ 0x80;
        constants[92] = (0x56 ^ 0x6f) << 1;
        constants[93] = 3 ^ (0x64 ^ 0x57) << 1;
        constants[94] = (0x5a ^ 0x69) << (1 << 1) ^ 89 + 80 - 55 + 29;
        constants[95] = 0xe2 ^ 0x93;
        constants[96] = 0xbb ^ 0xb0 ^ (0xb6 ^ 0x93) << 1;
        constants[97] = (0x92 ^ 0x9d) << 3;
        constants[98] = (0xbf ^ 0xb4) << 3;
        constants[99] = 0x4d ^ 0x6e ^ (0x83 ^ 0xa6) << 1;
        constants[100] = 0x75 ^ 0x2c;
        constants[101] = (0x38 ^ 0x35) << (1 << (1 << 1)) ^ 101 + 51 - 75 + 58;
        constants[102] = (0xa8 ^ 0x95) << 1;
        constants[103] = (0x4c ^ 0x6d) << 1;
        constants[104] = (0xa0 ^ 0x9b) << 1;
        constants[105] = ((0x40 ^ 0x4f) << 1 ^ 3) << 1;
        constants[106] = 3 << 3 ^ (3 ^ 0x20);
        constants[107] = (0x28 ^ 0x27) << (1 << 1);
        constants[108] = (0x95 ^ 0x8a) << 1;
        constants[109] = (0x83 ^ 0xba) << 1 ^ (0xe7 ^ 0xaa);
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x7d ^ 0x2e ^ (0xa4 ^ 0x85) << 1) << (1 << 1);
        constants[112] = 0x50 ^ 0x15;
        constants[113] = (0x57 ^ 0x74) << 1;
        constants[114] = ((0xf5 ^ 0xb2) << 1 ^ 59 + 93 - 66 + 85) << 1;
        constants[115] = (137 + 42 - 15 + 49 ^ (0xd1 ^ 0xb2) << 1) << (1 << 1);
        constants[116] = ((0x29 ^ 0x64) << 1 ^ 147 + 62 - 138 + 108) << 1;
        constants[117] = (0x84 ^ 0x83) << (1 << (1 << 1));
        constants[118] = 0xec ^ 0xb7;
        constants[119] = ((0x90 ^ 0x8f) << (1 << 1) ^ (0x48 ^ 0x23)) << (1 << 1);
        constants[120] = (0x40 ^ 0x27) << 1 ^ 104 + 56 - 65 + 52;
        constants[121] = (118 + 133 - 118 + 6 ^ (0x36 ^ 0x1f) << (1 << 1)) << 1;
        constants[122] = (0x7d ^ 0x12) << 1 ^ 85 + 10 - 71 + 105;
        constants[123] = 3 << (0x5d ^ 0x58);
    }

    /**
     * Callers negate this, so their loops run while the index is below the limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Null check that close uses to decide which wrappers exist.
     */
    private static boolean isPresent(Object value) {
        return value != null;
    }

    /**
     * Flags arrive as 0 or 1 converted from booleans; any nonzero value counts as set.
     */
    private static boolean isSet(int flag) {
        return flag != 0;
    }

    /**
     * True only for zero, the value passed for a false flag.
     */
    private static boolean isClear(int flag) {
        return flag == 0;
    }

    /**
     * Resets all three flags to false and drops queue and constants; connectAndSync and its body
     * read constants on every pass, so cinitclone has to rebuild both before the next sync.
     */
    public static void clears() {
        done = false;
        authed = false;
        // Queued entries are lost here; a fresh list comes only from cinitclone.
        queue = null;
        connected = false;
        constants = null;
    }
}
