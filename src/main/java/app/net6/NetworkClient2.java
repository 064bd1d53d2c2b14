/*
 * Connects to a game server in a blocking retry loop and reads a fixed sequence of text lines. It
 * turns those lines into help entries, a server list and the ItemTable arrays, then rebuilds the
 * canvas screens. The static initializer fills a table of int constants and creates five
 * ServerLink7 lists. connectAndSync reads that table for its port, flags and indexes, and for
 * every byte array it passes to StringDecoder for the host, greeting, separators and status
 * messages. The public flags loaded, greeted and authenticated steer the loop; clears nulls the
 * lists and table and resets the flags, and cinitclone rebuilds them.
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
 * Abstract base class for network communication. Loads the help text, the
 * server list and the item table from the game server.
 */
public abstract class NetworkClient2 {
    /**
     * Filled once by initConstants during class initialization. connectAndSync reads it for loop
     * starts, array indexes, flag values, the port and every byte it passes to StringDecoder.
     * clears sets it to null, so cinitclone has to run again before connectAndSync can read its
     * first entry.
     */
    private static int[] constants;

    static {
        Static.regClass(8);
        // Class initialization finishes before any static member can be used from outside. The
        // constants table and the lists therefore exist before the first call to connectAndSync.
        cinitclone();
    }

    /**
     * Each of the five ServerLink7 fields is created in cinitclone and set to null by clears. Of
     * the five, only serverList is written by connectAndSync.
     */
    public static ServerLink7 outgoingQueue;
    public static ServerLink7 incomingQueue;
    public static ServerLink7 sessionList;
    public static ServerLink7 eventQueue;
    /**
     * Receives one trimmed entry per server record after a full load. Entries are appended with
     * addElement, and connectAndSync does not empty the list first. A second successful load in
     * the same run therefore adds its records after the earlier ones.
     */
    public static ServerLink7 serverList;

    /**
     * The retry loop runs while loaded is set, and a full load clears it. greeted carries state
     * from one connection attempt to the next; authenticated is cleared on each new socket.
     */
    public static boolean loaded;
    public static boolean greeted;
    /**
     * Written twice per attempt: first from constants[1] as soon as the socket opens, then from
     * the greeting comparison. Only a true result lets the attempt read the help, item and server
     * data. Otherwise the server's next line is shown as a status message.
     */
    public static boolean authenticated;

    /**
     * Rebuilds the constants table first, then gives each of the five ServerLink7 fields a new
     * instance, dropping whatever the old lists held. It has to run again after clears before
     * connectAndSync or the lists are used.
     */
    public static void cinitclone() {
        initConstants();
        NetworkClient2.outgoingQueue = new ServerLink7();
        NetworkClient2.incomingQueue = new ServerLink7();
        NetworkClient2.sessionList = new ServerLink7();
        NetworkClient2.eventQueue = new ServerLink7();
        NetworkClient2.serverList = new ServerLink7();
    }

    public abstract void update();

    public abstract void dispatch(final ScaledGraphics graphics);

    /**
     * Repeatedly connects to the server, sends the handshake until the server
     * greets back, then reads the help text, the server list and the item table.
     */
    public static void connectAndSync() {
        // Blocks the calling thread and retries while loaded is set. Every failure is handled
        // inside the loop, so each pass is a full fresh attempt that opens a new socket.
        while (NetworkClient2.loaded) {
            // The outer try catches whatever escapes the attempt and discards it, then returns to
            // the while test. That includes InterruptedException from the sleep and exceptions
            // thrown by the status calls inside the inner handlers. An interrupt does not end the
            // loop while loaded stays set, and the sleep clears the thread's interrupt status when
            // it throws.
            try {
                // The connecting screen is shown only while greeted is false. greeted is written
                // only right after a handshake line is sent and is reset only in clears, so
                // whether later retries show the screen depends on the value stored there.
                if (!NetworkClient2.greeted) {
                    GameCanvas.showConnecting();
                }
                // Waits 3120 milliseconds before every attempt, the first one included. A failing
                // server is therefore contacted at most about once every 3.1 seconds, plus the
                // time spent connecting and reading.
                Thread.sleep(3120L);
                // The host is rebuilt on every attempt. bytesToChars turns one constants-derived
                // byte array into a key, and decryptBlowfish applies that key to a second array.
                // Both arrays come from the fixed table, so each attempt passes the same inputs.
                final String hostKey = StringDecoder.bytesToChars(new byte[] {
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] });
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(new byte[] {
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
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                // The port is one fixed entry of the constants table, computed once in
                // initConstants and read again on every attempt.
                final int port = constants[73];
                // try-with-resources closes the socket on every exit from this block, including
                // after the item handler below has caught and reported a failure. Each retry
                // therefore starts on a new connection.
                try (Socket socket = GameLoader.openSocket(host, port)) {
                    final OutputStream output = socket.getOutputStream();
                    // The autoflush flag comes from constants[2]. With autoflush on, println sends
                    // the handshake at once. With it off, the line could stay in the writer's
                    // buffer while readLine below blocks waiting for the reply.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream input = socket.getInputStream();
                    // Both directions use UTF-8. readLine accepts \n, \r or \r\n as a line end and
                    // returns null once the server has closed the stream.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // Each new socket starts unauthenticated, so the handshake is sent on every
                    // attempt, a retry after a failed item load included.
                    NetworkClient2.authenticated = (constants[1] != 0);
                    // The handshake is written only when authenticated is false after the
                    // assignment just above. greeted is then set from constants[2], and that value
                    // decides whether later passes show the connecting screen.
                    if (!NetworkClient2.authenticated) {
                        // The handshake is the first line written and goes out before anything is
                        // read. The server's first reply line is taken as its answer to it.
                        writer.println(MainScreen.handshake);
                        NetworkClient2.greeted = (constants[2] != 0);
                    }
                    // If the server closes the connection first, readLine returns null and trim
                    // throws NullPointerException. The outer error handler below then reports it,
                    // and the loop retries after the next sleep. Whitespace around the greeting is
                    // dropped before the comparison.
                    final String greeting = reader.readLine().trim();
                    // The expected greeting is rebuilt on every attempt from fixed key and byte
                    // inputs, the same way the host is built.
                    final String greetingKey = StringDecoder.bytesToChars(new byte[] {
                            (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] });
                    // The comparison with String.equals is exact and case-sensitive, applied after
                    // the trim. A mismatch takes the else branch, which shows the server's next
                    // line as status and lets the loop try again.
                    NetworkClient2.authenticated = greeting.equals(StringDecoder.decryptBlowfish(greetingKey, StringDecoder.bytesToChars(new byte[] {
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                    if (NetworkClient2.authenticated) {
                        // After a matching greeting the server must send lines in this order:
                        // title, page count, that many page lines, commands, item list, server
                        // list. One extra or missing line shifts every later field into the wrong
                        // variable.
                        final String title = reader.readLine();
                        final String countText = reader.readLine();
                        // A non-numeric count makes parseInt throw NumberFormatException. That
                        // happens outside the item try, so it lands in the outer error handler
                        // before anything is added to HelpData, the server list or ItemTable.
                        final int pageCount = Integer.parseInt(countText);
                        // Collects every page line into one string that becomes the second help
                        // entry. It is built fresh on each attempt, so pages read during a failed
                        // attempt are discarded.
                        final StringBuffer helpContent = new StringBuffer();
                        for (int i = constants[1]; i < pageCount; ++i) {
                            // Each page line is appended and followed by one StringDecoder result
                            // built from the same key and bytes every time. Pages A and B, with
                            // that result written as v, give A v B v joined without spaces. A null
                            // line from a closed stream appends the text null instead of failing.
                            helpContent.append(reader.readLine());
                            final String key = StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] });
                            final String value = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] }));
                            helpContent.append(value);
                        }
                        // Kept exactly as read, without trimming, and later stored as the third
                        // help entry.
                        final String commands = reader.readLine();
                        // The item line arrives before the server line, but it is parsed only
                        // after the server list has been split.
                        final String itemListData = reader.readLine();
                        // The server line and the item line are both split with StringDecoder
                        // results built from identical key and byte inputs, so both lists use the
                        // same record separator.
                        final String rawServerData = reader.readLine();
                        final String separatorKey = StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] });
                        // This split runs outside the item try. A failure here reaches the outer
                        // error handler before the dialog is cleared.
                        final String[] serverRecordsRaw = TextUtil.split(rawServerData, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                        // The dialog is cleared before item parsing, so a later item failure
                        // still leaves the dialog gone.
                        GameCanvas.activeDialog = null;
                        // Only item parsing and the steps after it sit inside this try. Its
                        // handler reports the failure and swallows it, so control still leaves the
                        // socket block normally and the socket is closed.
                        try {
                            final String itemSeparatorKey = StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] });
                            final String[] itemRecords = TextUtil.split(itemListData, StringDecoder.decryptBlowfish(itemSeparatorKey, StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                            // The five arrays are replaced, sized by the record count, before any
                            // record is parsed. If a record fails partway, ItemTable keeps these
                            // new, partly filled arrays and loaded stays set, so the next attempt
                            // replaces them again.
                            ItemTable.names = new String[itemRecords.length];
                            ItemTable.values = new String[itemRecords.length];
                            ItemTable.codes = new short[itemRecords.length];
                            ItemTable.types = new byte[itemRecords.length];
                            ItemTable.ids = new int[itemRecords.length];
                            // Each record is trimmed and then split into fields. The field
                            // separator comes from StringDecoder with inputs different from those
                            // of the record separator. Every field of record j lands at index j in
                            // its array.
                            for (int j = constants[1]; j < itemRecords.length; ++j) {
                                final String nameValueEntry = itemRecords[j].trim();
                                final String fieldSeparatorKey = StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] });
                                final String[] nameValueParts = TextUtil.split(nameValueEntry, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
                                // Fields are picked by indexes read from the constants table. A
                                // record with too few fields throws
                                // ArrayIndexOutOfBoundsException, which the item handler turns
                                // into a status message.
                                ItemTable.names[j] = nameValueParts[constants[1]];
                                ItemTable.values[j] = nameValueParts[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
                                // only -128 to 127. Text such as 40000 or 200, or anything
                                // non-numeric, throws NumberFormatException and stops the whole
                                // item load. Only the whole record is trimmed, so a field with a
                                // space beside its digits fails too.
                                ItemTable.codes[j] = Short.parseShort(nameValueParts[constants[4]]);
                                ItemTable.types[j] = Byte.parseByte(nameValueParts[constants[5]]);
                                // ids records each item's position in the server's list, so ids[j]
                                // equals j right after a load.
                                ItemTable.ids[j] = j;
                            }
                            // The three help strings, then the trimmed server records, are
                            // appended only once every item record has parsed, so a failed
                            // attempt adds none and its retry adds none twice.
                            HelpData.entries.addElement(title);
                            HelpData.entries.addElement(helpContent.toString());
                            HelpData.entries.addElement(commands);
                            // Each server record is trimmed on its own as it is appended. Blank
                            // space around the separators is therefore dropped.
                            for (int i = constants[1]; i < serverRecordsRaw.length; ++i) {
                                NetworkClient2.serverList.addElement(serverRecordsRaw[i].trim());
                            }
                            // These calls run in this order, after the help entries and server
                            // list are in place. initScreens runs before listScreen is refreshed.
                            ItemTable.saveRecords();
                            RecordSync.clearAll();
                            GameCanvas.initScreens();
                            GameCanvas.listScreen.refresh();
                            // Clearing loaded here makes the while test fail once the socket block
                            // closes, so connectAndSync returns after one complete load.
                            NetworkClient2.loaded = constants[1] != 0;
                        } catch (Exception e) {
                            // A failure in item parsing or in the steps after it shows a fixed
                            // StringDecoder message. loaded is left unchanged, so after the socket
                            // closes and the next sleep ends, the whole connection and download
                            // are repeated.
                            final String failureKey = StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] });
                            GameCanvas.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToChars(new byte[] {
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
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] })));
                        }
                    } else {
                        // A greeting mismatch leaves loaded unchanged. The server's next line is
                        // shown as the reason, and the loop retries after the sleep.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Handles every failure in the socket block outside the item handler, such as
                    // a refused connection, a closed stream or a bad page count. It prints the
                    // stack trace, shows a fixed StringDecoder message and lets the loop continue.
                    e.printStackTrace();
                    final String errorKey = StringDecoder.bytesToChars(new byte[] {
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] });
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(new byte[] {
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
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
                }
            } catch (Exception ex) {}
        }
    }

    /**
     * Fills the 124-entry table once. Each entry is a constant expression built from the lengths
     * of space literals, XOR, shifts and arithmetic. In Java, + and - bind before <<, which binds
     * before &, and & before ^. Regrouping any operand changes the stored value, and with it every
     * byte array, index and flag that reads that entry.
     */
    private static void initConstants() {
        NetworkClient2.constants = new int[124];
        NetworkClient2.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[1] = (0x69 ^ 0x6c) << (" ".length() << (" ".length() << " ".length()))
                & ~((0x6c ^ 0x69) << (" ".length() << (" ".length() << " ".length())));
        NetworkClient2.constants[2] = " ".length();
        NetworkClient2.constants[3] = (0x4c ^ 0x57) << " ".length() ^ " ".length();
        NetworkClient2.constants[4] = " ".length() << " ".length();
        NetworkClient2.constants[5] = "   ".length();
        NetworkClient2.constants[6] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xeb ^ 0xc2)) << " ".length();
        NetworkClient2.constants[7] = " ".length() << (" ".length() << " ".length());
        NetworkClient2.constants[8] = 0xc2 ^ 0xc7;
        NetworkClient2.constants[9] = "   ".length() << " ".length();
        NetworkClient2.constants[10] = (0x3d ^ 0x12) << (" ".length() << " ".length()) ^ 113 + 52 - 136 + 158;
        NetworkClient2.constants[11] = (0xbf ^ 0x8c) << " ".length();
        NetworkClient2.constants[12] = " ".length() << "   ".length();
        NetworkClient2.constants[13] = 0x6f ^ 0x66;
        NetworkClient2.constants[14] = (0x77 ^ 0x3e ^ (0x90 ^ 0x95) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        NetworkClient2.constants[15] = (0x4c ^ 0x49) << " ".length();
        NetworkClient2.constants[16] = 5 ^ 0xe;
        NetworkClient2.constants[17] = 0x18 ^ 0x2b;
        NetworkClient2.constants[18] = "   ".length() << (" ".length() << " ".length());
        NetworkClient2.constants[19] = 0x18 ^ 0x15;
        NetworkClient2.constants[20] = (0x83 ^ 0x98) << " ".length();
        NetworkClient2.constants[21] = (0x69 ^ 0xe ^ "   ".length() << (0xb2 ^ 0xb7)) << " ".length();
        NetworkClient2.constants[22] = (0x69 ^ 0x5c) << " ".length() ^ (0x5e ^ 0x3b);
        NetworkClient2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[24] = 0xf8 ^ 0xab;
        NetworkClient2.constants[25] = (0x8e ^ 0x81) << "   ".length() ^ (0x5f ^ 0x6e);
        NetworkClient2.constants[26] = 0x41 ^ 0xa;
        NetworkClient2.constants[27] = 0x3f ^ 0x48;
        NetworkClient2.constants[28] = (0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[29] = (0x7e ^ 0x49) << " ".length();
        NetworkClient2.constants[30] = (0xd8 ^ 0x89 ^ (5 ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
        NetworkClient2.constants[31] = 0x90 ^ 0x81;
        NetworkClient2.constants[32] = (78 + 6 - 14 + 103 ^ (0xe ^ 0x19) << "   ".length()) << (" ".length() << " ".length());
        NetworkClient2.constants[33] = (8 ^ 1) << " ".length();
        NetworkClient2.constants[34] = 0xc6 ^ 0x9f ^ (0x1f ^ 0x3a) << " ".length();
        NetworkClient2.constants[35] = 138 + 100 - 105 + 120 ^ (0xc5 ^ 0x98) << " ".length();
        NetworkClient2.constants[36] = (0xa2 ^ 0xa7) << (" ".length() << " ".length());
        NetworkClient2.constants[37] = 0x31 ^ 0x24;
        NetworkClient2.constants[38] = ((0x3c ^ 0x2f) << " ".length() ^ (0x46 ^ 0x6b)) << " ".length();
        NetworkClient2.constants[39] = 0x26 ^ 0x2f ^ (0xb1 ^ 0xbe) << " ".length();
        NetworkClient2.constants[40] = "   ".length() << "   ".length();
        NetworkClient2.constants[41] = (0x29 ^ 0x38) << " ".length() ^ (0xb2 ^ 0x89);
        NetworkClient2.constants[42] = (0xd1 ^ 0xc2 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        NetworkClient2.constants[43] = ((0x2a ^ 0x17) << " ".length() ^ (0xca ^ 0xbd)) << " ".length();
        NetworkClient2.constants[44] = 0xb4 ^ 0xaf;
        NetworkClient2.constants[45] = (0x9e ^ 0x83) << (" ".length() << " ".length());
        NetworkClient2.constants[46] = ((0xbf ^ 0x9c) << " ".length() ^ (0xf2 ^ 0xb3)) << (" ".length() << " ".length());
        NetworkClient2.constants[47] = 0x7a ^ 0x67;
        NetworkClient2.constants[48] = 0x5a ^ 0x37;
        NetworkClient2.constants[49] = (0x83 ^ 0x8c) << " ".length();
        NetworkClient2.constants[50] = 0x35 ^ 0x66 ^ (0x12 ^ 1) << (" ".length() << " ".length());
        NetworkClient2.constants[51] = ((0x7d ^ 0x7a) << (" ".length() << (" ".length() << " ".length())) ^ (0x6a ^ 0x17))
                << (" ".length() << " ".length());
        NetworkClient2.constants[52] = " ".length() << (0x9e ^ 0x9b);
        NetworkClient2.constants[53] = 0x86 ^ 0xa3 ^ " ".length() << (" ".length() << " ".length());
        NetworkClient2.constants[54] = (0x41 ^ 0x34 ^ (0xb9 ^ 0xa0) << (" ".length() << " ".length())) << " ".length();
        NetworkClient2.constants[55] = 57 + 162 - 126 + 82 ^ (7 ^ 0x24) << (" ".length() << " ".length());
        NetworkClient2.constants[56] = 0x34 ^ 0x5b;
        NetworkClient2.constants[57] = (0xcc ^ 0xc5) << (" ".length() << " ".length());
        NetworkClient2.constants[58] = 0x3c ^ 0x77 ^ (0x93 ^ 0xa4) << " ".length();
        NetworkClient2.constants[59] = 123 + 34 - 3 + 15 ^ (0xf ^ 0x6e) << " ".length();
        NetworkClient2.constants[60] = ((0xda ^ 0x87) << " ".length() ^ 129 + 101 - 72 + 11) << " ".length();
        NetworkClient2.constants[61] = 0xb4 ^ 0x93;
        NetworkClient2.constants[62] = (0xd1 ^ 0xc6) << (" ".length() << " ".length()) ^ (5 ^ 0x3e);
        NetworkClient2.constants[63] = ((0xc4 ^ 0xc3) << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xc6)) << "   ".length();
        NetworkClient2.constants[64] = 0x9b ^ 0xb2;
        NetworkClient2.constants[65] = (0x88 ^ 0x8f) << "   ".length();
        NetworkClient2.constants[66] = (4 + 22 - -56 + 71 ^ (0xa1 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        NetworkClient2.constants[67] = 0x23 ^ 8;
        NetworkClient2.constants[68] = (0xaa ^ 0xa1) << (" ".length() << " ".length());
        NetworkClient2.constants[69] = 0xb2 ^ 0xc1 ^ (0x30 ^ 0x1f) << " ".length();
        NetworkClient2.constants[70] = 0xa3 ^ 0x9c ^ " ".length() << " ".length();
        NetworkClient2.constants[71] = (0xb7 ^ 0xa0) << " ".length();
        NetworkClient2.constants[72] = (0x1e ^ 0x19) << " ".length() ^ (0x91 ^ 0xb0);
        // This entry is read as the port. The final shift applies to the whole sum, because <<
        // binds after the additions and subtractions.
        NetworkClient2.constants[73] = (1004 + 182 - 1039 + 1058 << " ".length()) + (466 + 236 - -211 + 324 << " ".length())
                - (1165 + 129 - -854 + 177 << " ".length()) + (1225 + 1365 - -162 + 347) << " ".length();
        NetworkClient2.constants[74] = (0x4d ^ 0x7c) << " ".length();
        NetworkClient2.constants[75] = (0xce ^ 0xc7) << "   ".length();
        NetworkClient2.constants[76] = 0x15 ^ 0x66;
        NetworkClient2.constants[77] = 0x78 ^ 0x35;
        NetworkClient2.constants[78] = 0x3c ^ 0x49;
        NetworkClient2.constants[79] = (124 + 105 - 166 + 84 ^ (0xe9 ^ 0xb6) << " ".length()) << " ".length();
        NetworkClient2.constants[80] = (0x4e ^ 0x77) << (" ".length() << " ".length()) ^ 121 + 150 - 95 + 5;
        NetworkClient2.constants[81] = 0x3c ^ 0x4b ^ (0x32 ^ 0x35) << "   ".length();
        NetworkClient2.constants[82] = (0x31 ^ 8) << " ".length() ^ (0x76 ^ 0x35);
        NetworkClient2.constants[83] = 0x5f ^ 0x68 ^ (0x15 ^ 0x3e) << " ".length();
        NetworkClient2.constants[84] = 0x4d ^ 0x74;
        NetworkClient2.constants[85] = ((0x6f ^ 0x68) << (" ".length() << " ".length()) ^ (3 ^ 0x12)) << "   ".length();
        NetworkClient2.constants[86] = (0x24 ^ 0x5d ^ (0xa3 ^ 0x8a) << " ".length()) << " ".length();
        NetworkClient2.constants[87] = (0xb2 ^ 0x85) << (" ".length() << " ".length()) ^ 98 + 58 - 136 + 145;
        NetworkClient2.constants[88] = (0x1f ^ 0x64 ^ (0x6b ^ 0x7c) << (" ".length() << " ".length())) << " ".length();
        NetworkClient2.constants[89] = 0x46 ^ 0x69 ^ (0x66 ^ 0x5b) << " ".length();
        NetworkClient2.constants[90] = (0xa ^ 0x2b) << (" ".length() << " ".length()) ^ 78 + 104 - 113 + 108;
        NetworkClient2.constants[91] = 0xe1 ^ 0x82;
        NetworkClient2.constants[92] = (156 + 31 - 13 + 9 ^ (0xd8 ^ 0x9f) << " ".length()) << " ".length();
        NetworkClient2.constants[93] = (0x4f ^ 0x20) << " ".length() ^ 63 + 37 - -62 + 25;
        NetworkClient2.constants[94] = (0xa0 ^ 0xaf) << (" ".length() << " ".length()) ^ 3 + 48 - 11 + 87;
        NetworkClient2.constants[95] = (0x36 ^ 0x1b) << " ".length() ^ (0x25 ^ 0xe);
        NetworkClient2.constants[96] = (0x56 ^ 0x4f) << " ".length() ^ (0x40 ^ 0x33);
        NetworkClient2.constants[97] = (0x64 ^ 0x6b) << "   ".length();
        NetworkClient2.constants[98] = (3 ^ 8) << "   ".length();
        NetworkClient2.constants[99] = (0x50 ^ 0x49) << (" ".length() << " ".length()) ^ (0xb4 ^ 0xb9);
        NetworkClient2.constants[100] = 0xfd ^ 0xa4;
        NetworkClient2.constants[101] = 0xc9 ^ 0x9e;
        NetworkClient2.constants[102] = (0xb ^ 0x36) << " ".length();
        NetworkClient2.constants[103] = ((0x98 ^ 0xb1) << " ".length() ^ (0x53 ^ 0x20)) << " ".length();
        NetworkClient2.constants[104] = (0xb1 ^ 0x8a) << " ".length();
        NetworkClient2.constants[105] = (120 + 14 - 63 + 66 ^ (0x8c ^ 0xa9) << (" ".length() << " ".length())) << " ".length();
        NetworkClient2.constants[106] = 0x74 ^ 0x4f;
        NetworkClient2.constants[107] = (34 + 120 - 51 + 88 ^ (0x2d ^ 0x26) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        NetworkClient2.constants[108] = (0x87 ^ 0x8a ^ (0xba ^ 0xb3) << " ".length()) << " ".length();
        NetworkClient2.constants[109] = 0x16 ^ 0x29;
        NetworkClient2.constants[110] = " ".length() << ("   ".length() << " ".length());
        NetworkClient2.constants[111] = ((0x8e ^ 0xb5) << " ".length() ^ (3 ^ 0x64)) << (" ".length() << " ".length());
        NetworkClient2.constants[112] = 0x38 ^ 0x7d;
        NetworkClient2.constants[113] = (0x23 ^ 8 ^ " ".length() << "   ".length()) << " ".length();
        NetworkClient2.constants[114] = ((0x9d ^ 0x82) << (" ".length() << " ".length()) ^ (0xfb ^ 0xa2)) << " ".length();
        NetworkClient2.constants[115] = (0xf ^ 0x1c ^ (0x6a ^ 0x73) << " ".length() & ~((0xa8 ^ 0xb1) << " ".length()))
                << (" ".length() << " ".length());
        NetworkClient2.constants[116] = (143 + 174 - 279 + 201 ^ (0xa ^ 0x69) << " ".length()) << " ".length();
        NetworkClient2.constants[117] = ((0x9b ^ 0x86) << (" ".length() << " ".length()) ^ (0x1d ^ 0x6e))
                << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[118] = 0xda ^ 0x81;
        NetworkClient2.constants[119] = (0x6c ^ 0x7b) << (" ".length() << " ".length());
        NetworkClient2.constants[120] = " ".length() << " ".length() ^ (0xc5 ^ 0x9a);
        NetworkClient2.constants[121] = ((0x7d ^ 0x78) << " ".length() & ~((0x66 ^ 0x63) << " ".length()) ^ (4 ^ 0x2b)) << " ".length();
        NetworkClient2.constants[122] = 0x74 ^ 0x2b;
        NetworkClient2.constants[123] = "   ".length() << (0x2e ^ 0x2b);
    }

    /**
     * Puts the class in a torn-down state: the lists and table become null and all three flags
     * become false. With loaded false, a later connectAndSync returns at once. cinitclone has to
     * run again before the lists or the table are used.
     */
    public static void clears() {
        NetworkClient2.outgoingQueue = null;
        NetworkClient2.incomingQueue = null;
        NetworkClient2.sessionList = null;
        NetworkClient2.eventQueue = null;
        NetworkClient2.loaded = false;
        NetworkClient2.authenticated = false;
        NetworkClient2.serverList = null;
        NetworkClient2.greeted = false;
        NetworkClient2.constants = null;
    }
}
