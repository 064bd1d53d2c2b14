/*
 * Runs a MIDlet that sets up a game canvas and display, then exchanges data with a socket server
 * and stores the result. The static initializer fills an int lookup table and sets the shared
 * static fields to their defaults. The constructor wires up the canvas, network listener and first
 * screen, and startApp puts that canvas on the display. pollServer repeats while polling is true:
 * it opens a socket, sends a login line, checks the reply, reads a fixed sequence of lines, fills
 * five parallel entry arrays, passes text to StartupScreen and receivedLines, and saves the
 * entries through saveRecords. Paths, hosts, delimiters, charset names and messages are built at
 * run time by StringDecoder from byte pairs taken from the table, so initConstants must have run
 * before any of these methods. clears nulls every static field, the table included.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.HttpConnection;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

/**
 * All state lives in public static fields, so other classes read and write it directly, and a
 * second instance would replace the reference in instance.
 */
public class MainMidlet extends MIDlet {
    // Lookup table for sizes, indices and character codes used below.
    private static int[] constants;
    /**
     * Set to 1 from constants[0] by cinitclone and zeroed by clears.
     */
    public static byte mode;
    /**
     * Starts at 14444 from constants[1].
     */
    public static int counter;
    /**
     * Starts as an empty string and becomes null after clears.
     */
    public static String text;
    /**
     * Set by the constructor; openUrl calls methods on it, so it needs the constructor to have run
     * first.
     */
    public static MainMidlet instance;
    /**
     * Starts at 0 from constants[2].
     */
    public static byte state;
    /**
     * entryNames through entryIds are parallel arrays: index k in each describes one entry.
     * pollServer replaces all five together and saveRecords writes them out, and all five are null
     * until a poll succeeds.
     */
    public static String[] entryNames;
    public static String[] entryValues;
    public static short[] entryNumbers;
    public static byte[] entryFlags;
    public static int[] entryIds;
    /**
     * Loop condition of pollServer; set to false after a complete response is parsed and saved.
     */
    public static boolean polling;
    /**
     * True once the server's first reply line matched the expected token; while it stays true,
     * later connections skip the login line.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed items of one list sent by the server.
     */
    public static LinkClient receivedLines;
    /**
     * Set to true after the login line has been sent; from then on each pass of pollServer starts
     * by calling GameDisplay.showRetry.
     */
    public static boolean requestSent;

    static {
        Static.regClass(47);
        // cinitclone is public, so it can be called again after clears to rebuild the table and
        // restore the defaults.
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first because every following assignment reads the table: mode = (byte) 1,
        // counter = 14444 and state = 0.
        initConstants();
        mode = (byte) constants[0];
        counter = constants[1];
        text = "";
        state = (byte) constants[2];
        // A fresh LinkClient gives pollServer an empty collection to append to.
        receivedLines = new LinkClient();
    }

    /**
     * GameCanvas.instance must exist before startApp, which hands it to the display.
     * ServerSession.tickCount is reset to constants[2], which is 0, and NetClient2 becomes the
     * first screen.
     */
    public MainMidlet() {
        GameCanvas.instance = new GameCanvas();
        // Registers the shared ByteCodec instance as the listener of the shared NetConnection.
        NetConnection.getInstance().setListener(ByteCodec.getInstance());
        instance = this;
        new GameDisplay().start13();
        ServerSession.tickCount = constants[2];
        GameDisplay.currentScreen = new NetClient2();
    }

    @Override
    protected void destroyApp(boolean b) {
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void startApp() {
        // Shows the canvas built in the constructor, which can also happen again when the
        // application resumes.
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    public final void exit() {
        // constants[2] is 0, so this stores false before the platform is told the MIDlet is
        // finished.
        GameDisplay.started = (constants[2] != 0);
        System.gc();
        notifyDestroyed();
    }

    /**
     * An empty string does nothing. Any other string goes to platformRequest, and the MIDlet then
     * ends itself. Because s.equals is called first, a null argument throws NullPointerException.
     */
    public static void openUrl(final String s) {
        if (!s.equals("")) {
            try {
                instance.platformRequest(s);
                // Runs only when platformRequest returned without throwing; otherwise the
                // exception is printed and the MIDlet keeps running.
                instance.notifyDestroyed();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the resource text, or an empty string on any failure. The path is a StringDecoder
     * prefix followed by s, and the bytes are turned into text with a charset name that
     * StringDecoder also produces.
     */
    public static String loadResourceText(final String s) {
        final Class<?> stringClass = "".getClass();
        // Class.getResourceAsStream resolves the path from the String class, so the leading part
        // of the decoded prefix decides whether the lookup is absolute or relative to that class's
        // package.
        final InputStream resourceAsStream = stringClass.getResourceAsStream(new StringBuilder(
                StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
                        (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[7],
                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24]
                }), StringDecoder.fromBytes(new byte[] {
                        (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29],
                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[24],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
                        (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[37],
                        (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[43]
                }))).append(s).toString());
        String s2;
        try {
            // The buffer is sized from available(). The loop keeps reading until the buffer is
            // full or read returns 0 or -1, moving off forward by each count. For example, reads
            // of 300 and 212 bytes fill a 512-byte buffer in two passes.
            final byte[] array = new byte[resourceAsStream.available()];
            int off = 0;
            int n;
            while (off < array.length && (n = resourceAsStream.read(array, off, array.length - off)) > 0) {
                off += n;
            }
            // If the charset name is not supported, the String constructor throws, and the catch
            // turns that into an empty result.
            s2 = new String(array, StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                    (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[7],
                    (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[44],
                    (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[44],
                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47]
            }), StringDecoder.fromBytes(new byte[] {
                    (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[48],
                    (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[16],
                    (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[32],
                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[30],
                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[10],
                    (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[43]
            })));
        } catch (Exception ex) {
            // Any exception, including a NullPointerException at available() when the resource is
            // absent, gives an empty string, so callers cannot tell a missing resource from an
            // empty one.
            return "";
        } finally {
            // Closing in finally releases the stream on both the success and failure paths; errors
            // from close are ignored.
            if (resourceAsStream != null) {
                try {
                    resourceAsStream.close();
                } catch (IOException ex) {
                }
            }
        }
        return s2;
    }

    /**
     * Writes the entry arrays as one byte of entry count, then for each entry a UTF name, a UTF
     * value, a short, a byte and an int. The bytes are stored under a record name from
     * StringDecoder.
     */
    public static void saveRecords() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // writeByte keeps only the low 8 bits of the count, so the stored count matches
            // entryNames.length only for up to 255 entries. For example, 300 would be stored as
            // 44.
            dataOutputStream.writeByte(entryNames.length);
            // Needs all five arrays to be non-null and at least as long as entryNames; before the
            // first successful poll they are null, and the NullPointerException ends up in the
            // catch below.
            for (int i = constants[2]; i < entryNames.length; ++i) {
                dataOutputStream.writeUTF(entryNames[i]);
                dataOutputStream.writeUTF(entryValues[i]);
                dataOutputStream.writeShort(entryNumbers[i]);
                dataOutputStream.writeByte(entryFlags[i]);
                dataOutputStream.writeInt(entryIds[i]);
            }
            // DataOutputStream passes each write straight through to the byte array stream, so
            // toByteArray already holds every field even though the close comes afterwards.
            RecordSync.saveRecord(StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                    (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7],
                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[47],
                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[16],
                    (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]
            }), StringDecoder.fromBytes(new byte[] {
                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[54],
                    (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[52],
                    (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[48],
                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[10],
                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[49],
                    (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[43]
            })), byteArrayOutputStream.toByteArray());
            dataOutputStream.close();
            // Runs only after the record was saved, because any exception skips to the catch.
            MenuScreen.pickRandomType();
        } catch (Exception ex) {
            // Failures are only printed; the caller gets no signal that nothing was saved.
            ex.printStackTrace();
        }
    }

    /**
     * Opens an HTTP connection through Connector and returns the response body as a string. It
     * returns null on any failure and an empty string for an empty body.
     */
    private static String fetchText(final String s) {
        String s2 = "";
        try {
            final HttpConnection httpConnection = (HttpConnection) Connector.open(s);
            // constants[58] is 200, the HTTP OK status. Any other status throws an IOException
            // carrying the server's message, which the catch turns into null.
            if (httpConnection.getResponseCode() != constants[58]) {
                throw new IOException(httpConnection.getResponseMessage());
            }
            final InputStream inputStream = httpConnection.openInputStream();
            new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                    (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34],
                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[46],
                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[7],
                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16]
            }), StringDecoder.fromBytes(new byte[] {
                    (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[56],
                    (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[44],
                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[57],
                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[61],
                    (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48],
                    (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[43]
            })));
            int read;
            // Characters are taken byte by byte from the raw stream.
            while ((read = inputStream.read()) != constants[63]) {
                // Each byte value becomes one char in the range 0 to 255, so a multi-byte
                // character arrives as several chars. For example, the bytes 0x48 and 0x69 give
                // "Hi".
                s2 = s2 + (char) read;
            }
        } catch (Exception ex) {
            // A null result marks failure, as distinct from the empty string returned for a body
            // with no bytes.
            return null;
        }
        return s2;
    }

    // Repeats while polling is set; stops after an entry list has been received and saved.
    public static void pollServer() {
        // Any Throwable that escapes the loop goes through rethrow, which throws it unchanged
        // without this method having to declare it.
        try {
            while (polling) {
                try {
                    // Once the login line has gone out, every later pass calls
                    // GameDisplay.showRetry before waiting again.
                    if (requestSent) {
                        GameDisplay.showRetry();
                    }
                    // A fixed 3120 ms pause comes before every attempt, the first one included.
                    Thread.sleep(3120L);
                    // The host name is rebuilt by StringDecoder on every pass.
                    final String host = StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[24],
                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[47],
                            (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[44],
                            (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[24]
                    }), StringDecoder.fromBytes(new byte[] {
                            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[49],
                            (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[62],
                            (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[66],
                            (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[69],
                            (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[70],
                            (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[64],
                            (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[74],
                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[79],
                            (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[84],
                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53],
                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[62],
                            (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43]
                    }));
                    // constants[96] is 6666.
                    final int port = constants[96];
                    try {
                        // If the socket cannot be opened, the exception reaches the handler for
                        // ex2 below, which shows a connection message; the loop then tries again.
                        final Socket socket = SyncClient11.openSocket(host, port);
                        Throwable t = null;
                        try {
                            // The second argument is constants[0] != 0, which is true, so println
                            // flushes at once. Without that, the login line could stay buffered
                            // while readLine below waits for the reply.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[0] != 0);
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                            // The login line is sent only while the server has not yet accepted;
                            // after acceptance, a reconnect goes straight to reading.
                            if (!accepted) {
                                printWriter.println(LoginScreen.footerText);
                                // constants[0] is 1, so this stores true.
                                requestSent = (constants[0] != 0);
                            }
                            // The first reply line is trimmed and compared with a token from
                            // StringDecoder. If the server closes the connection first, readLine
                            // returns null and trim throws, which lands in the handler for ex2.
                            accepted = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[21],
                                    (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[65],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24],
                                    (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[44]
                            }), StringDecoder.fromBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[97],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[54],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[99],
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[62],
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[43]
                            })));
                            // After acceptance the reads go in this order: header line, count
                            // line, that many text lines, a footer line, the line split into
                            // entries, and the line split into items.
                            if (accepted) {
                                // Header line, counted text lines, footer line, item list and entry list follow.
                                final String line = bufferedReader.readLine();
                                // The second line gives the number of text lines; for example, "3"
                                // makes the loop read three more lines. A non-numeric line throws
                                // NumberFormatException, which goes to the handler for ex2.
                                final int int1 = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer sb = new StringBuffer();
                                for (int i = constants[2]; i < int1; ++i) {
                                    // Each text line is followed by a separator from
                                    // StringDecoder, the last one included.
                                    sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[46],
                                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[64],
                                            (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[101]
                                    }), StringDecoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103],
                                            (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[26],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[84],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[67],
                                            (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[43]
                                    })));
                                }
                                final String footer = bufferedReader.readLine();
                                // This fifth line after the acceptance line fills the entry arrays
                                // below.
                                final String entryList = bufferedReader.readLine();
                                // This sixth line is split into the items that go to
                                // receivedLines.
                                final String itemList = bufferedReader.readLine();
                                // Uses the same two byte arrays as the entry-list split below, so
                                // both lists share one delimiter.
                                final String[] g = CommandHandler.split(itemList, StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                                        (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[45],
                                        (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[10],
                                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[24],
                                        (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[79]
                                }), StringDecoder.fromBytes(new byte[] {
                                        (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[56],
                                        (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[67],
                                        (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[44],
                                        (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[69],
                                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[102],
                                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[43]
                                })));
                                // The active dialog is cleared before the entries are parsed, so
                                // it stays cleared even if parsing fails.
                                GameDisplay.activeDialog = null;
                                try {
                                    final String[] g2 = CommandHandler.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[45],
                                            (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[10],
                                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[79]
                                    }), StringDecoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[56],
                                            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[67],
                                            (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[44],
                                            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[69],
                                            (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[102],
                                            (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[43]
                                    })));
                                    // All five arrays are replaced together with length g2.length,
                                    // which keeps them parallel for saveRecords.
                                    entryNames = new String[g2.length];
                                    entryValues = new String[g2.length];
                                    entryNumbers = new short[g2.length];
                                    entryFlags = new byte[g2.length];
                                    entryIds = new int[g2.length];
                                    for (int k = constants[2]; k < g2.length; ++k) {
                                        // Each entry is trimmed and split again, and must give at
                                        // least four fields, read at indices 0, 1, 2 and 3. For
                                        // example, the fields "a", "b", "12", "1" give name a,
                                        // value b, number 12 and flag 1. A missing field or a
                                        // number out of short or byte range throws, and the inner
                                        // catch shows a message.
                                        final String[] g3 = CommandHandler.split(g2[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[64],
                                                (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[34],
                                                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[64],
                                                (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[65]
                                        }), StringDecoder.fromBytes(new byte[] {
                                                (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[104],
                                                (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[65],
                                                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[44],
                                                (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[105],
                                                (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[51],
                                                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[43]
                                        })));
                                        entryNames[k] = g3[constants[2]];
                                        entryValues[k] = g3[constants[0]];
                                        entryNumbers[k] = Short.parseShort(g3[constants[5]]);
                                        entryFlags[k] = Byte.parseByte(g3[constants[6]]);
                                        // The id is just the entry's position in the list.
                                        entryIds[k] = k;
                                    }
                                    // These appends run only after every entry parsed, so a bad
                                    // entry leaves StartupScreen.entries unchanged. The header,
                                    // the joined text and the footer are added in that order.
                                    StartupScreen.entries.addElement(line);
                                    StartupScreen.entries.addElement(sb.toString());
                                    StartupScreen.entries.addElement(footer);
                                    for (int j = constants[2]; j < g.length; ++j) {
                                        receivedLines.addElement(g[j].trim());
                                    }
                                    // The entries are saved before the store is reset and the
                                    // screens are built and shown.
                                    saveRecords();
                                    RecordSync.resetStore();
                                    GameDisplay.initScreens();
                                    GameDisplay.menuManager.show();
                                    // constants[2] is 0, so this stores false and the loop ends
                                    // after this pass.
                                    polling = (constants[2] != 0);
                                } catch (Exception ex) {
                                    // A parse failure only shows a fixed message. polling stays
                                    // true, so the loop connects again, and because accepted is
                                    // already true, no login line is sent.
                                    GameDisplay.showMessage(StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[101],
                                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[101],
                                            (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[4],
                                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[16]
                                    }), StringDecoder.fromBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[70],
                                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[46],
                                            (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[28],
                                            (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[108],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[109],
                                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[54],
                                            (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[79],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[53],
                                            (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[98],
                                            (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[102],
                                            (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[99],
                                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[13],
                                            (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[60],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[37],
                                            (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[109],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[100],
                                            (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[46],
                                            (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[59],
                                            (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[43]
                                    })));
                                }
                            } else {
                                // When the reply is not the expected token, the next line is shown
                                // as the message. accepted stays false, so the next pass sends the
                                // login line again.
                                GameDisplay.showMessage(bufferedReader.readLine());
                            }
                        } catch (Throwable t2) {
                            // Keeping the failure in t lets the finally block attach any error
                            // from close as a suppressed exception instead of losing the original
                            // one.
                            t = t2;
                            throw t2;
                        } finally {
                            // The socket is closed on every path out of the block above.
                            if (socket != null) {
                                if (t != null) {
                                    try {
                                        socket.close();
                                    } catch (Throwable t3) {
                                        t.addSuppressed(t3);
                                    }
                                } else {
                                    socket.close();
                                }
                            }
                        }
                    } catch (Exception ex2) {
                        // Any I/O, parse or protocol error outside the inner catch is printed and
                        // a fixed connection message is shown; polling is unchanged, so the loop
                        // retries.
                        ex2.printStackTrace();
                        GameDisplay.showMessage(StringDecoder.decryptBlowfish(StringDecoder.fromBytes(new byte[] {
                                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[16],
                                (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[47],
                                (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[65],
                                (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[16]
                        }), StringDecoder.fromBytes(new byte[] {
                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[109],
                                (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[120],
                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[105],
                                (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13],
                                (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[107],
                                (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[62],
                                (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[34],
                                (byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[62],
                                (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47],
                                (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[61],
                                (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[110],
                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[28],
                                (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[50],
                                (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[118],
                                (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[74],
                                (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[51],
                                (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[67],
                                (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[69],
                                (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[79],
                                (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[99],
                                (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[107],
                                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[37],
                                (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                                (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[100],
                                (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[119],
                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[50],
                                (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[53],
                                (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43]
                        })));
                    }
                } catch (Exception ex3) {
                    // Exceptions from the sleep or from the retry and message calls, such as an
                    // InterruptedException, just start the next pass, which sleeps again before
                    // connecting.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing it after throw satisfies the compiler's flow
            // checks.
            throw rethrow(thrown);
        }
    }

    /**
     * Every index used by this class must be below 127. Most entries are the byte values fed to
     * StringDecoder, and constants[2] = 0 serves both as the first byte of each pair and as the
     * start of each loop.
     */
    private static void initConstants() {
        constants = new int[127];
        // Used as index 1 for the second field of an entry and, through != 0, as the value true.
        constants[0] = 1;
        // Starting value of counter.
        constants[1] = 14444;
        // Zero: loop start, array index 0 and, through != 0, the value false.
        constants[2] = 0;
        constants[3] = 16;
        constants[4] = 56;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 97;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 53;
        constants[11] = 6;
        constants[12] = 7;
        constants[13] = 101;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 100;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 98;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 50;
        constants[25] = 24;
        constants[26] = 121;
        constants[27] = 88;
        constants[28] = 43;
        constants[29] = 74;
        constants[30] = 109;
        constants[31] = 118;
        constants[32] = 114;
        constants[33] = 17;
        constants[34] = 99;
        constants[35] = 18;
        constants[36] = 19;
        constants[37] = 84;
        constants[38] = 20;
        constants[39] = 21;
        constants[40] = 69;
        constants[41] = 22;
        constants[42] = 23;
        constants[43] = 61;
        constants[44] = 51;
        constants[45] = 48;
        constants[46] = 49;
        constants[47] = 102;
        constants[48] = 90;
        constants[49] = 73;
        constants[50] = 78;
        constants[51] = 79;
        constants[52] = 107;
        constants[53] = 103;
        constants[54] = 77;
        constants[55] = 76;
        constants[56] = 108;
        constants[57] = 89;
        // Compared with the HTTP response code in fetchText.
        constants[58] = 200;
        constants[59] = 75;
        constants[60] = 113;
        constants[61] = 85;
        constants[62] = 119;
        // The end-of-stream value returned by InputStream.read, which ends the loop in fetchText.
        constants[63] = -1;
        constants[64] = 55;
        constants[65] = 54;
        constants[66] = 83;
        constants[67] = 80;
        constants[68] = 110;
        constants[69] = 106;
        constants[70] = 71;
        constants[71] = 25;
        constants[72] = 26;
        constants[73] = 27;
        constants[74] = 116;
        constants[75] = 28;
        constants[76] = 29;
        constants[77] = 30;
        constants[78] = 31;
        constants[79] = 52;
        constants[80] = 32;
        constants[81] = 33;
        constants[82] = 34;
        constants[83] = 35;
        constants[84] = 111;
        constants[85] = 36;
        constants[86] = 37;
        constants[87] = 38;
        constants[88] = 39;
        constants[89] = 40;
        constants[90] = 41;
        constants[91] = 42;
        constants[92] = 44;
        constants[93] = 45;
        constants[94] = 46;
        constants[95] = 47;
        // Port number used by pollServer.
        constants[96] = 6666;
        constants[97] = 72;
        constants[98] = 115;
        constants[99] = 117;
        constants[100] = 81;
        constants[101] = 57;
        constants[102] = 104;
        constants[103] = 86;
        constants[104] = 67;
        constants[105] = 65;
        constants[106] = 120;
        constants[107] = 105;
        constants[108] = 87;
        constants[109] = 122;
        constants[110] = 66;
        constants[111] = 58;
        constants[112] = 59;
        constants[113] = 60;
        constants[114] = 62;
        constants[115] = 63;
        constants[116] = 64;
        constants[117] = 68;
        constants[118] = 70;
        constants[119] = 82;
        constants[120] = 112;
        constants[121] = 91;
        constants[122] = 92;
        constants[123] = 93;
        constants[124] = 94;
        constants[125] = 95;
        constants[126] = 96;
    }

    /**
     * After this runs, every method that reads constants or adds to receivedLines throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        mode = 0;
        counter = 0;
        text = null;
        instance = null;
        state = 0;
        entryNames = null;
        entryValues = null;
        entryNumbers = null;
        entryFlags = null;
        entryIds = null;
        polling = false;
        accepted = false;
        receivedLines = null;
        requestSent = false;
        // Nulling the table also stops the StringDecoder byte arrays from being built, so the
        // string-building methods fail as well.
        constants = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
