/*
 * Runs a polling loop that connects to a gateway, sends the client id, reads a line-oriented reply
 * and installs what it carries into shared static state of other classes. Each pass sleeps, opens
 * a socket to an address and port derived from constantTable, writes the greeting, and compares
 * the first reply line with an expected token. An accepted reply fills ProtocolClient.items, the
 * MainMidlet tables and GameClient.replies, then triggers saving and screen setup. A rejected
 * reply or any failure only shows a notice. constantTable must be built by initConstants() through
 * initState() before run() reads it, and clears() resets the flags and drops the table.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static behavior; the instance buffer fields are not read or written by any code in
 * this class.
 */
public final class ProtocolClient {
    /**
     * Controls the retry loop in run(): it repeats while this is true. It is assigned only at the
     * end of a fully parsed reply and in clears().
     */
    public static boolean loaded;
    public byte[] byteBufferC;
    public byte[] byteBufferD;
    public byte[] byteBufferE;
    public short[] shortBufferB;
    /**
     * Cleared when each connection opens, so every pass sends the greeting, and set from the
     * first reply line, which is compared every pass.
     */
    public static boolean authenticated;
    /**
     * Built by initState() and nulled by clears(). Each accepted pass replaces it with a new list
     * before appending, so a repeated pass does not add the same entries again.
     */
    public static ServerList items;
    public short[] shortBufferA;
    /**
     * Set to true once the greeting has been written on a connection and reset only by clears();
     * run() reads it to decide whether to show the default notice.
     */
    public static boolean greetingSent;
    /**
     * Filled by initConstants() with 124 entries and indexed throughout run(); null after clears()
     * until initState() runs again.
     */
    private static int[] constantTable;

    static {
        // The static initializer runs initState() at class load, so constantTable and items
        // already exist before the first call to run().
        Static.regClass(73);
        initState();
    }

    /**
     * Rebuilds the constant table before creating a fresh empty ServerList; it must be called
     * again after clears() before run() is used.
     */
    public static void initState() {
        initConstants();
        items = new ServerList();
    }

    /**
     * Each pass of the loop opens its own connection and reads one complete reply. There is no
     * persistent session between passes, and the only state carried over is in the static fields.
     */
    public static void run() {
        // Entry 1 of constantTable is 0, so a fully successful pass assigns false to loaded and
        // the next check stops the loop. A rejected or failed pass leaves loaded unchanged, so the
        // loop goes round again.
        while (!isZero(loaded ? (1) : 0)) {
            // The outer catch prints any other exception escaping the inner handler and the next
            // pass starts. An interruption of the sleep ends the loop.
            try {
                // Show the default notice until the greeting has been sent
                if (isZero(ProtocolClient.greetingSent ? (1) : 0)) {
                    // Shown on every pass until a greeting has been written in this process, or
                    // again after clears() resets greetingSent.
                    GameScreen2.showDefaultNotice();
                }

                // Wait several seconds
                Thread.sleep(3120L);

                // Connection endpoint.
                String host = StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                        (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1],
                        (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[11], (byte) constantTable[1],
                        (byte) constantTable[14], (byte) constantTable[1], (byte) constantTable[17], (byte) constantTable[1],
                        (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[6]});
                // The pair-built string from the previous statement and a second pair-built key go
                // through StringDecoder.decryptBlowfish, and the result is the address given to
                // GameSync.openSocket.
                String address = StringDecoder.decryptBlowfish(host, StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                        (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[25], (byte) constantTable[1],
                        (byte) constantTable[26], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1],
                        (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[24], (byte) constantTable[1],
                        (byte) constantTable[29], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1],
                        (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[35], (byte) constantTable[1],
                        (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1],
                        (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1],
                        (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1],
                        (byte) constantTable[27], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1],
                        (byte) constantTable[59], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1],
                        (byte) constantTable[65], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1],
                        (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[70]}));
                // The port is entry 73 of constantTable, which holds 6666.
                int port = constantTable[73];

                // try-with-resources closes the socket at the end of each pass, on success or
                // exception. The streams below belong to it, so nothing from one pass survives
                // into the next.
                try (Socket gatewaySocket = GameSync.openSocket(address, port)) {
                    OutputStream os = gatewaySocket.getOutputStream();
                    // The autoflush flag is entry 2 (value 1), so it is true. println therefore
                    // pushes the greeting onto the socket at once; without the flush, readLine
                    // below would wait for a reply to a greeting that was never sent.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constantTable[2] != 0);
                    InputStream is = gatewaySocket.getInputStream();
                    // Reads and writes both use UTF-8, so the id sent and the lines compared or
                    // split are encoded the same way on both sides.
                    BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

                    // Send greeting
                    ProtocolClient.authenticated = constantTable[1] != 0;
                    // The assignment just above stores entry 1 (0) as false, so this check passes
                    // on every connection.
                    if (isZero(authenticated ? (1) : 0)) {
                        // Sent on every new connection, before the reply is read.
                        out.println(GameScreen3.clientId);
                        ProtocolClient.greetingSent = constantTable[2] != 0;
                    }

                    // If the server closes before sending a line, readLine returns null and trim
                    // throws a NullPointerException, which lands in the catch at the end of this
                    // try. trim keeps trailing spaces or a stray carriage return from spoiling the
                    // equals comparison.
                    String buffer = in.readLine().trim();

                    // The first reply line tells whether the client is accepted
                    ProtocolClient.authenticated = buffer.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                            (byte) constantTable[20], (byte) constantTable[1], (byte) constantTable[74], (byte) constantTable[1],
                            (byte) constantTable[65], (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1],
                            (byte) constantTable[74], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1],
                            (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[17]}), StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                            (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[75], (byte) constantTable[1],
                            (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1],
                            (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[78], (byte) constantTable[1],
                            (byte) constantTable[79], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1],
                            (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1],
                            (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[70]})));

                    // The accepted branch reads lines in a fixed order: info, a count, that many
                    // message lines, a footer, and then two sequences. A server that sends them in
                    // another order makes later parsing fail.
                    if (isNonZero(authenticated ? (1) : 0)) {
                        // Header line and the number of message lines
                        String replyInfo = in.readLine();
                        // A count line such as "3" makes the loop read three message lines. A
                        // non-numeric line throws NumberFormatException before any shared state
                        // has changed, and the outer catch handles it.
                        int replyCount = Integer.parseInt(in.readLine());

                        // Collects the message lines into a single string, which later becomes
                        // entry [1] of GameClient.replies.
                        StringBuffer replyMessage = new StringBuffer();
                        // The index starts at entry 1, which is 0, and runs to replyCount - 1. A
                        // count of 0 or a negative count reads no lines at all.
                        for (int i = constantTable[1]; !isAtLeast(i, replyCount); i++) {
                            // Each line is followed by a separator produced by decryptBlowfish
                            // from two pair-built strings. A null line from a closed stream is
                            // appended as the text "null" instead of failing.
                            replyMessage.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                    (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[82], (byte) constantTable[1],
                                    (byte) constantTable[74], (byte) constantTable[1], (byte) constantTable[83], (byte) constantTable[1],
                                    (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1],
                                    (byte) constantTable[82], (byte) constantTable[1], (byte) constantTable[84]}), StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                    (byte) constantTable[85], (byte) constantTable[1], (byte) constantTable[86], (byte) constantTable[1],
                                    (byte) constantTable[14], (byte) constantTable[1], (byte) constantTable[87], (byte) constantTable[1],
                                    (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[56], (byte) constantTable[1],
                                    (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1],
                                    (byte) constantTable[88], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1],
                                    (byte) constantTable[89], (byte) constantTable[1], (byte) constantTable[70]})));
                        }

                        // Gateway replies with footer
                        String replyFooter = in.readLine();

                        // Two more sequences follow
                        String residentSequence = in.readLine();
                        // The second of the two sequence lines. It is the one split into the
                        // server list below, while the first line feeds the resident tables.
                        String gatewaySequence = in.readLine();

                        // Split the server list
                        String[] residentServers = GameLoop.split(gatewaySequence, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                (byte) constantTable[14], (byte) constantTable[1], (byte) constantTable[23], (byte) constantTable[1],
                                (byte) constantTable[17], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1],
                                (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1],
                                (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[51]}), StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                (byte) constantTable[17], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1],
                                (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1],
                                (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[17], (byte) constantTable[1],
                                (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1],
                                (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1],
                                (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[70]})));

                        // Put resident servers in items
                        ProtocolClient.items = new ServerList();
                        // Entries go into the new list in the order received, with surrounding
                        // whitespace removed. An empty sequence gives whatever GameLoop.split
                        // returns for it.
                        for (int i = constantTable[1]; !isAtLeast(i, residentServers.length); i++) {
                            // Trimmed values are stored, so a space around a delimiter does not
                            // end up in the entry text.
                            ProtocolClient.items.addElement(residentServers[i].trim());
                        }

                        // Clear the pending screen
                        GameScreen2.pendingScreen = null;
                        // By this point items has been replaced and pendingScreen has been
                        // cleared. A failure inside this try leaves both of those changes in
                        // place, while the MainMidlet tables and replies stay untouched.
                        try {
                            // Resident strings array
                            String[] residentStrings = GameLoop.split(residentSequence, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                    (byte) constantTable[14], (byte) constantTable[1], (byte) constantTable[23], (byte) constantTable[1],
                                    (byte) constantTable[17], (byte) constantTable[1], (byte) constantTable[90], (byte) constantTable[1],
                                    (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1],
                                    (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[51]}), StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                    (byte) constantTable[17], (byte) constantTable[1], (byte) constantTable[42], (byte) constantTable[1],
                                    (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1],
                                    (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[17], (byte) constantTable[1],
                                    (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1],
                                    (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1],
                                    (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[70]})));
                            // All five tables are filled here and replace the old ones only once
                            // every entry has parsed. If an entry fails, the old tables stay and
                            // saveState() is not reached.
                            String[] names = new String[residentStrings.length];
                            // The five arrays are parallel: position i in each describes the same
                            // resident entry, and all share the length of residentStrings.
                            String[] values = new String[residentStrings.length];
                            short[] weights = new short[residentStrings.length];
                            byte[] kinds = new byte[residentStrings.length];
                            int[] indexes = new int[residentStrings.length];

                            // Fill the resident tables from each entry
                            for (int i = constantTable[1]; !isAtLeast(i, residentStrings.length); i++) {
                                // Trimming here stops leading or trailing spaces from reaching the
                                // field split and the number parsing.
                                String residentString = residentStrings[i].trim();
                                // Each entry needs at least four fields. With fewer, reading field
                                // index 3 throws ArrayIndexOutOfBoundsException, and the catch
                                // below takes over.
                                String[] residentData = GameLoop.split(residentString, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                        (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1],
                                        (byte) constantTable[83], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1],
                                        (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[3], (byte) constantTable[1],
                                        (byte) constantTable[65], (byte) constantTable[1], (byte) constantTable[20]}), StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                        (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[94], (byte) constantTable[1],
                                        (byte) constantTable[75], (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1],
                                        (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[17], (byte) constantTable[1],
                                        (byte) constantTable[95], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1],
                                        (byte) constantTable[97], (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1],
                                        (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[70]})));
                                // Entries 1, 2, 4 and 5 of constantTable hold 0, 1, 2 and 3, so
                                // these lines read fields 0 to 3 of the entry.
                                names[i] = residentData[constantTable[1]];
                                values[i] = residentData[constantTable[2]];
                                // Field 2 must fit a short, from -32768 to 32767. A value such as
                                // "40000" throws NumberFormatException and abandons every table.
                                weights[i] = Short.parseShort(residentData[constantTable[4]]);
                                // Field 3 must fit a byte, from -128 to 127. A value such as "200"
                                // fails the same way.
                                kinds[i] = Byte.parseByte(residentData[constantTable[5]]);
                                // Each entry starts out as its own position, so three entries give
                                // {0, 1, 2}.
                                indexes[i] = i;
                            }
                            // The five assignments happen only after the loop has finished without
                            // an exception, so all five arrays come from the same reply.
                            MainMidlet.names = names;
                            MainMidlet.values = values;
                            MainMidlet.weights = weights;
                            MainMidlet.kinds = kinds;
                            MainMidlet.indexes = indexes;

                            // Full gateway reply: [0] replyInfo, [1] replyMessage, [2] replyFooter
                            GameClient.replies.addElement(replyInfo);
                            // The three entries are appended in a fixed order, only once the
                            // resident data has parsed. Readers of replies depend on that order.
                            GameClient.replies.addElement(replyMessage.toString());
                            GameClient.replies.addElement(replyFooter);
                            // Reached only after the tables and the three reply entries are in
                            // place, and before the store deletion and screen setup that follow.
                            MainMidlet.saveState();
                            RecordSync.deleteAllStores();
                            // The screens are initialized before mapView is refreshed; that order
                            // is kept here.
                            GameScreen2.initScreens();
                            GameScreen2.mapView.refresh();
                            // Entry 1 is 0, so this stores false and ends the run() loop at its
                            // next check.
                            loaded = constantTable[1] != 0;

                        } catch (Exception e) {
                            // Entry text for a notice shown when the resident data fails to parse;
                            // loaded is left unchanged, so the loop keeps going.
                            String errorMessage = StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                    (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[84], (byte) constantTable[1],
                                    (byte) constantTable[65], (byte) constantTable[1], (byte) constantTable[84], (byte) constantTable[1],
                                    (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[65], (byte) constantTable[1],
                                    (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[14]});
                            // The message shown is the result of decryptBlowfish on errorMessage
                            // and a second pair-built key, in the same way as the other decoded
                            // strings in this method.
                            GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorMessage, StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                                    (byte) constantTable[99], (byte) constantTable[1], (byte) constantTable[35], (byte) constantTable[1],
                                    (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[82], (byte) constantTable[1],
                                    (byte) constantTable[100], (byte) constantTable[1], (byte) constantTable[67], (byte) constantTable[1],
                                    (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[101], (byte) constantTable[1],
                                    (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1],
                                    (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[77], (byte) constantTable[1],
                                    (byte) constantTable[103], (byte) constantTable[1], (byte) constantTable[6], (byte) constantTable[1],
                                    (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1],
                                    (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1],
                                    (byte) constantTable[67], (byte) constantTable[1], (byte) constantTable[76], (byte) constantTable[1],
                                    (byte) constantTable[104], (byte) constantTable[1], (byte) constantTable[85], (byte) constantTable[1],
                                    (byte) constantTable[32], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1],
                                    (byte) constantTable[30], (byte) constantTable[1], (byte) constantTable[78], (byte) constantTable[1],
                                    (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1],
                                    (byte) constantTable[42], (byte) constantTable[1], (byte) constantTable[95], (byte) constantTable[1],
                                    (byte) constantTable[48], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1],
                                    (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1],
                                    (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1],
                                    (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[82], (byte) constantTable[1],
                                    (byte) constantTable[45], (byte) constantTable[1], (byte) constantTable[100], (byte) constantTable[1],
                                    (byte) constantTable[104], (byte) constantTable[1], (byte) constantTable[26], (byte) constantTable[1],
                                    (byte) constantTable[77], (byte) constantTable[1], (byte) constantTable[70]})));
                        }

                        // Rejected: show the server's message
                    } else {
                        // On rejection, the line after the first reply line is shown. If the
                        // server has closed the stream, the notice receives null.
                        GameScreen2.showNotice(in.readLine());
                    }
                } catch (Exception e) {
                    // Reached on socket failure, on a closed or malformed reply and on errors
                    // before the resident-data try. The loop retries after the next sleep, and
                    // its new connection sends the greeting again.
                    e.printStackTrace();

                    // Entry text for the notice on a connection or protocol failure, decoded
                    // through decryptBlowfish together with the key built below.
                    String errorMessage = StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                            (byte) constantTable[23], (byte) constantTable[1], (byte) constantTable[14], (byte) constantTable[1],
                            (byte) constantTable[91], (byte) constantTable[1], (byte) constantTable[11], (byte) constantTable[1],
                            (byte) constantTable[82], (byte) constantTable[1], (byte) constantTable[20], (byte) constantTable[1],
                            (byte) constantTable[3], (byte) constantTable[1], (byte) constantTable[14]});
                    // The notice is shown after the stack trace has been printed, and the loop
                    // then continues with its next sleep.
                    GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorMessage, StringDecoder.pairsToString(new byte[]{(byte) constantTable[1],
                            (byte) constantTable[24], (byte) constantTable[1], (byte) constantTable[102], (byte) constantTable[1],
                            (byte) constantTable[96], (byte) constantTable[1], (byte) constantTable[117], (byte) constantTable[1],
                            (byte) constantTable[35], (byte) constantTable[1], (byte) constantTable[96], (byte) constantTable[1],
                            (byte) constantTable[92], (byte) constantTable[1], (byte) constantTable[93], (byte) constantTable[1],
                            (byte) constantTable[81], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1],
                            (byte) constantTable[90], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1],
                            (byte) constantTable[14], (byte) constantTable[1], (byte) constantTable[91], (byte) constantTable[1],
                            (byte) constantTable[116], (byte) constantTable[1], (byte) constantTable[27], (byte) constantTable[1],
                            (byte) constantTable[82], (byte) constantTable[1], (byte) constantTable[11], (byte) constantTable[1],
                            (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[89], (byte) constantTable[1],
                            (byte) constantTable[113], (byte) constantTable[1], (byte) constantTable[103], (byte) constantTable[1],
                            (byte) constantTable[88], (byte) constantTable[1], (byte) constantTable[67], (byte) constantTable[1],
                            (byte) constantTable[87], (byte) constantTable[1], (byte) constantTable[88], (byte) constantTable[1],
                            (byte) constantTable[76], (byte) constantTable[1], (byte) constantTable[113], (byte) constantTable[1],
                            (byte) constantTable[84], (byte) constantTable[1], (byte) constantTable[45], (byte) constantTable[1],
                            (byte) constantTable[113], (byte) constantTable[1], (byte) constantTable[81], (byte) constantTable[1],
                            (byte) constantTable[51], (byte) constantTable[1], (byte) constantTable[28], (byte) constantTable[1],
                            (byte) constantTable[72], (byte) constantTable[1], (byte) constantTable[30], (byte) constantTable[1],
                            (byte) constantTable[101], (byte) constantTable[1], (byte) constantTable[51], (byte) constantTable[1],
                            (byte) constantTable[17], (byte) constantTable[1], (byte) constantTable[78], (byte) constantTable[1],
                            (byte) constantTable[28], (byte) constantTable[1], (byte) constantTable[99], (byte) constantTable[1],
                            (byte) constantTable[6], (byte) constantTable[1], (byte) constantTable[32], (byte) constantTable[1],
                            (byte) constantTable[114], (byte) constantTable[1], (byte) constantTable[48], (byte) constantTable[1],
                            (byte) constantTable[62], (byte) constantTable[1], (byte) constantTable[80], (byte) constantTable[1],
                            (byte) constantTable[74], (byte) constantTable[1], (byte) constantTable[116], (byte) constantTable[1],
                            (byte) constantTable[93], (byte) constantTable[1], (byte) constantTable[88], (byte) constantTable[1],
                            (byte) constantTable[14], (byte) constantTable[1], (byte) constantTable[62], (byte) constantTable[1],
                            (byte) constantTable[70], (byte) constantTable[1], (byte) constantTable[70]})));
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which catching InterruptedException clears, so
                // callers further up can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                // Returning here ends run() immediately; only the sleep can throw
                // InterruptedException inside this loop.
                return;
            } catch (Exception e) {
                // Any other exception from the pass is printed and the loop continues, keeping
                // loaded as it was.
                e.printStackTrace();
            }
        }
    }

    // Lookup table for the encoded constants used above
    private static void initConstants() {
        // Entries 1 and 2 hold 0 and 1 and serve as false, true and loop start values. Entries 4
        // and 5 hold field positions 2 and 3, and entry 73 holds the port.
        constantTable = new int[124];
        constantTable[0] = 16;
        constantTable[1] = 0;
        constantTable[2] = 1;
        constantTable[3] = 55;
        constantTable[4] = 2;
        constantTable[5] = 3;
        constantTable[6] = 50;
        constantTable[7] = 4;
        constantTable[8] = 5;
        constantTable[9] = 6;
        constantTable[10] = 7;
        constantTable[11] = 102;
        constantTable[12] = 8;
        constantTable[13] = 9;
        constantTable[14] = 100;
        constantTable[15] = 10;
        constantTable[16] = 11;
        constantTable[17] = 51;
        constantTable[18] = 12;
        constantTable[19] = 13;
        constantTable[20] = 54;
        constantTable[21] = 14;
        constantTable[22] = 15;
        constantTable[23] = 48;
        constantTable[24] = 83;
        constantTable[25] = 73;
        constantTable[26] = 75;
        constantTable[27] = 119;
        constantTable[28] = 80;
        constantTable[29] = 110;
        constantTable[30] = 106;
        constantTable[31] = 17;
        constantTable[32] = 84;
        constantTable[33] = 18;
        constantTable[34] = 19;
        constantTable[35] = 71;
        constantTable[36] = 20;
        constantTable[37] = 21;
        constantTable[38] = 22;
        constantTable[39] = 23;
        constantTable[40] = 24;
        constantTable[41] = 25;
        constantTable[42] = 108;
        constantTable[43] = 26;
        constantTable[44] = 27;
        constantTable[45] = 116;
        constantTable[46] = 28;
        constantTable[47] = 29;
        constantTable[48] = 109;
        constantTable[49] = 30;
        constantTable[50] = 31;
        constantTable[51] = 52;
        constantTable[52] = 32;
        constantTable[53] = 33;
        constantTable[54] = 34;
        constantTable[55] = 35;
        constantTable[56] = 111;
        constantTable[57] = 36;
        constantTable[58] = 37;
        constantTable[59] = 107;
        constantTable[60] = 38;
        constantTable[61] = 39;
        constantTable[62] = 103;
        constantTable[63] = 40;
        constantTable[64] = 41;
        constantTable[65] = 56;
        constantTable[66] = 42;
        constantTable[67] = 43;
        constantTable[68] = 44;
        constantTable[69] = 45;
        constantTable[70] = 61;
        constantTable[71] = 46;
        constantTable[72] = 47;
        constantTable[73] = 6666;
        constantTable[74] = 98;
        constantTable[75] = 72;
        constantTable[76] = 115;
        constantTable[77] = 77;
        constantTable[78] = 117;
        constantTable[79] = 90;
        constantTable[80] = 81;
        constantTable[81] = 79;
        constantTable[82] = 49;
        constantTable[83] = 97;
        constantTable[84] = 57;
        constantTable[85] = 104;
        constantTable[86] = 86;
        constantTable[87] = 121;
        constantTable[88] = 78;
        constantTable[89] = 85;
        constantTable[90] = 53;
        constantTable[91] = 99;
        constantTable[92] = 114;
        constantTable[93] = 101;
        constantTable[94] = 67;
        constantTable[95] = 113;
        constantTable[96] = 65;
        constantTable[97] = 120;
        constantTable[98] = 88;
        constantTable[99] = 105;
        constantTable[100] = 89;
        constantTable[101] = 87;
        constantTable[102] = 122;
        constantTable[103] = 66;
        constantTable[104] = 118;
        constantTable[105] = 58;
        constantTable[106] = 59;
        constantTable[107] = 60;
        constantTable[108] = 62;
        constantTable[109] = 63;
        constantTable[110] = 64;
        constantTable[111] = 68;
        constantTable[112] = 69;
        constantTable[113] = 70;
        constantTable[114] = 74;
        constantTable[115] = 76;
        constantTable[116] = 82;
        constantTable[117] = 112;
        constantTable[118] = 91;
        constantTable[119] = 92;
        constantTable[120] = 93;
        constantTable[121] = 94;
        constantTable[122] = 95;
        constantTable[123] = 96;
    }

    /**
     * Inclusive comparison used as the loop bound, so !isAtLeast(i, n) keeps going while i < n.
     */
    private static boolean isAtLeast(int A, int B) {
        return A >= B;
    }

    /**
     * Compares references with !=, not equals, so two equal strings held in different objects
     * count as not the same.
     */
    private static boolean notSame(Object A, Object B) {
        return A != B;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * The boolean flags are turned into 1 or 0 before they reach this check and isZero below.
     */
    private static boolean isNonZero(int A) {
        return A != 0;
    }

    private static boolean isZero(int A) {
        return A == 0;
    }

    /**
     * Resets every static field that run() reads. constantTable becomes null, so initState() must
     * run before run() again; otherwise indexing the table throws NullPointerException inside the
     * loop body.
     */
    public static void clears() {
        // Cleared first, so run() does not start a new pass until a caller sets loaded again.
        ProtocolClient.loaded = false;
        ProtocolClient.authenticated = false;
        // Unlike initState(), this leaves items null rather than an empty list, so code reading
        // items before the next accepted reply must allow for null.
        ProtocolClient.items = null;
        ProtocolClient.greetingSent = false;
        ProtocolClient.constantTable = null;
    }
}
