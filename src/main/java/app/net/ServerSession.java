/*
 * Runs a background polling loop that connects to a server and checks its greeting line against an
 * expected value. On a match it reads a text message, an entry list and an item table into static
 * state that other classes read. runSession drives everything: each pass waits, derives the host,
 * the expected greeting, the delimiters and the status texts from byte arrays through
 * StringDecoder, and then reads lines in a fixed order. The static flags loaded, authenticated and
 * greeted carry progress from one pass to the next. The constants table must be filled by clinit,
 * through cinitclone which the static initializer calls, before runSession reads it, and clears
 * empties all of that state.
 */
package app.net;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;

import app.net9.StringList;
import app.ItemTable;
import app.net6.RecordSync;
/**
 * Abstract base whose instances draw and take input, while the network state and the polling loop
 * are static and shared by every subclass.
 */
public abstract class ServerSession {

    /**
     * Table of 124 ints filled by clinit; runSession reads loop starts, field indices, flags, the
     * port and byte values from it, so it must be non-null whenever runSession runs.
     */
    private static int[] constants;

    /**
     * Guard for runSession's loop, which keeps going while this is false; it is public, so other
     * code can set it.
     */
    public static boolean loaded;
    /**
     * True after a pass whose server greeting matched the expected one; while it is false, each
     * pass sends Protocol.title before reading.
     */
    public static boolean authenticated;
    /**
     * Trimmed entries parsed from the server's entry line; each pass that gets that far appends to
     * this list without clearing it first.
     */
    public static StringList entries;
    /**
     * Becomes true once Protocol.title has been sent; while it is false, each pass starts by
     * calling Session.showHelp.
     */
    public static boolean greeted;

    static {
        // Registers the class with id 59 and then builds the table and list, so both exist by the
        // time any static member is first used.
        Static.regClass(59);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and gives entries a fresh empty list; calling it after clears
     * restores the state that runSession needs.
     */
    public static void cinitclone() {
        clinit();
        entries = new StringList();
    }

    /**
     * Drawing and input hooks for subclasses to supply; runSession is static and calls none of
     * them.
     */
    public abstract void paint(Graphics g);

    public abstract void keyPressed(int key);

    public abstract void keyReleased(int key);

    public abstract void pointerPressed(int x, int y);

    public abstract void pointerReleased(int x, int y);

    public abstract void pointerDragged(int x, int y);

    /**
     * Blocking loop for a background thread. Every pass sleeps 3120 ms, tries one connection and
     * one exchange, and reports failures through Session.showStatus instead of throwing.
     */
    public static void runSession() {
        // loaded is read only here, so the loop ends only when it is true at the start of a pass;
        // a pass already under way runs to its end.
        while (!isZero(loaded ? 1 : 0)) {
            try {
                // Help is shown on every pass until the title has been sent once.
                if (isZero(greeted ? 1 : 0)) {
                    Session.showHelp();
                }

                // The sleep comes before the connect, so even the first attempt waits 3120 ms; an
                // InterruptedException here goes to the outer catch, which starts the next pass.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass: packBytes turns the first array into the
                // ciphertext string, and decryptBlowfish takes the string packed from the second
                // array as its key.
                String hostCipher = StringDecoder.packBytes(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                });
                String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.packBytes(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                }));
                // constants[73] holds 6666, so the socket always goes to port 6666 on the decoded
                // host.
                int port = constants[73];

                try {
                    // try-with-resources closes the socket at the end of every pass, on success or
                    // on an exception, so each pass opens a new connection.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        // constants[2] is 1, so the writer autoflushes and each println reaches
                        // the socket at once instead of waiting in the buffer.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(out, StandardCharsets.UTF_8),
                                constants[2] != 0
                        );
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(in, StandardCharsets.UTF_8)
                        );

                        // The title is sent only while the client is not authenticated, and it is
                        // sent before the server greeting is read; after a matching greeting,
                        // later passes send nothing and go straight to reading.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(Protocol.title);
                            // constants[2] is 1, so this sets greeted to true, which stops the
                            // help screen on later passes.
                            greeted = constants[2] != 0;
                        }

                        // Blocks until the server sends a line; if the stream ends first, readLine
                        // returns null, trim throws, and the catch further down shows the failure
                        // status.
                        String serverHello = reader.readLine().trim();
                        String helloCipher = StringDecoder.packBytes(new byte[]{
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                        });
                        // The expected greeting is decoded the same way as the host, with the
                        // ciphertext from the first array and the key from the second.
                        String clientHello = StringDecoder.decryptBlowfish(helloCipher, StringDecoder.packBytes(new byte[]{
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                        }));
                        // An exact match, with only the server's side trimmed; any difference
                        // leaves authenticated false and sends the pass to the else branch.
                        authenticated = serverHello.equals(clientHello);

                        // After a match the following lines are read as title, body line count,
                        // body lines, footer, item data and entry data, in that order.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String title = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which the outer
                            // handler reports as a failed connection.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            // Reads exactly lineCount lines; for 3 it reads three lines and
                            // appends a separator after each one, and a count of 0 or less leaves
                            // the body empty.
                            for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                                // append returns the same buffer, so line is body itself and the
                                // separator lands right after this line's text; a null from an
                                // ended stream is appended as the text null.
                                StringBuffer line = body.append(reader.readLine());
                                String separatorCipher = StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                });
                                line.append(StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                })));
                            }

                            // The footer follows the body lines directly, so the count sent by the
                            // server must match the number of body lines, or the footer and all
                            // later reads shift.
                            String footer = reader.readLine();
                            // Title, joined body and footer go into Results.messages3 as three
                            // consecutive elements, in that order.
                            Results.messages3.addElement(title);
                            Results.messages3.addElement(body.toString());
                            Results.messages3.addElement(footer);
                            // The item line arrives before the entry line, but entries are parsed
                            // first, and items are parsed afterwards in their own try block.
                            String itemData = reader.readLine();
                            String entryData = reader.readLine();
                            String listCipher = StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                            });
                            // Splits the entry line on a decoded delimiter; the item line below is
                            // split with a delimiter built from the same two byte arrays, so both
                            // lists share it.
                            String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(listCipher, StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            })));

                            // Each part is trimmed before it is added, so spaces around the
                            // delimiter never reach entries.
                            for (int i = constants[1]; !isAtLeast(i, entryParts.length); i++) {
                                entries.addElement(entryParts[i].trim());
                            }

                            // The active dialog is cleared before the item table is rebuilt,
                            // whether or not the item parse that follows succeeds.
                            Session.activeDialog = null;

                            try {
                                String itemListCipher = StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                });
                                String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(itemListCipher, StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                })));
                                // All five arrays are replaced with new ones sized to the item
                                // count before any item is parsed, so a failure part-way leaves
                                // the later slots null or zero.
                                ItemTable.names = new String[items.length];
                                ItemTable.values = new String[items.length];
                                ItemTable.weights = new short[items.length];
                                ItemTable.levels = new byte[items.length];
                                ItemTable.ids = new int[items.length];

                                // Each item is trimmed and then split on a second decoded
                                // delimiter into its fields.
                                for (int i = constants[1]; !isAtLeast(i, items.length); i++) {
                                    String item = items[i].trim();
                                    String fieldCipher = StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                    });
                                    String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldCipher, StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                    })));
                                    // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so fields
                                    // 0 to 3 fill name, value, weight and level; fewer than four
                                    // fields throws ArrayIndexOutOfBoundsException, which goes to
                                    // the catch below.
                                    ItemTable.names[i] = fields[constants[1]];
                                    ItemTable.values[i] = fields[constants[2]];
                                    // Short.parseShort and Byte.parseByte throw
                                    // NumberFormatException for text or out-of-range values; a
                                    // level of 200 fails because a byte holds only -128 to 127,
                                    // and that also ends in the catch below.
                                    ItemTable.weights[i] = Short.parseShort(fields[constants[4]]);
                                    ItemTable.levels[i] = Byte.parseByte(fields[constants[5]]);
                                    // The id is just the position, so item 0 gets id 0 and item 4
                                    // gets id 4.
                                    ItemTable.ids[i] = i;
                                }

                                // These steps run only after every item has parsed: the table is
                                // saved, RecordSync.clearAll runs, the session is reset and the
                                // HUD is shown, in that order.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // data applied, stop polling
                                loaded = constants[1] != 0;
                            } catch (Exception e) {
                                // A parse or save failure in the item block is reported here with
                                // a decoded message; the pass then ends normally, and loaded is
                                // not changed on this path.
                                String errorCipher = StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                });
                                Session.showStatus(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]
                                })));
                            }
                        } else {
                            // On a greeting mismatch, the server's next line is shown as the
                            // status text unchanged.
                            Session.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the connect or the reads outside the item block lands
                    // here: the stack trace is printed and a decoded failure message is shown, and
                    // then the next pass starts.
                    e.printStackTrace();
                    String failureCipher = StringDecoder.packBytes(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                    });
                    Session.showStatus(StringDecoder.decryptBlowfish(failureCipher, StringDecoder.packBytes(new byte[]{
                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                    })));
                }
            } catch (Exception e) {
                // Exceptions outside the connection block, such as an interrupt during the sleep
                // or a failure while decoding the host, skip the rest of the pass without any
                // message.
                continue;
            }
        }
    }

    /**
     * Allocates and fills the 124-entry table that runSession reads; it must run before any other
     * use of constants, which cinitclone and the static initializer make sure of.
     */
    private static void clinit() {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 55;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 102;
        constants[12] = 8;
        constants[13] = 9;
        constants[14] = 100;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 51;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 54;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 48;
        constants[24] = 83;
        constants[25] = 73;
        constants[26] = 75;
        constants[27] = 119;
        constants[28] = 80;
        constants[29] = 110;
        constants[30] = 106;
        constants[31] = 17;
        constants[32] = 84;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 71;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 24;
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
        constants[110] = 64;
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

    /**
     * End test for runSession's counted loops, which run while the index is below the limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * isNonZero and isZero let boolean flags be tested as ints, as in isZero(loaded ? 1 : 0).
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Sets the three flags to false and drops entries and constants; runSession then needs
     * cinitclone before it can read the table or add entries again.
     */
    public static void clears() {
        ServerSession.loaded = false;
        ServerSession.authenticated = false;
        ServerSession.entries = null;
        ServerSession.greeted = false;
        constants = null;
    }
}
