/*
 * Downloads game data from a fixed server and installs it, with a separate watchdog that drops a
 * stale connection. connectLoop retries every 3120 ms until finished is set: each pass connects,
 * sends the greeting and compares the first reply line with an expected string. On a match it
 * reads the header, the counted body lines, the trailer, the record list and the item list, then
 * stores them in MidletMain, ConnectScreen2 and items. The static flags are shared by connectLoop,
 * run and clears, and items must exist before a successful pass.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * run is the only instance method and touches only Connection state, while the static fields and
 * methods drive the download loop.
 */
public final class ConnectionWorker implements Runnable {

    /**
     * Set only after a full install succeeds; connectLoop exits on its next check and clears
     * resets it.
     */
    public static boolean finished;
    /**
     * Holds the result of the latest reply comparison, so it is false again after any wrong reply.
     */
    public static boolean authenticated;
    public static ServerLink7 items;
    /**
     * Set once the first greeting has been sent before authentication; it keeps openLoadingPrompt
     * from running again on later passes.
     */
    public static boolean greeted;

    ConnectionWorker() {
    }

    @Override
    public final void run() {
        try {
            // Waits 20 s before checking whether the connection is still marked ready.
            Thread.sleep(20000L);
        } catch (final InterruptedException ex) {
            // an interrupted wait still goes on to the check below
        }
        // The socket is closed and the flags reset only while ready is still true; otherwise the
        // method ends and changes nothing.
        if (Connection.instance.ready) {
            try {
                Connection.instance.socket.close();
            }
            catch (Exception ex2) {}
            Connection.initialized = true;
            Connection.instance.ready = false;
            Connection.instance.connected = false;
            // Called last, so the listener sees ready and connected already false.
            Connection.instance.listener.onDisconnect();
        }
    }

    public static void connectLoop() {
        // finished is read at the top of each pass, so a pass already running completes its socket
        // exchange before the loop ends.
        while (!ConnectionWorker.finished) {
            try {
                if (!ConnectionWorker.greeted) {
                    GameCanvas.openLoadingPrompt();
                }
                // Each pass, including the first, waits 3120 ms before connecting.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }),
                        StringDecoder.decodePairs(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                                0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103,
                                0, 56, 0, 119, 0, 61, 0, 61 }));
                final int port = 6666;
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails.
                try (Socket socket = Session2.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println sends the greeting at once, before the blocking
                    // read.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The greeting is sent on every new connection; greeted stops the loading
                    // prompt from reopening on later passes.
                    printWriter.println(MainScreen.helloMessage);
                    if (!ConnectionWorker.authenticated) {
                        ConnectionWorker.greeted = true;
                    }
                    // readLine returns null if the server closes first; trim then throws and the
                    // pass ends in the general error at the outer catch.
                    final String reply = bufferedReader.readLine().trim();
                    ConnectionWorker.authenticated = reply.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodePairs(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                            StringDecoder.decodePairs(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                    0, 79, 0, 119, 0, 103, 0, 61 })));
                    if (ConnectionWorker.authenticated) {
                        // header line, line count, that many lines, trailer line, record list, item list
                        final String firstLine = bufferedReader.readLine();
                        // This line, the body reads and the item split sit outside the inner try,
                        // so a non-numeric count lands in the outer catch, not the record error.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // A count of zero or less reads no body lines and leaves sb empty;
                        // otherwise every body line is followed by the decoded separator, the last
                        // one included.
                        for (int i = 0; i < lineCount; i++) {
                            sb.append(bufferedReader.readLine());
                            sb.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                    StringDecoder.decodePairs(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                            0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        final String lastLine = bufferedReader.readLine();
                        final String recordsLine = bufferedReader.readLine();
                        final String itemsLine = bufferedReader.readLine();
                        final String[] itemParts = GameController.split(itemsLine, StringDecoder.decryptBlowfish(
                                StringDecoder.decodePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                StringDecoder.decodePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61 })));
                        // Cleared before parsing starts, so it is null even when the records then
                        // fail.
                        GameCanvas.cachedData = null;
                        try {
                            final String[] records = GameController.split(recordsLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                    StringDecoder.decodePairs(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                            0, 53, 0, 104, 0, 103, 0, 61 })));
                            // All five arrays are replaced together with the record count; if a
                            // record fails partway, they stay allocated with only the earlier
                            // entries filled.
                            MidletMain.names = new String[records.length];
                            MidletMain.values = new String[records.length];
                            MidletMain.sizes = new short[records.length];
                            MidletMain.kinds = new byte[records.length];
                            MidletMain.indices = new int[records.length];
                            for (int k = 0; k < records.length; k++) {
                                final String record = records[k].trim();
                                // Each record needs at least four fields; fewer throws an index
                                // error that reaches the record error message.
                                final String[] fields = GameController.split(record, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodePairs(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                        StringDecoder.decodePairs(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                0, 120, 0, 79, 0, 48, 0, 61 })));
                                MidletMain.names[k] = fields[0];
                                MidletMain.values[k] = fields[1];
                                // The third field must fit a short and the fourth a byte: fields
                                // a, b, 300, 2 give size 300 and kind 2, but a kind of 200 throws.
                                MidletMain.sizes[k] = Short.parseShort(fields[2]);
                                MidletMain.kinds[k] = Byte.parseByte(fields[3]);
                                // indices starts as the identity order 0, 1, 2 and so on.
                                MidletMain.indices[k] = k;
                            }
                            // Stored only once every record has parsed, as three consecutive
                            // elements in this order: header, joined body, trailer.
                            ConnectScreen2.messages11.addElement(firstLine);
                            ConnectScreen2.messages11.addElement(sb.toString());
                            ConnectScreen2.messages11.addElement(lastLine);
                            for (int j = 0; j < itemParts.length; j++) {
                                // Items are appended, never cleared here; items must not be
                                // null, and clears() leaves it null until cinitclone() runs.
                                ConnectionWorker.items.addElement(itemParts[j].trim());
                            }
                            // Runs in this order only after every message and item is stored; an
                            // exception in any of these steps leaves finished false, so the next
                            // pass appends the messages and items again.
                            MidletMain.saveRecords();
                            RecordStorage.deleteAllStores();
                            GameCanvas.initScreens();
                            GameCanvas.sceneRenderer.reload();
                            // Set last, so the loop ends only once every step above has run
                            // without error.
                            ConnectionWorker.finished = true;
                        }
                        catch (Exception ex3) {
                            GameCanvas.showError(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }),
                                    StringDecoder.decodePairs(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                            0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115,
                                            0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                            0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
                        }
                    }
                    else {
                        // On a wrong reply the server's next line is shown as the error, and the
                        // loop tries again.
                        GameCanvas.showError(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Any failure in this pass is printed and shown, and finished stays false, so
                    // the loop retries.
                    ex2.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(
                            StringDecoder.decodePairs(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }),
                            StringDecoder.decodePairs(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                    0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85,
                                    0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84,
                                    0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            }
            catch (Exception ex5) {}
        }
    }

    /**
     * Puts all four flags back in their start state, so a later connectLoop shows the loading
     * prompt again and runs until a new install succeeds.
     */
    public static void clears() {
        ConnectionWorker.finished = false;
        ConnectionWorker.authenticated = false;
        ConnectionWorker.items = null;
        ConnectionWorker.greeted = false;
    }

    /**
     * Gives items a new empty list, dropping any items added before.
     */
    public static void cinitclone() {
        ConnectionWorker.items = new ServerLink7();
    }

    static {
        // Runs once when the class loads, before items is first created.
        Static.regClass(0xAC ^ 0xA6);
        cinitclone();
    }
}
