/*
 * Polls a server in rounds until the loaded flag is set, and stores the text and item table it
 * receives in shared static state that the rest of the program reads. syncLoop builds each string
 * it needs from byte arrays filled out of the private key table, turns them into text with
 * Session2.decodePairs and Session2.decryptBlowfish, and then uses a line-based UTF-8 protocol
 * over a socket from Connector.openSocket. After a matching reply it reads, in a fixed order, a
 * header, a counted block of lines, a trailer, an item list and an entry list. These go to
 * MessageStore.messages11, caverneText and ItemTable, and then the store reset and the MainScreen
 * refresh calls run. The static flags scriptsLoaded, serverOnline and isUpdating carry state
 * between rounds and decide whether the loop ends, whether a greeting is sent and whether a
 * loading prompt opens.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

// Runs the sync loop: it opens a socket, exchanges encoded handshake lines and fills the item tables.
public final class ScriptLoader {
    public String name = "";

    public int id;

    public int type;

    public int value;

    public int amount;

    public int posX;

    public int posY;

    public int state;

    public String text = "";

    public int flags;

    /**
     * Ends syncLoop once it reads as set. Inside syncLoop it is assigned only after every item
     * line has parsed and the tables, stores and screens have been rebuilt. It takes the value of
     * key[2] != 0, the same expression that picks the writer's autoflush and sets isUpdating.
     */
    public static boolean scriptsLoaded;

    /**
     * Holds the result of the last reply check. syncLoop reads it at the start of a round to
     * decide whether to send the hello line, and then overwrites it with the outcome of comparing
     * this round's reply. A value from an earlier round therefore affects only the greeting of the
     * next one.
     */
    public static boolean serverOnline;

    /**
     * Receives the trimmed entries parsed from the entry list line. syncLoop only appends to it
     * and never clears it, so entries added in a round that later fails stay in place, and a
     * following round appends its own entries after them.
     */
    public static ServerLink7 caverneText;

    /**
     * When set at the top of a round, MainScreen.openLoadingPrompt runs before the pause. syncLoop
     * assigns it right after sending the hello line, so the prompt shows in the rounds that follow
     * a greeting, not in the round that sent it.
     */
    public static boolean isUpdating;

    /**
     * Supplies every array length, array position, byte value and the port used in syncLoop.
     * Editing one entry changes every decoded string that refers to that slot, and because slots
     * also serve as positions, it can move bytes or push a write outside an array.
     */
    private static int[] key;

    // Each round waits, connects, checks the server's reply and loads the lines it sends.
    public static void syncLoop() {
        // Any Throwable that escapes the loop, including Errors that the inner Exception handlers
        // do not match, is caught here. It is passed to rethrow, and whatever that returns is
        // thrown from syncLoop.
        try {
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
            // Each pass is one connection attempt. The loop runs until scriptsLoaded, turned into
            // 1 or 0 for isSet, reads as set. A failed round never sets the flag, so failures
            // simply lead to another round.
            while (!isSet(scriptsLoaded ? 1 : 0)) {
                try {
                    // The prompt opens before the pause, so it is visible during the whole wait
                    // and the connection attempt that follow.
                    if (isSet(isUpdating ? 1 : 0)) {
                        MainScreen.openLoadingPrompt();
                    }
                    // Every round, the first one included, waits 3120 milliseconds before
                    // connecting, so failed rounds are spaced at least about 3.1 seconds apart. An
                    // InterruptedException thrown here skips the rest of the round and is handled
                    // by the outer catch that continues the loop.
                    Thread.sleep(3120L);
                    // Builds the key for the host string. The array has key[0] slots, and sixteen
                    // assignments fill it, with every second one storing key[1] and the others the
                    // varying entries. Slots that no assignment reaches keep the default byte
                    // zero.
                    byte[] hostKeyBytes = new byte[key[0]];
                    hostKeyBytes[key[1]] = (byte) key[1];
                    hostKeyBytes[key[2]] = (byte) key[18];
                    hostKeyBytes[key[4]] = (byte) key[1];
                    hostKeyBytes[key[5]] = (byte) key[36];
                    hostKeyBytes[key[7]] = (byte) key[1];
                    hostKeyBytes[key[8]] = (byte) key[18];
                    hostKeyBytes[key[10]] = (byte) key[1];
                    hostKeyBytes[key[11]] = (byte) key[61];
                    hostKeyBytes[key[13]] = (byte) key[1];
                    hostKeyBytes[key[14]] = (byte) key[27];
                    hostKeyBytes[key[16]] = (byte) key[1];
                    hostKeyBytes[key[17]] = (byte) key[43];
                    hostKeyBytes[key[19]] = (byte) key[1];
                    hostKeyBytes[key[20]] = (byte) key[59];
                    hostKeyBytes[key[21]] = (byte) key[1];
                    hostKeyBytes[key[22]] = (byte) key[36];
                    // decodePairs turns the filled byte array into the text that serves as the key
                    // for the following decryption. The same two-step pattern (decode the key,
                    // decode the data, decrypt) repeats for every string in this method.
                    String hostKey = Session2.decodePairs(hostKeyBytes);
                    // The host data array has key[3] slots. It is filled with the same alternating
                    // pattern as the key, but its assignments reach higher slots taken from
                    // key[32] through key[99].
                    byte[] hostBytes = new byte[key[3]];
                    hostBytes[key[1]] = (byte) key[1];
                    hostBytes[key[2]] = (byte) key[49];
                    hostBytes[key[4]] = (byte) key[1];
                    hostBytes[key[5]] = (byte) key[73];
                    hostBytes[key[7]] = (byte) key[1];
                    hostBytes[key[8]] = (byte) key[66];
                    hostBytes[key[10]] = (byte) key[1];
                    hostBytes[key[11]] = (byte) key[58];
                    hostBytes[key[13]] = (byte) key[1];
                    hostBytes[key[14]] = (byte) key[31];
                    hostBytes[key[16]] = (byte) key[1];
                    hostBytes[key[17]] = (byte) key[49];
                    hostBytes[key[19]] = (byte) key[1];
                    hostBytes[key[20]] = (byte) key[74];
                    hostBytes[key[21]] = (byte) key[1];
                    hostBytes[key[22]] = (byte) key[50];
                    // key[0], which sizes the key arrays, also serves here as a position inside
                    // this larger array. The two uses are tied together, so changing that entry
                    // shifts both the key length and this byte.
                    hostBytes[key[0]] = (byte) key[1];
                    hostBytes[key[32]] = (byte) key[48];
                    hostBytes[key[34]] = (byte) key[1];
                    hostBytes[key[35]] = (byte) key[64];
                    hostBytes[key[37]] = (byte) key[1];
                    hostBytes[key[38]] = (byte) key[58];
                    hostBytes[key[40]] = (byte) key[1];
                    hostBytes[key[41]] = (byte) key[18];
                    hostBytes[key[24]] = (byte) key[1];
                    hostBytes[key[75]] = (byte) key[46];
                    hostBytes[key[76]] = (byte) key[1];
                    hostBytes[key[77]] = (byte) key[78];
                    hostBytes[key[79]] = (byte) key[1];
                    hostBytes[key[80]] = (byte) key[30];
                    hostBytes[key[81]] = (byte) key[1];
                    hostBytes[key[82]] = (byte) key[15];
                    hostBytes[key[83]] = (byte) key[1];
                    hostBytes[key[84]] = (byte) key[58];
                    hostBytes[key[85]] = (byte) key[1];
                    hostBytes[key[86]] = (byte) key[29];
                    hostBytes[key[87]] = (byte) key[1];
                    hostBytes[key[88]] = (byte) key[67];
                    hostBytes[key[89]] = (byte) key[1];
                    hostBytes[key[90]] = (byte) key[51];
                    hostBytes[key[91]] = (byte) key[1];
                    hostBytes[key[92]] = (byte) key[93];
                    hostBytes[key[94]] = (byte) key[1];
                    hostBytes[key[95]] = (byte) key[58];
                    hostBytes[key[96]] = (byte) key[1];
                    hostBytes[key[97]] = (byte) key[42];
                    hostBytes[key[98]] = (byte) key[1];
                    hostBytes[key[99]] = (byte) key[42];
                    // The decrypted result is the host name handed to Connector.openSocket. It is
                    // rebuilt on every round, not cached, so the same work repeats each time the
                    // loop runs.
                    String host = Session2.decryptBlowfish(hostKey, Session2.decodePairs(hostBytes));
                    // The port comes straight from the key table, with no range check. A value
                    // outside the valid socket port range would fail inside openSocket and end up
                    // in the catch that shows the failure text.
                    int port = key[100];
                    try {
                        // Keeps the first Throwable raised while the socket is in use. The outer
                        // handler compares it with any later exception from closing the socket, so
                        // that later one is attached to it and does not replace it.
                        Throwable failure = null;
                        try {
                            // The socket stays open until the end of the exchange block or the
                            // catch just below it. Every normal path and every throwing path
                            // closes it through one of the two isNonNull checks before the round
                            // ends.
                            Socket socket = Connector.openSocket(host, port);
                            // The label marks the part of the round that uses the socket. Leaving
                            // it through break skips the rest of the protocol but still reaches
                            // the normal close below.
                            exchange: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Whether println flushes at once depends on key[2] != 0.
                                    // Without autoflush the hello line could stay in the writer's
                                    // buffer while the code blocks reading the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), key[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // Replies are decoded as UTF-8 and read line by line. Every
                                    // later step consumes whole lines from this single reader in a
                                    // fixed order, so an extra or missing line on the server side
                                    // shifts every field after it.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The greeting goes out only when an earlier round's check
                                    // left serverOnline set. On a round where it is still false,
                                    // nothing is written and the code goes straight to waiting for
                                    // the server's first line.
                                    if (isSet(serverOnline ? 1 : 0)) {
                                        writer.println(ClientInfo.helloMessage);
                                        // Setting isUpdating here makes the next round open the
                                        // loading prompt before it sleeps.
                                        isUpdating = key[2] != 0;
                                    }
                                    // The reply is trimmed, so surrounding spaces or a stray
                                    // carriage return do not affect the comparison. If the stream
                                    // ends first, readLine returns null and the trim call throws,
                                    // which ends the round through the failure handler.
                                    String reply = reader.readLine().trim();
                                    // Builds the key for the string the reply must match, with the
                                    // same sixteen-assignment layout used for the host key but
                                    // different value slots.
                                    byte[] expectedKeyBytes = new byte[key[0]];
                                    expectedKeyBytes[key[1]] = (byte) key[1];
                                    expectedKeyBytes[key[2]] = (byte) key[59];
                                    expectedKeyBytes[key[4]] = (byte) key[1];
                                    expectedKeyBytes[key[5]] = (byte) key[9];
                                    expectedKeyBytes[key[7]] = (byte) key[1];
                                    expectedKeyBytes[key[8]] = (byte) key[93];
                                    expectedKeyBytes[key[10]] = (byte) key[1];
                                    expectedKeyBytes[key[11]] = (byte) key[59];
                                    expectedKeyBytes[key[13]] = (byte) key[1];
                                    expectedKeyBytes[key[14]] = (byte) key[9];
                                    expectedKeyBytes[key[16]] = (byte) key[1];
                                    expectedKeyBytes[key[17]] = (byte) key[36];
                                    expectedKeyBytes[key[19]] = (byte) key[1];
                                    expectedKeyBytes[key[20]] = (byte) key[18];
                                    expectedKeyBytes[key[21]] = (byte) key[1];
                                    expectedKeyBytes[key[22]] = (byte) key[43];
                                    String expectedKey = Session2.decodePairs(expectedKeyBytes);
                                    // The expected data array has key[24] slots, the length that
                                    // the separator, delimiter and field arrays also use.
                                    byte[] expectedBytes = new byte[key[24]];
                                    expectedBytes[key[1]] = (byte) key[1];
                                    expectedBytes[key[2]] = (byte) key[46];
                                    expectedBytes[key[4]] = (byte) key[1];
                                    expectedBytes[key[5]] = (byte) key[101];
                                    expectedBytes[key[7]] = (byte) key[1];
                                    expectedBytes[key[8]] = (byte) key[102];
                                    expectedBytes[key[10]] = (byte) key[1];
                                    expectedBytes[key[11]] = (byte) key[72];
                                    expectedBytes[key[13]] = (byte) key[1];
                                    expectedBytes[key[14]] = (byte) key[102];
                                    expectedBytes[key[16]] = (byte) key[1];
                                    expectedBytes[key[17]] = (byte) key[103];
                                    expectedBytes[key[19]] = (byte) key[1];
                                    expectedBytes[key[20]] = (byte) key[54];
                                    expectedBytes[key[21]] = (byte) key[1];
                                    expectedBytes[key[22]] = (byte) key[104];
                                    expectedBytes[key[0]] = (byte) key[1];
                                    expectedBytes[key[32]] = (byte) key[71];
                                    expectedBytes[key[34]] = (byte) key[1];
                                    expectedBytes[key[35]] = (byte) key[58];
                                    expectedBytes[key[37]] = (byte) key[1];
                                    expectedBytes[key[38]] = (byte) key[51];
                                    expectedBytes[key[40]] = (byte) key[1];
                                    expectedBytes[key[41]] = (byte) key[42];
                                    // The comparison with String.equals is exact and
                                    // case-sensitive. Only the reply is trimmed, not the decrypted
                                    // value, so any whitespace in the decrypted text would have to
                                    // appear in the trimmed reply as well.
                                    serverOnline = reply.equals(Session2.decryptBlowfish(expectedKey,
                                            Session2.decodePairs(expectedBytes)));
                                    // Only a matching reply leads to the data section. Otherwise
                                    // the else branch reads one more line and shows it as an
                                    // error.
                                    if (isNonZero(serverOnline ? 1 : 0)) {
                                        // The first line is kept as-is without trimming, and is
                                        // stored later as the first of three message elements.
                                        String firstLine = reader.readLine();
                                        // The second line must be a decimal integer. A null or
                                        // non-numeric line makes Integer.parseInt throw
                                        // NumberFormatException, which leaves through the
                                        // socket-closing catch and lands in the failure handler.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the counted lines into one string.
                                        StringBuffer body = new StringBuffer();
                                        int line = key[1];
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                        // Counts from key[1] up to lineCount. When lineCount is
                                        // not above the starting value the body stays empty, and
                                        // the next readLine is taken as the last line.
                                        for (; !isAtLeast(line, lineCount); line++) {
                                            // Appending a null from a stream that ended early adds
                                            // the four characters null to the body instead of
                                            // throwing, so a short stream is caught only by later
                                            // reads.
                                            StringBuffer appended = body.append(reader.readLine());
                                            // The separator key and data are rebuilt on each pass
                                            // of the line loop, not once before it, so this
                                            // decoding runs lineCount times.
                                            byte[] separatorKeyBytes = new byte[key[0]];
                                            separatorKeyBytes[key[1]] = (byte) key[1];
                                            separatorKeyBytes[key[2]] = (byte) key[3];
                                            separatorKeyBytes[key[4]] = (byte) key[1];
                                            separatorKeyBytes[key[5]] = (byte) key[6];
                                            separatorKeyBytes[key[7]] = (byte) key[1];
                                            separatorKeyBytes[key[8]] = (byte) key[9];
                                            separatorKeyBytes[key[10]] = (byte) key[1];
                                            separatorKeyBytes[key[11]] = (byte) key[12];
                                            separatorKeyBytes[key[13]] = (byte) key[1];
                                            separatorKeyBytes[key[14]] = (byte) key[15];
                                            separatorKeyBytes[key[16]] = (byte) key[1];
                                            separatorKeyBytes[key[17]] = (byte) key[18];
                                            separatorKeyBytes[key[19]] = (byte) key[1];
                                            separatorKeyBytes[key[20]] = (byte) key[6];
                                            separatorKeyBytes[key[21]] = (byte) key[1];
                                            separatorKeyBytes[key[22]] = (byte) key[23];
                                            String separatorKey = Session2.decodePairs(separatorKeyBytes);
                                            // The separator data follows the same key[24]-slot
                                            // layout as the expected reply, with its own value
                                            // slots.
                                            byte[] separatorBytes = new byte[key[24]];
                                            separatorBytes[key[1]] = (byte) key[1];
                                            separatorBytes[key[2]] = (byte) key[25];
                                            separatorBytes[key[4]] = (byte) key[1];
                                            separatorBytes[key[5]] = (byte) key[26];
                                            separatorBytes[key[7]] = (byte) key[1];
                                            separatorBytes[key[8]] = (byte) key[27];
                                            separatorBytes[key[10]] = (byte) key[1];
                                            separatorBytes[key[11]] = (byte) key[28];
                                            separatorBytes[key[13]] = (byte) key[1];
                                            separatorBytes[key[14]] = (byte) key[18];
                                            separatorBytes[key[16]] = (byte) key[1];
                                            separatorBytes[key[17]] = (byte) key[29];
                                            separatorBytes[key[19]] = (byte) key[1];
                                            separatorBytes[key[20]] = (byte) key[30];
                                            separatorBytes[key[21]] = (byte) key[1];
                                            separatorBytes[key[22]] = (byte) key[31];
                                            separatorBytes[key[0]] = (byte) key[1];
                                            separatorBytes[key[32]] = (byte) key[33];
                                            separatorBytes[key[34]] = (byte) key[1];
                                            separatorBytes[key[35]] = (byte) key[36];
                                            separatorBytes[key[37]] = (byte) key[1];
                                            separatorBytes[key[38]] = (byte) key[39];
                                            separatorBytes[key[40]] = (byte) key[1];
                                            separatorBytes[key[41]] = (byte) key[42];
                                            // The separator comes after each line, including the
                                            // last, so a body of two lines A and B becomes A,
                                            // separator, B, separator, with no leading separator.
                                            appended.append(Session2.decryptBlowfish(separatorKey,
                                                    Session2.decodePairs(separatorBytes)));
                                            "".length();
                                        }
                                        // This line is read only after all counted lines are
                                        // consumed. A wrong count makes the code take a body line,
                                        // or the item list, as the last line.
                                        String lastLine = reader.readLine();
                                        // The three elements are always added in this order (first
                                        // line, joined body, last line), so code reading
                                        // messages11 can rely on their positions. They are
                                        // appended before the entry and item parsing, and remain
                                        // even if that parsing fails.
                                        MessageStore.messages11.addElement(firstLine);
                                        MessageStore.messages11.addElement(body.toString());
                                        MessageStore.messages11.addElement(lastLine);
                                        // The item list line comes before the entry list on the
                                        // wire, but the entries are parsed first, and the item
                                        // list is split only inside the try block below.
                                        String itemList = reader.readLine();
                                        String entryList = reader.readLine();
                                        // Builds the delimiter key for the entry list from its own
                                        // set of value slots.
                                        byte[] delimiterKeyBytes = new byte[key[0]];
                                        delimiterKeyBytes[key[1]] = (byte) key[1];
                                        delimiterKeyBytes[key[2]] = (byte) key[27];
                                        delimiterKeyBytes[key[4]] = (byte) key[1];
                                        delimiterKeyBytes[key[5]] = (byte) key[3];
                                        delimiterKeyBytes[key[7]] = (byte) key[1];
                                        delimiterKeyBytes[key[8]] = (byte) key[43];
                                        delimiterKeyBytes[key[10]] = (byte) key[1];
                                        delimiterKeyBytes[key[11]] = (byte) key[44];
                                        delimiterKeyBytes[key[13]] = (byte) key[1];
                                        delimiterKeyBytes[key[14]] = (byte) key[3];
                                        delimiterKeyBytes[key[16]] = (byte) key[1];
                                        delimiterKeyBytes[key[17]] = (byte) key[36];
                                        delimiterKeyBytes[key[19]] = (byte) key[1];
                                        delimiterKeyBytes[key[20]] = (byte) key[45];
                                        delimiterKeyBytes[key[21]] = (byte) key[1];
                                        delimiterKeyBytes[key[22]] = (byte) key[15];
                                        String delimiterKey = Session2.decodePairs(delimiterKeyBytes);
                                        byte[] delimiterBytes = new byte[key[24]];
                                        delimiterBytes[key[1]] = (byte) key[1];
                                        delimiterBytes[key[2]] = (byte) key[43];
                                        delimiterBytes[key[4]] = (byte) key[1];
                                        delimiterBytes[key[5]] = (byte) key[46];
                                        delimiterBytes[key[7]] = (byte) key[1];
                                        delimiterBytes[key[8]] = (byte) key[47];
                                        delimiterBytes[key[10]] = (byte) key[1];
                                        delimiterBytes[key[11]] = (byte) key[31];
                                        delimiterBytes[key[13]] = (byte) key[1];
                                        delimiterBytes[key[14]] = (byte) key[48];
                                        delimiterBytes[key[16]] = (byte) key[1];
                                        delimiterBytes[key[17]] = (byte) key[43];
                                        delimiterBytes[key[19]] = (byte) key[1];
                                        delimiterBytes[key[20]] = (byte) key[49];
                                        delimiterBytes[key[21]] = (byte) key[1];
                                        delimiterBytes[key[22]] = (byte) key[50];
                                        delimiterBytes[key[0]] = (byte) key[1];
                                        delimiterBytes[key[32]] = (byte) key[44];
                                        delimiterBytes[key[34]] = (byte) key[1];
                                        delimiterBytes[key[35]] = (byte) key[25];
                                        delimiterBytes[key[37]] = (byte) key[1];
                                        delimiterBytes[key[38]] = (byte) key[51];
                                        delimiterBytes[key[40]] = (byte) key[1];
                                        delimiterBytes[key[41]] = (byte) key[42];
                                        // TextUtil.split receives the decrypted delimiter, and the
                                        // code makes no further check on how many pieces come
                                        // back.
                                        String[] entries = TextUtil.split(entryList, Session2.decryptBlowfish(delimiterKey,
                                                Session2.decodePairs(delimiterBytes)));
                                        int index = key[1];
                                        "".length();
                                        if ((((0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()))
                                                ^ (0x25 ^ 0x74))
                                                & (0x3a ^ 0x7d ^ (0x4d ^ 0x7e) << " ".length() ^ -" ".length())) < 0) {
                                            return;
                                        }
                                        // Each entry is trimmed before it is stored.
                                        for (; !isAtLeast(index, entries.length); index++) {
                                            ScriptLoader.caverneText.addElement(entries[index].trim());
                                        }
                                        // MainScreen.pause is cleared once the entries are stored
                                        // and before item parsing begins, so it stays cleared even
                                        // if the item parsing fails.
                                        MainScreen.pause = null;
                                        // This try covers only the item table work. A failure here
                                        // shows its own text and ends the exchange, instead of
                                        // going to the general failure handler that prints a stack
                                        // trace.
                                        try {
                                            // The item delimiter key and data are filled from
                                            // exactly the same key slots as the entry delimiter,
                                            // slot for slot, so the item list is split with the
                                            // same delimiter text as the entry list.
                                            byte[] itemDelimiterKeyBytes = new byte[key[0]];
                                            itemDelimiterKeyBytes[key[1]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[2]] = (byte) key[27];
                                            itemDelimiterKeyBytes[key[4]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[5]] = (byte) key[3];
                                            itemDelimiterKeyBytes[key[7]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[8]] = (byte) key[43];
                                            itemDelimiterKeyBytes[key[10]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[11]] = (byte) key[44];
                                            itemDelimiterKeyBytes[key[13]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[14]] = (byte) key[3];
                                            itemDelimiterKeyBytes[key[16]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[17]] = (byte) key[36];
                                            itemDelimiterKeyBytes[key[19]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[20]] = (byte) key[45];
                                            itemDelimiterKeyBytes[key[21]] = (byte) key[1];
                                            itemDelimiterKeyBytes[key[22]] = (byte) key[15];
                                            String itemDelimiterKey = Session2.decodePairs(itemDelimiterKeyBytes);
                                            byte[] itemDelimiterBytes = new byte[key[24]];
                                            itemDelimiterBytes[key[1]] = (byte) key[1];
                                            itemDelimiterBytes[key[2]] = (byte) key[43];
                                            itemDelimiterBytes[key[4]] = (byte) key[1];
                                            itemDelimiterBytes[key[5]] = (byte) key[46];
                                            itemDelimiterBytes[key[7]] = (byte) key[1];
                                            itemDelimiterBytes[key[8]] = (byte) key[47];
                                            itemDelimiterBytes[key[10]] = (byte) key[1];
                                            itemDelimiterBytes[key[11]] = (byte) key[31];
                                            itemDelimiterBytes[key[13]] = (byte) key[1];
                                            itemDelimiterBytes[key[14]] = (byte) key[48];
                                            itemDelimiterBytes[key[16]] = (byte) key[1];
                                            itemDelimiterBytes[key[17]] = (byte) key[43];
                                            itemDelimiterBytes[key[19]] = (byte) key[1];
                                            itemDelimiterBytes[key[20]] = (byte) key[49];
                                            itemDelimiterBytes[key[21]] = (byte) key[1];
                                            itemDelimiterBytes[key[22]] = (byte) key[50];
                                            itemDelimiterBytes[key[0]] = (byte) key[1];
                                            itemDelimiterBytes[key[32]] = (byte) key[44];
                                            itemDelimiterBytes[key[34]] = (byte) key[1];
                                            itemDelimiterBytes[key[35]] = (byte) key[25];
                                            itemDelimiterBytes[key[37]] = (byte) key[1];
                                            itemDelimiterBytes[key[38]] = (byte) key[51];
                                            itemDelimiterBytes[key[40]] = (byte) key[1];
                                            itemDelimiterBytes[key[41]] = (byte) key[42];
                                            // The number of pieces sets the size of every
                                            // ItemTable array, so one stray delimiter adds a row.
                                            String[] items = TextUtil.split(itemList, Session2.decryptBlowfish(itemDelimiterKey,
                                                    Session2.decodePairs(itemDelimiterBytes)));
                                            // All five arrays are replaced before any item is
                                            // parsed. If an item fails, the tables keep the rows
                                            // already filled, while later slots stay null or zero
                                            // and saveRecords is not called.
                                            ItemTable.names = new String[items.length];
                                            ItemTable.values = new String[items.length];
                                            ItemTable.sizes = new short[items.length];
                                            ItemTable.kinds = new byte[items.length];
                                            ItemTable.indices = new int[items.length];
                                            int item = key[1];
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                            // Rows are filled in list order, so row n of every
                                            // ItemTable array describes the nth piece of the item
                                            // list.
                                            for (; !isAtLeast(item, items.length); item++) {
                                                // Trimming drops spaces at the ends of the item line
                                                // before it is split into fields.
                                                String itemLine = items[item].trim();
                                                // The field separator is different from the item
                                                // delimiter and is again built from scratch for
                                                // every item.
                                                byte[] fieldKeyBytes = new byte[key[0]];
                                                fieldKeyBytes[key[1]] = (byte) key[1];
                                                fieldKeyBytes[key[2]] = (byte) key[60];
                                                fieldKeyBytes[key[4]] = (byte) key[1];
                                                fieldKeyBytes[key[5]] = (byte) key[18];
                                                fieldKeyBytes[key[7]] = (byte) key[1];
                                                fieldKeyBytes[key[8]] = (byte) key[12];
                                                fieldKeyBytes[key[10]] = (byte) key[1];
                                                fieldKeyBytes[key[11]] = (byte) key[45];
                                                fieldKeyBytes[key[13]] = (byte) key[1];
                                                fieldKeyBytes[key[14]] = (byte) key[3];
                                                fieldKeyBytes[key[16]] = (byte) key[1];
                                                fieldKeyBytes[key[17]] = (byte) key[18];
                                                fieldKeyBytes[key[19]] = (byte) key[1];
                                                fieldKeyBytes[key[20]] = (byte) key[93];
                                                fieldKeyBytes[key[21]] = (byte) key[1];
                                                fieldKeyBytes[key[22]] = (byte) key[59];
                                                String fieldKey = Session2.decodePairs(fieldKeyBytes);
                                                byte[] fieldBytes = new byte[key[24]];
                                                fieldBytes[key[1]] = (byte) key[1];
                                                fieldBytes[key[2]] = (byte) key[15];
                                                fieldBytes[key[4]] = (byte) key[1];
                                                fieldBytes[key[5]] = (byte) key[105];
                                                fieldBytes[key[7]] = (byte) key[1];
                                                fieldBytes[key[8]] = (byte) key[101];
                                                fieldBytes[key[10]] = (byte) key[1];
                                                fieldBytes[key[11]] = (byte) key[59];
                                                fieldBytes[key[13]] = (byte) key[1];
                                                fieldBytes[key[14]] = (byte) key[3];
                                                fieldBytes[key[16]] = (byte) key[1];
                                                fieldBytes[key[17]] = (byte) key[43];
                                                fieldBytes[key[19]] = (byte) key[1];
                                                fieldBytes[key[20]] = (byte) key[106];
                                                fieldBytes[key[21]] = (byte) key[1];
                                                fieldBytes[key[22]] = (byte) key[69];
                                                fieldBytes[key[0]] = (byte) key[1];
                                                fieldBytes[key[32]] = (byte) key[63];
                                                fieldBytes[key[34]] = (byte) key[1];
                                                fieldBytes[key[35]] = (byte) key[71];
                                                fieldBytes[key[37]] = (byte) key[1];
                                                fieldBytes[key[38]] = (byte) key[3];
                                                fieldBytes[key[40]] = (byte) key[1];
                                                fieldBytes[key[41]] = (byte) key[42];
                                                // Fields are taken by position. An item with fewer
                                                // pieces than the highest position used throws
                                                // ArrayIndexOutOfBoundsException, which the catch
                                                // below handles.
                                                String[] fields = TextUtil.split(itemLine, Session2.decryptBlowfish(fieldKey,
                                                        Session2.decodePairs(fieldBytes)));
                                                // The name and value fields are stored as raw text,
                                                // without trimming, so spaces next to a field
                                                // separator remain part of the string.
                                                ItemTable.names[item] = fields[key[1]];
                                                ItemTable.values[item] = fields[key[2]];
                                                // The size must fit a short, -32768 to 32767. For
                                                // example, "40000" throws NumberFormatException,
                                                // which the catch below handles.
                                                ItemTable.sizes[item] = Short.parseShort(fields[key[4]]);
                                                // The kind must fit a signed byte. "127" parses,
                                                // while "128" or "200" throws NumberFormatException
                                                // and stops the table at this row.
                                                ItemTable.kinds[item] = Byte.parseByte(fields[key[5]]);
                                                // Each row's index starts out equal to its position,
                                                // so row 3 gets index 3.
                                                ItemTable.indices[item] = item;
                                            }
                                            // Saving happens only after every row has parsed, so
                                            // the saved data never comes from a partly filled
                                            // table.
                                            ItemTable.saveRecords();
                                            // Stores are cleared before the screens are rebuilt,
                                            // so the screens start from the new item table and not
                                            // from stored state.
                                            Stores.deleteAllStores();
                                            MainScreen.initScreens();
                                            // The refresh runs last, after initScreens, so that
                                            // the renderer draws the rebuilt screens.
                                            MainScreen.sceneRenderer.refresh();
                                            // This is the only assignment to the flag that ends
                                            // the loop, and it follows every other step of a
                                            // successful round.
                                            scriptsLoaded = key[2] != 0;
                                        } catch (Exception e) {
                                            // Builds the key for the message shown when the item
                                            // table fails, from the same alternating sixteen-slot
                                            // layout.
                                            byte[] errorKeyBytes = new byte[key[0]];
                                            errorKeyBytes[key[1]] = (byte) key[1];
                                            errorKeyBytes[key[2]] = (byte) key[44];
                                            errorKeyBytes[key[4]] = (byte) key[1];
                                            errorKeyBytes[key[5]] = (byte) key[23];
                                            errorKeyBytes[key[7]] = (byte) key[1];
                                            errorKeyBytes[key[8]] = (byte) key[93];
                                            errorKeyBytes[key[10]] = (byte) key[1];
                                            errorKeyBytes[key[11]] = (byte) key[23];
                                            errorKeyBytes[key[13]] = (byte) key[1];
                                            errorKeyBytes[key[14]] = (byte) key[44];
                                            errorKeyBytes[key[16]] = (byte) key[1];
                                            errorKeyBytes[key[17]] = (byte) key[93];
                                            errorKeyBytes[key[19]] = (byte) key[1];
                                            errorKeyBytes[key[20]] = (byte) key[45];
                                            errorKeyBytes[key[21]] = (byte) key[1];
                                            errorKeyBytes[key[22]] = (byte) key[27];
                                            String errorKey = Session2.decodePairs(errorKeyBytes);
                                            // The message data array has key[68] slots. Its
                                            // assignments reuse many of the slots that served as
                                            // values elsewhere, here as positions.
                                            byte[] errorBytes = new byte[key[68]];
                                            errorBytes[key[1]] = (byte) key[1];
                                            errorBytes[key[2]] = (byte) key[107];
                                            errorBytes[key[4]] = (byte) key[1];
                                            errorBytes[key[5]] = (byte) key[64];
                                            errorBytes[key[7]] = (byte) key[1];
                                            errorBytes[key[8]] = (byte) key[45];
                                            errorBytes[key[10]] = (byte) key[1];
                                            errorBytes[key[11]] = (byte) key[6];
                                            errorBytes[key[13]] = (byte) key[1];
                                            errorBytes[key[14]] = (byte) key[65];
                                            errorBytes[key[16]] = (byte) key[1];
                                            errorBytes[key[17]] = (byte) key[95];
                                            errorBytes[key[19]] = (byte) key[1];
                                            errorBytes[key[20]] = (byte) key[78];
                                            errorBytes[key[21]] = (byte) key[1];
                                            errorBytes[key[22]] = (byte) key[55];
                                            errorBytes[key[0]] = (byte) key[1];
                                            errorBytes[key[32]] = (byte) key[30];
                                            errorBytes[key[34]] = (byte) key[1];
                                            errorBytes[key[35]] = (byte) key[108];
                                            errorBytes[key[37]] = (byte) key[1];
                                            errorBytes[key[38]] = (byte) key[45];
                                            errorBytes[key[40]] = (byte) key[1];
                                            errorBytes[key[41]] = (byte) key[72];
                                            errorBytes[key[24]] = (byte) key[1];
                                            errorBytes[key[75]] = (byte) key[56];
                                            errorBytes[key[76]] = (byte) key[1];
                                            errorBytes[key[77]] = (byte) key[36];
                                            errorBytes[key[79]] = (byte) key[1];
                                            errorBytes[key[80]] = (byte) key[36];
                                            errorBytes[key[81]] = (byte) key[1];
                                            errorBytes[key[82]] = (byte) key[15];
                                            errorBytes[key[83]] = (byte) key[1];
                                            errorBytes[key[84]] = (byte) key[36];
                                            errorBytes[key[85]] = (byte) key[1];
                                            errorBytes[key[86]] = (byte) key[51];
                                            errorBytes[key[87]] = (byte) key[1];
                                            errorBytes[key[88]] = (byte) key[95];
                                            errorBytes[key[89]] = (byte) key[1];
                                            errorBytes[key[90]] = (byte) key[102];
                                            errorBytes[key[91]] = (byte) key[1];
                                            errorBytes[key[92]] = (byte) key[70];
                                            errorBytes[key[94]] = (byte) key[1];
                                            errorBytes[key[95]] = (byte) key[25];
                                            errorBytes[key[96]] = (byte) key[1];
                                            errorBytes[key[97]] = (byte) key[48];
                                            errorBytes[key[98]] = (byte) key[1];
                                            errorBytes[key[99]] = (byte) key[65];
                                            errorBytes[key[3]] = (byte) key[1];
                                            errorBytes[key[6]] = (byte) key[50];
                                            errorBytes[key[36]] = (byte) key[1];
                                            errorBytes[key[43]] = (byte) key[103];
                                            errorBytes[key[15]] = (byte) key[1];
                                            errorBytes[key[44]] = (byte) key[3];
                                            errorBytes[key[59]] = (byte) key[1];
                                            errorBytes[key[18]] = (byte) key[60];
                                            errorBytes[key[93]] = (byte) key[1];
                                            errorBytes[key[23]] = (byte) key[46];
                                            errorBytes[key[109]] = (byte) key[1];
                                            errorBytes[key[110]] = (byte) key[106];
                                            errorBytes[key[111]] = (byte) key[1];
                                            errorBytes[key[42]] = (byte) key[30];
                                            errorBytes[key[112]] = (byte) key[1];
                                            errorBytes[key[113]] = (byte) key[48];
                                            errorBytes[key[114]] = (byte) key[1];
                                            errorBytes[key[69]] = (byte) key[55];
                                            errorBytes[key[56]] = (byte) key[1];
                                            errorBytes[key[105]] = (byte) key[108];
                                            errorBytes[key[62]] = (byte) key[1];
                                            errorBytes[key[53]] = (byte) key[36];
                                            errorBytes[key[115]] = (byte) key[1];
                                            errorBytes[key[64]] = (byte) key[104];
                                            errorBytes[key[101]] = (byte) key[1];
                                            errorBytes[key[73]] = (byte) key[78];
                                            errorBytes[key[57]] = (byte) key[1];
                                            errorBytes[key[66]] = (byte) key[6];
                                            errorBytes[key[52]] = (byte) key[1];
                                            errorBytes[key[72]] = (byte) key[78];
                                            errorBytes[key[33]] = (byte) key[1];
                                            errorBytes[key[71]] = (byte) key[65];
                                            errorBytes[key[31]] = (byte) key[1];
                                            errorBytes[key[104]] = (byte) key[70];
                                            errorBytes[key[116]] = (byte) key[1];
                                            errorBytes[key[49]] = (byte) key[66];
                                            errorBytes[key[48]] = (byte) key[1];
                                            errorBytes[key[39]] = (byte) key[72];
                                            errorBytes[key[26]] = (byte) key[1];
                                            errorBytes[key[55]] = (byte) key[42];
                                            // The decrypted text is passed to
                                            // MainScreen.showError, so the user sees a fixed
                                            // message and not the exception. The exception itself
                                            // is not printed or kept.
                                            MainScreen.showError(Session2.decryptBlowfish(errorKey,
                                                    Session2.decodePairs(errorBytes)));
                                            "".length();
                                            if ("   ".length() <= " ".length()) {
                                                return;
                                            }
                                            // Control leaves the exchange block here, so the
                                            // normal close runs and the loop moves on to the next
                                            // round.
                                            break exchange;
                                        }
                                        "".length();
                                        if ((((0x6b ^ 0x3e) << " ".length() ^ 88 + 2 - -38 + 7)
                                                & (1 ^ 0x3a ^ (0x1b ^ 0x10) << " ".length() ^ -" ".length())) > 0) {
                                            return;
                                        }
                                    } else {
                                        // When the reply does not match, the server's next line is
                                        // shown unchanged as the error text. A null from a closed
                                        // stream is passed along as null.
                                        MainScreen.showError(reader.readLine());
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    // The null check keeps the close call from failing in case
                                    // openSocket gave back no socket.
                                    if (isNonNull(socket)) {
                                        socket.close();
                                    }
                                    // Throwing the saved failure and not a new exception preserves
                                    // the original type and stack trace for the handler below.
                                    throw failure;
                                }
                            }
                            // This close runs after normal completion of the exchange block and
                            // after the break from the item catch.
                            if (isNonNull(socket)) {
                                socket.close();
                                "".length();
                                if (-" ".length() >= "   ".length()) {
                                    return;
                                }
                            }
                            // A successful or handled round skips the code at the end of the loop
                            // body and starts the next round, which checks scriptsLoaded again.
                            continue;
                        } catch (Throwable e) {
                            if (isNull(failure)) {
                                failure = e;
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            } else if (differs(failure, e)) {
                                // Attaching a close failure as suppressed keeps the exchange error
                                // as the primary exception, the same outcome try-with-resources
                                // gives when both the body and the close throw.
                                failure.addSuppressed(e);
                            }
                            // Exceptions leave toward the catch below. Errors pass it and the
                            // loop's own catch, and reach the outermost handler.
                            throw failure;
                        }
                    } catch (Exception e) {
                        // The stack trace goes to standard error, while the user sees only the
                        // fixed text built below.
                        e.printStackTrace();
                        // Builds the key for the general failure message from its own sixteen
                        // value slots.
                        byte[] failureKeyBytes = new byte[key[0]];
                        failureKeyBytes[key[1]] = (byte) key[1];
                        failureKeyBytes[key[2]] = (byte) key[3];
                        failureKeyBytes[key[4]] = (byte) key[1];
                        failureKeyBytes[key[5]] = (byte) key[27];
                        failureKeyBytes[key[7]] = (byte) key[1];
                        failureKeyBytes[key[8]] = (byte) key[45];
                        failureKeyBytes[key[10]] = (byte) key[1];
                        failureKeyBytes[key[11]] = (byte) key[61];
                        failureKeyBytes[key[13]] = (byte) key[1];
                        failureKeyBytes[key[14]] = (byte) key[6];
                        failureKeyBytes[key[16]] = (byte) key[1];
                        failureKeyBytes[key[17]] = (byte) key[59];
                        failureKeyBytes[key[19]] = (byte) key[1];
                        failureKeyBytes[key[20]] = (byte) key[18];
                        failureKeyBytes[key[21]] = (byte) key[1];
                        failureKeyBytes[key[22]] = (byte) key[27];
                        String failureKey = Session2.decodePairs(failureKeyBytes);
                        // This array has key[117] slots, the largest of all the arrays here, and
                        // its assignments reach further positions taken from key[118] through
                        // key[123].
                        byte[] failureBytes = new byte[key[117]];
                        failureBytes[key[1]] = (byte) key[1];
                        failureBytes[key[2]] = (byte) key[49];
                        failureBytes[key[4]] = (byte) key[1];
                        failureBytes[key[5]] = (byte) key[108];
                        failureBytes[key[7]] = (byte) key[1];
                        failureBytes[key[8]] = (byte) key[69];
                        failureBytes[key[10]] = (byte) key[1];
                        failureBytes[key[11]] = (byte) key[117];
                        failureBytes[key[13]] = (byte) key[1];
                        failureBytes[key[14]] = (byte) key[64];
                        failureBytes[key[16]] = (byte) key[1];
                        failureBytes[key[17]] = (byte) key[69];
                        failureBytes[key[19]] = (byte) key[1];
                        failureBytes[key[20]] = (byte) key[47];
                        failureBytes[key[21]] = (byte) key[1];
                        failureBytes[key[22]] = (byte) key[60];
                        failureBytes[key[0]] = (byte) key[1];
                        failureBytes[key[32]] = (byte) key[71];
                        failureBytes[key[34]] = (byte) key[1];
                        failureBytes[key[35]] = (byte) key[107];
                        failureBytes[key[37]] = (byte) key[1];
                        failureBytes[key[38]] = (byte) key[44];
                        failureBytes[key[40]] = (byte) key[1];
                        failureBytes[key[41]] = (byte) key[58];
                        failureBytes[key[24]] = (byte) key[1];
                        failureBytes[key[75]] = (byte) key[27];
                        failureBytes[key[76]] = (byte) key[1];
                        failureBytes[key[77]] = (byte) key[45];
                        failureBytes[key[79]] = (byte) key[1];
                        failureBytes[key[80]] = (byte) key[116];
                        failureBytes[key[81]] = (byte) key[1];
                        failureBytes[key[82]] = (byte) key[58];
                        failureBytes[key[83]] = (byte) key[1];
                        failureBytes[key[84]] = (byte) key[6];
                        failureBytes[key[85]] = (byte) key[1];
                        failureBytes[key[86]] = (byte) key[61];
                        failureBytes[key[87]] = (byte) key[1];
                        failureBytes[key[88]] = (byte) key[55];
                        failureBytes[key[89]] = (byte) key[1];
                        failureBytes[key[90]] = (byte) key[39];
                        failureBytes[key[91]] = (byte) key[1];
                        failureBytes[key[92]] = (byte) key[115];
                        failureBytes[key[94]] = (byte) key[1];
                        failureBytes[key[95]] = (byte) key[56];
                        failureBytes[key[96]] = (byte) key[1];
                        failureBytes[key[97]] = (byte) key[33];
                        failureBytes[key[98]] = (byte) key[1];
                        failureBytes[key[99]] = (byte) key[95];
                        failureBytes[key[3]] = (byte) key[1];
                        failureBytes[key[6]] = (byte) key[28];
                        failureBytes[key[36]] = (byte) key[1];
                        failureBytes[key[43]] = (byte) key[33];
                        failureBytes[key[15]] = (byte) key[1];
                        failureBytes[key[44]] = (byte) key[102];
                        failureBytes[key[59]] = (byte) key[1];
                        failureBytes[key[18]] = (byte) key[115];
                        failureBytes[key[93]] = (byte) key[1];
                        failureBytes[key[23]] = (byte) key[23];
                        failureBytes[key[109]] = (byte) key[1];
                        failureBytes[key[110]] = (byte) key[78];
                        failureBytes[key[111]] = (byte) key[1];
                        failureBytes[key[42]] = (byte) key[115];
                        failureBytes[key[112]] = (byte) key[1];
                        failureBytes[key[113]] = (byte) key[71];
                        failureBytes[key[114]] = (byte) key[1];
                        failureBytes[key[69]] = (byte) key[15];
                        failureBytes[key[56]] = (byte) key[1];
                        failureBytes[key[105]] = (byte) key[31];
                        failureBytes[key[62]] = (byte) key[1];
                        failureBytes[key[53]] = (byte) key[99];
                        failureBytes[key[115]] = (byte) key[1];
                        failureBytes[key[64]] = (byte) key[50];
                        failureBytes[key[101]] = (byte) key[1];
                        failureBytes[key[73]] = (byte) key[55];
                        failureBytes[key[57]] = (byte) key[1];
                        failureBytes[key[66]] = (byte) key[15];
                        failureBytes[key[52]] = (byte) key[1];
                        failureBytes[key[72]] = (byte) key[43];
                        failureBytes[key[33]] = (byte) key[1];
                        failureBytes[key[71]] = (byte) key[103];
                        failureBytes[key[31]] = (byte) key[1];
                        failureBytes[key[104]] = (byte) key[31];
                        failureBytes[key[116]] = (byte) key[1];
                        failureBytes[key[49]] = (byte) key[107];
                        failureBytes[key[48]] = (byte) key[1];
                        failureBytes[key[39]] = (byte) key[36];
                        failureBytes[key[26]] = (byte) key[1];
                        failureBytes[key[55]] = (byte) key[48];
                        failureBytes[key[68]] = (byte) key[1];
                        failureBytes[key[65]] = (byte) key[57];
                        failureBytes[key[54]] = (byte) key[1];
                        failureBytes[key[118]] = (byte) key[30];
                        failureBytes[key[119]] = (byte) key[1];
                        failureBytes[key[120]] = (byte) key[51];
                        failureBytes[key[121]] = (byte) key[1];
                        failureBytes[key[122]] = (byte) key[104];
                        failureBytes[key[123]] = (byte) key[1];
                        failureBytes[key[12]] = (byte) key[9];
                        failureBytes[key[9]] = (byte) key[1];
                        failureBytes[key[45]] = (byte) key[116];
                        failureBytes[key[27]] = (byte) key[1];
                        failureBytes[key[60]] = (byte) key[60];
                        failureBytes[key[61]] = (byte) key[1];
                        failureBytes[key[51]] = (byte) key[33];
                        failureBytes[key[25]] = (byte) key[1];
                        failureBytes[key[107]] = (byte) key[27];
                        failureBytes[key[50]] = (byte) key[1];
                        failureBytes[key[67]] = (byte) key[51];
                        failureBytes[key[46]] = (byte) key[1];
                        failureBytes[key[30]] = (byte) key[42];
                        failureBytes[key[74]] = (byte) key[1];
                        failureBytes[key[29]] = (byte) key[42];
                        // After the message is shown, the round ends without a return, so the loop
                        // sleeps again and makes a new attempt.
                        MainScreen.showError(Session2.decryptBlowfish(failureKey, Session2.decodePairs(failureBytes)));
                    }
                } catch (Exception e) {
                    // An InterruptedException from sleep, or an exception thrown while showing the
                    // failure message, is ignored here, and the loop goes straight to its next
                    // round.
                    continue;
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == 0) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Hands any Throwable that reached this point to rethrow and throws what it returns,
            // so the exception leaves syncLoop even though the method declares no exceptions.
            throw rethrow(undeclared);
        }
    }
}
