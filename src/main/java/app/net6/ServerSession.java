/*
 * Runs a background connection loop that keeps contacting a server until it has read and stored a
 * full set of server data, plus a per-tick screen update that hands off to another screen after a
 * few calls. The class initializer fills the numeric table and creates the message list before any
 * method runs. randomZone sleeps, builds its strings at run time through StringDecoder, connects,
 * and checks the first reply line. If that check passes, it reads a fixed sequence of lines into
 * GameScreen3.entries, messages and the parallel Messages arrays. The loop ends only after
 * Messages, RecordSync and Session have been updated. clears returns every static field to its
 * default, so cinitclone must run again before either method is used.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All state is static, so every instance and every call of randomZone shares the same counter,
 * flags, list and numeric table.
 */
public final class ServerSession extends Screen2 {

    /**
     * Tick count raised by update on each call; it starts at zero and is reset only by clears.
     */
    public static int counter;
    /**
     * Loop condition of randomZone; it is set true only after all server data has been parsed and
     * the display has been shown.
     */
    public static boolean done;
    /**
     * Holds the result of the latest comparison between the server's first reply line and the
     * decrypted expected value; while it is false, each attempt sends the greeting first.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed piece of the server's checksum line per element; it is created in
     * cinitclone and set to null by clears.
     */
    public static ItemList messages;
    /**
     * Becomes true once the greeting has been sent; after that, attempts no longer call
     * Session.showBusy.
     */
    public static boolean greeted;

    /**
     * Holds 124 ints filled by initConstants, so every index read in this class must lie in
     * 0..123; it is null after clears until cinitclone runs again.
     */
    private static int[] constants;

    static {
        Static.regClass(53);
        // Running cinitclone here means the table and the list exist before update or randomZone
        // can first be called.
        cinitclone();
    }

    /**
     * Rebuilds the numeric table and gives messages a fresh empty list; it is public so the state
     * can be restored after clears, because the static block runs only once.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ItemList();
    }

    @Override
    public final void update() {
        // constants[0] evaluates to 5 and counter starts at 0, so calls one to six only increment;
        // on the seventh call counter is 6 and a screen is shown, and it is shown again on every
        // later call because counter is never lowered here.
        if (counter > constants[0]) {
            // Both branches call Session.initScreens first and differ only in which screen is
            // shown, chosen by the sign of Platform.getStatus().
            if (Platform.getStatus() >= 0) {
                Session.initScreens();
                Session.display.show();
            } else {
                Session.initScreens();
                Session.loadingScreen.show();
            }
        }
        // constants[1] is 1, so counter grows by one per call and is not capped.
        counter += constants[1];
    }

    // Keeps contacting the server until done is set
    public static void randomZone() {
        // Failures never end the loop, because each one is caught inside the body; only a fully
        // successful parse sets done, so against an unreachable server this runs for as long as
        // the thread lives.
        while (!done) {

            // This outer catch swallows anything that escapes, including an InterruptedException
            // from the sleep, and the loop goes straight on to the next attempt.
            try {
                // The busy indicator appears only until the greeting has been sent once.
                if (!greeted)
                    Session.showBusy();

                // The 3120 ms wait comes before every attempt, the first one included, so no
                // connection is made until at least that long after the call.
                Thread.sleep(3120L);

                // The host is rebuilt on every iteration: two char arrays built from the constants
                // table are passed to decryptBlowfish, and the result names the host for
                // openSocket.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[11], (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[20], (byte)constants[3], (byte)constants[7]}),
                        StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[25], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[59], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[70], (byte)constants[3], (byte)constants[70]})
                );

                // try-with-resources closes the socket at the end of each attempt, whether it
                // succeeds or fails, so each retry opens a new connection; constants[73] is passed
                // as the port.
                try (Socket socket = GameLoader.openSocket(host, constants[73])) {
                    // The second argument is true because constants[1] is 1, so the PrintWriter
                    // flushes on println and the greeting goes out without an explicit flush.
                    PrintWriter output = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[1] != 0);
                    BufferedReader input = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // The greeting is skipped while authenticated is true; this happens on a retry
                    // after authentication passed but the data parse below failed.
                    if (!authenticated) {
                        output.println(Protocol.greeting);
                        greeted = true;
                    }
                    // If the server closes without sending a line, readLine returns null and trim
                    // throws a NullPointerException, which the outer catch reports as a connection
                    // error.
                    String response = input.readLine().trim();

                    String key = StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[20], (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[20], (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[17]}),
                            StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[75], (byte)constants[3], (byte)constants[76], (byte)constants[3], (byte)constants[77], (byte)constants[3], (byte)constants[76], (byte)constants[3], (byte)constants[78], (byte)constants[3], (byte)constants[79], (byte)constants[3], (byte)constants[80], (byte)constants[3], (byte)constants[81], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[70]})
                    );

                    // The match is exact and case-sensitive; only the server's line is trimmed, so
                    // surrounding spaces in the reply do not matter but any other difference
                    // fails.
                    authenticated = response.equals(key);

                    // On success the reply must follow this line order: title, line count, that
                    // many content lines, message of the day, router list, checksum list.
                    if (authenticated) {

                        String title = input.readLine();
                        // A count that is not a decimal int makes parseInt throw, which the outer
                        // catch reports as a connection error.
                        int amountOfLines = Integer.parseInt(input.readLine());
                        StringBuffer content = new StringBuffer();
                        // constants[3] evaluates to 0, so the loop reads exactly amountOfLines
                        // lines; a count of 0 or less leaves content empty, and each line read is
                        // followed by the same decrypted separator string.
                        for (int i = constants[3]; i < amountOfLines; i++)
                            content.append(input.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[82], (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[83], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[82], (byte)constants[3], (byte)constants[84]}),
                                    StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[86], (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[87], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[56], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[88], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[89], (byte)constants[3], (byte)constants[70]})
                            ));
                        String messageOfTheDay = input.readLine();

                        // Three elements are appended in a fixed order (title, joined content,
                        // message of the day), so readers of GameScreen3.entries can rely on that
                        // order for each successful read.
                        GameScreen3.entries.addElement(title);
                        GameScreen3.entries.addElement(content.toString());
                        GameScreen3.entries.addElement(messageOfTheDay);

                        // The router line is read before the checksum line but parsed only after
                        // it, inside the inner try.
                        String routerAddresses = input.readLine();
                        String checkSum = input.readLine();
                        // The same two char arrays are used here and in the router split below, so
                        // both lines are split on the same decrypted delimiter.
                        String[] checkSumAddresses = Splitter.split(checkSum, StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[51]}),
                                StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[92], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[70]})
                        ));

                        // Each piece is trimmed and appended; the list is not cleared first, so
                        // elements from earlier calls stay in it.
                        for (int i = constants[3]; i < checkSumAddresses.length; i++)
                            messages.addElement(checkSumAddresses[i].trim());

                        // The active dialog is cleared before parsing starts, so it stays cleared
                        // even if the parse below fails.
                        Session.activeDialog = null;

                        // Failures in this block show a different status from the outer catch and
                        // leave done false, so the loop retries on a new connection.
                        try {
                            // Each router entry becomes one element of the Messages arrays, so
                            // their length equals the number of pieces.
                            String[] md5Checksum = Splitter.split(routerAddresses, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[51]}),
                                    StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[92], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[70]})
                            ));

                            // The five parallel arrays are given the same length, so index i
                            // refers to one entry across all of them; each attempt that reaches
                            // this point replaces them.
                            Messages.names = new String[md5Checksum.length];
                            Messages.values = new String[md5Checksum.length];
                            Messages.codes = new short[md5Checksum.length];
                            Messages.types = new byte[md5Checksum.length];
                            Messages.ids = new int[md5Checksum.length];

                            for (int i = constants[3]; i < md5Checksum.length; i++) {
                                // Each entry is split again on another decrypted delimiter and
                                // must give at least four fields, in the order name, value, code
                                // and type; with fewer fields the index throws, and the inner
                                // catch reports it.
                                String[] data = Splitter.split(md5Checksum[i].trim(), StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[93], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[83], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[20]}),
                                        StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[94], (byte)constants[3], (byte)constants[75], (byte)constants[3], (byte)constants[20], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[95], (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[97], (byte)constants[3], (byte)constants[81], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[70]})
                                ));
                                Messages.names[i] = data[constants[3]];
                                // constants[1] is 1, constants[5] is 2 and constants[6] is 3, so
                                // fields one to three go to values, codes and types.
                                Messages.values[i] = data[constants[1]];
                                // The code must parse as a short and the type as a byte; for
                                // example a code of 40000 or a type of 200 throws
                                // NumberFormatException and sends control to the inner catch.
                                Messages.codes[i] = Short.parseShort(data[constants[5]]);
                                Messages.types[i] = Byte.parseByte(data[constants[6]]);
                                // The id is simply the entry's position in the router line, so ids
                                // run 0..n-1.
                                Messages.ids[i] = i;
                            }

                            // These calls come only after all five arrays are filled; any
                            // exception they throw is also caught by the inner catch and leaves
                            // done false.
                            Messages.prepare();
                            RecordSync.sync();
                            Session.initScreens();
                            Session.display.show();

                            // constants[1] is 1, so done becomes true; the loop exits after this
                            // iteration, once the socket has been closed.
                            done = constants[1] != 0;
                        } catch (Exception exception) {
                            // The parse-failure status is built at run time from two char arrays
                            // like the other strings in this method; the loop then continues with
                            // authenticated still true.
                            Session.showStatus(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[84], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[84], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[14]}),
                                    StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[82], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[77], (byte)constants[3], (byte)constants[103], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[76], (byte)constants[3], (byte)constants[104], (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[78], (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[93], (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[95], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[80], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[82], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[104], (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[77], (byte)constants[3], (byte)constants[70]})
                            ));
                        }
                    } else {
                        // On a mismatch, the next line from the server is shown as the status, and
                        // authenticated stays false, so the next attempt sends the greeting again.
                        Session.showStatus(input.readLine());
                    }
                } catch (Exception exception) {
                    // This catch covers connection failures, missing lines and a bad line count;
                    // it prints the trace and shows a fixed status built through decryptBlowfish.
                    exception.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[11], (byte)constants[3], (byte)constants[82], (byte)constants[3], (byte)constants[20], (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[14]}),
                            StringDecoder.bytesToChars(new byte[]{(byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[117], (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[92], (byte)constants[3], (byte)constants[93], (byte)constants[3], (byte)constants[81], (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[116], (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[82], (byte)constants[3], (byte)constants[11], (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[89], (byte)constants[3], (byte)constants[113], (byte)constants[3], (byte)constants[103], (byte)constants[3], (byte)constants[88], (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[87], (byte)constants[3], (byte)constants[88], (byte)constants[3], (byte)constants[76], (byte)constants[3], (byte)constants[113], (byte)constants[3], (byte)constants[84], (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[113], (byte)constants[3], (byte)constants[81], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[72], (byte)constants[3], (byte)constants[30], (byte)constants[3], (byte)constants[101], (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[78], (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[114], (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[80], (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[116], (byte)constants[3], (byte)constants[93], (byte)constants[3], (byte)constants[88], (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[70], (byte)constants[3], (byte)constants[70]})
                    ));
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Fills the table of numbers used in place of literals
    private static void initConstants() {
        // The size 124 matches the highest index assigned below, 123; reads of any index outside
        // 0..123 throw.
        constants = new int[124];
        // Shift binds tighter than xor, so this is (37 << 1) ^ 79 = 74 ^ 79 = 5, the threshold
        // used by update.
        constants[0] = (0xa5 ^ 0x80) << " ".length() ^ (0x27 ^ 0x68);
        // " ".length() is 1 and "   ".length() is 3; most entries are built from these two values
        // with xor and shifts.
        constants[1] = " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Each side works out to 19 << 2 = 76, and the right side is then xor'd with -1 to give
        // ~76, so the result is 76 & ~76 = 0; this is the start index of the loops and the first
        // field index.
        constants[3] = ((0xe3 ^ 0xc6) << (" ".length() << " ".length()) ^ 88 + 100 - 165 + 112) << (" ".length() << " ".length()) & ((75 + 84 - 151 + 121 ^ (0x18 ^ 0x51) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        constants[4] = 0xb8 ^ 0x8f;
        // 1 << 1 gives 2, the code field index used when splitting router entries.
        constants[5] = " ".length() << " ".length();
        // Gives 3, the type field index, which is also the reason each router entry must have at
        // least four fields.
        constants[6] = "   ".length();
        constants[7] = ((0xfc ^ 0x93) << " ".length() ^ 191 + 198 - 362 + 172) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x9e ^ 0x99;
        constants[11] = (0x3c ^ 0x57 ^ (0xb3 ^ 0xb8) << "   ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0xa4 ^ 0xad;
        constants[14] = ((0x3f ^ 0x68) << " ".length() ^ 12 + 42 - -36 + 93) << (" ".length() << " ".length());
        constants[15] = (0x44 ^ 0x41) << " ".length();
        constants[16] = 112 + 68 - 178 + 181 ^ (0xbe ^ 0x91) << (" ".length() << " ".length());
        constants[17] = 0xd2 ^ 0x9b ^ (0xf9 ^ 0xc4) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xb1 ^ 0xbc;
        constants[20] = ((0xa2 ^ 0xa5) << " ".length() ^ (0x9b ^ 0x8e)) << " ".length();
        constants[21] = (0xbf ^ 0xb8) << " ".length();
        constants[22] = 0x80 ^ 0xad ^ (0xa1 ^ 0xb0) << " ".length();
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x71 ^ 0x22;
        constants[25] = 0xd8 ^ 0x97 ^ "   ".length() << " ".length();
        constants[26] = 0x75 ^ 0xc ^ (3 ^ 0x1a) << " ".length();
        constants[27] = 0xa ^ 0x7d;
        constants[28] = ((0x19 ^ 0x10) << (" ".length() << " ".length()) ^ (0xd ^ 0x2c)) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x2d ^ 0x1a) << " ".length();
        constants[30] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4e ^ 0x77)) << " ".length();
        constants[31] = 0x20 ^ 0x31;
        constants[32] = (68 + 153 - 172 + 126 ^ (0xd4 ^ 0x89) << " ".length()) << (" ".length() << " ".length());
        constants[33] = (97 + 0 - 89 + 181 ^ (0x34 ^ 0x19) << (" ".length() << " ".length())) << " ".length();
        constants[34] = 0xd0 ^ 0xc3;
        constants[35] = 0x9d ^ 0xb4 ^ (0x44 ^ 0x73) << " ".length();
        constants[36] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[37] = 0x74 ^ 0x61;
        constants[38] = (0x43 ^ 0x12 ^ (0x69 ^ 0x44) << " ".length()) << " ".length();
        constants[39] = 0x86 ^ 0xb5 ^ (6 ^ 0xf) << (" ".length() << " ".length());
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x72 ^ 0x6b) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x95);
        constants[42] = ((0x9f ^ 0x8c) << "   ".length() ^ 61 + 89 - 86 + 67) << (" ".length() << " ".length());
        constants[43] = ((0xf ^ 0x52) << " ".length() ^ 13 + 145 - 146 + 171) << " ".length();
        constants[44] = (0x4d ^ 0x48) << "   ".length() ^ (0x11 ^ 0x22);
        constants[45] = (0x79 ^ 0x64) << (" ".length() << " ".length());
        constants[46] = ((0x25 ^ 0x22) << (" ".length() << (" ".length() << " ".length())) ^ (0xf3 ^ 0x84)) << (" ".length() << " ".length());
        constants[47] = (0x6c ^ 0x5b) << " ".length() ^ (0xcc ^ 0xbf);
        constants[48] = 0xce ^ 0xa3;
        constants[49] = (0x63 ^ 0x6c) << " ".length();
        constants[50] = 0xa0 ^ 0xbf;
        constants[51] = ((0x69 ^ 0x58) << " ".length() ^ (0x43 ^ 0x2c)) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0xad ^ 0xa8);
        constants[53] = 0x77 ^ 0x56;
        constants[54] = (0xd ^ 0x1c) << " ".length();
        constants[55] = 86 + 14 - 7 + 56 ^ (0x67 ^ 0x3c) << " ".length();
        constants[56] = 0x66 ^ 9;
        constants[57] = (0x7b ^ 0x72) << (" ".length() << " ".length());
        constants[58] = 0x11 ^ 0x34;
        constants[59] = 0x4e ^ 0x41 ^ (0x72 ^ 0x6b) << (" ".length() << " ".length());
        constants[60] = ((4 ^ 0x19) << (" ".length() << " ".length()) ^ (0x59 ^ 0x3e)) << " ".length();
        constants[61] = (0x3c ^ 0x11) << " ".length() ^ (0xe4 ^ 0x99);
        constants[62] = 5 ^ 0x62;
        constants[63] = (0x1d ^ 0x18) << "   ".length();
        constants[64] = (0x28 ^ 0x27) << " ".length() ^ (0x4b ^ 0x7c);
        constants[65] = (0x6f ^ 0x68) << "   ".length();
        constants[66] = (108 + 50 - 70 + 123 ^ (0x25 ^ 0x46) << " ".length()) << " ".length();
        constants[67] = 0xea ^ 0xc1;
        constants[68] = (3 ^ 0x28 ^ " ".length() << (0xc ^ 9)) << (" ".length() << " ".length());
        constants[69] = 0x99 ^ 0xb4;
        constants[70] = (0x4a ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 115 + 16 - 55 + 97;
        constants[71] = (0xb1 ^ 0xa6) << " ".length();
        constants[72] = 0x97 ^ 0xb8;
        // Addition binds tighter than shift, so the sum is taken first and then shifted left by
        // one; randomZone passes the result as the port.
        constants[73] = 2157 + 880 - 2074 + 2370 << " ".length();
        constants[74] = ((0x7a ^ 0x33) << " ".length() ^ 129 + 40 - 39 + 33) << " ".length();
        constants[75] = (0xce ^ 0xc7) << "   ".length();
        constants[76] = 7 ^ 0x64 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[77] = (0x98 ^ 0x93) << " ".length() ^ (0x24 ^ 0x7f);
        constants[78] = (0x58 ^ 0x5f) << " ".length() ^ (0x7d ^ 6);
        constants[79] = ((0x93 ^ 0x98) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
        constants[80] = (0x30 ^ 0xb) << " ".length() ^ (0x45 ^ 0x62);
        constants[81] = 245 + 179 - 355 + 186 ^ (0xbf ^ 0xb4) << (" ".length() << (" ".length() << " ".length()));
        constants[82] = 0x46 ^ 0x77;
        constants[83] = 0xf4 ^ 0x95;
        constants[84] = 0x11 ^ 0x28;
        constants[85] = (0x8d ^ 0x80) << "   ".length();
        constants[86] = (102 + 62 - 87 + 84 ^ (0xf4 ^ 0xb1) << " ".length()) << " ".length();
        constants[87] = 0x14 ^ 0x6d;
        constants[88] = (0x2e ^ 0x59 ^ (0x1b ^ 0x1e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[89] = 0xea ^ 0xbf;
        constants[90] = (0x7b ^ 0x34) << " ".length() ^ 82 + 166 - 130 + 53;
        constants[91] = 0xa5 ^ 0xc6;
        constants[92] = ((0x60 ^ 0x65) << "   ".length() ^ (0xb ^ 0x1a)) << " ".length();
        constants[93] = 16 + 86 - -64 + 85 ^ (0x34 ^ 0x7b) << " ".length();
        constants[94] = 0xa ^ 0x49;
        constants[95] = 159 + 109 - 208 + 153 ^ (0xa5 ^ 0x8c) << (" ".length() << " ".length());
        constants[96] = 0x4a ^ 0xb;
        constants[97] = ((7 ^ 0x10) << " ".length() ^ (0x73 ^ 0x52)) << "   ".length();
        constants[98] = (0xad ^ 0xa6) << "   ".length();
        constants[99] = (0xc5 ^ 0x92) << " ".length() ^ 184 + 93 - 215 + 137;
        constants[100] = 0x2f ^ 0x76;
        constants[101] = (0x11 ^ 0x68) << " ".length() ^ 65 + 112 - 150 + 138;
        constants[102] = (143 + 25 - 66 + 43 ^ (0x75 ^ 0x5e) << (" ".length() << " ".length())) << " ".length();
        constants[103] = (0x3b ^ 0x1a) << " ".length();
        constants[104] = (0x17 ^ 0x2c) << " ".length();
        constants[105] = ((0x84 ^ 0x8f) << (" ".length() << (" ".length() << " ".length())) ^ 16 + 71 - -18 + 68) << " ".length();
        constants[106] = 0xb2 ^ 0x89;
        constants[107] = (0x40 ^ 0x4f) << (" ".length() << " ".length());
        constants[108] = (0x8e ^ 0x91) << " ".length();
        constants[109] = 0x73 ^ 0x44 ^ " ".length() << "   ".length();
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (114 + 125 - 164 + 80 ^ (0x10 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        constants[112] = 0x16 ^ 0x53;
        constants[113] = ((0xef ^ 0xa6) << " ".length() ^ 170 + 148 - 180 + 39) << " ".length();
        constants[114] = ((0xa7 ^ 0x88) << (" ".length() << " ".length()) ^ 96 + 17 - 67 + 107) << " ".length();
        constants[115] = ((0xc6 ^ 0x8d) << " ".length() ^ 14 + 84 - 77 + 112) << (" ".length() << " ".length());
        constants[116] = (0xbf ^ 0x96) << " ".length();
        constants[117] = (0x37 ^ 0x4a ^ (8 ^ 0x35) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x31 ^ 0xa) << " ".length() ^ (0x55 ^ 0x78);
        constants[119] = (0xb ^ 0x1c) << (" ".length() << " ".length());
        constants[120] = 0x9a ^ 0xc7;
        constants[121] = (0xbc ^ 0x93) << " ".length();
        constants[122] = (0x68 ^ 0x77) << " ".length() & ~((0xb4 ^ 0xab) << " ".length()) ^ (0xe5 ^ 0xba);
        constants[123] = "   ".length() << (87 + 8 - 18 + 70 ^ (0x20 ^ 0x6b) << " ".length());
    }

    /**
     * Resets every static field to its default and drops the list and the table; until cinitclone
     * runs again, update and randomZone throw NullPointerException on their first table read,
     * because the static initializer does not run a second time.
     */
    public static void clears() {
        counter = 0;
        done = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
