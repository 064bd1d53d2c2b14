/*
 * Fetches a data set from a server over a line-based UTF-8 socket protocol, and also provides a
 * delayed task that tears down a shared connection. connect() retries in a loop: it pauses, opens
 * a socket, sends a handshake line and compares the server's first reply with an expected string.
 * On a match it reads a header, a counted body, a footer, a record line and an entry line. It then
 * fills the MainMidlet parallel arrays, ServerData.lines and entries, and saves and refreshes the
 * screens. Public static flags carry state between attempts and other classes. Every literal
 * string and the port come from the constants table, so initConstants must have run before connect
 * or run use it.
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
 * Instances hold no state of their own; run works only on static and shared connection fields, and
 * all the loading logic is static.
 */
public final class NetworkClient
implements Runnable {
        /**
         * Collects the trimmed parts of the entry line from each successful load through
         * addElement; the shown code never empties it, and clears() sets it to null.
         */
        public static ServerLink7 entries;
        /**
         * Result of the last comparison of the server's reply with the expected string; it keeps
         * its value across attempts and decides whether sent may still change.
         */
        public static boolean authenticated;
        /**
         * Keep-going flag for connect(): the loop runs only while it is true, and it starts out
         * false, so something must set it before connect() does any work.
         */
        public static boolean finished;
        /**
         * Becomes true once a handshake has gone out while not authenticated; while it is true,
         * connect() stops calling GameCanvas.showBusy() before each attempt.
         */
        public static boolean sent;
        /**
         * Lookup table of 124 ints filled by initConstants; index 0 holds 1 and index 1 holds 0,
         * which the code uses as true, false and the start index of every loop.
         */
        private static int[] constants;

        static {
                // Runs before initStatics, so the registration happens before the constants table
                // and entries exist.
                Static.regClass(10);
                initStatics();
        }

        /**
         * Waits 20 seconds and then, if the shared connection still reports ready, closes its
         * socket and marks it ended and not connected, so a session left open past that delay is
         * torn down.
         */
        @Override
        public final void run() {
                try {
                    // 20000 ms is 20 seconds; an interrupt only shortens the wait, because the
                    // check below still runs.
                    Thread.sleep(20000L);
                } catch (InterruptedException e) {
                    // an early wake-up still goes on to the check below
                }
                // If ready is already false, nothing is closed or reset, so a connection that
                // finished on its own is left alone.
                if (!isNonZero(Connection.instance.ready ? 1 : 0)) {
                    return;
                }
                try {
                    // The socket is closed before the flags change, so other code never sees ready
                    // false while the socket is still open.
                    Connection.instance.socket.close();
                } catch (Exception e) {
                    // the state is reset even if closing fails
                }
                // constants[0] is 1, so ended becomes true; constants[1] is 0, so ready and
                // connected both become false.
                Connection.ended = constants[0] != 0;
                Connection.instance.ready = constants[1] != 0;
                Connection.instance.connected = constants[1] != 0;
                // The handler is reset last, after the flags show the connection as gone.
                Connection.instance.handler.reset();
        }

        // Keeps contacting the server while the flag is set; a complete load clears it.
        public static void connect() {
                // finished is turned into 1 or 0 and the loop continues while it is non-zero; the
                // only exit inside the loop is the assignment that sets finished to false after a
                // complete load.
                while (!isZero(finished ? 1 : 0)) {
                    try {
                        // The busy indicator shows only until the first handshake has been sent
                        // unauthenticated, and not on later retries.
                        if (isZero(sent ? 1 : 0)) {
                            GameCanvas.showBusy();
                        }
                        // A 3120 ms pause comes before every attempt, the first one included, so
                        // retries are spaced about three seconds apart.
                        Thread.sleep(3120L);
                        // The host name is rebuilt on every attempt from two byte arrays whose
                        // values come from the constants table.
                        String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
                        // constants[73] is 6666.
                        int port = constants[73];
                        try {
                            // failure records whatever the exchange throws, so the finally block
                            // below can tell a clean exit from a failed one.
                            Socket socket = GameLoader.openSocket(host, port);
                            Throwable failure = null;
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                                // constants[0] is 1, so autoflush is on; println therefore sends
                                // the handshake at once, and the readLine below does not wait for
                                // a line that was never flushed out.
                                PrintWriter printWriter = new PrintWriter(outputStreamWriter, constants[0] != 0);
                                InputStream inputStream = socket.getInputStream();
                                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                                // Both directions use UTF-8, and the reader splits the reply into
                                // lines.
                                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                                // The handshake goes out on every new connection. sent is set
                                // only while not authenticated.
                                printWriter.println(MainScreen.handshake);
                                if (isZero(authenticated ? 1 : 0)) {
                                    sent = constants[0] != 0;
                                }
                                // If the server closes before sending a line, readLine returns
                                // null and trim throws a NullPointerException, which the catch
                                // below the socket block handles.
                                String response = bufferedReader.readLine().trim();
                                String expected = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                                // Only the reply is trimmed; the comparison is exact and
                                // case-sensitive, so any other first line leaves authenticated
                                // false.
                                authenticated = response.equals(expected);
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // Header, line count, body lines, footer, record line and
                                    // entry line must arrive in exactly this order.
                                    String header = bufferedReader.readLine();
                                    // A non-numeric count throws NumberFormatException, which is
                                    // handled as a connection failure by the outer catch, not by
                                    // the record catch.
                                    int lineCount = Integer.parseInt(bufferedReader.readLine());
                                    StringBuffer stringBuffer = new StringBuffer();
                                    int i = constants[1];
                                    // The loop runs while i < lineCount. With a count of 3 it
                                    // reads three lines and puts the decoded suffix after each
                                    // one, suffix included after the last; a count of 0 or less
                                    // leaves the body empty.
                                    while (!isAtLeast(i, lineCount)) {
                                        StringBuffer appended = stringBuffer.append(bufferedReader.readLine());
                                        String suffix = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]}));
                                        appended.append(suffix);
                                        ++i;
                                    }
                                    // The footer comes directly after the counted body lines, then
                                    // the record line, then the entry line.
                                    String footer = bufferedReader.readLine();
                                    String recordsLine = bufferedReader.readLine();
                                    String entriesLine = bufferedReader.readLine();
                                    String delimiter = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                                    // The entries are split before the record try block, so a
                                    // failure here also goes to the outer catch.
                                    String[] entryParts = ClientThread.splitString(entriesLine, delimiter);
                                    // The active dialog is cleared before parsing, so it stays
                                    // cleared even when parsing fails.
                                    GameCanvas.activeDialog = null;
                                    try {
                                        // Built from the same byte arrays as delimiter above.
                                        String recordDelimiter = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                                        String[] records = ClientThread.splitString(recordsLine, recordDelimiter);
                                        // The five arrays are replaced before any record parses.
                                        // If parsing fails, they keep only the records before the
                                        // failing one until a later attempt replaces them again.
                                        MainMidlet.names = new String[records.length];
                                        MainMidlet.values = new String[records.length];
                                        MainMidlet.codes = new short[records.length];
                                        MainMidlet.types = new byte[records.length];
                                        MainMidlet.ids = new int[records.length];
                                        // One pass per record: k runs from 0 while k <
                                        // records.length.
                                        int k = constants[1];
                                        while (!isAtLeast(k, records.length)) {
                                            // The record is trimmed before splitting, so leading
                                            // or trailing blanks on a record do not end up in its
                                            // first or last field.
                                            String record = records[k].trim();
                                            String fieldDelimiter = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]}));
                                            // Each record needs at least four fields; fewer throws
                                            // ArrayIndexOutOfBoundsException, which the record
                                            // catch turns into a status message.
                                            String[] fields = ClientThread.splitString(record, fieldDelimiter);
                                            // The indexes are constants[1], [0], [4] and [5], that
                                            // is 0, 1, 2 and 3, so the fields go in order to name,
                                            // value, code and type.
                                            MainMidlet.names[k] = fields[constants[1]];
                                            MainMidlet.values[k] = fields[constants[0]];
                                            // Parsing fails with NumberFormatException unless the
                                            // code fits a short, -32768 to 32767, and the type
                                            // fits a byte, -128 to 127.
                                            MainMidlet.codes[k] = Short.parseShort(fields[constants[4]]);
                                            MainMidlet.types[k] = Byte.parseByte(fields[constants[5]]);
                                            // The id is the record's position in the line.
                                            MainMidlet.ids[k] = k;
                                            ++k;
                                        }
                                        // Header, joined body and footer go in as three separate
                                        // elements, in this order, then the entries; both only
                                        // once every record has parsed, so a failed attempt adds
                                        // nothing that the next one adds again.
                                        ServerData.lines.addElement(header);
                                        // The body is added as one joined string, with a suffix
                                        // after every line read.
                                        ServerData.lines.addElement(stringBuffer.toString());
                                        ServerData.lines.addElement(footer);
                                        int j = constants[1];
                                        while (!isAtLeast(j, entryParts.length)) {
                                            // Each entry part is trimmed before it is stored.
                                            entries.addElement(entryParts[j].trim());
                                            ++j;
                                        }
                                        // Records are saved only after the lines and entries have
                                        // been added, and the screens are rebuilt and refreshed
                                        // after that.
                                        MainMidlet.saveRecords();
                                        RecordSync.clearAll();
                                        GameCanvas.initScreens();
                                        GameCanvas.listScreen.refresh();
                                        // constants[1] is 0, so finished becomes false and the
                                        // while condition ends connect() after this pass.
                                        finished = constants[1] != 0;
                                    }
                                    catch (Exception exception) {
                                        // finished stays true here, so the loop reconnects and
                                        // sends the handshake again; sent is left alone because
                                        // authenticated is still true.
                                        String errorMessage = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]}));
                                        GameCanvas.showStatus(errorMessage);
                                    }
                                } else {
                                    // If the reply does not match, the next line the server sends
                                    // is shown as status, and the loop tries again after the
                                    // pause.
                                    GameCanvas.showStatus(bufferedReader.readLine());
                                }
                            }
                            catch (Throwable throwable) {
                                // The failure is kept and rethrown unchanged, so the outer catch
                                // receives the original exception and not one from closing.
                                failure = throwable;
                                throw throwable;
                            }
                            finally {
                                // a failure of the exchange stays the primary one, a close failure is attached to it
                                if (isNotNull(socket)) {
                                    // On a clean exit a failing close throws on its own and
                                    // reaches the outer catch like any exchange failure.
                                    if (isNull(failure)) {
                                        socket.close();
                                    } else {
                                        try {
                                            socket.close();
                                        }
                                        catch (Throwable closeFailure) {
                                            // addSuppressed throws IllegalArgumentException when
                                            // asked to suppress an exception into itself, so the
                                            // same object is never attached.
                                            if (isNotSame(failure, closeFailure)) {
                                                failure.addSuppressed(closeFailure);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception exception) {
                            // Covers connect failures, I/O errors, a missing reply line and a bad
                            // line count; the trace is printed, a status message is shown, and the
                            // loop retries.
                            exception.printStackTrace();
                            String failureMessage = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
                            GameCanvas.showStatus(failureMessage);
                        }
                    }
                    catch (Exception exception) {
                        continue;
                    }
                }
        }

        /**
         * The table is filled before entries is created, and both happen inside the static
         * initializer before any method of this class runs.
         */
        public static void initStatics() {
                NetworkClient.initConstants();
                entries = new ServerLink7();
        }

        /**
         * Package-private, so only code in this package can create the Runnable.
         */
        NetworkClient() {
        }

        // Table of numbers behind the encoded strings and the server port.
        private static void initConstants() {
                // 124 slots; many are computed from string lengths and shifts instead of being
                // written as literals.
                NetworkClient.constants = new int[124];
                // The length of the empty string is 0 and the length of a single space is 1, so 0
                // ^ 1 gives 1.
                NetworkClient.constants[0] = "".length() ^ " ".length();
                NetworkClient.constants[1] = 0;
                NetworkClient.constants[2] = 16;
                NetworkClient.constants[3] = 55;
                // 1 << 1 gives 2, the field index used for the code.
                NetworkClient.constants[4] = " ".length() << " ".length();
                // A three-space string gives 3, the field index used for the type.
                NetworkClient.constants[5] = "   ".length();
                NetworkClient.constants[6] = 50;
                // 1 << (1 << 1) is 1 << 2, which gives 4.
                NetworkClient.constants[7] = " ".length() << (" ".length() << " ".length());
                NetworkClient.constants[8] = 5;
                // 3 << 1 gives 6.
                NetworkClient.constants[9] = "   ".length() << " ".length();
                NetworkClient.constants[10] = 7;
                NetworkClient.constants[11] = 102;
                // 1 << 3 gives 8.
                NetworkClient.constants[12] = " ".length() << "   ".length();
                NetworkClient.constants[13] = 9;
                NetworkClient.constants[14] = 100;
                NetworkClient.constants[15] = 10;
                NetworkClient.constants[16] = 11;
                NetworkClient.constants[17] = 51;
                NetworkClient.constants[18] = 12;
                NetworkClient.constants[19] = 13;
                NetworkClient.constants[20] = 54;
                NetworkClient.constants[21] = 14;
                NetworkClient.constants[22] = 15;
                // The innermost 1 << 1 is 2, then 1 << 2 is 4, and 3 << 4 gives 48.
                NetworkClient.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
                NetworkClient.constants[24] = 83;
                NetworkClient.constants[25] = 73;
                NetworkClient.constants[26] = 75;
                NetworkClient.constants[27] = 119;
                NetworkClient.constants[28] = 80;
                NetworkClient.constants[29] = 110;
                NetworkClient.constants[30] = 106;
                NetworkClient.constants[31] = 17;
                NetworkClient.constants[32] = 84;
                NetworkClient.constants[33] = 18;
                NetworkClient.constants[34] = 19;
                NetworkClient.constants[35] = 71;
                NetworkClient.constants[36] = 20;
                NetworkClient.constants[37] = 21;
                NetworkClient.constants[38] = 22;
                NetworkClient.constants[39] = 23;
                NetworkClient.constants[40] = 24;
                NetworkClient.constants[41] = 25;
                NetworkClient.constants[42] = 108;
                NetworkClient.constants[43] = 26;
                NetworkClient.constants[44] = 27;
                NetworkClient.constants[45] = 116;
                NetworkClient.constants[46] = 28;
                NetworkClient.constants[47] = 29;
                NetworkClient.constants[48] = 109;
                NetworkClient.constants[49] = 30;
                NetworkClient.constants[50] = 31;
                NetworkClient.constants[51] = 52;
                NetworkClient.constants[52] = 32;
                NetworkClient.constants[53] = 33;
                NetworkClient.constants[54] = 34;
                NetworkClient.constants[55] = 35;
                NetworkClient.constants[56] = 111;
                NetworkClient.constants[57] = 36;
                NetworkClient.constants[58] = 37;
                NetworkClient.constants[59] = 107;
                NetworkClient.constants[60] = 38;
                NetworkClient.constants[61] = 39;
                NetworkClient.constants[62] = 103;
                NetworkClient.constants[63] = 40;
                NetworkClient.constants[64] = 41;
                NetworkClient.constants[65] = 56;
                NetworkClient.constants[66] = 42;
                NetworkClient.constants[67] = 43;
                NetworkClient.constants[68] = 44;
                NetworkClient.constants[69] = 45;
                NetworkClient.constants[70] = 61;
                NetworkClient.constants[71] = 46;
                NetworkClient.constants[72] = 47;
                // The port passed to openSocket.
                NetworkClient.constants[73] = 6666;
                NetworkClient.constants[74] = 98;
                NetworkClient.constants[75] = 72;
                NetworkClient.constants[76] = 115;
                NetworkClient.constants[77] = 77;
                NetworkClient.constants[78] = 117;
                NetworkClient.constants[79] = 90;
                NetworkClient.constants[80] = 81;
                NetworkClient.constants[81] = 79;
                NetworkClient.constants[82] = 49;
                NetworkClient.constants[83] = 97;
                NetworkClient.constants[84] = 57;
                NetworkClient.constants[85] = 104;
                NetworkClient.constants[86] = 86;
                NetworkClient.constants[87] = 121;
                // 0x28 ^ 0x0F is 40 ^ 15 = 39, and 39 << 1 gives 78.
                NetworkClient.constants[88] = (0x28 ^ 0xF) << " ".length();
                NetworkClient.constants[89] = 85;
                NetworkClient.constants[90] = 53;
                NetworkClient.constants[91] = 99;
                NetworkClient.constants[92] = 114;
                NetworkClient.constants[93] = 101;
                NetworkClient.constants[94] = 67;
                NetworkClient.constants[95] = 113;
                NetworkClient.constants[96] = 65;
                NetworkClient.constants[97] = 120;
                NetworkClient.constants[98] = 88;
                NetworkClient.constants[99] = 105;
                NetworkClient.constants[100] = 89;
                NetworkClient.constants[101] = 87;
                NetworkClient.constants[102] = 122;
                NetworkClient.constants[103] = 66;
                NetworkClient.constants[104] = 118;
                NetworkClient.constants[105] = 58;
                NetworkClient.constants[106] = 59;
                NetworkClient.constants[107] = 60;
                NetworkClient.constants[108] = 62;
                NetworkClient.constants[109] = 63;
                NetworkClient.constants[110] = 64;
                NetworkClient.constants[111] = 68;
                NetworkClient.constants[112] = 69;
                NetworkClient.constants[113] = 70;
                NetworkClient.constants[114] = 74;
                NetworkClient.constants[115] = 76;
                NetworkClient.constants[116] = 82;
                NetworkClient.constants[117] = 112;
                NetworkClient.constants[118] = 91;
                NetworkClient.constants[119] = 92;
                NetworkClient.constants[120] = 93;
                NetworkClient.constants[121] = 94;
                NetworkClient.constants[122] = 95;
                NetworkClient.constants[123] = 96;
        }

        /**
         * The loops call this negated, so they run while n < n2 and stop at once when n2 is 0 or
         * negative.
         */
        private static boolean isAtLeast(int n, int n2) {
                return n >= n2;
        }

        /**
         * Compares references, not equals(), which is what the suppression check needs.
         */
        private static boolean isNotSame(Object object, Object object2) {
                return object != object2;
        }

        private static boolean isNotNull(Object object) {
                return object != null;
        }

        private static boolean isNull(Object object) {
                return object == null;
        }

        /**
         * Booleans are turned into 1 or 0 before they reach this and isZero.
         */
        private static boolean isNonZero(int n) {
                return n != 0;
        }

        private static boolean isZero(int n) {
                return n == 0;
        }

        /**
         * Resets all flags to false and drops entries and the table. After this, connect() returns
         * at once because finished is false, and nothing that reads the table works until
         * initStatics runs again.
         */
        public static void clears() {
                finished = false;
                authenticated = false;
                entries = null;
                sent = false;
                NetworkClient.constants = null;
        }
}
