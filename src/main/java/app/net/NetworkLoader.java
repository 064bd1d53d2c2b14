/*
 * Keeps the client's server-sync state and runs the loop that fetches game data over a line-based
 * text socket exchange. Class initialisation first registers the class, then cinitclone fills the
 * constants table and creates the shared item list. syncWithServer repeats while finished is true:
 * each pass waits 3120 ms, connects, and sends the screen title until the server's first reply
 * line matches an expected token. After a match it reads messages into ChatScreen.messages3, item
 * names into items and catalogue rows into MidletMain's parallel arrays, and clears finished only
 * when every row parses. The static flags are shared by all callers and reset by clears; the
 * instance fields serve only getEntryValue.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances only pair a SessionClient2 table with an index. All networking state is static, so
 * every instance sees the same flags, item list and constants table.
 */
public final class NetworkLoader {
    /**
     * getEntryValue reads table.slots at index, so table must be non-null and index inside that
     * array whenever it is called.
     */
    public SessionClient2 table;
    public int index;
    public ActorMovement slots;
    public Player session;
    public boolean paused;
    /**
     * Guards the loop in syncWithServer. It starts false after class initialisation and after
     * clears, so syncWithServer returns at once unless this was set true first.
     */
    public static boolean finished;
    /**
     * Reassigned from every first reply line, not only set once, so a reply that no longer matches
     * the token makes the next pass send the title again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed item names from each successful reply and is never emptied here.
     * cinitclone replaces it with a new list and clears sets it to null.
     */
    public static ServerLink4 items;
    /**
     * Becomes true once the title has been sent. While it is false, every pass of the loop calls
     * GameScreen2.showHelp before sleeping.
     */
    public static boolean greeted;
    /**
     * Holds 124 ints from initConstants, read both as array indexes and as the bytes of the
     * encoded strings. It is null after clears until cinitclone runs again.
     */
    private static int[] constants;

    static {
        // Static initialisers run in source order, so this registration happens before the block
        // at the end of the class creates constants and items.
        Static.regClass(90);
    }

    /**
     * initConstants must run before anything reads constants. Each call also replaces items with a
     * new empty list, so names gathered by earlier passes are dropped.
     */
    public static void cinitclone() {
        initConstants();
        items = new ServerLink4();
    }

    /**
     * Throws if table is null or index is outside table.slots; no range check is made here.
     */
    public final int getEntryValue() {
        return this.table.slots[this.index].attackTimer;
    }

    /**
     * Blocks its caller for the whole exchange: each pass sleeps, opens one socket, handles one
     * reply and closes the socket. Any Exception within a pass is reported or swallowed and the
     * loop carries on. Only throwables that are not Exceptions, such as Errors, leave the method,
     * rethrown unchanged through sneakyThrow.
     */
    public static void syncWithServer() {
        try {
            "".length();
            if (-((0xf ^ 0x2c) << (" ".length() << " ".length()) ^ 41 + 37 - -22 + 37) >= 0) {
                return;
            }
            // Polls the server while the flag is set; a successful catalogue load clears it.
            while (!isZero(finished ? 1 : 0)) {
                try {
                    // Runs on every pass, including passes that fail to connect, until a title has
                    // been sent and greeted becomes true.
                    if (isZero(greeted ? 1 : 0)) {
                        GameScreen2.showHelp();
                    }
                    // Every attempt waits 3120 ms, the first one included, so an unreachable
                    // server is retried at that rate and not in a tight loop. An
                    // InterruptedException from sleep reaches the outermost Exception handler and
                    // the loop simply continues.
                    Thread.sleep(3120L);
                    // The host name is rebuilt on every pass: two unpacked byte arrays go through
                    // StringCipher.decryptBlowfish, and the result is not cached between passes.
                    final String host = StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                    // The port comes from slot 73 of the constants table and does not change
                    // between passes.
                    final int port = constants[73];
                    try {
                        Throwable error = null;
                        try {
                            // Any failure to connect is thrown out to the Exception handler
                            // further down, which prints the trace and shows a status message
                            // before the next pass.
                            Socket socket = SyncManager.openSocket(host, port);
                            // A break out of this label skips the rest of the reply handling but
                            // still falls through to the socket close that follows it.
                            readReply: {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on because constants[2] is 1, so println sends
                                    // the title at once. Without a flush the server would not
                                    // receive it before the readLine below blocks waiting for its
                                    // answer.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    // Both directions use UTF-8, so the title and the reply lines
                                    // must be UTF-8 text on the server side too.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // Once a reply has matched, later connections send nothing and
                                    // only read, and greeted stays true from then on.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        printWriter.println(GameScreen3.title);
                                        greeted = (constants[2] != 0);
                                    }
                                    // Blocks until the server sends a full line. At end of stream
                                    // readLine returns null and trim throws NullPointerException,
                                    // which is handled as a failed attempt.
                                    final String response = bufferedReader.readLine().trim();
                                    // The comparison is exact after trimming, so surrounding
                                    // spaces are allowed but any other difference counts as a
                                    // mismatch.
                                    authenticated = response.equals(StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                                    // After a match the reply is read in a fixed order: a header
                                    // line, a count n, n body lines, a trailer line, a catalogue
                                    // line and an item line. A short stream makes a later readLine
                                    // return null and fails the pass.
                                    if (isSet(authenticated ? 1 : 0)) {
                                        final String line = bufferedReader.readLine();
                                        // A count that is not an integer throws
                                        // NumberFormatException outside the catalogue try, so the
                                        // outer handler reports it. A count of zero or less reads
                                        // no body lines.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer sb = new StringBuffer();
                                        // constants[1] is 0, so i counts up from 0 and the loop
                                        // reads exactly lineCount lines.
                                        int i = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // !atLeast(i, lineCount) means i < lineCount. Each body
                                        // line is followed by a decoded separator, the last one
                                        // included; with a count of 2 the body becomes line1,
                                        // separator, line2, separator.
                                        for (; !atLeast(i, lineCount); i++) {
                                            sb.append(bufferedReader.readLine());
                                            sb.append(StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] })));
                                            "".length();
                                        }
                                        final String line2 = bufferedReader.readLine();
                                        // Header, joined body and trailer are added as three
                                        // separate elements in that order. This happens before the
                                        // catalogue is parsed, so they stay in the list even if
                                        // parsing fails.
                                        ChatScreen.messages3.addElement(line);
                                        ChatScreen.messages3.addElement(sb.toString());
                                        ChatScreen.messages3.addElement(line2);
                                        // Both remaining lines are read before either is used, and
                                        // the item line is processed before the catalogue line.
                                        final String line3 = bufferedReader.readLine();
                                        final String line4 = bufferedReader.readLine();
                                        // Item names are split on a decoded delimiter, trimmed and
                                        // appended to items in order. They are added before the
                                        // catalogue is checked, so a later parse failure leaves
                                        // them in the list and the next successful pass appends
                                        // its names after them.
                                        final String[] itemNames = GameLoop.split(line4, StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                                        int j = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        for (; !atLeast(j, itemNames.length); j++) {
                                            NetworkLoader.items.addElement(itemNames[j].trim());
                                        }
                                        // The active dialog is cleared as soon as the item names
                                        // are stored, before the catalogue has been validated.
                                        GameScreen2.activeDialog = null;
                                        try {
                                            // The catalogue line is split with the same delimiter
                                            // as the item line. Each entry is then split into
                                            // fields with a second decoded delimiter.
                                            final String[] entries = GameLoop.split(line3, StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                                            // All five parallel arrays are replaced with new ones
                                            // sized to the entry count before any entry is parsed.
                                            // A failure midway therefore leaves MidletMain with
                                            // partly filled arrays whose later slots hold null or
                                            // zero.
                                            MidletMain.names = new String[entries.length];
                                            MidletMain.values = new String[entries.length];
                                            MidletMain.weights = new short[entries.length];
                                            MidletMain.levels = new byte[entries.length];
                                            MidletMain.ids = new int[entries.length];
                                            int k = constants[1];
                                            "".length();
                                            if (" ".length() == 0) {
                                                return;
                                            }
                                            // Same bound idiom as above: k runs from 0 while it is
                                            // below entries.length.
                                            for (; !atLeast(k, entries.length); k++) {
                                                // Trimming each entry first means spaces around the
                                                // delimiter between entries do not reach the first
                                                // or last field.
                                                final String entry = entries[k].trim();
                                                final String[] fields = GameLoop.split(entry, StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
                                                // constants[1], [2], [4] and [5] are 0, 1, 2 and 3,
                                                // so each entry's fields are read by position. An
                                                // entry with fewer than four fields throws
                                                // ArrayIndexOutOfBoundsException, which the catch
                                                // below handles; fields beyond the fourth are
                                                // ignored.
                                                MidletMain.names[k] = fields[constants[1]];
                                                MidletMain.values[k] = fields[constants[2]];
                                                // Short.parseShort and Byte.parseByte reject text
                                                // that is not a whole number or lies outside
                                                // -32768..32767 and -128..127. Either failure aborts
                                                // the whole catalogue, not just that entry.
                                                MidletMain.weights[k] = Short.parseShort(fields[constants[4]]);
                                                MidletMain.levels[k] = Byte.parseByte(fields[constants[5]]);
                                                // ids records each entry's position in the line,
                                                // starting at 0; an entry that fails to parse ends
                                                // the loop before its id is stored.
                                                MidletMain.ids[k] = k;
                                            }
                                            // Runs only after every entry parsed. The state is
                                            // saved, stored records are deleted, the screen is
                                            // reset and the HUD refreshed, in that order, before
                                            // finished is cleared.
                                            MidletMain.saveState();
                                            SyncClient9.deleteAllRecords();
                                            GameScreen2.reset();
                                            GameScreen2.hud.refresh();
                                            // constants[1] is 0, so this sets finished to false.
                                            // It is the only place the loop's condition is
                                            // cleared, and the loop ends once this pass's socket
                                            // has been closed.
                                            NetworkLoader.finished = (constants[1] != 0);
                                        } catch (Exception parseError) {
                                            // Shows a decoded status message and leaves through
                                            // the label, so the socket is still closed. finished
                                            // stays true, so the next pass repeats the whole
                                            // exchange from the start.
                                            GameScreen2.showStatus(StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] })));
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length())
                                                    > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            break readReply;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch the server's next line is shown as the
                                        // status text. finished stays unchanged, so the loop keeps
                                        // retrying.
                                        GameScreen2.showStatus(bufferedReader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Closes the socket on any failure inside the exchange, then
                                    // rethrows so the handler below can merge it with any failure
                                    // from the close itself.
                                    error = failure;
                                    if (notNull(socket)) {
                                        socket.close();
                                    }
                                    throw error;
                                }
                            }
                            // Normal path: the socket is closed once here, and continue goes back
                            // to check finished.
                            if (notNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() << " ".length() <= " ".length()) {
                                    return;
                                }
                            }
                            continue;
                        } catch (Throwable thrown) {
                            // error is still null when the failure came before the inner handler,
                            // such as openSocket throwing, so the new throwable is kept. If close
                            // threw a different throwable it is attached as suppressed, so neither
                            // failure is lost.
                            if (isNull(error)) {
                                error = thrown;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                                    return;
                                }
                            } else if (notSame(error, thrown)) {
                                // The notSame check matters because Throwable.addSuppressed throws
                                // IllegalArgumentException when asked to suppress a throwable into
                                // itself.
                                error.addSuppressed(thrown);
                            }
                            // Rethrowing the first failure, not the close failure, keeps the cause
                            // of the broken exchange as the reported exception.
                            throw error;
                        }
                    } catch (Exception ex) {
                        // Any Exception from connecting, reading, parsing the count or closing
                        // lands here. Its trace is printed and a decoded message is shown, then
                        // control falls through to the next pass.
                        ex.printStackTrace();
                        GameScreen2.showStatus(StringCipher.decryptBlowfish(StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] }), StringCipher.unpackBytes(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
                    }
                } catch (Exception ignored) {
                    // Catches Exceptions from the help screen, the sleep, host decoding or the
                    // status display, and goes straight to the next pass. Thread.sleep clears the
                    // interrupt status when it throws, so interrupting the thread does not end the
                    // loop.
                    continue;
                }
                "".length();
                if (((0x6e ^ 0x5d ^ (0x6b ^ 0x5a) << " ".length())
                        & ((0x56 ^ 0x45) << (" ".length() << " ".length()) ^ (0x13 ^ 0xe) ^ -" ".length())) != ((0x7f
                        ^ 0x6a ^ "   ".length() << "   ".length()) << " ".length()
                        & ((0x18 ^ 9 ^ (0xad ^ 0xaa) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Only throwables that are not Exceptions reach here, and they end the loop.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills all 124 slots with fixed values computed from integer literals and string lengths.
     * Nothing depends on input, so each call rebuilds an identical table.
     */
    private static void initConstants() {
        NetworkLoader.constants = new int[124];
        NetworkLoader.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The left part is ANDed with its own bitwise complement, so the slot is 0. It serves as
        // the start of each loop, the first field index, and the false value given to finished.
        NetworkLoader.constants[1] = ((0x2a ^ 0x7f) << " ".length() ^ 58 + 131 - 146 + 122) << (" ".length() << " ".length())
                & ((0xc7 ^ 0xaa ^ (0x7d ^ 0x4c) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        // Slot 2 is 1. It is used for autoflush, the true value of greeted and the second field
        // index.
        NetworkLoader.constants[2] = " ".length();
        NetworkLoader.constants[3] = (0x1b ^ 0) << " ".length() ^ " ".length();
        // Slots 4 and 5 are 2 and 3, the positions of the weight and level fields in each
        // catalogue entry.
        NetworkLoader.constants[4] = " ".length() << " ".length();
        NetworkLoader.constants[5] = "   ".length();
        NetworkLoader.constants[6] = (0x4f ^ 0x56) << " ".length();
        NetworkLoader.constants[7] = " ".length() << (" ".length() << " ".length());
        NetworkLoader.constants[8] = 0x19 ^ 0x1c;
        NetworkLoader.constants[9] = "   ".length() << " ".length();
        NetworkLoader.constants[10] = 121 + 24 - 133 + 115 ^ (0x17 ^ 0x18) << "   ".length();
        NetworkLoader.constants[11] = ((0xd ^ 0) << " ".length() ^ (1 ^ 0x28)) << " ".length();
        NetworkLoader.constants[12] = " ".length() << "   ".length();
        NetworkLoader.constants[13] = 0x7e ^ 0x75 ^ " ".length() << " ".length();
        NetworkLoader.constants[14] = (0x9f ^ 0x86) << (" ".length() << " ".length());
        NetworkLoader.constants[15] = (5 + 52 - -7 + 125 ^ (0x2b ^ 0x3c) << "   ".length()) << " ".length();
        NetworkLoader.constants[16] = 8 ^ 0x7b ^ (0x66 ^ 0x69) << "   ".length();
        NetworkLoader.constants[17] = 0x8e ^ 0xbd;
        NetworkLoader.constants[18] = "   ".length() << (" ".length() << " ".length());
        NetworkLoader.constants[19] = 0x3f ^ 0x24 ^ (0xb5 ^ 0xbe) << " ".length();
        NetworkLoader.constants[20] = ((0x1c ^ 0xd) << (" ".length() << " ".length()) ^ (0x43 ^ 0x1c)) << " ".length();
        NetworkLoader.constants[21] = (0x3b ^ 0x3c) << " ".length();
        NetworkLoader.constants[22] = (0x5c ^ 0x4d) << "   ".length() ^ 51 + 128 - 114 + 70;
        NetworkLoader.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkLoader.constants[24] = (0x1f ^ 0x3a) << " ".length() ^ (0xd8 ^ 0xc1);
        NetworkLoader.constants[25] = (0x42 ^ 0x71) << (" ".length() << " ".length()) ^ 28 + 123 - 96 + 78;
        NetworkLoader.constants[26] = 0x69 ^ 0x22;
        NetworkLoader.constants[27] = (0xa9 ^ 0xae) << (" ".length() << " ".length()) ^ (0xab ^ 0xc0);
        NetworkLoader.constants[28] = (0xb ^ 0xe) << (" ".length() << (" ".length() << " ".length()));
        NetworkLoader.constants[29] = (0x45 ^ 0x72) << " ".length();
        NetworkLoader.constants[30] = (0x5c ^ 0x69) << " ".length();
        NetworkLoader.constants[31] = 0x59 ^ 0x48;
        NetworkLoader.constants[32] = (" ".length() << "   ".length() ^ (0x3b ^ 0x26)) << (" ".length() << " ".length());
        NetworkLoader.constants[33] = (0x81 ^ 0x88) << " ".length();
        NetworkLoader.constants[34] = (0xad ^ 0xa4) << " ".length() ^ " ".length();
        NetworkLoader.constants[35] = 0xec ^ 0xab;
        NetworkLoader.constants[36] = ((0xa1 ^ 0xa4) << (" ".length() << (" ".length() << " ".length())) ^ (0xc9 ^ 0x9c))
                << (" ".length() << " ".length());
        NetworkLoader.constants[37] = " ".length() << (0x2d ^ 0x28) ^ (0x59 ^ 0x6c);
        NetworkLoader.constants[38] = (0x6c ^ 0x67) << " ".length();
        NetworkLoader.constants[39] = 0x16 ^ 1;
        NetworkLoader.constants[40] = "   ".length() << "   ".length();
        NetworkLoader.constants[41] = 0x2e ^ 0x37;
        NetworkLoader.constants[42] = (0x70 ^ 0x6b) << (" ".length() << " ".length());
        NetworkLoader.constants[43] = (" ".length() << (" ".length() << " ".length()) ^ (0x59 ^ 0x50)) << " ".length();
        NetworkLoader.constants[44] = 1 ^ 0x76 ^ (0xd ^ 0x16) << (" ".length() << " ".length());
        NetworkLoader.constants[45] = (10 + 161 - 145 + 141 ^ (0x11 ^ 0x4c) << " ".length()) << (" ".length() << " ".length());
        NetworkLoader.constants[46] = ((0xe5 ^ 0xc4) << " ".length() ^ (0xc3 ^ 0x86)) << (" ".length() << " ".length());
        NetworkLoader.constants[47] = 0x33 ^ 0x2e;
        NetworkLoader.constants[48] = 0x4b ^ 6 ^ " ".length() << (0xae ^ 0xab);
        NetworkLoader.constants[49] = (0x30 ^ 0x3f) << " ".length();
        NetworkLoader.constants[50] = (0x55 ^ 0x58) << " ".length() ^ (0x5d ^ 0x58);
        NetworkLoader.constants[51] = ((0x8b ^ 0x9e) << (" ".length() << " ".length()) ^ (0x1a ^ 0x43))
                << (" ".length() << " ".length());
        NetworkLoader.constants[52] = " ".length() << ((0x39 ^ 0x26) << (" ".length() << " ".length()) ^ (0x1f ^ 0x66));
        NetworkLoader.constants[53] = 0xd1 ^ 0xac ^ (0x73 ^ 0x64) << (" ".length() << " ".length());
        NetworkLoader.constants[54] = (0xe0 ^ 0xc5 ^ (0xb5 ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
        NetworkLoader.constants[55] = 0xb0 ^ 0x93;
        NetworkLoader.constants[56] = 0xe9 ^ 0x86;
        NetworkLoader.constants[57] = (" ".length() << (0xe ^ 0xb) ^ (0x4a ^ 0x63)) << (" ".length() << " ".length());
        NetworkLoader.constants[58] = 0x72 ^ 0x57;
        NetworkLoader.constants[59] = 0x57 ^ 0xe ^ (0x5e ^ 0x47) << " ".length();
        NetworkLoader.constants[60] = (0xb7 ^ 0xa4) << " ".length();
        NetworkLoader.constants[61] = 0x8a ^ 0xc3 ^ (0x3d ^ 0xa) << " ".length();
        NetworkLoader.constants[62] = 0x7d ^ 0x1a;
        NetworkLoader.constants[63] = (0x74 ^ 0x71) << "   ".length();
        NetworkLoader.constants[64] = 0x70 ^ 0x59;
        NetworkLoader.constants[65] = (31 + 51 - -37 + 12 ^ (0xa5 ^ 0x84) << (" ".length() << " ".length())) << "   ".length();
        NetworkLoader.constants[66] = (0x50 ^ 0x45) << " ".length();
        NetworkLoader.constants[67] = 0x29 ^ 2;
        NetworkLoader.constants[68] = (0x7a ^ 0x5f ^ (0x91 ^ 0x86) << " ".length()) << (" ".length() << " ".length());
        NetworkLoader.constants[69] = 0x10 ^ 0x3d;
        NetworkLoader.constants[70] = 0xc ^ 0x31;
        NetworkLoader.constants[71] = (0xb5 ^ 0x90 ^ (0xaa ^ 0xb3) << " ".length()) << " ".length();
        NetworkLoader.constants[72] = 0x13 ^ 0x3c;
        // Slot 73 is the port. Addition binds tighter than <<, so the four numbers are summed
        // first and the sum is then doubled.
        NetworkLoader.constants[73] = 1148 + 1532 - 1410 + 2063 << " ".length();
        NetworkLoader.constants[74] = ((0x69 ^ 0x70) << " ".length() ^ "   ".length()) << " ".length();
        NetworkLoader.constants[75] = (0x6b ^ 6 ^ (0x59 ^ 0x40) << (" ".length() << " ".length())) << "   ".length();
        NetworkLoader.constants[76] = (0x83 ^ 0xac) << " ".length() ^ (0x6e ^ 0x43);
        NetworkLoader.constants[77] = 0x1b ^ 0x56;
        NetworkLoader.constants[78] = 0x39 ^ 0x4c;
        NetworkLoader.constants[79] = (0x43 ^ 0x68 ^ "   ".length() << " ".length()) << " ".length();
        NetworkLoader.constants[80] = 0x1c ^ 0x4d;
        NetworkLoader.constants[81] = 0x5f ^ 0x10;
        NetworkLoader.constants[82] = 0x8a ^ 0xbb;
        NetworkLoader.constants[83] = 5 ^ 0x64;
        NetworkLoader.constants[84] = 0xb9 ^ 0x80;
        NetworkLoader.constants[85] = ((0xa9 ^ 0x8e) << (" ".length() << " ".length()) ^ 12 + 74 - 82 + 141) << "   ".length();
        NetworkLoader.constants[86] = (0x80 ^ 0xab) << " ".length();
        NetworkLoader.constants[87] = 0x3a ^ 0x43;
        NetworkLoader.constants[88] = ((0x8d ^ 0x94) << (" ".length() << " ".length()) ^ (0x57 ^ 0x14)) << " ".length();
        NetworkLoader.constants[89] = 4 ^ 0x77 ^ (0x41 ^ 0x52) << " ".length();
        NetworkLoader.constants[90] = (0x8b ^ 0xa8) << (" ".length() << " ".length()) ^ 115 + 178 - 110 + 2;
        NetworkLoader.constants[91] = 4 ^ 0x7f ^ "   ".length() << "   ".length();
        NetworkLoader.constants[92] = ((0x9b ^ 0x8e) << " ".length() ^ (0x71 ^ 0x62)) << " ".length();
        NetworkLoader.constants[93] = 0x15 ^ 0x70;
        NetworkLoader.constants[94] = 148 + 0 - 75 + 172 ^ (0x2f ^ 0x74) << " ".length();
        NetworkLoader.constants[95] = 0x4a ^ 0x3b;
        NetworkLoader.constants[96] = 0xa ^ 0x4b;
        NetworkLoader.constants[97] = ((0xaa ^ 0xbd) << (" ".length() << " ".length()) ^ (5 ^ 0x56)) << "   ".length();
        NetworkLoader.constants[98] = (0x52 ^ 0x59) << "   ".length();
        NetworkLoader.constants[99] = (0x39 ^ 0x5a) << " ".length() ^ 125 + 26 - 1 + 25;
        NetworkLoader.constants[100] = 0x1b ^ 0x12 ^ (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        NetworkLoader.constants[101] = 0xee ^ 0xb9;
        NetworkLoader.constants[102] = (0xbb ^ 0xb4 ^ (0x2f ^ 0x36) << " ".length()) << " ".length();
        NetworkLoader.constants[103] = (0xe6 ^ 0xc7) << " ".length();
        NetworkLoader.constants[104] = ((0xb4 ^ 0xbb) << "   ".length() ^ (0x2b ^ 0x68)) << " ".length();
        NetworkLoader.constants[105] = (" ".length() << (" ".length() << " ".length()) ^ (0x60 ^ 0x79)) << " ".length();
        NetworkLoader.constants[106] = 29 + 14 - -8 + 116 ^ (0x21 ^ 6) << (" ".length() << " ".length());
        NetworkLoader.constants[107] = (0x27 ^ 0x28) << (" ".length() << " ".length());
        NetworkLoader.constants[108] = ((0 ^ 0x35) << " ".length() ^ (0x5d ^ 0x28)) << " ".length();
        NetworkLoader.constants[109] = 0x67 ^ 0x1c ^ (0x46 ^ 0x57) << (" ".length() << " ".length());
        NetworkLoader.constants[110] = " ".length() << ("   ".length() << " ".length());
        NetworkLoader.constants[111] = (0x25 ^ 0x34) << (" ".length() << " ".length());
        NetworkLoader.constants[112] = 141 + 185 - 280 + 157 ^ (0x40 ^ 7) << " ".length();
        NetworkLoader.constants[113] = (0xbf ^ 0x9c) << " ".length();
        NetworkLoader.constants[114] = (0x50 ^ 0x75) << " ".length();
        NetworkLoader.constants[115] = (0x80 ^ 0x93) << (" ".length() << " ".length());
        NetworkLoader.constants[116] = (0x47 ^ 0x78 ^ (0x41 ^ 0x4a) << " ".length()) << " ".length();
        NetworkLoader.constants[117] = (0x98 ^ 0xb9 ^ (0x3b ^ 0x28) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        NetworkLoader.constants[118] = 0x25 ^ 0x7e;
        NetworkLoader.constants[119] = (0x31 ^ 0x26) << (" ".length() << " ".length());
        NetworkLoader.constants[120] = (0x11 ^ 0x70) << " ".length() ^ 139 + 96 - 151 + 75;
        NetworkLoader.constants[121] = (0x43 ^ 0x6c) << " ".length();
        NetworkLoader.constants[122] = 120 + 115 - 187 + 79 << " ".length() ^ 87 + 34 - 101 + 141;
        NetworkLoader.constants[123] = "   ".length() << (0x28 ^ 0x2d);
    }

    /**
     * Callers write !atLeast(i, n) as their loop bound, which means i < n, so each loop covers
     * indexes 0 to n-1.
     */
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares references only; equals is not called.
     */
    private static boolean notSame(final Object first, final Object second) {
        return first != second;
    }

    /**
     * Used before closing the socket, which is still null only if openSocket returned null.
     */
    private static boolean notNull(final Object value) {
        return value != null;
    }

    /**
     * True only when no failure has been recorded yet by the inner handler.
     */
    private static boolean isNull(final Object value) {
        return value == null;
    }

    /**
     * Callers pass a boolean converted to 1 or 0, so this is true exactly when that boolean was
     * true.
     */
    private static boolean isSet(final int flag) {
        return flag != 0;
    }

    /**
     * Counterpart of isSet, true exactly when the converted boolean was false.
     */
    private static boolean isZero(final int flag) {
        return flag == 0;
    }

    /**
     * Returns all static state to its defaults and drops both the item list and the constants
     * table. cinitclone must run again before anything reads constants or items, or that access
     * throws NullPointerException.
     */
    public static void clears() {
        NetworkLoader.finished = false;
        NetworkLoader.authenticated = false;
        NetworkLoader.items = null;
        NetworkLoader.greeted = false;
        NetworkLoader.constants = null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as an unchecked type at the call site, so
        // a checked exception escapes without a throws clause. The RuntimeException return type
        // lets callers write throw sneakyThrow(...), although the method never returns normally.
        throw (T) thrown;
    }

    static {
        // Runs last in class initialisation, after the registration block, so constants and items
        // exist before any static method can be called from outside the class.
        cinitclone();
    }
}
