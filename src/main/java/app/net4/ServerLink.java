/*
 * Runs a polling loop that keeps connecting to a server until one download succeeds. It sends a
 * hello line once and checks the server's greeting against an expected string. On a match it reads
 * a text block for the message board, a list of entries and a table of four-field records. The
 * parsed records go into MidletMain's arrays, are saved, and the screens are rebuilt, after which
 * the loop stops. Every protocol string is built at run time by StringDecoder from byte arrays
 * that index the constants table, so initConstants must run first, through the static initializer
 * or cinitclone. State is shared through public static fields, and clears resets all of them.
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
 * All members are static, so one shared connection state exists per class loader. Callers drive it
 * by setting loaded and then calling syncWithServer on a thread that can block.
 */
public class ServerLink
{
    /**
     * Loop flag for syncWithServer. Callers set it to true to start polling. In this class it is
     * cleared only after a full record download succeeds, or by clears.
     */
    public static boolean loaded;
    /**
     * Result of the most recent greeting check. It persists across loop passes and calls, so once
     * it is true the hello line is no longer sent on later connections.
     */
    public static boolean authenticated;
    /**
     * Replaced by a new list on each authenticated download, so entries from earlier passes never
     * accumulate. It is null after clears until cinitclone runs again.
     */
    public static EntryList entries;
    /**
     * Becomes true once the hello line has been written. Until then, every poll pass reopens the
     * loading prompt before it sleeps.
     */
    public static boolean handshakeSent;
    /**
     * Table of 124 ints built by initConstants. Every byte array, the port, the loop starts and
     * the field indices in syncWithServer read from it. It is null after clears, so cinitclone
     * must rebuild it before the next sync.
     */
    private static int[] constants;
    
    static {
        Static.regClass(133);
        // Builds the constants table and an empty entry list when the class loads, so
        // syncWithServer can index constants on its first call.
        cinitclone();
    }
    
    /**
     * Restores the two fields that clears sets to null. It is public so that callers can re-arm
     * the class after a reset without reloading it.
     */
    public static void cinitclone() {
        initConstants();
        ServerLink.entries = new EntryList();
    }
    
    // Polls the server while the flag is set; a successful load clears it.
    public static void syncWithServer() {
        // Local to this call, so the header, body and footer reach the message board at most once
        // per call, even if several passes authenticate before the records parse.
        boolean boardPosted = false;
        while (ServerLink.loaded) {
            try {
                // The boolean is turned into 1 or 0 for isZero. While no hello has been sent, the
                // loading prompt is shown again on every pass.
                if (isZero(ServerLink.handshakeSent ? 1 : 0)) {
                    GameCanvas.openLoadingPrompt();
                }
                // Fixed wait of 3120 ms before every attempt, including the first. An
                // InterruptedException thrown here lands in the outermost catch, which skips to
                // the next pass without any message.
                Thread.sleep(3120L);
                // decodePairs turns this byte array into the ciphertext string for the host name.
                // Changing any referenced constants entry changes the host.
                String hostCipher = StringDecoder.decodePairs(new byte[] {
                    (byte)constants[1], (byte)constants[3],
                    (byte)constants[1], (byte)constants[6],
                    (byte)constants[1], (byte)constants[3],
                    (byte)constants[1], (byte)constants[11],
                    (byte)constants[1], (byte)constants[14],
                    (byte)constants[1], (byte)constants[17],
                    (byte)constants[1], (byte)constants[20],
                    (byte)constants[1], (byte)constants[6]
                });
                // The host is the Blowfish decryption of the string above, using a key string that
                // decodePairs builds from the second array. A failure here is outside the inner
                // try, so it is retried silently.
                String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.decodePairs(new byte[] {
                    (byte)constants[1], (byte)constants[24],
                    (byte)constants[1], (byte)constants[25],
                    (byte)constants[1], (byte)constants[26],
                    (byte)constants[1], (byte)constants[27],
                    (byte)constants[1], (byte)constants[28],
                    (byte)constants[1], (byte)constants[24],
                    (byte)constants[1], (byte)constants[29],
                    (byte)constants[1], (byte)constants[30],
                    (byte)constants[1], (byte)constants[32],
                    (byte)constants[1], (byte)constants[35],
                    (byte)constants[1], (byte)constants[27],
                    (byte)constants[1], (byte)constants[3],
                    (byte)constants[1], (byte)constants[42],
                    (byte)constants[1], (byte)constants[45],
                    (byte)constants[1], (byte)constants[48],
                    (byte)constants[1], (byte)constants[51],
                    (byte)constants[1], (byte)constants[27],
                    (byte)constants[1], (byte)constants[56],
                    (byte)constants[1], (byte)constants[59],
                    (byte)constants[1], (byte)constants[62],
                    (byte)constants[1], (byte)constants[65],
                    (byte)constants[1], (byte)constants[27],
                    (byte)constants[1], (byte)constants[70],
                    (byte)constants[1], (byte)constants[70]
                }));
                // Any Exception from connecting, reading or parsing inside this block is printed
                // and reported to the user by the catch below. loaded stays set, so the loop
                // retries after the next sleep.
                try {
                    // The port comes from constants[73]. The socket is closed on both the normal
                    // path and the exception path below.
                    final Socket socket = Connection.openSocket(host, constants[73]);
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The autoflush argument is constants[2] != 0. constants[2] is "
                        // ".length(), which is 1, so it is true and println sends the hello line
                        // at once without an explicit flush.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The hello line goes out only while not authenticated. After a successful
                        // greeting, later connections in this or later calls skip straight to
                        // reading.
                        if (isZero(ServerLink.authenticated ? 1 : 0)) {
                            printWriter.println(MainScreen.helloMessage);
                            // constants[2] is 1, so this sets the flag to true, and later passes
                            // stop reopening the loading prompt.
                            ServerLink.handshakeSent = (constants[2] != 0);
                        }
                        // readLine returns null at end of stream, and trim on null throws a
                        // NullPointerException. That is handled like any other read failure: the
                        // socket is closed and the error message is shown.
                        final String greeting = bufferedReader.readLine().trim();
                        final String greetingCipher = StringDecoder.decodePairs(new byte[] {
                            (byte)constants[1], (byte)constants[20],
                            (byte)constants[1], (byte)constants[74],
                            (byte)constants[1], (byte)constants[65],
                            (byte)constants[1], (byte)constants[20],
                            (byte)constants[1], (byte)constants[74],
                            (byte)constants[1], (byte)constants[6],
                            (byte)constants[1], (byte)constants[3],
                            (byte)constants[1], (byte)constants[17]
                        });
                        // Compares the trimmed greeting with the decrypted expected text. A
                        // mismatch stores false, so the hello line is sent again on the next
                        // connection, and the server's next line is shown as an error.
                        ServerLink.authenticated = greeting.equals(StringDecoder.decryptBlowfish(greetingCipher, StringDecoder.decodePairs(new byte[] {
                            (byte)constants[1], (byte)constants[42],
                            (byte)constants[1], (byte)constants[75],
                            (byte)constants[1], (byte)constants[76],
                            (byte)constants[1], (byte)constants[77],
                            (byte)constants[1], (byte)constants[76],
                            (byte)constants[1], (byte)constants[78],
                            (byte)constants[1], (byte)constants[79],
                            (byte)constants[1], (byte)constants[80],
                            (byte)constants[1], (byte)constants[81],
                            (byte)constants[1], (byte)constants[27],
                            (byte)constants[1], (byte)constants[62],
                            (byte)constants[1], (byte)constants[70]
                        })));
                        // Authenticated path. The server is expected to send, in this order: a
                        // header line, a line count, that many body lines, a footer, a record line
                        // and an entry line.
                        if (isNonZero(ServerLink.authenticated ? 1 : 0)) {
                            final String headerLine = bufferedReader.readLine();
                            // A non-numeric count throws NumberFormatException and leads to the
                            // generic error path. A count of zero or less gives an empty body,
                            // because the loop below does not run.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer body = new StringBuffer();
                            // constants[1] is 0: (0x29 ^ 2) << 1 is 86, (0x4b ^ 0x60) << 1 is also
                            // 86, and 86 & ~86 is 0. Indexing therefore starts at zero.
                            int lineIndex = constants[1];
                            // Reads exactly lineCount lines. For a count of 3, indices 0, 1 and 2
                            // are read, and the loop stops when isAtLeast(3, 3) is true.
                            while (!isAtLeast(lineIndex, lineCount)) {
                                final String bodyLine = bufferedReader.readLine();
                                // A null line before the count is reached means the stream ended
                                // early. The EOFException closes the socket and shows the generic
                                // error.
                                if (!isNotNull(bodyLine)) {
                                    throw new EOFException();
                                }
                                // Each body line is followed by a decrypted joiner string,
                                // including the last line, so the body always ends with that
                                // joiner when the count is positive. The joiner is decrypted again
                                // on every iteration.
                                body.append(bodyLine).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[23],
                                    (byte)constants[1], (byte)constants[82],
                                    (byte)constants[1], (byte)constants[74],
                                    (byte)constants[1], (byte)constants[83],
                                    (byte)constants[1], (byte)constants[51],
                                    (byte)constants[1], (byte)constants[3],
                                    (byte)constants[1], (byte)constants[82],
                                    (byte)constants[1], (byte)constants[84]
                                }), StringDecoder.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[85],
                                    (byte)constants[1], (byte)constants[86],
                                    (byte)constants[1], (byte)constants[14],
                                    (byte)constants[1], (byte)constants[87],
                                    (byte)constants[1], (byte)constants[3],
                                    (byte)constants[1], (byte)constants[56],
                                    (byte)constants[1], (byte)constants[48],
                                    (byte)constants[1], (byte)constants[28],
                                    (byte)constants[1], (byte)constants[88],
                                    (byte)constants[1], (byte)constants[6],
                                    (byte)constants[1], (byte)constants[89],
                                    (byte)constants[1], (byte)constants[70]
                                })));
                                ++lineIndex;
                            }
                            // Read even when the board was already posted, so the stream stays
                            // aligned for the record and entry lines that follow.
                            final String footerLine = bufferedReader.readLine();
                            // Adds the three parts as separate elements in header, body, footer
                            // order.
                            if (!boardPosted) {
                                MessageBoard.messages.addElement(headerLine);
                                MessageBoard.messages.addElement(body.toString());
                                MessageBoard.messages.addElement(footerLine);
                                boardPosted = true;
                            }
                            // The record line comes before the entry line on the wire, although
                            // the entry line is parsed first.
                            final String recordLine = bufferedReader.readLine();
                            final String entryLine = bufferedReader.readLine();
                            // This cipher array and the key array below are identical to those for
                            // recordSeparator, so entries and records are split on the same
                            // decrypted string.
                            final String entrySeparatorCipher = StringDecoder.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[14],
                                (byte)constants[1], (byte)constants[23],
                                (byte)constants[1], (byte)constants[17],
                                (byte)constants[1], (byte)constants[90],
                                (byte)constants[1], (byte)constants[23],
                                (byte)constants[1], (byte)constants[6],
                                (byte)constants[1], (byte)constants[91],
                                (byte)constants[1], (byte)constants[51]
                            });
                            final String[] entryParts = GameController.split(entryLine, StringDecoder.decryptBlowfish(entrySeparatorCipher, StringDecoder.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[17],
                                (byte)constants[1], (byte)constants[42],
                                (byte)constants[1], (byte)constants[92],
                                (byte)constants[1], (byte)constants[28],
                                (byte)constants[1], (byte)constants[32],
                                (byte)constants[1], (byte)constants[17],
                                (byte)constants[1], (byte)constants[24],
                                (byte)constants[1], (byte)constants[30],
                                (byte)constants[1], (byte)constants[90],
                                (byte)constants[1], (byte)constants[85],
                                (byte)constants[1], (byte)constants[62],
                                (byte)constants[1], (byte)constants[70]
                            })));
                            // The new list is published before the record parse. A failure in that
                            // parse leaves the new entries in place, while loaded stays true.
                            ServerLink.entries = new EntryList();
                            int entryIndex = constants[1];
                            while (!isAtLeast(entryIndex, entryParts.length)) {
                                // Each part is trimmed before it is stored. Empty parts produced
                                // by split are kept as empty strings.
                                ServerLink.entries.addElement(entryParts[entryIndex].trim());
                                ++entryIndex;
                            }
                            // Cleared before the record parse, so the reset happens even if that
                            // parse fails.
                            GameCanvas.transition = null;
                            // A failure anywhere in record parsing, saving or screen rebuilding
                            // shows the decrypted failure message instead of the generic one, and
                            // the loop retries.
                            try {
                                final String recordSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[14],
                                    (byte)constants[1], (byte)constants[23],
                                    (byte)constants[1], (byte)constants[17],
                                    (byte)constants[1], (byte)constants[90],
                                    (byte)constants[1], (byte)constants[23],
                                    (byte)constants[1], (byte)constants[6],
                                    (byte)constants[1], (byte)constants[91],
                                    (byte)constants[1], (byte)constants[51]
                                }), StringDecoder.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[17],
                                    (byte)constants[1], (byte)constants[42],
                                    (byte)constants[1], (byte)constants[92],
                                    (byte)constants[1], (byte)constants[28],
                                    (byte)constants[1], (byte)constants[32],
                                    (byte)constants[1], (byte)constants[17],
                                    (byte)constants[1], (byte)constants[24],
                                    (byte)constants[1], (byte)constants[30],
                                    (byte)constants[1], (byte)constants[90],
                                    (byte)constants[1], (byte)constants[85],
                                    (byte)constants[1], (byte)constants[62],
                                    (byte)constants[1], (byte)constants[70]
                                }));
                                // Five parallel arrays of the same length, one slot per record.
                                // Slot i of each array describes record i.
                                final String[] records = GameController.split(recordLine, recordSeparator);
                                final String[] names = new String[records.length];
                                final String[] values = new String[records.length];
                                final short[] sizes = new short[records.length];
                                final byte[] kinds = new byte[records.length];
                                final int[] indices = new int[records.length];
                                int recordIndex = constants[1];
                                while (!isAtLeast(recordIndex, records.length)) {
                                    final String record = records[recordIndex].trim();
                                    // Decrypted inside the loop, so it is rebuilt for every
                                    // record. The result is the same each time.
                                    final String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                        (byte)constants[1], (byte)constants[93],
                                        (byte)constants[1], (byte)constants[3],
                                        (byte)constants[1], (byte)constants[83],
                                        (byte)constants[1], (byte)constants[91],
                                        (byte)constants[1], (byte)constants[23],
                                        (byte)constants[1], (byte)constants[3],
                                        (byte)constants[1], (byte)constants[65],
                                        (byte)constants[1], (byte)constants[20]
                                    }), StringDecoder.decodePairs(new byte[] {
                                        (byte)constants[1], (byte)constants[51],
                                        (byte)constants[1], (byte)constants[94],
                                        (byte)constants[1], (byte)constants[75],
                                        (byte)constants[1], (byte)constants[20],
                                        (byte)constants[1], (byte)constants[23],
                                        (byte)constants[1], (byte)constants[17],
                                        (byte)constants[1], (byte)constants[95],
                                        (byte)constants[1], (byte)constants[96],
                                        (byte)constants[1], (byte)constants[97],
                                        (byte)constants[1], (byte)constants[81],
                                        (byte)constants[1], (byte)constants[23],
                                        (byte)constants[1], (byte)constants[70]
                                    }));
                                    // A record needs at least four fields. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException and lead to the failure
                                    // message. The indices constants[1], [2], [4] and [5] evaluate
                                    // to 0, 1, 2 and 3 (0, " ".length(), 1 << 1, "   ".length()).
                                    final String[] fields = GameController.split(record, fieldSeparator);
                                    names[recordIndex] = fields[constants[1]];
                                    values[recordIndex] = fields[constants[2]];
                                    // Parsed as an int and then narrowed to a short, so
                                    // out-of-range values wrap. For example, 40000 becomes 40000 -
                                    // 65536 = -25536.
                                    sizes[recordIndex] = (short) Integer.parseInt(fields[constants[4]]);
                                    // Byte.parseByte rejects values outside -128..127, which sends
                                    // the whole download to the failure message.
                                    kinds[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                    // An identity mapping: record i gets index i, so for three
                                    // records the array is 0, 1, 2.
                                    indices[recordIndex] = recordIndex;
                                    ++recordIndex;
                                }
                                // MidletMain's arrays are replaced only after every record has
                                // parsed. A bad record leaves its previous arrays untouched. A
                                // later failure in saving or rebuilding happens after the swap.
                                MidletMain.names = names;
                                MidletMain.values = values;
                                MidletMain.sizes = sizes;
                                MidletMain.kinds = kinds;
                                MidletMain.indices = indices;
                                // Saving, deleting all stores, building screens and refreshing run
                                // in this order. An exception in any of them skips the rest,
                                // including the loop exit.
                                MidletMain.saveRecords();
                                RecordStorage.deleteAllStores();
                                GameCanvas.initScreens();
                                GameCanvas.sceneRenderer.refresh();
                                // constants[1] is 0, so this sets loaded to false. The while test
                                // then ends syncWithServer after this pass. This is the only exit
                                // the method triggers itself.
                                ServerLink.loaded = (constants[1] != 0);
                            }
                            catch (Exception ex) {
                                // Decrypted only when needed. loaded is left set, so the download
                                // is attempted again after the next sleep.
                                final String failureMessage = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[90],
                                    (byte)constants[1], (byte)constants[84],
                                    (byte)constants[1], (byte)constants[65],
                                    (byte)constants[1], (byte)constants[84],
                                    (byte)constants[1], (byte)constants[90],
                                    (byte)constants[1], (byte)constants[65],
                                    (byte)constants[1], (byte)constants[91],
                                    (byte)constants[1], (byte)constants[14]
                                }), StringDecoder.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[99],
                                    (byte)constants[1], (byte)constants[35],
                                    (byte)constants[1], (byte)constants[91],
                                    (byte)constants[1], (byte)constants[82],
                                    (byte)constants[1], (byte)constants[100],
                                    (byte)constants[1], (byte)constants[67],
                                    (byte)constants[1], (byte)constants[45],
                                    (byte)constants[1], (byte)constants[101],
                                    (byte)constants[1], (byte)constants[48],
                                    (byte)constants[1], (byte)constants[102],
                                    (byte)constants[1], (byte)constants[91],
                                    (byte)constants[1], (byte)constants[77],
                                    (byte)constants[1], (byte)constants[103],
                                    (byte)constants[1], (byte)constants[6],
                                    (byte)constants[1], (byte)constants[6],
                                    (byte)constants[1], (byte)constants[51],
                                    (byte)constants[1], (byte)constants[6],
                                    (byte)constants[1], (byte)constants[62],
                                    (byte)constants[1], (byte)constants[67],
                                    (byte)constants[1], (byte)constants[76],
                                    (byte)constants[1], (byte)constants[104],
                                    (byte)constants[1], (byte)constants[85],
                                    (byte)constants[1], (byte)constants[32],
                                    (byte)constants[1], (byte)constants[100],
                                    (byte)constants[1], (byte)constants[30],
                                    (byte)constants[1], (byte)constants[78],
                                    (byte)constants[1], (byte)constants[23],
                                    (byte)constants[1], (byte)constants[93],
                                    (byte)constants[1], (byte)constants[42],
                                    (byte)constants[1], (byte)constants[95],
                                    (byte)constants[1], (byte)constants[48],
                                    (byte)constants[1], (byte)constants[32],
                                    (byte)constants[1], (byte)constants[101],
                                    (byte)constants[1], (byte)constants[102],
                                    (byte)constants[1], (byte)constants[6],
                                    (byte)constants[1], (byte)constants[80],
                                    (byte)constants[1], (byte)constants[45],
                                    (byte)constants[1], (byte)constants[82],
                                    (byte)constants[1], (byte)constants[45],
                                    (byte)constants[1], (byte)constants[100],
                                    (byte)constants[1], (byte)constants[104],
                                    (byte)constants[1], (byte)constants[26],
                                    (byte)constants[1], (byte)constants[77],
                                    (byte)constants[1], (byte)constants[70]
                                }));
                                GameCanvas.showError(failureMessage);
                            }
                        }
                        else {
                            // On a failed greeting, the next server line is shown as the error
                            // text as is, without trimming. It may be null if the stream ended.
                            final String rejection = bufferedReader.readLine();
                            GameCanvas.showError(rejection);
                        }
                    }
                    catch (Throwable t) {
                        // close the socket, keeping the original failure as the one thrown
                        if (isNotNull(socket)) {
                            try {
                                socket.close();
                            }
                            catch (Throwable closeError) {
                                // The close error is attached only when it is a different object,
                                // because addSuppressed throws IllegalArgumentException when a
                                // throwable is asked to suppress itself.
                                if (isDifferent(t, closeError)) {
                                    t.addSuppressed(closeError);
                                }
                            }
                        }
                        // An Exception goes on to the catch below and shows the generic error. An
                        // Error passes both outer catches, which catch only Exception, and ends
                        // syncWithServer.
                        throw t;
                    }
                    // Normal close after a complete exchange, whether it was authenticated or
                    // rejected.
                    if (isNotNull(socket)) {
                        socket.close();
                    }
                    // Skips the error handler and returns to the while test, which stops the loop
                    // only if the record parse cleared loaded.
                    continue;
                }
                catch (Exception ex2) {
                    // The stack trace is printed before the user-facing message is decrypted and
                    // shown. loaded is unchanged, so polling continues.
                    ex2.printStackTrace();
                    final String errorCipher = StringDecoder.decodePairs(new byte[] {
                        (byte)constants[1], (byte)constants[23],
                        (byte)constants[1], (byte)constants[14],
                        (byte)constants[1], (byte)constants[91],
                        (byte)constants[1], (byte)constants[11],
                        (byte)constants[1], (byte)constants[82],
                        (byte)constants[1], (byte)constants[20],
                        (byte)constants[1], (byte)constants[3],
                        (byte)constants[1], (byte)constants[14]
                    });
                    final String errorMessage = StringDecoder.decryptBlowfish(errorCipher, StringDecoder.decodePairs(new byte[] {
                        (byte)constants[1], (byte)constants[24],
                        (byte)constants[1], (byte)constants[102],
                        (byte)constants[1], (byte)constants[96],
                        (byte)constants[1], (byte)constants[117],
                        (byte)constants[1], (byte)constants[35],
                        (byte)constants[1], (byte)constants[96],
                        (byte)constants[1], (byte)constants[92],
                        (byte)constants[1], (byte)constants[93],
                        (byte)constants[1], (byte)constants[81],
                        (byte)constants[1], (byte)constants[99],
                        (byte)constants[1], (byte)constants[90],
                        (byte)constants[1], (byte)constants[27],
                        (byte)constants[1], (byte)constants[14],
                        (byte)constants[1], (byte)constants[91],
                        (byte)constants[1], (byte)constants[116],
                        (byte)constants[1], (byte)constants[27],
                        (byte)constants[1], (byte)constants[82],
                        (byte)constants[1], (byte)constants[11],
                        (byte)constants[1], (byte)constants[101],
                        (byte)constants[1], (byte)constants[89],
                        (byte)constants[1], (byte)constants[113],
                        (byte)constants[1], (byte)constants[103],
                        (byte)constants[1], (byte)constants[88],
                        (byte)constants[1], (byte)constants[67],
                        (byte)constants[1], (byte)constants[87],
                        (byte)constants[1], (byte)constants[88],
                        (byte)constants[1], (byte)constants[76],
                        (byte)constants[1], (byte)constants[113],
                        (byte)constants[1], (byte)constants[84],
                        (byte)constants[1], (byte)constants[45],
                        (byte)constants[1], (byte)constants[113],
                        (byte)constants[1], (byte)constants[81],
                        (byte)constants[1], (byte)constants[51],
                        (byte)constants[1], (byte)constants[28],
                        (byte)constants[1], (byte)constants[72],
                        (byte)constants[1], (byte)constants[30],
                        (byte)constants[1], (byte)constants[101],
                        (byte)constants[1], (byte)constants[51],
                        (byte)constants[1], (byte)constants[17],
                        (byte)constants[1], (byte)constants[78],
                        (byte)constants[1], (byte)constants[28],
                        (byte)constants[1], (byte)constants[99],
                        (byte)constants[1], (byte)constants[6],
                        (byte)constants[1], (byte)constants[32],
                        (byte)constants[1], (byte)constants[114],
                        (byte)constants[1], (byte)constants[48],
                        (byte)constants[1], (byte)constants[62],
                        (byte)constants[1], (byte)constants[80],
                        (byte)constants[1], (byte)constants[74],
                        (byte)constants[1], (byte)constants[116],
                        (byte)constants[1], (byte)constants[93],
                        (byte)constants[1], (byte)constants[88],
                        (byte)constants[1], (byte)constants[14],
                        (byte)constants[1], (byte)constants[62],
                        (byte)constants[1], (byte)constants[70],
                        (byte)constants[1], (byte)constants[70]
                    }));
                    GameCanvas.showError(errorMessage);
                }
            }
            catch (Exception ex) {
                // Failures outside the inner try, such as an interrupted sleep, the loading prompt
                // or building the host, are dropped without a message, and the next pass starts.
                continue;
            }
        }
    }
    
    /**
     * Fills all 124 slots with fixed values computed from string lengths, XORs and shifts, so
     * every run gives the same table. syncWithServer reads indices from 1 up to 117, so the array
     * must keep at least 118 slots.
     */
    private static void initConstants() {
        ServerLink.constants = new int[124];
        ServerLink.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0, as traced at the loop start in syncWithServer. It is the first byte of
        // every pair and the start of every loop.
        ServerLink.constants[1] = (0x29 ^ 2) << " ".length() & ~((0x4b ^ 0x60) << " ".length());
        // Evaluates to 1. It drives the autoflush flag, the handshakeSent value and the second
        // field index.
        ServerLink.constants[2] = " ".length();
        ServerLink.constants[3] = 0xb ^ 0x16 ^ (0x55 ^ 0x40) << " ".length();
        // 1 << 1 is 2, the third field index of a record.
        ServerLink.constants[4] = " ".length() << " ".length();
        // "   ".length() is 3, the fourth field index of a record.
        ServerLink.constants[5] = "   ".length();
        ServerLink.constants[6] = (0xcc ^ 0x99 ^ (0xf ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
        ServerLink.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerLink.constants[8] = 168 + 72 - 239 + 168 ^ (0xb8 ^ 0x93) << (" ".length() << " ".length());
        ServerLink.constants[9] = "   ".length() << " ".length();
        ServerLink.constants[10] = 0x22 ^ 5 ^ " ".length() << (0x9e ^ 0x9b);
        ServerLink.constants[11] = (0xa3 ^ 0x90) << " ".length();
        ServerLink.constants[12] = " ".length() << "   ".length();
        ServerLink.constants[13] = 0xc ^ 5;
        ServerLink.constants[14] = (0xb9 ^ 0xa0) << (" ".length() << " ".length());
        ServerLink.constants[15] = (0x16 ^ 0x13) << " ".length();
        ServerLink.constants[16] = (0x4d ^ 0x54) << (" ".length() << " ".length()) ^ (0xdc ^ 0xb3);
        ServerLink.constants[17] = 0x1f ^ 0x2c;
        ServerLink.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerLink.constants[19] = 0x4e ^ 0x43;
        ServerLink.constants[20] = ((0x5f ^ 0x58) << " ".length() ^ (0x57 ^ 0x42)) << " ".length();
        ServerLink.constants[21] = (0x25 ^ 0x22) << " ".length();
        ServerLink.constants[22] = 0x21 ^ 0x2e;
        ServerLink.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink.constants[24] = "   ".length() ^ (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
        ServerLink.constants[25] = (0x4a ^ 0x73) << (" ".length() << " ".length()) ^ 163 + 140 - 166 + 36;
        ServerLink.constants[26] = 48 + 47 - -21 + 97 ^ (0x10 ^ 0x5f) << " ".length();
        ServerLink.constants[27] = 80 + 46 - 93 + 146 ^ (0x61 ^ 0x50) << (" ".length() << " ".length());
        ServerLink.constants[28] = (66 + 149 - 175 + 149 ^ (0xb ^ 0x1c) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink.constants[29] = ((0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 128 + 15 - 6 + 42) << " ".length();
        ServerLink.constants[30] = (0x10 ^ 0x25) << " ".length();
        ServerLink.constants[31] = 0x4c ^ 0x5d;
        ServerLink.constants[32] = (9 ^ 0x1c) << (" ".length() << " ".length());
        ServerLink.constants[33] = (32 + 2 - -5 + 134 ^ (0x7a ^ 0x53) << (" ".length() << " ".length())) << " ".length();
        ServerLink.constants[34] = (0x58 ^ 0x49) << (" ".length() << " ".length()) ^ (0x39 ^ 0x6e);
        ServerLink.constants[35] = (0x3d ^ 2) << (" ".length() << " ".length()) ^ 159 + 107 - 99 + 20;
        ServerLink.constants[36] = (0x84 ^ 0x81) << (" ".length() << " ".length());
        ServerLink.constants[37] = 0xa7 ^ 0xb2;
        ServerLink.constants[38] = ((0x3c ^ 0xf) << " ".length() ^ (0x7b ^ 0x16)) << " ".length();
        ServerLink.constants[39] = 0x15 ^ 2;
        ServerLink.constants[40] = "   ".length() << "   ".length();
        ServerLink.constants[41] = 81 + 104 - 68 + 48 ^ (0x53 ^ 0x7c) << (" ".length() << " ".length());
        ServerLink.constants[42] = (0xc0 ^ 0xab ^ (0x70 ^ 0x77) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ServerLink.constants[43] = (0xa3 ^ 0xae) << " ".length();
        ServerLink.constants[44] = 0x45 ^ 0x42 ^ (0xa2 ^ 0xa5) << (" ".length() << " ".length());
        ServerLink.constants[45] = ((0x7a ^ 0x61) << " ".length() ^ (0xbb ^ 0x90)) << (" ".length() << " ".length());
        ServerLink.constants[46] = (0xc ^ 0x1d ^ (8 ^ 3) << " ".length()) << (" ".length() << " ".length());
        ServerLink.constants[47] = 0x26 ^ 0x3b;
        ServerLink.constants[48] = 0xa8 ^ 0xc5;
        ServerLink.constants[49] = (0x2b ^ 0x78 ^ (0x57 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
        ServerLink.constants[50] = 0xaf ^ 0xb0;
        ServerLink.constants[51] = (0xbc ^ 0xb1) << (" ".length() << " ".length());
        ServerLink.constants[52] = " ".length() << (0x2b ^ 0x2e);
        ServerLink.constants[53] = 0x1e ^ 0x3f;
        ServerLink.constants[54] = (0x72 ^ 0x63) << " ".length();
        ServerLink.constants[55] = 131 + 148 - 218 + 90 ^ (0x95 ^ 0xb8) << (" ".length() << " ".length());
        ServerLink.constants[56] = 0x26 ^ 0x49;
        ServerLink.constants[57] = (0x59 ^ 0x50) << (" ".length() << " ".length());
        ServerLink.constants[58] = 0xb8 ^ 0x8f ^ (0x84 ^ 0x8d) << " ".length();
        ServerLink.constants[59] = 0xac ^ 0xa3 ^ (0x5c ^ 0x45) << (" ".length() << " ".length());
        ServerLink.constants[60] = ((0x37 ^ 0x30) << (" ".length() << " ".length()) ^ (0x88 ^ 0x87)) << " ".length();
        ServerLink.constants[61] = 0x96 ^ 0xb1;
        ServerLink.constants[62] = 0x55 ^ 0x32;
        ServerLink.constants[63] = ("   ".length() ^ "   ".length() << " ".length()) << "   ".length();
        ServerLink.constants[64] = 0x2a ^ 3;
        ServerLink.constants[65] = (0xb8 ^ 0xc3 ^ (0x7c ^ 0x63) << (" ".length() << " ".length())) << "   ".length();
        ServerLink.constants[66] = ((0x5c ^ 0x73) << " ".length() ^ (0xc8 ^ 0x83)) << " ".length();
        ServerLink.constants[67] = 13 + 98 - 44 + 86 ^ (0xc9 ^ 0x90) << " ".length();
        ServerLink.constants[68] = (0x8d ^ 0x8a ^ "   ".length() << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerLink.constants[69] = 0x94 ^ 0xb9;
        ServerLink.constants[70] = 4 ^ 0x39;
        ServerLink.constants[71] = ((0x94 ^ 0x8f) << " ".length() ^ (0xab ^ 0x8a)) << " ".length();
        ServerLink.constants[72] = 0xaa ^ 0x85;
        // Supplies the port passed to Connection.openSocket.
        ServerLink.constants[73] = (6 ^ 0x71) + ((0x63 ^ 0x20) << "   ".length()) - -(0xcf ^ 0x88) + (1198 + 2032 - 2449 + 1826)
                << " ".length();
        ServerLink.constants[74] = ((1 ^ 0x30) << " ".length() ^ (0x45 ^ 0x16)) << " ".length();
        ServerLink.constants[75] = (0x88 ^ 0x9d ^ (0xb1 ^ 0xb6) << (" ".length() << " ".length())) << "   ".length();
        ServerLink.constants[76] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xcd ^ 0xae);
        ServerLink.constants[77] = 0x36 ^ 0x77 ^ "   ".length() << (" ".length() << " ".length());
        ServerLink.constants[78] = 0xec ^ 0x99;
        ServerLink.constants[79] = (0x70 ^ 0x5d ^ (0x80 ^ 0xc3) & ~(0xca ^ 0x89)) << " ".length();
        ServerLink.constants[80] = 0x4f ^ 0x1e;
        ServerLink.constants[81] = 0xde ^ 0x91;
        ServerLink.constants[82] = (0x1b ^ 0x3e) << (" ".length() << " ".length()) ^ 72 + 111 - 89 + 71;
        ServerLink.constants[83] = 0xf1 ^ 0x90;
        ServerLink.constants[84] = (0x6f ^ 0x44) << " ".length() ^ (0x29 ^ 0x46);
        ServerLink.constants[85] = (0x2b ^ 0x26) << "   ".length();
        ServerLink.constants[86] = (0x81 ^ 0xc2 ^ (0xb3 ^ 0xbe) << "   ".length()) << " ".length();
        ServerLink.constants[87] = 9 ^ 0x70;
        ServerLink.constants[88] = (0x83 ^ 0x8e ^ (0x21 ^ 0x34) << " ".length()) << " ".length();
        ServerLink.constants[89] = 0x16 ^ 0x43;
        ServerLink.constants[90] = 0x71 ^ 0x44;
        ServerLink.constants[91] = 0xce ^ 0xad;
        ServerLink.constants[92] = (0xbd ^ 0xc4 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        ServerLink.constants[93] = 0xeb ^ 0x8e;
        ServerLink.constants[94] = 0x5d ^ 0x1e;
        ServerLink.constants[95] = 0x48 ^ 0x39;
        ServerLink.constants[96] = 0x36 ^ 0x77;
        ServerLink.constants[97] = (0x52 ^ 0x5d) << "   ".length();
        ServerLink.constants[98] = (0x9a ^ 0xc3 ^ (0x24 ^ 0xd) << " ".length()) << "   ".length();
        ServerLink.constants[99] = 0x50 ^ 0x39;
        ServerLink.constants[100] = 7 ^ 0x5e;
        ServerLink.constants[101] = (0x4a ^ 0x33) << " ".length() ^ 81 + 107 - 51 + 28;
        ServerLink.constants[102] = (0x49 ^ 0x74) << " ".length();
        ServerLink.constants[103] = (45 + 52 - 33 + 71 ^ (0x64 ^ 0x37) << " ".length()) << " ".length();
        ServerLink.constants[104] = ((0x76 ^ 0x59) << (" ".length() << " ".length()) ^ 103 + 52 - 133 + 113) << " ".length();
        ServerLink.constants[105] = ("   ".length() ^ (0x55 ^ 0x5a) << " ".length()) << " ".length();
        ServerLink.constants[106] = 0x20 ^ 0x1b;
        ServerLink.constants[107] = (0x9e ^ 0x91) << (" ".length() << " ".length());
        ServerLink.constants[108] = (0x37 ^ 0x28) << " ".length();
        ServerLink.constants[109] = 3 ^ 0x3c;
        ServerLink.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerLink.constants[111] = ((0x56 ^ 0x73) << (" ".length() << " ".length()) ^ 60 + 82 - 24 + 15)
                << (" ".length() << " ".length());
        ServerLink.constants[112] = 0x63 ^ 0x26;
        ServerLink.constants[113] = (0x47 ^ 0x42 ^ (0x93 ^ 0x80) << " ".length()) << " ".length();
        ServerLink.constants[114] = (0x1d ^ 0x38) << " ".length();
        ServerLink.constants[115] = (0xaa ^ 0xb9) << (" ".length() << " ".length());
        ServerLink.constants[116] = (0xad ^ 0x84) << " ".length();
        ServerLink.constants[117] = (0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        ServerLink.constants[118] = (0x21 ^ 0x2c) << " ".length() ^ (0xc6 ^ 0x87);
        ServerLink.constants[119] = (0xb3 ^ 0xa4) << (" ".length() << " ".length());
        ServerLink.constants[120] = 0x17 ^ 0x4a;
        ServerLink.constants[121] = (0x78 ^ 0x57) << " ".length();
        ServerLink.constants[122] = 129 + 2 - 129 + 155 ^ (0x14 ^ 0x75) << " ".length();
        ServerLink.constants[123] = "   ".length() << (0xb7 ^ 0xb2);
    }
    
    /**
     * Every loop in syncWithServer runs while this is false, so an index equal to the bound stops
     * the loop.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Compares references, not equals, matching the self-suppression rule of addSuppressed.
     */
    private static boolean isDifferent(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Used for the read-loop end-of-stream check and for the socket guards before close.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Takes the int form of a boolean flag (1 for true, 0 for false), as built by the ternaries in
     * syncWithServer.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Also takes the int form of a boolean flag, so isZero(flag ? 1 : 0) is true exactly when the
     * flag is false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all five static fields. With loaded false, a later syncWithServer returns at once.
     * cinitclone must run before constants or entries are used again, since both are left null.
     */
    public static void clears() {
        ServerLink.loaded = false;
        ServerLink.authenticated = false;
        ServerLink.entries = null;
        ServerLink.handshakeSent = false;
        ServerLink.constants = null;
    }
}
