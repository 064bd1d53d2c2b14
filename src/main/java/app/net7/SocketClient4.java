/*
 * Runs a background polling loop that, while the static loaded flag is set, sleeps, opens a socket
 * to an address produced by Codec.decode from byte arrays built out of the constants table, and
 * sends the session's login line until a pass is accepted. The first reply line is compared with
 * an expected decoded string. On a match, the loop reads a header, a counted block of lines, a
 * footer, an item line and a names line. It parses the item line into parallel arrays for
 * ItemTable, appends the rest to Inbox and items, and then asks the game to rebuild and redraw.
 * Static flags carry state between passes: authenticated decides whether the login line is resent,
 * resetRequested decides whether Game.idle runs, and loaded ends the loop, while initConstants
 * must fill the table before pollServer or a constructor reads it and clears() drops it again.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/*
 * Connects to the server, checks its reply and loads the data it sends.
 */
public final class SocketClient4
{
    /**
     * Set when an instance is constructed, from the first table entry, which evaluates to -"
     * ".length(), so a new instance starts with -1; the static initializer has filled the table by
     * then because class initialization finishes before any constructor runs.
     */
    public int state = constants[0];

    /**
     * Table entry 1 evaluates to 0, so this starts false; the same entry is also the start index
     * of every loop in pollServer and is tested again when loaded is cleared, so it cannot be
     * changed for this field alone.
     */
    public boolean enabled = constants[1] != 0;

    /*
     * Keeps the connection loop running while set.
     */
    public static boolean loaded;

    /*
     * Whether the server's first reply matched the expected one.
     */
    public static boolean authenticated;
    public boolean active;
    /**
     * Names list shared across passes and instances: created empty by cinitclone, appended to with
     * trimmed names after a successful load, and set to null by clears(); nothing in this class
     * empties it, so each further successful load adds to the names already there.
     */
    public static ItemList items;

    /*
     * Set once the login line has been sent.
     */
    public static boolean resetRequested;

    /**
     * Table of 125 ints filled by initConstants; pollServer reads it for array lengths, slot
     * indices, byte values, field positions, loop starts, the port and flag tests. It is null
     * after clears() until cinitclone runs again, and any read in that state throws
     * NullPointerException.
     */
    private static int[] constants;

    /**
     * Runs once, when the class is first initialized: the class is registered through
     * Static.regClass, and then cinitclone fills the table and creates items, so both exist before
     * pollServer or a constructor can read them.
     */
    static
    {
        // The registration comes before the table is built, so nothing read from the table is
        // available during this call.
        Static.regClass(97);
        cinitclone();
    }

    /**
     * Blocks the calling thread for as long as loaded stays true at the top of a pass. Each pass
     * optionally calls Game.idle, sleeps, rebuilds the address, connects, and then either loads
     * the server's data or shows a message. It returns when loaded is false at the loop test or
     * when the thread is interrupted while sleeping; other failures are shown or swallowed, and
     * the loop tries again on the next pass.
     */
    public static void pollServer()
    {
        while (loaded)
        {
            try
            {
                // Game.idle runs only until the login line has been sent; after that
                // resetRequested stays true for the rest of the loop unless clears() resets it, so
                // later passes go straight to the sleep.
                if (!resetRequested)
                {
                    Game.idle();
                }

                // A fixed pause of 3120 ms comes before every connection attempt, the first one
                // included; an interrupt during the pause raises InterruptedException, which the
                // outermost handler turns into a return from the method.
                Thread.sleep(3120L);

                // The array length, every slot index and every slot value are looked up in the
                // constants table, and Codec.toText then turns the bytes into text; editing one
                // table entry changes each built string that refers to it.
                byte[] hostBytes = new byte[constants[2]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[3]] = (byte) constants[4];
                hostBytes[constants[5]] = (byte) constants[1];
                hostBytes[constants[6]] = (byte) constants[7];
                hostBytes[constants[8]] = (byte) constants[1];
                hostBytes[constants[9]] = (byte) constants[4];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[12];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[15];
                hostBytes[constants[16]] = (byte) constants[1];
                hostBytes[constants[17]] = (byte) constants[18];
                hostBytes[constants[19]] = (byte) constants[1];
                hostBytes[constants[20]] = (byte) constants[21];
                hostBytes[constants[22]] = (byte) constants[1];
                hostBytes[constants[23]] = (byte) constants[7];

                // Despite its name, this text is passed as the first argument to Codec.decode
                // below and is not itself used as the connection address.
                final String HOST = Codec.toText(hostBytes);

                // Built the same way as the array above, but with its own length entry; its text
                // becomes the second argument to Codec.decode, and the port actually used comes
                // from constants[74], not from this array.
                byte[] portBytes = new byte[constants[24]];
                portBytes[constants[1]] = (byte) constants[1];
                portBytes[constants[3]] = (byte) constants[25];
                portBytes[constants[5]] = (byte) constants[1];
                portBytes[constants[6]] = (byte) constants[26];
                portBytes[constants[8]] = (byte) constants[1];
                portBytes[constants[9]] = (byte) constants[27];
                portBytes[constants[10]] = (byte) constants[1];
                portBytes[constants[11]] = (byte) constants[28];
                portBytes[constants[13]] = (byte) constants[1];
                portBytes[constants[14]] = (byte) constants[29];
                portBytes[constants[16]] = (byte) constants[1];
                portBytes[constants[17]] = (byte) constants[25];
                portBytes[constants[19]] = (byte) constants[1];
                portBytes[constants[20]] = (byte) constants[30];
                portBytes[constants[22]] = (byte) constants[1];
                portBytes[constants[23]] = (byte) constants[31];
                portBytes[constants[2]] = (byte) constants[1];
                portBytes[constants[32]] = (byte) constants[33];
                portBytes[constants[34]] = (byte) constants[1];
                portBytes[constants[35]] = (byte) constants[36];
                portBytes[constants[37]] = (byte) constants[1];
                portBytes[constants[38]] = (byte) constants[28];
                portBytes[constants[39]] = (byte) constants[1];
                portBytes[constants[40]] = (byte) constants[4];
                portBytes[constants[41]] = (byte) constants[1];
                portBytes[constants[42]] = (byte) constants[43];
                portBytes[constants[44]] = (byte) constants[1];
                portBytes[constants[45]] = (byte) constants[46];
                portBytes[constants[47]] = (byte) constants[1];
                portBytes[constants[48]] = (byte) constants[49];
                portBytes[constants[50]] = (byte) constants[1];
                portBytes[constants[51]] = (byte) constants[52];
                portBytes[constants[53]] = (byte) constants[1];
                portBytes[constants[54]] = (byte) constants[28];
                portBytes[constants[55]] = (byte) constants[1];
                portBytes[constants[56]] = (byte) constants[57];
                portBytes[constants[58]] = (byte) constants[1];
                portBytes[constants[59]] = (byte) constants[60];
                portBytes[constants[61]] = (byte) constants[1];
                portBytes[constants[62]] = (byte) constants[63];
                portBytes[constants[64]] = (byte) constants[1];
                portBytes[constants[65]] = (byte) constants[66];
                portBytes[constants[67]] = (byte) constants[1];
                portBytes[constants[68]] = (byte) constants[28];
                portBytes[constants[69]] = (byte) constants[1];
                portBytes[constants[70]] = (byte) constants[71];
                portBytes[constants[72]] = (byte) constants[1];
                portBytes[constants[73]] = (byte) constants[71];

                // The connection address is whatever Codec.decode returns for the two built
                // strings; it is rebuilt on each pass, so no address is kept between attempts.
                final String address = Codec.decode(HOST, Codec.toText(portBytes));
                // The table entry is the sum 1589 + 369 + 1297 + 78 shifted left by one; it is
                // passed unchanged to Net.connect.
                final int PORT = constants[74];

                // Try-with-resources closes the socket at the end of the pass, whether the load
                // succeeds or throws; exceptions from connecting or reading are handled by the
                // catch that shows the connection error, not by the loop's outer handlers.
                try (Socket socket = Net.connect(address, PORT))
                {
                    OutputStream out = socket.getOutputStream();
                    // The second constructor argument enables auto-flush when constants[3] is
                    // non-zero, and it is, since " ".length() gives 1; println therefore sends the
                    // login line at once, without a separate flush call.
                    PrintWriter request = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8),
                            constants[3] != 0);
                    InputStream in = socket.getInputStream();
                    // The reader decodes UTF-8 to match the writer, and readLine ends a line at
                    // \n, \r or \r\n, with the terminator removed.
                    BufferedReader response = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                    // The login line is sent only while no pass has matched the expected first
                    // reply; a failed match, a parse failure or a connection error resets
                    // authenticated, so the next pass sends it again.
                    if (!authenticated)
                    {
                        /*
                         * If we need to login
                         */
                        request.println(Session.loginLine);
                        // constants[3] is 1, so this sets the flag to true, which stops the
                        // Game.idle call at the top of later passes.
                        resetRequested = constants[3] != 0;
                    }

                    // Only the received line is trimmed. If the server closes the stream before
                    // sending a line, readLine returns null and trim throws NullPointerException,
                    // which the connection-error catch handles.
                    String request_auth = response.readLine().trim();
                    // The expected first reply is decoded from two built strings, in the same
                    // key-and-text form used for the address, and then compared with equals, so
                    // the match is exact and case-sensitive once the received line has been
                    // trimmed.
                    byte[] authHashBytes = new byte[constants[2]];
                    authHashBytes[constants[1]] = (byte) constants[1];
                    authHashBytes[constants[3]] = (byte) constants[21];
                    authHashBytes[constants[5]] = (byte) constants[1];
                    authHashBytes[constants[6]] = (byte) constants[75];
                    authHashBytes[constants[8]] = (byte) constants[1];
                    authHashBytes[constants[9]] = (byte) constants[66];
                    authHashBytes[constants[10]] = (byte) constants[1];
                    authHashBytes[constants[11]] = (byte) constants[21];
                    authHashBytes[constants[13]] = (byte) constants[1];
                    authHashBytes[constants[14]] = (byte) constants[75];
                    authHashBytes[constants[16]] = (byte) constants[1];
                    authHashBytes[constants[17]] = (byte) constants[7];
                    authHashBytes[constants[19]] = (byte) constants[1];
                    authHashBytes[constants[20]] = (byte) constants[4];
                    authHashBytes[constants[22]] = (byte) constants[1];
                    authHashBytes[constants[23]] = (byte) constants[18];
                    String authHash = Codec.toText(authHashBytes);
                    byte[] authHash2Bytes = new byte[constants[41]];
                    authHash2Bytes[constants[1]] = (byte) constants[1];
                    authHash2Bytes[constants[3]] = (byte) constants[43];
                    authHash2Bytes[constants[5]] = (byte) constants[1];
                    authHash2Bytes[constants[6]] = (byte) constants[76];
                    authHash2Bytes[constants[8]] = (byte) constants[1];
                    authHash2Bytes[constants[9]] = (byte) constants[77];
                    authHash2Bytes[constants[10]] = (byte) constants[1];
                    authHash2Bytes[constants[11]] = (byte) constants[78];
                    authHash2Bytes[constants[13]] = (byte) constants[1];
                    authHash2Bytes[constants[14]] = (byte) constants[77];
                    authHash2Bytes[constants[16]] = (byte) constants[1];
                    authHash2Bytes[constants[17]] = (byte) constants[79];
                    authHash2Bytes[constants[19]] = (byte) constants[1];
                    authHash2Bytes[constants[20]] = (byte) constants[80];
                    authHash2Bytes[constants[22]] = (byte) constants[1];
                    authHash2Bytes[constants[23]] = (byte) constants[81];
                    authHash2Bytes[constants[2]] = (byte) constants[1];
                    authHash2Bytes[constants[32]] = (byte) constants[82];
                    authHash2Bytes[constants[34]] = (byte) constants[1];
                    authHash2Bytes[constants[35]] = (byte) constants[28];
                    authHash2Bytes[constants[37]] = (byte) constants[1];
                    authHash2Bytes[constants[38]] = (byte) constants[63];
                    authHash2Bytes[constants[39]] = (byte) constants[1];
                    authHash2Bytes[constants[40]] = (byte) constants[71];
                    // The result goes into the static flag that also decides whether the login
                    // line is sent on the next pass, so a mismatch here causes a fresh login
                    // attempt after the next sleep.
                    authenticated = request_auth.equals(Codec.decode(authHash, Codec.toText(authHash2Bytes)));

                    // Only a matching first line leads to the reads below, and the server must
                    // send its lines in this order: header, a decimal line count, that many data
                    // lines, footer, item line, names line.
                    if (authenticated)
                    {
                        String header = response.readLine();
                        // This is parsed outside the inner try, so a count line that is not a
                        // decimal int, or a null line, ends in the connection-error catch instead
                        // of the parse-failure message; surrounding spaces in the count also make
                        // parseInt throw.
                        int lineCount = Integer.parseInt(response.readLine());

                        // Each data line is appended, followed by a separator decoded from two
                        // built strings, so the separator also trails the last line: a count of 2
                        // with lines a and b gives a, sep, b, sep. StringBuffer appends a null
                        // line from a closed stream as the four characters null.
                        StringBuffer data = new StringBuffer();
                        // The loop starts at table entry 1, which is 0; a count of zero or less
                        // reads no data lines and leaves data empty.
                        for (int i = constants[1]; i < lineCount; i++)
                        {
                            data.append(response.readLine());

                            // The key and separator are rebuilt on every iteration from the same
                            // table entries, so the same separator text follows each line.
                            byte[] lineSepKeyBytes = new byte[constants[2]];
                            lineSepKeyBytes[constants[1]] = (byte) constants[1];
                            lineSepKeyBytes[constants[3]] = (byte) constants[24];
                            lineSepKeyBytes[constants[5]] = (byte) constants[1];
                            lineSepKeyBytes[constants[6]] = (byte) constants[83];
                            lineSepKeyBytes[constants[8]] = (byte) constants[1];
                            lineSepKeyBytes[constants[9]] = (byte) constants[75];
                            lineSepKeyBytes[constants[10]] = (byte) constants[1];
                            lineSepKeyBytes[constants[11]] = (byte) constants[84];
                            lineSepKeyBytes[constants[13]] = (byte) constants[1];
                            lineSepKeyBytes[constants[14]] = (byte) constants[52];
                            lineSepKeyBytes[constants[16]] = (byte) constants[1];
                            lineSepKeyBytes[constants[17]] = (byte) constants[4];
                            lineSepKeyBytes[constants[19]] = (byte) constants[1];
                            lineSepKeyBytes[constants[20]] = (byte) constants[83];
                            lineSepKeyBytes[constants[22]] = (byte) constants[1];
                            lineSepKeyBytes[constants[23]] = (byte) constants[85];
                            String lineSepKey = Codec.toText(lineSepKeyBytes);
                            byte[] lineSepBytes = new byte[constants[41]];
                            lineSepBytes[constants[1]] = (byte) constants[1];
                            lineSepBytes[constants[3]] = (byte) constants[86];
                            lineSepBytes[constants[5]] = (byte) constants[1];
                            lineSepBytes[constants[6]] = (byte) constants[87];
                            lineSepBytes[constants[8]] = (byte) constants[1];
                            lineSepBytes[constants[9]] = (byte) constants[15];
                            lineSepBytes[constants[10]] = (byte) constants[1];
                            lineSepBytes[constants[11]] = (byte) constants[88];
                            lineSepBytes[constants[13]] = (byte) constants[1];
                            lineSepBytes[constants[14]] = (byte) constants[4];
                            lineSepBytes[constants[16]] = (byte) constants[1];
                            lineSepBytes[constants[17]] = (byte) constants[57];
                            lineSepBytes[constants[19]] = (byte) constants[1];
                            lineSepBytes[constants[20]] = (byte) constants[49];
                            lineSepBytes[constants[22]] = (byte) constants[1];
                            lineSepBytes[constants[23]] = (byte) constants[29];
                            lineSepBytes[constants[2]] = (byte) constants[1];
                            lineSepBytes[constants[32]] = (byte) constants[89];
                            lineSepBytes[constants[34]] = (byte) constants[1];
                            lineSepBytes[constants[35]] = (byte) constants[7];
                            lineSepBytes[constants[37]] = (byte) constants[1];
                            lineSepBytes[constants[38]] = (byte) constants[90];
                            lineSepBytes[constants[39]] = (byte) constants[1];
                            lineSepBytes[constants[40]] = (byte) constants[71];
                            data.append(Codec.decode(lineSepKey, Codec.toText(lineSepBytes)));
                        }

                        // The footer is held unparsed and is only stored in Inbox if the item line
                        // parses.
                        String footer = response.readLine();

                        // Both the item line and the names line are read before any parsing, and
                        // either may be null if the stream ends early; a null item line fails
                        // inside the inner try below.
                        String itemsLine = response.readLine();
                        String namesLine = response.readLine();

                        // The key and separator for the names line are built from the same table
                        // entries, slot for slot, as the item-line key and separator further down,
                        // so the names line and the item line are split on the same text.
                        byte[] namesKeyBytes = new byte[constants[2]];
                        namesKeyBytes[constants[1]] = (byte) constants[1];
                        namesKeyBytes[constants[3]] = (byte) constants[15];
                        namesKeyBytes[constants[5]] = (byte) constants[1];
                        namesKeyBytes[constants[6]] = (byte) constants[24];
                        namesKeyBytes[constants[8]] = (byte) constants[1];
                        namesKeyBytes[constants[9]] = (byte) constants[18];
                        namesKeyBytes[constants[10]] = (byte) constants[1];
                        namesKeyBytes[constants[11]] = (byte) constants[91];
                        namesKeyBytes[constants[13]] = (byte) constants[1];
                        namesKeyBytes[constants[14]] = (byte) constants[24];
                        namesKeyBytes[constants[16]] = (byte) constants[1];
                        namesKeyBytes[constants[17]] = (byte) constants[7];
                        namesKeyBytes[constants[19]] = (byte) constants[1];
                        namesKeyBytes[constants[20]] = (byte) constants[92];
                        namesKeyBytes[constants[22]] = (byte) constants[1];
                        namesKeyBytes[constants[23]] = (byte) constants[52];
                        String namesKey = Codec.toText(namesKeyBytes);
                        byte[] namesSepBytes = new byte[constants[41]];
                        namesSepBytes[constants[1]] = (byte) constants[1];
                        namesSepBytes[constants[3]] = (byte) constants[18];
                        namesSepBytes[constants[5]] = (byte) constants[1];
                        namesSepBytes[constants[6]] = (byte) constants[43];
                        namesSepBytes[constants[8]] = (byte) constants[1];
                        namesSepBytes[constants[9]] = (byte) constants[93];
                        namesSepBytes[constants[10]] = (byte) constants[1];
                        namesSepBytes[constants[11]] = (byte) constants[29];
                        namesSepBytes[constants[13]] = (byte) constants[1];
                        namesSepBytes[constants[14]] = (byte) constants[33];
                        namesSepBytes[constants[16]] = (byte) constants[1];
                        namesSepBytes[constants[17]] = (byte) constants[18];
                        namesSepBytes[constants[19]] = (byte) constants[1];
                        namesSepBytes[constants[20]] = (byte) constants[25];
                        namesSepBytes[constants[22]] = (byte) constants[1];
                        namesSepBytes[constants[23]] = (byte) constants[31];
                        namesSepBytes[constants[2]] = (byte) constants[1];
                        namesSepBytes[constants[32]] = (byte) constants[91];
                        namesSepBytes[constants[34]] = (byte) constants[1];
                        namesSepBytes[constants[35]] = (byte) constants[86];
                        namesSepBytes[constants[37]] = (byte) constants[1];
                        namesSepBytes[constants[38]] = (byte) constants[63];
                        namesSepBytes[constants[39]] = (byte) constants[1];
                        namesSepBytes[constants[40]] = (byte) constants[71];
                        // The names are split here, before the item line is parsed, but they are
                        // added to items only after the item table has been replaced, so a failed
                        // item parse leaves items unchanged.
                        String[] items_names = TextUtil.split(namesLine, Codec.decode(namesKey, Codec.toText(namesSepBytes)));

                        // This is cleared before parsing starts, so it stays null even when the
                        // parse below fails.
                        Game.pending = null;

                        // Any exception while the item line is parsed, or while the rebuild calls
                        // further down run, lands in the parse-failure catch; ItemTable fields
                        // assigned before such an exception keep their new values.
                        try
                        {
                            byte[] itemsLinesFilterBytes = new byte[constants[2]];
                            itemsLinesFilterBytes[constants[1]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[3]] = (byte) constants[15];
                            itemsLinesFilterBytes[constants[5]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[6]] = (byte) constants[24];
                            itemsLinesFilterBytes[constants[8]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[9]] = (byte) constants[18];
                            itemsLinesFilterBytes[constants[10]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[11]] = (byte) constants[91];
                            itemsLinesFilterBytes[constants[13]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[14]] = (byte) constants[24];
                            itemsLinesFilterBytes[constants[16]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[17]] = (byte) constants[7];
                            itemsLinesFilterBytes[constants[19]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[20]] = (byte) constants[92];
                            itemsLinesFilterBytes[constants[22]] = (byte) constants[1];
                            itemsLinesFilterBytes[constants[23]] = (byte) constants[52];
                            String itemsLinesFilter = Codec.toText(itemsLinesFilterBytes);
                            byte[] itemsLineSplitterBytes = new byte[constants[41]];
                            itemsLineSplitterBytes[constants[1]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[3]] = (byte) constants[18];
                            itemsLineSplitterBytes[constants[5]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[6]] = (byte) constants[43];
                            itemsLineSplitterBytes[constants[8]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[9]] = (byte) constants[93];
                            itemsLineSplitterBytes[constants[10]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[11]] = (byte) constants[29];
                            itemsLineSplitterBytes[constants[13]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[14]] = (byte) constants[33];
                            itemsLineSplitterBytes[constants[16]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[17]] = (byte) constants[18];
                            itemsLineSplitterBytes[constants[19]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[20]] = (byte) constants[25];
                            itemsLineSplitterBytes[constants[22]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[23]] = (byte) constants[31];
                            itemsLineSplitterBytes[constants[2]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[32]] = (byte) constants[91];
                            itemsLineSplitterBytes[constants[34]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[35]] = (byte) constants[86];
                            itemsLineSplitterBytes[constants[37]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[38]] = (byte) constants[63];
                            itemsLineSplitterBytes[constants[39]] = (byte) constants[1];
                            itemsLineSplitterBytes[constants[40]] = (byte) constants[71];
                            // The outer split yields one string per item entry, and its length
                            // sizes the five parallel arrays below.
                            String[] itemsLinesFiltered = TextUtil.split(itemsLine, Codec.decode(itemsLinesFilter, Codec.toText(itemsLineSplitterBytes)));
                            // Index i in each of the five arrays belongs to the same entry, so any
                            // code that reorders one of them has to reorder the other four to
                            // match.
                            String[] codes = new String[itemsLinesFiltered.length];
                            String[] names = new String[itemsLinesFiltered.length];
                            short[] values = new short[itemsLinesFiltered.length];
                            byte[] kinds = new byte[itemsLinesFiltered.length];
                            int[] order = new int[itemsLinesFiltered.length];

                            for (int i = constants[1]; i < itemsLinesFiltered.length; i++)
                            {
                                // Each entry is trimmed and then split with a second separator
                                // built from its own table entries into fields that are read by
                                // fixed position.
                                String itemsLineRaw = itemsLinesFiltered[i].trim();

                                byte[] itemsLineFilterBytes = new byte[constants[2]];
                                itemsLineFilterBytes[constants[1]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[3]] = (byte) constants[94];
                                itemsLineFilterBytes[constants[5]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[6]] = (byte) constants[4];
                                itemsLineFilterBytes[constants[8]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[9]] = (byte) constants[84];
                                itemsLineFilterBytes[constants[10]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[11]] = (byte) constants[92];
                                itemsLineFilterBytes[constants[13]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[14]] = (byte) constants[24];
                                itemsLineFilterBytes[constants[16]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[17]] = (byte) constants[4];
                                itemsLineFilterBytes[constants[19]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[20]] = (byte) constants[66];
                                itemsLineFilterBytes[constants[22]] = (byte) constants[1];
                                itemsLineFilterBytes[constants[23]] = (byte) constants[21];
                                String itemsLineFilter = Codec.toText(itemsLineFilterBytes);
                                byte[] itemsLineSplitterBytes2 = new byte[constants[41]];
                                itemsLineSplitterBytes2[constants[1]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[3]] = (byte) constants[52];
                                itemsLineSplitterBytes2[constants[5]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[6]] = (byte) constants[95];
                                itemsLineSplitterBytes2[constants[8]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[9]] = (byte) constants[76];
                                itemsLineSplitterBytes2[constants[10]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[11]] = (byte) constants[21];
                                itemsLineSplitterBytes2[constants[13]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[14]] = (byte) constants[24];
                                itemsLineSplitterBytes2[constants[16]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[17]] = (byte) constants[18];
                                itemsLineSplitterBytes2[constants[19]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[20]] = (byte) constants[96];
                                itemsLineSplitterBytes2[constants[22]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[23]] = (byte) constants[97];
                                itemsLineSplitterBytes2[constants[2]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[32]] = (byte) constants[98];
                                itemsLineSplitterBytes2[constants[34]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[35]] = (byte) constants[82];
                                itemsLineSplitterBytes2[constants[37]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[38]] = (byte) constants[24];
                                itemsLineSplitterBytes2[constants[39]] = (byte) constants[1];
                                itemsLineSplitterBytes2[constants[40]] = (byte) constants[71];
                                String[] itemsLines = TextUtil.split(itemsLineRaw,
                                        Codec.decode(itemsLineFilter, Codec.toText(itemsLineSplitterBytes2)));
                                // The positions come from table entries 1, 3, 5 and 6, which are
                                // 0, 1, 2 and 3: code, name, value and kind. An entry with fewer
                                // than four fields throws ArrayIndexOutOfBoundsException, and the
                                // whole table update is abandoned.
                                codes[i] = itemsLines[constants[1]];
                                names[i] = itemsLines[constants[3]];
                                // Short.parseShort accepts only -32768 to 32767 with an optional
                                // sign and no spaces; a field such as 40000 or 12a throws
                                // NumberFormatException, and the parse stops before any ItemTable
                                // field is assigned.
                                values[i] = Short.parseShort(itemsLines[constants[5]]);
                                // Byte.parseByte accepts only -128 to 127, so a kind of 200 fails
                                // the whole line the same way.
                                kinds[i] = Byte.parseByte(itemsLines[constants[6]]);
                                // order starts as the identity mapping 0, 1, 2 and so on, in the
                                // order the entries appear in the item line.
                                order[i] = i;
                            }
                            // The table is replaced only once every line has parsed.
                            ItemTable.codes = codes;
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.kinds = kinds;
                            ItemTable.order = order;

                            // Three entries are added to Inbox in this order: header, the joined
                            // data block, footer; they are added only after the table has been
                            // replaced, so a failed parse adds none of them.
                            Inbox.entries.addElement(header);
                            Inbox.entries.addElement(data.toString());
                            Inbox.entries.addElement(footer);
                            // Each name is trimmed before it is appended; the loop starts at 0,
                            // and an empty names array adds nothing.
                            for (int i = constants[1]; i < items_names.length; i++)
                            {
                                items.addElement(items_names[i].trim());
                            }

                            // ItemTable.build runs only after all five arrays have been assigned,
                            // followed by Catalog.reload, Game.refresh and the view update, in
                            // that order.
                            ItemTable.build();
                            Catalog.reload();
                            Game.refresh();
                            Game.view.update();

                            // Table entry 1 is 0, so this clears loaded, and the while loop ends
                            // at its next test; one successful load therefore finishes a run of
                            // pollServer.
                            loaded = constants[1] != 0;
                        }
                        catch (Exception parseError)
                        {
                            // Clearing authenticated makes the next pass send the login line
                            // again; loaded is left as it was, so the loop retries after the next
                            // sleep and shows the decoded failure text for this pass.
                            authenticated = false;
                            byte[] failKeyBytes = new byte[constants[2]];
                            failKeyBytes[constants[1]] = (byte) constants[1];
                            failKeyBytes[constants[3]] = (byte) constants[91];
                            failKeyBytes[constants[5]] = (byte) constants[1];
                            failKeyBytes[constants[6]] = (byte) constants[85];
                            failKeyBytes[constants[8]] = (byte) constants[1];
                            failKeyBytes[constants[9]] = (byte) constants[66];
                            failKeyBytes[constants[10]] = (byte) constants[1];
                            failKeyBytes[constants[11]] = (byte) constants[85];
                            failKeyBytes[constants[13]] = (byte) constants[1];
                            failKeyBytes[constants[14]] = (byte) constants[91];
                            failKeyBytes[constants[16]] = (byte) constants[1];
                            failKeyBytes[constants[17]] = (byte) constants[66];
                            failKeyBytes[constants[19]] = (byte) constants[1];
                            failKeyBytes[constants[20]] = (byte) constants[92];
                            failKeyBytes[constants[22]] = (byte) constants[1];
                            failKeyBytes[constants[23]] = (byte) constants[15];
                            String failKey = Codec.toText(failKeyBytes);
                            // The failure text has its own length entry, and its slots use indices
                            // from further along the table, so this array is longer than the keys
                            // and separators built above.
                            byte[] failTextBytes = new byte[constants[99]];
                            failTextBytes[constants[1]] = (byte) constants[1];
                            failTextBytes[constants[3]] = (byte) constants[100];
                            failTextBytes[constants[5]] = (byte) constants[1];
                            failTextBytes[constants[6]] = (byte) constants[36];
                            failTextBytes[constants[8]] = (byte) constants[1];
                            failTextBytes[constants[9]] = (byte) constants[92];
                            failTextBytes[constants[10]] = (byte) constants[1];
                            failTextBytes[constants[11]] = (byte) constants[83];
                            failTextBytes[constants[13]] = (byte) constants[1];
                            failTextBytes[constants[14]] = (byte) constants[101];
                            failTextBytes[constants[16]] = (byte) constants[1];
                            failTextBytes[constants[17]] = (byte) constants[68];
                            failTextBytes[constants[19]] = (byte) constants[1];
                            failTextBytes[constants[20]] = (byte) constants[46];
                            failTextBytes[constants[22]] = (byte) constants[1];
                            failTextBytes[constants[23]] = (byte) constants[102];
                            failTextBytes[constants[2]] = (byte) constants[1];
                            failTextBytes[constants[32]] = (byte) constants[49];
                            failTextBytes[constants[34]] = (byte) constants[1];
                            failTextBytes[constants[35]] = (byte) constants[103];
                            failTextBytes[constants[37]] = (byte) constants[1];
                            failTextBytes[constants[38]] = (byte) constants[92];
                            failTextBytes[constants[39]] = (byte) constants[1];
                            failTextBytes[constants[40]] = (byte) constants[78];
                            failTextBytes[constants[41]] = (byte) constants[1];
                            failTextBytes[constants[42]] = (byte) constants[104];
                            failTextBytes[constants[44]] = (byte) constants[1];
                            failTextBytes[constants[45]] = (byte) constants[7];
                            failTextBytes[constants[47]] = (byte) constants[1];
                            failTextBytes[constants[48]] = (byte) constants[7];
                            failTextBytes[constants[50]] = (byte) constants[1];
                            failTextBytes[constants[51]] = (byte) constants[52];
                            failTextBytes[constants[53]] = (byte) constants[1];
                            failTextBytes[constants[54]] = (byte) constants[7];
                            failTextBytes[constants[55]] = (byte) constants[1];
                            failTextBytes[constants[56]] = (byte) constants[63];
                            failTextBytes[constants[58]] = (byte) constants[1];
                            failTextBytes[constants[59]] = (byte) constants[68];
                            failTextBytes[constants[61]] = (byte) constants[1];
                            failTextBytes[constants[62]] = (byte) constants[77];
                            failTextBytes[constants[64]] = (byte) constants[1];
                            failTextBytes[constants[65]] = (byte) constants[105];
                            failTextBytes[constants[67]] = (byte) constants[1];
                            failTextBytes[constants[68]] = (byte) constants[86];
                            failTextBytes[constants[69]] = (byte) constants[1];
                            failTextBytes[constants[70]] = (byte) constants[33];
                            failTextBytes[constants[72]] = (byte) constants[1];
                            failTextBytes[constants[73]] = (byte) constants[101];
                            failTextBytes[constants[24]] = (byte) constants[1];
                            failTextBytes[constants[83]] = (byte) constants[31];
                            failTextBytes[constants[7]] = (byte) constants[1];
                            failTextBytes[constants[18]] = (byte) constants[79];
                            failTextBytes[constants[52]] = (byte) constants[1];
                            failTextBytes[constants[91]] = (byte) constants[24];
                            failTextBytes[constants[21]] = (byte) constants[1];
                            failTextBytes[constants[4]] = (byte) constants[94];
                            failTextBytes[constants[66]] = (byte) constants[1];
                            failTextBytes[constants[85]] = (byte) constants[43];
                            failTextBytes[constants[106]] = (byte) constants[1];
                            failTextBytes[constants[107]] = (byte) constants[96];
                            failTextBytes[constants[108]] = (byte) constants[1];
                            failTextBytes[constants[71]] = (byte) constants[49];
                            failTextBytes[constants[109]] = (byte) constants[1];
                            failTextBytes[constants[110]] = (byte) constants[33];
                            failTextBytes[constants[111]] = (byte) constants[1];
                            failTextBytes[constants[97]] = (byte) constants[102];
                            failTextBytes[constants[104]] = (byte) constants[1];
                            failTextBytes[constants[95]] = (byte) constants[103];
                            failTextBytes[constants[112]] = (byte) constants[1];
                            failTextBytes[constants[113]] = (byte) constants[7];
                            failTextBytes[constants[114]] = (byte) constants[1];
                            failTextBytes[constants[36]] = (byte) constants[81];
                            failTextBytes[constants[76]] = (byte) constants[1];
                            failTextBytes[constants[26]] = (byte) constants[46];
                            failTextBytes[constants[115]] = (byte) constants[1];
                            failTextBytes[constants[27]] = (byte) constants[83];
                            failTextBytes[constants[116]] = (byte) constants[1];
                            failTextBytes[constants[78]] = (byte) constants[46];
                            failTextBytes[constants[89]] = (byte) constants[1];
                            failTextBytes[constants[82]] = (byte) constants[101];
                            failTextBytes[constants[29]] = (byte) constants[1];
                            failTextBytes[constants[81]] = (byte) constants[105];
                            failTextBytes[constants[117]] = (byte) constants[1];
                            failTextBytes[constants[25]] = (byte) constants[27];
                            failTextBytes[constants[33]] = (byte) constants[1];
                            failTextBytes[constants[90]] = (byte) constants[78];
                            failTextBytes[constants[87]] = (byte) constants[1];
                            failTextBytes[constants[102]] = (byte) constants[71];
                            // The decoded failure text goes to Game.showMessage; nothing about the
                            // exception that caused it is shown or printed.
                            Game.showMessage(Codec.decode(failKey, Codec.toText(failTextBytes)));
                        }
                    }
                    else
                    {
                        // When the first line does not match, the server's next line is shown as
                        // the message; if the stream has ended, readLine returns null, and that
                        // null is what Game.showMessage receives.
                        Game.showMessage(response.readLine());
                    }
                }
                catch (Exception ex)
                {
                    // Connection, read and count errors end here: clearing the flag makes the next
                    // pass log in again, printStackTrace writes the trace to standard error, and a
                    // decoded error text is shown to the user.
                    authenticated = false;
                    ex.printStackTrace();
                    byte[] errorKeyBytes = new byte[constants[2]];
                    errorKeyBytes[constants[1]] = (byte) constants[1];
                    errorKeyBytes[constants[3]] = (byte) constants[24];
                    errorKeyBytes[constants[5]] = (byte) constants[1];
                    errorKeyBytes[constants[6]] = (byte) constants[15];
                    errorKeyBytes[constants[8]] = (byte) constants[1];
                    errorKeyBytes[constants[9]] = (byte) constants[92];
                    errorKeyBytes[constants[10]] = (byte) constants[1];
                    errorKeyBytes[constants[11]] = (byte) constants[12];
                    errorKeyBytes[constants[13]] = (byte) constants[1];
                    errorKeyBytes[constants[14]] = (byte) constants[83];
                    errorKeyBytes[constants[16]] = (byte) constants[1];
                    errorKeyBytes[constants[17]] = (byte) constants[21];
                    errorKeyBytes[constants[19]] = (byte) constants[1];
                    errorKeyBytes[constants[20]] = (byte) constants[4];
                    errorKeyBytes[constants[22]] = (byte) constants[1];
                    errorKeyBytes[constants[23]] = (byte) constants[15];
                    String errorKey = Codec.toText(errorKeyBytes);
                    // The error text is built in the same key-and-text form as the other messages,
                    // with its own length taken from table entry 118.
                    byte[] errorTextBytes = new byte[constants[118]];
                    errorTextBytes[constants[1]] = (byte) constants[1];
                    errorTextBytes[constants[3]] = (byte) constants[25];
                    errorTextBytes[constants[5]] = (byte) constants[1];
                    errorTextBytes[constants[6]] = (byte) constants[103];
                    errorTextBytes[constants[8]] = (byte) constants[1];
                    errorTextBytes[constants[9]] = (byte) constants[97];
                    errorTextBytes[constants[10]] = (byte) constants[1];
                    errorTextBytes[constants[11]] = (byte) constants[118];
                    errorTextBytes[constants[13]] = (byte) constants[1];
                    errorTextBytes[constants[14]] = (byte) constants[36];
                    errorTextBytes[constants[16]] = (byte) constants[1];
                    errorTextBytes[constants[17]] = (byte) constants[97];
                    errorTextBytes[constants[19]] = (byte) constants[1];
                    errorTextBytes[constants[20]] = (byte) constants[93];
                    errorTextBytes[constants[22]] = (byte) constants[1];
                    errorTextBytes[constants[23]] = (byte) constants[94];
                    errorTextBytes[constants[2]] = (byte) constants[1];
                    errorTextBytes[constants[32]] = (byte) constants[82];
                    errorTextBytes[constants[34]] = (byte) constants[1];
                    errorTextBytes[constants[35]] = (byte) constants[100];
                    errorTextBytes[constants[37]] = (byte) constants[1];
                    errorTextBytes[constants[38]] = (byte) constants[91];
                    errorTextBytes[constants[39]] = (byte) constants[1];
                    errorTextBytes[constants[40]] = (byte) constants[28];
                    errorTextBytes[constants[41]] = (byte) constants[1];
                    errorTextBytes[constants[42]] = (byte) constants[15];
                    errorTextBytes[constants[44]] = (byte) constants[1];
                    errorTextBytes[constants[45]] = (byte) constants[92];
                    errorTextBytes[constants[47]] = (byte) constants[1];
                    errorTextBytes[constants[48]] = (byte) constants[117];
                    errorTextBytes[constants[50]] = (byte) constants[1];
                    errorTextBytes[constants[51]] = (byte) constants[28];
                    errorTextBytes[constants[53]] = (byte) constants[1];
                    errorTextBytes[constants[54]] = (byte) constants[83];
                    errorTextBytes[constants[55]] = (byte) constants[1];
                    errorTextBytes[constants[56]] = (byte) constants[12];
                    errorTextBytes[constants[58]] = (byte) constants[1];
                    errorTextBytes[constants[59]] = (byte) constants[102];
                    errorTextBytes[constants[61]] = (byte) constants[1];
                    errorTextBytes[constants[62]] = (byte) constants[90];
                    errorTextBytes[constants[64]] = (byte) constants[1];
                    errorTextBytes[constants[65]] = (byte) constants[114];
                    errorTextBytes[constants[67]] = (byte) constants[1];
                    errorTextBytes[constants[68]] = (byte) constants[104];
                    errorTextBytes[constants[69]] = (byte) constants[1];
                    errorTextBytes[constants[70]] = (byte) constants[89];
                    errorTextBytes[constants[72]] = (byte) constants[1];
                    errorTextBytes[constants[73]] = (byte) constants[68];
                    errorTextBytes[constants[24]] = (byte) constants[1];
                    errorTextBytes[constants[83]] = (byte) constants[88];
                    errorTextBytes[constants[7]] = (byte) constants[1];
                    errorTextBytes[constants[18]] = (byte) constants[89];
                    errorTextBytes[constants[52]] = (byte) constants[1];
                    errorTextBytes[constants[91]] = (byte) constants[77];
                    errorTextBytes[constants[21]] = (byte) constants[1];
                    errorTextBytes[constants[4]] = (byte) constants[114];
                    errorTextBytes[constants[66]] = (byte) constants[1];
                    errorTextBytes[constants[85]] = (byte) constants[85];
                    errorTextBytes[constants[106]] = (byte) constants[1];
                    errorTextBytes[constants[107]] = (byte) constants[46];
                    errorTextBytes[constants[108]] = (byte) constants[1];
                    errorTextBytes[constants[71]] = (byte) constants[114];
                    errorTextBytes[constants[109]] = (byte) constants[1];
                    errorTextBytes[constants[110]] = (byte) constants[82];
                    errorTextBytes[constants[111]] = (byte) constants[1];
                    errorTextBytes[constants[97]] = (byte) constants[52];
                    errorTextBytes[constants[104]] = (byte) constants[1];
                    errorTextBytes[constants[95]] = (byte) constants[29];
                    errorTextBytes[constants[112]] = (byte) constants[1];
                    errorTextBytes[constants[113]] = (byte) constants[73];
                    errorTextBytes[constants[114]] = (byte) constants[1];
                    errorTextBytes[constants[36]] = (byte) constants[31];
                    errorTextBytes[constants[76]] = (byte) constants[1];
                    errorTextBytes[constants[26]] = (byte) constants[102];
                    errorTextBytes[constants[115]] = (byte) constants[1];
                    errorTextBytes[constants[27]] = (byte) constants[52];
                    errorTextBytes[constants[116]] = (byte) constants[1];
                    errorTextBytes[constants[78]] = (byte) constants[18];
                    errorTextBytes[constants[89]] = (byte) constants[1];
                    errorTextBytes[constants[82]] = (byte) constants[79];
                    errorTextBytes[constants[29]] = (byte) constants[1];
                    errorTextBytes[constants[81]] = (byte) constants[29];
                    errorTextBytes[constants[117]] = (byte) constants[1];
                    errorTextBytes[constants[25]] = (byte) constants[100];
                    errorTextBytes[constants[33]] = (byte) constants[1];
                    errorTextBytes[constants[90]] = (byte) constants[7];
                    errorTextBytes[constants[87]] = (byte) constants[1];
                    errorTextBytes[constants[102]] = (byte) constants[33];
                    errorTextBytes[constants[99]] = (byte) constants[1];
                    errorTextBytes[constants[101]] = (byte) constants[115];
                    errorTextBytes[constants[80]] = (byte) constants[1];
                    errorTextBytes[constants[119]] = (byte) constants[49];
                    errorTextBytes[constants[120]] = (byte) constants[1];
                    errorTextBytes[constants[121]] = (byte) constants[63];
                    errorTextBytes[constants[122]] = (byte) constants[1];
                    errorTextBytes[constants[123]] = (byte) constants[81];
                    errorTextBytes[constants[124]] = (byte) constants[1];
                    errorTextBytes[constants[84]] = (byte) constants[75];
                    errorTextBytes[constants[75]] = (byte) constants[1];
                    errorTextBytes[constants[92]] = (byte) constants[117];
                    errorTextBytes[constants[15]] = (byte) constants[1];
                    errorTextBytes[constants[94]] = (byte) constants[94];
                    errorTextBytes[constants[12]] = (byte) constants[1];
                    errorTextBytes[constants[63]] = (byte) constants[89];
                    errorTextBytes[constants[86]] = (byte) constants[1];
                    errorTextBytes[constants[100]] = (byte) constants[15];
                    errorTextBytes[constants[31]] = (byte) constants[1];
                    errorTextBytes[constants[60]] = (byte) constants[63];
                    errorTextBytes[constants[43]] = (byte) constants[1];
                    errorTextBytes[constants[49]] = (byte) constants[71];
                    errorTextBytes[constants[30]] = (byte) constants[1];
                    errorTextBytes[constants[57]] = (byte) constants[71];
                    // After the message is shown the pass ends, loaded is still set, and the loop
                    // goes back to the Game.idle check and the sleep.
                    Game.showMessage(Codec.decode(errorKey, Codec.toText(errorTextBytes)));
                }
            }
            catch (InterruptedException interrupted)
            {
                // Catching the exception clears the thread's interrupt status, so it is set again
                // before the method returns; no static flag is changed on this path.
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception ignored)
            {
                // Reached by failures outside the socket block, such as in Game.idle, Codec or
                // while building the address; the pass is dropped, and the loop tests loaded and
                // sleeps again.
                continue;
            }
        }
    }

    /**
     * Drops all static state. After this the loop condition is false and the table is gone, so
     * cinitclone must run before pollServer is called or an instance is created again; the static
     * initializer does not run a second time to refill it.
     */
    public static void clears()
    {
        loaded = false;
        authenticated = false;
        items = null;
        resetRequested = false;
        constants = null;
    }

    /**
     * Refills the table and then creates a new empty items list; it leaves the three boolean flags
     * untouched, so loaded must be set elsewhere for pollServer to loop at all.
     */
    public static void cinitclone()
    {
        initConstants();
        items = new ItemList();
    }

    /**
     * Each entry is computed from int literals and string lengths, where " ".length() is 1 and "
     * ".length() is 3. Java precedence sets the grouping: + and - bind tighter than <<, which
     * binds tighter than &, then ^, so a ^ b << c means a ^ (b << c), and a run of sums ends
     * before the first ^.
     */
    private static void initConstants()
    {
        constants = new int[125];
        // Evaluates to -1, the starting value of the state field on each new instance.
        constants[0] = -" ".length();
        // Evaluates to 0: the left operand is 177 ^ (9 << 4) = 177 ^ 144 = 33, the right operand
        // is (53 << 1) ^ 75 ^ -1, which is 33 ^ -1 = ~33, and 33 & ~33 is 0.
        constants[1] = (157 + 154 - 297 + 163 ^ (0x4f ^ 0x46) << (" ".length() << (" ".length() << " ".length())))
                & ((0x77 ^ 0x42) << " ".length() ^ (0x36 ^ 0x7d) ^ -" ".length());
        // Evaluates to 1 << (1 << (1 << 1)) = 1 << 4 = 16; pollServer uses this entry as the
        // length of several of its built arrays.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = 0x3f ^ 8;
        // Evaluates to 1 << 1 = 2; together with entries 3 and 6, which give 1 and 3, it serves as
        // a field position when an item entry is split.
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0x1a ^ 3) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x24 ^ 0x21;
        constants[10] = "   ".length() << " ".length();
        // The sum comes first, with - -23 adding 23, and is then combined by ^ with the already
        // shifted (0x94 ^ 0xc3) << 1.
        constants[11] = 52 + 56 - -23 + 38 ^ (0x94 ^ 0xc3) << " ".length();
        constants[12] = (0x19 ^ 0x72 ^ (0x41 ^ 0x4a) << "   ".length()) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = 48 + 115 - 90 + 78 ^ (0xdc ^ 0x93) << " ".length();
        constants[15] = (0xd8 ^ 0xc1) << (" ".length() << " ".length());
        constants[16] = (166 + 84 - 170 + 99 ^ (1 ^ 0x5a) << " ".length()) << " ".length();
        constants[17] = 0x25 ^ 0x2e;
        constants[18] = 0x57 ^ 0x64;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x29 ^ 0x24;
        constants[21] = (" ".length() << "   ".length() ^ (0x31 ^ 0x22)) << " ".length();
        constants[22] = ((0xf ^ 0x16) << " ".length() ^ (0x54 ^ 0x61)) << " ".length();
        constants[23] = 0x44 ^ 0x5f ^ (0xb5 ^ 0xb0) << (" ".length() << " ".length());
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x19 ^ 0x20) << (" ".length() << " ".length()) ^ 96 + 120 - 173 + 140;
        constants[26] = 0x8b ^ 0xc2;
        constants[27] = 0xfd ^ 0xaa ^ (0x8a ^ 0x8d) << (" ".length() << " ".length());
        constants[28] = 178 + 104 - 194 + 127 ^ (0x85 ^ 0x80) << (0xb ^ 0xe);
        constants[29] = (0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0x3a ^ 0xd) << " ".length();
        constants[31] = (0xa8 ^ 0x9d) << " ".length();
        constants[32] = 0x87 ^ 0x96;
        constants[33] = (145 + 49 - 42 + 11 ^ (0x9e ^ 0xc5) << " ".length()) << (" ".length() << " ".length());
        constants[34] = (0x4a ^ 0x43) << " ".length();
        constants[35] = 0x38 ^ 0x6f ^ (0x61 ^ 0x70) << (" ".length() << " ".length());
        constants[36] = 104 + 30 - 51 + 46 ^ (0xc5 ^ 0xa6) << " ".length();
        constants[37] = (0x82 ^ 0x87) << (" ".length() << " ".length());
        constants[38] = (0x53 ^ 0x6a) << " ".length() ^ (0x10 ^ 0x77);
        constants[39] = (0x84 ^ 0x9d ^ (0x9a ^ 0x93) << " ".length()) << " ".length();
        constants[40] = (0x83 ^ 0x86) << "   ".length() ^ (0x9b ^ 0xa4);
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 2 + 75 - -127 + 13 ^ "   ".length() << ("   ".length() << " ".length());
        constants[43] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0xd))
                << (" ".length() << " ".length());
        constants[44] = (0x64 ^ 0x69) << " ".length();
        constants[45] = 52 + 126 - 67 + 26 ^ (0x46 ^ 0xf) << " ".length();
        constants[46] = (0x64 ^ 0x79) << (" ".length() << " ".length());
        constants[47] = ((0x62 ^ 0x73) << (" ".length() << " ".length()) ^ (0x32 ^ 0x71))
                << (" ".length() << " ".length());
        constants[48] = (0xba ^ 0xbf) << " ".length() ^ (0x16 ^ 1);
        constants[49] = 0x94 ^ 0xb5 ^ (0x12 ^ 1) << (" ".length() << " ".length());
        constants[50] = (0x1f ^ 0x10) << " ".length();
        constants[51] = 0x1b ^ 4;
        constants[52] = (0x8e ^ 0x83) << (" ".length() << " ".length());
        constants[53] = " ".length() << (47 + 189 - 84 + 43 ^ (0x70 ^ 0x13) << " ".length());
        constants[54] = (0x49 ^ 0x3a) << " ".length() ^ 178 + 168 - 340 + 193;
        constants[55] = ((0x86 ^ 0x95) << (" ".length() << " ".length()) ^ (0x2e ^ 0x73)) << " ".length();
        constants[56] = 0x39 ^ 0x1a;
        constants[57] = (0x8b ^ 0x96) << " ".length() ^ (0x14 ^ 0x41);
        constants[58] = (43 + 110 - 106 + 110 ^ (0x89 ^ 0xac) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[59] = 0x28 ^ 0xd;
        constants[60] = 0x17 ^ 0x7c;
        constants[61] = ((0xf0 ^ 0xa7) << " ".length() ^ 111 + 138 - 135 + 75) << " ".length();
        constants[62] = 0x24 ^ 3;
        constants[63] = 0x7c ^ 0x1b;
        constants[64] = ((0x3a ^ 0x19) << (" ".length() << " ".length()) ^ 31 + 14 - -5 + 87) << "   ".length();
        constants[65] = 44 + 10 - 10 + 147 ^ (0x4d ^ 6) << " ".length();
        constants[66] = (95 + 25 - 34 + 45 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << "   ".length();
        constants[67] = (0xa6 ^ 0xa9 ^ (0x54 ^ 0x59) << " ".length()) << " ".length();
        constants[68] = 38 + 48 - 62 + 135 ^ (0xa9 ^ 0x84) << (" ".length() << " ".length());
        constants[69] = (0x50 ^ 0x5b) << (" ".length() << " ".length());
        constants[70] = 0x2e ^ 3;
        constants[71] = 0x10 ^ 0x2d;
        constants[72] = (0x93 ^ 0x84) << " ".length();
        constants[73] = (0x96 ^ 0x9b) << " ".length() ^ (0x1b ^ 0x2e);
        // The subtraction of -1297 adds 1297; the whole sum is shifted left by one, which doubles
        // it, and the result is the port passed to Net.connect.
        constants[74] = 1589 + 369 - -1297 + 78 << " ".length();
        constants[75] = (0x5c ^ 0x6d) << " ".length();
        constants[76] = (0x68 ^ 0x61) << "   ".length();
        constants[77] = (3 ^ 0x6c) << " ".length() ^ 74 + 155 - 92 + 36;
        constants[78] = (0x4d ^ 0x78) << (" ".length() << " ".length()) ^ 124 + 146 - 187 + 70;
        constants[79] = 0xb9 ^ 0xa8 ^ (0xa9 ^ 0xb0) << (" ".length() << " ".length());
        constants[80] = (0xa6 ^ 0x8b) << " ".length();
        constants[81] = 0x51 ^ 0;
        constants[82] = 0x55 ^ 0x1a;
        constants[83] = 0x14 ^ 0x25;
        constants[84] = (0xa7 ^ 0xbe) << "   ".length() ^ 56 + 17 - -63 + 33;
        constants[85] = 0x7d ^ 0x44;
        constants[86] = (0x8a ^ 0x87) << "   ".length();
        constants[87] = (0x35 ^ 0x16 ^ " ".length() << "   ".length()) << " ".length();
        constants[88] = 0xf7 ^ 0x8e;
        constants[89] = ((0x8a ^ 0xaf) << " ".length() ^ (4 ^ 0x69)) << " ".length();
        constants[90] = 80 + 126 - 159 + 150 ^ (0x64 ^ 0x6d) << (" ".length() << (" ".length() << " ".length()));
        constants[91] = 0x99 ^ 0xac;
        constants[92] = (0x92 ^ 0xa1) << (" ".length() << " ".length()) ^ 67 + 116 - 123 + 115;
        constants[93] = (0x3a ^ 3) << " ".length();
        constants[94] = 168 + 103 - 155 + 103 ^ (0x6a ^ 0x35) << " ".length();
        constants[95] = 0x65 ^ 0x26;
        constants[96] = 0x56 ^ 0x27;
        constants[97] = 0x2c ^ 0x6d;
        constants[98] = ((0x89 ^ 0x80) << " ".length() ^ (0xa9 ^ 0xb4)) << "   ".length();
        constants[99] = (82 + 67 - 94 + 134 ^ (0xf5 ^ 0xae) << " ".length()) << "   ".length();
        constants[100] = 0xf6 ^ 0x9f;
        constants[101] = (0x27 ^ 0x1c) << " ".length() ^ (0x1f ^ 0x30);
        constants[102] = 0xe9 ^ 0xbe;
        constants[103] = (" ".length() << (" ".length() << " ".length()) ^ (0xc ^ 0x35)) << " ".length();
        constants[104] = (0xb0 ^ 0x91) << " ".length();
        constants[105] = (0x7c ^ 0x47) << " ".length();
        constants[106] = (0x1b ^ 6) << " ".length();
        constants[107] = 0x99 ^ 0xa2;
        constants[108] = ((0x3b ^ 0x2e) << " ".length() ^ (0x97 ^ 0xb2)) << (" ".length() << " ".length());
        constants[109] = (4 ^ 0x1b) << " ".length();
        constants[110] = 0xf8 ^ 0xc7;
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (0x46 ^ 0x57) << (" ".length() << " ".length());
        constants[113] = 0x68 ^ 0x2d;
        constants[114] = ((9 ^ 0xe) << (" ".length() << " ".length()) ^ (1 ^ 0x3e)) << " ".length();
        constants[115] = (0xa4 ^ 0x81) << " ".length();
        constants[116] = (0xd1 ^ 0xc2) << (" ".length() << " ".length());
        constants[117] = (3 ^ 0x2a) << " ".length();
        constants[118] = ((0x68 ^ 0x7d) << " ".length() ^ (0x6f ^ 0x42))
                << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0xe8 ^ 0xb3;
        constants[120] = (0x2e ^ 0x39) << (" ".length() << " ".length());
        constants[121] = 1 ^ 0x5c;
        constants[122] = (0x94 ^ 0xa1 ^ (0x78 ^ 0x75) << " ".length()) << " ".length();
        constants[123] = 117 + 148 - 261 + 209 ^ (0x5c ^ 0x19) << " ".length();
        // The last slot, index 124; with 125 entries, any index of 125 or more read from this
        // table in pollServer would throw ArrayIndexOutOfBoundsException.
        constants[124] = "   ".length() << (0x26 ^ 0x23);
    }
}
