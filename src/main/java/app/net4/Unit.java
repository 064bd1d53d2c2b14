package app.net4;

import app.ItemTable;
import app.net.Session;
import app.net.Results;
import app.net.Network;
import app.net.Protocol;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import app.net8.RemoteSync;
import app.common.Player;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold position state only; the server exchange lives entirely in static members.
 */
public final class Unit {

    /**
     * Reference point for the step values: setPosition measures its offsets from originX and
     * originY, which it never moves.
     */
    public int originX;
    public int originY;

    /**
     * Current position, set by both constructors and replaced by setPosition.
     */
    public int x;
    public int y;

    /**
     * A quarter of an offset, because the shift count constants[1] is 2: an offset of 40 gives 10,
     * and an offset of -5 gives -2, since the arithmetic shift rounds toward negative infinity.
     */
    public int stepX;
    public int stepY;

    /**
     * Copied unchanged from the constructor's first argument.
     */
    public int kind;

    /**
     * Obtained from ServerConnector.load using the constructor's identifier.
     */
    public RemoteSync model;
    /**
     * Stays 0 after the six-argument constructor, is 1 after the four-argument one and becomes 2
     * after any setPosition call.
     */
    public byte phase;
    public Player handler;

    /**
     * Evaluates to false because constants[0] is 0. This works only because class initialization,
     * which fills constants, always finishes before the first constructor runs.
     */
    public boolean enabled = constants[0] != 0;
    public long timestamp = 0L;

    /**
     * Guards connectLoop, which returns at once if loaded is false when it starts. A successful
     * pass sets it back to false, and that ends the loop.
     */
    public static boolean loaded;
    /**
     * Reset to false at the start of every connection and set to true only when the trimmed first
     * reply line equals the decoded greeting exactly.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed pieces of the content line after a successful pass. initStatics creates
     * it and clears sets it to null.
     */
    public static StringList messages;
    /**
     * Stays false until the first title line has been sent. While it is false, each pass shows
     * help before it waits.
     */
    public static boolean pending;
    /**
     * Shared lookup array used as indices, shift counts, flags, a port and byte values. Every
     * method that touches it fails if it is null.
     */
    private static int[] constants;

    static {
        Static.regClass(70);
        // Runs once when the class loads, so constants is populated before any instance
        // initializer such as enabled reads it.
        initStatics();
    }

    /**
     * clears sets both statics to null, so this must run again before the class is used after a
     * call to clears.
     */
    public static void initStatics() {
        // Fills constants first, because everything else, including the field initializers of
        // later instances, reads it.
        initConstants();
        messages = new StringList();
    }

    /**
     * Starts the entity at the destination point. originX is destinationX and originY is initialY,
     * so a later setPosition measures x offsets from the destination and y offsets from initialY.
     */
    public Unit(final short type, final short identifier, final int initialX, final int initialY, final int
            destinationX, final int destinationY) {
        super();
        this.kind = type;
        this.model = ServerConnector.load(identifier);
        this.originX = destinationX;
        this.originY = initialY;
        this.x = destinationX;
        this.y = destinationY;
        // Example: initialX 60 and destinationX 100 give (100 - 60) >> 2 = 10. The subtraction is
        // done before the shift because Java's shift has lower precedence than minus.
        this.stepX = destinationX - initialX >> constants[1];
        // A fixed value, constants[2] = 5, that does not depend on the y arguments.
        this.stepY = constants[2];
    }

    /**
     * Places both the origin and the current point at (x, y), leaves both steps at 0 and sets
     * phase to constants[3], which is 1.
     */
    public Unit(final short kind, final short identifier, final int x, final int y) {
        super();
        this.kind = kind;
        this.model = ServerConnector.load(identifier);
        // The chained assignment gives originX and x the same value, so the offset starts at zero.
        this.originX = this.x = x;
        this.originY = this.y = y;
        this.phase = (byte) constants[3];
    }

    /**
     * Moves the current point and recomputes each step as a quarter of the offset from the
     * unchanged origin.
     */
    public final void setPosition(final int x, final int y) {
        this.x = x;
        this.y = y;
        // Example: originX 10 and x 30 give (30 - 10) >> 2 = 5, and originX 10 with x 0 gives -10
        // >> 2 = -3.
        this.stepX = x - this.originX >> constants[1];
        this.stepY = y - this.originY >> constants[1];
        // Sets phase to 2, which is the same constant used as the shift count.
        this.phase = (byte) constants[1];
    }

    /**
     * Blocks the calling thread until a pass installs the data or an interrupt arrives during the
     * wait. Every other failure leaves loaded set, so the whole exchange repeats on the next pass,
     * title included.
     */
    public static void connectLoop() {

        // Polls the server while the flag is set; it is cleared once the received data has been applied.
        while (!isZero(loaded ? 1 : 0)) {

            // The inner handlers cover socket and parsing errors. This outer try catches the
            // interrupt from the sleep and anything thrown while the host string is built, which
            // happens outside the socket block.
            try {

                if (isZero(pending ? 1 : 0)) {
                    Session.showHelp();
                }

                // The delay comes before every attempt, the first one included, so no connection
                // opens sooner than 3.12 seconds after the call.
                Thread.sleep(3120L);
                // The host name is rebuilt from two packed byte arrays on every pass. An exception
                // here skips the status message and goes straight to the silent retry below.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                        (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[7],
                        (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[11],
                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[7]}),
                        StringDecoder.packBytes(new byte[]{
                                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24],
                                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
                                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35],
                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[5],
                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45],
                                (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56],
                                (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62],
                                (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]}));

                // The port is constants[73]. Try-with-resources closes the socket on every exit
                // path: success, rejection, and parse or I/O failure.
                try (final Socket socket = SocketFactory.connect(host, constants[73])) {
                    // Autoflush is on because constants[3] is 1, so println sends the title at
                    // once. Without the flush the title could sit in the buffer while readLine
                    // below waits for a reply that never comes.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StandardCharsets.UTF_8), constants[3] != 0);
                    // Both directions use UTF-8, so the separators and the greeting compare
                    // against UTF-8 text.
                    final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                            StandardCharsets.UTF_8));

                    // The hello goes out on every new connection before the reply is read.
                    authenticated = constants[0] != 0;
                    // authenticated was just cleared, so this branch runs on every connection.
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(Protocol.title);
                        // From now on pending stays true, and later passes skip Session.showHelp.
                        pending = constants[3] != 0;
                    }

                    // readLine returns null if the server closes first. trim then throws a
                    // NullPointerException, which the handler at the end of the socket block
                    // reports as an error.
                    final String heloMessage = in.readLine().trim();
                    final String heloKey = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                            (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74],
                            (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20],
                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[7],
                            (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[17]}),
                            StringDecoder.packBytes(new byte[]{
                                    (byte) constants[0], (byte) constants[42], (byte) constants[0],
                                    (byte) constants[75], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[77], (byte) constants[0],
                                    (byte) constants[76], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0],
                                    (byte) constants[80], (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0],
                                    (byte) constants[62], (byte) constants[0], (byte) constants[70]}));
                    // The comparison is exact and case-sensitive. The server's line is trimmed but
                    // the decoded key is not.
                    authenticated = heloMessage.equals(heloKey);

                    if (isNonZero(authenticated ? 1 : 0)) {
                        final String versionMessage = in.readLine();

                        // A missing or non-numeric count makes Integer.parseInt throw
                        // NumberFormatException, which the socket-level handler catches.
                        final int lines = Integer.parseInt(in.readLine());
                        final StringBuffer changes = new StringBuffer();

                        // Reads the change lines while idx < lines, starting at constants[0],
                        // which is 0. A count of zero or less reads none and leaves changes empty.
                        for (int idx = constants[0]; !isAtLeast(idx, lines); idx++) {
                            final String changeLine = in.readLine();
                            // This explicit check is needed because StringBuffer.append(null)
                            // would otherwise add the literal text "null" and the loop would go
                            // on.
                            if (isNull(changeLine)) {
                                throw new EOFException();
                            }
                            // Each change line is followed by the decoded separator, so a count of
                            // 2 gives line1 + sep + line2 + sep, with the separator after the last
                            // line as well.
                            changes.append(changeLine);
                            changes.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                    (byte) constants[0], (byte) constants[23], (byte) constants[0],
                                    (byte) constants[82], (byte) constants[0], (byte) constants[74],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0],
                                    (byte) constants[51], (byte) constants[0], (byte) constants[5],
                                    (byte) constants[0], (byte) constants[82], (byte) constants[0],
                                    (byte) constants[84]}),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[0], (byte) constants[85], (byte) constants[0],
                                            (byte) constants[86], (byte) constants[0], (byte) constants[14],
                                            (byte) constants[0], (byte) constants[87], (byte) constants[0],
                                            (byte) constants[5], (byte) constants[0], (byte) constants[56],
                                            (byte) constants[0], (byte) constants[48], (byte) constants[0],
                                            (byte) constants[28], (byte) constants[0], (byte) constants[88],
                                            (byte) constants[0], (byte) constants[7], (byte) constants[0],
                                            (byte) constants[89], (byte) constants[0], (byte) constants[70]})));
                        }

                        // These three readLine results are not checked for null.
                        final String copyrightMessage = in.readLine();

                        final String profilesLine = in.readLine();
                        final String contentLine = in.readLine();

                        // The separator for the content line. It is decoded outside the inner try,
                        // so a failure here or in the split below is reported by the outer socket
                        // handler, not by the parse-failure message.
                        final String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23],
                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[7],
                                (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51]}),
                                StringDecoder.packBytes(new byte[]{
                                        (byte) constants[0], (byte) constants[17], (byte) constants[0],
                                        (byte) constants[42], (byte) constants[0], (byte) constants[92],
                                        (byte) constants[0], (byte) constants[28], (byte) constants[0],
                                        (byte) constants[32], (byte) constants[0], (byte) constants[17],
                                        (byte) constants[0], (byte) constants[24], (byte) constants[0],
                                        (byte) constants[30], (byte) constants[0], (byte) constants[90],
                                        (byte) constants[0], (byte) constants[85], (byte) constants[0],
                                        (byte) constants[62], (byte) constants[0], (byte) constants[70]}));
                        // profilesList holds the pieces of contentLine. Despite the name, these
                        // pieces go to messages, not into the table.
                        final String[] profilesList = Network.split(contentLine, fieldSeparator);

                        // Cleared before parsing starts, so the active dialog is gone whether or
                        // not the records parse.
                        Session.activeDialog = null;

                        // Covers record parsing and installation. Any exception in it skips every
                        // later step, which leaves ItemTable, messages3 and loaded unchanged.
                        try {
                            // Built from the same two byte arrays as fieldSeparator and used to
                            // split profilesLine into records.
                            final String profileSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(
                                    new byte[]{
                                            (byte) constants[0], (byte) constants[14], (byte) constants[0],
                                            (byte) constants[23], (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[90], (byte) constants[0],
                                            (byte) constants[23], (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[91], (byte) constants[0],
                                            (byte) constants[51]}),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0],
                                            (byte) constants[42], (byte) constants[0], (byte) constants[92],
                                            (byte) constants[0], (byte) constants[28], (byte) constants[0],
                                            (byte) constants[32], (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[24], (byte) constants[0],
                                            (byte) constants[30], (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[85], (byte) constants[0],
                                            (byte) constants[62], (byte) constants[0], (byte) constants[70]}));
                            final String[] profiles = Network.split(profilesLine, profileSeparator);

                            // The five MidletMain arrays are parallel and all of length
                            // profiles.length. They are filled here and replace the previous
                            // arrays only after every profile parses, so a failure partway
                            // through leaves the old arrays in place.
                            final String[] names = new String[profiles.length];
                            final String[] values = new String[profiles.length];
                            final short[] weights = new short[profiles.length];
                            final byte[] levels = new byte[profiles.length];
                            final int[] ids = new int[profiles.length];

                            // One iteration for each record while pidx < profiles.length. An empty
                            // split result leaves all five arrays empty, and those empty arrays
                            // are still installed.
                            for (int pidx = constants[0]; !isAtLeast(pidx, profiles.length); pidx++) {
                                // Trimming removes surrounding whitespace left after the record
                                // split, so the first field carries no leading spaces.
                                final String rawProfile = profiles[pidx].trim();
                                // Decoded anew for each record. This separator divides a record
                                // into its fields.
                                final String attributeSeparator = StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{
                                                (byte) constants[0], (byte) constants[93], (byte) constants[0],
                                                (byte) constants[5], (byte) constants[0], (byte) constants[83],
                                                (byte) constants[0], (byte) constants[91], (byte) constants[0],
                                                (byte) constants[23], (byte) constants[0], (byte) constants[5],
                                                (byte) constants[0], (byte) constants[65], (byte) constants[0],
                                                (byte) constants[20]}),
                                        StringDecoder.packBytes(new byte[]{
                                                (byte) constants[0], (byte) constants[51], (byte) constants[0],
                                                (byte) constants[94], (byte) constants[0], (byte) constants[75],
                                                (byte) constants[0], (byte) constants[20], (byte) constants[0],
                                                (byte) constants[23], (byte) constants[0], (byte) constants[17],
                                                (byte) constants[0], (byte) constants[95], (byte) constants[0],
                                                (byte) constants[96], (byte) constants[0], (byte) constants[97],
                                                (byte) constants[0], (byte) constants[81], (byte) constants[0],
                                                (byte) constants[23], (byte) constants[0], (byte) constants[70]}));
                                // A record needs at least four fields. With fewer, indexing parts
                                // throws ArrayIndexOutOfBoundsException and the whole batch is
                                // rejected.
                                final String[] parts = Network.split(rawProfile, attributeSeparator);

                                // The field order is fixed by the constant indices: parts[0] is
                                // the name, parts[1] the value, parts[2] the weight and parts[3]
                                // the level.
                                names[pidx] = parts[constants[0]];
                                values[pidx] = parts[constants[3]];
                                // parseShort accepts -32768 to 32767. A weight of "40000" throws
                                // NumberFormatException and rejects every record.
                                weights[pidx] = Short.parseShort(parts[constants[1]]);
                                // parseByte accepts only -128 to 127, so a level of "200" fails
                                // the same way. Surrounding spaces are not trimmed off this last
                                // field.
                                levels[pidx] = Byte.parseByte(parts[constants[6]]);
                                // Each id is the record's position in the line, not a value read
                                // from the server.
                                ids[pidx] = pidx;
                            }
                            // The five static assignments run only after every record has parsed,
                            // so a failure never leaves mixed old and new arrays.
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;

                            // The news lines and the trimmed content pieces are added only once
                            // every profile has parsed, so a retried pass adds none twice.
                            Results.messages3.addElement(versionMessage);
                            Results.messages3.addElement(changes.toString());
                            Results.messages3.addElement(copyrightMessage);
                            // Each content piece is trimmed before it is added to messages.
                            for (int pidx = constants[0]; !isAtLeast(pidx, profilesList.length); pidx++) {
                                messages.addElement(profilesList[pidx].trim());
                            }

                            // Persists the newly installed arrays first, then runs the three
                            // session calls that follow, in this order.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Sets loaded to false because constants[0] is 0, so the while check
                            // stops the loop once this pass completes.
                            loaded = constants[0] != 0;
                        } catch (final Exception ex) {
                            // Reports a parse failure with a decoded status text. loaded stays
                            // set, so the next pass reconnects, sends the title again and reads
                            // everything again.
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                    (byte) constants[0], (byte) constants[90], (byte) constants[0],
                                    (byte) constants[84], (byte) constants[0], (byte) constants[65],
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0],
                                    (byte) constants[90], (byte) constants[0], (byte) constants[65],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0],
                                    (byte) constants[14]}),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[0], (byte) constants[99], (byte) constants[0],
                                            (byte) constants[35], (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[82], (byte) constants[0],
                                            (byte) constants[100], (byte) constants[0], (byte) constants[67],
                                            (byte) constants[0], (byte) constants[45], (byte) constants[0],
                                            (byte) constants[101], (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[102], (byte) constants[0],
                                            (byte) constants[91], (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[103], (byte) constants[0],
                                            (byte) constants[7], (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[51], (byte) constants[0],
                                            (byte) constants[7], (byte) constants[0], (byte) constants[62],
                                            (byte) constants[0], (byte) constants[67], (byte) constants[0],
                                            (byte) constants[76], (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[85], (byte) constants[0],
                                            (byte) constants[32], (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[30], (byte) constants[0],
                                            (byte) constants[78], (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[93], (byte) constants[0],
                                            (byte) constants[42], (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[48], (byte) constants[0],
                                            (byte) constants[32], (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[102], (byte) constants[0],
                                            (byte) constants[7], (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[45], (byte) constants[0],
                                            (byte) constants[82], (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[100], (byte) constants[0],
                                            (byte) constants[104], (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[77], (byte) constants[0],
                                            (byte) constants[70]})));
                        }

                    } else {
                        // On a greeting mismatch the next server line is shown as the status. The
                        // loop then waits and tries again.
                        Session.showStatus(in.readLine());
                    }
                } catch (final Exception ex) {
                    // Catches connect failures, a missing greeting or count, a bad count, an early
                    // end of the change lines and separator or split errors. Each is logged and a
                    // decoded error text is shown, and the loop retries.
                    ex.printStackTrace();
                    final String errorTitle = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[14],
                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[11],
                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[20],
                            (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[14]}),
                            StringDecoder.packBytes(new byte[]{
                                    (byte) constants[0], (byte) constants[24], (byte) constants[0],
                                    (byte) constants[102], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[117], (byte) constants[0],
                                    (byte) constants[35], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[92], (byte) constants[0],
                                    (byte) constants[93], (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[99], (byte) constants[0],
                                    (byte) constants[90], (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0],
                                    (byte) constants[91], (byte) constants[0], (byte) constants[116],
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0],
                                    (byte) constants[82], (byte) constants[0], (byte) constants[11],
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0],
                                    (byte) constants[89], (byte) constants[0], (byte) constants[113],
                                    (byte) constants[0], (byte) constants[103], (byte) constants[0],
                                    (byte) constants[88], (byte) constants[0], (byte) constants[67],
                                    (byte) constants[0], (byte) constants[87], (byte) constants[0],
                                    (byte) constants[88], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[113], (byte) constants[0],
                                    (byte) constants[84], (byte) constants[0], (byte) constants[45],
                                    (byte) constants[0], (byte) constants[113], (byte) constants[0],
                                    (byte) constants[81], (byte) constants[0], (byte) constants[51],
                                    (byte) constants[0], (byte) constants[28], (byte) constants[0],
                                    (byte) constants[72], (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0],
                                    (byte) constants[51], (byte) constants[0], (byte) constants[17],
                                    (byte) constants[0], (byte) constants[78], (byte) constants[0],
                                    (byte) constants[28], (byte) constants[0], (byte) constants[99],
                                    (byte) constants[0], (byte) constants[7], (byte) constants[0],
                                    (byte) constants[32], (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[48], (byte) constants[0],
                                    (byte) constants[62], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0],
                                    (byte) constants[116], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0],
                                    (byte) constants[14], (byte) constants[0], (byte) constants[62],
                                    (byte) constants[0], (byte) constants[70], (byte) constants[0],
                                    (byte) constants[70]}));
                    // The status is shown even when the socket never opened, so the user sees the
                    // same error text for any I/O failure.
                    Session.showStatus(errorTitle);
                }

            } catch (final InterruptedException ex) {
                // An interrupt during the wait keeps the interrupt status and ends the loop.
                Thread.currentThread().interrupt();
                // Returning matters because the restored interrupt flag would make the next
                // Thread.sleep throw at once, so continuing the loop would spin without ever
                // waiting.
                return;
            } catch (final Exception ex) {
                // retried on the next pass
            }
        }
    }

    /**
     * Builds each entry from XOR, shifts, sums and string lengths, where " ".length() is 1 and "
     * ".length() is 3. The flow above depends directly on entries 0, 1, 2, 3 and 6.
     */
    private static void initConstants() {
        // 124 slots. The highest index read in this class is 117.
        constants = new int[124];
        // (5 ^ 0x24) is 0x21 and (0x80 ^ 0xa1) is 0x21, so 0x21 & ~0x21 gives 0. This is the start
        // index of every loop and the value behind each false flag.
        constants[0] = (5 ^ 0x24) & ~(0x80 ^ 0xa1);
        // 1 << 1 gives 2, which serves as the step shift, the phase after setPosition and the
        // weight field index.
        constants[1] = " ".length() << " ".length();
        constants[2] = 0x39 ^ 0x3c;
        // 1, used for the value field index, the autoflush flag, the pending flag and the
        // four-argument constructor's phase.
        constants[3] = " ".length();
        constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[5] = 0xf5 ^ 0x98 ^ (0x4a ^ 0x67) << " ".length();
        // 3, the index of the level field in each record.
        constants[6] = "   ".length();
        constants[7] = (0xd ^ 0x14) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0xbd ^ 0xba;
        constants[11] = (0x43 ^ 0x70) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0xaa ^ 0xa3;
        constants[14] = ((0xa1 ^ 0xac) << "   ".length() ^ (0x7a ^ 0xb)) << (" ".length() << " ".length());
        constants[15] = (109 + 119 - 98 + 51 ^ (0xc ^ 7) << (" ".length() << (" ".length() << " ".length(
        )))) << " ".length();
        constants[16] = 0x2a ^ 0x19 ^ (0xc ^ 0xb) << "   ".length();
        constants[17] = 0x32 ^ 1;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xca ^ 0xc7;
        constants[20] = (0x40 ^ 0x5b) << " ".length();
        constants[21] = (0x23 ^ 0x2c ^ " ".length() << "   ".length()) << " ".length();
        constants[22] = 0x65 ^ 0x6a;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 9 ^ 0x16 ^ (0x49 ^ 0x5a) << (" ".length() << " ".length());
        constants[25] = (0x54 ^ 0x53) << " ".length() ^ (0xf9 ^ 0xbe);
        constants[26] = 0x5b ^ 0x10;
        constants[27] = 0xe4 ^ 0x93;
        constants[28] = (0x1a ^ 0x33 ^ (0xae ^ 0xa5) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x8b ^ 0xbc) << " ".length();
        constants[30] = (94 + 74 - 102 + 65 ^ (0xc ^ 0x57) << " ".length()) << " ".length();
        constants[31] = 0x3f ^ 0x2e;
        constants[32] = ((0x34 ^ 0x27) << (" ".length() << " ".length()) ^ (0x58 ^ 1)) << (" ".length() << " ".length());
        constants[33] = (0x3c ^ 0x35) << " ".length();
        constants[34] = (0x76 ^ 0x39) << " ".length() ^ 82 + 67 - 14 + 6;
        constants[35] = 0x71 ^ 0x14 ^ (0x97 ^ 0x86) << " ".length();
        constants[36] = ((0xd2 ^ 0xc1) << "   ".length() ^ 138 + 137 - 234 + 116) << (" ".length() << " ".length());
        constants[37] = 101 + 124 - 54 + 4 ^ (0x58 ^ 5) << " ".length();
        constants[38] = (0xc ^ 7) << " ".length();
        constants[39] = (0xd2 ^ 0x93) << " ".length() ^ 100 + 11 - 76 + 114;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x42 ^ 0x71) << " ".length() ^ 105 + 106 - 119 + 35;
        constants[42] = (0x99 ^ 0x82) << (" ".length() << " ".length());
        constants[43] = ((0x78 ^ 0x6b) << "   ".length() ^ 69 + 114 - 102 + 68) << " ".length();
        constants[44] = 0x2d ^ 0x36;
        constants[45] = (0x7d ^ 0x60) << (" ".length() << " ".length());
        constants[46] = (0x4a ^ 0x4d) << (" ".length() << " ".length());
        constants[47] = 0x3f ^ 0x56 ^ (0x5b ^ 0x46) << (" ".length() << " ".length());
        constants[48] = " ".length() << (0x50 ^ 0x55) ^ (0x66 ^ 0x2b);
        constants[49] = ((0x4d ^ 0x66) << (" ".length() << " ".length()) ^ 26 + 134 - 53 + 56) << " ".length();
        constants[50] = 0x5d ^ 0x42;
        constants[51] = (0x39 ^ 0x34) << (" ".length() << " ".length());
        constants[52] = " ".length() << ((0x5a ^ 0x79) << " ".length() ^ (0x4a ^ 9));
        constants[53] = 0xe5 ^ 0xc4;
        constants[54] = (0x74 ^ 0x6b ^ (0xb8 ^ 0xbf) << " ".length()) << " ".length();
        constants[55] = 0xb9 ^ 0x9a;
        constants[56] = 0xa8 ^ 0xc7;
        constants[57] = (0x20 ^ 5 ^ (0x8b ^ 0x80) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[58] = 0x7c ^ 0x59;
        constants[59] = (4 ^ 0x33) << " ".length() ^ (0x72 ^ 0x77);
        constants[60] = (0x9e ^ 0x8d) << " ".length();
        constants[61] = 5 ^ 0x22;
        constants[62] = 245 + 101 - 325 + 228 ^ (0xc9 ^ 0x86) << " ".length();
        constants[63] = (0 ^ 5) << "   ".length();
        constants[64] = 0x5f ^ 0x76;
        constants[65] = ((0x82 ^ 0xaf) << (" ".length() << " ".length()) ^ 156 + 103 - 251 + 171) << "   ".length();
        constants[66] = (0xad ^ 0xb8) << " ".length();
        constants[67] = 0x90 ^ 0xbb;
        constants[68] = (0x33 ^ 0x38) << (" ".length() << " ".length());
        constants[69] = 0x1f ^ 0x42 ^ (0x18 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        constants[70] = 0xba ^ 0x87;
        constants[71] = (0xcb ^ 0x94 ^ (0x9d ^ 0x94) << "   ".length()) << " ".length();
        constants[72] = 0x78 ^ 0x57;
        // The port for the server socket. Its value comes from the arithmetic here alone.
        constants[73] = ((0x1c ^ 0x21) << " ".length()) + (1076 + 1451 - 1762 + 964)
                - (111 + 477 - 415 + 388 << " ".length()) + (526 + 580 - 1067 + 612 << (" ".length() << " ".length())) << " ".length();
        constants[74] = (24 + 139 - -6 + 12 ^ (0x34 ^ 0x15) << (" ".length() << " ".length())) << " ".length();
        constants[75] = ((0x3d ^ 0x1e) << (" ".length() << " ".length()) ^ 14 + 30 - -5 + 84) << "   ".length();
        constants[76] = 0x3c ^ 0x4f;
        constants[77] = (8 ^ 0x61) << " ".length() ^ 110 + 40 - 29 + 38;
        constants[78] = 0x5d ^ 0x28;
        constants[79] = ((0x8b ^ 0xb2) << " ".length() ^ (0xcd ^ 0x92)) << " ".length();
        constants[80] = (0xb1 ^ 0x82) << (" ".length() << " ".length()) ^ 8 + 151 - 106 + 104;
        constants[81] = 0xd1 ^ 0x9e;
        constants[82] = 0xc ^ 0x3d;
        constants[83] = 0x25 ^ 0x44;
        constants[84] = 0x39 ^ 0x34 ^ (0x23 ^ 0x2e) << (" ".length() << " ".length());
        constants[85] = (0xf4 ^ 0x8d ^ (0x5e ^ 0x43) << (" ".length() << " ".length())) << "   ".length();
        constants[86] = (131 + 26 - 56 + 40 ^ (0x4a ^ 0x19) << " ".length()) << " ".length();
        constants[87] = 9 ^ 0x70;
        constants[88] = (0x1f ^ 0x38) << " ".length();
        constants[89] = (0xcf ^ 0xc4) << "   ".length() ^ (0x22 ^ 0x2f);
        constants[90] = 0x13 ^ 0x26;
        constants[91] = 0x24 ^ 0x4d ^ (0x87 ^ 0x82) << " ".length();
        constants[92] = (8 ^ 0x33 ^ " ".length() << " ".length()) << " ".length();
        constants[93] = 0x17 ^ 0x72;
        constants[94] = 0x22 ^ 0x61;
        constants[95] = 0x64 ^ 0x15;
        constants[96] = 0x35 ^ 0x74;
        constants[97] = (7 + 38 - 29 + 147 ^ (0x44 ^ 0x6f) << (" ".length() << " ".length())) << "   ".length();
        constants[98] = (" ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 0x2f)) << "   ".length();
        constants[99] = 0xc7 ^ 0xae;
        constants[100] = 0xbf ^ 0x84 ^ (0xbd ^ 0x8c) << " ".length();
        constants[101] = (0xbf ^ 0x8a) << " ".length() ^ (0xb5 ^ 0x88);
        constants[102] = (0x2d ^ 0x26 ^ (0x2c ^ 0x37) << " ".length()) << " ".length();
        constants[103] = (0x31 ^ 0x10) << " ".length();
        constants[104] = (0x75 ^ 0x62 ^ (0xbe ^ 0xb5) << (" ".length() << " ".length())) << " ".length();
        constants[105] = (0xcc ^ 0xab ^ (0x1a ^ 0x27) << " ".length()) << " ".length();
        constants[106] = 0x24 ^ 0x19 ^ "   ".length() << " ".length();
        constants[107] = ((0xf6 ^ 0xaf) << " ".length() ^ 170 + 56 - 111 + 74) << (" ".length() << " ".length());
        constants[108] = (0xa0 ^ 0xbf) << " ".length();
        constants[109] = 0x1d ^ 0x22;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x41 ^ 0x60) << (" ".length() << " ".length()) ^ 107 + 91 - 122 + 73) << (" ".length() << " ".length());
        constants[112] = 0x5a ^ 0x1f;
        constants[113] = (0x27 ^ 4) << " ".length();
        constants[114] = (0x60 ^ 0x45) << " ".length();
        constants[115] = (0x28 ^ 0x3b) << (" ".length() << " ".length());
        constants[116] = (0xd ^ 0x24) << " ".length();
        constants[117] = ((0x4d ^ 0x40) << "   ".length() ^ (0x49 ^ 0x26)) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x28 ^ 0x73;
        constants[119] = (0x5e ^ 0x69 ^ " ".length() << (0x78 ^ 0x7d)) << (" ".length() << " ".length());
        constants[120] = 0x21 ^ 0x7c;
        constants[121] = ((0xe9 ^ 0xc4) << (" ".length() << " ".length()) ^ 147 + 110 - 106 + 4) << " ".length();
        constants[122] = (0xe2 ^ 0x93) << " ".length() ^ 47 + 86 - 104 + 160;
        constants[123] = "   ".length() << (37 + 86 - 8 + 28 ^ (0xc9 ^ 0x8c) << " ".length());
    }

    /**
     * The loops write !isAtLeast(i, n), which is simply i < n.
     */
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isDifferent(final Object left, final Object right) {
        return left != right;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Callers turn each boolean flag into 1 or 0 before testing it, so isZero(flag ? 1 : 0) means
     * the flag is false.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Returns every static to its default and drops both references. After this, constructors,
     * setPosition and connectLoop fail until initStatics runs again.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        messages = null;
        pending = false;
        // Dropping constants also breaks the enabled initializer of any later instance, because it
        // reads constants[0].
        constants = null;
    }

}
