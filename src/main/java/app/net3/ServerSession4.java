/*
 * Loads item and map data from a server and draws one positioned image tile. Each instance turns
 * grid coordinates into pixel coordinates in its constructor, then draws the World.images entry
 * keyed by its index. The static connect() loop opens a new socket on each pass and checks a reply
 * line against a string from StringDecoder. It then reads a header, a counted block of body lines,
 * a footer, an item line and a map line, and publishes them to ItemTable, Results.messages3 and
 * entries. The static flags loaded, authenticated and sessionOpen carry state between passes. The
 * int table from initConstants() supplies indices, flags and string bytes, so it must exist before
 * any other member runs.
 */
package app.net3;

import app.ItemTable;
import app.net.Session;
import app.net.Results;
import app.net.Network;
import app.net.Protocol;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import app.common.World;
import app.net4.ScaledGraphics;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Instances hold only a pixel position and an image key. All connection state is static, so it is
 * shared by every instance and by every call to connect().
 */
public final class ServerSession4 {
    // Lookup table for array sizes, array indices and encoded string bytes
    private static int[] constants;
    /**
     * Pixel coordinates are fixed in the constructor. draw() passes them to drawScaledImage
     * unchanged.
     */
    private int posX;
    private int posY;
    /**
     * Loop flag for connect(). Passes run only while it is true, and a pass whose items all parsed
     * sets it false. Its static default is false, so connect() returns at once unless other code
     * sets it first.
     */
    public static boolean loaded;
    /**
     * Recomputed on every pass from the first reply line. While it is true, a pass sends no
     * Protocol.title line before reading, so the server must write first.
     */
    public static boolean authenticated;

    static {
        // Runs once, at class initialization, before any constructor or static call. After that,
        // the table and list are ready.
        Static.regClass(138);
        // Builds the lookup table and an empty entries list; see cinitclone().
        cinitclone();
    }

    /**
     * Key into World.images, used as its decimal string. The constructor does not set it, so it
     * stays 0 until assigned.
     */
    public int index;
    /**
     * Holds trimmed map ids appended by passes whose items all parsed. It is set to null by
     * clears().
     */
    public static StringList entries;
    /**
     * Set true once the title line has been sent. While it is false, each pass calls
     * Session.showHelp() before its pause.
     */
    public static boolean sessionOpen;

    /**
     * Rebuilds the constants table first and then a fresh, empty entries list. Calling it again
     * after clears() restores the state that the constructor, draw() and connect() index into.
     */
    public static void cinitclone() {
        initConstants();
        entries = new StringList();
    }

    /**
     * With constants[0] = 3 << 3 = 24, constants[1] = 3 << 2 = 12 and constants[2] = 3, the
     * position is (x*24 + 12, y*24 + 24 + 3). For example, x = 2, y = 1 gives (60, 51).
     */
    public ServerSession4(int x, int y) {
        this.posX = (x) * (constants[0]) + (constants[1]);
        this.posY = (y) * (constants[0]) + (constants[0]) + (constants[2]);
    }

    /**
     * Looks up World.images with String.valueOf(index), so index 12 uses the key "12". It returns
     * the stored object, or null when the key has no entry.
     */
    private Object loadImage() {
        Object image = null;
        if (isNotNull(image = World.images.get(String.valueOf(this.index)))) {
            return image;
        }
        return null;
    }

    /**
     * Draws nothing while World.hidden is set or the lookup yields null. loadImage() is called
     * twice, so the drawn image comes from the second lookup.
     */
    public final void draw(final ScaledGraphics graphics) {
        // World.hidden is turned into 1 or 0, and the tile is drawn only when it is 0, that is,
        // not hidden.
        if (isZero(World.hidden ? 1 : 0)) {
            if (isNotNull(loadImage())) {
                // The result is cast to Image, so a non-Image value stored under this key throws
                // ClassCastException here.
                graphics.drawScaledImage((Image) loadImage(), this.posX, this.posY, constants[3]);
            }
        }
    }

    // Keeps contacting the server while the flag is set; a complete answer clears it
    public static void connect() {
        try {
            // Tested before every pass. A pass that stored the items sets loaded false, and the
            // continue below brings control back here to end the loop.
            while (!isZero(ServerSession4.loaded ? 1 : 0)) {
                try {
                    if (isZero(ServerSession4.sessionOpen ? 1 : 0)) {
                        // Repeats on each pass until a title line has been sent.
                        Session.showHelp();
                    }
                    // The 3120 ms pause comes before every attempt, the first included. An
                    // interrupt here is handled by the InterruptedException catch below.
                    Thread.sleep(3120L);
                    // The host string is built anew on each pass from table bytes by
                    // StringDecoder. A failure while building it reaches the final Exception
                    // catch, which starts the next pass.
                    final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[14]), (byte) (constants[5]), (byte) (constants[17]), (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[22]), (byte) (constants[5]), (byte) (constants[9]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[26]), (byte) (constants[5]), (byte) (constants[27]), (byte) (constants[5]), (byte) (constants[28]), (byte) (constants[5]), (byte) (constants[29]), (byte) (constants[5]), (byte) (constants[30]), (byte) (constants[5]), (byte) (constants[26]), (byte) (constants[5]), (byte) (constants[31]), (byte) (constants[5]), (byte) (constants[32]), (byte) (constants[5]), (byte) (constants[34]), (byte) (constants[5]), (byte) (constants[37]), (byte) (constants[5]), (byte) (constants[29]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[43]), (byte) (constants[5]), (byte) (constants[46]), (byte) (constants[5]), (byte) (constants[49]), (byte) (constants[5]), (byte) (constants[52]), (byte) (constants[5]), (byte) (constants[29]), (byte) (constants[5]), (byte) (constants[56]), (byte) (constants[5]), (byte) (constants[59]), (byte) (constants[5]), (byte) (constants[62]), (byte) (constants[5]), (byte) (constants[65]), (byte) (constants[5]), (byte) (constants[29]), (byte) (constants[5]), (byte) (constants[70]), (byte) (constants[5]), (byte) (constants[70]) }));
                    // The port is a fixed table entry, the same on every pass.
                    final int port = constants[73];
                    try {
                        Throwable primary = null;
                        try {
                            // A new socket is opened on each pass, and both the normal path and
                            // the error path below close it.
                            final Socket socket = SocketFactory.connect(host, port);
                            try {
                                final OutputStream outputStream = socket.getOutputStream();
                                // constants[6] is 1, so autoflush is on and println sends the
                                // title line at once, with no explicit flush.
                                final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (constants[6] != 0));
                                final InputStream inputStream = socket.getInputStream();
                                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // The title is sent only while not authenticated. After a matching
                                // reply, later passes go straight to reading.
                                if (isZero(authenticated ? 1 : 0)) {
                                    writer.println(Protocol.title);
                                    // Set here, as soon as the title is written, so showHelp()
                                    // stops even if the reply that follows is rejected.
                                    ServerSession4.sessionOpen = (constants[6] != 0);
                                }
                                // If the stream ends first, readLine returns null and trim()
                                // throws NullPointerException. The socket is closed and the pass
                                // ends in the Exception handler that shows a status.
                                final String firstLine = reader.readLine();
                                final String reply = firstLine.trim();
                                // A mismatch sets authenticated false, so the next pass sends the
                                // title again.
                                authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[22]), (byte) (constants[5]), (byte) (constants[74]), (byte) (constants[5]), (byte) (constants[65]), (byte) (constants[5]), (byte) (constants[22]), (byte) (constants[5]), (byte) (constants[74]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[20]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[43]), (byte) (constants[5]), (byte) (constants[75]), (byte) (constants[5]), (byte) (constants[76]), (byte) (constants[5]), (byte) (constants[77]), (byte) (constants[5]), (byte) (constants[76]), (byte) (constants[5]), (byte) (constants[78]), (byte) (constants[5]), (byte) (constants[79]), (byte) (constants[5]), (byte) (constants[80]), (byte) (constants[5]), (byte) (constants[81]), (byte) (constants[5]), (byte) (constants[29]), (byte) (constants[5]), (byte) (constants[62]), (byte) (constants[5]), (byte) (constants[70]) })));
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // The header is held until the items parse, then stored as the
                                    // first of the three message elements.
                                    final String header = reader.readLine();
                                    // The count is parsed outside the item try block, so a null or
                                    // non-numeric line fails the whole pass in the outer handler.
                                    // A count of 0 or less reads no body lines and leaves buffer
                                    // empty.
                                    final int questions = Integer.parseInt(reader.readLine());
                                    final StringBuffer buffer = new StringBuffer();
                                    // j starts at constants[5], which is 0, and runs while j <
                                    // questions.
                                    for (int j = (constants[5]); !isAtLeast(j, questions); ++j) {
                                        // Every body line, the last included, is followed by the
                                        // same decrypted separator. Two lines give line1, sep,
                                        // line2, sep. A stream that ends early fails the pass
                                        // rather than storing "null".
                                        final String line = reader.readLine();
                                        if (isNull(line)) {
                                            throw new EOFException();
                                        }
                                        final StringBuffer appended = buffer.append(line);
                                        appended.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[82]), (byte) (constants[5]), (byte) (constants[74]), (byte) (constants[5]), (byte) (constants[83]), (byte) (constants[5]), (byte) (constants[52]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[82]), (byte) (constants[5]), (byte) (constants[84]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[85]), (byte) (constants[5]), (byte) (constants[86]), (byte) (constants[5]), (byte) (constants[17]), (byte) (constants[5]), (byte) (constants[87]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[56]), (byte) (constants[5]), (byte) (constants[49]), (byte) (constants[5]), (byte) (constants[30]), (byte) (constants[5]), (byte) (constants[88]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[89]), (byte) (constants[5]), (byte) (constants[70]) })));
                                    }
                                    // The footer is read right after the body lines and becomes
                                    // the third message element.
                                    final String footer = reader.readLine();
                                    // The item line comes before the map line in the reply, but
                                    // the map line is split first. Entries are filled only once
                                    // the items have parsed.
                                    final String itemLine = reader.readLine();
                                    final String mapLine = reader.readLine();
                                    // Uses the same separator bytes as the item split below. It
                                    // sits outside the item try block, so a failure here ends the
                                    // pass in the outer handler, not the parse-failure status.
                                    final String[] mapIds = Network.split(mapLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[17]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[90]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[52]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[43]), (byte) (constants[5]), (byte) (constants[92]), (byte) (constants[5]), (byte) (constants[30]), (byte) (constants[5]), (byte) (constants[34]), (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[26]), (byte) (constants[5]), (byte) (constants[32]), (byte) (constants[5]), (byte) (constants[90]), (byte) (constants[5]), (byte) (constants[85]), (byte) (constants[5]), (byte) (constants[62]), (byte) (constants[5]), (byte) (constants[70]) })));
                                    // The active dialog is cleared before the items are parsed, so
                                    // it stays null even when parsing then fails.
                                    Session.activeDialog = null;
                                    try {
                                        // Each piece is trimmed later, inside the loop, so spaces
                                        // around separators do not reach the stored names.
                                        final String[] items = Network.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[17]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[90]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[52]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[43]), (byte) (constants[5]), (byte) (constants[92]), (byte) (constants[5]), (byte) (constants[30]), (byte) (constants[5]), (byte) (constants[34]), (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[26]), (byte) (constants[5]), (byte) (constants[32]), (byte) (constants[5]), (byte) (constants[90]), (byte) (constants[5]), (byte) (constants[85]), (byte) (constants[5]), (byte) (constants[62]), (byte) (constants[5]), (byte) (constants[70]) })));
                                        // The items fill five new arrays, which replace the tables
                                        // only once every item has parsed. A failure part way
                                        // through keeps the old arrays until the next pass.
                                        final String[] names = new String[items.length];
                                        final String[] values = new String[items.length];
                                        final short[] weights = new short[items.length];
                                        final byte[] levels = new byte[items.length];
                                        final int[] ids = new int[items.length];
                                        // k runs from 0 to items.length - 1, filling the same slot
                                        // in all five arrays.
                                        for (int k = (constants[5]); !isAtLeast(k, items.length); ++k) {
                                            final String item = items[k].trim();
                                            // Each item needs at least four fields: name, title,
                                            // amount, type. Fewer throws
                                            // ArrayIndexOutOfBoundsException, which the catch
                                            // below handles. Amount is kept as its low 16 bits
                                            // and type must fit a byte (-128..127), else
                                            // NumberFormatException.
                                            final String[] parts = Network.split(item, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[93]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[83]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[65]), (byte) (constants[5]), (byte) (constants[22]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[52]), (byte) (constants[5]), (byte) (constants[94]), (byte) (constants[5]), (byte) (constants[75]), (byte) (constants[5]), (byte) (constants[22]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[95]), (byte) (constants[5]), (byte) (constants[96]), (byte) (constants[5]), (byte) (constants[97]), (byte) (constants[5]), (byte) (constants[81]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[70]) })));
                                            // The field indices are constants[5], [6], [8] and
                                            // [2], that is 0, 1, 2 and 3.
                                            names[k] = parts[(constants[5])];
                                            values[k] = parts[(constants[6])];
                                            // The value is parsed as a full int and then cast, so
                                            // "70000" is stored as 70000 - 65536 = 4464. Values
                                            // above the int range throw NumberFormatException.
                                            weights[k] = (short) Integer.parseInt(parts[(constants[8])]);
                                            levels[k] = Byte.parseByte(parts[(constants[2])]);
                                            // indices starts as the identity 0..n-1 before
                                            // ItemTable.saveTable() runs.
                                            ids[k] = k;
                                        }
                                        // The five arrays are swapped in one after another with no
                                        // lock, so other threads may briefly see new names with
                                        // old weights.
                                        ItemTable.names = names;
                                        ItemTable.values = values;
                                        ItemTable.weights = weights;
                                        ItemTable.levels = levels;
                                        ItemTable.ids = ids;
                                        // Three elements are added in this fixed order once every
                                        // item has parsed, so a retry after a parse failure adds no
                                        // second three.
                                        Results.messages3.addElement(header);
                                        Results.messages3.addElement(buffer.toString());
                                        Results.messages3.addElement(footer);
                                        // entries is never cleared here; only a pass whose items
                                        // all parsed appends its ids.
                                        for (int i = constants[5]; !isAtLeast(i, mapIds.length); ++i) {
                                            ServerSession4.entries.addElement(mapIds[i].trim());
                                        }
                                        // Runs only after the tables and entries are in place, so
                                        // it sees this pass's data.
                                        ItemTable.saveTable();
                                        // RecordSync is cleared, then Session is reset and the HUD
                                        // shown, in this order, and only on a fully parsed load.
                                        RecordSync.clearAll();
                                        Session.reset();
                                        Session.hud.show();
                                        // constants[5] is 0, so loaded becomes false. The pass
                                        // then closes the socket, and the loop check ends
                                        // connect().
                                        ServerSession4.loaded = (constants[5] != 0);
                                    } catch (Exception ex) {
                                        // Shown for any parse failure in the item block. loaded
                                        // stays true and authenticated stays true, so the next
                                        // pass retries without sending the title.
                                        Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[90]), (byte) (constants[5]), (byte) (constants[84]), (byte) (constants[5]), (byte) (constants[65]), (byte) (constants[5]), (byte) (constants[84]), (byte) (constants[5]), (byte) (constants[90]), (byte) (constants[5]), (byte) (constants[65]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[17]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[99]), (byte) (constants[5]), (byte) (constants[37]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[82]), (byte) (constants[5]), (byte) (constants[100]), (byte) (constants[5]), (byte) (constants[67]), (byte) (constants[5]), (byte) (constants[46]), (byte) (constants[5]), (byte) (constants[101]), (byte) (constants[5]), (byte) (constants[49]), (byte) (constants[5]), (byte) (constants[102]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[77]), (byte) (constants[5]), (byte) (constants[103]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[52]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[62]), (byte) (constants[5]), (byte) (constants[67]), (byte) (constants[5]), (byte) (constants[76]), (byte) (constants[5]), (byte) (constants[104]), (byte) (constants[5]), (byte) (constants[85]), (byte) (constants[5]), (byte) (constants[34]), (byte) (constants[5]), (byte) (constants[100]), (byte) (constants[5]), (byte) (constants[32]), (byte) (constants[5]), (byte) (constants[78]), (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[93]), (byte) (constants[5]), (byte) (constants[43]), (byte) (constants[5]), (byte) (constants[95]), (byte) (constants[5]), (byte) (constants[49]), (byte) (constants[5]), (byte) (constants[34]), (byte) (constants[5]), (byte) (constants[101]), (byte) (constants[5]), (byte) (constants[102]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[80]), (byte) (constants[5]), (byte) (constants[46]), (byte) (constants[5]), (byte) (constants[82]), (byte) (constants[5]), (byte) (constants[46]), (byte) (constants[5]), (byte) (constants[100]), (byte) (constants[5]), (byte) (constants[104]), (byte) (constants[5]), (byte) (constants[28]), (byte) (constants[5]), (byte) (constants[77]), (byte) (constants[5]), (byte) (constants[70]) })));
                                    }
                                } else {
                                    // On a rejected reply, the next line is shown as the status.
                                    // If the stream has already ended, null is passed.
                                    Session.showStatus(reader.readLine());
                                }
                            } catch (Throwable bodyError) {
                                primary = bodyError;
                                // isNotNull is checked before each close call.
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw bodyError;
                            }
                            // Normal path: the socket is closed once the reply has been handled,
                            // whether it was accepted or rejected.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                            // Goes back to the loop check. Only this path reaches it, since every
                            // failure above throws.
                            continue;
                        } catch (Throwable error) {
                            if (isNull(primary)) {
                                primary = error;
                            } else if (isNotSame(primary, error)) {
                                primary.addSuppressed(error);
                            }
                            throw primary;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[25]), (byte) (constants[5]), (byte) (constants[17]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[14]), (byte) (constants[5]), (byte) (constants[82]), (byte) (constants[5]), (byte) (constants[22]), (byte) (constants[5]), (byte) (constants[7]), (byte) (constants[5]), (byte) (constants[17]) }), StringDecoder.packBytes(new byte[] { (byte) (constants[5]), (byte) (constants[26]), (byte) (constants[5]), (byte) (constants[102]), (byte) (constants[5]), (byte) (constants[96]), (byte) (constants[5]), (byte) (constants[117]), (byte) (constants[5]), (byte) (constants[37]), (byte) (constants[5]), (byte) (constants[96]), (byte) (constants[5]), (byte) (constants[92]), (byte) (constants[5]), (byte) (constants[93]), (byte) (constants[5]), (byte) (constants[81]), (byte) (constants[5]), (byte) (constants[99]), (byte) (constants[5]), (byte) (constants[90]), (byte) (constants[5]), (byte) (constants[29]), (byte) (constants[5]), (byte) (constants[17]), (byte) (constants[5]), (byte) (constants[91]), (byte) (constants[5]), (byte) (constants[116]), (byte) (constants[5]), (byte) (constants[29]), (byte) (constants[5]), (byte) (constants[82]), (byte) (constants[5]), (byte) (constants[14]), (byte) (constants[5]), (byte) (constants[101]), (byte) (constants[5]), (byte) (constants[89]), (byte) (constants[5]), (byte) (constants[113]), (byte) (constants[5]), (byte) (constants[103]), (byte) (constants[5]), (byte) (constants[88]), (byte) (constants[5]), (byte) (constants[67]), (byte) (constants[5]), (byte) (constants[87]), (byte) (constants[5]), (byte) (constants[88]), (byte) (constants[5]), (byte) (constants[76]), (byte) (constants[5]), (byte) (constants[113]), (byte) (constants[5]), (byte) (constants[84]), (byte) (constants[5]), (byte) (constants[46]), (byte) (constants[5]), (byte) (constants[113]), (byte) (constants[5]), (byte) (constants[81]), (byte) (constants[5]), (byte) (constants[52]), (byte) (constants[5]), (byte) (constants[30]), (byte) (constants[5]), (byte) (constants[72]), (byte) (constants[5]), (byte) (constants[32]), (byte) (constants[5]), (byte) (constants[101]), (byte) (constants[5]), (byte) (constants[52]), (byte) (constants[5]), (byte) (constants[20]), (byte) (constants[5]), (byte) (constants[78]), (byte) (constants[5]), (byte) (constants[30]), (byte) (constants[5]), (byte) (constants[99]), (byte) (constants[5]), (byte) (constants[9]), (byte) (constants[5]), (byte) (constants[34]), (byte) (constants[5]), (byte) (constants[114]), (byte) (constants[5]), (byte) (constants[49]), (byte) (constants[5]), (byte) (constants[62]), (byte) (constants[5]), (byte) (constants[80]), (byte) (constants[5]), (byte) (constants[74]), (byte) (constants[5]), (byte) (constants[116]), (byte) (constants[5]), (byte) (constants[93]), (byte) (constants[5]), (byte) (constants[88]), (byte) (constants[5]), (byte) (constants[17]), (byte) (constants[5]), (byte) (constants[62]), (byte) (constants[5]), (byte) (constants[70]), (byte) (constants[5]), (byte) (constants[70]) })));
                    }
                } catch (InterruptedException interrupted) {
                    // An interrupt during the pause ends the loop and keeps the interrupt status.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ignored) {
                    // Catches what the handlers above throw themselves and a failure while
                    // building the host string. The loop simply retries.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // Ends connect() by passing any Error or other Throwable from the loop to the caller
            // unchanged, though connect() declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills 124 slots from string lengths, shifts and XORs, each a fixed int. Every lookup in this
     * class reads from this array, so it must run before any of them.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = "   ".length() << "   ".length();
        constants[1] = "   ".length() << (" ".length() << " ".length());
        constants[2] = "   ".length();
        // (0xa2 ^ 0xa7) is 5, 5 << 3 is 40, and 40 ^ (0x96 ^ 0x9f), or 40 ^ 9, gives 33. This is
        // the last argument draw() passes to drawScaledImage.
        constants[3] = (0xa2 ^ 0xa7) << "   ".length() ^ (0x96 ^ 0x9f);
        constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Addition binds tighter than shift, which binds tighter than XOR and AND. The left side
        // gives (19 << 3) ^ 195 = 152 ^ 195 = 91; the right side gives 111 ^ 52 ^ -1 = ~91. 91 &
        // ~91 is 0, the loop start and first field index used above.
        constants[5] = ((0x4f ^ 0x5c) << "   ".length() ^ 106 + 147 - 120 + 62)
                & (0xc0 ^ 0xaf ^ (0x12 ^ 0x1f) << (" ".length() << " ".length()) ^ -" ".length());
        // It is 1: the flag value that turns on autoflush and sets sessionOpen.
        constants[6] = " ".length();
        constants[7] = 0x10 ^ 0x27;
        // It is 1 << 1 = 2, the index of the weight field.
        constants[8] = " ".length() << " ".length();
        constants[9] = (0x17 ^ 0xe) << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = 0x42 ^ 0x47;
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x2e ^ 0x29;
        constants[14] = (0x50 ^ 0x63) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x81 ^ 0x88;
        constants[17] = (0x54 ^ 0x4d) << (" ".length() << " ".length());
        constants[18] = (0x6d ^ 0x68) << " ".length();
        constants[19] = (0x1c ^ 0x11) << "   ".length() ^ (2 ^ 0x61);
        constants[20] = 0x3d ^ 2 ^ "   ".length() << (" ".length() << " ".length());
        constants[21] = (2 ^ 0x29) << (" ".length() << " ".length()) ^ 105 + 53 - 45 + 48;
        constants[22] = (0x3e ^ 0x25) << " ".length();
        constants[23] = (0x38 ^ 0x3f) << " ".length();
        constants[24] = 125 + 38 - 146 + 134 ^ (8 ^ 0x1b) << "   ".length();
        constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[26] = 8 ^ 0x5b;
        constants[27] = 172 + 44 - 148 + 173 ^ (0x1f ^ 8) << "   ".length();
        constants[28] = 0x72 ^ 0x39;
        constants[29] = (0x3d ^ 0x10) << " ".length() ^ (0x49 ^ 0x64);
        constants[30] = (99 + 24 - 15 + 27 ^ (0x54 ^ 0x15) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[31] = ((0xae ^ 0x8f) << (" ".length() << " ".length()) ^ 118 + 145 - 160 + 76) << " ".length();
        constants[32] = (0x98 ^ 0xad) << " ".length();
        constants[33] = 0x21 ^ 0x30;
        constants[34] = (0x19 ^ 0xc) << (" ".length() << " ".length());
        constants[35] = (0x80 ^ 0x89) << " ".length();
        constants[36] = 0x94 ^ 0x87;
        constants[37] = 63 + 35 - -85 + 60 ^ (0x45 ^ 0x68) << (" ".length() << " ".length());
        constants[38] = (51 + 43 - 84 + 127 ^ (0x76 ^ 0x55) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[39] = 0x8f ^ 0x9a;
        constants[40] = (0x9a ^ 0x91) << " ".length();
        constants[41] = (0x48 ^ 5) << " ".length() ^ 112 + 95 - 152 + 86;
        constants[42] = 0x1c ^ 5;
        constants[43] = ((0x64 ^ 0x77) << (" ".length() << " ".length()) ^ (0x29 ^ 0x7e))
                << (" ".length() << " ".length());
        constants[44] = ((0x51 ^ 0x7e) << (" ".length() << " ".length()) ^ 70 + 84 - 8 + 31) << " ".length();
        constants[45] = (0xd ^ 0x60) << " ".length() ^ 132 + 143 - 116 + 34;
        constants[46] = ((0x4e ^ 0xb) << " ".length() ^ 42 + 137 - 93 + 65) << (" ".length() << " ".length());
        constants[47] = ((0x94 ^ 0x93) << " ".length() ^ (4 ^ 0xd)) << (" ".length() << " ".length());
        constants[48] = 0x2c ^ 9 ^ (0x51 ^ 0x56) << "   ".length();
        constants[49] = (0xb7 ^ 0xa2) << "   ".length() ^ 126 + 13 - 16 + 74;
        constants[50] = ((0x38 ^ 5) << " ".length() ^ (0x21 ^ 0x54)) << " ".length();
        constants[51] = 0x7e ^ 0x61;
        constants[52] = (0x2f ^ 0x22) << (" ".length() << " ".length());
        constants[53] = " ".length() << (107 + 41 - -25 + 14 ^ (0x6e ^ 0x31) << " ".length());
        constants[54] = (0x7d ^ 0x6c) << " ".length();
        constants[55] = (0x6e ^ 0x5b) << " ".length() ^ (0x50 ^ 0x19);
        constants[56] = 0x28 ^ 0x47;
        constants[57] = (0x80 ^ 0x89) << (" ".length() << " ".length());
        constants[58] = 83 + 61 - 31 + 18 ^ (0xc2 ^ 0x91) << " ".length();
        constants[59] = 0x95 ^ 0xaa ^ (0x5e ^ 0x4b) << (" ".length() << " ".length());
        constants[60] = ((0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 54 - -66 + 37)
                << " ".length();
        constants[61] = 0x1b ^ 0x3c;
        constants[62] = " ".length() << (0x8e ^ 0x8b) ^ (0x43 ^ 4);
        constants[63] = (0xb7 ^ 0xb2) << "   ".length();
        constants[64] = 0x37 ^ 0xc ^ (0x9d ^ 0x94) << " ".length();
        constants[65] = (5 ^ 0x2c ^ (0x8a ^ 0x9d) << " ".length()) << "   ".length();
        constants[66] = (0x52 ^ 0x47) << " ".length();
        constants[67] = 0x5e ^ 0x23 ^ (0x50 ^ 0x7b) << " ".length();
        constants[68] = ((0 ^ 0x13) << (" ".length() << " ".length()) ^ (0x21 ^ 0x66)) << (" ".length() << " ".length());
        constants[69] = 0x32 ^ 0x1f;
        constants[70] = 0x81 ^ 0xbc;
        constants[71] = (0xda ^ 0xb3 ^ (0x22 ^ 0x1d) << " ".length()) << " ".length();
        constants[72] = 122 + 59 - 75 + 85 ^ (0x81 ^ 0x88) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = 615 + 544 - 105 + 2279 << " ".length();
        constants[74] = ((0x2f ^ 0x6c) << " ".length() ^ 182 + 1 - 22 + 22) << " ".length();
        constants[75] = (0x8e ^ 0x87) << "   ".length();
        constants[76] = (0xf0 ^ 0x8b) << " ".length() ^ 8 + 84 - 80 + 121;
        constants[77] = 0x29 ^ 0x64;
        constants[78] = 0x99 ^ 0xa2 ^ (0x85 ^ 0xa2) << " ".length();
        constants[79] = ((0x29 ^ 0xe) << " ".length() ^ (0xf4 ^ 0x97)) << " ".length();
        constants[80] = 0x34 ^ 0x65;
        constants[81] = (0xa5 ^ 0x98) << (" ".length() << " ".length()) ^ 57 + 76 - 98 + 152;
        constants[82] = 0xf ^ 0x3e;
        constants[83] = 0x4a ^ 1 ^ (0x94 ^ 0x81) << " ".length();
        constants[84] = (0x9d ^ 0x96) << "   ".length() ^ (0x50 ^ 0x31);
        constants[85] = ((0x70 ^ 0x77) << " ".length() ^ "   ".length()) << "   ".length();
        constants[86] = (0x79 ^ 0x52) << " ".length();
        constants[87] = 0x31 ^ 0x48;
        constants[88] = ((0x21 ^ 0x32) << " ".length() ^ " ".length()) << " ".length();
        constants[89] = 10 + 152 - -23 + 16 ^ (0xb5 ^ 0x92) << (" ".length() << " ".length());
        constants[90] = 0x32 ^ 7;
        constants[91] = (0x18 ^ 7) << "   ".length() ^ 88 + 55 - 85 + 97;
        constants[92] = (0x45 ^ 0x7c) << " ".length();
        constants[93] = 0x17 ^ 0x72;
        constants[94] = "   ".length() << (" ".length() << " ".length()) ^ (0x51 ^ 0x1e);
        constants[95] = 0xb3 ^ 0xc2;
        constants[96] = 53 + 95 - 7 + 102 ^ (0xc3 ^ 0x9a) << " ".length();
        constants[97] = (0xdb ^ 0xb2 ^ (0x19 ^ 0x2a) << " ".length()) << "   ".length();
        constants[98] = (0x88 ^ 0x83) << "   ".length();
        constants[99] = 0x5a ^ 0x33;
        constants[100] = 0xdb ^ 0x82;
        constants[101] = 0x38 ^ 0x6f;
        constants[102] = (0x54 ^ 0x39 ^ (0x38 ^ 0x3d) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[103] = (" ".length() << (0xba ^ 0xbf) ^ " ".length()) << " ".length();
        constants[104] = (0xaf ^ 0x94) << " ".length();
        constants[105] = (0x68 ^ 0x75) << " ".length();
        constants[106] = 0xc3 ^ 0xa2 ^ (0x4f ^ 0x62) << " ".length();
        constants[107] = (0x8a ^ 0x85) << (" ".length() << " ".length());
        constants[108] = ((0xdf ^ 0x8a) << " ".length() ^ 84 + 160 - 84 + 21) << " ".length();
        constants[109] = 0x93 ^ 0xac;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xba ^ 0xab) << (" ".length() << " ".length());
        constants[112] = 0xc5 ^ 0x80;
        constants[113] = (0x7e ^ 0x5d) << " ".length();
        constants[114] = ((0x56 ^ 0x51) << "   ".length() ^ (0x34 ^ 0x29)) << " ".length();
        constants[115] = (0x60 ^ 0x73) << (" ".length() << " ".length());
        constants[116] = (0x42 ^ 0x6b) << " ".length();
        constants[117] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x13 ^ 0x46 ^ (0x50 ^ 0x57) << " ".length();
        constants[119] = (107 + 52 - 127 + 113 ^ (0x40 ^ 3) << " ".length()) << (" ".length() << " ".length());
        constants[120] = (0x1c ^ 0x19) << "   ".length() ^ (0x6c ^ 0x19);
        constants[121] = (0x6c ^ 0x43) << " ".length();
        constants[122] = 0xe3 ^ 0xbc;
        constants[123] = "   ".length()
                << ((0xa6 ^ 0xa1) << (" ".length() << (" ".length() << " ".length())) ^ (0xc ^ 0x79));
    }

    /**
     * Loop guards are written as !isAtLeast(i, n), so they run while i < n, and a count of 0 or
     * less runs no iterations.
     */
    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    /**
     * Compares references only. This matters because Throwable.addSuppressed throws
     * IllegalArgumentException when given its own receiver.
     */
    private static boolean isNotSame(final Object first, final Object second) {
        return first != second;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    /**
     * Flags reach these helpers as 1 or 0 through the ?: conversions at each call.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static flag and drops both entries and the constants table. cinitclone() must
     * run again before any constructor, draw() or connect(), since each of them indexes the table.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        entries = null;
        sessionOpen = false;
        constants = null;
    }

    /**
     * The unchecked cast is erased, so the same Throwable object is thrown without being wrapped.
     * The RuntimeException return type lets callers write "throw rethrow(t)", which the compiler
     * accepts as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
