/*
 * Runs a polling loop that connects to a server over and over. On each pass it sends a caption and
 * checks the server's first reply line against a phrase decoded on the device. If the line
 * matches, it downloads a token, a block of messages, a status line, an option list and an item
 * list into static state read by other screens. Every fixed string it needs (host, phrase,
 * separators, error texts) is rebuilt from byte arrays whose values come from the constants table,
 * then decoded through StringDecoder before use. Control stays inside c() until the active flag
 * ends the while loop. Between passes it carries state in flagC, busy and active, while
 * GameScreen4.results, configHolder and the ChatMidlet arrays receive the downloaded data.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * The instance fields are never read or written by c(). Everything the loop uses is static, so it
 * is shared with any code that reads these public fields while the loop runs.
 */
public final class MenuScreen2 implements CommandListener {
    private Command deleteCommand;
    private Command backCommand;
    private Command backCommand2;
    private Command backCommand3;
    private Command fourthCommand;
    private TextField inputField;
    public static MenuScreen2 instance;
    /**
     * Guard for the loop in c(). It is read before every pass and assigned only after an item list
     * has been parsed, saved and applied to the screens.
     */
    public static boolean active;
    /**
     * Records whether the last connection's first line matched the decoded phrase. It is read when
     * deciding whether to send the caption before it is overwritten by the new comparison. So the
     * caption decision on each pass uses the value left by the previous connection.
     */
    public static boolean flagC;
    /**
     * Receives the trimmed option strings one by one through addElement. Nothing in c() clears it
     * first, so every successful pass appends to what earlier passes stored.
     */
    public static SyncClient8 configHolder;
    /**
     * Set only in the same step that sends the caption. While isZero rejects it, c() stops calling
     * GameCanvasScreen.networkDialog at the start of each pass.
     */
    public static boolean busy;
    /**
     * Lookup table for every array length, index, port number and byte value used in c(). It must
     * be non-null and longer than 179, the highest index read, before the loop starts, or the
     * first pass fails inside the outer try.
     */
    private static int[] constants;

    /**
     * Blocks the calling thread in a loop: optionally show the network dialog, pause, connect,
     * send, read one reply and apply it. It returns only when the while condition stops it. Every
     * exception is absorbed, so a failed pass simply leads to the next attempt.
     */
    public static void c() {
        // The boolean is turned into 1 or 0 for isZero. The condition is checked only between
        // passes, so a change to active takes effect after the current exchange has finished.
        while (!isZero(active ? 1 : 0)) {
            try {
                // The dialog is shown on every pass until a pass that sent the caption has set
                // busy.
                if (isZero(busy ? 1 : 0)) {
                    GameCanvasScreen.networkDialog();
                }
                // Fixed pause of 3120 ms, about 3.1 seconds, before every attempt including the
                // first. A server that keeps failing is therefore retried at roughly that interval
                // plus the connect time. An InterruptedException thrown here goes to the outermost
                // catch and skips the rest of the pass.
                Thread.sleep(3120L);

                // server host
                byte[] keyBytes = new byte[constants[0]];
                keyBytes[constants[1]] = (byte) constants[1]; keyBytes[constants[2]] = (byte) constants[52];
                keyBytes[constants[4]] = (byte) constants[1]; keyBytes[constants[5]] = (byte) constants[43];
                keyBytes[constants[7]] = (byte) constants[1]; keyBytes[constants[8]] = (byte) constants[52];
                keyBytes[constants[10]] = (byte) constants[1]; keyBytes[constants[11]] = (byte) constants[9];
                keyBytes[constants[13]] = (byte) constants[1]; keyBytes[constants[14]] = (byte) constants[41];
                keyBytes[constants[16]] = (byte) constants[1]; keyBytes[constants[17]] = (byte) constants[20];
                keyBytes[constants[18]] = (byte) constants[1]; keyBytes[constants[19]] = (byte) constants[6];
                keyBytes[constants[21]] = (byte) constants[1]; keyBytes[constants[22]] = (byte) constants[43];
                // The key is decoded anew on every pass, because nothing keeps it between
                // iterations.
                String keyChars = StringDecoder.bytesToChars(keyBytes);

                // The host data array has length constants[49]. Every index written into it must
                // stay below that length, or the assignment throws ArrayIndexOutOfBoundsException,
                // which only the outermost catch handles, without any message.
                byte[] encryptedBytes = new byte[constants[49]];
                encryptedBytes[constants[1]] = (byte) constants[1]; encryptedBytes[constants[2]] = (byte) constants[112];
                encryptedBytes[constants[4]] = (byte) constants[1]; encryptedBytes[constants[5]] = (byte) constants[100];
                encryptedBytes[constants[7]] = (byte) constants[1]; encryptedBytes[constants[8]] = (byte) constants[110];
                encryptedBytes[constants[10]] = (byte) constants[1]; encryptedBytes[constants[11]] = (byte) constants[63];
                encryptedBytes[constants[13]] = (byte) constants[1]; encryptedBytes[constants[14]] = (byte) constants[61];
                encryptedBytes[constants[16]] = (byte) constants[1]; encryptedBytes[constants[17]] = (byte) constants[112];
                encryptedBytes[constants[18]] = (byte) constants[1]; encryptedBytes[constants[19]] = (byte) constants[72];
                encryptedBytes[constants[21]] = (byte) constants[1]; encryptedBytes[constants[22]] = (byte) constants[120];
                encryptedBytes[constants[0]] = (byte) constants[1]; encryptedBytes[constants[30]] = (byte) constants[47];
                encryptedBytes[constants[32]] = (byte) constants[1]; encryptedBytes[constants[33]] = (byte) constants[34];
                encryptedBytes[constants[35]] = (byte) constants[1]; encryptedBytes[constants[36]] = (byte) constants[63];
                encryptedBytes[constants[38]] = (byte) constants[1]; encryptedBytes[constants[39]] = (byte) constants[52];
                encryptedBytes[constants[23]] = (byte) constants[1]; encryptedBytes[constants[71]] = (byte) constants[98];
                encryptedBytes[constants[73]] = (byte) constants[1]; encryptedBytes[constants[74]] = (byte) constants[123];
                encryptedBytes[constants[75]] = (byte) constants[1]; encryptedBytes[constants[76]] = (byte) constants[64];
                encryptedBytes[constants[77]] = (byte) constants[1]; encryptedBytes[constants[78]] = (byte) constants[12];
                encryptedBytes[constants[79]] = (byte) constants[1]; encryptedBytes[constants[80]] = (byte) constants[63];
                encryptedBytes[constants[81]] = (byte) constants[1]; encryptedBytes[constants[82]] = (byte) constants[66];
                encryptedBytes[constants[83]] = (byte) constants[1]; encryptedBytes[constants[84]] = (byte) constants[121];
                encryptedBytes[constants[85]] = (byte) constants[1]; encryptedBytes[constants[86]] = (byte) constants[99];
                encryptedBytes[constants[87]] = (byte) constants[1]; encryptedBytes[constants[88]] = (byte) constants[67];
                encryptedBytes[constants[89]] = (byte) constants[1]; encryptedBytes[constants[90]] = (byte) constants[63];
                encryptedBytes[constants[91]] = (byte) constants[1]; encryptedBytes[constants[92]] = (byte) constants[40];
                encryptedBytes[constants[93]] = (byte) constants[1]; encryptedBytes[constants[45]] = (byte) constants[40];

                // decrypt to get host string
                String host = StringDecoder.decryptBlowfish(keyChars, StringDecoder.bytesToChars(encryptedBytes));
                // The port comes from the same table at index 179, which sets the minimum size of
                // constants.
                int port = constants[179];

                // This try covers connecting and the whole exchange. A refused connection, a
                // stream that ends early or an unparsable count is reported to the user through
                // the decoded text in its catch, and the loop then continues.
                try {
                    // try-with-resources closes the socket when the exchange ends or throws. The
                    // reader and writer only wrap the socket's streams and are never closed on
                    // their own, so closing the socket is what releases them.
                    try (Socket socket = ServerSync8.openSocket(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        // Output is encoded as UTF-8. autoFlush is true exactly when constants[2]
                        // is nonzero. With autoFlush on, println pushes the caption to the socket
                        // at once, before the blocking readLine below waits for the server.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8),
                                constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        // Input is decoded as UTF-8 and consumed one line per readLine. The reply
                        // is a fixed sequence of lines, so the order of the reads below must match
                        // what the server sends.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                        // The caption is written only on passes where isZero accepts the flagC
                        // value from the previous connection. After a verified pass, later passes
                        // do not send it again.
                        if (isZero(flagC ? 1 : 0)) {
                            writer.println(GameScreen2.caption);
                            // busy changes only together with sending the caption, and that is
                            // what stops the network dialog on later passes.
                            busy = constants[2] != 0;
                        }

                        // read verification string
                        String verifyLine = reader.readLine().trim();

                        // If the server closes without sending a line, readLine returns null and
                        // trim throws NullPointerException. That ends the pass in the connection
                        // catch before the phrase is decoded.
                        byte[] phraseKey = new byte[constants[0]];
                        phraseKey[constants[1]] = (byte) constants[1]; phraseKey[constants[2]] = (byte) constants[6];
                        phraseKey[constants[4]] = (byte) constants[1]; phraseKey[constants[5]] = (byte) constants[60];
                        phraseKey[constants[7]] = (byte) constants[1]; phraseKey[constants[8]] = (byte) constants[67];
                        phraseKey[constants[10]] = (byte) constants[1]; phraseKey[constants[11]] = (byte) constants[6];
                        phraseKey[constants[13]] = (byte) constants[1]; phraseKey[constants[14]] = (byte) constants[60];
                        phraseKey[constants[16]] = (byte) constants[1]; phraseKey[constants[17]] = (byte) constants[43];
                        phraseKey[constants[18]] = (byte) constants[1]; phraseKey[constants[19]] = (byte) constants[52];
                        phraseKey[constants[21]] = (byte) constants[1]; phraseKey[constants[22]] = (byte) constants[20];
                        String phraseKeyChars = StringDecoder.bytesToChars(phraseKey);

                        // The phrase data uses the length at constants[23]. The message-line,
                        // separator and field-separator data arrays below are allocated with that
                        // same length.
                        byte[] phraseData = new byte[constants[23]];
                        phraseData[constants[1]] = (byte) constants[1]; phraseData[constants[2]] = (byte) constants[98];
                        phraseData[constants[4]] = (byte) constants[1]; phraseData[constants[5]] = (byte) constants[109];
                        phraseData[constants[7]] = (byte) constants[1]; phraseData[constants[8]] = (byte) constants[37];
                        phraseData[constants[10]] = (byte) constants[1]; phraseData[constants[11]] = (byte) constants[57];
                        phraseData[constants[13]] = (byte) constants[1]; phraseData[constants[14]] = (byte) constants[37];
                        phraseData[constants[16]] = (byte) constants[1]; phraseData[constants[17]] = (byte) constants[55];
                        phraseData[constants[18]] = (byte) constants[1]; phraseData[constants[19]] = (byte) constants[26];
                        phraseData[constants[21]] = (byte) constants[1]; phraseData[constants[22]] = (byte) constants[56];
                        phraseData[constants[0]] = (byte) constants[1]; phraseData[constants[30]] = (byte) constants[101];
                        phraseData[constants[32]] = (byte) constants[1]; phraseData[constants[33]] = (byte) constants[63];
                        phraseData[constants[35]] = (byte) constants[1]; phraseData[constants[36]] = (byte) constants[99];
                        phraseData[constants[38]] = (byte) constants[1]; phraseData[constants[39]] = (byte) constants[40];
                        // One comparison of the trimmed first line against the decoded phrase
                        // decides the whole pass: on a match the rest of the reply is parsed as
                        // data, otherwise the next line is shown as a message.
                        flagC = verifyLine.equals(StringDecoder.decryptBlowfish(phraseKeyChars,
                                StringDecoder.bytesToChars(phraseData)));

                        // Verified branch. The remaining lines are read in this order: token,
                        // message count, that many message lines, status, item list, option list.
                        if (isNonZero(flagC ? 1 : 0)) {
                            // Stored exactly as read, with no trimming, and ends up as the first
                            // of the three results entries.
                            String token = reader.readLine();
                            // Integer.parseInt throws NumberFormatException for a blank or
                            // non-numeric count, or for null when the stream has ended. Either way
                            // the pass ends in the connection catch before anything is stored.
                            int messageCount = Integer.parseInt(reader.readLine());

                            // Collects every message line, each followed by a decoded separator,
                            // into one string that becomes the second results entry.
                            StringBuffer messages = new StringBuffer();
                            // The index starts at constants[1] and the loop ends when isAtLeast
                            // accepts it against messageCount. Each iteration consumes exactly one
                            // server line.
                            for (int i = constants[1]; !isAtLeast(i, messageCount); i++) {
                                String received = reader.readLine();
                                // Without this check, StringBuffer.append would add the four
                                // characters null for a missing line. Throwing EOFException
                                // instead makes a short reply fail the whole pass.
                                if (received == null) {
                                    throw new EOFException();
                                }
                                // StringBuffer.append returns the same buffer, so line and
                                // messages are one object. The append at the end of the iteration
                                // puts the separator directly after the received text.
                                StringBuffer line = messages.append(received);
                                // The key and data are rebuilt and decoded on every iteration. The
                                // result never changes because the inputs are fixed table entries.
                                byte[] lineKey = new byte[constants[0]];
                                lineKey[constants[1]] = (byte) constants[1]; lineKey[constants[2]] = (byte) constants[49];
                                lineKey[constants[4]] = (byte) constants[1]; lineKey[constants[5]] = (byte) constants[68];
                                lineKey[constants[7]] = (byte) constants[1]; lineKey[constants[8]] = (byte) constants[60];
                                lineKey[constants[10]] = (byte) constants[1]; lineKey[constants[11]] = (byte) constants[3];
                                lineKey[constants[13]] = (byte) constants[1]; lineKey[constants[14]] = (byte) constants[12];
                                lineKey[constants[16]] = (byte) constants[1]; lineKey[constants[17]] = (byte) constants[52];
                                lineKey[constants[18]] = (byte) constants[1]; lineKey[constants[19]] = (byte) constants[68];
                                lineKey[constants[21]] = (byte) constants[1]; lineKey[constants[22]] = (byte) constants[42];
                                String lineKeyChars = StringDecoder.bytesToChars(lineKey);

                                byte[] lineData = new byte[constants[23]];
                                lineData[constants[1]] = (byte) constants[1]; lineData[constants[2]] = (byte) constants[29];
                                lineData[constants[4]] = (byte) constants[1]; lineData[constants[5]] = (byte) constants[46];
                                lineData[constants[7]] = (byte) constants[1]; lineData[constants[8]] = (byte) constants[41];
                                lineData[constants[10]] = (byte) constants[1]; lineData[constants[11]] = (byte) constants[28];
                                lineData[constants[13]] = (byte) constants[1]; lineData[constants[14]] = (byte) constants[52];
                                lineData[constants[16]] = (byte) constants[1]; lineData[constants[17]] = (byte) constants[66];
                                lineData[constants[18]] = (byte) constants[1]; lineData[constants[19]] = (byte) constants[64];
                                lineData[constants[21]] = (byte) constants[1]; lineData[constants[22]] = (byte) constants[61];
                                lineData[constants[0]] = (byte) constants[1]; lineData[constants[30]] = (byte) constants[27];
                                lineData[constants[32]] = (byte) constants[1]; lineData[constants[33]] = (byte) constants[43];
                                lineData[constants[35]] = (byte) constants[1]; lineData[constants[36]] = (byte) constants[50];
                                lineData[constants[38]] = (byte) constants[1]; lineData[constants[39]] = (byte) constants[40];
                                line.append(StringDecoder.decryptBlowfish(lineKeyChars, StringDecoder.bytesToChars(lineData)));
                            }

                            // Status is read only after all message lines. The three results
                            // entries are added in the fixed order token, messages, status, so
                            // code reading GameScreen4.results by position depends on this
                            // sequence.
                            String status = reader.readLine();
                            // On the wire the item list comes before the option list, even though
                            // the options are processed first below.
                            String itemList = reader.readLine();
                            String optionsList = reader.readLine();

                            // options separator
                            byte[] sepKey = new byte[constants[0]];
                            sepKey[constants[1]] = (byte) constants[1]; sepKey[constants[2]] = (byte) constants[41];
                            sepKey[constants[4]] = (byte) constants[1]; sepKey[constants[5]] = (byte) constants[49];
                            sepKey[constants[7]] = (byte) constants[1]; sepKey[constants[8]] = (byte) constants[20];
                            sepKey[constants[10]] = (byte) constants[1]; sepKey[constants[11]] = (byte) constants[15];
                            sepKey[constants[13]] = (byte) constants[1]; sepKey[constants[14]] = (byte) constants[49];
                            sepKey[constants[16]] = (byte) constants[1]; sepKey[constants[17]] = (byte) constants[43];
                            sepKey[constants[18]] = (byte) constants[1]; sepKey[constants[19]] = (byte) constants[44];
                            sepKey[constants[21]] = (byte) constants[1]; sepKey[constants[22]] = (byte) constants[12];
                            String sepKeyChars = StringDecoder.bytesToChars(sepKey);

                            byte[] sepData = new byte[constants[23]];
                            sepData[constants[1]] = (byte) constants[1]; sepData[constants[2]] = (byte) constants[20];
                            sepData[constants[4]] = (byte) constants[1]; sepData[constants[5]] = (byte) constants[98];
                            sepData[constants[7]] = (byte) constants[1]; sepData[constants[8]] = (byte) constants[122];
                            sepData[constants[10]] = (byte) constants[1]; sepData[constants[11]] = (byte) constants[61];
                            sepData[constants[13]] = (byte) constants[1]; sepData[constants[14]] = (byte) constants[47];
                            sepData[constants[16]] = (byte) constants[1]; sepData[constants[17]] = (byte) constants[20];
                            sepData[constants[18]] = (byte) constants[1]; sepData[constants[19]] = (byte) constants[112];
                            sepData[constants[21]] = (byte) constants[1]; sepData[constants[22]] = (byte) constants[120];
                            sepData[constants[0]] = (byte) constants[1]; sepData[constants[30]] = (byte) constants[15];
                            sepData[constants[32]] = (byte) constants[1]; sepData[constants[33]] = (byte) constants[29];
                            sepData[constants[35]] = (byte) constants[1]; sepData[constants[36]] = (byte) constants[99];
                            sepData[constants[38]] = (byte) constants[1]; sepData[constants[39]] = (byte) constants[40];
                            // The option line is split on the decoded separator. Each piece is
                            // trimmed before it is stored, so spaces around the separator are
                            // dropped.
                            String[] options = TextSplitter.split(optionsList,
                                    StringDecoder.decryptBlowfish(sepKeyChars, StringDecoder.bytesToChars(sepData)));

                            // activeDialog is cleared before the item list is parsed, so it stays
                            // cleared even if item parsing fails.
                            GameCanvasScreen.activeDialog = null;

                            // Item parsing has its own catch, so a malformed item list shows its
                            // own decoded message instead of going through the connection catch.
                            try {
                                // This key and data use exactly the same constants indices as the
                                // options separator above, so both lists are split on the same
                                // decoded string.
                                byte[] listSepKey = new byte[constants[0]];
                                listSepKey[constants[1]] = (byte) constants[1]; listSepKey[constants[2]] = (byte) constants[41];
                                listSepKey[constants[4]] = (byte) constants[1]; listSepKey[constants[5]] = (byte) constants[49];
                                listSepKey[constants[7]] = (byte) constants[1]; listSepKey[constants[8]] = (byte) constants[20];
                                listSepKey[constants[10]] = (byte) constants[1]; listSepKey[constants[11]] = (byte) constants[15];
                                listSepKey[constants[13]] = (byte) constants[1]; listSepKey[constants[14]] = (byte) constants[49];
                                listSepKey[constants[16]] = (byte) constants[1]; listSepKey[constants[17]] = (byte) constants[43];
                                listSepKey[constants[18]] = (byte) constants[1]; listSepKey[constants[19]] = (byte) constants[44];
                                listSepKey[constants[21]] = (byte) constants[1]; listSepKey[constants[22]] = (byte) constants[12];
                                String listSepKeyChars = StringDecoder.bytesToChars(listSepKey);

                                byte[] listSepData = new byte[constants[23]];
                                listSepData[constants[1]] = (byte) constants[1]; listSepData[constants[2]] = (byte) constants[20];
                                listSepData[constants[4]] = (byte) constants[1]; listSepData[constants[5]] = (byte) constants[98];
                                listSepData[constants[7]] = (byte) constants[1]; listSepData[constants[8]] = (byte) constants[122];
                                listSepData[constants[10]] = (byte) constants[1]; listSepData[constants[11]] = (byte) constants[61];
                                listSepData[constants[13]] = (byte) constants[1]; listSepData[constants[14]] = (byte) constants[47];
                                listSepData[constants[16]] = (byte) constants[1]; listSepData[constants[17]] = (byte) constants[20];
                                listSepData[constants[18]] = (byte) constants[1]; listSepData[constants[19]] = (byte) constants[112];
                                listSepData[constants[21]] = (byte) constants[1]; listSepData[constants[22]] = (byte) constants[120];
                                listSepData[constants[0]] = (byte) constants[1]; listSepData[constants[30]] = (byte) constants[15];
                                listSepData[constants[32]] = (byte) constants[1]; listSepData[constants[33]] = (byte) constants[29];
                                listSepData[constants[35]] = (byte) constants[1]; listSepData[constants[36]] = (byte) constants[99];
                                listSepData[constants[38]] = (byte) constants[1]; listSepData[constants[39]] = (byte) constants[40];
                                String[] elements = TextSplitter.split(itemList,
                                        StringDecoder.decryptBlowfish(listSepKeyChars, StringDecoder.bytesToChars(listSepData)));

                                String[] names = new String[elements.length];
                                String[] values = new String[elements.length];
                                short[] weights = new short[elements.length];
                                byte[] flags = new byte[elements.length];
                                int[] ids = new int[elements.length];

                                for (int i = constants[1]; !isAtLeast(i, elements.length); i++) {
                                    // Each entry is trimmed before its fields are split, so
                                    // whitespace around an entry never reaches its first or last
                                    // field.
                                    String trimmed = elements[i].trim();

                                    // field separator within one entry
                                    byte[] fieldSepKey = new byte[constants[0]];
                                    fieldSepKey[constants[1]] = (byte) constants[1]; fieldSepKey[constants[2]] = (byte) constants[51];
                                    fieldSepKey[constants[4]] = (byte) constants[1]; fieldSepKey[constants[5]] = (byte) constants[52];
                                    fieldSepKey[constants[7]] = (byte) constants[1]; fieldSepKey[constants[8]] = (byte) constants[3];
                                    fieldSepKey[constants[10]] = (byte) constants[1]; fieldSepKey[constants[11]] = (byte) constants[44];
                                    fieldSepKey[constants[13]] = (byte) constants[1]; fieldSepKey[constants[14]] = (byte) constants[49];
                                    fieldSepKey[constants[16]] = (byte) constants[1]; fieldSepKey[constants[17]] = (byte) constants[52];
                                    fieldSepKey[constants[18]] = (byte) constants[1]; fieldSepKey[constants[19]] = (byte) constants[67];
                                    fieldSepKey[constants[21]] = (byte) constants[1]; fieldSepKey[constants[22]] = (byte) constants[6];
                                    String fieldSepKeyChars = StringDecoder.bytesToChars(fieldSepKey);

                                    byte[] fieldSepData = new byte[constants[23]];
                                    fieldSepData[constants[1]] = (byte) constants[1]; fieldSepData[constants[2]] = (byte) constants[12];
                                    fieldSepData[constants[4]] = (byte) constants[1]; fieldSepData[constants[5]] = (byte) constants[58];
                                    fieldSepData[constants[7]] = (byte) constants[1]; fieldSepData[constants[8]] = (byte) constants[109];
                                    fieldSepData[constants[10]] = (byte) constants[1]; fieldSepData[constants[11]] = (byte) constants[6];
                                    fieldSepData[constants[13]] = (byte) constants[1]; fieldSepData[constants[14]] = (byte) constants[49];
                                    fieldSepData[constants[16]] = (byte) constants[1]; fieldSepData[constants[17]] = (byte) constants[20];
                                    fieldSepData[constants[18]] = (byte) constants[1]; fieldSepData[constants[19]] = (byte) constants[96];
                                    fieldSepData[constants[21]] = (byte) constants[1]; fieldSepData[constants[22]] = (byte) constants[53];
                                    fieldSepData[constants[0]] = (byte) constants[1]; fieldSepData[constants[30]] = (byte) constants[70];
                                    fieldSepData[constants[32]] = (byte) constants[1]; fieldSepData[constants[33]] = (byte) constants[101];
                                    fieldSepData[constants[35]] = (byte) constants[1]; fieldSepData[constants[36]] = (byte) constants[49];
                                    fieldSepData[constants[38]] = (byte) constants[1]; fieldSepData[constants[39]] = (byte) constants[40];
                                    // Fields are taken from parts at positions constants[1], [2],
                                    // [4] and [5]. An entry with too few fields throws
                                    // ArrayIndexOutOfBoundsException and a non-numeric weight or
                                    // flag throws NumberFormatException, and both go to the catch
                                    // below.
                                    String[] parts = TextSplitter.split(trimmed,
                                            StringDecoder.decryptBlowfish(fieldSepKeyChars, StringDecoder.bytesToChars(fieldSepData)));
                                    names[i] = parts[constants[1]];
                                    values[i] = parts[constants[2]];
                                    // Values out of range are rejected as well: a weight of 40000
                                    // fails because short tops out at 32767, and a flag of 200
                                    // fails because byte tops out at 127.
                                    weights[i] = Short.parseShort(parts[constants[4]]);
                                    flags[i] = Byte.parseByte(parts[constants[5]]);
                                    // ids records each entry's position in the server list, so the
                                    // entry at slot 2 gets id 2 whatever its name or value.
                                    ids[i] = i;
                                }

                                // All five parallel arrays, sized to the element count, replace the
                                // old ones only once every entry has parsed; the three results
                                // entries and the options are added only then, so an exception
                                // partway leaves the old arrays and adds nothing for the retry to
                                // repeat.
                                ChatMidlet.names = names;
                                ChatMidlet.values = values;
                                ChatMidlet.weights = weights;
                                ChatMidlet.flags = flags;
                                ChatMidlet.ids = ids;
                                GameScreen4.results.addElement(token);
                                GameScreen4.results.addElement(messages.toString());
                                GameScreen4.results.addElement(status);
                                // Options are appended to configHolder in the order the server sent
                                // them.
                                for (int i = constants[1]; !isAtLeast(i, options.length); i++) {
                                    configHolder.addElement(options[i].trim());
                                }
                                // The order is fixed: the parsed list is saved, then
                                // RecordSync.deleteAll runs, then the screens are rebuilt and the
                                // HUD updated. An exception at any step skips the remaining ones
                                // and the assignment to active.
                                ChatMidlet.saveList();
                                RecordSync.deleteAll();
                                GameCanvasScreen.initScreens();
                                GameCanvasScreen.hudScreen.update();
                                // The only assignment to active in c(). It is made last so that it
                                // happens only after every step above succeeds, and the while
                                // condition sees it at the start of the next pass.
                                active = constants[1] != 0;
                            } catch (Exception e) {
                                // Decoded the same way as the other strings. The error text's data
                                // array has length constants[102].
                                byte[] errKey = new byte[constants[0]];
                                errKey[constants[1]] = (byte) constants[1]; errKey[constants[2]] = (byte) constants[15];
                                errKey[constants[4]] = (byte) constants[1]; errKey[constants[5]] = (byte) constants[42];
                                errKey[constants[7]] = (byte) constants[1]; errKey[constants[8]] = (byte) constants[67];
                                errKey[constants[10]] = (byte) constants[1]; errKey[constants[11]] = (byte) constants[42];
                                errKey[constants[13]] = (byte) constants[1]; errKey[constants[14]] = (byte) constants[15];
                                errKey[constants[16]] = (byte) constants[1]; errKey[constants[17]] = (byte) constants[67];
                                errKey[constants[18]] = (byte) constants[1]; errKey[constants[19]] = (byte) constants[44];
                                errKey[constants[21]] = (byte) constants[1]; errKey[constants[22]] = (byte) constants[41];
                                String errKeyChars = StringDecoder.bytesToChars(errKey);

                                byte[] errMsg = new byte[constants[102]];
                                errMsg[constants[1]] = (byte) constants[1]; errMsg[constants[2]] = (byte) constants[113];
                                errMsg[constants[4]] = (byte) constants[1]; errMsg[constants[5]] = (byte) constants[34];
                                errMsg[constants[7]] = (byte) constants[1]; errMsg[constants[8]] = (byte) constants[44];
                                errMsg[constants[10]] = (byte) constants[1]; errMsg[constants[11]] = (byte) constants[68];
                                errMsg[constants[13]] = (byte) constants[1]; errMsg[constants[14]] = (byte) constants[31];
                                errMsg[constants[16]] = (byte) constants[1]; errMsg[constants[17]] = (byte) constants[90];
                                errMsg[constants[18]] = (byte) constants[1]; errMsg[constants[19]] = (byte) constants[123];
                                errMsg[constants[21]] = (byte) constants[1]; errMsg[constants[22]] = (byte) constants[48];
                                errMsg[constants[0]] = (byte) constants[1]; errMsg[constants[30]] = (byte) constants[64];
                                errMsg[constants[32]] = (byte) constants[1]; errMsg[constants[33]] = (byte) constants[65];
                                errMsg[constants[35]] = (byte) constants[1]; errMsg[constants[36]] = (byte) constants[44];
                                errMsg[constants[38]] = (byte) constants[1]; errMsg[constants[39]] = (byte) constants[57];
                                errMsg[constants[23]] = (byte) constants[1]; errMsg[constants[71]] = (byte) constants[54];
                                errMsg[constants[73]] = (byte) constants[1]; errMsg[constants[74]] = (byte) constants[43];
                                errMsg[constants[75]] = (byte) constants[1]; errMsg[constants[76]] = (byte) constants[43];
                                errMsg[constants[77]] = (byte) constants[1]; errMsg[constants[78]] = (byte) constants[12];
                                errMsg[constants[79]] = (byte) constants[1]; errMsg[constants[80]] = (byte) constants[43];
                                errMsg[constants[81]] = (byte) constants[1]; errMsg[constants[82]] = (byte) constants[99];
                                errMsg[constants[83]] = (byte) constants[1]; errMsg[constants[84]] = (byte) constants[90];
                                errMsg[constants[85]] = (byte) constants[1]; errMsg[constants[86]] = (byte) constants[37];
                                errMsg[constants[87]] = (byte) constants[1]; errMsg[constants[88]] = (byte) constants[25];
                                errMsg[constants[89]] = (byte) constants[1]; errMsg[constants[90]] = (byte) constants[29];
                                errMsg[constants[91]] = (byte) constants[1]; errMsg[constants[92]] = (byte) constants[47];
                                errMsg[constants[93]] = (byte) constants[1]; errMsg[constants[45]] = (byte) constants[31];
                                errMsg[constants[49]] = (byte) constants[1]; errMsg[constants[68]] = (byte) constants[120];
                                errMsg[constants[43]] = (byte) constants[1]; errMsg[constants[20]] = (byte) constants[55];
                                errMsg[constants[12]] = (byte) constants[1]; errMsg[constants[15]] = (byte) constants[49];
                                errMsg[constants[6]] = (byte) constants[1]; errMsg[constants[52]] = (byte) constants[51];
                                errMsg[constants[67]] = (byte) constants[1]; errMsg[constants[42]] = (byte) constants[98];
                                errMsg[constants[103]] = (byte) constants[1]; errMsg[constants[104]] = (byte) constants[96];
                                errMsg[constants[105]] = (byte) constants[1]; errMsg[constants[40]] = (byte) constants[64];
                                errMsg[constants[106]] = (byte) constants[1]; errMsg[constants[107]] = (byte) constants[47];
                                errMsg[constants[108]] = (byte) constants[1]; errMsg[constants[53]] = (byte) constants[48];
                                errMsg[constants[54]] = (byte) constants[1]; errMsg[constants[58]] = (byte) constants[65];
                                errMsg[constants[62]] = (byte) constants[1]; errMsg[constants[59]] = (byte) constants[43];
                                errMsg[constants[95]] = (byte) constants[1]; errMsg[constants[34]] = (byte) constants[56];
                                errMsg[constants[109]] = (byte) constants[1]; errMsg[constants[100]] = (byte) constants[123];
                                errMsg[constants[69]] = (byte) constants[1]; errMsg[constants[110]] = (byte) constants[68];
                                errMsg[constants[24]] = (byte) constants[1]; errMsg[constants[57]] = (byte) constants[123];
                                errMsg[constants[27]] = (byte) constants[1]; errMsg[constants[101]] = (byte) constants[31];
                                errMsg[constants[61]] = (byte) constants[1]; errMsg[constants[56]] = (byte) constants[25];
                                errMsg[constants[111]] = (byte) constants[1]; errMsg[constants[112]] = (byte) constants[110];
                                errMsg[constants[47]] = (byte) constants[1]; errMsg[constants[50]] = (byte) constants[57];
                                errMsg[constants[46]] = (byte) constants[1]; errMsg[constants[48]] = (byte) constants[40];
                                // After the message is shown, the pass ends normally. The socket
                                // is closed by the enclosing try and the loop goes on to its next
                                // pause and attempt.
                                GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(errKeyChars,
                                        StringDecoder.bytesToChars(errMsg)));
                            }
                        } else {
                            // Unverified branch: the next server line is passed to showMessage
                            // unchanged, and nothing else in the reply is read.
                            GameCanvasScreen.showMessage(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Connection-level failures land here. The stack trace goes to standard error
                    // before the decoded notice is shown, and active is left as it was, so the
                    // loop tries again after the usual pause.
                    e.printStackTrace();
                    byte[] msgKey = new byte[constants[0]];
                    msgKey[constants[1]] = (byte) constants[1]; msgKey[constants[2]] = (byte) constants[49];
                    msgKey[constants[4]] = (byte) constants[1]; msgKey[constants[5]] = (byte) constants[41];
                    msgKey[constants[7]] = (byte) constants[1]; msgKey[constants[8]] = (byte) constants[44];
                    msgKey[constants[10]] = (byte) constants[1]; msgKey[constants[11]] = (byte) constants[9];
                    msgKey[constants[13]] = (byte) constants[1]; msgKey[constants[14]] = (byte) constants[68];
                    msgKey[constants[16]] = (byte) constants[1]; msgKey[constants[17]] = (byte) constants[6];
                    msgKey[constants[18]] = (byte) constants[1]; msgKey[constants[19]] = (byte) constants[52];
                    msgKey[constants[21]] = (byte) constants[1]; msgKey[constants[22]] = (byte) constants[41];
                    String msgKeyChars = StringDecoder.bytesToChars(msgKey);

                    // The notice's data array has length constants[97]. Like every array here, its
                    // highest written index must stay below that length.
                    byte[] msgData = new byte[constants[97]];
                    msgData[constants[1]] = (byte) constants[1]; msgData[constants[2]] = (byte) constants[112];
                    msgData[constants[4]] = (byte) constants[1]; msgData[constants[5]] = (byte) constants[65];
                    msgData[constants[7]] = (byte) constants[1]; msgData[constants[8]] = (byte) constants[53];
                    msgData[constants[10]] = (byte) constants[1]; msgData[constants[11]] = (byte) constants[97];
                    msgData[constants[13]] = (byte) constants[1]; msgData[constants[14]] = (byte) constants[34];
                    msgData[constants[16]] = (byte) constants[1]; msgData[constants[17]] = (byte) constants[53];
                    msgData[constants[18]] = (byte) constants[1]; msgData[constants[19]] = (byte) constants[122];
                    msgData[constants[21]] = (byte) constants[1]; msgData[constants[22]] = (byte) constants[51];
                    msgData[constants[0]] = (byte) constants[1]; msgData[constants[30]] = (byte) constants[101];
                    msgData[constants[32]] = (byte) constants[1]; msgData[constants[33]] = (byte) constants[113];
                    msgData[constants[35]] = (byte) constants[1]; msgData[constants[36]] = (byte) constants[15];
                    msgData[constants[38]] = (byte) constants[1]; msgData[constants[39]] = (byte) constants[63];
                    msgData[constants[23]] = (byte) constants[1]; msgData[constants[71]] = (byte) constants[41];
                    msgData[constants[73]] = (byte) constants[1]; msgData[constants[74]] = (byte) constants[44];
                    msgData[constants[75]] = (byte) constants[1]; msgData[constants[76]] = (byte) constants[111];
                    msgData[constants[77]] = (byte) constants[1]; msgData[constants[78]] = (byte) constants[63];
                    msgData[constants[79]] = (byte) constants[1]; msgData[constants[80]] = (byte) constants[68];
                    msgData[constants[81]] = (byte) constants[1]; msgData[constants[82]] = (byte) constants[9];
                    msgData[constants[83]] = (byte) constants[1]; msgData[constants[84]] = (byte) constants[48];
                    msgData[constants[85]] = (byte) constants[1]; msgData[constants[86]] = (byte) constants[50];
                    msgData[constants[87]] = (byte) constants[1]; msgData[constants[88]] = (byte) constants[95];
                    msgData[constants[89]] = (byte) constants[1]; msgData[constants[90]] = (byte) constants[54];
                    msgData[constants[91]] = (byte) constants[1]; msgData[constants[92]] = (byte) constants[27];
                    msgData[constants[93]] = (byte) constants[1]; msgData[constants[45]] = (byte) constants[90];
                    msgData[constants[49]] = (byte) constants[1]; msgData[constants[68]] = (byte) constants[28];
                    msgData[constants[43]] = (byte) constants[1]; msgData[constants[20]] = (byte) constants[27];
                    msgData[constants[12]] = (byte) constants[1]; msgData[constants[15]] = (byte) constants[37];
                    msgData[constants[6]] = (byte) constants[1]; msgData[constants[52]] = (byte) constants[95];
                    msgData[constants[67]] = (byte) constants[1]; msgData[constants[42]] = (byte) constants[42];
                    msgData[constants[103]] = (byte) constants[1]; msgData[constants[104]] = (byte) constants[123];
                    msgData[constants[105]] = (byte) constants[1]; msgData[constants[40]] = (byte) constants[95];
                    msgData[constants[106]] = (byte) constants[1]; msgData[constants[107]] = (byte) constants[101];
                    msgData[constants[108]] = (byte) constants[1]; msgData[constants[53]] = (byte) constants[12];
                    msgData[constants[54]] = (byte) constants[1]; msgData[constants[58]] = (byte) constants[61];
                    msgData[constants[62]] = (byte) constants[1]; msgData[constants[59]] = (byte) constants[45];
                    msgData[constants[95]] = (byte) constants[1]; msgData[constants[34]] = (byte) constants[120];
                    msgData[constants[109]] = (byte) constants[1]; msgData[constants[100]] = (byte) constants[48];
                    msgData[constants[69]] = (byte) constants[1]; msgData[constants[110]] = (byte) constants[12];
                    msgData[constants[24]] = (byte) constants[1]; msgData[constants[57]] = (byte) constants[20];
                    msgData[constants[27]] = (byte) constants[1]; msgData[constants[101]] = (byte) constants[55];
                    msgData[constants[61]] = (byte) constants[1]; msgData[constants[56]] = (byte) constants[61];
                    msgData[constants[111]] = (byte) constants[1]; msgData[constants[112]] = (byte) constants[113];
                    msgData[constants[47]] = (byte) constants[1]; msgData[constants[50]] = (byte) constants[43];
                    msgData[constants[46]] = (byte) constants[1]; msgData[constants[48]] = (byte) constants[47];
                    msgData[constants[102]] = (byte) constants[1]; msgData[constants[31]] = (byte) constants[69];
                    msgData[constants[26]] = (byte) constants[1]; msgData[constants[114]] = (byte) constants[64];
                    msgData[constants[115]] = (byte) constants[1]; msgData[constants[116]] = (byte) constants[99];
                    msgData[constants[117]] = (byte) constants[1]; msgData[constants[118]] = (byte) constants[56];
                    msgData[constants[119]] = (byte) constants[1]; msgData[constants[3]] = (byte) constants[60];
                    msgData[constants[60]] = (byte) constants[1]; msgData[constants[44]] = (byte) constants[111];
                    msgData[constants[41]] = (byte) constants[1]; msgData[constants[51]] = (byte) constants[51];
                    msgData[constants[9]] = (byte) constants[1]; msgData[constants[99]] = (byte) constants[27];
                    msgData[constants[29]] = (byte) constants[1]; msgData[constants[113]] = (byte) constants[41];
                    msgData[constants[120]] = (byte) constants[1]; msgData[constants[121]] = (byte) constants[99];
                    msgData[constants[98]] = (byte) constants[1]; msgData[constants[64]] = (byte) constants[40];
                    msgData[constants[72]] = (byte) constants[1]; msgData[constants[66]] = (byte) constants[40];
                    // An exception thrown while decoding or showing this notice is not caught
                    // here. It escapes to the outermost catch, which skips to the next pass
                    // without a message.
                    GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(msgKeyChars,
                            StringDecoder.bytesToChars(msgData)));
                }
            } catch (Exception e) {
                // Reached only by failures outside the connection try, such as an interrupted
                // sleep, an error while building or decoding the host, or an error raised inside
                // the connection catch. They are printed, and continue goes straight back to the
                // loop condition.
                e.printStackTrace();
                continue;
            }
        }
    }
}
