/*
 * Keeps one shared connection state (host, label, port and several flags) that configure and the
 * connect helpers set, reset and clears wipe, and render draws as a host caption when that state
 * allows it. pollServer runs a blocking loop that sleeps, opens a socket to an address produced by
 * StringDecoder, sends GameScreen2.caption and checks the server's first line against an expected
 * text. After a good greeting it reads a title, a counted run of body lines, one more line, a
 * names line and a values line. When every name entry parses, it fills ChatMidlet's arrays,
 * GameScreen4.results and entries, and clears finished. Most values come from the constants array,
 * so init must have run, and clears must not have run since, before the other methods are used.
 */
package app.net7;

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
 * Every member is static, so all callers share one connection state and one constants table.
 */
final public class NetworkLoader2 {

    /**
     * configure sets this true only when it gets a non-null host. render draws nothing while it is
     * false.
     */
    static boolean active;
    /**
     * The last non-null host given to configure. reset stores an empty string here and clears
     * stores null.
     */
    private static String host;
    /**
     * Drawn on a second row under the host in the non-compact layout. Both connect helpers pass
     * null, which selects the single-row layout.
     */
    private static String label;
    /**
     * render compares this with constants[2], but only in compact mode. reset and clears set it to
     * 0.
     */
    public static int port;
    /**
     * Chooses render's layout. Both connect helpers set it true after calling configure.
     */
    public static boolean compact;
    /**
     * pollServer loops only while this is true. No method of this class sets it true; a fully
     * processed reply and clears both set it false.
     */
    public static boolean finished;
    /**
     * Each connection in pollServer first sets this false, then sets it to whether the trimmed
     * greeting matched.
     */
    public static boolean handshakeOk;
    /**
     * Only pollServer appends to this, one trimmed element per value read. init replaces it with a
     * new SyncClient8 and clears sets it to null. It is never emptied in between; a pass appends
     * only once its names have parsed, so a retried pass does not append another full set.
     */
    public static SyncClient8 entries;
    /**
     * While this is false, pollServer opens the network dialog before each sleep. It becomes true
     * once a socket has opened and the caption has been written, so later passes skip the dialog.
     */
    public static boolean keepAlive;
    private static int[ ] constants;

    static {
        // Runs once when the class is first loaded. init follows so that constants and entries
        // exist before any static method is called.
        Static.regClass( 74 );
        init( );
        }

    /**
     * Fills constants first, because almost every other method reads it. Then it replaces entries
     * with a new SyncClient8, which drops whatever pollServer had appended. It does not touch the
     * flags, host, label or port.
     */
    public static void init( ) {
        initConstants( );
        entries = new SyncClient8( );
        }

    /**
     * A null host makes the call do nothing: active, host, label and port all keep their old
     * values. Otherwise active becomes true, because constants[0] is " ".length(), which is 1, and
     * all three arguments are stored. A null label is accepted and selects render's single-row
     * layout.
     */
    public static void configure( String host, String label, int port ) {
        if ( isNotNull( host ) ) {
            active = constants[ 0 ] != 0;
            NetworkLoader2.host = host;
            NetworkLoader2.label = label;
            NetworkLoader2.port = port;
            }
        }

    /**
     * Uses Constants.defaultHost with no label and port constants[1]. compact is set true
     * afterwards even when defaultHost is null and configure changed nothing.
     */
    public static void connectDefault( ) {
        configure( Constants.defaultHost, null, constants[ 1 ] );
        compact = constants[ 0 ] != 0;
        }

    /**
     * Works like connectDefault but takes the caller's address. A null address still sets compact
     * true, while active, host and port stay as they were.
     */
    public static void connectTo( String address ) {
        configure( address, null, constants[ 1 ] );
        compact = constants[ 0 ] != 0;
        }

    /**
     * Settings.hostOverride, when it is non-null, replaces the stored host for drawing only; the
     * host field keeps its value. The frame and text use GameCanvasScreen.halfWidth, so they are
     * placed relative to the screen's horizontal centre.
     */
    public static void render( ScaledGraphics graphics ) {
        String hostName = NetworkLoader2.host;
        if ( isNotNull( Settings.hostOverride ) ) {
            hostName = Settings.hostOverride;
            }
        // Draws only when active is true, World.hidden is false and, in compact mode, port is at
        // most constants[2]. The booleans pass through the int helpers as 1 or 0. Example: active
        // true, compact true and port one above constants[2] fails the middle test and skips
        // drawing. With compact false, the port is not checked at all.
        if ( isNonZero( active ? 1 : 0 ) && ( !isNonZero( compact ? 1 : 0 ) || isAtMost( port, constants[ 2 ] ) ) && isZero( World.hidden ? 1 : 0 ) ) {
            // The frame is drawn before any text, so the caption and host text are painted on top
            // of it.
            Camera.drawFrame( GameCanvasScreen.halfWidth - constants[ 3 ], constants[ 4 ], constants[ 5 ], constants[ 6 ], graphics );
            if ( isNonZero( compact ? 1 : 0 ) ) {
                // Compact layout: the caption's x position is halfWidth minus half the measured
                // host width (constants[7] is 1 << 1 = 2) minus constants[4]. This keeps the
                // caption left of the text, which is drawn at halfWidth + constants[10].
                GameCanvasScreen.drawCaption( GameCanvasScreen.halfWidth - Fonts.font.measure( hostName ) / constants[ 7 ] - constants[ 4 ], constants[ 8 ], graphics, constants[ 9 ] != 0 );
                Fonts.font.draw( graphics, hostName, GameCanvasScreen.halfWidth + constants[ 10 ], constants[ 11 ], constants[ 7 ] );
                }
            else if ( isNotNull( label ) ) {
                // Two-row layout, used when a label exists: the host is drawn at row
                // constants[12], and the label is drawn at constants[13] through shadowRenderer
                // instead of the plain font.
                Fonts.font.draw( graphics, hostName, GameCanvasScreen.halfWidth, constants[ 12 ], constants[ 7 ] );
                Fonts.shadowRenderer.draw( graphics, label, GameCanvasScreen.halfWidth, constants[ 13 ], constants[ 7 ] );
                }
            else {
                // Single-row layout with no label. It uses the same row, constants[11], as the
                // compact text.
                Fonts.font.draw( graphics, hostName, GameCanvasScreen.halfWidth, constants[ 11 ], constants[ 7 ] );
                }
            }
        }

    /**
     * Returns to the idle state. active and compact become false and port becomes 0, because
     * constants[9] is 0. label becomes null, and host becomes an empty string rather than null.
     * finished, handshakeOk, keepAlive and entries are left unchanged.
     */
    public static void reset( ) {
        host = "";
        label = null;
        compact = constants[ 9 ] != 0;
        port = constants[ 9 ];
        active = constants[ 9 ] != 0;
        }

    // Keeps polling the server while the flag is set; a fully processed reply clears it.
    public static void pollServer( ) {
        // Inside the loop, InterruptedException and Exception are handled. Errors and any other
        // Throwable reach the outer catch and are rethrown unchanged to the caller.
        try {
            // The flag is tested only at the top of the loop. After a successful pass clears it,
            // the method returns without another sleep or connection.
            while ( !isZero( finished ? 1 : 0 ) ) {
                try {
                    // Because keepAlive is set only after a socket opens, a server that cannot be
                    // reached brings the dialog up again on every pass.
                    if ( isZero( keepAlive ? 1 : 0 ) ) {
                        GameCanvasScreen.showNetworkDialog( );
                        }
                    // Each pass, including the first, waits 0b110000110000 = 3120 ms before
                    // connecting. An interrupt here keeps the interrupt status and ends the
                    // loop.
                    Thread.sleep( (long) 0b110000110000 );
                    // Builds two byte arrays from constants entries and turns each into text with
                    // StringDecoder.bytesToChars. The two texts are then passed to
                    // decryptBlowfish, whose result is the address opened below. Every fixed text
                    // this method needs is produced the same way.
                    byte[ ] raw = new byte[ constants[ 14 ] ];
                    raw[ constants[ 9 ] ] = (byte) constants[ 9 ];raw[ constants[ 0 ] ] = (byte) constants[ 15 ];raw[ constants[ 7 ] ] = (byte) constants[ 9 ];raw[ constants[ 16 ] ] = (byte) constants[ 17 ];raw[ constants[ 18 ] ] = (byte) constants[ 9 ];raw[ constants[ 10 ] ] = (byte) constants[ 15 ];raw[ constants[ 19 ] ] = (byte) constants[ 9 ];raw[ constants[ 20 ] ] = (byte) constants[ 21 ];raw[ constants[ 22 ] ] = (byte) constants[ 9 ];raw[ constants[ 23 ] ] = (byte) constants[ 24 ];raw[ constants[ 4 ] ] = (byte) constants[ 9 ];raw[ constants[ 25 ] ] = (byte) constants[ 26 ];raw[ constants[ 27 ] ] = (byte) constants[ 9 ];raw[ constants[ 28 ] ] = (byte) constants[ 29 ];raw[ constants[ 30 ] ] = (byte) constants[ 9 ];raw[ constants[ 31 ] ] = (byte) constants[ 17 ];
                    String hostText = StringDecoder.bytesToChars( raw );
                    byte[ ] raw1 = new byte[ constants[ 32 ] ];
                    raw1[ constants[ 9 ] ] = (byte) constants[ 9 ];raw1[ constants[ 0 ] ] = (byte) constants[ 33 ];raw1[ constants[ 7 ] ] = (byte) constants[ 9 ];raw1[ constants[ 16 ] ] = (byte) constants[ 34 ];raw1[ constants[ 18 ] ] = (byte) constants[ 9 ];raw1[ constants[ 10 ] ] = (byte) constants[ 35 ];raw1[ constants[ 19 ] ] = (byte) constants[ 9 ];raw1[ constants[ 20 ] ] = (byte) constants[ 36 ];raw1[ constants[ 22 ] ] = (byte) constants[ 9 ];raw1[ constants[ 23 ] ] = (byte) constants[ 37 ];raw1[ constants[ 4 ] ] = (byte) constants[ 9 ];raw1[ constants[ 25 ] ] = (byte) constants[ 33 ];raw1[ constants[ 27 ] ] = (byte) constants[ 9 ];raw1[ constants[ 28 ] ] = (byte) constants[ 38 ];raw1[ constants[ 30 ] ] = (byte) constants[ 9 ];raw1[ constants[ 31 ] ] = (byte) constants[ 39 ];raw1[ constants[ 14 ] ] = (byte) constants[ 9 ];raw1[ constants[ 40 ] ] = (byte) constants[ 41 ];raw1[ constants[ 12 ] ] = (byte) constants[ 9 ];raw1[ constants[ 42 ] ] = (byte) constants[ 43 ];raw1[ constants[ 44 ] ] = (byte) constants[ 9 ];raw1[ constants[ 45 ] ] = (byte) constants[ 36 ];raw1[ constants[ 46 ] ] = (byte) constants[ 9 ];raw1[ constants[ 11 ] ] = (byte) constants[ 15 ];raw1[ constants[ 47 ] ] = (byte) constants[ 9 ];raw1[ constants[ 48 ] ] = (byte) constants[ 49 ];raw1[ constants[ 50 ] ] = (byte) constants[ 9 ];raw1[ constants[ 51 ] ] = (byte) constants[ 52 ];raw1[ constants[ 53 ] ] = (byte) constants[ 9 ];raw1[ constants[ 54 ] ] = (byte) constants[ 55 ];raw1[ constants[ 8 ] ] = (byte) constants[ 9 ];raw1[ constants[ 56 ] ] = (byte) constants[ 57 ];raw1[ constants[ 13 ] ] = (byte) constants[ 9 ];raw1[ constants[ 58 ] ] = (byte) constants[ 36 ];raw1[ constants[ 59 ] ] = (byte) constants[ 9 ];raw1[ constants[ 60 ] ] = (byte) constants[ 61 ];raw1[ constants[ 62 ] ] = (byte) constants[ 9 ];raw1[ constants[ 63 ] ] = (byte) constants[ 64 ];raw1[ constants[ 65 ] ] = (byte) constants[ 9 ];raw1[ constants[ 66 ] ] = (byte) constants[ 67 ];raw1[ constants[ 6 ] ] = (byte) constants[ 9 ];raw1[ constants[ 68 ] ] = (byte) constants[ 69 ];raw1[ constants[ 70 ] ] = (byte) constants[ 9 ];raw1[ constants[ 71 ] ] = (byte) constants[ 36 ];raw1[ constants[ 72 ] ] = (byte) constants[ 9 ];raw1[ constants[ 73 ] ] = (byte) constants[ 74 ];raw1[ constants[ 75 ] ] = (byte) constants[ 9 ];raw1[ constants[ 76 ] ] = (byte) constants[ 74 ];
                    String addrText = StringDecoder.decryptBlowfish( hostText, StringDecoder.bytesToChars( raw1 ) );
                    // The port also comes from the constants table. It does not depend on the port
                    // field that configure sets.
                    int socketPort = constants[ 77 ];
                    // try-with-resources closes the socket before the matching catch runs, so the
                    // socket is closed whether the pass succeeds or fails. The streams taken from
                    // it are not closed separately.
                    try ( Socket socket = ServerSync8.openSocket( addrText, socketPort ) ) {
                        OutputStream outputStream = socket.getOutputStream( );
                        // The autoflush argument is constants[0] != 0, which is true, so println
                        // flushes at once. Without that flush the caption could stay buffered
                        // while readLine below waits for a reply that depends on it.
                        PrintWriter writer = new PrintWriter( new OutputStreamWriter( outputStream, StandardCharsets.UTF_8 ), constants[ 0 ] != 0 );
                        InputStream inputStream = socket.getInputStream( );
                        // Both directions use UTF-8, so the caption and every line read are
                        // encoded the same way on each side.
                        BufferedReader reader = new BufferedReader( new InputStreamReader( inputStream, StandardCharsets.UTF_8 ) );
                        // The caption is sent on every new connection, before the greeting is
                        // read.
                        handshakeOk = constants[ 9 ] != 0;
                        // handshakeOk was set false just above, so this branch always runs.
                        // Setting keepAlive here is what stops the dialog on later passes.
                        if ( isZero( handshakeOk ? 1 : 0 ) ) {
                            writer.println( GameScreen2.caption );
                            keepAlive = constants[ 0 ] != 0;
                            }
                        // readLine returns null if the server closes the connection before sending
                        // a line. trim then throws NullPointerException, which the
                        // connection-level catch turns into the generic error message.
                        String greeting = reader.readLine( ).trim( );
                        byte[ ] raw2 = new byte[ constants[ 14 ] ];
                        raw2[ constants[ 9 ] ] = (byte) constants[ 9 ];raw2[ constants[ 0 ] ] = (byte) constants[ 29 ];raw2[ constants[ 7 ] ] = (byte) constants[ 9 ];raw2[ constants[ 16 ] ] = (byte) constants[ 78 ];raw2[ constants[ 18 ] ] = (byte) constants[ 9 ];raw2[ constants[ 10 ] ] = (byte) constants[ 69 ];raw2[ constants[ 19 ] ] = (byte) constants[ 9 ];raw2[ constants[ 20 ] ] = (byte) constants[ 29 ];raw2[ constants[ 22 ] ] = (byte) constants[ 9 ];raw2[ constants[ 23 ] ] = (byte) constants[ 78 ];raw2[ constants[ 4 ] ] = (byte) constants[ 9 ];raw2[ constants[ 25 ] ] = (byte) constants[ 17 ];raw2[ constants[ 27 ] ] = (byte) constants[ 9 ];raw2[ constants[ 28 ] ] = (byte) constants[ 15 ];raw2[ constants[ 30 ] ] = (byte) constants[ 9 ];raw2[ constants[ 31 ] ] = (byte) constants[ 26 ];
                        String expected = StringDecoder.bytesToChars( raw2 );
                        byte[ ] raw3 = new byte[ constants[ 47 ] ];
                        raw3[ constants[ 9 ] ] = (byte) constants[ 9 ];raw3[ constants[ 0 ] ] = (byte) constants[ 49 ];raw3[ constants[ 7 ] ] = (byte) constants[ 9 ];raw3[ constants[ 16 ] ] = (byte) constants[ 79 ];raw3[ constants[ 18 ] ] = (byte) constants[ 9 ];raw3[ constants[ 10 ] ] = (byte) constants[ 80 ];raw3[ constants[ 19 ] ] = (byte) constants[ 9 ];raw3[ constants[ 20 ] ] = (byte) constants[ 81 ];raw3[ constants[ 22 ] ] = (byte) constants[ 9 ];raw3[ constants[ 23 ] ] = (byte) constants[ 80 ];raw3[ constants[ 4 ] ] = (byte) constants[ 9 ];raw3[ constants[ 25 ] ] = (byte) constants[ 82 ];raw3[ constants[ 27 ] ] = (byte) constants[ 9 ];raw3[ constants[ 28 ] ] = (byte) constants[ 83 ];raw3[ constants[ 30 ] ] = (byte) constants[ 9 ];raw3[ constants[ 31 ] ] = (byte) constants[ 84 ];raw3[ constants[ 14 ] ] = (byte) constants[ 9 ];raw3[ constants[ 40 ] ] = (byte) constants[ 85 ];raw3[ constants[ 12 ] ] = (byte) constants[ 9 ];raw3[ constants[ 42 ] ] = (byte) constants[ 36 ];raw3[ constants[ 44 ] ] = (byte) constants[ 9 ];raw3[ constants[ 45 ] ] = (byte) constants[ 67 ];raw3[ constants[ 46 ] ] = (byte) constants[ 9 ];raw3[ constants[ 11 ] ] = (byte) constants[ 74 ];
                        // The comparison is exact and case-sensitive against the decrypted
                        // expected text. Only the greeting is trimmed; the expected text is not.
                        handshakeOk = greeting.equals( StringDecoder.decryptBlowfish( expected, StringDecoder.bytesToChars( raw3 ) ) );
                        if ( isNonZero( handshakeOk ? 1 : 0 ) ) {
                            // After a good greeting, the reply is read one item per line: the
                            // title, a decimal count n, n body lines, one extra line, the names
                            // line and the values line.
                            String title = reader.readLine( );
                            // The count line is not trimmed. Surrounding spaces, a non-numeric
                            // value or a missing line make parseInt throw, which ends the pass in
                            // the connection-level catch. A count of 0 or less reads no body
                            // lines.
                            int parseInt = Integer.parseInt( reader.readLine( ) );
                            StringBuffer buffer = new StringBuffer( );
                            // Example: a count of 2 with lines "a" and "b" gives "a" + s + "b" +
                            // s, where s is the decrypted suffix. The suffix follows every line,
                            // including the last one.
                            for ( int lineIndex = constants[ 9 ]; !isAtLeast( lineIndex, parseInt ); lineIndex++ ) {
                                String chunk = reader.readLine( );
                                // A missing body line ends the pass with EOFException instead of
                                // producing a shorter body.
                                if ( !isNotNull( chunk ) ) {
                                    throw new EOFException( );
                                    }
                                // append returns the same StringBuffer, so buffer1 and buffer are
                                // one object and both appends land in buffer.
                                StringBuffer buffer1 = buffer.append( chunk );
                                byte[ ] raw4 = new byte[ constants[ 14 ] ];
                                raw4[ constants[ 9 ] ] = (byte) constants[ 9 ];raw4[ constants[ 0 ] ] = (byte) constants[ 32 ];raw4[ constants[ 7 ] ] = (byte) constants[ 9 ];raw4[ constants[ 16 ] ] = (byte) constants[ 86 ];raw4[ constants[ 18 ] ] = (byte) constants[ 9 ];raw4[ constants[ 10 ] ] = (byte) constants[ 78 ];raw4[ constants[ 19 ] ] = (byte) constants[ 9 ];raw4[ constants[ 20 ] ] = (byte) constants[ 87 ];raw4[ constants[ 22 ] ] = (byte) constants[ 9 ];raw4[ constants[ 23 ] ] = (byte) constants[ 57 ];raw4[ constants[ 4 ] ] = (byte) constants[ 9 ];raw4[ constants[ 25 ] ] = (byte) constants[ 15 ];raw4[ constants[ 27 ] ] = (byte) constants[ 9 ];raw4[ constants[ 28 ] ] = (byte) constants[ 86 ];raw4[ constants[ 30 ] ] = (byte) constants[ 9 ];raw4[ constants[ 31 ] ] = (byte) constants[ 88 ];
                                String chunkKey = StringDecoder.bytesToChars( raw4 );
                                byte[ ] raw5 = new byte[ constants[ 47 ] ];
                                raw5[ constants[ 9 ] ] = (byte) constants[ 9 ];raw5[ constants[ 0 ] ] = (byte) constants[ 89 ];raw5[ constants[ 7 ] ] = (byte) constants[ 9 ];raw5[ constants[ 16 ] ] = (byte) constants[ 90 ];raw5[ constants[ 18 ] ] = (byte) constants[ 9 ];raw5[ constants[ 10 ] ] = (byte) constants[ 24 ];raw5[ constants[ 19 ] ] = (byte) constants[ 9 ];raw5[ constants[ 20 ] ] = (byte) constants[ 91 ];raw5[ constants[ 22 ] ] = (byte) constants[ 9 ];raw5[ constants[ 23 ] ] = (byte) constants[ 15 ];raw5[ constants[ 4 ] ] = (byte) constants[ 9 ];raw5[ constants[ 25 ] ] = (byte) constants[ 61 ];raw5[ constants[ 27 ] ] = (byte) constants[ 9 ];raw5[ constants[ 28 ] ] = (byte) constants[ 55 ];raw5[ constants[ 30 ] ] = (byte) constants[ 9 ];raw5[ constants[ 31 ] ] = (byte) constants[ 37 ];raw5[ constants[ 14 ] ] = (byte) constants[ 9 ];raw5[ constants[ 40 ] ] = (byte) constants[ 92 ];raw5[ constants[ 12 ] ] = (byte) constants[ 9 ];raw5[ constants[ 42 ] ] = (byte) constants[ 17 ];raw5[ constants[ 44 ] ] = (byte) constants[ 9 ];raw5[ constants[ 45 ] ] = (byte) constants[ 93 ];raw5[ constants[ 46 ] ] = (byte) constants[ 9 ];raw5[ constants[ 11 ] ] = (byte) constants[ 74 ];
                                buffer1.append( StringDecoder.decryptBlowfish( chunkKey, StringDecoder.bytesToChars( raw5 ) ) );
                                }
                            // These three reads are not checked for null. A server that stops
                            // early here makes the later split or parse fail instead.
                            String line = reader.readLine( );
                            String namesLine = reader.readLine( );
                            String valuesLine = reader.readLine( );
                            // This builds the separator for the values line. The names line at 161
                            // is split with text built from the same constants indexes, so both
                            // lines use one separator.
                            byte[ ] raw4 = new byte[ constants[ 14 ] ];
                            raw4[ constants[ 9 ] ] = (byte) constants[ 9 ];raw4[ constants[ 0 ] ] = (byte) constants[ 24 ];raw4[ constants[ 7 ] ] = (byte) constants[ 9 ];raw4[ constants[ 16 ] ] = (byte) constants[ 32 ];raw4[ constants[ 18 ] ] = (byte) constants[ 9 ];raw4[ constants[ 10 ] ] = (byte) constants[ 26 ];raw4[ constants[ 19 ] ] = (byte) constants[ 9 ];raw4[ constants[ 20 ] ] = (byte) constants[ 94 ];raw4[ constants[ 22 ] ] = (byte) constants[ 9 ];raw4[ constants[ 23 ] ] = (byte) constants[ 32 ];raw4[ constants[ 4 ] ] = (byte) constants[ 9 ];raw4[ constants[ 25 ] ] = (byte) constants[ 17 ];raw4[ constants[ 27 ] ] = (byte) constants[ 9 ];raw4[ constants[ 28 ] ] = (byte) constants[ 95 ];raw4[ constants[ 30 ] ] = (byte) constants[ 9 ];raw4[ constants[ 31 ] ] = (byte) constants[ 57 ];
                            String weightsText = StringDecoder.bytesToChars( raw4 );
                            byte[ ] raw5 = new byte[ constants[ 47 ] ];
                            raw5[ constants[ 9 ] ] = (byte) constants[ 9 ];raw5[ constants[ 0 ] ] = (byte) constants[ 26 ];raw5[ constants[ 7 ] ] = (byte) constants[ 9 ];raw5[ constants[ 16 ] ] = (byte) constants[ 49 ];raw5[ constants[ 18 ] ] = (byte) constants[ 9 ];raw5[ constants[ 10 ] ] = (byte) constants[ 96 ];raw5[ constants[ 19 ] ] = (byte) constants[ 9 ];raw5[ constants[ 20 ] ] = (byte) constants[ 37 ];raw5[ constants[ 22 ] ] = (byte) constants[ 9 ];raw5[ constants[ 23 ] ] = (byte) constants[ 41 ];raw5[ constants[ 4 ] ] = (byte) constants[ 9 ];raw5[ constants[ 25 ] ] = (byte) constants[ 26 ];raw5[ constants[ 27 ] ] = (byte) constants[ 9 ];raw5[ constants[ 28 ] ] = (byte) constants[ 33 ];raw5[ constants[ 30 ] ] = (byte) constants[ 9 ];raw5[ constants[ 31 ] ] = (byte) constants[ 39 ];raw5[ constants[ 14 ] ] = (byte) constants[ 9 ];raw5[ constants[ 40 ] ] = (byte) constants[ 94 ];raw5[ constants[ 12 ] ] = (byte) constants[ 9 ];raw5[ constants[ 42 ] ] = (byte) constants[ 89 ];raw5[ constants[ 44 ] ] = (byte) constants[ 9 ];raw5[ constants[ 45 ] ] = (byte) constants[ 67 ];raw5[ constants[ 46 ] ] = (byte) constants[ 9 ];raw5[ constants[ 11 ] ] = (byte) constants[ 74 ];
                            // This split runs before the inner try, so a failure here reaches the
                            // connection-level catch and shows that message, not the parse
                            // message.
                            String[ ] parts = Bot.split( valuesLine, StringDecoder.decryptBlowfish( weightsText, StringDecoder.bytesToChars( raw5 ) ) );
                            // The active dialog is cleared before parsing starts, so it is gone
                            // even if parsing fails below.
                            GameCanvasScreen.activeDialog = null;
                            try {
                                byte[ ] raw6 = new byte[ constants[ 14 ] ];
                                raw6[ constants[ 9 ] ] = (byte) constants[ 9 ];raw6[ constants[ 0 ] ] = (byte) constants[ 24 ];raw6[ constants[ 7 ] ] = (byte) constants[ 9 ];raw6[ constants[ 16 ] ] = (byte) constants[ 32 ];raw6[ constants[ 18 ] ] = (byte) constants[ 9 ];raw6[ constants[ 10 ] ] = (byte) constants[ 26 ];raw6[ constants[ 19 ] ] = (byte) constants[ 9 ];raw6[ constants[ 20 ] ] = (byte) constants[ 94 ];raw6[ constants[ 22 ] ] = (byte) constants[ 9 ];raw6[ constants[ 23 ] ] = (byte) constants[ 32 ];raw6[ constants[ 4 ] ] = (byte) constants[ 9 ];raw6[ constants[ 25 ] ] = (byte) constants[ 17 ];raw6[ constants[ 27 ] ] = (byte) constants[ 9 ];raw6[ constants[ 28 ] ] = (byte) constants[ 95 ];raw6[ constants[ 30 ] ] = (byte) constants[ 9 ];raw6[ constants[ 31 ] ] = (byte) constants[ 57 ];
                                String keyText = StringDecoder.bytesToChars( raw6 );
                                byte[ ] raw7 = new byte[ constants[ 47 ] ];
                                raw7[ constants[ 9 ] ] = (byte) constants[ 9 ];raw7[ constants[ 0 ] ] = (byte) constants[ 26 ];raw7[ constants[ 7 ] ] = (byte) constants[ 9 ];raw7[ constants[ 16 ] ] = (byte) constants[ 49 ];raw7[ constants[ 18 ] ] = (byte) constants[ 9 ];raw7[ constants[ 10 ] ] = (byte) constants[ 96 ];raw7[ constants[ 19 ] ] = (byte) constants[ 9 ];raw7[ constants[ 20 ] ] = (byte) constants[ 37 ];raw7[ constants[ 22 ] ] = (byte) constants[ 9 ];raw7[ constants[ 23 ] ] = (byte) constants[ 41 ];raw7[ constants[ 4 ] ] = (byte) constants[ 9 ];raw7[ constants[ 25 ] ] = (byte) constants[ 26 ];raw7[ constants[ 27 ] ] = (byte) constants[ 9 ];raw7[ constants[ 28 ] ] = (byte) constants[ 33 ];raw7[ constants[ 30 ] ] = (byte) constants[ 9 ];raw7[ constants[ 31 ] ] = (byte) constants[ 39 ];raw7[ constants[ 14 ] ] = (byte) constants[ 9 ];raw7[ constants[ 40 ] ] = (byte) constants[ 94 ];raw7[ constants[ 12 ] ] = (byte) constants[ 9 ];raw7[ constants[ 42 ] ] = (byte) constants[ 89 ];raw7[ constants[ 44 ] ] = (byte) constants[ 9 ];raw7[ constants[ 45 ] ] = (byte) constants[ 67 ];raw7[ constants[ 46 ] ] = (byte) constants[ 9 ];raw7[ constants[ 11 ] ] = (byte) constants[ 74 ];
                                String[ ] namesParts = Bot.split( namesLine, StringDecoder.decryptBlowfish( keyText, StringDecoder.bytesToChars( raw7 ) ) );
                                // The arrays are filled here and replace the old ones only after
                                // every entry has parsed. A failure partway leaves the old arrays
                                // in place.
                                String[ ] names = new String[ namesParts.length ];
                                String[ ] values = new String[ namesParts.length ];
                                short[ ] weights = new short[ namesParts.length ];
                                byte[ ] flags = new byte[ namesParts.length ];
                                int[ ] ids = new int[ namesParts.length ];
                                // Each entry must yield at least four fields: name, value, a short
                                // weight and a byte flag; extra fields are ignored. Fewer fields
                                // throw ArrayIndexOutOfBoundsException. A weight outside
                                // -32768..32767 or a flag outside -128..127 throws
                                // NumberFormatException. Both cases are caught below.
                                for ( int index = constants[ 9 ]; !isAtLeast( index, namesParts.length ); index++ ) {
                                    // Only the whole entry is trimmed. The fields after splitting
                                    // are not, so a weight field such as " 5" makes parseShort
                                    // throw.
                                    String entry = namesParts[ index ].trim( );
                                    byte[ ] raw8 = new byte[ constants[ 14 ] ];
                                    raw8[ constants[ 9 ] ] = (byte) constants[ 9 ];raw8[ constants[ 0 ] ] = (byte) constants[ 97 ];raw8[ constants[ 7 ] ] = (byte) constants[ 9 ];raw8[ constants[ 16 ] ] = (byte) constants[ 15 ];raw8[ constants[ 18 ] ] = (byte) constants[ 9 ];raw8[ constants[ 10 ] ] = (byte) constants[ 87 ];raw8[ constants[ 19 ] ] = (byte) constants[ 9 ];raw8[ constants[ 20 ] ] = (byte) constants[ 95 ];raw8[ constants[ 22 ] ] = (byte) constants[ 9 ];raw8[ constants[ 23 ] ] = (byte) constants[ 32 ];raw8[ constants[ 4 ] ] = (byte) constants[ 9 ];raw8[ constants[ 25 ] ] = (byte) constants[ 15 ];raw8[ constants[ 27 ] ] = (byte) constants[ 9 ];raw8[ constants[ 28 ] ] = (byte) constants[ 69 ];raw8[ constants[ 30 ] ] = (byte) constants[ 9 ];raw8[ constants[ 31 ] ] = (byte) constants[ 29 ];
                                    String entryKey = StringDecoder.bytesToChars( raw8 );
                                    byte[ ] raw9 = new byte[ constants[ 47 ] ];
                                    raw9[ constants[ 9 ] ] = (byte) constants[ 9 ];raw9[ constants[ 0 ] ] = (byte) constants[ 57 ];raw9[ constants[ 7 ] ] = (byte) constants[ 9 ];raw9[ constants[ 16 ] ] = (byte) constants[ 98 ];raw9[ constants[ 18 ] ] = (byte) constants[ 9 ];raw9[ constants[ 10 ] ] = (byte) constants[ 79 ];raw9[ constants[ 19 ] ] = (byte) constants[ 9 ];raw9[ constants[ 20 ] ] = (byte) constants[ 29 ];raw9[ constants[ 22 ] ] = (byte) constants[ 9 ];raw9[ constants[ 23 ] ] = (byte) constants[ 32 ];raw9[ constants[ 4 ] ] = (byte) constants[ 9 ];raw9[ constants[ 25 ] ] = (byte) constants[ 26 ];raw9[ constants[ 27 ] ] = (byte) constants[ 9 ];raw9[ constants[ 28 ] ] = (byte) constants[ 99 ];raw9[ constants[ 30 ] ] = (byte) constants[ 9 ];raw9[ constants[ 31 ] ] = (byte) constants[ 100 ];raw9[ constants[ 14 ] ] = (byte) constants[ 9 ];raw9[ constants[ 40 ] ] = (byte) constants[ 101 ];raw9[ constants[ 12 ] ] = (byte) constants[ 9 ];raw9[ constants[ 42 ] ] = (byte) constants[ 85 ];raw9[ constants[ 44 ] ] = (byte) constants[ 9 ];raw9[ constants[ 45 ] ] = (byte) constants[ 32 ];raw9[ constants[ 46 ] ] = (byte) constants[ 9 ];raw9[ constants[ 11 ] ] = (byte) constants[ 74 ];
                                    String[ ] entryParts = Bot.split( entry, StringDecoder.decryptBlowfish( entryKey, StringDecoder.bytesToChars( raw9 ) ) );
                                    names[ index ] = entryParts[ constants[ 9 ] ];
                                    values[ index ] = entryParts[ constants[ 0 ] ];
                                    weights[ index ] = Short.parseShort( entryParts[ constants[ 7 ] ] );
                                    flags[ index ] = Byte.parseByte( entryParts[ constants[ 16 ] ] );
                                    // ids holds each entry's position in the names line. Example:
                                    // three entries give {0, 1, 2}.
                                    ids[ index ] = index;
                                    }
                                // All five arrays have length namesParts.length, and the same
                                // index refers to the same entry in each one. Callers that read
                                // one array by index can use that index in the others.
                                ChatMidlet.names = names;
                                ChatMidlet.values = values;
                                ChatMidlet.weights = weights;
                                ChatMidlet.flags = flags;
                                ChatMidlet.ids = ids;
                                // These three are always added in this order: title, joined
                                // body, then the line that follows the chunks, and then the
                                // values. They are added only after every name has parsed, so a
                                // retry does not add them again.
                                GameScreen4.results.addElement( title );
                                GameScreen4.results.addElement( buffer.toString( ) );
                                GameScreen4.results.addElement( line );
                                // The values line is split on its own, and nothing checks that its
                                // element count matches the number of names.
                                for ( int k = constants[ 9 ]; !isAtLeast( k, parts.length ); k++ ) {
                                    entries.addElement( parts[ k ].trim( ) );
                                    }
                                // These follow-up calls run only after the arrays, results and
                                // entries have been updated. An exception from any of them goes to
                                // the parse catch below, which leaves finished still true.
                                ChatMidlet.saveList( );
                                RecordSync.deleteAll( );
                                GameCanvasScreen.initScreens( );
                                GameCanvasScreen.hudScreen.refresh( );
                                // constants[9] is 0, so this sets finished to false: (0xAE ^ 0xB9)
                                // and (0x51 ^ 0x46) are both 0x17, and 0x17 & ~0x17 is 0. The loop
                                // exits at its next test.
                                finished = constants[ 9 ] != 0;
                                }
                            catch ( Exception ex ) {
                                byte[ ] raw6 = new byte[ constants[ 14 ] ];
                                raw6[ constants[ 9 ] ] = (byte) constants[ 9 ];raw6[ constants[ 0 ] ] = (byte) constants[ 94 ];raw6[ constants[ 7 ] ] = (byte) constants[ 9 ];raw6[ constants[ 16 ] ] = (byte) constants[ 88 ];raw6[ constants[ 18 ] ] = (byte) constants[ 9 ];raw6[ constants[ 10 ] ] = (byte) constants[ 69 ];raw6[ constants[ 19 ] ] = (byte) constants[ 9 ];raw6[ constants[ 20 ] ] = (byte) constants[ 88 ];raw6[ constants[ 22 ] ] = (byte) constants[ 9 ];raw6[ constants[ 23 ] ] = (byte) constants[ 94 ];raw6[ constants[ 4 ] ] = (byte) constants[ 9 ];raw6[ constants[ 25 ] ] = (byte) constants[ 69 ];raw6[ constants[ 27 ] ] = (byte) constants[ 9 ];raw6[ constants[ 28 ] ] = (byte) constants[ 95 ];raw6[ constants[ 30 ] ] = (byte) constants[ 9 ];raw6[ constants[ 31 ] ] = (byte) constants[ 24 ];
                                String keyText = StringDecoder.bytesToChars( raw6 );
                                byte[ ] raw7 = new byte[ constants[ 102 ] ];
                                raw7[ constants[ 9 ] ] = (byte) constants[ 9 ];raw7[ constants[ 0 ] ] = (byte) constants[ 103 ];raw7[ constants[ 7 ] ] = (byte) constants[ 9 ];raw7[ constants[ 16 ] ] = (byte) constants[ 43 ];raw7[ constants[ 18 ] ] = (byte) constants[ 9 ];raw7[ constants[ 10 ] ] = (byte) constants[ 95 ];raw7[ constants[ 19 ] ] = (byte) constants[ 9 ];raw7[ constants[ 20 ] ] = (byte) constants[ 86 ];raw7[ constants[ 22 ] ] = (byte) constants[ 9 ];raw7[ constants[ 23 ] ] = (byte) constants[ 104 ];raw7[ constants[ 4 ] ] = (byte) constants[ 9 ];raw7[ constants[ 25 ] ] = (byte) constants[ 71 ];raw7[ constants[ 27 ] ] = (byte) constants[ 9 ];raw7[ constants[ 28 ] ] = (byte) constants[ 52 ];raw7[ constants[ 30 ] ] = (byte) constants[ 9 ];raw7[ constants[ 31 ] ] = (byte) constants[ 105 ];raw7[ constants[ 14 ] ] = (byte) constants[ 9 ];raw7[ constants[ 40 ] ] = (byte) constants[ 55 ];raw7[ constants[ 12 ] ] = (byte) constants[ 9 ];raw7[ constants[ 42 ] ] = (byte) constants[ 106 ];raw7[ constants[ 44 ] ] = (byte) constants[ 9 ];raw7[ constants[ 45 ] ] = (byte) constants[ 95 ];raw7[ constants[ 46 ] ] = (byte) constants[ 9 ];raw7[ constants[ 11 ] ] = (byte) constants[ 81 ];raw7[ constants[ 47 ] ] = (byte) constants[ 9 ];raw7[ constants[ 48 ] ] = (byte) constants[ 107 ];raw7[ constants[ 50 ] ] = (byte) constants[ 9 ];raw7[ constants[ 51 ] ] = (byte) constants[ 17 ];raw7[ constants[ 53 ] ] = (byte) constants[ 9 ];raw7[ constants[ 54 ] ] = (byte) constants[ 17 ];raw7[ constants[ 8 ] ] = (byte) constants[ 9 ];raw7[ constants[ 56 ] ] = (byte) constants[ 57 ];raw7[ constants[ 13 ] ] = (byte) constants[ 9 ];raw7[ constants[ 58 ] ] = (byte) constants[ 17 ];raw7[ constants[ 59 ] ] = (byte) constants[ 9 ];raw7[ constants[ 60 ] ] = (byte) constants[ 67 ];raw7[ constants[ 62 ] ] = (byte) constants[ 9 ];raw7[ constants[ 63 ] ] = (byte) constants[ 71 ];raw7[ constants[ 65 ] ] = (byte) constants[ 9 ];raw7[ constants[ 66 ] ] = (byte) constants[ 80 ];raw7[ constants[ 6 ] ] = (byte) constants[ 9 ];raw7[ constants[ 68 ] ] = (byte) constants[ 108 ];raw7[ constants[ 70 ] ] = (byte) constants[ 9 ];raw7[ constants[ 71 ] ] = (byte) constants[ 89 ];raw7[ constants[ 72 ] ] = (byte) constants[ 9 ];raw7[ constants[ 73 ] ] = (byte) constants[ 41 ];raw7[ constants[ 75 ] ] = (byte) constants[ 9 ];raw7[ constants[ 76 ] ] = (byte) constants[ 104 ];raw7[ constants[ 32 ] ] = (byte) constants[ 9 ];raw7[ constants[ 86 ] ] = (byte) constants[ 39 ];raw7[ constants[ 17 ] ] = (byte) constants[ 9 ];raw7[ constants[ 26 ] ] = (byte) constants[ 82 ];raw7[ constants[ 57 ] ] = (byte) constants[ 9 ];raw7[ constants[ 94 ] ] = (byte) constants[ 32 ];raw7[ constants[ 29 ] ] = (byte) constants[ 9 ];raw7[ constants[ 15 ] ] = (byte) constants[ 97 ];raw7[ constants[ 69 ] ] = (byte) constants[ 9 ];raw7[ constants[ 88 ] ] = (byte) constants[ 49 ];raw7[ constants[ 109 ] ] = (byte) constants[ 9 ];raw7[ constants[ 110 ] ] = (byte) constants[ 99 ];raw7[ constants[ 111 ] ] = (byte) constants[ 9 ];raw7[ constants[ 74 ] ] = (byte) constants[ 55 ];raw7[ constants[ 112 ] ] = (byte) constants[ 9 ];raw7[ constants[ 113 ] ] = (byte) constants[ 41 ];raw7[ constants[ 3 ] ] = (byte) constants[ 9 ];raw7[ constants[ 100 ] ] = (byte) constants[ 105 ];raw7[ constants[ 107 ] ] = (byte) constants[ 9 ];raw7[ constants[ 98 ] ] = (byte) constants[ 106 ];raw7[ constants[ 114 ] ] = (byte) constants[ 9 ];raw7[ constants[ 115 ] ] = (byte) constants[ 17 ];raw7[ constants[ 116 ] ] = (byte) constants[ 9 ];raw7[ constants[ 43 ] ] = (byte) constants[ 84 ];raw7[ constants[ 79 ] ] = (byte) constants[ 9 ];raw7[ constants[ 34 ] ] = (byte) constants[ 52 ];raw7[ constants[ 117 ] ] = (byte) constants[ 9 ];raw7[ constants[ 35 ] ] = (byte) constants[ 86 ];raw7[ constants[ 118 ] ] = (byte) constants[ 9 ];raw7[ constants[ 81 ] ] = (byte) constants[ 52 ];raw7[ constants[ 92 ] ] = (byte) constants[ 9 ];raw7[ constants[ 85 ] ] = (byte) constants[ 104 ];raw7[ constants[ 37 ] ] = (byte) constants[ 9 ];raw7[ constants[ 84 ] ] = (byte) constants[ 108 ];raw7[ constants[ 119 ] ] = (byte) constants[ 9 ];raw7[ constants[ 33 ] ] = (byte) constants[ 35 ];raw7[ constants[ 41 ] ] = (byte) constants[ 9 ];raw7[ constants[ 93 ] ] = (byte) constants[ 81 ];raw7[ constants[ 90 ] ] = (byte) constants[ 9 ];raw7[ constants[ 105 ] ] = (byte) constants[ 74 ];GameCanvasScreen.showMessage( StringDecoder.decryptBlowfish( keyText, StringDecoder.bytesToChars( raw7 ) ) );
                                }
                            }
                        else {
                            // Greeting mismatch: the server's next line is shown as the message.
                            // finished stays true, so the loop retries after the next sleep.
                            GameCanvasScreen.showMessage( reader.readLine( ) );
                            }
                        }
                    catch ( Exception e ) {
                        // Covers failures to connect, read, match the greeting, read the count or
                        // split the values. It prints the stack trace, shows a fixed decoded
                        // message and lets the loop continue.
                        e.printStackTrace( );
                        byte[ ] raw2 = new byte[ constants[ 14 ] ];
                        raw2[ constants[ 9 ] ] = (byte) constants[ 9 ];raw2[ constants[ 0 ] ] = (byte) constants[ 32 ];raw2[ constants[ 7 ] ] = (byte) constants[ 9 ];raw2[ constants[ 16 ] ] = (byte) constants[ 24 ];raw2[ constants[ 18 ] ] = (byte) constants[ 9 ];raw2[ constants[ 10 ] ] = (byte) constants[ 95 ];raw2[ constants[ 19 ] ] = (byte) constants[ 9 ];raw2[ constants[ 20 ] ] = (byte) constants[ 21 ];raw2[ constants[ 22 ] ] = (byte) constants[ 9 ];raw2[ constants[ 23 ] ] = (byte) constants[ 86 ];raw2[ constants[ 4 ] ] = (byte) constants[ 9 ];raw2[ constants[ 25 ] ] = (byte) constants[ 29 ];raw2[ constants[ 27 ] ] = (byte) constants[ 9 ];raw2[ constants[ 28 ] ] = (byte) constants[ 15 ];raw2[ constants[ 30 ] ] = (byte) constants[ 9 ];raw2[ constants[ 31 ] ] = (byte) constants[ 24 ];
                        String errText = StringDecoder.bytesToChars( raw2 );
                        byte[ ] raw3 = new byte[ constants[ 120 ] ];
                        raw3[ constants[ 9 ] ] = (byte) constants[ 9 ];raw3[ constants[ 0 ] ] = (byte) constants[ 33 ];raw3[ constants[ 7 ] ] = (byte) constants[ 9 ];raw3[ constants[ 16 ] ] = (byte) constants[ 106 ];raw3[ constants[ 18 ] ] = (byte) constants[ 9 ];raw3[ constants[ 10 ] ] = (byte) constants[ 100 ];raw3[ constants[ 19 ] ] = (byte) constants[ 9 ];raw3[ constants[ 20 ] ] = (byte) constants[ 120 ];raw3[ constants[ 22 ] ] = (byte) constants[ 9 ];raw3[ constants[ 23 ] ] = (byte) constants[ 43 ];raw3[ constants[ 4 ] ] = (byte) constants[ 9 ];raw3[ constants[ 25 ] ] = (byte) constants[ 100 ];raw3[ constants[ 27 ] ] = (byte) constants[ 9 ];raw3[ constants[ 28 ] ] = (byte) constants[ 96 ];raw3[ constants[ 30 ] ] = (byte) constants[ 9 ];raw3[ constants[ 31 ] ] = (byte) constants[ 97 ];raw3[ constants[ 14 ] ] = (byte) constants[ 9 ];raw3[ constants[ 40 ] ] = (byte) constants[ 85 ];raw3[ constants[ 12 ] ] = (byte) constants[ 9 ];raw3[ constants[ 42 ] ] = (byte) constants[ 103 ];raw3[ constants[ 44 ] ] = (byte) constants[ 9 ];raw3[ constants[ 45 ] ] = (byte) constants[ 94 ];raw3[ constants[ 46 ] ] = (byte) constants[ 9 ];raw3[ constants[ 11 ] ] = (byte) constants[ 36 ];raw3[ constants[ 47 ] ] = (byte) constants[ 9 ];raw3[ constants[ 48 ] ] = (byte) constants[ 24 ];raw3[ constants[ 50 ] ] = (byte) constants[ 9 ];raw3[ constants[ 51 ] ] = (byte) constants[ 95 ];raw3[ constants[ 53 ] ] = (byte) constants[ 9 ];raw3[ constants[ 54 ] ] = (byte) constants[ 119 ];raw3[ constants[ 8 ] ] = (byte) constants[ 9 ];raw3[ constants[ 56 ] ] = (byte) constants[ 36 ];raw3[ constants[ 13 ] ] = (byte) constants[ 9 ];raw3[ constants[ 58 ] ] = (byte) constants[ 86 ];raw3[ constants[ 59 ] ] = (byte) constants[ 9 ];raw3[ constants[ 60 ] ] = (byte) constants[ 21 ];raw3[ constants[ 62 ] ] = (byte) constants[ 9 ];raw3[ constants[ 63 ] ] = (byte) constants[ 105 ];raw3[ constants[ 65 ] ] = (byte) constants[ 9 ];raw3[ constants[ 66 ] ] = (byte) constants[ 93 ];raw3[ constants[ 6 ] ] = (byte) constants[ 9 ];raw3[ constants[ 68 ] ] = (byte) constants[ 116 ];raw3[ constants[ 70 ] ] = (byte) constants[ 9 ];raw3[ constants[ 71 ] ] = (byte) constants[ 107 ];raw3[ constants[ 72 ] ] = (byte) constants[ 9 ];raw3[ constants[ 73 ] ] = (byte) constants[ 92 ];raw3[ constants[ 75 ] ] = (byte) constants[ 9 ];raw3[ constants[ 76 ] ] = (byte) constants[ 71 ];raw3[ constants[ 32 ] ] = (byte) constants[ 9 ];raw3[ constants[ 86 ] ] = (byte) constants[ 91 ];raw3[ constants[ 17 ] ] = (byte) constants[ 9 ];raw3[ constants[ 26 ] ] = (byte) constants[ 92 ];raw3[ constants[ 57 ] ] = (byte) constants[ 9 ];raw3[ constants[ 94 ] ] = (byte) constants[ 80 ];raw3[ constants[ 29 ] ] = (byte) constants[ 9 ];raw3[ constants[ 15 ] ] = (byte) constants[ 116 ];raw3[ constants[ 69 ] ] = (byte) constants[ 9 ];raw3[ constants[ 88 ] ] = (byte) constants[ 88 ];raw3[ constants[ 109 ] ] = (byte) constants[ 9 ];raw3[ constants[ 110 ] ] = (byte) constants[ 52 ];raw3[ constants[ 111 ] ] = (byte) constants[ 9 ];raw3[ constants[ 74 ] ] = (byte) constants[ 116 ];raw3[ constants[ 112 ] ] = (byte) constants[ 9 ];raw3[ constants[ 113 ] ] = (byte) constants[ 85 ];raw3[ constants[ 3 ] ] = (byte) constants[ 9 ];raw3[ constants[ 100 ] ] = (byte) constants[ 57 ];raw3[ constants[ 107 ] ] = (byte) constants[ 9 ];raw3[ constants[ 98 ] ] = (byte) constants[ 37 ];raw3[ constants[ 114 ] ] = (byte) constants[ 9 ];raw3[ constants[ 115 ] ] = (byte) constants[ 76 ];raw3[ constants[ 116 ] ] = (byte) constants[ 9 ];raw3[ constants[ 43 ] ] = (byte) constants[ 39 ];raw3[ constants[ 79 ] ] = (byte) constants[ 9 ];raw3[ constants[ 34 ] ] = (byte) constants[ 105 ];raw3[ constants[ 117 ] ] = (byte) constants[ 9 ];raw3[ constants[ 35 ] ] = (byte) constants[ 57 ];raw3[ constants[ 118 ] ] = (byte) constants[ 9 ];raw3[ constants[ 81 ] ] = (byte) constants[ 26 ];raw3[ constants[ 92 ] ] = (byte) constants[ 9 ];raw3[ constants[ 85 ] ] = (byte) constants[ 82 ];raw3[ constants[ 37 ] ] = (byte) constants[ 9 ];raw3[ constants[ 84 ] ] = (byte) constants[ 37 ];raw3[ constants[ 119 ] ] = (byte) constants[ 9 ];raw3[ constants[ 33 ] ] = (byte) constants[ 103 ];raw3[ constants[ 41 ] ] = (byte) constants[ 9 ];raw3[ constants[ 93 ] ] = (byte) constants[ 17 ];raw3[ constants[ 90 ] ] = (byte) constants[ 9 ];raw3[ constants[ 105 ] ] = (byte) constants[ 41 ];raw3[ constants[ 102 ] ] = (byte) constants[ 9 ];raw3[ constants[ 104 ] ] = (byte) constants[ 117 ];raw3[ constants[ 83 ] ] = (byte) constants[ 9 ];raw3[ constants[ 121 ] ] = (byte) constants[ 55 ];raw3[ constants[ 122 ] ] = (byte) constants[ 9 ];raw3[ constants[ 123 ] ] = (byte) constants[ 67 ];raw3[ constants[ 124 ] ] = (byte) constants[ 9 ];raw3[ constants[ 125 ] ] = (byte) constants[ 84 ];raw3[ constants[ 126 ] ] = (byte) constants[ 9 ];raw3[ constants[ 87 ] ] = (byte) constants[ 78 ];raw3[ constants[ 78 ] ] = (byte) constants[ 9 ];raw3[ constants[ 95 ] ] = (byte) constants[ 119 ];raw3[ constants[ 24 ] ] = (byte) constants[ 9 ];raw3[ constants[ 97 ] ] = (byte) constants[ 97 ];raw3[ constants[ 21 ] ] = (byte) constants[ 9 ];raw3[ constants[ 67 ] ] = (byte) constants[ 92 ];raw3[ constants[ 89 ] ] = (byte) constants[ 9 ];raw3[ constants[ 103 ] ] = (byte) constants[ 24 ];raw3[ constants[ 39 ] ] = (byte) constants[ 9 ];raw3[ constants[ 64 ] ] = (byte) constants[ 67 ];raw3[ constants[ 49 ] ] = (byte) constants[ 9 ];raw3[ constants[ 55 ] ] = (byte) constants[ 74 ];raw3[ constants[ 38 ] ] = (byte) constants[ 9 ];raw3[ constants[ 61 ] ] = (byte) constants[ 74 ];
                        GameCanvasScreen.showMessage( StringDecoder.decryptBlowfish( errText, StringDecoder.bytesToChars( raw3 ) ) );
                        }
                    }
                catch ( InterruptedException e ) {
                    // Restores the interrupt status that the throw cleared, then leaves with
                    // finished still true, so a later call resumes polling.
                    Thread.currentThread( ).interrupt( );
                    return;
                    }
                catch ( Exception e ) {
                    }
                }
            }
        catch ( Throwable undeclared ) {
            // sneakyThrow rethrows the Throwable unchanged and unwrapped. The throw keyword only
            // satisfies the compiler, because the call itself never returns.
            throw sneakyThrow( undeclared );
            }
        }

    /**
     * Recomputes all 127 entries each time it runs. Each entry is assigned on its own, so their
     * order within the method does not matter. Java gives + and - higher precedence than shifts,
     * and shifts higher than & and ^. So a ^ b << c means a ^ (b << c), and x + y << 3 shifts the
     * whole sum. Example: constants[14] = 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
     */
    private static void initConstants( ) {
        // A new array replaces the old one, so init after clears restores the table that clears
        // dropped.
        constants = new int[ 127 ];
        constants[ 0 ] = " ".length( );
        constants[ 1 ] = 496 + 494 - 385 + 20 << "   ".length( );
        constants[ 2 ] = 1204 + 746 - 1713 + 2258 << " ".length( );
        constants[ 3 ] = " ".length( ) << ( "   ".length( ) << " ".length( ) );
        constants[ 4 ] = (0xD4 ^ 0x91 ^ " ".length( ) << ( "   ".length( ) << " ".length( ) )) << " ".length( );
        constants[ 5 ] = " ".length( ) << (0x8B ^ 0x8C);
        constants[ 6 ] = (0xB8 ^ 0xBD) << "   ".length( );
        constants[ 7 ] = " ".length( ) << " ".length( );
        constants[ 8 ] = (0x7E ^ 0x39 ^ (0x22 ^ 0x2B) << "   ".length( )) << " ".length( );
        constants[ 9 ] = (0xAE ^ 0xB9) & ~(0x51 ^ 0x46);
        constants[ 10 ] = 0x48 ^ 3 ^ (3 ^ 0x24) << " ".length( );
        constants[ 11 ] = 0x6E ^ 0x1F ^ (0x47 ^ 0x74) << " ".length( );
        constants[ 12 ] = ((0x33 ^ 0x3E) << "   ".length( ) ^ (0x75 ^ 0x14)) << " ".length( );
        constants[ 13 ] = " ".length( ) << ((0x92 ^ 0xBD) << " ".length( ) ^ (0xDF ^ 0x84));
        constants[ 14 ] = " ".length( ) << (" ".length( ) << (" ".length( ) << " ".length( )));
        constants[ 15 ] = 0x8D ^ 0xBA;
        constants[ 16 ] = "   ".length( );
        constants[ 17 ] = ((0xB ^ 0x18) << (" ".length( ) << " ".length( )) ^ (0x75 ^ 0x20)) << " ".length( );
        constants[ 18 ] = " ".length( ) << (" ".length( ) << " ".length( ));
        constants[ 19 ] = "   ".length( ) << " ".length( );
        constants[ 20 ] = 0x34 ^ 0x2B ^ "   ".length( ) << "   ".length( );
        constants[ 21 ] = ((0x29 ^ 0x7E) << " ".length( ) ^ 0b1000010 + 0b10001010 - 0b10111000 + 0b10001001) << " ".length( );
        constants[ 22 ] = " ".length( ) << "   ".length( );
        constants[ 23 ] = 0xC9 ^ 0xC0;
        constants[ 24 ] = (0x8C ^ 0x95) << (" ".length( ) << " ".length( ));
        constants[ 25 ] = 0x71 ^ 0x7A;
        constants[ 26 ] = (0x1A ^ 0x53) << " ".length( ) ^ 0b1001 + 0b100011 - -0b1110100 + 0b1;
        constants[ 27 ] = "   ".length( ) << (" ".length( ) << " ".length( ));
        constants[ 28 ] = 0x51 ^ 0x4C ^ " ".length( ) << (" ".length( ) << (" ".length( ) << " ".length( )));
        constants[ 29 ] = (0b10101011 + 0b1001000 - 0b10011110 + 0b1011000 ^ (0xD8 ^ 0x83) << " ".length( )) << " ".length( );
        constants[ 30 ] = (30 + 0b1100000 - 4 + 21 ^ (0x27 ^ 0x36) << "   ".length( )) << " ".length( );
        constants[ 31 ] = 9 ^ 6;
        constants[ 32 ] = "   ".length( ) << (" ".length( ) << (" ".length( ) << " ".length( )));
        constants[ 33 ] = 0x95 ^ 0xC6;
        constants[ 34 ] = 0x30 ^ 0x79;
        constants[ 35 ] = 0xC8 ^ 0x83;
        constants[ 36 ] = "   ".length( ) << (0x77 ^ 0x72) ^ (0x9F ^ 0x88);
        constants[ 37 ] = (" ".length( ) << " ".length( ) ^ (0x7F ^ 0x78)) << (" ".length( ) << (" ".length( ) << " ".length( )));
        constants[ 38 ] = ((0x91 ^ 0x96) << " ".length( ) ^ (0x67 ^ 0x5E)) << " ".length( );
        constants[ 39 ] = ("   ".length( ) << (" ".length( ) << (" ".length( ) << " ".length( ))) ^ (0x68 ^ 0x6D)) << " ".length( );
        constants[ 40 ] = 0x50 ^ 0x41;
        constants[ 41 ] = (0x5E ^ 0x4B) << (" ".length( ) << " ".length( ));
        constants[ 42 ] = 0xD7 ^ 0xC4;
        constants[ 43 ] = 0xE9 ^ 0xAE;
        constants[ 44 ] = (0xFE ^ 0xA1 ^ (0x57 ^ 0x7A) << " ".length( )) << (" ".length( ) << " ".length( ));
        constants[ 45 ] = 0x55 ^ 0x40;
        constants[ 46 ] = (0xA2 ^ 0xA9) << " ".length( );
        constants[ 47 ] = "   ".length( ) << "   ".length( );
        constants[ 48 ] = 0b1001111 + 0b1101000 - 0b10100001 + 0b1111001 ^ (0x5A ^ 0x11) << " ".length( );
        constants[ 49 ] = (0x8F ^ 0x94) << (" ".length( ) << " ".length( ));
        constants[ 50 ] = (0b1111000 + 0b10101100 - 0b1101100 + 0b101 ^ (0x3F ^ 0x34) << (" ".length( ) << (" ".length( ) << " ".length( )))) << " ".length( );
        constants[ 51 ] = 0xC4 ^ 0x91 ^ (0x2C ^ 0xB) << " ".length( );
        constants[ 52 ] = ((0x9A ^ 0xB1) << (" ".length( ) << " ".length( )) ^ 0b110 + 0b1010001 - -0b1001001 + 0b10001) << (" ".length( ) << " ".length( ));
        constants[ 53 ] = (0x1D ^ 0x1A) << (" ".length( ) << " ".length( ));
        constants[ 54 ] = 0x80 ^ 0x9D;
        constants[ 55 ] = 0xDD ^ 0xB0;
        constants[ 56 ] = (0x28 ^ 0x45) << " ".length( ) ^ 0b10001100 + 0b10000111 - 0b11110110 + 0b10101000;
        constants[ 57 ] = (0xA8 ^ 0xA5) << (" ".length( ) << " ".length( ));
        constants[ 58 ] = 0x6E ^ 0x4F;
        constants[ 59 ] = (2 ^ 0x35 ^ (0xB7 ^ 0xA4) << " ".length( )) << " ".length( );
        constants[ 60 ] = 0x53 ^ 0x14 ^ (0x16 ^ 0xF) << (" ".length( ) << " ".length( ));
        constants[ 61 ] = (0xA ^ 0x5) << (" ".length( ) << " ".length( )) & ~((0x41 ^ 0x4E) << (" ".length( ) << " ".length( ))) ^ (0x1D ^ 0x72);
        constants[ 62 ] = (0x7D ^ 0x74) << (" ".length( ) << " ".length( ));
        constants[ 63 ] = 0x44 ^ 0x61;
        constants[ 64 ] = 0x5C ^ 0x37;
        constants[ 65 ] = (0b11000 + 0b10001110 - 0b101110 + 0b1000111 ^ (0x3B ^ 0x10) << (" ".length( ) << " ".length( ))) << " ".length( );
        constants[ 66 ] = 0x8E ^ 0xA9;
        constants[ 67 ] = 0x74 ^ 0x13;
        constants[ 68 ] = 0x34 ^ 0x1D;
        constants[ 69 ] = (0xB4 ^ 0xB3) << "   ".length( );
        constants[ 70 ] = (0x7C ^ 0x69) << " ".length( );
        constants[ 71 ] = 0xB7 ^ 0x9C;
        constants[ 72 ] = (0xA7 ^ 0xAC) << (" ".length( ) << " ".length( ));
        constants[ 73 ] = 0x2E ^ 3;
        constants[ 74 ] = 4 ^ 0x39;
        constants[ 75 ] = (0b10101 + 0b1001101 - 0b1011110 + 0b1111101 ^ (0x64 ^ 0x2F) << " ".length( )) << " ".length( );
        constants[ 76 ] = 7 ^ 0x28;
        constants[ 77 ] = 0b1001100101 + 0b110110001 - 0b1011100100 + 0b101111010011 << " ".length( );
        constants[ 78 ] = ((0x29 ^ 0x2C) << "   ".length( ) ^ (0x77 ^ 0x6E)) << " ".length( );
        constants[ 79 ] = (0b1111110 + 0b10010001 - 0b11010100 + 0b1100100 ^ (0x6D ^ 0x26) << " ".length( )) << "   ".length( );
        constants[ 80 ] = 0x7A ^ 0x47 ^ (0xAA ^ 0x8D) << " ".length( );
        constants[ 81 ] = 0x19 ^ 0x20 ^ (0x3E ^ 0x23) << (" ".length( ) << " ".length( ));
        constants[ 82 ] = 0xEE ^ 0x9B;
        constants[ 83 ] = (0x58 ^ 0x75) << " ".length( );
        constants[ 84 ] = 0x3C ^ 0x6D;
        constants[ 85 ] = 0x77 ^ 0x38;
        constants[ 86 ] = 0xB7 ^ 0x86;
        constants[ 87 ] = (0x76 ^ 0x73) << "   ".length( ) ^ (0x19 ^ 0x50);
        constants[ 88 ] = 0b11101 + 0b100 - -0b1101100 + 0b100 ^ (0x9E ^ 0x8B) << "   ".length( );
        constants[ 89 ] = (" ".length( ) << "   ".length( ) ^ (0x68 ^ 0x6D)) << "   ".length( );
        constants[ 90 ] = (0x75 ^ 0x5E) << " ".length( );
        constants[ 91 ] = 0x2F ^ 0x56;
        constants[ 92 ] = (0b10000011 + 0b110001 - 0b110101 + 0b100010 ^ (0xF ^ 0x4C) << " ".length( )) << " ".length( );
        constants[ 93 ] = 0x64 ^ 0x31;
        constants[ 94 ] = 0xB5 ^ 0x80;
        constants[ 95 ] = 0x59 ^ 0x12 ^ (0xB8 ^ 0xBD) << "   ".length( );
        constants[ 96 ] = (10 + 0b1111111 - 0b1111110 + 0b10110110 ^ (0x53 ^ 0x4C) << "   ".length( )) << " ".length( );
        constants[ 97 ] = (0x1F ^ 0x14) << " ".length( ) ^ (0xD6 ^ 0xA5);
        constants[ 98 ] = (0x9E ^ 0x8D) << " ".length( ) ^ (0x77 ^ 0x12);
        constants[ 99 ] = 0x14 ^ 0x2D ^ (0x6B ^ 0x62) << "   ".length( );
        constants[ 100 ] = 0x26 ^ 0x67;
        constants[ 101 ] = (0x73 ^ 0x4C ^ "   ".length( ) << (" ".length( ) << (" ".length( ) << " ".length( )))) << "   ".length( );
        constants[ 102 ] = ((0x6A ^ 0x33) << " ".length( ) ^ 22 + 183 - 193 + 173) << "   ".length( );
        constants[ 103 ] = 0x79 ^ 0x10;
        constants[ 104 ] = 0x67 ^ 0x3E;
        constants[ 105 ] = 0x85 ^ 0xC2 ^ " ".length( ) << (" ".length( ) << (" ".length( ) << " ".length( )));
        constants[ 106 ] = ((0xE7 ^ 0xA6) << " ".length( ) ^ 12 + 85 - 44 + 138) << " ".length( );
        constants[ 107 ] = ((0x6E ^ 0x71) << (" ".length( ) << " ".length( )) ^ (0x3C ^ 0x61)) << " ".length( );
        constants[ 108 ] = ((0x29 ^ 0x30) << (" ".length( ) << " ".length( )) ^ (0x3F ^ 0x60)) << " ".length( );
        constants[ 109 ] = (0x3A ^ 0x27) << " ".length( );
        constants[ 110 ] = (9 ^ 0x24) << " ".length( ) ^ (0xA5 ^ 0xC4);
        constants[ 111 ] = (9 ^ 6) << (" ".length( ) << " ".length( ));
        constants[ 112 ] = (0x11 ^ 0xE) << " ".length( );
        constants[ 113 ] = 0x3E ^ 0x61 ^ "   ".length( ) << (0x65 ^ 0x60);
        constants[ 114 ] = (0x12 ^ 0x33 ^ "   ".length( ) << (" ".length( ) << (" ".length( ) << " ".length( )))) << (" ".length( ) << " ".length( ));
        constants[ 115 ] = 0x25 ^ 0x60;
        constants[ 116 ] = (0x70 ^ 0x53) << " ".length( );
        constants[ 117 ] = (0xAF ^ 0x8A) << " ".length( );
        constants[ 118 ] = ((0x42 ^ 0x5F) << (" ".length( ) << " ".length( )) ^ (8 ^ 0x6F)) << (" ".length( ) << " ".length( ));
        constants[ 119 ] = (0b10111011 + 0b1101001 - 0b10111100 + 0b10000011 ^ (0x27 ^ 0x46) << " ".length( )) << " ".length( );
        constants[ 120 ] = (0b1100110 + 0b1001010 - 0b1001011 + 0b111010 ^ (0xC ^ 0x1F) << "   ".length( )) << (" ".length( ) << (" ".length( ) << " ".length( )));
        constants[ 121 ] = (0x5F ^ 0x50) << " ".length( ) ^ (0xFE ^ 0xBB);
        constants[ 122 ] = (0xAE ^ 0xB9) << (" ".length( ) << " ".length( ));
        constants[ 123 ] = 0xBA ^ 0xBD ^ (0x7C ^ 0x51) << " ".length( );
        constants[ 124 ] = (0x8C ^ 0xC1 ^ (0x83 ^ 0xB2) << " ".length( )) << " ".length( );
        constants[ 125 ] = 0x36 ^ 1 ^ (0x4E ^ 0x43) << "   ".length( );
        constants[ 126 ] = "   ".length( ) << ((0x24 ^ 0x35) << "   ".length( ) ^ 15 + 0b10100 - 0b11111 + 0b10001001);
        }

    /**
     * Callers use it negated as a loop test: !isAtLeast(i, n) is the same as i < n.
     */
    private static boolean isAtLeast( int value, int limit ) {
        return value >= limit;
        }

    /**
     * The test is inclusive, so a port equal to constants[2] still passes render's compact check.
     */
    private static boolean isAtMost( int value, int limit ) {
        return value <= limit;
        }

    /**
     * Used both for null guards and, negated, to detect the end of the server's body lines.
     */
    private static boolean isNotNull( Object o ) {
        return o != null;
        }

    /**
     * Boolean fields reach this and isZero as 1 or 0 through the ?: conversions.
     */
    private static boolean isNonZero( int value ) {
        return value != 0;
        }

    /**
     * Callers pass booleans as 1 or 0, so this returns true exactly when the flag is false.
     */
    private static boolean isZero( int value ) {
        return value == 0;
        }

    /**
     * Drops all state, including constants and entries, back to defaults. Afterwards reset,
     * connectDefault, connectTo and configure with a non-null host throw NullPointerException
     * until init runs again. render draws nothing, and pollServer returns at once, because active
     * and finished are false. init restores constants and entries but not these flags.
     */
    public static void clears( ) {
        active = false;
        host = null;
        label = null;
        port = 0;
        compact = false;
        finished = false;
        handshakeOk = false;
        entries = null;
        keepAlive = false;
        constants = null;
    }

    /**
     * The cast to T is unchecked and erased, so nothing is checked at runtime and the original
     * Throwable, checked or not, is thrown as it is. The declared RuntimeException result is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        throw (T) thrown;
        }
    }
