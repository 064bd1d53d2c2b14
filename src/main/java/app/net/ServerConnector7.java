/*
 * Runs the client side of a one-time data download: runClient loops while the static running flag
 * is true, sleeping about three seconds and then opening a socket to a decoded host on port 6666,
 * where it speaks a line-based UTF-8 text protocol. The static flags running, authenticated and
 * greetingSent carry state from one pass to the next, so a failed pass leaves running true and the
 * next pass starts over by sending the greeting again. A successful pass installs the parsed item
 * tables into MidletMain, adds text to ChatScreen and entries to pending, saves state and clears
 * running to stop the loop.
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
 * Instances only hold a host, channel and port given to the constructor; all of the connection
 * logic is static.
 */
public final class ServerConnector7 {
    public short channel;
    public short port;
    public String host;
    public boolean enabled = false;
    /**
     * runClient does nothing unless this is true on entry; it is cleared by a successful pass and
     * by clears.
     */
    public static boolean running;
    /**
     * True once the server's first reply matched the expected decoded token; while it is false,
     * each pass sends the greeting line first.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries from the server's pending line on success; the static
     * initializer creates it through cinitclone, and clears sets it to null.
     */
    public static ServerLink4 pending;
    /**
     * Set once the greeting line has been written; while it is false, each pass first shows help
     * through GameScreen2.showHelp.
     */
    public static boolean greetingSent;

    static {
        Static.regClass(80);
        // Gives pending a fresh ServerLink4 at class load so runClient can append to it.
        cinitclone();
    }

    /**
     * Can also be called later to replace a pending list that clears has set to null.
     */
    public static void cinitclone() {
        pending = new ServerLink4();
    }

    public ServerConnector7(String string, short s, short s2) {
        this.channel = s;
        this.port = s2;
        this.host = string;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Loops use !isAtLeast(i, n) as the test i < n, so a count of zero or less runs no iterations.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    // Keeps connecting to the server every few seconds until the server data has been loaded.
    public static void runClient() {
        try {
            // running is tested only at the top of each pass, so clearing it mid-pass lets the
            // current pass finish.
            while (!isZero(running ? 1 : 0)) {
                try {
                    if (isZero(greetingSent ? 1 : 0)) {
                        GameScreen2.showHelp();
                    }
                    // Waits 3120 ms before every attempt, including the first, so failures retry
                    // at that pace rather than in a tight loop.
                    Thread.sleep(3120L);
                    String serverHost = StringDecoder.decryptBlowfish(
                            StringDecoder.unpackBytes(new byte[] {
                                    0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
                            StringDecoder.unpackBytes(new byte[] {
                                    0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                                    0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                                    0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                    int serverPort = 6666;
                    try {
                        // try-with-resources closes the socket at the end of each pass, whether
                        // the pass succeeds or throws.
                        try (Socket socket = SyncManager.openSocket(serverHost, serverPort)) {
                            OutputStream outputStream = socket.getOutputStream();
                            // Autoflush is on, so println sends the greeting at once instead of
                            // leaving it buffered while the code blocks in readLine.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StandardCharsets.UTF_8), true);
                            InputStream inputStream = socket.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StandardCharsets.UTF_8));
                            if (isZero(authenticated ? 1 : 0)) {
                                writer.println(GameScreen3.title);
                                greetingSent = true;
                            }
                            // If the server closes the stream, readLine returns null and trim
                            // throws NullPointerException, which the outer catch reports like any
                            // connection failure.
                            String reply = reader.readLine().trim();
                            // A reply that does not match the decoded string leaves authenticated
                            // false and takes the else branch.
                            authenticated = reply.equals(StringDecoder.decryptBlowfish(
                                    StringDecoder.unpackBytes(new byte[] {
                                            0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                                    StringDecoder.unpackBytes(new byte[] {
                                            0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                            0, 79, 0, 119, 0, 103, 0, 61})));
                            if (isNonZero(authenticated ? 1 : 0)) {
                                String header = reader.readLine();
                                // A non-numeric count throws NumberFormatException, which the
                                // outer catch handles, not the item-parse catch.
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer buffer = new StringBuffer();
                                for (int line = 0; !isAtLeast(line, lineCount); line++) {
                                    // Each body line is followed by a decoded separator, so a
                                    // count of 2 with lines a and b gives a, separator, b,
                                    // separator, and a count of 0 gives an empty body.
                                    StringBuffer appended = buffer.append(reader.readLine());
                                    appended.append(StringDecoder.decryptBlowfish(
                                            StringDecoder.unpackBytes(new byte[] {
                                                    0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                            StringDecoder.unpackBytes(new byte[] {
                                                    0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                                    0, 78, 0, 50, 0, 85, 0, 61})));
                                }
                                String footer = reader.readLine();
                                String itemData = reader.readLine();
                                // The item line comes before the pending line on the wire.
                                String pendingData = reader.readLine();
                                // Pending entries are split with the same decoded delimiter as the
                                // item line, but they are stored only if the items parse.
                                String[] entries = GameLoop.split(pendingData, StringDecoder.decryptBlowfish(
                                        StringDecoder.unpackBytes(new byte[] {
                                                0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                        StringDecoder.unpackBytes(new byte[] {
                                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                                0, 53, 0, 104, 0, 103, 0, 61})));
                                // This is cleared before parsing, so it stays null even if the
                                // item parse fails.
                                GameScreen2.activeDialog = null;
                                try {
                                    String[] items = GameLoop.split(itemData, StringDecoder.decryptBlowfish(
                                            StringDecoder.unpackBytes(new byte[] {
                                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                            StringDecoder.unpackBytes(new byte[] {
                                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                                    0, 53, 0, 104, 0, 103, 0, 61})));
                                    // The five arrays are filled locally and replace the shared
                                    // ones only after every item has parsed.
                                    String[] itemNames = new String[items.length];
                                    String[] itemValues = new String[items.length];
                                    short[] itemWeights = new short[items.length];
                                    byte[] itemLevels = new byte[items.length];
                                    int[] itemIds = new int[items.length];
                                    for (int index = 0; !isAtLeast(index, items.length); index++) {
                                        String item = items[index].trim();
                                        // Each trimmed item must split into at least four fields,
                                        // namely name, value, weight and level; fewer fields throw
                                        // ArrayIndexOutOfBoundsException and fail the whole pass.
                                        String[] fields = GameLoop.split(item, StringDecoder.decryptBlowfish(
                                                StringDecoder.unpackBytes(new byte[] {
                                                        0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                                StringDecoder.unpackBytes(new byte[] {
                                                        0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                        0, 120, 0, 79, 0, 48, 0, 61})));
                                        itemNames[index] = fields[0];
                                        itemValues[index] = fields[1];
                                        // Weights must fit a short (-32768 to 32767) and levels a
                                        // byte (-128 to 127); a level of 200, for example, throws
                                        // NumberFormatException and goes to the catch below.
                                        itemWeights[index] = Short.parseShort(fields[2]);
                                        itemLevels[index] = Byte.parseByte(fields[3]);
                                        // The id is the item's position, so the third item gets id
                                        // 2.
                                        itemIds[index] = index;
                                    }
                                    MidletMain.names = itemNames;
                                    MidletMain.values = itemValues;
                                    MidletMain.weights = itemWeights;
                                    MidletMain.levels = itemLevels;
                                    MidletMain.ids = itemIds;
                                    // Header, body and footer are added to the chat, and the
                                    // pending entries appended, only once every item has parsed,
                                    // so a pass that fails and is retried adds none of them twice.
                                    ChatScreen.messages3.addElement(header);
                                    ChatScreen.messages3.addElement(buffer.toString());
                                    ChatScreen.messages3.addElement(footer);
                                    for (int index = 0; !isAtLeast(index, entries.length); index++) {
                                        pending.addElement(entries[index].trim());
                                    }
                                    // Saving, record deletion, screen reset and HUD refresh run
                                    // after the new data is in place; an exception in any of them
                                    // is also caught below and marks the pass as failed.
                                    MidletMain.saveState();
                                    SyncClient9.deleteAllRecords();
                                    GameScreen2.reset();
                                    GameScreen2.hud.refresh();
                                    // Clearing running ends the loop after this pass; apart from
                                    // an interrupted sleep, this is the only place runClient stops
                                    // itself.
                                    running = false;
                                } catch (Exception e1) {
                                    // running stays true, so the loop retries after the next sleep
                                    // and resends the greeting; arrays already assigned to
                                    // MidletMain are not restored if a later step threw.
                                    authenticated = false;
                                    GameScreen2.showStatus(StringDecoder.decryptBlowfish(
                                            StringDecoder.unpackBytes(new byte[] {
                                                    0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                                            StringDecoder.unpackBytes(new byte[] {
                                                    0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                                    0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                                    0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                                    0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                                    0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                                    0, 118, 0, 75, 0, 77, 0, 61})));
                                }
                            } else {
                                // On a mismatch the server's next line is shown as status text and
                                // running stays true, so the client retries.
                                GameScreen2.showStatus(reader.readLine());
                            }
                        }
                    } catch (Exception e) {
                        // I/O errors and parse errors before the item stage land here; the stack
                        // trace is printed, a decoded message is shown, and the loop retries.
                        authenticated = false;
                        e.printStackTrace();
                        GameScreen2.showStatus(StringDecoder.decryptBlowfish(
                                StringDecoder.unpackBytes(new byte[] {
                                        0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                                StringDecoder.unpackBytes(new byte[] {
                                        0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                        0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                        0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                        0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                        0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                        0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                        0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep ends the loop, with the interrupt flag set again.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception e) {
                    // Other failures outside the socket block are dropped and the loop retries as
                    // long as running stays true.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unchanged; the throw keyword here only lets
            // the method body end under Java's flow rules.
            throw rethrow(thrown);
        }
    }

    public static void clears() {
        // After this, pending is null, so cinitclone must run again before runClient can store
        // entries; otherwise the addElement call throws and that pass is reported as a failed
        // parse.
        running = false;
        authenticated = false;
        pending = null;
        greetingSent = false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
