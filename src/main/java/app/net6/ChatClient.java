/*
 * Runs a background fetch loop that connects to a server, writes a handshake line and checks the
 * reply. When the reply matches, it reads a message block, a line of list names and a line of item
 * rows, installs them in shared static state and then stops itself. The same class also sends the
 * display back to the game canvas when a text-entry command fires. Most text the loop needs is
 * rebuilt on every use from byte tables indexed through the constants array and turned into
 * strings by StringDecoder. The static block fills constants and items, clears resets every
 * static, and cinitclone must run again before commandAction or a pollServer round runs after a
 * clear.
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
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Listens for commands from one text box. The instance fields pair that TextBox with the
 * TextInputField whose text it edits. The static members hold the fetch loop's state and are
 * shared by every instance.
 */
public final class ChatClient implements CommandListener {
    /**
     * Gets one trimmed entry for each name in the list line of a successful round. Entries build
     * up and are never removed in this class. clears sets it to null, so cinitclone must create it
     * again before another round appends to it.
     */
    public static NameList items;
    /**
     * Receives the edited text on OK. Only the constructor assigns it, and its dirty flag is set
     * every time a command fires.
     */
    private TextInputField textField;
    /**
     * Source of the text that is copied into textField when the OK command fires.
     */
    private final TextBox box;
    /**
     * Set after the first handshake line has been written, and checked at the start of every
     * round. While it is false, each round shows the busy indicator before pausing. In this class
     * only clears sets it back to false.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints filled by initConstants. Code reads flags, array lengths, slot indices,
     * byte values and the port from it. Slot 0 holds 1 and slot 2 holds 0. Every read throws a
     * NullPointerException while the table is null after clears.
     */
    private static int[] constants;
    /**
     * Loop condition of pollServer. The loop runs only while this is true and sets it false once a
     * round installs a full item table. Nothing in this class sets it true, so it must already be
     * true when pollServer is entered.
     */
    public static boolean loaded;
    /**
     * Holds the result of the latest reply check. It is forced to false as soon as a socket opens,
     * so a round that fails before the compare leaves it false.
     */
    public static boolean authenticated;

    /**
     * Neither argument is checked here. A null field fails on the first command of any kind, while
     * a null box fails only on the OK command.
     */
    ChatClient(TextInputField textField, TextBox box) {
        this.textField = textField;
        this.box = box;
    }

    @Override
    public final void commandAction(Command cmd, Displayable displayable) {
        if (cmd.getLabel().equals(Strings.okLabel)) {
            this.textField.setText(this.box.getString());
        }
        // Runs for every command, so both confirming and cancelling leave the editor.
        // TextInputField.midlet and TextInputField.canvas must already be set.
        Display.getDisplay(TextInputField.midlet).setCurrent(TextInputField.canvas);
        // constants[0] is 1, so the comparison is true and the canvas returns to full-screen mode
        // every time. The value comes from the table, so this throws if clears has run without a
        // later cinitclone.
        TextInputField.canvas.setFullScreenMode(constants[0] != 0);
        // Uses the same true value, so dirty becomes true on OK and on any other command, even
        // when no text was copied.
        this.textField.dirty = constants[0] != 0;
    }

    /**
     * A blocking loop. Each round pauses, opens a socket, writes the handshake, reads one reply
     * line and compares it with an expected text. On a match the round reads the rest of the data,
     * installs it and clears loaded. Every exception is caught inside the loop, so the call
     * returns only once loaded is false.
     */
    public static void pollServer() {
        // Keeps contacting the server until a full item table has been received.
        while (loaded) {
            try {
                // The busy indicator shows on every round until a handshake line has been written.
                // That includes rounds where the connection could not be opened.
                if (!greeted) {
                    GameCanvas.showBusy();
                }
                // The 3120 ms pause comes before every attempt, including the first, so the server
                // is first contacted about 3.1 seconds after the call. An interrupt here throws
                // InterruptedException, which the outermost catch drops before loaded is checked
                // again.
                Thread.sleep(3120);
                // Each literal is rebuilt the same way. A byte table is filled slot by slot
                // through constants, with every second slot from slot 0 set to constants[2], which
                // is 0, and decodeText turns the table into text. This table has 16 slots
                // (constants[1]) and its highest index is constants[22], which is 15, so every
                // slot is written.
                byte[] handshakePayload = new byte[constants[1]];
                handshakePayload[constants[2]] = (byte) constants[2];
                handshakePayload[constants[0]] = (byte) constants[3];
                handshakePayload[constants[4]] = (byte) constants[2];
                handshakePayload[constants[5]] = (byte) constants[6];
                handshakePayload[constants[7]] = (byte) constants[2];
                handshakePayload[constants[8]] = (byte) constants[3];
                handshakePayload[constants[9]] = (byte) constants[2];
                handshakePayload[constants[10]] = (byte) constants[11];
                handshakePayload[constants[12]] = (byte) constants[2];
                handshakePayload[constants[13]] = (byte) constants[14];
                handshakePayload[constants[15]] = (byte) constants[2];
                handshakePayload[constants[16]] = (byte) constants[17];
                handshakePayload[constants[18]] = (byte) constants[2];
                handshakePayload[constants[19]] = (byte) constants[20];
                handshakePayload[constants[21]] = (byte) constants[2];
                handshakePayload[constants[22]] = (byte) constants[6];
                // The decoded text is passed as the first, key argument of decryptBlowfish two
                // steps below. It is computed again on every round rather than kept.
                String handshakeKey = StringDecoder.decodeText(handshakePayload);
                // constants[23] gives this table 48 slots, and the last index written is
                // constants[72], which is 47. Any index added here must stay below the length. An
                // index error at this stage is caught only by the outermost catch, so the round
                // would end without any status text.
                byte[] cipherPayload = new byte[constants[23]];
                cipherPayload[constants[2]] = (byte) constants[2];
                cipherPayload[constants[0]] = (byte) constants[24];
                cipherPayload[constants[4]] = (byte) constants[2];
                cipherPayload[constants[5]] = (byte) constants[25];
                cipherPayload[constants[7]] = (byte) constants[2];
                cipherPayload[constants[8]] = (byte) constants[26];
                cipherPayload[constants[9]] = (byte) constants[2];
                cipherPayload[constants[10]] = (byte) constants[27];
                cipherPayload[constants[12]] = (byte) constants[2];
                cipherPayload[constants[13]] = (byte) constants[28];
                cipherPayload[constants[15]] = (byte) constants[2];
                cipherPayload[constants[16]] = (byte) constants[24];
                cipherPayload[constants[18]] = (byte) constants[2];
                cipherPayload[constants[19]] = (byte) constants[29];
                cipherPayload[constants[21]] = (byte) constants[2];
                cipherPayload[constants[22]] = (byte) constants[30];
                cipherPayload[constants[1]] = (byte) constants[2];
                cipherPayload[constants[31]] = (byte) constants[32];
                cipherPayload[constants[33]] = (byte) constants[2];
                cipherPayload[constants[34]] = (byte) constants[35];
                cipherPayload[constants[36]] = (byte) constants[2];
                cipherPayload[constants[37]] = (byte) constants[27];
                cipherPayload[constants[38]] = (byte) constants[2];
                cipherPayload[constants[39]] = (byte) constants[3];
                cipherPayload[constants[40]] = (byte) constants[2];
                cipherPayload[constants[41]] = (byte) constants[42];
                cipherPayload[constants[43]] = (byte) constants[2];
                cipherPayload[constants[44]] = (byte) constants[45];
                cipherPayload[constants[46]] = (byte) constants[2];
                cipherPayload[constants[47]] = (byte) constants[48];
                cipherPayload[constants[49]] = (byte) constants[2];
                cipherPayload[constants[50]] = (byte) constants[51];
                cipherPayload[constants[52]] = (byte) constants[2];
                cipherPayload[constants[53]] = (byte) constants[27];
                cipherPayload[constants[54]] = (byte) constants[2];
                cipherPayload[constants[55]] = (byte) constants[56];
                cipherPayload[constants[57]] = (byte) constants[2];
                cipherPayload[constants[58]] = (byte) constants[59];
                cipherPayload[constants[60]] = (byte) constants[2];
                cipherPayload[constants[61]] = (byte) constants[62];
                cipherPayload[constants[63]] = (byte) constants[2];
                cipherPayload[constants[64]] = (byte) constants[65];
                cipherPayload[constants[66]] = (byte) constants[2];
                cipherPayload[constants[67]] = (byte) constants[27];
                cipherPayload[constants[68]] = (byte) constants[2];
                cipherPayload[constants[69]] = (byte) constants[70];
                cipherPayload[constants[71]] = (byte) constants[2];
                cipherPayload[constants[72]] = (byte) constants[70];
                // decryptBlowfish gets the decoded key first and the decoded cipher text second,
                // and its result is the host handed to openSocket. An exception while building or
                // decrypting the host also ends the round silently through the outermost catch.
                String host = StringDecoder.decryptBlowfish(handshakeKey, StringDecoder.decodeText(cipherPayload));
                // constants[73] is 6666, so every round connects to that same port.
                int port = constants[73];
                // Errors from here on, such as a failed connect, a closed stream or a bad size
                // line, reach the catch that prints a stack trace and shows the failure status.
                try {
                    // try-with-resources closes the socket at the end of every round, whether the
                    // round succeeds, is rejected or throws. No connection is kept between rounds.
                    try (Socket socket = GameLoader.openSocket(host, port)) {
                        // The second argument, constants[0] != 0, is true, so the writer flushes
                        // on every println. Without it the handshake could stay in the buffer
                        // while the readLine below waits for a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[0] != 0);
                        // Uses the same UTF-8 charset as the writer. Each readLine below takes
                        // exactly one line of the reply in the order the protocol expects.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        // constants[2] is 0, so this always stores false and the branch below runs
                        // on every round. The handshake is therefore sent on each new connection,
                        // not only the first.
                        authenticated = constants[2] != 0;
                        if (!authenticated) {
                            // Sends MainScreen.handshake as one line, and the auto-flushing writer
                            // pushes it out at once.
                            writer.println(MainScreen.handshake);
                            // greeted becomes true only after println returns, so a round that
                            // failed to connect still shows the busy indicator next time.
                            greeted = constants[0] != 0;
                        }
                        // The reply is trimmed before the compare, so leading or trailing spaces
                        // cause no mismatch. If the server closes the stream first, readLine
                        // returns null and trim throws a NullPointerException, which the failure
                        // handler reports.
                        String response = reader.readLine().trim();
                        // Key table for the expected reply, 16 slots like every other key table in
                        // this method.
                        byte[] shake = new byte[constants[1]];
                        shake[constants[2]] = (byte) constants[2];
                        shake[constants[0]] = (byte) constants[20];
                        shake[constants[4]] = (byte) constants[2];
                        shake[constants[5]] = (byte) constants[74];
                        shake[constants[7]] = (byte) constants[2];
                        shake[constants[8]] = (byte) constants[65];
                        shake[constants[9]] = (byte) constants[2];
                        shake[constants[10]] = (byte) constants[20];
                        shake[constants[12]] = (byte) constants[2];
                        shake[constants[13]] = (byte) constants[74];
                        shake[constants[15]] = (byte) constants[2];
                        shake[constants[16]] = (byte) constants[6];
                        shake[constants[18]] = (byte) constants[2];
                        shake[constants[19]] = (byte) constants[3];
                        shake[constants[21]] = (byte) constants[2];
                        shake[constants[22]] = (byte) constants[17];
                        String expectedKey = StringDecoder.decodeText(shake);
                        // cipher2 has constants[40] slots, which is 24, and its highest written
                        // index is constants[39], which is 23.
                        byte[] cipher2 = new byte[constants[40]];
                        cipher2[constants[2]] = (byte) constants[2];
                        cipher2[constants[0]] = (byte) constants[42];
                        cipher2[constants[4]] = (byte) constants[2];
                        cipher2[constants[5]] = (byte) constants[75];
                        cipher2[constants[7]] = (byte) constants[2];
                        cipher2[constants[8]] = (byte) constants[76];
                        cipher2[constants[9]] = (byte) constants[2];
                        cipher2[constants[10]] = (byte) constants[77];
                        cipher2[constants[12]] = (byte) constants[2];
                        cipher2[constants[13]] = (byte) constants[76];
                        cipher2[constants[15]] = (byte) constants[2];
                        cipher2[constants[16]] = (byte) constants[78];
                        cipher2[constants[18]] = (byte) constants[2];
                        cipher2[constants[19]] = (byte) constants[79];
                        cipher2[constants[21]] = (byte) constants[2];
                        cipher2[constants[22]] = (byte) constants[80];
                        cipher2[constants[1]] = (byte) constants[2];
                        cipher2[constants[31]] = (byte) constants[81];
                        cipher2[constants[33]] = (byte) constants[2];
                        cipher2[constants[34]] = (byte) constants[27];
                        cipher2[constants[36]] = (byte) constants[2];
                        cipher2[constants[37]] = (byte) constants[62];
                        cipher2[constants[38]] = (byte) constants[2];
                        cipher2[constants[39]] = (byte) constants[70];
                        // The expected text is rebuilt every round. The compare below is exact and
                        // case-sensitive; only the server's line is trimmed.
                        String expected = StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeText(cipher2));
                        // This compare is done on every round, after the handshake this round
                        // sent.
                        authenticated = response.equals(expected);
                        // On a match the rest is read in a fixed line order: header, a decimal
                        // line count, that many body lines, footer, item rows and list names.
                        // Reading one line too many or too few would shift every later field.
                        if (authenticated) {
                            // Kept exactly as read, even when null, and stored later as the first
                            // of the three inbox messages.
                            String header = reader.readLine();
                            // Parsed as a signed decimal int. A missing or non-numeric line throws
                            // NumberFormatException outside the inner try, so the round shows the
                            // failure status rather than the parse-error status. A count of zero
                            // or less skips the body loop.
                            int size = Integer.parseInt(reader.readLine());
                            // Collects the body, which becomes a single string only when the round
                            // succeeds.
                            StringBuffer body = new StringBuffer();
                            // Reads at most size lines. For example, size 3 reads three lines
                            // unless the stream ends sooner.
                            for (int i = constants[2]; i < size; i++) {
                                String line = reader.readLine();
                                // A closed stream ends the body early and keeps the lines already
                                // read. The readLine calls that follow then return null.
                                if (line == null) {
                                    break;
                                }
                                // Each line is followed by the same decoded suffix. With size 2
                                // and lines A and B, body becomes A, suffix, B, suffix; nothing
                                // comes before the first line.
                                body.append(line);
                                byte[] prefix = new byte[constants[1]];
                                prefix[constants[2]] = (byte) constants[2];
                                prefix[constants[0]] = (byte) constants[23];
                                prefix[constants[4]] = (byte) constants[2];
                                prefix[constants[5]] = (byte) constants[82];
                                prefix[constants[7]] = (byte) constants[2];
                                prefix[constants[8]] = (byte) constants[74];
                                prefix[constants[9]] = (byte) constants[2];
                                prefix[constants[10]] = (byte) constants[83];
                                prefix[constants[12]] = (byte) constants[2];
                                prefix[constants[13]] = (byte) constants[51];
                                prefix[constants[15]] = (byte) constants[2];
                                prefix[constants[16]] = (byte) constants[3];
                                prefix[constants[18]] = (byte) constants[2];
                                prefix[constants[19]] = (byte) constants[82];
                                prefix[constants[21]] = (byte) constants[2];
                                prefix[constants[22]] = (byte) constants[84];
                                // lineKey and the suffix are rebuilt inside the loop, once for
                                // every body line read.
                                String lineKey = StringDecoder.decodeText(prefix);
                                // cipher3 has 24 slots, written at indices 0 through 23.
                                byte[] cipher3 = new byte[constants[40]];
                                cipher3[constants[2]] = (byte) constants[2];
                                cipher3[constants[0]] = (byte) constants[85];
                                cipher3[constants[4]] = (byte) constants[2];
                                cipher3[constants[5]] = (byte) constants[86];
                                cipher3[constants[7]] = (byte) constants[2];
                                cipher3[constants[8]] = (byte) constants[14];
                                cipher3[constants[9]] = (byte) constants[2];
                                cipher3[constants[10]] = (byte) constants[87];
                                cipher3[constants[12]] = (byte) constants[2];
                                cipher3[constants[13]] = (byte) constants[3];
                                cipher3[constants[15]] = (byte) constants[2];
                                cipher3[constants[16]] = (byte) constants[56];
                                cipher3[constants[18]] = (byte) constants[2];
                                cipher3[constants[19]] = (byte) constants[48];
                                cipher3[constants[21]] = (byte) constants[2];
                                cipher3[constants[22]] = (byte) constants[28];
                                cipher3[constants[1]] = (byte) constants[2];
                                cipher3[constants[31]] = (byte) constants[88];
                                cipher3[constants[33]] = (byte) constants[2];
                                cipher3[constants[34]] = (byte) constants[6];
                                cipher3[constants[36]] = (byte) constants[2];
                                cipher3[constants[37]] = (byte) constants[89];
                                cipher3[constants[38]] = (byte) constants[2];
                                cipher3[constants[39]] = (byte) constants[70];
                                body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeText(cipher3)));
                            }
                            // The footer, row line and name line follow the body directly. If the
                            // stream ended early, all three are null.
                            String footer = reader.readLine();
                            String itemRows = reader.readLine();
                            // A single line holding every list name, split by a separator decoded
                            // below.
                            String listNames = reader.readLine();
                            // Key table for the separator between list names. sepEnc2 below holds
                            // the same bytes, so list names and item rows use the same separator
                            // key.
                            byte[] sepEnc = new byte[constants[1]];
                            sepEnc[constants[2]] = (byte) constants[2];
                            sepEnc[constants[0]] = (byte) constants[14];
                            sepEnc[constants[4]] = (byte) constants[2];
                            sepEnc[constants[5]] = (byte) constants[23];
                            sepEnc[constants[7]] = (byte) constants[2];
                            sepEnc[constants[8]] = (byte) constants[17];
                            sepEnc[constants[9]] = (byte) constants[2];
                            sepEnc[constants[10]] = (byte) constants[90];
                            sepEnc[constants[12]] = (byte) constants[2];
                            sepEnc[constants[13]] = (byte) constants[23];
                            sepEnc[constants[15]] = (byte) constants[2];
                            sepEnc[constants[16]] = (byte) constants[6];
                            sepEnc[constants[18]] = (byte) constants[2];
                            sepEnc[constants[19]] = (byte) constants[91];
                            sepEnc[constants[21]] = (byte) constants[2];
                            sepEnc[constants[22]] = (byte) constants[51];
                            String listKey = StringDecoder.decodeText(sepEnc);
                            // cipher4 matches cipher4b slot for slot, so both splits use the same
                            // separator text.
                            byte[] cipher4 = new byte[constants[40]];
                            cipher4[constants[2]] = (byte) constants[2];
                            cipher4[constants[0]] = (byte) constants[17];
                            cipher4[constants[4]] = (byte) constants[2];
                            cipher4[constants[5]] = (byte) constants[42];
                            cipher4[constants[7]] = (byte) constants[2];
                            cipher4[constants[8]] = (byte) constants[92];
                            cipher4[constants[9]] = (byte) constants[2];
                            cipher4[constants[10]] = (byte) constants[28];
                            cipher4[constants[12]] = (byte) constants[2];
                            cipher4[constants[13]] = (byte) constants[32];
                            cipher4[constants[15]] = (byte) constants[2];
                            cipher4[constants[16]] = (byte) constants[17];
                            cipher4[constants[18]] = (byte) constants[2];
                            cipher4[constants[19]] = (byte) constants[24];
                            cipher4[constants[21]] = (byte) constants[2];
                            cipher4[constants[22]] = (byte) constants[30];
                            cipher4[constants[1]] = (byte) constants[2];
                            cipher4[constants[31]] = (byte) constants[90];
                            cipher4[constants[33]] = (byte) constants[2];
                            cipher4[constants[34]] = (byte) constants[85];
                            cipher4[constants[36]] = (byte) constants[2];
                            cipher4[constants[37]] = (byte) constants[62];
                            cipher4[constants[38]] = (byte) constants[2];
                            cipher4[constants[39]] = (byte) constants[70];
                            // splitString runs outside the inner try. An exception from it goes to
                            // the failure handler and leaves the tables, messages and list
                            // unchanged.
                            String[] allNames = ClientThread.splitString(listNames, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeText(cipher4)));
                            // activeDialog is cleared before the rows are parsed, so it is null
                            // from here on whether the parse succeeds or fails.
                            GameCanvas.activeDialog = null;
                            // Exceptions from here through the screen refresh show the parse-error
                            // status instead of the general failure status. loaded stays true, so
                            // the next round tries again.
                            try {
                                byte[] sepEnc2 = new byte[constants[1]];
                                sepEnc2[constants[2]] = (byte) constants[2];
                                sepEnc2[constants[0]] = (byte) constants[14];
                                sepEnc2[constants[4]] = (byte) constants[2];
                                sepEnc2[constants[5]] = (byte) constants[23];
                                sepEnc2[constants[7]] = (byte) constants[2];
                                sepEnc2[constants[8]] = (byte) constants[17];
                                sepEnc2[constants[9]] = (byte) constants[2];
                                sepEnc2[constants[10]] = (byte) constants[90];
                                sepEnc2[constants[12]] = (byte) constants[2];
                                sepEnc2[constants[13]] = (byte) constants[23];
                                sepEnc2[constants[15]] = (byte) constants[2];
                                sepEnc2[constants[16]] = (byte) constants[6];
                                sepEnc2[constants[18]] = (byte) constants[2];
                                sepEnc2[constants[19]] = (byte) constants[91];
                                sepEnc2[constants[21]] = (byte) constants[2];
                                sepEnc2[constants[22]] = (byte) constants[51];
                                // rowKey comes out equal to listKey because the two tables hold
                                // the same bytes.
                                String rowKey = StringDecoder.decodeText(sepEnc2);
                                byte[] cipher4b = new byte[constants[40]];
                                cipher4b[constants[2]] = (byte) constants[2];
                                cipher4b[constants[0]] = (byte) constants[17];
                                cipher4b[constants[4]] = (byte) constants[2];
                                cipher4b[constants[5]] = (byte) constants[42];
                                cipher4b[constants[7]] = (byte) constants[2];
                                cipher4b[constants[8]] = (byte) constants[92];
                                cipher4b[constants[9]] = (byte) constants[2];
                                cipher4b[constants[10]] = (byte) constants[28];
                                cipher4b[constants[12]] = (byte) constants[2];
                                cipher4b[constants[13]] = (byte) constants[32];
                                cipher4b[constants[15]] = (byte) constants[2];
                                cipher4b[constants[16]] = (byte) constants[17];
                                cipher4b[constants[18]] = (byte) constants[2];
                                cipher4b[constants[19]] = (byte) constants[24];
                                cipher4b[constants[21]] = (byte) constants[2];
                                cipher4b[constants[22]] = (byte) constants[30];
                                cipher4b[constants[1]] = (byte) constants[2];
                                cipher4b[constants[31]] = (byte) constants[90];
                                cipher4b[constants[33]] = (byte) constants[2];
                                cipher4b[constants[34]] = (byte) constants[85];
                                cipher4b[constants[36]] = (byte) constants[2];
                                cipher4b[constants[37]] = (byte) constants[62];
                                cipher4b[constants[38]] = (byte) constants[2];
                                cipher4b[constants[39]] = (byte) constants[70];
                                // Each element of groupParts becomes one item row, and its
                                // position becomes that item's id.
                                String[] groupParts = ClientThread.splitString(itemRows, StringDecoder.decryptBlowfish(rowKey, StringDecoder.decodeText(cipher4b)));
                                // All five arrays are built locally and stored only after every row
                                // has been parsed. A failure part way through leaves the previous
                                // table in place.
                                String[] newNames = new String[groupParts.length];
                                String[] newValues = new String[groupParts.length];
                                short[] newCodes = new short[groupParts.length];
                                byte[] newTypes = new byte[groupParts.length];
                                int[] newIds = new int[groupParts.length];
                                // i starts at 0, so ids run from 0 to n-1 in the order the rows
                                // arrived.
                                for (int i = constants[2]; i < groupParts.length; i++) {
                                    // Only the whole row is trimmed before the split; the single
                                    // fields keep their own leading and trailing spaces.
                                    String itemRaw = groupParts[i].trim();
                                    // Key table for the field separator inside a row, built from
                                    // different bytes than the row separator's key.
                                    byte[] delimiterPayload = new byte[constants[1]];
                                    delimiterPayload[constants[2]] = (byte) constants[2];
                                    delimiterPayload[constants[0]] = (byte) constants[93];
                                    delimiterPayload[constants[4]] = (byte) constants[2];
                                    delimiterPayload[constants[5]] = (byte) constants[3];
                                    delimiterPayload[constants[7]] = (byte) constants[2];
                                    delimiterPayload[constants[8]] = (byte) constants[83];
                                    delimiterPayload[constants[9]] = (byte) constants[2];
                                    delimiterPayload[constants[10]] = (byte) constants[91];
                                    delimiterPayload[constants[12]] = (byte) constants[2];
                                    delimiterPayload[constants[13]] = (byte) constants[23];
                                    delimiterPayload[constants[15]] = (byte) constants[2];
                                    delimiterPayload[constants[16]] = (byte) constants[3];
                                    delimiterPayload[constants[18]] = (byte) constants[2];
                                    delimiterPayload[constants[19]] = (byte) constants[65];
                                    delimiterPayload[constants[21]] = (byte) constants[2];
                                    delimiterPayload[constants[22]] = (byte) constants[20];
                                    // fieldKey and the field separator are rebuilt for each row.
                                    String fieldKey = StringDecoder.decodeText(delimiterPayload);
                                    byte[] cipher4c = new byte[constants[40]];
                                    cipher4c[constants[2]] = (byte) constants[2];
                                    cipher4c[constants[0]] = (byte) constants[51];
                                    cipher4c[constants[4]] = (byte) constants[2];
                                    cipher4c[constants[5]] = (byte) constants[94];
                                    cipher4c[constants[7]] = (byte) constants[2];
                                    cipher4c[constants[8]] = (byte) constants[75];
                                    cipher4c[constants[9]] = (byte) constants[2];
                                    cipher4c[constants[10]] = (byte) constants[20];
                                    cipher4c[constants[12]] = (byte) constants[2];
                                    cipher4c[constants[13]] = (byte) constants[23];
                                    cipher4c[constants[15]] = (byte) constants[2];
                                    cipher4c[constants[16]] = (byte) constants[17];
                                    cipher4c[constants[18]] = (byte) constants[2];
                                    cipher4c[constants[19]] = (byte) constants[95];
                                    cipher4c[constants[21]] = (byte) constants[2];
                                    cipher4c[constants[22]] = (byte) constants[96];
                                    cipher4c[constants[1]] = (byte) constants[2];
                                    cipher4c[constants[31]] = (byte) constants[97];
                                    cipher4c[constants[33]] = (byte) constants[2];
                                    cipher4c[constants[34]] = (byte) constants[81];
                                    cipher4c[constants[36]] = (byte) constants[2];
                                    cipher4c[constants[37]] = (byte) constants[23];
                                    cipher4c[constants[38]] = (byte) constants[2];
                                    cipher4c[constants[39]] = (byte) constants[70];
                                    // A row needs at least four fields: name, value, code and
                                    // type, in that order. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException, and fields beyond the fourth
                                    // are ignored.
                                    String[] parts = ClientThread.splitString(itemRaw, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeText(cipher4c)));
                                    newNames[i] = parts[constants[2]];
                                    newValues[i] = parts[constants[0]];
                                    // Short.parseShort accepts -32768 to 32767. A code of 40000,
                                    // or text that is not a number, throws NumberFormatException,
                                    // and none of the new arrays are installed.
                                    newCodes[i] = Short.parseShort(parts[constants[4]]);
                                    // Byte.parseByte accepts -128 to 127, so a type of 200 throws
                                    // and the round installs nothing.
                                    newTypes[i] = Byte.parseByte(parts[constants[5]]);
                                    // ids always equal the row position: 0 for the first row, 1
                                    // for the second, and so on.
                                    newIds[i] = i;
                                }
                                // After these five assignments every ItemTable array has the same
                                // length, one entry per row, all indexed by row position.
                                ItemTable.names = newNames;
                                ItemTable.values = newValues;
                                ItemTable.codes = newCodes;
                                ItemTable.types = newTypes;
                                ItemTable.ids = newIds;
                                // Each successful round adds exactly three entries, header, body
                                // and footer, in this order, then the list names; a round that
                                // fails above adds none of them.
                                Inbox.messages.addElement(header);
                                // The stored body includes the suffix after every line.
                                Inbox.messages.addElement(body.toString());
                                Inbox.messages.addElement(footer);
                                // Names are trimmed and appended after any earlier entries. items
                                // must not be null here; after clears without cinitclone this
                                // throws and shows the parse-error status.
                                for (int i = constants[2]; i < allNames.length; i++) {
                                    items.addElement(allNames[i].trim());
                                }
                                // Runs after the tables, messages and list are updated. A failure
                                // here or in the screen calls below shows the parse-error status
                                // with the new data already in place and loaded still true. The
                                // next round then adds the messages and names again.
                                ItemTable.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.refresh();
                                // constants[2] is 0, so this sets loaded to false and the while
                                // loop exits after the round. It is the only place in this method
                                // that ends the loop.
                                loaded = constants[2] != 0;
                            } catch (Exception e) {
                                byte[] warnErrEnc = new byte[constants[1]];
                                warnErrEnc[constants[2]] = (byte) constants[2];
                                warnErrEnc[constants[0]] = (byte) constants[90];
                                warnErrEnc[constants[4]] = (byte) constants[2];
                                warnErrEnc[constants[5]] = (byte) constants[84];
                                warnErrEnc[constants[7]] = (byte) constants[2];
                                warnErrEnc[constants[8]] = (byte) constants[65];
                                warnErrEnc[constants[9]] = (byte) constants[2];
                                warnErrEnc[constants[10]] = (byte) constants[84];
                                warnErrEnc[constants[12]] = (byte) constants[2];
                                warnErrEnc[constants[13]] = (byte) constants[90];
                                warnErrEnc[constants[15]] = (byte) constants[2];
                                warnErrEnc[constants[16]] = (byte) constants[65];
                                warnErrEnc[constants[18]] = (byte) constants[2];
                                warnErrEnc[constants[19]] = (byte) constants[91];
                                warnErrEnc[constants[21]] = (byte) constants[2];
                                warnErrEnc[constants[22]] = (byte) constants[14];
                                String errorKey = StringDecoder.decodeText(warnErrEnc);
                                // cipher4d has constants[98] slots, which is 88. Its indices come
                                // from constants slots in no set order, and the last two written
                                // are constants[86], 86, and constants[101], 87.
                                byte[] cipher4d = new byte[constants[98]];
                                cipher4d[constants[2]] = (byte) constants[2];
                                cipher4d[constants[0]] = (byte) constants[99];
                                cipher4d[constants[4]] = (byte) constants[2];
                                cipher4d[constants[5]] = (byte) constants[35];
                                cipher4d[constants[7]] = (byte) constants[2];
                                cipher4d[constants[8]] = (byte) constants[91];
                                cipher4d[constants[9]] = (byte) constants[2];
                                cipher4d[constants[10]] = (byte) constants[82];
                                cipher4d[constants[12]] = (byte) constants[2];
                                cipher4d[constants[13]] = (byte) constants[100];
                                cipher4d[constants[15]] = (byte) constants[2];
                                cipher4d[constants[16]] = (byte) constants[67];
                                cipher4d[constants[18]] = (byte) constants[2];
                                cipher4d[constants[19]] = (byte) constants[45];
                                cipher4d[constants[21]] = (byte) constants[2];
                                cipher4d[constants[22]] = (byte) constants[101];
                                cipher4d[constants[1]] = (byte) constants[2];
                                cipher4d[constants[31]] = (byte) constants[48];
                                cipher4d[constants[33]] = (byte) constants[2];
                                cipher4d[constants[34]] = (byte) constants[102];
                                cipher4d[constants[36]] = (byte) constants[2];
                                cipher4d[constants[37]] = (byte) constants[91];
                                cipher4d[constants[38]] = (byte) constants[2];
                                cipher4d[constants[39]] = (byte) constants[77];
                                cipher4d[constants[40]] = (byte) constants[2];
                                cipher4d[constants[41]] = (byte) constants[103];
                                cipher4d[constants[43]] = (byte) constants[2];
                                cipher4d[constants[44]] = (byte) constants[6];
                                cipher4d[constants[46]] = (byte) constants[2];
                                cipher4d[constants[47]] = (byte) constants[6];
                                cipher4d[constants[49]] = (byte) constants[2];
                                cipher4d[constants[50]] = (byte) constants[51];
                                cipher4d[constants[52]] = (byte) constants[2];
                                cipher4d[constants[53]] = (byte) constants[6];
                                cipher4d[constants[54]] = (byte) constants[2];
                                cipher4d[constants[55]] = (byte) constants[62];
                                cipher4d[constants[57]] = (byte) constants[2];
                                cipher4d[constants[58]] = (byte) constants[67];
                                cipher4d[constants[60]] = (byte) constants[2];
                                cipher4d[constants[61]] = (byte) constants[76];
                                cipher4d[constants[63]] = (byte) constants[2];
                                cipher4d[constants[64]] = (byte) constants[104];
                                cipher4d[constants[66]] = (byte) constants[2];
                                cipher4d[constants[67]] = (byte) constants[85];
                                cipher4d[constants[68]] = (byte) constants[2];
                                cipher4d[constants[69]] = (byte) constants[32];
                                cipher4d[constants[71]] = (byte) constants[2];
                                cipher4d[constants[72]] = (byte) constants[100];
                                cipher4d[constants[23]] = (byte) constants[2];
                                cipher4d[constants[82]] = (byte) constants[30];
                                cipher4d[constants[6]] = (byte) constants[2];
                                cipher4d[constants[17]] = (byte) constants[78];
                                cipher4d[constants[51]] = (byte) constants[2];
                                cipher4d[constants[90]] = (byte) constants[23];
                                cipher4d[constants[20]] = (byte) constants[2];
                                cipher4d[constants[3]] = (byte) constants[93];
                                cipher4d[constants[65]] = (byte) constants[2];
                                cipher4d[constants[84]] = (byte) constants[42];
                                cipher4d[constants[105]] = (byte) constants[2];
                                cipher4d[constants[106]] = (byte) constants[95];
                                cipher4d[constants[107]] = (byte) constants[2];
                                cipher4d[constants[70]] = (byte) constants[48];
                                cipher4d[constants[108]] = (byte) constants[2];
                                cipher4d[constants[109]] = (byte) constants[32];
                                cipher4d[constants[110]] = (byte) constants[2];
                                cipher4d[constants[96]] = (byte) constants[101];
                                cipher4d[constants[103]] = (byte) constants[2];
                                cipher4d[constants[94]] = (byte) constants[102];
                                cipher4d[constants[111]] = (byte) constants[2];
                                cipher4d[constants[112]] = (byte) constants[6];
                                cipher4d[constants[113]] = (byte) constants[2];
                                cipher4d[constants[35]] = (byte) constants[80];
                                cipher4d[constants[75]] = (byte) constants[2];
                                cipher4d[constants[25]] = (byte) constants[45];
                                cipher4d[constants[114]] = (byte) constants[2];
                                cipher4d[constants[26]] = (byte) constants[82];
                                cipher4d[constants[115]] = (byte) constants[2];
                                cipher4d[constants[77]] = (byte) constants[45];
                                cipher4d[constants[88]] = (byte) constants[2];
                                cipher4d[constants[81]] = (byte) constants[100];
                                cipher4d[constants[28]] = (byte) constants[2];
                                cipher4d[constants[80]] = (byte) constants[104];
                                cipher4d[constants[116]] = (byte) constants[2];
                                cipher4d[constants[24]] = (byte) constants[26];
                                cipher4d[constants[32]] = (byte) constants[2];
                                cipher4d[constants[89]] = (byte) constants[77];
                                cipher4d[constants[86]] = (byte) constants[2];
                                cipher4d[constants[101]] = (byte) constants[70];
                                String errorText = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeText(cipher4d));
                                // Only a status is shown. loaded keeps its value, so the loop
                                // tries again after the next pause.
                                GameCanvas.showStatus(errorText);
                            }
                        } else {
                            // On a mismatch the next server line is shown as the status without
                            // any check, and a null line is passed on as null. loaded stays true,
                            // so the loop continues.
                            GameCanvas.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Prints the stack trace before the fixed failure text, so the real cause
                    // shows only on the console.
                    e.printStackTrace();
                    byte[] failurePayload = new byte[constants[1]];
                    failurePayload[constants[2]] = (byte) constants[2];
                    failurePayload[constants[0]] = (byte) constants[23];
                    failurePayload[constants[4]] = (byte) constants[2];
                    failurePayload[constants[5]] = (byte) constants[14];
                    failurePayload[constants[7]] = (byte) constants[2];
                    failurePayload[constants[8]] = (byte) constants[91];
                    failurePayload[constants[9]] = (byte) constants[2];
                    failurePayload[constants[10]] = (byte) constants[11];
                    failurePayload[constants[12]] = (byte) constants[2];
                    failurePayload[constants[13]] = (byte) constants[82];
                    failurePayload[constants[15]] = (byte) constants[2];
                    failurePayload[constants[16]] = (byte) constants[20];
                    failurePayload[constants[18]] = (byte) constants[2];
                    failurePayload[constants[19]] = (byte) constants[3];
                    failurePayload[constants[21]] = (byte) constants[2];
                    failurePayload[constants[22]] = (byte) constants[14];
                    String failureKey = StringDecoder.decodeText(failurePayload);
                    // failureCipher has constants[117] slots, which is 112, and the last index
                    // written is constants[56], which is 111.
                    byte[] failureCipher = new byte[constants[117]];
                    failureCipher[constants[2]] = (byte) constants[2];
                    failureCipher[constants[0]] = (byte) constants[24];
                    failureCipher[constants[4]] = (byte) constants[2];
                    failureCipher[constants[5]] = (byte) constants[102];
                    failureCipher[constants[7]] = (byte) constants[2];
                    failureCipher[constants[8]] = (byte) constants[96];
                    failureCipher[constants[9]] = (byte) constants[2];
                    failureCipher[constants[10]] = (byte) constants[117];
                    failureCipher[constants[12]] = (byte) constants[2];
                    failureCipher[constants[13]] = (byte) constants[35];
                    failureCipher[constants[15]] = (byte) constants[2];
                    failureCipher[constants[16]] = (byte) constants[96];
                    failureCipher[constants[18]] = (byte) constants[2];
                    failureCipher[constants[19]] = (byte) constants[92];
                    failureCipher[constants[21]] = (byte) constants[2];
                    failureCipher[constants[22]] = (byte) constants[93];
                    failureCipher[constants[1]] = (byte) constants[2];
                    failureCipher[constants[31]] = (byte) constants[81];
                    failureCipher[constants[33]] = (byte) constants[2];
                    failureCipher[constants[34]] = (byte) constants[99];
                    failureCipher[constants[36]] = (byte) constants[2];
                    failureCipher[constants[37]] = (byte) constants[90];
                    failureCipher[constants[38]] = (byte) constants[2];
                    failureCipher[constants[39]] = (byte) constants[27];
                    failureCipher[constants[40]] = (byte) constants[2];
                    failureCipher[constants[41]] = (byte) constants[14];
                    failureCipher[constants[43]] = (byte) constants[2];
                    failureCipher[constants[44]] = (byte) constants[91];
                    failureCipher[constants[46]] = (byte) constants[2];
                    failureCipher[constants[47]] = (byte) constants[116];
                    failureCipher[constants[49]] = (byte) constants[2];
                    failureCipher[constants[50]] = (byte) constants[27];
                    failureCipher[constants[52]] = (byte) constants[2];
                    failureCipher[constants[53]] = (byte) constants[82];
                    failureCipher[constants[54]] = (byte) constants[2];
                    failureCipher[constants[55]] = (byte) constants[11];
                    failureCipher[constants[57]] = (byte) constants[2];
                    failureCipher[constants[58]] = (byte) constants[101];
                    failureCipher[constants[60]] = (byte) constants[2];
                    failureCipher[constants[61]] = (byte) constants[89];
                    failureCipher[constants[63]] = (byte) constants[2];
                    failureCipher[constants[64]] = (byte) constants[113];
                    failureCipher[constants[66]] = (byte) constants[2];
                    failureCipher[constants[67]] = (byte) constants[103];
                    failureCipher[constants[68]] = (byte) constants[2];
                    failureCipher[constants[69]] = (byte) constants[88];
                    failureCipher[constants[71]] = (byte) constants[2];
                    failureCipher[constants[72]] = (byte) constants[67];
                    failureCipher[constants[23]] = (byte) constants[2];
                    failureCipher[constants[82]] = (byte) constants[87];
                    failureCipher[constants[6]] = (byte) constants[2];
                    failureCipher[constants[17]] = (byte) constants[88];
                    failureCipher[constants[51]] = (byte) constants[2];
                    failureCipher[constants[90]] = (byte) constants[76];
                    failureCipher[constants[20]] = (byte) constants[2];
                    failureCipher[constants[3]] = (byte) constants[113];
                    failureCipher[constants[65]] = (byte) constants[2];
                    failureCipher[constants[84]] = (byte) constants[84];
                    failureCipher[constants[105]] = (byte) constants[2];
                    failureCipher[constants[106]] = (byte) constants[45];
                    failureCipher[constants[107]] = (byte) constants[2];
                    failureCipher[constants[70]] = (byte) constants[113];
                    failureCipher[constants[108]] = (byte) constants[2];
                    failureCipher[constants[109]] = (byte) constants[81];
                    failureCipher[constants[110]] = (byte) constants[2];
                    failureCipher[constants[96]] = (byte) constants[51];
                    failureCipher[constants[103]] = (byte) constants[2];
                    failureCipher[constants[94]] = (byte) constants[28];
                    failureCipher[constants[111]] = (byte) constants[2];
                    failureCipher[constants[112]] = (byte) constants[72];
                    failureCipher[constants[113]] = (byte) constants[2];
                    failureCipher[constants[35]] = (byte) constants[30];
                    failureCipher[constants[75]] = (byte) constants[2];
                    failureCipher[constants[25]] = (byte) constants[101];
                    failureCipher[constants[114]] = (byte) constants[2];
                    failureCipher[constants[26]] = (byte) constants[51];
                    failureCipher[constants[115]] = (byte) constants[2];
                    failureCipher[constants[77]] = (byte) constants[17];
                    failureCipher[constants[88]] = (byte) constants[2];
                    failureCipher[constants[81]] = (byte) constants[78];
                    failureCipher[constants[28]] = (byte) constants[2];
                    failureCipher[constants[80]] = (byte) constants[28];
                    failureCipher[constants[116]] = (byte) constants[2];
                    failureCipher[constants[24]] = (byte) constants[99];
                    failureCipher[constants[32]] = (byte) constants[2];
                    failureCipher[constants[89]] = (byte) constants[6];
                    failureCipher[constants[86]] = (byte) constants[2];
                    failureCipher[constants[101]] = (byte) constants[32];
                    failureCipher[constants[98]] = (byte) constants[2];
                    failureCipher[constants[100]] = (byte) constants[114];
                    failureCipher[constants[79]] = (byte) constants[2];
                    failureCipher[constants[118]] = (byte) constants[48];
                    failureCipher[constants[119]] = (byte) constants[2];
                    failureCipher[constants[120]] = (byte) constants[62];
                    failureCipher[constants[121]] = (byte) constants[2];
                    failureCipher[constants[122]] = (byte) constants[80];
                    failureCipher[constants[123]] = (byte) constants[2];
                    failureCipher[constants[83]] = (byte) constants[74];
                    failureCipher[constants[74]] = (byte) constants[2];
                    failureCipher[constants[91]] = (byte) constants[116];
                    failureCipher[constants[14]] = (byte) constants[2];
                    failureCipher[constants[93]] = (byte) constants[93];
                    failureCipher[constants[11]] = (byte) constants[2];
                    failureCipher[constants[62]] = (byte) constants[88];
                    failureCipher[constants[85]] = (byte) constants[2];
                    failureCipher[constants[99]] = (byte) constants[14];
                    failureCipher[constants[30]] = (byte) constants[2];
                    failureCipher[constants[59]] = (byte) constants[62];
                    failureCipher[constants[42]] = (byte) constants[2];
                    failureCipher[constants[48]] = (byte) constants[70];
                    failureCipher[constants[29]] = (byte) constants[2];
                    failureCipher[constants[56]] = (byte) constants[70];
                    // Any error while building or showing this text escapes to the outermost
                    // catch, which ignores it.
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeText(failureCipher)));
                }
            } catch (Exception ignored) {
                // try again on the next round
            }
        }
    }

    /**
     * Fills all 124 slots. pollServer and commandAction read them by index, so changing one slot
     * changes every length, index, byte, flag or port that reads it. Many slots serve several
     * roles at once: constants[23], which is 48, is the length of the host cipher table, an index
     * in cipher4d and a byte value in the suffix key.
     */
    private static void initConstants() {
        // Makes a new array on every call, so cinitclone after clears gets a fresh table.
        constants = new int[124];
        // Slots 0 and 2 double as flags and indices. Compared with != 0 they give true and false,
        // and used as indices they point at slots 1 and 0.
        constants[0] = 1;
        // 16 is the length of every key table and also the index of the seventeenth slot in longer
        // tables.
        constants[1] = 16;
        constants[2] = 0;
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
        // 6_666 is the port used for every connection.
        constants[73] = 6_666;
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
     * Resets every static field to its default and drops the constants table. A loop that is
     * already running ends when it next checks loaded. Until cinitclone runs again, commandAction
     * throws on the null table and items cannot take new names.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        items = null;
        greeted = false;
        constants = null;
    }

    static {
        // Runs once when the class is initialized, so constants and items exist before pollServer
        // or commandAction first run.
        Static.regClass(99);
        cinitclone();
    }

    /**
     * Rebuilds constants and puts a new empty NameList in items, dropping any names already
     * collected. Calling it after clears restores what the static block set up. It does not change
     * loaded, greeted or authenticated.
     */
    public static void cinitclone() {
        initConstants();
        // A new list is created on every call, so earlier entries are lost rather than kept.
        items = new NameList();
    }
}
