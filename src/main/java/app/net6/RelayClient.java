/*
 * Polls a relay server in a loop until a server list has been loaded, then publishes the parsed
 * data to static state shared with the screens. run sleeps, opens a socket to a host produced by
 * StringDecoder and the port held in the constants table, sends Protocol.greeting, and compares
 * the first reply line with a decoded expected value. On a match it reads a header, a counted
 * block of body lines, a trailer, one line of servers and one line of entries. It then fills
 * ServerList, Results.items and entries and calls the session and screen refresh methods. Every
 * index and small number run uses comes from the constants table, which the static initializer
 * builds through cinitclone before run can execute, and clears empties all static state.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Keeps its working state in static fields so run and the screens see one shared connection
 * status; only the four stage values live in each instance.
 */
public final class RelayClient {

    public short stageA;
    public short stageB;
    public short stageC;
    public short stageD;
    /**
     * Loop flag for run: true means another pass is needed, and run sets it false after a complete
     * load. It must already be true when run is called, or the loop body never executes.
     */
    public static boolean done;
    /**
     * Set false at the start of each connection, then true only when the first reply line equals
     * the decoded expected value.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed parts of the entry line; created by cinitclone and appended to on each
     * successful load, never emptied by run.
     */
    public static ItemList entries;
    /**
     * Becomes true once a greeting has been sent, which stops the MainScreen.refreshScreen call at
     * the top of each pass; clears resets it to false.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints built by initConstants. Index 1 holds 0 and index 2 holds 1, used as loop
     * starts, field indexes and boolean sources; index 73 supplies the port.
     */
    private static int[] constants;

    static {
        // Registers the class with Static first, then builds the constants table and the entry
        // list so both exist before any method reads them.
        Static.regClass(39);
        cinitclone();
    }

    /**
     * Rebuilds constants and a fresh entries list; calling it again after clears restores what run
     * needs, and it discards any entries already collected.
     */
    public static void cinitclone() {
        // Must come before any use of constants, because every decoded string, index and flag in
        // run reads from the table.
        initConstants();
        RelayClient.entries = new ItemList();
    }

    /**
     * Copies the four shorts exactly as given, with no range check.
     */
    public RelayClient(final short stageA, final short stageB, final short stageC, final short stageD) {
        this.stageA = stageA;
        this.stageB = stageB;
        this.stageC = stageC;
        this.stageD = stageD;
    }

    /**
     * Blocks the calling thread. Each pass waits 3120 ms, tries one connection, and either
     * finishes the load or leaves done set for another pass. Connection and read failures show a
     * message and the loop retries; only an interrupt during the sleep ends the method early,
     * after restoring the interrupt flag.
     */
    public static void run() {
        // keeps polling while the flag is set; it is cleared once the server list has been loaded
        while (!isZero(done ? 1 : 0)) {
            try {
                // Until a greeting has gone out, the screen is refreshed at the start of every
                // pass.
                if (isZero(greeted ? 1 : 0)) {
                    MainScreen.refreshScreen();
                }
                // The pause comes before each attempt, including the first, so a failed pass
                // retries no sooner than 3120 ms later.
                Thread.sleep(3120L);
                // The host is rebuilt on every pass by StringDecoder.decryptBlowfish from two byte
                // arrays filled from the constants table.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                }), StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                    (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35],
                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45],
                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56],
                    (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27],
                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                }));
                // constants[73] is 6666, used as the TCP port.
                final int port = constants[73];
                try {
                    // Failures from here on, including a refused connection, are caught by the
                    // handler further down, which shows a message and lets the loop retry.
                    final Socket socket = GameLoader.openSocket(host, port);
                    // Remembers the first error thrown in the block below, so the finally clause
                    // can attach a close failure to it instead of replacing it.
                    Throwable failure = null;
                    try {
                        final OutputStream output = socket.getOutputStream();
                        // Autoflush is on because constants[2] is 1, so println pushes the
                        // greeting out before readLine blocks waiting for the reply.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);

                        final InputStream input = socket.getInputStream();
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The greeting is sent on every new connection before the reply is read.
                        authorized = (constants[1] != 0);
                        // authorized was just set false, so this branch runs on every connection;
                        // greeted only records that at least one greeting has been sent.
                        if (isZero(authorized ? 1 : 0)) {
                            writer.println(Protocol.greeting);
                            greeted = (constants[2] != 0);
                        }

                        // A server that closes without sending a line makes readLine return null,
                        // and the trim then throws NullPointerException, which the outer handler
                        // reports like any other failure.
                        final String reply = reader.readLine().trim();
                        // The expected reply is decoded the same way as the host, from byte arrays
                        // built out of the constants table.
                        final String expected = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                        }), StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                        }));
                        // An exact, case-sensitive match is required; any other first line leads
                        // to the else branch, which shows the server's next line as the message.
                        authorized = reply.equals(expected);
                        if (isNonZero(authorized ? 1 : 0)) {
                            // After the handshake the reply is read in a fixed order: header, line
                            // count, that many body lines, trailer, server line, entry line.
                            final String header = reader.readLine();
                            // A count that is not a decimal integer throws NumberFormatException,
                            // handled by the outer catch; the pass ends and another follows after
                            // the sleep.
                            final int lineCount = Integer.parseInt(reader.readLine());
                            // The body is assembled locally here, before any shared state is
                            // changed.
                            final StringBuffer body = new StringBuffer();

                            // Starts at constants[1], which is 0, so exactly lineCount lines are
                            // read and a count of zero or less leaves the body empty. For a count
                            // of 3 with lines a, b and c the body becomes a, separator, b,
                            // separator, c, separator, with a separator after the last line too.
                            for (int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                                // A null from readLine at end of stream is appended as the text
                                // null rather than failing here.
                                final StringBuffer appended = body.append(reader.readLine());
                                // The separator is decoded again for each line, from the same byte
                                // arrays every time.
                                final String lineBreak = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                }), StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                }));
                                appended.append(lineBreak);
                            }

                            // These three reads follow the body directly; if the stream ends early
                            // they return null.
                            final String trailer = reader.readLine();
                            final String serverLine = reader.readLine();
                            final String entryLine = reader.readLine();
                            // Decoded from the same byte arrays as the server separator below, so
                            // the entry line and the server line are split on the same text.
                            final String entrySeparator = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                            }), StringDecoder.bytesToChars(new byte[]{
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            }));
                            // Split outside the inner try, so a failure here goes to the outer
                            // connection handler rather than the server-list message.
                            final String[] entryParts = TextUtil.split(entryLine, entrySeparator);
                            // The screen's selection is cleared before the new list is parsed, and
                            // it stays null even if parsing below fails.
                            MainScreen.selection = null;
                            try {
                                final String serverSeparator = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }), StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                }));
                                final String[] servers = TextUtil.split(serverLine, serverSeparator);
                                // Filled locally and put in place only after every server has parsed.
                                final String[] names = new String[servers.length];
                                final String[] labels = new String[servers.length];
                                final short[] ports = new short[servers.length];
                                final byte[] flags = new byte[servers.length];
                                final int[] indexes = new int[servers.length];
                                // One pass per server entry from index 0; each entry is trimmed
                                // and then split into fields.
                                for (int s = constants[1]; !isAtLeast(s, servers.length); ++s) {
                                    final String server = servers[s].trim();
                                    final String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                    }), StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                    }));
                                    // An entry with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, caught by the handler below,
                                    // and none of the arrays are published.
                                    final String[] fields = TextUtil.split(server, fieldSeparator);
                                    // Field positions come from the table: constants[1] is 0 for
                                    // the name, constants[2] is 1 for the label, constants[4] is 2
                                    // for the port and constants[5] is 3 for the flag.
                                    names[s] = fields[constants[1]];
                                    labels[s] = fields[constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767, so a port
                                    // text such as 40000 throws NumberFormatException and the
                                    // whole list is rejected.
                                    ports[s] = Short.parseShort(fields[constants[4]]);
                                    // Byte.parseByte accepts only -128 to 127; a value outside
                                    // that range also rejects the whole list.
                                    flags[s] = Byte.parseByte(fields[constants[5]]);
                                    // indexes starts as the identity mapping, so entry s points at
                                    // server s; with three servers it holds 0, 1, 2.
                                    indexes[s] = s;
                                }
                                // All five arrays have length servers.length, so once the five
                                // assignments are done their lengths match.
                                ServerList.names = names;
                                ServerList.labels = labels;
                                ServerList.ports = ports;
                                ServerList.flags = flags;
                                ServerList.indexes = indexes;
                                // Appended only once every server has parsed, so a retry adds none twice.
                                Results.items.addElement(header);
                                Results.items.addElement(body.toString());
                                Results.items.addElement(trailer);
                                // Each part is trimmed before it is appended; entries is not
                                // emptied here, so another successful load adds to the same list.
                                for (int r = constants[1]; !isAtLeast(r, entryParts.length); ++r) {
                                    entries.addElement(entryParts[r].trim());
                                }
                                // The server list loads from the arrays just published, and only
                                // then are the session and the screen refreshed.
                                ServerList.load();
                                Session.refresh();
                                MainScreen.show();
                                MainScreen.menu.update();
                                // Clearing done ends the while loop once the socket is closed;
                                // this happens only when every step above returned normally.
                                done = (constants[1] != 0);
                            } catch (Exception ex) {
                                // A parse or refresh failure shows a decoded message; done stays
                                // true, so the next pass reconnects and sends the greeting again.
                                final String message = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                }), StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]
                                }));
                                MainScreen.showMessage(message);
                            }
                        } else {
                            // A mismatched handshake shows the server's next line as the message;
                            // done is unchanged, so the loop tries again after the next sleep.
                            MainScreen.showMessage(reader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // The rethrow keeps the original error, and recording it tells the finally
                        // block how to close.
                        failure = thrown;
                        throw thrown;
                    } finally {
                        // close the socket; a failure while closing is attached to the original error
                        if (isNotNull(socket)) {
                            if (isNull(failure)) {
                                // With no earlier error, a failure while closing propagates to the
                                // outer handler.
                                socket.close();
                            } else {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    // Otherwise the close failure is attached to the original
                                    // error, which is the one that reaches the handler.
                                    failure.addSuppressed(closeFailure);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // The stack trace goes to standard error before the user sees a decoded
                    // message.
                    ex.printStackTrace();
                    final String message = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                    }), StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102],
                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117],
                        (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                        (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89],
                        (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103],
                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67],
                        (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88],
                        (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113],
                        (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81],
                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80],
                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116],
                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                    }));
                    MainScreen.showMessage(message);
                }
            } catch (InterruptedException ex) {
                // Only Thread.sleep throws InterruptedException in this block; the flag is
                // restored so callers can still see the interrupt, and run returns with done
                // unchanged.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ex) {
                // logged; the next pass tries again
                ex.printStackTrace();
            }
        }
    }

    /**
     * Allocates a fresh 124-entry array on every call and fills every index, so repeated calls
     * replace the table rather than modify it.
     */
    private static void initConstants() {
        RelayClient.constants = new int[124];
        RelayClient.constants[0] = 16;
        // Index 1 is 0; it serves as false, as the start of each loop and as the first field
        // index.
        RelayClient.constants[1] = 0;
        // Index 2 is 1; it serves as true for autoflush and greeted, and as the label field index.
        RelayClient.constants[2] = 1;
        RelayClient.constants[3] = 55;
        RelayClient.constants[4] = 2;
        RelayClient.constants[5] = 3;
        RelayClient.constants[6] = 50;
        RelayClient.constants[7] = 4;
        RelayClient.constants[8] = 5;
        RelayClient.constants[9] = 6;
        RelayClient.constants[10] = 7;
        RelayClient.constants[11] = 102;
        RelayClient.constants[12] = 8;
        RelayClient.constants[13] = 9;
        RelayClient.constants[14] = 100;
        RelayClient.constants[15] = 10;
        RelayClient.constants[16] = 11;
        RelayClient.constants[17] = 51;
        RelayClient.constants[18] = 12;
        RelayClient.constants[19] = 13;
        RelayClient.constants[20] = 54;
        RelayClient.constants[21] = 14;
        RelayClient.constants[22] = 15;
        RelayClient.constants[23] = 48;
        RelayClient.constants[24] = 83;
        RelayClient.constants[25] = 73;
        RelayClient.constants[26] = 75;
        RelayClient.constants[27] = 119;
        RelayClient.constants[28] = 80;
        RelayClient.constants[29] = 110;
        RelayClient.constants[30] = 106;
        RelayClient.constants[31] = 17;
        RelayClient.constants[32] = 84;
        RelayClient.constants[33] = 18;
        RelayClient.constants[34] = 19;
        RelayClient.constants[35] = 71;
        RelayClient.constants[36] = 20;
        RelayClient.constants[37] = 21;
        RelayClient.constants[38] = 22;
        RelayClient.constants[39] = 23;
        RelayClient.constants[40] = 24;
        RelayClient.constants[41] = 25;
        RelayClient.constants[42] = 108;
        RelayClient.constants[43] = 26;
        RelayClient.constants[44] = 27;
        RelayClient.constants[45] = 116;
        RelayClient.constants[46] = 28;
        RelayClient.constants[47] = 29;
        RelayClient.constants[48] = 109;
        RelayClient.constants[49] = 30;
        RelayClient.constants[50] = 31;
        RelayClient.constants[51] = 52;
        RelayClient.constants[52] = 32;
        RelayClient.constants[53] = 33;
        RelayClient.constants[54] = 34;
        RelayClient.constants[55] = 35;
        RelayClient.constants[56] = 111;
        RelayClient.constants[57] = 36;
        RelayClient.constants[58] = 37;
        RelayClient.constants[59] = 107;
        RelayClient.constants[60] = 38;
        RelayClient.constants[61] = 39;
        RelayClient.constants[62] = 103;
        RelayClient.constants[63] = 40;
        RelayClient.constants[64] = 41;
        RelayClient.constants[65] = 56;
        RelayClient.constants[66] = 42;
        RelayClient.constants[67] = 43;
        RelayClient.constants[68] = 44;
        RelayClient.constants[69] = 45;
        RelayClient.constants[70] = 61;
        RelayClient.constants[71] = 46;
        RelayClient.constants[72] = 47;
        // Index 73 is the port that run connects to.
        RelayClient.constants[73] = 6666;
        RelayClient.constants[74] = 98;
        RelayClient.constants[75] = 72;
        RelayClient.constants[76] = 115;
        RelayClient.constants[77] = 77;
        RelayClient.constants[78] = 117;
        RelayClient.constants[79] = 90;
        RelayClient.constants[80] = 81;
        RelayClient.constants[81] = 79;
        RelayClient.constants[82] = 49;
        RelayClient.constants[83] = 97;
        RelayClient.constants[84] = 57;
        RelayClient.constants[85] = 104;
        RelayClient.constants[86] = 86;
        RelayClient.constants[87] = 121;
        RelayClient.constants[88] = 78;
        RelayClient.constants[89] = 85;
        RelayClient.constants[90] = 53;
        RelayClient.constants[91] = 99;
        RelayClient.constants[92] = 114;
        RelayClient.constants[93] = 101;
        RelayClient.constants[94] = 67;
        RelayClient.constants[95] = 113;
        RelayClient.constants[96] = 65;
        RelayClient.constants[97] = 120;
        RelayClient.constants[98] = 88;
        RelayClient.constants[99] = 105;
        RelayClient.constants[100] = 89;
        RelayClient.constants[101] = 87;
        RelayClient.constants[102] = 122;
        RelayClient.constants[103] = 66;
        RelayClient.constants[104] = 118;
        RelayClient.constants[105] = 58;
        RelayClient.constants[106] = 59;
        RelayClient.constants[107] = 60;
        RelayClient.constants[108] = 62;
        RelayClient.constants[109] = 63;
        RelayClient.constants[110] = 64;
        RelayClient.constants[111] = 68;
        RelayClient.constants[112] = 69;
        RelayClient.constants[113] = 70;
        RelayClient.constants[114] = 74;
        RelayClient.constants[115] = 76;
        RelayClient.constants[116] = 82;
        RelayClient.constants[117] = 112;
        RelayClient.constants[118] = 91;
        RelayClient.constants[119] = 92;
        RelayClient.constants[120] = 93;
        RelayClient.constants[121] = 94;
        RelayClient.constants[122] = 95;
        RelayClient.constants[123] = 96;
    }

    /**
     * Resets every static field to its default. With done false, run returns at once; constants
     * and entries become null, so cinitclone must run again before run or any code that reads
     * them.
     */
    public static void clears() {
        RelayClient.done = false;
        RelayClient.authorized = false;
        RelayClient.entries = null;
        RelayClient.greeted = false;
        RelayClient.constants = null;
    }

    /**
     * Loop end test: true once n reaches or passes n2, so loops starting at 0 stop after n2
     * iterations and do not run at all when n2 is 0 or negative.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Used with isNull by the finally block to decide whether and how to close the socket.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Tests on ints; run turns each boolean flag into 1 or 0 before calling this and isZero.
     */
    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }
}
