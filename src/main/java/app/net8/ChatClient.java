/*
 * Runs a blocking polling loop that, while the finished flag is set, waits, opens a socket to a
 * host and port derived from the constants table, sends a login line when needed, and compares the
 * server's first reply with an expected string. On a match it reads a title, a counted block of
 * text lines, a footer, a records line and a names line. The first three go to MessageStore.items,
 * the names go to messages, and the records are split into parallel arrays on MainMidlet before
 * those are saved and the display is refreshed. The static flags and the messages list are public
 * and keep their values from one pass to the next. The constants table must be filled by
 * initConstants, through the static initializer or cinitclone, before pollServer runs, and clears
 * drops it again.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds static polling state alongside a few per-instance fields; the only instance method,
 * getEntryValue, uses store and index.
 */
public final class ChatClient {
    /**
     * Loop condition for pollServer, which runs its body only while this is true; it starts false
     * and is only set true outside the shown code, so pollServer returns at once unless other code
     * sets it first. Here it is changed only by the successful load branch and by clears.
     */
    public static boolean finished;
    /**
     * Result of the most recent reply comparison, set on every pass that gets that far; while it
     * is true, later connections skip the login line and go straight to reading.
     */
    public static boolean authenticated;
    /**
     * Whether a login line has been written; while false each pass first calls
     * GameDisplay.showRetry. It is set from constants[2], which is 1, so it becomes true after the
     * first write.
     */
    public static boolean sent;
    /**
     * Receives each trimmed name from the names line; created by cinitclone and set to null by
     * clears, and this code only appends to it, never removes.
     */
    public static LinkClient messages;
    /**
     * Lookup table of 124 ints filled by initConstants; the byte arrays, loop starts, field
     * indexes, port and flag values in pollServer are all read from it, so it must be filled
     * before pollServer runs and is null after clears.
     */
    private static int[] constants;

    /**
     * Plain >= comparison; the loops use its negation as their i < n test, so a count of zero or
     * less runs no iterations.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Position in store.entries read by getEntryValue; it must stay within that array's bounds.
     */
    public int index;
    public Creature table;
    public Entity handler;
    /**
     * Must be non-null when getEntryValue is called.
     */
    public ConnectionLoop store;
    public boolean ready;

    static {
        Static.regClass(90);
        // Runs once at class load, after Static.regClass, so the table and list exist before any
        // static method of this class is used.
        cinitclone();
    }

    /**
     * Instance fields stay at their defaults; store has to be assigned before getEntryValue is
     * called.
     */
    public ChatClient() {
    }

    /**
     * Fills the constants table first, then creates a fresh messages list; being public, it can
     * rebuild what clears removed, and calling it again discards any names already collected.
     */
    public static void cinitclone() {
        initConstants();
        messages = new LinkClient();
    }

    /**
     * Indexes store.entries with index and returns that entry's value field; it throws if store is
     * null or index is outside the array.
     */
    public final int getEntryValue() {
        return this.store.entries[this.index].value;
    }

    /**
     * Blocking: it sleeps and does network I/O on the calling thread and returns only once
     * finished is false, so a caller that must stay responsive has to run it on its own thread.
     * Each pass reconnects from scratch.
     */
    public static void pollServer() {
        // keeps polling while the flag is set; a completed load clears it
        while (finished) {
            // Outer guard: anything thrown here, including an interrupt during the sleep or a
            // failure inside the error handlers below, is dropped and the loop goes round again.
            try {
                // Until a login line has been written, each pass shows the retry screen first.
                if (!sent) {
                    GameDisplay.showRetry();
                }

                // Fixed 3120 ms delay before every attempt, including the first, so passes are at
                // least 3.12 seconds apart plus the connection time.
                Thread.sleep(3120L);
                // DecoderHolder.packBytes turns a byte array taken from the constants table into a
                // key string; the same pattern of a key plus a packed payload passed to
                // DecoderHolder.decryptBlowfish repeats for every text value below.
                String hostKey = DecoderHolder.packBytes(
                        new byte[]{
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                        }
                );
                // The host name is produced from the key and a second packed array; nothing caches
                // it, so it is rebuilt on every pass.
                String host = DecoderHolder.decryptBlowfish(
                        hostKey,
                        DecoderHolder.packBytes(
                                new byte[]{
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
                                }
                        )
                );
                // Port comes from one table slot and stays the same across passes.
                int port = constants[73];

                // try-with-resources closes the socket at the end of each pass, whether the
                // exchange succeeds or throws; the streams wrapped below are not closed separately
                // and are closed with the socket.
                try (Socket socket = SyncClient11.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // UTF-8 writer whose autoflush flag is constants[2] != 0, which is true
                    // because constants[2] is 1, so println sends the line at once without an
                    // explicit flush.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream input = socket.getInputStream();
                    // Reads the reply as UTF-8 lines; each readLine below consumes exactly one
                    // line of the server's response, in a fixed order.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // The login line is sent only when no comparison has matched yet or the last
                    // one failed.
                    if (!authenticated) {
                        writer.println(LoginScreen.footerText);
                        // Marks the line as sent, which stops showRetry on later passes.
                        sent = constants[2] != 0;
                    }

                    // First reply line; if the server closes without sending it, readLine returns
                    // null, trim throws, and control goes to the connection-error handler.
                    String reply = reader.readLine().trim();
                    // Key and expected payload for the accepted reply are packed the same way as
                    // the host.
                    String replyKey = DecoderHolder.packBytes(
                            new byte[]{
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                            }
                    );
                    String expected = DecoderHolder.packBytes(
                            new byte[]{
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            }
                    );
                    // Exact, case-sensitive match against the trimmed reply; the result is stored,
                    // so a mismatch both shows the server's next line and makes the next pass send
                    // the login line again.
                    authenticated = reply.equals(DecoderHolder.decryptBlowfish(replyKey, expected));
                    if (authenticated) {
                        // After a match the stream must carry, in order: a title line, a count
                        // line, that many text lines, a footer, a records line and a names line.
                        String title = reader.readLine();
                        // The count line must be a decimal int; anything else throws
                        // NumberFormatException into the connection-error handler before any item
                        // is stored.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer text = new StringBuffer();

                        // Reads exactly lineCount lines, starting the counter at constants[1]; a
                        // count of zero or less leaves the text empty and goes straight to the
                        // footer.
                        for (int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                            // append returns the same buffer, so appended and text are one object;
                            // each line is followed by a decoded separator, so lines A and B give
                            // A, separator, B, separator, and any non-empty text ends with the
                            // separator.
                            StringBuffer appended = text.append(reader.readLine());
                            String suffixKey = DecoderHolder.packBytes(
                                    new byte[]{
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                    }
                            );
                            // The separator is decoded again on every iteration from the same
                            // arrays.
                            appended.append(DecoderHolder.decryptBlowfish(
                                    suffixKey,
                                    DecoderHolder.packBytes(
                                            new byte[]{
                                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                            }
                                    )
                            ));
                        }

                        // The three items are added only after the footer is read, so a read
                        // failure before this point stores none of them.
                        String footer = reader.readLine();
                        // Title, joined text and footer are appended as three consecutive
                        // elements, in that order.
                        MessageStore.items.addElement(title);
                        MessageStore.items.addElement(text.toString());
                        MessageStore.items.addElement(footer);
                        // The records line comes before the names line in the stream but is parsed
                        // after it.
                        String records = reader.readLine();
                        String names = reader.readLine();
                        // This key and the payload below are byte-for-byte the same as those used
                        // for the records, so both lines are split on the same decoded string.
                        String namesKey = DecoderHolder.packBytes(
                                new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }
                        );
                        // CommandHandler.split breaks the names line on that decoded delimiter.
                        String[] nameParts = CommandHandler.split(names, DecoderHolder.decryptBlowfish(
                                namesKey,
                                DecoderHolder.packBytes(
                                        new byte[]{
                                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                                (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                        }
                                )
                        ));

                        // Each part is trimmed before being added, in the order split returns
                        // them.
                        for (int part = constants[1]; !isAtLeast(part, nameParts.length); ++part) {
                            messages.addElement(nameParts[part].trim());
                        }

                        // Cleared before the records are parsed, so it is already null even if
                        // that parsing then fails.
                        GameDisplay.activeDialog = null;

                        // Failures while splitting or parsing the records are caught here and
                        // shown as a message. The title, text, footer and names already stored
                        // stay in place, finished keeps its value so the next pass repeats the
                        // whole exchange, and since authenticated is now true that pass sends no
                        // login line.
                        try {
                            String recordsKey = DecoderHolder.packBytes(
                                    new byte[]{
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    }
                            );
                            // The records line is split on the same decoded delimiter as the
                            // names.
                            String[] entries = CommandHandler.split(records, DecoderHolder.decryptBlowfish(
                                    recordsKey,
                                    DecoderHolder.packBytes(
                                            new byte[]{
                                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                            }
                                    )
                            ));
                            // Five parallel arrays sized to the record count replace whatever
                            // MainMidlet held, and slot i of each describes record i; they are
                            // assigned before being filled, so a failure part-way leaves
                            // MainMidlet holding partly filled arrays.
                            MainMidlet.entryKeys = new String[entries.length];
                            MainMidlet.entryValues = new String[entries.length];
                            MainMidlet.entryCodes = new short[entries.length];
                            MainMidlet.entryTypes = new byte[entries.length];
                            MainMidlet.entryIds = new int[entries.length];

                            // One iteration per record, with the same i < n loop form starting at
                            // constants[1].
                            for (int entry = constants[1]; !isAtLeast(entry, entries.length); ++entry) {
                                // Trimmed so spaces around the record separator do not end up in
                                // the first or last field.
                                String record = entries[entry].trim();
                                // Field delimiter key, different from the one used for the record
                                // delimiter.
                                String fieldKey = DecoderHolder.packBytes(
                                        new byte[]{
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                        }
                                );
                                // Splits one record into fields; the fourth field is read below,
                                // so a record with fewer fields throws
                                // ArrayIndexOutOfBoundsException into the catch.
                                String[] fields = CommandHandler.split(record, DecoderHolder.decryptBlowfish(
                                        fieldKey,
                                        DecoderHolder.packBytes(
                                                new byte[]{
                                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                                }
                                        )
                                ));
                                // Field constants[1] becomes the key and field constants[2] the
                                // value.
                                MainMidlet.entryKeys[entry] = fields[constants[1]];
                                MainMidlet.entryValues[entry] = fields[constants[2]];
                                // constants[4] is 2 and constants[5] is 3, so the third field must
                                // parse as a short (-32768..32767) and the fourth as a byte
                                // (-128..127), or NumberFormatException ends the load. For
                                // example, fields k, v, 12, 4 give key k, value v, code 12 and
                                // type 4.
                                MainMidlet.entryCodes[entry] = Short.parseShort(fields[constants[4]]);
                                MainMidlet.entryTypes[entry] = Byte.parseByte(fields[constants[5]]);
                                // The id is the loop counter, which is the record's position in
                                // the entries array.
                                MainMidlet.entryIds[entry] = entry;
                            }

                            // Saving, store reset, screen setup and menu refresh run in this order
                            // and only after every record has parsed; an exception from any of
                            // these calls also goes to the catch below and leaves finished
                            // unchanged.
                            MainMidlet.saveRecords();
                            RecordSync.resetStore();
                            GameDisplay.initScreens();
                            GameDisplay.menuManager.refresh();
                            // Assigns finished from constants[1]; the loop test is checked again
                            // only after this pass ends, so the socket is closed first.
                            finished = constants[1] != 0;
                        } catch (Exception loadError) {
                            // Key and payload for the message shown when the records cannot be
                            // handled.
                            String loadErrorKey = DecoderHolder.packBytes(
                                    new byte[]{
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                    }
                            );
                            // Shows that message; unlike the connection-error path, the exception
                            // is not printed.
                            GameDisplay.showMessage(
                                    DecoderHolder.decryptBlowfish(
                                            loadErrorKey,
                                            DecoderHolder.packBytes(
                                                    new byte[]{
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
                                                    }
                                            )
                                    )
                            );
                        }
                    } else {
                        // Mismatched reply: the server's next line is shown as the message, and
                        // since authenticated is now false the next pass sends the login line
                        // again.
                        GameDisplay.showMessage(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Any failure while opening the socket or reading, apart from the record
                    // handling above, ends up here: the stack trace goes to standard error and a
                    // fixed message is shown.
                    connectionError.printStackTrace();
                    // Key and payload for the connection-error message.
                    String connectionErrorKey = DecoderHolder.packBytes(
                            new byte[]{
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                            }
                    );
                    // Shown on every failed pass, so repeated failures show it again in each
                    // cycle.
                    GameDisplay.showMessage(
                            DecoderHolder.decryptBlowfish(
                                    connectionErrorKey,
                                    DecoderHolder.packBytes(
                                            new byte[]{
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
                                            }
                                    )
                            )
                    );
                }
            } catch (Exception ignored) {
                // ignored; the next pass tries again
            }
        }
    }

    /**
     * Fills the 124-slot table, each slot from an integer expression made only of literals;
     * pollServer reads only some of the slots.
     */
    private static void initConstants() {
        // A new array on every call, so calling this again replaces the table rather than updating
        // it.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // In these expressions shifts bind more loosely than + and - but more tightly than & and
        // ^, so a ^ b << 1 shifts only b, while a + b << 1 shifts the whole sum.
        constants[1] = ((0x2a ^ 0x7f) << 1 ^ 58 + 131 - 146 + 122) << (1 << 1)
                & ((0xc7 ^ 0xaa ^ (0x7d ^ 0x4c) << 1) << (1 << 1) ^ -1);
        // Slots 2, 4 and 5 hold 1, 2 and 3; pollServer uses them as the autoflush and sent flag
        // and as the indexes of the code and type fields.
        constants[2] = 1;
        constants[3] = (0x1b ^ 0) << 1 ^ 1;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0x4f ^ 0x56) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x19 ^ 0x1c;
        constants[9] = 3 << 1;
        constants[10] = 121 + 24 - 133 + 115 ^ (0x17 ^ 0x18) << 3;
        constants[11] = ((0xd ^ 0) << 1 ^ (1 ^ 0x28)) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x7e ^ 0x75 ^ 1 << 1;
        constants[14] = (0x9f ^ 0x86) << (1 << 1);
        constants[15] = (5 + 52 - -7 + 125 ^ (0x2b ^ 0x3c) << 3) << 1;
        constants[16] = 8 ^ 0x7b ^ (0x66 ^ 0x69) << 3;
        constants[17] = 0x8e ^ 0xbd;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x3f ^ 0x24 ^ (0xb5 ^ 0xbe) << 1;
        constants[20] = ((0x1c ^ 0xd) << (1 << 1) ^ (0x43 ^ 0x1c)) << 1;
        constants[21] = (0x3b ^ 0x3c) << 1;
        constants[22] = (0x5c ^ 0x4d) << 3 ^ 51 + 128 - 114 + 70;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = (0x1f ^ 0x3a) << 1 ^ (0xd8 ^ 0xc1);
        constants[25] = (0x42 ^ 0x71) << (1 << 1) ^ 28 + 123 - 96 + 78;
        constants[26] = 0x69 ^ 0x22;
        constants[27] = (0xa9 ^ 0xae) << (1 << 1) ^ (0xab ^ 0xc0);
        constants[28] = (0xb ^ 0xe) << (1 << (1 << 1));
        constants[29] = (0x45 ^ 0x72) << 1;
        constants[30] = (0x5c ^ 0x69) << 1;
        constants[31] = 0x59 ^ 0x48;
        constants[32] = (1 << 3 ^ (0x3b ^ 0x26)) << (1 << 1);
        constants[33] = (0x81 ^ 0x88) << 1;
        constants[34] = (0xad ^ 0xa4) << 1 ^ 1;
        constants[35] = 0xec ^ 0xab;
        constants[36] = ((0xa1 ^ 0xa4) << (1 << (1 << 1)) ^ (0xc9 ^ 0x9c)) << (1 << 1);
        constants[37] = 1 << (0x2d ^ 0x28) ^ (0x59 ^ 0x6c);
        constants[38] = (0x6c ^ 0x67) << 1;
        constants[39] = 0x16 ^ 1;
        constants[40] = 3 << 3;
        constants[41] = 0x2e ^ 0x37;
        constants[42] = (0x70 ^ 0x6b) << (1 << 1);
        constants[43] = (1 << (1 << 1) ^ (0x59 ^ 0x50)) << 1;
        constants[44] = 1 ^ 0x76 ^ (0xd ^ 0x16) << (1 << 1);
        constants[45] = (10 + 161 - 145 + 141 ^ (0x11 ^ 0x4c) << 1) << (1 << 1);
        constants[46] = ((0xe5 ^ 0xc4) << 1 ^ (0xc3 ^ 0x86)) << (1 << 1);
        constants[47] = 0x33 ^ 0x2e;
        constants[48] = 0x4b ^ 6 ^ 1 << (0xae ^ 0xab);
        constants[49] = (0x30 ^ 0x3f) << 1;
        constants[50] = (0x55 ^ 0x58) << 1 ^ (0x5d ^ 0x58);
        constants[51] = ((0x8b ^ 0x9e) << (1 << 1) ^ (0x1a ^ 0x43)) << (1 << 1);
        constants[52] = 1 << ((0x39 ^ 0x26) << (1 << 1) ^ (0x1f ^ 0x66));
        constants[53] = 0xd1 ^ 0xac ^ (0x73 ^ 0x64) << (1 << 1);
        constants[54] = (0xe0 ^ 0xc5 ^ (0xb5 ^ 0xb8) << (1 << 1)) << 1;
        constants[55] = 0xb0 ^ 0x93;
        constants[56] = 0xe9 ^ 0x86;
        constants[57] = (1 << (0xe ^ 0xb) ^ (0x4a ^ 0x63)) << (1 << 1);
        constants[58] = 0x72 ^ 0x57;
        constants[59] = 0x57 ^ 0xe ^ (0x5e ^ 0x47) << 1;
        constants[60] = (0xb7 ^ 0xa4) << 1;
        constants[61] = 0x8a ^ 0xc3 ^ (0x3d ^ 0xa) << 1;
        constants[62] = 0x7d ^ 0x1a;
        constants[63] = (0x74 ^ 0x71) << 3;
        constants[64] = 0x70 ^ 0x59;
        constants[65] = (31 + 51 - -37 + 12 ^ (0xa5 ^ 0x84) << (1 << 1)) << 3;
        constants[66] = (0x50 ^ 0x45) << 1;
        constants[67] = 0x29 ^ 2;
        constants[68] = (0x7a ^ 0x5f ^ (0x91 ^ 0x86) << 1) << (1 << 1);
        constants[69] = 0x10 ^ 0x3d;
        constants[70] = 0xc ^ 0x31;
        constants[71] = (0xb5 ^ 0x90 ^ (0xaa ^ 0xb3) << 1) << 1;
        constants[72] = 0x13 ^ 0x3c;
        // Port slot read by pollServer; because the shift binds more loosely than the additions,
        // the whole sum is doubled.
        constants[73] = 1148 + 1532 - 1410 + 2063 << 1;
        constants[74] = ((0x69 ^ 0x70) << 1 ^ 3) << 1;
        constants[75] = (0x6b ^ 6 ^ (0x59 ^ 0x40) << (1 << 1)) << 3;
        constants[76] = (0x83 ^ 0xac) << 1 ^ (0x6e ^ 0x43);
        constants[77] = 0x1b ^ 0x56;
        constants[78] = 0x39 ^ 0x4c;
        constants[79] = (0x43 ^ 0x68 ^ 3 << 1) << 1;
        constants[80] = 0x1c ^ 0x4d;
        constants[81] = 0x5f ^ 0x10;
        constants[82] = 0x8a ^ 0xbb;
        constants[83] = 5 ^ 0x64;
        constants[84] = 0xb9 ^ 0x80;
        constants[85] = ((0xa9 ^ 0x8e) << (1 << 1) ^ 12 + 74 - 82 + 141) << 3;
        constants[86] = (0x80 ^ 0xab) << 1;
        constants[87] = 0x3a ^ 0x43;
        constants[88] = ((0x8d ^ 0x94) << (1 << 1) ^ (0x57 ^ 0x14)) << 1;
        constants[89] = 4 ^ 0x77 ^ (0x41 ^ 0x52) << 1;
        constants[90] = (0x8b ^ 0xa8) << (1 << 1) ^ 115 + 178 - 110 + 2;
        constants[91] = 4 ^ 0x7f ^ 3 << 3;
        constants[92] = ((0x9b ^ 0x8e) << 1 ^ (0x71 ^ 0x62)) << 1;
        constants[93] = 0x15 ^ 0x70;
        constants[94] = 148 + 0 - 75 + 172 ^ (0x2f ^ 0x74) << 1;
        constants[95] = 0x4a ^ 0x3b;
        constants[96] = 0xa ^ 0x4b;
        constants[97] = ((0xaa ^ 0xbd) << (1 << 1) ^ (5 ^ 0x56)) << 3;
        constants[98] = (0x52 ^ 0x59) << 3;
        constants[99] = (0x39 ^ 0x5a) << 1 ^ 125 + 26 - 1 + 25;
        constants[100] = 0x1b ^ 0x12 ^ (0x2c ^ 0x29) << (1 << (1 << 1));
        constants[101] = 0xee ^ 0xb9;
        constants[102] = (0xbb ^ 0xb4 ^ (0x2f ^ 0x36) << 1) << 1;
        constants[103] = (0xe6 ^ 0xc7) << 1;
        constants[104] = ((0xb4 ^ 0xbb) << 3 ^ (0x2b ^ 0x68)) << 1;
        constants[105] = (1 << (1 << 1) ^ (0x60 ^ 0x79)) << 1;
        constants[106] = 29 + 14 - -8 + 116 ^ (0x21 ^ 6) << (1 << 1);
        constants[107] = (0x27 ^ 0x28) << (1 << 1);
        constants[108] = ((0 ^ 0x35) << 1 ^ (0x5d ^ 0x28)) << 1;
        constants[109] = 0x67 ^ 0x1c ^ (0x46 ^ 0x57) << (1 << 1);
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x25 ^ 0x34) << (1 << 1);
        constants[112] = 141 + 185 - 280 + 157 ^ (0x40 ^ 7) << 1;
        constants[113] = (0xbf ^ 0x9c) << 1;
        constants[114] = (0x50 ^ 0x75) << 1;
        constants[115] = (0x80 ^ 0x93) << (1 << 1);
        constants[116] = (0x47 ^ 0x78 ^ (0x41 ^ 0x4a) << 1) << 1;
        constants[117] = (0x98 ^ 0xb9 ^ (0x3b ^ 0x28) << 1) << (1 << (1 << 1));
        constants[118] = 0x25 ^ 0x7e;
        constants[119] = (0x31 ^ 0x26) << (1 << 1);
        constants[120] = (0x11 ^ 0x70) << 1 ^ 139 + 96 - 151 + 75;
        constants[121] = (0x43 ^ 0x6c) << 1;
        constants[122] = 120 + 115 - 187 + 79 << 1 ^ 87 + 34 - 101 + 141;
        constants[123] = 3 << (0x28 ^ 0x2d);
    }

    /**
     * Resets all five static fields to their defaults; after this, code that reads constants or
     * messages fails until cinitclone rebuilds them, and instance fields are not touched.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        messages = null;
        sent = false;
        constants = null;
    }
}
