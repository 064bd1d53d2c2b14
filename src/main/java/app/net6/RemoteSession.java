/*
 * Downloads a block of content from a remote server over a line-based socket exchange and installs
 * it into the application's shared tables. connectAndRun loops while the static flag done is true.
 * On each pass it waits, opens a fresh connection, sends MainScreen.handshake unless an earlier
 * reply already matched, and compares the first reply line with an expected text derived locally.
 * On a match it reads a title, a counted run of text lines, a footer, a records line and a
 * messages line. It parses the records into five parallel arrays, hands everything to MainMidlet,
 * GameScreen3, messages and GameCanvas, then clears done. Every literal the exchange needs, the
 * host included, is rebuilt at run time from the constants table through StringDecoder, so
 * initConstants must have run before the loop starts; the static initializer arranges that.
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
 * Keeps the polling state in static fields shared by initStatics, connectAndRun and clears. One
 * loop and one set of flags therefore serve the whole application, whichever thread calls in. The
 * class is final and declares no constructor of its own, so instances get the default one.
 */
public final class RemoteSession {
    public int retryCount;

    public String label;

    public UpdateClient[] entries;

    /**
     * Loop condition for connectAndRun. As a static boolean it starts false, and initStatics does
     * not set it, so it must be set to true elsewhere before connectAndRun does anything. It goes
     * back to false only after a complete download has been installed, or through clears.
     */
    public static boolean done;

    /**
     * Decides whether the handshake line is written on the next connection. It is overwritten on
     * every pass that reads a reply, so it records only the result of the most recent comparison.
     * It is not reset between passes, so a match on one pass lets later passes skip sending the
     * handshake.
     */
    public static boolean authenticated;

    /**
     * Receives the trimmed message parts of a successful download through addElement. initStatics
     * creates it and clears sets it to null. If connectAndRun reaches its message step while this
     * is null, the resulting NullPointerException is handled by the record error handler.
     */
    public static ServerLink7 messages;

    /**
     * Becomes true once a handshake line has been written, and from then on stops connectAndRun
     * from calling GameCanvas.showBusy. Only clears sets it back to false; a failed or mismatched
     * pass leaves it true.
     */
    public static boolean sendPending;

    /**
     * Table of 124 ints that connectAndRun reads for array lengths, array indices, byte values,
     * boolean flags and the port number. It is null until initConstants runs and again after
     * clears, and any read while it is null throws a NullPointerException.
     */
    private static int[] constants;

    /**
     * Order matters here: the constants table is filled before the messages container is created.
     * Calling this again replaces both, and any messages already collected in the old container
     * are dropped. The static initializer calls it once.
     */
    public static void initStatics() {
        initConstants();
        messages = new ServerLink7();
    }

    /**
     * Blocks the calling thread until done is false at a loop check. If done is false on entry,
     * which is its default, the method returns at once without connecting. Each pass takes at
     * least 3120 ms because of the sleep, plus however long the socket reads wait. A failure
     * inside a pass does not end the loop: it is reported as a status or swallowed, and the next
     * pass starts over with a new connection.
     */
    public static void connectAndRun() {
        // Keeps polling while the flag is set; it is cleared once the server data has been loaded.
        while (done) {
            // This outer catch takes whatever escapes the inner handlers and discards it without
            // any message, and the loop goes on to test done again. That includes an
            // InterruptedException from the sleep, an exception while decoding the host, and
            // anything thrown by the connection failure handler itself.
            try {
                // The busy indicator is requested on each pass only until a handshake has been
                // written once. Because sendPending is not cleared here, later passes never
                // request it again, even when they fail.
                if (!sendPending) GameCanvas.showBusy();

                // A fixed pause of 3120 ms comes before every connection attempt, the first one
                // included, so consecutive retries after a failure are at least that far apart. An
                // interrupt during the sleep is swallowed by the outer catch, and the loop then
                // rechecks done.
                Thread.sleep(3120L);
                // The host is rebuilt from two byte tables stored as constants. This array has
                // constants[0], that is 16, slots, and each is set from the table. The result is
                // converted by StringDecoder.bytesToChars into the key string, and the 48-byte
                // array below becomes the data string. Both arrays and the decoding are redone on
                // every pass.
                final byte[] hostKeyBytes = new byte[RemoteSession.constants[0]];
                hostKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[3];
                hostKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[6];
                hostKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[3];
                hostKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[11];
                hostKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[14];
                hostKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[17];
                hostKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[20];
                hostKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                hostKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[6];
                final String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                // The host data array has constants[23], that is 48, slots. Its key, from the
                // array above, is always 16 bytes long.
                final byte[] hostDataBytes = new byte[RemoteSession.constants[23]];
                hostDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[24];
                hostDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[25];
                hostDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[26];
                hostDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[27];
                hostDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[28];
                hostDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[24];
                hostDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[29];
                hostDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[30];
                hostDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[32];
                hostDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[35];
                hostDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[27];
                hostDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[3];
                hostDataBytes[RemoteSession.constants[40]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[41]] = (byte) RemoteSession.constants[42];
                hostDataBytes[RemoteSession.constants[43]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[44]] = (byte) RemoteSession.constants[45];
                hostDataBytes[RemoteSession.constants[46]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[47]] = (byte) RemoteSession.constants[48];
                hostDataBytes[RemoteSession.constants[49]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[50]] = (byte) RemoteSession.constants[51];
                hostDataBytes[RemoteSession.constants[52]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[53]] = (byte) RemoteSession.constants[27];
                hostDataBytes[RemoteSession.constants[54]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[55]] = (byte) RemoteSession.constants[56];
                hostDataBytes[RemoteSession.constants[57]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[58]] = (byte) RemoteSession.constants[59];
                hostDataBytes[RemoteSession.constants[60]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[61]] = (byte) RemoteSession.constants[62];
                hostDataBytes[RemoteSession.constants[63]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[64]] = (byte) RemoteSession.constants[65];
                hostDataBytes[RemoteSession.constants[66]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[67]] = (byte) RemoteSession.constants[27];
                hostDataBytes[RemoteSession.constants[68]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[69]] = (byte) RemoteSession.constants[70];
                hostDataBytes[RemoteSession.constants[71]] = (byte) RemoteSession.constants[1];
                hostDataBytes[RemoteSession.constants[72]] = (byte) RemoteSession.constants[70];
                final String hostData = StringDecoder.bytesToChars(hostDataBytes);
                // This decoding happens before the inner try begins. If decryptBlowfish throws
                // here, the failure skips the connection failure status and is swallowed silently
                // by the outer catch, so the user sees nothing for that pass.
                final String host = StringDecoder.decryptBlowfish(hostKey, hostData);
                // The port is constants[73], that is 6666, and it is the same on every pass.
                // Changing that table entry changes the port and nothing else, because no other
                // line reads index 73.
                final int port = RemoteSession.constants[73];
                // Anything thrown from here to the end of the socket block lands in the connection
                // failure handler, unless the record try catches it first. That covers a failed
                // connect, a read error, a closed stream making readLine return null and trim
                // throw, and a malformed line count. That handler leaves done set, so the next
                // pass retries.
                try {
                    // The try-with-resources closes the socket at the end of every pass, whether
                    // the pass succeeded or failed, and closing a Socket also closes its streams.
                    // Each pass therefore asks GameLoader.openSocket for a brand-new connection
                    // and starts the exchange from the beginning.
                    try (Socket socket = GameLoader.openSocket(host, port)) {
                        final OutputStream output = socket.getOutputStream();
                        // The second argument is constants[2] != 0, which is true, so the writer
                        // flushes on every println. Without that, the handshake could stay in the
                        // writer's buffer while readLine below blocks waiting for a reply the
                        // server has no reason to send yet.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                                StandardCharsets.UTF_8), RemoteSession.constants[2] != 0);
                        final InputStream input = socket.getInputStream();

                        // Both directions are fixed to UTF-8, so the bytes on the wire do not
                        // depend on the device's default charset. Text that the server sends in
                        // another encoding would be decoded wrongly and would then fail the reply
                        // comparison.
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                                StandardCharsets.UTF_8));
                        // The handshake goes out only when the previous comparison failed or none
                        // has happened yet. After a matching reply, later passes write nothing and
                        // go straight to reading the first line.
                        if (RemoteSession.authenticated == false) {
                            writer.println(MainScreen.handshake);
                            // This is set right after the handshake is written and evaluates to
                            // true, because constants[2] is 1. From the next pass on it suppresses
                            // showBusy.
                            sendPending = (RemoteSession.constants[2] != 0);
                        }
                        // The first reply line is trimmed before the comparison, so leading or
                        // trailing whitespace the server adds does not break a match. If the
                        // server closes without sending a line, readLine returns null and trim
                        // throws a NullPointerException, which the connection failure handler
                        // reports.
                        final String reply = reader.readLine().trim();
                        // The expected reply is decoded the same way as the host: a 16-byte key
                        // array and, below it, a data array of constants[40], that is 24, slots.
                        // Both are converted with bytesToChars and passed to decryptBlowfish.
                        final byte[] expectedKeyBytes = new byte[RemoteSession.constants[0]];
                        expectedKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[20];
                        expectedKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[74];
                        expectedKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[65];
                        expectedKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[20];
                        expectedKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[74];
                        expectedKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[6];
                        expectedKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[3];
                        expectedKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                        expectedKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[17];
                        final String expectedKey = StringDecoder.bytesToChars(expectedKeyBytes);
                        final byte[] expectedDataBytes = new byte[RemoteSession.constants[40]];
                        expectedDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[42];
                        expectedDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[75];
                        expectedDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[76];
                        expectedDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[77];
                        expectedDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[76];
                        expectedDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[78];
                        expectedDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[79];
                        expectedDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[80];
                        expectedDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[81];
                        expectedDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[27];
                        expectedDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[62];
                        expectedDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                        expectedDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[70];
                        final String expectedData = StringDecoder.bytesToChars(expectedDataBytes);
                        final String expectedReply = StringDecoder.decryptBlowfish(expectedKey, expectedData);

                        // equals is an exact, case-sensitive comparison. Because the result
                        // overwrites the flag on every pass, a mismatch after an earlier match
                        // sets it back to false, and the next pass writes the handshake again.
                        RemoteSession.authenticated = reply.equals(expectedReply);

                        if (RemoteSession.authenticated != false) {
                            // The title is stored exactly as read, without trimming, and is added
                            // to GameScreen3.entries only if every later step up to the entries
                            // succeeds.
                            final String title = reader.readLine();

                            // Integer.parseInt does not trim, so a count line such as " 3" throws
                            // a NumberFormatException, which goes to the connection failure
                            // handler. A count of zero or less skips the loop, leaves the text
                            // empty, and the next line is read as the footer.
                            final int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the counted lines, each followed by the decoded suffix. The
                            // text is passed to GameScreen3 as a single String.
                            final StringBuffer text = new StringBuffer();

                            // The suffix is appended after every line, the last one included. For
                            // example, with a count of 2 and lines "a" and "b", the text becomes
                            // "a" + S + "b" + S, where S is the decoded suffix.
                            for (int line = RemoteSession.constants[1]; line < lineCount; ++line) {
                                text.append(reader.readLine());
                                // The suffix tables are rebuilt and decoded on every iteration,
                                // even though the indices and values are the same each time, so S
                                // is the same string for every line. The key has 16 slots and the
                                // data array below has 24.
                                final byte[] suffixKeyBytes = new byte[RemoteSession.constants[0]];
                                suffixKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[23];
                                suffixKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[82];
                                suffixKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[74];
                                suffixKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[83];
                                suffixKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[51];
                                suffixKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[3];
                                suffixKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[82];
                                suffixKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                suffixKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[84];
                                final String suffixKey = StringDecoder.bytesToChars(suffixKeyBytes);
                                final byte[] suffixDataBytes = new byte[RemoteSession.constants[40]];
                                suffixDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[85];
                                suffixDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[86];
                                suffixDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[14];
                                suffixDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[87];
                                suffixDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[3];
                                suffixDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[56];
                                suffixDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[48];
                                suffixDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[28];
                                suffixDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[88];
                                suffixDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[6];
                                suffixDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[89];
                                suffixDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                                suffixDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[70];
                                final String suffixData = StringDecoder.bytesToChars(suffixDataBytes);
                                final String suffix = StringDecoder.decryptBlowfish(suffixKey, suffixData);
                                text.append(suffix);
                            }
                            // The footer is whatever line follows exactly lineCount text lines. If
                            // the server sends a different number of text lines than it announced,
                            // the footer, records and messages all shift by that difference and
                            // are misread.
                            final String footer = reader.readLine();

                            // The records line arrives before the messages line, but the messages
                            // are split first.
                            final String recordsLine = reader.readLine();
                            final String messagesLine = reader.readLine();
                            // The message separator is decoded from a 16-byte key and a 24-byte
                            // data array. The record separator tables further down use the same
                            // indices and values, so both lines are split on the same decoded
                            // text.
                            final byte[] separatorKeyBytes = new byte[RemoteSession.constants[0]];
                            separatorKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[14];
                            separatorKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[23];
                            separatorKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[17];
                            separatorKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[90];
                            separatorKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[23];
                            separatorKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[6];
                            separatorKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[91];
                            separatorKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                            separatorKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[51];
                            final String separatorKey = StringDecoder.bytesToChars(separatorKeyBytes);
                            final byte[] separatorDataBytes = new byte[RemoteSession.constants[40]];
                            separatorDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[17];
                            separatorDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[42];
                            separatorDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[92];
                            separatorDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[28];
                            separatorDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[32];
                            separatorDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[17];
                            separatorDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[24];
                            separatorDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[30];
                            separatorDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[90];
                            separatorDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[85];
                            separatorDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[62];
                            separatorDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                            separatorDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[70];
                            final String separatorData = StringDecoder.bytesToChars(separatorDataBytes);
                            final String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
                            // The messages line is split here, outside the record try below. If
                            // splitString throws on this line, the exception goes to the
                            // connection failure handler and shows that status instead of the
                            // record error one.
                            final String[] messageParts = ClientThread.splitString(messagesLine, separator);

                            // The active dialog is cleared before record parsing starts, and it
                            // stays null even if parsing then fails and the error status is shown.
                            GameCanvas.activeDialog = null;
                            // Failures from here on get their own status message and leave done
                            // set. The next pass then reconnects and repeats the whole exchange
                            // from the first reply line.
                            try {
                                // These tables match the separator tables above entry for entry:
                                // the same key indices and values and the same data values. The
                                // records line is therefore split on the same decoded string as
                                // the messages line.
                                final byte[] recordKeyBytes = new byte[RemoteSession.constants[0]];
                                recordKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[14];
                                recordKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[23];
                                recordKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[17];
                                recordKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[90];
                                recordKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[23];
                                recordKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[6];
                                recordKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[91];
                                recordKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                recordKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[51];
                                final String recordKey = StringDecoder.bytesToChars(recordKeyBytes);
                                final byte[] recordDataBytes = new byte[RemoteSession.constants[40]];
                                recordDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[17];
                                recordDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[42];
                                recordDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[92];
                                recordDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[28];
                                recordDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[32];
                                recordDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[17];
                                recordDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[24];
                                recordDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[30];
                                recordDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[90];
                                recordDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[85];
                                recordDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[62];
                                recordDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                                recordDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[70];
                                final String recordData = StringDecoder.bytesToChars(recordDataBytes);
                                final String recordSeparator = StringDecoder.decryptBlowfish(recordKey, recordData);
                                final String[] records = ClientThread.splitString(recordsLine, recordSeparator);

                                // Five new arrays are filled in parallel: slot i of each belongs to
                                // record i. They replace the tables together once every record has
                                // parsed; if a later record fails, the old arrays stay.
                                final String[] names = new String[records.length];
                                final String[] values = new String[records.length];
                                // An example of the truncation below: "70000" parses to 70000,
                                // which does not fit in a short, so it is stored as 70000 − 65536
                                // = 4464. "-1" stays -1.
                                final short[] codes = new short[records.length];
                                // Byte.parseByte accepts only -128 to 127, so a type field such as
                                // "200" throws. That fails the whole batch, not just the one
                                // record.
                                final byte[] types = new byte[records.length];

                                // Each record's id is simply its position, so three records give
                                // {0, 1, 2}.
                                final int[] ids = new int[records.length];

                                // The index starts at constants[1], which is 0, and covers every
                                // record produced by the split. An empty records array leaves all
                                // five arrays empty, and they are still installed.
                                for (int index = RemoteSession.constants[1]; index < records.length; ++index) {
                                    // Only the record as a whole is trimmed. The fields are used
                                    // exactly as splitString returns them, and this method does
                                    // not trim them, so spaces around a separator reach parseInt
                                    // or parseByte and make them throw.
                                    final String record = records[index].trim();
                                    // The field separator tables have 16 and 24 slots. They are
                                    // rebuilt and decoded once per record, inside the loop.
                                    final byte[] fieldKeyBytes = new byte[RemoteSession.constants[0]];
                                    fieldKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[93];
                                    fieldKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[3];
                                    fieldKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[83];
                                    fieldKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[91];
                                    fieldKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[23];
                                    fieldKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[3];
                                    fieldKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[65];
                                    fieldKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                    fieldKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[20];
                                    final String fieldKey = StringDecoder.bytesToChars(fieldKeyBytes);
                                    final byte[] fieldDataBytes = new byte[RemoteSession.constants[40]];
                                    fieldDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[51];
                                    fieldDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[94];
                                    fieldDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[75];
                                    fieldDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[20];
                                    fieldDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[23];
                                    fieldDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[17];
                                    fieldDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[95];
                                    fieldDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[96];
                                    fieldDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[97];
                                    fieldDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[81];
                                    fieldDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[23];
                                    fieldDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                                    fieldDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[70];
                                    final String fieldData = StringDecoder.bytesToChars(fieldDataBytes);
                                    final String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, fieldData);
                                    // A record must yield at least four fields. Fewer causes an
                                    // ArrayIndexOutOfBoundsException, which the record error
                                    // handler catches. Fields beyond the fourth are ignored.
                                    final String[] fields = ClientThread.splitString(record, fieldSeparator);

                                    // Fields are read at positions constants[1], [2], [4] and [5],
                                    // that is 0, 1, 2 and 3. For example, fields {"a", "b", "12",
                                    // "3"} give name "a", value "b", code 12 and type 3.
                                    names[index] = fields[RemoteSession.constants[1]];
                                    values[index] = fields[RemoteSession.constants[2]];
                                    // The code is kept as its low 16 bits. Non-numeric text throws
                                    // into the record error handler.
                                    codes[index] = (short) Integer.parseInt(fields[RemoteSession.constants[4]]);
                                    types[index] = Byte.parseByte(fields[RemoteSession.constants[5]]);
                                    ids[index] = index;
                                }
                                // Each of the five tables is replaced as a whole array reference.
                                // Code that kept a reference to an older array goes on seeing the
                                // old contents after this point.
                                MainMidlet.names = names;
                                MainMidlet.values = values;
                                MainMidlet.codes = codes;
                                MainMidlet.types = types;
                                MainMidlet.ids = ids;
                                // These three entries are added once every record has parsed, so a
                                // record step that fails and runs again adds them only once.
                                GameScreen3.entries.addElement(title);
                                // The accumulated lines and suffixes go in between the title and
                                // the footer, so the three new entries always appear in that
                                // order.
                                GameScreen3.entries.addElement(text.toString());
                                GameScreen3.entries.addElement(footer);

                                // Each message part is trimmed before it is added. Parts are
                                // appended after whatever messages already holds, so a container
                                // that survives several completed downloads keeps the earlier
                                // messages too.
                                for (int part = RemoteSession.constants[1]; part < messageParts.length; ++part) {
                                    messages.addElement(messageParts[part].trim());
                                }
                                // These four calls run after the tables and entries have been
                                // replaced. If any of them throws, done stays set, and the next
                                // pass downloads and installs everything again on top of what is
                                // already in place.
                                MainMidlet.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.refresh();
                                // The value is constants[1] != 0, which is false. This is the only
                                // line in the loop that clears done, so the loop ends at the next
                                // check, right after the socket closes.
                                RemoteSession.done = (RemoteSession.constants[1] != 0);
                            } catch (Exception recordError) {
                                // The record error status is decoded from a 16-byte key and a data
                                // array of constants[98], that is 88, slots. done is not touched
                                // here, so the download is retried after the next 3120 ms pause.
                                final byte[] errorKeyBytes = new byte[RemoteSession.constants[0]];
                                errorKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[90];
                                errorKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[84];
                                errorKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[65];
                                errorKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[84];
                                errorKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[90];
                                errorKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[65];
                                errorKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[91];
                                errorKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                errorKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[14];
                                final String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                                final byte[] errorDataBytes = new byte[RemoteSession.constants[98]];
                                errorDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[99];
                                errorDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[35];
                                errorDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[91];
                                errorDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[82];
                                errorDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[100];
                                errorDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[67];
                                errorDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[45];
                                errorDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[101];
                                errorDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[48];
                                errorDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[102];
                                errorDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[91];
                                errorDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[77];
                                errorDataBytes[RemoteSession.constants[40]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[41]] = (byte) RemoteSession.constants[103];
                                errorDataBytes[RemoteSession.constants[43]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[44]] = (byte) RemoteSession.constants[6];
                                errorDataBytes[RemoteSession.constants[46]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[47]] = (byte) RemoteSession.constants[6];
                                errorDataBytes[RemoteSession.constants[49]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[50]] = (byte) RemoteSession.constants[51];
                                errorDataBytes[RemoteSession.constants[52]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[53]] = (byte) RemoteSession.constants[6];
                                errorDataBytes[RemoteSession.constants[54]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[55]] = (byte) RemoteSession.constants[62];
                                errorDataBytes[RemoteSession.constants[57]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[58]] = (byte) RemoteSession.constants[67];
                                errorDataBytes[RemoteSession.constants[60]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[61]] = (byte) RemoteSession.constants[76];
                                errorDataBytes[RemoteSession.constants[63]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[64]] = (byte) RemoteSession.constants[104];
                                errorDataBytes[RemoteSession.constants[66]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[67]] = (byte) RemoteSession.constants[85];
                                errorDataBytes[RemoteSession.constants[68]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[69]] = (byte) RemoteSession.constants[32];
                                errorDataBytes[RemoteSession.constants[71]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[72]] = (byte) RemoteSession.constants[100];
                                errorDataBytes[RemoteSession.constants[23]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[82]] = (byte) RemoteSession.constants[30];
                                errorDataBytes[RemoteSession.constants[6]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[17]] = (byte) RemoteSession.constants[78];
                                errorDataBytes[RemoteSession.constants[51]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[90]] = (byte) RemoteSession.constants[23];
                                errorDataBytes[RemoteSession.constants[20]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[3]] = (byte) RemoteSession.constants[93];
                                errorDataBytes[RemoteSession.constants[65]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[84]] = (byte) RemoteSession.constants[42];
                                errorDataBytes[RemoteSession.constants[105]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[106]] = (byte) RemoteSession.constants[95];
                                errorDataBytes[RemoteSession.constants[107]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[70]] = (byte) RemoteSession.constants[48];
                                errorDataBytes[RemoteSession.constants[108]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[109]] = (byte) RemoteSession.constants[32];
                                errorDataBytes[RemoteSession.constants[110]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[96]] = (byte) RemoteSession.constants[101];
                                errorDataBytes[RemoteSession.constants[103]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[94]] = (byte) RemoteSession.constants[102];
                                errorDataBytes[RemoteSession.constants[111]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[112]] = (byte) RemoteSession.constants[6];
                                errorDataBytes[RemoteSession.constants[113]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[35]] = (byte) RemoteSession.constants[80];
                                errorDataBytes[RemoteSession.constants[75]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[25]] = (byte) RemoteSession.constants[45];
                                errorDataBytes[RemoteSession.constants[114]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[26]] = (byte) RemoteSession.constants[82];
                                errorDataBytes[RemoteSession.constants[115]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[77]] = (byte) RemoteSession.constants[45];
                                errorDataBytes[RemoteSession.constants[88]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[81]] = (byte) RemoteSession.constants[100];
                                errorDataBytes[RemoteSession.constants[28]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[80]] = (byte) RemoteSession.constants[104];
                                errorDataBytes[RemoteSession.constants[116]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[24]] = (byte) RemoteSession.constants[26];
                                errorDataBytes[RemoteSession.constants[32]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[89]] = (byte) RemoteSession.constants[77];
                                errorDataBytes[RemoteSession.constants[86]] = (byte) RemoteSession.constants[1];
                                errorDataBytes[RemoteSession.constants[101]] = (byte) RemoteSession.constants[70];
                                GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorDataBytes)));

                            }
                        } else {
                            // When the reply does not match, the next line the server sends is
                            // shown as the status exactly as read. authenticated is now false, so
                            // the next pass writes the handshake again.
                            GameCanvas.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception connectError) {
                    // The stack trace goes to standard error before the status is shown, which
                    // keeps the cause visible even though the user sees only the decoded failure
                    // text.
                    connectError.printStackTrace();
                    // The connection failure status is decoded from a 16-byte key and a data array
                    // of constants[117], that is 112, slots. If decoding fails here, the exception
                    // reaches the silent outer catch and no status appears.
                    final byte[] failKeyBytes = new byte[RemoteSession.constants[0]];
                    failKeyBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[23];
                    failKeyBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[14];
                    failKeyBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[91];
                    failKeyBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[11];
                    failKeyBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[82];
                    failKeyBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[20];
                    failKeyBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[3];
                    failKeyBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                    failKeyBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[14];
                    final String failKey = StringDecoder.bytesToChars(failKeyBytes);
                    final byte[] failDataBytes = new byte[RemoteSession.constants[117]];
                    failDataBytes[RemoteSession.constants[1]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[2]] = (byte) RemoteSession.constants[24];
                    failDataBytes[RemoteSession.constants[4]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[5]] = (byte) RemoteSession.constants[102];
                    failDataBytes[RemoteSession.constants[7]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[8]] = (byte) RemoteSession.constants[96];
                    failDataBytes[RemoteSession.constants[9]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[10]] = (byte) RemoteSession.constants[117];
                    failDataBytes[RemoteSession.constants[12]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[13]] = (byte) RemoteSession.constants[35];
                    failDataBytes[RemoteSession.constants[15]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[16]] = (byte) RemoteSession.constants[96];
                    failDataBytes[RemoteSession.constants[18]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[19]] = (byte) RemoteSession.constants[92];
                    failDataBytes[RemoteSession.constants[21]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[22]] = (byte) RemoteSession.constants[93];
                    failDataBytes[RemoteSession.constants[0]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[31]] = (byte) RemoteSession.constants[81];
                    failDataBytes[RemoteSession.constants[33]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[34]] = (byte) RemoteSession.constants[99];
                    failDataBytes[RemoteSession.constants[36]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[37]] = (byte) RemoteSession.constants[90];
                    failDataBytes[RemoteSession.constants[38]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[39]] = (byte) RemoteSession.constants[27];
                    failDataBytes[RemoteSession.constants[40]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[41]] = (byte) RemoteSession.constants[14];
                    failDataBytes[RemoteSession.constants[43]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[44]] = (byte) RemoteSession.constants[91];
                    failDataBytes[RemoteSession.constants[46]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[47]] = (byte) RemoteSession.constants[116];
                    failDataBytes[RemoteSession.constants[49]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[50]] = (byte) RemoteSession.constants[27];
                    failDataBytes[RemoteSession.constants[52]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[53]] = (byte) RemoteSession.constants[82];
                    failDataBytes[RemoteSession.constants[54]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[55]] = (byte) RemoteSession.constants[11];
                    failDataBytes[RemoteSession.constants[57]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[58]] = (byte) RemoteSession.constants[101];
                    failDataBytes[RemoteSession.constants[60]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[61]] = (byte) RemoteSession.constants[89];
                    failDataBytes[RemoteSession.constants[63]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[64]] = (byte) RemoteSession.constants[113];
                    failDataBytes[RemoteSession.constants[66]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[67]] = (byte) RemoteSession.constants[103];
                    failDataBytes[RemoteSession.constants[68]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[69]] = (byte) RemoteSession.constants[88];
                    failDataBytes[RemoteSession.constants[71]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[72]] = (byte) RemoteSession.constants[67];
                    failDataBytes[RemoteSession.constants[23]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[82]] = (byte) RemoteSession.constants[87];
                    failDataBytes[RemoteSession.constants[6]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[17]] = (byte) RemoteSession.constants[88];
                    failDataBytes[RemoteSession.constants[51]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[90]] = (byte) RemoteSession.constants[76];
                    failDataBytes[RemoteSession.constants[20]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[3]] = (byte) RemoteSession.constants[113];
                    failDataBytes[RemoteSession.constants[65]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[84]] = (byte) RemoteSession.constants[84];
                    failDataBytes[RemoteSession.constants[105]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[106]] = (byte) RemoteSession.constants[45];
                    failDataBytes[RemoteSession.constants[107]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[70]] = (byte) RemoteSession.constants[113];
                    failDataBytes[RemoteSession.constants[108]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[109]] = (byte) RemoteSession.constants[81];
                    failDataBytes[RemoteSession.constants[110]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[96]] = (byte) RemoteSession.constants[51];
                    failDataBytes[RemoteSession.constants[103]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[94]] = (byte) RemoteSession.constants[28];
                    failDataBytes[RemoteSession.constants[111]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[112]] = (byte) RemoteSession.constants[72];
                    failDataBytes[RemoteSession.constants[113]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[35]] = (byte) RemoteSession.constants[30];
                    failDataBytes[RemoteSession.constants[75]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[25]] = (byte) RemoteSession.constants[101];
                    failDataBytes[RemoteSession.constants[114]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[26]] = (byte) RemoteSession.constants[51];
                    failDataBytes[RemoteSession.constants[115]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[77]] = (byte) RemoteSession.constants[17];
                    failDataBytes[RemoteSession.constants[88]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[81]] = (byte) RemoteSession.constants[78];
                    failDataBytes[RemoteSession.constants[28]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[80]] = (byte) RemoteSession.constants[28];
                    failDataBytes[RemoteSession.constants[116]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[24]] = (byte) RemoteSession.constants[99];
                    failDataBytes[RemoteSession.constants[32]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[89]] = (byte) RemoteSession.constants[6];
                    failDataBytes[RemoteSession.constants[86]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[101]] = (byte) RemoteSession.constants[32];
                    failDataBytes[RemoteSession.constants[98]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[100]] = (byte) RemoteSession.constants[114];
                    failDataBytes[RemoteSession.constants[79]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[118]] = (byte) RemoteSession.constants[48];
                    failDataBytes[RemoteSession.constants[119]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[120]] = (byte) RemoteSession.constants[62];
                    failDataBytes[RemoteSession.constants[121]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[122]] = (byte) RemoteSession.constants[80];
                    failDataBytes[RemoteSession.constants[123]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[83]] = (byte) RemoteSession.constants[74];
                    failDataBytes[RemoteSession.constants[74]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[91]] = (byte) RemoteSession.constants[116];
                    failDataBytes[RemoteSession.constants[14]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[93]] = (byte) RemoteSession.constants[93];
                    failDataBytes[RemoteSession.constants[11]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[62]] = (byte) RemoteSession.constants[88];
                    failDataBytes[RemoteSession.constants[85]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[99]] = (byte) RemoteSession.constants[14];
                    failDataBytes[RemoteSession.constants[30]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[59]] = (byte) RemoteSession.constants[62];
                    failDataBytes[RemoteSession.constants[42]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[48]] = (byte) RemoteSession.constants[70];
                    failDataBytes[RemoteSession.constants[29]] = (byte) RemoteSession.constants[1];
                    failDataBytes[RemoteSession.constants[56]] = (byte) RemoteSession.constants[70];
                    final String failData = StringDecoder.bytesToChars(failDataBytes);

                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(failKey, failData));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Allocates 124 entries and assigns each one. The same value serves many roles at once: a
     * length, an index, a byte value, a flag or the port. Editing one entry changes every table
     * and check that reads it, so a value cannot be changed for a single use without touching the
     * others.
     */
    private static void initConstants() {
        constants = new int[124];
        // 16 is the length of every key array in connectAndRun.
        constants[0] = 16;
        // 0 serves as the first loop index, as the false flag that clears done, and as a byte
        // value in many tables.
        constants[1] = 0;
        // 1 is compared with != 0 to give true, both for the writer's auto-flush and for
        // sendPending.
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
        // 48 is the length of the host data array.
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
        // 24 is the length of the data arrays for the expected reply, the suffix and the
        // separators.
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
        // Read only as the connection port.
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
        // 88 is the length of the record error data array.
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
        // 112 is the length of the connection failure data array.
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Sets done to false, so a running loop stops at its next check. Nulling constants means any
     * table build still in progress throws, and those exceptions end up in the catches inside
     * connectAndRun. Only initStatics creates constants and messages again.
     */
    public static void clears() {
        RemoteSession.done = false;
        RemoteSession.authenticated = false;
        RemoteSession.messages = null;
        RemoteSession.sendPending = false;
        constants = null;
    }

    static {
        // Runs once, when the class is initialized, before any of its static methods can run. That
        // ensures constants and messages exist before the first pass of connectAndRun.
        Static.regClass(137);
        RemoteSession.initStatics();
    }
}
