/*
 * Runs a retry loop that connects to a server, sends a title line and, if the reply matches an
 * expected string, reads a header, a counted body, a footer, an item table and a list. The parsed
 * rows replace the parallel arrays in ItemTable, the text goes to Results.messages3 and the list
 * to pending, and then the session is reset and running is cleared to stop the loop. The static
 * flags running, connected and authenticated carry state between attempts. A constants table built
 * at class load supplies the port, the divisor, the field indices and the bytes given to
 * StringDecoder; clears() drops all static state.
 */
package app.net3;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are plain holders filled by the constructor; every other member is static and shared
 * by runLoop, the class initializer and clears().
 */
public final class Connector2 {
    /**
     * Slot number passed to the constructor, stored unchanged.
     */
    public int slot;
    /**
     * The element of entryTable chosen by the constructor's byte index; it is the same object the
     * table holds, so changes made through either reference are seen through both.
     */
    public Object entry;
    /**
     * The constructor's rawSize divided by 1000 with integer division, so any remainder is
     * dropped.
     */
    public int size;
    /**
     * Kept exactly as passed to the constructor.
     */
    public short scale;

    /**
     * Becomes true once a reply matched the expected string, and stays true after a later parse
     * failure, so the retry that follows skips writing Protocol.title and reads from the new
     * connection at once. It holds Java's default false until the first reply.
     */
    public static boolean authenticated;
    /**
     * Created by cinitclone; each successful load appends the trimmed list entries, and nothing in
     * this class removes them. clears() sets it to null, so a load after clears() without a call
     * to cinitclone fails when it appends, and the parse-failure status is shown.
     */
    public static StringList pending;
    /**
     * Condition of the runLoop loop. As a static boolean it starts false, so runLoop returns at
     * once unless running is set to true before the call; a successful load sets it back to false.
     */
    public static boolean running;
    /**
     * Set true when Protocol.title is written; while it is false, each attempt first calls
     * Session.showHelp(). Only clears() sets it back to false.
     */
    public static boolean connected;

    /**
     * Built by initConstants with 125 entries and read by fixed index across the class, so moving
     * an entry changes the port, the divisor, the field positions or a StringDecoder input.
     */
    private static int[] constants;
    /**
     * Read by the constructor and never created in this class, so it must be filled before any
     * instance is built, or the constructor throws NullPointerException.
     */
    public static Object[] entryTable;

    static {
        // Static.regClass(60) runs before cinitclone, so it happens while constants and pending
        // are still null.
        Static.regClass(60);
        // The class initializer runs once per class loader; after clears() the static state stays
        // null until cinitclone is called again.
        cinitclone();
    }

    /**
     * Rebuilds constants first and then an empty pending list, so a repeat call discards entries
     * added by earlier loads. It leaves entryTable, running, connected and authenticated as they
     * are.
     */
    public static void cinitclone() {
        initConstants();
        pending = new StringList();
    }

    /**
     * Needs both entryTable and constants to be non-null. The byte index can be negative, and a
     * negative index or one at or past entryTable.length throws ArrayIndexOutOfBoundsException.
     */
    public Connector2(final byte index, final int slot, final int rawSize, short scale) {
        this.entry = entryTable[index];
        this.slot = slot;
        // Java division truncates toward zero: rawSize 2500 gives size 2, 999 gives 0 and -1500
        // gives -1.
        this.size = rawSize / constants[0];
        this.scale = scale;
    }

    /**
     * Blocks the calling thread. Each pass sleeps, opens a new socket, and either loads the data
     * and clears running or shows a status and goes round again. No Exception escapes; the loop
     * ends only on an interrupt during the sleep or when running is false at the check.
     */
    public static void runLoop() {
        // retries until the server data has been loaded; a successful load clears the flag
        while (!isZero(running ? 1 : 0)) {
            try {
                // While connected is false, help is shown before every attempt; once the title has
                // been written this is skipped, even if later attempts fail.
                if (isZero(connected ? 1 : 0)) {
                    Session.showHelp();
                }

                // The wait comes before every attempt, including the first, so attempts are at
                // least 3.12 seconds apart. An interrupt here goes to the outer catch and ends the
                // loop.
                Thread.sleep(3120L);
                // The host comes from StringDecoder.decryptBlowfish applied to two arrays packed
                // by StringDecoder.packBytes, and it is rebuilt on every attempt.
                String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
                                (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[12],
                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7]}),
                        StringDecoder.packBytes(new byte[]{
                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25],
                                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
                                (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[36],
                                (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[4],
                                (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[46],
                                (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[52],
                                (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[57],
                                (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[63],
                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[28],
                                (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]}));
                // constants[74] is 6666.
                int port = constants[74];

                // try-with-resources closes the socket, and its streams with it, at the end of
                // every attempt, whether the attempt succeeded or threw, so each retry starts on a
                // fresh connection.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // constants[3] is 1, so autoflush is on and println sends the title at once;
                    // without the flush the title could stay buffered while readLine waits for the
                    // server's answer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // The title is written only while authenticated is false, so after a matching
                    // reply a retry writes nothing and reads straight away.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Protocol.title);
                        // constants[3] is 1, so connected becomes true here.
                        connected = constants[3] != 0;
                    }

                    // readLine returns null when the server closes the stream, and trim() then
                    // throws NullPointerException, which the catch below handles like any other
                    // connection error.
                    String reply = reader.readLine().trim();
                    // The comparison is exact and case-sensitive after trimming; any other reply
                    // leaves authenticated false, and the next line is then shown as status.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[75],
                                    (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[21],
                                    (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[7],
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[18]}),
                            StringDecoder.packBytes(new byte[]{
                                    (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[76],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[78],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[79],
                                    (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[71]})));
                    // After a match the lines must arrive in this order: header, body line count,
                    // that many body lines, footer, item data and list data.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String header = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric line,
                        // which ends the attempt in the catch below. A count of zero or less reads
                        // no body lines and leaves the buffer empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        // Runs while line is below lineCount, reading one line per pass; a count
                        // of 3 reads passes 0, 1 and 2.
                        for (int line = constants[2]; !isAtLeast(line, lineCount); ++line) {
                            // A separator from StringDecoder follows each body line, the last one
                            // included.
                            buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[83],
                                            (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[84],
                                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[4],
                                            (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[85]}),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[87],
                                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[88],
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[29],
                                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[71]})));
                        }

                        // These three reads follow the body in fixed order, so a count that does
                        // not match the body shifts which line lands in each variable.
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String listData = reader.readLine();
                        // The list is split with the same separator as the item rows below, since
                        // both pairs of arrays passed to StringDecoder are identical. It is split
                        // before the inner try, so a failure here goes to the outer catch, not to
                        // the parse-failure status.
                        String[] listItems = Network.split(listData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[24],
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[91],
                                        (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                                        (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[52]}),
                                StringDecoder.packBytes(new byte[]{
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[43],
                                        (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[29],
                                        (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[18],
                                        (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[31],
                                        (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[86],
                                        (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[71]})));

                        // Cleared before parsing starts, so it stays null even if the parse then
                        // fails.
                        Session.activeDialog = null;

                        try {
                            // Breaks the item data into rows with the same separator as the list.
                            String[] rows = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[91],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[52]}),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[43],
                                            (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[29],
                                            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[31],
                                            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[86],
                                            (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[71]})));
                            // All five arrays are built together and have the same length, one
                            // slot per row. They replace the table only once every row has parsed;
                            // if a row fails, the table keeps its previous contents, and running
                            // stays true, so the whole load is retried.
                            final String[] newNames = new String[rows.length];
                            final String[] newValues = new String[rows.length];
                            final short[] newWeights = new short[rows.length];
                            final byte[] newLevels = new byte[rows.length];
                            final int[] newIds = new int[rows.length];

                            // One pass per row, from index 0 up to rows.length - 1.
                            for (int row = constants[2]; !isAtLeast(row, rows.length); ++row) {
                                // Only the whole row is trimmed, not each field, so whitespace
                                // around a number makes Short.parseShort or Byte.parseByte throw.
                                final String rowText = rows[row].trim();
                                // Fields use a separator different from the row separator; a row
                                // that yields fewer than four fields throws
                                // ArrayIndexOutOfBoundsException when a missing index is read,
                                // which fails the whole load.
                                final String[] fields = Network.split(rowText, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                                (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[4],
                                                (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[92],
                                                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[4],
                                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[21]}),
                                        StringDecoder.packBytes(new byte[]{
                                                (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[95],
                                                (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[21],
                                                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
                                                (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[82],
                                                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[71]})));
                                // The field indices come from constants: [2] is 0, [3] is 1, [5]
                                // is 2 and [6] is 3, so fields 0 and 1 are kept as text and fields
                                // 2 and 3 are parsed as numbers.
                                newNames[row] = fields[constants[2]];
                                newValues[row] = fields[constants[3]];
                                // Short.parseShort accepts -32768 to 32767, so a weight of 40000
                                // throws NumberFormatException and the load fails.
                                newWeights[row] = Short.parseShort(fields[constants[5]]);
                                // Byte.parseByte accepts -128 to 127, so a level of 200 fails the
                                // load in the same way.
                                newLevels[row] = Byte.parseByte(fields[constants[6]]);
                                // Ids are the row positions, so the sixth row gets id 5 whatever
                                // its fields hold.
                                newIds[row] = row;
                            }
                            // The arrays are replaced, not filled in place, so any reference held
                            // to an old array keeps the old data.
                            ItemTable.names = newNames;
                            ItemTable.values = newValues;
                            ItemTable.weights = newWeights;
                            ItemTable.levels = newLevels;
                            ItemTable.ids = newIds;
                            // Header, body and footer, then the list items, are added only once
                            // every row has parsed, so a failed attempt that is retried adds
                            // nothing. pending is never emptied here, so items from earlier
                            // successful reads stay in it.
                            Results.messages3.addElement(header);
                            Results.messages3.addElement(buffer.toString());
                            Results.messages3.addElement(footer);
                            for (String item : listItems) {
                                pending.addElement(item.trim());
                            }

                            // saveTable runs after the assignments, so it sees the new rows. These
                            // calls run in this order and running is cleared last; if one of them
                            // throws, the catch below shows the parse-failure status and the loop
                            // tries again, with ItemTable and the messages already updated.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // constants[2] is 0, so running becomes false and the while check ends
                            // the loop after this pass.
                            running = constants[2] != 0;
                        } catch (Exception e) {
                            // Shown when a row fails to parse or a later call in this block
                            // throws; authenticated and running both stay true, so the next
                            // attempt reads without writing the title.
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[85],
                                            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[85],
                                            (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[66],
                                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[15]}),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[36],
                                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[83],
                                            (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[68],
                                            (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[102],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[103],
                                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[78],
                                            (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[52],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[63],
                                            (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[77],
                                            (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[86],
                                            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[101],
                                            (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[79],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[94],
                                            (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[96],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[33],
                                            (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[83],
                                            (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[101],
                                            (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[27],
                                            (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[71]})));
                        }
                    } else {
                        // After a reply that did not match, the next line from the server is shown
                        // as the status as it is.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Reached on connect and stream failures, a null reply, a bad line count or a
                    // failed list split; the stack trace goes to standard error and a fixed status
                    // from StringDecoder is shown.
                    e.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[15],
                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[12],
                                    (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[21],
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[15]}),
                            StringDecoder.packBytes(new byte[]{
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[103],
                                    (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[118],
                                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[97],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[92],
                                    (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[12],
                                    (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[90],
                                    (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[104],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[89],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[114],
                                    (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[46],
                                    (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[29],
                                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[31],
                                    (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[52],
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[79],
                                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[33],
                                    (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[49],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[117],
                                    (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[89],
                                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[63],
                                    (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]})));
                }
            } catch (InterruptedException interrupted) {
                // an interrupt ends the loop with the interrupt flag kept
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                // any other failure just starts the next attempt
            }
        }
    }

    /**
     * Fills the table with fixed values read by index across the class. Every entry read through a
     * (byte) cast is below 128, so the cast leaves it unchanged.
     */
    private static void initConstants() {
        constants = new int[125];
        // Divisor the constructor applies to rawSize.
        constants[0] = 1000;
        constants[1] = 16;
        // Zero, used as false, as the start index of each loop and as field index 0.
        constants[2] = 0;
        // One, used as true for the autoflush flag and for connected, and as field index 1.
        constants[3] = 1;
        constants[4] = 55;
        // Field index of the weight.
        constants[5] = 2;
        // Field index of the level.
        constants[6] = 3;
        constants[7] = 50;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 102;
        constants[13] = 8;
        constants[14] = 9;
        constants[15] = 100;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 51;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 54;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 48;
        constants[25] = 83;
        constants[26] = 73;
        constants[27] = 75;
        constants[28] = 119;
        constants[29] = 80;
        constants[30] = 110;
        constants[31] = 106;
        constants[32] = 17;
        constants[33] = 84;
        constants[34] = 18;
        constants[35] = 19;
        constants[36] = 71;
        constants[37] = 20;
        constants[38] = 21;
        constants[39] = 22;
        constants[40] = 23;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 108;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 116;
        constants[47] = 28;
        constants[48] = 29;
        constants[49] = 109;
        constants[50] = 30;
        constants[51] = 31;
        constants[52] = 52;
        constants[53] = 32;
        constants[54] = 33;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 111;
        constants[58] = 36;
        constants[59] = 37;
        constants[60] = 107;
        constants[61] = 38;
        constants[62] = 39;
        constants[63] = 103;
        constants[64] = 40;
        constants[65] = 41;
        constants[66] = 56;
        constants[67] = 42;
        constants[68] = 43;
        constants[69] = 44;
        constants[70] = 45;
        constants[71] = 61;
        constants[72] = 46;
        constants[73] = 47;
        // Port used by every connection attempt.
        constants[74] = 6666;
        constants[75] = 98;
        constants[76] = 72;
        constants[77] = 115;
        constants[78] = 77;
        constants[79] = 117;
        constants[80] = 90;
        constants[81] = 81;
        constants[82] = 79;
        constants[83] = 49;
        constants[84] = 97;
        constants[85] = 57;
        constants[86] = 104;
        constants[87] = 86;
        constants[88] = 121;
        constants[89] = 78;
        constants[90] = 85;
        constants[91] = 53;
        constants[92] = 99;
        constants[93] = 114;
        constants[94] = 101;
        constants[95] = 67;
        constants[96] = 113;
        constants[97] = 65;
        constants[98] = 120;
        constants[99] = 88;
        constants[100] = 105;
        constants[101] = 89;
        constants[102] = 87;
        constants[103] = 122;
        constants[104] = 66;
        constants[105] = 118;
        constants[106] = 58;
        constants[107] = 59;
        constants[108] = 60;
        constants[109] = 62;
        constants[110] = 63;
        constants[111] = 64;
        constants[112] = 68;
        constants[113] = 69;
        constants[114] = 70;
        constants[115] = 74;
        constants[116] = 76;
        constants[117] = 82;
        constants[118] = 112;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    /**
     * Returns lhs >= rhs; both loops run while it is false, that is while the index is below its
     * bound.
     */
    private static boolean isAtLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    /**
     * Returns value != 0; with a flag passed as flag ? 1 : 0, the result equals the flag.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Returns value == 0; with a flag passed as flag ? 1 : 0, the result equals !flag.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Sets every static field back to null or false and leaves the instance fields of built
     * objects alone. A runLoop in progress stops at its next check of running; if it is
     * mid-attempt, the next read of constants throws inside its catch, the outermost catch takes
     * it, and the while check then ends the loop. Before another instance is built or another load
     * runs, cinitclone must be called and entryTable set again.
     */
    public static void clears() {
        entryTable = null;
        running = false;
        authenticated = false;
        pending = null;
        connected = false;
        constants = null;
    }
}
