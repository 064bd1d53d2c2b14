/*
 * Runs a retrying client loop that logs in to a server, reads a block of update text, an item list
 * and an item catalog, and publishes them into shared static tables. connect() sleeps, rebuilds
 * the host from the constants table, opens a socket and sends Protocol.title. It then checks the
 * server's first reply against a decoded expected string and reads a header, a counted run of
 * lines, a footer, a catalog line and an item line, in that fixed order. Catalog rows are parsed
 * into five parallel arrays that replace ItemTable's, the text goes to Results.messages3, and item
 * entries go to items. The host, the expected reply, the separators, the line suffix and the
 * status texts are all rebuilt from the constants table, so initConstants() must have run, through
 * the static initializer or cinitclone(), before connect(); clears() undoes both.
 */
package app.net4;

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
 * All state and behaviour are static, so the class is used through its static members and
 * cinitclone()/clears() rather than through instances.
 */
public final class NetClient {
    // Index and byte values used to assemble the encoded strings.
    private static int[] constants;

    /**
     * Holds nothing, since every field is static; creating an instance does not run
     * initConstants() again.
     */
    public NetClient() {
    }

    /**
     * Contacts the server over and over while {@code finished} is set, sends the login data,
     * and loads the update text, the item list and the item catalog that the server sends back.
     */
    public static void connect() {
        // The loop runs as long as finished holds: isZero(finished ? 1 : 0) is true only when
        // finished is false, and the negation turns that into false. So if finished is false on
        // entry, the method returns at once without sleeping or connecting. finished is read again
        // at the top of every pass.
        while (!isZero(finished ? 1 : 0)) {
            try {
                // greeted stays false until some pass has sent the login line, so the help screen
                // is shown on each pass before that first send, failed connection attempts
                // included.
                if (isZero(greeted ? 1 : 0)) {
                    Session.showHelp();
                }

                // Every pass, including the first, waits 3120 ms, so a failed attempt is retried
                // about three seconds later. An InterruptedException from the sleep reaches the
                // outermost catch, which restores the interrupt flag and ends the loop.
                Thread.sleep(3120L);
                // Each key and each encoded string is built fresh from the constants table on
                // every pass, slot by slot, with every second assignment writing constants[1]. If
                // clears() has set constants to null, the first access here throws. The outermost
                // catch swallows it, so each pass sleeps and fails the same way until cinitclone()
                // runs.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[1];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[1];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                // The host key text handed to decryptBlowfish comes from packBytes over the array
                // just filled; hostBytes below is packed the same way and decrypted with this key.
                String hostKey = StringDecoder.packBytes(hostKeyBytes);
                byte[] hostBytes = new byte[constants[23]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[9]] = (byte) constants[1];
                hostBytes[constants[10]] = (byte) constants[27];
                hostBytes[constants[12]] = (byte) constants[1];
                hostBytes[constants[13]] = (byte) constants[28];
                hostBytes[constants[15]] = (byte) constants[1];
                hostBytes[constants[16]] = (byte) constants[24];
                hostBytes[constants[18]] = (byte) constants[1];
                hostBytes[constants[19]] = (byte) constants[29];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[30];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[31]] = (byte) constants[32];
                hostBytes[constants[33]] = (byte) constants[1];
                hostBytes[constants[34]] = (byte) constants[35];
                hostBytes[constants[36]] = (byte) constants[1];
                hostBytes[constants[37]] = (byte) constants[27];
                hostBytes[constants[38]] = (byte) constants[1];
                hostBytes[constants[39]] = (byte) constants[3];
                hostBytes[constants[40]] = (byte) constants[1];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[1];
                hostBytes[constants[44]] = (byte) constants[45];
                hostBytes[constants[46]] = (byte) constants[1];
                hostBytes[constants[47]] = (byte) constants[48];
                hostBytes[constants[49]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[51];
                hostBytes[constants[52]] = (byte) constants[1];
                hostBytes[constants[53]] = (byte) constants[27];
                hostBytes[constants[54]] = (byte) constants[1];
                hostBytes[constants[55]] = (byte) constants[56];
                hostBytes[constants[57]] = (byte) constants[1];
                hostBytes[constants[58]] = (byte) constants[59];
                hostBytes[constants[60]] = (byte) constants[1];
                hostBytes[constants[61]] = (byte) constants[62];
                hostBytes[constants[63]] = (byte) constants[1];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[1];
                hostBytes[constants[67]] = (byte) constants[27];
                hostBytes[constants[68]] = (byte) constants[1];
                hostBytes[constants[69]] = (byte) constants[70];
                hostBytes[constants[71]] = (byte) constants[1];
                hostBytes[constants[72]] = (byte) constants[70];
                // The host name is decoded on every pass and is never cached in a field. Any
                // exception from this decoding is thrown outside the socket try, so it skips the
                // failure status and is swallowed by the outermost catch.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
                // The port comes from a fixed table slot, so every retry targets the same host and
                // port.
                int port = constants[73];

                // Try-with-resources closes the socket on every exit from the block: success,
                // server rejection or exception. Closing the socket also closes its streams, so
                // writer and reader need no closing of their own. Exceptions from connecting land
                // in the catch that prints the stack trace.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second argument enables auto-flush because constants[2] is 1. println
                    // then pushes the login line to the server at once; otherwise the line would
                    // stay buffered while readLine below blocks waiting for a reply that never
                    // comes.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so multi-byte text in the reply, the catalog and
                    // the items decodes the same way the writer encodes the title.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Each new socket starts unauthenticated, so the login line goes out on every
                    // connection, a retry after a pass that failed later included.
                    authenticated = constants[1] != 0;
                    // The branch depends on the value just assigned from constants[1], not on any
                    // earlier pass.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Protocol.title);
                        // Setting greeted here, right after the first send, is what stops the help
                        // screen at the top of later passes.
                        greeted = constants[2] != 0;
                    }

                    // A null line, which readLine returns when the server closes the stream, makes
                    // trim() throw a NullPointerException. That goes to the catch further down,
                    // which shows the failure status. trim() removes surrounding spaces, so a
                    // reply padded with blanks still matches.
                    String reply = reader.readLine().trim();
                    byte[] replyKeyBytes = new byte[constants[0]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[20];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[74];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[65];
                    replyKeyBytes[constants[9]] = (byte) constants[1];
                    replyKeyBytes[constants[10]] = (byte) constants[20];
                    replyKeyBytes[constants[12]] = (byte) constants[1];
                    replyKeyBytes[constants[13]] = (byte) constants[74];
                    replyKeyBytes[constants[15]] = (byte) constants[1];
                    replyKeyBytes[constants[16]] = (byte) constants[6];
                    replyKeyBytes[constants[18]] = (byte) constants[1];
                    replyKeyBytes[constants[19]] = (byte) constants[3];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[17];
                    // The reply key and the expected reply text are rebuilt here, after the reply
                    // has arrived, and are used only for the single comparison below.
                    String replyKey = StringDecoder.packBytes(replyKeyBytes);
                    byte[] expectedReplyBytes = new byte[constants[40]];
                    expectedReplyBytes[constants[1]] = (byte) constants[1];
                    expectedReplyBytes[constants[2]] = (byte) constants[42];
                    expectedReplyBytes[constants[4]] = (byte) constants[1];
                    expectedReplyBytes[constants[5]] = (byte) constants[75];
                    expectedReplyBytes[constants[7]] = (byte) constants[1];
                    expectedReplyBytes[constants[8]] = (byte) constants[76];
                    expectedReplyBytes[constants[9]] = (byte) constants[1];
                    expectedReplyBytes[constants[10]] = (byte) constants[77];
                    expectedReplyBytes[constants[12]] = (byte) constants[1];
                    expectedReplyBytes[constants[13]] = (byte) constants[76];
                    expectedReplyBytes[constants[15]] = (byte) constants[1];
                    expectedReplyBytes[constants[16]] = (byte) constants[78];
                    expectedReplyBytes[constants[18]] = (byte) constants[1];
                    expectedReplyBytes[constants[19]] = (byte) constants[79];
                    expectedReplyBytes[constants[21]] = (byte) constants[1];
                    expectedReplyBytes[constants[22]] = (byte) constants[80];
                    expectedReplyBytes[constants[0]] = (byte) constants[1];
                    expectedReplyBytes[constants[31]] = (byte) constants[81];
                    expectedReplyBytes[constants[33]] = (byte) constants[1];
                    expectedReplyBytes[constants[34]] = (byte) constants[27];
                    expectedReplyBytes[constants[36]] = (byte) constants[1];
                    expectedReplyBytes[constants[37]] = (byte) constants[62];
                    expectedReplyBytes[constants[38]] = (byte) constants[1];
                    expectedReplyBytes[constants[39]] = (byte) constants[70];
                    // The reply must equal the decoded expected text exactly, case included.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(expectedReplyBytes)));
                    // On a match the method reads the full payload. On a mismatch it falls to the
                    // else branch, which shows the server's next line instead.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The header is kept as read, untrimmed and possibly null, and is only
                        // stored in Results.messages3 once the catalog has parsed.
                        String header = reader.readLine();
                        // The line count must be a plain decimal integer with no surrounding
                        // spaces: a line such as " 3" or a null line throws NumberFormatException.
                        // That exception is outside the catalog try, so it reaches the
                        // failure-status catch below.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // The body gathers the counted lines. Each line is followed by the decoded
                        // suffix, so a count of 2 with lines A and B gives A, suffix, B, suffix.
                        StringBuffer body = new StringBuffer();

                        // !isAtLeast(i, lineCount) is i < lineCount. A count of 0 or a negative
                        // count reads no lines and leaves the body empty, and the next readLine
                        // then takes the footer.
                        for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                            // If the stream ends inside the counted block, readLine returns null
                            // and StringBuffer.append adds the text "null" rather than failing.
                            // The following reads then also return null.
                            String line = reader.readLine();
                            // append returns the same buffer, so appended and body are one object
                            // and the suffix appended later lands in body.
                            StringBuffer appended = body.append(line);
                            // The suffix key and text are rebuilt on every iteration of this loop,
                            // so a count of n decodes the same suffix n times.
                            byte[] lineKeyBytes = new byte[constants[0]];
                            lineKeyBytes[constants[1]] = (byte) constants[1];
                            lineKeyBytes[constants[2]] = (byte) constants[23];
                            lineKeyBytes[constants[4]] = (byte) constants[1];
                            lineKeyBytes[constants[5]] = (byte) constants[82];
                            lineKeyBytes[constants[7]] = (byte) constants[1];
                            lineKeyBytes[constants[8]] = (byte) constants[74];
                            lineKeyBytes[constants[9]] = (byte) constants[1];
                            lineKeyBytes[constants[10]] = (byte) constants[83];
                            lineKeyBytes[constants[12]] = (byte) constants[1];
                            lineKeyBytes[constants[13]] = (byte) constants[51];
                            lineKeyBytes[constants[15]] = (byte) constants[1];
                            lineKeyBytes[constants[16]] = (byte) constants[3];
                            lineKeyBytes[constants[18]] = (byte) constants[1];
                            lineKeyBytes[constants[19]] = (byte) constants[82];
                            lineKeyBytes[constants[21]] = (byte) constants[1];
                            lineKeyBytes[constants[22]] = (byte) constants[84];
                            String lineKey = StringDecoder.packBytes(lineKeyBytes);
                            byte[] lineSuffixBytes = new byte[constants[40]];
                            lineSuffixBytes[constants[1]] = (byte) constants[1];
                            lineSuffixBytes[constants[2]] = (byte) constants[85];
                            lineSuffixBytes[constants[4]] = (byte) constants[1];
                            lineSuffixBytes[constants[5]] = (byte) constants[86];
                            lineSuffixBytes[constants[7]] = (byte) constants[1];
                            lineSuffixBytes[constants[8]] = (byte) constants[14];
                            lineSuffixBytes[constants[9]] = (byte) constants[1];
                            lineSuffixBytes[constants[10]] = (byte) constants[87];
                            lineSuffixBytes[constants[12]] = (byte) constants[1];
                            lineSuffixBytes[constants[13]] = (byte) constants[3];
                            lineSuffixBytes[constants[15]] = (byte) constants[1];
                            lineSuffixBytes[constants[16]] = (byte) constants[56];
                            lineSuffixBytes[constants[18]] = (byte) constants[1];
                            lineSuffixBytes[constants[19]] = (byte) constants[48];
                            lineSuffixBytes[constants[21]] = (byte) constants[1];
                            lineSuffixBytes[constants[22]] = (byte) constants[28];
                            lineSuffixBytes[constants[0]] = (byte) constants[1];
                            lineSuffixBytes[constants[31]] = (byte) constants[88];
                            lineSuffixBytes[constants[33]] = (byte) constants[1];
                            lineSuffixBytes[constants[34]] = (byte) constants[6];
                            lineSuffixBytes[constants[36]] = (byte) constants[1];
                            lineSuffixBytes[constants[37]] = (byte) constants[89];
                            lineSuffixBytes[constants[38]] = (byte) constants[1];
                            lineSuffixBytes[constants[39]] = (byte) constants[70];
                            // Appending the decoded suffix after each line keeps the separator
                            // between server lines, which readLine has already stripped of their
                            // own terminators.
                            appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineSuffixBytes)));
                        }

                        // After the counted block come exactly three more lines, footer, catalog
                        // and items. A server that sends more or fewer lines in the block than its
                        // count shifts all three.
                        String footer = reader.readLine();
                        // The catalog line comes before the item line on the wire, even though the
                        // items are split first.
                        String catalogData = reader.readLine();
                        String itemData = reader.readLine();
                        // The list key and separator are decoded once per pass and used only to
                        // split the item line; itemParts is held until the catalog has parsed.
                        byte[] listKeyBytes = new byte[constants[0]];
                        listKeyBytes[constants[1]] = (byte) constants[1];
                        listKeyBytes[constants[2]] = (byte) constants[14];
                        listKeyBytes[constants[4]] = (byte) constants[1];
                        listKeyBytes[constants[5]] = (byte) constants[23];
                        listKeyBytes[constants[7]] = (byte) constants[1];
                        listKeyBytes[constants[8]] = (byte) constants[17];
                        listKeyBytes[constants[9]] = (byte) constants[1];
                        listKeyBytes[constants[10]] = (byte) constants[90];
                        listKeyBytes[constants[12]] = (byte) constants[1];
                        listKeyBytes[constants[13]] = (byte) constants[23];
                        listKeyBytes[constants[15]] = (byte) constants[1];
                        listKeyBytes[constants[16]] = (byte) constants[6];
                        listKeyBytes[constants[18]] = (byte) constants[1];
                        listKeyBytes[constants[19]] = (byte) constants[91];
                        listKeyBytes[constants[21]] = (byte) constants[1];
                        listKeyBytes[constants[22]] = (byte) constants[51];
                        String listKey = StringDecoder.packBytes(listKeyBytes);
                        byte[] listSeparatorBytes = new byte[constants[40]];
                        listSeparatorBytes[constants[1]] = (byte) constants[1];
                        listSeparatorBytes[constants[2]] = (byte) constants[17];
                        listSeparatorBytes[constants[4]] = (byte) constants[1];
                        listSeparatorBytes[constants[5]] = (byte) constants[42];
                        listSeparatorBytes[constants[7]] = (byte) constants[1];
                        listSeparatorBytes[constants[8]] = (byte) constants[92];
                        listSeparatorBytes[constants[9]] = (byte) constants[1];
                        listSeparatorBytes[constants[10]] = (byte) constants[28];
                        listSeparatorBytes[constants[12]] = (byte) constants[1];
                        listSeparatorBytes[constants[13]] = (byte) constants[32];
                        listSeparatorBytes[constants[15]] = (byte) constants[1];
                        listSeparatorBytes[constants[16]] = (byte) constants[17];
                        listSeparatorBytes[constants[18]] = (byte) constants[1];
                        listSeparatorBytes[constants[19]] = (byte) constants[24];
                        listSeparatorBytes[constants[21]] = (byte) constants[1];
                        listSeparatorBytes[constants[22]] = (byte) constants[30];
                        listSeparatorBytes[constants[0]] = (byte) constants[1];
                        listSeparatorBytes[constants[31]] = (byte) constants[90];
                        listSeparatorBytes[constants[33]] = (byte) constants[1];
                        listSeparatorBytes[constants[34]] = (byte) constants[85];
                        listSeparatorBytes[constants[36]] = (byte) constants[1];
                        listSeparatorBytes[constants[37]] = (byte) constants[62];
                        listSeparatorBytes[constants[38]] = (byte) constants[1];
                        listSeparatorBytes[constants[39]] = (byte) constants[70];
                        // The row split below for the catalog uses a key and separator built from
                        // identical table slots, so items and catalog rows are split on the same
                        // separator.
                        String[] itemParts = Network.split(itemData,
                                StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listSeparatorBytes)));

                        // Clearing the active dialog happens before any catalog parsing, so it
                        // takes effect even if the catalog then fails to parse.
                        Session.activeDialog = null;

                        try {
                            // Everything from here to the finished assignment runs inside this
                            // try. A failure at any step, parsing or the later save and reset
                            // calls, shows the error status, and the outer loop stays in control.
                            byte[] rowKeyBytes = new byte[constants[0]];
                            rowKeyBytes[constants[1]] = (byte) constants[1];
                            rowKeyBytes[constants[2]] = (byte) constants[14];
                            rowKeyBytes[constants[4]] = (byte) constants[1];
                            rowKeyBytes[constants[5]] = (byte) constants[23];
                            rowKeyBytes[constants[7]] = (byte) constants[1];
                            rowKeyBytes[constants[8]] = (byte) constants[17];
                            rowKeyBytes[constants[9]] = (byte) constants[1];
                            rowKeyBytes[constants[10]] = (byte) constants[90];
                            rowKeyBytes[constants[12]] = (byte) constants[1];
                            rowKeyBytes[constants[13]] = (byte) constants[23];
                            rowKeyBytes[constants[15]] = (byte) constants[1];
                            rowKeyBytes[constants[16]] = (byte) constants[6];
                            rowKeyBytes[constants[18]] = (byte) constants[1];
                            rowKeyBytes[constants[19]] = (byte) constants[91];
                            rowKeyBytes[constants[21]] = (byte) constants[1];
                            rowKeyBytes[constants[22]] = (byte) constants[51];
                            // Same key as listKey above, rebuilt rather than reused.
                            String rowKey = StringDecoder.packBytes(rowKeyBytes);
                            byte[] rowSeparatorBytes = new byte[constants[40]];
                            rowSeparatorBytes[constants[1]] = (byte) constants[1];
                            rowSeparatorBytes[constants[2]] = (byte) constants[17];
                            rowSeparatorBytes[constants[4]] = (byte) constants[1];
                            rowSeparatorBytes[constants[5]] = (byte) constants[42];
                            rowSeparatorBytes[constants[7]] = (byte) constants[1];
                            rowSeparatorBytes[constants[8]] = (byte) constants[92];
                            rowSeparatorBytes[constants[9]] = (byte) constants[1];
                            rowSeparatorBytes[constants[10]] = (byte) constants[28];
                            rowSeparatorBytes[constants[12]] = (byte) constants[1];
                            rowSeparatorBytes[constants[13]] = (byte) constants[32];
                            rowSeparatorBytes[constants[15]] = (byte) constants[1];
                            rowSeparatorBytes[constants[16]] = (byte) constants[17];
                            rowSeparatorBytes[constants[18]] = (byte) constants[1];
                            rowSeparatorBytes[constants[19]] = (byte) constants[24];
                            rowSeparatorBytes[constants[21]] = (byte) constants[1];
                            rowSeparatorBytes[constants[22]] = (byte) constants[30];
                            rowSeparatorBytes[constants[0]] = (byte) constants[1];
                            rowSeparatorBytes[constants[31]] = (byte) constants[90];
                            rowSeparatorBytes[constants[33]] = (byte) constants[1];
                            rowSeparatorBytes[constants[34]] = (byte) constants[85];
                            rowSeparatorBytes[constants[36]] = (byte) constants[1];
                            rowSeparatorBytes[constants[37]] = (byte) constants[62];
                            rowSeparatorBytes[constants[38]] = (byte) constants[1];
                            rowSeparatorBytes[constants[39]] = (byte) constants[70];
                            // One row per catalog entry. The array lengths below follow
                            // rows.length, so a catalog split into three rows yields arrays of
                            // length 3.
                            String[] rows = Network.split(catalogData,
                                    StringDecoder.decryptBlowfish(rowKey, StringDecoder.packBytes(rowSeparatorBytes)));
                            // All five arrays are filled aside, sized to the row count, and
                            // replace ItemTable's arrays only once every row has parsed. If a row
                            // fails, the old arrays stay as they were.
                            String[] names = new String[rows.length];
                            String[] values = new String[rows.length];
                            short[] weights = new short[rows.length];
                            byte[] levels = new byte[rows.length];
                            int[] ids = new int[rows.length];

                            // !isAtLeast(i, rows.length) bounds i to valid row indexes. Each row
                            // fills slot i of all five arrays, so the arrays stay parallel.
                            for (int i = constants[1]; !isAtLeast(i, rows.length); i++) {
                                // Only the row as a whole is trimmed; the fields split from it
                                // keep any spaces around them.
                                String row = rows[i].trim();
                                // The field key and separator are rebuilt for every row, and they
                                // differ from the row separator.
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[93];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[3];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[83];
                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                fieldKeyBytes[constants[10]] = (byte) constants[91];
                                fieldKeyBytes[constants[12]] = (byte) constants[1];
                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                fieldKeyBytes[constants[15]] = (byte) constants[1];
                                fieldKeyBytes[constants[16]] = (byte) constants[3];
                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                fieldKeyBytes[constants[19]] = (byte) constants[65];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[20];
                                String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[40]];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[51];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[5]] = (byte) constants[94];
                                fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[75];
                                fieldSeparatorBytes[constants[9]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[20];
                                fieldSeparatorBytes[constants[12]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[15]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[17];
                                fieldSeparatorBytes[constants[18]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[95];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[96];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[31]] = (byte) constants[97];
                                fieldSeparatorBytes[constants[33]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[34]] = (byte) constants[81];
                                fieldSeparatorBytes[constants[36]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[37]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[38]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[39]] = (byte) constants[70];
                                // A row with fewer than four fields makes the indexing below throw
                                // ArrayIndexOutOfBoundsException, which sends the whole catalog to
                                // the error status and leaves ItemTable unchanged.
                                String[] fields = Network.split(row,
                                        StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldSeparatorBytes)));
                                // Name and value are stored as raw text, with no parsing and no
                                // trimming.
                                names[i] = fields[constants[1]];
                                values[i] = fields[constants[2]];
                                // The third field must parse as a short from -32768 to 32767, with
                                // no spaces around it. A value such as "40000" or " 5" throws
                                // NumberFormatException and aborts the whole catalog.
                                weights[i] = Short.parseShort(fields[constants[4]]);
                                // The fourth field must parse as a byte from -128 to 127. For
                                // example, "200" throws and aborts the whole catalog just as a bad
                                // weight does.
                                levels[i] = Byte.parseByte(fields[constants[5]]);
                                // The id is the row's position in the catalog, not a value read
                                // from the row, so the third row always gets id 2.
                                ids[i] = i;
                            }
                            // The swap happens only after the loop has finished without throwing,
                            // which keeps the old table whole when any row is bad. The five fields
                            // are assigned one after another, names first and ids last.
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;
                            // Three entries are added per successful read and earlier ones are
                            // kept, and only once the catalog has parsed, so a retried pass adds
                            // none twice.
                            Results.messages3.addElement(header);
                            Results.messages3.addElement(body.toString());
                            Results.messages3.addElement(footer);
                            // Items are appended to the existing list without clearing it. After
                            // clears() the list is null, and this line would throw until
                            // cinitclone() runs again.
                            for (int i = constants[1]; !isAtLeast(i, itemParts.length); i++) {
                                // Each item entry is trimmed before it is stored. This loop runs
                                // after the catalog swap and the messages, so a failure here
                                // leaves those already applied.
                                items.addElement(itemParts[i].trim());
                            }

                            // The save, record clearing, session reset and HUD display run only
                            // after the table, the messages and the items are in place. If any of
                            // them throws, control goes to the catch below, after the arrays have
                            // already been replaced.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // finished takes its value from constants[1]; the loop's condition
                            // reads it again at the start of the next pass.
                            finished = constants[1] != 0;
                        } catch (Exception e) {
                            // Reached when the catalog, the items or any of the steps after them
                            // throw. Only the error status is shown: no stack trace is printed,
                            // and finished keeps its earlier value.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[90];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[84];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[65];
                            errorKeyBytes[constants[9]] = (byte) constants[1];
                            errorKeyBytes[constants[10]] = (byte) constants[84];
                            errorKeyBytes[constants[12]] = (byte) constants[1];
                            errorKeyBytes[constants[13]] = (byte) constants[90];
                            errorKeyBytes[constants[15]] = (byte) constants[1];
                            errorKeyBytes[constants[16]] = (byte) constants[65];
                            errorKeyBytes[constants[18]] = (byte) constants[1];
                            errorKeyBytes[constants[19]] = (byte) constants[91];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[14];
                            String errorKey = StringDecoder.packBytes(errorKeyBytes);
                            // The error text array is sized from its own table slot and filled
                            // slot by slot like the shorter ones.
                            byte[] errorTextBytes = new byte[constants[98]];
                            errorTextBytes[constants[1]] = (byte) constants[1];
                            errorTextBytes[constants[2]] = (byte) constants[99];
                            errorTextBytes[constants[4]] = (byte) constants[1];
                            errorTextBytes[constants[5]] = (byte) constants[35];
                            errorTextBytes[constants[7]] = (byte) constants[1];
                            errorTextBytes[constants[8]] = (byte) constants[91];
                            errorTextBytes[constants[9]] = (byte) constants[1];
                            errorTextBytes[constants[10]] = (byte) constants[82];
                            errorTextBytes[constants[12]] = (byte) constants[1];
                            errorTextBytes[constants[13]] = (byte) constants[100];
                            errorTextBytes[constants[15]] = (byte) constants[1];
                            errorTextBytes[constants[16]] = (byte) constants[67];
                            errorTextBytes[constants[18]] = (byte) constants[1];
                            errorTextBytes[constants[19]] = (byte) constants[45];
                            errorTextBytes[constants[21]] = (byte) constants[1];
                            errorTextBytes[constants[22]] = (byte) constants[101];
                            errorTextBytes[constants[0]] = (byte) constants[1];
                            errorTextBytes[constants[31]] = (byte) constants[48];
                            errorTextBytes[constants[33]] = (byte) constants[1];
                            errorTextBytes[constants[34]] = (byte) constants[102];
                            errorTextBytes[constants[36]] = (byte) constants[1];
                            errorTextBytes[constants[37]] = (byte) constants[91];
                            errorTextBytes[constants[38]] = (byte) constants[1];
                            errorTextBytes[constants[39]] = (byte) constants[77];
                            errorTextBytes[constants[40]] = (byte) constants[1];
                            errorTextBytes[constants[41]] = (byte) constants[103];
                            errorTextBytes[constants[43]] = (byte) constants[1];
                            errorTextBytes[constants[44]] = (byte) constants[6];
                            errorTextBytes[constants[46]] = (byte) constants[1];
                            errorTextBytes[constants[47]] = (byte) constants[6];
                            errorTextBytes[constants[49]] = (byte) constants[1];
                            errorTextBytes[constants[50]] = (byte) constants[51];
                            errorTextBytes[constants[52]] = (byte) constants[1];
                            errorTextBytes[constants[53]] = (byte) constants[6];
                            errorTextBytes[constants[54]] = (byte) constants[1];
                            errorTextBytes[constants[55]] = (byte) constants[62];
                            errorTextBytes[constants[57]] = (byte) constants[1];
                            errorTextBytes[constants[58]] = (byte) constants[67];
                            errorTextBytes[constants[60]] = (byte) constants[1];
                            errorTextBytes[constants[61]] = (byte) constants[76];
                            errorTextBytes[constants[63]] = (byte) constants[1];
                            errorTextBytes[constants[64]] = (byte) constants[104];
                            errorTextBytes[constants[66]] = (byte) constants[1];
                            errorTextBytes[constants[67]] = (byte) constants[85];
                            errorTextBytes[constants[68]] = (byte) constants[1];
                            errorTextBytes[constants[69]] = (byte) constants[32];
                            errorTextBytes[constants[71]] = (byte) constants[1];
                            errorTextBytes[constants[72]] = (byte) constants[100];
                            errorTextBytes[constants[23]] = (byte) constants[1];
                            errorTextBytes[constants[82]] = (byte) constants[30];
                            errorTextBytes[constants[6]] = (byte) constants[1];
                            errorTextBytes[constants[17]] = (byte) constants[78];
                            errorTextBytes[constants[51]] = (byte) constants[1];
                            errorTextBytes[constants[90]] = (byte) constants[23];
                            errorTextBytes[constants[20]] = (byte) constants[1];
                            errorTextBytes[constants[3]] = (byte) constants[93];
                            errorTextBytes[constants[65]] = (byte) constants[1];
                            errorTextBytes[constants[84]] = (byte) constants[42];
                            errorTextBytes[constants[105]] = (byte) constants[1];
                            errorTextBytes[constants[106]] = (byte) constants[95];
                            errorTextBytes[constants[107]] = (byte) constants[1];
                            errorTextBytes[constants[70]] = (byte) constants[48];
                            errorTextBytes[constants[108]] = (byte) constants[1];
                            errorTextBytes[constants[109]] = (byte) constants[32];
                            errorTextBytes[constants[110]] = (byte) constants[1];
                            errorTextBytes[constants[96]] = (byte) constants[101];
                            errorTextBytes[constants[103]] = (byte) constants[1];
                            errorTextBytes[constants[94]] = (byte) constants[102];
                            errorTextBytes[constants[111]] = (byte) constants[1];
                            errorTextBytes[constants[112]] = (byte) constants[6];
                            errorTextBytes[constants[113]] = (byte) constants[1];
                            errorTextBytes[constants[35]] = (byte) constants[80];
                            errorTextBytes[constants[75]] = (byte) constants[1];
                            errorTextBytes[constants[25]] = (byte) constants[45];
                            errorTextBytes[constants[114]] = (byte) constants[1];
                            errorTextBytes[constants[26]] = (byte) constants[82];
                            errorTextBytes[constants[115]] = (byte) constants[1];
                            errorTextBytes[constants[77]] = (byte) constants[45];
                            errorTextBytes[constants[88]] = (byte) constants[1];
                            errorTextBytes[constants[81]] = (byte) constants[100];
                            errorTextBytes[constants[28]] = (byte) constants[1];
                            errorTextBytes[constants[80]] = (byte) constants[104];
                            errorTextBytes[constants[116]] = (byte) constants[1];
                            errorTextBytes[constants[24]] = (byte) constants[26];
                            errorTextBytes[constants[32]] = (byte) constants[1];
                            errorTextBytes[constants[89]] = (byte) constants[77];
                            errorTextBytes[constants[86]] = (byte) constants[1];
                            errorTextBytes[constants[101]] = (byte) constants[70];
                            // The decoded error text replaces the current status, after which the
                            // socket closes and the loop sleeps and tries again.
                            Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorTextBytes)));
                        }
                    } else {
                        // On a rejected reply, the server's next line is shown as the status; a
                        // null line there throws and goes to the failure catch below.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Catches failures from connecting, from reading the reply, header or count,
                    // and from the rejection branch. The stack trace goes to standard error before
                    // the status is set.
                    e.printStackTrace();
                    // The failure key and text are built inside the catch, so they cost nothing on
                    // passes that succeed.
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[23];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[14];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[91];
                    failureKeyBytes[constants[9]] = (byte) constants[1];
                    failureKeyBytes[constants[10]] = (byte) constants[11];
                    failureKeyBytes[constants[12]] = (byte) constants[1];
                    failureKeyBytes[constants[13]] = (byte) constants[82];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[16]] = (byte) constants[20];
                    failureKeyBytes[constants[18]] = (byte) constants[1];
                    failureKeyBytes[constants[19]] = (byte) constants[3];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[14];
                    String failureKey = StringDecoder.packBytes(failureKeyBytes);
                    // The failure text array is sized from its own table slot and filled slot by
                    // slot like the others.
                    byte[] failureTextBytes = new byte[constants[117]];
                    failureTextBytes[constants[1]] = (byte) constants[1];
                    failureTextBytes[constants[2]] = (byte) constants[24];
                    failureTextBytes[constants[4]] = (byte) constants[1];
                    failureTextBytes[constants[5]] = (byte) constants[102];
                    failureTextBytes[constants[7]] = (byte) constants[1];
                    failureTextBytes[constants[8]] = (byte) constants[96];
                    failureTextBytes[constants[9]] = (byte) constants[1];
                    failureTextBytes[constants[10]] = (byte) constants[117];
                    failureTextBytes[constants[12]] = (byte) constants[1];
                    failureTextBytes[constants[13]] = (byte) constants[35];
                    failureTextBytes[constants[15]] = (byte) constants[1];
                    failureTextBytes[constants[16]] = (byte) constants[96];
                    failureTextBytes[constants[18]] = (byte) constants[1];
                    failureTextBytes[constants[19]] = (byte) constants[92];
                    failureTextBytes[constants[21]] = (byte) constants[1];
                    failureTextBytes[constants[22]] = (byte) constants[93];
                    failureTextBytes[constants[0]] = (byte) constants[1];
                    failureTextBytes[constants[31]] = (byte) constants[81];
                    failureTextBytes[constants[33]] = (byte) constants[1];
                    failureTextBytes[constants[34]] = (byte) constants[99];
                    failureTextBytes[constants[36]] = (byte) constants[1];
                    failureTextBytes[constants[37]] = (byte) constants[90];
                    failureTextBytes[constants[38]] = (byte) constants[1];
                    failureTextBytes[constants[39]] = (byte) constants[27];
                    failureTextBytes[constants[40]] = (byte) constants[1];
                    failureTextBytes[constants[41]] = (byte) constants[14];
                    failureTextBytes[constants[43]] = (byte) constants[1];
                    failureTextBytes[constants[44]] = (byte) constants[91];
                    failureTextBytes[constants[46]] = (byte) constants[1];
                    failureTextBytes[constants[47]] = (byte) constants[116];
                    failureTextBytes[constants[49]] = (byte) constants[1];
                    failureTextBytes[constants[50]] = (byte) constants[27];
                    failureTextBytes[constants[52]] = (byte) constants[1];
                    failureTextBytes[constants[53]] = (byte) constants[82];
                    failureTextBytes[constants[54]] = (byte) constants[1];
                    failureTextBytes[constants[55]] = (byte) constants[11];
                    failureTextBytes[constants[57]] = (byte) constants[1];
                    failureTextBytes[constants[58]] = (byte) constants[101];
                    failureTextBytes[constants[60]] = (byte) constants[1];
                    failureTextBytes[constants[61]] = (byte) constants[89];
                    failureTextBytes[constants[63]] = (byte) constants[1];
                    failureTextBytes[constants[64]] = (byte) constants[113];
                    failureTextBytes[constants[66]] = (byte) constants[1];
                    failureTextBytes[constants[67]] = (byte) constants[103];
                    failureTextBytes[constants[68]] = (byte) constants[1];
                    failureTextBytes[constants[69]] = (byte) constants[88];
                    failureTextBytes[constants[71]] = (byte) constants[1];
                    failureTextBytes[constants[72]] = (byte) constants[67];
                    failureTextBytes[constants[23]] = (byte) constants[1];
                    failureTextBytes[constants[82]] = (byte) constants[87];
                    failureTextBytes[constants[6]] = (byte) constants[1];
                    failureTextBytes[constants[17]] = (byte) constants[88];
                    failureTextBytes[constants[51]] = (byte) constants[1];
                    failureTextBytes[constants[90]] = (byte) constants[76];
                    failureTextBytes[constants[20]] = (byte) constants[1];
                    failureTextBytes[constants[3]] = (byte) constants[113];
                    failureTextBytes[constants[65]] = (byte) constants[1];
                    failureTextBytes[constants[84]] = (byte) constants[84];
                    failureTextBytes[constants[105]] = (byte) constants[1];
                    failureTextBytes[constants[106]] = (byte) constants[45];
                    failureTextBytes[constants[107]] = (byte) constants[1];
                    failureTextBytes[constants[70]] = (byte) constants[113];
                    failureTextBytes[constants[108]] = (byte) constants[1];
                    failureTextBytes[constants[109]] = (byte) constants[81];
                    failureTextBytes[constants[110]] = (byte) constants[1];
                    failureTextBytes[constants[96]] = (byte) constants[51];
                    failureTextBytes[constants[103]] = (byte) constants[1];
                    failureTextBytes[constants[94]] = (byte) constants[28];
                    failureTextBytes[constants[111]] = (byte) constants[1];
                    failureTextBytes[constants[112]] = (byte) constants[72];
                    failureTextBytes[constants[113]] = (byte) constants[1];
                    failureTextBytes[constants[35]] = (byte) constants[30];
                    failureTextBytes[constants[75]] = (byte) constants[1];
                    failureTextBytes[constants[25]] = (byte) constants[101];
                    failureTextBytes[constants[114]] = (byte) constants[1];
                    failureTextBytes[constants[26]] = (byte) constants[51];
                    failureTextBytes[constants[115]] = (byte) constants[1];
                    failureTextBytes[constants[77]] = (byte) constants[17];
                    failureTextBytes[constants[88]] = (byte) constants[1];
                    failureTextBytes[constants[81]] = (byte) constants[78];
                    failureTextBytes[constants[28]] = (byte) constants[1];
                    failureTextBytes[constants[80]] = (byte) constants[28];
                    failureTextBytes[constants[116]] = (byte) constants[1];
                    failureTextBytes[constants[24]] = (byte) constants[99];
                    failureTextBytes[constants[32]] = (byte) constants[1];
                    failureTextBytes[constants[89]] = (byte) constants[6];
                    failureTextBytes[constants[86]] = (byte) constants[1];
                    failureTextBytes[constants[101]] = (byte) constants[32];
                    failureTextBytes[constants[98]] = (byte) constants[1];
                    failureTextBytes[constants[100]] = (byte) constants[114];
                    failureTextBytes[constants[79]] = (byte) constants[1];
                    failureTextBytes[constants[118]] = (byte) constants[48];
                    failureTextBytes[constants[119]] = (byte) constants[1];
                    failureTextBytes[constants[120]] = (byte) constants[62];
                    failureTextBytes[constants[121]] = (byte) constants[1];
                    failureTextBytes[constants[122]] = (byte) constants[80];
                    failureTextBytes[constants[123]] = (byte) constants[1];
                    failureTextBytes[constants[83]] = (byte) constants[74];
                    failureTextBytes[constants[74]] = (byte) constants[1];
                    failureTextBytes[constants[91]] = (byte) constants[116];
                    failureTextBytes[constants[14]] = (byte) constants[1];
                    failureTextBytes[constants[93]] = (byte) constants[93];
                    failureTextBytes[constants[11]] = (byte) constants[1];
                    failureTextBytes[constants[62]] = (byte) constants[88];
                    failureTextBytes[constants[85]] = (byte) constants[1];
                    failureTextBytes[constants[99]] = (byte) constants[14];
                    failureTextBytes[constants[30]] = (byte) constants[1];
                    failureTextBytes[constants[59]] = (byte) constants[62];
                    failureTextBytes[constants[42]] = (byte) constants[1];
                    failureTextBytes[constants[48]] = (byte) constants[70];
                    failureTextBytes[constants[29]] = (byte) constants[1];
                    failureTextBytes[constants[56]] = (byte) constants[70];
                    // If decoding or showing this status itself throws, that exception escapes
                    // this catch and is swallowed by the outermost catch, and the loop carries on.
                    Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureTextBytes)));
                }
            } catch (InterruptedException interrupted) {
                // An interrupt during the sleep restores the flag and ends the loop.
                Thread.currentThread().interrupt();
                // Returning here ends connect() without touching finished or any other field.
                return;
            } catch (Exception e) {
                // ignored; the next pass tries again
            }
        }
    }

    /**
     * Fills the table that connect() reads for array sizes, indexes, byte values and the port. It
     * must run before connect(), and it runs both from the static initializer and from
     * cinitclone().
     */
    private static void initConstants() {
        // A fresh array is allocated each time, so calling cinitclone() again replaces the table
        // rather than patching it. All 124 slots, 0 through 123, are assigned below in order.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((0x86 ^ 0x97) << 1 ^ (0x61 ^ 0x50))
                & (0xd3 ^ 0x88 ^ (0x30 ^ 0x39) << 3 ^ -1);
        constants[2] = 1;
        constants[3] = 3 << 3 ^ (0xab ^ 0x84);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = ((0x5d ^ 0x72) << (1 << 1) ^ 39 + 129 - 19 + 16) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x6e ^ 0x6b;
        constants[9] = 3 << 1;
        constants[10] = 0x78 ^ 0x7f;
        constants[11] = (1 ^ 0x32) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x88 ^ 0x81;
        constants[14] = (0x97 ^ 0x8e) << (1 << 1);
        constants[15] = (0x18 ^ 0x21 ^ (0x1e ^ 0x11) << (1 << 1)) << 1;
        constants[16] = 0x52 ^ 0x59;
        constants[17] = 0x7c ^ 0x4f;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x5b ^ 0x4c ^ (0x16 ^ 0x1b) << 1;
        constants[20] = (0x71 ^ 0x6a) << 1;
        constants[21] = (0xd ^ 0xa) << 1;
        constants[22] = 150 + 0 - 128 + 133 ^ (0xb1 ^ 0x94) << (1 << 1);
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = (0x57 ^ 0x40) << (1 << 1) ^ (0xc ^ 3);
        constants[25] = 0x4d ^ 4;
        constants[26] = 2 ^ 0x49;
        constants[27] = 3 << 1 ^ (0x6a ^ 0x1b);
        constants[28] = (1 << (1 << 1) ^ 1) << (1 << (1 << 1));
        constants[29] = (0x15 ^ 0x22) << 1;
        constants[30] = ((0x83 ^ 0xc0) << 1 ^ 154 + 174 - 173 + 24) << 1;
        constants[31] = 0x49 ^ 0x58;
        constants[32] = (0x43 ^ 0x56) << (1 << 1);
        constants[33] = (0x4a ^ 0x43) << 1;
        constants[34] = 0xaa ^ 0xb9;
        constants[35] = 0xd8 ^ 0x9f;
        constants[36] = ((0xe ^ 0x1b) << 3 ^ 55 + 33 - 22 + 107) << (1 << 1);
        constants[37] = 0xd2 ^ 0xc7;
        constants[38] = (4 ^ 0xf) << 1;
        constants[39] = 0x8e ^ 0x99;
        constants[40] = 3 << 3;
        constants[41] = (0xce ^ 0xc7) << 3 ^ (0x41 ^ 0x10);
        constants[42] = (0x53 ^ 0x48) << (1 << 1);
        constants[43] = (165 + 164 - 233 + 75 ^ (0x12 ^ 0x41) << 1) << 1;
        constants[44] = 0x6d ^ 0x76;
        constants[45] = (0x99 ^ 0x84) << (1 << 1);
        constants[46] = (0x9f ^ 0x98) << (1 << 1);
        constants[47] = 0x23 ^ 0x3e;
        constants[48] = 148 + 23 - 157 + 181 ^ (0x6c ^ 0x3b) << 1;
        constants[49] = (0x1a ^ 0x5b ^ (0xe1 ^ 0xc6) << 1) << 1;
        constants[50] = (0xcb ^ 0xc0) << 1 ^ (0x19 ^ 0x10);
        constants[51] = (3 << (1 << 1) ^ 1) << (1 << 1);
        constants[52] = 1 << (0x34 ^ 0x31);
        constants[53] = 0xa8 ^ 0x89;
        constants[54] = (0x35 ^ 0x24) << 1;
        constants[55] = 0x58 ^ 0x3f ^ (0x22 ^ 0x33) << (1 << 1);
        constants[56] = 0x16 ^ 0x79;
        constants[57] = (0x19 ^ 0x10) << (1 << 1);
        constants[58] = 199 + 201 - 314 + 139 ^ (0x78 ^ 0x49) << (1 << 1);
        constants[59] = 0x23 ^ 0x48;
        constants[60] = (0x84 ^ 0x97) << 1;
        constants[61] = 0xa ^ 0x2d;
        constants[62] = 1 << (3 << 1) ^ (0x5f ^ 0x78);
        constants[63] = (0x22 ^ 0x27) << 3;
        constants[64] = 0x5d ^ 0x76 ^ 1 << 1;
        constants[65] = (0x66 ^ 0x61) << 3;
        constants[66] = (0x22 ^ 0x37) << 1;
        constants[67] = 0xe9 ^ 0xc2;
        constants[68] = (33 + 60 - 44 + 120 ^ (0xf4 ^ 0xa5) << 1) << (1 << 1);
        constants[69] = 0xc ^ 0x21;
        constants[70] = (0x5c ^ 0x53) << (1 << 1)
                & ~((0x17 ^ 0x18) << (1 << 1)) ^ (0xa3 ^ 0x9e);
        constants[71] = (0x79 ^ 0x6e) << 1;
        constants[72] = (0xaf ^ 0xb2) << 3 ^ 144 + 47 - 99 + 107;
        constants[73] = 3324 + 3015 - 5606 + 2600 << 1;
        constants[74] = (0x88 ^ 0xb9) << 1;
        constants[75] = (0xd ^ 4) << 3;
        constants[76] = (0x76 ^ 0x73) << (1 << 1) ^ (0x62 ^ 5);
        constants[77] = 0xf ^ 0x42;
        constants[78] = 0x74 ^ 1;
        constants[79] = ((0x93 ^ 0xa0) << 1 ^ (0xca ^ 0x81)) << 1;
        constants[80] = (0xa1 ^ 0x86) << 1 ^ (0x67 ^ 0x78);
        constants[81] = 0xc9 ^ 0x86;
        constants[82] = (0x7c ^ 0x7b) << 3 & ~((0x4a ^ 0x4d) << 3) ^ (0x9c ^ 0xad);
        constants[83] = 44 + 83 - 11 + 109 ^ 1 << (1 ^ 6);
        constants[84] = 0x11 ^ 0x28;
        constants[85] = (40 + 16 - -61 + 70 ^ (0xfc ^ 0xa7) << 1) << 3;
        constants[86] = (0x92 ^ 0xb9) << 1;
        constants[87] = 0x1d ^ 0x64;
        constants[88] = (0xc9 ^ 0xaa ^ (0x98 ^ 0x89) << (1 << 1)) << 1;
        constants[89] = 0xf7 ^ 0xa2;
        constants[90] = 0x20 ^ 0x7f ^ (0xa8 ^ 0x9d) << 1;
        constants[91] = 0x6b ^ 8;
        constants[92] = (0xb ^ 0x32) << 1;
        constants[93] = (0x94 ^ 0xaf) << (1 << 1) ^ 75 + 55 - 94 + 101;
        constants[94] = 0x12 ^ 0x47 ^ (0xa7 ^ 0xac) << 1;
        constants[95] = (0x68 ^ 0x79) << 1 ^ (0x62 ^ 0x31);
        constants[96] = 0xe2 ^ 0xab ^ 1 << 3;
        constants[97] = (0x7b ^ 0x74) << 3;
        constants[98] = (0x82 ^ 0x89) << 3;
        constants[99] = 0x7f ^ 0x16;
        constants[100] = 0x9f ^ 0x98 ^ (0x46 ^ 0x69) << 1;
        constants[101] = (0x20 ^ 0x25) << 3 ^ 124 + 101 - 109 + 11;
        constants[102] = ((0xbd ^ 0xa4) << (1 << 1) ^ (0x18 ^ 0x41)) << 1;
        constants[103] = (0x1d ^ 0x2c ^ 1 << (1 << (1 << 1))) << 1;
        constants[104] = (0x35 ^ 0xe) << 1;
        constants[105] = (0x75 ^ 6 ^ (0x5a ^ 0x6d) << 1) << 1;
        constants[106] = 1 << 3 ^ (0x2c ^ 0x1f);
        constants[107] = ((0x45 ^ 0xc) << 1 ^ 0 + 58 - -7 + 92) << (1 << 1);
        constants[108] = (0x8c ^ 0x93) << 1;
        constants[109] = 0x6d ^ 8 ^ (0x2c ^ 1) << 1;
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x54 ^ 0x45) << (1 << 1);
        constants[112] = (0x1f ^ 0x1a) << (1 << 1) ^ (0xe8 ^ 0xb9);
        constants[113] = (1 ^ 0x24 ^ 3 << 1) << 1;
        constants[114] = ((0xd5 ^ 0xc6) << 1 ^ 3) << 1;
        constants[115] = (57 + 64 - -37 + 31 ^ (0x29 ^ 0x7e) << 1) << (1 << 1);
        constants[116] = (0x59 ^ 0x20 ^ (0x6f ^ 0x6a) << (1 << (1 << 1))) << 1;
        constants[117] = (0x3f ^ 0x4e ^ (0x7c ^ 0x47) << 1) << (1 << (1 << 1));
        constants[118] = (0x11 ^ 0x2e) << 1 ^ (0x63 ^ 0x46);
        constants[119] = (0x4b ^ 0x5c) << (1 << 1);
        constants[120] = (0xf7 ^ 0xc4) << 1 ^ (0x14 ^ 0x2f);
        constants[121] = ((0x1e ^ 0x35) << (1 << 1) ^ 109 + 52 - 159 + 129) << 1;
        constants[122] = (0x73 ^ 0x3c) << 1 ^ 127 + 45 - 139 + 160;
        constants[123] = 3 << (26 + 166 - 176 + 169 ^ (2 ^ 0x2d) << (1 << 1));
    }

    /**
     * Used as !isAtLeast(i, n) in every loop, which means i < n. With i = 2 and n = 2 it returns
     * true, and the loop stops.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Takes the boolean as 1 or 0; isNonZero(authenticated ? 1 : 0) is true exactly when
     * authenticated is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * isZero(flag ? 1 : 0) is true exactly when the flag is false; connect() uses it for finished,
     * greeted and authenticated.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns every static field to its default and drops the constants table and the item list.
     * Until cinitclone() runs again, connect() fails on its first table access on every pass, and
     * code that appends to items gets a NullPointerException.
     */
    public static void clears() {
        retries = 0;
        lastSeen = 0L;
        ready = false;
        finished = false;
        authenticated = false;
        items = null;
        greeted = false;
        // With constants null, every key build in connect() throws before any socket opens.
        constants = null;
    }

    static {
        // Registration runs before the table and list exist, as the first step of class
        // initialization.
        Static.regClass(142);
        // Runs once, when the class is first initialized, so constants and items are ready before
        // any caller can reach connect().
        cinitclone();
    }

    /**
     * Restores the state that clears() removes: it rebuilds the constants table first, then gives
     * items a new list. Any entries in the old list are not carried over.
     */
    public static void cinitclone() {
        initConstants();
        // A new list object replaces any earlier one, so callers holding the old reference keep
        // the old entries.
        items = new StringList();
    }

    public static int retries;
    public static long lastSeen;
    public static boolean ready;
    /**
     * Read by the loop condition of connect() at the start of every pass; the loop keeps going
     * while it is true. It is set at the end of a pass that succeeded and reset by clears().
     */
    public static boolean finished;
    /**
     * Cleared as each socket opens, so every pass sends the login line; then holds the result of
     * the reply comparison.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed item entries once the catalog has parsed. connect() only appends to it;
     * only cinitclone() replaces it and only clears() sets it to null.
     */
    public static StringList items;
    /**
     * Starts false, becomes true once a login line has been sent, and from then on stops connect()
     * from showing help at the top of each pass; clears() resets it.
     */
    public static boolean greeted;
}
