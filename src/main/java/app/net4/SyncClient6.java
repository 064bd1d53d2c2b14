/*
 * Runs a background retry loop that sleeps 3120 ms before each attempt. Each attempt decrypts an
 * endpoint, opens a socket, sends MainScreen.helloMessage and checks the first reply line against
 * an expected decrypted value. On a match it reads a title, a counted block of content lines, a
 * footer, a users line and a list line. Server fields are staged in local arrays and only then
 * published to ServerTable, NewsBoard.messages11 and entries, after which loaded17 is cleared and
 * the loop ends. The static initializer fills constants80 and entries, which the loop relies on,
 * and clears resets all of this shared state.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Apart from update, every member is static, so the fields are shared by the polling loop, whoever
 * starts it and whoever reads the results.
 */
public class SyncClient6 extends Screen2 {
    /**
     * Lookup table filled by initConstants. Indices 1, 2, 4 and 5 serve as the numbers 0, 1, 2 and
     * 3, index 73 is the port, and the other entries are byte values passed to
     * TextCodec.decodePairs. It is null after clears, and every index that randomPiece reads must
     * fall inside the 124-slot array.
     */
    private static int[] constants80;
    // Stays true until the server list has been fetched and applied.
    public static boolean loaded17;
    /**
     * Set false at the start of each connection and set true only when the first reply line equals
     * the decrypted expected value. It decides whether the payload is parsed or the next line is
     * shown as an error.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed element per token of the list line after a successful load. It is
     * created by cinitclone and nulled by clears, so cinitclone must run again before another load
     * appends to it.
     */
    public static ServerLink7 entries;
    /**
     * Becomes true once a hello line has been written. While it is false, each pass shows the
     * loading prompt before sleeping, so the prompt appears only until the first connection gets
     * through.
     */
    public static boolean sent;

    static {
        // Registration runs before cinitclone, and both run in the static initializer, so the
        // table and entries exist before any static method of the class can be called.
        Static.regClass(26);
        cinitclone();
    }

    /**
     * Rebuilds the constant table and creates a fresh, empty entries collection. It can be called
     * again after clears to restore the state that randomPiece needs.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerLink7();
    }

    @Override
    public final void update() {
        Game.initScreens();
        NewsBoard.getInstance().show();
    }

    /**
     * Blocks the calling thread in a retry loop. Each pass sleeps, connects and exchanges lines,
     * then either applies the data and clears loaded17, or reports an error and tries again. It
     * returns only once loaded17 is false at the loop test, or throws when a Throwable escapes the
     * inner handlers, such as an Error.
     */
    public static void randomPiece() {
        try {
            // The loop runs while loaded17 is true; if it is false on entry, the method returns at
            // once without connecting.
            while (!isZero(loaded17 ? 1 : 0)) {
                try {
                    if (isZero(sent ? 1 : 0)) {
                        Game.showLoadingPrompt();
                    }
                    // The delay comes before the connection, so even the first attempt waits 3120
                    // ms, and every retry after an error waits the same.
                    Thread.sleep(3120);

                    // The key and cipher text are built byte by byte from the table, alternating
                    // entry 1 (zero) with another entry, and are then decrypted into the address.
                    String host = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[11], (byte) constants80[1], (byte) constants80[14], (byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[20], (byte) constants80[1], (byte) constants80[6]});
                    String port = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[24], (byte) constants80[1], (byte) constants80[25], (byte) constants80[1], (byte) constants80[26], (byte) constants80[1], (byte) constants80[27], (byte) constants80[1], (byte) constants80[28], (byte) constants80[1], (byte) constants80[24], (byte) constants80[1], (byte) constants80[29], (byte) constants80[1], (byte) constants80[30], (byte) constants80[1], (byte) constants80[32], (byte) constants80[1], (byte) constants80[35], (byte) constants80[1], (byte) constants80[27], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[42], (byte) constants80[1], (byte) constants80[45], (byte) constants80[1], (byte) constants80[48], (byte) constants80[1], (byte) constants80[51], (byte) constants80[1], (byte) constants80[27], (byte) constants80[1], (byte) constants80[56], (byte) constants80[1], (byte) constants80[59], (byte) constants80[1], (byte) constants80[62], (byte) constants80[1], (byte) constants80[65], (byte) constants80[1], (byte) constants80[27], (byte) constants80[1], (byte) constants80[70], (byte) constants80[1], (byte) constants80[70]});
                    String ip = TextCodec.decryptBlowfish(host, port);
                    // Entry 73 holds 6666, the port used for every attempt.
                    int targetPort = constants80[73];
                    // try-with-resources closes the socket at the end of each pass, whether it
                    // succeeds, fails or continues, so no connection outlives its attempt.
                    try (Socket connect2 = Session2.openSocket(ip, targetPort)) {
                        OutputStream output = connect2.getOutputStream();
                        // Entry 2 is 1, so autoflush is on and println sends the hello line
                        // immediately instead of leaving it buffered.
                        PrintWriter out = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants80[2] != 0);
                        InputStream getInput = connect2.getInputStream();
                        BufferedReader in = new BufferedReader(new InputStreamReader(getInput, StandardCharsets.UTF_8));

                        // Each new connection starts unauthenticated, so the hello line goes out
                        // on every pass; authenticated is then recomputed from the reply.
                        authenticated = constants80[1] != 0;
                        // This test always passes, because authenticated was just set false, so
                        // the hello goes out on every connection.
                        if (isZero(authenticated ? 1 : 0)) {
                            out.println(MainScreen.helloMessage);
                            sent = constants80[2] != 0;
                        }
                        // If the stream is closed, readLine returns null and trim throws; the
                        // outer handler then reports the error and the loop retries.
                        String response = in.readLine().trim();
                        String decWelcome = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[20], (byte) constants80[1], (byte) constants80[74], (byte) constants80[1], (byte) constants80[65], (byte) constants80[1], (byte) constants80[20], (byte) constants80[1], (byte) constants80[74], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[17]});
                        String dec3Welcome = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[42], (byte) constants80[1], (byte) constants80[75], (byte) constants80[1], (byte) constants80[76], (byte) constants80[1], (byte) constants80[77], (byte) constants80[1], (byte) constants80[76], (byte) constants80[1], (byte) constants80[78], (byte) constants80[1], (byte) constants80[79], (byte) constants80[1], (byte) constants80[80], (byte) constants80[1], (byte) constants80[81], (byte) constants80[1], (byte) constants80[27], (byte) constants80[1], (byte) constants80[62], (byte) constants80[1], (byte) constants80[70]});
                        // The trimmed reply must match exactly; any other first line sends control
                        // to the else branch.
                        authenticated = response.equals(TextCodec.decryptBlowfish(decWelcome, dec3Welcome));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String title = in.readLine();
                            // A non-numeric count throws NumberFormatException to the outer
                            // handler. A count of zero or less reads no content lines.
                            int contentLength = Integer.parseInt(in.readLine());
                            StringBuffer content = new StringBuffer();
                            // Each content line is followed by a separator.
                            for (int i = constants80[1]; !isAtLeast(i, contentLength); i++) {
                                // Unlike the other reads, a missing content line is turned into an
                                // EOFException here, which ends this attempt through the outer
                                // handler.
                                String line = in.readLine();
                                if (line == null) {
                                    throw new EOFException();
                                }
                                // Example: with a count of 2 and the lines "a" and "b", content
                                // becomes "a", separator, "b", separator, so the text ends with a
                                // trailing separator.
                                content.append(line).append(TextCodec.decryptBlowfish(TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[82], (byte) constants80[1], (byte) constants80[74], (byte) constants80[1], (byte) constants80[83], (byte) constants80[1], (byte) constants80[51], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[82], (byte) constants80[1], (byte) constants80[84]}), TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[85], (byte) constants80[1], (byte) constants80[86], (byte) constants80[1], (byte) constants80[14], (byte) constants80[1], (byte) constants80[87], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[56], (byte) constants80[1], (byte) constants80[48], (byte) constants80[1], (byte) constants80[28], (byte) constants80[1], (byte) constants80[88], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[89], (byte) constants80[1], (byte) constants80[70]})));
                            }
                            // The server must send footer, users and list in this fixed order
                            // after the content block, since each is read positionally.
                            String footer = in.readLine();
                            String users = in.readLine();
                            String list = in.readLine();
                            // The list line is split before the inner try, so a failure here goes
                            // to the outer handler and is reported with the connection error
                            // message. The key and cipher text are the same bytes as for
                            // serverList below, so both lines are split on one delimiter.
                            String tokens[] = TextUtils.split(list, TextCodec.decryptBlowfish(TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[14], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[90], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[51]}), TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[42], (byte) constants80[1], (byte) constants80[92], (byte) constants80[1], (byte) constants80[28], (byte) constants80[1], (byte) constants80[32], (byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[24], (byte) constants80[1], (byte) constants80[30], (byte) constants80[1], (byte) constants80[90], (byte) constants80[1], (byte) constants80[85], (byte) constants80[1], (byte) constants80[62], (byte) constants80[1], (byte) constants80[70]})));
                            // Cleared before parsing begins, so it is null even when the parsing
                            // below fails.
                            Game.transition = null;
                            try {
                                String serverList = TextCodec.decryptBlowfish(TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[14], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[90], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[51]}), TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[42], (byte) constants80[1], (byte) constants80[92], (byte) constants80[1], (byte) constants80[28], (byte) constants80[1], (byte) constants80[32], (byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[24], (byte) constants80[1], (byte) constants80[30], (byte) constants80[1], (byte) constants80[90], (byte) constants80[1], (byte) constants80[85], (byte) constants80[1], (byte) constants80[62], (byte) constants80[1], (byte) constants80[70]}));
                                // The users line carries one server record per delimited piece,
                                // and its piece count sets the length of all five staged arrays.
                                String[] servers = TextUtils.split(users, serverList);
                                // Five parallel arrays share one length and index i. They are
                                // filled locally and replace ServerTable's only after every server
                                // line has parsed.
                                String[] names = new String[servers.length];
                                String[] values = new String[servers.length];
                                short[] sizes = new short[servers.length];
                                byte[] kinds = new byte[servers.length];
                                int[] indices = new int[servers.length];
                                // Each record is trimmed and split on a second delimiter. Field 0
                                // is the name, field 1 the value, field 2 a short and field 3 a
                                // byte.
                                for (int i = constants80[1]; !isAtLeast(i, servers.length); i++) {
                                    String server = servers[i].trim();
                                    String optionsList = TextCodec.decryptBlowfish(TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[93], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[83], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[65], (byte) constants80[1], (byte) constants80[20]}), TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[51], (byte) constants80[1], (byte) constants80[94], (byte) constants80[1], (byte) constants80[75], (byte) constants80[1], (byte) constants80[20], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[95], (byte) constants80[1], (byte) constants80[96], (byte) constants80[1], (byte) constants80[97], (byte) constants80[1], (byte) constants80[81], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[70]}));
                                    String[] options = TextUtils.split(server, optionsList);
                                    // A record with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException. A size outside -32768..32767
                                    // or a kind outside -128..127 throws NumberFormatException.
                                    // Either one aborts the whole update through the catch below,
                                    // before ServerTable is touched.
                                    names[i] = options[constants80[1]];
                                    values[i] = options[constants80[2]];
                                    sizes[i] = Short.parseShort(options[constants80[4]]);
                                    kinds[i] = Byte.parseByte(options[constants80[5]]);
                                    // Indices start as the identity mapping; for example, three
                                    // servers give 0, 1, 2.
                                    indices[i] = i;
                                }
                                // The five arrays are assigned one after another, and only after
                                // the loop, so a parse failure leaves all of the previous arrays
                                // in place.
                                ServerTable.names = names;
                                ServerTable.values = values;
                                ServerTable.sizes = sizes;
                                ServerTable.kinds = kinds;
                                ServerTable.indices = indices;
                                // Title, content and footer are added as three consecutive
                                // elements, then the trimmed list tokens, only after every server
                                // line has parsed, so a retry adds none twice. A null title or
                                // footer is added as is.
                                NewsBoard.messages11.addElement(title);
                                // The joined content sits between title and footer, and its
                                // embedded separators keep the lines apart within the single
                                // element.
                                NewsBoard.messages11.addElement(content.toString());
                                NewsBoard.messages11.addElement(footer);
                                // Tokens are appended rather than replacing anything, so entries
                                // keeps whatever it already held.
                                for (int j = constants80[1]; !isAtLeast(j, tokens.length); j++) {
                                    entries.addElement(tokens[j].trim());
                                }
                                // Records are saved after the tables and lists are updated, so
                                // they reflect the new server data. The screens are rebuilt and
                                // the renderer refreshed last, so they read the new data.
                                ServerTable.saveRecords();
                                RecordStorage.deleteAllStores();
                                Game.initScreens();
                                Game.sceneRenderer.refresh();
                                // Entry 1 is 0, so this sets loaded17 false, and the loop exits at
                                // its next test after the continue below.
                                loaded17 = constants80[1] != 0;
                            } catch (Exception ex) {
                                // Reached when parsing or applying the server records throws. The
                                // loop then continues with loaded17 still true, so the whole
                                // exchange repeats after the next sleep.
                                String errKey = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[90], (byte) constants80[1], (byte) constants80[84], (byte) constants80[1], (byte) constants80[65], (byte) constants80[1], (byte) constants80[84], (byte) constants80[1], (byte) constants80[90], (byte) constants80[1], (byte) constants80[65], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[14]});
                                String err = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[99], (byte) constants80[1], (byte) constants80[35], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[82], (byte) constants80[1], (byte) constants80[100], (byte) constants80[1], (byte) constants80[67], (byte) constants80[1], (byte) constants80[45], (byte) constants80[1], (byte) constants80[101], (byte) constants80[1], (byte) constants80[48], (byte) constants80[1], (byte) constants80[102], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[77], (byte) constants80[1], (byte) constants80[103], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[51], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[62], (byte) constants80[1], (byte) constants80[67], (byte) constants80[1], (byte) constants80[76], (byte) constants80[1], (byte) constants80[104], (byte) constants80[1], (byte) constants80[85], (byte) constants80[1], (byte) constants80[32], (byte) constants80[1], (byte) constants80[100], (byte) constants80[1], (byte) constants80[30], (byte) constants80[1], (byte) constants80[78], (byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[93], (byte) constants80[1], (byte) constants80[42], (byte) constants80[1], (byte) constants80[95], (byte) constants80[1], (byte) constants80[48], (byte) constants80[1], (byte) constants80[32], (byte) constants80[1], (byte) constants80[101], (byte) constants80[1], (byte) constants80[102], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[80], (byte) constants80[1], (byte) constants80[45], (byte) constants80[1], (byte) constants80[82], (byte) constants80[1], (byte) constants80[45], (byte) constants80[1], (byte) constants80[100], (byte) constants80[1], (byte) constants80[104], (byte) constants80[1], (byte) constants80[26], (byte) constants80[1], (byte) constants80[77], (byte) constants80[1], (byte) constants80[70]});
                                Game.showError(TextCodec.decryptBlowfish(errKey, err));
                            }
                        } else {
                            // The server's next line is shown as the error text. The loop then
                            // retries, sending the hello again on a new connection.
                            Game.showError(in.readLine());
                        }
                        // Returns to the loop test explicitly; the resource block closes the
                        // socket first.
                        continue;
                    } catch (Exception ex) {
                        // Catches connection, I/O and parse failures that occur outside the inner
                        // try. The stack trace is printed before a fixed decrypted message is
                        // shown.
                        ex.printStackTrace();
                        String errKey = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[23], (byte) constants80[1], (byte) constants80[14], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[11], (byte) constants80[1], (byte) constants80[82], (byte) constants80[1], (byte) constants80[20], (byte) constants80[1], (byte) constants80[3], (byte) constants80[1], (byte) constants80[14]});
                        String err = TextCodec.decodePairs(new byte[]{(byte) constants80[1], (byte) constants80[24], (byte) constants80[1], (byte) constants80[102], (byte) constants80[1], (byte) constants80[96], (byte) constants80[1], (byte) constants80[117], (byte) constants80[1], (byte) constants80[35], (byte) constants80[1], (byte) constants80[96], (byte) constants80[1], (byte) constants80[92], (byte) constants80[1], (byte) constants80[93], (byte) constants80[1], (byte) constants80[81], (byte) constants80[1], (byte) constants80[99], (byte) constants80[1], (byte) constants80[90], (byte) constants80[1], (byte) constants80[27], (byte) constants80[1], (byte) constants80[14], (byte) constants80[1], (byte) constants80[91], (byte) constants80[1], (byte) constants80[116], (byte) constants80[1], (byte) constants80[27], (byte) constants80[1], (byte) constants80[82], (byte) constants80[1], (byte) constants80[11], (byte) constants80[1], (byte) constants80[101], (byte) constants80[1], (byte) constants80[89], (byte) constants80[1], (byte) constants80[113], (byte) constants80[1], (byte) constants80[103], (byte) constants80[1], (byte) constants80[88], (byte) constants80[1], (byte) constants80[67], (byte) constants80[1], (byte) constants80[87], (byte) constants80[1], (byte) constants80[88], (byte) constants80[1], (byte) constants80[76], (byte) constants80[1], (byte) constants80[113], (byte) constants80[1], (byte) constants80[84], (byte) constants80[1], (byte) constants80[45], (byte) constants80[1], (byte) constants80[113], (byte) constants80[1], (byte) constants80[81], (byte) constants80[1], (byte) constants80[51], (byte) constants80[1], (byte) constants80[28], (byte) constants80[1], (byte) constants80[72], (byte) constants80[1], (byte) constants80[30], (byte) constants80[1], (byte) constants80[101], (byte) constants80[1], (byte) constants80[51], (byte) constants80[1], (byte) constants80[17], (byte) constants80[1], (byte) constants80[78], (byte) constants80[1], (byte) constants80[28], (byte) constants80[1], (byte) constants80[99], (byte) constants80[1], (byte) constants80[6], (byte) constants80[1], (byte) constants80[32], (byte) constants80[1], (byte) constants80[114], (byte) constants80[1], (byte) constants80[48], (byte) constants80[1], (byte) constants80[62], (byte) constants80[1], (byte) constants80[80], (byte) constants80[1], (byte) constants80[74], (byte) constants80[1], (byte) constants80[116], (byte) constants80[1], (byte) constants80[93], (byte) constants80[1], (byte) constants80[88], (byte) constants80[1], (byte) constants80[14], (byte) constants80[1], (byte) constants80[62], (byte) constants80[1], (byte) constants80[70], (byte) constants80[1], (byte) constants80[70]});
                        Game.showError(TextCodec.decryptBlowfish(errKey, err));
                    }
                } catch (Exception ignored) {
                    // Catches exceptions from the prompt, from an interrupted sleep and from the
                    // error handler above, so none of them stops the retry loop.
                    continue;
                }
            }
        } catch (Throwable t) {
            // rethrow always throws, so this throw only satisfies the compiler; the original
            // Throwable propagates unchanged and unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * Fills the 124-slot table read by randomPiece. Entries are referenced only by index, so
     * changing a value changes every string or number built from it.
     */
    private static void initConstants() {
        // The size must cover the highest index any caller reads.
        constants80 = new int[124];
        constants80[0] = 16;
        constants80[1] = 0;
        constants80[2] = 1;
        constants80[3] = 55;
        constants80[4] = 2;
        constants80[5] = 3;
        constants80[6] = 50;
        constants80[7] = 4;
        constants80[8] = 5;
        constants80[9] = 6;
        constants80[10] = 7;
        constants80[11] = 102;
        constants80[12] = 8;
        constants80[13] = 9;
        constants80[14] = 100;
        constants80[15] = 10;
        constants80[16] = 11;
        constants80[17] = 51;
        constants80[18] = 12;
        constants80[19] = 13;
        constants80[20] = 54;
        constants80[21] = 14;
        constants80[22] = 15;
        constants80[23] = 48;
        constants80[24] = 83;
        constants80[25] = 73;
        constants80[26] = 75;
        constants80[27] = 119;
        constants80[28] = 80;
        constants80[29] = 110;
        constants80[30] = 106;
        constants80[31] = 17;
        constants80[32] = 84;
        constants80[33] = 18;
        constants80[34] = 19;
        constants80[35] = 71;
        constants80[36] = 20;
        constants80[37] = 21;
        constants80[38] = 22;
        constants80[39] = 23;
        constants80[40] = 24;
        constants80[41] = 25;
        constants80[42] = 108;
        constants80[43] = 26;
        constants80[44] = 27;
        constants80[45] = 116;
        constants80[46] = 28;
        constants80[47] = 29;
        constants80[48] = 109;
        constants80[49] = 30;
        constants80[50] = 31;
        constants80[51] = 52;
        constants80[52] = 32;
        constants80[53] = 33;
        constants80[54] = 34;
        constants80[55] = 35;
        constants80[56] = 111;
        constants80[57] = 36;
        constants80[58] = 37;
        constants80[59] = 107;
        constants80[60] = 38;
        constants80[61] = 39;
        constants80[62] = 103;
        constants80[63] = 40;
        constants80[64] = 41;
        constants80[65] = 56;
        constants80[66] = 42;
        constants80[67] = 43;
        constants80[68] = 44;
        constants80[69] = 45;
        constants80[70] = 61;
        constants80[71] = 46;
        constants80[72] = 47;
        constants80[73] = 6666;
        constants80[74] = 98;
        constants80[75] = 72;
        constants80[76] = 115;
        constants80[77] = 77;
        constants80[78] = 117;
        constants80[79] = 90;
        constants80[80] = 81;
        constants80[81] = 79;
        constants80[82] = 49;
        constants80[83] = 97;
        constants80[84] = 57;
        constants80[85] = 104;
        constants80[86] = 86;
        constants80[87] = 121;
        constants80[88] = 78;
        constants80[89] = 85;
        constants80[90] = 53;
        constants80[91] = 99;
        constants80[92] = 114;
        constants80[93] = 101;
        constants80[94] = 67;
        constants80[95] = 113;
        constants80[96] = 65;
        constants80[97] = 120;
        constants80[98] = 88;
        constants80[99] = 105;
        constants80[100] = 89;
        constants80[101] = 87;
        constants80[102] = 122;
        constants80[103] = 66;
        constants80[104] = 118;
        constants80[105] = 58;
        constants80[106] = 59;
        constants80[107] = 60;
        constants80[108] = 62;
        constants80[109] = 63;
        constants80[110] = 64;
        constants80[111] = 68;
        constants80[112] = 69;
        constants80[113] = 70;
        constants80[114] = 74;
        constants80[115] = 76;
        constants80[116] = 82;
        constants80[117] = 112;
        constants80[118] = 91;
        constants80[119] = 92;
        constants80[120] = 93;
        constants80[121] = 94;
        constants80[122] = 95;
        constants80[123] = 96;
    }

    /**
     * Loop-bound helper that returns true once value reaches limit, so the callers' loops stop
     * after index limit minus one.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Callers pass a flag as flag ? 1 : 0, so this returns the flag itself.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Callers pass a flag as flag ? 1 : 0, so this returns its negation.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns every static field to its default and drops the table and entries. Until cinitclone
     * runs again, randomPiece has no table to build strings from and no collection to append to.
     */
    public static void clears() {
        loaded17 = false;
        authenticated = false;
        entries = null;
        sent = false;
        constants80 = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as RuntimeException and the cast is erased, so the
        // original throwable is thrown as it is, whether checked or not.
        throw (T) thrown;
    }
}
