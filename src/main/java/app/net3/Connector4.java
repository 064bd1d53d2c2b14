/*
 * Runs a blocking loop that, while loaded is set, sleeps 3120 ms on each pass, opens a UTF-8 line
 * connection to a fixed host on port 6666 and exchanges a short handshake. On a matching reply it
 * reads a reply block, rebuilds the ItemTable arrays from it and notifies Session. The host, the
 * expected reply and the arguments passed to Network.split all come from StringDecoder, using byte
 * arrays built from the constants table, so initConstants must run before any connection or
 * instance. The static flags loaded, authenticated and retrying carry state between passes, and
 * items gathers entries across successful loads. resetStatics clears this state, and initStatics
 * rebuilds the constants and a fresh item list.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Connector4 {

    /**
     * connectLoop keeps running only while this is true and sets it to false once a reply has been
     * fully applied, so that pass is the last.
     */
    public static boolean loaded;

    /**
     * Reads the static constants table at construction, so the static initializer must already
     * have filled it; constants[0] is 0, so key starts at 0.
     */
    public byte key = (byte) constants[0];

    public short codeA;

    /**
     * Set on every connected pass from the handshake reply; while false, the next pass sends
     * Protocol.title again and the reply block is not parsed.
     */
    public static boolean authenticated;

    public byte mode;

    public short codeB;

    /**
     * Shared list that successful loads append to; it is never cleared between loads, so entries
     * build up until initStatics replaces it.
     */
    public static StringList items;

    public short codeC;

    /**
     * Set to true the first time the title is sent; Session.showHelp runs before a pass only while
     * this is still false.
     */
    public static boolean retrying;

    /**
     * The parameters come in the order codeB, codeC, codeA, not the order the fields are declared
     * in. Each int is narrowed to short, keeping its low 16 bits: 70000 becomes 4464 (70000 −
     * 65536) and 40000 becomes −25536.
     */
    public Connector4(final int codeB, final int codeC, final int codeA) {
        this.codeA = (short) codeA;
        this.codeB = (short) codeB;
        this.codeC = (short) codeC;
    }

    /**
     * Blocks the calling thread. Each pass is independent: a failure anywhere inside the try is
     * reported and the loop tries again on the next pass. Only loaded turning false, or an Error,
     * ends it.
     */
    public static void connectLoop() {
        // Reconnects every few seconds while the flag is set; applying the server data clears it.
        while (constants[0] != (loaded ? 1 : 0)) {
            try {
                try {
                    // constants[0] is 0, so this reads as "if not retrying"; the help is shown on
                    // each pass until the first title has been sent.
                    if (constants[0] == (retrying ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // The pause comes before the connection, so even the first attempt waits 3120
                    // ms. An InterruptedException thrown here is caught by the outer catch below
                    // and the loop goes on.
                    Thread.sleep(3120L);
                    // The host string is decoded again on every pass from byte arrays built out of
                    // the constants table; if constants is null this throws and the pass is lost.
                    final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[3],
                            (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[6]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45], (byte) constants[0],
                            (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]}));
                    // constants[73] is 6666, the TCP port used for every attempt.
                    final int port = constants[73];

                    // The try-with-resources block closes the socket at the end of each pass,
                    // including when reading or parsing throws, so every pass opens a new
                    // connection.
                    try (final Socket socket = SocketFactory.connect(host, port)) {
                        // The second argument is constants[2] != 0, that is true, so println
                        // flushes at once; without this the title could sit in the buffer while
                        // readLine waits for a reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);

                        final BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                        // The title is sent only while not authenticated, so once a reply has
                        // matched, later passes skip straight to reading.
                        if (constants[0] == (authenticated ? 1 : 0)) {
                            printWriter.println(Protocol.title);

                            retrying = constants[2] != 0;
                        }

                        // If the stream ends before a line arrives, readLine returns null and trim
                        // throws NullPointerException; the catch at the end of the connection
                        // block turns that into a status message.
                        final String response = bufferedReader.readLine()
                            .trim();

                        // An exact, case-sensitive match after trimming both ends; any other reply
                        // leaves authenticated false.
                        authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[6], (byte) constants[0],
                            (byte) constants[3], (byte) constants[0], (byte) constants[17]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78], (byte) constants[0],
                            (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]})));

                        // constants[0] is 0, so this branch runs when the reply did not match. The
                        // server's next line is shown as the status, and loaded stays true so the
                        // loop retries.
                        if (constants[0] == (authenticated ? 1 : 0)) {
                            Session.showStatus(bufferedReader.readLine());
                        } else {
                            // The reply is read strictly in this order: a line, a count, that many
                            // lines, a line, then two more lines (tableLine and itemLine). Reading them
                            // in any other order would mix up the fields.
                            final String line = bufferedReader.readLine();
                            // A count line that is not a number throws NumberFormatException,
                            // which the catch at the end of the connection block handles. A count
                            // of zero or less reads no lines and leaves sb empty.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            // Builds one string from the counted lines, with a decoded suffix
                            // appended after each line, including the last; it is stored as the
                            // second message further down.
                            final StringBuffer sb = new StringBuffer();

                            // Starts at constants[0], which is 0, and runs lineCount times.
                            for (int i = constants[0]; i < lineCount; ++i) {
                                sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[51],
                                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[14],
                                        (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[6],
                                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70]})));
                            }

                            // Read before tableLine and itemLine because the reply puts it in that
                            // position; it becomes the third message added.
                            final String footer = bufferedReader.readLine();


                            final String tableLine = bufferedReader.readLine();
                            final String itemLine = bufferedReader.readLine();

                            // itemLine is split outside the inner try, so a failure here is
                            // handled by the connection-level catch rather than the notice below.
                            final String[] split = Network.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(
                                new byte[]{(byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[23], (byte) constants[0],
                                    (byte) constants[6], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42], (byte) constants[0],
                                (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30], (byte) constants[0],
                                (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]})));

                            // pendingScreen is cleared before tableLine is parsed, whether or not the
                            // parse succeeds.
                            Session.activeDialog = null;

                            // Everything from parsing tableLine to setting loaded is inside this
                            // try; any exception thrown there, not only a parse error, skips the
                            // rest and leads to the notice in the catch.
                            try {
                                final String[] entries = Network.split(tableLine,
                                    StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42],
                                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                                            (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]})));

                                // The five arrays are filled together and always have the same
                                // length, one slot per entry in tableLine.
                                String[] names = new String[entries.length];

                                String[] values = new String[entries.length];

                                short[] weights = new short[entries.length];

                                byte[] levels = new byte[entries.length];

                                int[] ids = new int[entries.length];

                                // Fills slot k of all five arrays on each pass through the loop;
                                // there is no skipping, so an empty or malformed entry throws
                                // rather than leaving a gap.
                                for (int k = constants[0]; k < entries.length; ++k) {
                                    // Each entry is trimmed before it is split, so spaces around
                                    // an entry do not reach the name field.
                                    final String entry = entries[k].trim();

                                    // The entry must yield at least four fields (indexes 0 to 3);
                                    // fewer throws ArrayIndexOutOfBoundsException, which the catch
                                    // below handles.
                                    final String[] fields = Network.split(entry,
                                        StringDecoder.decryptBlowfish(
                                            StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[23],
                                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70]})));

                                    // constants[0], [2], [4] and [5] are 0, 1, 2 and 3, so the
                                    // fields map in order to name, value, weight and level. For
                                    // example, fields name, value, "12", "3" give weights[k] = 12
                                    // and levels[k] = 3.
                                    names[k] = fields[constants[0]];
                                    values[k] = fields[constants[2]];
                                    // The weight must fit a short (−32768 to 32767); "40000"
                                    // throws NumberFormatException and the whole load is
                                    // abandoned.
                                    weights[k] = Short.parseShort(fields[constants[4]]);
                                    // The level must fit a byte (−128 to 127); "200" throws, with
                                    // the same effect.
                                    levels[k] = Byte.parseByte(fields[constants[5]]);
                                    // Ids are simply positions, 0 to entries.length − 1, so ids[k]
                                    // always equals k.
                                    ids[k] = k;
                                }
                                // The arrays replace the table, the three replies are added in the
                                // order they were read and the items appended, only once every
                                // entry has parsed; an exception on any entry leaves the table as
                                // it was, the catch below shows a notice and loaded stays set, so
                                // the loop tries again and adds nothing twice.
                                ItemTable.names = names;
                                // All five arrays are replaced one after another and are never
                                // merged with the old ones.
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                // Three elements are added per successful load, in reply order:
                                // the first line, the joined lines, then the footer.
                                Results.messages3.addElement(line);
                                Results.messages3.addElement(sb.toString());
                                Results.messages3.addElement(footer);
                                // Starts at constants[0], which is 0. Items are appended, not
                                // replaced, and each is trimmed before it is added.
                                for (int j = constants[0]; j < split.length; ++j) {
                                    Connector4.items.addElement(split[j].trim());
                                }
                                // Runs only after the new arrays are in place, so the saved table
                                // is the one just parsed.
                                ItemTable.saveTable();
                                // RecordSync.clearAll, Session.reset and Session.hud.show follow
                                // in this order, after the table is saved.
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();

                                // constants[0] != 0 is false, so loaded becomes false and the
                                // while condition ends the loop before the next pass.
                                loaded = (constants[0] != 0);
                            } catch (final Exception ex2) {
                                // Shows a fixed decoded notice. The exception itself is not
                                // printed here, unlike the connection-level catch.
                                Session.showStatus(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[90],
                                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[14]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[91],
                                        (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[103],
                                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[32],
                                        (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[101],
                                        (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[77],
                                        (byte) constants[0], (byte) constants[70]})));
                            }
                        }
                    } catch (final Exception ex3) {
                        // Catches failures in connecting, reading, the handshake and splitting
                        // itemLine. It prints the trace, shows a fixed decoded status, and lets
                        // the loop continue with its next pass.
                        ex3.printStackTrace();
                        Session.showStatus(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[20],
                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[14]}), StringDecoder.packBytes(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117],
                                (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[11],
                                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[87],
                                (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81],
                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[101],
                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99],
                                (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[62],
                                (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[93], (byte) constants[0],
                                (byte) constants[88], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[62], (byte) constants[0],
                                (byte) constants[70], (byte) constants[0], (byte) constants[70]})));
                    }
                } catch (final Exception ex4) {
                    // Catches exceptions from showHelp, the sleep and decoding the host, all of
                    // which happen before the socket opens; the pass is dropped silently apart
                    // from the trace.
                    ex4.printStackTrace();
                }
            } catch (final Throwable t) {
                // Only Errors and other non-Exception throwables reach here; they are rethrown
                // unchanged and end the loop.
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Holds 124 ints read by index throughout the class; it is null before initConstants runs and
     * after resetStatics.
     */
    private static int[] constants;

    static {
        // Runs before initStatics in the static initializer, so the constants exist before any
        // instance field initializer reads them.
        Static.regClass(122);

        initStatics();
    }

    /**
     * Restores the state resetStatics clears: it rebuilds the constants and sets items to a new,
     * empty list, dropping any items already collected.
     */
    public static void initStatics() {
        initConstants();

        Connector4.items = new StringList();
    }

    private static void initConstants() {
        // Has 124 slots, so the highest valid index is 123; every index used in this class is
        // within that range.
        Connector4.constants = new int[124];
        Connector4.constants[0] = 0;
        Connector4.constants[1] = 16;
        Connector4.constants[2] = 1;
        Connector4.constants[3] = 55;
        Connector4.constants[4] = 2;
        Connector4.constants[5] = 3;
        Connector4.constants[6] = 50;
        Connector4.constants[7] = 4;
        Connector4.constants[8] = 5;
        Connector4.constants[9] = 6;
        Connector4.constants[10] = 7;
        Connector4.constants[11] = 102;
        Connector4.constants[12] = 8;
        Connector4.constants[13] = 9;
        Connector4.constants[14] = 100;
        Connector4.constants[15] = 10;
        Connector4.constants[16] = 11;
        Connector4.constants[17] = 51;
        Connector4.constants[18] = 12;
        Connector4.constants[19] = 13;
        Connector4.constants[20] = 54;
        Connector4.constants[21] = 14;
        Connector4.constants[22] = 15;
        Connector4.constants[23] = 48;
        Connector4.constants[24] = 83;
        Connector4.constants[25] = 73;
        Connector4.constants[26] = 75;
        Connector4.constants[27] = 119;
        Connector4.constants[28] = 80;
        Connector4.constants[29] = 110;
        Connector4.constants[30] = 106;
        Connector4.constants[31] = 17;
        Connector4.constants[32] = 84;
        Connector4.constants[33] = 18;
        Connector4.constants[34] = 19;
        Connector4.constants[35] = 71;
        Connector4.constants[36] = 20;
        Connector4.constants[37] = 21;
        Connector4.constants[38] = 22;
        Connector4.constants[39] = 23;
        Connector4.constants[40] = 24;
        Connector4.constants[41] = 25;
        Connector4.constants[42] = 108;
        Connector4.constants[43] = 26;
        Connector4.constants[44] = 27;
        Connector4.constants[45] = 116;
        Connector4.constants[46] = 28;
        Connector4.constants[47] = 29;
        Connector4.constants[48] = 109;
        Connector4.constants[49] = 30;
        Connector4.constants[50] = 31;
        Connector4.constants[51] = 52;
        Connector4.constants[52] = 32;
        Connector4.constants[53] = 33;
        Connector4.constants[54] = 34;
        Connector4.constants[55] = 35;
        Connector4.constants[56] = 111;
        Connector4.constants[57] = 36;
        Connector4.constants[58] = 37;
        Connector4.constants[59] = 107;
        Connector4.constants[60] = 38;
        Connector4.constants[61] = 39;
        Connector4.constants[62] = 103;
        Connector4.constants[63] = 40;
        Connector4.constants[64] = 41;
        Connector4.constants[65] = 56;
        Connector4.constants[66] = 42;
        Connector4.constants[67] = 43;
        Connector4.constants[68] = 44;
        Connector4.constants[69] = 45;
        Connector4.constants[70] = 61;
        Connector4.constants[71] = 46;
        Connector4.constants[72] = 47;
        // The value read as the port in connectLoop.
        Connector4.constants[73] = 6666;
        Connector4.constants[74] = 98;
        Connector4.constants[75] = 72;
        Connector4.constants[76] = 115;
        Connector4.constants[77] = 77;
        Connector4.constants[78] = 117;
        Connector4.constants[79] = 90;
        Connector4.constants[80] = 81;
        Connector4.constants[81] = 79;
        Connector4.constants[82] = 49;
        Connector4.constants[83] = 97;
        Connector4.constants[84] = 57;
        Connector4.constants[85] = 104;
        Connector4.constants[86] = 86;
        Connector4.constants[87] = 121;
        Connector4.constants[88] = 78;
        Connector4.constants[89] = 85;
        Connector4.constants[90] = 53;
        Connector4.constants[91] = 99;
        Connector4.constants[92] = 114;
        Connector4.constants[93] = 101;
        Connector4.constants[94] = 67;
        Connector4.constants[95] = 113;
        Connector4.constants[96] = 65;
        Connector4.constants[97] = 120;
        Connector4.constants[98] = 88;
        Connector4.constants[99] = 105;
        Connector4.constants[100] = 89;
        Connector4.constants[101] = 87;
        Connector4.constants[102] = 122;
        Connector4.constants[103] = 66;
        Connector4.constants[104] = 118;
        Connector4.constants[105] = 58;
        Connector4.constants[106] = 59;
        Connector4.constants[107] = 60;
        Connector4.constants[108] = 62;
        Connector4.constants[109] = 63;
        Connector4.constants[110] = 64;
        Connector4.constants[111] = 68;
        Connector4.constants[112] = 69;
        Connector4.constants[113] = 70;
        Connector4.constants[114] = 74;
        Connector4.constants[115] = 76;
        Connector4.constants[116] = 82;
        Connector4.constants[117] = 112;
        Connector4.constants[118] = 91;
        Connector4.constants[119] = 92;
        Connector4.constants[120] = 93;
        Connector4.constants[121] = 94;
        Connector4.constants[122] = 95;
        Connector4.constants[123] = 96;
    }

    /**
     * The bound is inclusive: isAtLeast(5, 5) is true, isAtLeast(4, 5) is false.
     */
    private static boolean isAtLeast(int x, int limit) {
        return x >= limit;
    }

    /**
     * Compares references, not equals: two distinct String objects that both hold "a" count as not
     * the same.
     */
    private static boolean isNotSame(Object value, Object other) {
        return value != other;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * isNonZero and isZero below are exact opposites for every int.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * After this call, constants and items are null, so connectLoop's while check and any new
     * Connector4 throw NullPointerException until initStatics runs again.
     */
    public static void resetStatics() {
        Connector4.loaded = false;
        Connector4.authenticated = false;
        Connector4.items = null;
        Connector4.retrying = false;
        Connector4.constants = null;
    }

    /**
     * The cast to X is unchecked and erased, so t is thrown as it is, checked or not, without
     * wrapping; the declared return type lets callers write throw sneakyThrow(t).
     */
    private static <X extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws X {
        throw (X) t;
    }
}
