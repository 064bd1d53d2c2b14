/*
 * Fetches a data set from a remote server over a line-based text socket and installs it as the
 * application's item table. pollLoop runs while the static finished flag is true, pausing before
 * each attempt, sending an id line and reading a status line that decides whether data or an error
 * text follows. On success the entries are parsed into five parallel arrays that replace the
 * ItemTable arrays; the remaining reply lines are then queued, and the table is saved. All state
 * is static and shared with the rest of the program: pendingAck, authorized, finished and the
 * messages list.
 */
package app.net3;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Used only through static members here; the instance fields host, port and token are not read by
 * any code in this class.
 */
public final class ServerClient2
{
    /**
     * Becomes true once the id line has been sent, which stops pollLoop from calling showHelp
     * again; only clears sets it back to false.
     */
    public static boolean pendingAck;
    /**
     * Volatile so that a write from another thread is seen by the loop test on its next pass; true
     * means polling should continue.
     */
    public static volatile boolean finished;
    /**
     * Holds the result of comparing the server's first reply line with the expected status text,
     * for the current connection only.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed item entries after a successful load; created by cinitclone and set to
     * null by clears.
     */
    public static StringList messages;
    public String host;
    public int port;
    public String token;
    
    static {
        // Registers the class before cinitclone runs, so messages exists from class load onward.
        Static.regClass(156);
        cinitclone();
    }
    
    /**
     * Creating a fresh list here is the only way messages becomes usable again after clears.
     */
    public static void cinitclone() {
        ServerClient2.messages = new StringList();
    }
    
    /**
     * Resets the shared state; after this call pollLoop will not run until finished is set to true
     * again, and messages stays null until cinitclone runs.
     */
    public static void clears() {
        ServerClient2.finished = false;
        ServerClient2.authorized = false;
        ServerClient2.messages = null;
        ServerClient2.pendingAck = false;
    }
    
    // Contacts the server every few seconds until the data has been received and loaded.
    public static void pollLoop() {
        // Exits at once if finished is already false, and otherwise after the pass that sets it
        // false.
        while (ServerClient2.finished) {
            try {
                // The help text is shown only while no id line has yet been sent.
                if (!ServerClient2.pendingAck) {
                    Session.showHelp();
                }
                // Waits 3120 ms before every attempt, the first included. Sleep interruption lands
                // in the outer catch, which stops the loop.
                Thread.sleep(3120L);
                // The host is rebuilt from packed bytes and decrypted on every pass, before each
                // connection.
                final String hostKey = StringDecoder.packBytes(new byte[] {
                        0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 });
                final String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(new byte[] {
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                final int serverPort = 6666;
                try {
                    // The try-with-resources closes the socket on every path, including the
                    // parse-failure catch and the error-reply branch.
                    try (final Socket socket = SocketFactory.connect(serverHost, serverPort)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Autoflush makes println push the id line out right away, before readLine
                        // blocks waiting for the reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each new connection starts unauthorized, so the id is sent on every round,
                        // a retry after a round that failed later included.
                        ServerClient2.authorized = false;
                        if (!ServerClient2.authorized) {
                            printWriter.println(Protocol.title);
                            ServerClient2.pendingAck = true;
                        }
                        // If the server closes the stream, readLine returns null and trim throws;
                        // the outer catch then shows the connection error and the loop retries.
                        final String trim = in.readLine().trim();
                        // The server's first line tells whether the data follows or an error message.
                        final String replyKey = StringDecoder.packBytes(new byte[] {
                                0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 });
                        ServerClient2.authorized = trim.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(new byte[] {
                                0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
                                0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                        if (ServerClient2.authorized) {
                            // These reads lie outside the parse try, so a short or malformed reply
                            // here falls to the connection-error catch rather than the parse-error
                            // one.
                            final String line = in.readLine();
                            // The count says how many body lines follow; a non-numeric count
                            // throws NumberFormatException.
                            final int lineCount = Integer.parseInt(in.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Each body line gets the decrypted suffix after it, so a count of 3
                            // yields part1 suffix part2 suffix part3 suffix; a count of 0 or less
                            // reads nothing and leaves the body empty.
                            for (int j = 0; j < lineCount; j++) {
                                final String part = in.readLine();
                                sb.append(part);
                                final String suffixKey = StringDecoder.packBytes(new byte[] {
                                        0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 });
                                sb.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(new byte[] {
                                        0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                        0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                            }
                            // Three lines after the body, in order: a trailer, the table line and
                            // the item line.
                            final String footer = in.readLine();
                            final String tableLine = in.readLine();
                            final String itemLine = in.readLine();
                            final String listKey = StringDecoder.packBytes(new byte[] {
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                            // The item line is split before the table parses, but its pieces are
                            // queued only after the table has been installed.
                            final String[] split = Network.split(itemLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(new byte[] {
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                    0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // Cleared before parsing starts, so it stays null even when the table
                            // fails to parse.
                            Session.activeDialog = null;
                            try {
                                final String itemListKey = StringDecoder.packBytes(new byte[] {
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                                // The table line is split with the same decrypted separator as the
                                // item line.
                                final String[] entries = Network.split(tableLine, StringDecoder.decryptBlowfish(itemListKey, StringDecoder.packBytes(new byte[] {
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                        0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                                // All five arrays are sized to the entry count and share one
                                // index. They are filled aside and installed only once every
                                // entry has parsed.
                                final String[] names = new String[entries.length];
                                final String[] values = new String[entries.length];
                                final short[] weights = new short[entries.length];
                                final byte[] levels = new byte[entries.length];
                                final int[] ids = new int[entries.length];
                                // Two entries, for example, give arrays of length 2 and ids 0 and
                                // 1.
                                for (int l = 0; l < entries.length; l++) {
                                    final String entry = entries[l].trim();
                                    final String fieldKey = StringDecoder.packBytes(new byte[] {
                                            0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 });
                                    final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(new byte[] {
                                            0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
                                            0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                    // Each entry needs at least four fields. A missing field or a
                                    // bad number jumps to the catch below, leaving the table as it
                                    // was.
                                    names[l] = fields[0];
                                    values[l] = fields[1];
                                    // The weight must fit a short, from -32768 to 32767, and the
                                    // level must fit a byte, from -128 to 127; a value such as
                                    // 40000 throws and reaches the catch.
                                    weights[l] = Short.parseShort(fields[2]);
                                    levels[l] = Byte.parseByte(fields[3]);
                                    // The id of each entry is simply its position in the table
                                    // line.
                                    ids[l] = l;
                                }
                                // The five arrays are swapped in one after another; code reading
                                // ItemTable from another thread could see new and old arrays mixed
                                // for a moment.
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                // Replies are queued in a fixed order: header line, joined body,
                                // trailer line, and the entries after them, only once the table
                                // has parsed.
                                Results.messages3.addElement(line);
                                Results.messages3.addElement(sb.toString());
                                Results.messages3.addElement(footer);
                                // Pieces are trimmed before queueing, and empty pieces are kept.
                                for (int k = 0; k < split.length; k++) {
                                    ServerClient2.messages.addElement(split[k].trim());
                                }
                                // Saving, clearing the record sync, resetting the session and
                                // showing the HUD all follow the table install and queueing, in
                                // that order.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // Ends polling; the continue that follows rechecks the loop test,
                                // which now fails.
                                ServerClient2.finished = false;
                            }
                            catch (Exception ex) {
                                // Shown when parsing, installing, queueing or the follow-up calls
                                // throw; finished stays true, so the whole request is repeated on
                                // the next pass.
                                final String errorKey = StringDecoder.packBytes(new byte[] {
                                        0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 });
                                Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(new byte[] {
                                        0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                        0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                        0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                        0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                        0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                        0, 118, 0, 75, 0, 77, 0, 61 })));
                            }
                        }
                        else {
                            // On a status mismatch the next line is shown as the server's message,
                            // and polling goes on.
                            Session.showStatus(in.readLine());
                        }
                    }
                    // After a completed round, success or not, control goes straight back to the
                    // loop test.
                    continue;
                }
                catch (Exception ex2) {
                    // Covers connection, read and reply-format failures; polling goes on after the
                    // next pause.
                    ex2.printStackTrace();
                    final String connectErrorKey = StringDecoder.packBytes(new byte[] {
                            0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 });
                    Session.showStatus(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.packBytes(new byte[] {
                            0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                            0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                            0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                            0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                            0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            }
            catch (InterruptedException ex3) {
                // An interrupt during the pause restores the flag and stops the loop.
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception ex3) {
                // Any other exception from this pass is ignored and the next pass begins.
                continue;
            }
        }
    }
}
