/*
 * Keeps a list of display lines for one tab and runs a static polling loop that loads a data table
 * from a server. The instance methods wrap text with Fonts.instance, append the pieces to lines
 * and cap the list with trimLines. They scroll the World view only when it was already on the last
 * line of the active tab. The static pollServer loop connects, sends Protocol.title and checks the
 * greeting, then fills Results.messages3, peers and the ItemTable arrays from the reply; it ends
 * once a table has been stored. Every string, index and most numbers come from the constants table
 * built by the static initializer through cinitclone. clears nulls that table and the other
 * statics, so cinitclone must run again before any method is used.
 */
package app;

import app.common.Static;
import app.common.ChatTabs;
import app.common.Fonts;
import app.common.World;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import java.util.Vector;

import runtime.StringDecoder;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Setting {

    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves it null.
     */
    public String host;

    /**
     * Set by the two-argument constructor and zero otherwise. pollServer connects with a port
     * taken from constants, not with this field.
     */
    public int port;

    /**
     * Lines shown for this instance, oldest first. Both append methods add at the end, and
     * trimLines then removes from index one, so the entry at index zero stays in place however
     * many lines arrive.
     */
    public StringList lines = new StringList();

    /**
     * Loop flag for pollServer: the loop body runs only while it is true, and the success path of
     * a round assigns it from the constants table to end the loop. It starts false and cinitclone
     * does not set it, so a caller must set it to true before pollServer does anything.
     */
    public static boolean finished;

    /**
     * Reset at the start of each connection, then set from the greeting comparison, so it reflects
     * only the most recent round; clears sets it false.
     */
    public static boolean authenticated;

    /**
     * Filled by pollServer from the split third reply line. Each authenticated round empties it
     * before appending, so it holds only the entries of the latest round.
     */
    public static StringList peers;

    /**
     * Set when a login line has been written. While it is false, pollServer calls Session.showHelp
     * at the start of every round; within this class only clears turns it off again.
     */
    public static boolean flushPending;

    /**
     * Table read by nearly every statement here: array sizes, byte positions, byte values, the
     * wrap width, the line cap and the port. It is null after clears until cinitclone rebuilds it,
     * and any method that runs in that window throws a NullPointerException.
     */
    private static int[] constants;

    static {
        // Registration with Static comes before the tables exist; cinitclone then builds constants
        // and peers, so both are ready before any static or instance method of this class can run.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Rebuilds the two statics that clears nulls. constants is built first because everything else
     * indexes it. finished, authenticated and flushPending keep their current values.
     */
    public static void cinitclone() {
        initConstants();
        peers = new StringList();
    }

    /**
     * Stores the arguments as given; lines starts as an empty list in both constructors.
     */
    public Setting(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public Setting() {
    }

    /**
     * Adds one line made of a decrypted lead string plus text, then every wrapped piece of source,
     * each behind a second decrypted lead string. Scroll state is sampled before anything is
     * added, and trimLines runs before the scroll. Example: with 10 lines, scrollLine 9,
     * autoScroll on and this tab active, refresh is set; three wrapped pieces bring the list to 14
     * entries before trimming.
     */
    public final void appendWrapped(String text, String source) {
        // Starts at the table's no-scroll value and is switched to constants[1], which is 1, only
        // when all three conditions below hold.
        int refresh = constants[0];
        // The size is read before appending, so scrollLine equal to lines.size() minus one means
        // the view was on the last line. isSame compares references, so the check passes only when
        // this exact instance is the active tab.
        if (isNonZero(World.autoScroll ? 1 : 0)
                && isSame(ChatTabs.getInstance().getActive(), this)
                && isEqual(World.scrollLine, lines.size() - constants[1])) {
            refresh = constants[1];
        }

        // target and lines are the same list, so the first line and the wrapped pieces land in one
        // buffer in that order.
        StringList target = lines;

        // The size of this byte table and each of its positions and values are read from
        // constants, so changing any entry there changes the key string built below.
        byte[] data = new byte[constants[2]];
        data[constants[0]] = (byte) constants[0];
        data[constants[1]] = (byte) constants[3];
        data[constants[4]] = (byte) constants[0];
        data[constants[5]] = (byte) constants[3];
        data[constants[6]] = (byte) constants[0];
        data[constants[7]] = (byte) constants[8];
        data[constants[9]] = (byte) constants[0];
        data[constants[10]] = (byte) constants[11];
        data[constants[12]] = (byte) constants[0];
        data[constants[13]] = (byte) constants[14];
        data[constants[15]] = (byte) constants[0];
        data[constants[16]] = (byte) constants[17];
        data[constants[18]] = (byte) constants[0];
        data[constants[19]] = (byte) constants[11];
        data[constants[20]] = (byte) constants[0];
        data[constants[21]] = (byte) constants[3];

        // packBytes turns the byte table into the first argument of the decryptBlowfish call
        // further down.
        String key = StringDecoder.packBytes(data);

        // Second, larger table; it is packed and passed as the second argument of decryptBlowfish,
        // with key as the first.
        byte[] data1 = new byte[constants[22]];
        data1[constants[0]] = (byte) constants[0];
        data1[constants[1]] = (byte) constants[3];
        data1[constants[4]] = (byte) constants[0];
        data1[constants[5]] = (byte) constants[23];
        data1[constants[6]] = (byte) constants[0];
        data1[constants[7]] = (byte) constants[24];
        data1[constants[9]] = (byte) constants[0];
        data1[constants[10]] = (byte) constants[25];
        data1[constants[12]] = (byte) constants[0];
        data1[constants[13]] = (byte) constants[26];
        data1[constants[15]] = (byte) constants[0];
        data1[constants[16]] = (byte) constants[27];
        data1[constants[18]] = (byte) constants[0];
        data1[constants[19]] = (byte) constants[28];
        data1[constants[20]] = (byte) constants[0];
        data1[constants[21]] = (byte) constants[29];
        data1[constants[2]] = (byte) constants[0];
        data1[constants[30]] = (byte) constants[31];
        data1[constants[32]] = (byte) constants[0];
        data1[constants[33]] = (byte) constants[34];
        data1[constants[35]] = (byte) constants[0];
        data1[constants[36]] = (byte) constants[37];
        data1[constants[38]] = (byte) constants[0];
        data1[constants[39]] = (byte) constants[40];

        // The decrypted string leads the first appended line, and text follows it unchanged.
        String prefix = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(data1));

        // This line goes in whole, without wrapping, so a long text stays one entry even when it
        // is wider than the wrap width used for source.
        target.addElement(String.valueOf(new StringBuilder(prefix).append(text)));

        // Fonts.instance.wrapLines splits source at the width held in constants[41], the same
        // width appendLines uses. Each returned element becomes one entry, and an empty Vector
        // adds nothing beyond the line above.
        Vector parts = Fonts.instance.wrapLines(source, constants[41]);

        // The decryption inputs are rebuilt on every pass but never depend on j, so each wrapped
        // piece gets the same lead string.
        for (int j = constants[0]; !isGreaterOrEqual(j, parts.size()); j++) {
            byte[] loopData = new byte[constants[2]];
            loopData[constants[0]] = (byte) constants[0];
            loopData[constants[1]] = (byte) constants[3];
            loopData[constants[4]] = (byte) constants[0];
            loopData[constants[5]] = (byte) constants[29];
            loopData[constants[6]] = (byte) constants[0];
            loopData[constants[7]] = (byte) constants[29];
            loopData[constants[9]] = (byte) constants[0];
            loopData[constants[10]] = (byte) constants[8];
            loopData[constants[12]] = (byte) constants[0];
            loopData[constants[13]] = (byte) constants[42];
            loopData[constants[15]] = (byte) constants[0];
            loopData[constants[16]] = (byte) constants[14];
            loopData[constants[18]] = (byte) constants[0];
            loopData[constants[19]] = (byte) constants[43];
            loopData[constants[20]] = (byte) constants[0];
            loopData[constants[21]] = (byte) constants[44];

            // Packed the same way as the key of the first line, but from different byte values.
            String loopKey = StringDecoder.packBytes(loopData);

            // Data argument for the per-piece lead string; its size comes from the same entry as
            // the first line's data table.
            byte[] loopData1 = new byte[constants[22]];
            loopData1[constants[0]] = (byte) constants[0];
            loopData1[constants[1]] = (byte) constants[34];
            loopData1[constants[4]] = (byte) constants[0];
            loopData1[constants[5]] = (byte) constants[37];
            loopData1[constants[6]] = (byte) constants[0];
            loopData1[constants[7]] = (byte) constants[45];
            loopData1[constants[9]] = (byte) constants[0];
            loopData1[constants[10]] = (byte) constants[31];
            loopData1[constants[12]] = (byte) constants[0];
            loopData1[constants[13]] = (byte) constants[46];
            loopData1[constants[15]] = (byte) constants[0];
            loopData1[constants[16]] = (byte) constants[28];
            loopData1[constants[18]] = (byte) constants[0];
            loopData1[constants[19]] = (byte) constants[27];
            loopData1[constants[20]] = (byte) constants[0];
            loopData1[constants[21]] = (byte) constants[47];
            loopData1[constants[2]] = (byte) constants[0];
            loopData1[constants[30]] = (byte) constants[25];
            loopData1[constants[32]] = (byte) constants[0];
            loopData1[constants[33]] = (byte) constants[48];
            loopData1[constants[35]] = (byte) constants[0];
            loopData1[constants[36]] = (byte) constants[23];
            loopData1[constants[38]] = (byte) constants[0];
            loopData1[constants[39]] = (byte) constants[40];

            // Decrypted again on each pass with identical inputs, so the result is the same for
            // every piece.
            String loopPrefix = StringDecoder.decryptBlowfish(loopKey, StringDecoder.packBytes(loopData1));

            // The element goes through StringBuilder.append, so any object in the Vector is turned
            // into text with its toString before it is stored.
            lines.addElement(String.valueOf(new StringBuilder(loopPrefix).append(parts.elementAt(j))));
        }

        // Trims only after all pieces are in, so a single call can exceed the cap by several
        // entries before this brings the list back down.
        trimLines();
        // Scrolls only if the view was already on the last line before this call, so a reader
        // looking at older lines is not moved. It comes after the trim, so it lands on the last
        // line that is kept.
        if (isNonZero(refresh)) {
            World.getInstance().scrollToBottom();
        }
    }

    // Caps the line count by dropping entries after the first one.
    private void trimLines() {
        // Removes at index one again and again until the size is at most the cap in constants[29].
        // Example: with the cap written as N and N+3 entries, three removals drop what were
        // entries one to three, and entry zero plus the newest lines stay.
        while (!isLessOrEqual(lines.size(), constants[29])) {
            lines.removeElementAt(constants[1]);
        }
    }

    /**
     * Same flow as appendWrapped without lead strings: text is wrapped and every piece is appended
     * as returned, then the list is trimmed and scrolled when the view was on the last line before
     * the call.
     */
    public final void appendLines(String text) {
        // Same scroll rule as appendWrapped: it is set only when the view was on the last line of
        // this active tab before anything is added.
        int refresh = constants[0];

        // The conditions are evaluated before wrapping, so the size read here is the count from
        // before this call.
        if (isNonZero(World.autoScroll ? 1 : 0)
                && isSame(ChatTabs.getInstance().getActive(), this)
                && isEqual(World.scrollLine, lines.size() - constants[1])) {
            refresh = constants[1];
        }

        // Same width as in appendWrapped; the Vector's elements are stored directly, without a
        // lead string or conversion.
        Vector parts = Fonts.instance.wrapLines(text, constants[41]);

        for (int j = constants[0];
             !isGreaterOrEqual(j, parts.size());
             j++) {
            // addElement with the raw element, so lines holds whatever type wrapLines returned.
            lines.addElement(parts.elementAt(j));
        }

        // As in appendWrapped, the trim comes before the scroll so the scroll targets a line that
        // is kept.
        trimLines();

        // Skipped when the reader had scrolled up or another tab is active, so their view stays
        // where it was.
        if (isNonZero(refresh)) {
            World.getInstance().scrollToBottom();
        }
    }

    // Keeps contacting the server until its data has been loaded.
    public static void pollServer() {
        // Only the success path below changes finished, so connect errors, greeting mismatches and
        // load failures all lead to another round after the sleep.
        while (!isZero(finished ? 1 : 0)) {
            try {
                // Called at the start of every round until a login line has been written on some
                // connection.
                if (isZero(flushPending ? 1 : 0)) {
                    Session.showHelp();
                }

                // Waits about 3.1 seconds every round, including the first, before connecting. An
                // interrupt throws here; the interrupt flag is restored and the method returns.
                Thread.sleep(3120L);

                // Byte table for the key of the server address; as elsewhere, positions and values
                // come from constants.
                byte[] data = new byte[constants[2]];
                data[constants[0]] = (byte) constants[0];
                data[constants[1]] = (byte) constants[43];
                data[constants[4]] = (byte) constants[0];
                data[constants[5]] = (byte) constants[29];
                data[constants[6]] = (byte) constants[0];
                data[constants[7]] = (byte) constants[43];
                data[constants[9]] = (byte) constants[0];
                data[constants[10]] = (byte) constants[49];
                data[constants[12]] = (byte) constants[0];
                data[constants[13]] = (byte) constants[50];
                data[constants[15]] = (byte) constants[0];
                data[constants[16]] = (byte) constants[51];
                data[constants[18]] = (byte) constants[0];
                data[constants[19]] = (byte) constants[52];
                data[constants[20]] = (byte) constants[0];
                data[constants[21]] = (byte) constants[29];

                // Key argument for the decryptBlowfish call that yields the address.
                String hostPart = StringDecoder.packBytes(data);

                // Data table for the address, sized by a different constants entry than the other
                // data tables in this method.
                byte[] data1 = new byte[constants[44]];
                data1[constants[0]] = (byte) constants[0];
                data1[constants[1]] = (byte) constants[53];
                data1[constants[4]] = (byte) constants[0];
                data1[constants[5]] = (byte) constants[54];
                data1[constants[6]] = (byte) constants[0];
                data1[constants[7]] = (byte) constants[55];
                data1[constants[9]] = (byte) constants[0];
                data1[constants[10]] = (byte) constants[23];
                data1[constants[12]] = (byte) constants[0];
                data1[constants[13]] = (byte) constants[56];
                data1[constants[15]] = (byte) constants[0];
                data1[constants[16]] = (byte) constants[53];
                data1[constants[18]] = (byte) constants[0];
                data1[constants[19]] = (byte) constants[57];
                data1[constants[20]] = (byte) constants[0];
                data1[constants[21]] = (byte) constants[46];
                data1[constants[2]] = (byte) constants[0];
                data1[constants[30]] = (byte) constants[58];
                data1[constants[32]] = (byte) constants[0];
                data1[constants[33]] = (byte) constants[59];
                data1[constants[35]] = (byte) constants[0];
                data1[constants[36]] = (byte) constants[23];
                data1[constants[38]] = (byte) constants[0];
                data1[constants[39]] = (byte) constants[43];
                data1[constants[22]] = (byte) constants[0];
                data1[constants[60]] = (byte) constants[61];
                data1[constants[62]] = (byte) constants[0];
                data1[constants[63]] = (byte) constants[64];
                data1[constants[65]] = (byte) constants[0];
                data1[constants[66]] = (byte) constants[45];
                data1[constants[67]] = (byte) constants[0];
                data1[constants[68]] = (byte) constants[69];
                data1[constants[70]] = (byte) constants[0];
                data1[constants[71]] = (byte) constants[23];
                data1[constants[72]] = (byte) constants[0];
                data1[constants[73]] = (byte) constants[74];
                data1[constants[75]] = (byte) constants[0];
                data1[constants[76]] = (byte) constants[77];
                data1[constants[78]] = (byte) constants[0];
                data1[constants[79]] = (byte) constants[80];
                data1[constants[81]] = (byte) constants[0];
                data1[constants[82]] = (byte) constants[83];
                data1[constants[84]] = (byte) constants[0];
                data1[constants[85]] = (byte) constants[23];
                data1[constants[86]] = (byte) constants[0];
                data1[constants[87]] = (byte) constants[40];
                data1[constants[88]] = (byte) constants[0];
                data1[constants[89]] = (byte) constants[40];

                // address is passed as the host to SocketFactory.connect; it is rebuilt on every
                // round from the same inputs.
                String address = StringDecoder.decryptBlowfish(hostPart, StringDecoder.packBytes(data1));

                // The port is taken from the constants table, not from any Setting instance.
                int port = constants[90];

                // try-with-resources closes the socket at the end of every round, including when a
                // read throws, so no connection is kept between rounds. The streams are not closed
                // separately; they are closed with the socket.
                try (Socket socket = SocketFactory.connect(address, port)) {

                    OutputStream outputStream = socket.getOutputStream();

                    // UTF-8 matches the reader below. The second argument turns autoflush on, so
                    // println pushes the login to the socket before readLine blocks for the reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                            constants[1] != 0);

                    InputStream inputStream = socket.getInputStream();

                    // BufferedReader splits the reply into lines; every later step reads one line
                    // at a time in the fixed order the server sends them.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    // Each new connection starts unauthenticated, so the login is sent on every
                    // round before the greeting is read.
                    authenticated = constants[0] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // Protocol.title is the only line written on this connection.
                        writer.println(Protocol.title);
                        // From here on, later rounds skip Session.showHelp.
                        flushPending = constants[1] != 0;
                    }

                    // Blocks until a line arrives. If the server closes first, readLine returns
                    // null and trim throws a NullPointerException, which the catch at the end of
                    // this try reports as a connection error.
                    String greeting = reader.readLine().trim();

                    byte[] data2 = new byte[constants[2]];
                    data2[constants[0]] = (byte) constants[0];
                    data2[constants[1]] = (byte) constants[52];
                    data2[constants[4]] = (byte) constants[0];
                    data2[constants[5]] = (byte) constants[11];
                    data2[constants[6]] = (byte) constants[0];
                    data2[constants[7]] = (byte) constants[83];
                    data2[constants[9]] = (byte) constants[0];
                    data2[constants[10]] = (byte) constants[52];
                    data2[constants[12]] = (byte) constants[0];
                    data2[constants[13]] = (byte) constants[11];
                    data2[constants[15]] = (byte) constants[0];
                    data2[constants[16]] = (byte) constants[29];
                    data2[constants[18]] = (byte) constants[0];
                    data2[constants[19]] = (byte) constants[43];
                    data2[constants[20]] = (byte) constants[0];
                    data2[constants[21]] = (byte) constants[51];

                    // expected is only a key; the comparison uses the decrypted result built from
                    // it and the next table.
                    String expected = StringDecoder.packBytes(data2);

                    byte[] data3 = new byte[constants[22]];
                    data3[constants[0]] = (byte) constants[0];
                    data3[constants[1]] = (byte) constants[61];
                    data3[constants[4]] = (byte) constants[0];
                    data3[constants[5]] = (byte) constants[91];
                    data3[constants[6]] = (byte) constants[0];
                    data3[constants[7]] = (byte) constants[92];
                    data3[constants[9]] = (byte) constants[0];
                    data3[constants[10]] = (byte) constants[26];
                    data3[constants[12]] = (byte) constants[0];
                    data3[constants[13]] = (byte) constants[92];
                    data3[constants[15]] = (byte) constants[0];
                    data3[constants[16]] = (byte) constants[93];
                    data3[constants[18]] = (byte) constants[0];
                    data3[constants[19]] = (byte) constants[28];
                    data3[constants[20]] = (byte) constants[0];
                    data3[constants[21]] = (byte) constants[94];
                    data3[constants[2]] = (byte) constants[0];
                    data3[constants[30]] = (byte) constants[95];
                    data3[constants[32]] = (byte) constants[0];
                    data3[constants[33]] = (byte) constants[23];
                    data3[constants[35]] = (byte) constants[0];
                    data3[constants[36]] = (byte) constants[80];
                    data3[constants[38]] = (byte) constants[0];
                    data3[constants[39]] = (byte) constants[40];

                    // Exact, case-sensitive match after trimming the greeting; the decrypted side
                    // is compared as it comes back from decryptBlowfish.
                    authenticated = greeting.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.packBytes(data3)));

                    // Reply layout after a matching greeting: a title line, a count line, count
                    // body lines, a closing line, the table line and then a second line that is
                    // split into peers.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // May be null if the stream has already ended; it is stored as is.
                        String title = reader.readLine();
                        // parseInt throws NumberFormatException on a non-numeric line or on null,
                        // which escapes to the outer catch and shows the connection error, not the
                        // load error. A count of zero or less skips the body loop.
                        int count = Integer.parseInt(reader.readLine());
                        // Collects the body lines into one string, which becomes the middle entry
                        // of the three added to messages3.
                        StringBuffer buffer = new StringBuffer();
                        int i = constants[0];

                        // Reads at most count lines. Example: count 3 with lines a, b and c gives
                        // a+S+b+S+c+S, where S is the decrypted suffix built below.
                        for (; !isGreaterOrEqual(i, count); i++) {
                            String line = reader.readLine();
                            // A closed stream ends the body early; the partial buffer is still
                            // used, and the later readLine calls return null.
                            if (line == null) {
                                break;
                            }
                            buffer.append(line);

                            // Rebuilt for each body line from the same constants, so the key does
                            // not change between lines.
                            byte[] data4 = new byte[constants[2]];
                            data4[constants[0]] = (byte) constants[0];
                            data4[constants[1]] = (byte) constants[44];
                            data4[constants[4]] = (byte) constants[0];
                            data4[constants[5]] = (byte) constants[3];
                            data4[constants[6]] = (byte) constants[0];
                            data4[constants[7]] = (byte) constants[11];
                            data4[constants[9]] = (byte) constants[0];
                            data4[constants[10]] = (byte) constants[96];
                            data4[constants[12]] = (byte) constants[0];
                            data4[constants[13]] = (byte) constants[69];
                            data4[constants[15]] = (byte) constants[0];
                            data4[constants[16]] = (byte) constants[43];
                            data4[constants[18]] = (byte) constants[0];
                            data4[constants[19]] = (byte) constants[3];
                            data4[constants[20]] = (byte) constants[0];
                            data4[constants[21]] = (byte) constants[14];

                            // Key argument for the suffix that is appended after every body line.
                            String lineKey = StringDecoder.packBytes(data4);

                            byte[] data5 = new byte[constants[22]];
                            data5[constants[0]] = (byte) constants[0];
                            data5[constants[1]] = (byte) constants[97];
                            data5[constants[4]] = (byte) constants[0];
                            data5[constants[5]] = (byte) constants[98];
                            data5[constants[6]] = (byte) constants[0];
                            data5[constants[7]] = (byte) constants[50];
                            data5[constants[9]] = (byte) constants[0];
                            data5[constants[10]] = (byte) constants[99];
                            data5[constants[12]] = (byte) constants[0];
                            data5[constants[13]] = (byte) constants[43];
                            data5[constants[15]] = (byte) constants[0];
                            data5[constants[16]] = (byte) constants[74];
                            data5[constants[18]] = (byte) constants[0];
                            data5[constants[19]] = (byte) constants[45];
                            data5[constants[20]] = (byte) constants[0];
                            data5[constants[21]] = (byte) constants[56];
                            data5[constants[2]] = (byte) constants[0];
                            data5[constants[30]] = (byte) constants[47];
                            data5[constants[32]] = (byte) constants[0];
                            data5[constants[33]] = (byte) constants[29];
                            data5[constants[35]] = (byte) constants[0];
                            data5[constants[36]] = (byte) constants[100];
                            data5[constants[38]] = (byte) constants[0];
                            data5[constants[39]] = (byte) constants[40];

                            // Decrypted for each body line with identical inputs, so every line,
                            // the last one included, gets the same suffix.
                            String lineSuffix = StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(data5));
                            buffer.append(lineSuffix);
                        }

                        // Read after the body even when it ended early, so it is null in that case
                        // and is added to messages3 as null.
                        String last = reader.readLine();

                        // Adds three entries per authenticated round. A round whose table then
                        // fails to parse takes them out again, so the repeated round adds them once.
                        int messagesMark = Results.messages3.size();
                        // Order matters for readers of messages3: title, joined body, then closing
                        // line.
                        Results.messages3.addElement(title);
                        Results.messages3.addElement(buffer.toString());
                        Results.messages3.addElement(last);

                        // Both remaining lines are read before anything is parsed, so a parse
                        // failure below happens after this reply has been consumed.
                        String tableLine = reader.readLine();
                        String peerLine = reader.readLine();

                        // This key table and the data table that follows match byte for byte the
                        // pair used for the table separator below, so both reply lines are split
                        // on one separator.
                        byte[] data4 = new byte[constants[2]];
                        data4[constants[0]] = (byte) constants[0];
                        data4[constants[1]] = (byte) constants[50];
                        data4[constants[4]] = (byte) constants[0];
                        data4[constants[5]] = (byte) constants[44];
                        data4[constants[6]] = (byte) constants[0];
                        data4[constants[7]] = (byte) constants[51];
                        data4[constants[9]] = (byte) constants[0];
                        data4[constants[10]] = (byte) constants[42];
                        data4[constants[12]] = (byte) constants[0];
                        data4[constants[13]] = (byte) constants[44];
                        data4[constants[15]] = (byte) constants[0];
                        data4[constants[16]] = (byte) constants[29];
                        data4[constants[18]] = (byte) constants[0];
                        data4[constants[19]] = (byte) constants[8];
                        data4[constants[20]] = (byte) constants[0];
                        data4[constants[21]] = (byte) constants[69];

                        String peerSeparatorKey = StringDecoder.packBytes(data4);

                        byte[] data5 = new byte[constants[22]];
                        data5[constants[0]] = (byte) constants[0];
                        data5[constants[1]] = (byte) constants[51];
                        data5[constants[4]] = (byte) constants[0];
                        data5[constants[5]] = (byte) constants[61];
                        data5[constants[6]] = (byte) constants[0];
                        data5[constants[7]] = (byte) constants[31];
                        data5[constants[9]] = (byte) constants[0];
                        data5[constants[10]] = (byte) constants[56];
                        data5[constants[12]] = (byte) constants[0];
                        data5[constants[13]] = (byte) constants[58];
                        data5[constants[15]] = (byte) constants[0];
                        data5[constants[16]] = (byte) constants[51];
                        data5[constants[18]] = (byte) constants[0];
                        data5[constants[19]] = (byte) constants[53];
                        data5[constants[20]] = (byte) constants[0];
                        data5[constants[21]] = (byte) constants[46];
                        data5[constants[2]] = (byte) constants[0];
                        data5[constants[30]] = (byte) constants[42];
                        data5[constants[32]] = (byte) constants[0];
                        data5[constants[33]] = (byte) constants[97];
                        data5[constants[35]] = (byte) constants[0];
                        data5[constants[36]] = (byte) constants[80];
                        data5[constants[38]] = (byte) constants[0];
                        data5[constants[39]] = (byte) constants[40];

                        // Decrypted once per round; the same separator is built again inside the
                        // try below.
                        String peerSeparator = StringDecoder.decryptBlowfish(peerSeparatorKey, StringDecoder.packBytes(data5));

                        // Network.split does the splitting, and each part is trimmed before it is
                        // stored.
                        String[] parts = Network.split(peerLine, peerSeparator);

                        // Empties peers from the front before refilling, so it never mixes entries
                        // from two rounds. Unlike messages3, peers keeps this round's entries even
                        // when the table parse below fails.
                        while (!isLessOrEqual(peers.size(), constants[0])) {
                            peers.removeElementAt(constants[0]);
                        }
                        // One trimmed entry per split part, in the order they appear on the line.
                        for (int j = constants[0]; !isGreaterOrEqual(j, parts.length); j++) {
                            peers.addElement(parts[j].trim());
                        }

                        // Set before the table is parsed, so it is null after both the success and
                        // the failure path of this round.
                        Session.activeDialog = null;
                        // Any exception from here on counts as a load failure: messages3 is rolled
                        // back and the load status is shown, and the loop then repeats.
                        try {
                            byte[] data6 = new byte[constants[2]];
                            data6[constants[0]] = (byte) constants[0];
                            data6[constants[1]] = (byte) constants[50];
                            data6[constants[4]] = (byte) constants[0];
                            data6[constants[5]] = (byte) constants[44];
                            data6[constants[6]] = (byte) constants[0];
                            data6[constants[7]] = (byte) constants[51];
                            data6[constants[9]] = (byte) constants[0];
                            data6[constants[10]] = (byte) constants[42];
                            data6[constants[12]] = (byte) constants[0];
                            data6[constants[13]] = (byte) constants[44];
                            data6[constants[15]] = (byte) constants[0];
                            data6[constants[16]] = (byte) constants[29];
                            data6[constants[18]] = (byte) constants[0];
                            data6[constants[19]] = (byte) constants[8];
                            data6[constants[20]] = (byte) constants[0];
                            data6[constants[21]] = (byte) constants[69];

                            // Same inputs as the peer separator key above.
                            String tableSeparatorKey = StringDecoder.packBytes(data6);

                            byte[] data7 = new byte[constants[22]];
                            data7[constants[0]] = (byte) constants[0];
                            data7[constants[1]] = (byte) constants[51];
                            data7[constants[4]] = (byte) constants[0];
                            data7[constants[5]] = (byte) constants[61];
                            data7[constants[6]] = (byte) constants[0];
                            data7[constants[7]] = (byte) constants[31];
                            data7[constants[9]] = (byte) constants[0];
                            data7[constants[10]] = (byte) constants[56];
                            data7[constants[12]] = (byte) constants[0];
                            data7[constants[13]] = (byte) constants[58];
                            data7[constants[15]] = (byte) constants[0];
                            data7[constants[16]] = (byte) constants[51];
                            data7[constants[18]] = (byte) constants[0];
                            data7[constants[19]] = (byte) constants[53];
                            data7[constants[20]] = (byte) constants[0];
                            data7[constants[21]] = (byte) constants[46];
                            data7[constants[2]] = (byte) constants[0];
                            data7[constants[30]] = (byte) constants[42];
                            data7[constants[32]] = (byte) constants[0];
                            data7[constants[33]] = (byte) constants[97];
                            data7[constants[35]] = (byte) constants[0];
                            data7[constants[36]] = (byte) constants[80];
                            data7[constants[38]] = (byte) constants[0];
                            data7[constants[39]] = (byte) constants[40];

                            // Same decrypted value as peerSeparator, since both are built from
                            // identical tables.
                            String tableSeparator = StringDecoder.decryptBlowfish(tableSeparatorKey, StringDecoder.packBytes(data7));
                            // One element per table row; the row count sets the size of every
                            // ItemTable array below.
                            String[] entries = Network.split(tableLine, tableSeparator);

                            // All five arrays are replaced and sized to the row count before any
                            // row is parsed, so their indexes line up. If row k fails, the arrays
                            // keep their new size with only the rows before k filled.
                            ItemTable.names = new String[entries.length];
                            ItemTable.values = new String[entries.length];
                            ItemTable.weights = new short[entries.length];
                            ItemTable.levels = new byte[entries.length];
                            ItemTable.ids = new int[entries.length];

                            // Each row fills index k of all five arrays, so a row's fields stay
                            // together across them.
                            for (int k = constants[0]; !isGreaterOrEqual(k, entries.length); k++) {
                                // Only the whole row is trimmed, so a space around a numeric field
                                // inside it still reaches the parse calls below and makes them
                                // throw.
                                String entry = entries[k].trim();

                                // Key table for the field separator used inside each row, rebuilt
                                // for every row.
                                byte[] data8 = new byte[constants[2]];
                                data8[constants[0]] = (byte) constants[0];
                                data8[constants[1]] = (byte) constants[17];
                                data8[constants[4]] = (byte) constants[0];
                                data8[constants[5]] = (byte) constants[43];
                                data8[constants[6]] = (byte) constants[0];
                                data8[constants[7]] = (byte) constants[96];
                                data8[constants[9]] = (byte) constants[0];
                                data8[constants[10]] = (byte) constants[8];
                                data8[constants[12]] = (byte) constants[0];
                                data8[constants[13]] = (byte) constants[44];
                                data8[constants[15]] = (byte) constants[0];
                                data8[constants[16]] = (byte) constants[43];
                                data8[constants[18]] = (byte) constants[0];
                                data8[constants[19]] = (byte) constants[83];
                                data8[constants[20]] = (byte) constants[0];
                                data8[constants[21]] = (byte) constants[52];

                                // Packed from values that differ from the row separator's key, so
                                // rows and fields are split on different strings.
                                String entryKey = StringDecoder.packBytes(data8);

                                // Data table for the field separator, built again on every row
                                // with the same values.
                                byte[] data9 = new byte[constants[22]];
                                data9[constants[0]] = (byte) constants[0];
                                data9[constants[1]] = (byte) constants[69];
                                data9[constants[4]] = (byte) constants[0];
                                data9[constants[5]] = (byte) constants[101];
                                data9[constants[6]] = (byte) constants[0];
                                data9[constants[7]] = (byte) constants[91];
                                data9[constants[9]] = (byte) constants[0];
                                data9[constants[10]] = (byte) constants[52];
                                data9[constants[12]] = (byte) constants[0];
                                data9[constants[13]] = (byte) constants[44];
                                data9[constants[15]] = (byte) constants[0];
                                data9[constants[16]] = (byte) constants[51];
                                data9[constants[18]] = (byte) constants[0];
                                data9[constants[19]] = (byte) constants[102];
                                data9[constants[20]] = (byte) constants[0];
                                data9[constants[21]] = (byte) constants[103];
                                data9[constants[2]] = (byte) constants[0];
                                data9[constants[30]] = (byte) constants[104];
                                data9[constants[32]] = (byte) constants[0];
                                data9[constants[33]] = (byte) constants[95];
                                data9[constants[35]] = (byte) constants[0];
                                data9[constants[36]] = (byte) constants[44];
                                data9[constants[38]] = (byte) constants[0];
                                data9[constants[39]] = (byte) constants[40];

                                // Decrypted with the same inputs for every row, so all rows use
                                // one field separator.
                                String entrySuffix = StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytes(data9));
                                // entrySuffix is used as the field separator. A row with fewer
                                // than four fields throws ArrayIndexOutOfBoundsException, which
                                // the load-failure catch handles.
                                String[] fields = Network.split(entry, entrySuffix);

                                // Fields are read at positions constants[0], constants[1],
                                // constants[4] and constants[5]; the last two are 2 and 3, so a
                                // row needs four fields and any extra ones are ignored.
                                ItemTable.names[k] = fields[constants[0]];
                                ItemTable.values[k] = fields[constants[1]];
                                // Short.parseShort rejects values outside -32768 to 32767 and
                                // Byte.parseByte values outside -128 to 127, so a level of 200
                                // throws NumberFormatException and fails the whole load.
                                ItemTable.weights[k] = Short.parseShort(fields[constants[4]]);
                                ItemTable.levels[k] = Byte.parseByte(fields[constants[5]]);
                                // ids holds the row position, 0 to entries.length - 1, not a value
                                // read from the reply.
                                ItemTable.ids[k] = k;
                            }

                            // Runs only after every row has parsed: the table is saved, RecordSync
                            // is cleared, Session is reset and the HUD shown, in that order.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Assigned last, so an exception from any of the calls above still
                            // counts as a load failure and the loop repeats.
                            finished = constants[0] != 0;
                        } catch (Exception e) {
                            // Removes at messagesMark until the size is back to the mark, dropping
                            // this round's three entries and keeping those added before the round.
                            while (!isLessOrEqual(Results.messages3.size(), messagesMark)) {
                                Results.messages3.removeElementAt(messagesMark);
                            }
                            byte[] data6 = new byte[constants[2]];
                            data6[constants[0]] = (byte) constants[0];
                            data6[constants[1]] = (byte) constants[42];
                            data6[constants[4]] = (byte) constants[0];
                            data6[constants[5]] = (byte) constants[14];
                            data6[constants[6]] = (byte) constants[0];
                            data6[constants[7]] = (byte) constants[83];
                            data6[constants[9]] = (byte) constants[0];
                            data6[constants[10]] = (byte) constants[14];
                            data6[constants[12]] = (byte) constants[0];
                            data6[constants[13]] = (byte) constants[42];
                            data6[constants[15]] = (byte) constants[0];
                            data6[constants[16]] = (byte) constants[83];
                            data6[constants[18]] = (byte) constants[0];
                            data6[constants[19]] = (byte) constants[8];
                            data6[constants[20]] = (byte) constants[0];
                            data6[constants[21]] = (byte) constants[50];

                            // Key argument for the load-failure status.
                            String errKey = StringDecoder.packBytes(data6);

                            // Data table for the load-failure status, sized by constants[105].
                            byte[] data7 = new byte[constants[105]];
                            data7[constants[0]] = (byte) constants[0];
                            data7[constants[1]] = (byte) constants[24];
                            data7[constants[4]] = (byte) constants[0];
                            data7[constants[5]] = (byte) constants[59];
                            data7[constants[6]] = (byte) constants[0];
                            data7[constants[7]] = (byte) constants[8];
                            data7[constants[9]] = (byte) constants[0];
                            data7[constants[10]] = (byte) constants[3];
                            data7[constants[12]] = (byte) constants[0];
                            data7[constants[13]] = (byte) constants[106];
                            data7[constants[15]] = (byte) constants[0];
                            data7[constants[16]] = (byte) constants[85];
                            data7[constants[18]] = (byte) constants[0];
                            data7[constants[19]] = (byte) constants[64];
                            data7[constants[20]] = (byte) constants[0];
                            data7[constants[21]] = (byte) constants[27];
                            data7[constants[2]] = (byte) constants[0];
                            data7[constants[30]] = (byte) constants[45];
                            data7[constants[32]] = (byte) constants[0];
                            data7[constants[33]] = (byte) constants[107];
                            data7[constants[35]] = (byte) constants[0];
                            data7[constants[36]] = (byte) constants[8];
                            data7[constants[38]] = (byte) constants[0];
                            data7[constants[39]] = (byte) constants[26];
                            data7[constants[22]] = (byte) constants[0];
                            data7[constants[60]] = (byte) constants[25];
                            data7[constants[62]] = (byte) constants[0];
                            data7[constants[63]] = (byte) constants[29];
                            data7[constants[65]] = (byte) constants[0];
                            data7[constants[66]] = (byte) constants[29];
                            data7[constants[67]] = (byte) constants[0];
                            data7[constants[68]] = (byte) constants[69];
                            data7[constants[70]] = (byte) constants[0];
                            data7[constants[71]] = (byte) constants[29];
                            data7[constants[72]] = (byte) constants[0];
                            data7[constants[73]] = (byte) constants[80];
                            data7[constants[75]] = (byte) constants[0];
                            data7[constants[76]] = (byte) constants[85];
                            data7[constants[78]] = (byte) constants[0];
                            data7[constants[79]] = (byte) constants[92];
                            data7[constants[81]] = (byte) constants[0];
                            data7[constants[82]] = (byte) constants[108];
                            data7[constants[84]] = (byte) constants[0];
                            data7[constants[85]] = (byte) constants[97];
                            data7[constants[86]] = (byte) constants[0];
                            data7[constants[87]] = (byte) constants[58];
                            data7[constants[88]] = (byte) constants[0];
                            data7[constants[89]] = (byte) constants[106];
                            data7[constants[44]] = (byte) constants[0];
                            data7[constants[3]] = (byte) constants[46];
                            data7[constants[29]] = (byte) constants[0];
                            data7[constants[51]] = (byte) constants[93];
                            data7[constants[69]] = (byte) constants[0];
                            data7[constants[42]] = (byte) constants[44];
                            data7[constants[52]] = (byte) constants[0];
                            data7[constants[43]] = (byte) constants[17];
                            data7[constants[83]] = (byte) constants[0];
                            data7[constants[14]] = (byte) constants[61];
                            data7[constants[109]] = (byte) constants[0];
                            data7[constants[110]] = (byte) constants[102];
                            data7[constants[111]] = (byte) constants[0];
                            data7[constants[40]] = (byte) constants[45];
                            data7[constants[112]] = (byte) constants[0];
                            data7[constants[113]] = (byte) constants[58];
                            data7[constants[114]] = (byte) constants[0];
                            data7[constants[103]] = (byte) constants[27];
                            data7[constants[25]] = (byte) constants[0];
                            data7[constants[101]] = (byte) constants[107];
                            data7[constants[115]] = (byte) constants[0];
                            data7[constants[37]] = (byte) constants[29];
                            data7[constants[116]] = (byte) constants[0];
                            data7[constants[59]] = (byte) constants[94];
                            data7[constants[91]] = (byte) constants[0];
                            data7[constants[54]] = (byte) constants[64];
                            data7[constants[48]] = (byte) constants[0];
                            data7[constants[55]] = (byte) constants[3];
                            data7[constants[34]] = (byte) constants[0];
                            data7[constants[26]] = (byte) constants[64];
                            data7[constants[47]] = (byte) constants[0];
                            data7[constants[95]] = (byte) constants[106];
                            data7[constants[56]] = (byte) constants[0];
                            data7[constants[94]] = (byte) constants[108];
                            data7[constants[117]] = (byte) constants[0];
                            data7[constants[53]] = (byte) constants[55];
                            data7[constants[58]] = (byte) constants[0];
                            data7[constants[100]] = (byte) constants[26];
                            data7[constants[98]] = (byte) constants[0];
                            data7[constants[27]] = (byte) constants[40];

                            // The decrypted string itself is the status text passed to
                            // Session.showStatus.
                            String loadErrorKey = StringDecoder.decryptBlowfish(errKey, StringDecoder.packBytes(data7));
                            // After this the round ends with finished unchanged, so the next round
                            // fetches the whole reply again.
                            Session.showStatus(loadErrorKey);
                        }
                    } else {
                        // Greeting mismatch: the next reply line is shown as the status, or null
                        // if the server has closed; the round ends and the loop retries.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers connect failures, read errors, a null greeting and a non-numeric
                    // count line. The stack trace goes to standard error before the status is
                    // shown.
                    e.printStackTrace();
                    byte[] data2 = new byte[constants[2]];
                    data2[constants[0]] = (byte) constants[0];
                    data2[constants[1]] = (byte) constants[44];
                    data2[constants[4]] = (byte) constants[0];
                    data2[constants[5]] = (byte) constants[50];
                    data2[constants[6]] = (byte) constants[0];
                    data2[constants[7]] = (byte) constants[8];
                    data2[constants[9]] = (byte) constants[0];
                    data2[constants[10]] = (byte) constants[49];
                    data2[constants[12]] = (byte) constants[0];
                    data2[constants[13]] = (byte) constants[3];
                    data2[constants[15]] = (byte) constants[0];
                    data2[constants[16]] = (byte) constants[52];
                    data2[constants[18]] = (byte) constants[0];
                    data2[constants[19]] = (byte) constants[43];
                    data2[constants[20]] = (byte) constants[0];
                    data2[constants[21]] = (byte) constants[50];

                    // Key argument for the connection-error status.
                    String connectErrorKey = StringDecoder.packBytes(data2);

                    // Data table for the connection-error status, sized by constants[118], the
                    // largest table in this method.
                    byte[] data3 = new byte[constants[118]];
                    data3[constants[0]] = (byte) constants[0];
                    data3[constants[1]] = (byte) constants[53];
                    data3[constants[4]] = (byte) constants[0];
                    data3[constants[5]] = (byte) constants[107];
                    data3[constants[6]] = (byte) constants[0];
                    data3[constants[7]] = (byte) constants[103];
                    data3[constants[9]] = (byte) constants[0];
                    data3[constants[10]] = (byte) constants[118];
                    data3[constants[12]] = (byte) constants[0];
                    data3[constants[13]] = (byte) constants[59];
                    data3[constants[15]] = (byte) constants[0];
                    data3[constants[16]] = (byte) constants[103];
                    data3[constants[18]] = (byte) constants[0];
                    data3[constants[19]] = (byte) constants[31];
                    data3[constants[20]] = (byte) constants[0];
                    data3[constants[21]] = (byte) constants[17];
                    data3[constants[2]] = (byte) constants[0];
                    data3[constants[30]] = (byte) constants[95];
                    data3[constants[32]] = (byte) constants[0];
                    data3[constants[33]] = (byte) constants[24];
                    data3[constants[35]] = (byte) constants[0];
                    data3[constants[36]] = (byte) constants[42];
                    data3[constants[38]] = (byte) constants[0];
                    data3[constants[39]] = (byte) constants[23];
                    data3[constants[22]] = (byte) constants[0];
                    data3[constants[60]] = (byte) constants[50];
                    data3[constants[62]] = (byte) constants[0];
                    data3[constants[63]] = (byte) constants[8];
                    data3[constants[65]] = (byte) constants[0];
                    data3[constants[66]] = (byte) constants[117];
                    data3[constants[67]] = (byte) constants[0];
                    data3[constants[68]] = (byte) constants[23];
                    data3[constants[70]] = (byte) constants[0];
                    data3[constants[71]] = (byte) constants[3];
                    data3[constants[72]] = (byte) constants[0];
                    data3[constants[73]] = (byte) constants[49];
                    data3[constants[75]] = (byte) constants[0];
                    data3[constants[76]] = (byte) constants[27];
                    data3[constants[78]] = (byte) constants[0];
                    data3[constants[79]] = (byte) constants[100];
                    data3[constants[81]] = (byte) constants[0];
                    data3[constants[82]] = (byte) constants[116];
                    data3[constants[84]] = (byte) constants[0];
                    data3[constants[85]] = (byte) constants[25];
                    data3[constants[86]] = (byte) constants[0];
                    data3[constants[87]] = (byte) constants[47];
                    data3[constants[88]] = (byte) constants[0];
                    data3[constants[89]] = (byte) constants[85];
                    data3[constants[44]] = (byte) constants[0];
                    data3[constants[3]] = (byte) constants[99];
                    data3[constants[29]] = (byte) constants[0];
                    data3[constants[51]] = (byte) constants[47];
                    data3[constants[69]] = (byte) constants[0];
                    data3[constants[42]] = (byte) constants[92];
                    data3[constants[52]] = (byte) constants[0];
                    data3[constants[43]] = (byte) constants[116];
                    data3[constants[83]] = (byte) constants[0];
                    data3[constants[14]] = (byte) constants[14];
                    data3[constants[109]] = (byte) constants[0];
                    data3[constants[110]] = (byte) constants[64];
                    data3[constants[111]] = (byte) constants[0];
                    data3[constants[40]] = (byte) constants[116];
                    data3[constants[112]] = (byte) constants[0];
                    data3[constants[113]] = (byte) constants[95];
                    data3[constants[114]] = (byte) constants[0];
                    data3[constants[103]] = (byte) constants[69];
                    data3[constants[25]] = (byte) constants[0];
                    data3[constants[101]] = (byte) constants[56];
                    data3[constants[115]] = (byte) constants[0];
                    data3[constants[37]] = (byte) constants[89];
                    data3[constants[116]] = (byte) constants[0];
                    data3[constants[59]] = (byte) constants[46];
                    data3[constants[91]] = (byte) constants[0];
                    data3[constants[54]] = (byte) constants[27];
                    data3[constants[48]] = (byte) constants[0];
                    data3[constants[55]] = (byte) constants[69];
                    data3[constants[34]] = (byte) constants[0];
                    data3[constants[26]] = (byte) constants[51];
                    data3[constants[47]] = (byte) constants[0];
                    data3[constants[95]] = (byte) constants[93];
                    data3[constants[56]] = (byte) constants[0];
                    data3[constants[94]] = (byte) constants[56];
                    data3[constants[117]] = (byte) constants[0];
                    data3[constants[53]] = (byte) constants[24];
                    data3[constants[58]] = (byte) constants[0];
                    data3[constants[100]] = (byte) constants[29];
                    data3[constants[98]] = (byte) constants[0];
                    data3[constants[27]] = (byte) constants[58];
                    data3[constants[105]] = (byte) constants[0];
                    data3[constants[106]] = (byte) constants[48];
                    data3[constants[28]] = (byte) constants[0];
                    data3[constants[119]] = (byte) constants[45];
                    data3[constants[120]] = (byte) constants[0];
                    data3[constants[121]] = (byte) constants[80];
                    data3[constants[122]] = (byte) constants[0];
                    data3[constants[123]] = (byte) constants[94];
                    data3[constants[124]] = (byte) constants[0];
                    data3[constants[96]] = (byte) constants[11];
                    data3[constants[11]] = (byte) constants[0];
                    data3[constants[8]] = (byte) constants[117];
                    data3[constants[50]] = (byte) constants[0];
                    data3[constants[17]] = (byte) constants[17];
                    data3[constants[49]] = (byte) constants[0];
                    data3[constants[80]] = (byte) constants[47];
                    data3[constants[97]] = (byte) constants[0];
                    data3[constants[24]] = (byte) constants[50];
                    data3[constants[46]] = (byte) constants[0];
                    data3[constants[77]] = (byte) constants[80];
                    data3[constants[61]] = (byte) constants[0];
                    data3[constants[45]] = (byte) constants[40];
                    data3[constants[57]] = (byte) constants[0];
                    data3[constants[74]] = (byte) constants[40];

                    // The decrypted string is the status text itself; nothing from the exception
                    // is added to it.
                    String detail = StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.packBytes(data3));
                    Session.showStatus(detail);
                }
            } catch (InterruptedException e) {
                // Only the sleep throws this. Restoring the interrupt flag lets the caller see it,
                // and returning ends polling with finished unchanged.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // Ignored; the next round tries again.
            }
        }
    }

    /**
     * Evaluates fixed integer expressions once into a 125-entry array, so every index used
     * elsewhere must be below 125. The byte table sizes and positions, the wrap width, the line
     * cap and the port all depend on these entries, and editing one changes several of them at
     * once.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = (0x61 ^ 2) & ~(0x3f ^ 0x5c);
        // Used as index one by trimLines and the scroll check, and as the true value for refresh,
        // autoflush and flushPending.
        constants[1] = 1;
        constants[2] = 1 << (1 << (1 << 1));
        constants[3] = 0x82 ^ 0xb3;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 1 << (1 << 1);
        constants[7] = 0xa3 ^ 0xa6;
        constants[8] = 0x22 ^ 0x41 ^ 1 & ~1;
        constants[9] = 3 << 1;
        constants[10] = 0x94 ^ 0x93;
        constants[11] = (0xb7 ^ 0x86) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x8b ^ 0xc0 ^ (0x47 ^ 0x66) << 1;
        constants[14] = 0x5d ^ 0x64;
        constants[15] = (0x95 ^ 0x90) << 1;
        constants[16] = 0x7a ^ 0x71;
        constants[17] = 0x42 ^ 0x27;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0xce ^ 0xc3;
        constants[20] = ((0xe7 ^ 0xae) << 1 ^ 53 + 51 - -33 + 12) << 1;
        constants[21] = (0x1b ^ 0x14) << 1 ^ (0x53 ^ 0x42);
        constants[22] = 3 << 3;
        constants[23] = 0xd1 ^ 0xa6;
        constants[24] = 0xe7 ^ 0x8e;
        constants[25] = ((0x37 ^ 0x14) << 1 ^ (0x1f ^ 0x78)) << 1;
        constants[26] = 0x71 ^ 0x3c;
        constants[27] = 134 + 6 - 18 + 23 ^ (0x45 ^ 0x26) << 1;
        constants[28] = (0x93 ^ 0xbe) << 1;
        constants[29] = (0x48 ^ 0x51) << 1;
        constants[30] = 1 << (0x96 ^ 0x91) ^ 42 + 126 - 149 + 126;
        constants[31] = (0xe ^ 0x37) << 1;
        constants[32] = (0x2b ^ 0x22) << 1;
        constants[33] = 152 + 79 - 158 + 88 ^ (0x24 ^ 0x7d) << 1;
        constants[34] = ((0x5b ^ 0x52) << (1 << (1 << 1)) ^ 63 + 100 - 143 + 111) << (1 << 1);
        constants[35] = (0x88 ^ 0x8d) << (1 << 1);
        constants[36] = 4 ^ 0x11;
        constants[37] = (0x99 ^ 0x84) << (1 << 1) ^ (0x54 ^ 0x65);
        constants[38] = (4 + 91 - -35 + 37 ^ (0x9d ^ 0xb6) << (1 << 1)) << 1;
        constants[39] = 0xb5 ^ 0xa2;
        constants[40] = 8 ^ 0x35;
        constants[41] = (0x63 ^ 0x66) << (0x27 ^ 0x22);
        constants[42] = 0x54 ^ 0x61;
        constants[43] = 7 ^ 0x50 ^ 3 << (2 ^ 7);
        constants[44] = 3 << (1 << (1 << 1));
        constants[45] = 0xab ^ 0xc6;
        constants[46] = (0xc ^ 0x39) << 1;
        constants[47] = ((0x1f ^ 0x1a) << 3 ^ (0x90 ^ 0x9f)) << 1;
        constants[48] = (0xa1 ^ 0x84) << 1;
        constants[49] = (0xa5 ^ 0x96) << 1;
        constants[50] = (0x1c ^ 5) << (1 << 1);
        constants[51] = 0x8d ^ 0xbe;
        constants[52] = (0x29 ^ 0x32 ^ (0x15 ^ 0x36) << 1 & ~((0x64 ^ 0x47) << 1)) << 1;
        constants[53] = 0x4f ^ 0x1c;
        constants[54] = 0x35 ^ 0x7c;
        constants[55] = (0x35 ^ 6) << 1 ^ (0x71 ^ 0x5c);
        constants[56] = (0x9f ^ 0x9a) << (1 << (1 << 1));
        constants[57] = (0x46 ^ 0xf ^ (0x17 ^ 0x28) << 1) << 1;
        constants[58] = ((0xbd ^ 0xa4) << 1 ^ (0xad ^ 0x8a)) << (1 << 1);
        constants[59] = (0x47 ^ 0x76) << (1 << 1) ^ 86 + 17 - 22 + 50;
        constants[60] = 0x29 ^ 0x30;
        constants[61] = (0x80 ^ 0x9b) << (1 << 1);
        constants[62] = ((0x55 ^ 0x50) << 3 ^ (0xa4 ^ 0x81)) << 1;
        constants[63] = 0x6a ^ 0x71;
        constants[64] = ((0x66 ^ 0x7d) << (1 << 1) ^ (0xed ^ 0x9c)) << (1 << 1);
        constants[65] = ((0xfe ^ 0xbf) << 1 ^ 25 + 124 - 143 + 127) << (1 << 1);
        constants[66] = 0x60 ^ 0x7d;
        constants[67] = (0xa9 ^ 0x9e ^ (0x72 ^ 0x75) << 3) << 1;
        constants[68] = 0x35 ^ 0x2a;
        constants[69] = ((0x57 ^ 0xe) << 1 ^ 98 + 84 - 111 + 120) << (1 << 1);
        constants[70] = 1 << (0x41 ^ 0x44);
        constants[71] = 0x70 ^ 0x75 ^ (0x6e ^ 0x67) << (1 << 1);
        constants[72] = ((0x24 ^ 0x4f) << 1 ^ 188 + 81 - 80 + 10) << 1;
        constants[73] = 0x22 ^ 0x29 ^ (0x9b ^ 0x9e) << 3;
        constants[74] = 0xc2 ^ 0xad;
        constants[75] = (0x4a ^ 0x43) << (1 << 1);
        constants[76] = 0x95 ^ 0xb0;
        constants[77] = 0xfe ^ 0x95;
        constants[78] = (1 << (1 << 1) ^ (0x6e ^ 0x79)) << 1;
        constants[79] = 0x5d ^ 0x7a;
        constants[80] = 0xc5 ^ 0xa2;
        constants[81] = (0x67 ^ 0x62) << 3;
        constants[82] = 1 << 1 ^ (0x8c ^ 0xa7);
        constants[83] = ((0x4d ^ 8) << 1 ^ 136 + 96 - 182 + 91) << 3;
        constants[84] = (0x6f ^ 0x7a) << 1;
        constants[85] = 0x95 ^ 0xbe;
        constants[86] = (0x59 ^ 0x52) << (1 << 1);
        constants[87] = (0x16 ^ 9) << 1 ^ (0x8c ^ 0x9f);
        constants[88] = (0xa6 ^ 0xb1) << 1;
        constants[89] = 11 + 37 - -92 + 23 ^ (0x97 ^ 0xb4) << (1 << 1);
        constants[90] = 3164 + 1052 - 2118 + 1235 << 1;
        constants[91] = (7 ^ 0xe) << 3;
        constants[92] = (0xb3 ^ 0xb6) << 1 ^ (0xf7 ^ 0x8e);
        constants[93] = (0xc5 ^ 0xb2) << 1 ^ 41 + 31 - -4 + 79;
        constants[94] = 0x77 ^ 0x26;
        constants[95] = 0xf9 ^ 0xa0 ^ (0xa ^ 1) << 1;
        constants[96] = (0xaf ^ 0x96) << (1 << 1) ^ 78 + 33 - 48 + 70;
        constants[97] = (9 ^ 4) << 3;
        constants[98] = (0xfe ^ 0x8b ^ (0x68 ^ 0x47) << 1) << 1;
        constants[99] = 0x54 ^ 9 ^ (0x5e ^ 0x57) << (1 << 1);
        constants[100] = 1 << 1 ^ (0xdd ^ 0x8a);
        constants[101] = (0x1d ^ 0x18) << (1 << (1 << 1)) ^ (0x60 ^ 0x73);
        constants[102] = (0xcf ^ 0xb4) << 1 ^ 112 + 4 - 9 + 28;
        constants[103] = 0x65 ^ 0x24;
        constants[104] = (0x5f ^ 0x78 ^ (0x7a ^ 0x7f) << 3) << 3;
        constants[105] = (0x81 ^ 0x8a) << 3;
        constants[106] = 0x1e ^ 0x47;
        constants[107] = (58 + 85 - -4 + 6 ^ (0xe8 ^ 0xc1) << (1 << 1)) << 1;
        constants[108] = (0x6e ^ 0x55) << 1;
        constants[109] = (9 ^ 0x14) << 1;
        constants[110] = 0x32 ^ 9;
        constants[111] = (6 ^ 9) << (1 << 1);
        constants[112] = (0x17 ^ 8) << 1;
        constants[113] = 0x22 ^ 0x1d;
        constants[114] = 1 << (3 << 1);
        constants[115] = ((0x2f ^ 0x26) << 3 ^ (0xa ^ 0x53)) << (1 << 1);
        constants[116] = ((0x17 ^ 0x1c) << 3 ^ (0x1e ^ 0x65)) << 1;
        constants[117] = (3 + 40 - 17 + 111 ^ (0x4e ^ 0x4b) << (0xf ^ 0xa)) << 1;
        constants[118] = ((0x4c ^ 0x6f) << (1 << 1) ^ 50 + 82 - 104 + 111) << (1 << (1 << 1));
        constants[119] = (0x97 ^ 0xae) << 1 ^ (0xf ^ 0x26);
        constants[120] = ((0x68 ^ 0x45) << 1 ^ (0xc1 ^ 0x8c)) << (1 << 1);
        constants[121] = 0x98 ^ 0xc5;
        constants[122] = (0x4d ^ 0x62) << 1;
        constants[123] = 0x65 ^ 0x3a;
        constants[124] = 3 << (128 + 114 - 209 + 118 ^ (0x62 ^ 0x2b) << 1);
    }

    /**
     * Plain int equality; used by both append methods to compare scrollLine with the last index.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Loop guard: every for loop here runs while this returns false, meaning index below size.
     */
    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Loop guard for the removal loops; they keep removing while the size is above the given
     * bound.
     */
    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * Reference identity, not equals, so only the same Setting instance matches the active tab.
     */
    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Both append methods pass a flag here, and autoScroll is first turned into 1 or 0.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Used for the loop flag and the showHelp check after each boolean is turned into 1 or 0.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns every static to its default, constants and peers included, so any method here throws
     * NullPointerException until cinitclone runs again. Setting finished to false also ends a
     * running pollServer at its next loop check.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        peers = null;
        flushPending = false;
        constants = null;
    }
}
