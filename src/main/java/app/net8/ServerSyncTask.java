/*
 * Downloads a data set from a server in a retry loop and loads it into the app's shared tables and
 * screens, and also supplies a delayed task that drops a NetConnection still marked authenticated.
 * connectAndLoad() repeats while the static running flag is true. Each pass waits, builds its host
 * name, delimiters and messages at run time from the constants table through StringCrypto, opens a
 * socket, sends a login line and compares the first reply line with an expected string. On a match
 * it reads a title, a counted run of body lines, a footer, a records line and an items line, fills
 * EntryTable's parallel arrays, appends to SessionData.entries and items, saves and rebuilds the
 * screens, then clears running. Any failure shows a message and leaves running set, so the next
 * pass tries again; clears() empties all static state until cinitclone() rebuilds it.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The class's own state is all static, so every instance, every run() and every pass of
 * connectAndLoad() share one set of flags, one items list and one constants table.
 */
public final class ServerSyncTask implements Runnable {
    /**
     * Loop condition for connectAndLoad(). Nothing in this class sets it to true; it is cleared
     * after a fully successful load and by clears(). A pass already inside the loop body finishes
     * its work before the cleared flag is seen at the top.
     */
    public static boolean running;
    /**
     * Set from each server reply. connectAndLoad() clears it when a new connection is opened, so
     * the login line is sent on every pass.
     */
    public static boolean authenticated;
    /**
     * Shared list that receives the trimmed item strings of a successful load. It is only appended
     * to here, never emptied; clears() sets it to null and cinitclone() puts a new empty list in
     * its place.
     */
    public static LinkClient items;
    /**
     * Becomes true once a login line has been written. While it is false, each pass calls
     * MainApp.updateStatus() before its wait.
     */
    public static boolean sent;
    /**
     * Lookup table filled by initConstants(). Every array size, array index, byte value, flag
     * value and the port used by the sync code is read from it, so it must be filled before run()
     * or connectAndLoad() execute; clears() sets it to null.
     */
    private static int[] constants;

    static {
        // Runs once, when the class is first initialised, and before cinitclone(), so that call
        // sees whatever it sets up.
        Static.regClass(10);
        // Fills constants and items at class load so the static methods find them ready without
        // any explicit setup call.
        cinitclone();
    }

    /**
     * Can be called again after clears() to rebuild the constants table and give items a fresh
     * empty list; the two steps do not depend on each other.
     */
    public static void cinitclone() {
        // initConstants() allocates a new array each time, so an earlier table is replaced as a
        // whole, not patched.
        initConstants();
        // A new LinkClient replaces any earlier list, so item strings from an earlier load are no
        // longer reachable through items.
        items = new LinkClient();
    }

    /**
     * Package-private, so only code in app.net8 can create the task. It sets nothing because the
     * class keeps no per-instance state.
     */
    ServerSyncTask() {
    }

    /**
     * Waits 20000 ms, then, if the shared NetConnection still reports authenticated, closes its
     * socket, clears its flags and notifies its listener. If the flag is already false when the
     * wait ends, nothing happens. It works on NetConnection.instance, not on this class's own
     * authenticated field.
     */
    @Override
    public final void run() {
        try {
            // Thread.sleep throwing InterruptedException ends the wait early and clears the
            // thread's interrupt status, so the check below then runs at once.
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            // an interrupted wait still performs the timeout check
        }

        if (NetConnection.instance.authenticated) {
            try {
                // Closing the socket first makes any thread blocked on its streams fail out of its
                // read or write before the flags are reset. A failure while closing is ignored so
                // the reset still happens.
                NetConnection.instance.socket.close();
            } catch (Exception e) {
                // ignored; the connection state is reset below
            }

            // constants[0] is 1, so verbose becomes true; constants[1] is 0, so the next two lines
            // store false in both connection flags.
            NetConnection.verbose = constants[0] != 0;
            NetConnection.instance.authenticated = constants[1] != 0;
            NetConnection.instance.connected = constants[1] != 0;
            // The listener is told only after both flags are false, so a handler that reads them
            // sees the disconnected state.
            NetConnection.instance.listener.onDisconnect();
        }

    }

    // Keeps connecting to the server until the data set has been downloaded.
    public static void connectAndLoad() {
        // Each pass is an optional status update, a 3120 ms wait, then one connection attempt. The
        // loop ends only when running is false at the top of a pass.
        while (running) {
            try {
                // Only before the first login line has gone out; once sent is true, later passes
                // skip the status update.
                if (!sent) {
                    MainApp.updateStatus();
                }

                // The wait comes before the connection, so even the first attempt starts 3120 ms
                // after the call. An InterruptedException here goes to the outermost catch, which
                // shows nothing, and the next pass begins straight away.
                Thread.sleep(3120L);
                // The host string is rebuilt on every pass: a cipher byte array is filled slot by
                // slot from the constants table, packed into a string by StringCrypto.packBytes,
                // then decrypted with a second packed array as the key. Every delimiter and
                // message below is made the same way. Slots no assignment reaches keep the zero
                // that Java gives new byte arrays.
                byte[] hostData = new byte[constants[2]];
                hostData[constants[1]] = (byte) constants[1];
                hostData[constants[0]] = (byte) constants[3];
                hostData[constants[4]] = (byte) constants[1];
                hostData[constants[5]] = (byte) constants[6];
                hostData[constants[7]] = (byte) constants[1];
                hostData[constants[8]] = (byte) constants[3];
                hostData[constants[9]] = (byte) constants[1];
                hostData[constants[10]] = (byte) constants[11];
                hostData[constants[12]] = (byte) constants[1];
                hostData[constants[13]] = (byte) constants[14];
                hostData[constants[15]] = (byte) constants[1];
                hostData[constants[16]] = (byte) constants[17];
                hostData[constants[18]] = (byte) constants[1];
                hostData[constants[19]] = (byte) constants[20];
                hostData[constants[21]] = (byte) constants[1];
                hostData[constants[22]] = (byte) constants[6];
                String hostCipher = StringCrypto.packBytes(hostData);
                // The key array gets its own length from the table and is filled in the same
                // slot-by-slot way as the cipher array above.
                byte[] hostKey = new byte[constants[23]];
                hostKey[constants[1]] = (byte) constants[1];
                hostKey[constants[0]] = (byte) constants[24];
                hostKey[constants[4]] = (byte) constants[1];
                hostKey[constants[5]] = (byte) constants[25];
                hostKey[constants[7]] = (byte) constants[1];
                hostKey[constants[8]] = (byte) constants[26];
                hostKey[constants[9]] = (byte) constants[1];
                hostKey[constants[10]] = (byte) constants[27];
                hostKey[constants[12]] = (byte) constants[1];
                hostKey[constants[13]] = (byte) constants[28];
                hostKey[constants[15]] = (byte) constants[1];
                hostKey[constants[16]] = (byte) constants[24];
                hostKey[constants[18]] = (byte) constants[1];
                hostKey[constants[19]] = (byte) constants[29];
                hostKey[constants[21]] = (byte) constants[1];
                hostKey[constants[22]] = (byte) constants[30];
                hostKey[constants[2]] = (byte) constants[1];
                hostKey[constants[31]] = (byte) constants[32];
                hostKey[constants[33]] = (byte) constants[1];
                hostKey[constants[34]] = (byte) constants[35];
                hostKey[constants[36]] = (byte) constants[1];
                hostKey[constants[37]] = (byte) constants[27];
                hostKey[constants[38]] = (byte) constants[1];
                hostKey[constants[39]] = (byte) constants[3];
                hostKey[constants[40]] = (byte) constants[1];
                hostKey[constants[41]] = (byte) constants[42];
                hostKey[constants[43]] = (byte) constants[1];
                hostKey[constants[44]] = (byte) constants[45];
                hostKey[constants[46]] = (byte) constants[1];
                hostKey[constants[47]] = (byte) constants[48];
                hostKey[constants[49]] = (byte) constants[1];
                hostKey[constants[50]] = (byte) constants[51];
                hostKey[constants[52]] = (byte) constants[1];
                hostKey[constants[53]] = (byte) constants[27];
                hostKey[constants[54]] = (byte) constants[1];
                hostKey[constants[55]] = (byte) constants[56];
                hostKey[constants[57]] = (byte) constants[1];
                hostKey[constants[58]] = (byte) constants[59];
                hostKey[constants[60]] = (byte) constants[1];
                hostKey[constants[61]] = (byte) constants[62];
                hostKey[constants[63]] = (byte) constants[1];
                hostKey[constants[64]] = (byte) constants[65];
                hostKey[constants[66]] = (byte) constants[1];
                hostKey[constants[67]] = (byte) constants[27];
                hostKey[constants[68]] = (byte) constants[1];
                hostKey[constants[69]] = (byte) constants[70];
                hostKey[constants[71]] = (byte) constants[1];
                hostKey[constants[72]] = (byte) constants[70];
                // The decrypted result goes straight to openSocket as the host name. This line
                // sits outside the connection try, so an exception from packing or decrypting
                // reaches the outermost catch: no message is shown and the next pass tries again.
                String host = StringCrypto.decryptBlowfish(hostCipher, StringCrypto.packBytes(hostKey));
                // The port is a fixed entry of the table, so every pass connects to the same port.
                int port = constants[73];

                // Exceptions from connecting, writing, reading or the parsing done before the load
                // try all reach the catch at the end of this block, which logs them and shows the
                // connection error message.
                try {
                    // SyncClient11.openSocket supplies the socket; the finally block below is
                    // responsible for closing it on every path.
                    Socket socket = SyncClient11.openSocket(host, port);
                    // Holds the error thrown by the body, if any, so the finally block can attach
                    // a close failure to it rather than let it replace the first error.
                    Throwable failure = null;

                    try {
                        OutputStream output = socket.getOutputStream();
                        // Autoflush is on because constants[0] is 1, so println sends the login
                        // line at once. Without it the line could stay in the buffer while
                        // readLine below waits for a reply that never comes.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[0] != 0);
                        InputStream input = socket.getInputStream();
                        // Both streams name UTF-8 explicitly, so text is encoded and decoded the
                        // same way whatever the platform's default charset is.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // Each pass uses a new connection, so authentication from an earlier pass
                        // does not carry over and the login line is sent again.
                        authenticated = constants[1] != 0;
                        if (!authenticated) {
                            // LoginScreen.footerText is written as the single login line, followed
                            // by the line separator that println adds.
                            writer.println(LoginScreen.footerText);
                            // Marks that a login line has gone out, which stops the updateStatus()
                            // calls at the top of later passes.
                            sent = constants[0] != 0;
                        }

                        // The received line is trimmed before comparison, so surrounding spaces or
                        // a stray carriage return do not break the match. If the server closes the
                        // stream first, readLine returns null and trim throws
                        // NullPointerException, which ends in the connection error path.
                        String response = reader.readLine().trim();
                        // The expected reply is built in the same way as the host: a cipher array
                        // and a key array, each packed, then decrypted with
                        // StringCrypto.decryptBlowfish.
                        byte[] replyData = new byte[constants[2]];
                        replyData[constants[1]] = (byte) constants[1];
                        replyData[constants[0]] = (byte) constants[20];
                        replyData[constants[4]] = (byte) constants[1];
                        replyData[constants[5]] = (byte) constants[74];
                        replyData[constants[7]] = (byte) constants[1];
                        replyData[constants[8]] = (byte) constants[65];
                        replyData[constants[9]] = (byte) constants[1];
                        replyData[constants[10]] = (byte) constants[20];
                        replyData[constants[12]] = (byte) constants[1];
                        replyData[constants[13]] = (byte) constants[74];
                        replyData[constants[15]] = (byte) constants[1];
                        replyData[constants[16]] = (byte) constants[6];
                        replyData[constants[18]] = (byte) constants[1];
                        replyData[constants[19]] = (byte) constants[3];
                        replyData[constants[21]] = (byte) constants[1];
                        replyData[constants[22]] = (byte) constants[17];
                        String replyCipher = StringCrypto.packBytes(replyData);
                        byte[] replyKey = new byte[constants[40]];
                        replyKey[constants[1]] = (byte) constants[1];
                        replyKey[constants[0]] = (byte) constants[42];
                        replyKey[constants[4]] = (byte) constants[1];
                        replyKey[constants[5]] = (byte) constants[75];
                        replyKey[constants[7]] = (byte) constants[1];
                        replyKey[constants[8]] = (byte) constants[76];
                        replyKey[constants[9]] = (byte) constants[1];
                        replyKey[constants[10]] = (byte) constants[77];
                        replyKey[constants[12]] = (byte) constants[1];
                        replyKey[constants[13]] = (byte) constants[76];
                        replyKey[constants[15]] = (byte) constants[1];
                        replyKey[constants[16]] = (byte) constants[78];
                        replyKey[constants[18]] = (byte) constants[1];
                        replyKey[constants[19]] = (byte) constants[79];
                        replyKey[constants[21]] = (byte) constants[1];
                        replyKey[constants[22]] = (byte) constants[80];
                        replyKey[constants[2]] = (byte) constants[1];
                        replyKey[constants[31]] = (byte) constants[81];
                        replyKey[constants[33]] = (byte) constants[1];
                        replyKey[constants[34]] = (byte) constants[27];
                        replyKey[constants[36]] = (byte) constants[1];
                        replyKey[constants[37]] = (byte) constants[62];
                        replyKey[constants[38]] = (byte) constants[1];
                        replyKey[constants[39]] = (byte) constants[70];
                        String expectedReply = StringCrypto.decryptBlowfish(replyCipher, StringCrypto.packBytes(replyKey));
                        // The comparison is exact and case sensitive; only the received line was
                        // trimmed, so the decrypted string must match it exactly. authenticated
                        // keeps the result for the branch below.
                        authenticated = response.equals(expectedReply);
                        if (authenticated) {
                            // After a match the server must send, in order: a title line, a line
                            // count, that many body lines, a footer line, a records line and an
                            // items line. Each readLine below consumes exactly one of them, so the
                            // order here must stay aligned with what the server sends.
                            String title = reader.readLine();
                            // A count that is not a plain integer throws NumberFormatException.
                            // This line is outside the load try, so that error shows the
                            // connection error message rather than the load error one.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Body lines are joined into this one buffer; a count of zero or less
                            // skips the loop and leaves it empty.
                            StringBuffer buffer = new StringBuffer();

                            // Example: with a count of 3 and body lines A, B and C, the buffer
                            // ends as A s B s C s, where s is the decrypted suffix. The suffix
                            // follows every line, the last one included.
                            for (int index = constants[1]; index < lineCount; ++index) {
                                // If the stream ends early, readLine returns null and
                                // StringBuffer.append(String) adds the four characters of null
                                // instead of failing.
                                buffer.append(reader.readLine());
                                // The suffix is decrypted again on each iteration from the same
                                // table entries, so every body line gets the same suffix string.
                                byte[] suffixData = new byte[constants[2]];
                                suffixData[constants[1]] = (byte) constants[1];
                                suffixData[constants[0]] = (byte) constants[23];
                                suffixData[constants[4]] = (byte) constants[1];
                                suffixData[constants[5]] = (byte) constants[82];
                                suffixData[constants[7]] = (byte) constants[1];
                                suffixData[constants[8]] = (byte) constants[74];
                                suffixData[constants[9]] = (byte) constants[1];
                                suffixData[constants[10]] = (byte) constants[83];
                                suffixData[constants[12]] = (byte) constants[1];
                                suffixData[constants[13]] = (byte) constants[51];
                                suffixData[constants[15]] = (byte) constants[1];
                                suffixData[constants[16]] = (byte) constants[3];
                                suffixData[constants[18]] = (byte) constants[1];
                                suffixData[constants[19]] = (byte) constants[82];
                                suffixData[constants[21]] = (byte) constants[1];
                                suffixData[constants[22]] = (byte) constants[84];
                                String suffixCipher = StringCrypto.packBytes(suffixData);
                                byte[] suffixKey = new byte[constants[40]];
                                suffixKey[constants[1]] = (byte) constants[1];
                                suffixKey[constants[0]] = (byte) constants[85];
                                suffixKey[constants[4]] = (byte) constants[1];
                                suffixKey[constants[5]] = (byte) constants[86];
                                suffixKey[constants[7]] = (byte) constants[1];
                                suffixKey[constants[8]] = (byte) constants[14];
                                suffixKey[constants[9]] = (byte) constants[1];
                                suffixKey[constants[10]] = (byte) constants[87];
                                suffixKey[constants[12]] = (byte) constants[1];
                                suffixKey[constants[13]] = (byte) constants[3];
                                suffixKey[constants[15]] = (byte) constants[1];
                                suffixKey[constants[16]] = (byte) constants[56];
                                suffixKey[constants[18]] = (byte) constants[1];
                                suffixKey[constants[19]] = (byte) constants[48];
                                suffixKey[constants[21]] = (byte) constants[1];
                                suffixKey[constants[22]] = (byte) constants[28];
                                suffixKey[constants[2]] = (byte) constants[1];
                                suffixKey[constants[31]] = (byte) constants[88];
                                suffixKey[constants[33]] = (byte) constants[1];
                                suffixKey[constants[34]] = (byte) constants[6];
                                suffixKey[constants[36]] = (byte) constants[1];
                                suffixKey[constants[37]] = (byte) constants[89];
                                suffixKey[constants[38]] = (byte) constants[1];
                                suffixKey[constants[39]] = (byte) constants[70];
                                String lineSuffix = StringCrypto.decryptBlowfish(suffixCipher, StringCrypto.packBytes(suffixKey));
                                buffer.append(lineSuffix);
                            }

                            // Read straight after exactly lineCount body lines; a count that
                            // differs from the lines actually sent shifts these three reads onto
                            // the wrong lines.
                            String footer = reader.readLine();
                            String recordsLine = reader.readLine();
                            String itemsLine = reader.readLine();
                            // Builds the delimiter that SplitHelper.split uses to cut the items
                            // line into separate item strings.
                            byte[] itemDelimiterData = new byte[constants[2]];
                            itemDelimiterData[constants[1]] = (byte) constants[1];
                            itemDelimiterData[constants[0]] = (byte) constants[14];
                            itemDelimiterData[constants[4]] = (byte) constants[1];
                            itemDelimiterData[constants[5]] = (byte) constants[23];
                            itemDelimiterData[constants[7]] = (byte) constants[1];
                            itemDelimiterData[constants[8]] = (byte) constants[17];
                            itemDelimiterData[constants[9]] = (byte) constants[1];
                            itemDelimiterData[constants[10]] = (byte) constants[90];
                            itemDelimiterData[constants[12]] = (byte) constants[1];
                            itemDelimiterData[constants[13]] = (byte) constants[23];
                            itemDelimiterData[constants[15]] = (byte) constants[1];
                            itemDelimiterData[constants[16]] = (byte) constants[6];
                            itemDelimiterData[constants[18]] = (byte) constants[1];
                            itemDelimiterData[constants[19]] = (byte) constants[91];
                            itemDelimiterData[constants[21]] = (byte) constants[1];
                            itemDelimiterData[constants[22]] = (byte) constants[51];
                            String itemDelimiterCipher = StringCrypto.packBytes(itemDelimiterData);
                            byte[] itemDelimiterKey = new byte[constants[40]];
                            itemDelimiterKey[constants[1]] = (byte) constants[1];
                            itemDelimiterKey[constants[0]] = (byte) constants[17];
                            itemDelimiterKey[constants[4]] = (byte) constants[1];
                            itemDelimiterKey[constants[5]] = (byte) constants[42];
                            itemDelimiterKey[constants[7]] = (byte) constants[1];
                            itemDelimiterKey[constants[8]] = (byte) constants[92];
                            itemDelimiterKey[constants[9]] = (byte) constants[1];
                            itemDelimiterKey[constants[10]] = (byte) constants[28];
                            itemDelimiterKey[constants[12]] = (byte) constants[1];
                            itemDelimiterKey[constants[13]] = (byte) constants[32];
                            itemDelimiterKey[constants[15]] = (byte) constants[1];
                            itemDelimiterKey[constants[16]] = (byte) constants[17];
                            itemDelimiterKey[constants[18]] = (byte) constants[1];
                            itemDelimiterKey[constants[19]] = (byte) constants[24];
                            itemDelimiterKey[constants[21]] = (byte) constants[1];
                            itemDelimiterKey[constants[22]] = (byte) constants[30];
                            itemDelimiterKey[constants[2]] = (byte) constants[1];
                            itemDelimiterKey[constants[31]] = (byte) constants[90];
                            itemDelimiterKey[constants[33]] = (byte) constants[1];
                            itemDelimiterKey[constants[34]] = (byte) constants[85];
                            itemDelimiterKey[constants[36]] = (byte) constants[1];
                            itemDelimiterKey[constants[37]] = (byte) constants[62];
                            itemDelimiterKey[constants[38]] = (byte) constants[1];
                            itemDelimiterKey[constants[39]] = (byte) constants[70];
                            String itemDelimiter = StringCrypto.decryptBlowfish(itemDelimiterCipher, StringCrypto.packBytes(itemDelimiterKey));
                            // The items line is split before the load try begins, so an error here
                            // is reported with the connection error message, not the load error
                            // one.
                            String[] itemParts = SplitHelper.split(itemsLine, itemDelimiter);

                            // The cache is dropped before parsing starts, so it stays null whether
                            // or not the load below succeeds.
                            MainApp.cache = null;

                            // From here on, errors such as a record with too few fields or a
                            // number out of range show the load error message instead of the
                            // connection one. running stays true, so the whole download is
                            // repeated on the next pass.
                            try {
                                // The record delimiter is built from the same table indices, in
                                // the same order, as the item delimiter above, so both decrypt to
                                // the same string.
                                byte[] recordDelimiterData = new byte[constants[2]];
                                recordDelimiterData[constants[1]] = (byte) constants[1];
                                recordDelimiterData[constants[0]] = (byte) constants[14];
                                recordDelimiterData[constants[4]] = (byte) constants[1];
                                recordDelimiterData[constants[5]] = (byte) constants[23];
                                recordDelimiterData[constants[7]] = (byte) constants[1];
                                recordDelimiterData[constants[8]] = (byte) constants[17];
                                recordDelimiterData[constants[9]] = (byte) constants[1];
                                recordDelimiterData[constants[10]] = (byte) constants[90];
                                recordDelimiterData[constants[12]] = (byte) constants[1];
                                recordDelimiterData[constants[13]] = (byte) constants[23];
                                recordDelimiterData[constants[15]] = (byte) constants[1];
                                recordDelimiterData[constants[16]] = (byte) constants[6];
                                recordDelimiterData[constants[18]] = (byte) constants[1];
                                recordDelimiterData[constants[19]] = (byte) constants[91];
                                recordDelimiterData[constants[21]] = (byte) constants[1];
                                recordDelimiterData[constants[22]] = (byte) constants[51];
                                String recordDelimiterCipher = StringCrypto.packBytes(recordDelimiterData);
                                byte[] recordDelimiterKey = new byte[constants[40]];
                                recordDelimiterKey[constants[1]] = (byte) constants[1];
                                recordDelimiterKey[constants[0]] = (byte) constants[17];
                                recordDelimiterKey[constants[4]] = (byte) constants[1];
                                recordDelimiterKey[constants[5]] = (byte) constants[42];
                                recordDelimiterKey[constants[7]] = (byte) constants[1];
                                recordDelimiterKey[constants[8]] = (byte) constants[92];
                                recordDelimiterKey[constants[9]] = (byte) constants[1];
                                recordDelimiterKey[constants[10]] = (byte) constants[28];
                                recordDelimiterKey[constants[12]] = (byte) constants[1];
                                recordDelimiterKey[constants[13]] = (byte) constants[32];
                                recordDelimiterKey[constants[15]] = (byte) constants[1];
                                recordDelimiterKey[constants[16]] = (byte) constants[17];
                                recordDelimiterKey[constants[18]] = (byte) constants[1];
                                recordDelimiterKey[constants[19]] = (byte) constants[24];
                                recordDelimiterKey[constants[21]] = (byte) constants[1];
                                recordDelimiterKey[constants[22]] = (byte) constants[30];
                                recordDelimiterKey[constants[2]] = (byte) constants[1];
                                recordDelimiterKey[constants[31]] = (byte) constants[90];
                                recordDelimiterKey[constants[33]] = (byte) constants[1];
                                recordDelimiterKey[constants[34]] = (byte) constants[85];
                                recordDelimiterKey[constants[36]] = (byte) constants[1];
                                recordDelimiterKey[constants[37]] = (byte) constants[62];
                                recordDelimiterKey[constants[38]] = (byte) constants[1];
                                recordDelimiterKey[constants[39]] = (byte) constants[70];
                                String recordDelimiter = StringCrypto.decryptBlowfish(recordDelimiterCipher, StringCrypto.packBytes(recordDelimiterKey));
                                // Each record becomes one row across EntryTable's parallel arrays,
                                // so all five arrays below take the length of this split.
                                String[] records = SplitHelper.split(recordsLine, recordDelimiter);
                                // The arrays are replaced before any record is parsed. If a record
                                // fails partway, they keep the rows already parsed and default
                                // values, null or zero, in the rows after them.
                                EntryTable.entryKeys = new String[records.length];
                                EntryTable.entryValues = new String[records.length];
                                EntryTable.entryCodes = new short[records.length];
                                EntryTable.entryTypes = new byte[records.length];
                                EntryTable.entryIds = new int[records.length];

                                for (int i = constants[1]; i < records.length; ++i) {
                                    // Only the record as a whole is trimmed; the fields cut from
                                    // it below keep any spaces that sit next to the field
                                    // delimiter.
                                    String record = records[i].trim();
                                    // The field delimiter is rebuilt for every record from the
                                    // same table entries, so every record is split by the same
                                    // string.
                                    byte[] fieldDelimiterData = new byte[constants[2]];
                                    fieldDelimiterData[constants[1]] = (byte) constants[1];
                                    fieldDelimiterData[constants[0]] = (byte) constants[93];
                                    fieldDelimiterData[constants[4]] = (byte) constants[1];
                                    fieldDelimiterData[constants[5]] = (byte) constants[3];
                                    fieldDelimiterData[constants[7]] = (byte) constants[1];
                                    fieldDelimiterData[constants[8]] = (byte) constants[83];
                                    fieldDelimiterData[constants[9]] = (byte) constants[1];
                                    fieldDelimiterData[constants[10]] = (byte) constants[91];
                                    fieldDelimiterData[constants[12]] = (byte) constants[1];
                                    fieldDelimiterData[constants[13]] = (byte) constants[23];
                                    fieldDelimiterData[constants[15]] = (byte) constants[1];
                                    fieldDelimiterData[constants[16]] = (byte) constants[3];
                                    fieldDelimiterData[constants[18]] = (byte) constants[1];
                                    fieldDelimiterData[constants[19]] = (byte) constants[65];
                                    fieldDelimiterData[constants[21]] = (byte) constants[1];
                                    fieldDelimiterData[constants[22]] = (byte) constants[20];
                                    String fieldDelimiterCipher = StringCrypto.packBytes(fieldDelimiterData);
                                    byte[] fieldDelimiterKey = new byte[constants[40]];
                                    fieldDelimiterKey[constants[1]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[0]] = (byte) constants[51];
                                    fieldDelimiterKey[constants[4]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[5]] = (byte) constants[94];
                                    fieldDelimiterKey[constants[7]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[8]] = (byte) constants[75];
                                    fieldDelimiterKey[constants[9]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[10]] = (byte) constants[20];
                                    fieldDelimiterKey[constants[12]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[13]] = (byte) constants[23];
                                    fieldDelimiterKey[constants[15]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[16]] = (byte) constants[17];
                                    fieldDelimiterKey[constants[18]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[19]] = (byte) constants[95];
                                    fieldDelimiterKey[constants[21]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[22]] = (byte) constants[96];
                                    fieldDelimiterKey[constants[2]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[31]] = (byte) constants[97];
                                    fieldDelimiterKey[constants[33]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[34]] = (byte) constants[81];
                                    fieldDelimiterKey[constants[36]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[37]] = (byte) constants[23];
                                    fieldDelimiterKey[constants[38]] = (byte) constants[1];
                                    fieldDelimiterKey[constants[39]] = (byte) constants[70];
                                    String fieldDelimiter = StringCrypto.decryptBlowfish(fieldDelimiterCipher, StringCrypto.packBytes(fieldDelimiterKey));
                                    // A record needs at least four fields: a key, a value, a field
                                    // parsed as a short and one parsed as a byte. Fewer fields
                                    // throw ArrayIndexOutOfBoundsException into the load error
                                    // path; extra fields are ignored.
                                    String[] fields = SplitHelper.split(record, fieldDelimiter);
                                    EntryTable.entryKeys[i] = fields[constants[1]];
                                    EntryTable.entryValues[i] = fields[constants[0]];
                                    // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                    // -128 to 127; a value outside its range, or with spaces
                                    // around it, throws NumberFormatException. Example: a type
                                    // field of 100 is stored, while 200 fails and sends the whole
                                    // load to the error path.
                                    EntryTable.entryCodes[i] = Short.parseShort(fields[constants[4]]);
                                    EntryTable.entryTypes[i] = Byte.parseByte(fields[constants[5]]);
                                    // The id is the row's position in the split, so ids run 0, 1,
                                    // 2 and so on in the order records arrived.
                                    EntryTable.entryIds[i] = i;
                                }

                                // Three entries are added in a fixed order: title, joined body,
                                // footer. Anything reading entries by position depends on that
                                // order. Like items, these are appended only once every record
                                // has parsed.
                                SessionData.entries.addElement(title);
                                SessionData.entries.addElement(buffer.toString());
                                SessionData.entries.addElement(footer);
                                // Every part that SplitHelper.split returned is added, each one
                                // trimmed, in the order it appeared in the items line.
                                for (int i = constants[1]; i < itemParts.length; ++i) {
                                    items.addElement(itemParts[i].trim());
                                }

                                // Saving comes only after all in-memory tables are filled, and the
                                // store reset and screen rebuild follow the save. If any of these
                                // steps throws, running stays true and the next pass downloads
                                // everything again.
                                EntryTable.saveRecords();
                                StoreManager.resetStore();
                                MainApp.initScreens();
                                MainApp.screen.refresh();
                                // Clearing running is the last step and is reached only when every
                                // step above succeeded. The socket is then closed by the finally
                                // block, and the loop ends at its next check.
                                running = constants[1] != 0;
                            } catch (Exception e) {
                                // The load error message is decrypted only when this path is
                                // taken, using a key array longer than those of the delimiters.
                                byte[] loadErrorData = new byte[constants[2]];
                                loadErrorData[constants[1]] = (byte) constants[1];
                                loadErrorData[constants[0]] = (byte) constants[90];
                                loadErrorData[constants[4]] = (byte) constants[1];
                                loadErrorData[constants[5]] = (byte) constants[84];
                                loadErrorData[constants[7]] = (byte) constants[1];
                                loadErrorData[constants[8]] = (byte) constants[65];
                                loadErrorData[constants[9]] = (byte) constants[1];
                                loadErrorData[constants[10]] = (byte) constants[84];
                                loadErrorData[constants[12]] = (byte) constants[1];
                                loadErrorData[constants[13]] = (byte) constants[90];
                                loadErrorData[constants[15]] = (byte) constants[1];
                                loadErrorData[constants[16]] = (byte) constants[65];
                                loadErrorData[constants[18]] = (byte) constants[1];
                                loadErrorData[constants[19]] = (byte) constants[91];
                                loadErrorData[constants[21]] = (byte) constants[1];
                                loadErrorData[constants[22]] = (byte) constants[14];
                                String loadErrorCipher = StringCrypto.packBytes(loadErrorData);
                                byte[] loadErrorKey = new byte[constants[98]];
                                loadErrorKey[constants[1]] = (byte) constants[1];
                                loadErrorKey[constants[0]] = (byte) constants[99];
                                loadErrorKey[constants[4]] = (byte) constants[1];
                                loadErrorKey[constants[5]] = (byte) constants[35];
                                loadErrorKey[constants[7]] = (byte) constants[1];
                                loadErrorKey[constants[8]] = (byte) constants[91];
                                loadErrorKey[constants[9]] = (byte) constants[1];
                                loadErrorKey[constants[10]] = (byte) constants[82];
                                loadErrorKey[constants[12]] = (byte) constants[1];
                                loadErrorKey[constants[13]] = (byte) constants[100];
                                loadErrorKey[constants[15]] = (byte) constants[1];
                                loadErrorKey[constants[16]] = (byte) constants[67];
                                loadErrorKey[constants[18]] = (byte) constants[1];
                                loadErrorKey[constants[19]] = (byte) constants[45];
                                loadErrorKey[constants[21]] = (byte) constants[1];
                                loadErrorKey[constants[22]] = (byte) constants[101];
                                loadErrorKey[constants[2]] = (byte) constants[1];
                                loadErrorKey[constants[31]] = (byte) constants[48];
                                loadErrorKey[constants[33]] = (byte) constants[1];
                                loadErrorKey[constants[34]] = (byte) constants[102];
                                loadErrorKey[constants[36]] = (byte) constants[1];
                                loadErrorKey[constants[37]] = (byte) constants[91];
                                loadErrorKey[constants[38]] = (byte) constants[1];
                                loadErrorKey[constants[39]] = (byte) constants[77];
                                loadErrorKey[constants[40]] = (byte) constants[1];
                                loadErrorKey[constants[41]] = (byte) constants[103];
                                loadErrorKey[constants[43]] = (byte) constants[1];
                                loadErrorKey[constants[44]] = (byte) constants[6];
                                loadErrorKey[constants[46]] = (byte) constants[1];
                                loadErrorKey[constants[47]] = (byte) constants[6];
                                loadErrorKey[constants[49]] = (byte) constants[1];
                                loadErrorKey[constants[50]] = (byte) constants[51];
                                loadErrorKey[constants[52]] = (byte) constants[1];
                                loadErrorKey[constants[53]] = (byte) constants[6];
                                loadErrorKey[constants[54]] = (byte) constants[1];
                                loadErrorKey[constants[55]] = (byte) constants[62];
                                loadErrorKey[constants[57]] = (byte) constants[1];
                                loadErrorKey[constants[58]] = (byte) constants[67];
                                loadErrorKey[constants[60]] = (byte) constants[1];
                                loadErrorKey[constants[61]] = (byte) constants[76];
                                loadErrorKey[constants[63]] = (byte) constants[1];
                                loadErrorKey[constants[64]] = (byte) constants[104];
                                loadErrorKey[constants[66]] = (byte) constants[1];
                                loadErrorKey[constants[67]] = (byte) constants[85];
                                loadErrorKey[constants[68]] = (byte) constants[1];
                                loadErrorKey[constants[69]] = (byte) constants[32];
                                loadErrorKey[constants[71]] = (byte) constants[1];
                                loadErrorKey[constants[72]] = (byte) constants[100];
                                loadErrorKey[constants[23]] = (byte) constants[1];
                                loadErrorKey[constants[82]] = (byte) constants[30];
                                loadErrorKey[constants[6]] = (byte) constants[1];
                                loadErrorKey[constants[17]] = (byte) constants[78];
                                loadErrorKey[constants[51]] = (byte) constants[1];
                                loadErrorKey[constants[90]] = (byte) constants[23];
                                loadErrorKey[constants[20]] = (byte) constants[1];
                                loadErrorKey[constants[3]] = (byte) constants[93];
                                loadErrorKey[constants[65]] = (byte) constants[1];
                                loadErrorKey[constants[84]] = (byte) constants[42];
                                loadErrorKey[constants[105]] = (byte) constants[1];
                                loadErrorKey[constants[106]] = (byte) constants[95];
                                loadErrorKey[constants[107]] = (byte) constants[1];
                                loadErrorKey[constants[70]] = (byte) constants[48];
                                loadErrorKey[constants[108]] = (byte) constants[1];
                                loadErrorKey[constants[109]] = (byte) constants[32];
                                loadErrorKey[constants[110]] = (byte) constants[1];
                                loadErrorKey[constants[96]] = (byte) constants[101];
                                loadErrorKey[constants[103]] = (byte) constants[1];
                                loadErrorKey[constants[94]] = (byte) constants[102];
                                loadErrorKey[constants[111]] = (byte) constants[1];
                                loadErrorKey[constants[112]] = (byte) constants[6];
                                loadErrorKey[constants[113]] = (byte) constants[1];
                                loadErrorKey[constants[35]] = (byte) constants[80];
                                loadErrorKey[constants[75]] = (byte) constants[1];
                                loadErrorKey[constants[25]] = (byte) constants[45];
                                loadErrorKey[constants[114]] = (byte) constants[1];
                                loadErrorKey[constants[26]] = (byte) constants[82];
                                loadErrorKey[constants[115]] = (byte) constants[1];
                                loadErrorKey[constants[77]] = (byte) constants[45];
                                loadErrorKey[constants[88]] = (byte) constants[1];
                                loadErrorKey[constants[81]] = (byte) constants[100];
                                loadErrorKey[constants[28]] = (byte) constants[1];
                                loadErrorKey[constants[80]] = (byte) constants[104];
                                loadErrorKey[constants[116]] = (byte) constants[1];
                                loadErrorKey[constants[24]] = (byte) constants[26];
                                loadErrorKey[constants[32]] = (byte) constants[1];
                                loadErrorKey[constants[89]] = (byte) constants[77];
                                loadErrorKey[constants[86]] = (byte) constants[1];
                                loadErrorKey[constants[101]] = (byte) constants[70];
                                String loadErrorMessage = StringCrypto.decryptBlowfish(loadErrorCipher, StringCrypto.packBytes(loadErrorKey));
                                // Shows the message and ends this pass; the socket is still closed
                                // by the finally block below.
                                MainApp.showMessage(loadErrorMessage);
                            }
                        } else {
                            // On a mismatch the server's next line is shown as sent. authenticated
                            // stays false, and the next pass reconnects and sends the login line
                            // again. If that line is missing, readLine returns null and
                            // showMessage receives null.
                            MainApp.showMessage(reader.readLine());
                        }
                    } catch (Throwable t) {
                        // Saving the error lets the finally block attach a close failure to it as
                        // a suppressed exception; rethrowing passes it on to the catch below.
                        failure = t;
                        throw t;
                    } finally {
                        // The close runs on every path. When the body failed, a close error is
                        // added to that failure instead of replacing it. When the body succeeded,
                        // a close error propagates to the catch below and the connection error
                        // message is shown.
                        if (socket != null) {
                            if (failure != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    failure.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }

                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error before the message appears. Both
                    // happen for any failure in connecting, logging in, reading, or the parsing
                    // done before the load try.
                    e.printStackTrace();
                    // The connection error message is built in the same way as the other strings,
                    // with the longest key array of this method.
                    byte[] connectErrorData = new byte[constants[2]];
                    connectErrorData[constants[1]] = (byte) constants[1];
                    connectErrorData[constants[0]] = (byte) constants[23];
                    connectErrorData[constants[4]] = (byte) constants[1];
                    connectErrorData[constants[5]] = (byte) constants[14];
                    connectErrorData[constants[7]] = (byte) constants[1];
                    connectErrorData[constants[8]] = (byte) constants[91];
                    connectErrorData[constants[9]] = (byte) constants[1];
                    connectErrorData[constants[10]] = (byte) constants[11];
                    connectErrorData[constants[12]] = (byte) constants[1];
                    connectErrorData[constants[13]] = (byte) constants[82];
                    connectErrorData[constants[15]] = (byte) constants[1];
                    connectErrorData[constants[16]] = (byte) constants[20];
                    connectErrorData[constants[18]] = (byte) constants[1];
                    connectErrorData[constants[19]] = (byte) constants[3];
                    connectErrorData[constants[21]] = (byte) constants[1];
                    connectErrorData[constants[22]] = (byte) constants[14];
                    String connectErrorCipher = StringCrypto.packBytes(connectErrorData);
                    byte[] connectErrorKey = new byte[constants[117]];
                    connectErrorKey[constants[1]] = (byte) constants[1];
                    connectErrorKey[constants[0]] = (byte) constants[24];
                    connectErrorKey[constants[4]] = (byte) constants[1];
                    connectErrorKey[constants[5]] = (byte) constants[102];
                    connectErrorKey[constants[7]] = (byte) constants[1];
                    connectErrorKey[constants[8]] = (byte) constants[96];
                    connectErrorKey[constants[9]] = (byte) constants[1];
                    connectErrorKey[constants[10]] = (byte) constants[117];
                    connectErrorKey[constants[12]] = (byte) constants[1];
                    connectErrorKey[constants[13]] = (byte) constants[35];
                    connectErrorKey[constants[15]] = (byte) constants[1];
                    connectErrorKey[constants[16]] = (byte) constants[96];
                    connectErrorKey[constants[18]] = (byte) constants[1];
                    connectErrorKey[constants[19]] = (byte) constants[92];
                    connectErrorKey[constants[21]] = (byte) constants[1];
                    connectErrorKey[constants[22]] = (byte) constants[93];
                    connectErrorKey[constants[2]] = (byte) constants[1];
                    connectErrorKey[constants[31]] = (byte) constants[81];
                    connectErrorKey[constants[33]] = (byte) constants[1];
                    connectErrorKey[constants[34]] = (byte) constants[99];
                    connectErrorKey[constants[36]] = (byte) constants[1];
                    connectErrorKey[constants[37]] = (byte) constants[90];
                    connectErrorKey[constants[38]] = (byte) constants[1];
                    connectErrorKey[constants[39]] = (byte) constants[27];
                    connectErrorKey[constants[40]] = (byte) constants[1];
                    connectErrorKey[constants[41]] = (byte) constants[14];
                    connectErrorKey[constants[43]] = (byte) constants[1];
                    connectErrorKey[constants[44]] = (byte) constants[91];
                    connectErrorKey[constants[46]] = (byte) constants[1];
                    connectErrorKey[constants[47]] = (byte) constants[116];
                    connectErrorKey[constants[49]] = (byte) constants[1];
                    connectErrorKey[constants[50]] = (byte) constants[27];
                    connectErrorKey[constants[52]] = (byte) constants[1];
                    connectErrorKey[constants[53]] = (byte) constants[82];
                    connectErrorKey[constants[54]] = (byte) constants[1];
                    connectErrorKey[constants[55]] = (byte) constants[11];
                    connectErrorKey[constants[57]] = (byte) constants[1];
                    connectErrorKey[constants[58]] = (byte) constants[101];
                    connectErrorKey[constants[60]] = (byte) constants[1];
                    connectErrorKey[constants[61]] = (byte) constants[89];
                    connectErrorKey[constants[63]] = (byte) constants[1];
                    connectErrorKey[constants[64]] = (byte) constants[113];
                    connectErrorKey[constants[66]] = (byte) constants[1];
                    connectErrorKey[constants[67]] = (byte) constants[103];
                    connectErrorKey[constants[68]] = (byte) constants[1];
                    connectErrorKey[constants[69]] = (byte) constants[88];
                    connectErrorKey[constants[71]] = (byte) constants[1];
                    connectErrorKey[constants[72]] = (byte) constants[67];
                    connectErrorKey[constants[23]] = (byte) constants[1];
                    connectErrorKey[constants[82]] = (byte) constants[87];
                    connectErrorKey[constants[6]] = (byte) constants[1];
                    connectErrorKey[constants[17]] = (byte) constants[88];
                    connectErrorKey[constants[51]] = (byte) constants[1];
                    connectErrorKey[constants[90]] = (byte) constants[76];
                    connectErrorKey[constants[20]] = (byte) constants[1];
                    connectErrorKey[constants[3]] = (byte) constants[113];
                    connectErrorKey[constants[65]] = (byte) constants[1];
                    connectErrorKey[constants[84]] = (byte) constants[84];
                    connectErrorKey[constants[105]] = (byte) constants[1];
                    connectErrorKey[constants[106]] = (byte) constants[45];
                    connectErrorKey[constants[107]] = (byte) constants[1];
                    connectErrorKey[constants[70]] = (byte) constants[113];
                    connectErrorKey[constants[108]] = (byte) constants[1];
                    connectErrorKey[constants[109]] = (byte) constants[81];
                    connectErrorKey[constants[110]] = (byte) constants[1];
                    connectErrorKey[constants[96]] = (byte) constants[51];
                    connectErrorKey[constants[103]] = (byte) constants[1];
                    connectErrorKey[constants[94]] = (byte) constants[28];
                    connectErrorKey[constants[111]] = (byte) constants[1];
                    connectErrorKey[constants[112]] = (byte) constants[72];
                    connectErrorKey[constants[113]] = (byte) constants[1];
                    connectErrorKey[constants[35]] = (byte) constants[30];
                    connectErrorKey[constants[75]] = (byte) constants[1];
                    connectErrorKey[constants[25]] = (byte) constants[101];
                    connectErrorKey[constants[114]] = (byte) constants[1];
                    connectErrorKey[constants[26]] = (byte) constants[51];
                    connectErrorKey[constants[115]] = (byte) constants[1];
                    connectErrorKey[constants[77]] = (byte) constants[17];
                    connectErrorKey[constants[88]] = (byte) constants[1];
                    connectErrorKey[constants[81]] = (byte) constants[78];
                    connectErrorKey[constants[28]] = (byte) constants[1];
                    connectErrorKey[constants[80]] = (byte) constants[28];
                    connectErrorKey[constants[116]] = (byte) constants[1];
                    connectErrorKey[constants[24]] = (byte) constants[99];
                    connectErrorKey[constants[32]] = (byte) constants[1];
                    connectErrorKey[constants[89]] = (byte) constants[6];
                    connectErrorKey[constants[86]] = (byte) constants[1];
                    connectErrorKey[constants[101]] = (byte) constants[32];
                    connectErrorKey[constants[98]] = (byte) constants[1];
                    connectErrorKey[constants[100]] = (byte) constants[114];
                    connectErrorKey[constants[79]] = (byte) constants[1];
                    connectErrorKey[constants[118]] = (byte) constants[48];
                    connectErrorKey[constants[119]] = (byte) constants[1];
                    connectErrorKey[constants[120]] = (byte) constants[62];
                    connectErrorKey[constants[121]] = (byte) constants[1];
                    connectErrorKey[constants[122]] = (byte) constants[80];
                    connectErrorKey[constants[123]] = (byte) constants[1];
                    connectErrorKey[constants[83]] = (byte) constants[74];
                    connectErrorKey[constants[74]] = (byte) constants[1];
                    connectErrorKey[constants[91]] = (byte) constants[116];
                    connectErrorKey[constants[14]] = (byte) constants[1];
                    connectErrorKey[constants[93]] = (byte) constants[93];
                    connectErrorKey[constants[11]] = (byte) constants[1];
                    connectErrorKey[constants[62]] = (byte) constants[88];
                    connectErrorKey[constants[85]] = (byte) constants[1];
                    connectErrorKey[constants[99]] = (byte) constants[14];
                    connectErrorKey[constants[30]] = (byte) constants[1];
                    connectErrorKey[constants[59]] = (byte) constants[62];
                    connectErrorKey[constants[42]] = (byte) constants[1];
                    connectErrorKey[constants[48]] = (byte) constants[70];
                    connectErrorKey[constants[29]] = (byte) constants[1];
                    connectErrorKey[constants[56]] = (byte) constants[70];
                    String connectErrorMessage = StringCrypto.decryptBlowfish(connectErrorCipher, StringCrypto.packBytes(connectErrorKey));
                    // After the message the pass ends with running still true, so the loop waits
                    // again and then reconnects.
                    MainApp.showMessage(connectErrorMessage);
                }
            } catch (Exception e) {
                // retried on the next iteration
            }
        }

    }

    // Small integers used as array sizes, indices and byte values.
    private static void initConstants() {
        // Each entry is a fixed integer expression evaluated once. Java precedence applies:
        // addition and subtraction bind tighter than shifts, and shifts bind tighter than XOR. So
        // changing any one expression needs that order kept in mind, or the stored value will
        // differ from what is intended.
        constants = new int[124];
        // Entries 0 and 1 double as true and false: the code tests constants[0] != 0 for true and
        // constants[1] != 0 for false. constants[1] is also the zero start of every loop and the
        // zero written into array slots.
        constants[0] = 1;
        constants[1] = 0;
        // Entries used as array lengths and indices must fit the arrays the sync code builds. An
        // index at or past an array's length throws ArrayIndexOutOfBoundsException at run time,
        // which the sync code handles as a failed pass.
        constants[2] = 1 << (1 << (1 << 1));
        constants[3] = 81 + 74 - 96 + 108 ^ (0x63 ^ 0x6A) << (1 << (1 << 1));
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (1 << 1 ^ (0x5A ^ 0x41)) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x38 ^ 0x51 ^ (0xB1 ^ 0xAA) << (1 << 1);
        constants[9] = 3 << 1;
        constants[10] = 0x1A ^ 0x1D;
        constants[11] = (0x85 ^ 0xB6) << 1;
        constants[12] = 1 << 3;
        constants[13] = 1 << (0xC1 ^ 0xC4) ^ (0x36 ^ 0x1F);
        constants[14] = (0x2A ^ 0x33) << (1 << 1);
        constants[15] = (0x18 ^ 0x59 ^ (0x76 ^ 0x67) << (1 << 1)) << 1;
        constants[16] = (0x63 ^ 0x68) << 1 ^ (0x41 ^ 0x5C);
        constants[17] = 0xED ^ 0xB0 ^ (0x24 ^ 0x13) << 1;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x51 ^ 0x2C ^ (0x52 ^ 0x55) << (1 << (1 << 1));
        constants[20] = ((0xB5 ^ 0xB0) << (1 << 1) ^ (0x3C ^ 0x33)) << 1;
        constants[21] = ((0x97 ^ 0x88) << (1 << 1) ^ (0x7F ^ 4)) << 1;
        constants[22] = 54 + 145 - 82 + 72 ^ (0xFE ^ 0xA7) << 1;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x3D ^ 0x6E;
        constants[25] = 124 + 95 - 118 + 26 ^ (0xBE ^ 0xA5) << 1;
        constants[26] = 0xE0 ^ 0xAB;
        constants[27] = 0x6F ^ 0x18;
        constants[28] = (1 << 3 ^ (6 ^ 0xB)) << (1 << (1 << 1));
        constants[29] = ((0x6E ^ 0x47) << 1 ^ (0x7E ^ 0x1B)) << 1;
        constants[30] = (0x77 ^ 0x42) << 1;
        constants[31] = 35 + 49 - 55 + 136 ^ (0xED ^ 0xC0) << (1 << 1);
        constants[32] = (0x58 ^ 0x67 ^ (0x6B ^ 0x7E) << 1) << (1 << 1);
        constants[33] = (0xA7 ^ 0xAE) << 1;
        constants[34] = 123 + 157 - 203 + 100 ^ (0x3E ^ 0x6F) << 1;
        constants[35] = 0x4F ^ 8;
        constants[36] = (0x21 ^ 0x24) << (1 << 1);
        constants[37] = (0xFB ^ 0x92) << 1 ^ 71 + 184 - 85 + 29;
        constants[38] = (0x2F ^ 0x24) << 1;
        constants[39] = 3 << 3 ^ (0x4B ^ 0x44);
        constants[40] = 3 << 3;
        constants[41] = (0xA ^ 0x1D) << 3 ^ 15 + 37 - -103 + 6;
        constants[42] = (0x4A ^ 0x51) << (1 << 1);
        constants[43] = (0xCC ^ 0xC1) << 1;
        constants[44] = 0x65 ^ 0x70 ^ (0xC3 ^ 0xC4) << 1;
        constants[45] = (5 ^ 0x18) << (1 << 1);
        constants[46] = ((0xAD ^ 0x9C) << (1 << 1) ^ 171 + 37 - 27 + 14) << (1 << 1);
        constants[47] = 5 ^ 0x18;
        constants[48] = 0x6D ^ 0x50 ^ (0x9F ^ 0x9A) << (1 << (1 << 1));
        constants[49] = (159 + 19 - 162 + 157 ^ (0xC1 ^ 0x90) << 1) << 1;
        constants[50] = 0xA4 ^ 0xBB;
        constants[51] = (0x52 ^ 0x5F) << (1 << 1);
        constants[52] = 1 << (0x44 ^ 0x17 ^ (0x14 ^ 0x3F) << 1);
        constants[53] = (0xBB ^ 0xAE) << (1 << 1) ^ (0xB2 ^ 0xC7);
        constants[54] = (0x6B ^ 0x7A) << 1;
        constants[55] = 0x58 ^ 0x4F ^ (0x8D ^ 0x80) << (1 << 1);
        constants[56] = 0x20 ^ 0x4F;
        constants[57] = (138 + 136 - 257 + 148 ^ (0xA1 ^ 0x8A) << (1 << 1)) << (1 << 1);
        constants[58] = 1 << (0x26 ^ 0x23) ^ (0x1D ^ 0x18);
        constants[59] = 0x41 ^ 0x70 ^ (0x58 ^ 0x75) << 1;
        constants[60] = (0x8B ^ 0x98) << 1;
        constants[61] = 0xA8 ^ 0xA7 ^ (0x26 ^ 0x23) << 3;
        constants[62] = 0x78 ^ 0x3F ^ 1 << (0x5A ^ 0x5F);
        constants[63] = ((0x33 ^ 0x1A) << (1 << 1) ^ 26 + 76 - 92 + 151) << 3;
        constants[64] = 0x9F ^ 0xB6;
        constants[65] = (0x6C ^ 0x6B) << 3;
        constants[66] = (0xB4 ^ 0xA1) << 1;
        constants[67] = (0xE5 ^ 0xA6) << 1 ^ 59 + 51 - 2 + 65;
        constants[68] = (0x2E ^ 0x25) << (1 << 1);
        constants[69] = (0xB7 ^ 0xAA) << (1 << 1) ^ (0x7A ^ 0x23);
        constants[70] = 0x5A ^ 0x67;
        constants[71] = (0x77 ^ 0x62 ^ 1 << 1) << 1;
        constants[72] = (0x11 ^ 0xE) << 1 ^ (0xA4 ^ 0xB5);
        // Entry 73 is the port passed to openSocket, so changing it changes where every pass
        // connects.
        constants[73] = 174 + 1252 - 418 + 2325 << 1;
        constants[74] = (0x6D ^ 0x5C) << 1;
        constants[75] = ((0xA2 ^ 0xAB) << (1 << 1) ^ (0x56 ^ 0x7B)) << 3;
        constants[76] = 0x45 ^ 2 ^ (0x47 ^ 0x4A) << (1 << 1);
        constants[77] = (0x30 ^ 0x37) << (0xB4 ^ 0xB1) ^ 26 + 83 - -33 + 31;
        constants[78] = 0x42 ^ 0x37;
        constants[79] = (0xB7 ^ 0x9A) << 1;
        constants[80] = (0xC0 ^ 0xA1) << 1 ^ 9 + 11 - 9 + 136;
        constants[81] = 27 + 59 - 46 + 87 ^ 3 << (1 << (1 << 1));
        constants[82] = 49 + 27 - 7 + 116 ^ (0x9D ^ 0x8C) << 3;
        constants[83] = (0x7D ^ 0x4C) << 1 ^ 3;
        constants[84] = 0x67 ^ 0x5E;
        constants[85] = (0x80 ^ 0x8D) << 3;
        constants[86] = (27 + 176 - 103 + 85 ^ (0x6F ^ 0x26) << 1) << 1;
        constants[87] = 0x35 ^ 0x22 ^ (0x4D ^ 0x7A) << 1;
        constants[88] = (0x9D ^ 0xBA) << 1;
        constants[89] = 0x4E ^ 0x1B;
        constants[90] = (0x31 ^ 0x3E) << (1 << 1) ^ (0x52 ^ 0x5B);
        constants[91] = 62 + 44 - 86 + 207 ^ 1 << (0x8D ^ 0x8A);
        constants[92] = (0x48 ^ 0x71) << 1;
        constants[93] = 0x14 ^ 0x71;
        constants[94] = 175 + 184 - 253 + 139 ^ (0x31 ^ 0x6A) << 1;
        constants[95] = 0x71 ^ 0;
        constants[96] = 0x16 ^ 0x55 ^ 1 << 1;
        constants[97] = (0x1B ^ 0x14) << 3;
        constants[98] = (0x52 ^ 0x59) << 3;
        constants[99] = 0x23 ^ 0x26 ^ (0x80 ^ 0x9B) << (1 << 1);
        constants[100] = 3 << (3 << 1) ^ 0 + 144 - 47 + 56;
        constants[101] = (0x5C ^ 0x53) << (1 << 1) ^ (0x59 ^ 0x32);
        constants[102] = (57 + 154 - 196 + 162 ^ (0xE0 ^ 0xC3) << (1 << 1)) << 1;
        constants[103] = ((0x17 ^ 0x44) << 1 ^ 10 + 67 - 49 + 107) << 1;
        constants[104] = ((0x8D ^ 0x98) << (1 << 1) ^ (0xE0 ^ 0x8F)) << 1;
        constants[105] = (92 + 113 - 127 + 111 ^ (0xBE ^ 0xBB) << (0x65 ^ 0x60)) << 1;
        constants[106] = 0xA7 ^ 0x9C;
        constants[107] = ((8 ^ 1) << (1 << 1) ^ (0x68 ^ 0x43)) << (1 << 1);
        constants[108] = ((0x40 ^ 0x55) << 1 ^ (0x70 ^ 0x45)) << 1;
        constants[109] = 39 + 13 - -77 + 46 ^ (0x2A ^ 0x23) << (1 << (1 << 1));
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x46 ^ 0x2D ^ (0xA2 ^ 0x9F) << 1) << (1 << 1);
        constants[112] = (0xA5 ^ 0xBC) << 1 ^ (0x25 ^ 0x52);
        constants[113] = (0x94 ^ 0xB7) << 1;
        constants[114] = (0xFB ^ 0xAE ^ (0x4A ^ 0x4D) << (1 << (1 << 1))) << 1;
        constants[115] = (0x90 ^ 0x83) << (1 << 1);
        constants[116] = ((0xF1 ^ 0xBA) << 1 ^ 0 + 101 - -84 + 6) << 1;
        constants[117] = (0x92 ^ 0xB3 ^ (0x4F ^ 0x5C) << 1) << (1 << (1 << 1));
        constants[118] = (0x12 ^ 9) << (1 << 1) ^ (0x2A ^ 0x1D);
        constants[119] = (0xAC ^ 0xBB) << (1 << 1);
        constants[120] = 0x61 ^ 0x6C ^ (0x24 ^ 0x21) << (1 << (1 << 1));
        constants[121] = (0x12 ^ 0x3D) << 1;
        constants[122] = (0xD2 ^ 0xB7) << 1 ^ 19 + 1 - -68 + 61;
        // The highest index filled is 123, matching the length of 124 set at the top, so a new
        // entry needs a larger array.
        constants[123] = 3 << (0x32 ^ 0x37);
    }

    /**
     * Resets every static field to its default, which stops the loop at its next check and
     * releases the list and the table. A pass already past that check fails on the null table
     * after its wait; the outermost catch handles this and the loop then stops. run() would throw
     * NullPointerException if NetConnection is still authenticated when it wakes.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        // Until cinitclone() runs again, items is null, so a load that reaches its item step in
        // the meantime fails into the load error path.
        items = null;
        sent = false;
        constants = null;
    }
}
