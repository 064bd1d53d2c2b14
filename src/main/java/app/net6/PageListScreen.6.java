/*
 * Runs a background polling loop that keeps connecting to a server until it has downloaded and
 * stored a set of records, list items and three text entries. Each pass waits, opens a socket,
 * sends a handshake line if the previous reply was not accepted, and checks the server's first
 * reply against an expected string. On a match it reads a fixed sequence of lines, parses them,
 * and publishes the results to MainMidlet, GameScreen3 and the shared screen. The static flags
 * loaded, active and connected carry state from one pass to the next and decide whether to show
 * the busy indicator, whether to send the handshake and when the loop ends. Every failure is
 * reported through GameCanvas.showStatus or a stack trace, and the next pass starts over from the
 * sleep.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Holds five commands and a text field, but the shown method uses only the static members, which
 * act as state shared between passes and with other classes.
 */
public final class PageListScreen implements CommandListener {
    private Command firstCommand;
    private Command secondCommand;
    private Command thirdCommand;
    private Command fourthCommand;
    private Command fifthCommand;
    private TextField inputField;
    public static PageListScreen instance;
    /**
     * Tested at the top of each pollServer pass; it is assigned only after a fully parsed download
     * has been published, so that assignment is what ends the loop.
     */
    public static boolean loaded;
    /**
     * Records whether the server's last first-line reply matched the expected string; it outlives
     * the pass that set it, so a pass after an accepted reply skips sending the handshake.
     */
    public static boolean active;
    /**
     * Target for the downloaded list items; pollServer calls addElement on it directly, so it must
     * be assigned before a successful download or the add throws inside the parse block.
     */
    public static ServerLink7 screen;
    /**
     * Assigned when the handshake is sent, and read at the start of each pass to decide whether
     * the busy indicator is shown.
     */
    public static boolean connected;
    /**
     * Lookup table that supplies almost every number in pollServer: the bytes of the encoded
     * strings and keys, the port, the writer flag, the field indexes and the starting loop
     * indexes.
     */
    private static int[] constants;

    // Polls the server until the record list has been received and stored.
    public static void pollServer() {
        // The condition reads loaded again on every pass, so a pass that fails at any step falls
        // through to the next iteration instead of leaving the method.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // The busy indicator is shown only until a handshake has been sent and connected
                // has been set from the table.
                if (isZero(connected ? 1 : 0)) {
                    GameCanvas.showBusy();
                }
                // Fixed pause of 3120 milliseconds before every attempt, including the first, so a
                // server that keeps failing is contacted about once every three seconds plus the
                // time the attempt takes.
                Thread.sleep(3120L);
                // The host name is rebuilt on each pass from two table-driven byte arrays, one
                // holding the encoded text and one the key, both passed through decryptBlowfish.
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[43]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[120], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[123], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[121], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[40]}));
                int port = constants[179];
                // Try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or throws, so each retry opens a fresh connection.
                try (Socket socket = GameLoader.openSocket(host, port)) {
                    // The second PrintWriter argument is the auto-flush flag; it comes from the
                    // table, and println only reaches the server at once when that flag is true.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Because active keeps its value, the handshake is written only when no
                    // accepted reply has been seen yet. After one match, later passes go straight
                    // to reading.
                    if (isZero(active ? 1 : 0)) {
                        writer.println(MainScreen.handshake);
                        connected = constants[2] != 0;
                    }
                    // readLine returns null when the server closes the stream, and trim then
                    // throws a NullPointerException, which the outer catch reports as a status
                    // message.
                    String reply = reader.readLine().trim();
                    String encodedReply = StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[20]});
                    // Compares the trimmed reply with a decrypted expected string; the result
                    // decides both which branch runs now and whether the next pass sends the
                    // handshake.
                    active = reply.equals(StringDecoder.decryptBlowfish(encodedReply, StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[40]})));
                    if (isNonZero(active ? 1 : 0)) {
                        String title = reader.readLine();
                        // The second line must be a decimal line count; a non-numeric value throws
                        // NumberFormatException here, outside the inner try, so the outer catch
                        // reports it.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int lineIndex = constants[1];
                        // Reads the number of body lines the server announced and appends a
                        // decrypted suffix after each one; with a count of 3, three lines are read
                        // and the suffix is added three times.
                        while (!intAtLeast(lineIndex, lineCount)) {
                            body.append(reader.readLine());
                            String encodedSuffix = StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[42]});
                            body.append(StringDecoder.decryptBlowfish(encodedSuffix, StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[40]})));
                            lineIndex++;
                        }
                        // The server must send exactly this order after the body: footer, record
                        // data on one line, then list data on one line. A missing line gives null,
                        // which surfaces later as a split or parse failure.
                        String footer = reader.readLine();
                        String recordData = reader.readLine();
                        String listData = reader.readLine();
                        String encodedSeparator = StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[12]});
                        // List items are split now but added to the screen only after the records
                        // parse, so bad record data never leaves a half-filled list.
                        String[] items = ClientThread.splitString(listData, StringDecoder.decryptBlowfish(encodedSeparator, StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[122], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[120], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[40]})));
                        int itemIndex = constants[1];
                        // The active dialog is cleared before parsing starts, so it stays cleared
                        // even when the parse fails and the catch shows an error status.
                        GameCanvas.activeDialog = null;
                        try {
                            // The same encoded separator is rebuilt and the same key is used, so
                            // records and list items are split by the same delimiter.
                            encodedSeparator = StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[12]});
                            String[] records = ClientThread.splitString(recordData, StringDecoder.decryptBlowfish(encodedSeparator, StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[122], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[120], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[40]})));
                            // All five arrays are filled together and sized to the record count,
                            // so one index refers to the same record in each.
                            String[] names = new String[records.length];
                            String[] values = new String[records.length];
                            short[] codes = new short[records.length];
                            byte[] types = new byte[records.length];
                            int[] ids = new int[records.length];
                            int recordIndex = constants[1];
                            while (!intAtLeast(recordIndex, records.length)) {
                                // Each record is trimmed before it is split, so spaces around a
                                // record line do not reach the name or value fields.
                                String recordLine = records[recordIndex].trim();
                                String encodedFieldSeparator = StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[6]});
                                String[] fields = ClientThread.splitString(recordLine, StringDecoder.decryptBlowfish(encodedFieldSeparator, StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[40]})));
                                names[recordIndex] = fields[constants[1]];
                                values[recordIndex] = fields[constants[2]];
                                // Short.parseShort throws NumberFormatException for text or for
                                // values outside -32768..32767, such as 40000. Like a record with
                                // too few fields, that lands in the parse catch before any shared
                                // state changes.
                                codes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128..127, so a type of 200 fails
                                // this record and the whole download.
                                types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // ids holds each record's position in the received order, so
                                // ids[3] is 3.
                                ids[recordIndex] = recordIndex;
                                recordIndex++;
                            }
                            // The arrays replace the MainMidlet ones, the three entries are
                            // appended and the list items go onto the screen only once every record
                            // has parsed, so a failed pass leaves the records as they were and its
                            // retry adds nothing twice.
                            MainMidlet.names = names;
                            MainMidlet.values = values;
                            MainMidlet.codes = codes;
                            MainMidlet.types = types;
                            MainMidlet.ids = ids;
                            // The three entries are appended in the order title, body, footer, so
                            // each successful download adds exactly three consecutive entries to
                            // GameScreen3.entries.
                            GameScreen3.entries.addElement(title);
                            GameScreen3.entries.addElement(body.toString());
                            GameScreen3.entries.addElement(footer);
                            // itemIndex was set before this try and is advanced here, and each
                            // item is trimmed before it is added to the screen.
                            while (!intAtLeast(itemIndex, items.length)) {
                                screen.addElement(items[itemIndex].trim());
                                itemIndex++;
                            }
                            // Persisting and refreshing run only after the MainMidlet arrays and
                            // screen contents have been replaced, so the save and the screen
                            // rebuild follow the newly received data.
                            MainMidlet.saveRecords();
                            RecordSync.clearAll();
                            GameCanvas.initScreens();
                            GameCanvas.listScreen.refresh();
                            // The value comes from the table rather than a literal, and the while
                            // condition at the top of the loop reads it before deciding whether
                            // another pass runs.
                            loaded = constants[1] != 0;
                        }
                        catch (Exception parseError) {
                            String encodedError = StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[41]});
                            GameCanvas.showStatus(StringDecoder.decryptBlowfish(encodedError, StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[123], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[120], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[123], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[123], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[40]})));
                        }
                    }
                    else {
                        // When the first reply does not match, the server's next line is shown as
                        // the status text, and the pass ends without parsing anything.
                        GameCanvas.showStatus(reader.readLine());
                    }
                }
                catch (Exception error) {
                    // Connection, I/O and reply-format errors from this pass are printed and shown
                    // as a status message; the loop continues after the next pause.
                    error.printStackTrace();
                    String encodedError = StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[41]});
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(encodedError, StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[122], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[123], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[120], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[40]})));
                }
            }
            catch (Exception ignored) {
                // printed and retried on the next pass
                ignored.printStackTrace();
                // This outer catch handles exceptions thrown outside the socket block, for example
                // from Thread.sleep or GameCanvas.showBusy, and goes straight to the next loop
                // check.
                continue;
            }
        }
    }
}
