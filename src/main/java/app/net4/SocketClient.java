/*
 * Polls a remote server over a text socket until it supplies a full data set, then installs that
 * data as shared static state for the rest of the program. pollServer loops while the volatile
 * polling flag is set. Each round waits, builds the host name, opens a socket, sends a hello line
 * and compares the server's first reply with an expected string. On a match it reads a header, a
 * counted body, a footer, a record line and an entry line, stores the messages and entries once
 * per call, parses each record into five parallel arrays and hands them to MidletMain. The host,
 * expected reply, delimiters and error texts are rebuilt on demand from the int table that
 * initConstants fills, so that table must exist before pollServer runs: the static initializer and
 * cinitclone build it, and clears empties it again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static state and static methods. An instance carries nothing of its own, since the
 * constructor ignores its arguments and sets no field.
 */
public final class SocketClient extends ServerLink {
    /**
     * Keeps the pollServer loop running while true. It is volatile, so a write from another thread
     * is seen at the next loop test. That test runs only between rounds, so a round already in
     * progress still finishes, including its network reads.
     */
    public static volatile boolean polling;
    /**
     * Set from each server reply. Each new connection clears it first, so the hello line is sent
     * on every connection.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of the entry line from the first authenticated round of each
     * pollServer call. cinitclone creates it and clears sets it to null, so after clears,
     * cinitclone must run again before pollServer adds to it.
     */
    public static ServerLink7 entries;
    /**
     * Becomes true once a hello line has been written, and while it is false each round first
     * opens the loading prompt. Being static, it stays true across later pollServer calls until
     * clears resets it.
     */
    public static boolean greeted;
    /**
     * Lookup table of 124 ints. pollServer reads from it array lengths, write positions, byte
     * values, the port, and the values it assigns to its boolean fields. It is null until
     * initConstants runs and again after clears.
     */
    private static int[] constants;

    static {
        // Class initialization runs this call first and then cinitclone, so the table and the
        // entries vector already exist when any static method of this class is first called.
        Static.regClass(152);
        // cinitclone is public, so it can be called again later to restore the table and the
        // vector after clears, because class initialization never reruns.
        cinitclone();
    }

    /**
     * Builds the lookup table before creating a fresh entries vector. A repeated call replaces
     * both, dropping any entries gathered earlier.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerLink7();
    }

    /**
     * Package-private and empty: every argument is discarded. pollServer and the other static
     * members behave the same whether or not any instance exists.
     */
    SocketClient(ArenaLayer layer, PollingClient2 client, int first, int second) {
    }

    // Keeps asking the server for data until a full set of records has been loaded.
    public static void pollServer() {
        // Per-call guard, reset to false each time pollServer is entered. A later call therefore
        // adds its messages again, while those from earlier calls stay in MessageStore.messages.
        boolean messagesStored = false;
        // Guards the entries vector the same way. Once it is set, later rounds in this call still
        // read and split the entry line but do not add its parts again.
        boolean entriesStored = false;
        // Tests polling before each round, not during it. isZero on the 1/0 form of the flag is
        // true when polling is false, which ends the loop and lets pollServer return normally.
        while(!isZero(polling ? 1 : 0)) {
            try {
                // The prompt opens on every round until a hello line has been written in any call,
                // and on no round after that.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.openLoadingPrompt();
                }

                // The wait comes before each connection, including the first, so a call always
                // takes at least 3120 ms. An InterruptedException here ends the loop (see the outer
                // catch).
                Thread.sleep(3120L);
                // Builds the decryption key for the host name. A byte array sized from the table
                // is written slot by slot, with table values at table-given positions, then turned
                // into a string by StringDecoder.decodePairs. A slot not named in these writes
                // keeps Java's zero default.
                byte[] hostKeyBytes = new byte[constants[0]];
                // In this block and in each similar one, the writes alternate: every other value
                // written is constants[1], while the values in between vary.
                hostKeyBytes[constants[1]] = (byte)constants[1];
                hostKeyBytes[constants[2]] = (byte)constants[3];
                hostKeyBytes[constants[4]] = (byte)constants[1];
                hostKeyBytes[constants[5]] = (byte)constants[6];
                hostKeyBytes[constants[7]] = (byte)constants[1];
                hostKeyBytes[constants[8]] = (byte)constants[3];
                hostKeyBytes[constants[9]] = (byte)constants[1];
                hostKeyBytes[constants[10]] = (byte)constants[11];
                hostKeyBytes[constants[12]] = (byte)constants[1];
                hostKeyBytes[constants[13]] = (byte)constants[14];
                hostKeyBytes[constants[15]] = (byte)constants[1];
                hostKeyBytes[constants[16]] = (byte)constants[17];
                hostKeyBytes[constants[18]] = (byte)constants[1];
                hostKeyBytes[constants[19]] = (byte)constants[20];
                hostKeyBytes[constants[21]] = (byte)constants[1];
                hostKeyBytes[constants[22]] = (byte)constants[6];
                // The key string is used only as the first argument to decryptBlowfish when the
                // host is built below.
                String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                // The host bytes reuse the key's sequence of position entries and then carry on
                // past it, so the length taken from constants[23] must cover the largest position
                // written. A position beyond it throws ArrayIndexOutOfBoundsException, which is
                // outside the socket try, so the outer catch ignores it silently and the next
                // round starts.
                byte[] hostBytes = new byte[constants[23]];
                hostBytes[constants[1]] = (byte)constants[1];
                hostBytes[constants[2]] = (byte)constants[24];
                hostBytes[constants[4]] = (byte)constants[1];
                hostBytes[constants[5]] = (byte)constants[25];
                hostBytes[constants[7]] = (byte)constants[1];
                hostBytes[constants[8]] = (byte)constants[26];
                hostBytes[constants[9]] = (byte)constants[1];
                hostBytes[constants[10]] = (byte)constants[27];
                hostBytes[constants[12]] = (byte)constants[1];
                hostBytes[constants[13]] = (byte)constants[28];
                hostBytes[constants[15]] = (byte)constants[1];
                hostBytes[constants[16]] = (byte)constants[24];
                hostBytes[constants[18]] = (byte)constants[1];
                hostBytes[constants[19]] = (byte)constants[29];
                hostBytes[constants[21]] = (byte)constants[1];
                hostBytes[constants[22]] = (byte)constants[30];
                // constants[0], the key array's length, is used here as a position. The host array
                // therefore continues exactly where a key-sized array would end.
                hostBytes[constants[0]] = (byte)constants[1];
                hostBytes[constants[31]] = (byte)constants[32];
                hostBytes[constants[33]] = (byte)constants[1];
                hostBytes[constants[34]] = (byte)constants[35];
                hostBytes[constants[36]] = (byte)constants[1];
                hostBytes[constants[37]] = (byte)constants[27];
                hostBytes[constants[38]] = (byte)constants[1];
                hostBytes[constants[39]] = (byte)constants[3];
                hostBytes[constants[40]] = (byte)constants[1];
                hostBytes[constants[41]] = (byte)constants[42];
                hostBytes[constants[43]] = (byte)constants[1];
                hostBytes[constants[44]] = (byte)constants[45];
                hostBytes[constants[46]] = (byte)constants[1];
                hostBytes[constants[47]] = (byte)constants[48];
                hostBytes[constants[49]] = (byte)constants[1];
                hostBytes[constants[50]] = (byte)constants[51];
                hostBytes[constants[52]] = (byte)constants[1];
                hostBytes[constants[53]] = (byte)constants[27];
                hostBytes[constants[54]] = (byte)constants[1];
                hostBytes[constants[55]] = (byte)constants[56];
                hostBytes[constants[57]] = (byte)constants[1];
                hostBytes[constants[58]] = (byte)constants[59];
                hostBytes[constants[60]] = (byte)constants[1];
                hostBytes[constants[61]] = (byte)constants[62];
                hostBytes[constants[63]] = (byte)constants[1];
                hostBytes[constants[64]] = (byte)constants[65];
                hostBytes[constants[66]] = (byte)constants[1];
                hostBytes[constants[67]] = (byte)constants[27];
                hostBytes[constants[68]] = (byte)constants[1];
                hostBytes[constants[69]] = (byte)constants[70];
                hostBytes[constants[71]] = (byte)constants[1];
                hostBytes[constants[72]] = (byte)constants[70];
                // The host is decoded from its bytes and then decrypted with the key just built. A
                // failure in either call also falls to the silent outer catch, so the round is
                // skipped without showing any message.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
                // The port is read straight from the table with no range check here. An unusable
                // value surfaces only as an exception from Session2.openSocket, which the
                // socket-level catch reports.
                int port = constants[73];

                // try-with-resources closes the socket at the end of every round: after success,
                // after a reply mismatch and after an exception. Each round after the pause
                // therefore opens a new connection. Closing a java.net.Socket also closes the
                // streams taken from it.
                try (Socket socket = Session2.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // Autoflush is on because constants[2] is 1. println then pushes the hello
                    // line out at once; without that, the line could sit in the buffer while
                    // readLine below waits for a reply the server has no reason to send.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream input = socket.getInputStream();
                    // Both directions use UTF-8, so the server must read and write that encoding.
                    // readLine ends a line at \n, \r or \r\n and strips the terminator.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // Each new connection starts unauthenticated, so the hello line is sent on
                    // every round, a retry after a failed one included.
                    authenticated = constants[1] != 0;
                    // The hello line is written only when authenticated reads false at this point.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(MainScreen.helloMessage);
                        // greeted becomes true, since constants[2] is 1, so later rounds and later
                        // calls skip the loading prompt.
                        greeted = constants[2] != 0;
                    }

                    // If the server closes without sending a line, readLine returns null and trim
                    // throws NullPointerException. The socket-level catch then prints it and shows
                    // the failure message.
                    String reply = reader.readLine().trim();
                    // Key for the expected reply, built the same way as the host key but with
                    // different table values.
                    byte[] expectedKeyBytes = new byte[constants[0]];
                    expectedKeyBytes[constants[1]] = (byte)constants[1];
                    expectedKeyBytes[constants[2]] = (byte)constants[20];
                    expectedKeyBytes[constants[4]] = (byte)constants[1];
                    expectedKeyBytes[constants[5]] = (byte)constants[74];
                    expectedKeyBytes[constants[7]] = (byte)constants[1];
                    expectedKeyBytes[constants[8]] = (byte)constants[65];
                    expectedKeyBytes[constants[9]] = (byte)constants[1];
                    expectedKeyBytes[constants[10]] = (byte)constants[20];
                    expectedKeyBytes[constants[12]] = (byte)constants[1];
                    expectedKeyBytes[constants[13]] = (byte)constants[74];
                    expectedKeyBytes[constants[15]] = (byte)constants[1];
                    expectedKeyBytes[constants[16]] = (byte)constants[6];
                    expectedKeyBytes[constants[18]] = (byte)constants[1];
                    expectedKeyBytes[constants[19]] = (byte)constants[3];
                    expectedKeyBytes[constants[21]] = (byte)constants[1];
                    expectedKeyBytes[constants[22]] = (byte)constants[17];
                    String expectedKey = StringDecoder.decodePairs(expectedKeyBytes);
                    // Expected-reply bytes. The length comes from constants[40], the entry that
                    // serves as a write position in the host array; here the writes stop at the
                    // position taken from constants[39], the entry just before it.
                    byte[] expectedBytes = new byte[constants[40]];
                    expectedBytes[constants[1]] = (byte)constants[1];
                    expectedBytes[constants[2]] = (byte)constants[42];
                    expectedBytes[constants[4]] = (byte)constants[1];
                    expectedBytes[constants[5]] = (byte)constants[75];
                    expectedBytes[constants[7]] = (byte)constants[1];
                    expectedBytes[constants[8]] = (byte)constants[76];
                    expectedBytes[constants[9]] = (byte)constants[1];
                    expectedBytes[constants[10]] = (byte)constants[77];
                    expectedBytes[constants[12]] = (byte)constants[1];
                    expectedBytes[constants[13]] = (byte)constants[76];
                    expectedBytes[constants[15]] = (byte)constants[1];
                    expectedBytes[constants[16]] = (byte)constants[78];
                    expectedBytes[constants[18]] = (byte)constants[1];
                    expectedBytes[constants[19]] = (byte)constants[79];
                    expectedBytes[constants[21]] = (byte)constants[1];
                    expectedBytes[constants[22]] = (byte)constants[80];
                    expectedBytes[constants[0]] = (byte)constants[1];
                    expectedBytes[constants[31]] = (byte)constants[81];
                    expectedBytes[constants[33]] = (byte)constants[1];
                    expectedBytes[constants[34]] = (byte)constants[27];
                    expectedBytes[constants[36]] = (byte)constants[1];
                    expectedBytes[constants[37]] = (byte)constants[62];
                    expectedBytes[constants[38]] = (byte)constants[1];
                    expectedBytes[constants[39]] = (byte)constants[70];
                    // Only the server's reply is trimmed. The decrypted expected string is
                    // compared as it is with equals, so case and inner spacing must match exactly.
                    // The result overwrites the value set when the connection opened.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodePairs(expectedBytes)));
                    // On a match the rest of the data set is read. Otherwise the else branch shows
                    // the server's next line and reads nothing further.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Header: one line stored unchanged, which may be null if the stream has
                        // already ended.
                        String header = reader.readLine();
                        // The next line must be a plain decimal integer. A null line, or text such
                        // as "3 lines", makes parseInt throw NumberFormatException, which ends the
                        // round in the socket-level catch.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the counted lines, each followed by the decrypted separator.
                        StringBuffer body = new StringBuffer();

                        // Reads exactly lineCount lines, counting from the start index
                        // constants[1]. If lineCount is not above that start, the loop body never
                        // runs and the body stays empty. For a start of 0 and a count of 3, lines
                        // a, b and c produce a+sep+b+sep+c+sep.
                        for(int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                            // readLine returns null if the stream ends early; that throws
                            // EOFException, which the socket-level catch reports before a retry.
                            String bodyLine = reader.readLine();
                            if (bodyLine == null) {
                                throw new EOFException();
                            }
                            // The line is appended without its terminator, which readLine has
                            // already removed.
                            body.append(bodyLine);
                            // The separator key and bytes are rebuilt and decrypted on each pass
                            // through the loop, from table values only.
                            byte[] separatorKeyBytes = new byte[constants[0]];
                            separatorKeyBytes[constants[1]] = (byte)constants[1];
                            separatorKeyBytes[constants[2]] = (byte)constants[23];
                            separatorKeyBytes[constants[4]] = (byte)constants[1];
                            separatorKeyBytes[constants[5]] = (byte)constants[82];
                            separatorKeyBytes[constants[7]] = (byte)constants[1];
                            separatorKeyBytes[constants[8]] = (byte)constants[74];
                            separatorKeyBytes[constants[9]] = (byte)constants[1];
                            separatorKeyBytes[constants[10]] = (byte)constants[83];
                            separatorKeyBytes[constants[12]] = (byte)constants[1];
                            separatorKeyBytes[constants[13]] = (byte)constants[51];
                            separatorKeyBytes[constants[15]] = (byte)constants[1];
                            separatorKeyBytes[constants[16]] = (byte)constants[3];
                            separatorKeyBytes[constants[18]] = (byte)constants[1];
                            separatorKeyBytes[constants[19]] = (byte)constants[82];
                            separatorKeyBytes[constants[21]] = (byte)constants[1];
                            separatorKeyBytes[constants[22]] = (byte)constants[84];
                            String separatorKey = StringDecoder.decodePairs(separatorKeyBytes);
                            // Separator bytes, sized by constants[40] like the expected-reply
                            // bytes and written at the same positions.
                            byte[] separatorBytes = new byte[constants[40]];
                            separatorBytes[constants[1]] = (byte)constants[1];
                            separatorBytes[constants[2]] = (byte)constants[85];
                            separatorBytes[constants[4]] = (byte)constants[1];
                            separatorBytes[constants[5]] = (byte)constants[86];
                            separatorBytes[constants[7]] = (byte)constants[1];
                            separatorBytes[constants[8]] = (byte)constants[14];
                            separatorBytes[constants[9]] = (byte)constants[1];
                            separatorBytes[constants[10]] = (byte)constants[87];
                            separatorBytes[constants[12]] = (byte)constants[1];
                            separatorBytes[constants[13]] = (byte)constants[3];
                            separatorBytes[constants[15]] = (byte)constants[1];
                            separatorBytes[constants[16]] = (byte)constants[56];
                            separatorBytes[constants[18]] = (byte)constants[1];
                            separatorBytes[constants[19]] = (byte)constants[48];
                            separatorBytes[constants[21]] = (byte)constants[1];
                            separatorBytes[constants[22]] = (byte)constants[28];
                            separatorBytes[constants[0]] = (byte)constants[1];
                            separatorBytes[constants[31]] = (byte)constants[88];
                            separatorBytes[constants[33]] = (byte)constants[1];
                            separatorBytes[constants[34]] = (byte)constants[6];
                            separatorBytes[constants[36]] = (byte)constants[1];
                            separatorBytes[constants[37]] = (byte)constants[89];
                            separatorBytes[constants[38]] = (byte)constants[1];
                            separatorBytes[constants[39]] = (byte)constants[70];
                            // The separator follows every line, the last one included, so a body
                            // of n lines always ends with a separator.
                            body.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodePairs(separatorBytes)));
                        }

                        // Footer: the single line after the counted body. It is read on every
                        // round, even when messagesStored means it is not kept.
                        String footer = reader.readLine();
                        // Header, body and footer are added to `messages` in that order, three
                        // elements, once per call on the first handshake that reaches here. This
                        // happens before the records are parsed, so they stay even if the parsing
                        // below fails.
                        if (!messagesStored) {
                            MessageStore.messages.addElement(header);
                            MessageStore.messages.addElement(body.toString());
                            MessageStore.messages.addElement(footer);
                            messagesStored = true;
                        }
                        // On the wire the record line comes before the entry line, even though
                        // entries are split and stored first below. Swapping these two reads would
                        // feed each line to the wrong parser.
                        String recordData = reader.readLine();
                        String entryData = reader.readLine();
                        // Delimiter for the entry line. Its positions and values match the
                        // record-delimiter key built inside the try below, so both lines are split
                        // on the same delimiter.
                        byte[] delimiterKeyBytes = new byte[constants[0]];
                        delimiterKeyBytes[constants[1]] = (byte)constants[1];
                        delimiterKeyBytes[constants[2]] = (byte)constants[14];
                        delimiterKeyBytes[constants[4]] = (byte)constants[1];
                        delimiterKeyBytes[constants[5]] = (byte)constants[23];
                        delimiterKeyBytes[constants[7]] = (byte)constants[1];
                        delimiterKeyBytes[constants[8]] = (byte)constants[17];
                        delimiterKeyBytes[constants[9]] = (byte)constants[1];
                        delimiterKeyBytes[constants[10]] = (byte)constants[90];
                        delimiterKeyBytes[constants[12]] = (byte)constants[1];
                        delimiterKeyBytes[constants[13]] = (byte)constants[23];
                        delimiterKeyBytes[constants[15]] = (byte)constants[1];
                        delimiterKeyBytes[constants[16]] = (byte)constants[6];
                        delimiterKeyBytes[constants[18]] = (byte)constants[1];
                        delimiterKeyBytes[constants[19]] = (byte)constants[91];
                        delimiterKeyBytes[constants[21]] = (byte)constants[1];
                        delimiterKeyBytes[constants[22]] = (byte)constants[51];
                        String delimiterKey = StringDecoder.decodePairs(delimiterKeyBytes);
                        // Delimiter bytes. These are also written identically to the
                        // record-delimiter bytes below.
                        byte[] delimiterBytes = new byte[constants[40]];
                        delimiterBytes[constants[1]] = (byte)constants[1];
                        delimiterBytes[constants[2]] = (byte)constants[17];
                        delimiterBytes[constants[4]] = (byte)constants[1];
                        delimiterBytes[constants[5]] = (byte)constants[42];
                        delimiterBytes[constants[7]] = (byte)constants[1];
                        delimiterBytes[constants[8]] = (byte)constants[92];
                        delimiterBytes[constants[9]] = (byte)constants[1];
                        delimiterBytes[constants[10]] = (byte)constants[28];
                        delimiterBytes[constants[12]] = (byte)constants[1];
                        delimiterBytes[constants[13]] = (byte)constants[32];
                        delimiterBytes[constants[15]] = (byte)constants[1];
                        delimiterBytes[constants[16]] = (byte)constants[17];
                        delimiterBytes[constants[18]] = (byte)constants[1];
                        delimiterBytes[constants[19]] = (byte)constants[24];
                        delimiterBytes[constants[21]] = (byte)constants[1];
                        delimiterBytes[constants[22]] = (byte)constants[30];
                        delimiterBytes[constants[0]] = (byte)constants[1];
                        delimiterBytes[constants[31]] = (byte)constants[90];
                        delimiterBytes[constants[33]] = (byte)constants[1];
                        delimiterBytes[constants[34]] = (byte)constants[85];
                        delimiterBytes[constants[36]] = (byte)constants[1];
                        delimiterBytes[constants[37]] = (byte)constants[62];
                        delimiterBytes[constants[38]] = (byte)constants[1];
                        delimiterBytes[constants[39]] = (byte)constants[70];
                        // GameController.split cuts the entry line at each occurrence of the
                        // delimiter. The line is passed as read, with no null check, if the stream
                        // ended before it.
                        String[] entryParts = GameController.split(entryData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodePairs(delimiterBytes)));

                        // Only the first authenticated round of this call adds entries; later
                        // rounds split the line but drop the parts. Entries are added before any
                        // record is parsed, so they remain even if parsing fails and the round is
                        // retried.
                        if (!entriesStored) {
                            for(int index = constants[1]; !isAtLeast(index, entryParts.length); ++index) {
                                // Each part is trimmed before it is appended, and the parts keep
                                // their split order.
                                entries.addElement(entryParts[index].trim());
                            }
                            // Set only after the whole loop, so a failure partway through leaves
                            // the flag false and a later round adds the parts again, after those
                            // already added.
                            entriesStored = true;
                        }

                        // Cleared before record parsing, so it is cleared even when parsing then
                        // fails.
                        GameCanvas.transition = null;

                        // This try covers only record parsing and installation. Its catch shows a
                        // fixed error and leaves polling as it was, so the loop waits and retries
                        // with a new connection.
                        try {
                            // Record-delimiter key, written the same as the entry-delimiter key
                            // above.
                            byte[] recordDelimiterKeyBytes = new byte[constants[0]];
                            recordDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[2]] = (byte)constants[14];
                            recordDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[5]] = (byte)constants[23];
                            recordDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[8]] = (byte)constants[17];
                            recordDelimiterKeyBytes[constants[9]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[10]] = (byte)constants[90];
                            recordDelimiterKeyBytes[constants[12]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                            recordDelimiterKeyBytes[constants[15]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[16]] = (byte)constants[6];
                            recordDelimiterKeyBytes[constants[18]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[19]] = (byte)constants[91];
                            recordDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                            recordDelimiterKeyBytes[constants[22]] = (byte)constants[51];
                            String recordDelimiterKey = StringDecoder.decodePairs(recordDelimiterKeyBytes);
                            byte[] recordDelimiterBytes = new byte[constants[40]];
                            recordDelimiterBytes[constants[1]] = (byte)constants[1];
                            recordDelimiterBytes[constants[2]] = (byte)constants[17];
                            recordDelimiterBytes[constants[4]] = (byte)constants[1];
                            recordDelimiterBytes[constants[5]] = (byte)constants[42];
                            recordDelimiterBytes[constants[7]] = (byte)constants[1];
                            recordDelimiterBytes[constants[8]] = (byte)constants[92];
                            recordDelimiterBytes[constants[9]] = (byte)constants[1];
                            recordDelimiterBytes[constants[10]] = (byte)constants[28];
                            recordDelimiterBytes[constants[12]] = (byte)constants[1];
                            recordDelimiterBytes[constants[13]] = (byte)constants[32];
                            recordDelimiterBytes[constants[15]] = (byte)constants[1];
                            recordDelimiterBytes[constants[16]] = (byte)constants[17];
                            recordDelimiterBytes[constants[18]] = (byte)constants[1];
                            recordDelimiterBytes[constants[19]] = (byte)constants[24];
                            recordDelimiterBytes[constants[21]] = (byte)constants[1];
                            recordDelimiterBytes[constants[22]] = (byte)constants[30];
                            recordDelimiterBytes[constants[0]] = (byte)constants[1];
                            recordDelimiterBytes[constants[31]] = (byte)constants[90];
                            recordDelimiterBytes[constants[33]] = (byte)constants[1];
                            recordDelimiterBytes[constants[34]] = (byte)constants[85];
                            recordDelimiterBytes[constants[36]] = (byte)constants[1];
                            recordDelimiterBytes[constants[37]] = (byte)constants[62];
                            recordDelimiterBytes[constants[38]] = (byte)constants[1];
                            recordDelimiterBytes[constants[39]] = (byte)constants[70];
                            // Splits the record line. records.length fixes the size of all five
                            // arrays below.
                            String[] records = GameController.split(recordData, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.decodePairs(recordDelimiterBytes)));
                            // The five arrays are parallel and sized to the record count. Index i
                            // in each refers to record i. They are filled in locals and replace the
                            // shared ones only once every record has parsed.
                            String[] names = new String[records.length];
                            // Same length as names. Each slot i is filled from field 1 of record
                            // i.
                            String[] values = new String[records.length];
                            // Holds parsed shorts, which default to 0 for any slot the loop does
                            // not reach.
                            short[] sizes = new short[records.length];
                            byte[] kinds = new byte[records.length];
                            int[] indices = new int[records.length];

                            // One pass per record, from start index constants[1] up to
                            // records.length. A record that cannot be parsed stops the whole loop
                            // through the catch below.
                            for(int recordIndex = constants[1]; !isAtLeast(recordIndex, records.length); ++recordIndex) {
                                // Trimming before the split keeps whitespace around a record out
                                // of its first and last fields.
                                String recordText = records[recordIndex].trim();
                                // Field-delimiter key, written with different table values from
                                // the record delimiter's.
                                byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                fieldDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[2]] = (byte)constants[93];
                                fieldDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[5]] = (byte)constants[3];
                                fieldDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[8]] = (byte)constants[83];
                                fieldDelimiterKeyBytes[constants[9]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[10]] = (byte)constants[91];
                                fieldDelimiterKeyBytes[constants[12]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                                fieldDelimiterKeyBytes[constants[15]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[16]] = (byte)constants[3];
                                fieldDelimiterKeyBytes[constants[18]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[19]] = (byte)constants[65];
                                fieldDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                                fieldDelimiterKeyBytes[constants[22]] = (byte)constants[20];
                                String fieldDelimiterKey = StringDecoder.decodePairs(fieldDelimiterKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[constants[40]];
                                fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[2]] = (byte)constants[51];
                                fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[5]] = (byte)constants[94];
                                fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[8]] = (byte)constants[75];
                                fieldDelimiterBytes[constants[9]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[10]] = (byte)constants[20];
                                fieldDelimiterBytes[constants[12]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[13]] = (byte)constants[23];
                                fieldDelimiterBytes[constants[15]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[16]] = (byte)constants[17];
                                fieldDelimiterBytes[constants[18]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[19]] = (byte)constants[95];
                                fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[22]] = (byte)constants[96];
                                fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[31]] = (byte)constants[97];
                                fieldDelimiterBytes[constants[33]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[34]] = (byte)constants[81];
                                fieldDelimiterBytes[constants[36]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[37]] = (byte)constants[23];
                                fieldDelimiterBytes[constants[38]] = (byte)constants[1];
                                fieldDelimiterBytes[constants[39]] = (byte)constants[70];
                                // Splits the trimmed record into fields. Any fields after the four
                                // read below are ignored.
                                String[] fields = GameController.split(recordText, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodePairs(fieldDelimiterBytes)));
                                // Fields are read at positions constants[1], 1, 2 and 3: name,
                                // value, size, kind. A record with too few fields throws
                                // ArrayIndexOutOfBoundsException into the catch below.
                                names[recordIndex] = fields[constants[1]];
                                values[recordIndex] = fields[constants[2]];
                                // The size must fit a short, from -32768 to 32767. "40000", "1.5"
                                // or an empty field throws NumberFormatException, which the catch
                                // turns into the fixed error message.
                                sizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                // The kind must fit a byte, from -128 to 127; "200" fails the same
                                // way as an oversized size.
                                kinds[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // Each slot holds its own record's position, so indices[i] equals
                                // i when the arrays are installed.
                                indices[recordIndex] = recordIndex;
                            }

                            // All five arrays are assigned together only after the loop finishes,
                            // so a parse failure leaves MidletMain's previous arrays in place. The
                            // five assignments are not made under any lock.
                            MidletMain.names = names;
                            MidletMain.values = values;
                            MidletMain.sizes = sizes;
                            MidletMain.kinds = kinds;
                            MidletMain.indices = indices;

                            // Runs after the arrays are installed, in this order: saveRecords,
                            // then deleteAllStores, then initScreens and the renderer refresh. An
                            // exception from any of them reaches the catch below after the arrays
                            // have already been replaced.
                            MidletMain.saveRecords();
                            RecordStorage.deleteAllStores();
                            GameCanvas.initScreens();
                            GameCanvas.sceneRenderer.refresh();
                            // polling is assigned from constants[1]. When that makes it false, the
                            // while test ends the loop after this round and pollServer returns.
                            polling = constants[1] != 0;
                        } catch (Exception e) {
                            // Error-message key, built like the other keys.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte)constants[1];
                            errorKeyBytes[constants[2]] = (byte)constants[90];
                            errorKeyBytes[constants[4]] = (byte)constants[1];
                            errorKeyBytes[constants[5]] = (byte)constants[84];
                            errorKeyBytes[constants[7]] = (byte)constants[1];
                            errorKeyBytes[constants[8]] = (byte)constants[65];
                            errorKeyBytes[constants[9]] = (byte)constants[1];
                            errorKeyBytes[constants[10]] = (byte)constants[84];
                            errorKeyBytes[constants[12]] = (byte)constants[1];
                            errorKeyBytes[constants[13]] = (byte)constants[90];
                            errorKeyBytes[constants[15]] = (byte)constants[1];
                            errorKeyBytes[constants[16]] = (byte)constants[65];
                            errorKeyBytes[constants[18]] = (byte)constants[1];
                            errorKeyBytes[constants[19]] = (byte)constants[91];
                            errorKeyBytes[constants[21]] = (byte)constants[1];
                            errorKeyBytes[constants[22]] = (byte)constants[14];
                            String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                            // Error-text bytes sized by constants[98]. After the positions used in
                            // the shorter arrays, the block writes further positions taken from
                            // many other table entries, so each of them must stay below that
                            // length.
                            byte[] errorBytes = new byte[constants[98]];
                            errorBytes[constants[1]] = (byte)constants[1];
                            errorBytes[constants[2]] = (byte)constants[99];
                            errorBytes[constants[4]] = (byte)constants[1];
                            errorBytes[constants[5]] = (byte)constants[35];
                            errorBytes[constants[7]] = (byte)constants[1];
                            errorBytes[constants[8]] = (byte)constants[91];
                            errorBytes[constants[9]] = (byte)constants[1];
                            errorBytes[constants[10]] = (byte)constants[82];
                            errorBytes[constants[12]] = (byte)constants[1];
                            errorBytes[constants[13]] = (byte)constants[100];
                            errorBytes[constants[15]] = (byte)constants[1];
                            errorBytes[constants[16]] = (byte)constants[67];
                            errorBytes[constants[18]] = (byte)constants[1];
                            errorBytes[constants[19]] = (byte)constants[45];
                            errorBytes[constants[21]] = (byte)constants[1];
                            errorBytes[constants[22]] = (byte)constants[101];
                            errorBytes[constants[0]] = (byte)constants[1];
                            errorBytes[constants[31]] = (byte)constants[48];
                            errorBytes[constants[33]] = (byte)constants[1];
                            errorBytes[constants[34]] = (byte)constants[102];
                            errorBytes[constants[36]] = (byte)constants[1];
                            errorBytes[constants[37]] = (byte)constants[91];
                            errorBytes[constants[38]] = (byte)constants[1];
                            errorBytes[constants[39]] = (byte)constants[77];
                            errorBytes[constants[40]] = (byte)constants[1];
                            errorBytes[constants[41]] = (byte)constants[103];
                            errorBytes[constants[43]] = (byte)constants[1];
                            errorBytes[constants[44]] = (byte)constants[6];
                            errorBytes[constants[46]] = (byte)constants[1];
                            errorBytes[constants[47]] = (byte)constants[6];
                            errorBytes[constants[49]] = (byte)constants[1];
                            errorBytes[constants[50]] = (byte)constants[51];
                            errorBytes[constants[52]] = (byte)constants[1];
                            errorBytes[constants[53]] = (byte)constants[6];
                            errorBytes[constants[54]] = (byte)constants[1];
                            errorBytes[constants[55]] = (byte)constants[62];
                            errorBytes[constants[57]] = (byte)constants[1];
                            errorBytes[constants[58]] = (byte)constants[67];
                            errorBytes[constants[60]] = (byte)constants[1];
                            errorBytes[constants[61]] = (byte)constants[76];
                            errorBytes[constants[63]] = (byte)constants[1];
                            errorBytes[constants[64]] = (byte)constants[104];
                            errorBytes[constants[66]] = (byte)constants[1];
                            errorBytes[constants[67]] = (byte)constants[85];
                            errorBytes[constants[68]] = (byte)constants[1];
                            errorBytes[constants[69]] = (byte)constants[32];
                            errorBytes[constants[71]] = (byte)constants[1];
                            errorBytes[constants[72]] = (byte)constants[100];
                            errorBytes[constants[23]] = (byte)constants[1];
                            errorBytes[constants[82]] = (byte)constants[30];
                            errorBytes[constants[6]] = (byte)constants[1];
                            errorBytes[constants[17]] = (byte)constants[78];
                            errorBytes[constants[51]] = (byte)constants[1];
                            errorBytes[constants[90]] = (byte)constants[23];
                            errorBytes[constants[20]] = (byte)constants[1];
                            errorBytes[constants[3]] = (byte)constants[93];
                            errorBytes[constants[65]] = (byte)constants[1];
                            errorBytes[constants[84]] = (byte)constants[42];
                            errorBytes[constants[105]] = (byte)constants[1];
                            errorBytes[constants[106]] = (byte)constants[95];
                            errorBytes[constants[107]] = (byte)constants[1];
                            errorBytes[constants[70]] = (byte)constants[48];
                            errorBytes[constants[108]] = (byte)constants[1];
                            errorBytes[constants[109]] = (byte)constants[32];
                            errorBytes[constants[110]] = (byte)constants[1];
                            errorBytes[constants[96]] = (byte)constants[101];
                            errorBytes[constants[103]] = (byte)constants[1];
                            errorBytes[constants[94]] = (byte)constants[102];
                            errorBytes[constants[111]] = (byte)constants[1];
                            errorBytes[constants[112]] = (byte)constants[6];
                            errorBytes[constants[113]] = (byte)constants[1];
                            errorBytes[constants[35]] = (byte)constants[80];
                            errorBytes[constants[75]] = (byte)constants[1];
                            errorBytes[constants[25]] = (byte)constants[45];
                            errorBytes[constants[114]] = (byte)constants[1];
                            errorBytes[constants[26]] = (byte)constants[82];
                            errorBytes[constants[115]] = (byte)constants[1];
                            errorBytes[constants[77]] = (byte)constants[45];
                            errorBytes[constants[88]] = (byte)constants[1];
                            errorBytes[constants[81]] = (byte)constants[100];
                            errorBytes[constants[28]] = (byte)constants[1];
                            errorBytes[constants[80]] = (byte)constants[104];
                            errorBytes[constants[116]] = (byte)constants[1];
                            errorBytes[constants[24]] = (byte)constants[26];
                            errorBytes[constants[32]] = (byte)constants[1];
                            errorBytes[constants[89]] = (byte)constants[77];
                            errorBytes[constants[86]] = (byte)constants[1];
                            errorBytes[constants[101]] = (byte)constants[70];
                            // Shows the decrypted fixed message. polling is unchanged, so the loop
                            // pauses and tries again.
                            GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(errorBytes)));
                        }
                    } else {
                        // When the reply does not match, the server's following line is shown as
                        // the error text. No data is read or stored, and the loop retries after
                        // the next pause.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error before the user-facing message is
                    // built.
                    e.printStackTrace();
                    // Failure-message key, built the same way as the others.
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte)constants[1];
                    failureKeyBytes[constants[2]] = (byte)constants[23];
                    failureKeyBytes[constants[4]] = (byte)constants[1];
                    failureKeyBytes[constants[5]] = (byte)constants[14];
                    failureKeyBytes[constants[7]] = (byte)constants[1];
                    failureKeyBytes[constants[8]] = (byte)constants[91];
                    failureKeyBytes[constants[9]] = (byte)constants[1];
                    failureKeyBytes[constants[10]] = (byte)constants[11];
                    failureKeyBytes[constants[12]] = (byte)constants[1];
                    failureKeyBytes[constants[13]] = (byte)constants[82];
                    failureKeyBytes[constants[15]] = (byte)constants[1];
                    failureKeyBytes[constants[16]] = (byte)constants[20];
                    failureKeyBytes[constants[18]] = (byte)constants[1];
                    failureKeyBytes[constants[19]] = (byte)constants[3];
                    failureKeyBytes[constants[21]] = (byte)constants[1];
                    failureKeyBytes[constants[22]] = (byte)constants[14];
                    String failureKey = StringDecoder.decodePairs(failureKeyBytes);
                    // Failure-text bytes sized by constants[117]. Like the error text, this array
                    // is written at positions far past the key length, each taken from the table.
                    byte[] failureBytes = new byte[constants[117]];
                    failureBytes[constants[1]] = (byte)constants[1];
                    failureBytes[constants[2]] = (byte)constants[24];
                    failureBytes[constants[4]] = (byte)constants[1];
                    failureBytes[constants[5]] = (byte)constants[102];
                    failureBytes[constants[7]] = (byte)constants[1];
                    failureBytes[constants[8]] = (byte)constants[96];
                    failureBytes[constants[9]] = (byte)constants[1];
                    failureBytes[constants[10]] = (byte)constants[117];
                    failureBytes[constants[12]] = (byte)constants[1];
                    failureBytes[constants[13]] = (byte)constants[35];
                    failureBytes[constants[15]] = (byte)constants[1];
                    failureBytes[constants[16]] = (byte)constants[96];
                    failureBytes[constants[18]] = (byte)constants[1];
                    failureBytes[constants[19]] = (byte)constants[92];
                    failureBytes[constants[21]] = (byte)constants[1];
                    failureBytes[constants[22]] = (byte)constants[93];
                    failureBytes[constants[0]] = (byte)constants[1];
                    failureBytes[constants[31]] = (byte)constants[81];
                    failureBytes[constants[33]] = (byte)constants[1];
                    failureBytes[constants[34]] = (byte)constants[99];
                    failureBytes[constants[36]] = (byte)constants[1];
                    failureBytes[constants[37]] = (byte)constants[90];
                    failureBytes[constants[38]] = (byte)constants[1];
                    failureBytes[constants[39]] = (byte)constants[27];
                    failureBytes[constants[40]] = (byte)constants[1];
                    failureBytes[constants[41]] = (byte)constants[14];
                    failureBytes[constants[43]] = (byte)constants[1];
                    failureBytes[constants[44]] = (byte)constants[91];
                    failureBytes[constants[46]] = (byte)constants[1];
                    failureBytes[constants[47]] = (byte)constants[116];
                    failureBytes[constants[49]] = (byte)constants[1];
                    failureBytes[constants[50]] = (byte)constants[27];
                    failureBytes[constants[52]] = (byte)constants[1];
                    failureBytes[constants[53]] = (byte)constants[82];
                    failureBytes[constants[54]] = (byte)constants[1];
                    failureBytes[constants[55]] = (byte)constants[11];
                    failureBytes[constants[57]] = (byte)constants[1];
                    failureBytes[constants[58]] = (byte)constants[101];
                    failureBytes[constants[60]] = (byte)constants[1];
                    failureBytes[constants[61]] = (byte)constants[89];
                    failureBytes[constants[63]] = (byte)constants[1];
                    failureBytes[constants[64]] = (byte)constants[113];
                    failureBytes[constants[66]] = (byte)constants[1];
                    failureBytes[constants[67]] = (byte)constants[103];
                    failureBytes[constants[68]] = (byte)constants[1];
                    failureBytes[constants[69]] = (byte)constants[88];
                    failureBytes[constants[71]] = (byte)constants[1];
                    failureBytes[constants[72]] = (byte)constants[67];
                    failureBytes[constants[23]] = (byte)constants[1];
                    failureBytes[constants[82]] = (byte)constants[87];
                    failureBytes[constants[6]] = (byte)constants[1];
                    failureBytes[constants[17]] = (byte)constants[88];
                    failureBytes[constants[51]] = (byte)constants[1];
                    failureBytes[constants[90]] = (byte)constants[76];
                    failureBytes[constants[20]] = (byte)constants[1];
                    failureBytes[constants[3]] = (byte)constants[113];
                    failureBytes[constants[65]] = (byte)constants[1];
                    failureBytes[constants[84]] = (byte)constants[84];
                    failureBytes[constants[105]] = (byte)constants[1];
                    failureBytes[constants[106]] = (byte)constants[45];
                    failureBytes[constants[107]] = (byte)constants[1];
                    failureBytes[constants[70]] = (byte)constants[113];
                    failureBytes[constants[108]] = (byte)constants[1];
                    failureBytes[constants[109]] = (byte)constants[81];
                    failureBytes[constants[110]] = (byte)constants[1];
                    failureBytes[constants[96]] = (byte)constants[51];
                    failureBytes[constants[103]] = (byte)constants[1];
                    failureBytes[constants[94]] = (byte)constants[28];
                    failureBytes[constants[111]] = (byte)constants[1];
                    failureBytes[constants[112]] = (byte)constants[72];
                    failureBytes[constants[113]] = (byte)constants[1];
                    failureBytes[constants[35]] = (byte)constants[30];
                    failureBytes[constants[75]] = (byte)constants[1];
                    failureBytes[constants[25]] = (byte)constants[101];
                    failureBytes[constants[114]] = (byte)constants[1];
                    failureBytes[constants[26]] = (byte)constants[51];
                    failureBytes[constants[115]] = (byte)constants[1];
                    failureBytes[constants[77]] = (byte)constants[17];
                    failureBytes[constants[88]] = (byte)constants[1];
                    failureBytes[constants[81]] = (byte)constants[78];
                    failureBytes[constants[28]] = (byte)constants[1];
                    failureBytes[constants[80]] = (byte)constants[28];
                    failureBytes[constants[116]] = (byte)constants[1];
                    failureBytes[constants[24]] = (byte)constants[99];
                    failureBytes[constants[32]] = (byte)constants[1];
                    failureBytes[constants[89]] = (byte)constants[6];
                    failureBytes[constants[86]] = (byte)constants[1];
                    failureBytes[constants[101]] = (byte)constants[32];
                    failureBytes[constants[98]] = (byte)constants[1];
                    failureBytes[constants[100]] = (byte)constants[114];
                    failureBytes[constants[79]] = (byte)constants[1];
                    failureBytes[constants[118]] = (byte)constants[48];
                    failureBytes[constants[119]] = (byte)constants[1];
                    failureBytes[constants[120]] = (byte)constants[62];
                    failureBytes[constants[121]] = (byte)constants[1];
                    failureBytes[constants[122]] = (byte)constants[80];
                    failureBytes[constants[123]] = (byte)constants[1];
                    failureBytes[constants[83]] = (byte)constants[74];
                    failureBytes[constants[74]] = (byte)constants[1];
                    failureBytes[constants[91]] = (byte)constants[116];
                    failureBytes[constants[14]] = (byte)constants[1];
                    failureBytes[constants[93]] = (byte)constants[93];
                    failureBytes[constants[11]] = (byte)constants[1];
                    failureBytes[constants[62]] = (byte)constants[88];
                    failureBytes[constants[85]] = (byte)constants[1];
                    failureBytes[constants[99]] = (byte)constants[14];
                    failureBytes[constants[30]] = (byte)constants[1];
                    failureBytes[constants[59]] = (byte)constants[62];
                    failureBytes[constants[42]] = (byte)constants[1];
                    failureBytes[constants[48]] = (byte)constants[70];
                    failureBytes[constants[29]] = (byte)constants[1];
                    failureBytes[constants[56]] = (byte)constants[70];
                    // After the message is shown, try-with-resources closes the socket and the
                    // loop continues while polling stays set.
                    GameCanvas.showError(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodePairs(failureBytes)));
                }
            } catch (InterruptedException e) {
                // An interrupt during the pause restores the flag and stops the loop.
                Thread.currentThread().interrupt();
                // return leaves pollServer at once, without testing polling again.
                return;
            } catch (Exception e) {
                // ignored; the next round tries again
            }
        }
    }

    // Lookup table for the encoded string bytes and their positions.
    private static void initConstants() {
        // 124 slots, since index 123 is the highest one read in this class. Each value is built
        // from int literals with XOR, shifts, addition, subtraction and masks, and is evaluated on
        // each call.
        constants = new int[124];
        // Expressions follow Java precedence: + and - bind tighter than << and >>, which bind
        // tighter than &, then ^. So a ^ b << 1 means a ^ (b << 1); for example 5 ^ 3 << 1 is 5 ^
        // 6, which is 3.
        constants[0] = 1 << (1 << (1 << 1));
        // The value is shifted and then masked with & against x ^ -1, which flips every bit of x,
        // so the result keeps only bits that x lacks.
        constants[1] = (50 + 1 - -10 + 66 ^ (0x6d ^ 0x5a) << 1) << (1 << 1)
                & (((0xab ^ 0xa6) << 3 ^ (0xdf ^ 0xa6)) << (1 << 1) ^ -1);
        // Read wherever pollServer assigns true, as the autoflush flag, and as the second field
        // position in a record.
        constants[2] = 1;
        constants[3] = 0xf5 ^ 0xc2;
        // 1 << 1 is 2, the position of the size field in a record.
        constants[4] = 1 << 1;
        // Position of the kind field in a record, the last of the four read.
        constants[5] = 3;
        constants[6] = ((0x1e ^ 0x1b) << 1 ^ (0x35 ^ 0x26)) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x2c ^ 0x29;
        constants[9] = 3 << 1;
        constants[10] = 109 + 50 - 58 + 74 ^ (0x53 ^ 0x46) << 3;
        constants[11] = ((0x94 ^ 0x91) << 3 ^ (0xde ^ 0xc5)) << 1;
        constants[12] = 1 << 3;
        constants[13] = (0x8f ^ 0x84) << 3 ^ (0xc1 ^ 0x90);
        constants[14] = (1 << (3 << 1) ^ (0x9d ^ 0xc4)) << (1 << 1);
        constants[15] = (1 << 3 ^ (0x9e ^ 0x93)) << 1;
        constants[16] = 0x7a ^ 0x71;
        constants[17] = 3 << (0x52 ^ 0x57) ^ (0x74 ^ 0x27);
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x19 ^ 0x14;
        constants[20] = (166 + 99 - 234 + 148 ^ (0x86 ^ 0x93) << 3) << 1;
        constants[21] = (0xb6 ^ 0xb1) << 1;
        constants[22] = (0x14 ^ 0xf) << (1 << 1) ^ (0x43 ^ 0x20);
        constants[23] = 3 << (1 << (1 << 1));
        // Only the 3 is shifted here, because << binds tighter than ^, so this is 0x2f ^ 0x64 ^
        // 24.
        constants[24] = 0x2f ^ 0x64 ^ 3 << 3;
        constants[25] = 0x73 ^ 0x7c ^ (0x2d ^ 0xe) << 1;
        constants[26] = (0x2c ^ 0x2b) << (0x70 ^ 0x75) ^ 71 + 56 - 81 + 125;
        constants[27] = 3 << 1 ^ (0x19 ^ 0x68);
        constants[28] = (9 ^ 0xc) << (1 << (1 << 1));
        constants[29] = ((0xa3 ^ 0xba) << (1 << 1) ^ (0x19 ^ 0x4a)) << 1;
        constants[30] = (0xaa ^ 0x9f) << 1;
        constants[31] = 0x72 ^ 0x7f ^ (0x26 ^ 0x21) << (1 << 1);
        constants[32] = (1 << (3 << 1) ^ (0x65 ^ 0x30)) << (1 << 1);
        constants[33] = (0x52 ^ 0x5b) << 1;
        constants[34] = (0x5d ^ 0x50) << 1 ^ (0x4f ^ 0x46);
        constants[35] = 0x74 ^ 0x33;
        constants[36] = (0xa5 ^ 0xa0) << (1 << 1);
        constants[37] = 0x45 ^ 0x50;
        constants[38] = ((0xd0 ^ 0x9f) << 1 ^ 139 + 38 - 79 + 51) << 1;
        constants[39] = (0xc ^ 1) << 1 ^ (0xb7 ^ 0xba);
        constants[40] = 3 << 3;
        constants[41] = 0xa1 ^ 0xac ^ (0xb8 ^ 0xbd) << (1 << 1);
        constants[42] = (0xac ^ 0xb7) << (1 << 1);
        constants[43] = (15 + 174 - 54 + 72 ^ (0xf3 ^ 0x92) << 1) << 1;
        constants[44] = 0x4f ^ 0x5c ^ 1 << 3;
        constants[45] = (0xdb ^ 0xc6) << (1 << 1);
        constants[46] = (0xc3 ^ 0xc4) << (1 << 1);
        constants[47] = 0x9a ^ 0x87;
        constants[48] = 3 << 1 ^ (0x30 ^ 0x5b);
        // The masked part uses & ~ as the second entry does, and the XOR with 0x1d ^ 0x12 applies
        // after the masking.
        constants[49] = (0x1d ^ 0x12 ^ (0x57 ^ 6) & ~(0x3e ^ 0x6f)) << 1;
        constants[50] = 0x5b ^ 0x44;
        constants[51] = (0x45 ^ 0x48) << (1 << 1);
        constants[52] = 1 << (129 + 94 - 164 + 80 ^ (0x7d ^ 0x3a) << 1);
        constants[53] = 0x61 ^ 0x40;
        constants[54] = (0x81 ^ 0x90) << 1;
        constants[55] = 0x51 ^ 0x72;
        constants[56] = 0xd2 ^ 0xc3 ^ (1 ^ 0x3e) << 1;
        constants[57] = (0x73 ^ 0x5e ^ (0x8e ^ 0x87) << (1 << 1)) << (1 << 1);
        constants[58] = 0x41 ^ 0x64;
        constants[59] = 1 ^ 0x6a;
        constants[60] = (0x7e ^ 0x6d) << 1;
        constants[61] = (0xec ^ 0x9f) << 1 ^ 143 + 125 - 177 + 102;
        constants[62] = 0x79 ^ 0xa ^ (0x72 ^ 0x77) << (1 << 1);
        constants[63] = (0x94 ^ 0x91) << 3;
        constants[64] = (5 ^ 0x10) << 3 ^ 5 + 33 - -72 + 19;
        constants[65] = ((0xbb ^ 0xb4) << 1 ^ (0x3c ^ 0x25)) << 3;
        constants[66] = (0x31 ^ 0x24) << 1;
        constants[67] = 2 ^ 0x75 ^ (1 ^ 0x16) << (1 << 1);
        constants[68] = (0x31 ^ 0x74 ^ (0xe3 ^ 0xc4) << 1) << (1 << 1);
        constants[69] = (0x87 ^ 0x9c) << 1 ^ (0x64 ^ 0x7f);
        constants[70] = 0xec ^ 0xc5 ^ (0x3f ^ 0x3a) << (1 << 1);
        constants[71] = (0x3f ^ 0x60 ^ (0x32 ^ 0x3b) << 3) << 1;
        constants[72] = 0x33 ^ 0x10 ^ 3 << (1 << 1);
        // This is the port. Addition and subtraction run first, and the shift then doubles the
        // whole sum.
        constants[73] = 837 + 1755 - 1022 + 1763 << 1;
        constants[74] = (0x9e ^ 0xaf) << 1;
        constants[75] = (0x85 ^ 0x8c) << 3;
        constants[76] = 9 ^ 0x7a;
        constants[77] = 3 << (1 << 1) ^ (0xd4 ^ 0x95);
        constants[78] = (0x96 ^ 0x83) << 1 ^ (4 ^ 0x5b);
        constants[79] = ((0xc ^ 0xb) << (1 << 1) ^ (0x27 ^ 0x16)) << 1;
        constants[80] = (0x77 ^ 0x7a) << 1 ^ (0xd6 ^ 0x9d);
        constants[81] = 168 + 86 - 31 + 6 ^ (0xea ^ 0xbf) << 1;
        constants[82] = 30 + 73 - 10 + 46 ^ (0x4e ^ 0x13) << 1;
        constants[83] = 0x50 ^ 0x31;
        constants[84] = (0xa0 ^ 0x87) << 1 ^ (0x5a ^ 0x2d);
        constants[85] = (0x5d ^ 0x66 ^ (0xa2 ^ 0xb9) << 1) << 3;
        constants[86] = (0x35 ^ 0x1e) << 1;
        constants[87] = (0x37 ^ 0x10) << 1 ^ (0x1d ^ 0x2a);
        constants[88] = (0xe ^ 0x29) << 1;
        constants[89] = (0xbc ^ 0xa9) << (1 << 1) ^ 1;
        constants[90] = (0xd2 ^ 0x91) << 1 ^ 27 + 86 - 52 + 118;
        constants[91] = 0xd9 ^ 0xba;
        constants[92] = ((0x21 ^ 0x32) << 3 ^ 95 + 11 - -38 + 17) << 1;
        constants[93] = 0xe0 ^ 0x85;
        constants[94] = 189 + 205 - 387 + 240 ^ (0x2c ^ 1) << (1 << 1);
        constants[95] = 0x7a ^ 0x51 ^ (0xaa ^ 0x87) << 1;
        constants[96] = 0x26 ^ 0x31 ^ (0x84 ^ 0xaf) << 1;
        constants[97] = ((0x54 ^ 0x69) << 1 ^ (0x5b ^ 0x2e)) << 3;
        constants[98] = ((0x87 ^ 0xc4) << 1 ^ 119 + 14 - 21 + 29) << 3;
        constants[99] = 11 + 35 - -39 + 134 ^ (0xf7 ^ 0xae) << 1;
        // XOR with 0 leaves 0x59 unchanged.
        constants[100] = 0x59 ^ 0;
        constants[101] = 0xb7 ^ 0xb2 ^ (0x14 ^ 0x3d) << 1;
        constants[102] = (0x45 ^ 0x78) << 1;
        constants[103] = (0x36 ^ 0x17) << 1;
        constants[104] = ((0x72 ^ 0x77) << 3 ^ (3 ^ 0x10)) << 1;
        constants[105] = ((0xfb ^ 0xba) << 1 ^ 32 + 117 - 56 + 66) << 1;
        constants[106] = 0x5b ^ 0x60;
        constants[107] = (0x37 ^ 0x38) << (1 << 1);
        constants[108] = (0xbc ^ 0xa3) << 1;
        constants[109] = (0xb9 ^ 0xb2) << (1 << 1) ^ (0x2f ^ 0x3c);
        constants[110] = 1 << (3 << 1);
        constants[111] = ((0x26 ^ 0x2d) << 3 ^ (0x79 ^ 0x30)) << (1 << 1);
        constants[112] = 0x91 ^ 0xb2 ^ (0x83 ^ 0xb0) << 1;
        constants[113] = (0x6a ^ 5 ^ (0xab ^ 0xb8) << (1 << 1)) << 1;
        constants[114] = (0x46 ^ 0x55 ^ (0x2a ^ 0x31) << 1) << 1;
        constants[115] = (3 ^ 1 << (1 << (1 << 1))) << (1 << 1);
        constants[116] = ((0x3b ^ 0x26) << 1 ^ (0x9a ^ 0x89)) << 1;
        constants[117] = ((0x14 ^ 0x1d) << 1 ^ (0x61 ^ 0x74)) << (1 << (1 << 1));
        constants[118] = 0xe0 ^ 0xbb;
        constants[119] = ((0xbc ^ 0x97) << 1 ^ (0x74 ^ 0x35)) << (1 << 1);
        constants[120] = 0x50 ^ 0xd;
        constants[121] = (0x55 ^ 0x7a) << 1;
        constants[122] = 0xc4 ^ 0x9b;
        constants[123] = 3 << (0x65 ^ 0x60);
    }

    /**
     * Loop end test: true once value reaches limit, so loops written as !isAtLeast(i, n) run while
     * i is below n.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Turns the 1/0 form of a boolean back into a test; paired with isZero below.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default, which leaves entries and constants null.
     * cinitclone must run again before pollServer or any other use of the table.
     */
    public static void clears() {
        // A running pollServer loop sees this at its next loop test and stops after its current
        // round.
        polling = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }
}
