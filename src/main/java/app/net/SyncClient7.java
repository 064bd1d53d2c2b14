/*
 * Runs a blocking polling loop that repeatedly connects to a remote sync server, sends a greeting
 * line until the server's first reply line matches an expected text, and then reads a fixed
 * sequence of lines: a title, a counted body, a footer, a server list and a file list. The file
 * list replaces fileList. The server list is parsed into five parallel arrays that are installed
 * into ItemTable and saved, after which the three text parts are queued in Results.messages3 and
 * the session is reset. Every string it uses, including the host, the expected reply, the
 * separators and the status texts, is rebuilt at run time from the constants table through
 * StringDecoder, so initConstants must have run before runSync. The static initializer does this,
 * and after clears it must be done again through cinitclone.
 */
package app.net;

import runtime.StringDecoder;
import app.ItemTable;
import app.net6.RecordSync;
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
 * Keeps all of its working state in static fields shared by runSync, the static initializer,
 * cinitclone and clears, so one loop per class is the working assumption; the instance fields are
 * never touched by these methods.
 */
public final class SyncClient7 {
    // Numeric table used for indices, flags, the port and the encoded string bytes
    private static int[] constants;
    /**
     * Replaced with a fresh StringList each time a file line is parsed, so a reference taken
     * earlier keeps the older contents. It is null after clears until cinitclone runs again.
     */
    public static StringList fileList;
    /**
     * Read at the top of every runSync pass; the loop ends only when this is false at that check.
     * runSync assigns it from constants[1] after a full successful sync, and clears sets it false.
     */
    public static boolean loaded;
    /**
     * Overwritten on every connection by comparing the first reply line with the expected text.
     * While it is false, each new connection writes Protocol.title before reading.
     */
    public static boolean authenticated;
    /**
     * Set from constants[2], which is 1, so it becomes true once a greeting has been written.
     * Until then every pass calls Session.showHelp before sleeping.
     */
    public static boolean sent;
    public int count;
    public Object[] items;
    public String label;

    static {
        // Runs once when the class loads and registers it with Static under 137. It then calls
        // cinitclone, so constants exists before any runSync call.
        Static.regClass(137);
        cinitclone();
    }

    /**
     * Rebuilds the two pieces of static state that clears nulls. The table must be filled before
     * runSync reads any constants entry, and the file list must be non-null for readers that
     * expect an empty list rather than null.
     */
    public static void cinitclone() {
        initConstants();
        fileList = new StringList();
    }

    /**
     * Blocks the calling thread until loaded is false at the top of a pass, so it belongs on its
     * own thread. Every exception in a pass, including an InterruptedException from the sleep, is
     * swallowed by the outer catch, so interrupting the thread does not end the loop. Each pass
     * opens and closes one new connection.
     */
    public static void runSync() {
        while (SyncClient7.loaded) {
            try {
                if (!sent) {
                    // Shown on every pass until a greeting has been written at least once. A pass
                    // that never reaches the write, for example because connecting fails, keeps
                    // showing it.
                    Session.showHelp();
                }
                // Sleeping before connecting spaces out attempts, so a refused or dropped
                // connection is retried about 3.12 seconds later rather than in a tight loop.
                Thread.sleep(3120L);
                // Rebuilt from the two packed byte arrays on every pass rather than cached. An
                // exception here happens outside the socket try and lands in the outer catch,
                // which is silent.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                        }),
                        StringDecoder.packBytes(new byte[]{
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
                        }));
                // The port comes from the same table as the string bytes; see initConstants for
                // how its arithmetic groups.
                int port = SyncClient7.constants[73];
                // try-with-resources closes the socket on every exit from the block, including
                // exceptions from parsing. By the time either status message is shown, the
                // connection is already closed.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The autoflush argument is true because constants[2] is 1, so println pushes
                    // the greeting out at once. Without it the line could sit in the buffer while
                    // readLine below waits for a reply the server has no reason to send.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), SyncClient7.constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    if (!SyncClient7.authenticated) {
                        // The greeting is written only while not yet accepted. A connection made
                        // after acceptance goes straight to reading the server's first line.
                        writer.println(Protocol.title);
                        SyncClient7.sent = SyncClient7.constants[2] != 0;
                    }
                    // readLine returns null when the server closes the stream, and trim then
                    // throws a NullPointerException. That is handled by the catch at the end of
                    // this try, which prints the trace and shows its status text.
                    String response = reader.readLine().trim();
                    // The comparison is exact and case-sensitive after trimming. Because the
                    // result overwrites the flag on every pass, one mismatching reply sets it back
                    // to false and the greeting is sent again on the next connection.
                    SyncClient7.authenticated = response.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                            }),
                            StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            })));
                    // On a mismatch the server's next line is shown as the status text and nothing
                    // else is read. The pass ends and the loop tries again after the next sleep.
                    if (!SyncClient7.authenticated) {
                        Session.showStatus(reader.readLine());
                    } else {
                        // An accepted reply is read in this order: title, line count, that many
                        // body lines, footer, server list, file list. Reading out of this order
                        // would assign lines to the wrong parts.
                        String title = reader.readLine();
                        String countLine = reader.readLine();
                        // A non-numeric or missing count line makes parseInt throw a
                        // NumberFormatException before any shared state has changed. The outer
                        // catch then shows its status.
                        int lineCount = Integer.parseInt(countLine);
                        StringBuffer body = new StringBuffer();
                        // Runs from constants[1] up to lineCount. Any count no greater than that
                        // start leaves the body empty, and the footer is then read from the next
                        // line.
                        for (int i = SyncClient7.constants[1]; i < lineCount; i++) {
                            // Each line is followed by the decoded separator, so the body also
                            // ends with one; for example, two lines a and b give a, separator, b,
                            // separator. If the stream ends early, append adds the four characters
                            // null for that line instead of throwing.
                            body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                    }),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                    })));
                        }
                        // This is the last line of the message block. It is held until the server
                        // list has been saved.
                        String footer = reader.readLine();
                        // Title, body and footer are added as three separate elements, in that
                        // order, once the server list has been parsed and saved.
                        // The server sends the server list before the file list, but the file list
                        // is stored first. A failure in the server list therefore still leaves the
                        // files added.
                        String serverData = reader.readLine();
                        // Read right after the server-list line to follow the order the server
                        // sends. The server list is only parsed later, after the files are stored.
                        String fileData = reader.readLine();
                        // The file list is split on a decoded delimiter. The server list below is
                        // split on the same delimiter, built from identical byte arrays.
                        String[] files = Network.split(fileData, StringDecoder.decryptBlowfish(
                                StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }),
                                StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                })));
                        // A new list is created rather than cleared, so the old list object handed
                        // out earlier is left unchanged.
                        SyncClient7.fileList = new StringList();
                        for (int i = SyncClient7.constants[1]; i < files.length; i++) {
                            // Each entry is trimmed before it is stored. Entries left empty by
                            // trimming are still added, since no check filters them.
                            String file = files[i].trim();
                            // fileList is replaced before this loop, so a pass repeated after a
                            // server-list failure holds only this pass's files.
                            SyncClient7.fileList.addElement(file);
                        }
                        // Cleared before the server list is parsed, so it stays null even when
                        // parsing then fails and the error status is shown.
                        Session.activeDialog = null;
                        try {
                            String[] servers = Network.split(serverData, StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    }),
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                    })));
                            // The lines are parsed into new arrays, which replace the five tables
                            // only once every line has parsed. A failure partway through keeps the
                            // old ones.
                            String[] names = new String[servers.length];
                            // Four of the five parallel arrays are sized to the number of server
                            // lines and indexed by the line's position, so entry k of each array
                            // describes the same server line.
                            String[] values = new String[servers.length];
                            short[] weights = new short[servers.length];
                            byte[] levels = new byte[servers.length];
                            int[] ids = new int[servers.length];
                            // Starts at constants[1], like the other loops, and stops at
                            // servers.length. Slots before the start index stay at their array
                            // defaults.
                            for (int i = SyncClient7.constants[1]; i < servers.length; i++) {
                                // Surrounding whitespace is trimmed before splitting, so padding
                                // around a line does not end up in the first or last field.
                                String serverLine = servers[i].trim();
                                // Fields are split on a second decoded delimiter. Only the fields
                                // at indices constants[1], 1, 2 and 3 are read, and any extra
                                // fields are ignored. A line with too few fields throws an
                                // ArrayIndexOutOfBoundsException into the inner catch.
                                String[] fields = Network.split(serverLine, StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                        }),
                                        StringDecoder.packBytes(new byte[]{
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                        })));
                                names[i] = fields[SyncClient7.constants[1]];
                                values[i] = fields[SyncClient7.constants[2]];
                                // The port is kept as its low 16 bits, so one above 32767 parses
                                // too. A missing or non-numeric field throws into the catch below;
                                // the ItemTable arrays are then left as they were and saveState is
                                // not called.
                                weights[i] = (short) Integer.parseInt(fields[SyncClient7.constants[4]]);
                                // Byte.parseByte accepts -128 to 127. For example, "-5" stores -5,
                                // while "200" throws a NumberFormatException into the inner catch
                                // and leaves ItemTable unchanged.
                                levels[i] = Byte.parseByte(fields[SyncClient7.constants[5]]);
                                // Each id is its own position, so for every filled slot ids[k]
                                // equals k.
                                ids[i] = i;
                            }
                            // None of these five reference assignments can throw, so ItemTable is
                            // never left holding some new arrays and some old ones once this point
                            // is reached.
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;
                            // Runs after all five arrays are installed. If it throws, the new
                            // arrays stay in place but the messages are not queued and loaded is
                            // not changed, so the loop syncs again on a later pass.
                            ItemTable.saveTable();
                            // The three text parts are appended only after the table has been
                            // saved, in title, body, footer order. A consumer reading three
                            // entries at a time therefore gets them as one group.
                            Results.messages3.addElement(title);
                            Results.messages3.addElement(body.toString());
                            Results.messages3.addElement(footer);
                            // These three calls run only after a complete, saved sync, in this
                            // order: clear RecordSync, reset Session, then show its hud. An
                            // exception from any of them skips the ones after it and the loaded
                            // update.
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // This is the only place runSync changes loaded. The loop stops after
                            // this pass exactly when constants[1] is zero.
                            SyncClient7.loaded = SyncClient7.constants[1] != 0;
                        } catch (Exception exception) {
                            // Shows a decoded status text for a server-list failure. loaded is
                            // unchanged, so the loop repeats. authenticated stays true, so the
                            // next connection sends no greeting and expects the server to begin
                            // again with its acceptance line.
                            Session.showStatus(StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                    }),
                                    StringDecoder.packBytes(new byte[]{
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
                                    })));
                        }
                    }
                } catch (Exception exception) {
                    // Covers connecting, stream setup, any read, the count parse and the file
                    // split. The trace is printed, then a decoded status text is shown, and the
                    // loop continues with the next sleep.
                    exception.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                            }),
                            StringDecoder.packBytes(new byte[]{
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
                            })));
                }
            } catch (Exception exception) {
                // retried on the next pass
            }
        }
    }

    /**
     * Fills all 124 entries with integer expressions built only from literals and string lengths
     * (" ".length() is 1 and "   ".length() is 3), so every call gives the same table. Java
     * precedence governs how each expression reads: + and - bind tighter than << and >>, which
     * bind tighter than &, then ^. For example, entry 0 is 1 << (1 << (1 << 1)), that is 1 << 4,
     * which is 16.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds more loosely than the shifts and ^ on both sides, so this entry is the bitwise
        // AND of two complete shifted-and-xored values. It serves as the starting index of every
        // loop, as the first field index, and as the source of the final loaded value.
        constants[1] = ((0x55 ^ 0x4e) << " ".length() ^ (0x43 ^ 0x64)) << (" ".length() << " ".length()) & ((" ".length()
                << (0x7f ^ 0x78) ^ 2 + 135 - 37 + 45) << (" ".length() << " ".length()) ^ -" ".length());
        // Equals 1. It is used as true for autoflush and sent, and as the index of the value
        // field.
        constants[2] = " ".length();
        constants[3] = (0xaa ^ 0xb7) << " ".length() ^ (0x1f ^ 0x12);
        // Equals 1 << 1, which is 2, the index of the weight field.
        constants[4] = " ".length() << " ".length();
        // Equals 3, the index of the level field.
        constants[5] = "   ".length();
        constants[6] = (109 + 79 - 89 + 58 ^ (0x8a ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x98 ^ 0x9d;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x7e ^ 0x79;
        constants[11] = (63 + 124 - 108 + 52 ^ (0x4d ^ 0x46) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = "   ".length() << (" ".length() << " ".length()) ^ (0x54 ^ 0x51);
        constants[14] = (0x3d ^ 8 ^ (0xa9 ^ 0xa2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[15] = (0xbe ^ 0xbb) << " ".length();
        constants[16] = 0xb4 ^ 0xbf;
        constants[17] = (0x3a ^ 0x1f) << " ".length() ^ (0xcf ^ 0xb6);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x28 ^ 0x35 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[20] = (0xbf ^ 0xaa ^ (6 ^ 1) << " ".length()) << " ".length();
        constants[21] = (0x16 ^ 0x11) << " ".length();
        constants[22] = 0x4d ^ 0x60 ^ (0x18 ^ 9) << " ".length();
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x3d ^ 0x6e;
        constants[25] = (0xa6 ^ 0xab) << (" ".length() << (" ".length() << " ".length())) ^ 38 + 103 - 10 + 22;
        constants[26] = " ".length() << (" ".length() << " ".length()) ^ (0x45 ^ 0xa);
        constants[27] = 0xef ^ 0xa2 ^ (0x62 ^ 0x7f) << " ".length();
        constants[28] = (0x41 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x22 ^ 0x3f) << (" ".length() << " ".length()) ^ (0xc0 ^ 0x83)) << " ".length();
        constants[30] = (0x6f ^ 0x5a) << " ".length();
        constants[31] = 0x98 ^ 0x89;
        constants[32] = (0x18 ^ 0xd) << (" ".length() << " ".length());
        constants[33] = ((0x65 ^ 0x24) << " ".length() ^ 30 + 64 - 15 + 60) << " ".length();
        constants[34] = 55 + 76 - 98 + 136 ^ (0x55 ^ 8) << " ".length();
        constants[35] = (0x97 ^ 0x92) << (" ".length() << (" ".length() << " ".length())) ^ (0x38 ^ 0x2f);
        constants[36] = (0xc2 ^ 0xc7) << (" ".length() << " ".length());
        constants[37] = "   ".length() ^ (0x31 ^ 0x3a) << " ".length();
        constants[38] = (0xcc ^ 0xc7) << " ".length();
        constants[39] = 0x27 ^ 0x30;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x73 ^ 0x6a;
        constants[42] = (4 ^ 0x1f) << (" ".length() << " ".length());
        constants[43] = (95 + 12 - -13 + 21 ^ " ".length() << (0x25 ^ 0x22)) << " ".length();
        constants[44] = 0x18 ^ 0x13 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = (0x28 ^ 0x35) << (" ".length() << " ".length());
        constants[46] = ((0x89 ^ 0xa6) << (" ".length() << " ".length()) ^ 4 + 145 - -33 + 5)
                << (" ".length() << " ".length());
        constants[47] = 0xb1 ^ 0xac;
        constants[48] = 0x28 ^ 0x45;
        constants[49] = (0x6a ^ 0x65) << " ".length();
        constants[50] = 155 + 55 - 189 + 140 ^ (0xf8 ^ 0xa7) << " ".length();
        constants[51] = (0xb ^ 0x66 ^ "   ".length() << (0x2e ^ 0x2b)) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0xa3 ^ 0xa6);
        constants[53] = 0x22 ^ 3;
        constants[54] = (0x78 ^ 0x69) << " ".length();
        constants[55] = 0x63 ^ 0x40;
        constants[56] = 69 + 65 - -103 + 6 ^ (0xb5 ^ 0x92) << (" ".length() << " ".length());
        constants[57] = (0xcb ^ 0xc2) << (" ".length() << " ".length());
        constants[58] = 0x48 ^ 0x6d;
        constants[59] = 0xb4 ^ 0x9b ^ (8 ^ 0x19) << (" ".length() << " ".length());
        constants[60] = (0x4a ^ 0x59) << " ".length();
        constants[61] = 0x40 ^ 0x67;
        constants[62] = 118 + 108 - 215 + 116 << " ".length() ^ 11 + 50 - 60 + 152;
        constants[63] = (105 + 10 - 113 + 155 ^ (0xa9 ^ 0xba) << "   ".length()) << "   ".length();
        constants[64] = 0x37 ^ 0x1e;
        constants[65] = (0xae ^ 0xc1 ^ (0xb7 ^ 0xba) << "   ".length()) << "   ".length();
        constants[66] = (0x6b ^ 0x7e) << " ".length();
        constants[67] = 1 ^ 0x2a;
        constants[68] = ((0x46 ^ 0x69) << (" ".length() << " ".length()) ^ 132 + 60 - 158 + 149)
                << (" ".length() << " ".length());
        constants[69] = 0xb8 ^ 0x95;
        constants[70] = 0x12 ^ 0x2f;
        constants[71] = (0xcd ^ 0xc0 ^ (0xa3 ^ 0xae) << " ".length()) << " ".length();
        constants[72] = 0xae ^ 0x81;
        // Because additive operators bind tighter than <<, the whole sum of the four bracketed
        // terms is computed first and the final << 1 then doubles it. This entry is the port
        // passed to SocketFactory.connect.
        constants[73] = (263 + 346 - 335 + 77 << (" ".length() << " ".length())) + (1571 + 419 - 564 + 897)
                - (714 + 2668 - 3081 + 3198) + (2713 + 10 - 1640 + 2022) << " ".length();
        constants[74] = (0x3b ^ 0xa) << " ".length();
        constants[75] = (0x42 ^ 7 ^ (0xb7 ^ 0xa4) << (" ".length() << " ".length())) << "   ".length();
        constants[76] = 0x5e ^ 0x2d;
        constants[77] = 0x14 ^ 0xf ^ (0xbb ^ 0x90) << " ".length();
        constants[78] = (0x9c ^ 0xa1) << (" ".length() << " ".length()) ^ 44 + 9 - 32 + 108;
        constants[79] = (0xc ^ 0x19 ^ (0x3d ^ 0x3a) << "   ".length()) << " ".length();
        constants[80] = 0xf7 ^ 0xa6;
        constants[81] = 0x37 ^ 0x50 ^ (0x22 ^ 0x27) << "   ".length();
        constants[82] = 0x37 ^ 6;
        constants[83] = 0x30 ^ 0x51;
        constants[84] = (0x3a ^ 0x2b) << "   ".length() ^ 113 + 119 - 80 + 25;
        constants[85] = (0x24 ^ 0x29) << "   ".length();
        constants[86] = (0x44 ^ 5 ^ (0xa1 ^ 0x94) << " ".length()) << " ".length();
        constants[87] = (0x30 ^ 0x37) << (" ".length() << " ".length()) ^ (0xeb ^ 0x8e);
        constants[88] = (0x87 ^ 0xa0) << " ".length();
        constants[89] = 0x46 ^ 0x13;
        constants[90] = 0x45 ^ 0x70;
        constants[91] = 0xd0 ^ 0xb3;
        constants[92] = (0xbf ^ 0xc6 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[93] = " ".length() << (" ".length() << " ".length()) ^ (0xc9 ^ 0xa8);
        constants[94] = 127 + 186 - 131 + 17 ^ (0x65 ^ 0x44) << (" ".length() << " ".length());
        constants[95] = 0x6e ^ 0x1f;
        constants[96] = 0x71 ^ 0x30;
        constants[97] = ((0x7a ^ 0x71) << (" ".length() << (" ".length() << " ".length())) ^ 45 + 113 - -17 + 16)
                << "   ".length();
        constants[98] = ((0x58 ^ 0x7d) << (" ".length() << " ".length()) ^ 148 + 147 - 201 + 65) << "   ".length();
        constants[99] = 0x72 ^ 0x1b;
        constants[100] = 0x25 ^ 0x7c;
        constants[101] = 0xd5 ^ 0x82;
        constants[102] = ((0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())) ^ 67 + 90 - 32 + 16)
                << " ".length();
        constants[103] = ((0x49 ^ 0x4e) << (" ".length() << (" ".length() << " ".length())) ^ (0xc0 ^ 0x91))
                << " ".length();
        constants[104] = (89 + 99 - 115 + 102 ^ (4 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        constants[105] = ((0x5c ^ 0x4d) << " ".length() ^ (0x3d ^ 2)) << " ".length();
        constants[106] = 0x3b ^ 0x76 ^ (0x95 ^ 0xae) << " ".length();
        constants[107] = (0x30 ^ 0x3f) << (" ".length() << " ".length());
        constants[108] = (0x36 ^ 0x29) << " ".length();
        constants[109] = 0x43 ^ 0x7c;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x15 ^ 4) << (" ".length() << " ".length());
        constants[112] = 0x11 ^ 0x54;
        constants[113] = (90 + 37 - -9 + 89 ^ (0xa4 ^ 0xc5) << " ".length()) << " ".length();
        constants[114] = ((0x13 ^ 0x54) << " ".length() ^ 108 + 139 - 101 + 25) << " ".length();
        constants[115] = ((0x52 ^ 0x7d) << (" ".length() << " ".length()) ^ 122 + 61 - 94 + 86)
                << (" ".length() << " ".length());
        constants[116] = ("   ".length() ^ (0xbc ^ 0xa9) << " ".length()) << " ".length();
        constants[117] = ((0x68 ^ 0x7f) << "   ".length() ^ 146 + 79 - 117 + 83)
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x47 ^ 0x54 ^ (0x23 ^ 0x2a) << "   ".length();
        constants[119] = (0xce ^ 0xad ^ (0x42 ^ 0x5f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[120] = 0x55 ^ 8;
        constants[121] = ((0x80 ^ 0x89) << (" ".length() << " ".length()) ^ (0xb6 ^ 0xbd)) << " ".length();
        constants[122] = 0x23 ^ 0x7c;
        constants[123] = "   ".length() << (0x3e ^ 0x3b);
    }

    /**
     * Resets both status flags, drops the file list and the constants table, and sets loaded
     * false, so a running loop ends at its next check. Before runSync is used again, cinitclone
     * must rebuild constants and fileList; until then, any reader of fileList gets null.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        SyncClient7.fileList = null;
        SyncClient7.sent = false;
        // Nulled last, after the flags. A pass already past its loaded check that reads constants
        // afterwards throws a NullPointerException, which its catch blocks absorb before the loop
        // then ends.
        SyncClient7.constants = null;
    }
}
