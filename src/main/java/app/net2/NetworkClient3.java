/*
 * Runs a background exchange with a fixed server that fills a news feed, a download queue and a
 * per-file metadata table, then rebuilds the game screens. Loading the class builds the shared
 * constants table and the message queue. While the static loaded flag is set, syncWithServer
 * waits, opens a socket, sends a hello and checks the server's greeting. It then reads a fixed
 * sequence of lines and hands their contents to NewsFeed, SyncMidlet, RecordStoreHelper and
 * GameView. clears resets every static, and cinitclone must run again before the statics are used.
 * Instances only hold a label, a version and a Fonts value.
 */
package app.net2;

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
 * All network state is static and shared by every instance, so a running syncWithServer affects
 * every NetworkClient3; the instance fields play no part in the exchange.
 */
public final class NetworkClient3 {
    /**
     * Built by initConstants; indexes 2, 3, 5 and 6 give the integers 0, 1, 2 and 3 used as loop
     * starts, flags and field positions, and index 73 gives the port. Most other entries are bytes
     * for the string tables in syncWithServer. It is null after clears until cinitclone runs.
     */
    private static int[] constants;
    /**
     * Keeps syncWithServer looping; it is set from outside and cleared here once a file table has
     * been stored and the screens rebuilt.
     */
    public static boolean loaded = false;
    /**
     * Set per connection from the greeting check; it is reset to false at the start of every
     * attempt, so it reflects only the latest connection.
     */
    public static boolean authenticated = false;
    /**
     * Becomes true once the first hello has been written, after which the connecting screen is no
     * longer shown before each poll; only clears sets it back to false.
     */
    public static boolean versionSent = false;
    /**
     * Receives one trimmed entry per item in the server's file list; it is created by cinitclone
     * and set to null by clears.
     */
    public static SessionQueue messages;
    public String label;
    /**
     * Defaults to constants[0] in the one-argument constructor.
     */
    public int version;
    Fonts state;

    static {
        // Runs once at class load, before the constants table exists, so nothing here may touch
        // constants.
        Static.regClass(92);
        // Builds the constants and the queue so the constructors and syncWithServer can index
        // constants as soon as the class is loaded.
        cinitclone();
    }

    /**
     * Rebuilds the static tables after clears; constants must be built first because the
     * one-argument constructor and syncWithServer both index it.
     */
    public static void cinitclone() {
        initConstants();
        // A fresh queue is made on every call, so entries added before a clears/cinitclone cycle
        // are not carried over.
        messages = new SessionQueue();
    }

    /**
     * Uses the ShadowRenderer font state and the default version from constants[0], which is 20;
     * see initConstants for the trace.
     */
    public NetworkClient3(String label) {
        this.state = Fonts.ShadowRenderer;
        this.label = label;
        // Throws if clears ran without a later cinitclone, since constants is then null.
        this.version = constants[0];
    }

    /**
     * Takes every value from the caller and does not read constants, so it works even while the
     * table is cleared.
     */
    public NetworkClient3(String label, Fonts state, int version) {
        this.state = state;
        this.label = label;
        this.version = version;
    }

    /**
     * Puts every static back to its initial value and drops the constants and the queue; a running
     * syncWithServer loop stops at its next check of loaded.
     */
    public static void clears() {

        loaded = false;
        authenticated = false;
        // With messages null, a later successful poll would fail when adding file entries, so
        // cinitclone must run before loaded is set again.
        messages = null;
        versionSent = false;
        // Dropping the table means any later access to constants, including the one-argument
        // constructor, needs cinitclone first.
        constants = null;
    }

    /**
     * Polls the server every few seconds while {@code loaded} is set and clears the flag
     * once the file table sent by the server has been applied.
     */
    public static void syncWithServer() {
        // Each pass is one full connection attempt; only a stored file table or an outside reset
        // of loaded ends the loop, so failed attempts repeat every 3.12 seconds.
        while (loaded) {
            // Catches whatever escapes the inner handler, including an interrupted sleep and
            // failures while building the address strings, and drops it silently so the loop
            // simply tries again.
            try {
                // Shows the connecting screen only until the first hello has been sent on some
                // connection.
                if (!versionSent) {
                    GameView.showConnecting();
                }
                // Waits 3120 ms before every attempt, including the first, so a newly set loaded
                // flag takes at least that long to produce a connection.
                Thread.sleep(3120L);

                // This string and the one built next are fed to decryptBlowfish, and the result
                // becomes the host passed to NetClient3.connect; the tables are built afresh on
                // every attempt.
                String serverAddress = StringDecoder.packBytesToString(new byte[]{
                        (byte) constants[2],
                        (byte) constants[4],
                        (byte) constants[2],
                        (byte) constants[7],
                        (byte) constants[2],
                        (byte) constants[4],
                        (byte) constants[2],
                        (byte) constants[12],
                        (byte) constants[2],
                        (byte) constants[15],
                        (byte) constants[2],
                        (byte) constants[18],
                        (byte) constants[2],
                        (byte) constants[21],
                        (byte) constants[2],
                        (byte) constants[7]
                });
                // Second input to the same decryptBlowfish call; both inputs come from the
                // constants table, so constants must not be null here.
                String serverAddress1 = StringDecoder.packBytesToString(new byte[]{
                        (byte) constants[2],
                        (byte) constants[25],
                        (byte) constants[2],
                        (byte) constants[26],
                        (byte) constants[2],
                        (byte) constants[27],
                        (byte) constants[2],
                        (byte) constants[28],
                        (byte) constants[2],
                        (byte) constants[29],
                        (byte) constants[2],
                        (byte) constants[25],
                        (byte) constants[2],
                        (byte) constants[30],
                        (byte) constants[2],
                        (byte) constants[31],
                        (byte) constants[2],
                        (byte) constants[33],
                        (byte) constants[2],
                        (byte) constants[36],
                        (byte) constants[2],
                        (byte) constants[28],
                        (byte) constants[2],
                        (byte) constants[4],
                        (byte) constants[2],
                        (byte) constants[42],
                        (byte) constants[2],
                        (byte) constants[45],
                        (byte) constants[2],
                        (byte) constants[48],
                        (byte) constants[2],
                        (byte) constants[51],
                        (byte) constants[2],
                        (byte) constants[28],
                        (byte) constants[2],
                        (byte) constants[56],
                        (byte) constants[2],
                        (byte) constants[59],
                        (byte) constants[2],
                        (byte) constants[62],
                        (byte) constants[2],
                        (byte) constants[65],
                        (byte) constants[2],
                        (byte) constants[28],
                        (byte) constants[2],
                        (byte) constants[70],
                        (byte) constants[2],
                        (byte) constants[70]
                });
                // The decrypted value is the first argument to NetClient3.connect, together with
                // the port from constants[73].
                String key = StringDecoder.decryptBlowfish(serverAddress, serverAddress1);
                // constants[73] is 6666.
                int portNumber = constants[73];

                // Try-with-resources closes the socket after each attempt, whether it succeeds,
                // fails authentication or throws, so no connection outlives one pass of the loop.
                try (Socket socket = NetClient3.connect(key, portNumber)) {
                    OutputStream rawOutputStream = socket.getOutputStream();
                    // Auto-flush is on because constants[3] is 1, so each println reaches the
                    // server at once without an explicit flush.
                    PrintWriter printWriterOutputStream = new PrintWriter(new OutputStreamWriter(rawOutputStream, StandardCharsets.UTF_8), constants[3] != 0);

                    InputStream rawInputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the server's text lines must be UTF-8 encoded.
                    BufferedReader serverResponseReaderInputStream = new BufferedReader(new InputStreamReader(rawInputStream, StandardCharsets.UTF_8));
                    // Resetting the flag here means the hello below is sent on every new
                    // connection.
                    authenticated = false;
                    if (!authenticated) {
                        // The hello must go out before the first readLine, because the server's
                        // greeting is read only after it.
                        printWriterOutputStream.println(Protocol.serverHello);
                        // Sets versionSent to true, which stops the connecting screen from being
                        // shown on later polls.
                        versionSent = constants[3] != 0;
                    }
                    // A closed stream makes readLine return null and trim throw, which lands in
                    // the handler below and shows its message.
                    String serverResponse = serverResponseReaderInputStream.readLine().trim();

                    String temp;
                    // Builds the greeting the server is expected to send, decrypted from two
                    // constant tables on each attempt.
                    temp = StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[2],
                                    (byte) constants[21],
                                    (byte) constants[2],
                                    (byte) constants[74],
                                    (byte) constants[2],
                                    (byte) constants[65],
                                    (byte) constants[2],
                                    (byte) constants[21],
                                    (byte) constants[2],
                                    (byte) constants[74],
                                    (byte) constants[2],
                                    (byte) constants[7],
                                    (byte) constants[2],
                                    (byte) constants[4],
                                    (byte) constants[2],
                                    (byte) constants[18]
                            }),
                            StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[2],
                                    (byte) constants[42],
                                    (byte) constants[2],
                                    (byte) constants[75],
                                    (byte) constants[2],
                                    (byte) constants[76],
                                    (byte) constants[2],
                                    (byte) constants[77],
                                    (byte) constants[2],
                                    (byte) constants[76],
                                    (byte) constants[2],
                                    (byte) constants[78],
                                    (byte) constants[2],
                                    (byte) constants[79],
                                    (byte) constants[2],
                                    (byte) constants[80],
                                    (byte) constants[2],
                                    (byte) constants[81],
                                    (byte) constants[2],
                                    (byte) constants[28],
                                    (byte) constants[2],
                                    (byte) constants[62],
                                    (byte) constants[2],
                                    (byte) constants[70]
                            })
                    );
                    // An exact, case-sensitive match after trimming the server's line is the only
                    // way into the download path.
                    authenticated = serverResponse.equals(temp);

                    // After a matching greeting the server must send lines in this order: command,
                    // line count, that many content lines, a message, the file table line, then
                    // the file list line.
                    if (authenticated) {
                        // Stored as the first of the three news items added below.
                        String command = serverResponseReaderInputStream.readLine();
                        String lineCount = serverResponseReaderInputStream.readLine();
                        // A missing or non-numeric count throws NumberFormatException and ends
                        // this attempt in the handler below; a count of zero or less reads no
                        // content lines.
                        int lines = Integer.parseInt(lineCount);
                        // Collects the content lines joined with a decrypted separator.
                        StringBuffer contentBuffer = new StringBuffer();

                        // Runs i from constants[2], which is 0, up to lines minus 1; for a count
                        // of 3 it reads exactly three lines.
                        for (int i = constants[2]; !isAtLeast(i, lines); i++) {
                            String contentLine = serverResponseReaderInputStream.readLine();
                            // A stream that ends before the promised count is reached raises
                            // EOFException, which ends this attempt in the handler below.
                            if (contentLine == null) {
                                throw new EOFException();
                            }
                            contentBuffer.append(contentLine);
                            // The separator is appended after every line, the last one included;
                            // with lines "a" and "b" and separator S the buffer becomes "a" + S +
                            // "b" + S.
                            contentBuffer.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[]{
                                            (byte) constants[2],
                                            (byte) constants[24],
                                            (byte) constants[2],
                                            (byte) constants[82],
                                            (byte) constants[2],
                                            (byte) constants[74],
                                            (byte) constants[2],
                                            (byte) constants[83],
                                            (byte) constants[2],
                                            (byte) constants[51],
                                            (byte) constants[2],
                                            (byte) constants[4],
                                            (byte) constants[2],
                                            (byte) constants[82],
                                            (byte) constants[2],
                                            (byte) constants[84]
                                    }),
                                    StringDecoder.packBytesToString(new byte[]{
                                            (byte) constants[2],
                                            (byte) constants[85],
                                            (byte) constants[2],
                                            (byte) constants[86],
                                            (byte) constants[2],
                                            (byte) constants[15],
                                            (byte) constants[2],
                                            (byte) constants[87],
                                            (byte) constants[2],
                                            (byte) constants[4],
                                            (byte) constants[2],
                                            (byte) constants[56],
                                            (byte) constants[2],
                                            (byte) constants[48],
                                            (byte) constants[2],
                                            (byte) constants[29],
                                            (byte) constants[2],
                                            (byte) constants[88],
                                            (byte) constants[2],
                                            (byte) constants[7],
                                            (byte) constants[2],
                                            (byte) constants[89],
                                            (byte) constants[2],
                                            (byte) constants[70]
                                    })
                            ));
                        }

                        // Read after exactly the counted content lines, so a wrong count shifts
                        // every later field.
                        String messageOfTheDay = serverResponseReaderInputStream.readLine();

                        // The three news items are always appended together in this order:
                        // command, joined content, message.
                        NewsFeed.items.addElement(command);
                        NewsFeed.items.addElement(contentBuffer.toString());
                        NewsFeed.items.addElement(messageOfTheDay);

                        // Despite its name, this line is the file table that is split and parsed
                        // below; it arrives before the file list line.
                        String ignore = serverResponseReaderInputStream.readLine();
                        // Holds the whole file list on one line, split below by a decrypted
                        // delimiter.
                        String midiFileBlock = serverResponseReaderInputStream.readLine();

                        // Decrypts the delimiter for the file list; the same two tables are
                        // decrypted again below to split the file table.
                        String decryptedMidiFile = StringDecoder.decryptBlowfish(
                                StringDecoder.packBytesToString(new byte[]{
                                        (byte) constants[2],
                                        (byte) constants[15],
                                        (byte) constants[2],
                                        (byte) constants[24],
                                        (byte) constants[2],
                                        (byte) constants[18],
                                        (byte) constants[2],
                                        (byte) constants[90],
                                        (byte) constants[2],
                                        (byte) constants[24],
                                        (byte) constants[2],
                                        (byte) constants[7],
                                        (byte) constants[2],
                                        (byte) constants[91],
                                        (byte) constants[2],
                                        (byte) constants[51]
                                }),
                                StringDecoder.packBytesToString(new byte[]{
                                        (byte) constants[2],
                                        (byte) constants[18],
                                        (byte) constants[2],
                                        (byte) constants[42],
                                        (byte) constants[2],
                                        (byte) constants[92],
                                        (byte) constants[2],
                                        (byte) constants[29],
                                        (byte) constants[2],
                                        (byte) constants[33],
                                        (byte) constants[2],
                                        (byte) constants[18],
                                        (byte) constants[2],
                                        (byte) constants[25],
                                        (byte) constants[2],
                                        (byte) constants[31],
                                        (byte) constants[2],
                                        (byte) constants[90],
                                        (byte) constants[2],
                                        (byte) constants[85],
                                        (byte) constants[2],
                                        (byte) constants[62],
                                        (byte) constants[2],
                                        (byte) constants[70]
                                })
                        );
                        // Splitting is done by Splitter with the decrypted delimiter, so entries
                        // must not themselves contain that delimiter.
                        String[] midiFilesetFromServer = Splitter.split(midiFileBlock, decryptedMidiFile);
                        // Starts at constants[2], which is 0, and visits every piece once.
                        for (int i = constants[2]; !isAtLeast(i, midiFilesetFromServer.length); i++) {
                            // Each piece is trimmed before it is queued, so surrounding spaces
                            // from the server never reach the queue.
                            messages.addElement(midiFilesetFromServer[i].trim());
                        }

                        // Cleared after the downloads are queued and before the table is parsed;
                        // the screens are rebuilt further down only if parsing succeeds.
                        GameView.current = null;

                        // Any failure while parsing or storing the file table is caught here,
                        // shown as a message, and leaves loaded set so the whole exchange repeats
                        // on the next poll.
                        try {
                            // Same key and ciphertext as the file list delimiter, so both lines
                            // are split on the same string.
                            String midiFilesTxtChecksum = StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[2],
                                    (byte) constants[15],
                                    (byte) constants[2],
                                    (byte) constants[24],
                                    (byte) constants[2],
                                    (byte) constants[18],
                                    (byte) constants[2],
                                    (byte) constants[90],
                                    (byte) constants[2],
                                    (byte) constants[24],
                                    (byte) constants[2],
                                    (byte) constants[7],
                                    (byte) constants[2],
                                    (byte) constants[91],
                                    (byte) constants[2],
                                    (byte) constants[51]
                            }), StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[2],
                                    (byte) constants[18],
                                    (byte) constants[2],
                                    (byte) constants[42],
                                    (byte) constants[2],
                                    (byte) constants[92],
                                    (byte) constants[2],
                                    (byte) constants[29],
                                    (byte) constants[2],
                                    (byte) constants[33],
                                    (byte) constants[2],
                                    (byte) constants[18],
                                    (byte) constants[2],
                                    (byte) constants[25],
                                    (byte) constants[2],
                                    (byte) constants[31],
                                    (byte) constants[2],
                                    (byte) constants[90],
                                    (byte) constants[2],
                                    (byte) constants[85],
                                    (byte) constants[2],
                                    (byte) constants[62],
                                    (byte) constants[2],
                                    (byte) constants[70]
                            }));
                            // One element per file; an empty table line gives whatever Splitter
                            // returns for an empty input, and the arrays below follow that length.
                            String[] temp2 = Splitter.split(ignore, midiFilesTxtChecksum);
                            // The five SyncMidlet arrays are replaced before any entry is parsed,
                            // so a failure part-way leaves them the full length with only the
                            // earlier slots filled.
                            SyncMidlet.names = new String[temp2.length];
                            SyncMidlet.paths = new String[temp2.length];
                            // Sizes are stored as short, so each size must fit -32768..32767;
                            // 40000, for example, makes parseShort throw and sends control to the
                            // handler below.
                            SyncMidlet.sizes = new short[temp2.length];
                            // Types are stored as byte, so each value must fit -128..127 or
                            // parseByte throws.
                            SyncMidlet.types = new byte[temp2.length];
                            SyncMidlet.ids = new int[temp2.length];
                            // Starts at constants[2], which is 0, and fills slot i from table
                            // entry i.
                            for (int i = constants[2]; !isAtLeast(i, temp2.length); i++) {
                                // Trimmed first so that spaces around an entry do not reach the
                                // name field.
                                String midiOptions = temp2[i].trim();
                                // Decrypts the field separator used inside each table entry.
                                String localFileReadSyncMidlets = StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[]{
                                        (byte) constants[2],
                                        (byte) constants[93],
                                        (byte) constants[2],
                                        (byte) constants[4],
                                        (byte) constants[2],
                                        (byte) constants[83],
                                        (byte) constants[2],
                                        (byte) constants[91],
                                        (byte) constants[2],
                                        (byte) constants[24],
                                        (byte) constants[2],
                                        (byte) constants[4],
                                        (byte) constants[2],
                                        (byte) constants[65],
                                        (byte) constants[2],
                                        (byte) constants[21]
                                }), StringDecoder.packBytesToString(new byte[]{
                                        (byte) constants[2],
                                        (byte) constants[51],
                                        (byte) constants[2],
                                        (byte) constants[94],
                                        (byte) constants[2],
                                        (byte) constants[75],
                                        (byte) constants[2],
                                        (byte) constants[21],
                                        (byte) constants[2],
                                        (byte) constants[24],
                                        (byte) constants[2],
                                        (byte) constants[18],
                                        (byte) constants[2],
                                        (byte) constants[95],
                                        (byte) constants[2],
                                        (byte) constants[96],
                                        (byte) constants[2],
                                        (byte) constants[97],
                                        (byte) constants[2],
                                        (byte) constants[81],
                                        (byte) constants[2],
                                        (byte) constants[24],
                                        (byte) constants[2],
                                        (byte) constants[70]
                                }));
                                // Each entry must yield at least four fields; fewer raises
                                // ArrayIndexOutOfBoundsException and ends parsing in the handler
                                // below.
                                String[] midiPropertyValues = Splitter.split(midiOptions, localFileReadSyncMidlets);
                                // Field indexes come from constants 2, 3, 5 and 6, which are 0, 1,
                                // 2 and 3: name, path, size and type, in that order.
                                SyncMidlet.names[i] = midiPropertyValues[constants[2]];
                                SyncMidlet.paths[i] = midiPropertyValues[constants[3]];
                                // The size field is parsed as written, without trimming, so spaces
                                // around it make parseShort throw.
                                SyncMidlet.sizes[i] = Short.parseShort(midiPropertyValues[constants[5]]);
                                SyncMidlet.types[i] = Byte.parseByte(midiPropertyValues[constants[6]]);
                                // The id is the entry's position in the table, counted from 0, not
                                // a value sent by the server.
                                SyncMidlet.ids[i] = i;
                            }
                            // Runs only after every entry has been parsed, so a partly filled
                            // table never gets this far.
                            SyncMidlet.saveCache();
                            RecordStoreHelper.writeDefaults();
                            // The screens are rebuilt after the cache and defaults are written.
                            GameView.initScreens();
                            // Refreshes the current screen only after the new screens exist, since
                            // screen is used right after initScreens.
                            GameView.screen.refresh();
                            // Stops the polling loop.
                            loaded = constants[2] != 0;

                        } catch (Exception localFileReadExecutionException) {
                            // Decrypts the message shown when the file table cannot be parsed or
                            // stored; the socket is still open and is closed as the try block
                            // ends.
                            String exceptionMessage = StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytesToString(new byte[]{
                                            (byte) constants[2],
                                            (byte) constants[90],
                                            (byte) constants[2],
                                            (byte) constants[84],
                                            (byte) constants[2],
                                            (byte) constants[65],
                                            (byte) constants[2],
                                            (byte) constants[84],
                                            (byte) constants[2],
                                            (byte) constants[90],
                                            (byte) constants[2],
                                            (byte) constants[65],
                                            (byte) constants[2],
                                            (byte) constants[91],
                                            (byte) constants[2],
                                            (byte) constants[15]
                                    }),
                                    StringDecoder.packBytesToString(new byte[]{
                                            (byte) constants[2],
                                            (byte) constants[99],
                                            (byte) constants[2],
                                            (byte) constants[36],
                                            (byte) constants[2],
                                            (byte) constants[91],
                                            (byte) constants[2],
                                            (byte) constants[82],
                                            (byte) constants[2],
                                            (byte) constants[100],
                                            (byte) constants[2],
                                            (byte) constants[67],
                                            (byte) constants[2],
                                            (byte) constants[45],
                                            (byte) constants[2],
                                            (byte) constants[101],
                                            (byte) constants[2],
                                            (byte) constants[48],
                                            (byte) constants[2],
                                            (byte) constants[102],
                                            (byte) constants[2],
                                            (byte) constants[91],
                                            (byte) constants[2],
                                            (byte) constants[77],
                                            (byte) constants[2],
                                            (byte) constants[103],
                                            (byte) constants[2],
                                            (byte) constants[7],
                                            (byte) constants[2],
                                            (byte) constants[7],
                                            (byte) constants[2],
                                            (byte) constants[51],
                                            (byte) constants[2],
                                            (byte) constants[7],
                                            (byte) constants[2],
                                            (byte) constants[62],
                                            (byte) constants[2],
                                            (byte) constants[67],
                                            (byte) constants[2],
                                            (byte) constants[76],
                                            (byte) constants[2],
                                            (byte) constants[104],
                                            (byte) constants[2],
                                            (byte) constants[85],
                                            (byte) constants[2],
                                            (byte) constants[33],
                                            (byte) constants[2],
                                            (byte) constants[100],
                                            (byte) constants[2],
                                            (byte) constants[31],
                                            (byte) constants[2],
                                            (byte) constants[78],
                                            (byte) constants[2],
                                            (byte) constants[24],
                                            (byte) constants[2],
                                            (byte) constants[93],
                                            (byte) constants[2],
                                            (byte) constants[42],
                                            (byte) constants[2],
                                            (byte) constants[95],
                                            (byte) constants[2],
                                            (byte) constants[48],
                                            (byte) constants[2],
                                            (byte) constants[33],
                                            (byte) constants[2],
                                            (byte) constants[101],
                                            (byte) constants[2],
                                            (byte) constants[102],
                                            (byte) constants[2],
                                            (byte) constants[7],
                                            (byte) constants[2],
                                            (byte) constants[80],
                                            (byte) constants[2],
                                            (byte) constants[45],
                                            (byte) constants[2],
                                            (byte) constants[82],
                                            (byte) constants[2],
                                            (byte) constants[45],
                                            (byte) constants[2],
                                            (byte) constants[100],
                                            (byte) constants[2],
                                            (byte) constants[104],
                                            (byte) constants[2],
                                            (byte) constants[27],
                                            (byte) constants[2],
                                            (byte) constants[77],
                                            (byte) constants[2],
                                            (byte) constants[70]
                                    })
                            );

                            // Only a message is shown; loaded stays true, so after the 3120 ms
                            // wait a new connection repeats the whole exchange.
                            GameView.showMessage(exceptionMessage);
                        }
                    } else {
                        // On a wrong greeting the server's next line is shown as is; if the stream
                        // has ended it is null and is passed to showMessage unchanged.
                        String accessDeniedMessage = serverResponseReaderInputStream.readLine();
                        // loaded is not cleared here, so a rejected attempt is retried on the next
                        // pass of the loop.
                        GameView.showMessage(accessDeniedMessage);
                    }

                } catch (Exception socketIOException) {
                    // Catches connection failures, a missing greeting and bad counts or missing
                    // content lines; the stack trace goes to standard error before the message is
                    // shown.
                    socketIOException.printStackTrace();
                    // Shows a fixed decrypted message and falls through to the next pass of the
                    // loop, so the client keeps retrying until loaded is cleared.
                    GameView.showMessage(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[2],
                                    (byte) constants[24],
                                    (byte) constants[2],
                                    (byte) constants[15],
                                    (byte) constants[2],
                                    (byte) constants[91],
                                    (byte) constants[2],
                                    (byte) constants[12],
                                    (byte) constants[2],
                                    (byte) constants[82],
                                    (byte) constants[2],
                                    (byte) constants[21],
                                    (byte) constants[2],
                                    (byte) constants[4],
                                    (byte) constants[2],
                                    (byte) constants[15]
                            }),
                            StringDecoder.packBytesToString(new byte[]{
                                    (byte) constants[2],
                                    (byte) constants[25],
                                    (byte) constants[2],
                                    (byte) constants[102],
                                    (byte) constants[2],
                                    (byte) constants[96],
                                    (byte) constants[2],
                                    (byte) constants[117],
                                    (byte) constants[2],
                                    (byte) constants[36],
                                    (byte) constants[2],
                                    (byte) constants[96],
                                    (byte) constants[2],
                                    (byte) constants[92],
                                    (byte) constants[2],
                                    (byte) constants[93],
                                    (byte) constants[2],
                                    (byte) constants[81],
                                    (byte) constants[2],
                                    (byte) constants[99],
                                    (byte) constants[2],
                                    (byte) constants[90],
                                    (byte) constants[2],
                                    (byte) constants[28],
                                    (byte) constants[2],
                                    (byte) constants[15],
                                    (byte) constants[2],
                                    (byte) constants[91],
                                    (byte) constants[2],
                                    (byte) constants[116],
                                    (byte) constants[2],
                                    (byte) constants[28],
                                    (byte) constants[2],
                                    (byte) constants[82],
                                    (byte) constants[2],
                                    (byte) constants[12],
                                    (byte) constants[2],
                                    (byte) constants[101],
                                    (byte) constants[2],
                                    (byte) constants[89],
                                    (byte) constants[2],
                                    (byte) constants[113],
                                    (byte) constants[2],
                                    (byte) constants[103],
                                    (byte) constants[2],
                                    (byte) constants[88],
                                    (byte) constants[2],
                                    (byte) constants[67],
                                    (byte) constants[2],
                                    (byte) constants[87],
                                    (byte) constants[2],
                                    (byte) constants[88],
                                    (byte) constants[2],
                                    (byte) constants[76],
                                    (byte) constants[2],
                                    (byte) constants[113],
                                    (byte) constants[2],
                                    (byte) constants[84],
                                    (byte) constants[2],
                                    (byte) constants[45],
                                    (byte) constants[2],
                                    (byte) constants[113],
                                    (byte) constants[2],
                                    (byte) constants[81],
                                    (byte) constants[2],
                                    (byte) constants[51],
                                    (byte) constants[2],
                                    (byte) constants[29],
                                    (byte) constants[2],
                                    (byte) constants[72],
                                    (byte) constants[2],
                                    (byte) constants[31],
                                    (byte) constants[2],
                                    (byte) constants[101],
                                    (byte) constants[2],
                                    (byte) constants[51],
                                    (byte) constants[2],
                                    (byte) constants[18],
                                    (byte) constants[2],
                                    (byte) constants[78],
                                    (byte) constants[2],
                                    (byte) constants[29],
                                    (byte) constants[2],
                                    (byte) constants[99],
                                    (byte) constants[2],
                                    (byte) constants[7],
                                    (byte) constants[2],
                                    (byte) constants[33],
                                    (byte) constants[2],
                                    (byte) constants[114],
                                    (byte) constants[2],
                                    (byte) constants[48],
                                    (byte) constants[2],
                                    (byte) constants[62],
                                    (byte) constants[2],
                                    (byte) constants[80],
                                    (byte) constants[2],
                                    (byte) constants[74],
                                    (byte) constants[2],
                                    (byte) constants[116],
                                    (byte) constants[2],
                                    (byte) constants[93],
                                    (byte) constants[2],
                                    (byte) constants[88],
                                    (byte) constants[2],
                                    (byte) constants[15],
                                    (byte) constants[2],
                                    (byte) constants[62],
                                    (byte) constants[2],
                                    (byte) constants[70],
                                    (byte) constants[2],
                                    (byte) constants[70]
                            })
                    ));
                }

            } catch (Exception socketConnectException) {
            }
        }
    }

    /**
     * Loop bound helper; loops in syncWithServer run while isAtLeast returns false, that is while
     * value < limit, so a limit of 0 or less gives no passes.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Called from cinitclone before anything reads the table, and again after every clears; the
     * fixed length of 124 covers every index used, the highest being 117.
     */
    private static void initConstants() {
        // A new array is made on each call, so reinitialising replaces the old table rather than
        // editing it.
        constants = new int[124];
        // Shift binds tighter than XOR, so this is ((3 << 1) ^ 3) << (1 << 1) = (6 ^ 3) << 2 = 5
        // << 2 = 20, the default version.
        constants[0] = ("   ".length() << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Used as every loop start, as the first field index and as the false value when loaded is
        // cleared.
        constants[2] = 0;
        // The value 1 serves as the true flag for auto-flush and versionSent and as the second
        // field index.
        constants[3] = " ".length();
        constants[4] = 0x7C ^ 0x4B;
        // 1 << 1 = 2, the size field index in each file table entry.
        constants[5] = " ".length() << " ".length();
        // The value 3 is the type field index in each file table entry.
        constants[6] = "   ".length();
        constants[7] = (0x2A ^ 0x33) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 5;
        constants[10] = "   ".length() << " ".length();
        constants[11] = 7;
        constants[12] = 102;
        constants[13] = " ".length() << "   ".length();
        constants[14] = 9;
        constants[15] = 100;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 0x44 ^ 0x77;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 13;
        constants[21] = 54;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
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
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 25;
        constants[42] = 108;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 116;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 109;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 52;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        // The server port passed to NetClient3.connect on every attempt.
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }
}
